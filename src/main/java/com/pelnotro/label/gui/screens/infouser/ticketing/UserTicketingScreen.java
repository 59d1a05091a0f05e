/*
 * An Android screen that shows the signed-in user's ticketing profile: a header with the user's
 * images and names, then one card per profile view block. The profile arrives as a JSON extra, is
 * parsed in onBundle and is drawn in onScreenReady, so drawing relies on parsing having run first.
 * Blocks of type "select_block" get a spinner that swaps in the child blocks for the chosen
 * option. A "refresh_pin" row asks the server for a new pin, then patches both the shown text and
 * the held profile. That profile is returned as JSON when the user goes back.
 */
package com.pelnotro.label.gui.screens.infouser.ticketing;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Space;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;

import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.User;
import com.telranor.sdk.model.UserIntegration;
import com.telranor.sdk.model.UserIntegrationIds;
import com.telranor.tickets.sdk.model.TicketingNewPin;
import com.telranor.tickets.sdk.model.TicketingProfile;
import com.telranor.tickets.sdk.model.TicketingProfileSummaryBlocks;
import com.telranor.tickets.sdk.model.TicketingProfileViewBlocks;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.InfoHeaderContentBinding;
import com.pelnotro.label.databinding.UserTicketingBlockContentBinding;
import com.pelnotro.label.databinding.UserTicketingBlockItemBinding;
import com.pelnotro.label.databinding.UserTicketingScreenBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.base.screen.BaseAbstractScreen;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.gui.dialogs.AppLoader;
import com.pelnotro.label.logic.manager.error.AppErrorManager;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.tickets.TicketRefreshPinObserver;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.gson.AppGson;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.pelnotro.label.utils.language.AppLocaleHelper;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The only state held is ticketingProfile, which is read when drawing, patched after a pin refresh
 * and serialized on back press.
 */
public class UserTicketingScreen extends BaseScreen<UserTicketingScreenBinding> {

  /**
   * Interfaces
   */
  private interface OnRefreshPin {
    /**
     * Hands a freshly fetched pin back to the row that asked for it, so that row can update its
     * own text.
     */
    void onRefresh(TicketingNewPin newPin);
  }

  /**
   * Init classes
   */
  private TicketingProfile ticketingProfile;

