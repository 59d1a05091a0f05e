/*
 * Loads the bar's product list through BarObserver and shows it as a tabbed catalogue, one section
 * per category. The server response is grouped into an ordered category map and a tab list on a
 * single background thread. Tab building, content rendering and deep-link handling are then posted
 * back to the main looper. Tab selection rebuilds the item container from that same map, either
 * with every section or with one category. Tapping a product, or a deep link naming a product id,
 * opens SnackProductScreen with analytics attributes.
 */
package com.pelnotro.label.gui.fragments.menu.nav_snack;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.WorkerThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.FoodDrinkProduct;
import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.User;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.SnackBarFragmentBinding;
import com.pelnotro.label.databinding.SnackBarSectionContentBinding;
import com.pelnotro.label.gui.base.fragment.BaseFragment;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.common.model.GeneralTab;
import com.pelnotro.label.gui.fragments.menu.nav_snack.adapter.SnackBarAdapter;
import com.pelnotro.label.gui.screens.snack.SnackProductScreen;
import com.pelnotro.label.gui.view.recylerview.decoration.GridSpacingItemDecoration;
import com.pelnotro.label.gui.view.recylerview.decoration.HorizontalItemDecoration;
import com.pelnotro.label.logic.models.BarResponse;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.models.deeplink.DeepLink;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.sequentially.BarObserver;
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
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SnackBarFragment extends BaseFragment<SnackBarFragmentBinding> {

    /**
     * Deep link restored from the arguments in onBundle. It stays null when the fragment was
     * created without one, and it is read only after the data has loaded.
     */
    private DeepLink deepLink;

    /**
     * Stores only the analytics parameters as JSON, so this instance opens without any deep-link
     * navigation.
     */
    public static SnackBarFragment newInstance(AwsAnalyticsParams awsAnalyticsParams) {
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(awsAnalyticsParams));
        SnackBarFragment fragment = new SnackBarFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same as the other factory, but also serialises the deep link so that onBundle can restore it
     * and addDeepLinksManagement can act on it after loading.
     */
    public static SnackBarFragment newInstance(DeepLink deepLink, AwsAnalyticsParams awsAnalyticsParams) {
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_DEEP_LINK", AppGson.getInstance().objectToJson(deepLink));
        bundle.putString("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(awsAnalyticsParams));
        SnackBarFragment fragment = new SnackBarFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onBundle(Bundle bundle) {
        if (bundle != null) {
            // A missing extra yields a null string, and Gson returns null for that, so deepLink
            // simply stays null.
            deepLink = AppGson.getInstance().getGson().fromJson(bundle.getString("EXTRA_DEEP_LINK"), DeepLink.class);
        }
    }

    @Override
    public SnackBarFragmentBinding getContent(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return SnackBarFragmentBinding.inflate(inflater, parent, attach);
    }

    @Override
    public void onInitActionBar() {
        getCompactActivity().setActionBar(
                (MaterialToolbar) getBinding().getRoot().findViewById(R.id.toolbar),
                getString(R.string.menu_snack)
        );
    }

    @Override
    public void onInitComponents() {
        // The tabs stay hidden until addInitTableLayout decides from the loaded data whether they
        // are worth showing.
        getBinding().tabLayout.setVisibility(View.GONE);
    }

    @Override
    public void onFragmentReady() {
        addGetData();
    }

    /**
     * Runs the bar request bound to the fragment lifecycle. The loading indicator is shown in
     * onStart and hidden in onDone, and failures go to onShowError.
     */
    private void addGetData() {
        new BarObserver(new BaseObs.BaseObsCallback<BarResponse>() {
            @Override
            public void onStart() {
                onShowLoad(true);
            }

            @Override
            public void onDone() {
                onHideLoad();
            }

            @Override
            public void onSuccess(BarResponse response) {
                // The grouping and tab building below run on a new single-thread executor, and
                // only the view work is posted to the main looper.
                final Handler uiHandler = new Handler(Looper.getMainLooper());
                final ExecutorService fireBackgroundHandler = Executors.newSingleThreadExecutor();

                fireBackgroundHandler.execute(() -> {
                    LinkedHashMap<String, List<FoodDrinkProduct>> preparedData = getPreparedData(response);
                    List<GeneralTab> preparedTabs = addGetPreparedTabs(preparedData);

                    uiHandler.post(() -> {
                        addInitTableLayout(getBinding().tabLayout, preparedTabs, preparedData);
                        onShowNoDataCheck(preparedData);

                        // Runs after addInitTableLayout so the tabs and their listener already
                        // exist when a deep-linked category tab is selected.
                        addDeepLinksManagement(getBinding(), getDeepLink(), preparedData);
                    });
                });
            }

            @Override
            public void onFailure(Throwable error) {
                onShowError(error);
            }
        }).start(getLifecycle());
    }

    @WorkerThread
    private LinkedHashMap<String, List<FoodDrinkProduct>> getPreparedData(BarResponse response) {
        LinkedHashMap<String, List<FoodDrinkProduct>> preparedHashMap = new LinkedHashMap<>();

        if (response != null) {
            preparedHashMap.put(getString(R.string.food_and_drinks_highlight), response.getSpecialItems());

            if (response.getNormalItems() != null) {
                for (FoodDrinkProduct product : response.getNormalItems()) {

                    // Uses the translated category name. A null product or an empty category is
                    // grouped under the literal key "empty_key", and a null product is still
                    // stored in that list.
                    String categoryName = product != null && !TextUtils.isEmpty(product.getCategory())
                            ? AppTranslateUtil.getInstance().getTranslatedValue(product.getCategoryTranslations(), product.getCategory())
                            : "empty_key";

                    // Strips a leading numeric ordering prefix together with the dash and any
                    // spaces, so "03- Drinks" and "03-Drinks" both become "Drinks". Categories
                    // that differ only by prefix therefore merge into one entry.
                    categoryName = categoryName.replaceAll("^[0-9]+- *", "");

                    // if category not exist, add as new
                    List<FoodDrinkProduct> currentValue;
                    if (!preparedHashMap.containsKey(categoryName)) {
                        currentValue = new ArrayList<>();
                        currentValue.add(product);
                    }

                    // update category is exist
                    else {
                        currentValue = preparedHashMap.get(categoryName);
                        if (currentValue != null) {
                            currentValue.add(product);
                        }
                    }

                    // Putting an existing key again keeps its original position in the
                    // LinkedHashMap, so the order of first appearance is preserved.
                    preparedHashMap.put(categoryName, currentValue);
                }
            }
        }

        return preparedHashMap;
    }

    @WorkerThread
    private List<GeneralTab> addGetPreparedTabs(LinkedHashMap<String, List<FoodDrinkProduct>> preparedHashMap) {
        List<GeneralTab> preparedTabs = new ArrayList<>();

        String allKey = getString(R.string.food_and_drinks_all);
        preparedTabs.add(new GeneralTab(null, allKey));

        for (Map.Entry<String, List<FoodDrinkProduct>> item : preparedHashMap.entrySet()) {
            String itemCategory = item.getKey();
            if (itemCategory.equals(getString(R.string.food_and_drinks_highlight)))
                continue;

            preparedTabs.add(new GeneralTab(null, itemCategory));
        }

        return preparedTabs;
    }

    /**
     * Rebuilds the tabs from scratch, and the tab title doubles as the tag that the listener uses
     * to look up the map entry.
     */
    private void addInitTableLayout(TabLayout tabLayout, List<GeneralTab> preparedTabs, LinkedHashMap<String, List<FoodDrinkProduct>> preparedHashMap) {
        tabLayout.removeAllTabs();

        for (GeneralTab item : preparedTabs) {
            tabLayout.addTab(tabLayout.newTab()
                    .setTag(item.getTitle())
                    .setText(item.getTitle())
            );
        }

        TabLayout.OnTabSelectedListener listener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null) {
                    String tag = (String) tab.getTag();
                    // Matching by the "All" label string means a category whose name equals that
                    // label would also render everything.
                    if (tag != null && tag.equals(getString(R.string.food_and_drinks_all))) {
                        addAllData(
                                getBinding().itemScroll,
                                getBinding().itemContainer,
                                preparedHashMap
                        );
                    } else {
                        addCategoryData(
                                getBinding().itemScroll,
                                getBinding().itemContainer,
                                tag,
                                preparedHashMap
                        );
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

        // The listener is invoked by hand for the tab selected when the first tab was added, so
        // the initial content renders once. It is attached only afterwards, so later taps and
        // programmatic selectTab calls trigger it. The "All" tab always exists, so the lookup
        // finds a tab.
        tabLayout.setTabMode(TabLayout.MODE_AUTO);
        listener.onTabSelected(tabLayout.getTabAt(tabLayout.getSelectedTabPosition()));
        tabLayout.addOnTabSelectedListener(listener);
        // Tabs appear only with more than one map entry. A map holding only the highlight entry
        // hides them, and "All" then shows just that section.
        tabLayout.setVisibility(preparedHashMap.size() > 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Renders one section per map entry, in map order, into the cleared container. Each section
     * gets its own RecyclerView, so every entry is inflated again whenever "All" is selected.
     */
    private void addAllData(NestedScrollView scrollView, LinearLayoutCompat container, LinkedHashMap<String, List<FoodDrinkProduct>> preparedHashMap) {
        container.removeAllViews();

        for (Map.Entry<String, List<FoodDrinkProduct>> item : preparedHashMap.entrySet()) {
            String itemCategory = item.getKey();
            List<FoodDrinkProduct> itemData = item.getValue();

            SnackBarSectionContentBinding itemBinding = DataBindingUtil
                    .inflate(getLayoutInflater(), R.layout.snack_bar_section_content, container, false);

            itemBinding.itemCategory.setText(itemCategory);
            // Clears the end icon first, so only the highlight section shows one.
            itemBinding.itemCategory.setVectorDrawableEnd(0);

            if (itemCategory.equals(getString(R.string.food_and_drinks_highlight))) {
                itemBinding.itemCategory.setVectorDrawableEnd(R.drawable.general_hight_light_icon);

                // The highlight section scrolls horizontally with large cards. Every other section
                // uses a two-column grid of small cards with 16dp spacing.
                itemBinding.itemData.setLayoutManager(new LinearLayoutManager(AppApplication.getContext(), RecyclerView.HORIZONTAL, false));
                itemBinding.itemData.addItemDecoration(new HorizontalItemDecoration(ConvertUtils.dp2px(16), ConvertUtils.dp2px(16), ConvertUtils.dp2px(16)));
                itemBinding.itemData.setAdapter(new SnackBarAdapter(SnackBarAdapter.AdapterType.TYPE_LARGE, itemData, new OnItemClickListener<FoodDrinkProduct>() {
                    @Override
                    public void onItemClick(FoodDrinkProduct item) {
                        addOpenItem(item);
                    }
                }));
            } else {
                itemBinding.itemData.setLayoutManager(new GridLayoutManager(AppApplication.getContext(), 2));
                itemBinding.itemData.addItemDecoration(new GridSpacingItemDecoration(2, ConvertUtils.dp2px(16), true));
                itemBinding.itemData.setAdapter(new SnackBarAdapter(SnackBarAdapter.AdapterType.TYPE_SMALL, itemData, new OnItemClickListener<FoodDrinkProduct>() {
                    @Override
                    public void onItemClick(FoodDrinkProduct item) {
                        addOpenItem(item);
                    }
                }));
            }

            container.addView(itemBinding.getRoot());
        }

        // The 16dp top padding applies only to the multi-section view, since single-category view
        // sets it back to zero. Scrolling to the top makes a tab switch start at the beginning of
        // the list.
        scrollView.setPadding(0, ConvertUtils.dp2px(16), 0, 0);
        scrollView.scrollTo(0, 0);
    }

    /**
     * Shows a single category as one grid section with its header hidden, because the selected tab
     * already names it. A label that is not in the map produces an empty grid rather than failing.
     */
    private void addCategoryData(NestedScrollView scrollView, LinearLayoutCompat container, String category, LinkedHashMap<String, List<FoodDrinkProduct>> preparedHashMap) {
        container.removeAllViews();

        List<FoodDrinkProduct> itemData;

        if (preparedHashMap.containsKey(category))
            itemData = preparedHashMap.get(category);
        else
            itemData = new ArrayList<>();

        SnackBarSectionContentBinding itemBinding = DataBindingUtil
                .inflate(getLayoutInflater(), R.layout.snack_bar_section_content, container, false);

        itemBinding.itemCategory.setText(category);
        itemBinding.itemCategory.setVisibility(View.GONE);

        itemBinding.itemData.setLayoutManager(new GridLayoutManager(AppApplication.getContext(), 2));
        itemBinding.itemData.addItemDecoration(new GridSpacingItemDecoration(2, ConvertUtils.dp2px(16), true));
        itemBinding.itemData.setAdapter(new SnackBarAdapter(SnackBarAdapter.AdapterType.TYPE_SMALL, itemData, new OnItemClickListener<FoodDrinkProduct>() {
            @Override
            public void onItemClick(FoodDrinkProduct item) {
                addOpenItem(item);
            }
        }));

        container.addView(itemBinding.getRoot());

        scrollView.setPadding(0, 0, 0, 0);
        scrollView.scrollTo(0, 0);
    }

    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        return null;
    }

    @Override
    public void onUserUpdate(User newValue) {

    }

    @Override
    public void onOrganizationUpdate(Organization newValue) {

    }

    @Override
    public void onLoginStatusChanged(LoginStatusChanged loginStatusChanged) {

    }

    /**
     * Null items are ignored. Otherwise the product screen is shown through the parent fragment
     * manager, tagged with the product page, the FOOD source and the tapped product as the value.
     */
    private void addOpenItem(FoodDrinkProduct item) {
        if (item != null) {
            SnackProductScreen scanMedalScreen = SnackProductScreen.newInstance(item, new AwsAnalyticsParams.Builder()
                    .withPage(AwsAnalyticsPage.FOOD_DRINKS_PRODUCT)
                    .withSource(AwsAnalyticsSource.FOOD)
                    .withValue(new AwsAnalyticsValue.Builder()
                            .withValue(item)
                            .build())
                    .build());
            scanMedalScreen.show(getParentFragmentManager(), scanMedalScreen.getTag());
        }
    }

    /**
     * Acts on the deep link only once data exists. An id opens the matching product, a category
     * switches tabs, and a link carrying both does both.
     */
    private void addDeepLinksManagement(SnackBarFragmentBinding binding, DeepLink deepLink, LinkedHashMap<String, List<FoodDrinkProduct>> preparedHashMap) {
        if (deepLink != null && preparedHashMap != null) {
            String deepID = deepLink.getId();
            String deepCategory = deepLink.getCategory();

            if (!TextUtils.isEmpty(deepID)) {
                final Handler uiHandler = new Handler(Looper.getMainLooper());
                final ExecutorService fireBackgroundHandler = Executors.newSingleThreadExecutor();

                // search the linked product off the main thread, then open it on the UI thread
                fireBackgroundHandler.execute(() -> {
                    // Flattens every section, highlight included, into one list. Because the
                    // highlight entry comes first, a product present in both places is matched
                    // from the highlight list.
                    List<FoodDrinkProduct> preparedList = new ArrayList<>();
                    for (Map.Entry<String, List<FoodDrinkProduct>> item : preparedHashMap.entrySet()) {
                        preparedList.addAll(item.getValue());
                    }

                    FoodDrinkProduct searchedItem = null;
                    // Stops at the first item whose id equals the link id, and null items are
                    // skipped. No match means nothing is opened.
                    for (FoodDrinkProduct item : preparedList) {
                        if (item != null && deepID.equals(item.getId())) {
                            searchedItem = item;
                            break;
                        }
                    }

                    // Copied into an effectively final local so the posted Runnable can capture
                    // it.
                    FoodDrinkProduct finalItem = searchedItem;

                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (finalItem != null) {
                                SnackProductScreen scanMedalScreen = SnackProductScreen.newInstance(finalItem, new AwsAnalyticsParams.Builder()
                                        .withPage(AwsAnalyticsPage.FOOD_DRINKS_PRODUCT)
                                        .withSource(deepLink.isFromNotification() ? AwsAnalyticsSource.NOTIFICATION : AwsAnalyticsSource.DEEPLINK)
                                        .withValue(new AwsAnalyticsValue.Builder()
                                                .withValue(finalItem)
                                                .build())
                                        .build());
                                scanMedalScreen.show(getParentFragmentManager(), scanMedalScreen.getTag());
                            }
                        }
                    });
                });
            }

            if (!TextUtils.isEmpty(deepCategory)) {
                // Selecting the tab fires the listener attached in addInitTableLayout, so the
                // content switches to the linked category. This runs on the UI thread right away,
                // while any product lookup above is still running in the background.
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(getTabPositionByLabel(binding.tabLayout, deepCategory)));
            }
        }
    }

    /**
     * Returns the deep link restored in onBundle, or null when none was passed.
     */
    private DeepLink getDeepLink() {
        return deepLink;
    }
}
