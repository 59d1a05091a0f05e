/*
 * Holds the one Organization the app runs with as a lazily created singleton: it is read from
 * preferences on first use and then kept current by a real-time Firestore listener that onInit
 * registers. Each pushed organization goes through setAWSOrganization, which swaps the in-memory
 * copy under a lock. One background thread then writes it to preferences and preloads its branding
 * images, and the listener callback posts it on the app bus. Most other methods read through
 * getAWSOrganization, which reloads from preferences while the field is null. They null-check each
 * nested section, so callers get null, an empty string, an empty list or false when data is
 * absent. Link helpers add a scheme to bare URLs and open them in custom tabs, and the many
 * feature flags combine module, integration and URL settings with the build's beta flag.
 */
package com.pelnotro.label.global;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;

import com.telranor.sdk.model.CustomLinks;
import com.telranor.sdk.model.Ladder;
import com.telranor.sdk.model.LadderLevelsItem;
import com.telranor.sdk.model.OrgNotificationFilters;
import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.OrganizationBranding;
import com.telranor.sdk.model.OrganizationBrandingBusiness;
import com.telranor.sdk.model.OrganizationBrandingBusinessColors;
import com.telranor.sdk.model.OrganizationBrandingColors;
import com.telranor.sdk.model.OrganizationBrandingFonts;
import com.telranor.sdk.model.OrganizationConsent;
import com.telranor.sdk.model.OrganizationDigiFood;
import com.telranor.sdk.model.OrganizationInfo;
import com.telranor.sdk.model.OrganizationIntegrations;
import com.telranor.sdk.model.OrganizationModules;
import com.telranor.sdk.model.OrganizationSettings;
import com.telranor.sdk.model.OrganizationUrls;
import com.telranor.sdk.model.Points;
import com.telranor.sdk.model.Raffle;
import com.telranor.sdk.model.User;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.BuildConfig;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.BusinessType;
import com.pelnotro.label.config.internal.MobileListingType;
import com.pelnotro.label.gui.dialogs.AppDialogs;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.preferences.AppPreferences;
import com.pelnotro.label.logic.services.analitycs.AwsAnalyticsTracker;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsPage;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsUrl;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.logic.services.analitycs.types.AwsAnalyticScreen;
import com.pelnotro.label.logic.services.firebase.firestore.callbacks.FireStoreCallback;
import com.pelnotro.label.logic.services.firebase.firestore.listeners.FireStoreOrganizationListener;
import com.pelnotro.label.logic.services.firebase.firestore.model.OnOrganizationUpdate;
import com.pelnotro.label.utils.assets.AppAssets;
import com.pelnotro.label.utils.browser.CustomTabs;
import com.pelnotro.label.utils.bus.AppBusProvider;
import com.pelnotro.label.utils.image.cache.AppImageCache;
import com.pelnotro.label.utils.language.AppTranslateUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app serves a single team.
 * This gives access to all the information about the team
 * in order to build the experience
 * - Picture
 * - Video
 * - Store
 * - Engagement
 * - ...
 */
public class GlobalOrganization {

    /**
     * In-memory organization shared by every accessor; null until a load succeeds, and afterwards
     * replaced only by non-null values in setAWSOrganization.
     */
    private Organization organization;
    /**
     * Registration returned by the listener in onInit; null before the first onInit, and handed
     * back to the listener to stop it in onInit and onDestroy.
     */
    private ListenerRegistration listenerRegistration;
    /**
     * One worker thread runs the persistence and image-preload tasks one at a time in submission
     * order, so an older organization's write cannot land after a newer one.
     */
    private final ExecutorService executorService = Executors.newSingleThreadExecutor();

    /**
     * Holder idiom: the JVM initializes this nested class on the first getInstance call, so the
     * constructor and its preferences read run lazily and exactly once.
     */
    private static class Loader {
        static volatile GlobalOrganization INSTANCE = new GlobalOrganization();
    }

    public static GlobalOrganization getInstance() {
        return Loader.INSTANCE;
    }

    /**
     * If reading the stored organization throws, the app wipes all of its own user data through
     * ActivityManager.clearApplicationUserData, which on Android also ends the process, rather
     * than continuing with a half-read state.
     */
    private GlobalOrganization() {
        try {
            this.organization = AppPreferences.getInstance().getCurrentOrganization();
        } catch (Exception exception) {
            final ActivityManager am = (ActivityManager) AppApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
            am.clearApplicationUserData();
        }
    }

