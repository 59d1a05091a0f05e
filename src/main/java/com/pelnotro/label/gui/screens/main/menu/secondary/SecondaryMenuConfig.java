/*
 * Builds the secondary menu as one shared instance. getPreparedEntries turns a server list into a
 * map of MenuEntry objects keyed by item id, and stores that map in the entries field. When the
 * list is null or empty it uses a fixed default set instead. getMenu converts an entry map into an
 * Android Menu, choosing a group, title and icon for each entry. getActionByMenuItemId later looks
 * up a selected item id in the stored map and asks that entry's MenuOption for a Fragment, so
 * getPreparedEntries must run before a selection can resolve to anything; until then the field
 * holds an empty map.
 */
package com.pelnotro.label.gui.screens.main.menu.secondary;

import android.text.TextUtils;
import android.view.Menu;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.fragment.app.Fragment;

import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.screens.main.menu.config.MenuConfig;
import com.pelnotro.label.gui.screens.main.menu.config.MenuOption;
import com.pelnotro.label.gui.screens.main.menu.model.MenuEntry;
import com.pelnotro.label.gui.screens.main.menu.util.MenuIndexAbleMap;
import com.pelnotro.label.logic.services.firebase.firestore.model.FireStoreMenuEntry;
import com.pelnotro.label.utils.language.AppTranslateUtil;
import com.blankj.utilcode.util.LogUtils;

import java.util.List;
import java.util.Map;

/******************************************************************************
 *
 * SecondaryMenuConfig
 *
 * Description:
 *   Use for configuration of secondary menu.
 *   Collecting all entries and configuring it as the android menu.
 *
 ******************************************************************************/
public class SecondaryMenuConfig extends MenuConfig {
    /** Secondary menu object with all entries and types */
    private MenuIndexAbleMap<Integer, MenuEntry> entries = new MenuIndexAbleMap<>();

    /** Singleton loader for thread safe lazy singleton */
    private static class Loader {
        /* thread safe and lazy loaded instance */
        static volatile SecondaryMenuConfig INSTANCE = new SecondaryMenuConfig();
    }

    /**
     * GETTER OF THIS SINGLETON CLASS
     */
    public static SecondaryMenuConfig getInstance() {
        // The holder class is only initialized when Loader.INSTANCE is first read, and JVM class
        // initialization runs once even with concurrent callers, so every caller receives the same
        // instance without explicit locking.
        return Loader.INSTANCE;
    }

    /**
     * LOCK DOWN CONSTRUCTOR FOR SINGLETON USAGE
     */
    private SecondaryMenuConfig() {}


    /** ABSTRACT IMPLEMENTATION BLOCK */

    /**
     * GET ENTRIES FOR THE SECONDARY MENU AND BUILD FROM DB OR DEFAULT
     * @param serverMenuList
     * @return MenuIndexAbleMap<Integer, MenuEntry> entries
     */
    protected MenuIndexAbleMap<Integer, MenuEntry> getPreparedEntries(List<FireStoreMenuEntry> serverMenuList) {
        // build secondary menu from server data or from default
        if (serverMenuList == null || serverMenuList.isEmpty()) {
            // A null list and an empty list are treated alike, so the menu falls back to the fixed
            // defaults whenever the server sends nothing usable.
            entries = getDefaultEntries();
            LogUtils.i("Menu: SecondaryMenu:\nDefault entries.");
        } else {
            // The field is replaced wholesale, so nothing from an earlier default or server build
            // survives this assignment.
            entries = getServerEntries(serverMenuList);
            LogUtils.i("Menu: SecondaryMenu:\nServer entries.");
        }

        // The map assigned to the field is the one returned, so later getEntries and
        // getActionByMenuItemId calls see exactly what this call produced.
        return entries;
    }


