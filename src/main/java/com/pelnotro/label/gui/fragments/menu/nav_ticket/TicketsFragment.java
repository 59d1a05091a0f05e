/*
 * Shows the signed-in user's ticket events for one chosen email address. A spinner lists the
 * account's main email and its approved extra emails. Picking an entry clears the rows and fetches
 * that email's events. The events are sorted by start time and mixed with a sponsor banner on a
 * background thread, then inflated as rows on the main thread. Each event row pages through its
 * tickets horizontally. Opening details or a ticket option launches another screen, and an OK
 * result is parsed off the main thread and pushed back into that row's adapter.
 */
package com.pelnotro.label.gui.fragments.menu.nav_ticket;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.User;
import com.telranor.sdk.model.UserEmailItem;
import com.telranor.sdk.model.UserIntegration;
import com.telranor.tickets.sdk.model.Ticket;
import com.telranor.tickets.sdk.model.TicketBottomBarDataBlock;
import com.telranor.tickets.sdk.model.TicketEvent;
import com.telranor.tickets.sdk.model.TicketEventsList;
import com.telranor.tickets.sdk.model.TicketOptions;
import com.telranor.tickets.sdk.model.TicketPartnerSimple;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.UserEmailStatus;
import com.pelnotro.label.databinding.GeneralSponsorItemBinding;
import com.pelnotro.label.databinding.TicketEventItemBinding;
import com.pelnotro.label.databinding.TicketsFragmentBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.base.fragment.BaseFragment;
import com.pelnotro.label.gui.base.result.BaseResult;
import com.pelnotro.label.gui.controls.email.AccountEmailControl;
import com.pelnotro.label.gui.fragments.menu.nav_ticket.adapter.TicketsAdapter;
import com.pelnotro.label.gui.fragments.menu.nav_ticket.adapter.TicketsEmailsAdapter;
import com.pelnotro.label.gui.fragments.menu.nav_ticket.callback.OnTicketCallback;
import com.pelnotro.label.gui.screens.tickets.details.TicketDetailsScreen;
import com.pelnotro.label.gui.screens.tickets.option.TicketOptionScreen;
import com.pelnotro.label.gui.view.recylerview.decoration.HorizontalItemDecoration;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.tickets.GetTicketsObserver;
import com.pelnotro.label.logic.services.analitycs.AwsAnalyticsTracker;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsAction;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsPage;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsSource;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsType;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsValue;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.logic.services.analitycs.types.AwsAnalyticAd;
import com.pelnotro.label.utils.assets.AppAssets;
import com.pelnotro.label.utils.browser.CustomTabs;
import com.pelnotro.label.utils.date.AppDateUtils;
import com.pelnotro.label.utils.gson.AppGson;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * Every view is reached by casting getBinding to TicketsFragmentBinding, so the layout must hold a
 * toolbar with id toolbar, the accounts content with its add button and spinner, and itemContainer
 * for the rows.
 */
public class TicketsFragment extends BaseFragment<TicketsFragmentBinding> {

