/*
 * Shows a one-column list of a roster's players with a text box that narrows the list as the user
 * types, and opens a details bottom sheet for a tapped player. openScreen serialises the roster to
 * JSON in the launch intent, and onBundle parses it back into roasterDetailsData. onScreenReady
 * then hands that data to addPopulateData, which builds the adapter. Each keystroke runs the
 * adapter's filter and, a moment later, the empty-state check on the filtered list. Closing the
 * screen, or opening a player while the keyboard is up, first waits for the soft keyboard to
 * report a zero height; the keyboard listener is unregistered in onDestroy.
 */
package com.pelnotro.label.gui.screens.roster.search;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.Player;
import com.telranor.sdk.model.User;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.RosterSearchScreenBinding;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.gui.screens.roster.details.RosterDetailsScreen;
import com.pelnotro.label.gui.screens.roster.search.adapter.RosterSearchAdapter;
import com.pelnotro.label.gui.view.recylerview.decoration.GridSpacingItemDecoration;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.models.RoasterDetailsData;
import com.pelnotro.label.utils.gson.AppGson;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen to search the players of a roster
 */
public class RosterSearchScreen extends BaseScreen<RosterSearchScreenBinding> {
    /**
     * Intent extra key for the roster as a JSON string; openScreen writes it and onBundle reads it
     * back.
     */
    private static final String EXTRA_PLAYER_DETAILS_DATA = "EXTRA_PLAYER_DETAILS_DATA";
    /**
     * Parsed from the launch bundle. It stays null if the extra is absent or parsing fails, and
     * then no list or filtering is set up.
     */
    private RoasterDetailsData roasterDetailsData;

    /**
     * Open search screen
     *
     * @param roasterDetailsData roster data to search in
     */
    public static void openScreen(RoasterDetailsData roasterDetailsData) {
        // Check for data
        if (roasterDetailsData == null) {
            // A null roster launches nothing.
            return;
        }

        // Prepare intent
        Intent playerIntent = new Intent(getIntentContext(), RosterSearchScreen.class);
        // The roster travels as a Gson JSON string, so RoasterDetailsData must round-trip through
        // AppGson's Gson for onBundle to rebuild it.
        playerIntent.putExtra(EXTRA_PLAYER_DETAILS_DATA, AppGson.getInstance().objectToJson(roasterDetailsData));

        // Start screen
        ActivityUtils.startActivity(playerIntent);
    }

    @Override
    public void onBundle(Bundle bundle) {
        if (bundle != null) {
            try {
                String data = bundle.getString(EXTRA_PLAYER_DETAILS_DATA);
                // A missing extra or malformed JSON either throws or yields null. An exception is
                // only logged, and the screen carries on with no data.
                roasterDetailsData = AppGson.getInstance().getGson().fromJson(data, RoasterDetailsData.class);
            } catch (Exception e) {
                AppExceptionManager.getInstance().logException(e);
            }
        }
    }

    @Override
    public RosterSearchScreenBinding getContent() {
        return RosterSearchScreenBinding.inflate(getLayoutInflater());
    }

    /**
     * The input listener is attached before the adapter exists, but its callback looks up the
     * adapter on each keystroke, so filtering works once addPopulateData has set one.
     */
    @Override
    public void onScreenReady(RosterSearchScreenBinding binding) {
        // Init Action bar
        addInitActionBar();

        // Close action
        addCloseAction(binding.searchCloseBtn);

        // Add Input listener
        addInputAction(binding.searchInput);

        // Add Data
        addPopulateData(binding.generalRecyclerView.recyclerView, getRoasterDetailsData());
    }

    /**
     * Init Action bar
     */
    private void addInitActionBar() {
        // Action bar
        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        setActionBar(toolbar, getString(R.string.roasters_search_player));
    }

