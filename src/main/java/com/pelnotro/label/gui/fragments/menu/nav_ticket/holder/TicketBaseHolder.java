/*
 * Gives ticket view holders shared helpers that turn a Ticket's seating, options and spectator
 * fields into display text, decide how its code is displayed, load a partner banner, and show a
 * dialog of extra operations. Subclasses implement onOpenOperation, which addShowMoreOptions calls
 * when the user taps one of its buttons. The two info-data builders walk a semicolon-separated
 * order string from the ticket options and return labelled values in that order, so the order
 * string alone decides which seating fields appear and where. Labels are looked up by name in the
 * application's resources, falling back to text carried on the data block.
 */
package com.pelnotro.label.gui.fragments.menu.nav_ticket.holder;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;

import com.telranor.tickets.sdk.model.Ticket;
import com.telranor.tickets.sdk.model.TicketBottomBarDataBlock;
import com.telranor.tickets.sdk.model.TicketEvent;
import com.telranor.tickets.sdk.model.TicketPartnerSimple;
import com.telranor.tickets.sdk.model.TicketSeatingField;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.TicketMoreOptionsBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.holder.BaseHolder;
import com.pelnotro.label.gui.dialogs.AppDialogs;
import com.pelnotro.label.utils.assets.AppAssets;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.button.MaterialButton;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

/**
 * This class manages the TicketBaseHolder
 * @param <ViewBinding> ViewBinding
 * @param <BaseAdapter> BaseAdapter
 */
public abstract class TicketBaseHolder<ViewBinding, BaseAdapter> extends BaseHolder<ViewBinding, BaseAdapter> {

    /**
     * Ticket Base Holder (Constructor)
     * @param binding ViewBinding
     * @param adapter BaseAdapter
     */
    public TicketBaseHolder(@NonNull ViewBinding binding, @NonNull BaseAdapter adapter) {
        super(binding, adapter);
    }

    /**
     * Add Sponsor to image
     * @param image AppCompatImageView
     * @param partner TicketPartnerSimple
     */
    @SuppressWarnings("SameParameterValue")
    protected void addSponsor(@Nullable final AppCompatImageView image, TicketPartnerSimple partner) {
        // Does nothing unless both the image view and the partner are present. The large banner
        // wins over the thumbnail, and with neither banner the image is left untouched.
        if (image != null && partner != null) {
            if (partner.getLargeBanner() != null)
                AppImageLoad.getInstance().image(AppAssets.getInstance().getUnSignedImageUrl(partner.getLargeBanner(), false), image, null, false);
            else if (partner.getThumbBanner() != null)
                AppImageLoad.getInstance().image(AppAssets.getInstance().getUnSignedImageUrl(partner.getThumbBanner(), false), image, null, false);
        }
    }

    /**
     * Abstract Open Operation
     * @param ticketEvent TicketEvent
     * @param ticket Ticket
     * @param item TicketBottomBarDataBlock
     */
    public abstract void onOpenOperation(TicketEvent ticketEvent, Ticket ticket, TicketBottomBarDataBlock item);

