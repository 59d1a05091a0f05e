/*
 * Detects when the user's profile lacks a field the app marks as mandatory, and opens the profile
 * update screen. isMissingProfileInfo checks each configured mandatory field for emptiness. init
 * waits DELAY_TIME, then opens SignInFanUpdateScreen for the global user, unless the screen is
 * finishing, there is no user, or the organization is business-only. The callback replaces the
 * global user with the updated one.
 */
package com.pelnotro.label.gui.controls.start;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.telranor.sdk.model.User;
import com.pelnotro.label.config.internal.FieldsType;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.gui.controls.start.base.StartBaseControl;
import com.pelnotro.label.gui.screens.signin.update.SignInFanUpdateScreen;

/**
 * StartProfileControl
 * Controlador para iniciar el proceso de actualización del perfil del usuario.
 */
public class StartProfileControl extends StartBaseControl {

    public static StartProfileControl getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * isMissingProfileInfo
     * Comprueba si falta información del perfil del usuario.
     *
     * @param user usuario
     * @return si faltan datos personales
     */
    public boolean isMissingProfileInfo(User user) {
        // Every check requires a non-null user, so a null user always yields false. Example: EMAIL
        // mandatory and an empty email returns true here, whatever the other fields hold.
        if (FieldsType.isMandatory(FieldsType.USERNAME) &&
                user != null && TextUtils.isEmpty(user.getUsername())) return true;

        if (FieldsType.isMandatory(FieldsType.EMAIL) &&
                user != null && TextUtils.isEmpty(user.getEmail())) return true;

        if (FieldsType.isMandatory(FieldsType.FIRST_NAME) &&
                user != null && TextUtils.isEmpty(user.getFirstname())) return true;

        if (FieldsType.isMandatory(FieldsType.LAST_NAME) &&
                user != null && TextUtils.isEmpty(user.getLastname())) return true;

        if (FieldsType.isMandatory(FieldsType.GENDER) &&
                user != null && TextUtils.isEmpty(user.getGender())) return true;

        if (FieldsType.isMandatory(FieldsType.PHONE) &&
                user != null && TextUtils.isEmpty(user.getPhone())) return true;

        // For the address, only the first address line is checked.
        if (FieldsType.isMandatory(FieldsType.ADDRESS) &&
                user != null && TextUtils.isEmpty(user.getAddress1())) return true;

        if (FieldsType.isMandatory(FieldsType.BIRTHDAY) &&
                user != null && TextUtils.isEmpty(user.getBirthdate())) return true;

        return false;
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
                    // The user is read from GlobalUser when the delayed task runs, not taken from
                    // the user given to isMissingProfileInfo.
                    User user = GlobalUser.getInstance().getAWSUser();

                    // No screen opens when there is no user or the organization is business-only.
                    if (user != null && !GlobalOrganization.getInstance().isOnlyBusiness()) {
                        SignInFanUpdateScreen.openScreen(user, new SignInFanUpdateScreen.OnFanCaseCallback() {
                            @Override
                            public void onDone(User user) {
                                // The edited user returned by the update screen becomes the global
                                // user.
                                GlobalUser.getInstance().setAWSUser(user);
                            }
                        });
                    }
                }
            }
        }, DELAY_TIME);
    }

    private static class SingletonHolder {
        private static final StartProfileControl INSTANCE = new StartProfileControl();
    }
}
