/*
 * Sends updated notification filters to the BFan service and reports the resulting Success through
 * the callback, with the request deferred inside an Observable passed to BaseObs.
 */
package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.Success;
import com.telranor.sdk.model.UserNotificationFiltersInput;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class UserNotificationsPost extends BaseObs<Success> {
    /**
     * Update User notification filters. BFan API => usersNotificationFiltersPost
     *
     * @param input Updated user notification parameters
     * @param baseObsCallback Callback returning service response
     * <p>
     * 200 : usersNotificationFiltersPost.appid.200.json
     */
    public UserNotificationsPost(UserNotificationFiltersInput input, BaseObsCallback<Success>
            baseObsCallback) {
        // input is captured by reference, so edits to it before subscription change the request
        // body.
        super(new BaseObsParams.Builder<Success>(Observable.create(new ObservableOnSubscribe<Success>() {
            @Override
            public void subscribe(ObservableEmitter<Success> response) {
                // No organization id accompanies this update; a failing call surfaces as onError
                // via Observable.create.
                response.onNext(getBfanApiService()
                        .usersNotificationFiltersPost(input, getAppInfo()));
            }
        })).build(), baseObsCallback);
    }
}
