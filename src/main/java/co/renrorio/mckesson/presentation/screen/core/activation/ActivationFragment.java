/*
 * Shows a three-page onboarding carousel with a dot indicator and a skip button, and closes the
 * activity when the user moves past the last page. onViewCreated attaches the presenter, builds
 * the pager and registers the skip handler. The inner page listener records the current page,
 * swaps the button text to done on the last page, and detects an extra swipe beyond the end. Skip
 * either advances one page or, on the last page, asks the presenter, which calls navigateBack to
 * finish the activity.
 */
package co.renrorio.mckesson.presentation.screen.core.activation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import co.renrorio.mckesson.presentation.internal.di.components.CoreComponent;
import co.renrorio.mckesson.presentation.view.carousel.CarouselAdapter;
import co.renrorio.mckesson.presentation.view.fragment.BaseFragment;

import com.google.common.collect.Lists;
import com.guardianpharmacy.android.R;

import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator;

public class ActivationFragment extends BaseFragment<CoreComponent, ActivationPresenter> implements ActivationView  {
    public static final String TAG = ActivationFragment.class.getSimpleName();

    @BindView(R.id.activation_view_pager) ViewPager viewPager;
    @BindView(R.id.activation_indicator) CircleIndicator indicator;
    @BindView(R.id.activation_skip) TextView skipButton;

    ActivationPresenter presenter;
    ActivationOnPageChangeListener onPageChangeListener;
    CarouselAdapter adapter;
    /**
     * Page count cached from the adapter; both skip handling and the page listener compare
     * positions against it.
     */
    int carouselSize;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_activation, container, false);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.onViewCreated(this);
        this.setupCarousel();
        this.onClick(R.id.activation_skip, this::onSkipClicked);
    }

    private void setupCarousel(){
        onPageChangeListener = new ActivationOnPageChangeListener();
        ArrayList<Integer> list = Lists.newArrayList(
                R.layout.view_activation_carousel_one,
                R.layout.view_activation_carousel_two,
                R.layout.view_activation_carousel_three);

        adapter = new CarouselAdapter(getActivity(), list);
        carouselSize = adapter.getCount();
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(onPageChangeListener);
        indicator.setViewPager(viewPager);
    }

    private void onSkipClicked() {
        // Example: with three pages, on page 1 nextPosition is 2 and the pager moves to the last
        // page; on page 2 nextPosition is 3, equal to carouselSize, so the presenter finishes the
        // screen.
        final int nextPosition = onPageChangeListener.getPosition() + 1;

        if (nextPosition == carouselSize ) {
            presenter.onSkipClicked();
        } else {
            viewPager.setCurrentItem(nextPosition);
        }
    }

    @Override public void navigateBack() {
        getActivity().finish();
    }

    @Override protected void inject(CoreComponent component) {
        component.inject(this);
    }

    @Override protected ActivationPresenter getPresenter() {
        return presenter;
    }

    private void setSkipText(int stringId) {
        skipButton.setText(stringId);
    }

    public class ActivationOnPageChangeListener implements ViewPager.OnPageChangeListener {
        private int position;

        /**
         * Counts consecutive settled scroll callbacks at the last page. The first one comes just
         * from landing there, so only a second one, from dragging against the end, counts as
         * swiping past it; any other callback resets the count to zero.
         */
        private int counterPageScroll;
        /**
         * Latches after the first navigateBack so that further callbacks do not finish the
         * activity again.
         */
        private boolean isLastPageSwiped;

        @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (position == carouselSize - 1 && positionOffset == 0 && !isLastPageSwiped) {
                if (counterPageScroll++ != 0) {
                    isLastPageSwiped = true;
                    navigateBack();
                }
            } else {
                counterPageScroll = 0;
            }
        }

        @Override public void onPageSelected(int position) {
            this.position = position;
            setSkipText(position + 1 == carouselSize ? R.string.activation_done : R.string.skip);
        }

        @Override public void onPageScrollStateChanged(int state) {}

        public final int getPosition() {
            return position;
        }
    }
}
