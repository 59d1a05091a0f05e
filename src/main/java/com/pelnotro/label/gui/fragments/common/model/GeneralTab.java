/*
 * An immutable holder that ties a page fragment to its tab title and icon resource; the
 * two-argument constructor stores 0 as the icon, which means no icon.
 */
package com.pelnotro.label.gui.fragments.common.model;

import androidx.fragment.app.Fragment;

/**
 * One page of a tabbed pager: its fragment, its tab title and an optional tab icon.
 */
public class GeneralTab {
    /**
     * The pager adapter hands this out as is, so the same instance is reused for its page.
     */
    private final Fragment fragment;
    private final String title;
    private final int iconResId;

    public GeneralTab(Fragment fragment, String title) {
        this(fragment, title, 0);
    }

    /**
     * @param iconResId the tab icon, 0 for none
     */
    public GeneralTab(Fragment fragment, String title, int iconResId) {
        this.fragment = fragment;
        this.title = title;
        this.iconResId = iconResId;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public String getTitle() {
        return title;
    }

    public int getIconResId() {
        return iconResId;
    }
}
