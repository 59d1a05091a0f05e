/*
 * Renders one image answer of a quiz question once the result is known. It is read-only and sets
 * no click handlers. Its look comes from two flags on the answer, whether the user picked it and
 * whether it is correct, which give four visual states. An info line reports how many people chose
 * the answer, leaving the user out of the count when they picked it. Game updates are passed on to
 * the adapter's listener when one is set.
 */
package com.pelnotro.label.gui.screens.games.holder.quizz;

import android.graphics.Color;

import com.telranor.sdk.model.Answer;
import com.telranor.sdk.model.Game;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.GameQuizzImgAnsweredItemBinding;
import com.pelnotro.label.gui.fragments.menu.nav_games.data.holder.GameBaseHolder;
import com.pelnotro.label.gui.screens.games.adapter.quizz.GameQuizzImgAdapter;
import com.pelnotro.label.utils.assets.AppAssets;
import com.pelnotro.label.utils.decode.AppEncodeUtils;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.pelnotro.label.utils.language.AppTranslateUtil;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.Locale;

public class GameQuizzImgAnsweredHolder extends GameBaseHolder<GameQuizzImgAnsweredItemBinding, GameQuizzImgAdapter> {

    public GameQuizzImgAnsweredHolder(GameQuizzImgAnsweredItemBinding itemView, GameQuizzImgAdapter adapter) {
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
        String img = AppAssets.getInstance().getUnSignedImageUrl(answer.getImage(), false);
        AppImageLoad.getInstance().imageWithoutPlaceholder(img, getBinding().itemAnswerImage, null, false);

        // The stroke is reset to 1dp, converted to pixels for the screen density, on every bind.
        getBinding().itemParent.setStrokeWidth(ConvertUtils.dp2px(1));
        // The cases are checked in order. The user's correct pick is filled green, the user's
        // wrong pick is filled red, a correct answer the user did not pick gets only a green
        // outline on white, and any other answer is white with a neutral outline. The responded
        // checks come first, so a picked correct answer gets the fill and not just the outline.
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

        // Set title -------------------------------------------------------------------------------
        String translatedText = AppTranslateUtil.getInstance().getTranslatedValue(answer.getTextTranslations(), answer.getText());
        // The translated value is decoded before display.
        getBinding().itemAnswer.setText(AppEncodeUtils.decode(translatedText));

        // The text is white on both filled cards and neutral on the white cards, so correctness
        // alone never changes the text colour, only whether the card is filled.
        if (answer.getResponded() && answer.getCorrect()) {
            getBinding().itemAnswer.setTextColor(Color.WHITE);
        } else if (answer.getResponded() && !answer.getCorrect()) {
            getBinding().itemAnswer.setTextColor(Color.WHITE);
        } else if (answer.getCorrect()) {
            getBinding().itemAnswer.setTextColor(ColorUtils.getColor(R.color.neutral_700));
        } else {
            getBinding().itemAnswer.setTextColor(ColorUtils.getColor(R.color.neutral_700));
        }

        // Set info  -------------------------------------------------------------------------------
        getBinding().itemInfo.setText(answer.getResponded() && answer.getCount() == 1 ? getBaseScreen().getString(R.string.game_quizz_only_your_answer) : answer.getResponded() ? String.format(Locale.getDefault(), getBaseScreen().getString(R.string.game_quizz_your_answer), answer.getCount() - 1) : String.format(Locale.getDefault(), getBaseScreen().getString(R.string.game_quizz_other_answer), answer.getCount()));
        // Uses the same white versus neutral split as the title, with the lighter neutral shade
        // for the info text.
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
