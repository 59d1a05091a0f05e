/*
 * Creates a redemption by posting the given RedeemPostData to the service and passes the returned
 * Redeem to the callback via BaseObs.
 */
package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.Redeem;
import com.telranor.sdk.model.RedeemPostData;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class RedeemRewardObserver extends BaseObs<Redeem> {

    public RedeemRewardObserver(final RedeemPostData redeemPostData, BaseObsCallback<Redeem> callback) {
        super(new BaseObsParams.Builder<>(Observable.create(new ObservableOnSubscribe<Redeem>() {
            @Override
            public void subscribe(ObservableEmitter<Redeem> e) {
                // Unlike the lookup and activate calls, this request also carries the inherited
                // locale, which is read when the observable is subscribed.
                e.onNext(getBfanApiService().redeemPost(redeemPostData, getLocale(), getAppInfo()));
            }
        })).build(), callback);
    }
}
