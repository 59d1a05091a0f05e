/*
 * Shows one lineup game: the Game arrives as JSON in the launching intent, its details string is
 * parsed into a Lineup, and a Firestore real-time listener redraws the screen whenever the game
 * changes. addData is the one render path, filling the status badge, championship logo, team
 * scores, the flexbox grid of selected players, an info line computed off the main thread, the
 * sponsor and the partner. Tapping a player opens the pick screen while the lineup is unpaid and
 * not yet ended, and the game it returns replaces the current one through onGameUpdated, which
 * re-registers the listener. On back, the current game is handed to the caller as the activity
 * result.
 */
package com.pelnotro.label.gui.screens.games;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.core.content.ContextCompat;

import com.telranor.sdk.model.EventSimple;
import com.telranor.sdk.model.Game;
import com.telranor.sdk.model.GameInfo;
import com.telranor.sdk.model.Lineup;
import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.Player;
import com.telranor.sdk.model.Team;
import com.telranor.sdk.model.User;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.GameLineupScreenBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.base.result.BaseResult;
import com.pelnotro.label.gui.screens.game.GameLineupPickScreen;
import com.pelnotro.label.gui.screens.games.adapter.lineup.GameLineupAdapter;
import com.pelnotro.label.gui.screens.games.base.GameBaseScreen;
import com.pelnotro.label.logic.base.EventCenter;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsPage;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.logic.services.firebase.firestore.callbacks.FireStoreCallback;
import com.pelnotro.label.logic.services.firebase.firestore.listeners.FireStoreGameListener;
import com.pelnotro.label.utils.date.AppDateUtils;
import com.pelnotro.label.utils.gson.AppGson;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxItemDecoration;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * The game and lineup fields are set only from the intent and from onGameUpdated; listener updates
 * redraw the views without storing the new game here.
 */
public class GameLineupScreen extends GameBaseScreen<GameLineupScreenBinding> {
    private Game game;
    private Lineup lineup;
    /**
     * Registration of the Firestore listener added by the latest addGameListener call, handed to
     * the base screen through getFirebaseListeners.
     */
    private ListenerRegistration listenerRegistration;

    /**
     * Both objects travel as JSON strings because the intent only carries them serialized;
     * onBundle reads EXTRA_GAME back, while EXTRA_ANALITYC_PARAMS is not read in this class.
     */
    public static Intent getOpenScreen(Game game, AwsAnalyticsParams awsAnalyticsParams) {
        Intent intent = new Intent(getIntentContext(), GameLineupScreen.class);
        intent.putExtra("EXTRA_GAME", AppGson.getInstance().objectToJson(game));
        intent.putExtra("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(awsAnalyticsParams));
        return intent;
    }

    @Override
    public void onBundle(Bundle bundle) {
        // The lineup is parsed from String.valueOf(details), so null details become the text
        // "null", which Gson turns into a null lineup, and addData then draws nothing. A parse
        // error is logged and leaves whatever was set before it, so the game can be set while the
        // lineup stays null.
        if (bundle != null) {
            try {
                String json = bundle.getString("EXTRA_GAME");
                setGame(AppGson.getInstance().getGson().fromJson(json, Game.class));
                setLineup(AppGson.getInstance().getGson().fromJson(String.valueOf(getGame().getDetails()), Lineup.class));
            } catch (Exception e) {
                LogUtils.e(e);
            }
        }
    }

    @Override
    public GameLineupScreenBinding getContent() {
        return GameLineupScreenBinding.inflate(getLayoutInflater());
    }

    /**
     * Collections.singletonList accepts a null element, so before addGameListener has run this
     * list holds one null entry.
     */
    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        return Collections.singletonList(getListenerRegistration());
    }

    /**
     * The listener's onStart renders the intent's game and lineup, so the first draw needs no
     * Firestore round trip.
     */
    @Override
    public void onScreenReady(GameLineupScreenBinding binding) {
        addInitActionBar();
        addGameListener(getGame(), getLineup(), binding);
    }

    @Override
    public void onLoginStatusChanged(LoginStatusChanged loginStatusChanged) {

    }

