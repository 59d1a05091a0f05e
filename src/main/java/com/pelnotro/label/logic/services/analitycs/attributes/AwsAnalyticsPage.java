/*
 * Pairs app view classes with page label strings. Each constant overrides two abstract methods.
 * getScreenClass returns the Class object of the fragment or screen the constant stands for, and
 * getPage returns a free-text page label. The return type Object lets fragment classes and screen
 * classes, which share no declared supertype here, come out of the same method. Labels are not
 * unique per constant, and one constant has no class. The imports exist only to supply the class
 * literals returned below.
 */
package com.pelnotro.label.logic.services.analitycs.attributes;

import com.pelnotro.label.gui.fragments.event.chat.EventChatFragment;
import com.pelnotro.label.gui.fragments.event.games.EventGamesFragment;
import com.pelnotro.label.gui.fragments.event.overview.EventOverviewFragment;
import com.pelnotro.label.gui.fragments.event.stats.EventStatsFragment;
import com.pelnotro.label.gui.fragments.event.timeline.EventTimeLineFragment;
import com.pelnotro.label.gui.fragments.favorites.FavoritesFragment;
import com.pelnotro.label.gui.fragments.menu.nav_business.conversations.BusinessConversationsFragment;
import com.pelnotro.label.gui.fragments.menu.nav_business.users.BusinessUsersFragment;
import com.pelnotro.label.gui.fragments.menu.nav_calendar.CalendarFragment;
import com.pelnotro.label.gui.fragments.menu.nav_deals.DealsFragment;
import com.pelnotro.label.gui.fragments.menu.nav_games.data.GamesDataFragment;
import com.pelnotro.label.gui.fragments.menu.nav_home.HomeFragment;
import com.pelnotro.label.gui.fragments.menu.nav_info.InfoFragment;
import com.pelnotro.label.gui.fragments.menu.nav_news.NewsFragment;
import com.pelnotro.label.gui.fragments.menu.nav_partners.PartnersFragment;
import com.pelnotro.label.gui.fragments.menu.nav_pictures.PhotosFragment;
import com.pelnotro.label.gui.fragments.menu.nav_ranking.RankingFragment;
import com.pelnotro.label.gui.fragments.menu.nav_rewards.menu_reward.history.RewardsHistoryFragment;
import com.pelnotro.label.gui.fragments.menu.nav_rewards.menu_reward.offers.RewardsOffersFragment;
import com.pelnotro.label.gui.fragments.menu.nav_rewards.menu_reward.purchased.RewardsPurchasedFragment;
import com.pelnotro.label.gui.fragments.menu.nav_rosters.RostersFragment;
import com.pelnotro.label.gui.fragments.menu.nav_snack.SnackBarFragment;
import com.pelnotro.label.gui.fragments.menu.nav_social.data.SocialDataFragment;
import com.pelnotro.label.gui.fragments.menu.nav_store.StoreFragment;
import com.pelnotro.label.gui.fragments.menu.nav_subscriber.SubscriberCardsFragment;
import com.pelnotro.label.gui.fragments.menu.nav_ticket.TicketsFragment;
import com.pelnotro.label.gui.fragments.menu.nav_video.WebTvFragment;
import com.pelnotro.label.gui.fragments.rsvp.RsvpParticipantsFragment;
import com.pelnotro.label.gui.screens.business.conversation.BusinessConversationScreen;
import com.pelnotro.label.gui.screens.business.profile.ProfileBusinessEditScreen;
import com.pelnotro.label.gui.screens.business.user.BusinessUserScreen;
import com.pelnotro.label.gui.screens.camera.CameraScreen;
import com.pelnotro.label.gui.screens.consents.ConsentsScreen;
import com.pelnotro.label.gui.screens.event.EventCenterScreen;
import com.pelnotro.label.gui.screens.event.photo.EventPhotosScreen;
import com.pelnotro.label.gui.screens.game.GameLineupPickScreen;
import com.pelnotro.label.gui.screens.game.GameWinPrizeScreen;
import com.pelnotro.label.gui.screens.games.GameLineupScreen;
import com.pelnotro.label.gui.screens.games.GameMvpScreen;
import com.pelnotro.label.gui.screens.games.GamePollScreen;
import com.pelnotro.label.gui.screens.games.GamePredictionScreen;
import com.pelnotro.label.gui.screens.games.GameQuizzScreen;
import com.pelnotro.label.gui.screens.infouser.InfoUserScreen;
import com.pelnotro.label.gui.screens.infouser.emails.EmailsMangerScreen;
import com.pelnotro.label.gui.screens.infouser.levels.UserLevelsScreen;
import com.pelnotro.label.gui.screens.infouser.myinfo.MyInfoScreen;
import com.pelnotro.label.gui.screens.infouser.notifications.UserNotificationsScreen;
import com.pelnotro.label.gui.screens.infouser.ranking.UserRankingScreen;
import com.pelnotro.label.gui.screens.infouser.rules.UserRulesScreen;
import com.pelnotro.label.gui.screens.infouser.ticketing.UserTicketingScreen;
import com.pelnotro.label.gui.screens.infouser.transactions.UserTransactionsScreen;
import com.pelnotro.label.gui.screens.partner.PartnerDetailsScreen;
import com.pelnotro.label.gui.screens.profile.avatars.ProfileAvatarScreen;
import com.pelnotro.label.gui.screens.profile.info.ProfileEditScreen;
import com.pelnotro.label.gui.screens.reward.status.RewardStatusScreen;
import com.pelnotro.label.gui.screens.reward.types.eshop.RewardEShopBoughtScreen;
import com.pelnotro.label.gui.screens.reward.types.eshop.RewardEShopScreen;
import com.pelnotro.label.gui.screens.reward.types.experience.RewardExperienceBoughtScreen;
import com.pelnotro.label.gui.screens.reward.types.experience.RewardExperienceScreen;
import com.pelnotro.label.gui.screens.reward.types.order.RewardOrderBoughtScreen;
import com.pelnotro.label.gui.screens.reward.types.order.RewardOrderScreen;
import com.pelnotro.label.gui.screens.reward.types.voucher.RewardVoucherBoughtScreen;
import com.pelnotro.label.gui.screens.reward.types.voucher.RewardVoucherScreen;
import com.pelnotro.label.gui.screens.roster.details.RosterDetailsScreen;
import com.pelnotro.label.gui.screens.settings.UserSettingsScreen;
import com.pelnotro.label.gui.screens.snack.SnackProductScreen;
import com.pelnotro.label.gui.screens.store.StoreProductScreen;
import com.pelnotro.label.gui.screens.tickets.details.TicketDetailsScreen;
import com.pelnotro.label.gui.screens.tickets.option.TicketOptionScreen;
import com.pelnotro.label.gui.screens.video.VideoDailyMotionScreen;
import com.pelnotro.label.gui.screens.video.VideoScreen;
import com.pelnotro.label.gui.screens.video.VideoYoutubeScreen;

