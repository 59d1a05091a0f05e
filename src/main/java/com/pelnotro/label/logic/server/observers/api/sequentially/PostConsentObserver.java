/*
 * Posts the user's consent data after stamping it with this device's id. The first observable
 * reads DeviceUtils.getUniqueDeviceId, and flatMap writes that value into the consent data before
 * creating the post observable, so the id is set before consentPost runs. The Success returned by
 * the server is what reaches the callback.
 */
package com.pelnotro.label.logic.server.observers.api.sequentially;

import com.telranor.sdk.model.ConsentData;
import com.telranor.sdk.model.Success;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;
import com.blankj.utilcode.util.DeviceUtils;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

public class PostConsentObserver extends BaseObs<Success> {

    public PostConsentObserver(ConsentData consentData, BaseObs.BaseObsCallback<Success> callback) {
        super(new BaseObsParams.Builder<>(getObservable(consentData)).build(), callback);
    }

    private static Observable<Success> getObservable(ConsentData consentData) {
        return getDeviceUUIDObservable()
                .flatMap(
                        new Function<String, ObservableSource<Success>>() {
                            @Override
                            public ObservableSource<Success> apply(@NonNull String s) {
                                // Writes into the ConsentData object the caller passed in, so the
                                // caller's instance carries the device id afterwards.
                                consentData.setUuid(s);

                                return getConsentObservable(consentData);
                            }
                        });
    }

    private static Observable<String> getDeviceUUIDObservable() {
        return Observable.create(
                new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<String> emitter) {
                        emitter.onNext(DeviceUtils.getUniqueDeviceId());
                    }
                });
    }

    private static Observable<Success> getConsentObservable(ConsentData consentData) {
        return Observable.create(
                new ObservableOnSubscribe<Success>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<Success> emitter) {
                        // Reads consentData only when subscribed, which under the flatMap above is
                        // after setUuid.
                        emitter.onNext(getBfanApiService().consentPost(consentData, getAppInfo()));
                    }
                });
    }
}