    /**
     * Add Close action
     *
     * @param searchCloseBtn close button
     */
    private void addCloseAction(AppCompatImageView searchCloseBtn) {
        // The close button goes through onBackPressed, so it gets the same keyboard-first closing
        // and slide-out animation.
        searchCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Add Input listener
     *
     * @param searchInput search input field
     */
    private void addInputAction(AppCompatEditText searchInput) {
        searchInput.addTextChangedListener(new TextWatcher() {
            // One handler serves every keystroke, and earlier posts are not cancelled, so each
            // text change schedules its own empty-state check.
            final Handler handler = new Handler(Looper.getMainLooper());

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                RecyclerView recyclerView = getBinding().generalRecyclerView.recyclerView;

                if (recyclerView.getAdapter() != null) {
                    ((RosterSearchAdapter) recyclerView.getAdapter()).getFilter().filter(s);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            onShowNoDataCheck(((RosterSearchAdapter) recyclerView.getAdapter()).getFilteredItems());
                        }
                    }, 100);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Open keyboard
        searchInput.requestFocus();
        // Focus is requested first so the soft keyboard opens onto the search field as soon as the
        // screen appears.
        KeyboardUtils.showSoftInput(getBinding().searchInput);
    }

    /**
     * Add Data
     *
     * @param recyclerView list to fill
     * @param roasterDetailsData roster data to show
     */
    private void addPopulateData(RecyclerView recyclerView, RoasterDetailsData roasterDetailsData) {
        // Check data
        if (recyclerView == null || roasterDetailsData == null) {
            return;
        }

        // The first call builds the list. Later calls, when an adapter already exists, only
        // replace its players and scroll to the top.
        if (recyclerView.getAdapter() == null) {
            // Set Padding
            recyclerView.setPadding(
                    ConvertUtils.dp2px(24),
                    ConvertUtils.dp2px(0),
                    ConvertUtils.dp2px(24),
                    ConvertUtils.dp2px(16)
            );
            // Gives a single-column grid with 8 dp spacing. dp2px scales by density, so the 24 dp
            // side padding is 72 px on a 3x screen.
            recyclerView.setLayoutManager(new GridLayoutManager(AppApplication.getContext(), 1));
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, ConvertUtils.dp2px(8), false));
            recyclerView.setAdapter(new RosterSearchAdapter(roasterDetailsData.getPlayers(), new OnItemClickListener<Player>() {
                @Override
                public void onItemClick(final Player item) {
                    // Prepare Players
                    final List<Player> players = new ArrayList<>();
                    // The details sheet gets the tapped player together with a one-element list
                    // holding only that player.
                    players.add(item);

                    // Check keyboard visibility, we need to close first the keyboard and then open the Bottom sheet
                    if (KeyboardUtils.isSoftInputVisible(getCompactActivity())) {
                        // Hide Keyboard
                        KeyboardUtils.hideSoftInput(getBinding().searchInput);

                        // Check keyboard state
                        KeyboardUtils.registerSoftInputChangedListener(getWindow(), new KeyboardUtils.OnSoftInputChangedListener() {
                            @Override
                            public void onSoftInputChanged(int height) {
                                // The listener fires on each keyboard height change. Only a height
                                // of zero or less, meaning the keyboard has closed, finishes the
                                // screen and schedules the sheet.
                                if (height <= 0) {
                                    // Close Screen
                                    finish();

                                    // Open  bottom sheet
                                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The sheet is shown through AppApplication's activity
                                            // reference rather than this screen, because finish()
                                            // has already been called on this screen by the time
                                            // the 100 ms delay ends.
                                            RosterDetailsScreen screen = RosterDetailsScreen.newInstance(new RoasterDetailsData(item, players));
                                            screen.show(AppApplication.getCompactActivity().getSupportFragmentManager(), screen.getTag());

                                        }
                                    }, 100);
                                }
                            }
                        });
                    } else {
                        // Open Bottom sheet
                        RosterDetailsScreen screen = RosterDetailsScreen.newInstance(new RoasterDetailsData(item, players));
                        // With no keyboard open, the sheet opens at once and this screen stays
                        // open beneath it.
                        screen.show(AppApplication.getCompactActivity().getSupportFragmentManager(), screen.getTag());
                    }
                }
            }));
        } else {
            // Scrolls to the top, then replaces both the full and filtered lists through onUpdate.
            // Any active query is not re-applied to the new players.
            recyclerView.smoothScrollToPosition(0);
            ((RosterSearchAdapter) recyclerView.getAdapter()).onUpdate(roasterDetailsData.getPlayers());
        }

        // Show empty label
        onShowNoDataCheck(roasterDetailsData.getPlayers());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the keyboard listener registered by onBackPressed or by an item tap, so no
        // callback reaches this window after destruction.
        KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
    }

    @Override
    public void onBackPressed() {
        // Check keyboard visibility
        if (KeyboardUtils.isSoftInputVisible(getCompactActivity())) {
            // Hide Keyboard
            KeyboardUtils.hideSoftInput(getBinding().searchInput);

            // Finishing waits until the keyboard reports a height of zero or less;
            // overridePendingTransition then applies the slide-out animation to that finish.
            KeyboardUtils.registerSoftInputChangedListener(getWindow(), new KeyboardUtils.OnSoftInputChangedListener() {
                @Override
                public void onSoftInputChanged(int height) {
                    if (height <= 0) {
                        // Close Screen
                        finish();
                        overridePendingTransition(R.anim.anim_stay, R.anim.anim_slide_out);
                    }
                }
            });
        } else {
            // With the keyboard already hidden, default back handling runs at once with the same
            // slide-out animation.
            super.onBackPressed();
            overridePendingTransition(R.anim.anim_stay, R.anim.anim_slide_out);
        }
    }

    /**
     * Player Details data
     */
    private RoasterDetailsData getRoasterDetailsData() {
        return roasterDetailsData;
    }

    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        // This screen registers no Firebase listeners, so none are returned.
        return null;
    }

    /**
     * User, organization and login-status updates from the base screen are ignored here.
     */
    @Override
    public void onUserUpdate(User data) {

    }

    @Override
    public void onOrganizationUpdate(Organization data) {

    }

    @Override
    public void onLoginStatusChanged(LoginStatusChanged data) {

    }

}
