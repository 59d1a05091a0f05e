/*
 * Builds the lend panel, which collects a spectator's first name, last name and email and sends a
 * lend request for one ticket. getContent prefills the three fields from the ticket's current
 * spectator and shows the short data and a button titled by getLabel. On click, isInputValid must
 * pass before a confirmation dialog opens. Its validate action sends the event id, the user and
 * product ids and a new spectator through TicketLendObserver. A loader shows while the request
 * runs, and the outcome goes to the base listener.
 */
package com.pelnotro.label.gui.screens.tickets.option.op;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.telranor.tickets.sdk.model.Ticket;
import com.telranor.tickets.sdk.model.TicketBottomBarDataBlock;
import com.telranor.tickets.sdk.model.TicketEvent;
import com.telranor.tickets.sdk.model.TicketSpectator;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.FieldsType;
import com.pelnotro.label.databinding.TicketOptionLendBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.gui.dialogs.AppDialogs;
import com.pelnotro.label.gui.dialogs.AppLoader;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.tickets.TicketLendObserver;

/**
 * Ticket Lend Operation
 */
public class TicketLendOp extends TicketBaseOp {

    public TicketLendOp(BaseScreen<?> screen, TicketOperationCallback callback) {
        super(screen, callback);
    }

    /**
     * Returns a view for the caller to attach; with a null event or ticket, fields stay empty and
     * the button has no title or click handler.
     */
    public View getContent(final TicketEvent event, final Ticket ticket, final TicketBottomBarDataBlock ticketOption) {
        // Inflated with no parent, so the returned root gets its layout params when the caller
        // adds it.
        TicketOptionLendBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.ticket_option_lend, null, false);

        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        binding.executePendingBindings();

        // Set some data
        if (event != null && ticket != null) {
            addShortData(getScreen(), binding.itemInfoLabels, binding.itemInfoValues, ticket);

            // Fields are prefilled from the current spectator, or set to empty strings when the
            // ticket has none.
            TicketSpectator spectator = ticket.getSpectator();
            binding.itemFirstName.setText(spectator != null ? ticket.getSpectator().getFirstname() : "");
            binding.itemLastName.setText(spectator != null ? ticket.getSpectator().getLastname() : "");
            binding.itemEmail.setText(spectator != null ? ticket.getSpectator().getEmail() : "");

            binding.itemSave.setText(getLabel(ticketOption));
            binding.itemSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // If any field fails validation, the click does nothing more and no dialog
                    // opens.
                    if (isInputValid(binding)) {
                        // Values are read before the dialog opens and captured by the dialog
                        // listener, so edits made while the dialog is shown are not sent.
                        String firstname = binding.itemFirstName.getText().toString();
                        String lastname = binding.itemLastName.getText().toString();
                        String email = binding.itemEmail.getText().toString();

                        // Show dialog to confirm action
                        AppDialogs.getInstance()
                                .general(getLabel(ticketOption), getString(R.string.ticket_option_lend_info))
                                .withCancelable(true)
                                .withIcon(R.drawable.dialog_info)
                                .withPositiveButtonListener(getString(R.string.button_validate), new AppDialogs.OnButtonClickListener() {
                                    @Override
                                    public void onClick() {
                                        // Send lend request to API
                                        String eventId = event.getId();
                                        String userId = ticket.getUserIntegrationId();
                                        String productId = ticket.getProductId();
                                        // A fresh spectator holds just the three typed values; the
                                        // spectator read for prefilling is not reused.
                                        TicketSpectator spectator = new TicketSpectator();
                                        spectator.setEmail(email);
                                        spectator.setFirstname(firstname);
                                        spectator.setLastname(lastname);

                                        TicketLendObserver observer = new TicketLendObserver(eventId, userId, productId, spectator, new BaseObs.BaseObsCallback<Ticket>() {
                                            // The loader is fetched when this callback is built,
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
                                            public void onSuccess(Ticket result) {
                                                // The listener gets the ticket the panel was built
                                                // from, not the server's result.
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
                }
            });
        }

        return binding.getRoot();
    }

    /**
     * && short-circuits, so later fields are not checked once one fails; only the email field is
     * checked with the EMAIL field type.
     */
    private boolean isInputValid(TicketOptionLendBinding binding) {
        return binding.itemFirstName.isValid() && binding.itemLastName.isValid() && binding.itemEmail.isValid(FieldsType.EMAIL);
    }
}
