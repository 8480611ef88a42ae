// Stand-in for the Google Play services task types (not served here): each task is already completed successfully.
package com.google.android.gms.tasks;

// Success listeners run at once with the result; failure listeners never run.
public class Task<TResult> {
    private final TResult result;

    public Task(TResult result) {
        this.result = result;
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        listener.onSuccess(result);
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        return this;
    }
}
