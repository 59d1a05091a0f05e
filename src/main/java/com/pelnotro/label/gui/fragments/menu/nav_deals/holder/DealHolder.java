/*
 * Renders one deal row for a partner: its logo, translated name, custom-section text and a count
 * of featured reward offers. bind fills the fixed parts and then calls addOffers, which either
 * reuses a reward list cached in rewardsMap or starts a RewardsListObserver on the screen's
 * lifecycle. The result of that request is cached and cut down to featured rewards by
 * getFeatureRewards. It is written to the row only if boundPartnerId still matches the partner.
 * The same cache supplies the reward list passed to the click listener.
 */
package com.pelnotro.label.gui.fragments.menu.nav_deals.holder;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.telranor.sdk.model.CustomSections;
import com.telranor.sdk.model.Partner;
import com.telranor.sdk.model.PartnerThumbSquare;
import com.telranor.sdk.model.Reward;
import com.telranor.sdk.model.RewardList;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.DealItemBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.holder.BaseHolder;
import com.pelnotro.label.gui.fragments.menu.nav_deals.adapter.DealsAdapter;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.bfan.RewardsListObserver;
import com.pelnotro.label.utils.assets.AppAssets;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.pelnotro.label.utils.language.AppTranslateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class DealHolder extends BaseHolder<DealItemBinding, DealsAdapter> {
    /**
     * Reward lists this holder has already fetched, keyed by partner id, each already cut down to
     * featured rewards. The map lives in the holder, so a recycled row that shows a partner again
     * reuses the entry, while other rows keep their own maps.
     */
    private final HashMap<String, RewardList> rewardsMap = new HashMap<>();

    /** Partner id the row currently shows. */
    private String boundPartnerId;

    public DealHolder(DealItemBinding binding, DealsAdapter adapter) {
        super(binding, adapter);
    }

    public void bind(Partner item, DealsAdapter.OnItemClickListener itemClickListener) {
        PartnerThumbSquare thumbSquare = item.getThumbSquare();
        AppImageLoad.getInstance()
                .imageWithoutPlaceholder(
                        AppAssets.getInstance().getUnSignedImageUrl(thumbSquare, false),
                        getBinding().itemImage,
                        null,
                        false);

        // Stays empty when the partner has no details, so a recycled row never keeps the previous
        // partner's name.
        String itemName = "";
        if (item.getDetails() != null) {
            itemName = AppTranslateUtil.getInstance().getTranslatedValue(item.getDetails().getNameTranslations(), item.getDetails().getName());
        }
        getBinding().itemName.setText(itemName);

        // Each non-empty section body is appended with a trailing newline; null sections and empty
        // bodies are skipped.
        StringBuilder stringBuilder = new StringBuilder();
        if (item.getCustomSections() != null) {
            for (CustomSections customSections : item.getCustomSections()) {
                if (customSections != null && !TextUtils.isEmpty(customSections.getBody())) {
                    stringBuilder.append(customSections.getBody())
                            .append("\n");
                }
            }
        }

        // The text is parsed twice: the first pass turns escaped markup such as &lt;b&gt; into
        // literal tags, and the second renders those tags as styled text.
        getBinding().itemDescription.setText(
                Html.fromHtml(Html.fromHtml(stringBuilder.toString()).toString()));

        addOffers(item);

        getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // The reward list is looked up when the tap happens, not at bind time, so a
                    // fetch that finishes after binding still reaches the listener.
                    itemClickListener.onItemClick(item, rewardsMap.get(item.getId()));
                }
            }
        });
    }

    private void addOffers(Partner partner) {
        // Recorded first so the callbacks below can tell whether this row still shows the partner
        // their request was started for.
        boundPartnerId = partner.getId();
        RewardList cacheRewards = rewardsMap.get(partner.getId());

        final boolean isRewardsEnable = GlobalOrganization.getInstance().isRewardsEnable();
        // No request is made when rewards are disabled or when a cached list with items exists.
        // When rewards are disabled the list is empty, so the label is formatted with 0 and
        // hidden; INVISIBLE keeps the row's height. Example: one cached featured reward picks
        // partners_offer, and two pick partners_offers.
        if (!isRewardsEnable || cacheRewards != null && cacheRewards.getItems() != null) {
            List<Reward> rewardList = cacheRewards != null && cacheRewards.getItems() != null ? cacheRewards.getItems() : new ArrayList<>();
            getBinding().itemOffers.setText(String.format(
                    Locale.getDefault(),
                    rewardList.size() == 1 ?
                            getBaseScreen().getString(R.string.partners_offer) :
                            getBaseScreen().getString(R.string.partners_offers),
                    rewardList.size()));
            getBinding().itemOffers.setVisibility(rewardList.isEmpty() ? View.INVISIBLE : View.VISIBLE);
            return;
        }

        new RewardsListObserver(
                partner.getId(),
                new BaseObs.BaseObsCallback<RewardList>() {
                    @Override
                    public void onStart() {
                        /* Method not implemented */
                    }

                    @Override
                    public void onSuccess(RewardList rewardList) {
                        // The result is cached before the bound check, so a result that arrives
                        // after the row has moved on is still kept for a later bind.
                        // getFeatureRewards then filters this same object, so the cache holds only
                        // featured rewards. A null result is stored as null, so the next bind
                        // fetches again.
                        rewardsMap.put(partner.getId(), rewardList);
                        List<Reward> rewards = getFeatureRewards(rewardList);
                        if (!TextUtils.equals(partner.getId(), boundPartnerId)) {
                            return;
                        }
                        getBinding().itemOffers.setText(String.format(
                                Locale.getDefault(),
                                rewards.size() == 1 ?
                                        getBaseScreen().getString(R.string.partners_offer) :
                                        getBaseScreen().getString(R.string.partners_offers),
                                rewards.size()));
                        getBinding().itemOffers.setVisibility(rewards.isEmpty() ? View.INVISIBLE : View.VISIBLE);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // Nothing is cached on failure, so the next bind of this partner retries
                        // the request.
                        if (!TextUtils.equals(partner.getId(), boundPartnerId)) {
                            return;
                        }
                        getBinding().itemOffers.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onDone() {
                        /* Method not implemented */
                    }
                }
        ).start(getBaseScreen().getLifecycle());
    }

    /**
     * Keeps the rewards whose details exist and are flagged featured, then writes that subset back
     * into rewardList. Example: three items with one featured leaves both the returned list and
     * rewardList's items holding that one reward. A null list or null items gives an empty result.
     */
    private List<Reward> getFeatureRewards(RewardList rewardList) {
        List<Reward> rewardsList = new ArrayList<>();
        if (rewardList != null && rewardList.getItems() != null) {
            for (Reward reward : rewardList.getItems()) {
                if (reward.getDetails() != null && reward.getDetails().getFeatured()) {
                    rewardsList.add(reward);
                }
            }

            rewardList.setItems(rewardsList);
        }

        return rewardsList;
    }
}
