package co.renrorio.mckesson.presentation.screen.connected.prescription;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.api.account.request.AddPreferredPharmacyRequest;
import co.renrorio.mckesson.data.api.account.request.RegisterAccountRequest;
import co.renrorio.mckesson.data.api.account.response.RegisterAccountResponse;
import co.renrorio.mckesson.data.api.onboarding.request.ChallengeAnswerRequest;
import co.renrorio.mckesson.data.api.patient.PatientApi;
import co.renrorio.mckesson.data.api.patient.request.UpdatePatientRequest;
import co.renrorio.mckesson.presentation.AppHost;
import co.renrorio.mckesson.presentation.screen.connected.MainActivity;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.details.PharmacyDetailsFragment;
import co.renrorio.mckesson.presentation.view.widgets.element.Input;

import com.guardianpharmacy.android.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.threeten.bp.LocalDate;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Jane Tremblay, whose pharmacy (G1001, Glebe) keeps her prescriptions, signed in with her linked
 * record and a family member, Leo, whose preferred pharmacy (G1002, Westboro) is not linked.
 */
@Config(qualifiers = "h1000dp")   // a tall phone: every row of the lists is on screen
public abstract class PrescriptionHost extends AppHost {

    static final String EMAIL = "jane.tremblay@example.com";
    static final String PASSWORD = "secret12";

    protected ActivityController<MainActivity> main;
    protected String janeKey;
    protected String leoKey;
    protected Uri cameraOutput;

