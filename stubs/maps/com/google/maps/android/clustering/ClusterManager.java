// Stand-in for Google Maps Android utils (ClusterManager), written from the app's calls. Items are
// kept in memory; cluster() groups them at the map's zoom with the real default rule (items within
// 100 dp of a not yet grouped item join it) and hands them to the renderer, which puts markers on
// the map, at once rather than in the background.
package com.google.maps.android.clustering;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps items in insertion order and re-clusters them on each cluster() call, and again on camera
 * idle when the zoom has changed. Marker taps are routed only to the item click listener, through
 * the renderer's marker-to-item map, so taps on cluster markers reach no listener here.
 */
public class ClusterManager<T extends ClusterItem>
        implements GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener {

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item);
    }

    private static final int MAX_DISTANCE_DP = 100;

    private final GoogleMap map;
    private final Set<T> items = new LinkedHashSet<>();
    private DefaultClusterRenderer<T> renderer;
    private OnClusterItemClickListener<T> clusterItemClickListener;
    private float clusteredZoom = Float.NaN;

    public ClusterManager(Context context, GoogleMap map) {
        this.map = map;
        this.renderer = new DefaultClusterRenderer<>(context, map, this);
    }

    public void setRenderer(@NonNull DefaultClusterRenderer<T> renderer) {
        this.renderer.onRemove();
        this.renderer = renderer;
        cluster();
    }

    public boolean addItems(Collection<T> items) {
        return this.items.addAll(items);
    }

    public void clearItems() {
        items.clear();
    }

    public void setOnClusterItemClickListener(@Nullable OnClusterItemClickListener<T> listener) {
        clusterItemClickListener = listener;
    }

    public void cluster() {
        float zoom = map.getCameraPosition().zoom;
        clusteredZoom = zoom;
        // Span of MAX_DISTANCE_DP in world units, where the world is 256 dp wide at zoom 0.
        double span = MAX_DISTANCE_DP / Math.pow(2, zoom) / 256.0;
        List<T> left = new ArrayList<>(items);
        Set<Cluster<T>> clusters = new LinkedHashSet<>();
        // Each item joins the first earlier candidate whose box holds it and never moves after
        // that, whereas the real algorithm moves an item to a nearer cluster. The span also uses
        // the fractional zoom, where the real one truncates it to a whole zoom level.
        while (!left.isEmpty()) {
            T candidate = left.remove(0);
            double x = worldX(candidate.getPosition());
            double y = CameraUpdateFactory.worldY(candidate.getPosition().latitude);
            List<T> members = new ArrayList<>();
            members.add(candidate);
            for (int i = left.size() - 1; i >= 0; i--) {
                LatLng p = left.get(i).getPosition();
                if (Math.abs(worldX(p) - x) <= span / 2 && Math.abs(CameraUpdateFactory.worldY(p.latitude) - y) <= span / 2) {
                    members.add(left.remove(i));
                }
            }
            clusters.add(new StaticCluster<>(candidate.getPosition(), members));
        }
        renderer.onClustersChanged(clusters);
    }

    /** Re-clusters when the zoom has changed since the last cluster(). */
    @Override
    public void onCameraIdle() {
        if (map.getCameraPosition().zoom != clusteredZoom) {
            cluster();
        }
    }

    @Override
    public boolean onMarkerClick(@NonNull Marker marker) {
        T item = renderer.getClusterItem(marker);
        return item != null && clusterItemClickListener != null && clusterItemClickListener.onClusterItemClick(item);
    }

    private static double worldX(LatLng p) {
        return p.longitude / 360.0 + 0.5;
    }

    private static final class StaticCluster<T extends ClusterItem> implements Cluster<T> {
        private final LatLng position;
        private final List<T> items;

        StaticCluster(LatLng position, List<T> items) {
            this.position = position;
            this.items = Collections.unmodifiableList(items);
        }

        @NonNull
        @Override
        public LatLng getPosition() {
            return position;
        }

        @NonNull
        @Override
        public Collection<T> getItems() {
            return items;
        }

        @Override
        public int getSize() {
            return items.size();
        }

        @Override
        public String toString() {
            return "StaticCluster{position=" + position + ", items.size=" + items.size() + "}";
        }
    }
}
