// Stand-in for Firebase Crashlytics, written from the app's calls. No report is sent: custom keys,
// breadcrumb logs and recorded exceptions are dropped.
package com.google.firebase.crashlytics;

import androidx.annotation.NonNull;

public final class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    @NonNull
    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCustomKey(@NonNull String key, @NonNull String value) {
    }

    public void log(@NonNull String message) {
    }

    public void recordException(@NonNull Throwable throwable) {
    }
}
