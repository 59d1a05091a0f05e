/*
 * Persists app state in one private SharedPreferences file and is reached through a single
 * process-wide instance. Each piece of state has a setter/getter pair that shares one string key.
 * Objects are turned into JSON with Gson and stored as strings, while flags and plain strings are
 * stored directly. Setters write with apply(), and most of them catch any exception and pass it to
 * AppExceptionManager instead of throwing. Getters reopen the same file and parse the value back
 * with no catch, and several supply a default object when the key is absent. resetData clears a
 * few entries and deletePreferences wipes the whole file.
 */
package com.pelnotro.label.logic.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.telranor.sdk.model.ConsentData;
import com.telranor.sdk.model.OfflineMode;
import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.Reach5Response;
import com.telranor.sdk.model.SsoTokensResponse;
import com.telranor.sdk.model.User;
import com.telranor.sdk.model.UserDevicePreferences;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.gui.fragments.favorites.model.FavoritesSettings;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.models.AdvertisingIntroData;
import com.pelnotro.label.logic.models.AppLocale;
import com.pelnotro.label.logic.models.FCMToken;
import com.pelnotro.label.logic.models.NotificationsPreferences;
import com.pelnotro.label.logic.models.RaffleWinPrize;
import com.pelnotro.label.logic.models.TemporaryComCards;
import com.pelnotro.label.logic.models.UserNewMessages;
import com.pelnotro.label.logic.preferences.base.AppBasePreferences;
import com.google.gson.Gson;

import java.util.LinkedHashMap;

public class AppPreferences extends AppBasePreferences {

    /**
     * Every accessor opens this same file, so all keys below share one namespace, and two pairs
     * using the same key string would overwrite each other.
     */
    private static final String PREF_FILE_NAME = "com.pelnotro.lourugby.prod.prefs";

    /**
     * Instance getter
     **/
    public static synchronized AppPreferences getInstance() {
        // The first call triggers initialization of the Loader class, whose static initializer
        // builds the one instance; every later call returns that same object.
        return AppPreferences.Loader.INSTANCE;
    }

    /**
     * Instance class provider
     */
    private static class Loader {
        /**
         * Created when the JVM initializes Loader, which happens on the first getInstance call
         * rather than when AppPreferences itself is loaded.
         */
        static volatile AppPreferences INSTANCE = new AppPreferences();
    }

    /**
     * Private, so getInstance is the only way to obtain the object.
     */
    private AppPreferences() {
    }

    public void deletePreferences() {
        try {
            SharedPreferences sharedPreferences = AppApplication.getContext().getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
            android.content.SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.clear();
            // commit() writes synchronously and returns only after the write finishes, unlike the
            // apply() the setters use. Afterwards every getter falls back to its default: null,
            // true for onboarding, false for business mode, or the default JSON objects.
            editor.commit();
        } catch (Exception ex) {
            // The failure is logged and swallowed, so the caller gets no signal that the file was
            // not cleared.
            AppExceptionManager.getInstance().logException(ex);
        }
    }

    public void setCurrentOrganization(Organization organization) {
        try {
            SharedPreferences sharedPreferences = AppApplication.getContext().getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
            Gson gson = new Gson();
            // Gson turns a null organization into the text "null", which getCurrentOrganization
            // later parses back to null.
            String json = gson.toJson(organization);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("ORGANIZATION", json);
            // apply() updates the in-memory values at once and writes to disk in the background,
            // so a getter called right after the setter already sees the new value.
            editor.apply();
        } catch (Exception ex) {
            AppExceptionManager.getInstance().logException(ex);
        }
    }

    public Organization getCurrentOrganization() {
        SharedPreferences sharedPreferences = AppApplication.getContext().getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        String json = sharedPreferences.getString("ORGANIZATION", null);
        Gson gson = new Gson();
        // An absent key gives a null json string, and Gson returns null for null input, so callers
        // must handle a null Organization. Because nothing here catches, stored text that Gson
        // cannot parse throws to the caller.
        return gson.fromJson(json, Organization.class);
    }

    public void setCurrentUser(User user) {
        try {
            SharedPreferences sharedPreferences = AppApplication.getContext().getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
            Gson gson = new Gson();
            String json = gson.toJson(user);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("USER", json);
            editor.apply();
        } catch (Exception ex) {
            AppExceptionManager.getInstance().logException(ex);
        }
    }

