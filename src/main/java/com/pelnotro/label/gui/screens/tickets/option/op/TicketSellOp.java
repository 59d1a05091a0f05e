/*
 * Builds the resale form for one ticket and submits the listing. getContent inflates the form,
 * shows zero placeholders and requests resale data through TicketSellInitObserver. On success
 * addResellContent wires the price field, bank details and save button. Price and bank details are
 * held in single-element arrays that those listeners share, so later edits reach the save handler.
 * The save handler checks the price range and that bank details exist, asks for confirmation, and
 * then addSellProcess posts the listing through TicketSellObserver and reports the resulting
 * ticket to the listener.
 */
package com.pelnotro.label.gui.screens.tickets.option.op;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.telranor.tickets.sdk.model.Ticket;
import com.telranor.tickets.sdk.model.TicketBottomBarDataBlock;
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
import com.pelnotro.label.databinding.TicketOptionSellBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.gui.dialogs.AppDialogs;
import com.pelnotro.label.gui.dialogs.AppLoader;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.tickets.TicketSellInitObserver;
import com.pelnotro.label.logic.server.observers.api.tickets.TicketSellObserver;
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
 * Resale option of the ticket bottom bar, with screen, inflater, string lookup and listener access
 * taken from TicketBaseOp.
 */
public class TicketSellOp extends TicketBaseOp {

    public TicketSellOp(BaseScreen<?> screen, TicketOperationCallback listener) {
        super(screen, listener);
    }

    /**
     * Returns the form view at once, and fills it only later when the resale init request
     * succeeds; option is passed on for the confirmation dialog title.
     */
    public View getContent(TicketEvent event, Ticket ticket, TicketBottomBarDataBlock option) {
        TicketOptionSellBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.ticket_option_sell, null, false);
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        binding.executePendingBindings();

        // With a null event or ticket the bare layout is returned and no request is made.
        if (event != null && ticket != null) {
            // Amounts are always formatted as euros, but in the device locale, so the symbol may
            // come before or after the number.
            NumberFormat fmt = NumberFormat.getCurrencyInstance();
            fmt.setCurrency(Currency.getInstance("EUR"));

            // The hint uses the primary colour at half alpha so it reads as a placeholder next to
            // typed text in the full colour.
            binding.itemPrice.setHintTextColor(ColorUtils.setAlphaComponent(GlobalBRBinding.getPrimaryColor(), .5f));
            binding.itemPrice.setHint(fmt.format(0.00));
            binding.itemPrice.setTextColor(GlobalBRBinding.getPrimaryColor());
            // Zero bounds are shown until the server response replaces them in addResellContent.
            binding.itemMinMax.setText(String.format(Locale.getDefault(), getString(R.string.ticket_option_sell_price_min_max), fmt.format(0.00), fmt.format(0.00)));

            String categoryId = ticket.getCategoryId();
            String userId = ticket.getUserIntegrationId();
            String eventId = event.getId();
            // An empty resellId is sent when the ticket has no listing info or no listing id.
            String resellId = ticket.getListingInfo() != null && ticket.getListingInfo().getListingId() != null
                    ? ticket.getListingInfo().getListingId() : "";
            new TicketSellInitObserver(categoryId, userId, eventId, resellId, new BaseObs.BaseObsCallback<TicketDTResellInit>() {
                // One loader per request, shown in onStart and closed in onDone, so it is paired
                // with the callbacks of this call only.
                final AppLoader loader = AppLoader.getInstance().getLoader();

                @Override
                public void onStart() {
                    loader.show();
                }

                @Override
                public void onDone() {
                    loader.close();
                }

                @Override
                public void onSuccess(TicketDTResellInit response) {
                    addResellContent(binding, event, ticket, option, response);
                }

                @Override
                public void onFailure(Throwable e) {
                    // Load errors are passed to the operation listener and the form stays without
                    // resale content.
                    getListener().onOperationError(e);
                }
            }).start(getScreen().getLifecycle());
        }

