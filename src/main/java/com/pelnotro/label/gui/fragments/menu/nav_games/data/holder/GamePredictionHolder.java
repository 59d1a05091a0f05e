/*
 * Renders one list item for a score-prediction game and keeps it current while it is on screen.
 * Binding registers a real-time game listener. Its start callback draws the item, while updates
 * and errors restart a one-minute countdown that redraws until the event's end time. Each draw
 * parses the game's details JSON into a Prediction and runs a fixed sequence of helpers that fill
 * the date, match status, team rows, predicted score cards and the three point rows. The listener
 * registration and the timer are the holder's shared state: each new one replaces the previous
 * reference, and recycling hands both to their stop calls. Tapping either team card opens the
 * prediction screen and passes the returned game back to the adapter.
 */
package com.pelnotro.label.gui.fragments.menu.nav_games.data.holder;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;

import com.telranor.sdk.model.EventSimple;
import com.telranor.sdk.model.Game;
import com.telranor.sdk.model.GameInfo;
import com.telranor.sdk.model.Prediction;
import com.telranor.sdk.model.PredictionResponse;
import com.telranor.sdk.model.Team;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.GamePredictionItemBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.base.result.BaseResult;
import com.pelnotro.label.gui.fragments.menu.nav_games.data.adapter.GamesAdapter;
import com.pelnotro.label.gui.screens.games.GamePredictionScreen;
import com.pelnotro.label.logic.base.EventCenter;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsPage;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsSource;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.logic.services.firebase.firestore.callbacks.FireStoreCallback;
import com.pelnotro.label.logic.services.firebase.firestore.listeners.FireStoreGameListener;
import com.pelnotro.label.utils.assets.AppAssets;
import com.pelnotro.label.utils.blocker.Blocker;
import com.pelnotro.label.utils.date.AppDateUtils;
import com.pelnotro.label.utils.gson.AppGson;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.blankj.utilcode.util.ColorUtils;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.concurrent.TimeUnit;

/**
 * Keeps two pieces of per-item state across binds of the same view, the timer and the Firestore
 * registration, both tied to whichever game was bound last.
 */
public class GamePredictionHolder extends GameBaseHolder<GamePredictionItemBinding, GamesAdapter> {

    /**
     * Timer that redraws the item each minute. It is null until the first listener update or
     * error, is replaced on each later one, and is handed to stopCountDown on recycle.
     */
    private CountDownTimer countDownTimer;

    /**
     * Registration of the real-time listener for the currently bound game. It is also given to the
     * adapter under the game id, and a new one replaces it on each bind with a non-null game.
     */
    private ListenerRegistration fireStoreGameListener;

    public GamePredictionHolder(GamePredictionItemBinding binding, GamesAdapter adapter) {
        super(binding, adapter);
    }

    /**
     * Forwards a changed game to the adapter, as the prediction screen result below does. A null
     * game, such as one parsed from a missing result extra, is ignored.
     */
    @Override
    public void onGameUpdated(Game game) {
        if (game != null) getAdapter().onGameUpdated(game);
    }

    /**
     * Nothing is drawn here directly. Drawing starts from the callbacks set up in addListener,
     * first through onStart.
     */
    public void bind(Game game, OnItemClickListener<Game> onItemClickListener) {
        addListener(game);
    }

    /**
     * Stops the listener and the countdown when the item is recycled. The next bind starts both
     * again.
     */
    public void onRecycled() {
        // The fields keep their references after this. The next addListener and
        // addStartEventCountDown hand them to these stop calls again before replacing them.
        FireStoreGameListener.getInstance().onStopListenerRegistration(fireStoreGameListener);
        stopCountDown(countDownTimer);
    }

    /**
     * Registers a real-time listener for the game and routes its callbacks to drawing and to the
     * countdown. A null game does nothing and leaves any earlier registration in place.
     */
    private void addListener(Game game) {
        if (game != null) {
            // The registration from the previous bind goes to the stop call before the field is
            // overwritten, so the holder references at most one registration at a time.
            FireStoreGameListener.getInstance().onStopListenerRegistration(fireStoreGameListener);
            fireStoreGameListener = FireStoreGameListener.getInstance().onAddRealTimeListener(game, new FireStoreCallback<Game>() {

                @Override
                public void onStart() {
                    // First draw of the item, made from the game object passed to bind.
                    addData(game);
                }

                @Override
                public void onUpdate(Game gameData) {
                    // An update restarts the countdown instead of drawing directly. The
                    // countdown's ticks and its finish do the drawing.
                    addStartEventCountDown(game);
                }

                @Override
                public void onError(Throwable throwable) {
                    // An error takes the same path as an update, so the item still refreshes on
                    // the per-minute schedule.
                    addStartEventCountDown(game);
                }

                @Override
                public void onDone() {

                }
            });

            // The adapter receives the same registration keyed by the game id, so it holds a
            // second reference to this listener.
            getAdapter().addTrackListener(game.getId(), fireStoreGameListener);
        }
    }

