/*
 * Shows one MVP game: the game arrives as JSON in the launching intent, its details are parsed
 * into an MVP, and the screen draws a header of fields plus a list of answers. onBundle must fill
 * the game and mvp fields before onScreenReady runs, because both the real-time listener and the
 * answer list are built from them. Remote updates from the Firestore listener and vote updates
 * from the adapter callback both replace those two fields and redraw the header and the list.
 * onBackPressed hands the latest game back as JSON to the caller. Answer ordering and the sponsor
 * rows mixed into the list are computed here before each adapter update.
 */
package com.pelnotro.label.gui.screens.games;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Game;
import com.telranor.sdk.model.MVP;
import com.telranor.sdk.model.MVPAnswer;
import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.PartnerSimple;
import com.telranor.sdk.model.User;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.GameMvpScreenBinding;
import com.pelnotro.label.gui.screens.games.adapter.mvp.GameMvpAdapter;
import com.pelnotro.label.gui.screens.games.base.GameBaseScreen;
import com.pelnotro.label.gui.screens.games.callback.OnGameUpdated;
import com.pelnotro.label.gui.view.recylerview.decoration.VerticalItemDecoration;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.logic.services.firebase.firestore.callbacks.FireStoreCallback;
import com.pelnotro.label.logic.services.firebase.firestore.listeners.FireStoreGameListener;
import com.pelnotro.label.utils.gson.AppGson;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the current game and the MVP parsed from its details; every update replaces both together,
 * so they stay in step.
 */
public class GameMvpScreen extends GameBaseScreen<GameMvpScreenBinding> {
    private Game game;
    private MVP mvp;
    /**
     * Assigned by addGameListener during onScreenReady; until then getFirebaseListeners returns a
     * one-element list holding null.
     */
    private ListenerRegistration listenerRegistration;

