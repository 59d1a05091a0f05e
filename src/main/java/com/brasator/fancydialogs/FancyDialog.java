/*
 * Chainable with... calls only store settings in fields, and the fragment lifecycle applies them
 * later. onCreate sets the style and cancelability, onCreateView inflates a fixed layout,
 * onViewCreated fills in the icon, texts, custom view and buttons, and onStart sizes and places
 * the window and runs the one-time show listener. Settings must be made before show, because each
 * one is read at a single lifecycle step. The button getters return real views only after
 * onViewCreated has run.
 */
package com.brasator.fancydialogs;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Dialog with an icon, a title, a message (which may hold HTML such as font colors), an optional
 * custom view and up to two buttons, all set before it is shown with the with... methods.
 */
public class FancyDialog extends DialogFragment {

    public interface OnButtonClickListener {
        void onClick();
    }

    public interface OnShowListener {
        void onShow(FancyDialog dialog);
    }

    private String title;
    private String message;
    private Drawable icon;
    /**
     * Null keeps the icon's own colors; a tint is applied only when a color was set.
     */
    private Integer iconColor;
    private View customView;
    /**
     * Passed into the FrameLayout.LayoutParams of the custom view, so it places the view inside
     * its container.
     */
    private int customViewGravity = Gravity.NO_GRAVITY;
    private String positiveText;
    private String negativeText;
    private OnButtonClickListener positiveListener;
    private OnButtonClickListener negativeListener;
    private OnShowListener onShowListener;
    /**
     * Read only in onCreate, so a change made after the dialog is created has no effect.
     */
    private boolean cancelable = true;
    /**
     * When true, onStart picks a slide or fade window animation from the value of gravity.
     */
    private boolean animation;
    private boolean dismissAfterAction = true;
    private int gravity = Gravity.CENTER;
    /**
     * Zero, the default, keeps the layout's sizes; only positive values are applied, in sp.
     */
    private float titleTxtSize, messageTxtSize, buttonsTxtSize;
    /**
     * Null means leave the layout's own setting alone; only values that were set are applied.
     */
    private Integer titleTxtGravity, messageTxtGravity, titleTxtColor, messageTxtColor;
    private Integer positiveButtonTxtColor, positiveButtonBgColor, negativeButtonTxtColor;
    private Boolean titleTxtAllCaps, messageTxtAllCaps, buttonsTextAllCaps;
    private int buttonsOrientation = LinearLayout.VERTICAL;
    /**
     * Zero keeps the layout height; positive values are in dp and are converted in addButton.
     */
    private int buttonsHeight;
    /**
     * Null until onViewCreated runs, and stays null when the button has no text.
     */
    private Button positiveButton;
    private Button negativeButton;

    public static FancyDialog newInstance() {
        return new FancyDialog();
    }

    public FancyDialog withTitle(String title) { this.title = title; return this; }

    public FancyDialog withMessage(String message) { this.message = message; return this; }

    public FancyDialog withIcon(Drawable icon) { this.icon = icon; return this; }

    public FancyDialog withIconColor(int color) { this.iconColor = color; return this; }

    public FancyDialog withView(View view) { return withView(view, Gravity.NO_GRAVITY); }

    /**
     * A view that already has a parent is taken out of it when the dialog builds its content.
     */
    public FancyDialog withView(View view, int gravity) {
        this.customView = view;
        this.customViewGravity = gravity;
        return this;
    }

    /**
     * Empty or null text hides the button; a null listener still leaves a button that dismisses
     * the dialog.
     */
    public FancyDialog withPositiveButton(String text, OnButtonClickListener listener) {
        this.positiveText = text;
        this.positiveListener = listener;
        return this;
    }

    public FancyDialog withNegativeButton(String text, OnButtonClickListener listener) {
        this.negativeText = text;
        this.negativeListener = listener;
        return this;
    }

    public FancyDialog withCancelable(boolean cancelable) { this.cancelable = cancelable; return this; }

    public FancyDialog withAnimation(boolean animation) { this.animation = animation; return this; }

