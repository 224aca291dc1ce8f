/*
 * Exercises the rewards tab through the app's real screens and API client against the backend. It
 * covers joining through the program opt-in and its terms, linking a card by number, and refusals
 * for a wrong length or check digit. It also covers the transaction history, removing and
 * relinking a card, reading the terms as a member, and two screens opened only by explicit
 * intents. Each test starts from RewardsHost, which signs in with G1001 as the preferred pharmacy.
 * Tests check the displayed texts and also stored state through component(), such as the card
 * repository or the loyalty API.
 */
package co.renrorio.mckesson.presentation.screen.connected.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import co.renrorio.mckesson.data.model.loyalty.Reward;
import co.renrorio.mckesson.data.model.loyalty.RewardDetail;
import co.renrorio.mckesson.presentation.screen.connected.rewards.about.AboutRewardsActivity;

import com.guardianpharmacy.android.R;

import org.junit.Test;
import org.parceler.Parcels;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.List;

/** The rewards tab and the two reward screens nothing starts, against the backend stand-in. */
public class RewardsTest extends RewardsHost {

    /** Edit's program opt-in opens the terms; accepted and saved, the tab shows the new card. */
    @Test
    public void joiningAfterTheTermsShowsPointsProgressAndBarcode() {
        Activity main = rewardsTab();
        assertEquals(View.VISIBLE, main.findViewById(R.id.joinProgramLayout).getVisibility());
        Activity edit = editAccount(main);
        // The opt-in sits inside a toggle row. Clicking that row's inner toggle button starts the
        // terms screen.
        edit.findViewById(R.id.rewardsProgramOptInToggle).findViewById(R.id.toggle_button).performClick();
        Activity terms = next();
        waitUntil(() -> texts(terms).toString().contains("Members earn points"));
        terms.findViewById(R.id.acceptButton).performClick();
        assertTrue(terms.isFinishing());
        // Robolectric does not route a finished activity's result back to its caller. The terms
        // screen's result code is therefore delivered to the edit screen here, against the intent
        // the edit screen started.
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, shadowOf(terms).getResultCode(), null);
        edit.findViewById(R.id.header_button_right).performClick();
        waitUntil(edit::isFinishing);

