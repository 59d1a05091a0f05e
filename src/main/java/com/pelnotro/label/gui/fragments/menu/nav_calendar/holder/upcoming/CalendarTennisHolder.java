/*
 * Draws one tennis event card in the calendar list and keeps it repainted from a real-time
 * Firestore listener. bind stops the holder's previous registration, creates a new one for the
 * given event, hands it to the adapter under the event id, and wires the item click. Every
 * listener callback goes through addData. addData picks one of three layouts from two tests:
 * whether the event id is a key of the focused map, and whether the event is ongoing. Each layout
 * method inflates a fresh binding, fills it through the base holder's helpers, and makes it the
 * only child of the container.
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
import com.pelnotro.label.databinding.CalendarGameTennisFocusedBinding;
import com.pelnotro.label.databinding.CalendarGameTennisOngoingBinding;
import com.pelnotro.label.databinding.CalendarGameTennisUpcomingBinding;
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
 * The holder keeps one Firestore registration at a time in fireStoreEventListener. Each bind
 * reassigns it, and the same object is also passed to the adapter, so the holder and the adapter
 * share it.
 */
public class CalendarTennisHolder extends CalendarBaseHolder<CalendarEventContainerBinding, CalendarAdapter> {

    /***** CONSTRUCT *****/

    public CalendarTennisHolder(CalendarEventContainerBinding binding, CalendarAdapter adapter) {
        super(binding, adapter);
    }

    /***** DATA *****/

    private ListenerRegistration fireStoreEventListener;

    /**
     * Call this each time the holder is attached to an event. The previous registration (null on
     * the first bind) is stopped before the field is overwritten, so this holder keeps only the
     * newest one. The focused map is captured by reference and read on every callback, so later
     * changes to it affect the layout chosen by the next callback.
     */
    public void bind(Event event, LinkedHashMap<String, Event> mFocusedEvents, OnItemClickListener<Event> listener) {
        // STOP CURRENT LISTENER
        FireStoreEventListener.getInstance().onStopListenerRegistration(fireStoreEventListener);
        // CREATE NEW LISTENER
        fireStoreEventListener = FireStoreEventListener.getInstance().onAddRealTimeListener(event, new FireStoreCallback<Event>() {
            // Paints the card from the event given to bind as soon as the listener starts, before
            // any update arrives.
            @Override
            public void onStart() {
                addData(event, mFocusedEvents);
            }

            // A null update falls back to the event captured at bind. A non-null item is used for
            // this repaint only; the captured event is not replaced.
            @Override
            public void onUpdate(Event item) {
                addData((item == null ? event : item), mFocusedEvents);
            }

            // On a listener error the card is repainted from the bind-time event, which replaces
            // any newer data an earlier update had shown.
            @Override
            public void onError(Throwable t) {
                addData(event, mFocusedEvents);
            }

            // Nothing is redrawn here, so the card keeps whatever the last callback painted.
            @Override
            public void onDone() { }
        });
        // ADD LISTENER TO ADAPTER
        getAdapter().addTrackListener(event.getId(), fireStoreEventListener);

        // ADD LISTENERS
        getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click always reports the event given to bind, not the latest onUpdate item.
                // A null listener makes clicks do nothing.
                if (listener != null) {
                    listener.onItemClick(event);
                }
            }
        });
    }

    /**
     * Layout choice works as follows. If the id is in the map and the event is ongoing, the
     * ongoing card is used. If the id is in the map but the event is not ongoing, the focused card
     * is used. If the id is absent, the upcoming card is used even while the event is under way.
     * Only the map's keys are read.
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
     * Ongoing card: live or status label, partner logo, scores, sets, broadcaster and actions. The
     * event is also set as the binding's event variable.
     */
    private void addOngoingData(Event event, CoordinatorLayout layout) {
        if(event != null) {
            // DATA BINDING
            CalendarGameTennisOngoingBinding holderBinding = DataBindingUtil.inflate(getInflater(), R.layout.calendar_game_tennis_ongoing, layout, false);
            // FLAGS
            holderBinding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
            // EVENT
            holderBinding.setEvent(event);
            // TOP HEADER
            // ---- LIVE / CANCELED / POSTPONED ----
            holderBinding.itemLive.setText(getBaseScreen().getString(R.string.event_status_live));
            // Worked case: cancelled true and postponed false hides the live label and shows the
            // status label with the cancelled text. Both false shows the live label and hides the
            // status label.
            holderBinding.itemLive.setVisibility((event.getIsCancelled() || event.getIsPostponed()) ? View.GONE : View.VISIBLE);
            holderBinding.itemCancelOrPostponed.setVisibility((!event.getIsCancelled() && !event.getIsPostponed()) ? View.GONE : View.VISIBLE);
            // The text is set even while the label is hidden. Cancelled is checked first, so an
            // event flagged both ways shows the cancelled string.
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
            // The removeAllViews just above drops the card painted by the previous callback, so
            // each update replaces the layout instead of stacking a second one.
            layout.addView(holderBinding.getRoot());
        }
    }

    /**
     * Focused card for a picked event that is not ongoing: start hour, weekday and full date,
     * teams without scores, the notification bell, broadcaster and actions.
     */
    private void addFocusedData(Event event, CoordinatorLayout layout) {
        if (event != null) {
            // DATA BINDING
            CalendarGameTennisFocusedBinding holderBinding = DataBindingUtil.inflate(getInflater(), R.layout.calendar_game_tennis_focused, layout, false);
            // FLAGS
            holderBinding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
            // EVENT
            holderBinding.setEvent(event);
            // TOP HEADER
            // ---- HOUR ----
            holderBinding.itemHour.setText(AppDateUtils.TIME.fromMilliseconds(event.getStartsAt(), "HH:mm"));
            // Hour, day and date all go GONE when cancelled or postponed, so the header collapses
            // around the status label. HH:mm is 24-hour time, EEEE the full weekday name, and dd
            // MMM yyyy gives day, short month and four-digit year.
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
            // Swapping the whole child means an event that moves between focused and ongoing gets
            // the other layout on the next callback.
            layout.addView(holderBinding.getRoot());
        }
    }

    /**
     * Upcoming card for any event whose id is not in the focused map. Unlike the other two cards,
     * it never calls setEvent, shows the date without a year, and passes false to addActions with
     * the buttons inside itemBottom. The bell gets neutral_500 for both trailing arguments, where
     * the focused card passes -1. The championship logo's parent shows only when game info exists
     * and its championship id is non-empty; TextUtils.isEmpty counts null as empty.
     */
    private void addUpcomingData(Event event, CoordinatorLayout layout) {
        if(event != null) {
            // DATA BINDING
            CalendarGameTennisUpcomingBinding holderBinding = DataBindingUtil.inflate(getInflater(), R.layout.calendar_game_tennis_upcoming, layout, false);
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
            // For example, a postponed event keeps an empty date slot while the status label below
            // shows the postponed string.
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
            // After this the container holds only the newly inflated upcoming root.
            layout.addView(holderBinding.getRoot());
        }
    }
}
