/*
 * Chooses the enter and exit animation for an activity from its concrete class, and for some
 * classes also attaches a Slidr swipe-to-dismiss gesture. onOpenScreen sets the entering animation
 * pair and may attach a gesture, while onCloseScreen only sets the exiting pair. Both walk an
 * instanceof chain where the first matching branch wins, then pass two animation resources to
 * overridePendingTransition. Screens that open by sliding up close by sliding down, Splash and
 * Main fade both ways, and any other class falls to a default slide in and slide out. The shared
 * instance holds no state.
 */
package com.pelnotro.label.utils.transition;

import android.graphics.Color;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;

import com.pelnotro.label.R;
import com.pelnotro.label.gui.screens.advertising.AdvertisingScreen;
import com.pelnotro.label.gui.screens.camera.tools.CameraStickersScreen;
import com.pelnotro.label.gui.screens.camera.tools.CameraTxtScreen;
import com.pelnotro.label.gui.screens.event.EventCenterScreen;
import com.pelnotro.label.gui.screens.main.MainScreen;
import com.pelnotro.label.gui.screens.offline.OfflineScreen;
import com.pelnotro.label.gui.screens.signin.SignInScreen;
import com.pelnotro.label.gui.screens.signin.update.SignInBusinessUpdateScreen;
import com.pelnotro.label.gui.screens.signin.update.SignInFanUpdateScreen;
import com.pelnotro.label.gui.screens.signout.SignOutBusinessScreen;
import com.pelnotro.label.gui.screens.splash.SplashScreen;
import com.pelnotro.label.gui.screens.tickets.details.TicketDetailsScreen;
import com.pelnotro.label.gui.screens.video.VideoDailyMotionScreen;
import com.pelnotro.label.gui.screens.video.VideoScreen;
import com.r0adkll.slidr.Slidr;
import com.r0adkll.slidr.model.SlidrConfig;
import com.r0adkll.slidr.model.SlidrListener;
import com.r0adkll.slidr.model.SlidrPosition;

/**
 * Gérer les animations lors de la navigation entre les écrans
 */
public class AppScreenTransitions {

    // INSTALLATION DU PATTERN SINGLETON
//========================================================================================================

    private static class SingletonHolder {
        /**
         * Holder idiom: the JVM initialises SingletonHolder only when getInstance first touches
         * it, so the instance is created lazily and exactly once without explicit locking.
         */
        private static final AppScreenTransitions INSTANCE = new AppScreenTransitions();
    }


    public static AppScreenTransitions getInstance() {
        return SingletonHolder.INSTANCE;
    }


    // GESTION DU TYPE D'ANIMATION
//========================================================================================================

    public void onOpenScreen(AppCompatActivity activity) {
        // A null or already finishing activity gets neither the animation nor a gesture;
        // onCloseScreen checks only for null, so its exit animation still applies to a finishing
        // activity.
        if (activity != null && !activity.isFinishing()) {
            // Order matters only if one listed class extends another, because the first instanceof
            // match decides the branch.
            if (activity instanceof SplashScreen) {
                activity.overridePendingTransition(R.anim.main_anim_fade_in, R.anim.main_anim_fade_out);
            } else if (activity instanceof SignInScreen) {
                // Sign-in, event centre, offline and ticket details open from the bottom and can
                // also be dragged down to close; advertising and the camera tool screens open the
                // same way but get no gesture.
                addSlideDownAction(activity);
                activity.overridePendingTransition(R.anim.activity_slide_up, R.anim.anim_stay);
            } else if (activity instanceof MainScreen) {
                activity.overridePendingTransition(R.anim.main_anim_fade_in, R.anim.main_anim_fade_out);
            } else if (activity instanceof AdvertisingScreen) {
                activity.overridePendingTransition(R.anim.activity_slide_up, R.anim.anim_stay);
            } else if (activity instanceof EventCenterScreen) {
                addSlideDownAction(activity);
                activity.overridePendingTransition(R.anim.activity_slide_up, R.anim.anim_stay);
            } else if (activity instanceof CameraStickersScreen) {
                activity.overridePendingTransition(R.anim.activity_slide_up, R.anim.anim_stay);
            } else if (activity instanceof CameraTxtScreen) {
                activity.overridePendingTransition(R.anim.activity_slide_up, R.anim.anim_stay);
            } else if (activity instanceof OfflineScreen) {
                addSlideDownAction(activity);
                activity.overridePendingTransition(R.anim.activity_slide_up, R.anim.anim_stay);
            } else if (activity instanceof TicketDetailsScreen) {
                addSlideDownAction(activity);
                activity.overridePendingTransition(R.anim.activity_slide_up, R.anim.anim_stay);
            } else {
                // Fallback for every unlisted screen: it slides in while the previous screen stays
                // put.
                activity.overridePendingTransition(R.anim.anim_slide_in, R.anim.anim_stay);
                // The five excluded screens still slide in but get no left-edge swipe-back; every
                // other unlisted screen does.
                if (!(activity instanceof VideoScreen) &&
                        !(activity instanceof VideoDailyMotionScreen) &&
                        !(activity instanceof SignOutBusinessScreen) &&
                        !(activity instanceof SignInFanUpdateScreen) &&
                        !(activity instanceof SignInBusinessUpdateScreen)) {
                    addSlideRightAction(activity);
                }
            }
        }
    }


