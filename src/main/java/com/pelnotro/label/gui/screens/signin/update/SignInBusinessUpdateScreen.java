/*
 * Runs a multi-step business sign-in for an existing user inside one activity, swapping each
 * step's freshly inflated layout into the single container of the screen binding. The caller goes
 * through openScreen, which stores the result callback in a static field and puts the user as JSON
 * into the Intent; onBundle parses it back and onScreenReady starts step 1. At step 1 the user
 * enters a code, and the server returns the invitation data that the later steps show and edit in
 * one shared UserBusinessInvitedData inside BusinessConnectData. Picking an image leaves the
 * activity, so the current data is parked in a field, and onActivityResult uploads the file,
 * stores the returned URL and redraws step 6. The final step, 7 or 8 depending on whether the
 * organization has newer consents, copies the collected data onto the user and sends it with the
 * code and any consents; on success it hands the returned user to the callback and finishes.
 */
package com.pelnotro.label.gui.screens.signin.update;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.OrganizationConsent;
import com.telranor.sdk.model.Success;
import com.telranor.sdk.model.User;
import com.telranor.sdk.model.UserBusinessCodeInput;
import com.telranor.sdk.model.UserBusinessData;
import com.telranor.sdk.model.UserBusinessInvitedData;
import com.telranor.sdk.model.UserBusinessRefreshCodeInput;
import com.telranor.sdk.model.UserConsentPost;
import com.telranor.sdk.model.UserConsentsPost;
import com.telranor.sdk.model.Username;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.FieldsType;
import com.pelnotro.label.config.internal.GenderType;
import com.pelnotro.label.databinding.BusinessLoginConsentItemBinding;
import com.pelnotro.label.databinding.BusinessLoginResendBinding;
import com.pelnotro.label.databinding.BusinessLoginStep1Binding;
import com.pelnotro.label.databinding.BusinessLoginStep2Binding;
import com.pelnotro.label.databinding.BusinessLoginStep3Binding;
import com.pelnotro.label.databinding.BusinessLoginStep4Binding;
import com.pelnotro.label.databinding.BusinessLoginStep5Binding;
import com.pelnotro.label.databinding.BusinessLoginStep6Binding;
import com.pelnotro.label.databinding.BusinessLoginStep7Binding;
import com.pelnotro.label.databinding.BusinessLoginStep8Binding;
import com.pelnotro.label.databinding.ProfileImportPictureContentBinding;
import com.pelnotro.label.databinding.SignInBusinessUpdateScreenBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.gui.dialogs.AppDialogs;
import com.pelnotro.label.gui.dialogs.AppLoader;
import com.pelnotro.label.gui.screens.camera.submit.AppUserSubmitCenter;
import com.pelnotro.label.gui.screens.signin.update.adapter.SignInBusinessGoalsAdapter;
import com.pelnotro.label.gui.view.recylerview.decoration.StaggeredItemDecoration;
import com.pelnotro.label.logic.manager.error.AppErrorManager;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.models.BusinessConnectData;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.bfan.BusinessResendCodeObserver;
import com.pelnotro.label.logic.server.observers.api.bfan.BusinessUserUpdateObserver;
import com.pelnotro.label.logic.server.observers.api.bfan.ValidateUserNameObserver;
import com.pelnotro.label.logic.server.observers.api.sequentially.BusinessConnectObserver;
import com.pelnotro.label.utils.browser.CustomTabs;
import com.pelnotro.label.utils.date.AppDateUtils;
import com.pelnotro.label.utils.gson.AppGson;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.pelnotro.label.utils.language.AppTranslateUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.android.libraries.places.api.Places;
import com.google.firebase.firestore.ListenerRegistration;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.jsoup.Jsoup;

/**
 * The container view of this binding is the one parent that every step and the resend form clear
 * and refill, so only one step's layout is attached at a time.
 */
public class SignInBusinessUpdateScreen extends BaseScreen<SignInBusinessUpdateScreenBinding> {

    /**
     * OnBusinessSignInCallback
     */

    public interface OnBusinessSignInCallback {
        /**
         * Receives the user object the server returns after the final save; it is called just
         * before the screen finishes, and only when a callback was stored by openScreen.
         */
        void onDone(User user);
    }

    /**
     * Reports a finished upload with the type string given to addUpdateUserImage ("business" or
     * "company") and the URL the upload returned.
     */
    private interface OnBusinessUserImageUpdated {
        void onDone(String type, String url);
    }

    /**
     * private
     */

    private User user;
    /**
     * Holds the invitation data between steps and across an image pick; it is set when step 1
     * succeeds and again before the picker opens, and onActivityResult reads it back to store the
     * uploaded URL.
     */
    private BusinessConnectData businessConnectData;
    /**
     * Static because the Intent only carries the user JSON, so the listener has to be handed over
     * outside it; a later openScreen call replaces it for any open instance.
     */
    private static OnBusinessSignInCallback onBusinessSignInCallback;

    /**
     * On Open
     */

    public static void openScreen(User user, OnBusinessSignInCallback c) {

        // Must be stored before the activity starts, since the final save reads it through
        // getOnBusinessSignInCallback once the user reaches the last step.
        onBusinessSignInCallback = c;

        Intent i = new Intent(getIntentContext(), SignInBusinessUpdateScreen.class);
        // The user is sent as JSON text, so onBundle has to read it back through the same AppGson
        // instance into a User; fields that Gson cannot map are lost on the way.
        i.putExtra("EXTRA_USER", AppGson.getInstance().objectToJson(user));
        ActivityUtils.startActivity(i);

    }

    /**
     * Methods
     */

    @Override
    public void onBundle(Bundle bundle) {

        // With no bundle, or when parsing throws, the user field stays null; step 1 then reports
        // the missing user through the error manager and shows no form.
        if (bundle != null) {

            try {

                String userGson = bundle.getString("EXTRA_USER");
                user = AppGson.getInstance().getGson().fromJson(userGson, User.class);

            } catch (Exception e) {
                // Parsing failures are only logged here, so a malformed extra shows up as the
                // null-user error from addStep1, not as an exception.
                LogUtils.e(e);
            }

        }

    }

