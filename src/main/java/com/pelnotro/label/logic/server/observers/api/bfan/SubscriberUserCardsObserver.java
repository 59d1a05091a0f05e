/*
 * Fetches the user-side subscriber card list for the current organization from the BFan service,
 * wrapping the call in a lazy Observable passed with the callback to BaseObs.
 */
package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.SubscriberCardsList;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class SubscriberUserCardsObserver extends BaseObs<SubscriberCardsList> {
    /**
     * Get List of Subscriber Cards not owned by a Organization. BFan API => usersSubscriberCardsGet.
     *
     * @param baseObsCallback Callback returning service response
     * <p>
     * 200 : usersSubscriberCardsGet.organization.appid.200.json
     */
    public SubscriberUserCardsObserver(BaseObsCallback<SubscriberCardsList> baseObsCallback) {
        // getBfanApiService and the other getters here must be class-level, because code inside a
        // super(...) argument has no access to this instance.
        super(new BaseObsParams.Builder<SubscriberCardsList>(Observable.create(
                new ObservableOnSubscribe<SubscriberCardsList>() {
                    @Override
                    public void subscribe(ObservableEmitter<SubscriberCardsList> response) {
                        // Each subscription issues a fresh request with the organization id
                        // current at that moment.
                        response.onNext(getBfanApiService()
                                .usersSubscriberCardsGet(getOrganizationId(), getAppInfo()));
                    }
                })).build(), baseObsCallback);
    }
}
