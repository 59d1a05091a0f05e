/*
 * Shared base for game screens that draws quiz questions, polls, MVP votes, score predictions,
 * raffles and lineups onto card views, and runs the participation flow for the first five of
 * these. The drawing helpers take an untyped game object and branch on its concrete class, so one
 * card layout can serve several kinds of game. A participation starts in a public
 * ...ParticipateAction method. That method needs a connection and a logged-in user, fetches the
 * linked event when check-in is required, and must then pass isParticipateActionValid. The local
 * model is changed at once, written back into the Game's JSON details and passed to the subclass
 * through onGameUpdated. The server request follows, and if it fails the local flags are rolled
 * back and onGameUpdated runs again.
 */
package com.pelnotro.label.gui.screens.games.base;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.NotificationManagerCompat;

import com.telranor.sdk.model.Answer;
import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.EventSimple;
import com.telranor.sdk.model.Game;
import com.telranor.sdk.model.GameInfo;
import com.telranor.sdk.model.GameRequirements;
import com.telranor.sdk.model.Lineup;
import com.telranor.sdk.model.MVP;
import com.telranor.sdk.model.MVPAnswer;
import com.telranor.sdk.model.MVPPostData;
import com.telranor.sdk.model.PartnerSimple;
import com.telranor.sdk.model.Player;
import com.telranor.sdk.model.Poll;
import com.telranor.sdk.model.PollPostData;
import com.telranor.sdk.model.Prediction;
import com.telranor.sdk.model.PredictionPostData;
import com.telranor.sdk.model.PredictionResponse;
import com.telranor.sdk.model.Question;
import com.telranor.sdk.model.QuestionPostData;
import com.telranor.sdk.model.Raffle;
import com.telranor.sdk.model.RaffleEntry;
import com.telranor.sdk.model.Success;
import com.telranor.sdk.model.Team;
import com.telranor.sdk.model.User;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalSegments;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.base.screen.BaseAbstractScreen;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.gui.dialogs.AppDialogs;
import com.pelnotro.label.gui.screens.profile.info.ProfileEditScreen;
import com.pelnotro.label.gui.view.restricted.RestrictedContent;
import com.pelnotro.label.gui.view.textview.AppCompoundIconTextView;
import com.pelnotro.label.logic.base.EventCenter;
import com.pelnotro.label.logic.base.EventCheckInCenter;
import com.pelnotro.label.logic.manager.error.AppErrorManager;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.models.PlayedGame;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.bfan.GetEventObserver;
import com.pelnotro.label.logic.server.observers.api.bfan.MvpAnswerObserver;
import com.pelnotro.label.logic.server.observers.api.bfan.PollAnswerObserver;
import com.pelnotro.label.logic.server.observers.api.bfan.PredictionAnswerObserver;
import com.pelnotro.label.logic.server.observers.api.bfan.QuestionAnswerObserver;
import com.pelnotro.label.logic.server.observers.api.bfan.RaffleParticipateObserver;
import com.pelnotro.label.logic.services.analitycs.AwsAnalyticsTracker;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsAction;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsPage;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsSource;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsType;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.logic.services.analitycs.types.AwsAnalyticAction;
import com.pelnotro.label.utils.assets.AppAssets;
import com.pelnotro.label.utils.browser.CustomTabs;
import com.pelnotro.label.utils.bus.AppBusProvider;
import com.pelnotro.label.utils.date.AppDateUtils;
import com.pelnotro.label.utils.decode.AppEncodeUtils;
import com.pelnotro.label.utils.gson.AppGson;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.pelnotro.label.utils.language.AppTranslateUtil;
import com.pelnotro.label.utils.network.AppConnectionCheck;
import com.pelnotro.label.utils.share.AppShareInfo;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * The type parameter is the view binding handed on to BaseScreen. Subclasses implement
 * onGameUpdated to redraw a card and call the add* helpers while binding it. The helpers only act
 * on the game classes each one lists, so a lineup, for example, gets no image or title from them.
 * onGameUpdated is called after every optimistic change and after every rollback, always with
 * details that have just been reserialized.
 */
public abstract class GameBaseScreen<ViewBinding> extends BaseScreen<ViewBinding> {

    /*****************************************************************
     * Constructor & Default Method
     ****************************************************************/

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /*****************************************************************
     * Abstract Methods
     ****************************************************************/

    public abstract void onGameUpdated(Game game);


    /*****************************************************************
     * Use Methods
     ****************************************************************/

