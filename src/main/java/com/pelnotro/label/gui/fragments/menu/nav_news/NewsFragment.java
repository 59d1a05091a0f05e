/*
 * Shows news posts in a one-column list, fetched a page at a time through NewsObserver, with the
 * page's sponsor spliced in between posts. Each successful page is appended on a worker thread to
 * a raw post list and a display list. Back on the main thread, the display list goes to
 * NewsAdapter and a pending deep link is matched against that page. Scrolling asks the base helper
 * whether the next page is due. Tapping a post or matching a deep link opens its original URL
 * after GlobalSegments' restricted-access check.
 */
package com.pelnotro.label.gui.fragments.menu.nav_news;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.NewsPost;
import com.telranor.sdk.model.NewsPostsList;
import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.PartnerSimple;
import com.telranor.sdk.model.User;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.NewsType;
import com.pelnotro.label.databinding.NewsFragmentBinding;
import com.pelnotro.label.global.GlobalSegments;
import com.pelnotro.label.gui.base.fragment.BaseFragment;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_news.adapter.NewsAdapter;
import com.pelnotro.label.gui.view.recylerview.decoration.GridSpacingItemDecoration;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.models.deeplink.DeepLink;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.bfan.NewsObserver;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsUrl;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsValue;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.browser.CustomTabs;
import com.pelnotro.label.utils.gson.AppGson;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

public class NewsFragment extends BaseFragment<NewsFragmentBinding> {

    /**
     * The latest page request; the scroll check receives it on every scroll.
     */
    private BaseObs<NewsPostsList> newsObs;
    /**
     * Only the posts received so far, without sponsor entries, so the paging offset counts real
     * posts.
     */
    private List<NewsPost> noAlteredItems;
    /**
     * The list NewsAdapter shows: every post plus sponsor entries, with later pages appended to
     * this same list.
     */
    private List<Object> alteredItems;
    /**
     * Set once a page comes back null or empty, telling the scroll check there is no further page.
     */
    private boolean noMoreItems;

    private DeepLink deepLink;

    public static NewsFragment newInstance(AwsAnalyticsParams analyticsParams) {
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(analyticsParams));

