/*
 * Logs users in through an external identity service set up per organization: it exchanges an auth
 * code or a refresh token for a token response, caches that response in AppPreferences, and turns
 * it into a logins map keyed by the configured domain. getLogins drives getToken, which reads and
 * writes the cache. addExtraDataToUser and addExtraDataUpdate later copy cached tokens and
 * ID-token claims onto a User. getSignInUrl and getSignOutUrl build web URLs carrying
 * base64-encoded JSON parameters. initReach5Integration empties the cache so the next getToken
 * needs a fresh auth code.
 */
package com.pelnotro.label.logic.services.auth.integrations;

import android.net.Uri;
import android.text.TextUtils;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.CognitoCredentialsProvider;
import com.amazonaws.mobileconnectors.apigateway.ApiClientFactory;
import com.telranor.sdk.BFanApiClient;
import com.telranor.sdk.model.OrganizationIntegrations;
import com.telranor.sdk.model.Reach5Response;
import com.telranor.sdk.model.User;
import com.telranor.sdk.model.UserIntegrationIds;
import com.pelnotro.label.config.AppConfig;
import com.pelnotro.label.config.internal.LoginProviderType;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.manager.exception.AppInitializationException;
import com.pelnotro.label.logic.manager.exception.AppSessionExpiredException;
import com.pelnotro.label.logic.preferences.AppPreferences;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.services.auth.email.EmailService;
import com.pelnotro.label.logic.services.auth.facebook.FacebookService;
import com.pelnotro.label.logic.services.auth.google.GoogleService;
import com.pelnotro.label.utils.decode.AppEncodeUtils;
import com.pelnotro.label.utils.language.AppLocaleHelper;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Reach5Integration {

    /**
     * Marks a token fetch in progress; getToken sets it under the instance lock and clears it
     * before each explicit throw and before returning.
     */
    private volatile boolean fetchingGetTokenFunction = false;
    /**
     * Built once in the constructor with unauthenticated Cognito credentials; it is used for both
     * the auth-code exchange and the refresh call.
     */
    private final BFanApiClient nonAuthBFanApiClient;

    /**
     * Private so that only the Loader holder creates the instance.
     */
    private Reach5Integration() {
        ClientConfiguration clientConfiguration = new ClientConfiguration();
        // Both timeouts are 30 * 1000 = 30000 ms and are shared by the credentials provider and
        // the API client below.
        clientConfiguration.setConnectionTimeout(30 * 1000);
        clientConfiguration.setSocketTimeout(30 * 1000);

        CognitoCredentialsProvider unAuthenticatedCredentialsProvider = new
                CognitoCredentialsProvider("eu-west-1:COGNITO_IDENTITY_POOL_ID", AppConfig.REGION, clientConfiguration);

        ApiClientFactory nonAuth_apiClientFactory = new ApiClientFactory();

        nonAuth_apiClientFactory.region(AppConfig.REGION.getName());
        nonAuth_apiClientFactory.endpoint("https://prod.api.label-backend.example/stage/1");
        nonAuth_apiClientFactory.clientConfiguration(clientConfiguration);
        nonAuth_apiClientFactory.credentialsProvider(unAuthenticatedCredentialsProvider);
        // The factory generates a client implementing BFanApiClient against the configured
        // endpoint, region and credentials.
        nonAuthBFanApiClient = nonAuth_apiClientFactory.build(BFanApiClient.class);
    }

    /**
     * The holder class is initialized on first use, so the constructor runs only when getInstance
     * is first called.
     */
    public static Reach5Integration getInstance() {
        return Reach5Integration.Loader.INSTANCE;
    }

    /**
     * Returns an empty map when the organization has no Reach5 config, and the domain entry is
     * added only when getToken yields a non-null response. Failures from getToken propagate to the
     * caller.
     */
    public Map<String, String> getLogins(String authCode) throws Throwable {
        Map<String, String> logins = new HashMap<>();

        OrganizationIntegrations i = GlobalOrganization.getInstance().getIntegrations();
        if (i == null || i.getReach5Config() == null)
            return logins;

        Reach5Response response = getToken(authCode);
        if (response != null) {
            User user = GlobalUser.getInstance().getAWSUser();
            // A user who signed in with Facebook, Google or email keeps those provider logins in
            // the same map, so they are merged before the domain entry is added.
            if (user != null && !TextUtils.isEmpty(user.getProvider()) &&
                    !user.getProvider().equals(LoginProviderType.REACH5.getType())) {
                // get other logins for facebook
                if (user.getProvider().equals(LoginProviderType.FACEBOOK.getType())) {
                    Map<String, String> l = FacebookService.getInstance().getFacebookLogin();
                    for (Map.Entry<String, String> entry : l.entrySet()) {
                        logins.put(entry.getKey(), entry.getValue());
                    }
                }
                // get other logins for google
                else if (user.getProvider().equals(LoginProviderType.GOOGLE.getType())) {
                    Map<String, String> l = GoogleService.getInstance().getGoogleLogins(user.getEmail());
                    for (Map.Entry<String, String> entry : l.entrySet()) {
                        logins.put(entry.getKey(), entry.getValue());
                    }
                }
                // get other logins for email
                else if (user.getProvider().equals(LoginProviderType.EMAIL.getType())) {
                    Map<String, String> l = EmailService.getInstance().getEmailLogins(user.getEmail());
                    for (Map.Entry<String, String> entry : l.entrySet()) {
                        logins.put(entry.getKey(), entry.getValue());
                    }
                }
            }

            // The ID token is stored under the config domain; a provider login using the same key
            // would be overwritten here.
            logins.put(i.getReach5Config().getDomain(), String.valueOf(response.getIdToken()));
            // Only a user whose provider is REACH5 gets the new access token written back and
            // saved to GlobalUser.
            if (user != null && !TextUtils.isEmpty(user.getProvider()) &&
                    user.getProvider().equals(LoginProviderType.REACH5.getType())) {
                user.setAccessToken(response.getAccessToken());
                GlobalUser.getInstance().setAWSUser(user);
            }
        }

        return logins;
    }

    /**
     * Picks one of three paths: no cached response means exchanging authCode; a cached response
     * whose access token has expired means calling the refresh endpoint; otherwise the cached
     * response is reused without a network call.
     */
    private Reach5Response getToken(String authCode) throws Throwable {
        // Block user and wait for response in case of multiple token requests at the same time
        synchronized (this) {
            while (fetchingGetTokenFunction) ;
            fetchingGetTokenFunction = true;
        }
        Reach5Response tokenResponse = getRefreshTokenFromLocalCache();
        if (tokenResponse == null) {
            // Without a cached response, an empty auth code cannot be exchanged, so initialization
            // fails.
            if (TextUtils.isEmpty(authCode)) {
                fetchingGetTokenFunction = false;
                throw new AppInitializationException(new Throwable("Session: Reach5 authCode empty."));
            }
            try {
                tokenResponse = getInstance().getNonAuthBFanApiClient()
                        .reach5GetRefreshTokenGet(GlobalOrganization.getInstance().getOrganizationId(),
                                authCode, BaseObs.getAppInfo());
            } catch (Throwable e) {
                fetchingGetTokenFunction = false;
                // The message includes the auth code and the current time in milliseconds to help
                // trace the failed exchange.
                throw new AppInitializationException(new Throwable("Session: Reach5 getToken() failed:\n" +
                        "Code:" + authCode + "\n" +
                        "Request time:" + System.currentTimeMillis() + "\n" +
                        e.getMessage()));
            }
        } else if (isTokenExpired(tokenResponse.getAccessToken())) {
            // Refreshing needs the stored refresh token; without one the session is reported as
            // expired.
            if (TextUtils.isEmpty(tokenResponse.getRefreshToken())) {
                fetchingGetTokenFunction = false;
                throw new AppSessionExpiredException(new Throwable("Session: Reach5 getRefreshToken() failed:\n" +
                        "Refresh token null or empty." +
                        "Request time:" + System.currentTimeMillis()));
            }
            try {
                // The organization id and app info go with the refresh token, the same context the
                // auth-code exchange sends.
                tokenResponse = getInstance().getNonAuthBFanApiClient()
                        .reach5RefreshTokenGet(tokenResponse.getRefreshToken(),
                                GlobalOrganization.getInstance().getOrganizationId(), BaseObs.getAppInfo());
            } catch (Throwable e) {
                fetchingGetTokenFunction = false;
                // The assignment above did not complete, so tokenResponse is still the cached
                // response, and only an MD5 digest of its refresh token goes into the message.
                throw new AppSessionExpiredException(new Throwable("Session: Reach5 getRefreshToken() failed:\n" +
                        "Request time:" + System.currentTimeMillis() + "\n" +
                        "Refresh token fingerprint:" + EncryptUtils.encryptMD5ToString(tokenResponse.getRefreshToken()) + "\n" +
                        e.getMessage()));
            }
        }
        if (tokenResponse != null) {
            LogUtils.i("Reach5: Token Success");
            // The current auth code is stamped on the response even when a valid cached response
            // is reused.
            tokenResponse.setReach5AuthCode(authCode);
        }
        // Writes the result back to the cache; a null result is stored as null, which is what
        // deleteRefreshTokenFromLocalCache does.
        addRefreshTokenToLocalCache(tokenResponse);
        fetchingGetTokenFunction = false;
        return tokenResponse;
    }

    /**
     * Treats an empty token, an unparsable body or a missing exp claim as expired, so any doubt
     * leads to a refresh.
     */
    public boolean isTokenExpired(String accessToken) {
        if (!TextUtils.isEmpty(accessToken)) {
            String access = AppEncodeUtils.JWTBodyDecoded(accessToken);
            try {
                JSONObject json = new JSONObject(access);
                long exp = json.getLong("exp");
                // exp is in seconds and Date takes milliseconds: exp 60 becomes 60000 ms after the
                // epoch, which is before now, so true.
                Date time = new Date(exp * 1000);
                Date now = new Date();
                return time.before(now);
            } catch (Exception e) {
                AppExceptionManager.getInstance().logException(e);
                return true;
            }

        }
        return true;
    }

    /**
     * For REACH5 users with a cached response, fills profile fields from the ID token's decoded
     * body; any other user comes back unchanged.
     */
    public User addExtraDataToUser(User user) {
        if (user != null && user.getProvider() != null &&
                user.getProvider().equals(LoginProviderType.REACH5.getType())) {
            if (getInstance().getRefreshTokenFromLocalCache() == null) {
                return user;
            }
            try {
                Reach5Response r = getInstance().getRefreshTokenFromLocalCache();
                // Decodes the body of the cached ID token so its claims can be read as a JSON
                // object.
                JsonElement json = JsonParser.parseString(AppEncodeUtils.JWTBodyDecoded(r.getIdToken()));

                user.setAccessToken(r.getAccessToken());
                user.setIdentifier(r.getIdToken());
                // Each missing claim is set to an empty string rather than left as it was.
                user.setFirstname(json.getAsJsonObject().has("given_name") ?
                        json.getAsJsonObject().get("given_name").getAsString() : "");
                user.setLastname(json.getAsJsonObject().has("family_name") ?
                        json.getAsJsonObject().get("family_name").getAsString() : "");
                user.setEmail(json.getAsJsonObject().has("email") ?
                        json.getAsJsonObject().get("email").getAsString() : "");
                user.setGender(json.getAsJsonObject().has("gender") ?
                        json.getAsJsonObject().get("gender").getAsString() : "");
                user.setPhotoURL(json.getAsJsonObject().has("picture") ?
                        json.getAsJsonObject().get("picture").getAsString() : "");
                user.setPhone(json.getAsJsonObject().has("phone_number") ?
                        json.getAsJsonObject().get("phone_number").getAsString() : "");
                user.setBirthdate(json.getAsJsonObject().has("birthdate") ?
                        json.getAsJsonObject().get("birthdate").getAsString() : "");
                // Integrations
                OrganizationIntegrations i = GlobalOrganization.getInstance().getIntegrations();
                // The ticketing id is read only when the organization config names the claim that
                // holds it.
                if (i != null && i.getReach5Config() != null
                        && i.getReach5Config().getTicketingIdFieldname() != null) {
                    String ticketingField = i.getReach5Config().getTicketingIdFieldname();
                    // First Let's look in top level JSON
                    if (json.getAsJsonObject().has(ticketingField)) {
                        // The claim is looked up at the top level first, then under custom_fields;
                        // with field "tid" and body {"custom_fields":{"tid":"42"}}, the ticketing
                        // id becomes "42".
                        UserIntegrationIds ids = new UserIntegrationIds();
                        ids.setTicketing(json.getAsJsonObject().get(ticketingField).getAsString());
                        user.setIntegrationIds(ids);
                    } else if (json.getAsJsonObject().has("custom_fields") &&
                            json.getAsJsonObject().get("custom_fields").getAsJsonObject()
                                    .has(ticketingField)) {
                        UserIntegrationIds ids = new UserIntegrationIds();
                        ids.setTicketing(
                                json.getAsJsonObject().get("custom_fields").getAsJsonObject()
                                        .get(ticketingField).getAsString());
                        user.setIntegrationIds(ids);
                    }
                }
            } catch (Exception e) {
                // Errors are reported but the user is still returned, keeping whatever fields were
                // set before the failure.
                AppExceptionManager.getInstance().sendException(e);
            }
        }
        return user;
    }

    /**
     * Prepares a REACH5 user for an update: the cached access token replaces the one on the user
     * and the auth code is cleared.
     */
    public User addExtraDataUpdate(User user) {
        if (user != null && user.getProvider() != null &&
                user.getProvider().equals(LoginProviderType.REACH5.getType())) {
            if (getInstance().getRefreshTokenFromLocalCache() == null) {
                return user;
            }
            try {
                Reach5Response r = getInstance().getRefreshTokenFromLocalCache();
                user.setAccessToken(r.getAccessToken());
                user.setAuthCode(null);
            } catch (Exception e) {
                // On failure both token fields are cleared, so no stale access token is sent.
                user.setAccessToken(null);
                user.setAuthCode(null);
                AppExceptionManager.getInstance().logException(e);
            }
        }
        return user;
    }

    /**
     * Produces config URL + "#params=" + base64 of the sign-in JSON, or "" when there is no config
     * or encoding fails.
     */
    public String getSignInUrl() {
        OrganizationIntegrations i = GlobalOrganization.getInstance().getIntegrations();
        if (i == null || i.getReach5Config() == null)
            return "";
        try {
            byte[] byteData = getInstance().getSignInParams().getBytes("UTF-8");
            return i.getReach5Config().getUrl() + "#params=" +
                    EncodeUtils.base64Encode2String(byteData);
        } catch (Exception e) {
            AppExceptionManager.getInstance().logException(e);
            return "";
        }
    }

    /**
     * Same shape as getSignInUrl, but with the sign-out parameters and a trailing "&logout".
     */
    public String getSignOutUrl() {
        OrganizationIntegrations i = GlobalOrganization.getInstance().getIntegrations();
        if (i == null || i.getReach5Config() == null)
            return "";
        try {
            byte[] byteData = getInstance().getSignOutParams().getBytes("UTF-8");
            return i.getReach5Config().getUrl() + "#params=" +
                    EncodeUtils.base64Encode2String(byteData) + "&logout";
        } catch (Exception e) {
            AppExceptionManager.getInstance().logException(e);
            return "";
        }
    }

    /**
     * Returns "" without config; a JSONException leaves a partly filled object that is still
     * returned as a string.
     */
    public String getSignInParams() {
        OrganizationIntegrations i = GlobalOrganization.getInstance().getIntegrations();
        if (i == null || i.getReach5Config() == null)
            return "";
        JSONObject sigInParams = new JSONObject();
        try {
            sigInParams.put("orgId", GlobalOrganization.getInstance().getOrganizationId());
            sigInParams.put("clientId", i.getReach5Config().getClientId());
            sigInParams.put("domain", i.getReach5Config().getDomain());
            sigInParams.put("locale", AppLocaleHelper.getInstance().getLocaleCode());
            // The redirect URI lets the web page return to the app once sign-in completes.
            sigInParams.put("redirectUrl", getSignInRedirectURI());
            JSONObject color = new JSONObject();
            color.put("primary", GlobalOrganization.getInstance().getBranding().getColors().getPrimary());
            color.put("secondary", GlobalOrganization.getInstance().getBranding().getColors().getSecondary());
            sigInParams.put("colors", color);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return sigInParams.toString();
    }

    /**
     * Same fields as getSignInParams, but the redirect points to the sign-out URI.
     */
    public String getSignOutParams() {
        OrganizationIntegrations i = GlobalOrganization.getInstance().getIntegrations();
        if (i == null || i.getReach5Config() == null)
            return "";
        JSONObject sigOutParams = new JSONObject();
        try {
            sigOutParams.put("orgId", GlobalOrganization.getInstance().getOrganizationId());
            sigOutParams.put("clientId", i.getReach5Config().getClientId());
            sigOutParams.put("domain", i.getReach5Config().getDomain());
            sigOutParams.put("locale", AppLocaleHelper.getInstance().getLocaleCode());
            sigOutParams.put("redirectUrl", getSignOuRedirectURI());
            JSONObject color = new JSONObject();
            color.put("primary", GlobalOrganization.getInstance().getBranding().getColors().getPrimary());
            color.put("secondary", GlobalOrganization.getInstance().getBranding().getColors().getSecondary());
            sigOutParams.put("colors", color);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return sigOutParams.toString();
    }

    /**
     * getBuildTypePrefix() is prepended to the app scheme, so the redirect scheme is the prefixed
     * one.
     */
    private Uri getSignInRedirectURI() {
        return Uri.parse(getBuildTypePrefix() + "labelapp://reach5-signin");
    }

    private Uri getSignOuRedirectURI() {
        return Uri.parse(getBuildTypePrefix() + "labelapp://reach5-signout");
    }

    /**
     * Returns "" instead of null when the config or its domain is missing.
     */
    public String getDomain() {
        OrganizationIntegrations i = GlobalOrganization.getInstance().getIntegrations();
        if (i == null || i.getReach5Config() == null || i.getReach5Config().getDomain() == null)
            return "";
        else
            return i.getReach5Config().getDomain();
    }

    /**
     * The cached token response is kept in AppPreferences, so it persists beyond this instance.
     */
    public Reach5Response getRefreshTokenFromLocalCache() {
        return AppPreferences.getInstance().getReach5RefreshTokenFromCache();
    }

    public void addRefreshTokenToLocalCache(Reach5Response reach5Response) {
        AppPreferences.getInstance().setReach5RefreshTokenToCache(reach5Response);
    }

    /**
     * Clearing is done by storing null.
     */
    public void deleteRefreshTokenFromLocalCache() {
        AppPreferences.getInstance().setReach5RefreshTokenToCache(null);
    }

    /**
     * Starting the integration discards any cached tokens, so the next getToken call needs an auth
     * code.
     */
    public void initReach5Integration() {
        deleteRefreshTokenFromLocalCache();
    }

    /**
     * Holder for the single instance, created when this class is first loaded.
     */
    private static class Loader {
        static volatile Reach5Integration INSTANCE = new Reach5Integration();
    }

    private BFanApiClient getNonAuthBFanApiClient() {
        return nonAuthBFanApiClient;
    }

    /**
     * Gives the prefix used for the sign-in and sign-out redirect schemes.
     */
    private String getBuildTypePrefix() {
        return "prod-";
    }
}
