/*
 * Posts the user's consents as a standalone request, wrapped in an Observable that BaseObs runs
 * with the callback.
 */
package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.Success;
import com.telranor.sdk.model.UserConsentsPost;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class ConsentsPostObserver extends BaseObs<Success> {
    public ConsentsPostObserver(final UserConsentsPost userConsentsPost, BaseObsCallback<Success> callback) {
        super(new BaseObsParams.Builder<>(Observable.create(new ObservableOnSubscribe<Success>() {
            @Override
            public void subscribe(ObservableEmitter<Success> emitter) {
                // The same call BusinessUserUpdateObserver chains after a profile update, here
                // sent without a preceding profile request.
                emitter.onNext(getBfanApiService().userConsentsPost(userConsentsPost, getAppInfo()));
            }
        })).build(), callback);
    }

}
