/*
 * Shows the sign-in choices (Facebook, Google, email or account creation) and sends social sign-in
 * results to the shared success and failure handling in SignInBaseScreen. The sign-in type decides
 * which of two tabs is preselected, whether the tab row and title show, and so which branding is
 * drawn. Selecting a tab writes the business-login flag into the shared organization held by
 * GlobalOrganization, and onDestroy resets that flag to false. Each social button shows or hides
 * by organization setting, and each click checks connectivity before handing the activity to its
 * control.
 */
package com.pelnotro.label.gui.screens.signin;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.User;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.SignInScreenBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.dialogs.AppLoader;
import com.pelnotro.label.gui.screens.signin.base.SignInBaseScreen;
import com.pelnotro.label.gui.screens.signin.control.SignInBaseControl;
import com.pelnotro.label.gui.screens.signin.control.SignInFacebookControl;
import com.pelnotro.label.gui.screens.signin.control.SignInGoogleControl;
import com.pelnotro.label.gui.screens.signin.modules.RegisterScreen;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.utils.general.AppUtils;
import com.pelnotro.label.utils.network.AppConnectionCheck;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.List;

public class SignInScreen extends SignInBaseScreen<SignInScreenBinding> {

    /**
     * Which sign-in audience the screen offers; only FAN_AND_BUSINESS shows the tab row so the
     * user can switch between the two flows.
     */
    public enum SignInType {
        FAN,
        BUSINESS,
        FAN_AND_BUSINESS,
    }

    /**
     * Defaults to BUSINESS for a business-only organization and to FAN otherwise.
     */
    private SignInType signInType = GlobalOrganization.getInstance().isOnlyBusiness() ? SignInType.BUSINESS : SignInType.FAN;
    private SignInFacebookControl signInFacebookControl;
    private SignInGoogleControl signInGoogleControl;

    /**
     * Starts the screen with the type as a serializable extra; REORDER_TO_FRONT brings an already
     * running instance forward instead of stacking a new one.
     */
    public static void openScreen(SignInType signInType) {
        Intent intent = new Intent(getIntentContext(), SignInScreen.class);
        intent.putExtra("EXTRA_SIGN_IN_TYPE", signInType);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Builds the same intent as openScreen without starting it, for callers that launch it
     * themselves.
     */
    public static Intent getIntent(SignInType signInType) {
        Intent intent = new Intent(getIntentContext(), SignInScreen.class);
        intent.putExtra("EXTRA_SIGN_IN_TYPE", signInType);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return intent;
    }

    @Override public SignInScreenBinding getContent() {
        return SignInScreenBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onBundle(Bundle savedInstanceState) {
        // Only restored state replaces the type; with no saved bundle the value from the field
        // initializer stays.
        if (savedInstanceState != null) {
            signInType = (SignInType) savedInstanceState.getSerializable("EXTRA_SIGN_IN_TYPE");
        }
    }

    @Override
    public void onScreenReady(SignInScreenBinding b) {
        addInitActionBar(b.toolbarApp.toolbar);
        addInitSignInTypes(b, signInType);
        addFacebookAction(b.signInSocialContent.actionFacebook);
        addGoogleAction(b.signInSocialContent.actionGoogle);
        addSocialVisibility(b.signInSocialContent.getRoot());
        addEmailAction(b.actionEmail);
        addCreateAction(b.actionCreate);
        addShowOrSkipAction(this, b.signInBackSkipContent.itemBack, b.signInBackSkipContent.itemSkip);
    }

    private void addInitActionBar(MaterialToolbar toolbar) {
        setActionBar(toolbar, "", R.drawable.baseline_arrow_down_white_24);
    }

    private void addInitSignInTypes(SignInScreenBinding b, SignInType signInType) {
        b.signInTableLayout.addTab(b.signInTableLayout.newTab().setText(getString(R.string.sign_in_fan)));
        b.signInTableLayout.addTab(b.signInTableLayout.newTab().setText(getString(R.string.sign_in_business)));
        b.signInTableLayout.setTabTextColors(Color.parseColor("#80F7F9FB"), Color.WHITE);
        b.signInTableLayout.setSelectedTabIndicatorColor(Color.WHITE);

        // Tab 0 is the fan flow and tab 1 the business flow: each selection writes the flag into
        // the shared organization and redraws the branding, and any other position falls back to
        // fan branding.
        TabLayout.OnTabSelectedListener onSignInTypeChangedListener = new TabLayout.OnTabSelectedListener() {
            @Override public void onTabSelected(TabLayout.Tab tab) {
                if (tab == null) {
                    return;
                }

                Organization organization = GlobalOrganization.getInstance().getAWSOrganization();
                // The shared organization object is changed and then stored back, so later reads
                // of its business-login flag see this tab's choice.
                organization.setBusinessLoginFlow(tab.getPosition() == 1);
                GlobalOrganization.getInstance().setAWSOrganization(organization);
                switch (tab.getPosition()) {
                    case 0:
                        GlobalBRBinding.BR_signInBranding(b.signInBranding, organization);
                        break;
                    case 1:
                        GlobalBRBinding.BR_signInBusinessBranding(b.signInBranding, organization);
                        break;
                    default:
                        GlobalBRBinding.BR_signInBranding(b.signInBranding, organization);
                        break;
                }
            }

            @Override public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override public void onTabReselected(TabLayout.Tab tab) {
            }
        };

        // FAN_AND_BUSINESS matches neither branch and keeps tab 0, so the fan flow is the starting
        // choice when both are offered.
        int tabPosition = 0;

        if (signInType == SignInType.FAN) {
            tabPosition = 0;
        } else if (signInType == SignInType.BUSINESS) {
            tabPosition = 1;
        }

        b.signInTableLayout.addOnTabSelectedListener(onSignInTypeChangedListener);
        b.signInTableLayout.selectTab(b.signInTableLayout.getTabAt(tabPosition));
        // TabLayout selects the first added tab by itself, so selecting position 0 again counts
        // only as a reselect and never reaches onTabSelected; this direct call applies the flag
        // and branding for every type. For BUSINESS the listener runs twice with the same tab and
        // repeats the same writes.
        onSignInTypeChangedListener.onTabSelected(b.signInTableLayout.getTabAt(tabPosition));
        // Tabs show only for FAN_AND_BUSINESS and the title only for BUSINESS; FAN shows neither.
        b.signInTableLayout.setVisibility(signInType == SignInType.FAN_AND_BUSINESS ? View.VISIBLE : View.GONE);
        b.signInTitle.setVisibility(signInType == SignInType.BUSINESS ? View.VISIBLE : View.GONE);
    }

    private void addFacebookAction(MaterialButton button) {
        // The loader is fetched once when this callback is created; onStart shows it and onDone
        // closes it around the control's sign-in work.
        signInFacebookControl = new SignInFacebookControl(new SignInBaseControl.OnSignInCallback() {

            final AppLoader loader = AppLoader.getInstance().getLoader();

            @Override public void onStart() {
                loader.show();
            }

            @Override public void onDone() {
                loader.close();
            }

            @Override public void onSuccess(User user) {
                // Passes the flag captured when this screen was constructed, not the value the tab
                // listener later writes to the organization.
                onSuccessResponse(user, isBusinessLoginFlow());
            }

            @Override public void onFailure(Throwable throwable) {
                onFailedResponse(throwable, isBusinessLoginFlow());
            }
        });

        // Hidden entirely when the organization turns Facebook sign-in off.
        button.setVisibility(GlobalOrganization.getInstance().isFaceBookSignInEnable() ? View.VISIBLE : View.GONE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                boolean internetConnection = AppConnectionCheck.getInstance().hasInternetConnection(true, false);

                // When the connectivity check returns false, the click does nothing.
                if (internetConnection) {
                    // The button is disabled with a 2500 ms timeout before sign-in starts, so a
                    // quick second tap cannot start another attempt within that window.
                    AppUtils.getInstance().disableViewWithTimeout(button, 2500L);
                    signInFacebookControl.onSignInAction(getCompactActivity());
                }
            }
        });
    }

