/*
 * Ties a Firestore listener on the organization's onboarding/default document to the lifecycle of
 * a screen or fragment and delivers the document's screens as a list. Each onRealTimeListener
 * overload registers lifecycle callbacks: onCreate starts the listener through getListener and
 * keeps the registration, and onDestroy removes it. getListener applies the null-callback and
 * initialization checks. getPreparedObject turns each snapshot into a list of OnboardingScreen
 * that is never null and may be empty.
 */
package com.pelnotro.label.logic.services.firebase.firestore.listeners;

import com.telranor.sdk.model.Onboarding;
import com.telranor.sdk.model.OnboardingScreen;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.fragment.BaseAbstractFragment;
import com.pelnotro.label.gui.base.fragment.BaseFragment;
import com.pelnotro.label.gui.base.screen.BaseAbstractScreen;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.services.firebase.firestore.callbacks.FireStoreCallback;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.List;

public class FireStoreOnboardingListener extends FireStoreBaseListener {
    /**
     * Built once, when the singleton is created, from the organization id current at that moment,
     * so a later change of organization does not move this path. Building it calls
     * getFirebaseFireStore before any isInitialized check has run.
     */
    private final DocumentReference documentReference =
            getFirebaseFireStore().collection("organizations")
            .document(GlobalOrganization.getInstance().getOrganizationId())
            .collection("onboarding")
            .document("default");

    //region Singleton
    public static FireStoreOnboardingListener getInstance() {
        return Loader.INSTANCE;
    }

    private static class Loader {
        static volatile FireStoreOnboardingListener INSTANCE = new FireStoreOnboardingListener();
    }
    //endregion

    public void onRealTimeListener(final BaseScreen<?> screen, final FireStoreCallback<List<OnboardingScreen>> callback) {
        // The registration is held in this anonymous object, so each call keeps its own, and
        // onDestroy removes only the listener that the matching onCreate added.
        screen.registerScreenLifecycleCallbacks(new BaseAbstractScreen.ScreenLifecycle() {
            ListenerRegistration listenerRegistration;

            @Override public void onCreate() {
                listenerRegistration = getListener(documentReference, callback);
            }

            @Override public void onDestroy() {
                // getListener returns null for a null callback or for uninitialized Firestore, so
                // there may be nothing to remove.
                if (listenerRegistration != null) {
                    listenerRegistration.remove();
                }
            }
        });
    }

    public void onRealTimeListener(final BaseFragment<?> fragment, final FireStoreCallback<List<OnboardingScreen>> callback) {
        // Same as the screen overload, but driven by the fragment's lifecycle instead.
        fragment.registerFragmentLifecycleCallbacks(new BaseAbstractFragment.FragmentLifecycle() {
            ListenerRegistration listenerRegistration;

            @Override public void onCreate() {
                listenerRegistration = getListener(documentReference, callback);
            }

            @Override public void onDestroy() {
                if (listenerRegistration != null) {
                    listenerRegistration.remove();
                }
            }
        });
    }

    private ListenerRegistration getListener(DocumentReference documentReference, final FireStoreCallback<List<OnboardingScreen>> callback) {
        if (callback == null) {
            return null;
        }

        // Check that firestore is initialized
        if (!isInitialized()) {
            callback.onError(new Exception("FireStoreService is not initialized."));
            return null;
        }

        return getListenerRegistration(
                documentReference,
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
                        // Runs on the snapshot callback's thread with no executor. The list passed
                        // on is never null, so a missing document or one without screens gives an
                        // empty list.
                        callback.onUpdate(getPreparedObject(documentSnapshot));
                    }

                    @Override
                    public void onError(FirebaseFirestoreException exception) {
                        callback.onError(exception);
                    }
                });
    }

    /**
     * Starts from an empty list and adds screens only when the document converts and has a
     * non-empty screen list. A conversion exception is logged and the empty list is returned. For
     * example, a document with three screens yields those three, and one with no screens field
     * yields an empty list.
     */
    private List<OnboardingScreen> getPreparedObject(DocumentSnapshot ds) {
        List<OnboardingScreen> onboardingScreens = new ArrayList<>();

        try {
            Onboarding onboarding = ds.toObject(Onboarding.class);

            if (onboarding != null && onboarding.getScreens() != null && !onboarding.getScreens().isEmpty()) {
                onboardingScreens.addAll(onboarding.getScreens());
            }

        } catch (Exception e) {
            AppExceptionManager.getInstance().logException(e);
        }

        return onboardingScreens;
    }
}
