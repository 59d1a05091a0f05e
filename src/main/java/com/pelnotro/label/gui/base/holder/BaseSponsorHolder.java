/*
 * Row holder for a partner sponsor. addLoadImage puts the partner's banner into an image view.
 * addOnClickAction makes a tap on the row open the partner site and log an ad-open analytics
 * event. Both methods accept any object and act only on a PartnerSimple, so a subclass can pass
 * whatever item it binds.
 */
package com.pelnotro.label.gui.base.holder;

import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;

import com.telranor.sdk.model.PartnerSimple;
import com.pelnotro.label.logic.services.analitycs.AwsAnalyticsTracker;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsAction;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsType;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsValue;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.logic.services.analitycs.types.AwsAnalyticAd;
import com.pelnotro.label.utils.assets.AppAssets;
import com.pelnotro.label.utils.browser.CustomTabs;
import com.pelnotro.label.utils.image.load.AppImageLoad;

/**
 * Holder of a sponsor (partner) item inside a list: shows its banner and opens its site on tap.
 *
 * @param <ViewBinding> the item binding
 */
public abstract class BaseSponsorHolder<ViewBinding> extends BaseHolder<ViewBinding, Object> {

    public BaseSponsorHolder(ViewBinding binding) {
        // Sponsor holders have no adapter, so getAdapter returns null for them.
        super(binding, null);
    }

    /**
     * The large banner wins over the thumbnail; with neither, or with no partner, nothing loads.
     */
    protected void addLoadImage(Object object, AppCompatImageView imageView) {
        if (object instanceof PartnerSimple) {
            PartnerSimple partner = (PartnerSimple) object;
            Object banner = partner.getLargeBanner() != null ? partner.getLargeBanner() : partner.getThumbBanner();
            // AppAssets turns the chosen banner object into an unsigned image URL before
            // AppImageLoad loads it into the view. Without a banner, the view keeps whatever image
            // it already had.
            if (banner != null)
                AppImageLoad.getInstance().image(AppAssets.getInstance().getUnSignedImageUrl(banner, false), imageView, null, false);
        }
    }

    /**
     * A tap opens the partner site and records the ad open event; a partner without a site does
     * nothing.
     */
    protected void addOnClickAction(Object object) {
        // The listener replaces any earlier one on the row. The lambda keeps a reference to the
        // object, so the site is read from its details at tap time, not when this method runs.
        getItemView().setOnClickListener(v -> {
            if (object instanceof PartnerSimple && ((PartnerSimple) object).getDetails() != null
                    && !TextUtils.isEmpty(((PartnerSimple) object).getDetails().getSite())) {
                CustomTabs.getInstance().openCustomTab(((PartnerSimple) object).getDetails().getSite());
                // The event is created only after a site was found and opened. Its value is built
                // from the whole partner object, with type AD and action OPEN.
                AwsAnalyticsTracker.getInstance().createEvent(AwsAnalyticAd.AD.getEvent(new AwsAnalyticsParams.Builder()
                        .withType(AwsAnalyticsType.AD)
                        .withAction(AwsAnalyticsAction.OPEN)
                        .withValue(new AwsAnalyticsValue.Builder().withValue(object).build())
                        .build()));
            }
        });
    }
}
