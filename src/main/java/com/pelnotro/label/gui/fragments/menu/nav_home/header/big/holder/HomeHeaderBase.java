/*
 * Fills the views of a big home-screen event header from one Event: dates, team names and logos,
 * scores, sets, sponsor, a countdown, the game shortcuts and the action buttons. Each add method
 * checks its inputs for null, then sets text, visibility and colors from the event's state as
 * judged by HomeHeaderType and EventCenter, plus organization switches from GlobalOrganization.
 * The prediction and lineup games are picked out of the list on a background thread, and the
 * results are posted back to the main looper before any view is touched. Three paths call the
 * abstract onUpdate so the subclass can redraw: the countdown finishing, the one-minute schedule,
 * and a successful check-in. Two fields hold the running countdown and the running schedule, and
 * each is replaced whenever its add method runs again.
 */
package com.pelnotro.label.gui.fragments.menu.nav_home.header.big.holder;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.databinding.DataBindingUtil;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.Game;
import com.telranor.sdk.model.GameInfo;
import com.telranor.sdk.model.Lineup;
import com.telranor.sdk.model.Player;
import com.telranor.sdk.model.Prediction;
import com.telranor.sdk.model.Team;
import com.telranor.sdk.model.TeamSet;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.EventType;
import com.pelnotro.label.config.internal.GameType;
import com.pelnotro.label.config.internal.HomeHeaderType;
import com.pelnotro.label.config.internal.NotificationsConfig;
import com.pelnotro.label.databinding.GameLineupPlayerBinding;
import com.pelnotro.label.databinding.HomeHeaderActionsContentBinding;
import com.pelnotro.label.databinding.HomeHeaderGamesContentBinding;
import com.pelnotro.label.databinding.HomeHeaderMoreContentBinding;
import com.pelnotro.label.databinding.HomeHeaderTimerContentBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.dialogs.AppDialogs;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.base.HomeBase;
import com.pelnotro.label.gui.fragments.menu.nav_ticket.TicketsFragment;
import com.pelnotro.label.gui.screens.event.EventCenterScreen;
import com.pelnotro.label.gui.screens.games.GameLineupScreen;
import com.pelnotro.label.gui.screens.games.GamePredictionScreen;
import com.pelnotro.label.gui.screens.general.GeneralScreen;
import com.pelnotro.label.gui.view.notifications.NotificationsBellContent;
import com.pelnotro.label.logic.base.EventCenter;
import com.pelnotro.label.logic.base.EventCheckInCenter;
import com.pelnotro.label.logic.manager.error.AppErrorManager;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsPage;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsSource;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.assets.AppAssets;
import com.pelnotro.label.utils.blocker.Blocker;
import com.pelnotro.label.utils.browser.CustomTabs;
import com.pelnotro.label.utils.date.AppDateUtils;
import com.pelnotro.label.utils.decode.AppEncodeUtils;
import com.pelnotro.label.utils.general.AppUtils;
import com.pelnotro.label.utils.gson.AppGson;
import com.pelnotro.label.utils.hardware.AppCameraCenter;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.pelnotro.label.utils.language.AppTranslateUtil;
import com.pelnotro.label.utils.share.AppShareInfo;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Subclasses supply onUpdate. It is the one redraw hook that this base calls from timers, from the
 * schedule and after a check-in, so it must be able to rebuild the header from the Event it is
 * given.
 */
public abstract class HomeHeaderBase<ViewBinding, BaseAdapter> extends HomeBase<ViewBinding, BaseAdapter> {

    public HomeHeaderBase(ViewBinding rootView, BaseAdapter adapter) {
        super(rootView, adapter);
    }

    // Schedule event that will update the UI if the user stay in screen
    protected ScheduledExecutorService schedule;

    /**
     * Holds the countdown started by addUpComingCountDownInfo. That method cancels whatever timer
     * is held here before it builds a new one, so one holder never gets two timers writing into
     * it. Cancelling does not clear the field; it keeps pointing at the stopped timer until the
     * next one replaces it.
     */
    private CountDownTimer upComingTimeWatcherInfo;

    // Add

    protected void addBackground(Event event, AppCompatImageView backgroundView) {
        // Branding is applied only when both the event and the target view exist. The organization
        // from GlobalOrganization is passed along so the binding helper can choose the header
        // background.
        if (event != null && backgroundView != null) {
            GlobalBRBinding.BR_eventHeaderBranding(backgroundView, GlobalOrganization.getInstance().getAWSOrganization(), event);
        }
    }

    protected void addHour(Event event, MaterialTextView timeView) {
        if (event != null && timeView != null) {
            // The start time is shown in 24-hour form, so an event starting at 18:05 local time
            // reads 18:05 rather than 6:05.
            timeView.setText(AppDateUtils.TIME.fromMilliseconds(event.getStartsAt(),"HH:mm"));

            // Game and non-game events follow different rules. A game shows its start time only
            // while it is upcoming. A non-game event shows it while upcoming or ongoing. A
            // cancelled or postponed event hides the time in both cases.
            if (event.getGame()) {
                timeView.setVisibility((HomeHeaderType.getType(event) == HomeHeaderType.HEADER_GAME_UPCOMING) && !event.getIsCancelled() && !event.getIsPostponed()?View.VISIBLE:View.GONE);
            } else {
                timeView.setVisibility((HomeHeaderType.getType(event) == HomeHeaderType.HEADER_NON_GAME_UPCOMING || HomeHeaderType.getType(event) == HomeHeaderType.HEADER_NON_GAME_ONGOING) && !event.getIsCancelled() && !event.getIsPostponed()?View.VISIBLE:View.GONE);
            }
        }
    }

    protected void addDay(Event event, MaterialTextView dayView) {
        if (event != null && dayView != null) {
            // The weekday name is formatted from the same start timestamp, for example "Saturday"
            // under the device locale.
            dayView.setText(AppDateUtils.TIME.fromMilliseconds(event.getStartsAt(),"EEEE"));
            // The day is hidden only for a live game that is neither cancelled nor postponed. A
            // cancelled game that HomeHeaderType still reports as ongoing therefore keeps its day
            // visible.
            dayView.setVisibility(HomeHeaderType.getType(event) == HomeHeaderType.HEADER_GAME_ONGOING && !event.getIsCancelled() && !event.getIsPostponed() ? View.GONE : View.VISIBLE);
        }
    }

    protected void addDate(Event event, MaterialTextView dateView) {
        if (event != null && dateView != null) {
            dateView.setText(AppDateUtils.DATE.fromMilliseconds(event.getStartsAt(),"dd MMM yyyy"));
            // The date follows the same visibility rule as the day, so the two always appear or
            // disappear together. The pattern gives values such as "07 Mar 2021".
            dateView.setVisibility(HomeHeaderType.getType(event) == HomeHeaderType.HEADER_GAME_ONGOING && !event.getIsCancelled() && !event.getIsPostponed() ? View.GONE : View.VISIBLE);
        }
    }

