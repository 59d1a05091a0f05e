/*
 * Sends consent updates to the API through up to two chained requests and emits the final Success
 * to BaseObs. getObservable picks a pipeline by which arguments are non-null. Consent data needs
 * the device id first, so the id is fetched in its own observable and written into the ConsentData
 * before the consent request. A UserConsentsPost on its own is posted directly. With both present,
 * the user-consents request starts only after the consent request has emitted, and its Success is
 * the one that comes out.
 */
package com.pelnotro.label.logic.server.observers.api.sequentially;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sdk.model.ConsentData;
import com.telranor.sdk.model.Success;
import com.telranor.sdk.model.UserConsentsPost;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;
import com.blankj.utilcode.util.DeviceUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

public class UserConsentsUpdateObserver extends BaseObs<Success> {

    public UserConsentsUpdateObserver(@Nullable ConsentData consentData, @Nullable UserConsentsPost userConsentsPost, @NonNull BaseObsCallback<Success> baseObsCallback) {
        super(new BaseObsParams.Builder<Success>(getObservable(consentData, userConsentsPost)).build(), baseObsCallback);
    }

    private static Observable<Success> getObservable(@Nullable ConsentData consentData, @Nullable UserConsentsPost userConsentsPost){

        // With both arguments present, the chain is device id, then consent request, then
        // user-consents request, each started by flatMap from the previous emission.
        if(consentData != null && userConsentsPost != null){
            return getDeviceUUIDObservable().flatMap(new Function<String, ObservableSource<? extends Success>>() {
                @Override
                public ObservableSource<? extends Success> apply(@io.reactivex.rxjava3.annotations.NonNull String deviceUUID) throws Throwable {
                    // The uuid is set on the caller's ConsentData object at subscription time, not
                    // when the constructor runs, so the caller's object changes once the pipeline
                    // runs.
                    consentData.setUuid(deviceUUID);
                    return legalConsentsObserver(consentData).flatMap(new Function<Success, ObservableSource<? extends Success>>() {
                        @Override
                        public ObservableSource<? extends Success> apply(@io.reactivex.rxjava3.annotations.NonNull Success success) throws Throwable {
                            // The Success from the consent request is ignored, and only the
                            // user-consents result is emitted downstream.
                            return userConsentsObserver(userConsentsPost);
                        }
                    });
                }
            });

        }else if(consentData != null){
            return getDeviceUUIDObservable().flatMap(new Function<String, ObservableSource<? extends Success>>() {
                @Override
                public ObservableSource<? extends Success> apply(@io.reactivex.rxjava3.annotations.NonNull String deviceUUID) throws Throwable {
                    consentData.setUuid(deviceUUID);
                    return legalConsentsObserver(consentData);
                }
            });
        }else if(userConsentsPost != null){
            // Without consent data no device id is needed, so this path makes only the one
            // request.
            return userConsentsObserver(userConsentsPost);

        }else{
            return null;
        }


    }

    private static Observable<String> getDeviceUUIDObservable(){
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<@io.reactivex.rxjava3.annotations.NonNull String> emitter) throws Throwable {
                // Emits the id from DeviceUtils.getUniqueDeviceId, read again on each
                // subscription.
                emitter.onNext(DeviceUtils.getUniqueDeviceId());
            }
        });
    }

    private static Observable<Success> legalConsentsObserver(ConsentData consentData){
        return Observable.create(new ObservableOnSubscribe<Success>() {
            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<@io.reactivex.rxjava3.annotations.NonNull Success> emitter) throws Throwable {
                // The request runs on subscribe. The flatMaps above subscribe to it only after
                // setUuid, so the body sent already holds the device id.
                emitter.onNext(getBfanApiService().consentPost(consentData, getAppInfo()));
            }
        });
    }

    private static Observable<Success> userConsentsObserver(UserConsentsPost userConsentsPost){
        return Observable.create(new ObservableOnSubscribe<Success>() {
            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<@io.reactivex.rxjava3.annotations.NonNull Success> emitter) throws Throwable {
                emitter.onNext(getBfanApiService().userConsentsPost(userConsentsPost, getAppInfo()));
            }
        });
    }
}
