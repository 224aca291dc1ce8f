// Stand-in for Google Play services Tasks (OnSuccessListener), written from the app's calls.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