    protected void addLive(Event event, View dotView) {
        if (event != null && dotView != null) {
            // INVISIBLE is used rather than GONE, so the live dot keeps its space in the layout.
            // Nearby views do not move when a game goes live.
            dotView.setVisibility(HomeHeaderType.getType(event) == HomeHeaderType.HEADER_GAME_ONGOING && !event.getIsCancelled() && !event.getIsPostponed() ? View.VISIBLE : View.INVISIBLE);
        }
    }

    protected void addOtherStatus(Event event, MaterialTextView statusView) {
        if (event != null && statusView != null) {
            // The status line shows whenever any of the three final states applies: ended,
            // cancelled or postponed.
            statusView.setVisibility(EventCenter.eventIsEnded(event) || event.getIsCancelled() || event.getIsPostponed() ? View.VISIBLE : View.GONE);

            // The text follows a fixed priority: cancelled, then postponed, then ended. A
            // cancelled event that EventCenter also reports as ended shows the cancelled label.
            if (event.getIsCancelled()) {
                statusView.setText(getBaseScreen().getString(R.string.event_status_canceled));
            } else if (event.getIsPostponed()) {
                statusView.setText(getBaseScreen().getString(R.string.event_status_postponed));
            } else if (EventCenter.eventIsEnded(event)) {
                statusView.setText(getBaseScreen().getString(R.string.event_status_ended));
            }
        }
    }

    protected void addTeam1Logo(Event event, AppCompatImageView team1LogoView) {
        // Nothing is loaded when the game info, the first team or the view is missing. The view
        // then keeps whatever image it already had.
        if (event != null && event.getGameInfo() != null) {
            Team team1 = event.getGameInfo().getTeam1();
            if (team1 != null && team1LogoView != null) {
                // The team object itself is passed to AppAssets to build its image URL, and the
                // image is loaded with no placeholder.
                AppImageLoad.getInstance().imageWithoutPlaceholder(AppAssets.getInstance().getUnSignedImageUrl(team1, false), team1LogoView, null, false);
            }
        }
    }

    protected void addTeam2Logo(Event event, AppCompatImageView team2LogoView) {
        // Works the same way as the first team's logo, but for the second team of the game info.
        if (event != null && event.getGameInfo() != null) {
            Team team2 = event.getGameInfo().getTeam2();
            if (team2 != null && team2LogoView != null) {
                AppImageLoad.getInstance().imageWithoutPlaceholder(AppAssets.getInstance().getUnSignedImageUrl(team2, false), team2LogoView, null, false);
            }
        }
    }

    protected void addTeam1Name(Event event, MaterialTextView team1NameView) {
        if (event != null && event.getGameInfo() != null) {
            Team team1 = event.getGameInfo().getTeam1();
            if (team1 != null && team1NameView != null) {
                // The name is set only when the game info, the team and the view all exist.
                // Otherwise the view keeps its previous text.
                team1NameView.setText(team1.getName());
            }
        }
    }

    protected void addTeam2Name(Event event, MaterialTextView team2NameView) {
        if (event != null && event.getGameInfo() != null) {
            Team team2 = event.getGameInfo().getTeam2();
            if (team2 != null && team2NameView != null) {
                // The second team's name follows the same null checks as the first.
                team2NameView.setText(team2.getName());
            }
        }
    }

