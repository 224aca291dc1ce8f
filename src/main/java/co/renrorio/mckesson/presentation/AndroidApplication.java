/*
 * Starts process-wide services in onCreate: crash reporting keys, the push token request, logging,
 * dependency injection, the Realm store, date-time support, analytics user properties and the
 * notification channel, then clears four stored data files once. The eventTracker,
 * pushNotification and pushNotificationRepository fields stay null until initializeInjector fills
 * them, and Realm must be configured before any code opens the default instance. FirebaseCrashTree
 * routes log output to Crashlytics.
 */
package co.renrorio.mckesson.presentation;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import co.renrorio.mckesson.data.exception.ApiResponseException;
import co.renrorio.mckesson.data.exception.OAuthException;
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository;
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent;
import co.renrorio.mckesson.presentation.internal.di.components.DaggerApplicationComponent;
import co.renrorio.mckesson.presentation.internal.di.modules.ApplicationModule;
import co.renrorio.mckesson.presentation.tracking.EventTracker;
import co.renrorio.mckesson.presentation.utils.PushNotification;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.jakewharton.threetenabp.AndroidThreeTen;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;
import java.net.SocketTimeoutException;

import timber.log.Timber;

public class AndroidApplication extends MultiDexApplication {
    private ApplicationComponent applicationComponent;

    EventTracker eventTracker;
    PushNotification pushNotification;
    PushNotificationRepository pushNotificationRepository;

    @Override
    public void onCreate() {
        super.onCreate();

        initializeFirebase();
        initializeFirebaseMessaging();
        initializeTimber();
        // Must run before setupAnalyticsUserProperties and initializePushNotificationChannel
        // below, which use fields this injection sets.
        initializeInjector();
        // Sets the default configuration that Realm.getDefaultInstance, as used by
        // RealmSessionRepository, depends on.
        initializeRealm();
        initializeStetho();
        initializeThreeTen();
        setupAnalyticsUserProperties();
        pushNotification.initializePushNotificationChannel();

        // Deletes these data files once; the "fixed" preference records that it was done
        try {
            // Exceptions anywhere in this block are caught and dropped, so they do not escape
            // onCreate.
            SharedPreferences googleBugFixPrefs =
                    getSharedPreferences("google_bug_154855417", Context.MODE_PRIVATE);

            if (!googleBugFixPrefs.contains("fixed")) {
                File corruptedZoomFile = new File(getFilesDir(), "ZoomTables.data");
                File corruptedSpFile =
                        new File(getFilesDir(), "SavedClientParameters.data.cs");
                File corruptedCpFile = new File(
                        getFilesDir(),
                        "DATA_ServerControlledParametersManager.data."
                                + getBaseContext().getPackageName());

                File corruptedCpFile_v1 =
                        new File(getFilesDir(), "DATA_ServerControlledParametersManager.data.v1."
                                + getBaseContext().getPackageName());

                // File.delete returns false instead of throwing when a file is absent, so missing
                // files still let the flag be set.
                corruptedZoomFile.delete();
                corruptedSpFile.delete();
                corruptedCpFile.delete();
                corruptedCpFile_v1.delete();

                // Set only after the deletes, so an exception before here leaves the key absent
                // and the deletions run again on the next launch; the check above looks at whether
                // the key exists, not at its value.
                googleBugFixPrefs.edit().putBoolean("fixed", true).apply();
            }
        } catch (Exception ignored) {
        }
    }

    private void setupAnalyticsUserProperties() {
        eventTracker.updateUserProperties();
    }

    public ApplicationComponent getApplicationComponent() {
        return this.applicationComponent;
    }

    private void initializeFirebase() {
        FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
        firebaseCrashlytics.setCustomKey("Version (name)", "[code:216, name:3.7.1, commit:9138b5c0]");
        firebaseCrashlytics.setCustomKey("Version (commit)", "9138b5c0");
    }

    private void initializeInjector() {
        this.applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();

        this.applicationComponent.inject(this);
    }

    private void initializeRealm() {
        Realm.init(this);

        // UI-thread writes are allowed, and deleteRealmIfMigrationNeeded discards the stored file,
        // any saved Session included, when the schema no longer matches instead of requiring a
        // migration.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .allowWritesOnUiThread(true)
                .schemaVersion(1)
                .deleteRealmIfMigrationNeeded()
                .build());
    }

    private void initializeThreeTen() {
        AndroidThreeTen.init(this);
    }

    private void initializeTimber() {
        Timber.plant(this.createLoggingTree());
    }

    private Timber.Tree createLoggingTree() {
        return new FirebaseCrashTree();
    }

    private void initializeFirebaseMessaging() {
        // The callback reads pushNotificationRepository, which initializeInjector sets later in
        // onCreate, so it relies on the token task completing after injection; an unsuccessful
        // task is ignored.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                return;
            }

            // Get new FCM registration token
            String token = task.getResult();

            pushNotificationRepository.setToken(token);
        });
    }

    private void initializeStetho() {
    }

    /**
     * Skips VERBOSE lines and sends every other line to Crashlytics as a "[tag] message"
     * breadcrumb; a null tag appears as "null".
     */
    public static class FirebaseCrashTree extends Timber.Tree {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            if (priority == Log.VERBOSE) {
                return;
            }

            FirebaseCrashlytics.getInstance().log(String.format("[%s] %s", tag, message));

            // Only ERROR-level calls carrying a throwable become non-fatal reports, minus
            // OAuthException, ApiResponseException, SocketTimeoutException and their subclasses;
            // for example, Timber.e with a SocketTimeoutException leaves only the breadcrumb.
            if (t != null && priority == Log.ERROR) {
                if (!(t instanceof OAuthException)
                        && !(t instanceof ApiResponseException)
                        && !(t instanceof SocketTimeoutException)) {
                    FirebaseCrashlytics.getInstance().recordException(t);
                }
            }
        }
    }
}
