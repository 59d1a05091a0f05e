/*
 * Binds the cards of a game list (quizzes, polls, MVP votes, score predictions, raffles and
 * lineups) and runs the actions a user takes on them. The add* binders take the game model as a
 * plain Object, branch on its runtime type with instanceof, and set labels, colors, images and
 * rounded badges, using isExpired and the correctness helpers to pick a state. Each
 * *ParticipateAction method runs the same chain: a connectivity check, a login check, an optional
 * event fetch for check-in, the requirement checks with their dialogs, then an optimistic change
 * to the model. The changed model is written back into the Game's JSON details and handed to the
 * abstract onGameUpdated before the server request starts, and a failed request undoes the change
 * the same way. Subclasses supply onGameUpdated and decide which binders they call for their
 * layouts.
 */
package com.pelnotro.label.gui.fragments.menu.nav_games.data.holder;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.text.HtmlCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sdk.model.Answer;
import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.EventSimple;
import com.telranor.sdk.model.Game;
import com.telranor.sdk.model.GameImage;
import com.telranor.sdk.model.GameInfo;
import com.telranor.sdk.model.GameRequirements;
import com.telranor.sdk.model.Lineup;
import com.telranor.sdk.model.MVP;
import com.telranor.sdk.model.MVPAnswer;
import com.telranor.sdk.model.MVPPostData;
import com.telranor.sdk.model.PartnerSimple;
import com.telranor.sdk.model.Player;
import com.telranor.sdk.model.Poll;
import com.telranor.sdk.model.PollImage;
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
import com.pelnotro.label.config.internal.GameType;
import com.pelnotro.label.databinding.GameItemTypeBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalSegments;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.base.holder.BaseHolder;
import com.pelnotro.label.gui.base.result.BaseResult;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.gui.dialogs.AppDialogs;
import com.pelnotro.label.gui.screens.games.GameLineupScreen;
import com.pelnotro.label.gui.screens.games.GameMvpScreen;
import com.pelnotro.label.gui.screens.games.GamePollScreen;
import com.pelnotro.label.gui.screens.games.GamePredictionScreen;
import com.pelnotro.label.gui.screens.games.GameQuizzScreen;
import com.pelnotro.label.gui.screens.profile.info.ProfileEditScreen;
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
import com.pelnotro.label.utils.blocker.Blocker;
import com.pelnotro.label.utils.browser.CustomTabs;
import com.pelnotro.label.utils.bus.AppBusProvider;
import com.pelnotro.label.utils.date.AppDateUtils;
import com.pelnotro.label.utils.decode.AppEncodeUtils;
import com.pelnotro.label.utils.general.AppUtils;
import com.pelnotro.label.utils.gson.AppGson;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.pelnotro.label.utils.language.AppTranslateUtil;
import com.pelnotro.label.utils.network.AppConnectionCheck;
import com.pelnotro.label.utils.share.AppShareInfo;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Every local change to a game ends in onGameUpdated. That covers the optimistic update after an
 * answer, the rollback after a failed request, and the game returned by a screen opened from
 * addLaunchGame. Binders read string resources through getBaseScreen(), so they need the holder
 * attached to a live screen.
 */
public abstract class GameBaseHolder<ViewBinding, BaseAdapter> extends BaseHolder<ViewBinding, BaseAdapter> {

    public GameBaseHolder(@NonNull ViewBinding viewBinding, BaseAdapter baseAdapter) {
        super(viewBinding, baseAdapter);
    }

    /**
     * Update games events related information (item type card)
     *
     * @param object
     * @param viewBinding
     */
    protected void addType(Object object, GameItemTypeBinding viewBinding) {
        // Each branch below sets a label and then one tint. The tint goes to the label text and
        // also to the card background, through AppUtils.adjustAlpha with factor 0.05. Neutral
        // marks closed or missed games, success marks correct or submitted ones, and the primary
        // color from GlobalBRBinding marks open ones.
        Question question;
        Poll poll;
        Prediction prediction;
        MVP mvp;
        Raffle raffle;
        Lineup lineup;

        // Only the quiz, poll, MVP and raffle branches assign this. Prediction sets it back to
        // null and Lineup never sets it, so the team logo row at the end is hidden for those two
        // types.
        EventSimple eventSimple = null;

        if (object instanceof Question) {
            question = (Question) object;
            // Quiz states are checked in order. Responded and correct gives success, and responded
            // and wrong gives neutral. Unanswered but past its end time gives neutral, and
            // anything else gives primary. isQuizzCorrectResponded returns true when no wrong
            // answer is chosen, so for an unanswered quiz only expiry decides.
            boolean isResponded = isQuizzCorrectResponded(question);
            eventSimple = question.getEventInfo();
            viewBinding.itemType.setText(getBaseScreen().getString(R.string.game_type_quizz));
            if (question.isResponded() && isResponded) {
                viewBinding.itemType.setTextColor(ColorUtils.getColor(R.color.success_700));
                viewBinding.itemParent.setBackgroundColor(AppUtils.adjustAlpha(ColorUtils.getColor(R.color.success_700), 0.05f));
            } else if (question.isResponded() && !isResponded) {
                viewBinding.itemType.setTextColor(ColorUtils.getColor(R.color.neutral_500));
                viewBinding.itemParent.setBackgroundColor(AppUtils.adjustAlpha(ColorUtils.getColor(R.color.neutral_500), 0.05f));
            } else if (!question.isResponded() && isExpired(object)) {
                viewBinding.itemType.setTextColor(ColorUtils.getColor(R.color.neutral_500));
                viewBinding.itemParent.setBackgroundColor(AppUtils.adjustAlpha(ColorUtils.getColor(R.color.neutral_500), 0.05f));
            } else {
                viewBinding.itemType.setTextColor(GlobalBRBinding.getPrimaryColor());
                viewBinding.itemParent.setBackgroundColor(AppUtils.adjustAlpha(GlobalBRBinding.getPrimaryColor(), 0.05f));
            }
        }
        // Polls have no right answer, so only expiry changes the color. The card is neutral once
        // endsAt has passed and primary before that, whether or not the user voted.
        if (object instanceof Poll) {
            poll = (Poll) object;
            eventSimple = poll.getEventInfo();
            viewBinding.itemType.setText(getBaseScreen().getString(R.string.game_type_poll));
            viewBinding.itemType.setTextColor(isExpired(poll) ?
                    ColorUtils.getColor(R.color.neutral_500) :
                    GlobalBRBinding.getPrimaryColor());
            viewBinding.itemParent.setBackgroundColor(isExpired(poll) ?
                    AppUtils.adjustAlpha(ColorUtils.getColor(R.color.neutral_500), 0.05f) :
                    AppUtils.adjustAlpha(GlobalBRBinding.getPrimaryColor(), 0.05f));

        }
        // MVP cards use the same rule as polls: the responded flag is not read here, and only the
        // end time moves the card from primary to neutral.
        if (object instanceof MVP) {
            mvp = (MVP) object;
            eventSimple = mvp.getEventInfo();
            viewBinding.itemType.setText(getBaseScreen().getString(R.string.game_type_mvp));
            viewBinding.itemType.setTextColor(isExpired(mvp) ?
                    ColorUtils.getColor(R.color.neutral_500) :
                    GlobalBRBinding.getPrimaryColor());
            viewBinding.itemParent.setBackgroundColor(isExpired(mvp) ?
                    AppUtils.adjustAlpha(ColorUtils.getColor(R.color.neutral_500), 0.05f) :
                    AppUtils.adjustAlpha(GlobalBRBinding.getPrimaryColor(), 0.05f));
        }
        if (object instanceof Prediction) {
            prediction = (Prediction) object;
            eventSimple = null;
            // The card turns neutral when the user answered and the ended match matched none of
            // the three winning tiers, or when the event's end time has passed.
            // isPredictionCorrectResponded returns true until the event has ended, so before that
            // only expiry can grey the card.
            boolean isResponded = isPredictionCorrectResponded(prediction);
            viewBinding.itemType.setText(getBaseScreen().getString(R.string.game_type_prediction));
            viewBinding.itemType.setTextColor((prediction.isResponded() && !isResponded) ||
                    isExpired(prediction) ?
                    ColorUtils.getColor(R.color.neutral_500) :
                    GlobalBRBinding.getPrimaryColor());

            viewBinding.itemParent.setBackgroundColor((prediction.isResponded() && !isResponded) ||
                    isExpired(prediction) ?
                    AppUtils.adjustAlpha(ColorUtils.getColor(R.color.neutral_500), 0.05f) :
                    AppUtils.adjustAlpha(GlobalBRBinding.getPrimaryColor(), 0.05f));
        }

        if (object instanceof Raffle) {
            raffle = (Raffle) object;
            eventSimple = raffle.getEventInfo();
            viewBinding.itemType.setText(getBaseScreen().getString(R.string.game_type_raffle));
            // A raffle the current user won swaps the flat tint for a left-to-right gradient of
            // three fixed colors with white text. setBackground replaces whatever background an
            // earlier bind left on itemParent.
            if (isRaffleCurrentUserAWinner(raffle)) {
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[] {Color.parseColor("#D9A249"), Color.parseColor("#EDD082"), Color.parseColor("#DAA34B")});
                gradientDrawable.setCornerRadius(ConvertUtils.dp2px(4));
                // These radii, set after the single radius above, take over from it. The pairs run
                // top-left, top-right, bottom-right, bottom-left, so only the two top corners get
                // 4dp and the bottom corners stay square.
                gradientDrawable.setCornerRadii(new float[] {ConvertUtils.dp2px(4), ConvertUtils.dp2px(4), ConvertUtils.dp2px(4), ConvertUtils.dp2px(4), ConvertUtils.dp2px(0), ConvertUtils.dp2px(0), ConvertUtils.dp2px(0), ConvertUtils.dp2px(0)});

                viewBinding.itemType.setTextColor(Color.WHITE);
                viewBinding.itemParent.setBackground(gradientDrawable);
            } else {
                // A non-winning raffle follows the poll rule: neutral once its end time has
                // passed, primary before, whether the user joined or not.
                viewBinding.itemType.setTextColor(isExpired(raffle) ?
                        ColorUtils.getColor(R.color.neutral_500) :
                        GlobalBRBinding.getPrimaryColor());
                viewBinding.itemParent.setBackgroundColor(isExpired(raffle) ?
                        AppUtils.adjustAlpha(ColorUtils.getColor(R.color.neutral_500), 0.05f) :
                        AppUtils.adjustAlpha(GlobalBRBinding.getPrimaryColor(), 0.05f));
            }
        }

        if (object instanceof Lineup) {
            lineup = (Lineup) object;
            // The check calls EventCenter.isUpcomingBeforeEvent with the lineup's event and 2.
            // Inside that case an unsubmitted lineup stays primary, and outside it an unsubmitted
            // lineup turns neutral. A submitted lineup shows success in both cases.
            boolean isUpComingEvent = EventCenter.isUpcomingBeforeEvent(lineup.getEventInfo(), 2);
            viewBinding.itemType.setText(getBaseScreen().getString(R.string.game_type_lineup));
            if (isUpComingEvent) {
                if (lineup.getResponded()) {
                    viewBinding.itemType.setTextColor(ColorUtils.getColor(R.color.success_700));
                    viewBinding.itemParent.setBackgroundColor(AppUtils.adjustAlpha(ColorUtils.getColor(R.color.success_700), 0.05f));
                } else {
                    viewBinding.itemType.setTextColor(GlobalBRBinding.getPrimaryColor());
                    viewBinding.itemParent.setBackgroundColor(AppUtils.adjustAlpha(GlobalBRBinding.getPrimaryColor(), 0.05f));
                }
            } else if (lineup.getPaid() || !lineup.getPaid()) {
                if (lineup.getResponded()) {
                    viewBinding.itemType.setTextColor(ColorUtils.getColor(R.color.success_700));
                    viewBinding.itemParent.setBackgroundColor(AppUtils.adjustAlpha(ColorUtils.getColor(R.color.success_700), 0.05f));
                } else {
                    viewBinding.itemType.setTextColor(ColorUtils.getColor(R.color.neutral_500));
                    viewBinding.itemParent.setBackgroundColor(AppUtils.adjustAlpha(ColorUtils.getColor(R.color.neutral_500), 0.05f));
                }
            }
        }

