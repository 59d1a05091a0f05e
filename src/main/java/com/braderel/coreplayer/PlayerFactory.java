/*
 * Builds players and runs a one-shot scan: a new player is pointed at the target IP and put in the
 * Listening state. A timer and a ConfigChanged listener both watch it. Either one releases the
 * player and reports to the ScanListener through a handler on the context's main looper, with the
 * event data on success and null on timeout. The scan's outcome arrives only through the callback.
 */
package com.braderel.coreplayer;

import android.content.Context;
import android.os.Handler;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class PlayerFactory {

    public static Player create(Context context) {
        return new LitePlayer(context);
    }

    public interface ScanListener {

        // If success, containing the remote config in eventData.
        void onScanComplete(boolean success, JSONObject eventDatas);
    }

    /**
     * timeOut_ms is the delay before the timer reports failure. The return value only says whether
     * the player accepted the Listening state.
     */
    public static boolean scan(final Context context, final ScanListener scanListener, final int timeOut_ms,
                               final String targetedIp) {

        // Monitor the player timeout.
        final Handler mainLoopHandler = new Handler(context.getMainLooper());

        final Player player = PlayerFactory.create(context);
        player.setListeningIP(targetedIp);

        final Timer timeOutTimer = new Timer();
        // The TimerTask runs on the Timer's own thread, so the failure result is posted to the
        // main-looper handler and the listener is called on the main thread.
        timeOutTimer.schedule(new TimerTask() {
            @Override
            public void run() {

                player.release();
                mainLoopHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        scanListener.onScanComplete(false, null);
                        ToolKit.cleanAndPurge(timeOutTimer);
                    }
                });
            }
        }, timeOut_ms);

        // Monitor the config change.
        player.addEventListener(new Player.EventListener() {
            @Override
            public void onEvent(final Player player, final Player.EventType event, final JSONObject eventDatas) {
                // Only ConfigChanged ends the scan; any other event type is ignored.
                if (event == Player.EventType.ConfigChanged) {
                    player.release();
                    ToolKit.cleanAndPurge(timeOutTimer);
                    mainLoopHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // eventDatas is the ConfigChanged payload that the ScanListener
                            // contract describes as the remote config.
                            scanListener.onScanComplete(true, eventDatas);
                        }
                    });
                }
            }
        });

        // The listener and timer are set up before this call, so a ConfigChanged raised while
        // entering Listening is still caught.
        return player.setState(Player.State.Listening);
    }

    public static boolean scan(final Context context, final String ip, final ScanListener scanListener) {

        // Uses a fixed 5000 ms timeout.
        return PlayerFactory.scan(context, scanListener, 5000, ip);
    }
}
