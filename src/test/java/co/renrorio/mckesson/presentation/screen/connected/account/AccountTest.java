/*
 * Drives the account overview through the UI in two scenarios. One signs in, adds a linked patient
 * through the patient API, opens the account screen, and checks the names and family labels shown
 * along with the sections that stay hidden. The other deletes the account from the overview and
 * confirms the dialog. It then checks that the sign-in screen follows and that the email no longer
 * validates.
 */
package co.renrorio.mckesson.presentation.screen.connected.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import co.renrorio.mckesson.data.api.patient.request.UpdatePatientRequest;
import co.renrorio.mckesson.presentation.screen.core.login.LoginActivity;

import com.guardianpharmacy.android.R;

import org.junit.Test;

import java.util.List;

/** The account overview (AccountFragment, AccountPresenter) and deleting the account. */
public class AccountTest extends AccountHost {

    @Test
    public void theOverviewShowsTheAccountAndItsFamily() {
        createAccount(EMAIL, PASSWORD);
        Activity main = signIn(EMAIL, PASSWORD);
        // The linked patient is added straight through the API and blocked on with
        // toBlocking().first(), so it exists before the overview loads; its nickname Mimi is what
        // the wait below watches for.
        component().patientApi().addLinkedPatient(new UpdatePatientRequest("Mimi", "#3F51B5", "Emilie", "Tester", null))
                .toBlocking().first();
        Activity account = openAccount(main);
        // the stored account is shown at once, and the one the stand-in sends replaces it
        waitUntil(() -> texts(account).contains("Mimi"));
        assertTrue(texts(account).toString(), texts(account).containsAll(List.of("Jean",
                account.getString(R.string.label_family_members), account.getString(R.string.label_add_a_family_member))));
        // For a signed-in account both the anonymous panel and the tax-receipt button must be
        // GONE; INVISIBLE would fail these checks.
        assertEquals(View.GONE, account.findViewById(R.id.account_anonymous).getVisibility());
        assertEquals(View.GONE, account.findViewById(R.id.tax_receipt_button).getVisibility());
    }

    @Test
    public void deletingTheAccountLeadsToTheSignInScreen() {
        Activity account = openAccount();
        click(account, R.id.delete_account_button);
        assertTrue(dialogTexts().contains(account.getString(R.string.account_edit_delete_account_alert_body)));
        pressDialogButton(account.getString(R.string.account_edit_delete_account_alert_confirm));
        // next() gives the screen started after the confirm press, which must be the sign-in
        // screen.
        assertEquals(LoginActivity.class, next().getClass());
        // the stand-in no longer knows the address
        assertThrows(RuntimeException.class, () -> component().accountApi().validateEmail(EMAIL).toBlocking().first());
    }
}
