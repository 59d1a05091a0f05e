/*
 * Posts a PredictionPostData body through predictPost as a deferred Observable passed to BaseObs
 * with the callback. Nothing is sent at construction; each subscription performs the post once and
 * emits the returned Success. A thrown exception is passed on as onError by Observable.create, and
 * a second subscription would submit the prediction again.
 */
package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.PredictionPostData;
import com.telranor.sdk.model.Success;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class PredictionAnswerObserver extends BaseObs<Success> {

    public PredictionAnswerObserver(final PredictionPostData predictionPostData, BaseObs.BaseObsCallback<Success> callback) {
        super(new BaseObsParams.Builder<>(Observable.create(new ObservableOnSubscribe<Success>() {
            @Override
            public void subscribe(ObservableEmitter<Success> emitter) {
                emitter.onNext(getBfanApiService().predictPost(
                        predictionPostData,         // body
                        getAppInfo()          // appInfo
                ));
            }
        })).build(), callback);
    }
}
