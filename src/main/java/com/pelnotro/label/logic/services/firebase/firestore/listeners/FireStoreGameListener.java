/*
 * Listens in real time to one game document in Firestore and merges each snapshot into the local
 * Game that the caller passes in. onAddRealTimeListener builds the document path from the current
 * organization id and the game id. It registers through the base listener and forwards start,
 * error and done events straight to the caller's callback. Each snapshot goes to getPreparedObject
 * on the shared merge worker, which picks a merge method by game type. Each merge parses the
 * remote and local details into the same model, takes most fields from remote, keeps the larger of
 * the two counters and writes the result back as JSON. The same Game instance is changed by every
 * snapshot and is what onUpdate receives.
 */
package com.pelnotro.label.logic.services.firebase.firestore.listeners;

import android.os.Handler;
import android.os.Looper;

import com.telranor.sdk.model.Answer;
import com.telranor.sdk.model.Game;
import com.telranor.sdk.model.Lineup;
import com.telranor.sdk.model.MVP;
import com.telranor.sdk.model.MVPAnswer;
import com.telranor.sdk.model.Poll;
import com.telranor.sdk.model.Prediction;
import com.telranor.sdk.model.Question;
import com.telranor.sdk.model.Raffle;
import com.pelnotro.label.config.internal.GameType;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.logic.services.firebase.firestore.callbacks.FireStoreCallback;
import com.pelnotro.label.logic.services.firebase.firestore.model.FireStoreRaffle;
import com.pelnotro.label.utils.gson.AppGson;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * Relies on FireStoreBaseListener for isInitialized, getFirebaseFireStore and
 * getListenerRegistration; callers reach the shared instance through getInstance.
 */
public class FireStoreGameListener extends FireStoreBaseListener {

    // One worker shared by all snapshots, so merges run one at a time and in arrival order.
    private final ExecutorService mergeExecutor = Executors.newSingleThreadExecutor();

    /**
     * Returns the instance held by Loader, which the JVM creates the first time Loader is
     * initialized, on the first call here; class initialization makes that creation happen once,
     * even across threads.
     */
    public static FireStoreGameListener getInstance() {
        return FireStoreGameListener.Loader.INSTANCE;
    }

    /**
     * Starts listening to organizations/{organization id}/games/{game id} and returns the
     * registration the caller keeps to stop listening. When either argument is null it calls
     * nothing and returns null. When the service is not initialized it reports an error through
     * the callback and also returns null. The listener keeps awsGame and changes it on each
     * snapshot.
     */
    public ListenerRegistration onAddRealTimeListener(Game awsGame, FireStoreCallback<Game> callback) {
        if (awsGame != null && callback != null) {
            if (isInitialized()) {
                // The organization id is read once, at registration, so a later change of
                // organization does not move a listener that is already running.
                DocumentReference fireStoreGame = getFirebaseFireStore()
                        .collection("organizations")
                        .document(GlobalOrganization.getInstance().getOrganizationId())
                        .collection("games")
                        .document(awsGame.getId());

                return getListenerRegistration(fireStoreGame, new OnListenerRegistrationCallback<DocumentSnapshot>() {
                    @Override
                    public void onStart() {
                        callback.onStart();
                    }

                    @Override
                    public void onSuccess(DocumentSnapshot value) {
                        // Snapshots share one single-thread executor; the merge runs off
                        // the main thread and the result is posted back to the main looper, so
                        // callback.onUpdate always runs on the UI thread.
                        final Handler handler = new Handler(Looper.getMainLooper());
                        // The shared executor lives as long as this singleton, so one worker
                        // serves every snapshot.
                        mergeExecutor.execute(() -> {
                            // The merge writes into awsGame itself, so each snapshot builds on the
                            // fields left by the one before, and onUpdate receives the caller's
                            // own instance rather than a new one.
                            final Game preparedGame = getPreparedObject(awsGame, value);
                            handler.post(() -> callback.onUpdate(preparedGame));
                        });
                    }

                    @Override
                    public void onError(FirebaseFirestoreException error) {
                        callback.onError(error);
                    }

                    @Override
                    public void onDone() {
                        callback.onDone();
                    }
                });
            } else {
                // The problem is reported through the callback instead of being thrown, and the
                // method then falls through to return null.
                callback.onError(new Exception("FireStoreService is not initialized."));
            }
        }

        return null;
    }

