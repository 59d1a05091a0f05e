/*
 * Immutable entry whose int icon, title and info text are set once in the constructor and read
 * back through getters.
 */
package com.pelnotro.label.logic.models;

/**
 * One entry of the settings list: its icon, title and info text.
 */
public class UserSetting {
    private final int icon;
    private final String title;
    private final String info;

    public UserSetting(int icon, String title, String info) {
        this.icon = icon;
        this.title = title;
        this.info = info;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getInfo() {
        return info;
    }
}
