package co.renrorio.mckesson.presentation.screen.core.register;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.Switch;

import androidx.appcompat.app.AlertDialog;

import com.jzxiang.pickerview.wheel.WheelView;

import org.robolectric.shadows.ShadowDialog;

import co.renrorio.mckesson.presentation.AppHost;
import co.renrorio.mckesson.presentation.view.widgets.element.Input;

import com.guardianpharmacy.android.R;

/** The registration wizard as a person reaches and fills it. */
public abstract class RegistrationHost extends AppHost {

    protected static final String PET = "What was the name of your first pet?";

    /** From the app's start: the splash carousel to its last page, then "Create account". */
    protected Activity openRegistration() {
        launch();
        pageToCreateAccount(next());
        return next();
    }

    /** The splash carousel paged to its end, and "Create account" pressed. */
    protected static void pageToCreateAccount(Activity splash) {
        for (int i = 0; i < 3; i++) {
            splash.findViewById(R.id.splash_next).performClick();
            waitUntil(() -> true);
        }
        waitUntil(() -> splash.findViewById(R.id.splash_create_account) != null);
        splash.findViewById(R.id.splash_create_account).performClick();
    }

    /** Step 1 filled in (both emails, both passwords, terms accepted) and Next pressed. */
    protected static void submitStep1(Activity register, String first, String last, String email, String password) {
        ((Input) register.findViewById(R.id.register_first_name)).setValue(first);
        ((Input) register.findViewById(R.id.register_last_name)).setValue(last);
        ((Input) register.findViewById(R.id.register_email)).setValue(email);
        ((Input) register.findViewById(R.id.register_confirm_email)).setValue(email);
        ((Input) register.findViewById(R.id.register_password)).setValue(password);
        ((Input) register.findViewById(R.id.register_confirm_password)).setValue(password);
        ((Switch) register.findViewById(R.id.termsSwitch)).setChecked(true);
        pressNext(register);
    }

    /** The header's right button (Next / Skip). */
    protected static void pressNext(Activity register) {
        register.findViewById(R.id.header_button_right).performClick();
        waitUntil(() -> true);
    }

    /** The email code the stand-in sent, typed in, and Continue pressed. */
    protected void enterEmailCode(Activity register, String email) {
        waitUntil(() -> register.findViewById(R.id.code) != null);
        ((Input) register.findViewById(R.id.code)).setValue(backend.lastCode(email));
        waitUntil(() -> register.findViewById(R.id.continueButton).isEnabled());
        register.findViewById(R.id.continueButton).performClick();
    }

    /** A new account through step 1 and the email code; ends on step 4. */
    protected Activity registerUpToStep4(String first, String last, String email) {
        Activity register = openRegistration();
        submitStep1(register, first, last, email, "secret12");
        enterEmailCode(register, email);
        return register;
    }

    /** Turns the open date wheels by these steps from where they stand, then presses OK. */
    protected static void turnDateWheels(int years, int months, int days) {
        Dialog picker = ShadowDialog.getLatestDialog();
        for (int[] wheel : new int[][] {{R.id.year, years}, {R.id.month, months}, {R.id.day, days}}) {
            WheelView view = picker.findViewById(wheel[0]);
            view.setCurrentItem(view.getCurrentItem() + wheel[1]);
        }
        picker.findViewById(R.id.tv_sure).performClick();
        waitUntil(() -> true);
    }

    /** Presses the positive button of the alert shown last. */
    protected static void pressDialogOk() {
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> true);
    }

    /** Picks the item with this text in the list dialog shown last. */
    protected static void pickFromDialog(String item) {
        waitUntil(() -> dialogTexts().contains(item));
        AlertDialog dialog = (AlertDialog) shownDialog();
        for (int i = 0; i < dialog.getListView().getAdapter().getCount(); i++) {
            if (item.equals(dialog.getListView().getAdapter().getItem(i).toString())) {
                dialog.getListView().performItemClick(null, i, i);
            }
        }
        waitUntil(() -> true);
    }
}
