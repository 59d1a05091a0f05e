package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.Success;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Removes a secondary email; unlike most calls here, no organization id is passed, only the email
 * and app info.
 */
public class UserEmailDeleteObserver extends BaseObs<Success> {
    /**
     * Remove secondary email for user. BFan API => usersEmailAltDelete.
     *
     * @param email Email to remove from the account
     * @param baseObsCallback Callback returning service response
     * <p>
     * 200 : usersEmailAltDelete.identityId.email.organization.200.json
     */
    public UserEmailDeleteObserver(String email, BaseObsCallback<Success> baseObsCallback) {
        super(new BaseObsParams.Builder<Success>(Observable.create(
                new ObservableOnSubscribe<Success>() {
                    @Override
                    public void subscribe(ObservableEmitter<Success> response) {
                        // The email string is sent exactly as given, with no trimming or
                        // validation in this class.
                        response.onNext(getBfanApiService()
                                .usersEmailAltDelete(email, getAppInfo()));
                    }
                })).build(), baseObsCallback);
    }
}