    /**
     * The old registration is removed before a new one is added; otherwise two listeners would
     * both call addData for the same screen. A null game is ignored and leaves the current state
     * in place.
     */
    @Override
    public void onGameUpdated(Game game) {
        if (game != null) {
            setGame(game);
            setLineup(AppGson.getInstance().getGson().fromJson(String.valueOf(game.getDetails()), Lineup.class));
            if (getListenerRegistration() != null) {
                getListenerRegistration().remove();
            }
            addGameListener(getGame(), getLineup(), getBinding());
        }
    }

    @Override
    public void onUserUpdate(User user) {

    }

    @Override
    public void onOrganizationUpdate(Organization organization) {

    }

    private void addInitActionBar() {
        setActionBar((MaterialToolbar) findViewById(R.id.toolbar), getString(R.string.game_type_lineup));
    }

    /**
     * onStart and onError both render the values passed in, so the screen still shows the last
     * known data when the listener fails. onUpdate parses the fresh game's details; a null update
     * becomes the text "null", giving a null lineup that addData skips.
     */
    private void addGameListener(Game game, Lineup lineup, GameLineupScreenBinding binding) {
        setListenerRegistration(FireStoreGameListener.getInstance().onAddRealTimeListener(game, new FireStoreCallback<Game>() {
            @Override
            public void onStart() {
                addData(game, lineup, binding);
            }

            @Override
            public void onUpdate(Game gameUpdated) {
                addData(gameUpdated, AppGson.getInstance().getGson().fromJson(String.valueOf(gameUpdated != null ? gameUpdated.getDetails() : null), Lineup.class), binding);
            }

            @Override
            public void onError(Throwable throwable) {
                addData(game, lineup, binding);
            }

            @Override
            public void onDone() {

            }
        }));
    }

    /**
     * Renders only when both game and lineup are non-null; otherwise every view keeps its previous
     * content. Each helper overwrites its own views, so the same call serves the first draw and
     * every later update.
     */
    private void addData(Game game, Lineup lineup, GameLineupScreenBinding binding) {
        if (game != null && lineup != null) {
            // Add status
            addStatus(lineup, binding.itemStatus.itemStatus);
            // Add participants
            addParticipants(lineup, binding.itemParticipants);
            // Match Championship
            addMatchChampionshipLogo(lineup, binding);
            // Status
            addMatchStatus(lineup, binding);
            // Team Data
            addMatchData(lineup, binding);
            // Selected players
            addSelectedPlayers(lineup, binding);
            // Add info
            addInfo(lineup, getBinding());
            // Add sponsor
            addSponsor(game, binding.itemSponsor);
            // Add partner
            addPartner(game.getMetadata() != null ? game.getMetadata().getSponsor() : null, binding.itemPartner);
        }
    }

    /**
     * The logo is shown only when the championship id is non-empty, but the white round background
     * is applied in both cases.
     */
    protected void addMatchChampionshipLogo(Lineup lineup, GameLineupScreenBinding binding) {
        if (lineup != null) {
            if (lineup.getEventInfo() != null && lineup.getEventInfo().getGameInfo() != null && !TextUtils.isEmpty(lineup.getEventInfo().getGameInfo().getChampionshipId())) {
                String logoUrl = lineup.getEventInfo().getGameInfo().getChampionshipLogo();
                AppImageLoad.getInstance().imageWithoutPlaceholder(logoUrl, binding.itemGameChampionship, null, false);
                binding.itemGameChampionship.setVisibility(View.VISIBLE);
            } else {
                binding.itemGameChampionship.setVisibility(View.GONE);
            }
            // Set Game championship background
            addRoundShape(2, Color.WHITE, binding.itemGameChampionship);
        }
    }

