/*
 * Wraps the request for the current organization's ladder in a deferred Observable passed to
 * BaseObs with the callback. ladderOrgIdGet runs on each subscription with the organization id and
 * app info read at that time. Its Ladder result is emitted whole, and exceptions become onError
 * through Observable.create.
 */
package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.Ladder;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Get the organization's ladder
 */
public class LadderObserver extends BaseObs<Ladder> {

    public LadderObserver(BaseObs.BaseObsCallback<Ladder> callback) {
        super(new BaseObsParams.Builder<>(Observable.create(new ObservableOnSubscribe<Ladder>() {
            @Override
            public void subscribe(ObservableEmitter<Ladder> emitter) {
                emitter.onNext(getBfanApiService().ladderOrgIdGet(
                        getOrganizationId(),            // org
                        getAppInfo()                    // appInfo
                ));
            }
        })).build(), callback);
    }
}
