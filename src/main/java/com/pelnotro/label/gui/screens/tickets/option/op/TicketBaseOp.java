/*
 * Builds ticket option panels on top of a hosting screen, its layout inflater and a result
 * callback that subclasses use to report outcomes. getLabel picks a button title, preferring a
 * string resource named by the option's label id. addShortData lays the ticket's short info out as
 * a column of labels beside a column of values. getShortInfoData picks and orders those rows from
 * the ticket's semicolon-separated data order string. Two text helpers keep an EditText's
 * selection across a text replacement and group characters with spaces.
 */
package com.pelnotro.label.gui.screens.tickets.option.op;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.EditText;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.telranor.tickets.sdk.model.Ticket;
import com.telranor.tickets.sdk.model.TicketBottomBarDataBlock;
import com.telranor.tickets.sdk.model.TicketDTBankInfo;
import com.telranor.tickets.sdk.model.TicketEvent;
import com.telranor.tickets.sdk.model.TicketSeatingField;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.blankj.utilcode.util.ColorUtils;
import com.google.android.material.textview.MaterialTextView;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Subclasses build a panel with a getContent method and report each request through listener:
 * onOperationDone on success, onOperationError on failure.
 */
public class TicketBaseOp {
    /**
     * Hosting screen; it supplies the inflater, string resources and the lifecycle that subclasses
     * hand to their request observers.
     */
    private final BaseScreen<?> screen;

    private final TicketOperationCallback listener;

    /**
     * Here to inflate the layout content
     */
    private final LayoutInflater layoutInflater;

    /**
     * Ticket Operation callback for the future action on current ticket
     */
    public interface TicketOperationCallback {
        /**
         * Called once the server request succeeds; depending on the subclass, the ticket is either
         * the server's returned ticket or the ticket the panel was built from.
         */
        void onOperationDone(TicketEvent event, Ticket ticket);

        /**
         * Receives the request observer's failure unchanged.
         */
        void onOperationError(Throwable e);
    }

    /**
     * Utility callback to add bank related information
     */
    public interface OnAddBankData {
        /**
         * Action when bank information is collected and validated
         * @param info data inputs
         */
        void onSuccess(TicketDTBankInfo info);
    }

    /**
     * Constructor
     *
     * @param screen   context
     * @param listener operation listener
     */
    public TicketBaseOp(BaseScreen<?> screen, TicketOperationCallback listener) {
        this.screen = screen;
        this.listener = listener;
        // The inflater is read once here, so the screen must already be able to supply one when an
        // operation is constructed.
        this.layoutInflater = screen.getLayoutInflater();
    }

    public BaseScreen<?> getScreen() {
        return screen;
    }

    /**
     * Resolves strings through the screen, while getLabel and getShortInfoData resolve them
     * through the application.
     */
    public String getString(int resId) {
        return getScreen().getString(resId);
    }

    public TicketOperationCallback getListener() {
        return listener;
    }

    public LayoutInflater getLayoutInflater() {
        return layoutInflater;
    }

    /**
     * Returns the string resource whose name equals the block label id if one exists, otherwise
     * the raw block label, and an empty string for a null option.
     */
    public String getLabel(TicketBottomBarDataBlock ticketOption) {
        // Default label value
        String title = "";

        if (ticketOption != null) {
            if (!TextUtils.isEmpty(ticketOption.getBlockLabelId())) {
                Resources resources = AppApplication.getInstance().getResources();
                // getIdentifier returns 0 for an unknown name, and getString(0) throws
                // Resources.NotFoundException, which the catch turns into the raw-label fallback.
                try {
                    // If found resource for localized text
                    title = resources.getString(resources.getIdentifier(ticketOption.getBlockLabelId(), "string", AppApplication.getInstance().getPackageName()));
                } catch (Exception e) {
                    // Not found, use non-localized text
                    title = ticketOption.getBlockLabel();
                }
            } else {
                // No resource for localized text
                title = ticketOption.getBlockLabel();
            }
        }

        return title;
    }

