/*
 * Tracks the app's connectivity as a state machine held by one shared instance, whose
 * currentNetworkState field is the only mutable state. Callers get the instance through shared(),
 * forward each internet, Wi-Fi, navigation or feature event to the current State, and read
 * internetIsUnreachable() and showWaitingMessageOnReconnect() from it. Each State either ignores
 * an event or swaps in a new State object, so the field itself records the whole history that
 * matters. Leaving the app while on the Wi-Fi without internet is the only case that calls the
 * Listener. Returning to the app then passes through WIFIIsReinitializing until a connectivity
 * report arrives.
 */
package com.braderel.playerlib;

import android.util.Log;

class NetworkState {
    /**
     * Each state's constructor logs with this tag, so the verbose log shows every transition in
     * order.
     */
    private static final String TAG = "\uD83C\uDF15 NetworkState";

    /**
     * Created eagerly when the class loads, so shared() returns this same instance from the first
     * call on.
     */
    private static NetworkState INSTANCE = new NetworkState();

    /**
     * Lets the host drop the Wi-Fi connection on request. Only ConnectedToNetworkWithoutInternet
     * calls it, when the user taps Home or Back.
     */
    interface Listener {
        void disconnectWifi();
    }

    /**
     * Assigned by the host. It is dereferenced without a check on Home or Back in
     * ConnectedToNetworkWithoutInternet, so it must be set before those events can reach that
     * state.
     */
    public Listener listener;

    public static NetworkState shared() {
        return INSTANCE;
    }

    /**
     * Every transition is a plain assignment of a fresh State, so a State reference read before an
     * event is no longer current after it.
     */
    public State currentNetworkState;

    /**
     * The field has no initializer, so it is still null here and every instance starts in Unknown.
     */
    private NetworkState() {
        if (currentNetworkState == null) {
            currentNetworkState = new Unknown();
        }
    }

    /**
     * Event methods either do nothing or replace shared().currentNetworkState. The two boolean
     * queries depend only on which state is current.
     */
    interface State {
        void onInternetOnline();

        void onInternetOffline();

        void onVOGOWifiOnline();

        void onVOGOWifiOffline();

        void onUserTapedOnHome();

        void onUserTapedOnBack();

        void onUserInBackInTheApplication();

        void onFeatureActivation();

        void onFeatureDeactivation();

        boolean internetIsUnreachable();

        boolean showWaitingMessageOnReconnect();
    }

    /**
     * Initial state. The first connectivity report picks the real state: internet online goes to
     * ConnectedToInternet, Wi-Fi online to ConnectedToNetworkWithoutInternet, and either offline
     * report to Disconnected. Navigation events are ignored, and both queries report false.
     */
    static class Unknown implements State {

        Unknown() {
            Log.v(TAG, "The state is now Unknown");
        }

        @Override
        public void onInternetOnline() {
            shared().currentNetworkState = new ConnectedToInternet();
        }

        @Override
        public void onInternetOffline() {
            shared().currentNetworkState = new Disconnected();
        }


        @Override
        public void onVOGOWifiOnline() {
            shared().currentNetworkState = new ConnectedToNetworkWithoutInternet();
        }

        @Override
        public void onVOGOWifiOffline() {
            shared().currentNetworkState = new Disconnected();
        }

        @Override
        public void onUserTapedOnHome() {

        }

        @Override
        public void onUserTapedOnBack() {

        }

        @Override
        public void onUserInBackInTheApplication() {

        }

        @Override
        public void onFeatureActivation() {
            shared().currentNetworkState = new Disconnected();
        }

        @Override
        public void onFeatureDeactivation() {
            shared().currentNetworkState = new DoNotCareAboutNetworkState();
        }

        @Override
        public boolean internetIsUnreachable() {
            return false;
        }

        @Override
        public boolean showWaitingMessageOnReconnect() {
            return false;
        }
    }

    /**
     * Every other state moves here on feature deactivation. Only feature activation leaves it,
     * going to Disconnected, so after reactivation connectivity has to be reported again before
     * any connected state is reached.
     */
    static class DoNotCareAboutNetworkState implements State {

        DoNotCareAboutNetworkState() {
            Log.v(TAG, "The state is now Do Not Care About The NetworkState");
        }

        @Override
        public void onInternetOnline() {

        }

        @Override
        public void onInternetOffline() {

        }


        @Override
        public void onVOGOWifiOnline() {

        }

        @Override
        public void onVOGOWifiOffline() {

        }

        @Override
        public void onUserTapedOnHome() {

        }

        @Override
        public void onUserTapedOnBack() {

        }

