/*
 * Holds one Cognito credentials provider for the process and builds the user pool, main API,
 * ticketing API, S3 and SNS clients from it, rebuilding all of them each time a login step reports
 * a state. initialize, signIn and signOut do their work on a new background thread and post the
 * outcome to the main looper. The login step picks a login map from the auth service that matches
 * the user's provider string, sets it on the provider and refreshes the provider. Whether any
 * provider string matched decides between SIGNED_IN and SIGNED_OUT, which the internal listener
 * records. isSessionExpired and isSessionNotAuthorized inspect the provider's expiry, logins and
 * identity id, and sessionRefresh reruns the login step.
 */
package com.pelnotro.label.logic.services.amazon;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.auth.CognitoCredentialsProvider;
import com.amazonaws.mobileconnectors.apigateway.ApiClientFactory;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.amazonaws.regions.Region;
import com.amazonaws.services.cognitoidentityprovider.AmazonCognitoIdentityProviderClient;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.sns.AmazonSNSClient;
import com.telranor.sdk.BFanApiClient;
import com.telranor.sdk.model.User;
import com.telranor.tickets.sdk.BFanTicketsApiClient;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.config.AppConfig;
import com.pelnotro.label.config.internal.LoginProviderType;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.logic.services.auth.email.EmailService;
import com.pelnotro.label.logic.services.auth.facebook.FacebookService;
import com.pelnotro.label.logic.services.auth.google.GoogleService;
import com.pelnotro.label.logic.services.auth.integrations.KeycloakIntegration;
import com.pelnotro.label.logic.services.auth.integrations.Reach5Integration;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.Executors;

public class AmazonLegacyService extends AmazonBaseService{

    public enum LegacyState {
        SIGNED_IN,
        SIGNED_OUT
    }

    public interface AmazonLegacySignInListener {
        void onSuccess();
        void onFailed(Throwable error);
    }

    public interface AmazonLegacySignOutListener {
        void onSuccess();
        void onFailed(Throwable error);
    }

    public interface AmazonLegacyUserStateListener {
        void onUserStateChanged(LegacyState legacyState);
    }

    /**
     * Shared by the user pool, both API clients and SNS, with both timeouts at 30,000 ms (30
     * seconds); the S3 client is built without it.
     */
    private final ClientConfiguration clientConfiguration;

    /**
     * Created once in the constructor and handed to every client; signIn and signOut clear its
     * cached credentials, and getCognitoUser replaces its logins.
     */
    private final CognitoCachingCredentialsProvider cognitoProvider;
    /**
     * Internal listener that getCognitoUser calls after every login step that does not throw; it
     * records the state and rebuilds all clients.
     */
    private final AmazonLegacyUserStateListener stateListener;
    /**
     * Last state reported by getCognitoUser; null until that method first completes.
     */
    private LegacyState state;

    /**
     * initClients reassigns all of these client fields, so a reference a caller took earlier still
     * points at the old client after a rebuild.
     */
    private BFanApiClient authBFanApiClient;
    private BFanTicketsApiClient authBFanTicketsApiClient;
    private AmazonS3Client amazonS3Client;
    private AmazonSNSClient amazonSNSClient;
    private CognitoUserPool amazonCognitoUserPool;

    public static volatile AmazonLegacyService instance = null;
    /**
     * Double-checked lazy singleton: the volatile field lets the unlocked first check see a fully
     * constructed instance, and the lock stops two threads from both constructing one.
     */
    public static AmazonLegacyService getInstance() {
        if (instance == null) {
            synchronized (AmazonLegacyService.class) {
                if (instance == null) {
                    instance = new AmazonLegacyService();
                }
            }
        }
        return instance;
    }

