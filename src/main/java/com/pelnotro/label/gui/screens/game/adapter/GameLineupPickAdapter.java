/*
 * Feeds a RecyclerView with one row per key of an ordered category-to-players map, and owns the
 * map of picked players that every row reads. Rows are drawn by GameLineupPickHolder, whose taps
 * call back into onSelect; a pick change rebinds all rows and then notifies the listener.
 * getSelected hands out the same live map the adapter edits.
 */
package com.pelnotro.label.gui.screens.game.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Lineup;
import com.telranor.sdk.model.Player;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.GameLineupPickCategoryBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.screens.game.holder.GameLineupPickHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class GameLineupPickAdapter extends RecyclerView.Adapter<GameLineupPickHolder> {
    private LinkedHashMap<String, List<Player>> map;
    /**
     * Lets an adapter position be turned into a map key; it follows the map's insertion order and
     * must be rebuilt whenever the map is replaced.
     */
    private List<String> mapKeys;
    /**
     * Keyed by player id and passed by reference to every holder's bind, so the ticks always
     * reflect this one map.
     */
    private final LinkedHashMap<String, Player> selected;
    private final OnSelectListener listener;
    private final int nrOfMaxSelections;

    public GameLineupPickAdapter(Lineup lineup, LinkedHashMap<String, List<Player>> map, OnSelectListener listener) {
        this.map = map;
        this.mapKeys = new ArrayList<>(this.map.keySet());
        this.listener = listener;
        this.selected = new LinkedHashMap<>();
        // Seeds the picks from the lineup's existing players; any null along the chain falls back
        // to an empty list.
        for (Player player : lineup != null && lineup.getResponse() != null && lineup.getResponse().getPlayers() != null ? lineup.getResponse().getPlayers() : new ArrayList<Player>())
            this.selected.put(player.getId(), player);
        // A null lineup gives a cap of 0, so picks can then only be removed, never added.
        this.nrOfMaxSelections = lineup != null ? lineup.getNumPlayers() : 0;
    }

    @Override
    public int getItemCount() {
        return map != null ? map.size() : 0;
    }

    @Override
    public GameLineupPickHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GameLineupPickCategoryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.game_lineup_pick_category, parent, false);
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        return new GameLineupPickHolder(binding, this);
    }

    @Override
    public void onBindViewHolder(GameLineupPickHolder holder, int position) {
        String key = mapKeys.get(position);
        holder.bind(key, map.get(key), selected, position);
    }

    public void onUpdate(LinkedHashMap<String, List<Player>> players) {
        map = players;
        // Only the rows change here; the selected map is kept, so picks survive a data refresh.
        mapKeys = new ArrayList<>(map.keySet());
        notifyDataSetChanged();
    }

    public void onSelect(final int position, final Player player) {
        // Taps are ignored for a null player or when isLogged(true) is false.
        if (player != null && GlobalUser.getInstance().isLogged(true)) {
            if (selected.containsKey(player.getId())) {
                selected.remove(player.getId());
            } else if (selected.size() < nrOfMaxSelections) {
                selected.put(player.getId(), player);
            }
            // Every row's ticks depend on the shared map, so all rows are rebound rather than just
            // one.
            notifyDataSetChanged();
            if (this.listener != null)
                this.listener.onSelect();
        }
    }

    public LinkedHashMap<String, Player> getSelected() {
        return selected;
    }

    public interface OnSelectListener {
        void onSelect();
    }
}
