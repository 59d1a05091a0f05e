/*
 * Runs a two- or three-step profile completion wizard for a fan account, and shows one step view
 * at a time in the screen's container. openScreen serializes the user into the intent, onBundle
 * restores it, and onScreenReady shows step 1. Step 1 covers email, username and names, and step 2
 * covers birthday, phone, address and gender. Step 3 lists the organization's consents and appears
 * only when the user's consents version differs from the organization's. The same User instance is
 * passed through every step and the avatar upload, so values written into it survive a step being
 * rebuilt. Finishing posts the user, with any consents, to the server and hands the saved user to
 * the static callback.
 */
package com.pelnotro.label.gui.screens.signin.update;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;

import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.OrganizationConsent;
import com.telranor.sdk.model.Success;
import com.telranor.sdk.model.User;
import com.telranor.sdk.model.UserConsentPost;
import com.telranor.sdk.model.UserConsentsPost;
import com.telranor.sdk.model.Username;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.FieldsType;
import com.pelnotro.label.config.internal.GenderType;
import com.pelnotro.label.databinding.ProfileImportPictureContentBinding;
import com.pelnotro.label.databinding.SignInFanUpdateScreenBinding;
import com.pelnotro.label.databinding.SignInUpdateFanConsentItemBinding;
import com.pelnotro.label.databinding.SignInUpdateFanStep1Binding;
import com.pelnotro.label.databinding.SignInUpdateFanStep2Binding;
import com.pelnotro.label.databinding.SignInUpdateFanStep3Binding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.base.result.BaseResult;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.gui.controls.email.AccountEmailControl;
import com.pelnotro.label.gui.dialogs.AppDialogs;
import com.pelnotro.label.gui.dialogs.AppLoader;
import com.pelnotro.label.gui.screens.camera.submit.AppUserSubmitCenter;
import com.pelnotro.label.logic.manager.error.AppErrorManager;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.bfan.AvatarDeleteObserver;
import com.pelnotro.label.logic.server.observers.api.bfan.ValidateUserNameObserver;
import com.pelnotro.label.logic.server.observers.api.sequentially.SignInProfileUpdateObserver;
import com.pelnotro.label.utils.browser.CustomTabs;
import com.pelnotro.label.utils.date.AppDateUtils;
import com.pelnotro.label.utils.gson.AppGson;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.pelnotro.label.utils.language.AppTranslateUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.firebase.firestore.ListenerRegistration;
import com.brasator.fancydialogs.FancyDialog;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.jsoup.Jsoup;

public class SignInFanUpdateScreen extends BaseScreen<SignInFanUpdateScreenBinding> {

    /**
     * Static so that openScreen can pass it without an intent extra; each openScreen call replaces
     * it, so only the caller of the most recent openScreen is notified.
     */
    private static OnFanCaseCallback callback;

    // User object get from intent.
    private User user;
    // When update username, validate username if need then hold the current value by using this variable.
    private String currentUsername;

    /**
     * The user travels as JSON, so the screen edits a deserialized copy and the caller's object is
     * not changed; the saved result comes back only through callback.onDone.
     */
    public static void openScreen(User user, OnFanCaseCallback callback) {
        SignInFanUpdateScreen.callback = callback;

        Intent intent = new Intent(getIntentContext(), SignInFanUpdateScreen.class);
        intent.putExtra("EXTRA_USER", AppGson.getInstance().objectToJson(user));
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void onBundle(Bundle bundle) {
        // If the extra is missing or fails to parse, the exception is only logged and user stays
        // null, which the step builders report through addShowUserError.
        if (bundle != null) {
            try {
                String json = bundle.getString("EXTRA_USER");
                user = AppGson.getInstance().getGson().fromJson(json, User.class);
            } catch (Exception e) {
                LogUtils.e(e);
            }
        }
    }

    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        // This screen registers no Firestore listeners.
        return null;
    }

    @Override
    public SignInFanUpdateScreenBinding getContent() {
        return SignInFanUpdateScreenBinding.inflate(getLayoutInflater());
    }

    /**
     * Order matters: addInitItems captures currentUsername from the unedited user before step 1
     * lets the fan change it.
     */
    @Override
    public void onScreenReady(SignInFanUpdateScreenBinding binding) {
        // To call any functionality depend on views.
        addInitItems();

        // To add first step profile update view.
        addStep1(getScreenUser(), binding.container);
    }