    /**
     * Takes analytics params for the screen and stores them in the arguments Bundle as a JSON
     * string under EXTRA_ANALITYC_PARAMS. Any reader must parse that key back through AppGson.
     */
    @NonNull
    public static TicketsFragment newInstance(@NonNull final AwsAnalyticsParams params) {
        final Bundle args = new Bundle();
        args.putString("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(params));
        final TicketsFragment fragment = new TicketsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public TicketsFragmentBinding getContent(@NonNull LayoutInflater inflater,
                                             @NonNull ViewGroup container,
                                             boolean attachToParent) {
        return TicketsFragmentBinding.inflate(inflater, container, attachToParent);
    }

    /**
     * The toolbar is looked up by id inside the binding root rather than through a generated
     * field, and its title is the menu_my_tickets string.
     */
    @Override
    public void onInitActionBar() {
        getCompactActivity().setActionBar((MaterialToolbar) ((TicketsFragmentBinding) getBinding()).getRoot().findViewById(R.id.toolbar),
                getString(R.string.menu_my_tickets));
    }

    @Override
    public void onInitComponents() {

    }

    /**
     * Wires the add-email button first, then builds the picker. Ticket loading is started only by
     * the picker's item-selected listener, never directly from here.
     */
    @Override
    public void onFragmentReady() {
        addEmailAction(((TicketsFragmentBinding) getBinding()).ticketsAccountsContent.ticketsAddEmail);
        addEmailsPicker(((TicketsFragmentBinding) getBinding()).ticketsAccountsContent.ticketsAccountsSpinner, getEmails());
    }

    /**
     * A changed user can carry a new list of emails or integrations, so the picker is rebuilt from
     * GlobalUser and its selection is recomputed.
     */
    @Override
    public void onUserUpdate(@NonNull User user) {
        addEmailsPicker(((TicketsFragmentBinding) getBinding()).ticketsAccountsContent.ticketsAccountsSpinner, getEmails());
    }

    @Override
    public void onOrganizationUpdate(@NonNull Organization organization) {

    }

    @Override
    public void onLoginStatusChanged(@NonNull LoginStatusChanged status) {

    }

    /**
     * No Firestore listeners belong to this screen; null is returned rather than an empty list.
     */
    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        return null;
    }

    @Override
    public void onBundle(@Nullable final Bundle params) {

    }

    /**
     * A null button is ignored. The button is visible only when ticketing does not work with SSO.
     * A tap does nothing unless isLogged(true) reports a logged-in user.
     */
    private void addEmailAction(@Nullable final MaterialButton materialButton) {
        if (materialButton != null) {
            materialButton.setVisibility(!GlobalOrganization.getInstance().isTicketingWorksWithSso() ? View.VISIBLE : View.GONE);
            materialButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(@NonNull final View v) {
                    if (GlobalUser.getInstance().isLogged(true)) {
                        // Opens the email entry control for an extra address, since isForMainEmail
                        // is false; only its onSuccess callback is handled here.
                        new AccountEmailControl.Builder(getCompactActivity(), new AccountEmailControl.AccountEmailCallback() {
                            @Override
                            public void onSuccess(@NonNull final String email) {
                                final User user = GlobalUser.getInstance().getAWSUser();
                                final UserEmailItem item = new UserEmailItem();
                                item.setEmail(email);
                                item.setIdentityId(user.getIdentityId());
                                item.setPrimary(false);
                                item.setState(UserEmailStatus.APPROVED.getStatus());

                                // A newly added email is stored as approved and not primary, so
                                // getEmails shows it at once when the picker is rebuilt by
                                // onUserUpdate. The user's emails may hold it already, as the
                                // server's update can come first.
                                final List<UserEmailItem> userEmailItems = user.getEmails() != null ? user.getEmails() : new ArrayList<>();
                                // Any entry with the same address is dropped before the new one is
                                // added, so an address never appears twice. For example, a pending
                                // entry for the same address is replaced by the approved item.
                                userEmailItems.removeIf(added -> email.equals(added.getEmail()));
                                userEmailItems.add(item);
                                user.setEmails(userEmailItems);
                                // Writes the user back to GlobalUser before onUserUpdate runs,
                                // because getEmails reads the emails from GlobalUser and not from
                                // this local object.
                                GlobalUser.getInstance().setAWSUser(user);
                                onUserUpdate(user);
                            }
                        }).isForMainEmail(false).build().start();
                    }
                }
            });
        }
    }

    /**
     * Runs on every user update. It sets a fresh adapter, selection, background and listener each
     * time, using the emails list captured here.
     */
    private void addEmailsPicker(@NonNull final Spinner spinner,
                                 @NonNull final List<UserEmailItem> emails) {
        // The layout listener is added only while the spinner has no adapter, which is only on the
        // first call, so the dropdown offset is shifted once and not on every rebuild.
        if (spinner.getAdapter() == null) {
            // Open the dropdown below the spinner once its height is known
            spinner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Pushes the dropdown below the spinner plus a 24 px gap. For example, a
                    // height of 120 and a starting offset of 0 give an offset of 144.
                    spinner.setDropDownVerticalOffset(spinner.getDropDownVerticalOffset() + spinner.getHeight() + 24);
                    // Removes itself after the first layout pass, which keeps the offset from
                    // growing on later layouts.
                    spinner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
        // Under SSO the picker stays visible but is disabled, and it loses its background a few
        // steps later, so it reads as a plain label.
        spinner.setEnabled(!GlobalOrganization.getInstance().isTicketingWorksWithSso());
        spinner.setAdapter(new TicketsEmailsAdapter(emails));
        // Chooses the starting row from the integrations; with none marked last used this is row
        // 0, the account's main email.
        spinner.setSelection(getLastEmailSelected(emails));

        final Drawable background = AppCompatResources.getDrawable(getCompactActivity(), R.drawable.tickets_spinner_background);
        spinner.setBackground(background != null && !GlobalOrganization.getInstance().isTicketingWorksWithSso() ? background : null);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (view != null) {
                    // Assumes each row view from TicketsEmailsAdapter is a LinearLayoutCompat
                    // whose first child is a MaterialTextView. The shown item's text is aligned to
                    // the start and its padding is cleared.
                    final LinearLayoutCompat viewGroup = (LinearLayoutCompat) view;
                    ((MaterialTextView) viewGroup.getChildAt(0)).setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                    viewGroup.getChildAt(0).setPadding(0, 0, 0, 0);
                    // Clears the old rows and the no-data state before fetching, so the previous
                    // email's tickets are not shown while the new list loads.
                    addOnClearCurrentData();
                    // Position indexes the emails list captured when this picker was built. This
                    // matches the spinner only while the adapter shows that list in the same
                    // order.
                    addGetTicketsProcess(emails.get(position).getEmail());
                }
            }

            @Override
            public void onNothingSelected(final AdapterView<?> parent) {
            }
        });
    }

    /**
     * Returns an empty list when no user is logged in. Otherwise the first entry is the account's
     * main email, marked approved, followed by every approved entry of the user's extra emails in
     * their stored order.
     */
    @NonNull
    private List<UserEmailItem> getEmails() {
        final List<UserEmailItem> emails = new ArrayList<>();
        if (GlobalUser.getInstance().isLogged(false)) {
            final UserEmailItem itemEmail = new UserEmailItem();
            itemEmail.setEmail(GlobalUser.getInstance().getAWSUser().getEmail());
            itemEmail.setState(UserEmailStatus.APPROVED.getStatus());
            emails.add(itemEmail);

            final List<UserEmailItem> allEmails = GlobalUser.getInstance().getAWSUser().getEmails();
            if (allEmails != null && !allEmails.isEmpty()) {
                for (final UserEmailItem item : allEmails) {
                    if (item.getState().equals(UserEmailStatus.APPROVED.getStatus())) {
                        emails.add(item);
                    }
                }
            }
        }
        return emails;
    }

    /**
     * Returns the index of the email matching an integration flagged lastUsed, or 0 when there is
     * none, no integrations exist or no user is logged in.
     */
    private int getLastEmailSelected(@Nullable final List<UserEmailItem> emails) {
        int lastEmailSelected = 0;
        if (GlobalUser.getInstance().isLogged(false)) {
            if (emails != null) {
                final List<UserIntegration> integrations = GlobalUser.getInstance().getAWSUser().getIntegrations();
                if (integrations != null && !integrations.isEmpty()) {
                    for (int i = 0; i < emails.size(); i++) {
                        final UserEmailItem item = emails.get(i);
                        for (final UserIntegration integration : integrations) {
                            // The break leaves only the inner loop, so the outer loop keeps going
                            // and a later match wins. For example, emails a, b, c with lastUsed
                            // integrations for a and c give 2.
                            if (item.getEmail().equals(integration.getEmail()) && integration.getLastUsed()) {
                                lastEmailSelected = i;
                                break;
                            }
                        }
                    }
                }
            }
        }
        return lastEmailSelected;
    }

    /**
     * Fetches ticket events for one address. The observer is started with the fragment's
     * lifecycle, and its onStart and onDone callbacks show and hide the loader around the request.
     */
    private void addGetTicketsProcess(@NonNull final String email) {
        new GetTicketsObserver(email, new BaseObs.BaseObsCallback<TicketEventsList>() {
            @Override
            public void onStart() {
                onShowLoad(true);
            }

            @Override
            public void onDone() {
                onHideLoad();
            }

            @Override
            public void onSuccess(@Nullable TicketEventsList ticketEventsList) {
                // The handler posts the result back to the main thread. Sorting and sponsor
                // interleaving run on a new single-thread executor so the UI thread is not used
                // for them.
                final Handler handler = new Handler(Looper.getMainLooper());
                Executors.newSingleThreadExecutor().execute(() -> {
                    // A null response or null items become an empty list, so sorting, row building
                    // and the no-data check still run.
                    final List<TicketEvent> ticketEvents = ticketEventsList != null && ticketEventsList.getItems() != null ? ticketEventsList.getItems() : new ArrayList<>();
                    final List<Object> objects = getPreparedData(getSortDataByStartTime(ticketEvents),
                            ticketEventsList != null ? ticketEventsList.getSponsor() : null);
                    handler.post(() -> {
                        // A list that comes in after another email was picked is dropped, so the
                        // rows shown are always those of the email that the picker shows.
                        final UserEmailItem picked = (UserEmailItem) ((TicketsFragmentBinding) getBinding()).ticketsAccountsContent.ticketsAccountsSpinner.getSelectedItem();
                        if (picked != null && !email.equals(picked.getEmail())) {
                            return;
                        }
                        // Views are built only here on the main thread, from the list already
                        // prepared on the background thread.
                        addPopulateData(((TicketsFragmentBinding) getBinding()).itemContainer, objects);
                        // With no events the list is empty even when a sponsor exists, because
                        // getPreparedData adds the sponsor only next to events.
                        onShowNoDataCheck(objects);
                    });
                });
            }

            @Override
            public void onFailure(@NonNull Throwable t) {
                // The rows were already cleared when the email was picked, so after a failure only
                // the error is shown.
                onShowError(t);
            }
        }).start(getLifecycle());
    }

    /**
     * Returns events alone when there is no sponsor or no events. Otherwise the same sponsor
     * object is repeated. For example, 12 events give S e0-e4 S e5-e9 S e10 e11, which is 15
     * entries.
     */
    @NonNull
    private List<Object> getPreparedData(@NonNull final List<TicketEvent> ticketEvents, @Nullable final TicketPartnerSimple aSponsor) {
        final List<Object> objects = new ArrayList<>();
        if (aSponsor != null && !ticketEvents.isEmpty()) {
            // Insert the sponsor before every group of five events
            for (int i = 0; i < ticketEvents.size(); i++) {
                final TicketEvent ticketEvent = ticketEvents.get(i);
                // True for indexes 0, 5, 10 and so on, so a banner always comes first and then
                // after every fifth event.
                if (i % 5 == 0) {
                    objects.add(aSponsor);
                }
                objects.add(ticketEvent);
            }
        } else {
            objects.addAll(ticketEvents);
        }
        return objects;
    }

    /**
     * Removes the existing rows first, so repeated calls replace the list rather than adding to
     * it. Only TicketEvent and TicketPartnerSimple entries produce views; other objects are
     * skipped.
     */
    private void addPopulateData(@NonNull final LinearLayoutCompat container, @NonNull final List<Object> objects) {
        container.removeAllViews();
        for (Object object : objects) {
            if (object instanceof TicketEvent) {
                final TicketEvent item = (TicketEvent) object;
                final TicketEventItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
                        R.layout.ticket_event_item, container, false);
                binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

                // Team logos and names are shown only when both teams are present. Otherwise both
                // team blocks are hidden and the event label is shown in their place.
                if (item.getReceivingTeam() != null && item.getVisitingTeam() != null) {
                    binding.itemLabel.setVisibility(View.GONE);

                    if (item.getReceivingTeam() != null) {
                        binding.item1Parent.setVisibility(View.VISIBLE);
                        if (item.getReceivingTeam() != null && !TextUtils.isEmpty(item.getReceivingTeam().getLogo())) {
                            // A Base64-encoded logo is preferred over a logo URL. With neither,
                            // the image is made INVISIBLE rather than GONE, so it keeps its space
                            // in the layout.
                            AppImageLoad.getInstance().imageWithoutPlaceholder(Base64.decode(item.getReceivingTeam().getLogo(), Base64.DEFAULT),
                                    binding.item1Image, null, false);
                            binding.item1Image.setVisibility(View.VISIBLE);
                        } else if (item.getReceivingTeam() != null && !TextUtils.isEmpty(item.getReceivingTeam().getUrlLogo())) {
                            AppImageLoad.getInstance().imageWithoutPlaceholder(item.getReceivingTeam().getUrlLogo(),
                                    binding.item1Image, null, false);
                            binding.item1Image.setVisibility(View.VISIBLE);
                        } else {
                            binding.item1Image.setVisibility(View.INVISIBLE);
                        }
                        binding.item1Title.setText(item.getReceivingTeam() != null ? item.getReceivingTeam().getName() : "");
                    } else {
                        binding.item1Parent.setVisibility(View.GONE);
                    }

                    if (item.getVisitingTeam() != null) {
                        binding.item2Parent.setVisibility(View.VISIBLE);
                        if (item.getVisitingTeam() != null && !TextUtils.isEmpty(item.getVisitingTeam().getLogo())) {
                            // Same order as for the receiving team: decoded Base64 bytes first,
                            // then the URL, and otherwise an invisible image.
                            AppImageLoad.getInstance().imageWithoutPlaceholder(Base64.decode(item.getVisitingTeam().getLogo(), Base64.DEFAULT),
                                    binding.item2Image, null, false);
                            binding.item2Image.setVisibility(View.VISIBLE);
                        } else if (item.getVisitingTeam() != null && !TextUtils.isEmpty(item.getVisitingTeam().getUrlLogo())) {
                            AppImageLoad.getInstance().imageWithoutPlaceholder(item.getVisitingTeam().getUrlLogo(),
                                    binding.item2Image, null, false);
                            binding.item2Image.setVisibility(View.VISIBLE);
                        } else {
                            binding.item2Image.setVisibility(View.INVISIBLE);
                        }
                        binding.item2Title.setText(item.getVisitingTeam() != null ? item.getVisitingTeam().getName() : "");
                    } else {
                        binding.item2Parent.setVisibility(View.GONE);
                    }
                } else {
                    binding.item1Parent.setVisibility(View.GONE);
                    binding.item2Parent.setVisibility(View.GONE);
                    binding.itemLabel.setVisibility(View.VISIBLE);
                    binding.itemLabel.setText(item.getLabel());
                }

                // A start time of 0 hides both hour and date. The current time is passed in that
                // case only so the formatters still get a value for the hidden views.
                binding.itemHour.setVisibility(item.getStartTime() != 0 ? View.VISIBLE : View.GONE);
                binding.itemHour.setText(String.valueOf(AppDateUtils.TIME.fromMilliseconds(item.getStartTime() != 0 ? item.getStartTime() : System.currentTimeMillis())));
                binding.itemDate.setVisibility(item.getStartTime() != 0 ? View.VISIBLE : View.GONE);
                binding.itemDate.setText(String.valueOf(AppDateUtils.DATE.fromMilliseconds(item.getStartTime() != 0 ? item.getStartTime() : System.currentTimeMillis(), "dd MMM yyy")));
                // Uses the tickets_count plural with the ticket count, for example 3 tickets give
                // the plural form for 3. A null or empty list shows tickets_missing instead.
                binding.itemCount.setText(item.getTickets() != null && !item.getTickets().isEmpty() ?
                        getResources().getQuantityString(R.plurals.tickets_count, item.getTickets().size(), item.getTickets().size()) :
                        getString(R.string.tickets_missing));
                // The count badge uses the organization's primary color when there are tickets and
                // a fixed grey otherwise.
                final int color = item.getTickets() != null && item.getTickets().size() > 0 ? GlobalBRBinding.getPrimaryColor() : Color.parseColor("#C1C1C1");
                GlobalBRBinding.BR_colorShape(binding.itemCount, color, 8, 8, 8, 8);

                final RecyclerView recyclerView = binding.recyclerView;
                // Each row binding is newly inflated, so its list has no adapter yet and the full
                // setup below runs for it.
                if (recyclerView.getAdapter() == null) {
                    // Tickets of one event scroll sideways inside the row.
                    recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
                    recyclerView.addItemDecoration(new HorizontalItemDecoration(ConvertUtils.dp2px(4),
                            ConvertUtils.dp2px(16), ConvertUtils.dp2px(16), ConvertUtils.dp2px(16), true));
                    recyclerView.setAdapter(new TicketsAdapter(item, new OnTicketCallback() {
                        @Override
                        public void onOpenDetails(@NonNull final TicketEvent ticketEvent, @NonNull final Ticket ticket) {
                            // Details open for a ticket only if the event has at least one
                            // openable ticket and the tapped ticket itself is openable.
                            if (isEligibleToOpenIt(ticketEvent) && isEligibleToOpenIt(ticket)) {
                                addOpenDetails(recyclerView, ticketEvent, ticket);
                            }
                        }

                        @Override
                        public void onOpenOperation(@NonNull final TicketEvent ticketEvent, @NonNull final Ticket ticket, @NonNull final TicketBottomBarDataBlock block) {
                            // Maps the block id to an analytics type; for example lend_ticket
                            // gives LEND. An id outside the five listed ones gives a null type.
                            final AwsAnalyticsType analiticType = block.getBlockId().equals("amend_customer") ?
                                    AwsAnalyticsType.RENAME : block.getBlockId().equals("lend_ticket") ?
                                    AwsAnalyticsType.LEND : block.getBlockId().equals("transfer_ticket") ?
                                    AwsAnalyticsType.TRANSFER : block.getBlockId().equals("donate_ticket") ?
                                    AwsAnalyticsType.DONATE : block.getBlockId().equals("resell_ticket") ?
                                    AwsAnalyticsType.SELL : null;
                            // Launches the option screen. On an OK result with data, the event and
                            // ticket JSON extras are parsed off the main thread and merged, and
                            // the adapter is updated on the main thread.
                            getCompactActivity().getBaseResult().launch(TicketOptionScreen.getOpenScreen(ticketEvent, ticket, block,
                                    new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.TICKET_OPTION)
                                            .withType(analiticType).withSource(AwsAnalyticsSource.TICKETS).build()),
                                    new BaseResult.OnActivityResult<ActivityResult>() {
                                        @Override
                                        public void onActivityResult(@NonNull ActivityResult result) {
                                            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                                                final Handler handler = new Handler(Looper.getMainLooper());
                                                Executors.newSingleThreadExecutor().execute(() -> {
                                                    final String eventData = result.getData().getStringExtra("EXTRA_TICKET_EVENT");
                                                    final TicketEvent resultEvent = AppGson.getInstance().getGson().fromJson(eventData, TicketEvent.class);
                                                    final String ticketData = result.getData().getStringExtra("EXTRA_TICKET");
                                                    final Ticket resultTicket = AppGson.getInstance().getGson().fromJson(ticketData, Ticket.class);
                                                    // The ticket is merged into the event parsed from
                                                    // the result, not into this row's original event
                                                    // object.
                                                    final TicketEvent updatedTicketEvent = getUpdatedTicketEvent(resultEvent, resultTicket);
                                                    handler.post(() -> {
                                                        ((TicketsAdapter) recyclerView.getAdapter()).onUpdate(updatedTicketEvent);
                                                    });
                                                });
                                            }
                                        }
                                    });
                        }

                        @Override
                        public void onUpdate(@NonNull final TicketEvent ticketEvent, @NonNull final Ticket ticket) {
                            // Same merge as after the option screen, for a ticket change reported
                            // by the adapter itself. The parsing-free merge still runs off the
                            // main thread and only onUpdate runs on it.
                            final Handler handler = new Handler(Looper.getMainLooper());
                            Executors.newSingleThreadExecutor().execute(() -> {
                                final TicketEvent updatedTicketEvent = getUpdatedTicketEvent(ticketEvent, ticket);
                                handler.post(() -> {
                                    ((TicketsAdapter) recyclerView.getAdapter()).onUpdate(updatedTicketEvent);
                                });
                            });
                        }
                    }));

                    // The snap helper stops the list on one ticket per swipe. The indicator uses
                    // the same helper and observes the adapter's data, so it follows both swipes
                    // and updates.
                    final PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
                    pagerSnapHelper.attachToRecyclerView(recyclerView);
                    binding.recyclerViewIndicator.attachToRecyclerView(recyclerView, pagerSnapHelper);
                    binding.recyclerView.getAdapter().registerAdapterDataObserver(binding.recyclerViewIndicator.getAdapterDataObserver());
                    // The page indicator appears only with more than one ticket.
                    binding.recyclerViewIndicator.setVisibility(item.getTickets() != null && item.getTickets().size() > 1 ? View.VISIBLE : View.GONE);
                } else {
                    ((TicketsAdapter) recyclerView.getAdapter()).onUpdate(item);
                }

                // Tapping the row itself opens details for the whole event with no ticket chosen,
                // and only when at least one of its tickets can be opened.
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(@NonNull final View v) {
                        if (isEligibleToOpenIt(item)) {
                            addOpenDetails(recyclerView, item, null);
                        }
                    }
                });
                container.addView(binding.getRoot());
            } else if (object instanceof TicketPartnerSimple) {
                final TicketPartnerSimple item = (TicketPartnerSimple) object;
                final GeneralSponsorItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
                        R.layout.general_sponsor_item, container, false);
                binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
                // Sponsor banners span the full width with a 16 dp gap below and square corners,
                // unlike the event rows.
                final LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
                layoutParams.bottomMargin = ConvertUtils.dp2px(16);
                binding.itemParent.setRadius(0);
                binding.itemParent.setLayoutParams(layoutParams);
                // Prefers the large banner, then the thumbnail, and falls back to an empty string
                // when the sponsor has neither.
                final String imageUrl = item.getLargeBanner() != null ? AppAssets.getInstance().getUnSignedImageUrl(item.getLargeBanner(), false) :
                        item.getThumbBanner() != null ? AppAssets.getInstance().getUnSignedImageUrl(item.getThumbBanner(), false) : "";
                AppImageLoad.getInstance().imageWithoutPlaceholder(imageUrl, binding.itemImage, null, false);
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(@NonNull final View v) {
                        // With no site nothing happens. Otherwise the site opens in a custom tab
                        // and an ad-open analytics event is logged with the sponsor as its value.
                        final String site = item.getDetails() != null ? item.getDetails().getSite() : null;
                        if (!TextUtils.isEmpty(site)) {
                            CustomTabs.getInstance().openCustomTab(site);
                            AwsAnalyticsTracker.getInstance().createEvent(AwsAnalyticAd.AD.getEvent(
                                    new AwsAnalyticsParams.Builder().withType(AwsAnalyticsType.AD)
                                            .withAction(AwsAnalyticsAction.OPEN).withValue(
                                            new AwsAnalyticsValue.Builder().withValue(item).build()).build()));
                        }
                    }
                });
                container.addView(binding.getRoot());
            }
        }
    }

    /**
     * Replaces, in place, the event's ticket whose non-empty id equals the given ticket's id, and
     * returns the same event object. For example, tickets A, B, C and an updated B become A,
     * updated B, C. With no match, or a null argument, the event comes back unchanged.
     */
    @Nullable
    private TicketEvent getUpdatedTicketEvent(@Nullable final TicketEvent ticketEvent,
                                              @Nullable final Ticket ticket) {
        if (ticketEvent != null && ticket != null) {
            int ticketPosition = -1;
            for (int i = 0; i < ticketEvent.getTickets().size(); i++) {
                final Ticket originalTicket = ticketEvent.getTickets().get(i);
                if (!TextUtils.isEmpty(originalTicket.getTicketId()) &&
                        originalTicket.getTicketId().equals(ticket.getTicketId())) {
                    ticketPosition = i;
                    break;
                }
            }
            if (ticketPosition != -1) {
                ticketEvent.getTickets().set(ticketPosition, ticket);
            }
            return ticketEvent;
        } else {
            return ticketEvent;
        }
    }

    /**
     * A null ticket means the details screen opens for the whole event. The result carries only
     * the event, which replaces the row's data.
     */
    private void addOpenDetails(@NonNull final RecyclerView recyclerView, @NonNull final TicketEvent ticketEvent,
                                @Nullable final Ticket ticket) {
        getCompactActivity().getBaseResult().launch(TicketDetailsScreen.getOpenScreen(ticketEvent, ticket,
                new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.TICKET_DETAILS).build()),
                new BaseResult.OnActivityResult<ActivityResult>() {
                    @Override
                    public void onActivityResult(@NonNull ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                            final Handler handler = new Handler(Looper.getMainLooper());
                            // The event JSON is parsed off the main thread. The adapter type is
                            // checked before the cast, and the update is posted back to the main
                            // thread.
                            Executors.newSingleThreadExecutor().execute(() -> {
                                final String eventData = result.getData().getStringExtra("EXTRA_TICKET_EVENT");
                                final TicketEvent resultEvent = AppGson.getInstance().getGson().fromJson(eventData, TicketEvent.class);
                                handler.post(() -> {
                                    if (recyclerView.getAdapter() instanceof TicketsAdapter) {
                                        ((TicketsAdapter) recyclerView.getAdapter()).onUpdate(resultEvent);
                                    }
                                });
                            });
                        }
                    }
                });
    }

    /**
     * True when at least one ticket's options allow opening; a null event, null tickets or an
     * empty ticket list give false.
     */
    private boolean isEligibleToOpenIt(@Nullable final TicketEvent ticketEvent) {
        if (ticketEvent != null && ticketEvent.getTickets() != null && !ticketEvent.getTickets().isEmpty()) {
            for (Ticket ticket : ticketEvent.getTickets()) {
                final TicketOptions options = ticket.getOptions();
                if (options != null && options.getCanOpenTicket()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A null ticket or null options count as not openable.
     */
    private boolean isEligibleToOpenIt(@Nullable final Ticket ticket) {
        final TicketOptions options = ticket != null ? ticket.getOptions() : null;
        return options != null && options.getCanOpenTicket();
    }

    /**
     * Sorts the given list in place, oldest start first, and returns the same list, or null for
     * null. The comparator returns only the sign of the long difference. For example, 1000 against
     * 500 gives 1, so 500 comes first. Events with a start time of 0 sort ahead of dated ones.
     */
    @Nullable
    private List<TicketEvent> getSortDataByStartTime(@Nullable final List<TicketEvent> items) {
        if (items != null) {
            Collections.sort(items, (o1, o2) -> {
                final long diff = o1.getStartTime() - o2.getStartTime();
                return diff > 0 ? 1 :
                        diff == 0 ? 0 : -1;
            });
        }
        return items;
    }

    /**
     * Called before each new fetch: hides the no-data state and empties the row container.
     */
    private void addOnClearCurrentData() {
        onHideNoDataCheck();
        ((TicketsFragmentBinding) getBinding()).itemContainer.removeAllViews();
    }
}
