/*
 * Fetches a single game by id within the current organization as a deferred Observable passed to
 * BaseObs with the callback.
 */
package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.Game;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class GetGameObserver extends BaseObs<Game> {

    public GetGameObserver( final String gameId, BaseObs.BaseObsCallback<Game> callback) {
        super(new BaseObsParams.Builder<>(Observable.create(new ObservableOnSubscribe<Game>() {
            @Override
            public void subscribe(ObservableEmitter<Game> emitter) {
                // gameGet returns a wrapper, and only its getItem() value is emitted. If the call
                // throws, Observable.create routes the exception to onError. A null item also ends
                // in onError, because RxJava rejects null values passed to onNext.
                emitter.onNext(getBfanApiService().gameGet(
                        getOrganizationId(),     // org
                        gameId,                 // gameId
                        getAppInfo()                    // appInfo
                ).getItem());
            }
        })).build(), callback);
    }
}
