// Stand-in for Play services Tasks (com.google.android.gms:play-services-tasks), which no registry
// this build uses serves: the success callback of Task.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