    /**
     * GET DEFAULT MENU ENTRIES AS FALL BACK
     * @return MenuIndexAbleMap<Integer, MenuEntry>
     */
    private MenuIndexAbleMap<Integer, MenuEntry> getDefaultEntries() {
        // This local map shadows the entries field, which only changes when getPreparedEntries
        // assigns the result. Each of the twenty puts below builds its entry purely from
        // MenuOption constants, with a null URL, false for the flag that server entries take from
        // isSsoWebview, and no server entry attached.
        MenuIndexAbleMap<Integer, MenuEntry>  entries = new MenuIndexAbleMap<>();

        /** TICKETS */
        entries.put(MenuOption.MENU_TICKETS.getMenuItemId(), new MenuEntry(MenuOption.MENU_TICKETS.getMenuItemId(), MenuOption.MENU_TICKETS.getMenuType(), MenuOption.MENU_TICKETS.getMenuTitle(), MenuOption.MENU_TICKETS.getMenuIcon(), null, MenuOption.MENU_TICKETS.isCheckAble(), false, MenuOption.MENU_TICKETS, null));
        /** CASHLESS */
        entries.put(MenuOption.MENU_CASHLESS.getMenuItemId(), new MenuEntry(MenuOption.MENU_CASHLESS.getMenuItemId(), MenuOption.MENU_CASHLESS.getMenuType(), MenuOption.MENU_CASHLESS.getMenuTitle(), MenuOption.MENU_CASHLESS.getMenuIcon(), null, MenuOption.MENU_CASHLESS.isCheckAble(), false, MenuOption.MENU_CASHLESS, null));
        /** STORE */
        entries.put(MenuOption.MENU_STORE.getMenuItemId(), new MenuEntry(MenuOption.MENU_STORE.getMenuItemId(), MenuOption.MENU_STORE.getMenuType(), MenuOption.MENU_STORE.getMenuTitle(), MenuOption.MENU_STORE.getMenuIcon(), null, MenuOption.MENU_STORE.isCheckAble(), false, MenuOption.MENU_STORE, null));
        /** RANKING */
        entries.put(MenuOption.MENU_RANKING.getMenuItemId(), new MenuEntry(MenuOption.MENU_RANKING.getMenuItemId(), MenuOption.MENU_RANKING.getMenuType(), MenuOption.MENU_RANKING.getMenuTitle(), MenuOption.MENU_RANKING.getMenuIcon(), null, MenuOption.MENU_RANKING.isCheckAble(), false, MenuOption.MENU_RANKING, null));
        /** VIDEOS */
        entries.put(MenuOption.MENU_VIDEOS.getMenuItemId(), new MenuEntry(MenuOption.MENU_VIDEOS.getMenuItemId(), MenuOption.MENU_VIDEOS.getMenuType(), MenuOption.MENU_VIDEOS.getMenuTitle(), MenuOption.MENU_VIDEOS.getMenuIcon(), null, MenuOption.MENU_VIDEOS.isCheckAble(), false, MenuOption.MENU_VIDEOS, null));
        /** NEWS */
        entries.put(MenuOption.MENU_NEWS.getMenuItemId(), new MenuEntry(MenuOption.MENU_NEWS.getMenuItemId(), MenuOption.MENU_NEWS.getMenuType(), MenuOption.MENU_NEWS.getMenuTitle(), MenuOption.MENU_NEWS.getMenuIcon(), null, MenuOption.MENU_NEWS.isCheckAble(), false, MenuOption.MENU_NEWS, null));
        /** REWARDS */
        entries.put(MenuOption.MENU_REWARDS.getMenuItemId(), new MenuEntry(MenuOption.MENU_REWARDS.getMenuItemId(), MenuOption.MENU_REWARDS.getMenuType(), MenuOption.MENU_REWARDS.getMenuTitle(), MenuOption.MENU_REWARDS.getMenuIcon(), null, MenuOption.MENU_REWARDS.isCheckAble(), false, MenuOption.MENU_REWARDS, null));
        /** ROASTERS */
        entries.put(MenuOption.MENU_ROASTERS.getMenuItemId(), new MenuEntry(MenuOption.MENU_ROASTERS.getMenuItemId(), MenuOption.MENU_ROASTERS.getMenuType(), MenuOption.MENU_ROASTERS.getMenuTitle(), MenuOption.MENU_ROASTERS.getMenuIcon(), null, MenuOption.MENU_ROASTERS.isCheckAble(), false, MenuOption.MENU_ROASTERS, null));
        /** INFO */
        entries.put(MenuOption.MENU_INFO.getMenuItemId(), new MenuEntry(MenuOption.MENU_INFO.getMenuItemId(), MenuOption.MENU_INFO.getMenuType(), MenuOption.MENU_INFO.getMenuTitle(), MenuOption.MENU_INFO.getMenuIcon(), null, MenuOption.MENU_INFO.isCheckAble(), false, MenuOption.MENU_INFO, null));
        /** PHOTOS */
        entries.put(MenuOption.MENU_PHOTOS.getMenuItemId(), new MenuEntry(MenuOption.MENU_PHOTOS.getMenuItemId(), MenuOption.MENU_PHOTOS.getMenuType(), MenuOption.MENU_PHOTOS.getMenuTitle(), MenuOption.MENU_PHOTOS.getMenuIcon(), null, MenuOption.MENU_PHOTOS.isCheckAble(), false, MenuOption.MENU_PHOTOS, null));
        /** PARTNERS */
        entries.put(MenuOption.MENU_PARTNERS.getMenuItemId(), new MenuEntry(MenuOption.MENU_PARTNERS.getMenuItemId(), MenuOption.MENU_PARTNERS.getMenuType(), MenuOption.MENU_PARTNERS.getMenuTitle(), MenuOption.MENU_PARTNERS.getMenuIcon(), null, MenuOption.MENU_PARTNERS.isCheckAble(), false, MenuOption.MENU_PARTNERS, null));
        /** MY TICKETS */
        entries.put(MenuOption.MENU_MY_TICKETS.getMenuItemId(), new MenuEntry(MenuOption.MENU_MY_TICKETS.getMenuItemId(), MenuOption.MENU_MY_TICKETS.getMenuType(), MenuOption.MENU_MY_TICKETS.getMenuTitle(), MenuOption.MENU_MY_TICKETS.getMenuIcon(), null, MenuOption.MENU_MY_TICKETS.isCheckAble(), false, MenuOption.MENU_MY_TICKETS, null));
        /** MAP */
        entries.put(MenuOption.MENU_MAP.getMenuItemId(), new MenuEntry(MenuOption.MENU_MAP.getMenuItemId(), MenuOption.MENU_MAP.getMenuType(), MenuOption.MENU_MAP.getMenuTitle(), MenuOption.MENU_MAP.getMenuIcon(), null, MenuOption.MENU_MAP.isCheckAble(), false, MenuOption.MENU_MAP, null));
        /** VOGO */
        entries.put(MenuOption.MENU_VOGO.getMenuItemId(), new MenuEntry(MenuOption.MENU_VOGO.getMenuItemId(), MenuOption.MENU_VOGO.getMenuType(), MenuOption.MENU_VOGO.getMenuTitle(), MenuOption.MENU_VOGO.getMenuIcon(), null, MenuOption.MENU_VOGO.isCheckAble(), false, MenuOption.MENU_VOGO, null));
        /** SNACK */
        entries.put(MenuOption.MENU_SNACK.getMenuItemId(), new MenuEntry(MenuOption.MENU_SNACK.getMenuItemId(), MenuOption.MENU_SNACK.getMenuType(), MenuOption.MENU_SNACK.getMenuTitle(), MenuOption.MENU_SNACK.getMenuIcon(), null, MenuOption.MENU_SNACK.isCheckAble(), false, MenuOption.MENU_SNACK, null));
        /** DIGI FOOD */
        entries.put(MenuOption.MENU_DIGI_FOOD.getMenuItemId(), new MenuEntry(MenuOption.MENU_DIGI_FOOD.getMenuItemId(), MenuOption.MENU_DIGI_FOOD.getMenuType(), MenuOption.MENU_DIGI_FOOD.getMenuTitle(), MenuOption.MENU_DIGI_FOOD.getMenuIcon(), null, MenuOption.MENU_DIGI_FOOD.isCheckAble(), false, MenuOption.MENU_DIGI_FOOD, null));
        /** INVITE > first blocked menu item */
        entries.put(MenuOption.MENU_INVITE.getMenuItemId(), new MenuEntry(MenuOption.MENU_INVITE.getMenuItemId(), MenuOption.MENU_INVITE.getMenuType(), MenuOption.MENU_INVITE.getMenuTitle(), MenuOption.MENU_INVITE.getMenuIcon(), null, MenuOption.MENU_INVITE.isCheckAble(), false, MenuOption.MENU_INVITE, null));
        /** SETTINGS > second  blocked menu item */
        entries.put(MenuOption.MENU_SETTINGS.getMenuItemId(), new MenuEntry(MenuOption.MENU_SETTINGS.getMenuItemId(), MenuOption.MENU_SETTINGS.getMenuType(), MenuOption.MENU_SETTINGS.getMenuTitle(), MenuOption.MENU_SETTINGS.getMenuIcon(), null, MenuOption.MENU_SETTINGS.isCheckAble(), false, MenuOption.MENU_SETTINGS, null));
        /** SIGN IN + OUT */
        entries.put(MenuOption.MENU_SIGN.getMenuItemId(), new MenuEntry(MenuOption.MENU_SIGN.getMenuItemId(), MenuOption.MENU_SIGN.getMenuType(), MenuOption.MENU_SIGN.getMenuTitle(), MenuOption.MENU_SIGN.getMenuIcon(), null, MenuOption.MENU_SIGN.isCheckAble(), false, MenuOption.MENU_SIGN, null));
        /** POWERED BY */
        entries.put(MenuOption.MENU_POWERED.getMenuItemId(), new MenuEntry(MenuOption.MENU_POWERED.getMenuItemId(), MenuOption.MENU_POWERED.getMenuType(), MenuOption.MENU_POWERED.getMenuTitle(), MenuOption.MENU_POWERED.getMenuIcon(), null, MenuOption.MENU_POWERED.isCheckAble(), false, MenuOption.MENU_POWERED, null));

        // A fresh map is built on every call, so repeated fallbacks never share or accumulate
        // entries.
        return entries;
    }


