/*
 * Downloads a URL into a local file as an Observable run by BaseObs. On subscribe it replaces any
 * existing file at the path, streams the response body into it, and emits the File once.
 */
package com.pelnotro.label.logic.server.observers.general;

import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;
import com.blankj.utilcode.util.FileUtils;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class DownloadToFileObserver extends BaseObs<File> {

    public DownloadToFileObserver(final String url, final String filePath,
                                  BaseObsCallback<File> listener) {
        super(
                new BaseObsParams.Builder<>(getObservable(url, filePath)).build(), listener);
    }


    /**
     * Static because it is called inside the super(...) argument, where instance methods cannot be
     * used yet.
     */
    private static Observable<File> getObservable(final String url, final String filePath) {
        return Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> emitter) throws Exception {
                File outputFile = new File(filePath);
                // Deletes any old file at the path and creates an empty one, so the download never
                // appends to earlier data.
                FileUtils.createFileByDeleteOldFile(outputFile);

                URL downUrl = new URL(url);
                URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(downUrl.openConnection());
                // The body is read through a 10240-byte buffered stream, with Firebase performance
                // instrumentation applied.
                InputStream is = new BufferedInputStream(FirebasePerfUrlConnection.openStream(downUrl), 10240);
                FileOutputStream outputStream = new FileOutputStream(outputFile);
                byte[] buffer = new byte[1024];
                int len1;
                // Copies in chunks of up to 1024 bytes. read returns -1 at end of stream, and only
                // the len1 bytes actually read are written.
                while ((len1 = is.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, len1);
                }

                outputStream.close();
                // Emitted only after the whole body has been written and the output stream has
                // been closed.
                emitter.onNext(outputFile);
            }
        });
    }

}
