/*
 * Checks network connectivity through NetworkUtils and, when offline, sends the user to an offline
 * screen or a connection dialog.
 */
package com.pelnotro.label.utils.network;

import com.pelnotro.label.global.GlobalOfflineMode;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.dialogs.AppDialogs;
import com.pelnotro.label.gui.screens.offline.OfflineScreen;
import com.blankj.utilcode.util.NetworkUtils;

public class AppConnectionCheck {
    private static class Loader {
        /**
         * The holder class is loaded on the first getInstance call, which creates the single
         * shared instance.
         */
        static volatile AppConnectionCheck INSTANCE = new AppConnectionCheck();
    }

    public static AppConnectionCheck getInstance() {
        return Loader.INSTANCE;
    }

    public static boolean isConnection() {
        return NetworkUtils.isConnected();
    }

    /**
     * Shows UI as a side effect when disconnected. The offline screen opens only if the caller
     * allows offline mode, an organization is set and offline data is available; otherwise the
     * connection dialog opens.
     */
    public boolean hasInternetConnection(boolean isOfflineMode, boolean fullscreen) {
        if (!NetworkUtils.isConnected()) {
            openOfflineModeOrModal(isOfflineMode, fullscreen);

            return false;
        }

        return true;
    }

    public void openOfflineModeOrModal(boolean isOfflineMode, boolean fullscreen) {
        if (isOfflineMode && isAvailableOfflineMode()) {
            OfflineScreen.openScreen();
        } else {
            AppDialogs.getInstance().connection(fullscreen).show();
        }
    }

    private boolean isAvailableOfflineMode() {
        return GlobalOrganization.getInstance().getAWSOrganization() != null && GlobalOfflineMode.getInstance().isOffLineModeDataAvailable();
    }
}
