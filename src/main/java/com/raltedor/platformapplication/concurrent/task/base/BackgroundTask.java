/*
 * Runs a Callable on a new thread per execute() and posts its result or exception to the main
 * thread through a Handler on the main looper, so onSuccess and onError may touch views. run()
 * wraps two lambdas as the callbacks, and load() builds on run() to publish Response states into
 * LiveData.
 */
package com.raltedor.platformapplication.concurrent.task.base;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.raltedor.platformapplication.repository.webservice.model.Response;

import java.util.concurrent.Callable;
import java.util.function.Consumer;

/**
 * Runs a call on its own thread and hands its result, or what it threw, to onSuccess or onError
 * on the main thread.
 */
public abstract class BackgroundTask<T> {

    private final Callable<T> task;

    public BackgroundTask(Callable<T> task) {
        this.task = task;
    }

    public abstract void onSuccess(T result);

    public abstract void onError(Throwable error);

    public void execute() {
        // The Handler is bound to the main looper rather than the caller's, so execute() may be
        // called from any thread.
        Handler main = new Handler(Looper.getMainLooper());
        // A fresh thread starts each time, so calling execute() twice runs the task twice.
        new Thread(() -> {
            try {
                T result = task.call();
                main.post(() -> onSuccess(result));
            } catch (Exception e) {
                main.post(() -> onError(e));
            }
        }).start();
    }

    public static <T> void run(Callable<T> task, Consumer<T> onSuccess, Consumer<Throwable> onError) {
        new BackgroundTask<T>(task) {
            @Override
            public void onSuccess(T result) {
                onSuccess.accept(result);
            }

            @Override
            public void onError(Throwable error) {
                onError.accept(error);
            }
        }.execute();
    }

    // Publishes LOADING at once, then the call's result or error.
    public static <T> void load(MutableLiveData<Response<T>> response, Callable<T> task) {
        // setValue needs the main thread, so load() must be called there. The later setValue calls
        // are safe because run() posts its callbacks to the main thread.
        response.setValue(Response.loading());
        run(task, result -> response.setValue(Response.success(result)), error -> response.setValue(Response.error(error)));
    }
}
