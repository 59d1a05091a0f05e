/*
 * Reads the organization's consent settings for the user from the BFan service; the call sits
 * inside an Observable given with the callback to BaseObs, so it runs only when subscribed.
 */
package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.OrganizationConsents;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class UserConsentsGetObserver extends BaseObs<OrganizationConsents> {
    /**
     * Get Organization User Consents. BFan API => userConsentsGet.
     *
     * @param baseObsCallback Callback returning service response
     * <p>
     * 200 : userConsentsGet.organization.appid.200.json
     */
    public UserConsentsGetObserver(BaseObsCallback<OrganizationConsents> baseObsCallback) {
        // Observable.create catches exceptions thrown inside subscribe and delivers them as
        // onError, so a failing service call is not thrown from this constructor.
        super(new BaseObsParams.Builder<OrganizationConsents>(Observable.create(
                new ObservableOnSubscribe<OrganizationConsents>() {
                    @Override
                    public void subscribe(ObservableEmitter<OrganizationConsents> response) {
                        response.onNext(getBfanApiService()
                                .userConsentsGet(getOrganizationId(), getAppInfo()));
                    }
                })).build(), baseObsCallback);
    }
}
