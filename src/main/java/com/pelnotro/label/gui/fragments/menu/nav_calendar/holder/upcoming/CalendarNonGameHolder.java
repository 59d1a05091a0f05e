/*
 * Renders one calendar row for a non-game event, showing an event image, gradient and translated
 * title instead of team data. bind stops the holder's previous registration, attaches a real-time
 * listener for the event and records it with the adapter by event id. Each listener callback calls
 * addData. addData picks the ongoing, focused or upcoming layout from focusedEvents membership and
 * EventCenter's ongoing check. Each layout method inflates fresh views and replaces the
 * container's children.
 */
package com.pelnotro.label.gui.fragments.menu.nav_calendar.holder.upcoming;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;

import com.telranor.sdk.model.Event;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.CalendarEventContainerBinding;
import com.pelnotro.label.databinding.CalendarNonGameFocusedBinding;
import com.pelnotro.label.databinding.CalendarNonGameOngoingBinding;
import com.pelnotro.label.databinding.CalendarNonGameUpcomingBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_calendar.adapter.CalendarAdapter;
import com.pelnotro.label.gui.fragments.menu.nav_calendar.holder.base.CalendarBaseHolder;
import com.pelnotro.label.logic.base.EventCenter;
import com.pelnotro.label.logic.services.firebase.firestore.callbacks.FireStoreCallback;
import com.pelnotro.label.logic.services.firebase.firestore.listeners.FireStoreEventListener;
import com.pelnotro.label.utils.date.AppDateUtils;
import com.pelnotro.label.utils.decode.AppEncodeUtils;
import com.pelnotro.label.utils.general.AppUtils;
import com.pelnotro.label.utils.language.AppTranslateUtil;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.LinkedHashMap;

/**
 * Holds only the current listener registration, overwritten on every bind after the previous one
 * is passed to onStopListenerRegistration.
 */