    /**
     * Postponed or cancelled wins over upcoming, and cancelled wins over postponed. Once neither
     * applies, an unpaid lineup shows the analysing text with its icon and anything else,
     * including a null lineup, shows the ended text. Each branch other than analysing passes 0
     * instead of an icon.
     */
    private void addMatchStatus(Lineup lineup, GameLineupScreenBinding binding) {
        EventSimple event = lineup != null ? lineup.getEventInfo() : null;
        boolean isPostponedOrCancelled = event != null && (event.getIsPostponed() || event.getIsCancelled());
        boolean isNotStarted = EventCenter.isUpcomingBeforeEvent(event, 2);
        if (isPostponedOrCancelled || isNotStarted) {
            if (isPostponedOrCancelled) {
                binding.itemGameStatus.setText(event.getIsCancelled() ? getBaseScreen().getString(R.string.game_match_canceled) : getBaseScreen().getString(R.string.game_match_postponed));
                binding.itemGameStatus.setVectorDrawableStart(0);
            } else { // Upcoming match
                binding.itemGameStatus.setText(getBaseScreen().getString(R.string.game_match_upcoming));
                binding.itemGameStatus.setVectorDrawableStart(0);
            }
            addRoundShape(2, GlobalBRBinding.getSecondaryColor(), binding.itemGameStatus);
        } else {
            // Lineup not paid
            if (lineup != null && !lineup.getPaid()) {
                binding.itemGameStatus.setText(getBaseScreen().getString(R.string.game_match_analysing));
                binding.itemGameStatus.setVectorDrawableStart(R.drawable.game_match_analysing_icon);
                addRoundShape(2, GlobalBRBinding.getSecondaryColor(), binding.itemGameStatus);
            } else { // Lineup paid
                binding.itemGameStatus.setText(getBaseScreen().getString(R.string.game_match_ended));
                binding.itemGameStatus.setVectorDrawableStart(0);
                addRoundShape(2, GlobalBRBinding.getSecondaryColor(), binding.itemGameStatus);
            }
        }
    }

    /**
     * The lineup is dereferenced without a check, so callers must pass a non-null one, as addData
     * does. Nothing is drawn unless both teams are present.
     */
    private void addMatchData(Lineup lineup, GameLineupScreenBinding binding) {
        EventSimple event = lineup.getEventInfo();
        GameInfo gameInfo = (event != null) ? event.getGameInfo() : null;
        Team team1 = (gameInfo != null) ? gameInfo.getTeam1() : null;
        Team team2 = (gameInfo != null) ? gameInfo.getTeam2() : null;
        boolean hasStarted = EventCenter.eventIsOngoing(event);
        boolean isFinished = EventCenter.eventIsEnded(event);
        if (team1 != null && team2 != null) {
            // Team 1
            binding.itemTeam1Name.setText(team1.getName());
            // Only the team with the strictly higher score gets the bold style and neutral_700. On
            // a tie, for example 1–1 or 0–0 before kickoff, both teams get the medium style and
            // neutral_500.
            binding.itemTeam1Name.setTextAppearance(AppApplication.getContext(), team1.getScore() > team2.getScore() ? R.style.Head_4_Bold : R.style.Head_4_Medium);
            binding.itemTeam1Name.setTextColor(team1.getScore() > team2.getScore() ? ColorUtils.getColor(R.color.neutral_700) : ColorUtils.getColor(R.color.neutral_500));
            // Scores are shown only while the event is ongoing or ended; before that the score
            // reads "-", although the styling above still compares the raw scores.
            binding.itemTeam1Score.setText((hasStarted || isFinished) ? String.valueOf(team1.getScore()) : "-");
            binding.itemTeam1Score.setTextAppearance(AppApplication.getContext(), team1.getScore() > team2.getScore() ? R.style.Head_4_Bold : R.style.Head_4_Medium);
            binding.itemTeam1Score.setTextColor(team1.getScore() > team2.getScore() ? ColorUtils.getColor(R.color.neutral_700) : ColorUtils.getColor(R.color.neutral_500));
            // Team 2
            binding.itemTeam2Name.setText(team2.getName());
            binding.itemTeam2Name.setTextAppearance(AppApplication.getContext(), team2.getScore() > team1.getScore() ? R.style.Head_4_Bold : R.style.Head_4_Medium);
            binding.itemTeam2Name.setTextColor(team2.getScore() > team1.getScore() ? ColorUtils.getColor(R.color.neutral_700) : ColorUtils.getColor(R.color.neutral_500));
            binding.itemTeam2Score.setText((hasStarted || isFinished) ? String.valueOf(team2.getScore()) : "-");
            binding.itemTeam2Score.setTextAppearance(AppApplication.getContext(), team2.getScore() > team1.getScore() ? R.style.Head_4_Bold : R.style.Head_4_Medium);
            binding.itemTeam2Score.setTextColor(team2.getScore() > team1.getScore() ? ColorUtils.getColor(R.color.neutral_700) : ColorUtils.getColor(R.color.neutral_500));
        }
    }

