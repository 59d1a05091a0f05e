/*
 * Renders one lineup game card in a list and keeps it current. Binding attaches a Firestore
 * real-time listener for the game. The card is drawn when that listener starts, and each update or
 * error restarts a countdown that redraws the card every minute until the event's end time. Every
 * redraw parses the game's details JSON into a Lineup and fills the type, status, date, match
 * state, team scores and player row. The player list is ordered on a background thread and handed
 * back to the main thread. The listener registration and the timer are per-holder state, each
 * stopped before it is replaced.
 */
package com.pelnotro.label.gui.fragments.menu.nav_games.data.holder;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.telranor.sdk.model.EventSimple;
import com.telranor.sdk.model.Game;
import com.telranor.sdk.model.GameInfo;
import com.telranor.sdk.model.Lineup;
import com.telranor.sdk.model.Player;
import com.telranor.sdk.model.Team;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.GameLineupItemBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_games.data.adapter.GameLineupPlayersAdapter;
import com.pelnotro.label.gui.fragments.menu.nav_games.data.adapter.GamesAdapter;
import com.pelnotro.label.gui.view.recylerview.decoration.HorizontalItemDecoration;
import com.pelnotro.label.logic.base.EventCenter;
import com.pelnotro.label.logic.services.firebase.firestore.callbacks.FireStoreCallback;
import com.pelnotro.label.logic.services.firebase.firestore.listeners.FireStoreGameListener;
import com.pelnotro.label.utils.assets.AppAssets;
import com.pelnotro.label.utils.date.AppDateUtils;
import com.pelnotro.label.utils.gson.AppGson;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class GameLineupHolder extends GameBaseHolder<GameLineupItemBinding, GamesAdapter> {
    /**
     * Registration for the game this holder currently shows; it is also handed to the adapter
     * under the game id.
     */
    private ListenerRegistration fireStoreGameListener;
    /**
     * Timer that drives the periodic redraw; recreated on each listener update or error.
     */
    private CountDownTimer countDownTimer;

    public GameLineupHolder(GameLineupItemBinding binding, GamesAdapter adapter) {
        super(binding, adapter);
    }

    @Override
    public void onGameUpdated(Game updatedGame) {
        if (updatedGame != null)
            getAdapter().onGameUpdated(updatedGame);
    }

    /**
     * Binding only attaches the listener; the views are filled later, from the listener's onStart
     * callback.
     */
    public void bind(Game game, OnItemClickListener<Game> onItemClickListener) {
        addListener(game);
    }

    private void addListener(Game game) {
        if (game != null) {
            // Stops the registration from an earlier bind first, so a reused holder follows one
            // game at a time.
            FireStoreGameListener.getInstance().onStopListenerRegistration(fireStoreGameListener);

            fireStoreGameListener = FireStoreGameListener.getInstance().onAddRealTimeListener(game, new FireStoreCallback<Game>() {

                @Override
                public void onStart() {
                    // The first draw uses the game object passed to bind, before any remote data
                    // arrives.
                    addData(game);
                }

                @Override
                public void onUpdate(Game data) {addStartEventCountDown(game);}

                @Override
                public void onError(Throwable e) {addStartEventCountDown(game);}

                @Override
                public void onDone() {}
            });

            // Lets the adapter keep this registration, keyed by the game id.
            getAdapter().addTrackListener(game.getId(), fireStoreGameListener);
        }
    }

    private void addStartEventCountDown(Game game) {
        if (game != null) {
            // The details are turned into a string and parsed again here, separately from the
            // parse in addData.
            Lineup lineup = AppGson.getInstance().getGson().fromJson(String.valueOf(game.getDetails()), Lineup.class);
            EventSimple event = lineup != null ? lineup.getEventInfo() : null;

            long millisCurrentTime = System.currentTimeMillis();

            // With no event or no end time, the end time is "now", so the timer finishes almost at
            // once and renders a single time. A past end time gives a negative duration, which also goes
            // straight to onFinish.
            long millisToEndEvent = event != null && event.getEndsAt() != null ? AppDateUtils.getCorrectDate(event.getEndsAt().intValue()) : System.currentTimeMillis();
            // Example: an end time 150,000 ms from now gives a timer whose first onTick runs right
            // after start, then roughly one per minute, with onFinish near 150 seconds.
            long millisUntilFinished = millisToEndEvent - millisCurrentTime;

            // Refreshes the item every minute until the event ends
            stopCountDown(countDownTimer);
            countDownTimer = new CountDownTimer(millisUntilFinished, TimeUnit.MINUTES.toMillis(1)) {

                // Each tick redraws the same captured game, so between ticks only output that
                // depends on the current time can differ.
                public void onTick(long millisUntilFinished) {addData(game);}

                public void onFinish() {
                    addData(game);
                }
            }.start();
        }
    }

    /**
     * The details are parsed once per redraw and the same Lineup goes to every helper; the helpers
     * in this class check for a null lineup themselves.
     */
    private void addData(Game game) {
        if (game != null) {
            Lineup lineup = AppGson.getInstance().getGson().fromJson(String.valueOf(game.getDetails()), Lineup.class);

            addType(lineup, getBinding().itemType);
            addStatus(lineup, getBinding().itemStatus.itemStatus);
            addPointsStatus(lineup, getBinding().itemPointsStatus.itemPointsStatus);
            addParticipantsCount(lineup, getBinding().itemParticipants);
            addSponsor(game, getBinding().itemSponsor);

            addGameDate(lineup, getBinding());
            addMatchStatus(lineup, getBinding());
            addMatchData(lineup, getBinding());
            addSelectedPlayers(lineup, getBinding());
            addLaunchGame(game, getBinding().getRoot());
        }
    }

    private void addGameDate(Lineup lineup, GameLineupItemBinding binding) {
        if (lineup != null) {
            EventSimple event = lineup.getEventInfo();

            // Postponed or cancelled wins over any date: the row shows the advisory text instead.
            if (event != null && (event.getIsPostponed() || event.getIsCancelled())) {
                binding.itemDate.setText(getBaseScreen().getString(R.string.game_match_advised));
            } else if (event != null && event.getEndsAt() != null && event.getEndsAt() != -1) {
                binding.itemDate.setText(String.valueOf(AppDateUtils.DATE.fromMilliseconds(event.getStartsAt().intValue(), "EEE dd MMM | HH:mm")));
                binding.itemDate.setVisibility(View.VISIBLE);
            } else {
                binding.itemDate.setVisibility(View.GONE);
            }
        }
    }

    private void addMatchStatus(Lineup lineup, GameLineupItemBinding binding) {
        EventSimple event = lineup != null ? lineup.getEventInfo() : null;
        // The checks run in a fixed order: advised (cancelled or postponed), then upcoming, then
        // unpaid (analysing), and otherwise ended.
        boolean eventIsAdvisedDate = event != null && (event.getIsPostponed() || event.getIsCancelled());
        boolean isBeforeEvent = EventCenter.isUpcomingBeforeEvent(event, 2);

        if (eventIsAdvisedDate) {
            // When both flags are set, the cancelled text is shown rather than postponed.
            binding.itemMatchStatus.setText(event.getIsCancelled() ? getBaseScreen().getString(R.string.game_match_canceled) : getBaseScreen().getString(R.string.game_match_postponed));
            binding.itemMatchStatus.setIconColor(0);
            binding.itemMatchStatus.setVectorDrawableStart(R.drawable.game_match_warning_icon);
            binding.itemMatchStatus.setTextColor(GlobalBRBinding.getSecondaryColor());

        } else if (isBeforeEvent) {
            binding.itemMatchStatus.setIconColor(0);
            binding.itemMatchStatus.setText(getBaseScreen().getString(R.string.game_match_upcoming));
            binding.itemMatchStatus.setVectorDrawableStart(R.drawable.game_match_upcoming_icon);
            binding.itemMatchStatus.setTextColor(ColorUtils.getColor(R.color.neutral_500));

        } else if (lineup != null && !lineup.getPaid()) {
            // Only the analysing state tints the icon with a colour; the other branches pass 0.
            binding.itemMatchStatus.setIconColor(ColorUtils.getColor(R.color.neutral_500));
            binding.itemMatchStatus.setText(getBaseScreen().getString(R.string.game_match_analysing));
            binding.itemMatchStatus.setVectorDrawableStart(R.drawable.game_match_analysing_icon);
            binding.itemMatchStatus.setTextColor(ColorUtils.getColor(R.color.neutral_500));

        } else {
            binding.itemMatchStatus.setIconColor(0);
            binding.itemMatchStatus.setText(getBaseScreen().getString(R.string.game_match_ended));
            binding.itemMatchStatus.setVectorDrawableStart(R.drawable.game_match_ended_icon);
            binding.itemMatchStatus.setTextColor(ColorUtils.getColor(R.color.neutral_500));
        }
    }

    private void addMatchData(Lineup lineup, GameLineupItemBinding binding) {
        if (lineup != null) {
            EventSimple event = lineup.getEventInfo();
            GameInfo gameInfo = event != null ? event.getGameInfo() : null;
            Team team1 = gameInfo != null ? gameInfo.getTeam1() : null;
            Team team2 = gameInfo != null ? gameInfo.getTeam2() : null;
            boolean isOngoing = EventCenter.eventIsOngoing(event);
            boolean isEnd = EventCenter.eventIsEnded(event);

            // Team views change only when both teams are present; otherwise they are left as they
            // are.
            if (team1 != null && team2 != null) {
                AppImageLoad.getInstance().imageWithoutPlaceholder(AppAssets.getInstance().getUnSignedImageUrl(team1, false), binding.itemTeam1Icon, 300, true);
                binding.itemTeam1Name.setText(team1.getName());
                // The team with the higher score is bold in neutral_700 and the other is medium in
                // neutral_500. For example, 2-1 highlights team 1, and on a 1-1 tie neither team
                // is highlighted.
                binding.itemTeam1Name.setTextAppearance(getBaseScreen(), team1.getScore() > team2.getScore() ? R.style.Body_1_Bold : R.style.Body_1_Medium);
                binding.itemTeam1Name.setTextColor(team1.getScore() > team2.getScore() ? ColorUtils.getColor(R.color.neutral_700) : ColorUtils.getColor(R.color.neutral_500));
                // Scores show "-" until the event is ongoing or ended; team 2 below writes the
                // same condition in its positive form.
                binding.itemTeam1Score.setText(!isOngoing && !isEnd ? "-" : String.valueOf(team1.getScore()));
                binding.itemTeam1Score.setTextAppearance(getBaseScreen(), team1.getScore() > team2.getScore() ? R.style.Body_1_Bold : R.style.Body_1_Medium);
                binding.itemTeam1Score.setTextColor(team1.getScore() > team2.getScore() ? ColorUtils.getColor(R.color.neutral_700) : ColorUtils.getColor(R.color.neutral_500));

                AppImageLoad.getInstance().imageWithoutPlaceholder(AppAssets.getInstance().getUnSignedImageUrl(team2, false), binding.itemTeam2Icon, 300, true);
                binding.itemTeam2Name.setText(team2.getName());
                binding.itemTeam2Name.setTextAppearance(getBaseScreen(), team2.getScore() > team1.getScore() ? R.style.Body_1_Bold : R.style.Body_1_Medium);
                binding.itemTeam2Name.setTextColor(team2.getScore() > team1.getScore() ? ColorUtils.getColor(R.color.neutral_700) : ColorUtils.getColor(R.color.neutral_500));
                binding.itemTeam2Score.setText(isOngoing || isEnd ? String.valueOf(team2.getScore()) : "-");
                binding.itemTeam2Score.setTextAppearance(getBaseScreen(), team2.getScore() > team1.getScore() ? R.style.Body_1_Bold : R.style.Body_1_Medium);
                binding.itemTeam2Score.setTextColor(team2.getScore() > team1.getScore() ? ColorUtils.getColor(R.color.neutral_700) : ColorUtils.getColor(R.color.neutral_500));
            }
        }
    }

    private void addSelectedPlayers(Lineup lineup, GameLineupItemBinding binding) {
        // The player list is ordered on a new single-thread executor, and the views are touched
        // only on the main looper through the handler.
        Handler handler = new Handler(Looper.getMainLooper());
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            List<Player> players = getSortedResponse(lineup);

            handler.post(() -> {
                // The first draw sets up the flex layout, the decoration and the adapter; later
                // draws only push new data. Because of this, the decoration is never added twice.
                if (binding.itemPlayers.getAdapter() == null) {
                    FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getBaseScreen());
                    flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
                    flexboxLayoutManager.setJustifyContent(JustifyContent.CENTER);
                    flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
                    binding.itemPlayers.setLayoutManager(flexboxLayoutManager);

                    binding.itemPlayers.addItemDecoration(new HorizontalItemDecoration(ConvertUtils.dp2px(-8), ConvertUtils.dp2px(0), ConvertUtils.dp2px(4)));

                    binding.itemPlayers.setAdapter(new GameLineupPlayersAdapter(lineup, players, new OnItemClickListener<Player>() {
                        @Override
                        public void onItemClick(Player player) {
                            // Tapping any player acts as a tap on the whole card.
                            getBinding().getRoot().callOnClick();
                        }
                    }));

                } else {
                    ((GameLineupPlayersAdapter) binding.itemPlayers.getAdapter()).onUpdate(lineup, players);

                }
            });
        });
        // Shutdown still lets the queued task run but accepts no more, so the thread ends after
        // this one job.
        executor.shutdown();
    }

    // Players found in the answers come first; the list is padded with nulls up to the lineup size
    private List<Player> getSortedResponse(Lineup lineup) {
        // A null lineup yields 0, so no padding is added.
        int numPlayers = lineup != null ? lineup.getNumPlayers() : 0;

        // Only a paid lineup that has been responded to is reordered; otherwise the players keep
        // the response's order.
        if (lineup != null && lineup.getPaid() && lineup.getResponded()) {
            List<Player> players = lineup.getResponded() && lineup.getResponse() != null && lineup.getResponse().getPlayers() != null ? lineup.getResponse().getPlayers() : new ArrayList<>();
            List<Player> inAnswer = new ArrayList<>();
            List<Player> outAnswer = new ArrayList<>();

            // Example: lineup size 5 and players A, B, C, with only C among the answers, gives [C,
            // A, B, null, null].
            for (Player player : players) {
                if (isInAnswers(lineup, player))
                    inAnswer.add(player);
                else
                    outAnswer.add(player);
            }

            List<Player> sortedPlayers = new ArrayList<>();
            sortedPlayers.addAll(inAnswer);
            sortedPlayers.addAll(outAnswer);

            // The null entries fill the remaining lineup slots up to numPlayers.
            while (sortedPlayers.size() < numPlayers)
                sortedPlayers.add(null);

            return sortedPlayers;

        } else {
            List<Player> players = lineup != null && lineup.getResponded() && lineup.getResponse() != null && lineup.getResponse().getPlayers() != null ? lineup.getResponse().getPlayers() : new ArrayList<>();

            // Padding here appends nulls to the list returned by the response, or to the new empty
            // list.
            while (players.size() < numPlayers)
                players.add(null);

            return players;
        }
    }

    /**
     * Matches by id only. A player with a null or empty id never matches, and null entries among
     * the answers are skipped.
     */
    private boolean isInAnswers(Lineup lineup, Player newPlayer) {
        List<Player> players = lineup != null && lineup.getAnswers() != null ? lineup.getAnswers() : new ArrayList<>();

        if (newPlayer != null && !TextUtils.isEmpty(newPlayer.getId())) {
            // A linear scan runs for each player, so ordering costs players times answers
            // comparisons.
            for (Player player : players) {
                if (player != null && newPlayer.getId().equals(player.getId()))
                    return true;
            }
        }
        return false;
    }
}
