/*
 * Wraps the default EventBus as a singleton that posts events on the main thread and ties
 * subscriber registration to screen and fragment lifecycles. Callers pass an AppBusListener
 * subclass to registerBusListener. The lifecycle onCreate registers it, and onDestroy unregisters
 * it. registerBus and unregisterBus read and update the listener's isRegistered flag, so repeated
 * calls do nothing. Exceptions from the bus go to AppExceptionManager.
 */
package com.pelnotro.label.utils.bus;

import android.os.Handler;

import com.pelnotro.label.AppApplication;
import com.pelnotro.label.gui.base.fragment.BaseAbstractFragment;
import com.pelnotro.label.gui.base.fragment.BaseFragment;
import com.pelnotro.label.gui.base.screen.BaseAbstractScreen;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.blankj.utilcode.util.LogUtils;

import org.greenrobot.eventbus.EventBus;

public class AppBusProvider {

    //region INSTANCE
    private static class Loader {
        static volatile AppBusProvider INSTANCE = new AppBusProvider();
    }

    public static AppBusProvider getInstance() {
        return AppBusProvider.Loader.INSTANCE;
    }
    //endregion INSTANCE


    private static EventBus bus;

    /**
     * getDefault returns the process-wide bus, so events posted elsewhere to the default bus also
     * reach these subscribers.
     */
    private AppBusProvider() {
        bus = EventBus.getDefault();
    }

    /**
     * Отправить обычный объект
     *
     * @param event объект
     */
    public void postObject(final Object event) {
        // Posting through a main-looper Handler delivers the event on a later pass of the main
        // loop, even when called from the main thread. A null event is dropped inside the
        // runnable.
        new Handler(AppApplication.getInstance().getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (event != null) {
                    bus.post(event);
                }
            }
        });
    }

    /**
     * Подписка шины на Screen
     *
     * @param screen      Screen
     * @param busListener помощник шины
     */
    public void registerBusListener(BaseScreen<?> screen, AppBusListener busListener) {
        // Does nothing when either the screen or the listener is null.
        if (screen != null && busListener != null) {
            // Registration takes place on the screen's onCreate callback, or at once when the
            // screen is already created.
            screen.registerScreenLifecycleCallbacks(new BaseAbstractScreen.ScreenLifecycle() {
                @Override
                public void onCreate() {
                    registerBus(busListener);
                    LogUtils.i(
                            "Bus:\n" + "Register:" + screen.getClass().getSimpleName() + "\n" + "Listener:" + busListener
                                    .getClass().getSimpleName());
                }

                @Override
                public void onDestroy() {
                    unregisterBus(busListener);
                    LogUtils.i(
                            "Bus:\n" + "Unregister:" + screen.getClass().getSimpleName() + "\n" + "Listener:" + busListener
                                    .getClass().getSimpleName());
                }
            });
        }
    }

    /**
     * Подписка шины на Fragment
     *
     * @param fragment    Fragment
     * @param busListener помощник шины
     */
    public void registerBusListener(BaseFragment<?> fragment, AppBusListener busListener) {
        // Only the fragment is null-checked. A null listener still gets callbacks, but registerBus
        // and unregisterBus ignore it.
        if (fragment != null) {
            fragment.registerFragmentLifecycleCallbacks(new BaseAbstractFragment.FragmentLifecycle() {
                @Override
                public void onCreate() {
                    registerBus(busListener);
                    LogUtils.i("Bus: Register: " + fragment.getClass().getSimpleName());
                }

                @Override
                public void onDestroy() {
                    unregisterBus(busListener);
                    LogUtils.i("Bus: Unregister: " + fragment.getClass().getSimpleName());
                }
            });
        }
    }

    /**
     * Подписка слушателя на шину
     *
     * @param busListener помощник шины
     */
    public void registerBus(AppBusListener busListener) {
        try {
            // For example, a second registerBus call with the same listener does nothing.
            // EventBus.register throws when the subscriber has no @Subscribe methods, and that
            // exception is caught below.
            if (busListener != null && !busListener.isRegistered()) {
                bus.register(busListener);
                // The flag is set only after register returns, so a failed registration leaves it
                // false and a later call can try again.
                busListener.setIsRegistered(true);
            }
        } catch (Exception e) {
            AppExceptionManager.getInstance().logException(e);
        }
    }

    /**
     * Отписка слушателя от шины
     *
     * @param busListener помощник шины
     */
    public void unregisterBus(AppBusListener busListener) {
        try {
            if (busListener != null && busListener.isRegistered()) {
                bus.unregister(busListener);
                // The flag is cleared only after unregister returns, so a failed unregister leaves
                // the listener marked as registered.
                busListener.setIsRegistered(false);
            }
        } catch (Exception e) {
            AppExceptionManager.getInstance().logException(e);
        }
    }
}
