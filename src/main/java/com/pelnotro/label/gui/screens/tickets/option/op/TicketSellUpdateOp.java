/*
 * Builds the panel for editing a ticket that is already up for resale. It fetches resale data from
 * the server, shows the recorded and allowed price ranges, lets the user change the price and bank
 * details, and sends either an update or a cancellation. getContent returns the view at once and
 * starts TicketSellInitObserver, whose success fills the view through addModifyContent. The
 * current price and bank info sit in one-element arrays shared by the price watcher, the bank
 * dialog and the save button. Each edit is compared with the server values to enable saving and to
 * pick the confirmation dialog. Confirmed actions run an observer bound to the screen lifecycle
 * and hand the returned ticket, or the original one, to the listener.
 */
package com.pelnotro.label.gui.screens.tickets.option.op;

import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.telranor.tickets.sdk.model.Ticket;
import com.telranor.tickets.sdk.model.TicketDT;
import com.telranor.tickets.sdk.model.TicketDTBankInfo;
import com.telranor.tickets.sdk.model.TicketDTList;
import com.telranor.tickets.sdk.model.TicketDTResellInit;
import com.telranor.tickets.sdk.model.TicketDTResellPricing;
import com.telranor.tickets.sdk.model.TicketEvent;
import com.telranor.tickets.sdk.model.TicketsList;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.FieldsType;
import com.pelnotro.label.databinding.TicketOptionResellBankBinding;
import com.pelnotro.label.databinding.TicketOptionSellUpdateBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.gui.dialogs.AppDialogs;
import com.pelnotro.label.gui.dialogs.AppLoader;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.tickets.TicketSellCancelObserver;
import com.pelnotro.label.logic.server.observers.api.tickets.TicketSellInitObserver;
import com.pelnotro.label.logic.server.observers.api.tickets.TicketSellUpdateObserver;
import com.pelnotro.label.utils.decode.AppEncodeUtils;
import com.blankj.utilcode.util.ColorUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

/**
 * Uses TicketBaseOp for getScreen, getListener, getString, getLayoutInflater and the helpers
 * called below, such as addShortData and formatStrWithSpaces.
 */
public class TicketSellUpdateOp extends TicketBaseOp {

    public TicketSellUpdateOp(BaseScreen<?> screen, TicketOperationCallback communication) {
        super(screen, communication);
    }

    /**
     * Returns the inflated root straight away; the resale figures and listeners are added later,
     * when the init request succeeds.
     */
    public View getContent(TicketEvent event, Ticket ticket) {
        TicketOptionSellUpdateBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.ticket_option_sell_update, null, false);
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        binding.executePendingBindings();

        // With no event or ticket there is nothing to request, so the caller gets only the bound
        // layout with no price fields set up.
        if (event == null || ticket == null) {
            return binding.getRoot();
        }

        // Amounts are always shown in euros, with the grouping and symbol position of the device's
        // default locale.
        NumberFormat nf = NumberFormat.getCurrencyInstance();
        nf.setCurrency(Currency.getInstance("EUR"));

        // Until the server answers, the field shows a half-transparent 0 EUR hint and the min/max
        // line reads zero for both bounds.
        binding.itemPrice.setHintTextColor(ColorUtils.setAlphaComponent(GlobalBRBinding.getPrimaryColor(), 0.5f));
        binding.itemPrice.setHint(nf.format(0D));
        binding.itemPrice.setTextColor(GlobalBRBinding.getPrimaryColor());
        binding.itemMinMax.setText(String.format(Locale.getDefault(), getString(R.string.ticket_option_sell_price_min_max), nf.format(0D), nf.format(0D)));

