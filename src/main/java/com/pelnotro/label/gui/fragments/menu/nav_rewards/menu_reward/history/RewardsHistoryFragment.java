/*
 * Shows redeemed rewards as horizontally snapping cards grouped under category tabs. onBundle
 * reads the history from JSON arguments. onFragmentReady sorts it by numeric category prefix,
 * groups it into an insertion-ordered map keyed by display category, builds one tab per key, and
 * flattens the groups back into the adapter list. Selecting a tab scrolls the list to that group's
 * first card, and snapping to a card selects its tab. The skipTabSelection flag keeps the
 * snap-driven tab change from scrolling the list back.
 */
package com.pelnotro.label.gui.fragments.menu.nav_rewards.menu_reward.history;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.pelnotro.label.databinding.RewardsHistoryFragmentBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.gui.base.fragment.BaseFragment;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_rewards.menu_reward.history.adapter.RewardsHistoryAdapter;
import com.pelnotro.label.gui.view.recylerview.decoration.HorizontalItemDecoration;
import com.pelnotro.label.gui.view.recylerview.listener.PageSnapOnScrollListener;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.models.RewardsData;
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

public class RewardsHistoryFragment extends BaseFragment<RewardsHistoryFragmentBinding> {
    /**
     * Set by onBundle, then replaced by the grouped, flattened list in addPopulateData. Both
     * listeners index into it.
     */
    private List<Redeem> history;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    /**
     * True only while the snap listener selects a tab in code, so onTabSelected skips its scroll.
     */
    private boolean skipTabSelection;
    /**
     * Field initializers run in textual order, so snapHelper must stay declared above this line or
     * getSnapHelper() would return null here.
     */
    private final PageSnapOnScrollListener pageSnapOnScrollListener = new PageSnapOnScrollListener(getSnapHelper(), 1, true,
            new PageSnapOnScrollListener.OnChangeListener() {
                @Override
                public void onSnapped(int position) {
                    // Builds the key exactly as getPrepareData does so it matches a tab tag. For
                    // example, a category translated to "2- Food" gives "Food", and a missing
                    // category gives "empty_key".
                    Reward reward = getHistory().get(position).getReward();
                    String tab = reward.getDetails()!=null
                            && !TextUtils.isEmpty(reward.getDetails().getCategory())
                            ? AppEncodeUtils.decode(AppTranslateUtil.getInstance().getTranslatedValue(reward.getDetails().getCategoryTranslations(), reward.getDetails().getCategory())).replaceAll("^[0-9]+- *", "").trim() : "empty_key";
                    // The flag wraps selectTab so the resulting onTabSelected call does not start
                    // another scroll while the user is snapping.
                    setSkipTabSelection(true);
                    getBinding().tabLayout.selectTab(getSelectedTabByKey(tab, getBinding().tabLayout));
                    setSkipTabSelection(false);
                }
            });

