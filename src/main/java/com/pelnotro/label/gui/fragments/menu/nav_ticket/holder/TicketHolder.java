/*
 * Binds one ticket row in a list: card styling for season and greyed tickets, owner and category
 * text, a code-type icon, and a bottom bar whose views are rebuilt from the ticket's bottom bar
 * blocks on every bind. Clicks go through the adapter's callback. Tapping the row opens details
 * only when the ticket's options allow it. Action blocks lead to onOpenOperation or
 * addShowMoreOptions. Because addOptions clears its layout before adding views, binding a recycled
 * holder to another ticket does not pile up old bottom bar views.
 */
package com.pelnotro.label.gui.fragments.menu.nav_ticket.holder;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.ImageViewCompat;

import com.telranor.tickets.sdk.model.Ticket;
import com.telranor.tickets.sdk.model.TicketBottomBarDataBlock;
import com.telranor.tickets.sdk.model.TicketEvent;
import com.telranor.tickets.sdk.model.TicketOptions;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.TicketItemBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.gui.fragments.menu.nav_ticket.adapter.TicketsAdapter;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class TicketHolder extends TicketBaseHolder<TicketItemBinding, TicketsAdapter> {

    //******************************************************************************************************************
    // CONSTRUCTOR
    //******************************************************************************************************************

    public TicketHolder(TicketItemBinding binding, TicketsAdapter adapter) {
        super(binding, adapter);
    }

    @Override
    public void onOpenOperation(TicketEvent ticketEvent, Ticket ticket, TicketBottomBarDataBlock block) {
        // The adapter may have no callback set; operation taps then do nothing.
        if (getAdapter().getCallback() != null)
            getAdapter().getCallback().onOpenOperation(ticketEvent, ticket, block);
    }

    /**
     * Called once per bind. Every step overwrites the state the previous ticket left on the
     * recycled views, including the click listener.
     */
    public void bind(final TicketEvent ticketEvent, final Ticket ticket, int position) {
        addSubscriber(getBinding().itemParent, getBinding().itemSubscriberIndicator, ticket);
        getBinding().itemOwner.setText(getOwner(ticket, position));
        addType(getBinding().itemType, ticket);
        getBinding().itemCategory.setText(getCategory(ticket));
        addOptions(getBinding().itemOptions, ticketEvent, ticket);

        // The listener is replaced on each bind, so it captures the ticket now shown rather than
        // one the holder showed earlier.
        getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing callback or a ticket whose options do not allow opening swallows the
                // tap silently.
                if (getAdapter().getCallback() == null || !isEligibleToOpenIt(ticket)) return;
                getAdapter().getCallback().onOpenDetails(ticketEvent, ticket);
            }
        });
    }

    //******************************************************************************************************************
    // HELPERS
    //******************************************************************************************************************

    private void addSubscriber(MaterialCardView viewHolder, MaterialCardView subscriber, Ticket ticket) {
        // Null options count as a plain ticket: no stroke, white stroke colour, white background,
        // and the indicator hidden.
        final TicketOptions options = ticket.getOptions();
        // A 1dp stroke in the primary colour marks season tickets; others get width 0.
        viewHolder.setStrokeWidth(options != null && options.getIsSeasonTicket() ? ConvertUtils.dp2px(1) : 0);
        viewHolder.setStrokeColor(options != null && options.getIsSeasonTicket() ? GlobalBRBinding.getPrimaryColor() : Color.WHITE);
        viewHolder.setCardBackgroundColor(options != null && options.getGreyed() ? ColorUtils.getColor(R.color.neutral_300) : Color.WHITE);
        // INVISIBLE rather than GONE keeps the indicator's space, so rows line up whether or not
        // they are season tickets.
        subscriber.setVisibility(options == null || !options.getIsSeasonTicket() ? View.INVISIBLE : View.VISIBLE);
    }

    private void addType(AppCompatImageView view, Ticket ticket) {
        view.setImageResource(isQRCode(ticket) ? R.drawable.ticket_qr_code_type : R.drawable.ticket_bare_code_type);
        // Full opacity needs both conditions. For example, when canShowCode is true but the
        // barcode is empty, the icon is drawn at 0.5.
        view.setAlpha((canShowCode(ticket) && !TextUtils.isEmpty(ticket.getBarcode())) ? 1 : 0.5f);
        // The tint follows canShowCode alone: primary colour when the code can be shown, fixed
        // grey otherwise.
        ImageViewCompat.setImageTintList(view, canShowCode(ticket) ? ColorStateList.valueOf(GlobalBRBinding.getPrimaryColor()) : ColorStateList.valueOf(Color.parseColor("#C1C1C1")));
    }

    private void addOptions(LinearLayoutCompat layout, final TicketEvent ticketEvent, final Ticket ticket) {
        // A null or empty type becomes "", so the equals checks below cannot throw and the default
        // layout is used.
        final String bottomBarType = !TextUtils.isEmpty(ticket.getBottomBarType()) ? ticket.getBottomBarType() : "";
        // A null block list becomes empty, which leaves the bar with no views after the clear
        // below.
        final List<TicketBottomBarDataBlock> bottomBarData = ticket.getBottomBarData() != null ? ticket.getBottomBarData() : new ArrayList<TicketBottomBarDataBlock>();

        // Required because holders are recycled; without it each bind would append to the previous
        // ticket's views.
        layout.removeAllViews();

        // For "message", each block becomes one primary-coloured line prefixed with "> ", and each
        // line has equal weight.
        if (bottomBarType.equals("message")) {

            for (final TicketBottomBarDataBlock block : bottomBarData) {
                final MaterialTextView text = new MaterialTextView(layout.getContext(), null, 0, R.style.Body_2_Medium);
                text.setText(MessageFormat.format("> {0}", getLabel(block)));
                text.setTextColor(GlobalBRBinding.getPrimaryColor());
                text.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);

                final LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT, 1);
                params.gravity = Gravity.BOTTOM;

                layout.addView(text, params);
            }

        } else if (bottomBarType.equals("message_action")) {

            for (final TicketBottomBarDataBlock block : bottomBarData) {
                final MaterialTextView text = new MaterialTextView(layout.getContext(), null, 0, R.style.Body_2_Medium);
                text.setText(MessageFormat.format("> {0}", getLabel(block)));
                text.setTextColor(GlobalBRBinding.getPrimaryColor());
                text.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);

                final LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT, 1);
                params.gravity = Gravity.BOTTOM;

                layout.addView(text, params);

                // The action label is formatted through MessageFormat with only the label as its
                // single argument.
                final MaterialTextView action = new MaterialTextView(layout.getContext(), null, 0, R.style.Body_3_Bold);
                action.setText(MessageFormat.format("{0}", getActionLabel(block)));
                action.setTextColor(ColorUtils.getColor(R.color.neutral_700));
                action.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
                action.setTypeface(action.getTypeface(), Typeface.BOLD);
                action.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Goes through onOpenOperation, so a missing adapter callback makes this
                        // tap a no-op.
                        onOpenOperation(ticketEvent, ticket, block);
                    }
                });

                final LinearLayoutCompat.LayoutParams paramsAction = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT, 1);
                paramsAction.gravity = Gravity.BOTTOM | Gravity.END;
                layout.addView(action, paramsAction);
            }
        } else {
            // In the default layout, blocks are equal-weight centred cells with 1dp vertical
            // dividers between them. lastElement is size minus one, so no divider follows the last
            // cell. For example, 3 blocks give dividers after indices 0 and 1, which makes 5
            // views. An empty list gives -1, and the loop never runs.
            final int lastElement = bottomBarData.size() - 1;
            int index = 0;
            for (final TicketBottomBarDataBlock block : bottomBarData) {
                final MaterialTextView text = new MaterialTextView(layout.getContext(), null, 0, R.style.Body_2_Medium);
                text.setText(getLabel(block));
                text.setTextColor(ColorUtils.getColor(R.color.neutral_700));
                text.setGravity(Gravity.CENTER);
                text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An "open_ticket" block replays the row click, so the same callback and
                        // eligibility checks apply.
                        if (block.getBlockId().equals("open_ticket")) {
                            getItemView().callOnClick();
                        } else if (block.getBlockId().equals("actions")) {
                            // An "actions" block only opens the extra options when it carries
                            // child blocks; an empty or null child list makes the tap do nothing.
                            if (block.getBlockData() != null && !block.getBlockData().isEmpty())
                                addShowMoreOptions(ticketEvent, ticket, block.getBlockData() != null ? block.getBlockData() : new ArrayList<TicketBottomBarDataBlock>());
                        }
                    }
                });

                layout.addView(text, new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT, 1));

                if (index < lastElement) {
                    // The divider is created with the base screen as its context, while the text
                    // views use the layout's context.
                    MaterialDivider divider = new MaterialDivider(getBaseScreen());
                    divider.setDividerColor(ColorUtils.getColor(R.color.divider_color));
                    layout.addView(divider, new LinearLayoutCompat.LayoutParams(ConvertUtils.dp2px(1), LinearLayoutCompat.LayoutParams.MATCH_PARENT));
                }
                index++;
            }
        }
    }

    /**
     * Null options mean the ticket cannot be opened.
     */
    private boolean isEligibleToOpenIt(Ticket ticket) {
        final TicketOptions options = ticket.getOptions();
        return options != null && options.getCanOpenTicket();
    }
}