    /**
     * Get the final object that has been prepared.
     *
     * @param game  - Local game object.
     * @param value - Remote game object.
     * @return - The merged Game object.
     */
    private Game getPreparedObject(Game game, DocumentSnapshot value) {
        // Picks the merge by comparing the game's type string with each GameType's type. A type
        // that matches none of them, or a null snapshot, leaves the game as it was and returns it
        // unchanged.
        if (game != null && value != null) {
            if (game.getType().equals(GameType.QUIZZ.getType())) {
                // Each merge method already stores its result with setDetails, so this line writes
                // the same value a second time.
                game.setDetails(getQuestionDetails(game, value));
            } else if (game.getType().equals(GameType.POOL.getType())) {
                game.setDetails(getPollDetails(game, value));
            } else if (game.getType().equals(GameType.MVP.getType())) {
                game.setDetails(getMVPDetails(game, value));
            } else if (game.getType().equals(GameType.PREDICTION.getType())) {
                game.setDetails(getPredictionDetails(game, value));
            } else if (game.getType().equals(GameType.RAFFLE.getType())) {
                game.setDetails(getRaffleDetails(game, value));
            } else if (game.getType().equals(GameType.LINEUP.getType())) {
                game.setDetails(getLineupDetails(game, value));
            }
        }

        return game;
    }

    /**
     * Merge local and remote QUESTION details.
     *
     * @param game  - Local game object.
     * @param value - Remote game object.
     * @return - The Game details.
     */
    private Object getQuestionDetails(final Game game, DocumentSnapshot value) {
        // getData is null when the snapshot's document does not exist, so a missing game keeps its
        // local details.
        if (value != null && value.getData() != null) {
            try {
                // toObject maps the whole remote document onto a Game, so its details field
                // arrives as the raw Firestore map that the next step casts to Map.
                final Game gameGet = value.toObject(Game.class);

                if (gameGet != null) {
                    // Remote details go from Map to JSONObject to JSON text and then through Gson,
                    // so they end up in the same Question model as the local side. Details that
                    // are not a map make the cast throw, and the catch then keeps the local
                    // details.
                    Question question1 = AppGson.getInstance().getGson().fromJson(
                            new JSONObject((Map) gameGet.getDetails()).toString(), Question.class);

                    // Local details are parsed from toString, so they must be JSON text or an
                    // object whose toString yields JSON. Null local details throw here and are
                    // caught below.
                    Question question2 = AppGson.getInstance().getGson().fromJson(
                            game.getDetails().toString(), Question.class);

                    // From here the remote copy wins for points, times, image, question text,
                    // translations and the all-correct rule. Every field not listed keeps its
                    // value from the local parse.
                    question2.setAnswerPoints(question1.getAnswerPoints());
                    question2.setCorrectPoints(question1.getCorrectPoints());
                    question2.setStartsAt(question1.getStartsAt());
                    question2.setEndsAt(question1.getEndsAt());
                    question2.setMainImage(question1.getMainImage());
                    question2.setQuestionText(question1.getQuestionText());
                    question2.setQuestionTextTranslations(question1.getQuestionTextTranslations());
                    question2.setRequireAllCorrectAnswers(question1.getRequireAllCorrectAnswers());
                    // Participants keep the larger side, so an older remote count cannot lower a
                    // local one. Remote 12 and local 15 give 15; remote 20 and local 15 give 20.
                    question2.setParticipants(question1.getParticipants() > question2.getParticipants()
                            ? question1.getParticipants() : question2.getParticipants());

                    // The merged model is stored back as JSON text through objectToJson, so the
                    // next snapshot parses it again as the local side. Segment accessibility and
                    // visibility are then taken from the remote document.
                    game.setDetails(AppGson.getInstance().objectToJson(question2));
                    game.setSegmentsAccessibility(gameGet.getSegmentsAccessibility());
                    game.setSegmentsVisibility(gameGet.getSegmentsVisibility());
                }

                return game.getDetails();
            } catch (Exception e) {
                return game.getDetails();
            }
        }

        return game.getDetails();
    }

