package com.google.android.gms.tasks;

import java.util.function.Function;

/** Plain stand-in for Task; the stand-in's tasks are complete when made. */
public final class Task<T> {
    public final T result;
    public final Exception exception;

    private Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <T> Task<T> succeeded(T result) {
        return new Task<>(result, null);
    }

    public static <T> Task<T> failed(Exception exception) {
        return new Task<>(null, exception);
    }

    /** The continuation's task, or this failure. */
    public <R> Task<R> onSuccessTask(Function<T, Task<R>> continuation) {
        return isSuccessful() ? continuation.apply(result) : failed(exception);
    }

    /**
     * Calls the listener at once, on this thread, unlike the library's Task, which calls it on the
     * main thread.
     */
    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        listener.onComplete(this);
        return this;
    }

    public boolean isSuccessful() {
        return exception == null;
    }
}
