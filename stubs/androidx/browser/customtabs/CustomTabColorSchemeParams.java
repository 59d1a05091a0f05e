// Stand-in for androidx.browser.customtabs.CustomTabColorSchemeParams (library androidx.browser:browser):
// the colours of a custom tab, as the intent extras a browser reads.
package androidx.browser.customtabs;

import android.os.Bundle;

public final class CustomTabColorSchemeParams {
    final Bundle extras;

    private CustomTabColorSchemeParams(Bundle extras) {
        this.extras = extras;
    }

    public static final class Builder {
        private final Bundle extras = new Bundle();

        public Builder setToolbarColor(int color) {
            // Stored as given; the library's builder makes the toolbar colour fully opaque first.
            extras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", color);
            return this;
        }

        public Builder setSecondaryToolbarColor(int color) {
            extras.putInt("android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR", color);
            return this;
        }

        public Builder setNavigationBarColor(int color) {
            extras.putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_COLOR", color);
            return this;
        }

        public Builder setNavigationBarDividerColor(int color) {
            extras.putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_DIVIDER_COLOR", color);
            return this;
        }

        public CustomTabColorSchemeParams build() {
            return new CustomTabColorSchemeParams(new Bundle(extras));
        }
    }
}
