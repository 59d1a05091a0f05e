/*
 * Draws one image answer of a poll the user has not yet answered, and runs a select-then-confirm
 * flow through the adapter's shared selected-items map. A tap stores the row's answer in the map.
 * Every bind then highlights selected text and shows the confirm bar only on the last selected
 * entry. Cancel empties the map, and confirm submits through pollParticipateAction before emptying
 * it. Each of these steps is followed by notifyDataSetChanged so the rows redraw from the new map.
 */
package com.pelnotro.label.gui.screens.games.holder.poll;

import android.view.View;

import com.telranor.sdk.model.Answer;
import com.telranor.sdk.model.Game;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.GamePollImgNotAnsweredItemBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.gui.fragments.menu.nav_games.data.holder.GameBaseHolder;
import com.pelnotro.label.gui.screens.games.adapter.poll.GamePollImgAdapter;
import com.pelnotro.label.utils.assets.AppAssets;
import com.pelnotro.label.utils.decode.AppEncodeUtils;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.pelnotro.label.utils.language.AppTranslateUtil;
import com.blankj.utilcode.util.ColorUtils;
import com.google.common.collect.Iterables;

public class GamePollImgNotAnsweredHolder extends GameBaseHolder<GamePollImgNotAnsweredItemBinding, GamePollImgAdapter> {
    //
    // Life is cycle of view
    //
    public GamePollImgNotAnsweredHolder(GamePollImgNotAnsweredItemBinding binding, GamePollImgAdapter adapter) {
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
    public void bind(Answer answer) {
        // image view
        AppImageLoad.getInstance().image(AppAssets.getInstance().getUnSignedImageUrl(answer.getImage(), false), getBinding().itemAnswerImage, null, false);

        // The plain answer text is passed as the fallback argument to the translation lookup.
        String language = AppTranslateUtil.getInstance().getTranslatedValue(answer.getTextTranslations(), answer.getText());
        getBinding().itemAnswer.setText(AppEncodeUtils.decode(language));
        // bind sets no stroke colour or count line for this row; selection is shown only through
        // the answer text colour and the confirm bar.
        getBinding().itemAnswer.setTextColor(getAdapter().getSelectedItems().containsKey(answer.getId())
                ? GlobalBRBinding.getPrimaryColor() : ColorUtils.getColor(R.color.neutral_700)
        );

        // confirm parent: shown only on the last selected item
        if (!getAdapter().getSelectedItems().isEmpty()) {
            // The bar goes to the last entry in the map's iteration order. Row taps only add to an
            // empty map, so along that path there is a single entry.
            Answer selectItem = Iterables.getLast(getAdapter().getSelectedItems().entrySet()).getValue();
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
            // When the poll has expired or was already answered, nothing is sent and the selection
            // stays in place.
            if (isExpired(getAdapter().getPoll()) || getAdapter().getPoll().isResponded()) return;
            pollParticipateAction(getAdapter().getGame(), getAdapter().getPoll(), answer);

            // handle after answer
            getAdapter().getSelectedItems().clear();
            getAdapter().notifyDataSetChanged();
        });

        // item parent
        getItemView().setOnClickListener(view -> {
            // Taps are ignored once the poll has expired or been answered, and while any row is
            // selected. The user has to cancel before choosing another answer.
            if (isExpired(getAdapter().getPoll()) || getAdapter().getPoll().isResponded()
                    || !getAdapter().getSelectedItems().isEmpty()) return;

            getAdapter().getSelectedItems().clear();
            getAdapter().getSelectedItems().put(answer.getId(), answer);
            getAdapter().notifyDataSetChanged();
        });
    }
}
