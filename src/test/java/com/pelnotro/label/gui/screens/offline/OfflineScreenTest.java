package com.pelnotro.label.gui.screens.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.brasator.fancydialogs.FancyDialog;
import com.google.gson.JsonParser;
import com.pelnotro.label.R;
import com.pelnotro.label.global.GlobalOfflineMode;
import com.pelnotro.label.gui.screens.main.MainRun;
import com.pelnotro.label.gui.screens.splash.SplashScreen;
import com.pelnotro.label.support.AppRun;
import com.telranor.standin.StandInServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OfflineScreenTest {

    @After
    public void stop() {
        AppRun.stopServer();
    }

    @Test
    public void offlineTheStartShowsTheDocumentsKeptFromTheLastConnectionOrElseTellsAndCloses() throws Exception {
        // A file that holds only a PDF header, reached through its file URI like any linked
        // document.
        File map = new File(Files.createTempDirectory("club").toFile(), "stadium-map.pdf");
        Files.write(map.toPath(), "%PDF-1.4".getBytes());
        // Offline mode is on for the organization, so the app reads the offline document.
        AppRun.startServerWith(MainRun.organization("settings.modules.offline_mode", "true"));
        // The link's URL carries the query "?v=2", which the kept file's name must not include.
        StandInServer.firestore("organizations/lourugby/offline/build", JsonParser.parseString("{\"title\": \"No connection\","
                + " \"description\": \"The club's documents stay at hand\", \"links\": [{\"title\": \"Stadium map\", \"url\": \"" + map.toURI() + "?v=2\"}]}").getAsJsonObject());

        // a first start without a connection, with nothing kept, tells and closes
        connected(false);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        FancyDialog[] dialog = new FancyDialog[1];
        // Polls the splash's fragments until a FancyDialog has its dialog built and its window
        // shows the connection-down title.
        assertTrue(MainRun.await(() -> (dialog[0] = (FancyDialog) splash.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FancyDialog).findFirst().orElse(null)) != null && dialog[0].getDialog() != null
                && AppRun.texts(dialog[0].getDialog().getWindow().getDecorView()).contains(splash.getString(R.string.conn_down_title))));
        MainRun.tap(dialog[0].getDialog().getWindow().getDecorView(), splash.getString(R.string.button_ok));
        assertTrue(splash.isFinishing());
        // Null here means the OK button closed the splash without starting any screen.
        assertNull(MainRun.nextStarted());

        // a start with a connection keeps the documents on the device, named without their address's query
        connected(true);
        Robolectric.buildActivity(SplashScreen.class).setup();
        // Takes the started intent off Robolectric's queue so the next start is not confused with
        // this one.
        AppRun.nextStarted();
        File kept = new File(RuntimeEnvironment.getApplication().getCacheDir(), "offline/stadium-map.pdf");
        // The file is kept in the background, so the test waits for it to appear.
        assertTrue(MainRun.await(kept::exists));

        // the start without one opens them
        connected(false);
        Robolectric.buildActivity(SplashScreen.class).setup();
        Activity offline = AppRun.open(MainRun.nextStarted());
        assertTrue(offline instanceof OfflineScreen);
        assertEquals(List.of("No connection", "The club's documents stay at hand", "Stadium map"), AppRun.texts(offline.getWindow().getDecorView()));
        MainRun.tap(offline.getWindow().getDecorView(), "Stadium map");
        Intent open = AppRun.nextStarted();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
        // The document opens through the file provider's content URI for the cached file, not the
        // file path.
        assertEquals("content://com.pelnotro.lourugby.prod.fileprovider/cache/offline/stadium-map.pdf", open.getData().toString());

        // and it closes when the connection comes back
        connected(true);
        // The network state is set first and then the change is broadcast, so the screen reads it
        // as connected.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue(MainRun.await(offline::isFinishing));
    }

    @Test
    public void aDocumentWithASpaceInItsNameIsKeptForAStartWithoutAConnection() throws Exception {
        File guide = new File(Files.createTempDirectory("club").toFile(), "Season guide.pdf");
        Files.write(guide.toPath(), "%PDF-1.4 season guide".getBytes());
        AppRun.startServerWith(MainRun.organization("settings.modules.offline_mode", "true"));
        StandInServer.firestore("organizations/lourugby/offline/build", JsonParser.parseString("{\"title\": \"No connection\","
                + " \"description\": \"The club's documents stay at hand\", \"links\": [{\"title\": \"Season guide\", \"url\": \"" + guide.toURI() + "\"}]}").getAsJsonObject());

        // a start with a connection keeps the document
        connected(true);
        Robolectric.buildActivity(SplashScreen.class).setup();
        AppRun.nextStarted();
        // The kept file is found by its size, so the test holds whatever name it is given.
        File folder = GlobalOfflineMode.getInstance().getOfflineModePath();
        assertTrue(MainRun.await(() -> folder.listFiles() != null && Arrays.stream(folder.listFiles()).anyMatch(kept -> kept.length() == guide.length())));

        // the start without one offers it
        connected(false);
        Robolectric.buildActivity(SplashScreen.class).setup();
        Intent next = MainRun.nextStarted();
        // Comparing class names keeps a missing start as an assertion failure instead of a
        // NullPointerException.
        assertEquals(OfflineScreen.class.getName(), next == null ? null : next.getComponent().getClassName());
        Activity offline = AppRun.open(next);
        assertEquals(List.of("No connection", "The club's documents stay at hand", "Season guide"), AppRun.texts(offline.getWindow().getDecorView()));
    }

    /**
     * Sets the active network to Wi-Fi, connected or disconnected in both its detailed and plain
     * state.
     */
    private static void connected(boolean connected) {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }
}
