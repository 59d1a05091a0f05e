/*
 * Maps the link-type string of a CustomBlockItem to an action that opens a custom browser tab, an
 * app screen or the Vogo flow. The entry point onCustomBlockAction first requires a non-null item
 * that GlobalSegments accepts. It then compares the item's link type against each constant's type
 * string in declaration order and calls onAction on the first match. Most constants re-check
 * availability through isNotAvailable, which adds a login requirement for items marked as
 * logged-access, and many also need an organization feature flag. Screens opened this way get
 * analytics parameters with HOMEPAGE as their source, and a link type that matches no constant
 * does nothing.
 */
package com.pelnotro.label.config.internal;

import com.telranor.sdk.model.CustomBlockItem;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalSegments;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.fragments.menu.nav_calendar.CalendarFragment;
import com.pelnotro.label.gui.fragments.menu.nav_games.GamesFragment;
import com.pelnotro.label.gui.fragments.menu.nav_info.InfoFragment;
import com.pelnotro.label.gui.fragments.menu.nav_news.NewsFragment;
import com.pelnotro.label.gui.fragments.menu.nav_partners.PartnersFragment;
import com.pelnotro.label.gui.fragments.menu.nav_pictures.PhotosFragment;
import com.pelnotro.label.gui.fragments.menu.nav_rewards.RewardsFragment;
import com.pelnotro.label.gui.fragments.menu.nav_rosters.RostersFragment;
import com.pelnotro.label.gui.fragments.menu.nav_snack.SnackBarFragment;
import com.pelnotro.label.gui.fragments.menu.nav_social.SocialFragment;
import com.pelnotro.label.gui.fragments.menu.nav_store.StoreFragment;
import com.pelnotro.label.gui.fragments.menu.nav_video.WebTvFragment;
import com.pelnotro.label.gui.screens.general.GeneralScreen;
import com.pelnotro.label.gui.screens.profile.info.ProfileEditScreen;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsPage;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsSource;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.browser.CustomTabs;

/**
 * Each constant holds the link-type string it answers to and its own onAction, so the string, not
 * the constant name, decides which action runs.
 */
