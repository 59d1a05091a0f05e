/*
 * Fetches the user's transactions from the BFan service for a given lastUpdate value, combined
 * with the current organization, identity and locale, and hands the deferred Observable and
 * callback to BaseObs.
 */
package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.UserTransactions;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class UserTransactionsObserver extends BaseObs<UserTransactions> {
    /**
     * Get User transactions since last update. BFan API => usersTransactionsGet.
     *
     * @param lastUpdate When made the last call
     * @param baseObsCallback Callback returning service response
     * <p>
     * 200 : usersTransactionsGet.organization.identityId.lastUpdate.locale.appid.200.json
      */
    public UserTransactionsObserver(String lastUpdate, BaseObsCallback<UserTransactions>
            baseObsCallback) {
        // All four getters are class-level and read at subscription, so a later subscription uses
        // the identity and locale current then.
        super(new BaseObsParams.Builder<UserTransactions>(Observable.create(
                new ObservableOnSubscribe<UserTransactions>() {
                    @Override
                    public void subscribe(ObservableEmitter<UserTransactions> response) {
                        // lastUpdate is forwarded unchanged between identity id and locale, and
                        // this argument order must match the service signature.
                        response.onNext(getBfanApiService()
                                .usersTransactionsGet(getOrganizationId(), getIdentityId(), lastUpdate,
                                        getLocale(), getAppInfo()));
                    }
                })).build(), baseObsCallback);
    }
}
