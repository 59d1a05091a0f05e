/*
 * Turns push-notification payloads into what the app needs to show them and to react to a tap. The
 * enums give each notification group, channel, type and subtype a fixed string id and a display
 * name looked up in app resources, and subtypes also carry an icon. The static helpers derive the
 * system notification id, tag, title and body, falling back when fields or resources are missing.
 * getOpenIntent matches the payload's click action against Actions, and the chosen action hands an
 * Intent, or null, to an OnDestinationCallback, in some cases only after an event has been
 * fetched.
 */
package com.pelnotro.label.config.internal;

import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;

import com.telranor.sdk.model.Event;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.fragments.menu.nav_business.users.BusinessUsersFragment;
import com.pelnotro.label.gui.fragments.menu.nav_calendar.CalendarFragment;
import com.pelnotro.label.gui.fragments.menu.nav_deals.DealsFragment;
import com.pelnotro.label.gui.fragments.menu.nav_games.GamesFragment;
import com.pelnotro.label.gui.fragments.menu.nav_info.InfoFragment;
import com.pelnotro.label.gui.fragments.menu.nav_news.NewsFragment;
import com.pelnotro.label.gui.fragments.menu.nav_partners.PartnersFragment;
import com.pelnotro.label.gui.fragments.menu.nav_pictures.PhotosFragment;
import com.pelnotro.label.gui.fragments.menu.nav_rewards.RewardsFragment;
import com.pelnotro.label.gui.fragments.menu.nav_rosters.RostersFragment;
import com.pelnotro.label.gui.fragments.menu.nav_snack.SnackBarFragment;
import com.pelnotro.label.gui.fragments.menu.nav_store.StoreFragment;
import com.pelnotro.label.gui.fragments.menu.nav_subscriber.SubscriberCardsFragment;
import com.pelnotro.label.gui.fragments.menu.nav_ticket.TicketsFragment;
import com.pelnotro.label.gui.fragments.menu.nav_video.WebTvFragment;
import com.pelnotro.label.gui.screens.business.conversation.BusinessConversationScreen;
import com.pelnotro.label.gui.screens.event.EventCenterScreen;
import com.pelnotro.label.gui.screens.general.GeneralScreen;
import com.pelnotro.label.gui.screens.infouser.InfoUserScreen;
import com.pelnotro.label.gui.screens.infouser.notifications.UserNotificationsScreen;
import com.pelnotro.label.gui.screens.profile.info.ProfileEditScreen;
import com.pelnotro.label.gui.screens.webview.AppWebScreen;
import com.pelnotro.label.logic.models.AppNotification;
import com.pelnotro.label.logic.models.AppNotificationDataCustom;
import com.pelnotro.label.logic.models.deeplink.DeepLink;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.bfan.GetEventObserver;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsPage;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsSource;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.general.AppUtils;

import java.util.Locale;

/**
 * Stateless holder of the notification enums and static helpers; anything that varies comes from
 * the notification passed in or from the AppApplication, GlobalUser and GlobalOrganization
 * singletons at the moment of the call.
 */
public class NotificationsConfig {

    /**
     * Notification group definitions: getId is a fixed key and must not change once groups exist
     * on devices, while getName is read from string resources on every call rather than stored in
     * the constant.
     */
    public enum Group {
        GENERAL {
            @Override
            public String getId() {
                return "general";
            }

            @Override
            public String getName() {
                // Resolved through the application singleton, so this needs AppApplication to be
                // initialised before any name is requested.
                return AppApplication.getInstance().getString(R.string.notifications_group_general);
            }
        };

        /**
         * Abstract methods
         **/
        public abstract String getId();

        public abstract String getName();
    }

    /**
     * Channel definitions split like Group: a fixed id string paired with a display name fetched
     * from resources on each call.
     */
    public enum Channel {
        GENERAL_INFO {
            @Override
            public String getId() {
                return "information";
            }

            @Override
            public String getName() {
                return AppApplication.getInstance().getString(R.string.notifications_channel_general_info);
            }
        };

        /**
         * Abstract methods
         **/
        public abstract String getId();

