/*
 * Lets the signed-in user choose a preset avatar or upload their own photo as the profile image.
 * onScreenReady builds a collapsing toolbar, fills the header from GlobalUser, fetches the avatar
 * list from the server and wires the import button. Choosing an avatar runs a level check, then a
 * confirm dialog, then AvatarSetObserver. Importing a photo runs the image picker, then
 * onActivityResult, then a delete of the current avatar, then an upload through
 * AppUserSubmitCenter. Both paths end the same way: they write the changed User back into the
 * GlobalUser singleton, set RESULT_OK with the launching intent and close the screen.
 */
package com.pelnotro.label.gui.screens.profile.avatars;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Avatar;
import com.telranor.sdk.model.AvatarList;
import com.telranor.sdk.model.AvatarPut;
import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.Success;
import com.telranor.sdk.model.User;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.ProfileAvatarHeaderContentBinding;
import com.pelnotro.label.databinding.ProfileAvatarScreenBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.base.screen.BaseAbstractScreen;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.gui.dialogs.AppDialogs;
import com.pelnotro.label.gui.dialogs.AppLoader;
import com.pelnotro.label.gui.screens.camera.submit.AppUserSubmitCenter;
import com.pelnotro.label.gui.screens.profile.avatars.adapter.AvatarsAdapter;
import com.pelnotro.label.gui.view.recylerview.decoration.GridSpacingItemDecoration;
import com.pelnotro.label.gui.view.toolbar.AppToolbar;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.bfan.AvatarDeleteObserver;
import com.pelnotro.label.logic.server.observers.api.bfan.AvatarSetObserver;
import com.pelnotro.label.logic.server.observers.api.bfan.AvatarsGetObserver;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.gson.AppGson;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.pelnotro.label.utils.language.AppLocaleHelper;
import com.pelnotro.label.utils.network.AppConnectionCheck;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.UriUtils;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.firebase.firestore.ListenerRegistration;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ProfileAvatarScreen extends BaseScreen<ProfileAvatarScreenBinding> {

    /**
     * Callback for an uploaded user image
     */
    private interface OnUserImageUpdated {
        /**
         * type is passed through unchanged from addUpdateUserImage; url is the address returned by
         * the upload.
         */
        void onDone(String type, String url);
    }

    /**
     * Creator for screen states
     */
    public static Intent getOpenScreen(AwsAnalyticsParams awsAnalyticsParams) {
        Intent screen = new Intent(BaseScreen.getIntentContext(), ProfileAvatarScreen.class);
        // The analytics params travel as a JSON string under this extra key, not as a Parcelable.
        screen.putExtra("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(awsAnalyticsParams));
        return screen;
    }

    /**
     * Overrides
     */

    @Override
    public ProfileAvatarScreenBinding getContent() {
        return ProfileAvatarScreenBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onScreenReady(ProfileAvatarScreenBinding binding) {
        // Add ActionBar programmatically
        addInitActionBar();
        // Uses the cached global user, so the header shows whatever GlobalUser holds when the
        // screen opens.
        addHeaderData(GlobalUser.getInstance().getAWSUser(), getBinding().profileAvatarHeaderContent);
        // Asynchronous: the grid is filled later in addPopulateView when the server replies.
        addGetAvatars();
        addImportAction();
    }

    /**
     * Screen specific methods
     */

    private void addInitActionBar() {
        AppToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setEnableBellowTouch(true);

        // Empty title; the header content stands in for a title.
        setActionBar(toolbar, "");

        // Add callback for action bar
        registerScreenLifecycleCallbacks(new BaseAbstractScreen.ScreenLifecycle() {
            // Kept in a field so onDestroy removes the same instance that onCreate added.
            private final AppBarLayout.OnOffsetChangedListener listener = new AppBarLayout.OnOffsetChangedListener() {
                // Starts null, so the first offset event always applies one of the two back-arrow
                // icons.
                private AppBarState appBarState;

                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    int maxScroll = appBarLayout.getTotalScrollRange();
                    int currentScrollOffset = Math.abs(verticalOffset);

                    // Collapsed when the scroll offset is within APP_BAR_LIMIT of the full range.
                    // For example, with a range of 300 and an offset of -295, the gap is 5, and it
                    // counts as collapsed if APP_BAR_LIMIT exceeds 5.
                    if (Math.abs(currentScrollOffset - maxScroll) < APP_BAR_LIMIT) {
                        // The icon is swapped only on a state change, not on every offset tick
                        // during a scroll.
                        if (appBarState != AppBarState.COLLAPSED) {
                            // Update toolbar color on collapsed
                            setActionBar((MaterialToolbar) findViewById(R.id.toolbar), "", R.drawable.baseline_arrow_back_black_24);
                        }

                        // Save state
                        appBarState = AppBarState.COLLAPSED;
                    } else {
                        if (appBarState != AppBarState.EXPANDED) {
                            // Update toolbar color on expanded
                            setActionBar((MaterialToolbar) findViewById(R.id.toolbar), "", R.drawable.baseline_arrow_back_white_24);
                        }

                        // Save state
                        appBarState = AppBarState.EXPANDED;
                    }

                    // Calculate ideal intensity
                    final float idealIntensity = (float) Math.abs(verticalOffset) / (float) appBarLayout.getTotalScrollRange();

                    // Slides the header sideways in step with the collapse. With a range of 300
                    // and an offset of -150, the intensity is 0.5, so the shift is 20dp, negated
                    // for right-to-left locales so the header moves the other way.
                    getBinding().profileAvatarHeaderContent.getRoot().setTranslationX((AppLocaleHelper.getInstance()
                            .isRTL() ? -ConvertUtils.dp2px(40) : ConvertUtils.dp2px(40)) * idealIntensity);

                    // Fade the import action while the app bar collapses
                    float y = appBarLayout.getY() / (float) appBarLayout.getTotalScrollRange();
                    // With getY of -150 and a range of 300, y is -0.5, reverse is 0.5 and the
                    // alpha becomes 0.5. A fully expanded bar with getY of 0 gives an alpha of 1.
                    float reverse = y * -1;
                    float idealIntensity1 = 1 - reverse;

                    ((View) getBinding().itemImport.getParent()).setAlpha(idealIntensity1);
                }
            };

            @Override
            public void onCreate() {
                // Paired with the removal in onDestroy so the listener does not outlive the
                // screen.
                getBinding().appBarLayout.addOnOffsetChangedListener(listener);
            }

            @Override
            public void onDestroy() {
                getBinding().appBarLayout.removeOnOffsetChangedListener(listener);
            }
        });
    }

    private void addHeaderData(User user, ProfileAvatarHeaderContentBinding binding) {
        // With a null user the header keeps its layout defaults.
        if (user != null) {
            AppImageLoad.getInstance().user(GlobalUser.getInstance().getIconUrl(user), binding.itemImage,
                    AppImageLoad.USER_DEFAULT_SIZE, false);
            // String.valueOf turns a null username into the text "null" rather than throwing.
            binding.itemTitle.setText(String.valueOf(user.getUsername()));

            // Get display name
            String name = GlobalUser.getInstance().getDisplayName(user);
            binding.itemSubtitle.setText(name);
        }
    }

    private void addImportAction() {
        getBinding().itemImport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 5001 is the camera request and 5002 the gallery request; onActivityResult
                // accepts both codes.
                addShowPickImage(5001, 5002);
            }
        });
    }

    // Get available avatars
    private void addGetAvatars() {
        // onStart and onDone bracket the call with the screen's loading state, whether it succeeds
        // or fails.
        new AvatarsGetObserver(new BaseObs.BaseObsCallback<AvatarList>() {
            @Override
            public void onStart() {
                onShowLoad(true);
            }

            @Override
            public void onDone() {
                onHideLoad();
            }

            @Override
            public void onSuccess(AvatarList response) {
                // A null response is replaced by an empty list, so the no-data check still runs
                // and the grid is cleared.
                addPopulateView(getBinding().generalRecyclerView.recyclerView, response != null ? response.getItems() : new ArrayList<>());
            }

            @Override
            public void onFailure(Throwable failure) {
                onShowError(failure);
            }
        }).start(getLifecycle());
    }

    // Sort asc avatars by level
    private void addSortAscendAvatars(List<Avatar> items) {
        // Sorts in place, so the caller's list itself is reordered before it reaches the adapter.
        Collections.sort(items, new Comparator<Avatar>() {
            @Override
            public int compare(Avatar o1, Avatar o2) {
                // Subtraction comparator: levels 3 and 1 give 2, so level 1 comes first.
                return o1.getLevel() - o2.getLevel();
            }
        });
    }

    // Populate recycler items
    private void addPopulateView(RecyclerView recyclerView, List<Avatar> items) {
        // Check if activity may not be finished
        if (isFinishing() || recyclerView == null) return;

        // Avatars ascend sort
        addSortAscendAvatars(items);

        // Data adapter is ready to update
        if (recyclerView.getAdapter() == null) {
            // Create grid style layout header
            recyclerView.setLayoutManager(new GridLayoutManager(AppApplication.getContext(), 4));
            // Added only when the adapter is first created; later updates take the else branch, so
            // spacing decorations do not stack.
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, ConvertUtils.dp2px(24), true));
            // Set adapter
            recyclerView.setAdapter(new AvatarsAdapter(items, new OnItemClickListener<Avatar>() {
                @Override
                public void onItemClick(Avatar item) {
                    if (AppConnectionCheck.getInstance().hasInternetConnection(true, false)) {
                        // Locked only when the user's level is strictly below the avatar's; an
                        // equal level may pick it.
                        if (GlobalUser.getInstance().getLvl() < item.getLevel()) {
                            Toast.makeText(getCompactActivity(), getString(R.string.avatar_lock_info), Toast.LENGTH_LONG).show();
                        } else {
                            addDialogPutAvatar(item);
                        }
                    }
                }
            }));
        } else {
            // Update data locally
            ((AvatarsAdapter) recyclerView.getAdapter()).onUpdate(items);
        }

        // Update no data
        onShowNoDataCheck(items);
    }

    // Single profile avatar put
    private void addDialogPutAvatar(Avatar item) {
        if (item != null) {
            // Nothing is sent until the user confirms; cancel just lets the dialog go.
            AppDialogs.getInstance().general(getString(R.string.avatar_put_title), getString(R.string.avatar_put_message))
                    .withPositiveButtonListener(getString(R.string.button_ok), new AppDialogs.OnButtonClickListener() {
                        @Override
                        public void onClick() {
                            addPutAvatarProcess(item);
                        }
                    }).withNegativeButtonListener(getString(R.string.button_cancel), new AppDialogs.OnButtonClickListener() {
                @Override
                public void onClick() {

                }
            }).show();
        }
    }

    // Put avatar
    private void addPutAvatarProcess(Avatar item) {
        if (item != null) {
            // Update payload
            AvatarPut avatarDown = new AvatarPut();
            avatarDown.setOrgId(GlobalOrganization.getInstance().getOrganizationId());
            avatarDown.setAvatarId(item.getId());
            // Needs a non-null global user here; the access token authorises the change.
            avatarDown.setAccessToken(GlobalUser.getInstance().getAWSUser().getAccessToken());

            // Start call
            new AvatarSetObserver(avatarDown, new BaseObs.BaseObsCallback<Success>() {
                // A fresh loader for each request, shown on start and closed on done.
                private final AppLoader loader = AppLoader.getInstance().getLoader();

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
                    // Skips the update if the screen is already finishing when the reply arrives.
                    if (!isFinishing()) {
                        User user = GlobalUser.getInstance().getAWSUser();
                        user.setAvatar(item);
                        // Written back so the new avatar is held in GlobalUser, not only in the
                        // local User reference.
                        GlobalUser.getInstance().setAWSUser(user);

                        Intent returnIntent = getIntent();
                        // Returns the launching intent as result data so the caller can react to
                        // the change.
                        setResult(Activity.RESULT_OK, returnIntent);
                        ProfileAvatarScreen.super.onBackPressed();
                    }
                }

                @Override
                public void onFailure(Throwable failure) {
                    onShowError(failure);
                }
            }).start(getLifecycle());
        }
    }

    // Let the user pick a photo from the library or the camera
    private void addShowPickImage(int cameraRequest, int galleryRequest) {
        // Create custom view
        final View importView = getLayoutInflater().inflate(R.layout.profile_import_picture_content, null);

        // Add options on custom view
        final View importLibrary = importView.findViewById(R.id.import_library);
        // Both options come from the custom view that is shown inside the dialog below.
        final View importCamera = importView.findViewById(R.id.import_camera);

        // Add click listeners
        importLibrary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hide picker
                AppDialogs.getInstance().close();

                // Image pick request
                String[] mimeTypes = {"image/png", "image/jpg", "image/jpeg"};

                // Gallery path: the result is capped at 1080 by 1080, compressed to at most 1024
                // KB, cropped square and limited to PNG or JPEG.
                ImagePicker.Companion.with(ProfileAvatarScreen.this)
                        .maxResultSize(1080, 1080)
                        .compress(1024)
                        .cropSquare()
                        .galleryOnly()
                        .galleryMimeTypes(mimeTypes)
                        .start(galleryRequest);
            }
        });

        // Camera path: same size, compression and square crop, with no MIME filter because the
        // camera supplies the image.
        importCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hide picker
                AppDialogs.getInstance().close();

                // Image pick request
                ImagePicker.Companion.with(ProfileAvatarScreen.this)
                        .maxResultSize(1080, 1080)
                        .compress(1024)
                        .cropSquare()
                        .cameraOnly()
                        .start(cameraRequest);
            }
        });

        // Open picker dialog
        AppDialogs.getInstance().general(getString(R.string.profile_import_picture), getString(R.string.profile_import_picture_message))
                .withView(importView)
                .withPositiveButtonListener(getString(R.string.button_cancel), new AppDialogs.OnButtonClickListener() {
                    // The only button is labelled cancel; the two options above close the dialog
                    // themselves.
                    @Override
                    public void onClick() {

                    }
                }).show();
    }

    // Uploading photo
    private void addUpdateUserImage(final String type, final File file, final OnUserImageUpdated listener) {
        // Check for null
        if (file != null) {
            // Remove current avatar before uploading the photo
            new AvatarDeleteObserver(new BaseObs.BaseObsCallback<Success>() {
                // One loader spans both the delete call and the upload, which is why the delete's
                // onDone leaves it open.
                private final AppLoader loader = AppLoader.getInstance().getLoader();

                @Override
                public void onStart() {
                    loader.show();
                }

                @Override
                public void onDone() {

                }

                // The upload starts only after the current avatar is deleted successfully; a
                // failed delete means no upload.
                @Override
                public void onSuccess(Success response) {
                    // Submit center
                    AppUserSubmitCenter userSubmitCenter = new AppUserSubmitCenter(file, type,
                            new AppUserSubmitCenter.UploadListener() {
                                @Override
                                public void onUploadStart() {

                                }

                                @Override
                                public void onUploadDone() {
                                    // Closes the loader opened in the delete's onStart, whatever
                                    // the upload's outcome.
                                    loader.close();
                                }

                                @Override
                                public void onUploadSuccess(String url) {
                                    // Call listener
                                    if (listener != null) listener.onDone(type, url);
                                }

                                @Override
                                public void onUploadFailed(Throwable throwable) {
                                    onShowError(throwable);
                                }
                            });

                    //Start upload
                    userSubmitCenter.start();
                }

                @Override
                public void onFailure(Throwable failure) {
                    // On this path no upload starts, so the loader has to be closed here.
                    loader.close();
                    onShowError(failure);
                }
            }).start(getLifecycle());
        } else {
            // A null file, for example an unresolved picker URI, is logged and nothing is sent.
            AppExceptionManager.getInstance().logException(new Throwable("File can not be null for image."));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Check what user picked
        if (resultCode == Activity.RESULT_OK) {
            // Either picker source is handled the same way.
            if ((requestCode == 5001 || requestCode == 5002)) {
                // Assumes data is non-null with a URI whenever the result is RESULT_OK; the type
                // is always "default".
                addUpdateUserImage("default", UriUtils.uri2FileNoCacheCopy(data.getData()), new OnUserImageUpdated() {
                    @Override
                    public void onDone(String type, String url) {
                        // Update user details
                        User user = GlobalUser.getInstance().getAWSUser();
                        user.setPhotoURL(url);
                        // The avatar is cleared, so the user is left with the uploaded photo URL
                        // and no preset avatar.
                        user.setAvatar(null);
                        GlobalUser.getInstance().setAWSUser(user);

                        Intent returnIntent = getIntent();
                        setResult(Activity.RESULT_OK, returnIntent);
                        // Closes the screen like the avatar path, after the global user has been
                        // updated.
                        ProfileAvatarScreen.super.onBackPressed();
                    }
                });
            }
        }
    }

    @Override
    public void onBundle(Bundle extras) {

    }

    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        return null;
    }

    /**
     * User, login and organization changes are not handled here; the header is filled only once in
     * onScreenReady.
     */
    @Override
    public void onUserUpdate(User user) {

    }

    @Override
    public void onLoginStatusChanged(LoginStatusChanged status) {

    }

    @Override
    public void onOrganizationUpdate(Organization organization) {

    }
}
