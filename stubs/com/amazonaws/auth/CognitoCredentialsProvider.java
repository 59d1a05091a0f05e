// Stand-in for com.amazonaws.auth.CognitoCredentialsProvider (library aws-android-sdk-core): a
// Cognito identity of this machine. Without logins it is a guest identity of its own; with logins
// the identity follows the signed-in user (the "sub" of a JWT login, else the login token), so the
// same user gets the same identity id again: "REGION:SUB" for a UUID sub, as a user pool's subs
// are. The credentials' access key is the identity id.
package com.amazonaws.auth;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.regions.Regions;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

public class CognitoCredentialsProvider implements AWSCredentialsProvider {
    private static final long SESSION_MILLIS = 60 * 60 * 1000L;

    final String identityPoolId;
    private final Regions region;
    private Map<String, String> logins = new HashMap<>();
    private String identityId;
    private Date sessionCredentialsExpiration;

    /**
     * The client configuration goes unused and no call reaches Cognito; the SDK gets the identity
     * id and temporary credentials from the service.
     */
    public CognitoCredentialsProvider(String identityPoolId, Regions region, ClientConfiguration clientConfiguration) {
        this.identityPoolId = identityPoolId;
        this.region = region;
    }

    public synchronized String getIdentityId() {
        if (identityId == null) identityId = logins.isEmpty() ? guestIdentityId() : loginsIdentityId();
        return identityId;
    }

    /** A new guest identity; the caching provider keeps one per identity pool instead. */
    String guestIdentityId() {
        return region.getName() + ":" + UUID.randomUUID();
    }

    private String loginsIdentityId() {
        Map.Entry<String, String> login = new TreeMap<>(logins).firstEntry();
        String subject = login.getValue();
        try {
            String[] parts = subject.split("\\.");
            subject = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8))
                    .getAsJsonObject().get("sub").getAsString();
        } catch (RuntimeException notJwt) {
            // the token itself names the user
        }
        try {
            return region.getName() + ":" + UUID.fromString(subject);
        } catch (IllegalArgumentException notUuid) {
            return region.getName() + ":" + UUID.nameUUIDFromBytes((login.getKey() + " " + subject).getBytes(StandardCharsets.UTF_8));
        }
    }

    public synchronized Map<String, String> getLogins() {
        return logins;
    }

    public synchronized void setLogins(Map<String, String> logins) {
        this.logins = new HashMap<>(logins);
        identityId = null;
        sessionCredentialsExpiration = null;
    }

    @Override
    public synchronized void refresh() {
        identityId = null;
        getIdentityId();
        sessionCredentialsExpiration = new Date(System.currentTimeMillis() + SESSION_MILLIS);
    }

    @Override
    public synchronized AWSCredentials getCredentials() {
        if (sessionCredentialsExpiration == null || sessionCredentialsExpiration.before(new Date())) refresh();
        // The secret key is empty and there is no session token, where the SDK returns session
        // credentials from Cognito.
        return new BasicAWSCredentials(getIdentityId(), "");
    }

    public synchronized Date getSessionCredentialsExpiration() {
        return sessionCredentialsExpiration;
    }

    /** Forgets the logins, the identity and the credentials. */
    public synchronized void clear() {
        logins = new HashMap<>();
        identityId = null;
        sessionCredentialsExpiration = null;
    }
}
