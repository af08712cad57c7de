package com.raltedor.platformapplication.concurrent.task.base;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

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
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                T result = task.call();
                main.post(() -> onSuccess(result));
            } catch (Exception e) {
                main.post(() -> onError(e));
            }
        }).start();
    }
}
