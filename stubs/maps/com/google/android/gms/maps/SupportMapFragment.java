// Stand-in for Google Maps (SupportMapFragment), written from the app's calls. Shows a plain grey
// placeholder labelled "Map"; getMapAsync hands over an in-memory GoogleMap on the main thread once
// the view exists. getMap() gives it at once, for tests.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws no map, only a grey placeholder, and keeps nothing from GoogleMapOptions but the camera,
 * where the real fragment applies all its options. Callbacks given to getMapAsync before the view
 * exists wait until onViewCreated, and each delivery is posted to the main looper. The public
 * class has no getMap(); tests use it here to reach the in-memory map at once.
 */
public class SupportMapFragment extends Fragment {

    private static final String ARG_CAMERA = "com.google.android.gms.maps.camera";

    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private GoogleMap map;

    @NonNull
    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    @NonNull
    public static SupportMapFragment newInstance(@Nullable GoogleMapOptions options) {
        SupportMapFragment fragment = new SupportMapFragment();
        CameraPosition camera = options != null ? options.getCamera() : null;
        if (camera != null) {
            Bundle args = new Bundle();
            args.putDoubleArray(ARG_CAMERA, new double[]{camera.target.latitude, camera.target.longitude,
                    camera.zoom, camera.tilt, camera.bearing});
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        FrameLayout layout = new FrameLayout(context);
        layout.setBackgroundColor(0xFFE0E0E0);
        TextView label = new TextView(context);
        label.setText("Map");
        label.setTextColor(0xFF424242);
        layout.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        map = new GoogleMap(layout, initialCamera());
        return layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<OnMapReadyCallback> callbacks = new ArrayList<>(pending);
        pending.clear();
        for (OnMapReadyCallback callback : callbacks) {
            deliver(callback);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        map = null;
    }

    public void getMapAsync(@NonNull OnMapReadyCallback callback) {
        if (map != null) {
            deliver(callback);
        } else {
            pending.add(callback);
        }
    }

    /** Stand-in only: the map while the view exists, else null. */
    @Nullable
    public GoogleMap getMap() {
        return map;
    }

    private void deliver(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (map != null) {
                callback.onMapReady(map);
            } else {
                pending.add(callback);
            }
        });
    }

    @Nullable
    private CameraPosition initialCamera() {
        double[] camera = getArguments() != null ? getArguments().getDoubleArray(ARG_CAMERA) : null;
        if (camera == null) {
            return null;
        }
        return new CameraPosition(new LatLng(camera[0], camera[1]), (float) camera[2], (float) camera[3],
                (float) camera[4]);
    }
}
