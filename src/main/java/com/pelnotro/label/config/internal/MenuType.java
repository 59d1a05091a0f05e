/*
 * Plain constants that carry no string keys, unlike the other config enums.
 */
package com.pelnotro.label.config.internal;

/**
 * The menu that an entry was selected in: the bottom bar or the side menu on the right.
 */
public enum MenuType {
    MENU_BOTTOM,
    MENU_RIGHT
}
