// Stand-in for Google Play services Tasks (com.google.android.gms.tasks.Tasks), written from the
// app's calls: finished tasks for the other stand-ins to return.
package com.google.android.gms.tasks;

public final class Tasks {

    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Task<>(result, null);
    }
}
