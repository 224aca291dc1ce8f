package co.renrorio.mckesson.presentation.screen.connected;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.api.account.request.AddPreferredPharmacyRequest;
import co.renrorio.mckesson.data.api.account.request.RegisterAccountRequest;
import co.renrorio.mckesson.data.api.onboarding.request.ChallengeAnswerRequest;
import co.renrorio.mckesson.data.api.prescription.request.PrescriptionReminderRequest;
import co.renrorio.mckesson.data.api.prescription.request.RefillPrescriptionRequest;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.data.model.prescription.Schedule;
import co.renrorio.mckesson.presentation.AppHost;
import co.renrorio.mckesson.presentation.view.customview.MessageView;

import com.guardianpharmacy.android.R;

import org.threeten.bp.LocalDateTime;

import java.util.Collections;
import java.util.List;

/**
 * A person whose pharmacy record is linked (Jane Tremblay at Guardian Pharmacy Glebe, G1001, as the
 * stand-in's seed holds her), and the helpers the message, push and tab tests share.
 */
public abstract class ConnectedHost extends AppHost {

    protected static final String EMAIL = "jane.tremblay@example.com";
    protected static final String PASSWORD = "secret12";
    protected static final String PHARMACY = "G1001";

    /**
     * Registers, signs in through the app, then links the record by its challenge and makes G1001 the
     * preferred pharmacy (as the registration wizard does); ends on the main screen.
     */
    protected Activity signInLinked() {
        AccountApi api = component().accountApi();
        RegisterAccountRequest request = new RegisterAccountRequest(EMAIL, "Jane", "Tremblay", PASSWORD, false);
        request.setUserToken(api.getUserToken().toBlocking().first().getBody().getUserToken());
        request.setDeviceIdentifier("device");
        String link = api.register(request).toBlocking().first().getBody().getLinkAccountRequestKey();
        Activity main = signIn(EMAIL, PASSWORD);
        component().onboardingApi().validateChallengeQuestion(link, new ChallengeAnswerRequest("1982-04-17")).toBlocking().first();
        api.setPreferredPharmacy(new AddPreferredPharmacyRequest(PHARMACY)).toBlocking().first();
        return main;
    }

    /** The linked prescription at this index (0 Atorvastatin, 1 Metformin). */
    protected static Prescription prescription(int index) {
        return component().prescriptionApi().getPrescriptions(patientKey(), PHARMACY).toBlocking().first().getBody().get(index);
    }

    /** A monthly schedule of this kind for one prescription, as the refill preferences screen sends it. */
    protected static void schedule(Schedule.ActionType kind, int index) {
        Schedule schedule = new Schedule(kind, Schedule.Frequency.EVERY_MONTH);
        schedule.setFrequencyConfig(15);
        schedule.setHour(10);
        component().prescriptionApi().createPrescriptionSchedule(patientKey(), PHARMACY,
                new PrescriptionReminderRequest(schedule, Collections.singletonList(prescription(index)))).toBlocking().first();
    }

    /** A pickup refill of one prescription, as the refill screen sends it. */
    protected static void refill(int index) {
        component().prescriptionApi().refillPrescription(PHARMACY, new RefillPrescriptionRequest(patientKey(), "613-555-0142",
                LocalDateTime.now().plusDays(1).withHour(15).withMinute(30), "", List.of(prescription(index).getPrescriptionKey()))).toBlocking().first();
    }

    protected static String patientKey() {
        return component().accountProvider().provide().getPatientKey();
    }

    /** Opens the messages tab and waits for the message whose text starts so. */
    protected static void openInbox(Activity main, String message) {
        main.findViewById(R.id.notificationsTabButton).performClick();
        waitUntil(() -> row(main, message) != null);
    }

    /** The inbox row of the message whose text starts so, scrolled to as a person does, or null. */
    protected static View row(Activity main, String message) {
        RecyclerView list = main.findViewById(R.id.notifications_list);
        if (list != null) {
            list.scrollBy(0, -1_000_000);
        }
        while (list != null) {
            View row = find(list, v -> v instanceof MessageView
                    && ((TextView) v.findViewById(R.id.title)).getText().toString().startsWith(message));
            if (row != null || !list.canScrollVertically(1)) {
                return row;
            }
            list.scrollBy(0, list.getHeight() / 2);
        }
        return null;
    }

    /** Presses this action of the message whose text starts so. */
    protected static void act(Activity main, String message, String action) {
        click(row(main, message), action);
    }

    /** Clicks the visible view under root whose text is text. */
    public static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in " + texts(root));
        }
        view.performClick();
    }

    public static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }
}
