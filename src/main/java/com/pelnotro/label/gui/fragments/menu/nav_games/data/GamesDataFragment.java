/*
 * Shows a paged, vertically scrolling list of games for one filter, requesting each page through a
 * GamesObserver and asking for the next page as the user scrolls. Each successful page is first
 * appended raw to noAlteredItems on the main thread. It is then filtered and given sponsor rows on
 * a background thread, and the result is appended to alteredItems back on the main thread. The
 * whole accumulated list then goes to the adapter. The first population builds the RecyclerView's
 * layout manager, decoration, adapter and paging scroll listener; later pages only update the
 * adapter.
 */
package com.pelnotro.label.gui.fragments.menu.nav_games.data;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Game;
import com.telranor.sdk.model.GameList;
import com.telranor.sdk.model.Lineup;
import com.telranor.sdk.model.MVP;
import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.PartnerSimple;
import com.telranor.sdk.model.Poll;
import com.telranor.sdk.model.Prediction;
import com.telranor.sdk.model.Question;
import com.telranor.sdk.model.Raffle;
import com.telranor.sdk.model.User;
import com.pelnotro.label.config.internal.GameType;
import com.pelnotro.label.databinding.GamesDataFragmentBinding;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.fragment.BaseFragment;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_games.data.adapter.GamesAdapter;
import com.pelnotro.label.gui.view.recylerview.decoration.VerticalItemDecoration;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.bfan.GamesObserver;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.gson.AppGson;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

public class GamesDataFragment extends BaseFragment<GamesDataFragmentBinding> {

    /**
     * Sent with every page request; it becomes the empty string when the argument is absent, and
     * stays null if no bundle arrives.
     */
    private String                  gameFilter;

    /**
     * Most recent page observer, replaced on every request; the scroll listener hands it to the
     * next-page check.
     */
    private BaseObs<GameList>       gameObs;

    /**
     * Reassigned on every successful page, so it is true only while the latest page came back null
     * or empty; the paging check receives it to stop further requests.
     */
    private boolean                 noMoreItems;
    /**
     * Every game received so far in server order, hidden ones included; the next request's offset
     * is taken from this list, never from the displayed rows.
     */
    private List<Game>              noAlteredItems;
    /**
     * Displayed rows, visible games plus sponsor entries, accumulated across pages and only
     * changed on the main thread.
     */
    private List<Object>            alteredItems;

    /**
     * Only EXTRA_FILTER is read back by this class; the analytics params travel as a JSON string.
     */
    public static GamesDataFragment newInstance(String filter,
                                                AwsAnalyticsParams params) {
        Bundle args = new Bundle();
        args.putString("EXTRA_FILTER", filter);
        args.putString("EXTRA_ANALITYC_PARAMS",
                AppGson.getInstance().objectToJson(params));
        GamesDataFragment myFragment = new GamesDataFragment();
        myFragment.setArguments(args);
        return myFragment;
    }

    @Override
    public void onBundle(Bundle bundle) {
        if (bundle != null) {
            gameFilter = bundle.getString("EXTRA_FILTER", "");
        }
    }

