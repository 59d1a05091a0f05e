/*
 * Fetches an event's players through rosterGet and, in a flatMap step, turns the list into an
 * ordered map from cleaned team name to that team's players. Players are first sorted with
 * RostersTeamComparator, so team keys enter the LinkedHashMap in that order. Then each team's list
 * is sorted by name and afterwards by position. A null response or a null item list produces an
 * empty map.
 */
package com.pelnotro.label.logic.server.observers.api.sequentially;

import android.text.TextUtils;

import com.telranor.sdk.model.Player;
import com.telranor.sdk.model.PlayerTeam;
import com.telranor.sdk.model.PlayersList;
import com.pelnotro.label.gui.fragments.menu.nav_rosters.util.RostersNameComparator;
import com.pelnotro.label.gui.fragments.menu.nav_rosters.util.RostersPositionComparator;
import com.pelnotro.label.gui.fragments.menu.nav_rosters.util.RostersTeamComparator;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the roster of an event and groups the players by team name.
 */
public class RoastersObserver extends BaseObs<LinkedHashMap<String, List<Player>>> {

    public RoastersObserver(String eventId,
                            BaseObs.BaseObsCallback<LinkedHashMap<String, List<Player>>> callback) {
        super(new BaseObsParams.Builder<>(getObserver(eventId))
                .build(), callback);
    }

    private static Observable<LinkedHashMap<String, List<Player>>> getObserver(String eventId) {
        return Observable.create(
                new ObservableOnSubscribe<PlayersList>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<PlayersList> emitter) {
                        emitter.onNext(getBfanApiService().rosterGet(getOrganizationId(),
                                eventId, getAppInfo()));
                    }
                })
                .flatMap(new Function<PlayersList,
                        ObservableSource<LinkedHashMap<String, List<Player>>>>() {
                    @Override
                    public ObservableSource<LinkedHashMap<String, List<Player>>> apply(
                            PlayersList playersList) {
                        return addGetPrepareDataObservable(playersList);
                    }
                });
    }

    private static Observable<LinkedHashMap<String, List<Player>>>
    addGetPrepareDataObservable(PlayersList playersList) {
        return Observable.create(
                new ObservableOnSubscribe<LinkedHashMap<String, List<Player>>>() {
                    @Override
                    public void subscribe(
                            @NonNull ObservableEmitter<LinkedHashMap<String, List<Player>>>
                                    emitter) {
                        LinkedHashMap<String, List<Player>> roasterList = new LinkedHashMap<>();

                        if (playersList != null && playersList.getItems() != null) {
                            // Sorts the response's list in place; the first player of each team in
                            // this order fixes where that team's key sits in the map.
                            Collections.sort(playersList.getItems(), new RostersTeamComparator());

                            for (Player player :
                                    playersList.getItems()) {
                                String team;

                                PlayerTeam p = player.getTeam();

                                // For example " 07- Lions " is trimmed to "07- Lions" and stored
                                // as "Lions". Names that differ only in the prefix, such as "1-
                                // Lions" and "2- Lions", share one bucket. A name that is only a
                                // prefix, like "3-", becomes the empty string key, which is
                                // separate from empty_key.
                                if (p != null && !TextUtils.isEmpty(p.getName())) {
                                    // Drops a leading "<number>-" ordering prefix from the team name
                                    team = p.getName().trim().replaceAll("^[0-9]+- *", "");
                                } else {
                                    // Players with no team or an empty team name share this
                                    // bucket.
                                    team = "empty_key";
                                }

                                List<Player> pList;

                                if (!roasterList.containsKey(team)) {
                                    pList = new ArrayList<>();

                                    pList.add(player);

                                    roasterList.put(team, pList);
                                } else {
                                    pList = roasterList.get(team);

                                    if (pList != null) {
                                        pList.add(player);

                                        // Putting an existing key again does not move it in a
                                        // LinkedHashMap, so team order stays as set by the first
                                        // player.
                                        roasterList.put(team, pList);
                                    }
                                }
                            }

                            for (Map.Entry<String, List<Player>> entry :
                                    roasterList.entrySet()) {
                                // Collections.sort is stable, so sorting by name first and then by
                                // position leaves each team ordered by position, with name order
                                // breaking ties between equal positions. Swapping the two lines
                                // would make name the main key.
                                Collections.sort(entry.getValue(), new RostersNameComparator());
                                Collections.sort(entry.getValue(), new RostersPositionComparator());
                            }
                        }

                        // One map is emitted per roster response, empty when there was nothing to
                        // group.
                        emitter.onNext(roasterList);
                    }
                });
    }
}
