/*
 * Holds one request's state for observers. The private constructor means instances come only from
 * the three factories, each of which sets its matching status.
 */
package com.raltedor.platformapplication.repository.webservice.model;

/**
 * The state of a request: loading, its data on success, or the error it failed with.
 */
public class Response<T> {

    public enum Status {LOADING, SUCCESS, ERROR}

    public final Status status;
    public final T data;
    public final Throwable error;

    private Response(Status status, T data, Throwable error) {
        this.status = status;
        this.data = data;
        this.error = error;
    }

    public static <T> Response<T> loading() {
        // A loading response carries neither data nor an error.
        return new Response<>(Status.LOADING, null, null);
    }

    /**
     * data is stored as given, including null.
     */
    public static <T> Response<T> success(T data) {
        return new Response<>(Status.SUCCESS, data, null);
    }

    public static <T> Response<T> error(Throwable error) {
        return new Response<>(Status.ERROR, null, error);
    }
}
