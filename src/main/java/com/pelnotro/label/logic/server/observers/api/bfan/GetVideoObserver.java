/*
 * Fetches one web TV video by id for the current organization as a deferred Observable passed to
 * BaseObs with the callback.
 */
package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.WebTvVideo;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class GetVideoObserver extends BaseObs<WebTvVideo> {

    public GetVideoObserver(final String videoId, BaseObs.BaseObsCallback<WebTvVideo> callback) {
        super(new BaseObsParams.Builder<>(Observable.create(new ObservableOnSubscribe<WebTvVideo>() {
            @Override
            public void subscribe(ObservableEmitter<WebTvVideo> emitter) {
                // Only the item inside the webTvVideoGet response is emitted. RxJava turns a null
                // item, or an exception from the call, into onError.
                emitter.onNext(getBfanApiService().webTvVideoGet(
                        getOrganizationId(),
                        videoId,
                        getAppInfo()
                ).getItem());
            }
        })).build(), callback);
    }
}
