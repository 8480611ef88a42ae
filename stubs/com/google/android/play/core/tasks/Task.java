// Stand-in for Play Core in-app update (not served here): no update is ever available.
package com.google.android.play.core.tasks;

// Already completed: success listeners run at once with the result.
public class Task<ResultT> {
    private final ResultT result;

    public Task(ResultT result) {
        this.result = result;
    }

    public Task<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener) {
        listener.onSuccess(result);
        return this;
    }
}
