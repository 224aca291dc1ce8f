/*
 * Runs the start screen as a four-page carousel that moves forward on its own every five seconds,
 * and shows the sign-in and sign-up fragment on the last page. onCreate fills the ViewPager from
 * SplashScreenProvider and starts the first timer. Each timer fires a simulated click on the next
 * button, which moves the pager forward one page. Each page change cancels the pending timer, logs
 * the page with the event tracker and starts a new timer, except on the last page. Activity
 * results are passed on to SplashFragment, which handles the terms agreement result.
 */
package co.renrorio.mckesson.presentation.screen.core.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent;
import co.renrorio.mckesson.presentation.internal.di.components.CoreComponent;
import co.renrorio.mckesson.presentation.internal.di.components.DaggerCoreComponent;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule;
import co.renrorio.mckesson.presentation.tracking.EventTracker;
import co.renrorio.mckesson.presentation.view.activity.BaseActivity;
import co.renrorio.mckesson.presentation.view.carousel.CarouselAdapter;

import com.guardianpharmacy.android.R;

import me.relex.circleindicator.CircleIndicator;

public class SplashActivity extends BaseActivity<CoreComponent> {

    /**
     * Tied to the main looper so that delayed carousel steps run on the UI thread, where the views
     * may be touched.
     */
    final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Set through SplashActivity_MembersInjector and used to log each carousel page and the end of
     * the carousel.
     */
    EventTracker eventTracker;

    @BindView(R.id.splash_view_pager)
    ViewPager carousel;
    @BindView(R.id.splash_indicator)
    CircleIndicator indicator;
    @BindView(R.id.splash_next)
    TextView nextButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SplashScreenProvider provider = new SplashScreenProvider();
        carousel.setAdapter(new CarouselAdapter(this, provider.getScreens()));
        // Setting the limit to the page count keeps every carousel page in memory, so swiping back
        // never rebuilds a page.
        carousel.setOffscreenPageLimit(provider.size());
        carousel.addOnPageChangeListener(pageChangeListener);
        indicator.setViewPager(carousel);
        nextButton.setOnClickListener(this::onNextClick);
        // Starts the first automatic step; onPageSelected restarts the timer after each later page
        // change.
        nextCarouselAfterTime(5_000);
    }

    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int index) {
            Fragment splashFragment = findFragmentByTag(SplashFragment.TAG);
            // Clears every pending callback on the handler, so a manual swipe or click never
            // leaves two timers running.
            handler.removeCallbacksAndMessages(null);
            switch (index) {
                case 0:
                    if (splashFragment != null) {
                        getSupportFragmentManager().beginTransaction().hide(splashFragment).commit();
                    }
                    nextButton.setVisibility(View.VISIBLE);
                    // Pages 0 to 2 all hide the sign-in fragment in case the user swiped back from
                    // the last page, show the next button and restart the timer.
                    nextCarouselAfterTime(5_000); // next after 5s
                    eventTracker.trackScreen("SplashScreen1");
                    break;
                case 1:
                    if (splashFragment != null) {
                        getSupportFragmentManager().beginTransaction().hide(splashFragment).commit();
                    }
                    nextButton.setVisibility(View.VISIBLE);
                    nextCarouselAfterTime(5_000); // next after 5s
                    eventTracker.trackScreen("SplashScreen2");
                    break;
                case 2:
                    if (splashFragment != null) {
                        getSupportFragmentManager().beginTransaction().hide(splashFragment).commit();
                    }
                    nextButton.setVisibility(View.VISIBLE);
                    nextCarouselAfterTime(5_000); // next after 5s
                    eventTracker.trackScreen("SplashScreen3");
                    break;
                // Index 3 is the logo page, placed last by SplashScreenProvider, so this case ends
                // the carousel. It adds the fragment on the first visit and only shows it again on
                // later visits. No timer is posted here, so the automatic stepping stops.
                case 3:
                    eventTracker.trackScreen("SplashScreen4");
                    eventTracker.trackEvent("splashScreenFinished");
                    if (splashFragment == null) {
                        SplashFragment fragment = new SplashFragment();

                        addFragment(R.id.splash_activity_fragment_container, fragment, SplashFragment.TAG, false, true);
                    } else {
                        getSupportFragmentManager().beginTransaction().show(splashFragment).commit();
                    }
                    // INVISIBLE rather than GONE keeps the layout space of the button.
                    nextButton.setVisibility(View.INVISIBLE);
                    break;
                default:
            }
        }
    };

    /**
     * Moves the carousel to the next page.
     *
     * @param view the clicked view
     */
    private void onNextClick(View view) {
        // Moves the pager forward by one page from its current item; both the button and the timer
        // come through here.
        int currentItem = carousel.getCurrentItem();
        // Returns early only when the current index equals the pager's child view count.
        if (currentItem == carousel.getChildCount()) {
            return;
        }
        carousel.setCurrentItem(currentItem + 1);
    }

    private void nextCarouselAfterTime(int time) {
        handler.postDelayed(() -> {
            // The view binding sets nextButton to null on unbind, so a timer that fires after that
            // does nothing.
            if (nextButton == null) {
                return;
            }
            // Goes through the click listener, so an automatic step and a tap take the same path
            // through onNextClick.
            nextButton.callOnClick();
        }, time);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_splash;
    }

    @Override
    protected CoreComponent createComponent(ApplicationComponent appComponent, ActivityModule activityModule) {
        // Builds the activity's CoreComponent from the application component and this activity's
        // module.
        return DaggerCoreComponent.builder().applicationComponent(appComponent).activityModule(activityModule).build();
    }

    @Override
    protected void inject(ApplicationComponent component) {
        component.inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes every result on to the splash fragment without calling super. The fragment reacts
        // only to request code 1 with RESULT_OK.
        Fragment splashFragment = findFragmentByTag(SplashFragment.TAG);
        splashFragment.onActivityResult(requestCode, resultCode, data);
    }
}
