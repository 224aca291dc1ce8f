// Stand-in for Google Maps (BitmapDescriptor), written from the app's calls: holds either the bitmap
// or the drawable resource id it was made from (readable for tests).
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public final class BitmapDescriptor {

    private final Bitmap bitmap;
    private final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }

    /** Stand-in only. */
    @Nullable
    public Bitmap getBitmap() {
        return bitmap;
    }

    /** Stand-in only: 0 when made from a bitmap. */
    public int getResourceId() {
        return resourceId;
    }
}
