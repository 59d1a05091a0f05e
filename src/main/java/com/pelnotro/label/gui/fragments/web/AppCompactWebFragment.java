/*
 * Shows one web address in an embedded WebView and sends links the page follows either to other
 * apps or back into the WebView. The factories put the address and two flags into the arguments
 * bundle, and onBundle copies them into fields, which must happen before onInitComponents reads
 * them. onInitComponents hands a PDF address straight to an ACTION_VIEW activity; any other
 * address gets the WebView set up with client, chrome and listener callbacks and is loaded. Each
 * link the page follows goes through addOverrideInterceptFLow, which picks an external intent by
 * host, file ending or scheme. After a handoff, addCloseWebAfterIntercept closes this screen.
 */
package com.pelnotro.label.gui.fragments.web;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.MailTo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.User;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.AppCompactWebFragmentBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.gui.base.fragment.BaseFragment;
import com.pelnotro.label.gui.screens.main.MainScreen;
import com.pelnotro.label.gui.view.webview.NestedScrollWebView;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.utils.general.AppUtils;
import com.pelnotro.label.utils.permisions.PermissionsCenter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.firebase.firestore.ListenerRegistration;

import im.delight.android.webview.AdvancedWebView;

import java.util.List;

public class AppCompactWebFragment extends BaseFragment<AppCompactWebFragmentBinding> {

    private static final String EXTRA_TITLE = "EXTRA_TITLE";
    /**
     * Argument key for the address; getUrlValue adds an http prefix before it is used.
     */
    public static final String EXTRA_URL = "EXTRA_URL";
    public static final String EXTRA_HIDE_TOOLBAR = "EXTRA_HIDE_TOOLBAR";
    /**
     * Argument key whose value lands in disableOpenNativeApp; when true, every link loads inside
     * the WebView and no external app is tried.
     */
    public static final String EXTRA_OPEN_NATIVE_APP = "EXTRA_OPEN_NATIVE_APP";

    /**
     * Raw address from the arguments; it stays null if onBundle gets no bundle, and getUrlValue
     * then yields an empty string.
     */
    private String urlValue;
    /**
     * When true, onInitActionBar neither installs the toolbar nor shows the app bar.
     */
    private boolean hideToolbar;
    /**
     * Read through isDisableOpenNativeApp by the WebViewClient for each link the page follows.
     */
    private boolean disableOpenNativeApp;