    /**
     * Stores the game and the optional analytics params as JSON extras; onBundle reads back only
     * the game extra.
     */
    public static Intent getOpenScreen(@NonNull Game game, @Nullable AwsAnalyticsParams awsAnalyticsParams) {
        Intent intent = new Intent(getIntentContext(), GameMvpScreen.class);
        intent.putExtra("EXTRA_GAME", AppGson.getInstance().objectToJson(game));
        intent.putExtra("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(awsAnalyticsParams));
        return intent;
    }

    @Override
    public void onBundle(Bundle bundle) {
        if (bundle != null) {
            try {
                String gameString = bundle.getString("EXTRA_GAME");
                setGame(AppGson.getInstance().getGson().fromJson(gameString, Game.class));
                // The MVP is parsed from String.valueOf of the game's details, so that value must
                // print as MVP JSON. Any failure is logged and leaves mvp null, and game too if
                // its own parse failed, which makes addData and addAnswers skip their work.
                setMvp(AppGson.getInstance().getGson().fromJson(String.valueOf(getGame().getDetails()), MVP.class));
            } catch (Exception e) {
                LogUtils.e(e);
            }
        }
    }

    @Override
    public GameMvpScreenBinding getContent() {
        return GameMvpScreenBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onOrganizationUpdate(@NonNull Organization organization) {
        // Only redraws the rows of an existing adapter; before addAnswers has created one there is
        // nothing to refresh.
        if (getBinding().recyclerView.getAdapter() != null) {
            getBinding().recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onLoginStatusChanged(LoginStatusChanged loginStatusChanged) {

    }

    @Override
    public void onUserUpdate(User user) {

    }

    @Override
    public void onGameUpdated(@NonNull Game game) {

    }

    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        return Collections.singletonList(getListenerRegistration());
    }

    @Override
    public void onScreenReady(GameMvpScreenBinding binding) {
        addInitActionBar();
        // The listener is registered first; its onStart fills the header, while addAnswers creates
        // the list adapter.
        addGameListener(getGame(), getMvp(), binding);
        addAnswers(getGame(), getMvp(), binding);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // Returns the latest game, including changes from remote updates or votes, so the caller
        // can refresh its own copy.
        intent.putExtra("EXTRA_GAME", AppGson.getInstance().objectToJson(getGame()));
        setResult(Activity.RESULT_OK, intent);
        super.onBackPressed();
    }

    /**
     * Toolbar
     */
    private void addInitActionBar() {
        MaterialToolbar toolbar = (MaterialToolbar) findViewById(R.id.toolbar);
        setActionBar(toolbar, getString(R.string.game_type_mvp));
    }

    /**
     * Firebase Data
     */
    private void addGameListener(@NonNull Game game, @NonNull MVP mvp, GameMvpScreenBinding binding) {
        // onStart and onError redraw the header from the game and mvp passed in here, captured at
        // registration, not from the current fields that onUpdate may have replaced.
        listenerRegistration =
                FireStoreGameListener.getInstance().onAddRealTimeListener(game, new FireStoreCallback<Game>() {
                    @Override
                    public void onStart() {
                        addData(game, mvp, binding);
                    }

                    @Override
                    public void onUpdate(Game game) {
                        // Each remote update re-parses the details of the incoming game and
                        // stores both, so onBackPressed returns this game and the list is redrawn.
                        setGame(game);
                        setMvp(AppGson.getInstance().getGson().fromJson(String.valueOf(game.getDetails()), MVP.class));
                        addData(getGame(), getMvp(), binding);
                        addAnswers(getGame(), getMvp(), binding);
                    }

                    @Override
                    public void onError(Throwable t) {
                        addData(game, mvp, binding);
                    }

                    @Override
                    public void onDone() {
                    }
                });
    }

    /**
     * Does nothing when either value is null, which happens when onBundle could not parse the
     * extras.
     */
    private void addData(@Nullable Game game, @Nullable MVP mvp, GameMvpScreenBinding binding) {
        if (game != null && mvp != null) {
            addImage(mvp, binding.itemImage);
            addStatus(mvp, binding.itemStatus.itemStatus);
            addParticipants(mvp, binding.itemParticipants);
            addParticipatePoints(mvp, binding.itemParticipatePoints);
            addSponsor(game, binding.itemSponsor);
            addTitle(mvp, binding.itemTitle);
            addStatement(mvp, binding.itemStatement);
            addTeamsIcons(mvp, binding.itemTeam1, binding.itemTeam2);
            addDate(mvp, binding.itemDate);
            addMvpVotes(mvp, binding.itemVotes);

            // The parent header is shown only once the MVP has expired.
            getBinding().itemParentHeader.setVisibility((isExpired(mvp)) ? View.VISIBLE : View.GONE);
        }

    }

    private void addStatement(@Nullable MVP mvp, @Nullable MaterialTextView statement) {
        if (mvp != null && statement != null) {
            String statementText = mvp.getStatementText();
            // The statement appears only after expiry and only when it has text; in every other
            // case the view is hidden.
            if (isExpired(mvp) && !TextUtils.isEmpty(statementText)) {
                statement.setText(statementText);
                statement.setVisibility(View.VISIBLE);
            } else {
                statement.setVisibility(View.GONE);
            }
        }
    }

    private void addAnswers(Game game, MVP mvp, GameMvpScreenBinding binding) {
        if (mvp == null) {
            return;
        }
        PartnerSimple partnerSimple;
        // Missing metadata means no sponsor, and then getPrepareDataResponse returns the answers
        // alone.
        if (game.getMetadata() != null) {
            partnerSimple = game.getMetadata().getSponsor();
        } else {
            partnerSimple = null;
        }
        List<MVPAnswer> response = getSortedAnswers(mvp);
        List<Object> responseList = getPrepareDataResponse(partnerSimple, response);
        RecyclerView recyclerView = binding.recyclerView;
        // The layout manager, spacing decoration and adapter are set up only once. Later calls
        // only hand new data to the adapter, so decorations do not stack.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getCompactActivity(), RecyclerView.VERTICAL, false));
            recyclerView.addItemDecoration(new VerticalItemDecoration(ConvertUtils.dp2px(8), ConvertUtils.dp2px(0)));
            // Vote results reported by the adapter follow the same path as a remote update:
            // replace the fields, redraw the header, rebuild the ordered list and pass it to the
            // adapter.
            recyclerView.setAdapter(new GameMvpAdapter(game, mvp, responseList, new OnGameUpdated() {
                @Override
                public void onUpdated(@NonNull Game game) {
                    GameMvpScreen.this.setGame(game);
                    GameMvpScreen.this.setMvp(AppGson.getInstance().getGson().fromJson(String.valueOf(game.getDetails()), MVP.class));
                    addData(GameMvpScreen.this.getGame(), GameMvpScreen.this.getMvp(), binding);
                    PartnerSimple partnerSimple;
                    if (GameMvpScreen.this.getGame().getMetadata() != null) {
                        partnerSimple = GameMvpScreen.this.getGame().getMetadata().getSponsor();
                    } else {
                        partnerSimple = null;
                    }
                    List<MVPAnswer> response = getSortedAnswers(GameMvpScreen.this.getMvp());
                    List<Object> responseList = getPrepareDataResponse(partnerSimple, response);
                    ((GameMvpAdapter) recyclerView.getAdapter()).onUpdate(GameMvpScreen.this.getGame(), GameMvpScreen.this.getMvp(), responseList);
                }
            }));
        } else {
            ((GameMvpAdapter) recyclerView.getAdapter()).onUpdate(game, mvp, responseList);
        }
    }

    private List<MVPAnswer> getSortedAnswers(MVP mvp) {
        List<MVPAnswer> list;
        if (mvp.getAnswers() != null) {
            list = mvp.getAnswers();
        } else {
            list = new ArrayList<>();
        }

        // Answers are ordered by votes only after the user responded or the MVP expired; before
        // that the received order is kept. The sort works on the MVP's own answer list in place,
        // for example counts [2, null, 5] become [null, 5, 2].
        if (mvp.isResponded() || isExpired(mvp)) {
            Collections.sort(list, (t1, t2) -> {
                if (t1.getCount() == null) {
                    return (t2.getCount() == null) ? 0 : -1;
                }
                if (t2.getCount() == null) {
                    return 1;
                }
                return t2.getCount() - t1.getCount();
            });
        }
        return list;
    }

    /**
     * A sponsor row goes before every answer whose index is a nonzero multiple of 3. Seven answers
     * A0..A6 give A0 A1 A2 S A3 A4 A5 S A6. No sponsor row follows the last answer, and an empty
     * answer list gives an empty result.
     */
    private List<Object> getPrepareDataResponse(@Nullable PartnerSimple partnerSimple, List<MVPAnswer> response) {
        List<Object> result = new ArrayList<>();
        if (partnerSimple != null) {
            for (int i = 0; i < response.size(); i++) {
                MVPAnswer answer = response.get(i);
                if (i != 0) {
                    if (i % 3 == 0) {
                        result.add(partnerSimple);
                    }
                }
                result.add(answer);
            }
        } else {
            result.addAll(response);
        }
        return result;
    }

    private void addMvpVotes(MVP mvp, MaterialTextView votes) {
        List<MVPAnswer> list;
        if (mvp.getAnswers() != null) {
            list = mvp.getAnswers();
        } else {
            list = new ArrayList<>();
        }

        // Unlike getSortedAnswers, this sorts every time, whatever the state. It also sorts the
        // MVP's answer list in place, so the answer order seen by later callers changes as well.
        Collections.sort(list, (t1, t2) -> {
            if (t1.getCount() == null) {
                return (t2.getCount() == null) ? 0 : -1;
            }
            if (t2.getCount() == null) {
                return 1;
            }
            return t2.getCount() - t1.getCount();
        });

        // After the sort null-count answers can come first, so the top answer is the first one
        // that has a count.
        MVPAnswer topAnswer = null;
        for (MVPAnswer answer : list) {
            if (answer.getCount() != null) {
                topAnswer = answer;
                break;
            }
        }

        // With no counted answer the text is built for 0 votes. The parent row of the votes text
        // is hidden when no answer has a count or the top count is 0 or less; for example counts
        // [null, 3, 7] show 7 votes.
        int votesNumber = (topAnswer != null) ? topAnswer.getCount() : 0;
        votes.setText(AppApplication.getContext().getResources()
                .getQuantityString(R.plurals.game_mvp_votes, votesNumber, votesNumber));

        ((View) votes.getParent()).setVisibility((topAnswer == null || topAnswer.getCount() <= 0) ? View.GONE : View.VISIBLE);
    }

    /**
     * Getter Setters
     */
    private Game getGame() {
        return game;
    }

    private void setGame(Game game) {
        this.game = game;
    }

    private MVP getMvp() {
        return mvp;
    }

    private void setMvp(MVP mvp) {
        this.mvp = mvp;
    }

    private ListenerRegistration getListenerRegistration() {
        return listenerRegistration;
    }
}
