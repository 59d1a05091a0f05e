/*
 * Singleton that builds and holds the current primary menu entries. getPreparedEntries chooses
 * between server and default entries and stores the result; getMenu turns a map into an Android
 * Menu; getActionByMenuItemId maps a tapped id to a fragment using the stored map. Lookups
 * therefore reflect the most recent prepare call and return null for every id until one has run,
 * since the map starts empty. PrimaryMenu calls prepare on a background thread and looks up
 * fragments on the main thread, so both threads use the entries field.
 */
package com.pelnotro.label.gui.screens.main.menu.primary;

import android.text.TextUtils;
import android.view.Menu;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.fragment.app.Fragment;

import com.pelnotro.label.AppApplication;
import com.pelnotro.label.gui.screens.main.menu.config.MenuConfig;
import com.pelnotro.label.gui.screens.main.menu.config.MenuOption;
import com.pelnotro.label.gui.screens.main.menu.model.MenuEntry;
import com.pelnotro.label.gui.screens.main.menu.util.MenuIndexAbleMap;
import com.pelnotro.label.logic.services.firebase.firestore.model.FireStoreMenuEntry;
import com.pelnotro.label.utils.language.AppTranslateUtil;
import com.blankj.utilcode.util.LogUtils;

import java.util.List;
import java.util.Map;

/**
 * Menu - Configuration
 * Possibility to alter title | config of Menu Items and "onClick" data contract.
 */

public class PrimaryMenuConfig extends MenuConfig {

  /**
   * Holder class: INSTANCE is created when Loader is first touched, that is, on the first
   * getInstance call.
   */
  private static class Loader {
    static volatile PrimaryMenuConfig INSTANCE = new PrimaryMenuConfig();
  }

  /**
   * Entries for the Menu
   */
  private MenuIndexAbleMap<Integer, MenuEntry> entries = new MenuIndexAbleMap<>();

  /**
   * Singleton
   */
  public static PrimaryMenuConfig getInstance() {
    return Loader.INSTANCE;
  }

  /**
   * private Contr.
   */
  private PrimaryMenuConfig() {
    /**
     * Empty constructor - Forcing singleton
     */
  }

  /**
   * --------------------------------------------------------------------------------
   * MENU ENTRIES
   * --------------------------------------------------------------------------------
   */

  /**
   * The structure of the Menu items comes from Firebase, or from the defaults when Firebase has none.
   * Note: the last item is always "More".
   */
  protected MenuIndexAbleMap<Integer, MenuEntry> getPreparedEntries(List<FireStoreMenuEntry> responseEntries) {
    // Null or empty server lists use the defaults; any non-empty list uses server entries, even if
    // none of its types match.
    if (responseEntries == null || responseEntries.isEmpty()) {
      // Replaces the shared entries field, so later tap lookups resolve against this map.
      entries = getDefaultEntries();
      LogUtils.i("Menu: PrimaryMenu:\nDefault entries.");
    } else {
      entries = getServerEntries(responseEntries);
      LogUtils.i("Menu: PrimaryMenu:\nServer entries.");
    }
    return entries;
  }

  /**
   * Central definition of mapped entries.
   * In this instance we define the Primary Menu
   * <p>
   * No configuration of icon and title currently.
   */
  private MenuIndexAbleMap<Integer, MenuEntry> getDefaultEntries() {

    // Entries are added as Home, Events, Social, Games and More, each keyed by its option's fixed
    // item id, with no url, server entry or SSO flag.
    MenuIndexAbleMap<Integer, MenuEntry> defaultEntries = new MenuIndexAbleMap<>();

    // Home
    defaultEntries.put(MenuOption.MENU_HOME.getMenuItemId(), new MenuEntry(
        MenuOption.MENU_HOME.getMenuItemId(),
        MenuOption.MENU_HOME.getMenuType(),
        MenuOption.MENU_HOME.getMenuTitle(),
        MenuOption.MENU_HOME.getMenuIcon(),
        null,
        MenuOption.MENU_HOME.isCheckAble(),
        false,
        MenuOption.MENU_HOME, null));

    // Events
    defaultEntries.put(MenuOption.MENU_EVENTS.getMenuItemId(), new MenuEntry(
        MenuOption.MENU_EVENTS.getMenuItemId(),
        MenuOption.MENU_EVENTS.getMenuType(),
        MenuOption.MENU_EVENTS.getMenuTitle(),
        MenuOption.MENU_EVENTS.getMenuIcon(),
        null,
        MenuOption.MENU_EVENTS.isCheckAble(),
        false,
        MenuOption.MENU_EVENTS, null));

    // Socials
    defaultEntries.put(MenuOption.MENU_SOCIAL.getMenuItemId(), new MenuEntry(
        MenuOption.MENU_SOCIAL.getMenuItemId(),
        MenuOption.MENU_SOCIAL.getMenuType(),
        MenuOption.MENU_SOCIAL.getMenuTitle(),
        MenuOption.MENU_SOCIAL.getMenuIcon(),
        null,
        MenuOption.MENU_SOCIAL.isCheckAble(),
        false,
        MenuOption.MENU_SOCIAL, null));

    // Games
    defaultEntries.put(MenuOption.MENU_GAMES.getMenuItemId(), new MenuEntry(
        MenuOption.MENU_GAMES.getMenuItemId(),
        MenuOption.MENU_GAMES.getMenuType(),
        MenuOption.MENU_GAMES.getMenuTitle(),
        MenuOption.MENU_GAMES.getMenuIcon(),
        null,
        MenuOption.MENU_GAMES.isCheckAble(),
        false,
        MenuOption.MENU_GAMES, null));

    // More
    defaultEntries.put(MenuOption.MENU_MORE.getMenuItemId(), new MenuEntry(
        MenuOption.MENU_MORE.getMenuItemId(),
        MenuOption.MENU_MORE.getMenuType(),
        MenuOption.MENU_MORE.getMenuTitle(),
        MenuOption.MENU_MORE.getMenuIcon(),
        null,
        MenuOption.MENU_MORE.isCheckAble(),
        false,
        MenuOption.MENU_MORE, null));

    return defaultEntries;
  }

