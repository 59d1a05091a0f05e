package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.User;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Two constructors read a profile through the same usersGet endpoint; one uses the current user,
 * the other an explicit identityId.
 */
public class UserObserver extends BaseObs<User> {
    /**
     * Get User profile Data. BFan API => usersGet.
     *
     * @param baseObsCallback Callback returning service response
     * <p>
     * 200 : usersGet.biportFiltered.400.json
     * 200 : usersGet.identityId.organization.appid.200.json
     */
    public UserObserver(BaseObsCallback<User> baseObsCallback) {
        // The no-argument form takes the identity from getIdentityId() when subscribing, so it
        // follows whichever user is signed in at that moment.
        super(new BaseObsParams.Builder<User>(Observable.create(
                new ObservableOnSubscribe<User>() {
                    @Override
                    public void subscribe(ObservableEmitter<User> response) {
                        // Argument order is identity id, organization id, app info, and the second
                        // constructor keeps the same order.
                        response.onNext(getBfanApiService()
                                .usersGet(getIdentityId(), getOrganizationId(), getAppInfo()));
                    }
                })).build(), baseObsCallback);
    }

    /**
     * Get User profile Data using another UserId. BFan API => usersGet.
     *
     * @param identityId UserId to get the data for
     * @param baseObsCallback Callback returning service response
     * <p>
     * 200 : usersGet.identityId.organization.appid.200.json
     */
    public UserObserver(String identityId, BaseObsCallback<User> baseObsCallback) {
        // The identityId form reads another user's profile; the organization still comes from the
        // current context, not from the caller.
        super(new BaseObsParams.Builder<User>(Observable.create(
                new ObservableOnSubscribe<User>() {
                    @Override
                    public void subscribe(ObservableEmitter<User> response) {
                        response.onNext(getBfanApiService()
                                .usersGet(identityId, getOrganizationId(), getAppInfo()));
                    }
                })).build(), baseObsCallback);
    }
}
