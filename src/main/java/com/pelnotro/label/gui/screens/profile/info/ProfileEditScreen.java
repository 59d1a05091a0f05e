/*
 * Shows and edits the signed-in user's profile: a collapsing header with the avatar and name, and
 * a form for gender, username, email, names, birthday, phone and two address lines. The form is
 * filled from the `user` field, which is read from GlobalUser when the screen is ready and
 * replaced by onUserUpdate or when the avatar or email screens return OK. Birthday and address
 * pickers write their results into the form, and a picked place also stores its address components
 * for use at save time. Both the back key and the save button end in onBackPressed. It compares
 * the form with `user` and, when something changed, sends an edited JSON copy of the user to the
 * server. It closes the screen only after the save succeeds.
 */
package com.pelnotro.label.gui.screens.profile.info;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResult;

import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.Success;
import com.telranor.sdk.model.User;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.FieldsType;
import com.pelnotro.label.config.internal.GenderType;
import com.pelnotro.label.databinding.ProfileEditContentBinding;
import com.pelnotro.label.databinding.ProfileEditHeaderContentBinding;
import com.pelnotro.label.databinding.ProfileEditScreenBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.base.result.BaseResult;
import com.pelnotro.label.gui.base.screen.BaseAbstractScreen;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.gui.dialogs.AppLoader;
import com.pelnotro.label.gui.screens.infouser.emails.EmailsMangerScreen;
import com.pelnotro.label.gui.screens.profile.avatars.ProfileAvatarScreen;
import com.pelnotro.label.gui.view.toolbar.AppToolbar;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.bfan.SaveProfileObserver;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsPage;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.logic.services.firebase.firestore.model.OnUserUpdate;
import com.pelnotro.label.utils.bus.AppBusProvider;
import com.pelnotro.label.utils.date.AppDateUtils;
import com.pelnotro.label.utils.decode.AppEncodeUtils;
import com.pelnotro.label.utils.gson.AppGson;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.pelnotro.label.utils.language.AppLocaleHelper;
import com.pelnotro.label.utils.network.AppConnectionCheck;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.firestore.ListenerRegistration;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class ProfileEditScreen extends
        BaseScreen<ProfileEditScreenBinding> {

    /**
     * Open Screen
     * Logged user required
     */
    public static void openScreen(AwsAnalyticsParams mParams) {
        // The screen starts only when isLogged(false) is true; otherwise the call does nothing.
        // The analytics params travel as JSON under "EXTRA_ANALITYC_PARAMS".
        if (GlobalUser.getInstance().isLogged(false)) {
            Intent intent = new Intent(getIntentContext(), ProfileEditScreen.class);
            intent.putExtra("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(mParams));
            // CLEAR_TOP and REORDER_TO_FRONT make Android reuse an instance of this screen already
            // in the task instead of stacking a second one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            ActivityUtils.startActivity(intent);
        }
    }

    /**
     * Builds the same intent as openScreen but returns it for a result launcher. It returns null
     * when no user is logged in, so callers must handle null before launching.
     */
    public static Intent getOpenScreen(AwsAnalyticsParams mParams) {
        if (GlobalUser.getInstance().isLogged(false)) {
            Intent intent = new Intent(getIntentContext(), ProfileEditScreen.class);
            intent.putExtra("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(mParams));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            return intent;
        }
        return null;
    }

    /**
     * Variables
     */
    private User user;
    /**
     * Address components of the place picked most recently on this screen. The field stays null
     * until a pick, so getAddressComponent then returns "" for every type and onBackPressed keeps
     * the stored street, city, zip and country.
     */
    private List<AddressComponent> addressComponents;

    /**
     * Init
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        // SOFT_INPUT_ADJUST_PAN pans the window so the focused field stays visible above the
        // keyboard, rather than resizing the layout. Places is initialized here, before any
        // address pick can happen; addCallPickAddress does nothing while Places.isInitialized() is
        // false.
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Init google places api
        Places.initialize(AppApplication.getInstance(), "YOUR_PLACES_API_KEY");
    }

    @Override public ProfileEditScreenBinding getContent() {
        return ProfileEditScreenBinding.inflate(getLayoutInflater());
    }

    /**
     * OnScreen ready
     */
    @Override public void onScreenReady(ProfileEditScreenBinding binding) {
        // Bar Actions
        addInitActionBar();

        // Bind
        addInitItems();

        // Header
        addHeaderData(getCurrentUser(), binding.profileEditHeaderContent);

        // Content
        addContentData(getCurrentUser(), binding.profileEditContent);

        // Save item
        addSaveAction(getBinding().itemSave);
    }

    @Override public void onLoginStatusChanged(LoginStatusChanged loginStatusChanged) {
    }

    @Override public void onBundle(Bundle extras) {
    }

    /**
     * Only the working user is replaced here; the form is not redrawn. Later change checks and the
     * save copy then use this newer user.
     */
    @Override public void onUserUpdate(User user) {
        this.user = user;
    }

    @Override public void onOrganizationUpdate(Organization org) {
    }

    /**
     * This screen registers no Firestore listeners of its own.
     */
    @Override public List<ListenerRegistration> getFirebaseListeners() {
        return null;
    }

    private void addInitActionBar() {
        AppToolbar appToolbar = findViewById(R.id.toolbar);
        appToolbar.setEnableBellowTouch(true);
        setActionBar(appToolbar, "");
        // Scroll listener
        registerScreenLifecycleCallbacks(new BaseAbstractScreen.ScreenLifecycle() {
            // The listener is held in a field so that the same instance is added in onCreate and
            // removed in onDestroy.
            final AppBarLayout.OnOffsetChangedListener listener = new AppBarLayout.OnOffsetChangedListener() {
                // The state starts as null, so the first offset callback always sets a toolbar
                // icon, whichever state it finds.
                AppBarState appBarState;

                @Override public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    // The bar counts as collapsed when the scrolled distance lies within
                    // APP_BAR_LIMIT of the full scroll range. Comparing with the previous state
                    // calls setActionBar only on a change: a dark back arrow when collapsed, a
                    // white one when expanded.
                    if (Math.abs(Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange()) < APP_BAR_LIMIT) {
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
                    // The fraction runs from 0 when fully expanded to 1 when fully collapsed. The
                    // header shifts sideways by up to 40 dp, and the shift is negative in RTL
                    // layouts. For example, with a range of 200 px and an offset of -100, the
                    // fraction is 0.5 and the shift is 20 dp.
                    float percentage = (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange();
                    getBinding().profileEditHeaderContent.getRoot().setTranslationX((AppLocaleHelper.getInstance().isRTL() ? -ConvertUtils.dp2px(40) : ConvertUtils.dp2px(40)) * percentage);
                }
            };

            @Override public void onCreate() {
                getBinding().appBarLayout.addOnOffsetChangedListener(listener);
            }

            @Override public void onDestroy() {
                getBinding().appBarLayout.removeOnOffsetChangedListener(listener);
            }
        });
    }

    private void addInitItems() {
        // This must run before addHeaderData and addContentData, because both read the user
        // through getCurrentUser. addContentData reads the user's fields without a null check, so
        // it needs a non-null user here.
        user = GlobalUser.getInstance().getAWSUser();
    }

    private void addHeaderData(User bfanUser, ProfileEditHeaderContentBinding binding) {
        if (bfanUser != null) {
            // The header shows the avatar, the username and the display name. Tapping the avatar
            // starts the avatar change flow. With a null user the header is left as inflated.
            AppImageLoad.getInstance().user(GlobalUser.getInstance().getIconUrl(bfanUser), binding.itemImage, AppImageLoad.USER_DEFAULT_SIZE, false);
            binding.itemImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addCallChangeUserImage();
                }
            });
            binding.itemTitle.setText(String.valueOf(bfanUser.getUsername()));
            binding.itemSubtitle.setText(GlobalUser.getInstance().getDisplayName(bfanUser));
        }
    }

    /**
     * The avatar screen opens only if the connection check passes. On RESULT_OK the user is read
     * again from GlobalUser, the header is redrawn, and an OnUserUpdate with that user is posted
     * on the app bus. The form fields below are not refilled.
     */
    private void addCallChangeUserImage() {
        if (AppConnectionCheck.getInstance().hasInternetConnection(true, false)) {
            getBaseResult().launch(ProfileAvatarScreen.getOpenScreen(new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.USER_EDIT_IMAGE).build()), new BaseResult.OnActivityResult<ActivityResult>() {
                @Override public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // Update user
                        user = GlobalUser.getInstance().getAWSUser();
                        addHeaderData(getCurrentUser(), getBinding().profileEditHeaderContent);
                        AppBusProvider.getInstance().postObject(new OnUserUpdate(getCurrentUser()));
                    }
                }
            });
        }
    }

    /**
     * The gender buttons show the stored value. Neither button is checked when the stored gender
     * is empty or matches neither MALE nor FEMALE.
     */
    private void addContentData(User bfanUser, ProfileEditContentBinding binding) {
        // Gender
        if (!TextUtils.isEmpty(bfanUser.getGender()) && TextUtils.equals(bfanUser.getGender(), GenderType.MALE.getType())) {
            binding.profileUserMale.setChecked(true, false);
            binding.profileUserFemale.setChecked(false, false);
        } else if (!TextUtils.isEmpty(bfanUser.getGender()) && TextUtils.equals(bfanUser.getGender(), GenderType.FEMALE.getType())) {
            binding.profileUserFemale.setChecked(true, false);
            binding.profileUserMale.setChecked(false, false);
        } else {
            binding.profileUserFemale.setChecked(false, false);
            binding.profileUserMale.setChecked(false, false);
        }
        // Any change to one button, checked or unchecked, clears the other button. This keeps at
        // most one gender selected.
        binding.profileUserMale.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                binding.profileUserFemale.setChecked(false, false);
            }
        });
        binding.profileUserFemale.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                binding.profileUserMale.setChecked(false, false);
            }
        });
        // Username
        binding.profileUsername.setText(!TextUtils.isEmpty(bfanUser.getUsername()) ? String.valueOf(bfanUser.getUsername()) : "");
        // Each field's mandatory flag comes from the FieldsType configuration. isProfileDataValid
        // checks the same field types when saving.
        binding.profileUsername.setIsMandatory(FieldsType.isMandatory(FieldsType.USERNAME));
        // Email
        binding.profileEmail.setText(!TextUtils.isEmpty(bfanUser.getEmail()) ? String.valueOf(bfanUser.getEmail()) : "");
        // Email can be typed only while the user has none. Once an email is set, the field is
        // disabled and dimmed to half opacity, and it is changed through the email manager screen.
        binding.profileEmail.setEnabled(TextUtils.isEmpty(bfanUser.getEmail()));
        binding.profileEmail.setAlpha(TextUtils.isEmpty(bfanUser.getEmail()) ? 1.0f : 0.5f);
        // Manager email
        MaterialTextView manager = getBinding().profileEditContent.profileEmailManager;
        // The email manager link is shown only when the organization enables it.
        manager.setVisibility(GlobalOrganization.getInstance().isEmailManagerEnabled() ? View.VISIBLE : View.GONE);
        manager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBaseResult().launch(EmailsMangerScreen.getOpenScreen(new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.EMAIL_MANAGER).build()), new BaseResult.OnActivityResult<ActivityResult>() {
                    @Override public void onActivityResult(ActivityResult result) {
                        // On RESULT_OK the user is read again and the new email is shown. Because
                        // `user` is replaced, existChanges compares the form with the updated
                        // email and does not count it as an edit.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            // Update email
                            user = GlobalUser.getInstance().getAWSUser();
                            binding.profileEmail.setText(String.valueOf(user.getEmail()));
                            binding.profileEmail.setEnabled(TextUtils.isEmpty(user.getEmail()));
                        }
                    }
                });
            }
        });
        binding.profileEmail.setIsMandatory(FieldsType.isMandatory(FieldsType.EMAIL));
        // First name
        binding.profileFirstName.setText(!TextUtils.isEmpty(bfanUser.getFirstname()) ? String.valueOf(bfanUser.getFirstname()) : "");
        binding.profileFirstName.setIsMandatory(FieldsType.isMandatory(FieldsType.FIRST_NAME));
        // Last name
        binding.profileLastName.setText(!TextUtils.isEmpty(bfanUser.getLastname()) ? String.valueOf(bfanUser.getLastname()) : "");
        binding.profileLastName.setIsMandatory(FieldsType.isMandatory(FieldsType.LAST_NAME));
        // Birthday
        String birthday = !TextUtils.isEmpty(bfanUser.getBirthdate()) && AppDateUtils.isExpectedDateFormatValid(bfanUser.getBirthdate(), "yyyy-MM-dd") ? AppDateUtils.formatDateFromString("yyyy-MM-dd", "dd MMM yyy", bfanUser.getBirthdate()) : "";
        binding.profileDateOfBirth.setText(birthday);
        // The focus listener catches the tap that first focuses the field, and the click listener
        // catches later taps. Both open the picker at the date typed in the field, or at the
        // current time when the field is empty.
        binding.profileDateOfBirth.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(!TextUtils.isEmpty(binding.profileDateOfBirth.getText().toString().trim()) ? AppDateUtils.dateStringToMilliseconds(binding.profileDateOfBirth.getText().toString().trim(), "dd MMM yyy") : System.currentTimeMillis());
                    addCallPickBirthday(calendar, new OnBirthdayCallback() {
                        @Override
                        public void onSet(Calendar calendar) {
                            // The picked date is written in the display pattern. onBackPressed
                            // converts it back to yyyy-MM-dd when saving.
                            binding.profileDateOfBirth.setText(TimeUtils.date2String(calendar.getTime(), "dd MMM yyy"));
                        }
                    });
                }
            }
        });
        binding.profileDateOfBirth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(!TextUtils.isEmpty(binding.profileDateOfBirth.getText().toString().trim()) ? AppDateUtils.dateStringToMilliseconds(binding.profileDateOfBirth.getText().toString().trim(), "dd MMM yyy") : System.currentTimeMillis());
                addCallPickBirthday(calendar, new OnBirthdayCallback() {
                    @Override
                    public void onSet(Calendar calendar) {
                        binding.profileDateOfBirth.setText(TimeUtils.date2String(calendar.getTime(), "dd MMM yyy"));
                    }
                });
            }
        });
        binding.profileDateOfBirth.setIsMandatory(FieldsType.isMandatory(FieldsType.BIRTHDAY));
        // Phone
        binding.profilePhone.setText(!TextUtils.isEmpty(bfanUser.getPhone()) ? String.valueOf(bfanUser.getPhone()) : "");
        binding.profilePhone.setIsMandatory(FieldsType.isMandatory(FieldsType.PHONE));
        // Address 1
        binding.profileAddress1.setText(Uri.decode(bfanUser.getAddress1()));
        binding.profileAddress1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    addCallPickAddress(new OnAddressCallback() {
                        @Override public void onSet(Place place) {
                            // A picked place replaces the components used at save time, and the
                            // field shows the place's full formatted address.
                            addressComponents = place.getAddressComponents().asList();
                            binding.profileAddress1.setText(place.getAddress());
                        }
                    });
                }
            }
        });
        binding.profileAddress1.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                addCallPickAddress(new OnAddressCallback() {
                    @Override public void onSet(Place place) {
                        addressComponents = place.getAddressComponents().asList();
                        binding.profileAddress1.setText(place.getAddress());
                    }
                });
            }
        });
        binding.profileAddress1.setIsMandatory(FieldsType.isMandatory(FieldsType.ADDRESS));
        // Address 2
        binding.profileAddress2.setText(!TextUtils.isEmpty(bfanUser.getAddress2()) ? Uri.decode(bfanUser.getAddress2()) : "");
    }

    /**
     * The picker opens at the given calendar, and setMaxDate blocks any date after the cut-off.
     * The result is built on a fresh Calendar.getInstance(), so only the year, month and day come
     * from the picker; the time of day is the moment of picking.
     */
    private void addCallPickBirthday(Calendar calendar, OnBirthdayCallback callback) {
        // Latest selectable birth date, about 12 years ago
        Calendar maxDate = Calendar.getInstance();
        maxDate.setTimeInMillis(System.currentTimeMillis() - 378683424000L);
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
                // The picker's month is 0-based, the same as Calendar.MONTH, so it is set
                // unchanged.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                callback.onSet(calendar);
            }
        }, calendar);
        datePickerDialog.setAccentColor(GlobalBRBinding.getPrimaryColor());
        datePickerDialog.setAccentColor(GlobalBRBinding.getSecondaryColor());
        datePickerDialog.setThemeDark(false);
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_2);
        datePickerDialog.setMaxDate(maxDate);
        datePickerDialog.show(getSupportFragmentManager(), "DatePickerDialog");
    }

    /**
     * ADDRESS_COMPONENTS must be among the requested fields for the returned place to carry the
     * parts read at save time. When the result is cancelled or fails, the callback is not called
     * and the field keeps its text.
     */
    private void addCallPickAddress(OnAddressCallback callback) {
        if (Places.isInitialized()) {
            List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS,
                    Place.Field.ADDRESS_COMPONENTS, Place.Field.LAT_LNG);
            Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields).build(this);
            getBaseResult().launch(intent, new BaseResult.OnActivityResult<ActivityResult>() {
                @Override public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Place place = Autocomplete.getPlaceFromIntent(result.getData());
                        callback.onSet(place);
                    }
                }
            });
        }
    }

    /**
     * Returns the name of the first component whose type list contains the type. For example, with
     * components {"12", [street_number]} and {"Main St", [route]}, the type "route" gives "Main
     * St". The result is "" for a null or empty list, an empty type, or no match.
     */
    private String getAddressComponent(List<AddressComponent> components, String type) {
        if (components == null || components.isEmpty() || TextUtils.isEmpty(type)) {
            return "";
        }
        for (AddressComponent component : components) {
            for (String addressComponentType : component.getTypes()) {
                if (addressComponentType.equals(type)) {
                    return component.getName();
                }
            }
        }
        return "";
    }

    /**
     * The save button does not save by itself. It hides the keyboard and, 300 ms later on the main
     * looper, calls onBackPressed, which holds the change check and the save.
     */
    private void addSaveAction(MaterialButton itemSave) {
        itemSave.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                KeyboardUtils.hideSoftInput(getCompactActivity().getWindow());
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override public void run() {
                        onBackPressed();
                    }
                }, 300);
            }
        });
    }

    /**
     * Every listed field must pass its FieldsType check. Because && stops at the first failure,
     * the later checks do not run. The second address line is not validated.
     */
    private boolean isProfileDataValid(ProfileEditContentBinding binding) {
        return binding.profileUsername.isValid(FieldsType.USERNAME)
                && binding.profileEmail.isValid(FieldsType.EMAIL)
                && binding.profileFirstName.isValid(FieldsType.FIRST_NAME)
                && binding.profileLastName.isValid(FieldsType.LAST_NAME)
                && binding.profileDateOfBirth.isValid(FieldsType.BIRTHDAY)
                && binding.profilePhone.isValid(FieldsType.PHONE)
                && binding.profileAddress1.isValid(FieldsType.ADDRESS);
    }

    /**
     * Getter
     */
    private User getCurrentUser() {
        return user;
    }

    private List<AddressComponent> getAddressComponents() {
        return addressComponents;
    }

    /**
     * Returns true at the first difference it finds and false for a null user. For gender, a
     * stored MALE with the male button unchecked counts as a change, and so does an empty stored
     * gender with either button checked. A stored birthday that is not in yyyy-MM-dd format always
     * counts as a change.
     */
    private boolean existChanges(User user, ProfileEditContentBinding binding) {
        if (user != null) {
            // Gender
            if (!TextUtils.isEmpty(user.getGender())) {
                if (user.getGender().equals(GenderType.MALE.getType()) && !binding.profileUserMale.isChecked()) {
                    return true;
                } else if (user.getGender().equals(GenderType.FEMALE.getType()) && !binding.profileUserFemale.isChecked()) {
                    return true;
                }
            } else {
                if (binding.profileUserMale.isChecked() || binding.profileUserFemale.isChecked()) {
                    return true;
                }
            }
            // Remaining fields
            if (existChange(binding.profileUsername, user.getUsername())) {
                return true;
            }
            if (existChange(binding.profileEmail, user.getEmail())) {
                return true;
            }
            if (existChange(binding.profileFirstName, user.getFirstname())) {
                return true;
            }
            if (existChange(binding.profileLastName, user.getLastname())) {
                return true;
            }
            if (!TextUtils.isEmpty(user.getBirthdate())) {
                if (!AppDateUtils.isExpectedDateFormatValid(user.getBirthdate(), "yyyy-MM-dd") || existChange(binding.profileDateOfBirth, AppDateUtils.formatDateFromString("yyyy-MM-dd", "dd MMM yyy", user.getBirthdate()))) {
                    return true;
                }
            } else {
                if (!TextUtils.isEmpty(binding.profileDateOfBirth.getText().toString().trim())) {
                    return true;
                }
            }
            if (existChange(binding.profilePhone, user.getPhone())) {
                return true;
            }
            if (existChange(binding.profileAddress1, AppEncodeUtils.decode(user.getAddress1()))) {
                return true;
            }
            if (existChange(binding.profileAddress2, AppEncodeUtils.decode(user.getAddress2()))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Compares the trimmed text with the stored value, which is not trimmed. An empty field
     * against a null value is no change, and so is an empty field against "". The text "Ann "
     * against "Ann" is no change, while an empty field against "Bob" is a change.
     */
    private boolean existChange(TextInputEditText textInputEditText, String user) {
        return (!TextUtils.isEmpty(textInputEditText.getText().toString().trim()) || user != null)
                && !textInputEditText.getText().toString().trim().equals(user);
    }

    @Override public void onBackPressed() {
        // Save new username
        ProfileEditContentBinding binding = getBinding().profileEditContent;
        // A copy takes the changes, so the signed-in user changes only once the server saved them.
        User user = AppGson.getInstance().getGson().fromJson(AppGson.getInstance().objectToJson(getCurrentUser()), User.class);
        // The old username is taken from the copy before any edits, and the new one straight from
        // the form. Both go to the save request.
        String oldUsername = user.getUsername();
        String newUsername = binding.profileUsername.getText().toString().trim();
        // When nothing changed, the screen simply closes. When something changed but the device is
        // offline or a field is invalid, nothing is sent and the screen stays open.
        if (existChanges(getCurrentUser(), binding)) {
            // Gender becomes FEMALE if the female button is checked, otherwise MALE if male is
            // checked, otherwise the stored value. Empty text fields are saved as "". The birthday
            // text is parsed from the display pattern with Locale.ENGLISH into yyyy-MM-dd.
            if (AppConnectionCheck.getInstance().hasInternetConnection(false, false) && isProfileDataValid(binding)) {
                // Gender
                user.setGender(binding.profileUserFemale.isChecked() ? GenderType.FEMALE.getType() : binding.profileUserMale.isChecked() ? GenderType.MALE.getType() : user.getGender());
                // Username
                user.setUsername(binding.profileUsername.getText().toString().trim());
                // Email
                user.setEmail(binding.profileEmail.getText().toString().trim());
                // Birthday
                user.setBirthdate(!TextUtils.isEmpty(binding.profileDateOfBirth.getText().toString().trim()) ? AppDateUtils.formatDateFromString("dd MMM yyy", "yyyy-MM-dd", binding.profileDateOfBirth.getText().toString().trim(), Locale.ENGLISH) : "");
                // Phone
                user.setPhone(!TextUtils.isEmpty(binding.profilePhone.getText().toString().trim()) ? binding.profilePhone.getText().toString().trim() : "");
                // First name
                user.setFirstname(!TextUtils.isEmpty(binding.profileFirstName.getText().toString().trim()) ? binding.profileFirstName.getText().toString().trim() : "");
                // Last name
                user.setLastname(!TextUtils.isEmpty(binding.profileLastName.getText().toString().trim()) ? binding.profileLastName.getText().toString().trim() : "");
                // Address
                user.setAddress1(!TextUtils.isEmpty(binding.profileAddress1.getText().toString().trim()) ? binding.profileAddress1.getText().toString().trim() : "");
                // Address 2
                user.setAddress2(!TextUtils.isEmpty(binding.profileAddress2.getText().toString().trim()) ? binding.profileAddress2.getText().toString().trim() : "");
                // Address components
                String street = getAddressComponent(getAddressComponents(), "street_number");
                // If only one part is found, the format still adds the space; for example, no
                // street number with the route "Main St" gives " Main St".
                String route = getAddressComponent(getAddressComponents(), "route");
                // Street is "<street_number> <route>" from the last picked place. With no pick in
                // this visit both parts are empty, and the stored street is kept.
                user.setStreet(TextUtils.isEmpty(street) && TextUtils.isEmpty(route) ? user.street : MessageFormat.format("{0} {1}", street, route));
                // City, zip and country each keep their stored value when the picked place lacks
                // that part. For example, a place with a locality and a country but no postal_code
                // updates city and country and keeps the zip.
                String city = getAddressComponent(getAddressComponents(), "locality");
                user.setCity(TextUtils.isEmpty(city) ? user.getCity() : city);
                String zip = getAddressComponent(getAddressComponents(), "postal_code");
                user.setZip(TextUtils.isEmpty(zip) ? user.getZip() : zip);
                String country = getAddressComponent(getAddressComponents(), "country");
                // After the country, the display name is rebuilt as "first last" from the saved
                // names, so a first name "Ann" with an empty last name gives "Ann ". The
                // organization id is then set from GlobalOrganization.
                user.setCountry(TextUtils.isEmpty(country) ? user.getCountry() : country);
                // Display name
                user.setDisplayName(MessageFormat.format("{0} {1}", user.getFirstname(), user.getLastname()));
                // Org id
                user.setOrgId(GlobalOrganization.getInstance().getOrganizationId());
                // Save
                new SaveProfileObserver(user, oldUsername, newUsername, new BaseObs.BaseObsCallback<Success>() {
                    // The loader is fetched when the callback is built; onStart shows it and
                    // onDone closes it. The request is started against this screen's lifecycle.
                    final AppLoader loader = AppLoader.getInstance().getLoader();

                    @Override public void onStart() {
                        loader.show();
                    }

                    @Override public void onDone() {
                        loader.close();
                    }

                    // Only after the server accepts the save does the edited copy become the
                    // global user. The screen then closes through the base class's back handling,
                    // which skips this override so the save does not run again.
                    @Override public void onSuccess(Success success) {
                        // Update user
                        GlobalUser.getInstance().setAWSUser(user);
                        // Back
                        ProfileEditScreen.super.onBackPressed();
                    }

                    // On failure the error is shown and the screen stays open with the edits kept,
                    // so pressing back or save again retries.
                    @Override public void onFailure(Throwable throwable) {
                        onShowError(throwable);
                    }
                }).start(getLifecycle());
            }
        } else {
            // Without changes, the base back handling closes the screen directly.
            super.onBackPressed();
        }
    }

    /**
     * Interface
     */
    private interface OnBirthdayCallback {

        /**
         * Receives a calendar whose year, month and day come from the birthday picker.
         */
        void onSet(Calendar calendar);
    }

    private interface OnAddressCallback {

        /**
         * Called only when the autocomplete screen returns RESULT_OK with a place.
         */
        void onSet(Place place);
    }
}
