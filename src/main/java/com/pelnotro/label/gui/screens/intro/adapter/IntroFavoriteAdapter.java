package com.pelnotro.label.gui.screens.intro.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Segment;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.IntroFavoriteItemContentBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalSegments;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.holder.BaseHolder;
import com.pelnotro.label.gui.fragments.favorites.model.FavoritesSettings;
import com.pelnotro.label.gui.view.checkbox.AppCheckBox;
import com.pelnotro.label.utils.assets.AppAssets;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.pelnotro.label.utils.language.AppTranslateUtil;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.List;

/**
 * @description
 *         adapter which manages the list of favorites
 */
public class IntroFavoriteAdapter extends BaseAdapter<Segment> {

    /**
     * Receives every check change on an item, both user taps and programmatic ones that pass
     * through the listener, with the segment and its new checked state.
     */
    public interface OnFavoriteSelected {
        void onSelected(Segment segment, boolean selected);
    }

    private final boolean isDarkTheme;
    /**
     * Not final: onUpdate swaps in a new snapshot, and every bound row reads whichever settings
     * object is current at bind time.
     */
    private FavoritesSettings favoritesSettings;
    private final OnFavoriteSelected callback;

    public IntroFavoriteAdapter(List<Segment> items, boolean isDarkTheme, OnFavoriteSelected callback) {
        super(items);
        this.isDarkTheme = isDarkTheme;
        // The initial selection state comes from the global settings; until onUpdate runs, rows
        // reflect that snapshot.
        this.favoritesSettings = GlobalSegments.getInstance().getFavoritesSettings();
        this.callback = callback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        /*
         *   here we inflate the binding of the favorite item
         */
        IntroFavoriteItemContentBinding component = (IntroFavoriteItemContentBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.intro_favorite_item_content, parent, false);

        /*
        *    we set on the component the value of the organization
        */
        component.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

        /*
        *    return the created holder
        */
        return new IntroFavoriteHolder(component, this, isDarkTheme);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Assumes every holder is an IntroFavoriteHolder, since onCreateViewHolder creates no
        // other type; the cast would fail if another view type were added.
        Segment model = getItems().get(position);
        ((IntroFavoriteHolder) holder).bind(favoritesSettings, model, callback);
    }

    /**
     * Update favorites settings
     */
    public void onUpdate(FavoritesSettings favoritesSettings) {
        this.favoritesSettings = favoritesSettings;
        // Rebinds all rows, because any item's checked state and text color may depend on the new
        // settings.
        notifyDataSetChanged();
    }

    /**
     * holder which manages the content of the favorite
     */
    public static class IntroFavoriteHolder extends BaseHolder<IntroFavoriteItemContentBinding, IntroFavoriteAdapter> {

        //We flag the holder with a variable of dark mode
        private final boolean isDarkMode;

        /*
        *    the holder constructor
        */
        public IntroFavoriteHolder(IntroFavoriteItemContentBinding binding, IntroFavoriteAdapter adapter, boolean isDarkMode) {
            super(binding, adapter);
            //init of the dark mode
            this.isDarkMode = isDarkMode;

            /*
            *    we create the background of selected favorite items
            */
            GradientDrawable selectedDrawable = new GradientDrawable();
            // Built once per holder, so each recycled row keeps the theme passed at creation;
            // changing the adapter theme later does not restyle existing holders.
            selectedDrawable.setShape(GradientDrawable.RECTANGLE);
            selectedDrawable.setCornerRadius(ConvertUtils.dp2px(24));
            selectedDrawable.setColor(GlobalBRBinding.getSecondaryColor());
            // The border is the same on both states (white or black at alpha 20 out of 255,
            // roughly 8% opacity), so only the fill changes when checked.
            selectedDrawable.setStroke(
                    ConvertUtils.dp2px(1),
                    isDarkMode ? ColorUtils.setAlphaComponent(Color.WHITE, 20): ColorUtils.setAlphaComponent(Color.BLACK, 20));

            /*
            *    we create the background of the unselected items
            */
            GradientDrawable unselectedDrawable = new GradientDrawable();
            unselectedDrawable.setShape(GradientDrawable.RECTANGLE);
            unselectedDrawable.setCornerRadius(ConvertUtils.dp2px(24));
            unselectedDrawable.setColor(isDarkMode ? ColorUtils.setAlphaComponent(Color.WHITE, 20) : Color.WHITE);
            unselectedDrawable.setStroke(
                    ConvertUtils.dp2px(1),
                    isDarkMode ? ColorUtils.setAlphaComponent(Color.WHITE, 20): ColorUtils.setAlphaComponent(Color.BLACK, 20));

            /*
            *    we set the backgrounds depending of the states
            */
            StateListDrawable selector = new StateListDrawable();
            // Order matters: StateListDrawable picks the first matching state, so the checked
            // entry must precede the empty catch-all set, or the catch-all would always win.
            selector.addState(new int[]{android.R.attr.state_checked}, selectedDrawable);
            selector.addState(new int[0], unselectedDrawable);

            /*
            *    here we set the background of the component with the selector style
            */
            getBinding().itemCheckBox.setBackground(selector);
        }