    @Override
    public GamesDataFragmentBinding getContent(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        // Inflates with the fragment's own layout inflater; the given inflater, container and
        // attach flag are not used.
        return GamesDataFragmentBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onInitComponents() {
        // Resets paging state; both lists must exist before the first onSuccess appends to them.
        noMoreItems = false;
        noAlteredItems = new ArrayList<>();
        alteredItems = new ArrayList<>();
    }

    @Override
    public void onFragmentReady() {
        // Only the first page shows the loading indicator; pages triggered by scrolling pass
        // false.
        addGetGames(true);
    }

    @Override
    public void onOrganizationUpdate(Organization organization) {
        // Before the first page arrives there is no adapter, and instanceof is false for null, so
        // nothing is refreshed.
        RecyclerView.Adapter adapter = getBinding().recyclerView.getAdapter();

        if (adapter instanceof BaseAdapter) {
            ((BaseAdapter) getBinding().recyclerView.getAdapter()).onUpdate();
        }
    }

    @Override
    public void onDestroyView() {
        // Recycles the cards, so prediction cards stop their listeners and countdowns.
        getBinding().recyclerView.setAdapter(null);
        super.onDestroyView();
    }

    private void addGetGames(boolean isShowLoad) {
        // A new observer per page; its offset comes from the raw list, so it reflects every game
        // received, including later-hidden ones, and no sponsor rows.
        gameObs = new GamesObserver(
                "", getGameFilter(), getListOffset(getNoAlteredItems()),
                new BaseObs.BaseObsCallback<GameList>() {

                    @Override
                    public void onStart() {
                        onShowLoad(isShowLoad);
                    }

                    @Override
                    public void onDone() {
                        onHideLoad();
                    }

                    @Override
                    public void onSuccess(final GameList data) {
                        // Captured on the main looper so the background result can be posted back
                        // to the thread that owns the views.
                        Handler handler = new Handler(Looper.getMainLooper());

                        noMoreItems = data == null || data.getItems() == null ||
                                data.getItems().isEmpty();
                        // The raw page is stored here on the main thread, so the next page's offset
                        // counts it at once, and before getUnHiddenItems runs, since that call
                        // removes entries from the same list object.
                        noAlteredItems.addAll(data != null && data.getItems() != null ?
                                data.getItems() : new ArrayList<>());

                        // The per-game Gson parsing in getUnHiddenItems runs here, off the main
                        // thread, on a new single-thread executor for each page.
                        Executors.newSingleThreadExecutor().execute(() -> {
                            final List<Object> prepared = getPrepareItems(
                                    data != null ? data.getSponsor() : null,
                                    getUnHiddenItems(data != null && data.getItems() != null ?
                                            data.getItems() : new ArrayList<>()));

                            // The displayed list is changed on the main thread, where it is read.
                            // The whole accumulated list is passed, not just the new page.
                            handler.post(() -> {
                                alteredItems.addAll(prepared);
                                addPopulateData(getAlteredItems());
                            });
                        });
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        onShowError(throwable);
                    }
                }).start();
    }

    /**
     * Filters the given list in place and returns that same list; a null list is returned as null.
     * A game is dropped when it is flagged hidden, has an empty or null type, or its parsed
     * details carry a cancelled event.
     */
    private List<Game> getUnHiddenItems(List<Game> gameList) {
        if (gameList != null) {
            List<Integer> hiddenItems = new ArrayList<>();
            boolean isHidden;


            // Walking backwards records indices in descending order, so removing them in that
            // order never shifts an index still to be removed; [a,b,c,d] with b and d hidden gives
            // [3,1], then [a,b,c], then [a,c].
            for (int i = (gameList.size() - 1); i >= 0; i--) {
                isHidden = false;
                Game item = gameList.get(i);

                if (item.getDetails() != null && item.getType() != null) {

                    // A null type skips these checks; the empty-type check further down drops it.
                    if (item.getType().equals(GameType.QUIZZ.getType())) {
                        // Details are turned back into JSON with toString and parsed as the type's
                        // model; only the event info's cancelled flag is read. Types matching none
                        // of these branches keep isHidden false.
                        Question question = AppGson.getInstance().getGson().fromJson(
                                item.getDetails().toString(), Question.class);
                        if (question.getEventInfo() != null &&
                                question.getEventInfo().getIsCancelled()) {
                            isHidden = true;
                        }

                    } else if (item.getType().equals(GameType.POOL.getType())) {
                        Poll poll = AppGson.getInstance().getGson().fromJson(
                                item.getDetails().toString(), Poll.class);
                        if (poll.getEventInfo() != null &&
                                poll.getEventInfo().getIsCancelled()) {
                            isHidden = true;
                        }

                    } else if (item.getType().equals(GameType.MVP.getType())) {
                        MVP mvp = AppGson.getInstance().getGson().fromJson(
                                item.getDetails().toString(), MVP.class);
                        if (mvp.getEventInfo() != null &&
                                mvp.getEventInfo().getIsCancelled()) {
                            isHidden = true;
                        }

                    } else if (item.getType().equals(GameType.PREDICTION.getType())) {
                        Prediction prediction = AppGson.getInstance().getGson().fromJson(
                                item.getDetails().toString(), Prediction.class);
                        if (prediction.getEventInfo() != null &&
                                prediction.getEventInfo().getIsCancelled()) {
                            isHidden = true;
                        }

                    } else if (item.getType().equals(GameType.RAFFLE.getType())) {
                        Raffle raffle = AppGson.getInstance().getGson().fromJson(
                                item.getDetails().toString(), Raffle.class);
                        if (raffle.getEventInfo() != null &&
                                raffle.getEventInfo().getIsCancelled()) {
                            isHidden = true;
                        }

                    } else if (item.getType().equals(GameType.LINEUP.getType())) {
                        Lineup lineup = AppGson.getInstance().getGson().fromJson(
                                item.getDetails().toString(), Lineup.class);
                        if (lineup.getEventInfo() != null &&
                                lineup.getEventInfo().getIsCancelled()) {
                            isHidden = true;
                        }
                    }
                }

                // TextUtils.isEmpty is true for null as well, which drops the null types that
                // skipped the checks above.
                if (item.isHide() || TextUtils.isEmpty(item.getType()) || isHidden) {
                    hiddenItems.add(i);
                }
            }

            for (Integer index : hiddenItems) {
                // intValue selects remove(int); passing the Integer would call remove(Object) and
                // search for an equal element instead.
                gameList.remove(index.intValue());
            }
        }
        return gameList;
    }

    /**
     * Returns a new list of the games with the sponsor interleaved, per page, so positions restart
     * with each page. With a sponsor, 7 games give S g0 g1 g2 g3 S g4 g5 g6, and an empty page
     * yields a single sponsor row. With a sponsor but a null list, the result is empty.
     */
    private List<Object> getPrepareItems(PartnerSimple partnerSimple, List<Game> gameList) {
        List<Object> alteredItems = new ArrayList<>();

        if (partnerSimple != null) {

            if (gameList != null) {
                alteredItems.addAll(gameList);
                List<Integer> indexes = new ArrayList<>();

                // Collects every multiple of five up to and including the game count, giving
                // floor(n/5)+1 insert points; for 5 games these are 0 and 5.
                for (int i = 0; i <= alteredItems.size(); i++) {
                    if (i % 5 == 0) {
                        indexes.add(i);
                    }
                }

                // Ascending inserts shift the later games right, so sponsors land exactly at
                // positions 0, 5, 10 with four games between. Each index stays within the growing
                // list because 5j ≤ n implies 5j ≤ n+j.
                for (Integer index : indexes) {
                    alteredItems.add(index, partnerSimple);
                }
            }

        } else {
            // The caller always passes a non-null list here.
            alteredItems.addAll(gameList);
        }

        return alteredItems;
    }

    private void addPopulateData(List<Object> games) {
        RecyclerView recyclerView = getBinding().recyclerView;

        // A missing adapter marks the first population; the decoration and scroll listener are
        // added only then, because repeated calls would stack more of them on the RecyclerView.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(
                    new LinearLayoutManager(getCompactActivity(),
                            LinearLayoutManager.VERTICAL, false));
            recyclerView.addItemDecoration(new VerticalItemDecoration(
                    ConvertUtils.dp2px(16.0f),
                    ConvertUtils.dp2px(16.0f)));
            // The adapter starts with the list passed in; row clicks are ignored.
            recyclerView.setAdapter(
                    new GamesAdapter(games, new OnItemClickListener<Game>() {
                        @Override
                        public void onItemClick(Game data) {

                        }
                    }));

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // Next pages load without the loading indicator; the check receives the
                    // end-of-data flag and the latest observer to decide.
                    if (getBaseObsHelper().isValidForNextPage(
                            recyclerView, isNoMoreItems(), getGameObs())) {
                        addGetGames(false);
                    }
                }
            });

        } else {
            ((GamesAdapter) recyclerView.getAdapter()).onUpdate(games);
        }


        // Runs on every population with the full displayed list.
        onShowNoDataCheck(games);
    }

    @Override
    public void onInitActionBar() {}

    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        return null;
    }

    @Override
    public void onUserUpdate(User user) {

    }

    @Override
    public void onLoginStatusChanged(LoginStatusChanged event) {}

    private List<Game> getNoAlteredItems() {
        return noAlteredItems;
    }

    private List<Object> getAlteredItems() {
        return alteredItems;
    }

    private boolean isNoMoreItems() {
        return noMoreItems;
    }

    private String getGameFilter() {
        return gameFilter;
    }

    private BaseObs<GameList> getGameObs() {
        return gameObs;
    }
}