    /**
     * The counts are computed on a new single-thread executor and the text is posted back to the
     * main looper, because views must be touched only on the main thread.
     */
    private void addInfo(Lineup lineup, GameLineupScreenBinding binding) {
        Handler handler = new Handler(Looper.getMainLooper());
        Executors.newSingleThreadExecutor().execute(() -> {
            EventSimple event = lineup != null ? lineup.getEventInfo() : null;
            boolean isPaid = lineup != null ? lineup.getPaid() : false;
            boolean isPostponedOrCancelled = event != null && (event.getIsPostponed() || event.getIsCancelled());
            int numPlayers = lineup != null ? lineup.getNumPlayers() : 0;
            int selectedPlayers = getNrOfSelectedPlayers(lineup);
            int correctPlayers = getNrOfCorrectPlayers(lineup);

            handler.post(() -> {
                // The order of checks is paid, then postponed or cancelled, then selection
                // progress. A paid lineup shows either the not-played text, the missed-all text or
                // the correct count out of numPlayers, depending on whether it was answered and
                // how many picks were right.
                if (isPaid) {
                    if (!lineup.getResponded()) {
                        binding.itemInfo.setText(getString(R.string.game_lineup_not_played));
                    } else {
                        if (correctPlayers == 0) {
                            binding.itemInfo.setText(getString(R.string.game_lineup_played_miss_all));
                        } else {
                            binding.itemInfo.setText(String.format(getString(R.string.game_lineup_played), correctPlayers, numPlayers));
                        }
                    }
                } else if (isPostponedOrCancelled) {
                    binding.itemInfo.setText(event.getIsCancelled() ? getBaseScreen().getString(R.string.game_lineup_canceled) : getBaseScreen().getString(R.string.game_lineup_postponed));
                } else {
                    // With numPlayers 5: 0 selected shows the pick-5 text, 3 selected shows the
                    // missing text with 5 − 3 = 2, and 5 selected shows the completed text.
                    if (selectedPlayers == 0) {
                        binding.itemInfo.setText(String.format(getString(R.string.game_lineup_pick_nr_players), numPlayers));
                    } else {
                        if (selectedPlayers != numPlayers) {
                            binding.itemInfo.setText(String.format(getString(R.string.game_lineup_miss_nr_players), (numPlayers - selectedPlayers)));
                        } else {
                            binding.itemInfo.setText(getString(R.string.game_lineup_completed_players));
                        }
                    }
                }
            });
        });
    }

    /**
     * The response list is copied before nulls are removed, so the lineup's own list is left
     * untouched, and empty slots are not counted: [p1, null, p2] gives 2.
     */
    private int getNrOfSelectedPlayers(Lineup lineup) {
        List<Player> selectedPlayers = (lineup != null && lineup.getResponse() != null && lineup.getResponse().getPlayers() != null) ? lineup.getResponse().getPlayers() : new ArrayList<>();
        selectedPlayers = new ArrayList<>(selectedPlayers);
        selectedPlayers.removeAll(Collections.singleton(null));
        return selectedPlayers.size();
    }

    /**
     * Null entries reach isInAnswers and return false, so they are never counted. A player who
     * appears twice in the response is counted twice.
     */
    private int getNrOfCorrectPlayers(Lineup lineup) {
        List<Player> selectedPlayers = (lineup != null && lineup.getResponse() != null && lineup.getResponse().getPlayers() != null) ? lineup.getResponse().getPlayers() : new ArrayList<>();
        List<Player> correctPlayers = new ArrayList<>();
        for (Player selectedPlayer : selectedPlayers) {
            if (isInAnswers(lineup, selectedPlayer)) {
                correctPlayers.add(selectedPlayer);
            }
        }
        return correctPlayers.size();
    }

