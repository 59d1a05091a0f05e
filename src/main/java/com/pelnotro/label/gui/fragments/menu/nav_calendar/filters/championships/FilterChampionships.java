/*
 * Sets up a horizontal championship filter bar on a given RecyclerView. The constructor adds two
 * built-in entries to the caller's list, "All" first and "Simple events" last, and selects "All".
 * init then attaches the layout manager, the spacing decoration and a FilterChampionshipsAdapter.
 * On a tap, the adapter's highlight moves to the tapped entry, the entry is stored as the
 * selection read through getSelectedItem, and the caller's listener is told. init is meant to run
 * once, after construction.
 */
package com.pelnotro.label.gui.fragments.menu.nav_calendar.filters.championships;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.OrganizationChampionship;
import com.pelnotro.label.config.internal.FilterChampionType;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.view.recylerview.decoration.HorizontalItemDecoration;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

public class FilterChampionships {

    /***** Variables *****/
    private final RecyclerView recyclerView;
    private final List<OrganizationChampionship> items;
    private OrganizationChampionship selectedItem;


    /***** Constructor *****/
    public FilterChampionships(RecyclerView recyclerView, List<OrganizationChampionship> items) {
        this.recyclerView = recyclerView;
        // Fall back to an empty list so the default items can still be added
        if (items == null) {
            items = new ArrayList<>();
        }
        this.items = items;

        /*** Add a default item: All ***/
        OrganizationChampionship all = new OrganizationChampionship();
        all.setId(FilterChampionType.ALL.getType());
        all.setName(FilterChampionType.ALL.getString());
        // The list passed in is changed in place. For example, [A, B] becomes [All, A, B, Simple
        // events] once both defaults are added.
        items.add(0, all);

        /*** Add a default item: Simple events ***/
        OrganizationChampionship free = new OrganizationChampionship();
        free.setId(FilterChampionType.SIMPLE_EVENTS.getType());
        free.setName(FilterChampionType.SIMPLE_EVENTS.getString());
        items.add(items.size(), free);

        // The starting selection is the "All" entry at index 0.
        selectedItem = items.get(0);
    }


    /***** Public methods *****/
    public void init(OnItemClickListener<OrganizationChampionship> listener) {
        // This local shadows the field but refers to the same RecyclerView.
        RecyclerView recyclerView = getRecyclerView();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Each call adds one more decoration on top of any already present, so calling init again
        // would stack spacing.
        recyclerView.addItemDecoration(new HorizontalItemDecoration(ConvertUtils.dp2px(8), ConvertUtils.dp2px(0), ConvertUtils.dp2px(0)));
        recyclerView.setAdapter(new FilterChampionshipsAdapter(getSelectedItem(), getItems(), new OnItemClickListener<OrganizationChampionship>() {
            @Override
            public void onItemClick(OrganizationChampionship item) {
                // The adapter is updated and the selection stored before the caller's listener
                // runs. A caller reading getSelectedItem inside its callback therefore sees the
                // tapped item.
                if (recyclerView.getAdapter() instanceof FilterChampionshipsAdapter) {
                    ((FilterChampionshipsAdapter) recyclerView.getAdapter()).onUpdate(item, getItems());
                }
                setSelectedItem(item);
                // The listener passed to init is called without a null check, so it must be
                // non-null.
                listener.onItemClick(item);
            }
        }));
        // After the constructor the list holds at least the two built-in entries, so the bar is
        // shown unless the list has since been emptied.
        recyclerView.setVisibility(getItems() == null || getItems().isEmpty() ? View.GONE : View.VISIBLE);
    }


    /***** Getters and setters *****/
    private RecyclerView getRecyclerView() {
        return recyclerView;
    }

    private List<OrganizationChampionship> getItems() {
        return items;
    }

    public OrganizationChampionship getSelectedItem() {
        return selectedItem;
    }
    private void setSelectedItem(OrganizationChampionship selectedItem) {
        this.selectedItem = selectedItem;
    }
}
