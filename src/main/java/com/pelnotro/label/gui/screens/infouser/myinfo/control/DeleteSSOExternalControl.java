/*
 * Offers users of an external SSO login a choice of what to delete. The first dialog carries a
 * custom view with three clickable items: cancel closes the dialog, and the other two close it and
 * open a second warning, one for the app data and one for the accounts. Both warnings lead to the
 * shared code confirmation and differ only in the ssoDeletionRequired flag they pass: false for
 * data and true for accounts. That flag later selects the success message and is sent with the
 * delete request.
 */
package com.pelnotro.label.gui.screens.infouser.myinfo.control;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pelnotro.label.R;
import com.pelnotro.label.databinding.DeleteAccountSsoExternalContentBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.gui.dialogs.AppDialogs;
import com.blankj.utilcode.util.ColorUtils;
import com.brasator.fancydialogs.FancyDialog;

import java.util.Locale;

public class DeleteSSOExternalControl extends DeleteBaseControl {

    public DeleteSSOExternalControl(BaseScreen<?> screen) {
        super(screen);
    }

    public void init(){
        DeleteAccountSsoExternalContentBinding contentBinding = DataBindingUtil.inflate(LayoutInflater.from(getScreen()), R.layout.delete_account_sso_external_content, null, false);
        // The current organization is bound into the content layout before the dialog is built.
        contentBinding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

        String title = getScreen().getString(R.string.delete_account_title);
        // The alpha byte is masked off and the color is written as #RRGGBB, filling the first
        // placeholder before the app name.
        String message = String.format(Locale.getDefault(), getScreen().getString(R.string.delete_account_sso_external_message), String.format("#%06X",(0xFFFFFF & ColorUtils.getColor(R.color.neutral_700))),getScreen().getString(R.string.app_name));

        AppDialogs.getInstance().general(title, message)
                .withView(contentBinding.getRoot())
                .withIcon(R.drawable.dialog_info)
                .withIconColor(ColorUtils.getColor(R.color.error_700))
                .withPositiveButtonBgColor(ColorUtils.getColor(R.color.error_700))
                .show(new AppDialogs.OnShowListener() {
                    // The three item listeners are attached once the dialog is shown; the dialog
                    // itself gets no button listeners.
                    @Override
                    public void onShow(FancyDialog dialog) {
                        contentBinding.itemCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel closes the dialog through the shared AppDialogs instance
                                // and starts no further step.
                                AppDialogs.getInstance().close();
                            }
                        });
                        contentBinding.itemOptionData.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // close() is called before the follow-up dialog is created, in the
                                // same order in both option handlers.
                                AppDialogs.getInstance().close();
                                addCaseAppAccount();
                            }
                        });
                        contentBinding.itemOptionAccounts.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AppDialogs.getInstance().close();
                                addCaseAppAccounts();
                            }
                        });
                    }
                });
    }

    /**
     * Warning for deleting only the app data; accepting it passes false for ssoDeletionRequired.
     */
    private void addCaseAppAccount(){
        String title = getScreen().getString(R.string.delete_account_title);
        // Same masked color and app name fill the data message's two placeholders.
        String message = String.format(Locale.getDefault(), getScreen().getString(R.string.delete_account_sso_external_data_message), String.format("#%06X",(0xFFFFFF & ColorUtils.getColor(R.color.neutral_700))),getScreen().getString(R.string.app_name));

        AppDialogs.getInstance().general(title, message)
                .withIcon(R.drawable.dialog_info)
                .withIconColor(ColorUtils.getColor(R.color.error_700))
                .withPositiveButtonBgColor(ColorUtils.getColor(R.color.error_700))
                .withPositiveButtonListener(getScreen().getString(R.string.delete_account_positive_button), new AppDialogs.OnButtonClickListener() {
                    @Override
                    public void onClick() {
                        addConfirmStep(false);
                    }
                })
                .withNegativeButtonListener(getScreen().getString(R.string.delete_account_negative_button), null)
                .show();
    }

    /**
     * Warning for deleting the accounts; this is the only path in these files that passes true for
     * ssoDeletionRequired.
     */
    private void addCaseAppAccounts(){
        String title = getScreen().getString(R.string.delete_account_title);
        String message = String.format(Locale.getDefault(), getScreen().getString(R.string.delete_account_sso_external_accounts_message), String.format("#%06X",(0xFFFFFF & ColorUtils.getColor(R.color.neutral_700))),getScreen().getString(R.string.app_name));

        AppDialogs.getInstance().general(title, message)
                .withIcon(R.drawable.dialog_info)
                .withIconColor(ColorUtils.getColor(R.color.error_700))
                .withPositiveButtonBgColor(ColorUtils.getColor(R.color.error_700))
                .withPositiveButtonListener(getScreen().getString(R.string.delete_account_positive_button), new AppDialogs.OnButtonClickListener() {
                    @Override
                    public void onClick() {
                        // True makes the success dialog show the variant message filled with the
                        // color and app name instead of the fixed one.
                        addConfirmStep(true);
                    }
                })
                .withNegativeButtonListener(getScreen().getString(R.string.delete_account_negative_button), null)
                .show();
    }

}
