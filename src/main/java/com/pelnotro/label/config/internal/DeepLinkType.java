/*
 * Resolves an incoming link to a screen Intent based on its 'type' query parameter, and hands the
 * Intent, or null, to a callback. The static getOpenIntent overloads read 'type' from a URI,
 * either given directly or taken from Firebase PendingDynamicLinkData. They scan values() for the
 * constant whose getType() equals it and pass that constant the same URI. Each getIntent copies
 * some query parameters such as id, category or status into a DeepLink and tags analytics with the
 * deep-link source. It checks feature flags or login state held by the GlobalOrganization and
 * GlobalUser singletons, then calls the callback once. An unknown type, disabled feature or
 * screenless destination yields null.
 */
package com.pelnotro.label.config.internal;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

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
import com.pelnotro.label.gui.screens.general.GeneralScreen;
import com.pelnotro.label.gui.screens.profile.info.ProfileEditScreen;
import com.pelnotro.label.gui.screens.webview.AppWebScreen;
import com.pelnotro.label.logic.models.deeplink.DeepLink;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsPage;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsSource;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

/**
 * Each constant pairs a type string with the logic that resolves it. The strings must stay unique
 * because lookup stops at the first constant whose string matches, so a duplicate would make the
 * later constant unreachable.
 */
public enum DeepLinkType {
    DEEP_LINK_HOME {
        @Override
        public void getIntent(Uri data, OnDestinationCallback callback) {
            // Resolves to null rather than an Intent, the same value the lookup gives an unknown
            // type, so the callback cannot tell the two apart from its argument.
            callback.onOpenIntent(null);
        }

        @Override
        public String getType() {
            return "home";
        }
    },
    DEEP_LINK_EVENTS {
        @Override
        public void getIntent(Uri data, OnDestinationCallback callback) {
            // Not gated by any feature flag. Each of id, status and section is copied from the
            // query string, or left null when the URI is null or the parameter is absent. For
            // example, type=events&id=42 gives a DeepLink with id "42" and null status and
            // section.
            callback.onOpenIntent(GeneralScreen.getOpenIntent(CalendarFragment.newInstance(new DeepLink.Builder()
                    .withId(data != null && data.getQueryParameter("id") != null
                            ? data.getQueryParameter("id") : null)
                    .withStatus(data != null && data.getQueryParameter("status") != null
                            ? data.getQueryParameter("status") : null)
                    .withSection(data != null && data.getQueryParameter("section") != null
                            ? data.getQueryParameter("section") : null)
                    .build(), new AwsAnalyticsParams.Builder().withSource(AwsAnalyticsSource.DEEPLINK).build())));
        }

        @Override
        public String getType() {
            return "events";
        }
    },
    DEEP_LINK_GAMES {
        @Override
        public void getIntent(Uri data, OnDestinationCallback callback) {
            // Reads id and category; each falls back to null when the URI or the parameter is
            // missing.
            DeepLink deepLink = new DeepLink.Builder()
                    .withId(data != null && data.getQueryParameter("id") != null
                            ? data.getQueryParameter("id") : null)
                    .withCategory(data != null && data.getQueryParameter("category") != null
                            ? data.getQueryParameter("category") : null)
                    .build();

            // Opens games only while the organization's games flag is on; otherwise the callback
            // receives null and the DeepLink built above is discarded.
            callback.onOpenIntent(GlobalOrganization.getInstance().isGamesEnable()
                    ? GeneralScreen.getOpenIntent(GamesFragment.newInstance(deepLink,
                    new AwsAnalyticsParams.Builder().withSource(AwsAnalyticsSource.DEEPLINK).build()))
                    : null);
        }

        @Override
        public String getType() {
            return "games";
        }
    },
    DEEP_LINK_TICKETS {
        @Override
        public void getIntent(Uri data, OnDestinationCallback callback) {
            // Unlike m_ticket, this opens the organization's ticket URL in the in-app web screen
            // titled with the tickets menu string, and only while the tickets flag is on. The
            // URI's query parameters are not read.
            callback.onOpenIntent(GlobalOrganization.getInstance().isTicketsEnable()
                    ? AppWebScreen.getOpenIntent(AppApplication.getInstance(), AppApplication.getInstance().getString(R.string.menu_tickets),
                    GlobalOrganization.getInstance().getTicketUrl()) : null);
        }

        @Override
        public String getType() {
            return "tickets";
        }
    },
    DEEP_LINK_M_TICKETS {
        @Override
        public void getIntent(Uri data, OnDestinationCallback callback) {
            // Opens the tickets fragment without checking any feature flag or reading the URI,
            // tagging analytics with the TICKETS page.
            callback.onOpenIntent(GeneralScreen.getOpenIntent(TicketsFragment.newInstance(new AwsAnalyticsParams.Builder()
                    .withPage(AwsAnalyticsPage.TICKETS).withSource(AwsAnalyticsSource.DEEPLINK).build())));
        }

        @Override
        public String getType() {
            return "m_ticket";
        }
    },
    DEEP_LINK_SUBSCRIBER {
        @Override
        public void getIntent(Uri data, OnDestinationCallback callback) {
            // Gated on the subscriber-ID flag; the URI is ignored and analytics are tagged with
            // the MY_CARD page.
            callback.onOpenIntent(GlobalOrganization.getInstance().isSubscribeIdEnable()
                    ? GeneralScreen.getOpenIntent(SubscriberCardsFragment.newInstance(new AwsAnalyticsParams.Builder()
                    .withPage(AwsAnalyticsPage.MY_CARD).withSource(AwsAnalyticsSource.DEEPLINK).build()))
                    : null);
        }

        @Override
        public String getType() {
            return "subscriber_card";
        }
    },
    DEEP_LINK_REWARDS {
        @Override
        public void getIntent(Uri data, OnDestinationCallback callback) {
            // Only id is carried over; any other query parameter on a rewards link is ignored.
            DeepLink deepLink = new DeepLink.Builder()
                    .withId(data != null && data.getQueryParameter("id") != null
                            ? data.getQueryParameter("id") : null)
                    .build();

            // Null when rewards are disabled. Analytics carry the deep-link source but no page, as
            // for events, games and news.
            callback.onOpenIntent(GlobalOrganization.getInstance().isRewardsEnable()
                    ? GeneralScreen.getOpenIntent(RewardsFragment.newInstance(deepLink,
                    new AwsAnalyticsParams.Builder().withSource(AwsAnalyticsSource.DEEPLINK).build()))
                    : null);
        }

        @Override
        public String getType() {
            return "rewards";
        }
    },
    DEEP_LINK_DEALS {
        @Override
        public void getIntent(Uri data, OnDestinationCallback callback) {
            DeepLink deepLink = new DeepLink.Builder()
                    .withId(data != null && data.getQueryParameter("id") != null
                            ? data.getQueryParameter("id") : null)
                    .build();

            // The deals screen is gated by the match-day-partner flag, so that organization
            // setting also decides whether a good_deals link resolves.
            callback.onOpenIntent(GlobalOrganization.getInstance().isMatchDayPartnerEnable()
                    ? GeneralScreen.getOpenIntent(DealsFragment.newInstance(deepLink,
                    new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.GOOD_DEALS)
                            .withSource(AwsAnalyticsSource.DEEPLINK).build()))
                    : null);
        }

