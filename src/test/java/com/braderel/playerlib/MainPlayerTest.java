package com.braderel.playerlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.braderel.coreplayer.Channel;
import com.braderel.coreplayer.Player;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.fragments.menu.nav_business.BusinessRun;
import com.pelnotro.label.gui.screens.main.MainScreen;
import com.pelnotro.label.gui.screens.splash.SplashScreen;
import com.pelnotro.label.logic.preferences.AppPreferences;
import com.pelnotro.label.support.AppRun;
import com.pelnotro.label.support.SignedIn;
import com.telranor.standin.StandInServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplayManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainPlayerTest {

    /**
     * Two camera channels used by the configuration tests. The first is free and the second is
     * marked paying with pay tier 1, which openConfiguration ties to a product through its
     * payTierId1 extra. The tests expect the free channel as thumbnail 0 and the paid one as
     * thumbnail 1.
     */
    private static final String STREAMS = "\"streams\": [{\"id\": 1, \"Title\": \"Main camera\", \"description\": \"Wide\", \"IP\": \"cam1\","
            + " \"Port\": 13001}, {\"id\": 2, \"Title\": \"Bench camera\", \"description\": \"Close\", \"IP\": \"cam2\", \"Port\": 13002,"
            + " \"Paying\": true, \"PayTier\": 1}]";

    @After
    public void stop() {
        // getPlayerService is static and stays set after a test's service was created. The null
        // check covers tests where no service was ever built. The STOP action is sent through
        // onStartCommand the way a start request would arrive.
        if (PlayerService.getPlayerService() != null) {
            PlayerService.getPlayerService().onStartCommand(new Intent("com.braderel.playerlib.action.STOP"), 0, 2);
        }
        AppRun.stopServer();
    }

    /** Opens the player of this intent and runs the player service that it starts, as the system does. */
    private static Activity open(Intent intent) throws Exception {
        Activity player = AppRun.open(intent);
        Intent service;
        // The application's started-service queue can hold other services started on the way. The
        // loop pops entries until it reaches the player service, or until the queue runs out and
        // gives null, which the assertion below reports.
        do {
            service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (service != null && !service.getComponent().getClassName().equals(PlayerService.class.getName()));
        assertNotNull("the player started no player service", service);
        // Creates the service from the very intent the screen sent and delivers one start command
        // with start id 1, as the system would.
        Robolectric.buildService(PlayerService.class, service).create().startCommand(0, 1);
        // Advances the main looper by one second so the work posted by the service and the screen
        // runs before the caller asserts anything.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return player;
    }

    /** Opens the player on a configuration file, the way a file is viewed with it. */
    private static Activity openConfiguration(String json) throws Exception {
        // The configuration is written to a real file whose URI becomes the ACTION_VIEW data.
        // deleteOnExit removes the file when the JVM ends.
        File file = File.createTempFile("event", ".json");
        file.deleteOnExit();
        Files.writeString(file.toPath(), json);
        // CguHidden is true in every file-based test here. payTierId1 names the product for pay
        // tier 1, which STREAMS gives to the second channel.
        return open(new Intent(Intent.ACTION_VIEW, Uri.fromFile(file), RuntimeEnvironment.getApplication(), MainPlayer.class)
                .putExtra("CguHidden", true).putExtra("payTierId1", "bench_camera"));
    }

    /**
     * Walks the view tree depth first in child order, so list indices follow layout order: for
     * STREAMS, index 0 is the free channel and index 1 the paid one. For a view that isn't a
     * ViewGroup the loop condition fails at once and only the view itself is checked.
     */
    private static List<ThumbnailView> thumbnails(View view) {
        List<ThumbnailView> found = new ArrayList<>();
        if (view instanceof ThumbnailView) {
            found.add((ThumbnailView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(thumbnails(((ViewGroup) view).getChildAt(i)));
        }
        return found;
    }

    @Test
    public void vogoMenuOpensThePlayerWhichRunsTheLiveEngine() throws Exception {
        JsonObject organization = JsonParser.parseString(BusinessRun.with("organizations")).getAsJsonObject()
                .getAsJsonArray("organizations").get(0).getAsJsonObject();
        organization.getAsJsonObject("integrations").add("vogo", JsonParser.parseString("true"));
        organization.getAsJsonObject("integrations").add("vogo_config", JsonParser.parseString("{\"project_id\": \"42\"}"));
        AppRun.startServerWith("{\"organizations\": [" + organization + "]}");
        // The bottom menu gets a homepage entry and an entry of the integration's type titled
        // Live, which is the item clicked below.
        StandInServer.firestore("organizations/lourugby/menus/build", JsonParser.parseString(
                "{\"menus\": {\"bottom\": [{\"id\": \"b1\", \"type\": \"homepage\"}, {\"id\": \"b2\", \"type\": \"vogo\", \"title\": \"Live\"}]}}").getAsJsonObject());
        // Signing in and turning the onboarding off lets the splash screen go straight on to
        // MainScreen.
        SignedIn.as("lea@fans.example", BusinessRun.LEA);
        AppPreferences.getInstance().setShowOnboard(false);
        Robolectric.buildActivity(SplashScreen.class).setup();
        MainScreen main = (MainScreen) AppRun.open(AppRun.nextStarted());
        // The bottom menu is built asynchronously, so the test waits until an entry titled Live is
        // on screen before clicking it.
        assertTrue(AppRun.await(() -> BusinessRun.text(main.getWindow().getDecorView(), "Live") != null));

        BusinessRun.click(main.getWindow().getDecorView(), "Live");
        Intent intent = AppRun.nextStarted();
        // The intent must target MainPlayer and carry the app name as title, the project id
        // converted to an int, and a sponsor logo name.
        assertEquals(MainPlayer.class.getName(), intent.getComponent().getClassName());
        assertEquals(main.getString(R.string.app_name), intent.getStringExtra("playerTitle"));
        assertEquals(42, intent.getIntExtra("vogoEventsProjectId", 0));
        assertEquals("vogo_logo_partner", intent.getStringExtra("sponsor1"));

        // Running the intent through open starts the service. The player must then be rendering
        // and have posted at least one notification.
        open(intent);
        assertNotNull(PlayerService.getPlayer());
        assertEquals(Player.State.Rendering, PlayerService.getPlayer().core().getState());
        assertTrue(shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().size() > 0);
    }

    @Test
    public void aPaidStreamStaysRefusedWhileBillingAnswersUnpaidAndAFreeOneIsShown() throws Exception {
        Activity player = openConfiguration("{" + STREAMS + "}");
        List<ThumbnailView> channels = thumbnails(player.getWindow().getDecorView());
        assertEquals(2, channels.size());
        ThumbnailView paid = channels.get(1);
        // The billing check runs on the paid channel before any click, so the channel starts out
        // as NotPurchased.
        assertEquals(Channel.Status.NotPurchased, paid.getChannel().getStatus());

        // Clicking a paid channel that billing still answers as unpaid only raises an error
        // dialog. The channel stays unpurchased and no channel becomes current.
        paid.performClick();
        assertTrue(AppRun.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()));
        assertEquals("Error", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString());
        assertEquals(Channel.Status.NotPurchased, paid.getChannel().getStatus());
        assertNull(PlayerService.getPlayer().core().getCurrentChannel());
        assertFalse(PlayerService.getPlayer().core().channelIsAlreadyPurchased(paid.getChannel()));

        // A free channel is selectable right after the refusal; id 1 is the first channel in
        // STREAMS.
        channels.get(0).performClick();
        assertEquals(1, PlayerService.getPlayer().core().getCurrentChannel().getId());
    }

    @Test
    public void aStreamThatForbidsMirroringIsSecuredAndBlockedOnASecondScreen() throws Exception {
        // WithMirroring set to false in the configuration must give the window FLAG_SECURE.
        Activity player = openConfiguration("{\"WithMirroring\": false, " + STREAMS + "}");
        assertTrue(AppRun.await(() -> (player.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0));
        View video = player.findViewById(R.id.mainTextureView);

        // Adding a 480 by 320 dp display stands for a second screen. The player must answer with
        // the Private Content dialog and hide the video by setting its alpha to 0.
        ShadowDisplayManager.addDisplay("w480dp-h320dp");
        assertTrue(AppRun.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        assertEquals("Private Content", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString());
        assertEquals(0f, video.getAlpha(), 0f);
    }

    @Test
    public void aPlayerLeftBeforeItsServiceIsReadyDoesNotTakeTheServicesPlayer() throws Exception {
        File file = File.createTempFile("event", ".json");
        file.deleteOnExit();
        Files.writeString(file.toPath(), "{" + STREAMS + "}");
        // Unlike open, the screen is built and then destroyed before its service gets any start
        // command. The service started afterwards must not reach Rendering, because the screen
        // that asked for it is already gone.
        ActivityController<MainPlayer> player = Robolectric.buildActivity(MainPlayer.class, new Intent(Intent.ACTION_VIEW, Uri.fromFile(file),
                RuntimeEnvironment.getApplication(), MainPlayer.class).putExtra("CguHidden", true)).setup();
        Intent service;
        do {
            service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (service != null && !service.getComponent().getClassName().equals(PlayerService.class.getName()));
        player.pause().stop().destroy();

        Robolectric.buildService(PlayerService.class, service).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotEquals(Player.State.Rendering, PlayerService.getPlayer().core().getState());
    }

    @Test
    public void thePlayerJoinsThePreferredWifiAgainAfterLosingIt() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Grants the location permission the Wi-Fi scan results need and makes the scan list a
        // network with the preferred SSID.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setScanResults(List.of(ShadowScanResult.newInstance("Stadium", "02:00:00:00:00:01", "[ESS]", -50, 2412)));
        File file = File.createTempFile("event", ".json");
        file.deleteOnExit();
        Files.writeString(file.toPath(), "{" + STREAMS + "}");
        open(new Intent(Intent.ACTION_VIEW, Uri.fromFile(file), app, MainPlayer.class).putExtra("CguHidden", true).putExtra("preferredSSID", "Stadium"));

        // Drops the Wi-Fi so the player, given preferredSSID, enables a network, and the test
        // records that network's id. After a connect and a second drop, the network enabled next
        // must have a different id, which shows the join ran again instead of stopping after the
        // first one.
        onWifi(app, null);
        assertTrue(AppRun.await(() -> shadowOf(wifi).getLastEnabledNetwork() != null));
        int joined = shadowOf(wifi).getLastEnabledNetwork().first;
        onWifi(app, "Stadium");
        onWifi(app, null);
        assertTrue(AppRun.await(() -> shadowOf(wifi).getLastEnabledNetwork().first != joined));
    }

    /** Puts the device on the Wi-Fi of this name, or on none, and tells the app. */
    private static void onWifi(Context app, String ssid) {
        // With a null ssid the WifiInfo keeps its defaults and the active network is reported as
        // disconnected. Otherwise it carries the SSID and the BSSID that the scan result uses.
        WifiInfo info = ShadowWifiInfo.newInstance();
        if (ssid != null) {
            shadowOf(info).setSSID(ssid);
            shadowOf(info).setBSSID("02:00:00:00:00:01");
        }
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        NetworkInfo.State state = ssid != null ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED;
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                ssid != null ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, state));
        // Sends the connectivity broadcast and idles the main looper so the app's receivers have
        // run before the method returns.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