        @Override
        public void onUserInBackInTheApplication() {

        }

        @Override
        public void onFeatureActivation() {
            shared().currentNetworkState = new Disconnected();
            Log.v(TAG, "Feature activation complete");
        }

        @Override
        public void onFeatureDeactivation() {

        }

        @Override
        public boolean internetIsUnreachable() {
            return false;
        }

        @Override
        public boolean showWaitingMessageOnReconnect() {
            return false;
        }
    }

    /**
     * Entered from WIFITurnedOffWhileNotInApp when the user comes back to the app. Offline reports
     * are ignored, so it keeps waiting until an online report arrives. If the user leaves again on
     * Home or Back, it returns to WIFITurnedOffWhileNotInApp without calling the listener a second
     * time.
     */
    static class WIFIIsReinitializing implements State {

        WIFIIsReinitializing() {
            Log.v(TAG, "The state is now Wifi is resuming after auto-disconnect");
        }

        @Override
        public void onInternetOnline() {
            shared().currentNetworkState = new ConnectedToInternet();
        }

        @Override
        public void onInternetOffline() {

        }


        @Override
        public void onVOGOWifiOnline() {
            shared().currentNetworkState = new ConnectedToNetworkWithoutInternet();
        }

        @Override
        public void onVOGOWifiOffline() {

        }

        @Override
        public void onUserTapedOnHome() {
            shared().currentNetworkState = new WIFITurnedOffWhileNotInApp();
        }

        @Override
        public void onUserTapedOnBack() {
            shared().currentNetworkState = new WIFITurnedOffWhileNotInApp();

        }

        @Override
        public void onUserInBackInTheApplication() {

        }

        @Override
        public void onFeatureActivation() {

        }

        @Override
        public void onFeatureDeactivation() {
            shared().currentNetworkState = new DoNotCareAboutNetworkState();

        }

        @Override
        public boolean internetIsUnreachable() {
            return true;
        }

        @Override
        public boolean showWaitingMessageOnReconnect() {
            return true;
        }
    }

    /**
     * Reached after disconnectWifi() was requested, or after the user left during
     * reinitialization. An online report moves to a connected state directly. Coming back to the
     * app moves to WIFIIsReinitializing. For example: Home in ConnectedToNetworkWithoutInternet,
     * then back in the app, then internet online ends in ConnectedToInternet.
     */
    static class WIFITurnedOffWhileNotInApp implements State {

        WIFITurnedOffWhileNotInApp() {
            Log.v(TAG, "The state is now Wifi disconnected, waiting for the user to comeback");
        }

        @Override
        public void onInternetOnline() {
            shared().currentNetworkState = new ConnectedToInternet();
        }

        @Override
        public void onInternetOffline() {

        }


        @Override
        public void onVOGOWifiOnline() {
            shared().currentNetworkState = new ConnectedToNetworkWithoutInternet();
        }

        @Override
        public void onVOGOWifiOffline() {

        }

        @Override
        public void onUserTapedOnHome() {

        }

        @Override
        public void onUserTapedOnBack() {

        }

        @Override
        public void onUserInBackInTheApplication() {
            shared().currentNetworkState = new WIFIIsReinitializing();
        }

        @Override
        public void onFeatureActivation() {

        }

        @Override
        public void onFeatureDeactivation() {
            shared().currentNetworkState = new DoNotCareAboutNetworkState();

        }

        @Override
        public boolean internetIsUnreachable() {
            return true;
        }

        @Override
        public boolean showWaitingMessageOnReconnect() {
            return true;
        }
    }

    /**
     * Gaining the Wi-Fi moves to ConnectedToNetworkAndInternet and losing internet moves to
     * Disconnected. A Wi-Fi offline report is ignored because this state already means no Wi-Fi.
     */
    static class ConnectedToInternet implements State {

        ConnectedToInternet() {
            Log.v(TAG, "The state is now Connected To Internet");
        }

        @Override
        public void onInternetOnline() {

        }

        @Override
        public void onInternetOffline() {
            shared().currentNetworkState = new Disconnected();
        }


        @Override
        public void onVOGOWifiOnline() {
            shared().currentNetworkState = new ConnectedToNetworkAndInternet();
        }

        @Override
        public void onVOGOWifiOffline() {

        }

        @Override
        public void onUserTapedOnHome() {

        }

        @Override
        public void onUserTapedOnBack() {

        }

        @Override
        public void onUserInBackInTheApplication() {

        }

        @Override
        public void onFeatureActivation() {

        }

        @Override
        public void onFeatureDeactivation() {
            shared().currentNetworkState = new DoNotCareAboutNetworkState();
        }

