/*
 * startServer publishes the server's base URL as a system property, so it must run before the app
 * calls the server. startServerWith first writes a merged data file and then calls startServer.
 * await is the polling loop that the other helpers and most test steps rely on: it idles the main
 * looper, checks the condition, and sleeps so background threads can progress. nextStarted and
 * open are used as a pair: the first takes the next queued start, the second builds and resumes
 * the activity that start names, and texts then reads what that activity shows.
 */
package com.pelnotro.label.support;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telranor.standin.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Runs the app under Robolectric against the stand-in server: starts the server on data, lets the
 * main looper run while background work goes on, opens the screens the app starts and reads what
 * they show.
 */
public final class AppRun {

    /**
     * A relative path, resolved against the working directory of the test run, both when
     * startServerWith reads it through File and when it is passed on.
     */
    public static final String SAMPLE_DATA = "stubs/com/telranor/standin/sample-data.json";

    private AppRun() {
    }

    /** Starts the stand-in server on a data file and points the app's API clients at it. */
    public static void startServer(String dataFile) throws IOException {
        // Port 0 is passed, and the URL is then read from baseUrl rather than built from a known
        // port.
        StandInServer.start(0, dataFile);
        System.setProperty("api.endpoint.override", StandInServer.baseUrl());
    }

    /** Starts the stand-in server on the sample data with some top-level tables replaced. */
    public static void startServerWith(String... tableJson) throws IOException {
        // Top-level keys are replaced whole. Passing {"users": [...]} swaps out the entire users
        // table with nothing merged inside it, and when two arguments name the same key the later
        // one wins.
        com.google.gson.JsonObject data = com.google.gson.JsonParser.parseString(
                new String(Files.readAllBytes(new File(SAMPLE_DATA).toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        for (String table : tableJson) {
            com.google.gson.JsonObject replacement = com.google.gson.JsonParser.parseString(table).getAsJsonObject();
            for (String key : replacement.keySet()) {
                data.add(key, replacement.get(key));
            }
        }
        // The merged data goes to a temporary file that is removed when the JVM exits, so it lasts
        // for the whole run.
        File file = File.createTempFile("standin", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        startServer(file.getPath());
    }

    public static void stopServer() {
        StandInServer.stop();
    }

    /** Runs the main looper until the condition holds or 20 s pass; returns whether it held. */
    public static boolean await(BooleanSupplier condition) {
        // 400 passes with 50 ms sleeps gives about 20 s of waiting, plus the time spent idling and
        // checking.
        for (int i = 0; i < 400; i++) {
            // Idling first runs the main-looper tasks that background work has posted, so the
            // check sees their effect.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and gives up, reported as the condition not holding.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** The next screen that the app starts, waiting for it; null when none is started. */
    public static Intent nextStarted() {
        // A one-element array, because the lambda cannot assign a local. getNextStartedActivity
        // removes what it returns, so each start is handed out once and a poll that finds nothing
        // consumes nothing.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Creates, starts and resumes the screen that an intent names. */
    public static Activity open(Intent intent) throws ClassNotFoundException {
        // The intent needs an explicit component: a null one throws NullPointerException, and a
        // class that is not an Activity throws ClassCastException.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The texts of the visible text views under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE hides its whole subtree, so texts under a GONE or INVISIBLE
        // parent are skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, and the walk is depth-first with each parent before its
        // children.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
