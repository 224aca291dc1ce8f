package co.renrorio.mckesson.presentation.screen.connected.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.api.account.request.AddPreferredPharmacyRequest;
import co.renrorio.mckesson.data.api.account.request.RegisterAccountRequest;
import co.renrorio.mckesson.data.api.account.response.RegisterAccountResponse;
import co.renrorio.mckesson.data.api.onboarding.request.ChallengeAnswerRequest;
import co.renrorio.mckesson.data.api.prescription.request.FillPrescriptionRequest;
import co.renrorio.mckesson.data.model.account.security.SecurityAnswer;
import co.renrorio.mckesson.presentation.AppHost;
import co.renrorio.mckesson.presentation.view.dialog.date.YearWheelAdapter;
import co.renrorio.mckesson.presentation.view.widgets.element.Input;

import com.guardianpharmacy.android.R;
import com.jzxiang.pickerview.wheel.WheelView;

import org.robolectric.shadows.ShadowDialog;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The account jobs start from a person signed in on the main screen, who opens More → Account.
 */
public abstract class AccountHost extends AppHost {

    protected static final String EMAIL = "jean@example.com", PASSWORD = "secret12";
    protected static final String JANE = "jane.tremblay@example.com";

    /** A new account signed in, on its account screen. */
    protected Activity openAccount() {
        createAccount(EMAIL, PASSWORD);
        return openAccount(signIn(EMAIL, PASSWORD));
    }

    /** A new account with one security question answered, signed in, on its account screen. */
    protected Activity openAccountWithQuestion(String questionKey, String answer) {
        register(new RegisterAccountRequest(EMAIL, "Jean", "Tester", PASSWORD, false,
                List.of(new SecurityAnswer(questionKey, answer))));
        return openAccount(signIn(EMAIL, PASSWORD));
    }

    /** Registers through the app's API client, as the registration screens do. */
    protected static RegisterAccountResponse register(RegisterAccountRequest request) {
        AccountApi api = component().accountApi();
        request.setUserToken(api.getUserToken().toBlocking().first().getBody().getUserToken());
        request.setDeviceIdentifier("device");
        return api.register(request).toBlocking().first().getBody();
    }

    /** The main screen the account was opened from. */
    protected Activity main;

    /** From the main screen: the more-options tab, then "Account". */
    protected Activity openAccount(Activity main) {
        this.main = main;
        // a person taps once the main screen shows its first tab
        waitUntil(() -> ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentById(R.id.main_activity_fragment_container) != null);
        main.findViewById(R.id.moreTabButton).performClick();
        waitUntil(() -> main.findViewById(R.id.more_options_account_button) != null);
        main.findViewById(R.id.more_options_account_button).performClick();
        Activity account = next();
        waitUntil(() -> ((TextView) account.findViewById(R.id.account_name)).length() > 0);
        return account;
    }

    /**
     * Jane, whom the pharmacy already knows: she registers, links her pharmacy record by the challenge
     * question, asks for a fill there and signs in again; ends on the main screen.
     */
    protected Activity signInLinked() {
        RegisterAccountResponse link = register(new RegisterAccountRequest(JANE, "Jane", "Tremblay", PASSWORD, false));
        signIn(JANE, PASSWORD);
        component().onboardingApi().validateChallengeQuestion(link.getLinkAccountRequestKey(),
                new ChallengeAnswerRequest("1982-04-17")).toBlocking().first();
        component().accountApi().setPreferredPharmacy(new AddPreferredPharmacyRequest(link.getPharmacyKey())).toBlocking().first();
        component().prescriptionApi().fillPrescription(link.getPatientKey(), link.getPharmacyKey(),
                new FillPrescriptionRequest(link.getPatientKey(), "613-555-0142", LocalDateTime.now().plusDays(1), null,
                        "Call me")).toBlocking().first();
        return signIn(JANE, PASSWORD);
    }

    /** From the account screen: "Edit", once the stand-in's account fills the form. */
    protected static Activity openEdit(Activity account) {
        click(account, R.id.account_edit_account);
        Activity edit = next();
        waitUntil(() -> ((Input) edit.findViewById(R.id.firstNameInput)).getValue().length() > 0);
        return edit;
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        waitUntil(() -> view.isShown() && view.isEnabled());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row (of a list) that shows this text, once it is shown. */
    protected static void clickRow(Activity activity, String text) {
        waitUntil(() -> find(activity.getWindow().getDecorView(), text) != null);
        tap(activity.getWindow().getDecorView(), text);
    }

    /** Waits while time passes (delayed work, as Picasso's batching, needs the clock to move). */
    protected static void waitWhileTimePasses(BooleanSupplier condition) {
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /** Presses the button with this text in the dialog shown last. */
    protected static void pressDialogButton(String label) {
        View button = find(shownDialog().getWindow().getDecorView(), label);
        if (button == null) {
            throw new AssertionError("no " + label + " in " + dialogTexts());
        }
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String value) {
        ((Input) activity.findViewById(id)).setValue(value);
    }

    /** Opens the colour picker with the button, picks the colour at this position and presses Done. */
    protected static void pickColor(Activity caller, int button, int position) {
        click(caller, button);
        Activity colors = next();
        ((GridView) colors.findViewById(R.id.colorGridView)).performItemClick(null, position, 0);
        click(colors, R.id.header_button_right);
        returnResult(caller, colors);
    }

    /** Turns the wheels of the date picker shown last to the date, then presses OK. */
    protected static void pickDate(LocalDate date) {
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        WheelView year = picker.findViewById(R.id.year);
        year.setCurrentItem(((YearWheelAdapter) year.getViewAdapter()).getIndexForYear(date.getYear()));
        ((WheelView) picker.findViewById(R.id.month)).setCurrentItem(date.getMonthValue() - 1);
        ((WheelView) picker.findViewById(R.id.day)).setCurrentItem(date.getDayOfMonth() - 1);
        picker.findViewById(R.id.tv_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Chooses the entry with this text in the list of the dialog shown last. */
    protected static void chooseInDialog(String entry) {
        ListView list = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < list.getCount(); i++) {
            if (entry.equals(String.valueOf(list.getItemAtPosition(i)))) {
                list.performItemClick(list.getChildAt(i), i, list.getItemIdAtPosition(i));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no " + entry + " in " + dialogTexts());
    }
}
