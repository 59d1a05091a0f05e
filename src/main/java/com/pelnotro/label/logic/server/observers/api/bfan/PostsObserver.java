/*
 * Builds a deferred fetch of one page of social posts, filtered by an event and a social type, and
 * passes it to BaseObs with the callback. Both constructors call socialPostsGet with the same
 * empty since, till, withTag and sort values. They differ in whether the page size is the shared
 * page limit or given by the caller. Business type, organization and app info are read at
 * subscription.
 */
package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.PostsList;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class PostsObserver extends BaseObs<PostsList> {

    /**
     * Offset comes first here, and the page size is the shared page limit.
     */
    public PostsObserver(
            final int offSet,
            final String socialType,
            final String eventId,
            BaseObs.BaseObsCallback<PostsList> callback
    ) {
        super(new BaseObsParams.Builder<>(Observable.create(new ObservableOnSubscribe<PostsList>() {
            @Override
            public void subscribe(ObservableEmitter<PostsList> emitter) {
                // since, till, withTag and sort are always sent as "". eventId fills atEvent and
                // socialType fills the social type, both passed through unchanged.
                emitter.onNext(getBfanApiService().socialPostsGet(
                        String.valueOf(getPageLimit()), // limit
                        String.valueOf(offSet),			// offset
                        "", 	// since
                        "", 	                        // till
                        socialType,	                    // social type
                        getBusinessType(), 				// businessType
                        getOrganizationId(), 			// orgId
                        "", 							// withTag
                        eventId, 			            // atEvent
                        "",							    // sort
                        getAppInfo()					// appInfo
                ));
            }
        })).build(), callback);
    }

    /**
     * Caller-chosen page size. For example, limit 6 and offSet 12 are sent as "6" and "12".
     */
    public PostsObserver(
            final String socialType,
            final String eventId,
            final int limit,
            final int offSet,
            BaseObs.BaseObsCallback<PostsList> callback
    ) {
        super(new BaseObsParams.Builder<>(Observable.create(new ObservableOnSubscribe<PostsList>() {
            @Override
            public void subscribe(ObservableEmitter<PostsList> emitter) {
                // The arguments match the first constructor's request except for the limit, so
                // changes to one call usually belong in both.
                emitter.onNext(getBfanApiService().socialPostsGet(
                        String.valueOf(limit),      // limit
                        String.valueOf(offSet),		// offset
                        "", 	// since
                        "", 	                    // till
                        socialType,	                // social type
                        getBusinessType(), 			// businessType
                        getOrganizationId(), 		// orgId
                        "", 						// withTag
                        eventId, 			        // atEvent
                        "",						    // sort
                        getAppInfo()				// appInfo
                ));
            }
        })).build(), callback);
    }
}
