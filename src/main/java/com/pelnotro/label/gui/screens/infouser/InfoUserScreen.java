/*
 * Shows a profile screen for one user, with a collapsing header, navigation buttons and loyalty,
 * achievements, favorites, ticketing and rules sections. openScreen or getOpenIntent puts the user
 * into the intent as JSON, and onBundle reads it back into the user field. onScreenReady then sets
 * up the toolbar and calls addUserData, which fills the header and buttons and starts an
 * InfoUserObserver fetch. That fetch's success callback fills each section, and each section hides
 * itself when its conditions fail. Many sections and actions only appear when isCurrentUser
 * matches the shown user to the logged-in identity; organization and user updates rerun
 * addUserData.
 */
package com.pelnotro.label.gui.screens.infouser;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.telranor.sdk.model.Ladder;
import com.telranor.sdk.model.LadderLevelsItem;
import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.Points;
import com.telranor.sdk.model.Rank;
import com.telranor.sdk.model.Segment;
import com.telranor.sdk.model.SpecialSegments;
import com.telranor.sdk.model.User;
import com.telranor.sdk.model.UserCurrentRanking;
import com.telranor.sdk.model.UserStatList;
import com.telranor.tickets.sdk.model.TicketingNewPin;
import com.telranor.tickets.sdk.model.TicketingProfile;
import com.telranor.tickets.sdk.model.TicketingProfileSummaryBlocks;
import com.telranor.tickets.sdk.model.TicketingProfileViewBlocks;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.FavoritesType;
import com.pelnotro.label.databinding.InfoHeaderContentBinding;
import com.pelnotro.label.databinding.InfoUserAchievementsContentBinding;
import com.pelnotro.label.databinding.InfoUserFavoritesContentBinding;
import com.pelnotro.label.databinding.InfoUserLadderContentBinding;
import com.pelnotro.label.databinding.InfoUserScreenBinding;
import com.pelnotro.label.databinding.InfoUserTicketingContentBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalSegments;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.base.result.BaseResult;
import com.pelnotro.label.gui.base.screen.BaseAbstractScreen;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.gui.dialogs.AppDialogs;
import com.pelnotro.label.gui.fragments.favorites.FavoritesFragment;
import com.pelnotro.label.gui.fragments.favorites.model.FavoritesSettings;
import com.pelnotro.label.gui.screens.general.GeneralScreen;
import com.pelnotro.label.gui.screens.infouser.adapter.UserAchievementsAdapter;
import com.pelnotro.label.gui.screens.infouser.adapter.UserFavoritesAdapter;
import com.pelnotro.label.gui.screens.infouser.adapter.UserTicketingAdapter;
import com.pelnotro.label.gui.screens.infouser.levels.UserLevelsScreen;
import com.pelnotro.label.gui.screens.infouser.myinfo.MyInfoScreen;
import com.pelnotro.label.gui.screens.infouser.notifications.UserNotificationsScreen;
import com.pelnotro.label.gui.screens.infouser.ranking.UserRankingScreen;
import com.pelnotro.label.gui.screens.infouser.rules.UserRulesScreen;
import com.pelnotro.label.gui.screens.infouser.ticketing.UserTicketingScreen;
import com.pelnotro.label.gui.screens.infouser.transactions.UserTransactionsScreen;
import com.pelnotro.label.gui.screens.main.menu.config.MenuOption;
import com.pelnotro.label.gui.screens.settings.UserSettingsScreen;
import com.pelnotro.label.gui.view.recylerview.decoration.HorizontalItemDecoration;
import com.pelnotro.label.gui.view.recylerview.decoration.StaggeredItemDecoration;
import com.pelnotro.label.gui.view.textview.AppCompoundIconTextView;
import com.pelnotro.label.gui.view.toolbar.AppToolbar;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.models.UserNewMessages;
import com.pelnotro.label.logic.preferences.AppPreferences;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.sequentially.InfoUserObserver;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsPage;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.gson.AppGson;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.pelnotro.label.utils.language.AppLocaleHelper;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.firestore.ListenerRegistration;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 *  Screen with User Information Coming from AWS
 */

