/*
 * Settings screen for privacy consents. Four device switches are filled from the consents stored
 * in preferences; on any change, the whole set is written back and posted. For a signed-in user,
 * the organization consents are then fetched and shown as one check box each, and every toggle
 * posts that single consent. Both lists send the current organization id with each change, and the
 * two policy links open the organization's privacy pages in a custom tab.
 */
package com.pelnotro.label.gui.screens.consents;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.telranor.sdk.model.ConsentData;
import com.telranor.sdk.model.OrganizationConsent;
import com.telranor.sdk.model.OrganizationConsents;
import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.User;
import com.telranor.sdk.model.UserConsentPost;
import com.telranor.sdk.model.UserConsentsPost;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.ConsentsItemBinding;
import com.pelnotro.label.databinding.ConsentsScreenBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.gui.view.checkbox.AppCheckBox;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.preferences.AppPreferences;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.bfan.UserConsentsGetObserver;
import com.pelnotro.label.logic.server.observers.api.bfan.UserConsentsPostObserver;
import com.pelnotro.label.logic.server.observers.api.sequentially.PostConsentObserver;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.browser.CustomTabs;
import com.pelnotro.label.utils.gson.AppGson;
import com.pelnotro.label.utils.language.AppTranslateUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.Collections;
import java.util.List;

import org.jsoup.Jsoup;

/**
 * The device's privacy consents (usage, personalization, club and partners marketing) and, for a
 * signed-in user, the organization's consents the user gave; each change is saved at once.
 */
public class ConsentsScreen extends BaseScreen<ConsentsScreenBinding> {

