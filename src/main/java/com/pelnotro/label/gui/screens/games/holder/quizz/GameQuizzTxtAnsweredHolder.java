/*
 * Binds one answer of a text quiz the user has already answered, colouring the card by whether the
 * user picked it and whether it is correct, and showing how many people chose it. All values come
 * from the passed Answer, and game updates go to the adapter's listener when one is set.
 */
package com.pelnotro.label.gui.screens.games.holder.quizz;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.telranor.sdk.model.Answer;
import com.telranor.sdk.model.Game;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.GameQuizzTxtAnsweredItemBinding;
import com.pelnotro.label.gui.fragments.menu.nav_games.data.holder.GameBaseHolder;
import com.pelnotro.label.gui.screens.games.adapter.quizz.GameQuizzTxtAdapter;
import com.pelnotro.label.utils.decode.AppEncodeUtils;
import com.pelnotro.label.utils.language.AppTranslateUtil;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.Locale;

public class GameQuizzTxtAnsweredHolder extends
        GameBaseHolder<GameQuizzTxtAnsweredItemBinding, GameQuizzTxtAdapter> {

    public GameQuizzTxtAnsweredHolder(@NonNull GameQuizzTxtAnsweredItemBinding binding, GameQuizzTxtAdapter adapter) {
        super(binding, adapter);
    }

    @Override
    public void onGameUpdated(Game game) {
        // Without a listener on the adapter the refreshed game is dropped.
        if (getAdapter().getListener() != null) getAdapter().getListener().onUpdated(game);
    }

    public void bind(Answer answer) {
        // The 1dp border is set on every bind and converted to pixels for the screen density.
        getBinding().itemParent.setStrokeWidth(ConvertUtils.dp2px(1));

        // There are four states: picked and correct gets a success fill, picked and wrong gets an
        // error fill, unpicked but correct gets a white card with a success border, and any other
        // answer gets a white card with a neutral border.
        if (answer.getResponded() && answer.getCorrect()) {
            getBinding().itemParent.setCardBackgroundColor(ColorUtils.getColor(R.color.success_700));
            getBinding().itemParent.setStrokeColor(ColorUtils.getColor(R.color.success_700));
        } else if (answer.getResponded() && !answer.getCorrect()) {
            getBinding().itemParent.setCardBackgroundColor(ColorUtils.getColor(R.color.error_700));
            getBinding().itemParent.setStrokeColor(ColorUtils.getColor(R.color.error_700));
        } else if (answer.getCorrect()) {
            getBinding().itemParent.setCardBackgroundColor(Color.WHITE);
            getBinding().itemParent.setStrokeColor(ColorUtils.getColor(R.color.success_700));
        } else {
            getBinding().itemParent.setCardBackgroundColor(Color.WHITE);
            getBinding().itemParent.setStrokeColor(ColorUtils.getColor(R.color.neutral_300));
        }

        // The translation helper receives both the translations and the plain text, and its result
        // is decoded before display.
        String translatedValue = AppTranslateUtil
                .getInstance()
                .getTranslatedValue(answer.getTextTranslations(), answer.getText());
        getBinding().itemAnswer.setText(AppEncodeUtils.decode(translatedValue));

        // Text turns white only on the two filled cards so it stays readable there; unfilled cards
        // keep the dark neutral tone.
        if (answer.getResponded() && answer.getCorrect()) {
            getBinding().itemAnswer.setTextColor(Color.WHITE);
        } else if (answer.getResponded() && !answer.getCorrect()) {
            getBinding().itemAnswer.setTextColor(Color.WHITE);
        } else if (answer.getCorrect()) {
            getBinding().itemAnswer.setTextColor(ColorUtils.getColor(R.color.neutral_700));
        } else {
            getBinding().itemAnswer.setTextColor(ColorUtils.getColor(R.color.neutral_700));
        }

        String textResponses;

        // When the user picked this answer the count includes them, so one is subtracted to show
        // the others: a count of 5 prints 4, and a count of 1 uses the text saying only the user
        // chose it. Unpicked answers show the full count.
        if (answer.getResponded() && answer.getCount() == 1) {
            textResponses = getBaseScreen().getString(R.string.game_quizz_only_your_answer);
        } else if (answer.getResponded()) {
            textResponses = String.format(Locale.getDefault(), getBaseScreen().getString(R.string.game_quizz_your_answer),
                    answer.getCount() - 1);
        } else {
            textResponses = String.format(Locale.getDefault(), getBaseScreen().getString(R.string.game_quizz_other_answer),
                    answer.getCount());
        }

        getBinding().itemInfo.setText(textResponses);

        // This uses the same filled-versus-unfilled split as the answer text, with a lighter
        // neutral for the info line.
        if (answer.getResponded() && answer.getCorrect()) {
            getBinding().itemInfo.setTextColor(Color.WHITE);
        } else if (answer.getResponded() && !answer.getCorrect()) {
            getBinding().itemInfo.setTextColor(Color.WHITE);
        } else if (answer.getCorrect()) {
            getBinding().itemInfo.setTextColor(ColorUtils.getColor(R.color.neutral_500));
        } else {
            getBinding().itemInfo.setTextColor(ColorUtils.getColor(R.color.neutral_500));
        }
    }
}
