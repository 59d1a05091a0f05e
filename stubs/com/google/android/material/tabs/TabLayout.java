// Stand-in for com.google.android.material.tabs.TabLayout (library Material components): a row of
// tabs (text, icon or a custom view) in a HorizontalScrollView; one is selected at a time, marked
// by its colour and an indicator line, and the listeners hear of each selection.
package com.google.android.material.tabs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends HorizontalScrollView {
    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;
    public static final int MODE_AUTO = 2;
    private static final int[] SELECTED = {android.R.attr.state_selected}, NOT_SELECTED = {};

    private final LinearLayout strip;
    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private final Paint indicator = new Paint();
    private ColorStateList textColors;
    private Tab selected;
    private int mode = MODE_FIXED;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        strip = new LinearLayout(context) {
            @Override
            protected void dispatchDraw(Canvas canvas) {
                super.dispatchDraw(canvas);
                if (selected != null && selected.view.getParent() == this) {
                    int height = (int) (2 * getResources().getDisplayMetrics().density);
                    canvas.drawRect(selected.view.getLeft(), getHeight() - height, selected.view.getRight(), getHeight(), indicator);
                }
            }
        };
        // A fixed colour here; the library takes the default from the theme.
        indicator.setColor(0xFF6200EE);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Tab newTab() {
        return new Tab();
    }

    public void addTab(Tab tab) {
        addTab(tab, tabs.isEmpty());
    }

    public void addTab(Tab tab, boolean setSelected) {
        // A tab made by another TabLayout is not refused here; the library throws
        // IllegalArgumentException.
        tab.position = tabs.size();
        tabs.add(tab);
        strip.addView(tab.view);
        updateMode();
        if (setSelected) tab.select();
    }

    public void removeAllTabs() {
        strip.removeAllViews();
        for (Tab tab : tabs) {
            tab.position = -1;
        }
        tabs.clear();
        selected = null;
    }

    public int getTabCount() {
        return tabs.size();
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    public int getSelectedTabPosition() {
        return selected != null ? selected.position : -1;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.remove(listener);
    }

    public void selectTab(Tab tab) {
        selectTab(tab, true);
    }

    /** Reselecting tells onTabReselected; else the old tab is unselected and the new one selected. */
    public void selectTab(Tab tab, boolean updateIndicator) {
        Tab previous = selected;
        if (previous == tab) {
            if (tab != null) {
                for (OnTabSelectedListener listener : new ArrayList<>(listeners)) listener.onTabReselected(tab);
            }
            return;
        }
        selected = tab;
        if (previous != null) {
            previous.update();
            for (OnTabSelectedListener listener : new ArrayList<>(listeners)) listener.onTabUnselected(previous);
        }
        if (tab != null) {
            tab.update();
            requestChildFocus(tab.view, tab.view);
            for (OnTabSelectedListener listener : new ArrayList<>(listeners)) listener.onTabSelected(tab);
        }
        strip.invalidate();
    }

    /** Fixed tabs share the width; scrollable and automatic ones take the width they need. */
    public void setTabMode(int mode) {
        this.mode = mode;
        updateMode();
    }

    private void updateMode() {
        for (Tab tab : tabs) {
            // MODE_AUTO is laid out as scrollable here; the library gives equal widths while the
            // tabs fit.
            tab.view.setLayoutParams(mode == MODE_FIXED
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setTabTextColors(int normalColor, int selectedColor) {
        textColors = new ColorStateList(new int[][]{SELECTED, NOT_SELECTED}, new int[]{selectedColor, normalColor});
        for (Tab tab : tabs) tab.update();
    }

    public void setSelectedTabIndicatorColor(int color) {
        indicator.setColor(color);
        strip.invalidate();
    }

    /** Makes a tab for each page of the pager, titled as the page, and keeps both in step. */
    public void setupWithViewPager(ViewPager viewPager) {
        // The adapter is read once; the library also follows a later setAdapter on the pager.
        PagerAdapter adapter = viewPager.getAdapter();
        Runnable populate = () -> {
            removeAllTabs();
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                addTab(newTab().setText(adapter.getPageTitle(i)), false);
            }
            if (getTabCount() > 0) selectTab(getTabAt(Math.min(viewPager.getCurrentItem(), getTabCount() - 1)));
        };
        populate.run();
        if (adapter != null) {
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    populate.run();
                }
            });
        }
        // Each call adds more listeners and removes none; the library first drops those of the
        // earlier pager.
        viewPager.addOnPageChangeListener(new TabLayoutOnPageChangeListener(this));
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(Tab tab) {
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    /** Selects the tab of each page that the pager selects. */
    public static class TabLayoutOnPageChangeListener implements ViewPager.OnPageChangeListener {
        private final TabLayout tabLayout;

        public TabLayoutOnPageChangeListener(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            if (position < tabLayout.getTabCount() && tabLayout.getSelectedTabPosition() != position) {
                tabLayout.selectTab(tabLayout.getTabAt(position));
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    /** One tab: its view shows the custom view, or the icon over the text. */
    public class Tab {
        private final LinearLayout view = new LinearLayout(getContext());
        private final ImageView iconView = new ImageView(getContext());
        private final TextView textView = new TextView(getContext());
        private CharSequence text;
        private Drawable icon;
        private Object tag;
        private View customView;
        private int position = -1;

        Tab() {
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            view.setOrientation(LinearLayout.VERTICAL);
            view.setGravity(Gravity.CENTER);
            view.setPadding(padding, 0, padding, 0);
            view.setOnClickListener(v -> select());
            textView.setGravity(Gravity.CENTER);
            textView.setAllCaps(true);
            textView.setTextSize(14);
            view.addView(iconView);
            view.addView(textView);
            update();
        }

        public Tab setText(int resId) {
            return setText(getResources().getText(resId));
        }

        public Tab setText(CharSequence text) {
            this.text = text;
            update();
            return this;
        }

        public CharSequence getText() {
            return text;
        }

        public Tab setIcon(int resId) {
            icon = getContext().getDrawable(resId);
            update();
            return this;
        }

        public Drawable getIcon() {
            return icon;
        }

        public Tab setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public Object getTag() {
            return tag;
        }

        public Tab setCustomView(int layoutResId) {
            customView = LayoutInflater.from(getContext()).inflate(layoutResId, view, false);
            update();
            return this;
        }

        public View getCustomView() {
            return customView;
        }

        public int getPosition() {
            return position;
        }

        public boolean isSelected() {
            return selected == this;
        }

        public void select() {
            // A tab not in the layout is still selected here; the library throws
            // IllegalArgumentException for it.
            selectTab(this);
        }

        void update() {
            if (customView != null && customView.getParent() != view) {
                view.removeAllViews();
                if (customView.getParent() != null) ((ViewGroup) customView.getParent()).removeView(customView);
                // Text and icon are not put into the custom view here; the library fills its text1
                // TextView and icon ImageView.
                view.addView(customView);
            }
            iconView.setImageDrawable(icon);
            iconView.setVisibility(icon != null ? VISIBLE : GONE);
            textView.setText(text);
            textView.setVisibility(text != null ? VISIBLE : GONE);
            view.setSelected(isSelected());
            if (textColors != null) textView.setTextColor(textColors);
        }
    }
}
