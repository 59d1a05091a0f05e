/*
 * Reads the user's notification filters for the current organization from the BFan service, in a
 * lazy Observable given with the callback to BaseObs.
 */
package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.UserNotificationFilters;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class UserNotificationsFilterObserver extends BaseObs<UserNotificationFilters> {
    /**
     * Get User notification filters. BFan API => usersNotificationFiltersGet
     *
     * @param baseObsCallback Callback returning service response
     * <p>
     * 200 : usersNotificationFiltersGet.organization.200.json
     */
    public UserNotificationsFilterObserver(BaseObsCallback<UserNotificationFilters> baseObsCallback) {
        // Creating the Observable sends nothing; each subscription runs the body below and makes
        // its own request.
        super(new BaseObsParams.Builder<UserNotificationFilters>(Observable.create(
                new ObservableOnSubscribe<UserNotificationFilters>() {
                    @Override
                    public void subscribe(ObservableEmitter<UserNotificationFilters> response) {
                        // Organization id and app info come from class-level helpers and are read
                        // when the request runs, not when the observer is built.
                        response.onNext(getBfanApiService()
                                .usersNotificationFiltersGet(getOrganizationId(), getAppInfo()));
                    }
                })).build(), baseObsCallback);
    }
}
