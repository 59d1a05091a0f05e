/*
 * Shows an event's custom links as a horizontal carousel of cards that snaps one card at a time.
 * bind takes the custom link list from the event and hands it to addData. On the first bind of a
 * view, addData sets up the RecyclerView. On later binds of the same view it passes the new list
 * to the existing EventOverviewCardsAdapter. Tapping a card opens its URL in a custom tab, after
 * the URL has been run through the translation lookup.
 */
package com.pelnotro.label.gui.fragments.event.overview.blocks.cards;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.CustomLinksEvent;
import com.telranor.sdk.model.Event;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.databinding.EventOverviewCardsBinding;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.event.overview.adapter.EventOverviewAdapter;
import com.pelnotro.label.gui.fragments.event.overview.blocks.base.EventOverviewBase;
import com.pelnotro.label.gui.fragments.event.overview.blocks.cards.adapter.EventOverviewCardsAdapter;
import com.pelnotro.label.gui.view.recylerview.decoration.HorizontalItemDecoration;
import com.pelnotro.label.utils.browser.CustomTabs;
import com.pelnotro.label.utils.language.AppTranslateUtil;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.List;

public class EventOverviewCardsHolder extends EventOverviewBase<EventOverviewCardsBinding, EventOverviewAdapter> {

    public EventOverviewCardsHolder(@NonNull EventOverviewCardsBinding binding, EventOverviewAdapter baseAdapter) {
        super(binding, baseAdapter);
    }

    public void bind(Event event) {
        addData(event.getLinks().getCustomLinks());
    }

    private void addData(List<CustomLinksEvent> linksList) {
        RecyclerView recyclerView = getBinding().recyclerView;
        // Nested scrolling is turned off so this horizontal list does not take part in the
        // parent's nested scrolling.
        recyclerView.setNestedScrollingEnabled(false);
        // A null adapter marks a RecyclerView that has not been set up yet. Setup therefore runs
        // once per view, so the layout manager, decoration and snap helper are not added again
        // when the holder is bound again.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(AppApplication.getContext(), LinearLayoutManager.HORIZONTAL, false));
            // Three 16dp spacings are converted to pixels for the current screen density before
            // being given to the decoration.
            recyclerView.addItemDecoration(new HorizontalItemDecoration(ConvertUtils.dp2px(16), ConvertUtils.dp2px(16), ConvertUtils.dp2px(16)));
            recyclerView.setAdapter(new EventOverviewCardsAdapter(recyclerView, linksList, new OnItemClickListener<CustomLinksEvent>() {
                @Override
                public void onItemClick(CustomLinksEvent item) {
                    // Each level is null-checked, so a card with no details or no URL does nothing
                    // when tapped. The URL translations and the plain URL both go to
                    // getTranslatedValue.
                    if (item != null && item.getDetails() != null && item.getDetails().getUrl() != null) {
                        CustomTabs.getInstance().openCustomTab(AppTranslateUtil.getInstance().getTranslatedValue(item.getDetails().getUrlTranslations(), item.getDetails().getUrl()));
                    }
                }
            }));
            // The snap helper makes a fling settle with one card in place. It is attached only in
            // the setup branch because attaching a second PagerSnapHelper to the same RecyclerView
            // throws an IllegalStateException.
            new PagerSnapHelper().attachToRecyclerView(recyclerView);
        } else {
            ((EventOverviewCardsAdapter) recyclerView.getAdapter()).onUpdate(linksList);
        }
    }
}