    protected void addPartner(Event event, AppCompatImageView sponsorView) {
        // A null view skips the whole method. A missing event or sponsor hides the view with
        // INVISIBLE, so the header layout keeps the sponsor's space.
        if (sponsorView != null) {
            if (event != null && event.getSponsor() != null) {
                sponsorView.setVisibility(View.VISIBLE);
                // The sponsor's square thumbnail is turned into an image URL by AppAssets and
                // loaded with no placeholder.
                AppImageLoad.getInstance().imageWithoutPlaceholder(
                        AppAssets.getInstance().getUnSignedImageUrl(event.getSponsor().getThumbSquare(), false),
                        sponsorView,
                        null,
                        false
                );

                sponsorView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The sponsor details are read when the user taps, not when the listener
                        // is set. A sponsor with no details makes the tap do nothing.
                        if (event.getSponsor().getDetails() != null) {
                            CustomTabs.getInstance().openCustomTab(event.getSponsor().getDetails().getSite());
                        }
                    }
                });
            } else {
                sponsorView.setVisibility(View.INVISIBLE);
            }
        }
    }

    protected void addChampionshipTransparentLogo(Event event, AppCompatImageView logoView) {
        if (logoView != null) {
            // The generic transparent logo is set but hidden whenever there is no event, no game
            // info, or an empty championship id. Later code that makes the view visible would
            // reveal that generic image.
            if (event == null || event.getGameInfo() == null || TextUtils.isEmpty(event.getGameInfo().getChampionshipId())) {
                logoView.setImageResource(R.drawable.calendar_generic_logo_transparent);
                logoView.setVisibility(View.INVISIBLE);
            } else {
                String logoUrl = event.getGameInfo().getChampionshipLogo();

                if (!TextUtils.isEmpty(logoUrl)) {
                    // The transparent variant is found by swapping the file name inside the URL
                    // string. For example, ".../champ/logo.png" becomes
                    // ".../champ/logo_transparent.png". A URL without "logo.png" is loaded
                    // unchanged, and every occurrence of the name is replaced.
                    logoUrl = logoUrl.replace("logo.png", "logo_transparent.png");
                    AppImageLoad.getInstance().imageWithoutPlaceholder(logoUrl, logoView, null, false);
                    logoView.setVisibility(View.VISIBLE);
                } else {
                    // An empty championship logo URL falls back to the same hidden generic
                    // drawable as a missing championship.
                    logoView.setImageResource(R.drawable.calendar_generic_logo_transparent);
                    logoView.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    protected void addChampionshipLogo(Event event, AppCompatImageView logoView) {
        if (logoView != null) {
            if (event == null || event.getGameInfo() == null || TextUtils.isEmpty(event.getGameInfo().getChampionshipId())) {
                // Resource id 0 clears the image. Unlike the transparent variant, this method
                // never changes the view's visibility, so the caller controls that.
                logoView.setImageResource(0);
            } else {
                String logoUrl = event.getGameInfo().getChampionshipLogo();
                // The URL is passed to the loader as-is, without the empty check the transparent
                // variant makes.
                AppImageLoad.getInstance().imageWithoutPlaceholder(logoUrl, logoView, null, false);
            }
        }
    }

    protected void addTitle(Event event, MaterialTextView titleView) {
        if (event != null && titleView != null) {
            // The title shown is the translation picked by AppTranslateUtil, with the raw title as
            // the fallback value. That result is then passed through AppEncodeUtils.decode before
            // display.
            titleView.setText(AppEncodeUtils.decode(AppTranslateUtil.getInstance().getTranslatedValue(event.getTitleTranslations(), event.getTitle())));
        }
    }

    protected void addDescription(Event event, MaterialTextView descriptionView) {
        if (event != null && descriptionView != null) {
            // The description goes through the same translate-then-decode steps as the title,
            // using the description translations and raw description.
            descriptionView.setText(AppEncodeUtils.decode(AppTranslateUtil.getInstance().getTranslatedValue(event.getDescriptionTranslations(), event.getDescription())));
        }
    }

    protected void addNotifications(NotificationsBellContent notificationsBtn) {
        if (notificationsBtn != null) {
            // The bell is set up for the EVENT notification type with -1 for both numeric
            // arguments.
            notificationsBtn.initBellStatus(NotificationsConfig.Types.EVENT, -1,-1);
        }
    }

    protected void addScore(Event event, MaterialTextView team1ScoreView, MaterialTextView team2ScoreView) {
        if (event != null && team1ScoreView != null && team2ScoreView != null) {
            // Both scores start at 0. They stay 0 when the game info or either team is missing, so
            // the cards show "0" and "0" in that case.
            int team1ScoreCount = 0;
            int team2ScoreCount = 0;

            GameInfo gameInfo = event.getGameInfo();
            if (gameInfo != null && gameInfo.getTeam1() != null && gameInfo.getTeam2() != null) {
                Team team1 = gameInfo.getTeam1();
                Team team2 = gameInfo.getTeam2();

                team1ScoreCount = team1.getScore();
                team2ScoreCount = team2.getScore();
            }

            // Precondition: the parent of each score view must be a MaterialCardView, because the
            // code below casts getParent() to that type. A different layout would throw
            // ClassCastException.
            team1ScoreView.setText(String.valueOf(team1ScoreCount));
            team2ScoreView.setText(String.valueOf(team2ScoreCount));

            ((MaterialCardView) team1ScoreView.getParent()).setVisibility(EventCenter.eventIsOngoing(event) || EventCenter.eventIsEnded(event) ? View.VISIBLE : View.INVISIBLE);
            ((MaterialCardView) team2ScoreView.getParent()).setVisibility(EventCenter.eventIsOngoing(event) || EventCenter.eventIsEnded(event) ? View.VISIBLE : View.INVISIBLE);

            // The leading side gets a white card with primary-colored text, and the trailing side
            // gets the fixed parsed card color with white text. For example, 2 to 1 highlights
            // team 1, and 1 to 1 gives both cards the parsed color with white text. The cards are
            // visible only while the event is ongoing or ended, and INVISIBLE otherwise, so they
            // keep their space.
            if (team1ScoreCount > team2ScoreCount) {
                ((MaterialCardView) team1ScoreView.getParent()).setCardBackgroundColor(Color.WHITE);
                ((MaterialCardView) team2ScoreView.getParent()).setCardBackgroundColor(Color.parseColor("#33F1F2F2"));

                team1ScoreView.setTextColor(GlobalBRBinding.getPrimaryColor());
                team2ScoreView.setTextColor(Color.WHITE);
            } else if (team2ScoreCount > team1ScoreCount) {
                ((MaterialCardView) team1ScoreView.getParent()).setCardBackgroundColor(Color.parseColor("#33F1F2F2"));
                ((MaterialCardView) team2ScoreView.getParent()).setCardBackgroundColor(Color.WHITE);

                team1ScoreView.setTextColor(Color.WHITE);
                team2ScoreView.setTextColor(GlobalBRBinding.getPrimaryColor());
            } else {
                ((MaterialCardView) team1ScoreView.getParent()).setCardBackgroundColor(Color.parseColor("#33F1F2F2"));
                ((MaterialCardView) team2ScoreView.getParent()).setCardBackgroundColor(Color.parseColor("#33F1F2F2"));

                team1ScoreView.setTextColor(Color.WHITE);
                team2ScoreView.setTextColor(Color.WHITE);
            }
        }
    }

    protected void addGames(Event event, List<Game> games, HomeHeaderGamesContentBinding holder) {
        // A null event leaves the whole games section unchanged. The holder itself must not be
        // null, since it is used without a check.
        if (event != null) {
            holder.getRoot().setVisibility(holder.getRoot().getVisibility());

            // The handler is bound to the main looper so the post below runs on the UI thread,
            // where views may be changed.
            Handler handler = new Handler(Looper.getMainLooper());
            // Each call creates a new single-thread executor and runs one scan task on it.
            ExecutorService executorServiceInfo = Executors.newSingleThreadExecutor();
            executorServiceInfo.execute(new Runnable() {
                // These are fields of the anonymous Runnable rather than locals. That lets the
                // posted lambda read them after the loop assigns them; locals would have to be
                // effectively final.
                Game prediction = null;
                Game lineup = null;

                @Override
                public void run() {
                    // When games are turned off for the organization, or the list is null, both
                    // stay null and the section ends up GONE.
                    if (GlobalOrganization.getInstance().isGamesEnable() && games != null) {
                        for (Game game : games) {
                            // A switch on a String throws NullPointerException for a null value,
                            // so every game's type must be non-null. Types other than the two
                            // matched are ignored. When the list holds several games of one type,
                            // the last one wins.
                            switch (game.getType()) {
                                case "prediction": {
                                    prediction = game;
                                    break;
                                }

                                case "lineup": {
                                    lineup = game;
                                    break;
                                }
                            }
                        }
                    }

                    // Both sub-sections are filled on the main thread. Each one hides itself when
                    // its game is null.
                    handler.post(() -> {
                        addPrediction(event, prediction, holder);
                        addLineup(event, lineup, holder);

                        // The container shows only when at least one of the two games was found.
                        holder.getRoot().setVisibility(prediction == null && lineup == null ? View.GONE : View.VISIBLE);
                    });
                }
            });
        }
    }

    private void addPrediction(Event event, Game game, HomeHeaderGamesContentBinding holder) {
        // The type is checked again against GameType.PREDICTION, so a non-prediction game passed
        // in here hides the item.
        if (event != null && game != null && game.getType().equals(GameType.PREDICTION.getType())) {
            holder.itemPrediction.setVisibility(View.VISIBLE);
            // The game details are turned into a string with String.valueOf and parsed by Gson
            // into a Prediction.
            Prediction prediction = AppGson.getInstance().getGson().fromJson(String.valueOf(game.getDetails()), Prediction.class);

            if (prediction.isResponded()) {
                // A responded prediction with a null response shows 0 to 0.
                int team1Score = prediction.getResponse() != null ? prediction.getResponse().getTeam1Score() : 0;
                int team2Score = prediction.getResponse() != null ? prediction.getResponse().getTeam2Score() : 0;

                holder.itemPredictionLabel.setText(getBaseScreen().getString(R.string.home_header_prediction));
                holder.itemPredictionScore.setVisibility(View.VISIBLE);
                holder.itemPredictionTap.setVisibility(View.GONE);

                holder.itemPredictionScore1.setText(String.valueOf(team1Score));
                holder.itemPredictionScore2.setText(String.valueOf(team2Score));

                // The colors follow the same winner rule as addScore. For example, a predicted 3
                // to 1 gives card 1 white with primary text, and card 2 the parsed color with
                // white text. A predicted tie gives both cards the parsed color.
                if (team1Score > team2Score) {
                    ((MaterialCardView) holder.itemPredictionScore1.getParent()).setCardBackgroundColor(Color.WHITE);
                    ((MaterialCardView) holder.itemPredictionScore2.getParent()).setCardBackgroundColor(Color.parseColor("#33F1F2F2"));

                    holder.itemPredictionScore1.setTextColor(GlobalBRBinding.getPrimaryColor());
                    holder.itemPredictionScore2.setTextColor(Color.WHITE);
                } else if (team2Score > team1Score) {
                    ((MaterialCardView) holder.itemPredictionScore1.getParent()).setCardBackgroundColor(Color.parseColor("#33F1F2F2"));
                    ((MaterialCardView) holder.itemPredictionScore2.getParent()).setCardBackgroundColor(Color.WHITE);

                    holder.itemPredictionScore1.setTextColor(Color.WHITE);
                    holder.itemPredictionScore2.setTextColor(GlobalBRBinding.getPrimaryColor());
                } else {
                    ((MaterialCardView) holder.itemPredictionScore1.getParent()).setCardBackgroundColor(Color.parseColor("#33F1F2F2"));
                    ((MaterialCardView) holder.itemPredictionScore2.getParent()).setCardBackgroundColor(Color.parseColor("#33F1F2F2"));

                    holder.itemPredictionScore1.setTextColor(Color.WHITE);
                    holder.itemPredictionScore2.setTextColor(Color.WHITE);
                }
            } else {
                // With no response, an upcoming event invites the user to tap. Any other state
                // shows the closed label, with "-" in both score cards and neutral colors.
                if (EventCenter.eventIsUpcoming(event)) {
                    holder.itemPredictionLabel.setText(getBaseScreen().getString(R.string.home_header_prediction));

                    holder.itemPredictionScore.setVisibility(View.GONE);
                    holder.itemPredictionTap.setVisibility(View.VISIBLE);
                } else {
                    holder.itemPredictionLabel.setText(getBaseScreen().getString(R.string.home_header_prediction_closed));

                    holder.itemPredictionScore.setVisibility(View.VISIBLE);
                    holder.itemPredictionTap.setVisibility(View.GONE);
                    holder.itemPredictionScore1.setText("-");
                    holder.itemPredictionScore2.setText("-");

                    ((MaterialCardView) holder.itemPredictionScore1.getParent()).setCardBackgroundColor(Color.parseColor("#33F1F2F2"));
                    ((MaterialCardView) holder.itemPredictionScore2.getParent()).setCardBackgroundColor(Color.parseColor("#33F1F2F2"));

                    holder.itemPredictionScore1.setTextColor(Color.WHITE);
                    holder.itemPredictionScore2.setTextColor(Color.WHITE);
                }
            }

            holder.itemPrediction.setOnClickListener(new View.OnClickListener() {
                // Each listener owns its own Blocker, and the screen opens only when block()
                // returns false. The Blocker's state lasts for the life of this listener, which is
                // replaced on the next render.
                private final Blocker blocker = new Blocker();

                @Override
                public void onClick(View v) {
                    if (!blocker.block()) {
                        // The prediction screen receives the game together with analytics params
                        // that name the prediction page and the homepage as the source.
                        getBaseScreen().startActivity(
                                GamePredictionScreen.getOpenScreen(
                                        game,
                                        new AwsAnalyticsParams.Builder()
                                                .withPage(AwsAnalyticsPage.GAME_PREDICTION)
                                                .withSource(AwsAnalyticsSource.HOMEPAGE)
                                                .build()
                                )
                        );
                    }
                }
            });
        } else {
            holder.itemPrediction.setVisibility(View.GONE);
        }
    }

    private void addLineup(Event event, Game game, HomeHeaderGamesContentBinding holder) {
        // The type is checked against GameType.LINEUP, the same way addPrediction checks its own
        // type.
        if (event != null && game != null && game.getType().equals(GameType.LINEUP.getType())) {
            holder.itemLineup.setVisibility(View.VISIBLE);

            // The details are parsed the same way as the prediction. Every use below checks the
            // result for null.
            Lineup lineup = AppGson.getInstance().getGson().fromJson(String.valueOf(game.getDetails()), Lineup.class);

            boolean hasPaid = lineup != null && lineup.getPaid();
            // Editing needs two things: the lineup is not paid, and the current time is before its
            // corrected end time. A null lineup passes 0 to getCorrectDate.
            boolean canEdit = !hasPaid && System.currentTimeMillis() < AppDateUtils.getCorrectDate(lineup != null ? lineup.getEndsAt() : 0);
            int numPlayers = lineup != null ? lineup.getNumPlayers() : 0;
            // The responded count is the size of the response's player list. It falls back to 0
            // when the lineup, the response or the list is missing.
            int respondedPlayers = lineup != null && lineup.getResponse() != null && lineup.getResponse().getPlayers() != null ? lineup.getResponse().getPlayers().size() : 0;

            // While editable, the format string gets respondedPlayers and then numPlayers, for
            // example 2 and 5. Once closed, a fixed closed label is shown instead.
            holder.itemLineupInfo.setText(
                    canEdit
                            ? String.format(Locale.getDefault(), getBaseScreen().getString(R.string.home_header_lineup), respondedPlayers, numPlayers)
                            : getBaseScreen().getString(R.string.home_header_lineup_closed)
            );

            // Player slots are drawn once the user has responded, the lineup is paid, or editing
            // has closed. Otherwise only the tap prompt shows.
            if (lineup != null && (lineup.getResponded() || hasPaid || !canEdit)) {
                holder.itemLineupTap.setVisibility(View.GONE);
                holder.itemLineupContainer.setVisibility(View.VISIBLE);
                // Old slot views are removed first, so redrawing does not pile up duplicates.
                holder.itemLineupContainer.removeAllViews();

                List<Player> answers;
                // The response list is the one taken from the lineup model, and padding below adds
                // null entries to it. When there is no response or no player list a fresh empty
                // list is used instead.
                if (lineup.getResponse() != null && lineup.getResponse().getPlayers() != null) {
                    answers = lineup.getResponse().getPlayers();
                } else {
                    answers = new ArrayList<>();
                }

                // Example: with 2 players answered and numPlayers 5, the list becomes two players
                // followed by three nulls. The nulls are drawn as empty slots.
                while (answers.size() < numPlayers) {
                    answers.add(null);
                }

                // At most five slots are shown
                Iterator<Player> iterator = answers.iterator();
                // The iterator also stops the loop early, when the list has fewer than five
                // entries.
                for (int index = 0; index < 5 && iterator.hasNext(); index++) {
                    Player player = iterator.next();
                    GameLineupPlayerBinding itemBinding = DataBindingUtil.inflate(getInflater(), R.layout.game_lineup_player, null, false);
                    itemBinding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

                    // On the fifth slot, a responded lineup with fewer responses than numPlayers
                    // is forced blank. For example, with numPlayers 7 and 6 responses, slots 0 to
                    // 3 show players and slot 4 shows an empty slot, even though a sixth player
                    // exists.
                    if (index == 4 && lineup.getResponded() && respondedPlayers < numPlayers) {
                        player = null;
                    }

                    // Matching is by player id against the lineup's answers. A null slot is never
                    // counted as correct.
                    boolean isCorrect = isInAnswers(lineup, player);

                    if (player != null) {
                        // Before payment a filled slot uses the secondary color. After payment it
                        // turns success-colored when the pick matches an answer, and neutral when
                        // it does not.
                        itemBinding.itemParent.setStrokeColor(hasPaid
                                ? isCorrect
                                ? ColorUtils.getColor(R.color.success_700)
                                : ColorUtils.getColor(R.color.neutral_300)
                                : GlobalBRBinding.getSecondaryColor());
                        itemBinding.itemParent.setCardBackgroundColor(Color.WHITE);
                        // After payment, wrong picks show their photo at half opacity, and right
                        // picks stay fully opaque.
                        itemBinding.itemMug.setAlpha(hasPaid && !isCorrect ? 0.5F : 1F);
                        itemBinding.itemAction.setVisibility(View.GONE);

                        // A player with no photos gets an empty URL, which is passed to the
                        // loader.
                        String mugUrl = player.getPhotos() != null ? player.getPhotos().getMug() : "";
                        AppImageLoad.getInstance().image(mugUrl, itemBinding.itemMug, null, false);

                        itemBinding.itemMug.setVisibility(View.VISIBLE);
                    } else {
                        // An empty slot shows a plus icon while editable and a restricted icon
                        // once closed. Its stroke and icon tint use neutral_50, with alpha 0.5
                        // while editable and 0.2 when closed.
                        itemBinding.itemParent.setCardBackgroundColor(GlobalBRBinding.getPrimaryColor());
                        itemBinding.itemParent.setStrokeColor(
                                canEdit
                                        ? ColorUtils.setAlphaComponent(ColorUtils.getColor(R.color.neutral_50), 0.5F)
                                        : ColorUtils.setAlphaComponent(ColorUtils.getColor(R.color.neutral_50), 0.2F)
                        );

                        itemBinding.itemAction.setImageResource(
                                canEdit
                                        ? R.drawable.line_up_plus
                                        : R.drawable.line_up_restricted
                        );
                        itemBinding.itemAction.setVisibility(View.VISIBLE);

                        ColorStateList colorStateList = canEdit
                                ? ColorStateList.valueOf(ColorUtils.setAlphaComponent(ColorUtils.getColor(R.color.neutral_50), 0.5F))
                                : ColorStateList.valueOf(ColorUtils.setAlphaComponent(ColorUtils.getColor(R.color.neutral_50), 0.2F));

                        ImageViewCompat.setImageTintList(
                                itemBinding.itemAction,
                                colorStateList
                        );
                        itemBinding.itemMug.setVisibility(View.GONE);
                    }

                    // Each slot is a 32dp square.
                    LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                            ConvertUtils.dp2px(32),
                            ConvertUtils.dp2px(32)
                    );

                    // Every slot after the first is pulled 8dp left so the slots overlap. Five
                    // slots take 32 + 4 × 24 = 128dp of width.
                    params.setMarginStart(index == 0 ? 0 : ConvertUtils.dp2px(-8));

                    holder.itemLineupContainer.addView(itemBinding.getRoot(), params);
                }
            } else {
                holder.itemLineupContainer.setVisibility(View.GONE);
                holder.itemLineupTap.setVisibility(View.VISIBLE);
            }

            // Tapping the lineup item opens the lineup screen, guarded by the same Blocker pattern
            // as the prediction item.
            holder.itemLineup.setOnClickListener(new View.OnClickListener() {
                private final Blocker blocker = new Blocker();

                @Override
                public void onClick(View v) {
                    if (!blocker.block()) {
                        getBaseScreen().startActivity(
                                GameLineupScreen.getOpenScreen(
                                        game,
                                        new AwsAnalyticsParams.Builder()
                                                .withPage(AwsAnalyticsPage.GAME_LINEUP)
                                                .withSource(AwsAnalyticsSource.HOMEPAGE)
                                                .build()
                                )
                        );
                    }
                }
            });
        } else {
            holder.itemLineup.setVisibility(View.GONE);
        }
    }

    private boolean isInAnswers(Lineup lineup, Player target) {
        // A missing lineup or answer list becomes an empty list, so the method returns false.
        List<Player> results = lineup != null && lineup.getAnswers() != null ? lineup.getAnswers() : new ArrayList<>();

        // A null target, or one with an empty id, is never a match. Null entries in the answers
        // are skipped, and the scan stops at the first id that matches.
        if (target != null && !TextUtils.isEmpty(target.getId())) {
            for (Player item : results) {
                if (item != null && target.getId().equals(item.getId())) {
                    return true;
                }
            }
        }

        return false;
    }

    protected void addMoreInfo(Event event, List<Game> games, HomeHeaderMoreContentBinding holder) {
        // For a game event, the more-info row needs the event center enabled, plus either games
        // turned off or no games in the list. A game event that has enabled games therefore leaves
        // this row hidden. For a non-game event, only the event center setting counts.
        boolean enable = event != null && (event.getGame() ?
                GlobalOrganization.getInstance().isEventCenterEnabled() &&
                        (!GlobalOrganization.getInstance().isGamesEnable() || games == null || games.isEmpty()) :
                GlobalOrganization.getInstance().isEventCenterEnabled());

        if (event != null && enable) {
            holder.getRoot().setVisibility(View.VISIBLE);

            // Tapping opens the event center for this event, with analytics params for the event
            // center page and the homepage as the source.
            holder.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventCenterScreen.openScreen(event,
                            new AwsAnalyticsParams.Builder()
                                    .withPage(AwsAnalyticsPage.EVENT_CENTER)
                                    .withSource(AwsAnalyticsSource.HOMEPAGE)
                                    .build()
                    );
                }
            });
        } else {
            holder.getRoot().setVisibility(View.GONE);
        }
    }

    protected void addUpComingCountDownInfo(Event event, HomeHeaderTimerContentBinding holder) {
        // Any earlier timer is cancelled before anything else. Even when the section ends up
        // hidden, no old timer keeps writing into the holder.
        stopCountDownTimer(upComingTimeWatcherInfo);

        // For a game event, the countdown shows when either games or the event center is enabled.
        // For a non-game event, it needs the event center.
        boolean disable = event == null || (event.getGame() ?
                !(GlobalOrganization.getInstance().isGamesEnable() || GlobalOrganization.getInstance().isEventCenterEnabled()) :
                !GlobalOrganization.getInstance().isEventCenterEnabled());

        if (event != null && !disable) {
            // The start time passes through getCorrectDate before it is compared with the device
            // clock. The countdown runs only while that corrected start is still in the future.
            long eventTime = AppDateUtils.getCorrectDate(event.getStartsAt());
            long currentTime = System.currentTimeMillis();
            long timeDiff = eventTime - currentTime;

            if (currentTime < eventTime) {
                holder.getRoot().setVisibility(View.VISIBLE);

                // The timer runs for exactly the time left, ticks once per second, and starts
                // right away.
                upComingTimeWatcherInfo = new CountDownTimer(timeDiff, TimeUnit.SECONDS.toMillis(1)) {
                    @Override
                    public void onTick(long remaining) {
                        // The remaining milliseconds are split into days, hours, minutes and
                        // seconds, each taken from what is left after the larger unit. For
                        // example, 90,061,000 ms gives 1 day, leaving 3,661,000 ms. That gives 1
                        // hour, leaving 61,000 ms, which gives 1 minute and 1 second.
                        long days = TimeUnit.MILLISECONDS.toDays(remaining);
                        long afterDays = remaining - TimeUnit.DAYS.toMillis(days);
                        long hours = TimeUnit.MILLISECONDS.toHours(afterDays);
                        long afterHours = afterDays - TimeUnit.HOURS.toMillis(hours);
                        long minutes = TimeUnit.MILLISECONDS.toMinutes(afterHours);
                        long afterMinutes = afterHours - TimeUnit.MINUTES.toMillis(minutes);
                        long seconds = TimeUnit.MILLISECONDS.toSeconds(afterMinutes);

                        // The largest non-zero unit and every smaller unit are shown, and larger
                        // units are hidden. For example, 0 days and 0 hours with 5 minutes left
                        // shows only minutes and seconds. Inside a branch, smaller units still
                        // show even when zero, so 2 days exactly shows "0" hours.
                        if (days > 0) {
                            // getQuantityString picks the plural form from the count and also
                            // inserts it, so the long values are cast to int for both arguments.
                            holder.itemDays.setText(AppUtils.spannableStringBuilder(getBaseScreen().getResources().getQuantityString(R.plurals.general_days, (int) days, (int) days), ' ', 0.7F, Color.WHITE));
                            holder.itemHours.setText(AppUtils.spannableStringBuilder(getBaseScreen().getResources().getQuantityString(R.plurals.general_hours, (int) hours, (int) hours), ' ', 0.7F, Color.WHITE));
                            holder.itemMinutes.setText(AppUtils.spannableStringBuilder(getBaseScreen().getResources().getQuantityString(R.plurals.general_minutes, (int) minutes, (int) minutes), ' ', 0.7F, Color.WHITE));
                            holder.itemSeconds.setText(AppUtils.spannableStringBuilder(getBaseScreen().getResources().getQuantityString(R.plurals.general_seconds, (int) seconds, (int) seconds), ' ', 0.7F, Color.WHITE));

                            holder.itemDays.setVisibility(View.VISIBLE);
                            holder.itemHours.setVisibility(View.VISIBLE);
                            holder.itemMinutes.setVisibility(View.VISIBLE);
                            holder.itemSeconds.setVisibility(View.VISIBLE);
                        } else if (hours > 0) {
                            holder.itemHours.setText(AppUtils.spannableStringBuilder(getBaseScreen().getResources().getQuantityString(R.plurals.general_hours, (int) hours, (int) hours), ' ', 0.7F, Color.WHITE));
                            holder.itemMinutes.setText(AppUtils.spannableStringBuilder(getBaseScreen().getResources().getQuantityString(R.plurals.general_minutes, (int) minutes, (int) minutes), ' ', 0.7F, Color.WHITE));
                            holder.itemSeconds.setText(AppUtils.spannableStringBuilder(getBaseScreen().getResources().getQuantityString(R.plurals.general_seconds, (int) seconds, (int) seconds), ' ', 0.7F, Color.WHITE));

                            holder.itemDays.setVisibility(View.GONE);
                            holder.itemHours.setVisibility(View.VISIBLE);
                            holder.itemMinutes.setVisibility(View.VISIBLE);
                            holder.itemSeconds.setVisibility(View.VISIBLE);
                        } else if (minutes > 0) {
                            holder.itemMinutes.setText(AppUtils.spannableStringBuilder(getBaseScreen().getResources().getQuantityString(R.plurals.general_minutes, (int) minutes, (int) minutes), ' ', 0.7F, Color.WHITE));
                            holder.itemSeconds.setText(AppUtils.spannableStringBuilder(getBaseScreen().getResources().getQuantityString(R.plurals.general_seconds, (int) seconds, (int) seconds), ' ', 0.7F, Color.WHITE));

                            holder.itemDays.setVisibility(View.GONE);
                            holder.itemHours.setVisibility(View.GONE);
                            holder.itemMinutes.setVisibility(View.VISIBLE);
                            holder.itemSeconds.setVisibility(View.VISIBLE);
                        } else {
                            holder.itemSeconds.setText(AppUtils.spannableStringBuilder(getBaseScreen().getResources().getQuantityString(R.plurals.general_seconds, (int) seconds, (int) seconds), ' ', 0.7F, Color.WHITE));

                            holder.itemDays.setVisibility(View.GONE);
                            holder.itemHours.setVisibility(View.GONE);
                            holder.itemMinutes.setVisibility(View.GONE);
                            holder.itemSeconds.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFinish() {
                        // When the countdown reaches zero, the subclass is asked to redraw this
                        // event so the header can move on from the upcoming state.
                        onUpdate(event);
                    }
                }.start();
            } else {
                holder.getRoot().setVisibility(View.GONE);
            }
        } else {
            holder.getRoot().setVisibility(View.GONE);
        }
    }

    protected void addActions(Event event, HomeHeaderActionsContentBinding holder) {
        if (event != null) {
            // The camera action exists only when the organization enables pictures. Otherwise its
            // parent is hidden.
            if (GlobalOrganization.getInstance().isPictureEnabled()) {
                boolean cameraIsAvailable = EventCenter.isPictureActionAvailable(event);

                holder.itemActionCamera.setEnabled(cameraIsAvailable);

                // Once a photo has been taken, the stroke is success-colored whether or not the
                // action is still available. Otherwise it is primary when available and neutral
                // when not. The icon tint below follows the same three-way rule.
                holder.itemActionCamera.setStrokeColor(cameraIsAvailable
                        ? event.getTookPhoto() ? ColorUtils.getColor(R.color.success_700) : GlobalBRBinding.getPrimaryColor()
                        : event.getTookPhoto() ? ColorUtils.getColor(R.color.success_700) : ColorUtils.getColor(R.color.neutral_300)
                );
                ImageViewCompat.setImageTintList(
                        holder.itemActionCameraIcon,
                        cameraIsAvailable
                                ? ColorStateList.valueOf(event.getTookPhoto() ? ColorUtils.getColor(R.color.success_700) : GlobalBRBinding.getPrimaryColor())
                                : ColorStateList.valueOf(event.getTookPhoto() ? ColorUtils.getColor(R.color.success_700) : ColorUtils.getColor(R.color.neutral_300))
                );
                // The points badge shows after a photo or while the action is available. Its label
                // changes from "5" to "+5" once the photo is taken.
                holder.itemActionCameraPoints.setCardBackgroundColor(event.getTookPhoto() ? ColorUtils.getColor(R.color.success_700) : cameraIsAvailable ? GlobalBRBinding.getPrimaryColor() : ColorUtils.getColor(R.color.neutral_300));
                holder.itemActionCameraPointsLabel.setText(event.getTookPhoto() ? "+5" : "5");
                holder.itemActionCameraPoints.setVisibility(event.getTookPhoto() || cameraIsAvailable ? View.VISIBLE : View.GONE);

                holder.itemActionCamera.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tap goes to AppCameraCenter with the event and analytics params for
                        // the camera page and the homepage as the source.
                        AppCameraCenter.getInstance().onTakePhoto(
                                event,
                                new AwsAnalyticsParams.Builder()
                                        .withPage(AwsAnalyticsPage.CAMERA)
                                        .withSource(AwsAnalyticsSource.HOMEPAGE)
                                        .build()
                        );
                    }
                });

                holder.itemActionCameraParent.setVisibility(View.VISIBLE);
            } else {
                holder.itemActionCameraParent.setVisibility(View.GONE);
            }

            if (GlobalOrganization.getInstance().isLocationEnabled()) {
                boolean checkInLocationIsAvailable = EventCenter.isLocationActionAvailable(event);

                // The check-in button accepts taps only while the event is not checked in and the
                // location action is available. Its colors and badge follow the same rules as the
                // camera, with "15" and "+15" as labels.
                holder.itemActionLocation.setEnabled(!event.getCheckedIn() && checkInLocationIsAvailable);
                holder.itemActionLocation.setStrokeColor(checkInLocationIsAvailable
                        ? event.getCheckedIn() ? ColorUtils.getColor(R.color.success_700) : GlobalBRBinding.getPrimaryColor()
                        : event.getCheckedIn() ? ColorUtils.getColor(R.color.success_700) : ColorUtils.getColor(R.color.neutral_300)
                );
                ImageViewCompat.setImageTintList(
                        holder.itemActionLocationIcon,
                        checkInLocationIsAvailable
                                ? ColorStateList.valueOf(event.getCheckedIn() ? ColorUtils.getColor(R.color.success_700) : GlobalBRBinding.getPrimaryColor())
                                : ColorStateList.valueOf(event.getCheckedIn() ? ColorUtils.getColor(R.color.success_700) : ColorUtils.getColor(R.color.neutral_300))
                );
                holder.itemActionLocationPoints.setCardBackgroundColor(event.getCheckedIn() ? ColorUtils.getColor(R.color.success_700) : checkInLocationIsAvailable ? GlobalBRBinding.getPrimaryColor() : ColorUtils.getColor(R.color.neutral_300));
                holder.itemActionLocationPointsLabel.setText(event.getCheckedIn() ? "+15" : "15");
                holder.itemActionLocationPoints.setVisibility(event.getCheckedIn() || checkInLocationIsAvailable ? View.VISIBLE : View.GONE);

                holder.itemActionLocation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on an event that is already checked in does nothing. Otherwise the
                        // user must be logged in before the check-in starts.
                        if (!event.getCheckedIn()) {
                            if (GlobalUser.getInstance().isLogged(true)) {
                                addOnCheckInProcess(event);
                            }
                        }
                    }
                });

                holder.itemActionLocationParent.setVisibility(View.VISIBLE);
            } else {
                holder.itemActionLocationParent.setVisibility(View.GONE);
            }

            // The event's ticket button shows only when EventCenter reports the ticket action as
            // available.
            boolean ticketFanIsAvailable = EventCenter.isTicketsActionAvailable(event);

            holder.itemActionTickets.setVisibility(ticketFanIsAvailable ? View.VISIBLE : View.GONE);
            holder.itemActionTickets.setEnabled(ticketFanIsAvailable);
            holder.itemActionTickets.setStrokeColor(ticketFanIsAvailable ? GlobalBRBinding.getPrimaryColor() : ColorUtils.getColor(R.color.neutral_300));
            ImageViewCompat.setImageTintList(holder.itemActionTicketsIcon, ticketFanIsAvailable ? ColorStateList.valueOf(GlobalBRBinding.getPrimaryColor()) : ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_300)));
            holder.itemActionTickets.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The ticket link is the translated ticket URL, with the raw ticket URL as the
                    // fallback. It opens in a custom tab.
                    String ticketUrl = AppTranslateUtil.getInstance().getTranslatedValue(event.getLinks().getTicketUrlTranslations(), event.getLinks().getTicketUrl());
                    CustomTabs.getInstance().openCustomTab(ticketUrl);
                }
            });

            // This ticket entry depends on organization-wide ticketing, not on the event. It opens
            // the tickets screen only for a logged-in user.
            boolean ticketingAvailable = GlobalOrganization.getInstance().isTicketingAvailable();

            holder.itemActionMTickets.setVisibility(ticketingAvailable ? View.VISIBLE : View.GONE);
            holder.itemActionMTickets.setEnabled(ticketingAvailable);
            holder.itemActionMTickets.setStrokeColor(ticketingAvailable ? GlobalBRBinding.getPrimaryColor() : ColorUtils.getColor(R.color.neutral_300));
            ImageViewCompat.setImageTintList(holder.itemActionMTicketsIcon, ticketingAvailable ? ColorStateList.valueOf(GlobalBRBinding.getPrimaryColor()) : ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_300)));
            holder.itemActionMTickets.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (GlobalUser.getInstance().isLogged(true)) {
                        GeneralScreen.openScreen(TicketsFragment.newInstance(
                                new AwsAnalyticsParams.Builder()
                                        .withPage(AwsAnalyticsPage.TICKETS)
                                        .build())
                        );
                    }
                }
            });

            // The trailing arrow follows the event center switch, the same switch that controls
            // the more-info row.
            holder.itemActionNext.setVisibility(GlobalOrganization.getInstance().isEventCenterEnabled() ? View.VISIBLE : View.GONE);
        }
    }

    private void addOnCheckInProcess(Event event) {
        if (event != null) {
            // A new check-in center is created for each check-in, tied to the current screen. Its
            // listener shows a progress dialog on start and hides it when done.
            EventCheckInCenter checkInCenter = new EventCheckInCenter(getBaseScreen());
            checkInCenter.execute(event, new EventCheckInCenter.OnCheckInListener() {
                @Override
                public void onStart() {
                    getBaseScreen().onShowProgressDialog(getBaseScreen().getString(R.string.general_load_check_in));
                }

                @Override
                public void onDone() {
                    getBaseScreen().onHideProgressDialog();
                }

                @Override
                public void onSuccess() {
                    // On success, an info dialog offers OK, which does nothing, and a share button
                    // that shares the check-in for this event.
                    AppDialogs.getInstance()
                            .info(getBaseScreen().getString(R.string.event_location_check_in_success))
                            .withPositiveButtonListener(getBaseScreen().getString(R.string.button_ok), new AppDialogs.OnButtonClickListener() {
                                @Override
                                public void onClick() {

                                }
                            }).withNegativeButtonListener(getBaseScreen().getString(R.string.share_event_location_title), new AppDialogs.OnButtonClickListener() {
                        @Override
                        public void onClick() {
                            AppShareInfo.shareCheckIn(getBaseScreen(), event);
                        }
                    }).show();

                    // The dialog is shown first. Then the shared Event is marked checked in and
                    // the header redraws, so the location action switches to its success styling
                    // and stops accepting taps.
                    event.setCheckedIn(true);
                    onUpdate(event);
                }

                @Override
                public void onFailure(Throwable t) {
                    // On failure the error is reported through AppErrorManager, and the event is
                    // marked as not checked in. The header is not redrawn here.
                    AppErrorManager.getInstance().errorManager(t);
                    event.setCheckedIn(false);
                }
            });
        }
    }

    protected void addUpdateSchedule(Event event) {
        // Any earlier schedule is shut down first, so only one periodic refresh exists at a time.
        // For a standard scheduled executor, shutdown also stops the future runs of a periodic
        // task.
        if (schedule != null) {
            schedule.shutdown();
            schedule = null;
        }

        // A refresh is scheduled only for upcoming or ongoing events. Ended or other events leave
        // the field null.
        if (event != null && (EventCenter.eventIsUpcoming(event) || EventCenter.eventIsOngoing(event))) {
            schedule = Executors.newSingleThreadScheduledExecutor();
            schedule.scheduleAtFixedRate(new Runnable() {
                // The handler is built on the main looper, whichever thread creates this Runnable,
                // so onUpdate always runs on the UI thread.
                final Handler handler = new Handler(Looper.getMainLooper());

                @Override
                public void run() {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            onUpdate(event);
                        }
                    });
                }
            }, 1, 1, TimeUnit.MINUTES);
        }
    }

    protected void stopCountDownTimer(CountDownTimer countDownTimer) {
        // Safe to call with null. It only cancels the timer and leaves the caller's reference in
        // place.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    protected void addSets(Event event, LinearLayoutCompat setsHolder) {
        if (event != null && setsHolder != null) {
            // Sets are drawn only for ongoing volleyball or tennis events. Every other case clears
            // the holder.
            EventType type = EventType.getType(event);

            if (EventCenter.eventIsOngoing(event) && (type == EventType.VOLLEY || type == EventType.TENNIS)) {
                GameInfo gameInfo = event.getGameInfo();

                // Both teams must have non-empty set lists. The loop counts team 1's sets and
                // reads team 2's at the same index, so team 2 needs at least as many sets as team
                // 1.
                if (gameInfo != null && gameInfo.getTeam1() != null && gameInfo.getTeam2() != null && gameInfo.getTeam1().getSets() != null && gameInfo.getTeam2().getSets() != null && !gameInfo.getTeam1().getSets().isEmpty() && !gameInfo.getTeam2().getSets().isEmpty()) {
                    Team team1 = gameInfo.getTeam1();
                    Team team2 = gameInfo.getTeam2();

                    // Old set views are removed before the new ones are added, so each redraw
                    // replaces the list.
                    setsHolder.removeAllViews();

                    for (int index = 0; index < team1.getSets().size(); index++) {
                        View itemView = getInflater().inflate(R.layout.calendar_set_content, setsHolder, false);
                        MaterialTextView team1SetValueView = itemView.findViewById(R.id.team_1_set_value);
                        MaterialTextView team2SetValueView = itemView.findViewById(R.id.team_2_set_value);

                        TeamSet team1Player = team1.getSets().get(index);
                        TeamSet team2Player = team2.getSets().get(index);

                        team1SetValueView.setText(String.valueOf(team1Player.getPoints()));
                        team2SetValueView.setText(String.valueOf(team2Player.getPoints()));

                        // getPoints returns a boxed number, as the intValue call shows. Equality
                        // is checked on the unboxed values because == on two boxed objects
                        // compares identity, while the > and < tests below unbox on their own.
                        if (team1Player.getPoints().intValue() == team2Player.getPoints().intValue()) {
                            // The current typeface is passed back with a style, so only the weight
                            // changes and the font family stays the same. A tied set shows both
                            // sides normal at 0.6 alpha. A won set makes the winner bold at full
                            // alpha and leaves the loser at 0.6.
                            team1SetValueView.setTypeface(team1SetValueView.getTypeface(), Typeface.NORMAL);
                            team1SetValueView.setAlpha(0.6F);
                            team1SetValueView.setTextColor(Color.WHITE);

                            team2SetValueView.setTypeface(team2SetValueView.getTypeface(), Typeface.NORMAL);
                            team2SetValueView.setAlpha(0.6F);
                            team2SetValueView.setTextColor(Color.WHITE);
                        } else if (team1Player.getPoints() > team2Player.getPoints()) {
                            team1SetValueView.setTypeface(team1SetValueView.getTypeface(), Typeface.BOLD);
                            team1SetValueView.setAlpha(1F);
                            team1SetValueView.setTextColor(Color.WHITE);

                            team2SetValueView.setTypeface(team2SetValueView.getTypeface(), Typeface.NORMAL);
                            team2SetValueView.setAlpha(0.6F);
                            team2SetValueView.setTextColor(Color.WHITE);
                        } else if (team1Player.getPoints() < team2Player.getPoints()) {
                            team1SetValueView.setTypeface(team1SetValueView.getTypeface(), Typeface.NORMAL);
                            team1SetValueView.setAlpha(0.6F);
                            team1SetValueView.setTextColor(Color.WHITE);

                            team2SetValueView.setTypeface(team2SetValueView.getTypeface(), Typeface.BOLD);
                            team2SetValueView.setAlpha(1F);
                            team2SetValueView.setTextColor(Color.WHITE);
                        }

                        // The last set of an ongoing event overrides the styling above: both sides
                        // are bold at 0.6 alpha. For example, sets 25-20 and 10-12 give team 1
                        // bold in the first set, and both sides bold and dimmed in the second, the
                        // set in play.
                        if (index == team1.getSets().size() - 1 && EventCenter.eventIsOngoing(event)) {
                            team1SetValueView.setTypeface(team1SetValueView.getTypeface(), Typeface.BOLD);
                            team1SetValueView.setAlpha(0.6F);
                            team1SetValueView.setTextColor(Color.WHITE);

                            team2SetValueView.setTypeface(team2SetValueView.getTypeface(), Typeface.BOLD);
                            team2SetValueView.setAlpha(0.6F);
                            team2SetValueView.setTextColor(Color.WHITE);
                        }

                        setsHolder.addView(itemView);
                    }
                }

                // Visibility is set after any rebuild: hidden for cancelled or postponed events,
                // and shown otherwise.
                setsHolder.setVisibility(event.getIsCancelled() || event.getIsPostponed() ? View.GONE : View.VISIBLE);
            } else {
                // Outside the ongoing volleyball or tennis case, the holder's children are removed
                // but its visibility is left as it was.
                setsHolder.removeAllViews();
            }
        }
    }

    // Update

    protected abstract void onUpdate(Event event);
}