    /**
     * The analytics params travel as a JSON string extra.
     */
    public static void openScreen(AwsAnalyticsParams params) {
        // The params are stored as JSON under "EXTRA_ANALITYC_PARAMS"; onBundle here reads no
        // extra.
        Intent intent = new Intent(getIntentContext(), ConsentsScreen.class);
        intent.putExtra("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(params));
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void onBundle(Bundle bundle) {
    }

    @Override
    public ConsentsScreenBinding getContent() {
        return ConsentsScreenBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onScreenReady(ConsentsScreenBinding binding) {
        // Device consents are built first and need no network; the user consents follow and load
        // asynchronously.
        setActionBar(findViewById(R.id.toolbar), getString(R.string.consents_toolbar_title));
        addDeviceConsents(binding);
        addUserConsents(binding.userConsentsContainer);
        // The policy URLs are read when a link is tapped, not when the screen opens.
        binding.consentsPolicyTeam.setOnClickListener(v -> CustomTabs.getInstance().openCustomTab(GlobalOrganization.getInstance().getPrivacyPolicyTeamURL()));
        binding.consentsPolicyBfan.setOnClickListener(v -> CustomTabs.getInstance().openCustomTab(GlobalOrganization.getInstance().getPrivacyPolicyBFanURL()));
    }

    /**
     * The switches start from the saved consents; with none saved only usage is on.
     */
    private void addDeviceConsents(ConsentsScreenBinding binding) {
        ConsentData saved = AppPreferences.getInstance().getConsentData();
        // All four switches share one ConsentData instance, which is changed in place on every
        // toggle.
        final ConsentData consentData = saved != null ? saved : new ConsentData();
        // The default usage value is only shown; nothing is stored until a switch changes.
        if (saved == null)
            consentData.setUsage(true);
        binding.consentsSwitchUsage.setChecked(Boolean.TRUE.equals(consentData.usage));
        binding.consentsSwitchPersonalization.setChecked(Boolean.TRUE.equals(consentData.personalize));
        binding.consentsSwitchMarketingClub.setChecked(Boolean.TRUE.equals(consentData.marketing_club));
        binding.consentsSwitchMarketingPartners.setChecked(Boolean.TRUE.equals(consentData.marketing_partners));
        // Every change reads all four switches, so each toggle rewrites and posts the full set,
        // not just the changed flag. For example, turning on personalization while usage is on
        // posts usage true and personalization true together.
        CompoundButton.OnCheckedChangeListener listener = (button, isChecked) -> {
            consentData.setUsage(binding.consentsSwitchUsage.isChecked());
            consentData.setPersonalize(binding.consentsSwitchPersonalization.isChecked());
            consentData.setMarketingClub(binding.consentsSwitchMarketingClub.isChecked());
            consentData.setMarketingPartners(binding.consentsSwitchMarketingPartners.isChecked());
            consentData.setOrgId(GlobalOrganization.getInstance().getOrganizationId());
            // Saved locally before the request, so the choice stays even if the request fails.
            AppPreferences.getInstance().setConsentData(consentData);
            // This screen passes no callback for the request.
            new PostConsentObserver(consentData, null).start(getLifecycle());
        };
        // Listeners are attached only after the initial setChecked calls, so filling the switches
        // never triggers a save or a post.
        for (AppCheckBox item : new AppCheckBox[]{binding.consentsSwitchUsage, binding.consentsSwitchPersonalization,
                binding.consentsSwitchMarketingClub, binding.consentsSwitchMarketingPartners})
            item.setOnCheckedChangeListener(listener);
    }

    /**
     * One check box per organization consent of a signed-in user; a mandatory consent given
     * cannot be withdrawn here.
     */
    private void addUserConsents(LinearLayoutCompat container) {
        // The section is hidden up front, so guests see no empty section, and neither do signed-in
        // users until a load succeeds with items.
        container.setVisibility(View.GONE);
        if (!GlobalUser.getInstance().isLogged(false)) return;
        new UserConsentsGetObserver(new BaseObs.BaseObsCallback<OrganizationConsents>() {
            @Override
            public void onStart() {
                onShowLoad(true);
            }

            @Override
            public void onDone() {
                onHideLoad();
            }

            @Override
            public void onSuccess(OrganizationConsents data) {
                // Cleared first so that a repeated load does not stack duplicate check boxes.
                container.removeAllViews();
                // A null response or item list is treated as empty, which leaves the section
                // hidden.
                List<OrganizationConsent> consents = data != null && data.getItems() != null ? data.getItems() : Collections.emptyList();
                for (OrganizationConsent consent : consents)
                    container.addView(getConsentItem(consent));
                container.setVisibility(consents.isEmpty() ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFailure(Throwable throwable) {
                // A failed load is shown as an error, and the section stays hidden.
                onShowError(throwable);
            }
        }).start(getLifecycle());
    }

    private View getConsentItem(OrganizationConsent consent) {
        ConsentsItemBinding item = ConsentsItemBinding.inflate(getLayoutInflater());
        item.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        // The translated content is parsed as HTML and reduced to its plain text for the label.
        item.itemCheckBox.setText(Jsoup.parse(AppTranslateUtil.getInstance().getTranslatedValue(consent.getContentTranslations(), consent.getContent())).text());
        item.itemCheckBox.setChecked(Boolean.TRUE.equals(consent.getAccepted()));
        // A box is disabled only when it is mandatory and already accepted. Mandatory true with
        // accepted false stays enabled so the consent can be given, while both true locks it. The
        // state is set once, so ticking a mandatory box here leaves it enabled.
        item.itemCheckBox.setEnabled(!(Boolean.TRUE.equals(consent.getMandatory()) && Boolean.TRUE.equals(consent.getAccepted())));
        // The listener is set after setChecked so the initial state is not posted; each toggle
        // posts a list holding just this consent, with its new value and the current organization
        // id.
        item.itemCheckBox.setOnCheckedChangeListener((button, isChecked) -> {
            UserConsentPost post = new UserConsentPost();
            post.setConsentId(consent.getId());
            post.setAccepted(isChecked);
            UserConsentsPost consentsPost = new UserConsentsPost();
            consentsPost.setOrgId(GlobalOrganization.getInstance().getOrganizationId());
            consentsPost.setConsents(Collections.singletonList(post));
            new UserConsentsPostObserver(consentsPost, null).start(getLifecycle());
        });
        item.itemMandatoryIndicator.setVisibility(Boolean.TRUE.equals(consent.getMandatory()) ? View.VISIBLE : View.GONE);
        // The link shows only for general-conditions consents, and its URL is translated at click
        // time.
        item.itemLink.setVisibility(Boolean.TRUE.equals(consent.getIsGeneralConditions()) ? View.VISIBLE : View.GONE);
        item.itemLink.setOnClickListener(v -> CustomTabs.getInstance().openCustomTab(
                AppTranslateUtil.getInstance().getTranslatedValue(consent.getLinkTranslations(), consent.getLink())));
        return item.getRoot();
    }

    /**
     * Login, organization and user changes are not handled here, so the lists keep what was loaded
     * when the screen opened.
     */
    @Override
    public void onLoginStatusChanged(LoginStatusChanged status) {
    }

    @Override
    public void onOrganizationUpdate(Organization organization) {
    }

    @Override
    public void onUserUpdate(User user) {
    }

    /**
     * No Firestore listener list is provided for this screen.
     */
    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        return null;
    }
}
