/*
 * Orders a reward through a chain of up to four dialogs chosen by the reward's delivery mode.
 * Email rewards go from the email step to the summary, email-and-post rewards pass through email,
 * address, second address line and summary, and post rewards start at the address step. The
 * address is picked in the Places autocomplete overlay, whose result returns to a launcher
 * registered in onCreate. That callback saves an edited copy of the global user through
 * SaveProfileObserver and, on success, replaces the global user and reopens the address step. The
 * second address line is saved the same way before the summary, and the finish button hands off to
 * addRewardBuyProcess.
 */
package com.pelnotro.label.gui.screens.reward.types.order;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.Reward;
import com.telranor.sdk.model.Success;
import com.telranor.sdk.model.User;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.RewardDeliveryType;
import com.pelnotro.label.config.internal.RewardType;
import com.pelnotro.label.databinding.RewardOrderPopup1Binding;
import com.pelnotro.label.databinding.RewardOrderPopup2Binding;
import com.pelnotro.label.databinding.RewardOrderPopup3Binding;
import com.pelnotro.label.databinding.RewardOrderPopup4Binding;
import com.pelnotro.label.databinding.RewardOrderScreenBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalSegments;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.dialogs.AppDialogs;
import com.pelnotro.label.gui.dialogs.AppLoader;
import com.pelnotro.label.gui.screens.reward.base.RewardBaseScreen;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.bfan.SaveProfileObserver;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.gson.AppGson;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.firestore.ListenerRegistration;
import com.brasator.fancydialogs.FancyDialog;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class RewardOrderScreen extends RewardBaseScreen<RewardOrderScreenBinding> {

    private static final String EXTRA_REWARD = "EXTRA_REWARD";
    private static final String EXTRA_IS_FROM_RAFFLE = "EXTRA_IS_FROM_RAFFLE";

    /*****************/
    /*** VARIABLES ***/
    private Reward reward;

    /**
     * Registered in onCreate because AndroidX requires result launchers to be registered before
     * the activity is started. Launching it from step 2 later is therefore allowed.
     */
    private ActivityResultLauncher<Intent> activityResult;
    /**
     * Filled only from the picked place, and read back only through getAddressComponent inside the
     * same callback.
     */
    private List<AddressComponent> addressComponents;
    private String addressValue;

    /**
     * When true, the buy button is hidden, so none of the ordering steps can be started from this
     * screen.
     */
    private boolean isFromRaffle = false;

    /*****************/
    /*** FUNCTIONS ***/
    public static void openScreen(Reward reward, boolean fromRaffle, AwsAnalyticsParams analyticsParams) {
        Intent intent = new Intent(getIntentContext(), RewardOrderScreen.class);
        intent.putExtra(EXTRA_REWARD, AppGson.getInstance().objectToJson(reward));
        intent.putExtra(EXTRA_IS_FROM_RAFFLE, fromRaffle);
        intent.putExtra("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(analyticsParams));
        ActivityUtils.startActivity(intent);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result is handled only when it is RESULT_OK with data and the place carries address
        // components. A cancelled picker leaves the user, the fields and the open dialogs
        // unchanged.
        this.activityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                Place place = null;
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    place = Autocomplete.getPlaceFromIntent(result.getData());
                }

                if (place != null && place.getAddressComponents() != null) {
                    addressValue = place.getAddress();
                    RewardOrderScreen.this.addressComponents = place.getAddressComponents().asList();

                    // The copy is made by serializing the global user to JSON and parsing it back.
                    // Edits to it therefore never touch the stored user until the save succeeds.
                    User user = AppGson.getInstance().getGson().fromJson(AppGson.getInstance().objectToJson(GlobalUser.getInstance().getAWSUser()), User.class);
                    // A copy of the global user is edited, so on failure the global user keeps
                    // its stored address.
                    user.setAddress1(getAddressValue());

                    // Street is always rebuilt as number, space, route. Example: "10" and "Main
                    // St" give "10 Main St". A place with no street number gives " Main St",
                    // because getAddressComponent returns an empty string.
                    user.setStreet(MessageFormat.format("{0} {1}",
                            RewardOrderScreen.this.getAddressComponent(getAddressComponents(), "street_number"),
                            RewardOrderScreen.this.getAddressComponent(getAddressComponents(), "route")));

                    String zip = RewardOrderScreen.this.getAddressComponent(getAddressComponents(), "postal_code");
                    user.setZip(TextUtils.isEmpty(zip) ? user.getZip() : zip);

                    String country = RewardOrderScreen.this.getAddressComponent(getAddressComponents(), "country");
                    user.setCountry(TextUtils.isEmpty(country) ? user.getCountry() : country);

                    String city = RewardOrderScreen.this.getAddressComponent(getAddressComponents(), "locality");
                    user.setCity(TextUtils.isEmpty(city) ? user.getCity() : city);

                    new SaveProfileObserver(user, new BaseObs.BaseObsCallback<Success>() {

                        private final AppLoader loader = AppLoader.getInstance().getLoader();

                        @Override
                        public void onStart() {
                            this.loader.show();
                        }

                        @Override
                        public void onDone() {
                            this.loader.close();
                        }

                        @Override
                        public void onSuccess(Success data) {
                            // The global user is replaced only after the server accepts the
                            // profile. Step 2 is then rebuilt so it reads the new address and
                            // enables its Next button.
                            GlobalUser.getInstance().setAWSUser(user);
                            addRewardBuyPopUp2(getReward());
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            // On failure the loader is closed by onDone and no step is reopened.
                            // The dialog flow ends here, with the global user still holding the
                            // old address.
                            onShowError(throwable);
                        }

                    }).start(getLifecycle());
                }
            }
        });
    }

    @Override
    public void onBundle(@Nullable Bundle bundle) {
        if (bundle != null) {
            String rewardExtra = bundle.getString(EXTRA_REWARD);
            this.reward = AppGson.getInstance().getGson().fromJson(rewardExtra, Reward.class);
            // Defaults to false when the extra is absent, so the buy button stays visible.
            this.isFromRaffle = bundle.getBoolean(EXTRA_IS_FROM_RAFFLE, false);
        }
    }

    @Override
    public RewardOrderScreenBinding getContent() {
        return RewardOrderScreenBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onScreenReady(RewardOrderScreenBinding binding) {
        addInitActionBar(getBinding().appBarLayout, getBinding().itemHeader.toolbar, getBinding().itemHeader.itemPoints);
        addInitComponents();
        addRewardHeader(getReward(), getBinding().itemHeader);
        addRewardSendAtEmail(getReward(), getBinding().itemEmail);
        addRewardSendAtAddress(getReward(), getBinding().itemAddress);
        addRewardLeft(getReward(), getBinding().itemLeftIcon, getBinding().itemLeft);
        addRewardDescription(getReward(), getBinding().itemDescription);
        addRewardBuy(getReward(), getBinding().itemBuy);
        addRewardHelp(getReward(), getBinding().itemHelp);
    }

    private void addInitComponents() {
        User user = GlobalUser.getInstance().getAWSUser();
        // Seeds addressValue from the stored first address line, decoded from URI encoding. The
        // picker callback overwrites it before reading it.
        this.addressValue = Uri.decode(user != null ? user.getAddress1() : "");

        // Initializes the Places SDK with the application context. Step 2 only launches the picker
        // after this has run, because it checks Places.isInitialized.
        Places.initialize(AppApplication.getInstance(), "YOUR_PLACES_API_KEY");
    }

    private void addRewardBuy(final Reward reward, MaterialButton button) {
        // Free rewards show the free label. Otherwise the integer part of the cost fills the buy
        // string, for example a cost of 50 shows 50. An empty string is used when details or cost
        // are missing.
        String buttonText = RewardType.isRewardFree(reward) ? getString(R.string.reward_free) : String.format(Locale.getDefault(), getString(R.string.reward_buy), reward.getDetails() != null && reward.getDetails().getCost() != null ? String.valueOf(reward.getDetails().getCost().intValue()) : "");
        button.setText(buttonText);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The click stops here when the user is not logged in or fails the segment check
                // for restricted access. Both calls receive true as their second argument.
                if (!GlobalUser.getInstance().isLogged(true) || !GlobalSegments.getInstance().isValidForRestrictedAccess(reward, true)) {
                    return;
                }

                // Check limit by user
                if (isLimitReached(reward)) return;

                // Validate delivery type
                if (reward.getDetails().getDeliveryMode().equals(RewardDeliveryType.EMAIL.getType()) || reward.getDetails().getDeliveryMode().equals(RewardDeliveryType.EMAIL_POST.getType())) {
                    addRewardBuyPopUp1(reward);
                } else if (reward.getDetails().getDeliveryMode().equals(RewardDeliveryType.POST.getType())) {
                    addRewardBuyPopUp2(reward);
                }
            }
        });

        // Sold-out and expired rewards get a neutral grey tint and a disabled button. All others
        // get the organization's primary color.
        button.setBackgroundTintList(ColorStateList.valueOf(RewardType.isRewardSoldOut(reward) || RewardType.isRewardExpired(reward) ? ColorUtils.getColor(R.color.neutral_300) : GlobalBRBinding.getPrimaryColor()));
        button.setEnabled(!RewardType.isRewardSoldOut(reward) && !RewardType.isRewardExpired(reward));

        button.setVisibility(isFromRaffle() ? View.GONE : View.VISIBLE);
    }

    // Step 1 to order the reward
    private void addRewardBuyPopUp1(final Reward reward) {
        final RewardOrderPopup1Binding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.reward_order_popup_1, null, false);
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        binding.itemEmail.setText(GlobalUser.getInstance().getAWSUser().getEmail());

        AppDialogs.getInstance().general(getString(R.string.reward_order_pop_1_title), getString(R.string.reward_order_pop_1_message)).withIcon(R.drawable.reward_email_white_icon).withView(binding.getRoot()).withPositiveButtonListener(getString(R.string.button_next), new AppDialogs.OnButtonClickListener() {
            @Override
            public void onClick() {
                if (reward.getDetails().getDeliveryMode().equals(RewardDeliveryType.EMAIL_POST.getType()))
                    addRewardBuyPopUp2(reward);
                else addRewardBuyPopUp4(reward);
            }
        }).withNegativeButtonListener(getString(R.string.button_back), new AppDialogs.OnButtonClickListener() {
            @Override
            public void onClick() {

            }
        }).show();
    }

    // Step 2 to order the reward
    private void addRewardBuyPopUp2(final Reward reward) {
        // The address is read once when the dialog is built. The label, the edit text and the Next
        // button state all follow from this captured value, which is why a new address needs a
        // fresh dialog.
        final String address = Uri.decode(GlobalUser.getInstance().getAWSUser().getAddress1());
        final RewardOrderPopup2Binding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.reward_order_popup_2, null, false);
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        binding.itemAddress.setText(!TextUtils.isEmpty(address) ? address : getString(R.string.reward_order_pop_2_no_address));

        binding.itemAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When Places is not initialized, the tap does nothing. ADDRESS_COMPONENTS must
                // stay in the requested fields, because the result callback ignores places without
                // them.
                if (Places.isInitialized()) {
                    List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.ADDRESS_COMPONENTS, Place.Field.LAT_LNG);

                    Intent intent = new Autocomplete.IntentBuilder(
                            AutocompleteActivityMode.OVERLAY, fields).build(getCompactActivity());

                    activityResult.launch(intent);
                }
            }
        });

        binding.itemEdit.setText(getString(!TextUtils.isEmpty(address) ? R.string.button_edit : R.string.reward_order_pop_2_add_address));
        binding.itemEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edit reuses the address field's click handler, so both open the same picker.
                binding.itemAddress.callOnClick();
            }
        });

        AppDialogs.getInstance().general(getString(R.string.reward_order_pop_2_title), getString(R.string.reward_order_pop_2_message)).withIcon(R.drawable.reward_address_white_icon).withView(binding.getRoot())
                .withPositiveButtonListener(getString(R.string.button_next), new AppDialogs.OnButtonClickListener() {
            @Override
            public void onClick() {
                addRewardBuyPopUp3(reward);
            }
        }).withNegativeButtonListener(getString(R.string.button_back), new AppDialogs.OnButtonClickListener() {
            @Override
            public void onClick() {
                // Back returns to the email step only for modes other than POST, since POST orders
                // begin at this step. For POST, no earlier dialog is opened.
                if (!reward.getDetails().getDeliveryMode().equals(RewardDeliveryType.POST.getType()))
                    addRewardBuyPopUp1(reward);
            }
        }).show(new AppDialogs.OnShowListener() {
            @Override
            public void onShow(FancyDialog dialog) {
                if (dialog.getPositiveButton() != null) {
                    // Next stays disabled and greyed while no address is stored, so the flow
                    // cannot reach step 3 without one.
                    dialog.getPositiveButton().setEnabled(!TextUtils.isEmpty(address));
                    dialog.getPositiveButton().setTextColor(!TextUtils.isEmpty(address) ? GlobalBRBinding.getSecondaryColor() : ColorUtils.getColor(R.color.neutral_300));
                }
            }
        });
    }

    // Step 3 to order the reward
    private void addRewardBuyPopUp3(final Reward reward) {
        final RewardOrderPopup3Binding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.reward_order_popup_3, null, false);
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        final String address1 = Uri.decode(GlobalUser.getInstance().getAWSUser().getAddress1());
        final String address2 = Uri.decode(GlobalUser.getInstance().getAWSUser().getAddress2());
        binding.itemAddress.setText(address1);
        binding.itemAddress2.setText(address2);

        AppDialogs.getInstance().general(getString(R.string.reward_order_pop_3_title), getString(R.string.reward_order_pop_3_message)).withIcon(R.drawable.reward_address_white_icon).withView(binding.getRoot()).withPositiveButtonListener(getString(R.string.button_next), new AppDialogs.OnButtonClickListener() {
            @Override
            public void onClick() {
                // The typed text is trimmed before comparing and saving, so trailing spaces alone
                // never count as a change.
                String newAddress2 = Objects.requireNonNull(binding.itemAddress2.getText()).toString().trim();

                boolean isAddressDifferent = (!(TextUtils.isEmpty(newAddress2) && address2 == null) && !newAddress2.equals(address2));
                if (isAddressDifferent) {
                    // A copy is edited, as for the address in step 2.
                    final User user = AppGson.getInstance().getGson().fromJson(AppGson.getInstance().objectToJson(GlobalUser.getInstance().getAWSUser()), User.class);
                    user.setAddress2(newAddress2);

                    new SaveProfileObserver(user, new BaseObs.BaseObsCallback<Success>() {

                        private final AppLoader loader = AppLoader.getInstance().getLoader();

                        @Override
                        public void onStart() {
                            this.loader.show();
                        }

                        @Override
                        public void onDone() {
                            this.loader.close();
                        }

                        @Override
                        public void onSuccess(Success data) {
                            GlobalUser.getInstance().setAWSUser(user);
                            // The summary is opened only after a successful save. On failure,
                            // onShowError runs and no further step opens.
                            addRewardBuyPopUp4(getReward());
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            onShowError(throwable);
                        }

                    }).start(getLifecycle());
                } else addRewardBuyPopUp4(reward);
            }
        }).withNegativeButtonListener(getString(R.string.button_back), new AppDialogs.OnButtonClickListener() {
            @Override
            public void onClick() {
                addRewardBuyPopUp2(reward);
            }
        }).show();
    }


    // Step 4 to order the reward
    private void addRewardBuyPopUp4(final Reward reward) {
        final RewardOrderPopup4Binding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.reward_order_popup_4, null, false);
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        binding.itemEmail.setText(GlobalUser.getInstance().getAWSUser().getEmail());
        ((View) binding.itemEmail.getParent()).setVisibility(reward.getDetails().getDeliveryMode().equals(RewardDeliveryType.EMAIL.getType()) || reward.getDetails().getDeliveryMode().equals(RewardDeliveryType.EMAIL_POST.getType()) ? View.VISIBLE : View.GONE);

        binding.itemAddress.setText(Uri.decode(GlobalUser.getInstance().getAWSUser().getAddress1()));
        ((View) binding.itemAddress.getParent()).setVisibility(reward.getDetails().getDeliveryMode().equals(RewardDeliveryType.POST.getType()) || reward.getDetails().getDeliveryMode().equals(RewardDeliveryType.EMAIL_POST.getType()) ? View.VISIBLE : View.GONE);

        // Free rewards show the free label. Otherwise the cost is followed by the singular point
        // string when its integer part is 1, and by the plural string in every other case.
        binding.itemPoints.setText(RewardType.isRewardFree(reward) ? getString(R.string.reward_free) : reward.getDetails().getCost().intValue() == 1 ? reward.getDetails().getCost() + " " + getString(R.string.point) : reward.getDetails().getCost() + " " + getString(R.string.points));

        AppDialogs.getInstance().general(getString(R.string.reward_order_pop_4_title), getString(R.string.reward_order_pop_4_message)).withIcon(R.drawable.reward_summary_icon).withView(binding.getRoot()).withPositiveButtonListener(getString(R.string.button_finish), new AppDialogs.OnButtonClickListener() {
            @Override
            public void onClick() {
                addRewardBuyProcess(reward);
            }
        }).withNegativeButtonListener(getString(R.string.button_back), new AppDialogs.OnButtonClickListener() {
            @Override
            public void onClick() {
                // The delivery mode is compared with the literal "email" here. A match returns to
                // step 1, and every other mode returns to step 3.
                if (reward.getDetails().getDeliveryMode().equals("email")) {
                    addRewardBuyPopUp1(reward);
                } else {
                    addRewardBuyPopUp3(reward);
                }
            }
        }).show();
    }


    // Returns the name of the first component having the given type, or an empty string
    private String getAddressComponent(List<AddressComponent> components, String componentType) {
        if (components == null || components.isEmpty() || TextUtils.isEmpty(componentType))
            return "";

        for (AddressComponent component : components)
            for (String type : component.getTypes())
                if (type.equals(componentType)) return component.getName();

        return "";
    }

    private Reward getReward() {
        return reward;
    }

    private boolean isFromRaffle() {
        return isFromRaffle;
    }

    private String getAddressValue() {
        return addressValue;
    }

    private List<AddressComponent> getAddressComponents() {
        return addressComponents;
    }

    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        // No Firestore listeners belong to this screen, so it returns null rather than a list.
        return null;
    }

    @Override
    public void onLoginStatusChanged(LoginStatusChanged loginStatus) {
        // No action
    }

    @Override
    public void onUserUpdate(User updatedUser) {
        // No action
    }

    @Override
    public void onOrganizationUpdate(Organization organization) {
        // No action
    }

}
