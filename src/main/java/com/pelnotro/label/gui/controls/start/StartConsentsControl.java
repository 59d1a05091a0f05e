/*
 * Shows the user a non-cancelable dialog listing every organization consent whose version is newer
 * than the user's last consent version, and posts the answers to the server. The flow runs
 * isAvailableNewConsents as the gate, then init, which waits DELAY_TIME. Next, showConsentsDialog
 * builds one checkbox row per new consent. On Finish, isConsentsMandatoryChecked must pass before
 * geConsentsPost builds the request and addOnConsentsPostProcess sends it. Checkbox state is
 * written straight into the shared OrganizationConsent objects. If the request fails, the dialog
 * is rebuilt from those same objects, so earlier choices are kept.
 */
package com.pelnotro.label.gui.controls.start;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.OrganizationConsent;
import com.telranor.sdk.model.Success;
import com.telranor.sdk.model.User;
import com.telranor.sdk.model.UserConsentPost;
import com.telranor.sdk.model.UserConsentsPost;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.ConsentsDialogBinding;
import com.pelnotro.label.databinding.ConsentsItemBinding;
import com.pelnotro.label.databinding.ConsentsLoadingContentBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.gui.controls.start.base.StartBaseControl;
import com.pelnotro.label.gui.dialogs.AppDialogs;
import com.pelnotro.label.logic.manager.error.AppErrorManager;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.bfan.ConsentsPostObserver;
import com.pelnotro.label.utils.browser.CustomTabs;
import com.pelnotro.label.utils.decode.AppEncodeUtils;
import com.pelnotro.label.utils.language.AppTranslateUtil;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;

public class StartConsentsControl extends StartBaseControl {

    public static StartConsentsControl getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * isAvailableNewConsents
     * Comprueba si hay nuevos consentimientos a mostrar al usuario.
     *
     * @param organization organización
     * @param user         usuario
     * @return si hay nuevos consentimientos
     */
    public boolean isAvailableNewConsents(Organization organization, User user) {
        // A null user or missing consent list means no new consents; a user who never gave the
        // consents has no version, and every consent is new.
        if (organization.getOrgConsents() != null &&
                organization.getOrgConsents().getItems() != null &&
                user != null) {
            List<OrganizationConsent> consents = organization.getOrgConsents().getItems();
            // A null last version counts as 0. Example: consent versions 1 and 2 with last version
            // 1 means version 2 is new, so the result is true.
            int lastConsentsVersion = user.getConsentsLastVersion() != null ? user.getConsentsLastVersion() : 0;

            for (OrganizationConsent consent : consents) {
                if (consent.getVersion() > lastConsentsVersion) return true;
            }
        }

        return false;
    }