    protected void addImage(final Object gameObj, final AppCompatImageView view) {
        // A null view is ignored. For questions, polls and raffles the main image becomes an
        // unsigned URL. Without a main image the URL stays empty and the view is hidden. Otherwise
        // the view is shown while the image loads without a placeholder.
        if (view != null) {
            if (gameObj instanceof Question) {
                final Question item = (Question) gameObj;
                final String imageUrl = item.getMainImage() != null ?
                        AppAssets.getInstance().getUnSignedImageUrl(item.getMainImage(), true) :
                        "";

                AppImageLoad.getInstance().imageWithoutPlaceholder(imageUrl, view, null, false);
                view.setVisibility(!TextUtils.isEmpty(imageUrl) ? View.VISIBLE : View.GONE);
            }

            if (gameObj instanceof Poll) {
                final Poll item = (Poll) gameObj;
                final String imageUrl = item.getMainImage() != null ?
                        AppAssets.getInstance().getUnSignedImageUrl(item.getMainImage(), true) :
                        "";

                AppImageLoad.getInstance().imageWithoutPlaceholder(imageUrl, view, null, false);
                view.setVisibility(!TextUtils.isEmpty(imageUrl) ? View.VISIBLE : View.GONE);
            }

            if (gameObj instanceof MVP) {
                final MVP item = (MVP) gameObj;

                // Starting from an empty list means an MVP with no answers sorts nothing and loads
                // an empty URL. Otherwise the sort works on the list that getAnswers returned.
                List<MVPAnswer> answerList = new ArrayList<>();
                if (item.getAnswers() != null) answerList = item.getAnswers();

                // After the sort, answers with a null count come first, then the rest from the
                // highest count to the lowest. Example: counts [3, null, 7] become [null, 7, 3],
                // so index 0 is the null-count answer.
                Collections.sort(answerList, (a1, a2) -> {
                    // null-safe comparison of count values (consider null as higher than non-null)
                    if (a1.getCount() == null) {
                        return a2.getCount() == null ? 0 : -1; // both null or a1 null
                    } else if (a2.getCount() == null) {
                        return 1; // a2 null but a1 not
                    }
                    // compare counts in descending order
                    return a2.getCount() - a1.getCount();
                });


                // The top answer's landscape image is used as it stands, without the unsigned-URL
                // conversion that the other types get.
                final String imageUrl = (!answerList.isEmpty()) ?
                        answerList.get(0).getLandscape() :
                        "";

                AppImageLoad.getInstance().imageWithoutPlaceholder(imageUrl, view, null, false);
                // The view is shown only when the first sorted answer has a positive count. With
                // counts [null, 7, 3], or with every count at 0, it is hidden even though the load
                // was requested. With [7, 3] it is shown.
                view.setVisibility(!answerList.isEmpty() && answerList.get(0) != null && answerList.get(0).getCount() != null && answerList.get(0).getCount() > 0 ? View.VISIBLE : View.GONE);
            }

            // Predictions have no image branch, so the view keeps whatever image and visibility it
            // had before.
            if (gameObj instanceof Prediction) {
                final Prediction item = (Prediction) gameObj;

            }

            if (gameObj instanceof Raffle) {
                final Raffle item = (Raffle) gameObj;
                final String imageUrl = item.getMainImage() != null ?
                        AppAssets.getInstance().getUnSignedImageUrl(item.getMainImage(), true) :
                        "";

                AppImageLoad.getInstance().imageWithoutPlaceholder(imageUrl, view, null, false);
                view.setVisibility(!TextUtils.isEmpty(imageUrl) ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Draws a status chip. The chip's own text and icon turn white, and its parent view gets the
     * colored rounded background. For each game class, an unanswered game reads closed on neutral
     * grey once expired and play on the primary color before that. An answered game reads played
     * on a success-green background.
     */
    protected void addStatus(final Object gameObj, final AppCompoundIconTextView view) {
        if (view != null) {
            view.setIconColor(Color.WHITE);
            view.setTextColor(Color.WHITE);

            if (gameObj instanceof Question) {
                final Question item = (Question) gameObj;

                if (!item.isResponded()) {
                    view.setText(isExpired(item) ? getBaseScreen().getString(R.string.game_status_closed) : getBaseScreen().getString(R.string.game_status_play));
                    view.setVectorDrawableEnd(isExpired(item) ? R.drawable.game_status_closed : R.drawable.game_status_play);
                    // The 2 dp rounded background goes on the chip's parent view, not on the chip.
                    // The grey or primary choice follows the same expiry test as the text and the
                    // icon.
                    addRoundShape(2, (isExpired(item)) ? ColorUtils.getColor(R.color.neutral_500) : GlobalBRBinding.getPrimaryColor(), (View) view.getParent());
                } else if (item.isResponded()) {
                    view.setText(getBaseScreen().getString(R.string.game_status_played));
                    view.setVectorDrawableEnd(R.drawable.game_status_played);
                    addRoundShape(2, ColorUtils.getColor(R.color.success_700), (View) view.getParent());

                }

                view.setVisibility(View.VISIBLE);
            }

            if (gameObj instanceof Poll) {
                final Poll item = (Poll) gameObj;

                if (!item.isResponded()) {
                    view.setText(isExpired(item) ? getBaseScreen().getString(R.string.game_status_closed) : getBaseScreen().getString(R.string.game_status_play));
                    view.setVectorDrawableEnd(isExpired(item) ? R.drawable.game_status_closed : R.drawable.game_status_play);
                    addRoundShape(2, (isExpired(item)) ? ColorUtils.getColor(R.color.neutral_500) : GlobalBRBinding.getPrimaryColor(), (View) view.getParent());
                } else if (item.isResponded()) {
                    view.setText(getBaseScreen().getString(R.string.game_status_played));
                    view.setVectorDrawableEnd(R.drawable.game_status_played);
                    addRoundShape(2, ColorUtils.getColor(R.color.success_700), (View) view.getParent());

                }

                view.setVisibility(View.VISIBLE);
            }

            if (gameObj instanceof MVP) {
                final MVP item = (MVP) gameObj;

                if (!item.isResponded()) {
                   view.setText(isExpired(item) ? getBaseScreen().getString(R.string.game_status_closed) : getBaseScreen().getString(R.string.game_status_play));
                   view.setVectorDrawableEnd(isExpired(item) ? R.drawable.game_status_closed : R.drawable.game_status_play);
                   addRoundShape(2, (isExpired(item)) ? ColorUtils.getColor(R.color.neutral_500) : GlobalBRBinding.getPrimaryColor(), (View) view.getParent());
                } else if (item.isResponded()) {
                    view.setText(getBaseScreen().getString(R.string.game_status_played));
                    view.setVectorDrawableEnd(R.drawable.game_status_played);
                    addRoundShape(2, ColorUtils.getColor(R.color.success_700), (View) view.getParent());

                }

                view.setVisibility(View.VISIBLE);
            }

            if (gameObj instanceof Prediction) {
                final Prediction item = (Prediction) gameObj;

                final EventSimple eventInfo = item.getEventInfo();

               if (!item.isResponded()) {
                   // A prediction reads play only while it is not expired and its event has
                   // neither started nor ended. A match in progress therefore reads closed even
                   // though isExpired, which uses the event's end time, still returns false.
                   view.setText(!isExpired(item) &&
                           !EventCenter.eventIsOngoing(eventInfo) &&
                           !EventCenter.eventIsEnded(eventInfo) ?
                           getBaseScreen().getString(R.string.game_status_play) :
                           getBaseScreen().getString(R.string.game_status_closed)
                   );

                   // The end icon here follows expiry alone, while the text and the background
                   // also take the event's ongoing and ended states into account.
                   view.setVectorDrawableEnd(isExpired(item) ? R.drawable.game_status_closed : R.drawable.game_status_play);
                   addRoundShape(2, (isExpired(item) || EventCenter.eventIsOngoing(eventInfo) || EventCenter.eventIsEnded(eventInfo)) ? ColorUtils.getColor(R.color.neutral_500) : GlobalBRBinding.getPrimaryColor(), (View) view.getParent());
                } else if (item.isResponded()) {
                    view.setText(getBaseScreen().getString(R.string.game_status_played));
                    view.setVectorDrawableEnd(R.drawable.game_status_played);
                    addRoundShape(2, ColorUtils.getColor(R.color.success_700), (View) view.getParent());

                }

                view.setVisibility(View.VISIBLE);
            }

            if (gameObj instanceof Lineup) {
                final Lineup item = (Lineup) gameObj;

                final EventSimple eventInfo = item.getEventInfo();

                // Lineups report their answered state through getResponded. Their expiry comes
                // from the lineup rule in isExpired, where a paid lineup always counts as expired.
                if (!item.getResponded()) {
                    // Expiry is computed once and reused for the text, the icon and the
                    // background, so all three agree within this branch.
                    final boolean isExpired = isExpired(item);
                    view.setText(isExpired ? getBaseScreen().getString(R.string.game_status_closed) : getBaseScreen().getString(R.string.game_status_play));
                    view.setVectorDrawableEnd(isExpired ? R.drawable.game_status_closed : R.drawable.game_status_play);
                    addRoundShape(2, (isExpired) ? ColorUtils.getColor(R.color.neutral_500) : GlobalBRBinding.getPrimaryColor(), (View) view.getParent());
                } else if (item.getResponded()) {
                    view.setText(getBaseScreen().getString(R.string.game_status_played));
                    view.setVectorDrawableEnd(R.drawable.game_status_played);
                    addRoundShape(2, ColorUtils.getColor(R.color.success_700), (View) view.getParent());

                }

                view.setVisibility(View.VISIBLE);
            }

            if (gameObj instanceof Raffle) {
                // Raffles hide the status chip completely.
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Writes the participant count for any of the six game classes as plain text. Afterwards the
     * view itself, not its parent, always gets a neutral rounded background, even when the object
     * matches none of the classes.
     */
    protected void addParticipants(final Object gameObj, final AppCompoundIconTextView view) {
        if (view != null) {
            if (gameObj instanceof Question) {
                final Question item = (Question) gameObj;

                view.setText(String.valueOf(item.getParticipants()));
            }

            if (gameObj instanceof Poll) {
                final Poll item = (Poll) gameObj;

                view.setText(String.valueOf(item.getParticipants()));
            }

            if (gameObj instanceof MVP) {
                final MVP item = (MVP) gameObj;

                view.setText(String.valueOf(item.getParticipants()));
            }

            if (gameObj instanceof Prediction) {
                final Prediction item = (Prediction) gameObj;

                view.setText(String.valueOf(item.getParticipants()));
            }

            if (gameObj instanceof Raffle) {
                final Raffle item = (Raffle) gameObj;

                view.setText(String.valueOf(item.getParticipants()));
            }

            if (gameObj instanceof Lineup) {
                final Lineup item = (Lineup) gameObj;

                view.setText(String.valueOf(item.getParticipants()));
            }

            addRoundShape(2, ColorUtils.getColor(R.color.neutral_50), view);
        }
    }

    /**
     * Shows the points for taking part in a question, poll or MVP, formatted through the
     * game_play_plus string resource. Until the player has responded, every plus sign is removed
     * from that text. The responded state also decides the text color and the card's stroke color
     * set at the end.
     */
    protected void addParticipatePoints(final Object gameObj, final AppCompoundIconTextView view) {
        if (view != null) {
            String participatePoints ;
            boolean responded = false;
            if (gameObj instanceof Question) {
                final Question item = (Question) gameObj;
                responded = item.isResponded();
                participatePoints = String.format(Locale.getDefault(), getString(R.string.game_play_plus), item.getAnswerPoints());
                // String.replace removes every "+" in the formatted text, not only a leading one.
                // The value therefore reads without a sign for a game that has not been played
                // yet.
                participatePoints = !responded ? participatePoints.replace("+", "") : participatePoints;
                view.setText(participatePoints);
                view.setVisibility(View.VISIBLE);
            }

            if (gameObj instanceof Poll) {
                final Poll item = (Poll) gameObj;
                responded = item.isResponded();
                participatePoints = String.format(Locale.getDefault(), getString(R.string.game_play_plus), item.getAnswerPoints());
                participatePoints = !responded ? participatePoints.replace("+", "") : participatePoints;
                view.setText(participatePoints);
                view.setVisibility(View.VISIBLE);
            }

            if (gameObj instanceof MVP) {
                final MVP item = (MVP) gameObj;
                responded = item.isResponded();
                participatePoints = String.format(Locale.getDefault(), getString(R.string.game_play_plus), item.getAnswerPoints());
                participatePoints = !responded ? participatePoints.replace("+", "") : participatePoints;
                view.setText(participatePoints);
                view.setVisibility(View.VISIBLE);
            }

            if (gameObj instanceof Prediction) {
                final Prediction item = (Prediction) gameObj;

                // Predictions and raffles hide this view. Since responded stays false for them,
                // the shared styling below still paints them grey.
                view.setVisibility(View.GONE);
            }

            if (gameObj instanceof Raffle) {
                view.setVisibility(View.GONE);
            }

            ((MaterialCardView) view.getParent()).setStrokeColor(responded ? GlobalBRBinding.getPrimaryColor() : ColorUtils.getColor(R.color.neutral_50));
            // The parent cast just above means this view must sit directly inside a
            // MaterialCardView. A lineup or an object of unknown class also reaches this styling,
            // with responded left at false.
            view.setTextColor(responded ? GlobalBRBinding.getPrimaryColor() : ColorUtils.getColor(R.color.neutral_500));
        }
    }

    /**
     * Only questions show win points, formatted from their correct-answer points. All other listed
     * classes hide the view, and unknown classes leave it as it is.
     */
    protected void addWinPoints(final Object gameObj, final AppCompoundIconTextView view) {
        if (view != null) {
            if (gameObj instanceof Question) {
                final Question item = (Question) gameObj;
                final boolean responded = item.isResponded();
                final boolean isCorrectResponded = isQuizzCorrectResponded(item);

                String participatePoints = String.format(Locale.getDefault(), getString(R.string.game_play_win), item.getCorrectPoints());
                // The plus sign, the primary text color and the primary stroke color are kept only
                // when the player responded and isQuizzCorrectResponded agrees. An unanswered
                // question can pass isQuizzCorrectResponded, which is why responded is checked as
                // well.
                participatePoints = (!responded || !isCorrectResponded) ? participatePoints.replace("+", "") : participatePoints;

                view.setText(participatePoints);
                view.setVisibility(View.VISIBLE);

                ((MaterialCardView) view.getParent()).setStrokeColor(responded && isCorrectResponded ? GlobalBRBinding.getPrimaryColor() : ColorUtils.getColor(R.color.neutral_50));
                view.setTextColor(responded && isCorrectResponded ? GlobalBRBinding.getPrimaryColor() : ColorUtils.getColor(R.color.neutral_500));
            }

            if (gameObj instanceof Poll) {
                final Poll item = (Poll) gameObj;

                view.setVisibility(View.GONE);
            }

            if (gameObj instanceof MVP) {
                final MVP item = (MVP) gameObj;

                view.setVisibility(View.GONE);
            }

            if (gameObj instanceof Prediction) {
                final Prediction item = (Prediction) gameObj;

                view.setVisibility(View.GONE);
            }

            if (gameObj instanceof Raffle) {
                view.setVisibility(View.GONE);
            }
        }
    }

    protected void addSponsor(final Game game, final AppCompatImageView view) {
        if (game != null && view != null) {
            // The sponsor's thumb banner is used only when the game has metadata with a sponsor.
            // The view is hidden whenever the converted URL is empty.
            final String imageUrl = AppAssets.getInstance().getUnSignedImageUrl((game.getMetadata() != null && game.getMetadata().getSponsor() != null) ?
                    game.getMetadata().getSponsor().getThumbBanner() :
                    "", false);

            AppImageLoad.getInstance().imageWithoutPlaceholder(imageUrl, view, 300, false);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // The metadata is read again at tap time, and nothing happens if the sponsor
                    // is missing by then. Otherwise the sponsor's site opens in a custom tab.
                    if (game.getMetadata() != null && game.getMetadata().getSponsor() != null) {
                        final PartnerSimple sponsor = game.getMetadata().getSponsor();
                        CustomTabs.getInstance().openCustomTab(sponsor.getDetails().getSite());
                    }
                }
            });
            view.setVisibility(TextUtils.isEmpty(imageUrl) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Question and poll titles are the translated value that AppTranslateUtil picks from the
     * translations and the raw question text. MVP and raffle texts also pass through
     * AppEncodeUtils.decode. Predictions share one fixed title, and lineups get no title at all.
     */
    protected void addTitle(final Object gameObj, final MaterialTextView view) {
        if (view != null) {
            if (gameObj instanceof Question) {
                final Question item = (Question) gameObj;

                view.setText(AppTranslateUtil.getInstance().getTranslatedValue(item.getQuestionTextTranslations(), item.getQuestionText()));
            }

            if (gameObj instanceof Poll) {
                final Poll item = (Poll) gameObj;

                view.setText(AppTranslateUtil.getInstance().getTranslatedValue(item.getQuestionTextTranslations(), item.getQuestionText()));
            }

            if (gameObj instanceof MVP) {
                final MVP item = (MVP) gameObj;

                // Once an MVP has closed, the title becomes the name of the top-voted player. An
                // MVP without answers keeps its question as the title.
                if (isExpired(item) && item.getAnswers() != null && !item.getAnswers().isEmpty()) {
                    List<MVPAnswer> answerList = new ArrayList<>();
                    if (item.getAnswers() != null) answerList = item.getAnswers();

                    // This is the same ordering as in addImage, so a closed MVP's title names the
                    // same answer whose landscape image addImage loads.
                    Collections.sort(answerList, (a1, a2) -> {
                        // null-safe comparison of count values (consider null as higher than non-null)
                        if (a1.getCount() == null) {
                            return a2.getCount() == null ? 0 : -1; // both null or a1 null
                        } else if (a2.getCount() == null) {
                            return 1; // a2 null but a1 not
                        }
                        // compare counts in descending order
                        return a2.getCount() - a1.getCount();
                    });

                    final MVPAnswer mvp = answerList.get(0);
                    final String lastName = mvp.getLastName() != null ? mvp.getLastName() : "";
                    final String firstName = mvp.getFirstName() != null ? mvp.getFirstName() : "";

                    // The pattern removes a leading run of digits, the hyphen after it and any
                    // spaces that follow, separately from each name. Example: last name "7-
                    // Lastname" and first name "Firstname" give "Lastname Firstname", with the
                    // last name first. A null name part becomes an empty string.
                    view.setText(MessageFormat.format("{0} {1}", lastName.replaceAll("^[0-9]+- *", ""), firstName.replaceAll("^[0-9]+- *", "")));
                } else {
                    view.setText(AppEncodeUtils.decode(AppTranslateUtil.getInstance().getTranslatedValue(item.getQuestionTextTranslations(), item.getQuestionText())));
                }
            }

            if (gameObj instanceof Prediction) {
                view.setText(getBaseScreen().getString(R.string.game_prediction_question));
            }

            if (gameObj instanceof Raffle) {
                final Raffle item = (Raffle) gameObj;
                view.setText(AppEncodeUtils.decode(AppTranslateUtil.getInstance().getTranslatedValue(item.getTitleTranslations(), item.getTitle())));
            }
        }
    }

    /**
     * For questions, polls and MVPs, an end date of -1 means there is no deadline, so the start
     * date is shown with the "EEE dd MMM - HH:mm" pattern. Otherwise a one-second countdown is
     * tied to the screen lifecycle: it starts in the callback's onCreate and is cancelled in
     * onDestroy. Predictions and raffles hide the label.
     */
    protected void addDate(final Object gameObj, final MaterialTextView view) {
        if (view != null) {
            if (gameObj instanceof Question) {
                final Question item = (Question) gameObj;

                if (item.getEndsAt().intValue() != -1) {
                    registerScreenLifecycleCallbacks(new BaseAbstractScreen.ScreenLifecycle() {

                        private CountDownTimer countDownTimer;

                        @Override
                        public void onCreate() {
                            // The remaining time is the end date converted by
                            // AppDateUtils.getCorrectDate, minus the current time. If the deadline
                            // has already passed, the length is zero or negative, and
                            // CountDownTimer then goes straight to onFinish, which hides the
                            // label.
                            final long currentTime = System.currentTimeMillis();
                            final long correctDate = AppDateUtils.getCorrectDate((item.getEndsAt().intValue()));
                            final long totalMilliseconds = correctDate - currentTime;

                            countDownTimer = new CountDownTimer(totalMilliseconds, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    // The remainder is split into days, hours, minutes and
                                    // seconds, and each whole unit is subtracted before converting
                                    // to the next. Example: 90,061,000 ms is 1 day with 3,661,000
                                    // ms left, which is 1 h with 61,000 ms left, which is 1 min
                                    // with 1,000 ms left, which is 1 s. The result is "1d 1h 1m
                                    // 1s".
                                    long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                                    long daysInMillis = TimeUnit.DAYS.toMillis(days);

                                    long millis = millisUntilFinished - daysInMillis;

                                    long hours = TimeUnit.MILLISECONDS.toHours(millis);
                                    long hoursInMillis = TimeUnit.HOURS.toMillis(hours);

                                    long millis2 = millis - hoursInMillis;

                                    long minutes = TimeUnit.MILLISECONDS.toMinutes(millis2);
                                    long minutesInMillis = TimeUnit.MINUTES.toMillis(minutes);

                                    long millis3 = millis2 - minutesInMillis;
                                    long seconds = TimeUnit.MILLISECONDS.toSeconds(millis3);

                                    String date;
                                    // Leading units that are zero are dropped, so 61,000 ms gives
                                    // "1m 1s" and anything under a minute shows seconds only.
                                    // Lower units are kept even when they are zero, so 3,600,000
                                    // ms gives "1h 0m 0s".
                                    if (days > 0) {
                                        date = String.format(Locale.getDefault(), "%dd %dh %dm %ds", days, hours, minutes, seconds);
                                    } else if (hours > 0) {
                                        date = String.format(Locale.getDefault(), "%dh %dm %ds", hours, minutes, seconds);
                                    } else if (minutes > 0) {
                                        date = String.format(Locale.getDefault(),"%dm %ds", minutes, seconds);
                                    } else {
                                        date = String.format(Locale.getDefault(),"%ds", seconds);
                                    }

                                    // The span is inserted into the game_date_limit resource
                                    // through this screen's getString, so the label text is
                                    // rebuilt on every tick.
                                    view.setText(String.format(Locale.getDefault(), getString(R.string.game_date_limit), date));
                                }

                                @Override
                                public void onFinish() {
                                    // At the deadline the whole label disappears instead of
                                    // staying at zero seconds.
                                    view.setVisibility(View.GONE);

                                }
                            }.start();
                        }

                        @Override
                        public void onDestroy() {
                            // The timer exists only after this callback's onCreate has run, hence
                            // the null check before cancelling it.
                            if (countDownTimer != null) countDownTimer.cancel();
                        }
                    });


                } else {
                    // Without a deadline the label shows the start time instead. Both the start
                    // and end values go through intValue before use.
                    view.setText(AppDateUtils.DATE_TIME.fromMilliseconds(item.getStartsAt().intValue(), "EEE dd MMM - HH:mm"));
                }

                // The label is made visible right away, whether it will show a countdown or a
                // start date.
                view.setVisibility(View.VISIBLE);

            }

            if (gameObj instanceof Poll) {
                final Poll item = (Poll) gameObj;

                // Same countdown as in the question branch, driven by the poll's end date. A value
                // of -1 again falls back to the start date.
                if (item.getEndsAt().intValue() != -1) {
                    registerScreenLifecycleCallbacks(new BaseAbstractScreen.ScreenLifecycle() {

                        private CountDownTimer countDownTimer;

                        @Override
                        public void onCreate() {
                            final long currentTime = System.currentTimeMillis();
                            final long correctDate = AppDateUtils.getCorrectDate((item.getEndsAt().intValue()));
                            final long totalMilliseconds = correctDate - currentTime;

                            countDownTimer = new CountDownTimer(totalMilliseconds, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                                    long daysInMillis = TimeUnit.DAYS.toMillis(days);

                                    long millis = millisUntilFinished - daysInMillis;

                                    long hours = TimeUnit.MILLISECONDS.toHours(millis);
                                    long hoursInMillis = TimeUnit.HOURS.toMillis(hours);

                                    long millis2 = millis - hoursInMillis;

                                    long minutes = TimeUnit.MILLISECONDS.toMinutes(millis2);
                                    long minutesInMillis = TimeUnit.MINUTES.toMillis(minutes);

                                    long millis3 = millis2 - minutesInMillis;
                                    long seconds = TimeUnit.MILLISECONDS.toSeconds(millis3);

                                    String date;
                                    if (days > 0) {
                                        date = String.format(Locale.getDefault(), "%dd %dh %dm %ds", days, hours, minutes, seconds);
                                    } else if (hours > 0) {
                                        date = String.format(Locale.getDefault(), "%dh %dm %ds", hours, minutes, seconds);
                                    } else if (minutes > 0) {
                                        date = String.format(Locale.getDefault(),"%dm %ds", minutes, seconds);
                                    } else {
                                        date = String.format(Locale.getDefault(),"%ds", seconds);
                                    }

                                    view.setText(String.format(Locale.getDefault(), getString(R.string.game_date_limit), date));
                                }

                                @Override
                                public void onFinish() {
                                    view.setVisibility(View.GONE);

                                }
                            }.start();
                        }

                        @Override
                        public void onDestroy() {
                            if (countDownTimer != null) countDownTimer.cancel();
                        }
                    });


                } else {
                    view.setText(AppDateUtils.DATE_TIME.fromMilliseconds(item.getStartsAt().intValue(), "EEE dd MMM - HH:mm"));
                }

                view.setVisibility(View.VISIBLE);
            }

            if (gameObj instanceof MVP) {
                final MVP item = (MVP) gameObj;

                // Same countdown again for MVP votes. Once it finishes, isExpired also turns true
                // for the MVP, and addTitle then switches to the top-voted player's name on its
                // next call.
                if (item.getEndsAt().intValue() != -1) {
                    registerScreenLifecycleCallbacks(new BaseAbstractScreen.ScreenLifecycle() {

                        private CountDownTimer countDownTimer;

                        @Override
                        public void onCreate() {
                            final long currentTime = System.currentTimeMillis();
                            final long correctDate = AppDateUtils.getCorrectDate((item.getEndsAt().intValue()));
                            final long totalMilliseconds = correctDate - currentTime;

                            countDownTimer = new CountDownTimer(totalMilliseconds, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                                    long daysInMillis = TimeUnit.DAYS.toMillis(days);

                                    long millis = millisUntilFinished - daysInMillis;

                                    long hours = TimeUnit.MILLISECONDS.toHours(millis);
                                    long hoursInMillis = TimeUnit.HOURS.toMillis(hours);

                                    long millis2 = millis - hoursInMillis;

                                    long minutes = TimeUnit.MILLISECONDS.toMinutes(millis2);
                                    long minutesInMillis = TimeUnit.MINUTES.toMillis(minutes);

                                    long millis3 = millis2 - minutesInMillis;
                                    long seconds = TimeUnit.MILLISECONDS.toSeconds(millis3);

                                    String date;
                                    if (days > 0) {
                                        date = String.format(Locale.getDefault(), "%dd %dh %dm %ds", days, hours, minutes, seconds);
                                    } else if (hours > 0) {
                                        date = String.format(Locale.getDefault(), "%dh %dm %ds", hours, minutes, seconds);
                                    } else if (minutes > 0) {
                                        date = String.format(Locale.getDefault(),"%dm %ds", minutes, seconds);
                                    } else {
                                        date = String.format(Locale.getDefault(),"%ds", seconds);
                                    }

                                    view.setText(String.format(Locale.getDefault(), getString(R.string.game_date_limit), date));
                                }

                                @Override
                                public void onFinish() {
                                    view.setVisibility(View.GONE);

                                }
                            }.start();
                        }

                        @Override
                        public void onDestroy() {
                            if (countDownTimer != null) countDownTimer.cancel();
                        }
                    });


                } else {
                    view.setText(AppDateUtils.DATE_TIME.fromMilliseconds(item.getStartsAt().intValue(), "EEE dd MMM - HH:mm"));
                }

                view.setVisibility(View.VISIBLE);
            }

            if (gameObj instanceof Prediction) {
                // Predictions and raffles never show this date label.
                view.setVisibility(View.GONE);
            }

            if (gameObj instanceof Raffle) {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Prefers the partner's large banner and falls back to the thumb banner. With neither, the URL
     * is empty and the view is hidden. Unlike the other image helpers, this one loads through
     * AppImageLoad's image call rather than imageWithoutPlaceholder. A null partner only hides the
     * view, so the view must not be null.
     */
    protected void addPartner(final PartnerSimple item, final AppCompatImageView view) {
        if (item != null) {
            final String imageUrl = item.getLargeBanner() != null ?
                    AppAssets.getInstance().getUnSignedImageUrl(item.getLargeBanner(), false) :
                    item.getThumbBanner() != null ?
                            AppAssets.getInstance().getUnSignedImageUrl(item.getThumbBanner(), false) :
                            "";

            AppImageLoad.getInstance().image(imageUrl, view, null, false);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // The site is read from the partner's details when the view is tapped, then
                    // opened in a custom tab.
                    CustomTabs.getInstance().openCustomTab(item.getDetails().getSite());
                }
            });
            view.setVisibility(!TextUtils.isEmpty(imageUrl) ? View.VISIBLE : View.GONE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up the event linked to a question, poll, MVP, prediction or raffle. Both team images
     * are loaded and both views shown only when that event is a match with game info. In any other
     * case, including lineups and objects without an event, both views are hidden, so neither view
     * may be null.
     */
    protected void addTeamsIcons(final Object gameObj, final AppCompatImageView view1, final AppCompatImageView view2) {
        EventSimple eventInfo = null;

        if (gameObj instanceof Question) {
            final Question item = (Question) gameObj;
            eventInfo = item.getEventInfo();
        }

        if (gameObj instanceof Poll) {
            final Poll item = (Poll) gameObj;
            eventInfo = item.getEventInfo();
        }

        if (gameObj instanceof MVP) {
            final MVP item = (MVP) gameObj;
            eventInfo = item.getEventInfo();
        }

        if (gameObj instanceof Prediction) {
            final Prediction item = (Prediction) gameObj;
            eventInfo = item.getEventInfo();
        }

        if (gameObj instanceof Raffle) {
            final Raffle item = (Raffle) gameObj;
            eventInfo = item.getEventInfo();
        }

        if (eventInfo != null && eventInfo.isGame() && eventInfo.getGameInfo() != null) {
            final String teamImage1 = AppAssets.getInstance().getUnSignedImageUrl(eventInfo.getGameInfo().getTeam1(), false);
            AppImageLoad.getInstance().imageWithoutPlaceholder(teamImage1, view1, 300, false);

            final String teamImage2 = AppAssets.getInstance().getUnSignedImageUrl(eventInfo.getGameInfo().getTeam2(), false);
            AppImageLoad.getInstance().imageWithoutPlaceholder(teamImage2, view2, 300, false);

            view1.setVisibility(View.VISIBLE);
            view2.setVisibility(View.VISIBLE);
        } else {
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
        }

    }

    /*****************************************************************
     * Quizz Interaction Logic Methods
     ****************************************************************/

    public void quizzParticipateAction(final Game game, final Question item, final LinkedHashMap<String, Answer> answersMap) {
        // If there is no connection or no logged-in user, nothing else runs. Any prompt shown in
        // that case comes from AppConnectionCheck or GlobalUser, not from here.
        if (AppConnectionCheck.getInstance().hasInternetConnection(true, false)) {
            if (GlobalUser.getInstance().isLogged(true)) {
                // Validation waits for the event lookup. When check-in is required, the fetched
                // event is checked. Otherwise null is passed and the check-in test passes by
                // default.
                getEventRequiredForCheckIn(item, new OnGetRequiredEvent() {
                    @Override
                    public void onRequired(Event event) {
                        if (isParticipateActionValid(game, item, event)) {
                            quizzParticipate(game, item, answersMap);
                        }
                    }

                    @Override
                    public void onNotRequired() {
                        if (isParticipateActionValid(game, item, null)) {
                            quizzParticipate(game, item, answersMap);
                        }
                    }

                    @Override
                    public void onFailure(final Throwable throwable) {
                        AppErrorManager.getInstance().errorManager(throwable);
                    }
                });
            }
        }
    }

    /**
     * Applies the vote locally before the request is sent. The question is marked answered and its
     * participant count goes up by one. Every answer whose id is a key of answersMap is marked
     * answered and its count goes up by one. A null argument skips everything, including the
     * request and analytics.
     */
    private void quizzParticipate(final Game game, final Question item, final LinkedHashMap<String, Answer> answersMap) {
        if (game != null && item != null && answersMap != null) {
            item.setResponded(true);
            item.setParticipants(item.getParticipants() + 1);

            final List<Answer> answers = item.getAnswers();
            // The loop expects the question to carry a non-null answer list. Answers are matched
            // to the player's choice by id only.
            for (Answer answer : answers) {
                if (answersMap.containsKey(answer.getId())) {
                    answer.setResponded(true);
                    answer.setCount(answer.getCount() + 1);
                }
            }

            // Game details hold the question's JSON, so they are rewritten after each edit to keep
            // them in step with the edited question before onGameUpdated runs.
            game.setDetails(AppGson.getInstance().objectToJson(item));
            onGameUpdated(game);

            // asynchronous
            quizAnswerProcess(game, item, answersMap);

            // The analytics event is logged with the local update, before the server replies, so
            // an attempt that later fails is still counted.
            AwsAnalyticsTracker.getInstance().createEvent(AwsAnalyticAction.ACTION.getEvent(new AwsAnalyticsParams.Builder()
                    .withAction(AwsAnalyticsAction.GAME)
                    .withId(game.getId())
                    .withType(AwsAnalyticsType.QUIZ)
                    .build()));
        }
    }

    /**
     * Posts the chosen answer ids for the current organization and question. On success, a
     * PlayedGame for the game goes out on the app bus. On failure, the flags and counts that
     * quizzParticipate set are reversed for the same answersMap keys. The details are then
     * rewritten, onGameUpdated runs again and the error goes to AppErrorManager.
     */
    private void quizAnswerProcess(final Game game, final Question item, final LinkedHashMap<String, Answer> answersMap) {
        if (game != null && item != null && answersMap != null) {
            final QuestionPostData questionPostData = new QuestionPostData();
            questionPostData.setOrgId(GlobalOrganization.getInstance().getOrganizationId());
            questionPostData.setQuestionId(game.getId());

            final List<String> answerIds = new ArrayList<>();
            // Ids are taken from the map's values. A LinkedHashMap yields them in the order they
            // were put in, so the request lists them in that order.
            for (Answer answer : answersMap.values()) {
                answerIds.add(answer.getId());
            }
            questionPostData.setAnswersIds(answerIds);

            new QuestionAnswerObserver(questionPostData, new BaseObs.BaseObsCallback<Success>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onDone() {

                }

                @Override
                public void onSuccess(Success success) {
                    AppBusProvider.getInstance().postObject(new PlayedGame(game));
                }

                @Override
                public void onFailure(Throwable throwable) {
                    item.setResponded(false);
                    item.setParticipants(item.getParticipants() - 1);

                    final List<Answer> answers = item.getAnswers();
                    for (Answer answer : answers) {
                        if (answersMap.containsKey(answer.getId())) {
                            answer.setResponded(false);
                            answer.setCount(answer.getCount() - 1);
                        }
                    }

                    game.setDetails(AppGson.getInstance().objectToJson(item));
                    onGameUpdated(game);
                    AppErrorManager.getInstance().errorManager(throwable);
                }
            }).start(getBaseScreen().getLifecycle());
        }
    }

    /**
     * Builds the sets of correct ids and of answered ids. When all correct answers are required,
     * the two sets must match exactly: correct {a, b} with answered {a} gives false. Otherwise,
     * answering any wrong choice gives false, and every other case, including no answer at all,
     * gives true. A null question also gives true.
     */
    protected boolean isQuizzCorrectResponded(final Question item) {
        if (item != null) {
            List<Answer> answerList = new ArrayList<>();
            if (item.getAnswers() != null) answerList = item.getAnswers();

            final HashMap<String, Answer> answerHashmap = new HashMap<>();
            final HashMap<String, Answer> answerPlayedHashmap = new HashMap<>();
            for(final Answer quizAnswer : answerList) {
                if (quizAnswer.getCorrect()) answerHashmap.put(quizAnswer.getId(), quizAnswer);
                if (quizAnswer.getResponded()) answerPlayedHashmap.put(quizAnswer.getId(), quizAnswer);
            }

            if (item.getRequireAllCorrectAnswers()) {
                return answerHashmap.keySet().equals(answerPlayedHashmap.keySet());
            } else {
                for(final Answer quizAnswer : answerList) {
                    if (!quizAnswer.getCorrect() && answerPlayedHashmap.containsKey(quizAnswer.getId())) return false;
                }
            }
        }

        return true;
    }


    /*****************************************************************
     * Poll Interaction Logic Methods
     ****************************************************************/

    public void pollParticipateAction(final Game game, final Poll item, final Answer answer) {
        if (AppConnectionCheck.getInstance().hasInternetConnection(true, false)) {
            if (GlobalUser.getInstance().isLogged(true)) {
                getEventRequiredForCheckIn(item, new OnGetRequiredEvent() {
                    @Override
                    public void onRequired(Event event) {
                        if (isParticipateActionValid(game, item, event)) {
                            pollParticipate(game, item, answer);
                        }
                    }

                    @Override
                    public void onNotRequired() {
                        if (isParticipateActionValid(game, item, null)) {
                            pollParticipate(game, item, answer);
                        }
                    }

                    @Override
                    public void onFailure(final Throwable throwable) {
                        AppErrorManager.getInstance().errorManager(throwable);
                    }
                });
            }
        }
    }


    /**
     * Same optimistic pattern as the quiz, for one chosen answer. The poll and the answer are both
     * marked answered. The poll's participants and the answer's count each go up by one before the
     * details are rewritten and the request is sent.
     */
    private void pollParticipate(final Game game, final Poll item, final Answer answer) {
        if (game != null && item != null && answer != null) {
            item.setResponded(true);
            item.setParticipants(item.getParticipants() + 1);

            answer.setResponded(true);
            answer.setCount(answer.getCount() + 1);

            game.setDetails(AppGson.getInstance().objectToJson(item));
            onGameUpdated(game);

            // asynchronous
            pollAnswerProcess(game, item, answer);

            AwsAnalyticsTracker.getInstance().createEvent(AwsAnalyticAction.ACTION.getEvent(new AwsAnalyticsParams.Builder()
                    .withAction(AwsAnalyticsAction.GAME)
                    .withId(game.getId())
                    .withType(AwsAnalyticsType.POLL)
                    .build()));
        }
    }

    /**
     * Sends the chosen answer id for this poll. On success a PlayedGame is posted on the bus. On
     * failure the poll's answered flag, its participant count and the answer's answered flag are
     * reset before the screen is refreshed and the error is reported.
     */
    private void pollAnswerProcess(final Game game, final Poll item, final Answer answer) {
        if (game != null && item != null && answer != null) {
            final PollPostData pollPostData = new PollPostData();
            pollPostData.setOrgId(GlobalOrganization.getInstance().getOrganizationId());
            pollPostData.setPollId(game.getId());
            pollPostData.setAnswerId(answer.getId());

            new PollAnswerObserver(pollPostData, new BaseObs.BaseObsCallback<Success>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onDone() {

                }

                @Override
                public void onSuccess(Success success) {
                    AppBusProvider.getInstance().postObject(new PlayedGame(game));
                }

                @Override
                public void onFailure(Throwable throwable) {
                    item.setResponded(false);
                    item.setParticipants(item.getParticipants() - 1);

                    answer.setResponded(false);

                    game.setDetails(AppGson.getInstance().objectToJson(item));
                    onGameUpdated(game);
                    AppErrorManager.getInstance().errorManager(throwable);
                }
            }).start(getBaseScreen().getLifecycle());
        }
    }

    /*****************************************************************
     * MVP Interaction Logic Methods
     ****************************************************************/

    public void mvpParticipateAction(final Game game, final MVP item, final MVPAnswer answer) {
        if (AppConnectionCheck.getInstance().hasInternetConnection(true, false)) {
            if (GlobalUser.getInstance().isLogged(true)) {
                getEventRequiredForCheckIn(item, new OnGetRequiredEvent() {
                    @Override
                    public void onRequired(Event event) {
                        if (isParticipateActionValid(game, item, event)) {
                            mvpParticipate(game, item, answer);
                        }
                    }

                    @Override
                    public void onNotRequired() {
                        if (isParticipateActionValid(game, item, null)) {
                            mvpParticipate(game, item, answer);
                        }
                    }

                    @Override
                    public void onFailure(final Throwable throwable) {
                        AppErrorManager.getInstance().errorManager(throwable);
                    }
                });
            }
        }
    }

    /**
     * Marks the MVP and the chosen player answer as answered and adds one to both the answer's
     * votes and the participant count. The details are rewritten and onGameUpdated runs before the
     * post is sent. No analytics event is logged for MVP votes.
     */
    private void mvpParticipate(final Game game, final MVP item, final MVPAnswer answer) {
        if (game != null && item != null && answer != null) {
            item.setResponded(true);
            answer.setResponded(true);
            answer.setCount(answer.getCount() + 1);
            item.setParticipants(item.getParticipants() + 1);

            game.setDetails(AppGson.getInstance().objectToJson(item));
            onGameUpdated(game);

            // asynchronous
            mvpAnswerProcess(game, item, answer);

        }
    }

    /**
     * Posts the chosen answer id for this MVP. On failure both answered flags are cleared and the
     * answer's vote count drops by one before the screen is refreshed. On success a PlayedGame is
     * posted on the bus.
     */
    private void mvpAnswerProcess(final Game game, final MVP item, final MVPAnswer answer) {
        if (game != null && item != null && answer != null) {
            final MVPPostData mvpPostData = new MVPPostData();
            mvpPostData.setOrgId(GlobalOrganization.getInstance().getOrganizationId());
            mvpPostData.setMvpId(game.getId());
            mvpPostData.setAnswerId(answer.getId());

            new MvpAnswerObserver(mvpPostData, new BaseObs.BaseObsCallback<Success>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onDone() {

                }

                @Override
                public void onSuccess(Success success) {
                    AppBusProvider.getInstance().postObject(new PlayedGame(game));
                }

                @Override
                public void onFailure(Throwable throwable) {
                    item.setResponded(false);

                    answer.setResponded(false);
                    answer.setCount(answer.getCount() - 1);

                    game.setDetails(AppGson.getInstance().objectToJson(item));
                    onGameUpdated(game);
                    AppErrorManager.getInstance().errorManager(throwable);
                }
            }).start(getBaseScreen().getLifecycle());
        }
    }

    /*****************************************************************
     * Predictions Interaction Logic Methods
     ****************************************************************/

    public void predictionParticipateAction(final Game game, final Prediction item, final int pred1, final int pred2) {
        if (AppConnectionCheck.getInstance().hasInternetConnection(true, false)) {
            if (GlobalUser.getInstance().isLogged(true)) {
                getEventRequiredForCheckIn(item, new OnGetRequiredEvent() {
                    @Override
                    public void onRequired(Event event) {
                        if (isParticipateActionValid(game, item, event)) {
                            predictionParticipate(game, item, pred1, pred2);
                        }
                    }

                    @Override
                    public void onNotRequired() {
                        if (isParticipateActionValid(game, item, null)) {
                            predictionParticipate(game, item, pred1, pred2);
                        }
                    }

                    @Override
                    public void onFailure(final Throwable throwable) {
                        AppErrorManager.getInstance().errorManager(throwable);
                    }
                });
            }
        }
    }

    /**
     * Builds the post data and a local PredictionResponse holding the predicted scores. It also
     * records the previous answered flag and response before anything changes, because
     * addPredictionsProcess needs them for a rollback. Each outcome bucket (draw, team one wins,
     * team two wins) counts the predictions that chose it.
     */
    private void predictionParticipate(final Game game, final Prediction item, final int pred1, final int pred2) {
        if (game != null && item != null) {
            final int team1 = Integer.parseInt(String.valueOf(pred1));
            final int team2 = Integer.parseInt(String.valueOf(pred2));
            final PredictionPostData predictionPostData = new PredictionPostData();
            predictionPostData.setOrgId(GlobalOrganization.getInstance().getOrganizationId());
            predictionPostData.setPredictionId(game.getId());
            predictionPostData.setTeam1Score(team1);
            predictionPostData.setTeam2Score(team2);

            final PredictionResponse predictionResponse = new PredictionResponse();
            predictionResponse.setOrgId(GlobalOrganization.getInstance().getOrganizationId());
            predictionResponse.setTeam1Score(predictionPostData.getTeam1Score());
            predictionResponse.setTeam2Score(predictionPostData.getTeam2Score());
            final boolean wasResponded = item.isResponded();
            final PredictionResponse previousResponse = item.getResponse();

            // A first prediction adds a participant and counts its outcome. Example: 2-1 adds one
            // to team1winner and one to participants.
            if (!item.isResponded()) {
                item.setResponded(true);
                item.setParticipants(item.getParticipants() + 1);
                if (team1 == team2) {
                    item.setDraw(item.getDraw() + 1);
                } else if (team1 > team2) {
                    item.setTeam1winner(item.getTeam1winner() + 1);
                } else if (team1 < team2) {
                    item.setTeam2winner(item.getTeam2winner() + 1);
                }
            } else {
                // A changed prediction moves one count from the old outcome to the new one, and
                // participants stay the same. Example: a stored 2-1 changed to 1-1 takes one from
                // team1winner and adds one to draw. If the prediction is marked answered but has
                // no stored response, no bucket changes.
                final PredictionResponse responseItem = item.getResponse();
                if (responseItem != null) {
                    final int itemTeam1 = responseItem.getTeam1Score();
                    final int itemTeam2 = responseItem.getTeam2Score();

                    if (itemTeam1 == itemTeam2) {
                        item.setDraw(item.getDraw() - 1);
                    } else if (itemTeam1 > itemTeam2) {
                        item.setTeam1winner(item.getTeam1winner() - 1);
                    } else if (itemTeam1 < itemTeam2) {
                        item.setTeam2winner(item.getTeam2winner() - 1);
                    }

                    if (team1 == team2) {
                        item.setDraw(item.getDraw() + 1);
                    } else if (team1 > team2) {
                        item.setTeam1winner(item.getTeam1winner() + 1);
                    } else if (team1 < team2) {
                        item.setTeam2winner(item.getTeam2winner() + 1);
                    }
                }
            }

            // The new response replaces the old one before the request is sent. A failure restores
            // the previous response and buckets.
            item.setResponse(predictionResponse);

            game.setDetails(AppGson.getInstance().objectToJson(item));
            onGameUpdated(game);

            // asynchronous
            addPredictionsProcess(game, item, predictionPostData, wasResponded, previousResponse);

            AwsAnalyticsTracker.getInstance().createEvent(AwsAnalyticAction.ACTION.getEvent(new AwsAnalyticsParams.Builder()
                    .withAction(AwsAnalyticsAction.GAME)
                    .withId(game.getId())
                    .withType(AwsAnalyticsType.PREDICTION)
                    .build()));
        }
    }

    /**
     * Adds delta to the bucket for a pair of scores: equal scores go to draw, a higher first score
     * to team1winner, and anything else to team2winner. Only the rollback in addPredictionsProcess
     * calls it, with -1 for the new outcome and 1 for the old one.
     */
    private void addPredictionBucket(final Prediction item, final int team1, final int team2, final int delta) {
        if (team1 == team2) {
            item.setDraw(item.getDraw() + delta);
        } else if (team1 > team2) {
            item.setTeam1winner(item.getTeam1winner() + delta);
        } else {
            item.setTeam2winner(item.getTeam2winner() + delta);
        }
    }

    /**
     * wasResponded and previousResponse describe the state before the local change. The rollback
     * relies on them because the item's own response has already been replaced by the new one.
     */
    private void addPredictionsProcess(final Game game, final Prediction item, final PredictionPostData predictionPostData,
                                       final boolean wasResponded, final PredictionResponse previousResponse) {
        if (game != null && item != null && predictionPostData != null) {
            new PredictionAnswerObserver(predictionPostData, new BaseObs.BaseObsCallback<Success>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onDone() {

                }

                @Override
                public void onSuccess(Success success) {
                    AppBusProvider.getInstance().postObject(new PlayedGame(game));
                }

                @Override
                public void onFailure(Throwable throwable) {
                    // Rollback undoes the local change: the new outcome's bucket goes down, a first
                    // prediction is unanswered again and loses its participant, and a change gets
                    // its previous outcome's bucket and response back.
                    if (!wasResponded || previousResponse != null) {
                        // This step is skipped when an answered prediction had no stored response,
                        // since predictionParticipate changed no bucket in that case. Example: a
                        // failed switch from a stored 2-1 to 1-1 removes one from draw here and
                        // gives team1winner its one back below.
                        addPredictionBucket(item, predictionPostData.getTeam1Score(), predictionPostData.getTeam2Score(), -1);
                    }
                    if (!wasResponded) {
                        item.setResponded(false);
                        item.setParticipants(item.getParticipants() - 1);
                    } else if (previousResponse != null) {
                        addPredictionBucket(item, previousResponse.getTeam1Score(), previousResponse.getTeam2Score(), 1);
                    }
                    // Restores the earlier response, which is null for a first prediction, so the
                    // card shows the player's old scores again.
                    item.setResponse(previousResponse);

                    game.setDetails(AppGson.getInstance().objectToJson(item));
                    onGameUpdated(game);
                    AppErrorManager.getInstance().errorManager(throwable);
                }
            }).start(getBaseScreen().getLifecycle());
        }
    }

    /**
     * Returns true unless the prediction is answered and its event has ended. Only then are the
     * real and predicted scores compared, with a missing team or a missing response counting as 0.
     * An exact score, the same goal difference or the right winner (with a draw matching a draw)
     * each make it correct. Example: a final 2-1 with a prediction of 3-0 is correct by winner,
     * while 1-2 fails all three.
     */
    protected boolean isPredictionCorrectResponded(final Prediction item) {
        boolean isCorrectResponded = true;

        if (item != null) {
            final EventSimple eventInfo = item.getEventInfo();

            if (item.isResponded() && EventCenter.eventIsEnded(eventInfo)) {
                final GameInfo gameInfo = eventInfo != null ? eventInfo.getGameInfo() : null;
                final Team team1 = gameInfo != null ? gameInfo.getTeam1() : null;
                final Team team2 = gameInfo != null ? gameInfo.getTeam2() : null;

                final int team1Score = team1 != null ? team1.getScore() : 0;
                final int team2Score = team2 != null ? team2.getScore() : 0;

                final PredictionResponse predictions = item.getResponse();
                final int team1Prediction = predictions != null ? predictions.getTeam1Score() : 0;
                final int team2Prediction = predictions != null ? predictions.getTeam2Score() : 0;

                final boolean isRightWinner = ((team1Score > team2Score) && (team1Prediction > team2Prediction)) ||
                                        ((team2Score > team1Score) && (team2Prediction > team1Prediction)) ||
                                        ((team2Score == team1Score) && (team2Prediction == team1Prediction));

                final boolean isRightDifference = (team1Prediction - team2Prediction) == (team1Score - team2Score);
                final boolean isBest = (team1Prediction == team1Score) && (team2Prediction == team2Score);

                isCorrectResponded = isBest || isRightDifference || isRightWinner;
            }
        }

        return isCorrectResponded;
    }

    public void raffleParticipateAction(final Game game, final Raffle item) {
        if (AppConnectionCheck.getInstance().hasInternetConnection(true, false)) {
            if (GlobalUser.getInstance().isLogged(true)) {
                getEventRequiredForCheckIn(item, new OnGetRequiredEvent() {
                    @Override
                    public void onRequired(Event event) {
                        if (isParticipateActionValid(game, item, event)) {
                            raffleParticipate(game, item);
                        }
                    }

                    @Override
                    public void onNotRequired() {
                        if (isParticipateActionValid(game, item, null)) {
                            raffleParticipate(game, item);
                        }
                    }

                    @Override
                    public void onFailure(final Throwable throwable) {
                        AppErrorManager.getInstance().errorManager(throwable);
                    }
                });
            }
        }
    }

    /**
     * Joins the raffle locally and adds one to its entry count. A single-entry RaffleEntry is
     * built for the current organization and raffle, then the screen is refreshed, the entry is
     * posted and analytics are logged.
     */
    private void raffleParticipate(final Game game, final Raffle item) {
        if (game != null && item != null) {
            item.setJoined(true);
            item.setEntries(item.getEntries() + 1);

            final RaffleEntry entry = new RaffleEntry();
            entry.setOrgId(GlobalOrganization.getInstance().getOrganizationId());
            entry.setRaffleId(game.getId());
            entry.setCount(1);

            game.setDetails(AppGson.getInstance().objectToJson(item));
            onGameUpdated(game);

            // asynchronous
            addRaffleParticipateProcess(game, item, entry);

            AwsAnalyticsTracker.getInstance().createEvent(AwsAnalyticAction.ACTION.getEvent(new AwsAnalyticsParams.Builder()
                    .withAction(AwsAnalyticsAction.GAME)
                    .withId(game.getId())
                    .withType(AwsAnalyticsType.RAFFLE)
                    .build()));
        }
    }

    private void addRaffleParticipateProcess(final Game game, final Raffle item, final RaffleEntry entry) {
        if (game != null && item != null && entry != null) {
            new RaffleParticipateObserver(entry, new BaseObs.BaseObsCallback<Success>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onDone() {

                }

                // On success a PlayedGame is posted on the bus and a confirmation dialog is shown
                // whose only button does nothing beyond closing it.
                @Override
                public void onSuccess(Success success) {
                    AppBusProvider.getInstance().postObject(new PlayedGame(game));

                    AppDialogs
                            .getInstance()
                            .general(getBaseScreen().getString(R.string.game_raffle_participate_success_title),
                                    getBaseScreen().getString(R.string.game_raffle_participate_success_message))
                            .withIcon(R.drawable.dialog_info)
                            .withPositiveButtonListener(getBaseScreen().getString(R.string.game_raffle_participate_success_button), new AppDialogs.OnButtonClickListener() {
                                @Override
                                public void onClick() {

                                }
                            }).show();
                }

                @Override
                public void onFailure(Throwable throwable) {
                    // The failure path clears only the joined flag before rewriting the details,
                    // refreshing the screen and reporting the error.
                    item.setJoined(false);
                    game.setDetails(AppGson.getInstance().objectToJson(item));
                    onGameUpdated(game);
                    AppErrorManager.getInstance().errorManager(throwable);
                }
            }).start(getBaseScreen().getLifecycle());
        }
    }

    /**
     * A null list, an empty list and a list that holds only null users are all treated as empty.
     * The first non-null user ends the scan with false.
     */
    protected boolean isRaffleWinListEmpty(final Raffle item) {
        boolean isEmpty = true;
        if (item != null && item.getWinnerList() != null && !item.getWinnerList().isEmpty()) {
            for(User user : item.getWinnerList()) {
                if (user != null) {
                    isEmpty = false;
                    break;
                }
            }
        }

        return isEmpty;
    }

    /**
     * True only for a logged-in user whose identity id equals a winner's id. The login check runs
     * inside the loop for each entry, so with no one logged in every entry fails and the result is
     * false.
     */
    protected boolean isRaffleCurrentUserAWinner(final Raffle item) {
        boolean hasWin = false;
        if (item != null && item.getWinnerList() != null) {
            for(User user : item.getWinnerList()) {
                if (GlobalUser.getInstance().isLogged(false) &&
                        user != null &&
                        user.getIdentityId().equals(GlobalUser.getInstance().getIdentityId())) {
                    hasWin = true;
                    break;
                }
            }
        }

        return hasWin;
    }

    /*****************************************************************
     * Lineups logic
     ****************************************************************/

    public boolean isLineupResponseItemInAnswers(final Lineup lineup, final Player responseItem) {
        List<Player> lineupList = new ArrayList<>();
        if (lineup != null && lineup.getAnswers() != null) lineupList = lineup.getAnswers();

        if (responseItem != null && !TextUtils.isEmpty(responseItem.getId())) {
            for(Player player : lineupList) {
                if (player != null && responseItem.getId().equals(player.getId())) {
                    return true;
                }
            }
        }

        return false;
    }

    /*****************************************************************
     * Required Interaction Logic Methods
     ****************************************************************/

    public boolean isParticipateActionValid(final Game game, final Object gameObj, final Event requiredEvent) {
        // Collects the requirements of the five playable classes. Any other object leaves them
        // null, which lets the profile, notification and check-in checks pass. The user may be
        // null too, and those three checks then also pass.
        final User user = GlobalUser.getInstance().getAWSUser();
        GameRequirements requirements = null;
        if (gameObj instanceof Question) {
            final Question item = (Question) gameObj;
            requirements = item.getRequirements();
        }

        if (gameObj instanceof Poll) {
            final Poll item = (Poll) gameObj;
            requirements = item.getRequirements();
        }

        if (gameObj instanceof Prediction) {
            final Prediction item = (Prediction) gameObj;
            requirements = item.getRequirements();
        }

        if (gameObj instanceof MVP) {
            final MVP item = (MVP) gameObj;
            requirements = item.getRequirements();
        }

        if (gameObj instanceof Raffle) {
            final Raffle item = (Raffle) gameObj;
            requirements = item.getRequirements();
        }

        // The checks run left to right and stop at the first false, so a player sees only the
        // first problem's dialog: profile first, then notifications, then check-in, and finally
        // GlobalSegments' restricted-access check for the game.
        return isRequiredProfileValid(user, requirements) &&
                isRequiredNotificationsValid(user, requirements) &&
                isRequiredCheckInValid(user, requirements, requiredEvent) &&
                GlobalSegments.getInstance().isValidForRestrictedAccess(game, true);
    }

    /**
     * Passes when there is no user or no requirements. Otherwise a first and a last name are
     * always needed. An address (address line, city, zip and country) or a birthday is needed only
     * when its flag is true. Each missing group adds its own line to a single dialog whose
     * positive button opens the profile editor, with games as the analytics source.
     */
    private boolean isRequiredProfileValid(final User user, final GameRequirements requirements) {
        boolean isValid = true;

        if (user != null && requirements != null) {
            String dialogErrorMessage = "";
            if (TextUtils.isEmpty(user.getFirstname()) || TextUtils.isEmpty(user.getLastname())) {
                dialogErrorMessage += "\n" + getBaseScreen().getString(R.string.game_required_name) + "\n";
            }

            if (requirements.getAddress() != null && requirements.getAddress()) {
                if (TextUtils.isEmpty(user.getAddress1()) || TextUtils.isEmpty(user.getCity()) || TextUtils.isEmpty(user.getZip()) || TextUtils.isEmpty(user.getCountry())) {
                    dialogErrorMessage += "\n" + getBaseScreen().getString(R.string.game_required_address) + "\n";
                }
            }

            if (requirements.getBirthday() != null && requirements.getBirthday()) {
                if (TextUtils.isEmpty(user.getBirthdate())) {
                    dialogErrorMessage += "\n" + getBaseScreen().getString(R.string.game_required_birthday) + "\n";
                }
            }

            // An empty message means nothing is missing. Any text means at least one group failed,
            // so the header is added in front and the dialog is shown.
            if (!TextUtils.isEmpty(dialogErrorMessage)) {
                dialogErrorMessage = getBaseScreen().getString(R.string.game_required_profile) +"\n" + dialogErrorMessage;
                AppDialogs
                        .getInstance()
                        .general(getBaseScreen().getString(R.string.game_required_profile_title),
                                dialogErrorMessage)
                        .withIcon(R.drawable.dialog_info)
                        .withPositiveButtonListener(getBaseScreen().getString(R.string.game_required_profile_button), new AppDialogs.OnButtonClickListener() {
                            @Override
                            public void onClick() {
                                ProfileEditScreen.openScreen((new AwsAnalyticsParams.Builder()
                                        .withPage(AwsAnalyticsPage.USER_PROFILE_EDIT)
                                        .withSource(AwsAnalyticsSource.GAMES)
                                        .build()));
                            }
                        })
                        .withNegativeButtonListener(getBaseScreen().getString(R.string.button_cancel), new AppDialogs.OnButtonClickListener() {
                            @Override
                            public void onClick() {

                            }
                        }).show();

                isValid = false;
            }
        }

        return isValid;
    }

    /**
     * Fails only when the requirement flag is true and NotificationManagerCompat reports
     * notifications turned off for the app. A null user, null requirements or a null flag all
     * pass.
     */
    private boolean isRequiredNotificationsValid(final User user, final GameRequirements requirements) {
        boolean isValid = true;
        if (user != null && requirements != null && requirements.getNotifications() != null) {
            isValid = !requirements.getNotifications() ||
                    NotificationManagerCompat.from(getBaseScreen()).areNotificationsEnabled();

            if (!isValid) {
                AppDialogs
                        .getInstance()

                        .general(getBaseScreen().getString(R.string.game_required_notifications_title),
                                getBaseScreen().getString(R.string.game_required_notifications))
                        .withIcon(R.drawable.dialog_info)
                        .withPositiveButtonListener(getBaseScreen().getString(R.string.game_required_notification_button), () -> {
                            try {
                                final Intent intent = new Intent();
                                // From API level 26 the settings screen receives the package
                                // through the android.provider.extra.APP_PACKAGE extra. Older
                                // versions receive app_package and app_uid instead. The action
                                // string is the same in both cases.
                                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                    intent.putExtra("android.provider.extra.APP_PACKAGE", getBaseScreen().getPackageName());
                                } else {
                                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                    intent.putExtra("app_package", getBaseScreen().getPackageName());
                                    intent.putExtra("app_uid", getBaseScreen().getApplicationInfo().uid);
                                }

                                // Any exception from starting the intent, such as no activity
                                // being able to handle it, is logged through AppExceptionManager
                                // and not rethrown.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                getBaseScreen().startActivity(intent);
                            } catch (Exception e) {
                                AppExceptionManager.getInstance().logException(e);
                            }
                        })
                        .withNegativeButtonListener(getBaseScreen().getString(R.string.button_cancel), new AppDialogs.OnButtonClickListener() {
                            @Override
                            public void onClick() {

                            }
                        }).show();

                isValid = false;
            }
        }

        return isValid;
    }

    /**
     * Applies only when an event was fetched, which getEventRequiredForCheckIn does only when
     * check-in is required. The check passes if the flag is false or the event is already checked
     * in. On a failure, a check-in offer appears when EventCenter reports the event upcoming
     * within 2 hours, ongoing, or ended within 2 hours. Otherwise a notice about the 2-hour window
     * appears. Both cases return false.
     */
    private boolean isRequiredCheckInValid(final User user, final GameRequirements requirements, final Event requiredEvent) {
        boolean isValid = true;
        if (user != null && requirements != null && requirements.getCheckedIn() != null && requiredEvent != null) {
            isValid = !requirements.getCheckedIn() || requiredEvent.getCheckedIn();

            if (!isValid) {
                if (EventCenter.eventIsUpcomingLessHours(requiredEvent, 2) ||
                        EventCenter.eventIsOngoing(requiredEvent) ||
                        EventCenter.eventIsEndedFewHoursAgoo(requiredEvent, 2)) {
                    AppDialogs
                            .getInstance()
                            .general(getBaseScreen().getString(R.string.game_required_check_in_title),
                                    getBaseScreen().getString(R.string.game_required_check_in))
                            .withIcon(
                                    R.drawable.dialog_info)
                            .withPositiveButtonListener(getBaseScreen().getString(R.string.game_required_check_in_button), new AppDialogs.OnButtonClickListener() {
                                @Override
                                public void onClick() {
                                    // Checking in does not resume the participation. The player
                                    // must try again, and that new attempt fetches the event
                                    // again.
                                    addOnRequiredCheckInProcess(requiredEvent);
                                }
                            })
                            .withNegativeButtonListener(getBaseScreen().getString(R.string.button_cancel), new AppDialogs.OnButtonClickListener() {
                                @Override
                                public void onClick() {

                                }
                            }).show();
                } else {
                    AppDialogs
                            .getInstance()
                            .general(getBaseScreen().getString(R.string.game_required_2h_before),
                                    getBaseScreen().getString(R.string.game_required_check_in_2h))
                            .withIcon(R.drawable.dialog_info)
                            .withPositiveButtonListener(getBaseScreen().getString(R.string.button_ok), () -> {

                            }).show();
                }


                isValid = false;
            }
        }

        return isValid;
    }

    /**
     * Runs the check-in on the current compact activity and shows a progress dialog while it runs.
     * On success the fetched Event is marked checked in, and the dialog's negative button offers
     * to share the check-in. Failures go to AppErrorManager.
     */
    private void addOnRequiredCheckInProcess(final Event requiredEvent) {
        if (requiredEvent != null) {
            final BaseScreen screen = AppApplication.getCompactActivity();
            final EventCheckInCenter eventCheckInCenter = new EventCheckInCenter(screen);
            eventCheckInCenter.execute(requiredEvent, new EventCheckInCenter.OnCheckInListener() {
                @Override
                public void onStart() {
                    screen.onShowProgressDialog(screen.getString(R.string.general_load_check_in));
                }

                @Override
                public void onDone() {
                    screen.onHideProgressDialog();
                }

                @Override
                public void onSuccess() {
                    requiredEvent.setCheckedIn(true);
                    AppDialogs
                            .getInstance()
                            .info(getBaseScreen().getString(R.string.event_location_check_in_success))
                            .withPositiveButtonListener(getBaseScreen().getString(R.string.button_ok), new AppDialogs.OnButtonClickListener() {
                                @Override
                                public void onClick() {

                                }
                            })
                            .withNegativeButtonListener(getBaseScreen().getString(R.string.share_event_location_title), new AppDialogs.OnButtonClickListener() {
                                @Override
                                public void onClick() {
                                    AppShareInfo.shareCheckIn(AppApplication.getCompactActivity(), requiredEvent);
                                }
                            }).show();
                }

                @Override
                public void onFailure(Throwable throwable) {
                    AppErrorManager.getInstance().errorManager(throwable);
                }
            });
        }
    }

    /**
     * Calls onRequired with a freshly fetched event only when the requirements set checkedIn to
     * true and the linked event has an id. Everything else, including lineups and unknown objects,
     * gets onNotRequired at once. During the fetch a progress dialog shows on the current activity
     * and is hidden in onDone. Fetch errors are passed to onFailure.
     */
    private void getEventRequiredForCheckIn(final Object gameObj, final OnGetRequiredEvent requiredEvent) {
        EventSimple eventInfo = null;
        GameRequirements requirements = null;
        if (gameObj instanceof Question) {
            final Question item = (Question) gameObj;
            eventInfo = item.getEventInfo();
            requirements = item.getRequirements();
        }

        if (gameObj instanceof Poll) {
            final Poll item = (Poll) gameObj;
            eventInfo = item.getEventInfo();
            requirements = item.getRequirements();
        }

        if (gameObj instanceof Prediction) {
            final Prediction item = (Prediction) gameObj;
            eventInfo = item.getEventInfo();
            requirements = item.getRequirements();
        }

        if (gameObj instanceof MVP) {
            final MVP item = (MVP) gameObj;
            eventInfo = item.getEventInfo();
            requirements = item.getRequirements();
        }

        if (gameObj instanceof Raffle) {
            final Raffle item = (Raffle) gameObj;
            eventInfo = item.getEventInfo();
            requirements = item.getRequirements();
        }

        if (requirements != null && requirements.getCheckedIn() != null && requirements.getCheckedIn() && eventInfo != null && eventInfo.getId() != null) {
            new GetEventObserver(eventInfo.getId(), new BaseObs.BaseObsCallback<Event>() {
                @Override
                public void onStart() {
                    AppApplication.getCompactActivity().onShowProgressDialog(getBaseScreen().getString(R.string.general_load_message));
                }

                @Override
                public void onDone() {
                    AppApplication.getCompactActivity().onHideProgressDialog();
                }

                @Override
                public void onSuccess(final Event event) {
                    if (requiredEvent != null) requiredEvent.onRequired(event);
                }

                @Override
                public void onFailure(final Throwable throwable) {
                    if (requiredEvent != null) requiredEvent.onFailure(throwable);
                }
            }).start(GameBaseScreen.this.getBaseScreen().getLifecycle());
        } else {
            if (requiredEvent != null) requiredEvent.onNotRequired();
        }
    }

    /**
     * The three outcomes of the event lookup. Each participate action handles all three, and runs
     * validation from both onRequired and onNotRequired.
     */
    private interface OnGetRequiredEvent {
        void onFailure(final Throwable throwable);
        void onNotRequired();
        void onRequired(final Event event);
    }

    /*****************************************************************
     * Helper for Drawables
     ****************************************************************/

    protected void addRoundShape(final int radius, final int color, final View view) {
        // Builds a filled rectangle with the same radius in dp, converted to pixels, on all four
        // corners. The array holds an x and a y radius for each corner, clockwise from the top
        // left. The drawable is built even for a null view but is only set on a non-null one.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadii(new float[] { ConvertUtils.dp2px(radius), ConvertUtils.dp2px(radius), // Top Left Corner
                ConvertUtils.dp2px(radius), ConvertUtils.dp2px(radius), // Top Right Corner
                ConvertUtils.dp2px(radius), ConvertUtils.dp2px(radius), // Bottom Right Corner
                ConvertUtils.dp2px(radius), ConvertUtils.dp2px(radius) }); // Bottom Left Corner
        gradientDrawable.setColor(color);

