package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.Success;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Deletes the user account for the current organization, and optionally the SSO account as well.
 */
public class UserAccountDeleteObserver extends BaseObs<Success> {
    /**
     * Delete a User Account. BFan API => usersAccountDelete.
     *
     * @param code The required code from the email to confirm deletion
     * @param deleteSSO To delete the user from SSO too or not
     * @param baseObsCallback Callback returning service response
     * <p>
     * 200 : usersAccountDelete.organization.code.ssoDelete.appid.200.json
     */
    public UserAccountDeleteObserver(String code, boolean deleteSSO, BaseObsCallback<Success>
            baseObsCallback) {
        super(new BaseObsParams.Builder<Success>(Observable.create(new ObservableOnSubscribe<Success>() {
            @Override
            public void subscribe(ObservableEmitter<Success> response) {
                // The API takes the SSO flag as text, so String.valueOf turns true or false into
                // "true" or "false"; argument order is code, organization, flag, app info.
                response.onNext(getBfanApiService()
                        .usersAccountDelete(code, getOrganizationId(), String.valueOf(deleteSSO),
                                getAppInfo()));
            }
        })).build(), baseObsCallback);
    }
}
