/*
 * Builds an event's overview screen as a vertical list of content blocks. When the fragment is
 * ready, the event restored from the arguments picks an ordered map of candidate block types,
 * keyed by each type's string, from its own flags and from organization settings. That map is
 * passed to an observer that loads the overview data. On success, the same map is pruned in place
 * of blocks whose data came back empty, then handed to a RecyclerView adapter that is created on
 * the first load and updated afterwards. Organization updates ask an existing adapter to refresh.
 */
package com.pelnotro.label.gui.fragments.event.overview;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.User;
import com.pelnotro.label.config.internal.BusinessType;
import com.pelnotro.label.config.internal.EventBlockType;
import com.pelnotro.label.config.internal.EventType;
import com.pelnotro.label.databinding.EventOverviewFragmentBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.fragment.BaseFragment;
import com.pelnotro.label.gui.fragments.event.overview.adapter.EventOverviewAdapter;
import com.pelnotro.label.logic.base.EventCenter;
import com.pelnotro.label.logic.models.EventOverviewData;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.sequentially.EventOverViewObserver;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.gson.AppGson;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.LinkedHashMap;
import java.util.List;

import static com.pelnotro.label.config.internal.EventBlockType.BLOCK_CARDS;
import static com.pelnotro.label.config.internal.EventBlockType.BLOCK_CHAT;
import static com.pelnotro.label.config.internal.EventBlockType.BLOCK_DESCRIPTION;
import static com.pelnotro.label.config.internal.EventBlockType.BLOCK_MOOD_RATE;
import static com.pelnotro.label.config.internal.EventBlockType.BLOCK_M_TICKETS;
import static com.pelnotro.label.config.internal.EventBlockType.BLOCK_PHOTOS;
import static com.pelnotro.label.config.internal.EventBlockType.BLOCK_RESULTS;
import static com.pelnotro.label.config.internal.EventBlockType.BLOCK_RSVP_PARTICIPANTS;
import static com.pelnotro.label.config.internal.EventBlockType.BLOCK_RSVP_PARTICIPATE;
import static com.pelnotro.label.config.internal.EventBlockType.BLOCK_SPONSOR;
import static com.pelnotro.label.config.internal.EventBlockType.BLOCK_STATISTICS;
import static com.pelnotro.label.config.internal.EventBlockType.BLOCK_SUMMARY;

/**
 * Screen that shows one event's blocks; the block list depends on the event, on organization
 * settings and on the loaded overview data.
 */
public class EventOverviewFragment extends BaseFragment<EventOverviewFragmentBinding> {

    /**
     * Set only from the arguments in onBundle; when it is null, getPreLaunchBlocksMap returns an
     * empty map, so no block is offered.
     */
    private Event event;