        @Override
        public boolean internetIsUnreachable() {
            return false;
        }

        @Override
        public boolean showWaitingMessageOnReconnect() {
            return false;
        }
    }

    /**
     * The only state where leaving the app triggers the listener. Gaining internet moves to
     * ConnectedToNetworkAndInternet, and losing the Wi-Fi moves to Disconnected.
     */
    static class ConnectedToNetworkWithoutInternet implements State {

        ConnectedToNetworkWithoutInternet() {
            Log.v(TAG, "The state is now Connected To a Network");
        }

        @Override
        public void onInternetOnline() {
            shared().currentNetworkState = new ConnectedToNetworkAndInternet();
        }

        @Override
        public void onInternetOffline() {

        }


        @Override
        public void onVOGOWifiOnline() {

        }

        @Override
        public void onVOGOWifiOffline() {
            shared().currentNetworkState = new Disconnected();
        }

        @Override
        public void onUserTapedOnHome() {
            // User is exiting to home directly
            Log.v(TAG, "Turn off wifi NOW!");
            // The listener runs before the state changes, so during disconnectWifi() the current
            // state is still ConnectedToNetworkWithoutInternet.
            shared().listener.disconnectWifi();
            shared().currentNetworkState = new WIFITurnedOffWhileNotInApp();
        }

        @Override
        public void onUserTapedOnBack() {
            Log.v(TAG, "Turn off wifi NOW!");
            // Same sequence as Home: request the disconnect first, then record that the Wi-Fi went
            // off while outside the app.
            shared().listener.disconnectWifi();
            shared().currentNetworkState = new WIFITurnedOffWhileNotInApp();
        }

        @Override
        public void onUserInBackInTheApplication() {

        }

        @Override
        public void onFeatureActivation() {

        }

        @Override
        public void onFeatureDeactivation() {
            shared().currentNetworkState = new DoNotCareAboutNetworkState();
        }

        @Override
        public boolean internetIsUnreachable() {
            return true;
        }

        @Override
        public boolean showWaitingMessageOnReconnect() {
            return false;
        }
    }

    /**
     * Either online report leaves this state. Offline reports and navigation are ignored, and it
     * reports internet unreachable without the waiting message.
     */
    static class Disconnected implements State {

        Disconnected() {
            Log.v(TAG, "The state is now Disconnected");
        }

        @Override
        public void onInternetOnline() {
            shared().currentNetworkState = new ConnectedToInternet();
        }

        @Override
        public void onInternetOffline() {

        }


        @Override
        public void onVOGOWifiOnline() {
            shared().currentNetworkState = new ConnectedToNetworkWithoutInternet();
        }

        @Override
        public void onVOGOWifiOffline() {

        }

        @Override
        public void onUserTapedOnHome() {

        }

        @Override
        public void onUserTapedOnBack() {

        }

        @Override
        public void onUserInBackInTheApplication() {

        }
        @Override
        public void onFeatureActivation() {

        }

        @Override
        public void onFeatureDeactivation() {
            shared().currentNetworkState = new DoNotCareAboutNetworkState();
        }

        @Override
        public boolean internetIsUnreachable() {
            return true;
        }

        @Override
        public boolean showWaitingMessageOnReconnect() {
            return false;
        }
    }

    /**
     * Each loss keeps the other link: losing internet goes to ConnectedToNetworkWithoutInternet,
     * and losing the Wi-Fi goes to ConnectedToInternet. Navigation is ignored here, so the
     * listener is never called from this state.
     */
    static class ConnectedToNetworkAndInternet implements State {

        ConnectedToNetworkAndInternet() {
            Log.v(TAG, "The state is now Connected to Internet and Network");
        }

        @Override
        public void onInternetOnline() {

        }

        @Override
        public void onInternetOffline() {
            shared().currentNetworkState = new ConnectedToNetworkWithoutInternet();
        }


        @Override
        public void onVOGOWifiOnline() {

        }

        @Override
        public void onVOGOWifiOffline() {
            shared().currentNetworkState = new ConnectedToInternet();
        }

        @Override
        public void onUserTapedOnHome() {

        }

        @Override
        public void onUserTapedOnBack() {

        }

        @Override
        public void onUserInBackInTheApplication() {

        }
        @Override
        public void onFeatureActivation() {

        }

        @Override
        public void onFeatureDeactivation() {
            shared().currentNetworkState = new DoNotCareAboutNetworkState();
        }

        @Override
        public boolean internetIsUnreachable() {
            return false;
        }

        @Override
        public boolean showWaitingMessageOnReconnect() {
            return false;
        }
    }
}
