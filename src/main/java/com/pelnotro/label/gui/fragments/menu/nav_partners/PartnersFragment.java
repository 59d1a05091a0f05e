/*
 * Shows partners grouped by category. When the fragment is ready it runs PartnersPreparedObserver
 * bound to the lifecycle, then inflates one section per map entry, each holding a three-column
 * grid of partners in the map's insertion order. If a deep link was supplied in the arguments,
 * after populating it searches all categories on a background thread for the linked partner id and
 * opens that partner's details on the main thread. The deepLink field, parsed in onBundle, is the
 * only state shared between argument handling and the fetch callback.
 */
package com.pelnotro.label.gui.fragments.menu.nav_partners;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.Partner;
import com.telranor.sdk.model.User;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.PartnersCategoryContentBinding;
import com.pelnotro.label.databinding.PartnersFragmentBinding;
import com.pelnotro.label.gui.base.fragment.BaseFragment;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_partners.adapter.PartnersAdapter;
import com.pelnotro.label.gui.screens.partner.PartnerDetailsScreen;
import com.pelnotro.label.gui.view.recylerview.decoration.GridSpacingItemDecoration;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.models.deeplink.DeepLink;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.sequentially.PartnersPreparedObserver;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsPage;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsSource;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsValue;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.gson.AppGson;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PartnersFragment extends BaseFragment<PartnersFragmentBinding> {

    // VARIABLES
    private DeepLink deepLink;

    // CONSTRUCTOR
    public PartnersFragment() {

    }

    // FACTORY METHODS
    public static PartnersFragment newInstance(AwsAnalyticsParams params) {
        Bundle args = new Bundle();
        // The params are stored as JSON under "EXTRA_ANALITYC_PARAMS"; this class does not read
        // that key back itself.
        args.putString("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(params));
        PartnersFragment fragment = new PartnersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static PartnersFragment newInstance(DeepLink deepLink, AwsAnalyticsParams params) {
        Bundle args = new Bundle();
        // Both the deep link and the params are stored as Gson JSON strings, so DeepLink must
        // round-trip through Gson.
        args.putString("EXTRA_DEEP_LINK", AppGson.getInstance().objectToJson(deepLink));
        args.putString("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(params));
        PartnersFragment fragment = new PartnersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onBundle(Bundle bundle) {
        if (bundle != null) {
            // A missing key gives a null string, which Gson.fromJson turns into a null DeepLink.
            deepLink = AppGson.getInstance().getGson().fromJson(bundle.getString("EXTRA_DEEP_LINK"), DeepLink.class);
        }
    }

    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        // This screen registers no Firestore listeners and returns null instead of an empty list.
        return null;
    }

    @Override
    public void onLoginStatusChanged(LoginStatusChanged status) {

    }

    @Override
    public void onUserUpdate(User user) {

    }

    @Override
    public void onOrganizationUpdate(Organization organization) {

    }

    @Override
    public void onInitComponents() {
        // NOT NEEDED
    }

    @Override
    public PartnersFragmentBinding getContent(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return PartnersFragmentBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    public void onInitActionBar() {
        // The toolbar is looked up by id inside this fragment's inflated root.
        getCompactActivity().setActionBar(getBinding().getRoot().findViewById(R.id.toolbar), getString(R.string.menu_partners));
    }

    @Override
    public void onFragmentReady() {
        // The fetch runs again each time the fragment becomes ready; addPopulateData clears the
        // container first, so sections are not duplicated.
        addGetPartners();
    }

    private void addGetPartners() {
        // Bound to the fragment lifecycle through start(getLifecycle()); onStart shows the loader
        // and onDone hides it.
        new PartnersPreparedObserver("", false, false, new BaseObs.BaseObsCallback<LinkedHashMap<String, List<Partner>>>() {
            @Override
            public void onStart() {
                onShowLoad(true);
            }

            @Override
            public void onDone() {
                onHideLoad();
            }

            @Override
            public void onSuccess(LinkedHashMap<String, List<Partner>> partnersNotSorted) {
                // Prepare data
                addPopulateData(partnersNotSorted != null ? partnersNotSorted : new LinkedHashMap<>(), getBinding().itemContainer);
                // Management screen with deep links
                addDeepLinksManagement(getDeepLink(), partnersNotSorted != null ? partnersNotSorted : new LinkedHashMap<>());
            }

            @Override
            public void onFailure(Throwable t) {
                onShowError(t);
            }
        }).start(getLifecycle());
    }

    private void addPopulateData(LinkedHashMap<String, List<Partner>> items, LinearLayoutCompat container) {
        // Clear container
        container.removeAllViews();
        // Prepare items
        for (Map.Entry<String, List<Partner>> entry : items.entrySet()) {
            String key = entry.getKey();
            List<Partner> value = entry.getValue();
            // Add data
            PartnersCategoryContentBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.partners_category_content, container, false);
            // "empty_key" gives a blank header; otherwise a leading number-and-dash prefix is
            // removed, for example "02- Food" becomes "Food" and "10-Retail " becomes "Retail".
            binding.itemCategory.setText(key.equals("empty_key") ? "" : key.replaceAll("^[0-9]+- *", "").trim());
            // Each section's grid has nested scrolling turned off, so the grid does not take
            // scroll gestures for itself.
            binding.recyclerView.setNestedScrollingEnabled(false);
            binding.recyclerView.setLayoutManager(new GridLayoutManager(getCompactActivity(), 3));
            // The column count 3 matches the GridLayoutManager span count above; the 16dp spacing
            // is converted to pixels for the current screen density.
            binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ConvertUtils.dp2px(16), true));
            binding.recyclerView.setAdapter(new PartnersAdapter(value, new OnItemClickListener<Partner>() {
                @Override
                public void onItemClick(Partner item) {
                    // A manual tap opens the details screen with PARTNERS as the analytics source.
                    PartnerDetailsScreen.openScreen(item, null, new AwsAnalyticsParams.Builder().
                            withPage(AwsAnalyticsPage.PARTNER_DETAILS).
                            withSource(AwsAnalyticsSource.PARTNERS).
                            withValue(new AwsAnalyticsValue.Builder().
                                    withValue(item).
                                    build())
                            .build());
                }
            }));
            container.addView(binding.getRoot());
        }
        // Check for show no data
        onShowNoDataCheck(items);
    }

    // DEEP LINKS
    private void addDeepLinksManagement(DeepLink deepLink, LinkedHashMap<String, List<Partner>> items) {
        // Does nothing without a deep link, a map, or a non-empty id.
        if (deepLink != null && items != null) {
            String id = deepLink.getId();
            if (!TextUtils.isEmpty(id)) {
                // The search result is posted back through a main-looper handler so the details
                // screen opens on the UI thread.
                Handler mainHandler = new Handler(Looper.getMainLooper());
                // Partner
                ExecutorService background = Executors.newSingleThreadExecutor();
                background.execute(() -> {
                    List<Partner> partnerList = new ArrayList<>();
                    // Combine all partner list for one
                    for (Map.Entry<String, List<Partner>> entry : items.entrySet()) {
                        partnerList.addAll(entry.getValue());
                    }
                    Partner partner = null;
                    // Find partner by ID
                    for (Partner p : partnerList) {
                        // The deep-link id is the receiver of equals, so partners with a null id
                        // simply do not match.
                        if (id.equals(p.getId())) {
                            partner = p;
                            break;
                        }
                    }
                    Partner finalPartner = partner;
                    // Handle partner
                    mainHandler.post(() -> {
                        if (finalPartner != null) {
                            // Open screen by ID
                            PartnerDetailsScreen.openScreen(finalPartner, null, new AwsAnalyticsParams.Builder().
                                    withPage(AwsAnalyticsPage.PARTNER_DETAILS).
                                    withSource(deepLink.isFromNotification() ? AwsAnalyticsSource.NOTIFICATION : AwsAnalyticsSource.DEEPLINK).
                                    withValue(new AwsAnalyticsValue.Builder().
                                            withValue(finalPartner).
                                            build())
                                    .build());
                        }
                    });
                });
            }
        }
    }

    // GETTERS AND SETTERS
    private DeepLink getDeepLink() {
        return deepLink;
    }
}
