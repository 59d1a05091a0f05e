/*
 * Renders one image answer of a quiz question the user has not answered yet, letting them pick as
 * many answers as the adapter's getTotalCorrectAnswers before confirming. All rows share a
 * selection map on the adapter, keyed by answer id. Tapping adds to it, and notifyDataSetChanged
 * redraws every row from it. When the map reaches that count, unselected rows dim and the confirm
 * area shows on the last selected row. Confirm submits a copy of the map through
 * quizzParticipateAction and clears it, cancel clears it, and game updates go to the adapter's
 * listener when one is set.
 */
package com.pelnotro.label.gui.screens.games.holder.quizz;

import android.view.View;

import com.telranor.sdk.model.Answer;
import com.telranor.sdk.model.Game;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.GameQuizzImgNotAnsweredItemBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.gui.fragments.menu.nav_games.data.holder.GameBaseHolder;
import com.pelnotro.label.gui.screens.games.adapter.quizz.GameQuizzImgAdapter;
import com.pelnotro.label.utils.assets.AppAssets;
import com.pelnotro.label.utils.decode.AppEncodeUtils;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.pelnotro.label.utils.language.AppTranslateUtil;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.common.collect.Iterables;

import java.util.LinkedHashMap;

public class GameQuizzImgNotAnsweredHolder extends GameBaseHolder<GameQuizzImgNotAnsweredItemBinding, GameQuizzImgAdapter> {

    public GameQuizzImgNotAnsweredHolder(GameQuizzImgNotAnsweredItemBinding itemView, GameQuizzImgAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void onGameUpdated(Game game) {
        // With no listener set, the update is dropped.
        if (getAdapter().getListener() != null)
            getAdapter().getListener().onUpdated(game);
    }

    public void bind(Answer answer) {

        // Set data args ---------------------------------------------------------------------------
        getBinding().itemParentImage.setStrokeWidth(getAdapter().getSelectedItems().containsKey(answer.getId()) ? ConvertUtils.dp2px(1) : 1);
        getBinding().itemParentImage.setStrokeColor(getAdapter().getSelectedItems().containsKey(answer.getId()) ? GlobalBRBinding.getPrimaryColor() : ColorUtils.getColor(R.color.neutral_300));
        getBinding().itemParentImage.setContentPadding(getAdapter().getSelectedItems().containsKey(answer.getId()) ? ConvertUtils.dp2px(4) : 0, getAdapter().getSelectedItems().containsKey(answer.getId()) ? ConvertUtils.dp2px(4) : 0, getAdapter().getSelectedItems().containsKey(answer.getId()) ? ConvertUtils.dp2px(4) : 0, getAdapter().getSelectedItems().containsKey(answer.getId()) ? ConvertUtils.dp2px(4) : 0);

        String img = AppAssets.getInstance().getUnSignedImageUrl(answer.getImage(), false);
        AppImageLoad.getInstance().imageWithoutPlaceholder(img, getBinding().itemAnswerImage, null, false);
        // Unselected images dim to half opacity only when the selection is full. With 2 correct
        // answers and A and B picked, C and D show at 0.5, while with only A picked every image
        // stays at 1. The isEmpty check matters when the total is 0: the empty map's size would
        // equal it, and without the check every row would dim.
        getBinding().itemAnswerImage.setAlpha(!getAdapter().getSelectedItems().isEmpty() && getAdapter().getSelectedItems().size() == getAdapter().getTotalCorrectAnswers() && !getAdapter().getSelectedItems().containsKey(answer.getId()) ? 0.5f : 1f);

        // Set title -------------------------------------------------------------------------------
        String translatedText = AppTranslateUtil.getInstance().getTranslatedValue(answer.getTextTranslations(), answer.getText());
        getBinding().itemAnswer.setText(AppEncodeUtils.decode(translatedText));
        getBinding().itemAnswer.setTextColor(getAdapter().getSelectedItems().containsKey(answer.getId()) ? GlobalBRBinding.getPrimaryColor() : ColorUtils.getColor(R.color.neutral_700));
        // This is the image's alpha rule written in negated form, so the title and the image
        // always dim together.
        getBinding().itemAnswer.setAlpha(getAdapter().getSelectedItems().isEmpty() || getAdapter().getSelectedItems().size() != getAdapter().getTotalCorrectAnswers() || getAdapter().getSelectedItems().containsKey(answer.getId()) ? 1f : 0.5f);

        // Set confirm visibility  -----------------------------------------------------------------
        if (!getAdapter().getSelectedItems().isEmpty() && getAdapter().getSelectedItems().size() == getAdapter().getTotalCorrectAnswers()) {
            Answer lastEntry = Iterables.getLast(getAdapter().getSelectedItems().entrySet()).getValue();
            getBinding().itemConfirmParent.setVisibility(answer.getId().equals(lastEntry.getId()) ? View.VISIBLE : View.GONE);
        } else {
            getBinding().itemConfirmParent.setVisibility(View.GONE);
        }

        // Set on click listener -------------------------------------------------------------------
        getBinding().itemCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel drops the whole selection. No single answer can be deselected.
                getAdapter().getSelectedItems().clear();
                getAdapter().notifyDataSetChanged();
            }
        });

        getBinding().itemConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The question must be open, not yet responded, and have a non-empty selection. A
                // full selection is not checked here, but the confirm area is only visible when
                // the selection is full.
                if (!isExpired(getAdapter().getQuestion()) && !getAdapter().getQuestion().isResponded() && !getAdapter().getSelectedItems().isEmpty()) {
                    // A copy of the map is passed, so clearing the adapter's map on the next line
                    // does not empty what was handed over.
                    quizzParticipateAction(getAdapter().getGame(), getAdapter().getQuestion(), new LinkedHashMap<>(getAdapter().getSelectedItems()));
                    getAdapter().getSelectedItems().clear();
                    getAdapter().notifyDataSetChanged();
                }

            }
        });

        // Set on click listener -------------------------------------------------------------------
        getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Taps add answers only while the selection is below the correct-answer total.
                // Once it is full, taps do nothing. Tapping an already selected row puts the same
                // key again, which leaves the size unchanged. With a total of 0, no tap ever
                // selects.
                if (!isExpired(getAdapter().getQuestion()) && !getAdapter().getQuestion().isResponded() && getAdapter().getSelectedItems().size() < getAdapter().getTotalCorrectAnswers()) {
                    getAdapter().getSelectedItems().put(answer.getId(), answer);
                    getAdapter().notifyDataSetChanged();
                }

            }
        });

    }
}
