/*
 * Builds the dematerialize panel for one ticket and sends the dematerialize request once the user
 * confirms. getContent inflates the layout and shows the ticket's short data and a button titled
 * by getLabel. That button opens a confirmation dialog whose validate action starts a
 * TicketDematerializeObserver with the event id and the ticket's user integration id and product
 * id. The observer callback shows a loader while the request runs and forwards the result to the
 * base listener.
 */
package com.pelnotro.label.gui.screens.tickets.option.op;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.telranor.tickets.sdk.model.Ticket;
import com.telranor.tickets.sdk.model.TicketBottomBarDataBlock;
import com.telranor.tickets.sdk.model.TicketEvent;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.TicketOptionDematerializeBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.gui.dialogs.AppDialogs;
import com.pelnotro.label.gui.dialogs.AppLoader;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.tickets.TicketDematerializeObserver;

public class TicketDematerializeOp extends TicketBaseOp {
    public TicketDematerializeOp(BaseScreen<?> screen, TicketOperationCallback callback) {
        super(screen, callback);
    }

    /**
     * Returns a view for the caller to attach; when event or ticket is null, it shows only the
     * organization binding, with no data, title or click handler.
     */
    public View getContent(final TicketEvent event, final Ticket ticket, final TicketBottomBarDataBlock ticketOption) {
        // Inflated with no parent and attachToRoot false, so layout params come from whoever adds
        // the returned root.
        TicketOptionDematerializeBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.ticket_option_dematerialize, null, false);

        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        // Applies the organization binding right away instead of on the next frame.
        binding.executePendingBindings();

        // Set some data
        if (event != null && ticket != null) {
            addShortData(getScreen(), binding.itemInfoLabels, binding.itemInfoValues, ticket);

            binding.itemSave.setText(getLabel(ticketOption));
            binding.itemSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Show dialog to confirm action
                    AppDialogs.getInstance()
                            .general(getLabel(ticketOption), getString(R.string.ticket_option_dematerialize_info))
                            .withCancelable(true)
                            .withIcon(R.drawable.dialog_info)
                            .withPositiveButtonListener(getString(R.string.button_validate), new AppDialogs.OnButtonClickListener() {
                                @Override
                                public void onClick() {
                                    // Send dematerialize request to API
                                    String eventId = event.getId();
                                    // The request is addressed by event id plus the ticket's user
                                    // and product ids, not by ticket id.
                                    String userId = ticket.getUserIntegrationId();
                                    String productId = ticket.getProductId();
                                    TicketDematerializeObserver observer = new TicketDematerializeObserver(eventId, userId, productId, new BaseObs.BaseObsCallback<Ticket>() {
                                        // The loader is fetched when the callback is created,
                                        // shown on onStart and closed on onDone.
                                        final private AppLoader load = AppLoader.getInstance().getLoader();

                                        @Override
                                        public void onStart() {
                                            load.show();
                                        }

                                        @Override
                                        public void onDone() {
                                            load.close();
                                        }

                                        @Override
                                        public void onSuccess(Ticket ticket) {
                                            // This ticket is the callback parameter, which shadows
                                            // the outer one, so the listener gets the server's
                                            // returned ticket along with the original event.
                                            getListener().onOperationDone(event, ticket);
                                        }

                                        @Override
                                        public void onFailure(Throwable e) {
                                            getListener().onOperationError(e);
                                        }
                                    });
                                    observer.start(getScreen().getLifecycle());
                                }
                            })
                            .withNegativeButtonListener(getString(R.string.button_cancel), null)
                            .show();
                }
            });
        }

        return binding.getRoot();
    }

}
