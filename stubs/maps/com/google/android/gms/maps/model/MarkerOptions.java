// Stand-in for Google Maps (MarkerOptions), written from the app's calls.
package com.google.android.gms.maps.model;

import androidx.annotation.Nullable;

/**
 * Collects only a marker's position, icon, title and snippet; the real class has further options,
 * such as anchor, alpha or visibility, that are not kept here.
 */
public final class MarkerOptions {

    private LatLng position;
    private BitmapDescriptor icon;
    private String title;
    private String snippet;

    public MarkerOptions position(LatLng position) {
        if (position == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        this.position = position;
        return this;
    }

    public MarkerOptions icon(@Nullable BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions title(@Nullable String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions snippet(@Nullable String snippet) {
        this.snippet = snippet;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    @Nullable
    public BitmapDescriptor getIcon() {
        return icon;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    @Nullable
    public String getSnippet() {
        return snippet;
    }
}
