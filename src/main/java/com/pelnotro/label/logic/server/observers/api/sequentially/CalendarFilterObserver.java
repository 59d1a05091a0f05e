/*
 * Fetches the organization and its seasons and turns them into CalendarFilterData: the
 * championship list plus the seasons ordered by start. getObservable zips the two request
 * observables. The combiner copies the championships from the organization settings, and the
 * season items, into new lists. Each list stays empty when any object in its null-checked chain is
 * missing. The observable and the caller's callback go to BaseObs via BaseObsParams, which decides
 * when the requests run.
 */
package com.pelnotro.label.logic.server.observers.api.sequentially;

import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.OrganizationChampionship;
import com.telranor.sdk.model.Season;
import com.telranor.sdk.model.SeasonsList;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.logic.models.CalendarFilterData;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.BiFunction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CalendarFilterObserver  extends BaseObs<CalendarFilterData> {

    public CalendarFilterObserver(BaseObs.BaseObsCallback<CalendarFilterData> _callback) {
        super(new BaseObsParams.Builder<>(getObservable()).build(), _callback);
    }

    private static Observable<CalendarFilterData> getObservable() {

        return  Observable.zip(
                getOrganizationObservable(),
                getSeasonsObservable(),
                new BiFunction<Organization, SeasonsList, CalendarFilterData>() {
                    @Override
                    public CalendarFilterData apply(Organization organization, SeasonsList seasonsList) {

                        // Copying into a fresh list means CalendarFilterData never receives null
                        // and does not share the settings list object.
                        List<OrganizationChampionship> championships = new ArrayList<>();
                        if(organization != null && organization.getSettings() != null && organization.getSettings().getChampionships() != null)
                            championships.addAll(organization.getSettings().getChampionships());

                        List<Season> seasons = new ArrayList<>();
                        if(seasonsList != null && seasonsList.getItems() != null) {
                            seasons.addAll(seasonsList.getItems());

                            // Newest season first
                            Collections.sort(seasons, new Comparator<Season>() {
                                @Override
                                public int compare(Season season, Season t1) {

                                    // Descending by start: for starts 100 and 200 the difference
                                    // is -100, which returns 1, so the season starting at 200 is
                                    // placed before the one at 100.
                                    long different = season.getStart() - t1.getStart();

                                    if(different < 0)
                                        return 1;

                                    if(different == 0)
                                        return 0;

                                    return -1;
                                }
                            });
                        }

                        return new CalendarFilterData(championships, seasons);
                    }
                });
    }

    private static Observable<Organization> getOrganizationObservable() {

        return Observable.create(new ObservableOnSubscribe<Organization>() {
            @Override
            public void subscribe(ObservableEmitter<Organization> emitter) {

                // The organization id here comes from the GlobalOrganization singleton, while the
                // seasons request uses the inherited getOrganizationId().
                emitter.onNext(getBfanApiService().organizationGet(
                        GlobalOrganization.getInstance().getOrganizationId(), getIdentityId(), getLocale(), getAppInfo()));
            }
        });
    }

    private static Observable<SeasonsList> getSeasonsObservable() {

        return Observable.create(new ObservableOnSubscribe<SeasonsList>() {
            @Override
            public void subscribe(ObservableEmitter<SeasonsList> emitter) {

                // Any exception from this call inside create becomes onError, which fails the
                // whole zip because this source has no fallback.
                emitter.onNext(getBfanApiService().seasonsGet(getOrganizationId(), getAppInfo()));
            }
        });
    }
}
