/*
 * Submits a raffle entry through the service's rafflePlayPut call and hands the Success reply to
 * the callback via BaseObs.
 */
package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.RaffleEntry;
import com.telranor.sdk.model.Success;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class RaffleParticipateObserver extends BaseObs<Success> {

    public RaffleParticipateObserver(final RaffleEntry raffleEntry, BaseObsCallback<Success> callback) {
        super(new BaseObsParams.Builder<>(Observable.create(new ObservableOnSubscribe<Success>() {
            @Override
            public void subscribe(ObservableEmitter<Success> e) {
                // Runs lazily on each subscription, and Observable.create delivers any exception
                // thrown by the service call to onError.
                e.onNext(getBfanApiService().rafflePlayPut(raffleEntry, getAppInfo()));
            }
        })).build(), callback);
    }
}
