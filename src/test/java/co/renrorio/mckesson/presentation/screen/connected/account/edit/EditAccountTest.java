/*
 * Exercises the edit-profile screen end to end, plus the push-notification switch. The first test
 * fills every field, picks a date, province and badge colour, and turns on both opt-in toggles;
 * the rewards toggle opens a terms screen whose result is handed back to edit. It then saves three
 * times: the short postal code is rejected first, then the short phone, and only the third save
 * closes the screen. Reopening the overview and the edit screen proves every value was stored. The
 * second test switches push notifications off and on and uses the notification API to check which
 * device key is still accepted.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import co.renrorio.mckesson.data.api.notification.request.DeviceRequest;
import co.renrorio.mckesson.data.model.account.BadgeColor;
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository;
import co.renrorio.mckesson.presentation.screen.connected.account.AccountHost;
import co.renrorio.mckesson.presentation.ui.DateFormatters;
import co.renrorio.mckesson.presentation.view.widgets.element.Badge;
import co.renrorio.mckesson.presentation.view.widgets.element.Toggle;

import com.guardianpharmacy.android.R;

import org.junit.Test;
import org.threeten.bp.LocalDate;

import java.util.List;

/** Editing my profile (EditAccountFragment, EditAccountPresenter) and push notifications. */
public class EditAccountTest extends AccountHost {

    @Test
    public void editingTheProfileSavesItAndRejectsABadPostalCodeAndPhone() {
        Activity edit = openEdit(openAccount());
        type(edit, R.id.nicknameInput, "JT");
        type(edit, R.id.lastNameInput, "Tremblay");
        type(edit, R.id.addressInput, "12 Bank Street");
        type(edit, R.id.cityInput, "Ottawa");
        // Only three characters, so saving fails on this field until a full code is typed below.
        type(edit, R.id.postalCodeInput, "K1S");
        type(edit, R.id.phoneInput, "555-01");
        click(edit, R.id.birthDateInput);
        pickDate(LocalDate.of(1985, 6, 15));
        click(edit, R.id.provinceInput);
        chooseInDialog("Ontario");
        pickColor(edit, R.id.edit_account_profile_customization, 2);
        toggle(edit, R.id.communicationsOptInToggle);
        toggle(edit, R.id.rewardsProgramOptInToggle);
        // Turning the rewards toggle on starts a terms screen; its result is returned to edit
        // before saving, and the toggle is later expected to be checked.
        Activity terms = next();
        click(terms, R.id.acceptButton);
        returnResult(edit, terms);

        // With both postal code and phone bad, this first press is expected to report only the
        // postal-code error; the phone error appears on the next press.
        click(edit, R.id.header_button_right);
        assertEquals(edit.getString(R.string.error_invalid_postal_code), errorOf(edit.findViewById(R.id.postalCodeInput)).toString());
        type(edit, R.id.postalCodeInput, "K1S 2M3");
        click(edit, R.id.header_button_right);
        assertEquals(edit.getString(R.string.error_invalid_phone), errorOf(edit.findViewById(R.id.phoneInput)).toString());
        type(edit, R.id.phoneInput, "613-555-0100");
        click(edit, R.id.header_button_right);
        // The screen finishes only after a save that passed validation.
        waitUntil(edit::isFinishing);

        Activity overview = openAccount(main);
        waitUntil(() -> texts(overview).contains("JT"));
        Activity again = openEdit(overview);
        // The birth date is compared in the app's own display format, so this check follows any
        // change to DateFormatters.
        assertTrue(texts(again).toString(), texts(again).containsAll(List.of("JT", "Jean", "Tremblay", "12 Bank Street",
                "Ottawa", "Ontario", "K1S 2M3", "613-555-0100", DateFormatters.INSTANCE.birthDate(LocalDate.of(1985, 6, 15)))));
        // Index 2 matches the colour picked with pickColor above.
        assertEquals(BadgeColor.COLORS[2], ((Badge) again.findViewById(R.id.accountBadge)).getHexCode());
        assertTrue(((Toggle) again.findViewById(R.id.communicationsOptInToggle)).isChecked());
        assertTrue(((Toggle) again.findViewById(R.id.rewardsProgramOptInToggle)).isChecked());
    }

    @Test
    public void pushNotificationsCanBeTurnedOffAndOnAgain() {
        Activity account = openAccount();
        PushNotificationRepository push = component().notificationRepository();
        String signInDevice = push.getDeviceKey();
        Activity edit = openEdit(account);
        Toggle toggle = edit.findViewById(R.id.pushNotificationsToggle);
        assertTrue(toggle.isChecked());
        updateDevice(signInDevice); // showing the screen leaves the sign-in device subscribed

        toggle(edit, R.id.pushNotificationsToggle);
        // Turning notifications off clears the stored device key, and the old key must then make
        // the blocking update throw.
        waitUntil(() -> push.getDeviceKey() == null);
        assertThrows(RuntimeException.class, () -> updateDevice(signInDevice));

        toggle(edit, R.id.pushNotificationsToggle);
        waitUntil(() -> push.getDeviceKey() != null);
        // Turning them on again stores a new key, which the API must accept.
        updateDevice(push.getDeviceKey());
        assertTrue(push.areNotificationsEnabled());
    }

    /** The stand-in answers 404 for a device it does not have. */
    private static void updateDevice(String key) {
        // Blocks on the first emission, so an error answer surfaces here as a thrown exception.
        component().notificationApi().update(key, new DeviceRequest("token")).toBlocking().first();
    }

    private static void toggle(Activity activity, int id) {
        activity.findViewById(id).findViewById(R.id.toggle_button).performClick();
        // Idling the main looper runs the work posted by the click before the caller checks any
        // state.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
