/*
 * Wraps the business goals request, which takes only the app info, in a deferred Observable passed
 * to BaseObs with the caller's callback. Each subscription calls businessGoalsGet once and emits
 * its result. A thrown exception reaches the subscriber as onError through Observable.create.
 */
package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.BusinessGoalsList;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class GetBusinessGoalsObserver extends BaseObs<BusinessGoalsList> {

    public GetBusinessGoalsObserver(BaseObs.BaseObsCallback<BusinessGoalsList> callback) {
        super(new BaseObsParams.Builder<>(Observable.create(new ObservableOnSubscribe<BusinessGoalsList>() {
            @Override
            public void subscribe(ObservableEmitter<BusinessGoalsList> emitter) {
                emitter.onNext(getBfanApiService().businessGoalsGet(
                        getAppInfo()
                ));
            }
        })).build(), callback);
    }
}
