/*
 * Shows the store screen: once the fragment is ready, it fetches a StoreResponse, groups its
 * products into named categories on a background thread, and then builds category tabs and product
 * lists on the main thread. The "All" tab stacks one section per group, with a horizontal
 * highlight row first and two-column grids after it, while each other tab shows one group's grid.
 * Tapping a product opens StoreProductScreen as a dialog. A DeepLink read from the arguments in
 * onBundle can then open one product by id or select a category tab, and it only takes effect if
 * onBundle has set the field before the response arrives.
 */
package com.pelnotro.label.gui.fragments.menu.nav_store;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.ShopProduct;
import com.telranor.sdk.model.User;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.StoreFragmentBinding;
import com.pelnotro.label.databinding.StoreSectionContentBinding;
import com.pelnotro.label.gui.base.fragment.BaseFragment;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.common.model.GeneralTab;
import com.pelnotro.label.gui.fragments.menu.nav_store.adapter.StoreAdapter;
import com.pelnotro.label.gui.screens.store.StoreProductScreen;
import com.pelnotro.label.gui.view.recylerview.decoration.GridSpacingItemDecoration;
import com.pelnotro.label.gui.view.recylerview.decoration.HorizontalItemDecoration;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.models.StoreResponse;
import com.pelnotro.label.logic.models.deeplink.DeepLink;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.sequentially.StoreObserver;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsPage;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsSource;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsValue;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.gson.AppGson;
import com.pelnotro.label.utils.language.AppTranslateUtil;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class StoreFragment extends BaseFragment<StoreFragmentBinding> {

    /**
     * Parsed from the arguments in onBundle; stays null when the fragment was built without a deep
     * link, because Gson returns null for a null JSON string.
     */
    private DeepLink deepLink;

    /**
     * Builds the fragment with only analytics parameters, serialised to JSON under the same key
     * the two-argument factory uses.
     */
    public static StoreFragment newInstance(AwsAnalyticsParams awsAnalyticsParams) {
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(awsAnalyticsParams));
        StoreFragment storeFragment = new StoreFragment();
        storeFragment.setArguments(bundle);
        return storeFragment;
    }

    /**
     * Both objects are stored as JSON strings in the arguments, so they must be serialisable by
     * AppGson's Gson.
     */
    public static StoreFragment newInstance(DeepLink deepLink, AwsAnalyticsParams awsAnalyticsParams) {
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_DEEP_LINK", AppGson.getInstance().objectToJson(deepLink));
        bundle.putString("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(awsAnalyticsParams));
        StoreFragment storeFragment = new StoreFragment();
        storeFragment.setArguments(bundle);
        return storeFragment;
    }

    @Override
    public void onBundle(Bundle bundle) {
        if (bundle != null) {
            // With no "EXTRA_DEEP_LINK" entry, getString gives null and the parsed deep link is
            // null, so addDeepLinksManagement does nothing.
            deepLink = AppGson.getInstance().getGson().fromJson(bundle.getString("EXTRA_DEEP_LINK"), DeepLink.class);
        }
    }

    @Override
    public StoreFragmentBinding getContent(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
        return StoreFragmentBinding.inflate(inflater, viewGroup, attachToRoot);
    }

    @Override
    public void onInitActionBar() {
        // The toolbar is looked up by id inside the inflated layout rather than through a binding
        // field.
        getCompactActivity().setActionBar((MaterialToolbar) getBinding().getRoot().findViewById(R.id.toolbar), getString(R.string.menu_store));
    }

    @Override
    public void onInitComponents() {
        // The tab bar stays hidden until data arrives; addInitTableLayout shows it only when there
        // is more than one product group.
        getBinding().tabLayout.setVisibility(View.GONE);
    }

    @Override
    public void onFragmentReady() {
        // The store is fetched each time the base class reports the fragment ready; nothing in
        // this class reloads it later.
        addGetData();
    }

    //    ::  PRIVATE METHODS  ::
    //  ==========================================================================================  //

    private void addGetData() {
        // The observer is started with this fragment's lifecycle; onStart and onDone show and hide
        // the loader around the request.
        new StoreObserver(new BaseObs.BaseObsCallback<StoreResponse>() {
            @Override
            public void onStart() {
                onShowLoad(true);
            }

            @Override
            public void onDone() {
                onHideLoad();
            }

            @Override
            public void onSuccess(StoreResponse storeResponse) {
                // The handler is bound to the main looper, so the posted block runs on the UI
                // thread whichever thread calls onSuccess.
                Handler handler = new Handler(Looper.getMainLooper());
                // Grouping and tab building run on a fresh single-thread executor per response,
                // keeping string matching and the regex off the UI thread.
                Executors.newSingleThreadExecutor().execute(() -> {
                    LinkedHashMap<String, List<ShopProduct>> preparedData = getPreparedData(storeResponse);
                    List<GeneralTab> preparedTabs = addGetPreparedTabs(preparedData);
                    handler.post(() -> {
                        // Nothing is drawn once the user has left the store and its view is gone.
                        if (getView() == null) return;
                        addInitTableLayout(getBinding().tabLayout, preparedTabs, preparedData);
                        // The no-data check receives the grouped map, which is empty only when the
                        // response itself was null.
                        onShowNoDataCheck(preparedData);
                        // Deep links are handled after the tabs exist, so a category from the link
                        // can be matched to a tab.
                        addDeepLinksManagement(getBinding(), getDeepLink(), preparedData);
                    });
                });
            }

            @Override
            public void onFailure(Throwable throwable) {
                onShowError(throwable);
            }
        }).start(getLifecycle());
    }

    /**
     * Builds an insertion-ordered map from category name to products. The highlight group is
     * inserted first, even when its list is null, and normal items follow in order of first
     * appearance. An empty map results from a null response.
     */
    private LinkedHashMap<String, List<ShopProduct>> getPreparedData(StoreResponse storeResponse) {
        LinkedHashMap<String, List<ShopProduct>> result = new LinkedHashMap<>();
        if (storeResponse != null) {
            result.put(getString(R.string.store_category_highlight), storeResponse.getSpecialItems());
            List<ShopProduct> normalItems = storeResponse.getNormalItems();
            if (normalItems != null) {
                for (ShopProduct shopProduct : normalItems) {
                    // The category name is translated first, and then a leading number, hyphen and
                    // spaces are removed, so "02- Shoes" becomes "Shoes". Two categories that
                    // differ only by prefix, such as "1- Hats" and "2- Hats", merge into one
                    // group. A null product or an empty category falls under "empty_key".
                    String key = (shopProduct != null && !TextUtils.isEmpty(shopProduct.getCategory())
                            ? AppTranslateUtil.getInstance().getTranslatedValue(shopProduct.getCategoryTranslations(), shopProduct.getCategory())
                            : "empty_key").replaceAll("^[0-9]+- *", "");
                    List<ShopProduct> shopProducts;
                    // Putting an existing key back into a LinkedHashMap does not move it, so each
                    // group keeps the position of its first product.
                    if (!result.containsKey(key)) {
                        shopProducts = new ArrayList<>();
                        shopProducts.add(shopProduct);
                    } else {
                        shopProducts = result.get(key);
                        if (shopProducts != null) shopProducts.add(shopProduct);
                    }
                    result.put(key, shopProducts);
                }
            }
        }
        return result;
    }

    /**
     * Produces "All" followed by every group name except the highlight one; for keys [highlight,
     * Shoes, Bags] the tabs are [All, Shoes, Bags].
     */
    private List<GeneralTab> addGetPreparedTabs(LinkedHashMap<String, List<ShopProduct>> preparedData) {
        List<GeneralTab> result = new ArrayList<>();
        String title = getString(R.string.store_category_all);
        result.add(new GeneralTab(null, title));
        for (Map.Entry<String, List<ShopProduct>> entry : preparedData.entrySet()) {
            String key = entry.getKey();
            if (!key.equals(getString(R.string.store_category_highlight))) {
                result.add(new GeneralTab(null, key));
            }
        }
        return result;
    }

    private void addInitTableLayout(TabLayout tabLayout, List<GeneralTab> tabs, LinkedHashMap<String, List<ShopProduct>> data) {
        // Old tabs are cleared so a repeated load does not duplicate them.
        tabLayout.removeAllTabs();
        for (GeneralTab tab : tabs) {
            // The tag carries the title, and the selection listener uses it as the key into the
            // grouped map.
            tabLayout.addTab(tabLayout.newTab().setTag(tab.getTitle()).setText(tab.getTitle()));
        }
        TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null) {
                    String key = (String) tab.getTag();
                    // Any tag other than the "All" title, including null, is treated as a category
                    // key.
                    if (key != null && key.equals(getString(R.string.store_category_all))) {
                        addAllData(getBinding().itemScroll, getBinding().itemContainer, data);
                    } else {
                        addCategoryData(getBinding().itemScroll, getBinding().itemContainer, key, data);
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

        tabLayout.setTabMode(TabLayout.MODE_AUTO);
        // Adding the first tab to an empty TabLayout selects it without any listener attached, so
        // the initial content is drawn here by calling the listener directly.
        onTabSelectedListener.onTabSelected(tabLayout.getTabAt(tabLayout.getSelectedTabPosition()));
        // The listener is registered only after the initial render, so that render happens once;
        // reselecting a tab does nothing.
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);

        // When the response is not null, the highlight key is always present, so the tabs show as
        // soon as there is at least one normal group, for example highlight plus "Shoes" gives
        // size 2 and the bar is visible.
        tabLayout.setVisibility(data.size() > 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Rebuilds the container with one inflated section per group, in map order. The highlight
     * group gets an end icon and a horizontal list of large cards, and every other group gets a
     * two-column grid of small cards.
     */
    private void addAllData(NestedScrollView nestedScrollView, LinearLayoutCompat container, LinkedHashMap<String, List<ShopProduct>> data) {
        container.removeAllViews();
        for (Map.Entry<String, List<ShopProduct>> entry : data.entrySet()) {
            String key = entry.getKey();
            List<ShopProduct> value = entry.getValue();
            StoreSectionContentBinding storeSectionContentBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.store_section_content, container, false);
            storeSectionContentBinding.itemCategory.setText(key);
            // Clears the end icon first, so only the highlight section shows one.
            storeSectionContentBinding.itemCategory.setVectorDrawableEnd(0);
            if (key.equals(getString(R.string.store_category_highlight))) {
                storeSectionContentBinding.itemCategory.setVectorDrawableEnd(R.drawable.general_hight_light_icon);
                storeSectionContentBinding.itemData.setLayoutManager(new LinearLayoutManager(AppApplication.getContext(), LinearLayoutManager.HORIZONTAL, false));
                storeSectionContentBinding.itemData.addItemDecoration(new HorizontalItemDecoration(ConvertUtils.dp2px(16), ConvertUtils.dp2px(16), ConvertUtils.dp2px(16)));
                storeSectionContentBinding.itemData.setAdapter(new StoreAdapter(StoreAdapter.AdapterType.TYPE_LARGE, value, new OnItemClickListener<ShopProduct>() {
                    @Override
                    public void onItemClick(ShopProduct item) {
                        addOpenItem(item);
                    }
                }));
            } else {
                storeSectionContentBinding.itemData.setLayoutManager(new GridLayoutManager(AppApplication.getContext(), 2));
                storeSectionContentBinding.itemData.addItemDecoration(new GridSpacingItemDecoration(2, ConvertUtils.dp2px(16), true));
                storeSectionContentBinding.itemData.setAdapter(new StoreAdapter(StoreAdapter.AdapterType.TYPE_SMALL, value, new OnItemClickListener<ShopProduct>() {
                    @Override
                    public void onItemClick(ShopProduct item) {
                        addOpenItem(item);
                    }
                }));
            }
            container.addView(storeSectionContentBinding.getRoot());
        }
        // The combined view gets a 16dp top inset, which addCategoryData sets back to zero, and
        // both scroll to the top after switching tabs.
        nestedScrollView.setPadding(0, ConvertUtils.dp2px(16), 0, 0);
        nestedScrollView.scrollTo(0, 0);
    }

    /**
     * Shows a single group as a two-column grid with its header hidden, since the selected tab
     * already names it.
     */
    private void addCategoryData(NestedScrollView nestedScrollView, LinearLayoutCompat container, String category, LinkedHashMap<String, List<ShopProduct>> data) {
        container.removeAllViews();
        // An unknown category yields an empty list, so the grid is drawn with no items instead of
        // failing.
        List<ShopProduct> value = data.containsKey(category) ? data.get(category) : new ArrayList<>();
        StoreSectionContentBinding storeSectionContentBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.store_section_content, container, false);
        storeSectionContentBinding.itemCategory.setText(category);
        storeSectionContentBinding.itemCategory.setVisibility(View.GONE);
        storeSectionContentBinding.itemData.setLayoutManager(new GridLayoutManager(AppApplication.getContext(), 2));
        storeSectionContentBinding.itemData.addItemDecoration(new GridSpacingItemDecoration(2, ConvertUtils.dp2px(16), true));
        storeSectionContentBinding.itemData.setAdapter(new StoreAdapter(StoreAdapter.AdapterType.TYPE_SMALL, value, new OnItemClickListener<ShopProduct>() {
            @Override
            public void onItemClick(ShopProduct item) {
                addOpenItem(item);
            }
        }));
        container.addView(storeSectionContentBinding.getRoot());
        nestedScrollView.setPadding(0, 0, 0, 0);
        nestedScrollView.scrollTo(0, 0);
    }

    /**
     * Opens the product dialog with analytics tagged as coming from the store page; a null item is
     * ignored.
     */
    private void addOpenItem(ShopProduct shopProduct) {
        if (shopProduct != null) {
            StoreProductScreen storeProductScreen = StoreProductScreen.newInstance(shopProduct, new AwsAnalyticsParams.Builder()
                    .withPage(AwsAnalyticsPage.STORE_PRODUCT)
                    .withSource(AwsAnalyticsSource.STORE)
                    .withValue(new AwsAnalyticsValue.Builder()
                            .withValue(shopProduct)
                            .build())
                    .build());
            storeProductScreen.show(getParentFragmentManager(), storeProductScreen.getTag());
        }
    }

    /**
     * Handles the deep link in two independent steps: a product id opens that product, and a
     * category selects the tab with that label. Both can apply to the same link.
     */
    private void addDeepLinksManagement(StoreFragmentBinding binding, DeepLink deepLink, LinkedHashMap<String, List<ShopProduct>> data) {
        if (deepLink != null && data != null) {
            String id = deepLink.getId();
            String category = deepLink.getCategory();
            if (!TextUtils.isEmpty(id)) {
                Handler handler = new Handler(Looper.getMainLooper());
                // The id search runs in the background over all groups in map order, and the first
                // match wins, so a product listed both in the highlight group and in a normal
                // group resolves to its highlight entry.
                Executors.newSingleThreadExecutor().execute(() -> {
                    List<ShopProduct> finalList = new ArrayList<>();
                    for (Map.Entry<String, List<ShopProduct>> entry : data.entrySet()) {
                        finalList.addAll(entry.getValue());
                    }
                    ShopProduct finalItem = null;
                    for (ShopProduct shopProduct : finalList) {
                        if (id.equals(shopProduct.getId())) {
                            finalItem = shopProduct;
                            break;
                        }
                    }
                    // The found item is handed over through setFinalItem because the local
                    // finalItem is reassigned in the loop and so cannot be captured directly by an
                    // inner class.
                    handler.post(new Runnable() {
                        private ShopProduct finalItem;

                        private Runnable setFinalItem(ShopProduct finalItem) {
                            this.finalItem = finalItem;
                            return this;
                        }

                        @Override
                        public void run() {
                            // If no product matches the id, or the user has left the store,
                            // nothing opens.
                            if (finalItem != null && getView() != null) {
                                // The analytics source records whether the link came from a
                                // notification or from a plain deep link.
                                StoreProductScreen storeProductScreen = StoreProductScreen.newInstance(finalItem, new AwsAnalyticsParams.Builder()
                                        .withPage(AwsAnalyticsPage.STORE_PRODUCT)
                                        .withSource(deepLink.isFromNotification() ? AwsAnalyticsSource.NOTIFICATION : AwsAnalyticsSource.DEEPLINK)
                                        .withValue(new AwsAnalyticsValue.Builder()
                                                .withValue(finalItem)
                                                .build())
                                        .build());
                                storeProductScreen.show(getParentFragmentManager(), storeProductScreen.getTag());
                            }
                        }
                    }.setFinalItem(finalItem));
                });
            }
            // Tab selection runs at once, before the background search ends. Selecting a tab fires
            // the listener and renders that category; the tab position comes from
            // getTabPositionByLabel.
            if (!TextUtils.isEmpty(category)) {
                TabLayout tabLayout = binding.tabLayout;
                tabLayout.selectTab(tabLayout.getTabAt(getTabPositionByLabel(tabLayout, category)));
            }
        }
    }

    //    ::  HELPERS  ::
    //  ==========================================================================================  //

    private DeepLink getDeepLink() {
        return deepLink;
    }

    //    ::  OVERRIDE  ::
    //  ==========================================================================================  //

    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        // This screen registers no Firestore listeners.
        return null;
    }

    /**
     * Login, user and organisation changes are ignored here; the store content changes only when a
     * new fetch completes.
     */
    @Override
    public void onLoginStatusChanged(LoginStatusChanged state) {
    }

    @Override
    public void onUserUpdate(User updatedUser) {
    }

    @Override
    public void onOrganizationUpdate(Organization updatedOrganization) {
    }
}
