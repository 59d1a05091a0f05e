/*
 * Wraps the AWSMobileClient singleton. It builds that client's JSON configuration (identity pool,
 * user pool and hosted-UI OAuth settings), initializes it, and then builds the main API,
 * ticketing, S3 and SNS clients with AWSMobileClient as their credentials provider. The
 * constructor registers a state listener that caches the latest UserStateDetails and releases any
 * thread waiting on sign-in when tokens become invalid. isSessionExpired reads the live state and
 * the JWT expiry, while isSessionNotAuthorized compares identity ids and uses the cached state,
 * which sessionRefresh updates.
 */
package com.pelnotro.label.logic.services.amazon;

import android.net.Uri;
import android.text.TextUtils;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.UserState;
import com.amazonaws.mobile.client.UserStateDetails;
import com.amazonaws.mobile.client.UserStateListener;
import com.amazonaws.mobile.config.AWSConfiguration;
import com.amazonaws.mobileconnectors.apigateway.ApiClientFactory;
import com.amazonaws.regions.Region;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.sns.AmazonSNSClient;
import com.telranor.sdk.BFanApiClient;
import com.telranor.sdk.model.User;
import com.telranor.tickets.sdk.BFanTicketsApiClient;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.config.AppConfig;
import com.pelnotro.label.utils.decode.AppEncodeUtils;
import com.blankj.utilcode.util.LogUtils;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AmazonOAuthService extends AmazonBaseService {

    /**
     * Passed to all four clients built in initClients, with 30-second connect and socket timeouts
     * and cURL logging off.
     */
    private final ClientConfiguration clientConfiguration;
    /**
     * Cached copy written by the constructor's listener and by sessionRefresh; null until either
     * runs.
     */
    private UserStateDetails userStateDetails;
    private UserStateListener userStateListener;

    /**
     * All four client fields stay null until initialize's callback has run, since only initClients
     * assigns them.
     */
    private BFanApiClient authBFanApiClient;
    private BFanTicketsApiClient authBFanTicketsApiClient;
    private AmazonS3Client amazonS3Client;
    private AmazonSNSClient amazonSNSClient;

    public static volatile AmazonOAuthService instance = null;
    /**
     * Double-checked lazy singleton; the volatile field lets the unlocked check see a fully
     * constructed instance.
     */
    public static AmazonOAuthService getInstance() {
        if (instance == null) {
            synchronized (AmazonOAuthService.class) {
                if (instance == null) {
                    instance = new AmazonOAuthService();
                }
            }
        }
        return instance;
    }

    private AmazonOAuthService() {
        if (instance != null) {
            throw new AssertionError();
        }

        this.clientConfiguration = new ClientConfiguration();
        this.clientConfiguration.setConnectionTimeout(30000);
        this.clientConfiguration.setSocketTimeout(30000);
        this.clientConfiguration.setCurlLogging(false);

        // Registered in the constructor, so it is in place before initialize is ever called.
        AWSMobileClient.getInstance().addUserStateListener(new UserStateListener() {
            @Override
            public void onUserStateChanged(UserStateDetails userStateDetails) {
                setUserStateDetails(userStateDetails);

                if(userStateDetails != null && userStateDetails.getUserState() != null){
                    // When federated or user-pool tokens become invalid, releaseSignInWait
                    // unblocks any call that AWSMobileClient is holding until the user signs in
                    // again.
                    if(userStateDetails.getUserState().equals(UserState.SIGNED_OUT_FEDERATED_TOKENS_INVALID) ||
                            userStateDetails.getUserState().equals(UserState.SIGNED_OUT_USER_POOLS_TOKENS_INVALID)){
                        AWSMobileClient.getInstance().releaseSignInWait();
                    }
                }
            }
        });
    }

    public void initialize(final IOnFinishInitialize callback) {
        onInitService(callback);
    }

    /**
     * Clients are built in both callbacks, so the getters return objects even when initialization
     * fails; the callback, if given, is told the outcome afterwards.
     */
    private void onInitService(final IOnFinishInitialize callback){
        final AWSConfiguration awsConfig = new AWSConfiguration(getAWSConfiguration());
        AWSMobileClient.getInstance().initialize(AppApplication.getInstance().getApplicationContext(), awsConfig, new Callback<UserStateDetails>() {
            @Override
            public void onResult(UserStateDetails userStateDetails) {
                initClients(AWSMobileClient.getInstance());
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(Exception e) {
                initClients(AWSMobileClient.getInstance());
                if (callback != null) callback.onFailed(e);
            }
        });
    }

    /**
     * Replaces all four clients. Each gets AWSMobileClient itself as its credentials provider, so
     * requests use whatever session it holds when they are made, not credentials fixed at build
     * time.
     */
    private void initClients(final AWSCredentialsProvider credentialsProvider) {

        this.authBFanApiClient = new ApiClientFactory()
                .region(AppConfig.REGION.getName())
                .clientConfiguration(this.clientConfiguration)
                .endpoint("https://prod.api.sportsapp.example/stage/1")
                .credentialsProvider(credentialsProvider)
                .build(BFanApiClient.class);

        this.authBFanTicketsApiClient = new ApiClientFactory()
                .region(AppConfig.REGION.getName())
                .clientConfiguration(this.clientConfiguration)
                .endpoint("https://prod.ticketing.api.sportsapp.example/stage/1")
                .credentialsProvider(credentialsProvider)
                .build(BFanTicketsApiClient.class);

        this.amazonS3Client = new AmazonS3Client(
                credentialsProvider, Region.getRegion(AppConfig.REGION), this.clientConfiguration);

        this.amazonSNSClient = new AmazonSNSClient(credentialsProvider, this.clientConfiguration);
        amazonSNSClient.setRegion(Region.getRegion(AppConfig.REGION));
    }

    /**
     * The user argument is not read; only the cached state is replaced with AWSMobileClient's
     * current state, which isSessionNotAuthorized then reads.
     */
    public void sessionRefresh(final User user) throws RuntimeException {
        setUserStateDetails(AWSMobileClient.getInstance().currentUserState());
    }

    /**
     * Reads the live state rather than the cache. Expired when user-pool tokens are flagged
     * invalid, or when the details map holds a token whose decoded JWT exp claim, in seconds, lies
     * before now; for example, an exp of 1000 becomes a Date 1,000,000 ms after the epoch. Every
     * other path, including a missing token entry or an empty decoded body, returns false.
     */
    boolean isSessionExpired() {
        final UserStateDetails details = AWSMobileClient.getInstance().currentUserState();
        if (details != null) {
            if (details.getUserState() != null) {
                if(details.getUserState().equals(UserState.SIGNED_OUT_USER_POOLS_TOKENS_INVALID)){
                    return true;
                }
            }
            if(details.getDetails() != null && details.getDetails().containsKey("token")) {
                String JWTTokenBody = AppEncodeUtils.JWTBodyDecoded(details.getDetails().get("token"));
                if (!TextUtils.isEmpty(JWTTokenBody)) {
                    try {
                        // getLong throws JSONException when exp is absent or not numeric; the
                        // exception is logged and the method ends in false.
                        long expireTime = new JSONObject(JWTTokenBody).getLong("exp");
                        Date d = new Date(expireTime * 1000);
                        final Date now = new Date();


                        return d.before(now);
                    } catch (JSONException e) {
                        LogUtils.e(e);
                    }
                }
            }else{
                if (details.getUserState() != null) {
                    switch (details.getUserState()) {
                        case GUEST:
                            break;
                        case SIGNED_IN:
                            break;
                        case SIGNED_OUT:
                            break;
                        case SIGNED_OUT_USER_POOLS_TOKENS_INVALID:
                            break;
                        case SIGNED_OUT_FEDERATED_TOKENS_INVALID:
                            break;
                        default:
                    }
                }
            }
        }

        return false;
    }

    /**
     * For a user with an identity id, not authorized means the id differs from AWSMobileClient's
     * identity id, or a cached state exists and is anything but SIGNED_IN; a missing cached state
     * does not count. A non-null user with an empty id is always not authorized, and a null user
     * never is.
     */
    boolean isSessionNotAuthorized(User user) {
        if (user != null) {
            UserStateDetails details = this.getUserStateDetails();
            if (!TextUtils.isEmpty(user.getIdentityId())) {
                final String identityId = AWSMobileClient.getInstance().getIdentityId();
                // String.valueOf makes a null identity id the text null, so it counts as a
                // mismatch.
                return !user.getIdentityId().equals(String.valueOf(identityId)) ||
                        (details != null && details.getUserState() != null && !details.getUserState().equals(UserState.SIGNED_IN));
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * Assembles in code the configuration that AWSMobileClient reads: IdentityManager;
     * CredentialsProvider with identity pool and region; CognitoUserPool with pool, client id,
     * secret and region; and Auth.OAuth with the hosted-UI domain, redirect URIs and five token
     * scopes. A JSONException anywhere returns null instead of a partial object.
     */
    private JSONObject getAWSConfiguration() {
        JSONObject jsonObject = null;
        JSONObject configuration = new JSONObject();
        try {
            JSONObject jo = new JSONObject();
            jo.put("Default", new JSONObject());
            configuration.put("IdentityManager", jo);
            jo = new JSONObject();
            JSONObject defaults = new JSONObject();
            defaults.put("PoolId", this.getAppIdentityPoolId());
            defaults.put("Region", this.getAppRegion());
            jo.put("Default", defaults);
            configuration.put("CredentialsProvider", jo);
            jo = new JSONObject();
            defaults = new JSONObject();
            defaults.put("PoolId", this.getAppUserPoolId());
            defaults.put("AppClientId", getAppClientId());
            defaults.put("AppClientSecret", this.getAppClientSecret());
            defaults.put("Region", this.getAppRegion());
            jo.put("Default", defaults);
            configuration.put("CognitoUserPool", jo);

            jo = new JSONObject();
            JSONObject initJo = new JSONObject();
            JSONObject configJo = new JSONObject();
            configJo.put("WebDomain", getAppWebDomain());
            configJo.put("AppClientId", getAppClientId());
            configJo.put("AppClientSecret", getAppClientSecret());
            configJo.put("SignInRedirectURI", getAppSignInRedirectURI());
            configJo.put("SignOutRedirectURI", getAppSignOuRedirectURI());
            JSONArray tokenScopes = new JSONArray();
            tokenScopes.put("openid");
            tokenScopes.put("email");
            tokenScopes.put("aws.cognito.signin.user.admin");
            tokenScopes.put("phone");
            tokenScopes.put("profile");
            configJo.put("Scopes", tokenScopes);

            initJo.put("OAuth", configJo);
            jo.put("Default", initJo);
            configuration.put("Auth", jo);
            jsonObject = configuration;
        } catch (JSONException e) {
            jsonObject = null;
        }
        return jsonObject;
    }

    private String getAppIdentityPoolId() {
        return "YOUR_IDENTITY_POOL_ID";
    }

    private String getAppRegion() {
        return AppConfig.REGION.getName();
    }

    private String getAppClientSecret() {
        return "";
    }

    private String getAppClientId() {
        return "";
    }

    private String getAppWebDomain() {
        if(!TextUtils.isEmpty("")){
            return "";
        }
        // Joins prefix, club name and region: for region eu-west-1 the domain is
        // prod-sampleclub.auth.eu-west-1.amazoncognito.example.
        return getBuildTypePrefix() + "sampleclub.auth." + AppConfig.REGION.getName() + ".amazoncognito.example";
    }

    private String getAppUserPoolId() {
        return "";
    }

    Uri getAppSignInRedirectURI() {
        return Uri.parse(getBuildTypePrefix() + "sampleclub://signin");
    }

    private Uri getAppSignOuRedirectURI() {
        return Uri.parse(getBuildTypePrefix() + "sampleclub://signout");
    }

    /**
     * Shared by the web domain and both redirect URIs, so all three carry the same prefix.
     */
    private String getBuildTypePrefix() {
        return "prod-";
    }

    private boolean isAWSConfigurationAvailable() {
        return !TextUtils.isEmpty(getAppUserPoolId())
                && !TextUtils.isEmpty(getAppClientId())
                && !TextUtils.isEmpty(getAppClientSecret());

    }


    BFanApiClient getAuthBFanApiClient() {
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

    /**
     * Returns the library singleton each time; this service keeps no reference of its own.
     */
    public AWSMobileClient getAwsMobileClient() {
        return AWSMobileClient.getInstance();
    }

    /**
     * May lag behind the live state; isSessionExpired asks AWSMobileClient directly instead.
     */
    public UserStateDetails getUserStateDetails() {
        return userStateDetails;
    }

    private void setUserStateDetails(UserStateDetails userStateDetails) {
        this.userStateDetails = userStateDetails;
    }
}
