/*
 * Displays a partner's banner and opens the partner's site in a custom tab when tapped. Both
 * onInit overloads apply the same rules to two partner model types from different SDK packages.
 * Each picks an image URL and a site URL, then hands them to addLoadImage and addOnClickAction,
 * which both treat an empty string as nothing to do.
 */
package com.pelnotro.label.gui.view.partner;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.telranor.sdk.model.PartnerSimple;
import com.telranor.tickets.sdk.model.TicketPartnerSimple;
import com.pelnotro.label.utils.assets.AppAssets;
import com.pelnotro.label.utils.browser.CustomTabs;
import com.pelnotro.label.utils.image.load.AppImageLoad;

public class PartnerImageView extends AppCompatImageView {

    public PartnerImageView(Context context) {
        super(context);
    }

    public PartnerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PartnerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void onInit(PartnerSimple partner) {

        // A null partner leaves the image and any earlier click listener unchanged.
        if (partner != null) {
            // The large banner wins over the thumbnail. With neither, an empty string is passed
            // and no image is loaded, so the view keeps whatever it already showed.
            addLoadImage(
                    partner.getLargeBanner() != null ?
                            AppAssets.getInstance().getUnSignedImageUrl(partner.getLargeBanner(), false)
                            :
                            partner.getThumbBanner() != null ?
                                    AppAssets.getInstance().getUnSignedImageUrl(partner.getThumbBanner(), false)
                                    :
                                    "");

            // Missing details give an empty URL, and a null site is handled the same way, since
            // TextUtils.isEmpty treats null as empty.
            addOnClickAction(
                    partner.getDetails() != null ?
                            partner.getDetails().getSite()
                            :
                            "");
        }
    }

    /**
     * Same selection rules as the PartnerSimple overload, applied to the ticket SDK's partner
     * type.
     */
    public void onInit(TicketPartnerSimple partner) {

        if (partner != null) {
            addLoadImage(
                    partner.getLargeBanner() != null ?
                            AppAssets.getInstance().getUnSignedImageUrl(partner.getLargeBanner(), false)
                            :
                            partner.getThumbBanner() != null ?
                                    AppAssets.getInstance().getUnSignedImageUrl(partner.getThumbBanner(), false)
                                    :
                                    "");

            addOnClickAction(
                    partner.getDetails() != null ?
                            partner.getDetails().getSite()
                            :
                            "");
        }
    }


    private void addLoadImage(String url) {
        if (!TextUtils.isEmpty(url)) {
            AppImageLoad.getInstance().imageWithoutPlaceholder(
                    url,
                    this,
                    null,
                    false);
        }
    }

    /**
     * The listener is set even for an empty URL, so the view stays clickable but taps do nothing;
     * each call replaces the previous listener.
     */
    private void addOnClickAction(String url) {
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(!TextUtils.isEmpty(url)) {
                    CustomTabs.getInstance().openCustomTab(url);
                }

            }
        });
    }
}
