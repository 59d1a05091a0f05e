/*
 * Shows a user's purchased rewards as a horizontal, page-snapping list, with one tab per reward
 * category above it. The rewards arrive as JSON in the fragment arguments and are parsed in
 * onBundle. onFragmentReady then sorts them by category, groups them under a display label, builds
 * one tab per group and flattens the groups back into the list the adapter shows. Selecting a tab
 * smooth-scrolls the list to that group's first item, and snapping the list onto an item selects
 * that item's tab. The skipTabSelection flag is raised only around a tab change made from a snap,
 * which stops those two paths from driving each other.
 */
package com.pelnotro.label.gui.fragments.menu.nav_rewards.menu_reward.purchased;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.Redeem;
import com.telranor.sdk.model.Reward;
import com.telranor.sdk.model.User;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.RewardType;
import com.pelnotro.label.databinding.RewardsPurchasedFragmentBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.gui.base.fragment.BaseFragment;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_rewards.menu_reward.purchased.adapter.RewardsPurchasedAdapter;
import com.pelnotro.label.gui.view.recylerview.decoration.HorizontalItemDecoration;
import com.pelnotro.label.gui.view.recylerview.listener.PageSnapOnScrollListener;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.models.RewardsData;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsPage;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsSource;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsType;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.decode.AppEncodeUtils;
import com.pelnotro.label.utils.gson.AppGson;
import com.pelnotro.label.utils.language.AppTranslateUtil;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The binding inflated in getContent provides the tabLayout and recyclerView that every later step
 * reads through getBinding().
 */
public class RewardsPurchasedFragment extends BaseFragment<RewardsPurchasedFragmentBinding> {

    // =============================================================================================
    // Properties
    // =============================================================================================

    private List<Redeem> purchased;

    private final PagerSnapHelper snapHelper                                                        = new PagerSnapHelper();
    /**
     * Field initializers run in textual order, so snapHelper must stay declared above this field;
     * otherwise getSnapHelper() would pass null to the listener.
     */
    private final PageSnapOnScrollListener pageSnapOnScrollListener                                 = new PageSnapOnScrollListener(
        getSnapHelper(),
        1,
        true,
        new PageSnapOnScrollListener.OnChangeListener() {

            @Override
            public void onSnapped(int position) {
                // The snapped position is looked up in getPurchased(), which addPopulateData
                // replaces with the list the adapter shows, so it counts items in that order.
                Redeem redeem = getPurchased().get(position);
                Reward reward = redeem.getReward();
                // Builds the same label that getPrepareData stores as a tab tag, so the two
                // derivations must stay identical. If they differ, no tab matches and
                // getSelectedTabByKey returns null.
                String tabKey = reward.getDetails() != null && !TextUtils.isEmpty(reward.getDetails().getCategory()) ?
                    AppEncodeUtils.decode(AppTranslateUtil.getInstance().getTranslatedValue(reward.getDetails().getCategoryTranslations(), reward.getDetails().getCategory())).replaceAll("^[0-9]+- *", "").trim() :
                    "empty_key";
                // Raising the flag makes onTabSelected restyle the tabs without scrolling. Without
                // it, selecting the tab would scroll the list back to the group's first item and
                // undo a swipe made within a group.
                setSkipTabSelection(true);
                getBinding().tabLayout.selectTab(getSelectedTabByKey(tabKey, getBinding().tabLayout));
                setSkipTabSelection(false);
            }

        });

    /**
     * True only while onSnapped is selecting a tab; the tab listener reads it to decide whether to
     * skip its scroll.
     */
    private boolean skipTabSelection;

    // =============================================================================================
    // Related to Instance
    // =============================================================================================

