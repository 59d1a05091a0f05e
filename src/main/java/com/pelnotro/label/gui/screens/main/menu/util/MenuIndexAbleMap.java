package com.pelnotro.label.gui.screens.main.menu.util;

import java.util.LinkedHashMap;

/**
 * Menu entries by item id, kept in the order they were put, which is the order of the menu.
 */
public class MenuIndexAbleMap<K, V> extends LinkedHashMap<K, V> {
}
