package com.google.android.gms.tasks;

/** Plain stand-in for OnCompleteListener. */
public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
