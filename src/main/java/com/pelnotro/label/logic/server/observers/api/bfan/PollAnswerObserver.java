/*
 * Posts a PollPostData answer through pollAnswerPost as a deferred Observable passed to BaseObs
 * with the callback. The post happens on subscription and again on each further subscription. The
 * returned Success is emitted, and an exception from the call reaches the subscriber as onError
 * through Observable.create.
 */
package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.PollPostData;
import com.telranor.sdk.model.Success;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class PollAnswerObserver extends BaseObs<Success> {

    public PollAnswerObserver(final PollPostData postData, BaseObs.BaseObsCallback<Success> callback) {
        super(new BaseObsParams.Builder<>(Observable.create(new ObservableOnSubscribe<Success>() {
            @Override
            public void subscribe(ObservableEmitter<Success> emitter) {
                emitter.onNext(getBfanApiService().pollAnswerPost(
                        postData,       // pollPostData
                        getAppInfo()        // appInfo
                ));
            }
        })).build(), callback);
    }
}
