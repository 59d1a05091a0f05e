/*
 * Shows one poll game: the game arrives as JSON in the launching intent, its details are parsed
 * into a Poll, and the screen draws a header of fields plus a list of answers. onBundle must fill
 * the game and poll fields before onScreenReady uses them to register the real-time listener and
 * build the list. The list uses an image adapter when any answer carries an image key and a text
 * adapter otherwise. Image polls start as a two-column grid and are rebuilt as a vertical list
 * after a vote. Remote updates and adapter callbacks both replace the fields and redraw, and
 * onBackPressed returns the latest game to the caller.
 */
package com.pelnotro.label.gui.screens.games;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Answer;
import com.telranor.sdk.model.Game;
import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.PartnerSimple;
import com.telranor.sdk.model.Poll;
import com.telranor.sdk.model.User;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.GamePollScreenBinding;
import com.pelnotro.label.gui.screens.games.adapter.poll.GamePollImgAdapter;
import com.pelnotro.label.gui.screens.games.adapter.poll.GamePollTxtAdapter;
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

public class GamePollScreen extends GameBaseScreen<GamePollScreenBinding> {
    private Game game;
    private Poll poll;
    /**
     * Assigned by addGameListener in onScreenReady; getFirebaseListeners wraps it, so before that
     * the list it returns holds null.
     */
    private ListenerRegistration listenerRegistration;

