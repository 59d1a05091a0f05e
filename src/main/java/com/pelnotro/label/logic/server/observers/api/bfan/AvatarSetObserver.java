/*
 * Sends the given AvatarPut to set the user's avatar, wrapped in an Observable passed to BaseObs
 * with the callback.
 */
package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.AvatarPut;
import com.telranor.sdk.model.Success;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class AvatarSetObserver extends BaseObs<Success> {
    public AvatarSetObserver(final AvatarPut avatarPut, BaseObsCallback<Success> callback) {
        super(new BaseObsParams.Builder<>(Observable.create(new ObservableOnSubscribe<Success>() {
            @Override
            public void subscribe(ObservableEmitter<Success> emitter) {
                // avatarPut is captured by reference and sent as it is at subscription; unlike the
                // delete request, no organization id is added here.
                emitter.onNext(getBfanApiService().usersAvatarsPut(avatarPut, getAppInfo()));
            }
        })).build(), callback);
    }
}
