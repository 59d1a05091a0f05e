/*
 * Lists one Question's answers as text rows, with all rows using the answered layout once the
 * question is responded or past its end time. It follows the same flow as the image quiz adapter.
 * Holders receive this adapter, so they can read the game, question, selected answers and listener
 * through its getters. onUpdate replaces the game, question and items and redraws every row;
 * selectedItems is not cleared by it.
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
import com.pelnotro.label.databinding.GameQuizzTxtAnsweredItemBinding;
import com.pelnotro.label.databinding.GameQuizzTxtNotAnsweredItemBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.screens.games.callback.OnGameUpdated;
import com.pelnotro.label.gui.screens.games.holder.quizz.GameQuizzTxtAnsweredHolder;
import com.pelnotro.label.gui.screens.games.holder.quizz.GameQuizzTxtNotAnsweredHolder;
import com.pelnotro.label.utils.date.AppDateUtils;

import java.util.LinkedHashMap;
import java.util.List;

public class GameQuizzTxtAdapter extends BaseAdapter<Answer> {

    /**
     * Distinct view-type ids shared by the create and bind steps.
     */
    private final int GAME_ANSWERED = 2001;
    private final int GAME_NOT_ANSWERED = 2002;

    private Game game;
    private Question question;

    // Listeners
    private final OnGameUpdated listener;

    // Contains selected answers
    private final LinkedHashMap<String, Answer> selectedItems = new LinkedHashMap<>();

    public GameQuizzTxtAdapter(Game game, Question question, List<Answer> items, OnGameUpdated listener) {
        super(items);
        this.game = game;
        this.question = question;
        this.listener = listener;
    }

    /**
     * Every position returns the same type, since only the question's state decides the layout.
     */
    public int getItemViewType(int position) {
        if (getQuestion().isResponded() || isExpired(question)) return GAME_ANSWERED;
        else return GAME_NOT_ANSWERED;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == GAME_ANSWERED) {
            GameQuizzTxtAnsweredItemBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.game_quizz_txt_answered_item, parent,
                    false);
            // The organization is set once per inflated view, from the GlobalOrganization
            // singleton.
            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
            return new GameQuizzTxtAnsweredHolder(binding, this);
        } else {
            GameQuizzTxtNotAnsweredItemBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.game_quizz_txt_not_answered_item, parent,
                    false);
            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
            return new GameQuizzTxtNotAnsweredHolder(binding, this);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast matches the holder class that onCreateViewHolder built for this view type.
        if (holder.getItemViewType() == GAME_ANSWERED) {
            ((GameQuizzTxtAnsweredHolder)holder).bind(getItems().get(position));
        }
        else {
            ((GameQuizzTxtNotAnsweredHolder)holder).bind(getItems().get(position));
        }
    }

    public void onUpdate(final Game game, final Question question, final List<Answer> answers) {
        this.game = game;
        this.question = question;
        this.setItems(answers);
        // Redraws all rows so the layout choice is recomputed against the new question.
        notifyDataSetChanged();
    }

    /**
     * A null or -1 end time means the question never expires; otherwise it has expired when the
     * current time in milliseconds is past AppDateUtils.getCorrectDate of that end time.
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
     * Counts the correct picks needed. With requireAllCorrectAnswers off, the first correct answer
     * stops the loop at 1; otherwise every correct answer is counted. For answers wrong, correct,
     * correct, wrong that gives 1 or 2, and with no correct answer or no question it gives 0.
     */
    public int getTotalCorrectAnswers() {
        int correctAnswersCount = 0;
        Question question = getQuestion();

        if(question != null) {
            // Refers to the same question as the null-checked local above.
            Question realQuestion = getQuestion();
            //If we do not need all the correct answers, one correct answer is enough
            if (!realQuestion.getRequireAllCorrectAnswers()) {
                //Cycle through all the possible answers in the question
                for (Answer potentialAnswer : realQuestion.getAnswers()) {
                    //Test to see if we have any correct answer
                    if (potentialAnswer.getCorrect()) {
                        ++correctAnswersCount;
                        // Stopping at the first hit keeps the result at most 1 in this branch.
                        break;
                    }
                }

                //Checking for the case where we need to get all the correct answers
            } else {
                //Cycle through all the possible answers in the question
                for (Answer potentialAnswer : realQuestion.getAnswers()) {
                    //Count the correct answers
                    if (potentialAnswer.getCorrect()) {
                        ++correctAnswersCount;
                    }
                }
            }
        }

        return correctAnswersCount;
    }

    public OnGameUpdated getListener() {
        return listener;
    }
}