        // Team logos need an event that is flagged as a game and carries game info. AppAssets
        // builds an unsigned URL for each team (second argument false), and both logos load at
        // size 100 without a placeholder. Otherwise the whole event row is GONE, so a card bound
        // earlier to a game event does not keep its logos.
        if (eventSimple != null && eventSimple.isGame() && eventSimple.getGameInfo() != null) {
            String team1LogoUrl = AppAssets.getInstance().getUnSignedImageUrl(eventSimple.getGameInfo().getTeam1(), false);
            String team2LogoUrl = AppAssets.getInstance().getUnSignedImageUrl(eventSimple.getGameInfo().getTeam2(), false);
            AppImageLoad.getInstance().imageWithoutPlaceholder(team1LogoUrl, viewBinding.itemTypeTeam1Logo, 100, false);
            AppImageLoad.getInstance().imageWithoutPlaceholder(team2LogoUrl, viewBinding.itemTypeTeam2Logo, 100, false);
            viewBinding.itemTypeEventContent.setVisibility(View.VISIBLE);
        } else {
            viewBinding.itemTypeEventContent.setVisibility(View.GONE);
        }
    }

    /**
     * Update game status view
     *
     * @param object
     * @param appCompoundIconTextView
     */
    protected void addStatus(Object object, AppCompoundIconTextView appCompoundIconTextView) {

        Question question;
        Poll poll;
        Prediction prediction;
        MVP mvp;
        Raffle raffle;
        Lineup lineup;

        // The method accepts a missing status view and returns before changing anything.
        if (appCompoundIconTextView == null) {
            return;
        }
        // White text and icon are set once for every type. The branches below only change the
        // label, the end icon and the badge color drawn behind the view.
        appCompoundIconTextView.setIconColor(Color.WHITE);
        appCompoundIconTextView.setTextColor(Color.WHITE);

        // An unanswered quiz shows "closed" with the closed icon on neutral once expired, and
        // "play" on primary before that. An answered quiz shows "played" on success whatever its
        // expiry. The badge goes on the view's parent, so that parent must be a View for the cast
        // to succeed.
        if (object instanceof Question) {
            question = (Question) object;
            if (!question.isResponded()) {
                appCompoundIconTextView.setText(isExpired(question) ? getBaseScreen().getString(R.string.game_status_closed) : getBaseScreen().getString(R.string.game_status_play));
                appCompoundIconTextView.setVectorDrawableEnd(isExpired(question) ? R.drawable.game_status_closed : R.drawable.game_status_play);
                addRoundShape(2, isExpired(question) ? ColorUtils.getColor(R.color.neutral_500) : GlobalBRBinding.getPrimaryColor(), (View) appCompoundIconTextView.getParent());
            } else if (question.isResponded()) {
                appCompoundIconTextView.setText(getBaseScreen().getString(R.string.game_status_played));
                appCompoundIconTextView.setVectorDrawableEnd(R.drawable.game_status_played);
                addRoundShape(2, ColorUtils.getColor(R.color.success_700), (View) appCompoundIconTextView.getParent());
            }
            appCompoundIconTextView.setVisibility(View.VISIBLE);
        }

        // Polls follow the quiz pattern exactly. The responded flag alone picks "played", and
        // expiry only matters while the user has not voted.
        if (object instanceof Poll) {
            poll = (Poll) object;
            if (!poll.isResponded()) {
                appCompoundIconTextView.setText(isExpired(poll) ? getBaseScreen().getString(R.string.game_status_closed) : getBaseScreen().getString(R.string.game_status_play));
                appCompoundIconTextView.setVectorDrawableEnd(isExpired(poll) ? R.drawable.game_status_closed : R.drawable.game_status_play);
                addRoundShape(2, isExpired(poll) ? ColorUtils.getColor(R.color.neutral_500) : GlobalBRBinding.getPrimaryColor(), (View) appCompoundIconTextView.getParent());
            } else if (poll.isResponded()) {
                appCompoundIconTextView.setText(getBaseScreen().getString(R.string.game_status_played));
                appCompoundIconTextView.setVectorDrawableEnd(R.drawable.game_status_played);
                addRoundShape(2, ColorUtils.getColor(R.color.success_700), (View) appCompoundIconTextView.getParent());
            }
            appCompoundIconTextView.setVisibility(View.VISIBLE);
        }

        // MVP status uses the same three outcomes as polls and quizzes, keyed on isResponded and
        // then on isExpired.
        if (object instanceof MVP) {
            mvp = (MVP) object;
            if (!mvp.isResponded()) {
                appCompoundIconTextView.setText(isExpired(mvp) ? getBaseScreen().getString(R.string.game_status_closed) : getBaseScreen().getString(R.string.game_status_play));
                appCompoundIconTextView.setVectorDrawableEnd(isExpired(mvp) ? R.drawable.game_status_closed : R.drawable.game_status_play);
                addRoundShape(2, isExpired(mvp) ? ColorUtils.getColor(R.color.neutral_500) : GlobalBRBinding.getPrimaryColor(), (View) appCompoundIconTextView.getParent());
            } else if (mvp.isResponded()) {
                appCompoundIconTextView.setText(getBaseScreen().getString(R.string.game_status_played));
                appCompoundIconTextView.setVectorDrawableEnd(R.drawable.game_status_played);
                addRoundShape(2, ColorUtils.getColor(R.color.success_700), (View) appCompoundIconTextView.getParent());
            }
            appCompoundIconTextView.setVisibility(View.VISIBLE);
        }

        if (object instanceof Prediction) {
            prediction = (Prediction) object;
            // An unanswered prediction also counts as closed while its event is ongoing or after
            // it has ended, per EventCenter, even if the prediction's own end time has not passed.
            // Text and badge color follow that wider rule.
            EventSimple eventSimple = prediction.getEventInfo();
            if (!prediction.isResponded()) {
                appCompoundIconTextView.setText((isExpired(prediction) || EventCenter.eventIsOngoing(eventSimple) || EventCenter.eventIsEnded(eventSimple)) ? getBaseScreen().getString(R.string.game_status_closed) : getBaseScreen().getString(R.string.game_status_play));
                appCompoundIconTextView.setVectorDrawableEnd(isExpired(prediction) ? R.drawable.game_status_closed : R.drawable.game_status_play);
                addRoundShape(2, (isExpired(prediction) || EventCenter.eventIsOngoing(eventSimple) || EventCenter.eventIsEnded(eventSimple)) ? ColorUtils.getColor(R.color.neutral_500) : GlobalBRBinding.getPrimaryColor(), (View) appCompoundIconTextView.getParent());

            } else if (prediction.isResponded()) {
                appCompoundIconTextView.setText(getBaseScreen().getString(R.string.game_status_played));
                appCompoundIconTextView.setVectorDrawableEnd(R.drawable.game_status_played);
                addRoundShape(2, ColorUtils.getColor(R.color.success_700), (View) appCompoundIconTextView.getParent());
            }
            appCompoundIconTextView.setVisibility(View.VISIBLE);
        }

        if (object instanceof Raffle) {
            raffle = (Raffle) object;
            // Raffle status keys on isJoined rather than a responded flag. The badge goes on the
            // status view itself instead of its parent, and visibility is left as an earlier bind
            // set it.
            if (!raffle.isJoined()) {
                appCompoundIconTextView.setText(isExpired(raffle) ? getBaseScreen().getString(R.string.game_status_closed) : getBaseScreen().getString(R.string.game_status_play));
                appCompoundIconTextView.setVectorDrawableEnd(isExpired(raffle) ? R.drawable.game_status_closed : R.drawable.game_status_play);
                addRoundShape(2, isExpired(raffle) ? ColorUtils.getColor(R.color.neutral_500) : GlobalBRBinding.getPrimaryColor(), appCompoundIconTextView);
            } else if (raffle.isJoined()) {
                appCompoundIconTextView.setText(getBaseScreen().getString(R.string.game_status_played));
                appCompoundIconTextView.setVectorDrawableEnd(R.drawable.game_status_played);
                addRoundShape(2, ColorUtils.getColor(R.color.success_700), appCompoundIconTextView);
            }
        }

        if (object instanceof Lineup) {
            lineup = (Lineup) object;
            EventSimple eventSimple = lineup.getEventInfo();
            // Lineup status keys on getResponded. isExpired counts a paid lineup as expired, so an
            // unsubmitted paid lineup shows "closed" even before its end time.
            if (!lineup.getResponded()) {
                appCompoundIconTextView.setText(isExpired(lineup) ? getBaseScreen().getString(R.string.game_status_closed) : getBaseScreen().getString(R.string.game_status_play));
                appCompoundIconTextView.setVectorDrawableEnd(isExpired(lineup) ? R.drawable.game_status_closed : R.drawable.game_status_play);
                addRoundShape(2, isExpired(lineup) ? ColorUtils.getColor(R.color.neutral_500) : GlobalBRBinding.getPrimaryColor(), (View) appCompoundIconTextView.getParent());
            } else if (lineup.getResponded()) {
                appCompoundIconTextView.setText(getBaseScreen().getString(R.string.game_status_played));
                appCompoundIconTextView.setVectorDrawableEnd(R.drawable.game_status_played);
                addRoundShape(2, ColorUtils.getColor(R.color.success_700), (View) appCompoundIconTextView.getParent());
            }
            appCompoundIconTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Download game image
     *
     * @param object
     * @param imageView
     */
    protected void addImage(Object object, AppCompatImageView imageView) {

        Question question;
        Poll poll;
        Prediction prediction;
        MVP mvp;
        Raffle raffle;

        // A missing image view is allowed and ends the method before any loading starts.
        if (imageView == null) {
            return;
        }

        // Quiz, poll and raffle use their main image. With no image the URL stays empty, the
        // loader still receives the empty string, and the view becomes GONE.
        if (object instanceof Question) {
            question = (Question) object;
            GameImage gameImage = question.getMainImage();
            String url = "";
            if (gameImage != null) {
                url = AppAssets.getInstance().getUnSignedImageUrl(gameImage, true);
            }
            AppImageLoad.getInstance().imageWithoutPlaceholder(url, imageView, null, false);
            imageView.setVisibility(!TextUtils.isEmpty(url) ? View.VISIBLE : View.GONE);
        }

        if (object instanceof Poll) {
            poll = (Poll) object;
            PollImage pollImage = poll.getMainImage();
            String url = "";
            if (pollImage != null) {
                url = AppAssets.getInstance().getUnSignedImageUrl(pollImage, true);
            }
            AppImageLoad.getInstance().imageWithoutPlaceholder(url, imageView, null, false);
            imageView.setVisibility(!TextUtils.isEmpty(url) ? View.VISIBLE : View.GONE);
        }

        if (object instanceof MVP) {
            mvp = (MVP) object;
            // This sorts the answer list from getAnswers in place: answers with a null count
            // first, then by count, highest first. For example, counts 3, null and 7 become null,
            // 7, 3. A null answer list is replaced by an empty one, which leaves the view hidden.
            List<MVPAnswer> answers = mvp.getAnswers() != null ? mvp.getAnswers() : new ArrayList<>();
            Collections.sort(answers, (first, other) -> {
                if (first.getCount() == null) {
                    return other.getCount() == null ? 0 : -1;
                }
                if (other.getCount() == null) {
                    return 1;
                }
                return other.getCount() - first.getCount();
            });
            // The first answer after sorting supplies the landscape image. The view shows only
            // when that answer has a count above zero, so in the example above the null-count
            // answer comes first and the image stays hidden.
            String url = !answers.isEmpty() ? answers.get(0).getLandscape() : "";
            AppImageLoad.getInstance().imageWithoutPlaceholder(url, imageView, null, false);
            imageView.setVisibility(!answers.isEmpty() && answers.get(0) != null && answers.get(0).getCount() != null && answers.get(0).getCount() > 0 ? View.VISIBLE : View.GONE);
        }

        // Predictions carry no image, and lineups have no branch. For both types the view keeps
        // whatever image and visibility it already had.
        if (object instanceof Prediction) {
            prediction = (Prediction) object;
            //Prediction doesn't have any image
        }

        if (object instanceof Raffle) {
            raffle = (Raffle) object;
            GameImage gameImage = raffle.getMainImage();
            String url = "";
            if (gameImage != null) {
                url = AppAssets.getInstance().getUnSignedImageUrl(gameImage, true);
            }
            AppImageLoad.getInstance().imageWithoutPlaceholder(url, imageView, null, false);
            imageView.setVisibility(!TextUtils.isEmpty(url) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Update game title
     *
     * @param object
     * @param mTextView
     */
    public void addTitle(Object object, MaterialTextView mTextView) {
        Question question;
        Poll poll;
        Prediction prediction;
        MVP mvp;
        Raffle raffle;
        // Each title goes through AppTranslateUtil with the translations map and the default text,
        // then through AppEncodeUtils.decode. Lineups have no branch and keep the text already in
        // the view.
        if (mTextView == null) {
            return;
        }

        if (object instanceof Question) {
            question = (Question) object;
            mTextView.setText(AppEncodeUtils.decode(AppTranslateUtil.getInstance().getTranslatedValue(question.getQuestionTextTranslations(), question.getQuestionText())));
        }

        if (object instanceof Poll) {
            poll = (Poll) object;
            mTextView.setText(AppEncodeUtils.decode(AppTranslateUtil.getInstance().getTranslatedValue(poll.getQuestionTextTranslations(), poll.getQuestionText())));
        }

        if (object instanceof MVP) {
            mvp = (MVP) object;
            // Once an MVP has expired, a non-empty statement replaces the question as the title.
            // Before expiry, or when the statement is empty, the translated question shows.
            mTextView.setText(AppEncodeUtils.decode(isExpired(mvp) && !TextUtils.isEmpty(mvp.getStatementText()) ? AppTranslateUtil.getInstance().getTranslatedValue(mvp.getStatementTextTranslations(), mvp.getStatementText()) : AppTranslateUtil.getInstance().getTranslatedValue(mvp.getQuestionTextTranslations(), mvp.getQuestionText())));
        }

        if (object instanceof Prediction) {
            prediction = (Prediction) object;
            // Predictions use one fixed title string, not text from the model.
            mTextView.setText(getBaseScreen().getString(R.string.game_prediction_question));
        }

        if (object instanceof Raffle) {
            raffle = (Raffle) object;
            mTextView.setText(AppEncodeUtils.decode(AppTranslateUtil.getInstance().getTranslatedValue(raffle.getTitleTranslations(), raffle.getTitle())));
        }
    }

    /**
     * Paint game participants count
     *
     * @param object Game data object
     */
    protected void addParticipantsCount(Object object, AppCompoundIconTextView appCompoundIconTextView) {

        Question question;
        Poll poll;
        Prediction prediction;
        MVP mvp;
        Raffle raffle;
        Lineup lineup;

        // Quiz, poll and MVP show getParticipants; raffles show getEntries instead. String.valueOf
        // writes the count with no grouping, so 1500 shows as 1500. The view itself is optional,
        // and every branch checks it before writing.
        if (object instanceof Question) {
            question = (Question) object;
            int participants = question.getParticipants();
            if (appCompoundIconTextView != null) {
                appCompoundIconTextView.setText(String.valueOf(participants));
                appCompoundIconTextView.setVisibility(View.VISIBLE);
            }
        }

        if (object instanceof Poll) {
            poll = (Poll) object;
            int participants = poll.getParticipants();
            if (appCompoundIconTextView != null) {
                appCompoundIconTextView.setText(String.valueOf(participants));
                appCompoundIconTextView.setVisibility(View.VISIBLE);
            }
        }

        if (object instanceof MVP) {
            mvp = (MVP) object;
            int participants = mvp.getParticipants();
            if (appCompoundIconTextView != null) {
                appCompoundIconTextView.setText(String.valueOf(participants));
                appCompoundIconTextView.setVisibility(View.VISIBLE);
            }
        }

        if (object instanceof Prediction) {
            prediction = (Prediction) object;
            EventSimple eventSimple = prediction.getEventInfo();
            int participants = prediction.getParticipants();
            if (appCompoundIconTextView != null) {
                appCompoundIconTextView.setText(String.valueOf(participants));

                // Predictions and lineups hide the count while their event is postponed or
                // cancelled. A missing event counts as neither, so the count shows.
                boolean isCanceledOrPostpone = eventSimple != null && (eventSimple.getIsPostponed() || eventSimple.getIsCancelled());

                appCompoundIconTextView.setVisibility(isCanceledOrPostpone ? View.GONE : View.VISIBLE);
            }
        }

        if (object instanceof Raffle) {
            raffle = (Raffle) object;
            int participants = raffle.getEntries();
            if (appCompoundIconTextView != null) {
                appCompoundIconTextView.setText(String.valueOf(participants));
                appCompoundIconTextView.setVisibility(View.VISIBLE);
            }
        }

        if (object instanceof Lineup) {
            lineup = (Lineup) object;
            EventSimple eventSimple = lineup.getEventInfo();
            int participants = lineup.getParticipants();
            if (appCompoundIconTextView != null) {
                appCompoundIconTextView.setText(String.valueOf(participants));
                boolean isCanceledOrPostpone = eventSimple != null && (eventSimple.getIsPostponed() || eventSimple.getIsCancelled());
                appCompoundIconTextView.setVisibility(isCanceledOrPostpone ? View.GONE : View.VISIBLE);
            }
        }
        // The neutral icon color applies after every branch, including types no branch handles, as
        // long as the view exists.
        if (appCompoundIconTextView != null) {
            appCompoundIconTextView.setIconColor(ColorUtils.getColor(R.color.neutral_500));
        }
    }

    /**
     * Update game object up to points data view
     *
     * @param object
     * @param appCompoundIconTextView
     */
    protected void addUpPoints(Object object, AppCompoundIconTextView appCompoundIconTextView) {
        Question question;
        Poll poll;
        Prediction prediction;
        MVP mvp;
        Raffle raffle;
        Lineup lineup;
        if (appCompoundIconTextView != null) {
            // The quiz badge shows the most a player can earn: correct points plus answer points.
            // For example, 10 and 5 give 15, placed into game_up_to_points by String.format with
            // the default locale.
            if (object instanceof Question) {
                question = (Question) object;
                int totalPoints = question.getCorrectPoints() + question.getAnswerPoints();
                appCompoundIconTextView.setTextColor(ColorUtils.getColor(R.color.neutral_500));
                appCompoundIconTextView.setVisibility(View.VISIBLE);
                appCompoundIconTextView.setText(String.format(Locale.getDefault(), getBaseScreen().getString(R.string.game_up_to_points), totalPoints));
            }
            if (object instanceof Poll) {
                poll = (Poll) object;
                // Polls show only their answer points, as a bare number with no surrounding string
                // resource.
                int totalPoints = poll.getAnswerPoints();
                appCompoundIconTextView.setTextColor(ColorUtils.getColor(R.color.neutral_500));
                appCompoundIconTextView.setVisibility(View.VISIBLE);
                appCompoundIconTextView.setText(String.valueOf(totalPoints));
            }
            if (object instanceof MVP) {
                mvp = (MVP) object;
                // MVP adds correct and answer points like the quiz, but shows the sum as a bare
                // number rather than through game_up_to_points.
                int totalPoints = mvp.getCorrectPoints() + mvp.getAnswerPoints();
                appCompoundIconTextView.setTextColor(ColorUtils.getColor(R.color.neutral_500));
                appCompoundIconTextView.setVisibility(View.VISIBLE);
                appCompoundIconTextView.setText(String.valueOf(totalPoints));
            }

            // Predictions, raffles and lineups hide this view, so no "up to" figure shows for
            // them.
            if (object instanceof Prediction) {
                //Hidden up to points
                appCompoundIconTextView.setVisibility(View.GONE);
            }
            if (object instanceof Raffle) {
                //Hidden up to points
                appCompoundIconTextView.setVisibility(View.GONE);
            }
            if (object instanceof Lineup) {
                //Hidden up to points
                appCompoundIconTextView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Up date game object earned points data view
     *
     * @param object
     * @param appCompoundIconTextView
     */
    protected void addPointsStatus(Object object, AppCompoundIconTextView appCompoundIconTextView) {
        Question question;
        Poll poll;
        Prediction prediction;
        MVP mvp;
        Raffle raffle;
        Lineup lineup;
        if (appCompoundIconTextView != null) {
            if (object instanceof Question) {
                question = (Question) object;
                // Points earned on a quiz: answer points once responded, plus correct points when
                // isQuizzCorrectResponded holds. With answerPoints 5 and correctPoints 10, a wrong
                // answer shows +5 and a right one +15. An unanswered quiz hides the badge.
                boolean isResponded = isQuizzCorrectResponded(question);
                int totalPoints = 0;
                if (question.isResponded()) {
                    totalPoints += question.getAnswerPoints();
                }
                if (isResponded) {
                    totalPoints += question.getCorrectPoints();
                }
                appCompoundIconTextView.setVisibility(question.isResponded() ? View.VISIBLE : View.GONE);
                // Non-zero totals get a plus sign and zero shows as 0. MessageFormat formats the
                // number through the default locale's NumberFormat, so 1500 appears with grouping,
                // such as +1,500 in English.
                appCompoundIconTextView.setText(totalPoints != 0 ? MessageFormat.format("+{0}", totalPoints) : MessageFormat.format("{0}", totalPoints));
                // While the quiz is unanswered the view is GONE, so the neutral badge color is
                // only ever drawn on a hidden view.
                addRoundShape(2, question.isResponded() ? ColorUtils.getColor(R.color.success_700) : ColorUtils.getColor(R.color.neutral_500), appCompoundIconTextView);
            }
            if (object instanceof Poll) {
                poll = (Poll) object;
                int totalPoints = 0;
                if (poll.isResponded()) {
                    totalPoints += poll.getAnswerPoints();
                }
                // Polls earn only their answer points once voted, shown in the same signed style
                // as the quiz.
                appCompoundIconTextView.setVisibility(poll.isResponded() ? View.VISIBLE : View.GONE);
                appCompoundIconTextView.setText(totalPoints != 0 ? MessageFormat.format("+{0}", totalPoints) : MessageFormat.format("{0}", totalPoints));
                addRoundShape(2, poll.isResponded() ? ColorUtils.getColor(R.color.success_700) : ColorUtils.getColor(R.color.neutral_500), appCompoundIconTextView);
            }
            if (object instanceof MVP) {
                mvp = (MVP) object;
                int totalPoints = 0;
                // MVP badges count only answer points. Correct points, which addUpPoints includes
                // in the maximum, are not added here.
                if (mvp.isResponded()) {
                    totalPoints += mvp.getAnswerPoints();
                }
                appCompoundIconTextView.setVisibility(mvp.isResponded() ? View.VISIBLE : View.GONE);
                appCompoundIconTextView.setText(totalPoints != 0 ? MessageFormat.format("+{0}", totalPoints) : MessageFormat.format("{0}", totalPoints));
                addRoundShape(2, mvp.isResponded() ? ColorUtils.getColor(R.color.success_700) : ColorUtils.getColor(R.color.neutral_500), appCompoundIconTextView);
            }

            if (object instanceof Prediction) {
                prediction = (Prediction) object;
                EventSimple eventSimple = prediction.getEventInfo();
                // Prediction points appear only after the event is finished and the user answered.
                // Missing game info, teams or response make the scores default to 0 in the
                // comparison below.
                if (eventSimple != null && eventSimple.getFinished() && prediction.isResponded()) {
                    GameInfo gameInfo = eventSimple.getGameInfo();
                    Team team1 = gameInfo != null ? gameInfo.getTeam1() : null;
                    Team team2 = gameInfo != null ? gameInfo.getTeam2() : null;
                    int team1Score = team1 != null ? team1.getScore() : 0;
                    int team2Score = team2 != null ? team2.getScore() : 0;
                    PredictionResponse predictionResponse = prediction.getResponse();
                    int predictionResponseTeam1Score = predictionResponse != null ? predictionResponse.getTeam1Score() : 0;
                    int predictionResponseTeam2Score = predictionResponse != null ? predictionResponse.getTeam2Score() : 0;
                    boolean isTeamWin = (team1Score > team2Score && predictionResponseTeam1Score > predictionResponseTeam2Score) || (team2Score > team1Score && predictionResponseTeam2Score > predictionResponseTeam1Score) || (team1Score == team2Score && predictionResponseTeam1Score == predictionResponseTeam2Score);
                    // The spread check here uses the signed difference, as
                    // isPredictionCorrectResponded does. With an actual 2-1, a prediction of 3-2
                    // matches (1 == 1), but 1-2 does not (-1 != 1).
                    boolean isSpreadWin = (predictionResponseTeam1Score - predictionResponseTeam2Score) == (team1Score - team2Score);
                    boolean isScoreWin = (predictionResponseTeam1Score == team1Score && predictionResponseTeam2Score == team2Score);
                    int totalPoints = 0;
                    // The tiers do not add up, and only the best match pays. With an actual 2-1,
                    // predicting 2-1 earns winByScorePoints. Predicting 4-0 earns only
                    // winByTeamPoints, since the margin differs. Predicting 1-1 earns nothing and
                    // shows 0.
                    if (isScoreWin) {
                        totalPoints += prediction.getWinByScorePoints();
                    } else if (isSpreadWin) {
                        totalPoints += prediction.getWinBySpreadPoints();
                    } else if (isTeamWin) {
                        totalPoints += prediction.getWinByTeamPoints();
                    }

                    appCompoundIconTextView.setText(totalPoints != 0 ? MessageFormat.format("+{0}", totalPoints) : MessageFormat.format("{0}", totalPoints));
                    addRoundShape(2, prediction.isResponded() ? ColorUtils.getColor(R.color.success_700) : ColorUtils.getColor(R.color.neutral_500), appCompoundIconTextView);
                    appCompoundIconTextView.setVisibility(View.VISIBLE);
                } else {
                    appCompoundIconTextView.setVisibility(View.GONE);
                }
            }

            // Raffles never show an earned-points badge.
            if (object instanceof Raffle) {
                //Hidden Earning points status
                appCompoundIconTextView.setVisibility(View.GONE);
            }
            if (object instanceof Lineup) {
                lineup = (Lineup) object;
                EventSimple eventSimple = lineup.getEventInfo();
                // Lineup points show only when the lineup is both submitted and paid. The total
                // comes from the response's totalPointsReceived and is 0 when there is no
                // response.
                if (lineup.getResponded() && lineup.getPaid()) {
                    int totalPoints = lineup.getResponse() != null ? lineup.getResponse().getTotalPointsReceived() : 0;
                    appCompoundIconTextView.setText(totalPoints != 0 ? MessageFormat.format("+{0}", totalPoints) : MessageFormat.format("{0}", totalPoints));
                    addRoundShape(2, lineup.getResponded() ? ColorUtils.getColor(R.color.success_700) : ColorUtils.getColor(R.color.neutral_500), appCompoundIconTextView);
                    appCompoundIconTextView.setVisibility(View.VISIBLE);
                } else {
                    appCompoundIconTextView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Hook game sponsorship
     *
     * @param game          Game item data
     * @param appCompatImageView Sponsor ImageView
     */
    protected void addSponsor(Game game, AppCompatImageView appCompatImageView) {
        // Without a game or an image view the sponsor slot is left untouched.
        if (game == null || appCompatImageView == null) {
            return;
        }
        // Without sponsor metadata the banner is an empty string. It still goes through AppAssets
        // and then to the loader at size 300.
        Object banner = game.getMetadata() != null && game.getMetadata().getSponsor() != null ?
                game.getMetadata().getSponsor().getThumbBanner() :
                "";
        String imageUrl = AppAssets.getInstance().getUnSignedImageUrl(banner, false);
        AppImageLoad.getInstance().imageWithoutPlaceholder(imageUrl, appCompatImageView, 300, false);
        appCompatImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The metadata is read again at tap time. If the sponsor is missing then, the tap
                // does nothing; otherwise the sponsor's details site opens in a custom tab.
                if (game.getMetadata() != null && game.getMetadata().getSponsor() != null) {
                    PartnerSimple partnerSimple = game.getMetadata().getSponsor();
                    CustomTabs.getInstance().openCustomTab(partnerSimple.getDetails().getSite());
                }
            }
        });
    }

    /**
     * Championship logo only for Predictions & Lineups
     *
     * @param object
     * @param appCompatImageView
     */
    protected void addChampionshipLogo(Object object, AppCompatImageView appCompatImageView) {
        // Only predictions and lineups can supply a logo, and only when their game info has a
        // non-empty championship id. Every other type ends with a null URL.
        String championshipLogoUrl = null;
        if (object instanceof Prediction) {
            EventSimple eventSimple = ((Prediction) object).getEventInfo();
            if (eventSimple != null && eventSimple.getGameInfo() != null && !TextUtils.isEmpty(eventSimple.getGameInfo().getChampionshipId())) {
                championshipLogoUrl = eventSimple.getGameInfo().getChampionshipLogo();
            }
        }
        if (object instanceof Lineup) {
            EventSimple eventSimple = ((Lineup) object).getEventInfo();
            if (eventSimple != null && eventSimple.getGameInfo() != null && !TextUtils.isEmpty(eventSimple.getGameInfo().getChampionshipId())) {
                championshipLogoUrl = eventSimple.getGameInfo().getChampionshipLogo();
            }
        }
        if (!TextUtils.isEmpty(championshipLogoUrl)) {
            AppImageLoad.getInstance().imageWithoutPlaceholder(championshipLogoUrl, appCompatImageView, null, false);
            appCompatImageView.setVisibility(View.VISIBLE);
            // The championship logo gets a white rounded background with 2dp corners behind the
            // image.
            addRoundShape(2, Color.WHITE, appCompatImageView);
        } else {
            // INVISIBLE rather than GONE keeps the logo's space in the layout, so the views around
            // it do not move between cards.
            appCompatImageView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Update game object information (bottom info)
     *
     * @param object
     * @param appCompoundIconTextView
     */
    protected void addInfo(Object object, AppCompoundIconTextView appCompoundIconTextView) {
        Question question;
        Poll poll;
        Prediction prediction;
        MVP mvp;
        Raffle raffle;
        if (appCompoundIconTextView != null) {
            if (object instanceof Question) {
                question = (Question) object;
                // An unanswered quiz shows the closed or play hint in neutral, and 0 removes any
                // start icon left from an answered bind.
                if (!question.isResponded()) {
                    appCompoundIconTextView.setText(isExpired(question) ? getBaseScreen().getString(R.string.game_quizz_closed) : getBaseScreen().getString(R.string.game_quizz_play));
                    appCompoundIconTextView.setTextColor(ColorUtils.getColor(R.color.neutral_500));
                    appCompoundIconTextView.setVectorDrawableStart(0);
                } else {
                    // The chosen answers are translated, each has "%20" turned into a space, and
                    // they are joined with ", ". For example, A and B give "A, B". The result is
                    // placed into game_quizz_played and parsed as HTML, so tags in that string or
                    // in answer texts are rendered.
                    boolean isResponded = isQuizzCorrectResponded(question);
                    String answers = "";
                    List<Answer> list = getQuestionRespondedAnswers(question);
                    for (Answer answer : list) {
                        String answerText = AppTranslateUtil.getInstance().getTranslatedValue(answer.getTextTranslations(), answer.getText()).replace("%20", " ");
                        if (TextUtils.isEmpty(answers)) {
                            answers = answerText;
                        } else {
                            answers += ", " + answerText;
                        }
                    }
                    String text = String.format(Locale.getDefault(), getBaseScreen().getString(R.string.game_quizz_played), answers);
                    // Text color, start icon and icon color all switch together between the
                    // correct style on success and the wrong style on neutral.
                    appCompoundIconTextView.setTextColor(isResponded ? ColorUtils.getColor(R.color.success_700) : ColorUtils.getColor(R.color.neutral_500));
                    appCompoundIconTextView.setText(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY));
                    appCompoundIconTextView.setVectorDrawableStart(isResponded ? R.drawable.game_quizz_answer_indicator_correct : R.drawable.game_quizz_answer_indicator_wrong);
                    appCompoundIconTextView.setIconColor(isResponded ? ColorUtils.getColor(R.color.success_700) : ColorUtils.getColor(R.color.neutral_500));
                }
            }
            if (object instanceof Poll) {
                poll = (Poll) object;
                if (poll.isResponded()) {
                    Answer answersObject = null;
                    // A poll takes the first answer marked responded. If none is marked, an empty
                    // string is placed into game_poll_played. Here the "%20" replacement runs over
                    // the whole formatted text, not over each answer.
                    for (Answer s : poll.getAnswers()) {
                        if (s.getResponded()) {
                            answersObject = s;
                            break;
                        }
                    }
                    String text = String.format(Locale.getDefault(), getBaseScreen().getString(R.string.game_poll_played), answersObject != null ? AppTranslateUtil.getInstance().getTranslatedValue(answersObject.getTextTranslations(), answersObject.getText()) : "").replace("%20", " ");
                    appCompoundIconTextView.setTextColor(ColorUtils.getColor(R.color.success_700));
                    appCompoundIconTextView.setText(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY));
                    appCompoundIconTextView.setVectorDrawableStart(R.drawable.game_poll_answer_indicator);
                    appCompoundIconTextView.setIconColor(ColorUtils.getColor(R.color.success_700));
                } else {
                    appCompoundIconTextView.setText(isExpired(poll) ? getBaseScreen().getString(R.string.game_poll_closed) : getBaseScreen().getString(R.string.game_poll_play));
                    appCompoundIconTextView.setTextColor(ColorUtils.getColor(R.color.neutral_500));
                    appCompoundIconTextView.setVectorDrawableStart(0);
                }
            }
            // MVP, prediction and raffle set nothing here, so their info view keeps its earlier
            // text and icons. Lineups have no branch at all.
            if (object instanceof MVP) {
                mvp = (MVP) object;
            }
            if (object instanceof Prediction) {
                prediction = (Prediction) object;
            }
            if (object instanceof Raffle) {
                raffle = (Raffle) object;
            }
        }
    }

    /**
     * Affect game action on hooked button
     *
     * @param game
     * @param materialButton
     */
    protected void addActionStatus(Game game, MaterialButton materialButton) {
        if (materialButton != null) {
            // Every bind enables the button again, because the lost-raffle branch below disables
            // it. Without this, a view bound once to a lost raffle would stay disabled for any
            // game bound to it later.
            materialButton.setEnabled(true);

            // Each branch rebuilds the typed model from the game's JSON details with
            // String.valueOf and Gson. The button therefore reflects whatever details setDetails
            // last wrote, including optimistic updates.
            if (game.getType().equals(GameType.QUIZZ.getType())) {
                Question question = AppGson.getInstance().getGson().fromJson(String.valueOf(game.getDetails()), Question.class);
                // Expiry is checked before the responded flag, so an expired quiz shows "see
                // result" whether or not it was answered. Open and unanswered gets the filled
                // primary style with elevation 2dp; every other case gets the outlined neutral
                // style with no elevation.
                if (isExpired(question)) {
                    materialButton.setText(getBaseScreen().getString(R.string.game_action_see_result));
                    materialButton.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
                    materialButton.setStrokeColor(ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_300)));
                    materialButton.setStrokeWidth(ConvertUtils.dp2px(1));
                    materialButton.setTextColor(ColorUtils.getColor(R.color.neutral_500));
                    materialButton.setElevation(ConvertUtils.dp2px(0));
                } else {
                    if (!question.isResponded()) {
                        materialButton.setText(getBaseScreen().getString(R.string.game_action_play));
                        materialButton.setBackgroundTintList(ColorStateList.valueOf(GlobalBRBinding.getPrimaryColor()));
                        materialButton.setStrokeColor(ColorStateList.valueOf(GlobalBRBinding.getPrimaryColor()));
                        materialButton.setStrokeWidth(ConvertUtils.dp2px(1));
                        materialButton.setTextColor(Color.WHITE);
                        materialButton.setElevation(ConvertUtils.dp2px(2));
                    } else {
                        materialButton.setText(getBaseScreen().getString(R.string.game_action_see_result));
                        materialButton.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
                        materialButton.setStrokeColor(ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_300)));
                        materialButton.setStrokeWidth(ConvertUtils.dp2px(1));
                        materialButton.setTextColor(ColorUtils.getColor(R.color.neutral_500));
                        materialButton.setElevation(ConvertUtils.dp2px(0));
                    }
                }

            } else if (game.getType().equals(GameType.POOL.getType())) {
                // Poll button states mirror the quiz: "see result" when expired or already voted,
                // "vote" in the filled primary style otherwise.
                Poll poll = AppGson.getInstance().getGson().fromJson(String.valueOf(game.getDetails()), Poll.class);

                if (isExpired(poll)) {
                    materialButton.setText(getBaseScreen().getString(R.string.game_action_see_result));
                    materialButton.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
                    materialButton.setStrokeColor(ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_300)));
                    materialButton.setStrokeWidth(ConvertUtils.dp2px(1));
                    materialButton.setTextColor(ColorUtils.getColor(R.color.neutral_500));
                    materialButton.setElevation(ConvertUtils.dp2px(0));
                } else {
                    if (!poll.isResponded()) {
                        materialButton.setText(getBaseScreen().getString(R.string.game_action_vote));
                        materialButton.setBackgroundTintList(ColorStateList.valueOf(GlobalBRBinding.getPrimaryColor()));
                        materialButton.setStrokeColor(ColorStateList.valueOf(GlobalBRBinding.getPrimaryColor()));
                        materialButton.setStrokeWidth(ConvertUtils.dp2px(1));
                        materialButton.setTextColor(Color.WHITE);
                        materialButton.setElevation(ConvertUtils.dp2px(2));
                    } else {
                        materialButton.setText(getBaseScreen().getString(R.string.game_action_see_result));
                        materialButton.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
                        materialButton.setStrokeColor(ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_300)));
                        materialButton.setStrokeWidth(ConvertUtils.dp2px(1));
                        materialButton.setTextColor(ColorUtils.getColor(R.color.neutral_500));
                        materialButton.setElevation(ConvertUtils.dp2px(0));
                    }
                }

            } else if (game.getType().equals(GameType.MVP.getType())) {
                // MVP button states mirror the quiz, with "pick" as the label for an open,
                // unanswered vote.
                MVP mvp = AppGson.getInstance().getGson().fromJson(String.valueOf(game.getDetails()), MVP.class);

                if (isExpired(mvp)) {
                    materialButton.setText(getBaseScreen().getString(R.string.game_action_see_result));
                    materialButton.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
                    materialButton.setStrokeColor(ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_300)));
                    materialButton.setStrokeWidth(ConvertUtils.dp2px(1));
                    materialButton.setTextColor(ColorUtils.getColor(R.color.neutral_500));
                    materialButton.setElevation(ConvertUtils.dp2px(0));
                } else {
                    if (!mvp.isResponded()) {
                        materialButton.setText(getBaseScreen().getString(R.string.game_action_pick));
                        materialButton.setBackgroundTintList(ColorStateList.valueOf(GlobalBRBinding.getPrimaryColor()));
                        materialButton.setStrokeColor(ColorStateList.valueOf(GlobalBRBinding.getPrimaryColor()));
                        materialButton.setStrokeWidth(ConvertUtils.dp2px(1));
                        materialButton.setTextColor(Color.WHITE);
                        materialButton.setElevation(ConvertUtils.dp2px(2));
                    } else {
                        materialButton.setText(getBaseScreen().getString(R.string.game_action_see_result));
                        materialButton.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
                        materialButton.setStrokeColor(ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_300)));
                        materialButton.setStrokeWidth(ConvertUtils.dp2px(1));
                        materialButton.setTextColor(ColorUtils.getColor(R.color.neutral_500));
                        materialButton.setElevation(ConvertUtils.dp2px(0));
                    }
                }

            } else if (game.getType().equals(GameType.PREDICTION.getType())) {
                // Predictions hide the button; the card itself is the entry point through
                // addLaunchGame.
                materialButton.setVisibility(View.GONE);
            } else if (game.getType().equals(GameType.RAFFLE.getType())) {
                // Raffle button states, not joined: "participate late" in the outlined style once
                // the raffle has expired or winners are listed, and "participate" in the filled
                // style otherwise.
                Raffle raffle = AppGson.getInstance().getGson().fromJson(String.valueOf(game.getDetails()), Raffle.class);
                if (!raffle.isJoined()) {
                    if (isExpired(raffle) || !isRaffleWinListEmpty(raffle)) {
                        materialButton.setText(getBaseScreen().getString(R.string.game_raffle_participate_late));
                        materialButton.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
                        materialButton.setStrokeColor(ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_300)));
                        materialButton.setStrokeWidth(ConvertUtils.dp2px(1));
                        materialButton.setTextColor(ColorUtils.getColor(R.color.neutral_500));
                        materialButton.setElevation(ConvertUtils.dp2px(0));
                    } else {
                        materialButton.setText(getBaseScreen().getString(R.string.game_raffle_participate));
                        materialButton.setBackgroundTintList(ColorStateList.valueOf(GlobalBRBinding.getPrimaryColor()));
                        materialButton.setStrokeColor(ColorStateList.valueOf(GlobalBRBinding.getPrimaryColor()));
                        materialButton.setStrokeWidth(ConvertUtils.dp2px(1));
                        materialButton.setTextColor(Color.WHITE);
                        materialButton.setElevation(ConvertUtils.dp2px(2));
                    }
                } else {
                    // A joined raffle with winners listed shows "won" in a fixed filled color for
                    // the current user, or "lost" in the outlined style for anyone else.
                    if (!isRaffleWinListEmpty(raffle)) {
                        if (isRaffleCurrentUserAWinner(raffle)) {
                            materialButton.setText(getBaseScreen().getString(R.string.game_raffle_participate_won));
                            materialButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#D9A249")));
                            materialButton.setStrokeColor(ColorStateList.valueOf(Color.parseColor("#D9A249")));
                            materialButton.setStrokeWidth(ConvertUtils.dp2px(1));
                            materialButton.setTextColor(Color.WHITE);
                            materialButton.setElevation(ConvertUtils.dp2px(2));
                        } else {
                            materialButton.setText(getBaseScreen().getString(R.string.game_raffle_participate_lost));
                            materialButton.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
                            materialButton.setStrokeColor(ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_300)));
                            materialButton.setStrokeWidth(ConvertUtils.dp2px(1));
                            materialButton.setTextColor(ColorUtils.getColor(R.color.neutral_500));
                            // Only the lost state disables the button; the reset at the top of the
                            // method makes it tappable again on the next bind.
                            materialButton.setEnabled(false);
                            materialButton.setElevation(ConvertUtils.dp2px(0));
                        }
                    } else {
                        // A joined raffle with no winners yet shows "participated", outlined with
                        // a neutral stroke.
                        materialButton.setText(getBaseScreen().getString(R.string.game_raffle_participated));
                        materialButton.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
                        materialButton.setStrokeColor(ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_500)));
                        materialButton.setStrokeWidth(ConvertUtils.dp2px(1));
                        materialButton.setTextColor(ColorUtils.getColor(R.color.neutral_500));
                        materialButton.setElevation(ConvertUtils.dp2px(0));
                    }
                }
            }
        }
    }

    /**
     * Launch game
     *
     * @param game     Game
     * @param view Game item view
     */
    protected void addLaunchGame(Game game, @NonNull View view) {
        if (game != null && view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                // The Blocker is created once per listener, so each card gets its own guard
                // against repeated taps.
                private final Blocker blocker = new Blocker();

                @Override
                public void onClick(View v) {
                    // A tap is dropped whenever blocker.block() returns true.
                    if (blocker.block()) {
                        return;
                    }
                    //The item is restricted
                    if (!GlobalSegments.getInstance().isValidForRestrictedAccess(game, true)) {
                        return;
                    }

                    BaseScreen activity = getBaseScreen();
                    Lifecycle lifecycle = activity.getLifecycle();
                    // A Lifecycle gives onCreate to an observer added after its owner is already
                    // created, so for a live screen the launch runs at once. The observer removes
                    // itself afterwards, so later lifecycle events cannot launch the screen again.
                    lifecycle.addObserver(new DefaultLifecycleObserver() {
                        public void onCreate(@NonNull LifecycleOwner owner) {
                            Intent intent = null;
                            // Each type maps to its screen with a page and GAMES source for
                            // analytics. Raffles and unknown types get no intent, so their tap
                            // launches nothing.
                            if (game.getType().equals(GameType.QUIZZ.getType())) {
                                intent = GameQuizzScreen.getOpenScreen(game, new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.GAME_QUIZ).withSource(AwsAnalyticsSource.GAMES).build());
                            } else if (game.getType().equals(GameType.MVP.getType())) {
                                intent = GameMvpScreen.getOpenScreen(game, new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.GAME_MVP).withSource(AwsAnalyticsSource.GAMES).build());
                            } else if (game.getType().equals(GameType.POOL.getType())) {
                                intent = GamePollScreen.getOpenScreen(game, new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.GAME_POLL).withSource(AwsAnalyticsSource.GAMES).build());
                            } else if (game.getType().equals(GameType.PREDICTION.getType())) {
                                intent = GamePredictionScreen.getOpenScreen(game, new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.GAME_PREDICTION).withSource(AwsAnalyticsSource.GAMES).build());
                            } else if (game.getType().equals(GameType.LINEUP.getType())) {
                                intent = GameLineupScreen.getOpenScreen(game, new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.GAME_LINEUP).withSource(AwsAnalyticsSource.GAMES).build());
                            }
                            if (intent != null) {
                                activity.getBaseResult().launch(intent, new BaseResult.OnActivityResult<ActivityResult>() {
                                    @Override
                                    public void onActivityResult(ActivityResult result) {
                                        // EXTRA_GAME holds the updated game as JSON. This inner
                                        // game, not the one tapped, goes to onGameUpdated. A
                                        // result with no data intent leaves the card as it was.
                                        if (result.getData() != null) {
                                            String gameStr = result.getData().getStringExtra("EXTRA_GAME");
                                            Game game = AppGson.getInstance().getGson().fromJson(gameStr, Game.class);
                                            onGameUpdated(game);
                                        }
                                    }
                                });
                            }
                            lifecycle.removeObserver(this);
                        }
                    });
                }
            });
        }
    }

    /**
     * Participate in quizz
     *
     * @param game       Game data object
     * @param question   Question data object
     * @param participate Choosen answer
     */
    public void quizzParticipateAction(Game game, Question question, LinkedHashMap<String, Answer> participate) {
        // Participation runs in a fixed order: connectivity, login, an optional event fetch, the
        // requirement checks, then the local change and the request. Failing either of the first
        // two checks ends the action here.
        if (!AppConnectionCheck.getInstance().hasInternetConnection(true, false)) {
            return;
        }
        if (!GlobalUser.getInstance().isLogged(true)) {
            return;
        }
        // The event is fetched only when the quiz requires check-in. onRequired passes the fetched
        // event so isRequiredCheckInValid can read its checked-in state, while onNotRequired
        // passes null, which that check accepts.
        getEventRequiredForCheckIn(question, new OnGetRequiredEvent() {
            @Override
            public void onRequired(Event event) {
                if (isParticipateActionValid(game, question, event)) {
                    quizzParticipate(game, question, participate);
                }
            }

            @Override
            public void onNotRequired() {
                if (isParticipateActionValid(game, question, null)) {
                    quizzParticipate(game, question, participate);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // If the event fetch fails, the error goes to the error manager and nothing is
                // submitted.
                AppErrorManager.getInstance().errorManager(e);
            }
        });
    }

    private void quizzParticipate(Game game, Question question, LinkedHashMap<String, Answer> participate) {
        // The local model changes before the request so the card updates at once. The responded
        // flag, the participant count and the count of each chosen answer all rise by one. Answers
        // are matched by id against the keys of participate, so that map must be keyed by answer
        // id.
        if (game != null && question != null && participate != null) {
            question.setResponded(true);
            question.setParticipants(question.getParticipants() + 1);
            for (Answer answer : question.getAnswers()) {
                if (participate.containsKey(answer.getId())) {
                    answer.setResponded(true);
                    answer.setCount(answer.getCount() + 1);
                }
            }
            // The question is written back into the game's JSON details because binders such as
            // addActionStatus rebuild the model from there. onGameUpdated then lets the subclass
            // redraw.
            game.setDetails(AppGson.getInstance().objectToJson(question));
            onGameUpdated(game);
            //Process
            quizAnswerProcess(game, question, participate);
            //Activity
            AwsAnalyticsTracker.getInstance().createEvent(AwsAnalyticAction.ACTION.getEvent(new AwsAnalyticsParams.Builder().withAction(AwsAnalyticsAction.GAME).withId(game.getId()).withType(AwsAnalyticsType.QUIZ).build()));
        }
    }

    private void quizAnswerProcess(Game game, Question question, LinkedHashMap<String, Answer> participate) {
        if (game != null && question != null && participate != null) {
            QuestionPostData questionPostData = new QuestionPostData();
            questionPostData.setOrgId(GlobalOrganization.getInstance().getOrganizationId());
            questionPostData.setQuestionId(game.getId());
            // Answer ids go to the server in the map's insertion order, which a LinkedHashMap
            // keeps.
            List<String> answersIds = new ArrayList<>();
            for (Answer answer : participate.values()) {
                answersIds.add(answer.getId());
            }
            questionPostData.setAnswersIds(answersIds);
            QuestionAnswerObserver questionAnswerObserver = new QuestionAnswerObserver(questionPostData, new BaseObs.BaseObsCallback<Success>() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(Success data) {
                    // The local state is already updated, so success only posts a PlayedGame on
                    // the app bus.
                    AppBusProvider.getInstance().postObject(new PlayedGame(game));
                }

                @Override
                public void onFailure(Throwable throwable) {
                    // Failure walks back every increment made in quizzParticipate: the responded
                    // flag, the participant count, and each chosen answer's mark and count. It
                    // then rewrites the details and redraws before reporting the error.
                    question.setResponded(false);
                    question.setParticipants(question.getParticipants() - 1);
                    for (Answer answer : question.getAnswers()) {
                        if (participate.containsKey(answer.getId())) {
                            answer.setResponded(false);
                            answer.setCount(answer.getCount() - 1);
                        }
                    }
                    game.setDetails(AppGson.getInstance().objectToJson(question));
                    onGameUpdated(game);
                    AppErrorManager.getInstance().errorManager(throwable);
                }

                @Override
                public void onDone() {
                }
            });
            // The request is tied to the screen's lifecycle, through the observer's start method.
            questionAnswerObserver.start(getBaseScreen().getLifecycle());
        }
    }

    /**
     * Check Quizz is successfuly played
     *
     * @param question
     * @return
     */
    protected boolean isQuizzCorrectResponded(Question question) {
        if (question != null) {
            // Correct answers and chosen answers are collected by id. For example, correct {a, b}
            // and chosen {a} fail when all correct answers are required, but pass otherwise, since
            // a is correct.
            List<Answer> list = question.getAnswers() != null ? question.getAnswers() : new ArrayList<>();
            Map<String, Answer> correctionAnswers = new HashMap<>();
            Map<String, Answer> choosedAnswers = new HashMap<>();
            for (Answer answer : list) {
                if (answer.getCorrect()) {
                    correctionAnswers.put(answer.getId(), answer);
                }
                if (answer.getResponded()) {
                    choosedAnswers.put(answer.getId(), answer);
                }
            }
            // With all correct answers required, the chosen set must equal the correct set
            // exactly. Picking an extra answer or leaving one out both fail.
            if (question.getRequireAllCorrectAnswers()) {
                if (!correctionAnswers.keySet().equals(choosedAnswers.keySet())) {
                    return false;
                }
            } else {
                // Otherwise only a chosen wrong answer fails. A null question, or a question with
                // nothing chosen, returns true.
                for (Answer answer : list) {
                    if (!answer.getCorrect() && choosedAnswers.containsKey(answer.getId())) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Get quizz responded answers
     *
     * @param question
     * @return
     */
    public List<Answer> getQuestionRespondedAnswers(Question question) {
        // The result keeps the order of the question's answer list. The question and its answer
        // list must be non-null.
        List<Answer> list = new ArrayList<>();
        for (Answer answer : question.getAnswers()) {
            if (answer.getResponded()) {
                list.add(answer);
            }
        }
        return list;
    }

    /**
     * Participate in pool
     *
     * @param game       Game data object
     * @param poll   Poll data object
     * @param participate Choosen answer
     */
    public void pollParticipateAction(Game game, Poll poll, Answer participate) {
        if (!AppConnectionCheck.getInstance().hasInternetConnection(true, false)) {
            return;
        }
        if (!GlobalUser.getInstance().isLogged(true)) {
            return;
        }
        // Polls run the same chain as quizzes: check-in event lookup, requirement checks, then
        // pollParticipate.
        getEventRequiredForCheckIn(poll, new OnGetRequiredEvent() {
            @Override
            public void onRequired(Event event) {
                if (isParticipateActionValid(game, poll, event)) {
                    pollParticipate(game, poll, participate);
                }
            }

            @Override
            public void onNotRequired() {
                if (isParticipateActionValid(game, poll, null)) {
                    pollParticipate(game, poll, participate);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                AppErrorManager.getInstance().errorManager(e);
            }
        });
    }

    private void pollParticipate(Game game, Poll poll, Answer participate) {
        if (game != null && poll != null && participate != null) {
            // A poll takes one answer. The passed object itself is marked and counted, so the
            // change reaches the serialized poll only if participate is one of the objects in the
            // poll's answer list.
            poll.setResponded(true);
            poll.setParticipants(poll.getParticipants() + 1);
            participate.setResponded(true);
            participate.setCount(participate.getCount() + 1);
            game.setDetails(AppGson.getInstance().objectToJson(poll));
            onGameUpdated(game);
            //Process
            pollAnswerProcess(game, poll, participate);
            //Activity
            AwsAnalyticsTracker.getInstance().createEvent(AwsAnalyticAction.ACTION.getEvent(new AwsAnalyticsParams.Builder().withAction(AwsAnalyticsAction.GAME).withId(game.getId()).withType(AwsAnalyticsType.POLL).build()));
        }
    }

    private void pollAnswerProcess(Game game, Poll poll, Answer participate) {
        if (game != null && poll != null && participate != null) {
            PollPostData pollPostData = new PollPostData();
            pollPostData.setOrgId(GlobalOrganization.getInstance().getOrganizationId());
            pollPostData.setPollId(game.getId());
            pollPostData.setAnswerId(participate.getId());
            // The request carries the organization, the poll id (taken from the game id) and the
            // one chosen answer id.
            PollAnswerObserver pollAnswerObserver = new PollAnswerObserver(pollPostData, new BaseObs.BaseObsCallback<Success>() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(Success data) {
                    AppBusProvider.getInstance().postObject(new PlayedGame(game));
                }

                @Override
                public void onFailure(Throwable throwable) {
                    // Failure clears the poll's responded flag, lowers the participant count and
                    // unmarks the chosen answer before redrawing the card.
                    poll.setResponded(false);
                    poll.setParticipants(poll.getParticipants() - 1);
                    participate.setResponded(false);
                    game.setDetails(AppGson.getInstance().objectToJson(poll));
                    onGameUpdated(game);
                    AppErrorManager.getInstance().errorManager(throwable);
                }

                @Override
                public void onDone() {
                }
            });
            pollAnswerObserver.start(getBaseScreen().getLifecycle());
        }
    }

    /**
     * Participate in mvp
     *
     * @param game       Game data object
     * @param mvp        MVP data object
     * @param participate Choosen MVP answer
     */
    public void mvpParticipateAction(Game game, MVP mvp, MVPAnswer participate) {
        if (!AppConnectionCheck.getInstance().hasInternetConnection(true, false)) {
            return;
        }
        if (!GlobalUser.getInstance().isLogged(true)) {
            return;
        }
        // MVP votes run the same chain as quizzes and polls before mvpParticipate applies the
        // local change.
        getEventRequiredForCheckIn(mvp, new OnGetRequiredEvent() {
            @Override
            public void onRequired(Event event) {
                if (isParticipateActionValid(game, mvp, event)) {
                    mvpParticipate(game, mvp, participate);
                }
            }

            @Override
            public void onNotRequired() {
                if (isParticipateActionValid(game, mvp, null)) {
                    mvpParticipate(game, mvp, participate);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                AppErrorManager.getInstance().errorManager(e);
            }
        });
    }

    private void mvpParticipate(Game game, MVP mvp, MVPAnswer participate) {
        if (game != null && mvp != null && participate != null) {
            // The loop only checks that the chosen id exists in the list. It then marks and counts
            // participate itself, once for each entry with that id. Answer ids must be non-null
            // for the equals call.
            mvp.setResponded(true);
            List<MVPAnswer> list = mvp.getAnswers();
            for (MVPAnswer answer : list) {
                if (answer.getId().equals(participate.getId())) {
                    participate.setResponded(true);
                    participate.setCount(participate.getCount() + 1);
                }
            }
            // The same list is set back on the MVP before it is serialized into the game's
            // details.
            mvp.setAnswers(list);
            mvp.setParticipants(mvp.getParticipants() + 1);
            game.setDetails(AppGson.getInstance().objectToJson(mvp));
            onGameUpdated(game);
            //Process
            mvpAnswerProcess(game, mvp, participate);
            //Activity
            AwsAnalyticsTracker.getInstance().createEvent(AwsAnalyticAction.ACTION.getEvent(new AwsAnalyticsParams.Builder().withAction(AwsAnalyticsAction.GAME).withId(game.getId()).withType(AwsAnalyticsType.MVP).build()));
        }
    }

    private void mvpAnswerProcess(Game game, MVP mvp, MVPAnswer participate) {
        if (game != null && mvp != null && participate != null) {
            MVPPostData mvpPostData = new MVPPostData();
            mvpPostData.setOrgId(GlobalOrganization.getInstance().getOrganizationId());
            mvpPostData.setMvpId(game.getId());
            mvpPostData.setAnswerId(participate.getId());
            MvpAnswerObserver mvpAnswerObserver = new MvpAnswerObserver(mvpPostData, new BaseObs.BaseObsCallback<Success>() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(Success data) {
                    AppBusProvider.getInstance().postObject(new PlayedGame(game));
                }

                @Override
                public void onFailure(Throwable throwable) {
                    // Failure clears the responded flag and, for each entry with the chosen id,
                    // unmarks participate and lowers its count. Then it rewrites the details and
                    // redraws.
                    mvp.setResponded(false);
                    List<MVPAnswer> list = mvp.getAnswers();
                    for (MVPAnswer answer : list) {
                        if (answer.getId().equals(participate.getId())) {
                            participate.setResponded(false);
                            participate.setCount(participate.getCount() - 1);
                        }
                    }
                    game.setDetails(AppGson.getInstance().objectToJson(mvp));
                    onGameUpdated(game);
                    AppErrorManager.getInstance().errorManager(throwable);
                }

                @Override
                public void onDone() {
                }
            });
            mvpAnswerObserver.start(getBaseScreen().getLifecycle());
        }
    }

    /**
     * Participate in prediction
     *
     * @param game           Game data object
     * @param prediction Prediction data object
     * @param teamAScore     Team A score
     * @param teamBScore     Team B score
     */
    public void predictionParticipateAction(Game game, Prediction prediction, int teamAScore, int teamBScore) {
        if (!AppConnectionCheck.getInstance().hasInternetConnection(true, false)) {
            return;
        }
        if (!GlobalUser.getInstance().isLogged(true)) {
            return;
        }
        // Predictions run the same check-in and requirement chain; both scores are passed through
        // unchanged to predictionParticipate.
        getEventRequiredForCheckIn(prediction, new OnGetRequiredEvent() {
            @Override
            public void onRequired(Event event) {
                if (isParticipateActionValid(game, prediction, event)) {
                    predictionParticipate(game, prediction, teamAScore, teamBScore);
                }
            }

            @Override
            public void onNotRequired() {
                if (isParticipateActionValid(game, prediction, null)) {
                    predictionParticipate(game, prediction, teamAScore, teamBScore);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                AppErrorManager.getInstance().errorManager(e);
            }
        });
    }

    private void predictionParticipate(Game game, Prediction prediction, int teamAScore, int teamBScore) {
        if (game != null && prediction != null) {
            int teamAScoreint = Integer.parseInt(String.valueOf(teamAScore));
            int teamBScoreint = Integer.parseInt(String.valueOf(teamBScore));
            //PostData
            PredictionPostData predictionPostData = new PredictionPostData();
            predictionPostData.setOrgId(GlobalOrganization.getInstance().getOrganizationId());
            predictionPostData.setPredictionId(game.getId());
            predictionPostData.setTeam1Score(teamAScoreint);
            predictionPostData.setTeam2Score(teamBScoreint);
            //UPDATE UI ONLY
            PredictionResponse response = new PredictionResponse();
            response.setOrgId(GlobalOrganization.getInstance().getOrganizationId());
            response.setTeam1Score(predictionPostData.getTeam1Score());
            response.setTeam2Score(predictionPostData.getTeam2Score());
            // Both are captured before any change so addPredictionsProcess can undo exactly what
            // this call did.
            boolean wasResponded = prediction.isResponded();
            PredictionResponse previousResponse = prediction.getResponse();
            //UI
            if (!prediction.isResponded()) {
                prediction.setResponded(true);
                prediction.setParticipants(prediction.getParticipants() + 1);
                if (teamAScoreint == teamBScoreint) {
                    prediction.setDraw(prediction.getDraw() + 1);
                } else if (teamAScoreint > teamBScoreint) {
                    prediction.setTeam1winner(prediction.getTeam1winner() + 1);
                } else if (teamAScoreint < teamBScoreint) {
                    prediction.setTeam2winner(prediction.getTeam2winner() + 1);
                }
            } else {
                // Changing an answer moves one tally from the old outcome to the new one, and
                // participants stay the same. For example, 1-1 changed to 0-2 lowers draw and
                // raises team2winner. If the user counts as responded but has no stored response,
                // no tally moves.
                PredictionResponse predictionResponse = prediction.getResponse();
                if (predictionResponse != null) {
                    int currentTeamAScore = prediction.getResponse().getTeam1Score();
                    int currentTeamBScore = prediction.getResponse().getTeam2Score();
                    if (currentTeamAScore == currentTeamBScore) {
                        prediction.setDraw(prediction.getDraw() - 1);
                    } else if (currentTeamAScore > currentTeamBScore) {
                        prediction.setTeam1winner(prediction.getTeam1winner() - 1);
                    } else if (currentTeamAScore < currentTeamBScore) {
                        prediction.setTeam2winner(prediction.getTeam2winner() - 1);
                    }

                    if (teamAScoreint == teamBScoreint) {
                        prediction.setDraw(prediction.getDraw() + 1);
                    } else if (teamAScoreint > teamBScoreint) {
                        prediction.setTeam1winner(prediction.getTeam1winner() + 1);
                    } else if (teamAScoreint < teamBScoreint) {
                        prediction.setTeam2winner(prediction.getTeam2winner() + 1);
                    }
                }
            }
            // The new response is always stored, even on the path where no tally moved, so the
            // card shows the latest guess.
            prediction.setResponse(response);

            game.setDetails(AppGson.getInstance().objectToJson(prediction));
            onGameUpdated(game);
            //Process
            addPredictionsProcess(game, prediction, predictionPostData, wasResponded, previousResponse);
            //Save Activity
            AwsAnalyticsTracker.getInstance().createEvent(AwsAnalyticAction.ACTION.getEvent(new AwsAnalyticsParams.Builder().withAction(AwsAnalyticsAction.GAME).withId(game.getId()).withType(AwsAnalyticsType.PREDICTION).build()));
        }
    }

    /**
     * Maps a score pair to its outcome bucket and applies delta, which is -1 or +1 here. For
     * example, 0-3 falls to the team2winner branch.
     */
    private void addPredictionTally(Prediction prediction, int team1Score, int team2Score, int delta) {
        if (team1Score == team2Score) {
            prediction.setDraw(prediction.getDraw() + delta);
        } else if (team1Score > team2Score) {
            prediction.setTeam1winner(prediction.getTeam1winner() + delta);
        } else {
            prediction.setTeam2winner(prediction.getTeam2winner() + delta);
        }
    }

    private void addPredictionsProcess(Game game, Prediction prediction, PredictionPostData predictionPostData, boolean wasResponded, PredictionResponse previousResponse) {
        if (game != null && prediction != null && predictionPostData != null) {
            PredictionAnswerObserver predictionAnswerObserver = new PredictionAnswerObserver(predictionPostData, new BaseObs.BaseObsCallback<Success>() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(Success data) {
                    AppBusProvider.getInstance().postObject(new PlayedGame(game));
                }

                @Override
                public void onFailure(Throwable throwable) {
                    // On failure, the tallies, responded flag, participants and response are
                    // restored to their state before the local change.
                    if (!wasResponded || previousResponse != null) {
                        // For a first answer of 2-0 that fails: team1winner drops by one,
                        // responded clears, participants drop, and the response becomes null. For
                        // a change from 1-1 to 0-2 that fails: team2winner drops, draw rises back,
                        // and the response returns to 1-1.
                        addPredictionTally(prediction, predictionPostData.getTeam1Score(), predictionPostData.getTeam2Score(), -1);
                    }
                    if (!wasResponded) {
                        prediction.setResponded(false);
                        prediction.setParticipants(prediction.getParticipants() - 1);
                    } else if (previousResponse != null) {
                        addPredictionTally(prediction, previousResponse.getTeam1Score(), previousResponse.getTeam2Score(), 1);
                    }
                    prediction.setResponse(previousResponse);
                    game.setDetails(AppGson.getInstance().objectToJson(prediction));
                    onGameUpdated(game);
                    AppErrorManager.getInstance().errorManager(throwable);
                }

                @Override
                public void onDone() {
                }
            });
            predictionAnswerObserver.start(getBaseScreen().getLifecycle());
        }
    }

    /**
     * Check Prediction
     *
     * @param prediction
     * @return
     */
    protected boolean isPredictionCorrectResponded(Prediction prediction) {
        if (prediction != null) {
            EventSimple eventSimple = prediction.getEventInfo();
            // A prediction counts as correct unless it was answered and its event has ended; then
            // any one of the three tiers is enough. With an actual 2-1, predicting 0-0 fails all
            // three tiers and returns false.
            if (prediction.isResponded() && EventCenter.eventIsEnded(eventSimple)) {
                GameInfo gameInfo = eventSimple != null ? eventSimple.getGameInfo() : null;
                Team team1 = gameInfo != null ? gameInfo.getTeam1() : null;
                Team team2 = gameInfo != null ? gameInfo.getTeam2() : null;
                int team1Score = team1 != null ? team1.getScore() : 0;
                int team2Score = team2 != null ? team2.getScore() : 0;
                PredictionResponse predictionResponse = prediction.getResponse();
                int predictionResponseTeam1Score = predictionResponse != null ? predictionResponse.getTeam1Score() : 0;
                int predictionResponseTeam2Score = predictionResponse != null ? predictionResponse.getTeam2Score() : 0;
                boolean isTeamWin = (team1Score > team2Score && predictionResponseTeam1Score > predictionResponseTeam2Score) || (team2Score > team1Score && predictionResponseTeam2Score > predictionResponseTeam1Score) || (team1Score == team2Score && predictionResponseTeam1Score == predictionResponseTeam2Score);
                // The spread check compares signed goal differences, so the winning side must
                // match. With an actual score of 2-1, a prediction of 1-2 is no spread match
                // because -1 != 1.
                boolean isSpreadWin = (predictionResponseTeam1Score - predictionResponseTeam2Score) == (team1Score - team2Score);
                boolean isScoreWin = (predictionResponseTeam1Score == team1Score && predictionResponseTeam2Score == team2Score);
                return isScoreWin || isSpreadWin || isTeamWin;
            }
        }
        // A null prediction, or one not yet settled, returns true, so callers treat it as not
        // wrong.
        return true;
    }

    /**
     * Participate in raffle
     *
     * @param game  Game data object
     * @param raffle Raffle data object
     */
    public void raffleParticipateAction(Game game, Raffle raffle) {
        if (!AppConnectionCheck.getInstance().hasInternetConnection(true, false)) {
            return;
        }
        if (!GlobalUser.getInstance().isLogged(true)) {
            return;
        }
        // Raffles run the same check-in and requirement chain before raffleParticipate joins the
        // user.
        getEventRequiredForCheckIn(raffle, new OnGetRequiredEvent() {
            @Override
            public void onRequired(Event event) {
                if (isParticipateActionValid(game, raffle, event)) {
                    raffleParticipate(game, raffle);
                }
            }

            @Override
            public void onNotRequired() {
                if (isParticipateActionValid(game, raffle, null)) {
                    raffleParticipate(game, raffle);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                AppErrorManager.getInstance().errorManager(e);
            }
        });
    }

    private void raffleParticipate(Game game, Raffle raffle) {
        if (game != null && raffle != null) {
            // The raffle is marked joined and its entry count rises before the request, so the
            // card shows the entry at once. The entry request always asks for a count of 1.
            raffle.setJoined(true);
            raffle.setEntries(raffle.getEntries() + 1);
            //POST
            RaffleEntry raffleEntry = new RaffleEntry();
            raffleEntry.setOrgId(GlobalOrganization.getInstance().getOrganizationId());
            raffleEntry.setRaffleId(game.getId());
            raffleEntry.setCount(1);
            //Update UI
            game.setDetails(AppGson.getInstance().objectToJson(raffle));
            onGameUpdated(game);
            //Process
            addRaffleParticipateProcess(game, raffle, raffleEntry);
            //Activity
            AwsAnalyticsTracker.getInstance().createEvent(AwsAnalyticAction.ACTION.getEvent(new AwsAnalyticsParams.Builder().withAction(AwsAnalyticsAction.GAME).withId(game.getId()).withType(AwsAnalyticsType.RAFFLE).build()));
        }
    }

    private void addRaffleParticipateProcess(Game game, Raffle raffle, RaffleEntry raffleEntry) {
        if (game != null && raffle != null && raffleEntry != null) {
            RaffleParticipateObserver raffleParticipateObserver = new RaffleParticipateObserver(raffleEntry, new BaseObs.BaseObsCallback<Success>() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(Success data) {
                    AppBusProvider.getInstance().postObject(new PlayedGame(game));
                    // Only raffles confirm success with a dialog; its button only closes it.
                    AppDialogs.getInstance().general(getBaseScreen().getString(R.string.game_raffle_participate_success_title), getBaseScreen().getString(R.string.game_raffle_participate_success_message))
                            .withIcon(R.drawable.dialog_info)
                            .withPositiveButtonListener(getBaseScreen().getString(R.string.game_raffle_participate_success_button), () -> {
                            })
                            .show();
                }

                @Override
                public void onFailure(Throwable throwable) {
                    // On failure the local join and its entry are undone.
                    raffle.setJoined(false);
                    raffle.setEntries(raffle.getEntries() - 1);
                    game.setDetails(AppGson.getInstance().objectToJson(raffle));
                    onGameUpdated(game);
                    AppErrorManager.getInstance().errorManager(throwable);
                }

                @Override
                public void onDone() {
                }
            });
            raffleParticipateObserver.start(getBaseScreen().getLifecycle());
        }
    }

    /**
     * Check raffle if has a winner
     *
     * @param raffle
     * @return
     */
    protected boolean isRaffleWinListEmpty(Raffle raffle) {
        boolean flag = true;
        // Returns true unless the winner list holds at least one non-null user. A list of only
        // nulls, an empty list, a null list or a null raffle all count as empty.
        if (raffle != null && raffle.getWinnerList() != null && !raffle.getWinnerList().isEmpty()) {
            for (User userSimple : raffle.getWinnerList()) {
                if (userSimple != null) {
                    flag = false;
                    break;
                }
            }
        }
        return flag;
    }

    /**
     * Check if current user is a winner in a raffle list
     *
     * @param raffle
     * @return
     */
    protected boolean isRaffleCurrentUserAWinner(Raffle raffle) {
        boolean flag = false;
        if (raffle != null && raffle.getWinnerList() != null) {
            for (User userSimple : raffle.getWinnerList()) {
                // Winning needs a logged-in user; isLogged is called with false. The user's
                // identity id must equal a listed winner's id. Null entries in the winner list are
                // skipped.
                if (GlobalUser.getInstance().isLogged(false) && userSimple != null && userSimple.getIdentityId().equals(GlobalUser.getInstance().getIdentityId())) {
                    flag = true;
                    break;
                }
            }
        }
        return flag;
    }

    /**
     * Check selected player
     *
     * @param lineup lineup object
     * @param player
     * @return
     */
    public boolean isLineupResponseItemInAnswers(Lineup lineup, Player player) {
        List<Player> list = lineup != null && lineup.getAnswers() != null ? lineup.getAnswers() : new ArrayList<>();
        // A player with no id, or a null lineup or answer list, never matches. Otherwise the first
        // answer with the same id returns true.
        if (player != null && !TextUtils.isEmpty(player.getId())) {
            for (Player players : list) {
                if (players != null && player.getId().equals(players.getId())) {
                    return true;
                }
            }
        }
        return false;
    }

    //---------------------------------------------------------------------------------------------------------------------------
    public boolean isParticipateActionValid(Game game, Object object, Event event) {
        // Requirements come from the game type. Lineups and other types get null, so the profile,
        // notification and check-in checks all pass for them.
        User user = GlobalUser.getInstance().getAWSUser();
        GameRequirements gameRequirements = null;
        if (object instanceof Question) {
            gameRequirements = ((Question) object).getRequirements();
        }
        if (object instanceof Poll) {
            gameRequirements = ((Poll) object).getRequirements();
        }
        if (object instanceof Prediction) {
            gameRequirements = ((Prediction) object).getRequirements();
        }
        if (object instanceof MVP) {
            gameRequirements = ((MVP) object).getRequirements();
        }
        if (object instanceof Raffle) {
            gameRequirements = ((Raffle) object).getRequirements();
        }
        // The && order means the checks stop at the first failure, so at most one requirement
        // dialog appears per attempt. Restricted access is tested last, and only once the
        // requirements pass.
        return isRequiredProfileValid(user, gameRequirements) && isRequiredNotificationsValid(user, gameRequirements) && isRequiredCheckInValid(user, gameRequirements, event) && GlobalSegments.getInstance().isValidForRestrictedAccess(game, true);
    }

    private boolean isRequiredProfileValid(User user, GameRequirements gameRequirements) {
        if (user == null || gameRequirements == null) {
            return true;
        }
        // A first and last name are required whenever requirements exist, regardless of their
        // flags. Address and birthday are added only when flagged. Each missing part is a string
        // with blank lines around it in the dialog body.
        String profileInfo = "";
        if (TextUtils.isEmpty(user.getFirstname()) || TextUtils.isEmpty(user.getLastname())) {
            profileInfo += "\n" + getBaseScreen().getString(R.string.game_required_name) + "\n";
        }
        if (gameRequirements.getAddress() != null && gameRequirements.getAddress() && (TextUtils.isEmpty(user.getAddress1()) || TextUtils.isEmpty(user.getCity()) || TextUtils.isEmpty(user.getZip()) || TextUtils.isEmpty(user.getCountry()))) {
            profileInfo += "\n" + getBaseScreen().getString(R.string.game_required_address) + "\n";
        }
        if (gameRequirements.getBirthday() != null && gameRequirements.getBirthday() && TextUtils.isEmpty(user.getBirthdate())) {
            profileInfo += "\n" + getBaseScreen().getString(R.string.game_required_birthday) + "\n";
        }
        if (!TextUtils.isEmpty(profileInfo)) {
            String message = getBaseScreen().getString(R.string.game_required_profile) + "\n" + profileInfo;
            AppDialogs.getInstance().general(getBaseScreen().getString(R.string.game_required_profile_title), message)
                    .withIcon(R.drawable.dialog_info)
                    .withPositiveButtonListener(getBaseScreen().getString(R.string.game_required_profile_button), new AppDialogs.OnButtonClickListener() {
                        @Override
                        public void onClick() {
                            AwsAnalyticsParams params = new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.USER_PROFILE_EDIT)
                                    .withSource(AwsAnalyticsSource.GAMES).build();
                            ProfileEditScreen.openScreen(params);
                        }
                    })
                    .withNegativeButtonListener(getBaseScreen().getString(R.string.button_cancel), new AppDialogs.OnButtonClickListener() {
                        @Override
                        public void onClick() {

                        }
                    }).show();
            // The dialog's positive button opens profile editing. The participation is not resumed
            // afterwards, so the user must try again.
            return false;
        }
        return true;
    }

    private boolean isRequiredNotificationsValid(User user, GameRequirements gameRequirements) {
        // Notifications are checked only when the flag is set and a user exists; any null along
        // the way passes.
        if (user == null || gameRequirements == null || gameRequirements.getNotifications() == null || !gameRequirements.getNotifications()) {
            return true;
        }
        boolean hasNotificationsEnabled = NotificationManagerCompat.from(AppApplication.getContext()).areNotificationsEnabled();
        if (!hasNotificationsEnabled) {
            String message = getBaseScreen().getString(R.string.game_required_notifications);
            AppDialogs.getInstance().general(getBaseScreen().getString(R.string.game_required_notifications_title), message).withIcon(R.drawable.dialog_info)
                    .withPositiveButtonListener(getBaseScreen().getString(R.string.game_required_notification_button), () -> {
                        try {
                            Intent intent = new Intent();
                            // From Android O on, the package goes in the platform extra. Older
                            // versions get the "app_package" and "app_uid" extras instead, for the
                            // same settings action.
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) { //Android O and later version
                                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                                intent.putExtra(Settings.EXTRA_APP_PACKAGE, AppApplication.getContext().getPackageName());
                            } else { //Android L|M|N
                                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                                intent.putExtra("app_package", AppApplication.getContext().getPackageName());
                                intent.putExtra("app_uid", AppApplication.getContext().getApplicationInfo().uid);
                            }
                            // The activity starts from the application context, which Android
                            // requires to run in a new task. Any failure to open settings is
                            // logged and not shown.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            AppApplication.getContext().startActivity(intent);
                        } catch (Exception e) {
                            AppExceptionManager.getInstance().logException(e);
                        }
                    }).withNegativeButtonListener(getBaseScreen().getString(R.string.button_cancel), new AppDialogs.OnButtonClickListener() {
                        @Override
                        public void onClick() {

                        }
                    }).show();
            return false;
        }
        return true;
    }

    private boolean isRequiredCheckInValid(User user, GameRequirements gameRequirements, Event event) {
        // Check-in is enforced only when requirements flag it and a user exists.
        if (user == null || gameRequirements == null || gameRequirements.getCheckedIn() == null || !gameRequirements.getCheckedIn()) {
            return true;
        }
        // A null event, which is what onNotRequired passes, or an event already checked in, both
        // pass.
        if (event != null && !event.getCheckedIn()) {
            // Check-in is offered from two hours before the event until two hours after it ends,
            // per EventCenter. Outside that window a dialog only explains the rule. Both paths
            // return false, and a successful check-in does not resume the participation.
            if (EventCenter.eventIsUpcomingLessHours(event, 2) || EventCenter.eventIsOngoing(event) || EventCenter.eventIsEndedFewHoursAgoo(event, 2)) {
                AppDialogs.getInstance().general(getBaseScreen().getString(R.string.game_required_check_in_title), getBaseScreen().getString(R.string.game_required_check_in)).withIcon(R.drawable.dialog_info)
                        .withPositiveButtonListener(getBaseScreen().getString(R.string.game_required_check_in_button), new AppDialogs.OnButtonClickListener() {
                            @Override
                            public void onClick() {
                                addOnRequiredCheckInProcess(event);
                            }
                        })
                        .withNegativeButtonListener(getBaseScreen().getString(R.string.button_cancel), new AppDialogs.OnButtonClickListener() {
                            @Override
                            public void onClick() {

                            }
                        }).show();
            } else {
                AppDialogs.getInstance().general(getBaseScreen().getString(R.string.game_required_2h_before), getBaseScreen().getString(R.string.game_required_check_in_2h)).withIcon(R.drawable.dialog_info)
                        .withPositiveButtonListener(getBaseScreen().getString(R.string.button_ok), () -> {
                        }).show();
            }
            return false;
        }
        return true;
    }

    private void addOnRequiredCheckInProcess(Event event) {
        if (event != null) {
            // Progress dialogs go to AppApplication.getCompactActivity() rather than this holder's
            // screen, so they show on whichever compact activity the application returns.
            BaseScreen screen = AppApplication.getCompactActivity();
            EventCheckInCenter checkInCenter = new EventCheckInCenter(screen);
            checkInCenter.execute(event, new EventCheckInCenter.OnCheckInListener() {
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
                    // Only this fetched event object is marked as checked in; the next
                    // participation attempt fetches the event again anyway.
                    event.setCheckedIn(true);
                    String message = getBaseScreen().getString(R.string.event_location_check_in_success);
                    AppDialogs.getInstance().info(message).withPositiveButtonListener(getBaseScreen().getString(R.string.button_ok), new AppDialogs.OnButtonClickListener() {
                        @Override
                        public void onClick() {

                        }
                    }).withNegativeButtonListener(getBaseScreen().getString(R.string.share_event_location_title), new AppDialogs.OnButtonClickListener() {
                        @Override
                        public void onClick() {
                            AppShareInfo.shareCheckIn(AppApplication.getCompactActivity(), event);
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
     * getEventRequiredForCheckIn calls onNotRequired directly, or calls onRequired or onFailure
     * from the event fetch callbacks.
     */
    private interface OnGetRequiredEvent {
        void onRequired(Event event);

        void onNotRequired();

        void onFailure(Throwable t);
    }

    private void getEventRequiredForCheckIn(Object object, OnGetRequiredEvent getRequiredEvent) {
        // Lineups and unknown types leave both values null, which leads straight to onNotRequired.
        EventSimple eventSimple = null;
        GameRequirements gameRequirements = null;
        if (object instanceof Question) {
            Question question = (Question) object;
            eventSimple = question.getEventInfo();
            gameRequirements = question.getRequirements();
        }
        if (object instanceof Poll) {
            Poll poll = (Poll) object;
            eventSimple = poll.getEventInfo();
            gameRequirements = poll.getRequirements();
        }
        if (object instanceof Prediction) {
            Prediction prediction = (Prediction) object;
            eventSimple = prediction.getEventInfo();
            gameRequirements = prediction.getRequirements();
        }
        if (object instanceof MVP) {
            MVP mvp = (MVP) object;
            eventSimple = mvp.getEventInfo();
            gameRequirements = mvp.getRequirements();
        }
        if (object instanceof Raffle) {
            Raffle raffle = (Raffle) object;
            eventSimple = raffle.getEventInfo();
            gameRequirements = raffle.getRequirements();
        }

        // With no check-in flag, or no event id to fetch, the callback runs synchronously before
        // this method returns.
        if (gameRequirements == null || gameRequirements.getCheckedIn() == null || !gameRequirements.getCheckedIn() || eventSimple == null || eventSimple.getId() == null) {
            if (getRequiredEvent != null) {
                getRequiredEvent.onNotRequired();
            }
            return;
        }

        String eventId = eventSimple.getId();

        // The event fetch shows a loading dialog on the current compact activity from onStart and
        // hides it in onDone.
        GetEventObserver getEventObserver = new GetEventObserver(eventId, new BaseObs.BaseObsCallback<Event>() {
            @Override
            public void onStart() {
                AppApplication.getCompactActivity().onShowProgressDialog(getBaseScreen().getString(R.string.general_load_message));
            }

            @Override
            public void onDone() {
                AppApplication.getCompactActivity().onHideProgressDialog();
            }

            @Override
            public void onSuccess(Event event) {
                if (getRequiredEvent != null) {
                    getRequiredEvent.onRequired(event);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (getRequiredEvent != null) {
                    getRequiredEvent.onFailure(t);
                }
            }
        });
        getEventObserver.start(getBaseScreen().getLifecycle());
    }

    //---------------------------------------------------------------------------------------------------------------------------

    /**
     * Check if game item is expired
     *
     * @param object Game item data
     * @return
     */
    protected boolean isExpired(Object object) {
        Question question;
        Poll pool;
        Prediction prediction;
        MVP mvp;
        Raffle raffle;
        Lineup lineup;

        // Quiz, poll, MVP and raffle expire once the current time passes their endsAt, after
        // AppDateUtils.getCorrectDate. A null endsAt or -1 means the game never expires.
        boolean isExpired = false;
        if (object instanceof Question) {
            question = (Question) object;
            isExpired = question.getEndsAt() != null && question.getEndsAt() != -1 && System.currentTimeMillis() > AppDateUtils.getCorrectDate(question.getEndsAt());
        }
        if (object instanceof Poll) {
            pool = (Poll) object;
            isExpired = pool.getEndsAt() != null && pool.getEndsAt() != -1 && System.currentTimeMillis() > AppDateUtils.getCorrectDate(pool.getEndsAt());
        }
        if (object instanceof MVP) {
            mvp = (MVP) object;
            isExpired = mvp.getEndsAt() != null && mvp.getEndsAt() != -1 && System.currentTimeMillis() > AppDateUtils.getCorrectDate(mvp.getEndsAt());
        }
        // Predictions use their event's end time instead of their own, and are never expired
        // without event info.
        if (object instanceof Prediction) {
            prediction = (Prediction) object;
            if (prediction.getEventInfo() != null) {
                isExpired = prediction.getEventInfo().getEndsAt() != null && prediction.getEventInfo().getEndsAt() != -1 && System.currentTimeMillis() > AppDateUtils.getCorrectDate(prediction.getEventInfo().getEndsAt());
            }
        }
        if (object instanceof Raffle) {
            raffle = (Raffle) object;
            isExpired = raffle.getEndsAt() != null && raffle.getEndsAt() != -1 && System.currentTimeMillis() > AppDateUtils.getCorrectDate(raffle.getEndsAt());
        }
        if (object instanceof Lineup) {
            lineup = (Lineup) object;
            // Lineups have no never-expires value. A paid lineup is always expired, and otherwise
            // the lineup expires at its end time, inclusive of the exact moment.
            isExpired = lineup.getPaid() || System.currentTimeMillis() >= AppDateUtils.getCorrectDate(lineup.getEndsAt());
        }
        return isExpired;
    }

    /**
     * Check if game item is never expired
     *
     * @param object Game item data
     * @return
     */
    public boolean isNeverExpired(Object object) {
        Question question;
        Poll pool;
        Prediction prediction;
        MVP mvp;
        Raffle raffle;
        Lineup lineup;

        // Returns true when endsAt is null or -1, the same values isExpired treats as open
        // forever. Predictions read their event's endsAt and return false without event info.
        // Lineups have no rule and always return false.
        boolean isExpired = false;
        if (object instanceof Question) {
            question = (Question) object;
            isExpired = question.getEndsAt() == null || question.getEndsAt() == -1;
        }
        if (object instanceof Poll) {
            pool = (Poll) object;
            isExpired = pool.getEndsAt() == null || pool.getEndsAt() == -1;
        }
        if (object instanceof MVP) {
            mvp = (MVP) object;
            isExpired = mvp.getEndsAt() == null || mvp.getEndsAt() == -1;
        }
        if (object instanceof Prediction) {
            prediction = (Prediction) object;
            if (prediction.getEventInfo() != null) {
                isExpired = prediction.getEventInfo().getEndsAt() == null || prediction.getEventInfo().getEndsAt() == -1;
            }
        }
        if (object instanceof Raffle) {
            raffle = (Raffle) object;
            isExpired = raffle.getEndsAt() == null || raffle.getEndsAt() == -1;
        }
        if (object instanceof Lineup) {
            lineup = (Lineup) object;
        }
        return isExpired;
    }

    //---------------------------------------------------------------------------------------------------------------------------

    /**
     * Add round background shape
     *
     * @param cornerRadiusDp Corner radius in DP
     * @param shapeColor     round background color
     * @param view           The view that received this background shape
     */
    protected void addRoundShape(int cornerRadiusDp, int shapeColor, View view) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        // All eight radii, an x and y pair for each corner, get the same value, so all four
        // corners round equally. Callers here pass 2dp.
        shape.setCornerRadii(new float[] { ConvertUtils.dp2px(cornerRadiusDp), ConvertUtils.dp2px(cornerRadiusDp), ConvertUtils.dp2px(cornerRadiusDp), ConvertUtils.dp2px(cornerRadiusDp),
                ConvertUtils.dp2px(cornerRadiusDp), ConvertUtils.dp2px(cornerRadiusDp), ConvertUtils.dp2px(cornerRadiusDp), ConvertUtils.dp2px(cornerRadiusDp) });
        shape.setColor(shapeColor);
        // With a null view the shape is built but not attached.
        if (view != null) {
            view.setBackground(shape);
        }
    }

    protected void stopCountDown(CountDownTimer countDownTimer) {
        // Null timers are ignored, so callers can pass a timer that was never started.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Called on the UI path after every local model change, rollback or returned result. The
     * game's details already hold the new JSON when it is called.
     */
    public abstract void onGameUpdated(Game game);
}
