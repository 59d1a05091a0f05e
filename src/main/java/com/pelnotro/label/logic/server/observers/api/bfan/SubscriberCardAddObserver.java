/*
 * Adds a subscriber card by posting its code input to the service and hands the returned
 * SubscriberCardsList to the callback via BaseObs.
 */
package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.SubscriberCardCodeInput;
import com.telranor.sdk.model.SubscriberCardsList;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class SubscriberCardAddObserver extends BaseObs<SubscriberCardsList> {

    public SubscriberCardAddObserver(final SubscriberCardCodeInput subscriberCardCodeInput, BaseObsCallback<SubscriberCardsList> callback) {
        super(new BaseObsParams.Builder<>(Observable.create(new ObservableOnSubscribe<SubscriberCardsList>() {
            @Override
            public void subscribe(ObservableEmitter<SubscriberCardsList> e) {
                // The reply is a card list rather than a Success flag. Under RxJava's null rule, a
                // null reply becomes an error signal.
                e.onNext(getBfanApiService().usersSubscriberCardsCodePost(subscriberCardCodeInput, getAppInfo()));
            }
        })).build(), callback);
    }
}
