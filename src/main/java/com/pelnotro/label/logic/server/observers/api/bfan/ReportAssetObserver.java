/*
 * Reports an asset of a given type for a user through the service and returns the Success reply to
 * the callback via BaseObs.
 */
package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.Success;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class ReportAssetObserver extends BaseObs<Success> {

    public ReportAssetObserver(final String userId, final String assetId, final String type, BaseObsCallback<Success> callback) {
        super(new BaseObsParams.Builder<>(Observable.create(new ObservableOnSubscribe<Success>() {
            @Override
            public void subscribe(ObservableEmitter<Success> e) {
                // The service takes its arguments in a different order from this constructor:
                // organization, user, app info, then asset and type.
                e.onNext(getBfanApiService().reportPut(getOrganizationId(), userId, getAppInfo(), assetId, type));
            }
        })).build(), callback);
    }
}
