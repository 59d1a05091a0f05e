/*
 * Loads the partner list, groups the partners into lists keyed by category and shows one tab per
 * category, each labeled with its partner count, above a RecyclerView that lists the partners of
 * the selected tab. The deep link read from the arguments in onBundle is kept in a field. After a
 * successful load it is used to find the partner with the matching id off the main thread. That
 * partner's rewards are then fetched and its details screen is opened. The tab listener keeps a
 * reference to the grouped map built on each load, and the list's adapter is created once and then
 * fed new lists.
 */
package com.pelnotro.label.gui.fragments.menu.nav_deals;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.Partner;
import com.telranor.sdk.model.PartnerList;
import com.telranor.sdk.model.RewardList;
import com.telranor.sdk.model.User;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.DealsFragmentBinding;
import com.pelnotro.label.gui.base.fragment.BaseFragment;
import com.pelnotro.label.gui.fragments.menu.nav_deals.adapter.DealsAdapter;
import com.pelnotro.label.gui.screens.partner.PartnerDetailsScreen;
import com.pelnotro.label.gui.view.recylerview.decoration.VerticalItemDecoration;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.models.deeplink.DeepLink;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.bfan.PartnersObserver;
import com.pelnotro.label.logic.server.observers.api.bfan.RewardsListObserver;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsPage;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsSource;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsValue;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.gson.AppGson;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DealsFragment extends BaseFragment<DealsFragmentBinding> {

    /**
     * Stays null when the fragment was built without a deep link, since the serialized value is
     * then absent from the arguments.
     */
    private DeepLink deepLink;

    /**
     * Only the analytics params go into the arguments as JSON, so onBundle finds no deep link key
     * and deepLink stays null.
     */
    public static DealsFragment newInstance(AwsAnalyticsParams analyticsParams) {
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(analyticsParams));

        DealsFragment fragment = new DealsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Both values are stored as JSON strings; onBundle parses the deep link back with the same
     * Gson instance.
     */
    public static DealsFragment newInstance(DeepLink deepLink, AwsAnalyticsParams analyticsParams) {
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_DEEP_LINK", AppGson.getInstance().objectToJson(deepLink));
        bundle.putString("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(analyticsParams));

        DealsFragment fragment = new DealsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onBundle(Bundle bundle) {
        if (bundle != null) {
            // Gson returns null for a null JSON string, so a missing key leaves deepLink null
            // instead of failing.
            deepLink = AppGson.getInstance().getGson().fromJson(bundle.getString("EXTRA_DEEP_LINK"), DeepLink.class);
        }
    }

    @Override
    public void onInitComponents() {

    }

    @Override
    public DealsFragmentBinding getContent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean b) {
        return DealsFragmentBinding.inflate(layoutInflater, viewGroup, b);
    }

    @Override
    public void onInitActionBar() {
        // The toolbar is looked up from the inflated root and titled with the deals menu label.
        getCompactActivity().setActionBar(getBinding().getRoot().findViewById(R.id.toolbar), getString(R.string.menu_good_deals));
    }

    @Override
    public void onFragmentReady() {
        // Data loading starts only once the fragment reports it is ready, so the binding's tab
        // layout and list exist when results arrive.
        addGetData();
    }

    @Override
    public void onUserUpdate(User user) {

    }

    @Override
    public void onLoginStatusChanged(LoginStatusChanged event) {

    }

    @Override
    public void onOrganizationUpdate(Organization organization) {
        // Rebinds every row with the current list; before the first successful load there is no
        // adapter, so nothing happens.
        if (getBinding().recyclerView.getAdapter() != null) {
            getBinding().recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        return null;
    }

    private void addGetData() {
        new PartnersObserver("", false, true, new BaseObs.BaseObsCallback<PartnerList>() {
            @Override
            public void onStart() {
                DealsFragment.this.onShowLoad(true);
            }

            @Override
            public void onSuccess(PartnerList data) {
                // A null response is treated as an empty list, so the tabs are still rebuilt and
                // the all tab shows a count of 0.
                DealsFragment.this.addPopulateData(getBinding().tabLayout, getBinding().recyclerView, addPrepareData(data != null ? data.getItems() : new ArrayList<>()));
                // Deep link handling runs after the tabs and list are populated, using the same
                // ungrouped partner list.
                DealsFragment.this.addDeepLinksManagement(getDeepLink(), data != null ? data.getItems() : new ArrayList<>());
            }

            @Override
            public void onFailure(Throwable e) {
                DealsFragment.this.onShowError(e);
            }

            @Override
            public void onDone() {
                DealsFragment.this.onHideLoad();
            }
        }).start(getLifecycle());
    }

    /**
     * Example: partners A and B with category "bars" and C with no details give {all: [A, B, C],
     * "bars": [A, B], "": [C]}. LinkedHashMap keeps insertion order, so the all entry comes first
     * and the categories follow in the order they are first seen.
     */
    private LinkedHashMap<String, List<Partner>> addPrepareData(List<Partner> dataList) {
        LinkedHashMap<String, List<Partner>> listPartner = new LinkedHashMap<>();
        // The all entry is the passed-in list itself, holding every partner in server order.
        listPartner.put(getString(R.string.partners_category_all), dataList);
        for (Partner partner : dataList) {
            String category = partner.getDetails() != null ? partner.getDetails().getCategory() : "";
            this.addOrUpdateData(partner, listPartner, category);
        }

        return listPartner;
    }

    /**
     * A known key's list is appended to in place. Re-putting the same key in a LinkedHashMap does
     * not move it, so tab order stays by first appearance. A new key gets a one-item list appended
     * at the end of the map.
     */
    private void addOrUpdateData(Partner partner, LinkedHashMap<String, List<Partner>> listPartner, String category) {
        List<Partner> mList = null;
        if (listPartner.containsKey(category)) {
            mList = listPartner.get(category);
            if (mList != null) {
                mList.add(partner);
            }
        } else {
            mList = new ArrayList<>();
            mList.add(partner);
        }

        listPartner.put(category, mList);
    }

    private DeepLink getDeepLink() {
        return deepLink;
    }

    /**
     * All tabs are removed first so repeated loads do not stack tabs. Each tab's tag keeps the raw
     * map key so the listener can find its list, while the text shows a localized label plus the
     * list size in parentheses.
     */
    private void addPopulateData(TabLayout tabLayout, RecyclerView recyclerView, LinkedHashMap<String, List<Partner>> listPartner) {
        tabLayout.removeAllTabs();

        for(Map.Entry<String, List<Partner>> entry: listPartner.entrySet()) {
            String key = entry.getKey(); List<Partner> val = entry.getValue();
            // Compared first because the all key is the localized string itself, not a server
            // category.
            if(getString(R.string.partners_category_all).equals(key)){
                TabLayout.Tab allTab = tabLayout.newTab().setTag(key).setText(key + " (" + val.size() + ")");
                tabLayout.addTab(allTab);
            } else if("tourism".equals(key)){
                TabLayout.Tab allTab = tabLayout.newTab().setTag(key).setText(getString(R.string.partners_category_tourism) + " (" + val.size() + ")");
                tabLayout.addTab(allTab);
            } else if("bars".equals(key)){
                TabLayout.Tab allTab = tabLayout.newTab().setTag(key).setText(getString(R.string.partners_category_bars) + " (" + val.size() + ")");
                tabLayout.addTab(allTab);
            } else if("transport".equals(key)){
                TabLayout.Tab allTab = tabLayout.newTab().setTag(key).setText(getString(R.string.partners_category_transport) + " (" + val.size() + ")");
                tabLayout.addTab(allTab);
            } else if("restaurants".equals(key)){
                TabLayout.Tab allTab = tabLayout.newTab().setTag(key).setText(getString(R.string.partners_category_restaurants) + " (" + val.size() + ")");
                tabLayout.addTab(allTab);
            } else if("concert".equals(key)){
                TabLayout.Tab allTab = tabLayout.newTab().setTag(key).setText(getString(R.string.partners_category_concert) + " (" + val.size() + ")");
                tabLayout.addTab(allTab);
            } else if("store".equals(key)){
                TabLayout.Tab allTab = tabLayout.newTab().setTag(key).setText(getString(R.string.partners_category_store) + " (" + val.size() + ")");
                tabLayout.addTab(allTab);
            } else if("livetv".equals(key)){
                TabLayout.Tab allTab = tabLayout.newTab().setTag(key).setText(getString(R.string.partners_category_live_tv) + " (" + val.size() + ")");
                tabLayout.addTab(allTab);
            } else if("hotel".equals(key)){
                TabLayout.Tab allTab = tabLayout.newTab().setTag(key).setText(getString(R.string.partners_category_hotel) + " (" + val.size() + ")");
                tabLayout.addTab(allTab);
            } else if("services".equals(key)){
                TabLayout.Tab allTab = tabLayout.newTab().setTag(key).setText(getString(R.string.partners_category_services) + " (" + val.size() + ")");
                tabLayout.addTab(allTab);
            } else{
                TabLayout.Tab allTab = tabLayout.newTab().setTag(key).setText(getString(R.string.partners_category_others) + " (" + val.size() + ")");
                tabLayout.addTab(allTab);
            }
        }

        // Captures this call's map, so selecting a tab shows that load's lists. A tab with a
        // non-string tag shows nothing new.
        TabLayout.OnTabSelectedListener listener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null) {
                    if (tab.getTag() instanceof String) {
                        String key = (String) tab.getTag();
                        List<Partner> list = listPartner.get(key);
                        addDataForSelectedTab(recyclerView, list != null ? list : new ArrayList<>());
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
        // Adding a listener does not fire for the tab that is already selected, so it is called by
        // hand to fill the list for the current selection.
        listener.onTabSelected(tabLayout.getTabAt(tabLayout.getSelectedTabPosition()));
        tabLayout.addOnTabSelectedListener(listener);
        this.onShowNoDataCheck(listPartner);
    }

    /**
     * The first call sets up a vertical layout manager, the 16 dp spacing decoration and the
     * adapter. Later calls only pass the new list to the existing adapter, so the decoration is
     * not added twice.
     */
    private void addDataForSelectedTab(RecyclerView recyclerView, List<Partner> data) {
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(AppApplication.getContext(), RecyclerView.VERTICAL, false));
            recyclerView.addItemDecoration(new VerticalItemDecoration(ConvertUtils.dp2px(16f), true));
            recyclerView.setAdapter(new DealsAdapter(data, new DealsAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(Partner item, RewardList data) {
                    // A row tap opens the partner details with the tapped partner and its reward
                    // list, tagged as coming from the deals page.
                    PartnerDetailsScreen.openScreen(item, data, new AwsAnalyticsParams.Builder()
                            .withPage(AwsAnalyticsPage.PARTNER_DETAILS)
                            .withSource(AwsAnalyticsSource.GOOD_DEALS)
                            .withValue(new AwsAnalyticsValue.Builder()
                                    .withValue(item)
                                    .build())
                            .build());
                }
            }));
        } else {
            ((DealsAdapter) recyclerView.getAdapter()).onUpdate(data);
        }
    }

    /**
     * Runs only when a deep link with a non-empty id exists. The lookup scans the list on a single
     * background thread and stops at the first partner whose id equals the link id. The result is
     * posted back to the main looper before any network call or screen change. If no partner
     * matches, nothing else happens.
     */
    private void addDeepLinksManagement(DeepLink link, List<Partner> data) {
        if (link != null && data != null) {
            String id = link.getId();
            if (!TextUtils.isEmpty(id)) {
                Handler handler = new Handler(Looper.getMainLooper());
                // A new single-thread executor is created for each deep link handled.
                ExecutorService singleExecutor = Executors.newSingleThreadExecutor();
                singleExecutor.execute(() -> {
                    Partner item = null;
                    for (Partner partner : data) {
                        if (id.equals(partner.getId())) {
                            item = partner;
                            break;
                        }
                    }
                    // The loop variable is reassigned, so it is copied into a final local for use
                    // in the posted lambda.
                    final Partner finalItem = item;
                    handler.post(() -> {
                        if (finalItem != null) {
                            // The partner's rewards are fetched first because the details screen
                            // is opened with both the partner and its reward list.
                            new RewardsListObserver(finalItem.getId(), new BaseObs.BaseObsCallback<RewardList>() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onSuccess(RewardList rewardList) {
                                    // The analytics source is NOTIFICATION when the link came from
                                    // a notification and DEEPLINK otherwise.
                                    PartnerDetailsScreen.openScreen(finalItem, rewardList, new AwsAnalyticsParams.Builder()
                                            .withPage(AwsAnalyticsPage.PARTNER_DETAILS)
                                            .withSource(link.isFromNotification() ? AwsAnalyticsSource.NOTIFICATION : AwsAnalyticsSource.DEEPLINK)
                                            .withValue(new AwsAnalyticsValue.Builder()
                                                    .withValue(finalItem)
                                                    .build())
                                            .build());
                                }

                                @Override
                                public void onFailure(Throwable e) {

                                }

                                @Override
                                public void onDone() {

                                }
                            }).start(getLifecycle());
                        }
                    });
                });
            }
        }
    }
}
