package co.renrorio.mckesson.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.api.account.request.RegisterAccountRequest;
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent;
import co.renrorio.mckesson.presentation.navigation.Henson;
import co.renrorio.mckesson.presentation.view.widgets.element.Input;

import com.guardianpharmacy.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import stubs.backend.Backend;

/**
 * What the host does for a test: the backend stand-in on a free port of this machine, the app's
 * hosts pointed at it, and activities started from the intents the app itself sends.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHost {

    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        // normal permissions are granted when the app is installed
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.USE_FINGERPRINT,
                Manifest.permission.HIDE_OVERLAY_WINDOWS);
        // a device has a name
        Settings.Global.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Global.DEVICE_NAME, "Test phone");
        backend = new Backend();
        backend.start(0);
        for (String key : new String[] {"pharmacy.api.url", "pharmacy.portal.url", "pharmacy.history.url"}) {
            System.setProperty(key, backend.baseUrl());
        }
    }

    @After
    public void stopBackend() throws Exception {
        // what the main thread was handed still runs (ButterKnife re-enables its clicks this way)
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
        // The next test's app is a new process with its own directories; Robolectric keeps library
        // statics, and FileProvider would share files from the roots it cached here.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    protected static ApplicationComponent component() {
        return ((AndroidApplication) RuntimeEnvironment.getApplication()).getApplicationComponent();
    }

    /** An account at the stand-in, made through the app's own API client as its registration does. */
    protected static void createAccount(String email, String password) {
        AccountApi api = component().accountApi();
        RegisterAccountRequest request = new RegisterAccountRequest(email, "Jean", "Tester", password, false);
        request.setUserToken(api.getUserToken().toBlocking().first().getBody().getUserToken());
        request.setDeviceIdentifier("device");
        api.register(request).toBlocking().first();
    }

    /** The login screen with the email and password typed in and "continue" pressed. */
    protected static Activity submitLogin(String email, String password) {
        Activity login = start(Henson.with(RuntimeEnvironment.getApplication()).gotoLoginActivity().build());
        waitUntil(() -> login.findViewById(R.id.login_email) != null);
        ((Input) login.findViewById(R.id.login_email)).setValue(email);
        ((Input) login.findViewById(R.id.login_password)).setValue(password);
        login.findViewById(R.id.login_continue).performClick();
        return login;
    }

    /** Signs in as a person does: the login screen, then the code the stand-in sent by email; ends on the main screen. */
    protected Activity signIn(String email, String password) {
        submitLogin(email, password);
        Activity verify = next();
        Input code = verify.findViewById(R.id.code);
        code.setValue(backend.lastCode(email));
        waitUntil(() -> verify.findViewById(R.id.continueButton).isEnabled());
        verify.findViewById(R.id.continueButton).performClick();
        return next();
    }

    /** Runs the main looper until the condition holds; background work goes on meanwhile. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the launcher as the home screen would. */
    protected Activity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(intent);
    }

    /** The activity started last, to be turned. */
    private static ActivityController<? extends Activity> started;

    protected static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            started = Robolectric.buildActivity(type, intent).setup();
            shadowOf(Looper.getMainLooper()).idle();
            return started.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Turns the device: the activity started last is recreated from its saved state. */
    protected static Activity rotate() {
        started.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        return started.get();
    }

    /** Waits for the next activity the app starts, and starts it. */
    protected static Activity next() {
        Intent[] intent = new Intent[1];
        waitUntil(() -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return start(intent[0]);
    }

    /** Taps the visible text, as a finger does: the touch reaches the nearest view that handles clicks. */
    protected static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull("no view shows " + text + " in " + texts(root), view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        assertTrue(text + " is disabled", view.isEnabled());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first shown view under root that shows this text, or null. */
    protected static TextView find(View root, String text) {
        return (TextView) find(root, view -> view instanceof TextView && text.contentEquals(((TextView) view).getText()));
    }

    /** The first shown view under root that passes the test, or null. */
    protected static View find(View view, Predicate<View> test) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (test.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Answers the system's permission dialog that the activity opened last, as the person does: allow or deny. */
    protected static void answerPermission(Activity activity, boolean allow) {
        waitUntil(() -> shadowOf(activity).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // the system's permission screen was recorded as a started activity
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        if (allow) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hands the result a finished screen set back to the screen that started it, as the system does. */
    protected static void returnResult(Activity caller, Activity finished) {
        waitUntil(finished::isFinishing);
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts a person sees on the screen, in layout order. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    /** The dialog on top of the others still showing, leaving out the loading dialog; or null. */
    public static Dialog shownDialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        String loading = RuntimeEnvironment.getApplication().getString(R.string.dialog_loading_message);
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            if (dialog.isShowing() && !texts(dialog.getWindow().getDecorView()).contains(loading)) {
                return dialog;
            }
        }
        return null;
    }

    /** The texts of {@link #shownDialog()}, or none. */
    public static List<String> dialogTexts() {
        Dialog dialog = shownDialog();
        return dialog == null ? new ArrayList<>() : texts(dialog.getWindow().getDecorView());
    }

    /** The error an input shows, or null. */
    public static CharSequence errorOf(View view) {
        if (view instanceof TextView && ((TextView) view).getError() != null) {
            return ((TextView) view).getError();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CharSequence error = errorOf(((ViewGroup) view).getChildAt(i));
                if (error != null) {
                    return error;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
