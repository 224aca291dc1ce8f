// Stand-in for Google Maps (CameraUpdateFactory), written from the app's calls.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Builds each camera update as a function of the current camera, the map's pixel size and its
 * density, which GoogleMap.moveCamera applies; the real factory hands back opaque updates and
 * offers more moves, such as zoomBy and scrollBy, that this one lacks.
 */
public final class CameraUpdateFactory {

    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate((current, w, h, density) ->
                new CameraPosition(target, current.zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate((current, w, h, density) ->
                new CameraPosition(target, clampZoom(zoom), current.tilt, current.bearing));
    }

    /** The largest zoom at which the bounds fit in the map less padding (in px) on each side. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((current, w, h, density) -> {
            double width = Math.max(1.0, (w - 2.0 * padding) / density);
            double height = Math.max(1.0, (h - 2.0 * padding) / density);
            double lngSpan = bounds.northeast.longitude - bounds.southwest.longitude;
            if (lngSpan < 0) {
                lngSpan += 360.0;
            }
            double xFraction = lngSpan / 360.0;
            double yFraction = worldY(bounds.southwest.latitude) - worldY(bounds.northeast.latitude);
            double zoom = MAX_ZOOM;
            if (xFraction > 0) {
                zoom = Math.min(zoom, log2(width / (256.0 * xFraction)));
            }
            if (yFraction > 0) {
                zoom = Math.min(zoom, log2(height / (256.0 * yFraction)));
            }
            double centerY = (worldY(bounds.southwest.latitude) + worldY(bounds.northeast.latitude)) / 2.0;
            LatLng center = new LatLng(latitude(centerY), bounds.getCenter().longitude);
            return new CameraPosition(center, clampZoom((float) zoom), current.tilt, current.bearing);
        });
    }

    static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    /** Web Mercator y in [0, 1], 0 at the top of the world. */
    public static double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static double latitude(double worldY) {
        return Math.toDegrees(2 * Math.atan(Math.exp((0.5 - worldY) * 2 * Math.PI)) - Math.PI / 2);
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
