/*
 * Posts the user's device push preferences to the BFan service; the request is wrapped in a lazy
 * Observable handed with the callback to BaseObs and runs on subscription.
 */
package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.Success;
import com.telranor.sdk.model.UserDevicePreferences;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class UserDevicePreferencesObserver extends BaseObs<Success> {
    /**
     * Update User Devices push preferences. BFan API => devicePreferencesPost.
     *
     * @param deviceInfo User Devices list
     * @param baseObsCallback Callback returning service response
     * <p>
     * 200 : devicePreferencesPost.appid.200.json
     */
    public UserDevicePreferencesObserver(UserDevicePreferences deviceInfo, BaseObsCallback<Success>
            baseObsCallback) {
        // The getters in the body are class-level helpers, as nothing inside a super(...) argument
        // may refer to this instance.
        super(new BaseObsParams.Builder<Success>(Observable.create(new ObservableOnSubscribe<Success>() {
            @Override
            public void subscribe(ObservableEmitter<Success> response) {
                // deviceInfo goes out as the same object reference given to the constructor, on
                // every subscription.
                response.onNext(getBfanApiService()
                        .devicePreferencesPost(deviceInfo, getAppInfo()));
            }
        })).build(), baseObsCallback);
    }
}
