/*
 * Runs the whole app once as a single Robolectric test that prints and never asserts. The server
 * starts first, then the launcher activity runs, and whatever screen it starts is opened and its
 * visible texts are printed. The server is stopped in a finally block, so a failing launch never
 * leaves it running.
 */
package com.pelnotro.label.example;

import android.app.Activity;
import android.content.Intent;

import com.pelnotro.label.gui.screens.splash.SplashScreen;
import com.pelnotro.label.support.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's host for the README's start command: starts the stand-in server with its sample data
 * (or the file that -Dstandin.data names), launches the launcher, lets the start-up run, opens the
 * screen it chooses and prints which it is and the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        AppRun.startServer(System.getProperty("standin.data", AppRun.SAMPLE_DATA));
        try {
            Robolectric.buildActivity(SplashScreen.class).setup();
            // Null means the launcher started nothing, so nothing is opened and only the "nothing"
            // line is printed.
            Intent next = AppRun.nextStarted();
            System.out.println("Reached: " + (next == null ? "nothing" : next.getComponent().getClassName()));
            if (next != null) {
                Activity screen = AppRun.open(next);
                // The condition never holds, so this wait lasts its full length, giving the opened
                // screen time to load before its texts are read.
                AppRun.await(() -> false);
                for (String text : AppRun.texts(screen.getWindow().getDecorView())) {
                    System.out.println("  " + text);
                }
            }
        } finally {
            AppRun.stopServer();
        }
    }
}
