/*
 * Makes the event overview's tickets block a shortcut to the tickets screen. bind ignores the
 * event it receives and only installs a click listener on the block's root view.
 */
package com.pelnotro.label.gui.fragments.event.overview.blocks.tickets;

import android.view.View;

import com.telranor.sdk.model.Event;
import com.pelnotro.label.databinding.EventOverviewMTicketsBinding;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.fragments.event.overview.adapter.EventOverviewAdapter;
import com.pelnotro.label.gui.fragments.event.overview.blocks.base.EventOverviewBase;
import com.pelnotro.label.gui.fragments.menu.nav_ticket.TicketsFragment;
import com.pelnotro.label.gui.screens.general.GeneralScreen;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsPage;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;

public class EventOverviewMTickets extends EventOverviewBase<EventOverviewMTicketsBinding, EventOverviewAdapter> {

    public EventOverviewMTickets(EventOverviewMTicketsBinding binding, EventOverviewAdapter baseScreen) {
        super(binding, baseScreen);
    }

    public void bind(Event event){
        getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tickets screen opens only when GlobalUser reports a logged-in user.
                // Otherwise this listener does nothing further itself.
                if (GlobalUser.getInstance().isLogged(true)) {

                    // The tickets fragment receives analytics params built with only the tickets
                    // page set.
                    GeneralScreen.openScreen(TicketsFragment.newInstance(new AwsAnalyticsParams.Builder()
                            .withPage(AwsAnalyticsPage.TICKETS)
                            .build()));

                }
            }
        });
    }
}
