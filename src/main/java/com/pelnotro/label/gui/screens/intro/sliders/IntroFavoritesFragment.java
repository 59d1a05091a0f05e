/*
 * An onboarding slide that lets the user pick one app language or several favorite segments,
 * depending on the type string in its arguments. newInstance packs the type, screen and segments
 * into the bundle as JSON. onBundle restores the type and segments, and onInitComponents takes the
 * shared FavoritesSettings from GlobalSegments. onFragmentReady draws the background and title,
 * hands the segments to those settings, then builds one horizontal grid per category. Each tap
 * edits the settings off the main thread, stores them back in GlobalSegments and refreshes the
 * grid on the main thread. On destroy the settings are stored again and sent to the server when an
 * endpoint ARN is saved.
 */
package com.pelnotro.label.gui.screens.intro.sliders;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.OnboardingScreen;
import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.Segment;
import com.telranor.sdk.model.SpecialSegments;
import com.telranor.sdk.model.User;
import com.telranor.sdk.model.UsersSegmentsPut;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.FavoritesType;
import com.pelnotro.label.databinding.IntroFavoritesCategoryContentBinding;
import com.pelnotro.label.databinding.IntroFavoritesFragmentBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalSegments;
import com.pelnotro.label.gui.fragments.favorites.model.FavoritesSettings;
import com.pelnotro.label.gui.fragments.favorites.util.FavoritesNumComparator;
import com.pelnotro.label.gui.screens.intro.adapter.IntroFavoriteAdapter;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.preferences.AppPreferences;
import com.pelnotro.label.logic.server.observers.api.bfan.UserSegmentsPutObserver;
import com.pelnotro.label.utils.gson.AppGson;
import com.pelnotro.label.utils.language.AppLocaleHelper;
import com.pelnotro.label.utils.language.AppTranslateUtil;
import com.blankj.utilcode.util.ColorUtils;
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

