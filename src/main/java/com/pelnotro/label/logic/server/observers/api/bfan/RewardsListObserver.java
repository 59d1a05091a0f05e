/*
 * Fetches the rewards list from the service, filtered by the inherited organization, business type
 * and segments, and passes the RewardList to the callback via BaseObs. The two constructors differ
 * only in the partner id they send.
 */
package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.RewardList;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class RewardsListObserver extends BaseObs<RewardList> {

    public RewardsListObserver(BaseObsCallback<RewardList> callback) {
        super(new BaseObsParams.Builder<>(Observable.create(new ObservableOnSubscribe<RewardList>() {
            @Override
            public void subscribe(ObservableEmitter<RewardList> e) {
                // Sends an empty string as the partner id argument.
                e.onNext(getBfanApiService().rewardsGet(getOrganizationId(), getBusinessType(), getSegments(), "", getAppInfo()));
            }
        })).build(), callback);
    }

    public RewardsListObserver(final String partnerId, BaseObsCallback<RewardList> callback) {
        super(new BaseObsParams.Builder<>(Observable.create(new ObservableOnSubscribe<RewardList>() {
            @Override
            public void subscribe(ObservableEmitter<RewardList> e) {
                // Makes the same request as the other constructor, but passes partnerId through
                // unchanged, including null.
                e.onNext(getBfanApiService().rewardsGet(getOrganizationId(), getBusinessType(), getSegments(), partnerId, getAppInfo()));
            }
        })).build(), callback);
    }
}
