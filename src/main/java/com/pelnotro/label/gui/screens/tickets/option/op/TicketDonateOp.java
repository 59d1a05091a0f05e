/*
 * Builds the donate panel for one ticket and sends the donate request after the user confirms.
 * getContent inflates the layout and shows the ticket's short data and a button titled by
 * getLabel. Clicking the button opens a confirmation dialog whose validate action starts a
 * TicketDonateObserver with the ticket id and user integration id. A loader is shown while the
 * request runs. On success, the listener receives the event and the ticket the panel was built
 * from; on failure, it receives the error.
 */
package com.pelnotro.label.gui.screens.tickets.option.op;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.telranor.tickets.sdk.model.Ticket;
import com.telranor.tickets.sdk.model.TicketBottomBarDataBlock;
import com.telranor.tickets.sdk.model.TicketEvent;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.TicketOptionDonateBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.gui.dialogs.AppDialogs;
import com.pelnotro.label.gui.dialogs.AppLoader;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.tickets.TicketDonateObserver;

/**
 * Ticket Donate Operation
 */
public class TicketDonateOp extends TicketBaseOp {

    public TicketDonateOp(BaseScreen<?> screen, TicketOperationCallback callback) {
        super(screen, callback);
    }

    /**
     * Returns a view for the caller to attach; with a null event or ticket, the panel has no data,
     * title or click handler.
     */
    public View getContent(final TicketEvent event, final Ticket ticket, final TicketBottomBarDataBlock ticketOption) {
        // Inflated without a parent, so the caller's container decides the layout params of the
        // returned root.
        TicketOptionDonateBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.ticket_option_donate, null, false);

        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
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
                            .general(getLabel(ticketOption), getString(R.string.ticket_option_donate_info))
                            .withCancelable(true)
                            .withIcon(R.drawable.dialog_info)
                            .withPositiveButtonListener(getString(R.string.button_validate), new AppDialogs.OnButtonClickListener() {
                                @Override
                                public void onClick() {
                                    // Send donate request to API
                                    String ticketId = ticket.getTicketId();
                                    String userId = ticket.getUserIntegrationId();
                                    // Donation is addressed only by ticket id and user integration
                                    // id; unlike dematerialize and lend, it sends no event or
                                    // product id.
                                    TicketDonateObserver observer = new TicketDonateObserver(ticketId, userId, new BaseObs.BaseObsCallback<Ticket>() {
                                        // The loader is taken when this callback is created, shown
                                        // on onStart and closed on onDone.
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
                                        public void onSuccess(Ticket result) {
                                            // The server's result is not used here: the listener
                                            // receives the ticket this panel was built from.
                                            getListener().onOperationDone(event, ticket);
                                        }

                                        @Override
                                        public void onFailure(Throwable e) {
                                            getListener().onOperationError(e);
                                        }
                                    });
                                    // Nothing is sent until the positive dialog button is pressed;
                                    // the cancel button gets a null listener.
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
