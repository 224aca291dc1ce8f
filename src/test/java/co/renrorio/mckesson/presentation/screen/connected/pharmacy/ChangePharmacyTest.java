package co.renrorio.mckesson.presentation.screen.connected.pharmacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Instrumentation;

import co.renrorio.mckesson.data.api.account.request.AddPreferredPharmacyRequest;
import co.renrorio.mckesson.data.api.patient.request.UpdatePatientRequest;
import co.renrorio.mckesson.presentation.screen.connected.account.changePharmacy.ChangePharmacyActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.threeten.bp.LocalDate;

import java.util.List;

/** The preferred pharmacy, chosen on the pharmacy tab or changed from the account, with a warning. */
public class ChangePharmacyTest extends PharmacyHost {

    @Test
    public void withoutAPharmacyThePharmacyTabLeadsToChoosingOne() {
        Activity main = signedIn();
        waitUntil(() -> texts(main).contains("You have not chosen a pharmacy yet."));
        tap(main.getWindow().getDecorView(), "Find a pharmacy");
        Activity change = next();
        assertEquals(ChangePharmacyActivity.class, change.getClass());
        choose(change, "Guardian Pharmacy Westboro");   // no warning: there was no pharmacy
        assertEquals("Guardian Pharmacy Westboro", component().accountProvider().provide().getPreferredPatientPharmacy().getPharmacy().getName());

        // back on the main screen, the pharmacy tab shows it
        waitUntil(change::isFinishing);
        Instrumentation system = new Instrumentation();
        system.callActivityOnPause(main);
        system.callActivityOnStop(main);
        system.callActivityOnRestart(main);
        system.callActivityOnStart(main);
        system.callActivityOnResume(main);
        tap(main.getWindow().getDecorView(), "More");
        tap(main.getWindow().getDecorView(), "Pharmacy");
        waitUntil(() -> texts(main).contains("Phone: (613) 555-0120"));
    }

    @Test
    public void changingMyPharmacyOrAFamilyMembersWarnsFirst() {
        Activity main = signedIn();
        component().accountApi().setPreferredPharmacy(new AddPreferredPharmacyRequest("G1001")).toBlocking().first();
        String lou = component().patientApi().addLinkedPatient(new UpdatePatientRequest("Lou", "#3F51B5", "Lou", "Tester",
                LocalDate.of(2015, 3, 9))).toBlocking().first().getBody().getPatientKey();
        component().patientApi().setPatientPreferredPharmacy(lou, new AddPreferredPharmacyRequest("G1001")).toBlocking().first();
        tap(main.getWindow().getDecorView(), "More");
        tap(main.getWindow().getDecorView(), "Account");
        Activity account = next();
        waitUntil(() -> texts(account).contains("Lou"));

        // for me, from my account's details
        tap(account.getWindow().getDecorView(), "Edit account");
        changeGlebeToWestboro(next());

        // for a family member, from theirs
        tap(account.getWindow().getDecorView(), "Lou");
        changeGlebeToWestboro(next());
        assertEquals("Guardian Pharmacy Westboro", component().accountProvider().provide().getPatient(lou).get()
                .getPreferredPatientPharmacy().getPharmacy().getName());
    }

    /** On a details screen that shows Glebe: its row, Westboro chosen, and the screen then shows Westboro. */
    private void changeGlebeToWestboro(Activity details) {
        waitUntil(() -> texts(details).contains("Guardian Pharmacy Glebe"));
        tap(details.getWindow().getDecorView(), "Guardian Pharmacy Glebe");
        Activity change = next();
        choose(change, "Guardian Pharmacy Westboro");
        returnResult(details, change);
        assertTrue(texts(details).contains("Guardian Pharmacy Westboro"));
    }

    /** Picks the pharmacy in the list (location refused) and goes on; a warning, if any, is accepted. */
    private void choose(Activity change, String pharmacy) {
        answerPermission(change, false);
        waitUntil(() -> texts(change).contains(pharmacy));
        settle();   // the current pharmacy, if any, is selected first
        tap(change.getWindow().getDecorView(), pharmacy);
        settle();
        tap(change.getWindow().getDecorView(), "Next");
        waitUntil(() -> change.isFinishing() || !dialogTexts().isEmpty());
        if (!change.isFinishing()) {
            assertEquals(List.of("Warning", "Your prescriptions will move to the new pharmacy. Continue?", "Cancel", "OK"), dialogTexts());
            tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Cancel");   // second thoughts: nothing changes
            assertFalse(change.isFinishing());
            tap(change.getWindow().getDecorView(), "Next");
            tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
            waitUntil(change::isFinishing);
        }
    }
}
