/*
 * Feeds a list of Rank entries into a RecyclerView, one RankingHolder per row. The season, the
 * user's own rank and the ladder given to the constructor are kept here, and each holder reads
 * them back through the getters when it is created, so they stay fixed for the adapter's life.
 * Rows are inflated from ranking_item with the current organization set on the binding. Binding
 * hands each row its Rank, its position and the click listener.
 */
package com.pelnotro.label.gui.fragments.ranking.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Ladder;
import com.telranor.sdk.model.Rank;
import com.telranor.sdk.model.Season;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.RankingItemBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.ranking.holder.RankingHolder;

import java.util.List;

public class RankingsAdapter extends BaseAdapter<Rank> {

    ////////////
    // object //
    ////////////

    private final Season season;
    /**
     * Nothing here checks these values for null; they are stored exactly as the caller passed
     * them.
     */
    private final Rank userRank;
    private final Ladder ladder;
    private final OnItemClickListener<Rank> listener;

    ////////////////////////////////////////////////////////////
    // CONSTRUCTOR /////////////////////////////////////////////
    ////////////////////////////////////////////////////////////

    public RankingsAdapter(
            Season season,
            Rank userRank,
            Ladder ladder,
            List<Rank> items,
            OnItemClickListener<Rank> listener
    )
    {
        super(items);

        this.season = season;
        this.userRank = userRank;
        this.ladder = ladder;
        this.listener = listener;
    }

    ////////////////////////////////////////////////////////////
    // INIT ////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        RankingItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.ranking_item, parent, false);
        // The organization is set before the holder is built, so the layout's bound organization
        // variable is ready before the first bind.
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        return new RankingHolder(binding, this,
                GlobalUser.getInstance().getAWSUser());
    }

    /**
     * Position is zero-based here, and the holder turns it into the displayed rank. The cast holds
     * because onCreateViewHolder only creates RankingHolder rows.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {
        Rank item = getItems().get(position);
        ((RankingHolder) viewHolder).bind(item, position, listener);
    }

    ////////////////////////////////////////////////////////////
    // ACCESSORS ///////////////////////////////////////////////
    ////////////////////////////////////////////////////////////

    public Season getSeason()
    {
        return season;
    }

    public Rank getUserRank()
    {
        return userRank;
    }

    public Ladder getLadder()
    {
        return ladder;
    }

}
