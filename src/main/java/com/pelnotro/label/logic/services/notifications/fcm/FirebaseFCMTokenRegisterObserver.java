/*
 * Wraps one endpoint registration server call in an RxJava Observable and hands it, with the
 * caller's callback, to BaseObs through a BaseObsParams builder.
 */
package com.pelnotro.label.logic.services.notifications.fcm;

import com.telranor.sdk.model.EndpointRegistration;
import com.telranor.sdk.model.EndpointRegistrationOutput;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class FirebaseFCMTokenRegisterObserver
        extends BaseObs<EndpointRegistrationOutput> {

    /**
     * Package-private, so only classes in this package, such as FireBaseFCM, can create it.
     */
    FirebaseFCMTokenRegisterObserver(final EndpointRegistration body, final BaseObsCallback<EndpointRegistrationOutput> callback) {
        super(new BaseObsParams
                .Builder<>
                (Observable.create(new ObservableOnSubscribe<EndpointRegistrationOutput>() {
                    @Override
                    public void subscribe(ObservableEmitter<EndpointRegistrationOutput> emitter)
                            throws Exception {
                        // The call runs when the Observable is subscribed and emits its single
                        // result; an exception thrown here is routed by Observable.create to the
                        // error path.
                        emitter.onNext(getBfanApiService().endpointRegistrationPost(body, getAppInfo()));
                    }
                }))
                .build(), callback);
    }

}