    /**
     * GET MENU ENTRIES
     * Entries are built from the server list; some fixed items are always appended.
     * @param serverMenuList
     * @return MenuIndexAbleMap<Integer, MenuEntry>
     */
    private MenuIndexAbleMap<Integer, MenuEntry> getServerEntries(List<FireStoreMenuEntry> serverMenuList) {
        // The local map again shadows the field. It is filled from the server list first and then
        // from the four fixed items appended after the loop.
        MenuIndexAbleMap<Integer, MenuEntry>  entries = new MenuIndexAbleMap<>();
        // Only the list returned by the inherited getFilteredEntries is mapped; the raw
        // serverMenuList is not read again after this point.
        List<FireStoreMenuEntry> filteredEntries = getFilteredEntries(serverMenuList);

        // now we check entry and go further in map of entries
        for (FireStoreMenuEntry serverEntry : filteredEntries) {
            /* check if type is available */
            MenuOption menuOption = MenuOption.getMenuOptionByType(serverEntry.getType());

            // The initial 0 is only a placeholder. When the type has no MenuOption the entry is
            // skipped entirely, so unknown types are dropped without any log.
            int id = 0;
            // URL and divider types can appear several times, so their ids come from content
            // rather than from the option. For example, a URL whose hashCode is -1234 gets id
            // 1234, and two entries with the same URL produce the same key. A divider's id is
            // derived in the same way from the hash of its server entry id. A URL-type entry with
            // an empty URL does not take the URL branch and falls through to the later branches.
            if (menuOption != null) {
                /* get real id (type/category) or make it unique for URL type like database value */
                if (serverEntry.getType().equals(MenuOption.MENU_URL.getMenuType()) && !TextUtils.isEmpty(serverEntry.getUrl())) {
                    // unique id for url entry, derived from the url
                    id = Math.abs(serverEntry.getUrl().hashCode());
                } else if (serverEntry.getType().equals(MenuOption.MENU_DIVIDER.getMenuType())) {
                    // unique id for divider entry, derived from the entry id
                    id = Math.abs(serverEntry.getId().hashCode());
                } else {
                    // Every other type uses the option's fixed item id, so two server entries of
                    // the same type land on one key.
                    id = menuOption.getMenuItemId();
                }

                // Entries whose option carries the home item id are left out of this menu. The
                // comparison uses the option's id, not the computed id.
                if (menuOption.getMenuItemId() != MenuOption.MENU_HOME.getMenuItemId()) {
                    // Unlike the defaults, a server-built entry carries a URL picked by
                    // AppTranslateUtil from the entry's URL translations and its plain URL. It
                    // also carries the entry's isSsoWebview flag and the server entry itself.
                    // Type, title, icon and checkability still come from the MenuOption.
                    entries.put(id, new MenuEntry(id, menuOption.getMenuType(), menuOption.getMenuTitle(), menuOption.getMenuIcon(), AppTranslateUtil.getInstance().getTranslatedFireStoreValue(serverEntry.getUrlTranslations(), serverEntry.getUrl()), menuOption.isCheckAble(), serverEntry.isSsoWebview(), menuOption, serverEntry));
                }
            }
        }

        /** INVITE > first blocked menu item */
        entries.put(MenuOption.MENU_INVITE.getMenuItemId(), new MenuEntry(MenuOption.MENU_INVITE.getMenuItemId(), MenuOption.MENU_INVITE.getMenuType(), MenuOption.MENU_INVITE.getMenuTitle(), MenuOption.MENU_INVITE.getMenuIcon(), null, MenuOption.MENU_INVITE.isCheckAble(), false, MenuOption.MENU_INVITE, null));
        /** SETTINGS > second  blocked menu item */
        entries.put(MenuOption.MENU_SETTINGS.getMenuItemId(), new MenuEntry(MenuOption.MENU_SETTINGS.getMenuItemId(), MenuOption.MENU_SETTINGS.getMenuType(), MenuOption.MENU_SETTINGS.getMenuTitle(), MenuOption.MENU_SETTINGS.getMenuIcon(), null, MenuOption.MENU_SETTINGS.isCheckAble(), false, MenuOption.MENU_SETTINGS, null));
        /** SIGN IN + OUT */
        entries.put(MenuOption.MENU_SIGN.getMenuItemId(), new MenuEntry(MenuOption.MENU_SIGN.getMenuItemId(), MenuOption.MENU_SIGN.getMenuType(), MenuOption.MENU_SIGN.getMenuTitle(), MenuOption.MENU_SIGN.getMenuIcon(), null, MenuOption.MENU_SIGN.isCheckAble(), false, MenuOption.MENU_SIGN, null));
        /** POWERED BY */
        entries.put(MenuOption.MENU_POWERED.getMenuItemId(), new MenuEntry(MenuOption.MENU_POWERED.getMenuItemId(), MenuOption.MENU_POWERED.getMenuType(), MenuOption.MENU_POWERED.getMenuTitle(), MenuOption.MENU_POWERED.getMenuIcon(), null, MenuOption.MENU_POWERED.isCheckAble(), false, MenuOption.MENU_POWERED, null));

        // The four fixed items are put after the loop, so they use the same keys as any server
        // entry of those option types that was put earlier.
        return entries;
    }