    @Override
    public SignInBusinessUpdateScreenBinding getContent() {
        return SignInBusinessUpdateScreenBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onScreenReady(SignInBusinessUpdateScreenBinding binding) {

        // Uses the user parsed in onBundle; step 1 receives the binding's container, which every
        // later step keeps reusing.
        addInitItems();
        addStep1(getCurrentUser(), binding.container);
    }

    /**
     * Add init items
     * */

    private void addInitItems() {

        // Initialises the Places SDK against the application object before step 1 is built;
        // nothing else in this class calls Places directly.
        Places.initialize(AppApplication.getInstance(), "YOUR_PLACES_API_KEY");
    }

    /**
     * Step 1
     * */

    private void addStep1(User user, LinearLayoutCompat container) {

        // A null user stops the flow before anything is inflated, so the container keeps whatever
        // it showed before and the error manager reports the problem.
        if (user == null) {

            addShowUserError();
            return;
        }

        // Inflated without a parent and not attached, so the step can be added by hand at the end
        // of the method after all of its listeners are in place.
        BusinessLoginStep1Binding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.business_login_step_1, null, false);
        // The organization is handed to the layout's binding variable; every step layout, consent
        // row and picker dialog in this class sets it the same way.
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        //
        binding.itemHeader.itemTitle.setText(getString(R.string.business_login_title));
        binding.itemHeader.itemSubtitle.setText(getString(R.string.business_login_step_1_subtitle));
        //
        binding.profileBusinessCode.setEnabled(true);
        binding.profileBusinessCode.setAlpha(1f);
        binding.profileBusinessCode.setAnimationEnable(true);
        // Splits the screen width, minus four 16 dp gaps and 54 dp of other spacing, into five
        // cells: on a 1080 px screen at density 3 this gives (1080 - 192 - 162) / 5 = 145 px per
        // cell.
        binding.profileBusinessCode.setItemWidth((ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(16) * 4 - ConvertUtils.dp2px(54)) / 5);
        // Each cell is 16 dp taller than it is wide, so the 145 px example above becomes 145 + 48
        // = 193 px high.
        binding.profileBusinessCode.setItemHeight((ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(16) * 4 - ConvertUtils.dp2px(54)) / 5 + ConvertUtils.dp2px(16));
        binding.profileBusinessCode.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Next is usable only at exactly five characters: typing a fourth leaves it
                // disabled at half opacity, and a fifth enables it at full opacity.
                binding.itemActions.itemNext.setEnabled(s.length() == 5);
                binding.itemActions.itemNext.setAlpha(s.length() == 5 ? 1f : 0.5f);

                if (s.length() == 5) {
                    // The keyboard closes as soon as the fifth character arrives, so the Confirm
                    // button is not hidden behind it.
                    KeyboardUtils.hideSoftInput(binding.profileBusinessCode);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

        });
        binding.itemActions.itemNext.setText(getString(R.string.business_login_button_confirm));
        // Starts disabled because the watcher only runs on a change, and an empty field would
        // otherwise leave Confirm active.
        binding.itemActions.itemNext.setEnabled(false);
        binding.itemActions.itemNext.setAlpha(0.5f);
        binding.itemActions.itemNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                UserBusinessCodeInput userBusinessCodeInput = new UserBusinessCodeInput();
                // The code is checked against the current organization id, so the same code typed
                // for another organization is a different request.
                userBusinessCodeInput.setOrgId(GlobalOrganization.getInstance().getOrganizationId());
                // Trimmed so that stray spaces are not sent as part of the code.
                userBusinessCodeInput.setCode(binding.profileBusinessCode.getText().toString().trim());

