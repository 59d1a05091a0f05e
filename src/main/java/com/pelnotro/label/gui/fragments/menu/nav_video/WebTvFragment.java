/*
 * Shows a paged, single-column list of web TV videos and opens the chosen video in a player screen
 * picked by its social source. Once the base fragment has run onInitComponents, onFragmentReady
 * requests the first page with a null token. Each success appends to items, stores the next-page
 * token, and either builds the RecyclerView on first use or hands the list to the existing
 * adapter. While scrolling, getBaseObsHelper decides from noMoreItems and the current observer
 * whether to request the next page with the stored token. A deep link that carries a video id is
 * fetched separately and opened through the same path as a tapped item.
 */
package com.pelnotro.label.gui.fragments.menu.nav_video;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.User;
import com.telranor.sdk.model.WebTvVideo;
import com.telranor.sdk.model.WebTvVideosList;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.VideoType;
import com.pelnotro.label.config.internal.WebTvType;
import com.pelnotro.label.databinding.WebTvFragmentBinding;
import com.pelnotro.label.global.GlobalSegments;
import com.pelnotro.label.gui.base.fragment.BaseFragment;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_video.adapter.WebTvItemsAdapter;
import com.pelnotro.label.gui.screens.video.VideoDailyMotionScreen;
import com.pelnotro.label.gui.screens.video.VideoScreen;
import com.pelnotro.label.gui.screens.video.VideoYoutubeScreen;
import com.pelnotro.label.gui.view.recylerview.decoration.GridSpacingItemDecoration;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.models.deeplink.DeepLink;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.bfan.GetVideoObserver;
import com.pelnotro.label.logic.server.observers.api.bfan.WebTvVideosObserver;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsPage;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.gson.AppGson;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.List;

public class WebTvFragment extends BaseFragment<WebTvFragmentBinding> {

    //******************************************************************************************************************
    // DATA
    //******************************************************************************************************************

    private DeepLink deepLink;

    /**
     * Set when a page comes back empty or null, or without a token for the next one, which stops
     * further page requests from scrolling.
     */
    private boolean noMoreItems;
    /**
     * Holds every page loaded so far. The adapter is built with this same list and is later
     * updated with it.
     */
    private ArrayList<WebTvVideo> items;
    /**
     * Paging token for the next request. It is null before the first page and "" once a response
     * carries none.
     */
    private String token;
    /**
     * Observer of the most recent page request. It is replaced on each request and handed to the
     * scroll check along with noMoreItems.
     */
    private BaseObs<WebTvVideosList> webTvObs;

    //******************************************************************************************************************
    // CONSTRUCTOR
    //******************************************************************************************************************