    /**
     * Starts the per-minute redraw for the game, reading the event end time from the same details
     * parse that addData uses. A null game does nothing and leaves any running timer untouched.
     */
    private void addStartEventCountDown(Game game) {
        if (game != null) {
            // When details are null, String.valueOf gives the text "null", which Gson parses to a
            // null Prediction. The end time then falls back to the current time.
            Prediction prediction = AppGson.getInstance().getGson().fromJson(String.valueOf(game.getDetails()), Prediction.class);
            EventSimple eventInfo = prediction != null ? prediction.getEventInfo() : null;

            long timeNow = System.currentTimeMillis();
            // Milliseconds left until the event ends. With no event info or no end time this is
            // about zero, and a past end time makes it negative. In both cases the timer finishes
            // at once and onFinish renders a single time. Example: an end time 90 minutes ahead
            // gives roughly 90 minute ticks plus one final render.
            long timeUntilEnd = (eventInfo != null && eventInfo.getEndsAt() != null ? AppDateUtils.getCorrectDate(eventInfo.getEndsAt().intValue()) : System.currentTimeMillis()) - timeNow;

            // Every update or error calls this method again. The old timer therefore goes to
            // stopCountDown before the field is replaced, and only the new timer stays referenced.
            stopCountDown(countDownTimer);

            // Refresh the item every minute until the event ends
            countDownTimer = new CountDownTimer(timeUntilEnd, TimeUnit.MINUTES.toMillis(1)) {
                @Override
                public void onTick(final long millisUntilFinished) {
                    // Ticks and finish draw the same way; only their timing differs.
                    addData(game);
                }

                @Override
                public void onFinish() {
                    // Runs once when the remaining time reaches zero, giving one more draw at the
                    // end time.
                    addData(game);
                }
            }.start();
        }
    }

    /**
     * Draws every part of the item from one parsed Prediction. With null details Gson yields a
     * null Prediction, and the date, status, team and score helpers then leave their views
     * untouched, including the card click listeners.
     */
    private void addData(Game game) {
        if (game != null) {
            Prediction prediction = AppGson.getInstance().getGson().fromJson(String.valueOf(game.getDetails()), Prediction.class);

            // TYPE
            addType(prediction, getBinding().itemType);

            // STATUS
            addStatus(prediction, getBinding().itemStatus.itemStatus);

            // POINTS STATUS
            addPointsStatus(prediction, getBinding().itemPointsStatus.itemPointsStatus);

            // PARTICIPANTS COUNT
            addParticipantsCount(prediction, getBinding().itemParticipants);

            // SPONSOR
            addSponsor(game, getBinding().itemBottom.itemSponsor);

            // GAME DATE
            addGameDate(prediction, getBinding());

            // MATCH STATUS
            addMatchStatus(prediction, getBinding());

            // MATCH DATA
            addMatchData(prediction, getBinding());

            // MATCH SCORE DATA
            addMatchScoreData(game, prediction, getBinding());

            // LAUNCH GAME
            addLaunchGame(game, getBinding().getRoot());
        }
    }

