/*
 * A full-screen activity that runs one action on a single ticket: rename, lend, transfer, donate,
 * dematerialize, resell or modify a listing. getOpenScreen packs the event, ticket, chosen
 * bottom-bar block and analytics params into an intent as JSON strings. onBundle reads the first
 * three back into fields. onScreenReady then sets the toolbar title, fills the header with date
 * and team details, and adds the one operation view that matches the block's action. When an
 * operation succeeds, onDataReturn merges the changed ticket into the event, returns both to the
 * caller and closes the screen; when it fails, the error goes to onShowError.
 */
package com.pelnotro.label.gui.screens.tickets.option;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.User;
import com.telranor.tickets.sdk.model.Ticket;
import com.telranor.tickets.sdk.model.TicketBottomBarDataBlock;
import com.telranor.tickets.sdk.model.TicketEvent;
import com.telranor.tickets.sdk.model.TicketTeamInfo;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.TicketOptionScreenBinding;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.gui.screens.tickets.option.op.TicketBaseOp;
import com.pelnotro.label.gui.screens.tickets.option.op.TicketDematerializeOp;
import com.pelnotro.label.gui.screens.tickets.option.op.TicketDonateOp;
import com.pelnotro.label.gui.screens.tickets.option.op.TicketLendOp;
import com.pelnotro.label.gui.screens.tickets.option.op.TicketRenameOp;
import com.pelnotro.label.gui.screens.tickets.option.op.TicketSellOp;
import com.pelnotro.label.gui.screens.tickets.option.op.TicketSellUpdateOp;
import com.pelnotro.label.gui.screens.tickets.option.op.TicketTransferOp;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.date.AppDateUtils;
import com.pelnotro.label.utils.gson.AppGson;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.List;
import java.util.concurrent.Executors;

/**
 * Keeps the parsed event, ticket and option in fields, so an organization update can rebuild the
 * view from the same data.
 */
public class TicketOptionScreen extends BaseScreen<TicketOptionScreenBinding> {
    /**
     * Set only in onBundle; it stays null if extras are missing or its JSON fails to parse.
     */
    private TicketEvent ticketEvent;

    private Ticket ticket;

    /**
     * Chooses both the toolbar title, through getLabel, and which operation view addOption builds.
     */
    private TicketBottomBarDataBlock ticketOption;


    /**
     * Each object travels as a JSON string under its own key. onBundle reads the same keys, and
     * onDataReturn writes two of them back in the result intent.
     */
    public static Intent getOpenScreen(TicketEvent ticketEvent, Ticket ticket, TicketBottomBarDataBlock ticketOption, AwsAnalyticsParams awsAnalyticsParams) {
        Intent intent = new Intent(getIntentContext(), TicketOptionScreen.class);
        intent.putExtra("EXTRA_TICKET_EVENT", AppGson.getInstance().objectToJson(ticketEvent));
        intent.putExtra("EXTRA_TICKET", AppGson.getInstance().objectToJson(ticket));
        intent.putExtra("EXTRA_TICKET_OPTION", AppGson.getInstance().objectToJson(ticketOption));
        intent.putExtra("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(awsAnalyticsParams));
        return intent;
    }


    // Parses bundle to find and set variables
    @Override
    public void onBundle(Bundle extras) {
        // With no extras, all three fields stay null.
        if (extras != null) {
            // One try covers all three parses, so a failure partway keeps the values already
            // parsed. For example, if the ticket JSON throws, ticketEvent is set but ticket and
            // ticketOption stay null.
            try {
                ticketEvent = AppGson.getInstance().getGson().fromJson(extras.getString("EXTRA_TICKET_EVENT"), TicketEvent.class);
                ticket = AppGson.getInstance().getGson().fromJson(extras.getString("EXTRA_TICKET"), Ticket.class);
                ticketOption = AppGson.getInstance().getGson().fromJson(extras.getString("EXTRA_TICKET_OPTION"), TicketBottomBarDataBlock.class);
            } catch (Exception e) {
                // The exception is logged and swallowed, and the screen goes on with whatever was
                // parsed.
                AppExceptionManager.getInstance().logException(e);
            }
        }
    }



    @Override
    public TicketOptionScreenBinding getContent() {
        return TicketOptionScreenBinding.inflate(getLayoutInflater());
    }

    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        return null;
    }

    @Override
    public void onUserUpdate(User user) {
    }

