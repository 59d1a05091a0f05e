/*
 * Draws one favourite row: the segment's image, its translated name, and a checkbox whose checked
 * state mirrors the given FavoritesSettings. The constructor builds the checkbox background once
 * per holder. bind then fills the image, label and checkbox in turn each time the adapter reuses
 * the holder for a segment. A segment counts as selected when its id is in either the languages
 * map or the favourites map. The same test sets both the label colour and the checkbox, so the two
 * stay in step.
 */
package com.pelnotro.label.gui.fragments.favorites.holder;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.telranor.sdk.model.Segment;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.FavoriteItemContentBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.gui.base.holder.BaseHolder;
import com.pelnotro.label.gui.fragments.favorites.adapter.FavoriteAdapter;
import com.pelnotro.label.gui.fragments.favorites.model.FavoritesSettings;
import com.pelnotro.label.gui.view.checkbox.AppCheckBox;
import com.pelnotro.label.utils.assets.AppAssets;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.pelnotro.label.utils.language.AppTranslateUtil;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;

public class FavoriteHolder extends BaseHolder<FavoriteItemContentBinding, FavoriteAdapter> {

    public FavoriteHolder(FavoriteItemContentBinding binding, FavoriteAdapter adapter) {
        super(binding, adapter);

        // Checked look: a white rounded rectangle with a 2dp border in the secondary colour.
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setCornerRadius(ConvertUtils.dp2px(4f));
        shape.setColor(Color.WHITE);
        shape.setStroke(ConvertUtils.dp2px(2f), GlobalBRBinding.getSecondaryColor());

        // Unchecked look: the same shape with a neutral grey border.
        GradientDrawable shape2 = new GradientDrawable();
        shape2.setShape(GradientDrawable.RECTANGLE);
        shape2.setCornerRadius(ConvertUtils.dp2px(4f));
        shape2.setColor(Color.WHITE);
        shape2.setStroke(ConvertUtils.dp2px(2f), ColorUtils.getColor(R.color.neutral_300));

        // A StateListDrawable uses the first entry whose states match. The checked entry must
        // therefore come before the empty catch-all entry, or the catch-all would match every
        // state and the checked border would never show.
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_checked}, shape);
        drawable.addState(new int[]{}, shape2);
        binding.itemCheckBox.setBackground(drawable);
    }

    /**
     * Called from the adapter's onBindViewHolder. The order of the three steps does not matter,
     * since each step fills a different view.
     */
    public void bind(FavoritesSettings settings, Segment segment, FavoriteAdapter.OnFavoriteSelected callback) {
        addFavoriteImage(getBinding().itemImage, segment, settings);
        addFavoriteLabel(getBinding().itemLabel, segment, settings);
        addFavoriteCheckListener(getBinding().itemCheckBox, segment, settings, callback);
    }

    private void addFavoriteImage(AppCompatImageView itemImage, Segment segment, FavoritesSettings settings) {
        // Without a segment the image view is left as it was.
        if (segment == null) return;
        if (itemImage == null) return;
        AppImageLoad.getInstance().imageWithoutPlaceholder(
                AppAssets.getInstance().getUnSignedImageUrl(segment.getFavoriteImage(), false),
                itemImage,
                null,
                false
        );
    }

    private void addFavoriteLabel(AppCompatTextView itemLabel, Segment segment, FavoritesSettings settings) {
        if (segment == null) return;
        // The regular expression strips a leading numeric prefix from the translated name. For
        // example, "12- Sports" becomes "Sports" and "3-News" becomes "News". "12 Sports" has no
        // hyphen, so it stays unchanged.
        itemLabel.setText(
                AppTranslateUtil.getInstance().getTranslatedValue(
                        segment.getNameTranslations(),
                        segment.getName()
                ).replaceAll("^[0-9]+- *", "")
        );
        // The secondary colour marks a selected segment. Null settings fall back to the neutral
        // colour.
        itemLabel.setTextColor((settings != null && (settings.isLanguageSelected(segment) || settings.isFavoriteSelected(segment)))
                ? GlobalBRBinding.getSecondaryColor()
                : ColorUtils.getColor(R.color.neutral_700));
    }

    private void addFavoriteCheckListener(AppCheckBox itemCheckBox, Segment segment, FavoritesSettings settings, FavoriteAdapter.OnFavoriteSelected callback) {
        if (itemCheckBox == null) return;
        // Selection is keyed by segment id, so segments without an id get no listener and no
        // checked state.
        if (segment == null || segment.getId() == null) return;

        // A new listener is set on every bind, so the callback reports the segment currently shown
        // rather than one from an earlier bind of this recycled holder.
        itemCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (callback != null) {
                    callback.onSelected(segment, isChecked);
                }
            }
        });

        itemCheckBox.setChecked((settings != null && (settings.isLanguageSelected(segment) || settings.isFavoriteSelected(segment))), false);
    }
}
