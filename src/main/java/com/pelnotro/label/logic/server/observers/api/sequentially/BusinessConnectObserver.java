/*
 * Posts a business code for the current user, fetches the business goals list, and combines both
 * responses into one BusinessConnectData. getObservable zips the post request with the goals
 * request. The constructor passes that observable, together with the callback, to BaseObs through
 * BaseObsParams. Both sources are lazy create blocks, so neither request runs until BaseObs
 * subscribes.
 */
package com.pelnotro.label.logic.server.observers.api.sequentially;

import com.telranor.sdk.model.BusinessGoalsList;
import com.telranor.sdk.model.UserBusinessCodeInput;
import com.telranor.sdk.model.UserBusinessInvitedData;
import com.pelnotro.label.logic.models.BusinessConnectData;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.BiFunction;

public class BusinessConnectObserver extends BaseObs<BusinessConnectData> {

    public BusinessConnectObserver(UserBusinessCodeInput userBusinessCodeInput, BaseObs.BaseObsCallback<BusinessConnectData> _callback) {
        super(new BaseObsParams.Builder<>(getObservable(userBusinessCodeInput)).build(), _callback);
    }

    private static Observable<BusinessConnectData> getObservable(UserBusinessCodeInput userBusinessCodeInput) {

        // zip emits only after both sources have emitted. A throw in either request becomes
        // onError for the whole result, so a partial BusinessConnectData is never built.
        return Observable.zip(
                getConnectDataObserver(userBusinessCodeInput),
                getUserPutObserver(),
                new BiFunction<UserBusinessInvitedData, BusinessGoalsList, BusinessConnectData>() {
                    @Override
                    public BusinessConnectData apply(UserBusinessInvitedData userBusinessInvitedData, BusinessGoalsList businessGoalsList) {
                        // Both responses are passed through unchanged, including null if the
                        // service returned it.
                        return new BusinessConnectData(userBusinessInvitedData, businessGoalsList);
                    }
                });
    }

    private static Observable<UserBusinessInvitedData> getConnectDataObserver(UserBusinessCodeInput userBusinessCodeInput) {

        return Observable.create(new ObservableOnSubscribe<UserBusinessInvitedData>() {
            @Override
            public void subscribe(ObservableEmitter<UserBusinessInvitedData> emitter) {

                emitter.onNext(getBfanApiService().usersBusinessCodePost(userBusinessCodeInput, getAppInfo()));
            }
        });
    }

    /**
     * Performs only the business goals GET. It takes nothing from the submitted code, so it is
     * tied to the first source only by zip pairing.
     */
    private static Observable<BusinessGoalsList> getUserPutObserver() {

        return Observable.create(new ObservableOnSubscribe<BusinessGoalsList>() {
            @Override
            public void subscribe(ObservableEmitter<BusinessGoalsList> emitter) {

                emitter.onNext(getBfanApiService().businessGoalsGet(getAppInfo()));
            }
        });
    }
}