    /**
     * An organization update re-runs addTopData and addOption; the option view is built anew in
     * place of the one shown.
     */
    @Override
    public void onOrganizationUpdate(Organization organization) {
        // Skips the refresh when no binding exists yet, since there are no views to update.
        if (getBinding() != null){
            addTopData(getBinding(), getTicketEvent());
            // Clearing first keeps the container at one operation view; without it a second view
            // would be appended below the first. The new operation instance also replaces the old
            // one, so anything held by the old view is dropped.
            getBinding().itemOptionContainer.removeAllViews();
            addOption(getBinding(), getTicketEvent(), getTicket(), getTicketOption());
        }
    }

    @Override
    public void onScreenReady(TicketOptionScreenBinding binding) {
        // The toolbar title comes from the same option that addOption later dispatches on.
        addInitActionBar();
        addTopData(binding, getTicketEvent());
        addOption(binding, getTicketEvent(), getTicket(), getTicketOption());
    }

    @Override
    public void onLoginStatusChanged(LoginStatusChanged loginStatus) {

    }

    private void addInitActionBar() {
        setActionBar(findViewById(R.id.toolbar), getLabel(getTicketOption()));
    }

    private void addTopData(TicketOptionScreenBinding binding, TicketEvent ticketEvent) {
        if (ticketEvent != null){
            // All three header strings come from the same start time in milliseconds, formatted
            // with different patterns: 24-hour time, full weekday name, and day, short month and
            // year.
            String time = AppDateUtils.TIME.fromMilliseconds(ticketEvent.getStartTime(), "HH:mm");
            binding.itemHour.setText(String.valueOf(time));

            String day = AppDateUtils.TIME.fromMilliseconds(ticketEvent.getStartTime(), "EEEE");
            binding.itemDay.setText(String.valueOf(day));

            String date = AppDateUtils.TIME.fromMilliseconds(ticketEvent.getStartTime(), "dd MMM yyyy");
            binding.itemDate.setText(String.valueOf(date));

            TicketTeamInfo receivingTeam = ticketEvent.getReceivingTeam();
            // A missing team or an empty name sets empty text, so no stale name stays in the view.
            binding.itemTeam1Name.setText(receivingTeam != null && !TextUtils.isEmpty(receivingTeam.getName()) ? receivingTeam.getName() : "");

            if (receivingTeam != null){
                // An inline Base64 logo wins over the URL, and the URL is used only when the
                // inline logo is empty. If the team is null, the logo view is left as it was.
                if (!TextUtils.isEmpty(receivingTeam.getLogo())){
                    // Base64.decode throws IllegalArgumentException on malformed input, and
                    // nothing in this method catches it.
                    AppImageLoad.getInstance().imageWithoutPlaceholder(Base64.decode(receivingTeam.getLogo(), Base64.DEFAULT), binding.itemTeam1Logo, null, false);
                } else {
                    AppImageLoad.getInstance().imageWithoutPlaceholder(receivingTeam.getUrlLogo(), binding.itemTeam1Logo, null, false);
                }
            }

            // The visiting team follows the same name and logo rules, writing to the second set of
            // views.
            TicketTeamInfo visitingTeam = ticketEvent.getVisitingTeam();
            binding.itemTeam2Name.setText(visitingTeam != null && !TextUtils.isEmpty(visitingTeam.getName()) ? visitingTeam.getName() : "");

            if (visitingTeam != null){
                if (!TextUtils.isEmpty(visitingTeam.getLogo())){
                    AppImageLoad.getInstance().imageWithoutPlaceholder(Base64.decode(visitingTeam.getLogo(), Base64.DEFAULT), binding.itemTeam2Logo, null, false);
                } else {
                    AppImageLoad.getInstance().imageWithoutPlaceholder(visitingTeam.getUrlLogo(), binding.itemTeam2Logo, null, false);
                }
            }
        }

    }

