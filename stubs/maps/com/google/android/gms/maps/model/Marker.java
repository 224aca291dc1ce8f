// Stand-in for Google Maps (Marker), written from the app's calls. Made by GoogleMap.addMarker; it
// keeps the options it was made with, readable for tests.
package com.google.android.gms.maps.model;

import androidx.annotation.Nullable;

public final class Marker {

    private static int nextId;

    private final String id;
    private final Runnable onRemove;
    private LatLng position;
    private BitmapDescriptor icon;
    private final String title;
    private final String snippet;

    /** Stand-in only: onRemove is how the map forgets the marker. */
    public Marker(MarkerOptions options, Runnable onRemove) {
        synchronized (Marker.class) {
            this.id = "m" + nextId++;
        }
        this.onRemove = onRemove;
        this.position = options.getPosition();
        this.icon = options.getIcon();
        this.title = options.getTitle();
        this.snippet = options.getSnippet();
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return position;
    }

    /** Stand-in only. */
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

    public void remove() {
        onRemove.run();
    }

    @Override
    public String toString() {
        return "Marker{" + id + ", " + position + ", title=" + title + "}";
    }
}
