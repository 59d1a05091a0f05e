package com.pelnotro.label.gui.fragments.event.overview;

import static com.pelnotro.label.gui.screens.event.EventRun.DAY;
import static com.pelnotro.label.gui.screens.event.EventRun.event;
import static com.pelnotro.label.gui.screens.event.EventRun.game;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.slider.Slider;
import com.google.firebase.database.FirebaseDatabase;
import com.pelnotro.label.R;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.fragments.event.overview.blocks.cards.EventOverviewCardsHolder;
import com.pelnotro.label.gui.fragments.event.overview.blocks.chat.EventOverviewChat;
import com.pelnotro.label.gui.fragments.event.overview.blocks.description.EventOverviewDescription;
import com.pelnotro.label.gui.fragments.event.overview.blocks.moods.EventOverviewMood;
import com.pelnotro.label.gui.fragments.event.overview.blocks.results.EventOverviewResults;
import com.pelnotro.label.gui.fragments.event.overview.blocks.rsvp.EventOverviewRsvpParticipants;
import com.pelnotro.label.gui.fragments.event.overview.blocks.sponsor.EventOverviewSponsor;
import com.pelnotro.label.gui.fragments.event.overview.blocks.stats.EventOverviewStatistics;
import com.pelnotro.label.gui.fragments.event.overview.blocks.summary.EventOverviewSummary;
import com.pelnotro.label.gui.fragments.event.overview.blocks.tickets.EventOverviewMTickets;
import com.pelnotro.label.gui.fragments.menu.nav_business.BusinessRun;
import com.pelnotro.label.gui.fragments.menu.nav_rewards.RewardsRun;
import com.pelnotro.label.gui.fragments.menu.nav_ticket.TicketsFragment;
import com.pelnotro.label.gui.screens.business.user.BusinessUserScreen;
import com.pelnotro.label.gui.screens.event.EventCenterScreen;
import com.pelnotro.label.gui.screens.event.EventRun;
import com.pelnotro.label.gui.screens.general.GeneralScreen;
import com.pelnotro.label.gui.screens.main.MainRun;
import com.pelnotro.label.gui.screens.main.MainScreen;
import com.pelnotro.label.gui.view.toolbar.content.ToolbarContentMain;
import com.pelnotro.label.logic.models.ChatMessage;
import com.pelnotro.label.logic.services.amazon.AmazonSwitchManager;
import com.pelnotro.label.support.AppRun;
import com.telranor.sdk.BFanApiClient;
import com.telranor.sdk.model.MoodsList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EventOverviewFragmentTest {

    /**
     * A live game. Its start and end arguments, -1800 and 3600, fall on either side of zero,
     * unlike the DAY offsets used in the window test, and the mood test relies on its window being
     * open. It also carries a stats link, a short description and an HTML long description whose
     * tags must be dropped from the text, a location, a sponsor with a banner, and one custom link
     * card.
     */
    private static final String LIVE = event("ev-701", "Lou - Pau", -1800, 3600, game("rugby", "Lou", 7, "Pau", 3, "\"stats\": \"https://stats.example/lou\"") + ", \"description\": \"Derby day\", \"description_long\": \"The <b>whole</b> story\","
            + " \"location\": \"Matmut Stadium\", \"enable_moods_rates\": true, \"sponsor\": {\"id\": \"pa-bank\", \"details\": {\"name\": \"Bank\","
            + " \"site\": \"https://bank.example\"}, \"large_banner\": {\"key\": \"banners/bank.png\"}}, \"links\": {\"custom_links\": [{\"thumbnail\":"
            + " {\"key\": \"cards/parking.png\"}, \"details\": {\"name\": \"Parking\", \"display_name\": true, \"url\": \"https://parking.example\"}}]}");

    @After
    public void stop() {
        AppRun.stopServer();
    }

    /**
     * Waits until every adapter item has a child view, so child indices match adapter positions
     * and lookups don't miss blocks that aren't laid out yet.
     */
    private static RecyclerView blocks(EventCenterScreen screen) {
        RecyclerView blocks = EventRun.tab(screen, screen.getString(R.string.event_center_tab_info)).getView().findViewById(R.id.recycler_view);
        MainRun.await(() -> blocks.getAdapter() != null && blocks.getChildCount() == blocks.getAdapter().getItemCount());
        return blocks;
    }

    /**
     * The same lookup as block, fixed to the mood holder.
     */
    private static View mood(EventCenterScreen screen) {
        RecyclerView blocks = blocks(screen);
        for (int i = 0; i < blocks.getChildCount(); i++) {
            if (blocks.getChildViewHolder(blocks.getChildAt(i)) instanceof EventOverviewMood) {
                return blocks.getChildAt(i);
            }
        }
        throw new AssertionError("no mood block");
    }

    /**
     * Returns the first child whose view holder is an instance of the given class. If no child
     * matches, it throws an AssertionError that names the class.
     */
    private static View block(EventCenterScreen screen, Class<?> holder) {
        RecyclerView blocks = blocks(screen);
        for (int i = 0; i < blocks.getChildCount(); i++) {
            if (holder.isInstance(blocks.getChildViewHolder(blocks.getChildAt(i)))) {
                return blocks.getChildAt(i);
            }
        }
        throw new AssertionError("no block " + holder.getSimpleName());
    }

    @Test
    public void aGameShowsItsBlocksInOrderWhichOpenTheLinkTheTicketsAndTheStatsTab() throws Exception {
        // Adds a finished game won 24 to 17 next to LIVE, so the results block has a past score to
        // show. The LIVE row is then opened by its "Pau" text.
        View calendar = EventRun.calendar(EventRun.main("{\"events\": [" + LIVE + ", {\"id\": \"ev-702\", \"org_id\": \"lourugby\", \"title\": \"Lou - Toulon\","
                + " \"starts_at\": 1700000000, \"ends_at\": 1700007200, \"finished\": true, " + game("rugby", "Lou", 24, "Toulon", 17) + "}]}")).getView();
        EventCenterScreen screen = EventRun.open(EventRun.list(calendar), "Pau");
        RecyclerView blocks = blocks(screen);

        // Holder classes are collected in child order and compared with the fixed block order. The
        // child indices used below (1 for stats, 2 for tickets, 5 for the cards) rely on this
        // order.
        List<Class<?>> holders = new ArrayList<>();
        for (int i = 0; i < blocks.getChildCount(); i++) {
            holders.add(blocks.getChildViewHolder(blocks.getChildAt(i)).getClass());
        }
        assertEquals(List.of(EventOverviewSponsor.class, EventOverviewStatistics.class, EventOverviewMTickets.class, EventOverviewMood.class,
                EventOverviewSummary.class, EventOverviewCardsHolder.class, EventOverviewChat.class, EventOverviewResults.class,
                EventOverviewDescription.class), holders);
        List<String> texts = AppRun.texts(blocks);
        assertTrue(texts.toString(), texts.containsAll(List.of("Derby day", "Matmut Stadium", "Parking", "Toulon", "24", "17",
                screen.getString(R.string.event_center_summary), "The whole story")));

        // Tapping the custom link card starts an intent whose data is the card's URL. The tickets
        // block opens GeneralScreen on TicketsFragment, and the stats block moves the event's view
        // pager to page 1.
        MainRun.tap(blocks.getChildAt(5), "Parking");
        assertEquals("https://parking.example", AppRun.nextStarted().getDataString());
        blocks.getChildAt(2).performClick();
        assertEquals(GeneralScreen.class.getName(), AppRun.nextStarted().getComponent().getClassName());
        assertTrue(GeneralScreen.getFragment() instanceof TicketsFragment);
        blocks.getChildAt(1).performClick();
        assertTrue(MainRun.await(() -> ((ViewPager) screen.findViewById(R.id.view_pager)).getCurrentItem() == 1));
    }

    @Test
    public void aFanVotesAMoodChangesItAndRatesTheMatchWhileTheWindowIsOpen() throws Exception {
        // One mood vote is already stored for ev-701 under another identity, so the picker's
        // header counts one fan before the user votes.
        View calendar = EventRun.calendar(EventRun.main("{\"events\": [" + LIVE + "], \"mood_votes\": [{\"identity_id\":"
                + " \"eu-west-1:00000000-0000-4000-8000-000000000002\", \"event_id\": \"ev-701\", \"mood_id\": \"happy\"}]}")).getView();
        EventCenterScreen screen = EventRun.open(EventRun.list(calendar), "Pau");
        View mood = mood(screen);
        assertTrue(AppRun.texts(mood).containsAll(List.of(screen.getString(R.string.event_center_mood_pick), screen.getString(R.string.event_center_rate_match))));

        // After the first vote the block shows the pick and its percentage. Reopening the picker
        // counts two fans because the user's vote now counts, and changing the pick to Sad
        // replaces the shown mood.
        mood.findViewById(R.id.item_mood_parent).performClick();
        View picker = RewardsRun.dialog("1 fan");
        MainRun.tap(picker, "Tense");
        MainRun.tap(picker, screen.getString(R.string.button_ok));
        assertTrue(MainRun.await(() -> AppRun.texts(mood).containsAll(List.of("Tense", "100%"))));
        mood.findViewById(R.id.item_mood_parent).performClick();
        View again = RewardsRun.dialog("2 fans");
        MainRun.tap(again, "Sad");
        MainRun.tap(again, screen.getString(R.string.button_ok));
        assertTrue(MainRun.await(() -> AppRun.texts(mood).contains("Sad")));

        // No rate exists yet, so the rater opens on zero ratings.
        mood.findViewById(R.id.item_rate_parent).performClick();
        View rater = RewardsRun.dialog("0 ratings");
        Slider slider = rater.findViewById(R.id.item_rate_slider);
        // Down and up at the same time and place, 80% along the slider, make a tap that sets 8 of
        // 10. The block then shows the user's rate "8/10" and the average "8.0/10", which is that
        // single rate.
        long now = SystemClock.uptimeMillis();
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, slider.getWidth() * 0.8f, 0, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, slider.getWidth() * 0.8f, 0, 0));
        MainRun.tap(rater, screen.getString(R.string.button_ok));
        assertTrue(MainRun.await(() -> AppRun.texts(mood).containsAll(List.of("8/10", "8.0/10"))));

        // Reads the result back through the authenticated API client: two participants (the stored
        // vote plus this one), the mood at index 2 marked selected, and a user rate of 8.
        BFanApiClient api = AmazonSwitchManager.getInstance().getAuthBFanApiClient();
        MoodsList moods = api.moodsGet(GlobalOrganization.getInstance().getOrganizationId(), "ev-701", "", null);
        assertEquals(2, moods.getParticipantsCount().intValue());
        assertTrue(moods.getMoods().get(2).getSelected());
        assertEquals(8, api.ratesGet(GlobalOrganization.getInstance().getOrganizationId(), "ev-701", "", null).getUserRateValue().intValue());
    }

    @Test
    public void moodAndRateAreClosedBeforeTheWindowAndTooLateAfterIt() throws Exception {
        // One game a DAY ahead and one a DAY behind, both with moods and rates enabled. The past
        // one is finished and already holds one stored rate of 7.
        View calendar = EventRun.calendar(EventRun.main("{\"events\": [" + String.join(", ",
                event("ev-711", "Lou - Brive", DAY, DAY + 7200, game("rugby", "Lou", 0, "Brive", 0) + ", \"enable_moods_rates\": true"),
                event("ev-712", "Lou - Agen", -DAY, -DAY + 7200, game("rugby", "Lou", 20, "Agen", 6) + ", \"enable_moods_rates\": true, \"finished\": true"))
                + "], \"rates\": [{\"identity_id\": \"eu-west-1:00000000-0000-4000-8000-000000000002\", \"event_id\": \"ev-712\", \"rate_value\": 7}]}")).getView();

        EventCenterScreen coming = EventRun.open(EventRun.list(calendar), "Brive");
        View mood = mood(coming);
        // Before the window the block shows only the soon and later texts with a "-" placeholder,
        // and the mood part can't be clicked.
        assertEquals(List.of(coming.getString(R.string.event_center_mood_soon), coming.getString(R.string.event_center_mood_later), "-",
                coming.getString(R.string.event_center_rate_soon), coming.getString(R.string.event_center_rate_later)), AppRun.texts(mood));
        assertFalse(mood.findViewById(R.id.item_mood_parent).isEnabled());
        coming.finish();

        ((com.google.android.material.tabs.TabLayout) calendar.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // The calendar's second tab lists past events; the test waits for the Agen row before
        // opening it.
        MainRun.await(() -> AppRun.texts(EventRun.list(calendar)).contains("Agen"));
        EventCenterScreen ended = EventRun.open(EventRun.list(calendar), "Agen");
        View late = mood(ended);
        // After the window the mood reads too late, and the rate part shows the global average
        // from the single stored rate, 7.0/10, and can't be clicked.
        assertEquals(List.of(ended.getString(R.string.event_center_mood_too_late), "-", ended.getString(R.string.event_center_rate_global), "7.0/10"),
                AppRun.texts(late));
        assertFalse(late.findViewById(R.id.item_rate_parent).isEnabled());
    }

    @Test
    public void aMemberTapsAParticipantOfTheEventAndSeesTheirProfile() throws Exception {
        // A non-game business event with RSVP enabled and one stored RSVP, whose participant must
        // appear in the list.
        MainScreen main = EventRun.main("{\"events\": [" + event("ev-721", "Partners' evening", 5 * DAY, 5 * DAY + 7200, "\"game\": false,"
                + " \"business_segmentation_type\": \"business\", \"enable_rsvp\": true") + "], \"rsvps\": [{\"identity_id\":"
                + " \"eu-west-1:00000000-0000-4000-8000-000000000002\", \"event_id\": \"ev-721\", \"timestamp\": 1}]}");
        // The first child of the main toolbar content switches to business mode. The event is
        // opened only after GlobalOrganization confirms the switch.
        MainRun.await(() -> BusinessRun.find(main.getWindow().getDecorView(), ToolbarContentMain.class) != null);
        ((ViewGroup) BusinessRun.find(main.getWindow().getDecorView(), ToolbarContentMain.class)).getChildAt(0).performClick();
        MainRun.await(GlobalOrganization.getInstance()::isBusinessModeEnabled);
        EventCenterScreen screen = EventRun.open(EventRun.list(EventRun.calendar(main).getView()), "Partners' evening");
        RecyclerView participants = block(screen, EventOverviewRsvpParticipants.class).findViewById(R.id.recycler_view);
        assertTrue(AppRun.texts(participants).contains("Bernard & Fils"));

        // Tapping a participant row starts BusinessUserScreen.
        participants.getChildAt(0).performClick();
        assertEquals(BusinessUserScreen.class.getName(), MainRun.nextStarted().getComponent().getClassName());
    }

    @Test
    public void theChatBlockNoLongerFollowsTheChannelOnceTheEventCenterIsClosed() throws Exception {
        View calendar = EventRun.calendar(EventRun.main("{\"events\": [" + LIVE + "]}")).getView();
        MainRun.tap(EventRun.list(calendar), "Pau");
        // The screen is built from the started intent so the test holds its controller and can
        // destroy it while keeping the chat view.
        ActivityController<? extends Activity> center = Robolectric.buildActivity(EventCenterScreen.class, AppRun.nextStarted()).setup();
        View chat = block((EventCenterScreen) center.get(), EventOverviewChat.class);
        center.pause().stop().destroy();

        // The message is pushed under the event's chat channel only after the screen is destroyed.
        // Once the looper is idle, the kept chat view must not show it, so the block has stopped
        // listening to the channel.
        FirebaseDatabase.getInstance().getReference().child("chat").child("channels").child("ev-701").child("messages").push()
                .setValue(new ChatMessage(false, false, "Allez Lou", System.currentTimeMillis(), "hugo", null));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppRun.texts(chat).contains("Allez Lou"));
    }
}
