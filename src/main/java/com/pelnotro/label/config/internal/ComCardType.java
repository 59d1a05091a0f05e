/*
 * Maps a communication card's link type string to an in-app action. onComCardAction compares
 * card.getLinkType() with each constant's getType() in a fixed order and calls onAction on the
 * first match; a null card, a null link type or an unmatched link type does nothing. Every
 * onAction first asks isNotAvailable, which rejects null cards, login-only cards for users who are
 * not logged, and cards that fail the segment restriction check. Most actions then also require
 * GlobalOrganization to report the feature enabled before opening a fragment through
 * GeneralScreen, passing analytics params whose source is the homepage.
 */
package com.pelnotro.label.config.internal;

import com.telranor.sdk.model.ComCard;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalSegments;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.fragments.menu.nav_calendar.CalendarFragment;
import com.pelnotro.label.gui.fragments.menu.nav_games.GamesFragment;
import com.pelnotro.label.gui.fragments.menu.nav_info.InfoFragment;
import com.pelnotro.label.gui.fragments.menu.nav_news.NewsFragment;
import com.pelnotro.label.gui.fragments.menu.nav_partners.PartnersFragment;
import com.pelnotro.label.gui.fragments.menu.nav_pictures.PhotosFragment;
import com.pelnotro.label.gui.fragments.menu.nav_rewards.RewardsFragment;
import com.pelnotro.label.gui.fragments.menu.nav_rosters.RostersFragment;
import com.pelnotro.label.gui.fragments.menu.nav_snack.SnackBarFragment;
import com.pelnotro.label.gui.fragments.menu.nav_social.SocialFragment;
import com.pelnotro.label.gui.fragments.menu.nav_store.StoreFragment;
import com.pelnotro.label.gui.fragments.menu.nav_video.WebTvFragment;
import com.pelnotro.label.gui.screens.general.GeneralScreen;
import com.pelnotro.label.gui.screens.profile.info.ProfileEditScreen;
import com.pelnotro.label.gui.screens.signin.SignInScreen;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsPage;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsSource;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.browser.CustomTabs;
import com.pelnotro.label.utils.language.AppTranslateUtil;

public enum ComCardType {

    /**
     * Opens a link in a custom tab rather than an in-app screen, with no feature check.
     */
    URL {
        @Override
        public String getType() {
            return "url";
        }

        @Override
        public void onAction(ComCard card) {
            if (isNotAvailable(card)) return;

            // Both the URL translations and the plain URL go to AppTranslateUtil, which returns
            // the string that is opened.
            CustomTabs.getInstance().openCustomTab(AppTranslateUtil.getInstance().getTranslatedValue(card.getUrlTranslations(), card.getUrl()));
        }
    },

    /**
     * Matches link type "edit_profile" and opens the profile editor with USER_PROFILE_EDIT as the
     * analytics page.
     */
    EDI_PROFILE {
        @Override
        public String getType() {
            return "edit_profile";
        }

        @Override
        public void onAction(ComCard card) {
            if (isNotAvailable(card)) return;

            // The logged check here uses isLogged(false), while isNotAvailable uses
            // isLogged(true); users who fail this check go to the fan sign-in screen instead of
            // the editor.
            if (GlobalUser.getInstance().isLogged(false)) {
                ProfileEditScreen.openScreen(new AwsAnalyticsParams.Builder()
                        .withPage(AwsAnalyticsPage.USER_PROFILE_EDIT)
                        .withSource(AwsAnalyticsSource.HOMEPAGE)
                        .build());
            } else {
                AppApplication.getCompactActivity().openSignInScreen(SignInScreen.SignInType.FAN);
            }
        }
    },

    /**
     * Opens games only when GlobalOrganization reports them enabled; otherwise the tap does
     * nothing. The analytics params carry only the source, no page.
     */
    GAMES {
        @Override
        public String getType() {
            return "games";
        }

        @Override
        public void onAction(ComCard card) {
            if (isNotAvailable(card)) return;

            if (GlobalOrganization.getInstance().isGamesEnable()) {
                GeneralScreen.openScreen(GamesFragment.newInstance(new AwsAnalyticsParams.Builder()
                        .withSource(AwsAnalyticsSource.HOMEPAGE)
                        .build()));
            }
        }
    },

    /**
     * Gated by the rewards flag. The analytics params carry only the homepage source.
     */
    REWARDS {
        @Override
        public String getType() {
            return "rewards";
        }

        @Override
        public void onAction(ComCard card) {
            if (isNotAvailable(card)) return;

            if (GlobalOrganization.getInstance().isRewardsEnable()) {
                // The leading 0 is passed to RewardsFragment.newInstance as given, before the
                // analytics params.
                GeneralScreen.openScreen(RewardsFragment.newInstance(0,
                        new AwsAnalyticsParams.Builder()
                                .withSource(AwsAnalyticsSource.HOMEPAGE)
                                .build()));
            }
        }
    },

