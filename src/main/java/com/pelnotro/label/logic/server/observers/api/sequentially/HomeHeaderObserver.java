/*
 * Loads the home header: header events sorted by start time, plus the games attached to those
 * events grouped by event id. getObserver runs the two steps in order on the subscribing thread.
 * It blocks on getEvents before building the id list that getEventsGames needs, so the games
 * request always follows the events result. Each stage turns its own errors into empty data, and
 * an error in the outer step yields a HomeHeaderData with no events and no games.
 */
package com.pelnotro.label.logic.server.observers.api.sequentially;

import android.text.TextUtils;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.EventList;
import com.telranor.sdk.model.Game;
import com.telranor.sdk.model.GameList;
import com.telranor.sdk.model.Lineup;
import com.telranor.sdk.model.Prediction;
import com.pelnotro.label.config.internal.EventStatus;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.logic.models.HomeHeaderData;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;
import com.pelnotro.label.utils.gson.AppGson;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public class HomeHeaderObserver extends BaseObs<HomeHeaderData> {

    public HomeHeaderObserver(BaseObsCallback<HomeHeaderData> callback) {
        super(new BaseObsParams.Builder<>(getObserver()).build(), callback);
    }

    private static Observable<HomeHeaderData> getObserver() {
        return Observable.create(new ObservableOnSubscribe<HomeHeaderData>() {
            @Override
            public void subscribe(ObservableEmitter<HomeHeaderData> emitter) {
                // blockingFirst gets one item here because getEvents always emits one: the
                // response list, or an empty list on error.
                List<Event> events = getEvents().blockingFirst();
                // Orders events by start time, earliest first. The long start times are compared
                // directly to give the comparison result.
                Collections.sort(events, (left, right) -> Long.compare(left.getStartsAt(), right.getStartsAt()));
                // Joins, in sorted order and separated by semicolons, the ids of only those events
                // flagged as games whose engagement has games; qualifying ids 7 and 9 give "7;9".
                // If none qualify, the string stays empty and getEventsGames skips the request.
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < events.size(); i++) {
                    Event event = events.get(i);
                    if (event.getGame() && event.getEngagement() != null && event.getEngagement().hasGames()) {
                        if (builder.length() == 0) builder.append(event.getId());
                        else {
                            builder.append(";");
                            builder.append(event.getId());
                        }
                    }
                }
                LinkedHashMap<String, List<Game>> games = getEventsGames(builder.toString()).blockingFirst();
                emitter.onNext(new HomeHeaderData(events, games));
            }
        }).onErrorReturn(new Function<Throwable, HomeHeaderData>() {
            @Override
            public HomeHeaderData apply(Throwable throwable) {
                return new HomeHeaderData(new ArrayList<>(), new LinkedHashMap<>());
            }
        });
    }


    private static Observable<List<Event>> getEvents() {
        return Observable.create(new ObservableOnSubscribe<List<Event>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Event>> emitter) {
                EventList list = getBfanApiService().eventsGet(getIdentityId(), String.valueOf(5),
                        String.valueOf(0), "", getLocale(), getBusinessType(),
                        EventStatus.HEADER_EVENTS.getType(), getSegments(),getOrganizationId(),
                        "","",String.valueOf(false), String.valueOf(false),
                        "",getAppInfo());
                // A null response or null items become an empty list, so the sort and loop in
                // getObserver never see null.
                List<Event> data = list == null || list.getItems() == null ? new ArrayList<>() : list.getItems();
                emitter.onNext(data);
            }
        }).onErrorReturn(new Function<Throwable, List<Event>>() {
            @Override
            public List<Event> apply(Throwable throwable) {
                return new ArrayList<>();
            }
        });
    }

    /**
     * Fetches games only when the id string is non-empty and games are enabled, and asks for
     * lineup games only when lineups are enabled. Each game's details are turned into a string and
     * parsed with Gson as a Prediction or Lineup to read the event id. Games of any other type are
     * dropped.
     */
    private static Observable<LinkedHashMap<String, List<Game>>> getEventsGames(String eventIds) {
        return Observable.create(new ObservableOnSubscribe<LinkedHashMap<String, List<Game>>>() {
            @Override
            public void subscribe(ObservableEmitter<LinkedHashMap<String, List<Game>>> emitter) {
                GameList list = null;
                if (!TextUtils.isEmpty(eventIds) && GlobalOrganization.getInstance().isGamesEnable()) {
                    list = getBfanApiService().gamesGet(getOrganizationId(),getIdentityId(),
                            String.valueOf(false),String.valueOf(10), String.valueOf(0),
                            GlobalOrganization.getInstance().isLineupEnable() ? "prediction;lineup" : "prediction",
                            getBusinessType(), getSegments(), eventIds, getAppInfo());
                }
                List<Game> games = list == null || list.getItems() == null ? new ArrayList<>() : list.getItems();
                LinkedHashMap<String, List<Game>> data = new LinkedHashMap<>();
                // Groups games per event id in a LinkedHashMap, so keys follow the order in which
                // each id first appears in the response. put stores a newly created list; for a
                // known id it re-puts the same list, which keeps that key's position.
                for (Game game : games) {
                    List<Game> gameList;
                    if (game.getType().equals("prediction")) {
                        String eventId = AppGson.getInstance().getGson().fromJson(
                                String.valueOf(game.getDetails()), Prediction.class).getEventInfo().getId();
                        if (data.containsKey(eventId)) {
                            gameList = data.get(eventId);
                        } else {
                            gameList = new ArrayList<>();
                        }
                        Objects.requireNonNull(gameList).add(game);
                        data.put(eventId, gameList);
                    } else if (game.getType().equals("lineup")) {
                        String eventId = AppGson.getInstance().getGson().fromJson(
                                String.valueOf(game.getDetails()), Lineup.class).getEventInfo().getId();
                        if (data.containsKey(eventId)) {
                            gameList = data.get(eventId);
                        } else {
                            gameList = new ArrayList<>();
                        }
                        Objects.requireNonNull(gameList).add(game);
                        data.put(eventId, gameList);
                    }
                }
                emitter.onNext(data);
            }
        }).onErrorReturn(new Function<Throwable, LinkedHashMap<String, List<Game>>>() {
            @Override
            public LinkedHashMap<String, List<Game>> apply(Throwable throwable) {
                // Any failure, such as details that don't parse into the expected shape, discards
                // all games rather than just the failing one.
                return new LinkedHashMap<>();
            }
        });
    }

}
