/* Stand-in for Play services' OnCompleteListener: called with the Task once it is complete. */
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
