/*
 * Builds the services menu as a singleton: getPreparedEntries turns a list of server menu entries
 * into an id-keyed map of MenuEntry objects, or into seven built-in entries when the list is null
 * or empty, and stores that map in a shared field. getMenu turns such a map into an Android Menu
 * whose item ids are the map keys, tinting icons that are mostly white or black with a default
 * color. getActionByMenuItemId later maps a chosen item id back through the stored map to the
 * entry's option action, so it only finds entries after getPreparedEntries has run.
 */
package com.pelnotro.label.gui.screens.main.menu.services;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Menu;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.palette.graphics.Palette;

import com.pelnotro.label.AppApplication;
import com.pelnotro.label.gui.screens.main.menu.config.MenuConfig;
import com.pelnotro.label.gui.screens.main.menu.config.MenuOption;
import com.pelnotro.label.gui.screens.main.menu.model.MenuEntry;
import com.pelnotro.label.gui.screens.main.menu.util.MenuIndexAbleMap;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.services.firebase.firestore.model.FireStoreMenuEntry;
import com.pelnotro.label.utils.language.AppTranslateUtil;
import com.blankj.utilcode.util.ImageUtils;

import java.util.List;
import java.util.Map;

public class ServicesMenuConfig extends MenuConfig {

    /**
     * Last prepared map, replaced on each getPreparedEntries call and empty until the first call.
     */
    private MenuIndexAbleMap<Integer, MenuEntry> entries = new MenuIndexAbleMap<>();

    public static ServicesMenuConfig getInstance() {
        return Loader.INSTANCE;
    }

    /**
     * The holder class defers creating the instance until getInstance is first called, relying on
     * class initialization to build it once.
     */
    private static class Loader {
        static volatile ServicesMenuConfig INSTANCE = new ServicesMenuConfig();
    }

    private ServicesMenuConfig() {
    }

    protected MenuIndexAbleMap<Integer, MenuEntry> getPreparedEntries(List<FireStoreMenuEntry> fireStoreMenuEntryList) {
        // A null or empty list falls back to the built-in entries; a non-empty list that yields no
        // usable entries gives an empty map instead.
        if (fireStoreMenuEntryList == null || fireStoreMenuEntryList.isEmpty()) {
            entries = getDefaultEntries();
            return entries;
        }
        entries = getServerEntries(fireStoreMenuEntryList);
        return entries;
    }

    /**
     * Each built-in entry takes id, type, title, icon and checkable flag from its MenuOption, with
     * no url, the SSO web view flag off and no server entry.
     */
    private MenuIndexAbleMap<Integer, MenuEntry> getDefaultEntries() {
        MenuIndexAbleMap<Integer, MenuEntry> entries = new MenuIndexAbleMap<>();
        entries.put(MenuOption.MENU_TICKETS.getMenuItemId(), new MenuEntry(MenuOption.MENU_TICKETS.getMenuItemId(), MenuOption.MENU_TICKETS.getMenuType(), MenuOption.MENU_TICKETS.getMenuTitle(), MenuOption.MENU_TICKETS.getMenuIcon(), null, MenuOption.MENU_TICKETS.isCheckAble(), false, MenuOption.MENU_TICKETS, null));
        entries.put(MenuOption.MENU_MAP.getMenuItemId(), new MenuEntry(MenuOption.MENU_MAP.getMenuItemId(), MenuOption.MENU_MAP.getMenuType(), MenuOption.MENU_MAP.getMenuTitle(), MenuOption.MENU_MAP.getMenuIcon(), null, MenuOption.MENU_MAP.isCheckAble(), false, MenuOption.MENU_MAP, null));
        entries.put(MenuOption.MENU_SNACK.getMenuItemId(), new MenuEntry(MenuOption.MENU_SNACK.getMenuItemId(), MenuOption.MENU_SNACK.getMenuType(), MenuOption.MENU_SNACK.getMenuTitle(), MenuOption.MENU_SNACK.getMenuIcon(), null, MenuOption.MENU_SNACK.isCheckAble(), false, MenuOption.MENU_SNACK, null));
        entries.put(MenuOption.MENU_DIGI_FOOD.getMenuItemId(), new MenuEntry(MenuOption.MENU_DIGI_FOOD.getMenuItemId(), MenuOption.MENU_DIGI_FOOD.getMenuType(), MenuOption.MENU_DIGI_FOOD.getMenuTitle(), MenuOption.MENU_DIGI_FOOD.getMenuIcon(), null, MenuOption.MENU_DIGI_FOOD.isCheckAble(), false, MenuOption.MENU_DIGI_FOOD, null));
        entries.put(MenuOption.MENU_VOGO.getMenuItemId(), new MenuEntry(MenuOption.MENU_VOGO.getMenuItemId(), MenuOption.MENU_VOGO.getMenuType(), MenuOption.MENU_VOGO.getMenuTitle(), MenuOption.MENU_VOGO.getMenuIcon(), null, MenuOption.MENU_VOGO.isCheckAble(), false, MenuOption.MENU_VOGO, null));
        entries.put(MenuOption.MENU_CASHLESS.getMenuItemId(), new MenuEntry(MenuOption.MENU_CASHLESS.getMenuItemId(), MenuOption.MENU_CASHLESS.getMenuType(), MenuOption.MENU_CASHLESS.getMenuTitle(), MenuOption.MENU_CASHLESS.getMenuIcon(), null, MenuOption.MENU_CASHLESS.isCheckAble(), false, MenuOption.MENU_CASHLESS, null));
        entries.put(MenuOption.MENU_MY_CARD.getMenuItemId(), new MenuEntry(MenuOption.MENU_MY_CARD.getMenuItemId(), MenuOption.MENU_MY_CARD.getMenuType(), MenuOption.MENU_MY_CARD.getMenuTitle(), MenuOption.MENU_MY_CARD.getMenuIcon(), null, MenuOption.MENU_MY_CARD.isCheckAble(), false, MenuOption.MENU_MY_CARD, null));
        return entries;
    }