  /**
   * Static open
   */
  public static void openScreen(TicketingProfile ticketingProfile, AwsAnalyticsParams params) {
    // Both the profile and the analytics params are serialized to JSON strings, but onBundle here
    // reads back only the profile extra.
    Intent userSettingsIntent = new Intent(getIntentContext(), UserTicketingScreen.class);
    userSettingsIntent.putExtra("EXTRA_TICKETING_PROFILE", AppGson.getInstance().objectToJson(ticketingProfile));
    userSettingsIntent.putExtra("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(params));
    ActivityUtils.startActivity(userSettingsIntent);
  }

  /**
   * Static open intent
   */
  public static Intent getOpenIntent(TicketingProfile ticketingProfile, AwsAnalyticsParams params) {
    // Uses the same extras as openScreen but returns the Intent, so a caller can start it for a
    // result and read the updated profile that onBackPressed puts under the same key.
    Intent userTicketingScreen = new Intent(getIntentContext(), UserTicketingScreen.class);
    userTicketingScreen.putExtra("EXTRA_TICKETING_PROFILE", AppGson.getInstance().objectToJson(ticketingProfile));
    userTicketingScreen.putExtra("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(params));
    return userTicketingScreen;
  }

  /**
   * Init bundle
   */
  @Override
  public void onBundle(Bundle bundle) {
    // A missing bundle, or JSON that fails to parse, leaves ticketingProfile null; the failure is
    // only logged and addTicketingData then draws no blocks.
    if (bundle != null) {
      try {
        ticketingProfile = AppGson.getInstance().getGson().fromJson(bundle.getString("EXTRA_TICKETING_PROFILE"), TicketingProfile.class);
      } catch (Exception e) {
        LogUtils.e(e);
      }
    }
  }

  /**
   * Init content
   */
  @Override
  public UserTicketingScreenBinding getContent() {
    // The binding is inflated here with no parent; the base screen receives it and hands it to
    // onScreenReady.
    return UserTicketingScreenBinding.inflate(getLayoutInflater());
  }

  /**
   * On screen ready
   */
  @Override
  public void onScreenReady(UserTicketingScreenBinding binding) {
    // Set action bar
    addInitActionBar(getBinding());
    // User
    addUserData(GlobalUser.getInstance().getAWSUser(), getBinding());
    // Ticketing
    addTicketingData(getTicketingProfile(), getBinding());
  }

  /**
   * On user update
   */
  @Override
  public void onUserUpdate(User newUser) {
    // Re-reads the global user rather than using newUser, so the header always shows whatever
    // GlobalUser currently holds.
    addUserData(GlobalUser.getInstance().getAWSUser(), getBinding());
  }

  /**
   * Action Bar
   */
  private void addInitActionBar(UserTicketingScreenBinding binding) {
    // Sets the toolbar with an empty title; the back icon colour is chosen later by the offset
    // listener.
    setActionBar((MaterialToolbar) findViewById(R.id.toolbar), "");
    // The listener is attached in the screen's onCreate callback and removed in onDestroy, so it
    // does not outlive the screen.
    registerScreenLifecycleCallbacks(new BaseAbstractScreen.ScreenLifecycle() {
      private final AppBarLayout.OnOffsetChangedListener listener = new AppBarLayout.OnOffsetChangedListener() {
        // Starts as null, so the first offset event always sets a back icon, whichever state it
        // lands in.
        private AppBarState appBarState;

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
          // The offset i is zero or negative, down to minus the total scroll range. The bar counts
          // as collapsed when |i| is within APP_BAR_LIMIT of that range. For example, with a range
          // of 300 and i = -300 the difference is 0, so the bar is collapsed.
          if (Math.abs(Math.abs(i) - appBarLayout.getTotalScrollRange()) < APP_BAR_LIMIT) {
            // The toolbar is reset only on a state change, not on every scroll frame. The dark
            // arrow is used when collapsed and the white one when expanded.
            if (appBarState != AppBarState.COLLAPSED) {
              setActionBar((MaterialToolbar) findViewById(R.id.toolbar), "", R.drawable.baseline_arrow_back_black_24);
            }
            appBarState = AppBarState.COLLAPSED;
          } else {
            if (appBarState != AppBarState.EXPANDED) {
              setActionBar((MaterialToolbar) findViewById(R.id.toolbar), "", R.drawable.baseline_arrow_back_white_24);
            }
            appBarState = AppBarState.EXPANDED;
          }
          // Gives the scrolled fraction from 0 to 1. For example, i = -150 with a range of 300
          // gives 0.5, which moves the header by 20dp of the 40dp maximum.
          float scrollPosition = (float) Math.abs(i) / appBarLayout.getTotalScrollRange();
          // The maximum shift is negated for right-to-left layouts, so the header slides the other
          // way.
          float max = AppLocaleHelper.getInstance().isRTL() ? -ConvertUtils.dp2px(40) : ConvertUtils.dp2px(40);
          binding.infoHeaderContent.getRoot().setTranslationX(max * scrollPosition);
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
   * Add user data
   */
  private void addUserData(User user, UserTicketingScreenBinding binding) {
    // Add header
    addHeaderData(user, binding.infoHeaderContent);
  }

  /**
   * Add user header
   */
  private void addHeaderData(User user, InfoHeaderContentBinding binding) {
    // With no user, the header keeps whatever it already shows.
    if (user == null) return;
    // Icon
    String fanUrl;
    String businessUrl;
    // In business mode the two URLs swap places: the business icon goes to the main image and the
    // regular icon to the secondary image.
    if (GlobalOrganization.getInstance().isBusinessModeEnabled()) {
      fanUrl = GlobalUser.getInstance().getBusinessIconUrl(user);
      businessUrl = GlobalUser.getInstance().getIconUrl(user);
    } else {
      fanUrl = GlobalUser.getInstance().getIconUrl(user);
      businessUrl = GlobalUser.getInstance().getBusinessIconUrl(user);
    }
    AppImageLoad.getInstance().user(fanUrl, binding.itemImage, AppImageLoad.USER_DEFAULT_SIZE, false);
    // The secondary image is shown only when the organization is fan-and-business, the user is
    // logged in and is already registered as a business user.
    AppImageLoad.getInstance().user(businessUrl, binding.itemBusinessImage, AppImageLoad.USER_DEFAULT_SIZE, false);
    // Business
    binding.itemBusinessImage.setVisibility(GlobalOrganization.getInstance().isFanAndBusiness() &&
        GlobalUser.getInstance().isLogged(false) &&
        GlobalUser.getInstance().isAlreadyRegisteredAsBusinessUser() ? View.VISIBLE : View.GONE);
    // Username
    binding.itemTitle.setText(String.valueOf(user.getUsername()));
    // Display name
    binding.itemSubtitle.setText(GlobalUser.getInstance().getDisplayName(user));
  }

  /**
   * Add ticketing data
   */
  private void addTicketingData(TicketingProfile profile, UserTicketingScreenBinding binding) {
    // A null profile, or one with null view blocks, skips the redraw entirely, so any views
    // already in the container stay.
    if (profile != null && profile.getProfileViewBlocks() != null) {
      // Clear container
      binding.itemContainer.removeAllViews();
      // Profile view
      for (TicketingProfileViewBlocks vb : profile.getProfileViewBlocks()) {
        // Content
        View blockContentView = !TextUtils.isEmpty(vb.getBlockType()) && vb.getBlockType().equals("select_block") ?
            addGetSelectedBlockContent(vb) :
            addGetUnSelectedBlockContent(vb);
        // Set
        binding.itemContainer.addView(blockContentView);
        // Add space
        Space space = new Space(getCompactActivity());
        // A 1dp spacer with a 24dp bottom margin follows every block, the last one included.
        LinearLayoutCompat.LayoutParams sParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(1));
        sParams.topMargin = ConvertUtils.dp2px(0);
        sParams.bottomMargin = ConvertUtils.dp2px(24);
        space.setLayoutParams(sParams);
        binding.itemContainer.addView(space);
      }
    }
  }

  /**
   * Ticketing label
   */
  private String addGetLabel(TicketingProfileViewBlocks blockView) {
    // Returns an empty string for a null block, for example a select block that was never found.
    String lLabel = "";
    if (blockView != null) {
      // The label id is looked up as a string resource by name. If no resource has that name,
      // getIdentifier returns 0, getString then throws and the catch falls back to the raw label
      // text.
      if (!TextUtils.isEmpty(blockView.getBlockLabelId())) {
        Resources resources = AppApplication.getInstance().getResources();
        try {
          lLabel = resources.getString(resources.getIdentifier(
              blockView.getBlockLabelId(), "string", AppApplication.getInstance().getPackageName())
          );
        } catch (Exception e) {
          lLabel = blockView.getBlockLabel();
        }
      } else {
        lLabel = blockView.getBlockLabel();
      }
    }
    return lLabel;
  }

  /**
   * Refresh pin
   */
  private void addRefreshPin(OnRefreshPin onRefreshPin) {
    // Without a logged-in user that has integration ids, nothing is requested and the callback is
    // never called.
    User user = GlobalUser.getInstance().getAWSUser();
    if (user != null && user.getIntegrationIds() != null) {
      // User ids get
      UserIntegrationIds userIntegrationIds = user.getIntegrationIds();
      // User integrations get
      List<UserIntegration> userIntegrations = user.getIntegrations() != null ? user.getIntegrations() : new ArrayList<>();
      // find integration id
      String integrationId = "";
      // The user's ticketing id, or "" if none is set. It is matched against the ids of the user's
      // integrations.
      String id = userIntegrationIds != null && !TextUtils.isEmpty(userIntegrationIds.getTicketing()) ? userIntegrationIds.getTicketing() : "";
      // Search id
      for (UserIntegration integration : userIntegrations) {
        // A later match overwrites an earlier one. With no match, integrationId stays "" and the
        // request is still made with it.
        if (integration.getId().equals(id)) {
          integrationId = integration.getIntegrationId();
        }
      }
      // Pin refresh
      TicketRefreshPinObserver ticketRefreshPin = new TicketRefreshPinObserver(integrationId, new BaseObs.BaseObsCallback<TicketingNewPin>() {
        // Each refresh gets its own loader, shown in onStart and closed in onDone.
        private final AppLoader load = AppLoader.getInstance().getLoader();

        @Override
        public void onStart() {
          load.show();
        }

        @Override
        public void onDone() {
          load.close();
        }

        @Override
        public void onSuccess(TicketingNewPin pin) {
          // The pin may be null. The receiver then keeps the old text.
          if (onRefreshPin != null) {
            onRefreshPin.onRefresh(pin);
          }
        }

        @Override
        public void onFailure(Throwable e) {
          // Failures are passed to the shared error manager. The row and the profile are left
          // unchanged.
          AppErrorManager.getInstance().errorManager(e);
        }
      });
      // Nothing is sent until start is called.
      ticketRefreshPin.start();
    }
  }

  /**
   * Selected block content view
   */
  private View addGetSelectedBlockContent(TicketingProfileViewBlocks parentBlockView) {
    // Builds a select card. Its blockData must hold exactly two entries: index 0 defines the
    // options and index 1 holds the bodies, one per option.
    UserTicketingBlockContentBinding blockBinding = DataBindingUtil.inflate(
        getLayoutInflater(), R.layout.user_ticketing_block_content, null, false);
    // Organization style
    blockBinding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
    // Set header label
    blockBinding.itemLabel.setText(addGetLabel(parentBlockView));
    // Parent visible
    blockBinding.itemSelect.setVisibility(View.VISIBLE);
    // Find select and body
    TicketingProfileViewBlocks selectBlock = null;
    TicketingProfileViewBlocks bodyBlock = null;
    // Select block
    if (parentBlockView.getBlockData().size() == 2) {
      // Any other size leaves selectBlock and bodyBlock null. The spinner then has no options and
      // the map stays empty.
      selectBlock = parentBlockView.getBlockData().get(0);
    }
    // List select
    List<String> selectOptions = selectBlock != null ? selectBlock.getBlockSelectList() : new ArrayList<>();
    // Body block
    if (parentBlockView.getBlockData().size() == 2) {
      bodyBlock = parentBlockView.getBlockData().get(1);
    }
    // Body map
    LinkedHashMap<String, List<TicketingProfileViewBlocks>> mapList = new LinkedHashMap<>();
    // Interated body blocks
    if (bodyBlock != null) {
      for (TicketingProfileViewBlocks tvb : bodyBlock.getBlockData()) {
        // Each option string, taken from selectedBlockId, maps to its child blocks. A duplicate id
        // keeps the later list, and insertion order is kept.
        mapList.put(tvb.getSelectedBlockId(), tvb.getBlockData());
      }
    }
    // Select label
    blockBinding.itemSelectLabel.setText(addGetLabel(selectBlock));
    // Set list
    ArrayAdapter<String> adapter = new ArrayAdapter<>(UserTicketingScreen.this, R.layout.user_ticketing_spinner_item, selectOptions);
    // The adapter is backed directly by selectOptions. onItemSelected indexes the same list by
    // position, so the spinner and the list stay aligned.
    blockBinding.itemSelectOptions.setAdapter(adapter);
    // Select box options
    blockBinding.itemSelectOptions.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      // Looks up the chosen option's blocks; an unknown option gives an empty list. The container
      // is cleared first, so only the current option's blocks are shown.
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Select options
        final String option = selectOptions.get(position);
        // Get body content
        List<TicketingProfileViewBlocks> bodyBlockView = mapList.containsKey(option) ? mapList.get(option) : new ArrayList<>();
        // Clear content
        blockBinding.itemSelectContainer.removeAllViews();
        // Iterate body content
        if (bodyBlockView != null) {
          for (TicketingProfileViewBlocks bbv : bodyBlockView) {
            // Add view
            blockBinding.itemSelectContainer.addView(addGetUnSelectedBlockContent(bbv));
            // Add space
            Space space = new Space(getCompactActivity());
            // Spacers inside a select card use a 16dp bottom margin, against 24dp between
            // top-level cards.
            LinearLayoutCompat.LayoutParams sParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(1));
            sParams.topMargin = ConvertUtils.dp2px(0);
            sParams.bottomMargin = ConvertUtils.dp2px(16);
            space.setLayoutParams(sParams);
            blockBinding.itemSelectContainer.addView(space);
          }
        }
      }

      // Nothing is cleared here, so the last option's blocks stay visible.
      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    // Default select
    blockBinding.itemSelectOptions.setSelection(0, true);
    // Hide container
    blockBinding.itemContainer.setVisibility(View.GONE);
    // The plain item container is hidden because this card shows its content in
    // itemSelectContainer. The initial setSelection(0, true) fills that container once options
    // exist.
    return blockBinding.getRoot();
  }

  /**
   * Unselected block content view
   */
  private View addGetUnSelectedBlockContent(TicketingProfileViewBlocks parentBlockView) {
    // Builds a plain card: a label, then one label/value row per child in blockData, with the
    // spinner area hidden.
    UserTicketingBlockContentBinding blockBinding = DataBindingUtil.inflate(
        getLayoutInflater(), R.layout.user_ticketing_block_content, null, false);
    // Organization style
    blockBinding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
    // Set header label
    blockBinding.itemLabel.setText(addGetLabel(parentBlockView));
    // Parent hide
    blockBinding.itemSelect.setVisibility(View.GONE);
    // Set block data
    blockBinding.itemContainer.removeAllViews();
    // Interated blocks
    for (TicketingProfileViewBlocks data : parentBlockView.getBlockData()) {
      // Each row gets its own binding, and the click handler below captures that binding and its
      // data, so a refresh updates only that row.
      UserTicketingBlockItemBinding dataBinding = DataBindingUtil.inflate(
          getLayoutInflater(), R.layout.user_ticketing_block_item, null, false);
      // Organization style
      dataBinding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
      // Set label
      dataBinding.itemLabel.setText(addGetLabel(data));
      // Set content
      dataBinding.itemValue.setText(data.getBlockText());
      // Show refresh
      dataBinding.itemRefresh.setVisibility(data.getBlockAction() != null && data.getBlockAction().equals("refresh_pin") ? View.VISIBLE : View.GONE);
      // Refresh pin
      dataBinding.itemRefresh.setOnClickListener(new View.OnClickListener() {
        // Every row gets the click listener, but only rows whose action is "refresh_pin" show the
        // refresh control.
        @Override
        public void onClick(View v) {
          addRefreshPin(new OnRefreshPin() {
            @Override
            public void onRefresh(TicketingNewPin newPin) {
              // Set new pin
              data.setBlockText(newPin != null ? newPin.getNewPin() : data.getBlockText());
              // The row's view is set from the block text after it is patched, so the screen and
              // the block data agree.
              dataBinding.itemValue.setText(data.getBlockText());
              // Update profile
              setTicketingProfile(
                  addUpdateTicketingProfile(getTicketingProfile(), newPin)
              );
            }
          });
        }
      });
      // Add view
      blockBinding.itemContainer.addView(dataBinding.getRoot());
    }
    return blockBinding.getRoot();
  }

  /**
   * Update ticketing profile
   */
  private TicketingProfile addUpdateTicketingProfile(TicketingProfile profile, TicketingNewPin newPin) {
    // Summary
    List<TicketingProfileSummaryBlocks> profileSummary = profile != null ? profile.getProfileSummaryBlocks() : new ArrayList<>();
    // A null profile gives empty lists, so nothing is patched and null is returned.
    List<TicketingProfileViewBlocks> profileView = profile != null ? profile.getProfileViewBlocks() : new ArrayList<>();
    // Update summary
    for (TicketingProfileSummaryBlocks tps : profileSummary) {
      // Only the first summary block with action "refresh_pin" is updated.
      if (tps.getBlockAction() != null && tps.getBlockAction().equals("refresh_pin")) {
        tps.setBlockText(newPin != null ? newPin.getNewPin() : tps.getBlockText());
        break;
      }
    }
    // Update view
    for (TicketingProfileViewBlocks pvb : profileView) {
      // A matching top-level block ends the whole scan, so later blocks are not checked. A
      // matching child, by contrast, ends only that block's inner loop, and the outer scan goes
      // on.
      if (pvb.getBlockAction() != null && pvb.getBlockAction().equals("refresh_pin")) {
        pvb.setBlockText(newPin != null ? newPin.getNewPin() : pvb.getBlockText());
        break;
      }
      // Children of a top-level block are searched only when that block itself did not match.
      for (TicketingProfileViewBlocks pvbData : pvb.getBlockData()) {
        if (pvbData.getBlockAction() != null && pvbData.getBlockAction().equals("refresh_pin")) {
          pvbData.setBlockText(newPin != null ? newPin.getNewPin() : pvbData.getBlockText());
          break;
        }
      }
    }
    // Update profile
    if (profile != null) {
      // Update profile
      profile.setProfileSummaryBlocks(profileSummary);
      // Update profile
      profile.setProfileViewBlocks(profileView);
    }
    // Return updated
    return profile;
  }

  /**
   * Getter and setter
   */
  private TicketingProfile getTicketingProfile() {
    // Returns the profile as last patched, or null if parsing failed.
    return ticketingProfile;
  }

  /**
   * Replaces the profile that onBackPressed will serialize. It does not redraw the screen.
   */
  public void setTicketingProfile(TicketingProfile ticketingProfile) {
    this.ticketingProfile = ticketingProfile;
  }

  /**
   * On back pressed
   */
  @Override
  public void onBackPressed() {
    Intent intent = new Intent();
    // The result carries the possibly pin-updated profile under the same key the opening intent
    // used.
    intent.putExtra("EXTRA_TICKETING_PROFILE", AppGson.getInstance().objectToJson(getTicketingProfile()));
    setResult(Activity.RESULT_OK, intent);
    super.onBackPressed();
  }

  /**
   * Overrides
   */
  @Override
  public List<ListenerRegistration> getFirebaseListeners() {
    // This screen registers no Firestore listeners.
    return null;
  }

  /**
   * Login changes are ignored here; the header refreshes only through onUserUpdate.
   */
  @Override
  public void onLoginStatusChanged(LoginStatusChanged event) {

  }

  /**
   * Organization updates do not restyle cards that are already built.
   */
  @Override
  public void onOrganizationUpdate(Organization newOrganization) {

  }
}
