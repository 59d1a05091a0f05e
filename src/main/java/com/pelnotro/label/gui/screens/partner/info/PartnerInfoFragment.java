/*
 * Renders one custom section's HTML body as text in a fragment. newInstance stores the section as
 * JSON in the arguments bundle, onBundle parses it back into a field, and onFragmentReady
 * translates the body and shows it. If parsing fails or no section was stored, the field stays
 * null and the text view is left untouched. The login, organization and user callbacks do nothing
 * here, so the text never changes after it is first shown.
 */
package com.pelnotro.label.gui.screens.partner.info;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telranor.sdk.model.CustomSections;
import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.User;
import com.pelnotro.label.databinding.PartnerInfoFragmentBinding;
import com.pelnotro.label.gui.base.fragment.BaseFragment;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.utils.gson.AppGson;
import com.pelnotro.label.utils.language.AppTranslateUtil;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.List;

public class PartnerInfoFragment extends BaseFragment<PartnerInfoFragmentBinding> {

    // Local
    private CustomSections customSections;

    /**
     * The section goes through JSON because a Bundle cannot hold the model object directly;
     * onBundle reverses this.
     */
    public static PartnerInfoFragment newInstance(CustomSections customSection) {
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_CUSTOM_SECTION", AppGson.getInstance().objectToJson(customSection));
        PartnerInfoFragment fragment = new PartnerInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onBundle(Bundle bundle) {
        // A parse error is only logged; customSections then stays null and onFragmentReady skips
        // rendering.
        if (bundle != null) {
            try {
                String json = bundle.getString("EXTRA_CUSTOM_SECTION");
                customSections = AppGson.getInstance().getGson().fromJson(json, CustomSections.class);
            } catch (Exception e) {
                AppExceptionManager.getInstance().logException(e);
            }
        }
    }

    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        // Returns null because the fragment registers no Firestore listeners.
        return null;
    }

    @Override
    public PartnerInfoFragmentBinding getContent(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return PartnerInfoFragmentBinding.inflate(inflater, container, attachToParent);
    }

    @Override
    public void onInitActionBar() {

    }

    @Override
    public void onInitComponents() {

    }

    @Override
    public void onFragmentReady() {
        // Guard for a missing or unparseable section, so nothing below reads a null section.
        if (getCustomSections() != null) {
            // Picks the body from its translations, passing the untranslated body as well.
            String content = AppTranslateUtil.getInstance().getTranslatedValue(
                    getCustomSections().getBodyTranslations(),
                    getCustomSections().getBody());
            // The two-argument Html.fromHtml with FROM_HTML_MODE_LEGACY exists only from API 24,
            // so older devices use the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                getBinding().itemValue.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY));
            } else {
                getBinding().itemValue.setText(Html.fromHtml(content));
            }
        }
    }

    @Override
    public void onLoginStatusChanged(LoginStatusChanged change) {

    }

    @Override
    public void onOrganizationUpdate(Organization organization) {

    }

    @Override
    public void onUserUpdate(User user) {

    }

    private CustomSections getCustomSections() {
        return customSections;
    }

}
