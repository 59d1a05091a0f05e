/*
 * Sends an MVPPostData answer to mvpAnswerPost as a deferred Observable passed to BaseObs with the
 * callback. The request fires on subscription, not construction, and repeats on every new
 * subscription. The Success response is emitted, and any exception from the call is turned into
 * onError by Observable.create.
 */
package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.MVPPostData;
import com.telranor.sdk.model.Success;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class MvpAnswerObserver extends BaseObs<Success> {

    public MvpAnswerObserver(final MVPPostData postData, BaseObs.BaseObsCallback<Success> callback) {
        super(new BaseObsParams.Builder<>(Observable.create(new ObservableOnSubscribe<Success>() {
            @Override
            public void subscribe(ObservableEmitter<Success> emitter) {
                emitter.onNext(getBfanApiService().mvpAnswerPost(
                        postData,       // mvpPostData
                        getAppInfo()        // appInfo
                ));
            }
        })).build(), callback);
    }
}
