/*
 * Sends updated user consents to the BFan service, deferring the request inside an Observable that
 * is passed with the callback to BaseObs.
 */
package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.Success;
import com.telranor.sdk.model.UserConsentsPost;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class UserConsentsPostObserver extends BaseObs<Success> {
    /**
     * Update Organization User Consents. BFan API => userConsentsPost.
     *
     * @param userConsents User Consent params to update
     * @param baseObsCallback Callback returning service response
     * <p>
     * 200 : userConsentsPost.appid.200.json
     */
    public UserConsentsPostObserver(UserConsentsPost userConsents, BaseObsCallback<Success>
            baseObsCallback) {
        // userConsents is captured by reference, so changes made to that object after construction
        // but before subscription are what gets sent.
        super(new BaseObsParams.Builder<Success>(Observable.create(new ObservableOnSubscribe<Success>() {
            @Override
            public void subscribe(ObservableEmitter<Success> response) {
                // Only the body and app info are sent, with no organization id, and each
                // re-subscription posts again.
                response.onNext(getBfanApiService()
                        .userConsentsPost(userConsents, getAppInfo()));
            }
        })).build(), baseObsCallback);
    }
}
