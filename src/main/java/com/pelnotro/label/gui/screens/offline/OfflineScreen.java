/*
 * Shows an offline screen built from the global offline-mode data: a translated title, a
 * translated description and one button per offline link. Each button opens a file that was
 * downloaded earlier into the offline folder, handing it to an outside viewer chosen by the file's
 * extension. openScreen posts the launch on the main looper and finishes the splash screen if it
 * is still on top. onStart registers a connectivity receiver and attaches a callback to it, and
 * onStop unregisters it; both skip the work when addInitItems has not yet created that receiver.
 * When the callback reports a connection while the screen is not finishing, the screen closes
 * through the back action so the previous screen resumes.
 */
package com.pelnotro.label.gui.screens.offline;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.telranor.sdk.model.OfflineMode;
import com.telranor.sdk.model.OfflineModeLink;
import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.User;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.OfflineOptionItemBinding;
import com.pelnotro.label.databinding.OfflineScreenBinding;
import com.pelnotro.label.global.GlobalOfflineMode;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.gui.screens.splash.SplashScreen;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.utils.language.AppTranslateUtil;
import com.pelnotro.label.utils.network.AppConnectionChangeReceiver;
import com.pelnotro.label.utils.network.IOnConnectionChangeCallback;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.google.firebase.firestore.ListenerRegistration;

import java.io.File;
import java.util.List;

public class OfflineScreen extends BaseScreen<OfflineScreenBinding> {
    /**
     * |-------------------------------------------------------------------------------------------------------------------------------
     * | CLASS VARIABLES
     * |-------------------------------------------------------------------------------------------------------------------------------
     */
    private AppConnectionChangeReceiver appConnectionChangeReceiver;

