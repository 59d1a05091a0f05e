/*
 * Wraps services menu preparation in an RxJava Observable handed to BaseObs together with the
 * caller's callback. On each subscription it stores freshly prepared entries in the
 * ServicesMenuConfig singleton and emits the built Menu once, so later action lookups by item id
 * see these entries.
 */
package com.pelnotro.label.gui.screens.main.menu.services;

import android.view.Menu;

import com.pelnotro.label.gui.screens.main.menu.model.MenuEntry;
import com.pelnotro.label.gui.screens.main.menu.util.MenuIndexAbleMap;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;
import com.pelnotro.label.logic.services.firebase.firestore.model.FireStoreMenuEntry;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.List;

public class ServicesMenuConfigSync extends BaseObs<Menu> {

    public ServicesMenuConfigSync(List<FireStoreMenuEntry> fireStoreMenuEntryList, int defaultColor, BaseObsCallback<Menu> baseObsCallback) {
        super(new BaseObsParams.Builder<>(Observable.create(new ObservableOnSubscribe<Menu>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Menu> observableEmitter) {
                // Runs before getMenu because getMenu builds from the returned map, and the
                // singleton keeps the same map for later lookups.
                MenuIndexAbleMap<Integer, MenuEntry> entries = ServicesMenuConfig.getInstance().getPreparedEntries(fireStoreMenuEntryList);
                observableEmitter.onNext(ServicesMenuConfig.getInstance().getMenu(entries, defaultColor));
            }
        })).build(), baseObsCallback);
    }

}
