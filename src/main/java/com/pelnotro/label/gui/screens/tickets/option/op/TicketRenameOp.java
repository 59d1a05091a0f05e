/*
 * Builds the rename panel, which edits the spectator's first and last name on one ticket and sends
 * the change after confirmation. getContent prefills both fields from the ticket's spectator and
 * shows the short data and a button titled by getLabel. On click, both fields must pass
 * isInputValid before a confirmation dialog opens. Its validate action sends the ticket id, the
 * user integration id and a new spectator through TicketRenameObserver. A loader shows while the
 * request runs, and the server's returned ticket or the error goes to the base listener.
 */
package com.pelnotro.label.gui.screens.tickets.option.op;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.telranor.tickets.sdk.model.Ticket;
import com.telranor.tickets.sdk.model.TicketBottomBarDataBlock;
import com.telranor.tickets.sdk.model.TicketEvent;
import com.telranor.tickets.sdk.model.TicketSpectator;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.TicketOptionRenameBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.gui.dialogs.AppDialogs;
import com.pelnotro.label.gui.dialogs.AppLoader;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.tickets.TicketRenameObserver;

public class TicketRenameOp extends TicketBaseOp {

    public TicketRenameOp(BaseScreen<?> screen, TicketOperationCallback callback) {
        super(screen, callback);
    }

    /**
     * Returns a view for the caller to attach; with a null event or ticket, the fields stay empty
     * and the button has no title or click handler.
     */
    public View getContent(final TicketEvent event, final Ticket ticket, final TicketBottomBarDataBlock ticketOption) {
        // Inflated without a parent, so layout params come from the container the caller adds it
        // to.
        TicketOptionRenameBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.ticket_option_rename, null, false);

        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        binding.executePendingBindings();

        // Set some data
        if (event != null && ticket != null) {
            addShortData(getScreen(), binding.itemInfoLabels, binding.itemInfoValues, ticket);

            // Both name fields start from the current spectator, or from empty strings when there
            // is none.
            TicketSpectator spectator = ticket.getSpectator();
            binding.itemFirstName.setText(spectator != null ? ticket.getSpectator().getFirstname() : "");
            binding.itemLastName.setText(spectator != null ? ticket.getSpectator().getLastname() : "");

            binding.itemSave.setText(getLabel(ticketOption));
            binding.itemSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Invalid input stops the click here, so no dialog is shown and nothing is
                    // sent.
                    if (isInputValid(binding)) {
                        // Names are captured at click time, so text edited while the dialog is
                        // open is not what gets sent.
                        String firstname = binding.itemFirstName.getText().toString();
                        String lastname = binding.itemLastName.getText().toString();

                        // Show dialog to confirm action
                        AppDialogs.getInstance()
                                .general(getLabel(ticketOption), getString(R.string.ticket_option_rename_info))
                                .withCancelable(true)
                                .withIcon(R.drawable.dialog_info)
                                .withPositiveButtonListener(getString(R.string.button_validate), new AppDialogs.OnButtonClickListener() {
                                    @Override
                                    public void onClick() {
                                        // Send Rename event to API
                                        String ticketId = ticket.getTicketId();
                                        String userId = ticket.getUserIntegrationId();
                                        TicketSpectator spectator = new TicketSpectator();
                                        spectator.setFirstname(firstname);
                                        spectator.setLastname(lastname);

                                        TicketRenameObserver observer = new TicketRenameObserver(ticketId, userId, spectator, new BaseObs.BaseObsCallback<Ticket>() {
                                            // The loader is fetched when this callback is created,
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
                                                // The parameter shadows the outer ticket, so the
                                                // listener receives the server's returned ticket
                                                // with the original event.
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
     * Both names must be valid; && skips the last-name check once the first name fails.
     */
    private boolean isInputValid(TicketOptionRenameBinding binding) {
        return binding.itemFirstName.isValid() && binding.itemLastName.isValid();
    }
}
