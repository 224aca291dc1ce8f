/*
 * Supplies the ordered list of carousel page layouts that SplashActivity shows.
 */
package co.renrorio.mckesson.presentation.screen.core.splash;

import com.google.common.collect.Lists;
import com.guardianpharmacy.android.R;

import java.util.List;

public class SplashScreenProvider {

    private int logo = R.layout.view_splash_carousel_logo;

    private int first = R.layout.view_splash_carousel_one;

    private int second = R.layout.view_splash_carousel_two;

    private int third = R.layout.view_splash_carousel_three;

    /**
     * The list order fixes the page indexes that SplashActivity switches on: the three content
     * pages are 0 to 2 and the logo is 3. The list must stay declared after the four id fields, or
     * it would read them before they are set and hold zeros.
     */
    List<Integer> screens = Lists.newArrayList(first, second, third, logo);

    public List<Integer> getScreens() {
        return screens;
    }

    public int size() {
        // Returns 0 if screens is null, which can happen since the field is not final.
        return screens == null ? 0 : screens.size();
    }
}