public class InfoUserScreen extends BaseScreen<InfoUserScreenBinding> {
    /**
     * Read from the EXTRA_USER JSON in onBundle, and replaced by the global user in onUserUpdate
     * when this is the logged-in user's own profile. It stays null if the extra is missing or
     * parsing fails; then the header and buttons are left unset and isCurrentUser is false.
     */
    private User user;
    /**
     * Holds the ticketing profile last accepted by addUserTicketingInfo and is null until then.
     * Pin refreshes and results from the ticketing screen edit its block lists in place and push
     * them back to the adapter.
     */
    private TicketingProfile currentTicketingProfile;

    /**
     * Does nothing for a null user; unlike getOpenIntent it does not check whether anyone is
     * logged in.
     */
    public static void openScreen(User user, AwsAnalyticsParams analyticsParams) {
        if (user != null) {
            Intent intent = new Intent(getIntentContext(), InfoUserScreen.class);
            // Both values travel as JSON strings; only EXTRA_USER is read back by onBundle in this
            // class.
            intent.putExtra("EXTRA_USER", AppGson.getInstance().objectToJson(user));
            intent.putExtra("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(analyticsParams));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityUtils.startActivity(intent);
        }
    }

    public static @Nullable
    Intent getOpenIntent(User user, AwsAnalyticsParams analyticsParams) {
        // Returns null for a null user or when nobody is logged in, so callers must check for null
        // before launching the intent.
        if (user == null || !GlobalUser.getInstance().isLogged(false)) return null;

        Intent intent = new Intent(getIntentContext(), InfoUserScreen.class);
        intent.putExtra("EXTRA_USER", AppGson.getInstance().objectToJson(user));
        intent.putExtra("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(analyticsParams));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    public void onBundle(@Nullable Bundle bundle) {
        // Any parse failure is logged and swallowed, leaving user as it was, so the screen still
        // opens with whatever user it has.
        try {
            if (bundle != null) {
                String json = bundle.getString("EXTRA_USER");
                user = AppGson.getInstance().getGson().fromJson(json, User.class);
            }
        } catch (Exception e) {
            AppExceptionManager.getInstance().logException(e);
        }
    }

    @Override
    public InfoUserScreenBinding getContent() {
        return InfoUserScreenBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onScreenReady(InfoUserScreenBinding binding) {
        // The toolbar is set up first because its height depends on isCurrentUser, which needs the
        // user already read in onBundle.
        addInitActionBar();

        // Starts the first fill; the sections filled later by the network callback stay in their
        // layout state until it succeeds.
        addUserData(getScreenUser(), getBinding());
    }

    @Override
    public void onOrganizationUpdate(Organization organization) {
        // Redraws everything because most visibility rules read organization flags (business mode,
        // loyalty, favorites, ticketing); this also starts a new fetch each time.
        addUserData(getScreenUser(), getBinding());
    }

    @Override
    public void onUserUpdate(User user) {
        // The passed user is ignored; the screen takes the global user instead, and only when it
        // is showing the logged-in user's own profile.
        if (isCurrentUser()) {
            this.user = GlobalUser.getInstance().getAWSUser();
            addUserData(getScreenUser(), getBinding());
        }
    }

    // INIT -----------------------------------------------------------------------------------------------------------------------------------------------------------------------

    private void addInitActionBar() {
        AppToolbar toolbar = findViewById(R.id.toolbar);

        toolbar.setEnableBellowTouch(true);

        // The toolbar is 74dp tall on the user's own profile and 60dp otherwise, and it is pinned
        // so it stays visible when the header collapses.
        CollapsingToolbarLayout.LayoutParams layoutParamsToolbar = new CollapsingToolbarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(isCurrentUser() ? 74 : 60));

        layoutParamsToolbar.setCollapseMode(CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN);
        toolbar.setLayoutParams(layoutParamsToolbar);

        setActionBar(toolbar, "");

        // Init Screen Lifecycle
        registerScreenLifecycleCallbacks(new BaseAbstractScreen.ScreenLifecycle() {
            // The listener is a field of the lifecycle object so the same instance is added in
            // onCreate and removed in onDestroy.
            final AppBarLayout.OnOffsetChangedListener listener = new AppBarLayout.OnOffsetChangedListener() {
                // Starts as null, so the first offset event always sets the back icon, whichever
                // state it lands in.
                private AppBarState appBarState;

                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    // The bar counts as collapsed when the offset is within APP_BAR_LIMIT pixels
                    // of the full scroll range. For example, a range of 300 and an offset of -295
                    // give a difference of 5, which is then compared against the limit.
                    if (Math.abs(Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange()) < APP_BAR_LIMIT) {
                        // The action bar is only reset when the state flips, not on every scroll
                        // frame; the collapsed state uses the black arrow and the expanded state
                        // the white one.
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

                    // shift the header content sideways as the app bar collapses
                    float alpha = (float) Math.abs(verticalOffset) / (appBarLayout.getTotalScrollRange());
                    // alpha is the collapsed fraction from 0 to 1. For example, an offset of -150
                    // over a range of 300 gives 0.5, so the header shifts 20dp. The direction is
                    // mirrored for right-to-left locales.
                    getBinding().infoHeaderContent.getRoot().setTranslationX((AppLocaleHelper.getInstance().isRTL() ? -ConvertUtils.dp2px(40) : ConvertUtils.dp2px(40)) * alpha);
                }
            };

            @Override
            public void onCreate() {
                getBinding().appBarLayout.addOnOffsetChangedListener(listener);
            }

            @Override
            public void onDestroy() {
                getBinding().appBarLayout.removeOnOffsetChangedListener(listener);
            }
        });
    }

    // DATA -----------------------------------------------------------------------------------------------------------------------------------------------------------------------

    private void addUserData(User user, InfoUserScreenBinding binding) {
        // Add User header data
        addHeaderData(user, binding.infoHeaderContent);

        // Add User Messages button action
        addUserMessages(user, binding.itemMessages, binding.itemMessagesIndicator);

        // Add User Settings button action
        addUserSettings(user, binding.itemSettings);

        // Add User My Info button action
        addUserMyInfo(user, binding.itemMyInfo);

        // Get User info
        addGetUserInfo(user);

        // Add User Sign Out button action
        addUserSignOut(user, getBinding().itemSignOut);

        // The settings section and the My Info button only appear on the logged-in user's own
        // profile.
        getBinding().itemSectionSettings.setVisibility(isCurrentUser() ? View.VISIBLE : View.GONE);
        getBinding().itemMyInfo.setVisibility(!isCurrentUser() ? View.GONE : View.VISIBLE);
    }

    /**
     * Nothing is drawn for a null user, so the header keeps its layout defaults.
     */
    private void addHeaderData(User user, InfoHeaderContentBinding binding) {
        if (user != null) {
            // Business mode swaps which URL goes to the main image and which goes to the secondary
            // business image.
            boolean businessAndLoyalty = GlobalOrganization.getInstance().isBusinessModeEnabled();

            String loyaltyUrl = businessAndLoyalty ? GlobalUser.getInstance().getBusinessIconUrl(user) : GlobalUser.getInstance().getIconUrl(user);

            String businessUrl = businessAndLoyalty ? GlobalUser.getInstance().getIconUrl(user) : GlobalUser.getInstance().getBusinessIconUrl(user);

            AppImageLoad.getInstance().user(loyaltyUrl, binding.itemImage, AppImageLoad.USER_DEFAULT_SIZE, false);
            AppImageLoad.getInstance().user(businessUrl, binding.itemBusinessImage, AppImageLoad.USER_DEFAULT_SIZE, false);

            // The business image depends on the organization and on the logged-in user's
            // registration, not on which user is shown.
            binding.itemBusinessImage.setVisibility(GlobalOrganization.getInstance().isFanAndBusiness() && GlobalUser.getInstance().isLogged(false) && GlobalUser.getInstance().isAlreadyRegisteredAsBusinessUser() ? View.VISIBLE : View.GONE);
            binding.itemTitle.setText(String.valueOf(user.getUsername()));
            binding.itemSubtitle.setText(GlobalUser.getInstance().getDisplayName(user));
            // The display name is only shown under the username on the user's own profile.
            binding.itemSubtitle.setVisibility(!isCurrentUser() ? View.GONE : View.VISIBLE);
        }
    }

    private void addUserSignOut(User user, MaterialButton signOut) {
         if (user != null && signOut != null) {
             signOut.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View view) {
                     // The click only shows the logout dialog; the dialog carries out the actual
                     // sign-out.
                     AppDialogs.getInstance().logOut().show();
                 }
             });
             // The sign-out button only appears on the user's own profile, even though the
             // listener is always attached.
             signOut.setVisibility(isCurrentUser() ? View.VISIBLE : View.GONE);
         }
    }

    private void addUserMessages(User user, AppCompoundIconTextView itemMessages, MaterialCardView itemMessagesIndicator) {
        if (user != null && itemMessages != null && itemMessagesIndicator != null) {
            itemMessages.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the notifications screen and redraws the label when it returns. The
                    // unread count is read again from preferences because reading messages there
                    // can change it.
                    getBaseResult().launch(UserNotificationsScreen.getOpenIntent(new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.USER_MESSAGES).build()), new BaseResult.OnActivityResult<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            UserNewMessages userNewMessages = AppPreferences.getInstance().getUserNewMessages();

                            // A count of 3 gives the messages label followed by " (3)" and shows
                            // the indicator; a count of 0 gives the plain label and hides the
                            // indicator.
                            itemMessages.setText(userNewMessages.getNewMessagesCount() != 0 ? MessageFormat.format("{0} ({1})", getString(R.string.info_user_messages), userNewMessages.getNewMessagesCount()) : getString(R.string.info_user_messages));
                            itemMessagesIndicator.setVisibility(userNewMessages.getNewMessagesCount() == 0 ? View.GONE : View.VISIBLE);
                        }
                    });
                }
            });

            // The initial draw uses the stored count, so the label is right before the user opens
            // the messages screen.
            UserNewMessages userNewMessages = AppPreferences.getInstance().getUserNewMessages();
            itemMessages.setText(userNewMessages.getNewMessagesCount() != 0 ? MessageFormat.format("{0} ({1})", getString(R.string.info_user_messages), userNewMessages.getNewMessagesCount()) : getString(R.string.info_user_messages));
            itemMessagesIndicator.setVisibility(userNewMessages.getNewMessagesCount() == 0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Attaches the settings action only when both the user and the view exist; whether the row
     * shows is decided in addUserData.
     */
    private void addUserSettings(User user, AppCompoundIconTextView itemSettings) {
        if (user != null && itemSettings != null) {
            itemSettings.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UserSettingsScreen.openScreen(new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.SETTINGS).build());
                }
            });
        }
    }

    private void addUserMyInfo(User user, MaterialButton button) {
        if (user != null && button != null) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyInfoScreen.openScreen(new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.USER_MY_INFO).build());
                }
            });
        }
    }

    // INFO USER ------------------------------------------------------------------------------------------------------------------------------------------------------------------

    private void addGetUserInfo(User user) {
        // A new observer is created on every call and tied to the screen lifecycle through
        // start(getLifecycle()). onDone hides the loading state whether the fetch succeeded or
        // failed.
        new InfoUserObserver(user, new BaseObs.BaseObsCallback<InfoUserObserver.InfoUserData>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(InfoUserObserver.InfoUserData data) {
                // The ladder uses the freshly fetched user from the result, not the user field.
                addUserLadderInfo(data.getUser(), getBinding().infoUserLadderContent);

                addUserAchievementsInfo(data.getUserStatList(), getBinding().infoUserAchievementsContent);

                addUserFavoritesInfo(data.getSpecialSegments(), getBinding().infoUserFavoritesContent);

                addUserTicketingInfo(data.getTicketingProfile(), getBinding().infoUserTicketingContent);

                // Rules and levels are only set up after a successful fetch; on failure they keep
                // their layout state.
                addUserRulesLevels();
            }

            @Override
            public void onFailure(Throwable throwable) {
                onShowError(throwable);
            }

            @Override
            public void onDone() {
                onHideLoad();
            }
        }).start(getLifecycle());
    }

    // LOYALTY --------------------------------------------------------------------------------------------------------------------------------------------------------------------

    private void addUserLadderInfo(User user, InfoUserLadderContentBinding binding) {
        // The whole ladder card is hidden when the loyalty program is off or the fetched user is
        // null.
        if (user != null && GlobalOrganization.getInstance().isLoyaltyProgramEnabled()) {
            int lvl = GlobalUser.getInstance().getLvl(user);

            LadderLevelsItem levelsItem = GlobalOrganization.getInstance().getLadderLevel(user);

            binding.itemLvl.setText(String.format(Locale.getDefault(), getString(R.string.info_user_level), lvl));
            binding.itemLvlLabel.setText(levelsItem != null ? levelsItem.getTitle() : "");

            UserCurrentRanking currentRanking = user.getCurrentRanking();
            Rank ranking = currentRanking != null ? currentRanking.getRanking() : null;

            // The rank is zero-based here, so 0 shows as "#1". MessageFormat applies locale number
            // grouping, so 1233 shows as "#1,234" in an English locale.
            binding.itemRank.setText(ranking != null ? MessageFormat.format("#{0}", ranking.getRank() + 1) : "-");

            Points points = user.getPoints();
            // Missing points show 0 in all three counters.
            binding.itemAvailablePoints.setText(String.valueOf(points != null ? points.getRemainingPoints() : 0));
            binding.itemTotalPoints.setText(String.valueOf(points != null ? points.getLifetimePoints() : 0));
            // Spent points are derived, not stored: 500 lifetime points with 120 remaining show
            // 380 spent.
            binding.itemSpentPoints.setText(String.valueOf(points != null ? points.getLifetimePoints() - points.getRemainingPoints() : 0));

            int nextLevel = points != null ? points.getNextLevel() : 0;
            int lifetimePoints = points != null ? points.getLifetimePoints() : 0;

            Ladder ladder = GlobalOrganization.getInstance().getLadder();
            // The max is set before the progress, because the progress bar clamps progress to its
            // current max. For example, 500 lifetime points toward a next-level threshold of 800
            // fills 5/8 of the bar.
            binding.itemProgress.setMax(nextLevel);
            binding.itemProgress.setProgress(lifetimePoints);

            // The entry at index lvl in the ladder's levels is shown as the next level's title,
            // with the points counter beside it. When lvl is past the end of the list (for example
            // lvl 3 with three levels), the counter text takes the title's place and the separate
            // points label is hidden.
            if (ladder != null && ladder.getLevels() != null && lvl < ladder.getLevels().size()) {
                LadderLevelsItem ladderLevelsItem = ladder.getLevels().get(lvl);
                binding.itemProgressNextLvl.setText(ladderLevelsItem.getTitle());
                binding.itemProgressPoints.setText(MessageFormat.format("{0}/{1}", lifetimePoints, nextLevel));
                binding.itemProgressPoints.setVisibility(View.VISIBLE);

            } else {
                binding.itemProgressNextLvl.setText(MessageFormat.format("{0}/{1}", lifetimePoints, nextLevel));
                binding.itemProgressPoints.setVisibility(View.GONE);
            }

            // The ranking button only shows on the user's own profile, although its listener is
            // always set.
            binding.itemSeeRanking.setVisibility(isCurrentUser() ? View.VISIBLE : View.GONE);
            binding.itemSeeRanking.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UserRankingScreen.openScreen(new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.USER_RANKING).build());
                }
            });

            binding.getRoot().setVisibility(View.VISIBLE);

        } else {
            binding.getRoot().setVisibility(View.GONE);
        }
    }

    private void addUserAchievementsInfo(UserStatList userStatList, InfoUserAchievementsContentBinding binding) {
        // The section is hidden when the loyalty program is off or there are no stat items.
        if (userStatList != null && GlobalOrganization.getInstance().isLoyaltyProgramEnabled() && userStatList.getItems() != null && !userStatList.getItems().isEmpty()) {
            RecyclerView recyclerView = binding.recyclerView;
            recyclerView.setNestedScrollingEnabled(false);

            // An existing adapter is only updated on later refreshes, so the decoration and header
            // click are attached once; adding a decoration on every refresh would stack the
            // spacing.
            if (recyclerView.getAdapter() instanceof UserAchievementsAdapter) {
                ((UserAchievementsAdapter) recyclerView.getAdapter()).onUpdate(userStatList.getItems());
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                recyclerView.setLayoutManager(new LinearLayoutManager(AppApplication.getContext(), LinearLayoutManager.HORIZONTAL, false));
                RecyclerView.ItemDecoration decoration = new HorizontalItemDecoration(ConvertUtils.dp2px(16), ConvertUtils.dp2px(16), ConvertUtils.dp2px(16), ConvertUtils.dp2px(16));
                recyclerView.addItemDecoration(decoration);
                recyclerView.setAdapter(new UserAchievementsAdapter(userStatList.getItems()));

                ((View) binding.itemSubTitle.getParent()).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UserTransactionsScreen.openScreen(getScreenUser(), new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.USER_TRANSACTIONS).build());
                    }
                });
            }

            binding.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.getRoot().setVisibility(View.GONE);
        }
    }

    private void addUserFavoritesInfo(SpecialSegments specialSegments, InfoUserFavoritesContentBinding binding) {
       // Favorites only appear on the user's own profile, with the feature enabled and at least
       // one favorite returned.
       if (isCurrentUser() && GlobalOrganization.getInstance().isFavoritesEnable() && specialSegments != null && specialSegments.getFavorites() != null && !specialSegments.getFavorites().isEmpty()) {
           FavoritesSettings favoritesSettings = GlobalSegments.getInstance().getFavoritesSettings();
           List<Segment> favorites = new ArrayList<>();

           // Only segments marked as selected in the favorites settings are kept, so the list can
           // end up empty even when the server returned favorites.
           for (Segment segment : specialSegments.getFavorites()) {
               if (favoritesSettings.isFavoriteSelected(segment)) {
                   favorites.add(segment);
               }
            }

           RecyclerView recyclerView = binding.recyclerView;
           recyclerView.setNestedScrollingEnabled(false);

           if (recyclerView.getAdapter() instanceof UserFavoritesAdapter) {
               ((UserFavoritesAdapter) recyclerView.getAdapter()).onUpdate(favorites);
           } else {
               recyclerView.setVisibility(View.VISIBLE);
               // A horizontal staggered grid with two rows.
               recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL));
               RecyclerView.ItemDecoration decoration = new StaggeredItemDecoration(ConvertUtils.dp2px(8));
               recyclerView.addItemDecoration(decoration);
               recyclerView.setAdapter(new UserFavoritesAdapter(favorites));

               binding.itemHeaderParent.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View view) {
                       GeneralScreen.openScreen(FavoritesFragment.newInstance(FavoritesType.FAVORITES, new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.FAVORITES).build()), getString(R.string.user_settings_favorites));
                   }
               });
           }

           // When filtering removed every favorite, the section stays visible and shows the "no
           // favorites selected" message instead of an empty list.
           binding.itemNoFavoritesSelected.setVisibility(favorites.isEmpty() ? View.VISIBLE : View.GONE);
           binding.getRoot().setVisibility(View.VISIBLE);
       } else {
           binding.getRoot().setVisibility(View.GONE);
       }
    }

    private void addUserTicketingInfo(TicketingProfile ticketingProfile, InfoUserTicketingContentBinding binding) {
        // The ticketing section is shown only on the user's own profile when a profile was fetched
        // and the organization offers ticketing profiles.
        if (isCurrentUser() && ticketingProfile != null && GlobalOrganization.getInstance().isTicketingProfileAvailable()) {
            // The profile is kept so the pin callback and the ticketing screen result can edit it
            // later.
            currentTicketingProfile = ticketingProfile;
            List<TicketingProfileSummaryBlocks> profileSummaryBlocks = ticketingProfile.getProfileSummaryBlocks();

            // A synthetic block typed as the My Tickets menu option is appended to the profile's
            // own summary list, so it also becomes part of currentTicketingProfile.
            if (GlobalOrganization.getInstance().isTicketingAvailable()) {
                TicketingProfileSummaryBlocks ticketingProfileSummaryBlocks = new TicketingProfileSummaryBlocks();
                ticketingProfileSummaryBlocks.setBlockType(MenuOption.MENU_MY_TICKETS.getMenuType());
                profileSummaryBlocks.add(ticketingProfileSummaryBlocks);
            }

            RecyclerView recyclerView = binding.recyclerView;
            recyclerView.setNestedScrollingEnabled(false);

            if (recyclerView.getAdapter() instanceof UserTicketingAdapter) {
                ((UserTicketingAdapter) recyclerView.getAdapter()).onUpdate(profileSummaryBlocks);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                recyclerView.setLayoutManager(new LinearLayoutManager(AppApplication.getContext(), LinearLayoutManager.HORIZONTAL, false));
                RecyclerView.ItemDecoration decoration = new HorizontalItemDecoration(ConvertUtils.dp2px(16), ConvertUtils.dp2px(16), ConvertUtils.dp2px(16), ConvertUtils.dp2px(16));
                recyclerView.addItemDecoration(decoration);
                // The adapter calls back with a new pin. A null pin leaves every block's text as
                // it was.
                recyclerView.setAdapter(new UserTicketingAdapter(profileSummaryBlocks, new UserTicketingAdapter.OnItemUpdated() {
                    @Override
                    public void onUpdate(TicketingNewPin pin) {
                        List<TicketingProfileSummaryBlocks> profileSummaryBlocks = currentTicketingProfile.getProfileSummaryBlocks();
                        List<TicketingProfileViewBlocks> profileViewBlocks = currentTicketingProfile.getProfileViewBlocks();

                        // Only the first summary block whose action is "refresh_pin" gets the new
                        // pin.
                        for (TicketingProfileSummaryBlocks block : profileSummaryBlocks) {
                            if (block.getBlockAction() != null && block.getBlockAction().equals("refresh_pin")) {
                                block.setBlockText(pin != null ? pin.getNewPin() : block.getBlockText());
                                break;
                            }
                        }

                        // A matching top-level view block ends the whole search. Otherwise the
                        // block's nested items are searched, stopping at the first match inside
                        // that block but moving on to the next top-level block, so a match can be
                        // updated in several blocks.
                        for (TicketingProfileViewBlocks block : profileViewBlocks) {
                            if (block.getBlockAction() != null && block.getBlockAction().equals("refresh_pin")) {
                                block.setBlockText(pin != null ? pin.getNewPin() : block.getBlockText());
                                break;
                            }
                            for (TicketingProfileViewBlocks item : block.getBlockData()) {
                                if (item.getBlockAction() != null && item.getBlockAction().equals("refresh_pin")) {
                                    item.setBlockText(pin != null ? pin.getNewPin() : item.getBlockText());
                                    break;
                                }
                            }
                        }

                        // The edited lists are stored back on the profile and pushed to the
                        // adapter, so the ticketing screen later opens with the new pin.
                        currentTicketingProfile.setProfileSummaryBlocks(profileSummaryBlocks);
                        currentTicketingProfile.setProfileViewBlocks(profileViewBlocks);

                        if (recyclerView.getAdapter() instanceof UserTicketingAdapter) {
                            ((UserTicketingAdapter) recyclerView.getAdapter()).onUpdate(profileSummaryBlocks);
                        }
                    }
                }));

                ((View) binding.itemSubTitle.getParent()).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the ticketing screen with the current profile. On return, the
                        // blocks from the EXTRA_TICKETING_PROFILE JSON replace the current ones
                        // and the list is redrawn.
                        getBaseResult().launch(UserTicketingScreen.getOpenIntent(currentTicketingProfile, new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.USER_TICKETING).build()), new BaseResult.OnActivityResult<ActivityResult>() {
                            @Override
                            public void onActivityResult(ActivityResult result) {
                                // A result without data, such as leaving the screen with no
                                // changes sent back, leaves the profile untouched.
                                if (result.getData() != null) {
                                    String json = result.getData().getStringExtra("EXTRA_TICKETING_PROFILE");
                                    TicketingProfile profile = AppGson.getInstance().getGson().fromJson(json, TicketingProfile.class);

                                    currentTicketingProfile.setProfileSummaryBlocks(profile.getProfileSummaryBlocks());
                                    currentTicketingProfile.setProfileViewBlocks(profile.getProfileViewBlocks());

                                    if (recyclerView.getAdapter() instanceof UserTicketingAdapter) {
                                        ((UserTicketingAdapter) recyclerView.getAdapter()).onUpdate(currentTicketingProfile.getProfileSummaryBlocks());
                                    }
                                }
                            }
                        });
                    }
                });
            }

            binding.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.getRoot().setVisibility(View.GONE);
        }
    }

    // RULES & LEVELS -------------------------------------------------------------------------------------------------------------------------------------------------------------

    private void addUserRulesLevels() {
        // Both the rules section and the levels entry are shown only when the loyalty program is
        // enabled; the two checks give the same result.
        getBinding().infoUserRulesLevels.setVisibility(GlobalOrganization.getInstance().isLoyaltyProgramEnabled() ? View.VISIBLE : View.GONE);

        getBinding().infoUserRules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserRulesScreen.openScreen(new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.USER_RULES).build());
            }
        });

        getBinding().infoUserLevels.setVisibility(!GlobalOrganization.getInstance().isLoyaltyProgramEnabled() ? View.GONE : View.VISIBLE);
        getBinding().infoUserLevels.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserLevelsScreen.openScreen(new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.USER_LEVELS).build());
            }
        });
    }

    // UTILS ----------------------------------------------------------------------------------------------------------------------------------------------------------------------

    private boolean isCurrentUser() {
        // True only when someone is logged in, the screen has a user, and that user's identity id
        // equals the logged-in identity id.
        return GlobalUser.getInstance().isLogged(false) && getScreenUser() != null && getScreenUser().getIdentityId().equals(GlobalUser.getInstance().getIdentityId());
    }

    private User getScreenUser() {
        return user;
    }

    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        // The screen registers no listeners of this kind.
        return null;
    }

    /**
     * Login changes trigger no redraw here; own-profile data refreshes through onUserUpdate
     * instead.
     */
    @Override
    public void onLoginStatusChanged(LoginStatusChanged loginStatusChanged) {
    }
}
