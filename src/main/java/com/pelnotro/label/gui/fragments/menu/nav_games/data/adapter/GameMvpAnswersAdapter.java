/*
 * Lists the answers of an MVP vote, one row per candidate, with a mug image, a cleaned-up name,
 * the vote count and a plural label. Each row is drawn from the shared MVP object and the answer
 * at its position, and bind does nothing while the MVP is null. The image and its border appear
 * only when the MVP has participants. The divider is hidden on the row whose id matches the last
 * item's id. onUpdate swaps the list and the MVP before one full refresh.
 */
package com.pelnotro.label.gui.fragments.menu.nav_games.data.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.MVP;
import com.telranor.sdk.model.MVPAnswer;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.GameMvpPlayerItemBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.holder.BaseHolder;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.blankj.utilcode.util.ConvertUtils;

import java.text.MessageFormat;
import java.util.List;

public class GameMvpAnswersAdapter extends BaseAdapter<MVPAnswer> {

    /**
     * Shared by every row and read at bind time; replaced by onUpdate.
     */
    private MVP mvp;

    private final OnItemClickListener<MVPAnswer> listener;

    public GameMvpAnswersAdapter(MVP mvp, List<MVPAnswer> items,
                                 OnItemClickListener<MVPAnswer> listener) {
        super(items);
        this.mvp = mvp;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GameMvpPlayerItemBinding itemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.game_mvp_player_item,
                parent, false);
        itemBinding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

        return new GameMvpPlayerHolder(itemBinding, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MVPAnswer item = getItems().get(position);
        ((GameMvpPlayerHolder) holder).bind(mvp, item, listener);
    }

    public void onUpdate(MVP mvp, List<MVPAnswer> items) {
        setItems(items);
        // Both fields change before the notify call, so every rebind sees the new list and MVP
        // together.
        this.mvp = mvp;
        notifyDataSetChanged();
    }

    public static class GameMvpPlayerHolder extends
            BaseHolder<GameMvpPlayerItemBinding, GameMvpAnswersAdapter> {

        public GameMvpPlayerHolder(GameMvpPlayerItemBinding itemBinding,
                                   GameMvpAnswersAdapter adapter) {
            super(itemBinding, adapter);
        }

        public void bind(MVP mvp, MVPAnswer item, OnItemClickListener<MVPAnswer> listener) {

            if (mvp != null) {
                getBinding().itemParentImage.setStrokeColor(GlobalBRBinding.getPrimaryColor());
                // Border is 1dp when there are participants and zero otherwise, matching the
                // image's visibility below.
                getBinding().itemParentImage.setStrokeWidth(
                        ConvertUtils.dp2px(mvp.getParticipants() > 0 ? 1.0f : 0.0f));

                // Loads without a placeholder; a missing or empty mug becomes the empty string.
                AppImageLoad.getInstance().imageWithoutPlaceholder(
                        !TextUtils.isEmpty(item.getMug()) ? item.getMug() : "",
                        getBinding().itemImage, null, false);
                getBinding().itemImage.setVisibility(
                        mvp.getParticipants() > 0 ? View.VISIBLE : View.GONE);

                // Strip a leading numeric prefix such as "10- " from the names
                String nameLast = item.getLastName() != null ? item.getLastName() : "";
                String nameFirst = item.getFirstName() != null ? item.getFirstName() : "";
                // Rows with no votes show the no-votes string instead of a name. Otherwise last
                // name comes first, and the pattern allows zero or more spaces after the dash, so
                // "7-Doe" becomes "Doe".
                getBinding().itemName.setText(item.getCount() > 0 ?
                        MessageFormat.format("{0} {1}",
                                nameLast.replaceAll("^[0-9]+- *", ""),
                                nameFirst.replaceAll("^[0-9]+- *", "")) :
                getBaseScreen().getString(R.string.game_mvp_no_votes));

                int votesCount = item.getCount();
                // A count of zero or below shows "-", while the plural label below still uses the
                // raw count.
                getBinding().itemVotes.setText(votesCount > 0 ?
                        String.valueOf(votesCount) : "-");
                getBinding().itemVotesLabel.setText(
                        getBaseScreen().getResources().getQuantityString(R.plurals.game_mvp_votes,
                                votesCount, votesCount));
                // Compares ids with the last item, so the last row, and any row sharing its id,
                // has no divider; each item's id must be non-null.
                getBinding().itemDivider.itemDivider.setVisibility(
                        item.getId().equals(getAdapter().getItems().get(
                                getAdapter().getItems().size() - 1).getId()) ? View.GONE : View.VISIBLE);
                getItemView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is optional; with none, clicks do nothing.
                        if (listener != null)
                            listener.onItemClick(item);
                    }
                });
            }
        }
    }
}