    /**
     * Fills two parallel containers, label i in labels and value i in values, from the ticket's
     * short info; it does nothing if any argument is null.
     */
    public void addShortData(Context context, LinearLayoutCompat labels, LinearLayoutCompat values, Ticket ticket) {
        if (labels == null || values == null || ticket == null) {
            return;
        }

        labels.removeAllViews();

        // A LinkedHashMap iterates in insertion order, so rows appear in the order the data order
        // string lists them.
        LinkedHashMap<String, String> data = getShortInfoData(ticket);

        for (Map.Entry<String, String> entry : data.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();

            MaterialTextView label = new MaterialTextView(context);
            label.setText(key);
            label.setTextAppearance(context, R.style.Body_2_Bold);
            label.setTextColor(ColorUtils.getColor(R.color.neutral_700));

            MaterialTextView val = new MaterialTextView(context);
            val.setText(value);
            val.setTextAppearance(context, R.style.Body_2_Medium);
            val.setTextColor(ColorUtils.getColor(R.color.neutral_700));

            // Both containers get identical params, so each label and its value are added at the
            // same index in their columns.
            labels.addView(label, new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT, 1));
            values.addView(val, new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /**
     * Splits the data order string on ';' (StringTokenizer skips empty tokens) and maps each known
     * token to a localized label and the matching non-empty seating value. For example,
     * "row;seat_number" with row "12" and seat "5" yields the row entry and then the seat entry. A
     * token whose value is null or empty, or that matches nothing, adds no entry.
     */
    private LinkedHashMap<String, String> getShortInfoData(Ticket ticket) {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();

        // A missing options object or an empty order string gives an empty map, so no rows are
        // shown.
        if (ticket == null || ticket.getOptions() == null || TextUtils.isEmpty(ticket.getOptions().getDataOrderShort())) {
            return data;
        }

        StringTokenizer st = new StringTokenizer(ticket.getOptions().getDataOrderShort(), ";");
        while (st.hasMoreTokens()) {
            String item = st.nextToken();

            if (item.equals("gate") && ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getGate())) {
                data.put(AppApplication.getContext().getString(R.string.tickets_gate), ticket.getSeating().getGate());
            }

            if (item.equals("seat_number") && ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getSeatNumber())) {
                data.put(AppApplication.getContext().getString(R.string.tickets_seat), ticket.getSeating().getSeatNumber());
            }

            if (item.equals("stairs") && ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getStairs())) {
                data.put(AppApplication.getContext().getString(R.string.tickets_stair), ticket.getSeating().getStairs());
            }

            if (item.equals("row") && ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getRow())) {
                data.put(AppApplication.getContext().getString(R.string.tickets_row), ticket.getSeating().getRow());
            }

            if (item.equals("stand") && ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getStand())) {
                data.put(AppApplication.getContext().getString(R.string.tickets_stand), ticket.getSeating().getStand());
            }

            if (item.equals("section") && ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getSection())) {
                data.put(AppApplication.getContext().getString(R.string.tickets_section), ticket.getSeating().getSection());
            }

            if (item.equals("category") && ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getCategory())) {
                data.put(AppApplication.getContext().getString(R.string.tickets_category), ticket.getSeating().getCategory());
            }

            if (item.equals("floor") && ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getFloor())) {
                data.put(AppApplication.getContext().getString(R.string.tickets_floor), ticket.getSeating().getFloor());
            }

            if (item.equals("block") && ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getBlock())) {
                data.put(AppApplication.getContext().getString(R.string.tickets_block), ticket.getSeating().getBlock());
            }

            if (item.equals("id") && ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getId())) {
                data.put(AppApplication.getContext().getString(R.string.tickets_id), ticket.getSeating().getId());
            }

            if (item.equals("code") && ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getCode())) {
                data.put(AppApplication.getContext().getString(R.string.tickets_code), ticket.getSeating().getCode());
            }

            if (item.equals("pricing") && ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getPricing())) {
                data.put(AppApplication.getContext().getString(R.string.tickets_pricing), ticket.getSeating().getPricing());
            }

            if (item.equals("event") && ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getEvent())) {
                data.put(AppApplication.getContext().getString(R.string.tickets_event), ticket.getSeating().getEvent());
            }

            if (item.equals("location") && ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getLocation())) {
                data.put(AppApplication.getContext().getString(R.string.tickets_location), ticket.getSeating().getLocation());
            }

            if (item.equals("access") && ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getAccess())) {
                data.put(AppApplication.getContext().getString(R.string.tickets_access), ticket.getSeating().getAccess());
            }

            // Each token is also compared with every custom seating field key, so a custom key
            // adds a row under its own label. A label already in the map keeps its first position
            // but takes the later value.
            if (ticket.getSeating() != null && ticket.getSeating().getCustom() != null) {
                for (TicketSeatingField field : ticket.getSeating().getCustom()) {
                    if (item.equals(field.getKey())) {
                        data.put(field.getLabel(), field.getValue());
                    }
                }
            }
        }

        return data;
    }

    /**
     * Replaces the text while keeping the cursor or selection in place, clamped to the new length.
     * For example, a selection of 8..10 becomes 6..6 when the new text has 6 characters.
     */
    public void editTextSetContentMemorizeSelection(EditText et, CharSequence text) {
        int start = et.getSelectionStart();
        int end = et.getSelectionEnd();
        et.setText(text.toString());
        //make sure start and end are within bounds
        if (start > text.toString().length())
            start = text.toString().length();
        // The selection getters return -1 when there is no selection, so negative values are
        // raised to 0 before setSelection, which rejects out-of-range positions.
        if (start < 0) start = 0;
        if (end > text.toString().length())
            end = text.toString().length();
        if (end < 0) end = 0;
        et.setSelection(start, end);
    }

    /**
     * Inserts a space before every num-th character except the first, so "12345678" with num 4
     * becomes "1234 5678" and "12345" becomes "1234 5". num must not be zero: i % 0 throws
     * ArithmeticException as soon as the string has a second character.
     */
    public String formatStrWithSpaces(CharSequence str, int num) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            if (i != 0 && i % num == 0) {
                builder.append(' ');
            }
            builder.append(str.charAt(i));
        }
        return builder.toString();
    }
}
