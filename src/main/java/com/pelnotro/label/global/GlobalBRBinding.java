/*
 * Data-binding adapters that style views from the organization's branding. The image adapters pick
 * a branding image key, usually the business branding's key when business mode is on and the
 * regular branding's key otherwise. They load it through AppImageCache, or through Glide via
 * AppImageLoad, and fall back to a bundled drawable or clear the image. The color adapters build
 * fills, strokes, gradients, tints and ColorStateLists from getPrimaryColor, getSecondaryColor and
 * their business variants, which read the GlobalOrganization singleton on every call rather than
 * the bound organization argument. A few adapters reach private framework members by reflection
 * inside try blocks that only log failures, and the class ends with static helpers that are not
 * tied to any attribute.
 */
package com.pelnotro.label.global;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.databinding.BindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.EventHeader;
import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.OrganizationBranding;
import com.telranor.sdk.model.OrganizationBrandingBusiness;
import com.telranor.sdk.model.OrganizationBrandingBusinessColors;
import com.telranor.sdk.model.OrganizationBrandingColors;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.view.navigation.BottomNavigation;
import com.pelnotro.label.utils.assets.AppAssets;
import com.pelnotro.label.utils.general.AppUtils;
import com.pelnotro.label.utils.image.cache.AppImageCache;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.brasator.fancydialogs.FancyProgressView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class GlobalBRBinding {

    /**
     * Chooses the sign-in background in three tiers: the business sign-in image when this
     * organization is in its business login flow, then the same business image when global
     * business mode is on, then the regular branding image. With no organization, or with every
     * tier empty, the bundled login_bg is shown. Example: business login flow with an empty
     * business key and a set regular key ends on the third tier and loads the regular key.
     */
    @BindingAdapter({"BR_signInBranding"})
    public static void BR_signInBranding(AppCompatImageView view, Organization organization) {
        if (view != null) {
            // Stays null unless one of the tiers below finds a non-empty key, which is what the
            // isEmpty check after the tiers relies on.
            String imageKey = null;
            if (organization != null) {
                OrganizationBranding branding = organization.getBranding();
                OrganizationBrandingBusiness brandingBusiness = organization.getBrandingBusiness();

                // The first two tiers read the same business key and differ only in the flag that
                // enables them, so either the organization's own login flow or the global business
                // mode is enough to prefer the business image.
                if (organization.isBusinessLoginFlow() && brandingBusiness != null && !TextUtils.isEmpty(brandingBusiness.getSigninScreen())) {
                    imageKey = brandingBusiness.getSigninScreen();
                } else if (GlobalOrganization.getInstance().isBusinessModeEnabled() && brandingBusiness != null && !TextUtils.isEmpty(brandingBusiness.getSigninScreen())) {
                    imageKey = brandingBusiness.getSigninScreen();
                } else if (branding != null && !TextUtils.isEmpty(branding.getSigninScreen())) {
                    imageKey = branding.getSigninScreen();
                }
            }
            // TextUtils.isEmpty covers both the null start value and a key that was never
            // assigned, so the drawable fallback runs in both cases.
            if (!TextUtils.isEmpty(imageKey)) {
                AppImageCache.getInstance().imageFromCache(imageKey, view, false);
            } else {
                view.setImageResource(R.drawable.login_bg);
            }
        }
    }

    /**
     * Unlike BR_signInBranding, this prefers the business sign-in image whenever it is set,
     * without checking business mode or the login flow, then falls back to the regular sign-in
     * image and finally to login_bg.
     */
    @BindingAdapter({"BR_signInBusinessBranding"})
    public static void BR_signInBusinessBranding(AppCompatImageView view, Organization organization) {
        if (view != null) {
            String imageKey = null;
            if (organization != null) {
                OrganizationBrandingBusiness brandingBusiness = organization.getBrandingBusiness();
                OrganizationBranding branding = organization.getBranding();
                if (brandingBusiness != null && !TextUtils.isEmpty(brandingBusiness.getSigninScreen())) {
                    imageKey = brandingBusiness.getSigninScreen();
                } else if (branding != null && !TextUtils.isEmpty(branding.getSigninScreen())) {
                    imageKey = branding.getSigninScreen();
                }
            }
            if (!TextUtils.isEmpty(imageKey)) {
                AppImageCache.getInstance().imageFromCache(imageKey, view, false);
            } else {
                view.setImageResource(R.drawable.login_bg);
            }
        }
    }

    /**
     * Business intro logo when global business mode is on and that key is set, otherwise the
     * regular intro logo, otherwise the bundled default_logo.
     */
    @BindingAdapter({"BR_introLogo"})
    public static void BR_introLogo(AppCompatImageView view, Organization organization) {
        if (view != null) {
            String imageKey = null;
            if (organization != null) {
                OrganizationBrandingBusiness brandingBusiness = organization.getBrandingBusiness();
                OrganizationBranding branding = organization.getBranding();
                if (GlobalOrganization.getInstance().isBusinessModeEnabled() && brandingBusiness != null && !TextUtils.isEmpty(brandingBusiness.getIntroLogo())) {
                    imageKey = brandingBusiness.getIntroLogo();
                } else if (branding != null && !TextUtils.isEmpty(branding.getIntroLogo())) {
                    imageKey = branding.getIntroLogo();
                }
            }
            if (!TextUtils.isEmpty(imageKey)) {
                AppImageCache.getInstance().imageFromCache(imageKey, view, false);
            } else {
                view.setImageResource(R.drawable.default_logo);
            }
        }
    }

    /**
     * Reads only the regular branding's advertising image; business branding is never consulted.
     * There is no else branch, so with no organization, branding or key the view is left untouched
     * and keeps whatever image an earlier binding or the layout gave it.
     */
    @BindingAdapter({"BR_introAdvertising"})
    public static void BR_introAdvertising(AppCompatImageView view, Organization organization) {
        if (view != null) {
            if (organization != null) {
                OrganizationBranding branding = organization.getBranding();
                if (branding != null && !TextUtils.isEmpty(branding.getAdIntro())) {
                    AppImageCache.getInstance().imageFromCache(branding.getAdIntro(), view, false);
                }
            }
        }
    }

    /**
     * Applies the primary color as the view background before resolving the image, so the color
     * shows behind a transparent or smaller toolbar image and while it is still loading. The key
     * is the business toolbar image in business mode, then the regular one, with toolbar_image_bg
     * as the fallback.
     */
    @BindingAdapter({"BR_toolbarImageBranded"})
    public static void BR_toolbarImageBranded(AppCompatImageView view, Organization organization) {
        if (view != null) {
            // We add the primary color to the cover before the image
            BR_primaryColorAsBg(view, organization);

            String imageKey = null;
            if (organization != null) {
                OrganizationBranding branding = organization.getBranding();
                OrganizationBrandingBusiness brandingBusiness = organization.getBrandingBusiness();
                if (GlobalOrganization.getInstance().isBusinessModeEnabled() && brandingBusiness != null && !TextUtils.isEmpty(brandingBusiness.getToolbar())) {
                    imageKey = brandingBusiness.getToolbar();
                } else if (branding != null && !TextUtils.isEmpty(branding.getToolbar())) {
                    imageKey = branding.getToolbar();
                }
            }
            if (!TextUtils.isEmpty(imageKey)) {
                AppImageCache.getInstance().imageFromCache(imageKey, view, false);
            } else {
                view.setImageResource(R.drawable.toolbar_image_bg);
            }
        }
    }

    /**
     * Business logo in business mode when set, then the regular logo, then default_logo;
     * BR_logoBranding below resolves the key the same way.
     */
    @BindingAdapter({"BR_toolbarLogoBranded"})
    public static void BR_toolbarLogoBranded(AppCompatImageView view, Organization organization) {
        if (view != null) {
            String imageKey = null;
            if (organization != null) {
                OrganizationBrandingBusiness brandingBusiness = organization.getBrandingBusiness();
                OrganizationBranding branding = organization.getBranding();
                if (GlobalOrganization.getInstance().isBusinessModeEnabled() && brandingBusiness != null && !TextUtils.isEmpty(brandingBusiness.getLogo())) {
                    imageKey = brandingBusiness.getLogo();
                } else if (branding != null && !TextUtils.isEmpty(branding.getLogo())) {
                    imageKey = branding.getLogo();
                }
            }
            if (!TextUtils.isEmpty(imageKey)) {
                AppImageCache.getInstance().imageFromCache(imageKey, view, false);
            } else {
                view.setImageResource(R.drawable.default_logo);
            }
        }
    }

    /**
     * Same key order and fallback as BR_toolbarLogoBranded; the two differ only in attribute name,
     * so a layout may use either.
     */
    @BindingAdapter({"BR_logoBranding"})
    public static void BR_logoBranding(AppCompatImageView view, Organization organization) {
        if (view != null) {
            String imageKey = null;
            if (organization != null) {
                OrganizationBrandingBusiness brandingBusiness = organization.getBrandingBusiness();
                OrganizationBranding branding = organization.getBranding();
                if (GlobalOrganization.getInstance().isBusinessModeEnabled() && brandingBusiness != null && !TextUtils.isEmpty(brandingBusiness.getLogo())) {
                    imageKey = brandingBusiness.getLogo();
                } else if (branding != null && !TextUtils.isEmpty(branding.getLogo())) {
                    imageKey = branding.getLogo();
                }
            }
            if (!TextUtils.isEmpty(imageKey)) {
                AppImageCache.getInstance().imageFromCache(imageKey, view, false);
            } else {
                view.setImageResource(R.drawable.default_logo);
            }
        }
    }

    // Profile page background Image Branding
    @BindingAdapter({"BR_infoUserHeaderBranding"})
    public static void BR_infoUserHeaderBranding(AppCompatImageView view, Organization organization) {
        // Key order: business profile header while business mode is on, then the regular profile
        // header; background_profile when neither is set.
        if (view != null) {
            String imageKey = null;
            if (organization != null) {
                OrganizationBrandingBusiness brandingBusiness = organization.getBrandingBusiness();
                OrganizationBranding branding = organization.getBranding();
                if (GlobalOrganization.getInstance().isBusinessModeEnabled() && brandingBusiness != null && !TextUtils.isEmpty(brandingBusiness.getProfileHeader())) {
                    imageKey = brandingBusiness.getProfileHeader();
                } else if (branding != null && !TextUtils.isEmpty(branding.getProfileHeader())) {
                    imageKey = branding.getProfileHeader();
                }
            }
            if (!TextUtils.isEmpty(imageKey)) {
                AppImageCache.getInstance().imageFromCache(imageKey, view, false);
            } else {
                view.setImageResource(R.drawable.background_profile);
            }
        }
    }

    // Home page background Image Branding
    @BindingAdapter({"BR_homeBackgroundBranding"})
    public static void BR_homeBackgroundBranding(AppCompatImageView view, Organization organization) {
        // Business homepage background in business mode, then the regular one; with no key the
        // image is cleared instead of replaced by a bundled drawable.
        if (view != null) {
            String imageKey = null;
            if (organization != null) {
                OrganizationBrandingBusiness brandingBusiness = organization.getBrandingBusiness();
                OrganizationBranding branding = organization.getBranding();
                if (GlobalOrganization.getInstance().isBusinessModeEnabled() && brandingBusiness != null && !TextUtils.isEmpty(brandingBusiness.getHomepageBackground())) {
                    imageKey = brandingBusiness.getHomepageBackground();
                } else if (branding != null && !TextUtils.isEmpty(branding.getHomepageBackground())) {
                    imageKey = branding.getHomepageBackground();
                }
            }
            if (!TextUtils.isEmpty(imageKey)) {
                AppImageCache.getInstance().imageFromCache(imageKey, view, false);
            } else {
                // Resource id 0 removes the image drawable, so a view bound again for an
                // organization without this key does not keep the previous picture.
                view.setImageResource(0);
            }
        }
    }

    // Home page header background Image Branding
    @BindingAdapter({"BR_homeHeaderBranding"})
    public static void BR_homeHeaderBranding(AppCompatImageView view, Organization organization) {
        // Same business-first order as the home background but over the homepage header fields; no
        // key also clears the image through resource 0.
        if (view != null) {
            String imageKey = null;
            if (organization != null) {
                OrganizationBrandingBusiness brandingBusiness = organization.getBrandingBusiness();
                OrganizationBranding branding = organization.getBranding();
                if (GlobalOrganization.getInstance().isBusinessModeEnabled() && brandingBusiness != null && !TextUtils.isEmpty(brandingBusiness.getHomepageHeaderBackground())) {
                    imageKey = brandingBusiness.getHomepageHeaderBackground();
                } else if (branding != null && !TextUtils.isEmpty(branding.getHomepageHeaderBackground())) {
                    imageKey = branding.getHomepageHeaderBackground();
                }
            }
            if (!TextUtils.isEmpty(imageKey)) {
                AppImageCache.getInstance().imageFromCache(imageKey, view, false);
            } else {
                view.setImageResource(0);
            }
        }
    }

    /**
     * The event's own header image wins: when it has a key, AppAssets builds an unsigned URL that
     * AppImageLoad loads, and organization branding is skipped. Otherwise the branding event
     * header is chosen business-first and loaded from AppImageCache, and with no key the image is
     * cleared. A null event returns before touching the view, so the previous image stays.
     */
    @BindingAdapter({"BR_eventHeaderBranding"})
    public static void BR_eventHeaderBranding(AppCompatImageView view, Organization organization, Event event) {
        if (view != null && event != null) {
            String imageKey = null;
            EventHeader header = event.getEventHeader();
            if (header != null && !TextUtils.isEmpty(header.getKey())) {
                // This path hands a built URL to AppImageLoad, while the fallback path below hands
                // a branding key to AppImageCache; the two loaders take different inputs.
                AppImageLoad.getInstance().image(AppAssets.getInstance().getUnSignedImageUrl(header, false), view, null, false);
            } else {
                if (organization != null) {
                    OrganizationBrandingBusiness brandingBusiness = organization.getBrandingBusiness();
                    OrganizationBranding branding = organization.getBranding();
                    if (GlobalOrganization.getInstance().isBusinessModeEnabled() && brandingBusiness != null && !TextUtils.isEmpty(brandingBusiness.getEventHeader())) {
                        imageKey = brandingBusiness.getEventHeader();
                    } else if (branding != null && !TextUtils.isEmpty(branding.getEventHeader())) {
                        imageKey = branding.getEventHeader();
                    }
                }
                if (!TextUtils.isEmpty(imageKey)) {
                    AppImageCache.getInstance().imageFromCache(imageKey, view, false);
                } else {
                    view.setImageResource(0);
                }
            }
        }
    }

    // Set primary color as background
    @BindingAdapter({"BR_primaryColorAsBg"})
    public static void BR_primaryColorAsBg(View view, Organization organization) {
        // The organization argument is not read; the color comes from getPrimaryColor, which
        // consults GlobalOrganization. Data binding still runs this adapter again whenever the
        // bound organization expression changes, which is what refreshes the color on screen.
        if (view != null) {
            view.setBackgroundColor(getPrimaryColor());
        }
    }

    // Set primary color as text
    @BindingAdapter({"BR_primaryColorAsTxt"})
    public static void BR_primaryColorAsTxt(AppCompatTextView text, Organization organization) {
        if (text != null) {
            // setTextColor with a single int replaces the whole text color state list, so pressed
            // or disabled text colors set in the layout no longer apply.
            text.setTextColor(getPrimaryColor());
        }
    }


    // Set primary color as link to text
    @BindingAdapter({"BR_primaryColorAsLinkTxt"})
    public static void BR_primaryColorAsLinkTxt(AppCompatTextView text, Organization organization) {
        if (text != null) {
            // Only link spans take the primary color; the ordinary text keeps its own color.
            text.setLinkTextColor(getPrimaryColor());
        }
    }

    // Primary Color as Shape : filled
    @BindingAdapter({"BR_primaryColorShape", "BR_radiusTopLeft_shape", "BR_radiusTopRight_shape", "BR_radiusBottomLeft_shape", "BR_radiusBottomRight_shape"})
    public static void BR_primaryColorShape(View view, Organization organization, int radiusTopLeft, int radiusTopRight, int radiusBottomLeft, int radiusBottomRight) {
        // Builds a filled rectangle whose four corners take separate radii. GradientDrawable reads
        // the eight values as X,Y pairs clockwise from top-left, which is why bottom-right comes
        // before bottom-left even though the parameters list bottom-left first. Radii are pixels
        // as given, e.g. 8 means 8 px, not 8 dp.
        if (view != null) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.RECTANGLE);
            shape.setCornerRadii(new float[]{
                    radiusTopLeft, radiusTopLeft, // top-left radius (X,Y)
                    radiusTopRight, radiusTopRight, // top-right radius (X,Y)
                    radiusBottomRight, radiusBottomRight, // bottom-right radius (X,Y)
                    radiusBottomLeft, radiusBottomLeft // bottom-left radius (X,Y)
            });
            shape.setColor(getPrimaryColor());
            // setBackground replaces whatever background the layout or an earlier adapter put on
            // the view.
            view.setBackground(shape);
        }
    }

    // Primary Color as Shape : stroke, border
    @BindingAdapter({"BR_primaryColorShapeOnlyStroke", "BR_radiusTopLeft_shape_stroke", "BR_radiusTopRight_shape_stroke", "BR_radiusBottomLeft_shape_stroke", "BR_radiusBottomRight_shape_stroke"})
    public static void BR_primaryColorShapeOnlyStroke(View view, Organization organization, int radiusTopLeft, int radiusTopRight, int radiusBottomLeft, int radiusBottomRight) {
        // Same corner layout as BR_primaryColorShape, but only a primary-colored border is drawn
        // and no fill color is set, so the inside is not painted.
        if (view != null) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.RECTANGLE);
            shape.setCornerRadii(new float[]{
                    radiusTopLeft, radiusTopLeft, // top-left radius (X,Y)
                    radiusTopRight, radiusTopRight, // top-right radius (X,Y)
                    radiusBottomRight, radiusBottomRight, // bottom-right radius (X,Y)
                    radiusBottomLeft, radiusBottomLeft // bottom-left radius (X,Y)
            });
            // ConvertUtils.dp2px turns 1 dp into whole pixels for the display density, e.g. 3 px
            // at density 3.0, so the border keeps the same physical width across screens.
            shape.setStroke(ConvertUtils.dp2px(1), getPrimaryColor());
            view.setBackground(shape);
        }
    }

    // Set primary color as circle
    @BindingAdapter({"BR_primaryColorFillCircle"})
    public static void BR_primaryColorFillCircle(View view, Organization organization) {
        // An OVAL GradientDrawable fills the view bounds, so a square view gets a circle and a
        // non-square view an ellipse.
        if (view != null) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(getPrimaryColor());
            view.setBackground(shape);
        }
    }

    // Set primary color as float action button
    @BindingAdapter({"BR_primaryColorAsFloatButton"})
    public static void BR_primaryColorAsFloatButton(FloatingActionButton fab, Organization organization) {
        if (fab != null) {
            // Tints the button's own background rather than replacing it, so the FAB keeps its
            // shape and shadow.
            fab.setBackgroundTintList(ColorStateList.valueOf(getPrimaryColor()));
        }
    }

    // Set primary color as float action button tint (iconography tints)
    @BindingAdapter({"BR_primaryColorAsFloatButtonTint"})
    public static void BR_primaryColorAsFloatButtonTint(FloatingActionButton fab, Organization organization) {
        if (fab != null) {
            // Tints the icon drawn on the FAB, not its background.
            fab.setImageTintList(ColorStateList.valueOf(getPrimaryColor()));
        }
    }

    // Set primary color as image tint
    @BindingAdapter({"BR_primaryColorImageTint"})
    public static void BR_primaryColorImageTint(AppCompatImageView imageView, Organization organization) {
        if (imageView != null) {
            // The tint applies to the image drawable, so any image later loaded into the same view
            // is tinted too; ImageViewCompat routes it through the compat path for older API
            // levels.
            ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(getPrimaryColor()));
        }
    }

    // Set primary color as content scrim
    @BindingAdapter({"BR_primaryColorAsContentScrim"})
    public static void BR_primaryColorAsContentScrim(CollapsingToolbarLayout collapsingToolbarLayout, Organization organization) {
        if (collapsingToolbarLayout != null) {
            // The content scrim is the color the collapsing toolbar fades to as it collapses.
            collapsingToolbarLayout.setContentScrimColor(getPrimaryColor());
        }
    }

    // Set primary color as background gradient
    @BindingAdapter({"BR_primaryColorAsGradient", "BR_radius", "BR_alpha", "BR_angle"})
    public static void BR_primaryColorAsGradient(View view, Organization organization, float radius, float alpha, float angle) {
        // Two-stop gradient from the primary color to that same color passed through
        // AppUtils.adjustAlpha with the alpha argument, running in the direction from
        // getGradientOrientation. Example: angle 90 gives TOP_BOTTOM, so the top edge shows the
        // plain primary color and the bottom edge the adjusted one.
        if (view != null) {
            // Create gradient
            GradientDrawable gradient = new GradientDrawable(
                    getGradientOrientation(angle),
                    new int[]{getPrimaryColor(), AppUtils.adjustAlpha(getPrimaryColor(), alpha)});
            // One radius in pixels for all four corners, unlike the per-corner shape adapters.
            gradient.setCornerRadius(radius);
            view.setBackground(gradient);
        }
    }

    // Set primary color as Card View background
    @BindingAdapter({"BR_primaryColorAsCardViewBg"})
    public static void BR_primaryColorAsCardViewBg(CardView view, Organization organization) {
        if (view != null) {
            // CardView keeps its corner radius and elevation; only its background color changes.
            view.setCardBackgroundColor(getPrimaryColor());
        }
    }

    // Set primary color as button text
    @BindingAdapter({"BR_primaryColorButtonTxt"})
    public static void BR_primaryColorButtonTxt(MaterialButton button, Organization organization) {
        if (button != null) {
            // Sets a single text color for every button state, replacing any text color list from
            // the button style.
            button.setTextColor(getPrimaryColor());
        }
    }

    // Set primary color as Button background
    @BindingAdapter({"BR_primaryColorAsButton"})
    public static void BR_primaryColorAsButton(MaterialButton button, Organization organization) {
        if (button != null) {
            // Tinting keeps MaterialButton's own shape and ripple background and only recolors it,
            // which setBackground would replace.
            button.setBackgroundTintList(ColorStateList.valueOf(getPrimaryColor()));
        }
    }

    // Set primary color as Button stroke
    @BindingAdapter({"BR_primaryColorAsButtonStroke"})
    public static void BR_primaryColorAsButtonStroke(MaterialButton button, Organization organization) {
        if (button != null) {
            // The stroke color shows only when the button has a stroke width above zero, as in an
            // outlined style.
            button.setStrokeColor(ColorStateList.valueOf(getPrimaryColor()));
        }
    }

    // Set primary color as Checkbox color
    @BindingAdapter({"BR_primaryColorAsCheckBox"})
    public static void BR_primaryColorAsCheckBox(MaterialCheckBox checkbox, Organization organization) {
        // Both the disabled and the enabled entries map to the primary color, so the box tint does
        // not change with enablement. A ColorStateList takes the first entry whose states match,
        // and these two entries are mutually exclusive, so exactly one always matches.
        if (checkbox != null) {
            try {
                int[][] states = new int[][]{
                        new int[]{-android.R.attr.state_enabled}, // disabled
                        new int[]{android.R.attr.state_enabled}  // enabled
                };

                int[] colors = new int[]{
                        getPrimaryColor(),
                        getPrimaryColor()};

                checkbox.setButtonTintList(new ColorStateList(states, colors));
                // Asks for a redraw so the new tint appears at once rather than at the next state
                // change.
                checkbox.invalidate();
            } catch (Exception e) {
                // Any exception while building or applying the tint is only logged as a warning,
                // and the checkbox keeps its previous tint.
                LogUtils.w(e.getMessage());
            }
        }
    }

    // Set primary color as CardCardView stroke color
    @BindingAdapter({"BR_primaryColorAsCardViewStroke"})
    public static void BR_primaryColorAsCardViewStroke(MaterialCardView cardView, Organization organization) {
        if (cardView != null) {
            // MaterialCardView draws this stroke only when its stroke width is above zero.
            cardView.setStrokeColor(getPrimaryColor());
        }
    }

    // Primary color as RadioButton style
    @BindingAdapter({"BR_primaryRadioButtonStyle"})
    public static void BR_primaryRadioButtonStyle(AppCompatRadioButton radioButton, Organization organization) {
        // Disabled buttons use Color.GRAY and enabled ones the primary color; checked and
        // unchecked are not told apart by this list.
        if (radioButton != null) {
            try {
                int[][] states = new int[][]{
                        new int[]{-android.R.attr.state_enabled}, // disabled
                        new int[]{android.R.attr.state_enabled}  // enabled
                };

                int[] colors = new int[]{
                        Color.GRAY,
                        getPrimaryColor()};

                radioButton.setButtonTintList(new ColorStateList(states, colors));
                radioButton.invalidate();
            } catch (Exception e) {
                LogUtils.w(e.getMessage());
            }
        }
    }

    // Primary color as input layout stroke, hint, icons and text
    @BindingAdapter({"BR_primaryInputLayoutStrokeStyle"})
    public static void BR_primaryInputLayoutStrokeStyle(TextInputLayout inputLayout, Organization organization) {
        // Colors the box stroke and the hint from one focus list: neutral_300 unfocused and the
        // primary color focused. When the expected child views are found, it also colors the start
        // icon, end icon and typed text, first from the enabled state and afterwards on every
        // focus change. With any other child arrangement only the stroke and hint are styled.
        if (inputLayout != null) {
            int[][] states = new int[][]{
                    new int[]{-android.R.attr.state_focused}, // not focused
                    new int[]{android.R.attr.state_focused}  // focused
            };

            int[] colors = new int[]{
                    ColorUtils.getColor(R.color.neutral_300),
                    getPrimaryColor()
            };

            ColorStateList colorStateList = new ColorStateList(states, colors);

            // TextInputLayout picks the focused entry of this list while its field has focus, so
            // the outline turns primary only while the user is typing in it.
            inputLayout.setBoxStrokeColorStateList(colorStateList);
            inputLayout.setHintTextColor(colorStateList);

            // Relies on the TextInputLayout hierarchy: its first child must be a FrameLayout whose
            // first child is the TextInputEditText. The instanceof checks make a different
            // hierarchy skip the icon and text styling instead of throwing a ClassCastException.
            if (inputLayout.getChildAt(0) instanceof FrameLayout) {
                if (((FrameLayout) inputLayout.getChildAt(0)).getChildAt(0) instanceof TextInputEditText) {
                    TextInputEditText editText = (TextInputEditText) ((FrameLayout) inputLayout.getChildAt(0)).getChildAt(0);
                    String value = String.valueOf(editText.getText());

                    // Update icon and text colors on focus change
                    ((FrameLayout) inputLayout.getChildAt(0)).getChildAt(0).setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        // Focus gained: start icon, end icon and text take the primary color;
                        // focus lost: all three take neutral_700, whether or not the field is
                        // enabled. setOnFocusChangeListener replaces any listener already on the
                        // edit text, so only one focus listener survives.
                        public void onFocusChange(View v, boolean hasFocus) {
                            inputLayout.setStartIconTintList(hasFocus ? ColorStateList.valueOf(getPrimaryColor()) : ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_700)));
                            // Each call rereads getPrimaryColor, so a focus change after the
                            // branding in GlobalOrganization changes picks up the new color.
                            inputLayout.setEndIconTintList(hasFocus ? ColorStateList.valueOf(getPrimaryColor()) : ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_700)));
                            ((TextInputEditText) ((FrameLayout) inputLayout.getChildAt(0)).getChildAt(0)).setTextColor(hasFocus ? ColorStateList.valueOf(getPrimaryColor()) : ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_700)));
                        }
                    });

                    // Initial icon and text colors from the enabled state
                    inputLayout.setStartIconTintList(!editText.isEnabled() ? ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_300)) : ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_700)));
                    // Focus is not checked here: a disabled field gets neutral_300 and an enabled
                    // one neutral_700, so a field that already has focus when this runs shows
                    // neutral_700 until its focus changes.
                    inputLayout.setEndIconTintList(!editText.isEnabled() ? ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_300)) : ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_700)));
                    ((TextInputEditText) ((FrameLayout) inputLayout.getChildAt(0)).getChildAt(0)).setTextColor(!editText.isEnabled() ? ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_300)) : ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_700)));
                }
            }
        }
    }

    // Primary color Divider
    @BindingAdapter({"BR_primaryColorDividerBg"})
    public static void BR_primaryColorDividerBg(MaterialDivider materialDivider, Organization organization) {
        if (materialDivider != null) {
            // Sets only the divider line color, leaving its thickness and insets as the layout
            // gave them.
            materialDivider.setDividerColor(getPrimaryColor());
        }
    }

    // Set Secondary color as background
    @BindingAdapter({"BR_secondaryColorAsBg"})
    public static void BR_secondaryColorAsBg(View view, Organization organization) {
        // Counterpart of BR_primaryColorAsBg using getSecondaryColor; the organization argument is
        // likewise not read.
        if (view != null) {
            view.setBackgroundColor(getSecondaryColor());
        }
    }

    // Set Secondary color as text
    @BindingAdapter({"BR_secondaryColorAsTxt"})
    public static void BR_secondaryColorAsTxt(AppCompatTextView text, Organization organization) {
        if (text != null) {
            // Like the primary text adapter, a single int replaces any color state list on the
            // text.
            text.setTextColor(getSecondaryColor());
        }
    }

    // Secondary Color as Link View
    @BindingAdapter({"BR_secondaryColorAsColorLink"})
    public static void BR_secondaryColorAsColorLink(AppCompatTextView text, Organization organization) {
        // Two adapters share the attribute BR_secondaryColorAsColorLink, one for AppCompatTextView
        // and one for MaterialTextView. Because MaterialTextView extends AppCompatTextView, data
        // binding picks the more specific overload for it.
        if (text != null) {
            text.setLinkTextColor(getSecondaryColor());
        }
    }

    // Secondary Color as Link View
    @BindingAdapter({"BR_secondaryColorAsColorLink"})
    public static void BR_secondaryColorAsColorLink(MaterialTextView text, Organization organization) {
        // Same body as the AppCompatTextView overload; both color only link spans.
        if (text != null) {
            text.setLinkTextColor(getSecondaryColor());
        }
    }

    // Secondary Color as Shape
    @BindingAdapter({"BR_secondaryColorShape", "BR_radiusTopLeft_shape", "BR_radiusTopRight_shape", "BR_radiusBottomLeft_shape", "BR_radiusBottomRight_shape"})
    public static void BR_secondaryColorShape(View view, Organization organization, int radiusTopLeft, int radiusTopRight, int radiusBottomLeft, int radiusBottomRight) {
        // Same eight-value corner order as BR_primaryColorShape, filled with the secondary color;
        // radii are pixels.
        if (view != null) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.RECTANGLE);
            shape.setCornerRadii(new float[]{
                    radiusTopLeft, radiusTopLeft, // top-left radius (X,Y)
                    radiusTopRight, radiusTopRight, // top-right radius (X,Y)
                    radiusBottomRight, radiusBottomRight, // bottom-right radius (X,Y)
                    radiusBottomLeft, radiusBottomLeft // bottom-left radius (X,Y)
            });
            shape.setColor(getSecondaryColor());
            view.setBackground(shape);
        }
    }

    /**
     * Same rounded rectangle as BR_secondaryColorShape but filled with getBusinessSecondaryColor,
     * which prefers the business secondary color even when business mode is off.
     */
    @BindingAdapter({"BR_secondaryBusinessColorShape", "BR_radiusTopLeft_shape", "BR_radiusTopRight_shape", "BR_radiusBottomLeft_shape", "BR_radiusBottomRight_shape"})
    public static void BR_secondaryBusinessColorShape(View view, Organization organization, int radiusTopLeft, int radiusTopRight, int radiusBottomLeft, int radiusBottomRight) {
        if (view != null) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.RECTANGLE);
            shape.setCornerRadii(new float[]{
                    radiusTopLeft, radiusTopLeft, // top-left radius (X,Y)
                    radiusTopRight, radiusTopRight, // top-right radius (X,Y)
                    radiusBottomRight, radiusBottomRight, // bottom-right radius (X,Y)
                    radiusBottomLeft, radiusBottomLeft // bottom-left radius (X,Y)
            });
            shape.setColor(getBusinessSecondaryColor());
            view.setBackground(shape);
        }
    }

    // Set secondary color as filled circle
    @BindingAdapter({"BR_secondaryColorFillCircle"})
    public static void BR_secondaryColorFillCircle(View view, Organization organization) {
        // Filled oval in the secondary color; a square view gives a circle.
        if (view != null) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(getSecondaryColor());
            view.setBackground(shape);
        }
    }

    // Set secondary color as circle
    @BindingAdapter({"BR_secondaryColorCircle"})
    public static void BR_secondaryColorCircle(View view, Organization organization) {
        // Outline-only oval: a 1 dp secondary border with no fill color set, so the view's own
        // content shows inside the ring.
        if (view != null) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setStroke(ConvertUtils.dp2px(1), getSecondaryColor());
            view.setBackground(shape);
        }
    }

    // Set secondary color as float action button
    @BindingAdapter({"BR_secondaryColorAsFloatButton"})
    public static void BR_secondaryColorAsFloatButton(FloatingActionButton fab, Organization organization) {
        if (fab != null) {
            // Tints the FAB background in place, keeping its shape and shadow.
            fab.setBackgroundTintList(ColorStateList.valueOf(getSecondaryColor()));
        }
    }

    // Set secondary color as image tint
    @BindingAdapter({"BR_secondaryColorImageTint"})
    public static void BR_secondaryColorImageTint(AppCompatImageView imageView, Organization organization) {
        if (imageView != null) {
            // Tints the image drawable through the compat path, so images loaded later are tinted
            // as well.
            ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(getSecondaryColor()));
        }
    }

    // Set secondary color as EditText
    @BindingAdapter({"BR_secondaryColorEditText", "BR_tint_bg_editText"})
    public static void BR_secondaryColorEditText(AppCompatEditText editText, Organization organization, boolean tintBg) {
        // The first try block colors the text cursor: it reads the cursor drawable resource id and
        // the editor object from private TextView fields, loads that resource twice, tints both
        // copies and stores them in the editor's private cursor field. The background is tinted
        // only when the bound tintBg flag is true; otherwise the layout's background stays as it
        // was.
        if (editText != null) {
            try {
                // Get the cursor resource id
                Field field = TextView.class.getDeclaredField("mCursorDrawableRes");
                field.setAccessible(true);
                // If any private member here cannot be found or accessed, reflection throws and
                // the catch below logs it, leaving the cursor as it was.
                int drawableResId = field.getInt(editText);

                // Get the editor
                field = TextView.class.getDeclaredField("mEditor");
                field.setAccessible(true);
                Object editor = field.get(editText);

                // Get the drawables and set a color filter
                Drawable[] drawables = new Drawable[2];
                // Two separate drawables are loaded from the same resource so each array slot owns
                // its own instance and color filter.
                drawables[0] = editText.getContext().getResources().getDrawable(drawableResId);
                drawables[1] = editText.getContext().getResources().getDrawable(drawableResId);
                // SRC_IN keeps the drawable's shape and alpha and replaces its color with the
                // secondary color, e.g. a thin black cursor bar becomes a secondary-colored bar.
                drawables[0].setColorFilter(getSecondaryColor(), PorterDuff.Mode.SRC_IN);
                drawables[1].setColorFilter(getSecondaryColor(), PorterDuff.Mode.SRC_IN);

                // Set the drawables
                field = editor.getClass().getDeclaredField("mCursorDrawable");
                field.setAccessible(true);
                // Replaces the editor's drawable array with the two tinted copies; a type mismatch
                // makes set throw, which is logged.
                field.set(editor, drawables);
            } catch (Exception e) {
                LogUtils.w(e.getMessage());
            }
            try {
                // This sits in its own try block, so the background tint is still applied when a
                // cursor reflection step throws.
                if (tintBg) {
                    Drawable wrappedDrawable = DrawableCompat.wrap(editText.getBackground());
                    // mutate gives the wrapped background its own state, so tinting it does not
                    // recolor other views that share the same drawable resource.
                    DrawableCompat.setTint(wrappedDrawable.mutate(), getSecondaryColor());
                    // The tinted wrapper, not the original drawable, is installed, which is what
                    // keeps the tint visible.
                    editText.setBackgroundDrawable(wrappedDrawable);
                }
            } catch (Exception e) {
                LogUtils.w(e.getMessage());
            }
        }
    }

    // Set secondary color as background gradient
    @BindingAdapter({"BR_secondaryAsColorGradient", "BR_radius", "BR_alpha", "BR_angle"})
    public static void BR_secondaryAsColorGradient(View view, Organization organization, float radius, float alpha, float angle) {
        // Same construction as BR_primaryColorAsGradient with the secondary color: plain color at
        // the start edge, alpha-adjusted color at the end edge, one pixel radius for all corners.
        if (view != null) {
            // Create gradient
            GradientDrawable gradient = new GradientDrawable(
                    getGradientOrientation(angle),
                    new int[]{getSecondaryColor(), AppUtils.adjustAlpha(getSecondaryColor(), alpha)});
            gradient.setCornerRadius(radius);
            view.setBackground(gradient);
        }
    }

    // Set secondary color as Card View background
    @BindingAdapter({"BR_secondaryColorAsCardViewBg"})
    public static void BR_secondaryColorAsCardViewBg(CardView view, Organization organization) {
        if (view != null) {
            // Changes only the card background color; corners and elevation stay as set.
            view.setCardBackgroundColor(getSecondaryColor());
        }
    }

    // Set secondary color as Button background
    @BindingAdapter({"BR_secondaryColorAsButton"})
    public static void BR_secondaryColorAsButton(MaterialButton button, Organization organization) {
        if (button != null) {
            // Background tint keeps MaterialButton's shape and ripple, recoloring only the fill.
            button.setBackgroundTintList(ColorStateList.valueOf(getSecondaryColor()));
        }
    }

    // Set secondary color as CardCardView stroke color
    @BindingAdapter({"BR_secondaryColorAsCardViewStroke"})
    public static void BR_secondaryColorAsCardViewStroke(MaterialCardView cardView, Organization organization) {
        if (cardView != null) {
            // Visible only when the card's stroke width is above zero.
            cardView.setStrokeColor(getSecondaryColor());
        }
    }

    // Set secondary color as Shape Image View stroke color
    @BindingAdapter({"BR_secondaryColorAsShapeableImageViewStroke"})
    public static void BR_secondaryColorAsShapeableImageViewStroke(ShapeableImageView imageView, Organization organization) {
        if (imageView != null) {
            // ShapeableImageView draws its stroke only with a stroke width above zero; the color
            // is the same in every state.
            imageView.setStrokeColor(ColorStateList.valueOf(getSecondaryColor()));
        }
    }

    // Secondary color as input layout stroke, hint, icons and text
    @BindingAdapter({"BR_secondaryInputLayoutStrokeStyle"})
    public static void BR_secondaryInputLayoutStrokeStyle(TextInputLayout inputLayout, Organization organization) {
        // Same structure as BR_primaryInputLayoutStrokeStyle with the secondary color in the
        // focused state; the unfocused neutral_300 and the neutral_700 shades are unchanged. The
        // same child hierarchy checks decide whether icons and text are styled.
        if (inputLayout != null) {
            int[][] states = new int[][]{
                    new int[]{-android.R.attr.state_focused}, // not focused
                    new int[]{android.R.attr.state_focused}  // focused
            };

            int[] colors = new int[]{
                    ColorUtils.getColor(R.color.neutral_300),
                    getSecondaryColor()
            };

            ColorStateList colorStateList = new ColorStateList(states, colors);

            inputLayout.setBoxStrokeColorStateList(colorStateList);
            inputLayout.setHintTextColor(colorStateList);

            if (inputLayout.getChildAt(0) instanceof FrameLayout) {
                if (((FrameLayout) inputLayout.getChildAt(0)).getChildAt(0) instanceof TextInputEditText) {
                    TextInputEditText editText = (TextInputEditText) ((FrameLayout) inputLayout.getChildAt(0)).getChildAt(0);
                    String value = String.valueOf(editText.getText());

                    // Update icon and text colors on focus change
                    ((FrameLayout) inputLayout.getChildAt(0)).getChildAt(0).setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        // Focus gained: icons and text take the secondary color; focus lost:
                        // neutral_700. This replaces any focus listener already set on the edit
                        // text.
                        public void onFocusChange(View v, boolean hasFocus) {
                            inputLayout.setStartIconTintList(hasFocus ? ColorStateList.valueOf(getSecondaryColor()) : ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_700)));
                            inputLayout.setEndIconTintList(hasFocus ? ColorStateList.valueOf(getSecondaryColor()) : ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_700)));
                            ((TextInputEditText) ((FrameLayout) inputLayout.getChildAt(0)).getChildAt(0)).setTextColor(hasFocus ? ColorStateList.valueOf(getSecondaryColor()) : ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_700)));
                        }
                    });

                    // Initial icon and text colors from the enabled state
                    inputLayout.setStartIconTintList(!editText.isEnabled() ? ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_300)) : ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_700)));
                    // Uses only the enabled state, like the primary variant: disabled gives
                    // neutral_300, enabled gives neutral_700, until the first focus change.
                    inputLayout.setEndIconTintList(!editText.isEnabled() ? ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_300)) : ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_700)));
                    ((TextInputEditText) ((FrameLayout) inputLayout.getChildAt(0)).getChildAt(0)).setTextColor(!editText.isEnabled() ? ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_300)) : ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_700)));
                }
            }
        }
    }

    // Rewards header Image Branding
    @BindingAdapter({"BR_rewardsHeaderBranding"})
    public static void BR_rewardsHeaderBranding(AppCompatImageView view, Organization organization) {
        // Reads only the regular branding's rewards header; business branding is never consulted.
        // Without a key the image is cleared with resource 0.
        if (view != null) {
            String imageKey = null;
            if (organization != null) {
                OrganizationBranding branding = organization.getBranding();
                if (branding != null && !TextUtils.isEmpty(branding.getRewardsHeader())) {
                    imageKey = branding.getRewardsHeader();
                }
            }
            if (!TextUtils.isEmpty(imageKey)) {
                AppImageCache.getInstance().imageFromCache(imageKey, view, false);
            } else {
                view.setImageResource(0);
            }
        }
    }

    //#############################################
    //#############################################

    // TABS, BOTTOM, RIGHT NAVIGATION...
    //#############################################
    //#############################################

    // TABS LAYOUT STYLE
    @BindingAdapter({"BR_onTabsStyle"})
    public static void BR_onTabsStyle(TabLayout tabLayout, Organization organization) {
        // Tab text colors come from the fixed resources tab_txt_un_selected and tab_txt_selected,
        // resolved with the application context rather than the TabLayout's own; only the
        // selected-tab indicator follows the branding primary color.
        if (tabLayout != null) {
            tabLayout.setTabTextColors(ContextCompat.getColor(AppApplication.getContext(), R.color.tab_txt_un_selected), ContextCompat.getColor(AppApplication.getContext(), R.color.tab_txt_selected));
            tabLayout.setSelectedTabIndicatorColor(getPrimaryColor());
        }
    }

    // FANCY PROGRESS BAR STYLE
    @BindingAdapter({"BR_onFancyProgressBarStyle"})
    public static void BR_onFancyProgressBarStyle(FancyProgressView fancyProgressView, Organization organization) {
        // Loads an icon with Glide through AppImageLoad and applies the colors only inside the
        // callbacks, so the progress view keeps its previous colors until the load finishes or
        // fails. The model is the regular branding's Android launch icon, or the default_logo
        // resource id when there is no organization or no branding.
        if (fancyProgressView != null) {
            AppImageLoad.getInstance().getGlideInstance()
                    .asDrawable()
                    .load(organization != null && organization.getBranding() != null ? organization.getBranding().getAndroidLaunchIcon() : R.drawable.default_logo)
                    .dontTransform()
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            fancyProgressView.setResIcon(resource);
                            fancyProgressView.setIndeterminateColor(getPrimaryColor());
                            fancyProgressView.setPrimaryColor(Color.WHITE);
                            fancyProgressView.setSecondaryColor(getSecondaryColor());
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            fancyProgressView.setResIcon(R.drawable.default_logo);
                            fancyProgressView.setIndeterminateColor(getPrimaryColor());
                            fancyProgressView.setPrimaryColor(Color.WHITE);
                            fancyProgressView.setSecondaryColor(getSecondaryColor());
                        }
                    });
        }
    }

    // FANCY PROGRESS BAR STYLE
    @BindingAdapter({"BR_onBusinessFancyProgressBarStyle"})
    public static void BR_onBusinessFancyProgressBarStyle(FancyProgressView fancyProgressView, Organization organization) {
        // Same load as BR_onFancyProgressBarStyle, including the regular branding's launch icon,
        // but colored with getBusinessPrimaryColor and getBusinessSecondaryColor, which prefer the
        // business colors even when business mode is off.
        if (fancyProgressView != null) {
            AppImageLoad.getInstance().getGlideInstance()
                    .asDrawable()
                    .load(organization != null && organization.getBranding() != null ? organization.getBranding().getAndroidLaunchIcon() : R.drawable.default_logo)
                    .dontTransform()
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            fancyProgressView.setResIcon(resource);
                            fancyProgressView.setIndeterminateColor(getBusinessPrimaryColor());
                            fancyProgressView.setPrimaryColor(Color.WHITE);
                            fancyProgressView.setSecondaryColor(getBusinessSecondaryColor());
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            fancyProgressView.setResIcon(R.drawable.default_logo);
                            fancyProgressView.setIndeterminateColor(getBusinessPrimaryColor());
                            fancyProgressView.setPrimaryColor(Color.WHITE);
                            fancyProgressView.setSecondaryColor(getBusinessSecondaryColor());
                        }
                    });
        }
    }

    // SWIPE REFRESH PROGRESS BAR STYLE
    @BindingAdapter({"BR_onSwipeRefreshLayoutStyle"})
    public static void BR_onSwipeRefreshLayoutStyle(SwipeRefreshLayout mRefreshLayout, Organization organization) {
        // All four scheme slots get the secondary color, so the refresh spinner keeps one color
        // instead of cycling.
        if (mRefreshLayout != null) {
            mRefreshLayout.setColorSchemeColors(getSecondaryColor(), getSecondaryColor(), getSecondaryColor(), getSecondaryColor());
        }
    }

    // SCROLL VIEW STYLE
    @BindingAdapter({"BR_onScrollViewStyle"})
    public static void BR_onScrollViewStyle(ScrollView scrollView, Organization organization) {
        // Recolors the scrollbar thumbs by reflection: it reads View's private scroll cache, takes
        // its scrollBar object and calls its private setVerticalThumbDrawable and
        // setHorizontalThumbDrawable with tinted bundled drawables. Any member that cannot be
        // found, any access refusal or a null along the chain throws, is logged as a warning, and
        // leaves the thumbs as they were.
        if (scrollView != null) {
            try {
                // Get scroll cache object
                Field field = View.class.getDeclaredField("mScrollCache");
                field.setAccessible(true);
                // If the field holds null, the getClass call on the next step throws and the catch
                // logs it, so nothing is changed.
                Object scrollCache = field.get(scrollView);

                // Get scroll bar object from scroll cache
                field = scrollCache.getClass().getDeclaredField("scrollBar");
                field.setAccessible(true);
                Object scrollBar = field.get(scrollCache);

                // Get the color state
                ColorStateList colorStateList = ColorStateList.valueOf(getSecondaryColor());

                // Change vertical bar color
                Method method = scrollBar.getClass().getDeclaredMethod("setVerticalThumbDrawable", new Class[]{Drawable.class});
                method.setAccessible(true);
                Drawable drawable = ContextCompat.getDrawable(AppApplication.getContext(), R.drawable.scroll_view_vertical);
                if (drawable != null) {
                    drawable.setTintList(colorStateList);
                    // setTint after setTintList replaces the list with a one-color list of the
                    // same secondary color, so the thumb is secondary in every state.
                    drawable.setTint(getSecondaryColor());
                }
                method.invoke(scrollBar, drawable);

                // Change horizontal bar color
                method = scrollBar.getClass().getDeclaredMethod("setHorizontalThumbDrawable", new Class[]{Drawable.class});
                method.setAccessible(true);
                drawable = ContextCompat.getDrawable(AppApplication.getContext(), R.drawable.scroll_view_horizontal);
                if (drawable != null) {
                    drawable.setTintList(colorStateList);
                    drawable.setTint(getSecondaryColor());
                }
                method.invoke(scrollBar, drawable);
            } catch (Exception e) {
                LogUtils.w(e.getMessage());
            }
        }
    }

    // SWITCH COMPAT STYLE
    @BindingAdapter({"BR_onSwitchCompatStyle"})
    public static void BR_onSwitchCompatStyle(SwitchCompat switchCompat, Organization organization) {
        // Thumb is white in both states; the track uses a fixed parsed color when unchecked and
        // the secondary color when checked, so only the track shows the branding. Text color is
        // the fixed neutral_700 resource.
        if (switchCompat != null) {
            int[][] states = new int[][]{
                    new int[]{-android.R.attr.state_checked}, // unchecked
                    new int[]{android.R.attr.state_checked}  // checked
            };

            int[] thumbColors = new int[]{
                    Color.WHITE,
                    Color.WHITE
            };

            int[] trackColors = new int[]{
                    Color.parseColor("#D7D9DD"),
                    getSecondaryColor()
            };

            switchCompat.setThumbTintList(new ColorStateList(states, thumbColors));
            switchCompat.setTrackTintList(new ColorStateList(states, trackColors));
            switchCompat.setTextColor(ColorUtils.getColor(R.color.neutral_700));
        }
    }

    // SWITCH COMPAT STYLE
    @BindingAdapter({"BR_onSwitchCompatWhiteStyle"})
    public static void BR_onSwitchCompatWhiteStyle(SwitchCompat switchCompat, Organization organization) {
        // Uses no branding color: thumb and track share one fixed parsed color when unchecked and
        // are white when checked. The organization argument is not read.
        if (switchCompat != null) {
            int[][] states = new int[][]{
                    new int[]{-android.R.attr.state_checked}, // unchecked
                    new int[]{android.R.attr.state_checked}  // checked
            };

            int[] thumbColors = new int[]{
                    Color.parseColor("#EFEFEF"),
                    Color.WHITE
            };

            int[] trackColors = new int[]{
                    Color.parseColor("#EFEFEF"),
                    Color.WHITE
            };

            switchCompat.setThumbTintList(new ColorStateList(states, thumbColors));
            switchCompat.setTrackTintList(new ColorStateList(states, trackColors));
            switchCompat.setTextColor(ColorUtils.getColor(R.color.neutral_700));
        }
    }

    // RADIO BUTTON STYLE
    @BindingAdapter({"BR_onRadioButtonStyle"})
    public static void BR_onRadioButtonStyle(AppCompatRadioButton radioButton, Organization organization) {
        // Disabled buttons get Color.GRAY, enabled ones the secondary color; the try block only
        // logs a failure and leaves the old tint.
        if (radioButton != null) {
            try {
                int[][] states = new int[][]{
                        new int[]{-android.R.attr.state_enabled}, // disabled
                        new int[]{android.R.attr.state_enabled}  // enabled
                };

                int[] colors = new int[]{
                        Color.GRAY,
                        getSecondaryColor()};

                radioButton.setButtonTintList(new ColorStateList(states, colors));
                radioButton.invalidate();
            } catch (Exception e) {
                LogUtils.w(e.getMessage());
            }
        }
    }

    // CHECKBOX STYLE
    @BindingAdapter({"BR_onCheckBoxButtonStyle"})
    public static void BR_onCheckBoxButtonStyle(MaterialCheckBox checkBox, Organization organization) {
        // Same enabled and disabled list as the radio button style, applied to the checkbox's
        // button tint: gray when disabled, secondary when enabled.
        if (checkBox != null) {
            try {
                int[][] states = new int[][]{
                        new int[]{-android.R.attr.state_enabled}, // disabled
                        new int[]{android.R.attr.state_enabled}  // enabled
                };

                int[] colors = new int[]{
                        Color.GRAY,
                        getSecondaryColor()};

                checkBox.setButtonTintList(new ColorStateList(states, colors));
                checkBox.invalidate();
            } catch (Exception e) {
                LogUtils.w(e.getMessage());
            }
        }
    }

    // FOOTER BACKGROUND
    @BindingAdapter({"BR_onBottomNavigationBackground"})
    public static void BR_onBottomNavigationBackground(AppCompatImageView imageView, Organization organization) {
        // Chooses the footer key business-first in business mode, then the regular footer. A found
        // key is loaded as the view's image through AppImageCache, while the fallback
        // footer_image_bg is set as the view's background, not as its image.
        if (imageView != null) {
            String imageKey = null;
            if (organization != null) {
                OrganizationBrandingBusiness brandingBusiness = organization.getBrandingBusiness();
                OrganizationBranding branding = organization.getBranding();
                if (GlobalOrganization.getInstance().isBusinessModeEnabled() && brandingBusiness != null && !TextUtils.isEmpty(brandingBusiness.getFooter())) {
                    imageKey = brandingBusiness.getFooter();
                } else if (branding != null && !TextUtils.isEmpty(branding.getFooter())) {
                    imageKey = branding.getFooter();
                }
            }
            if (!TextUtils.isEmpty(imageKey)) {
                AppImageCache.getInstance().imageFromCache(imageKey, imageView, false);
            } else {
                imageView.setBackgroundResource(R.drawable.footer_image_bg);
            }
        }
    }

    // FOOTER SELECTOR
    @BindingAdapter({"BR_onBottomNavigationSelector"})
    public static void BR_onBottomNavigationSelector(BottomNavigation mNavigation, Organization organization) {
        if (mNavigation != null) {
            // Both lists are cleared first and then set from the single list built below, so item
            // text and icons end with the same colors.
            mNavigation.setItemIconTintList(null);
            mNavigation.setItemTextColor(null);
            int[][] states = new int[][]{
                    new int[]{-android.R.attr.state_checked}, // unchecked
                    new int[]{android.R.attr.state_checked}  // checked
            };

            // Unchecked items are white and the checked item takes the secondary color, in both
            // text and icons.
            int[] colors = new int[]{
                    Color.WHITE,
                    getSecondaryColor()
            };
            ColorStateList colorStateList = new ColorStateList(states, colors);
            mNavigation.setItemTextColor(colorStateList);
            mNavigation.setItemIconTintList(colorStateList);
        }
    }

    // NAVIGATION DRAWER BACKGROUND
    @BindingAdapter({"BR_onRightNavigationBackground"})
    public static void BR_onRightNavigationBackground(AppCompatImageView imageView, Organization organization) {
        // Unlike most image adapters here, loads through Glide directly with the value
        // AppImageLoad.getRealUrl returns for the key, scaled with centerInside, instead of
        // through AppImageCache. A missing key and a failed load both end in
        // secondary_menu_background.
        if (imageView != null) {
            String imageKey = null;
            if (organization != null) {
                OrganizationBrandingBusiness brandingBusiness = organization.getBrandingBusiness();
                OrganizationBranding branding = organization.getBranding();
                if (GlobalOrganization.getInstance().isBusinessModeEnabled() && brandingBusiness != null && !TextUtils.isEmpty(brandingBusiness.getMenuBackground())) {
                    imageKey = brandingBusiness.getMenuBackground();
                } else if (branding != null && !TextUtils.isEmpty(branding.getMenuBackground())) {
                    imageKey = branding.getMenuBackground();
                }
            }
            if (!TextUtils.isEmpty(imageKey)) {
                AppImageLoad.getInstance().getGlideInstance()
                        .asDrawable()
                        .load(AppImageLoad.getInstance().getRealUrl(imageKey))
                        .centerInside()
                        .into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                // Set only once Glide delivers; until then the view keeps whatever
                                // it showed before.
                                imageView.setImageDrawable(resource);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                // Failure falls back to the same bundled drawable as the no-key
                                // branch below.
                                imageView.setImageResource(R.drawable.secondary_menu_background);
                            }
                        });
            } else {
                imageView.setImageResource(R.drawable.secondary_menu_background);
            }
        }
    }

    // NAVIGATION DRAWER HEADER
    @BindingAdapter({"BR_onRightNavigationHeader"})
    public static void BR_onRightNavigationHeader(NavigationView navigationView, Organization organization) {
        // Chooses the drawer banner key business-first, then the regular banner, and applies it as
        // the background of header view 0. A failed load sets secondary_menu_header_background,
        // whereas no key at all removes the header background.
        if (navigationView != null) {
            // getHeaderView(0) below needs at least one header, so a drawer without headers is
            // left unchanged.
            if (navigationView.getHeaderCount() > 0) {
                String imageKey = null;
                if (organization != null) {
                    OrganizationBrandingBusiness brandingBusiness = organization.getBrandingBusiness();
                    OrganizationBranding branding = organization.getBranding();
                    if (GlobalOrganization.getInstance().isBusinessModeEnabled() && brandingBusiness != null && !TextUtils.isEmpty(brandingBusiness.getLeftDrawerBanner())) {
                        imageKey = brandingBusiness.getLeftDrawerBanner();
                    } else if (branding != null && !TextUtils.isEmpty(branding.getLeftDrawerBanner())) {
                        imageKey = branding.getLeftDrawerBanner();
                    }
                }
                if (!TextUtils.isEmpty(imageKey)) {
                    AppImageLoad.getInstance().getGlideInstance()
                            .asDrawable()
                            .load(AppImageLoad.getInstance().getRealUrl(imageKey))
                            .dontTransform()
                            .into(new CustomTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    // The loaded drawable becomes the header's background and so
                                    // stretches to the header's bounds.
                                    navigationView.getHeaderView(0).setBackground(resource);
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    navigationView.getHeaderView(0).setBackgroundResource(R.drawable.secondary_menu_header_background);
                                }
                            });
                } else {
                    // Resource 0 removes the header background rather than setting a bundled one.
                    navigationView.getHeaderView(0).setBackgroundResource(0);

                }
            }
        }
    }

    // NAVIGATION SELECTOR
    @BindingAdapter({"BR_onRightNavigationSelector"})
    public static void BR_onRightNavigationSelector(NavigationView view, Organization organization) {
        // Icons and text are white in both states, so the selected item is shown only by its
        // background. The background is a StateListDrawable: pressed, checked, focused or
        // activated items get the secondary color, and every other item is transparent.
        if (view != null) {
            int[][] states = new int[][]{
                    new int[]{-android.R.attr.state_checked}, // unchecked
                    new int[]{android.R.attr.state_checked}  // checked
            };

            int[] colors = new int[]{
                    Color.WHITE,
                    Color.WHITE
            };
            ColorStateList colorStateList = new ColorStateList(states, colors);
            view.setItemIconTintList(colorStateList);
            view.setItemTextColor(colorStateList);

            StateListDrawable drawable = new StateListDrawable();
            // 400 ms fade when an item leaves a state; alpha 150 out of 255 makes the drawable
            // about 59 percent opaque, so the secondary highlight is partly see-through.
            drawable.setExitFadeDuration(400);
            drawable.setAlpha(150);
            // StateListDrawable uses the first entry that matches in the order added, so an item
            // that is both pressed and checked matches the pressed entry; all four colored entries
            // use the same color anyway.
            drawable.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(getSecondaryColor()));
            drawable.addState(new int[]{android.R.attr.state_checked}, new ColorDrawable(getSecondaryColor()));
            drawable.addState(new int[]{android.R.attr.state_focused}, new ColorDrawable(getSecondaryColor()));
            drawable.addState(new int[]{android.R.attr.state_activated}, new ColorDrawable(getSecondaryColor()));
            // An empty state set matches every state, so it must stay last or it would hide every
            // entry after it.
            drawable.addState(new int[]{}, new ColorDrawable(Color.TRANSPARENT));
            view.setItemBackground(drawable);
        }
    }

    /**
     * Two-layer progress drawable: a full background in standing_progress_background with a 1 px
     * stroke of the same color, and on top a primary-colored fill wrapped in a ClipDrawable. The
     * ClipDrawable reveals a horizontal slice from the start edge sized by the level the
     * ProgressBar sets from its progress, e.g. progress 30 of max 100 shows 30 percent of the
     * fill. Both layers share the corner radius in pixels.
     */
    @BindingAdapter({"BR_onStandingProgressDrawable", "BR_corner_progress_bar"})
    public static void BR_onStandingProgressDrawable(ProgressBar progressBar, Organization organization, int corner) {
        if (progressBar != null) {
            GradientDrawable progressBackground = new GradientDrawable();
            progressBackground.setColor(ContextCompat.getColor(AppApplication.getContext(), R.color.standing_progress_background));
            progressBackground.setStroke(1, ContextCompat.getColor(AppApplication.getContext(), R.color.standing_progress_background));
            progressBackground.setCornerRadius(corner);
            GradientDrawable progress = new GradientDrawable();
            progress.setColor(getPrimaryColor());
            progress.setCornerRadius(corner);
            ClipDrawable clipProgress = new ClipDrawable(progress, Gravity.START, ClipDrawable.HORIZONTAL);
            progressBar.setProgressDrawable(new LayerDrawable(new Drawable[]{progressBackground, clipProgress}));
        }
    }

    /**
     * Same two layers as BR_onStandingProgressDrawable, but the fill color is the bound
     * primaryColor argument rather than the branding, and no organization is taken.
     */
    @BindingAdapter({"BR_onStandingCompletedProgressDrawable", "BR_corner_progress_completed_bar", "BR_primary_color"})
    public static void BR_onStandingCompletedProgressDrawable(ProgressBar progressBar, int corner, int primaryColor) {
        if (progressBar != null) {
            GradientDrawable progressBackground = new GradientDrawable();
            progressBackground.setColor(ContextCompat.getColor(AppApplication.getContext(), R.color.standing_progress_background));
            progressBackground.setStroke(1, ContextCompat.getColor(AppApplication.getContext(), R.color.standing_progress_background));
            progressBackground.setCornerRadius(corner);
            GradientDrawable progress = new GradientDrawable();
            progress.setColor(primaryColor);
            progress.setCornerRadius(corner);
            ClipDrawable clipProgress = new ClipDrawable(progress, Gravity.START, ClipDrawable.HORIZONTAL);
            progressBar.setProgressDrawable(new LayerDrawable(new Drawable[]{progressBackground, clipProgress}));
        }
    }

    // Given color as Shape : filled
    @BindingAdapter({"BR_colorShape", "BR_radiusTopLeft_shape", "BR_radiusTopRight_shape", "BR_radiusBottomLeft_shape", "BR_radiusBottomRight_shape"})
    public static void BR_colorShape(View view, int color, int radiusTopLeft, int radiusTopRight, int radiusBottomLeft, int radiusBottomRight) {
        // Same rounded rectangle and corner order as BR_primaryColorShape, filled with the bound
        // color argument. The corner attributes are shared with the other shape adapters, so the
        // first attribute in each list decides which adapter a layout uses.
        if (view != null) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.RECTANGLE);
            shape.setCornerRadii(new float[]{
                    radiusTopLeft, radiusTopLeft, // top-left radius (X,Y)
                    radiusTopRight, radiusTopRight, // top-right radius (X,Y)
                    radiusBottomRight, radiusBottomRight, // bottom-right radius (X,Y)
                    radiusBottomLeft, radiusBottomLeft // bottom-left radius (X,Y)
            });
            shape.setColor(color);
            view.setBackground(shape);
        }
    }

    //#############################################
    // STATIC UTILITIES (NOT BINDING)
    //#############################################

    // Get event header
    public static String BR_getEventHeader() {
        // Same business-first event header choice as BR_eventHeaderBranding, but read from
        // GlobalOrganization instead of an argument; returns null when neither branding has a key,
        // and callers must handle that.
        OrganizationBrandingBusiness brandingBusiness = GlobalOrganization.getInstance().getBrandingBusiness();
        OrganizationBranding branding = GlobalOrganization.getInstance().getBranding();
        String imageKey = null;
        if (GlobalOrganization.getInstance().isBusinessModeEnabled() && brandingBusiness != null && !TextUtils.isEmpty(brandingBusiness.getEventHeader())) {
            imageKey = brandingBusiness.getEventHeader();
        } else if (branding != null && !TextUtils.isEmpty(branding.getEventHeader())) {
            imageKey = branding.getEventHeader();
        }
        return imageKey;
    }

    // Get the state Color list selector
    public static ColorStateList colorStateListSelector(int color_checked, int color_not_checked) {
        // Entries are matched in order and the first match wins. Every state set either contains
        // state_checked or lacks it, so the first two entries always decide and the pressed
        // entries are never reached. Example: a pressed, unchecked view matches the second entry
        // and gets color_not_checked.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_checked},
                new int[]{-android.R.attr.state_checked},
                new int[]{android.R.attr.state_pressed},
                new int[]{-android.R.attr.state_pressed},
        };
        int[] colors = new int[]{color_checked, color_not_checked, color_checked, color_not_checked};

        return new ColorStateList(states, colors);
    }

    public static GradientDrawable getCircle(int stroke_width, int stroke_color, int background_color) {
        // Oval filled with background_color and outlined by a stroke of stroke_width pixels in
        // stroke_color; a new drawable is returned on each call, so callers do not share its
        // state.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.OVAL);
        gradientDrawable.setColor(background_color);
        gradientDrawable.setStroke(stroke_width, stroke_color);
        return gradientDrawable;
    }

    // Get gradient orientation based on an angle
    private static GradientDrawable.Orientation getGradientOrientation(float angle) {
        // Only the exact values 90, 180, 270 and 360 are mapped, by float equality; any other
        // angle, such as 0, 45 or 90.5, gives LEFT_RIGHT, the same as 360. Example: 270 gives
        // BOTTOM_TOP, so the first gradient color sits at the bottom.
        return (angle == 90) ? GradientDrawable.Orientation.TOP_BOTTOM :
                (angle == 180) ? GradientDrawable.Orientation.RIGHT_LEFT :
                        (angle == 270) ? GradientDrawable.Orientation.BOTTOM_TOP :
                                (angle == 360) ? GradientDrawable.Orientation.LEFT_RIGHT :
                                        GradientDrawable.Orientation.LEFT_RIGHT;
    }

    // Get the primary color from the branding, using the business colors first in business mode
    public static int getPrimaryColor() {
        // Starts from the bundled primary color resource. Color.parseColor throws on a string it
        // cannot read; the catch logs it and the resource default is returned, so a business value
        // that fails to parse does not fall back to the regular value. Each call rereads
        // GlobalOrganization and parses again, so every adapter and focus listener gets the colors
        // current at that moment.
        int primaryColor = ContextCompat.getColor(AppApplication.getContext(), R.color.primary);
        OrganizationBrandingBusinessColors sdkColors = GlobalOrganization.getInstance().getBusinessColors();
        OrganizationBrandingColors colors = GlobalOrganization.getInstance().getColors();
        try {
            if (GlobalOrganization.getInstance().isBusinessModeEnabled()) {
                if (sdkColors != null && !TextUtils.isEmpty(sdkColors.getPrimary())) {
                    primaryColor = Color.parseColor(sdkColors.getPrimary());
                } else if (colors != null && !TextUtils.isEmpty(colors.getPrimary())) {
                    primaryColor = Color.parseColor(colors.getPrimary());
                }
            } else {
                if (colors != null && !TextUtils.isEmpty(colors.getPrimary())) {
                    primaryColor = Color.parseColor(colors.getPrimary());
                }
            }
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
        return primaryColor;
    }

    /**
     * Same chain as the business-mode branch of getPrimaryColor but without checking business
     * mode, so the business primary wins whenever it is set, then the regular primary, then the
     * primary resource. A parse failure also yields the resource color.
     */
    public static int getBusinessPrimaryColor() {
        int primaryColor = ContextCompat.getColor(AppApplication.getContext(), R.color.primary);
        OrganizationBrandingBusinessColors sdkColors = GlobalOrganization.getInstance().getBusinessColors();
        OrganizationBrandingColors colors = GlobalOrganization.getInstance().getColors();
        try {
            if(sdkColors != null && !TextUtils.isEmpty(sdkColors.getPrimary())){
                primaryColor = Color.parseColor(sdkColors.getPrimary());
            } else if (colors != null && !TextUtils.isEmpty(colors.getPrimary())) {
                primaryColor = Color.parseColor(colors.getPrimary());
            }
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
        return primaryColor;
    }

    // Get the secondary color from the branding, using the business colors first in business mode
    public static int getSecondaryColor() {
        // Starts from the bundled secondary color resource; business mode checks the business
        // secondary before the regular one, otherwise only the regular one is read. A string
        // parseColor cannot read is logged and the resource default is returned, with no try of
        // the other branding's value.
        int secondaryColor = ContextCompat.getColor(AppApplication.getContext(), R.color.secondary);
        OrganizationBrandingBusinessColors sdkColors = GlobalOrganization.getInstance().getBusinessColors();
        OrganizationBrandingColors colors = GlobalOrganization.getInstance().getColors();
        try {
            if (GlobalOrganization.getInstance().isBusinessModeEnabled()) {
                if (sdkColors != null && !TextUtils.isEmpty(sdkColors.getSecondary())) {
                    secondaryColor = Color.parseColor(sdkColors.getSecondary());
                } else if (colors != null && !TextUtils.isEmpty(colors.getSecondary())) {
                    secondaryColor = Color.parseColor(colors.getSecondary());
                }
            } else {
                if (colors != null && !TextUtils.isEmpty(colors.getSecondary())) {
                    secondaryColor = Color.parseColor(colors.getSecondary());
                }
            }
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
        return secondaryColor;
    }

    /**
     * Prefers the business secondary color whether or not business mode is on, then the regular
     * secondary, then the secondary resource; a parse failure returns the resource color.
     * BR_secondaryBusinessColorShape and the business progress style depend on this.
     */
    public static int getBusinessSecondaryColor() {
        int secondaryColor = ContextCompat.getColor(AppApplication.getContext(), R.color.secondary);
        OrganizationBrandingBusinessColors sdkColors = GlobalOrganization.getInstance().getBusinessColors();
        OrganizationBrandingColors colors = GlobalOrganization.getInstance().getColors();
        try {
            if(sdkColors != null && !TextUtils.isEmpty(sdkColors.getSecondary())){
                secondaryColor = Color.parseColor(sdkColors.getSecondary());
            } else if (colors != null && !TextUtils.isEmpty(colors.getSecondary())) {
                secondaryColor = Color.parseColor(colors.getSecondary());
            }
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
        return secondaryColor;
    }
}
