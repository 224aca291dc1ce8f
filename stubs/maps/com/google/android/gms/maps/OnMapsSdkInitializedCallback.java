// Stand-in for Google Maps (OnMapsSdkInitializedCallback), written from the app's calls.
package com.google.android.gms.maps;

public interface OnMapsSdkInitializedCallback {
    void onMapsSdkInitialized(MapsInitializer.Renderer renderer);
}
