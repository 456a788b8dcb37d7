// Stand-in for Play services Tasks (com.google.android.gms:play-services-tasks), which no registry
// this build uses serves: an already finished task; listeners added to it run at once.
package com.google.android.gms.tasks;

public class Task<TResult> {

    private final TResult result;
    private final Exception exception;

    private Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    /** Stand-in only (the real library has Tasks.forResult): a successful task. */
    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Task<>(result, null);
    }

    /** Stand-in only (the real library has Tasks.forException): a failed task. */
    public static <TResult> Task<TResult> forException(Exception exception) {
        return new Task<>(null, exception);
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public Exception getException() {
        return exception;
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        if (exception == null) {
            // Runs before returning; Play services would post it to the main thread.
            listener.onSuccess(result);
        }
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        if (exception != null) {
            listener.onFailure(exception);
        }
        return this;
    }
}
