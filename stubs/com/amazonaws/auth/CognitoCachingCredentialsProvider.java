// Stand-in for com.amazonaws.auth.CognitoCachingCredentialsProvider (library aws-android-sdk-core):
// a CognitoCredentialsProvider that keeps its guest identity per identity pool for the life of the
// process, until clear().
package com.amazonaws.auth;

import android.content.Context;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.regions.Regions;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CognitoCachingCredentialsProvider extends CognitoCredentialsProvider {
    private static final Map<String, String> GUEST_IDENTITIES = new ConcurrentHashMap<>();

    /**
     * The context goes unused; the SDK keeps the identity id in SharedPreferences so it outlives
     * the process, which this static map does not.
     */
    public CognitoCachingCredentialsProvider(Context context, String identityPoolId, Regions region,
                                             ClientConfiguration clientConfiguration) {
        super(identityPoolId, region, clientConfiguration);
    }

    @Override
    String guestIdentityId() {
        return GUEST_IDENTITIES.computeIfAbsent(identityPoolId, pool -> super.guestIdentityId());
    }

    @Override
    public synchronized void clear() {
        super.clear();
        GUEST_IDENTITIES.remove(identityPoolId);
    }
}
