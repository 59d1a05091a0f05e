/*
 * Sends a UsersSegmentsPut body to the BFan segments endpoint with app info, wrapping the call in
 * a deferred Observable handed with the callback to BaseObs.
 */
package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.Success;
import com.telranor.sdk.model.UsersSegmentsPut;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class UserSegmentsPutObserver extends BaseObs<Success> {
    /**
     * User arousal event. BFan API => usersSegmentsPut.
     *
     * @param body User arousal event params
     * @param baseObsCallback Callback returning service response
     * <p>
     * 200 : usersSegmentsPut.appid.200.json
     */
    public UserSegmentsPutObserver(UsersSegmentsPut body, BaseObsCallback<Success>
            baseObsCallback) {
        // Each subscription repeats the call, since the body below runs once per subscriber.
        super(new BaseObsParams.Builder<Success>(Observable.create(new ObservableOnSubscribe<Success>() {
            @Override
            public void subscribe(ObservableEmitter<Success> response) {
                // body is sent as the reference captured at construction, while app info is read
                // at call time.
                response.onNext(getBfanApiService()
                        .usersSegmentsPut(body, getAppInfo()));
            }
        })).build(), baseObsCallback);
    }
}
