/*
 * Receives the connection state each time AppConnectionChangeReceiver handles a broadcast.
 */
package com.pelnotro.label.utils.network;

public interface IOnConnectionChangeCallback {
    void onConnectionChanged(boolean isConnected);
}
