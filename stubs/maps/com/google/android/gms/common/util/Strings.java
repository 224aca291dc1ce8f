// Stand-in for Google Play services basement (com.google.android.gms.common.util.Strings), written
// from the app's calls.
package com.google.android.gms.common.util;

import androidx.annotation.Nullable;

public final class Strings {

    private Strings() {
    }

    public static boolean isEmptyOrWhitespace(@Nullable String s) {
        return s == null || s.trim().isEmpty();
    }
}
