/*
 * Loads reward offers and the user's redeem records as two observables, zips them, and builds one
 * RewardsData. The offers are set straight from the reward list. Each redeem goes into either a
 * purchased list or a history list, as decided by RewardRedeemStatus.shouldBeInPurchased. Neither
 * source has an error fallback, so a failing call fails the zipped result.
 */
package com.pelnotro.label.logic.server.observers.api.sequentially;

import com.telranor.sdk.model.Redeem;
import com.telranor.sdk.model.RedeemList;
import com.telranor.sdk.model.RewardList;
import com.pelnotro.label.config.internal.RewardRedeemStatus;
import com.pelnotro.label.logic.models.RewardsData;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.BiFunction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RewardsDataObserver extends BaseObs<RewardsData> {

    public RewardsDataObserver(BaseObs.BaseObsCallback<RewardsData> callback) {
        super(new BaseObsParams.Builder<>(getObserver()).build(), callback);
    }

    private static Observable<RewardsData> getObserver() {
        return Observable.zip(getOffers(), getPurchased(),
                new BiFunction<RewardList,
                        RedeemList,
                        RewardsData>() {
                    @NonNull
                    @Override
                    public RewardsData apply(@NonNull RewardList rewardList,
                                             @NonNull RedeemList redeemList) {
                        List<Redeem> purchased = new ArrayList<>();
                        List<Redeem> history = new ArrayList<>();

                        // Walks the redeems once in response order, so both output lists keep that
                        // relative order.
                        Iterator<Redeem> redeems = redeemList.getItems().iterator();

                        while (redeems.hasNext()) {
                            Redeem redeem = redeems.next();

                            // Each redeem lands in exactly one of the two lists, never in both and
                            // never dropped.
                            if (RewardRedeemStatus.shouldBeInPurchased(redeem)) {
                                purchased.add(redeem);
                            } else {
                                history.add(redeem);
                            }
                        }

                        RewardsData rewardsData = new RewardsData();

                        rewardsData.setOffers(rewardList.getItems());
                        rewardsData.setPurchased(purchased);
                        rewardsData.setHistory(history);

                        return rewardsData;
                    }
                });
    }

    private static Observable<RewardList> getOffers() {
        return Observable.create(
                new ObservableOnSubscribe<RewardList>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<RewardList> emitter) {
                        // The organization, business type and segments are read from the base
                        // class when subscribed, not when the observer is built.
                        emitter.onNext(getBfanApiService().rewardsGet(
                                getOrganizationId(),
                                getBusinessType(),
                                getSegments(), "",
                                getAppInfo()));
                    }
                });
    }

    private static Observable<RedeemList> getPurchased() {
        return Observable.create(
                new ObservableOnSubscribe<RedeemList>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<RedeemList> emitter) {
                        // A single request with the fixed arguments "0" and "100", passed as
                        // strings; no follow-up request is made.
                        emitter.onNext(getBfanApiService().redeemGet(
                                getOrganizationId(), String.valueOf(0),
                                String.valueOf(100), getAppInfo()));
                    }
                });
    }
}
