/*
 * Submits caller-built lineup answers as a deferred Observable passed to BaseObs with the
 * callback. Nothing is sent until subscription, and each subscription posts the body again, so
 * subscribing twice submits twice. The emitted Success is the response from lineupAnswersPost, and
 * exceptions reach onError through Observable.create.
 */
package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.LineupPostData;
import com.telranor.sdk.model.Success;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class LineupPostObserver extends BaseObs<Success> {

    public LineupPostObserver(final LineupPostData body, BaseObs.BaseObsCallback<Success> callback) {
        super(new BaseObsParams.Builder<>(Observable.create(new ObservableOnSubscribe<Success>() {
            @Override
            public void subscribe(ObservableEmitter<Success> emitter) {
                emitter.onNext(getBfanApiService().lineupAnswersPost(
                        body,       // body
                        getAppInfo()        // appInfo
                ));
            }
        })).build(), callback);
    }
}
