/*
 * Saves a user profile through the service, optionally after checking a new username. One
 * constructor saves directly. The other first compares the old and new names; when they differ, it
 * validates the new name, writes it into the user only if validation succeeds, and then saves.
 * Both paths end in getUserSaveObserver, whose Success is handed to the callback via BaseObs.
 */
package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.Success;
import com.telranor.sdk.model.User;
import com.telranor.sdk.model.Username;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

public class SaveProfileObserver extends BaseObs<Success> {

    public SaveProfileObserver(final User user, BaseObsCallback<Success> callback) {
        super(new BaseObsParams.Builder<>(getUserSaveObserver(user)).build(), callback);
    }

    public SaveProfileObserver(final User user, final String oldUserName, final String newUserName, BaseObsCallback<Success> callback) {
        super(new BaseObsParams.Builder<>(getValidateAndSaveObserver(user, oldUserName, newUserName)).build(), callback);
    }

    private static Observable<Success> getValidateAndSaveObserver(final User user, final String oldUserName, final String newUserName) {
        // Equal names skip validation entirely. oldUserName must not be null, because equals is
        // called on it while the constructor runs.
        if (oldUserName.equals(newUserName)) {
            return getUserSaveObserver(user);
        }

        return getValidateUserNameObserver(newUserName)
                .flatMap(new Function<Success, ObservableSource<? extends Success>>() {
                    @Override
                    public ObservableSource<? extends Success> apply(Success success) {
                        // This runs only after validation has emitted a value, so a rejected name
                        // never reaches the user object. The caller's user is modified in place.
                        user.setUsername(newUserName);
                        return getUserSaveObserver(user);
                    }
                });
    }

    private static Observable<Success> getUserSaveObserver(final User user) {
        return Observable.create(new ObservableOnSubscribe<Success>() {
            @Override
            public void subscribe(ObservableEmitter<Success> e) {
                e.onNext(getBfanApiService().usersProfilePut(user, null, getAppInfo()));
            }
        });
    }

    private static Observable<Success> getValidateUserNameObserver(final String newUserName) {
        return Observable.create(new ObservableOnSubscribe<Success>() {
            @Override
            public void subscribe(ObservableEmitter<Success> e) {
                Username username = new Username();
                username.setUsername(newUserName);
                username.setOrgId(getOrganizationId());
                Success success = getBfanApiService().validateUsernamePost(username, getAppInfo());

                // Any reply other than a non-null Success whose message is exactly "success"
                // counts as a rejection, including a null reply.
                if (success != null && success.getMessage() != null && success.getMessage().equals("success")) {
                    e.onNext(success);
                } else {
                    e.onError(new Throwable("Username exist."));
                }
            }
        });
    }

}
