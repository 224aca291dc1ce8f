package co.renrorio.mckesson.presentation.screen.connected.pharmacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import co.renrorio.mckesson.data.api.account.request.AddPreferredPharmacyRequest;
import co.renrorio.mckesson.presentation.AppHost;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.details.PharmacyDetailsFragment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

/** Pharmacy jobs (Ph1–Ph7): the signed-in fixtures and what a person does on the screens. */
public abstract class PharmacyHost extends AppHost {

    protected static final String EMAIL = "jean@example.com";
    protected static final String PASSWORD = "secret12";

    /**
     * Signs in, sets the preferred pharmacy through the app's API client, signs in again: the
     * main screen, as the app opens it after sign-in, with the account and its pharmacy.
     */
    protected Activity startWithPharmacy(String pharmacyKey) {
        signedIn();
        component().accountApi().setPreferredPharmacy(new AddPreferredPharmacyRequest(pharmacyKey)).toBlocking().first();
        return signIn(EMAIL, PASSWORD);
    }

    /** The pharmacy tab's details screen, once the pharmacy is shown. */
    protected static PharmacyDetailsFragment myPharmacy(FragmentActivity main) {
        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag(PharmacyDetailsFragment.Companion.getTAG()) != null
                && texts(main).contains("Guardian Pharmacy Glebe"));
        return (PharmacyDetailsFragment) main.getSupportFragmentManager().findFragmentByTag(PharmacyDetailsFragment.Companion.getTAG());
    }

    /** Answers the permission dialog the activity opened last, as the person does. */
    protected static void answerPermission(Activity activity, boolean allow) {
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        int[] results = new int[asked.requestedPermissions.length];
        if (allow) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        } else {
            Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        }
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
    }

    /** A signed-in account without a pharmacy: the main screen. */
    protected Activity signedIn() {
        createAccount(EMAIL, PASSWORD);
        return signIn(EMAIL, PASSWORD);
    }

    /** Taps the visible text, as a finger does. */
    protected static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull("no view shows " + text + " in " + texts(root), view);
        // the touch reaches the nearest view that handles clicks
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        assertTrue(text + " is disabled", view.isEnabled());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Once the activity has finished, the system hands its result to the one that started it. */
    protected static void resultTo(Activity caller, Activity finished) {
        waitUntil(finished::isFinishing);
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** Waits as a person pauses: until the app's HTTP client has had nothing to do for a moment. */
    protected static void settle() {
        long[] quietSince = {System.currentTimeMillis()};
        waitUntil(() -> {
            if (component().okHttpClient().dispatcher().runningCallsCount() > 0) {
                quietSince[0] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - quietSince[0] > 300;
        });
    }
}
