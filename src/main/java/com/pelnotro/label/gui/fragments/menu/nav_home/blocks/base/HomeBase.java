/*
 * Shared helpers for home-page block view holders, called from subclasses' bind code with a block
 * and views from their binding. A block's title comes from its own label or a caller's fallback,
 * then passes through a translation lookup. A block's background is painted from its
 * background-type string as a plain colour, a remote image, a two-colour gradient or transparent.
 * Card items are given elevation and a card colour that depend on whether the block's theme is
 * light.
 */
package com.pelnotro.label.gui.fragments.menu.nav_home.blocks.base;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sdk.model.HomePageStructureBlock;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.HomeBlockType;
import com.pelnotro.label.gui.base.holder.BaseHolder;
import com.pelnotro.label.utils.language.AppTranslateUtil;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class HomeBase<ViewBinding, BaseAdapter> extends BaseHolder<ViewBinding, BaseAdapter> {

    protected final String FORMAT_DATE  = "dd MMM yyyy";
    protected final String FORMAT_HOUR  = "HH:mm";
    protected final String FORMAT_DAY   = "EEEE";

    public HomeBase(ViewBinding viewBinding, BaseAdapter adapter) {
        super(viewBinding, adapter);
    }

    /**
     * A non-empty block label beats defaultTitle; the chosen text is then only the fallback given
     * to the translation lookup over the block's label translations.
     */
    protected void addTitle(HomePageStructureBlock block, MaterialTextView titleView, String defaultTitle) {
        final String defaultLabel = !TextUtils.isEmpty(block.getLabel()) ? block.getLabel() : defaultTitle;
        titleView.setText(AppTranslateUtil.getInstance().getTranslatedValue(block.getLabelTranslations(), defaultLabel));
    }

    /**
     * A null view or null type leaves the current background as it is, and so does any type string
     * other than the four handled below, since the switch has no default.
     */
    protected void addBlockBackground(HomePageStructureBlock block, View view) {
        if (view != null && block.getBackgroundType() != null) {
            switch (block.getBackgroundType()) {
                case "plain":
                    addPlainColor(block, view);
                    break;
                case "image":
                    addImageBackground(block, view);
                    break;
                case "gradient":
                    addGradientBackground(block, view);
                    break;
                case "none":
                    view.setBackgroundColor(Color.TRANSPARENT);
                    break;
            }
        }
    }

    /**
     * Only the light theme gets a 3.8dp raised card on the light card colour; every other theme
     * gets a flat card on the dark card colour.
     */
    protected void addBlockItemBackground(HomePageStructureBlock block, MaterialCardView view) {
        if (view != null) {
            boolean isMatchStyle = isLightTheme(block);
            view.setCardElevation(isMatchStyle ? ConvertUtils.dp2px(3.8f) : 0);
            view.setCardBackgroundColor(ColorUtils.getColor(isMatchStyle ? R.color.white_card_theme_bg : R.color.dark_card_theme_bg));
        }
    }

    private void addPlainColor(HomePageStructureBlock block, View view) {
        final String bgColor = block.getBackgroundColor();
        // A null or empty colour string gives transparent; any other value must be in a form
        // Color.parseColor accepts, such as "#RRGGBB" or "#AARRGGBB".
        view.setBackgroundColor(!TextUtils.isEmpty(bgColor) ? Color.parseColor(bgColor) : Color.TRANSPARENT);
    }

    private void addImageBackground(HomePageStructureBlock block, View view) {
        // Loads through the application context, so the request is not tied to this view's
        // lifecycle; the drawable is set whenever it arrives, and clearing the load leaves the
        // background unchanged.
        Glide.with(AppApplication.getContext())
                .asDrawable()
                .load(block.getBackgroundImage().getUrl())
                .into(new CustomTarget<Drawable>() {

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        view.setBackground(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {}
                });
    }

    private void addGradientBackground(HomePageStructureBlock block, View view) {
        // Blends start colour to end colour from top-left to bottom-right; both strings go through
        // Color.parseColor, so they need the same format as a plain colour.
        GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[] {
                Color.parseColor(block.getBackgroundGradient().getColorStart()),
                Color.parseColor(block.getBackgroundGradient().getColorEnd())
        });
        gradient.setCornerRadius(0f);
        view.setBackground(gradient);
    }

    /**
     * True only when the block's theme resolves to LIGHT; any other theme counts as dark in
     * addBlockItemBackground.
     */
    protected boolean isLightTheme(HomePageStructureBlock block) {
        return HomeBlockType.Theme.getTheme(block) == HomeBlockType.Theme.LIGHT;
    }
}
