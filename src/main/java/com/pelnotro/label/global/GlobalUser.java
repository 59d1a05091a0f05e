/*
 * Keeps the signed-in user as a process-wide singleton mirrored in preferences, and keeps it
 * current from two Firestore real-time listeners. onInit registers a user-document listener and an
 * emails listener. While isLogged holds, each update is merged into the cached User, saved through
 * setAWSUser and posted on the app bus as OnUserUpdate. Read helpers derive the display name, icon
 * URL, level, points and segment lists from the cached user, falling back to empty, zero or null.
 * signOutAction chains provider sign-out, then Amazon sign-out, then clears the user and
 * preferences; onDestroy stops both listeners.
 */
package com.pelnotro.label.global;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.telranor.sdk.model.Avatar;
import com.telranor.sdk.model.ConsentData;
import com.telranor.sdk.model.Points;
import com.telranor.sdk.model.Segment;
import com.telranor.sdk.model.Segmentation;
import com.telranor.sdk.model.User;
import com.telranor.sdk.model.UserBusinessData;
import com.telranor.sdk.model.UserEmailItem;
import com.telranor.sdk.model.UserIntegration;
import com.telranor.sdk.model.UserIntegrationIds;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.config.internal.BusinessType;
import com.pelnotro.label.config.internal.LoginProviderType;
import com.pelnotro.label.gui.dialogs.AppDialogs;
import com.pelnotro.label.gui.screens.signout.SignOutKeycloakScreen;
import com.pelnotro.label.gui.screens.signout.SignOutReach5Screen;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.preferences.AppPreferences;
import com.pelnotro.label.logic.services.amazon.AmazonBaseService;
import com.pelnotro.label.logic.services.amazon.AmazonSwitchManager;
import com.pelnotro.label.logic.services.auth.google.GoogleService;
import com.pelnotro.label.logic.services.auth.integrations.KeycloakIntegration;
import com.pelnotro.label.logic.services.auth.integrations.Reach5Integration;
import com.pelnotro.label.logic.services.firebase.firestore.callbacks.FireStoreCallback;
import com.pelnotro.label.logic.services.firebase.firestore.listeners.FireStoreUserEmailsListener;
import com.pelnotro.label.logic.services.firebase.firestore.listeners.FireStoreUserListener;
import com.pelnotro.label.logic.services.firebase.firestore.model.FireStoreUser;
import com.pelnotro.label.logic.services.firebase.firestore.model.FireStoreUserEmailItem;
import com.pelnotro.label.logic.services.firebase.firestore.model.FireStoreUserIntegration;
import com.pelnotro.label.logic.services.firebase.firestore.model.FireStoreUserIntegrationIds;
import com.pelnotro.label.logic.services.firebase.firestore.model.OnUserUpdate;
import com.pelnotro.label.utils.bus.AppBusProvider;
import com.blankj.utilcode.util.AppUtils;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Every caller reaches the single instance through getInstance. getAWSUser, setAWSUser and the
 * snapshot merge are synchronized on that instance, so a merge reads a cached user that no
 * concurrent save can swap out halfway.
 */
public class GlobalUser {
    /**
     * GLOBAL USER
     */
    private User user;

    // Firestore Listener
    private ListenerRegistration userListener;
    /**
     * The registrations returned by the two listener helpers are kept so that onInit can stop the
     * previous ones before adding new ones, and onDestroy can stop them.
     */
    private ListenerRegistration userEmailsListener;

    // User Emails
    private List<UserEmailItem> userEmailItems;

    /**
     * LOADER: Will contain the class instance only when requested (Singleton)
     */
    private static class Loader {
        /**
         * Holder idiom: the instance is built when Loader is first touched, which is the first
         * getInstance call, and class initialisation guarantees that happens once.
         */
        static volatile GlobalUser INSTANCE = new GlobalUser();
    }

    public static GlobalUser getInstance() {
        return Loader.INSTANCE;
    }

