/*
 * Shows an event's overview screen as a vertical list of blocks in a RecyclerView, one row per
 * block type in the order the caller supplies. The constructor copies the blocks out of an ordered
 * map. getItemViewType turns each block into its enum ordinal, onCreateViewHolder inflates the
 * matching data-bound layout and holder, and onBindViewHolder casts the holder back by that
 * ordinal and feeds it the current event plus slices of one shared EventOverviewData. onUpdate
 * later swaps in a new event and a new block list, but the data object stays the one given at
 * construction.
 */
package com.pelnotro.label.gui.fragments.event.overview.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Event;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.EventBlockType;
import com.pelnotro.label.databinding.EventOverviewCardsBinding;
import com.pelnotro.label.databinding.EventOverviewChatBinding;
import com.pelnotro.label.databinding.EventOverviewDescriptionBinding;
import com.pelnotro.label.databinding.EventOverviewMTicketsBinding;
import com.pelnotro.label.databinding.EventOverviewMoodBinding;
import com.pelnotro.label.databinding.EventOverviewPhotosBinding;
import com.pelnotro.label.databinding.EventOverviewResultsBinding;
import com.pelnotro.label.databinding.EventOverviewRsvpParticipantsBinding;
import com.pelnotro.label.databinding.EventOverviewRsvpParticipateBinding;
import com.pelnotro.label.databinding.EventOverviewSponsorBinding;
import com.pelnotro.label.databinding.EventOverviewStatisticsBinding;
import com.pelnotro.label.databinding.EventOverviewSummaryBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.fragment.BaseFragment;
import com.pelnotro.label.gui.fragments.event.overview.blocks.cards.EventOverviewCardsHolder;
import com.pelnotro.label.gui.fragments.event.overview.blocks.chat.EventOverviewChat;
import com.pelnotro.label.gui.fragments.event.overview.blocks.description.EventOverviewDescription;
import com.pelnotro.label.gui.fragments.event.overview.blocks.moods.EventOverviewMood;
import com.pelnotro.label.gui.fragments.event.overview.blocks.photos.EventOverviewPhotos;
import com.pelnotro.label.gui.fragments.event.overview.blocks.results.EventOverviewResults;
import com.pelnotro.label.gui.fragments.event.overview.blocks.rsvp.EventOverviewRsvpParticipants;
import com.pelnotro.label.gui.fragments.event.overview.blocks.rsvp.EventOverviewRsvpParticipate;
import com.pelnotro.label.gui.fragments.event.overview.blocks.sponsor.EventOverviewSponsor;
import com.pelnotro.label.gui.fragments.event.overview.blocks.stats.EventOverviewStatistics;
import com.pelnotro.label.gui.fragments.event.overview.blocks.summary.EventOverviewSummary;
import com.pelnotro.label.gui.fragments.event.overview.blocks.tickets.EventOverviewMTickets;
import com.pelnotro.label.logic.models.EventOverviewData;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Each list item is an EventBlockType value, and the view type of a row is that block's ordinal,
 * so the three overridden methods must agree on the same set of constants.
 */
public class EventOverviewAdapter extends BaseAdapter<EventBlockType> {
    /**
     * Not final because onUpdate replaces it; holders receive it through getEvent at bind time, so
     * a rebind after onUpdate shows the new event.
     */
    private Event                   event;
    /**
     * Set once; onUpdate does not touch it, so results, photos, moods, rate details and RSVP data
     * always come from the object passed to the constructor.
     */
    private final EventOverviewData data;

    /**
     * LinkedHashMap.values() iterates in insertion order, so if the caller inserted description,
     * then photos, then chat, the rows appear in exactly that order; the keys are dropped, an
     * empty map gives an empty list, and two keys holding the same block produce two rows of that
     * block.
     */
    public EventOverviewAdapter(BaseFragment<?> fragment, RecyclerView recyclerView, Event event, EventOverviewData data, LinkedHashMap<String, EventBlockType> items) {
        super(fragment, recyclerView, new ArrayList<>(items.values()));

        this.event = event;
        this.data = data;
    }

