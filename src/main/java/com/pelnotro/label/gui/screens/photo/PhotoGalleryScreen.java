/*
 * Shows a full-screen bottom sheet that pages sideways through photo assets and lets the user
 * like, download, share and report the photo on screen. newInstance stores a PhotosData object as
 * JSON in the fragment arguments, and onBundle reads back the event, the asset list and the start
 * position from it. onCreateView sizes the root to the screen, and onViewCreated wires the toolbar
 * menu and the horizontal RecyclerView. Each time a page snaps into place, addPhotoInfo rebinds
 * the bottom bar to that asset and records a watch for it. Likes and reports change the shared
 * Asset objects in place before their server requests start, and every request observer runs
 * against this fragment's lifecycle.
 */
package com.pelnotro.label.gui.screens.photo;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Asset;
import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.Success;
import com.telranor.sdk.model.VoteData;
import com.telranor.sdk.model.WatchData;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.ReportType;
import com.pelnotro.label.databinding.PhotoGalleryScreenBinding;
import com.pelnotro.label.databinding.PhotoReportContentBinding;
import com.pelnotro.label.databinding.PhotoReportUserBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalSegments;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.base.sheet.BaseBottomSheet;
import com.pelnotro.label.gui.dialogs.AppDialogs;
import com.pelnotro.label.gui.dialogs.AppLoader;
import com.pelnotro.label.gui.screens.photo.adapter.PhotoGalleryAdapter;
import com.pelnotro.label.gui.view.recylerview.listener.PageSnapOnScrollListener;
import com.pelnotro.label.gui.view.textview.AppCompoundIconTextView;
import com.pelnotro.label.gui.view.toolbar.AppToolbar;
import com.pelnotro.label.logic.manager.error.AppErrorManager;
import com.pelnotro.label.logic.models.PhotoVoted;
import com.pelnotro.label.logic.models.PhotosData;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.bfan.ReportAssetObserver;
import com.pelnotro.label.logic.server.observers.api.bfan.VoteAssetUpObserver;
import com.pelnotro.label.logic.server.observers.api.bfan.WatchAssetObserver;
import com.pelnotro.label.logic.services.amazon.AmazonSwitchManager;
import com.pelnotro.label.utils.assets.AppAssets;
import com.pelnotro.label.utils.bus.AppBusProvider;
import com.pelnotro.label.utils.gson.AppGson;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.pelnotro.label.utils.network.AppConnectionCheck;
import com.pelnotro.label.utils.share.AppShareInfo;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textview.MaterialTextView;
import com.brasator.fancydialogs.FancyDialog;

import java.util.List;
import java.util.Locale;

public class PhotoGalleryScreen extends BaseBottomSheet {

  /**
   * Set in onCreateView and read only through getBinding.
   */
  private PhotoGalleryScreenBinding binding;
  /**
   * May be null: onShareProcess then loads an unsigned URL instead of a signed one, and
   * onLikeProcess sends a null event id.
   */
  private Event event;
  /**
   * The same list is handed to the adapter, indexed by snap position and by the toolbar menu, and
   * its Asset objects are changed in place (voted, voteUp, reported, wasWatched).
   */
  private List<Asset> assets;
  /**
   * Page to open on; addPopulateData uses it only when it is smaller than assets.size().
   */
  private int currentPosition;

  /**
   * The whole PhotosData is serialized to JSON under "EXTRA_ASSET_DATA", the same key onBundle
   * reads, so the two must stay in step.
   */
  public static PhotoGalleryScreen newInstance(PhotosData photosData) {
    Bundle bundle = new Bundle();
    bundle.putString("EXTRA_ASSET_DATA", AppGson.getInstance().objectToJson(photosData));
    PhotoGalleryScreen screen = new PhotoGalleryScreen();
    screen.setArguments(bundle);
    return screen;
  }