    /**
     * Players match on id alone. A player with a null or empty id never matches, and null answers
     * are skipped.
     */
    private boolean isInAnswers(Lineup lineup, Player player) {
        List<Player> answers = (lineup != null && lineup.getAnswers() != null) ? lineup.getAnswers() : new ArrayList<>();
        if (player != null && !TextUtils.isEmpty(player.getId())) {
            for (Player answer : answers) {
                if (answer != null) {
                    if (player.getId().equals(answer.getId())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * The adapter, flexbox layout and dividers are built only on the first render, so decorations
     * are not stacked on each update. Later renders pass the new lineup to adapter.onUpdate.
     * Nested scrolling is turned off for the grid.
     */
    private void addSelectedPlayers(Lineup lineup, GameLineupScreenBinding binding) {
        if (binding.recyclerView.getAdapter() == null) {
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getBaseScreen());
            layoutManager.setFlexDirection(FlexDirection.ROW);
            layoutManager.setJustifyContent(JustifyContent.CENTER);
            layoutManager.setFlexWrap(FlexWrap.WRAP);
            FlexboxItemDecoration itemDecoration = new FlexboxItemDecoration(getBaseScreen());
            itemDecoration.setOrientation(FlexboxItemDecoration.BOTH);
            Drawable drawable = ContextCompat.getDrawable(getBaseScreen(), R.drawable.flexbox_divider);
            itemDecoration.setDrawable(drawable);
            binding.recyclerView.setNestedScrollingEnabled(false);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.addItemDecoration(itemDecoration);
            binding.recyclerView.setAdapter(new GameLineupAdapter(lineup, new OnItemClickListener<Player>() {
                @Override
                public void onItemClick(Player item) {
                    // Picking is allowed only when the lineup is unpaid (or absent) and the
                    // current time is before the corrected endsAt. A null lineup uses 0L as its
                    // end time.
                    boolean isAvailableToPickPlayer = (lineup != null ? !lineup.getPaid() : true) && (System.currentTimeMillis() < AppDateUtils.getCorrectDate(lineup != null ? lineup.getEndsAt() : 0L));
                    if (isAvailableToPickPlayer) {
                        if (GlobalUser.getInstance().isLogged(true)) { /* Opens lineup pick screen */
                            getBaseResult().launch(GameLineupPickScreen.getOpenScreen(getGame(), new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.GAME_LINEUP_PICK).build()), new BaseResult.OnActivityResult<ActivityResult>() {
                                @Override
                                public void onActivityResult(ActivityResult baseActivityResult) {
                                    // A result that carries data replaces the game through
                                    // onGameUpdated, which re-parses the lineup and re-registers
                                    // the listener. A result without data leaves the screen
                                    // unchanged.
                                    if (baseActivityResult.getData() != null) {
                                        String json = baseActivityResult.getData().getStringExtra("EXTRA_GAME");
                                        onGameUpdated(AppGson.getInstance().getGson().fromJson(json, Game.class));
                                    }
                                }
                            });
                        }
                    }
                }
            }));
        } else {
            GameLineupAdapter adapter = (GameLineupAdapter) binding.recyclerView.getAdapter();
            adapter.onUpdate(lineup);
        }
    }

    public Game getGame() {
        return game;
    }

    public void setGame(Game game) {
        this.game = game;
    }

    public Lineup getLineup() {
        return lineup;
    }

    public void setLineup(Lineup lineup) {
        this.lineup = lineup;
    }

    public ListenerRegistration getListenerRegistration() {
        return listenerRegistration;
    }

    public void setListenerRegistration(ListenerRegistration listenerRegistration) {
        this.listenerRegistration = listenerRegistration;
    }

    /**
     * The result is set before super.onBackPressed so the caller receives the current game,
     * including any change made on the pick screen.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("EXTRA_GAME", AppGson.getInstance().objectToJson(getGame()));
        setResult(Activity.RESULT_OK, intent);
        super.onBackPressed();
    }
}