        @Override
        public String getType() {
            return "good_deals";
        }
    },
    DEEP_LINK_FOOD {
        @Override
        public void getIntent(Uri data, OnDestinationCallback callback) {
            // Same id and category extraction as games and store.
            DeepLink deepLink = new DeepLink.Builder()
                    .withId(data != null && data.getQueryParameter("id") != null
                            ? data.getQueryParameter("id") : null)
                    .withCategory(data != null && data.getQueryParameter("category") != null
                            ? data.getQueryParameter("category") : null)
                    .build();
            // Resolves only while the snack bar flag is on; analytics use the FOOD_DRINKS page.
            callback.onOpenIntent(GlobalOrganization.getInstance().isSnackBarEnable()
                    ? GeneralScreen.getOpenIntent(SnackBarFragment.newInstance(deepLink,
                    new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.FOOD_DRINKS)
                            .withSource(AwsAnalyticsSource.DEEPLINK).build()))
                    : null);
        }

        @Override
        public String getType() {
            return "food_drinks";
        }
    },
    DEEP_LINK_STORE {
        @Override
        public void getIntent(Uri data, OnDestinationCallback callback) {
            DeepLink deepLink = new DeepLink.Builder()
                    .withId(data != null && data.getQueryParameter("id") != null
                            ? data.getQueryParameter("id") : null)
                    .withCategory(data != null && data.getQueryParameter("category") != null
                            ? data.getQueryParameter("category") : null)
                    .build();

            // Store links resolve only while the store flag is on, carrying id and category to the
            // fragment.
            callback.onOpenIntent(GlobalOrganization.getInstance().isStoreEnable()
                    ? GeneralScreen.getOpenIntent(StoreFragment.newInstance(deepLink,
                    new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.STORE)
                            .withSource(AwsAnalyticsSource.DEEPLINK).build()))
                    : null);
        }

        @Override
        public String getType() {
            return "store";
        }
    },
    DEEP_LINK_WEB_TV {
        @Override
        public void getIntent(Uri data, OnDestinationCallback callback) {
            DeepLink deepLink = new DeepLink.Builder()
                    .withId(data != null && data.getQueryParameter("id") != null
                            ? data.getQueryParameter("id") : null)
                    .build();

            // Gated on the videos flag; only id is forwarded.
            callback.onOpenIntent(GlobalOrganization.getInstance().isVideosEnable()
                    ? GeneralScreen.getOpenIntent(WebTvFragment.newInstance(deepLink,
                    new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.WEB_TV)
                            .withSource(AwsAnalyticsSource.DEEPLINK).build()))
                    : null);
        }

        @Override
        public String getType() {
            return "web_tv";
        }
    },
    DEEP_LINK_VOGO {
        @Override
        public void getIntent(Uri data, OnDestinationCallback callback) {
            // The Intent comes entirely from GlobalOrganization and is passed to the callback
            // unchanged; this constant checks no flag and reads no URI parameter.
            callback.onOpenIntent(GlobalOrganization.getInstance().getOnGoVogo(AppApplication.getInstance()));
        }

        @Override
        public String getType() {
            return "vogo";
        }
    },
    DEEP_LINK_EDIT_PROFILE {
        @Override
        public void getIntent(Uri data, OnDestinationCallback callback) {
            // Opens profile editing only for a user reported as logged in by isLogged(false);
            // otherwise null. The URI is ignored.
            callback.onOpenIntent(GlobalUser.getInstance().isLogged(false)
                    ? ProfileEditScreen.getOpenScreen(new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.USER_PROFILE_EDIT)
                    .withSource(AwsAnalyticsSource.DEEPLINK).build())
                    : null);

        }

        @Override
        public String getType() {
            return "edit_profile";
        }
    },
    DEEP_LINK_ROASTER {
        @Override
        public void getIntent(Uri data, OnDestinationCallback callback) {
            // Not gated by a flag. id and group are copied from the query string, each null when
            // absent, and analytics use the ROSTERS page.
            callback.onOpenIntent(GeneralScreen.getOpenIntent(RostersFragment.newInstance(new DeepLink.Builder()
                    .withId(data != null && data.getQueryParameter("id") != null
                            ? data.getQueryParameter("id") : null)
                    .withGroup(data != null && data.getQueryParameter("group") != null
                            ? data.getQueryParameter("group") : null)
                    .build(), new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.ROSTERS)
                    .withSource(AwsAnalyticsSource.DEEPLINK).build())));

        }

        @Override
        public String getType() {
            return "roster";
        }
    },
    DEEP_LINK_NEWS {
        @Override
        public void getIntent(Uri data, OnDestinationCallback callback) {
            // Builds a news Intent carrying only the id parameter, with no feature check and no
            // analytics page.
            callback.onOpenIntent(GeneralScreen.getOpenIntent(NewsFragment.newInstance(new DeepLink.Builder()
                    .withId(data != null && data.getQueryParameter("id") != null
                            ? data.getQueryParameter("id") : null)
                    .build(), new AwsAnalyticsParams.Builder().withSource(AwsAnalyticsSource.DEEPLINK).build())));

        }

        @Override
        public String getType() {
            return "news";
        }
    },
    DEEP_LINK_SOCIAL {
        @Override
        public void getIntent(Uri data, OnDestinationCallback callback) {
            // Resolves to null, like home and business_home.
            callback.onOpenIntent(null);
        }

        @Override
        public String getType() {
            return "social";
        }
    },
    DEEP_LINK_INFO {
        @Override
        public void getIntent(Uri data, OnDestinationCallback callback) {
            // Opens info without any flag check; the URI is not read.
            callback.onOpenIntent(GeneralScreen.getOpenIntent(InfoFragment.newInstance(new AwsAnalyticsParams.Builder()
                    .withPage(AwsAnalyticsPage.INFO).withSource(AwsAnalyticsSource.DEEPLINK).build())));
        }

        @Override
        public String getType() {
            return "info";
        }
    },
    DEEP_LINK_PARTNERS {
        @Override
        public void getIntent(Uri data, OnDestinationCallback callback) {
            // The DeepLink and analytics are built before the partners flag is checked, so both
            // are created even when the result is null.
            DeepLink deepLink = new DeepLink.Builder()
                    .withId(data != null && data.getQueryParameter("id") != null
                            ? data.getQueryParameter("id") : null)
                    .build();
            AwsAnalyticsParams analyticsParams = new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.PARTNERS)
                    .withSource(AwsAnalyticsSource.DEEPLINK).build();

            callback.onOpenIntent(GlobalOrganization.getInstance().isPartnersEnable()
                    ? GeneralScreen.getOpenIntent(PartnersFragment.newInstance(deepLink, analyticsParams))
                    : null);
        }

        @Override
        public String getType() {
            return "partners";
        }
    },
    DEEP_LINK_PHOTOS {
        @Override
        public void getIntent(Uri data, OnDestinationCallback callback) {
            // Reads id and tab; tab is read only by this constant.
            DeepLink deepLink = new DeepLink.Builder()
                    .withId(data != null && data.getQueryParameter("id") != null
                            ? data.getQueryParameter("id") : null)
                    .withTab(data != null && data.getQueryParameter("tab") != null
                            ? data.getQueryParameter("tab") : null)
                    .build();

            AwsAnalyticsParams analyticsParams = new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.PHOTOS)
                    .withSource(AwsAnalyticsSource.DEEPLINK).build();

            // Gated on the photo flag.
            callback.onOpenIntent(GlobalOrganization.getInstance().isPhotoEnable()
                    ? GeneralScreen.getOpenIntent(PhotosFragment.newInstance(deepLink, analyticsParams))
                    : null);
        }

        @Override
        public String getType() {
            return "photos";
        }
    },
    DEEP_LINK_DIGI_FOOD {
        @Override
        public void getIntent(Uri data, OnDestinationCallback callback) {
            // No flag is checked before the DigiFood configuration's URL is read and opened in the
            // web screen.
            callback.onOpenIntent(AppWebScreen.getOpenIntent(AppApplication.getInstance(),
                    AppApplication.getInstance().getString(R.string.menu_digi_food),
                    GlobalOrganization.getInstance().getDiGiFoodConfig().getUrl()));
        }

        @Override
        public String getType() {
            return "digifood";
        }
    },
    DEEP_LINK_BEES{
        @Override
        public void getIntent(Uri data, OnDestinationCallback callback) {
            // Takes the base URL from the Bees integration, or an empty string when the
            // integrations object or its Bees config is null. The empty string later means no
            // destination.
            String url = GlobalOrganization.getInstance().getIntegrations() != null
                    && GlobalOrganization.getInstance().getIntegrations().getBeesConfig() != null
                    ? GlobalOrganization.getInstance().getIntegrations().getBeesConfig().getBaseUrl()
                    : "";

            // Appends the user's email only for a logged-in user with a non-empty base URL; a
            // guest gets the bare base URL.
            if (GlobalUser.getInstance().isLogged(false) && !TextUtils.isEmpty(url)) {
                // A base URL already ending in '?' gets 'emailAddress=' plus the email appended
                // directly. Any other base URL gets '?emailAddress=' plus the email, so no doubled
                // '?' appears.
                if (url.endsWith("?")) {
                    url = url + "emailAddress=" + GlobalUser.getInstance().getAWSUser().getEmail();
                } else {
                    url = url + "?emailAddress=" + GlobalUser.getInstance().getAWSUser().getEmail();
                }
            }

            // An empty URL, from missing config or an empty base URL, yields null instead of a web
            // screen.
            callback.onOpenIntent(!TextUtils.isEmpty(url)
                    ? AppWebScreen.getOpenIntent(AppApplication.getInstance(),
                    AppApplication.getInstance().getString(R.string.menu_bees), url)
                    : null);
        }

        @Override
        public String getType() {
            return "bees";
        }
    },
    DEEP_LINK_CASHLESS {
        @Override
        public void getIntent(Uri data, OnDestinationCallback callback) {
            // Opens the cashless URL without checking any flag or the user's login.
            callback.onOpenIntent(AppWebScreen.getOpenIntent(AppApplication.getInstance(),
                    AppApplication.getInstance().getString(R.string.menu_cashless),
                    GlobalOrganization.getInstance().getCashlessUrl()));
        }

        @Override
        public String getType() {
            return "cashless";
        }
    },
    DEEP_LINK_B_HOME {
        @Override
        public void getIntent(Uri data, OnDestinationCallback callback) {
            // Business home resolves to null, as home does.
            callback.onOpenIntent(null);
        }

        @Override
        public String getType() {
            return "business_home";
        }
    },
    DEEP_LINK_B_EVENTS {
        @Override
        public void getIntent(Uri data, OnDestinationCallback callback) {
            // Builds the same DeepLink and analytics as events and opens the same calendar
            // fragment; only the type string differs.
            callback.onOpenIntent(GeneralScreen.getOpenIntent(CalendarFragment.newInstance((new DeepLink.Builder()
                    .withId(data != null && data.getQueryParameter("id") != null
                            ? data.getQueryParameter("id") : null)
                    .withStatus(data != null && data.getQueryParameter("status") != null
                            ? data.getQueryParameter("status") : null)
                    .withSection(data != null && data.getQueryParameter("section") != null
                            ? data.getQueryParameter("section") : null)
                    .build()), new AwsAnalyticsParams.Builder().withSource(AwsAnalyticsSource.DEEPLINK).build())));
        }

        @Override
        public String getType() {
            return "business_events";
        }
    },
    DEEP_LINK_B_DIRECTORY{
        @Override
        public void getIntent(Uri data, OnDestinationCallback callback) {
            // Requires both business mode and the user's business registration. Because &&
            // short-circuits, the registration is checked only when business mode is on.
            callback.onOpenIntent(GlobalOrganization.getInstance().isBusinessModeEnabled()
                    && GlobalUser.getInstance().isAlreadyRegisteredAsBusinessUser()
                    ? GeneralScreen.getOpenIntent(BusinessUsersFragment.newInstance(new AwsAnalyticsParams.Builder()
                    .withPage(AwsAnalyticsPage.BUSINESS_USERS)
                    .withSource(AwsAnalyticsSource.DEEPLINK).build()))
                    : null);

        }

        @Override
        public String getType() {
            return "business_directory";
        }
    };

    /**
     * Takes the link carried by the Firebase dynamic link data, or null if the data or its link is
     * absent, then resolves it the same way as the Uri overload.
     */
    public static void getOpenIntent(PendingDynamicLinkData data, OnDestinationCallback callback) {
        Uri dataUri = data != null && data.getLink() != null ? data.getLink() : null;
        DeepLinkType destination = null;
        // A missing URI or a missing 'type' parameter leaves type null.
        String type = dataUri != null ? dataUri.getQueryParameter("type") : null;

        // Linear scan in declaration order. equals(null) is false for every constant, so a null
        // type falls through to the null result. Matching is exact and case-sensitive: 'Events'
        // does not match 'events'.
        for (DeepLinkType destinationItem : DeepLinkType.values()) {
            if (destinationItem.getType().equals(type)) {
                destination = destinationItem;
                break;
            }
        }

        // Either the matched constant or the else branch calls the callback, so every lookup
        // answers once, with null for an unknown type.
        if (destination != null) {
            destination.getIntent(dataUri, callback);
        } else {
            callback.onOpenIntent(null);
        }
    }

    /**
     * Same lookup as the dynamic-link overload, for a URI the caller already holds.
     */
    public static void getOpenIntent(Uri dataUri, OnDestinationCallback callback) {
        DeepLinkType destination = null;
        String type = dataUri != null ? dataUri.getQueryParameter("type") : null;

        for (DeepLinkType destinationItem : DeepLinkType.values()) {
            if (destinationItem.getType().equals(type)) {
                destination = destinationItem;
                break;
            }
        }

        // The full URI, not just its type, is passed on so the constant can read its own
        // parameters.
        if (destination != null) {
            destination.getIntent(dataUri, callback);
        } else {
            callback.onOpenIntent(null);
        }
    }

    /**
     * Receives the resolved Intent, or null when the link has no reachable destination.
     */
    public interface OnDestinationCallback {
        void onOpenIntent(Intent intent);
    }

    /**
     * Results go through the callback rather than a return value. The static lookups only reach
     * this with a non-null URI whose type matched, though implementations still null-check data
     * before reading parameters.
     */
    public abstract void getIntent(Uri data, OnDestinationCallback callback);

    /**
     * Must match the 'type' query value exactly and be unique across constants, since
     * getOpenIntent compares with equals and takes the first match.
     */
    public abstract String getType();

}
