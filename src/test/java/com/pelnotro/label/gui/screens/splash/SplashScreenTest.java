package com.pelnotro.label.gui.screens.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.pelnotro.label.gui.screens.intro.IntroScreen;
import com.pelnotro.label.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @After
    public void stop() {
        AppRun.stopServer();
    }

    @Test
    public void startOpensTheOnboardingThatTheOrganizationGives() throws Exception {
        AppRun.startServerWith("{\"onboarding\": [{\"org_id\": \"lourugby\", \"screens\": [{\"type\": \"custom\","
                + " \"title\": \"Hello fans\", \"description\": \"Season tickets are open\", \"enabled\": true, \"position\": 1}]}]}");

        Robolectric.buildActivity(SplashScreen.class).setup();
        Intent next = AppRun.nextStarted();

        assertNotNull("the start-up chain opened no screen", next);
        assertEquals(IntroScreen.class.getName(), next.getComponent().getClassName());
        Activity intro = AppRun.open(next);
        assertTrue(AppRun.await(() -> AppRun.texts(intro.getWindow().getDecorView()).contains("Season tickets are open")));
        assertTrue(AppRun.texts(intro.getWindow().getDecorView()).contains("Hello fans"));
    }
}