    /**
     * Open Show More Options
     * @param ticketEvent TicketEvent
     * @param ticket Ticket
     * @param list_options List of options
     */
    protected void addShowMoreOptions(final TicketEvent ticketEvent, final Ticket ticket, List<TicketBottomBarDataBlock> list_options) {
        // The layout is inflated with no parent because its root is handed to the dialog rather
        // than attached to a layout here.
        @NonNull final TicketMoreOptionsBinding binding = DataBindingUtil.inflate(getInflater(), R.layout.ticket_more_options, null, false);
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        binding.executePendingBindings();

        // The dialog gets empty title and message strings and shows only the inflated view. It is
        // final so that each button's listener can close it.
        @NonNull final AppDialogs dialog = AppDialogs.getInstance().general("", "").withView(binding.getRoot());
        // Clearing the container first means it holds only the buttons built below, whatever the
        // layout itself declared.
        binding.itemContainer.removeAllViews();

        // Builds one button per option, in list order. The list must not be null because it is
        // iterated directly, and an empty list gives a dialog with no buttons.
        for (TicketBottomBarDataBlock item : list_options) {
            MaterialButton button = new MaterialButton(getInflater().getContext(), null, R.style.ButtonStyle);
            button.setText(getLabel(item));
            button.setGravity(Gravity.CENTER);
            // The tint comes from the shared primary color, with white text, and replaces whatever
            // background color the style sets.
            button.setBackgroundTintList(ColorStateList.valueOf(GlobalBRBinding.getPrimaryColor()));
            button.setTextColor(Color.WHITE);
            button.setHeight(ConvertUtils.dp2px(54));
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog closes before the chosen block is handled. The event, ticket and
                    // item passed on are the ones captured when this dialog was built.
                    dialog.close();
                    onOpenOperation(ticketEvent, ticket, item);
                }
            });

            // A MATCH_PARENT width with WRAP_CONTENT height stacks the buttons at the container's
            // full width, each given a 54dp height by setHeight above.
            LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
            binding.itemContainer.addView(button, params);
        }

        // The dialog is shown only after every button has been added, so it opens with the full
        // list.
        dialog.show();
    }

    /**
     * Get Label
     * @param item TicketBottomBarDataBlock
     * @return String
     */
    @NonNull
    protected String getLabel(final TicketBottomBarDataBlock item) {
        // Resolves the button text. A non-empty label id is looked up as a string resource name in
        // the app package. If there is no id, or the lookup fails, the block's plain label is
        // used. A null block gives an empty string.
        String label;
        if (item != null) {
            if (!TextUtils.isEmpty(item.getBlockLabelId())) {
                Resources resources = AppApplication.getInstance().getResources();
                try {
                    // getIdentifier returns 0 for an unknown name, and getString(0) throws
                    // Resources.NotFoundException. The catch turns that into the plain-label
                    // fallback, so an id with no matching string resource yields getBlockLabel().
                    label = resources.getString(resources.getIdentifier(item.getBlockLabelId(), "string", AppApplication.getInstance().getPackageName()));
                } catch (Exception e) {
                    label = item.getBlockLabel();
                }
            } else {
                label = item.getBlockLabel();
            }
        } else {
            label = "";
        }

        return label;
    }

    /**
     * Get Action Label
     * @param item TicketBottomBarDataBlock
     * @return String
     */
    @NonNull
    protected String getActionLabel(final TicketBottomBarDataBlock item) {
        // Uses the same lookup as getLabel, but on the action label id and the action label, so a
        // block can carry a separate caption for its action.
        String label;
        if (item != null) {
            if (!TextUtils.isEmpty(item.getBlockActionLabelId())) {
                Resources resources = AppApplication.getInstance().getResources();
                try {
                    label = resources.getString(resources.getIdentifier(item.getBlockActionLabelId(), "string", AppApplication.getInstance().getPackageName()));
                } catch (Exception e) {
                    label = item.getBlockActionLabel();
                }
            } else {
                label = item.getBlockActionLabel();
            }
        } else {
            label = "";
        }

        return label;
    }

    /**
     * Get the owner
     * @param ticket Ticket
     * @param position int
     * @return String
     */
    @NonNull
    protected  String getOwner(final Ticket ticket, int position) {
        // Returns the spectator's name when one is set. Otherwise it returns the tickets_position
        // format string filled with a 1-based index, so position 0 is formatted with 1.
        if (ticket.getSpectator() != null) {
            String person = !TextUtils.isEmpty(ticket.getSpectator().getFirstname()) ? ticket.getSpectator().getFirstname() + " " : "";
            // With both names the result is first name, a space, then last name. With only a first
            // name the result keeps a trailing space. With only a last name it is the last name
            // alone.
            person = !TextUtils.isEmpty(ticket.getSpectator().getLastname()) ? person + ticket.getSpectator().getLastname() : person;

            // When both names are empty, person is empty, and the method falls through to the same
            // positional text used for a missing spectator.
            return !TextUtils.isEmpty(person) ? person : String.format(Locale.getDefault(), AppApplication.getContext().getString(R.string.tickets_position), position + 1);
        }

        // Without a spectator the positional label is used; position 2 is formatted with 3.
        return String.format(Locale.getDefault(), AppApplication.getContext().getString(R.string.tickets_position), position + 1);
    }

    /**
     * Get the category
     * @param ticket Ticket
     * @return String
     */
    @NonNull
    protected String getCategory(final Ticket ticket) {
        // The seating category is the default answer. It stays when there is no heading, when the
        // heading matches none of the cases, or when the field the heading names is empty.
        String category = ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getCategory()) ? ticket.getSeating().getCategory() : "";

        if (ticket.getOptions() != null && !TextUtils.isEmpty(ticket.getOptions().getHeading())) {
            // The heading names which seating field to show. For example, heading "row" with row
            // "12" returns "12", while heading "row" with an empty row returns the category
            // instead.
            switch (ticket.getOptions().getHeading()) {
                case "category":
                    category = ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getCategory()) ? ticket.getSeating().getCategory() : category;
                    break;
                case "seat_number":
                    category = ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getSeatNumber()) ? ticket.getSeating().getSeatNumber() : category;
                    break;
                case "stairs":
                    category = ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getStairs()) ? ticket.getSeating().getStairs() : category;
                    break;
                case "row":
                    category = ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getRow()) ? ticket.getSeating().getRow() : category;
                    break;
                case "gate":
                    category = ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getGate()) ? ticket.getSeating().getGate() : category;
                    break;
                case "stand":
                    category = ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getStand()) ? ticket.getSeating().getStand() : category;
                    break;
                case "section":
                    category = ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getSection()) ? ticket.getSeating().getSection() : category;
                    break;
                case "floor":
                    category = ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getFloor()) ? ticket.getSeating().getFloor() : category;
                    break;
                case "block":
                    category = ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getBlock()) ? ticket.getSeating().getBlock() : category;
                    break;
            }

            return category;
        } else {
            return category;
        }
    }

    /**
     * Get if we can show the code
     * @param ticket Ticket
     * @return boolean
     */
    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    protected boolean canShowCode(final Ticket ticket) {
        // True only when the options' display code type equals "display_code" and the ticket has a
        // non-empty barcode. A null anywhere along that chain gives false.
        return ticket != null && ticket.getOptions() != null && ticket.getOptions().getDisplayCodeType() != null && ticket.getOptions().getDisplayCodeType().equals("display_code") && !TextUtils.isEmpty(ticket.getBarcode());
    }

    /**
     * Get if this is QR Code
     * @param ticket Ticket
     * @return boolean
     */
    protected boolean isQRCode(final Ticket ticket) {
        // Defaults to QR: a null ticket or null options counts as QR. Otherwise the result is the
        // inverse of the options' display-barcode flag.
        return ticket == null || ticket.getOptions() == null || !ticket.getOptions().getDisplayBarcode();
    }

    /**
     * Get Info Data
     * @param ticket Ticket
     * @return LinkedHashMap<String, String>
     */
    @NonNull
    protected LinkedHashMap<String, String> getInfoData(final Ticket ticket) {
        // A LinkedHashMap keeps entries in insertion order, so the returned map lists fields in
        // the order their tokens appear in the data order string.
        @NonNull final LinkedHashMap<String, String> infoData = new LinkedHashMap<>();

        if (ticket.getOptions() != null && !TextUtils.isEmpty(ticket.getOptions().getDataOrder())) {
            // StringTokenizer skips empty tokens, so "row;;gate" yields two tokens. Tokens are
            // matched exactly, with no trimming or case folding.
            final StringTokenizer values = new StringTokenizer(ticket.getOptions().getDataOrder(), ";");

            while (values.hasMoreTokens()) {
                final String value = values.nextToken();
                // Each built-in key is checked on its own and adds an entry only when seating
                // exists and that field is non-empty. The map key is the localized label, so a
                // token repeated later overwrites the value but keeps its first position. For
                // example, order "row;gate" with row "12" and gate "B" gives two entries, with the
                // row label first.
                if (value.equals("gate") && ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getGate())) {
                    infoData.put(AppApplication.getContext().getString(R.string.tickets_gate), ticket.getSeating().getGate());
                }
                if (value.equals("seat_number") && ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getSeatNumber())) {
                    infoData.put(AppApplication.getContext().getString(R.string.tickets_seat), ticket.getSeating().getSeatNumber());
                }
                if (value.equals("stairs") && ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getStairs())) {
                    infoData.put(AppApplication.getContext().getString(R.string.tickets_stair), ticket.getSeating().getStairs());
                }
                if (value.equals("row") && ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getRow())) {
                    infoData.put(AppApplication.getContext().getString(R.string.tickets_row), ticket.getSeating().getRow());
                }
                if (value.equals("stand") && ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getStand())) {
                    infoData.put(AppApplication.getContext().getString(R.string.tickets_stand), ticket.getSeating().getStand());
                }
                if (value.equals("section") && ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getSection())) {
                    infoData.put(AppApplication.getContext().getString(R.string.tickets_section), ticket.getSeating().getSection());
                }
                if (value.equals("category") && ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getCategory())) {
                    infoData.put(AppApplication.getContext().getString(R.string.tickets_category), ticket.getSeating().getCategory());
                }
                if (value.equals("floor") && ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getFloor())) {
                    infoData.put(AppApplication.getContext().getString(R.string.tickets_floor), ticket.getSeating().getFloor());
                }
                if (value.equals("block") && ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getBlock())) {
                    infoData.put(AppApplication.getContext().getString(R.string.tickets_block), ticket.getSeating().getBlock());
                }
                if (value.equals("id") && ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getId())) {
                    infoData.put(AppApplication.getContext().getString(R.string.tickets_id), ticket.getSeating().getId());
                }
                if (value.equals("code") && ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getCode())) {
                    infoData.put(AppApplication.getContext().getString(R.string.tickets_code), ticket.getSeating().getCode());
                }
                if (value.equals("pricing") && ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getPricing())) {
                    infoData.put(AppApplication.getContext().getString(R.string.tickets_pricing), ticket.getSeating().getPricing());
                }
                if (value.equals("event") && ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getEvent())) {
                    infoData.put(AppApplication.getContext().getString(R.string.tickets_event), ticket.getSeating().getEvent());
                }
                if (value.equals("location") && ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getLocation())) {
                    infoData.put(AppApplication.getContext().getString(R.string.tickets_location), ticket.getSeating().getLocation());
                }
                if (value.equals("access") && ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getAccess())) {
                    infoData.put(AppApplication.getContext().getString(R.string.tickets_access), ticket.getSeating().getAccess());
                }

                // Custom seating fields are checked for every token as well. Each custom field
                // whose key equals the token is put under its own label, so a custom key such as
                // "gate" adds a separate entry, or overwrites the built-in one when the labels are
                // equal.
                if (ticket.getSeating() != null && ticket.getSeating().getCustom() != null) {
                    for (final TicketSeatingField item : ticket.getSeating().getCustom()) {
                        if (value.equals(item.getKey())) {
                            infoData.put(item.getLabel(), item.getValue());
                        }
                    }
                }
            }
        }

        // With no options or an empty order string the map is empty, never null.
        return infoData;
    }

    /**
     * Get More Info Data
     * @param ticket Ticket
     * @return LinkedHashMap<String, String>
     */
    @SuppressWarnings("DuplicatedCode")
    @NonNull
    protected LinkedHashMap<String, String> getMoreInfoData(Ticket ticket) {
        // Builds the same kind of ordered label-to-value map as getInfoData, with the same keys
        // and custom-field handling. It is driven by the options' more-information order string
        // instead, so the two sections can show different fields in different orders.
        @NonNull final LinkedHashMap<String, String> infoData = new LinkedHashMap<>();

        if (ticket.getOptions() != null && !TextUtils.isEmpty(ticket.getOptions().getDataOrderMoreInformations())) {
            // Tokens are split on semicolons, and empty ones are skipped, exactly as in
            // getInfoData.
            final StringTokenizer values = new StringTokenizer(ticket.getOptions().getDataOrderMoreInformations(), ";");

            while (values.hasMoreTokens()) {
                final String value = values.nextToken();
                if (value.equals("gate") && ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getGate())) {
                    infoData.put(AppApplication.getContext().getString(R.string.tickets_gate), ticket.getSeating().getGate());
                }
                if (value.equals("seat_number") && ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getSeatNumber())) {
                    infoData.put(AppApplication.getContext().getString(R.string.tickets_seat), ticket.getSeating().getSeatNumber());
                }
                if (value.equals("stairs") && ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getStairs())) {
                    infoData.put(AppApplication.getContext().getString(R.string.tickets_stair), ticket.getSeating().getStairs());
                }
                if (value.equals("row") && ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getRow())) {
                    infoData.put(AppApplication.getContext().getString(R.string.tickets_row), ticket.getSeating().getRow());
                }
                if (value.equals("stand") && ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getStand())) {
                    infoData.put(AppApplication.getContext().getString(R.string.tickets_stand), ticket.getSeating().getStand());
                }
                if (value.equals("section") && ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getSection())) {
                    infoData.put(AppApplication.getContext().getString(R.string.tickets_section), ticket.getSeating().getSection());
                }
                if (value.equals("category") && ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getCategory())) {
                    infoData.put(AppApplication.getContext().getString(R.string.tickets_category), ticket.getSeating().getCategory());
                }
                if (value.equals("floor") && ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getFloor())) {
                    infoData.put(AppApplication.getContext().getString(R.string.tickets_floor), ticket.getSeating().getFloor());
                }
                if (value.equals("block") && ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getBlock())) {
                    infoData.put(AppApplication.getContext().getString(R.string.tickets_block), ticket.getSeating().getBlock());
                }
                if (value.equals("id") && ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getId())) {
                    infoData.put(AppApplication.getContext().getString(R.string.tickets_id), ticket.getSeating().getId());
                }
                if (value.equals("code") && ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getCode())) {
                    infoData.put(AppApplication.getContext().getString(R.string.tickets_code), ticket.getSeating().getCode());
                }
                if (value.equals("pricing") && ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getPricing())) {
                    infoData.put(AppApplication.getContext().getString(R.string.tickets_pricing), ticket.getSeating().getPricing());
                }
                if (value.equals("event") && ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getEvent())) {
                    infoData.put(AppApplication.getContext().getString(R.string.tickets_event), ticket.getSeating().getEvent());
                }
                if (value.equals("location") && ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getLocation())) {
                    infoData.put(AppApplication.getContext().getString(R.string.tickets_location), ticket.getSeating().getLocation());
                }
                if (value.equals("access") && ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getAccess())) {
                    infoData.put(AppApplication.getContext().getString(R.string.tickets_access), ticket.getSeating().getAccess());
                }

                // Custom fields matching the token are put after the built-in checks for that same
                // token, so they land next to it in the map order.
                if (ticket.getSeating() != null && ticket.getSeating().getCustom() != null) {
                    for (final TicketSeatingField item : ticket.getSeating().getCustom()) {
                        if (value.equals(item.getKey())) {
                            infoData.put(item.getLabel(), item.getValue());
                        }
                    }
                }
            }
        }

        // An empty map comes back when the options or the more-information order string are
        // missing.
        return infoData;
    }
}
