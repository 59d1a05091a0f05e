// Stand-in for com.amazonaws.mobile.client.HostedUIOptions (library aws-android-sdk-mobile-client):
// the scopes and identity provider of a hosted sign-in page.
package com.amazonaws.mobile.client;

public class HostedUIOptions {
    private final String identityProvider;

    private HostedUIOptions(Builder builder) {
        identityProvider = builder.identityProvider;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getIdentityProvider() {
        return identityProvider;
    }

    public static class Builder {
        private String identityProvider;

        /**
         * Drops the scopes, which the SDK's builder keeps for the hosted page.
         */
        public Builder scopes(String... scopes) {
            return this;
        }

        public Builder identityProvider(String identityProvider) {
            this.identityProvider = identityProvider;
            return this;
        }

        public HostedUIOptions build() {
            return new HostedUIOptions(this);
        }
    }
}
