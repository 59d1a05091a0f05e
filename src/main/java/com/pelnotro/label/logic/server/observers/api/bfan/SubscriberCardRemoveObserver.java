package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.Success;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Wraps the card delete call as a one-shot Observable; the emitted Success goes to baseObsCallback
 * through BaseObs.
 */
public class SubscriberCardRemoveObserver extends BaseObs<Success> {
    /**
     * Delete a User's subscription card on a Organization
     *
     * @param cardId The Card Id to remove
     * @param code The required code from the email to confirm removal
     * @param baseObsCallback Callback returning service response
     * <p>
     * 200 : usersSubscriberCardsDelete.cardId.organization.code.appid.200.json
     */
    public SubscriberCardRemoveObserver(String cardId, String code, BaseObsCallback<Success> baseObsCallback) {
        super(new BaseObsParams.Builder<Success>(Observable.create(new ObservableOnSubscribe<Success>() {
            @Override
            public void subscribe(ObservableEmitter<Success> response) {
                // The organization id is read when subscribe runs, not at construction, so a later
                // organization switch changes which card is removed.
                response.onNext(getBfanApiService()
                        .usersSubscriberCardsDelete(cardId, getOrganizationId(), code, getAppInfo()));
            }
        })).build(), baseObsCallback);
    }
}