    /**
     * Returns null when no user was ever stored, and also after resetData, because that stores the
     * JSON text "null".
     */
    public User getCurrentUser() {
        SharedPreferences sharedPreferences = AppApplication.getContext().getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        String json = sharedPreferences.getString("USER", null);
        Gson gson = new Gson();
        return gson.fromJson(json, User.class);
    }

    public void setProviderType(String type) {
        SharedPreferences sharedPreferences = AppApplication.getContext().getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Passing null to putString removes the key, so getProviderType returns its null default
        // again.
        editor.putString("SIGN_IN_PROVIDER_TYPE", type);
        editor.apply();
    }

    public String getProviderType() {
        SharedPreferences sharedPreferences = AppApplication.getContext().getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString("SIGN_IN_PROVIDER_TYPE", null);
    }

    /**
     * Unlike most setters here, there is no try/catch, so a Gson or preferences failure propagates
     * to the caller.
     */
    public void setFCMToken(FCMToken fcmToken) {
        SharedPreferences sharedPreferences = AppApplication.getContext().getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = gson.toJson(fcmToken);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("FCM_TOKEN", json);
        editor.apply();
    }

    public FCMToken getFCMToken() {
        SharedPreferences sharedPreferences = AppApplication.getContext().getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = sharedPreferences.getString("FCM_TOKEN", null);
        // TextUtils.isEmpty covers both an absent key (null) and an empty stored string, returning
        // null without calling Gson.
        return !TextUtils.isEmpty(json) ? gson.fromJson(json, FCMToken.class) : null;
    }

    public void setEndPointArn(String endPointArn) {
        SharedPreferences sharedPreferences = AppApplication.getContext().getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // A null ARN removes the key; this is how resetData clears it.
        editor.putString("AMAZON_ARN_ENDPOINT", endPointArn);
        editor.apply();
    }

    public String getEndPointArn() {
        SharedPreferences sharedPreferences = AppApplication.getContext().getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString("AMAZON_ARN_ENDPOINT", null);
    }

    public void setShowOnboard(boolean showOnboard) {
        SharedPreferences sharedPreferences = AppApplication.getContext().getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("ONBOARDING", showOnboard);
        editor.apply();
    }

    public boolean isShowOnboard() {
        SharedPreferences sharedPreferences = AppApplication.getContext().getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        // Defaults to true, so a fresh install or a wiped file reports that onboarding should show
        // until setShowOnboard(false) has been stored.
        return sharedPreferences.getBoolean("ONBOARDING", true);
    }

    public void setShowWinPrize(RaffleWinPrize prize) {
        try {
            Gson gson = new Gson();
            String json = gson.toJson(prize);
            SharedPreferences sharedPreferences = AppApplication.getContext().getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("RAFFLE_WIN_PRIZE", json);
            editor.apply();
        } catch (Exception e) {
            AppExceptionManager.getInstance().logException(e);
        }
    }

    public RaffleWinPrize getShowWinPrize() {
        SharedPreferences sharedPreferences = AppApplication.getContext().getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        // Returns null when no prize was stored; storing null writes "null", which also reads back
        // as null.
        return new Gson().fromJson(sharedPreferences
                .getString("RAFFLE_WIN_PRIZE", null), RaffleWinPrize.class);
    }

    public void setConsentData(ConsentData consentData) {
        try {
            SharedPreferences sharedPreferences = AppApplication.getContext().getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
            Gson gson = new Gson();
            String json = gson.toJson(consentData);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("RGPD_CONSENT", json);
            editor.apply();
        } catch (Exception ex) {
            AppExceptionManager.getInstance().logException(ex);
        }
    }

    public ConsentData getConsentData() {
        SharedPreferences sharedPreferences = AppApplication.getContext().getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        String json = sharedPreferences.getString("RGPD_CONSENT", null);
        Gson gson = new Gson();
        // No default object here: a missing consent entry returns null.
        return gson.fromJson(json, ConsentData.class);
    }

    public void setAdvertisingIntroData(AdvertisingIntroData advertisingIntroData){
        try {
            SharedPreferences sharedPreferences = AppApplication.getContext().getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
            Gson gson = new Gson();
            String json = gson.toJson(advertisingIntroData);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("ADVERTISING_INTRO_DATA", json);
            editor.apply();
        } catch (Exception ex) {
            AppExceptionManager.getInstance().logException(ex);
        }
    }

    public AdvertisingIntroData getAdvertisingIntroData(){
        SharedPreferences sharedPreferences = AppApplication.getContext().getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        String json = sharedPreferences.getString("ADVERTISING_INTRO_DATA", null);
        Gson gson = new Gson();
        return gson.fromJson(json, AdvertisingIntroData.class);
    }

