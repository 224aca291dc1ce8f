// Stand-in for RxPermissions (RxJava 1, com.tbruyelle.rxpermissions), written from the app's calls.
// Asks through the host activity's permission API (the androidx Activity Result registry, which
// ComponentActivity.onRequestPermissionsResult feeds). A context that is not an activity cannot
// ask, so missing permissions there count as refused.
package com.tbruyelle.rxpermissions;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Emitter;
import rx.Observable;

public class RxPermissions {

    private static final AtomicInteger nextKey = new AtomicInteger();

    private final Context context;

    private RxPermissions(Context context) {
        this.context = context;
    }

    public static RxPermissions getInstance(Context context) {
        return new RxPermissions(context);
    }

    /**
     * On subscription, asks for the permissions not yet granted, then emits once whether all of
     * them are granted, and completes. Subscribe on the main thread.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(emitter -> {
            if (isGranted(permissions)) {
                emit(emitter, true);
                return;
            }
            ComponentActivity activity = findActivity(context);
            if (activity == null) {
                emit(emitter, false);
                return;
            }
            @SuppressWarnings("unchecked")
            ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
            launcher[0] = activity.getActivityResultRegistry().register(
                    "rxpermissions#" + nextKey.getAndIncrement(),
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    (Map<String, Boolean> result) -> {
                        launcher[0].unregister();
                        boolean all = true;
                        for (String permission : permissions) {
                            all &= Boolean.TRUE.equals(result.get(permission));
                        }
                        emit(emitter, all);
                    });
            emitter.setCancellation(() -> launcher[0].unregister());
            launcher[0].launch(permissions);
        }, Emitter.BackpressureMode.BUFFER);
    }

    public boolean isGranted(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static void emit(Emitter<Boolean> emitter, boolean granted) {
        emitter.onNext(granted);
        emitter.onCompleted();
    }

    private static ComponentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof ComponentActivity) {
                return (ComponentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
