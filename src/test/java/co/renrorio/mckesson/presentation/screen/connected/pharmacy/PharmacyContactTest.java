/*
 * Drives the pharmacy tab's action buttons under Robolectric and checks the intent or screen each
 * one starts. Most tests sign in with G1001 set as the preferred pharmacy through
 * startWithPharmacy, then wait in myPharmacy until the details fragment shows the pharmacy before
 * tapping anything. Intents are read back from the application shadow's queue of started
 * activities, so each test reads them in the order its taps produced them. The guest test instead
 * reaches the details screen through the store locator, then removes telephony and refuses storage
 * to reach the error messages.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import co.renrorio.mckesson.presentation.navigation.Henson;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.flyer.PharmacyFlyerActivity;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.information.PharmacyLicenseActivity;

import com.google.common.io.Files;
import com.guardianpharmacy.android.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

/** What the buttons of the pharmacy tab start. */
public class PharmacyContactTest extends PharmacyHost {

    @Test
    public void contactButtonsStartTheDialerMailMapsAndBrowser() throws Exception {
        // Registered before any tap so that https view intents resolve to an activity when the
        // website, appointment and vaccination buttons are pressed.
        installBrowser();
        View details = myPharmacy((FragmentActivity) startWithPharmacy("G1001")).requireView();

        // Each started call clicks one view and takes the next queued intent, so the assertions
        // follow tap order: dial, mail, directions, then the three web links.
        Intent call = started(details, R.id.callPharmacyButton);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // The screen shows the number as "(613) 555-0110" (see PharmacyDetailsTest), while the
        // dial URI carries the dashed form.
        assertEquals("tel:613-555-0110", call.getDataString());
        Intent mail = started(details, R.id.pharmacyEmailLabel);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertArrayEquals(new String[] {"glebe@pharmacy.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        Intent directions = started(details, R.id.directionsButton);
        // The navigation URI holds the pharmacy's latitude and longitude, and the package check
        // pins the intent to the Google Maps app rather than to any handler.
        assertEquals("google.navigation:q=45.403,-75.6868", directions.getDataString());
        assertEquals("com.google.android.apps.maps", directions.getPackage());
        assertEquals("https://pharmacy.example/glebe", started(details, R.id.pharmacyWebsiteLabel).getDataString());
        assertEquals("https://pharmacy.example/glebe/appointments", started(details, R.id.bookAppointmentButton).getDataString());
        assertEquals("https://pharmacy.example/glebe/covid", started(details, R.id.covid19VaccinationButton).getDataString());
    }

    /**
     * The flyer URL is checked whole: banner G, pharmacy number G1001 carried as G1001-ON, and the
     * en-CA culture.
     */
    @Test
    public void theFlyerOpensInTheWebView() {
        View details = myPharmacy((FragmentActivity) startWithPharmacy("G1001")).requireView();
        tap(details, "Flyer");
        Activity flyer = next();
        assertEquals(PharmacyFlyerActivity.class, flyer.getClass());
        assertEquals("https://flyer-service.example/api/3.2/flipp/index?banner=G&pharmacynumber=G1001-ON&culture=en-CA",
                shadowOf((WebView) flyer.findViewById(R.id.flyer_webview)).getLastLoadedUrl());
    }

    @Test
    public void theLicenceOpensTheAccreditationPageInTheWebView() {
        View details = myPharmacy((FragmentActivity) startWithPharmacy("G1001")).requireView();
        // The licence entry lives inside the Information section, so Information is tapped first
        // to reach it.
        tap(details, "Information");
        tap(details, "Pharmacy license");
        Activity licence = next();
        assertEquals(PharmacyLicenseActivity.class, licence.getClass());
        assertTrue(texts(licence).contains("Pharmacy license"));
        WebView web = licence.findViewById(R.id.webview);
        assertEquals(backend.baseUrl() + "pharmacies/G1001/pharmacy_accreditation", shadowOf(web).getLastLoadedUrl());
        // Besides the URL, the request carries an Accept-Language header of "en".
        assertEquals("en", shadowOf(web).getLastAdditionalHttpHeaders().get("Accept-Language"));
    }

    @Test
    public void theConcernsPosterIsDownloadedAndOpenedInAPdfViewer() throws Exception {
        // The activity is kept because the permission request is raised on it and answered on it.
        FragmentActivity main = (FragmentActivity) startWithPharmacy("G1001");
        View details = myPharmacy(main).requireView();
        tap(details, "Information");
        tap(details, "Concerns poster");
        // Saving the poster needs write access to external storage, so the tap first raises that
        // request; only after it is granted does the download go ahead.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        answerPermission(main, true);
        // A one-element array lets the lambda below store the intent it finds, since a lambda
        // cannot assign a local variable.
        Intent[] viewer = new Intent[1];
        // The viewer is only started once the download is done, so the test polls the
        // started-activity queue instead of reading it once.
        waitUntil(() -> (viewer[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, viewer[0].getAction());
        assertEquals("application/pdf", viewer[0].getType());
        // In the content URI the space in the file name is percent-encoded as %20, while the file
        // on disk keeps the plain space.
        assertEquals("content://com.guardianpharmacy.android.provider/external/Guardian%20Pharmacy_concerns_poster.pdf",
                viewer[0].getDataString());
        File poster = new File(Environment.getExternalStorageDirectory(), "Guardian Pharmacy_concerns_poster.pdf");
        // ISO-8859-1 maps each byte to exactly one char, so the "%PDF" header check works on the
        // raw bytes whatever the rest of the file holds.
        assertTrue(new String(Files.toByteArray(poster), "ISO-8859-1").startsWith("%PDF"));
    }

    @Test
    public void aGuestIsToldWhenThePhoneCannotCallOrStorageIsRefused() {
        // a guest finds the pharmacy in the store locator, on a tablet without telephony
        Activity main = start(Henson.with(RuntimeEnvironment.getApplication()).gotoMainActivity().build());
        tap(main.getWindow().getDecorView(), "More");
        tap(main.getWindow().getDecorView(), "Find a pharmacy");
        Activity search = next();
        // Location is refused here, so the locator lists the pharmacies without distances.
        answerPermission(search, false);
        waitUntil(() -> texts(search).contains("Guardian Pharmacy Glebe"));
        tap(search.getWindow().getDecorView(), "Guardian Pharmacy Glebe");
        FragmentActivity details = (FragmentActivity) next();
        // The details are waited for before the phone type is changed, so that the change is made
        // on that activity's telephony service.
        waitUntil(() -> texts(details).contains("Guardian Pharmacy Glebe"));   // its buttons work once it is shown
        // PHONE_TYPE_NONE makes the device one that cannot dial, which is why the Call tap below
        // must end in a dialog rather than an intent.
        shadowOf((TelephonyManager) details.getSystemService(Context.TELEPHONY_SERVICE)).setPhoneType(TelephonyManager.PHONE_TYPE_NONE);

        tap(details.getWindow().getDecorView(), "Call");
        // Only the first dialog text is compared; the list may also hold the dialog's other texts.
        assertEquals(List.of("This device cannot make phone calls."), dialogTexts().subList(0, 1));
        // Dismissed before the next taps, so no dialog stays open over the details screen.
        ShadowDialog.getLatestDialog().dismiss();
        tap(details.getWindow().getDecorView(), "Information");
        tap(details.getWindow().getDecorView(), "Concerns poster");
        // Refusing storage ends in a toast, and no download takes place.
        answerPermission(details, false);
        assertEquals("Storage permission is needed to download the poster.", ShadowToast.getTextOfLatestToast());
    }

    /** Taps the view and returns the intent the app started. */
    private static Intent started(View root, int id) {
        root.findViewById(id).performClick();
        // Idling the main looper runs the work the click posted before the queue is read.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so each call only sees what was
        // started since the previous read.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The failure message shows the resource id as a raw int.
        assertTrue("nothing started by " + id, intent != null);
        return intent;
    }

    /** A device has a browser for web links. */
    private static void installBrowser() throws Exception {
        // The component's names matter only for the registration below; the intent filter is what
        // makes https links resolve.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        // The activity is added first because the filter is attached to an already registered
        // component.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, filter);
    }
}
