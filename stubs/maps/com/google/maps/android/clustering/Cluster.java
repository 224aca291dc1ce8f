// Stand-in for Google Maps Android utils (Cluster), written from the app's calls.
package com.google.maps.android.clustering;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;

public interface Cluster<T extends ClusterItem> {

    @NonNull
    LatLng getPosition();

    @NonNull
    Collection<T> getItems();

    int getSize();
}
