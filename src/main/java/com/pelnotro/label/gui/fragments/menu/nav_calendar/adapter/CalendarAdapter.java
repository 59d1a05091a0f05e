/*
 * Shows the upcoming-events calendar list, in which each row is either an event card or a sponsor
 * card. getItemViewType picks the row kind from the item's id and its EventType.
 * onCreateViewHolder inflates the matching layout and holder for that kind, and onBindViewHolder
 * casts the holder back by the same kind and fills it. Every event holder also receives a map
 * holding at most one entry: the first ongoing or upcoming event in the list, which
 * getFocusedEvent rebuilds from the whole item list on each bind. Event holders also get the click
 * listener passed to the constructor.
 */
package com.pelnotro.label.gui.fragments.menu.nav_calendar.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Event;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.EventType;
import com.pelnotro.label.databinding.CalendarEventContainerBinding;
import com.pelnotro.label.databinding.GeneralSponsorItemBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.common.holder.GeneralSponsorHolder;
import com.pelnotro.label.gui.fragments.menu.nav_calendar.holder.upcoming.CalendarGameHolder;
import com.pelnotro.label.gui.fragments.menu.nav_calendar.holder.upcoming.CalendarNonGameHolder;
import com.pelnotro.label.gui.fragments.menu.nav_calendar.holder.upcoming.CalendarTennisHolder;
import com.pelnotro.label.gui.fragments.menu.nav_calendar.holder.upcoming.CalendarVolleyHolder;
import com.pelnotro.label.logic.base.EventCenter;

import java.util.LinkedHashMap;
import java.util.List;

public class CalendarAdapter extends BaseAdapter<Event> {

    /***** Variables *****/
    private final OnItemClickListener<Event> listener;
    /**
     * View type for sponsor rows. It stays clear of the EventType ordinals used for event rows as
     * long as that enum has fewer than 2001 constants.
     */
    private final int EVENT_SPONSOR_TYPE = 2001;


    /***** Constructors *****/
    public CalendarAdapter(List<Event> list, OnItemClickListener<Event> listener) {
        super(list);
        this.listener = listener;
    }


    /***** Override methods *****/

    @Override
    public int getItemViewType(int position) {
        // An item whose id is null or empty becomes a sponsor row. getFocusedEvent skips only null
        // ids, so an item with an empty-string id is a sponsor row here but is still checked
        // there.
        Event item = getItems().get(position);
        if (!TextUtils.isEmpty(item.getId())) {
            EventType type = EventType.getType(item);

            if (type == EventType.GAME) {
                return EventType.GAME.ordinal();
            } else if (type == EventType.VOLLEY) {
                return EventType.VOLLEY.ordinal();
            } else if (type == EventType.TENNIS) {
                return EventType.TENNIS.ordinal();
            } else if (type == EventType.NON_GAME) {
                return EventType.NON_GAME.ordinal();
            } else {
                return EventType.GAME.ordinal();
            }
        } else {
            return EVENT_SPONSOR_TYPE;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // All four event kinds inflate calendar_event_container with the organization set on it;
        // they differ only in the holder class that wraps the binding.
        if (viewType == EventType.GAME.ordinal()) {
            CalendarEventContainerBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.calendar_event_container,
                    parent,
                    false
            );
            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
            return new CalendarGameHolder(binding, this);
        } else if (viewType == EventType.VOLLEY.ordinal()) {
            CalendarEventContainerBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.calendar_event_container,
                    parent,
                    false
            );
            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
            return new CalendarVolleyHolder(binding, this);
        } else if (viewType == EventType.TENNIS.ordinal()) {
            CalendarEventContainerBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.calendar_event_container,
                    parent,
                    false
            );
            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
            return new CalendarTennisHolder(binding, this);
        } else if (viewType == EventType.NON_GAME.ordinal()) {
            CalendarEventContainerBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.calendar_event_container,
                    parent,
                    false
            );
            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
            return new CalendarNonGameHolder(binding, this);
        } else {
            GeneralSponsorItemBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.general_sponsor_item,
                    parent,
                    false
            );
            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
            binding.itemParent.setUseCompatPadding(true);
            return new GeneralSponsorHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The branch follows the holder's view type rather than the item, so each cast matches the
        // holder class that onCreateViewHolder built for that same type. Sponsor rows bind
        // item.getSponsor().
        Event item = getItems().get(position);
        if (holder.getItemViewType() == EventType.GAME.ordinal()) {
            ((CalendarGameHolder) holder).bind(item, getFocusedEvent(getItems()), listener);
        } else if (holder.getItemViewType() == EventType.VOLLEY.ordinal()) {
            ((CalendarVolleyHolder) holder).bind(item, getFocusedEvent(getItems()), listener);
        } else if (holder.getItemViewType() == EventType.TENNIS.ordinal()) {
            ((CalendarTennisHolder) holder).bind(item, getFocusedEvent(getItems()), listener);
        } else if (holder.getItemViewType() == EventType.NON_GAME.ordinal()) {
            ((CalendarNonGameHolder) holder).bind(item, getFocusedEvent(getItems()), listener);
        } else {
            ((GeneralSponsorHolder) holder).bind(item.getSponsor());
        }
    }


    /***** Private methods *****/
    private LinkedHashMap<String, Event> getFocusedEvent(List<Event> list) {
        // Walks the list in order, skipping null-id entries, and keeps only the first event that
        // is ongoing or upcoming, so the map holds zero or one entry. Example: [sponsor with null
        // id, past A, upcoming B, ongoing C] yields {B}, because B is reached before C. If no
        // event is ongoing or upcoming, the map is empty.
        LinkedHashMap<String, Event> linkedHashMap = new LinkedHashMap<>();
        for (Event event : list) {
            if (event.getId() == null) continue;
            if (EventCenter.eventIsOngoing(event)) {
                // Ongoing event
                linkedHashMap.put(event.getId(), event);
                // Stopping here keeps the result to the first match; without the break a later
                // match could be added as a second entry.
                break;
            } else if (EventCenter.eventIsUpcoming(event)) {
                // Upcoming event
                linkedHashMap.put(event.getId(), event);
                break;
            }
        }
        return linkedHashMap;
    }
}