    /**
     * @param dismissAfterAction false keeps the dialog open after a button is pressed
     */
    public FancyDialog withDismissAfterAction(boolean dismissAfterAction) { this.dismissAfterAction = dismissAfterAction; return this; }

    /**
     * Where the dialog sits on the screen, as Gravity.BOTTOM
     */
    public FancyDialog withGravity(int gravity) { this.gravity = gravity; return this; }

    public FancyDialog withTitleTxtSize(float size) { this.titleTxtSize = size; return this; }

    public FancyDialog withTitleTxtGravity(int gravity) { this.titleTxtGravity = gravity; return this; }

    public FancyDialog withTitleTxtAllCaps(boolean allCaps) { this.titleTxtAllCaps = allCaps; return this; }

    public FancyDialog withTitleTxtColor(int color) { this.titleTxtColor = color; return this; }

    public FancyDialog withMessageTxtSize(float size) { this.messageTxtSize = size; return this; }

    public FancyDialog withMessageTxtGravity(int gravity) { this.messageTxtGravity = gravity; return this; }

    public FancyDialog withMessageTxtAllCaps(boolean allCaps) { this.messageTxtAllCaps = allCaps; return this; }

    public FancyDialog withMessageTxtColor(int color) { this.messageTxtColor = color; return this; }

    public FancyDialog withButtonsTxtSize(float size) { this.buttonsTxtSize = size; return this; }

    public FancyDialog withButtonsTextAllCaps(boolean allCaps) { this.buttonsTextAllCaps = allCaps; return this; }

    /**
     * LinearLayout.HORIZONTAL puts the buttons side by side
     */
    public FancyDialog withButtonsOrientation(int orientation) { this.buttonsOrientation = orientation; return this; }

    /**
     * @param height in dp
     */
    public FancyDialog withButtonsHeight(int height) { this.buttonsHeight = height; return this; }

    public FancyDialog withPositiveButtonTxtColor(int color) { this.positiveButtonTxtColor = color; return this; }

    public FancyDialog withPositiveButtonBgColor(int color) { this.positiveButtonBgColor = color; return this; }

    public FancyDialog withNegativeButtonTxtColor(int color) { this.negativeButtonTxtColor = color; return this; }

    public void show(FragmentManager fragmentManager) {
        // The cast picks this class's overload, since a bare null would be ambiguous with
        // DialogFragment's show(FragmentManager, String).
        show(fragmentManager, (OnShowListener) null);
    }

    /**
     * The listener is called once the dialog and its buttons are shown.
     */
    public void show(FragmentManager fragmentManager, OnShowListener listener) {
        // Stored before showing so that onStart finds it once the window exists.
        this.onShowListener = listener;
        show(fragmentManager, FancyDialog.class.getName());
    }

    @Nullable
    public Button getPositiveButton() {
        return positiveButton;
    }