    /**
     * Merge local and remote POLL details.
     *
     * @param game  - Local game object.
     * @param value - Remote game object.
     * @return - The Game details.
     */
    private Object getPollDetails(final Game game, final DocumentSnapshot value) {
        if (value != null && value.getData() != null) {
            try {
                final Game gameGet = value.toObject(Game.class);

                if (gameGet != null) {
                    Poll poll1 = AppGson.getInstance().getGson().fromJson(
                            new JSONObject((Map) gameGet.getDetails()).toString(), Poll.class);

                    Poll poll2 = AppGson.getInstance().getGson().fromJson(
                            game.getDetails().toString(), Poll.class);

                    poll2.setAnswerPoints(poll1.getAnswerPoints());
                    // Answers are merged with poll2 as the local side and poll1 as the remote
                    // side; getPollAnswers decides when remote answer data is taken.
                    poll2.setAnswers(getPollAnswers(poll2, poll1));
                    poll2.setCorrectPoints(poll1.getCorrectPoints());
                    poll2.setMainImage(poll1.getMainImage());
                    poll2.setQuestionText(poll1.getQuestionText());
                    poll2.setQuestionTextTranslations(poll1.getQuestionTextTranslations());
                    poll2.setRequireAllCorrectAnswers(poll1.getRequireAllCorrectAnswers());
                    poll2.setParticipants(poll1.getParticipants() > poll2.getParticipants()
                            ? poll1.getParticipants() : poll2.getParticipants());

                    game.setDetails(AppGson.getInstance().objectToJson(poll2));
                    game.setSegmentsAccessibility(gameGet.getSegmentsAccessibility());
                    game.setSegmentsVisibility(gameGet.getSegmentsVisibility());
                }

                return game.getDetails();
            } catch (Exception e) {
                return game.getDetails();
            }
        }

        return game.getDetails();
    }

    /**
     * Merge local and remote POLL answers.
     *
     * @param poll2 - Local poll object.
     * @param poll1 - Remote poll object.
     * @return - List of answers.
     */
    private List<Answer> getPollAnswers(Poll poll2, Poll poll1) {
        // Always returns the local answer list, edited in place. Answers are paired by id only
        // when both lists exist and have the same size. With 3 remote answers and 4 local ones
        // nothing is merged and the local list comes back as it was.
        List<Answer> poll2Answers = poll2.getAnswers();

        if (poll1 != null) {
            List<Answer> poll1Answers = poll1.getAnswers();

            if (poll2Answers != null && poll1Answers != null && poll1Answers.size() == poll2Answers.size()) {
                for (Answer answer2 : poll2Answers) {
                    for (Answer answer1 : poll1Answers) {
                        // Each local answer is checked against every remote one. An answer with a
                        // null id throws here, and the caller's catch then keeps the previous
                        // details.
                        if (answer1.getId().equals(answer2.getId())) {
                            // The count keeps the larger value, so remote 7 and local 9 stay 9.
                            // Error, image, text and translations come from the remote answer.
                            answer2.setCount(answer1.getCount() > answer2.getCount()
                                    ? answer1.getCount() : answer2.getCount());
                            answer2.setError(answer1.getError());
                            answer2.setImage(answer1.getImage());
                            answer2.setText(answer1.getText());
                            answer2.setTextTranslations(answer1.getTextTranslations());
                        }
                    }
                }
            }
        }

        return poll2Answers;
    }

