/*
 * Shows image assets in a three-column grid grouped under day headers, loading them page by page.
 * When the fragment is ready it requests the first page. Each successful response is appended to
 * items, the whole list is regrouped by day on a background thread, and the result is posted back
 * to the main thread to create or update the adapter. A scroll listener added with the adapter
 * requests further pages until an empty page arrives. Tapping a photo, or opening the fragment
 * with a deep link carrying an asset id, opens the photo gallery dialog.
 */
package com.pelnotro.label.gui.fragments.menu.nav_pictures;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Asset;
import com.telranor.sdk.model.AssetList;
import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.User;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.AssetSource;
import com.pelnotro.label.config.internal.AssetType;
import com.pelnotro.label.databinding.PhotosFragmentBinding;
import com.pelnotro.label.global.GlobalSegments;
import com.pelnotro.label.gui.base.fragment.BaseFragment;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_pictures.adapter.PhotoAdapter;
import com.pelnotro.label.gui.screens.photo.PhotoGalleryScreen;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.models.PhotosData;
import com.pelnotro.label.logic.models.deeplink.DeepLink;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.bfan.AssetsObserver;
import com.pelnotro.label.logic.server.observers.api.bfan.GetAssetObserver;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.date.AppDateUtils;
import com.pelnotro.label.utils.gson.AppGson;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Photos screen
 */

public class PhotosFragment extends BaseFragment<PhotosFragmentBinding> {

    /**
     * Every asset loaded so far across all pages, in arrival order. The click handler keeps a
     * reference to this same list, so pages loaded later are visible to it too.
     */
    public List<Asset> items;
    /**
     * Set when the latest page came back missing or empty; the paging check uses it to stop asking
     * for more.
     */
    private boolean noMoreItems;

    /**
     * Observer of the latest page request, replaced on every call to addGetData and passed to the
     * paging check.
     */
    private BaseObs<AssetList> assetsObs;

    private DeepLink deepLink;