    /**
     * The token response is stored whole as JSON under its own key, so the getter rebuilds the
     * full object or returns null when nothing is cached.
     */
    public void setReach5RefreshTokenToCache(Reach5Response reach5RefreshToken) {
        try {
            SharedPreferences sharedPreferences = AppApplication.getContext().getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
            Gson gson = new Gson();
            String json = gson.toJson(reach5RefreshToken);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("REACH_5_TOKEN", json);
            editor.apply();
        } catch (Exception ex) {
            AppExceptionManager.getInstance().logException(ex);
        }
    }

    public Reach5Response getReach5RefreshTokenFromCache() {
        SharedPreferences sharedPreferences = AppApplication.getContext().getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        String json = sharedPreferences.getString("REACH_5_TOKEN", null);
        Gson gson = new Gson();
        return gson.fromJson(json, Reach5Response.class);
    }

    /**
     * Same pattern as the other token cache but under a separate key, so the two cached responses
     * never overwrite each other.
     */
    public void setKeycloakRefreshTokenToCache(SsoTokensResponse ssoTokensRefreshToken) {
        try {
            SharedPreferences sharedPreferences = AppApplication.getContext().getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
            Gson gson = new Gson();
            String json = gson.toJson(ssoTokensRefreshToken);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("KEYCLOAK_TOKEN", json);
            editor.apply();
        } catch (Exception ex) {
            AppExceptionManager.getInstance().logException(ex);
        }
    }

    public SsoTokensResponse getKeycloakRefreshTokenFromCache() {
        SharedPreferences sharedPreferences = AppApplication.getContext().getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        String json = sharedPreferences.getString("KEYCLOAK_TOKEN", null);
        Gson gson = new Gson();
        return gson.fromJson(json, SsoTokensResponse.class);
    }

    public void setFavorites(FavoritesSettings favorites) {
        try {
            SharedPreferences sharedPreferences = AppApplication.getContext().getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
            Gson gson = new Gson();
            String json = gson.toJson(favorites);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("FAVORITES_SETTINGS", json);
            editor.apply();
        } catch (Exception ex) {
            AppExceptionManager.getInstance().logException(ex);
        }
    }

    public FavoritesSettings getFavorites() {
        SharedPreferences sharedPreferences = AppApplication.getContext().getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        // The default is the JSON of a FavoritesSettings with two empty LinkedHashMaps, and it is
        // built on every call, even when the key exists. An absent key therefore yields an empty
        // object rather than null, while a stored "null" from setFavorites(null) still reads back
        // as null.
        String json = sharedPreferences.getString("FAVORITES_SETTINGS",
                gson.toJson(new FavoritesSettings(new LinkedHashMap<>(), new LinkedHashMap<>())));
        return gson.fromJson(json, FavoritesSettings.class);
    }

    public void setOfflineMode(OfflineMode offlineMode) {
        try {
            SharedPreferences sharedPreferences = AppApplication.getContext().getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
            Gson gson = new Gson();
            String json = gson.toJson(offlineMode);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("OFFLINE_MODE_DATA", json);
            editor.apply();
        } catch (Exception ex) {
            AppExceptionManager.getInstance().logException(ex);
        }
    }

    public OfflineMode getOfflineMode() {
        SharedPreferences sharedPreferences = AppApplication.getContext().getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = sharedPreferences.getString("OFFLINE_MODE_DATA", null);
        // No default object: an absent key returns null.
        return gson.fromJson(json, OfflineMode.class);
    }

    public void setTemporaryComCards(TemporaryComCards temporaryComCards) {
        try {
            SharedPreferences sharedPreferences = AppApplication.getContext().getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
            Gson gson = new Gson();
            String json = gson.toJson(temporaryComCards);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("TEM_COM_CARDS_DATA", json);
            editor.apply();
        } catch (Exception ex) {
            AppExceptionManager.getInstance().logException(ex);
        }
    }

    public TemporaryComCards getTemporaryComCards() {
        SharedPreferences sharedPreferences = AppApplication.getContext().getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        // Same defaulting as getFavorites but with one empty map, so a missing key yields an empty
        // TemporaryComCards rather than null.
        String json = sharedPreferences.getString("TEM_COM_CARDS_DATA",
                gson.toJson(new TemporaryComCards(new LinkedHashMap<>())));
        return gson.fromJson(json, TemporaryComCards.class);
    }

