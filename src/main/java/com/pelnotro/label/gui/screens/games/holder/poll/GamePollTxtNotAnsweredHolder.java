/*
 * Renders one text answer of a poll the user has not answered yet, inside a list whose adapter
 * holds a selection map keyed by answer id and shared by every row. Tapping a row stores that
 * answer as the only selection while the poll is open, and notifyDataSetChanged then redraws all
 * rows from the map. The selected row shows a confirm/cancel area: confirm submits the answer
 * through pollParticipateAction and clears the map, and cancel only clears it. Game updates are
 * passed on to the adapter's listener when one is set.
 */
package com.pelnotro.label.gui.screens.games.holder.poll;

import android.view.View;

import com.telranor.sdk.model.Answer;
import com.telranor.sdk.model.Game;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.GamePollTxtNotAnsweredItemBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.gui.fragments.menu.nav_games.data.holder.GameBaseHolder;
import com.pelnotro.label.gui.screens.games.adapter.poll.GamePollTxtAdapter;
import com.pelnotro.label.utils.decode.AppEncodeUtils;
import com.pelnotro.label.utils.language.AppTranslateUtil;
import com.blankj.utilcode.util.ColorUtils;
import com.google.common.collect.Iterables;

public class GamePollTxtNotAnsweredHolder extends GameBaseHolder<GamePollTxtNotAnsweredItemBinding, GamePollTxtAdapter> {

    public GamePollTxtNotAnsweredHolder(GamePollTxtNotAnsweredItemBinding itemView, GamePollTxtAdapter adapter) {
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
        getBinding().itemParent.setStrokeColor(getAdapter().getSelectedItems().containsKey(answer.getId()) ? GlobalBRBinding.getPrimaryColor() : ColorUtils.getColor(R.color.neutral_300));

        // Set title -------------------------------------------------------------------------------
        String translatedText = AppTranslateUtil.getInstance().getTranslatedValue(answer.getTextTranslations(), answer.getText());
        // The translated value is built from the answer's translations and its plain text, then
        // decoded before display.
        getBinding().itemAnswer.setText(AppEncodeUtils.decode(translatedText));
        getBinding().itemAnswer.setTextColor(getAdapter().getSelectedItems().containsKey(answer.getId()) ? GlobalBRBinding.getPrimaryColor() : ColorUtils.getColor(R.color.neutral_700));

        // Set confirm visibility  -----------------------------------------------------------------
        if (!getAdapter().getSelectedItems().isEmpty()) {
            // The confirm area shows only on the row whose id matches the last entry as the map
            // iterates. Row taps keep at most one entry, so this is the chosen answer.
            Answer lastEntry = Iterables.getLast(getAdapter().getSelectedItems().entrySet()).getValue();
            getBinding().itemConfirmParent.setVisibility(answer.getId().equals(lastEntry.getId()) ? View.VISIBLE : View.GONE);
        } else {
            // Hiding it explicitly on an empty selection stops a row that was selected at an
            // earlier bind from keeping its confirm area.
            getBinding().itemConfirmParent.setVisibility(View.GONE);
        }

        // Set on click listener -------------------------------------------------------------------
        getBinding().itemCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing and then refreshing the whole list resets the stroke, text colour and
                // confirm area of every row at once.
                getAdapter().getSelectedItems().clear();
                getAdapter().notifyDataSetChanged();
            }
        });

        getBinding().itemConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Confirm acts only while the poll is not expired and not yet responded. Otherwise
                // the tap does nothing and the selection stays.
                if (!isExpired(getAdapter().getPoll()) && !getAdapter().getPoll().isResponded()) {
                    // Sends this row's answer, which is the selected one, because the confirm area
                    // is visible only on that row.
                    pollParticipateAction(getAdapter().getGame(), getAdapter().getPoll(), answer);
                    getAdapter().getSelectedItems().clear();
                    getAdapter().notifyDataSetChanged();
                }

            }
        });

        // Set on click listener -------------------------------------------------------------------
        getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only a tap on an empty selection counts. Once an answer is picked, taps on any
                // row are ignored until cancel or confirm empties the map.
                if (!isExpired(getAdapter().getPoll()) && !getAdapter().getPoll().isResponded() && getAdapter().getSelectedItems().isEmpty()) {
                    getAdapter().getSelectedItems().clear();
                    getAdapter().getSelectedItems().put(answer.getId(), answer);
                    getAdapter().notifyDataSetChanged();
                }

            }
        });

    }

}
