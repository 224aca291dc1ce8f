package co.renrorio.mckesson.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import co.renrorio.mckesson.presentation.screen.core.splash.SplashActivity;

import org.junit.Test;

public class LaunchTest extends AppHost {

    @Test
    public void aFreshStartShowsTheSplashScreen() {
        launch();
        Activity splash = next();
        assertEquals(SplashActivity.class, splash.getClass());
        assertTrue(texts(splash).toString(), texts(splash).size() >= 2);
    }
}