    public void setLastFontUsed(String font) {
        try {
            SharedPreferences sharedPreferences = AppApplication.getContext().getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // A null font removes the key, so getLastFontUsed returns null again.
            editor.putString("LAST_FONT_USED", font);
            editor.apply();
        } catch (Exception ex) {
            AppExceptionManager.getInstance().logException(ex);
        }
    }

    public String getLastFontUsed() {
        SharedPreferences sharedPreferences = AppApplication.getContext().getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString("LAST_FONT_USED", null);
    }

    public void setUserNewMessages(UserNewMessages userNewMessages) {
        try {
            SharedPreferences sharedPreferences = AppApplication.getContext().getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
            Gson gson = new Gson();
            String json = gson.toJson(userNewMessages);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("USER_NEW_MESSAGES", json);
            editor.apply();
        } catch (Exception ex) {
            AppExceptionManager.getInstance().logException(ex);
        }
    }

    public UserNewMessages getUserNewMessages() {
        SharedPreferences sharedPreferences = AppApplication.getContext().getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        // The default is the JSON of new UserNewMessages(0, -1L), so a missing key yields that
        // object rather than null.
        String json = sharedPreferences.getString("USER_NEW_MESSAGES",
                gson.toJson(new UserNewMessages(0, -1L)));
        return gson.fromJson(json, UserNewMessages.class);
    }

    public void setLocalBusinessModEnabled(boolean enabled) {
        try {
            SharedPreferences sharedPreferences = AppApplication.getContext().getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("ORGANIZATION_BUSINESS_MODE", enabled);
            editor.apply();
        } catch (Exception ex) {
            AppExceptionManager.getInstance().logException(ex);
        }
    }

    public boolean isLocalBusinessModEnabled() {
        SharedPreferences sharedPreferences = AppApplication.getContext().getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        // Defaults to false when never set; resetData writes false explicitly instead of removing
        // the key.
        return sharedPreferences.getBoolean("ORGANIZATION_BUSINESS_MODE", false);
    }

    public void setNotificationsPreferences(NotificationsPreferences notificationsPreferences) {
        try {
            SharedPreferences sharedPreferences = AppApplication.getContext().getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
            Gson gson = new Gson();
            String json = gson.toJson(notificationsPreferences);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("NOTIFICATIONS_PREFERENCES", json);
            editor.apply();
        } catch (Exception ex) {
            AppExceptionManager.getInstance().logException(ex);
        }
    }

    public NotificationsPreferences getNotificationsPreferences() {
        SharedPreferences sharedPreferences = AppApplication.getContext().getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = sharedPreferences.getString("NOTIFICATIONS_PREFERENCES",
                gson.toJson(new NotificationsPreferences()));
        return gson.fromJson(json, NotificationsPreferences.class);
    }

    public void setDevicePreferences(UserDevicePreferences userDevicePreferences) {
        try {
            SharedPreferences sharedPreferences = AppApplication.getContext().getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
            Gson gson = new Gson();
            String json = gson.toJson(userDevicePreferences);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("DEVICE_PREFERENCES", json);
            editor.apply();
        } catch (Exception ex) {
            AppExceptionManager.getInstance().logException(ex);
        }
    }

    public UserDevicePreferences getDevicePreferences() {
        SharedPreferences sharedPreferences = AppApplication.getContext().getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = sharedPreferences.getString("DEVICE_PREFERENCES",
                gson.toJson(new UserDevicePreferences()));
        return gson.fromJson(json, UserDevicePreferences.class);
    }

    public void setAppLocale(AppLocale appLocale) {
        try {
            Gson gson = new Gson();
            String json = gson.toJson(appLocale);
            SharedPreferences sharedPreferences = AppApplication.getContext().getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("APP_LOCALE", json);
            editor.apply();
        } catch (Exception e) {
            AppExceptionManager.getInstance().logException(e);
        }
    }

    public AppLocale getAppLocale() {
        Gson gson = new Gson();
        SharedPreferences sharedPreferences = AppApplication.getContext().getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        String json = sharedPreferences.getString("APP_LOCALE", null);
        // Same empty guard as getFCMToken: if no locale is stored, the result is null and Gson is
        // not called.
        return !TextUtils.isEmpty(json) ? gson.fromJson(json, AppLocale.class) : null;
    }

    /**
     * Clears only three entries: the user becomes the JSON text "null" (read back as null), the
     * endpoint ARN key is removed, and the business-mode flag is set to false. The organization,
     * cached tokens and all other keys keep their values, while deletePreferences wipes
     * everything.
     */
    public void resetData() {
        setCurrentUser(null);
        setEndPointArn(null);
        setLocalBusinessModEnabled(false);
    }

}
