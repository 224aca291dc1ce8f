package co.renrorio.mckesson.presentation.screen.connected.rewards;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.api.account.request.AddPreferredPharmacyRequest;
import co.renrorio.mckesson.data.api.account.request.OptInRequest;
import co.renrorio.mckesson.presentation.AppHost;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.details.PharmacyDetailsFragment;

import com.guardianpharmacy.android.R;

/**
 * A signed-in person whose preferred pharmacy (G1001 in the stand-in's seed) runs the rewards
 * program, on the rewards tab of the main screen.
 */
public abstract class RewardsHost extends AppHost {

    protected static final String EMAIL = "jean@example.com";
    protected static final String PASSWORD = "secret12";

    protected Activity rewardsTab() {
        return rewardsTab(false);
    }

    /**
     * Signs in, sets G1001 (and, if asked, the program opt-in) through the app's API client, signs
     * in again so that the app reads the account anew, and opens the rewards tab.
     */
    protected Activity rewardsTab(boolean optedIn) {
        createAccount(EMAIL, PASSWORD);
        signIn(EMAIL, PASSWORD);
        AccountApi api = component().accountApi();
        api.setPreferredPharmacy(new AddPreferredPharmacyRequest("G1001")).toBlocking().first();
        if (optedIn) {
            api.updateOptInLoyalty(new OptInRequest(true)).toBlocking().first();
        }
        AppCompatActivity main = (AppCompatActivity) signIn(EMAIL, PASSWORD);
        // the home tab first shows the pharmacy, as a person sees it before tapping another tab
        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag(PharmacyDetailsFragment.Companion.getTAG()) != null);
        main.findViewById(R.id.rewardsTabButton).performClick();
        waitUntil(() -> main.findViewById(R.id.joinProgramLayout) != null);
        return main;
    }

    /** Types the card number on the join page and presses "Add card". */
    protected static void addCard(Activity main, String number) {
        ((EditText) main.findViewById(R.id.cardNumber)).setText(number);
        main.findViewById(R.id.signInButton).performClick();
    }

    /** Waits for the card's summary on the rewards tab. */
    protected static void waitForSummary(Activity main) {
        waitUntil(() -> main.findViewById(R.id.currentBalanceView) != null
                && ((TextView) main.findViewById(R.id.currentBalanceView)).length() > 0);
    }

    /** The rewards tab with the stand-in's seeded card (60123456789, 350 points) linked. */
    protected Activity withSeededCard() {
        Activity main = rewardsTab();
        addCard(main, "60123456789");
        waitForSummary(main);
        return main;
    }

    /** More, then Account, then Edit: the edit screen with the account loaded. */
    protected static Activity editAccount(Activity main) {
        main.findViewById(R.id.moreTabButton).performClick();
        waitUntil(() -> main.findViewById(R.id.more_options_account_button) != null);
        main.findViewById(R.id.more_options_account_button).performClick();
        Activity account = next();
        waitUntil(() -> account.findViewById(R.id.account_edit_account) != null);
        account.findViewById(R.id.account_edit_account).performClick();
        Activity edit = next();
        waitUntil(() -> texts(edit).contains(EMAIL));
        return edit;
    }
}