        String categoryId = ticket.getCategoryId();
        String userIntegrationId = ticket.getUserIntegrationId();
        String eventId = event.getId();
        // An empty string stands in for a missing listing id, so the init request always gets a
        // non-null value.
        String listingId = "";
        if (ticket.getListingInfo() != null && ticket.getListingInfo().getListingId() != null) {
            listingId = ticket.getListingInfo().getListingId();
        }
        // Each callback has its own loader, shown on start and closed on done, so the spinner
        // stays up only for this request.
        TicketSellInitObserver observer = new TicketSellInitObserver(categoryId, userIntegrationId, eventId, listingId, new BaseObs.BaseObsCallback<TicketDTResellInit>() {
            private final AppLoader load = AppLoader.getInstance().getLoader();

            @Override
            public void onStart() {
                load.show();
            }

            @Override
            public void onDone() {
                load.close();
            }

            @Override
            public void onSuccess(TicketDTResellInit ticketInit) {
                addModifyContent(binding, event, ticket, ticketInit);
            }

            @Override
            public void onFailure(Throwable throwable) {
                getListener().onOperationError(throwable);
            }
        });
        // Tying the request to the screen lifecycle lets the observer stop when the screen goes
        // away.
        observer.start(getScreen().getLifecycle());
        return binding.getRoot();
    }

    /**
     * Wires the live form to the resale data. A null result leaves the placeholder values from
     * getContent in place.
     */
    private void addModifyContent(TicketOptionSellUpdateBinding binding, TicketEvent ticketEvent, Ticket ticket, TicketDTResellInit ticketResellInit) {
        if (ticketResellInit == null) {
            return;
        }

        // These server values stay fixed. Every later "changed" check compares the user's edits
        // against them.
        BigDecimal ticketServerPrice = getTicketPrice(ticket, ticketResellInit);
        TicketDTBankInfo serverBankInfo = getTicketBankInfo(ticket, ticketResellInit);

        // Anonymous listeners can only capture effectively final locals, so single-element arrays
        // hold the current price and bank info that the watcher, the bank dialog and the save
        // button all read and write.
        final BigDecimal[] ticketPrice = {ticketServerPrice};
        final TicketDTBankInfo[] ticketBankInfo = {serverBankInfo};

        // Without resell info both bounds are 0.00, so only a price of exactly 0.00 passes the
        // range check on save. Both bounds are scaled to two places so they format and compare the
        // same way as the entered price.
        BigDecimal minAllowedPrice = (ticket.getResellInfo() != null ? ticket.getResellInfo().getMinAllowedPrice() : new BigDecimal(0)).setScale(2, RoundingMode.HALF_UP);
        BigDecimal maxAllowedPrice = (ticket.getResellInfo() != null ? ticket.getResellInfo().getMaxAllowedPrice() : new BigDecimal(0)).setScale(2, RoundingMode.HALF_UP);

        NumberFormat nf = NumberFormat.getCurrencyInstance();
        nf.setCurrency(Currency.getInstance("EUR"));
        // Only the first pricing-stats entry feeds the recorded range; a null or empty list shows
        // 0.00 for both ends.
        TicketDTResellPricing ticketResellPricing = null;
        if (ticketResellInit.getPricingStats() != null && !ticketResellInit.getPricingStats().isEmpty()) {
            ticketResellPricing = ticketResellInit.getPricingStats().get(0);
        }

        binding.itemRecorded.setText(String.format(Locale.getDefault(), getString(R.string.ticket_option_sell_price_recorded),
                ticketResellPricing != null ? nf.format(ticketResellPricing.getMinPrice()) : nf.format(new BigDecimal(0).setScale(2, RoundingMode.HALF_UP)),
                ticketResellPricing != null ? nf.format(ticketResellPricing.getMaxPrice()) : nf.format(new BigDecimal(0).setScale(2, RoundingMode.HALF_UP))));
        // Shows the allowed range that the save button enforces, or zeros when the ticket has no
        // resell info.
        binding.itemMinMax.setText(String.format(Locale.getDefault(), getString(R.string.ticket_option_sell_price_min_max),
                ticket.getResellInfo() != null ? nf.format(minAllowedPrice) : nf.format(new BigDecimal(0).setScale(2, RoundingMode.HALF_UP)),
                ticket.getResellInfo() != null ? nf.format(maxAllowedPrice) : nf.format(new BigDecimal(0).setScale(2, RoundingMode.HALF_UP))));
        // Treats the field as a cents entry: each edit is rebuilt into a formatted amount, and the
        // save button is refreshed to match.
        binding.itemPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimming first means a field of only spaces counts as empty and resets the price
                // to 0.00.
                String editableText = editable.toString().trim();
                // Strip currency symbol and separators, the remaining digits are read as cents
                String cleanString = TextUtils.isEmpty(editableText) ? "" : editableText.replaceAll("[€,.]", "").replaceAll("[\\s\\u00A0\\u202F]+", "");
                String formatted;

                // Any leftover non-digit (a letter, a minus sign, another currency symbol) also
                // resets the price to 0.00 rather than failing to parse.
                if (TextUtils.isEmpty(cleanString) || !TextUtils.isDigitsOnly(cleanString)) {
                    ticketPrice[0] = new BigDecimal(0).setScale(2, RoundingMode.HALF_UP);
                } else {
                    // divide with only a rounding mode keeps the scale of 2 from setScale, so
                    // "1234" becomes 1234.00 and then 12.34. The digits are always read as cents,
                    // wherever the user typed a separator.
                    ticketPrice[0] = new BigDecimal(cleanString).setScale(2, RoundingMode.FLOOR).divide(new BigDecimal(100), RoundingMode.FLOOR);
                }

                formatted = nf.format(ticketPrice[0]);

                // Fees are the price divided by 100 (exact, not rounded), then multiplied by the
                // percentage; at 20.00 with 5 this is 0.20 × 5 = 1.00.
                String formattedFees = nf.format(ticketPrice[0].divide(new BigDecimal(100)).multiply(ticketResellInit.getFeesPercentage()));

                // Without removing the listener, setText would call afterTextChanged again and
                // recurse.
                binding.itemPrice.removeTextChangedListener(this);
                // A zero price leaves the field empty so the hint shows again instead of a
                // formatted 0.
                binding.itemPrice.setText(BigDecimal.ZERO.setScale(2, RoundingMode.HALF_UP).equals(ticketPrice[0]) ? "" : formatted);
                // When the symbol follows the amount, for example "12,34 €" with length 7, the
                // cursor goes to index 5, right after the digits. Otherwise it goes to the end,
                // and for zero it goes to the start of the empty field.
                binding.itemPrice.setSelection(BigDecimal.ZERO.setScale(2, RoundingMode.HALF_UP).equals(ticketPrice[0]) ? 0 : formatted.endsWith("€") ? formatted.length() - 2 : formatted.length());
                binding.itemPrice.addTextChangedListener(this);

                // The button is enabled only while the price or the bank info differs from the
                // server's, and its label always shows the current price and fee.
                boolean enabled = shouldEnabledSellButton(ticketServerPrice, ticketPrice[0], serverBankInfo, ticketBankInfo[0]);
                binding.itemSave.setEnabled(enabled);
                binding.itemSave.setBackgroundTintList(ColorStateList.valueOf(enabled ? GlobalBRBinding.getPrimaryColor() : ColorUtils.getColor(R.color.neutral_500)));
                binding.itemSave.setText(AppEncodeUtils.fromHtml(String.format(Locale.getDefault(), getString(R.string.ticket_option_sell_save),
                        formatted, formattedFees)));
            }
        });
        // Seeding the field runs the watcher once. The scale-2 text such as "25.00" strips to
        // "2500", which reads back as 25.00, so the server price survives the cents conversion.
        binding.itemPrice.setText(String.valueOf(ticketPrice[0]));

        addShortData(getScreen(), binding.itemInfoLabels, binding.itemInfoValues, ticket);

        // Missing bank info shows blank beneficiary and IBAN labels.
        binding.itemBankBeneficiary.setText(ticketBankInfo[0] != null ? ticketBankInfo[0].getName() : "");
        binding.itemBankIban.setText(ticketBankInfo[0] != null ? ticketBankInfo[0].getIBAN() : "");
        binding.itemBankEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the user has not changed the bank details, the dialog opens empty. Otherwise
                // it opens prefilled with the locally edited details so they can be corrected.
                addShowEditBankInfo(isLocalBankInfoSameWithServerBankInfo(serverBankInfo, ticketBankInfo[0]) ? null : ticketBankInfo[0], new OnAddBankData() {
                    @Override
                    public void onSuccess(TicketDTBankInfo ticketDTBankInfo) {
                        // A valid dialog result replaces the shared bank info. The labels, button
                        // state and label are then refreshed the same way the price watcher does
                        // it.
                        ticketBankInfo[0] = ticketDTBankInfo;
                        binding.itemBankBeneficiary.setText(ticketBankInfo[0].getName());
                        binding.itemBankIban.setText(ticketBankInfo[0].getIBAN());

                        boolean enabled = shouldEnabledSellButton(ticketServerPrice, ticketPrice[0], serverBankInfo, ticketBankInfo[0]);
                        binding.itemSave.setEnabled(enabled);
                        binding.itemSave.setBackgroundTintList(ColorStateList.valueOf(enabled ? GlobalBRBinding.getPrimaryColor() : ColorUtils.getColor(R.color.neutral_500)));
                        binding.itemSave.setText(AppEncodeUtils.fromHtml(String.format(Locale.getDefault(), getString(R.string.ticket_option_sell_save),
                                nf.format(ticketPrice[0]), nf.format(ticketPrice[0].divide(new BigDecimal(100)).multiply(ticketResellInit.getFeesPercentage())))));
                    }
                });
            }
        });

        // Sets the button's first state after seeding. The price and bank info still equal the
        // server's here, so the button starts disabled.
        boolean priceChanged = shouldEnabledSellButton(ticketServerPrice, ticketPrice[0], serverBankInfo, ticketBankInfo[0]);
        binding.itemSave.setEnabled(priceChanged);
        binding.itemSave.setBackgroundTintList(ColorStateList.valueOf(priceChanged ? GlobalBRBinding.getPrimaryColor() : ColorUtils.getColor(R.color.neutral_500)));
        binding.itemSave.setText(AppEncodeUtils.fromHtml(String.format(Locale.getDefault(), getString(R.string.ticket_option_sell_save),
                nf.format(ticketPrice[0]), nf.format(ticketPrice[0].divide(new BigDecimal(100)).multiply(ticketResellInit.getFeesPercentage())))));
        // Checks are made in order: the price range, then that bank info exists, then what changed
        // to choose the confirmation. The first failure shows a dialog and stops.
        binding.itemSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both bounds are inclusive, so a price of exactly the min or max is accepted.
                if (ticketPrice[0].compareTo(minAllowedPrice) < 0 || ticketPrice[0].compareTo(maxAllowedPrice) > 0) {
                    AppDialogs.getInstance().general(getString(R.string.ticket_option_sell_price_error_title),
                                    String.format(Locale.getDefault(), getString(R.string.ticket_option_sell_price_error_message),
                                            String.format("#%06X", (0xFFFFFF & GlobalBRBinding.getPrimaryColor())), nf.format(minAllowedPrice), nf.format(maxAllowedPrice)))
                            .withPositiveButtonListener(getString(R.string.button_ok), null)
                            .show();
                    return;
                }

                // A listing cannot be saved without bank info, even if only the price changed.
                if (ticketBankInfo[0] == null) {
                    AppDialogs.getInstance().general(getString(R.string.ticket_option_sell_bank_error_title),
                                    getString(R.string.ticket_option_sell_bank_error_message))
                            .withPositiveButtonListener(getString(R.string.button_ok), null)
                            .show();
                    return;
                }

                // When only the price changed, the update sends a null bank info, so only the
                // price field is filled in the request.
                if (isOnlyPriceChanged(ticketServerPrice, ticketPrice[0], serverBankInfo, ticketBankInfo[0])) {
                    BigDecimal fees = ticketPrice[0].divide(new BigDecimal(100)).multiply(ticketResellInit.getFeesPercentage());
                    String price = nf.format(ticketPrice[0]);
                    String feesFormated = nf.format(fees);
                    // Profit is the price minus the unrounded fee, rounded half-up to cents. At
                    // 12.34 with 7.5 percent, the fee is 0.9255 and the profit is 11.4145, shown
                    // as 11.41.
                    String profit = nf.format(ticketPrice[0].subtract(fees).setScale(2, RoundingMode.HALF_UP));
                    String message = String.format(Locale.getDefault(), getString(R.string.ticket_option_sell_save_message_price),
                            price, profit, feesFormated, String.format("#%06X", (0xFFFFFF & GlobalBRBinding.getPrimaryColor())));

                    AppDialogs.getInstance().general(getString(R.string.ticket_option_sell_save_title), message)
                            .withPositiveButtonListener(getString(R.string.button_validate), new AppDialogs.OnButtonClickListener() {
                                @Override
                                public void onClick() {
                                    addUpdateProcess(ticketEvent, ticket, ticketPrice[0], null);
                                }
                            })
                            .withNegativeButtonListener(getString(R.string.button_cancel), null)
                            .show();
                } else if (isOnlyBankInfoChanged(ticketServerPrice, ticketPrice[0], serverBankInfo, ticketBankInfo[0])) {
                    // When only the bank info changed, the message has no amounts and the update
                    // sends a null price.
                    AppDialogs.getInstance().general(getString(R.string.ticket_option_sell_save_title),
                                    getString(R.string.ticket_option_sell_save_message_bank))
                            .withPositiveButtonListener(getString(R.string.button_validate), new AppDialogs.OnButtonClickListener() {
                                @Override
                                public void onClick() {
                                    addUpdateProcess(ticketEvent, ticket, null, ticketBankInfo[0]);
                                }
                            })
                            .withNegativeButtonListener(getString(R.string.button_cancel), null)
                            .show();
                } else {
                    // This branch covers a change to both price and bank info, and sends both
                    // values in the update.
                    BigDecimal fees = ticketPrice[0].divide(new BigDecimal(100)).multiply(ticketResellInit.getFeesPercentage());
                    String price = nf.format(ticketPrice[0]);
                    String feesFormated = nf.format(fees);
                    String profit = nf.format(ticketPrice[0].subtract(fees).setScale(2, RoundingMode.HALF_UP));
                    String message = String.format(Locale.getDefault(), getString(R.string.ticket_option_sell_save_message_both),
                            price, profit, feesFormated, String.format("#%06X", (0xFFFFFF & GlobalBRBinding.getPrimaryColor())));

                    AppDialogs.getInstance().general(getString(R.string.ticket_option_sell_save_title), message)
                            .withPositiveButtonListener(getString(R.string.button_validate), new AppDialogs.OnButtonClickListener() {
                                @Override
                                public void onClick() {
                                    addUpdateProcess(ticketEvent, ticket, ticketPrice[0], ticketBankInfo[0]);
                                }
                            })
                            .withNegativeButtonListener(getString(R.string.button_cancel), null)
                            .show();
                }

            }
        });

        // The cancel button is hidden by default and shown only once the resale data has loaded.
        binding.itemCancel.setVisibility(View.VISIBLE);
        binding.itemCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling asks for confirmation first. The cancel request runs only from the
                // positive button.
                AppDialogs.getInstance().general(getString(R.string.ticket_option_sell_cancel_title),
                                getString(R.string.ticket_option_sell_cancel_message))
                        .withPositiveButtonListener(getString(R.string.button_validate), new AppDialogs.OnButtonClickListener() {
                            @Override
                            public void onClick() {
                                String eventId = ticketEvent.getId();
                                String listingId = ticket.getListingInfo() != null ? String.valueOf(ticket.getListingInfo().getListingId()) : "";
                                String userIntegrationId = ticket.getUserIntegrationId();
                                // Uses the same event, listing and user-integration ids as an
                                // update, but sends no ticket data.
                                TicketSellCancelObserver observer = new TicketSellCancelObserver(eventId, listingId, userIntegrationId,
                                                                      new BaseObs.BaseObsCallback<TicketsList>() {
                                    private final AppLoader load = AppLoader.getInstance().getLoader();

                                    @Override
                                    public void onStart() {
                                        load.show();
                                    }

                                    @Override
                                    public void onDone() {
                                        load.close();
                                    }

                                    @Override
                                    public void onSuccess(TicketsList ticketsList) {
                                        // The server returns a list of tickets. The entry with the
                                        // same ticket id replaces the one on screen so the caller
                                        // sees the new listing state.
                                        List<Ticket> tickets = ticketsList != null ? ticketsList.getItems() : new ArrayList<>();
                                        Ticket replacement = null;

                                        for (Ticket tick : tickets) {
                                            if (tick.getTicketId().equals(ticket.getTicketId())) {
                                                replacement = tick;
                                                break;
                                            }
                                        }

                                        // If the returned list has no matching ticket, the
                                        // listener gets the original ticket unchanged.
                                        getListener().onOperationDone(ticketEvent, replacement != null ? replacement : ticket);
                                    }

                                    @Override
                                    public void onFailure(Throwable throwable) {
                                        getListener().onOperationError(throwable);
                                    }
                                });
                                observer.start(getScreen().getLifecycle());
                            }
                        })
                        .withNegativeButtonListener(getString(R.string.button_cancel), new AppDialogs.OnButtonClickListener() {
                            @Override
                            public void onClick() {
                                //Not implemented here
                            }
                        })
                        .show();
            }
        });
    }

    /**
     * Finds the listing entry whose ticket id matches and returns its price scaled to two places.
     * If there is no match or the price is null, it returns 0.00.
     */
    private BigDecimal getTicketPrice(Ticket ticket, TicketDTResellInit ticketResellInit) {
        if (ticket != null && ticketResellInit != null && ticketResellInit.getListing() != null) {
            for (TicketDT ticketDT : ticketResellInit.getListing()) {
                if (ticket.getTicketId().equals(ticketDT.getTicketId())) {
                    return (ticketDT.getPrice() != null ? ticketDT.getPrice() : new BigDecimal(0)).setScale(2, RoundingMode.HALF_UP);
                }
            }
        }

        return new BigDecimal(0).setScale(2, RoundingMode.HALF_UP);
    }

    /**
     * Returns the bank info from the same matched listing entry, or null if there is no match or
     * no listing.
     */
    private TicketDTBankInfo getTicketBankInfo(Ticket ticket, TicketDTResellInit ticketResellInit) {
        if (ticket != null && ticketResellInit != null && ticketResellInit.getListing() != null) {
            for (TicketDT ticketDT : ticketResellInit.getListing()) {
                if (ticket.getTicketId().equals(ticketDT.getTicketId())) {
                    return ticketDT.getBankingInformations();
                }
            }
        }

        return null;
    }

    /**
     * Shows the bank-details dialog, prefilled from the given info or empty for null. The callback
     * gets a new object only when every field validates.
     */
    private void addShowEditBankInfo(TicketDTBankInfo ticketDTBankInfo, OnAddBankData onSuccess) {
        TicketOptionResellBankBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.ticket_option_resell_bank, null, false);

        binding.itemName.setText(ticketDTBankInfo != null ? ticketDTBankInfo.getName() : "");
        binding.itemEmail.setText(ticketDTBankInfo != null ? ticketDTBankInfo.getEmail() : "");

        // Formats the IBAN while the user types: it upper-cases the text and groups it in blocks
        // of four, separated by spaces.
        binding.itemIban.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Non Op
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Removes the existing spaces first, so regrouping starts from the raw characters
                // each time.
                String strOrig = s.toString().replaceAll(" ", "");
                String strDest = formatStrWithSpaces(strOrig, 4).toUpperCase(Locale.getDefault());

                // Rewriting the text calls onTextChanged again. This equality check stops that
                // second pass, because the text is then already formatted.
                if (!s.toString().equals(strDest)) {
                    editTextSetContentMemorizeSelection(binding.itemIban, strDest);

                    // After a single character is typed (before 0, count 1), if the character just
                    // before the cursor is a space, the cursor skips past it so the next character
                    // lands in the new group.
                    if (before == 0 && count == 1 && strDest.charAt(binding.itemIban.getSelectionEnd() - 1) == ' ') {
                        binding.itemIban.setSelection(binding.itemIban.getSelectionEnd() + 1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non Op
            }
        });

        // The IBAN is set after the watcher is attached, so a prefilled value is grouped and
        // upper-cased too.
        binding.itemIban.setText(ticketDTBankInfo != null ? ticketDTBankInfo.getIBAN() : "");
        binding.itemBic.setText(ticketDTBankInfo != null ? ticketDTBankInfo.getBIC() : "");

        // The dialog is not cancelable and does not close after an action. The add button closes
        // it only on valid input, and the cancel button closes it explicitly.
        AppDialogs.getInstance().general("", "")
                .withCancelable(false)
                .withDismissAfterAction(false)
                .withView(binding.getRoot())
                .withPositiveButtonListener(getString(R.string.button_add), new AppDialogs.OnButtonClickListener() {
                    @Override
                    public void onClick() {
                        // On invalid input the dialog stays open and nothing is reported.
                        if (isBankInfoValid(binding)) {
                            String name = binding.itemName.getText().toString().trim();
                            String email = binding.itemEmail.getText().toString().trim();
                            // Spaces added by the formatter are stripped before storing, so the
                            // IBAN and BIC compare and send as plain characters.
                            String iban = binding.itemIban.getText().toString().replace(" ", "").trim();
                            String bic = binding.itemBic.getText().toString().replace(" ", "").trim();

                            TicketDTBankInfo data = new TicketDTBankInfo();
                            data.setName(name);
                            data.setEmail(email);
                            data.setIBAN(iban);
                            data.setBIC(bic);

                            onSuccess.onSuccess(data);
                            AppDialogs.getInstance().close();
                        }
                    }
                })
                .withNegativeButtonListener(getString(R.string.button_cancel), new AppDialogs.OnButtonClickListener() {
                    @Override
                    public void onClick() {
                        AppDialogs.getInstance().close();
                    }
                })
                .show();
    }

    /**
     * All four fields must pass: the name with its default check, and the email, IBAN and BIC with
     * their own field types. && stops at the first field that fails.
     */
    private boolean isBankInfoValid(TicketOptionResellBankBinding binding) {
        return binding.itemName.isValid() && binding.itemEmail.isValid(FieldsType.EMAIL) && binding.itemIban.isValid(FieldsType.IBAN) && binding.itemBic.isValid(FieldsType.BIC);
    }

    /**
     * True when the price, the bank info or both differ from the server values.
     */
    private boolean shouldEnabledSellButton(BigDecimal serverTicketPrice, BigDecimal currentPrice, TicketDTBankInfo serverBankInfo, TicketDTBankInfo currentBankInfo) {
        return (isPriceChanged(serverTicketPrice, currentPrice) || isBankInfoChanged(serverBankInfo, currentBankInfo));
    }

    /**
     * Chooses the price-only path on save, where bank info is sent as null.
     */
    private boolean isOnlyPriceChanged(BigDecimal serverTicketPrice, BigDecimal currentPrice, TicketDTBankInfo serverBankInfo, TicketDTBankInfo currentBankInfo) {
        return isPriceChanged(serverTicketPrice, currentPrice) && !isBankInfoChanged(serverBankInfo, currentBankInfo);
    }

    /**
     * Chooses the bank-only path on save, where the price is sent as null.
     */
    private boolean isOnlyBankInfoChanged(BigDecimal serverTicketPrice, BigDecimal currentPrice, TicketDTBankInfo serverBankInfo, TicketDTBankInfo currentBankInfo) {
        return !isPriceChanged(serverTicketPrice, currentPrice) && isBankInfoChanged(serverBankInfo, currentBankInfo);
    }

    /**
     * Two null infos count as the same. Otherwise the IBAN, BIC and name must all match, with
     * String.valueOf turning a missing object or field into "null" so a missing value can be
     * compared without a null check.
     */
    private boolean isLocalBankInfoSameWithServerBankInfo(TicketDTBankInfo serverBankInfo, TicketDTBankInfo currentBankInfo) {
        return (serverBankInfo == null && currentBankInfo == null) ||
                       (String.valueOf(serverBankInfo != null ? serverBankInfo.getIBAN() : null).equals(String.valueOf(currentBankInfo != null ? currentBankInfo.getIBAN() : null)) &&
                       String.valueOf(serverBankInfo != null ? serverBankInfo.getBIC() : null).equals(String.valueOf(currentBankInfo != null ? currentBankInfo.getBIC() : null)) &&
                       String.valueOf(serverBankInfo != null ? serverBankInfo.getName() : null).equals(String.valueOf(currentBankInfo != null ? currentBankInfo.getName() : null)));
    }

    /**
     * Compares by double value, so 25.0 and 25.00 count as equal even though their BigDecimal
     * scales differ. If either price is null, the result is always false.
     */
    private boolean isPriceChanged(BigDecimal serverTicketPrice, BigDecimal currentPrice) {
        return serverTicketPrice != null && currentPrice != null && serverTicketPrice.doubleValue() != currentPrice.doubleValue();
    }

    /**
     * Any difference in IBAN, BIC or name counts as a change. Email is not compared, so an
     * email-only edit leaves the save button disabled.
     */
    private boolean isBankInfoChanged(TicketDTBankInfo serverBankInfo, TicketDTBankInfo currentBankInfo) {
        return !String.valueOf(serverBankInfo != null ? serverBankInfo.getIBAN() : null).equals(String.valueOf(currentBankInfo != null ? currentBankInfo.getIBAN() : null)) ||
                       !String.valueOf(serverBankInfo != null ? serverBankInfo.getBIC() : null).equals(String.valueOf(currentBankInfo != null ? currentBankInfo.getBIC() : null)) ||
                       !String.valueOf(serverBankInfo != null ? serverBankInfo.getName() : null).equals(String.valueOf(currentBankInfo != null ? currentBankInfo.getName() : null));
    }

    /**
     * Sends one TicketDT in a list, with the ticket id and whichever of price and bank info is
     * non-null. The caller passes null for a part that did not change.
     */
    private void addUpdateProcess(TicketEvent event, Ticket ticket, BigDecimal price, TicketDTBankInfo bankInfo) {
        String eventId = event.getId();
        String listingId = ticket.getListingInfo() != null ? String.valueOf(ticket.getListingInfo().getListingId()) : "";
        String userIntegrationId = ticket.getUserIntegrationId();
        TicketDT tDT = new TicketDT();
        tDT.setTicketId(ticket.getTicketId());
        tDT.setPrice(price);
        tDT.setBankingInformations(bankInfo);
        List<TicketDT> ticketDTList = new ArrayList<>();
        ticketDTList.add(tDT);
        TicketDTList ticketDTUpdateList = new TicketDTList();
        ticketDTUpdateList.setItems(ticketDTList);
        // The result is handled like a cancel: the matching ticket from the response goes to the
        // listener, or the original if none matches. Failures go to onOperationError.
        TicketSellUpdateObserver observer = new TicketSellUpdateObserver(eventId, listingId, userIntegrationId, ticketDTUpdateList,
                                                    new BaseObs.BaseObsCallback<TicketsList>() {
            private final AppLoader loader = AppLoader.getInstance().getLoader();

            @Override
            public void onStart() {
                loader.show();
            }

            @Override
            public void onDone() {
                loader.close();
            }

            @Override
            public void onSuccess(TicketsList ticketsList) {
                // A null response is treated as an empty list, so the listener still gets the
                // original ticket.
                List<Ticket> tickets = ticketsList != null ? ticketsList.getItems() : new ArrayList<>();
                Ticket replacement = null;

                for (Ticket tick : tickets) {
                    if (tick.getTicketId().equals(ticket.getTicketId())) {
                        replacement = tick;
                        break;
                    }
                }

                getListener().onOperationDone(event, replacement != null ? replacement : ticket);
            }

            @Override
            public void onFailure(Throwable throwable) {
                getListener().onOperationError(throwable);
            }
        });
        observer.start(getScreen().getLifecycle());
    }
}