public enum CustomBlockItemType {
  URL("url") {
    public void onAction(CustomBlockItem customBlockItem) {
      // Returns silently when the item is null, needs a login the user lacks, or is rejected by
      // segment restrictions.
      if (isNotAvailable(customBlockItem)) {
        return;
      }
      CustomTabs.getInstance()
            .openCustomTab(customBlockItem.getUrl());
    }
  },
  /**
   * Unlike the other constants this one does not call isNotAvailable, so the item's logged-access
   * flag is not consulted here; a logged-in user is required regardless of that flag.
   */
  EDI_PROFILE("edit_profile") {
    public void onAction(CustomBlockItem customBlockItem) {
      if (GlobalUser.getInstance().isLogged(true)) {
        ProfileEditScreen.openScreen(new AwsAnalyticsParams.Builder()
              .withPage(AwsAnalyticsPage.USER_PROFILE_EDIT)
              .withSource(AwsAnalyticsSource.HOMEPAGE)
              .build());
      }
    }
  },
  GAMES("games") {
    public void onAction(CustomBlockItem customBlockItem) {
      if (isNotAvailable(customBlockItem)) {
        return;
      }
      // When the organization has games disabled, the call ends without opening anything or
      // reporting back to the caller.
      if (GlobalOrganization.getInstance()
            .isGamesEnable()) {
        GeneralScreen.openScreen(GamesFragment.newInstance(
              new AwsAnalyticsParams.Builder()
                    .withPage(AwsAnalyticsPage.GAMES)
                    .withSource(AwsAnalyticsSource.HOMEPAGE)
                    .build()));
      }
    }
  },
  REWARDS("rewards") {
    public void onAction(CustomBlockItem customBlockItem) {
      if (isNotAvailable(customBlockItem)) {
        return;
      }
      if (GlobalOrganization.getInstance()
            .isRewardsEnable()) {
        // The analytics parameters here carry only a source and no page, unlike most other
        // screens.
        GeneralScreen.openScreen(RewardsFragment.newInstance(0,
              new AwsAnalyticsParams.Builder()
                    .withSource(AwsAnalyticsSource.HOMEPAGE)
                    .build()));
      }
    }
  },
  WEB_TV("web_tv") {
    public void onAction(CustomBlockItem customBlockItem) {
      if (isNotAvailable(customBlockItem)) {
        return;
      }
      if (GlobalOrganization.getInstance()
            .isVideosEnable()) {
        GeneralScreen.openScreen(WebTvFragment.newInstance(
              new AwsAnalyticsParams.Builder()
                    .withPage(AwsAnalyticsPage.WEB_TV)
                    .withSource(AwsAnalyticsSource.HOMEPAGE)
                    .build()));
      }
    }
  },
  /**
   * Has no feature-flag check, so any available item opens the social screen; SocialFragment is
   * created without analytics parameters.
   */
  SOCIAL("social") {
    public void onAction(CustomBlockItem customBlockItem) {
      if (isNotAvailable(customBlockItem)) {
        return;
      }
      GeneralScreen.openScreen(SocialFragment.newInstance());
    }
  },
  /**
   * The constant name differs from its link type: items must carry "food_drinks" to reach this
   * action.
   */
  SNACK("food_drinks") {
    public void onAction(CustomBlockItem customBlockItem) {
      if (isNotAvailable(customBlockItem)) {
        return;
      }
      if (GlobalOrganization.getInstance()
            .isSnackBarEnable()) {
        GeneralScreen.openScreen(SnackBarFragment.newInstance(
              new AwsAnalyticsParams.Builder()
                    .withPage(AwsAnalyticsPage.FOOD_DRINKS)
                    .withSource(AwsAnalyticsSource.HOMEPAGE)
                    .build()));
      }
    }
  },
  STORE("store") {
    public void onAction(CustomBlockItem customBlockItem) {
      if (isNotAvailable(customBlockItem)) {
        return;
      }
      if (GlobalOrganization.getInstance()
            .isStoreEnable()) {
        GeneralScreen.openScreen(StoreFragment.newInstance(
              new AwsAnalyticsParams.Builder()
                    .withPage(AwsAnalyticsPage.STORE)
                    .withSource(AwsAnalyticsSource.HOMEPAGE)
                    .build()));
      }
    }
  },
  EVENTS("events") {
    public void onAction(CustomBlockItem customBlockItem) {
      if (isNotAvailable(customBlockItem)) {
        return;
      }
      // The calendar opens with no feature-flag gate, and its analytics parameters set only the
      // source.
      GeneralScreen.openScreen(CalendarFragment.newInstance(
            new AwsAnalyticsParams.Builder()
                  .withSource(AwsAnalyticsSource.HOMEPAGE)
                  .build()));
    }
  },
  INFO("info") {
    public void onAction(CustomBlockItem customBlockItem) {
      if (isNotAvailable(customBlockItem)) {
        return;
      }
      GeneralScreen.openScreen(InfoFragment.newInstance(
            new AwsAnalyticsParams.Builder()
                  .withPage(AwsAnalyticsPage.INFO)
                  .withSource(AwsAnalyticsSource.HOMEPAGE)
                  .build()));
    }
  },
  NEWS("news") {
    public void onAction(CustomBlockItem customBlockItem) {
      if (isNotAvailable(customBlockItem)) {
        return;
      }
      if (GlobalOrganization.getInstance()
            .isNewsEnable()) {
        GeneralScreen.openScreen(NewsFragment.newInstance(
              new AwsAnalyticsParams.Builder()
                    .withPage(AwsAnalyticsPage.NEWS)
                    .withSource(AwsAnalyticsSource.HOMEPAGE)
                    .build()));
      }
    }
  },
  PARTNERS("partners") {
    public void onAction(CustomBlockItem customBlockItem) {
      if (isNotAvailable(customBlockItem)) {
        return;
      }
      if (GlobalOrganization.getInstance()
            .isPartnersEnable()) {
        GeneralScreen.openScreen(PartnersFragment.newInstance(
              new AwsAnalyticsParams.Builder()
                    .withPage(AwsAnalyticsPage.PARTNERS)
                    .withSource(AwsAnalyticsSource.HOMEPAGE)
                    .build()));
      }
    }
  },
  PHOTO("photos") {
    public void onAction(CustomBlockItem customBlockItem) {
      if (isNotAvailable(customBlockItem)) {
        return;
      }
      if (GlobalOrganization.getInstance()
            .isPhotoEnable()) {
        GeneralScreen.openScreen(PhotosFragment.newInstance(
              new AwsAnalyticsParams.Builder()
                    .withPage(AwsAnalyticsPage.PHOTOS)
                    .withSource(AwsAnalyticsSource.HOMEPAGE)
                    .build()));
      }
    }
  },
  /**
   * Matched by the string "roster", so an item with link type "rosters" would not reach this
   * constant.
   */
  ROASTERS("roster") {
    public void onAction(CustomBlockItem customBlockItem) {
      if (isNotAvailable(customBlockItem)) {
        return;
      }
      GeneralScreen.openScreen(RostersFragment.newInstance(
            new AwsAnalyticsParams.Builder()
                  .withPage(AwsAnalyticsPage.ROSTERS)
                  .withSource(AwsAnalyticsSource.HOMEPAGE)
                  .build()));
    }
  },
  /**
   * The Vogo action opens no screen; it hands the current activity from AppApplication to
   * GlobalOrganization.onGoVogo, and only when Vogo is enabled for the organization.
   */
  VOGO("vogo") {
    public void onAction(CustomBlockItem customBlockItem) {
      if (isNotAvailable(customBlockItem)) {
        return;
      }
      if (GlobalOrganization.getInstance()
            .isVoGoEnable()) {
        GlobalOrganization.getInstance()
              .onGoVogo(AppApplication.getCompactActivity());
      }
    }
  };
  //////////////////////////////////////////////////////////////////////////////////////////
  //  PRIVATE FIELDS
  //////////////////////////////////////////////////////////////////////////////////////////
  private String type;
  //////////////////////////////////////////////////////////////////////////////////////////
  //  CONSTRUCTOR
  //////////////////////////////////////////////////////////////////////////////////////////
  CustomBlockItemType(String linkType) {
    // Stores the link-type string that getType returns and onCustomBlockAction compares against.
    this.type = linkType;
  }