                // Connect
                new BusinessConnectObserver(userBusinessCodeInput, new BaseObs.BaseObsCallback<BusinessConnectData>() {

                    // One loader is fetched per request when the callback is built; it is shown on
                    // start and closed on done, whether the call succeeds or fails.
                    final private AppLoader loader = AppLoader.getInstance().getLoader();

                    @Override
                    public void onStart() {
                        loader.show();
                    }

                    @Override
                    public void onDone() {
                        loader.close();
                    }

                    @Override
                    public void onSuccess(BusinessConnectData response) {

                        // A null response is treated as missing invitation data, so the user stays
                        // on step 1 with an error.
                        if (response == null) {

                            addShowBusinessInvitedDataError();
                            return;
                        }

                        // Get data
                        UserBusinessInvitedData userBusinessInvitedData = response.getUserBusinessInvitedData() != null ? response.getUserBusinessInvitedData() : new UserBusinessInvitedData();

                        // check data
                        userBusinessInvitedData.setUsername(!TextUtils.isEmpty(userBusinessInvitedData.getUsername()) ? userBusinessInvitedData.getUsername() : !TextUtils.isEmpty(user.getUsername()) ? user.getUsername() : "");
                        // Like the username above, each field prefers the invitation's value,
                        // falls back to the user's own, and ends as an empty string rather than
                        // null; for example an empty invitation gender with a user gender of
                        // "male" gives "male".
                        userBusinessInvitedData.setGender(!TextUtils.isEmpty(userBusinessInvitedData.getGender()) ? userBusinessInvitedData.getGender() : !TextUtils.isEmpty(user.getGender()) ? user.getGender() : "");
                        userBusinessInvitedData.setBirthdate(!TextUtils.isEmpty(userBusinessInvitedData.getBirthdate()) ? userBusinessInvitedData.getBirthdate() : !TextUtils.isEmpty(user.getBirthdate()) ? user.getBirthdate() : "");
                        userBusinessInvitedData.setFirstname(!TextUtils.isEmpty(userBusinessInvitedData.getFirstname()) ? userBusinessInvitedData.getFirstname() : !TextUtils.isEmpty(user.getFirstname()) ? user.getFirstname() : "");
                        userBusinessInvitedData.setLastname(!TextUtils.isEmpty(userBusinessInvitedData.getLastname()) ? userBusinessInvitedData.getLastname() : !TextUtils.isEmpty(user.getLastname()) ? user.getLastname() : "");

                        //
                        response.setUserBusinessInvitedData(userBusinessInvitedData);

                        // save in memory
                        setBusinessConnectData(response);

                        // Go next
                        addStep2(user, getBusinessConnectData(), container);
                    }

                    @Override
                    public void onFailure(Throwable fail) {

                        // On failure the code form stays as it is, so the user can correct the
                        // code and confirm again.
                        ToastUtils.showLong(AppErrorManager.getInstance().getErrorAsString(fail));
                    }

                }).start(getLifecycle());
            }
        });
        binding.itemActions.itemBack.setVisibility(View.VISIBLE);
        binding.itemActions.itemBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Delegates to onBackPressed, which leaves the whole app when the organization is
                // business-only instead of just closing this screen.
                onBackPressed();
            }
        });
        binding.itemActions.itemOption.setVisibility(View.VISIBLE);
        // The option slot doubles as the link to the resend form, which asks for an e-mail instead
        // of a code.
        binding.itemActions.itemOption.setText(getString(R.string.business_login_button_resend));
        binding.itemActions.itemOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                addResendStep(user, container);
            }
        });
        //
        container.removeAllViews();
        // Clearing first means the container never holds two steps at once; every later step ends
        // the same way.
        container.addView(binding.getRoot());
    }

    /**
     * Step 2
     * */

    private void addStep2(User user, BusinessConnectData businessConnectData, LinearLayoutCompat container) {

        // Steps 2 to 7 and the final save check the user, the connect data and the invitation data
        // in this order, each reporting its own error and leaving the current view in place.
        if (user == null) {

            addShowUserError();
            return;
        }

        if (businessConnectData == null) {

            addShowBusinessDataError();
            return;
        }

        if (businessConnectData.getUserBusinessInvitedData() == null) {

            addShowBusinessInvitedDataError();
            return;
        }

        // A new layout is inflated on each visit, so values typed earlier survive only if they
        // were written back into the invitation data before leaving.
        BusinessLoginStep2Binding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.business_login_step_2, null, false);
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        //
        UserBusinessInvitedData userBusinessInvitedData = businessConnectData.getUserBusinessInvitedData();
        //
        binding.itemHeader.itemTitle.setText(getString(R.string.business_login_title_fan));
        binding.itemHeader.itemSubtitle.setText(getString(R.string.business_login_subtitle_fan));
        //
        binding.profileBusinessUsername.setText(!TextUtils.isEmpty(userBusinessInvitedData.getUsername()) ? userBusinessInvitedData.getUsername() : "");
        // Whether the field counts as mandatory comes from the FieldsType configuration, not from
        // this screen.
        binding.profileBusinessUsername.setIsMandatory(FieldsType.isMandatory(FieldsType.USERNAME));
        //
        binding.profileBusinessBirthday.setText(AppDateUtils.isExpectedDateFormatValid(userBusinessInvitedData.getBirthdate(), "yyyy-MM-dd") ? AppDateUtils.formatDateFromString("yyyy-MM-dd", "dd MMM yyy", userBusinessInvitedData.getBirthdate()) : "");
        binding.profileBusinessBirthday.setClickable(true);
        binding.profileBusinessBirthday.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Calendar cDefault = Calendar.getInstance();
                // The picker opens on the date already in the field, parsed back from the display
                // pattern, or on today when the field is empty.
                cDefault.setTimeInMillis(!TextUtils.isEmpty(binding.profileBusinessBirthday.getText().toString().trim()) ?
                        AppDateUtils.dateStringToMilliseconds(binding.profileBusinessBirthday.getText().toString().trim(), "dd MMM yyy") : System.currentTimeMillis());
                Calendar cMax = Calendar.getInstance();
                // The latest selectable date is the current time moved back by this fixed number
                // of milliseconds, so dates closer to today cannot be picked.
                cMax.setTimeInMillis((System.currentTimeMillis() - 378683424000L));

                DatePickerDialog dpd = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {

                        // Month and day come straight from the picker into Calendar, both
                        // zero-based for the month, while the time of day stays at the moment of
                        // picking, which the display pattern drops.
                        Calendar c = Calendar.getInstance();
                        c.set(Calendar.YEAR, year);
                        c.set(Calendar.MONTH, monthOfYear);
                        c.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                        // Written in the same display pattern that the click handler and the Next
                        // handler parse back.
                        binding.profileBusinessBirthday.setText(TimeUtils.date2String(c.getTime(), "dd MMM yyy"));
                    }
                }, cDefault);
                dpd.setAccentColor(GlobalBRBinding.getPrimaryColor());
                dpd.setAccentColor(GlobalBRBinding.getSecondaryColor());
                dpd.setThemeDark(false);
                dpd.setVersion(DatePickerDialog.Version.VERSION_2);
                // Applies the limit computed above.
                dpd.setMaxDate(cMax);
                dpd.show(getSupportFragmentManager(), "DatePickerDialog");
            }
        });
        binding.profileBusinessBirthday.setIsMandatory(FieldsType.isMandatory(FieldsType.BIRTHDAY));
        //
        if (!TextUtils.isEmpty(user.getGender()) && TextUtils.equals(user.getGender(), GenderType.MALE.getType())) {

            // The radio buttons start from the user's own gender, not from the invitation's; male
            // selects male, female selects female.
            binding.profileBusinessMale.setChecked(true, false);
            binding.profileBusinessFemale.setChecked(false, false);
        } else if (!TextUtils.isEmpty(user.getGender()) && TextUtils.equals(user.getGender(), GenderType.FEMALE.getType())) {

            binding.profileBusinessFemale.setChecked(true, false);
            binding.profileBusinessMale.setChecked(false, false);
        } else {

            // An empty or unrecognised gender falls back to female being preselected.
            binding.profileBusinessFemale.setChecked(true, false);
            binding.profileBusinessMale.setChecked(false, false);
        }
        // check gender
        binding.profileBusinessGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Changes are written straight onto the user object, before Next is pressed; any
                // checked id other than the male button counts as female.
                user.setGender(checkedId == binding.profileBusinessMale.getId() ? GenderType.MALE.getType() : GenderType.FEMALE.getType());
            }
        });
        //
        binding.itemActions.itemNext.setText(getString(R.string.button_next));
        binding.itemActions.itemNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An invalid username or birthday stops here and the step stays open.
                if (!isValidStep2(binding)) {

                    return;
                }

                // username
                String username = binding.profileBusinessUsername.getText().toString().trim();
                // birthday
                String birthday = "";
                // An empty birthday field leaves the birthdate as an empty string, which the final
                // save treats as "keep the user's own birthdate".
                if (!TextUtils.isEmpty(binding.profileBusinessBirthday.getText().toString().trim())) {
                    // The displayed date is read in the default locale, the one it is shown in,
                    // and written as yyyy-MM-dd with an English locale, so the stored value never
                    // depends on the device language. An empty field leaves the birthdate as an
                    // empty string.
                    birthday = AppDateUtils.formatDateFromString("dd MMM yyy", "yyyy-MM-dd", binding.profileBusinessBirthday.getText().toString().trim(), Locale.ENGLISH);
                }
                // gender
                String gender = binding.profileBusinessGender.getCheckedRadioButtonId() == R.id.profile_business_female ? GenderType.FEMALE.getType() : GenderType.MALE.getType();
                //
                UserBusinessInvitedData ub = businessConnectData.getUserBusinessInvitedData();
                // The invitation data is updated before the username check, so a failed check
                // still keeps these values for a later retry.
                ub.setUsername(username);
                ub.setBirthdate(birthday);
                ub.setGender(gender);
                businessConnectData.setUserBusinessInvitedData(ub);

                // Compares the user's current username with the one just entered: "anna" typed for
                // user "anna" skips the server, while "anna2" is validated first.
                if (TextUtils.equals(user.getUsername(), ub.getUsername())) {

                    // An unchanged username moves on at once, copying the birthday and gender onto
                    // the user as well.
                    user.setUsername(username);
                    user.setBirthdate(birthday);
                    user.setGender(gender);
                    // save in memory
                    setUser(user);
                    // Go next
                    addStep3(user, businessConnectData, container);
                } else {

                    // A changed username is checked by the server for the current organization
                    // before the flow can continue.
                    Username usernameInput = new Username();
                    usernameInput.setUsername(ub.getUsername());
                    usernameInput.setOrgId(GlobalOrganization.getInstance().getOrganizationId());

                    new ValidateUserNameObserver(usernameInput, new BaseObs.BaseObsCallback<Success>() {

                        final private AppLoader loader = AppLoader.getInstance().getLoader();

                        @Override
                        public void onStart() {
                            loader.show();
                        }

                        @Override
                        public void onDone() {
                            loader.close();
                        }

                        @Override
                        public void onSuccess(Success response) {

                            // Only a successful check copies the values onto the user and
                            // advances; a failure shows a toast and keeps step 2 open.
                            user.setUsername(ub.getUsername());
                            user.setBirthdate(ub.getBirthdate());
                            user.setGender(ub.getGender());
                            // save in memory
                            setUser(user);
                            // Go next
                            addStep3(user, businessConnectData, container);
                        }

                        @Override
                        public void onFailure(Throwable fail) {

                            ToastUtils.showLong(AppErrorManager.getInstance().getErrorAsString(fail));
                        }

                    }).start(getLifecycle());
                }
            }
        });
        binding.itemActions.itemBack.setVisibility(View.VISIBLE);
        binding.itemActions.itemBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Returns to an empty code form; the stored connect data is replaced only when a
                // new code succeeds.
                addStep1(user, container);
            }
        });
        // Step 2 has no option action, so the resend link from step 1 is hidden here.
        binding.itemActions.itemOption.setVisibility(View.GONE);
        //
        container.removeAllViews();
        container.addView(binding.getRoot());
    }

    private boolean isValidStep2(BusinessLoginStep2Binding binding) {

        // The username is validated as a USERNAME field and the birthday as a BIRTHDAY field; the
        // second check runs only when the first one passes.
        return binding.profileBusinessUsername.isValid(FieldsType.USERNAME) &&
                binding.profileBusinessBirthday.isValid(FieldsType.BIRTHDAY);
    }

    /**
     * Step 3
     * */

    private void addStep3(User user, BusinessConnectData businessConnectData, LinearLayoutCompat container) {

        // Same three guards as step 2, in the same order.
        if (user == null) {

            addShowUserError();
            return;
        }

        if (businessConnectData == null) {

            addShowBusinessDataError();
            return;
        }

        if (businessConnectData.getUserBusinessInvitedData() == null) {

            addShowBusinessInvitedDataError();
            return;
        }

        // Fields are refilled from the invitation data on every visit, including when the user
        // comes back from step 4.
        BusinessLoginStep3Binding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.business_login_step_3, null, false);
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        //
        UserBusinessInvitedData userBusinessInvitedData = businessConnectData.getUserBusinessInvitedData();
        //
        binding.itemHeader.itemTitle.setText(getString(R.string.business_login_title));
        binding.itemHeader.itemSubtitle.setText(getString(R.string.business_login_subtitle));
        //
        binding.profileBusinessLastName.setText(!TextUtils.isEmpty(userBusinessInvitedData.getLastname()) ? userBusinessInvitedData.getLastname() : "");
        binding.profileBusinessLastName.setIsMandatory(FieldsType.isMandatory(FieldsType.LAST_NAME));
        binding.profileBusinessFirstName.setText(!TextUtils.isEmpty(userBusinessInvitedData.getFirstname()) ? userBusinessInvitedData.getFirstname() : "");
        binding.profileBusinessFirstName.setIsMandatory(FieldsType.isMandatory(FieldsType.FIRST_NAME));
        binding.profileBusinessEmail.setText(!TextUtils.isEmpty(userBusinessInvitedData.getEmailPro()) ? userBusinessInvitedData.getEmailPro() : "");
        // The professional e-mail can be edited only when the user account has no e-mail of its
        // own; otherwise it is shown greyed out at half opacity.
        binding.profileBusinessEmail.setEnabled(TextUtils.isEmpty(user.getEmail()));
        binding.profileBusinessEmail.setAlpha(TextUtils.isEmpty(user.getEmail()) ? 1f : 0.5f);
        binding.profileBusinessEmail.setIsMandatory(FieldsType.isMandatory(FieldsType.EMAIL));
        binding.profileBusinessPhone.setText(!TextUtils.isEmpty(userBusinessInvitedData.getPhone()) ? userBusinessInvitedData.getPhone() : "");
        binding.profileBusinessPhone.setIsMandatory(FieldsType.isMandatory(FieldsType.PHONE));
        // LinkedIn gets no mandatory flag and is left out of isValidStep3, so any text or none is
        // accepted.
        binding.profileBusinessLinkedIn.setText(!TextUtils.isEmpty(userBusinessInvitedData.getLinkedin()) ? userBusinessInvitedData.getLinkedin() : "");
        //
        binding.itemActions.itemNext.setText(getString(R.string.button_next));
        binding.itemActions.itemNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Last name, first name, e-mail and phone must pass their field checks before the
                // values are stored.
                if (!isValidStep3(binding)) {

                    return;
                }

                // All five values are written back trimmed, even when a field is disabled.
                UserBusinessInvitedData ub = businessConnectData.getUserBusinessInvitedData();
                ub.setLastname(binding.profileBusinessLastName.getText().toString().trim());
                ub.setFirstname(binding.profileBusinessFirstName.getText().toString().trim());
                ub.setEmailPro(binding.profileBusinessEmail.getText().toString().trim());
                ub.setPhone(binding.profileBusinessPhone.getText().toString().trim());
                ub.setLinkedin(binding.profileBusinessLinkedIn.getText().toString().trim());
                businessConnectData.setUserBusinessInvitedData(ub);

                // Go next
                addStep4(user, businessConnectData, container);
            }
        });
        binding.itemActions.itemBack.setVisibility(View.VISIBLE);
        binding.itemActions.itemBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Going back stores the same values without validating them, so edits survive the
                // trip to step 2 and back.
                UserBusinessInvitedData ub = businessConnectData.getUserBusinessInvitedData();
                ub.setLastname(binding.profileBusinessLastName.getText().toString().trim());
                ub.setFirstname(binding.profileBusinessFirstName.getText().toString().trim());
                ub.setEmailPro(binding.profileBusinessEmail.getText().toString().trim());
                ub.setPhone(binding.profileBusinessPhone.getText().toString().trim());
                ub.setLinkedin(binding.profileBusinessLinkedIn.getText().toString().trim());
                businessConnectData.setUserBusinessInvitedData(ub);

                addStep2(user, businessConnectData, container);
            }
        });
        // No option action on this step.
        binding.itemActions.itemOption.setVisibility(View.GONE);
        //
        container.removeAllViews();
        container.addView(binding.getRoot());
    }

    private boolean isValidStep3(BusinessLoginStep3Binding binding) {

        // Evaluated left to right and stops at the first failing field; LinkedIn is never checked.
        return binding.profileBusinessLastName.isValid(FieldsType.LAST_NAME) &&
                binding.profileBusinessFirstName.isValid(FieldsType.FIRST_NAME) &&
                binding.profileBusinessEmail.isValid(FieldsType.EMAIL) &&
                binding.profileBusinessPhone.isValid(FieldsType.PHONE);
    }

    /**
     * Step 4
     * */

    private void addStep4(User user, BusinessConnectData businessConnectData, LinearLayoutCompat container) {

        if (user == null) {

            addShowUserError();
            return;
        }

        if (businessConnectData == null) {

            addShowBusinessDataError();
            return;
        }

        if (businessConnectData.getUserBusinessInvitedData() == null) {

            addShowBusinessInvitedDataError();
            return;
        }

        // Same three guards as the earlier steps.
        BusinessLoginStep4Binding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.business_login_step_4, null, false);
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        //
        UserBusinessInvitedData userBusinessInvitedData = businessConnectData.getUserBusinessInvitedData();
        //
        binding.itemHeader.itemTitle.setText(getString(R.string.business_login_title));
        binding.itemHeader.itemSubtitle.setText(getString(R.string.business_login_subtitle));
        //
        binding.profileBusinessDescription.setText(!TextUtils.isEmpty(userBusinessInvitedData.getDescription()) ? userBusinessInvitedData.getDescription() : "");
        //
        binding.itemActions.itemNext.setText(getString(R.string.button_next));
        binding.itemActions.itemNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // No validation here: any text, including an empty one, is stored trimmed.
                UserBusinessInvitedData ub = businessConnectData.getUserBusinessInvitedData();
                ub.setDescription(binding.profileBusinessDescription.getText().toString().trim());
                businessConnectData.setUserBusinessInvitedData(ub);

                // Go next
                addStep5(user, businessConnectData, container);
            }
        });
        binding.itemActions.itemBack.setVisibility(View.VISIBLE);
        binding.itemActions.itemBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Back stores the description too, so it is kept when returning from step 3.
                UserBusinessInvitedData ub = businessConnectData.getUserBusinessInvitedData();
                ub.setDescription(binding.profileBusinessDescription.getText().toString().trim());
                businessConnectData.setUserBusinessInvitedData(ub);

                addStep3(user, businessConnectData, container);
            }
        });
        binding.itemActions.itemOption.setVisibility(View.GONE);
        //
        container.removeAllViews();
        container.addView(binding.getRoot());
    }

    /**
     * Step 5
     * */

    private void addStep5(User user, BusinessConnectData businessConnectData, LinearLayoutCompat container) {

        if (user == null) {

            addShowUserError();
            return;
        }

        if (businessConnectData == null) {

            addShowBusinessDataError();
            return;
        }

        if (businessConnectData.getUserBusinessInvitedData() == null) {

            addShowBusinessInvitedDataError();
            return;
        }

        BusinessLoginStep5Binding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.business_login_step_5, null, false);
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        //
        UserBusinessInvitedData userBusinessInvitedData = businessConnectData.getUserBusinessInvitedData();
        //
        binding.itemHeader.itemTitle.setText(getString(R.string.business_login_title));
        binding.itemHeader.itemSubtitle.setText(getString(R.string.business_login_subtitle));
        //
        binding.profileBusinessCompany.setText(!TextUtils.isEmpty(userBusinessInvitedData.getCompany()) ? userBusinessInvitedData.getCompany() : "");
        // Company is mandatory regardless of the FieldsType configuration used by the other steps.
        binding.profileBusinessCompany.setIsMandatory(true);
        // The company web link is optional and is not checked by isValidStep5.
        binding.profileBusinessCompanyWeb.setText(!TextUtils.isEmpty(userBusinessInvitedData.getCompanyLink()) ? userBusinessInvitedData.getCompanyLink() : "");
        binding.profileBusinessJob.setText(!TextUtils.isEmpty(userBusinessInvitedData.getJobTitle()) ? userBusinessInvitedData.getJobTitle() : "");
        // The job title is always mandatory as well.
        binding.profileBusinessJob.setIsMandatory(true);
        //
        binding.itemActions.itemNext.setText(getString(R.string.button_next));
        binding.itemActions.itemNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both mandatory fields must pass before anything is stored.
                if (!isValidStep5(binding)) {

                    return;
                }

                //
                UserBusinessInvitedData ub = businessConnectData.getUserBusinessInvitedData();
                // The optional web link is stored even when it is empty.
                ub.setCompany(binding.profileBusinessCompany.getText().toString().trim());
                ub.setCompanyLink(binding.profileBusinessCompanyWeb.getText().toString().trim());
                ub.setJobTitle(binding.profileBusinessJob.getText().toString().trim());
                businessConnectData.setUserBusinessInvitedData(ub);

                // Go next
                addStep6(user, businessConnectData, container);
            }
        });
        binding.itemActions.itemBack.setVisibility(View.VISIBLE);
        binding.itemActions.itemBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Back stores the three values without validating them.
                UserBusinessInvitedData ub = businessConnectData.getUserBusinessInvitedData();
                ub.setCompany(binding.profileBusinessCompany.getText().toString().trim());
                ub.setCompanyLink(binding.profileBusinessCompanyWeb.getText().toString().trim());
                ub.setJobTitle(binding.profileBusinessJob.getText().toString().trim());
                businessConnectData.setUserBusinessInvitedData(ub);

                addStep4(user, businessConnectData, container);
            }
        });
        //
        binding.itemActions.itemOption.setVisibility(View.GONE);
        //
        container.removeAllViews();
        container.addView(binding.getRoot());
    }

    private boolean isValidStep5(BusinessLoginStep5Binding binding) {

        // Uses the argument-free isValid of these fields, relying on the mandatory flags set above
        // rather than on a FieldsType rule.
        return binding.profileBusinessCompany.isValid() && binding.profileBusinessJob.isValid();
    }

    /**
     * Step 6
     * */

    private void addStep6(User user, BusinessConnectData businessConnectData, LinearLayoutCompat container) {

        if (user == null) {

            addShowUserError();
            return;
        }

        if (businessConnectData == null) {

            addShowBusinessDataError();
            return;
        }

        if (businessConnectData.getUserBusinessInvitedData() == null) {

            addShowBusinessInvitedDataError();
            return;
        }

        // Same three guards as the earlier steps; this step is also rebuilt from onActivityResult
        // after each upload.
        BusinessLoginStep6Binding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.business_login_step_6, null, false);
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        //
        UserBusinessInvitedData userBusinessInvitedData = businessConnectData.getUserBusinessInvitedData();
        //
        binding.itemHeader.itemTitle.setText(getString(R.string.business_login_title));
        binding.itemHeader.itemSubtitle.setText(getString(R.string.business_login_subtitle));
        //
        if (!TextUtils.isEmpty(userBusinessInvitedData.getPhotoURL())) {

            // An existing profile photo is loaded at the standard user size.
            AppImageLoad.getInstance().user(userBusinessInvitedData.getPhotoURL(), binding.profileBusinessYourProfilePhoto, AppImageLoad.USER_DEFAULT_SIZE, true);
        } else {

            // With no photo URL a placeholder is shown instead.
            binding.profileBusinessYourProfilePhoto.setImageResource(R.drawable.business_user_placeholder);
        }
        binding.profileBusinessYourProfilePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Parks this step's data in the field before leaving for the picker, because
                // onActivityResult reads it from there; 5003 is the camera request code and 5004
                // the library one.
                setBusinessConnectData(businessConnectData);
                addShowPickImage(5003, 5004);
            }
        });
        //
        if (!TextUtils.isEmpty(userBusinessInvitedData.getCompanyLogo())) {

            // The company logo is loaded at a size of 300.
            AppImageLoad.getInstance().image(userBusinessInvitedData.getCompanyLogo(), binding.profileBusinessYourCompanyPhoto, 300, true);
        } else {

            binding.profileBusinessYourCompanyPhoto.setImageResource(R.drawable.business_company_placeholder);
        }
        binding.profileBusinessYourCompanyPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                setBusinessConnectData(businessConnectData);
                // 5005 and 5006 are the camera and library request codes for the company logo,
                // which onActivityResult handles in its second branch.
                addShowPickImage(5005, 5006);
            }
        });
        //
        binding.itemActions.itemNext.setText(getString(R.string.button_next));
        binding.itemActions.itemNext.setOnClickListener(new View.OnClickListener() {
            // Neither image is required, so Next moves on without any check.
            @Override
            public void onClick(View v) {

                // Go next
                addStep7(user, businessConnectData, container);
            }
        });
        binding.itemActions.itemBack.setVisibility(View.VISIBLE);
        binding.itemActions.itemBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Back needs no write-back, because uploads store their URLs as soon as they
                // finish.
                addStep5(user, businessConnectData, container);
            }
        });
        //
        binding.itemActions.itemOption.setVisibility(View.GONE);
        container.removeAllViews();
        container.addView(binding.getRoot());
    }

    /**
     * Step 7
     * */

    private void addStep7(User user, BusinessConnectData businessConnectData, LinearLayoutCompat container) {

        if (user == null) {

            addShowUserError();
            return;
        }

        if (businessConnectData == null) {

            addShowBusinessDataError();
            return;
        }

        if (businessConnectData.getUserBusinessInvitedData() == null) {

            addShowBusinessInvitedDataError();
            return;
        }

        // Same three guards as the earlier steps.
        BusinessLoginStep7Binding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.business_login_step_7, null, false);
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        //
        binding.itemHeader.itemTitle.setText(getString(R.string.business_login_title));
        binding.itemHeader.itemSubtitle.setText(getString(R.string.business_login_subtitle));
        //
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.HORIZONTAL));
        // Lays the goals out as three horizontal rows with 8 dp between items.
        binding.recyclerView.addItemDecoration(new StaggeredItemDecoration(ConvertUtils.dp2px(8f)));
        // The adapter gets all available goals and the goals already chosen, with an empty list
        // for either one when it is missing.
        binding.recyclerView.setAdapter(new SignInBusinessGoalsAdapter(businessConnectData.getBusinessGoalsList() != null ? businessConnectData.getBusinessGoalsList().getItems() : new ArrayList<>(), businessConnectData.getUserBusinessInvitedData() != null ? businessConnectData.getUserBusinessInvitedData().getGoals() : new ArrayList<>()));
        // Item animations are turned off.
        binding.recyclerView.setItemAnimator(null);
        //
        binding.itemHeader.itemTitle.setText(getString(R.string.business_login_title));
        binding.itemHeader.itemSubtitle.setText(getString(R.string.business_login_subtitle));
        //
        binding.itemActions.itemNext.setText(getString(isAvailableStep8(user) ? R.string.button_next : R.string.button_finish));
        // Next leads to the consent step only when isAvailableStep8 is true; otherwise this button
        // already saves the user without consents.
        binding.itemActions.itemNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // save
                UserBusinessInvitedData ub = businessConnectData.getUserBusinessInvitedData();
                // The chosen goals are read back from the adapter; with no adapter the goals
                // become null.
                ub.setGoals(binding.recyclerView.getAdapter() != null ? ((SignInBusinessGoalsAdapter) binding.recyclerView.getAdapter()).getUserGoals() : null);
                businessConnectData.setUserBusinessInvitedData(ub);

                // The same condition that chose the button label decides here whether to show step
                // 8 or to save right away.
                if (isAvailableStep8(user)) {

                    // Go next
                    addStep8(user, businessConnectData, container);
                } else {

                    // Save user and go to connect
                    addSaveBusinessUser(user, businessConnectData, null, getOnBusinessSignInCallback());
                }
            }
        });
        binding.itemActions.itemBack.setVisibility(View.VISIBLE);
        binding.itemActions.itemBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // save
                UserBusinessInvitedData ub = businessConnectData.getUserBusinessInvitedData();
                // Back also stores the chosen goals, so they are still selected when step 7 is
                // shown again.
                ub.setGoals(binding.recyclerView.getAdapter() != null ? ((SignInBusinessGoalsAdapter) binding.recyclerView.getAdapter()).getUserGoals() : null);
                businessConnectData.setUserBusinessInvitedData(ub);

                //
                addStep6(user, businessConnectData, container);
            }
        });
        //
        binding.itemActions.itemOption.setVisibility(View.GONE);
        container.removeAllViews();
        container.addView(binding.getRoot());
    }

    private boolean isAvailableStep8(User user) {

        // Consents are shown only when the organization has a latest consent version that differs
        // from the user's and a non-empty consent list; for example organization version "3" with
        // user version "2" shows step 8, while equal versions finish at step 7.
        Organization organization = GlobalOrganization.getInstance().getAWSOrganization();
        return organization != null && organization.getInfo() != null &&
                organization.getInfo().getConsentsLastVersion() != null &&
                !organization.getInfo().getConsentsLastVersion().equals(user.getConsentsLastVersion()) &&
                organization.getOrgConsents() != null && organization.getOrgConsents().getItems() != null &&
                !organization.getOrgConsents().getItems().isEmpty();
    }

    /**
     * Step 8
     * */

    private void addStep8(User user, BusinessConnectData businessConnectData, LinearLayoutCompat container) {

        // Reached only from step 7, which has already run the user and data guards, so this step
        // does not repeat them.
        BusinessLoginStep8Binding binding = DataBindingUtil.inflate(AppApplication.getCompactActivity().getLayoutInflater(), R.layout.business_login_step_8, null, false);
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        //
        binding.itemHeader.itemTitle.setText(getString(R.string.business_login_title));
        binding.itemHeader.itemSubtitle.setText(getString(R.string.business_login_subtitle));
        //
        List<OrganizationConsent> consentList = GlobalOrganization.getInstance().getConsents();
        // Rows are added into the step's own container, which is cleared first.
        binding.itemContainer.removeAllViews();
        // One row is built for each consent of the organization, in list order.
        for (OrganizationConsent consent : consentList) {

            BusinessLoginConsentItemBinding bind = DataBindingUtil.inflate(AppApplication.getCompactActivity().getLayoutInflater(), R.layout.business_login_consent_item, null, false);
            bind.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
            // checkbox
            bind.itemCheckBox.setTag(consent.getId());
            // The checkbox starts from the consent's own accepted state.
            bind.itemCheckBox.setChecked(consent.getAccepted());
            bind.itemCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    // The choice is written straight into the consent object from this list, which
                    // the Finish handler later reads to check and send the consents.
                    consent.setAccepted(isChecked);
                }
            });
            // value
            String translatedValue = AppTranslateUtil.getInstance().getTranslatedValue(consent.getContentTranslations(), consent.getContent());
            // The translated content may hold markup, so Jsoup reduces it to plain text before
            // display.
            bind.itemValue.setText(Jsoup.parse(translatedValue).text());
            // link
            bind.itemLink.setVisibility(consent.getIsGeneralConditions() ? View.VISIBLE : View.GONE);
            bind.itemLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The link opens only for general-conditions consents, the same ones for which
                    // the link is made visible; the URL is translated with the plain link as
                    // fallback.
                    if (consent.getIsGeneralConditions()) {

                        String link = AppTranslateUtil.getInstance().getTranslatedValue(consent.getLinkTranslations(), consent.getLink());
                        CustomTabs.getInstance().openCustomTab(link);
                    }
                }
            });
            // mandatory
            bind.itemMandatoryIndicator.setVisibility(consent.getMandatory() ? View.VISIBLE : View.GONE);
            //
            bind.getRoot().setPadding(0, 0, 0, ConvertUtils.dp2px(16));
            // Each row gets 16 dp of bottom padding before it is added.
            binding.itemContainer.addView(bind.getRoot());
        }
        //
        binding.itemActions.itemNext.setText(getString(R.string.button_finish));
        binding.itemActions.itemNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Finish is blocked while any mandatory consent is unchecked, with a short toast
                // explaining why.
                boolean isAccepted = isConsentsMandatoryChecked(consentList);
                if (isAccepted) {

                    // Sends every consent, checked or not, with its accepted state, together with
                    // the profile data.
                    addSaveBusinessUser(user, businessConnectData, geUserConsentsPost(GlobalOrganization.getInstance().getAWSOrganization(), consentList), getOnBusinessSignInCallback());
                } else {

                    ToastUtils.showShort(SignInBusinessUpdateScreen.this.getString(R.string.consents_mandatory_info));
                }
            }
        });
        binding.itemActions.itemBack.setVisibility(View.VISIBLE);
        binding.itemActions.itemBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Back rebuilds step 7; checkbox states set here remain in the consent objects.
                addStep7(user, businessConnectData, container);
            }
        });
        //
        binding.itemActions.itemOption.setVisibility(View.GONE);
        container.removeAllViews();
        container.addView(binding.getRoot());
    }

    private boolean isConsentsMandatoryChecked(List<OrganizationConsent> consentList) {

        // Returns false at the first mandatory consent that is not accepted; an empty list, or one
        // with only optional consents, returns true.
        for (OrganizationConsent consent : consentList) {

            if (consent.getMandatory() && !consent.getAccepted()) {

                return false;
            }
        }
        return true;
    }

    private UserConsentsPost geUserConsentsPost(Organization organization, List<OrganizationConsent> consentList) {

        UserConsentsPost userConsentsPost = new UserConsentsPost();
        // With no organization or no list the post is returned empty, without an organization id
        // or consents.
        if (organization != null && consentList != null) {

            userConsentsPost.setOrgId(organization.getId());
            //
            List<UserConsentPost> items = new ArrayList<>();
            // One entry is made per consent, carrying its id and current accepted state, in the
            // order of the list.
            for (OrganizationConsent consent : consentList) {

                UserConsentPost post = new UserConsentPost();
                post.setConsentId(consent.getId());
                post.setAccepted(consent.getAccepted());
                items.add(post);
            }
            userConsentsPost.setConsents(items);
        }
        return userConsentsPost;
    }

    /**
     * Save business user
     * */

    private void addSaveBusinessUser(User user, BusinessConnectData businessConnectData, UserConsentsPost userConsentsPost, OnBusinessSignInCallback callback) {

        // Runs the three shared guards, then also requires the invitation code, which the update
        // request sends along.
        if (user == null) {

            addShowUserError();
            return;
        }

        if (businessConnectData == null) {

            addShowBusinessDataError();
            return;
        }

        if (businessConnectData.getUserBusinessInvitedData() == null) {

            addShowBusinessInvitedDataError();
            return;
        }

        if (TextUtils.isEmpty(businessConnectData.getUserBusinessInvitedData().getCode())) {

            addShowBusinessInvitedCodeError();
            return;
        }

        UserBusinessInvitedData businessInvitedData = businessConnectData.getUserBusinessInvitedData();
        // A new business data object is filled from the invitation and set on the user, replacing
        // whatever business data the user held before.
        UserBusinessData userBusinessData = new UserBusinessData();
        userBusinessData.setEmailPro(businessInvitedData.getEmailPro());
        userBusinessData.setPhone(businessInvitedData.getPhone());
        userBusinessData.setLinkedin(businessInvitedData.getLinkedin());
        userBusinessData.setDescription(businessInvitedData.getDescription());
        userBusinessData.setCompany(businessInvitedData.getCompany());
        userBusinessData.setCompanyLink(businessInvitedData.getCompanyLink());
        userBusinessData.setJobTitle(businessInvitedData.getJobTitle());
        userBusinessData.setGoals(businessInvitedData.getGoals());
        userBusinessData.setPhotoURL(businessInvitedData.getPhotoURL());
        userBusinessData.setCompanyLogo(businessInvitedData.getCompanyLogo());
        //
        user.setBusinessData(userBusinessData);
        // Personal fields are overwritten only when the invitation has a non-empty value; for
        // example an empty invitation birthdate keeps the user's stored birthdate.
        user.setUsername(!TextUtils.isEmpty(businessInvitedData.getUsername()) ? businessInvitedData.getUsername() : user.getUsername());
        user.setFirstname(!TextUtils.isEmpty(businessInvitedData.getFirstname()) ? businessInvitedData.getFirstname() : user.getFirstname());
        user.setLastname(!TextUtils.isEmpty(businessInvitedData.getLastname()) ? businessInvitedData.getLastname() : user.getLastname());
        user.setGender(!TextUtils.isEmpty(businessInvitedData.getGender()) ? businessInvitedData.getGender() : user.getGender());
        user.setBirthdate(!TextUtils.isEmpty(businessInvitedData.getBirthdate()) ? businessInvitedData.getBirthdate() : user.getBirthdate());

        // Connect
        new BusinessUserUpdateObserver(user, userConsentsPost, businessInvitedData.getCode(), new BaseObs.BaseObsCallback<User>() {

            // Same show-on-start, close-on-done loader as the other requests.
            final private AppLoader loader = AppLoader.getInstance().getLoader();

            @Override
            public void onStart() {
                loader.show();
            }

            @Override
            public void onDone() {
                loader.close();
            }

            @Override
            public void onSuccess(User response) {

                // With no stored callback the returned user is not passed on and the screen stays
                // open after a successful save.
                if (callback != null) {
                    callback.onDone(response);
                    finish();
                }
            }

            @Override
            public void onFailure(Throwable fail) {

                // A failed save leaves the current step open so the user can press Finish again.
                ToastUtils.showLong(AppErrorManager.getInstance().getErrorAsString(fail));
            }

        }).start(getLifecycle());
    }

    /**
     * Resend login
     * */

    private void addResendStep(User user, LinearLayoutCompat container) {

        // Only the user is checked here, since no invitation data exists before a code has been
        // sent.
        if (user == null) {

            addShowUserError();
            return;
        }

        BusinessLoginResendBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.business_login_resend, null, false);
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        //
        binding.itemHeader.itemTitle.setText(getString(R.string.business_login_resend_title));
        binding.itemHeader.itemSubtitle.setText(getString(R.string.business_login_resend_subtitle));
        //
        binding.profileBusinessEmail.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The Resend button follows the e-mail pattern on every change, so an address
                // without a domain keeps it disabled at half opacity.
                binding.itemActions.itemNext.setEnabled(RegexUtils.isEmail(s.toString()));
                binding.itemActions.itemNext.setAlpha(RegexUtils.isEmail(s.toString()) ? 1f : 0.5f);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

        });
        binding.itemActions.itemNext.setText(getString(R.string.business_login_button_resend));
        // Starts disabled because the watcher only runs once the text changes.
        binding.itemActions.itemNext.setEnabled(false);
        binding.itemActions.itemNext.setAlpha(0.5f);
        binding.itemActions.itemNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A second check with the field's own EMAIL rule runs on click, on top of the
                // pattern that enabled the button.
                if (!isResetEmailValid(binding)) {

                    return;
                }

                UserBusinessRefreshCodeInput userBusinessRefreshCodeInput = new UserBusinessRefreshCodeInput();
                // The new code is requested for the current organization and the trimmed e-mail.
                userBusinessRefreshCodeInput.setOrgId(GlobalOrganization.getInstance().getOrganizationId());
                userBusinessRefreshCodeInput.setEmail(binding.profileBusinessEmail.getText().toString().trim());

                // Connect
                new BusinessResendCodeObserver(userBusinessRefreshCodeInput, new BaseObs.BaseObsCallback<Success>() {

                    final private AppLoader loader = AppLoader.getInstance().getLoader();

                    @Override
                    public void onStart() {
                        loader.show();
                    }

                    @Override
                    public void onDone() {
                        loader.close();
                    }

                    @Override
                    public void onSuccess(Success response) {

                        String title = getString(R.string.business_login_resend_code_sent);
                        // The success text is formatted with a colour string and the e-mail
                        // address that was sent.
                        String message = String.format(Locale.getDefault(), getString(R.string.business_login_resend_code_success), "#000000", userBusinessRefreshCodeInput.getEmail());
                        AppDialogs.getInstance().general(title, message)
                                .withCancelable(false)
                                .withPositiveButtonListener(getString(R.string.business_login_resend_back_login), new AppDialogs.OnButtonClickListener() {
                                    @Override
                                    public void onClick() {

                                        // The dialog cannot be dismissed and its only button leads
                                        // back to the empty code form.
                                        addStep1(user, container);
                                    }
                                }).show(true);
                    }

                    @Override
                    public void onFailure(Throwable fail) {

                        ToastUtils.showLong(AppErrorManager.getInstance().getErrorAsString(fail));
                    }

                }).start(getLifecycle());
            }
        });
        //
        binding.itemActions.itemBack.setVisibility(View.GONE);
        //
        binding.itemActions.itemOption.setText(getString(R.string.button_back));
        // Back lives in the option slot here, because the regular back button is hidden, and it
        // returns to step 1 without sending anything.
        binding.itemActions.itemOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                addStep1(user, container);
            }
        });
        //
        container.removeAllViews();
        container.addView(binding.getRoot());
    }

    private boolean isResetEmailValid(BusinessLoginResendBinding binding) {

        // Same EMAIL field rule that the other steps use for e-mail fields.
        return binding.profileBusinessEmail.isValid(FieldsType.EMAIL);
    }

    /**
     * Images
     * */

    private void addShowPickImage(int cameraCode, int libraryCode) {

        // The chooser dialog embeds this layout, whose two buttons start the gallery or the camera
        // picker.
        ProfileImportPictureContentBinding picBind = DataBindingUtil.inflate(getLayoutInflater(), R.layout.profile_import_picture_content, null, false);
        picBind.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        //
        picBind.importLibrary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The chooser is closed before the picker starts, so it is not still open when the
                // result returns.
                AppDialogs.getInstance().close();
                // The gallery is limited to these three image types.
                String[] mimeTypes = {"image/png", "image/jpg", "image/jpeg"};
                // Both pickers crop to a square, limit the result to 1080 by 1080 and pass the
                // compression limit of 1024 to the library; the request code passed in is what
                // onActivityResult uses to choose between photo and logo.
                ImagePicker.Companion.with(SignInBusinessUpdateScreen.this)
                        .maxResultSize(1080, 1080)
                        .compress(1024)
                        .cropSquare()
                        .galleryOnly()
                        .galleryMimeTypes(mimeTypes)
                        .start(libraryCode);
            }
        });
        picBind.importCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AppDialogs.getInstance().close();
                // The camera picker uses the same size, compression and crop settings as the
                // gallery one.
                ImagePicker.Companion.with(SignInBusinessUpdateScreen.this)
                        .maxResultSize(1080, 1080)
                        .compress(1024)
                        .cropSquare()
                        .cameraOnly()
                        .start(cameraCode);
            }
        });
        //
        AppDialogs.getInstance().general(getString(R.string.profile_import_picture), getString(R.string.profile_import_picture_message))
                .withView(picBind.getRoot())
                .withPositiveButtonListener(getString(R.string.button_cancel), new AppDialogs.OnButtonClickListener() {
                    @Override
                    public void onClick() {

                    }
                })
                .show();
    }

    /**
     * Update
     * */

    private void addUpdateUserImage(String type, File file, OnBusinessUserImageUpdated listener) {

        // A null file is reported as an exception, and the listener is never called.
        if (file != null) {

            // upload after a 0.6 sec delay
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {

                // The loader is fetched when the runnable is created, not when it runs.
                final private AppLoader loader = AppLoader.getInstance().getLoader();

                @Override
                public void run() {

                    // The upload itself shows and hides the loader through its start and done
                    // callbacks.
                    new AppUserSubmitCenter(file, type, new AppUserSubmitCenter.UploadListener() {
                        @Override
                        public void onUploadStart() {
                            loader.show();
                        }

                        @Override
                        public void onUploadDone() {
                            loader.close();
                        }

                        @Override
                        public void onUploadSuccess(String url) {
                            // The URL is passed on only on success; a failure shows a toast and
                            // leaves the stored URLs unchanged.
                            if (listener != null) {
                                listener.onDone(type, url);
                            }
                        }

                        @Override
                        public void onUploadFailed(Throwable fail) {
                            ToastUtils.showLong(AppErrorManager.getInstance().getErrorAsString(fail));
                        }
                    }).start();
                }
            }, 600);
        } else {

            // Sent to the exception manager only; the user sees no message and step 6 is not
            // redrawn.
            AppExceptionManager.getInstance().sendException(new Throwable("File can not be null for image."));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed pick returns here without uploading anything.
        if (resultCode != Activity.RESULT_OK) {

            return;
        }

        // Camera and library codes share a branch; 5003 and 5004 set the profile photo, 5005 and
        // 5006 the company logo.
        switch (requestCode) {

            case 5003:
            case 5004:

                // handle
                addUpdateUserImage("business", UriUtils.uri2FileNoCacheCopy(data.getData()), new OnBusinessUserImageUpdated() {

                    @Override
                    public void onDone(String type, String url) {

                        // Reads the data parked by step 6 before the picker opened, since the
                        // step's local variables are out of reach here.
                        BusinessConnectData businessConnectData = getBusinessConnectData();
                        if (businessConnectData != null) {

                            UserBusinessInvitedData userBusinessInvitedData = businessConnectData.getUserBusinessInvitedData();
                            // Stores the uploaded URL as the photo, which the final save copies
                            // into the business data.
                            userBusinessInvitedData.setPhotoURL(url);
                            businessConnectData.setUserBusinessInvitedData(userBusinessInvitedData);
                        }
                        // refresh
                        SignInBusinessUpdateScreen.this.addStep6(getCurrentUser(), businessConnectData, getBinding().container);
                    }
                });
                break;
            case 5005:
            case 5006:

                // handle
                addUpdateUserImage("company", UriUtils.uri2FileNoCacheCopy(data.getData()), new OnBusinessUserImageUpdated() {
                    @Override
                    public void onDone(String type, String url) {

                        BusinessConnectData businessConnectData = getBusinessConnectData();
                        if (businessConnectData != null) {

                            UserBusinessInvitedData userBusinessInvitedData = businessConnectData.getUserBusinessInvitedData();
                            // Stores the uploaded URL as the company logo.
                            userBusinessInvitedData.setCompanyLogo(url);
                            businessConnectData.setUserBusinessInvitedData(userBusinessInvitedData);
                        }
                        // refresh
                        SignInBusinessUpdateScreen.this.addStep6(getCurrentUser(), businessConnectData, getBinding().container);
                    }
                });
                break;
        }
    }

    /**
     * Each of these helpers passes a new Throwable with a fixed message to the error manager; none
     * of them changes the view.
     */
    private void addShowUserError() {

        AppErrorManager.getInstance().errorManager(new Throwable("User object is null."));
    }

    private void addShowBusinessDataError() {

        AppErrorManager.getInstance().errorManager(new Throwable("Business data response is null."));
    }

    private void addShowBusinessInvitedDataError() {

        AppErrorManager.getInstance().errorManager(new Throwable("Business invited data is null."));
    }

    private void addShowBusinessInvitedCodeError() {

        AppErrorManager.getInstance().errorManager(new Throwable("Business invited code is missing."));
    }

    /**
     * The user as parsed from the bundle and replaced by setUser at step 2; onActivityResult uses
     * it to rebuild step 6.
     */
    private User getCurrentUser() {
        return user;
    }

    private void setUser(User user) {
        this.user = user;
    }

    /**
     * Shared between step 6 and onActivityResult across the picker's round trip.
     */
    private BusinessConnectData getBusinessConnectData() {
        return businessConnectData;
    }

    private void setBusinessConnectData(BusinessConnectData businessConnectData) {
        this.businessConnectData = businessConnectData;
    }

    /**
     * Read when the last step saves, not when the screen opens.
     */
    private static OnBusinessSignInCallback getOnBusinessSignInCallback() {
        return onBusinessSignInCallback;
    }

    @Override
    public void onBackPressed() {

        // When the organization is business-only, back leaves the whole app instead of returning
        // to a previous screen.
        if (GlobalOrganization.getInstance().isOnlyBusiness()) {

            AppUtils.exitApp();
        } else {

            super.onBackPressed();
        }
    }

    /**
     * AppModules
     * */

    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        // Returns null as its list of Firestore listeners.
        return null;
    }

    /**
     * Organization updates are ignored; each step reads the organization from GlobalOrganization
     * when it is built.
     */
    @Override
    public void onOrganizationUpdate(Organization organization) {

    }

    /**
     * User updates are ignored, so the user parsed at open time stays the one that is edited and
     * saved.
     */
    @Override
    public void onUserUpdate(User user) {

    }

    /**
     * Login status changes are ignored on this screen.
     */
    @Override
    public void onLoginStatusChanged(LoginStatusChanged changed) {

    }
}