    /**
     * Merge local and remote MVP details.
     *
     * @param game  - Local game object.
     * @param value - Remote game object.
     * @return - The Game details.
     */
    private Object getMVPDetails(Game game, DocumentSnapshot value) {
        if (value != null && value.getData() != null) {
            try {
                final Game gameGet = value.toObject(Game.class);

                if (gameGet != null) {
                    MVP mvp1 = AppGson.getInstance().getGson().fromJson(
                            new JSONObject((Map) gameGet.getDetails()).toString(), MVP.class);

                    MVP mvp2 = AppGson.getInstance().getGson().fromJson(
                            game.getDetails().toString(), MVP.class);

                    mvp2.setAnswerPoints(mvp1.getAnswerPoints());
                    // The MVP answer merge only raises counts; answer data other than count stays
                    // as parsed from the local details.
                    mvp2.setAnswers(getMVPAnswers(mvp2, mvp1));
                    mvp2.setBackground(mvp1.getBackground());
                    mvp2.setCorrectPoints(mvp1.getCorrectPoints());
                    mvp2.setEndsAt(mvp1.getEndsAt());
                    mvp2.setStartsAt(mvp1.getStartsAt());
                    mvp2.setQuestionText(mvp1.getQuestionText());
                    mvp2.setQuestionTextTranslations(mvp1.getQuestionTextTranslations());
                    mvp2.setStatementText(mvp1.getStatementText());
                    mvp2.setStatementTextTranslations(mvp1.getStatementTextTranslations());
                    mvp2.setParticipants(mvp1.getParticipants() > mvp2.getParticipants()
                            ? mvp1.getParticipants() : mvp2.getParticipants());
                    // Entries are copied from remote as they are, not kept at the larger value the
                    // way participants are.
                    mvp2.setEntries(mvp1.getEntries());

                    game.setDetails(AppGson.getInstance().objectToJson(mvp2));
                    game.setSegmentsAccessibility(gameGet.getSegmentsAccessibility());
                    game.setSegmentsVisibility(gameGet.getSegmentsVisibility());
                }

                return game.getDetails();
            } catch (Exception e) {
                return game.getDetails();
            }
        }

        return game.getDetails();
    }

    /**
     * Merge local and remote MVP answers.
     *
     * @param mvp2 - Local MVP object.
     * @param mvp1 - Remote MVP object.
     * @return - List of answers.
     */
    private List<MVPAnswer> getMVPAnswers(MVP mvp2, MVP mvp1) {
        // Same pairing rule as getPollAnswers: both lists present, equal sizes, matched by id, and
        // the local list is edited in place and returned.
        List<MVPAnswer> answers2 = mvp2.getAnswers();

        if (mvp1 != null) {
            List<MVPAnswer> answers1 = mvp1.getAnswers();

            if (answers2 != null && answers1 != null && answers1.size() == answers2.size()) {
                for (MVPAnswer answer2 : answers2) {
                    for (MVPAnswer answer1 : answers1) {
                        if (answer1.getId().equals(answer2.getId())) {
                            answer2.setCount(answer1.getCount() > answer2.getCount()
                                    ? answer1.getCount() : answer2.getCount());
                        }
                    }
                }
            }
        }

        return answers2;
    }

    /**
     * Merge local and remote PREDICTION details.
     *
     * @param game  - Local game object.
     * @param value - Remote game object.
     * @return - The Game details.
     */
    private Object getPredictionDetails(Game game, DocumentSnapshot value) {
        if (value != null && value.getData() != null) {
            try {
                final Game gameGet = value.toObject(Game.class);

                if (gameGet != null) {
                    Prediction prediction1 = AppGson.getInstance().getGson().fromJson(
                            new JSONObject((Map) gameGet.getDetails()).toString(), Prediction.class);

                    Prediction prediction2 = AppGson.getInstance().getGson().fromJson(
                            game.getDetails().toString(), Prediction.class);

                    // Remote wins for draw, times, paid flag, both team-winner fields, the winners
                    // list and event info; only participants keep the larger side.
                    prediction2.setDraw(prediction1.getDraw());
                    prediction2.setStartsAt(prediction1.getStartsAt());
                    prediction2.setEndsAt(prediction1.getEndsAt());
                    prediction2.setPaid(prediction1.isPaid());
                    prediction2.setTeam1winner(prediction1.getTeam1winner());
                    prediction2.setTeam2winner(prediction1.getTeam2winner());
                    prediction2.setWinners(prediction1.getWinners());
                    prediction2.setEventInfo(prediction1.getEventInfo());
                    prediction2.setParticipants(prediction1.getParticipants() > prediction2.getParticipants()
                            ? prediction1.getParticipants() : prediction2.getParticipants());

                    game.setDetails(AppGson.getInstance().objectToJson(prediction2));
                    game.setSegmentsAccessibility(gameGet.getSegmentsAccessibility());
                    game.setSegmentsVisibility(gameGet.getSegmentsVisibility());
                }

                return game.getDetails();
            } catch (Exception e) {
                return game.getDetails();
            }
        }

        return game.getDetails();
    }

