/*
 * Shows reward offers in a horizontal, page-snapping card pager, with a row of category tabs kept
 * in step with it. When the fragment is ready, the offers read from the arguments are sorted by
 * category and grouped into an insertion-ordered map keyed by display category. That map becomes
 * one tab per group and is flattened back into the pager's list, so the offers field and the
 * adapter share one order. Picking a tab scrolls to that group's first card, and snapping to a
 * card selects its group's tab. The skipTabSelection flag stops the second from triggering the
 * first.
 */
package com.pelnotro.label.gui.fragments.menu.nav_rewards.menu_reward.offers;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.Reward;
import com.telranor.sdk.model.User;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.RewardType;
import com.pelnotro.label.databinding.RewardOffersFragmentBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.gui.base.fragment.BaseFragment;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_rewards.menu_reward.offers.adapter.RewardsOffersAdapter;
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

public class RewardsOffersFragment extends BaseFragment<RewardOffersFragmentBinding> {
    /**
     * Declared before pageSnapOnScrollListener because that field's initializer calls
     * getSnapHelper(). Field initializers run in declaration order, so placing this line below it
     * would pass null.
     */
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final PageSnapOnScrollListener pageSnapOnScrollListener = new PageSnapOnScrollListener(getSnapHelper(), 1, true, new PageSnapOnScrollListener.OnChangeListener() {
        @Override
        public void onSnapped(int pos) {
            // pos indexes getOffers(), which addPopulateData rebuilt in the same flattened order
            // the adapter shows.
            Reward item = getOffers().get(pos);

            String categoryStatic = "empty_key";
            if (item.getDetails() != null && !TextUtils.isEmpty(item.getDetails().getCategory())) {
                // Builds the tab key exactly as getPrepareData does: the translated, decoded
                // category with a leading number and dash removed, so "3- Food" becomes "Food".
                // Offers without a category map to "empty_key".
                categoryStatic = AppEncodeUtils.decode(AppTranslateUtil.getInstance().getTranslatedValue(item.getDetails().getCategoryTranslations(), item.getDetails().getCategory())).replaceAll("^[0-9]+- *", "").trim();
            }
            // While the flag is set, onTabSelected only restyles the tabs and does not scroll the
            // pager, which is already on the snapped card. Clearing it right after relies on
            // selectTab notifying listeners before it returns.
            setSkipTabSelection(true);
            getBinding().tabLayout.selectTab(getSelectedTabByKey(categoryStatic, getBinding().tabLayout));
            setSkipTabSelection(false);
        }
    });

    private List<Reward> offers;
    private boolean skipTabSelection;