    /**
     * The analytics parameters travel in the arguments bundle as JSON.
     */
    public static PhotosFragment newInstance(AwsAnalyticsParams awsAnalyticsParams) {
        Bundle args = new Bundle();
        args.putString("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(awsAnalyticsParams));

        PhotosFragment fragment = new PhotosFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as the other factory, plus the deep link serialized as JSON under EXTRA_DEEP_LINK.
     */
    public static PhotosFragment newInstance(DeepLink deepLinks, AwsAnalyticsParams awsAnalyticsParams) {
        Bundle args = new Bundle();
        args.putString("EXTRA_DEEP_LINK", AppGson.getInstance().objectToJson(deepLinks));
        args.putString("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(awsAnalyticsParams));

        PhotosFragment fragment = new PhotosFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onBundle(Bundle savedInstanceState) {
        // When the given bundle is null the deep link stays null, and addDeepLinksManagement then
        // does nothing.
        if (savedInstanceState != null) {
            deepLink = AppGson.getInstance().getGson().fromJson(savedInstanceState.getString("EXTRA_DEEP_LINK"), DeepLink.class);
        }
    }

    @Override
    public PhotosFragmentBinding getContent(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return PhotosFragmentBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    public void onInitActionBar() {
        getCompactActivity().setActionBar(
                (MaterialToolbar) getBinding().getRoot().findViewById(R.id.toolbar),
                getString(R.string.menu_photos)
        );
    }

    @Override
    public void onInitComponents() {
        // Starts empty, so the first request asks for the offset of an empty list.
        items = new ArrayList<>();
        noMoreItems = false;
    }

    @Override
    public void onFragmentReady() {
        // Get and set photos
        addGetData(true);
        // manage deep links
        addDeepLinksManagement(getDeepLink());
    }

    @Override
    public void onUserUpdate(User in) {

    }

    @Override
    public void onLoginStatusChanged(LoginStatusChanged in) {

    }

    @Override
    public void onOrganizationUpdate(Organization in) {
        // Rebinds all rows so they pick up the new organization; before the first page arrives
        // there is no adapter and nothing to refresh.
        if (getBinding().recyclerView.getAdapter() != null)
            getBinding().recyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        return null;
    }

    /**
     * Builds and starts a request for the next page of image assets from all sources, with an
     * offset taken from the items loaded so far. showLoading is true only for the first page, so
     * later pages load without the loading indicator.
     */
    private void addGetData(final boolean showLoading) {
        assetsObs = new AssetsObserver(
                AssetType.IMAGE.getStringType(),
                "",
                AssetSource.ALL.getSource(),
                getListOffset(getItems()),
                "",
                new BaseObs.BaseObsCallback<AssetList>() {
                    @Override
                    public void onStart() {
                        onShowLoad(showLoading);
                    }

                    @Override
                    public void onDone() {
                        onHideLoad();
                    }

                    @Override
                    public void onSuccess(AssetList response) {
                        // A missing or empty page marks the end of paging; for example, pages of
                        // 20, 20 and 0 items leave 40 items and noMoreItems true.
                        noMoreItems = response == null
                                || response.getItems() == null
                                || response.getItems().isEmpty();

                        items.addAll((response == null || response.getItems() == null)
                                ? new ArrayList<Asset>() : response.getItems());

                        final Handler handler = new Handler(Looper.getMainLooper());
                        // Grouping walks the whole accumulated list, not just the new page, so it
                        // runs off the main thread; the lambda's local items is the flattened list
                        // and shadows the field.
                        Executors.newSingleThreadExecutor().execute(() -> {
                            List<Object> items = getPreparedItems(getItems());

                            // View work must happen on the main thread, hence the post back
                            // through the main-looper handler.
                            handler.post(() -> {
                                addPopulateData(
                                        getBinding().recyclerView,
                                        getItems(),
                                        items
                                );
                            });
                        });
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        onShowError(throwable);
                    }
                }).start(getLifecycle());
    }

    /**
     * Flattens the assets into day headers, each followed by that day's assets. The LinkedHashMap
     * keeps days in the order their first asset appears, and an asset joins its day's group even
     * if other days came between: assets a1..a4 on days D1, D1, D2, D1 give [D1, a1, a2, a4, D2,
     * a3].
     */
    private List<Object> getPreparedItems(List<Asset> items) {
        LinkedHashMap<String, List<Asset>> hashMap = new LinkedHashMap<>();

        for (Asset asset : items) {
            // The key is the day formatted as dd MMM yyyy, so assets from the same day share one
            // header whatever their time of day.
            String date = AppDateUtils.DATE.fromMilliseconds(asset.getTimestamp(), "dd MMM yyyy");
            List<Asset> assets;

            if (hashMap.containsKey(date))
                assets = hashMap.get(date);
            else
                assets = new ArrayList<>();

            if (assets != null)
                assets.add(asset);

            // Putting an existing key again keeps its original position in the map.
            hashMap.put(date, assets);
        }

        List<Object> preparedItems = new ArrayList<>();

        for (Map.Entry<String, List<Asset>> entry : hashMap.entrySet()) {
            String header = entry.getKey();
            List<Asset> group = entry.getValue();

            preparedItems.add(header);
            preparedItems.addAll(group);
        }

        return preparedItems;
    }

    /**
     * On the first call this sets up padding, the grid, the adapter, click handling and the paging
     * listener; on later calls it only hands the new flattened list to the existing adapter. The
     * empty-state check runs in both cases.
     */
    private void addPopulateData(final RecyclerView recyclerView,
                                 final List<Asset> originalList,
                                 final List<Object> preparedItems) {
        if (recyclerView.getAdapter() == null) {
            recyclerView.setPadding(
                    ConvertUtils.dp2px(16),
                    ConvertUtils.dp2px(16),
                    ConvertUtils.dp2px(16),
                    ConvertUtils.dp2px(16)
            );

            GridLayoutManager layoutManager = new GridLayoutManager(AppApplication.getContext(), 3);
            // Items whose view type is 0 span all three columns and so take a row of their own;
            // every other item fills one cell.
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    PhotoAdapter adapter = (PhotoAdapter) recyclerView.getAdapter();
                    if (adapter.getItemViewType(position) == 0)
                        return 3;

                    return 1;
                }
            });

            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(new PhotoAdapter(preparedItems, new OnItemClickListener<Asset>() {
                @Override
                public void onItemClick(Asset in) {
                    final Handler handler = new Handler(Looper.getMainLooper());
                    // Looks up the tapped asset by id in the accumulated list off the main thread,
                    // falling back to position 0 if no id matches. The gallery then opens at that
                    // index over the whole list, not over the flattened one with headers.
                    Executors.newSingleThreadExecutor().execute(() -> {
                        int position = 0;

                        for (int i = 0; i < originalList.size(); i++)
                            if (in.getId().equals(originalList.get(i).getId())) {
                                position = i;
                                break;
                            }

                        int finalPosition = position;
                        handler.post(() -> {
                            PhotoGalleryScreen screen = PhotoGalleryScreen.newInstance(new PhotosData(
                                    null,
                                    originalList,
                                    finalPosition));
                            screen.show(getChildFragmentManager(), screen.getTag());
                        });
                    });
                }
            }));

            // Registered once, when the adapter is created. On each scroll the base helper decides
            // from the view, the end flag and the current request whether to fetch the next page.
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    if (getBaseObsHelper().isValidForNextPage(
                            recyclerView,
                            isNoMoreItems(),
                            getAssetsObs()
                    ))
                        addGetData(false);
                }
            });
        } else
            ((PhotoAdapter) recyclerView.getAdapter()).onUpdate(preparedItems);

        onShowNoDataCheck(preparedItems);
    }

    /**
     * Fetches the single asset named by the deep link and, if the restricted-access check passes,
     * opens the gallery on that one photo. A null link, an empty id or a failed request does
     * nothing.
     */
    private void addDeepLinksManagement(final DeepLink deepLinks) {
        if (deepLinks != null) {
            String id = deepLinks.getId();

            if (!TextUtils.isEmpty(id))
                new GetAssetObserver(id, new BaseObs.BaseObsCallback<Asset>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onDone() {

                    }

                    @Override
                    public void onSuccess(Asset response) {
                        if (GlobalSegments.getInstance().isValidForRestrictedAccess(response, true)) {
                            List<Asset> list = new ArrayList<>();
                            list.add(response);

                            PhotoGalleryScreen screen = PhotoGalleryScreen.newInstance(new PhotosData(
                                    null,
                                    list,
                                    0));
                            screen.show(getChildFragmentManager(), screen.getTag());
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {

                    }
                }).start(getLifecycle());
        }
    }

    private List<Asset> getItems() {
        return items;
    }

    private boolean isNoMoreItems() {
        return noMoreItems;
    }

    private DeepLink getDeepLink() {
        return deepLink;
    }

    private BaseObs<AssetList> getAssetsObs() {
        return assetsObs;
    }
}
