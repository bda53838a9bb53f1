// Stands in for com.google.android.gms.tasks.Task, Play services' result of an asynchronous call.
// Every stand-in call (remote config, messaging token) has its answer at once, so a Task is made
// already completed with its result; listeners still run later, posted to the main thread, as the
// app's code expects.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

public final class Task<TResult> {

    private final TResult result;

    private Task(TResult result) {
        this.result = result;
    }

    /** A task that has completed successfully with {@code result}. */
    @NonNull
    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Task<>(result);
    }

    public boolean isSuccessful() {
        return true;
    }

    public TResult getResult() {
        return result;
    }

    /** Calls {@code listener} on the main thread. */
    @NonNull
    public Task<TResult> addOnCompleteListener(@NonNull OnCompleteListener<TResult> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }

    /** Calls {@code listener} on the main thread, unless {@code activity} is destroyed by then. */
    @NonNull
    public Task<TResult> addOnCompleteListener(@NonNull Activity activity,
                                               @NonNull OnCompleteListener<TResult> listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!activity.isDestroyed()) listener.onComplete(this);
        });
        return this;
    }
}