    /**
     * A block is matched by comparing its getType() string with each constant's getType(), not by
     * identity, and the constant's ordinal is returned. For example, an item whose type string
     * equals BLOCK_CHAT's type string gets BLOCK_CHAT.ordinal() as its view type. Because each
     * test returns at once, the first constant in this sequence whose type string matches wins.
     */
    @Override
    public int getItemViewType(int position) {
        EventBlockType eventBlockType = getItems().get(position);

        if (eventBlockType.getType().equals(EventBlockType.BLOCK_DESCRIPTION.getType())) {
            return EventBlockType.BLOCK_DESCRIPTION.ordinal();
        }

        if (eventBlockType.getType().equals(EventBlockType.BLOCK_CARDS.getType())) {
            return EventBlockType.BLOCK_CARDS.ordinal();
        }

        if (eventBlockType.getType().equals(EventBlockType.BLOCK_SUMMARY.getType())) {
            return EventBlockType.BLOCK_SUMMARY.ordinal();
        }

        if (eventBlockType.getType().equals(EventBlockType.BLOCK_RESULTS.getType())) {
            return EventBlockType.BLOCK_RESULTS.ordinal();
        }

        if (eventBlockType.getType().equals(EventBlockType.BLOCK_PHOTOS.getType())) {
            return EventBlockType.BLOCK_PHOTOS.ordinal();
        }

        if (eventBlockType.getType().equals(EventBlockType.BLOCK_MOOD_RATE.getType())) {
            return EventBlockType.BLOCK_MOOD_RATE.ordinal();
        }

        if (eventBlockType.getType().equals(EventBlockType.BLOCK_CHAT.getType())) {
            return EventBlockType.BLOCK_CHAT.ordinal();
        }

        if (eventBlockType.getType().equals(EventBlockType.BLOCK_RSVP_PARTICIPATE.getType())) {
            return EventBlockType.BLOCK_RSVP_PARTICIPATE.ordinal();
        }

        if (eventBlockType.getType().equals(EventBlockType.BLOCK_RSVP_PARTICIPANTS.getType())) {
            return EventBlockType.BLOCK_RSVP_PARTICIPANTS.ordinal();
        }

        if (eventBlockType.getType().equals(EventBlockType.BLOCK_SPONSOR.getType())) {
            return EventBlockType.BLOCK_SPONSOR.ordinal();
        }

        if (eventBlockType.getType().equals(EventBlockType.BLOCK_STATISTICS.getType())) {
            return EventBlockType.BLOCK_STATISTICS.ordinal();
        }

        if (eventBlockType.getType().equals(EventBlockType.BLOCK_M_TICKETS.getType())) {
            return EventBlockType.BLOCK_M_TICKETS.ordinal();
        }

        // When no constant's type matches, the row's position itself is returned, and
        // onCreateViewHolder treats that number as an ordinal.
        return position;
    }