    /**
     * Both objects travel as JSON strings under fixed keys; onBundle reads back only the offers.
     */
    public static RewardsOffersFragment newInstance(RewardsData data, AwsAnalyticsParams params) {
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_REWARDS_OFFERS", AppGson.getInstance().objectToJson(data));
        bundle.putString("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(params));
        RewardsOffersFragment fragment = new RewardsOffersFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onBundle(Bundle bundle) {
        if (bundle != null && bundle.containsKey("EXTRA_REWARDS_OFFERS")) {
            String egg = bundle.getString("EXTRA_REWARDS_OFFERS");
            RewardsData eggs = AppGson.getInstance().getGson().fromJson(egg, RewardsData.class);
            // Missing or null offers become an empty list. When the key is absent, offers keeps
            // its previous value.
            offers = (eggs != null && eggs.getOffers() != null ? eggs.getOffers() : new ArrayList<Reward>());
        }
    }

    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        return null;
    }

    @Override
    public void onInitActionBar() {

    }

    @Override
    public void onInitComponents() {

    }

    @Override
    public RewardOffersFragmentBinding getContent(@NonNull LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return RewardOffersFragmentBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    public void onFragmentReady() {
        // Sorting happens in place on the offers field; addPopulateData then stores the grouped
        // order there, so card positions in getOffers match the order shown in the pager.
        List<Reward> sorted = addGetSortedData(getOffers());
        // The sort fixes the group order here, because a LinkedHashMap keeps keys in the order
        // they are first seen.
        LinkedHashMap<String, List<Reward>> data = getPrepareData(sorted);
        addInitTabs(getBinding().tabLayout, data);
        addPopulateData(data);
    }

    @Override
    public void onLoginStatusChanged(LoginStatusChanged loginStatusChanged) {
    }

    @Override
    public void onOrganizationUpdate(Organization organization) {
        // Refresh adapter
        if(getBinding().recyclerView.getAdapter() != null) {
            // Rebinds every card so each picks up the new organization.
            getBinding().recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onUserUpdate(User user) {

    }

    /**
     * Sorts the given list in place and returns that same list object, so the offers field itself
     * is reordered.
     */
    private List<Reward> addGetSortedData(List<Reward> offers) {
        List<Reward> result = offers;
        Collections.sort(result, new Comparator<Reward>() {
            // Offers without a category compare as equal to each other and sort after all
            // categorized ones.
            public int compare(Reward o1, Reward o2) {
                // Rewards without a category compare as equal to each other and greater than
                // categorized ones, so they sort to the end.
                if (o1.getDetails() == null || TextUtils.isEmpty(o1.getDetails().getCategory())) {
                    // o1 category empty or null?
                    return (o2.getDetails() == null || TextUtils.isEmpty(o2.getDetails().getCategory())) ? 0 : 1;
                }
                if (o2.getDetails() == null || TextUtils.isEmpty(o2.getDetails().getCategory())) {
                    // o2 category empty or null?
                    return -1;
                }
                // Extract digits from the beginning of the string for comparison
                Pattern pattern = Pattern.compile("^\\d+");
                // When both categories start with digits, those numbers decide the order. So
                // "2-Drinks" precedes "10-Food", where a plain string compare would put "10-Food"
                // first.
                Matcher matcher1 = pattern.matcher(o1.getDetails().getCategory());
                // If either category lacks a numeric prefix, they compare as case-sensitive
                // strings. For example, "3-Food" sorts before "Books" because digits come before
                // letters.
                if (!matcher1.find()) {
                    // o1 does not begin with digits
                    return o1.getDetails().getCategory().compareTo(o2.getDetails().getCategory());
                }
                Integer int1 = Integer.parseInt(matcher1.group());

                Matcher matcher2 = pattern.matcher(o2.getDetails().getCategory());
                if (!matcher2.find()) {
                    // o2 does not begin with digits
                    return o1.getDetails().getCategory().compareTo(o2.getDetails().getCategory());
                }
                Integer int2 = Integer.parseInt(matcher2.group());

                // Both o1 and o2 begin with digits
                int compare = int1.compareTo(int2);
                // Equal prefixes, such as "01-A" and "1-A", fall back to the full string compare.
                if (compare != 0) {
                    return compare;
                } else {
                    // if digit prefixes are equal, compare the full strings
                    return o1.getDetails().getCategory().compareTo(o2.getDetails().getCategory());
                }
            }
        });

        return result;
    }

    /**
     * Groups offers by their display category. Appending to an existing key's list and putting it
     * again leaves that key's position in the map unchanged. Raw categories that reduce to the
     * same text, such as "1- Food" and "2- Food", share one group. A null list yields an empty
     * map.
     */
    private LinkedHashMap<String, List<Reward>> getPrepareData(List<Reward> offers) {
        LinkedHashMap<String, List<Reward>> result = new LinkedHashMap<>();
        if (offers != null) {
            for (Reward item : offers) {
                String categoryStatic = "empty_key";
                if (item.getDetails() != null && !TextUtils.isEmpty(item.getDetails().getCategory())) {
                    categoryStatic = AppEncodeUtils.decode(AppTranslateUtil.getInstance().getTranslatedValue(item.getDetails().getCategoryTranslations(), item.getDetails().getCategory())).replaceAll("^[0-9]+- *", "").trim();
                }
                List<Reward> rewards = null;
                if (!result.containsKey(categoryStatic)) {
                    rewards = new ArrayList<>();
                    rewards.add(item);
                } else {
                    rewards = result.get(categoryStatic);
                    if (rewards != null) {
                        rewards.add(item);
                    }
                }
                result.put(categoryStatic, rewards);
            }
        }
        return result;
    }

    /**
     * Rebuilds the tab row from the map keys in order, using each key as both tag and text. The
     * listener reads the tag back to find the tab's group.
     */
    private void addInitTabs(TabLayout tabLayout, LinkedHashMap<String, List<Reward>> data) {
        tabLayout.removeAllTabs();
        for (String keyTab : data.keySet()) {
            tabLayout.addTab(tabLayout.newTab().setTag(keyTab).setText(keyTab));
        }
        // Styled before the listener is added, so every tab already has its custom view.
        addTabsStyle(tabLayout, data);
        tabLayout.setSmoothScrollingEnabled(true);

        TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null) {
                    addTabsStyle(tabLayout, data);
                    // Scrolls the pager to the first card of the chosen group, found by id in
                    // getOffers().
                    List<Reward> select = data.get((String) tab.getTag());
                    // Skipped while onSnapped is selecting the tab, and for empty groups.
                    if (!isSkipTabSelection() && select != null && !select.isEmpty()) {
                        getBinding().recyclerView.smoothScrollToPosition(getDataPositionByTabPosition(select.get(0), getOffers()));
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
        // Called once by hand for the currently selected tab, before registering, so the initial
        // selection is styled and the pager aligned to it. A null tab is ignored.
        onTabSelectedListener.onTabSelected(tabLayout.getTabAt(tabLayout.getSelectedTabPosition()));
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);
    }

    /**
     * Restyles every tab, not just the changed one, because the selection moves between two tabs.
     * The selected tab gets a card filled with the secondary color, and the others a transparent
     * card with a white outline. The subtitle shows the group size through a plural resource, or 0
     * when the key has no group.
     */
    private void addTabsStyle(TabLayout tabLayout, LinkedHashMap<String, List<Reward>> data) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                List<Reward> select = data.get((String) tab.getTag());
                // The custom layout is set only once per tab, and later calls reuse it.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.rewards_tab_content);
                }
                View custom = tab.getCustomView();
                MaterialCardView tabParent = custom.findViewById(R.id.tab_parent);
                MaterialTextView tabTitle = custom.findViewById(R.id.tab_title);
                MaterialTextView tabSubTitle = custom.findViewById(R.id.tab_sub_title);
                tabParent.setCardBackgroundColor(tab.isSelected() ? GlobalBRBinding.getSecondaryColor() : Color.TRANSPARENT);
                tabParent.setStrokeColor(tab.isSelected() ? GlobalBRBinding.getSecondaryColor() : Color.WHITE);
                tabSubTitle.setText(getResources().getQuantityString(R.plurals.rewards_tab_sub_title, select != null ? select.size() : 0, select != null ? select.size() : 0));
                tabTitle.setText(tab.getText());
            }
        }
    }