        main.findViewById(R.id.rewardsTabButton).performClick();
        waitForSummary(main);
        // A new member's card number is issued by the backend, so the test reads it back from the
        // card repository instead of fixing it in advance. The number has 11 digits.
        String number = component().cardRepository().get().getNumber();
        assertEquals(11, number.length());
        List<String> summary = texts(main.findViewById(R.id.rewardsInProgramLayout));
        // A new card has 0 points, so 5000 points remain to the first voucher. With the seeded
        // card's 350 points, the same line reads 4650.
        assertEquals(List.of("0", "5000 points to your next voucher"), summary.subList(1, 3));
        // Only the first four digits are compared, because the rest of the displayed number
        // depends on the number that was issued.
        assertTrue(summary.get(0), summary.get(0).startsWith("Card " + number.substring(0, 4) + " "));
        assertEquals(0, ((ProgressBar) main.findViewById(R.id.pointsProgressBar)).getProgress());
        assertNotNull(((ImageView) main.findViewById(R.id.barcode)).getDrawable());
    }

    /** The seeded card's number links it; its points, progress and check digit show. */
    @Test
    public void linkingACardNumberShowsItsPoints() {
        Activity main = withSeededCard();
        assertEquals(View.VISIBLE, main.findViewById(R.id.rewardsInProgramLayout).getVisibility());
        // The seeded 11-digit number is shown as twelve digits in groups of four.
        assertEquals(List.of("Card 6012 3456 7897", "350", "4650 points to your next voucher", "Rewards history"),
                texts(main.findViewById(R.id.rewardsInProgramLayout)));
        // The progress bar's value equals the point balance: 350 here, and 0 for a new card.
        assertEquals(350, ((ProgressBar) main.findViewById(R.id.pointsProgressBar)).getProgress());
        assertNotNull(((ImageView) main.findViewById(R.id.barcode)).getDrawable());
    }

    @Test
    public void aCardNumberOfTheWrongLengthIsRefused() {
        Activity main = rewardsTab();
        addCard(main, "6012345678");
        // Ten digits fail the app's own length check, which accepts only 11 or 12 digits. No card
        // is stored, and the join page stays.
        assertEquals(List.of("Rewards", "A card number has 11 or 12 digits."), dialogTexts().subList(0, 2));
        assertNull(component().cardRepository().get());
        assertEquals(View.VISIBLE, main.findViewById(R.id.joinProgramLayout).getVisibility());
    }

    /** The stand-in refuses a 12-digit number whose last digit is not its UPC-A check digit, and links nothing. */
    @Test
    public void aCardNumberWithAWrongCheckDigitIsRefused() {
        Activity main = rewardsTab();
        addCard(main, "036000291453");
        // A 12-digit number passes the app's length check and reaches the backend, whose refusal
        // arrives asynchronously, so the test waits for it.
        waitUntil(() -> dialogTexts().contains("The card number's check digit is wrong."));
        // The profile is read straight from the loyalty API for G1001 to show that the backend
        // stored no card.
        assertNull(component().loyaltyApi().getLoyaltyProfile("G1001").toBlocking().first().getBody().getCard());
    }

    /** The history lists the card's transactions with their date, pharmacy, total and points. */
    @Test
    public void theHistoryListsTheCardsTransactions() {
        Activity main = withSeededCard();
        main.findViewById(R.id.rewardsHistoryButton).performClick();
        Activity history = next();
        RecyclerView list = history.findViewById(R.id.recyclerView);
        // The list fills asynchronously. Until the adapter exists and has rows, its texts would be
        // empty.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // the seed's first transaction: five days ago at 15:20 UTC, shown on the device's day
        String date = DateTimeFormatter.ofPattern("MMM dd, yyyy").format(LocalDate.now(ZoneOffset.UTC).minusDays(5)
                .atTime(15, 20).atOffset(ZoneOffset.UTC).atZoneSameInstant(ZoneId.systemDefault()));
        // containsAll ignores order, so only the presence of each text is checked. The failure
        // message prints every text on the screen.
        assertTrue(texts(history).toString(), texts(history).containsAll(List.of(date,
                "Guardian Pharmacy Glebe", "$42.17", "Transaction 88231", "+ 120 points", "Guardian Pharmacy Westboro")));
    }

    /** Edit's rewards card entry removes the card and returns to the join page, where another is linked. */
    @Test
    public void removingTheCardLetsAnotherBeLinked() {
        Activity main = withSeededCard();
        Activity edit = editAccount(main);
        // The rewards card section becomes visible only once the account's card has loaded, so the
        // test waits before tapping it.
        waitUntil(() -> edit.findViewById(R.id.editRewardsCardSection).getVisibility() == View.VISIBLE);
        edit.findViewById(R.id.editRewardsCardInput).performClick();
        Activity rewards = next();
        waitUntil(() -> rewards.findViewById(R.id.joinProgramLayout) != null);
        // Tapping the entry removes the card: the repository is already empty when the rewards
        // screen appears.
        assertNull(component().cardRepository().get());
        assertEquals(View.VISIBLE, rewards.findViewById(R.id.joinProgramLayout).getVisibility());
        addCard(rewards, "61234567890");
        waitForSummary(rewards);
        // The second number is shown in its twelve-digit form, which shows that the new card
        // replaced the first.
        assertEquals("Card 6123 4567 8907", texts(rewards.findViewById(R.id.rewardsInProgramLayout)).get(0));
    }

    /** A member reads the program terms from More; there is nothing to accept there. */
    @Test
    public void aMemberReadsTheProgramTermsFromMoreOptions() {
        // rewardsTab(true) opts in through the API before opening the tab, so the person is
        // already a member.
        Activity main = rewardsTab(true);
        main.findViewById(R.id.moreTabButton).performClick();
        waitUntil(() -> main.findViewById(R.id.more_options_loyalty_terms_button) != null);
        main.findViewById(R.id.more_options_loyalty_terms_button).performClick();
        Activity terms = next();
        waitUntil(() -> texts(terms).toString().contains("Members earn points"));
        // isShown is false when the button or any of its parents is not visible.
        assertFalse(terms.findViewById(R.id.acceptButton).isShown());
    }

    /** Nothing in the app starts these two: started by an intent naming them, they show their content. */
    @Test
    public void rewardDetailsAndAboutRewardsShowTheirContent() {
        Reward reward = new Reward(501, "2026-01-01T00:00:00Z", new RewardDetail(77, "Double points on vitamins",
                "Earn <b>twice</b> the points.", "2026-01-01T00:00:00Z", backend.baseUrl() + "images/reward-77.png", "2026-02-01T00:00:00Z"));
        Activity details = start(new Intent(RuntimeEnvironment.getApplication(), RewardDetailsActivity.class)
                .putExtra("reward", Parcels.wrap(reward)));
        // The description's HTML is rendered, so "Earn <b>twice</b> the points." is displayed
        // without the tags as "Earn twice the points.".
        assertEquals(List.of("Double points on vitamins", "Earn twice the points."), texts(details));
        Activity about = start(new Intent(RuntimeEnvironment.getApplication(), AboutRewardsActivity.class));
        assertEquals("About rewards", texts(about).get(0));
    }
}
