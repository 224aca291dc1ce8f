/*
 * Checks how the main screen picks its tab and how it shows the unread message count. openLink
 * resolves a browser link to the activity the manifest declares for it and starts that activity.
 * The shown helper reads the fragment in the main container, and assertTab waits for it and then
 * checks the matching radio button. For counts, drawn records the text a tab draws on a canvas,
 * and launcherBadge reads the last badge broadcast the app sent. Each test signs in through
 * ConnectedHost or AppHost helpers and waits, because screens and counts update asynchronously.
 */
package co.renrorio.mckesson.presentation.screen.connected;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import co.renrorio.mckesson.presentation.navigation.Henson;
import co.renrorio.mckesson.presentation.screen.anonymous.AnonymousFragment;
import co.renrorio.mckesson.presentation.screen.connected.account.AccountFragment;
import co.renrorio.mckesson.presentation.screen.connected.prescription.PrescriptionsFragment;
import co.renrorio.mckesson.presentation.screen.connected.rewards.RewardsFragment;

import com.guardianpharmacy.android.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.ArrayList;
import java.util.List;

/** The main screen's tabs reached from a link, and the unread count on them and on the launcher icon. */
public class MainTabsTest extends ConnectedHost {

    /** A dynamic link tapped in a browser: the activity the package manager resolves for it, started. */
    private static Activity openLink(String path) {
        // The app path travels in the link query parameter of the outer link URL.
        // CATEGORY_BROWSABLE limits matches to activities that accept links from a browser.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://links.pharmacy.example/?link=https://pharmacy.example" + path))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolving through the package manager uses the intent filters actually declared, so the
        // test fails if the link is not routed to an activity.
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0).activityInfo;
        // Making the intent explicit starts exactly the resolved activity, and the link data stays
        // on the intent.
        return start(view.setClassName(info.packageName, info.name));
    }

    private static Fragment shown(Activity main) {
        // The fragment in the container is the tab's screen; the radio button is checked
        // separately.
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.main_activity_fragment_container);
    }

    private static void assertTab(Activity main, Class<? extends Fragment> screen, int tab) {
        // Fragment transactions run later, so wait for the expected fragment class before checking
        // that the tab bar agrees.
        waitUntil(() -> screen.isInstance(shown(main)));
        assertTrue(((RadioButton) main.findViewById(tab)).isChecked());
    }

    @Test
    public void linksSwitchToTheirTabAndAreKeptAcrossSignIn() {
        Activity guest = openLink("/prescriptions");
        // Signed out, the prescriptions link selects the prescriptions tab but shows the guest
        // fragment there.
        assertTab(guest, AnonymousFragment.class, R.id.prescriptionsTabButton);

        // After sign-in, the earlier link still applies: the prescriptions tab opens with the
        // signed-in fragment, not the default tab.
        assertTab(signInLinked(), PrescriptionsFragment.class, R.id.prescriptionsTabButton);
        // While signed in, a new link switches straight to its own tab.
        assertTab(openLink("/rewards"), RewardsFragment.class, R.id.rewardsTabButton);
    }

    @Test
    public void theAccountLinkShowsTheAccountAloneAndOnlyOnce() {
        createAccount(EMAIL, PASSWORD);
        signIn(EMAIL, PASSWORD);
        Activity linked = openLink("/account");
        assertTab(linked, AccountFragment.class, R.id.moreTabButton);
        // the account screen is on top and opaque: the screens added under it do not show through
        ViewGroup container = linked.findViewById(R.id.main_activity_fragment_container);
        // The last child of the container is drawn on top of the others.
        View top = container.getChildAt(container.getChildCount() - 1);
        assertEquals(shown(linked).getView(), top);
        // An opaque background means the fragments added underneath cannot show through.
        assertEquals(PixelFormat.OPAQUE, top.getBackground().getOpacity());

        // a later start with no link (a notification tap) opens the default tab
        Activity plain = start(Henson.with(linked).gotoMainActivity().build());
        waitUntil(() -> shown(plain) != null);
        // With no link, the pharmacy tab is the one selected.
        assertTrue(((RadioButton) plain.findViewById(R.id.pharmacyTabButton)).isChecked());
    }

    /** The text the tab draws over its icon (the badge), as a canvas records it. */
    private static List<String> drawn(View tab) {
        // Drawing onto a bitmap of the tab's size lets Robolectric's shadow canvas record every
        // drawText call.
        Canvas canvas = new Canvas(Bitmap.createBitmap(tab.getWidth(), tab.getHeight(), Bitmap.Config.ARGB_8888));
        tab.draw(canvas);
        ShadowCanvas shadow = shadowOf(canvas);
        List<String> texts = new ArrayList<>();
        // The recorded texts are kept in drawing order; the badge number is one of them.
        for (int i = 0; i < shadow.getTextHistoryCount(); i++) {
            texts.add(shadow.getDrawnTextEvent(i).text);
        }
        return texts;
    }

    /** The count the launcher was last sent for the app's icon. */
    private static int launcherBadge() {
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Scanning from the newest broadcast means the latest count wins, for example 1 then 0
        // gives 0.
        for (int i = sent.size() - 1; i >= 0; i--) {
            if ("android.intent.action.BADGE_COUNT_UPDATE".equals(sent.get(i).getAction())) {
                return sent.get(i).getIntExtra("badge_count", -1);
            }
        }
        // -1 means no badge broadcast was sent, which stays distinct from a real count of 0.
        return -1;
    }

    @Test
    public void theUnreadCountIsOnTheTabAndTheLauncherIcon() {
        // the device's launcher takes icon counts
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // The shadow package manager gets a package with a receiver for the badge-update action,
        // so a lookup of receivers for that action finds one.
        ComponentName launcher = new ComponentName("fr.neamar.kiss", "fr.neamar.kiss.BadgeReceiver");
        pm.addPackage(launcher.getPackageName());
        pm.addReceiverIfNotPresent(launcher);
        pm.addIntentFilterForReceiver(launcher, new IntentFilter("android.intent.action.BADGE_COUNT_UPDATE"));

        // The test backend welcomes a new account with one message, so one message is unread after
        // sign-in.
        createAccount("jean@example.com", PASSWORD);   // the stand-in welcomes a new account
        Activity main = signIn("jean@example.com", PASSWORD);
        View tab = main.findViewById(R.id.notificationsTabButton);
        waitUntil(() -> drawn(tab).contains("1"));
        assertEquals(1, launcherBadge());

        openInbox(main, "Welcome, Jean!");
        // Opening the message list marks the welcome message read; wait until the repository count
        // for this account reaches 0.
        waitUntil(() -> component().messageRepository().getUnreadCount(component().accountProvider().provide().getKey()) == 0);
        main.findViewById(R.id.pharmacyTabButton).performClick();
        waitUntil(() -> !drawn(tab).contains("1"));
        // Expect exactly 0, not -1: a fresh broadcast with a zero count must have been sent.
        assertEquals(0, launcherBadge());
    }
}
