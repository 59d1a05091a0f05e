/*
 * Builds a deferred fetch of one page of games for a ladder and passes it to BaseObs with the
 * caller's callback. Both constructors delegate to the static getObservable. They differ only in
 * whether the page size is the shared page limit or a value given by the caller. A failure becomes
 * an empty GameList, whether it is thrown inside the request or signalled downstream, so this
 * stream emits an empty list instead of an error.
 */
package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.GameList;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Function;

/**
 * Get Games list
 */
public class GamesObserver extends BaseObs<GameList> {

    public GamesObserver(final String ladderId, final String from, final int offSet, BaseObs.BaseObsCallback<GameList> callback) {
        super(new BaseObsParams.Builder<>(getObservable(ladderId, from, offSet, getPageLimit())).build(), callback);
    }

    public GamesObserver(final String ladderId, final String from, final int offSet, final int limit, BaseObs.BaseObsCallback<GameList> callback) {
        super(new BaseObsParams.Builder<>(getObservable(ladderId, from, offSet, limit)).build(), callback);
    }

    /**
     * Must be static because it is called inside the super(...) argument, before any instance
     * exists. limit and offSet are sent as decimal strings, so 10 and 30 become "10" and "30".
     */
    private static Observable<GameList> getObservable(final String ladderId, final String from, final int offSet, final int limit) {
        return Observable.create(new ObservableOnSubscribe<GameList>() {
            @Override
            public void subscribe(ObservableEmitter<GameList> emitter) {
                try {
                    emitter.onNext(getBfanApiService().gamesGet(
                            getOrganizationId(),            // org
                            getIdentityId(),                // identity
                            String.valueOf(false),          // simpleGame
                            String.valueOf(limit),      //limit
                            String.valueOf(offSet), //offset
                            from,  // from
                            getBusinessType(),              // businessType
                            getSegments(),                  // segments
                            ladderId,                       // ladderId
                            getAppInfo()                    // appInfo
                    ));
                } catch (Exception e){
                    // IF no Games from API, we return an empty one
                    emitter.onNext(new GameList());
                }
            }
        }).onErrorReturn(new Function<Throwable, GameList>() {
            // Catches any error that still reaches the stream despite the try block and replaces
            // it with an empty GameList.
            @Override
            public GameList apply(Throwable throwable) {
                return new GameList();
            }
        });
    }
}
