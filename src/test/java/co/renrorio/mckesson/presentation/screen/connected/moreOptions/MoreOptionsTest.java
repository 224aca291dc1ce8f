/*
 * Drives the more-options tab as a guest. moreOptions reaches it by launching the app, paging
 * through three splash pages, choosing sign-in and agreeing to the terms. It then launches again,
 * which opens the main screen, selects the more tab and waits for its buttons. open taps a button
 * and returns the next activity, and nextIntent reads the intents started for other apps.
 * installBrowser registers an activity that handles https view intents, so link buttons have a
 * target. The tests check the terms and privacy texts, the FAQ unfolding, the drug search and
 * monograph, the about contacts and the store link.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import co.renrorio.mckesson.presentation.AppHost;
import co.renrorio.mckesson.presentation.screen.connected.MainActivity;

import com.guardianpharmacy.android.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.List;

/** The more-options tab and the online store tab, as a guest. */
public class MoreOptionsTest extends AppHost {

    /** A guest: the terms accepted on the way to sign-in, then the app opened again, on the more-options tab. */
    private Activity moreOptions() {
        launch();
        Activity splash = next();
        // Three taps on next move the splash pager to the page with the sign-in button; the wait
        // below covers that button appearing.
        for (int page = 0; page < 3; page++) {
            splash.findViewById(R.id.splash_next).performClick();
        }
        waitUntil(() -> splash.findViewById(R.id.splash_sign_in) != null);
        splash.findViewById(R.id.splash_sign_in).performClick();
        Activity terms = next();
        waitUntil(() -> texts(terms).toString().contains("These terms govern"));
        // Agreeing to the terms lets the second launch go straight to the main screen as a guest.
        terms.findViewById(R.id.terms_of_use_agree).performClick();
        launch();
        Activity main = next();
        assertEquals(MainActivity.class, main.getClass());
        main.findViewById(R.id.moreTabButton).performClick();
        // The FAQ button appearing marks the tab's content as loaded.
        waitUntil(() -> main.findViewById(R.id.more_options_faq_button) != null);
        return main;
    }

    private static Activity open(Activity main, int button) {
        main.findViewById(button).performClick();
        return next();
    }

    private static Intent nextIntent() {
        // Reads and consumes the next intent the application started, including intents for other
        // apps, which Robolectric records but does not run.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The device's browser: an app that opens https links. */
    private static void installBrowser() {
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // The component exists only in the shadow package manager. Registering it gives https
        // intents an activity to resolve to.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.BrowserActivity");
        packages.addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        // The filter matches VIEW intents with the DEFAULT and BROWSABLE categories on https data,
        // which is what a link intent needs to resolve.
        filter.addDataScheme("https");
        packages.addIntentFilterForActivity(browser, filter);
    }

    @Test
    public void termsOfUseAndPrivacyPolicyShowTheirText() {
        Activity main = moreOptions();
        Activity terms = open(main, R.id.more_options_terms_use_button);
        // Each page should end up with exactly two texts, a title and a body; the wait lets the
        // body load.
        waitUntil(() -> texts(terms).size() == 2);
        assertEquals("Terms of use", texts(terms).get(0));
        // A body longer than 50 characters shows that real text was loaded into the page.
        assertTrue(texts(terms).get(1).length() > 50);
        Activity privacy = open(main, R.id.more_options_privacy_policy_button);
        waitUntil(() -> texts(privacy).size() == 2);
        assertEquals("Privacy policy", texts(privacy).get(0));
        assertTrue(texts(privacy).get(1).length() > 50);
    }

    /** The questions by group; a tap unfolds an answer. */
    @Test
    public void theFaqUnfoldsTheAnswerOfATappedQuestion() {
        Activity faq = open(moreOptions(), R.id.more_options_faq_button);
        waitUntil(() -> texts(faq).contains("How do I refill a prescription?"));
        // Before any tap, the list holds the screen title, a group heading and that group's
        // questions, in that order.
        assertEquals(List.of("FAQ", "Prescriptions", "How do I refill a prescription?", "Can I send a new prescription?"),
                texts(faq).subList(0, 4));
        ((View) find(faq.findViewById(R.id.faq_container), "How do I refill a prescription?").getParent()).performClick();
        assertEquals("How do I refill a prescription?", texts(faq).get(2));
        // After the tap, the answer sits right after its question at index 3, pushing the next
        // question down.
        assertTrue(texts(faq).get(3), texts(faq).get(3).startsWith("Open Prescriptions"));
    }

    /**
     * A search narrows the ingredients; an ingredient's content and format opens its monograph.
     * A row unfolded before a new search shows its new drug folded, and opens that drug.
     */
    @Test
    public void aSearchedIngredientOpensItsMonographByContentFormat() {
        Activity drugs = open(moreOptions(), R.id.more_options_drug_database_button);
        RecyclerView list = drugs.findViewById(R.id.drug_search_list);
        // Four ingredients are listed before any search.
        waitUntil(() -> list.getAdapter().getItemCount() == 4);
        EditText search = (EditText) ((ViewGroup) drugs.findViewById(R.id.header_search)).getChildAt(0);
        search.setText("gluco");
        // Searching for "gluco" narrows the list to a single row.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // This row is unfolded before the next search, so the row at position 0 is already
        // unfolded when the new result lands in it.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        search.setText("amox");
        waitUntil(() -> texts(list).contains("Amoxicillin (Amoxil)"));
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // The new drug's row shows folded: its tablet format text is not visible yet.
        assertFalse(texts(row).toString(), texts(row).contains("500 mg\nTablet"));
        row.performClick();
        waitUntil(() -> texts(row).contains("500 mg\nCapsule"));
        // The capsule format is tapped, not the tablet, so the monograph must show Capsule.
        find(row, "500 mg\nCapsule").performClick();
        Activity monograph = next();
        // More than three texts means the monograph's sections have loaded.
        waitUntil(() -> texts(monograph).size() > 3);
        assertEquals("Amoxicillin 500 mg", texts(monograph).get(0));
        assertTrue(texts(monograph).toString(), texts(monograph).containsAll(List.of("Capsule", "Uses", "Side effects")));
    }

    /** The version, then email, call and website each hand over to the device's app for it. */
    @Test
    public void aboutShowsTheVersionAndContactsUsByEmailPhoneAndWebsite() {
        installBrowser();
        Activity about = open(moreOptions(), R.id.more_options_about_button);
        // The first text is the build information string shown by the about screen.
        assertEquals("[code:216, name:3.7.1, commit:9138b5c0]", texts(about).get(0));
        about.findViewById(R.id.emailButton).performClick();
        // The email button starts a chooser, so the mail intent itself is the EXTRA_INTENT inside
        // the started one.
        Intent email = nextIntent().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals("support@pharmacy.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        about.findViewById(R.id.callButton).performClick();
        // The call button starts an intent carrying a tel: URI with the support number.
        assertEquals(Uri.parse("tel:18005550100"), nextIntent().getData());
        about.findViewById(R.id.linkButton).performClick();
        // installBrowser at the start of the test gives this https link an activity to resolve to.
        assertEquals(Uri.parse("https://pharmacy.example"), nextIntent().getData());
    }

    @Test
    public void theOnlineStoreTabOpensTheBrowser() {
        // The store button hands the store address to an outside VIEW intent instead of opening a
        // screen in the app.
        moreOptions().findViewById(R.id.wellWebViewButton).performClick();
        Intent store = nextIntent();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("https://store.example"), store.getData());
    }
}
