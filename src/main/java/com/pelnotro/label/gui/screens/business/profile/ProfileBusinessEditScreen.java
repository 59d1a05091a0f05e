/*
 * Lets a user edit their business profile, including text fields, business goals, a profile photo
 * and a company logo, and saves the edits when they leave the screen. onScreenReady loads the
 * global user into a field and fills the header and form from it, and it fetches the goal options
 * from the server. Picked images are uploaded right away, and only the resulting URLs are kept
 * until the save. Back navigation and the save button both go through onBackPressed, which
 * compares the form with the stored data and sends a save request only when something differs and
 * the input passes validation.
 */
package com.pelnotro.label.gui.screens.business.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.telranor.sdk.model.BusinessGoalsList;
import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.Success;
import com.telranor.sdk.model.User;
import com.telranor.sdk.model.UserBusinessData;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.FieldsType;
import com.pelnotro.label.databinding.ProfileBusinessEditContentBinding;
import com.pelnotro.label.databinding.ProfileBusinessEditHeaderContentBinding;
import com.pelnotro.label.databinding.ProfileBusinessEditScreenBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.base.screen.BaseAbstractScreen;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.gui.dialogs.AppDialogs;
import com.pelnotro.label.gui.dialogs.AppLoader;
import com.pelnotro.label.gui.screens.business.profile.adapter.ProfileBusinessGoalsAdapter;
import com.pelnotro.label.gui.screens.camera.submit.AppUserSubmitCenter;
import com.pelnotro.label.gui.view.recylerview.decoration.StaggeredItemDecoration;
import com.pelnotro.label.gui.view.toolbar.AppToolbar;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.bfan.GetBusinessGoalsObserver;
import com.pelnotro.label.logic.server.observers.api.bfan.SaveProfileObserver;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.gson.AppGson;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.pelnotro.label.utils.language.AppLocaleHelper;
import com.pelnotro.label.utils.network.AppConnectionCheck;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.UriUtils;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.firestore.ListenerRegistration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ProfileBusinessEditScreen extends BaseScreen<ProfileBusinessEditScreenBinding> {
  /**
   * The user being edited, read from GlobalUser in addInitItems; the form and the save both work
   * on this instance.
   */
  private User user;
  /**
   * Starts as the stored business photo URL, or "" when there is no business data, and is replaced
   * by the URL of a successful "business" upload.
   */
  private String userPhotoUrl;
  /**
   * Stays unset until a "company" upload succeeds, so an empty value means the stored company logo
   * is kept.
   */
  private String companyPhotoUrl;

  /**
   * Builds the launch intent, with the analytics params serialized to JSON under the
   * "EXTRA_ANALITYC_PARAMS" extra.
   */
  public static Intent getOpenScreen(AwsAnalyticsParams params) {
    Intent intent = new Intent(getIntentContext(), ProfileBusinessEditScreen.class);
    intent.putExtra("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(params));
    return intent;
  }

  @Override
  public List<ListenerRegistration> getFirebaseListeners() {
    return null;
  }

  /**
   * Pushed user updates are ignored here, so edits in progress are not overwritten by them.
   */
  @Override
  public void onUserUpdate(User user) {

  }

  @Override
  public void onOrganizationUpdate(Organization organization) {

  }

  @Override
  public void onLoginStatusChanged(LoginStatusChanged loginStatusChanged) {

  }

  @Override
  public void onBundle(Bundle bundle) {

  }

  @Override
  public ProfileBusinessEditScreenBinding getContent() {
    return ProfileBusinessEditScreenBinding.inflate(getLayoutInflater());
  }

  @Override
  public void onScreenReady(ProfileBusinessEditScreenBinding binding) {
    // addInitItems must run before the two fill calls, because getCurrentUser returns the field it
    // sets.
    addInitActionBar();
    addInitItems();
    addHeaderData(getCurrentUser(), getBinding().profileBusinessEditHeaderContent);
    addContentData(getCurrentUser(), getBinding().profileBusinessEditContent);
    addSaveAction(getBinding().itemSave);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // ADJUST_PAN moves the window so the focused text field stays visible above the keyboard
    // instead of the layout being resized.
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
  }

  private void addInitActionBar() {
    AppToolbar toolbar = findViewById(R.id.toolbar);
    // Sets up the toolbar and ties an app bar offset listener to the screen lifecycle, so it is
    // added on create and removed on destroy.
    toolbar.setEnableBellowTouch(true);
    setActionBar(toolbar, "");

    registerScreenLifecycleCallbacks(new BaseAbstractScreen.ScreenLifecycle() {
      final AppBarLayout.OnOffsetChangedListener listener = new AppBarLayout.OnOffsetChangedListener() {
        // Holds the last state applied, so the toolbar is only rebuilt when the state flips and
        // not on every scroll offset event.
        private AppBarState appBarState;

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
          //  0: The view is completely expanded.
          // -totalScrollRange: The view is completely collapsed.
          if(Math.abs(Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange()) < APP_BAR_LIMIT) {
            if(appBarState != AppBarState.COLLAPSED) {
              setActionBar(findViewById(R.id.toolbar), "", R.drawable.baseline_arrow_back_black_24);
            }
            appBarState = AppBarState.COLLAPSED;
          } else {
            if(appBarState != AppBarState.EXPANDED) {
              setActionBar(findViewById(R.id.toolbar), "", R.drawable.baseline_arrow_back_white_24);
            }
            appBarState = AppBarState.EXPANDED;
          }

          // Scales the header shift by how far the bar has scrolled. With a total range of 200 px
          // and an offset of -100, the percentage is 0.5 and the header moves by half of 40 dp, to
          // the left instead of the right in RTL layouts.
          final float percentage = (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange();
          binding.profileBusinessEditHeaderContent.getRoot().setTranslationX((AppLocaleHelper.getInstance().isRTL() ? -ConvertUtils.dp2px(40) : ConvertUtils.dp2px(40)) * percentage);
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

  private void addInitItems() {
    user = GlobalUser.getInstance().getAWSUser();
    // Seeds the photo URL with the stored value, so existChanges sees no photo change until a new
    // upload replaces it.
    userPhotoUrl = user.getBusinessData() != null ? user.getBusinessData().getPhotoURL() : "";
  }

  private void addHeaderData(User user, ProfileBusinessEditHeaderContentBinding binding){
    // Shows the business icon when GlobalUser gives a non-empty URL and the placeholder otherwise;
    // tapping the image opens the picker with request codes 5003 and 5004, which onActivityResult
    // maps to a "business" upload.
    if (user != null) {
      if (!TextUtils.isEmpty(GlobalUser.getInstance().getBusinessIconUrl(user))) {
        AppImageLoad
          .getInstance()
          .user(GlobalUser.getInstance().getBusinessIconUrl(user),
            binding.itemImage,
            AppImageLoad.USER_DEFAULT_SIZE,
            false);

      } else {
        binding.itemImage.setImageResource(R.drawable.business_user_placeholder);
      }

      binding.itemImage.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          addShowPickImage(5003, 5004);
        }
      });
      binding.itemTitle.setText(String.valueOf(user.getUsername()));
      binding.itemSubtitle.setText(GlobalUser.getInstance().getDisplayName(user));
    }
  }

  private void addContentData(User user, ProfileBusinessEditContentBinding binding){
    // Business data may be null, so every field falls back to "" and the company logo is only
    // loaded when the data exists.
    UserBusinessData businessData = user.getBusinessData();

    binding.profileBusinessEmail.setText(businessData != null && !TextUtils.isEmpty(businessData.getEmailPro()) ? businessData.getEmailPro() : "");
    // The professional email can only be edited while the account email is empty; otherwise the
    // field is disabled and dimmed to half opacity.
    binding.profileBusinessEmail.setEnabled(TextUtils.isEmpty(user.getEmail()));
    binding.profileBusinessEmail.setAlpha(TextUtils.isEmpty(user.getEmail()) ? 1.0F : 0.5F);
    // Each field drops focus after it is filled, so no field starts out focused.
    binding.profileBusinessEmail.clearFocus();

    binding.profileBusinessJobTitle.setText(businessData != null && !TextUtils.isEmpty(businessData.getJobTitle()) ? businessData.getJobTitle() : "");
    binding.profileBusinessJobTitle.clearFocus();

    binding.profileBusinessPhone.setText(businessData != null && !TextUtils.isEmpty(businessData.getPhone()) ? businessData.getPhone() : "");
    binding.profileBusinessPhone.clearFocus();

    binding.profileBusinessLinkedIn.setText(businessData != null && !TextUtils.isEmpty(businessData.getLinkedin()) ? businessData.getLinkedin() : "");
    binding.profileBusinessLinkedIn.clearFocus();

    binding.profileBusinessDescription.setText(businessData != null && !TextUtils.isEmpty(businessData.getDescription()) ? businessData.getDescription() : "");
    binding.profileBusinessDescription.clearFocus();

    binding.profileBusinessCompany.setText(businessData != null && !TextUtils.isEmpty(businessData.getCompany()) ? businessData.getCompany() : "");
    binding.profileBusinessCompany.clearFocus();

    binding.profileBusinessCompanyWeb.setText(businessData != null && !TextUtils.isEmpty(businessData.getCompanyLink()) ? businessData.getCompanyLink() : "");
    binding.profileBusinessCompanyWeb.clearFocus();

    if (businessData != null) {
      AppImageLoad
        .getInstance()
        .image(businessData.getCompanyLogo(),
          binding.profileBusinessCompanyLogo,
          Integer.valueOf(300),
          false);
    }
    // The logo edit button uses request codes 5005 and 5006, which onActivityResult maps to a
    // "company" upload.
    binding.profileBusinessCompanyLogoEdit.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        addShowPickImage(5005, 5006);
      }
    });

    // Goals are fetched from the server each time. On failure the goals list is hidden, and saving
    // later keeps the stored goals.
    new GetBusinessGoalsObserver(new BaseObs.BaseObsCallback<BusinessGoalsList>() {
      @Override
      public void onStart() {

      }

      @Override
      public void onDone() {

      }

      @Override
      public void onSuccess(BusinessGoalsList data) {
        // The list is set up only when the fetch succeeds, so an adapter is present exactly when
        // goal options loaded.
        binding.recyclerView.setPadding(ConvertUtils.dp2px(10), ConvertUtils.dp2px(16), ConvertUtils.dp2px(10), 0);
        binding.recyclerView.setNestedScrollingEnabled(false);
        // Four horizontal rows in a staggered grid, with nested scrolling off so the list does not
        // take scroll gestures from the surrounding layout.
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, RecyclerView.HORIZONTAL));
        binding.recyclerView.addItemDecoration(new StaggeredItemDecoration(ConvertUtils.dp2px(8)));
        List<String> currentGoals = user.getBusinessData() != null && user.getBusinessData().getGoals() != null ? user.getBusinessData().getGoals() : new ArrayList<>();
        // The adapter gets a copy of the user's goals, which keeps its selection apart from the
        // stored list that existChanges compares against.
        binding.recyclerView.setAdapter(new ProfileBusinessGoalsAdapter(data != null ? data.getItems() : new ArrayList<>(), new ArrayList<>(currentGoals)));
        binding.recyclerView.setItemAnimator(null);

        binding.recyclerView.setVisibility(View.VISIBLE);
      }

      @Override
      public void onFailure(Throwable e) {
        binding.recyclerView.setVisibility(View.GONE);
      }
    }).start(getLifecycle());
  }

  /**
   * Returns true on the first difference, checking the photo, then each text field, then the
   * company logo, then the goals. With a null user, or when nothing differs, it returns false.
   */
  private boolean existChanges(User user, ProfileBusinessEditContentBinding binding) {
    if(user != null){
      UserBusinessData businessData = user.getBusinessData();

      // An empty photo URL never counts as a change; otherwise it is compared with the stored URL,
      // or with "" when there is no business data.
      if(!TextUtils.isEmpty(getUserPhotoUrl()) && !getUserPhotoUrl().equals(businessData != null ? businessData.getPhotoURL() : "")){
        return true;
      }

      if(existChange(binding.profileBusinessEmail, businessData != null ? businessData.getEmailPro() : "")){
        return true;
      }

      if(existChange(binding.profileBusinessJobTitle, businessData != null ? businessData.getJobTitle() : "")){
        return true;
      }

      if(existChange(binding.profileBusinessPhone, businessData != null ? businessData.getPhone() : "")){
        return true;
      }

      if(existChange(binding.profileBusinessLinkedIn, businessData != null ? businessData.getLinkedin() : "")){
        return true;
      }

      if(existChange(binding.profileBusinessDescription, businessData != null ? businessData.getDescription() : "")){
        return true;
      }

      if(existChange(binding.profileBusinessCompany, businessData != null ? businessData.getCompany() : "")){
        return true;
      }

      if(existChange(binding.profileBusinessCompanyWeb, businessData != null ? businessData.getCompanyLink() : "")){
        return true;
      }

      if(!TextUtils.isEmpty(getCompanyPhotoUrl()) && !getCompanyPhotoUrl().equals(businessData != null ? businessData.getCompanyLogo() : "")){
        return true;
      }

      // Goals are only compared once the adapter exists. A failed fetch therefore never counts as
      // a goals change.
      RecyclerView recyclerView = binding.recyclerView;
      if (recyclerView.getAdapter() instanceof ProfileBusinessGoalsAdapter) {
        List<String> userGoals = businessData != null && businessData.getGoals() != null ? businessData.getGoals() : new ArrayList<>();
        List<String> adapterUserGoals = ((ProfileBusinessGoalsAdapter)recyclerView.getAdapter()).getUserGoals();

        // The comparison ignores order. For example, stored [A, B] and selected [B, A] have the
        // same size and each selected goal is found, so no change is reported.
        if (userGoals.size() != adapterUserGoals.size()) return true;

        for (String adapterUserGoal : adapterUserGoals) {
          if (!userGoals.contains(adapterUserGoal)){
            return true;
          }
        }
      }
    }

    return false;
  }

  /**
   * Compares the trimmed text with the stored value. Empty text against null is no change, "a"
   * against null is a change, "" against "x" is a change, and " x " against "x" is no change.
   */
  private boolean existChange(TextInputEditText textInputEditText, String value) {
    return  (!TextUtils.isEmpty(textInputEditText.getText().toString().trim()) || value != null) && !textInputEditText.getText().toString().trim().equals(value);
  }

  /**
   * Only email (as EMAIL), job title, phone (as PHONE) and company are validated; LinkedIn,
   * description and website are not checked.
   */
  private boolean isProfileDataValid(ProfileBusinessEditContentBinding binding) {
    return binding.profileBusinessEmail.isValid(FieldsType.EMAIL)
      && binding.profileBusinessJobTitle.isValid()
      && binding.profileBusinessPhone.isValid(FieldsType.PHONE)
      && binding.profileBusinessCompany.isValid();
  }

  /**
   * Shows a dialog with library and camera choices. The camera pick starts with FromCamera and the
   * library pick with galleryMimeTypes, and onActivityResult receives these as request codes.
   */
  private void addShowPickImage(int FromCamera, int galleryMimeTypes){
    View view = getLayoutInflater().inflate(R.layout.profile_import_picture_content, null);

    View library = view.findViewById(R.id.import_library);
    View camera = view.findViewById(R.id.import_camera);

    library.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The dialog is closed before the picker starts. Both picks crop to a square, cap the
        // result at 1080x1080 and compress to at most 1024 KB.
        AppDialogs.getInstance().close();
        // The library pick is limited to PNG and JPEG types.
        String[] mimeTypes = { "image/png", "image/jpg", "image/jpeg" };
        ImagePicker.Companion.with(ProfileBusinessEditScreen.this)
          .maxResultSize(1080, 1080)
          .compress(1024)
          .cropSquare()
          .galleryOnly()
          .galleryMimeTypes(mimeTypes)
          .start(galleryMimeTypes);
      }
    });

    camera.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        AppDialogs.getInstance().close();
        ImagePicker.Companion.with(ProfileBusinessEditScreen.this)
          .maxResultSize(1080, 1080)
          .compress(1024)
          .cropSquare()
          .cameraOnly()
          .start(FromCamera);
      }
    });

    AppDialogs
      .getInstance()
      .general(getString(R.string.profile_import_picture), getString(R.string.profile_import_picture_message))
      .withView(view)
      .withPositiveButtonListener(getString(R.string.button_cancel), new AppDialogs.OnButtonClickListener() {
        @Override
        public void onClick() {

        }
      })
      .show();
  }

  private void addSaveAction(MaterialButton itemSave) {
    itemSave.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Hides the keyboard, then after a 300 ms delay goes through onBackPressed, so the save
        // button and back navigation share one save path.
        KeyboardUtils.hideSoftInput(getCompactActivity().getWindow());
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
          @Override
          public void run() {
            onBackPressed();
          }
        }, 300);
      }
    });
  }

  /**
   * Uploads the file under the given type and reports the URL through the listener. The loader is
   * shown on start and closed on done, and a failure shows the error. A null file is only logged
   * and no upload starts.
   */
  private void addUpdateUserImage(String type, File imagePath, OnUserImageUpdated listener) {
    if(imagePath != null){
      new AppUserSubmitCenter(imagePath, type, new AppUserSubmitCenter.UploadListener() {
        final AppLoader loader = AppLoader.getInstance().getLoader();

        @Override
        public void onUploadStart() {
          loader.show();
        }

        @Override
        public void onUploadDone() {
          loader.close();
        }

        @Override
        public void onUploadFailed(Throwable e) {
          onShowError(e);
        }

        @Override
        public void onUploadSuccess(String photoURL) {
          if(listener != null){
            listener.onDone(type, photoURL);
          }
        }
      }).start();

    } else {
      AppExceptionManager.getInstance().logException(new Throwable("File can not be null for image."));
    }
  }

  private User getCurrentUser() {
    return user;
  }

  private String getUserPhotoUrl() {
    return userPhotoUrl;
  }

  private String getCompanyPhotoUrl() {
    return companyPhotoUrl;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Cancelled or failed picks are ignored. For a successful pick, the returned URI is turned
    // into a file and uploaded, and the matching URL field and image view are updated only when
    // the upload succeeds.
    if(resultCode == Activity.RESULT_OK) {
      if(requestCode == 5003 || requestCode == 5004){
        addUpdateUserImage("business", UriUtils.uri2FileNoCacheCopy(data.getData()), new OnUserImageUpdated() {
          @Override
          public void onDone(String type, String url) {
            // Recording the URL here is what lets existChanges and the save see the new photo; the
            // reload uses true in place of the false used on first load.
            userPhotoUrl = url;

            AppImageLoad.getInstance().user(userPhotoUrl,
              getBinding().profileBusinessEditHeaderContent.itemImage,
              AppImageLoad.USER_DEFAULT_SIZE,
              true);
          }
        });
      } else if(requestCode == 5005 || requestCode == 5006){
        addUpdateUserImage("company", UriUtils.uri2FileNoCacheCopy(data.getData()), new OnUserImageUpdated() {
          @Override
          public void onDone(String type, String url) {
            companyPhotoUrl = url;
            AppImageLoad.getInstance().image(companyPhotoUrl,
              getBinding().profileBusinessEditContent.profileBusinessCompanyLogo,
              Integer.valueOf(300), true);
          }
        });
      }
    }
  }

  @Override
  public void onBackPressed() {
    // With no changes the screen just closes. With changes, saving needs a connection and valid
    // input; if either check fails, nothing is sent and the screen stays open.
    ProfileBusinessEditContentBinding binding = getBinding().profileBusinessEditContent;
    if(existChanges(getCurrentUser(), binding)){
      if(AppConnectionCheck.getInstance().hasInternetConnection(false, false) && isProfileDataValid(binding)){
        RecyclerView recyclerView = binding.recyclerView;

        UserBusinessData previousData = user.getBusinessData();
        // Business data is edited in place on the user's own instance, so a copy is taken first to
        // allow rolling back if the save fails.
        UserBusinessData backupData = new UserBusinessData();
        if (previousData != null) copyBusinessData(previousData, backupData);
        UserBusinessData businessData = user.getBusinessData() != null ? user.getBusinessData() : new UserBusinessData();
        businessData.setEmailPro(binding.profileBusinessEmail.getText().toString().trim());
        businessData.setPhone(binding.profileBusinessPhone.getText().toString().trim());
        businessData.setLinkedin(binding.profileBusinessLinkedIn.getText().toString().trim());
        businessData.setDescription(binding.profileBusinessDescription.getText().toString().trim());
        businessData.setCompany(binding.profileBusinessCompany.getText().toString().trim());
        businessData.setCompanyLink(binding.profileBusinessCompanyWeb.getText().toString().trim());
        businessData.setJobTitle(binding.profileBusinessJobTitle.getText().toString().trim());
        // The stored goals are kept when the goals list never loaded, because the adapter is only
        // set on a successful fetch.
        businessData.setGoals(recyclerView.getAdapter() != null ? ((ProfileBusinessGoalsAdapter)recyclerView.getAdapter()).getUserGoals() : businessData.getGoals());
        // A new photo or logo URL is used only if one was uploaded; otherwise the stored value is
        // kept.
        businessData.setPhotoURL(!TextUtils.isEmpty(getUserPhotoUrl()) ? getUserPhotoUrl() : businessData.getPhotoURL());
        businessData.setCompanyLogo(!TextUtils.isEmpty(getCompanyPhotoUrl()) ? getCompanyPhotoUrl() : businessData.getCompanyLogo());

        // The current organization id is set on the user before sending, together with the edited
        // business data.
        user.setOrgId(GlobalOrganization.getInstance().getOrganizationId());
        user.setBusinessData(businessData);

        new SaveProfileObserver(user, new BaseObs.BaseObsCallback<Success>() {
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
          public void onFailure(Throwable e) {
            // On failure the copied fields are written back, or the business data is reset to null
            // when the user had none, so the in-memory user matches the stored state again.
            if (previousData != null) copyBusinessData(backupData, previousData);
            user.setBusinessData(previousData);
            onShowError(e);

          }

          @Override
          public void onSuccess(Success data) {
            // Only a successful save publishes the edited user globally and closes the screen,
            // through the superclass so this method's checks do not run again.
            GlobalUser.getInstance().setAWSUser(user);
            ProfileBusinessEditScreen.super.onBackPressed();
          }
        }).start(getLifecycle());
      }
    } else {
      super.onBackPressed();
    }
  }

  /**
   * Copies field by field between two instances; onBackPressed uses it both to back up the data
   * before editing and to restore it after a failed save.
   */
  private void copyBusinessData(UserBusinessData from, UserBusinessData to) {
    to.setEmailPro(from.getEmailPro());
    to.setPhone(from.getPhone());
    to.setLinkedin(from.getLinkedin());
    to.setDescription(from.getDescription());
    to.setCompany(from.getCompany());
    to.setCompanyLink(from.getCompanyLink());
    to.setJobTitle(from.getJobTitle());
    to.setGoals(from.getGoals());
    to.setPhotoURL(from.getPhotoURL());
    to.setCompanyLogo(from.getCompanyLogo());
  }

  /**
   * Callback for a finished image upload, with the upload type ("business" or "company") and the
   * resulting URL.
   */
  private interface OnUserImageUpdated {
    void onDone(String type, String url);
  }
}
