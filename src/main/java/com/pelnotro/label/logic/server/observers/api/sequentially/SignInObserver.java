/*
 * Wraps one blocking sign-in call in a cold RxJava Observable and hands it, with the caller's
 * callback, to the shared observer base through its params builder. The request is made only when
 * the observable is subscribed, and its single result is emitted with onNext.
 */
package com.pelnotro.label.logic.server.observers.api.sequentially;

import com.telranor.sdk.model.User;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Signs the user in to the organization, once the Amazon session of the login provider is set up,
 * and delivers the user as the server knows it. BFan API => signinPost.
 */
public class SignInObserver extends BaseObs<User> {

    public SignInObserver(User user, BaseObs.BaseObsCallback<User> callback) {
        super(new BaseObsParams.Builder<>(Observable.create(new ObservableOnSubscribe<User>() {
            @Override
            public void subscribe(ObservableEmitter<User> emitter) {
                // The organization is set when the request is made, on the caller's user.
                user.setOrgId(getOrganizationId());
                // If signinPost throws, the exception leaves subscribe, and Observable.create
                // turns it into onError for the subscriber.
                emitter.onNext(getBfanApiService().signinPost(user, getAppInfo()));
            }
        })).build(), callback);
    }
}
