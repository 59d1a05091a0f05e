/*
 * Shows one season's fan ranking as a paged list. While the signed-in user's own row is not fully
 * on screen, a bottom bar shows that user's standing. Loading is chained: onFragmentReady fetches
 * the ladder, and its success stores it and requests the first ranking page. Every page is
 * appended to items and handed to addPopulateData, which builds the adapter and scroll listener
 * once and later only updates them. The scroll listener requests further pages and toggles the
 * bottom bar; tapping another user's row fetches that user and opens their profile.
 */
package com.pelnotro.label.gui.fragments.ranking;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Avatar;
import com.telranor.sdk.model.Ladder;
import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.Rank;
import com.telranor.sdk.model.RankingList;
import com.telranor.sdk.model.User;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.RankingsFragmentBinding;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.base.fragment.BaseFragment;
import com.pelnotro.label.gui.dialogs.AppLoader;
import com.pelnotro.label.gui.fragments.ranking.adapter.RankingsAdapter;
import com.pelnotro.label.gui.screens.infouser.InfoUserScreen;
import com.pelnotro.label.gui.view.recylerview.decoration.GridSpacingItemDecoration;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.bfan.LadderObserver;
import com.pelnotro.label.logic.server.observers.api.bfan.RankingObserver;
import com.pelnotro.label.logic.server.observers.api.bfan.UserObserver;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsPage;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.pelnotro.label.utils.network.AppConnectionCheck;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.firebase.firestore.ListenerRegistration;

