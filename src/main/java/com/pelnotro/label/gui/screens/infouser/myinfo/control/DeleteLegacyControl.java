/*
 * Starts account deletion for legacy logins by first asking the server which other organizations
 * share the account, keyed by the current organization id. If any are returned, a dialog lists
 * each one with its logo and name, and its positive button leads to the standard delete warning;
 * otherwise that warning appears at once. Accepting the warning enters the shared code
 * confirmation with ssoDeletionRequired set to false, so the code check, the deletion and the
 * success dialog all come from the base class.
 */
package com.pelnotro.label.gui.screens.infouser.myinfo.control;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.telranor.sdk.model.MultiOrgCheckEntry;
import com.telranor.sdk.model.MultiorgCheckInput;
import com.telranor.sdk.model.MultiorgCheckOutput;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.DeleteAccountMultiOrgItemBinding;
import com.pelnotro.label.databinding.DeleteAccountMultiOrgsContentBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.gui.dialogs.AppDialogs;
import com.pelnotro.label.gui.dialogs.AppLoader;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.bfan.UserMultiOrgCheckObserver;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.blankj.utilcode.util.ColorUtils;

import java.util.Locale;

public class DeleteLegacyControl extends DeleteBaseControl {

    public DeleteLegacyControl(BaseScreen<?> screen) {
        super(screen);
    }

    public void init(){
        MultiorgCheckInput input = new MultiorgCheckInput();
        input.setOrgId(GlobalOrganization.getInstance().getOrganizationId());
        // The loader is taken once per request, so the same instance is shown on start and closed
        // on done.
        new UserMultiOrgCheckObserver(input, new BaseObs.BaseObsCallback<MultiorgCheckOutput>() {
            final AppLoader loader = AppLoader.getInstance().getLoader();
            @Override
            public void onStart() {
                loader.show();
            }

            @Override
            public void onDone() {
                loader.close();
            }

            @Override
            public void onSuccess(MultiorgCheckOutput model) {
                // A null output, a null list or an empty list all count as no other organizations
                // and go straight to the delete warning.
                if(model != null && model.getItems() != null && !model.getItems().isEmpty()){
                    addCaseMultipleApps(model);
                } else {
                    addDeleteCase();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // A failed check shows the error and ends the flow without opening any dialog.
                getScreen().onShowError(throwable);
            }
        }).start(getScreen().getLifecycle());
    }

    /**
     * Builds one row per returned entry, in list order, inside the content container.
     */
    private void addCaseMultipleApps(MultiorgCheckOutput model) {
        DeleteAccountMultiOrgsContentBinding contentBinding = DataBindingUtil.inflate(LayoutInflater.from(getScreen()), R.layout.delete_account_multi_orgs_content, null, false);
        // Clears any children the container already holds so it shows only the rows added below.
        contentBinding.itemContainer.removeAllViews();
        for(MultiOrgCheckEntry multiOrgCheckEntry : model.getItems()){
            DeleteAccountMultiOrgItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(getScreen()), R.layout.delete_account_multi_org_item, null, false);
            // Loads the entry's logo into the row without a placeholder image.
            AppImageLoad.getInstance().imageWithoutPlaceholder(multiOrgCheckEntry.getLogo(),
                    itemBinding.itemLogo,
                    null,
                    false);
            itemBinding.itemName.setText(multiOrgCheckEntry.getName());
            contentBinding.itemContainer.addView(itemBinding.getRoot());
        }

        String title = getScreen().getString(R.string.delete_account_legacy_multiple_accounts_title);
        // The alpha byte is masked off and the color is written as #RRGGBB, filling the first
        // placeholder before the app name.
        String message = String.format(Locale.getDefault(), getScreen().getString(R.string.delete_account_legacy_multiple_accounts_message), String.format("#%06X",(0xFFFFFF & ColorUtils.getColor(R.color.neutral_700))),getScreen().getString(R.string.app_name));

        AppDialogs.getInstance().general(title, message)
                .withView(contentBinding.getRoot())
                .withIcon(R.drawable.dialog_info)
                .withIconColor(ColorUtils.getColor(R.color.error_700))
                .withPositiveButtonBgColor(ColorUtils.getColor(R.color.error_700))
                .withPositiveButtonListener(getScreen().getString(R.string.delete_account_positive_button), new AppDialogs.OnButtonClickListener() {
                    @Override
                    public void onClick() {
                        // Accepting leads to the plain delete warning rather than straight to the
                        // code check, so the user confirms once more.
                        addDeleteCase();
                    }
                })
                .withNegativeButtonListener(getScreen().getString(R.string.delete_account_negative_button), null)
                .show();
    }

    /**
     * Final legacy warning; only its positive button moves on to the code confirmation.
     */
    private void addDeleteCase(){
        String title = getScreen().getString(R.string.delete_account);
        String message = getScreen().getString(R.string.delete_account_legacy_message);

        AppDialogs.getInstance().general(title, message)
                .withIcon(R.drawable.dialog_info)
                .withIconColor(ColorUtils.getColor(R.color.error_700))
                .withPositiveButtonBgColor(ColorUtils.getColor(R.color.error_700))
                .withPositiveButtonListener(getScreen().getString(R.string.delete_account_positive_button), new AppDialogs.OnButtonClickListener() {
                    @Override
                    public void onClick() {
                        // Legacy deletion always passes false, so the success dialog shows the
                        // fixed message.
                        addConfirmStep(false);
                    }
                })
                .withNegativeButtonListener(getScreen().getString(R.string.delete_account_negative_button), null)
                .show();
    }

}