    /**
     * Both objects travel as JSON strings made by AppGson; only the event is read back in
     * onBundle, and the analytics params are not read anywhere in this class.
     */
    public static EventOverviewFragment newInstance(Event event, AwsAnalyticsParams analyticsParams) {
        Bundle args = new Bundle();
        args.putString("EXTRA_EVENT", AppGson.getInstance().objectToJson(event));
        args.putString("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(analyticsParams));
        EventOverviewFragment fragment = new EventOverviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onBundle(Bundle bundle) {
        if (bundle != null) {
            String eventJson = bundle.getString("EXTRA_EVENT");
            event = AppGson.getInstance().getGson().fromJson(eventJson, Event.class);
        }
    }

    @Override
    public EventOverviewFragmentBinding getContent(LayoutInflater inflater, ViewGroup container,
                                                   boolean attachToRoot) {
        return EventOverviewFragmentBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    public void onInitComponents() {
        // not used
    }

    @Override
    public void onFragmentReady() {
        // Starts the single data load that builds the block list.
        addGetData(getEvent());
    }

    @Override
    public void onUserUpdate(User user) {
        // not used
    }

    @Override
    public void onOrganizationUpdate(Organization organization) {
        // The instanceof check is false while no adapter is set, so an organization update that
        // arrives before the first successful load does nothing.
        if (getBinding().recyclerView.getAdapter() instanceof BaseAdapter) {
            ((BaseAdapter) getBinding().recyclerView.getAdapter()).onUpdate();
        }
    }

    @Override
    public void onInitActionBar() {
        // not used
    }

    @Override
    public void onLoginStatusChanged(LoginStatusChanged result) {
        // not used
    }

    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        // This screen registers no Firestore listeners.
        return null;
    }

    /**
     * Each call builds a fresh candidate map and gives it both to the observer and to the success
     * callback, so the pruning in onSuccess edits the same map object the observer received.
     */
    private void addGetData(Event event) {
        LinkedHashMap<String, EventBlockType> preLaunchBlocks = getPreLaunchBlocksMap(event);

        // The callbacks show a loader on start and hide it when done, render the blocks on success
        // and show the error on failure.
        EventOverViewObserver obs = new EventOverViewObserver(event, preLaunchBlocks,
                new BaseObs.BaseObsCallback<EventOverviewData>() {
                    @Override
                    public void onStart() {
                        onShowLoad(true);
                    }

                    @Override
                    public void onDone() {
                        onHideLoad();
                    }

                    @Override
                    public void onSuccess(EventOverviewData response) {
                        // Pruning runs before rendering, so the adapter only ever sees blocks that
                        // survived both the event checks and the data checks.
                        addBlocks(getBinding().recyclerView, event, response,
                                getPreparedBlocksMap(response, preLaunchBlocks));
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        onShowError(e);
                    }
                });
        // The observer is bound to this fragment's lifecycle.
        obs.start(getLifecycle());
    }

    private void addBlocks(RecyclerView rvBlocks, Event event,
                           EventOverviewData data,
                           LinkedHashMap<String, EventBlockType> blockTypes) {
        // First call: attaches a vertical LinearLayoutManager and an adapter built with the event,
        // the data and the blocks. Later calls pass only the event and the block map to onUpdate,
        // not the new data object.
        if (rvBlocks.getAdapter() == null) {
            rvBlocks.setLayoutManager(
                    new LinearLayoutManager(getCompactActivity(), LinearLayoutManager.VERTICAL, false));
            rvBlocks.setAdapter(new EventOverviewAdapter(this, rvBlocks, event, data, blockTypes));
        } else {
            ((EventOverviewAdapter) rvBlocks.getAdapter()).onUpdate(event, blockTypes);
        }
        // The final map is checked here after the list is set, whichever branch ran.
        onShowNoDataCheck(blockTypes);
    }

    /**
     * Removes entries in place and returns the same map. LinkedHashMap removal keeps the order of
     * the remaining keys, and removing an absent key is a no-op; for example, RSVP keys are never
     * present for a non-business organization. Null data clears every block. Summary is never
     * removed here, so non-null data with a non-null event keeps at least that block.
     */
    private LinkedHashMap<String, EventBlockType> getPreparedBlocksMap(EventOverviewData data, LinkedHashMap<String, EventBlockType> blocksTypes) {
        if (data != null) {
            // A null results list and an empty one are treated alike.
            if (data.getResults() == null || data.getResults().isEmpty()) {
                blocksTypes.remove(EventBlockType.BLOCK_RESULTS.getType());
            }
            if (data.getPhotos() == null || data.getPhotos().isEmpty()) {
                blocksTypes.remove(EventBlockType.BLOCK_PHOTOS.getType());
            }
            // Participate is dropped only when the status response is null; unlike the list
            // checks, there is no emptiness test here.
            if (data.getRsvpStatusResponse() == null) {
                blocksTypes.remove(EventBlockType.BLOCK_RSVP_PARTICIPATE.getType());
            }
            if (data.getRsvpParticipants() == null || data.getRsvpParticipants().isEmpty()) {
                blocksTypes.remove(EventBlockType.BLOCK_RSVP_PARTICIPANTS.getType());
            }
        } else {
            blocksTypes.clear();
        }
        return blocksTypes;
    }

    /**
     * Insertion order is display order, because LinkedHashMap keeps it and putAll appends new keys
     * at the end. Game events can get up to 12 blocks: the RSVP step adds two, and statistics and
     * mood&rate are game-only. Other events can get up to 10. For example, a non-game event with a
     * sponsor, photos disabled, tickets off and a non-business organization yields sponsor,
     * summary, chat (if not turned off), results (if not tennis or volley) and the other blocks
     * that pass their checks.
     */
    private LinkedHashMap<String, EventBlockType> getPreLaunchBlocksMap(Event event) {
        LinkedHashMap<String, EventBlockType> map = new LinkedHashMap<>();
        if (event != null) {
            if (event.getGame()) {// this is game
                map.putAll(addGetBlockSponsor(event));  // 1. sponsor
                map.putAll(addGetBlockPhotos(event));  // 2. photos
                map.putAll(addGetBlockStatistics(event));  // 3. statistics
                map.putAll(addGetBlockMTickets(event));  // 4. tickets
                map.putAll(addGetBlockRSVP(event)); // 5. rsvp + participants
                map.putAll(addGetBlockMoodsRate(event)); // 6. mood&rate
                map.putAll(addGetBlockSummary(event));  // 7. summary
                map.putAll(addGetBlockCards(event));  // 8. cards
                map.putAll(addGetBlockChat(event));  // 9. chat
                map.putAll(addGetBlockResults(event));  // 10. results
                map.putAll(addGetBlockDescription(event));  // 11. description
            } else {// this is not game
                map.putAll(addGetBlockSponsor(event));  // 1. sponsor
                map.putAll(addGetBlockPhotos(event));  // 2. photos
                map.putAll(addGetBlockMTickets(event));  // 3. tickets
                map.putAll(addGetBlockRSVP(event)); // 4. rsvp + participants
                map.putAll(addGetBlockSummary(event));  // 5. summary
                map.putAll(addGetBlockCards(event));  // 6. cards
                map.putAll(addGetBlockChat(event));  // 7. chat
                map.putAll(addGetBlockResults(event));  // 8. results
                map.putAll(addGetBlockDescription(event));  // 9. description
            }
        }
        return map;
    }

    /**
     * TextUtils.isEmpty counts both null and "" as empty, so only a non-empty long description
     * adds this block.
     */
    private LinkedHashMap<String, EventBlockType> addGetBlockDescription(Event event) {
        LinkedHashMap<String, EventBlockType> map = new LinkedHashMap<>();
        if (event != null) {
            if (!TextUtils.isEmpty(event.getDescriptionLong()))
                map.put(BLOCK_DESCRIPTION.getType(), BLOCK_DESCRIPTION);
        }
        return map;
    }

    private LinkedHashMap<String, EventBlockType> addGetBlockPhotos(Event event) {
        LinkedHashMap<String, EventBlockType> map = new LinkedHashMap<>();
        if (event != null) {
            if (event.getPhotosEnabled())
                map.put(BLOCK_PHOTOS.getType(), BLOCK_PHOTOS);
        }
        return map;
    }

    /**
     * The null check for the event is left to EventCenter.isStatsAvailable; this method is only
     * reached with a non-null event from getPreLaunchBlocksMap.
     */
    private LinkedHashMap<String, EventBlockType> addGetBlockStatistics(Event event) {
        LinkedHashMap<String, EventBlockType> map = new LinkedHashMap<>();
        if (EventCenter.isStatsAvailable(event)) {
            map.put(BLOCK_STATISTICS.getType(), BLOCK_STATISTICS);
        }
        return map;
    }

    /**
     * Depends only on the global organization's ticketing setting, not on the event.
     */
    private LinkedHashMap<String, EventBlockType> addGetBlockMTickets(Event event) {
        LinkedHashMap<String, EventBlockType> map = new LinkedHashMap<>();
        if (GlobalOrganization.getInstance().isTicketingAvailable()) {
            map.put(BLOCK_M_TICKETS.getType(), BLOCK_M_TICKETS);
        }
        return map;
    }

    /**
     * Added for every event type except tennis and volley; getPreparedBlocksMap still removes it
     * if the data has no results.
     */
    private LinkedHashMap<String, EventBlockType> addGetBlockResults(Event event) {
        LinkedHashMap<String, EventBlockType> map = new LinkedHashMap<>();
        if (event != null) {
            if (EventType.getType(event) != EventType.TENNIS && EventType.getType(event) != EventType.VOLLEY)
                map.put(BLOCK_RESULTS.getType(), BLOCK_RESULTS);
        }
        return map;
    }

    /**
     * Needs both links and custom links to be non-null; an empty custom links list still adds the
     * block.
     */
    private LinkedHashMap<String, EventBlockType> addGetBlockCards(Event event) {
        LinkedHashMap<String, EventBlockType> map = new LinkedHashMap<>();
        if (event != null) {
            if (event.getLinks() != null && event.getLinks().getCustomLinks() != null)
                map.put(BLOCK_CARDS.getType(), BLOCK_CARDS);
        }
        return map;
    }

    /**
     * Added for any non-null event with no further condition.
     */
    private LinkedHashMap<String, EventBlockType> addGetBlockSummary(Event event) {
        LinkedHashMap<String, EventBlockType> map = new LinkedHashMap<>();
        if (event != null) {
            map.put(BLOCK_SUMMARY.getType(), BLOCK_SUMMARY);
        }
        return map;
    }

    /**
     * A sponsor without details does not qualify.
     */
    private LinkedHashMap<String, EventBlockType> addGetBlockSponsor(Event event) {
        LinkedHashMap<String, EventBlockType> map = new LinkedHashMap<>();
        if (event != null) {
            if (event.getSponsor() != null && event.getSponsor().getDetails() != null)
                map.put(BLOCK_SPONSOR.getType(), BLOCK_SPONSOR);
        }
        return map;
    }

    /**
     * Both RSVP blocks need a business-type organization and RSVP enabled on the event. They are
     * added as a pair but pruned separately: participate when the status response is null,
     * participants when the list is null or empty.
     */
    private LinkedHashMap<String, EventBlockType> addGetBlockRSVP(Event event) {
        LinkedHashMap<String, EventBlockType> map = new LinkedHashMap<>();
        if (GlobalOrganization.getInstance().getBusinessType().equals(BusinessType.BUSINESS.getType())) {
            if (event != null) {
                if (event.getEnableRsvp()) {
                    map.put(BLOCK_RSVP_PARTICIPATE.getType(), BLOCK_RSVP_PARTICIPATE);
                    map.put(BLOCK_RSVP_PARTICIPANTS.getType(), BLOCK_RSVP_PARTICIPANTS);
                }
            }
        }
        return map;
    }

    /**
     * Only reached for game events, since getPreLaunchBlocksMap calls it in the game branch only.
     */
    private LinkedHashMap<String, EventBlockType> addGetBlockMoodsRate(Event event) {
        LinkedHashMap<String, EventBlockType> map = new LinkedHashMap<>();
        if (event != null) {
            if (event.getEnableMoodsRates())
                map.put(BLOCK_MOOD_RATE.getType(), BLOCK_MOOD_RATE);
        }
        return map;
    }

    private LinkedHashMap<String, EventBlockType> addGetBlockChat(Event event) {
        LinkedHashMap<String, EventBlockType> map = new LinkedHashMap<>();
        if (event != null) {
            // A missing flag counts as shown, so chat is hidden only when the flag is explicitly
            // false.
            if (event.getShowChatTab() == null || event.getShowChatTab())
                map.put(BLOCK_CHAT.getType(), BLOCK_CHAT);
        }
        return map;
    }

    private Event getEvent() {
        return event;
    }

}
