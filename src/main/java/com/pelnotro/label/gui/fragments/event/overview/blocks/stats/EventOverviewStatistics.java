/*
 * Shows a statistics teaser block with both teams' logos and, when tapped, posts the localized
 * title of the stats tab on the app bus. bind loads the two logos through helpers that are
 * identical except for which team they read.
 */
package com.pelnotro.label.gui.fragments.event.overview.blocks.stats;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.Team;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.EventOverviewStatisticsBinding;
import com.pelnotro.label.gui.fragments.event.overview.adapter.EventOverviewAdapter;
import com.pelnotro.label.gui.fragments.event.overview.blocks.base.EventOverviewBase;
import com.pelnotro.label.utils.assets.AppAssets;
import com.pelnotro.label.utils.bus.AppBusProvider;
import com.pelnotro.label.utils.image.load.AppImageLoad;

public class EventOverviewStatistics extends EventOverviewBase<EventOverviewStatisticsBinding, EventOverviewAdapter> {

    public EventOverviewStatistics(EventOverviewStatisticsBinding binding, EventOverviewAdapter baseScreen) {
        super(binding, baseScreen);
    }

    public void bind(Event event){
        addGameTeam1Logo(event, getBinding().team1Logo);
        addGameTeam2Logo(event, getBinding().team2Logo);

        getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bus carries only the translated tab title as a plain string, with no event
                // or team attached.
                AppBusProvider.getInstance().postObject(getBaseScreen().getString(R.string.event_center_tab_stats));
            }
        });
    }

    /**
     * Loads without a placeholder. If the event has no game info or no first team, the image view
     * is not touched and keeps whatever it showed before.
     */
    protected void addGameTeam1Logo(Event item, AppCompatImageView imageView) {
        if (item.getGameInfo() != null) {

            Team team1 = item.getGameInfo().getTeam1();
            if(team1 != null ){
                AppImageLoad.getInstance().imageWithoutPlaceholder(AppAssets.getInstance().getUnSignedImageUrl(team1, false), imageView, null, false);
            }

        }
    }

    /**
     * Same as for the first team, but reads the second team from the game info.
     */
    protected void addGameTeam2Logo(Event item, AppCompatImageView imageView) {
        if (item.getGameInfo() != null) {

            Team team2 = item.getGameInfo().getTeam2();
            if(team2 != null ){
                AppImageLoad.getInstance().imageWithoutPlaceholder(AppAssets.getInstance().getUnSignedImageUrl(team2, false), imageView, null, false);
            }

        }
    }
}
