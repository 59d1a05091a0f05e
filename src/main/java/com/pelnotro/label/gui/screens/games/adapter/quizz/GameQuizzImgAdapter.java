/*
 * Shows the answers of one quiz question as image rows in a RecyclerView. Every row switches to an
 * answered layout once the question is responded or its end time has passed. Each holder gets the
 * adapter itself, so it can reach the current game, question, selected-answer map and listener
 * through the getters here. onUpdate swaps in a new game, question and answer list and redraws all
 * rows, which also re-evaluates the layout choice. The selected-answer map is kept across updates.
 */
package com.pelnotro.label.gui.screens.games.adapter.quizz;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Answer;
import com.telranor.sdk.model.Game;
import com.telranor.sdk.model.Question;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.GameQuizzImgAnsweredItemBinding;
import com.pelnotro.label.databinding.GameQuizzImgNotAnsweredItemBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.screens.games.callback.OnGameUpdated;
import com.pelnotro.label.gui.screens.games.holder.quizz.GameQuizzImgAnsweredHolder;
import com.pelnotro.label.gui.screens.games.holder.quizz.GameQuizzImgNotAnsweredHolder;
import com.pelnotro.label.utils.date.AppDateUtils;

import java.util.LinkedHashMap;
import java.util.List;

public class GameQuizzImgAdapter extends BaseAdapter<Answer> {

    /**
     * View-type ids compared in both onCreateViewHolder and onBindViewHolder; their values only
     * need to differ from each other.
     */
    private final int GAME_ANSWERED = 2001;
    private final int GAME_NOT_ANSWERED = 2002;

    private Game game;
    private Question question;

    // Listeners
    private final OnGameUpdated listener;

    // Contains selected answers
    private final LinkedHashMap<String, Answer> selectedItems = new LinkedHashMap<>();

    public GameQuizzImgAdapter(Game game, Question question, List<Answer> items, OnGameUpdated listener) {
        super(items);
        this.game = game;
        this.question = question;
        this.listener = listener;
    }

    /**
     * The type depends only on the question, not on the position, so all rows share one layout at
     * any moment; an expired but unanswered question is still shown in the answered layout.
     */
    public int getItemViewType(int position) {
        if (getQuestion().isResponded() || isExpired(question)) return GAME_ANSWERED;
        else return GAME_NOT_ANSWERED;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == GAME_ANSWERED) {
            GameQuizzImgAnsweredItemBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.game_quizz_img_answered_item, parent,
                    false);
            // Both layouts get the organization from the GlobalOrganization singleton when the
            // view is created, not at bind, so a recycled row keeps the value read when it was
            // inflated.
            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
            return new GameQuizzImgAnsweredHolder(binding, this);
        } else {
            GameQuizzImgNotAnsweredItemBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.game_quizz_img_not_answered_item, parent,
                    false);
            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
            return new GameQuizzImgNotAnsweredHolder(binding, this);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on onCreateViewHolder having built the holder class that matches the
        // same view-type id.
        if (holder.getItemViewType() == GAME_ANSWERED) {
            ((GameQuizzImgAnsweredHolder)holder).bind(getItems().get(position));
        }
        else {
            ((GameQuizzImgNotAnsweredHolder)holder).bind(getItems().get(position));
        }
    }

    public void onUpdate(final Game game, final Question question, final List<Answer> answers) {
        this.game = game;
        this.question = question;
        this.setItems(answers);
        // A full refresh is needed because a changed question can flip every row between the two
        // layouts.
        notifyDataSetChanged();
    }

    /**
     * An end time of null or -1 means no deadline, so the question never expires; otherwise it
     * expires once the current millisecond clock passes the time AppDateUtils.getCorrectDate
     * derives from it. Anything other than a Question gives false.
     */
    private boolean isExpired(Object object) {
        if (object instanceof Question) {
            Question question = (Question) object;
            return question.getEndsAt() != null && question.getEndsAt().longValue() != -1L && System.currentTimeMillis() > AppDateUtils.getCorrectDate(question.getEndsAt());
        }
        return false;
    }

    public Game getGame() {
        return game;
    }

    public void setGame(Game game) {
        this.game = game;
    }

    public Question getQuestion() {
        return question;
    }

    public void setQuestion(Question question) {
        this.question = question;
    }

    public LinkedHashMap<String, Answer> getSelectedItems() {
        return selectedItems;
    }

    /**
     * Gives how many correct picks the question needs: at most 1 when one correct answer is
     * enough, otherwise the full count, e.g. 4 answers with 2 marked correct gives 1 or 2. Returns
     * 0 when there is no question.
     */
    public int getTotalCorrectAnswers() {
        int correctAnswersCount = 0;

        Question question = getQuestion();

        if(question != null) {
            //Cycle through all the possible answers in the question
            for (Answer potentialAnswer : getQuestion().getAnswers()) {
                //Count the correct answers
                if (potentialAnswer.getCorrect()) {
                    ++correctAnswersCount;
                    //One correct answer is enough unless all the correct answers are needed
                    if (!question.getRequireAllCorrectAnswers()) break;
                }
            }
        }

        return correctAnswersCount;
    }

    public OnGameUpdated getListener() {
        return listener;
    }
}
