/*
 * Renders one calendar row for a game event and keeps it current with a real-time Firestore
 * listener. bind stops the holder's previous registration, attaches a new one for the event, and
 * records it with the adapter under the event id. Every listener callback funnels into addData.
 * addData picks one of three layouts from two checks: whether the event id is a key of
 * focusedEvents, and whether EventCenter reports the event ongoing. Each layout method inflates
 * fresh views, fills them through the base holder's add* helpers, then replaces the container's
 * children.
 */
package com.pelnotro.label.gui.fragments.menu.nav_calendar.holder.upcoming;

import android.text.TextUtils;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;

import com.telranor.sdk.model.Event;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.NotificationsConfig;
import com.pelnotro.label.databinding.CalendarEventContainerBinding;
import com.pelnotro.label.databinding.CalendarGameFocusedBinding;
import com.pelnotro.label.databinding.CalendarGameOngoingBinding;
import com.pelnotro.label.databinding.CalendarGameUpcomingBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_calendar.adapter.CalendarAdapter;
import com.pelnotro.label.gui.fragments.menu.nav_calendar.holder.base.CalendarBaseHolder;
import com.pelnotro.label.logic.base.EventCenter;
import com.pelnotro.label.logic.services.firebase.firestore.callbacks.FireStoreCallback;
import com.pelnotro.label.logic.services.firebase.firestore.listeners.FireStoreEventListener;
import com.pelnotro.label.utils.date.AppDateUtils;
import com.pelnotro.label.utils.general.AppUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.LinkedHashMap;

/**
 * Holder for game rows; the only state it keeps itself is the current listener registration, which
 * bind overwrites on every rebind after handing the old one to onStopListenerRegistration.
 */