        /**
         * Label and checkbox read the same settings predicate, so text color and checked state
         * stay in step for one settings snapshot.
         */
        public void bind(FavoritesSettings settings, Segment segment, OnFavoriteSelected callback) {
            //Set the image of the item
            addFavoriteImage(getBinding().itemImage, segment, settings);
            //Set the label of the item
            addFavoriteLabel(getBinding().itemLabel, segment, settings, isDarkMode());
            //Then we set the check box
            addFavoriteCheckListener(getBinding().itemCheckBox, segment, settings, callback);
        }

        /**
         * Load favorite image
         */
        private void addFavoriteImage(AppCompatImageView view, Segment model, FavoritesSettings settings) {

            /*
            *    if there is no model or no view, so return nothing.
            */
            if (model == null || view == null) return;

            //Load the image into the ImageView
            AppImageLoad.getInstance().imageWithoutPlaceholder(
                    AppAssets.getInstance().getUnSignedImageUrl(model.getFavoriteImage(), false),
                    view,
                    null,
                    false
            );
        }

        /*
        *    we set the label of the view
        */
        private void addFavoriteLabel(AppCompatTextView view, Segment model, FavoritesSettings settings, boolean isDarkMode) {

            /*
            *    if the model is null, return nothing
            */
            if (model == null) return;

            /*
            *    set the label to the view, without a leading number prefix
            */
            view.setText(AppTranslateUtil.getInstance().getTranslatedValue(model.getNameTranslations(), model.getName()).replaceAll("^[0-9]+- *", ""));

            /*
            *    set the color of the text depending of the dark mode
            */
            view.setTextColor(!isDarkMode ? ColorUtils.getColor(R.color.neutral_700) : Color.WHITE);

            // A selected row draws on the secondary-color fill, so its text is forced to white in
            // both themes, overriding the color set just above.
            if (settings != null && (settings.isLanguageSelected(model) || settings.isFavoriteSelected(model))) {
                view.setTextColor(Color.WHITE);
            }
        }

        /**
         * Check / uncheck item listener
         */
        private void addFavoriteCheckListener(AppCheckBox box, Segment model, FavoritesSettings settings, OnFavoriteSelected callback) {

            /*
             * Notify the callback on check changes, then set the current state without notifying
             */
            if (box != null && model != null && model.getId() != null) {
                // The listener is replaced on every bind, so a recycled row never reports changes
                // for a segment it no longer shows.
                box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        //if the callback is not a null, then we call it with the model and the value
                        if (callback != null) callback.onSelected(model, isChecked);
                    }
                });
                // The second argument sets the state without notifying, so restoring a recycled
                // row does not fire onSelected as if the user had tapped it. Rows whose segment
                // has no id keep whatever listener and checked state they had before.
                box.setChecked((settings != null && (settings.isLanguageSelected(model) || settings.isFavoriteSelected(model))), false);
            }
        }

        /*
        *    method which is used to get the value of the dark mode
        */
        private boolean isDarkMode() {
            return isDarkMode;
        }
    }
}
