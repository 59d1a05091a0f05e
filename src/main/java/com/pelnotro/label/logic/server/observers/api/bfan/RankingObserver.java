/*
 * Fetches one page of a season's ranking list from the service and passes the RankingList to the
 * callback via BaseObs. The page size comes from the inherited getPageLimit, and the caller
 * supplies only the season and the offset.
 */
package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.RankingList;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class RankingObserver extends BaseObs<RankingList> {

    public RankingObserver(final String seasonId, final int offset, BaseObsCallback<RankingList> callback) {
        super(new BaseObsParams.Builder<>(
                Observable.create(new ObservableOnSubscribe<RankingList>() {
                    @Override
                    public void subscribe(ObservableEmitter<RankingList> e) {
                        // The numeric paging values are sent as strings: an offset of 40 goes out
                        // as "40", and the page limit is sent in the same form.
                        e.onNext(getBfanApiService().rankingsAdvancedGet(
                          getOrganizationId(), seasonId,
                          String.valueOf(getPageLimit()),
                          String.valueOf(offset),
                          getIdentityId(), getAppInfo()));
                    }
                })).build(), callback);
    }
}
