/*
 * Gives an activity window black status and navigation bars through one shared, stateless
 * instance.
 */
package com.pelnotro.label.utils.window;

import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Gérer le style visuel initial du AppWindow
 */
public class AppWindowStyle {

    // INSTALLATION DU PATTERN SINGLETON
//========================================================================================================

    private static class SingletonHolder {
        private static final AppWindowStyle INSTANCE = new AppWindowStyle();
    }


    public static AppWindowStyle getInstance() {
        return SingletonHolder.INSTANCE;
    }


// GESTION DU STYLE
//========================================================================================================

    public void onInitStyle(AppCompatActivity activity) {
        // The activity must be non-null, since it is dereferenced with no check.
        Window window = activity.getWindow();
        // The system bar colours set below are drawn by the window only when this flag is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.BLACK);
        window.setNavigationBarColor(Color.BLACK);
    }
}
