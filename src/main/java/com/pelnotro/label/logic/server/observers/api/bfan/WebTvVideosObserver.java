package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.WebTvVideosList;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Fetches one page of free videos; lastKey marks where the page starts, and the page size comes
 * from getPageLimit().
 */
public class WebTvVideosObserver extends BaseObs<WebTvVideosList> {
    /**
     * Get a List of free available videos. BFan API => webTvGet.
     *
     * @param lastKey The last video pagination key to save Api calls
     * @param baseObsCallback Callback returning service response
     * <p>
     * 200 : webTvGet.organization.limit.appId.200.json
     *  Returns a WebTvVideosList object
     *
     */
    public WebTvVideosObserver(String lastKey, BaseObsCallback<WebTvVideosList> baseObsCallback) {
        super(new BaseObsParams.Builder<WebTvVideosList>(Observable.create(
                new ObservableOnSubscribe<WebTvVideosList>() {
                    @Override
                    public void subscribe(ObservableEmitter<WebTvVideosList> response) {
                        // The API takes the page limit as text, so String.valueOf turns a limit of
                        // 20 into "20"; lastKey is passed through unchanged, including null.
                        response.onNext(getBfanApiService()
                                .webTvGet(getOrganizationId(), String.valueOf(getPageLimit()),
                                        lastKey, getAppInfo()));
                    }
                })).build(), baseObsCallback);
    }
}
