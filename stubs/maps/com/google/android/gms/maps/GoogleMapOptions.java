// Stand-in for Google Maps (GoogleMapOptions), written from the app's calls.
package com.google.android.gms.maps;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.CameraPosition;

public final class GoogleMapOptions {

    private CameraPosition camera;

    public GoogleMapOptions camera(@Nullable CameraPosition camera) {
        this.camera = camera;
        return this;
    }

    @Nullable
    public CameraPosition getCamera() {
        return camera;
    }
}
