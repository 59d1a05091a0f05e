/*
 * Holds the data for one menu item: its id, type, title, icon, url, flags, the menu option it maps
 * to and the server entry it came from, if any. Every field is set once in the constructor and
 * only read afterwards. The one derived value, loggedAccess, is copied from the server entry.
 */
package com.pelnotro.label.gui.screens.main.menu.model;

import android.graphics.drawable.Drawable;

import com.pelnotro.label.gui.screens.main.menu.config.MenuOption;
import com.pelnotro.label.logic.services.firebase.firestore.model.FireStoreMenuEntry;

public class MenuEntry {

  /**
   * Properties
   */
  private final int id;
  private final String type;
  private final String title;
  private final Drawable icon;
  /**
   * Null for entries built from defaults and for the appended "More" entry; for server entries it
   * holds the translated url.
   */
  private final String url;
  private final boolean checkAble;
  private final boolean ssoWeb;
  private final MenuOption menuOption;
  private final FireStoreMenuEntry fireStoreMenuEntry;
  /**
   * Not final because it is only assigned when a server entry is given; otherwise it keeps the
   * default false.
   */
  private boolean loggedAccess;

  public MenuEntry(int id, String type, String title, Drawable icon, String url, boolean checkAble, boolean ssoWeb, MenuOption menuOption, FireStoreMenuEntry fireStoreMenuEntry) {
    this.id = id;
    this.type = type;
    this.title = title;
    this.icon = icon;
    this.url = url;
    this.checkAble = checkAble;
    this.ssoWeb = ssoWeb;
    this.menuOption = menuOption;
    this.fireStoreMenuEntry = fireStoreMenuEntry;

    // Default entries pass a null server entry, so for them isLoggedAccess() always returns false.
    if (fireStoreMenuEntry != null) {
      loggedAccess = fireStoreMenuEntry.isLoggedAccess();
    }

  }

  // ----------------------------------------------------------- getter

  public int getId() {
    return id;
  }

  public String getType() {
    return type;
  }

  public String getTitle() {
    return title;
  }

  public Drawable getIcon() {
    return icon;
  }

  public String getUrl() {
    return url;
  }

  public boolean isCheckAble() {
    return checkAble;
  }

  public boolean isSsoWeb() {
    return ssoWeb;
  }

  public boolean isLoggedAccess() {
    return loggedAccess;
  }

  public MenuOption getMenuOption() {
    return menuOption;
  }

  public FireStoreMenuEntry getFireStoreMenuEntry() {
    return fireStoreMenuEntry;
  }
}