    private void addGoogleAction(MaterialButton button) {
        // Mirrors the Facebook setup with its own loader, visibility setting and control.
        signInGoogleControl = new SignInGoogleControl(new SignInBaseControl.OnSignInCallback() {

            final AppLoader loader = AppLoader.getInstance().getLoader();

            @Override public void onStart() {
                loader.show();
            }

            @Override public void onDone() {
                loader.close();
            }

            @Override public void onSuccess(User user) {
                onSuccessResponse(user, isBusinessLoginFlow());
            }

            @Override public void onFailure(Throwable throwable) {
                onFailedResponse(throwable, isBusinessLoginFlow());
            }
        });

        button.setVisibility(GlobalOrganization.getInstance().isGoogleSignInEnable() ? View.VISIBLE : View.GONE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                boolean internetConnection = AppConnectionCheck.getInstance().hasInternetConnection(true, false);

                if (internetConnection) {
                    AppUtils.getInstance().disableViewWithTimeout(button, 2500L);
                    signInGoogleControl.onSignInAction(getCompactActivity());
                }
            }
        });
    }

    private void addSocialVisibility(View parent) {
        // INVISIBLE rather than GONE keeps the social block's space in the layout when both
        // providers are off, so the surrounding views do not shift.
        parent.setVisibility((!GlobalOrganization.getInstance().isGoogleSignInEnable() && !GlobalOrganization.getInstance().isFaceBookSignInEnable()) ? View.INVISIBLE : View.VISIBLE);
    }

    private void addEmailAction(MaterialButton button) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Opens email sign-in with both arguments null.
                SignInEmailScreen.openScreen(null, null);
            }
        });
    }

    private void addCreateAction(MaterialButton button) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                RegisterScreen.openScreen();
            }
        });
    }

    /**
     * Results are forwarded only to the Facebook control, and the Google control gets none from
     * here; the null check covers a result arriving before that control was built.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (signInFacebookControl != null) {
            signInFacebookControl.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override public void onDestroy() {
        super.onDestroy();
        Organization organization = GlobalOrganization.getInstance().getAWSOrganization();
        // Clears the business flag on the shared organization so it does not carry over once this
        // screen is gone.
        organization.setBusinessLoginFlow(false);
        GlobalOrganization.getInstance().setAWSOrganization(organization);
    }

    /**
     * This screen registers no Firestore listeners, and the remaining callbacks below take no
     * action.
     */
    @Override public List<ListenerRegistration> getFirebaseListeners() {
        return null;
    }

    @Override public void onLoginStatusChanged(LoginStatusChanged loginStatusChanged) {
    }

    @Override public void onOrganizationUpdate(Organization organization) {
    }

    @Override public void onUserUpdate(User user) {
    }
}