    private MenuIndexAbleMap<Integer, MenuEntry> getServerEntries(List<FireStoreMenuEntry> fireStoreMenuEntryList) {
        MenuIndexAbleMap<Integer, MenuEntry> entries = new MenuIndexAbleMap<>();
        for (FireStoreMenuEntry fireStoreMenuEntry : getFilteredEntries(fireStoreMenuEntryList)) {
            // Entries whose type matches no MenuOption are dropped.
            MenuOption menuOption = MenuOption.getMenuOptionByType(fireStoreMenuEntry.getType());
            if (menuOption != null) {
                // URL and divider entries can repeat, so they get an id derived from their url or id
                int uniqueId = menuOption.getMenuItemId();
                if (fireStoreMenuEntry.getType().equals(MenuOption.MENU_URL.getMenuType()) && !TextUtils.isEmpty(fireStoreMenuEntry.getUrl())) {
                    // Keys a url entry by the absolute hash of its url, so the same url always
                    // gives the same key; a url entry with an empty url keeps the option's own id.
                    int uniqueInt = Math.abs(fireStoreMenuEntry.getUrl().hashCode());
                    uniqueId = uniqueInt;
                } else if (fireStoreMenuEntry.getType().equals(MenuOption.MENU_DIVIDER.getMenuType())) {
                    int uniqueInt = Math.abs(fireStoreMenuEntry.getId().hashCode());
                    uniqueId = uniqueInt;
                }
                // Home and divider options are left out of the map after their id is computed.
                if (menuOption.getMenuItemId() == MenuOption.MENU_HOME.getMenuItemId() || menuOption.getMenuItemId() == MenuOption.MENU_DIVIDER.getMenuItemId()) {
                    continue;
                }
                // The url passed in comes from the translation util, given the entry's url
                // translations and its plain url.
                entries.put(uniqueId, new MenuEntry(uniqueId, menuOption.getMenuType(), menuOption.getMenuTitle(), menuOption.getMenuIcon(), AppTranslateUtil.getInstance().getTranslatedFireStoreValue(fireStoreMenuEntry.getUrlTranslations(), fireStoreMenuEntry.getUrl()), menuOption.isCheckAble(), fireStoreMenuEntry.isSsoWebview(), menuOption, fireStoreMenuEntry));
            }
        }
        return entries;
    }

    /**
     * Adds items in the map's iteration order, using each key as the item id so
     * getActionByMenuItemId can find the entry again; null values are skipped.
     */
    protected Menu getMenu(MenuIndexAbleMap<Integer, MenuEntry> entries, int defaultColor) {
        Menu menu = new MenuBuilder(AppApplication.getInstance());
        if (entries != null) {
            for (Map.Entry<Integer, MenuEntry> entry : entries.entrySet()) {
                int index = entry.getKey();
                MenuEntry menuEntry = entry.getValue();
                if (menuEntry != null) {
                    Drawable icon = getMenuItemIcon(menuEntry);
                    Bitmap bitmap = ImageUtils.drawable2Bitmap(icon);
                    // Tint icons whose dominant color is white or black
                    try {
                        // If the palette cannot be built from the bitmap, the exception is logged
                        // and the icon is tinted with the default color anyway.
                        Palette palette = new Palette.Builder(bitmap).generate();
                        int color = palette.getDominantColor(defaultColor);
                        if (color != Color.WHITE) {
                            // Alpha is masked off before comparing: 0xFF000000 gives "0" and
                            // 0x80FFFFFF gives "ffffff", both tinted, while 0xFF3366CC gives
                            // "3366cc" and keeps its own colors.
                            String colorHex = Integer.toHexString((color & 0x00FFFFFF));
                            if (colorHex.equals("ffffff") || colorHex.equals("0")) {
                                DrawableCompat.setTint(icon, defaultColor);
                            }
                        } else {
                            DrawableCompat.setTint(icon, defaultColor);
                        }
                    } catch (Exception error) {
                        AppExceptionManager.getInstance().logException(error);
                        DrawableCompat.setTint(icon, defaultColor);
                    }
                    // Each item uses Menu.NONE for group and order, and its checkable flag comes
                    // from the entry.
                    menu.add(Menu.NONE, index, Menu.NONE, getMenuItemTitle(menuEntry)).setIcon(icon).setCheckable(menuEntry.isCheckAble());
                }
            }
        }
        return menu;
    }

    /**
     * Linear scan of the stored map; returns null when no key equals the id, including before any
     * entries were prepared.
     */
    public Fragment getActionByMenuItemId(AppCompatActivity appCompatActivity, int index) {
        for (Map.Entry<Integer, MenuEntry> entry : getEntries().entrySet()) {
            int entryIndex = entry.getKey();
            MenuEntry menuEntry = entry.getValue();
            if (entryIndex == index) {
                return menuEntry.getMenuOption().onAction(menuEntry, appCompatActivity);
            }
        }
        return null;
    }

    public MenuIndexAbleMap<Integer, MenuEntry> getEntries() {
        return entries;
    }

}