    /**
     * Bundles only the address, so onBundle reads both flags with their false defaults: toolbar
     * shown and external apps allowed.
     */
    public static AppCompactWebFragment newInstance(String urlValue) {
        var args = new Bundle();
        args.putString(EXTRA_URL, urlValue);

        var fragment = new AppCompactWebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Gives full control over both flags, for example embedding the page with no toolbar and
     * keeping every link inside the WebView.
     */
    public static AppCompactWebFragment newInstance(String urlValue, boolean hideToolbar, boolean disableOpenNativeApp) {
        var args = new Bundle();
        args.putString(EXTRA_URL, urlValue);
        args.putBoolean(EXTRA_HIDE_TOOLBAR, hideToolbar);
        args.putBoolean(EXTRA_OPEN_NATIVE_APP, disableOpenNativeApp);

        var fragment = new AppCompactWebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores a title next to the address; the flags again fall back to false.
     */
    public static AppCompactWebFragment newInstance(String title, String urlValue) {
        var args = new Bundle();
        args.putString(EXTRA_TITLE, title);
        args.putString(EXTRA_URL, urlValue);

        var fragment = new AppCompactWebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Copies the arguments into fields; a null bundle leaves all three at their defaults of null
     * and false.
     */
    @Override
    public void onBundle(Bundle bundle) {
        if (bundle != null) {
            urlValue = bundle.getString(EXTRA_URL);
            hideToolbar = bundle.getBoolean(EXTRA_HIDE_TOOLBAR, false);
            disableOpenNativeApp = bundle.getBoolean(EXTRA_OPEN_NATIVE_APP, false);
        }
    }

    @Override
    public AppCompactWebFragmentBinding getContent(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return AppCompactWebFragmentBinding.inflate(inflater, container, attachToRoot);
    }

    /**
     * The toolbar is installed with an empty title, and the app bar container's visibility follows
     * the same flag so nothing is left on screen when it is hidden.
     */
    @Override
    public void onInitActionBar() {
        if (!hideToolbar) {
            getCompactActivity().setActionBar(
                    (MaterialToolbar) getBinding().getRoot().findViewById(R.id.toolbar), "");
        }

        getBinding().webAppBart.setVisibility(hideToolbar ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onInitComponents() {
        var getUrl = getUrlValue();

        // A valid URL ending in ".pdf" never reaches the WebView: it goes to whatever app handles
        // ACTION_VIEW and the screen then closes; an empty address fails isURL and falls through
        // to the WebView branch.
        if (RegexUtils.isURL(getUrl) && getUrl.endsWith(".pdf")) {
            var intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(getUrl));
            startActivity(intent);

            addCloseWebAfterIntercept();
        } else {
            // The track colour is the secondary colour with its alpha changed through
            // AppUtils.adjustAlpha, so the bar and its track share one hue.
            if (getWebViewProgress() != null) {
                getWebViewProgress().setIndicatorColor(GlobalBRBinding.getSecondaryColor());
                getWebViewProgress().setTrackColor(AppUtils.adjustAlpha(GlobalBRBinding.getSecondaryColor(), 150.0F));
            }

            // Both getters return null whenever the binding is null, so every setup step here is
            // guarded.
            if (getWebView() != null) {
                getWebView().setThirdPartyCookiesEnabled(true);
                getWebView().setCookiesEnabled(true);
                getWebView().setGeolocationEnabled(true);

                // With multiple windows supported, target-blank and window.open requests reach
                // onCreateWindow below instead of loading in place.
                getWebView().getSettings().setSupportMultipleWindows(true);

                getWebView().setMixedContentAllowed(true);
                // Every link the page follows passes through this client, so it is where external
                // apps are chosen.
                getWebView().setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // With the flag set, the default decision is kept and the WebView loads
                        // the link itself; otherwise returning true stops the WebView from
                        // loading, and addOverrideInterceptFLow either starts an external activity
                        // or calls loadUrl itself.
                        if (isDisableOpenNativeApp()) {
                            return super.shouldOverrideUrlLoading(view, url);
                        } else {
                            addOverrideInterceptFLow(view, url);
                            return true;
                        }
                    }

                    @Override
                    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                        super.onReceivedSslError(view, handler, error);
                    }
                });

                // Drives the progress bar and shows full-screen custom views, such as video, on
                // top of the activity's decor view.
                getWebView().setWebChromeClient(new WebChromeClient() {
                    private View customView;
                    private WebChromeClient.CustomViewCallback customViewCallback;
                    // The orientation and system UI flags in place before full screen, kept here
                    // so onHideCustomView can restore them.
                    private int originalOrientation;
                    private int originalSystemUiVisibility;

                    // Progress runs from 0 to 100; the bar animates to each value and is hidden
                    // only at exactly 100, so a load that stops at 90 leaves it showing.
                    @Override
                    public void onProgressChanged(WebView view, int progress) {
                        super.onProgressChanged(view, progress);

                        getWebViewProgress().setProgressCompat(progress, true);
                        getWebViewProgress().setVisibility(progress == 100 ? View.GONE : View.VISIBLE);
                    }


                    // Loads the address from the last hit-test result into this same WebView
                    // instead of opening a second one; a missing extra or any thrown exception is
                    // only logged.
                    @Override
                    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                        try {
                            view.loadUrl(view.getHitTestResult().getExtra());
                        } catch (Exception exception) {
                            AppExceptionManager.getInstance().logException(exception);
                        }

                        // Returning false tells the WebView no new window was created, so
                        // resultMsg is never sent.
                        return false;
                    }

                    // A second request while one custom view is showing hides the current one and
                    // drops the new one, so at most one custom view is ever attached.
                    @Override
                    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
                        if (customView != null) {
                            onHideCustomView();
                            return;
                        }

                        // The previous system UI visibility and orientation are saved before
                        // anything changes, because onHideCustomView restores exactly these
                        // values.
                        customView = view;
                        originalSystemUiVisibility = getCompactActivity().getWindow().getDecorView().getSystemUiVisibility();
                        originalOrientation = getCompactActivity().getRequestedOrientation();
                        customViewCallback = callback;
                        ((FrameLayout) getCompactActivity().getWindow().getDecorView()).addView(customView, new FrameLayout.LayoutParams(-1, -1));
                        getCompactActivity().getWindow().getDecorView().setSystemUiVisibility(3846);
                    }

                    // Assumes onShowCustomView ran first: it removes the stored view, restores the
                    // saved UI flags and orientation, then tells the WebView the view is gone
                    // through the stored callback.
                    @Override
                    public void onHideCustomView() {
                        ((FrameLayout) getCompactActivity().getWindow().getDecorView()).removeView(customView);
                        customView = null;
                        getCompactActivity().getWindow().getDecorView().setSystemUiVisibility(originalSystemUiVisibility);
                        getCompactActivity().setRequestedOrientation(originalOrientation);
                        customViewCallback.onCustomViewHidden();
                        customViewCallback = null;
                    }
                });

                // Page start, finish and error callbacks are left empty, so only downloads and
                // external page requests get handled.
                getWebView().setListener(getCompactActivity(), new AdvancedWebView.Listener() {
                    @Override
                    public void onPageStarted(String url, Bitmap favicon) {
                    }

                    @Override
                    public void onPageFinished(String url) {
                    }

                    @Override
                    public void onPageError(int errorCode, String description, String failingUrl) {
                    }

                    // Starts a download only after the storage-write permission is granted; a
                    // denial or a missing feature shows a snackbar and nothing is downloaded.
                    @Override
                    public void onDownloadRequested(final String url, final String suggestedFilename, final String mimeType, final long contentLength, final String contentDisposition, final String userAgent) {
                        PermissionsCenter.onPermissionsRequest(new PermissionsCenter.OnPermissionsCallback() {
                            @Override
                            public void onGranted() {
                                AdvancedWebView.handleDownload(getCompactActivity(), url, suggestedFilename);
                            }

                            @Override
                            public void onDenied(List<String> permissions) {
                                PermissionsCenter.onDeniedSnackBar(permissions);
                            }

                            @Override
                            public void onFeatureMissing(String permission) {
                                PermissionsCenter.onMissingFeatureSnackBar(permission);
                            }
                        }, "STORAGE_WRITE");
                    }

                    // A page that asks for an external address opens in another browser only when
                    // one is installed; otherwise the request is dropped.
                    @Override
                    public void onExternalPageRequest(String url) {
                        if (AdvancedWebView.Browsers.hasAlternative(getCompactActivity())) {
                            AdvancedWebView.Browsers.openUrl(getCompactActivity(), url);
                        }
                    }
                });

                // Runs only once the WebView has its clients and listener, so the first navigation
                // already passes through them.
                getWebView().loadUrl(getUrl);
            }
        }
    }

    /**
     * The WebView resumes before the base class and pauses before it in onPause, keeping it in
     * step with the fragment's lifecycle.
     */
    @Override
    public void onResume() {
        if (getWebView() != null)
            getWebView().onResume();

        super.onResume();
    }

    @Override
    public void onPause() {
        if (getWebView() != null)
            getWebView().onPause();

        super.onPause();
    }


    /**
     * Manage custom url opening and redirection
     *
     * @param url
     */
    private void addOverrideInterceptFLow(WebView webView, String url) {
        // startActivity needs the fragment attached to an activity, so links that arrive after
        // detach are ignored.
        if (!isAdded()) return;

        // The scheme comes from the parsed Uri, while each branch below also tests the raw string
        // prefix, so either check alone picks the branch.
        var uri = Uri.parse(url);
        var redirectScheme = uri.getScheme();
        // The current load is stopped first; every branch then either hands the link to another
        // app or loads it again with loadUrl.
        webView.stopLoading();

        LogUtils.i("AppCompactWebFragment:\n" +
                "RedirectScheme:" + redirectScheme + "\n" +
                "RedirectUrl: " + url);

        // Branches are tried in order and the first match wins; the first five hand fixed social
        // and store hosts to ACTION_VIEW, and if no activity can take the intent the link is
        // loaded back into the WebView.
        if ((url.startsWith("http") || url.startsWith("https")) && RegexUtils.getMatches("http(s)?:\\/\\/(www\\.)?facebook\\.com", url).size() != 0 ||
                RegexUtils.getMatches("http(s)?:\\/\\/(m\\.)?facebook\\.com", url).size() != 0) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                addCloseWebAfterIntercept();
            } catch (Exception exception) {
                webView.loadUrl(url);
            }
        } else if ((url.startsWith("http") || url.startsWith("https")) && RegexUtils.getMatches("http(s)?:\\/\\/(www\\.)?twitter\\.com", url).size() != 0 ||
                RegexUtils.getMatches("http(s)?:\\/\\/(m\\.)?twitter\\.com", url).size() != 0) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                addCloseWebAfterIntercept();
            } catch (Exception exception) {
                webView.loadUrl(url);
            }
        } else if ((url.startsWith("http") || url.startsWith("https")) && RegexUtils.getMatches("http(s)?:\\/\\/(www\\.)?youtube\\.com", url).size() != 0 ||
                RegexUtils.getMatches("http(s)?:\\/\\/(m\\.)?youtube\\.com", url).size() != 0) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                addCloseWebAfterIntercept();
            } catch (Exception exception) {
                webView.loadUrl(url);
            }
        } else if ((url.startsWith("http") || url.startsWith("https")) && RegexUtils.getMatches("http(s)?:\\/\\/(www\\.)?instagram\\.com", url).size() != 0 ||
                RegexUtils.getMatches("http(s)?:\\/\\/(m\\.)?instagram\\.com", url).size() != 0) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                addCloseWebAfterIntercept();
            } catch (Exception exception) {
                webView.loadUrl(url);
            }
        } else if ((url.startsWith("http") || url.startsWith("https")) && RegexUtils.getMatches("http(s)?:\\/\\/play\\.google\\.com", url).size() != 0) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                addCloseWebAfterIntercept();
            } catch (Exception exception) {
                webView.loadUrl(url);
            }
        } else if (url.endsWith(".mp4")) {
            try {
                var intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(url), "video/*");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

                addCloseWebAfterIntercept();
            } catch (Exception e) {
                webView.loadUrl(url);
            }
        } else if (redirectScheme != null && redirectScheme.equals("tel") || url.startsWith("tel:")) {
            try {
                var telIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                telIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(telIntent);

                addCloseWebAfterIntercept();
            } catch (Exception ignored) {
                webView.loadUrl(url);
            }
        } else if (redirectScheme != null && (redirectScheme.equals("sms") || redirectScheme.equals("smsto") || redirectScheme.equals("mms") || redirectScheme.equals("mmsto")) || url.startsWith("sms:") || url.startsWith("smsto:") || url.startsWith("mms:") || url.startsWith("mmsto:")) {
            try {
                var smsIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                smsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(smsIntent);

                addCloseWebAfterIntercept();
            } catch (Exception ignored) {
                webView.loadUrl(url);
            }
        } else if (redirectScheme != null && redirectScheme.equals("whatsapp") || url.startsWith("whatsapp:")) {
            try {
                var whatsAppIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                whatsAppIntent.setPackage("com.whatsapp");
                whatsAppIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(whatsAppIntent);

                addCloseWebAfterIntercept();
            } catch (Exception exception) {
                AppExceptionManager.getInstance().logException(exception);
            }
        } else if (redirectScheme != null && redirectScheme.equals("mailto") || url.startsWith("mailto:")) {
            // Send message.
            try {
                // MailTo.parse splits the link into recipient, subject, cc and body; the recipient
                // string goes in as a one-element array because EXTRA_EMAIL expects an array.
                var mailTo = MailTo.parse(url);

                var emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.setType("text/html");
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{mailTo.getTo()});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, mailTo.getSubject());
                emailIntent.putExtra(Intent.EXTRA_CC, mailTo.getCc());
                emailIntent.putExtra(Intent.EXTRA_TEXT, mailTo.getBody());
                startActivity(emailIntent);

                addCloseWebAfterIntercept();
            } catch (Exception e) {
                webView.loadUrl(url);
            }
        } else if (redirectScheme != null && redirectScheme.equals("market") || url.startsWith("market:")) {
            try {
                // Open market link.
                var marketIntent = new Intent(Intent.ACTION_VIEW);
                marketIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                marketIntent.setData(Uri.parse("market://details?id=" + uri.getQueryParameter("id")));
                startActivity(marketIntent);

                addCloseWebAfterIntercept();
            } catch (ActivityNotFoundException ignored) {
                // Playstore not found. Open via browser.
                var intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + uri.getQueryParameter("id")));
                startActivity(intent);

                addCloseWebAfterIntercept();
            } catch (Exception e) {
                webView.loadUrl(url);
            }
        } else if (redirectScheme != null && redirectScheme.equals("intent") || url.startsWith("intent:")) {
            try {
                var intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // The intent gets the browsable category and its component and selector are
                // cleared, so the page cannot pick an exact target and only activities that accept
                // browsable links can resolve it.
                intent.setComponent(null);
                intent.setSelector(null);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // If nothing resolves, this screen's own starting address, not the clicked link,
                // is opened with ACTION_VIEW.
                var activityResolve = getCompactActivity().getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
                if (activityResolve != null) {
                    startActivity(intent);
                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getUrlValue())));
                }

                // In these three branches the screen closes whether the handoff succeeded or
                // threw, so the user is never left on the stopped page.
                addCloseWebAfterIntercept();
            } catch (Exception e) {
                //Cant open url on inApp return with closing
                addCloseWebAfterIntercept();
            }
        } else if (redirectScheme != null && redirectScheme.equals("spotify") || url.startsWith("spotify:")) {
            try {
                var intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                var activityResolve = getCompactActivity().getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
                if (activityResolve != null) {
                    startActivity(intent);
                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getUrlValue())));
                }

                addCloseWebAfterIntercept();
            } catch (Exception e) {
                //Cant open url on inApp return with closing
                addCloseWebAfterIntercept();
            }
        } else if (redirectScheme != null && redirectScheme.equals("twitch") || url.startsWith("twitch:")) {
            try {
                var intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                var activityResolve = getCompactActivity().getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
                if (activityResolve != null) {
                    startActivity(intent);
                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getUrlValue())));
                }

                addCloseWebAfterIntercept();
            } catch (Exception e) {
                //Cant open url on inApp return with closing
                addCloseWebAfterIntercept();
            }
        } else {
            // Links that match no branch are loaded in the WebView, so ordinary navigation
            // continues inside the app.
            webView.loadUrl(url);
        }
    }

    /**
     * Closes the web screen after a 300ms delay
     */
    private void addCloseWebAfterIntercept() {
        // The activity is checked both now and again when the delayed task runs, since the
        // fragment may be detached during the 300 ms wait.
        if (getCompactActivity() != null)
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The close runs inside a callback given to the activity's base fragment
                    // transaction, not directly on this handler tick.
                    if (getCompactActivity() != null) {
                        getCompactActivity()
                                .getBaseFragmentTransaction()
                                .registerFragmentTransition(manager -> {
                                    // Inside the main screen, back is pressed only while an
                                    // AppCompactWebFragment still sits in the main content
                                    // container, so a screen already replaced by the user is not
                                    // popped.
                                    if (getCompactActivity() instanceof MainScreen) {
                                        if (getParentFragmentManager().findFragmentById(R.id.main_app_content) instanceof AppCompactWebFragment) {
                                            getCompactActivity().onBackPressed();
                                        }
                                    } else {
                                        // Any other host activity holds just this web screen, so
                                        // the whole activity is finished.
                                        getCompactActivity().finish();
                                    }
                                });
                    }
                }
            }, 300);
    }


    private String getUrlValue() {
        var urlToOpen = "";

        if (!TextUtils.isEmpty(urlValue)) {
            if (!urlValue.contains("https://") && !urlValue.contains("http://")) {
                urlToOpen = "http://" + urlValue;
            } else {
                urlToOpen = urlValue;
            }
        }

        return urlToOpen;
    }

    /**
     * getPackageInfo throws for a package that is not installed, and that exception is turned into
     * false; an empty name or null manager also gives false.
     */
    private boolean isPackageInstalled(String uri, PackageManager pm) {
        var installed = false;

        if (!TextUtils.isEmpty(uri) && pm != null) {
            try {
                pm.getPackageInfo(uri, 0);
                installed = true;
            } catch (Exception exception) {
                installed = false;
            }
        }

        return installed;
    }

    /**
     * Null whenever the binding is null, which is why every caller checks before use.
     */
    public NestedScrollWebView getWebView() {
        return getBinding() != null ? getBinding().webView : null;
    }

    private LinearProgressIndicator getWebViewProgress() {
        return getBinding() != null ? getBinding().webViewProgress : null;
    }


    /* *************************
     * CallBacks
     * *************************/

    @Override
    public void onUserUpdate(User user) {

    }

    @Override
    public void onOrganizationUpdate(Organization organization) {

    }

    @Override
    public void onLoginStatusChanged(LoginStatusChanged loginStatus) {

    }

    @Override
    public void onFragmentReady() {

    }

    /**
     * The WebView is destroyed before the base class finishes destroying the fragment.
     */
    @Override
    public void onDestroy() {
        if (getWebView() != null) {
            getWebView().onDestroy();
        }

        super.onDestroy();
    }

    /**
     * No Firestore listeners belong to this screen; null is returned in place of a list.
     */
    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        return null;
    }


    /*
     * *************************
     * Setters / Getters
     * *************************/

    private boolean isDisableOpenNativeApp() {
        // True means links stay inside the WebView and no external app is tried.
        return disableOpenNativeApp;
    }
}
