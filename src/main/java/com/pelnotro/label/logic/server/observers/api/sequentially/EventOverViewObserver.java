/*
 * Gathers an event's overview data from up to six requests and zips them into one
 * EventOverviewData: finished results, photos, RSVP status, RSVP participants, moods and rates.
 * Each source first checks whether its block type key is in the supplied map and otherwise emits
 * an empty model object, so zip still gets one item from every source. Each source also replaces
 * its own error with an empty model, so one failing request does not discard the others. The
 * combiner unwraps list items and turns RSVP users into User objects before the result reaches
 * BaseObs with the callback.
 */
package com.pelnotro.label.logic.server.observers.api.sequentially;

import com.telranor.sdk.model.AssetList;
import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.EventList;
import com.telranor.sdk.model.MoodsList;
import com.telranor.sdk.model.OrganizationChampionship;
import com.telranor.sdk.model.RateDetails;
import com.telranor.sdk.model.RsvpStatusResponse;
import com.telranor.sdk.model.RsvpUser;
import com.telranor.sdk.model.RsvpUsersResponse;
import com.telranor.sdk.model.User;
import com.pelnotro.label.config.internal.EventBlockType;
import com.pelnotro.label.config.internal.EventStatus;
import com.pelnotro.label.logic.models.EventOverviewData;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Function6;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class EventOverViewObserver extends BaseObs<EventOverviewData> {

    public EventOverViewObserver(Event _event, LinkedHashMap<String, EventBlockType> _eventBlockTypes, BaseObs.BaseObsCallback<EventOverviewData> _callback) {
        super(new BaseObsParams.Builder<>(getObservable(_event, _eventBlockTypes)).build(), _callback);
    }

    private static Observable<EventOverviewData> getObservable(Event _event, LinkedHashMap<String, EventBlockType> _eventBlockTypes) {

        // zip needs one item from each of the six sources before it calls the combiner. That is
        // why every source emits something even when its block is disabled or its request fails.
        return  Observable.zip(
                getLastResults(_event, _eventBlockTypes),
                getPhotos(_event, _eventBlockTypes),
                getRsvp(_event, _eventBlockTypes),
                getRsvpUsers(_event, _eventBlockTypes),
                getMoods(_event, _eventBlockTypes),
                getRates(_event, _eventBlockTypes),
                new Function6<EventList, AssetList, RsvpStatusResponse, RsvpUsersResponse, MoodsList, RateDetails, EventOverviewData>() {
                    @Override
                    public EventOverviewData apply(EventList eventList, AssetList assetList, RsvpStatusResponse rsvpDetails, RsvpUsersResponse rsvp, MoodsList moods, RateDetails rateDetails) throws Exception {

                        // Lists are unwrapped to their items and fall back to new empty lists only
                        // when the list object itself is null. rsvpDetails, moods and rateDetails
                        // are passed through whole.
                        return new EventOverviewData(eventList != null ? eventList.getItems() : new ArrayList<>(), assetList != null ? assetList.getItems() : new ArrayList<>(),
                                rsvpDetails, getPreparedRsvpParticipantsData(rsvp), moods, rateDetails);
                    }
                }).onErrorReturn(new Function<Throwable, EventOverviewData>() {
                    @Override
                    public EventOverviewData apply(Throwable throwable) {
                        return null;
                    }
                });
    }


    private static Observable<EventList> getLastResults(Event _event, LinkedHashMap<String, EventBlockType> _eventBlockTypes) {

        return Observable.create(new ObservableOnSubscribe<EventList>() {
            @Override
            public void subscribe(ObservableEmitter<EventList> emitter) {

                // Results load only when the BLOCK_RESULTS key is present. The championship id
                // comes from the event's game info, or is an empty string when the game info or
                // its id is missing.
                if(isAvailable(_eventBlockTypes, EventBlockType.BLOCK_RESULTS)) {

                    OrganizationChampionship championship = new OrganizationChampionship();
                    championship.setId(_event.getGameInfo() != null && _event.getGameInfo().getChampionshipId() != null ? _event.getGameInfo().getChampionshipId() : "");
                    // Requests events with status EventStatus.FINISHED_EVENTS for that
                    // championship id, together with the inherited identity, locale, business
                    // type, segment and organization values.
                    emitter.onNext(getBfanApiService().eventsGet(getIdentityId(), String.valueOf(5), String.valueOf(0),
                            championship.getId(), getLocale(), getBusinessType(), EventStatus.FINISHED_EVENTS.getType(),
                            getSegments(), getOrganizationId(), "", "", String.valueOf(false), String.valueOf(true), "", getAppInfo()));

                } else
                    emitter.onNext(new EventList());
            }
        }).onErrorReturn(new Function<Throwable, EventList>() {
            // An exception thrown by the request inside create arrives here as an error and is
            // replaced by an empty EventList, so the zip still completes its pairing.
            @Override
            public EventList apply(Throwable throwable) {
                return new EventList();
            }
        });
    }

    private static Observable<AssetList> getPhotos(Event _event, LinkedHashMap<String, EventBlockType> _eventBlockTypes) {

        return  Observable.create(new ObservableOnSubscribe<AssetList>() {
            @Override
            public void subscribe(ObservableEmitter<AssetList> emitter) {

                // Photos are requested for this event's id only when BLOCK_PHOTOS is configured;
                // otherwise an empty AssetList stands in the zip.
                if(isAvailable(_eventBlockTypes, EventBlockType.BLOCK_PHOTOS)) {

                    emitter.onNext(getBfanApiService().assetsGet(getIdentityId(), "", String.valueOf(25), "image",
                            String.valueOf(0), "all", getSegments(), getOrganizationId(), _event.getId(), getAppInfo()));

                } else
                    emitter.onNext(new AssetList());
            }
        }).onErrorReturn(new Function<Throwable, AssetList>() {
            @Override
            public AssetList apply(Throwable throwable) {
                return new AssetList();
            }
        });
    }

    private static Observable<RsvpStatusResponse> getRsvp(Event _event, LinkedHashMap<String, EventBlockType> _eventBlockTypes) {

        return  Observable.create(new ObservableOnSubscribe<RsvpStatusResponse>() {
            @Override
            public void subscribe(ObservableEmitter<RsvpStatusResponse> emitter) {

                // RSVP status and RSVP participants are gated by separate keys,
                // BLOCK_RSVP_PARTICIPATE and BLOCK_RSVP_PARTICIPANTS, so either can load without
                // the other.
                if(isAvailable(_eventBlockTypes, EventBlockType.BLOCK_RSVP_PARTICIPATE)) {

                    emitter.onNext(getBfanApiService().rsvpStatusGet(_event.getId(), getOrganizationId(), getAppInfo()));

                } else
                    emitter.onNext(new RsvpStatusResponse());
            }
        }).onErrorReturn(new Function<Throwable, RsvpStatusResponse>() {
            @Override
            public RsvpStatusResponse apply(Throwable throwable) {
                return new RsvpStatusResponse();
            }
        });
    }

    private static Observable<RsvpUsersResponse> getRsvpUsers(Event _event, LinkedHashMap<String, EventBlockType> _eventBlockTypes) {

        return  Observable.create(new ObservableOnSubscribe<RsvpUsersResponse>() {
            @Override
            public void subscribe(ObservableEmitter<RsvpUsersResponse> emitter) {

                if(isAvailable(_eventBlockTypes, EventBlockType.BLOCK_RSVP_PARTICIPANTS)) {

                    emitter.onNext(getBfanApiService().rsvpUsersGet(String.valueOf(20), getOrganizationId(),
                            String.valueOf(0), _event.getId(), "participants", "", getAppInfo()));

                } else
                    emitter.onNext(new RsvpUsersResponse());
            }
        }).onErrorReturn(new Function<Throwable, RsvpUsersResponse>() {
            @Override
            public RsvpUsersResponse apply(Throwable throwable) {
                return new RsvpUsersResponse();
            }
        });
    }

    private static Observable<MoodsList> getMoods(Event _event, LinkedHashMap<String, EventBlockType> _eventBlockTypes) {

        return  Observable.create(new ObservableOnSubscribe<MoodsList>() {
            @Override
            public void subscribe(ObservableEmitter<MoodsList> emitter) {

                // Moods and rates share the BLOCK_MOOD_RATE key, so both requests run together or
                // both are skipped together.
                if(isAvailable(_eventBlockTypes, EventBlockType.BLOCK_MOOD_RATE)) {

                    emitter.onNext(getBfanApiService().moodsGet(getOrganizationId(), _event.getId(),
                            getSegments(), getAppInfo()));

                } else
                    emitter.onNext(new MoodsList());
            }
        }).onErrorReturn(new Function<Throwable, MoodsList>() {
            @Override
            public MoodsList apply(Throwable throwable) {
                return new MoodsList();
            }
        });
    }

    private static Observable<RateDetails> getRates(Event _event, LinkedHashMap<String, EventBlockType> _eventBlockTypes) {

        return  Observable.create(new ObservableOnSubscribe<RateDetails>() {
            @Override
            public void subscribe(ObservableEmitter<RateDetails> emitter) {

                if(isAvailable(_eventBlockTypes, EventBlockType.BLOCK_MOOD_RATE)) {

                    emitter.onNext(getBfanApiService().ratesGet(getOrganizationId(), _event.getId(),
                            getSegments(), getAppInfo()));
                } else
                    emitter.onNext(new RateDetails());
            }
        }).onErrorReturn(new Function<Throwable, RateDetails>() {
            @Override
            public RateDetails apply(Throwable throwable) {
                return new RateDetails();
            }
        });
    }

    /**
     * Builds the participant list in response order and returns an empty list for a null response
     * or null items.
     */
    private static List<User> getPreparedRsvpParticipantsData(RsvpUsersResponse _rsvpUsersResponse) {

        List<User> users = new ArrayList<>();

        if(_rsvpUsersResponse != null && _rsvpUsersResponse.getItems() != null) {

            for(RsvpUser rsvpUser : _rsvpUsersResponse.getItems()) {

                // Copies each RsvpUser's identity id onto its nested User, which changes the User
                // object held by the response before it is collected.
                rsvpUser.getUser().setIdentityId(rsvpUser.getIdentityId());
                users.add(rsvpUser.getUser());
            }

        }

        return users;
    }

    /**
     * A block counts as available when the map contains the block's getType() string as a key.
     * Only the keys are checked, and a null map or null block type means unavailable.
     */
    private static boolean isAvailable(LinkedHashMap<String, EventBlockType> _eventBlockTypes, EventBlockType blockType) {

        if(_eventBlockTypes == null || blockType == null)
            return false;

        return _eventBlockTypes.containsKey(blockType.getType());
    }
}