    /**
     * Stores both values as JSON strings; onBundle reads back only the game.
     */
    public static Intent getOpenScreen(@NonNull Game game, @Nullable AwsAnalyticsParams awsAnalyticsParams) {
        Intent intent = new Intent(getIntentContext(), GamePollScreen.class);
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
                // The poll is parsed from String.valueOf of the game's details. On any failure the
                // error is logged and poll stays null, which makes addData and addAnswers skip
                // their work.
                setPoll(AppGson.getInstance().getGson().fromJson(String.valueOf(getGame().getDetails()), Poll.class));
            } catch (Exception e) {
                LogUtils.e(e);
            }
        }
    }

    @Override
    public GamePollScreenBinding getContent() {
        return GamePollScreenBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onOrganizationUpdate(@NonNull Organization organization) {
        // Only redraws the rows of an adapter that already exists.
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
    public void onScreenReady(GamePollScreenBinding binding) {
        addInitActionBar();
        // The listener's onStart refreshes the header fields; the answer list is built separately
        // by addAnswers.
        addGameListener(getGame(), getPoll(), binding);
        addAnswers(getGame(), getPoll(), binding);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // Hands the latest game, with any remote or vote changes, back to the caller as JSON.
        intent.putExtra("EXTRA_GAME", AppGson.getInstance().objectToJson(getGame()));
        setResult(Activity.RESULT_OK, intent);
        super.onBackPressed();
    }

    /**
     * Toolbar
     */
    private void addInitActionBar() {
        MaterialToolbar toolbar = (MaterialToolbar) findViewById(R.id.toolbar);
        setActionBar(toolbar, getString(R.string.game_type_poll));
    }

    /**
     * Firebase Data
     */
    private void addGameListener(@NonNull Game game, @NonNull Poll poll, GamePollScreenBinding binding) {
        // onStart and onError use the game and poll captured at registration, while onUpdate uses
        // the incoming game.
        listenerRegistration =
                FireStoreGameListener.getInstance().onAddRealTimeListener(game, new FireStoreCallback<Game>() {
                    @Override
                    public void onStart() {
                        addData(game, poll, binding);
                    }

                    @Override
                    public void onUpdate(Game game) {
                        // Remote updates store the incoming game and its poll, and redraw both the
                        // header and the answer list.
                        setGame(game);
                        setPoll(AppGson.getInstance().getGson().fromJson(String.valueOf(game.getDetails()), Poll.class));
                        addData(getGame(), getPoll(), binding);
                        addAnswers(getGame(), getPoll(), binding);
                    }

                    @Override
                    public void onError(Throwable t) {
                        addData(game, poll, binding);
                    }

                    @Override
                    public void onDone() {
                    }
                });
    }

    /**
     * Skips everything when game or poll is null. Besides the shared fields, it passes the sponsor
     * from the game's metadata to addPartner, or null when there is no metadata.
     */
    private void addData(@Nullable Game game, @Nullable Poll poll, GamePollScreenBinding binding) {
        if (game != null && poll != null) {
            addImage(poll, binding.itemImage);
            addStatus(poll, binding.itemStatus.itemStatus);
            addParticipants(poll, binding.itemParticipants);
            addParticipatePoints(poll, binding.itemParticipatePoints);
            addSponsor(game, binding.itemSponsor);
            addTitle(poll, binding.itemTitle);
            addTeamsIcons(poll, binding.itemTeam1, binding.itemTeam2);
            addDate(poll, binding.itemDate);

            PartnerSimple partnerSimple;
            if (game.getMetadata() != null) {
                partnerSimple = game.getMetadata().getSponsor();
            } else {
                partnerSimple = null;
            }
            addPartner(partnerSimple, binding.itemPartner);
        }

    }

    private void addAnswers(Game game, Poll poll, GamePollScreenBinding binding) {
        if (poll == null) {
            return;
        }
        RecyclerView recyclerView = binding.recyclerView;
        // The adapter type is chosen from the answers on each call, but the layout manager and
        // decoration are only set when no adapter exists yet.
        if (isImagePollType(poll)) {
            // When an adapter is already in place, a remote update only passes new data to it, so
            // the grid or list choice made at creation stays.
            if (recyclerView.getAdapter() == null) {
                recyclerView.setNestedScrollingEnabled(false);
                // While the user can still vote, answers use a 2-column grid with 16dp spacing;
                // after a response or expiry they use a vertical list with 8dp spacing.
                recyclerView.setLayoutManager((!poll.isResponded() && !isExpired(poll))
                        ? new GridLayoutManager(getCompactActivity(), 2)
                        : new LinearLayoutManager(getCompactActivity(), RecyclerView.VERTICAL, false));
                recyclerView.addItemDecoration((!poll.isResponded() && !isExpired(poll))
                        ? new GridSpacingItemDecoration(2, ConvertUtils.dp2px(16), false)
                        : new VerticalItemDecoration(ConvertUtils.dp2px(8), ConvertUtils.dp2px(0)));
                recyclerView.setAdapter(new GamePollImgAdapter(game, poll, poll.getAnswers(), new OnGameUpdated() {
                    @Override
                    public void onUpdated(@NonNull Game game) {
                        GamePollScreen.this.setGame(game);
                        GamePollScreen.this.setPoll(AppGson.getInstance().getGson().fromJson(String.valueOf(game.getDetails()), Poll.class));
                        addData(GamePollScreen.this.getGame(), GamePollScreen.this.getPoll(), binding);
                        // The layout was fixed at creation. After a vote, the adapter, child
                        // views, every decoration and the layout manager are removed, and
                        // addAnswers rebuilds from scratch, so the grid can become a list.
                        // Removing the decorations keeps them from stacking on rebuild.
                        recyclerView.setAdapter(null);
                        recyclerView.removeAllViewsInLayout();
                        while (recyclerView.getItemDecorationCount() > 0) {
                            recyclerView.removeItemDecorationAt(0);
                        }
                        recyclerView.setLayoutManager(null);
                        addAnswers(GamePollScreen.this.getGame(), GamePollScreen.this.getPoll(), binding);
                    }
                }));
            } else {
                ((GamePollImgAdapter) recyclerView.getAdapter()).onUpdate(game, poll, poll.getAnswers());
            }
        } else {
            // Text polls always use a vertical list, so a vote is applied by updating the existing
            // adapter in place instead of rebuilding it.
            if (recyclerView.getAdapter() == null) {
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setLayoutManager(new LinearLayoutManager(getCompactActivity(), RecyclerView.VERTICAL, false));
                recyclerView.addItemDecoration(new VerticalItemDecoration(ConvertUtils.dp2px(8), ConvertUtils.dp2px(0)));
                recyclerView.setAdapter(new GamePollTxtAdapter(game, poll, poll.getAnswers(), new OnGameUpdated() {
                    @Override
                    public void onUpdated(@NonNull Game game) {
                        GamePollScreen.this.setGame(game);
                        GamePollScreen.this.setPoll(AppGson.getInstance().getGson().fromJson(String.valueOf(game.getDetails()), Poll.class));
                        addData(GamePollScreen.this.getGame(), GamePollScreen.this.getPoll(), binding);
                        ((GamePollTxtAdapter) recyclerView.getAdapter()).onUpdate(GamePollScreen.this.getGame(), GamePollScreen.this.getPoll(), GamePollScreen.this.getPoll().getAnswers());
                    }
                }));
            } else {
                ((GamePollTxtAdapter) recyclerView.getAdapter()).onUpdate(game, poll, poll.getAnswers());
            }
        }
    }

    /**
     * Returns true as soon as one answer has an image with a non-empty key. A null poll, or one
     * whose answers have no such image, counts as a text poll.
     */
    private boolean isImagePollType(@Nullable Poll poll) {
        if (poll != null) {
            for (Answer answer : poll.getAnswers()) {
                if (answer.getImage() != null && !TextUtils.isEmpty(answer.getImage().getKey())) {
                    return true;
                }
            }
        }
        return false;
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

    private Poll getPoll() {
        return poll;
    }

    private void setPoll(Poll poll) {
        this.poll = poll;
    }

    private ListenerRegistration getListenerRegistration() {
        return listenerRegistration;
    }
}