    public static RewardsPurchasedFragment newInstance(RewardsData data, AwsAnalyticsParams analyticsParams) {
        // Both arguments are stored as JSON strings built by AppGson, and onBundle reads the
        // rewards string back under the same key.
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_REWARDS_PURCHASED", AppGson.getInstance().objectToJson(data));
        bundle.putString("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(analyticsParams));

        RewardsPurchasedFragment fragment = new RewardsPurchasedFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    // =============================================================================================
    // Related to Inflate
    // =============================================================================================

    @Override
    public RewardsPurchasedFragmentBinding getContent(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return RewardsPurchasedFragmentBinding.inflate(inflater, container, attachToParent);
    }

    // =============================================================================================
    // Related to Lifecycle
    // =============================================================================================

    /**
     * Override this method to configure this fragment if it was created with a Bundle.
     */
    @Override
    public void onBundle(Bundle bundle) {
        if (bundle != null && bundle.containsKey("EXTRA_REWARDS_PURCHASED")) {
            String data = bundle.getString("EXTRA_REWARDS_PURCHASED");
            RewardsData rewardsData = AppGson.getInstance().getGson()
                .fromJson(data, RewardsData.class);

            // A null parse result and a null purchased list both become an empty list. A list that
            // parses is kept as it is and later sorted in place.
            purchased = rewardsData != null && rewardsData.getPurchased() != null ? rewardsData.getPurchased() : new ArrayList<>();
        }
    }

    @Override
    public void onLoginStatusChanged(LoginStatusChanged loginStatusChanged) {

    }

    @Override
    public void onOrganizationUpdate(Organization organization) {

    }

    @Override
    public void onUserUpdate(User user) {

    }

    /**
     * Builds the category tabs and the purchased rewards list.
     */
    @Override
    public void onFragmentReady() {
        // The order matters. Sorting fixes the order of the groups, grouping fixes the order of
        // the tabs, and addPopulateData then replaces purchased with the flattened groups so that
        // list positions match the adapter.
        LinkedHashMap<String, List<Redeem>> preparedData = getPrepareData(addGetSortedData(getPurchased()));
        addInitTabs(getBinding().tabLayout, preparedData);
        addPopulateData(preparedData);
    }

    @Override
    public void onInitActionBar() {

    }

    @Override
    public void onInitComponents() {

    }

    /**
     * Sorts the given list in place and returns that same list. Items without a category come
     * first. When both categories start with digits, they are ordered by that number and then as
     * strings; if either lacks a leading number, the raw strings are compared. For example, "2-
     * Food" comes before "10- Travel" because 2 < 10, although a plain string comparison would put
     * "10- Travel" first.
     */
    private List<Redeem> addGetSortedData(List<Redeem> items) {
        // Data sorter
        Collections.sort(items, new Comparator<Redeem>() {
            @Override
            public int compare(Redeem item1, Redeem item2) {
                Reward reward1 = item1.getReward();
                Reward reward2 = item2.getReward();

                if (reward1.getDetails() == null ||
                    TextUtils.isEmpty(reward1.getDetails().getCategory())) {
                    // reward1 has no category: equal to another without one, before one with one
                    return reward2.getDetails() == null ||
                        TextUtils.isEmpty(reward2.getDetails().getCategory()) ? 0 : -1;
                } else if (reward2.getDetails() == null ||
                    TextUtils.isEmpty(reward2.getDetails().getCategory())) {
                    return 1; // reward2 has no category, order it before reward1
                } else {
                    // Extract the leading integers from the category strings
                    Pattern pattern = Pattern.compile("^\\d+");
                    Matcher matcher1 = pattern.matcher(reward1.getDetails().getCategory());
                    if (!matcher1.find()) { // If the category string doesn't start with an integer, compare alphabetically
                        return reward1.getDetails().getCategory().compareTo(reward2.getDetails().getCategory());
                    }
                    Integer prefix1 = Integer.parseInt(matcher1.group());

                    Matcher matcher2 = pattern.matcher(reward2.getDetails().getCategory());
                    if (!matcher2.find()) { // If the category string doesn't start with an integer, compare alphabetically
                        return reward1.getDetails().getCategory().compareTo(reward2.getDetails().getCategory());
                    }
                    Integer prefix2 = Integer.parseInt(matcher2.group());

                    // If the integer prefixes are the same, compare alphabetically
                    int prefixCompare = prefix1.compareTo(prefix2);
                    if (prefixCompare != 0) {
                        return prefixCompare;
                    }
                    return reward1.getDetails().getCategory().compareTo(reward2.getDetails().getCategory());
                }
            }
        });

        return items;
    }

    /**
     * Groups items by a display label: the value AppTranslateUtil returns for the category and its
     * translations, passed through AppEncodeUtils.decode, with a leading number and dash (plus any
     * spaces after it) removed and the result trimmed. A decoded "3- Vouchers" becomes "Vouchers",
     * but "3 - Vouchers" keeps its prefix because the dash must follow the digits directly. Items
     * without a category share the "empty_key" label.
     */
    private LinkedHashMap<String, List<Redeem>> getPrepareData(List<Redeem> data) {
        LinkedHashMap<String, List<Redeem>> dataMap = new LinkedHashMap<>();
        if (data != null) {
            for (Redeem redeem : data) {
                Reward reward = redeem.getReward();
                String key = reward != null && reward.getDetails() != null && !TextUtils.isEmpty(reward.getDetails().getCategory()) ?
                    AppEncodeUtils.decode(AppTranslateUtil.getInstance().getTranslatedValue(reward.getDetails().getCategoryTranslations(), reward.getDetails().getCategory())).replaceAll("^[0-9]+- *", "").trim() :
                    "empty_key";

                List<Redeem> items;
                if (!dataMap.containsKey(key)) {
                    items = new ArrayList<>();
                    items.add(redeem);
                } else {
                    items = dataMap.get(key);
                    if (items != null) items.add(redeem);
                }

                // Putting an existing key again does not move it in a LinkedHashMap, so groups
                // stay in the order their first item appeared in the sorted list. Two raw
                // categories that give the same label end up in one group.
                dataMap.put(key, items);
            }
        }

        return dataMap;
    }

    private void addInitTabs(TabLayout tabLayout, LinkedHashMap<String, List<Redeem>> data) {
        // Clearing first lets the tabs be rebuilt without duplicates. Each label serves as both
        // the tab's tag, which lookups compare against, and its visible text.
        tabLayout.removeAllTabs();

        for (String key : data.keySet()) {
            tabLayout.addTab(tabLayout.newTab()
                .setTag(key)
                .setText(key));
        }
        addTabsStyle(tabLayout, data);

        tabLayout.setSmoothScrollingEnabled(true);
        // On each selection, every tab is restyled because the selected colours move. The list
        // then scrolls to the index in getPurchased() of the group's first item, unless a snap
        // caused the selection or the group is missing or empty.
        TabLayout.OnTabSelectedListener tabLayoutListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null) {
                    addTabsStyle(tabLayout, data);
                    List<Redeem> items = data.get(tab.getTag());
                    if (!isSkipTabSelection() && items != null && !items.isEmpty()) {
                        getBinding().recyclerView.smoothScrollToPosition(getDataPositionByTabPosition(items.get(0), getPurchased()));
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
        // Adding the first tab selects it before this listener exists, so the handler is called by
        // hand to apply the selected styling and the first scroll. This runs before
        // addPopulateData, so the index is looked up in the sorted list. With no tabs the position
        // is -1, getTabAt returns null, and the null check in onTabSelected skips it.
        tabLayoutListener.onTabSelected(tabLayout.getTabAt(tabLayout.getSelectedTabPosition()));
        tabLayout.addOnTabSelectedListener(tabLayoutListener);
    }

    /**
     * Inflates rewards_tab_content at most once per tab and reuses it afterwards. The selected
     * tab's card is filled and outlined in the secondary colour, while the others stay transparent
     * with a white outline. The subtitle uses the plural string for the group's item count, which
     * is 0 when no group matches the tab's tag.
     */
    private void addTabsStyle(TabLayout tabLayout, LinkedHashMap<String, List<Redeem>> data) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                List<Redeem> items = data.get(tab.getTag());
                if (tab.getCustomView() == null) tab.setCustomView(R.layout.rewards_tab_content);
                View customView = tab.getCustomView();
                MaterialCardView materialCardView = customView.findViewById(R.id.tab_parent);
                MaterialTextView titleTv = customView.findViewById(R.id.tab_title);
                MaterialTextView subTitleTv = customView.findViewById(R.id.tab_sub_title);

                materialCardView.setCardBackgroundColor(tab.isSelected() ? GlobalBRBinding.getSecondaryColor() : Color.TRANSPARENT);
                materialCardView.setStrokeColor(tab.isSelected() ? GlobalBRBinding.getSecondaryColor() : Color.WHITE);

                subTitleTv.setText(getResources().getQuantityString(R.plurals.rewards_tab_sub_title, items != null ? items.size() : 0, items != null ? items.size() : 0));
                titleTv.setText(tab.getText());
            }
        }
    }

