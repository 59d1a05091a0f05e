package com.pelnotro.label.gui.fragments.menu.nav_rewards;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.screens.main.MainRun;
import com.pelnotro.label.gui.screens.main.MainScreen;
import com.pelnotro.label.support.AppRun;
import com.telranor.standin.StandInServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;

/**
 * Runs the app to its main screen as Léa (150 points), with the club's side menu holding the
 * rewards, partners, store, deals, snack bar and card entries, and opens them as a user does.
 */
public final class RewardsRun {

    /** Léa's rewards: a voucher shown as a QR code, an order sent by post, an e-shop code and an experience beyond her points. */
    public static final String SCARF = "{\"id\": \"rw-scarf\", \"org_id\": \"lourugby\", \"thumbnail\": {\"key\": \"rewards/scarf.png\"}, \"details\": {\"type\": \"voucher\","
            + " \"title\": \"Club scarf\", \"category\": \"1- Goodies\", \"cost\": 100, \"inventory\": 10, \"code_type\": \"qrcode\", \"location_name\": \"Club shop\"}}";
    public static final String BALL = "{\"id\": \"rw-ball\", \"org_id\": \"lourugby\", \"thumbnail\": {\"key\": \"rewards/ball.png\"}, \"details\": {\"type\": \"order\","
            + " \"title\": \"Signed ball\", \"category\": \"1- Goodies\", \"cost\": 120, \"inventory\": 3, \"delivery_mode\": \"post\"}}";
    public static final String CODE = "{\"id\": \"rw-code\", \"org_id\": \"lourugby\", \"thumbnail\": {\"key\": \"rewards/code.png\"}, \"details\": {\"type\": \"eshop\","
            + " \"title\": \"Shop discount\", \"category\": \"2- Online\", \"cost\": 50, \"website_name\": \"Club e-shop\", \"website_url\": \"shop/discount\"}}";
    public static final String VISIT = "{\"id\": \"rw-visit\", \"org_id\": \"lourugby\", \"thumbnail\": {\"key\": \"rewards/visit.png\"}, \"details\": {\"type\": \"experience\","
            + " \"title\": \"Stadium tour\", \"category\": \"3- Experiences\", \"cost\": 1000, \"inventory\": 2}}";
    public static final String REWARDS = "{\"rewards\": [" + SCARF + ", " + BALL + ", " + CODE + ", " + VISIT + "]}";

    /** A redeem of Léa's, as the server keeps it. */
    public static String redeem(String id, String reward, String status, String tab) {
        return "{\"id\": \"" + id + "\", \"identity_id\": \"" + MainRun.IDENTITY + "\", \"org_id\": \"lourugby\", \"code\": \"" + id.toUpperCase()
                + "\", \"status\": \"" + status + "\", \"tab\": \"" + tab + "\", \"update_time\": 1735041600, \"reward\": " + reward + "}";
    }

    private RewardsRun() {
    }

    /** Starts the server on the sample data with the tables replaced, then the app as Léa. */
    public static MainScreen start(String... tables) throws Exception {
        AppRun.startServerWith(tables);
        StandInServer.firestore("organizations/lourugby/menus/build", JsonParser.parseString("{\"menus\": {"
                + "\"bottom\": [{\"id\": \"b1\", \"type\": \"homepage\"}, {\"id\": \"b2\", \"type\": \"rewards\"}],"
                + "\"side\": [{\"id\": \"s1\", \"type\": \"partners\"}, {\"id\": \"s2\", \"type\": \"store\"}, {\"id\": \"s3\", \"type\": \"good_deals\"},"
                + " {\"id\": \"s4\", \"type\": \"food_drinks\"}, {\"id\": \"s5\", \"type\": \"my_card\"}]}}").getAsJsonObject());
        return MainRun.start();
    }

    /** Taps the menu entry with this title, in the bottom bar or else in the drawer, and waits for its content. */
    public static <T extends Fragment> T open(MainScreen main, String title, Class<T> content) {
        View bar = main.findViewById(R.id.bottom_navigation), drawer = main.findViewById(R.id.main_right_navigation);
        // The server's menu (Rewards in the bar), not the default one that an organization update can show before it and that it replaces with Home.
        if (!MainRun.await(() -> MainRun.find(bar, "Rewards") != null)) {
            throw new AssertionError("no menu");
        }
        if (!MainRun.tap(bar, title)) {
            MainRun.tap(bar, "More");
            if (!MainRun.await(() -> MainRun.tap(drawer, title))) {
                throw new AssertionError("the menu shows no " + title);
            }
        }
        if (!MainRun.await(() -> content.isInstance(content(main)))) {
            throw new AssertionError(title + " opened " + content(main));
        }
        return content.cast(content(main));
    }

    /** The view of the rewards menu's page of this class. */
    public static View page(RewardsFragment rewards, Class<? extends Fragment> page) {
        for (Fragment fragment : rewards.getChildFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page " + page.getSimpleName());
    }

    public static Fragment content(MainScreen main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.main_app_content);
    }

    /** Waits until the view shows all these texts; fails with what it shows. */
    public static void shows(View root, String... texts) {
        if (!MainRun.await(() -> AppRun.texts(root).containsAll(List.of(texts)))) {
            throw new AssertionError("shown: " + AppRun.texts(root));
        }
    }

    /** Waits until the countdown's seconds change; fails if they never do. */
    public static void ticks(TextView seconds) {
        String shown = seconds.getText().toString();
        if (!MainRun.await(() -> !seconds.getText().toString().equals(shown))) {
            throw new AssertionError("the countdown stays at " + shown);
        }
    }

    /** Moves the clock three seconds; fails if the countdown's seconds change meanwhile. */
    public static void stopped(TextView seconds) {
        String left = seconds.getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        if (!left.equals(seconds.getText().toString())) {
            throw new AssertionError("the countdown went on from " + left + " to " + seconds.getText());
        }
    }

    /** The view of the dialog shown last, once one shows the text. */
    public static View dialog(String text) {
        if (!MainRun.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && MainRun.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null)) {
            Dialog last = ShadowDialog.getLatestDialog();
            throw new AssertionError("no dialog shows " + text + (last == null ? "" : ": " + AppRun.texts(last.getWindow().getDecorView())));
        }
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** A table of the sample data with these fields set on its row of this index (a dotted key names a nested field). */
    public static String sample(String table, int row, String fields) throws IOException {
        JsonArray rows = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(AppRun.SAMPLE_DATA)), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonArray(table);
        JsonObject set = JsonParser.parseString(fields).getAsJsonObject();
        for (String key : set.keySet()) {
            JsonObject target = rows.get(row).getAsJsonObject();
            String[] path = key.split("\\.");
            for (int i = 0; i < path.length - 1; i++) {
                target = target.getAsJsonObject(path[i]);
            }
            target.add(path[path.length - 1], set.get(key));
        }
        return "{\"" + table + "\": " + rows + "}";
    }

    /** Léa's row on the server. */
    public static JsonObject lea() {
        return StandInServer.rows("users").stream().filter(user -> user.get("identity_id").getAsString().equals(MainRun.IDENTITY)).findFirst().orElseThrow();
    }

    /** Léa's points left, on the server. */
    public static int points() {
        return lea().getAsJsonObject("points").get("remaining_points").getAsInt();
    }

    /** The text of the QR code that the image view shows. */
    public static String qrCode(ImageView image) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    /** The screen that the app starts next, opened. */
    public static Activity next() throws Exception {
        Intent[] next = new Intent[1];
        if (!MainRun.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null)) {
            throw new AssertionError("no screen started");
        }
        return AppRun.open(next[0]);
    }
}
