/*
 * Loads a single Redeem record by its id from the service and passes it to the callback through
 * BaseObs.
 */
package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.Redeem;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class RedeemByIdObserver extends BaseObs<Redeem> {

    public RedeemByIdObserver(final String redeemId, BaseObsCallback<Redeem> callback) {
        super(new BaseObsParams.Builder<>(Observable.create(new ObservableOnSubscribe<Redeem>() {
            @Override
            public void subscribe(ObservableEmitter<Redeem> e) {
                // The lookup runs on subscription, and a null result surfaces as an error, not as
                // an empty value.
                e.onNext(getBfanApiService().redeemRedeemIdGet(redeemId, getAppInfo()));
            }
        })).build(), callback);
    }
}