    /**
     * Matches the block action against seven fixed strings, checking each for null before calling
     * equals. A null or unmatched action adds nothing, which leaves the container empty. Each view
     * is added at full width with wrap-content height. The option itself must not be null, because
     * getBlockAction is called on it directly.
     */
    private void addOption(TicketOptionScreenBinding binding, TicketEvent ticketEvent, Ticket ticket, TicketBottomBarDataBlock option) {
        if (option.getBlockAction() != null && option.getBlockAction().equals("amend_customer")){
            binding.itemOptionContainer.addView(getRenameOption(ticketEvent, ticket, option), new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
        } else if (option.getBlockAction() != null && option.getBlockAction().equals("lend_ticket")){
            binding.itemOptionContainer.addView(getLendOption(ticketEvent, ticket, option), new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
        } else if (option.getBlockAction() != null && option.getBlockAction().equals("transfer_ticket")){
            binding.itemOptionContainer.addView(getTransferOption(ticketEvent, ticket, option), new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
        } else if (option.getBlockAction() != null && option.getBlockAction().equals("donate_ticket")){
            binding.itemOptionContainer.addView(getDoneOption(ticketEvent, ticket, option), new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
        } else if (option.getBlockAction() != null && option.getBlockAction().equals("dematerialize_ticket")){
            binding.itemOptionContainer.addView(getDematerializeOption(ticketEvent, ticket, option), new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
        } else if (option.getBlockAction() != null && option.getBlockAction().equals("resell_ticket")){
            binding.itemOptionContainer.addView(getSellOption(ticketEvent, ticket, option), new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
        } else if (option.getBlockAction() != null && option.getBlockAction().equals("modify_listing")){
            binding.itemOptionContainer.addView(getSellUpdateOption(ticketEvent, ticket, option), new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Every option builder follows one pattern: it creates the operation with the activity and a
     * callback that routes success to onDataReturn and failure to onShowError, then returns the
     * operation's view. The operation is kept in no field; only its view and callback refer to it.
     */
    private View getRenameOption(TicketEvent ticketEvent, Ticket ticket, TicketBottomBarDataBlock dataBlock) {
        TicketRenameOp ticketRenameOp = new TicketRenameOp(getCompactActivity(), new TicketBaseOp.TicketOperationCallback() {
            @Override
            public void onOperationDone(TicketEvent ticketEvent, Ticket ticket) {
                onDataReturn(ticketEvent, ticket);
            }
            @Override
            public void onOperationError(Throwable throwable) {
                onShowError(throwable);
            }
        });
        return ticketRenameOp.getContent(ticketEvent, ticket, dataBlock);
    }

    /**
     * Same pattern as the rename builder, using the lend operation.
     */
    private View getLendOption(TicketEvent ticketEvent, Ticket ticket, TicketBottomBarDataBlock dataBlock) {
        TicketLendOp ticketLendOp = new TicketLendOp(getCompactActivity(), new TicketBaseOp.TicketOperationCallback() {
            @Override
            public void onOperationDone(TicketEvent ticketEvent, Ticket ticket) {
                onDataReturn(ticketEvent, ticket);
            }
            @Override
            public void onOperationError(Throwable throwable) {
                onShowError(throwable);
            }
        });
        return ticketLendOp.getContent(ticketEvent, ticket, dataBlock);
    }

    /**
     * Same pattern as the rename builder, using the transfer operation.
     */
    private View getTransferOption(TicketEvent ticketEvent, Ticket ticket, TicketBottomBarDataBlock dataBlock) {
        TicketTransferOp ticketTransferOp = new TicketTransferOp(getCompactActivity(), new TicketBaseOp.TicketOperationCallback() {
            @Override
            public void onOperationDone(TicketEvent ticketEvent, Ticket ticket) {
                onDataReturn(ticketEvent, ticket);
            }
            @Override
            public void onOperationError(Throwable throwable) {
                onShowError(throwable);
            }
        });
        return ticketTransferOp.getContent(ticketEvent, ticket, dataBlock);
    }

    /**
     * Builds the donate operation with the shared success and error routing.
     */
    private View getDoneOption(TicketEvent ticketEvent, Ticket ticket, TicketBottomBarDataBlock dataBlock) {
        TicketDonateOp ticketDonateOp = new TicketDonateOp(getCompactActivity(), new TicketBaseOp.TicketOperationCallback() {
            @Override
            public void onOperationDone(TicketEvent ticketEvent, Ticket ticket) {
                onDataReturn(ticketEvent, ticket);
            }
            @Override
            public void onOperationError(Throwable throwable) {
                onShowError(throwable);
            }
        });
        return ticketDonateOp.getContent(ticketEvent, ticket, dataBlock);
    }

    /**
     * Same pattern as the rename builder, using the dematerialize operation.
     */
    private View getDematerializeOption(TicketEvent ticketEvent, Ticket ticket, TicketBottomBarDataBlock dataBlock) {
        TicketDematerializeOp ticketDematerializeOp = new TicketDematerializeOp(getCompactActivity(), new TicketBaseOp.TicketOperationCallback() {
            @Override
            public void onOperationDone(TicketEvent ticketEvent, Ticket ticket) {
                onDataReturn(ticketEvent, ticket);
            }
            @Override
            public void onOperationError(Throwable throwable) {
                onShowError(throwable);
            }
        });
        return ticketDematerializeOp.getContent(ticketEvent, ticket, dataBlock);
    }

    /**
     * Same pattern as the rename builder, using the resell operation.
     */
    private View getSellOption(TicketEvent ticketEvent, Ticket ticket, TicketBottomBarDataBlock dataBlock) {
        TicketSellOp ticketSellOp = new TicketSellOp(getCompactActivity(), new TicketBaseOp.TicketOperationCallback() {
            @Override
            public void onOperationDone(TicketEvent ticketEvent, Ticket ticket) {
                onDataReturn(ticketEvent, ticket);
            }
            @Override
            public void onOperationError(Throwable throwable) {
                onShowError(throwable);
            }
        });
        return ticketSellOp.getContent(ticketEvent, ticket, dataBlock);
    }

    private View getSellUpdateOption(TicketEvent ticketEvent, Ticket ticket, TicketBottomBarDataBlock dataBlock) {
        TicketSellUpdateOp ticketSellUpdateOp = new TicketSellUpdateOp(getCompactActivity(), new TicketBaseOp.TicketOperationCallback() {
            @Override
            public void onOperationDone(TicketEvent ticketEvent, Ticket ticket) {
                onDataReturn(ticketEvent, ticket);
            }
            @Override
            public void onOperationError(Throwable throwable) {
                onShowError(throwable);
            }
        });
        // Unlike the other operations, this one's getContent gets no data block, only the event
        // and ticket.
        return ticketSellUpdateOp.getContent(ticketEvent, ticket);
    }

    /**
     * The ticket search runs on a new single-thread executor, and the UI work is posted back to
     * the main looper through the handler made here. Tickets match by ID, and a ticket in the list
     * with an empty ID never matches. For example, if the event's tickets have IDs A, B and C and
     * the returned ticket has ID B, index becomes 1 and that entry is replaced. A returned ID
     * found nowhere leaves index at -1 and the list unchanged.
     */
    private void onDataReturn(TicketEvent ticketEvent, Ticket ticket) {
        Handler handler = new Handler(Looper.getMainLooper());
        Executors.newSingleThreadExecutor().execute(() -> {
            // If either value is null, the merge is skipped, but the result is still posted with
            // those values serialized.
            if (ticketEvent != null && ticket != null){
                int index = -1;
                for (int i = 0; i < ticketEvent.getTickets().size(); i++) {
                    Ticket aTicket = ticketEvent.getTickets().get(i);
                    if (!TextUtils.isEmpty(aTicket.getTicketId()) && aTicket.getTicketId().equals(ticket.getTicketId())) {
                        index = i;
                        break;
                    }
                }
                if (index != -1) ticketEvent.getTickets().set(index, ticket);
            }

            // setResult and onBackPressed run on the main thread. The result uses the same extra
            // keys as getOpenScreen, so the caller can parse it the same way before this screen
            // closes.
            handler.post(() -> {
                Intent intent = new Intent();
                intent.putExtra("EXTRA_TICKET_EVENT", AppGson.getInstance().objectToJson(ticketEvent));
                intent.putExtra("EXTRA_TICKET", AppGson.getInstance().objectToJson(ticket));
                setResult(Activity.RESULT_OK, intent);
                onBackPressed();
            });
        });
    }

    /**
     * Prefers a string resource whose name is the block's label ID, looked up in the application's
     * package. getIdentifier returns 0 for an unknown name, and getString(0) then throws
     * Resources.NotFoundException. That exception is caught and falls back to getBlockLabel, as
     * does an empty label ID. A null block yields an empty string.
     */
    public String getLabel(TicketBottomBarDataBlock dataBlock){
        String label = "";

        if (dataBlock != null){
            if (!TextUtils.isEmpty(dataBlock.getBlockLabelId())){
                Resources resources = AppApplication.getInstance().getResources();
                try {
                    label = resources.getString(resources.getIdentifier(dataBlock.getBlockLabelId(), "string", AppApplication.getInstance().getPackageName()));
                } catch (Exception ignored){
                    label = dataBlock.getBlockLabel();
                }
            } else {
                label = dataBlock.getBlockLabel();
            }
        }

        return label;
    }



    /**
     * These plain accessors return the fields exactly as onBundle left them, which can include
     * null.
     */
    private TicketEvent getTicketEvent() {
        return ticketEvent;
    }

    private Ticket getTicket() {
        return ticket;
    }

    private TicketBottomBarDataBlock getTicketOption() {
        return ticketOption;
    }
}