    @Nullable
    public Button getNegativeButton() {
        return negativeButton;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before the dialog is built, for the theme to apply to it.
        setStyle(STYLE_NO_TITLE, R.style.MaterialDialogTheme);
        setCancelable(cancelable);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container; the fragment adds the inflated view itself.
        return inflater.inflate(R.layout.dialog_content, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView iconView = view.findViewById(R.id.dialog_icon);
        // The icon view is collapsed when there is no icon, so no empty space is left.
        iconView.setVisibility(icon != null ? View.VISIBLE : View.GONE);
        iconView.setImageDrawable(icon);
        if (iconColor != null)
            iconView.setImageTintList(ColorStateList.valueOf(iconColor));
        addText(view.findViewById(R.id.dialog_title), title, titleTxtSize, titleTxtGravity, titleTxtAllCaps, titleTxtColor);
        // HTML is parsed only for a non-empty message, so a null or empty one reaches addText
        // unchanged and hides the view.
        addText(view.findViewById(R.id.dialog_message), TextUtils.isEmpty(message) ? message : Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY),
                messageTxtSize, messageTxtGravity, messageTxtAllCaps, messageTxtColor);
        FrameLayout customContainer = view.findViewById(R.id.dialog_custom_container);
        if (customView != null) {
            // A view may have only one parent, so it is detached first; this also lets the same
            // view be shown again in a new dialog.
            if (customView.getParent() instanceof ViewGroup)
                ((ViewGroup) customView.getParent()).removeView(customView);
            customContainer.addView(customView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, customViewGravity));
        }
        // The whole custom area is collapsed when no custom view was given.
        view.findViewById(R.id.dialog_custom_parent).setVisibility(customView != null ? View.VISIBLE : View.GONE);
        positiveButton = addButton(view.findViewById(R.id.dialog_positive_button), positiveText, positiveListener, positiveButtonTxtColor);
        negativeButton = addButton(view.findViewById(R.id.dialog_negative_button), negativeText, negativeListener, negativeButtonTxtColor);
        // A background color exists only for the positive button, and it is applied only when that
        // button is shown.
        if (positiveButton != null && positiveButtonBgColor != null)
            positiveButton.setBackgroundTintList(ColorStateList.valueOf(positiveButtonBgColor));
        // The orientation is set only on a LinearLayout row that holds the buttons, never on
        // dialog_parent itself, so the dialog's main layout keeps its own orientation.
        if (positiveButton != null && positiveButton.getParent() instanceof LinearLayout
                && positiveButton.getParent() != view.findViewById(R.id.dialog_parent))
            ((LinearLayout) positiveButton.getParent()).setOrientation(buttonsOrientation);
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog can return null, for example when the fragment is not shown as a dialog, so
        // the window steps are skipped then.
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            // Full width, and only as tall as the content needs.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(gravity);
            // The match is exact: Gravity.BOTTOM slides from the bottom, but Gravity.BOTTOM |
            // Gravity.CENTER_HORIZONTAL is not equal to it and gets the fade.
            if (animation)
                window.setWindowAnimations(gravity == Gravity.BOTTOM ? R.style.MaterialDialogBottomSlide
                        : gravity == Gravity.TOP ? R.style.MaterialDialogTopSlide : R.style.MaterialDialogFadeAnim);
        }
        if (onShowListener != null) {
            OnShowListener listener = onShowListener;
            // The field is cleared before the call, so a later onStart, such as after returning
            // from the background, does not call the listener again.
            onShowListener = null;
            listener.onShow(this);
        }
    }

    private void addText(TextView textView, CharSequence text, float size, Integer textGravity, Boolean allCaps, Integer color) {
        // The text is still set when it is empty, so a view reused with no text shows nothing
        // stale.
        textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        textView.setText(text);
        // Sizes are in sp; 0 or less keeps the size from the layout.
        if (size > 0) textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        if (textGravity != null) textView.setGravity(textGravity);
        if (allCaps != null) textView.setAllCaps(allCaps);
        if (color != null) textView.setTextColor(color);
    }

    /**
     * A button without text is hidden and null is returned for it.
     */
    private Button addButton(Button button, String text, OnButtonClickListener listener, Integer color) {
        if (TextUtils.isEmpty(text)) {
            button.setVisibility(View.GONE);
            return null;
        }
        button.setText(text);
        // Every button uses the same size, case and height; only the text color differs per
        // button.
        if (buttonsTxtSize > 0) button.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTxtSize);
        if (buttonsTextAllCaps != null) button.setAllCaps(buttonsTextAllCaps);
        if (color != null) button.setTextColor(color);
        // The height is cut down, not rounded: 45 dp at density 2.625 is 118.125, so the button
        // gets 118 px.
        if (buttonsHeight > 0)
            button.getLayoutParams().height = (int) (buttonsHeight * getResources().getDisplayMetrics().density);
        // The listener runs before the dismiss, so it can still reach the dialog and its views.
        button.setOnClickListener(v -> {
            if (listener != null) listener.onClick();
            // dismissAllowingStateLoss avoids the exception a normal dismiss throws when the click
            // comes after the host's state was saved.
            if (dismissAfterAction) dismissAllowingStateLoss();
        });
        return button;
    }
}