    /**
     * Each branch inflates its layout with attachToParent false, because RecyclerView attaches the
     * row itself. The organization is read from the GlobalOrganization singleton when the holder
     * is created, not at bind time, so a recycled holder keeps the organization it was built with.
     * Every holder also gets this adapter. Branch order differs from getItemViewType, which is
     * harmless because each branch compares against a distinct ordinal.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == EventBlockType.BLOCK_DESCRIPTION.ordinal()) {
            EventOverviewDescriptionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.event_overview_description, parent, false);

            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

            return new EventOverviewDescription(binding, this);
        }

        if (viewType == EventBlockType.BLOCK_CARDS.ordinal()) {
            EventOverviewCardsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.event_overview_cards, parent, false);

            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

            return new EventOverviewCardsHolder(binding, this);
        }

        if (viewType == EventBlockType.BLOCK_SUMMARY.ordinal()) {
            EventOverviewSummaryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.event_overview_summary, parent, false);

            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

            return new EventOverviewSummary(binding, this);
        }

        if (viewType == EventBlockType.BLOCK_RESULTS.ordinal()) {
            EventOverviewResultsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.event_overview_results, parent, false);

            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

            return new EventOverviewResults(binding, this);
        }

        if (viewType == EventBlockType.BLOCK_PHOTOS.ordinal()) {
            EventOverviewPhotosBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.event_overview_photos, parent, false);

            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

            return new EventOverviewPhotos(binding, this);
        }

        if (viewType == EventBlockType.BLOCK_STATISTICS.ordinal()) {
            EventOverviewStatisticsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.event_overview_statistics, parent, false);

            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

            return new EventOverviewStatistics(binding, this);
        }

        if (viewType == EventBlockType.BLOCK_MOOD_RATE.ordinal()) {
            EventOverviewMoodBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.event_overview_mood, parent, false);

            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

            return new EventOverviewMood(binding, this);
        }

        if (viewType == EventBlockType.BLOCK_CHAT.ordinal()) {
            EventOverviewChatBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.event_overview_chat, parent, false);

            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

            return new EventOverviewChat(binding, this);
        }

        if (viewType == EventBlockType.BLOCK_RSVP_PARTICIPATE.ordinal()) {
            EventOverviewRsvpParticipateBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.event_overview_rsvp_participate, parent, false);

            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

            return new EventOverviewRsvpParticipate(binding, this);
        }

        if (viewType == EventBlockType.BLOCK_RSVP_PARTICIPANTS.ordinal()) {
            EventOverviewRsvpParticipantsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.event_overview_rsvp_participants, parent, false);

            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

            return new EventOverviewRsvpParticipants(binding, this);
        }

        if (viewType == EventBlockType.BLOCK_M_TICKETS.ordinal()) {
            EventOverviewMTicketsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.event_overview_m_tickets, parent, false);

            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

            return new EventOverviewMTickets(binding, this);
        }

        if (viewType == EventBlockType.BLOCK_SPONSOR.ordinal()) {
            EventOverviewSponsorBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.event_overview_sponsor, parent, false);

            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

            return new EventOverviewSponsor(binding, this);
        }

        // Reached only for a view type that none of the branches above handle.
        return null;
    }

    /**
     * holder.getItemViewType() is the value getItemViewType returned when this holder was created,
     * so each cast below matches the class built for that ordinal in onCreateViewHolder. The
     * position is not used: every block is filled from the adapter-wide event and data, not from
     * the list item. The tests are separate ifs rather than else-ifs, but at most one matches
     * because the ordinals are distinct.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder.getItemViewType() == EventBlockType.BLOCK_DESCRIPTION.ordinal()) {
            EventOverviewDescription eventOverviewDescription = (EventOverviewDescription) holder;

            eventOverviewDescription.bind(getEvent());
        }

        if (holder.getItemViewType() == EventBlockType.BLOCK_CARDS.ordinal()) {
            EventOverviewCardsHolder eventOverviewCardsHolder = (EventOverviewCardsHolder) holder;

            eventOverviewCardsHolder.bind(getEvent());
        }

        if (holder.getItemViewType() == EventBlockType.BLOCK_SUMMARY.ordinal()) {
            EventOverviewSummary eventOverviewSummary = (EventOverviewSummary) holder;

            eventOverviewSummary.bind(getEvent());
        }

        if (holder.getItemViewType() == EventBlockType.BLOCK_RESULTS.ordinal()) {
            EventOverviewResults eventOverviewResults = (EventOverviewResults) holder;

            // Results come from the shared data object fixed at construction, while the event is
            // whichever one onUpdate set last.
            eventOverviewResults.bind(getEvent(), getData().getResults());
        }

        if (holder.getItemViewType() == EventBlockType.BLOCK_PHOTOS.ordinal()) {
            EventOverviewPhotos eventOverviewPhotos = (EventOverviewPhotos) holder;

            eventOverviewPhotos.bind(getEvent(), getData().getPhotos());
        }

        if (holder.getItemViewType() == EventBlockType.BLOCK_STATISTICS.ordinal()) {
            EventOverviewStatistics eventOverviewStatistics = (EventOverviewStatistics) holder;

            eventOverviewStatistics.bind(getEvent());
        }

        if (holder.getItemViewType() == EventBlockType.BLOCK_MOOD_RATE.ordinal()) {
            EventOverviewMood eventOverviewMood = (EventOverviewMood) holder;

            // The mood block is the only one given two slices of the data object, the moods and
            // the rate details, alongside the event.
            eventOverviewMood.bind(getEvent(), getData().getMoods(), getData().getRateDetails());
        }

        if (holder.getItemViewType() == EventBlockType.BLOCK_CHAT.ordinal()) {
            EventOverviewChat eventOverviewChat = (EventOverviewChat) holder;

            eventOverviewChat.bind(getEvent());
        }

        if (holder.getItemViewType() == EventBlockType.BLOCK_RSVP_PARTICIPATE.ordinal()) {
            EventOverviewRsvpParticipate eventOverviewRsvpParticipate = (EventOverviewRsvpParticipate) holder;

            // The participate block receives the RSVP status response; the participants block
            // below receives the participant list.
            eventOverviewRsvpParticipate.bind(getEvent(), getData().getRsvpStatusResponse());
        }

        if (holder.getItemViewType() == EventBlockType.BLOCK_RSVP_PARTICIPANTS.ordinal()) {
            EventOverviewRsvpParticipants eventOverviewRsvpParticipants = (EventOverviewRsvpParticipants) holder;

            eventOverviewRsvpParticipants.bind(getEvent(), getData().getRsvpParticipants());
        }

        if (holder.getItemViewType() == EventBlockType.BLOCK_M_TICKETS.ordinal()) {
            EventOverviewMTickets eventOverviewMTickets = (EventOverviewMTickets) holder;

            eventOverviewMTickets.bind(getEvent());
        }

        if (holder.getItemViewType() == EventBlockType.BLOCK_SPONSOR.ordinal()) {
            EventOverviewSponsor eventOverviewSponsor = (EventOverviewSponsor) holder;

            // Unlike the other blocks, the sponsor block gets only the event's sponsor, not the
            // event.
            eventOverviewSponsor.bind(getEvent().getSponsor());
        }
    }

    /**
     * The event is replaced at once, but the list is replaced only inside the posted runnable when
     * a RecyclerView exists. So a bind that runs before that runnable pairs the new event with the
     * old block list.
     */
    public void onUpdate(Event event, LinkedHashMap<String, EventBlockType> items) {
        // Built before posting so the runnable captures a fixed copy of the map's values in
        // insertion order; later changes to the caller's map do not reach it.
        final ArrayList<EventBlockType> newItems = new ArrayList<>(items.values());

        this.event = event;

        if (getRecyclerView() == null) {
            // With no RecyclerView to refresh, the list is swapped directly and no change is
            // notified.
            setItems(newItems);
        } else {
            // Halts any fling or scroll in progress so the refresh below does not land during
            // scrolling.
            getRecyclerView().stopScroll();

            // The refresh is posted to the view's queue instead of being notified right away. This
            // keeps it from running during a layout or scroll pass, which RecyclerView rejects.
            // The new list is swapped in together with the refresh, so the item count never runs
            // ahead of the list.
            getRecyclerView().post(new Runnable() {
                @Override
                public void run() {
                    setItems(newItems);
                    // No diff is computed between the old and new lists, so this full refresh
                    // makes RecyclerView rebind every visible row, and each bind reads the event
                    // stored earlier in onUpdate.
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Returns the event from the constructor, or from the most recent onUpdate call.
     */
    public Event getEvent() {
        return event;
    }

    /**
     * Always the instance given to the constructor, since the field is final.
     */
    public EventOverviewData getData() {
        return data;
    }
}
