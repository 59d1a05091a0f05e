/*
 * Activates an existing redemption by posting its id to the service and hands the returned Redeem
 * to the callback through BaseObs.
 */
package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.Redeem;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class RedeemRewardActivateObserver extends BaseObs<Redeem> {

    public RedeemRewardActivateObserver(final Redeem redeem, BaseObsCallback<Redeem> callback) {
        super(new BaseObsParams.Builder<>(Observable.create(new ObservableOnSubscribe<Redeem>() {
            @Override
            public void subscribe(ObservableEmitter<Redeem> e) {
                // The id is read from redeem only at subscription time, so a null redeem fails
                // there and reaches onError.
                e.onNext(getBfanApiService().redeemActivateRedeemIdPost(redeem.getId(), getAppInfo()));
            }
        })).build(), callback);
    }
}
