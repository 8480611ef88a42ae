// Stand-in for the Google Play services task types (not served here): each task is already completed successfully.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
