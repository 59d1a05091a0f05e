/*
 * Shows a single warning dialog for SSO account deletion, whose positive button enters the shared
 * code confirmation with ssoDeletionRequired false; the negative button has no listener.
 */
package com.pelnotro.label.gui.screens.infouser.myinfo.control;

import com.pelnotro.label.R;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.gui.dialogs.AppDialogs;
import com.blankj.utilcode.util.ColorUtils;

public class DeleteSSOControl extends DeleteBaseControl {

    public DeleteSSOControl(BaseScreen<?> screen) {
        super(screen);
    }

    public void init(){
        String title = getScreen().getString(R.string.delete_account_title);
        String message = getScreen().getString(R.string.delete_account_sso_message);

        AppDialogs.getInstance().general(title, message)
                .withIcon(R.drawable.dialog_info)
                .withIconColor(ColorUtils.getColor(R.color.error_700))
                .withPositiveButtonBgColor(ColorUtils.getColor(R.color.error_700))
                .withPositiveButtonListener(getScreen().getString(R.string.delete_account_positive_button), new AppDialogs.OnButtonClickListener() {
                    @Override
                    public void onClick() {
                        // False here makes the success dialog use the fixed message rather than
                        // the variant with the app name.
                        addConfirmStep(false);
                    }
                })
                .withNegativeButtonListener(getScreen().getString(R.string.delete_account_negative_button), null)
                .show();
    }

}
