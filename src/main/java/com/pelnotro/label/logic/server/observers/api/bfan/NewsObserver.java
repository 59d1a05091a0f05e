/*
 * Builds a deferred fetch of one page of news posts and passes it to BaseObs with the caller's
 * callback. Both constructors call the same newsPostsGet endpoint. One uses the shared page limit
 * and a caller-given download window, while the other takes an explicit limit and sends empty
 * strings for both window bounds. Organization, locale, business type, segments and app info are
 * read when the Observable is subscribed.
 */
package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.NewsPostsList;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class NewsObserver extends BaseObs<NewsPostsList> {

    /**
     * Here champId fills the at parameter and from and till bound the download window. The page
     * size is the shared page limit.
     */
    public NewsObserver(final String champId, final String from, final int offSet, final String till, BaseObs.BaseObsCallback<NewsPostsList> callback) {
        super(new BaseObsParams.Builder<>(Observable.create(new ObservableOnSubscribe<NewsPostsList>() {
            @Override
            public void subscribe(ObservableEmitter<NewsPostsList> emitter) {
                emitter.onNext(getBfanApiService().newsPostsGet(
                        getOrganizationId(),        // org
                        String.valueOf(getPageLimit()),   // limit news
                        champId,                	// at
                        String.valueOf(offSet),     // offset
                        getLocale(),                // locale
                        getBusinessType(),          // businessType
                        getSegments(),              // segments
                        from,    	                // downloadFrom
                        till,     	                // downloadTill
                        getAppInfo()                // appInfo
                ));
            }
        })).build(), callback);
    }

    /**
     * Lets the caller set the page size. For example, limit 5 and offset 10 are sent as "5" and
     * "10" with both download bounds left as "".
     */
    public NewsObserver(final String at, final int offset, final int limit, BaseObs.BaseObsCallback<NewsPostsList> callback) {
        super(new BaseObsParams.Builder<>(Observable.create(new ObservableOnSubscribe<NewsPostsList>() {
            @Override
            public void subscribe(ObservableEmitter<NewsPostsList> emitter) {
                emitter.onNext(getBfanApiService().newsPostsGet(
                        getOrganizationId(),        // org
                        String.valueOf(limit),    // limit
                        at,                         // at
                        String.valueOf(offset),     // offset
                        getLocale(),                // locale
                        getBusinessType(),          // businessType
                        getSegments(),              // segments
                        "",                   // downloadFrom
                        "",                   // downloadTill
                        getAppInfo()                // appInfo
                ));
            }
        })).build(), callback);
    }
}
