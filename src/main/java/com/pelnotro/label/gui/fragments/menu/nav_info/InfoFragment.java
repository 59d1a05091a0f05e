/*
 * Shows the organization's custom links as a one-column list and opens a tapped link in a custom
 * tab with analytics attached. When the fragment becomes ready, and on each organization update,
 * addPopulateData reads the organization on a new background thread. It keeps only the links the
 * user's segments may see and sorts them by index. It then returns to the main thread to build the
 * recycler once or refresh the existing InfoAdapter, set the empty state and hide the loader.
 */
package com.pelnotro.label.gui.fragments.menu.nav_info;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.CustomLinks;
import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.User;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.InfoFragmentBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.base.fragment.BaseFragment;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_info.adapter.InfoAdapter;
import com.pelnotro.label.gui.view.recylerview.decoration.GridSpacingItemDecoration;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsUrl;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsValue;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.browser.CustomTabs;
import com.pelnotro.label.utils.gson.AppGson;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;

public class InfoFragment extends BaseFragment<InfoFragmentBinding> {

    public static InfoFragment newInstance(AwsAnalyticsParams analyticsParams) {
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(analyticsParams));

        InfoFragment f = new InfoFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public InfoFragmentBinding getContent(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return InfoFragmentBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    public void onInitActionBar() {
        // The toolbar is looked up inside the inflated root, so the binding must already exist; it
        // becomes the activity's action bar, titled menu_info.
        MaterialToolbar mToolbar = getBinding().getRoot().findViewById(R.id.toolbar);
        this.getCompactActivity().setActionBar(mToolbar, getString(R.string.menu_info));
    }

    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        return null;
    }

    @Override
    public void onBundle(Bundle bundle) {

    }

    @Override
    public void onInitComponents() {

    }

    @Override
    public void onFragmentReady() {
        addPopulateData(getBinding().generalRecyclerView.recyclerView);
    }

    @Override
    public void onLoginStatusChanged(LoginStatusChanged changed) {

    }

    @Override
    public void onUserUpdate(User user) {

    }

    @Override
    public void onOrganizationUpdate(Organization organization) {
        // The organization's links or their order can change, so the whole filtered list is
        // recomputed and pushed into the existing adapter.
        addPopulateData(getBinding().generalRecyclerView.recyclerView);
    }

    /**
     * The list is built off the main thread, and every view change is posted back to the main
     * looper, where RecyclerView and the loader must be touched.
     */
    private void addPopulateData(final RecyclerView recyclerView) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Executors.newSingleThreadExecutor().execute(() -> {
            final List<CustomLinks> items = addGetLinks(GlobalOrganization.getInstance().getAWSOrganization());
            mainHandler.post(() -> {
                // Layout manager, decoration and adapter are set up only on the first call; later
                // calls only run onUpdate, so repeated updates never stack another 16 dp
                // decoration.
                if (recyclerView.getAdapter() == null) {
                    GridLayoutManager layoutManager = new GridLayoutManager(AppApplication.getContext(), 1);
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, ConvertUtils.dp2px(16f), true));
                    recyclerView.setAdapter(new InfoAdapter(items, new OnItemClickListener<CustomLinks>() {
                        @Override
                        public void onItemClick(CustomLinks item) {
                            CustomTabs.getInstance().openCustomTab(item.getUrl(), new AwsAnalyticsParams.Builder()
                                    .withUrl(AwsAnalyticsUrl.INFO_ITEM)
                                    .withValue(new AwsAnalyticsValue.Builder()
                                            .withValue(item)
                                            .build())
                                    .build());
                        }
                    }));
                } else
                    ((InfoAdapter) recyclerView.getAdapter()).onUpdate(items);

                // Runs for both a new and an updated list, so an organization whose links are all
                // filtered out shows the no-data state.
                onShowNoDataCheck(items);
                onHideLoad();
            });
        });
    }

    /**
     * Returns the visible links sorted by index; a null organization or link list gives an empty
     * result. A link with no segment list is kept, and so is every link when the user has no
     * segments. Otherwise the link needs one of its segments as a key of the user's map: with
     * segments [a, b] and user keys {b}, a misses, b hits and the link is kept.
     */
    private List<CustomLinks> addGetLinks(final Organization organization) {
        List<CustomLinks> cLinks = new ArrayList<>();

        List<CustomLinks> customLinks = organization != null && organization.getCustomLinks() != null ? organization.getCustomLinks() : new ArrayList<>();
        HashMap<String, String> segmentsVisibility = GlobalUser.getInstance().getSegmentsAsMap();
        for (CustomLinks item : customLinks) {
            if (item.getSegmentsVisibility() != null && !item.getSegmentsVisibility().isEmpty()) {
                if (segmentsVisibility != null && !segmentsVisibility.isEmpty()) {
                    for (String link : item.getSegmentsVisibility())
                        if (segmentsVisibility.containsKey(link)) {
                            cLinks.add(item);
                            // Stops at the first matching segment, so a link with several matches
                            // is added only once.
                            break;
                        }
                } else cLinks.add(item);
            } else cLinks.add(item);
        }

        addSortLinksByIndex(cLinks);
        return cLinks;
    }

    /**
     * Sorts in place in ascending index order, so indexes 3, 1, 2 become 1, 2, 3; any exception
     * from sorting is logged, not thrown, and addGetLinks still returns the list.
     */
    private void addSortLinksByIndex(final List<CustomLinks> items) {
        try {
            if (items == null) return;

            Collections.sort(items, (itemOne, itemTwo) -> itemOne.getIndex().intValue() - itemTwo.getIndex().intValue());
        } catch (Exception e) {
            AppExceptionManager.getInstance().logException(e);
        }
    }
}
