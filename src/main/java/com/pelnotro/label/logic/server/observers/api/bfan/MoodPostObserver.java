/*
 * Posts a caller-built UserMoodsInput body as a deferred Observable passed to BaseObs with the
 * callback. The body goes out once per subscription with only the app info added, and the Success
 * returned by moodsPost is emitted. A thrown exception is delivered as onError by
 * Observable.create.
 */
package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.Success;
import com.telranor.sdk.model.UserMoodsInput;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class MoodPostObserver extends BaseObs<Success> {

    public MoodPostObserver(final UserMoodsInput body, BaseObs.BaseObsCallback<Success> callback) {
        super(new BaseObsParams.Builder<>(Observable.create(new ObservableOnSubscribe<Success>() {
            @Override
            public void subscribe(ObservableEmitter<Success> emitter) {
                emitter.onNext(getBfanApiService().moodsPost(
                        body,       // body
                        getAppInfo()        // appInfo
                ));
            }
        })).build(), callback);
    }
}
