/*
 * Checks the photo gallery of a running match. The gallery is opened from the event center's info
 * tab and must list only the event's images. Voting for an image adds one vote, and voting for it
 * again shows the already-voted dialog. The server's asset list is then read back to confirm the
 * vote counts and which vote is the fan's own.
 */
package com.pelnotro.label.gui.screens.event.photo;

import static com.pelnotro.label.gui.screens.event.EventRun.event;
import static com.pelnotro.label.gui.screens.event.EventRun.game;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnotro.label.R;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.fragments.menu.nav_rewards.RewardsRun;
import com.pelnotro.label.gui.screens.event.EventCenterScreen;
import com.pelnotro.label.gui.screens.event.EventRun;
import com.pelnotro.label.gui.screens.main.MainRun;
import com.pelnotro.label.logic.services.amazon.AmazonSwitchManager;
import com.pelnotro.label.support.AppRun;
import com.telranor.sdk.model.Asset;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EventPhotosScreenTest {

    /**
     * Format arguments in order: asset id, event id, type, title, file name within photos/, and
     * timestamp.
     */
    private static final String PHOTO = "{\"id\": \"%s\", \"org_id\": \"lourugby\", \"event_id\": \"%s\", \"type\": \"%s\", \"title\": \"%s\","
            + " \"bucket\": \"club-assets\", \"key\": \"photos/%s.jpg\", \"timestamp\": %d}";

    @After
    public void stop() {
        // Stopped after every test, so the next test's EventRun.main starts the server with only
        // its own tables.
        AppRun.stopServer();
    }

    @Test
    public void thePhotosOfTheMatchOpenFromItsOverviewAndAFanVotesForOneOnce() throws Exception {
        // The match started 30 minutes ago and ends in an hour, with photos enabled. It has two
        // images and a video, and one image belongs to another event. Another identity has already
        // voted for as-1302.
        View calendar = EventRun.calendar(EventRun.main("{\"events\": [" + event("ev-1301", "Lou - Pau", -1800, 3600, game("rugby", "Lou", 7, "Pau", 3)
                + ", \"photos_enabled\": true") + "], \"assets\": [" + String.join(", ",
                String.format(PHOTO, "as-1301", "ev-1301", "image", "Kick-off", "kick", 1), String.format(PHOTO, "as-1302", "ev-1301", "image", "Kop", "kop", 2),
                String.format(PHOTO, "as-1303", "ev-1301", "video", "Highlights", "film", 3), String.format(PHOTO, "as-1304", "ev-1399", "image", "Training", "train", 4))
                + "], \"votes\": [{\"identity_id\": \"eu-west-1:00000000-0000-4000-8000-000000000002\", \"asset_id\": \"as-1302\"}]}")).getView();
        EventCenterScreen screen = EventRun.open(EventRun.list(calendar), "Pau");
        View overview = EventRun.tab(screen, screen.getString(R.string.event_center_tab_info)).getView();
        MainRun.await(() -> overview.findViewById(R.id.item_gallery) != null);

        overview.findViewById(R.id.item_gallery).performClick();
        EventPhotosScreen photos = (EventPhotosScreen) AppRun.open(AppRun.nextStarted());
        RecyclerView grid = photos.findViewById(R.id.recycler_view);
        // Two cells: the video and the other event's image are left out, so only as-1301 and
        // as-1302 remain.
        assertTrue(MainRun.await(() -> grid.getChildCount() == 2));
        assertEquals(View.VISIBLE, photos.findViewById(R.id.take_picture).getVisibility());
        // A single "1" is the other fan's vote; the image without votes shows no count.
        assertEquals(List.of("1"), AppRun.texts(grid));

        grid.getChildAt(1).findViewById(R.id.image_vote_parent).performClick();
        assertTrue(MainRun.await(() -> AppRun.texts(grid).equals(List.of("1", "1"))));
        // A second tap on the same image must not count again; instead it raises the already-voted
        // dialog.
        grid.getChildAt(1).findViewById(R.id.image_vote_parent).performClick();
        RewardsRun.dialog(photos.getString(R.string.already_voted));

        List<String> votes = new ArrayList<>();
        // Asks the API for up to 25 images of ev-1301 for the current identity and organization,
        // and so reads the votes the server actually stored.
        for (Asset asset : AmazonSwitchManager.getInstance().getAuthBFanApiClient().assetsGet(GlobalUser.getInstance().getIdentityId(), "", "25", "image",
                "0", "all", "", GlobalOrganization.getInstance().getOrganizationId(), "ev-1301", null).getItems()) {
            votes.add(asset.getId() + " " + asset.getVoteUp() + " " + asset.getVoted());
        }
        // Each image ends with one vote, and only as-1301 is marked as voted by this fan; the list
        // keeps the order the server returns.
        assertEquals(List.of("as-1302 1 false", "as-1301 1 true"), votes);
    }
}
