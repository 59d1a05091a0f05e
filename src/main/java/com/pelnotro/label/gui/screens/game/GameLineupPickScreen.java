/*
 * Lets the user pick players for a game's lineup and saves the pick when leaving. The game arrives
 * as JSON in the intent, and its details field is parsed as a Lineup in onBundle. onScreenReady
 * sets the toolbar and fills the list with options grouped by translated position. It keeps the
 * adapter's first selection as initialSelection, and each selection change updates the
 * "selected/required" subtitle. On back, a logged-in user whose selected ids differ from that
 * snapshot gets the lineup posted. On success the lineup is changed in place, written back into
 * the game, sent on the bus, tracked and returned as the activity result before the screen closes.
 */
package com.pelnotro.label.gui.screens.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Game;
import com.telranor.sdk.model.Lineup;
import com.telranor.sdk.model.LineupPostData;
import com.telranor.sdk.model.LineupResponse;
import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.Player;
import com.telranor.sdk.model.PlayerTeam;
import com.telranor.sdk.model.Success;
import com.telranor.sdk.model.User;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.LineupPickScreenBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.gui.dialogs.AppLoader;
import com.pelnotro.label.gui.fragments.menu.nav_rosters.util.RostersNameComparator;
import com.pelnotro.label.gui.fragments.menu.nav_rosters.util.RostersPositionComparator;
import com.pelnotro.label.gui.screens.game.adapter.GameLineupPickAdapter;
import com.pelnotro.label.gui.view.recylerview.decoration.VerticalItemDecoration;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.models.PlayedGame;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.bfan.LineupPostObserver;
import com.pelnotro.label.logic.services.analitycs.AwsAnalyticsTracker;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsAction;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsType;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.logic.services.analitycs.types.AwsAnalyticAction;
import com.pelnotro.label.utils.bus.AppBusProvider;
import com.pelnotro.label.utils.gson.AppGson;
import com.pelnotro.label.utils.language.AppTranslateUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.firebase.firestore.ListenerRegistration;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class GameLineupPickScreen extends BaseScreen<LineupPickScreenBinding> {

    /**
     * Filled in onBundle; both stay null when the extra is missing or parsing fails.
     */
    private Game game;
    private Lineup lineup;
    /**
     * Player ids mapped to players as selected when the adapter was first built. onBackPressed
     * compares only its key set against the current selection.
     */
    private final LinkedHashMap<String, Player> initialSelection = new LinkedHashMap<>();


    /**
     * Starts the screen directly, so no caller receives the result set after a successful save.
     */
    public static void openScreen(Game game, AwsAnalyticsParams analyticsParams) {
        Intent intent = new Intent(getIntentContext(), GameLineupPickScreen.class);
        intent.putExtra("EXTRA_GAME", AppGson.getInstance().objectToJson(game));
        intent.putExtra("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(analyticsParams));
        ActivityUtils.startActivity(intent);
    }

    /**
     * Same extras as openScreen, but returns the intent so the caller can start it for a result
     * and read the updated game back.
     */
    public static Intent getOpenScreen(Game game, AwsAnalyticsParams analyticsParams) {
        Intent intent = new Intent(getIntentContext(), GameLineupPickScreen.class);
        intent.putExtra("EXTRA_GAME", AppGson.getInstance().objectToJson(game));
        intent.putExtra("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(analyticsParams));
        return intent;
    }

    @Override
    public void onBundle(Bundle bundle) {
        if (bundle != null) {
            try {
                String gameJ = bundle.getString("EXTRA_GAME");
                game = AppGson.getInstance().getGson().fromJson(gameJ, Game.class);
                // The details are turned into text with String.valueOf and then parsed. A null
                // details field gives the text "null", which Gson parses to a null lineup.
                lineup = AppGson.getInstance().getGson().fromJson(String.valueOf(game.getDetails()), Lineup.class);
            } catch (Exception e) {
                // Any failure here, such as a null game, is only logged. The later code then
                // treats the lineup as empty and the subtitle shows "0/0".
                LogUtils.e(e);
            }
        }
    }

    @Override
    public LineupPickScreenBinding getContent() {
        return LineupPickScreenBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onScreenReady(LineupPickScreenBinding binding) {
        addInitActionBar();
        // Relies on onBundle having already set the lineup.
        addPopulateData(binding.recyclerView, getLineup());
    }

    @Override
    public void onUserUpdate(User user) {

    }

    @Override
    public void onOrganizationUpdate(Organization organization) {
        // Only redraws the rows; the grouped data is not rebuilt.
        if (getBinding().recyclerView.getAdapter() != null) {
            getBinding().recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onLoginStatusChanged(LoginStatusChanged status) {

    }

    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        return null;
    }

    /**
     * Initializes the action bar with the current selection count
     */
    private void addInitActionBar() {
        setActionBar(findViewById(R.id.toolbar), getString(R.string.game_lineup_pick));
        // The starting count is the number of players in the saved response. For example, 3 saved
        // with 5 required shows "3/5".
        addUpdateActionBar(getLineup(), (getLineup() != null && getLineup().getResponse() != null && getLineup().getResponse().getPlayers() != null ? getLineup().getResponse().getPlayers().size() : 0));
    }

    /**
     * Shows the selected/required player count as subtitle
     */
    private void addUpdateActionBar(Lineup lineup, int size) {
        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleCentered(true);
        toolbar.setSubtitleCentered(true);
        // MessageFormat formats both numbers by locale, so a count of 1000 would show as "1,000".
        toolbar.setSubtitle(MessageFormat.format("{0}/{1}", size, lineup != null ? lineup.getNumPlayers() : 0));
    }

    /**
     * Creates the adapter on first call, otherwise updates its data
     */
    private void addPopulateData(RecyclerView recyclerView, Lineup lineup) {
        // The adapter, layout manager and decoration are created only on the first call, so
        // spacing does not stack on later calls.
        if (recyclerView.getAdapter() == null) {
            // Setup layout manager
            recyclerView.setLayoutManager(new LinearLayoutManager(AppApplication.getContext(), RecyclerView.VERTICAL, false));
            // Vertical spacing between items
            recyclerView.addItemDecoration(new VerticalItemDecoration(ConvertUtils.dp2px(16.0f), true));
            // On each selection change the listener reads the adapter's current selection and
            // shows its size.
            recyclerView.setAdapter(new GameLineupPickAdapter(lineup, getPreparedData(lineup), new GameLineupPickAdapter.OnSelectListener() {
                @Override
                public void onSelect() {
                    final LinkedHashMap<String, Player> selection = ((GameLineupPickAdapter) recyclerView.getAdapter()).getSelected();
                    addUpdateActionBar(getLineup(), selection.size());
                }
            }));
            // putAll copies the entries into this screen's own map, so later changes to the
            // adapter's selection do not change the snapshot.
            initialSelection.putAll(((GameLineupPickAdapter) recyclerView.getAdapter()).getSelected());
        }
        else {
            ((GameLineupPickAdapter) recyclerView.getAdapter()).onUpdate(getPreparedData(lineup));
        }
    }

    /**
     * Groups the lineup options by translated position, each group sorted by name
     */
    private LinkedHashMap<String, List<Player>> getPreparedData(Lineup lineup) {
        LinkedHashMap<String, List<Player>> data = new LinkedHashMap<>();

        // The options list is sorted in place by position first. The LinkedHashMap keeps the order
        // in which each group key first appears, so the groups come out in position order.
        if (lineup != null && lineup.getOptions() != null) {
            // Sort options
            Collections.sort(lineup.getOptions(), new RostersPositionComparator());
            // Group options
            for (Player player : lineup.getOptions()) {
                PlayerTeam playerTeam = player.getTeam();
                // Players with no team or no position go into a single "empty_key" group.
                String key = "empty_key";
                if (playerTeam != null && !TextUtils.isEmpty(playerTeam.getPosition())) {
                    // After translating and trimming, a leading number and hyphen are removed, so
                    // "10- Midfield" becomes "Midfield". Positions that match after this step
                    // share one group.
                    key = AppTranslateUtil.getInstance().getTranslatedValue(playerTeam.getPositionTranslations(), playerTeam.getPosition()).trim().replaceAll("^[0-9]+- *", "");
                }
                List<Player> players = null;
                // The first player for a key starts a new list, and later players are added to it.
                // Putting an existing key again does not change its place in the map.
                if (!data.containsKey(key)) {
                    players = new ArrayList<>();
                    players.add(player);
                }
                else {
                    players = data.get(key);
                    if (players != null) {
                        players.add(player);
                    }
                }
                data.put(key, players);
            }
            // Sort groups
            for (Map.Entry<String, List<Player>> entry : data.entrySet()) {
                // Players within each group are then sorted by name; the order of the groups stays
                // as it was.
                Collections.sort(entry.getValue(), new RostersNameComparator());
            }
        }
        return data;
    }


    /**
     * Posts the selected lineup, or just goes back when there is nothing to post
     */
    private void addOnSaveData(Game game, Lineup lineup, LinkedHashMap<String, Player> selected) {
        // With no game, no lineup or an empty selection, the screen simply closes and no result is
        // set.
        if (game == null || lineup == null || selected == null || selected.size() <= 0) {
            super.onBackPressed();
            return;
        }
        LineupPostData postData = new LineupPostData();
        postData.setGameId(game.getId());
        postData.setOrgId(GlobalOrganization.getInstance().getOrganizationId());
        // Only the player ids are sent, in the order they were selected.
        postData.setPlayers(new ArrayList<>(selected.keySet()));
        // Run observer
        new LineupPostObserver(postData, new BaseObs.BaseObsCallback<Success>() {
            // One loader is taken each time a post starts and is shared by onStart and onDone.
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
            public void onSuccess(Success item) {
                // The existing response object is reused if there is one. Its players are replaced
                // by the selected players.
                LineupResponse lineupResponse = lineup.getResponse() != null ? lineup.getResponse() : new LineupResponse();
                lineupResponse.setPlayers(new ArrayList<>(selected.values()));
                // Participants are counted only on the first response. For example, 10 with
                // responded false becomes 11 and responded becomes true; a later save keeps 11.
                lineup.setParticipants(!lineup.getResponded() ? lineup.getParticipants() + 1 : lineup.getParticipants());
                lineup.setResponded(true);

                lineup.setResponse(lineupResponse);
                // The game carries the updated lineup as its details JSON, so the bus event and
                // the result both see the new pick.
                game.setDetails(AppGson.getInstance().objectToJson(lineup));

                AppBusProvider.getInstance().postObject(new PlayedGame(game));
                // analitics tracker
                AwsAnalyticsTracker.getInstance().createEvent(AwsAnalyticAction.ACTION.getEvent(
                        new AwsAnalyticsParams.Builder()
                                .withAction(AwsAnalyticsAction.GAME)
                                .withId(game.getId())
                                .withType(AwsAnalyticsType.LINEUP)
                                .build()
                ));
                Intent intent = new Intent();
                intent.putExtra("EXTRA_GAME", AppGson.getInstance().objectToJson(game));
                // The result uses the same "EXTRA_GAME" key as the input, holding the updated
                // game.
                setResult(Activity.RESULT_OK, intent);

                // Calls the base back handling directly, skipping this class's override, which
                // would compare the selection and post again.
                GameLineupPickScreen.super.onBackPressed();
            }

            @Override
            public void onFailure(Throwable e) {
                // On failure the error is shown and the screen stays open with the selection
                // unchanged.
                onShowError(e);
            }
        }).start(getLifecycle());
    }


    /* Getters */

    private Game getGame() {
        return game;
    }

    private Lineup getLineup() {
        return lineup;
    }

    private LinkedHashMap<String, Player> getInitialSelection() {
        return initialSelection;
    }

    /* override */

    @Override
    public void onBackPressed() {
        // Relies on addPopulateData having already set the adapter.
        LinkedHashMap<String, Player> selectionList = ((GameLineupPickAdapter) Objects.requireNonNull(getBinding().recyclerView.getAdapter())).getSelected();
        // Only the sets of ids are compared, so picking the same players in another order does not
        // post. A user who is not logged in just leaves.
        if (!selectionList.keySet().equals(getInitialSelection().keySet()) && GlobalUser.getInstance().isLogged(false)) {
            addOnSaveData(getGame(), getLineup(), selectionList);
        }
        else {
            super.onBackPressed();
        }
    }
}