public class IntroFavoritesFragment extends IntroBaseFragment
        <IntroFavoritesFragmentBinding> {

    /**
     * Compared with the FavoritesType LANGUAGES and FAVORITES type strings. Any other value makes
     * addFavoritesControl build nothing.
     */
    private String type;  // Its for languages or Favorites
    /**
     * Decoded from the bundle JSON and may be null. The grouping methods then return an empty map.
     */
    private SpecialSegments segments;
    /**
     * The object obtained from GlobalSegments. Every selection mutates its maps and then writes it
     * back to GlobalSegments.
     */
    private FavoritesSettings settings;
    /**
     * Static, so it is shared by all instances. It keeps the last measured container height, so a
     * layout pass that reports 0 can still compute a row count.
     */
    private static int containerHeight;

    public IntroFavoritesFragment() {

    }

    /**
     * The screen is stored under EXTRA_ONBOARDING_SCREEN, which this class never reads itself.
     * Only the type and segments are restored in onBundle.
     */
    public static IntroFavoritesFragment newInstance(String type, OnboardingScreen screen, SpecialSegments specialSegments) {
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_FAVORITE_TYPE", type);
        bundle.putString("EXTRA_ONBOARDING_SCREEN", AppGson.getInstance().objectToJson(screen));
        bundle.putString("EXTRA_FAVORITES_SEGMENTS", AppGson.getInstance().objectToJson(specialSegments));
        IntroFavoritesFragment fragment = new IntroFavoritesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public IntroFavoritesFragmentBinding getContent(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        // attachToRoot is ignored, so the inflated view is never attached to the container here.
        return IntroFavoritesFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    public void onBundle(Bundle bundle) {
        super.onBundle(bundle);
        if (bundle != null) {
            type = bundle.getString("EXTRA_FAVORITE_TYPE");
            // Gson returns null for a null JSON string, so a missing extra leaves segments null.
            segments = AppGson.getInstance().getGson().fromJson(bundle.getString("EXTRA_FAVORITES_SEGMENTS"), SpecialSegments.class);
        }
    }

    @Override
    public void onInitComponents() {
        // onFragmentReady and the selection callbacks all use this object, so it must be set
        // before they run.
        settings = GlobalSegments.getInstance().getFavoritesSettings();
    }

    @Override
    public void onInitActionBar() {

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
    public void onLoginStatusChanged(LoginStatusChanged statusChanged) {

    }

    @Override
    public void onFragmentReady() {
        // Background
        addScreenBackground(getBinding().itemBackground, getScreen());

        // Adding title
        String title = (getType().equals(FavoritesType.LANGUAGES.getType())) ? getString(R.string.intro_fav_language) : getString(R.string.intro_fav_favorites);
        // Only the LANGUAGES type gets the language title. Every other type, favorites included,
        // gets the favorites title.
        addScreenTitle(getBinding().itemTitle, getScreen(), title);

        // Set data
        getSettings().setServerResponse(getSegments());

        // Add data
        addFavoritesControl(getBinding(), getSegments(), getType());
    }

    /**
     * Picks the grouping and the view builder from the type. A null type builds no views and runs
     * no empty-data check.
     */
    private void addFavoritesControl(IntroFavoritesFragmentBinding binding, SpecialSegments segments, String type) {
        if (type != null) {
            if (type.equals(FavoritesType.LANGUAGES.getType())) {
                addLanguagesData(binding.itemContainer, getLanguagesSegmentsData(segments));

                // When segments is null, an empty list is checked instead.
                onShowNoDataCheck(segments != null ? segments.getLanguages() : new ArrayList<>());

            } else if (type.equals(FavoritesType.FAVORITES.getType())) {
                addFavoritesData(binding.itemContainer, getFavoritesSegmentsData(segments));

                onShowNoDataCheck(segments != null ? segments.getFavorites() : new ArrayList<>());
            }
        }
    }

    /**
     * Puts every language under one category key taken from a string resource, so the map holds at
     * most one entry, in input order. For example, three languages give {language category: [a, b,
     * c]}.
     */
    private LinkedHashMap<String, List<Segment>> getLanguagesSegmentsData(SpecialSegments segments) {
        LinkedHashMap<String, List<Segment>> sData = new LinkedHashMap<>();

        if (segments != null) {
            if (segments.getLanguages() != null) {
                for (Segment segment : segments.getLanguages()) {
                    String category = getString(R.string.favorites_language_category);
                    List<Segment> categorySegment = new ArrayList<>();
                    if (!sData.containsKey(category)) {
                        categorySegment.add(segment);
                    } else {
                        // The null check only matters for a key mapped to null. This loop never
                        // stores null, so the existing list is extended in place.
                        categorySegment = sData.get(category) == null ? new ArrayList<>() : sData.get(category);
                        categorySegment.add(segment);
                    }
                    sData.put(category, categorySegment);
                }
            }
        }
        return sData;
    }

    /**
     * Groups favorites by their translated category, falling back to the "others" string when the
     * translation is empty. LinkedHashMap keeps categories in first-seen order after the sort. For
     * example, sorted [A(X), B(Y), C(X)] gives {X: [A, C], Y: [B]}.
     */
    private LinkedHashMap<String, List<Segment>> getFavoritesSegmentsData(SpecialSegments segments) {
        LinkedHashMap<String, List<Segment>> sData = new LinkedHashMap<>();

        if (segments != null) {
            if (segments.getFavorites() != null) {
                // Sorts the list held by the segments field in place, so that field's order
                // changes too.
                Collections.sort(segments.getFavorites(), new FavoritesNumComparator());
                for (Segment segment : segments.getFavorites()) {
                    String category = AppTranslateUtil.getInstance().getTranslatedValue(segment.getCategoryTranslations(), segment.getCategory());
                    if (TextUtils.isEmpty(category)) {
                        category = getString(R.string.favorites_others_category);
                    }
                    List<Segment> categorySegment = new ArrayList<>();
                    if (!sData.containsKey(category)) {
                        categorySegment.add(segment);
                    } else {
                        categorySegment = sData.get(category) == null ? new ArrayList<>() : sData.get(category);
                        categorySegment.add(segment);
                    }
                    sData.put(category, categorySegment);
                }
            }
        }
        return sData;
    }

    /**
     * First preselects the language that matches the device locale, then builds the grid once the
     * container has been laid out.
     */
    private void addLanguagesData(LinearLayoutCompat container, LinkedHashMap<String, List<Segment>> dataMap) {
        // Check for language data
        String languageName = AppLocaleHelper.getInstance().getLocaleLanguage();
        String locale = AppLocaleHelper.getInstance().getLocaleCode();

        for (Map.Entry<String, List<Segment>> entry : dataMap.entrySet()) {
            for (Segment segment : entry.getValue()) {
                if (segment.getAssociatedLocale() != null) {
                    // Matches on an exact locale code or on the associated locale containing the
                    // language name. The map is cleared before each put, so one language stays
                    // selected. break leaves only the inner loop, and with a single category the
                    // first match wins.
                    if (segment.getAssociatedLocale().equals(locale) || segment.getAssociatedLocale().contains(languageName)) {
                        getSettings().getLanguagesMap().clear();
                        getSettings().getLanguagesMap().put(segment.getId(), segment);
                        GlobalSegments.getInstance().setFavoritesSettings(getSettings());
                        break;
                    }
                }
            }
        }

        // Clears old rows first, so calling this again does not stack duplicate grids.
        container.removeAllViews();
        // Views are built in a layout listener because the container height, which sets the row
        // count, is 0 before the first layout.
        container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed at once, so the grid is built a single time for each call.
                container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int currentHeight = container.getHeight() != 0 ? container.getHeight() : containerHeight;
                containerHeight = currentHeight;

                int padding = ConvertUtils.dp2px(16);
                // Each row takes 110dp plus 16dp of padding. At density 2 a 900px container gives
                // itemHeight 252 and rowCount 3.
                int itemHeight = ConvertUtils.dp2px(110) + padding;

                int rowCount = containerHeight / itemHeight;

                for (Map.Entry<String, List<Segment>> entry : dataMap.entrySet()) {
                    IntroFavoritesCategoryContentBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.intro_favorites_category_content, container, false);
                    binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

                    String category = entry.getKey();
                    List<Segment> categorySegment = entry.getValue();

                    // Sorts each category by name, ignoring case, in place.
                    Collections.sort(categorySegment, new Comparator<Segment>() {
                        @Override
                        public int compare(Segment segment, Segment t1) {
                            return segment.getName().compareToIgnoreCase(t1.getName());
                        }
                    });

                    // Strips a leading number-dash prefix such as "01- ", so "01- Sports" shows as
                    // "Sports".
                    binding.itemCategory.setText(category.replaceAll("^[0-9]+- *", ""));
                    binding.itemCategory.setTextColor(isDarkMode() ? Color.WHITE : ColorUtils.getColor(R.color.neutral_700));
                    // INVISIBLE rather than GONE, so the single language heading still takes up
                    // its space.
                    binding.itemCategory.setVisibility(View.INVISIBLE);

                    // Limits the rows to between 1 and 3. A rowCount of 0 gives 1, and 5 gives 3.
                    int spanCount = Math.min(rowCount, 3);
                    spanCount = (spanCount == 0) ? 1 : Math.min(rowCount, 3);

                    binding.recyclerView.setNestedScrollingEnabled(false);
                    // In a HORIZONTAL GridLayoutManager the span count is the number of rows, and
                    // items scroll sideways.
                    binding.recyclerView.setLayoutManager(new GridLayoutManager(AppApplication.getContext(), spanCount, RecyclerView.HORIZONTAL, false));
                    binding.recyclerView.setAdapter(new IntroFavoriteAdapter(categorySegment, isDarkMode(), new IntroFavoriteAdapter.OnFavoriteSelected() {
                        @Override
                        public void onSelected(Segment segment, boolean isChecked) {
                            // Each tap creates a new single-thread executor for the map update.
                            // The Handler on the main looper brings the UI work back to the main
                            // thread.
                            Executor executor = Executors.newSingleThreadExecutor();
                            Handler handler = new Handler(Looper.getMainLooper());
                            executor.execute(() -> {
                                // Clearing first keeps language selection single: choosing a new
                                // language replaces the old one.
                                getSettings().getLanguagesMap().clear();
                                getSettings().getLanguagesMap().put(segment.getId(), segment);
                                GlobalSegments.getInstance().setFavoritesSettings(getSettings());
                                handler.post(() -> {
                                    // Update UI
                                    if (binding.recyclerView.getAdapter() instanceof IntroFavoriteAdapter) {
                                        IntroFavoriteAdapter adapter = (IntroFavoriteAdapter) binding.recyclerView.getAdapter();
                                        // Only this category's adapter is refreshed with the
                                        // updated settings.
                                        adapter.onUpdate(getSettings());
                                    }
                                    // The locale is applied only after the settings have been
                                    // stored and the adapter refreshed.
                                    AppLocaleHelper.getInstance().setLocale(getCompactActivity(), segment);
                                });
                            });
                        }
                    }));

                    container.addView(binding.getRoot());
                }
            }
        });
    }

    /**
     * Builds the same grid layout as addLanguagesData, but with no locale preselection, visible
     * category headings and multiple selection.
     */
    private void addFavoritesData(LinearLayoutCompat container, LinkedHashMap<String, List<Segment>> dataMap) {
        container.removeAllViews();
        container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int currentHeight = container.getHeight() != 0 ? container.getHeight() : containerHeight;
                containerHeight = currentHeight;

                int padding = ConvertUtils.dp2px(16);
                int itemHeight = ConvertUtils.dp2px(110) + padding;

                int rowCount = containerHeight / itemHeight;
                for (Map.Entry<String, List<Segment>> entry : dataMap.entrySet()) {
                    IntroFavoritesCategoryContentBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.intro_favorites_category_content, container, false);
                    binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

                    String category = entry.getKey();
                    List<Segment> categorySegment = entry.getValue();

                    Collections.sort(categorySegment, new Comparator<Segment>() {
                        @Override
                        public int compare(Segment segment, Segment t1) {
                            return segment.getName().compareToIgnoreCase(t1.getName());
                        }
                    });

                    binding.itemCategory.setText(category.replaceAll("^[0-9]+- *", ""));
                    binding.itemCategory.setTextColor(isDarkMode() ? Color.WHITE : ColorUtils.getColor(R.color.neutral_700));

                    int spanCount = Math.min(rowCount, 3);
                    spanCount = (spanCount == 0) ? 1 : Math.min(rowCount, 3);

                    binding.recyclerView.setNestedScrollingEnabled(false);
                    binding.recyclerView.setLayoutManager(new GridLayoutManager(AppApplication.getContext(), spanCount, RecyclerView.HORIZONTAL, false));
                    binding.recyclerView.setAdapter(new IntroFavoriteAdapter(categorySegment, isDarkMode(), new IntroFavoriteAdapter.OnFavoriteSelected() {
                        @Override
                        public void onSelected(Segment segment, boolean isChecked) {
                            Executor executor = Executors.newSingleThreadExecutor();
                            Handler handler = new Handler(Looper.getMainLooper());
                            executor.execute(() -> {
                                // Selection is keyed by segment id, so checking the same id twice
                                // keeps one entry and unchecking removes it.
                                if (isChecked) {
                                    getSettings().getFavoritesMap().put(segment.getId(), segment);
                                } else {
                                    getSettings().getFavoritesMap().remove(segment.getId());
                                }

                                GlobalSegments.getInstance().setFavoritesSettings(getSettings());
                                handler.post(() -> {
                                    // Update UI
                                    if (binding.recyclerView.getAdapter() instanceof IntroFavoriteAdapter) {
                                        IntroFavoriteAdapter adapter = (IntroFavoriteAdapter) binding.recyclerView.getAdapter();
                                        adapter.onUpdate(getSettings());
                                    }
                                });
                            });
                        }
                    }));

                    container.addView(binding.getRoot());
                }
            }
        });
    }

    /**
     * A null settings object does nothing. Otherwise the settings are stored on a worker thread
     * and a UsersSegmentsPut with the selected and unselected segments is built.
     */
    private void addOnSaveFavoritesSettings(FavoritesSettings settings) {
        if (settings != null) {
            Executor executor = Executors.newSingleThreadExecutor();
            Handler handler = new Handler(Looper.getMainLooper());

            executor.execute(() -> {
                GlobalSegments.getInstance().setFavoritesSettings(settings);

                // Create AWS bean
                UsersSegmentsPut usersSegmentsPut = new UsersSegmentsPut();
                usersSegmentsPut.setOrgId(GlobalOrganization.getInstance().getOrganizationId());
                usersSegmentsPut.setAdd(settings.getSelectedSegments());
                usersSegmentsPut.setRemove(settings.getUnSelectedSegments());
                usersSegmentsPut.setEndpointArn(AppPreferences.getInstance().getEndPointArn());
                // The server call starts on the main thread, and only when an endpoint ARN is
                // saved. With an empty ARN only the local store happens.
                handler.post(() -> {
                    // Notify API
                    if (!TextUtils.isEmpty(usersSegmentsPut.getEndpointArn())) {
                        (new UserSegmentsPutObserver(usersSegmentsPut, null)).start();
                    }
                });
            });
        }
    }

    public String getType() {
        return type;
    }

    private SpecialSegments getSegments() {
        return segments;
    }

    public FavoritesSettings getSettings() {
        return settings;
    }

    @Override
    public void onDestroy() {
        // Runs before super.onDestroy, so the last selections are stored even when the slide is
        // left without any other save step.
        addOnSaveFavoritesSettings(getSettings());
        super.onDestroy();
    }
}
