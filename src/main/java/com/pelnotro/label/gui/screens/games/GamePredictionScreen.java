/*
 * Shows one score-prediction game: the match header with status and score, the user's predicted
 * score in two editable fields, how that prediction scored, and a strip of recent results. The
 * game arrives as JSON in the launch intent, and a Prediction is parsed from the game's details.
 * Both are kept in fields and redrawn through addData whenever the Firestore listener or
 * onGameUpdated delivers a new copy. addData runs its steps only when both game and prediction are
 * non-null, and each step sets its views from the data it is given. Confirm sends the two typed
 * scores to predictionParticipateAction, and Back returns the stored game to the caller as JSON.
 */
package com.pelnotro.label.gui.screens.games;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingUtil;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.EventList;
import com.telranor.sdk.model.EventSimple;
import com.telranor.sdk.model.Game;
import com.telranor.sdk.model.GameInfo;
import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.Prediction;
import com.telranor.sdk.model.PredictionResponse;
import com.telranor.sdk.model.Team;
import com.telranor.sdk.model.User;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.EventStatus;
import com.pelnotro.label.databinding.GamePreadictionGraphItemBinding;
import com.pelnotro.label.databinding.GamePredictionScreenBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.screens.games.base.GameBaseScreen;
import com.pelnotro.label.logic.base.EventCenter;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.bfan.EventsLastResultsObserver;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.logic.services.firebase.firestore.callbacks.FireStoreCallback;
import com.pelnotro.label.logic.services.firebase.firestore.listeners.FireStoreGameListener;
import com.pelnotro.label.utils.assets.AppAssets;
import com.pelnotro.label.utils.gson.AppGson;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.firebase.firestore.ListenerRegistration;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The type parameter is the view binding that getContent inflates; the base screen hands it back
 * in onScreenReady, and every drawing method takes it as an argument rather than reading a field.
 */
public class GamePredictionScreen extends GameBaseScreen<GamePredictionScreenBinding> {


    /**
     * Latest game known to the screen, set by onBundle and onGameUpdated; onBackPressed serializes
     * this value into the result intent.
     */
    private Game game;
    /**
     * Prediction parsed from the game's details. It can stay null when onBundle's parse fails or
     * the details hold no JSON object, in which case addData skips all drawing.
     */
    private Prediction prediction;

    /**
     * Handle of the real-time game listener created in addGameListener; it is null until
     * onScreenReady has run.
     */
    private ListenerRegistration listenerRegistration;

    /**
     * Which score field should get the keyboard on the first draw, stored as a TeamFocus type code
     * (0, 1 or 2). onGameUpdated sets it back to 0 so later redraws do not reopen the keyboard.
     */
    private int focusTeam = TeamFocus.TEAM_NONE.getType();

    /**
     * Keyboard target for the prediction fields. Each constant supplies its own int code through
     * getType, and only that int is stored in intent extras and in focusTeam, so the codes must
     * stay stable and distinct.
     */
    public enum TeamFocus {

        TEAM_NONE {
            @Override
            public int getType() {
                return 0;
            }
        },
        TEAM_1_FOCUS {
            @Override
            public int getType() {
                return 1;
            }
        },
        TEAM_2_FOCUS {
            @Override
            public int getType() {
                return 2;
            }
        };

        /**
         * Code that travels in EXTRA_FOCUS_TEAM and is compared against focusTeam in
         * addMatchScoreData.
         */
        public abstract int getType();
    }

    /************************************************************************************************/
    /** Init                                                                                         */
    /***********************************************************************************************/

