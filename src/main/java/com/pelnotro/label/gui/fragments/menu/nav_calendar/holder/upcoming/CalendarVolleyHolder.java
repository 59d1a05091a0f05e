/*
 * Draws one volleyball event card in the calendar list and refreshes it from a real-time Firestore
 * listener. bind replaces the holder's earlier registration with one for the new event, registers
 * it with the adapter by event id, and sets the click handler. All listener callbacks route into
 * addData. addData chooses an ongoing, focused or upcoming layout from membership in the focused
 * map and the ongoing test. Each layout method builds a new binding through the base holder's
 * helpers and installs it as the container's sole child.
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
import com.pelnotro.label.databinding.CalendarGameVolleyFocusedBinding;
import com.pelnotro.label.databinding.CalendarGameVolleyOngoingBinding;
import com.pelnotro.label.databinding.CalendarGameVolleyUpcomingBinding;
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
 * Only one Firestore registration is held at a time. bind overwrites the field and passes the same
 * object to the adapter's tracking call.
 */
public class CalendarVolleyHolder extends CalendarBaseHolder<CalendarEventContainerBinding, CalendarAdapter> {

    /***** CONSTRUCT *****/

    public CalendarVolleyHolder(CalendarEventContainerBinding binding, CalendarAdapter adapter) {
        super(binding, adapter);
    }

    /***** DATA *****/

    private ListenerRegistration fireStoreEventListener;

