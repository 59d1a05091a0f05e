/*
 * Shows one quiz game and its answers, keeping them in step with the game stored in Firestore. The
 * game arrives as a JSON extra, and its details are parsed into the question that drives the
 * screen. When the screen is ready it sets the toolbar, registers a real-time listener that
 * redraws the header and answer list, and builds the answer list from the extras at once. Answers
 * use an image adapter or a text adapter; either one reports a changed game back through
 * `OnGameUpdated`. Pressing back returns the latest game to the caller as JSON.
 */
package com.pelnotro.label.gui.screens.games;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Answer;
import com.telranor.sdk.model.Game;
import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.Question;
import com.telranor.sdk.model.User;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.GameQuizzScreenBinding;
import com.pelnotro.label.gui.screens.games.adapter.quizz.GameQuizzImgAdapter;
import com.pelnotro.label.gui.screens.games.adapter.quizz.GameQuizzTxtAdapter;
import com.pelnotro.label.gui.screens.games.base.GameBaseScreen;
import com.pelnotro.label.gui.screens.games.callback.OnGameUpdated;
import com.pelnotro.label.gui.view.recylerview.decoration.GridSpacingItemDecoration;
import com.pelnotro.label.gui.view.recylerview.decoration.VerticalItemDecoration;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.logic.services.firebase.firestore.callbacks.FireStoreCallback;
import com.pelnotro.label.logic.services.firebase.firestore.listeners.FireStoreGameListener;
import com.pelnotro.label.utils.gson.AppGson;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.Collections;
import java.util.List;

public class GameQuizzScreen extends GameBaseScreen<GameQuizzScreenBinding> {

    /**
     * The game and the question parsed from its details are always replaced together, so the
     * question matches the stored game.
     */
    private Game game;
    private Question question;

    /**
     * Set in `addGameListener`; before `onScreenReady` runs it is still null.
     */
    private ListenerRegistration listenerRegistration;