    /**
     * Returns the index of the first item whose id equals the given item's id; if the match is the
     * third element, the result is 2. Returns 0, the start of the list, when either argument is
     * null or no id matches.
     */
    private int getDataPositionByTabPosition(Redeem redeem, List<Redeem> purchased) {
        if (redeem != null && purchased != null) {
            for (Redeem item : purchased) {
                if (item.getId().equals(redeem.getId())) {
                    return purchased.indexOf(item);
                }
            }
        }

        return 0;
    }

    /**
     * Linear search by tag; returns null when no tab carries tabKey.
     */
    private TabLayout.Tab getSelectedTabByKey(String tabKey, TabLayout tabLayout) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null && tab.getTag() != null && tab.getTag().equals(tabKey)) return tab;
        }

        return null;
    }

    /**
     * Concatenates the groups in map order, so positions in the adapter and in purchased refer to
     * the same items. purchased gets its own ArrayList copy of that concatenation.
     */
    private void addPopulateData(LinkedHashMap<String, List<Redeem>> dataMap) {
        List<Redeem> list = new ArrayList<>();
        for (Map.Entry<String, List<Redeem>> items : dataMap.entrySet()) list.addAll(items.getValue());
        purchased = new ArrayList<>(list);

        RecyclerView recyclerView = getBinding().recyclerView;
        // Setup runs only while no adapter is attached; later calls just hand the new list to the
        // adapter's onUpdate.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(AppApplication.getContext(), RecyclerView.HORIZONTAL, false));
            recyclerView.addItemDecoration(new HorizontalItemDecoration(ConvertUtils.dp2px(16f), ConvertUtils.dp2px(16f), ConvertUtils.dp2px(16f)));
            recyclerView.setAdapter(new RewardsPurchasedAdapter(list, new OnItemClickListener<Redeem>() {
                @Override
                public void onItemClick(Redeem redeem) {
                    // The chained conditionals map the experience, voucher, order and eshop types
                    // to their matching page and type constants. Any other reward type leaves both
                    // the analytics page and the analytics type null.
                    String rewardType = RewardType.getType(redeem);
                    AwsAnalyticsParams analyticsParams = new AwsAnalyticsParams.Builder()
                        .withPage(rewardType.equals(RewardType.EXPERIENCE.getType()) ?
                            AwsAnalyticsPage.REWARD_EXPERIENCE_BOUGHT :
                            rewardType.equals(RewardType.VOUCHER.getType()) ?
                                AwsAnalyticsPage.REWARD_VOUCHER_BOUGHT :
                                rewardType.equals(RewardType.ORDER.getType()) ?
                                    AwsAnalyticsPage.REWARD_ORDER_BOUGHT :
                                    rewardType.equals(RewardType.ESHOP.getType()) ?
                                        AwsAnalyticsPage.REWARD_ESHOP_BOUGHT :
                                        null)
                        .withSource(AwsAnalyticsSource.REWARDS)
                        .withType(rewardType.equals(RewardType.EXPERIENCE.getType()) ?
                            AwsAnalyticsType.EXPERIENCE :
                            rewardType.equals(RewardType.VOUCHER.getType()) ?
                                AwsAnalyticsType.VOUCHER :
                                rewardType.equals(RewardType.ORDER.getType()) ?
                                    AwsAnalyticsType.ORDER :
                                    rewardType.equals(RewardType.ESHOP.getType()) ?
                                        AwsAnalyticsType.ESHOP : null)
                        .build();
                    RewardType.openReward(redeem, analyticsParams);
                }

            }));
            // The snap helper settles the list on one item per swipe, and the scroll listener
            // passes that item's position to onSnapped.
            getSnapHelper().attachToRecyclerView(recyclerView);
            recyclerView.addOnScrollListener(getPageSnapOnScrollListener());
            // Cap the list height at 450dp
            recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Converts pixels to dp by dividing by densityDpi / 160. At 480 dpi, 1500 px
                    // is 500 dp, which is above 450, so the height is set to dp2px(450), or 1350
                    // px on that screen. A height of exactly 450 dp is left unchanged.
                    int heightDp = (int) (recyclerView.getHeight() / (getCompactActivity().getResources().getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT));
                    if (heightDp > 450) {
                        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
                        params.height = ConvertUtils.dp2px(450f);
                        recyclerView.setLayoutParams(params);
                    }
                    // Removing the listener after the first layout pass makes the check run once;
                    // later height changes are not checked again.
                    recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        } else {
            ((RewardsPurchasedAdapter) recyclerView.getAdapter()).onUpdate(list);
        }

        onShowNoDataCheck(list);
    }

    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        // No Firestore listener registrations are kept by this fragment.
        return null;
    }

    // =============================================================================================
    // Related to Getters
    // =============================================================================================

    private List<Redeem> getPurchased() {
        // Holds the parsed, sorted list until addPopulateData swaps in the flattened group order.
        // onSnapped and the tab listener index into whichever list is current.
        return purchased;
    }

    private PagerSnapHelper getSnapHelper() {
        return snapHelper;
    }

    public PageSnapOnScrollListener getPageSnapOnScrollListener() {
        return pageSnapOnScrollListener;
    }

    private boolean isSkipTabSelection() {
        return skipTabSelection;
    }

    // =============================================================================================
    // Related to Setters
    // =============================================================================================

    private void setSkipTabSelection(boolean skipTabSelection) {
        this.skipTabSelection = skipTabSelection;
    }

}