    /**
     * Runs on every attach of the holder to an event. The registration from the prior bind (null
     * the first time) is stopped before being overwritten, so this holder keeps only the current
     * event's listener. The focused map is not copied: each callback checks it as it stands at
     * that moment.
     */
    public void bind(Event event, LinkedHashMap<String, Event> mFocusedEvents, OnItemClickListener<Event> listener) {
        // STOP CURRENT LISTENER
        FireStoreEventListener.getInstance().onStopListenerRegistration(fireStoreEventListener);
        // CREATE NEW LISTENER
        fireStoreEventListener = FireStoreEventListener.getInstance().onAddRealTimeListener(event, new FireStoreCallback<Event>() {
            // First paint comes from the bind-time event as soon as the listener starts, without
            // waiting for an update.
            @Override
            public void onStart() {
                addData(event, mFocusedEvents);
            }

            // If the update carries no item, the bind-time event is drawn instead. A non-null item
            // is used only for this repaint.
            @Override
            public void onUpdate(Event item) {
                addData((item == null ? event : item), mFocusedEvents);
            }

            // An error repaints from the bind-time event, overwriting any newer state a previous
            // update had drawn.
            @Override
            public void onError(Throwable t) {
                addData(event, mFocusedEvents);
            }

            // No repaint here; the last painted card stays in place.
            @Override
            public void onDone() { }
        });
        // ADD LISTENER TO ADAPTER
        getAdapter().addTrackListener(event.getId(), fireStoreEventListener);

        // ADD LISTENERS
        getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reported event is the one passed to bind, even after updates. A null
                // listener leaves clicks without effect.
                if (listener != null) {
                    listener.onItemClick(event);
                }
            }
        });
    }

    /**
     * In the focused map and ongoing gives the ongoing card. In the map but not ongoing gives the
     * focused card. Not in the map always gives the upcoming card, whatever the event's state. Map
     * values are never read, only keys.
     */
    private void addData(Event event, LinkedHashMap<String, Event> mFocusedEvents) {
        if (mFocusedEvents.containsKey(event.getId())) {
            if (EventCenter.eventIsOngoing(event)) {
                addOngoingData(event, getBinding().calendarContainer);
            } else {
                addFocusedData(event, getBinding().calendarContainer);
            }
        }
        else {
            addUpcomingData(event, getBinding().calendarContainer);
        }
    }

    /**
     * Ongoing card with live or status label, scores, sets, broadcaster and actions. The event is
     * bound as the layout's event variable too.
     */
    private void addOngoingData(Event event, CoordinatorLayout layout) {
        if(event != null) {
            // DATA BINDING
            CalendarGameVolleyOngoingBinding holderBinding = DataBindingUtil.inflate(getInflater(), R.layout.calendar_game_volley_ongoing, layout, false);
            // FLAGS
            holderBinding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
            // EVENT
            holderBinding.setEvent(event);
            // TOP HEADER
            // ---- LIVE / CANCELED / POSTPONED ----
            holderBinding.itemLive.setText(getBaseScreen().getString(R.string.event_status_live));
            // Trace: postponed true and cancelled false gives a hidden live label and a visible
            // status label with the postponed text. Neither flag set gives the reverse.
            holderBinding.itemLive.setVisibility((event.getIsCancelled() || event.getIsPostponed()) ? View.GONE : View.VISIBLE);
            holderBinding.itemCancelOrPostponed.setVisibility((!event.getIsCancelled() && !event.getIsPostponed()) ? View.GONE : View.VISIBLE);
            // Cancelled is tested first, so an event that is both cancelled and postponed reads as
            // cancelled. The text is assigned even when the label is hidden.
            holderBinding.itemCancelOrPostponed.setText(getBaseScreen().getString((event.getIsCancelled() ? R.string.event_status_canceled : R.string.event_status_postponed)));
            // ---- PARTNERS LOGOS ----
            addPartnerLogo(event, holderBinding.itemPartner);
            // ---- EVENT DESCRIPTION ----
            addDescription(event, holderBinding.itemDescription);
            // MAIN CONTENT
            // ---- TEAM 1 LOGO ----
            addGameTeam1Logo(event, holderBinding.itemTeam1Logo);
            // ---- TEAM 1 NAME ----
            addGameTeam1Name(event, holderBinding.itemTeam1Name);
            // ---- TEAM 1 SCORE ----
            addGameTeam1Score(event, holderBinding.itemTeam1Score);
            // ---- TEAM 2 LOGO ----
            addGameTeam2Logo(event, holderBinding.itemTeam2Logo);
            // ---- TEAM 2 NAME ----
            addGameTeam2Name(event, holderBinding.itemTeam2Name);
            // ---- TEAM 2 SCORE ----
            addGameTeam2Score(event, holderBinding.itemTeam2Score);
            // ---- CHAMPIONSHIP LOGO ----
            addChampionshipTransparentLogo(event, holderBinding.itemChampionshipLogo);
            // ---- GAME SETS ----
            addGameSets(event, holderBinding.itemSets, false);
            // BOTTOM
            // ---- EVENT BROADCASTER ----
            addBroadcaster(event, holderBinding.itemBroadcaster.itemBroadcaster);
            ((View) holderBinding.itemBroadcaster.itemBroadcaster.getParent()).setVisibility(holderBinding.itemBroadcaster.itemBroadcaster.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
            // ---- ACTIONS BUTTONS ----
            addActions(event, holderBinding.itemActions, true);
            // ---- RESTRICTED CONTENT ----
            addRestrictedContent(event, holderBinding.generalRestrictedContent.restrictedContent);
            // ADD TO VIEW CONTAINER
            layout.removeAllViews();
            // Clearing the container first makes each callback replace the card rather than add
            // another child beside it.
            layout.addView(holderBinding.getRoot());
        }
    }

    /**
     * Focused card for a selected event that has not started: hour, weekday and full date header,
     * teams without scores, bell, broadcaster and actions.
     */
    private void addFocusedData(Event event, CoordinatorLayout layout) {
        if (event != null) {
            // DATA BINDING
            CalendarGameVolleyFocusedBinding holderBinding = DataBindingUtil.inflate(getInflater(), R.layout.calendar_game_volley_focused, layout, false);
            // FLAGS
            holderBinding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
            // EVENT
            holderBinding.setEvent(event);
            // TOP HEADER
            // ---- HOUR ----
            holderBinding.itemHour.setText(AppDateUtils.TIME.fromMilliseconds(event.getStartsAt(), "HH:mm"));
            // When cancelled or postponed, hour, day and date become GONE, collapsing the header
            // to the status label alone. The formats are 24-hour HH:mm, full weekday EEEE, and
            // day, short month and four-digit year.
            holderBinding.itemHour.setVisibility((event.getIsCancelled() || event.getIsPostponed()) ? View.GONE : View.VISIBLE);
            // ---- DAY ----
            holderBinding.itemDay.setText(AppDateUtils.TIME.fromMilliseconds(event.getStartsAt(), "EEEE"));
            holderBinding.itemDay.setVisibility((event.getIsCancelled() || event.getIsPostponed()) ? View.GONE : View.VISIBLE);
            // ---- DATE ----
            holderBinding.itemDate.setText(AppDateUtils.DATE.fromMilliseconds(event.getStartsAt(), "dd MMM yyyy"));
            holderBinding.itemDate.setVisibility((event.getIsCancelled() || event.getIsPostponed()) ? View.GONE : View.VISIBLE);
            // ---- CANCELED / POSTPONED ----
            holderBinding.itemCancelOrPostponed.setVisibility((!event.getIsCancelled() && !event.getIsPostponed()) ? View.GONE : View.VISIBLE);
            holderBinding.itemCancelOrPostponed.setText(getBaseScreen().getString((event.getIsCancelled() ? R.string.event_status_canceled : R.string.event_status_postponed)));
            // ---- PARTNERS LOGOS ----
            addPartnerLogo(event, holderBinding.itemPartner);
            // ---- EVENT DESCRIPTION ----
            addDescription(event, holderBinding.itemDescription);
            // MAIN CONTENT
            // ---- TEAM 1 LOGO ----
            addGameTeam1Logo(event, holderBinding.itemTeam1Logo);
            // ---- TEAM 1 NAME ----
            addGameTeam1Name(event, holderBinding.itemTeam1Name);
            // ---- TEAM 2 LOGO ----
            addGameTeam2Logo(event, holderBinding.itemTeam2Logo);
            // ---- TEAM 2 NAME ----
            addGameTeam2Name(event, holderBinding.itemTeam2Name);
            // ---- CHAMPIONSHIP LOGO ----
            addChampionshipTransparentLogo(event, holderBinding.itemChampionshipLogo);
            // BOTTOM
            // ---- NOTIFICATIONS BUTTON ----
            holderBinding.itemNotifications.initBellStatus(NotificationsConfig.Types.EVENT, -1, -1);
            // ---- EVENT BROADCASTER ----
            addBroadcaster(event, holderBinding.itemBroadcaster.itemBroadcaster);
            ((View) holderBinding.itemBroadcaster.itemBroadcaster.getParent()).setVisibility(holderBinding.itemBroadcaster.itemBroadcaster.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
            // ---- ACTIONS BUTTONS ----
            addActions(event, holderBinding.itemActions, true);
            // ---- RESTRICTED CONTENT ----
            addRestrictedContent(event, holderBinding.generalRestrictedContent.restrictedContent);
            // ADD TO VIEW CONTAINER
            layout.removeAllViews();
            // Because the whole child is swapped, an event moving between focused and ongoing gets
            // the other layout on its next callback.
            layout.addView(holderBinding.getRoot());
        }
    }

    /**
     * Upcoming card for events whose id is missing from the focused map. It skips setEvent, shows
     * a yearless date, passes false to addActions with the buttons under itemBottom, and gives the
     * bell neutral_500 for both trailing arguments, where the focused card passes -1. The
     * championship logo's parent is visible only with non-null game info and a non-empty
     * championship id; null counts as empty.
     */
    private void addUpcomingData(Event event, CoordinatorLayout layout) {
        if(event != null) {
            // DATA BINDING
            CalendarGameVolleyUpcomingBinding holderBinding = DataBindingUtil.inflate(getInflater(), R.layout.calendar_game_volley_upcoming, layout, false);
            // FLAGS
            holderBinding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
            // MAIN CONTENT
            // ---- TEAM 1 LOGO ----
            addGameTeam1Logo(event, holderBinding.itemTeam1Logo);
            // ---- TEAM 1 NAME ----
            addGameTeam1Name(event, holderBinding.itemTeam1Name);
            // ---- TEAM 2 LOGO ----
            addGameTeam2Logo(event, holderBinding.itemTeam2Logo);
            // ---- TEAM 2 NAME ----
            addGameTeam2Name(event, holderBinding.itemTeam2Name);
            // ---- DATE------
            holderBinding.itemDate.setText(AppDateUtils.DATE.fromMilliseconds(event.getStartsAt(), "dd MMM"));
            // A cancelled event, for instance, leaves the date and hour slots blank but still
            // sized, while the status label shows the cancelled string.
            holderBinding.itemDate.setVisibility((event.getIsCancelled() || event.getIsPostponed()) ? View.INVISIBLE : View.VISIBLE);// INVISIBLE KEEP SPACE IN VIEW
            // ---- HOUR ----
            holderBinding.itemHour.setText(AppDateUtils.TIME.fromMilliseconds(event.getStartsAt(), "HH:mm"));
            holderBinding.itemHour.setVisibility((event.getIsCancelled() || event.getIsPostponed()) ? View.INVISIBLE : View.VISIBLE);// INVISIBLE KEEP SPACE IN VIEW
            // ---- CANCELED / POSTPONED ----
            holderBinding.itemCancelOrPostponed.setVisibility((!event.getIsCancelled() && !event.getIsPostponed()) ? View.GONE : View.VISIBLE);
            holderBinding.itemCancelOrPostponed.setText(getBaseScreen().getString((event.getIsCancelled() ? R.string.event_status_canceled : R.string.event_status_postponed)));
            // BOTTOM
            // ---- NOTIFICATIONS BUTTON ----
            holderBinding.itemNotifications.initBellStatus(NotificationsConfig.Types.EVENT, ColorUtils.getColor(R.color.neutral_500), ColorUtils.getColor(R.color.neutral_500));
            // ---- CHAMPIONSHIP LOGO ----
            addChampionshipLogo(event, holderBinding.itemBottom.itemChampionshipLogo);
            ((View) holderBinding.itemBottom.itemChampionshipLogo.getParent()).setVisibility((event.getGameInfo() != null && !TextUtils.isEmpty(event.getGameInfo().getChampionshipId())) ? View.VISIBLE : View.GONE);
            // ---- CHAMPIONSHIP NAME ----
            addChampionshipName(event, holderBinding.itemBottom.itemChampionshipName);
            // ---- EVENT DESCRIPTION ----
            addDescription(event, holderBinding.itemBottom.itemDescription);
            // ---- LAYOUT BACKGROUND ----
            holderBinding.itemBottom.itemParent.setBackgroundColor(AppUtils.adjustAlpha(GlobalBRBinding.getPrimaryColor(), 230.0f));
            // ---- ACTIONS BUTTONS ----
            addActions(event, holderBinding.itemBottom.itemActions, false);
            // ---- RESTRICTED CONTENT ----
            addRestrictedContent(event, holderBinding.generalRestrictedContent.restrictedContent);
            // ADD TO VIEW CONTAINER
            layout.removeAllViews();
            // Once added, the upcoming root is the container's only child.
            layout.addView(holderBinding.getRoot());
        }
    }
}
