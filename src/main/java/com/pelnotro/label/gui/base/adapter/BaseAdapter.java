package com.pelnotro.label.gui.base.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnotro.label.gui.base.fragment.BaseAbstractFragment;
import com.pelnotro.label.gui.base.fragment.BaseFragment;
import com.pelnotro.label.gui.base.screen.BaseAbstractScreen;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.gui.fragments.common.holder.GeneralSponsorHolder;
import com.pelnotro.label.gui.fragments.event.overview.blocks.sponsor.EventOverviewSponsor;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.sponsor.HomeSponsor;
import com.pelnotro.label.logic.services.analitycs.AwsAnalyticsTracker;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsAction;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsType;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsValue;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.logic.services.analitycs.types.AwsAnalyticAd;
import com.blankj.utilcode.util.LogUtils;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Base RecyclerView adapter that holds the item list and the Firestore listeners its holders
 * register, and removes them when the owning screen or fragment is destroyed.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<T> items;
    private RecyclerView recyclerView;
    private BaseFragment<?> baseFragment;
    private BaseScreen<?> baseScreen;
    /**
     * Insertion-ordered map from key to listener; a key holds at most one listener at a time.
     */
    private final LinkedHashMap<String, ListenerRegistration> fireStoreListeners;

    /**
     * Adapter base
     *
     * @param items The list items
     */
    public BaseAdapter(final List<T> items) {
        // Set Items
        this.items = items;
        // Set Listeners
        this.fireStoreListeners = new LinkedHashMap<>();
        // No stable ids
        setHasStableIds(false);
    }

    /**
     * Adapter base
     *
     * @param recyclerView the RecyclerView that use adapter
     * @param items        The list items
     */
    public BaseAdapter(final RecyclerView recyclerView, final List<T> items) {
        // Init Recycler view
        this.recyclerView = recyclerView;
        // Set Items
        this.items = items;
        // Set Listeners
        this.fireStoreListeners = new LinkedHashMap<>();
        // No stable ids
        setHasStableIds(false);
    }

    /**
     * Adapter base
     *
     * @param baseScreen the BaseActivity screen
     * @param items      The list items
     */
    public BaseAdapter(final BaseScreen<?> baseScreen, final List<T> items) {
        // Init screen
        this.baseScreen = baseScreen;
        // Set Items
        this.items = items;
        // Set Listeners
        this.fireStoreListeners = new LinkedHashMap<>();
        // Remove tracked listeners when the screen is destroyed
        if (this.baseScreen != null)
            this.baseScreen.registerScreenLifecycleCallbacks(new BaseAbstractScreen.ScreenLifecycle() {
                @Override
                public void onCreate() {

                }

                @Override
                public void onDestroy() {
                    // Runs the removal when the screen is destroyed, so tracked listeners do not
                    // outlive it.
                    addRemoveActiveListeners();
                }
            });
        // No stable ids
        setHasStableIds(false);
    }

    /**
     * Adapter base
     *
     * @param baseScreen   the BaseActivity screen
     * @param recyclerView the RecyclerView that use adapter
     * @param items        The list items
     */
    public BaseAdapter(final BaseScreen<?> baseScreen, final RecyclerView recyclerView, final List<T> items) {
        // Init screen
        this.baseScreen = baseScreen;
        // Init Recycler view
        this.recyclerView = recyclerView;
        // Set Items
        this.items = items;
        // Set Listeners
        this.fireStoreListeners = new LinkedHashMap<>();
        // Remove tracked listeners when the screen is destroyed
        if (this.baseScreen != null)
            this.baseScreen.registerScreenLifecycleCallbacks(new BaseAbstractScreen.ScreenLifecycle() {
                @Override
                public void onCreate() {

                }

                @Override
                public void onDestroy() {
                    addRemoveActiveListeners();
                }
            });
        // No stable ids
        setHasStableIds(false);
    }

    /**
     * Adapter base
     *
     * @param baseFragment the Fragment screen
     * @param items        The list items
     */
    public BaseAdapter(final BaseFragment<?> baseFragment, final List<T> items) {
        // Init screen of the fragment
        this.baseScreen = baseFragment != null ? baseFragment.getCompactActivity() : null;
        // Init fragment
        this.baseFragment = baseFragment;
        // Set Items
        this.items = items;
        // Set Listeners
        this.fireStoreListeners = new LinkedHashMap<>();
        // Remove tracked listeners when the fragment is destroyed
        if (this.baseFragment != null)
            this.baseFragment.registerFragmentLifecycleCallbacks(new BaseAbstractFragment.FragmentLifecycle() {
                @Override
                public void onCreate() {
                }

                @Override
                public void onDestroy() {
                    // The callback list is registered on the fragment, so removal follows the
                    // fragment's own destroy rather than the activity's.
                    addRemoveActiveListeners();
                }
            });
        // No stable ids
        setHasStableIds(false);
    }

    /**
     * Adapter base
     *
     * @param baseFragment the Fragment screen
     * @param recyclerView the RecyclerView that use adapter
     * @param items        The list items
     */
    public BaseAdapter(final BaseFragment<?> baseFragment, final RecyclerView recyclerView, final List<T> items) {
        // Init screen of the fragment
        this.baseScreen = baseFragment != null ? baseFragment.getCompactActivity() : null;
        // Init fragment
        this.baseFragment = baseFragment;
        // Init Recycler view
        this.recyclerView = recyclerView;
        // Set Items
        this.items = items;
        // Set Listeners
        this.fireStoreListeners = new LinkedHashMap<>();
        // Remove tracked listeners when the fragment is destroyed
        if (this.baseFragment != null)
            this.baseFragment.registerFragmentLifecycleCallbacks(new BaseAbstractFragment.FragmentLifecycle() {
                @Override
                public void onCreate() {
                }

                @Override
                public void onDestroy() {
                    addRemoveActiveListeners();
                }
            });
        // No stable ids
        setHasStableIds(false);
    }

    /**
     * Check collection size
     */
    @Override
    public int getItemCount() {
        // Never throws on a null list, because getItems returns an empty list in that case.
        return getItems().size();
    }

    /**
     * Item ID
     */
    @Override
    public long getItemId(int position) {
        // Stable ids are switched off in every constructor, so this value is only read if a
        // subclass turns them on; equal items then share an id.
        return getItems().get(position).hashCode();
    }

    /**
     * Events logger
     * <p>
     * Type: Ad
     * Action: View
     */
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Only sponsor holders raise an ad view event, once each time the holder is attached, so
        // scrolling an ad back into view counts again.
        if (holder instanceof GeneralSponsorHolder || holder instanceof HomeSponsor || holder instanceof EventOverviewSponsor) {
            // Get General item
            Object object = holder instanceof GeneralSponsorHolder ? ((GeneralSponsorHolder) holder).getObject() : (holder instanceof HomeSponsor ? ((HomeSponsor) holder).getItem() : (holder instanceof EventOverviewSponsor ? ((EventOverviewSponsor) holder).getItem() : null));
            // The value may be null when the holder carries no item; it is passed through as is.
            AwsAnalyticsTracker.getInstance().createEvent(AwsAnalyticAd.AD.getEvent(new AwsAnalyticsParams.Builder()
                    .withType(AwsAnalyticsType.AD)
                    .withAction(AwsAnalyticsAction.VIEW)
                    .withValue(new AwsAnalyticsValue.Builder()
                            .withValue(object)
                            .build())
                    .build()));
        }
    }

    /**
     * Update list function
     *
     * @param items The general list
     */
    public void onUpdate(final List<T> items) {
        // Check activate recycler to stop it before update
        if (this.recyclerView != null) {
            // Stop scroll
            recyclerView.stopScroll();
            // Update list after it is stopped
            recyclerView.post(() -> {
                this.items = items;
                notifyDataSetChanged();
            });
        } else {
            // Update list
            this.items = items;
            notifyDataSetChanged();
        }

    }

    /**
     * Update list function
     */
    public void onUpdate() {
        // Check activate recycler to stop it before update
        if (this.recyclerView != null) {
            // Stop scroll
            recyclerView.stopScroll();
            // Update list after it is stopped
            recyclerView.post(this::notifyDataSetChanged);
        } else
            notifyDataSetChanged();
    }

    protected BaseScreen<?> getBaseScreen() {
        return baseScreen;
    }

    protected BaseFragment<?> getBaseFragment() {
        return baseFragment;
    }

    protected RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Get Recycler View list, an empty one when none is set
     */
    public List<T> getItems() {
        // A new empty list is returned on each call while items is null, so adding to it changes
        // nothing in the adapter.
        return items == null ? new ArrayList<>() : items;
    }

    protected void setItems(List<T> items) {
        this.items = items;
    }

    /**
     * Removes all tracked listeners
     */
    private void addRemoveActiveListeners() {
        // Works on a copy of the values, so the map itself keeps its entries after removal.
        List<ListenerRegistration> listeners = getTrackedListeners();
        if (listeners != null && !listeners.isEmpty()) {
            LogUtils.i("BaseAdapter:\nRemove: " + listeners.size() + " listeners.");
            for (ListenerRegistration listener : listeners)
                if (listener != null)
                    listener.remove();
        }
    }

    /**
     * Tracks a FireStore listener, removing the one already tracked under the same key
     *
     * @param key     Listener key
     * @param trackFs The listener
     */
    public void addTrackListener(int key, ListenerRegistration trackFs) {
        if (trackFs != null) {
            // Int keys share the map with String keys, so 5 and "5" are the same slot.
            String store_key = String.valueOf(key);
            // Removes the listener already held under this key before replacing it, so re-binding
            // a holder leaves at most one active listener per key.
            if (fireStoreListeners.containsKey(store_key)) {
                ListenerRegistration listener = fireStoreListeners.get(store_key);
                if (listener != null)
                    listener.remove();
            }
            fireStoreListeners.put(store_key, trackFs);
        }
    }

    /**
     * Tracks a FireStore listener, removing the one already tracked under the same key
     *
     * @param key     Listener key
     * @param trackFs The listener
     */
    public void addTrackListener(String key, ListenerRegistration trackFs) {
        // Empty or null keys and null listeners are ignored; nothing is tracked or removed for
        // them.
        if (!TextUtils.isEmpty(key)) {
            if (trackFs != null) {
                if (fireStoreListeners.containsKey(key)) {
                    ListenerRegistration listener = fireStoreListeners.get(key);
                    if (listener != null)
                        listener.remove();
                }
                fireStoreListeners.put(key, trackFs);
            }
        }
    }

    public List<ListenerRegistration> getTrackedListeners() {
        // Returns a snapshot; changes to the returned list do not reach the tracked map.
        return new ArrayList<>(fireStoreListeners.values());
    }
}
