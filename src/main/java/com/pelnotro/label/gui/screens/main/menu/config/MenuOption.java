/*
 * Defines every kind of menu entry the app knows, and gives each one an id, a localized title, a
 * type key, an icon, a checkable flag and its behaviour when chosen. A caller maps a type string
 * to a constant with getMenuOptionByType. It then calls onAction with the MenuEntry and the
 * current activity. A non-null return is a Fragment to show. A null return means the option did
 * its work elsewhere (custom tab, separate screen, dialog, share) or was refused because a login
 * is required. getContent gives a fragment without an entry, and every constant reads the shared
 * GlobalOrganization and GlobalUser singletons at call time rather than caching anything.
 */
package com.pelnotro.label.gui.screens.main.menu.config;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.telranor.sdk.model.OrganizationModules;
import com.telranor.sdk.model.OrganizationUrls;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.FavoritesType;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.gui.dialogs.AppDialogs;
import com.pelnotro.label.gui.fragments.favorites.FavoritesFragment;
import com.pelnotro.label.gui.fragments.menu.nav_business.conversations.BusinessConversationsFragment;
import com.pelnotro.label.gui.fragments.menu.nav_business.users.BusinessUsersFragment;
import com.pelnotro.label.gui.fragments.menu.nav_calendar.CalendarFragment;
import com.pelnotro.label.gui.fragments.menu.nav_deals.DealsFragment;
import com.pelnotro.label.gui.fragments.menu.nav_games.GamesFragment;
import com.pelnotro.label.gui.fragments.menu.nav_home.HomeFragment;
import com.pelnotro.label.gui.fragments.menu.nav_info.InfoFragment;
import com.pelnotro.label.gui.fragments.menu.nav_news.NewsFragment;
import com.pelnotro.label.gui.fragments.menu.nav_partners.PartnersFragment;
import com.pelnotro.label.gui.fragments.menu.nav_pictures.PhotosFragment;
import com.pelnotro.label.gui.fragments.menu.nav_ranking.RankingFragment;
import com.pelnotro.label.gui.fragments.menu.nav_rewards.RewardsFragment;
import com.pelnotro.label.gui.fragments.menu.nav_rosters.RostersFragment;
import com.pelnotro.label.gui.fragments.menu.nav_snack.SnackBarFragment;
import com.pelnotro.label.gui.fragments.menu.nav_social.SocialFragment;
import com.pelnotro.label.gui.fragments.menu.nav_store.StoreFragment;
import com.pelnotro.label.gui.fragments.menu.nav_subscriber.SubscriberCardsFragment;
import com.pelnotro.label.gui.fragments.menu.nav_ticket.TicketsFragment;
import com.pelnotro.label.gui.fragments.menu.nav_video.WebTvFragment;
import com.pelnotro.label.gui.screens.general.GeneralScreen;
import com.pelnotro.label.gui.screens.main.menu.model.MenuEntry;
import com.pelnotro.label.gui.screens.settings.UserSettingsScreen;
import com.pelnotro.label.gui.screens.signin.SignInScreen;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsPage;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsUrl;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.browser.CustomTabs;
import com.pelnotro.label.utils.share.AppShareInfo;

/**
 * Available menu options with object logic to handle opening/populating content
 **/

public enum MenuOption {

    /**
     * Unlike most options, this onAction never calls isNotAvailable, so the home fragment is built
     * even for an entry flagged for logged access.
     */
    MENU_HOME {
        @Override
        public int getMenuItemId() {
            // Ids run from 100 to 127 for content and link options, 200 to 203 for the account and
            // app items, and 300 for the divider. Every constant returns a distinct value, so an
            // id identifies exactly one option.
            return 100;
        }

        @Override
        public String getMenuTitle() {
            // The title is fetched from string resources through the application context on each
            // call rather than stored when the enum loads. It therefore reflects whatever
            // resources that context resolves at the moment of the call.
            return AppApplication.getContext().getString(R.string.menu_home);
        }

        @Override
        public String getMenuType() {
            // getMenuOptionByType compares against this exact key. Renaming it breaks the lookup
            // for any caller still passing the old string.
            return "homepage";
        }

        @Override
        public Fragment getContent() {
            // Delegates with both arguments null. HOME's onAction uses neither argument, so this
            // returns the same fragment a menu tap would.
            return onAction(null, null);
        }

        @Override
        public Drawable getMenuIcon() {
            // Looked up through ContextCompat with the application instance on each call, so no
            // activity is needed to draw the menu icon.
            return ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.menu_home);
        }

        @Override
        public boolean isCheckAble() {
            // Every option that returns true here has an onAction that can yield a fragment to
            // show in place. Options that only open a tab, screen or dialog return false.
            return true;
        }

