/*
 * Shows the games of one event in a vertical list. newInstance stores the event and analytics
 * params as JSON arguments, and onBundle reads back only the event. Once the fragment is ready it
 * fetches the games through a GamesObserver tied to the fragment's Lifecycle. On success the list
 * drops hidden, typeless and cancelled games, interleaves sponsor entries, and goes to a
 * GamesAdapter that is created on the first result and updated on later ones. The adapter is
 * detached when the view is destroyed.
 */
package com.pelnotro.label.gui.fragments.event.games;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Event;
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
import com.pelnotro.label.databinding.EventGamesFragmentBinding;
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

public class EventGamesFragment extends BaseFragment<EventGamesFragmentBinding> {
    
    /**
     * Filled in by onBundle and null until then. addGetGames turns a null event into an empty
     * event id.
     */
    private Event event;
    
    /**
     * Both objects are stored as Gson JSON strings under the EXTRA_EVENT and EXTRA_ANALITYC_PARAMS
     * keys. This class reads back only EXTRA_EVENT.
     */
    public static EventGamesFragment newInstance(Event event, AwsAnalyticsParams params) {
        Bundle args = new Bundle();
        args.putString("EXTRA_EVENT", AppGson.getInstance().objectToJson(event));
        args.putString("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(params));
        
        EventGamesFragment fragment = new EventGamesFragment();
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    public void onBundle(Bundle bundle) {
        // A null bundle leaves event null, and a missing EXTRA_EVENT string is passed as it is to
        // Gson's fromJson.
        if (bundle != null) {
            String jsonEvent = bundle.getString("EXTRA_EVENT");
            event = AppGson.getInstance().getGson().fromJson(jsonEvent, Event.class);
        }
    }
    
    @Override
    public EventGamesFragmentBinding getContent(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        // Inflated with the fragment's own inflater, without the given container as parent.
        return EventGamesFragmentBinding.inflate(getLayoutInflater());
    }
    
    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        return null;
    }
    
    @Override
    public void onInitActionBar() {
        // nothing
    }
    
    @Override
    public void onInitComponents() {
        // nothing
    }
    
    @Override
    public void onFragmentReady() {
        addGetGames(getEvent());
    }
    
    @Override
    public void onOrganizationUpdate(Organization organization) {
        // An adapter only exists after the first successful load. Until then getAdapter is null,
        // fails the instanceof check, and the organization update is skipped.
        if (((EventGamesFragmentBinding) getBinding()).recyclerView.getAdapter() instanceof BaseAdapter) {
            ((BaseAdapter) ((EventGamesFragmentBinding) getBinding()).recyclerView.getAdapter()).onUpdate();
        }
    }
    
    @Override
    public void onDestroyView() {
        // Recycles the cards, so prediction cards stop their listeners and countdowns.
        ((EventGamesFragmentBinding) getBinding()).recyclerView.setAdapter(null);
        super.onDestroyView();
    }
    
    @Override
    public void onLoginStatusChanged(LoginStatusChanged loginStatusChanged) {
        // nothing
    }
    
    @Override
    public void onUserUpdate(User user) {
        // nothing
    }
    
    /**************************************************************************************************
     * GET GAMES
     **************************************************************************************************/
    
    private void addGetGames(Event event) {
        // An empty id is sent when no event was restored.
        String eventId = event != null ? event.getId() : "";
        
        // Requests games of every type (GameType.ALL). The loading indicator is shown in onStart
        // and hidden in onDone, and failures go to onShowError.
        new GamesObserver(eventId, GameType.ALL.getType(), 0, new BaseObs.BaseObsCallback<GameList>() {
            @Override
            public void onStart() {
                onShowLoad(true);
            }
            
            @Override
            public void onDone() {
                onHideLoad();
            }
            
            @Override
            public void onSuccess(GameList data) {
                // Null data or a null item list become an empty list, and null data also means no
                // sponsor.
                List<Game> games = data != null && data.getItems() != null ? data.getItems() : new ArrayList<>();
                PartnerSimple sponsor = data != null ? data.getSponsor() : null;
                // Filtering runs before sponsor insertion, so the sponsor spacing counts only the
                // games that stay visible.
                addPopulateData(getPrepareItems(sponsor, getUnHiddenItems(games)));
            }
            
            @Override
            public void onFailure(Throwable e) {
                onShowError(e);
            }
        }).start(getLifecycle());
    }
    
    /**
     * Edits the given list in place and returns that same list. A null list comes back as null
     * unchanged.
     */
    private List<Game> getUnHiddenItems(List<Game> games) {
        if (games != null) {
            List<Integer> indices = new ArrayList<>();
            
            // Iterating from the last index down makes indices a descending list.
            for (int i = games.size() - 1; i >= 0; i--) {
                Game game = games.get(i);
                
                // For the six known types, details are parsed with Gson into the matching model
                // and its eventInfo cancel flag is read. Other types, and games with null details,
                // are never treated as cancelled.
                boolean isCancelled = false;
                if (game.getDetails() != null && game.getType() != null) {
                    // Games with a null type skip this block and are removed by the empty-type
                    // check below.
                    if (game.getType().equals(GameType.QUIZZ.getType())) {
                        Question question = AppGson.getInstance().getGson().fromJson(game.getDetails().toString(), Question.class);
                        if (question.getEventInfo() != null && question.getEventInfo().getIsCancelled()) {
                            isCancelled = true;
                        }
                    } else if (game.getType().equals(GameType.POOL.getType())) {
                        Poll poll = AppGson.getInstance().getGson().fromJson(game.getDetails().toString(), Poll.class);
                        if (poll.getEventInfo() != null && poll.getEventInfo().getIsCancelled()) {
                            isCancelled = true;
                        }
                    } else if (game.getType().equals(GameType.MVP.getType())) {
                        MVP mvp = AppGson.getInstance().getGson().fromJson(game.getDetails().toString(), MVP.class);
                        if (mvp.getEventInfo() != null && mvp.getEventInfo().getIsCancelled()) {
                            isCancelled = true;
                        }
                    } else if (game.getType().equals(GameType.PREDICTION.getType())) {
                        Prediction prediction = AppGson.getInstance().getGson().fromJson(game.getDetails().toString(), Prediction.class);
                        if (prediction.getEventInfo() != null && prediction.getEventInfo().getIsCancelled()) {
                            isCancelled = true;
                        }
                    } else if (game.getType().equals(GameType.RAFFLE.getType())) {
                        Raffle raffle = AppGson.getInstance().getGson().fromJson(game.getDetails().toString(), Raffle.class);
                        if (raffle.getEventInfo() != null && raffle.getEventInfo().getIsCancelled()) {
                            isCancelled = true;
                        }
                    } else if (game.getType().equals(GameType.LINEUP.getType())) {
                        Lineup lineup = AppGson.getInstance().getGson().fromJson(game.getDetails().toString(), Lineup.class);
                        if (lineup.getEventInfo() != null && lineup.getEventInfo().getIsCancelled()) {
                            isCancelled = true;
                        }
                    }
                }
                
                // A game is removed when it is hidden, when its type is null or empty, or when its
                // type-specific event info is cancelled.
                if (game.isHide() || TextUtils.isEmpty(game.getType()) || isCancelled) {
                    indices.add(i);
                }
            }
            
            // indices are collected from the end, so removing them in order keeps the rest valid
            for (int index : indices) {
                // The loop variable is an int, so List.remove(int) removes by position rather than
                // by searching for an Integer value.
                games.remove(index);
            }
        }
        return games;
    }
    
    /**
     * Builds the adapter's mixed list of Game and PartnerSimple items. A sponsor together with a
     * null games list gives an empty list.
     */
    private List<Object> getPrepareItems(PartnerSimple sponsor, List<Game> games) {
        List<Object> items = new ArrayList<>();
        
        if (sponsor != null) {
            if (games != null) {
                items.addAll(games);
                List<Integer> indices = new ArrayList<>();
                // The indices are multiples of 5 from 0 up to the game count, inclusive. Seven
                // games give [0, 5] and zero games give [0], so an empty game list still yields a
                // single sponsor item.
                for (int i = 0; i <= items.size(); i++) {
                    if (i % 5 == 0) {
                        indices.add(i);
                    }
                }
                
                // Insertions use indices computed before any insertion, so each earlier insert
                // shifts the later ones. Twelve games with indices [0, 5, 10] give S g0-g3 S g4-g7
                // S g8-g11: a sponsor at the top and then one after every four games.
                for (int index : indices) {
                    items.add(index, sponsor);
                }
            }
        } else {
            // With no sponsor the filtered games are copied as they are.
            items.addAll(games);
        }
        return items;
    }
    
    private void addPopulateData(List<Object> items) {
        RecyclerView recyclerView = ((EventGamesFragmentBinding) getBinding()).recyclerView;
        
        // Setup runs only when there is no adapter: a vertical LinearLayoutManager, 16 dp item
        // spacing and a GamesAdapter whose click handler does nothing. Later results reuse that
        // adapter through onUpdate, so the decoration is not added twice.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getCompactActivity(), LinearLayoutManager.VERTICAL, false));
            recyclerView.addItemDecoration(new VerticalItemDecoration(ConvertUtils.dp2px(16), ConvertUtils.dp2px(16)));
            recyclerView.setAdapter(new GamesAdapter(items, new OnItemClickListener<Game>() {
                @Override
                public void onItemClick(Game item) {
                    // nothing
                }
            }));
        } else {
            ((GamesAdapter) recyclerView.getAdapter()).onUpdate(items);
        }
        
        // The no-data check gets the final list, sponsor items included.
        onShowNoDataCheck(items);
    }
    
    private Event getEvent() {
        return event;
    }
}
