/*
 * Builds the signed-in user's info screen. It has a collapsing header with the avatar and names,
 * and rows that open profile editing, business profile editing, the email manager and consents,
 * plus a delete-account button. All user-dependent content is drawn by addUserData from
 * GlobalUser. That method runs when the screen is ready, on each user update, and after an edit
 * screen returns RESULT_OK, so the header and completion percentages stay current. A header offset
 * listener swaps the back icon between dark and light as the app bar collapses or expands, and
 * slides the header sideways. This listener is attached and detached through the screen lifecycle
 * callbacks.
 */
package com.pelnotro.label.gui.screens.infouser.myinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;

import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.User;
import com.telranor.sdk.model.UserBusinessData;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.InfoHeaderContentBinding;
import com.pelnotro.label.databinding.MyInfoScreenBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.base.result.BaseResult;
import com.pelnotro.label.gui.base.screen.BaseAbstractScreen;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.gui.screens.business.profile.ProfileBusinessEditScreen;
import com.pelnotro.label.gui.screens.consents.ConsentsScreen;
import com.pelnotro.label.gui.screens.infouser.emails.EmailsMangerScreen;
import com.pelnotro.label.gui.screens.infouser.myinfo.control.DeleteLegacyControl;
import com.pelnotro.label.gui.screens.infouser.myinfo.control.DeleteSSOControl;
import com.pelnotro.label.gui.screens.infouser.myinfo.control.DeleteSSOExternalControl;
import com.pelnotro.label.gui.screens.profile.info.ProfileEditScreen;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsPage;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.gson.AppGson;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.pelnotro.label.utils.language.AppLocaleHelper;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.List;

public class MyInfoScreen extends BaseScreen<MyInfoScreenBinding> {