    /**
     * init
     * Muestra los nuevos consentimientos al usuario.
     *
     * @param screen       pantalla actual
     * @param organization organización
     * @param user         usuario
     */
    public void init(BaseScreen<?> screen, Organization organization, User user) {
        // Posted with the inherited delay on the main looper. The dialog is skipped if the screen
        // is finishing by then.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!screen.isFinishing()) {
                    showConsentsDialog(screen, organization, user);
                }
            }
        }, DELAY_TIME);
    }

    /**
     * showConsentsDialog
     * Muestra los nuevos consentimientos junto con la actualizaciones y el contenido.
     *
     * @param screen       pantalla actual
     * @param organization organización activa
     * @param user         usuario activo
     */
    private void showConsentsDialog(BaseScreen<?> screen, Organization organization, User user) {
        // A fresh binding is inflated on every call, so reopening after a failure rebuilds the
        // whole dialog.
        ConsentsDialogBinding consentsDialogBinding = DataBindingUtil.inflate(screen.getLayoutInflater(), R.layout.consents_dialog, null, false);
        consentsDialogBinding.setOrganization(organization);

        // Returns the same OrganizationConsent instances held by the organization, not copies, so
        // later setAccepted calls change that list.
        List<OrganizationConsent> newConsents = getNewConsents(organization, user);

        consentsDialogBinding.content.removeAllViews();

        for (OrganizationConsent item : newConsents) {
            ConsentsItemBinding itemBinding = DataBindingUtil.inflate(AppApplication.getCompactActivity().getLayoutInflater(), R.layout.consents_item, null, false);
            itemBinding.setOrganization(organization);
            itemBinding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

            // Each checkbox is tagged with its consent id.
            itemBinding.itemCheckBox.setTag(item.getId());
            // The initial state comes from the model. On a retry this restores what the user had
            // already ticked.
            itemBinding.itemCheckBox.setChecked(item.getAccepted());
            itemBinding.itemCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // This is the only place the answer is recorded. isConsentsMandatoryChecked
                    // and geConsentsPost read it back from the item.
                    item.setAccepted(isChecked);
                }
            });

            String consentHtmlText;

            // General-conditions items show their update text; other items show their main
            // content. The translated HTML is reduced to plain text by Jsoup, then run through
            // fromHtml and trimmed for the checkbox label.
            if (item.getIsGeneralConditions()) {
                consentHtmlText = Jsoup.parse
                        (AppTranslateUtil.getInstance().getTranslatedValue(item.getContentUpdateTranslations(), item.getContentUpdate())).text();
            } else {
                consentHtmlText = Jsoup.parse
                        (AppTranslateUtil.getInstance().getTranslatedValue(item.getContentTranslations(), item.getContent())).text();
            }

            itemBinding.itemCheckBox.setText(AppEncodeUtils.fromHtml(consentHtmlText).toString().trim());

            // Only general-conditions items get a visible link, which opens the translated link in
            // a custom tab.
            itemBinding.itemLink.setVisibility(item.getIsGeneralConditions() ? View.VISIBLE : View.GONE);
            itemBinding.itemLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.getIsGeneralConditions()) {
                        CustomTabs.getInstance().openCustomTab
                                (AppTranslateUtil.getInstance().getTranslatedValue(item.getLinkTranslations(), item.getLink()));
                    }
                }
            });

            // Mandatory items show an indicator. Acceptance is enforced only when Finish is
            // pressed.
            itemBinding.itemMandatoryIndicator.setVisibility(item.getMandatory() ? View.VISIBLE : View.GONE);

            // Adds 8 dp of bottom padding between rows.
            itemBinding.getRoot().setPadding(0, 0, 0, ConvertUtils.dp2px(8));

            consentsDialogBinding.content.addView(itemBinding.getRoot());
        }

        String title = screen.getString(R.string.consents_dialog_title);
        String message = screen.getString(R.string.consents_dialog_message);
        String finishText = screen.getString(R.string.button_finish);

        // Back and outside taps cannot dismiss the dialog, and pressing the button does not close
        // it automatically. It closes only through the explicit close call once every mandatory
        // consent is ticked.
        AppDialogs.getInstance().general(title, message).withCancelable(false).withDismissAfterAction(false)
                .withView(consentsDialogBinding.getRoot()).withPositiveButtonListener(finishText, new AppDialogs.OnButtonClickListener() {
            @Override
            public void onClick() {
                if (isConsentsMandatoryChecked(newConsents)) {
                    AppDialogs.getInstance().close();
                    // The request carries the accepted flag of every new consent, including
                    // declined optional ones.
                    addOnConsentsPostProcess(screen, organization, user, geConsentsPost(organization, newConsents));
                } else {
                    // The dialog stays open so the user can tick the missing mandatory consents.
                    Toast.makeText(AppApplication.getInstance(), AppApplication.getContext().getString(R.string.consents_mandatory_info), Toast.LENGTH_SHORT).show();
                }
            }
        }).show();
    }

    /**
     * getNewConsents
     * Obtiene los nuevos consentimientos.
     *
     * @param organization organización activa
     * @param user         usuario activo
     * @return los nuevos consentimientos
     */
    private List<OrganizationConsent> getNewConsents(Organization organization, User user) {
        // Builds a new list, empty when the organization has no consents. Unlike
        // isAvailableNewConsents, this method reads the user's version without a null test, so it
        // needs a non-null user.
        List<OrganizationConsent> consents = new ArrayList<OrganizationConsent>();

        if (organization.getOrgConsents() != null &&
                organization.getOrgConsents().getItems() != null) {
            int lastConsentsVersion = user.getConsentsLastVersion() != null ? user.getConsentsLastVersion() : 0;

            for (OrganizationConsent consent : organization.getOrgConsents().getItems()) {
                if (consent.getVersion() > lastConsentsVersion) consents.add(consent);
            }
        }

        return consents;
    }

    /**
     * geConsentsPost
     * Obtiene el objeto UserConsentsPost a partir de los consentimientos.
     *
     * @param organization organización
     * @param consents     consentimientos
     * @return objeto UserConsentsPost
     */
    private UserConsentsPost geConsentsPost(Organization organization, List<OrganizationConsent> consents) {
        // If the organization or the list is null, an empty post with no org id and no consents is
        // returned.
        UserConsentsPost consentsPost = new UserConsentsPost();

        if (organization != null && consents != null) {
            consentsPost.setOrgId(organization.getId());
            List<UserConsentPost> consentPosts = new ArrayList<UserConsentPost>();

            for (OrganizationConsent consent : consents) {
                UserConsentPost post = new UserConsentPost();
                post.setConsentId(consent.getId());
                post.setAccepted(consent.getAccepted());

                consentPosts.add(post);
            }

            consentsPost.setConsents(consentPosts);
        }

        return consentsPost;
    }

    /**
     * isConsentsMandatoryChecked
     * Comprueba si todos los consentimientos obligatorios han sido aceptados.
     *
     * @param newConsents todos los nuevos consentimientos
     * @return si están todos los obligatorios marcados
     */
    private boolean isConsentsMandatoryChecked(List<OrganizationConsent> newConsents) {
        // Optional consents are ignored, and an empty list passes. Example: a mandatory consent
        // left unticked returns false at once.
        for (OrganizationConsent consent : newConsents) {
            if (consent.getMandatory()) {
                if (!consent.getAccepted()) return false;
            }
        }

        return true;
    }

    /**
     * addOnConsentsPostProcess
     * Proceso a ejecutar después de mostrar los consentimientos.
     *
     * @param screen       pantalla actual
     * @param organization organización
     * @param user         usuario
     * @param postObject   objeto a enviar
     */
    private void addOnConsentsPostProcess(BaseScreen<?> screen, Organization organization, User user, UserConsentsPost postObject) {
        // A loading view is shown in its own non-cancelable dialog, with an empty title and
        // message.
        ConsentsLoadingContentBinding consentsLoadingContentBinding = DataBindingUtil.inflate
                (screen.getLayoutInflater(), R.layout.consents_loading_content, null, false);
        consentsLoadingContentBinding.setOrganization(organization);

        AppDialogs dialog = AppDialogs.getInstance().general("", "")
                .withCancelable(false).withView(consentsLoadingContentBinding.getRoot());

        // onStart shows the loading dialog. onDone closes it one second later. onFailure, also one
        // second later, shows the error text and reopens the consents dialog.
        ConsentsPostObserver consentsPostObserver = new ConsentsPostObserver(postObject, new BaseObs.BaseObsCallback<Success>() {
            @Override
            public void onStart() {
                dialog.show();
            }

            @Override
            public void onSuccess(Success result) {

            }

            @Override
            public void onDone() {
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.close();
                    }
                }, 1000);
            }

            @Override
            public void onFailure(Throwable throwable) {
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(AppApplication.getCompactActivity(), AppErrorManager.getInstance().getErrorAsString(throwable), Toast.LENGTH_LONG).show();
                        // Reopens the dialog with the same organization and user, so the retry
                        // offers the same new consents with their current ticks.
                        showConsentsDialog(screen, organization, user);
                    }
                }, 1000);
            }
        });
        // The request is bound to the screen's lifecycle.
        consentsPostObserver.start(screen.getLifecycle());
    }

    private static class SingletonHolder {
        private static final StartConsentsControl INSTANCE = new StartConsentsControl();
    }
}
