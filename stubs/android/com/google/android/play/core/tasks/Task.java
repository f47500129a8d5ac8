// Stand-in for Play Core's com.google.android.play.core.tasks.Task: the Play Core library talks to
// the Play Store app, which is not present where this app is built and run. Only the members the
// app calls are here.
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

/** A task that is already complete, with a result or an exception. Listeners run on the main thread. */
public class Task<ResultT> {
    private final ResultT result;
    private final Exception exception;

    private Task(ResultT result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    /** Used by the stand-in's AppUpdateManager to hand back its answer. */
    public static <ResultT> Task<ResultT> forResult(ResultT result) {
        return new Task<>(result, null);
    }

    /** Used by the stand-in's AppUpdateManager to hand back a failure. */
    public static <ResultT> Task<ResultT> forException(Exception exception) {
        return new Task<>(null, exception);
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    /** Throws, as the library does, when the task failed. */
    public ResultT getResult() {
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    public Task<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener) {
        if (exception == null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(result));
        }
        return this;
    }

    public Task<ResultT> addOnFailureListener(OnFailureListener listener) {
        if (exception != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onFailure(exception));
        }
        return this;
    }
}