    /**
     * `onBundle` and `onBackPressed` use the same "EXTRA_GAME" key, so the caller can read the
     * game back from the result.
     */
    public static Intent getOpenScreen(Game game, AwsAnalyticsParams awsAnalyticsParams) {
        Intent screen = new Intent(getIntentContext(), GameQuizzScreen.class);
        // Extras are passed as JSON strings
        screen.putExtra("EXTRA_GAME", AppGson.getInstance().objectToJson(game));
        screen.putExtra("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(awsAnalyticsParams));
        return screen;
    }

    @Override
    public void onBundle(Bundle extras) {
        if (extras != null) {
            try {
                // If parsing fails, the exception is only logged, and game may be set while
                // question stays null; `addData` and `addAnswers` then draw nothing.
                game = AppGson.getInstance().getGson().fromJson(extras.getString("EXTRA_GAME"), Game.class);
                question = AppGson.getInstance().getGson().fromJson(String.valueOf(game.getDetails()), Question.class);
            } catch (Exception e) {
                LogUtils.e(e);
            }
        }
    }

    @Override
    public GameQuizzScreenBinding getContent() {
        return GameQuizzScreenBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onUserUpdate(User user) {

    }

    @Override
    public void onOrganizationUpdate(Organization organization) {
        // Rebinds every answer row so the rows redraw after an organization change; nothing
        // happens before the list has an adapter.
        if (getBinding().recyclerView.getAdapter() != null) {
            getBinding().recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onGameUpdated(Game game) {
        // Nothing to do
    }

    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        // Hands the real-time registration to the base screen; the list holds null if the listener
        // has not been added yet.
        return Collections.singletonList(getListenerRegistration());
    }

    @Override
    public void onScreenReady(GameQuizzScreenBinding binding) {
        // The listener is registered before the answers are built, and the answers are built from
        // the state parsed in `onBundle`, so the list shows without waiting for the first
        // snapshot.
        addInitActionBar();
        addGameListener(getGame(), getQuestion(), binding);
        addAnswers(getGame(), getQuestion(), binding);
    }

    @Override
    public void onLoginStatusChanged(LoginStatusChanged loginStatusChanged) {

    }

    private void addInitActionBar() {
        MaterialToolbar materialToolbar = findViewById(R.id.toolbar);
        setActionBar(materialToolbar, getString(R.string.game_type_quizz));
    }

    private void addGameListener(Game game, Question question, GameQuizzScreenBinding binding) {
        // `onStart` and `onError` use the method parameters, not the fields, so they redraw the
        // header with the values passed in here, not with the latest update.
        listenerRegistration = FireStoreGameListener.getInstance().onAddRealTimeListener(game, new FireStoreCallback<Game>() {

            @Override
            public void onStart() {
                addData(game, question, binding);
            }

            @Override
            public void onUpdate(Game gameUpdate) {
                // Each update re-parses the details into a new Question. The stored game, the
                // header and the answer list are all refreshed here.
                Question questionUpdate = AppGson.getInstance().getGson().fromJson(String.valueOf(gameUpdate.getDetails()), Question.class);
                // The new game and question are stored before redrawing, so later adapter
                // callbacks and the back result see the newest state.
                setGame(gameUpdate);
                setQuestion(questionUpdate);
                addData(gameUpdate, questionUpdate, binding);
                addAnswers(gameUpdate, questionUpdate, binding);
            }

            @Override
            public void onError(Throwable throwable) {
                addData(game, question, binding);
            }

            @Override
            public void onDone() {

            }
        });
    }

    private void addData(Game game, Question question, GameQuizzScreenBinding binding) {
        // Both are needed because the header reads from the question and the sponsor from the
        // game.
        if (game != null && question != null) {
            addImage(question, binding.itemImage);
            addStatus(question, binding.itemStatus.itemStatus);
            addParticipants(question, binding.itemParticipants);
            addParticipatePoints(question, binding.itemParticipatePoints);
            addWinPoints(question, binding.itemWinPoints);
            addSponsor(game, binding.itemSponsor);
            addTitle(question, binding.itemTitle);
            addTeamsIcons(question, binding.itemTeam1, binding.itemTeam2);
            addDate(question, binding.itemDate);
            // A game without metadata passes a null partner.
            addPartner(game.getMetadata() != null ? game.getMetadata().getSponsor() : null, binding.itemPartner);

            int numCorrect = getTotalCorrectAnswers(question);

            // The count of correct answers picks the plural form; for example, 3 correct answers
            // gives the "3" form of `game_quizz_answers`.
            binding.itemAnswersCount.setText(getCompactActivity().getResources().getQuantityString(R.plurals.game_quizz_answers, numCorrect, numCorrect));
            // The count is hidden once the question is answered, or when exactly one answer is
            // correct.
            binding.itemAnswersCount.setVisibility(question.isResponded() || numCorrect == 1 ? View.GONE : View.VISIBLE);
        }
    }

    private void addAnswers(Game game, Question question, GameQuizzScreenBinding binding) {
        if (question == null) {
            return;
        }
        // The adapter is created on the first call only; later calls push the new game and
        // question into the existing adapter.
        RecyclerView recyclerView = binding.recyclerView;

        // The layout is chosen once, when the adapter is created: an answered or expired image
        // quiz is a vertical list with 8dp spacing, and an open one is a two-column grid with 16dp
        // gaps and no edge spacing.
        if (isImageQuizzType(question)) {
            if (recyclerView.getAdapter() == null) {
                recyclerView.setNestedScrollingEnabled(false);
                RecyclerView.LayoutManager layoutManager;

                if (question.isResponded() || isExpired(question)) {
                    layoutManager = new LinearLayoutManager(getCompactActivity(), LinearLayoutManager.VERTICAL, false);
                } else {
                    layoutManager = new GridLayoutManager(getCompactActivity(), 2);
                }

                recyclerView.setLayoutManager(layoutManager);

                RecyclerView.ItemDecoration itemDecoration;

                if (question.isResponded() || isExpired(question)) {
                    itemDecoration = new VerticalItemDecoration(ConvertUtils.dp2px(8), ConvertUtils.dp2px(0));
                } else {
                    int spanCount = 2;
                    int spacing = ConvertUtils.dp2px(16);
                    boolean includeEdge = false;
                    itemDecoration = new GridSpacingItemDecoration(spanCount, spacing, includeEdge);
                }

                recyclerView.addItemDecoration(itemDecoration);
                recyclerView.setAdapter(new GameQuizzImgAdapter(game, question, question.getAnswers(), new OnGameUpdated() {
                    @Override
                    public void onUpdated(Game newGame) {
                        setGame(newGame);
                        setQuestion(AppGson.getInstance().getGson().fromJson(String.valueOf(newGame.getDetails()), Question.class));
                        addData(getGame(), getQuestion(), binding);
                        // Rebuild the list so the layout matches the new answered state
                        recyclerView.setAdapter(null);
                        recyclerView.removeAllViewsInLayout();
                        while (recyclerView.getItemDecorationCount() > 0) {
                            recyclerView.removeItemDecorationAt(0);
                        }
                        recyclerView.setLayoutManager(null);
                        addAnswers(getGame(), getQuestion(), binding);
                    }
                }));
            } else {
                ((GameQuizzImgAdapter) recyclerView.getAdapter()).onUpdate(game, question, question.getAnswers());
            }
        } else {
            if (recyclerView.getAdapter() == null) {
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setLayoutManager(new LinearLayoutManager(getCompactActivity(), LinearLayoutManager.VERTICAL, false));
                recyclerView.addItemDecoration(new VerticalItemDecoration(ConvertUtils.dp2px(8), ConvertUtils.dp2px(0)));
                // The text list keeps the same layout in every state, so a change only refreshes
                // its existing adapter.
                recyclerView.setAdapter(new GameQuizzTxtAdapter(game, question, question.getAnswers(), new OnGameUpdated() {
                    @Override
                    public void onUpdated(Game newGame) {
                        setGame(newGame);
                        setQuestion(AppGson.getInstance().getGson().fromJson(String.valueOf(newGame.getDetails()), Question.class));
                        addData(getGame(), getQuestion(), binding);
                        ((GameQuizzTxtAdapter) recyclerView.getAdapter()).onUpdate(getGame(), getQuestion(), getQuestion().getAnswers());
                    }
                }));
            } else {
                ((GameQuizzTxtAdapter) recyclerView.getAdapter()).onUpdate(game, question, question.getAnswers());
            }
        }
    }

    /**
     * A question counts as an image quiz as soon as any answer has an image with a non-empty key;
     * a null question is a text quiz.
     */
    private boolean isImageQuizzType(Question question) {
        if (question != null) {
            for (Answer answer : question.getAnswers()) {
                if (answer.getImage() != null && !TextUtils.isEmpty(answer.getImage().getKey())) {
                    //This is a image quizz type
                    return true;
                }
            }
        }

        return false;
    }

    private Game getGame() {
        return game;
    }

    private void setGame(Game game) {
        this.game = game;
    }

    private Question getQuestion() {
        return question;
    }

    private void setQuestion(Question question) {
        this.question = question;
    }

    private ListenerRegistration getListenerRegistration() {
        return listenerRegistration;
    }

    @Override
    public void onBackPressed() {

        // Returns the latest stored game, which includes any updates from the listener or the
        // adapters.
        Intent clickResponse = new Intent();

        clickResponse.putExtra("EXTRA_GAME", AppGson.getInstance().objectToJson(getGame()));

        setResult(Activity.RESULT_OK, clickResponse);

        super.onBackPressed();
    }
}
