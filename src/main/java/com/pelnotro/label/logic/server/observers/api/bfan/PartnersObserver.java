/*
 * Fetches the current organization's partners for a category as a deferred Observable passed to
 * BaseObs with the callback. Each subscription calls partnersOrgIdGet once, adding the business
 * type and app info read at that time.
 */
package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.PartnerList;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class PartnersObserver extends BaseObs<PartnerList> {

    public PartnersObserver(
            final String category,
            final boolean onHomePage,
            final boolean onMatchDay,
            BaseObs.BaseObsCallback<PartnerList> callback
    ) {
        super(new BaseObsParams.Builder<>(Observable.create(new ObservableOnSubscribe<PartnerList>() {
            @Override
            public void subscribe(ObservableEmitter<PartnerList> emitter) {
                // The two flags are converted with String.valueOf, so onHomePage true and
                // onMatchDay false go out as "true" and "false". The category is passed unchanged.
                emitter.onNext(getBfanApiService().partnersOrgIdGet(
                        getOrganizationId(),    // org
                        category,               // category
                        getBusinessType(),      // businessType
                        String.valueOf(onHomePage),  // onHomePage
                        String.valueOf(onMatchDay),  // onMatchDay
                        getAppInfo()            // appInfo
                ));
            }
        })).build(), callback);
    }
}
