/*
 * Decides which menu entries from Firestore are shown and resolves each entry's display title and
 * icon. getFilteredEntries keeps an entry only when three checks pass: its feature type is enabled
 * for the current organization, its segment list matches the current user, and the current time
 * lies inside its visibility window. Titles come from translations matched first by exact locale
 * code, then by language, then fall back to the Firestore title and finally the local title. Icons
 * are downloaded when a URL is present. shouldUpdateMenuEntries compares two menus by their item
 * ids alone.
 */
package com.pelnotro.label.gui.screens.main.menu.config;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.screens.main.menu.model.MenuEntry;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.services.firebase.firestore.model.FireStoreMenuEntry;
import com.pelnotro.label.logic.services.firebase.firestore.model.FireStoreStringTranslation;
import com.pelnotro.label.utils.date.AppDateUtils;
import com.pelnotro.label.utils.language.AppLocaleHelper;
import com.blankj.utilcode.util.ImageUtils;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MenuConfig {

    public static int GROUP_NONE = 0;
    public static int GROUP_CENTERED = 1;
    public static int GROUP_DIVIDERS = 2;

    /**
     * Always returns a new list, empty for null or empty input, and keeps the input order. Thanks
     * to short-circuiting, the segment and date checks only run for entries whose feature is
     * enabled.
     */
    protected List<FireStoreMenuEntry> getFilteredEntries(List<FireStoreMenuEntry> fireStoreMenuEntries) {

        List<FireStoreMenuEntry> filteredEntries = new ArrayList<>();

        if (fireStoreMenuEntries != null && !fireStoreMenuEntries.isEmpty()) {

            for (FireStoreMenuEntry fireStoreMenuEntry : fireStoreMenuEntries) {

                if (isAvailableToUseIt(fireStoreMenuEntry) && isAvailableForCurrentUser(fireStoreMenuEntry) && isAvailableToShowIt(fireStoreMenuEntry)) {

                    filteredEntries.add(fireStoreMenuEntry);
                }
            }
        }

        return filteredEntries;
    }

    /**
     * Maps the entry type to the organization's feature flag, read from the GlobalOrganization
     * singleton on each call. Types not listed here are always allowed. The entry type must be
     * non-null, because equals is called on it.
     */
    private boolean isAvailableToUseIt(FireStoreMenuEntry entry) {

        if (entry.getType().equals(MenuOption.MENU_TICKETS.getMenuType())) {

            return GlobalOrganization.getInstance().isTicketsEnable();

        } else if (entry.getType().equals(MenuOption.MENU_CASHLESS.getMenuType())) {

            return GlobalOrganization.getInstance().isCashLessEnable();

        } else if (entry.getType().equals(MenuOption.MENU_STORE.getMenuType())) {

            return GlobalOrganization.getInstance().isStoreEnable();

        } else if (entry.getType().equals(MenuOption.MENU_RANKING.getMenuType())) {

            return GlobalOrganization.getInstance().isRankingEnable();

        } else if (entry.getType().equals(MenuOption.MENU_VIDEOS.getMenuType())) {

            return GlobalOrganization.getInstance().isVideosEnable();

        } else if (entry.getType().equals(MenuOption.MENU_NEWS.getMenuType())) {

            return GlobalOrganization.getInstance().isNewsEnable();

        } else if (entry.getType().equals(MenuOption.MENU_REWARDS.getMenuType())) {

            return GlobalOrganization.getInstance().isRewardsEnable();

        } else if (entry.getType().equals(MenuOption.MENU_PHOTOS.getMenuType())) {

            return GlobalOrganization.getInstance().isPhotoEnable();

        } else if (entry.getType().equals(MenuOption.MENU_PARTNERS.getMenuType())) {

            return GlobalOrganization.getInstance().isPartnersEnable();

        } else if (entry.getType().equals(MenuOption.MENU_VOGO.getMenuType())) {

            return GlobalOrganization.getInstance().isVoGoEnable();

        } else if (entry.getType().equals(MenuOption.MENU_DIGI_FOOD.getMenuType())) {

            return GlobalOrganization.getInstance().isDiGiFoodEnable();

        } else if (entry.getType().equals(MenuOption.MENU_SNACK.getMenuType())) {

            return GlobalOrganization.getInstance().isSnackBarEnable();

        } else if (entry.getType().equals(MenuOption.MENU_MAP.getMenuType())) {

            return GlobalOrganization.getInstance().isDynamicMapEnable();

        } else if (entry.getType().equals(MenuOption.MENU_MY_TICKETS.getMenuType())) {

            return GlobalOrganization.getInstance().isTicketingAvailable();

        } else if (entry.getType().equals(MenuOption.MENU_GAMES.getMenuType())) {

            return GlobalOrganization.getInstance().isGamesEnable();

        } else if (entry.getType().equals(MenuOption.MENU_MY_CARD.getMenuType())) {

            return GlobalOrganization.getInstance().isSubscribeIdEnable();

        } else if (entry.getType().equals(MenuOption.MENU_GOOD_DEALS.getMenuType())) {

            // Good-deals visibility depends on business mode: in business mode the business
            // partner flag decides, otherwise the regular partner flag does.
            return GlobalOrganization.getInstance().isBusinessModeEnabled() ?
                    GlobalOrganization.getInstance().isMatchDayPartnerBusinessEnable() :
                    GlobalOrganization.getInstance().isMatchDayPartnerEnable();

        } else if (entry.getType().equals(MenuOption.MENU_BEES.getMenuType())) {

            // Bees needs all three of these: the integration switched on, a config object, and a
            // non-empty base URL. Later terms are evaluated only when earlier ones pass, so the
            // config is never dereferenced when it is null.
            return GlobalOrganization.getInstance().getIntegrations().getBees()
                    && GlobalOrganization.getInstance().getIntegrations().getBeesConfig() != null
                    && !TextUtils.isEmpty(GlobalOrganization.getInstance().getIntegrations().getBeesConfig().getBaseUrl());
        }

        return true;
    }

    /**
     * Applies the same type-to-flag mapping to a local MenuEntry; changes to the Firestore
     * overload above need to be mirrored here.
     */
    private boolean isAvailableToUseIt(MenuEntry entry) {

        if (entry.getType().equals(MenuOption.MENU_TICKETS.getMenuType())) {

            return GlobalOrganization.getInstance().isTicketsEnable();

        } else if (entry.getType().equals(MenuOption.MENU_CASHLESS.getMenuType())) {

            return GlobalOrganization.getInstance().isCashLessEnable();

        } else if (entry.getType().equals(MenuOption.MENU_STORE.getMenuType())) {

            return GlobalOrganization.getInstance().isStoreEnable();

        } else if (entry.getType().equals(MenuOption.MENU_RANKING.getMenuType())) {

            return GlobalOrganization.getInstance().isRankingEnable();

        } else if (entry.getType().equals(MenuOption.MENU_VIDEOS.getMenuType())) {

            return GlobalOrganization.getInstance().isVideosEnable();

        } else if (entry.getType().equals(MenuOption.MENU_NEWS.getMenuType())) {

            return GlobalOrganization.getInstance().isNewsEnable();

        } else if (entry.getType().equals(MenuOption.MENU_REWARDS.getMenuType())) {

            return GlobalOrganization.getInstance().isRewardsEnable();

        } else if (entry.getType().equals(MenuOption.MENU_PHOTOS.getMenuType())) {

            return GlobalOrganization.getInstance().isPhotoEnable();

        } else if (entry.getType().equals(MenuOption.MENU_PARTNERS.getMenuType())) {

            return GlobalOrganization.getInstance().isPartnersEnable();

        } else if (entry.getType().equals(MenuOption.MENU_VOGO.getMenuType())) {

            return GlobalOrganization.getInstance().isVoGoEnable();

        } else if (entry.getType().equals(MenuOption.MENU_DIGI_FOOD.getMenuType())) {

            return GlobalOrganization.getInstance().isDiGiFoodEnable();

        } else if (entry.getType().equals(MenuOption.MENU_SNACK.getMenuType())) {

            return GlobalOrganization.getInstance().isSnackBarEnable();

        } else if (entry.getType().equals(MenuOption.MENU_MAP.getMenuType())) {

            return GlobalOrganization.getInstance().isDynamicMapEnable();

        } else if (entry.getType().equals(MenuOption.MENU_MY_TICKETS.getMenuType())) {

            return GlobalOrganization.getInstance().isTicketingAvailable();

        } else if (entry.getType().equals(MenuOption.MENU_GAMES.getMenuType())) {

            return GlobalOrganization.getInstance().isGamesEnable();

        } else if (entry.getType().equals(MenuOption.MENU_MY_CARD.getMenuType())) {

            return GlobalOrganization.getInstance().isSubscribeIdEnable();

        } else if (entry.getType().equals(MenuOption.MENU_GOOD_DEALS.getMenuType())) {

            return GlobalOrganization.getInstance().isBusinessModeEnabled() ?
                    GlobalOrganization.getInstance().isMatchDayPartnerBusinessEnable() :
                    GlobalOrganization.getInstance().isMatchDayPartnerEnable();

        } else if (entry.getType().equals(MenuOption.MENU_BEES.getMenuType())) {

            return GlobalOrganization.getInstance().getIntegrations().getBees()
                    && GlobalOrganization.getInstance().getIntegrations().getBeesConfig() != null
                    && !TextUtils.isEmpty(GlobalOrganization.getInstance().getIntegrations().getBeesConfig().getBaseUrl());
        }

        return true;
    }

    /**
     * An entry without a segment list is visible to everyone. A user without segments also sees
     * every entry, even segmented ones. Otherwise one shared segment is enough: for an entry
     * listing "vip" and "press", a user whose map has the key "press" sees it, while a user having
     * only "fan" does not.
     */
    private boolean isAvailableForCurrentUser(FireStoreMenuEntry entry) {

        if (entry.getSegmentsVisibility() == null || entry.getSegmentsVisibility().isEmpty()) {

            return true;
        }

        HashMap<String, String> currentUserSegments = GlobalUser.getInstance().getSegmentsAsMap();

        if (currentUserSegments == null || currentUserSegments.isEmpty()) {

            return true;

        } else {

            for (String segments : entry.getSegmentsVisibility()) {

                if (currentUserSegments.containsKey(segments)) {

                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Both window ends are inclusive, and each date is turned into epoch milliseconds by
     * AppDateUtils.getCorrectDate before being compared with the current time. With a start of
     * 1000 and an end of 2000, the entry shows at 1000 and at 2000 but not at 2001. With only a
     * start it shows from that moment on; with only an end it shows until then.
     */
    private boolean isAvailableToShowIt(FireStoreMenuEntry entry) {

        if (entry.getVisibilityDateStart() == null && entry.getVisibilityDateEnd() == null) {

            return true;

        } else {

            if (entry.getVisibilityDateStart() != null && entry.getVisibilityDateEnd() != null) {

                long correctDateStart = AppDateUtils.getCorrectDate(entry.getVisibilityDateStart());
                long correctDateEnd = AppDateUtils.getCorrectDate(entry.getVisibilityDateEnd());
                long currentDate = System.currentTimeMillis();

                return currentDate >= correctDateStart && currentDate <= correctDateEnd;

            } else if (entry.getVisibilityDateStart() != null && entry.getVisibilityDateEnd() == null) {

                long correctDateStart = AppDateUtils.getCorrectDate(entry.getVisibilityDateStart());
                long currentDate = System.currentTimeMillis();

                return currentDate >= correctDateStart;

            } else if (entry.getVisibilityDateStart() == null && entry.getVisibilityDateEnd() != null) {

                long correctDateEnd = AppDateUtils.getCorrectDate(entry.getVisibilityDateEnd());
                long currentDate = System.currentTimeMillis();

                return currentDate <= correctDateEnd;
            }
        }

        return true;
    }

    /**
     * Resolves the title in four steps and stops at the first non-empty result: exact locale-code
     * match, language match, Firestore title, local title.
     */
    protected static String getMenuItemTitle(MenuEntry entry) {

        String itemTitle = null;
        String baseLanguageCode = AppLocaleHelper.getInstance().getLocaleCode();
        String baseLanguage     = AppLocaleHelper.getInstance().getLocaleLanguage();
        FireStoreMenuEntry fireStoreMenuEntry = entry.getFireStoreMenuEntry();

        if (fireStoreMenuEntry != null) {

            if (fireStoreMenuEntry.getTitleTranslations() != null && !fireStoreMenuEntry.getTitleTranslations().isEmpty()) {

                for (FireStoreStringTranslation stringTranslation : fireStoreMenuEntry.getTitleTranslations()) {

                    // The first exact code match ends this loop even when its value is empty; in
                    // that case the language pass below still runs.
                    if (stringTranslation.getLangCode().equals(baseLanguageCode)) {

                        itemTitle = stringTranslation.getLangValue();

                        break;
                    }
                }
            }

            if (TextUtils.isEmpty(itemTitle) && fireStoreMenuEntry.getTitleTranslations() != null && !fireStoreMenuEntry.getTitleTranslations().isEmpty()) {

                for (FireStoreStringTranslation stringTranslation : fireStoreMenuEntry.getTitleTranslations()) {

                    // Uses contains rather than equals, so a regional variant can match. For
                    // example, with language "pt", a translation coded "pt-PT" is picked when no
                    // exact code matched.
                    if (stringTranslation.getLangCode().contains(baseLanguage)) {

                        itemTitle = stringTranslation.getLangValue();

                        break;
                    }
                }
            }

            if (TextUtils.isEmpty(itemTitle)) {

                itemTitle = fireStoreMenuEntry.getTitle();
            }
        }

        return TextUtils.isEmpty(itemTitle) ? entry.getTitle() : itemTitle;
    }

    /**
     * Starts from the local icon and replaces it with the image found at the Firestore icon URL,
     * if one is set. The download and decoding are blocking and run on the calling thread. Any
     * exception is logged and the local icon is returned instead.
     */
    protected static Drawable getMenuItemIcon(MenuEntry entry) {

        Drawable itemIcon = entry.getIcon();

        try {

            if (entry.getFireStoreMenuEntry() != null && entry.getFireStoreMenuEntry().getIcon() != null) {

                URL url = new URL(entry.getFireStoreMenuEntry().getIcon());
                // The connection is wrapped with Firebase Performance instrumentation, so the
                // request shows up in network metrics.
                URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                Bitmap bitmap = BitmapFactory.decodeStream(connection.getInputStream());

                itemIcon = ImageUtils.bitmap2Drawable(bitmap);
            }

        } catch (Exception exception) {

            AppExceptionManager.getInstance().logException(exception);
        }

        return itemIcon;
    }

    /**
     * Returns true when either menu is null. Otherwise it returns true only when the sets of item
     * ids differ. Order, titles and icons are ignored, and duplicate ids collapse into one key. So
     * ids [1,2,3] against [3,2,1] give false, and [1,2] against [1,2,4] give true.
     */
    public boolean shouldUpdateMenuEntries(Menu currentMenu, Menu newMenu) {

        if (currentMenu == null || newMenu == null) {

            return true;
        }

        Map<Integer, MenuItem>  currentMenuItems = new LinkedHashMap<>();

        for (int i = 0; i < currentMenu.size(); i++) {

            MenuItem item = currentMenu.getItem(i);
            currentMenuItems.put(item.getItemId(), item);
        }

        Map<Integer, MenuItem>  newMenuItems = new LinkedHashMap<>();

        for (int i = 0; i < newMenu.size(); i++) {

            MenuItem item = newMenu.getItem(i);
            newMenuItems.put(item.getItemId(), item);
        }

        return !currentMenuItems.keySet().equals(newMenuItems.keySet());
    }
}