    /**
     * Fills the date line. Cancelled or postponed takes priority over any time. Otherwise the
     * start time is shown, formatted as weekday, day, month and time, only when the end time is
     * present and not -1. In every other case with a parsed prediction the line is hidden,
     * including when the event info is missing.
     */
    private void addGameDate(Prediction prediction, GamePredictionItemBinding binding) {
        if (prediction != null) {
            EventSimple eventInfo = prediction.getEventInfo();

            // HANDLE DATE
            if (eventInfo != null && (eventInfo.getIsPostponed() || eventInfo.getIsCancelled())) {
                // MATCH ADVISED
                binding.itemDate.setText(getBaseScreen().getString(R.string.game_match_advised));

            } else if (eventInfo != null && eventInfo.getEndsAt() != null && eventInfo.getEndsAt() != -1) {
                //DATE
                binding.itemDate.setText(String.valueOf(AppDateUtils.DATE.fromMilliseconds(eventInfo.getStartsAt().intValue(), "EEE dd MMM | HH:mm")));
                binding.itemDate.setVisibility(View.VISIBLE);
            } else {
                binding.itemDate.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Picks one label, icon and color set for the match state, in a fixed order of priority:
     * cancelled or postponed first, then upcoming, ongoing and analysis as EventCenter reports
     * them, and ended as the fallback. So a cancelled match never shows as live, even when
     * EventCenter also reports it as ongoing.
     */
    private void addMatchStatus(Prediction prediction, GamePredictionItemBinding binding) {
        if (prediction != null) {
            EventSimple eventInfo = prediction.getEventInfo();

            boolean isCanceledOrPostponed = false;

            // HANDLE WARNING LABEL
            // MATCH CANCELED OR POSTPONED
            if (eventInfo != null && (eventInfo.getIsPostponed() || eventInfo.getIsCancelled())) {
                isCanceledOrPostponed = true;
            }

            // EventCenter receives eventInfo as is, which may be null here.
            boolean eventIsUpcoming = EventCenter.eventIsUpcoming(eventInfo);
            boolean eventIsOngoing = EventCenter.eventIsOngoing(eventInfo);
            boolean eventIsAnalysis = EventCenter.eventIsAnalysis(eventInfo);

            if (isCanceledOrPostponed) {
                binding.itemMatchStatus.setIconColor(0);
                // When both flags are set, the cancelled text wins because getIsCancelled is
                // tested first.
                binding.itemMatchStatus.setText(eventInfo.getIsCancelled() ? getBaseScreen().getString(R.string.game_match_canceled) : getBaseScreen().getString(R.string.game_match_postponed));
                binding.itemMatchStatus.setVectorDrawableStart(R.drawable.game_match_warning_icon);
                binding.itemMatchStatus.setTextColor(GlobalBRBinding.getSecondaryColor());

            } else if (eventIsUpcoming) {
                binding.itemMatchStatus.setIconColor(0);
                binding.itemMatchStatus.setText(getBaseScreen().getString(R.string.game_match_upcoming));
                binding.itemMatchStatus.setVectorDrawableStart(R.drawable.game_match_upcoming_icon);
                binding.itemMatchStatus.setTextColor(ColorUtils.getColor(R.color.neutral_500));

            } else if (eventIsOngoing) {
                // Live is the only state that tints its icon; every other state passes 0.
                binding.itemMatchStatus.setIconColor(ColorUtils.getColor(R.color.error_300));
                binding.itemMatchStatus.setText(getBaseScreen().getString(R.string.game_match_live));
                binding.itemMatchStatus.setVectorDrawableStart(R.drawable.game_match_live_icon);
                binding.itemMatchStatus.setTextColor(ColorUtils.getColor(R.color.error_300));

            } else if (eventIsAnalysis) {
                binding.itemMatchStatus.setIconColor(0);
                binding.itemMatchStatus.setText(getBaseScreen().getString(R.string.game_match_analysing));
                binding.itemMatchStatus.setVectorDrawableStart(R.drawable.game_match_analysing_icon);
                binding.itemMatchStatus.setTextColor(ColorUtils.getColor(R.color.neutral_500));

            }  else {
                binding.itemMatchStatus.setIconColor(0);
                binding.itemMatchStatus.setText(getBaseScreen().getString(R.string.game_match_ended));
                binding.itemMatchStatus.setVectorDrawableStart(R.drawable.game_match_ended_icon);
                binding.itemMatchStatus.setTextColor(ColorUtils.getColor(R.color.neutral_500));
            }
        }
    }

    /**
     * Draws team logos, names and real scores. It does nothing unless the event, its game info and
     * both teams are all present.
     */
    private void addMatchData(Prediction prediction, GamePredictionItemBinding binding) {
        if (prediction != null) {
            EventSimple eventInfo = prediction.getEventInfo();

            GameInfo gameInfo = eventInfo != null ? eventInfo.getGameInfo() : null;
            Team team1 = gameInfo != null ? gameInfo.getTeam1() : null;
            Team team2 = gameInfo != null ? gameInfo.getTeam2() : null;

            boolean eventIsOngoing = EventCenter.eventIsOngoing(eventInfo);
            boolean eventIsEnded = EventCenter.eventIsEnded(eventInfo);

            if (team1 != null && team2 != null) {
                // TEAM 1
                AppImageLoad.getInstance().imageWithoutPlaceholder(AppAssets.getInstance().getUnSignedImageUrl(team1, false), binding.itemTeam1Icon, 300, true);
                binding.itemTeam1Name.setText(team1.getName());
                // A strictly higher score makes the name and score bold in the darker neutral
                // color. Example: 3-1 makes team 1 bold and team 2 medium, and 2-2 leaves both
                // medium.
                binding.itemTeam1Name.setTextAppearance(getBaseScreen(), (team1.getScore() > team2.getScore() ? R.style.Body_1_Bold : R.style.Body_1_Medium));
                binding.itemTeam1Name.setTextColor((team1.getScore() > team2.getScore() ? ColorUtils.getColor(R.color.neutral_700) : ColorUtils.getColor(R.color.neutral_500)));
                // The real score is shown only while the match is ongoing or ended; otherwise a
                // dash.
                binding.itemTeam1Score.setText((eventIsOngoing || eventIsEnded) ? String.valueOf(team1.getScore()) : "-");
                binding.itemTeam1Score.setTextAppearance(getBaseScreen(), (team1.getScore() > team2.getScore() ? R.style.Body_1_Bold : R.style.Body_1_Medium));
                binding.itemTeam1Score.setTextColor((team1.getScore() > team2.getScore() ? ColorUtils.getColor(R.color.neutral_700) : ColorUtils.getColor(R.color.neutral_500)));

                // TEAM 2
                AppImageLoad.getInstance().imageWithoutPlaceholder(AppAssets.getInstance().getUnSignedImageUrl(team2, false), binding.itemTeam2Icon, 300, true);
                binding.itemTeam2Name.setText(team2.getName());
                // Mirror of team 1 with the comparison reversed.
                binding.itemTeam2Name.setTextAppearance(getBaseScreen(), (team2.getScore() > team1.getScore() ? R.style.Body_1_Bold : R.style.Body_1_Medium));
                binding.itemTeam2Name.setTextColor((team2.getScore() > team1.getScore() ? ColorUtils.getColor(R.color.neutral_700) : ColorUtils.getColor(R.color.neutral_500)));
                binding.itemTeam2Score.setText((eventIsOngoing || eventIsEnded) ? String.valueOf(team2.getScore()) : "-");
                binding.itemTeam2Score.setTextAppearance(getBaseScreen(), (team2.getScore() > team1.getScore() ? R.style.Body_1_Bold : R.style.Body_1_Medium));
                binding.itemTeam2Score.setTextColor((team2.getScore() > team1.getScore() ? ColorUtils.getColor(R.color.neutral_700) : ColorUtils.getColor(R.color.neutral_500)));
            }
        }
    }

    /**
     * Draws the tap cards and the three point rows (winner, spread, exact score). Without a parsed
     * prediction nothing is drawn. A missing team or response counts as a score of 0.
     */
    private void addMatchScoreData(Game game, Prediction prediction, GamePredictionItemBinding binding) {
        // Returning here also skips setting the card click listeners at the end.
        if (prediction == null) {
            return;
        }
        EventSimple eventInfo = prediction.getEventInfo();

        GameInfo gameInfo = eventInfo != null ? eventInfo.getGameInfo() : null;
        Team team1 = gameInfo != null ? gameInfo.getTeam1() : null;
        Team team2 = gameInfo != null ? gameInfo.getTeam2() : null;

        // With the zero defaults, an item without a response compares as a predicted 0-0 draw. The
        // responded check below keeps that case out of the judged branches.
        int team1Score = team1 != null ? team1.getScore() : 0;
        int team2Score = team2 != null ? team2.getScore() : 0;

        PredictionResponse response = prediction.getResponse();
        int team1PredictionScore = response != null ? response.getTeam1Score() : 0;
        int team2PredictionScore = response != null ? response.getTeam2Score() : 0;

        boolean eventIsUpcoming = EventCenter.eventIsUpcoming(eventInfo);
        boolean eventIsOngoing = EventCenter.eventIsOngoing(eventInfo);
        boolean eventIsAnalysis = EventCenter.eventIsAnalysis(eventInfo);

        binding.itemTapTeam1Name.setText(team1 != null ? team1.getName() : "");
        binding.itemTapTeam2Name.setText(team2 != null ? team2.getName() : "");
        // The three point values are shown in every state; only their colors change below.
        binding.itemBottom.itemRightWinnerInfo.setText(String.valueOf(prediction.getWinByTeamPoints()));
        binding.itemBottom.itemRightSpreadInfo.setText(String.valueOf(prediction.getWinBySpreadPoints()));
        binding.itemBottom.itemRightScoreInfo.setText(String.valueOf(prediction.getWinByScorePoints()));

        // Results are judged only when the user answered and the match is no longer upcoming.
        // Every other case, including no answer after the match started, goes to the final else
        // branch.
        if(prediction.isResponded() && !eventIsUpcoming) {
            boolean isUserPredictionRight = false;
            boolean isSpreadPredictionRight = false;
            boolean isScorePredictionRight = false;

            // The winner is right when the actual and predicted scores favor the same team or are
            // both draws. Example: actual 2-1 with a prediction of 3-0 is right, 1-2 is not, and
            // actual 1-1 with a prediction of 0-0 is right.
            if ((team1Score > team2Score && team1PredictionScore > team2PredictionScore) || (team2Score > team1Score && team2PredictionScore > team1PredictionScore) || (team2Score == team1Score && team2PredictionScore == team1PredictionScore))
                isUserPredictionRight = true;
            // Spread compares goal differences, sign included. Example: actual 2-1 and a
            // prediction of 3-2 both give 1. A right spread always implies a right winner, since
            // equal differences share their sign.
            if ((team1PredictionScore - team2PredictionScore) == (team1Score - team2Score))
                isSpreadPredictionRight = true;
            // An exact score implies both checks above. The branches below test score, then
            // spread, then winner, so each item lands on the strictest level it reached.
            if (team1PredictionScore == team1Score && team2PredictionScore == team2Score)
                isScorePredictionRight = true;

            // The predicted numbers are shown in every judged state, live or ended.
            binding.itemTapTeam1Score.setText(String.valueOf(team1PredictionScore));
            binding.itemTapTeam2Score.setText(String.valueOf(team2PredictionScore));

            // While the match is live or being analysed, the primary color marks the predicted
            // winner's card and the provisional levels in the bottom rows, with dashes shown.
            if(eventIsOngoing || eventIsAnalysis) {
                binding.itemInfo.setText(getBaseScreen().getString(R.string.game_prediction_info_predict));

                // TEAM 1
                binding.itemTapTeam1.setCardBackgroundColor(team1PredictionScore > team2PredictionScore ? GlobalBRBinding.getPrimaryColor() : ColorUtils.getColor(R.color.neutral_50));
                binding.itemTapTeam1Name.setTextColor(team1PredictionScore > team2PredictionScore ? Color.WHITE : ColorUtils.getColor(R.color.neutral_500));
                binding.itemTapTeam1Score.setTextColor(team1PredictionScore > team2PredictionScore ? Color.WHITE : ColorUtils.getColor(R.color.neutral_700));
                // Once the match is past upcoming, the score cannot be edited and no tap icon is
                // drawn.
                binding.itemTapTeam1Score.setEnabled(false);
                binding.itemTapTeam1Score.setVectorDrawableStart(0);
                // The dash views beside the cards appear only in the analysis state.
                binding.itemTapTeam1Dash.setVisibility(eventIsAnalysis ? View.VISIBLE : View.GONE);

                // TEAM 2
                binding.itemTapTeam2.setCardBackgroundColor(team2PredictionScore > team1PredictionScore ? GlobalBRBinding.getPrimaryColor() : ColorUtils.getColor(R.color.neutral_50));
                binding.itemTapTeam2Name.setTextColor(team2PredictionScore > team1PredictionScore ? Color.WHITE : ColorUtils.getColor(R.color.neutral_500));
                binding.itemTapTeam2Score.setTextColor(team2PredictionScore > team1PredictionScore ? Color.WHITE : ColorUtils.getColor(R.color.neutral_700));
                binding.itemTapTeam2Score.setEnabled(false);
                binding.itemTapTeam2Score.setVectorDrawableStart(0);
                binding.itemTapTeam2Dash.setVisibility(eventIsAnalysis ? View.VISIBLE : View.GONE);

                // Levels add up. An exact score fills all three bars, a right spread fills winner
                // and spread, and a right winner fills only the winner bar. Only the row for the
                // level reached gets primary text.
                if(isScorePredictionRight) {
                    // BOTTOM INFO
                    binding.itemBottom.itemRightWinnerInfo.setTextColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemBottom.itemRightWinnerBar.setBackgroundColor(GlobalBRBinding.getPrimaryColor());
                    binding.itemBottom.itemRightWinnerDash.setVisibility(View.VISIBLE);

                    binding.itemBottom.itemRightSpreadInfo.setTextColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemBottom.itemRightSpreadBar.setBackgroundColor(GlobalBRBinding.getPrimaryColor());
                    binding.itemBottom.itemRightSpreadDash.setVisibility(View.VISIBLE);

                    binding.itemBottom.itemRightScoreInfo.setTextColor(GlobalBRBinding.getPrimaryColor());
                    binding.itemBottom.itemRightScoreBar.setBackgroundColor(GlobalBRBinding.getPrimaryColor());
                    binding.itemBottom.itemRightScoreDash.setVisibility(View.VISIBLE);
                }else if(isSpreadPredictionRight) {
                    // BOTTOM INFO
                    binding.itemBottom.itemRightWinnerInfo.setTextColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemBottom.itemRightWinnerBar.setBackgroundColor(GlobalBRBinding.getPrimaryColor());
                    binding.itemBottom.itemRightWinnerDash.setVisibility(View.VISIBLE);

                    binding.itemBottom.itemRightSpreadInfo.setTextColor(GlobalBRBinding.getPrimaryColor());
                    binding.itemBottom.itemRightSpreadBar.setBackgroundColor(GlobalBRBinding.getPrimaryColor());
                    binding.itemBottom.itemRightSpreadDash.setVisibility(View.VISIBLE);

                    binding.itemBottom.itemRightScoreInfo.setTextColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemBottom.itemRightScoreBar.setBackgroundColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemBottom.itemRightScoreDash.setVisibility(View.GONE);
                }else if(isUserPredictionRight) {
                    // BOTTOM INFO
                    binding.itemBottom.itemRightWinnerInfo.setTextColor(GlobalBRBinding.getPrimaryColor());
                    binding.itemBottom.itemRightWinnerBar.setBackgroundColor(GlobalBRBinding.getPrimaryColor());
                    binding.itemBottom.itemRightWinnerDash.setVisibility(View.VISIBLE);

                    binding.itemBottom.itemRightSpreadInfo.setTextColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemBottom.itemRightSpreadBar.setBackgroundColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemBottom.itemRightSpreadDash.setVisibility(View.GONE);

                    binding.itemBottom.itemRightScoreInfo.setTextColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemBottom.itemRightScoreBar.setBackgroundColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemBottom.itemRightScoreDash.setVisibility(View.GONE);
                }else {
                    // BOTTOM INFO
                    binding.itemBottom.itemRightWinnerInfo.setTextColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemBottom.itemRightWinnerBar.setBackgroundColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemBottom.itemRightWinnerDash.setVisibility(View.GONE);

                    binding.itemBottom.itemRightSpreadInfo.setTextColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemBottom.itemRightSpreadBar.setBackgroundColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemBottom.itemRightSpreadDash.setVisibility(View.GONE);

                    binding.itemBottom.itemRightScoreInfo.setTextColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemBottom.itemRightScoreBar.setBackgroundColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemBottom.itemRightScoreDash.setVisibility(View.GONE);
                }
            }else {
                binding.itemTapTeam1Score.setEnabled(false);
                binding.itemTapTeam1Score.setVectorDrawableStart(0);
                binding.itemTapTeam1Dash.setVisibility(View.GONE);

                binding.itemTapTeam2Score.setEnabled(false);
                binding.itemTapTeam2Score.setVectorDrawableStart(0);
                binding.itemTapTeam2Dash.setVisibility(View.GONE);

                if(isScorePredictionRight) {
                    binding.itemInfo.setText(getBaseScreen().getString(R.string.game_prediction_info_right_score));

                    // TEAM 1
                    binding.itemTapTeam1.setCardBackgroundColor(ColorUtils.getColor(R.color.success_700));
                    binding.itemTapTeam1Name.setTextColor(Color.WHITE);
                    binding.itemTapTeam1Score.setTextColor(Color.WHITE);

                    // TEAM 2
                    binding.itemTapTeam2.setCardBackgroundColor(ColorUtils.getColor(R.color.success_700));
                    binding.itemTapTeam2Name.setTextColor(Color.WHITE);
                    binding.itemTapTeam2Score.setTextColor(Color.WHITE);

                    // BOTTOM INFO
                    binding.itemBottom.itemRightWinnerInfo.setTextColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemBottom.itemRightWinnerBar.setBackgroundColor(ColorUtils.getColor(R.color.success_700));
                    binding.itemBottom.itemRightWinnerDash.setVisibility(View.GONE);

                    binding.itemBottom.itemRightSpreadInfo.setTextColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemBottom.itemRightSpreadBar.setBackgroundColor(ColorUtils.getColor(R.color.success_700));
                    binding.itemBottom.itemRightSpreadDash.setVisibility(View.GONE);

                    binding.itemBottom.itemRightScoreInfo.setTextColor(ColorUtils.getColor(R.color.success_700));
                    binding.itemBottom.itemRightScoreBar.setBackgroundColor(ColorUtils.getColor(R.color.success_700));
                    binding.itemBottom.itemRightScoreDash.setVisibility(View.GONE);
                }else if(isSpreadPredictionRight) {
                    // A right spread keeps the cards neutral but turns both teams' text
                    // success_700.
                    binding.itemInfo.setText(getBaseScreen().getString(R.string.game_prediction_info_right_spread));

                    // TEAM 1
                    binding.itemTapTeam1.setCardBackgroundColor(ColorUtils.getColor(R.color.neutral_50));
                    binding.itemTapTeam1Name.setTextColor(ColorUtils.getColor(R.color.success_700));
                    binding.itemTapTeam1Score.setTextColor(ColorUtils.getColor(R.color.success_700));

                    // TEAM 2
                    binding.itemTapTeam2.setCardBackgroundColor(ColorUtils.getColor(R.color.neutral_50));
                    binding.itemTapTeam2Name.setTextColor(ColorUtils.getColor(R.color.success_700));
                    binding.itemTapTeam2Score.setTextColor(ColorUtils.getColor(R.color.success_700));

                    // BOTTOM INFO
                    binding.itemBottom.itemRightWinnerInfo.setTextColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemBottom.itemRightWinnerBar.setBackgroundColor(ColorUtils.getColor(R.color.success_700));
                    binding.itemBottom.itemRightWinnerDash.setVisibility(View.GONE);

                    binding.itemBottom.itemRightSpreadInfo.setTextColor(ColorUtils.getColor(R.color.success_700));
                    binding.itemBottom.itemRightSpreadBar.setBackgroundColor(ColorUtils.getColor(R.color.success_700));
                    binding.itemBottom.itemRightSpreadDash.setVisibility(View.GONE);

                    binding.itemBottom.itemRightScoreInfo.setTextColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemBottom.itemRightScoreBar.setBackgroundColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemBottom.itemRightScoreDash.setVisibility(View.GONE);
                }else if(isUserPredictionRight) {
                    binding.itemInfo.setText(getBaseScreen().getString(R.string.game_prediction_info_right_winner));

                    // TEAM 1
                    binding.itemTapTeam1.setCardBackgroundColor(ColorUtils.getColor(R.color.neutral_50));
                    // A team's text turns green when its actual score is at least the other's.
                    // Example: actual 2-1 colors team 1 only, while 1-1 colors both.
                    binding.itemTapTeam1Name.setTextColor(team1Score >= team2Score ? ColorUtils.getColor(R.color.success_700) : ColorUtils.getColor(R.color.neutral_500));
                    binding.itemTapTeam1Score.setTextColor(team1Score >= team2Score ? ColorUtils.getColor(R.color.success_700) : ColorUtils.getColor(R.color.neutral_500));

                    // TEAM 2
                    binding.itemTapTeam2.setCardBackgroundColor(ColorUtils.getColor(R.color.neutral_50));
                    binding.itemTapTeam2Name.setTextColor(team2Score >= team1Score ? ColorUtils.getColor(R.color.success_700) : ColorUtils.getColor(R.color.neutral_500));
                    binding.itemTapTeam2Score.setTextColor(team2Score >= team1Score ? ColorUtils.getColor(R.color.success_700) : ColorUtils.getColor(R.color.neutral_500));

                    // BOTTOM INFO
                    binding.itemBottom.itemRightWinnerInfo.setTextColor(ColorUtils.getColor(R.color.success_700));
                    binding.itemBottom.itemRightWinnerBar.setBackgroundColor(ColorUtils.getColor(R.color.success_700));
                    binding.itemBottom.itemRightWinnerDash.setVisibility(View.GONE);

                    binding.itemBottom.itemRightSpreadInfo.setTextColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemBottom.itemRightSpreadBar.setBackgroundColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemBottom.itemRightSpreadDash.setVisibility(View.GONE);

                    binding.itemBottom.itemRightScoreInfo.setTextColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemBottom.itemRightScoreBar.setBackgroundColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemBottom.itemRightScoreDash.setVisibility(View.GONE);
                }else {
                    // Lost: cards, texts and all three rows stay neutral.
                    binding.itemInfo.setText(getBaseScreen().getString(R.string.game_prediction_info_lost));

                    // TEAM 1
                    binding.itemTapTeam1.setCardBackgroundColor(ColorUtils.getColor(R.color.neutral_50));
                    binding.itemTapTeam1Name.setTextColor(ColorUtils.getColor(R.color.neutral_500));
                    binding.itemTapTeam1Score.setTextColor(ColorUtils.getColor(R.color.neutral_500));

                    // TEAM 2
                    binding.itemTapTeam2.setCardBackgroundColor(ColorUtils.getColor(R.color.neutral_50));
                    binding.itemTapTeam2Name.setTextColor(ColorUtils.getColor(R.color.neutral_500));
                    binding.itemTapTeam2Score.setTextColor(ColorUtils.getColor(R.color.neutral_500));

                    // BOTTOM INFO
                    binding.itemBottom.itemRightWinnerInfo.setTextColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemBottom.itemRightWinnerBar.setBackgroundColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemBottom.itemRightWinnerDash.setVisibility(View.GONE);

                    binding.itemBottom.itemRightSpreadInfo.setTextColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemBottom.itemRightSpreadBar.setBackgroundColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemBottom.itemRightSpreadDash.setVisibility(View.GONE);

                    binding.itemBottom.itemRightScoreInfo.setTextColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemBottom.itemRightScoreBar.setBackgroundColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemBottom.itemRightScoreDash.setVisibility(View.GONE);
                }
            }
        }else {
            // In this branch a responded prediction occurs only when the match is upcoming,
            // because the responded-and-started case was handled above. So showInfo means an
            // answer exists while editing is still enabled.
            boolean showInfo = prediction.isResponded();

            // Upcoming asks for a prediction; any other state here means no answer was given.
            binding.itemInfo.setText(eventIsUpcoming ? AppApplication.getContext().getString(R.string.game_prediction_info_predict) : AppApplication.getContext().getString(R.string.game_prediction_info_not_predict));
            // The predicted winner's card is filled only when an answer exists. A predicted draw
            // fills neither card.
            binding.itemTapTeam1.setCardBackgroundColor(showInfo && team1PredictionScore > team2PredictionScore ? GlobalBRBinding.getPrimaryColor() : ColorUtils.getColor(R.color.neutral_50));
            binding.itemTapTeam1Name.setTextColor(showInfo && team1PredictionScore > team2PredictionScore ? Color.WHITE : eventIsUpcoming ? ColorUtils.getColor(R.color.neutral_700) : ColorUtils.getColor(R.color.neutral_500));
            binding.itemTapTeam1Score.setTextColor(showInfo && team1PredictionScore > team2PredictionScore ? Color.WHITE : eventIsUpcoming ? ColorUtils.getColor(R.color.neutral_700) : ColorUtils.getColor(R.color.neutral_500));
            // Only upcoming matches keep the score field enabled.
            binding.itemTapTeam1Score.setEnabled(eventIsUpcoming);
            // Upcoming with an answer shows the predicted number, upcoming without one shows empty
            // text, and any other state shows a dash.
            binding.itemTapTeam1Score.setText(eventIsUpcoming ? (showInfo ? String.valueOf(team1PredictionScore) : "") : "-");
            // The tap icon depends on the text just set, so this line must stay after setText.
            // Example: upcoming and unanswered gives empty text and the icon, while an answer of 2
            // or a dash gives no icon.
            binding.itemTapTeam1Score.setVectorDrawableStart(TextUtils.isEmpty(binding.itemTapTeam1Score.getText().toString()) ? R.drawable.game_tap_icon : 0);
            binding.itemTapTeam1Dash.setVisibility(View.GONE);

            // TEAM 2
            binding.itemTapTeam2.setCardBackgroundColor(showInfo && team2PredictionScore > team1PredictionScore ? GlobalBRBinding.getPrimaryColor() : ColorUtils.getColor(R.color.neutral_50));
            binding.itemTapTeam2Name.setTextColor(showInfo && team2PredictionScore > team1PredictionScore ? Color.WHITE : eventIsUpcoming ? ColorUtils.getColor(R.color.neutral_700) : ColorUtils.getColor(R.color.neutral_500));
            binding.itemTapTeam2Score.setTextColor(showInfo && team2PredictionScore > team1PredictionScore ? Color.WHITE : eventIsUpcoming ? ColorUtils.getColor(R.color.neutral_700) : ColorUtils.getColor(R.color.neutral_500));
            binding.itemTapTeam2Score.setEnabled(eventIsUpcoming);
            binding.itemTapTeam2Score.setText(eventIsUpcoming ? (showInfo ? String.valueOf(team2PredictionScore) : "") : "-");
            binding.itemTapTeam2Score.setVectorDrawableStart(TextUtils.isEmpty(binding.itemTapTeam2Score.getText().toString()) ? R.drawable.game_tap_icon : 0);
            binding.itemTapTeam2Dash.setVisibility(View.GONE);

            // BOTTOM INFO
            binding.itemBottom.itemRightWinnerInfo.setTextColor(ColorUtils.getColor(R.color.neutral_300));
            binding.itemBottom.itemRightWinnerBar.setBackgroundColor(ColorUtils.getColor(R.color.neutral_50));
            binding.itemBottom.itemRightWinnerDash.setVisibility(View.GONE);

            binding.itemBottom.itemRightSpreadInfo.setTextColor(ColorUtils.getColor(R.color.neutral_300));
            binding.itemBottom.itemRightSpreadBar.setBackgroundColor(ColorUtils.getColor(R.color.neutral_50));
            binding.itemBottom.itemRightSpreadDash.setVisibility(View.GONE);

            binding.itemBottom.itemRightScoreInfo.setTextColor(ColorUtils.getColor(R.color.neutral_300));
            binding.itemBottom.itemRightScoreBar.setBackgroundColor(ColorUtils.getColor(R.color.neutral_50));
            binding.itemBottom.itemRightScoreDash.setVisibility(View.GONE);
        }


        // Both cards open the prediction screen with the game captured at this draw and differ
        // only in which team gets focus. Each listener owns its own Blocker, and a tap launches
        // only when block() returns false.
        binding.itemTapTeam1.setOnClickListener(new View.OnClickListener() {
            private final Blocker blocker = new Blocker();

            @Override
            public void onClick(View v) {
                if(!blocker.block()) {
                    // The analytics params tag the launch with the game prediction page and the
                    // games source.
                    getBaseScreen().getBaseResult().launch(GamePredictionScreen.getOpenScreen(game, GamePredictionScreen.TeamFocus.TEAM_1_FOCUS, new AwsAnalyticsParams.Builder()
                           .withPage(AwsAnalyticsPage.GAME_PREDICTION)
                           .withSource(AwsAnalyticsSource.GAMES)
                           .build()), new BaseResult.OnActivityResult<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            // A result without data is ignored. The game comes back as JSON in the
                            // EXTRA_GAME extra. If that extra is absent, Gson turns the null
                            // string into a null Game, which onGameUpdated drops.
                            if(result.getData() != null) {
                                String gameValue = result.getData().getStringExtra("EXTRA_GAME");
                                Game updatedGame = AppGson.getInstance().getGson().fromJson(gameValue, Game.class);

                                onGameUpdated(updatedGame);
                            }
                        }
                    });
                }
            }
        });
        // Same flow as team 1, with TEAM_2_FOCUS.
        binding.itemTapTeam2.setOnClickListener(new View.OnClickListener() {
            private final Blocker blocker = new Blocker();

            @Override
            public void onClick(View v) {
                if(!blocker.block()) {
                    getBaseScreen().getBaseResult().launch(GamePredictionScreen.getOpenScreen(game, GamePredictionScreen.TeamFocus.TEAM_2_FOCUS, new AwsAnalyticsParams.Builder()
                            .withPage(AwsAnalyticsPage.GAME_PREDICTION)
                            .withSource(AwsAnalyticsSource.GAMES)
                            .build()), new BaseResult.OnActivityResult<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            // Same result handling as team 1.
                            if(result.getData() != null) {
                                String gameValue = result.getData().getStringExtra("EXTRA_GAME");
                                Game updatedGame = AppGson.getInstance().getGson().fromJson(gameValue, Game.class);

                                onGameUpdated(updatedGame);
                            }
                        }
                    });
                }
            }
        });
    }
}
