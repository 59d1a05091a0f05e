/*
 * Shows the server's special segments as a choice list of either languages or favorites, depending
 * on the type string passed in the fragment arguments. Once the fragment is ready, one request
 * fetches SpecialSegments. The response is stored on the shared FavoritesSettings, grouped into
 * ordered category-to-list maps, and each category is inflated as a titled two-column grid. A tap
 * changes the settings map on a worker thread and publishes the settings to GlobalSegments. Back
 * on the main thread, the settings are sent to the server and the grid is refreshed.
 */
package com.pelnotro.label.gui.fragments.favorites;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.Segment;
import com.telranor.sdk.model.SpecialSegments;
import com.telranor.sdk.model.User;
import com.telranor.sdk.model.UsersSegmentsPut;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.FavoritesType;
import com.pelnotro.label.databinding.FavoritesCategoryContentBinding;
import com.pelnotro.label.databinding.FavoritesFragmentBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalSegments;
import com.pelnotro.label.gui.base.fragment.BaseFragment;
import com.pelnotro.label.gui.fragments.favorites.adapter.FavoriteAdapter;
import com.pelnotro.label.gui.fragments.favorites.model.FavoritesSettings;
import com.pelnotro.label.gui.fragments.favorites.util.FavoritesNumComparator;
import com.pelnotro.label.gui.view.recylerview.decoration.GridSpacingItemDecoration;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.preferences.AppPreferences;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.bfan.SpecialSegmentsObserver;
import com.pelnotro.label.logic.server.observers.api.bfan.UserSegmentsPutObserver;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.gson.AppGson;
import com.pelnotro.label.utils.language.AppLocaleHelper;
import com.pelnotro.label.utils.language.AppTranslateUtil;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FavoritesFragment extends BaseFragment<FavoritesFragmentBinding> {

    /**
     * Holds the FavoritesType string taken from the arguments. If it is null, or matches neither
     * LANGUAGES nor FAVORITES, addFavoriteControl builds no views.
     */
    private String type;
    /**
     * Set in onInitComponents from GlobalSegments and then changed in place by the selection
     * handlers. It must be non-null before the fetch succeeds, because onSuccess and every handler
     * dereference it.
     */
    private FavoritesSettings settings;

    /**
     * Packs the type's string and the analytics params, serialized to JSON, into the arguments
     * Bundle, so both are rebuilt from the arguments when the fragment is recreated.
     */
    public static FavoritesFragment newInstance(FavoritesType type, AwsAnalyticsParams analicsParams) {
        final Bundle args = new Bundle();
        args.putString("EXTRA_FAVORITE_TYPE", type.getType());
        args.putString("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(analicsParams));

        final FavoritesFragment fragment = new FavoritesFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onBundle(Bundle bundle) {
        // A null bundle leaves type unset, which later means nothing is rendered.
        if (null != bundle) {
            setType(bundle.getString("EXTRA_FAVORITE_TYPE"));
        }
    }

    @Override
    public FavoritesFragmentBinding getContent(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FavoritesFragmentBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    public void onInitActionBar() {

    }

    @Override
    public void onInitComponents() {
        // This is the same object the handlers change and then write back with
        // setFavoritesSettings.
        setSettings(GlobalSegments.getInstance().getFavoritesSettings());
    }

    @Override
    public void onFragmentReady() {

        String type = getType();

        // The local type is passed to the observer callback by value, so the data shown matches
        // the type read at this moment.
        addGetSpecialSegmentsProcess(type);

    }

    private void addGetSpecialSegmentsProcess(String type) {
        // The observer is tied to the fragment lifecycle through start(getLifecycle()). onStart
        // and onDone show and hide the loader, and onFailure reports the error.
        SpecialSegmentsObserver specialSegmentsBaseObs = new SpecialSegmentsObserver(new BaseObs.BaseObsCallback<SpecialSegments>() {

            @Override
            public void onStart() {
                onShowLoad(true);
            }

            @Override
            public void onDone() {
                onHideLoad();
            }

            @Override
            public void onSuccess(SpecialSegments data) {
                // The raw response is kept on the settings before any view is built, so the
                // settings hold it whichever type branch runs.
                getSettings().setServerResponse(data);
                addFavoriteControl(getBinding(), data, type);
            }

            @Override
            public void onFailure(Throwable errorMsg) {
                onShowError(errorMsg);
            }
        });
        specialSegmentsBaseObs.start(getLifecycle());
    }

    private void addFavoriteControl(FavoritesFragmentBinding binding, SpecialSegments specialSegments, String type) {
        if (null != type) {
            // Only two types are handled. In each branch the views are built from the grouped map,
            // while the empty-state check uses the ungrouped list from the response.
            if (type.equals(FavoritesType.LANGUAGES.getType())) {

                addLanguagesData(binding.itemContainer, getLanguagesSegmentsData(specialSegments));
                onShowNoDataCheck(specialSegments.getLanguages());

            } else if (type.equals(FavoritesType.FAVORITES.getType())) {

                addFavoritesData(binding.itemContainer, getFavoritesSegmentsData(specialSegments));
                onShowNoDataCheck(specialSegments.getFavorites());
            }
        }
    }

    /**
     * Each segment gets the same localized title, so the result has at most one entry, which holds
     * every language in server order. A null response or a null language list gives an empty map
     * and therefore no categories.
     */
    private LinkedHashMap<String, List<Segment>> getLanguagesSegmentsData(SpecialSegments specialSegments) {

        final LinkedHashMap<String, List<Segment>> data = new LinkedHashMap<>();

        if (null != specialSegments && null != specialSegments.getLanguages()) {

            for (Segment segment : specialSegments.getLanguages()) {

                String title = getString(R.string.favorites_language_category);

                final List<Segment> list;
                // A new list is made when the key is absent or mapped to null. Otherwise segments
                // are appended to the existing list, and the re-put at the end keeps that list
                // under the same key.
                if (!data.containsKey(title)) {
                    list = new ArrayList<>();
                } else {
                    List<Segment> _list = data.get(title);
                    if (null == _list) {
                        list = new ArrayList<>();
                    } else {
                        list = _list;
                    }
                }

                list.add(segment);

                data.put(title, list);
            }
        }

        return data;
    }

    private LinkedHashMap<String, List<Segment>> getFavoritesSegmentsData(SpecialSegments specialSegments) {

        final LinkedHashMap<String, List<Segment>> data = new LinkedHashMap<>();

        if (null != specialSegments && null != specialSegments.getFavorites()) {

            // Sorts the response's own list in place before grouping. The LinkedHashMap keeps keys
            // in first-seen order, so this sort sets the order in which categories appear on
            // screen.
            Collections.sort(specialSegments.getFavorites(), new FavoritesNumComparator());

            for (Segment segment : specialSegments.getFavorites()) {

                // The title comes from the category translations, with the raw category as the
                // fallback. For example, two segments whose translated category is "Sports" share
                // one list under "Sports".
                String title = AppTranslateUtil.getInstance().getTranslatedValue(segment.getCategoryTranslations(), segment.getCategory());
                // Segments with an empty category go under Others.
                if (TextUtils.isEmpty(title)) {
                    title = getString(R.string.favorites_others_category);
                }

                final List<Segment> list;
                if (!data.containsKey(title)) {
                    list = new ArrayList<>();
                } else {
                    List<Segment> _list = data.get(title);
                    if (null == _list) {
                        list = new ArrayList<>();
                    } else {
                        list = _list;
                    }
                }

                list.add(segment);

                data.put(title, list);
            }

        }

        return data;
    }

    /**
     * Builds one titled grid per map entry. Selection here is exclusive: the languages map ends up
     * holding only the last tapped segment, whatever the isSelected flag says.
     */
    private void addLanguagesData(final LinearLayoutCompat container, final LinkedHashMap<String, List<Segment>> data) {

        container.removeAllViews();

        // Building waits for the container's next global layout. The listener removes itself at
        // the start of its first call, so the views are added only once per call of this method.
        container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {

                container.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                for (Map.Entry<String, List<Segment>> item : data.entrySet()) {

                    // The content is inflated with no parent and added to the container explicitly
                    // at the end of each iteration.
                    FavoritesCategoryContentBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.favorites_category_content, null, false);
                    binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

                    String title = item.getKey();
                    List<Segment> list = item.getValue();

                    // Within a category the segments are ordered by name, ignoring case. This
                    // replaces the comparator order used for grouping favorites. A segment with a
                    // null name would throw here.
                    Collections.sort(list, new Comparator<Segment>() {
                        @Override
                        public int compare(Segment o1, Segment o2) {
                            return o1.getName().compareToIgnoreCase(o2.getName());
                        }
                    });

                    // Don't show number in front of the title
                    String trimTitle = title.replaceAll("^[0-9]+- *", "");
                    // For example, "02- Sports" is shown as "Sports". A title without that
                    // digits-dash prefix is left unchanged.
                    binding.itemCategory.setText(trimTitle);

                    binding.recyclerView.setNestedScrollingEnabled(false);
                    // A two-column grid with 16dp spacing. Nested scrolling is turned off above,
                    // so the outer container does the scrolling.
                    binding.recyclerView.setLayoutManager(new GridLayoutManager(AppApplication.getContext(), 2));
                    binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, ConvertUtils.dp2px(16.0F), false));

                    FavoriteAdapter adapter = new FavoriteAdapter(getCompactActivity(), list, new FavoriteAdapter.OnFavoriteSelected() {

                        @Override
                        public void onSelected(final Segment selectedSegment, boolean isSelected) {

                            // The settings maps are changed on a separate single-thread executor,
                            // and the Handler returns to the main thread for the network save, the
                            // UI refresh and the locale change.
                            Executor executor = Executors.newSingleThreadExecutor();
                            Handler handler = new Handler(Looper.getMainLooper());
                            executor.execute(() -> {

                                // Clearing before the put keeps exactly one language selected.
                                getSettings().getLanguagesMap().clear();
                                getSettings().getLanguagesMap().put(selectedSegment.getId(), selectedSegment);
                                GlobalSegments.getInstance().setFavoritesSettings(getSettings());

                                handler.post(() -> {

                                    addOnSaveFavoritesSettings(getSettings());

                                    // Only this category's adapter is refreshed from the updated
                                    // settings. For languages that is the single grid.
                                    binding.recyclerView.post(new Runnable() {

                                        @Override
                                        public void run() {
                                            RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
                                            if (adapter instanceof FavoriteAdapter) {
                                                FavoriteAdapter favorite = (FavoriteAdapter) adapter;
                                                favorite.onUpdate(getSettings());
                                            }
                                        }
                                    });

                                    // The app locale changes after the save has been started and
                                    // the refresh has been queued.
                                    AppLocaleHelper.getInstance().setLocale(getCompactActivity(), selectedSegment);

                                });

                            });

                        }

                    });

                    binding.recyclerView.setAdapter(adapter);

                    container.addView(binding.getRoot());

                }

            }

        });

    }

    /**
     * Has the same layout and refresh steps as addLanguagesData, but selection toggles. A selected
     * segment is added to the favorites map by id and a deselected one is removed, so any number
     * can be chosen across categories.
     */
    private void addFavoritesData(final LinearLayoutCompat container, final LinkedHashMap<String, List<Segment>> data) {

        container.removeAllViews();

        container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {

                container.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                for (Map.Entry<String, List<Segment>> item : data.entrySet()) {

                    FavoritesCategoryContentBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.favorites_category_content, null, false);
                    binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

                    String title = item.getKey();
                    List<Segment> list = item.getValue();

                    Collections.sort(list, new Comparator<Segment>() {
                        @Override
                        public int compare(Segment o1, Segment o2) {
                            return o1.getName().compareToIgnoreCase(o2.getName());
                        }
                    });

                    // Don't show number in front of the title
                    String trimTitle = title.replaceAll("^[0-9]+- *", "");
                    binding.itemCategory.setText(trimTitle);

                    binding.recyclerView.setNestedScrollingEnabled(false);
                    binding.recyclerView.setLayoutManager(new GridLayoutManager(AppApplication.getContext(), 2));
                    binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, ConvertUtils.dp2px(16.0F), false));

                    FavoriteAdapter adapter = new FavoriteAdapter(getCompactActivity(), list, new FavoriteAdapter.OnFavoriteSelected() {

                        @Override
                        public void onSelected(final Segment selectedSegment, final boolean isSelected) {

                            Executor executor = Executors.newSingleThreadExecutor();
                            Handler handler = new Handler(Looper.getMainLooper());
                            executor.execute(() -> {

                                // The map is keyed by segment id, so selecting an id twice keeps
                                // one entry, and removing an id that is not present does nothing.
                                if (isSelected) {

                                    getSettings().getFavoritesMap().put(selectedSegment.getId(), selectedSegment);

                                } else {

                                    getSettings().getFavoritesMap().remove(selectedSegment.getId());
                                }

                                // Publishes the settings before the save.
                                // addOnSaveFavoritesSettings publishes them again on its own
                                // worker thread.
                                GlobalSegments.getInstance().setFavoritesSettings(getSettings());

                                handler.post(() -> {

                                    addOnSaveFavoritesSettings(getSettings());

                                    binding.recyclerView.post(new Runnable() {

                                        @Override
                                        public void run() {
                                            // The adapter is read back from the RecyclerView when
                                            // the Runnable runs, so onUpdate goes to whatever
                                            // adapter the grid holds at that time.
                                            RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
                                            if (adapter instanceof FavoriteAdapter) {
                                                FavoriteAdapter favorite = (FavoriteAdapter) adapter;
                                                favorite.onUpdate(getSettings());
                                            }
                                        }
                                    });

                                });

                            });

                        }

                    });

                    binding.recyclerView.setAdapter(adapter);

                    container.addView(binding.getRoot());

                }

            }

        });

    }

    /**
     * Builds the server update off the main thread and sends it from the main thread. A null
     * settings object returns before anything is published or sent.
     */
    private void addOnSaveFavoritesSettings(FavoritesSettings settings) {

        if (null == settings) {
            return;
        }

        Handler handler = new Handler(Looper.getMainLooper());
        Executor executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {

            GlobalSegments.getInstance().setFavoritesSettings(settings);

            UsersSegmentsPut putSegment = new UsersSegmentsPut();
            // The request carries the organization id, the selected segments to add and the
            // unselected segments to remove, as FavoritesSettings computes them, plus the stored
            // endpoint ARN.
            putSegment.setOrgId(GlobalOrganization.getInstance().getOrganizationId());
            putSegment.setAdd(settings.getSelectedSegments());
            putSegment.setRemove(settings.getUnSelectedSegments());
            putSegment.setEndpointArn(AppPreferences.getInstance().getEndPointArn());

            handler.post(() -> {

                // The request is sent only when the preferences hold a non-empty endpoint ARN.
                // Without one, the choice is still published to GlobalSegments but never reaches
                // the server.
                if (!TextUtils.isEmpty(putSegment.getEndpointArn())) {

                    // The observer is given a null callback and started without a lifecycle, so
                    // its result is not handled here and its run is not tied to the fragment's
                    // lifecycle.
                    UserSegmentsPutObserver usersSegments = new UserSegmentsPutObserver(putSegment, null);
                    usersSegments.start();

                }

            });

        });

    }

    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        return null;
    }

    @Override
    public void onUserUpdate(User user) {

    }

    @Override
    public void onOrganizationUpdate(Organization organization) {

    }

    @Override
    public void onLoginStatusChanged(LoginStatusChanged loginStatusChanged) {

    }

    private String getType() {
        return type;
    }

    private void setType(String type) {
        this.type = type;
    }

    /**
     * The accessors are reached only from inside this class, including the background lambdas that
     * read settings.
     */
    private FavoritesSettings getSettings() {
        return settings;
    }

    private void setSettings(FavoritesSettings settings) {
        this.settings = settings;
    }
}
