/*
 * Obtains Keycloak SSO tokens for the current organization and keeps them in AppPreferences.
 * getLogins() calls getToken(), which reuses cached tokens, exchanges an auth code for new ones
 * when nothing is cached, or refreshes them when the cached access token has expired, then writes
 * the result back to the cache. A flag checked and set under the instance lock lets only one
 * getToken() run at a time. The remaining methods read the cached tokens to fill in user fields or
 * build the sign-out URL, read the organization's Keycloak config for the sign-in URL and domain,
 * or clear the cache.
 */
package com.pelnotro.label.logic.services.auth.integrations;

import android.text.TextUtils;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.CognitoCredentialsProvider;
import com.amazonaws.mobileconnectors.apigateway.ApiClientFactory;
import com.telranor.sdk.BFanApiClient;
import com.telranor.sdk.model.OrganizationIntegrations;
import com.telranor.sdk.model.SsoExchangeCode;
import com.telranor.sdk.model.SsoRefreshToken;
import com.telranor.sdk.model.SsoTokensResponse;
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
import com.pelnotro.label.utils.decode.AppEncodeUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class KeycloakIntegration {

    /**
     * AWS SDK API Gateway Client
     */
    private final BFanApiClient nonAuthBFanApiClient;

    /**
     * True while a getToken() call is in progress; volatile so a thread spinning inside the lock
     * sees the clear that the running call makes outside it.
     */
    private volatile boolean fetchingGetTokenFunction = false;

    public static KeycloakIntegration getInstance() {
        return KeycloakIntegration.Loader.INSTANCE;
    }

    private static class Loader {
        static volatile KeycloakIntegration INSTANCE = new KeycloakIntegration();
    }

    /**
     * Builds the unauthenticated API client once for the singleton, with 30-second connection and
     * socket timeouts shared by the credentials provider and the client.
     */
    private KeycloakIntegration() {
        final ClientConfiguration cc = new ClientConfiguration();
        cc.setConnectionTimeout(30000);
        cc.setSocketTimeout(30000);

        // Set credentials provider
        CognitoCredentialsProvider credentialsProvider = new CognitoCredentialsProvider(
                "YOUR_COGNITO_IDENTITY_POOL_ID",
                AppConfig.REGION,
                cc
        );

        // API Client builder
        ApiClientFactory factory = new ApiClientFactory();
        factory.region(AppConfig.REGION.getName());
        factory.endpoint("https://prod.api.example/stage/1");
        factory.clientConfiguration(cc);
        factory.credentialsProvider(credentialsProvider);
        // The generated client sends its requests with credentials from the Cognito provider
        // above.
        this.nonAuthBFanApiClient = factory.build(BFanApiClient.class);
    }

    /**
     * Returns an empty map without touching tokens when the organization has no Keycloak config;
     * otherwise any exception from getToken() propagates to the caller.
     */
    public Map<String, String> getLogins(String authCode) throws Throwable {
        Map<String, String> logins = new HashMap<>();

        OrganizationIntegrations integrations = GlobalOrganization.getInstance().getIntegrations();
        if (integrations != null && integrations.getKeycloakConfig() != null) {
            SsoTokensResponse tokens = getToken(authCode);

            if (tokens != null) {
                User AWSUser = GlobalUser.getInstance().getAWSUser();

                // String.valueOf turns a null ID token into the text "null" instead of a null
                // value.
                String idToken = String.valueOf(tokens.getIdToken());
                logins.put(integrations.getKeycloakConfig().getDomain(), idToken);

                // Only a stored user whose provider is Keycloak gets the fresh access token copied
                // in and saved back.
                if (AWSUser != null && !TextUtils.isEmpty(AWSUser.getProvider()) && AWSUser.getProvider().equals(LoginProviderType.KEYCLOAK.getType())) {
                    AWSUser.setAccessToken(tokens.getAccessToken());
                    GlobalUser.getInstance().setAWSUser(AWSUser);
                }
            }
        }

        return logins;
    }

    private SsoTokensResponse getToken(String authCode) throws Throwable {
        // Only the flag check and set are locked, so the cache read and network calls below run
        // outside the lock while the flag keeps other callers waiting.
        synchronized (this) {
            // Busy-waits while holding the lock until the running call clears the flag; the wait
            // and this set are one step under the lock.
            while (fetchingGetTokenFunction) {
                //Do nothing, waiting the thread lock release...
            }
            fetchingGetTokenFunction = true;
        }

        // Cached tokens take priority: authCode is only exchanged when the cache is empty, so a
        // stale code is ignored while tokens are cached.
        SsoTokensResponse tokens = getRefreshTokenFromLocalCache();
        if (tokens == null) {
            if (TextUtils.isEmpty(authCode)) {
                // The flag is cleared before each throw here so a waiting caller can proceed.
                fetchingGetTokenFunction = false;
                throw new AppInitializationException(new Throwable("Session: Keycloak authCode empty."));
            }
            try {
                SsoExchangeCode body = new SsoExchangeCode();
                body.setOrgId(GlobalOrganization.getInstance().getOrganizationId());
                body.setCode(authCode);
                // Exchanges the one-time code plus organization ID for a new token set.
                tokens = getInstance().getNonAuthBFanApiClient().ssoExchangeCodePost(body, BaseObs.getAppInfo());
            }
            catch (Throwable e) {
                fetchingGetTokenFunction = false;

                throw new AppInitializationException(new Throwable("Session: Keycloak getToken() failed:\n" +
                        "Code:" + authCode + "\n" +
                        "Request time:" + System.currentTimeMillis() + "\n" +
                        e.getMessage()));
            }
        }
        else if (isTokenExpired(tokens.getAccessToken())) {
            // A cached set whose access token is expired or unreadable is refreshed; without a
            // refresh token the session is reported expired instead.
            if (TextUtils.isEmpty(tokens.getRefreshToken())) {
                fetchingGetTokenFunction = false;

                throw new AppSessionExpiredException(new Throwable("Session: Keycloak getRefreshToken() failed:\n" +
                        "Refresh token null or empty." +
                        "Request time:" + System.currentTimeMillis()));
            }
            try {
                SsoRefreshToken body = new SsoRefreshToken();
                body.setOrgId(GlobalOrganization.getInstance().getOrganizationId());
                body.setRefreshToken(tokens.getRefreshToken());
                // The refresh response replaces the cached set entirely, including its refresh
                // token.
                tokens = getInstance().getNonAuthBFanApiClient().ssoRefreshTokenPost(body, BaseObs.getAppInfo());
            }
            catch (Throwable e) {
                fetchingGetTokenFunction = false;

                throw new AppSessionExpiredException(new Throwable("Session: Keycloak getRefreshToken() failed:\n" +
                        "Request time:" + System.currentTimeMillis() + "\n" +
                        "Refresh token fingerprint:" + EncryptUtils.encryptMD5ToString(tokens.getRefreshToken()) + "\n"
                        + e.getMessage()));
            }
        }

        // tokens can still be null if the exchange or refresh call returned null, in which case
        // the log and the code stamp are skipped.
        if (tokens != null) {
            LogUtils.i("Keycloak: Token Success.");
            // Stamps authCode on the result even on the cached path, where the code passed in may
            // be empty.
            tokens.setAuthCode(authCode);
        }

        // A null result is written as well; deleteRefreshTokenFromLocalCache() uses the same null
        // write to clear the cache.
        addRefreshTokenToLocalCache(tokens);
        // Clearing the flag lets the next caller, spinning in the lock above, continue.
        fetchingGetTokenFunction = false;

        return tokens;
    }

    /**
     * Same exp check as the Google service, but catching Exception means any decode or parse
     * failure also counts as expired.
     */
    public boolean isTokenExpired(String token) {
        if (!TextUtils.isEmpty(token)) {
            String payloadJson = AppEncodeUtils.JWTBodyDecoded(token);
            try {
                JSONObject jsonObj = new JSONObject(payloadJson);
                long expiration = jsonObj.getLong("exp") * 1000;

                Date expire = new Date(expiration);
                Date now = new Date();

                return expire.before(now);

            }
            catch (Exception e) {
                AppExceptionManager.getInstance().logException(e);
            }
        }

        return true;
    }

    public User addExtraDataToUser(User user) {
        // Applies only to Keycloak users while tokens are cached; otherwise the user is returned
        // unchanged.
        if (user != null && user.getProvider() != null && user.getProvider().equals(LoginProviderType.KEYCLOAK.getType()) && getInstance().getRefreshTokenFromLocalCache() != null) {
            try {
                SsoTokensResponse tokens = getInstance().getRefreshTokenFromLocalCache();

                // Profile fields come from the ID token's payload claims; each missing claim
                // becomes an empty string rather than null.
                String payload = AppEncodeUtils.JWTBodyDecoded(tokens.getIdToken());
                JsonElement parsed = JsonParser.parseString(payload);

                user.setAccessToken(tokens.getAccessToken());
                user.setIdentifier(tokens.getIdToken());
                user.setFirstname((parsed.getAsJsonObject().has("given_name")) ? parsed.getAsJsonObject().get("given_name").getAsString() : "");
                user.setLastname((parsed.getAsJsonObject().has("family_name")) ? parsed.getAsJsonObject().get("family_name").getAsString() : "");
                user.setEmail((parsed.getAsJsonObject().has("email")) ? parsed.getAsJsonObject().get("email").getAsString() : "");
                user.setGender((parsed.getAsJsonObject().has("gender")) ? parsed.getAsJsonObject().get("gender").getAsString() : "");
                user.setPhotoURL((parsed.getAsJsonObject().has("picture")) ? parsed.getAsJsonObject().get("picture").getAsString() : "");
                user.setPhone((parsed.getAsJsonObject().has("phone_number")) ? parsed.getAsJsonObject().get("phone_number").getAsString() : "");
                user.setBirthdate((parsed.getAsJsonObject().has("birthdate")) ? parsed.getAsJsonObject().get("birthdate").getAsString() : "");
                // The ticketing ID is set only when the token response carries profile data;
                // otherwise existing integration IDs are left as they are.
                if (tokens.getProfileData() != null) {
                    UserIntegrationIds userIntegrationIds = new UserIntegrationIds();
                    userIntegrationIds.setTicketing(tokens.getProfileData().getTicketingUserId());
                    user.setIntegrationIds(userIntegrationIds);
                }
            }
            catch (Exception e) {
                // A failure partway leaves the fields set before it in place and is reported
                // rather than thrown.
                AppExceptionManager.getInstance().sendException(e);
            }
        }

        return user;
    }

    public User addExtraDataUpdate(User user) {
        if (user != null && user.getProvider() != null && user.getProvider().equals(LoginProviderType.KEYCLOAK.getType()) && getInstance().getRefreshTokenFromLocalCache() != null) {
            try {
                SsoTokensResponse tokens = getInstance().getRefreshTokenFromLocalCache();

                user.setAccessToken(tokens.getAccessToken());
                // The auth code is cleared on success and on failure.
                user.setAuthCode(null);
            }
            catch (Exception e) {
                // On failure the access token is cleared too, so the user carries no token from a
                // half-read cache.
                user.setAccessToken(null);
                user.setAuthCode(null);

                AppExceptionManager.getInstance().logException(e);
            }
        }

        return user;
    }

    public String getSignInUrl() {
        OrganizationIntegrations integrations = GlobalOrganization.getInstance().getIntegrations();

        if (integrations != null && integrations.getKeycloakConfig() != null) {
            // Returns the configured login URL, or an empty string rather than null when no
            // Keycloak config exists.
            return integrations.getKeycloakConfig().getLoginUrl();
        }

        return "";
    }

    public String getSignOutUrl() {
        OrganizationIntegrations integrations = GlobalOrganization.getInstance().getIntegrations();

        if (integrations != null && integrations.getKeycloakConfig() != null) {
            SsoTokensResponse tokens = getRefreshTokenFromLocalCache();

            if (tokens != null && tokens.getIdToken() != null) {
                // With a cached ID token the logout URL gets it appended as-is; otherwise the bare
                // logout URL is returned.
                return integrations.getKeycloakConfig().getLogoutUrl() + tokens.getIdToken();
            }

            return integrations.getKeycloakConfig().getLogoutUrl();
        }

        return "";
    }

    public String getDomain() {
        OrganizationIntegrations integrations = GlobalOrganization.getInstance().getIntegrations();

        // Falls back to an empty string when the config or its domain is missing, so callers never
        // get null.
        if (integrations != null && integrations.getKeycloakConfig() != null && integrations.getKeycloakConfig().getDomain() != null) {
            return integrations.getKeycloakConfig().getDomain();
        }

        return "";
    }

    /**
     * Keycloak tokens from local cache
     *
     * @return Keycloak tokens, including the refresh token
     */
    public SsoTokensResponse getRefreshTokenFromLocalCache() {
        return AppPreferences.getInstance().getKeycloakRefreshTokenFromCache();
    }

    /**
     * Save Keycloak tokens to local cache
     *
     * @param ssoTokensResponse Keycloak tokens for save on local cache
     */
    public void addRefreshTokenToLocalCache(SsoTokensResponse ssoTokensResponse) {
        AppPreferences.getInstance().setKeycloakRefreshTokenToCache(ssoTokensResponse);
    }

    /**
     * Delete Keycloak tokens from local cache
     */
    public void deleteRefreshTokenFromLocalCache() {
        AppPreferences.getInstance().setKeycloakRefreshTokenToCache(null);
    }


    /**
     * Initialize Keycloak local data
     */
    public void initKeycloakIntegration() {
        // Initialization only clears any cached tokens, so the next getToken() needs a non-empty
        // auth code or it throws.
        deleteRefreshTokenFromLocalCache();
    }

    private BFanApiClient getNonAuthBFanApiClient() {
        return nonAuthBFanApiClient;
    }
}
