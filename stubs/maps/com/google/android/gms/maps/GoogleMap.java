// Stand-in for Google Maps (GoogleMap), written from the app's calls. Nothing is drawn: markers and
// the camera are kept in memory. Tests read them with getMarkers() and getCameraPosition(), and tap
// a marker with performMarkerClick(marker).
package com.google.android.gms.maps;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoogleMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(@NonNull Marker marker);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    /** Size assumed before the map's view is laid out. */
    private static final int DEFAULT_SIZE_DP = 256;

    private final View view;
    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition cameraPosition;
    private OnMarkerClickListener markerClickListener;
    private OnCameraIdleListener cameraIdleListener;

    /** Stand-in only: a map shown in view (which gives its size), starting at camera if given. */
    public GoogleMap(@Nullable View view, @Nullable CameraPosition camera) {
        this.view = view;
        this.cameraPosition = camera != null ? camera
                : CameraPosition.fromLatLngZoom(new LatLng(0, 0), CameraUpdateFactory.MIN_ZOOM);
    }

    @NonNull
    public Marker addMarker(@NonNull MarkerOptions options) {
        Marker[] added = new Marker[1];
        added[0] = new Marker(options, () -> markers.remove(added[0]));
        markers.add(added[0]);
        return added[0];
    }

    public void clear() {
        markers.clear();
    }

    /** Stand-in only: the markers on the map, in the order they were added. */
    @NonNull
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    @NonNull
    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(@NonNull CameraUpdate update) {
        float density = view != null ? view.getResources().getDisplayMetrics().density
                : Resources.getSystem().getDisplayMetrics().density;
        int width = view != null && view.getWidth() > 0 ? view.getWidth() : (int) (DEFAULT_SIZE_DP * density);
        int height = view != null && view.getHeight() > 0 ? view.getHeight() : (int) (DEFAULT_SIZE_DP * density);
        cameraPosition = update.move.apply(cameraPosition, width, height, density);
        // As on a real map, the idle callback comes once the move has settled, not inside the call.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (cameraIdleListener != null) {
                cameraIdleListener.onCameraIdle();
            }
        });
    }

    /** No animation here: the camera moves at once. */
    public void animateCamera(@NonNull CameraUpdate update) {
        moveCamera(update);
    }

    @NonNull
    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** Nothing is drawn, so there is no location dot to show. */
    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setOnMarkerClickListener(@Nullable OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnCameraIdleListener(@Nullable OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    /** Stand-in only: a tap on the marker. Unless the listener consumes it, the camera centres on it. */
    public boolean performMarkerClick(@NonNull Marker marker) {
        if (markerClickListener != null && markerClickListener.onMarkerClick(marker)) {
            return true;
        }
        moveCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
        return false;
    }
}