    public static Intent getOpenScreen(Game game, AwsAnalyticsParams awsAnalyticsParams) {

        //Prepare data for next screen
        Intent intent = new Intent(getIntentContext(), GamePredictionScreen.class);
        // Game and analytics params travel as JSON strings; onBundle decodes EXTRA_GAME back into
        // a Game. No focus extra is written here, so onBundle falls back to TEAM_NONE and no field
        // gets the keyboard on open.
        intent.putExtra("EXTRA_GAME", AppGson.getInstance().objectToJson(game));
        intent.putExtra("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(awsAnalyticsParams));

        //Return intent
        return intent;
    }

    /**
     * Same as the two-argument form plus a focus code, which makes the first draw open the
     * keyboard on team 1's or team 2's score field, but only while the event is still upcoming.
     */
    public static Intent getOpenScreen(Game game, TeamFocus focus, AwsAnalyticsParams awsAnalyticsParams) {

        //Prepare data for next screen
        Intent intent = new Intent(getIntentContext(), GamePredictionScreen.class);
        intent.putExtra("EXTRA_GAME", AppGson.getInstance().objectToJson(game));
        // focus must be non-null because getType is called on it directly; its int code, not the
        // constant, is what gets stored.
        intent.putExtra("EXTRA_FOCUS_TEAM", focus.getType());
        intent.putExtra("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(awsAnalyticsParams));

        //Return intent
        return intent;

    }

    /************************************************************************************************/
    /** Runtime setup                                                                                */
    /***********************************************************************************************/

    @Override
    public void onBundle(Bundle bundle) {

        // A null bundle leaves game and prediction unset, so addData later draws nothing and the
        // recent-results request is sent with an empty team id.
        if (bundle != null) {
            try {
                // The prediction is not a separate extra: it is rebuilt from the game's details.
                // String.valueOf turns a null details value into the text null, which Gson parses
                // to a null Prediction rather than throwing.
                String mGame = bundle.getString("EXTRA_GAME");
                setGame(AppGson.getInstance().getGson().fromJson(mGame, Game.class));
                setPrediction(AppGson.getInstance().getGson().fromJson(String.valueOf(getGame().getDetails()), Prediction.class));
            } catch (Exception e) {
                // Any failure while decoding, such as a missing game making getDetails throw, is
                // only logged; whatever was set before the failure keeps its value and the focus
                // extra below is still read.
                LogUtils.e(e);
            }
            // Falls back to TEAM_NONE (0) when the intent came from the two-argument
            // getOpenScreen.
            setFocusTeam(bundle.getInt("EXTRA_FOCUS_TEAM", TeamFocus.TEAM_NONE.getType()));
        }
    }

    @Override
    public GamePredictionScreenBinding getContent() {
        // Inflated fresh for each screen instance; the base screen sets it as content and later
        // passes it to onScreenReady.
        return GamePredictionScreenBinding.inflate(getLayoutInflater());
    }

    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        // Single-element list holding the registration made in addGameListener; before
        // onScreenReady runs the element is null.
        return Collections.singletonList(getListenerRegistration());
    }

    /**
     * Reads the game and prediction that onBundle stored, so both must already be set for addData
     * to draw anything. The listener and the recent-results request run independently; the request
     * uses the same prediction only to choose which team to query.
     */
    @Override
    public void onScreenReady(GamePredictionScreenBinding binding) {

        //Add actionBar
        addInitActionBar();

        //Add game real time listener
        addGameListener(getGame(), getPrediction(), binding);

        //Add last matches
        addGetLastMatches(getPrediction(), getBinding());

    }

    /**
     * Left empty: login, user and organization changes do not redraw this screen.
     */
    @Override
    public void onLoginStatusChanged(LoginStatusChanged loginStatusChanged) {

    }

    @Override
    public void onUserUpdate(User user) {

    }

    @Override
    public void onOrganizationUpdate(Organization organization) {

    }

    /**
     * Unlike the listener's onUpdate, this path stores the new game and its reparsed prediction in
     * the fields, so onBackPressed returns the newest copy. Focus is reset before drawing so
     * addMatchScoreData takes the hideSoftInput branch instead of reopening the keyboard. A null
     * game is ignored.
     */
    @Override
    public void onGameUpdated(Game game) {

        if (game != null) {

            //Set game and prediction
            setGame(game);
            // This parse is not wrapped in a try block like the one in onBundle, so malformed
            // details would throw here.
            setPrediction(AppGson.getInstance().getGson().fromJson(String.valueOf(game.getDetails()), Prediction.class));

            //Reset focus team
            setFocusTeam(TeamFocus.TEAM_NONE.getType());

            //Add data events
            addData(getGame(), getPrediction(), getBinding());

        }
    }

    /**
     * Uses the layout's toolbar with the prediction game title.
     */
    private void addInitActionBar() {

        //Set actionBar
        setActionBar((MaterialToolbar) findViewById(R.id.toolbar), getString(R.string.game_type_prediction));
    }

    /**
     * Registers a Firestore real-time listener for the game and routes every callback to addData.
     * onStart and onError both draw the copy passed in, so the screen shows the launch data before
     * the first update and still shows it if the listener fails.
     */
    private void addGameListener(Game ph, Prediction predictionHolder, GamePredictionScreenBinding predictionHolderBinding) {

        //Register real time listener for current event
        setListenerRegistration(FireStoreGameListener.getInstance().onAddRealTimeListener(ph, new FireStoreCallback<Game>() {
            @Override
            public void onStart() {

                //Add data events
                addData(ph, predictionHolder, predictionHolderBinding);
            }

            @Override
            public void onUpdate(Game updatedGame) {

                //Add data events
                addData(updatedGame, AppGson.getInstance().getGson().fromJson(String.valueOf(updatedGame.getDetails()), Prediction.class), predictionHolderBinding);

            }

            @Override
            public void onError(Throwable e) {

                //Add data events
                addData(ph, predictionHolder, predictionHolderBinding);
            }

            // Nothing to do when the listener signals completion.
            @Override
            public void onDone() {

            }
        }));
    }

    /************************************************************************************************/
    /** Data                                                                                         */
    /***********************************************************************************************/

    private void addData(Game ph, Prediction predictionHolder, GamePredictionScreenBinding predictionHolderBinding) {

        // Both must be non-null; otherwise the whole redraw is skipped and the views keep whatever
        // they showed before. Status, participants, logo, header and prediction card come from the
        // prediction, and sponsor and partner from the game.
        if (ph != null && predictionHolder != null) {

            //Add status
            addStatus(predictionHolder, predictionHolderBinding.itemStatus.itemStatus);

            //Add participants
            addParticipants(predictionHolder, predictionHolderBinding.itemParticipants);

            //Add match championship logo
            addMatchChampionshipLogo(predictionHolder, predictionHolderBinding);

            //Add match status
            addMatchStatus(predictionHolder, predictionHolderBinding);

            //Add match data
            addMatchData(predictionHolder, predictionHolderBinding);

            //Add match score data
            addMatchScoreData(ph, predictionHolder, predictionHolderBinding);

            //Add sponsor data
            addSponsor(ph, predictionHolderBinding.itemSponsor);

            //Add partner data
            addPartner((ph.getMetadata() != null) ? ph.getMetadata().getSponsor() : null, predictionHolderBinding.itemPartner);
        }
    }


    /**
     * Shows the championship logo only when the event carries game info with a non-empty
     * championship id; the logo URL itself is passed to the loader without a check. The white
     * round outline is applied in both cases, even when the view ends up hidden.
     */
    protected void addMatchChampionshipLogo(Prediction predictionHolder, GamePredictionScreenBinding predictionHolderBinding) {

        if (predictionHolder != null) {

            EventSimple event = predictionHolder.getEventInfo();

            //Championship logo and infos
            if (event != null && event.getGameInfo() != null && !TextUtils.isEmpty(event.getGameInfo().getChampionshipId())) {

                //Load championship logo
                String logoUrl = event.getGameInfo().getChampionshipLogo();
                AppImageLoad.getInstance().imageWithoutPlaceholder(logoUrl, predictionHolderBinding.itemGameChampionship, null, false);

                //Show content
                predictionHolderBinding.itemGameChampionship.setVisibility(View.VISIBLE);

            } else {
                predictionHolderBinding.itemGameChampionship.setVisibility(View.GONE);
            }

            addRoundShape(2, Color.WHITE, predictionHolderBinding.itemGameChampionship);

        }
    }

    /**
     * Picks one status label in a fixed priority: cancelled or postponed first, then upcoming,
     * live, analysing, and ended as the fallback when no other check matches. A postponed event
     * that EventCenter also reports as upcoming therefore still shows postponed.
     */
    private void addMatchStatus(Prediction predictionHolder, GamePredictionScreenBinding predictionHolderBinding) {

        if (predictionHolder != null) {

            //Get event
            EventSimple event = predictionHolder.getEventInfo();

            // is postponed or cancelled
            boolean eventState = event != null && (event.getIsPostponed() || event.getIsCancelled());
            boolean isUpComing = EventCenter.eventIsUpcoming(event);
            boolean isStarted = EventCenter.eventIsOngoing(event);
            boolean isStopped = EventCenter.eventIsAnalysis(event);

            if (eventState) {

                //Show status text
                predictionHolderBinding.itemGameStatus.setText(event.getIsCancelled() ? getBaseScreen().getString(R.string.game_match_canceled) : getBaseScreen().getString(R.string.game_match_postponed));
                predictionHolderBinding.itemGameStatus.setVectorDrawableStart(0);

                //Update status background color
                addRoundShape(2, GlobalBRBinding.getSecondaryColor(), predictionHolderBinding.itemGameStatus);

            } else if (isUpComing) {

                //Show status text
                predictionHolderBinding.itemGameStatus.setText(getBaseScreen().getString(R.string.game_match_upcoming));
                predictionHolderBinding.itemGameStatus.setVectorDrawableStart(0);

                //Update status background color
                addRoundShape(2, GlobalBRBinding.getSecondaryColor(), predictionHolderBinding.itemGameStatus);

            } else if (isStarted) {

                //Show status text
                predictionHolderBinding.itemGameStatus.setText(getBaseScreen().getString(R.string.game_match_live));
                // Live is the only state with the error color background; every other state uses
                // the secondary brand color.
                predictionHolderBinding.itemGameStatus.setVectorDrawableStart(R.drawable.game_match_live_icon);

                //Update status background color
                addRoundShape(2, com.blankj.utilcode.util.ColorUtils.getColor(R.color.error_300), predictionHolderBinding.itemGameStatus);

            } else if (isStopped) {

                //Show status text
                predictionHolderBinding.itemGameStatus.setText(getBaseScreen().getString(R.string.game_match_analysing));
                predictionHolderBinding.itemGameStatus.setVectorDrawableStart(R.drawable.game_match_analysing_icon);

                //Update status background color
                addRoundShape(2, GlobalBRBinding.getSecondaryColor(), predictionHolderBinding.itemGameStatus);

            } else {

                //Show status text
                predictionHolderBinding.itemGameStatus.setText(getBaseScreen().getString(R.string.game_match_ended));
                predictionHolderBinding.itemGameStatus.setVectorDrawableStart(0);

                //Update status background color
                addRoundShape(2, GlobalBRBinding.getSecondaryColor(), predictionHolderBinding.itemGameStatus);
            }
        }
    }

    /**
     * Fills the header scoreboard and does nothing unless both teams are present. predictionHolder
     * must be non-null because getEventInfo is called on it directly; addData guarantees that. A
     * missing event or game info leaves both teams null and skips the block.
     */
    private void addMatchData(Prediction predictionHolder, GamePredictionScreenBinding predictionHolderBinding) {

        //Get event
        EventSimple event = predictionHolder.getEventInfo();
        GameInfo gameInfo = (event != null) ? event.getGameInfo() : null;
        Team team1 = (gameInfo != null) ? gameInfo.getTeam1() : null;
        Team team2 = (gameInfo != null) ? gameInfo.getTeam2() : null;
        boolean isStart = EventCenter.eventIsOngoing(event);
        boolean isEnded = EventCenter.eventIsEnded(event);

        if (team1 != null && team2 != null) {

            //Bind team 1
            predictionHolderBinding.itemTeam1Name.setText(team1.getName());
            // Name and score turn bold and darker only for a strictly higher score, so a draw
            // leaves both sides medium and grey. With team 1 at 3 and team 2 at 1, team 1 gets
            // Head_4_Bold with neutral_700 and team 2 gets Head_4_Medium with neutral_500.
            predictionHolderBinding.itemTeam1Name.setTextAppearance(AppApplication.getContext(), team1.getScore() > team2.getScore() ? R.style.Head_4_Bold : R.style.Head_4_Medium);
            predictionHolderBinding.itemTeam1Name.setTextColor(team1.getScore() > team2.getScore() ? com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_700) : com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_500));
            // Same rule as team 2's score below, written as a negation: the number is shown only
            // while the event is ongoing or ended, and a dash otherwise.
            predictionHolderBinding.itemTeam1Score.setText(isStart == false && isEnded == false ? "-" : String.valueOf(team1.getScore()));
            predictionHolderBinding.itemTeam1Score.setTextAppearance(AppApplication.getContext(), team1.getScore() > team2.getScore() ? R.style.Head_4_Bold : R.style.Head_4_Medium);
            predictionHolderBinding.itemTeam1Score.setTextColor(team1.getScore() > team2.getScore() ? com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_700) : com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_500));

            //Bind team 2
            predictionHolderBinding.itemTeam2Name.setText(team2.getName());
            predictionHolderBinding.itemTeam2Name.setTextAppearance(AppApplication.getContext(), team2.getScore() > team1.getScore() ? R.style.Head_4_Bold : R.style.Head_4_Medium);
            predictionHolderBinding.itemTeam2Name.setTextColor(team2.getScore() > team1.getScore() ? com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_700) : com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_500));
            predictionHolderBinding.itemTeam2Score.setText(isStart || isEnded ? String.valueOf(team2.getScore()) : "-");
            predictionHolderBinding.itemTeam2Score.setTextAppearance(AppApplication.getContext(), team2.getScore() > team1.getScore() ? R.style.Head_4_Bold : R.style.Head_4_Medium);
            predictionHolderBinding.itemTeam2Score.setTextColor(team2.getScore() > team1.getScore() ? com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_700) : com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_500));
        }

    }

    /**
     * Draws the prediction card: the two score fields, the outcome message, the three point bars
     * for right winner, spread and exact score, and the Edit, Cancel and Confirm buttons. The
     * layout depends on whether the user has answered and on the event phase. It also attaches
     * listeners, so each call adds watchers to the two fields.
     */
    private void addMatchScoreData(Game gameHolder, Prediction predictionHolder, GamePredictionScreenBinding predictionHolderBinding) {

        //Get event
        EventSimple eventInfo = predictionHolder.getEventInfo();
        GameInfo gameInfo = (eventInfo != null) ? eventInfo.getGameInfo() : null;
        Team team1 = (gameInfo != null) ? gameInfo.getTeam1() : null;
        Team team2 = (gameInfo != null) ? gameInfo.getTeam2() : null;
        // A missing team counts as score 0, so the comparisons below treat it as having scored
        // nothing.
        int score1 = (team1 != null) ? team1.getScore() : 0;
        int score2 = (team2 != null) ? team2.getScore() : 0;

        //Get user response
        PredictionResponse predictionResponse = predictionHolder.getResponse();
        // Without a response both predicted scores are 0, which reads as a predicted draw in the
        // checks below.
        int predictionScoreTeam1 = (predictionResponse != null) ? predictionResponse.getTeam1Score() : 0;
        int predictionScoreTeam2 = (predictionResponse != null) ? predictionResponse.getTeam2Score() : 0;

        //Init prediction status
        boolean isUpComing = EventCenter.eventIsUpcoming(eventInfo);
        boolean isOnGoing = EventCenter.eventIsOngoing(eventInfo);
        boolean isAnalysis = EventCenter.eventIsAnalysis(eventInfo);

        //Show team infos
        predictionHolderBinding.itemTapTeam1Name.setText(team1 != null ? team1.getName() : "");
        predictionHolderBinding.itemTapTeam2Name.setText(team2 != null ? team2.getName() : "");


        //Show points for right winner, spread and score
        predictionHolderBinding.itemRightWinnerInfo.setText(String.valueOf(predictionHolder.getWinByTeamPoints()));
        predictionHolderBinding.itemRightSpreadInfo.setText(String.valueOf(predictionHolder.getWinBySpreadPoints()));
        predictionHolderBinding.itemRightScoreInfo.setText(String.valueOf(predictionHolder.getWinByScorePoints()));


        //Check if user has prediction and the match is no longer upcoming
        if (predictionHolder.isResponded() && (!predictionHolder.isResponded() || !isUpComing)) {

            //Check if prediction is correct - winner
            boolean isWinner = ((score1 > score2) && (predictionScoreTeam1 > predictionScoreTeam2))
                    || (score2 > score1) && (predictionScoreTeam2 > predictionScoreTeam1)
                    || ((score1 == score2) && (predictionScoreTeam1 == predictionScoreTeam2));

            //Check if prediction is correct - spread
            boolean isSpread = (predictionScoreTeam1 - predictionScoreTeam2) == (score1 - score2);

            //Check if prediction is correct - score
            boolean isRightScore = (predictionScoreTeam1 == score1) && (predictionScoreTeam2 == score2);

            //Show result predictions
            predictionHolderBinding.itemTapTeam1Score.setText(String.valueOf(predictionScoreTeam1));
            predictionHolderBinding.itemTapTeam2Score.setText(String.valueOf(predictionScoreTeam2));

            // Past ongoing and analysis: the fields are locked and hits are marked with the
            // success color. The else branch covers ongoing and analysis, where highlights use the
            // primary color against the current score.
            if (!isOnGoing && !isAnalysis) {

                //Hide team one action
                predictionHolderBinding.itemTapTeam1Score.setEnabled(false);
                predictionHolderBinding.itemTapTeam1Score.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                predictionHolderBinding.itemTapTeam1Dash.setVisibility(View.GONE);

                //Hide team two action
                predictionHolderBinding.itemTapTeam2Score.setEnabled(false);
                predictionHolderBinding.itemTapTeam2Score.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                predictionHolderBinding.itemTapTeam2Dash.setVisibility(View.GONE);

                // Exact score: both cards filled with success color and white text, all three bars
                // success, and only the score tier's text success while the other two texts stay
                // neutral_300.
                if (isRightScore) {

                    //Show prediction information
                    predictionHolderBinding.itemInfo.setText(getBaseScreen().getString(R.string.game_prediction_info_right_score));

                    //Show team one action
                    predictionHolderBinding.itemTapTeam1.setCardBackgroundColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.success_700));
                    predictionHolderBinding.itemTapTeam1Name.setTextColor(Color.WHITE);
                    predictionHolderBinding.itemTapTeam1Score.setTextColor(Color.WHITE);

                    //Show team two action
                    predictionHolderBinding.itemTapTeam2.setCardBackgroundColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.success_700));
                    predictionHolderBinding.itemTapTeam2Name.setTextColor(Color.WHITE);
                    predictionHolderBinding.itemTapTeam2Score.setTextColor(Color.WHITE);


                    predictionHolderBinding.itemRightWinnerInfo.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_300));
                    predictionHolderBinding.itemRightWinnerBar.setBackgroundColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.success_700));
                    predictionHolderBinding.itemRightWinnerDash.setVisibility(View.GONE);

                    predictionHolderBinding.itemRightSpreadInfo.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_300));
                    predictionHolderBinding.itemRightSpreadBar.setBackgroundColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.success_700));
                    predictionHolderBinding.itemRightSpreadDash.setVisibility(View.GONE);

                    predictionHolderBinding.itemRightScoreInfo.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.success_700));
                    predictionHolderBinding.itemRightScoreBar.setBackgroundColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.success_700));
                    predictionHolderBinding.itemRightScoreDash.setVisibility(View.GONE);


                } else if (isSpread) {

                    //Show prediction information
                    predictionHolderBinding.itemInfo.setText(getBaseScreen().getString(R.string.game_prediction_info_right_spread));

                    //Show team one action
                    predictionHolderBinding.itemTapTeam1.setCardBackgroundColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_50));
                    predictionHolderBinding.itemTapTeam1Name.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.success_700));
                    predictionHolderBinding.itemTapTeam1Score.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.success_700));

                    //Show team two action
                    predictionHolderBinding.itemTapTeam2.setCardBackgroundColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_50));
                    predictionHolderBinding.itemTapTeam2Name.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.success_700));
                    predictionHolderBinding.itemTapTeam2Score.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.success_700));

                    predictionHolderBinding.itemRightWinnerInfo.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_300));
                    predictionHolderBinding.itemRightWinnerBar.setBackgroundColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.success_700));
                    predictionHolderBinding.itemRightWinnerDash.setVisibility(View.GONE);

                    predictionHolderBinding.itemRightSpreadInfo.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.success_700));
                    predictionHolderBinding.itemRightSpreadBar.setBackgroundColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.success_700));
                    predictionHolderBinding.itemRightSpreadDash.setVisibility(View.GONE);

                    predictionHolderBinding.itemRightScoreInfo.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_300));
                    predictionHolderBinding.itemRightScoreBar.setBackgroundColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_300));
                    predictionHolderBinding.itemRightScoreDash.setVisibility(View.GONE);

                } else if (isWinner) {

                    //Show prediction information
                    predictionHolderBinding.itemInfo.setText(getBaseScreen().getString(R.string.game_prediction_info_right_winner));

                    //Show team one action
                    predictionHolderBinding.itemTapTeam1.setCardBackgroundColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_50));
                    predictionHolderBinding.itemTapTeam1Name.setTextColor(score1 >= score2 ? com.blankj.utilcode.util.ColorUtils.getColor(R.color.success_700) : com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_500));
                    predictionHolderBinding.itemTapTeam1Score.setTextColor(score1 >= score2 ? com.blankj.utilcode.util.ColorUtils.getColor(R.color.success_700) : com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_500));

                    //Show team two action
                    predictionHolderBinding.itemTapTeam2.setCardBackgroundColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_50));
                    predictionHolderBinding.itemTapTeam2Name.setTextColor(score2 >= score1 ? com.blankj.utilcode.util.ColorUtils.getColor(R.color.success_700) : com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_500));
                    predictionHolderBinding.itemTapTeam2Score.setTextColor(score2 >= score1 ? com.blankj.utilcode.util.ColorUtils.getColor(R.color.success_700) : com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_500));

                    predictionHolderBinding.itemRightWinnerInfo.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.success_700));
                    predictionHolderBinding.itemRightWinnerBar.setBackgroundColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.success_700));
                    predictionHolderBinding.itemRightWinnerDash.setVisibility(View.GONE);

                    predictionHolderBinding.itemRightSpreadInfo.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_300));
                    predictionHolderBinding.itemRightSpreadBar.setBackgroundColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_300));
                    predictionHolderBinding.itemRightSpreadDash.setVisibility(View.GONE);

                    predictionHolderBinding.itemRightScoreInfo.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_300));
                    predictionHolderBinding.itemRightScoreBar.setBackgroundColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_300));
                    predictionHolderBinding.itemRightScoreDash.setVisibility(View.GONE);

                } else {

                    //Show prediction information
                    predictionHolderBinding.itemInfo.setText(getBaseScreen().getString(R.string.game_prediction_info_lost));

                    //Show team one action
                    predictionHolderBinding.itemTapTeam1.setCardBackgroundColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_50));
                    predictionHolderBinding.itemTapTeam1Name.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_500));
                    predictionHolderBinding.itemTapTeam1Score.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_500));

                    //Show team two action
                    predictionHolderBinding.itemTapTeam2.setCardBackgroundColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_50));
                    predictionHolderBinding.itemTapTeam2Name.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_500));
                    predictionHolderBinding.itemTapTeam2Score.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_500));

                    predictionHolderBinding.itemRightWinnerInfo.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_300));
                    predictionHolderBinding.itemRightWinnerBar.setBackgroundColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_300));
                    predictionHolderBinding.itemRightWinnerDash.setVisibility(View.GONE);

                    predictionHolderBinding.itemRightSpreadInfo.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_300));
                    predictionHolderBinding.itemRightSpreadBar.setBackgroundColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_300));
                    predictionHolderBinding.itemRightSpreadDash.setVisibility(View.GONE);

                    predictionHolderBinding.itemRightScoreInfo.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_300));
                    predictionHolderBinding.itemRightScoreBar.setBackgroundColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_300));
                    predictionHolderBinding.itemRightScoreDash.setVisibility(View.GONE);
                }

            } else {

                //Show prediction information
                predictionHolderBinding.itemInfo.setText(getBaseScreen().getString(R.string.game_prediction_info_predict));

                //Show team one action
                predictionHolderBinding.itemTapTeam1.setCardBackgroundColor(predictionScoreTeam1 > predictionScoreTeam2 ? GlobalBRBinding.getPrimaryColor() : com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_50));
                predictionHolderBinding.itemTapTeam1Name.setTextColor(predictionScoreTeam1 > predictionScoreTeam2 ? Color.WHITE : com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_700));
                predictionHolderBinding.itemTapTeam1Score.setTextColor(predictionScoreTeam1 > predictionScoreTeam2 ? Color.WHITE : com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_700));

                //Hide team one action
                predictionHolderBinding.itemTapTeam1Score.setEnabled(false);
                predictionHolderBinding.itemTapTeam1Score.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                // Dashes beside the fields appear only during analysis; while live they stay
                // hidden.
                predictionHolderBinding.itemTapTeam1Dash.setVisibility(isAnalysis ? View.VISIBLE : View.GONE);

                //Show team two action
                predictionHolderBinding.itemTapTeam2.setCardBackgroundColor(predictionScoreTeam2 > predictionScoreTeam1 ? GlobalBRBinding.getPrimaryColor() : com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_50));
                predictionHolderBinding.itemTapTeam2Name.setTextColor(predictionScoreTeam2 > predictionScoreTeam1 ? Color.WHITE : com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_700));
                predictionHolderBinding.itemTapTeam2Score.setTextColor(predictionScoreTeam2 > predictionScoreTeam1 ? Color.WHITE : com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_700));

                //Hide team two action
                predictionHolderBinding.itemTapTeam2Score.setEnabled(false);
                predictionHolderBinding.itemTapTeam2Score.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                predictionHolderBinding.itemTapTeam2Dash.setVisibility(isAnalysis ? View.VISIBLE : View.GONE);

                // Exact score so far: all three bars primary with their dashes shown, and only the
                // score tier's text in primary.
                if (isRightScore) {

                    predictionHolderBinding.itemRightWinnerInfo.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_300));
                    predictionHolderBinding.itemRightWinnerBar.setBackgroundColor(GlobalBRBinding.getPrimaryColor());
                    predictionHolderBinding.itemRightWinnerDash.setVisibility(View.VISIBLE);

                    predictionHolderBinding.itemRightSpreadInfo.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_300));
                    predictionHolderBinding.itemRightSpreadBar.setBackgroundColor(GlobalBRBinding.getPrimaryColor());
                    predictionHolderBinding.itemRightSpreadDash.setVisibility(View.VISIBLE);

                    predictionHolderBinding.itemRightScoreInfo.setTextColor(GlobalBRBinding.getPrimaryColor());
                    predictionHolderBinding.itemRightScoreBar.setBackgroundColor(GlobalBRBinding.getPrimaryColor());
                    predictionHolderBinding.itemRightScoreDash.setVisibility(View.VISIBLE);

                } else if (isSpread) {

                    predictionHolderBinding.itemRightWinnerInfo.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_300));
                    predictionHolderBinding.itemRightWinnerBar.setBackgroundColor(GlobalBRBinding.getPrimaryColor());
                    predictionHolderBinding.itemRightWinnerDash.setVisibility(View.VISIBLE);

                    predictionHolderBinding.itemRightSpreadInfo.setTextColor(GlobalBRBinding.getPrimaryColor());
                    predictionHolderBinding.itemRightSpreadBar.setBackgroundColor(GlobalBRBinding.getPrimaryColor());
                    predictionHolderBinding.itemRightSpreadDash.setVisibility(View.VISIBLE);

                    predictionHolderBinding.itemRightScoreInfo.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_300));
                    predictionHolderBinding.itemRightScoreBar.setBackgroundColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_300));
                    predictionHolderBinding.itemRightScoreDash.setVisibility(View.GONE);

                } else if (isWinner) {

                    predictionHolderBinding.itemRightWinnerInfo.setTextColor(GlobalBRBinding.getPrimaryColor());
                    predictionHolderBinding.itemRightWinnerBar.setBackgroundColor(GlobalBRBinding.getPrimaryColor());
                    predictionHolderBinding.itemRightWinnerDash.setVisibility(View.VISIBLE);

                    predictionHolderBinding.itemRightSpreadInfo.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_300));
                    predictionHolderBinding.itemRightSpreadBar.setBackgroundColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_300));
                    predictionHolderBinding.itemRightSpreadDash.setVisibility(View.GONE);

                    predictionHolderBinding.itemRightScoreInfo.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_300));
                    predictionHolderBinding.itemRightScoreBar.setBackgroundColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_300));
                    predictionHolderBinding.itemRightScoreDash.setVisibility(View.GONE);

                } else {

                    predictionHolderBinding.itemRightWinnerInfo.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_300));
                    predictionHolderBinding.itemRightWinnerBar.setBackgroundColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_300));
                    predictionHolderBinding.itemRightWinnerDash.setVisibility(View.GONE);

                    predictionHolderBinding.itemRightSpreadInfo.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_300));
                    predictionHolderBinding.itemRightSpreadBar.setBackgroundColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_300));
                    predictionHolderBinding.itemRightSpreadDash.setVisibility(View.GONE);

                    predictionHolderBinding.itemRightScoreInfo.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_300));
                    predictionHolderBinding.itemRightScoreBar.setBackgroundColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_300));
                    predictionHolderBinding.itemRightScoreDash.setVisibility(View.GONE);
                }
            }

        } else {

            //Check if is already answered
            boolean isResponded = predictionHolder.isResponded();

            //Show prediction information
            predictionHolderBinding.itemInfo.setText(isUpComing ? getString(R.string.game_prediction_info_predict) : getString(R.string.game_prediction_info_not_predict));

            //Update team one action background
            predictionHolderBinding.itemTapTeam1.setCardBackgroundColor(isResponded && (predictionScoreTeam1 > predictionScoreTeam2) ? GlobalBRBinding.getPrimaryColor() : com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_50));
            // White on a filled card; otherwise darker while upcoming and lighter once the event
            // has moved on.
            predictionHolderBinding.itemTapTeam1Name.setTextColor(isResponded && (predictionScoreTeam1 > predictionScoreTeam2) ? Color.WHITE : isUpComing ? com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_700) : com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_500));
            predictionHolderBinding.itemTapTeam1Score.setTextColor(isResponded && (predictionScoreTeam1 > predictionScoreTeam2) ? Color.WHITE : isUpComing ? com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_700) : com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_500));
            predictionHolderBinding.itemTapTeam1Score.setEnabled(isUpComing);
            // Upcoming with an answer shows the saved score, upcoming without one leaves the field
            // empty so the tap icon appears, and any later phase shows a dash.
            predictionHolderBinding.itemTapTeam1Score.setText(isUpComing ? (isResponded ? String.valueOf(predictionScoreTeam1) : "") : "-");
            // The tap icon is drawn only when the field is empty, judged from the text set on the
            // line above.
            predictionHolderBinding.itemTapTeam1Score.setCompoundDrawablesWithIntrinsicBounds(TextUtils.isEmpty(predictionHolderBinding.itemTapTeam1Score.getText().toString()) ? R.drawable.input_game_tap_icon : 0, 0, 0, 0);
            // On any focus change, an answered prediction whose field was cleared gets its saved
            // score back and loses the icon. Otherwise the icon is hidden while the field is
            // focused or filled, and shown again when an empty field loses focus.
            predictionHolderBinding.itemTapTeam1Score.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    String currentText = predictionHolderBinding.itemTapTeam1Score.getText().toString();
                    if (predictionHolder.isResponded() && TextUtils.isEmpty(currentText)) {
                        predictionHolderBinding.itemTapTeam1Score.setText(String.valueOf(predictionScoreTeam1));
                        predictionHolderBinding.itemTapTeam1Score.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    } else {
                        predictionHolderBinding.itemTapTeam1Score.setCompoundDrawablesWithIntrinsicBounds(hasFocus || !TextUtils.isEmpty(currentText) ? 0 : R.drawable.input_game_tap_icon, 0, 0, 0);
                    }
                }
            });
            predictionHolderBinding.itemTapTeam1Score.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Stops digits after a leading zero: typing 5 after 0 gives 05, which is
                    // replaced by 0. setText re-enters this method with 0, whose length of 1 ends
                    // the recursion, and the caret is moved to the end.
                    if (s.toString().startsWith("0") && s.length() > 1) {
                        predictionHolderBinding.itemTapTeam1Score.setText("0");
                        predictionHolderBinding.itemTapTeam1Score.setSelection(predictionHolderBinding.itemTapTeam1Score.getText().length());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            // Caret at the end so typing continues after any saved score.
            predictionHolderBinding.itemTapTeam1Score.setSelection(predictionHolderBinding.itemTapTeam1Score.getText().length());
            predictionHolderBinding.itemTapTeam1Dash.setVisibility(View.GONE);

            //Update team two action background
            predictionHolderBinding.itemTapTeam2.setCardBackgroundColor(isResponded && (predictionScoreTeam2 > predictionScoreTeam1) ? GlobalBRBinding.getPrimaryColor() : com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_50));
            predictionHolderBinding.itemTapTeam2Name.setTextColor(isResponded && (predictionScoreTeam2 > predictionScoreTeam1) ? Color.WHITE : isUpComing ? com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_700) : com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_500));
            predictionHolderBinding.itemTapTeam2Score.setTextColor(isResponded && (predictionScoreTeam2 > predictionScoreTeam1) ? Color.WHITE : isUpComing ? com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_700) : com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_500));
            predictionHolderBinding.itemTapTeam2Score.setEnabled(isUpComing);
            predictionHolderBinding.itemTapTeam2Score.setText(isUpComing ? (isResponded ? String.valueOf(predictionScoreTeam2) : "") : "-");
            predictionHolderBinding.itemTapTeam2Score.setCompoundDrawablesWithIntrinsicBounds(TextUtils.isEmpty(predictionHolderBinding.itemTapTeam2Score.getText().toString()) ? R.drawable.input_game_tap_icon : 0, 0, 0, 0);
            predictionHolderBinding.itemTapTeam2Score.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    String currentText = predictionHolderBinding.itemTapTeam2Score.getText().toString();
                    if (predictionHolder.isResponded() && TextUtils.isEmpty(currentText)) {
                        predictionHolderBinding.itemTapTeam2Score.setText(String.valueOf(predictionScoreTeam2));
                        predictionHolderBinding.itemTapTeam2Score.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    } else {
                        predictionHolderBinding.itemTapTeam2Score.setCompoundDrawablesWithIntrinsicBounds(hasFocus || !TextUtils.isEmpty(currentText) ? 0 : R.drawable.input_game_tap_icon, 0, 0, 0);
                    }
                }
            });
            predictionHolderBinding.itemTapTeam2Score.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s.toString().startsWith("0") && s.length() > 1) {
                        predictionHolderBinding.itemTapTeam2Score.setText("0");
                        predictionHolderBinding.itemTapTeam2Score.setSelection(predictionHolderBinding.itemTapTeam2Score.getText().length());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            predictionHolderBinding.itemTapTeam2Score.setSelection(predictionHolderBinding.itemTapTeam2Score.getText().length());
            predictionHolderBinding.itemTapTeam2Dash.setVisibility(View.GONE);

            //Running keyboard events
            if (getFocusTeam() == TeamFocus.TEAM_1_FOCUS.getType() && isUpComing) {
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        KeyboardUtils.showSoftInput(predictionHolderBinding.itemTapTeam1Score);
                    }
                }, 400);
            } else if (getFocusTeam() == TeamFocus.TEAM_2_FOCUS.getType() && isUpComing) {
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        KeyboardUtils.showSoftInput(predictionHolderBinding.itemTapTeam2Score);
                    }
                }, 400);
            } else {
                KeyboardUtils.hideSoftInput(getCompactActivity());
            }


            // Before an answer is scored, all three bars are neutral_50 with grey text and no
            // dashes.
            predictionHolderBinding.itemRightWinnerInfo.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_300));
            predictionHolderBinding.itemRightWinnerBar.setBackgroundColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_50));
            predictionHolderBinding.itemRightWinnerDash.setVisibility(View.GONE);

            predictionHolderBinding.itemRightSpreadInfo.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_300));
            predictionHolderBinding.itemRightSpreadBar.setBackgroundColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_50));
            predictionHolderBinding.itemRightSpreadDash.setVisibility(View.GONE);

            predictionHolderBinding.itemRightScoreInfo.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_300));
            predictionHolderBinding.itemRightScoreBar.setBackgroundColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_50));
            predictionHolderBinding.itemRightScoreDash.setVisibility(View.GONE);


        }

        // Edit is shown only while upcoming and already answered; tapping it opens the keyboard on
        // team 1's field without clearing anything.
        predictionHolderBinding.itemEdit.setEnabled(isUpComing);
        predictionHolderBinding.itemEdit.setVisibility(!isUpComing || !predictionHolder.isResponded() ? View.GONE : View.VISIBLE);
        predictionHolderBinding.itemEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.showSoftInput(predictionHolderBinding.itemTapTeam1Score);
            }
        });

        // Cancel starts hidden and is revealed by the watcher below. Tapping it empties both
        // fields, which fires that watcher again, then reopens the keyboard on team 1.
        predictionHolderBinding.itemCancel.setEnabled(isUpComing);
        predictionHolderBinding.itemCancel.setVisibility(View.GONE);
        predictionHolderBinding.itemCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                predictionHolderBinding.itemTapTeam1Score.setText("");
                predictionHolderBinding.itemTapTeam2Score.setText("");
                KeyboardUtils.showSoftInput(predictionHolderBinding.itemTapTeam1Score);
            }
        });

        // Confirm starts hidden and is revealed by the watcher below. A tap with either field
        // empty does nothing; otherwise both texts are parsed as ints and sent with the game and
        // prediction captured in this draw, then focus is cleared from both fields and the
        // keyboard hidden.
        predictionHolderBinding.itemConfirm.setEnabled(isUpComing);
        predictionHolderBinding.itemConfirm.setVisibility(View.GONE);
        predictionHolderBinding.itemConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Get action content
                String predictionScoreTeam1 = predictionHolderBinding.itemTapTeam1Score.getText().toString();
                String predictionScoreTeam2 = predictionHolderBinding.itemTapTeam2Score.getText().toString();

                if (!TextUtils.isEmpty(predictionScoreTeam1) && !TextUtils.isEmpty(predictionScoreTeam2)) {

                    //Execute predict action
                    predictionParticipateAction(gameHolder, predictionHolder, Integer.parseInt(predictionScoreTeam1), Integer.parseInt(predictionScoreTeam2));

                    //Hide keyboard
                    predictionHolderBinding.itemTapTeam1Score.clearFocus();
                    predictionHolderBinding.itemTapTeam2Score.clearFocus();
                    KeyboardUtils.hideSoftInput(getCompactActivity());
                }
            }
        });

        // The button watcher is attached only while upcoming, so in later phases the buttons keep
        // the hidden state set above.
        if (isUpComing) {

            //Add team score listener
            TextWatcher mTextWorcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                // Recomputes the three buttons after every edit of either field. For a saved
                // answer of 2:1, fields reading 2 and 1 show Edit only; changing team 1 to 3 hides
                // Edit and shows Cancel and Confirm. Without a saved answer, Cancel and Confirm
                // appear once both fields have text.
                @Override
                public void afterTextChanged(Editable s) {
                    String inputTeam1 = predictionHolderBinding.itemTapTeam1Score.getText().toString();
                    String inputTeam2 = predictionHolderBinding.itemTapTeam2Score.getText().toString();

                    if (predictionHolder.isResponded()) {
                        if (!TextUtils.isEmpty(inputTeam1) && inputTeam1.equals(String.valueOf(predictionScoreTeam1))
                                && !TextUtils.isEmpty(inputTeam2) && inputTeam2.equals(String.valueOf(predictionScoreTeam2))) {
                            predictionHolderBinding.itemEdit.setVisibility(View.VISIBLE);
                            predictionHolderBinding.itemCancel.setVisibility(View.GONE);
                            predictionHolderBinding.itemConfirm.setVisibility(View.GONE);
                        } else {
                            predictionHolderBinding.itemEdit.setVisibility(View.GONE);
                            predictionHolderBinding.itemCancel.setVisibility(View.VISIBLE);
                            predictionHolderBinding.itemConfirm.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (!TextUtils.isEmpty(inputTeam1) && !TextUtils.isEmpty(inputTeam2)) {
                            predictionHolderBinding.itemEdit.setVisibility(View.GONE);
                            predictionHolderBinding.itemCancel.setVisibility(View.VISIBLE);
                            predictionHolderBinding.itemConfirm.setVisibility(View.VISIBLE);
                        } else {
                            // On this path at least one field is empty, so the expression always
                            // resolves to GONE.
                            predictionHolderBinding.itemEdit.setVisibility(TextUtils.isEmpty(inputTeam1) || TextUtils.isEmpty(inputTeam2) ? View.GONE : View.VISIBLE);
                            predictionHolderBinding.itemCancel.setVisibility(View.GONE);
                            predictionHolderBinding.itemConfirm.setVisibility(View.GONE);
                        }
                    }
                }
            };


            // The same watcher instance is attached to both fields so an edit in either one
            // refreshes the buttons.
            predictionHolderBinding.itemTapTeam1Score.addTextChangedListener(mTextWorcher);
            predictionHolderBinding.itemTapTeam2Score.addTextChangedListener(mTextWorcher);
        }
    }

    /**
     * Requests recent finished events for the participant whose organization id equals the fixed
     * id checked below, team 1 taking precedence over team 2. When the event is not a game or
     * neither team matches, teamId stays empty and the request is still sent with it.
     */
    private void addGetLastMatches(Prediction predictionHolder, GamePredictionScreenBinding predictionHolderBinding) {

        //Get event
        EventSimple eventInfo = (predictionHolder != null) ? predictionHolder.getEventInfo() : null;
        String teamId = "";

        if (eventInfo != null && eventInfo.isGame()) {

            //Get team
            Team team1 = (eventInfo.getGameInfo() != null) ? eventInfo.getGameInfo().getTeam1() : null;
            Team team2 = (eventInfo.getGameInfo() != null) ? eventInfo.getGameInfo().getTeam2() : null;
            if (team1 != null && team1.getOrgId() != null && team1.getOrgId().equals("lourugby")) {
                teamId = team1.getTeamId();
            } else if (team2 != null && team2.getOrgId() != null && team2.getOrgId().equals("lourugby")) {
                teamId = team2.getTeamId();
            }

        }

        //Get last 5 finished matches
        new EventsLastResultsObserver(teamId, EventStatus.FINISHED_EVENTS.getType(), 5, new BaseObs.BaseObsCallback<EventList>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(EventList eventList) {

                // A null list is replaced by an empty one, which hides the graph.
                addLastMatches(eventList != null ? eventList.getItems() : new ArrayList<>(), predictionHolderBinding);
            }

            @Override
            public void onFailure(Throwable e) {
                // A failed request is reported through onShowError and the graph keeps its
                // previous state.
                onShowError(e);
            }

            @Override
            public void onDone() {

            }
        }).start(getLifecycle());
    }

    /**
     * Builds the last-results graph from at most 5 events; the graph is hidden when there are none.
     */
    private void addLastMatches(List<Event> items, GamePredictionScreenBinding predictionHolderBinding) {

        // Visibility is set before the loop, so an empty or null list hides the graph and adds no
        // badges.
        predictionHolderBinding.itemGraph.getRoot().setVisibility(items != null && !items.isEmpty() ? View.VISIBLE : View.GONE);
        if (items != null && !items.isEmpty()) {

            // Event i goes to column i + 1 of the graph.
            for (int i = 0; i < Math.min(items.size(), 5); i++) {

                // Create view
                GamePreadictionGraphItemBinding itemBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.game_preadiction_graph_item, null, false);
                itemBinding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
                itemBinding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ConvertUtils.dp2px(32), ConvertUtils.dp2px(32)));

                //Get event
                Event event = items.get(i);

                //Get game teams
                Team team1 = (event.getGameInfo() != null) ? event.getGameInfo().getTeam1() : null;
                Team team2 = (event.getGameInfo() != null) ? event.getGameInfo().getTeam2() : null;

                //Get team score
                int team1Score = (team1 != null) ? team1.getScore() : 0;
                int team2Score = (team2 != null) ? team2.getScore() : 0;

                //Move own team to second place, so the opponent comes first
                if (team1 != null && team1.getOrgId() != null && team1.getOrgId().equals("lourugby")) {
                    Team ownTeam = team1;
                    team1 = team2;
                    team2 = ownTeam;
                }

                //Load opponent image
                AppImageLoad.getInstance().imageWithoutPlaceholder(AppAssets.getInstance().getUnSignedImageUrl(team1, false), itemBinding.itemImage, 300, false);

                // Results are judged from team2, which after the swap is the own team when team 1
                // had the fixed id. A missing team makes all three flags false, so no badge is
                // placed for that event, though its score label is still set below.
                boolean isWon = (team2 != null && team1 != null && team2.getScore() > team1.getScore());
                boolean isDraw = (team2 != null && team1 != null && team2.getScore().equals(team1.getScore()));
                boolean isLost = (team2 != null && team1 != null && team2.getScore() < team1.getScore());

                // A win puts the badge in the column's W container, with draws and losses using D
                // and L below. Delays run in reverse of index, 1000 ms for event 0 down to 200 ms
                // for event 4, so column 5 appears first and column 1 last, 200 ms apart.
                if (isWon) {

                    switch (i) {
                        case 0:
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    predictionHolderBinding.itemGraph.itemGame1W.addView(itemBinding.getRoot());
                                }
                            }, 1000);
                            break;
                        case 1:
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    predictionHolderBinding.itemGraph.itemGame2W.addView(itemBinding.getRoot());
                                }
                            }, 800);
                            break;
                        case 2:
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    predictionHolderBinding.itemGraph.itemGame3W.addView(itemBinding.getRoot());
                                }
                            }, 600);
                            break;
                        case 3:
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    predictionHolderBinding.itemGraph.itemGame4W.addView(itemBinding.getRoot());
                                }
                            }, 400);
                            break;
                        case 4:
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    predictionHolderBinding.itemGraph.itemGame5W.addView(itemBinding.getRoot());
                                }
                            }, 200);
                            break;
                    }
                } else if (isDraw) {
                    // Same column and delay pattern as wins, into the D containers.
                    switch (i) {
                        case 0:
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    predictionHolderBinding.itemGraph.itemGame1D.addView(itemBinding.getRoot());
                                }
                            }, 1000);
                            break;
                        case 1:
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    predictionHolderBinding.itemGraph.itemGame2D.addView(itemBinding.getRoot());
                                }
                            }, 800);
                            break;
                        case 2:
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    predictionHolderBinding.itemGraph.itemGame3D.addView(itemBinding.getRoot());
                                }
                            }, 600);
                            break;
                        case 3:
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    predictionHolderBinding.itemGraph.itemGame4D.addView(itemBinding.getRoot());
                                }
                            }, 400);
                            break;
                        case 4:
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    predictionHolderBinding.itemGraph.itemGame5D.addView(itemBinding.getRoot());
                                }
                            }, 200);
                            break;
                    }
                } else if (isLost) {
                    // Same column and delay pattern as wins, into the L containers.
                    switch (i) {
                        case 0:
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    predictionHolderBinding.itemGraph.itemGame1L.addView(itemBinding.getRoot());
                                }
                            }, 1000);
                            break;
                        case 1:
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    predictionHolderBinding.itemGraph.itemGame2L.addView(itemBinding.getRoot());
                                }
                            }, 800);
                            break;
                        case 2:
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    predictionHolderBinding.itemGraph.itemGame3L.addView(itemBinding.getRoot());
                                }
                            }, 600);
                            break;
                        case 3:
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    predictionHolderBinding.itemGraph.itemGame4L.addView(itemBinding.getRoot());
                                }
                            }, 400);
                            break;
                        case 4:
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    predictionHolderBinding.itemGraph.itemGame5L.addView(itemBinding.getRoot());
                                }
                            }, 200);
                            break;
                    }
                }

                // Each score label goes under its event's badge column: event 0 to itemGame1Score
                // and event 4 to itemGame5Score. A win is styled bold in the primary color, and
                // draws and losses are styled medium in neutral.
                switch (i) {
                    case 4:
                        // The label reads the pre-swap scores. With the own team listed first at 3
                        // and the opponent at 1, the badge is a win and the label shows 3:1; with
                        // the opponent listed first at 3 and the own team at 1, it is a loss and
                        // the label also shows 3:1.
                        predictionHolderBinding.itemGraph.itemGame5Score.setText(MessageFormat.format("{0}:{1}", team1Score, team2Score));
                        TextViewCompat.setTextAppearance(predictionHolderBinding.itemGraph.itemGame5Score, isWon ? R.style.Highlight_Bold : R.style.Highlight_Medium);
                        predictionHolderBinding.itemGraph.itemGame5Score.setTextColor(isWon ? GlobalBRBinding.getPrimaryColor() : com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_500));
                        break;
                    case 3:
                        predictionHolderBinding.itemGraph.itemGame4Score.setText(MessageFormat.format("{0}:{1}", team1Score, team2Score));
                        TextViewCompat.setTextAppearance(predictionHolderBinding.itemGraph.itemGame4Score, isWon ? R.style.Highlight_Bold : R.style.Highlight_Medium);
                        predictionHolderBinding.itemGraph.itemGame4Score.setTextColor(isWon ? GlobalBRBinding.getPrimaryColor() : com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_500));
                        break;
                    case 2:
                        predictionHolderBinding.itemGraph.itemGame3Score.setText(MessageFormat.format("{0}:{1}", team1Score, team2Score));
                        TextViewCompat.setTextAppearance(predictionHolderBinding.itemGraph.itemGame3Score, isWon ? R.style.Highlight_Bold : R.style.Highlight_Medium);
                        predictionHolderBinding.itemGraph.itemGame3Score.setTextColor(isWon ? GlobalBRBinding.getPrimaryColor() : com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_500));
                        break;
                    case 1:
                        predictionHolderBinding.itemGraph.itemGame2Score.setText(MessageFormat.format("{0}:{1}", team1Score, team2Score));
                        TextViewCompat.setTextAppearance(predictionHolderBinding.itemGraph.itemGame2Score, isWon ? R.style.Highlight_Bold : R.style.Highlight_Medium);
                        predictionHolderBinding.itemGraph.itemGame2Score.setTextColor(isWon ? GlobalBRBinding.getPrimaryColor() : com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_500));
                        break;
                    case 0:
                        predictionHolderBinding.itemGraph.itemGame1Score.setText(MessageFormat.format("{0}:{1}", team1Score, team2Score));
                        TextViewCompat.setTextAppearance(predictionHolderBinding.itemGraph.itemGame1Score, isWon ? R.style.Highlight_Bold : R.style.Highlight_Medium);
                        predictionHolderBinding.itemGraph.itemGame1Score.setTextColor(isWon ? GlobalBRBinding.getPrimaryColor() : com.blankj.utilcode.util.ColorUtils.getColor(R.color.neutral_500));
                        break;
                }
            }
        }
    }

    /************************************************************************************************/
    /** Getters & Setters                                                                            */
    /***********************************************************************************************/

    public Game getGame() {
        return game;
    }

    public void setGame(Game game) {
        this.game = game;
    }

    public Prediction getPrediction() {
        return prediction;
    }

    public void setPrediction(Prediction prediction) {
        this.prediction = prediction;
    }

    public ListenerRegistration getListenerRegistration() {
        return listenerRegistration;
    }

    public void setListenerRegistration(ListenerRegistration listenerRegistration) {
        this.listenerRegistration = listenerRegistration;
    }

    public int getFocusTeam() {
        return focusTeam;
    }

    /**
     * Takes a TeamFocus type code; addMatchScoreData compares it against the codes of TEAM_1_FOCUS
     * and TEAM_2_FOCUS.
     */
    public void setFocusTeam(int focusTeam) {
        this.focusTeam = focusTeam;
    }

    /**
     * Returns the game held in the field as JSON under EXTRA_GAME with RESULT_OK before the screen
     * closes. Updates drawn only through the listener's onUpdate are not stored in that field, so
     * they are not part of this result.
     */
    @Override
    public void onBackPressed() {

        //Send result
        Intent intent = new Intent();
        intent.putExtra("EXTRA_GAME", AppGson.getInstance().objectToJson(getGame()));
        setResult(Activity.RESULT_OK, intent);

        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // After the base teardown, removes any soft-input change listener registered on this
        // window.
        super.onDestroy();

        //Reset keyboard observe
        KeyboardUtils.unregisterSoftInputChangedListener(getWindow());

    }
}
