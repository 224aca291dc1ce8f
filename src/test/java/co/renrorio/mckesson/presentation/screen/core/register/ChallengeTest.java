/*
 * Registers as a person the backend's seed knows and answers the birth-date challenge through a
 * date picker. challenge() brings the wizard to that step. answer() turns the picker's wheels
 * relative to its starting date and presses Next. preferred() reads back the preferred pharmacy
 * from the account. A correct answer links the record, each wrong one costs a try, and the third
 * wrong one ends with the pharmacy chosen but unlinked.
 */
package co.renrorio.mckesson.presentation.screen.core.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.presentation.screen.core.register.complete.RegisterCompleteActivity;

import com.guardianpharmacy.android.R;

import org.junit.Test;

/**
 * The pharmacy knows Jane Tremblay (stand-in seed: birth date 1982-04-17 at G1001, 3 tries);
 * registering as her asks for her birth date before her pharmacy record is linked.
 */
public class ChallengeTest extends RegistrationHost {

    private Activity challenge() {
        Activity register = registerUpToStep4("Jane", "Tremblay", "jane.tremblay@example.com");
        waitUntil(() -> register.findViewById(R.id.challenge_birth_date) != null);
        return register;
    }

    /** Picks the date so many years, months and days after the picker's 1975-01-01, then Next. */
    private static void answer(Activity register, int years, int months, int days) {
        register.findViewById(R.id.challenge_birth_date).performClick();
        waitUntil(() -> true);
        turnDateWheels(years, months, days);
        pressNext(register);
    }

    private static PatientPharmacy preferred() {
        return component().accountProvider().provide().getPreferredPatientPharmacy();
    }

    @Test
    public void theRightBirthDateLinksThePharmacyRecord() {
        Activity register = challenge();
        assertTrue(texts(register).toString(), texts(register).containsAll(java.util.List.of("Verify your identity", "3 tries left")));
        // 7 years, 3 months and 16 days after 1975-01-01 is 1982-04-17, the seeded birth date.
        answer(register, 7, 3, 16);
        assertEquals(RegisterCompleteActivity.class, next().getClass());
        assertEquals("G1001", preferred().getPharmacy().getPharmacyKey());
        assertEquals("Linked", preferred().getStatusName());
    }

    @Test
    public void aWrongBirthDateLeavesTwoTries() {
        Activity register = challenge();
        // Leaving every wheel unturned answers 1975-01-01. That date is wrong and costs one of the
        // 3 tries.
        answer(register, 0, 0, 0);
        waitUntil(() -> dialogTexts().contains("That does not match our records. 2 tries left."));
        pressDialogOk();
        assertTrue(texts(register).toString(), texts(register).contains("2 tries left"));
    }

    @Test
    public void outOfTriesThePharmacyIsChosenWithoutTheRecord() {
        Activity register = challenge();
        // The first two answers are 1975-01-01 and 1975-01-02, both wrong. Each failure's dialog
        // is dismissed before the next answer.
        for (int i = 0; i < 2; i++) {
            answer(register, 0, 0, i);
            pressDialogOk();
        }
        // The third wrong date, 1975-01-03, uses the last try and brings the link-failed message
        // instead of a tries-left one.
        answer(register, 0, 0, 2);
        waitUntil(() -> dialogTexts().contains(register.getString(R.string.register_challenge_pharmacy_link_failed)));
        pressDialogOk();
        assertEquals(RegisterCompleteActivity.class, next().getClass());
        assertEquals("G1001", preferred().getPharmacy().getPharmacyKey());
        // The pharmacy stays preferred, but its status is Unlinked, unlike the Linked status that
        // follows a correct answer.
        assertEquals("Unlinked", preferred().getStatusName());
    }
}