    private AmazonLegacyService() {
        // Refuses to build a second instance once the singleton field is set.
        if (instance != null) {
            throw new AssertionError();
        }
        this.clientConfiguration = new ClientConfiguration();
        this.clientConfiguration.setConnectionTimeout(30000);
        this.clientConfiguration.setSocketTimeout(30000);
        this.cognitoProvider = new CognitoCachingCredentialsProvider(
                AppApplication.getContext(),
                "YOUR_IDENTITY_POOL_ID",
                AppConfig.REGION,
                clientConfiguration);
        // Clients exist from construction on, built with the provider before any logins are set
        // here.
        initClients(this.cognitoProvider);
        // Assigned after the first initClients call; each report it receives stores the state and
        // then rebuilds every client from the same provider.
        this.stateListener = new AmazonLegacyUserStateListener() {
            @Override
            public void onUserStateChanged(LegacyState legacyState) {
                setState(legacyState);
                initClients(cognitoProvider);
            }
        };
    }

    /**
     * Restores the session of the stored AWS user: getCognitoUser runs on a new single-thread
     * executor, and success or any Throwable is posted back to the callback on the main looper; a
     * null callback is skipped.
     */
    public void initialize(final IOnFinishInitialize callback) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        Executors.newSingleThreadExecutor().execute(() -> {
            try {
                getCognitoUser(GlobalUser.getInstance().getAWSUser());
                mainHandler.post(() -> {
                    if (callback != null) callback.onSuccess();
                });
            } catch (final Throwable e) {
                mainHandler.post(() -> {
                    if (callback != null) callback.onFailed(e);
                });
            }
        });
    }

    /**
     * Recreates the user pool, both API Gateway clients, S3 and SNS from one credentials provider
     * and the configured region, overwriting every client field in one pass.
     */
    private void initClients(final CognitoCredentialsProvider credentialsProvider) {
        AmazonCognitoIdentityProviderClient cognitoClient = new AmazonCognitoIdentityProviderClient(
                credentialsProvider,
                this.getClientConfiguration());
        cognitoClient.setRegion(Region.getRegion(AppConfig.REGION));
        this.amazonCognitoUserPool = new CognitoUserPool(
                AppApplication.getInstance().getApplicationContext(),
                "YOUR_USER_POOL_ID",
                "YOUR_APP_CLIENT_ID",
                "YOUR_APP_CLIENT_SECRET", cognitoClient);
        // With persistence on, the pool keeps its tokens on the device between sessions.
        amazonCognitoUserPool.setPersistenceEnabled(true);

        // The two factories differ only in endpoint: one targets the main API, the other the
        // ticketing API.
        ApiClientFactory authFactory = new ApiClientFactory();
        authFactory.region(AppConfig.REGION.getName());
        authFactory.endpoint("https://prod.api.sportsapp.example/stage/1");
        authFactory.clientConfiguration(this.getClientConfiguration());
        authFactory.credentialsProvider(credentialsProvider);

        ApiClientFactory authTicketsFactory = new ApiClientFactory();
        authTicketsFactory.region(AppConfig.REGION.getName());
        authTicketsFactory.endpoint("https://prod.ticketing.api.sportsapp.example/stage/1");
        authTicketsFactory.clientConfiguration(this.getClientConfiguration());
        authTicketsFactory.credentialsProvider(credentialsProvider);

        this.authBFanApiClient = authFactory.build(BFanApiClient.class);
        this.authBFanTicketsApiClient = authTicketsFactory.build(BFanTicketsApiClient.class);
        this.amazonS3Client = new AmazonS3Client(
                credentialsProvider, Region.getRegion(AppConfig.REGION));

        this.amazonSNSClient = new AmazonSNSClient(credentialsProvider, this.getClientConfiguration());
        amazonSNSClient.setRegion(Region.getRegion(AppConfig.REGION));
    }

    /**
     * Clears the provider's cached credentials before the login step so the identity is resolved
     * again from this user's logins; the rest matches initialize, including delivery on the main
     * looper and skipping a null callback.
     */
    public void signIn(User user, final AmazonLegacySignInListener callback) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        Executors.newSingleThreadExecutor().execute(() -> {
            try {
                cognitoProvider.clear();
                getCognitoUser(user);
                mainHandler.post(() -> {
                    if (callback != null) callback.onSuccess();
                });
            } catch (Throwable e) {
                mainHandler.post(() -> {
                    if (callback != null) callback.onFailed(e);
                });
            }
        });
    }

    /**
     * Clears cached credentials, then signs out the pool's current user; any Throwable from either
     * step reaches onFailed on the main looper. Neither the recorded state nor the clients change
     * here.
     */
    public void signOut(final AmazonLegacySignOutListener callback) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        Executors.newSingleThreadExecutor().execute(() -> {
            try {
                cognitoProvider.clear();
                amazonCognitoUserPool.getCurrentUser().signOut();
                mainHandler.post(() -> {
                    if (callback != null) callback.onSuccess();
                });
            } catch (final Throwable e) {
                mainHandler.post(() -> {
                    if (callback != null) callback.onFailed(e);
                });
            }
        });
    }

    /**
     * Picks the login map by comparing user.getProvider() with each known provider type: Facebook
     * needs no argument, Google and email use the user's email, and Reach5 and Keycloak use the
     * user's auth code. A match sets the logins and refreshes the provider on the calling thread;
     * an exception there propagates before any state is reported.
     */
    private CognitoUser getCognitoUser(User user) throws Throwable {
        boolean isAuthenticated = false;
        if (user != null && !TextUtils.isEmpty(user.getProvider())) {
            final String provider = user.getProvider();
            if (provider.equals(LoginProviderType.FACEBOOK.getType())) {
                final Map<String, String> logins = FacebookService.getInstance().getFacebookLogin();
                this.cognitoProvider.setLogins(logins);
                this.cognitoProvider.refresh();
                isAuthenticated = true;
            } else if (provider.equals(LoginProviderType.GOOGLE.getType())) {
                final Map<String, String> logins = GoogleService.getInstance().getGoogleLogins(user.getEmail());
                this.cognitoProvider.setLogins(logins);
                this.cognitoProvider.refresh();
                isAuthenticated = true;
            } else if (provider.equals(LoginProviderType.EMAIL.getType())) {
                final Map<String, String> logins = EmailService.getInstance().getEmailLogins(user.getEmail());
                this.cognitoProvider.setLogins(logins);
                this.cognitoProvider.refresh();
                isAuthenticated = true;
            } else if (provider.equals(LoginProviderType.REACH5.getType())) {
                final Map<String, String> logins = Reach5Integration.getInstance().getLogins(user.getAuthCode());
                this.cognitoProvider.setLogins(logins);
                this.cognitoProvider.refresh();
                isAuthenticated = true;
            } else if (provider.equals(LoginProviderType.KEYCLOAK.getType())) {
                final Map<String, String> logins = KeycloakIntegration.getInstance().getLogins(user.getAuthCode());
                this.cognitoProvider.setLogins(logins);
                this.cognitoProvider.refresh();
                isAuthenticated = true;
            }
        }

        // A null user, an empty provider or an unmatched provider string leaves the logins as they
        // were and reports SIGNED_OUT. A report is made on every call, not only on a change, so
        // every call also rebuilds the clients.
        if (!isAuthenticated) {
            if (this.stateListener != null){
                this.stateListener.onUserStateChanged(LegacyState.SIGNED_OUT);
            }
        }else {
            if (this.stateListener != null){
                this.stateListener.onUserStateChanged(LegacyState.SIGNED_IN);
            }
        }

        // Returned whatever the login outcome; initialize, signIn and sessionRefresh all discard
        // it.
        return this.amazonCognitoUserPool.getCurrentUser();
    }

    /**
     * Reruns the provider-specific login for the user on the caller's thread and, unlike signIn,
     * does not clear cached credentials first.
     */
    void sessionRefresh(User user) throws Throwable {
        this.getCognitoUser(user);
    }

    /**
     * Starts from the credentials expiry: a missing expiry or one before now means expired. When
     * logins are present, the domains are tried in the order Google, Facebook, email, Reach5,
     * Keycloak, and only the first domain found as a key also has its token checked. Example:
     * credentials valid for another hour plus an expired Google token gives true.
     */
    boolean isSessionExpired() {
        final Date now = new Date();
        final Date sessionExpiration = this.cognitoProvider.getSessionCredentialsExpiration();
        boolean sessionExpired = sessionExpiration == null || sessionExpiration.before(now);
        final CognitoCredentialsProvider provider = this.cognitoProvider;
        if (provider.getLogins() == null || provider.getLogins().isEmpty()) {
            return sessionExpired;
        }
        final String googleDomain = GoogleService.getInstance().getDomain();
        if (!TextUtils.isEmpty(googleDomain) && provider.getLogins().containsKey(googleDomain)) {
            String gToken = provider.getLogins().get(googleDomain);
            sessionExpired = sessionExpired || GoogleService.getInstance().isTokenExpired(gToken);
            return sessionExpired;
        }

        final String facebookDomain = FacebookService.getInstance().getDomain();
        if (!TextUtils.isEmpty(facebookDomain) && provider.getLogins().containsKey(facebookDomain)) {
            String fToken = provider.getLogins().get(facebookDomain);
            sessionExpired = sessionExpired || FacebookService.getInstance().isTokenExpired(fToken);
            return sessionExpired;
        }

        final String emailDomain = EmailService.getInstance().getDomain();
        if (!TextUtils.isEmpty(emailDomain) && provider.getLogins().containsKey(emailDomain)) {
            String eToken = provider.getLogins().get(emailDomain);
            sessionExpired = sessionExpired || EmailService.getInstance().isTokenExpired(eToken);
            return sessionExpired;
        }

        final String reach5Domain = Reach5Integration.getInstance().getDomain();
        if (!TextUtils.isEmpty(reach5Domain) && provider.getLogins().containsKey(reach5Domain)) {
            String rToken = provider.getLogins().get(reach5Domain);
            sessionExpired = sessionExpired || Reach5Integration.getInstance().isTokenExpired(rToken);
            return sessionExpired;
        }

        final String keycloakDomain = KeycloakIntegration.getInstance().getDomain();
        if (!TextUtils.isEmpty(keycloakDomain) && provider.getLogins().containsKey(keycloakDomain)) {
            String rToken = provider.getLogins().get(keycloakDomain);
            sessionExpired = sessionExpired || KeycloakIntegration.getInstance().isTokenExpired(rToken);
            return sessionExpired;
        }
        return sessionExpired;
    }

    /**
     * For a non-null user with an identity id, not authorized means that id differs from the
     * provider's identity id or the provider has no logins. A non-null user with an empty identity
     * id is always not authorized, and a null user never is.
     */
    boolean isSessionNotAuthorized(User user) {
        if (user != null) {
            if (!TextUtils.isEmpty(user.getIdentityId())) {
                final String identityId = this.cognitoProvider.getIdentityId();
                // String.valueOf turns a null provider id into the text null, so a provider
                // without an identity id counts as a mismatch unless the user's id is that same
                // text.
                return !user.getIdentityId().equals(String.valueOf(identityId)) ||
                        (this.cognitoProvider.getLogins() == null || this.cognitoProvider.getLogins().isEmpty());
            }
        } else {
            return false;
        }
        return true;
    }

    private ClientConfiguration getClientConfiguration() {
        return this.clientConfiguration;
    }

    CognitoCachingCredentialsProvider getAuthCredentialsProvider() {
        return this.cognitoProvider;
    }

    /**
     * When this field is null, all clients are rebuilt, not only this one; the other getters
     * return their field as it is.
     */
    BFanApiClient getAuthBFanApiClient() {
        if (this.authBFanApiClient == null) {
            initClients(this.cognitoProvider);
        }

        return this.authBFanApiClient;
    }

    BFanTicketsApiClient getAuthBFanTicketsApiClient() {
        return this.authBFanTicketsApiClient;
    }

    AmazonS3Client getAmazonS3Client() {
        return this.amazonS3Client;
    }

    AmazonSNSClient getAmazonSNSClient() {
        return this.amazonSNSClient;
    }

    public CognitoUserPool getCognitoUserPool() {
        return this.amazonCognitoUserPool;
    }

    private LegacyState getState() {
        return state;
    }

    private void setState(LegacyState state) {
        this.state = state;
    }
}