    /**
     * GET ONLY THE MENU OPTIONS AS ANDROID MENU
     * @return Menu
     */
    protected Menu getMenu(MenuIndexAbleMap<Integer, MenuEntry> entries) {
        // A new MenuBuilder is created on the application context on each call, so the returned
        // Menu holds only the items added in this loop.
        Menu menu = new MenuBuilder(AppApplication.getContext());

        // make menu from all entries
        for (Map.Entry<Integer, MenuEntry> entry : entries.entrySet()) {
            // The map key, not any id stored inside the MenuEntry, becomes the Android item id.
            // That is the value getActionByMenuItemId later matches against.
            int id = entry.getKey();
            MenuEntry menuEntry = entry.getValue();

            // Divider entries go to GROUP_DIVIDERS and the powered-by entry to GROUP_CENTERED,
            // both inherited constants. Every other type stays in GROUP_NONE.
            int groupId = GROUP_NONE;
            if (menuEntry.getType().equals(MenuOption.MENU_DIVIDER.getMenuType())) {
                groupId = GROUP_DIVIDERS;
            } else if (menuEntry.getType().equals(MenuOption.MENU_POWERED.getMenuType())) {
                groupId = GROUP_CENTERED;
            }

            // The sign item's title is chosen from the login state at build time: sign out when
            // logged in, sign in otherwise. The menu must therefore be rebuilt for that label to
            // change after a login or logout. Other titles and all icons come from the inherited
            // helpers. Every item is added with order 0, so position follows the order in which
            // the entries are iterated.
            menu.add(groupId, id, 0, (id == MenuOption.MENU_SIGN.getMenuItemId() ? (GlobalUser.getInstance().isLogged(false) ? AppApplication.getContext().getString(R.string.menu_sign_out) : AppApplication.getContext().getString(R.string.menu_sign_in)) : getMenuItemTitle(menuEntry)))
                    .setIcon(getMenuItemIcon(menuEntry))
                    .setCheckable(menuEntry.isCheckAble());
        }

        return menu;
    }


    /**
     * BUILD FRAGMENT OBJECT BY MENU OPTION
     * @param context
     * @param itemId
     */
    protected Fragment getActionByMenuItemId(AppCompatActivity context, int itemId) {
        // The stored field is read through getEntries rather than a parameter, so ids resolve
        // against the result of the last getPreparedEntries call. Before any such call, the loop
        // scans an empty map.
        for (Map.Entry<Integer, MenuEntry> entry : getEntries().entrySet()) {
            int id = entry.getKey();
            MenuEntry menuEntry = entry.getValue();

            // found the entry with the requested item id
            if (id == itemId)
                return menuEntry.getMenuOption().onAction(menuEntry, context);
        }
        // Null is returned when no entry has the requested id, for example an id taken from a menu
        // built before the entries were replaced. Callers must handle null rather than expect an
        // exception.
        return null;
    }


    /** GETTER / SETTER BLOCK */

    public MenuIndexAbleMap<Integer, MenuEntry> getEntries() {
        // The field itself is returned, and it is reassigned on every getPreparedEntries call, so
        // a held reference can become outdated after the next build.
        return entries;
    }
}
