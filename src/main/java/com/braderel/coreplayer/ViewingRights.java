/*
 * Decides whether video may be shown while the screen might be mirrored, using a small state
 * machine. The static screenMirroringState holds the current state, and each transition builds a
 * new state object and assigns it there. The denied state secures the surface and polls the
 * display count every 3 seconds, blocking video while more than one display exists. The authorized
 * state unsecures the surface and does not poll, and the unknown state changes nothing until it is
 * told which way to go.
 */
package com.braderel.coreplayer;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.util.Log;
import android.view.Display;

import java.util.Timer;
import java.util.TimerTask;

class ViewingRights {
    final private static String LOG_TAG = ViewingRights.class.getSimpleName();

    static PrivacyModeListener listener;

    interface PrivacyModeListener {
        void showVideo();
        void blockVideo();
        void secureSurface();
        void unsecureSurface();
    }

	private static class StateSuperclass {
		Timer timer;
		PrivacyModeListener listener;
		Context mContext;

		private Display[] getDisplays(Context context) {
			DisplayManager dm = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
			return dm.getDisplays();
		}

		/**
		 * Ticks at once with no delay and then every 3000 ms. Ticks run on the Timer's own thread,
		 * not the main thread, so listener calls made from onTimerTick arrive on that thread.
		 */
		public void startTimer() {

			timer = new Timer();
			timer.scheduleAtFixedRate(new TimerTask() {

				@Override
				public void run() {
					onTimerTick();
				}
			}, 0, 3000);

		}

		/**
		 * Must only follow startTimer, since timer is null otherwise.
		 */
		public void stopTimer() {
			timer.cancel();
			timer = null;
		}

		/**
		 * More than one display, such as the built-in screen plus any external or virtual one,
		 * counts as mirroring.
		 */
		public boolean isMirroring(Context context) {
			return getDisplays(context).length > 1;
		}


		public void onTimerTick() {
		}

	}

	static RightsState.Mirroring screenMirroringState;
	static class ScreenMirroringDenied extends StateSuperclass implements RightsState.Mirroring {
		ScreenMirroringDenied(Context context, PrivacyModeListener privacyListener) {
			Log.d(LOG_TAG,"The state is now Denied");
			mContext = context;
			listener = privacyListener;
			// The surface is secured before polling starts, so the first tick already runs against
			// a secured surface.
			listener.secureSurface();
			startTimer();
		}

		public void checkScreenMirroring()
		{
			if (isMirroring(mContext)) {
				listener.blockVideo();
			} else {
				listener.showVideo();
			}
		}

		public void onTimerTick() {
			Log.d(LOG_TAG, "State denied : onTimerTick");
			checkScreenMirroring();
		}

		public void onMirroringAuthorized() {
			Log.d(LOG_TAG,"State autorized : on mirror authorized");
			// The timer is stopped first so that no later tick can call blockVideo after
			// showVideo.
			stopTimer();
			listener.showVideo();
			screenMirroringState = new ScreenMirroringAutorized(mContext, listener);
		}

		public void onMirroringDenied() {
		}

		public void onPrivacyFail() {
		}

	}

	static class ScreenMirroringAutorized extends StateSuperclass implements RightsState.Mirroring {
		ScreenMirroringAutorized(Context context, PrivacyModeListener privacyListener) {
			Log.d(LOG_TAG,"The state is now Autorized");
			listener = privacyListener;
			mContext = context;
			listener.unsecureSurface();
		}

		public void onMirroringDenied() {
			Log.d(LOG_TAG, "State autorized : onMirroringDenied");
			screenMirroringState = new ScreenMirroringDenied(mContext, listener);
		}

		public void onMirroringAuthorized() {
		}

		public void onPrivacyFail() {
		}

	}

	static class ScreenMirroringStateUnknow extends StateSuperclass implements RightsState.Mirroring {

		/**
		 * Starting state: it makes no surface change and does no polling until
		 * onMirroringAuthorized or onMirroringDenied is called.
		 */
		ScreenMirroringStateUnknow(Context context, PrivacyModeListener privacyListener) {
			Log.d(LOG_TAG,"The state is now unknow");
			listener = privacyListener;
			mContext = context;
		}

		public void onMirroringAuthorized() {
			Log.d(LOG_TAG, "State unknow : onMirroringAuthorized");
			listener.showVideo();
			screenMirroringState = new ScreenMirroringAutorized(mContext, listener);
		}

		public void onMirroringDenied() {
			Log.d(LOG_TAG, "State unknow : onMirroringDenied");
			screenMirroringState = new ScreenMirroringDenied(mContext, listener);
		}

		public void onPrivacyFail() {
		}

	}

}
