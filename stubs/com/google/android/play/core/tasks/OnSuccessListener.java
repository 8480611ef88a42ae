// Stand-in for Play Core in-app update (not served here): no update is ever available.
package com.google.android.play.core.tasks;

public interface OnSuccessListener<ResultT> {
    void onSuccess(ResultT result);
}
