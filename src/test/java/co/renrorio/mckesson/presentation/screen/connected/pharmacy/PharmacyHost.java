package co.renrorio.mckesson.presentation.screen.connected.pharmacy;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import co.renrorio.mckesson.data.api.account.request.AddPreferredPharmacyRequest;
import co.renrorio.mckesson.presentation.AppHost;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.details.PharmacyDetailsFragment;

/** Pharmacy jobs: the signed-in fixtures and what a person does on the screens. */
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

    /** A signed-in account without a pharmacy: the main screen. */
    protected Activity signedIn() {
        createAccount(EMAIL, PASSWORD);
        return signIn(EMAIL, PASSWORD);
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