    /**
     * Returns the index of the first offer with the same id. It returns 0 when nothing matches or
     * either argument is null, so a miss scrolls to the first card.
     */
    private int getDataPositionByTabPosition(Reward select, List<Reward> offers) {
        int result = 0;
        if (select != null && offers != null) {
            for (Reward one : offers) {
                if (one.getId().equals(select.getId())) {
                    result = offers.indexOf(one);
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Returns the first tab whose tag equals the key, or null when none does.
     */
    private TabLayout.Tab getSelectedTabByKey(String key, TabLayout tabLayout) {
        TabLayout.Tab result = null;
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null && tab.getTag() != null && tab.getTag().equals(key)) {
                result = tab;
                break;
            }
        }
        return result;
    }

    /**
     * Flattens the groups in map order into one list and keeps a copy in the offers field. The
     * adapter receives the local list, so the two hold the same order but are separate list
     * objects.
     */
    private void addPopulateData(LinkedHashMap<String, List<Reward>> data) {
        // Prepare rewards
        List<Reward> offers = new ArrayList<>();
        for (Map.Entry<String, List<Reward>> keyWithValue : data.entrySet()) {
            offers.addAll(keyWithValue.getValue());
        }
        this.offers = new ArrayList<>(offers);

        // Populate RecyclerView
        RecyclerView recyclerView = getBinding().recyclerView;
        // The layout manager, spacing decoration, snap helper, scroll listener and height check
        // are set up only on the first call. Later calls just hand the new list to the existing
        // adapter, so none of these are added twice.
        if (recyclerView.getAdapter() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(AppApplication.getContext(), RecyclerView.HORIZONTAL, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(new HorizontalItemDecoration(ConvertUtils.dp2px(16), ConvertUtils.dp2px(16), ConvertUtils.dp2px(16)));
            RewardsOffersAdapter adapter = new RewardsOffersAdapter(offers, new OnItemClickListener<Reward>() {
                @Override
                public void onItemClick(Reward item) {
                    // The analytics page and type are chosen from the reward type; a type outside
                    // the four known ones leaves both null.
                    String type = RewardType.getType(item);
                    // Create analytics params for reward
                    AwsAnalyticsParams.Builder params = new AwsAnalyticsParams.Builder()
                            .withPage(
                                    type.equals(RewardType.EXPERIENCE.getType()) ? AwsAnalyticsPage.REWARD_EXPERIENCE :
                                            type.equals(RewardType.VOUCHER.getType()) ? AwsAnalyticsPage.REWARD_VOUCHER :
                                                    type.equals(RewardType.ORDER.getType()) ? AwsAnalyticsPage.REWARD_ORDER :
                                                            type.equals(RewardType.ESHOP.getType()) ? AwsAnalyticsPage.REWARD_ESHOP : null
                            )
                            .withSource(AwsAnalyticsSource.REWARDS)
                            .withType(
                                    type.equals(RewardType.EXPERIENCE.getType()) ? AwsAnalyticsType.EXPERIENCE :
                                            type.equals(RewardType.VOUCHER.getType()) ? AwsAnalyticsType.VOUCHER :
                                                    type.equals(RewardType.ORDER.getType()) ? AwsAnalyticsType.ORDER :
                                                            type.equals(RewardType.ESHOP.getType()) ? AwsAnalyticsType.ESHOP : null
                            );
                    // Open Reward
                    RewardType.openReward(item, false, params.build());
                }
            });
            recyclerView.setAdapter(adapter);
            // The snap helper makes a scroll settle on one card, and the scroll listener reports
            // the snapped position to onSnapped.
            getSnapHelper().attachToRecyclerView(recyclerView);
            recyclerView.addOnScrollListener(getPageSnapOnScrollListener());
            recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Converts the pager height from pixels to dp by dividing by densityDpi / 160.
                    // Example: 1500 px at 480 dpi is 500 dp, so the height is capped at 450 dp
                    // (1350 px). 1200 px at the same density is 400 dp and left alone.
                    int heightPixels = (int) (recyclerView.getHeight() / (getCompactActivity().getResources().getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT));
                    if (heightPixels > 450) {
                        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
                        params.height = ConvertUtils.dp2px(450);
                        recyclerView.setLayoutParams(params);
                    }
                    // Removed after the first layout pass so the cap is checked only once.
                    recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        } else {
            RewardsOffersAdapter adapter = (RewardsOffersAdapter) recyclerView.getAdapter();
            adapter.onUpdate(offers);
        }
        // Show or hide no data
        onShowNoDataCheck(offers);
    }

    private List<Reward> getOffers() {
        return offers;
    }

    private PagerSnapHelper getSnapHelper() {
        return snapHelper;
    }

    public PageSnapOnScrollListener getPageSnapOnScrollListener() {
        return pageSnapOnScrollListener;
    }

    /**
     * True only during the programmatic tab selection in onSnapped.
     */
    private boolean isSkipTabSelection() {
        return skipTabSelection;
    }

    private void setSkipTabSelection(boolean skipTabSelection) {
        this.skipTabSelection = skipTabSelection;
    }
}
