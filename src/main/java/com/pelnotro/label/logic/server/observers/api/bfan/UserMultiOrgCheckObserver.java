/*
 * Posts a MultiorgCheckInput to the BFan multi-organization check and yields its
 * MultiorgCheckOutput, through a deferred Observable passed with the callback to BaseObs.
 */
package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.MultiorgCheckInput;
import com.telranor.sdk.model.MultiorgCheckOutput;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class UserMultiOrgCheckObserver extends BaseObs<MultiorgCheckOutput> {
    /**
     * Check if SSO Account exists. BFan API => usersMultiorgCheckPost.
     *
     * @param body Get multiOrg info for this email
     * @param baseObsCallback Callback returning service response
     * <p>
     * 200 : usersMultiorgCheckPost.organization.200.json
     */
    public UserMultiOrgCheckObserver(MultiorgCheckInput body, BaseObsCallback<MultiorgCheckOutput>
            baseObsCallback) {
        // The Observable is typed MultiorgCheckOutput, matching the BaseObs type parameter, so the
        // callback receives that result type.
        super(new BaseObsParams.Builder<MultiorgCheckOutput>(Observable.create(
                new ObservableOnSubscribe<MultiorgCheckOutput>() {
                    @Override
                    public void subscribe(ObservableEmitter<MultiorgCheckOutput> response) {
                        // Runs per subscription with app info read at that moment; a thrown
                        // exception becomes onError rather than escaping.
                        response.onNext(getBfanApiService()
                                .usersMultiorgCheckPost(body, getAppInfo()));
                    }
                })).build(), baseObsCallback);
    }
}
