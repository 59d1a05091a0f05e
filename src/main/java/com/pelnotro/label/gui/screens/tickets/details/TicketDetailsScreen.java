/*
 * Activity that shows an event's tickets as a horizontal, page-snapping list, scrolled to the
 * ticket the caller picked. getOpenScreen JSON-encodes the event, the selected ticket and the
 * analytics params into the intent; onBundle decodes them into fields, and onScreenReady builds
 * the list through addContentData. A ticket operation launches TicketOptionScreen for a result;
 * the returned event and ticket are merged on a background thread by getUpdatedTicketEvent, then
 * the ticketEvent field and the adapter are refreshed on the main thread. On back, the current
 * event goes back to the caller as JSON with RESULT_OK.
 */
package com.pelnotro.label.gui.screens.tickets.details;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.User;
import com.telranor.tickets.sdk.model.Ticket;
import com.telranor.tickets.sdk.model.TicketBottomBarDataBlock;
import com.telranor.tickets.sdk.model.TicketEvent;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.TicketDetailsScreenBinding;
import com.pelnotro.label.gui.base.result.BaseResult;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.gui.fragments.menu.nav_ticket.callback.OnTicketCallback;
import com.pelnotro.label.gui.screens.tickets.details.adapter.TicketDetailsAdapter;
import com.pelnotro.label.gui.screens.tickets.option.TicketOptionScreen;
import com.pelnotro.label.gui.view.recylerview.decoration.HorizontalItemDecoration;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsPage;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsSource;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsType;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.gson.AppGson;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class TicketDetailsScreen extends BaseScreen<TicketDetailsScreenBinding> {

    /**
     * These keys serve the incoming extras, the result returned by TicketOptionScreen, and the
     * result this screen sends back.
     */
    public static final String EXTRA_TICKET = "EXTRA_TICKET";
    public static final String EXTRA_TICKET_EVENT = "EXTRA_TICKET_EVENT";


    // DATA
    private Ticket ticket;
    private TicketEvent ticketEvent;


    /*
     * GET OPEN SCREEN
     */
    public static Intent getOpenScreen(TicketEvent args, Ticket ticket, AwsAnalyticsParams params) {
        Intent intent = new Intent(getIntentContext(), TicketDetailsScreen.class);
        // A null event or ticket is stored as a null extra; the key still exists, and onBundle's
        // parse of that null yields null.
        intent.putExtra(EXTRA_TICKET_EVENT, args != null ? AppGson.getInstance().objectToJson(args) : null);
        intent.putExtra(EXTRA_TICKET, ticket != null ? AppGson.getInstance().objectToJson(ticket) : null);
        intent.putExtra("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(params));
        return intent;
    }


    @Override public void onBundle(@Nullable Bundle bundle) {
        if (bundle != null) {
            try {
                // A parse failure is logged and stops decoding, so a decoded event can remain
                // while the ticket stays null.
                ticketEvent = bundle.containsKey(EXTRA_TICKET_EVENT) ? AppGson.getInstance().getGson().fromJson(bundle.getString(EXTRA_TICKET_EVENT), TicketEvent.class) : null;
                ticket = bundle.containsKey(EXTRA_TICKET) ? AppGson.getInstance().getGson().fromJson(bundle.getString(EXTRA_TICKET), Ticket.class) : null;
            } catch (Exception e) {
                AppExceptionManager.getInstance().logException(e);
            }
        }
    }

    @Override public TicketDetailsScreenBinding getContent() {
        return TicketDetailsScreenBinding.inflate(getLayoutInflater());
    }

    @Override public void onOrganizationUpdate(Organization organization) {
        // Rebinds every item so the new organization shows; before the adapter is set it does
        // nothing.
        if (getBinding().recyclerView.getAdapter() != null) {
            getBinding().recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override public void onScreenReady(TicketDetailsScreenBinding binding) {
        MaterialToolbar toolbar = (MaterialToolbar) findViewById(R.id.toolbar);
        // The toolbar has an empty title and a close icon.
        setActionBar(toolbar, "", R.drawable.baseline_close_white_24);

        // Set adapter
        addContentData(getBinding().recyclerView, getTicketEvent(), getTicket());
    }




    /*
     * ADD CONTENT
     */
    private void addContentData(RecyclerView recyclerView, TicketEvent data, Ticket ticket) {
        // With no event or ticket list nothing is set up and the list stays empty.
        if (data != null && data.getTickets() != null) {
            // The first call builds the layout manager, decoration, adapter and snap helper; later
            // calls only pass the new event to the existing adapter.
            if (recyclerView.getAdapter() == null) {
                // LAYOUT MANAGER
                recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

                // ITEM DECORATION
                recyclerView.addItemDecoration(new HorizontalItemDecoration(ConvertUtils.dp2px(16), ConvertUtils.dp2px(16), ConvertUtils.dp2px(0), true));

                // ADAPTER
                recyclerView.setAdapter(new TicketDetailsAdapter(data, new OnTicketCallback() {
                    @Override public void onOpenDetails(TicketEvent ticketEvent, Ticket ticket) {
                        // no action here
                    }

                    @Override public void onOpenOperation(TicketEvent arg, Ticket ticket, TicketBottomBarDataBlock action) {
                        // Select type
                        AwsAnalyticsType analyticsType = null;
                        // Maps the action's block id to an analytics type; an unlisted id leaves
                        // the type null in the params passed to TicketOptionScreen.
                        if (action.getBlockId().equals("amend_customer")) {
                            analyticsType = AwsAnalyticsType.RENAME;
                        } else if (action.getBlockId().equals("lend_ticket")) {
                            analyticsType = AwsAnalyticsType.LEND;
                        } else if (action.getBlockId().equals("transfer_ticket")) {
                            analyticsType = AwsAnalyticsType.TRANSFER;
                        } else if (action.getBlockId().equals("donate_ticket")) {
                            analyticsType = AwsAnalyticsType.DONATE;
                        } else if (action.getBlockId().equals("resell_ticket")) {
                            analyticsType = AwsAnalyticsType.SELL;
                        }

                        // Open screen
                        getCompactActivity().getBaseResult().launch(
                            TicketOptionScreen.getOpenScreen(arg, ticket, action, new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.TICKET_OPTION).withType(analyticsType).withSource(AwsAnalyticsSource.TICKETS).build()),
                            new BaseResult.OnActivityResult<ActivityResult>() {
                                @Override public void onActivityResult(ActivityResult result) {
                                    // Only a RESULT_OK result that carries data is merged; a
                                    // cancel leaves the event untouched.
                                    if (result.getResultCode() == RESULT_OK & result.getData() != null) {
                                        // Perform operation in a background thread
                                        Handler mainHandler = new Handler(Looper.getMainLooper());
                                        // JSON parsing and the merge run on a fresh single-thread
                                        // executor so they stay off the main thread.
                                        Executor executor = Executors.newSingleThreadExecutor();
                                        executor.execute(() -> {
                                            // Get the UPDATED TicketEvent
                                            String updatedTicketEventString = result.getData().getStringExtra(EXTRA_TICKET_EVENT);
                                            TicketEvent updatedEvent = AppGson.getInstance().getGson().fromJson(updatedTicketEventString, TicketEvent.class);
                                            // Get the UPDATED Ticket
                                            String updatedTicketString = result.getData().getStringExtra(EXTRA_TICKET);
                                            Ticket updatedTicket = AppGson.getInstance().getGson().fromJson(updatedTicketString, Ticket.class);

                                            // Replace the updated ticket inside the event
                                            TicketEvent updatedTicketEvent = getUpdatedTicketEvent(updatedEvent, updatedTicket);

                                            // Post the result back to the main thread
                                            mainHandler.post(() -> {
                                                // Storing the merged event means onBackPressed
                                                // returns the latest state to the caller.
                                                setTicketEvent(updatedTicketEvent);
                                                // Update adapter
                                                if (recyclerView.getAdapter() instanceof TicketDetailsAdapter) {
                                                    ((TicketDetailsAdapter) recyclerView.getAdapter()).onUpdate(updatedTicketEvent);
                                                    // Once no tickets remain to show, the screen closes
                                                    // and returns the event through onBackPressed.
                                                    if (((TicketDetailsAdapter) recyclerView.getAdapter()).getItemCount() == 0) {
                                                        onBackPressed();
                                                    }
                                                }
                                            });
                                        });
                                    }
                                }
                            }
                        );
                    }

                    // Applies a ticket changed inside the adapter using the same background merge
                    // and main-thread refresh as the operation result.
                    @Override public void onUpdate(TicketEvent arg, Ticket ticket) {
                        Handler mainHandler = new Handler(Looper.getMainLooper());
                        Executor executor = Executors.newSingleThreadExecutor();
                        executor.execute(() -> {
                            // Replace the updated ticket inside the event
                            TicketEvent updatedTicketEvent = getUpdatedTicketEvent(arg, ticket);

                            // Post the result back to the main thread
                            mainHandler.post(() -> {
                                setTicketEvent(updatedTicketEvent);
                                // Update adapter
                                ((TicketDetailsAdapter) recyclerView.getAdapter()).onUpdate(updatedTicketEvent);
                            });
                        });
                    }
                }));

                // SNAP HELPER
                PagerSnapHelper snapHelper = new PagerSnapHelper();
                // Snapping makes each fling settle on exactly one ticket page.
                snapHelper.attachToRecyclerView(recyclerView);

                // FOCUS POSITION
                Handler mainHandler = new Handler(Looper.getMainLooper());
                Executor executor = Executors.newSingleThreadExecutor();
                executor.execute(() -> {
                    // Find the position of the selected ticket in the background
                    int focusedPosition = getFocusedPosition(data, ticket);

                    // Post the result back to the main thread
                    mainHandler.post(() -> {
                        // Scroll to the selected ticket
                        recyclerView.scrollToPosition(focusedPosition);
                    });
                });
            } else {
                ((TicketDetailsAdapter) recyclerView.getAdapter()).onUpdate(data);
            }
        }
    }


    /*
     * GET FOCUSED POSITION
     */
    private int getFocusedPosition(TicketEvent ticketEvent, Ticket ticket) {
        // Stays 0 when no ticket or id is given or no match is found. Example: tickets A
        // (openable), B (not), C (openable) with C selected gives the list [A, C] and position 1.
        int position = 0;
        List<Ticket> ticketsAllows = new ArrayList<>();
        if (ticket != null && !TextUtils.isEmpty(ticket.getTicketId())) {
            if (ticketEvent != null && ticketEvent.getTickets() != null) {
                for (Ticket ticketData : ticketEvent.getTickets()) {
                    if (ticketData.getOptions() != null && ticketData.getOptions().getCanOpenTicket()) {
                        ticketsAllows.add(ticketData);
                    }
                }
            }

            for (int i = 0; i < ticketsAllows.size(); i++) {
                Ticket ticketCurrent = ticketsAllows.get(i);
                if (!TextUtils.isEmpty(ticketCurrent.getTicketId()) && ticketCurrent.getTicketId().equals(ticket.getTicketId())) {
                    position = i;
                    break;
                }
            }
        }
        return position;
    }



    /*
     * GET TICKET EVENT WITH THE UPDATED TICKET
     */
    private TicketEvent getUpdatedTicketEvent(TicketEvent updatedTicketEvent, Ticket updatedTicket) {
        // Edits the event's ticket list in place and returns the same object; a null event or
        // ticket returns the event unchanged.
        if (updatedTicketEvent != null && updatedTicket != null) {
            int currentUpdatePos = -1;
            for (int i = 0; i < updatedTicketEvent.getTickets().size(); i++) {
                Ticket ticket = updatedTicketEvent.getTickets().get(i);
                // Matches by ticket id; example: ids 1, 2, 3 with an updated ticket of id 2
                // replaces index 1, and an id not present changes nothing.
                if (!TextUtils.isEmpty(ticket.getTicketId()) && ticket.getTicketId().equals(updatedTicket.getTicketId())) {
                    currentUpdatePos = i;
                    break;
                }
            }

            // Update with the new ticketData
            if (currentUpdatePos != -1) {
                updatedTicketEvent.getTickets().set(currentUpdatePos, updatedTicket);
            }
        }
        return updatedTicketEvent;
    }


    private TicketEvent getTicketEvent() {
        return ticketEvent;
    }

    public void setTicketEvent(TicketEvent ticketEvent) {
        this.ticketEvent = ticketEvent;
    }

    private Ticket getTicket() {
        return ticket;
    }


    @Override public void onBackPressed() {
        Intent intent = new Intent();
        // Sends the current event, including any merged updates, back to the caller before the
        // activity finishes.
        intent.putExtra(EXTRA_TICKET_EVENT, AppGson.getInstance().objectToJson(getTicketEvent()));
        setResult(RESULT_OK, intent);
        finish();
        super.onBackPressed();
    }

    @Override public void onUserUpdate(User user) {

    }

    @Override public void onLoginStatusChanged(LoginStatusChanged data) {

    }

    /**
     * The screen registers no Firestore listeners.
     */
    @Override public List<ListenerRegistration> getFirebaseListeners() {
        return null;
    }
}
