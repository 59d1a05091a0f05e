/*
 * Draws one text answer of a poll the user has already answered. It shows a progress bar filled to
 * the answer's share of all votes, the translated answer text and an info line quoting that share.
 * getAnswerPercent derives the share from the counts of all answers in the adapter's poll. The
 * colours switch on whether this is the answer the user chose, and game updates are forwarded to
 * the adapter's listener.
 */
package com.pelnotro.label.gui.screens.games.holder.poll;

import android.graphics.Color;

import com.telranor.sdk.model.Answer;
import com.telranor.sdk.model.Game;
import com.telranor.sdk.model.Poll;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.GamePollTxtAnsweredItemBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.gui.fragments.menu.nav_games.data.holder.GameBaseHolder;
import com.pelnotro.label.gui.screens.games.adapter.poll.GamePollTxtAdapter;
import com.pelnotro.label.utils.decode.AppEncodeUtils;
import com.pelnotro.label.utils.general.AppUtils;
import com.pelnotro.label.utils.language.AppTranslateUtil;
import com.blankj.utilcode.util.ColorUtils;

import java.text.MessageFormat;
import java.util.List;
import java.util.Locale;

public class GamePollTxtAnsweredHolder extends GameBaseHolder<GamePollTxtAnsweredItemBinding, GamePollTxtAdapter> {
    //
    // Life is cycle of view
    //
    public GamePollTxtAnsweredHolder(GamePollTxtAnsweredItemBinding binding, GamePollTxtAdapter adapter) {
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
        // progress
        int percent = (int) getAnswerPercent(getAdapter().getPoll(), answer);

        // The int cast truncates toward zero, so two votes out of three gives 66. The bar and the
        // text share that whole number.
        getBinding().itemProgress.setProgress(percent);
        // Both bar colours switch on the responded flag, so the user's own answer is drawn from
        // the primary colour and every other answer in neutrals.
        getBinding().itemProgress.setColors(
                answer.getResponded() ? GlobalBRBinding.getPrimaryColor() : ColorUtils.getColor(R.color.neutral_300),
                answer.getResponded() ? AppUtils.adjustAlpha(GlobalBRBinding.getPrimaryColor(), 200f) : ColorUtils.getColor(R.color.neutral_50)
        );

        // answer
        String language = AppTranslateUtil.getInstance().getTranslatedValue(answer.getTextTranslations(), answer.getText());

        // The plain answer text is passed as the fallback argument to the translation lookup, and
        // the result then goes through AppEncodeUtils.decode.
        getBinding().itemAnswer.setText(AppEncodeUtils.decode(language));
        getBinding().itemAnswer.setTextColor(answer.getResponded() ? Color.WHITE : ColorUtils.getColor(R.color.neutral_700));

        // info
        getBinding().itemInfo.setText(answer.getResponded() && answer.getCount() == 1
                ? String.format(Locale.getDefault(), getBaseScreen().getString(R.string.game_poll_only_your_answer), MessageFormat.format("{0}%", percent))
                : answer.getResponded()
                ? String.format(Locale.getDefault(), getBaseScreen().getString(R.string.game_poll_your_answer), MessageFormat.format("{0}%", percent))
                : String.format(Locale.getDefault(), getBaseScreen().getString(R.string.game_poll_other_answer), MessageFormat.format("{0}%", percent))
        );

        // The info above picks one of three templates with the same percent string:
        // only-your-answer when the user's vote is the sole one, your-answer when the user chose
        // it with others, and other-answer otherwise.
        getBinding().itemInfo.setTextColor(answer.getResponded() ? Color.WHITE : ColorUtils.getColor(R.color.neutral_500));
    }

    //
    // Process
    //
    private float getAnswerPercent(Poll poll, Answer answer) {
        float percent = 0f;
        List<Answer> answers = poll.getAnswers();
        int answerCount = 0;

        // Adds up the vote counts of every answer in the poll, this one included.
        for (int i = 0; i < answers.size(); i++) answerCount += answers.get(i).getCount();
        // The float cast keeps the fraction, so counts 1 and 3 give 1 / 4 * 100 = 25.0. When all
        // counts are zero the result is NaN, which the int cast in bind turns into 0.
        percent = (float) answer.getCount() / answerCount * 100;
        return percent;
    }
}
