/*
 * Shows the RGPD consent fragment when no consent data has been stored yet. init waits DELAY_TIME,
 * then registers a transition handler with the screen's BaseFragmentTransaction. The fragment is
 * shown only when that handler receives a FragmentManager and the screen is not finishing at that
 * moment.
 */
package com.pelnotro.label.gui.controls.start;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentManager;

import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.gui.base.transaction.BaseFragmentTransaction;
import com.pelnotro.label.gui.controls.start.base.StartBaseControl;
import com.pelnotro.label.gui.fragments.rgpd.RGPDFragment;
import com.pelnotro.label.logic.preferences.AppPreferences;

/**
 * StartRGPDControl
 * Controlador para la configuración del RGPD.
 */
public class StartRGPDControl extends StartBaseControl {

    public static StartRGPDControl getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * isAvailableRGPDConsent
     * Comprueba si el fragment RGPD tiene que mostrarse.
     *
     * @return si debe mostrarse
     */
    public boolean isAvailableRGPDConsent() {
        // A null value means the user has not yet answered the RGPD dialog.
        return AppPreferences.getInstance().getConsentData() == null;
    }

    /**
     * init
     * Muestra el fragmento RGPD para el usuario.
     *
     * @param screen pantalla actual
     */
    public void init(BaseScreen<?> screen) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // The fragment is not shown directly. It waits until the screen's transaction
                // helper hands over a FragmentManager.
                screen.getBaseFragmentTransaction().registerFragmentTransition(new BaseFragmentTransaction.TransitionHandler() {
                    @Override
                    public void onTransitionAvailable(FragmentManager fragmentManager) {
                        if (!screen.isFinishing()) {
                            RGPDFragment fragment = new RGPDFragment();
                            // The class's canonical name is used as the fragment tag.
                            fragment.show(fragmentManager, RGPDFragment.class.getCanonicalName());
                        }
                    }
                });
            }
        }, DELAY_TIME);
    }

    private static class SingletonHolder {
        private static final StartRGPDControl INSTANCE = new StartRGPDControl();
    }
}