    /**
     * Mirrors onOpenScreen branch for branch: the revealed screen stays still (anim_stay) and the
     * closing one plays the reverse of its opening, e.g. a TicketDetailsScreen slides down and an
     * unlisted screen plays anim_slide_out.
     */
    public void onCloseScreen(AppCompatActivity activity) {
        if (activity != null) {
            if (activity instanceof SplashScreen) {
                activity.overridePendingTransition(R.anim.anim_stay, R.anim.main_anim_fade_out);
            } else if (activity instanceof SignInScreen) {
                activity.overridePendingTransition(R.anim.anim_stay, R.anim.activity_slide_down);
            } else if (activity instanceof MainScreen) {
                activity.overridePendingTransition(R.anim.anim_stay, R.anim.main_anim_fade_out);
            } else if (activity instanceof AdvertisingScreen) {
                activity.overridePendingTransition(R.anim.anim_stay, R.anim.activity_slide_down);
            } else if (activity instanceof EventCenterScreen) {
                activity.overridePendingTransition(R.anim.anim_stay, R.anim.activity_slide_down);
            } else if (activity instanceof CameraStickersScreen) {
                activity.overridePendingTransition(R.anim.anim_stay, R.anim.activity_slide_down);
            } else if (activity instanceof CameraTxtScreen) {
                activity.overridePendingTransition(R.anim.anim_stay, R.anim.activity_slide_down);
            } else if (activity instanceof OfflineScreen) {
                activity.overridePendingTransition(R.anim.anim_stay, R.anim.activity_slide_down);
            } else if (activity instanceof TicketDetailsScreen) {
                activity.overridePendingTransition(R.anim.anim_stay, R.anim.activity_slide_down);
            } else {
                activity.overridePendingTransition(R.anim.anim_stay, R.anim.anim_slide_out);
            }
        }
    }

    /**
     * Attaches a Slidr gesture anchored at the TOP position, so the screen is dragged downward to
     * dismiss it; it is skipped only when the device runs exactly API level O (26), and both older
     * and newer versions get it.
     */
    private void addSlideDownAction(AppCompatActivity activity) {
        if (activity != null && Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            // Both scrim alphas are 0, so nothing darkens behind the moving screen; a release past
            // 25% of the screen, or a fling faster than 2400, completes the dismissal, otherwise
            // it springs back.
            Slidr.attach(activity, new SlidrConfig.Builder()
                    .primaryColor(Color.BLACK)
                    .secondaryColor(Color.BLACK)
                    .position(SlidrPosition.TOP)
                    .sensitivity(1f)
                    .scrimColor(Color.BLACK)
                    .scrimStartAlpha(0f)
                    .scrimEndAlpha(0f)
                    .velocityThreshold(2400)
                    .distanceThreshold(.25f)
                    .edge((activity instanceof EventCenterScreen) || (activity instanceof SignInBusinessUpdateScreen))
                    .edgeSize(0.25f) // The % of the screen that counts as the edge
                    .listener(new SlidrListener() {
                        // The progress callbacks are left empty; only onSlideClosed affects
                        // behaviour.
                        @Override
                        public void onSlideStateChanged(int state) {

                        }

                        @Override
                        public void onSlideChange(float percent) {

                        }

                        @Override
                        public void onSlideOpened() {

                        }

                        @Override
                        public boolean onSlideClosed() {
                            // Returning false lets Slidr finish the activity itself once the slide
                            // completes; true would leave finishing to this listener.
                            return false;
                        }
                    })
                    .build()
            );
        }
    }

    /**
     * Same thresholds and invisible scrim as the downward gesture, but anchored LEFT with edge
     * mode always on, so only a rightward drag starting within the left 25% of the screen closes
     * it; the same API 26 exclusion applies.
     */
    private void addSlideRightAction(AppCompatActivity activity) {
        if (activity != null && Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            Slidr.attach(activity, new SlidrConfig.Builder()
                    .primaryColor(Color.BLACK)
                    .secondaryColor(Color.BLACK)
                    .position(SlidrPosition.LEFT)
                    .sensitivity(1f)
                    .scrimColor(Color.BLACK)
                    .scrimStartAlpha(0f)
                    .scrimEndAlpha(0f)
                    .velocityThreshold(2400)
                    .distanceThreshold(.25f)
                    .edge(true)
                    .edgeSize(0.25f) // The % of the screen that counts as the edge
                    .listener(new SlidrListener() {
                        @Override
                        public void onSlideStateChanged(int state) {

                        }

                        @Override
                        public void onSlideChange(float percent) {

                        }

                        @Override
                        public void onSlideOpened() {

                        }

                        @Override
                        public boolean onSlideClosed() {
                            return false;
                        }
                    })
                    .build()
            );
        }
    }
}