    /**
     * |-------------------------------------------------------------------------------------------------------------------------------
     * | BASE LIFECYCLE
     * |-------------------------------------------------------------------------------------------------------------------------------
     */
    public static void openScreen() {
        // If we open the screen before Splash is completely opened since it appears on front we need a small delay,
        // if splash is completely closed we can run the next code with almost no delay
        long delay = ActivityUtils.getTopActivity() instanceof SplashScreen ? 1200L : 5L;
        // The launch runs on the main thread after the chosen delay: 1200 ms when the splash
        // screen is on top, otherwise 5 ms.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // The Intent is built from the context the base screen supplies, because this
                // static method has no activity of its own.
                Intent intent = new Intent(BaseScreen.getIntentContext(), OfflineScreen.class);
                // If an OfflineScreen is already in the task, the activities above it are removed
                // so that instance comes to the top, rather than a second copy being stacked above
                // them.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ActivityUtils.startActivity(intent);
                // Starting an activity does not take effect at once, so the splash screen can
                // still be reported on top here; finishing it keeps back navigation from returning
                // to the splash.
                if (ActivityUtils.getTopActivity() instanceof SplashScreen) {
                    ActivityUtils.getTopActivity().finish();
                }
            }
        }, delay);
    }

    @Override
    public OfflineScreenBinding getContent() {
        // The base screen uses this inflated binding as the screen content and later passes it to
        // onScreenReady.
        return OfflineScreenBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onBundle(Bundle bundle) {
        // When is possible we should try to send the items from the previous screen trough parcelables
    }

    @Override
    public void onScreenReady(OfflineScreenBinding binding) {
        // Creates the connection receiver before anything else, so it exists for onStart and
        // onStop; each call replaces the field with a new instance.
        addInitItems();
        // All three display calls read the same global offline-mode object; if it is null, each
        // returns without touching its view, and the layout's default texts and an empty option
        // list remain.
        addTitle(GlobalOfflineMode.getInstance().getOfflineMode(), binding.offlineTitle);
        addDescription(GlobalOfflineMode.getInstance().getOfflineMode(), binding.offlineDescription);
        addOptions(GlobalOfflineMode.getInstance().getOfflineMode(), binding.offlineOptions);
    }

    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        // This screen supplies no listener registrations to the base screen.
        return null;
    }

    /**
     * |-------------------------------------------------------------------------------------------------------------------------------
     * | HEAVY LIFECYCLES
     * |-------------------------------------------------------------------------------------------------------------------------------
     */
    @Override
    protected void onStart() {
        // Registration happens first and the callback is attached right after it on the same
        // main-thread call, so no broadcast delivered on the main looper can be handled between
        // the two steps.
        addOnRegisterNetworkBroadcast(getAppConnectionChangeReceiver());
        addConnectionListener(getAppConnectionChangeReceiver());
        super.onStart();
    }

    /**
     * |-------------------------------------------------------------------------------------------------------------------------------
     * | INIT
     * |-------------------------------------------------------------------------------------------------------------------------------
     */
    private void addInitItems() {
        // The receiver is held in a field so that the very instance registered in onStart is the
        // one unregistered in onStop.
        appConnectionChangeReceiver = new AppConnectionChangeReceiver();
    }

    /**
     * |-------------------------------------------------------------------------------------------------------------------------------
     * | DISPLAY METHODS
     * |-------------------------------------------------------------------------------------------------------------------------------
     */
    private void addTitle(OfflineMode offlineMode, AppCompatTextView titleView) {
        // Verify if we have a valid data
        if (offlineMode == null || titleView == null) {
            return;
        }
        // Passes the translations together with the plain title; the translation util decides
        // which of the two becomes the shown text.
        titleView.setText(AppTranslateUtil.getInstance().getTranslatedValue(offlineMode.getTitleTranslations(), offlineMode.getTitle()));
    }

    private void addDescription(OfflineMode offlineMode, AppCompatTextView descriptionView) {
        // Verify if we have a valid data
        if (offlineMode == null || descriptionView == null) {
            return;
        }
        // Same translation lookup as the title, but for the description fields.
        descriptionView.setText(AppTranslateUtil.getInstance().getTranslatedValue(offlineMode.getDescriptionTranslations(), offlineMode.getDescription()));
    }

    private void addOptions(OfflineMode offlineMode, LinearLayoutCompat optionsView) {
        // Verify if we have a valid data
        if (offlineMode == null || optionsView == null) {
            // Nothing is cleared when the data or the container is missing, so any options already
            // shown stay in place.
            return;
        }

        // We remove any already added options, this prevent duplicate items
        optionsView.removeAllViews();

        // We loop trough all of the existing links and we create a button for them
        List<OfflineModeLink> offlineModeLinkList = offlineMode.getLinks();
        // One option is built for each link, in list order, so buttons appear in the same order as
        // the links.
        for (OfflineModeLink offlineModeLink : offlineModeLinkList) {
            // The item is inflated against the container so that it gets that container's layout
            // params, but it is not attached yet; it is added explicitly once its button is set
            // up.
            OfflineOptionItemBinding offlineOptionItemBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.offline_option_item, optionsView, false);
            // The organization is handed to the item layout's data binding, which uses it for the
            // item's own bound values.
            offlineOptionItemBinding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

            // The button is looked up by id inside this item's root, so each listener belongs to
            // its own item.
            AppCompatButton appCompatButton = offlineOptionItemBinding.getRoot().findViewById(R.id.offline_item_button);
            appCompatButton.setText(AppTranslateUtil.getInstance().getTranslatedValue(offlineModeLink.getTitleTranslations(), offlineModeLink.getTitle()));
            appCompatButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Everything from path building to launching the viewer sits in one try. A
                    // file outside the provider's configured paths makes getUriForFile throw, and
                    // a missing viewer app makes startActivity throw. Either way the error is
                    // logged and the click does nothing.
                    try {
                        // The file is expected in the offline mode folder under the name it was downloaded to
                        String downloadURL = AppTranslateUtil.getInstance().getTranslatedValue(offlineModeLink.getUrlTranslations(), offlineModeLink.getUrl());
                        // The translated URL is used, so the local file name follows the URL for
                        // the current language.
                        String fileFullName = GlobalOfflineMode.getOfflineFileName(downloadURL);
                        // The path is the offline folder, a slash, then the derived name. For
                        // example, if the folder is P and the name is guide.pdf, the file is
                        // P/guide.pdf and its extension is pdf.
                        File file = new File(GlobalOfflineMode.getInstance().getOfflineModePath() + "/" + fileFullName);
                        // The extension comes back without the dot and is compared exactly, so
                        // only pdf, jpg and png open anything; for any other value neither branch
                        // runs and the click has no effect.
                        String fileExtension = FileUtils.getFileExtension(file);

                        // Get the Uri
                        Uri fileUri = FileProvider.getUriForFile(AppApplication.getContext(), "com.pelnotro.lourugby.prod.fileprovider", file);

                        // Check what kind of file you are trying to open, by its extension
                        if (fileExtension.equals("pdf")) {
                            // PDF file
                            //Creating an intent with action view to open the PDF file
                            Intent intent = new Intent();
                            // ACTION_VIEW lets any installed app that views this MIME type open
                            // the content Uri.
                            intent.setAction(Intent.ACTION_VIEW);
                            // The read grant lets the outside viewer open the content Uri served
                            // by the FileProvider; setFlags replaces any flags set before.
                            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent.setDataAndType(fileUri, "application/pdf");
                            // This is inside the try, so a device with no PDF viewer only logs an
                            // ActivityNotFoundException.
                            startActivity(intent);
                        } else if (fileExtension.equals("jpg") || fileExtension.equals("png")) {
                            // Image File
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            // Both jpg and png files are sent with the same image MIME type.
                            intent.setDataAndType(fileUri, "image/png");
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                        AppExceptionManager.getInstance().logException(e);
                    }
                }
            });

            // The item is added only after its text and listener are set, so the container never
            // shows a half-built option.
            optionsView.addView(offlineOptionItemBinding.getRoot());
        }
    }

    /**
     * |-------------------------------------------------------------------------------------------------------------------------------
     * | OPERATIONS
     * |-------------------------------------------------------------------------------------------------------------------------------
     */
    private void addConnectionListener(AppConnectionChangeReceiver appConnectionChangeReceiver) {
        // A null receiver means the init step has not run, and no listener is attached.
        if (appConnectionChangeReceiver != null) {
            // Add listener to the receiver
            appConnectionChangeReceiver.setOnConnectionListener(new IOnConnectionChangeCallback() {
                // The callback runs on each connectivity change that the receiver reports to it.
                @Override
                public void onConnectionChanged(boolean isConnected) {
                    // Check if is connected and the screen is still opened
                    if (isConnected && !isFinishing()) {
                        // Gracefully finish the screen letting the previous activity resume
                        onBackPressed();
                    }
                }
            });
        }
    }

    /**
     * Listens for the system connectivity-change broadcast; any failure to register is logged and
     * not thrown, and the screen stays usable.
     */
    private void addOnRegisterNetworkBroadcast(AppConnectionChangeReceiver appConnectionChangeReceiver) {
        if (appConnectionChangeReceiver != null) {
            try {
                registerReceiver(appConnectionChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            } catch (Exception e) {
                AppExceptionManager.getInstance().logException(e);
            }
        }
    }

    /**
     * Mirrors the registration step for onStop; unregistering a receiver that is not registered
     * throws, and that throw is logged here rather than crashing the stop.
     */
    protected void addOnUnregisterNetworkChanges(AppConnectionChangeReceiver appConnectionChangeReceiver) {
        if (appConnectionChangeReceiver != null) {
            try {
                unregisterReceiver(appConnectionChangeReceiver);
            } catch (Exception e) {
                AppExceptionManager.getInstance().logException(e);
            }
        }
    }

    /**
     * |-------------------------------------------------------------------------------------------------------------------------------
     * | GETTERS
     * |-------------------------------------------------------------------------------------------------------------------------------
     */
    public AppConnectionChangeReceiver getAppConnectionChangeReceiver() {
        // The lifecycle methods read the receiver through this getter, so they see whatever
        // instance addInitItems last created.
        return appConnectionChangeReceiver;
    }

    /**
     * |-------------------------------------------------------------------------------------------------------------------------------
     * | HEAVY LIFECYCLES REMOVAL
     * |-------------------------------------------------------------------------------------------------------------------------------
     */

    @Override
    protected void onStop() {
        // Unregistering before the base stop pairs with registering in onStart, so connectivity
        // changes cannot close the screen while it is not visible.
        addOnUnregisterNetworkChanges(getAppConnectionChangeReceiver());
        super.onStop();
    }

    /**
     * |-------------------------------------------------------------------------------------------------------------------------------
     * | CLASS LISTENERS
     * |-------------------------------------------------------------------------------------------------------------------------------
     */
    @Override
    public void onLoginStatusChanged(LoginStatusChanged event) {
    }

    /**
     * Organization updates do not change this screen.
     */
    @Override
    public void onOrganizationUpdate(Organization organization) {
    }

    /**
     * User updates do not change this screen.
     */
    @Override
    public void onUserUpdate(User user) {
    }
}
