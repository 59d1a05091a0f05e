/*
 * Adapter for the match carousel. It keeps the event list in BaseAdapter together with the current
 * block and one click listener, creates a HomeMatchItem for each card, and hands block, event and
 * listener to it on bind. View types come from each event's EventType, but every type inflates the
 * same layout. Card width is fixed from the app screen width when a holder is created. onUpdate
 * swaps in a new block and list and then calls the base refresh.
 */
package com.pelnotro.label.gui.fragments.menu.nav_home.blocks.matches.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.HomePageStructureBlock;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.EventType;
import com.pelnotro.label.databinding.HomeMatchItemBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.matches.holder.HomeMatchItem;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.List;

public class HomeMatchesAdapter extends BaseAdapter<Event> {

    private final OnItemClickListener<Event> listener;
    /**
     * Not final because onUpdate replaces it; holders read it each time they are bound.
     */
    private HomePageStructureBlock block;

    public HomeMatchesAdapter(RecyclerView view,
                              HomePageStructureBlock block,
                              List<Event> items,
                              OnItemClickListener<Event> listener) {

        super(view, items);

        this.block = block;
        this.listener = listener;
    }

    // ---------------------- FUNCTIONS --------------------------

    @Override
    public int getItemViewType(int position) {
        // Four EventType values map to their own ordinal and any other result falls back to
        // GAME's; since onCreateViewHolder ignores viewType, the type only keeps RecyclerView's
        // recycling pools apart.
        EventType eventType = EventType.getType(getItems().get(position));

        if (eventType == EventType.GAME) {
            return EventType.GAME.ordinal();
        } else if (eventType == EventType.VOLLEY) {
            return EventType.VOLLEY.ordinal();
        } else if (eventType == EventType.TENNIS) {
            return EventType.TENNIS.ordinal();
        } else if (eventType == EventType.NON_GAME) {
            return EventType.NON_GAME.ordinal();
        }

        return EventType.GAME.ordinal();
    }

    // ---------------------- INFLATE VIEW --------------------------

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {

        HomeMatchItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.home_match_item,
                parent,
                /* attachToParent */ false
        );

        // Set initial data
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

        // Change item width
        ViewGroup.LayoutParams lp = binding.getRoot().getLayoutParams();
        // Width depends on the item count at creation time: with a 1080px screen, 3 events give
        // (int)(1080*0.85)=918px and 1 event gives (int)(1080*0.92)=993px; holders created earlier
        // keep their old width when the count changes.
        lp.width = (int) ((getItemCount() > 1 ? ScreenUtils.getAppScreenWidth() * 0.85 :
                                   ScreenUtils.getAppScreenWidth() * 0.92));
        binding.getRoot().setLayoutParams(lp);

        return new HomeMatchItem(binding, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The event is read from the adapter's current list, so it reflects the latest setItems.
        Event item = getItems().get(position);
        ((HomeMatchItem) holder).bind(block, item, listener);
    }

    /**
     * The block is stored before the list is swapped and onUpdate() runs, so any rebind that
     * follows reads the new block.
     */
    public void onUpdate(HomePageStructureBlock block, List<Event> items) {
        this.block = block;
        setItems(items);
        onUpdate();
    }
}