public class CalendarNonGameHolder extends CalendarBaseHolder<
        CalendarEventContainerBinding,
        CalendarAdapter> {

    // ------------------------------------------------------------------------------------
    // --------------------------------------------------------------------- Global Variables

    // Listener
    private ListenerRegistration fireStoreEventListener;

    // ------------------------------------------------------------------------------------
    // ----------------------------------------------------------------------------- Methods

    // Constructor
    public CalendarNonGameHolder(CalendarEventContainerBinding binding,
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
            @Override
            public void onStart() {
                // Initial draw from the bound event as soon as the listener starts.
                addData(event, focusedEvents);
            }

            @Override
            public void onUpdate(Event currentEvent) {
                // A null update redraws from the bound event instead, since addData calls getId
                // and cannot take null.
                addData(currentEvent == null? event : currentEvent, focusedEvents);
            }

            @Override
            public void onError(Throwable error) {
                // An error still draws the row from the bound event, so the container is not left
                // empty.
                addData(event, focusedEvents);
            }

            // No work on completion; redraws come only from the callbacks above.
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
                        // Clicks report the event captured at bind time, not later updates; a null
                        // listener leaves the click inert.
                        if (listener != null)
                            listener.onItemClick(event);
                    }
                });
    }

    // ------------------------- Filter Data
    private void addData(Event event, LinkedHashMap<String, Event> focusedEvents) {
        // An id missing from focusedEvents always means the upcoming layout, even for an event
        // that is running; focused events split on the ongoing check below.
        if (focusedEvents.containsKey(event.getId())) {
            // Rechecked on each update, so a focused event leaving its running state moves from
            // the ongoing to the focused layout.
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
        CalendarNonGameOngoingBinding ongoingBinding = (CalendarNonGameOngoingBinding) DataBindingUtil
                .inflate(this.getInflater(),
                        R.layout.calendar_non_game_ongoing,
                        parent,
                        false);
        // Organization and event are both bound as layout variables, in addition to the fields set
        // in code below.
        ongoingBinding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        ongoingBinding.setEvent(event);

        // Live
        ongoingBinding.itemLive.setText(this.getBaseScreen().getString(R.string.event_status_live));
        // Badge and status label use opposite conditions, so only one shows: the label when
        // cancelled or postponed, the badge otherwise.
        ongoingBinding.itemLive.setVisibility(event.getIsCancelled() || event.getIsPostponed() ? View.GONE : View.VISIBLE);

        // Cancel / Postponed
        ongoingBinding.itemCancelOrPostponed.setVisibility(event.getIsCancelled() || event.getIsPostponed() ? View.VISIBLE : View.GONE);
        // Cancelled wins when both flags are set; the text is set even while the label is hidden.
        ongoingBinding.itemCancelOrPostponed.setText(event.getIsCancelled() ? this.getBaseScreen().getString(R.string.event_status_canceled) : this.getBaseScreen().getString(R.string.event_status_postponed));

        // Add Data
        this.addEventImage(event, ongoingBinding.itemImage, true);
        this.addEventImageGradient(ongoingBinding.itemImageGradient, true);
        // The title is looked up in the translations with the plain title as the second argument,
        // and the result goes through AppEncodeUtils.decode before display; all three layouts do
        // the same.
        ongoingBinding.itemTitle.setText(AppEncodeUtils.decode(AppTranslateUtil.getInstance().getTranslatedValue(event.getTitleTranslations(), event.getTitle())));
        this.addPartnerLogo(event, ongoingBinding.itemPartner);
        this.addDescription(event, ongoingBinding.itemDescription);
        // The next line copies the broadcaster's visibility to its parent, so INVISIBLE or GONE
        // both collapse the container to GONE.
        this.addBroadcaster(event, ongoingBinding.itemBroadcaster.itemBroadcaster);
        ((View) ongoingBinding.itemBroadcaster.itemBroadcaster.getParent()).setVisibility(ongoingBinding.itemBroadcaster.itemBroadcaster.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        this.addActions(event, ongoingBinding.itemActions, true);
        this.addRestrictedContent(event, ongoingBinding.generalRestrictedContent.restrictedContent);

        // Add GUI
        parent.removeAllViews();
        // Replacing all children before adding means repeated listener updates swap the layout
        // rather than stacking copies.
        parent.addView(ongoingBinding.getRoot());
    }
    /**
     * Focused event that is not running: image and gradient, start hour, weekday and full date,
     * status label, title, partner, description, broadcaster and actions.
     */
    private void addFocusedData(Event event, CoordinatorLayout parent) {
        // Event is not null
        if (event == null)
            return;

        // GUi
        CalendarNonGameFocusedBinding focusedBinding = (CalendarNonGameFocusedBinding) DataBindingUtil
                .inflate(this.getInflater(),
                        R.layout.calendar_non_game_focused,
                        parent,
                        false);
        focusedBinding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        focusedBinding.setEvent(event);

        // Add Data
        this.addEventImage(event, focusedBinding.itemImage, true);
        this.addEventImageGradient(focusedBinding.itemImageGradient, true);

        // Hour
        focusedBinding.itemHour.setText(AppDateUtils.TIME.fromMilliseconds(event.getStartsAt(), "HH:mm"));
        // Hour, weekday and date are all hidden for cancelled or postponed events, leaving the
        // status label in their place.
        focusedBinding.itemHour.setVisibility(event.getIsCancelled() || event.getIsPostponed() ? View.GONE : View.VISIBLE);

        // Day
        focusedBinding.itemDay.setText(AppDateUtils.TIME.fromMilliseconds(event.getStartsAt(), "EEEE"));
        focusedBinding.itemDay.setVisibility(event.getIsCancelled() || event.getIsPostponed() ? View.GONE : View.VISIBLE);

        // Date
        focusedBinding.itemDate.setText(AppDateUtils.DATE.fromMilliseconds(event.getStartsAt(), "dd MMM yyyy"));
        focusedBinding.itemDate.setVisibility(event.getIsCancelled() || event.getIsPostponed() ? View.GONE : View.VISIBLE);

        // Cancel / Postponed
        focusedBinding.itemCancelOrPostponed.setVisibility(event.getIsCancelled() || event.getIsPostponed() ? View.VISIBLE : View.GONE);
        // Canceled text takes priority when both flags are set.
        focusedBinding.itemCancelOrPostponed.setText(event.getIsCancelled() ? this.getBaseScreen().getString(R.string.event_status_canceled) : this.getBaseScreen().getString(R.string.event_status_postponed));

        // Event title
        focusedBinding.itemTitle.setText(AppEncodeUtils.decode(AppTranslateUtil.getInstance().getTranslatedValue(event.getTitleTranslations(), event.getTitle())));
        this.addPartnerLogo(event, focusedBinding.itemPartner);
        this.addDescription(event, focusedBinding.itemDescription);
        this.addBroadcaster(event, focusedBinding.itemBroadcaster.itemBroadcaster);
        ((View) focusedBinding.itemBroadcaster.itemBroadcaster.getParent()).setVisibility(focusedBinding.itemBroadcaster.itemBroadcaster.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        // true, as in the ongoing layout.
        this.addActions(event, focusedBinding.itemActions, true);
        this.addRestrictedContent(event, focusedBinding.generalRestrictedContent.restrictedContent);

        // Add GUI
        parent.removeAllViews();
        parent.addView(focusedBinding.getRoot());
    }
    /**
     * Compact layout for events not in focusedEvents: image, title, status, short date and hour,
     * and a bottom strip with championship, description and actions.
     */
    private void addUpcomingData(Event event, CoordinatorLayout parent) {
        // Event is not null
        if (event == null)
            return;

        // GUI
        CalendarNonGameUpcomingBinding upcomingBinding = (CalendarNonGameUpcomingBinding) DataBindingUtil
                .inflate(this.getInflater(),
                        R.layout.calendar_non_game_upcoming,
                        parent,
                        false);
        // No event variable is bound here, only the organization, so all event data comes from the
        // calls below.
        upcomingBinding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

        // Add Data
        this.addEventImage(event, upcomingBinding.itemImage, false);
        this.addEventImageGradient(upcomingBinding.itemImageGradient, false);
        upcomingBinding.itemTitle.setText(AppEncodeUtils.decode(AppTranslateUtil.getInstance().getTranslatedValue(event.getTitleTranslations(), event.getTitle())));
        // Nested choice: cancelled gives canceled text, otherwise postponed gives postponed text,
        // otherwise an empty string that the next line hides. Unlike the other layouts, the
        // strings come from AppApplication's context rather than the base screen.
        upcomingBinding.itemStatus.setText(event.getIsCancelled() ? AppApplication.getContext().getString(R.string.event_status_canceled) :
                                                event.getIsPostponed() ? AppApplication.getContext().getString(R.string.event_status_postponed) :
                                                        "");
        upcomingBinding.itemStatus.setVisibility(event.getIsCancelled() || event.getIsPostponed() ? View.VISIBLE : View.GONE);
        // Year-less date (dd MMM), shown together with the hour even for cancelled or postponed
        // events.
        upcomingBinding.itemDate.setText(AppDateUtils.DATE.fromMilliseconds(event.getStartsAt(), "dd MMM"));
        upcomingBinding.itemHour.setText(AppDateUtils.TIME.fromMilliseconds(event.getStartsAt(), "HH:mm"));
        // Unlike the game row, the championship logo's container visibility is not changed here.
        this.addChampionshipLogo(event, upcomingBinding.itemBottom.itemChampionshipLogo);
        this.addChampionshipName(event, upcomingBinding.itemBottom.itemChampionshipName);
        this.addDescription(event, upcomingBinding.itemBottom.itemDescription);
        // The bottom strip is tinted with the primary colour passed through adjustAlpha with
        // 230.0F on every redraw.
        upcomingBinding.itemBottom.itemParent.setBackgroundColor(AppUtils.adjustAlpha(GlobalBRBinding.getPrimaryColor(),
                230.0F));
        // false, matching the compact game row.
        this.addActions(event, upcomingBinding.itemBottom.itemActions, false);
        this.addRestrictedContent(event, upcomingBinding.generalRestrictedContent.restrictedContent);

        // Add GUI
        parent.removeAllViews();
        // Replaces whatever layout was shown, so moving between the three states on an update
        // leaves only the newest.
        parent.addView(upcomingBinding.getRoot());
    }
}