import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class RankingsFragment extends BaseFragment<RankingsFragmentBinding> {

    private String seasonId;
    private BaseObs<RankingList> rankingObs;

    private boolean noMoreItems;
    private List<Rank> items;

    private Ladder ladder;
    private Rank userRank;

    /** ----------------------------------
     *  ROUTER
     ** ---------------------------------- */

    /**
     * Create leaderboard fragment
     * @param seasonId
     *      season id
     * @return instance
     */
    public static RankingsFragment newInstance(String seasonId) {
        Bundle bundle = new Bundle();
        // The key must match the one read in onBundle.
        bundle.putString("EXTRA_SEASSON_ID", seasonId);
        RankingsFragment instance = new RankingsFragment();
        instance.setArguments(bundle);
        return instance;
    }

    /** ----------------------------------
     *  LIFE CYCLE
     ** ---------------------------------- */

    @Override
    public void onBundle(Bundle b) {
        if (b != null) {
            // A null bundle leaves seasonId null, and the ranking requests are then made with a
            // null season id.
            seasonId = b.getString("EXTRA_SEASSON_ID");
        }
    }

    @Override
    public RankingsFragmentBinding getContent(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return RankingsFragmentBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    public void onInitComponents() {
        // Starts empty, so the first ranking request derives its offset from zero items. Later
        // pages append to this same list, which is also the list the adapter receives.
        this.items = new ArrayList<>();
        this.noMoreItems = false;
    }

    @Override
    public void onFragmentReady() {
        // Ranking pages are requested only from the ladder's success callback, so the ladder is
        // stored before the adapter is built.
        addGetLadderRequest();
    }

    @Override
    public void onInitActionBar() {
        //ACTION BAR UPDATE
    }

    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        return null;
    }

    @Override
    public void onUserUpdate(User user) {
        //USER UPDATE
    }

    @Override
    public void onOrganizationUpdate(Organization organization) {
        // Redraws existing rows so they pick up the new organization; before the first page
        // arrives there is no adapter and nothing is redrawn.
        if (getBinding().recyclerView.getAdapter() != null) {
            getBinding().recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onLoginStatusChanged(LoginStatusChanged loginStatusChanged) {
        //LOGIN / LOGOUT HANDLER
    }

    /** ----------------------------------
     *  ASYNC TASKS : FETCH DATA
     ** ---------------------------------- */

    /**
     * Fetch ladder
     */
    private void addGetLadderRequest() {
        new LadderObserver(new BaseObs.BaseObsCallback<Ladder>() {
            @Override
            public void onStart() {
                onShowLoad(true);
            }

            // Empty, so the loader shown in onStart stays up while the first ranking request runs;
            // that request's onDone calls onHideLoad.
            @Override
            public void onDone() {
            }

            @Override
            public void onSuccess(Ladder ladder) {
                RankingsFragment.this.ladder = ladder;
                // showLoading is false here, while the loader shown by the ladder request is still
                // up. If the ladder request fails, no ranking request is made.
                addGetFanRankings(getSeasonId(), false);
            }

            @Override
            public void onFailure(Throwable e) {
                onShowError(e);
            }
        }).start(getLifecycle());
    }

    /**
     * Fetch fan standing
     *
     * @param seasonId season Id
     * @param showLoading show loader
     */
    private void addGetFanRankings(String seasonId, boolean showLoading) {
        // The observer is kept in rankingObs so the pagination check can inspect the latest
        // request. The offset is derived from the ranks already in items, so each call asks for
        // the ranks that follow them.
        rankingObs = new RankingObserver(seasonId, getListOffset(getItems()), new BaseObs.BaseObsCallback<RankingList>() {
            @Override
            public void onStart() {
                onShowLoad(showLoading);
            }

            @Override
            public void onDone() {
                onHideLoad();
            }

            @Override
            public void onSuccess(RankingList rankingList) {

                // A null list, a null item list or an empty page sets noMoreItems, which the
                // scroll listener passes to the pagination check.
                noMoreItems = rankingList == null || rankingList.getItems() == null || rankingList.getItems().isEmpty();
                // Replaced on every page, and becomes null when a null list arrives; the bottom
                // bar reads it on each visibility change.
                userRank = rankingList != null ? rankingList.getUserRank() : null;
                // Pages are appended and never replace items, so a second page of 20 after a first
                // page of 20 leaves 40 ranks.
                RankingsFragment.this.items.addAll(rankingList != null && rankingList.getItems() != null ? rankingList.getItems() : new ArrayList<>());

                addPopulateData(getBinding().recyclerView,
                        getLadder(),
                        rankingList,
                        getItems());
            }

            @Override
            public void onFailure(Throwable e) {
                onShowError(e);
            }
        }).start(getLifecycle());
    }

    /** ----------------------------------
     *  UI UPDATES
     ** ---------------------------------- */

    /**
     * Populate standing data
     *
     * @param recyclerView recyclerview
     * @param ladder ladder object
     * @param rankingList ranking list object
     * @param items array
     */
    private void addPopulateData(RecyclerView recyclerView,
                                 Ladder ladder,
                                 RankingList rankingList,
                                 List<Rank> items) {
        // The layout manager, decoration, adapter and scroll listener are set up only for the
        // first page. Later pages only call onUpdate with the same items list, so decorations and
        // scroll listeners are not added twice. The adapter receives the season and user rank of
        // the first page only.
        if (recyclerView.getAdapter() == null) {

            // A single-column grid; isLoggedUserVisible only works with a GridLayoutManager.
            recyclerView.setLayoutManager(new GridLayoutManager(AppApplication.getContext(), 1));
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, ConvertUtils.dp2px(0), true));
            recyclerView.setAdapter(new RankingsAdapter(rankingList.getSeason(),
                    rankingList.getUserRank(),
                    ladder,
                    items,
                    rank -> {
                        // A tap needs a connection and is ignored on the signed-in user's own row.
                        if(AppConnectionCheck.getInstance().hasInternetConnection(true, false)) {
                            if (!GlobalUser.getInstance().isCurrentUser(rank.getIdentityId())) {
                                addProfileStanding(rank);
                            }
                        }
                    }));

            addOnScrollAction(recyclerView, items);
        } else {

            ((RankingsAdapter) recyclerView.getAdapter()).onUpdate(items);
        }

        // Runs after every page, so the empty-state check sees all ranks loaded so far.
        onShowNoDataCheck(items);
    }

    /**
     * On scroll list event
     *  - show or hide bottom navigation bar
     *
     * @param recyclerView recyclerview
     * @param items ranks items
     */
    private void addOnScrollAction(final RecyclerView recyclerView,
                                   final List<Rank> items) {
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

                // Holds the last visibility seen, so the bar changes only when the user's row
                // enters or leaves the fully visible range, not on every scroll event.
                private boolean currentVisibleStatus = false;

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    /** ----------------------------------
                     *  OBSERVER : PAGINATION
                     ** ---------------------------------- */

                    if (getBaseObsHelper().isValidForNextPage(recyclerView,
                            isNoMoreItems(),
                            getRankingObs())) {
                        // Requests the ranks after those already loaded, again with showLoading
                        // false.
                        addGetFanRankings(getSeasonId(), false);
                    }

                    /** ----------------------------------
                     *  OBSERVER : IS USER VISIBLE
                     ** ---------------------------------- */

                    boolean loggedUserVisible = isLoggedUserVisible(items);
                    if (currentVisibleStatus != loggedUserVisible) {
                        currentVisibleStatus = loggedUserVisible;
                        if (loggedUserVisible) {
                            addHideBottomBar();
                        } else {
                            addShowBottomBar(getUserRank());
                        }
                    }
                }
            });

            /** ----------------------------------
             *  OBSERVER : INITIAL VALUE
             ** ---------------------------------- */

            if (isLoggedUserVisible(items)) {
                // Sets the bar once for the first page, before any scroll event arrives.
                addHideBottomBar();
            } else {
                addShowBottomBar(getUserRank());
            }
        }
    }

    /**
     * Check is logged user is visible on recyclerview
     *
     * @param items ranks
     * @return true: is visible, false: not visible
     */
    public boolean isLoggedUserVisible(List<Rank> items) {
        // Ends true only if a user is signed in, the layout manager is a GridLayoutManager, and
        // that user's identity id matches a rank at a fully visible position.
        boolean find = false;

        User user = GlobalUser.getInstance().getAWSUser();
        RecyclerView recyclerView = getBinding().recyclerView;

        if (user != null
                && recyclerView.getLayoutManager() != null
                && recyclerView.getLayoutManager() instanceof GridLayoutManager
                && items != null) {

            GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
            // Only completely visible rows count, so a partly visible user row gives false and
            // brings the bar back.
            int firstVisible = manager.findFirstCompletelyVisibleItemPosition();
            int lastVisible = manager.findLastCompletelyVisibleItemPosition();

            // Either position is -1 when no row is fully visible, and the result then stays false.
            if (firstVisible != -1 && lastVisible != -1) {
                try {
                    // subList's end is exclusive, hence lastVisible + 1: positions 3 to 7 cover
                    // ranks 3, 4, 5, 6 and 7. Adapter positions are used directly as indexes into
                    // items.
                    List<Rank> ranks = items.subList(firstVisible, lastVisible + 1);
                    for (Rank rank : ranks) {
                        if (user.getIdentityId().equals(rank.getIdentityId())) {
                            find = true;
                            break;
                        }
                    }
                } catch (Exception e) {
                    // Any exception here, such as a position beyond the end of items, is logged
                    // and leaves the result false.
                    AppExceptionManager.getInstance().logException(e);
                }
            }
        }

        return find;
    }

    /**
     * Show bottom bar with fan user standing
     *
     * @param rank fan standing
     */
    private void addShowBottomBar(Rank rank) {
        Avatar avatar = rank != null ? rank.getAvatar() : null;
        // The picture falls back from the large URL to medium, to small, to the avatar's image
        // URL, then to the rank's photo, and finally to an empty string when rank is null.
        String url = avatar != null && !TextUtils.isEmpty(avatar.getLargeUrl()) ? avatar.getLargeUrl() :
                avatar != null && !TextUtils.isEmpty(avatar.getMediumUrl()) ? avatar.getMediumUrl() :
                        avatar != null && !TextUtils.isEmpty(avatar.getSmallUrl()) ? avatar.getSmallUrl() :
                                avatar != null && !TextUtils.isEmpty(avatar.getImageUrl()) ? avatar.getImageUrl() :
                                        rank != null ? rank.getPhoto() :
                                                "";

        AppImageLoad.getInstance().user(url, getBinding().rankingBottomImage, AppImageLoad.USER_DEFAULT_SIZE, true);
        getBinding().rankingBottomName.setText(String.valueOf(rank != null ? rank.getUsername() : ""));

        // When rank is non-null but its points are null, the points line is hidden. intValue drops
        // any fraction, so 12.7 shows as 12 followed by the points label.
        BigDecimal points = rank != null ? rank.getPoints() : new BigDecimal(0);
        getBinding().rankingBottomPoints.setVisibility(points != null ? View.VISIBLE : View.GONE);
        getBinding().rankingBottomPoints.setText(points != null ? MessageFormat.format("{0} {1}", points.intValue(), getString(R.string.points_pts)) : "");
        // getRank is shown plus one, so a rank of 0 is displayed as position 1.
        getBinding().rankingBottomPos.setText(String.valueOf(rank != null ? (rank.getRank() + 1) : ""));

        // The whole bar is shown only when there is a rank to fill it.
        getBinding().rankingBottomParent.setVisibility(rank != null ? View.VISIBLE : View.GONE);
    }

    /**
     * Hide bottom navigation bar
     */
    private void addHideBottomBar() {
        getBinding().rankingBottomParent.setVisibility(View.GONE);
    }

    /**
     * Open info user screen
     * - skip if it's the logged user
     * - fetch the user (if found, open info user screen) else show error
     *
     * @param rank fan standing rank
     */
    private void addProfileStanding(Rank rank) {
        // Skips the request only when a user is signed in and the rank is theirs; a signed-out
        // viewer can open any row.
        if (!GlobalUser.getInstance().isLogged(false) ||
                !rank.getIdentityId().equals(GlobalUser.getInstance().getIdentityId())) {
            new UserObserver(rank.getIdentityId(), new BaseObs.BaseObsCallback<User>() {

                // Taken once when the callback is created, so onStart and onDone show and close
                // the same loader instance.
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
                public void onSuccess(User user) {
                    // Opens the profile screen with the fetched user, tagged with the user-profile
                    // analytics page.
                    InfoUserScreen.openScreen(user, new AwsAnalyticsParams.Builder().
                            withPage(AwsAnalyticsPage.USER_PROFILE).build());
                }

                @Override
                public void onFailure(Throwable e) {
                    onShowError(e);
                }
            }).start(getLifecycle());
        }
    }

    /** ----------------------------------
     *  GETTERS
     ** ---------------------------------- */

    private String getSeasonId() {
        return seasonId;
    }

    public List<Rank> getItems() {
        return items;
    }

    public Ladder getLadder() {
        return ladder;
    }

    public Rank getUserRank() {
        return userRank;
    }

    private boolean isNoMoreItems() {
        return noMoreItems;
    }

    private BaseObs<RankingList> getRankingObs() {
        return rankingObs;
    }
}