        NewsFragment f = new NewsFragment();
        f.setArguments(bundle);
        return f;
    }

    /**
     * Used when opening from a deep link, which is stored as JSON under EXTRA_DEEP_LINK and read
     * back in onBundle.
     */
    public static NewsFragment newInstance(DeepLink deepLink, AwsAnalyticsParams params) {
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_DEEP_LINK", AppGson.getInstance().objectToJson(deepLink));
        bundle.putString("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(params));

        NewsFragment f = new NewsFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onBundle(Bundle bundle) {
        // Without EXTRA_DEEP_LINK the string is null and Gson returns null, so deepLink stays null
        // and addDeepLinksManagement does nothing.
        if (bundle != null)
            deepLink = AppGson.getInstance().getGson().fromJson(bundle.getString("EXTRA_DEEP_LINK"), DeepLink.class);
    }

    @Override
    public NewsFragmentBinding getContent(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return NewsFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    public void onInitActionBar() {
        MaterialToolbar mToolbar = getBinding().getRoot().findViewById(R.id.toolbar);
        this.getCompactActivity().setActionBar(mToolbar, getString(R.string.menu_news));
    }

    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        return null;
    }

    @Override
    public void onInitComponents() {
        // Both lists must exist before the first success callback appends to them.
        noMoreItems = false;
        noAlteredItems = new ArrayList<>();
        alteredItems = new ArrayList<>();
    }

    @Override
    public void onLoginStatusChanged(LoginStatusChanged changed) {
    }

    @Override
    public void onFragmentReady() {
        addGetData(true);
    }

    @Override
    public void onUserUpdate(User user) {

    }

    @Override
    public void onOrganizationUpdate(Organization organization) {

    }

    private void addGetData(final boolean loadVisible) {
        // Every call builds a new observer bound to the fragment lifecycle, with the offset taken
        // from the raw post list; the first request passes loadVisible true and scroll-triggered
        // ones pass false.
        newsObs = new NewsObserver(NewsType.NEWS.getType(), "", getListOffset(getNoAlteredItems()), "", new BaseObs.BaseObsCallback<NewsPostsList>() {
            @Override
            public void onStart() {
                onShowLoad(loadVisible);
            }

            @Override
            public void onDone() {
                onHideLoad();
            }

            @Override
            public void onSuccess(NewsPostsList response) {
                Handler mainHandler = new Handler(Looper.getMainLooper());
                Executors.newSingleThreadExecutor().execute(() -> {
                    // A null response or item list counts as the last page and appends nothing to
                    // either list.
                    noMoreItems = response == null || response.getItems() == null || response.getItems().isEmpty();
                    noAlteredItems.addAll(response != null && response.getItems() != null ? response.getItems() : new ArrayList<>());
                    alteredItems.addAll(getPrepareDataResponse(response != null ? response.getSponsor() : null, response != null && response.getItems() != null ? response.getItems() : new ArrayList<>()));

                    mainHandler.post(() -> {
                        // The adapter gets the whole display list, but the deep link is searched
                        // for only in this page's posts.
                        addPopulateData(getBinding().recyclerView, getAlteredItems());
                        addDeepLinksManagement(getDeepLink(), response != null ? response.getItems() : new ArrayList<>());
                    });
                });
            }

            @Override
            public void onFailure(Throwable e) {
                onShowError(e);
            }
        }).start(getLifecycle());
    }

    /**
     * Returns the page's posts with the sponsor inserted; with no sponsor, or two posts or fewer,
     * only the posts come back. With ten posts the loop gives indexes 1, 6 and 11, and inserting
     * in order yields p0, S, p1 to p4, S, p5 to p8, S, p9.
     */
    private List<Object> getPrepareDataResponse(final PartnerSimple partnerSimple, final List<NewsPost> newsPosts) {
        List<Object> objects = new ArrayList<>();
        if (partnerSimple != null) {
            if (newsPosts != null && newsPosts.size() > 2) {
                objects.addAll(newsPosts);

                // Sponsor goes after the first post and then every five positions
                List<Integer> indexes = new ArrayList<>();
                // Indexes come from the size before any insertion, so each insert shifts the later
                // posts before the next index is applied.
                for (int i = 0; i <= objects.size(); i++)
                    if (i % 5 == 0)
                        indexes.add(i + 1);

                for (Integer index : indexes)
                    objects.add(index, partnerSimple);
            } else if (newsPosts != null) objects.addAll(newsPosts);
        } else objects.addAll(newsPosts);

        return objects;
    }

    /**
     * The first call sets a 25-view cache, single column, 16 dp spacing, click handler and paging
     * scroll listener; later pages only call onUpdate, so no listener or decoration is added
     * twice.
     */
    private void addPopulateData(final RecyclerView recyclerView, final List<Object> items) {
        if (recyclerView.getAdapter() == null) {
            GridLayoutManager layoutManager = new GridLayoutManager(getCompactActivity(), 1);
            recyclerView.setItemViewCacheSize(25);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, ConvertUtils.dp2px(16f), true));
            recyclerView.setAdapter(new NewsAdapter(items, new OnItemClickListener<NewsPost>() {
                @Override
                public void onItemClick(NewsPost item) {
                    // A tap opens the post only when the segment check passes, and logs a
                    // NEWS_ITEM analytics event with the post.
                    if (GlobalSegments.getInstance().isValidForRestrictedAccess(item, true))
                        CustomTabs.getInstance().openCustomTab(item.getOriginalUrl(), new AwsAnalyticsParams.Builder()
                                .withUrl(AwsAnalyticsUrl.NEWS_ITEM)
                                .withValue(new AwsAnalyticsValue.Builder()
                                        .withValue(item)
                                        .build())
                                .build());
                }
            }));

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                    super.onScrolled(rv, dx, dy);
                    // When the helper reports the next page is due, given the end flag and current
                    // observer, another request starts with loadVisible false.
                    if (getBaseObsHelper().isValidForNextPage(rv, isNoMoreItems(), getNewsObs()))
                        addGetData(false);
                }
            });
        } else ((NewsAdapter) recyclerView.getAdapter()).onUpdate(items);
        onShowNoDataCheck(items);
    }

    private void addDeepLinksManagement(final DeepLink deepLink, final List<NewsPost> items) {
        if (deepLink == null || items == null) return;

        final String id = deepLink.getId();
        if (TextUtils.isEmpty(id)) return;

        NewsPost newsPost = null;
        for (NewsPost news : items)
            if (String.valueOf(news.getTimestamp()).equals(id)) {
                newsPost = news;
                break;
            }

        // Unlike a tap, a deep link opens without analytics params and passes false to the segment
        // check.
        if (newsPost != null)
            if (GlobalSegments.getInstance().isValidForRestrictedAccess(newsPost, false))
                CustomTabs.getInstance().openCustomTab(newsPost.getOriginalUrl());
    }

    private List<NewsPost> getNoAlteredItems() {
        return noAlteredItems;
    }

    private List<Object> getAlteredItems() {
        return alteredItems;
    }

    private BaseObs<NewsPostsList> getNewsObs() {
        return newsObs;
    }

    private boolean isNoMoreItems() {
        return noMoreItems;
    }

    public DeepLink getDeepLink() {
        return deepLink;
    }
}
