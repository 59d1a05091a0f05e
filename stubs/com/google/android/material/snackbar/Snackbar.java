// Stand-in for com.google.android.material.snackbar.Snackbar (library Material components): a bar
// with a message and an optional action, shown at the bottom of the content for a while (or until
// dismissed) over the screen's content view or CoordinatorLayout.
package com.google.android.material.snackbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class Snackbar {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    private final ViewGroup parent;
    private final SnackbarLayout view;
    private final TextView message;
    private final Button action;
    private final int duration;
    private final Runnable dismiss = this::dismiss;

    private Snackbar(ViewGroup parent, CharSequence text, int duration) {
        this.parent = parent;
        this.duration = duration;
        Context context = parent.getContext();
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        view = new SnackbarLayout(context, null);
        view.setBackgroundColor(0xFF323232);
        LinearLayout content = new LinearLayout(context);
        content.setGravity(Gravity.CENTER_VERTICAL);
        content.setPadding(2 * padding, padding, padding, padding);
        message = new TextView(context);
        message.setText(text);
        message.setTextColor(0xDEFFFFFF);
        content.addView(message, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        action = new Button(context, null, android.R.attr.borderlessButtonStyle);
        action.setVisibility(View.GONE);
        content.addView(action);
        view.addView(content);
    }

    /** Finds the closest CoordinatorLayout, or else the screen's content view, above the view. */
    public static Snackbar make(View view, CharSequence text, int duration) {
        ViewGroup fallback = null;
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v instanceof CoordinatorLayout) return new Snackbar((ViewGroup) v, text, duration);
            if (v instanceof FrameLayout && (v.getId() == android.R.id.content || fallback == null)) {
                fallback = (ViewGroup) v;
                if (v.getId() == android.R.id.content) break;
            }
        }
        if (fallback == null) throw new IllegalArgumentException("No suitable parent found from the given view.");
        return new Snackbar(fallback, text, duration);
    }

    public View getView() {
        return view;
    }

    public Snackbar setAction(CharSequence text, View.OnClickListener listener) {
        // Empty text or a null listener still shows the button here, and a null listener throws on
        // a tap; the library hides the action in that case.
        action.setText(text);
        action.setVisibility(View.VISIBLE);
        action.setOnClickListener(v -> {
            listener.onClick(v);
            dismiss();
        });
        return this;
    }

    public Snackbar setActionTextColor(int color) {
        action.setTextColor(color);
        return this;
    }

    public Snackbar setTextColor(int color) {
        message.setTextColor(color);
        return this;
    }

    public Snackbar setBackgroundTint(int color) {
        view.setBackgroundTintList(ColorStateList.valueOf(color));
        return this;
    }

    /** Shows the bar in place of any other one in the same parent, for its duration. */
    public void show() {
        // Only bars in this parent are removed, and at once; the library's manager keeps one bar
        // on screen in the whole app and animates the change.
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            if (parent.getChildAt(i) instanceof SnackbarLayout) parent.removeViewAt(i);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        parent.addView(view, parent instanceof CoordinatorLayout ? new CoordinatorLayout.LayoutParams(params) : params);
        if (duration != LENGTH_INDEFINITE) {
            view.postDelayed(dismiss, duration == LENGTH_SHORT ? 1500 : duration == LENGTH_LONG ? 2750 : duration);
        }
    }

    public void dismiss() {
        view.removeCallbacks(dismiss);
        parent.removeView(view);
    }

    public static final class SnackbarLayout extends FrameLayout {
        public SnackbarLayout(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }
}