    /**
     * Matches "web_tv" but is gated by the videos flag, not a dedicated web TV flag.
     */
    WEB_TV {
        @Override
        public String getType() {
            return "web_tv";
        }

        @Override
        public void onAction(ComCard card) {
            if (isNotAvailable(card)) return;

            if (GlobalOrganization.getInstance().isVideosEnable()) {
                GeneralScreen.openScreen(WebTvFragment.newInstance(new AwsAnalyticsParams.Builder()
                        .withPage(AwsAnalyticsPage.WEB_TV)
                        .withSource(AwsAnalyticsSource.HOMEPAGE)
                        .build()));
            }
        }
    },

    /**
     * Opens the social screen with no feature check and no analytics params.
     */
    SOCIAL {
        @Override
        public String getType() {
            return "social";
        }

        @Override
        public void onAction(ComCard card) {
            if (isNotAvailable(card)) return;
            GeneralScreen.openScreen(SocialFragment.newInstance());
        }
    },

    /**
     * The link type is "food_drinks" although the constant and the gating flag use snack bar
     * naming.
     */
    SNACK {
        @Override
        public String getType() {
            return "food_drinks";
        }

        @Override
        public void onAction(ComCard card) {
            if (isNotAvailable(card)) return;

            if (GlobalOrganization.getInstance().isSnackBarEnable()) {
                GeneralScreen.openScreen(SnackBarFragment.newInstance(new AwsAnalyticsParams.Builder()
                        .withPage(AwsAnalyticsPage.FOOD_DRINKS)
                        .withSource(AwsAnalyticsSource.HOMEPAGE)
                        .build()));
            }
        }
    },

    /**
     * Opens the store only when the store flag is on, with STORE as the analytics page.
     */
    STORE {
        @Override
        public String getType() {
            return "store";
        }

        @Override
        public void onAction(ComCard card) {
            if (isNotAvailable(card)) return;

            if (GlobalOrganization.getInstance().isStoreEnable()) {
                GeneralScreen.openScreen(StoreFragment.newInstance(new AwsAnalyticsParams.Builder()
                        .withPage(AwsAnalyticsPage.STORE)
                        .withSource(AwsAnalyticsSource.HOMEPAGE)
                        .build()));
            }
        }
    },

    /**
     * Matches "events" and opens the calendar screen with no feature check; the params carry a
     * source but no page.
     */
    EVENTS {
        @Override
        public String getType() {
            return "events";
        }

        @Override
        public void onAction(ComCard card) {
            if (isNotAvailable(card)) return;
            GeneralScreen.openScreen(CalendarFragment.newInstance(new AwsAnalyticsParams.Builder()
                    .withSource(AwsAnalyticsSource.HOMEPAGE)
                    .build()));
        }
    },

    /**
     * Opens info with no feature check and INFO as the analytics page.
     */
    INFO {
        @Override
        public String getType() {
            return "info";
        }

        @Override
        public void onAction(ComCard card) {
            if (isNotAvailable(card)) return;
            GeneralScreen.openScreen(InfoFragment.newInstance(new AwsAnalyticsParams.Builder()
                    .withPage(AwsAnalyticsPage.INFO)
                    .withSource(AwsAnalyticsSource.HOMEPAGE)
                    .build()));
        }
    },

    /**
     * Gated by the news flag, with NEWS as the analytics page.
     */
    NEWS {
        @Override
        public String getType() {
            return "news";
        }

        @Override
        public void onAction(ComCard card) {
            if (isNotAvailable(card)) return;

            if (GlobalOrganization.getInstance().isNewsEnable()) {
                GeneralScreen.openScreen(NewsFragment.newInstance(new AwsAnalyticsParams.Builder()
                        .withPage(AwsAnalyticsPage.NEWS)
                        .withSource(AwsAnalyticsSource.HOMEPAGE)
                        .build()));
            }
        }
    },

    /**
     * Gated by the partners flag, with PARTNERS as the analytics page.
     */
    PARTNERS {
        @Override
        public String getType() {
            return "partners";
        }

        @Override
        public void onAction(ComCard card) {
            if (isNotAvailable(card)) return;

            if (GlobalOrganization.getInstance().isPartnersEnable()) {
                GeneralScreen.openScreen(PartnersFragment.newInstance(new AwsAnalyticsParams.Builder()
                        .withPage(AwsAnalyticsPage.PARTNERS)
                        .withSource(AwsAnalyticsSource.HOMEPAGE)
                        .build()));
            }
        }
    },

