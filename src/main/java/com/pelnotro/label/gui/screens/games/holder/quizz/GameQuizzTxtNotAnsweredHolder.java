/*
 * Binds one answer of a text quiz the user has not answered yet and drives a multi-choice
 * selection kept in the adapter's shared selected-items map. Tapping a row adds its answer until
 * as many are picked as the question has correct answers; then the row matching the map's last
 * entry shows a confirm bar. Confirm sends a copy of the selection to quizzParticipateAction, and
 * cancel empties it. Each change calls notifyDataSetChanged so every row redraws its highlight and
 * bar from the shared map.
 */
package com.pelnotro.label.gui.screens.games.holder.quizz;

import android.view.View;

import androidx.annotation.NonNull;

import com.telranor.sdk.model.Answer;
import com.telranor.sdk.model.Game;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.GameQuizzTxtNotAnsweredItemBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.gui.fragments.menu.nav_games.data.holder.GameBaseHolder;
import com.pelnotro.label.gui.screens.games.adapter.quizz.GameQuizzTxtAdapter;
import com.pelnotro.label.utils.decode.AppEncodeUtils;
import com.pelnotro.label.utils.language.AppTranslateUtil;
import com.blankj.utilcode.util.ColorUtils;
import com.google.common.collect.Iterables;

import java.util.LinkedHashMap;

public class GameQuizzTxtNotAnsweredHolder extends
        GameBaseHolder<GameQuizzTxtNotAnsweredItemBinding, GameQuizzTxtAdapter> {

    public GameQuizzTxtNotAnsweredHolder(@NonNull GameQuizzTxtNotAnsweredItemBinding binding, GameQuizzTxtAdapter adapter) {
        super(binding, adapter);
    }

    @Override
    public void onGameUpdated(Game game) {
        if (getAdapter().getListener() != null) getAdapter().getListener().onUpdated(game);
    }

    public void bind(Answer answer) {
        // Selection is keyed by answer id, so a row is highlighted in the primary colour whenever
        // its id is in the map.
        getBinding().itemParent.setStrokeColor(getAdapter().getSelectedItems()
                .containsKey(answer.getId())
                ? GlobalBRBinding.getPrimaryColor()
                : ColorUtils.getColor(R.color.neutral_300));

        String translatedValue = AppTranslateUtil
                .getInstance()
                .getTranslatedValue(answer.getTextTranslations(), answer.getText());
        getBinding().itemAnswer.setText(AppEncodeUtils.decode(translatedValue));
        getBinding().itemAnswer.setTextColor(getAdapter().getSelectedItems()
                .containsKey(answer.getId())
                ? GlobalBRBinding.getPrimaryColor()
                : ColorUtils.getColor(R.color.neutral_700));

        // The confirm bar is shown only on the last selected answer once all correct answers are picked
        if (getAdapter().getSelectedItems().isEmpty()
                || getAdapter().getSelectedItems().size() != getAdapter().getTotalCorrectAnswers())
            getBinding().itemConfirmParent.setVisibility(View.GONE);
        else {
            // For example, with two correct answers and picks a then b, the bar appears only on
            // the row whose id matches the map's final entry in iteration order. The empty check
            // keeps the bar hidden when the total is zero.
            Answer lastItem = Iterables.getLast(getAdapter().getSelectedItems().entrySet()).getValue();
            getBinding().itemConfirmParent.setVisibility(answer.getId().equals(lastItem.getId())
                    ? View.VISIBLE
                    : View.GONE);
        }

        getBinding().itemCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The whole list is redrawn because other rows may still show old highlights or
                // the bar.
                getAdapter().getSelectedItems().clear();
                getAdapter().notifyDataSetChanged();
            }

        });

        getBinding().itemConfirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (isExpired(getAdapter().getQuestion()) ||
                        getAdapter().getQuestion().isResponded()) return;
                if (getAdapter().getSelectedItems().isEmpty()) return;

                // The selection is copied into a new map first, so the participation call keeps
                // the chosen answers after the shared map is cleared.
                quizzParticipateAction(getAdapter().getGame(),
                        getAdapter().getQuestion(), new LinkedHashMap<>(getAdapter().getSelectedItems()));
                getAdapter().getSelectedItems().clear();
                getAdapter().notifyDataSetChanged();
            }

        });

        getItemView().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (isExpired(getAdapter().getQuestion())
                        || getAdapter().getQuestion().isResponded()) return;

                // Taps past the limit are ignored. Tapping an answer that is already picked puts
                // the same id again, so the size stays the same and nothing is deselected.
                if (getAdapter().getSelectedItems().size() < getAdapter().getTotalCorrectAnswers()) {
                    getAdapter().getSelectedItems().put(answer.getId(), answer);
                    getAdapter().notifyDataSetChanged();
                }
            }

        });
    }

}