        @Override
        public Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity) {
            // Tags the analytics params with the HOME page before handing them to the fragment
            // factory.
            return HomeFragment.newInstance(
                    new AwsAnalyticsParams.Builder()
                            .withPage(AwsAnalyticsPage.HOME)
                            .build()
            );
        }
    },

    /**
     * The type key is "events", but the content shown is a CalendarFragment.
     */
    MENU_EVENTS {
        @Override
        public int getMenuItemId() {
            return 101;
        }

        @Override
        public String getMenuTitle() {
            return AppApplication.getContext().getString(R.string.menu_events);
        }

        @Override
        public String getMenuType() {
            return "events";
        }

        @Override
        public Fragment getContent() {
            // With a null entry, isNotAvailable returns false, so this path always builds the
            // fragment and never applies the logged-access gate.
            return onAction(null, null);
        }

        @Override
        public Drawable getMenuIcon() {
            return ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.menu_events);
        }

        @Override
        public boolean isCheckAble() {
            return true;
        }

        @Override
        public Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity) {
            // Returns null when the entry requires a login and nobody is logged in, leaving the
            // caller nothing to display.
            if (isNotAvailable(menuEntry))
                return null;

            // The analytics builder sets no page here, unlike options such as NEWS or INFO that
            // tag one.
            return CalendarFragment.newInstance(
                    new AwsAnalyticsParams.Builder()
                            .build()
            );
        }
    },

    /**
     * Gated like the others, but its fragment is created with no analytics params at all.
     */
    MENU_SOCIAL {
        @Override
        public int getMenuItemId() {
            return 102;
        }

        @Override
        public String getMenuTitle() {
            return AppApplication.getContext().getString(R.string.menu_social);
        }

        @Override
        public String getMenuType() {
            return "social";
        }

        @Override
        public Fragment getContent() {
            return onAction(null, null);
        }

        @Override
        public Drawable getMenuIcon() {
            return ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.menu_social);
        }

        @Override
        public boolean isCheckAble() {
            return true;
        }

        @Override
        public Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity) {
            if (isNotAvailable(menuEntry))
                return null;

            // SocialFragment's factory is called without arguments, so no page or URL tag travels
            // with this option.
            return SocialFragment.newInstance();
        }
    },

    /**
     * Same shape as EVENTS: the login gate, then a fragment whose analytics params carry no page.
     */
    MENU_GAMES {
        @Override
        public int getMenuItemId() {
            return 103;
        }

        @Override
        public String getMenuTitle() {
            return AppApplication.getContext().getString(R.string.menu_games);
        }

        @Override
        public String getMenuType() {
            return "games";
        }

        @Override
        public Fragment getContent() {
            return onAction(null, null);
        }

        @Override
        public Drawable getMenuIcon() {
            return ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.menu_games);
        }

        @Override
        public boolean isCheckAble() {
            return true;
        }

        @Override
        public Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity) {
            if (isNotAvailable(menuEntry))
                return null;

            // The params are built empty; nothing identifies the games page in them.
            return GamesFragment.newInstance(
                    new AwsAnalyticsParams.Builder()
                            .build()
            );
        }
    },

    /**
     * Has neither content nor action: getContent and onAction both return null and it is not
     * checkable. Choosing it changes nothing through this enum.
     */
    MENU_MORE {
        @Override
        public int getMenuItemId() {
            return 104;
        }

        @Override
        public String getMenuTitle() {
            return AppApplication.getContext().getString(R.string.menu_more);
        }

        @Override
        public String getMenuType() {
            return "more";
        }

        @Override
        public Fragment getContent() {
            return null;
        }

        @Override
        public Drawable getMenuIcon() {
            return ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.menu_more);
        }

        @Override
        public boolean isCheckAble() {
            return false;
        }

        @Override
        public Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity) {
            // Returns null without consulting isNotAvailable, since there is nothing to gate.
            return null;
        }
    },

    /**
     * A link-only option: its content is null and its action opens an external page.
     */
    MENU_TICKETS {
        @Override
        public int getMenuItemId() {
            return 105;
        }

        @Override
        public String getMenuTitle() {
            return AppApplication.getContext().getString(R.string.menu_tickets);
        }

        @Override
        public String getMenuType() {
            return "ticketing";
        }

        @Override
        public Fragment getContent() {
            return null;
        }

        @Override
        public Drawable getMenuIcon() {
            return ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.menu_tickets);
        }

        @Override
        public boolean isCheckAble() {
            return false;
        }

        @Override
        public Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity) {
            if (isNotAvailable(menuEntry))
                return null;

            // Opens the organization's ticket address in a custom tab tagged TICKETS and returns
            // null, so the current content stays in place.
            CustomTabs.getInstance().openCustomTab(GlobalOrganization.getInstance().getTicketUrl(),
                    new AwsAnalyticsParams.Builder()
                            .withUrl(AwsAnalyticsUrl.TICKETS)
                            .build()
            );

            return null;
        }
    },

    /**
     * Works like TICKETS but reads getCashlessUrl and tags the tab CASHLESS.
     */
    MENU_CASHLESS {
        @Override
        public int getMenuItemId() {
            return 106;
        }

        @Override
        public String getMenuTitle() {
            return AppApplication.getContext().getString(R.string.menu_cashless);
        }

        @Override
        public String getMenuType() {
            return "cashless";
        }

        @Override
        public Fragment getContent() {
            return null;
        }

        @Override
        public Drawable getMenuIcon() {
            return ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.menu_cashless);
        }

        @Override
        public boolean isCheckAble() {
            return false;
        }

        @Override
        public Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity) {
            if (isNotAvailable(menuEntry))
                return null;

            // Returns null after launching the tab; getContent also returns null, so this option
            // never supplies an in-app fragment.
            CustomTabs.getInstance().openCustomTab(GlobalOrganization.getInstance().getCashlessUrl(),
                    new AwsAnalyticsParams.Builder()
                            .withUrl(AwsAnalyticsUrl.CASHLESS)
                            .build()
            );

            return null;
        }
    },

    /**
     * The store is either an in-app fragment or an external page. The choice is made in
     * isCheckAble and repeated in onAction.
     */
    MENU_STORE {
        @Override
        public int getMenuItemId() {
            return 107;
        }

        @Override
        public String getMenuTitle() {
            return AppApplication.getContext().getString(R.string.menu_store);
        }

        @Override
        public String getMenuType() {
            return "store";
        }

        @Override
        public Fragment getContent() {
            // getContent always returns the store fragment, whichever branch onAction would take
            // for the same organization data.
            return StoreFragment.newInstance(
                    new AwsAnalyticsParams.Builder()
                            .withPage(AwsAnalyticsPage.STORE)
                            .build()
            );
        }

        @Override
        public Drawable getMenuIcon() {
            return ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.menu_store);
        }

        @Override
        public boolean isCheckAble() {
            // Both values are read fresh from GlobalOrganization on each call, so the answer can
            // change once the organization data loads.
            OrganizationModules modules = GlobalOrganization.getInstance().getModules();
            OrganizationUrls pusherUrls = GlobalOrganization.getInstance().getUrls();

            // cidazOK holds when there are no URLs at all or the store address is empty.
            // cidazDisable holds when modules exist and getShopProducts is true. Either one makes
            // the store an in-app, checkable fragment.
            boolean cidazOK = pusherUrls == null || TextUtils.isEmpty(pusherUrls.getStore());
            boolean cidazDisable = modules != null && modules.getShopProducts();
            return cidazOK || cidazDisable;
        }

        @Override
        public Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity) {
            if (isNotAvailable(menuEntry))
                return null;

            // Repeats the isCheckAble test so that onAction and isCheckAble agree on the branch.
            // Changing one test without the other would highlight an item that opens a tab, or the
            // reverse.
            OrganizationModules modules = GlobalOrganization.getInstance().getModules();
            OrganizationUrls pusherUrls = GlobalOrganization.getInstance().getUrls();

            boolean cidazOK = pusherUrls == null || TextUtils.isEmpty(pusherUrls.getStore());
            boolean cidazDisable = modules != null && modules.getShopProducts();

            // Example: URLs with a non-empty store address and modules whose getShopProducts is
            // false give false || false. The fragment branch is then skipped and the address opens
            // in a custom tab instead.
            if (cidazOK || cidazDisable) {
                return StoreFragment.newInstance(
                        new AwsAnalyticsParams.Builder()
                                .withPage(AwsAnalyticsPage.STORE)
                                .build()
                );
            }

            // The address opened comes from GlobalOrganization.getStoreUrl, not from the getStore
            // value tested above.
            CustomTabs.getInstance().openCustomTab(GlobalOrganization.getInstance().getStoreUrl(),
                    new AwsAnalyticsParams.Builder()
                            .withUrl(AwsAnalyticsUrl.STORE)
                            .build()
            );

            return null;
        }
    },

    /**
     * Ranking content takes a title from the MenuEntry, so the same option can show different
     * headings.
     */
    MENU_RANKING {
        @Override
        public int getMenuItemId() {
            return 108;
        }

        @Override
        public String getMenuTitle() {
            return AppApplication.getContext().getString(R.string.menu_ranking);
        }

        @Override
        public String getMenuType() {
            return "ranking";
        }

        @Override
        public Fragment getContent() {
            return onAction(null, null);
        }

        @Override
        public Drawable getMenuIcon() {
            return ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.menu_ranking);
        }

        @Override
        public boolean isCheckAble() {
            return true;
        }

        @Override
        public Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity) {
            if (isNotAvailable(menuEntry))
                return null;

            // Passes the entry's title when there is an entry. getContent calls with a null entry,
            // so the title becomes an empty string on that path.
            return RankingFragment.newInstance(
                    menuEntry != null ? menuEntry.getTitle() : "", new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.RANKING).build()

            );
        }
    },

    /**
     * The type key is "webtv"; the fragment shown is WebTvFragment.
     */
    MENU_VIDEOS {
        @Override
        public int getMenuItemId() {
            return 109;
        }

        @Override
        public String getMenuTitle() {
            return AppApplication.getContext().getString(R.string.menu_videos);
        }

        @Override
        public String getMenuType() {
            return "webtv";
        }

        @Override
        public Fragment getContent() {
            // Unlike onAction, this uses the no-argument constructor, so a fragment obtained
            // through getContent receives no analytics params from here.
            return new WebTvFragment();
        }

        @Override
        public Drawable getMenuIcon() {
            return ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.menu_videos);
        }

        @Override
        public boolean isCheckAble() {
            return true;
        }

        @Override
        public Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity) {
            if (isNotAvailable(menuEntry))
                return null;

            // Tags the page WEB_TV and goes through newInstance, the path taken when an entry is
            // tapped.
            return WebTvFragment.newInstance(new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.WEB_TV).build());
        }
    },

    /**
     * A plain gated fragment option; getContent reaches it through onAction with a null entry and
     * skips the gate.
     */
    MENU_NEWS {
        @Override
        public int getMenuItemId() {
            return 110;
        }

        @Override
        public String getMenuTitle() {
            return AppApplication.getContext().getString(R.string.menu_news);
        }

        @Override
        public String getMenuType() {
            return "news";
        }

        @Override
        public Fragment getContent() {
            return onAction(null, null);
        }

        @Override
        public Drawable getMenuIcon() {
            return ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.menu_news);
        }

        @Override
        public boolean isCheckAble() {
            return true;
        }

        @Override
        public Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity) {
            if (isNotAvailable(menuEntry))
                return null;

            // Page tag NEWS is passed to the fragment factory along with the rest of the params.
            return NewsFragment.newInstance(
                    new AwsAnalyticsParams.Builder()
                            .withPage(AwsAnalyticsPage.NEWS)
                            .build()
            );
        }
    },

    /**
     * Checkable, gated fragment option whose params carry no page.
     */
    MENU_REWARDS {
        @Override
        public int getMenuItemId() {
            return 111;
        }

        @Override
        public String getMenuTitle() {
            return AppApplication.getContext().getString(R.string.menu_rewards);
        }

        @Override
        public String getMenuType() {
            return "rewards";
        }

        @Override
        public Fragment getContent() {
            return onAction(null, null);
        }

        @Override
        public Drawable getMenuIcon() {
            return ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.menu_rewards);
        }

        @Override
        public boolean isCheckAble() {
            return true;
        }

        @Override
        public Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity) {
            if (isNotAvailable(menuEntry))
                return null;

            // Both factory arguments are fixed here and do not depend on the MenuEntry.
            return RewardsFragment.newInstance(0, new AwsAnalyticsParams.Builder().build());
        }
    },

    /**
     * The constant name and its type key "roster" are spelled differently; getMenuOptionByType
     * matches only the key.
     */
    MENU_ROASTERS {
        @Override
        public int getMenuItemId() {
            return 112;
        }

        @Override
        public String getMenuTitle() {
            return AppApplication.getContext().getString(R.string.menu_roasters);
        }

        @Override
        public String getMenuType() {
            return "roster";
        }

        @Override
        public Fragment getContent() {
            return onAction(null, null);
        }

        @Override
        public Drawable getMenuIcon() {
            return ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.menu_roasters);
        }

        @Override
        public boolean isCheckAble() {
            return true;
        }

        @Override
        public Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity) {
            if (isNotAvailable(menuEntry))
                return null;

            // Tags the page ROSTERS.
            return RostersFragment.newInstance(new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.ROSTERS).build());
        }
    },

    /**
     * Gated fragment option tagged INFO, built the same way from getContent and from onAction.
     */
    MENU_INFO {
        @Override
        public int getMenuItemId() {
            return 113;
        }

        @Override
        public String getMenuTitle() {
            return AppApplication.getContext().getString(R.string.menu_info);
        }

        @Override
        public String getMenuType() {
            return "info";
        }

        @Override
        public Fragment getContent() {
            return onAction(null, null);
        }

        @Override
        public Drawable getMenuIcon() {
            return ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.menu_info);
        }

        @Override
        public boolean isCheckAble() {
            return true;
        }

        @Override
        public Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity) {
            if (isNotAvailable(menuEntry))
                return null;

            return InfoFragment.newInstance(new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.INFO).build());
        }
    },

    /**
     * The type key is "photos", while the icon resource used is menu_pictures.
     */
    MENU_PHOTOS {
        @Override
        public int getMenuItemId() {
            return 114;
        }

        @Override
        public String getMenuTitle() {
            return AppApplication.getContext().getString(R.string.menu_photos);
        }

        @Override
        public String getMenuType() {
            return "photos";
        }

        @Override
        public Fragment getContent() {
            return onAction(null, null);
        }

        @Override
        public Drawable getMenuIcon() {
            return ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.menu_pictures);
        }

        @Override
        public boolean isCheckAble() {
            return true;
        }

        @Override
        public Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity) {
            if (isNotAvailable(menuEntry))
                return null;

            // Tags the page PHOTOS.
            return PhotosFragment.newInstance(new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.PHOTOS).build());
        }
    },

    /**
     * Gated fragment option tagged PARTNERS; getContent skips the gate by passing a null entry.
     */
    MENU_PARTNERS {
        @Override
        public int getMenuItemId() {
            return 115;
        }

        @Override
        public String getMenuTitle() {
            return AppApplication.getContext().getString(R.string.menu_partners);
        }

        @Override
        public String getMenuType() {
            return "partners";
        }

        @Override
        public Fragment getContent() {
            return onAction(null, null);
        }

        @Override
        public Drawable getMenuIcon() {
            return ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.menu_partners);
        }

        @Override
        public boolean isCheckAble() {
            return true;
        }

        @Override
        public Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity) {
            if (isNotAvailable(menuEntry))
                return null;

            return PartnersFragment.newInstance(new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.PARTNERS).build());
        }
    },

    /**
     * Not checkable: instead of returning content, it opens a separate screen.
     */
    MENU_LANGUAGES {
        @Override
        public int getMenuItemId() {
            return 116;
        }

        @Override
        public String getMenuTitle() {
            return AppApplication.getContext().getString(R.string.menu_languages);
        }

        @Override
        public String getMenuType() {
            return "languages";
        }

        @Override
        public Fragment getContent() {
            return null;
        }

        @Override
        public Drawable getMenuIcon() {
            return ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.menu_language);
        }

        @Override
        public boolean isCheckAble() {
            return false;
        }

        @Override
        public Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity) {
            if (isNotAvailable(menuEntry))
                return null;

            // Opens a GeneralScreen hosting FavoritesFragment in LANGUAGES mode, titled with this
            // option's own resolved title. It then returns null, so the caller has nothing to
            // place in its content area.
            GeneralScreen.openScreen(FavoritesFragment.newInstance(FavoritesType.LANGUAGES, new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.FAVORITES).build()), getMenuTitle());
            return null;
        }
    },

    /**
     * Everything about this option comes from the MenuEntry: its title and icon here are empty or
     * null, and the target address is read from the entry.
     */
    MENU_URL {
        @Override
        public int getMenuItemId() {
            return 117;
        }

        @Override
        public String getMenuTitle() {
            // Returns an empty string because the displayed text is expected to come from the
            // entry, not from resources.
            return "";
        }

        @Override
        public String getMenuType() {
            return "url";
        }

        @Override
        public Fragment getContent() {
            return null;
        }

        @Override
        public Drawable getMenuIcon() {
            return null;
        }

        @Override
        public boolean isCheckAble() {
            return false;
        }

        @Override
        public Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity) {
            if (isNotAvailable(menuEntry))
                return null;

            // The address is taken from menuEntry.getUrl, so each custom link entry can point
            // somewhere different. Every such tab is tagged CUSTOM_MENU.
            CustomTabs.getInstance().openCustomTab(menuEntry.getUrl(),
                    new AwsAnalyticsParams.Builder()
                            .withUrl(AwsAnalyticsUrl.CUSTOM_MENU)
                            .build()
            );
            return null;
        }
    },

    /**
     * The type key is "my_card"; the content is SubscriberCardsFragment, tagged MY_CARD.
     */
    MENU_MY_CARD {
        @Override
        public int getMenuItemId() {
            return 118;
        }

        @Override
        public String getMenuTitle() {
            return AppApplication.getContext().getString(R.string.menu_cards);
        }

        @Override
        public String getMenuType() {
            return "my_card";
        }

        @Override
        public Fragment getContent() {
            return onAction(null, null);
        }

        @Override
        public Drawable getMenuIcon() {
            return ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.menu_cards);
        }

        @Override
        public boolean isCheckAble() {
            return true;
        }

        @Override
        public Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity) {
            if (isNotAvailable(menuEntry))
                return null;

            // Reached through getContent with a null entry, this skips the logged-access gate like
            // the other delegating options.
            return SubscriberCardsFragment.newInstance(new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.MY_CARD).build());
        }
    },

    /**
     * Hands off to GlobalOrganization.onGoVogo and returns no fragment.
     */
    MENU_VOGO {
        @Override
        public int getMenuItemId() {
            return 119;
        }

        @Override
        public String getMenuTitle() {
            return AppApplication.getContext().getString(R.string.menu_vogo);
        }

        @Override
        public String getMenuType() {
            return "vogo";
        }

        @Override
        public Fragment getContent() {
            return null;
        }

        @Override
        public Drawable getMenuIcon() {
            return ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.menu_vogo);
        }

        @Override
        public boolean isCheckAble() {
            return false;
        }

        @Override
        public Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity) {
            if (isNotAvailable(menuEntry))
                return null;

            // The handoff needs an activity. With a null activity the option does nothing and
            // still returns null.
            if (activity != null)
                GlobalOrganization.getInstance().onGoVogo(activity);

            return null;
        }
    },

    /**
     * Opens an address from the organization's DigiFood config in a custom tab.
     */
    MENU_DIGI_FOOD {
        @Override
        public int getMenuItemId() {
            return 120;
        }

        @Override
        public String getMenuTitle() {
            return AppApplication.getContext().getString(R.string.menu_digi_food);
        }

        @Override
        public String getMenuType() {
            return "digifood";
        }

        @Override
        public Fragment getContent() {
            return null;
        }

        @Override
        public Drawable getMenuIcon() {
            return ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.menu_digifood);
        }

        @Override
        public boolean isCheckAble() {
            return false;
        }

        @Override
        public Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity) {
            if (isNotAvailable(menuEntry))
                return null;

            // The config is fetched from GlobalOrganization each time the option is chosen, tagged
            // DIGIFOOD.
            CustomTabs.getInstance().openCustomTab(GlobalOrganization.getInstance().getDiGiFoodConfig().getUrl(),
                    new AwsAnalyticsParams.Builder()
                            .withUrl(AwsAnalyticsUrl.DIGIFOOD)
                            .build()
            );
            return null;
        }
    },

    /**
     * The constant name differs from its type key "food_drinks"; lookups use the key.
     */
    MENU_SNACK {
        @Override
        public int getMenuItemId() {
            return 121;
        }

        @Override
        public String getMenuTitle() {
            return AppApplication.getContext().getString(R.string.menu_snack);
        }

        @Override
        public String getMenuType() {
            return "food_drinks";
        }

        @Override
        public Fragment getContent() {
            return onAction(null, null);
        }

        @Override
        public Drawable getMenuIcon() {
            return ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.menu_snack);
        }

        @Override
        public boolean isCheckAble() {
            return true;
        }

        @Override
        public Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity) {
            if (isNotAvailable(menuEntry))
                return null;

            // Tags the page FOOD_DRINKS.
            return SnackBarFragment.newInstance(new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.FOOD_DRINKS).build());
        }
    },

    /**
     * External map page; not checkable and with no in-app content.
     */
    MENU_MAP {
        @Override
        public int getMenuItemId() {
            return 122;
        }

        @Override
        public String getMenuTitle() {
            return AppApplication.getContext().getString(R.string.menu_map);
        }

        @Override
        public String getMenuType() {
            return "map";
        }

        @Override
        public Fragment getContent() {
            return null;
        }

        @Override
        public Drawable getMenuIcon() {
            return ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.menu_map);
        }

        @Override
        public boolean isCheckAble() {
            return false;
        }

        @Override
        public Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity) {
            if (isNotAvailable(menuEntry)) {
                return null;
            }
            // The map address is read from the organization's modules object at call time and
            // tagged MAP.
            CustomTabs.getInstance().openCustomTab(GlobalOrganization.getInstance().getModules().getDynamicMapUrl(),
                    new AwsAnalyticsParams.Builder()
                            .withUrl(AwsAnalyticsUrl.MAP)
                            .build()
            );
            return null;
        }
    },

    /**
     * Type key "m_ticket". Both getContent and onAction produce a TicketsFragment tagged TICKETS.
     */
    MENU_MY_TICKETS {
        @Override
        public int getMenuItemId() {
            return 123;
        }

        @Override
        public String getMenuTitle() {
            return AppApplication.getContext().getString(R.string.menu_my_tickets);
        }

        @Override
        public String getMenuType() {
            return "m_ticket";
        }

        @Override
        public Fragment getContent() {
            // Builds the fragment directly instead of delegating, so this path has no login gate.
            return TicketsFragment.newInstance(new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.TICKETS).build());
        }

        @Override
        public Drawable getMenuIcon() {
            return ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.menu_my_tickets);
        }

        @Override
        public boolean isCheckAble() {
            return true;
        }

        @Override
        public Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity) {
            if (isNotAvailable(menuEntry))
                return null;

            return TicketsFragment.newInstance(new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.TICKETS).build());
        }
    },

    /**
     * Both paths return a BusinessUsersFragment tagged BUSINESS_USERS; only onAction applies the
     * gate.
     */
    MENU_BUSINESS_DIRECTORY {
        @Override
        public int getMenuItemId() {
            return 124;
        }

        @Override
        public String getMenuTitle() {
            return AppApplication.getContext().getString(R.string.menu_business_directory);
        }

        @Override
        public String getMenuType() {
            return "business_directory";
        }

        @Override
        public Fragment getContent() {
            // Same fragment as onAction, built without consulting isNotAvailable.
            return BusinessUsersFragment.newInstance(new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.BUSINESS_USERS).build());
        }

        @Override
        public Drawable getMenuIcon() {
            return ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.menu_business_directory);
        }

        @Override
        public boolean isCheckAble() {
            return true;
        }

        @Override
        public Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity) {
            if (isNotAvailable(menuEntry))
                return null;

            return BusinessUsersFragment.newInstance(new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.BUSINESS_USERS).build());
        }
    },

    /**
     * The only option whose onAction checks login without looking at the MenuEntry.
     */
    MENU_CHAT {
        @Override
        public int getMenuItemId() {
            return 125;
        }

        @Override
        public String getMenuTitle() {
            return AppApplication.getContext().getString(R.string.menu_business_chat);
        }

        @Override
        public String getMenuType() {
            return "chat";
        }

        @Override
        public Fragment getContent() {
            // getContent returns the conversations fragment with no login check at all.
            return BusinessConversationsFragment.newInstance(new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.BUSINESS_CONVERSATIONS).build());
        }

        @Override
        public Drawable getMenuIcon() {
            return ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.menu_business_chat);
        }

        @Override
        public boolean isCheckAble() {
            return true;
        }

        @Override
        public Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity) {
            // Requires isLogged(true) for every call, whatever the entry's logged-access flag
            // says.
            if (!GlobalUser.getInstance().isLogged(true))
                return null;

            return BusinessConversationsFragment.newInstance(new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.BUSINESS_CONVERSATIONS).build());
        }
    },

    /**
     * Builds an external address from the organization's integrations and, for a logged-in user,
     * adds the user's e-mail as a query value.
     */
    MENU_BEES {
        @Override
        public int getMenuItemId() {
            return 126;
        }

        @Override
        public String getMenuTitle() {
            return "";
        }

        @Override
        public String getMenuType() {
            return "bees";
        }

        @Override
        public Fragment getContent() {
            return null;
        }

        @Override
        public Drawable getMenuIcon() {
            return null;
        }

        @Override
        public boolean isCheckAble() {
            return false;
        }

        @Override
        public Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity) {
            if (isNotAvailable(menuEntry))
                return null;

            // Starts empty so that missing integrations or a missing config leave nothing to open.
            String url = "";
            // Both levels are null-checked before getBaseUrl is read.
            if (GlobalOrganization.getInstance().getIntegrations() != null &&
                    GlobalOrganization.getInstance().getIntegrations().getBeesConfig() != null) {
                url = GlobalOrganization.getInstance().getIntegrations().getBeesConfig().getBaseUrl();
            }

            // The e-mail is appended only when a user is logged in and a base address exists.
            // Otherwise the base address is opened unchanged.
            if (GlobalUser.getInstance().isLogged(false) && !TextUtils.isEmpty(url)) {
                // the e-mail is encoded so characters like '+' or '&' survive as part of the query value
                String email = Uri.encode(GlobalUser.getInstance().getAWSUser().getEmail(), "@");
                // Example: a base ending in '?' with the address a+b@c becomes base +
                // "emailAddress=a%2Bb@c". A base without the trailing '?' gets
                // "?emailAddress=a%2Bb@c" instead. This is because Uri.encode leaves the allowed
                // '@' as it is and escapes '+'.
                if (url.endsWith("?"))
                    url += "emailAddress=" + email;
                else
                    url += "?emailAddress=" + email;
            }

            // No tab opens when neither the integrations nor their config supplied a base address.
            if (!TextUtils.isEmpty(url)) {
                CustomTabs.getInstance().openCustomTab(
                        url,
                        new AwsAnalyticsParams.Builder()
                                .withUrl(AwsAnalyticsUrl.BEES)
                                .build()
                );
            }
            return null;
        }
    },

    /**
     * Type key "good_deals"; both paths build a DealsFragment tagged GOOD_DEALS.
     */
    MENU_GOOD_DEALS {
        @Override
        public int getMenuItemId() {
            return 127;
        }

        @Override
        public String getMenuTitle() {
            return AppApplication.getContext().getString(R.string.menu_good_deals);
        }

        @Override
        public String getMenuType() {
            return "good_deals";
        }

        @Override
        public Fragment getContent() {
            return DealsFragment.newInstance(new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.GOOD_DEALS).build());
        }

        @Override
        public Drawable getMenuIcon() {
            return ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.menu_good_deals);
        }

        @Override
        public boolean isCheckAble() {
            // Returns false even though onAction returns a fragment.
            return false;
        }

        @Override
        public Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity) {
            if (isNotAvailable(menuEntry))
                return null;

            return DealsFragment.newInstance(new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.GOOD_DEALS).build());
        }
    },

    /**
     * Starts the 200 range of app-level items; it shares the app and returns no content.
     */
    MENU_INVITE {
        @Override
        public int getMenuItemId() {
            return 200;
        }

        @Override
        public String getMenuTitle() {
            return AppApplication.getContext().getString(R.string.menu_invite);
        }

        @Override
        public String getMenuType() {
            return "invite";
        }

        @Override
        public Fragment getContent() {
            return null;
        }

        @Override
        public Drawable getMenuIcon() {
            return ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.menu_invite);
        }

        @Override
        public boolean isCheckAble() {
            return false;
        }

        @Override
        public Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity) {
            if (isNotAvailable(menuEntry))
                return null;

            // Passes the activity exactly as received to the share helper, then returns null.
            AppShareInfo.inviteFriend(activity);
            return null;
        }
    },

    /**
     * Opens the user settings as a separate screen instead of returning content.
     */
    MENU_SETTINGS {
        @Override
        public int getMenuItemId() {
            return 201;
        }

        @Override
        public String getMenuTitle() {
            return AppApplication.getContext().getString(R.string.menu_settings);
        }

        @Override
        public String getMenuType() {
            return "settings";
        }

        @Override
        public Fragment getContent() {
            return null;
        }

        @Override
        public Drawable getMenuIcon() {
            return ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.menu_settings);
        }

        @Override
        public boolean isCheckAble() {
            return false;
        }

        @Override
        public Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity) {
            if (isNotAvailable(menuEntry))
                return null;

            // Tags the opened screen SETTINGS; the null return keeps the current content in place.
            UserSettingsScreen.openScreen(new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.SETTINGS).build());
            return null;
        }
    },

    /**
     * One item that toggles between signing in and logging out, depending on the current user.
     */
    MENU_SIGN {
        @Override
        public int getMenuItemId() {
            return 202;
        }

        @Override
        public String getMenuTitle() {
            return AppApplication.getContext().getString(R.string.menu_sign_in);
        }

        @Override
        public String getMenuType() {
            return "sign";
        }

        @Override
        public Fragment getContent() {
            return null;
        }

        @Override
        public Drawable getMenuIcon() {
            return ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.menu_sign_in);
        }

        @Override
        public boolean isCheckAble() {
            return false;
        }

        @Override
        public Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity) {
            if (isNotAvailable(menuEntry))
                return null;

            // Both branches need an activity, so a null activity makes the option do nothing.
            if (activity != null) {
                // A logged-in user gets the log-out dialog. Anyone else gets the fan sign-in
                // screen, which requires the activity to be a BaseScreen because it is cast to
                // reach openSignInScreen.
                if (GlobalUser.getInstance().isLogged(false)) {
                    AppDialogs.getInstance().logOut().show();
                } else {
                    ((BaseScreen) activity).openSignInScreen(SignInScreen.SignInType.FAN);
                }
            }
            return null;
        }
    },

    /**
     * Opens a link defined in string resources; it has no icon and no content.
     */
    MENU_POWERED {
        @Override
        public int getMenuItemId() {
            return 203;
        }

        @Override
        public String getMenuTitle() {
            return AppApplication.getContext().getString(R.string.menu_powered_by);
        }

        @Override
        public String getMenuType() {
            return "powered";
        }

        @Override
        public Fragment getContent() {
            return null;
        }

        @Override
        public Drawable getMenuIcon() {
            return null;
        }

        @Override
        public boolean isCheckAble() {
            return false;
        }

        @Override
        public Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity) {
            // Skips isNotAvailable entirely, so it is available to everyone. It needs the activity
            // to resolve the string, so a null activity opens nothing.
            if (activity != null) {
                String url = activity.getString(R.string.bfan_sport_link);
                // Uses the openCustomTab overload that takes no analytics params, unlike the other
                // tab-opening options.
                CustomTabs.getInstance().openCustomTab(url);
            }

            return null;
        }
    },

    /**
     * A visual separator with type key "separator"; it has no title, icon, content or action.
     */
    MENU_DIVIDER {
        @Override
        public int getMenuItemId() {
            return 300;
        }

        @Override
        public String getMenuTitle() {
            return "";
        }

        @Override
        public String getMenuType() {
            return "separator";
        }

        @Override
        public Fragment getContent() {
            return null;
        }

        @Override
        public Drawable getMenuIcon() {
            return null;
        }

        @Override
        public boolean isCheckAble() {
            return false;
        }

        @Override
        public Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity) {
            // Returns null without any checks, since there is nothing to open.
            return null;
        }
    };

    /**
     * Numeric id, distinct for every constant, in the ranges noted on MENU_HOME.
     */
    public abstract int getMenuItemId();

    /**
     * Localized display text; MENU_URL, MENU_BEES and MENU_DIVIDER return an empty string.
     */
    public abstract String getMenuTitle();

    /**
     * Stable key matched exactly, case included, by getMenuOptionByType; every constant's key is
     * distinct.
     */
    public abstract String getMenuType();

    /**
     * A fragment built without a MenuEntry or activity, or null for options that have no in-app
     * content. Several constants delegate to onAction(null, null), which bypasses the login gate.
     */
    public abstract Fragment getContent();

    /**
     * May return null, as MENU_URL, MENU_BEES, MENU_POWERED and MENU_DIVIDER do.
     */
    public abstract Drawable getMenuIcon();

    /**
     * Whether the option shows as a selectable content item; for MENU_STORE it depends on
     * organization data.
     */
    public abstract boolean isCheckAble();

    /**
     * Performs the option's behaviour. It returns a fragment to show, or null when the work
     * happened elsewhere or a login is required. Either argument may be null.
     */
    public abstract Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity);

    /**
     * True only for a non-null entry that requires login while isLogged(true) is false. A null
     * entry is always available, which is why onAction(null, null) skips the gate. Example:
     * loggedAccess true with no user gives true, so onAction returns null; loggedAccess false
     * gives false regardless of the user.
     */
    private static boolean isNotAvailable(MenuEntry menuEntry) {
        return menuEntry != null && menuEntry.isLoggedAccess() && !GlobalUser.getInstance().isLogged(true);
    }

    /**
     * Linear scan over values(), returning the first constant whose key equals type. Example:
     * "webtv" yields MENU_VIDEOS. An unknown key returns null, and so does a null type, since
     * equals(null) is false for every key.
     */
    public static MenuOption getMenuOptionByType(String type) {
        for (MenuOption menuOption : values()) {
            if (menuOption.getMenuType().equals(type))
                return menuOption;
        }
        return null;
    }
}