public class CalendarGameHolder extends CalendarBaseHolder<
        CalendarEventContainerBinding,
        CalendarAdapter> {

    // ------------------------------------------------------------------------------------
    // --------------------------------------------------------------------- Global Variables

    // Listener
    private ListenerRegistration fireStoreEventListener;

    // ------------------------------------------------------------------------------------
    // ----------------------------------------------------------------------------- Methods

    // Constructor
    public CalendarGameHolder(CalendarEventContainerBinding binding,
                              CalendarAdapter adapter) {
        // Inject
        super(binding, adapter);
    }

    // ------------------------- Bind Data
    public void bind(Event event,
                     LinkedHashMap<String, Event> focusedEvents,
                     OnItemClickListener<Event> listener) {
        // Remove current listener
        FireStoreEventListener.getInstance().onStopListenerRegistration(fireStoreEventListener);

        // Add listener
        fireStoreEventListener = FireStoreEventListener.getInstance().onAddRealTimeListener(event, new FireStoreCallback<Event>() {
            // Fires when the listener starts, drawing the row from the event passed to bind before
            // any remote data arrives.
            @Override
            public void onStart() {
                addData(event, focusedEvents);
            }

            @Override
            public void onUpdate(Event currentEvent) {
                // A null update falls back to the event given to bind, so the row keeps the last
                // bound data rather than passing null into addData, which calls getId on it.
                addData(currentEvent == null? event : currentEvent, focusedEvents);
            }

            @Override
            public void onError(Throwable error) {
                // On error the row is still drawn from the bound event, so a failed listener
                // leaves a filled row instead of an empty container.
                addData(event, focusedEvents);
            }

            // Nothing to do on completion; every redraw happens in the three callbacks above.
            @Override
            public void onDone() { }
        });

        // Add tracking in adapter
        getAdapter().addTrackListener(event.getId(), fireStoreEventListener);

        // Item listener
        this.getItemView().setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click reports the event captured at bind time, not the latest one
                        // delivered by onUpdate; a null listener makes the row click do nothing.
                        if (listener != null)
                            listener.onItemClick(event);
                    }
                });
    }

    // ------------------------- Filter Data
    private void addData(Event event, LinkedHashMap<String, Event> focusedEvents) {
        // Three-way choice: focused and ongoing gives the ongoing layout, focused but not ongoing
        // gives the focused layout, and any id absent from focusedEvents gives the upcoming layout
        // whatever its timing; an ongoing event missing from the map is still drawn as upcoming.
        if (focusedEvents.containsKey(event.getId())) {
            // Ongoing status is rechecked on every call, so an update that ends a focused event's
            // running state switches its row from the ongoing to the focused layout.
            if (EventCenter.eventIsOngoing(event))
                addOngoingData(event, this.getBinding().calendarContainer);
            else
                addFocusedData(event, this.getBinding().calendarContainer);
        } else
            addUpcomingData(event, this.getBinding().calendarContainer);
    }

    // ------------------------- Logic
    private void addOngoingData(Event event, CoordinatorLayout parent) {
        // Event is not null
        if (event == null)
            return;

        // GUi
        CalendarGameOngoingBinding ongoingBinding = (CalendarGameOngoingBinding) DataBindingUtil
                .inflate(this.getInflater(),
                        R.layout.calendar_game_ongoing,
                        parent,
                        false);
        // Both organization and event are bound as layout variables here, so expressions inside
        // calendar_game_ongoing can read them in addition to the fields set in code below.
        ongoingBinding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        ongoingBinding.setEvent(event);

        // Live
        ongoingBinding.itemLive.setText(this.getBaseScreen().getString(R.string.event_status_live));
        // The live badge and the status label below use opposite conditions, so exactly one of
        // them is visible: the label when cancelled or postponed, the badge otherwise.
        ongoingBinding.itemLive.setVisibility(event.getIsCancelled() || event.getIsPostponed() ? View.GONE : View.VISIBLE);

        // Cancel / Postponed
        ongoingBinding.itemCancelOrPostponed.setVisibility(event.getIsCancelled() || event.getIsPostponed() ? View.VISIBLE : View.GONE);
        // Cancellation takes priority, so an event flagged both cancelled and postponed reads as
        // canceled; the text is set even when the label is hidden.
        ongoingBinding.itemCancelOrPostponed.setText(event.getIsCancelled() ? this.getBaseScreen().getString(R.string.event_status_canceled) : this.getBaseScreen().getString(R.string.event_status_postponed));

        // Add Data
        this.addPartnerLogo(event, ongoingBinding.itemPartner);
        this.addDescription(event, ongoingBinding.itemDescription);
        this.addGameTeam1Logo(event, ongoingBinding.itemTeam1Logo);
        this.addGameTeam1Name(event, ongoingBinding.itemTeam1Name);
        // Scores are only filled in this layout; focused and upcoming rows show team names and
        // logos without them.
        this.addGameTeam1Score(event, ongoingBinding.itemTeam1Score);
        this.addGameTeam2Logo(event, ongoingBinding.itemTeam2Logo);
        this.addGameTeam2Name(event, ongoingBinding.itemTeam2Name);
        this.addGameTeam2Score(event, ongoingBinding.itemTeam2Score);
        this.addChampionshipTransparentLogo(event, ongoingBinding.itemChampionshipLogo);
        // The next line copies the broadcaster view's visibility to its parent, mapping anything
        // but VISIBLE to GONE, so an INVISIBLE broadcaster still collapses its whole container.
        this.addBroadcaster(event, ongoingBinding.itemBroadcaster.itemBroadcaster);
        ((View) ongoingBinding.itemBroadcaster.itemBroadcaster.getParent()).setVisibility(ongoingBinding.itemBroadcaster.itemBroadcaster.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        // The third argument is true for ongoing and focused rows and false for upcoming rows.
        this.addActions(event, ongoingBinding.itemActions, true);
        this.addRestrictedContent(event, ongoingBinding.generalRestrictedContent.restrictedContent);

        // Add GUI
        parent.removeAllViews();
        // removeAllViews before addView means each redraw replaces the previous layout rather than
        // stacking another one inside the container every time the listener fires.
        parent.addView(ongoingBinding.getRoot());
    }
    /**
     * Draws a focused event that is not running: start time as hour, weekday and full date, plus
     * the same partner, team, broadcaster and action data as the ongoing layout, without scores.
     */
    private void addFocusedData(Event event, CoordinatorLayout parent) {
        // Event is not null
        if (event == null)
            return;

        // GUi
        CalendarGameFocusedBinding focusedBinding = (CalendarGameFocusedBinding) DataBindingUtil
                .inflate(this.getInflater(),
                        R.layout.calendar_game_focused,
                        parent,
                        false);
        focusedBinding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        focusedBinding.setEvent(event);

        // Hour
        focusedBinding.itemHour.setText(AppDateUtils.TIME.fromMilliseconds(event.getStartsAt(), "HH:mm"));

        // Day
        focusedBinding.itemDay.setText(AppDateUtils.TIME.fromMilliseconds(event.getStartsAt(), "EEEE"));

        // Date
        focusedBinding.itemDate.setText(AppDateUtils.DATE.fromMilliseconds(event.getStartsAt(), "dd MMM yyyy"));
        // Only the date is hidden for cancelled or postponed events; hour and weekday stay visible
        // next to the status label.
        focusedBinding.itemDate.setVisibility(event.getIsCancelled() || event.getIsPostponed() ? View.GONE : View.VISIBLE);

        // Cancel / Postponed
        focusedBinding.itemCancelOrPostponed.setVisibility(event.getIsCancelled() || event.getIsPostponed() ? View.VISIBLE : View.GONE);
        focusedBinding.itemCancelOrPostponed.setText(event.getIsCancelled() ? this.getBaseScreen().getString(R.string.event_status_canceled) : this.getBaseScreen().getString(R.string.event_status_postponed));

        // Add Data
        this.addPartnerLogo(event, focusedBinding.itemPartner);
        this.addDescription(event, focusedBinding.itemDescription);
        this.addGameTeam1Logo(event, focusedBinding.itemTeam1Logo);
        this.addGameTeam1Name(event, focusedBinding.itemTeam1Name);
        this.addGameTeam2Logo(event, focusedBinding.itemTeam2Logo);
        this.addGameTeam2Name(event, focusedBinding.itemTeam2Name);
        this.addChampionshipTransparentLogo(event, focusedBinding.itemChampionshipLogo);
        // The bell gets -1 for both colour arguments, where the upcoming layout passes neutral_500
        // for both.
        focusedBinding.itemNotifications.initBellStatus(NotificationsConfig.Types.EVENT, -1, -1);
        this.addBroadcaster(event, focusedBinding.itemBroadcaster.itemBroadcaster);
        ((View) focusedBinding.itemBroadcaster.itemBroadcaster.getParent()).setVisibility(focusedBinding.itemBroadcaster.itemBroadcaster.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        this.addActions(event, focusedBinding.itemActions, true);
        this.addRestrictedContent(event, focusedBinding.generalRestrictedContent.restrictedContent);

        // Add GUI
        parent.removeAllViews();
        parent.addView(focusedBinding.getRoot());
    }
    /**
     * Draws an event outside focusedEvents in the compact layout: the team pair, short date and
     * hour, and a bottom strip with championship, description and actions.
     */
    private void addUpcomingData(Event event, CoordinatorLayout parent) {
        // Event is not null
        if (event == null)
            return;

        // GUI
        CalendarGameUpcomingBinding upcomingBinding = (CalendarGameUpcomingBinding) DataBindingUtil
                .inflate(this.getInflater(),
                        R.layout.calendar_game_upcoming,
                        parent,
                        false);
        // Only the organization is bound as a layout variable; unlike the other two layouts no
        // event is set, so every event field shown here comes from the calls below.
        upcomingBinding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

        // Add Data
        this.addGameTeam1Logo(event, upcomingBinding.itemTeam1Logo);
        this.addGameTeam1Name(event, upcomingBinding.itemTeam1Name);
        this.addGameTeam2Logo(event, upcomingBinding.itemTeam2Logo);
        this.addGameTeam2Name(event, upcomingBinding.itemTeam2Name);
        // Short date with no year (dd MMM), while the focused layout uses dd MMM yyyy.
        upcomingBinding.itemDate.setText(AppDateUtils.DATE.fromMilliseconds(event.getStartsAt(), "dd MMM"));
        upcomingBinding.itemHour.setText(AppDateUtils.TIME.fromMilliseconds(event.getStartsAt(), "HH:mm"));
        // Unlike the other layouts, nothing is hidden for cancelled or postponed events; the
        // status label simply appears alongside hour and date.
        upcomingBinding.itemCancelOrPostponed.setVisibility(event.getIsCancelled() || event.getIsPostponed() ? View.VISIBLE : View.GONE);
        upcomingBinding.itemCancelOrPostponed.setText(event.getIsCancelled() ? this.getBaseScreen().getString(R.string.event_status_canceled) : this.getBaseScreen().getString(R.string.event_status_postponed));
        upcomingBinding.itemNotifications.initBellStatus(NotificationsConfig.Types.EVENT, ColorUtils.getColor(R.color.neutral_500), ColorUtils.getColor(R.color.neutral_500));
        // The following line shows the logo's container only when the event has game info with a
        // non-empty championship id, and hides it otherwise regardless of what addChampionshipLogo
        // set.
        this.addChampionshipLogo(event, upcomingBinding.itemBottom.itemChampionshipLogo);
        ((View) upcomingBinding.itemBottom.itemChampionshipLogo.getParent()).setVisibility(event.getGameInfo() != null && !TextUtils.isEmpty(event.getGameInfo().getChampionshipId()) ? View.VISIBLE : View.GONE);
        this.addChampionshipName(event, upcomingBinding.itemBottom.itemChampionshipName);
        this.addDescription(event, upcomingBinding.itemBottom.itemDescription);
        // The bottom strip is tinted with the primary colour passed through adjustAlpha with
        // 230.0F, recomputed on every redraw.
        upcomingBinding.itemBottom.itemParent.setBackgroundColor(AppUtils.adjustAlpha(GlobalBRBinding.getPrimaryColor(),
                230.0F));
        // false here, where the ongoing and focused rows pass true.
        this.addActions(event, upcomingBinding.itemBottom.itemActions, false);
        this.addRestrictedContent(event, upcomingBinding.generalRestrictedContent.restrictedContent);

        // Add GUI
        parent.removeAllViews();
        // Same replace-then-add step as the other layouts, so switching between the three layouts
        // on an update leaves only the newest one in the container.
        parent.addView(upcomingBinding.getRoot());
    }
}