        return binding.getRoot();
    }

    /**
     * Does nothing on a null response. Otherwise it sets up the text, listeners and dialogs, all
     * of which read the arrays and final values declared at its start.
     */
    private void addResellContent(TicketOptionSellBinding binding, final TicketEvent event, Ticket ticket, TicketBottomBarDataBlock option, TicketDTResellInit response) {
        if (response != null) {
            // Arrays let the anonymous listeners below replace the price and bank info while the
            // captured variables stay final.
            final BigDecimal[] sellPrice = {getTicketPrice(ticket, response)};
            final TicketDTBankInfo serverBankInfo = getTicketBankInfo(ticket, response);
            // Starts as the same object as serverBankInfo. The two only differ after the user
            // saves new details in the edit dialog.
            final TicketDTBankInfo[] localBankInfo = {serverBankInfo};
            // A missing resell info gives bounds of 0.00 and 0.00, so the check in the save
            // handler then accepts only a zero price.
            final BigDecimal sellMinPrice = (ticket.getResellInfo() != null ? ticket.getResellInfo().getMinAllowedPrice() : new BigDecimal(0)).setScale(2, RoundingMode.HALF_UP);
            final BigDecimal sellMaxPrice = (ticket.getResellInfo() != null ? ticket.getResellInfo().getMaxAllowedPrice() : new BigDecimal(0)).setScale(2, RoundingMode.HALF_UP);
            final NumberFormat fmt = NumberFormat.getCurrencyInstance();
            fmt.setCurrency(Currency.getInstance("EUR"));

            // Only the first pricing entry is shown. A null or empty list shows 0.00 for both
            // recorded prices.
            final TicketDTResellPricing pricingStats = response.getPricingStats() != null && !response.getPricingStats().isEmpty() ? response.getPricingStats().get(0) : null;
            binding.itemRecorded.setText(String.format(Locale.getDefault(), getString(R.string.ticket_option_sell_price_recorded), fmt.format(pricingStats != null ? pricingStats.getMinPrice() : new BigDecimal(0).setScale(2, RoundingMode.HALF_UP)), fmt.format(pricingStats != null ? pricingStats.getMaxPrice() : new BigDecimal(0).setScale(2, RoundingMode.HALF_UP))));
            binding.itemMinMax.setText(String.format(Locale.getDefault(), getString(R.string.ticket_option_sell_price_min_max),
                    ticket.getResellInfo() != null ? fmt.format(sellMinPrice) : fmt.format(new BigDecimal(0).setScale(2, RoundingMode.HALF_UP)),
                    ticket.getResellInfo() != null ? fmt.format(sellMaxPrice) : fmt.format(new BigDecimal(0).setScale(2, RoundingMode.HALF_UP))));
            binding.itemPrice.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The field holds formatted text, so digits are extracted and read as cents.
                    // For example "25,00 €" loses the euro sign, comma and spaces to give "2500",
                    // which becomes 2500.00 and is divided by 100 (keeping scale 2) to give 25.00.
                    String value = s.toString().trim();
                    String number = (!TextUtils.isEmpty(value) ? value.replaceAll("[€,.]", "").replaceAll("[\\s\\u00A0\\u202F]+", "") : "");
                    // Any leftover non-digit character, or an empty field, makes the price zero.
                    sellPrice[0] = (!TextUtils.isEmpty(number) && TextUtils.isDigitsOnly(number)) ? new BigDecimal(number).setScale(2, RoundingMode.FLOOR).divide(new BigDecimal(100), RoundingMode.FLOOR) : new BigDecimal(0).setScale(2, RoundingMode.HALF_UP);
                    String newValue = fmt.format(sellPrice[0]);
                    // The fee is price / 100 (exact, not rounded) times the fees
                    // percentage. For example, 25.00 at a 10 percent fee gives 0.25 × 10 = 2.50.
                    String feeValue = fmt.format(sellPrice[0].divide(new BigDecimal(100)).multiply(response.getFeesPercentage()));
                    // The listener is removed while the formatted text is written back; otherwise
                    // setText would call afterTextChanged again for its own change.
                    binding.itemPrice.removeTextChangedListener(this);
                    // equals compares scale as well as value, which works because sellPrice[0] is
                    // always scale 2 at this point.
                    boolean is0 = BigDecimal.ZERO.setScale(2, RoundingMode.HALF_UP).equals(sellPrice[0]);
                    // A zero price empties the field so the hint shows again.
                    binding.itemPrice.setText(!is0 ? newValue : "");
                    // When the symbol comes last, as in "25,00 €", the cursor is put two
                    // characters from the end, before the space and the symbol, so the next digit
                    // joins the number. For example, typing 5 gives "25,005", read as 250.05.
                    binding.itemPrice.setSelection(is0 ? 0 : newValue.endsWith("€") ? newValue.length() - 2 : newValue.length());
                    binding.itemPrice.addTextChangedListener(this);

                    // The save button shows the price and fee only for a positive price; otherwise
                    // it shows the zero-price text.
                    binding.itemSave.setText(sellPrice[0].setScale(2, RoundingMode.HALF_UP).compareTo(BigDecimal.ZERO) > 0 ? AppEncodeUtils.fromHtml(String.format(Locale.getDefault(), getString(R.string.ticket_option_sell), newValue, feeValue)) : AppEncodeUtils.fromHtml(getString(R.string.ticket_option_sell_0)));
                }
            });
            // Clearing the field runs the watcher above, which sets sellPrice[0] to zero, empties
            // the text and sets the save label.
            binding.itemPrice.setText("");
            // add ticket info
            addShortData(
                    getScreen(),
                    binding.itemInfoLabels,
                    binding.itemInfoValues,
                    ticket
            );
            // Empty texts are shown when the server has no bank details for this ticket.
            binding.itemBankBeneficiary.setText(localBankInfo[0] != null ? localBankInfo[0].getName() : "");
            binding.itemBankIban.setText(localBankInfo[0] != null ? localBankInfo[0].getIBAN() : "");
            binding.itemBankEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When the local details still match the server's, the dialog opens with empty
                    // fields; after an edit it is filled with the user's own entry.
                    addShowEditBankInfo(isLocalBankInfoSameWithServerBankInfo(serverBankInfo, localBankInfo[0]) ? null : localBankInfo[0], new OnAddBankData() {
                        @Override
                        public void onSuccess(TicketDTBankInfo bankInfo) {
                            // Replaces the local details only; the server copy is kept for the
                            // comparison made at submit time.
                            localBankInfo[0] = bankInfo;
                            binding.itemBankBeneficiary.setText(localBankInfo[0].getName());
                            binding.itemBankIban.setText(localBankInfo[0].getIBAN());
                            // Recomputes the save label the same way the price watcher does.
                            String newValue = fmt.format(sellPrice[0]);
                            String feeValue = fmt.format(sellPrice[0].divide(new BigDecimal(100)).multiply(response.getFeesPercentage()));
                            binding.itemSave.setText(sellPrice[0].setScale(2, RoundingMode.HALF_UP).compareTo(BigDecimal.ZERO) > 0 ? AppEncodeUtils.fromHtml(String.format(Locale.getDefault(), getString(R.string.ticket_option_sell), newValue, feeValue)) : AppEncodeUtils.fromHtml(getString(R.string.ticket_option_sell_0)));
                        }
                    });
                }
            });
            // save price
            String newValue = fmt.format(sellPrice[0]);
            String feeValue = fmt.format(sellPrice[0].divide(new BigDecimal(100)).multiply(response.getFeesPercentage()));
            // Sets the save label once for the current price before any typing.
            binding.itemSave.setText(sellPrice[0].setScale(2, RoundingMode.HALF_UP).compareTo(BigDecimal.ZERO) > 0 ? AppEncodeUtils.fromHtml(String.format(Locale.getDefault(), getString(R.string.ticket_option_sell), newValue, feeValue)) : AppEncodeUtils.fromHtml(getString(R.string.ticket_option_sell_0)));
            binding.itemSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both bounds are inclusive, so a price equal to the minimum or the maximum
                    // passes.
                    if (sellPrice[0].compareTo(sellMinPrice) >= 0 && sellPrice[0].compareTo(sellMaxPrice) <= 0) {
                        // Bank details are required. Without them an error dialog is shown and
                        // nothing is sent.
                        if (localBankInfo[0] != null) {
                            String newValue = fmt.format(sellPrice[0]);
                            String feeValue = fmt.format(sellPrice[0].divide(new BigDecimal(100)).multiply(response.getFeesPercentage()));
                            // The mask drops the alpha byte and leaves six hex digits of RGB. For
                            // example 0xFF1A2B3C gives "#1A2B3C", which the warning text uses as a
                            // colour.
                            String color = String.format("#%06X", 0xFFFFFF & GlobalBRBinding.getPrimaryColor());
                            String content = String.format(Locale.getDefault(), getString(R.string.ticket_option_sell_warning), color, newValue, feeValue);
                            AppDialogs.getInstance()
                                    .general(getLabel(option), content)
                                    .withCancelable(true)
                                    .withPositiveButtonListener(getString(R.string.button_validate), new AppDialogs.OnButtonClickListener() {
                                        @Override
                                        public void onClick() {
                                            // New details are sent only when they differ from the
                                            // server's by IBAN, BIC or name; otherwise the server
                                            // record is sent.
                                            addSellProcess(event, ticket, sellPrice[0], isBankInfoChanged(serverBankInfo, localBankInfo[0]) ? localBankInfo[0] : serverBankInfo, isBankInfoChanged(serverBankInfo, localBankInfo[0]));
                                        }
                                    })
                                    .withNegativeButtonListener(getString(R.string.button_cancel), null)
                                    .show();
                        } else {
                            String title = getString(R.string.ticket_option_sell_bank_error_title);
                            String content = getString(R.string.ticket_option_sell_bank_error_message);
                            AppDialogs.getInstance()
                                    .general(title, content)
                                    .withPositiveButtonListener(getString(R.string.button_ok), null)
                                    .show();
                        }
                    } else {
                        // Same alpha-stripped colour, used to highlight the allowed range in the
                        // error message.
                        String color = String.format("#%06X", 0xFFFFFF & GlobalBRBinding.getPrimaryColor());
                        String title = getString(R.string.ticket_option_sell_price_error_title);
                        String content = String.format(Locale.getDefault(), getString(R.string.ticket_option_sell_price_error_message), color, fmt.format(sellMinPrice), fmt.format(sellMaxPrice));
                        AppDialogs.getInstance()
                                .general(title, content)
                                .withPositiveButtonListener(getString(R.string.button_ok), null)
                                .show();
                    }
                }
            });
        }
    }

    /**
     * Looks up this ticket in the listing by ticket id and returns the first match's price at
     * scale 2. A missing listing, no match or a null price gives 0.00.
     */
    private BigDecimal getTicketPrice(Ticket ticket, TicketDTResellInit response) {
        if (ticket != null && response != null) {
            if (response.getListing() != null) {
                for (TicketDT tResell : response.getListing()) {
                    if (ticket.getTicketId().equals(tResell.getTicketId())) {
                        return (tResell.getPrice() != null ? tResell.getPrice() : new BigDecimal(0)).setScale(2, RoundingMode.HALF_UP);
                    }
                }
            }
        }
        return new BigDecimal(0).setScale(2, RoundingMode.HALF_UP);
    }

    /**
     * Same id lookup as getTicketPrice, but returns that entry's banking info. Null means no match
     * or no listing.
     */
    private TicketDTBankInfo getTicketBankInfo(Ticket ticket, TicketDTResellInit response) {
        if (ticket != null && response != null) {
            if (response.getListing() != null) {
                for (TicketDT tResell : response.getListing()) {
                    if (ticket.getTicketId().equals(tResell.getTicketId())) {
                        return tResell.getBankingInformations();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Compares only IBAN, BIC and name; email is ignored. Nulls go through String.valueOf, so two
     * null fields compare equal as "null".
     */
    private boolean isBankInfoChanged(TicketDTBankInfo serverBankInfo, TicketDTBankInfo localBankInfo) {
        return !String.valueOf(serverBankInfo != null ? serverBankInfo.getIBAN() : null).equals(String.valueOf(localBankInfo != null ? localBankInfo.getIBAN() : null)) ||
                !String.valueOf(serverBankInfo != null ? serverBankInfo.getBIC() : null).equals(String.valueOf(localBankInfo != null ? localBankInfo.getBIC() : null)) ||
                !String.valueOf(serverBankInfo != null ? serverBankInfo.getName() : null).equals(String.valueOf(localBankInfo != null ? localBankInfo.getName() : null));
    }

    /**
     * The negation of isBankInfoChanged: the first clause covers two null objects, which the field
     * comparison already treats as equal.
     */
    private boolean isLocalBankInfoSameWithServerBankInfo(TicketDTBankInfo serverBankInfo, TicketDTBankInfo localBankInfo) {
        return (serverBankInfo == null && localBankInfo == null) ||
                (String.valueOf(serverBankInfo != null ? serverBankInfo.getIBAN() : null).equals(String.valueOf(localBankInfo != null ? localBankInfo.getIBAN() : null)) &&
                        String.valueOf(serverBankInfo != null ? serverBankInfo.getBIC() : null).equals(String.valueOf(localBankInfo != null ? localBankInfo.getBIC() : null)) &&
                        String.valueOf(serverBankInfo != null ? serverBankInfo.getName() : null).equals(String.valueOf(localBankInfo != null ? localBankInfo.getName() : null)));
    }

    /**
     * Opens a non-cancelable dialog to enter bank details, prefilled from localBankInfo when it is
     * not null. It hands a new TicketDTBankInfo to the callback only after validation passes.
     */
    private void addShowEditBankInfo(final TicketDTBankInfo localBankInfo, final OnAddBankData callback) {
        final TicketOptionResellBankBinding bankBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.ticket_option_resell_bank, null, false);
        bankBinding.itemName.setText(localBankInfo != null ? localBankInfo.getName() : "");
        bankBinding.itemEmail.setText(localBankInfo != null ? localBankInfo.getEmail() : "");
        // Attached before the IBAN is prefilled, so the initial value is reformatted too.
        bankBinding.itemIban.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Spaces are removed and the text is regrouped with formatStrWithSpaces in blocks
                // of 4 and upper-cased before it is compared with what is on screen.
                String str = s.toString().replaceAll(" ", "");
                String iban = formatStrWithSpaces(str, 4).toUpperCase(Locale.getDefault());
                // Text is rewritten only when it differs. The nested call caused by the rewrite
                // then sees equal text, which ends the loop.
                if (!s.toString().equals(iban)) {
                    editTextSetContentMemorizeSelection(bankBinding.itemIban, iban);
                    // On a single typed character, if the character before the cursor is a space,
                    // the cursor moves one place further.
                    if (before == 0 && count == 1) {
                        if (iban.charAt(bankBinding.itemIban.getSelectionEnd() - 1) == ' ') {
                            bankBinding.itemIban.setSelection(bankBinding.itemIban.getSelectionEnd() + 1);
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        bankBinding.itemIban.setText(localBankInfo != null ? localBankInfo.getIBAN() : "");
        bankBinding.itemBic.setText(localBankInfo != null ? localBankInfo.getBIC() : "");
        // Dismiss after action is off, so failed validation leaves the dialog open; both buttons
        // close it themselves.
        AppDialogs.getInstance()
                .general("", "")
                .withCancelable(false)
                .withDismissAfterAction(false)
                .withView(bankBinding.getRoot())
                .withPositiveButtonListener(getString(R.string.button_add), new AppDialogs.OnButtonClickListener() {
                    @Override
                    public void onClick() {
                        if (isBankInfoValid(bankBinding)) {
                            String name = bankBinding.itemName.getText().toString().trim();
                            String email = bankBinding.itemEmail.getText().toString().trim();
                            // Grouping spaces are removed so IBAN and BIC are stored compact.
                            String iban = bankBinding.itemIban.getText().toString().replace(" ", "").trim();
                            String bic = bankBinding.itemBic.getText().toString().replace(" ", "").trim();

                            TicketDTBankInfo bankInfo = new TicketDTBankInfo();
                            bankInfo.setName(name);
                            bankInfo.setEmail(email);
                            bankInfo.setIBAN(iban);
                            bankInfo.setBIC(bic);

                            // The callback runs before the dialog closes, so the form is updated
                            // while the dialog is still shown.
                            callback.onSuccess(bankInfo);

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
     * All four fields must pass. The name uses the default check and the others use their field
     * types.
     */
    private boolean isBankInfoValid(final TicketOptionResellBankBinding bankBinding) {
        return bankBinding.itemName.isValid() && bankBinding.itemEmail.isValid(FieldsType.EMAIL) && bankBinding.itemIban.isValid(FieldsType.IBAN) && bankBinding.itemBic.isValid(FieldsType.BIC);
    }

    /**
     * Sends a single-ticket resale request and reports the updated ticket, or the original one, to
     * the listener.
     */
    private void addSellProcess(final TicketEvent event, final Ticket ticket, final BigDecimal price, final TicketDTBankInfo localBankInfo, final boolean isBankInfoChanged) {
        String eventId = event.getId();
        String userId = ticket.getUserIntegrationId();

        TicketDT selected = new TicketDT();
        selected.setTicketId(ticket.getTicketId());
        selected.setPrice(price);
        // Exactly one of the two is set: the full details when they changed, otherwise the id of
        // the existing server record.
        selected.setBankingInformations(isBankInfoChanged ? localBankInfo : null);
        selected.setBankingInformationsId(!isBankInfoChanged ? localBankInfo.getBankingInfoId() : null);

        List<TicketDT> tickets = new ArrayList<>();
        tickets.add(selected);

        TicketDTList resell = new TicketDTList();
        resell.setItems(tickets);

        new TicketSellObserver(
                eventId,
                userId,
                resell,
                new BaseObs.BaseObsCallback<TicketsList>() {
                    final AppLoader loader = AppLoader.getInstance().getLoader();

                    @Override
                    public void onStart() {
                        loader.show();
                    }

                    @Override
                    public void onDone() {
                        loader.close();
                    }

                    @Override
                    public void onSuccess(TicketsList response) {
                        // A null response is treated as an empty list, and the unchanged input
                        // ticket is reported.
                        List<Ticket> resp = response != null ? response.getItems() : new ArrayList<Ticket>();
                        Ticket responseTicket = null;
                        for (Ticket t : resp) {
                            // Picks the returned ticket with the same id so the caller receives
                            // its updated state.
                            if (t.getTicketId().equals(ticket.getTicketId())) {
                                responseTicket = t;
                                break;
                            }
                        }
                        getListener().onOperationDone(event, responseTicket != null ? responseTicket : ticket);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Submit errors go to the same listener callback as load errors.
                        getListener().onOperationError(e);
                    }
                }
        ).start(getScreen().getLifecycle());
    }
}
