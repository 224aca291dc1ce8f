// Stand-in for Google Maps (BitmapDescriptorFactory), written from the app's calls.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

/**
 * Wraps images without the initialization check the real factory makes.
 */
public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(@NonNull Bitmap image) {
        return new BitmapDescriptor(image, 0);
    }

    public static BitmapDescriptor fromResource(@DrawableRes int resourceId) {
        return new BitmapDescriptor(null, resourceId);
    }
}
