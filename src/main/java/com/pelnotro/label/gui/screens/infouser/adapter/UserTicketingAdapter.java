/*
 * Shows ticketing profile summary blocks in two row kinds: a "my tickets" shortcut block, and
 * dynamic blocks with an icon, a label, text and an optional PIN refresh button. getItemViewType
 * chooses the kind by comparing the block type with the my-tickets menu type; onCreateViewHolder
 * inflates the matching layout and onBindViewHolder casts by that same type. Pressing refresh
 * looks up the logged user's ticketing integration id and starts a refresh request behind a
 * loader. On success it writes the new PIN into the block's text and passes the PIN to the
 * OnItemUpdated callback. The adapter never calls notify itself, so redrawing after a refresh is
 * left to the callback's owner.
 */
package com.pelnotro.label.gui.screens.infouser.adapter;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.User;
import com.telranor.sdk.model.UserIntegration;
import com.telranor.sdk.model.UserIntegrationIds;
import com.telranor.tickets.sdk.model.TicketingNewPin;
import com.telranor.tickets.sdk.model.TicketingProfileSummaryBlocks;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.UserTicketingItemBinding;
import com.pelnotro.label.databinding.UserTicketingMItemBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.holder.BaseHolder;
import com.pelnotro.label.gui.dialogs.AppLoader;
import com.pelnotro.label.gui.fragments.menu.nav_ticket.TicketsFragment;
import com.pelnotro.label.gui.screens.general.GeneralScreen;
import com.pelnotro.label.gui.screens.main.menu.config.MenuOption;
import com.pelnotro.label.logic.manager.error.AppErrorManager;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.tickets.TicketRefreshPinObserver;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsPage;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter UserTicketingAdapter
 */

public class UserTicketingAdapter extends BaseAdapter<TicketingProfileSummaryBlocks> {
    /**
     * The two view-type values only need to be distinct. getItemViewType, onCreateViewHolder and
     * onBindViewHolder must all agree on them.
     */
    private final int TYPE_DYNAMIC = 0;
    private final int TYPE_M_TICKETS = 1;

    /**
     * This may be null; the dynamic holder checks it before each use.
     */
    private final OnItemUpdated callback;

    public UserTicketingAdapter(List<TicketingProfileSummaryBlocks> mItems, OnItemUpdated updated) {
        super(mItems);
        callback = updated;
    }

