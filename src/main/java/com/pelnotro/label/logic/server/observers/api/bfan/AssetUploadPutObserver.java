/*
 * Builds the request that starts an asset upload for an event and a local file, then wraps the
 * send in an Observable handed to BaseObs with the callback. The request body is prepared once at
 * construction; only the network call waits for subscription.
 */
package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.AssetUpload;
import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.UploadStart;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.io.File;

public class AssetUploadPutObserver extends BaseObs<AssetUpload> {
    public AssetUploadPutObserver(Event event, File attachedFile, BaseObsCallback<AssetUpload> callback) {
        super(new BaseObsParams.Builder<>(getObserver(event, attachedFile)).build(), callback);
    }

    private static Observable<AssetUpload> getObserver(Event event, File attachedFile) {
        // Built eagerly, so a null event or file throws from the constructor, and the organization
        // id is the one current at construction.
        final UploadStart uploadStart = new UploadStart();
        uploadStart.setEventId(event.getId());
        uploadStart.setOrgId(GlobalOrganization.getInstance().getOrganizationId());
        uploadStart.setFilename(attachedFile.getName());
        // Size in whole kilobytes, truncated: 2,560 bytes gives 2, and a file under 1,024 bytes or
        // missing (length 0) gives 0; a quotient beyond int range makes parseInt throw.
        uploadStart.setSize(Integer.parseInt(String.valueOf(attachedFile.length() / 1024)));
        return Observable.create(new ObservableOnSubscribe<AssetUpload>() {
            @Override
            public void subscribe(ObservableEmitter<AssetUpload> emitter) {
                emitter.onNext(getBfanApiService().assetUploadPut(uploadStart, getAppInfo()));
            }
        });
    }
}
