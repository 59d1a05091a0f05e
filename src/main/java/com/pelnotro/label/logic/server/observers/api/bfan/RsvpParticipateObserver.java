/*
 * Posts an RSVP answer to the service and passes the RsvpAnswerResponse to the callback through
 * BaseObs. The post happens on subscription, not in the constructor.
 */
package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.RsvpAnswerInput;
import com.telranor.sdk.model.RsvpAnswerResponse;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class RsvpParticipateObserver extends BaseObs<RsvpAnswerResponse> {

    public RsvpParticipateObserver(final RsvpAnswerInput post, BaseObsCallback<RsvpAnswerResponse> callback) {
        super(new BaseObsParams.Builder<>(Observable.create(new ObservableOnSubscribe<RsvpAnswerResponse>() {
            @Override
            public void subscribe(ObservableEmitter<RsvpAnswerResponse> e) {
                // Observable.create routes exceptions from the service call to onError.
                e.onNext(getBfanApiService().rsvpAnswerPost(post, getAppInfo()));
            }
        })).build(), callback);
    }
}