    public static void openScreen(AwsAnalyticsParams analyticsParams) {
        Intent intent = new Intent(getIntentContext(), MyInfoScreen.class);
        intent.putExtra("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(analyticsParams));
        ActivityUtils.startActivity(intent);
    }

    @Override
    public MyInfoScreenBinding getContent() {
        return MyInfoScreenBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onBundle(Bundle bundle) {

    }

    @Override
    public void onScreenReady(MyInfoScreenBinding binding) {
        addInitActionBar(getBinding());
        // The user is read from GlobalUser, not from the callback argument, here and in
        // onUserUpdate, so every redraw uses the same source.
        addUserData(GlobalUser.getInstance().getAWSUser(), getBinding());
        addDeleteAccountAction(getBinding());
    }

    @Override
    public void onLoginStatusChanged(LoginStatusChanged status) {

    }

    @Override
    public void onOrganizationUpdate(Organization updatedOrganization) {

    }

    @Override
    public void onUserUpdate(User updatedUser) {
        addUserData(GlobalUser.getInstance().getAWSUser(), getBinding());
    }

    private void addInitActionBar(MyInfoScreenBinding binding) {
        setActionBar(findViewById(R.id.toolbar), "");
        // The offset listener is added in onCreate and removed in onDestroy of the screen
        // lifecycle, so the app bar never keeps a listener after the screen is destroyed.
        registerScreenLifecycleCallbacks(new BaseAbstractScreen.ScreenLifecycle() {
            final AppBarLayout.OnOffsetChangedListener listener = new AppBarLayout.OnOffsetChangedListener() {
                // The state starts as null, so the first offset event always sets a back icon,
                // whichever state the bar is in.
                private AppBarState appBarState;

                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    // The bar counts as collapsed when its scrolled distance is within
                    // APP_BAR_LIMIT pixels of the full scroll range. Otherwise it counts as
                    // expanded.
                    if (Math.abs(Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange()) < APP_BAR_LIMIT) {
                        // The toolbar is reset only on a change of state, not on every scroll
                        // event.
                        if (appBarState != AppBarState.COLLAPSED) {
                            setActionBar(findViewById(R.id.toolbar), "", R.drawable.baseline_arrow_back_black_24);
                        }
                        appBarState = AppBarState.COLLAPSED;
                    } else {
                        if (appBarState != AppBarState.EXPANDED) {
                            setActionBar(findViewById(R.id.toolbar), "", R.drawable.baseline_arrow_back_white_24);
                        }
                        appBarState = AppBarState.EXPANDED;
                    }
                    // The percentage runs from 0 when fully expanded to 1 when fully collapsed.
                    // For example, an offset of -150 with a range of 300 gives 0.5, which moves
                    // the header by 20dp of the 40dp maximum.
                    float percentage = (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange();
                    float outMove = ConvertUtils.dp2px(40) * percentage;
                    // In right-to-left layouts the shift is negated, so the header moves the other
                    // way.
                    binding.infoHeaderContent.getRoot().setTranslationX(AppLocaleHelper.getInstance().isRTL() ? -outMove : outMove);
                }
            };

            @Override
            public void onCreate() {
                binding.appBarLayout.addOnOffsetChangedListener(listener);
            }

            @Override
            public void onDestroy() {
                binding.appBarLayout.removeOnOffsetChangedListener(listener);
            }
        });
    }

    /**
     * Each row method sets a new click listener, which replaces the one from an earlier call, so
     * running this again after an edit does not stack listeners.
     */
    private void addUserData(User user, MyInfoScreenBinding binding) {
        addHeaderData(user, binding.infoHeaderContent);
        addEditProfileAction(user, binding.myInfoEditProfileContent.myInfoEditProfileContent);
        addEditBusinessProfileAction(user, binding.myInfoBusinessEditProfileContent.myInfoBusinessEditProfileContent);
        addEmailsManagerAction(binding.myInfoEmailManagerContent.myInfoEmailManagerContent);
        addPrivacyAction(binding.myInfoPrivacyContent.myInfoPrivacyContent);
    }

    private void addHeaderData(User user, InfoHeaderContentBinding binding) {
        if (user != null) {
            String iconImage;
            String iconBusinessImage;
            // In business mode the business icon takes the main avatar slot and the personal icon
            // takes the secondary slot. Outside business mode they swap.
            if (GlobalOrganization.getInstance().isBusinessModeEnabled()) {
                iconImage = GlobalUser.getInstance().getBusinessIconUrl(user);
                iconBusinessImage = GlobalUser.getInstance().getIconUrl(user);
            } else {
                iconImage = GlobalUser.getInstance().getIconUrl(user);
                iconBusinessImage = GlobalUser.getInstance().getBusinessIconUrl(user);
            }
            AppImageLoad.getInstance().user(iconImage, binding.itemImage, AppImageLoad.USER_DEFAULT_SIZE, false);
            AppImageLoad.getInstance().user(iconBusinessImage, binding.itemBusinessImage, AppImageLoad.USER_DEFAULT_SIZE, false);
            // The business avatar shows only when the organization is fan-and-business, the user
            // is logged in and the user is already registered as a business user.
            binding.itemBusinessImage.setVisibility((GlobalOrganization.getInstance().isFanAndBusiness() && GlobalUser.getInstance().isLogged(false)
                    && GlobalUser.getInstance().isAlreadyRegisteredAsBusinessUser()) ? View.VISIBLE : View.GONE);
            binding.itemTitle.setText(String.valueOf(user.getUsername()));
            binding.itemSubtitle.setText(GlobalUser.getInstance().getDisplayName(user));
        }
    }

    private void addEditProfileAction(User user, View view) {
        if (view != null) {
            MaterialTextView itemTitle = view.findViewById(R.id.item_edit_profile);
            int completedPercent = getProfileCompletedPercent(user);
            // At 100% only the plain label shows. Otherwise the percentage is appended, for
            // example "Edit profile (78%) " with a trailing space.
            itemTitle.setText(completedPercent == 100 ? getString(R.string.my_info_edit_profile) :
                    getString(R.string.my_info_edit_profile) + " (" + completedPercent + "%) ");
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The edit screen is launched for a result. Only RESULT_OK redraws the user
                    // data, so a cancelled edit leaves the screen as it was.
                    getBaseResult().launch(ProfileEditScreen.getOpenScreen(new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.USER_PROFILE_EDIT).build()), new BaseResult.OnActivityResult<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            if (result.getResultCode() == Activity.RESULT_OK) {
                                addUserData(GlobalUser.getInstance().getAWSUser(), getBinding());
                            }
                        }
                    });
                }
            });
        }
    }

    private void addEditBusinessProfileAction(User user, View view) {
        if (view != null) {
            MaterialTextView itemTitle = view.findViewById(R.id.item_edit_business);
            int completedPercent = getBusinessProfileCompletedPercent(user);
            itemTitle.setText(completedPercent == 100 ? getString(R.string.my_info_business_edit_profile) :
                    getString(R.string.my_info_business_edit_profile) + " (" + completedPercent + "%) ");
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getBaseResult().launch(ProfileBusinessEditScreen.getOpenScreen(new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.USER_BUSINESS_EDIT_IMAGE).build()), new BaseResult.OnActivityResult<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            if (result.getResultCode() == Activity.RESULT_OK) {
                                addUserData(GlobalUser.getInstance().getAWSUser(), getBinding());
                            }
                        }
                    });
                }
            });
            // The row always gets its listener, but it is visible only in business mode.
            view.setVisibility(GlobalOrganization.getInstance().isBusinessModeEnabled() ? View.VISIBLE : View.GONE);
        }
    }

    private void addEmailsManagerAction(View view) {
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EmailsMangerScreen.openScreen(new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.EMAIL_MANAGER).build());
                }
            });
            // The row opens the email manager, but it shows only when the organization enables
            // email management.
            view.setVisibility(GlobalOrganization.getInstance().isEmailManagerEnabled() ? View.VISIBLE : View.GONE);
        }
    }

    private void addPrivacyAction(View view) {
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ConsentsScreen.openScreen(new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.CONSENTS).build());
                }
            });
        }
    }

    /**
     * The share of the nine profile fields that are filled; a null user gives 0.
     */
    private int getProfileCompletedPercent(User user) {
        int result = 0;
        if (user != null) {
            int total = 9;
            int missingList = 0;
            if (TextUtils.isEmpty(user.getGender()))
                missingList++;
            if (TextUtils.isEmpty(user.getUsername()))
                missingList++;
            if (TextUtils.isEmpty(user.getEmail()))
                missingList++;
            if (TextUtils.isEmpty(user.getFirstname()))
                missingList++;
            if (TextUtils.isEmpty(user.getLastname()))
                missingList++;
            if (TextUtils.isEmpty(user.getBirthdate()))
                missingList++;
            if (TextUtils.isEmpty(user.getPhone()))
                missingList++;
            if (TextUtils.isEmpty(user.getAddress1()))
                missingList++;
            if (TextUtils.isEmpty(user.getAddress2()))
                missingList++;
            // Integer division rounds the missing share down, so the completion rounds up. For
            // example, 2 missing fields give 200 / 9 = 22, so the result is 78, and all 9 missing
            // give 0.
            result = 100 - (missingList * 100 / total);
        }
        return result;
    }

    private int getBusinessProfileCompletedPercent(User user) {
        int result = 0;
        // A user with no business data scores 0, the same as a null user.
        if (user != null && user.getBusinessData() != null) {
            UserBusinessData businessData = user.getBusinessData();
            int total = 9;
            int missingList = 0;
            if (TextUtils.isEmpty(businessData.getCompany()))
                missingList++;
            if (TextUtils.isEmpty(businessData.getJobTitle()))
                missingList++;
            if (TextUtils.isEmpty(businessData.getEmailPro()))
                missingList++;
            if (TextUtils.isEmpty(businessData.getPhone()))
                missingList++;
            if (TextUtils.isEmpty(businessData.getLinkedin()))
                missingList++;
            if (TextUtils.isEmpty(businessData.getCompanyLogo()))
                missingList++;
            if (TextUtils.isEmpty(businessData.getDescription()))
                missingList++;
            if (TextUtils.isEmpty(businessData.getPhotoURL()))
                missingList++;
            // Goals count as missing when the list is null or empty, not only when it is null.
            if (businessData.getGoals() == null || businessData.getGoals().isEmpty())
                missingList++;
            // The same integer arithmetic as the personal profile applies. For example, 4 missing
            // fields give 400 / 9 = 44, so the result is 56.
            result = 100 - (missingList * 100 / total);
        }
        return result;
    }

    private void addDeleteAccountAction(MyInfoScreenBinding binding) {
        binding.deleteAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The deletion flow is picked in a fixed order of priority. BFan SSO wins first,
                // then Reach5 or Keycloak use the external SSO flow, and any other organization
                // uses the legacy flow.
                if (GlobalOrganization.getInstance().isBFanSSOAvailable()) {
                    new DeleteSSOControl(MyInfoScreen.this).init();
                } else if (GlobalOrganization.getInstance().isReach5Available() || GlobalOrganization.getInstance().isKeycloakAvailable()) {
                    new DeleteSSOExternalControl(MyInfoScreen.this).init();
                } else {
                    new DeleteLegacyControl(MyInfoScreen.this).init();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Going back always reports RESULT_OK to the screen that launched this one, even when
        // nothing was edited.
        setResult(Activity.RESULT_OK, new Intent());
        super.onBackPressed();
    }

    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        return null;
    }

}