    /**
     * Factory Pattern by using static builder
     */
    public static WebTvFragment newInstance(AwsAnalyticsParams analitycParam) {
        // Arguments travel as JSON strings built with AppGson, because the Bundle holds only plain
        // values.
        final Bundle args = new Bundle();

        // No deep link is stored here. The EXTRA_DEEP_LINK string is then null, Gson's fromJson
        // returns null for it, and the deep link step is skipped.
        args.putString("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(analitycParam));

        /** Initialise bundle. */
        final WebTvFragment fragment = new WebTvFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Factory Pattern by using static builder.
     */
    public static WebTvFragment newInstance(DeepLink deepLink, AwsAnalyticsParams analitycParam) {
        final Bundle args = new Bundle();

        /** Analytic and deep links. */
        args.putString("EXTRA_DEEP_LINK", AppGson.getInstance().objectToJson(deepLink));
        args.putString("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(analitycParam));

        /** Initialise bundle. */
        final WebTvFragment fragment = new WebTvFragment();
        fragment.setArguments(args);
        return fragment;
    }

    //******************************************************************************************************************
    // HANDLE DATA BUNDLE AND BINDING
    //******************************************************************************************************************

    @Override
    public void onBundle(Bundle bundle) {
        if (bundle != null) {
            // Only the deep link is read back here.
            deepLink = AppGson.getInstance().getGson().fromJson(bundle.getString("EXTRA_DEEP_LINK"), DeepLink.class);
        }
    }

    @Override
    public WebTvFragmentBinding getContent(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return WebTvFragmentBinding.inflate(inflater, container, attachToParent);
    }

    //******************************************************************************************************************
    // COMPONENTS AND UI
    //******************************************************************************************************************

    @Override
    public void onInitActionBar() {
        // The toolbar is looked up inside this fragment's own root view and titled with the videos
        // menu string.
        getCompactActivity().setActionBar((MaterialToolbar) getBinding().getRoot().findViewById(R.id.toolbar), getString(R.string.menu_videos));
    }

    @Override
    public void onInitComponents() {
        // Resets the paging state, so a newly built view starts again from the first page with an
        // empty list.
        noMoreItems = false;
        items = new ArrayList<>();
        token = null;
    }

    //******************************************************************************************************************
    // DATA AND CALLS
    //******************************************************************************************************************

    @Override
    public void onFragmentReady() {
        // The first page passes true so the full loader shows; pages requested while scrolling
        // pass false. The deep link fetch starts right away without waiting for this page.
        addGetData(getToken(), true);
        addDeepLinksManagement(getDeepLink());
    }

    //******************************************************************************************************************
    // PRIVATE HELP
    //******************************************************************************************************************

    private void addGetData(String token, final boolean isLoading) {
        // Each call replaces webTvObs and ties the request to this fragment's lifecycle.
        webTvObs = new WebTvVideosObserver(token, new BaseObs.BaseObsCallback<WebTvVideosList>() {
            @Override
            public void onStart() {
                onShowLoad(isLoading);
            }

            @Override
            public void onDone() {
                onHideLoad();
            }

            @Override
            public void onSuccess(WebTvVideosList response) {
                // Paging stops when a page is null or empty or has no next token. For example, a
                // page of 10 videos with an empty token is still appended, but no further request
                // is made.
                noMoreItems = response == null || response.getVideos() == null || response.getVideos().isEmpty() || TextUtils.isEmpty(response.getToken());
                getItems().addAll(response != null && response.getVideos() != null ? response.getVideos() : new ArrayList<WebTvVideo>());
                // A missing token is stored as "", never null, after the first response.
                WebTvFragment.this.token = response != null && response.getToken() != null ? response.getToken() : "";
                // Called after every page, so the list and the empty state are refreshed as data
                // grows.
                addPopulateData(getItems(), getBinding().recyclerView);
            }

            @Override
            public void onFailure(Throwable e) {
                onShowError(e);
            }
        }).start(getLifecycle());
    }

    private void addPopulateData(List<WebTvVideo> items, RecyclerView recyclerView) {
        // The adapter is the marker for first use. Layout, spacing, adapter and scroll listener
        // are all set once, so the listener is never attached twice.
        if (recyclerView.getAdapter() == null) {
            // GridLayoutManager with a span of 1, plus a 16dp spacing decoration for that single
            // span, gives a vertical list with even gaps.
            final GridLayoutManager layout = new GridLayoutManager(getCompactActivity(), 1);
            recyclerView.setItemViewCacheSize(25);
            recyclerView.setLayoutManager(layout);
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, ConvertUtils.dp2px(16), true));
            recyclerView.setAdapter(new WebTvItemsAdapter(items, new OnItemClickListener<WebTvVideo>() {
                @Override
                public void onItemClick(WebTvVideo video) {
                    addOpenVideo(video);
                }
            }));
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Next pages use the stored token and no full-screen loader.
                    if (getBaseObsHelper().isValidForNextPage(recyclerView, isNoMoreItems(), getWebTvObs())) {
                        addGetData(getToken(), false);
                    }
                }
            });
        } else {
            ((WebTvItemsAdapter) recyclerView.getAdapter()).onUpdate(items);
        }

        // Runs after both first build and updates, so the empty state follows the accumulated
        // list.
        onShowNoDataCheck(items);
    }

    private void addOpenVideo(WebTvVideo video) {
        // A null video or one that fails the restricted access check opens nothing. Deep-linked
        // videos pass through this same check.
        if (video == null || !GlobalSegments.getInstance().isValidForRestrictedAccess(video, true)) return;
        // The player is chosen by comparing social with the YouTube and Dailymotion type strings.
        // A null or other value falls through to the generic player with the asset URL and
        // VIDEO_ASSET. Each branch sends its own analytics page.
        if (video.getSocial() != null && video.getSocial().equals(WebTvType.YOUTUBE.getType())) {
            final AwsAnalyticsParams param = new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.VIDEO_YOUTUBE).build();
            VideoYoutubeScreen.openScreen(video.getId(), param);
        } else if (video.getSocial() != null && video.getSocial().equals(WebTvType.DAILYMOTION.getType())) {
            final AwsAnalyticsParams param = new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.VIDEO_DAILYMOTION).build();
            VideoDailyMotionScreen.openScreen(video.getId(), param);
        } else {
            final AwsAnalyticsParams param = new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.VIDEO).build();
            VideoScreen.openScreen(video.getAssetUrl(), video.getId(), VideoType.VIDEO_ASSET, param);
        }
    }

    private void addDeepLinksManagement(DeepLink deepLink) {
        if (deepLink == null) return;
        String id = deepLink.getId();
        // An empty id skips the fetch entirely.
        if (!TextUtils.isEmpty(id)) {
            // The start and done callbacks are empty, so this fetch shows no loader. A failure is
            // only logged, and the list stays as it is.
            new GetVideoObserver(id, new BaseObs.BaseObsCallback<WebTvVideo>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onDone() {

                }

                @Override
                public void onSuccess(WebTvVideo response) {
                    addOpenVideo(response);
                }

                @Override
                public void onFailure(Throwable e) {
                    AppExceptionManager.getInstance().logException(e);
                }
            }).start(getLifecycle());
        }
    }

    //******************************************************************************************************************
    // FIREBASE
    //******************************************************************************************************************

    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        // Returns null because the fragment registers no Firestore listeners.
        return null;
    }

    //******************************************************************************************************************
    // EVENTS BUS
    //******************************************************************************************************************

    @Override
    public void onUserUpdate(User user) {

    }

    @Override
    public void onOrganizationUpdate(Organization organization) {
        // An organization change only redraws the rows already loaded; no page is fetched again.
        if (getBinding().recyclerView.getAdapter() != null) {
            getBinding().recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onLoginStatusChanged(LoginStatusChanged loginStatusChanged) {
        // No needs.
    }

    //******************************************************************************************************************
    // GETTER
    //******************************************************************************************************************

    private boolean isNoMoreItems() {
        return noMoreItems;
    }

    private ArrayList<WebTvVideo> getItems() {
        return items;
    }

    private String getToken() {
        return token;
    }

    private DeepLink getDeepLink() {
        return deepLink;
    }

    private BaseObs<WebTvVideosList> getWebTvObs() {
        return webTvObs;
    }

}
