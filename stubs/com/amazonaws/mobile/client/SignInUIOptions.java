// Stand-in for com.amazonaws.mobile.client.SignInUIOptions (library aws-android-sdk-mobile-client):
// how the sign-in page is shown.
package com.amazonaws.mobile.client;

public class SignInUIOptions {
    private final HostedUIOptions hostedUIOptions;

    private SignInUIOptions(Builder builder) {
        hostedUIOptions = builder.hostedUIOptions;
    }

    public static Builder builder() {
        return new Builder();
    }

    public HostedUIOptions getHostedUIOptions() {
        return hostedUIOptions;
    }

    public static class Builder {
        private HostedUIOptions hostedUIOptions;

        public Builder hostedUIOptions(HostedUIOptions hostedUIOptions) {
            this.hostedUIOptions = hostedUIOptions;
            return this;
        }

        /**
         * Drops the logo, and below the browser package; the SDK's builder keeps both for the
         * sign-in page.
         */
        public Builder logo(int logo) {
            return this;
        }

        public Builder browserPackage(String browserPackage) {
            return this;
        }

        public SignInUIOptions build() {
            return new SignInUIOptions(this);
        }
    }
}
