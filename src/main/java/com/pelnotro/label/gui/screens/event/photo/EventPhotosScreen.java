/*
 * Shows an event's image assets in a three-column grid, loads them from the server page by page,
 * and opens a gallery dialog when a photo is tapped. The event arrives as JSON in the launching
 * intent and is parsed in onBundle. onScreenReady then sets up the toolbar, resets the list,
 * requests the first page and wires the camera button. Each successful page is appended to the
 * shared items list and pushed to the adapter. The adapter's scroll listener asks for more pages
 * until an empty page sets noMoreItems, and vote events from the app bus replace the matching
 * asset in that same list.
 */
package com.pelnotro.label.gui.screens.event.photo;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Asset;
import com.telranor.sdk.model.AssetList;
import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.User;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.AssetSource;
import com.pelnotro.label.config.internal.AssetType;
import com.pelnotro.label.databinding.EventPhotosScreenBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.global.GlobalSegments;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.gui.screens.event.photo.adapter.EventPhotosAdapter;
import com.pelnotro.label.gui.screens.photo.PhotoGalleryScreen;
import com.pelnotro.label.gui.view.recylerview.decoration.GridSpacingItemDecoration;
import com.pelnotro.label.gui.view.toolbar.AppToolbar;
import com.pelnotro.label.logic.base.EventCenter;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.models.PhotoVoted;
import com.pelnotro.label.logic.models.PhotosData;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.bfan.AssetsObserver;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsPage;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsSource;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.bus.AppBusListener;
import com.pelnotro.label.utils.bus.AppBusProvider;
import com.pelnotro.label.utils.gson.AppGson;
import com.pelnotro.label.utils.hardware.AppCameraCenter;
import com.pelnotro.label.utils.image.ratio.AppRatioImage;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EventPhotosScreen extends BaseScreen<EventPhotosScreenBinding> {

    /**
     * Starts the screen directly, sending the event and analytics params as JSON strings. It does
     * nothing when the event is null or fails the restricted-access check, and the caller gets no
     * signal either way.
     */
    public static void openScreen(Event event, AwsAnalyticsParams analyticsParams) {
        if (event != null
                && GlobalSegments.getInstance().isValidForRestrictedAccess(event, true)) {
            Intent openScreen = new Intent
                    (getIntentContext(), EventPhotosScreen.class);
            openScreen.putExtra("EXTRA_EVENT",
                    AppGson.getInstance().objectToJson(event));
            openScreen.putExtra("EXTRA_ANALITYC_PARAMS",
                    AppGson.getInstance().objectToJson(analyticsParams));
            ActivityUtils.startActivity(openScreen);
        }
    }

    /**
     * Uses the same checks and extras as openScreen but returns the intent instead of starting it.
     * It returns null when the event is missing or restricted, so callers must null-check the
     * result.
     */
    public static Intent getOpenScreen(Event event, AwsAnalyticsParams analyticsParams) {
        if (event != null
                && GlobalSegments.getInstance().isValidForRestrictedAccess(event, true)) {
            Intent openScreen = new Intent
                    (getIntentContext(), EventPhotosScreen.class);
            openScreen.putExtra("EXTRA_EVENT",
                    AppGson.getInstance().objectToJson(event));
            openScreen.putExtra("EXTRA_ANALITYC_PARAMS",
                    AppGson.getInstance().objectToJson(analyticsParams));
            return openScreen;
        }
        return null;
    }

    /**
     * Parsed from the intent in onBundle. It stays null if the extra is missing or malformed, and
     * then no data is fetched.
     */
    private Event event;
    /**
     * Holds every asset loaded so far, in server order, growing by one page per successful fetch.
     * The gallery and the vote handler work on this same list.
     */
    private List<Asset> items;
    /**
     * Set once a page comes back null or empty, which stops the scroll listener from requesting
     * more.
     */
    private boolean noMoreItems;
    /**
     * Holds the latest page request, which is passed to the next-page check together with
     * noMoreItems.
     */
    private BaseObs<AssetList> assetsObs;

    @Override
    public void onBundle(Bundle bundle) {
        if (bundle != null) {
            try {
                String json = bundle.getString("EXTRA_EVENT");
                // Any parse error is logged and swallowed, leaving event unchanged.
                event = AppGson.getInstance().getGson().fromJson(json, Event.class);
            } catch (Exception e) {
                LogUtils.e(e);
            }
        }
    }

    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        return null;
    }

    @Override
    public EventPhotosScreenBinding getContent() {
        return EventPhotosScreenBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onScreenReady(EventPhotosScreenBinding binding) {
        addInitActionBar();
        // Must run before addGetData, because the request offset is computed from items and
        // onSuccess appends into it.
        addInitItems();
        // Passing true shows the loading indicator for the first page; later scroll-triggered
        // pages pass false.
        addGetData(getEvent(), true);
        addTakePictureAction(getEvent(), binding.takePicture);
        AppBusProvider.getInstance().registerBusListener(this, new BusListener());
    }

    @Override
    public void onOrganizationUpdate(Organization data) {
        // Rebinds every row after an organization change. This is skipped until the first page has
        // loaded, since the adapter is only created on first success.
        if (getBinding().recyclerView.getAdapter() != null)
            getBinding().recyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onLoginStatusChanged(LoginStatusChanged event) {
    }

    @Override
    public void onUserUpdate(User data) {
    }

    private void addInitActionBar() {
        AppToolbar toolbar = findViewById(R.id.toolbar);
        // Without a toolbar view the action bar is left untouched. The title removes every '>'
        // character from the string resource.
        if (toolbar != null)
            setActionBar(toolbar, getString(R.string.event_center_discover).replace(">", ""));
    }

    private void addInitItems() {
        items = new ArrayList();
        noMoreItems = false;
    }

    private void addGetData(Event event, boolean showLoading) {
        if (event != null) {
            // The offset is derived from the current items, so each call after a success fetches
            // the next page. A null event skips the request entirely.
            assetsObs = new AssetsObserver(AssetType.IMAGE.getStringType(), "",
                    AssetSource.ALL.getSource(),
                    getListOffset(items), event.getId(),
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
                        public void onSuccess(AssetList assetList) {
                            // An empty or missing page marks the end. For example, with 30 items
                            // loaded and an empty response, noMoreItems becomes true, items stays
                            // at 30, and the grid is still repopulated so the no-data check runs.
                            noMoreItems = assetList == null
                                    || assetList.getItems() == null
                                    || assetList.getItems().isEmpty();
                            items.addAll(assetList != null && assetList.getItems() != null
                                    ? assetList.getItems() : new ArrayList<>());
                            addPopulateData(getBinding().recyclerView, getItems());
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            onShowError(e);
                        }
                    }).start(getLifecycle());
        }
    }

    private void addPopulateData(RecyclerView recyclerView, List<Asset> items) {
        // The first populate builds the grid, adapter and scroll listener once. Later calls only
        // push the rebuilt list, so listeners and decorations are not added twice.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(getCompactActivity(), 3));
            recyclerView.addItemDecoration(new GridSpacingItemDecoration
                    (3, ConvertUtils.dp2px(16), true));
            EventPhotosAdapter adapter = new EventPhotosAdapter
                    (getEvent(), getRatioItems(items),
                            new EventPhotosAdapter.OnItemClickListener<Integer>() {
                                @Override
                                public void onItemClick(Integer item) {
                                    // Here items is the method parameter, the same list object as
                                    // the screen's field, so the gallery data is built from all
                                    // assets loaded at tap time plus the clicked value.
                                    PhotoGalleryScreen photoGalleryScreen = PhotoGalleryScreen
                                            .newInstance(new PhotosData(getEvent(), items, item));
                                    photoGalleryScreen.show(getSupportFragmentManager(),
                                            photoGalleryScreen.getTag());
                                }
                            });
            recyclerView.setAdapter(adapter);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Load the next page when scrolled near the end of the list
                    if (getBaseObsHelper().isValidForNextPage(recyclerView,
                            isNoMoreItems(), getAssetsObs()))
                        addGetData(getEvent(), false);
                }
            });
        } else {
            EventPhotosAdapter adapter = (EventPhotosAdapter) recyclerView.getAdapter();
            // The whole list is converted again on every page, not just the new assets.
            adapter.onUpdate(getRatioItems(items));
        }
        // Runs on every populate, including when a later page adds nothing.
        onShowNoDataCheck(items);
    }

    /**
     * Wraps each asset in an AppRatioImage with the same fixed arguments. A null list gives an
     * empty result rather than null.
     */
    private List<AppRatioImage> getRatioItems(List<Asset> items) {
        List<AppRatioImage> ratioImages = new ArrayList<>();
        if (items != null) {
            for (Asset item : items) {
                ratioImages.add(new AppRatioImage(item, 300, 250, true, false));
            }
        }
        return ratioImages;
    }

    private void addTakePictureAction(Event event, ExtendedFloatingActionButton takePicture) {
        // The button is hidden unless EventCenter allows pictures for this event, but the click
        // listener and tint are set regardless.
        takePicture.setVisibility(EventCenter.isPictureActionAvailable(event)
                ? View.VISIBLE : View.GONE);
        takePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera flow is tagged with the camera page and the event-center source for
                // analytics.
                AppCameraCenter.getInstance().onTakePhoto(event,
                        new AwsAnalyticsParams.Builder()
                                .withPage(AwsAnalyticsPage.CAMERA)
                                .withSource(AwsAnalyticsSource.EVENT_CENTER).build());
            }
        });
        takePicture.setBackgroundTintList
                (ColorStateList.valueOf(GlobalBRBinding.getPrimaryColor()));
    }

    private Event getEvent() {
        return event;
    }

    private List<Asset> getItems() {
        return items;
    }

    private boolean isNoMoreItems() {
        return noMoreItems;
    }

    private BaseObs<AssetList> getAssetsObs() {
        return assetsObs;
    }

    /**
     * Registered in onScreenReady. Its handler runs on the main thread in posting order, since it
     * edits items and updates the adapter.
     */
    private class BusListener extends AppBusListener {
        @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
        public void getMessage(PhotoVoted event) {
            if (event.getAsset() != null) {
                // Searches linearly by asset id; the first match wins, and an asset that is not in
                // the loaded pages is ignored.
                int index = -1;
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).getId().equals(event.getAsset().getId())) {
                        index = i;
                        break;
                    }
                }
                if (index != -1) {
                    // Removing and then inserting at the same index keeps the list order. For
                    // example, with ids [a, b, c] and a vote on b, the updated b goes back at
                    // position 1.
                    items.remove(index);
                    items.add(index, event.getAsset());
                    // Guarded because a vote can arrive before the first page has created the
                    // adapter.
                    if (getBinding().recyclerView.getAdapter()
                            instanceof EventPhotosAdapter) {
                        EventPhotosAdapter adapter = (EventPhotosAdapter) getBinding()
                                .recyclerView.getAdapter();
                        adapter.onUpdate(getRatioItems(items));
                    }
                }
            }
        }
    }
}
