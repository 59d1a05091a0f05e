/*
 * Keeps a local copy of the files listed in a remote offline-mode document. onInit subscribes to
 * real-time updates; each non-null update is stored in preferences and in memory, and three
 * seconds later every linked file missing from the cache folder is downloaded.
 * isOffLineModeDataAvailable reports true only when the organization has offline mode on and each
 * link's file is already in that folder. Download and check both build the local path with
 * getOfflineFileName from the translated URL, so they always agree on which file belongs to a
 * link.
 */
package com.pelnotro.label.global;

import android.os.Handler;
import android.os.Looper;

import com.telranor.sdk.model.OfflineMode;
import com.telranor.sdk.model.OfflineModeLink;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.preferences.AppPreferences;
import com.pelnotro.label.logic.server.observers.general.DownloadToFileObserver;
import com.pelnotro.label.logic.services.firebase.firestore.callbacks.FireStoreCallback;
import com.pelnotro.label.logic.services.firebase.firestore.listeners.FireStoreOfflineModeListener;
import com.pelnotro.label.utils.language.AppTranslateUtil;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.google.firebase.firestore.ListenerRegistration;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GlobalOfflineMode {
    /**
     * Folder inside the app cache directory; the constructor creates it if absent, so later path
     * building can assume it exists.
     */
    private final File offlineModePath = new File(AppApplication.getContext().getCacheDir() + "/offline/");
    private ListenerRegistration listenerRegistration;
    private OfflineMode offlineMode;


    public static GlobalOfflineMode getInstance() {
        return Loader.INSTANCE;
    }

    private static class Loader {
        /**
         * The holder class is loaded on the first getInstance call, so the singleton and its
         * folder are created lazily and only once.
         */
        static volatile GlobalOfflineMode INSTANCE = new GlobalOfflineMode();
    }


    private GlobalOfflineMode() {
        FileUtils.createOrExistsDir(offlineModePath);
    }


    public void onInit() {
        // Removes the previous registration before adding a new one, so calling onInit again does
        // not leave two listeners feeding updates; on the first call the registration is still
        // null.
        FireStoreOfflineModeListener.getInstance().onStopListenerRegistration(getListenerRegistration());

        listenerRegistration = FireStoreOfflineModeListener.getInstance().onAddRealTimeListener(new FireStoreCallback<OfflineMode>() {
            @Override
            public void onStart() {
                // empty
            }

            @Override
            public void onUpdate(OfflineMode response) {
                if (response != null) {
                    // Save data on Shared Preference
                    AppPreferences.getInstance().setOfflineMode(response);
                    offlineMode = response;

                    // Download offline data when got update and if there is internet
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // getOfflineData does nothing without a connection, so an update that
                            // arrives offline only triggers downloads on the next update.
                            getOfflineData(response, getOfflineModePath().getAbsolutePath());
                        }
                    }, 3000);
                }
            }

            @Override
            public void onDone() {
                // empty
            }

            @Override
            public void onError(Throwable e) {
                // empty
            }
        });
    }

    public void onDestroy() {
        FireStoreOfflineModeListener.getInstance().onStopListenerRegistration(getListenerRegistration());
    }

    private ListenerRegistration getListenerRegistration() {
        return listenerRegistration;
    }


    public OfflineMode getOfflineMode() {
        // Falls back to the copy saved in preferences; if that read throws, the exception is
        // logged and null is returned, and since the field stays null the next call tries again.
        if (offlineMode == null) {
            try {
                offlineMode = AppPreferences.getInstance().getOfflineMode();
            } catch (Exception e) {
                AppExceptionManager.getInstance().logException(e);
            }
        }

        return offlineMode;
    }


    public boolean isOffLineModeDataAvailable() {
        if (!GlobalOrganization.getInstance().isOfflineMode() || getOfflineMode() == null) {
            return false;
        }

        // Check that every linked file has been downloaded
        for (OfflineModeLink link : getOfflineMode().getLinks()) {
            String url = link.getUrl();
            // The translated URL picks the file, so switching language can point a link at a
            // different file that is not downloaded yet.
            String urlTranslation = AppTranslateUtil.getInstance().getTranslatedValue(link.getUrlTranslations(), url);
            File file = new File(getOfflineModePath() + "/" + getOfflineFileName(urlTranslation));
            if (!file.exists()) {
                return false;
            }
        }

        return true;
    }


    private void getOfflineData(OfflineMode offlineMode, String offlineModePath) {
        if (offlineMode != null && NetworkUtils.isConnected()) {
            for (OfflineModeLink link : offlineMode.getLinks()) {
                String url = link.getUrl();

                String urlTranslation = AppTranslateUtil.getInstance().getTranslatedValue(link.getUrlTranslations(), url);

                File file = new File(offlineModePath + "/" + getOfflineFileName(urlTranslation));
                // Files already present are left untouched, so a changed remote file kept under
                // the same name is not fetched again.
                if (!file.exists()) {
                    DownloadToFileObserver downloadToFileObserver = new DownloadToFileObserver(urlTranslation, file.getAbsolutePath(), null);
                    downloadToFileObserver.start();
                }
            }
        }
    }


    /**
     * The name a linked file is kept under in the offline folder: the file name with its extension
     * from the URL, without the query (".../docs/menu.pdf?v=2" gives "menu.pdf"), or the URL's hash
     * code when the URL names no such file.
     */
    public static String getOfflineFileName(String url) {
        Matcher matcher = Pattern.compile("[^/\\\\&\\?]+\\.\\w{3,4}(?=([\\?&].*$|$))").matcher(url);
        // The hash can be negative, giving names such as "-12345"; two URLs ending in the same
        // file name but in different folders share one local file.
        return matcher.find() ? matcher.group() : String.valueOf(url.hashCode());
    }

    public File getOfflineModePath() {
        return offlineModePath;
    }


}
