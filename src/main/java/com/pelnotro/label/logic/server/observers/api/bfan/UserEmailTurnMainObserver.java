package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.Success;
import com.telranor.sdk.model.UserEmailPrimaryInput;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Promotes a secondary email to primary; the documented error codes 406 (email already used) and
 * 412 are reported through BaseObs.
 */
public class UserEmailTurnMainObserver extends BaseObs<Success> {
    /**
     * Turn secondary email to Main User email. BFan API => usersEmailPrimaryPost.
     *
     * @param body Email to make Primary
     * @param baseObsCallback Callback returning service response
     * <p>
     * 200 : usersEmailPrimaryPost.identityId.organization.200.json
     * 406 : usersEmailPrimaryPost.emailAlreadyUsed.organization.406.json
     * 412 : usersEmailPrimaryPost.organization.412.json
     */
    public UserEmailTurnMainObserver(UserEmailPrimaryInput body, BaseObsCallback<Success>
            baseObsCallback) {
        super(new BaseObsParams.Builder<Success>(Observable.create(new ObservableOnSubscribe<Success>() {
            @Override
            public void subscribe(ObservableEmitter<Success> response) {
                // body carries the email to promote; no organization id is added here, so any
                // scoping must come from the body or app info.
                response.onNext(getBfanApiService()
                        .usersEmailPrimaryPost(body, getAppInfo()));
            }
        })).build(), baseObsCallback);
    }
}
