/*
 * Asks the BFan service for the card list of the current organization and hands the result, with
 * the caller's callback, to BaseObs through a BaseObsParams built around a lazy RxJava Observable.
 */
package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.SubscriberCardsList;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class SubscriberOrganizationCardsObserver extends BaseObs<SubscriberCardsList> {
    /**
     * Get List of Subscriber Cards owned by a Organization. BFan API => subscriberCardsOrgIdGet.
     *
     * @param baseObsCallback Callback returning service response
     * <p>
     * 200 : subscriberCardsOrgIdGet.organization.appid.200.json
     */
    public SubscriberOrganizationCardsObserver(BaseObsCallback<SubscriberCardsList> baseObsCallback) {
        // Building the Observable makes no request; the body of subscribe runs once per
        // subscription, so subscribing twice makes two calls.
        super(new BaseObsParams.Builder<SubscriberCardsList>(Observable.create(
                new ObservableOnSubscribe<SubscriberCardsList>() {
                    @Override
                    public void subscribe(ObservableEmitter<SubscriberCardsList> response) {
                        // Organization id and app info are read at subscription time, and an
                        // exception thrown by the call reaches subscribers as onError.
                        response.onNext(getBfanApiService()
                                .subscriberCardsOrgIdGet(getOrganizationId(), getAppInfo()));
                    }
                })).build(), baseObsCallback);
    }
}
