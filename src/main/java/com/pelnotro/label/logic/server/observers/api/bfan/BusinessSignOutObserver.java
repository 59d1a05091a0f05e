/*
 * Signs the user out of the business account for the current organization through one request
 * wrapped in an Observable passed to BaseObs.
 */
package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.Success;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class BusinessSignOutObserver extends BaseObs<Success> {
    public BusinessSignOutObserver(final BaseObsCallback<Success> callback) {
        super(new BaseObsParams.Builder<>(Observable.create(new ObservableOnSubscribe<Success>() {
            @Override
            public void subscribe(ObservableEmitter<Success> emitter) {
                // The organization id is taken at subscription, so signing out after switching
                // organization targets the new one.
                emitter.onNext(getBfanApiService()
                        .usersBusinessSignOutOrgIdPost(getOrganizationId(), getAppInfo()));
            }
        })).build(), callback);
    }
}