        public abstract String getName();
    }

    /**
     * Top-level notification categories; each constant pairs a fixed lowercase id with a display
     * name from resources.
     */
    public enum Types {
        CLUB {
            @Override
            public String getName() {
                return AppApplication.getInstance().getString(R.string.notifications_type_club);
            }

            @Override
            public String getId() {
                return "club";
            }

        },
        EVENT {
            @Override
            public String getName() {
                return AppApplication.getInstance().getString(R.string.notifications_type_event);
            }

            @Override
            public String getId() {
                return "event";
            }

        },
        GAME {
            @Override
            public String getName() {
                return AppApplication.getInstance().getString(R.string.notifications_type_games);
            }

            @Override
            public String getId() {
                return "game";
            }

        };

        /**
         * Abstract methods
         **/
        public abstract String getName();

        public abstract String getId();
    }

    /**
     * Finer categories within Types, each with a fixed id, a resource-backed display name and a
     * drawable icon id. Several ids are short generic words such as "start", "end" or "info", so
     * an id alone does not tell which type it belongs to.
     */
    public enum SubTypes {
        CLUB_NEWS {
            @Override
            public String getName() {
                return AppApplication.getInstance().getString(R.string.notifications_subtype_club_news);
            }

            @Override
            public int getIcon() {
                return R.drawable.notifications_subtype_club_news;
            }

            @Override
            public String getId() {
                return "news";
            }

        },
        CLUB_OFFERS_DISCOUNT {
            @Override
            public String getName() {
                return AppApplication.getInstance().getString(R.string.notifications_subtype_club_offers_discount);
            }

            @Override
            public int getIcon() {
                return R.drawable.notifications_subtype_club_offers_discount;
            }

            @Override
            public String getId() {
                return "offers_discount";
            }

        },
        EVENT_START {
            @Override
            public String getName() {
                return AppApplication.getInstance().getString(R.string.notifications_subtype_event_start);
            }

            @Override
            public int getIcon() {
                return R.drawable.notifications_subtype_event_start;
            }

            @Override
            public String getId() {
                return "start";
            }

        },
        EVENT_END {
            @Override
            public String getName() {
                return AppApplication.getInstance().getString(R.string.notifications_subtype_event_end);
            }

            @Override
            public int getIcon() {
                return R.drawable.notifications_subtype_event_end;
            }

            @Override
            public String getId() {
                return "end";
            }

        },
        EVENT_SCORE {
            @Override
            public String getName() {
                return AppApplication.getInstance().getString(R.string.notifications_subtype_event_score_update);
            }

            @Override
            public int getIcon() {
                return R.drawable.notifications_subtype_event_score_update;
            }

            @Override
            public String getId() {
                return "score_update";
            }

        },
        EVENT_MVP {
            @Override
            public String getName() {
                return AppApplication.getInstance().getString(R.string.notifications_subtype_event_default_mvp);
            }

            @Override
            public int getIcon() {
                return R.drawable.notifications_subtype_event_default_mvp;
            }

            @Override
            public String getId() {
                return "default_mvp";
            }

        },
        EVENT_INFO {
            @Override
            public String getName() {
                return AppApplication.getInstance().getString(R.string.notifications_subtype_event_info);
            }

            @Override
            public int getIcon() {
                return R.drawable.notifications_subtype_event_info;
            }

            @Override
            public String getId() {
                return "info";
            }

        },
        GAME_NEW {
            @Override
            public String getName() {
                return AppApplication.getInstance().getString(R.string.notifications_subtype_games_new_game);
            }

            @Override
            public int getIcon() {
                return R.drawable.notifications_subtype_games_new_game;
            }

            @Override
            public String getId() {
                return "new_game";
            }

        },
        GAME_RAFFLE {
            @Override
            public String getName() {
                return AppApplication.getInstance().getString(R.string.notifications_subtype_games_new_raffle);
            }

            @Override
            public int getIcon() {
                return R.drawable.notifications_subtype_games_new_raffle;
            }

            @Override
            public String getId() {
                return "new_raffle";
            }

        },
        GAME_REMINDER {
            @Override
            public String getName() {
                return AppApplication.getInstance().getString(R.string.notifications_subtype_games_reminder);
            }

            @Override
            public int getIcon() {
                return R.drawable.notifications_subtype_games_reminder;
            }

            @Override
            public String getId() {
                return "reminder";
            }
        };

