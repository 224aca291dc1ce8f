// Stand-in for Firebase Crashlytics, written from the app's calls. No report is sent: custom keys,
// breadcrumb logs (the latest MAX_LOGS) and recorded exceptions are kept in memory, readable with
// getCustomKeys(), getLogs() and getRecordedExceptions().
package com.google.firebase.crashlytics;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class FirebaseCrashlytics {

    static final int MAX_LOGS = 500;

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final Map<String, String> customKeys = new LinkedHashMap<>();
    private final LinkedList<String> logs = new LinkedList<>();
    private final List<Throwable> exceptions = new ArrayList<>();

    private FirebaseCrashlytics() {
    }

    @NonNull
    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void setCustomKey(@NonNull String key, @NonNull String value) {
        customKeys.put(key, value);
    }

    public synchronized void log(@NonNull String message) {
        logs.add(message);
        if (logs.size() > MAX_LOGS) {
            logs.removeFirst();
        }
    }

    public synchronized void recordException(@NonNull Throwable throwable) {
        exceptions.add(throwable);
    }

    public synchronized Map<String, String> getCustomKeys() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(customKeys));
    }

    public synchronized List<String> getLogs() {
        return Collections.unmodifiableList(new ArrayList<>(logs));
    }

    public synchronized List<Throwable> getRecordedExceptions() {
        return Collections.unmodifiableList(new ArrayList<>(exceptions));
    }

    /** Stand-in only: forgets everything recorded. */
    public synchronized void reset() {
        customKeys.clear();
        logs.clear();
        exceptions.clear();
    }
}