    /**
     * Matches "photos" and is gated by isPhotoEnable.
     */
    PHOTO {
        @Override
        public String getType() {
            return "photos";
        }

        @Override
        public void onAction(ComCard card) {
            if (isNotAvailable(card)) return;

            if (GlobalOrganization.getInstance().isPhotoEnable()) {
                GeneralScreen.openScreen(PhotosFragment.newInstance(new AwsAnalyticsParams.Builder()
                        .withPage(AwsAnalyticsPage.PHOTOS)
                        .withSource(AwsAnalyticsSource.HOMEPAGE)
                        .build()));
            }
        }
    },

    /**
     * Matches link type "roster" and opens the rosters screen without a feature check.
     */
    ROASTERS {
        @Override
        public String getType() {
            return "roster";
        }

        @Override
        public void onAction(ComCard card) {
            if (isNotAvailable(card)) return;

            GeneralScreen.openScreen(RostersFragment.newInstance(new AwsAnalyticsParams.Builder()
                    .withPage(AwsAnalyticsPage.ROSTERS)
                    .withSource(AwsAnalyticsSource.HOMEPAGE)
                    .build()));
        }
    },

    /**
     * Opens no fragment: when the vogo flag is on, it hands the current compact activity to
     * GlobalOrganization.onGoVogo.
     */
    VOGO {
        @Override
        public String getType() {
            return "vogo";
        }

        @Override
        public void onAction(ComCard card) {
            if (isNotAvailable(card)) return;

            if (GlobalOrganization.getInstance().isVoGoEnable()) {
                GlobalOrganization.getInstance().onGoVogo(AppApplication.getCompactActivity());
            }
        }
    };

    /**
     * Checks run left to right and the null test comes first, so the later calls never receive a
     * null card. Example: a card with logged access true and a user for whom isLogged(true) is
     * false gives true, and the action is skipped.
     */
    private static boolean isNotAvailable(ComCard card) {
        return card == null ||
                (card.getLoggedAccess() && !GlobalUser.getInstance().isLogged(true)) ||
                !GlobalSegments.getInstance().isValidForRestrictedAccess(card, true);
    }

    /**
     * The string matched against a card's link type; matching uses equals, so it is
     * case-sensitive.
     */
    public abstract String getType();

    /**
     * Each implementation runs its own availability guard, so calling it directly on a constant is
     * as guarded as going through onComCardAction.
     */
    public abstract void onAction(ComCard card);

    /**
     * Each branch returns after its action, so a card triggers at most one action. Example: link
     * type "food_drinks" reaches SNACK after the earlier checks fail, while "Food_drinks" matches
     * nothing and the tap is ignored.
     */
    public static void onComCardAction(ComCard card) {
        if (card != null) {
            // The per-branch null test keeps equals from being called on a null link type.
            if (card.getLinkType() != null && card.getLinkType().equals(URL.getType())) {
                URL.onAction(card);
                return;
            }

            if (card.getLinkType() != null && card.getLinkType().equals(EDI_PROFILE.getType())) {
                EDI_PROFILE.onAction(card);
                return;
            }

            if (card.getLinkType() != null && card.getLinkType().equals(GAMES.getType())) {
                GAMES.onAction(card);
                return;
            }

            if (card.getLinkType() != null && card.getLinkType().equals(REWARDS.getType())) {
                REWARDS.onAction(card);
                return;
            }

            if (card.getLinkType() != null && card.getLinkType() != null && card.getLinkType().equals(WEB_TV.getType())) {
                WEB_TV.onAction(card);
                return;
            }

            if (card.getLinkType() != null && card.getLinkType().equals(SOCIAL.getType())) {
                SOCIAL.onAction(card);
                return;
            }

            if (card.getLinkType() != null && card.getLinkType().equals(SNACK.getType())) {
                SNACK.onAction(card);
                return;
            }

            if (card.getLinkType() != null && card.getLinkType().equals(STORE.getType())) {
                STORE.onAction(card);
                return;
            }

            if (card.getLinkType() != null && card.getLinkType().equals(EVENTS.getType())) {
                EVENTS.onAction(card);
                return;
            }

            if (card.getLinkType() != null && card.getLinkType().equals(INFO.getType())) {
                INFO.onAction(card);
                return;
            }

            if (card.getLinkType() != null && card.getLinkType().equals(NEWS.getType())) {
                NEWS.onAction(card);
                return;
            }

            if (card.getLinkType() != null && card.getLinkType().equals(PARTNERS.getType())) {
                PARTNERS.onAction(card);
                return;
            }

            if (card.getLinkType() != null && card.getLinkType().equals(PHOTO.getType())) {
                PHOTO.onAction(card);
                return;
            }

            if (card.getLinkType() != null && card.getLinkType().equals(ROASTERS.getType())) {
                ROASTERS.onAction(card);
                return;
            }

            // VOGO is checked last, so no return follows its action.
            if (card.getLinkType() != null && card.getLinkType().equals(VOGO.getType())) {
                VOGO.onAction(card);
            }
        }
    }
}
