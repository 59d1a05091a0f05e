// Stand-in for androidx.browser.customtabs.CustomTabsService (library androidx.browser:browser): the
// intent action browsers that support custom tabs answer to.
package androidx.browser.customtabs;

import android.app.Service;

/**
 * Only the action constant is here; the library class also declares the abstract session methods.
 */
public abstract class CustomTabsService extends Service {
    public static final String ACTION_CUSTOM_TABS_CONNECTION = "android.support.customtabs.action.CustomTabsService";
}
