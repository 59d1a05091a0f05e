package com.pelnotro.label.gui.screens.main.menu.model;

import com.pelnotro.label.config.internal.MenuType;

/**
 * This class is prepared for EVENT BUS.
 * Provide a simple Message where MenuEntry was selected.
 *
 * @see org.greenrobot.eventbus.EventBus
 */

public class MenuEntrySelected {

  /**
   * Mutable event payload: a receiver that calls a setter changes the object every other
   * subscriber of the same post sees.
   */
  private int itemId;
  /**
   * The receiver in PrimaryMenu only reacts when this is MENU_RIGHT, which keeps bottom-menu
   * events from being handled as selections from that menu.
   */
  private MenuType fromMenu;

  public MenuEntrySelected(int itemId, MenuType fromMenu) {
    this.itemId = itemId;
    this.fromMenu = fromMenu;
  }

  public int getItemId() {
    return itemId;
  }

  public void setItemId(int itemId) {
    this.itemId = itemId;
  }

  public MenuType getFromMenu() {
    return fromMenu;
  }

  public void setFromMenu(MenuType fromMenu) {
    this.fromMenu = fromMenu;
  }

}
