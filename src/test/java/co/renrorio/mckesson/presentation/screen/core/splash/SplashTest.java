/*
 * Covers the intro carousel. Three Next presses reach the page with the sign-in and sign-up
 * buttons; Create account leads to RegisterActivity, and Sign in first goes through the terms of
 * use, whose acceptance is recorded before LoginActivity opens. The second test moves the main
 * looper's clock forward to check the automatic paging.
 */
package co.renrorio.mckesson.presentation.screen.core.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import co.renrorio.mckesson.presentation.screen.SignInHost;
import co.renrorio.mckesson.presentation.screen.core.login.LoginActivity;
import co.renrorio.mckesson.presentation.screen.core.terms.TermsAgreementActivity;

import com.guardianpharmacy.android.R;

import org.junit.Test;

import java.time.Duration;
import java.util.Arrays;

/** The intro carousel and its two buttons; the terms of use read and accepted before signing in. */
public class SplashTest extends SignInHost {

    @Test
    public void theCarouselLeadsToAccountCreationAndToSignInAfterTheTerms() {
        launch();
        Activity splash = next();
        // Three Next presses take the pager from page 0 to page 3, where both buttons show.
        for (int page = 0; page < 3; page++) {
            click(splash, R.id.splash_next);
        }
        assertTrue(texts(splash).containsAll(Arrays.asList(
                splash.getString(R.string.label_sign_in), splash.getString(R.string.sign_up))));
        click(splash, R.id.splash_create_account);
        assertEquals("RegisterActivity", nextScreen());

        click(splash, R.id.splash_sign_in);
        Activity terms = next();
        assertEquals(TermsAgreementActivity.class, terms.getClass());
        waitUntil(() -> texts(terms).toString().contains("These terms govern"));
        click(terms, R.id.terms_of_use_agree);
        returnResult(splash, terms);
        assertEquals(LoginActivity.class, next().getClass());
        assertTrue(component().termsOfUsePreferencesRepository().hasAcceptedOnce());
    }

    @Test
    public void theCarouselMovesOnByItselfEveryFiveSeconds() {
        launch();
        Activity splash = next();
        ViewPager pager = splash.findViewById(R.id.splash_view_pager);
        // Five seconds moves the pager one page, from 0 to 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, pager.getCurrentItem());
        // Ten more seconds give two more moves, reaching page 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(3, pager.getCurrentItem());
        // Another ten seconds leave it on page 3, so the carousel stops on its last page instead
        // of wrapping.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(3, pager.getCurrentItem());
    }
}
