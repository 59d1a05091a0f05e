package com.pelnotro.label.gui.screens.intro.sliders;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.telranor.sdk.model.OnboardingScreen;
import com.pelnotro.label.R;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.gui.base.fragment.BaseFragment;
import com.pelnotro.label.utils.gson.AppGson;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.pelnotro.label.utils.language.AppTranslateUtil;
import com.blankj.utilcode.util.ColorUtils;

/**
 * @description
 *         Base class for Intro Slider
 */
public abstract class IntroBaseFragment<ViewBinding> extends BaseFragment<ViewBinding> {

    /**
     * The page's own screen, parsed from its arguments in onBundle.
     */
    private OnboardingScreen screen;

    @Override
    public void onBundle(Bundle bundle) {
        if (bundle != null) {
            // The key must match the one written in IntroCustomFragment.newInstance; a missing
            // string yields a null screen, which the helpers below treat as no model.
            screen = AppGson.getInstance().getGson().fromJson(bundle.getString("EXTRA_ONBOARDING_SCREEN"), OnboardingScreen.class);
        }
    }

    public void addScreenBackground(AppCompatImageView itemBackground, OnboardingScreen model) {
        if (itemBackground == null) return;

        //Check if the model is null
        if (model == null) {
            //We need to set the background with a color
            itemBackground.setBackgroundColor(Color.WHITE);
            return;
        }

        //Check it the path is empty or not
        if (TextUtils.isEmpty(model.getBackgroundImage())) {
            // With no background image, dark screens use the brand primary color so the white text
            // stays readable; light screens use plain white.
            itemBackground.setBackgroundColor(isDarkMode(model) ? GlobalBRBinding.getPrimaryColor() : Color.WHITE);
        } else {
            //We need to set the background image based on path
            String path = model.getBackgroundImage();
            AppImageLoad.getInstance().imageWithoutPlaceholder(path, itemBackground, null, false);
        }
    }

    public void addScreenIllustration(AppCompatImageView itemIllustration, OnboardingScreen model) {
        if (itemIllustration == null) return;

        //We should check if image path is valid
        if (model == null || TextUtils.isEmpty(model.getIllustrationImage())) {
            // Clearing the drawable explicitly keeps an earlier illustration from staying visible
            // when the screen has none.
            itemIllustration.setImageDrawable(null);
        } else {
            String path = model.getIllustrationImage();
            AppImageLoad.getInstance().imageWithoutPlaceholder(path, itemIllustration, null, false);
        }
    }

    public void addScreenTitle(AppCompatTextView itemTitle, OnboardingScreen model, String defaultText) {

        //Check if the view passed is null
        if (itemTitle == null) return;

        //Retrieve the title
        String title = model != null ? AppTranslateUtil.getInstance().getTranslatedValue(model.getTitleTranslations(), model.getTitle()) : "";
        // An empty translated title, or a null model, falls back to defaultText.
        itemTitle.setText(!TextUtils.isEmpty(title) ? title : defaultText);
        // A null model counts as light mode, so the text is neutral_700 to match the white
        // background set in addScreenBackground.
        itemTitle.setTextColor(isDarkMode(model) ? Color.WHITE : ColorUtils.getColor(R.color.neutral_700));
    }

    public void addScreenDescription(AppCompatTextView itemDescription, OnboardingScreen model, String defaultText) {

        //Check if the view passed is null
        if (itemDescription == null) return;

        //Retrieve the description
        String description = model != null ? AppTranslateUtil.getInstance().getTranslatedValue(model.getDescriptionTranslations(), model.getDescription()) : "";
        itemDescription.setText(!TextUtils.isEmpty(description) ? description : defaultText);
        itemDescription.setTextColor(isDarkMode(model) ? Color.WHITE : ColorUtils.getColor(R.color.neutral_700));
    }

    /**
     * Get screen info
     *
     * @return OnboardingScreen
     */
    public OnboardingScreen getScreen() {
        return screen;
    }

    /**
     * Test dark mode
     *
     * @return boolean
     */
    private boolean isDarkMode(OnboardingScreen model) {
        // A null model is treated as light mode, matching the white fallback background.
        return model != null ? model.getDarkMode() : false;
    }

    /**
     * Test dark mode
     *
     * @return boolean
     */
    public boolean isDarkMode() {
        // Reads the page's own screen, not the per-call model used by the private overload.
        return getScreen() != null ? getScreen().getDarkMode() : false;
    }
}