    public static RewardsHistoryFragment newInstance(RewardsData rewardsData, AwsAnalyticsParams params) {
        Bundle b = new Bundle();
        b.putString("EXTRA_REWARDS_HISTORY", AppGson.getInstance().objectToJson(rewardsData));
        b.putString("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(params));

        RewardsHistoryFragment fragment = new RewardsHistoryFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public RewardsHistoryFragmentBinding getContent(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return RewardsHistoryFragmentBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    public void onInitComponents() {

    }

    @Override
    public void onInitActionBar() {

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

    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        return null;
    }

    @Override
    public void onBundle(Bundle b) {
        // When the key is absent, history is left unchanged. A null payload or a null history list
        // becomes an empty list.
        if (b != null && b.containsKey("EXTRA_REWARDS_HISTORY")) {
            String data = b.getString("EXTRA_REWARDS_HISTORY");

            RewardsData rewardsData = AppGson.getInstance().getGson().fromJson(data, RewardsData.class);
            history = rewardsData != null && rewardsData.getHistory() != null ? rewardsData.getHistory() : new ArrayList<>();
        }
    }

    @Override
    public void onFragmentReady() {
        // Grouping must follow sorting, because the map keeps first-appearance order and that
        // order becomes both the tab order and the card order.
        LinkedHashMap<String, List<Redeem>> data = getPrepareData(
                addGetSortedData(getHistory()));
        addInitTabs(getBinding().tabLayout, data);
        addPopulateData(data);
    }

    /**
     * Sorts the given list in place and returns the same list. Rewards without a category come
     * first. Categorized rewards are ordered by their leading digits as numbers and then by raw
     * category string, so "2-Food" precedes "10-Travel" even though a plain string compare would
     * reverse them. A digit prefix beyond int range makes parseInt throw NumberFormatException.
     */
    private List<Redeem> addGetSortedData(List<Redeem> rewardsData){
        Collections.sort(rewardsData, new Comparator<Redeem>() {
            @Override
            public int compare(Redeem rewardObj1, Redeem rewardObj2) {
                Reward reward1 = rewardObj1.getReward();
                Reward reward2 = rewardObj2.getReward();

                if(reward1.getDetails() !=null && !TextUtils.isEmpty(reward1.getDetails().getCategory())){
                    if(reward2.getDetails() !=null && !TextUtils.isEmpty(reward2.getDetails().getCategory())){
                        final Pattern searchPattern = Pattern.compile("^\\d+");
                        Matcher m = searchPattern.matcher(reward1.getDetails().getCategory());
                        Integer first;
                        if (m.find()) {
                            first = Integer.parseInt(m.group());
                        }else{
                            // If either category lacks a digit prefix, the comparison falls back
                            // to plain string order.
                            return reward1.getDetails().getCategory().compareTo(reward2.getDetails().getCategory());
                        }
                        m = searchPattern.matcher(reward2.getDetails().getCategory());
                        Integer second;
                        if (m.find()) {
                            second = Integer.parseInt(m.group());
                        }else{
                            return reward1.getDetails().getCategory().compareTo(reward2.getDetails().getCategory());
                        }

                        // On equal prefixes, such as "1-A" and "1-B", the raw strings decide.
                        int compare = first.compareTo(second);
                        if(compare != 0){
                            return compare;
                        }else {
                            return reward1.getDetails().getCategory().compareTo(reward2.getDetails().getCategory());
                        }
                    }else{
                        // A reward with a category sorts after one with none; two rewards
                        // without a category compare as equal.
                        return 1;
                    }
                }else{
                    // This mirrors the branch above: an uncategorized reward1 sorts before a
                    // categorized reward2.
                    return reward2.getDetails() !=null && !TextUtils.isEmpty(reward2.getDetails().getCategory()) ? -1 : 0;
                }
            }
        });

        return rewardsData;
    }

    /**
     * The key strips a leading number, the dash and any spaces from the translated, decoded
     * category. For example, "3- Shoes" becomes "Shoes". Distinct raw categories with the same
     * display name merge into one group. Uncategorized items fall under "empty_key", which also
     * becomes that tab's text.
     */
    private LinkedHashMap<String, List<Redeem>> getPrepareData(List<Redeem> rewardsData) {
        LinkedHashMap<String, List<Redeem>> output = new LinkedHashMap<>();
        if (rewardsData != null) {
            for (Redeem redeem : rewardsData) {
                Reward reward = redeem.getReward();
                final String tab = reward!=null && reward.getDetails()!=null && !TextUtils.isEmpty(reward.getDetails().getCategory())
                        ? AppEncodeUtils.decode(AppTranslateUtil.getInstance().getTranslatedValue(reward.getDetails().getCategoryTranslations(), reward.getDetails().getCategory())).replaceAll("^[0-9]+- *", "").trim() : "empty_key";
                List<Redeem> dateList = null;
                if (!output.containsKey(tab)) {
                    dateList = new ArrayList<>();
                    dateList.add(redeem);
                } else {
                    dateList = output.get(tab);
                    if (dateList != null) {
                        dateList.add(redeem);
                    }
                }
                // Re-putting an existing key in a LinkedHashMap keeps its original position, so
                // group order stays first-appearance order.
                output.put(tab, dateList);
            }
        }
        return output;
    }

    private void addInitTabs(TabLayout tabLayout, LinkedHashMap<String, List<Redeem>> data) {
        tabLayout.removeAllTabs();
        for(String key : data.keySet()){
            // The key serves as both tag and text. The tag is what onTabSelected and
            // getSelectedTabByKey match on.
            tabLayout.addTab(tabLayout.newTab().setTag(key).setText(key));
        }
        addTabsStyle(tabLayout, data);
        tabLayout.setSmoothScrollingEnabled(true);
        TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if(tab != null){
                    // Every tab is restyled on each selection, because selection changes both fill
                    // and stroke colors.
                    addTabsStyle(tabLayout, data);
                    List<Redeem> tempData = data.get((String)tab.getTag());
                    if (!isSkipTabSelection() && tempData!=null && !tempData.isEmpty()) {
                        // Scrolls to the history index of the group's first card. Because groups
                        // are contiguous, this is where the group starts.
                        getBinding().recyclerView.smoothScrollToPosition(getDataPositionByTabPosition(tempData.get(0), getHistory()));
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
        // Runs the listener once by hand for the current tab, which TabLayout auto-selects on the
        // first addTab, so styles apply before the listener is registered. With no tabs,
        // getTabAt(-1) yields null, and the null check skips the body.
        tabSelectedListener.onTabSelected(tabLayout.getTabAt(tabLayout.getSelectedTabPosition()));
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
    }

    /**
     * Inflates each tab's custom view once and reuses it afterwards. The selected tab is filled
     * with the secondary color; the others are transparent with a white stroke. The subtitle is a
     * plural count of the group, e.g. quantity 3 for three cards.
     */
    private void addTabsStyle(TabLayout tabLayout, LinkedHashMap<String, List<Redeem>> listMap){
        for(int n = 0; n< tabLayout.getTabCount(); n++){
            TabLayout.Tab tab = tabLayout.getTabAt(n);
            if(tab != null){
                List<Redeem> tempData = listMap.get((String)tab.getTag());

                if(tab.getCustomView()==null) {
                    tab.setCustomView(R.layout.rewards_tab_content);
                }
                View parent = tab.getCustomView();
                MaterialCardView tabParent = parent.findViewById(R.id.tab_parent);
                MaterialTextView tabTitle = parent.findViewById(R.id.tab_title);
                MaterialTextView tabSubTitle = parent.findViewById(R.id.tab_sub_title);

                tabParent.setCardBackgroundColor(tab.isSelected() ? GlobalBRBinding.getSecondaryColor() : Color.TRANSPARENT);
                tabParent.setStrokeColor(tab.isSelected() ? GlobalBRBinding.getSecondaryColor() : Color.WHITE);

                tabSubTitle.setText(getResources().getQuantityString(R.plurals.rewards_tab_sub_title,
                        tempData!=null ? tempData.size():0, tempData!=null ? tempData.size():0));
                tabTitle.setText(tab.getText());
            }
        }
    }

    /**
     * Linear search by id. Returns 0 when either argument is null or no id matches.
     */
    private int getDataPositionByTabPosition(Redeem redeem, List<Redeem> data){
        if (redeem != null && data != null){
            for (Redeem redeemData : data){
                if (redeemData.getId().equals(redeem.getId())){
                    return data.indexOf(redeemData);
                }
            }
        }
        return 0;
    }

    /**
     * Returns null when no tab tag equals the key.
     */
    private TabLayout.Tab getSelectedTabByKey(String key, TabLayout tabLayout) {
        for(int n = 0; n< tabLayout.getTabCount(); n++){
            TabLayout.Tab tab = tabLayout.getTabAt(n);
            if(tab != null && tab.getTag() != null && tab.getTag().equals(key)){
                return tab;
            }
        }
        return null;
    }

    private void addPopulateData(LinkedHashMap<String, List<Redeem>> datas) {
        // The list flattened in map order replaces the history, so adapter positions line up
        // with getHistory() indices in the snap listener.
        List<Redeem> redeems = new ArrayList<>();
        for (Map.Entry<String, List<Redeem>> data : datas.entrySet()) {
            redeems.addAll(data.getValue());
        }
        history = new ArrayList<>(redeems);

        RecyclerView recyclerView = getBinding().recyclerView;

        // Setup runs only on the first call, so the snap helper and listeners are not attached
        // twice. Later calls only hand the new list to the adapter.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(AppApplication.getContext(), LinearLayoutManager.HORIZONTAL, false));
            recyclerView.addItemDecoration(new HorizontalItemDecoration(ConvertUtils.dp2px(16), ConvertUtils.dp2px(16), ConvertUtils.dp2px(16)));
            recyclerView.setAdapter(new RewardsHistoryAdapter(redeems, new OnItemClickListener<Redeem>() {
                @Override
                public void onItemClick(Redeem data) {
                    RewardType.openRewardStatus(data);
                }
            }));

            getSnapHelper().attachToRecyclerView(recyclerView);
            recyclerView.addOnScrollListener(getPageSnapOnScrollListener());
            recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Caps the list height at 450dp once the first layout is known
                            int dpHeight = (int) (recyclerView.getHeight() / (getCompactActivity().getResources().getDisplayMetrics().densityDpi / 160f));
                            // densityDpi / 160 is the density factor. For example, 1500 px at 480
                            // dpi is 500 dp and gets capped to 450 dp, while 1200 px, which is 400
                            // dp, is left alone.
                            if(dpHeight > 450){
                                ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
                                layoutParams.height = ConvertUtils.dp2px(450);
                                recyclerView.setLayoutParams(layoutParams);
                            }
                            // Removing itself makes the height check run only after the first
                            // layout.
                            recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    });

        } else {
            ((RewardsHistoryAdapter) recyclerView.getAdapter()).onUpdate(redeems);
        }

        onShowNoDataCheck(redeems);
    }

    public List<Redeem> getHistory() {
        return history;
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

    private void setSkipTabSelection(boolean skipTabSelection) {
        this.skipTabSelection = skipTabSelection;
    }
}
