/*
 * Watches the organization's own Firestore document and delivers it as an Organization, merged
 * with fields from a second Organization passed in by the caller. onAddRealTimeListener captures
 * that second object and registers the listener through the base class. For each snapshot,
 * conversion and merging run on a single-thread executor, and the result is posted to the main
 * looper. The caller owns the returned registration and removes it to stop updates.
 */
package com.pelnotro.label.logic.services.firebase.firestore.listeners;

import android.os.Handler;
import android.os.Looper;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.services.firebase.firestore.callbacks.FireStoreCallback;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Gets Organization data
 */
public class FireStoreOrganizationListener extends FireStoreBaseListener {

    /**
     * A single worker thread, so snapshots are converted and merged one at a time, and results
     * reach onUpdate in arrival order.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    //region Singleton
    public static FireStoreOrganizationListener getInstance() {
        return Loader.INSTANCE;
    }

    private static class Loader {
        static volatile FireStoreOrganizationListener INSTANCE = new FireStoreOrganizationListener();
    }
    //endregion

    /**
     * Register to DB change. Call on change of DB content.
     * Each call to this method can register an observer.
     */
    public ListenerRegistration onAddRealTimeListener(final Organization awsOrganization, final FireStoreCallback<Organization> callback) {
        // awsOrganization is captured once here, so every later snapshot is merged with this same
        // object. A null callback returns null and registers nothing.
        if (callback == null) {
            return null;
        }

        // Check that firestore is initialized
        if (!isInitialized()) {
            callback.onError(new Exception("FireStoreService is not initialized."));
            return null;
        }

        // The path uses the organization id read at registration, so changing the global
        // organization later does not move this listener.
        return getListenerRegistration(
                getFirebaseFireStore().collection("organizations")
                        .document(GlobalOrganization.getInstance().getOrganizationId()),
                new FireStoreBaseListener.OnListenerRegistrationCallback<DocumentSnapshot>() {
                    @Override
                    public void onStart() {
                        callback.onStart();
                    }

                    @Override
                    public void onDone() {
                        callback.onDone();
                    }

                    @Override
                    public void onSuccess(DocumentSnapshot documentSnapshot) {
                        // Parsing runs on the listener's background executor, and the result is
                        // posted back to the main looper.
                        final Handler handler = new Handler(Looper.getMainLooper());
                        // Execute the preparation work in a background thread
                        executor.execute(() -> {
                            // Runs on the executor thread. awsOrganization may be null, in which
                            // case the Firestore object is passed on without any merge.
                            final Organization fireStoreObject = getPreparedObject(awsOrganization, documentSnapshot);

                            // onUpdate can receive null when the document does not exist, because
                            // toObject then returns null and the merge is skipped.
                            handler.post(() -> callback.onUpdate(fireStoreObject));
                        });
                    }

                    @Override
                    public void onError(FirebaseFirestoreException exception) {
                        callback.onError(exception);
                    }
                });
    }

    /**
     * Firestore supplies the base object, and the nine listed fields are then overwritten from
     * awsOrganization, so those values come from the caller's copy and not from the document. If
     * either object is null, no merge happens. If conversion throws, the exception is logged and
     * awsOrganization itself is returned.
     */
    private Organization getPreparedObject(Organization awsOrganization, DocumentSnapshot ds) {
        try {
            Organization organization = ds.toObject(Organization.class);

            // Set other data from AWS
            if (organization != null && awsOrganization != null) {
                organization.setDefaultPartners(awsOrganization.getDefaultPartners());
                organization.setOrgConsents(awsOrganization.getOrgConsents());
                organization.setLevelsLadder(awsOrganization.getLevelsLadder());
                organization.setBusinessLoginFlow(awsOrganization.isBusinessLoginFlow());
                organization.setCustomLinks(awsOrganization.getCustomLinks());
                organization.setHomepage(awsOrganization.getHomepage());
                organization.setHomepageBusiness(awsOrganization.getHomepageBusiness());
                organization.setMenus(awsOrganization.getMenus());
                organization.setMenusSettings(awsOrganization.getMenusSettings());
            }

            return organization;

        } catch (Exception e) {
            AppExceptionManager.getInstance().logException(e);
        }

        return awsOrganization;
    }
}
