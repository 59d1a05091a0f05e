/*
 * Shows a sponsor partner's banner as one block of the event overview and makes the block open the
 * partner's site. bind stores the partner, loads its image into the binding's image view and
 * installs a click listener on the block's root view. The listener uses the partner captured at
 * bind time, not the field. A click opens the site in a custom tab and then records an ad-open
 * analytics event.
 */
package com.pelnotro.label.gui.fragments.event.overview.blocks.sponsor;

import android.text.TextUtils;
import android.view.View;

import com.telranor.sdk.model.PartnerSimple;
import com.pelnotro.label.databinding.EventOverviewSponsorBinding;
import com.pelnotro.label.gui.fragments.event.overview.adapter.EventOverviewAdapter;
import com.pelnotro.label.gui.fragments.event.overview.blocks.base.EventOverviewBase;
import com.pelnotro.label.logic.services.analitycs.AwsAnalyticsTracker;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsAction;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsType;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsValue;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.logic.services.analitycs.types.AwsAnalyticAd;
import com.pelnotro.label.utils.assets.AppAssets;
import com.pelnotro.label.utils.browser.CustomTabs;
import com.pelnotro.label.utils.image.load.AppImageLoad;

public class EventOverviewSponsor extends EventOverviewBase<EventOverviewSponsorBinding, EventOverviewAdapter> {

    /**
     * Last partner passed to bind, returned by getItem; null until bind is first called.
     */
    private PartnerSimple item;

    public EventOverviewSponsor(EventOverviewSponsorBinding binding, EventOverviewAdapter baseScreen) {
        super(binding, baseScreen);
    }

    public void bind(PartnerSimple item){
        this.item = item;

        addData(item);

        getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A click does nothing unless the partner has details with a non-empty site, so
                // partners without a site log no analytics either.
                if(item.getDetails() != null && !TextUtils.isEmpty(item.getDetails().getSite())){
                    CustomTabs.getInstance().openCustomTab(item.getDetails().getSite());

                    // Logged only after the tab is opened, typed as an ad with the open action and
                    // carrying the partner itself as the value.
                    AwsAnalyticsTracker.getInstance().createEvent(AwsAnalyticAd.AD.getEvent(new AwsAnalyticsParams.Builder()
                            .withType(AwsAnalyticsType.AD)
                            .withAction(AwsAnalyticsAction.OPEN)
                            .withValue(new AwsAnalyticsValue.Builder()
                                    .withValue(item)
                                    .build())
                            .build()));
                }

            }
        });
    }

    /**
     * The large banner wins over the thumbnail. With a null partner or neither banner present,
     * nothing is loaded and the image view is not cleared, so it keeps what it showed before.
     */
    private void addData(PartnerSimple partnerSimple) {
        if(partnerSimple != null) {
            if (partnerSimple.getLargeBanner() != null) {
                AppImageLoad.getInstance().image(AppAssets.getInstance().getUnSignedImageUrl(partnerSimple.getLargeBanner(), false), getBinding().itemImage, null, false);
            } else if (partnerSimple.getThumbBanner() != null) {
                AppImageLoad.getInstance().image(AppAssets.getInstance().getUnSignedImageUrl(partnerSimple.getThumbBanner(), false), getBinding().itemImage, null, false);
            }
        }
    }

    public PartnerSimple getItem() {
        return item;
    }
}