  /**
   * Declared abstract so every constant must supply its own action; the enum's dispatch relies on
   * each constant having one.
   */
  public abstract void onAction(CustomBlockItem customBlockItem);
  //////////////////////////////////////////////////////////////////////////////////////////
  //  PUBLIC METHODS
  //////////////////////////////////////////////////////////////////////////////////////////
  public String getType() {
    // The returned string is compared case-sensitively with CustomBlockItem.getLinkType during
    // dispatch.
    return type;
  }

  /**
   * Returns true when any one condition blocks the item. For example, an item with getLoggedAccess
   * true and no logged-in user yields true after the second clause, and the segment check is not
   * reached. An item without logged access passes the second clause, so the result then depends
   * only on the segment check. Because the null test comes first, the later calls never run on a
   * null item.
   */
  private static boolean isNotAvailable(CustomBlockItem customBlockItem) {
    return customBlockItem == null
                 || (customBlockItem.getLoggedAccess() && !GlobalUser.getInstance()
                                                                     .isLogged(true))
                 || !GlobalSegments.getInstance()
                                   .isValidForRestrictedAccess(customBlockItem, true);
  }

  /**
   * Public entry point for a tapped custom block. The null and segment checks here are repeated
   * inside most onAction methods, so a direct call to one of those methods is still guarded.
   */
  public static void onCustomBlockAction(CustomBlockItem customBlockItem) {
    // A null item or one rejected by segment restrictions is ignored before any link type is read.
    if (customBlockItem != null && GlobalSegments.getInstance()
                               .isValidForRestrictedAccess(customBlockItem, true)) {
      // The branches are tested one after another in the same order as the constants. For example,
      // link type "food_drinks" fails the URL through SOCIAL comparisons, matches SNACK, and
      // SNACK.onAction then re-checks availability and the snack-bar flag. A null link type fails
      // every branch's null test. A new constant is never reached unless a branch for it is added
      // to this chain.
      if (customBlockItem.getLinkType() != null && customBlockItem.getLinkType()
                                                                  .equals(URL.getType())) {
        URL.onAction(customBlockItem);
      } else if (customBlockItem.getLinkType() != null && customBlockItem.getLinkType()
                                                                         .equals(EDI_PROFILE.getType())) {
        EDI_PROFILE.onAction(customBlockItem);
      } else if (customBlockItem.getLinkType() != null && customBlockItem.getLinkType()
                                                                         .equals(GAMES.getType())) {
        GAMES.onAction(customBlockItem);
      } else if (customBlockItem.getLinkType() != null && customBlockItem.getLinkType()
                                                                         .equals(REWARDS.getType())) {
        REWARDS.onAction(customBlockItem);
      } else if (customBlockItem.getLinkType() != null && customBlockItem.getLinkType()
                                                                         .equals(WEB_TV.getType())) {
        WEB_TV.onAction(customBlockItem);
      } else if (customBlockItem.getLinkType() != null && customBlockItem.getLinkType()
                                                                         .equals(SOCIAL.getType())) {
        SOCIAL.onAction(customBlockItem);
      } else if (customBlockItem.getLinkType() != null && customBlockItem.getLinkType()
                                                                         .equals(SNACK.getType())) {
        SNACK.onAction(customBlockItem);
      } else if (customBlockItem.getLinkType() != null && customBlockItem.getLinkType()
                                                                         .equals(STORE.getType())) {
        STORE.onAction(customBlockItem);
      } else if (customBlockItem.getLinkType() != null && customBlockItem.getLinkType()
                                                                         .equals(EVENTS.getType())) {
        EVENTS.onAction(customBlockItem);
      } else if (customBlockItem.getLinkType() != null && customBlockItem.getLinkType()
                                                                         .equals(INFO.getType())) {
        INFO.onAction(customBlockItem);
      } else if (customBlockItem.getLinkType() != null && customBlockItem.getLinkType()
                                                                         .equals(NEWS.getType())) {
        NEWS.onAction(customBlockItem);
      } else if (customBlockItem.getLinkType() != null && customBlockItem.getLinkType()
                                                                         .equals(PARTNERS.getType())) {
        PARTNERS.onAction(customBlockItem);
      } else if (customBlockItem.getLinkType() != null && customBlockItem.getLinkType()
                                                                         .equals(PHOTO.getType())) {
        PHOTO.onAction(customBlockItem);
      } else if (customBlockItem.getLinkType() != null && customBlockItem.getLinkType()
                                                                         .equals(ROASTERS.getType())) {
        ROASTERS.onAction(customBlockItem);
      } else if (customBlockItem.getLinkType() != null && customBlockItem.getLinkType()
                                                                         .equals(VOGO.getType())) {
        // Last branch; there is no else, so an unrecognised link type produces no action and no
        // error.
        VOGO.onAction(customBlockItem);
      }
    }
  }
}
