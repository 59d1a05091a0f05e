/*
 * Posts a question answer through getBfanApiService and passes the returned Success to the
 * callback via BaseObs. The request runs only when the built observable is subscribed, not when
 * the constructor runs.
 */
package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.QuestionPostData;
import com.telranor.sdk.model.Success;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class QuestionAnswerObserver extends BaseObs<Success> {

    public QuestionAnswerObserver(final QuestionPostData questionPostData, BaseObsCallback<Success> callback) {
        super(new BaseObsParams.Builder<>(Observable.create(new ObservableOnSubscribe<Success>() {
            @Override
            public void subscribe(ObservableEmitter<Success> e) {
                // If the service returns null, RxJava signals an error instead of emitting a
                // value.
                e.onNext(getBfanApiService().questionAnswersPost(questionPostData, getAppInfo()));
            }
        })).build(), callback);
    }
}
