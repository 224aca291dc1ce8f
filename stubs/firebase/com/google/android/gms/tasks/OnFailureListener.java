// Stand-in for Google Play services Tasks (OnFailureListener), written from the app's calls.
package com.google.android.gms.tasks;

import androidx.annotation.NonNull;

public interface OnFailureListener {
    void onFailure(@NonNull Exception e);
}