    /**
     * Stopping the earlier registration first keeps repeated onInit calls from leaving two
     * listeners that would both overwrite the field; the currently cached organization, possibly
     * null, is handed to the listener when registering.
     */
    public void onInit() {
        /**
         * Stop old listener if exist
         */
        FireStoreOrganizationListener.getInstance().onStopListenerRegistration(getListenerRegistration());
        /**
         * Create new listener
         */
        listenerRegistration = FireStoreOrganizationListener.getInstance().onAddRealTimeListener(getAWSOrganization(), new FireStoreCallback<Organization>() {
            @Override
            public void onStart() {

            }

            // Each pushed organization is stored and then broadcast on the bus. The field is set
            // before the broadcast, while persistence runs on a background thread.
            @Override
            public void onUpdate(Organization mObject) {
                // Because setAWSOrganization overwrites the following flag from the login state,
                // bus subscribers receive an object whose flag is already set.
                setAWSOrganization(mObject);
                AppBusProvider.getInstance().postObject(new OnOrganizationUpdate(mObject));
            }

            // Listener errors are dropped here, so the cached organization simply stays as it was.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onDone() {

            }
        });
    }

    /**
     * Synchronized lazy read: while the field is null each call retries the preferences load.
     * Accessors below often call this several times in one expression, each time taking the lock,
     * so an update landing between calls can mix values from two organizations.
     */
    public synchronized Organization getAWSOrganization(){
        if (organization == null) {
            try {
                organization = AppPreferences.getInstance().getCurrentOrganization();
            } catch (Exception exception) {
                // The field stays null after a failed load, so the next call tries again and can
                // show this dialog again.
                AppDialogs.getInstance().invalidAppState().show();
            }
        }
        return organization;
    }

    /**
     * A null argument is ignored and the previous organization stays. The assignment and following
     * flag happen under this method's lock; persistence and image preloading run in order on one
     * shared single-thread executor.
     */
    public synchronized void setAWSOrganization(Organization mOrganization) {
        if (mOrganization != null) {
            organization = mOrganization;
            // Any following value in the incoming data is replaced by the current login state each
            // time an organization is stored.
            organization.setFollowing(GlobalUser.getInstance().isLogged(false));
            // The task captures the argument, not the field, so it persists and preloads exactly
            // this object even if a newer one is set before it runs.
            executorService.execute(() -> {
                AppPreferences.getInstance().setCurrentOrganization(mOrganization);
                // Image preloading starts only after the preferences write, both on the executor
                // thread.
                setPrepareCacheBrandingImages(mOrganization);
            });
        }
    }

    /**
     * Only the listener is stopped; the cached organization stays in memory and remains readable
     * afterwards.
     */
    public void onDestroy() {
        FireStoreOrganizationListener.getInstance().onStopListenerRegistration(getListenerRegistration());
    }


    private ListenerRegistration getListenerRegistration() {
        return listenerRegistration;
    }

    /**
     * Falls back to the app name resource when there is no organization or no info section; a
     * present info section with a null name yields null.
     */
    public String getName(){
        String appName = AppApplication.getContext().getString(R.string.app_name);
        Organization mOrganization = getAWSOrganization();
        return mOrganization != null && mOrganization.getInfo() != null ? mOrganization.getInfo().getOrgName() : appName;
    }

    public String getTicketUrl() {
        Organization mOrganization = getAWSOrganization();
        String ticketUrl = (mOrganization != null && mOrganization.getUrls() != null
                && !TextUtils.isEmpty(mOrganization.getUrls().getTicket())) ?
                mOrganization.getUrls().getTicket() : "";

        if (!ticketUrl.isEmpty() && !ticketUrl.startsWith("https://") && !ticketUrl.startsWith("http://")){
            ticketUrl = "http://" + ticketUrl;
        }
        return ticketUrl;

    }

    /**
     * Same lookup and scheme rule as getTicketUrl, applied to the cashless link.
     */
    public String getCashlessUrl() {
        Organization mOrganization = getAWSOrganization();
        String cashlessUrl = (mOrganization != null && mOrganization.getUrls() != null
                && !TextUtils.isEmpty(mOrganization.getUrls().getCashless())) ?
                mOrganization.getUrls().getCashless() : "";

        if (!cashlessUrl.isEmpty() && !cashlessUrl.startsWith("https://") && !cashlessUrl.startsWith("http://")){
            cashlessUrl = "http://" + cashlessUrl;
        }
        return cashlessUrl;
    }

    /**
     * Same lookup and scheme rule as getTicketUrl, applied to the store link.
     */
    public String getStoreUrl() {
        Organization mOrganization = getAWSOrganization();
        String storeUrl = (mOrganization != null && mOrganization.getUrls() != null
                && !TextUtils.isEmpty(mOrganization.getUrls().getStore())) ?
                mOrganization.getUrls().getStore() : "";

        if (!storeUrl.isEmpty() && !storeUrl.startsWith("https://") && !storeUrl.startsWith("http://")){
            storeUrl = "http://" + storeUrl;
        }
        return storeUrl;
    }

    /**
     * Same lookup and scheme rule as getTicketUrl, applied to the ranking link.
     */
    public String getRankingUrl() {
        Organization mOrganization = getAWSOrganization();
        String rangkingUrl = mOrganization != null && mOrganization.getUrls() != null
                && !TextUtils.isEmpty(mOrganization.getUrls().getRanking()) ?
                mOrganization.getUrls().getRanking() : "";

        if (!rangkingUrl.isEmpty() && !rangkingUrl.startsWith("https://") && !rangkingUrl.startsWith("http://")){
            rangkingUrl = "http://" + rangkingUrl;
        }
        return rangkingUrl;
    }

    /**
     * Returns the branding or null; the organization is fetched up to three times, each through
     * the locked getter.
     */
    public OrganizationBranding getBranding() {
        return getAWSOrganization() != null
                && getAWSOrganization().getBranding() != null ? getAWSOrganization().getBranding() : null;
    }

    public OrganizationBrandingBusiness getBrandingBusiness() {
        return getAWSOrganization() != null
                && getAWSOrganization().getBrandingBusiness() != null ? getAWSOrganization().getBrandingBusiness() : null;
    }

    /**
     * Chains through getBranding, so a missing organization, branding or colors section all give
     * null.
     */
    public OrganizationBrandingColors getColors() {
        OrganizationBranding branding = getBranding();
        return branding != null && branding.getColors() != null ? branding.getColors() : null;
    }

    /**
     * Same chain as getColors but through the business branding section.
     */
    public OrganizationBrandingBusinessColors getBusinessColors() {
        OrganizationBrandingBusiness branding = getBrandingBusiness();
        return branding != null && branding.getColors() != null ? branding.getColors() : null;
    }

    public List<CustomLinks> getCustomLinks() {
        return getAWSOrganization() != null
                && getAWSOrganization().getCustomLinks() != null ?
                getAWSOrganization().getCustomLinks() : null;
    }

    public OrganizationInfo getInfo() {
        return getAWSOrganization() != null
                && getAWSOrganization().getInfo() != null ? getAWSOrganization().getInfo() : null;
    }

    public OrganizationSettings getSettings() {
        return getAWSOrganization() != null
                && getAWSOrganization().getSettings() != null ? getAWSOrganization().getSettings() : null;
    }

    public OrganizationUrls getUrls() {
        return getAWSOrganization() != null
                && getAWSOrganization().getUrls() != null ? getAWSOrganization().getUrls() : null;
    }

    /**
     * Modules live inside the settings section, so a missing settings object also makes every
     * module flag below false.
     */
    public OrganizationModules getModules() {
        return getSettings() != null  && getSettings().getModules() != null ? getSettings().getModules() : null;
    }

    public OrganizationIntegrations getIntegrations() {
        return getAWSOrganization() != null
                && getAWSOrganization().getIntegrations() != null ? getAWSOrganization().getIntegrations() : null;
    }

    /**
     * Null unless the organization, its integrations and the config object are all present.
     */
    public OrganizationDigiFood getDiGiFoodConfig() {
        return getAWSOrganization() != null
                && getAWSOrganization().getIntegrations() != null
                && getAWSOrganization().getIntegrations().getDigifoodConfig() != null ?
                getAWSOrganization().getIntegrations().getDigifoodConfig() : null;
    }

    public Points getPoints() {
        return getAWSOrganization() != null
                && getAWSOrganization().getPoints() != null ? getAWSOrganization().getPoints() : null;
    }

    /**
     * Null unless branding and its fonts section are both present.
     */
    public OrganizationBrandingFonts getBrandingFonts() {
        return getAWSOrganization() != null
                && getAWSOrganization().getBranding() != null
                && getAWSOrganization().getBranding().getFonts() != null ?
                getAWSOrganization().getBranding().getFonts() : null;
    }

    /**
     * Built from a fixed base URL, the given path and "/logo.png", independent of the loaded
     * organization; a null path gives "", and an empty path gives the base followed by
     * "//logo.png".
     */
    public String getLogoUrl(String path) {

        if (path != null) {
            final String baseUrl = "https://org-uploads.example/uploads";
            return  baseUrl + "/" + path + "/logo.png";
        }

       return "";
    }

    /**
     * Returns "" rather than null when settings or the type are missing.
     */
    public String getOrganizationType() {
        return getAWSOrganization() != null
                && getAWSOrganization().getSettings() != null && !TextUtils.isEmpty(getAWSOrganization().getSettings().getOrgType()) ?
                getAWSOrganization().getSettings().getOrgType() : "";
    }

    /**
     * Null unless settings and its notification filters are both present.
     */
    public OrgNotificationFilters getNotificationsFilter() {
        return getAWSOrganization() != null
                && getAWSOrganization().getSettings() != null
                && getAWSOrganization().getSettings().getNotificationFilters() != null ?
                getAWSOrganization().getSettings().getNotificationFilters() : null;
    }

    /**
     * The ticket link is passed on even when empty, since this method does not check
     * isTicketsEnable; any exception from opening the tab is logged and not rethrown.
     */
    public void onGoBuyTickets(AppCompatActivity mActivity) {
        try {
            CustomTabs.getInstance().openCustomTab(getTicketUrl(), new AwsAnalyticsParams.Builder().withUrl(AwsAnalyticsUrl.TICKETS).build());
        } catch (Exception exception) {
            AppExceptionManager.getInstance().logException(exception);
        }
    }

    /**
     * Same pattern as onGoBuyTickets with the cashless link and its analytics URL tag.
     */
    public void onGoCashLess(AppCompatActivity mActivity) {
        try {
            CustomTabs.getInstance().openCustomTab(getCashlessUrl(), new AwsAnalyticsParams.Builder().withUrl(AwsAnalyticsUrl.CASHLESS).build());
        } catch (Exception exception) {
            AppExceptionManager.getInstance().logException(exception);
        }
    }

    /**
     * Same pattern as onGoBuyTickets with the store link and its analytics URL tag.
     */
    public void onGoStore(AppCompatActivity mActivity) {
        try {
            CustomTabs.getInstance().openCustomTab(getStoreUrl(), new AwsAnalyticsParams.Builder().withUrl(AwsAnalyticsUrl.STORE).build());
        } catch (Exception exception) {
            AppExceptionManager.getInstance().logException(exception);
        }
    }

    /**
     * Same pattern as onGoBuyTickets with the ranking link and its analytics URL tag.
     */
    public void onGoRanking(AppCompatActivity mActivity) {
        try {
            CustomTabs.getInstance().openCustomTab(getRankingUrl(), new AwsAnalyticsParams.Builder().withUrl(AwsAnalyticsUrl.RANKING).build());
        } catch (Exception exception) {
            AppExceptionManager.getInstance().logException(exception);
        }
    }

    /**
     * VoGo
     */

    public void onGoVogo(AppCompatActivity mActivity) {
       try {
           // The player activity is looked up by name through Class.forName, so the player class
           // is not a compile-time dependency here; if it cannot be found, the
           // ClassNotFoundException lands in the catch below and nothing starts.
           if (getInstance().isVoGoEnable()) {
               Intent vogoIntent = new Intent(mActivity, Class.forName("com.braderel.playerlib.MainPlayer"));
               vogoIntent.putExtra("playerTitle", mActivity.getString(R.string.app_name));
               vogoIntent.putExtra("primaryColor", GlobalBRBinding.getPrimaryColor());
               vogoIntent.putExtra("secondaryColor", GlobalBRBinding.getSecondaryColor());
               vogoIntent.putExtra("mainLogo", "vogo_logo");
               vogoIntent.putExtra("sponsor1", "vogo_logo_partner");
               vogoIntent.putExtra("background", "vogo_background");
               vogoIntent.putExtra("CguHidden", true);
               vogoIntent.putExtra("CguHidden", true);
               vogoIntent.putExtra("screenOrientation", 0);
               // The project id is parsed only when it is digits-only, otherwise "0" is parsed.
               // isDigitsOnly is true for an empty string, and an empty or too-long digit string
               // makes parseInt throw; the outer catch then logs it and the player is not started.
               vogoIntent.putExtra("vogoEventsProjectId", Integer.parseInt(getIntegrations() != null && getIntegrations().getVogoConfig()!= null && getIntegrations().getVogoConfig().getProjectId() != null && TextUtils.isDigitsOnly(getIntegrations().getVogoConfig().getProjectId()) ? getIntegrations().getVogoConfig().getProjectId() : String.valueOf(0)));
               ActivityUtils.startActivity(vogoIntent);
               // The analytics event is sent only after the start call returns without throwing.
               AwsAnalyticsTracker.getInstance().createEvent(AwsAnalyticScreen.SCREEN.getCustomEvent(new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.VIDEO_VOGO).build()));
           }
       } catch (Exception exception) {
           AppExceptionManager.getInstance().logException(exception);
       }
    }

    /**
     * Builds the same player intent as onGoVogo but returns it for the caller to start; null when
     * the feature is off or building fails. The analytics event is sent here when the intent is
     * built, whether or not the caller later starts it.
     */
    public Intent getOnGoVogo(Context context) {
        try {
            if (getInstance().isVoGoEnable()) {
                Intent vogoIntent = new Intent(context, Class.forName("com.braderel.playerlib.MainPlayer"));
                vogoIntent.putExtra("playerTitle", context.getString(R.string.app_name));
                vogoIntent.putExtra("primaryColor", GlobalBRBinding.getPrimaryColor());
                vogoIntent.putExtra("secondaryColor", GlobalBRBinding.getSecondaryColor());
                vogoIntent.putExtra("mainLogo", "vogo_logo");
                vogoIntent.putExtra("sponsor1", "vogo_logo_partner");
                vogoIntent.putExtra("background", "vogo_background");
                vogoIntent.putExtra("CguHidden", true);
                vogoIntent.putExtra("screenOrientation", 0);
                // Same project-id rule as in onGoVogo: an empty or overflowing digit string
                // throws, is logged, and the method returns null.
                vogoIntent.putExtra("vogoEventsProjectId", Integer.parseInt(getIntegrations() != null && getIntegrations().getVogoConfig()!= null && getIntegrations().getVogoConfig().getProjectId() != null && TextUtils.isDigitsOnly(getIntegrations().getVogoConfig().getProjectId()) ? getIntegrations().getVogoConfig().getProjectId() : String.valueOf(0)));
                AwsAnalyticsTracker.getInstance().createEvent(AwsAnalyticScreen.SCREEN.getCustomEvent(new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.VIDEO_VOGO).build()));
                return vogoIntent;
            }
        } catch (Exception exception) {
            AppExceptionManager.getInstance().logException(exception);
        }
        return null;
    }

    /**
     * Reads the system-level notification switch for the app; the dialog appears only when
     * notifications are off and showDialog is true, and the result is returned either way.
     */
    public boolean areNotificationsEnabled(boolean showDialog) {
        boolean isEnabled = NotificationManagerCompat.from(AppApplication.getContext()).areNotificationsEnabled();
           if (!isEnabled && showDialog) {
            AppDialogs.getInstance().enableNotifications().show();
        }
        return isEnabled;
    }

    /**
     * Never null: when any level of the consent chain is missing, a new empty list is returned on
     * each call.
     */
    @NonNull
    public List<OrganizationConsent> getConsents () {
        return getAWSOrganization() != null && getAWSOrganization().getOrgConsents() != null
                && getAWSOrganization().getOrgConsents().getItems() != null ? getAWSOrganization().getOrgConsents().getItems() : new ArrayList<>();
    }

    @Nullable
    public Ladder getLadder () {
        return getAWSOrganization() != null && getAWSOrganization().getLevelsLadder() != null ? getAWSOrganization().getLevelsLadder() : null;
    }

    /**
     * A level from 1 to 10 maps to index level-1. Above 10 the last item is used. Level 0 or below
     * gives null. A ladder with fewer items than the level gives null.
     */
    @Nullable
    public LadderLevelsItem getLadderLevel(User mUser) {
        int actualLevel = GlobalUser.getInstance().getLvl(mUser);
        Ladder ladder = getLadder();
        LadderLevelsItem levelItem = null;
        if (ladder != null && ladder.getLevels() != null) {
            // Level n in 1..10 reads index n-1 when the list is long enough. Example: level 3 with
            // 5 items returns index 2, level 7 with 5 items returns null, and level 12 with 5
            // items falls to the branch below and returns index 4. A null entry at the chosen
            // index also yields null.
            if (actualLevel >= 1 && actualLevel <= 10 && actualLevel <= ladder.getLevels().size() && ladder.getLevels().get(actualLevel - 1) != null) {
                levelItem = ladder.getLevels().get(actualLevel - 1);
            } else if (actualLevel > 10 && !ladder.getLevels().isEmpty() && ladder.getLevels().get(ladder.getLevels().size() - 1) != null) {
                levelItem = ladder.getLevels().get(ladder.getLevels().size() - 1);
            }
        }
        return levelItem;
    }

    @Nullable
    public LadderLevelsItem getLadderNextLevel(User mUser) {
        // Needs a ladder of at least 10 items. For a user level n from 1 to 9 it returns index n,
        // the item after the one getLadderLevel returns at n-1; level 4 gives index 4, the fifth
        // item. A level above 10 gives the last item, while level 10, level 0 or below, or a
        // shorter ladder gives null.
        int nextLevel = GlobalUser.getInstance().getLvl(mUser);
        Ladder ladder = getLadder();
        LadderLevelsItem levelItem = null;
        if (ladder != null && ladder.getLevels() != null && ladder.getLevels().size() >= 10) {
            if (nextLevel >= 1 && nextLevel < 10 && ladder.getLevels().get(nextLevel) != null) {
                levelItem = ladder.getLevels().get(nextLevel);
            } else if (nextLevel > 10 && ladder.getLevels().get(ladder.getLevels().size() - 1) != null) {
                levelItem = ladder.getLevels().get(ladder.getLevels().size() - 1);
            }
        }
        return levelItem;
    }

    public boolean isTicketingProfileAvailable() {
        OrganizationIntegrations organization = getIntegrations();
         // False when integrations are missing; otherwise the profile flag decides.
         return organization != null && organization.getTicketingProfileEnabled();
    }

    /**
     * Both flags are read only when the integration's config object is present. The beta flag
     * counts only in builds where BuildConfig.BETA is 1. Example: main flag false, beta flag true
     * gives false when BETA is 0 and true when BETA is 1.
     */
    public boolean isKeycloakAvailable() {
        OrganizationIntegrations organization = getIntegrations();
        boolean keycloak = false;
        boolean keycloakBeta = false;
        // @TODO NEED TO BE REFACTORED, NOT DRY
        int beta = BuildConfig.BETA;
        if (organization != null && organization.getKeycloakConfig() != null) {
            keycloak = organization.getKeycloak();
            keycloakBeta = organization.getKeycloakBeta();
        }
        return keycloak || (keycloakBeta && beta == 1);
    }

    /**
     * Same rule as isKeycloakAvailable, gated on its own config object and flag pair.
     */
    public boolean isReach5Available() {
        OrganizationIntegrations organization = getIntegrations();
        boolean reach5 = false;
        boolean reach5Beta = false;

        // @TODO NEED TO BE REFACTORED, NOT DRY
        int beta = BuildConfig.BETA;
        if (organization != null && organization.getReach5Config() != null) {
            reach5 = organization.getReach5();
            reach5Beta = organization.getReach5Beta();
        }
        return reach5 || (reach5Beta && beta == 1);
    }

    /**
     * Unlike the two methods above, no config object is required; the flags are read whenever
     * integrations exist, with the same beta-build rule.
     */
    public boolean isBFanSSOAvailable () {
        OrganizationIntegrations organization = getIntegrations();
        boolean bInSso = false;
        boolean bInSsoBeta = false;
        // @TODO NEED TO BE REFACTORED, NOT DRY
        int beta = BuildConfig.BETA;
        if (organization != null) {
            bInSso = organization.getBfanSso();
            bInSsoBeta= organization.getBfanSsoBeta();
        }
        return bInSso || (bInSsoBeta && beta == 1);
    }

    /**
     * True only when the integrations carry a non-empty SSO value.
     */
    public boolean isSSOAvailable() {
        return getIntegrations() != null && !TextUtils.isEmpty(getIntegrations().getSso());
    }

    /**
     * Same main-or-beta rule as isBFanSSOAvailable, applied to the ticketing flags, with no config
     * object required.
     */
    public boolean isTicketingAvailable() {
        OrganizationIntegrations organization = getIntegrations();
        boolean ticketing = false;
        boolean ticketingBeta = false;
        // @TODO NEED TO BE REFACTORED, NOT DRY
        int beta = BuildConfig.BETA;
        if (organization != null) {
            ticketing = organization.getTicketing();
            ticketingBeta= organization.getTicketingBeta();
        }
        return ticketing || (ticketingBeta && beta == 1);
    }

    public boolean isTicketingWorksWithSso() {
        return getIntegrations() != null && getIntegrations().getTicketingWorksWithSso();
    }

    public boolean isLoyaltyProgramEnabled () {
        OrganizationModules modules = getModules();
        return modules != null && modules.getLoyaltyProgram();
    }

    public boolean isEventCenterEnabled () {
        OrganizationModules modules = getModules();
        return modules != null && modules.getEventCenter();
    }

    public boolean isPictureEnabled() {
        OrganizationModules modules = getModules();
        return modules != null && modules.getEventPhotoUpload();
    }

    public boolean isLocationEnabled() {
        OrganizationModules modules = getModules();
        return modules != null && modules.getEventCheckin();
    }

    /**
     * Gates onGoVogo and getOnGoVogo.
     */
    public boolean isVoGoEnable() {
        return getIntegrations() != null && getIntegrations().getVogo();
    }

    public boolean isDiGiFoodEnable() {
        // Needs the enable flag and a non-empty URL in its config; the flag alone is not enough.
        return getIntegrations() != null && getIntegrations().getDigifood() && getDiGiFoodConfig() != null && !TextUtils.isEmpty(getDiGiFoodConfig().getUrl());
    }

    public boolean isSnackBarEnable() {
        return getModules() != null && getModules().getFoodDrinks();
    }

    public boolean isPhotoEnable() {
        return getModules() != null && getModules().getDamPhoto();
    }

    public boolean isVideosEnable() {
        // && binds tighter than ||, so this is true when the video module flag is on, or when
        // either the first or the second social video link is non-empty.
        return getModules() != null && getModules().getDamVideo() ||
                getUrls() != null &&
                        getUrls().getSocial() != null &&
                        !TextUtils.isEmpty(getUrls().getSocial().getYoutube()) ||
                getUrls() != null &&
                        getUrls().getSocial() != null &&
                        !TextUtils.isEmpty(getUrls().getSocial().getDailymotion());
    }

    public boolean isRewardsEnable() {
        return getModules() != null && getModules().getRewards();
    }

    public boolean isPartnersEnable() {
        return getModules() != null && getModules().getPartners();
    }

    public boolean isTicketsEnable() {
        // True only for a non-empty ticket link, the same condition getTicketUrl uses before
        // adding a scheme.
        return getUrls() != null && getUrls().getTicket() != null && !TextUtils.isEmpty(getUrls().getTicket());
    }

    public boolean isCashLessEnable() {
        return getUrls() != null && getUrls().getCashless() != null && !TextUtils.isEmpty(getUrls().getCashless());
    }

    public boolean isStoreEnable() {
        // True with a non-empty store link or with the shop-products module on; either one is
        // enough.
        return getUrls() != null && !TextUtils.isEmpty(getUrls().getStore()) || getModules() != null && getModules().getShopProducts();
    }

    public boolean isRankingEnable() {
        // True only for a non-empty ranking link.
        return getUrls() != null && !TextUtils.isEmpty(getUrls().getRanking());
    }

    public boolean isNewsEnable() {
        return getModules() != null && getModules().getNews();
    }

    public boolean isComCardsEnable() {
        return getModules() != null && getModules().getComCards();
    }

    public boolean isRaffleEnable() {
        return getModules() != null && getModules().getRaffles();
    }

    public boolean isOldHomePageEnable() {
        // Case-sensitive match: only the exact homepage type "old" enables it.
        return getModules() != null && !TextUtils.isEmpty(getModules().getHomepageType()) &&
                getModules().getHomepageType().equals("old");
    }

    public boolean isDynamicMapEnable() {
        // Needs both the module flag and a non-empty map URL.
        return getModules() != null && getModules().getDynamicMap() &&
                !TextUtils.isEmpty(getModules().getDynamicMapUrl());
    }

    public boolean isFavoritesEnable() {
        return getModules() != null && getModules().getFavorites();
    }

    public boolean isLanguagesEnable() {
        return getModules() != null && getModules().getLanguages();
    }

    public boolean isGamesEnable() {
        return getModules() != null && getModules().getGames();
    }

    public boolean isLineupEnable() {
        return getModules() != null && getModules().getLineups();
    }

    public boolean isSubscribeIdEnable() {
        return getModules() != null && getModules().getSubscriber();
    }

    public boolean isEngagementRulesEnable() {
        return getModules() != null && getModules().getEngagementRules();
    }

    public boolean isFaceBookSignInEnable() {
        return getModules() != null && getModules().getFacebookSignin();
    }

    public boolean isGoogleSignInEnable() {
        return getModules() != null && getModules().getGoogleSignin();
    }

    public boolean isMatchDayPartnerEnable() {
        return getModules() != null && getModules().getMatchDayPartner();
    }

    public boolean isMatchDayPartnerBusinessEnable() { return getModules() != null && getModules().getMatchDayPartnerBusiness(); }

    public boolean isOfflineMode() { return getModules() != null && getModules().getOfflineMode(); }

    public boolean isFanPhotoWallEnabled () {
        return getModules() != null && getModules().getFanPhotoWall();
    }

    public boolean isLoginWallEnabled () {
        return getModules() != null && getModules().getLoginWall();
    }

    public boolean isEmailManagerEnabled() { return getModules() != null && getModules().getEmailManager(); }

    public boolean isNotificationsFilterEnabled() { return getModules() != null && getModules().getNotificationFiltering(); }


    /**
     * This and the business-mode methods below delegate to BusinessType and do not read the loaded
     * organization.
     */
    public String getBusinessType() {
        return BusinessType.getBusinessType();
    }

    public boolean isOnlyBusiness() {
        return BusinessType.isOnlyBusiness();
    }

    public boolean isOnlyFan() {
        return BusinessType.isOnlyFan();
    }

    public boolean isFanAndBusiness() {
        return BusinessType.isFanAndBusiness();
    }

    public boolean isBusinessModeEnabled() {
        return BusinessType.isBusinessModeEnabled();
    }

    public void setLocalBusinessModEnabled(boolean enabled) {
        BusinessType.setLocalBusinessModEnabled(enabled);
    }

    public boolean isNoLongerSupportByClub() {
        // True only when the listing setting equals the string of the PRIVATE listing type; a
        // missing or empty listing gives false.
        return getSettings() != null &&
                getSettings().getListing() != null &&
                !TextUtils.isEmpty(getSettings().getListing()) &&
                getSettings().getListing().equals(MobileListingType.PRIVATE.getType());
    }

    /**
     * Returns null, not "", when the credits link is missing.
     */
    public String getCreditsURL() {
        if (getUrls() != null && !TextUtils.isEmpty(getUrls().getCredits())) {
            return getUrls().getCredits();
        }
        return null;
    }

    /**
     * Returns null, not "", when the legal mentions link is missing.
     */
    public String getLegalMentionsURL() {
        if (getUrls() != null && !TextUtils.isEmpty(getUrls().getLegalMentions())) {
            return getUrls().getLegalMentions();
        }
        return null;
    }

    /**
     * Uses the organization's own policy link when set; otherwise fills the organization id into a
     * string resource template.
     */
    public String getPrivacyPolicyTeamURL() {
        if (getUrls() != null && !TextUtils.isEmpty(getUrls().getPrivacyPolicy())) {
            return getUrls().getPrivacyPolicy();
        }
        return String.format(Locale.getDefault(), AppApplication.getContext().getString(R.string.policy_club_url), GlobalOrganization.getInstance().getOrganizationId());
    }

    /**
     * Always built from the resource template and the organization id; links in the organization
     * data are not consulted.
     */
    public String getPrivacyPolicyBFanURL() {
        return String.format(Locale.getDefault(), AppApplication.getContext().getString(R.string.policy_bfan_url), GlobalOrganization.getInstance().getOrganizationId());
    }

    /**
     * Always built from the resource template and the organization id.
     */
    public String getAboutTeamURL() {
        return String.format(Locale.getDefault(), AppApplication.getContext().getString(R.string.about_club_url), GlobalOrganization.getInstance().getOrganizationId());
    }

    /**
     * Same fallback scheme as getPrivacyPolicyTeamURL: own link first, resource template second.
     */
    public String getTermsAndConditionsURL() {
        if (getUrls() != null && !TextUtils.isEmpty(getUrls().getTermsConditions())) {
            return getUrls().getTermsConditions();
        }
        return String.format(Locale.getDefault(), AppApplication.getContext().getString(R.string.terms_url), GlobalOrganization.getInstance().getOrganizationId());
    }

    /**
     * Three-step fallback: the raffle's own rules link, passed with its translations to the
     * translation util; then the organization-wide raffle rules link; then the resource template
     * filled with the organization id.
     */
    public String getRaffleRulesURL(Raffle mRaffle) {
        if (mRaffle != null && !TextUtils.isEmpty(mRaffle.getRulesLink())) {
            return AppTranslateUtil.getInstance().getTranslatedValue(mRaffle.getRulesLinkTranslations(), mRaffle.getRulesLink());
        }
        if (getUrls() != null && !TextUtils.isEmpty(getUrls().getRaffleRules())) {
            return getUrls().getRaffleRules();
        }
        return String.format(Locale.getDefault(), AppApplication.getContext().getString(R.string.raffle_rulles), GlobalOrganization.getInstance().getOrganizationId());
    }

    /**
     * Returns "" when info, contact or the email is missing.
     */
    public String getSupportEmail() {
        return getInfo() != null && getInfo().getContact() != null && !TextUtils.isEmpty(getInfo().getContact().getSupportEmail()) ?
                getInfo().getContact().getSupportEmail() : "";
    }

    /**
     * Preloads the branding images into the image cache.
     * @param mOrganization - Organization as paramater
     */
    private void setPrepareCacheBrandingImages(Organization mOrganization) {
        // Runs on the executor thread. Branding is read through the singleton's current
        // organization, taking its lock, not from the argument; the argument is only checked for
        // null and used for the partner image.
        OrganizationBranding branding = GlobalOrganization.getInstance().getBranding();
        OrganizationBrandingBusiness brandingBusiness = GlobalOrganization.getInstance().getBrandingBusiness();
        if (branding != null) {
            AppImageCache.getInstance().imageIntoCache(branding.getSigninScreen(), false);
            AppImageCache.getInstance().imageIntoCache(branding.getLogo(), false);
            AppImageCache.getInstance().imageIntoCache(branding.getAdIntro(), false);
            AppImageCache.getInstance().imageIntoCache(branding.getBlurredBackground(), false);
            AppImageCache.getInstance().imageIntoCache(branding.getEventHeader(), false);
            AppImageCache.getInstance().imageIntoCache(branding.getFooter(), false);
            AppImageCache.getInstance().imageIntoCache(branding.getLeftDrawerBanner(), false);
            AppImageCache.getInstance().imageIntoCache(branding.getToolbar(), false);
            AppImageCache.getInstance().imageIntoCache(branding.getProfileHeader(), false);
            AppImageCache.getInstance().imageIntoCache(branding.getMenuBackground(), false);
            AppImageCache.getInstance().imageIntoCache(branding.getIntroLogo(), false);
            AppImageCache.getInstance().imageIntoCache(branding.getAndroidLaunchIcon(), true);
            // The three player-related caches are filled only when an organization argument is
            // given; setAWSOrganization always passes a non-null one.
            if (mOrganization != null) {
                AppImageCache.getInstance().imageVoGoLogoCache(branding.getLogo());
                // When no default partner entry exists for the player, "" is passed instead of a
                // converted image URL.
                AppImageCache.getInstance().imageVoGoPartnerLogoCache(mOrganization.getDefaultPartners() != null && mOrganization.getDefaultPartners().getVogo() != null ? AppAssets.getInstance().getUnSignedImageUrl(mOrganization.getDefaultPartners().getVogo().getThumbBanner(), false) : "");
                AppImageCache.getInstance().imageVoGoBackgroundCache(branding.getLandingPageVogo());
            }
            AppImageCache.getInstance().imageIntoCache(branding.getRewardsHeader(), false);
        }
        // Business branding is preloaded independently, so both sections are cached when both
        // exist.
        if (brandingBusiness != null) {
            AppImageCache.getInstance().imageIntoCache(brandingBusiness.getSigninScreen(), false);
            AppImageCache.getInstance().imageIntoCache(brandingBusiness.getLogo(), false);
            AppImageCache.getInstance().imageIntoCache(brandingBusiness.getBlurredBackground(), false);
            AppImageCache.getInstance().imageIntoCache(brandingBusiness.getEventHeader(), false);
            AppImageCache.getInstance().imageIntoCache(brandingBusiness.getFooter(), false);
            AppImageCache.getInstance().imageIntoCache(brandingBusiness.getLeftDrawerBanner(), false);
            AppImageCache.getInstance().imageIntoCache(brandingBusiness.getToolbar(), false);
            AppImageCache.getInstance().imageIntoCache(brandingBusiness.getProfileHeader(), false);
            AppImageCache.getInstance().imageIntoCache(brandingBusiness.getMenuBackground(), false);
            AppImageCache.getInstance().imageIntoCache(brandingBusiness.getIntroLogo(), false);
            // When both branding sections exist, this runs after the main branding's logo was
            // handed to the same player-logo cache.
            AppImageCache.getInstance().imageVoGoLogoCache(brandingBusiness.getLogo());
        }
    }

    /**
     * Returns a fixed identifier rather than a value from the loaded organization; every
     * resource-template URL above is filled with it.
     */
    public String getOrganizationId() {
        return "lourugby";
    }

}
