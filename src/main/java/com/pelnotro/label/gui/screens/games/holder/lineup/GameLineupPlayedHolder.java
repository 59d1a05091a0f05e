/*
 * Draws one lineup slot for a lineup that has been played. The player's photo frame and name are
 * coloured by whether the lineup is paid and whether this player is among its answers. bind also
 * overlays the answer photo at the same index and wires the row click to the given listener, while
 * isInAnswers does the id lookup.
 */
package com.pelnotro.label.gui.screens.games.holder.lineup;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.telranor.sdk.model.Lineup;
import com.telranor.sdk.model.Player;
import com.telranor.sdk.model.PlayerPhotos;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.GameLineupDetailsPlayedBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.gui.base.holder.BaseHolder;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.screens.games.adapter.lineup.GameLineupAdapter;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.blankj.utilcode.util.ColorUtils;

import java.util.ArrayList;
import java.util.List;

public class GameLineupPlayedHolder extends BaseHolder<GameLineupDetailsPlayedBinding, GameLineupAdapter> {

    public GameLineupPlayedHolder(GameLineupDetailsPlayedBinding binding, final GameLineupAdapter adapter) { super(binding, adapter); }

    public void bind(final Lineup lineup, final Player player, final int index, final OnItemClickListener<Player> listener) {
        // A null lineup counts as not selected, which also keeps the later lineup.getAnswers()
        // call from running on null.
        boolean selected = lineup != null ? lineup.getPaid() : false;
        // The styling cases are as follows. Paid and answered gives a success_700 frame and a
        // white name on success_700 at full opacity. Paid but not answered gives a neutral_300
        // frame at half opacity. Unpaid gives the secondary colour frame at full opacity.
        boolean answered = isInAnswers(lineup, player);
        // Mug
        getBinding().itemMug.setStrokeColor(ColorStateList.valueOf(selected && answered ? ColorUtils.getColor(R.color.success_700) : selected ? ColorUtils.getColor(R.color.neutral_300) : GlobalBRBinding.getSecondaryColor()));
        getBinding().itemMug.setAlpha(selected && !answered ? 0.5f : 1f);
        PlayerPhotos photos = player != null ? player.getPhotos() : null;
        AppImageLoad.getInstance().image(photos != null ? photos.getMug() : "", getBinding().itemMug, null, false);
        // Name
        String name = player != null && player.getPersonal() != null && !TextUtils.isEmpty(player.getPersonal().getLastName()) ?
                player.getPersonal().getLastName().trim().replaceAll("^[0-9]+- *", "") : "";
        // The last name is trimmed and a leading number with a hyphen is cut, so "10- Name"
        // becomes "Name"; a missing player, missing personal data or an empty last name gives an
        // empty string.
        getBinding().itemName.setText(name);
        getBinding().itemName.setTextColor(ColorStateList.valueOf(selected && answered ? Color.WHITE : ColorUtils.getColor(R.color.neutral_700)));
        getBinding().itemNameParent.setCardBackgroundColor(ColorStateList.valueOf(selected && answered ? ColorUtils.getColor(R.color.success_700) : ColorUtils.getColor(R.color.neutral_300)));
        // Show the answer
        if (selected && lineup.getAnswers() != null && index < lineup.getAnswers().size()) {
            // Only a paid lineup with an answer at this index shows that answer's photo; a null
            // answer or missing photos loads an empty URL.
            Player answer = lineup.getAnswers().get(index);
            PlayerPhotos playerPhotos = answer != null ? answer.getPhotos() : null;
            AppImageLoad.getInstance().image(playerPhotos != null ? playerPhotos.getMug() : "", getBinding().itemMugAnswered, null, false);
            getBinding().itemMugAnswered.setVisibility(View.VISIBLE);
        } else {
            getBinding().itemMugAnswered.setVisibility(View.INVISIBLE);
        }
        // Events
        getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(player);
                }
            }
        });
    }

    /**
     * Matches by id, not by object: a null player or empty id is never found, null entries are
     * skipped, and a null lineup or answer list behaves as empty.
     */
    private boolean isInAnswers(final Lineup lineup, final Player player) {
        List<Player> answers = lineup != null && lineup.getAnswers() != null ? lineup.getAnswers() : new ArrayList<>();
        if (player == null || TextUtils.isEmpty(player.getId())) return false;
        for (Player answer : answers) {
            if (answer != null && player.getId().equals(answer.getId())) {
                return true;
            }
        }
        return false;
    }
}
