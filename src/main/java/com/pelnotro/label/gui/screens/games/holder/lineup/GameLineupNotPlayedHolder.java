/*
 * Draws one lineup slot for a lineup that has not been played yet. The slot is styled as editable
 * or locked, and the picked player's photo is overlaid once the lineup is paid. The adapter
 * creates the holder and calls bind for each row with the lineup, the slot's player, the slot
 * index and a click listener.
 */
package com.pelnotro.label.gui.screens.games.holder.lineup;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.widget.ImageViewCompat;

import com.telranor.sdk.model.Lineup;
import com.telranor.sdk.model.Player;
import com.telranor.sdk.model.PlayerPhotos;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.GameLineupDetailsNotPlayedBinding;
import com.pelnotro.label.gui.base.holder.BaseHolder;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.screens.games.adapter.lineup.GameLineupAdapter;
import com.pelnotro.label.utils.date.AppDateUtils;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;

public class GameLineupNotPlayedHolder extends BaseHolder<GameLineupDetailsNotPlayedBinding, GameLineupAdapter> {

    public GameLineupNotPlayedHolder(GameLineupDetailsNotPlayedBinding binding, final GameLineupAdapter adapter) { super(binding, adapter); }

    /**
     * Editable means the lineup is unpaid (a null lineup counts as unpaid) and now is before
     * AppDateUtils.getCorrectDate of its end time, with 0 used when the lineup is null. An unpaid
     * lineup whose end is ahead gets a raised 2dp card, the plus icon and the add label; otherwise
     * it gets a flat card, the restricted icon and a dash.
     */
    public void bind(final Lineup lineup, final Player player, final int index, final OnItemClickListener<Player> listener) {
        // Check if the starting line up is open
        boolean editable = (lineup != null ? !lineup.getPaid() : true) &&
                (System.currentTimeMillis() < AppDateUtils.getCorrectDate(lineup != null ? lineup.getEndsAt().intValue() : 0L));
        // Show card if form is editable
        getBinding().itemParent.setCardElevation( editable ? ConvertUtils.dp2px(2f) : ConvertUtils.dp2px(0f));
        // Show appropriate icon
        if (editable) {
            getBinding().itemAction.setImageResource(R.drawable.line_up_plus);
            ColorStateList currentColors = ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_500));
            ImageViewCompat.setImageTintList(getBinding().itemAction, currentColors);
            getBinding().itemActionLabel.setText(getBaseScreen().getString(R.string.game_lineup_add));
        } else {
            getBinding().itemAction.setImageResource(R.drawable.line_up_restricted);
            ColorStateList currentColors = ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_500));
            ImageViewCompat.setImageTintList(getBinding().itemAction, currentColors);
            getBinding().itemActionLabel.setText("-");
        }
        // Show the action icon
        getBinding().itemAction.setVisibility(View.VISIBLE);
        // Show the answer
        if (lineup != null && lineup.getPaid() && lineup.getAnswers() != null && index < lineup.getAnswers().size()) {
            // The overlay is drawn only for a paid lineup whose answers list has an entry at this
            // index, so a shorter list leaves later slots empty; a null answer or missing photos
            // loads an empty URL.
            Player answer = lineup.getAnswers().get(index);
            PlayerPhotos photos = answer != null ? answer.getPhotos() : null;
            AppImageLoad.getInstance().image(photos != null ? photos.getMug() : "", getBinding().itemMugAnswered, null, false);
            getBinding().itemMugAnswered.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the row's size fixed.
            getBinding().itemMugAnswered.setVisibility(View.INVISIBLE);
        }
        // Events
        getItemView().setOnClickListener(new View.OnClickListener() {
            // The click handler is set again on every bind because holders are recycled; it
            // reports the slot's player, not the picked answer, and does nothing without a
            // listener.
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(player);
                }
            }
        });
    }
}