/**
 * Constants are mostly in alphabetical order, but not strictly: GAME_LINEUP follows GAME_QUIZ, and
 * BUSINESS_USER_PROFILE sits among the USER_ entries. values() and ordinal() follow this
 * declaration order, so inserting a constant shifts the ordinal of every constant after it.
 */
public enum AwsAnalyticsPage
{
    /**
     * This singular entry maps to a class from the screens package, while BUSINESS_CONVERSATIONS
     * below maps to one from the fragments package. Their labels differ only by a trailing s, so
     * editing one label to match the other would make the two indistinguishable by label.
     */
    BUSINESS_CONVERSATION
        {
            @Override
            public Object getScreenClass()
            {
                // Returns the class literal itself rather than an instance, so calling
                // getScreenClass builds no view and has no side effects.
                return BusinessConversationScreen.class;
            }


            @Override
            public String getPage()
            {
                return "Business Conversation";
            }
        },
    BUSINESS_CONVERSATIONS
        {
            @Override
            public Object getScreenClass()
            {
                return BusinessConversationsFragment.class;
            }


            @Override
            public String getPage()
            {
                return "Business Conversations";
            }
        },
    BUSINESS_USERS
        {
            @Override
            public Object getScreenClass()
            {
                return BusinessUsersFragment.class;
            }


            @Override
            public String getPage()
            {
                // The label "Business Directory" does not follow the constant name. getPage
                // returns the label, not the name, so renaming the constant leaves the label
                // unchanged, and editing the label leaves name() and valueOf unchanged.
                return "Business Directory";
            }
        },
    CALENDAR
        {
            @Override
            public Object getScreenClass()
            {
                return CalendarFragment.class;
            }


            @Override
            public String getPage()
            {
                // AwsAnalyticsSource also has a CALENDAR constant, but it returns the lower-case
                // "calendar" from a different method. The two enums are separate types with no
                // conversion between them here.
                return "Calendar";
            }
        },
    CAMERA
        {
            @Override
            public Object getScreenClass()
            {
                return CameraScreen.class;
            }


            @Override
            public String getPage()
            {
                // Here the label is just the constant name with a capital first letter, the common
                // pattern in this enum. Entries that break the pattern are commented where they
                // occur.
                return "Camera";
            }
        },
    CONSENTS
        {
            @Override
            public Object getScreenClass()
            {
                return ConsentsScreen.class;
            }


            @Override
            public String getPage()
            {
                return "Consents";
            }
        },
    /**
     * The event entries mix screen classes (EVENT_CENTER, EVENT_PHOTO) with fragment classes
     * (chat, games, overview, stats, timeline). A caller therefore cannot assume the returned
     * class is of one kind.
     */
    EVENT_CENTER
        {
            @Override
            public Object getScreenClass()
            {
                return EventCenterScreen.class;
            }


            @Override
            public String getPage()
            {
                return "Event Center";
            }
        },
    EVENT_CHAT
        {
            @Override
            public Object getScreenClass()
            {
                return EventChatFragment.class;
            }


            @Override
            public String getPage()
            {
                return "Event Chat";
            }
        },
    EVENT_GAMES
        {
            @Override
            public Object getScreenClass()
            {
                return EventGamesFragment.class;
            }


            @Override
            public String getPage()
            {
                return "Event Games";
            }
        },
    EVENT_OVERVIEW
        {
            @Override
            public Object getScreenClass()
            {
                return EventOverviewFragment.class;
            }


            @Override
            public String getPage()
            {
                return "Event Overview";
            }
        },
    /**
     * The constant is singular but the label is the plural "Event Photos". Any comparison against
     * the returned label must use the plural.
     */
    EVENT_PHOTO
        {
            @Override
            public Object getScreenClass()
            {
                return EventPhotosScreen.class;
            }


            @Override
            public String getPage()
            {
                return "Event Photos";
            }
        },
    EVENT_STATS
        {
            @Override
            public Object getScreenClass()
            {
                return EventStatsFragment.class;
            }


            @Override
            public String getPage()
            {
                return "Event Stats";
            }
        },
    EVENT_TIMELINE
        {
            @Override
            public Object getScreenClass()
            {
                return EventTimeLineFragment.class;
            }


            @Override
            public String getPage()
            {
                // The label writes "Timeline" as one word, while the fragment class writes
                // TimeLine. Only this label string is returned by getPage.
                return "Event Timeline";
            }
        },
    FAVORITES
        {
            @Override
            public Object getScreenClass()
            {
                return FavoritesFragment.class;
            }


            @Override
            public String getPage()
            {
                return "Favorites";
            }
        },
    /**
     * Maps to SnackBarFragment with the label "Food and Drinks". AwsAnalyticsSource.FOOD returns a
     * different string, "food", so values from the two enums do not match each other.
     */
    FOOD_DRINKS
        {
            @Override
            public Object getScreenClass()
            {
                return SnackBarFragment.class;
            }


            @Override
            public String getPage()
            {
                return "Food and Drinks";
            }
        },
    /**
     * This is the product-level partner of FOOD_DRINKS: its label adds "Product" to the parent
     * label. STORE and STORE_PRODUCT follow the same pattern.
     */
    FOOD_DRINKS_PRODUCT
        {
            @Override
            public Object getScreenClass()
            {
                return SnackProductScreen.class;
            }


            @Override
            public String getPage()
            {
                return "Food and Drinks Product";
            }
        },
    /**
     * Maps to a fragment from the menu package and is separate from EVENT_GAMES, which maps to a
     * fragment under the event package. Their labels, "Games" and "Event Games", keep the two
     * apart.
     */
    GAMES
        {
            @Override
            public Object getScreenClass()
            {
                return GamesDataFragment.class;
            }


            @Override
            public String getPage()
            {
                return "Games";
            }
        },
    /**
     * The GAME_ entries map to screen classes from two packages: games for MVP, poll, prediction,
     * quiz and lineup, and game for GAME_LINEUP_PICK and, further down, WIN_PRIZE.
     */
    GAME_MVP
        {
            @Override
            public Object getScreenClass()
            {
                return GameMvpScreen.class;
            }


            @Override
            public String getPage()
            {
                return "Game MVP";
            }
        },
    GAME_POLL
        {
            @Override
            public Object getScreenClass()
            {
                return GamePollScreen.class;
            }


            @Override
            public String getPage()
            {
                return "Game Poll";
            }
        },
    GAME_PREDICTION
        {
            @Override
            public Object getScreenClass()
            {
                return GamePredictionScreen.class;
            }


            @Override
            public String getPage()
            {
                return "Game Prediction";
            }
        },
    GAME_QUIZ
        {
            @Override
            public Object getScreenClass()
            {
                return GameQuizzScreen.class;
            }


            @Override
            public String getPage()
            {
                // The label keeps the double z of the screen class name ("Game Quizz"), while the
                // constant has one z. Code matching on the label must use the double-z spelling.
                return "Game Quizz";
            }
        },
    GAME_LINEUP
        {
            @Override
            public Object getScreenClass()
            {
                // GAME_LINEUP and GAME_LINEUP_PICK come from different screen packages. Their
                // labels differ only by the trailing "Pick".
                return GameLineupScreen.class;
            }


            @Override
            public String getPage()
            {
                return "Game Lineup";
            }
        },
    GAME_LINEUP_PICK
        {
            @Override
            public Object getScreenClass()
            {
                return GameLineupPickScreen.class;
            }


            @Override
            public String getPage()
            {
                return "Game Lineup Pick";
            }
        },
    GOOD_DEALS
        {
            @Override
            public Object getScreenClass()
            {
                // Maps to DealsFragment. AwsAnalyticsSource.GOOD_DEALS returns "goodDeals", a
                // different string from this label, so the two cannot be compared directly.
                return DealsFragment.class;
            }


            @Override
            public String getPage()
            {
                return "Good Deals";
            }
        },
    HOME
        {
            @Override
            public Object getScreenClass()
            {
                return HomeFragment.class;
            }


            @Override
            public String getPage()
            {
                // The source enum has HOMEPAGE returning "homepage" rather than a HOME constant.
                // Matching by constant name across the two enums therefore fails here.
                return "Home";
            }
        },
    INFO
        {
            @Override
            public Object getScreenClass()
            {
                return InfoFragment.class;
            }


            @Override
            public String getPage()
            {
                return "Info";
            }
        },
    MY_CARD
        {
            @Override
            public Object getScreenClass()
            {
                // The label is the singular "My Card", while the fragment class name is
                // SubscriberCardsFragment. The constant name matches neither.
                return SubscriberCardsFragment.class;
            }


            @Override
            public String getPage()
            {
                return "My Card";
            }
        },
    NEWS
        {
            @Override
            public Object getScreenClass()
            {
                return NewsFragment.class;
            }


            @Override
            public String getPage()
            {
                return "News";
            }
        },
    PARTNERS
        {
            @Override
            public Object getScreenClass()
            {
                return PartnersFragment.class;
            }


            @Override
            public String getPage()
            {
                return "Partners";
            }
        },
    /**
     * The detail entry next to PARTNERS maps to a screen class rather than a fragment. Its label
     * extends "Partner" with "Details".
     */
    PARTNER_DETAILS
        {
            @Override
            public Object getScreenClass()
            {
                return PartnerDetailsScreen.class;
            }


            @Override
            public String getPage()
            {
                return "Partner Details";
            }
        },
    PHOTOS
        {
            @Override
            public Object getScreenClass()
            {
                return PhotosFragment.class;
            }


            @Override
            public String getPage()
            {
                // "Photos" is the top-level photos label. EVENT_PHOTO uses "Event Photos" for a
                // different screen class, so the two labels stay distinct.
                return "Photos";
            }
        },
    RANKING
        {
            @Override
            public Object getScreenClass()
            {
                return RankingFragment.class;
            }


            @Override
            public String getPage()
            {
                return "Ranking";
            }
        },
    /**
     * This and the next two constants map to three different fragment classes but return the same
     * label, "Rewards". getPage alone cannot tell which of the three was shown; only the constant
     * itself or getScreenClass can.
     */
    REWARDS_HISTORY
        {
            @Override
            public Object getScreenClass()
            {
                return RewardsHistoryFragment.class;
            }


            @Override
            public String getPage()
            {
                return "Rewards";
            }
        },
    REWARDS_OFFERS
        {
            @Override
            public Object getScreenClass()
            {
                return RewardsOffersFragment.class;
            }


            @Override
            public String getPage()
            {
                return "Rewards";
            }
        },
    REWARDS_PURCHASED
        {
            @Override
            public Object getScreenClass()
            {
                return RewardsPurchasedFragment.class;
            }


            @Override
            public String getPage()
            {
                return "Rewards";
            }
        },
    /**
     * From here through REWARD_EXPERIENCE_BOUGHT, eight constants pair a reward type (eshop,
     * order, voucher, experience) with its bought variant. Each maps to its own screen class, yet
     * all eight return "Reward Details".
     */
    REWARD_ESHOP
        {
            @Override
            public Object getScreenClass()
            {
                return RewardEShopScreen.class;
            }


            @Override
            public String getPage()
            {
                return "Reward Details";
            }
        },
    /**
     * The bought variant has a distinct screen class but the same label as REWARD_ESHOP. The label
     * therefore does not record whether the bought screen or the plain one was shown.
     */
    REWARD_ESHOP_BOUGHT
        {
            @Override
            public Object getScreenClass()
            {
                return RewardEShopBoughtScreen.class;
            }


            @Override
            public String getPage()
            {
                return "Reward Details";
            }
        },
    REWARD_ORDER
        {
            @Override
            public Object getScreenClass()
            {
                return RewardOrderScreen.class;
            }


            @Override
            public String getPage()
            {
                return "Reward Details";
            }
        },
    REWARD_ORDER_BOUGHT
        {
            @Override
            public Object getScreenClass()
            {
                return RewardOrderBoughtScreen.class;
            }


            @Override
            public String getPage()
            {
                return "Reward Details";
            }
        },
    REWARD_VOUCHER
        {
            @Override
            public Object getScreenClass()
            {
                return RewardVoucherScreen.class;
            }


            @Override
            public String getPage()
            {
                return "Reward Details";
            }
        },
    REWARD_VOUCHER_BOUGHT
        {
            @Override
            public Object getScreenClass()
            {
                return RewardVoucherBoughtScreen.class;
            }


            @Override
            public String getPage()
            {
                return "Reward Details";
            }
        },
    REWARD_EXPERIENCE
        {
            @Override
            public Object getScreenClass()
            {
                return RewardExperienceScreen.class;
            }


            @Override
            public String getPage()
            {
                return "Reward Details";
            }
        },
    REWARD_EXPERIENCE_BOUGHT
        {
            @Override
            public Object getScreenClass()
            {
                return RewardExperienceBoughtScreen.class;
            }


            @Override
            public String getPage()
            {
                return "Reward Details";
            }
        },
    /**
     * The label "Reward Details History" begins with the shared "Reward Details" text. Prefix
     * matching on labels would group it with the eight entries above, while exact matching would
     * not.
     */
    REWARD_STATUS
        {
            @Override
            public Object getScreenClass()
            {
                return RewardStatusScreen.class;
            }


            @Override
            public String getPage()
            {
                return "Reward Details History";
            }
        },
    ROSTERS
        {
            @Override
            public Object getScreenClass()
            {
                return RostersFragment.class;
            }


            @Override
            public String getPage()
            {
                // The constant is plural but the label is the singular "Roster"; the detail entry
                // below uses "Roster Details".
                return "Roster";
            }
        },
    ROSTERS_DETAILS
        {
            @Override
            public Object getScreenClass()
            {
                return RosterDetailsScreen.class;
            }


            @Override
            public String getPage()
            {
                return "Roster Details";
            }
        },
    RSVP_PARTICIPANTS
        {
            @Override
            public Object getScreenClass()
            {
                // The class comes from the rsvp fragments package, outside both the menu and event
                // packages the other fragments use.
                return RsvpParticipantsFragment.class;
            }


            @Override
            public String getPage()
            {
                return "RSVP Participants";
            }
        },
    SETTINGS
        {
            @Override
            public Object getScreenClass()
            {
                return UserSettingsScreen.class;
            }


            @Override
            public String getPage()
            {
                // Maps to UserSettingsScreen but returns plain "Settings", without the "User"
                // prefix that the USER_ entries further down carry.
                return "Settings";
            }
        },
    SOCIAL
        {
            @Override
            public Object getScreenClass()
            {
                return SocialDataFragment.class;
            }


            @Override
            public String getPage()
            {
                return "Social";
            }
        },
    STORE
        {
            @Override
            public Object getScreenClass()
            {
                return StoreFragment.class;
            }


            @Override
            public String getPage()
            {
                return "Store";
            }
        },
    STORE_PRODUCT
        {
            @Override
            public Object getScreenClass()
            {
                return StoreProductScreen.class;
            }


            @Override
            public String getPage()
            {
                return "Store Product";
            }
        },
    TICKETS
        {
            @Override
            public Object getScreenClass()
            {
                return TicketsFragment.class;
            }


            @Override
            public String getPage()
            {
                // The ticket entries relabel: TICKETS returns "Ticket Events", TICKET_DETAILS
                // returns "Ticket Event Tickets" and TICKET_OPTION returns "Ticket Action". None
                // of the three labels follows its constant name.
                return "Ticket Events";
            }
        },
    TICKET_DETAILS
        {
            @Override
            public Object getScreenClass()
            {
                return TicketDetailsScreen.class;
            }


            @Override
            public String getPage()
            {
                return "Ticket Event Tickets";
            }
        },
    TICKET_OPTION
        {
            @Override
            public Object getScreenClass()
            {
                return TicketOptionScreen.class;
            }


            @Override
            public String getPage()
            {
                return "Ticket Action";
            }
        },
    USER_EDIT_IMAGE
        {
            @Override
            public Object getScreenClass()
            {
                // Maps to ProfileAvatarScreen; the label "User Edit Image" follows the constant
                // name rather than the class name.
                return ProfileAvatarScreen.class;
            }


            @Override
            public String getPage()
            {
                return "User Edit Image";
            }
        },
    BUSINESS_USER_PROFILE
        {
            @Override
            public Object getScreenClass()
            {
                // Declared among the USER_ entries despite its BUSINESS_ prefix. Its label, "User
                // Business Profile", orders the words differently from the constant.
                return BusinessUserScreen.class;
            }


            @Override
            public String getPage()
            {
                return "User Business Profile";
            }
        },
    USER_BUSINESS_EDIT_IMAGE
        {
            @Override
            public Object getScreenClass()
            {
                return ProfileBusinessEditScreen.class;
            }


            @Override
            public String getPage()
            {
                // Maps to ProfileBusinessEditScreen with the label "User Business Profile Edit".
                // Unlike the constant name, the label does not mention an image.
                return "User Business Profile Edit";
            }
        },
    EMAIL_MANAGER
        {
            @Override
            public Object getScreenClass()
            {
                // The screen class is referenced as EmailsMangerScreen, spelled as it stands; the
                // label reads "User Email Manager".
                return EmailsMangerScreen.class;
            }


            @Override
            public String getPage()
            {
                return "User Email Manager";
            }
        },
    USER_PROFILE
        {
            @Override
            public Object getScreenClass()
            {
                // Maps to InfoUserScreen, while USER_PROFILE_EDIT maps to ProfileEditScreen from a
                // different package. Their labels differ only by the trailing "Edit".
                return InfoUserScreen.class;
            }


            @Override
            public String getPage()
            {
                return "User Profile";
            }
        },
    USER_LEVELS
        {
            @Override
            public Object getScreenClass()
            {
                return UserLevelsScreen.class;
            }


            @Override
            public String getPage()
            {
                return "User Levels";
            }
        },
    USER_MY_INFO
        {
            @Override
            public Object getScreenClass()
            {
                return MyInfoScreen.class;
            }


            @Override
            public String getPage()
            {
                return "User My Info";
            }
        },
    USER_TICKETING
        {
            @Override
            public Object getScreenClass()
            {
                return UserTicketingScreen.class;
            }


            @Override
            public String getPage()
            {
                return "User Ticketing Profile";
            }
        },
    USER_MESSAGES
        {
            @Override
            public Object getScreenClass()
            {
                // Maps to UserNotificationsScreen, yet the label says "Messages" rather than
                // "Notifications".
                return UserNotificationsScreen.class;
            }


            @Override
            public String getPage()
            {
                return "User Messages";
            }
        },
    USER_PROFILE_EDIT
        {
            @Override
            public Object getScreenClass()
            {
                return ProfileEditScreen.class;
            }


            @Override
            public String getPage()
            {
                return "User Profile Edit";
            }
        },
    USER_RANKING
        {
            @Override
            public Object getScreenClass()
            {
                return UserRankingScreen.class;
            }


            @Override
            public String getPage()
            {
                return "User Ranking";
            }
        },
    USER_RULES
        {
            @Override
            public Object getScreenClass()
            {
                return UserRulesScreen.class;
            }


            @Override
            public String getPage()
            {
                return "User Rules";
            }
        },
    USER_TRANSACTIONS
        {
            @Override
            public Object getScreenClass()
            {
                return UserTransactionsScreen.class;
            }


            @Override
            public String getPage()
            {
                // The label "User Achievements" differs from both the constant name and the
                // UserTransactionsScreen class. Matching must use the label text returned here.
                return "User Achievements";
            }
        },
    VIDEO
        {
            @Override
            public Object getScreenClass()
            {
                // The generic video entry. The two entries after it have their own screen classes
                // and their own labels, with the variant appended after "Video".
                return VideoScreen.class;
            }


            @Override
            public String getPage()
            {
                return "Video";
            }
        },
    VIDEO_DAILYMOTION
        {
            @Override
            public Object getScreenClass()
            {
                return VideoDailyMotionScreen.class;
            }


            @Override
            public String getPage()
            {
                return "Video DailyMotion";
            }
        },
    VIDEO_YOUTUBE
        {
            @Override
            public Object getScreenClass()
            {
                return VideoYoutubeScreen.class;
            }


            @Override
            public String getPage()
            {
                return "Video Youtube";
            }
        },
    VIDEO_VOGO
        {
            @Override
            public Object getScreenClass()
            {
                // The only constant whose getScreenClass returns null. Dereferencing the result
                // throws NullPointerException, and comparing any view's class against it never
                // matches. getPage still returns a label.
                return null;
            }


            @Override
            public String getPage()
            {
                return "Video Vogo";
            }
        },
    WEB_TV
        {
            @Override
            public Object getScreenClass()
            {
                return WebTvFragment.class;
            }


            @Override
            public String getPage()
            {
                // "WebTv" has no space, unlike the multi-word labels elsewhere in this enum.
                return "WebTv";
            }
        },
    WIN_PRIZE
        {
            @Override
            public Object getScreenClass()
            {
                return GameWinPrizeScreen.class;
            }


            @Override
            public String getPage()
            {
                // This is the last constant, and its closing semicolon ends the constant list.
                // Adding a constant after it means moving that semicolon.
                return "Win Prize";
            }
        };

    /**
     * Abstract, so every constant must override it, and the compiler rejects a new constant
     * without its own body. The result is a Class object typed as Object, so a caller must cast to
     * Class<?> to use Class methods, and for VIDEO_VOGO it is null.
     */
    public abstract Object getScreenClass();
    /**
     * Also abstract. Labels are free text with spaces and capitals and are not unique: the three
     * REWARDS_ constants share "Rewards" and eight REWARD_ constants share "Reward Details", so a
     * label cannot be mapped back to one constant.
     */
    public abstract String getPage();

}
