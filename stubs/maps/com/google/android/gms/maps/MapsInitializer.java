// Stand-in for Google Maps (MapsInitializer), written from the app's calls. Nothing to load: the
// renderer asked for (LATEST when none) is reported to the callback on the main thread.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MapsInitializer {

    /** The value of ConnectionResult.SUCCESS. */
    private static final int SUCCESS = 0;

    public enum Renderer {
        LEGACY,
        LATEST
    }

    private MapsInitializer() {
    }

    public static synchronized int initialize(@NonNull Context context) {
        return SUCCESS;
    }

    public static synchronized int initialize(@NonNull Context context, @Nullable Renderer preferredRenderer,
                                              @Nullable OnMapsSdkInitializedCallback callback) {
        if (callback != null) {
            Renderer renderer = preferredRenderer != null ? preferredRenderer : Renderer.LATEST;
            new Handler(Looper.getMainLooper()).post(() -> callback.onMapsSdkInitialized(renderer));
        }
        return SUCCESS;
    }
}