    /**
     * Merge local and remote RAFFLE details.
     *
     * @param game  - Local game object.
     * @param value - Remote game object.
     * @return - The Game details.
     */
    private Object getRaffleDetails(Game game, DocumentSnapshot value) {
        if (value != null && value.getData() != null) {
            try {
                final Game gameGet = value.toObject(Game.class);

                if (gameGet != null) {
                    // The remote side is read as FireStoreRaffle, a different class from the local
                    // Raffle, so its fields are copied one by one onto the local model.
                    FireStoreRaffle raffle1 = AppGson.getInstance().getGson().fromJson(
                            new JSONObject((Map) gameGet.getDetails()).toString(), FireStoreRaffle.class);

                    Raffle raffle2 = AppGson.getInstance().getGson().fromJson(
                            game.getDetails().toString(), Raffle.class);

                    raffle2.setBackground(raffle1.getBackground());
                    raffle2.setCostPoints(raffle1.getCostPoints());
                    raffle2.setEndsAt(raffle1.getEndsAt());
                    // In raffles, entries take the larger of the two counts; remote 40 and local
                    // 35 give 40.
                    raffle2.setEntries(raffle1.getEntries() > raffle2.getEntries()
                            ? raffle1.getEntries() : raffle2.getEntries());
                    raffle2.setMaxEntriesPerUser(raffle1.getMaxEntriesPerUser());
                    raffle2.setNumberOfWinners(raffle1.getNumberOfWinners());
                    raffle2.setRedeemedList(raffle1.getRedeemedList());
                    raffle2.setParticipationPoints(raffle1.getParticipationPoints());
                    raffle2.setStartsAt(raffle1.getStartsAt());
                    raffle2.setTitle(raffle1.getTitle());
                    raffle2.setTitleTranslations(raffle1.getTitleTranslations());
                    // Participants and prizes are set from the local raffle itself, so both keep
                    // the values parsed from the local details.
                    raffle2.setParticipants(raffle2.getParticipants());
                    raffle2.setPrizes(raffle2.getPrizes());
                    raffle2.setWinnerList(raffle1.getWinnerList());
                    raffle2.setMainImage(raffle1.getMainImage());

                    game.setDetails(AppGson.getInstance().objectToJson(raffle2));
                    game.setSegmentsAccessibility(gameGet.getSegmentsAccessibility());
                    game.setSegmentsVisibility(gameGet.getSegmentsVisibility());
                }

                return game.getDetails();
            } catch (Exception e) {
                return game.getDetails();
            }
        }

        return game.getDetails();
    }

    /**
     * Merge local and remote LINEUP details.
     *
     * @param game  - Local game object.
     * @param value - Remote game object.
     * @return - The Game details.
     */
    private Object getLineupDetails(final Game game, final DocumentSnapshot value) {
        if (value != null && value.getData() != null) {
            try {
                final Game gameGet = value.toObject(Game.class);

                if (gameGet != null) {
                    Lineup lineup1 = AppGson.getInstance().getGson().fromJson(
                            new JSONObject((Map) gameGet.getDetails()).toString(), Lineup.class);

                    Lineup lineup2 = AppGson.getInstance().getGson().fromJson(
                            game.getDetails().toString(), Lineup.class);

                    // Remote wins for answers, event info, paid flag, player count and team;
                    // participants keep the larger side.
                    lineup2.setAnswers(lineup1.getAnswers());
                    lineup2.setEventInfo(lineup1.getEventInfo());
                    lineup2.setPaid(lineup1.getPaid());
                    lineup2.setNumPlayers(lineup1.getNumPlayers());
                    lineup2.setParticipants(lineup1.getParticipants() > lineup2.getParticipants()
                            ? lineup1.getParticipants() : lineup2.getParticipants());
                    lineup2.setTeam(lineup1.getTeam());

                    game.setDetails(AppGson.getInstance().objectToJson(lineup2));
                    game.setSegmentsAccessibility(gameGet.getSegmentsAccessibility());
                    game.setSegmentsVisibility(gameGet.getSegmentsVisibility());
                }

                return game.getDetails();
            } catch (Exception e) {
                return game.getDetails();
            }
        }

        return game.getDetails();
    }

    /**
     * Holder class whose INSTANCE is built when Loader is first initialized, which is the first
     * getInstance call.
     */
    private static class Loader {
        static volatile FireStoreGameListener INSTANCE = new FireStoreGameListener();
    }
}