  @Override
  public void onBundle(Bundle bundle) {
    // With no bundle the fields keep their defaults (null event and assets, position 0).
    if (bundle != null) {
      // EXTRACT DATA FROM BUNDLE
      String propData = bundle.getString("EXTRA_ASSET_DATA", "");

      // PARSE JSON INTO DATA MODELS
      PhotosData photosData =
          AppGson.getInstance().getGson().fromJson(propData, PhotosData.class);
      // Event, list and start position all come from the one parsed object, so they describe the
      // same gallery.
      this.event = photosData.getEvent();
      this.assets = photosData.getData();
      this.currentPosition = photosData.getPosition();
    }
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // attachToRoot is false because the fragment returns the root view itself and the framework
    // attaches it.
    binding = PhotoGalleryScreenBinding.inflate(inflater, container, false);
    // The organization is handed to the layout's data binding before the root is returned.
    getBinding().setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
    // Set that layout based on the resolution of the screen
    binding.getRoot().setLayoutParams(new CoordinatorLayout.LayoutParams(
        ScreenUtils.getAppScreenWidth(),
        ScreenUtils.getAppScreenHeight()));
    return getBinding().getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The toolbar is set up before the data so that its menu handler can read the list once pages
    // exist.
    addInitActionBar(getBinding().toolbarApp.toolbar);
    // Passes the fields filled by onBundle; this builds the pager and binds the bottom bar for the
    // start page.
    addPopulateData(getBinding().recyclerView, getEvent(), getAssets());

    // MODIFY INNER PART TO FIX THE LAYOUT BASED ON THE SCREEN RESOLUTION
    if (((View) binding.getRoot().getParent()).getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
      CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) binding.getRoot().getParent()).getLayoutParams();
      CoordinatorLayout.Behavior mBehavior = params.getBehavior();
      if (mBehavior instanceof BottomSheetBehavior) {
        ((BottomSheetBehavior) mBehavior).setPeekHeight(ScreenUtils.getAppScreenHeight(), true);
      }
    }
  }

  /**
   * Sets a down-arrow close button that dismisses the sheet, inflates the two report actions, and
   * tints the overflow icon white.
   */
  private void addInitActionBar(AppToolbar toolbar) {

    // Close Icon
    toolbar.setNavigationIcon(R.drawable.baseline_arrow_down_white_24);
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // dismissAllowingStateLoss does not throw if the activity has already saved its state.
        PhotoGalleryScreen.this.dismissAllowingStateLoss();
      }
    });

    toolbar.inflateMenu(R.menu.photo_gallery_context_menu);
    toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
      @Override
      public boolean onMenuItemClick(MenuItem item) {

        // Stays null when there is no layout manager, and both report methods then do nothing
        // because they check for null.
        Asset asset = null;

        if (getBinding().recyclerView.getLayoutManager() != null) {
          // PagerSnapHelper keeps exactly one page in view, so the first visible position is the
          // photo now on screen.
          int lastVisibleItem = ((LinearLayoutManager) getBinding().recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
          asset = getAssets().get(lastVisibleItem);
        }

        // Any other menu id is ignored but still counts as handled.
        int itemId = item.getItemId();
        if (itemId == R.id.action_report_content) {
          addReportContent(asset);
        } else if (itemId == R.id.action_report_user) {
          addReportUser(asset);
        }

        // Returning true consumes the click for every item.
        return true;
      }
    });

    // The overflow drawable may be absent, so it is tinted only when present.
    if (toolbar.getOverflowIcon() != null) {
      toolbar.getOverflowIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
    }
  }

  /**
   * The first call builds the horizontal pager; later calls, when an adapter already exists, hand
   * the new event and list to it through onUpdate. Both paths then jump to the start page.
   */
  private void addPopulateData(RecyclerView recyclerView, Event event, List<Asset> assets) {

    if (recyclerView.getAdapter() == null) {
      // Keeps up to 20 off-screen page views cached so that paging back does not rebind them.
      recyclerView.setItemViewCacheSize(20);
      recyclerView.setNestedScrollingEnabled(false);
      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AppApplication.getContext(),LinearLayoutManager.HORIZONTAL,false);
      recyclerView.setLayoutManager(linearLayoutManager);
      PhotoGalleryAdapter adapter = new PhotoGalleryAdapter(event, assets);
      recyclerView.setAdapter(adapter);

      // Makes each fling or drag stop with exactly one page centered.
      PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
      pagerSnapHelper.attachToRecyclerView(recyclerView);
      // The listener reports the adapter position of each newly snapped page, which indexes the
      // same assets list given to the adapter.
      PageSnapOnScrollListener pageSnapOnScrollListener = new PageSnapOnScrollListener(pagerSnapHelper, 1, true, new PageSnapOnScrollListener.OnChangeListener() {
        @Override
        public void onSnapped(int position) {
          // Rebinds likes, author, buttons and the watch record to the photo that just came into
          // view.
          addPhotoInfo(event, assets.get(position));
        }
      });

      recyclerView.addOnScrollListener(pageSnapOnScrollListener);
    } else {
      PhotoGalleryAdapter adapter = (PhotoGalleryAdapter) recyclerView.getAdapter();
      adapter.onUpdate(event, assets);
    }

    // Binds the bottom bar directly for the opening page instead of waiting for a snap. Example:
    // position 5 with 3 assets fails the check, so no scroll happens and the bar stays unbound.
    if (getCurrentPosition() < assets.size()) {
      recyclerView.scrollToPosition(getCurrentPosition());
      addPhotoInfo(event, assets.get(getCurrentPosition()));
    }
  }

  /**
   * Called on every snap and again after a like or report, so each call replaces all click
   * listeners and they always capture the asset now shown. addPhotoWatched is last and is guarded
   * by the asset's wasWatched flag, so a refresh sends no second watch.
   */
  private void addPhotoInfo(Event event, Asset asset) {
    addPhotoLikes(asset, getBinding().itemLikes);
    addPhotoBy(asset, getBinding().itemUser);
    addPhotoLike(event, asset, getBinding().itemLike);
    addPhotoDownload(asset, getBinding().itemDownload);
    addPhotoShare(event, asset, getBinding().itemShare);
    addPhotoWatched(asset);
  }

  /**
   * With a null asset the previous text stays in place.
   */
  private void addPhotoLikes(Asset asset, MaterialTextView textView) {
    if (asset != null) {
      textView.setText(String.valueOf(asset.getVoteUp()));
    }
  }

  /**
   * Fan uploads show the "by" label formatted with the uploader's username, falling back to the
   * org id and then to an empty string. For example, an empty username and an org id "abc" give
   * the label filled with "abc". Other assets show the admin label in the secondary brand color.
   */
  private void addPhotoBy(Asset asset, MaterialTextView textView) {
    if (asset != null) {
      if (asset.getFanAsset()) {
        String username = "";
        if (!TextUtils.isEmpty(asset.getInsertedByUsername())) {
          username = asset.getInsertedByUsername();
        } else if (!TextUtils.isEmpty(asset.getOrgId())) {
          username = asset.getOrgId();
        }
        textView.setText(String.format(Locale.getDefault(), getString(R.string.photos_by), username));
        textView.setTextColor(Color.WHITE);
      } else {
        textView.setText(getString(R.string.photos_by_admin));
        textView.setTextColor(GlobalBRBinding.getSecondaryColor());
      }
    }
  }

  /**
   * The start icon shows filled when the asset is already voted. A click that passes
   * isAvailableForLike updates the count at once, refreshes the bar, posts PhotoVoted on the bus
   * for other listeners, and then sends the vote.
   */
  private void addPhotoLike(Event event, Asset asset, AppCompoundIconTextView fontTextView) {
    fontTextView.setVectorDrawableStart(asset != null && asset.getVoted() ? R.drawable.photo_option_like_filled : R.drawable.photo_option_like_not_filled);
    fontTextView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (asset != null && isAvailableForLike(asset)) {
          asset.setVoted(true);
          // The count may be null: null becomes 1, and for example 4 becomes 5.
          asset.setVoteUp(asset.getVoteUp() == null ? 1 : asset.getVoteUp() + 1);
          addPhotoInfo(event, asset);
          AppBusProvider.getInstance().postObject(new PhotoVoted(asset));
          onLikeProcess(event, asset);
        }
      }
    });
    // Without an asset the button is disabled, though its listener is still set.
    fontTextView.setEnabled(asset != null);
  }

  /**
   * Sends the asset id, the organization id and the event id (null when there is no event). An
   * asset without an id is skipped here even though the local count was already raised.
   */
  private void onLikeProcess(Event event, Asset asset) {
    if (asset != null && asset.getId() != null) {
      VoteData voteData = new VoteData();
      voteData.setAssetId(asset.getId());
      voteData.setOrgId(GlobalOrganization.getInstance().getOrganizationId());
      voteData.setEventId(event != null ? event.getId() : null);
      VoteAssetUpObserver observer = new VoteAssetUpObserver(voteData, new BaseObs.BaseObsCallback<Success>() {
        @Override
        public void onStart() {

        }

        @Override
        public void onDone() {
        }

        @Override
        public void onSuccess(Success success) {
        }

        @Override
        public void onFailure(Throwable throwable) {
          // Only failures are handled; the local voted flag and count stay as set.
          AppErrorManager.getInstance().errorManager(throwable);
        }
      });
      // Tied to this fragment's lifecycle, so the request's callbacks follow the screen's life.
      observer.start(getLifecycle());
    }
  }

  /**
   * Checks run in a fixed order: connection, login, restricted access, then an existing vote. Only
   * the last check shows its own toast here, and the first failure returns false.
   */
  private boolean isAvailableForLike(Asset asset) {
    if (!AppConnectionCheck.isConnection()) {
      return false;
    }

    if (!GlobalUser.getInstance().isLogged(true)) {
      return false;
    }

    if (!GlobalSegments.getInstance().isValidForRestrictedAccess(asset, true)) {
      return false;
    }

    if (asset != null && asset.getVoted()) {
      ToastUtils.showLong(getString(R.string.already_voted));
      return false;
    }
    return true;
  }

  /**
   * The restricted-access check runs on each click, against the asset captured when the bar was
   * last bound.
   */
  private void addPhotoDownload(Asset asset, AppCompoundIconTextView fontTextView) {
    fontTextView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (!GlobalSegments.getInstance().isValidForRestrictedAccess(asset, true)) {
          return;
        }
        onDownloadProcess(asset);
      }
    });
    fontTextView.setEnabled(asset != null);
  }

  /**
   * Needs an asset and an internet connection. It shows the loader, builds a presigned S3 URL for
   * the asset's bucket and key with the configured expiry, and queues a DownloadManager request.
   * The file is saved under the asset's filename in the public Pictures folder over Wi-Fi or
   * mobile data, with a notification when it completes. A receiver for ACTION_DOWNLOAD_COMPLETE
   * then closes the loader and unregisters itself.
   */
  private void onDownloadProcess(Asset asset) {
    if (asset != null && AppConnectionCheck.getInstance().hasInternetConnection(true,false)) {
      AppLoader loading = AppLoader.getInstance().getLoader();
      loading.show();
      try {
        final Uri uri = Uri.parse(AmazonSwitchManager.getInstance().getAmazonS3Client().generatePresignedUrl(asset.getBucket(), asset.getKey(), AmazonSwitchManager.getInstance().getS3ExpirationTimeUrl()).toString());
        DownloadManager downloadManager = (DownloadManager) AppApplication.getContext().getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(uri)
            .setVisibleInDownloadsUi(true)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
            .setMimeType("image/jpg")
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, asset.getFilename())
            .setTitle(asset.getFilename());
        downloadManager.enqueue(request);
        BroadcastReceiver onDownloadComplete = new BroadcastReceiver() {
          @Override
          public void onReceive(Context context, Intent intent) {
            loading.close();
            getCompactActivity().unregisterReceiver(this);
          }
        };
        // The registerReceiver overload that takes an export flag exists from API 33; older
        // versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= 33) {
          getCompactActivity().registerReceiver(onDownloadComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_EXPORTED);
        } else {
          getCompactActivity().registerReceiver(onDownloadComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        }
      } catch (Exception e) {
        loading.close();
        AppErrorManager.getInstance().errorManager(e);
      }
    }
  }

  /**
   * Same gating as the download button: a restricted-access check on each click, then the share
   * step.
   */
  private void addPhotoShare(Event event, Asset asset, AppCompoundIconTextView fontTextView) {
    fontTextView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (!GlobalSegments.getInstance().isValidForRestrictedAccess(asset, true)) {
          return;
        }
        onShareProcess(event, asset);
      }
    });
    fontTextView.setEnabled(asset != null);
  }

  private void onShareProcess(Event event, Asset asset) {
    if (asset != null && AppConnectionCheck.getInstance().hasInternetConnection(true,false)) {
      // Event photos use a signed URL and the others an unsigned one; the true argument is passed
      // through unchanged.
      String url = event != null ? AppAssets.getInstance().getSignedImageUrl(asset, true) : AppAssets.getInstance().getUnSignedImageUrl(asset, true);
      AppImageLoad.getInstance().getGlideInstance()
          .asBitmap()
          .load(url)
          .into(new CustomTarget<Bitmap>() {

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
              // The decoded bitmap goes straight to the share helper, so sharing waits until Glide
              // has finished loading.
              AppShareInfo.shareBitmap(PhotoGalleryScreen.this, resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
          });
    }
  }

  /**
   * Opens a dialog with report and block checkboxes and a terms line. On confirm, report and block
   * together map to BOTH, report alone to ABUSE and block alone to BLOCK; the asset is then marked
   * reported, the bar is refreshed, and the asset id is sent with an empty identity.
   */
  private void addReportContent(Asset asset) {
    if (asset != null && isAvailableForReport(asset)) {
      PhotoReportContentBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.photo_report_content, null, false);
      binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

      // The format string is filled with the terms and privacy URLs and then parsed as HTML, so
      // its links come out as clickable spans.
      String text = String.format(getString(R.string.photos_option_terms_policy), GlobalOrganization.getInstance().getTermsAndConditionsURL(), GlobalOrganization.getInstance().getPrivacyPolicyTeamURL());
      binding.itemTerms.setText(HtmlCompat.fromHtml(text, 0));
      // Without a LinkMovementMethod the HTML links would display but not respond to taps.
      binding.itemTerms.setMovementMethod(LinkMovementMethod.getInstance());
      binding.itemTerms.setLinkTextColor(Color.parseColor("#00aaf2"));

      AppDialogs.getInstance().general(getString(R.string.photos_option_report_content), "")
          .withView(binding.getRoot())
          .withPositiveButtonListener(getString(R.string.button_confirm), new AppDialogs.OnButtonClickListener() {
            @Override
            public void onClick() {
              boolean isReport = binding.itemReport.isChecked();
              boolean isBlock = binding.itemBlock.isChecked();
              // The empty default is left only if neither box is checked, and the show listener
              // disables confirm in that state.
              String reportType = "";
              String assetID = asset.getId();
              if (isReport && isBlock) {
                reportType = ReportType.BOTH.getType();
              } else if (isReport) {
                reportType = ReportType.ABUSE.getType();
              } else if (isBlock) {
                reportType = ReportType.BLOCK.getType();
              }

              // ADD MARKER AND REFRESH
              asset.setReported(true);
              addPhotoInfo(getEvent(), asset);

              // PROCESS REPORT
              onReportProcess("", assetID, reportType);
            }
          })
          .withNegativeButtonListener(getString(R.string.button_cancel), new AppDialogs.OnButtonClickListener() {
            @Override
            public void onClick() {

            }
          })
          .show(new AppDialogs.OnShowListener() {
            @Override
            public void onShow(FancyDialog dialog) {

              // Both checkbox listeners recompute from both boxes, so confirm is enabled while at
              // least one is checked and dimmed to half alpha otherwise.
              binding.itemReport.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                  boolean isReport = binding.itemReport.isChecked();
                  boolean isBlock = binding.itemBlock.isChecked();
                  if (dialog.getPositiveButton() != null) {
                    dialog.getPositiveButton().setEnabled(isReport || isBlock);
                    dialog.getPositiveButton().setAlpha(isReport || isBlock ? 1.0f : 0.5f);
                  }
                }
              });

              binding.itemBlock.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                  boolean isReport = binding.itemReport.isChecked();
                  boolean isBlock = binding.itemBlock.isChecked();
                  if (dialog.getPositiveButton() != null) {
                    dialog.getPositiveButton().setEnabled(isReport || isBlock);
                    dialog.getPositiveButton().setAlpha(isReport || isBlock ? 1.0f : 0.5f);
                  }
                }
              });

              // Applies the same rule once at show time, before any toggle: two unchecked boxes
              // open with confirm disabled at alpha 0.5.
              boolean isReport = binding.itemReport.isChecked();
              boolean isBlock = binding.itemBlock.isChecked();
              if (dialog.getPositiveButton() != null) {
                dialog.getPositiveButton().setEnabled(isReport || isBlock);
                dialog.getPositiveButton().setAlpha(isReport || isBlock ? 1.0f : 0.5f);
              }
            }
          });
    }
  }

  /**
   * Same dialog flow as addReportContent, but it reports the uploader's identity (insertedBy) and
   * passes an empty asset id.
   */
  private void addReportUser(Asset asset) {
    if (asset != null && isAvailableForReport(asset)) {
      PhotoReportUserBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.photo_report_user, null, false);
      binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

      String text = String.format(getString(R.string.photos_option_terms_policy), GlobalOrganization.getInstance().getTermsAndConditionsURL(), GlobalOrganization.getInstance().getPrivacyPolicyTeamURL());
      binding.itemTerms.setText(HtmlCompat.fromHtml(text, 0));
      binding.itemTerms.setMovementMethod(LinkMovementMethod.getInstance());
      binding.itemTerms.setLinkTextColor(Color.parseColor("#00aaf2"));

      AppDialogs.getInstance().general(getString(R.string.photos_option_report_user), "")
          .withView(binding.getRoot())
          .withPositiveButtonListener(getString(R.string.button_confirm), new AppDialogs.OnButtonClickListener() {
            @Override
            public void onClick() {
              boolean isReport = binding.itemReport.isChecked();
              boolean isBlock = binding.itemBlock.isChecked();
              String reportType = "";
              // Read from the asset when confirm is pressed, so the value is whatever the asset
              // holds at that moment.
              String identityID = asset.getInsertedBy();
              if (isReport && isBlock) {
                reportType = ReportType.BOTH.getType();
              } else if (isReport) {
                reportType = ReportType.ABUSE.getType();
              } else if (isBlock) {
                reportType = ReportType.BLOCK.getType();
              }

              // ADD MARKER AND REFRESH
              asset.setReported(true);
              addPhotoInfo(getEvent(), asset);

              // PROCESS REPORT
              onReportProcess(identityID, "", reportType);

            }
          })
          .withNegativeButtonListener(getString(R.string.button_cancel), new AppDialogs.OnButtonClickListener() {
            @Override
            public void onClick() {

            }
          })
          .show(new AppDialogs.OnShowListener() {
            @Override
            public void onShow(FancyDialog dialog) {

              binding.itemReport.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                  boolean isReport = binding.itemReport.isChecked();
                  boolean isBlock = binding.itemBlock.isChecked();
                  dialog.getPositiveButton().setEnabled(isReport || isBlock);
                  dialog.getPositiveButton().setAlpha(isReport || isBlock ? 1.0f : 0.5f);
                }
              });

              binding.itemBlock.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                  boolean isReport = binding.itemReport.isChecked();
                  boolean isBlock = binding.itemBlock.isChecked();
                  dialog.getPositiveButton().setEnabled(isReport || isBlock);
                  dialog.getPositiveButton().setAlpha(isReport || isBlock ? 1.0f : 0.5f);
                }
              });

              // Initial confirm state at show time, using the same at-least-one-checked rule as
              // the listeners.
              boolean isReport = binding.itemReport.isChecked();
              boolean isBlock = binding.itemBlock.isChecked();
              dialog.getPositiveButton().setEnabled(isReport || isBlock);
              dialog.getPositiveButton().setAlpha(isReport || isBlock ? 1.0f : 0.5f);
            }
          });
    }
  }

  /**
   * Exactly one of identityID and assetID carries a value, depending on which report dialog called
   * this.
   */
  private void onReportProcess(String identityID, String assetID, String reportType) {
    ReportAssetObserver observer = new ReportAssetObserver(identityID, assetID, reportType, new BaseObs.BaseObsCallback<Success>() {
      // The loader is created along with the callback object and shown on start, then closed on
      // done whatever the outcome.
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
      public void onSuccess(Success success) {
        // The confirmation toast appears only on success; a failure shows the error text as a
        // toast instead.
        ToastUtils.showLong(getString(R.string.photos_option_report_confirmation));
      }

      @Override
      public void onFailure(Throwable throwable) {
        ToastUtils.showLong(AppErrorManager.getInstance().getErrorAsString(throwable));
      }
    });
    observer.start(getLifecycle());
  }

  /**
   * Checks run in order: connection, login, restricted access, already reported, admin asset, own
   * upload, and the last three each show a toast. Example: identity "u1" and insertedBy "u1" are
   * refused; if either is empty, the self-check is skipped and the report is allowed.
   */
  private boolean isAvailableForReport(Asset asset) {
    if (!AppConnectionCheck.isConnection()) {
      return false;
    }

    if (!GlobalUser.getInstance().isLogged(true)) {
      return false;
    }

    if (!GlobalSegments.getInstance().isValidForRestrictedAccess(asset, true)) {
      return false;
    }

    if (asset != null && asset.getReported()) {
      ToastUtils.showLong(getString(R.string.already_reported));
      return false;
    }

    if (asset != null && !asset.getFanAsset()) {
      ToastUtils.showLong(getString(R.string.photos_report_restriction_admin));
      return false;
    }

    String currentIdentityID = GlobalUser.getInstance().getIdentityId();
    // A null asset or an empty uploader becomes "", which turns the self-report check off.
    String insertedBy = asset != null && !TextUtils.isEmpty(asset.getInsertedBy()) ? asset.getInsertedBy() : "";
    if (!TextUtils.isEmpty(currentIdentityID) && !TextUtils.isEmpty(insertedBy) && currentIdentityID.equals(insertedBy)) {
      ToastUtils.showLong(getString(R.string.photos_report_restriction_logged));
      return false;
    }
    return true;
  }

  /**
   * Sends at most one watch per asset object. The flag is set before the request starts, so
   * refreshes after a like or report, or snapping back to a page, do not resend it. A failure is
   * ignored and the flag stays set.
   */
  private void addPhotoWatched(Asset asset) {
    if (asset != null && asset.getId() != null && !asset.isWasWatched()) {

      WatchData watchData = new WatchData();
      watchData.setOrgId(GlobalOrganization.getInstance().getOrganizationId());
      watchData.setAssetId(asset.getId());

      asset.setWasWatched(true);
      WatchAssetObserver observer = new WatchAssetObserver(watchData, new BaseObs.BaseObsCallback<Success>() {
        @Override
        public void onStart() {

        }

        @Override
        public void onDone() {

        }

        @Override
        public void onSuccess(Success success) {

        }

        @Override
        public void onFailure(Throwable throwable) {

        }
      });
      observer.start(getLifecycle());
    }
  }

  /**
   * Null until onCreateView has run.
   */
  private PhotoGalleryScreenBinding getBinding() {
    return binding;
  }

  private Event getEvent() {
    return event;
  }

  private List<Asset> getAssets() {
    return assets;
  }

  private int getCurrentPosition() {
    return currentPosition;
  }
}
