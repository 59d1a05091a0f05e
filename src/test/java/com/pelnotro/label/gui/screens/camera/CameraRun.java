/*
 * Test support for the camera screens: it prepares the device and data, then moves between screens
 * the way a device would. main grants the camera and media permissions, declares a camera feature,
 * writes a small red PNG to use as the sticker, and builds the main screen with an event that
 * started 30 minutes ago. preview taps the header camera, opens the camera screen, snaps a picture
 * and opens the preview over it. open and back pair up: open pauses the screen below before
 * building the next one, and back delivers the closed screen's result to the one below before
 * destroying it. tap sends a down and up touch, then lets the looper run.
 */
package com.pelnotro.label.gui.screens.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.pelnotro.label.R;
import com.pelnotro.label.gui.fragments.menu.MenuRun;
import com.pelnotro.label.gui.screens.main.MainScreen;
import com.pelnotro.label.support.AppRun;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The camera tests' way in and around: a device with a camera whose permissions the fan granted, an
 * event under way that takes photos (the home header's camera opens on it) and a sticker pack whose
 * sticker is a red picture on this machine; screens opened over one another and closed back with
 * their result, in the lifecycle order of a device.
 */
public final class CameraRun {

    private CameraRun() {
    }

    /** The main screen, on the data with the event under way and the sticker pack. */
    public static MainScreen main() throws Exception {
        // Without these permissions and the camera feature, the camera screens would have no
        // camera to use.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        File sticker = File.createTempFile("sticker", ".png");
        sticker.deleteOnExit();
        // A 40×40 bitmap filled with red is compressed to a PNG file whose path becomes the
        // sticker's thumbnail.
        Bitmap red = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(sticker)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Times are in epoch seconds. Starting 1800 s ago and ending 3600 s from now puts the
        // event under way, which is what enables the header camera.
        long now = System.currentTimeMillis() / 1000;
        return MenuRun.main(MenuRun.LEA, "{\"sticker_packs\": [{\"org_id\": \"lourugby\", \"items\": [{\"thumbnail\": \"" + sticker.getPath() + "\"}]}]}",
                "{\"events\": [{\"id\": \"ev-live\", \"org_id\": \"lourugby\", \"title\": \"Lou - Racing\", \"starts_at\": " + (now - 1800)
                        + ", \"ends_at\": " + (now + 3600) + ", \"game\": true, \"photos_enabled\": true, \"game_info\": {\"sport\": \"rugby\","
                        + " \"team1\": {\"team_id\": \"lou\", \"name\": \"Lou\"}, \"team2\": {\"team_id\": \"racing\", \"name\": \"Racing\"}}}]}");
    }

    /** From the home header's camera, a picture taken: the preview screen that shows it. */
    public static ActivityController<Activity> preview(MainScreen main) throws Exception {
        // The camera action is awaited until it exists and is enabled, since a click before that
        // would start no screen.
        assertTrue(AppRun.await(() -> main.findViewById(R.id.item_action_camera) != null && main.findViewById(R.id.item_action_camera).isEnabled()));
        main.findViewById(R.id.item_action_camera).performClick();
        // The camera opens with no controller below it, so nothing is paused first.
        ActivityController<Activity> camera = open(null, next(CameraScreen.class));
        MenuRun.settle();
        camera.get().findViewById(R.id.camera_action_snap).performClick();
        return open(camera, next(com.pelnotro.label.gui.screens.camera.preview.CameraPreviewScreen.class));
    }

    /** The next screen started, which must be of this class. */
    public static Intent next(Class<? extends Activity> screen) {
        Intent intent = AppRun.nextStarted();
        assertNotNull("no screen was started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens the screen of the intent over the one below (which pauses). */
    @SuppressWarnings("unchecked")
    public static ActivityController<Activity> open(ActivityController<Activity> below, Intent intent) throws Exception {
        // The lower screen pauses before the new one is built, matching a device's lifecycle
        // order.
        if (below != null) {
            below.pause();
        }
        // The class is looked up from the intent's component name; setup takes the new screen
        // through creation to resumed and visible.
        ActivityController<Activity> screen = Robolectric.buildActivity(
                (Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        MenuRun.settle();
        return screen;
    }

    /** Closes a screen that finished and gives its result to the one below, which comes back. */
    public static void back(ActivityController<Activity> closed, Intent started, ActivityController<Activity> below) {
        closed.pause();
        // The result goes back with the intent that started the closed screen, so the screen below
        // can match it to its request.
        shadowOf(below.get()).receiveResult(started, shadowOf(closed.get()).getResultCode(), shadowOf(closed.get()).getResultIntent());
        below.resume();
        // The closed screen is stopped and destroyed only after the one below has resumed, as on a
        // device.
        closed.stop().destroy();
        MenuRun.settle();
    }

    /** A tap at a point of a view, as the finger gives it. */
    public static void tap(View view, float x, float y) {
        long at = SystemClock.uptimeMillis();
        // Down and up hit the same point 50 ms apart, which the view takes as a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(at, at + 50, MotionEvent.ACTION_UP, x, y, 0));
        // One second of main-looper time lets the click handlers and their posted work finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