    /**
     * Places is initialized here because the step 2 address field opens autocomplete only when
     * Places.isInitialized() is true.
     */
    private void addInitItems() {

        // Initialize Places.
        Places.initialize(AppApplication.getInstance(), "YOUR_GOOGLE_PLACES_API_KEY");

        // To hold the current username to check validating it when fan update it.
        currentUsername = getScreenUser().getUsername();
    }

    /**
     * Each call inflates a fresh step 1 view and replaces whatever the container holds, so it also
     * redraws step 1 after back navigation, a cancelled picture dialog or an uploaded avatar.
     */
    private void addStep1(User user, LinearLayoutCompat container) {

        if (user == null) {
            // Show User error.
            addShowUserError();
            return;
        }

        SignInUpdateFanStep1Binding binding = DataBindingUtil.inflate(getCompactActivity().getLayoutInflater(), R.layout.sign_in_update_fan_step_1, null, false);

        // Add organization object to step.
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

        // The second format argument is the total number of steps, 3 when consents must be shown
        // and 2 otherwise, so the header reads as step 1 of 3 or step 1 of 2.
        binding.itemHeader.itemStep.setText(String.format(Locale.getDefault(), getString(R.string.sign_in_profile_update_sub_title), 1, isAvailableStep3(user) ? 3 : 2));

        // With an icon URL the avatar loads and the sub-title shows; without one the title shows,
        // and the sub-title is INVISIBLE, so it keeps its space.
        String url = GlobalUser.getInstance().getIconUrl(user);
        if (!TextUtils.isEmpty(url)) {
            AppImageLoad.getInstance().user(url, binding.itemHeader.itemAvatar, AppImageLoad.USER_DEFAULT_SIZE, false);
            binding.itemHeader.itemAvatarTitle.setVisibility(View.GONE);
            binding.itemHeader.itemAvatarSubTitle.setVisibility(View.VISIBLE);
        } else {
            binding.itemHeader.itemAvatarTitle.setVisibility(View.VISIBLE);
            binding.itemHeader.itemAvatarSubTitle.setVisibility(View.INVISIBLE);
        }

        ((View) binding.itemHeader.itemAvatar.getParent()).setOnClickListener(v -> {

            // Reset the value.
            user.setEmail(binding.itemEmail.getText().toString());
            user.setUsername(binding.itemUsername.getText().toString());
            user.setFirstname(binding.itemFirstname.getText().toString());
            user.setLastname(binding.itemLastname.getText().toString());

            // The four fields are copied into user first because addStep1 refills them from user
            // when the picture dialog is cancelled or an upload finishes, so typed but unsaved
            // values are kept.
            addShowPickImage(user, 5001, 5002);
        });

        // An existing email is locked: the field is disabled and dimmed to half opacity. Only an
        // empty email can be set, and only through AccountEmailControl.
        binding.itemEmail.setText(!TextUtils.isEmpty(user.getEmail()) ? user.getEmail() : "");
        binding.itemEmail.setEnabled(TextUtils.isEmpty(user.getEmail()));
        binding.itemEmail.setAlpha(TextUtils.isEmpty(user.getEmail()) ? 1.0F : 0.5F);

        binding.itemEmail.setOnClickListener(v -> new AccountEmailControl.Builder(getCompactActivity(), new AccountEmailControl.AccountEmailCallback() {
            @Override
            public void onSuccess(String email) {
                binding.itemEmail.setText(email);
            }
        }).isForMainEmail(true).build().start());

        // Focusing the email field calls its click handler, so keyboard focus also opens the email
        // control.
        binding.itemEmail.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.itemEmail.callOnClick();
            }
        });

        // Whether each field is mandatory comes from FieldsType configuration, not from the
        // layout.
        binding.itemEmail.setIsMandatory(FieldsType.isMandatory(FieldsType.EMAIL));

        binding.itemUsername.setText(!TextUtils.isEmpty(user.getUsername()) ? user.getUsername() : "");
        binding.itemUsername.setIsMandatory(FieldsType.isMandatory(FieldsType.USERNAME));

        binding.itemFirstname.setText(!TextUtils.isEmpty(user.getFirstname()) ? user.getFirstname() : "");
        binding.itemFirstname.setIsMandatory(FieldsType.isMandatory(FieldsType.FIRST_NAME));

        binding.itemLastname.setText(!TextUtils.isEmpty(user.getLastname()) ? user.getLastname() : "");
        binding.itemLastname.setIsMandatory(FieldsType.isMandatory(FieldsType.LAST_NAME));

        // Step 1 is the first step, so its back button is hidden.
        binding.itemFooter.itemBack.setVisibility(View.GONE);

        binding.itemFooter.itemNext.setOnClickListener(v -> {

            // User is updated only when all four fields pass validation; otherwise nothing is
            // copied and the step stays as it is.
            if (isValidStep1(binding)) {

                // Reset the value.
                user.setEmail(binding.itemEmail.getText().toString());
                user.setUsername(binding.itemUsername.getText().toString());
                user.setFirstname(binding.itemFirstname.getText().toString());
                user.setLastname(binding.itemLastname.getText().toString());

                // In this case will not set the username or set it with valid value.
                // validate username after changed only.
                if (!TextUtils.isEmpty(getCurrentUsername()) && (TextUtils.isEmpty(getCurrentUsername()) || getCurrentUsername().equals(user.getUsername()))) {
                    // Update profile step 2.
                    addStep2(user, container);
                } else {
                    // The server check runs when no username is remembered or the entered one
                    // differs from it. Step 2 opens directly only when currentUsername is
                    // non-empty and equal to the entered name. For example, remembered "fan01"
                    // with entry "fan01" skips the call, while entry "fan02", or any entry with
                    // nothing remembered, runs ValidateUserNameObserver.
                    Username username = new Username();
                    username.setUsername(user.getUsername());
                    username.setOrgId(GlobalOrganization.getInstance().getOrganizationId());

                    // The loader shows on start and closes on done for both outcomes; a failure
                    // only shows the error in a toast and leaves step 1 in place.
                    new ValidateUserNameObserver(username, new BaseObs.BaseObsCallback<Success>() {
                        final AppLoader loader = AppLoader.getInstance().getLoader();

                        @Override
                        public void onStart() {
                            loader.show();
                        }

                        // Remembering the validated name means that going back to step 1 and
                        // pressing next again without a change skips a second server check.
                        @Override
                        public void onSuccess(Success object) {
                            // Username is valid, remember it as the current one.
                            currentUsername = username.getUsername();

                            // Update profile step 2.
                            addStep2(user, container);
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            ToastUtils.showLong(AppErrorManager.getInstance().getErrorAsString(e));
                        }

                        @Override
                        public void onDone() {
                            loader.close();
                        }

                    }).start(getLifecycle());
                }
            }
        });

        // Clearing the container first keeps exactly one step view in it.
        container.removeAllViews();
        container.addView(binding.getRoot());
    }

    /**
     * The && chain stops at the first invalid field, so later fields are not checked in that pass.
     */
    private boolean isValidStep1(SignInUpdateFanStep1Binding binding) {
        return binding.itemEmail.isValid(FieldsType.EMAIL) && binding.itemUsername.isValid(FieldsType.USERNAME) && binding.itemFirstname.isValid(FieldsType.FIRST_NAME)
                && binding.itemLastname.isValid(FieldsType.LAST_NAME);
    }

    /**
     * Mirrors addStep1 for step 2. Birthday, address and gender are written into user by their own
     * listeners, while phone is copied by hand before each exit from the step.
     */
    private void addStep2(User user, LinearLayoutCompat container) {

        if (user == null) {
            // Show User error.
            addShowUserError();
            return;
        }

        SignInUpdateFanStep2Binding binding = DataBindingUtil.inflate(getCompactActivity().getLayoutInflater(), R.layout.sign_in_update_fan_step_2, null, false);

        // Add organization object to step.
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

        binding.itemHeader.itemStep.setText(String.format(Locale.getDefault(), getString(R.string.sign_in_profile_update_sub_title), 2, isAvailableStep3(user) ? 3 : 2));

        String url = GlobalUser.getInstance().getIconUrl(user);
        if (!TextUtils.isEmpty(url)) {
            AppImageLoad.getInstance().user(url, binding.itemHeader.itemAvatar, AppImageLoad.USER_DEFAULT_SIZE, false);
            binding.itemHeader.itemAvatarTitle.setVisibility(View.GONE);
            binding.itemHeader.itemAvatarSubTitle.setVisibility(View.VISIBLE);
        } else {
            binding.itemHeader.itemAvatarTitle.setVisibility(View.VISIBLE);
            binding.itemHeader.itemAvatarSubTitle.setVisibility(View.INVISIBLE);
        }

        ((View) binding.itemHeader.itemAvatar.getParent()).setOnClickListener(v -> {

            // Reset the value
            user.setPhone(binding.itemPhone.getText().toString());

            // Only phone needs copying here because the other step 2 values are already in user;
            // the dialog's cancel button and the finished upload both redraw step 1, not step 2.
            addShowPickImage(user, 5001, 5002);

        });

        // Birthdates are stored as yyyy-MM-dd and shown as dd MMM yyy; a missing or unparseable
        // stored value leaves the field empty.
        if (AppDateUtils.isExpectedDateFormatValid(user.getBirthdate(), "yyyy-MM-dd")) {
            binding.itemBirthday.setText(AppDateUtils.formatDateFromString("yyyy-MM-dd", "dd MMM yyy", user.getBirthdate()));
        } else {
            binding.itemBirthday.getText().clearSpans();
            binding.itemBirthday.getText().clear();
        }

        binding.itemBirthday.setOnClickListener(v -> {
            Calendar date = Calendar.getInstance();
            // The picker opens on the date now shown in the field, or on today when the field is
            // empty.
            date.setTimeInMillis(!TextUtils.isEmpty(binding.itemBirthday.getText().toString().trim()) ? AppDateUtils.dateStringToMilliseconds(binding.itemBirthday.getText().toString().trim(), "dd MMM yyy") : System.currentTimeMillis());

            // Latest selectable birthday is about 12 years ago.
            Calendar maxDate = Calendar.getInstance();
            // The cap is taken from the clock at each click, so the latest allowed birthday moves
            // forward with the current date.
            maxDate.setTimeInMillis(System.currentTimeMillis() - 378683424000L);

            DatePickerDialog datePickerDialog = DatePickerDialog.newInstance((view, year, monthOfYear, dayOfMonth) -> {

                // Calendar.getInstance starts from the current moment, so only year, month and day
                // are replaced; the picker's month is passed straight to Calendar.MONTH.
                Calendar birthdate = Calendar.getInstance();
                birthdate.set(Calendar.YEAR, year);
                birthdate.set(Calendar.MONTH, monthOfYear);
                birthdate.set(Calendar.DATE, dayOfMonth);

                binding.itemBirthday.setText(TimeUtils.date2String(birthdate.getTime(), "dd MMM yyy"));
                // The displayed text is parsed back with an English locale and stored as
                // yyyy-MM-dd.
                user.setBirthdate(!TextUtils.isEmpty(binding.itemBirthday.toString().trim()) ? AppDateUtils.formatDateFromString("dd MMM yyy", "yyyy-MM-dd", binding.itemBirthday.getText().toString().trim(), Locale.ENGLISH) : "");

            }, date);

            datePickerDialog.setAccentColor(GlobalBRBinding.getPrimaryColor());
            datePickerDialog.setAccentColor(GlobalBRBinding.getSecondaryColor());
            datePickerDialog.setThemeDark(false);
            datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_2);
            datePickerDialog.setMaxDate(maxDate);
            datePickerDialog.show(getSupportFragmentManager(), "DatePickerDialog");
        });

        binding.itemBirthday.setIsMandatory(FieldsType.isMandatory(FieldsType.BIRTHDAY));

        binding.itemPhone.setText(!TextUtils.isEmpty(user.getPhone()) ? user.getPhone() : "");
        binding.itemPhone.setIsMandatory(FieldsType.isMandatory(FieldsType.PHONE));

        // The stored address is URI-decoded before it is displayed.
        binding.itemAddress.setText(!TextUtils.isEmpty(user.getAddress1()) ? Uri.decode(user.getAddress1()) : "");

        binding.itemAddress.setOnClickListener(v -> {

            // If Places is not initialized, tapping the address does nothing.
            if (Places.isInitialized()) {

                // Set the fields to specify which types of place data to return after the user has made a selection.
                List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.ADDRESS_COMPONENTS, Place.Field.LAT_LNG);

                // Start the autocomplete intent.
                Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields).build(getCompactActivity());

                // The autocomplete result arrives through the activity's BaseResult launcher; any
                // result code other than RESULT_OK, such as a dismissed overlay, leaves user
                // unchanged.
                getCompactActivity().getBaseResult().launch(intent, new BaseResult.OnActivityResult<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Place place = Autocomplete.getPlaceFromIntent(result.getData());
                            List<AddressComponent> components = place.getAddressComponents().asList();

                            binding.itemAddress.setText(place.getAddress());
                            // address1 takes the trimmed text that the field now shows.
                            user.setAddress1(!TextUtils.isEmpty(binding.itemAddress.getText().toString().trim()) ? binding.itemAddress.getText().toString().trim() : "");

                            String streetNumber = getAddressComponent(components, "street_number");
                            String route = getAddressComponent(components, "route");
                            // Street is always overwritten, even when parts are missing: "12" and
                            // "Main St" give "12 Main St", and a place with only a route gives "
                            // Main St" with a leading space.
                            user.setStreet(MessageFormat.format("{0} {1}", streetNumber, route));

                            String postalCode = getAddressComponent(components, "postal_code");
                            // Zip, country and city keep their previous values when the chosen
                            // place lacks that component, so a less detailed place does not blank
                            // them.
                            user.setZip(TextUtils.isEmpty(postalCode) ? user.getZip() : postalCode);

                            String country = getAddressComponent(components, "country");
                            user.setCountry(TextUtils.isEmpty(country) ? user.getCountry() : country);

                            String city = getAddressComponent(components, "locality");
                            user.setCity(TextUtils.isEmpty(city) ? user.getCity() : city);

                            // The validated flag is set only on this success path, after a place
                            // has been picked.
                            user.setAddressValidated(true);
                        }
                    }
                });
            }
        });

        // As with email, focus opens the picker, so the address is filled only from a chosen
        // place.
        binding.itemAddress.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.itemAddress.callOnClick();
            }
        });

        binding.itemAddress.setIsMandatory(FieldsType.isMandatory(FieldsType.ADDRESS));

        // A gender that matches neither type leaves both buttons in their layout state.
        if (!TextUtils.isEmpty(user.getGender())) {
            if (TextUtils.equals(user.getGender(), GenderType.MALE.getType())) {
                binding.itemMale.setChecked(true, false);
                binding.itemFemale.setChecked(false, false);
            } else if (TextUtils.equals(user.getGender(), GenderType.FEMALE.getType())) {
                binding.itemFemale.setChecked(true, false);
                binding.itemMale.setChecked(false, false);
            }
        }

        binding.itemGender.setOnCheckedChangeListener((radioGroup, id) -> {
            // Any checked id other than the male button is recorded as female.
            GenderType genderType = (id == binding.itemMale.getId()) ? GenderType.MALE : GenderType.FEMALE;
            user.setGender(genderType.getType());
        });

        binding.itemFooter.itemBack.setVisibility(View.VISIBLE);

        // Back copies phone into user so that it is restored when step 2 is rebuilt, then redraws
        // step 1.
        binding.itemFooter.itemBack.setOnClickListener(v -> {

            // Reset the value.
            user.setPhone(binding.itemPhone.getText().toString());

            // Back to step 1.
            addStep1(user, container);
        });

        // The next button acts as finish when no consent step follows.
        binding.itemFooter.itemNext.setText(getString(isAvailableStep3(user) ? R.string.button_next : R.string.button_finish));
        binding.itemFooter.itemNext.setOnClickListener(v -> {

            // Reset the value.
            user.setPhone(binding.itemPhone.getText().toString());

            // Phone is copied before validation, so even a value that fails validation stays in
            // user.
            if (isValidStep2(binding)) {
                if (isAvailableStep3(user)) {
                    // Go to step 3.
                    addStep3(user, container);
                } else {

                    // Without step 3 the profile is saved with a null consent payload.
                    addOnSaveUser(user, null, getCallback());
                }
            }
        });

        container.removeAllViews();
        container.addView(binding.getRoot());
    }

    /**
     * Searches components in order and returns the name of the first one whose type list contains
     * name; a null or empty list, or an empty name, gives "".
     */
    private String getAddressComponent(List<AddressComponent> components, String name) {

        if (components != null && !components.isEmpty() && !TextUtils.isEmpty(name)) {

            for (AddressComponent component : components) {
                for (String type : component.getTypes()) {
                    if (type.equals(name)) {
                        return component.getName();
                    }
                }
            }
        }

        return "";
    }

    /**
     * Same short-circuit as step 1: checking stops at the first invalid field.
     */
    private boolean isValidStep2(SignInUpdateFanStep2Binding binding) {
        return binding.itemBirthday.isValid(FieldsType.BIRTHDAY) && binding.itemPhone.isValid(FieldsType.PHONE) && binding.itemAddress.isValid(FieldsType.ADDRESS);
    }

    /**
     * True only when the organization has a consents last version that differs from the user's and
     * has at least one consent item. For example, organization "v2" and user "v1" with two items
     * give true, while user "v2", or no items, give false. A null user also raises the user error.
     */
    private boolean isAvailableStep3(User user) {

        if (user == null) {
            addShowUserError();
            return false;
        }

        boolean show = false;
        Organization organization = GlobalOrganization.getInstance().getAWSOrganization();
        // equals is called on the organization's value, so a null user version counts as
        // different.
        if (organization != null && organization.getInfo() != null && organization.getInfo().getConsentsLastVersion() != null && !organization.getInfo().getConsentsLastVersion().equals(user.getConsentsLastVersion())) {
            if (organization.getOrgConsents() != null && organization.getOrgConsents().getItems() != null) {
                if (!organization.getOrgConsents().getItems().isEmpty()) {
                    show = true;
                }
            }
        }

        return show;
    }

    /**
     * Consent rows are built from GlobalOrganization.getConsents(). Each checkbox writes its state
     * straight into its OrganizationConsent, which the finish check and the payload builder read
     * later.
     */
    private void addStep3(User user, LinearLayoutCompat container) {

        SignInUpdateFanStep3Binding binding = DataBindingUtil.inflate(getCompactActivity().getLayoutInflater(), R.layout.sign_in_update_fan_step_3, null, false);

        // Add organization object to step.
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

        // The total is computed again through isAvailableStep3; when this step is shown it returns
        // true, so the header reads 3 of 3.
        binding.itemHeader.itemStep.setText(String.format(getString(R.string.sign_in_profile_update_sub_title), 3, isAvailableStep3(user) ? 3 : 2));

        ((View) binding.itemHeader.itemAvatar.getParent()).setVisibility(View.INVISIBLE);
        // The whole avatar area is hidden but keeps its space, because step 3 has no picture.
        binding.itemHeader.itemAvatarTitle.setVisibility(View.INVISIBLE);
        binding.itemHeader.itemAvatarSubTitle.setVisibility(View.INVISIBLE);
        binding.itemHeader.itemAvatar.setVisibility(View.INVISIBLE);

        final List<OrganizationConsent> items = GlobalOrganization.getInstance().getConsents();

        binding.itemContainer.removeAllViews();
        for (OrganizationConsent item : items) {
            SignInUpdateFanConsentItemBinding binding_consent = DataBindingUtil.inflate(getCompactActivity().getLayoutInflater(), R.layout.sign_in_update_fan_consent_item, null, false);

            // Add organization object to consent item.
            binding_consent.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

            // The checkbox tag holds the consent id.
            binding_consent.itemCheckBox.setTag(item.getId());
            binding_consent.itemCheckBox.setChecked(item.getAccepted());
            binding_consent.itemCheckBox.setOnCheckedChangeListener((compoundButton, checked) -> item.setAccepted(checked));

            String val = AppTranslateUtil.getInstance().getTranslatedValue(item.getContentTranslations(), item.getContent());
            // Consent content may contain HTML; Jsoup reduces it to plain text for the label.
            binding_consent.itemValue.setText(Jsoup.parse(val).text());
            // Only general-conditions consents get a link; it opens the translated link in a
            // custom tab.
            binding_consent.itemLink.setVisibility(item.getIsGeneralConditions() ? View.VISIBLE : View.GONE);

            binding_consent.itemLink.setOnClickListener(v -> {

                if (item.getIsGeneralConditions()) {
                    CustomTabs.getInstance().openCustomTab(AppTranslateUtil.getInstance().getTranslatedValue(item.getLinkTranslations(), item.getLink()));
                }

            });

            binding_consent.itemMandatoryIndicator.setVisibility(item.getMandatory() ? View.VISIBLE : View.GONE);

            // Each row gets 16dp of bottom padding, converted to pixels.
            binding_consent.getRoot().setPadding(0, 0, 0, ConvertUtils.dp2px(16));

            binding.itemContainer.addView(binding_consent.getRoot());
        }

        binding.itemFooter.itemBack.setVisibility(View.VISIBLE);

        // Going back redraws step 2 from user; consent choices remain in the consent objects.
        binding.itemFooter.itemBack.setOnClickListener(v -> {

            // Back to step 2.
            addStep2(user, container);
        });

        binding.itemFooter.itemNext.setText(getString(R.string.button_finish));
        binding.itemFooter.itemNext.setOnClickListener(v -> {

            // While any mandatory consent is unchecked, finish only shows a toast.
            if (isConsentsMandatoryChecked(items)) {
                addOnSaveUser(user, geUserConsentsPost(GlobalOrganization.getInstance().getAWSOrganization(), items), getCallback());
            } else {
                ToastUtils.showShort(getString(R.string.consents_mandatory_info));
            }
        });

        container.removeAllViews();
        container.addView(binding.getRoot());
    }

    /**
     * Returns false at the first mandatory consent that is not accepted; an empty list counts as
     * all accepted.
     */
    private boolean isConsentsMandatoryChecked(List<OrganizationConsent> consents) {

        for (OrganizationConsent item : consents) {

            if (item.getMandatory() && !item.getAccepted()) {
                return false;
            }
        }

        return true;
    }

    /**
     * Builds one UserConsentPost per consent, in list order, with its id and accepted flag; a null
     * organization or list gives a post with no org id and no consents set.
     */
    private UserConsentsPost geUserConsentsPost(@Nullable Organization organization, @Nullable List<OrganizationConsent> consents) {

        UserConsentsPost consentsPost = new UserConsentsPost();

        if (organization == null || consents == null) {
            return consentsPost;
        }

        consentsPost.setOrgId(organization.getId());

        List<UserConsentPost> consentPosts = new ArrayList<>();

        for (OrganizationConsent consent : consents) {
            UserConsentPost consentPost = new UserConsentPost();
            consentPost.setConsentId(consent.getId());
            consentPost.setAccepted(consent.getAccepted());

            consentPosts.add(consentPost);
        }

        consentsPost.setConsents(consentPosts);

        return consentsPost;
    }

    /**
     * Posts user and consentPosts through SignInProfileUpdateObserver, bound to the screen
     * lifecycle; consentPosts is null when step 3 was skipped, and the loader covers the call.
     */
    private void addOnSaveUser(User user, UserConsentsPost consentPosts, OnFanCaseCallback callBack) {

        if (user == null) {
            addShowUserError();
            return;
        }

        new SignInProfileUpdateObserver(user, consentPosts, new BaseObs.BaseObsCallback<User>() {
            final AppLoader loader = AppLoader.getInstance().getLoader();

            @Override
            public void onStart() {
                loader.show();
            }

            @Override
            public void onSuccess(User u) {

                // The screen finishes only when a callback is set; without one it stays open after
                // a successful save.
                if (callBack != null) {
                    callBack.onDone(u);
                    finish();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // On failure the error shows in a toast and the current step stays, so the fan can
                // press next again.
                ToastUtils.showLong(AppErrorManager.getInstance().getErrorAsString(e));
            }

            @Override
            public void onDone() {
                loader.close();
            }

        }).start(getLifecycle());
    }

    /**
     * Using Image Picker library{(ImagePicker)}
     */
    private void addShowPickImage(User user, int cameraCode, int galleryCode) {
        // Both pickers return through onActivityResult under the given request codes, with square
        // crop, a 1080 pixel limit and 1024 KB compression.
        ProfileImportPictureContentBinding bind = DataBindingUtil.inflate(getCompactActivity().getLayoutInflater(), R.layout.profile_import_picture_content, null, false);

        // Add organization object to binding.
        bind.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

        bind.importLibrary.setOnClickListener(v -> {

            // The chooser dialog closes before the picker launches, so it does not remain on
            // screen.
            AppDialogs.getInstance().close();

            // The gallery is limited to PNG and JPEG mime types.
            String[] mimeTypes = new String[]{"image/png", "image/jpg", "image/jpeg"};
            ImagePicker.Companion.with(getCompactActivity()).maxResultSize(1080, 1080).compress(1024).cropSquare().galleryOnly().galleryMimeTypes(mimeTypes).start(galleryCode);

        });

        bind.importCamera.setOnClickListener(v -> {

            AppDialogs.getInstance().close();
            ImagePicker.Companion.with(getCompactActivity()).maxResultSize(1080, 1080).compress(1024).cropSquare().cameraOnly().start(cameraCode);

        });

        // The dialog cannot be dismissed by the user; its only button, labelled cancel, redraws
        // step 1 from user.
        AppDialogs.getInstance().general(getString(R.string.profile_import_picture), getString(R.string.profile_import_picture_message)).withCancelable(false).withView(bind.getRoot()).withDismissAfterAction(true).withPositiveButtonListener(getString(R.string.button_cancel), new AppDialogs.OnButtonClickListener() {
            @Override
            public void onClick() {

                addStep1(user, getBinding().container);
            }
        }).show();

    }

    /**
     * Works only with a non-null file. After 600 ms on the main thread it shows the loader, and
     * once the loader is visible it deletes the current avatar and then uploads the file. The
     * listener receives the new URL. A null file is reported to AppExceptionManager instead.
     */
    private void addUpdateUserImage(String imageType, @Nullable File file, @Nullable OnFanUserImageUpdated listener) {

        if (file != null) {

            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                final AppLoader loader = AppLoader.getInstance().getLoader();

                @Override
                public void run() {

                    loader.show(new AppLoader.OnShowListener() {
                        @Override
                        public void onShow(FancyDialog dialog) {

                            // Delete the current avatar before uploading the new one.
                            new AvatarDeleteObserver(new BaseObs.BaseObsCallback<Success>() {
                                // The upload starts only after the deletion succeeds; the loader
                                // stays up through both calls and closes in onUploadDone.
                                @Override
                                public void onSuccess(Success object) {

                                    new AppUserSubmitCenter(file, imageType, new AppUserSubmitCenter.UploadListener() {
                                        @Override
                                        public void onUploadStart() {

                                        }

                                        @Override
                                        public void onUploadSuccess(String url) {

                                            if (listener != null) {
                                                listener.onDone(imageType, url);
                                            }
                                        }

                                        @Override
                                        public void onUploadFailed(Throwable throwable) {

                                            ToastUtils.showLong(AppErrorManager.getInstance().getErrorAsString(throwable));
                                        }

                                        @Override
                                        public void onUploadDone() {
                                            loader.close();
                                        }

                                    }).start();
                                }

                                @Override
                                public void onFailure(Throwable e) {

                                    // If deletion fails, the loader closes and no upload is
                                    // attempted.
                                    loader.close();
                                    ToastUtils.showLong(AppErrorManager.getInstance().getErrorAsString(e));
                                }

                                @Override
                                public void onDone() {
                                }

                                @Override
                                public void onStart() {
                                }

                            }).start(getLifecycle());
                        }
                    });
                }
            }, 600);
        } else {
            AppExceptionManager.getInstance().sendException(new Throwable("File can not be null for image."));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request codes 5001 and 5002 are handled the same way, and the image type sent is always
        // "default".
        if (resultCode == Activity.RESULT_OK && (requestCode == 5001 || requestCode == 5002)) {
            Uri uri = data.getData();
            File file = UriUtils.uri2FileNoCacheCopy(uri);
            addUpdateUserImage("default", file, new OnFanUserImageUpdated() {
                @Override
                public void onDone(String type, String imageURL) {
                    // The new URL is stored on the screen's user and the avatar is cleared. Step 1
                    // is then redrawn even if the picture dialog was opened from step 2.
                    getScreenUser().setPhotoURL(imageURL);
                    getScreenUser().setAvatar(null);

                    addStep1(getScreenUser(), getBinding().container);
                }
            });
        }
    }

    /**
     * Login, user and organization updates are ignored while this screen is open.
     */
    @Override
    public void onLoginStatusChanged(LoginStatusChanged status) {
    }

    @Override
    public void onUserUpdate(User user) {

    }

    @Override
    public void onOrganizationUpdate(Organization organization) {
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen.
    }

    /**
     * Reports a null user through the error manager; the callers return right after it.
     */
    private void addShowUserError() {
        AppErrorManager.getInstance().errorManager(new Throwable("User object is null."));
    }

    /**
     * Returns the same instance that every step edits.
     */
    private User getScreenUser() {
        return user;
    }

    /**
     * Holds the last username known to be valid, which the step 1 next handler compares against.
     */
    private String getCurrentUsername() {
        return currentUsername;
    }

    private static OnFanCaseCallback getCallback() {
        return callback;
    }

    /**
     * Receives the user that the server returns after a successful save.
     */
    public interface OnFanCaseCallback {
        void onDone(User user);
    }

    /**
     * Delivers the image type and the uploaded image URL.
     */
    private interface OnFanUserImageUpdated {
        void onDone(String imageType, String url);
    }

}
