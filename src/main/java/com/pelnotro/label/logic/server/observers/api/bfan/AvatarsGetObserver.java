/*
 * Fetches the list of available avatars in one request wrapped in an Observable that BaseObs runs
 * with the callback.
 */
package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.AvatarList;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class AvatarsGetObserver extends BaseObs<AvatarList> {
    public AvatarsGetObserver(BaseObsCallback<AvatarList> callback) {
        super(new BaseObsParams.Builder<>(Observable.create(new ObservableOnSubscribe<AvatarList>() {
            @Override
            public void subscribe(ObservableEmitter<AvatarList> emitter) {
                // Only app info accompanies the request, so the result does not vary with
                // organization or locale here.
                emitter.onNext(getBfanApiService().avatarsGet(getAppInfo()));
            }
        })).build(), callback);
    }
}