  /**
   * Central definition of Entries in our Menu.
   * In this instance we define the Primary Menu
   * <p>
   * Custom NAVI ID! "More" is always added.
   */
  private MenuIndexAbleMap<Integer, MenuEntry> getServerEntries(List<FireStoreMenuEntry> responseEntries) {

    MenuIndexAbleMap<Integer, MenuEntry> navEntries = new MenuIndexAbleMap<>();

    // Filter entry items
    List<FireStoreMenuEntry> filteredEntries = getFilteredEntries(responseEntries);

    // Create Menu options from matched configuration
    for (FireStoreMenuEntry responseMenuEntry : filteredEntries) {
      // Server types that match no MenuOption yield null and are skipped.
      MenuOption menuOption = MenuOption.getMenuOptionByType(responseMenuEntry.getType());

      // The key is chosen as follows. A URL entry with a non-empty url uses abs(url.hashCode()),
      // so different links get different ids. A divider uses abs(id.hashCode()). Every other type
      // uses its option's fixed id. As a result, two non-URL entries of the same type, or two URL
      // entries with the same url, share one key. A URL entry with an empty url falls back to the
      // option's fixed id.
      if (menuOption != null) {

        // Generates ID for the Entry
        int itemId = responseMenuEntry.getType().equals(MenuOption.MENU_URL.getMenuType()) && !TextUtils.isEmpty(responseMenuEntry.getUrl()) ?
            Math.abs(responseMenuEntry.getUrl().hashCode()) :
            responseMenuEntry.getType().equals(MenuOption.MENU_DIVIDER.getMenuType()) ? // Multiple dividers need an own ID each.
                Math.abs(responseMenuEntry.getId().hashCode()) :
                menuOption.getMenuItemId();

        // Create Menu Entry
        if (menuOption.getMenuItemId() != MenuOption.MENU_DIVIDER.getMenuItemId()) {
          // Dividers are not added to the bottom menu. Title, icon and checkable flag come from
          // the option, while the url is the translation of the server url, with the raw url
          // passed as the second argument.
          MenuEntry menuEntry = new MenuEntry(
              itemId,
              menuOption.getMenuType(),
              menuOption.getMenuTitle(),
              menuOption.getMenuIcon(),
              AppTranslateUtil.getInstance().getTranslatedFireStoreValue(responseMenuEntry.getUrlTranslations(), responseMenuEntry.getUrl()),
              menuOption.isCheckAble(),
              responseMenuEntry.isSsoWebview(),
              menuOption,
              responseMenuEntry);

          // Add to Collection
          navEntries.put(itemId, menuEntry);
        }
      }
    }

    // Always add "More" as last item
    MenuOption option = MenuOption.MENU_MORE;
    // Added after the loop so "More" is put last, keyed by its fixed id.
    navEntries.put(option.getMenuItemId(), new MenuEntry(
        option.getMenuItemId(),
        option.getMenuType(),
        option.getMenuTitle(),
        option.getMenuIcon(),
        null,
        option.isCheckAble(),
        false,
        option, null));

    return navEntries;
  }

  /**
   * Generates Menu with MenuEntries
   */
  protected Menu getMenu(MenuIndexAbleMap<Integer, MenuEntry> entries) {
    // Built with the application context; a null map yields an empty menu, and null entry values
    // are skipped.
    Menu menu = new MenuBuilder(AppApplication.getInstance());
    if (entries != null) {
      for (Map.Entry<Integer, MenuEntry> entry : entries.entrySet()) {
        int entryId = entry.getKey();
        MenuEntry menuEntry = entry.getValue();
        if (menuEntry != null) {
          // Each item uses group and order NONE, and its item id is the map key, so server URL
          // items carry the url-hash id computed in getServerEntries.
          menu.add(Menu.NONE, entryId, Menu.NONE, getMenuItemTitle(menuEntry))
              .setIcon(getMenuItemIcon(menuEntry))
              .setCheckable(menuEntry.isCheckAble());
        }
      }
    }
    return menu;
  }

  /**
   * ---------------------------------------------------------------------------------------------------
   * Replace action.
   * ---------------------------------------------------------------------------------------------------
   */

  /**
   * Searching Fragment by item ID in Map.
   */
  protected Fragment getActionByMenuItemId(AppCompatActivity activity, int menuItemId) {
    // Scans the stored map for a key equal to the tapped id and returns null when none matches.
    MenuIndexAbleMap<Integer, MenuEntry> entriesMap = getEntries();
    for (Map.Entry<Integer, MenuEntry> entry : entriesMap.entrySet()) {
      int entryId = entry.getKey();
      MenuEntry menuEntry = entry.getValue();
      if (entryId == menuItemId) {
        // The matched entry's option builds the fragment from the entry and the activity.
        return menuEntry.getMenuOption().onAction(menuEntry, activity);
      }
    }
    return null;
  }

  /**
   * --------------------------------------------------------------------------------
   * getter / setter
   * --------------------------------------------------------------------------------
   */

  public MenuIndexAbleMap<Integer, MenuEntry> getEntries() {
    return entries;
  }

}