        if (view != null) {
            view.setBackground(gradientDrawable);
        }
    }

    /*****************************************************************
     * Helpers for Restriction
     ****************************************************************/

    protected boolean isExpired(final Object gameType) {
        // Returns false for any object it does not recognise and for an end date that is null or
        // -1, both of which mean no deadline. Questions, polls, MVPs and raffles compare the
        // current time with their own converted end date. Predictions use the linked event's end
        // date and are never expired without an event.
        long endDate = -1;
        boolean isExpired = false;

        if (gameType instanceof Question) {
            final Question item = (Question) gameType;
            endDate = item.getEndsAt() != null ? item.getEndsAt() : -1;
            if (endDate != -1) {
                final long currentTime = System.currentTimeMillis();
                final long correctDate = AppDateUtils.getCorrectDate(endDate);

                isExpired = currentTime > correctDate;
            }
        }

        if (gameType instanceof Poll) {
            final Poll item = (Poll) gameType;
            endDate = item.getEndsAt() != null ? item.getEndsAt() : -1;
            if (endDate != -1) {
                final long currentTime = System.currentTimeMillis();
                final long correctDate = AppDateUtils.getCorrectDate(endDate);

                isExpired = currentTime > correctDate;
            }
        }

        if (gameType instanceof MVP) {
            final MVP item = (MVP) gameType;
            endDate = item.getEndsAt() != null ? item.getEndsAt() : -1;
            if (endDate != -1) {
                final long currentTime = System.currentTimeMillis();
                final long correctDate = AppDateUtils.getCorrectDate(endDate);

                isExpired = currentTime > correctDate;
            }
        }

        if (gameType instanceof Prediction) {
            final Prediction item = (Prediction) gameType;
            final EventSimple eventInfo = item.getEventInfo();
            if (eventInfo != null) {
                endDate = eventInfo.getEndsAt() != null ? eventInfo.getEndsAt() : -1;
                if (endDate != -1) {
                    final long currentTime = System.currentTimeMillis();
                    final long correctDate = AppDateUtils.getCorrectDate(endDate);

                    isExpired = currentTime > correctDate;
                }
            }
        }

        if (gameType instanceof Raffle) {
            final Raffle item = (Raffle) gameType;
            endDate = item.getEndsAt() != null ? item.getEndsAt() : -1;
            if (endDate != -1) {
                final long currentTime = System.currentTimeMillis();
                final long correctDate = AppDateUtils.getCorrectDate(endDate);

                isExpired = currentTime > correctDate;
            }
        }

        if (gameType instanceof Lineup) {
            final Lineup item = (Lineup) gameType;
            final long currentTime = System.currentTimeMillis();

            // Lineups skip the -1 rule. They are open only while unpaid and before their end date,
            // so a paid lineup, or one past its end date, is always expired.
            isExpired = !item.getPaid() && currentTime < AppDateUtils.getCorrectDate(item.getEndsAt().intValue()) ? false : true;

        }

        return isExpired;
    }

    /**
     * Counts the correct answers of a question or poll. When not all correct answers are required,
     * the loop stops at the first correct one, so the result is 0 or 1. Example: three correct
     * answers give 3 with requireAllCorrectAnswers and 1 without it. Every other class gives 0.
     */
    protected int getTotalCorrectAnswers(final Object gameType) {
        int corrAnswers = 0;
        if (gameType instanceof Question) {
            final Question item = (Question) gameType;

            final boolean isMultichoice = item.getRequireAllCorrectAnswers();
            for(final Answer answer : item.getAnswers()) {
                if (answer.getCorrect()) {
                    corrAnswers++;
                    if (!isMultichoice) break;
                }
            }
        }

        if (gameType instanceof Poll) {
            final Poll item = (Poll) gameType;

            final boolean isMultichoice = item.getRequireAllCorrectAnswers();
            for(final Answer answer : item.getAnswers()) {
                if (answer.getCorrect()) {
                    corrAnswers++;
                    if (!isMultichoice) break;
                }
            }
        }

        return corrAnswers;
    }

    /**
     * Passes the game object to RestrictedContent.init only when both arguments are non-null.
     */
    protected void addRestrictedContent(final Object gameType, final RestrictedContent restrictedContent) {
        if (gameType != null && restrictedContent != null) {

            restrictedContent.init(gameType);
        }
    }

    /**
     * Returns the application's current compact activity, which is not necessarily this screen.
     * Most dialogs, string lookups and request lifecycles in this class go through it.
     */
    protected BaseScreen<?> getBaseScreen() {
        return AppApplication.getCompactActivity();
    }
}
