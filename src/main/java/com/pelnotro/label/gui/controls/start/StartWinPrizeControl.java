/*
 * Opens the prize screen at startup when a won prize is stored for a logged-in user.
 * isAPrizeAvailable checks the login state and that the stored RaffleWinPrize has a non-empty id
 * and name. init waits DELAY_TIME and, if the screen is still active, opens GameWinPrizeScreen
 * with that prize and analytics parameters for the WIN_PRIZE page.
 */
package com.pelnotro.label.gui.controls.start;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.gui.controls.start.base.StartBaseControl;
import com.pelnotro.label.gui.screens.game.GameWinPrizeScreen;
import com.pelnotro.label.logic.models.RaffleWinPrize;
import com.pelnotro.label.logic.preferences.AppPreferences;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsPage;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;

/**
 * StartWinPrizeControl
 * Controlador para mostrar los premios del usuario
 */
public class StartWinPrizeControl extends StartBaseControl {

    public static StartWinPrizeControl getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * isAPrizeAvailable
     * Comprueba si hay premios a mostrar al usuario.
     *
     * @return si hay uno disponible
     */
    public boolean isAPrizeAvailable() {
        RaffleWinPrize prize = AppPreferences.getInstance().getShowWinPrize();

        // All conditions must hold. A stored prize with an empty id or name counts as no prize.
        return GlobalUser.getInstance().isLogged(false) && prize != null &&
                !TextUtils.isEmpty(prize.getPrizeId()) && !TextUtils.isEmpty(prize.getPrizeName());
    }

    /**
     * init
     * Inicializa el controlador.
     *
     * @param screen pantalla actual
     */
    public void init(BaseScreen<?> screen) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!screen.isFinishing()) {
                    // The prize is read from AppPreferences again when the delayed task runs, not
                    // kept from isAPrizeAvailable.
                    GameWinPrizeScreen.openScreen(AppPreferences.getInstance().getShowWinPrize(),new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.WIN_PRIZE).build());
                }
            }
        }, DELAY_TIME);
    }

    private static class SingletonHolder {
        private static final StartWinPrizeControl INSTANCE = new StartWinPrizeControl();
    }
}