    /** Registers, answers the pharmacy's challenge, adds Leo, and ends on the main screen with the account loaded. */
    protected Activity signInWithFamily() {
        AccountApi accounts = component().accountApi();
        RegisterAccountRequest request = new RegisterAccountRequest(EMAIL, "Jane", "Tremblay", PASSWORD, false);
        request.setUserToken(accounts.getUserToken().toBlocking().first().getBody().getUserToken());
        request.setDeviceIdentifier("device");
        RegisterAccountResponse registered = accounts.register(request).toBlocking().first().getBody();
        janeKey = registered.getPatientKey();
        signIn(EMAIL, PASSWORD);

        component().onboardingApi().validateChallengeQuestion(registered.getLinkAccountRequestKey(),
                new ChallengeAnswerRequest("1982-04-17")).toBlocking().first();
        PatientApi patients = component().patientApi();
        patients.setPatientPreferredPharmacy(janeKey, new AddPreferredPharmacyRequest("G1001")).toBlocking().lastOrDefault(null);
        leoKey = patients.addLinkedPatient(new UpdatePatientRequest("Leo", null, "Leo", "Tremblay", LocalDate.of(2012, 3, 9)))
                .toBlocking().first().getBody().getPatientKey();
        patients.setPatientPreferredPharmacy(leoKey, new AddPreferredPharmacyRequest("G1002")).toBlocking().lastOrDefault(null);

        // the app reads the account at sign-in; the main screen's lifecycle is kept to come back to it
        submitLogin(EMAIL, PASSWORD);
        Activity verify = next();
        ((Input) verify.findViewById(R.id.code)).setValue(backend.lastCode(EMAIL));
        waitUntil(() -> verify.findViewById(R.id.continueButton).isEnabled());
        verify.findViewById(R.id.continueButton).performClick();
        Intent[] intent = new Intent[1];
        waitUntil(() -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        main = Robolectric.buildActivity(MainActivity.class, intent[0]).setup();
        return main.get();
    }

    /**
     * From the tab's camera button: the camera permission allowed, the camera app (installed on the
     * device) started for its result, the image written where the app asked, and the result given back.
     */
    protected Activity photographPrescription() {
        ComponentName cameraApp = new ComponentName("com.example.camera", "com.example.camera.CaptureActivity");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(cameraApp).exported = true;
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        packages.addIntentFilterForActivity(cameraApp, capture);

        // the device has its external storage mounted, its Pictures folder within it
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile().toPath());
        // each test has its own storage folders, but FileProvider keeps its roots across tests in one process
        try {
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }

        Activity tab = prescriptionsTab();
        tab.findViewById(R.id.prescriptions_fab).performClick();
        Activity photo = next();
        ShadowActivity.PermissionsRequest asked = shadowOf(photo).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] granted = new int[asked.requestedPermissions.length];
        photo.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        // the system's permission screen, now answered
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());

        photo.findViewById(R.id.photo).performClick();
        Intent camera = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        cameraOutput = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // the camera app saves its picture in the file behind that Uri
        File picture = new File(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "prescriptions"),
                cameraOutput.getLastPathSegment());
        try (OutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        shadowOf(photo).receiveResult(camera, Activity.RESULT_OK, null);
        waitUntil(() -> photo.findViewById(R.id.choose_delivery_method_button).isEnabled());
        return photo;
    }

    /** The person comes back to the main screen from the one on top of it. */
    protected void backToMain() {
        main.pause().resume();
        // the tab reloads the prescriptions (a progress dialog shows meanwhile)
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Presses a button of the dialog shown last. */
    protected static void pressDialogButton(int which) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        (dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(which)
                : ((android.app.AlertDialog) dialog).getButton(which)).performClick();
        waitUntil(() -> true);
    }

    /** The main screen's prescriptions tab, once Jane's list is shown. */
    protected Activity prescriptionsTab() {
        return prescriptionsTab(signInWithFamily());
    }

    protected Activity prescriptionsTab(Activity main) {
        // the main screen opens on the pharmacy tab once the pharmacy is loaded
        waitUntil(() -> ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag(PharmacyDetailsFragment.Companion.getTAG()) != null);
        main.findViewById(R.id.prescriptionsTabButton).performClick();
        waitUntil(() -> texts(main).contains("Atorvastatin 20 mg"));
        return main;
    }

    /** From the tab: refill mode, these prescriptions chosen, "next"; the delivery options once loaded. */
    protected Activity deliveryOptions(String... names) {
        Activity main = prescriptionsTab();
        main.findViewById(R.id.prescriptions_refill_button).performClick();
        for (String name : names) {
            press(main, name);
        }
        main.findViewById(R.id.prescriptions_selection_next_button).performClick();
        Activity options = next();
        waitUntil(() -> ((TextView) options.findViewById(R.id.delivery_option_pickup_time_text_view)).length() > 0
                && ((Spinner) options.findViewById(R.id.delivery_time_spinner)).getCount() > 0);
        return options;
    }

    /** The settings sheet of the prescription, opened from its row in the tab. */
    protected static Dialog settingsSheet(Activity tab, String name) {
        View row = find(tab.getWindow().getDecorView(), name);
        while (row.findViewById(R.id.prescription_item_settings) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.prescription_item_settings).performClick();
        waitUntil(() -> dialogTexts().contains(name));
        return ShadowDialog.getLatestDialog();
    }

    /** The refill screen for these prescriptions, picked up at the first time offered. */
    protected Activity refillScreen(String... names) {
        Activity options = deliveryOptions(names);
        options.findViewById(R.id.header_button_right).performClick();
        Activity refill = next();
        waitUntil(() -> texts(refill).contains(names[0]));
        return refill;
    }

    /** In the number picker shown last, picks the number (an hour of the day when it shows hours) and presses OK. */
    protected static void pickNumber(int value) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<NumberPicker> pickers = new ArrayList<>();
        collectPickers(dialog.getWindow().getDecorView(), pickers);
        if (pickers.size() > 1 && pickers.get(1).isShown()) {
            pickers.get(0).setValue(value % 12 == 0 ? 12 : value % 12);
            pickers.get(1).setValue(value >= 12 ? 1 : 0);
        } else {
            pickers.get(0).setValue(value);
        }
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
    }

    private static void collectPickers(View view, List<NumberPicker> pickers) {
        if (view instanceof NumberPicker) {
            pickers.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectPickers(((ViewGroup) view).getChildAt(i), pickers);
            }
        }
    }

    /** Presses the view showing the text (or, if it isn't clickable, its nearest clickable parent). */
    protected static void press(Activity activity, String text) {
        press(activity.getWindow().getDecorView(), text);
    }

    protected static void press(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in " + texts(root));
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }
}
