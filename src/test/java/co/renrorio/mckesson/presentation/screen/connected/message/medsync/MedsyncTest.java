/*
 * Covers MedSync as reached from the inbox. information signs in a linked user, opens the inbox,
 * presses the invitation's learn action and returns the screen this opens. One test checks the
 * HTML loaded into that screen's WebView. The other opens the enrolment form and checks that it is
 * prefilled with the user's first name and email. It then clears fields to trigger validation
 * errors, submits valid values, and expects a thanks screen and a confirmation message in the
 * backend inbox.
 */
package co.renrorio.mckesson.presentation.screen.connected.message.medsync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import co.renrorio.mckesson.presentation.screen.connected.ConnectedHost;
import co.renrorio.mckesson.presentation.screen.connected.message.medsync.info.MedsyncActivity;
import co.renrorio.mckesson.presentation.screen.connected.message.medsync.register.MedsyncRegisterActivity;
import co.renrorio.mckesson.presentation.view.widgets.element.Input;

import com.guardianpharmacy.android.R;

import org.junit.Test;

/** MedSync offered by the preferred pharmacy, read from its message, and the enrolment request. */
public class MedsyncTest extends ConnectedHost {

    private static final String INVITATION = "MedSync";

    /** The inbox, the invitation's action, and the information screen it opens. */
    private Activity information() {
        Activity main = signInLinked();
        openInbox(main, INVITATION);
        act(main, INVITATION, "Learn about MedSync");
        // next() returns the activity started by the tap, which is the information screen.
        return next();
    }

    @Test
    public void theInvitationShowsWhatMedsyncIs() {
        Activity info = information();
        assertEquals(MedsyncActivity.class, info.getClass());
        WebView page = info.findViewById(R.id.medsyncWebview);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("picked up on the same day each month"));
    }

    @Test
    public void anEnrolmentNeedsEveryFieldAndIsConfirmed() {
        Activity info = information();
        // The contact button leads from the information screen to the enrolment form.
        info.findViewById(R.id.medsyncContactButton).performClick();
        Activity form = next();
        assertEquals(MedsyncRegisterActivity.class, form.getClass());
        Input first = form.findViewById(R.id.firstNameTextView), email = form.findViewById(R.id.emailTextView);
        Input phone = form.findViewById(R.id.phoneTextView);
        assertEquals("Jane", first.getValue());
        assertEquals(EMAIL, email.getValue());

        // Clearing first name and email, with the phone not yet set by the test, leaves three
        // invalid fields at once.
        first.setValue("");
        email.setValue("");
        click(form, form.getString(R.string.confirm));
        assertEquals(form.getString(R.string.error_empty_first_name), errorOf(first).toString());
        // the format checks run after the empty checks, so their errors are the ones shown
        assertEquals(form.getString(R.string.error_invalid_email), errorOf(email).toString());
        // The phone shows the invalid-format error while it still holds whatever the form opened
        // with.
        assertEquals(form.getString(R.string.error_invalid_phone), errorOf(phone).toString());

        first.setValue("Jane");
        email.setValue(EMAIL);
        // With all three fields valid, Confirm goes through to the confirmation screen.
        phone.setValue("613-555-0142");
        click(form, form.getString(R.string.confirm));
        Activity confirmation = next();
        assertTrue(texts(confirmation).contains(confirmation.getString(R.string.label_thanks_your_pharmacy_will_contact_you_ab)));
        // The request also leaves a message in the user's inbox naming the preferred pharmacy.
        assertTrue(backend.inbox(EMAIL).contains("Your MedSync request was sent to Guardian Pharmacy Glebe"));
    }
}
