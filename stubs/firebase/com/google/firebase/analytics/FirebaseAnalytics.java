// Stand-in for Firebase Analytics, written from the app's calls. Nothing leaves the device: events
// are dropped, and user properties are kept in memory, read with getUserProperties() and cleared
// with reset().
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;
    private static final Map<String, String> userProperties = new LinkedHashMap<>();

    private FirebaseAnalytics() {
    }

    @NonNull
    public static synchronized FirebaseAnalytics getInstance(@NonNull Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(@NonNull String name, @Nullable Bundle params) {
    }

    /** A null value removes the property, as in the real SDK. */
    public void setUserProperty(@NonNull String name, @Nullable String value) {
        synchronized (userProperties) {
            if (value == null) {
                userProperties.remove(name);
            } else {
                userProperties.put(name, value);
            }
        }
    }

    /** Stand-in only: the user properties currently set. */
    public static Map<String, String> getUserProperties() {
        synchronized (userProperties) {
            return Collections.unmodifiableMap(new LinkedHashMap<>(userProperties));
        }
    }

    /** Stand-in only: forgets the user properties. */
    public static void reset() {
        synchronized (userProperties) {
            userProperties.clear();
        }
    }
}
