/*
 * Fills the event overview's summary block with a translated description, the place, a
 * championship logo and a broadcaster badge that links out. bind only forwards to addData, which
 * hides either image view when its data is missing.
 */
package com.pelnotro.label.gui.fragments.event.overview.blocks.summary;

import android.text.TextUtils;
import android.view.View;

import com.telranor.sdk.model.Event;
import com.pelnotro.label.databinding.EventOverviewSummaryBinding;
import com.pelnotro.label.gui.fragments.event.overview.adapter.EventOverviewAdapter;
import com.pelnotro.label.gui.fragments.event.overview.blocks.base.EventOverviewBase;
import com.pelnotro.label.utils.browser.CustomTabs;
import com.pelnotro.label.utils.decode.AppEncodeUtils;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.pelnotro.label.utils.language.AppTranslateUtil;

public class EventOverviewSummary extends EventOverviewBase<EventOverviewSummaryBinding, EventOverviewAdapter> {

    public EventOverviewSummary(EventOverviewSummaryBinding binding, EventOverviewAdapter baseScreen) {
        super(binding, baseScreen);
    }

    public void bind(Event event) {
        addData(event);
    }

    private void addData(Event event) {

        // The text is chosen by AppTranslateUtil from the description translations, with the plain
        // description passed alongside. It is then run through AppEncodeUtils.decode before it
        // reaches the view.
        String decode = AppTranslateUtil.getInstance().getTranslatedValue(event.getDescriptionTranslations(), event.getDescription());
        getBinding().itemDescription.setText(AppEncodeUtils.decode(decode));

        // A non-empty detailed location takes precedence. Otherwise the plain location is used
        // when it is non-null, and if both are missing the place text is left unchanged.
        if (event.getLocationDetailed() != null && !TextUtils.isEmpty(event.getLocationDetailed().getLocation())) {
            getBinding().itemPlace.setText(String.valueOf(event.getLocationDetailed().getLocation()));
        } else if (event.getLocation() != null) {
            getBinding().itemPlace.setText(event.getLocation());
        }

        if (event.getGameInfo() != null && event.getGameInfo().getChampionshipLogo() != null) {
            getBinding().itemChampionship.setVisibility(View.VISIBLE);
            AppImageLoad.getInstance().imageWithoutPlaceholder(event.getGameInfo().getChampionshipLogo(), getBinding().itemChampionship, null, false);
        } else {
            getBinding().itemChampionship.setVisibility(View.GONE);
        }

        // Links, broadcast and broadcast image must all be non-null before the badge is shown; if
        // any one is missing, the badge is hidden.
        if (event.getLinks() != null && event.getLinks().getBroadcast() != null && event.getLinks().getBroadcast().getImage() != null) {
            getBinding().itemBroadcaster.setVisibility(View.VISIBLE);

            String image = AppTranslateUtil.getInstance().getTranslatedValue(event.getLinks().getBroadcast().getImageTranslations(), event.getLinks().getBroadcast().getImage());
            AppImageLoad.getInstance().imageWithoutPlaceholder(image, getBinding().itemBroadcaster, null, false);

            // The link is resolved on each tap from the captured event, not at bind time, and
            // opens in a custom tab.
            getBinding().itemBroadcaster.setOnClickListener(v -> {

                String link = AppTranslateUtil.getInstance().getTranslatedValue(event.getLinks().getBroadcast().getLinkTranslations(), event.getLinks().getBroadcast().getLink());
                CustomTabs.getInstance().openCustomTab(link);
            });


        } else {
            getBinding().itemBroadcaster.setVisibility(View.GONE);
        }


    }
}
