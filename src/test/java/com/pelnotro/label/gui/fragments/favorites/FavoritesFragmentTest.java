/*
 * Checks the languages page reached from the main screen's menu. Language segments from the server
 * are listed as checkboxes, and checking one writes it into the user's segmentation on the server
 * while dropping the other language. The server is seeded with two language segments and one
 * segment of another category. segments() reads the user's segment ids back from the stored row,
 * and box() finds a checkbox by the label shown in its row.
 */
package com.pelnotro.label.gui.fragments.favorites;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;

import com.google.gson.JsonObject;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.screens.general.GeneralScreen;
import com.pelnotro.label.gui.screens.main.MainRun;
import com.pelnotro.label.gui.screens.main.MainScreen;
import com.pelnotro.label.support.AppRun;
import com.telranor.standin.StandInServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FavoritesFragmentTest {

    @After
    public void stop() {
        AppRun.stopServer();
    }

    @Test
    public void theLanguageChosenFromTheMenuReachesTheServerOneAtATime() throws Exception {
        AppRun.startServerWith("{\"segments\": [{\"org_id\": \"lourugby\", \"id\": \"lang_fr\", \"name\": \"Français\", \"category\": \"language\", \"associated_locale\": \"fr\"},"
                + " {\"org_id\": \"lourugby\", \"id\": \"lang_es\", \"name\": \"Español\", \"category\": \"language\", \"associated_locale\": \"es\"},"
                + " {\"org_id\": \"lourugby\", \"id\": \"supporters\", \"name\": \"Supporters' club\", \"category\": \"favorites\"}]}");
        MainScreen main = MainRun.start();
        // Both taps sit inside the wait, so they are retried until the menu items exist; && keeps
        // Languages from being tapped before More succeeds.
        assertTrue(MainRun.await(() -> MainRun.tap(main.findViewById(R.id.bottom_navigation), "More")
                && MainRun.tap(main.findViewById(R.id.main_right_navigation), "Languages")));

        GeneralScreen languages = (GeneralScreen) AppRun.open(AppRun.nextStarted());
        View screen = languages.getWindow().getDecorView();
        // The title is followed by Español above Français.
        assertTrue(MainRun.await(() -> MainRun.inOrder(AppRun.texts(screen), "Languages", "Español", "Français")));
        check(screen, "Français");
        // The only user row; segments(lea) reads it again on every check.
        JsonObject lea = StandInServer.rows("users").get(0);
        assertTrue(MainRun.await(() -> segments(lea).contains("lang_fr")));

        // one language at a time
        check(screen, "Español");
        // Checking Español replaces the French segment on the server rather than adding to it.
        assertTrue(MainRun.await(() -> segments(lea).contains("lang_es") && !segments(lea).contains("lang_fr")));
        // The screen also unchecks the Français box.
        assertTrue(!((CompoundButton) box(screen, "Français")).isChecked());
    }

    /**
     * Throws if the row has no segmentation list; each id is read as a string.
     */
    private static List<String> segments(JsonObject user) {
        List<String> segments = new ArrayList<>();
        user.getAsJsonObject("segmentation").getAsJsonArray("list").forEach(segment -> segments.add(segment.getAsString()));
        return segments;
    }

    private static void check(View screen, String label) {
        box(screen, label).performClick();
    }

    /**
     * Relies on the label and the checkbox sharing one parent row; the label is found with
     * MainRun.find.
     */
    private static View box(View screen, String label) {
        return ((View) MainRun.find(screen, label).getParent()).findViewById(R.id.item_check_box);
    }
}
