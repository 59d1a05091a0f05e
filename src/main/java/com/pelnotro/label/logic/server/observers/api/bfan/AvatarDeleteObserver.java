/*
 * Sends a request deleting the user's avatar for the current organization, wrapped in an
 * Observable that BaseObs drives with the callback.
 */
package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.Success;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class AvatarDeleteObserver extends BaseObs<Success> {
    public AvatarDeleteObserver(BaseObsCallback<Success> callback) {
        super(new BaseObsParams.Builder<>(createObservable()).build(), callback);
    }

    private static Observable<Success> createObservable() {
        return Observable.create(new ObservableOnSubscribe<Success>() {
            @Override
            public void subscribe(ObservableEmitter<Success> emitter) {
                // The organization id is read when the Observable is subscribed, not when the
                // observer is built; an exception from the call reaches onError.
                emitter.onNext(getBfanApiService().usersAvatarsOrgIdDelete(getOrganizationId(), getAppInfo()));
            }
        });
    }
}
