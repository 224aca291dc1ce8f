// Stand-in for android-reactive-location 1.x (pl.charmas.android.reactivelocation), written from the
// app's calls: the library needs Google Play services' fused location provider, which can't run
// here, so locations come from Android's LocationManager. RxJava 1, as the library.
package pl.charmas.android.reactivelocation;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.os.Process;

import com.google.android.gms.location.LocationRequest;

import rx.Emitter;
import rx.Observable;

/**
 * Work starts on subscription. As in the library, a missing location permission reaches the
 * subscriber as onError(SecurityException), not as an exception from these methods.
 */
public class ReactiveLocationProvider {

    private final Context context;

    public ReactiveLocationProvider(Context ctx) {
        this.context = ctx;
    }

    /**
     * Emits the newest last known location among the enabled providers and completes; completes
     * without a value when there is none.
     */
    public Observable<Location> getLastKnownLocation() {
        return Observable.create(emitter -> {
            try {
                LocationManager manager = locationManager();
                Location newest = null;
                for (String provider : manager.getProviders(true)) {
                    Location location = manager.getLastKnownLocation(provider);
                    if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                        newest = location;
                    }
                }
                if (newest != null) {
                    emitter.onNext(newest);
                }
                emitter.onCompleted();
            } catch (SecurityException e) {
                emitter.onError(e);
            }
        }, Emitter.BackpressureMode.BUFFER);
    }

    /**
     * Emits each new fix from the enabled providers (not the passive one), delivered on the main
     * looper, until request.getNumUpdates() fixes have come. Like the library, the stream never
     * completes by itself: unsubscribing removes the updates.
     */
    public Observable<Location> getUpdatedLocation(LocationRequest request) {
        return Observable.create(emitter -> {
            try {
                LocationManager manager = locationManager();
                LocationListener listener = new LocationListener() {
                    private int remaining = request.getNumUpdates();

                    @Override
                    public void onLocationChanged(Location location) {
                        if (remaining <= 0) {
                            return;
                        }
                        if (--remaining == 0) {
                            manager.removeUpdates(this);
                        }
                        emitter.onNext(location);
                    }
                };
                emitter.setCancellation(() -> manager.removeUpdates(listener));
                for (String provider : manager.getProviders(true)) {
                    if (!LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                        manager.requestLocationUpdates(provider, request.getInterval(), 0f, listener,
                                Looper.getMainLooper());
                    }
                }
            } catch (SecurityException e) {
                emitter.onError(e);
            }
        }, Emitter.BackpressureMode.BUFFER);
    }

    /** Throws SecurityException without a location permission, as Play services does. */
    private LocationManager locationManager() {
        if (!granted(Manifest.permission.ACCESS_FINE_LOCATION)
                && !granted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            throw new SecurityException("Client must have ACCESS_COARSE_LOCATION or ACCESS_FINE_LOCATION"
                    + " permission to perform any location operations.");
        }
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    private boolean granted(String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }
}