    @Override
    public int getItemViewType(int position) {
        TicketingProfileSummaryBlocks i = getItems().get(position);
        // A null block type, or any type other than the my-tickets menu type, gives TYPE_DYNAMIC.
        // Only an exact match gives TYPE_M_TICKETS.
        return i.getBlockType() != null && i.getBlockType().equals(MenuOption.MENU_MY_TICKETS.getMenuType()) ? TYPE_M_TICKETS : TYPE_DYNAMIC;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any viewType that is not TYPE_M_TICKETS falls through to the dynamic layout.
        if (viewType == TYPE_M_TICKETS) {
            UserTicketingMItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.user_ticketing_m_item, parent, false);
            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
            return new UserMTicketBlockHolder(binding, this);
        }
        UserTicketingItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.user_ticketing_item, parent, false);
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        return new UserTicketDynamicBlockHolder(binding, this);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TicketingProfileSummaryBlocks i = getItems().get(position);
        // RecyclerView sets the holder's view type from getItemViewType, so each cast matches the
        // holder class created for that type.
        if (holder.getItemViewType() == TYPE_M_TICKETS) ((UserMTicketBlockHolder) holder).bind(i, position);
        else ((UserTicketDynamicBlockHolder) holder).bind(i, position, callback);
    }

    //----------------------//
    // Holder //
    //----------------------//
    private static class UserMTicketBlockHolder extends BaseHolder<UserTicketingMItemBinding, UserTicketingAdapter> {
        public UserMTicketBlockHolder(UserTicketingMItemBinding binding, UserTicketingAdapter adapter) {
            super(binding, adapter);
        }

        public void bind(TicketingProfileSummaryBlocks item, int position) {
            getBinding().itemAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tickets screen opens only when isLogged(true) returns true. It receives
                    // analytics params marked with the TICKETS page.
                    if (GlobalUser.getInstance().isLogged(true))
                        GeneralScreen.openScreen(TicketsFragment.newInstance(new AwsAnalyticsParams
                                .Builder()
                                .withPage(AwsAnalyticsPage.TICKETS)
                                .build()));
                }
            });
        }
    }

    //----------------------//
    // Holder //
    //----------------------//
    private static class UserTicketDynamicBlockHolder extends BaseHolder<UserTicketingItemBinding, UserTicketingAdapter> {
        public UserTicketDynamicBlockHolder(UserTicketingItemBinding binding, UserTicketingAdapter adapter) {
            super(binding, adapter);
        }

        public void bind(TicketingProfileSummaryBlocks item, int position, OnItemUpdated callback) {
            // The literals are compared with equals on the string constant, so a null icon id
            // safely reaches the final else branch.
            if ("dt_ticketing_profile_summary_icon_client_id".equals(item.getBlockIconId())) {
                getBinding().itemIcon.setImageResource(R.drawable.info_user_ticket_person);
            } else if ("dt_ticketing_profile_summary_icon_pin".equals(item.getBlockIconId())) {
                getBinding().itemIcon.setImageResource(R.drawable.info_user_ticket_code);
            } else {
                // Resource 0 clears the image. Holders are recycled, so every branch must set an
                // image, or an icon from an earlier block would stay visible.
                getBinding().itemIcon.setImageResource(0);
            }
            getBinding().itemLabel.setText(addGetLabel(item));
            getBinding().itemInfo.setText(item.getBlockText());
            // The button shows only when blockAction is exactly "refresh_pin". The listener is
            // attached either way, but a GONE view receives no clicks.
            getBinding().itemRefresh.setVisibility(item.getBlockAction() != null && item.getBlockAction().equals("refresh_pin") ? View.VISIBLE : View.GONE);
            getBinding().itemRefresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the block model's text changes here, and only for a non-null PIN; this
                    // row's view is not rebound here, so showing the new PIN depends on whoever
                    // receives the callback.
                    addRefreshPin(new OnRefreshPin() {
                        @Override
                        public void onRefresh(TicketingNewPin pin) {
                            if (pin != null) {
                                item.setBlockText(pin.getNewPin());
                                if (callback != null) {
                                    callback.onUpdate(pin);
                                }
                            }
                        }
                    });
                }
            });
        }

        /**
         * With a non-empty label id, the label comes from the app string resource of that name.
         * getIdentifier returns 0 when no such name exists, getString(0) then throws, and the
         * catch falls back to getBlockLabel(). A null item gives "".
         */
        private String addGetLabel(TicketingProfileSummaryBlocks item) {
            String label = "";
            if (item != null) {
                if (!TextUtils.isEmpty(item.getBlockLabelId())) {

                    Resources resources = AppApplication.getInstance().getResources();
                    try {
                        int resourceId = resources.getIdentifier(item.getBlockLabelId(), "string", AppApplication.getInstance().getPackageName());
                        label = resources.getString(resourceId);
                    } catch (Exception ignored) {
                        label = item.getBlockLabel();
                    }
                } else label = item.getBlockLabel();
            }
            return label;
        }

        /**
         * This does nothing, with no loader shown and no callback, unless a user is present and
         * has integration ids.
         */
        private void addRefreshPin(OnRefreshPin callback) {
            User user = GlobalUser.getInstance().getAWSUser();
            if (user != null && user.getIntegrationIds() != null) {
                UserIntegrationIds userIds = user.getIntegrationIds();
                // Null integrations become an empty list, so the loop is skipped and integrationId
                // stays "".
                List<UserIntegration> list = user.getIntegrations() != null ? user.getIntegrations() : new ArrayList<>();
                String ticketId = userIds != null && !TextUtils.isEmpty(userIds.getTicketing()) ? userIds.getTicketing() : "";
                String integrationId = "";
                // The loop has no break, so the last integration whose id matches the ticketing id
                // wins. If none match, "" is sent to the observer.
                for (UserIntegration i : list) {
                    if (i.getId().equals(ticketId)) {
                        integrationId = i.getIntegrationId();
                    }
                }
                (new TicketRefreshPinObserver(integrationId, new BaseObs.BaseObsCallback<TicketingNewPin>() {
                    // The loader is fetched once, when this callback object is created; it is
                    // shown on onStart and closed on onDone.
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
                    public void onSuccess(TicketingNewPin result) {
                        if (callback != null) callback.onRefresh(result);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // A failure is handed to AppErrorManager and the refresh callback is not
                        // called, so the block text keeps its old PIN.
                        AppErrorManager.getInstance().errorManager(e);
                    }
                })).start();
            }
        }

        /**
         * This interface carries the request result from addRefreshPin back to the click handler
         * that owns the block item.
         */
        private interface OnRefreshPin {
            void onRefresh(TicketingNewPin ticketingNewPin);
        }

    }

    /**
     * The owner implements this to receive the new PIN. It is called only after a successful,
     * non-null refresh, and after the block's text has already been updated.
     */
    public interface OnItemUpdated {
        void onUpdate(TicketingNewPin ticketingNewPin);
    }
}
