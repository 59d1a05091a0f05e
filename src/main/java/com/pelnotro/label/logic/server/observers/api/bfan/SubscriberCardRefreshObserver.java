/*
 * Posts a subscriber card code refresh request to the service and hands the Success reply to the
 * callback through BaseObs.
 */
package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.SubscriberCardCodeRefreshInput;
import com.telranor.sdk.model.Success;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class SubscriberCardRefreshObserver extends BaseObs<Success> {

    public SubscriberCardRefreshObserver(final SubscriberCardCodeRefreshInput subscriberCardCodeRefreshInput, BaseObsCallback<Success> callback) {
        super(new BaseObsParams.Builder<>(Observable.create(new ObservableOnSubscribe<Success>() {
            @Override
            public void subscribe(ObservableEmitter<Success> e) {
                // The request is made each time the observable is subscribed, so subscribing twice
                // would send it twice.
                e.onNext(getBfanApiService().usersSubscriberCardsRefreshCodePost(subscriberCardCodeRefreshInput, getAppInfo()));
            }
        })).build(), callback);
    }
}