    /**
     * Seeds the cache from preferences. If reading them throws, all of the app's data is wiped
     * through ActivityManager and user stays null.
     */
    private GlobalUser() {
        try {
            user = AppPreferences.getInstance().getCurrentUser();
        } catch (Exception ex) {
            ((ActivityManager) AppApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE)).clearApplicationUserData();
        }
    }

    /**
     * Before adding each listener, the previous registration is passed to
     * onStopListenerRegistration, so calling onInit again replaces the stored registrations rather
     * than leaving the old ones in place.
     */
    public void onInit() {
        /**
         * USER LISTENER
         */
        FireStoreUserListener.getInstance().onStopListenerRegistration(userListener);
        userListener = FireStoreUserListener.getInstance().onAddRealTimeListener(new FireStoreCallback<FireStoreUser>() {
            @Override
            public void onUpdate(FireStoreUser fireStoreUser) {
                // Snapshots are ignored while nobody is logged in, so a late update after sign-out
                // cannot bring a user back. The merge keeps the identity and session fields from
                // the cached user.
                if (isLogged(false)) {
                    User user = getAWSObjectFromFireBaseObj(fireStoreUser);
                    setAWSUser(user);
                    AppBusProvider.getInstance().postObject(new OnUserUpdate(user));
                }
            }

            @Override
            public void onDone() {

            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onStart() {

            }
        });

        /**
         * USER EMAILS LISTENER
         */
        FireStoreUserEmailsListener.getInstance().onStopListenerRegistration(getUserEmailsListener());
        userEmailsListener = FireStoreUserEmailsListener.getInstance().onAddRealTimeListener(new FireStoreCallback<List<FireStoreUserEmailItem>>() {
            @Override
            public void onUpdate(List<FireStoreUserEmailItem> fireStoreUserEmailItems) {
                // Only the emails of the cached user change, in place on that object, which is
                // then saved and broadcast. The isLogged check already guarantees getAWSUser is
                // non-null here.
                if (isLogged(false) && fireStoreUserEmailItems != null) {
                    User user = getAWSUser();
                    user.setEmails(getUserEmails(fireStoreUserEmailItems));

                    setAWSUser(user);
                    AppBusProvider.getInstance().postObject(new OnUserUpdate(user));
                }
            }

            @Override
            public void onDone() {

            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onStart() {

            }
        });
    }

    /**
     * Builds a new User from a Firestore snapshot merged with the cached user. For text fields a
     * non-empty Firestore value wins and otherwise the cached value is kept. Identity, provider,
     * username, access token, avatar, emails, integrations, ranking, subscriber card and Cognito
     * fields come only from the cached user. A null snapshot, or any exception during the merge,
     * returns the cached user unchanged, and the exception is logged.
     */
    private synchronized User getAWSObjectFromFireBaseObj(FireStoreUser obj) {
        User user = new User();
        if (obj != null) {
            try {
                user.setOrgId(GlobalOrganization.getInstance().getOrganizationId());
                if (getInstance().getAWSUser() != null) {
                    user.setIdentityId(getInstance().getAWSUser().getIdentityId());
                }
                if (getInstance().getAWSUser() != null) {
                    user.setIdentifier(getInstance().getAWSUser().getIdentifier());
                }
                if (getInstance().getAWSUser() != null) {
                    user.setProvider(getInstance().getAWSUser().getProvider());
                }
                if (getInstance().getAWSUser() != null) {
                    user.setExternalProvider(getInstance().getAWSUser().getExternalProvider());
                }
                // Example: a Firestore firstname of "" with a cached "Ana" gives "Ana", while a
                // Firestore "Eva" gives "Eva" whatever is cached.
                if (!TextUtils.isEmpty(obj.getFirstname())) {
                    user.setFirstname(obj.getFirstname());
                } else if (getInstance().getAWSUser() != null) {
                    user.setFirstname(getInstance().getAWSUser().getFirstname());
                }
                if (!TextUtils.isEmpty(obj.getLastname())) {
                    user.setLastname(obj.getLastname());
                } else if (getInstance().getAWSUser() != null) {
                    user.setLastname(getInstance().getAWSUser().getLastname());
                }
                // Both values are unboxed directly, so a null loginCount or lastLogin throws. The
                // catch below then returns the cached user instead of this partial merge.
                user.setLoginCount(obj.getLoginCount().intValue());
                user.setLastLogin(obj.getLastLogin().intValue());
                if (!TextUtils.isEmpty(obj.getPhotoURL())) {
                    user.setPhotoURL(obj.getPhotoURL());
                } else if (getInstance().getAWSUser() != null) {
                    user.setPhotoURL(getInstance().getAWSUser().getPhotoURL());
                }
                if (!TextUtils.isEmpty(obj.getEmail())) {
                    user.setEmail(obj.getEmail());
                } else if (getInstance().getAWSUser() != null) {
                    user.setEmail(getInstance().getAWSUser().getEmail());
                }
                // Emails are never read from the user snapshot. They come from the cached user,
                // whose emails only the separate emails listener replaces.
                if (getInstance().getAWSUser() != null) {
                    user.setEmails(getInstance().getAWSUser().getEmails());
                }
                if (!TextUtils.isEmpty(obj.getDisplayName())) {
                    user.setDisplayName(obj.getDisplayName());
                } else if (getInstance().getAWSUser() != null) {
                    user.setDisplayName(getInstance().getAWSUser().getDisplayName());
                }
                if (getInstance().getAWSUser() != null) {
                    user.setUsername(getInstance().getAWSUser().getUsername());
                }
                if (!TextUtils.isEmpty(obj.getAddress1())) {
                    user.setAddress1(obj.getAddress1());
                } else if (getInstance().getAWSUser() != null) {
                    user.setAddress1(getInstance().getAWSUser().getAddress1());
                }
                if (!TextUtils.isEmpty(obj.getAddress2())) {
                    user.setAddress2(obj.getAddress2());
                } else if (getInstance().getAWSUser() != null) {
                    user.setAddress2(getInstance().getAWSUser().getAddress2());
                }
                if (!TextUtils.isEmpty(obj.getZip())) {
                    user.setZip(obj.getZip());
                } else if (getInstance().getAWSUser() != null) {
                    user.setZip(getInstance().getAWSUser().getZip());
                }
                if (!TextUtils.isEmpty(obj.getCity())) {
                    user.setCity(obj.getCity());
                } else if (getInstance().getAWSUser() != null) {
                    user.setCity(getInstance().getAWSUser().getCity());
                }
                if (!TextUtils.isEmpty(obj.getCountry())) {
                    user.setCountry(obj.getCountry());
                } else if (getInstance().getAWSUser() != null) {
                    user.setCountry(getInstance().getAWSUser().getCountry());
                }
                if (!TextUtils.isEmpty(obj.getMessage())) {
                    user.setMessage(obj.getMessage());
                } else if (getInstance().getAWSUser() != null) {
                    user.setMessage(getInstance().getAWSUser().getMessage());
                }
                if (!TextUtils.isEmpty(obj.getGender())) {
                    user.setGender(obj.getGender());
                } else if (getInstance().getAWSUser() != null) {
                    user.setGender(getInstance().getAWSUser().getGender());
                }
                if (!TextUtils.isEmpty(obj.getBirthdate())) {
                    user.setBirthdate(obj.getBirthdate());
                } else if (getInstance().getAWSUser() != null) {
                    user.setBirthdate(getInstance().getAWSUser().getBirthdate());
                }
                // The avatar always comes from the cached user, because the snapshot carries none
                // that this code reads.
                user.setAvatar(getInstance().getAvatar());
                if (obj.getConsent() != null) {
                    user.setConsent(obj.getConsent());
                } else if (getInstance().getAWSUser() != null) {
                    user.setConsent(getInstance().getAWSUser().getConsent());
                }
                // Points are stored per organization, and only the entry for the current
                // organization id is used. A null points map throws and falls to the catch.
                if (obj.getPoints().containsKey(GlobalOrganization.getInstance().getOrganizationId())) {
                    user.setPoints(obj.getPoints().get(GlobalOrganization.getInstance().getOrganizationId()));
                } else if (getInstance().getAWSUser() != null) {
                    user.setPoints(getInstance().getAWSUser().getPoints());
                }

                /**
                 * USER SEGMENTATION
                 */
                user.setSegmentation(obj.getSegmentation());

                // Subscriber ids are keyed by organization, and each value is a map whose "id"
                // entry is taken. With no entry for this organization the subscriber id stays
                // unset, with no fallback to the cached user. Segmentation above is copied as it
                // is, even when null.
                if (obj.getSubscriberIds() != null
                        && obj.getSubscriberIds().containsKey(GlobalOrganization.getInstance().getOrganizationId())) {
                    if (obj.getSubscriberIds().get(GlobalOrganization.getInstance().getOrganizationId()) != null) {
                        user.setSubscriberId(obj.getSubscriberIds().get(GlobalOrganization.getInstance().getOrganizationId()).get("id"));
                    }
                }
                if (!TextUtils.isEmpty(obj.getPhone())) {
                    user.setPhone(obj.getPhone());
                } else if (getInstance().getAWSUser() != null) {
                    user.setPhone(getInstance().getAWSUser().getPhone());
                }
                if (getInstance().getAWSUser() != null) {
                    user.setAccessToken(getInstance().getAWSUser().getAccessToken());
                }
                // Integration ids are converted from the snapshot only when it has them. Otherwise
                // the cached ones are kept, and the converter itself yields null when no ticketing
                // ids are present.
                if (getInstance().getAWSUser() != null && obj.getIntegrationIds() != null) {
                    user.setIntegrationIds(this.getUserIntegrationIds(obj.getIntegrationIds()));
                } else if (getInstance().getAWSUser() != null) {
                    user.setIntegrationIds(getInstance().getAWSUser().getIntegrationIds());
                }
                if (getInstance().getAWSUser() != null) {
                    user.setCurrentRanking(getInstance().getAWSUser().getCurrentRanking());
                }
                if (getInstance().getAWSUser() != null) {
                    user.setEmails(getInstance().getAWSUser().getEmails());
                }
                if (getInstance().getAWSUser() != null) {
                    user.setIntegrations(getInstance().getAWSUser().getIntegrations());
                }
                if (getInstance().getAWSUser() != null) {
                    user.setSubscriberCard(getInstance().getAWSUser().getSubscriberCard());
                }
                // Business org ids are copied as they are, even null. Business data falls back to
                // the cached value when Firestore has none, and to null when there is no cached
                // user.
                user.setBusinessOrgIds(obj.getBusinessOrgIds());
                user.setBusinessData(obj.getBusinessData() != null ? obj.getBusinessData() : getInstance().getAWSUser() != null ? getInstance().getAWSUser().getBusinessData() : null);
                if (getInstance().getAWSUser() != null) {
                    user.setCognitoUsername(getInstance().getAWSUser().getCognitoUsername());
                }
                if (getInstance().getAWSUser() != null) {
                    user.setCognitoSub(getInstance().getAWSUser().getCognitoSub());
                }
                if (obj.getConsentsLastVersion() != null) {
                    user.setConsentsLastVersion(obj.getConsentsLastVersion());
                } else if (getInstance().getAWSUser() != null) {
                    user.setConsentsLastVersion(getInstance().getAWSUser().getConsentsLastVersion());
                }
            } catch (Exception ex) {
                // Any failure mid-merge discards the half-built object, so listeners then receive
                // the previous cached user.
                AppExceptionManager.getInstance().logException(ex);
                user = getAWSUser();
            }
        } else {
            user = getAWSUser();
        }
        return user;
    }

    /**
     * Returns null unless the snapshot has ticketing ids. Only the ticketing field is carried over
     * into the new object.
     */
    private UserIntegrationIds getUserIntegrationIds(FireStoreUserIntegrationIds obj) {
        UserIntegrationIds userIntegrationIds = null;
        if (obj != null) {
            try {
                if (obj.getTicketing() != null) {
                    userIntegrationIds = new UserIntegrationIds();
                    userIntegrationIds.setTicketing(obj.getTicketing());
                }
            } catch (Exception ex) {
                AppExceptionManager.getInstance().logException(ex);
            }
        }
        return userIntegrationIds;
    }

    /**
     * Copies the Firestore items into a new list that is never null, so a null input gives an
     * empty list.
     */
    private List<UserEmailItem> getUserEmails(List<FireStoreUserEmailItem> obj) {
        List<UserEmailItem> userEmailItems = new ArrayList<>();
        if (obj != null) {
            try {
                userEmailItems.addAll(obj);
            } catch (Exception ex) {
                AppExceptionManager.getInstance().logException(ex);
            }
        }
        return userEmailItems;
    }

    /**
     * Copies the six integration fields one by one into new objects, in input order. A null input
     * gives an empty list.
     */
    private List<UserIntegration> getUserIntegrations(List<FireStoreUserIntegration> obj) {
        List<UserIntegration> userIntegrations = new ArrayList<>();
        if (obj != null) {
            for (FireStoreUserIntegration fireStoreUserIntegration : obj) {
                UserIntegration userIntegration = new UserIntegration();
                userIntegration.setEmail(fireStoreUserIntegration.getEmail());
                userIntegration.setId(fireStoreUserIntegration.getId());
                userIntegration.setProvider(fireStoreUserIntegration.getProvider());
                userIntegration.setSystem(fireStoreUserIntegration.getSystem());
                userIntegration.setLastUsed(fireStoreUserIntegration.getLastUsed());
                userIntegration.setIntegrationId(fireStoreUserIntegration.getIntegrationId());
                userIntegrations.add(userIntegration);
            }
        }
        return userIntegrations;
    }

    /**
     * Reloads from preferences lazily whenever the cache is null, so after setAWSUser(null) each
     * call reads preferences again. If reading throws, the invalid-state dialog is shown and null
     * is returned.
     */
    public synchronized User getAWSUser() {
        if (user == null) {
            try {
                user = AppPreferences.getInstance().getCurrentUser();
            } catch (Exception ex) {
                AppDialogs.getInstance().invalidAppState().show();
            }
        }
        return user;
    }

    /**
     * Saves user in memory and in preferences
     */
    public synchronized void setAWSUser(User user) {
        // A non-null user is stamped with the current organization id and the stored provider
        // type. It then passes through the Reach5 and Keycloak integrations, whose returned object
        // replaces it. Null skips all of this and is written as is to the cache and to
        // preferences.
        if (user != null) {
            // Force Orgid
            user.setOrgId(GlobalOrganization.getInstance().getOrganizationId());

            // Add provider signin type
            user.setProvider(getSignInProvider(user));

            // Add extra data for Reach5 and Keycloak integrations
            User userWithReach5 = Reach5Integration.getInstance().addExtraDataUpdate(user);
            // Keycloak receives the Reach5 result, so extra data from both integrations ends up in
            // the saved object.
            user = KeycloakIntegration.getInstance().addExtraDataUpdate(userWithReach5);
        }
        this.user = user;
        // Save user in shared preferences
        AppPreferences.getInstance().setCurrentUser(user);
    }

    /**
     * The argument is not read. The provider type always comes from preferences, as set at
     * sign-in.
     */
    public String getSignInProvider(User user) {
        return AppPreferences.getInstance().getProviderType();
    }

    public String getSignInProvider() {
        return getSignInProvider(getAWSUser());
    }

    /**
     * True only when the cached user lists the current organization id in its business org ids and
     * also has business data. Example: ids [A, B] with current org B and non-null business data
     * gives true. Current org C, or null business data, gives false.
     */
    public boolean isAlreadyRegisteredAsBusinessUser() {
        User user = getAWSUser();
        boolean isAlreadyBusinessUser = false;
        UserBusinessData userBusinessData = null;
        if (user != null) {
            List<String> organizationIds = user.getBusinessOrgIds();
            if (organizationIds != null && !organizationIds.isEmpty()) {
                for (String organizationId : organizationIds) {
                    if (organizationId.equals(GlobalOrganization.getInstance().getOrganizationId())) {
                        isAlreadyBusinessUser = true;
                        break;
                    }
                }
            }
            userBusinessData = user.getBusinessData();
        }
        return !(!isAlreadyBusinessUser || userBusinessData == null);
    }

    /**
     * Same rule as the overload above, applied to the given user instead of the cached one. A null
     * user gives false.
     */
    public boolean isAlreadyRegisteredAsBusinessUser(User user) {
        boolean isAlreadyBusinessUser = false;
        UserBusinessData userBusinessData = null;
        if (user != null) {
            List<String> organizationIds = user.getBusinessOrgIds();
            if (organizationIds != null && !organizationIds.isEmpty()) {
                for (String organizationId : organizationIds) {
                    if (organizationId.equals(GlobalOrganization.getInstance().getOrganizationId())) {
                        isAlreadyBusinessUser = true;
                        break;
                    }
                }
            }
            userBusinessData = user.getBusinessData();
        }
        return !(!isAlreadyBusinessUser || userBusinessData == null);
    }

    /**
     * Only the fans-and-business organization type can give true, and then only for a user already
     * registered as a business user. Fans, business, unknown and empty types give false.
     */
    public boolean shouldShowBusinessSignOut() {
        String type = GlobalOrganization.getInstance().getOrganizationType();
        if (!TextUtils.isEmpty(type)) {
            if (type.equals(BusinessType.FANS.getType())) {
                return false;
            } else if (type.equals(BusinessType.FANS_AND_BUSINESS.getType())) {
                if (getInstance().isAlreadyRegisteredAsBusinessUser()) {
                    return true;
                }
            } else if (type.equals(BusinessType.BUSINESS.getType())) {
                return false;
            }
        }
        return false;
    }

    /**
     * Stops both Firestore listeners. The stored registrations are left as they are, and onInit
     * must run again to resume updates.
     */
    public void onDestroy() {
        FireStoreUserListener.getInstance().onStopListenerRegistration(getUserListener());
        FireStoreUserEmailsListener.getInstance().onStopListenerRegistration(getUserEmailsListener());
    }

    private ListenerRegistration getUserListener() {
        return userListener;
    }

    private ListenerRegistration getUserEmailsListener() {
        return userEmailsListener;
    }

    /**
     * Logged in means a cached user with a non-empty username. With showAlert set, a false result
     * also shows the login dialog.
     */
    public boolean isLogged(boolean showAlert) {
        if (getAWSUser() != null && !TextUtils.isEmpty(getAWSUser().getUsername())) {
            return true;
        }
        if (showAlert) {
            AppDialogs.getInstance().login().show();
        }
        return false;
    }

    /**
     * Compares identity ids with the cached user. The result is false when nobody is logged in, or
     * when either id is null.
     */
    public boolean isCurrentUser(User u) {
        return getInstance().isLogged(false) && u != null && u.getIdentityId() != null && u.getIdentityId().equals(getInstance().getIdentityId()) ? true : false;
    }

    public boolean isCurrentUser(String identityId) {
        return getInstance().isLogged(false) && identityId != null && identityId.equals(getInstance().getIdentityId()) ? true : false;
    }

    public String getIdentityId() {
        return getAWSUser() != null ? getAWSUser().getIdentityId() : null;
    }

    /**
     * Picks the first non-empty URL in order large, medium, small, then image avatar URL, and
     * otherwise the social photo URL. With no cached user the result is "". For example, an avatar
     * with only a small URL returns that small URL.
     */
    public String getIconUrl() {
        User user = getAWSUser();
        Avatar avatar = user != null ? user.getAvatar() : null;
        String imageUrl = avatar != null && !TextUtils.isEmpty(avatar.getLargeUrl())
                ? avatar.getLargeUrl() : avatar != null && !TextUtils.isEmpty(avatar.getMediumUrl())
                ? avatar.getMediumUrl() : avatar != null && !TextUtils.isEmpty(avatar.getSmallUrl())
                ? avatar.getSmallUrl() : avatar != null && !TextUtils.isEmpty(avatar.getImageUrl())
                ? avatar.getImageUrl() : user != null ? user.getPhotoURL() : "";
        return imageUrl;
    }

    /**
     * The current user is resolved through the cached copy, which the listener keeps fresh. Any
     * other user uses the same priority on its own avatar. A null user gives "".
     */
    public String getIconUrl(User user) {
        String imageUrl = "";
        if (user != null) {
            if (isCurrentUser(user)) {
                return getIconUrl();
            } else {
                Avatar avatar = user != null ? user.getAvatar() : null;
                imageUrl = avatar != null && !TextUtils.isEmpty(avatar.getLargeUrl())
                        ? avatar.getLargeUrl() : avatar != null && !TextUtils.isEmpty(avatar.getMediumUrl())
                        ? avatar.getMediumUrl() : avatar != null && !TextUtils.isEmpty(avatar.getSmallUrl())
                        ? avatar.getSmallUrl() : avatar != null && !TextUtils.isEmpty(avatar.getImageUrl())
                        ? avatar.getImageUrl() : user != null ? user.getPhotoURL() : "";
            }
        }
        return imageUrl;
    }

    /**
     * Gives "" rather than null when there is no user or no business data. The business photo URL
     * itself may still be null.
     */
    public String getBusinessIconUrl() {
        UserBusinessData businessData = getAWSUser() != null ? getAWSUser().getBusinessData() : null;
        return businessData != null ? businessData.getPhotoURL() : "";
    }

    public String getBusinessIconUrl(User user) {
        UserBusinessData businessData = user != null ? user.getBusinessData() : null;
        return businessData != null ? businessData.getPhotoURL() : "";
    }

    /**
     * Unlike the icon helpers, this gives null rather than "" when there is no cached user.
     */
    public String getSocialImage() {
        return getAWSUser() != null ? getAWSUser().getPhotoURL() : null;
    }

    /**
     * Defaults to level 0 when there is no user, no points or no current level.
     */
    public int getLvl() {
        int level = 0;
        User user = getAWSUser();
        if (user != null) {
            Points points = user.getPoints();
            if (points != null && points.getCurrentLevel() != null) {
                level = points.getCurrentLevel();
            }
        }
        return level;
    }

    public int getLvl(User user) {
        int level = 0;
        if (user != null) {
            Points points = user.getPoints();
            if (points != null && points.getCurrentLevel() != null) {
                level = points.getCurrentLevel();
            }
        }
        return level;
    }

    /**
     * Always joins first and last name with one space, even when one is missing. Example: "Ana"
     * with no last name gives "Ana ", and no user gives "". The stored display name is not
     * consulted here.
     */
    public String getDisplayName() {
        String displayName = "";
        if (getAWSUser() != null) {
            String firstName = "";
            String lastName = "";
            User user = getAWSUser();
            if (!TextUtils.isEmpty(user.getFirstname()))
                firstName = user.getFirstname();
            if (!TextUtils.isEmpty(user.getLastname()))
                lastName = user.getLastname();
            displayName = String.format(Locale.getDefault(), "%s %s", firstName, lastName);
        }
        return displayName;
    }

    /**
     * Prefers the user's own display name. Only when that is empty does it fall back to the "first
     * last" join, which keeps the space even when both names are missing.
     */
    public String getDisplayName(User user) {
        String displayName = "";
        if (user != null) {
            if (user.getDisplayName() != null && !TextUtils.isEmpty(user.getDisplayName())) {
                displayName = user.getDisplayName();
            } else {
                String firstName = "";
                String lastName = "";
                if (!TextUtils.isEmpty(user.getFirstname()))
                    firstName = user.getFirstname();
                if (!TextUtils.isEmpty(user.getLastname()))
                    lastName = user.getLastname();
                displayName = String.format(Locale.getDefault(), "%s %s", firstName, lastName);
            }
        }
        return displayName;
    }

    public Avatar getAvatar() {
        return getAWSUser() != null ? getAWSUser().getAvatar() : null;
    }

    public ConsentData getConsentData() {
        return getAWSUser() != null ? getAWSUser().getConsent() : null;
    }

    public Points getPoints() {
        return getAWSUser() != null ? getAWSUser().getPoints() : null;
    }

    /**
     * Remaining points, not total points. Zero when the user, the points or the value is null.
     */
    public int getPointsValue(User user) {
        int value = 0;
        if (user != null) {
            Points points = user.getPoints();
            if (points != null && points.getRemainingPoints() != null) {
                value = points.getRemainingPoints();
            }
        }
        return value;
    }

    public int getPointsValue() {
        Points points = getPoints();
        return points != null && points.getRemainingPoints() != null ? points.getRemainingPoints() : 0;
    }

    public Segmentation getSegmentation() {
        return getAWSUser() != null ? getAWSUser().getSegmentation() : null;
    }

    /**
     * Keys equal values. The map holds the user's segmentation entries plus the id of every
     * locally favorited segment, with duplicates collapsed by the map.
     */
    public HashMap<String, String> getSegmentsAsMap() {
        HashMap<String, String> segments = new HashMap<>();
        if (getSegmentation() != null && getSegmentation().getList() != null) {
            for (String segment : getSegmentation().getList()) {
                segments.put(segment, segment);
            }
        }
        for (Map.Entry<String, Segment> segment : GlobalSegments.getInstance().getAllFavoriteSegments().entrySet()) {
            segments.put(segment.getValue().getId(), segment.getValue().getId());
        }
        return segments;
    }

    /**
     * Get user segments from User object and local favorites
     * REQUIREMENT : Return 1 language maximum!
     */
    public String getSegmentsAsString() {
        // Example: a segmentation of [lang_en, sport], a favorites key news and a language key
        // lang_fr gives non-language [sport, news] and language [lang_en, lang_fr]. Only lang_fr
        // is kept, which yields "sport;news;lang_fr".
        List<String> segmentsWithoutLanguage = new ArrayList<String>();
        List<String> segmentsWithLanguage = new ArrayList<String>();

        if (getSegmentation() != null && getSegmentation().getList() != null) {
            for (String segment : getSegmentation().getList()) {
                if (segment != null) {
                    if (segment.startsWith("lang_"))
                        segmentsWithLanguage.add(segment);
                    else
                        segmentsWithoutLanguage.add(segment);
                }
            }
        }

        /**
         * ADD LOCALLY STORED FAVORITE SEGMENTS
         */
        segmentsWithoutLanguage.addAll(GlobalSegments.getInstance().getFavoritesSettings().getFavoritesMap().keySet());
        // Local language favorites are appended after the user's own language segments, so when
        // both exist a local language wins the keep-last step. Among the map's keys, the order is
        // the map's own.
        segmentsWithLanguage.addAll(GlobalSegments.getInstance().getFavoritesSettings().getLanguagesMap().keySet());

        /**
         * KEEP LAST LANGUAGE ONLY!
         */
        if (segmentsWithLanguage.size() > 1) {
            // At most one language segment survives: the last one added. Non-language segments are
            // never trimmed.
            String lastSegment = segmentsWithLanguage.get(segmentsWithLanguage.size() - 1);
            segmentsWithLanguage.clear(); // Clear list
            segmentsWithLanguage.add(lastSegment); // Keep last one
        }

        /**
         * CREATE FINAL LIST BY COMBINING THE 2 STACK
         */
        List<String> segments = new ArrayList<String>();
        segments.addAll(segmentsWithoutLanguage);
        segments.addAll(segmentsWithLanguage);

        /**
         * ADD DISTINCT FILTER
         * Remove duplicate
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Duplicates are removed only on API 24 and above, keeping the first occurrence in
            // order. On older devices repeated segments stay in the result.
            List<String> finalSegments = segments.stream().distinct().collect(Collectors.toList());
            if (!finalSegments.isEmpty()) {
                segments.clear();
                segments.addAll(finalSegments);
            }
        }

        /**
         * MERGE SEGMENTS LIST INTO A STRING
         */
        StringBuilder segmentsAsString = new StringBuilder();
        // Joined with ";" and no trailing separator. An empty list gives "".
        for (int i = 0; i < segments.size(); i++) {
            String segment = segments.get(i);
            if (i == 0) {
                segmentsAsString.append(segment);
            } else {
                segmentsAsString.append(";").append(segment);
            }
        }
        return segmentsAsString.toString();
    }

    /**
     * Get user segments from User object and local favorites
     * REQUIREMENT : Return 1 language maximum!
     */
    public List<String> getSegmentsAsArray() {
        // Same selection as getSegmentsAsString, but returned as a list instead of one joined
        // string.
        List<String> segmentsWithoutLanguage = new ArrayList<String>();
        List<String> segmentsWithLanguage = new ArrayList<String>();

        if (getSegmentation() != null && getSegmentation().getList() != null) {
            for (String segment : getSegmentation().getList()) {
                if (segment != null) {
                    if (segment.startsWith("lang_"))
                        segmentsWithLanguage.add(segment);
                    else
                        segmentsWithoutLanguage.add(segment);
                }
            }
        }

        /**
         * ADD LOCALLY STORED FAVORITE SEGMENTS
         */
        segmentsWithoutLanguage.addAll(GlobalSegments.getInstance().getFavoritesSettings().getFavoritesMap().keySet());
        segmentsWithLanguage.addAll(GlobalSegments.getInstance().getFavoritesSettings().getLanguagesMap().keySet());

        /**
         * KEEP LAST LANGUAGE ONLY!
         */
        if (segmentsWithLanguage.size() > 1) {
            String lastSegment = segmentsWithLanguage.get(segmentsWithLanguage.size() - 1);
            segmentsWithLanguage.clear(); // Clear list
            segmentsWithLanguage.add(lastSegment); // Keep last one
        }

        /**
         * CREATE FINAL LIST BY COMBINING THE 2 STACK
         */
        List<String> segments = new ArrayList<String>();
        segments.addAll(segmentsWithoutLanguage);
        segments.addAll(segmentsWithLanguage);

        /**
         * ADD DISTINCT FILTER
         * Remove duplicate
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Duplicates are removed only on API 24 and above, keeping the first occurrence of
            // each segment.
            List<String> finalSegments = segments.stream().distinct().collect(Collectors.toList());
            if (!finalSegments.isEmpty()) {
                segments.clear();
                segments.addAll(finalSegments);
            }
        }

        return segments;
    }

    public UserBusinessData geUserBusinessData() {
        return getAWSUser() != null ? getAWSUser().getBusinessData() : null;
    }

    /**
     * SIGN OUT
     */
    public void signOutAction(final boolean shouldRelaunchApp) {
        // Sign out login providers
        signOutProviders(new IOnSignOutProviders() {
            // Runs once the provider sign-out reports back. The provider type it passes, possibly
            // null, goes on to the Amazon sign-out.
            @Override
            public void onSuccess(String type) {
                // Sign out Amazon
                AmazonSwitchManager.getInstance().onSignOut(type, new AmazonBaseService.IOnFinishSignOut() {
                    // The cached user and preferences are cleared only after Amazon sign-out
                    // succeeds. setAWSUser(null) writes null to preferences before resetData runs.
                    // Without a relaunch the app keeps running with no user.
                    @Override
                    public void onSuccess() {
                        // Reset User object
                        GlobalUser.getInstance().setAWSUser(null);
                        // Reset User Preferences
                        AppPreferences.getInstance().resetData();
                        // Restart the application
                        if (shouldRelaunchApp) {
                            AppUtils.relaunchApp();
                        }
                    }

                    // On Amazon failure the local user is not reset; instead all of the app's data
                    // is wiped through ActivityManager.
                    @Override
                    public void onFailed(Throwable error) {
                        ((ActivityManager) AppApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE)).clearApplicationUserData();
                    }
                });
            }
        });
    }

    /**
     * Receives the provider type that was signed out, or null when the stored type matched none of
     * the handled providers.
     */
    public interface IOnSignOutProviders {
        void onSuccess(String type);
    }

    /**
     * SIGN OUT GOOGLE/FACEBOOK/AND OTHERS
     */
    public void signOutProviders(final IOnSignOutProviders iOnSignOutMethods) {
        // Sign out from the provider used to sign in
        String type = getSignInProvider();
        // Dispatches on the provider type stored in preferences. Each branch reports through the
        // callback exactly once, either immediately or after its asynchronous step. A null
        // callback only skips the report.
        if (type != null && type.equals(LoginProviderType.FACEBOOK.getType())) {
            LoginManager.getInstance().logOut();
            if (iOnSignOutMethods != null)
                iOnSignOutMethods.onSuccess(LoginProviderType.FACEBOOK.getType());
        } else if (type != null && type.equals(LoginProviderType.GOOGLE.getType())) {
            // Google sign-out waits for the API result only when the client exists and is
            // connected. Otherwise success is reported at once, with nothing signed out remotely.
            // The result status is not inspected.
            if (GoogleService.getInstance().getGoogleApiClient() != null && GoogleService.getInstance().getGoogleApiClient().isConnected()) {
                Auth.GoogleSignInApi.signOut(GoogleService.getInstance().getGoogleApiClient()).setResultCallback(
                        new ResultCallback<Status>() {
                            @Override
                            public void onResult(Status status) {
                                if (iOnSignOutMethods != null)
                                    iOnSignOutMethods.onSuccess(LoginProviderType.GOOGLE.getType());
                            }
                        });
            } else {
                if (iOnSignOutMethods != null)
                    iOnSignOutMethods.onSuccess(LoginProviderType.GOOGLE.getType());
            }
        } else if (type != null && type.equals(LoginProviderType.EMAIL.getType())) {
            if (iOnSignOutMethods != null)
                iOnSignOutMethods.onSuccess(LoginProviderType.EMAIL.getType());
        } else if (type != null && type.equals(LoginProviderType.REACH5.getType())) {
            // Sign out Reach5
            SignOutReach5Screen.openScreen(new SignOutReach5Screen.IOnSignOutDone() {
                // Reach5 sign-out goes through a screen, and completion is reported only when that
                // screen calls back.
                @Override
                public void onDone() {
                    if (iOnSignOutMethods != null)
                        iOnSignOutMethods.onSuccess(LoginProviderType.REACH5.getType());
                }
            });
        } else if (type != null && type.equals(LoginProviderType.KEYCLOAK.getType())) {
            // Sign out Keycloak
            SignOutKeycloakScreen.openScreen(new SignOutKeycloakScreen.IOnSignOutDone() {
                // Keycloak sign-out likewise goes through its own screen, and reports only when
                // that screen calls back.
                @Override
                public void onDone() {
                    if (iOnSignOutMethods != null)
                        iOnSignOutMethods.onSuccess(LoginProviderType.KEYCLOAK.getType());
                }
            });
        } else if (type != null && type.equals(LoginProviderType.BFAN_SSO.getType())) {
            // Email and this SSO type have no remote sign-out step here, so success is reported
            // immediately.
            if (iOnSignOutMethods != null)
                iOnSignOutMethods.onSuccess(LoginProviderType.BFAN_SSO.getType());
        } else {
            // An unknown or null stored type still reports success, with a null type, so sign-out
            // continues.
            if (iOnSignOutMethods != null)
                iOnSignOutMethods.onSuccess(null);
        }
    }
}
