/*
 * Draws one MVP candidate row while the user has not yet voted, and drives a two-step vote.
 * Tapping a row stores its answer in the adapter's shared selected-items map, and that row then
 * shows a confirm bar with cancel and confirm buttons. Highlight colours and the bar are
 * recomputed from the map on every bind, so each change to the map is followed by
 * notifyDataSetChanged to redraw the rows. Confirm submits through mvpParticipateAction and then
 * empties the selection.
 */
package com.pelnotro.label.gui.screens.games.holder.mvp;

import android.view.View;

import com.telranor.sdk.model.Game;
import com.telranor.sdk.model.MVPAnswer;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.GameMvpNotAnsweredItemBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.gui.fragments.menu.nav_games.data.holder.GameBaseHolder;
import com.pelnotro.label.gui.screens.games.adapter.mvp.GameMvpAdapter;
import com.pelnotro.label.utils.decode.AppEncodeUtils;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.blankj.utilcode.util.ColorUtils;
import com.google.common.collect.Iterables;

import java.text.MessageFormat;

public class GameMvpNotAnsweredHolder extends GameBaseHolder<GameMvpNotAnsweredItemBinding, GameMvpAdapter> {
    //
    // Life is cycle of view
    //
    public GameMvpNotAnsweredHolder(GameMvpNotAnsweredItemBinding binding, GameMvpAdapter adapter) {
        super(binding, adapter);
    }

    //
    // Implement
    //
    @Override
    public void onGameUpdated(Game game) {
        // Forwards the update unchanged; when the adapter has no listener set, the event is
        // dropped.
        if (getAdapter().getListener() != null) getAdapter().getListener().onUpdated(game);
    }

    //
    // Binding
    //
    public void bind(MVPAnswer answer) {
        // item parent
        getBinding().itemParent.setStrokeColor(getAdapter().getSelectedItems().containsKey(answer.getId())
                ? GlobalBRBinding.getPrimaryColor() : ColorUtils.getColor(R.color.neutral_300)
        );

        // image view
        AppImageLoad.getInstance().image(answer.getMug(), getBinding().itemAnswerImage, null, false);

        // name, without a leading "<digits>-" prefix
        String lastName = answer.getLastName() != null ? answer.getLastName() : "";
        String firstName = answer.getFirstName() != null ? answer.getFirstName() : "";
        // The pattern also eats any spaces after the hyphen, so "7- Lee" becomes "Lee"; null parts
        // were already turned into empty strings.
        String cleanedLastName = lastName.replaceAll("^[0-9]+- *", "");
        String cleanedFirstName = firstName.replaceAll("^[0-9]+- *", "");
        String displayedNameStr = MessageFormat.format("{0} {1}", cleanedLastName, cleanedFirstName);

        getBinding().itemAnswer.setText(AppEncodeUtils.decode(displayedNameStr));
        // Highlighting here follows membership in the shared selection map, while the info text
        // below follows the answer's responded flag.
        getBinding().itemAnswer.setTextColor(getAdapter().getSelectedItems().containsKey(answer.getId())
                ? GlobalBRBinding.getPrimaryColor() : ColorUtils.getColor(R.color.neutral_700)
        );

        // desc
        int ansCount = answer.getCount();
        // Unlike the answered row, the responded case passes the full count to the your-answer
        // plural, with nothing subtracted.
        getBinding().itemInfo.setText(answer.getResponded()
                ? getBaseScreen().getResources().getQuantityString(R.plurals.game_mvp_your_answer, ansCount, ansCount)
                : getBaseScreen().getResources().getQuantityString(R.plurals.game_mvp_votes, ansCount, ansCount)
        );
        getBinding().itemInfo.setTextColor(getAdapter().getSelectedItems().containsKey(answer.getId())
                ? GlobalBRBinding.getPrimaryColor() : ColorUtils.getColor(R.color.neutral_500)
        );

        // confirm parent: shown only on the last selected item
        if (!getAdapter().getSelectedItems().isEmpty()) {
            // The bar goes to the last entry in the map's iteration order. A row tap only adds to
            // an empty map, so along that path the map holds one entry, and its row is the one
            // that shows the bar.
            MVPAnswer selectItem = Iterables.getLast(getAdapter().getSelectedItems().entrySet()).getValue();
            getBinding().itemConfirmParent.setVisibility(answer.getId().equals(selectItem.getId()) ? View.VISIBLE : View.GONE);
        } else {
            getBinding().itemConfirmParent.setVisibility(View.GONE);
        }
        // confirm parent: cancel
        getBinding().itemCancel.setOnClickListener(view -> {
            getAdapter().getSelectedItems().clear();
            getAdapter().notifyDataSetChanged();
        });
        // confirm parent: confirm
        getBinding().itemConfirm.setOnClickListener(view -> {
            // When the MVP has expired or was already answered, nothing is sent and the selection
            // stays in place.
            if (isExpired(getAdapter().getMvp()) || getAdapter().getMvp().isResponded()) return;
            mvpParticipateAction(getAdapter().getGame(), getAdapter().getMvp(), answer);

            // handle after answer
            getAdapter().getSelectedItems().clear();
            getAdapter().notifyDataSetChanged();
        });

        // item parent
        getItemView().setOnClickListener(view -> {
            // Taps are ignored once the MVP has expired or been answered, and while any row is
            // selected. To pick a different candidate, the user must first cancel.
            if (isExpired(getAdapter().getMvp()) || getAdapter().getMvp().isResponded()
                    || !getAdapter().getSelectedItems().isEmpty()) return;

            getAdapter().getSelectedItems().clear();
            getAdapter().getSelectedItems().put(answer.getId(), answer);
            getAdapter().notifyDataSetChanged();
        });
    }
}
