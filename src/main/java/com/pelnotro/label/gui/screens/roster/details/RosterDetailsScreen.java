/*
 * Shows a roster's players as a horizontally paged list inside a bottom sheet, opened at the
 * player who was selected. newInstance stores the roster data as JSON in the fragment arguments,
 * and onBundle parses it back into the data field. onViewCreated fills the list from that data and
 * wires the close button. It also raises the sheet's peek height to the full screen height. Each
 * time the list snaps to a page, that item is redrawn and an analytics screen event is logged for
 * the player shown.
 */
package com.pelnotro.label.gui.screens.roster.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Player;
import com.pelnotro.label.databinding.RosterDetailsScreenBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.sheet.BaseBottomSheet;
import com.pelnotro.label.gui.screens.roster.details.adapter.RosterDetailsAdapter;
import com.pelnotro.label.gui.view.recylerview.listener.PageSnapOnScrollListener;
import com.pelnotro.label.logic.models.RoasterDetailsData;
import com.pelnotro.label.logic.services.analitycs.AwsAnalyticsTracker;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsPage;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsValue;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.logic.services.analitycs.types.AwsAnalyticScreen;
import com.pelnotro.label.utils.gson.AppGson;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Bottom sheet that pages horizontally through the roster's player details.
 */
public class RosterDetailsScreen extends BaseBottomSheet {

    // Screen data
    private RoasterDetailsData data;

    // Binding
    private RosterDetailsScreenBinding binding;


    // ------------------------------------------------------------------------
    // REGION > SCREEN NEW INSTANCE
    // ------------------------------------------------------------------------


    public static RosterDetailsScreen newInstance(RoasterDetailsData data) {
        Bundle args = new Bundle();
        // The data is stored as a Gson JSON string under the same key that onBundle reads.
        args.putString("EXTRA_PLAYER_DETAILS_DATA", AppGson.getInstance().objectToJson(data));
        RosterDetailsScreen mFragment = new RosterDetailsScreen();
        mFragment.setArguments(args);
        return mFragment;
    }


    // ------------------------------------------------------------------------
    // REGION > BOTTOM SHEET OVERRIDE
    // ------------------------------------------------------------------------


    @Override
    public void onBundle(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // A missing key gives an empty string, which Gson parses to null. The data then stays
            // null and addPopulateData returns without filling the list.
            String dataExtra = savedInstanceState.getString("EXTRA_PLAYER_DETAILS_DATA", "");
            this.data = AppGson.getInstance().getGson().fromJson(dataExtra, RoasterDetailsData.class);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept in a field because onViewCreated reads its views after this method
        // returns.
        this.binding = RosterDetailsScreenBinding.inflate(inflater, container, false);
        this.binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        return this.binding.getRoot();
    }

    /**
     * The list is filled before the listeners are attached. The sheet behavior is read from the
     * root's parent, which exists once the sheet has added this view.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Init
        addPopulateData(binding.recyclerView, getData());
        // Add event listeners
        binding.itemClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet closes without waiting for saved state, so a tap after state saving
                // does not throw.
                dismissAllowingStateLoss();
            }
        });

        // Bottom Sheet behaviors
        if (((View) binding.getRoot().getParent()).getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
            CoordinatorLayout.Behavior behaviour = (CoordinatorLayout.Behavior) ((CoordinatorLayout.LayoutParams) ((View) binding.getRoot().getParent()).getLayoutParams()).getBehavior();
            if (behaviour != null && behaviour instanceof BottomSheetBehavior) {
                ((BottomSheetBehavior) behaviour).setPeekHeight(ScreenUtils.getScreenHeight(), true);
            }
        }
    }

    private void addPopulateData(RecyclerView recyclerView, RoasterDetailsData data) {
        // With no list or no data, the list stays empty and no snap or analytics listener is
        // attached.
        if (recyclerView == null || data == null) {
            return;
        }

        recyclerView.setHasFixedSize(false);
        recyclerView.setNestedScrollingEnabled(false);
        // A horizontal layout, combined with the PagerSnapHelper below, makes each swipe settle on
        // exactly one player.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(new RosterDetailsAdapter(data.getPlayers()));
        // The list jumps to the selected player before snapping is attached, so the sheet opens on
        // that player.
        recyclerView.scrollToPosition(getSelectedPosition(data));
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new PageSnapOnScrollListener(snapHelper, 1, true, new PageSnapOnScrollListener.OnChangeListener() {
            @Override
            public void onSnapped(int i) {
                if (recyclerView.getAdapter() != null) {
                    // Only the snapped item is rebound, not the whole list.
                    recyclerView.getAdapter().notifyItemChanged(i);
                }

                // The index from the snap listener picks the player, so the logged event names the
                // player now on screen.
                AwsAnalyticsTracker.getInstance().createEvent(AwsAnalyticScreen.SCREEN.getCustomEvent(new AwsAnalyticsParams.Builder()
                        .withPage(AwsAnalyticsPage.ROSTERS_DETAILS)
                        .withValue(new AwsAnalyticsValue
                                .Builder().withValue(data.getPlayers().get(i)).build()).build()));
            }
        }));
    }

    private int getSelectedPosition(RoasterDetailsData data) {
        // The match uses first and last name, not object identity, because the selected player and
        // the list entries are parsed separately from JSON.
        if (data != null && data.getPlayers() != null) {
            // A missing selected player, personal block or name counts as an empty string. This
            // makes null-safe comparison possible.
            String selectedPlayerFirstName = data.getSelectedPlayer() != null &&
                    data.getSelectedPlayer().getPersonal() != null &&
                    data.getSelectedPlayer().getPersonal().getFirstName() != null ? data.getSelectedPlayer().getPersonal().getFirstName() : "";
            String selectedPlayerLastName = data.getSelectedPlayer() != null &&
                    data.getSelectedPlayer().getPersonal() != null &&
                    data.getSelectedPlayer().getPersonal().getLastName() != null ? data.getSelectedPlayer().getPersonal().getLastName() : "";
            int i = 0;
            for (Player player : data.getPlayers()) {
                String playerFirstName = player.getPersonal() != null && player.getPersonal().getFirstName() != null ? player.getPersonal().getFirstName() : "";
                String playerLastName = player.getPersonal() != null && player.getPersonal().getLastName() != null ? player.getPersonal().getLastName() : "";

                // The first player whose names both match wins. For the list [Ann Lee, Bo Kim]
                // with Bo Kim selected, the loop returns 1, and a duplicated name resolves to its
                // earlier entry.
                if (playerFirstName.equals(selectedPlayerFirstName) && playerLastName.equals(selectedPlayerLastName)) {
                    return i;
                }

                i++;
            }
        }
        // When there is no data, no players or no match, the list starts at the first player.
        return 0;
    }


    // ------------------------------------------------------------------------
    // REGION > GETTERS
    // ------------------------------------------------------------------------


    private RoasterDetailsData getData() {
        return data;
    }
}
