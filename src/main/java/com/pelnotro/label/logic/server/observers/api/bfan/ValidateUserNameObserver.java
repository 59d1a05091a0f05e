package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.Success;
import com.telranor.sdk.model.Username;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Checks whether the username is free; the outcome comes back as Success or as an error through
 * BaseObs.
 */
public class ValidateUserNameObserver extends BaseObs<Success> {
    /**
     * Validate username, make sure it is not already in use. BFan API => validateUsernamePost.
     *
     * @param username Username to validate
     * @param baseObsCallback Callback returning service response
     * <p>
     * 200 : validateUsernamePost.appid.200.json
     */
    public ValidateUserNameObserver(Username username, BaseObsCallback<Success> baseObsCallback) {
        super(new BaseObsParams.Builder<Success>(Observable.create(new ObservableOnSubscribe<Success>() {
            @Override
            public void subscribe(ObservableEmitter<Success> response) {
                // Each subscription sends a new request, so repeated checks go to the API again
                // instead of reusing an earlier result.
                response.onNext(getBfanApiService()
                        .validateUsernamePost(username, getAppInfo()));
            }
        })).build(), baseObsCallback);
    }
}