        /**
         * Abstract methods
         **/
        public abstract String getName();

        /**
         * Returns a drawable resource id, not a resolved Drawable; callers load it themselves.
         */
        public abstract int getIcon();

        public abstract String getId();
    }

    /**
     * Tap handlers keyed by the payload's click action string. getType is the key that
     * getOpenIntent compares, and getIntent reports the destination through the callback instead
     * of returning it, so that actions which must first load data can answer later.
     */
    public enum Actions {
        POINTS_EARNED {
            @Override
            public String getType() {
                return "points_earned";
            }

            @Override
            public void getIntent(AppNotification awsNotification, OnDestinationCallback callback) {
                // Opens the current user's profile; the payload is not read, so any notification
                // with this click action leads to the same screen.
                callback.onOpenIntent(InfoUserScreen.getOpenIntent(GlobalUser.getInstance().getAWSUser(), new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.USER_PROFILE).build()));
            }
        },
        LEVEL_UP {
            @Override
            public String getType() {
                return "level_up";
            }

            @Override
            public void getIntent(AppNotification awsNotification, OnDestinationCallback callback) {
                callback.onOpenIntent(InfoUserScreen.getOpenIntent(GlobalUser.getInstance().getAWSUser(), new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.USER_PROFILE).build()));
            }
        },
        SCORE_UPDATE {
            @Override
            public String getType() {
                return "score_update";
            }

            @Override
            public void getIntent(AppNotification awsNotification, OnDestinationCallback callback) {
                // Needs a data block with a non-empty event id; without one the callback gets null
                // straight away and no request is made.
                if (awsNotification.getData() != null && !TextUtils.isEmpty(awsNotification.getData().getEventId())) {
                    // The event is fetched before the screen can be built, so the callback runs
                    // after this method has returned; callers must not expect the result to be
                    // ready when getIntent returns.
                    new GetEventObserver(awsNotification.getData().getEventId(), new BaseObs.BaseObsCallback<Event>() {

                        // Start and done hooks do nothing; only onSuccess and onFailure reach the
                        // callback.
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onDone() {

                        }

                        @Override
                        public void onSuccess(Event event) {
                            callback.onOpenIntent(EventCenterScreen.getOpenIntent(event, new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.EVENT_CENTER).withSource(AwsAnalyticsSource.NOTIFICATION).build()));
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            // A failed event fetch is reported as null, the same result as an
                            // unknown action, so the caller cannot tell the two apart.
                            callback.onOpenIntent(null);
                        }
                    }).start();
                } else {
                    callback.onOpenIntent(null);
                }
            }
        },
        RAFFLE_WIN {
            @Override
            public String getType() {
                return "winner_raffle";
            }

            @Override
            public void getIntent(AppNotification awsNotification, OnDestinationCallback callback) {
                // Recognised click action with no destination of its own; the caller receives null
                // exactly as it would for an unmatched action.
                callback.onOpenIntent(null);
            }
        },
        PERSONAL_NOTIFICATION {
            @Override
            public String getType() {
                return "personal_notification";
            }

            @Override
            public void getIntent(AppNotification awsNotification, OnDestinationCallback callback) {
                // Goes to the user's message list whatever the payload holds.
                callback.onOpenIntent(UserNotificationsScreen.getOpenIntent(new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.USER_MESSAGES).build()));
            }
        },
        REWARD_USER {
            @Override
            public String getType() {
                return "reward_user";
            }

            @Override
            public void getIntent(AppNotification awsNotification, OnDestinationCallback callback) {
                // Opens the rewards screen only when the organisation has rewards enabled, with 0
                // passed as the first argument to RewardsFragment.newInstance; otherwise null.
                callback.onOpenIntent(GlobalOrganization.getInstance().isRewardsEnable()
                        ? GeneralScreen.getOpenIntent(RewardsFragment.newInstance(0, new AwsAnalyticsParams.Builder().withSource(AwsAnalyticsSource.NOTIFICATION).build())) : null);
            }
        },
        OPEN_BUSINESS_CONVERSATION {
            @Override
            public String getType() {
                return "open_business_conversation";
            }

            @Override
            public void getIntent(AppNotification awsNotification, OnDestinationCallback callback) {
                // The conversation id is passed through as is, so a payload without data still
                // yields an Intent, just with a null conversation id.
                callback.onOpenIntent(BusinessConversationScreen.getOpenIntent(awsNotification.getData() != null ? awsNotification.getData().getConversationId() : null, new AwsAnalyticsParams.Builder().build()));
            }
        },
        NEW_PLACE_FOR_RSVP {
            @Override
            public String getType() {
                return "new_place_for_rsvp";
            }

            @Override
            public void getIntent(AppNotification awsNotification, OnDestinationCallback callback) {
                // Same event-loading flow as SCORE_UPDATE: a non-empty event id is required, the
                // Intent arrives later from the fetch, and a missing id or failed fetch yields
                // null.
                if (awsNotification.getData() != null && !TextUtils.isEmpty(awsNotification.getData().getEventId())) {
                    new GetEventObserver(awsNotification.getData().getEventId(), new BaseObs.BaseObsCallback<Event>() {

                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onDone() {

                        }

                        @Override
                        public void onSuccess(Event event) {
                            callback.onOpenIntent(EventCenterScreen.getOpenIntent(event, new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.EVENT_CENTER).withSource(AwsAnalyticsSource.NOTIFICATION).build()));
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            callback.onOpenIntent(null);
                        }
                    }).start();
                } else {
                    callback.onOpenIntent(null);
                }
            }
        },
        CUSTOM_MSG {
            @Override
            public String getType() {
                return "custom_msg";
            }

            @Override
            public void getIntent(AppNotification awsNotification, OnDestinationCallback callback) {
                // Custom messages carry their destination in a separate data block, and its type
                // string selects the branch below. That type must be non-null, because a switch on
                // a null String throws NullPointerException.
                if (awsNotification.getDataCustom() != null) {
                    AppNotificationDataCustom data = awsNotification.getDataCustom();
                    // Most branches build a DeepLink marked as coming from a notification and pass
                    // analytics params with the NOTIFICATION source. Feature branches check the
                    // matching GlobalOrganization flag and report null when the feature is off.
                    switch (data.getType()) {
                        case "home":
                            // Null is the result used whenever no specific screen should open, as
                            // here for the home destination.
                            callback.onOpenIntent(null);
                            break;

                        case "events":
                            // Builds a deep link from id, status and section so the calendar can
                            // open on a specific item; this branch has no feature flag check.
                            callback.onOpenIntent(GeneralScreen.getOpenIntent(CalendarFragment.newInstance(new DeepLink.Builder()
                                    .withId(data.getId())
                                    .withStatus(data.getStatus())
                                    .withSection(data.getSection())
                                    .withIsFromNotification(true)
                                    .build(), new AwsAnalyticsParams.Builder().withSource(AwsAnalyticsSource.NOTIFICATION).build())));
                            break;
                        case "news":
                            // The news deep link carries only the id, so status, section and
                            // category in the payload are ignored here.
                            callback.onOpenIntent(GeneralScreen.getOpenIntent(NewsFragment.newInstance(new DeepLink.Builder().withIsFromNotification(true).withId(data.getId()).build(),
                                    new AwsAnalyticsParams.Builder().withSource(AwsAnalyticsSource.NOTIFICATION).build())));
                            break;
                        case "digifood":
                            // Opens an in-app web page whose title comes from resources and whose
                            // URL comes from the organisation's food-ordering config.
                            callback.onOpenIntent(AppWebScreen.getOpenIntent(
                                    AppApplication.getInstance(),
                                    AppApplication.getInstance().getString(R.string.menu_digi_food),
                                    GlobalOrganization.getInstance().getDiGiFoodConfig().getUrl())
                            );
                            break;
                        case "cashless":
                            callback.onOpenIntent(AppWebScreen.getOpenIntent(
                                    AppApplication.getInstance(),
                                    AppApplication.getInstance().getString(R.string.menu_cashless),
                                    GlobalOrganization.getInstance().getCashlessUrl())
                            );
                            break;
                        case "vogo":
                            // GlobalOrganization builds this Intent itself from the application
                            // context.
                            callback.onOpenIntent(GlobalOrganization.getInstance().getOnGoVogo(AppApplication.getInstance()));
                            break;
                        case "bees":
                            // Starts empty so that a missing integrations block or bees config
                            // leaves no URL, which turns into a null result below.
                            String url = "";
                            if (GlobalOrganization.getInstance().getIntegrations() != null &&
                                    GlobalOrganization.getInstance().getIntegrations().getBeesConfig() != null) {
                                url = GlobalOrganization.getInstance().getIntegrations().getBeesConfig().getBaseUrl();
                            }
                            // The user's email is appended as a query parameter only when the user
                            // is logged in and a base URL exists. A base "shop?" becomes
                            // "shop?emailAddress=" plus the email, and a base "shop" gets
                            // "?emailAddress=" plus the email appended.
                            if (GlobalUser.getInstance().isLogged(false) && !TextUtils.isEmpty(url)) {
                                url = url.endsWith("?") ? (url +
                                        "emailAddress=" + GlobalUser.getInstance().getAWSUser().getEmail())
                                        : (url + "?emailAddress=" + GlobalUser.getInstance().getAWSUser().getEmail());
                            }
                            // An empty URL means nothing to open, so null is reported instead of
                            // an empty web page.
                            callback.onOpenIntent(!TextUtils.isEmpty(url) ? AppWebScreen.getOpenIntent(
                                    AppApplication.getInstance(),
                                    AppApplication.getInstance().getString(R.string.menu_bees),
                                    url) : null);
                            break;
                        case "store":
                            // Store links carry both id and category, so the store can open on a
                            // product or a category.
                            DeepLink deepLinkStore = new DeepLink.Builder()
                                    .withId(data.getId())
                                    .withCategory(data.getCategory())
                                    .withIsFromNotification(true)
                                    .build();
                            // Gated on the store feature; with it disabled the deep link is built
                            // but not used.
                            callback.onOpenIntent(GlobalOrganization.getInstance().isStoreEnable()
                                    ? GeneralScreen.getOpenIntent(
                                    StoreFragment.newInstance(
                                            deepLinkStore,
                                            new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.STORE).withSource(AwsAnalyticsSource.NOTIFICATION).build()
                                    )
                            ) : null);
                            break;
                        case "partners":
                            DeepLink deepLinkPartners = new DeepLink.Builder()
                                    .withIsFromNotification(true)
                                    .withId(data.getId())
                                    .build();
                            callback.onOpenIntent(GlobalOrganization.getInstance().isPartnersEnable()
                                    ? GeneralScreen.getOpenIntent(PartnersFragment.newInstance(
                                    deepLinkPartners,
                                    new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.PARTNERS).withSource(AwsAnalyticsSource.NOTIFICATION).build())
                            ) : null);
                            break;
                        case "good_deals":
                            DeepLink deepLinkGoodDeals = new DeepLink.Builder()
                                    .withId(data.getId())
                                    .withIsFromNotification(true)
                                    .build();
                            callback.onOpenIntent(GlobalOrganization.getInstance().isMatchDayPartnerEnable()
                                    ? GeneralScreen.getOpenIntent(DealsFragment.newInstance(
                                    deepLinkGoodDeals,
                                    new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.GOOD_DEALS).withSource(AwsAnalyticsSource.NOTIFICATION).build())
                            ) : null);
                            break;
                        case "m_ticket":
                            // The mobile-ticket screen opens with no feature check and takes no
                            // deep link, so payload ids are not used.
                            callback.onOpenIntent(GeneralScreen.getOpenIntent(TicketsFragment.newInstance(
                                    new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.TICKETS).withSource(AwsAnalyticsSource.NOTIFICATION).build()
                            )));
                            break;
                        case "tickets":
                            // Unlike m_ticket, this opens the organisation's ticket URL in a web
                            // screen, and only when tickets are enabled.
                            callback.onOpenIntent(GlobalOrganization.getInstance().isTicketsEnable()
                                    ? AppWebScreen.getOpenIntent(
                                    AppApplication.getInstance(),
                                    AppApplication.getInstance().getString(R.string.menu_tickets),
                                    GlobalOrganization.getInstance().getTicketUrl())
                                    : null);
                            break;
                        case "subscriber_card":
                            // The subscriber cards screen is shown only when the subscriber
                            // feature flag is on, and no deep link is passed.
                            callback.onOpenIntent(GlobalOrganization.getInstance().isSubscribeIdEnable()
                                    ? GeneralScreen.getOpenIntent(SubscriberCardsFragment.newInstance(
                                    new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.MY_CARD).withSource(AwsAnalyticsSource.NOTIFICATION).build()
                            )) : null);
                            break;
                        case "roster":
                            // Roster links also pass the payload's group so the right roster can
                            // be chosen; no feature flag is checked.
                            callback.onOpenIntent(GeneralScreen.getOpenIntent(RostersFragment.newInstance(
                                    new DeepLink.Builder().withId(data.getId()).withGroup(data.getGroup()).withIsFromNotification(true).build(),
                                    new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.ROSTERS).withSource(AwsAnalyticsSource.NOTIFICATION).build())));
                            break;
                        case "photos":
                            // Photo links carry the id and a tab selector, letting the photos
                            // screen open on a given tab.
                            DeepLink deepLinkPhotos = new DeepLink.Builder()
                                    .withId(data.getId())
                                    .withTab(data.getTab())
                                    .withIsFromNotification(true)
                                    .build();
                            callback.onOpenIntent(GlobalOrganization.getInstance().isPhotoEnable()
                                    ? GeneralScreen.getOpenIntent(
                                    PhotosFragment.newInstance(
                                            deepLinkPhotos,
                                            new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.PHOTOS).withSource(AwsAnalyticsSource.NOTIFICATION).build()
                                    )
                            ) : null);
                            break;
                        case "games":
                            // Games links include a category as well as the id, and open only when
                            // games are enabled.
                            DeepLink deepLinkGames = new DeepLink.Builder()
                                    .withId(data.getId())
                                    .withCategory(data.getCategory())
                                    .withIsFromNotification(true)
                                    .build();
                            callback.onOpenIntent(GlobalOrganization.getInstance().isGamesEnable()
                                    ? GeneralScreen.getOpenIntent(
                                    GamesFragment.newInstance(
                                            deepLinkGames,
                                            new AwsAnalyticsParams.Builder().withSource(AwsAnalyticsSource.NOTIFICATION).build()
                                    )
                            ) : null);
                            break;
                        case "rewards":
                            // Unlike REWARD_USER, this branch passes a deep link to
                            // RewardsFragment instead of a numeric tab, under the same rewards
                            // flag.
                            DeepLink deepLinkRewards = new DeepLink.Builder()
                                    .withId(data.getId())
                                    .withIsFromNotification(true)
                                    .build();
                            callback.onOpenIntent(GlobalOrganization.getInstance().isRewardsEnable()
                                    ? GeneralScreen.getOpenIntent(
                                    RewardsFragment.newInstance(
                                            deepLinkRewards,
                                            new AwsAnalyticsParams.Builder().withSource(AwsAnalyticsSource.NOTIFICATION).build()
                                    )
                            ) : null);
                            break;
                        case "web_tv":
                            // Video links open the web TV screen only when videos are enabled for
                            // the organisation.
                            DeepLink deepLinkWebTV = new DeepLink.Builder()
                                    .withId(data.getId())
                                    .withIsFromNotification(true)
                                    .build();
                            callback.onOpenIntent(GlobalOrganization.getInstance().isVideosEnable()
                                    ? GeneralScreen.getOpenIntent(
                                    WebTvFragment.newInstance(
                                            deepLinkWebTV,
                                            new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.WEB_TV).withSource(AwsAnalyticsSource.NOTIFICATION).build()
                                    )
                            ) : null);
                            break;
                        case "food_drinks":
                            // The food_drinks payload type opens the snack bar screen, with id and
                            // category, gated on the snack bar flag.
                            DeepLink deepLinkSnackBar = new DeepLink.Builder()
                                    .withId(data.getId())
                                    .withCategory(data.getCategory())
                                    .withIsFromNotification(true)
                                    .build();
                            callback.onOpenIntent(GlobalOrganization.getInstance().isSnackBarEnable()
                                    ? GeneralScreen.getOpenIntent(
                                    SnackBarFragment.newInstance(
                                            deepLinkSnackBar,
                                            new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.FOOD_DRINKS).withSource(AwsAnalyticsSource.NOTIFICATION).build()
                                    )
                            ) : null);
                            break;
                        case "edit_profile":
                            // Editing a profile needs a logged-in user; otherwise null is reported
                            // instead of opening the editor.
                            callback.onOpenIntent(GlobalUser.getInstance().isLogged(false)
                                    ? ProfileEditScreen.getOpenScreen(new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.USER_PROFILE_EDIT).withSource(AwsAnalyticsSource.NOTIFICATION).build())
                                    : null);
                            break;
                        case "business_home":
                            callback.onOpenIntent(null);
                            break;
                        case "business_events":
                            // Business events take the same route as "events": a calendar deep
                            // link with id, status and section.
                            callback.onOpenIntent(GeneralScreen.getOpenIntent(CalendarFragment.newInstance(new DeepLink.Builder()
                                    .withId(data.getId())
                                    .withStatus(data.getStatus())
                                    .withSection(data.getSection())
                                    .withIsFromNotification(true)
                                    .build(), new AwsAnalyticsParams.Builder().withSource(AwsAnalyticsSource.NOTIFICATION).build())));
                            break;
                        case "business_directory":
                            // Both conditions are needed: business mode must be on for the
                            // organisation and the current user must already be registered as a
                            // business user.
                            callback.onOpenIntent(GlobalOrganization.getInstance().isBusinessModeEnabled() && GlobalUser.getInstance().isAlreadyRegisteredAsBusinessUser()
                                    ? GeneralScreen.getOpenIntent(BusinessUsersFragment.newInstance(new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.BUSINESS_USERS).withSource(AwsAnalyticsSource.NOTIFICATION).build()))
                                    : null);
                            break;
                        case "social":
                            callback.onOpenIntent(null);
                            break;
                        case "info":
                            callback.onOpenIntent(GeneralScreen.getOpenIntent(InfoFragment.newInstance(new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.INFO).withSource(AwsAnalyticsSource.NOTIFICATION).build())));
                            break;
                        case "url":
                            // Opens any URL from the payload in the in-app web screen with an
                            // empty title.
                            callback.onOpenIntent(AppWebScreen.getOpenIntent(AppApplication.getInstance(), "", data.getUrl()));
                            break;
                        default:
                            // Unlisted custom types fall back to null rather than failing.
                            callback.onOpenIntent(null);
                            break;
                    }
                }
            }
        };

        /**
         * Abstract methods
         **/
        public abstract String getType();

        public abstract void getIntent(AppNotification awsNotification, OnDestinationCallback callback);
    }

    /**
     * Receives the Intent to open after a tap. Null means no specific destination, and the call
     * may come at once or later, after an event fetch finishes.
     */
    public interface OnDestinationCallback {
        void onOpenIntent(Intent intent);
    }

    /**
     * Payload ids act as the notification id, with -1 as the "none" marker: a null notification or
     * an id of -1 gets a freshly generated id, so such notifications do not replace each other. An
     * id of 42 is returned as 42.
     */
    public static int getNotificationId(AppNotification awsNotification) {
        int notificationId = awsNotification != null ? awsNotification.getId() : -1;
        if (notificationId == -1) {
            notificationId = AppUtils.generateUniqueId();
        }
        return notificationId;
    }

    /**
     * Tag defaults to a constant and is replaced by the organisation id when the data carries a
     * non-empty one, so notifications can be grouped per organisation.
     */
    public static String getNotificationTag(AppNotification awsNotification) {
        String tag = "sampleclub";
        if (awsNotification != null && awsNotification.getData() != null && !TextUtils.isEmpty(awsNotification.getData().getOrgId())) {
            tag = awsNotification.getData().getOrgId();
        }
        return tag;
    }

    /**
     * Title comes from a localised resource when a loc key is present, otherwise from the raw
     * title field. A null notification gives an empty string.
     */
    public static String getNotificationTitle(AppNotification awsNotification) {
        String title = "";
        if (awsNotification != null) {
            if (!TextUtils.isEmpty(awsNotification.getTitleLocKey())) {
                Resources resources = AppApplication.getInstance().getResources();
                try {
                    // The key is looked up by name as a string resource in the app package. An
                    // unknown name makes getIdentifier return 0, and getString then throws, which
                    // sends control to the catch.
                    title = resources.getString(resources.getIdentifier(awsNotification.getTitleLocKey(), "string", AppApplication.getInstance().getPackageName()));
                    // The resource acts as a format pattern filled with the loc args; a key whose
                    // text is "Score %1$s" with args ["2-1"] gives "Score 2-1". Null args or a
                    // format mismatch also throw.
                    title = String.format(Locale.getDefault(), title, awsNotification.getTitleLocArgs().toArray(new String[awsNotification.getTitleLocArgs().size()]));
                } catch (Exception e) {
                    // Second attempt reads the resource without formatting, so a text whose args
                    // failed still shows; if the resource itself is missing, the app name is used
                    // as title.
                    try {
                        title = resources.getString(resources.getIdentifier(awsNotification.getTitleLocKey(), "string", AppApplication.getInstance().getPackageName()));
                    } catch (Exception ex) {
                        title = AppApplication.getInstance().getString(R.string.app_name);
                    }
                }
            } else {
                title = awsNotification.getTitle();
            }
        }
        return title;
    }

    public static String getNotificationBody(AppNotification awsNotification) {
        String body = "";
        if (awsNotification != null) {
            // Same lookup as the title, but when the resource cannot be found the raw body field
            // is the last fallback instead of the app name.
            if (!TextUtils.isEmpty(awsNotification.getBodyLocKey())) {
                Resources resources = AppApplication.getInstance().getResources();
                try {
                    body = resources.getString(resources.getIdentifier(awsNotification.getBodyLocKey(), "string", AppApplication.getInstance().getPackageName()));
                    // Formatting with the body loc args can fail on its own; the catch then
                    // retries with the unformatted resource text.
                    body = String.format(Locale.getDefault(), body, awsNotification.getBodyLocArgs().toArray(new String[awsNotification.getBodyLocArgs().size()]));
                } catch (Exception e) {
                    try {
                        body = resources.getString(resources.getIdentifier(awsNotification.getBodyLocKey(), "string", AppApplication.getInstance().getPackageName()));
                    } catch (Exception ex) {
                        body = awsNotification.getBody();
                    }
                }
            } else {
                body = awsNotification.getBody();
            }
        }
        return body;
    }

    /**
     * Scans Actions in declaration order and takes the first whose type equals the click action. A
     * null click action matches none, because String.equals(null) is false, and a null
     * notification skips the scan.
     */
    public static void getOpenIntent(AppNotification awsNotification, OnDestinationCallback callback) {
        Actions action = null;
        if (awsNotification != null) {
            for (Actions actions : Actions.values()) {
                if (actions.getType().equals(awsNotification.getClickAction())) {
                    action = actions;
                    break;
                }
            }
        }
        if (action != null) {
            // The chosen action decides when the callback fires, so this method may return before
            // the Intent is known.
            action.getIntent(awsNotification, callback);
        } else {
            // No matching action, or no notification, gives null at once, so callers fall back to
            // their default screen.
            callback.onOpenIntent(null);
        }
    }
}
