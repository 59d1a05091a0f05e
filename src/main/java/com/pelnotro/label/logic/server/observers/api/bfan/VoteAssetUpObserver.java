/*
 * Sends a VoteData body to the BFan vote endpoint and returns Success through the callback, with
 * the request deferred inside an Observable given to BaseObs.
 */
package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.Success;
import com.telranor.sdk.model.VoteData;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class VoteAssetUpObserver extends BaseObs<Success> {
    /**
     * Mark asset as Liked or not. BFan API => voteUpPut.
     *
     * @param voteData Asset vote data
     * @param baseObsCallback Callback returning service response
     * <p>
     * 200 : voteUpPut.appid.200.json
     */
    public VoteAssetUpObserver(VoteData voteData, BaseObsCallback<Success> baseObsCallback) {
        // Subscribing again sends the vote again, because the body below runs once per
        // subscription.
        super(new BaseObsParams.Builder<Success>(Observable.create(
                new ObservableOnSubscribe<Success>() {
                    @Override
                    public void subscribe(ObservableEmitter<Success> response) {
                        // voteData is the reference captured at construction, and an exception
                        // from the call reaches subscribers as onError.
                        response.onNext(getBfanApiService()
                                .voteUpPut(voteData, getAppInfo()));
                    }
                })).build(), baseObsCallback);
    }
}
