/*
 * Builds the ticket transfer form and sends the transfer request. getContent inflates the layout,
 * shows the ticket's short data and wires the Save button. On a click the name and email fields
 * are validated, the user confirms in a dialog, and only then does a TicketTransferObserver run,
 * tied to the screen's lifecycle. A loader is shown while the request runs, and the result goes to
 * the operation callback given at construction.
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
import com.pelnotro.label.databinding.TicketOptionTransferBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.gui.dialogs.AppDialogs;
import com.pelnotro.label.gui.dialogs.AppLoader;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.tickets.TicketTransferObserver;

public class TicketTransferOp extends TicketBaseOp {

  public TicketTransferOp(BaseScreen<?> screen, TicketOperationCallback listener) {
    super(screen, listener);
  }

  /**
   * The root view is always returned. When the event or ticket is null it comes back with only the
   * organization bound and no Save listener attached.
   */
  public View getContent(TicketEvent ticketEvent, Ticket ticket, TicketBottomBarDataBlock ticketOption) {
    TicketOptionTransferBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.ticket_option_transfer, null, false);
    binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
    binding.executePendingBindings();

    if (ticketEvent == null || ticket == null)
      return binding.getRoot();

    addShortData(getScreen(), binding.itemInfoLabels, binding.itemInfoValues, ticket);

    // The name and email fields start blank, so nothing typed earlier carries into the form.
    binding.itemFirstName.setText("");
    binding.itemLastName.setText("");
    binding.itemEmail.setText("");

    binding.itemSave.setText(getLabel(ticketOption));
    binding.itemSave.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Invalid input stops here, before any dialog opens. Each field's isValid does its own
        // check.
        if (!isInputValid(binding))
          return;

        // The values are read once, at click time, and captured as finals, so the request sends
        // what was entered when Save was pressed.
        final String firstName = binding.itemFirstName.getText().toString();
        final String lastName = binding.itemLastName.getText().toString();
        final String email = binding.itemEmail.getText().toString();

        AppDialogs.getInstance().general(getLabel(ticketOption), getString(R.string.ticket_option_transfer_info))
            .withCancelable(true)
            .withIcon(R.drawable.dialog_info)
            .withPositiveButtonListener(getString(R.string.button_validate), new AppDialogs.OnButtonClickListener() {
              @Override
              public void onClick() {
                // The ticket id and user integration id come from the ticket captured when
                // getContent built this view.
                String ticketId = ticket.getTicketId();
                String orgId = ticket.getUserIntegrationId();
                TicketSpectator spec = new TicketSpectator();
                spec.setEmail(email);
                spec.setFirstname(firstName);
                spec.setLastname(lastName);

                // Starting with the screen's lifecycle binds the request to that screen. Every
                // callback below runs on the anonymous callback object.
                new TicketTransferObserver(ticketId, orgId, spec, new BaseObs.BaseObsCallback<Ticket>() {
                  // One loader instance is taken per request, so onStart and onDone show and close
                  // the same loader.
                  final AppLoader load = AppLoader.getInstance().getLoader();

                  @Override
                  public void onStart() {
                    load.show();
                  }

                  @Override
                  public void onDone() {
                    load.close();
                  }

                  @Override
                  public void onSuccess(Ticket ticketResponse) {
                    // The listener gets the original event and ticket, not ticketResponse.
                    getListener().onOperationDone(ticketEvent, ticket);
                  }

                  @Override
                  public void onFailure(Throwable error) {
                    getListener().onOperationError(error);
                  }
                }).start(getScreen().getLifecycle());
              }
            })
            .withNegativeButtonListener(getString(R.string.button_cancel), null)
            .show();

      }
    });

    return binding.getRoot();
  }

  /**
   * All three checks must pass. The email field is also checked against the EMAIL field type.
   */
  private boolean isInputValid(TicketOptionTransferBinding binding) {
    return binding.itemFirstName.isValid() && binding.itemLastName.isValid()
        && binding.itemEmail.isValid(FieldsType.EMAIL);
  }
}
