/*
 * Fetches, for one user id, the user record, the user's stats, the organization's special segments
 * and, when the organization allows it, a ticketing profile, then bundles them into one
 * InfoUserData. All four API calls run one after another inside a single subscribe callback, each
 * in its own try block, so a failure in one does not stop the others. The ticketing lookup depends
 * on the user fetched first, because it is keyed by that user's integration ids.
 */
package com.pelnotro.label.logic.server.observers.api.sequentially;

import com.telranor.sdk.model.SpecialSegments;
import com.telranor.sdk.model.User;
import com.telranor.sdk.model.UserIntegration;
import com.telranor.sdk.model.UserStatList;
import com.telranor.tickets.sdk.model.TicketingProfile;
import com.telranor.tickets.sdk.model.TicketingProfileList;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.List;

public class InfoUserObserver extends BaseObs<InfoUserObserver.InfoUserData> {

    /**
     * A null profile does not fail here; it becomes an empty identity id and the calls below still
     * run with it. The params builder is also given the cache name DATA_INFO_USER through
     * withCache.
     */
    public InfoUserObserver(User userProfile, BaseObs.BaseObsCallback<InfoUserData> callback) {
        super(new BaseObsParams.Builder<>(getObservable(userProfile != null
                ? userProfile.getIdentityId() : ""))
                .withCache("DATA_INFO_USER").build(), callback);
    }

    /*
     * Loads user, stats, special segments and ticketing profile for the same identityId.
     * A call that fails is logged and leaves its part of the result null.
     * */
    private static Observable<InfoUserData> getObservable(String identityId) {
        return Observable.create(
                new ObservableOnSubscribe<InfoUserData>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<InfoUserData> emitter) {
                        User user;
                        UserStatList userStatList;
                        // Only this local starts as null. The other three are assigned in both
                        // their try and catch branches, but the ticketing profile is set only when
                        // a matching profile is found, so it needs a default for the final
                        // constructor call.
                        TicketingProfile ticketingProfile = null;
                        SpecialSegments specialSegments;

                        //with getting null from next calls, we will return data with null
                        try {
                            user = getBfanApiService().usersGet(identityId, getOrganizationId(), getAppInfo());
                        } catch (Exception e) {
                            user = null;

                            AppExceptionManager.getInstance().logException(e);
                        }

                        try {
                            // Passes two ids: getIdentityId() from the base class and the
                            // identityId given to the constructor.
                            userStatList = getBfanApiService().usersStatsGet(getIdentityId(), identityId,
                                    getLocale(), getOrganizationId(), getAppInfo());
                        } catch (Exception e) {
                            userStatList = null;

                            AppExceptionManager.getInstance().logException(e);
                        }

                        try {
                            specialSegments = getBfanApiService().specialSegmentsGet(getOrganizationId(), getAppInfo());
                        } catch (Exception e) {
                            specialSegments = null;

                            AppExceptionManager.getInstance().logException(e);
                        }

                        try {
                            // Runs only when a user was loaded and GlobalOrganization reports
                            // ticketing profiles as available; otherwise no request is made and
                            // the profile stays null.
                            if (user != null && GlobalOrganization.getInstance().isTicketingProfileAvailable()) {
                                List<UserIntegration> userIntegrationList = user.getIntegrations();

                                // Joins the integration ids with semicolons and no trailing
                                // separator, e.g. ids A, B and C give "A;B;C" and a single id X
                                // gives "X". A null or empty list leaves the string empty, and
                                // that empty string is still sent.
                                StringBuilder sb = new StringBuilder();

                                if (userIntegrationList != null) {
                                    for (int i = 0; i < userIntegrationList.size(); i++) {
                                        UserIntegration userIntegration = userIntegrationList.get(i);

                                        if (i == 0) {
                                            sb.append(userIntegration.getIntegrationId());
                                        } else {
                                            sb.append(";");
                                            sb.append(userIntegration.getIntegrationId());
                                        }
                                    }
                                }

                                TicketingProfileList ticketingProfileList =
                                        getTicketsApiService().ticketsProfileGet(getOrganizationId(), sb.toString());

                                // Only the first returned profile is kept; a null list, null items
                                // or no items leave ticketingProfile null.
                                if (ticketingProfileList != null && ticketingProfileList.getItems() != null
                                        && !ticketingProfileList.getItems().isEmpty()) {
                                    ticketingProfile = ticketingProfileList.getItems().get(0);
                                }
                            }
                        } catch (Exception e) {
                            // Any failure in this block is only logged. The profile assignment is
                            // the last step, so after a failure the profile is still null.
                            AppExceptionManager.getInstance().logException(e);
                        }

                        // One value is emitted per subscription, built from whatever succeeded, so
                        // every getter of the result must be null-checked.
                        emitter.onNext(new InfoUserData(user, userStatList,
                                specialSegments, ticketingProfile));
                    }
                });
    }

    /**
     * Immutable result holder: every field is final and only has a getter, and the package-private
     * constructor lets only classes in this package build it.
     */
    public static class InfoUserData {
        private final User user;
        private final UserStatList userStatList;
        private final SpecialSegments specialSegments;
        private final TicketingProfile ticketingProfile;

        InfoUserData(User user, UserStatList userStatList, SpecialSegments specialSegments,
                     TicketingProfile ticketingProfile) {
            this.user = user;
            this.userStatList = userStatList;
            this.specialSegments = specialSegments;
            this.ticketingProfile = ticketingProfile;
        }

        public User getUser() {
            return user;
        }

        public UserStatList getUserStatList() {
            return userStatList;
        }

        public SpecialSegments getSpecialSegments() {
            return specialSegments;
        }

        public TicketingProfile getTicketingProfile() {
            return ticketingProfile;
        }
    }
}
