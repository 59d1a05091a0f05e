/*
 * Listens in real time to the organization's home page document and turns each snapshot into a
 * HomePageStructure for the caller. onAddRealTimeListener picks the build_business or build
 * document from the organization's business mode. It registers that document through the base
 * listener and passes start, error and done events straight through. On each snapshot a one-off
 * worker thread maps the document to FireStoreHomePageStructure. getPreparedObject then copies it
 * field by field into SDK model objects, and the result is posted to the main looper for onUpdate.
 * No state is kept between snapshots; every update is built as a new object.
 */
package com.pelnotro.label.logic.services.firebase.firestore.listeners;

import android.os.Handler;
import android.os.Looper;

import com.telranor.sdk.model.HomePageStructure;
import com.telranor.sdk.model.HomePageStructureBlock;
import com.telranor.sdk.model.HomePageStructureBlockGradient;
import com.telranor.sdk.model.HomePageStructureBlockImage;
import com.telranor.sdk.model.PartnerDetails;
import com.telranor.sdk.model.PartnerSimple;
import com.telranor.sdk.model.PartnerSimpleLargeBanner;
import com.telranor.sdk.model.PartnerSimpleThumbBanner;
import com.telranor.sdk.model.PartnerSimpleThumbSquare;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.services.firebase.firestore.callbacks.FireStoreCallback;
import com.pelnotro.label.logic.services.firebase.firestore.model.FireStoreHomePageStructure;
import com.pelnotro.label.logic.services.firebase.firestore.model.FireStoreHomePageStructureBlock;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.annotation.Nullable;

public class FireStoreHomePageListener extends FireStoreBaseListener {

    /**
     * Returns the instance that Loader creates once, on the first call.
     */
    public static FireStoreHomePageListener getInstance() {
        return FireStoreHomePageListener.Loader.INSTANCE;
    }

    /**
     * Returns the registration needed to stop listening. It returns null when callback is null,
     * and also when the service is not initialized, in which case the callback receives an error
     * as well.
     */
    public ListenerRegistration onAddRealTimeListener(@Nullable FireStoreCallback<HomePageStructure> callback) {
        if (callback != null) {
            if (isInitialized()) {
                // The document id comes from the business mode flag, read at registration: enabled
                // gives build_business, otherwise build. Changing the flag later does not switch a
                // listener that is already running.
                DocumentReference fireStoreHomePageStructure = getFirebaseFireStore()
                        .collection("organizations")
                        .document(GlobalOrganization.getInstance().getOrganizationId())
                        .collection("homepages")
                        .document(GlobalOrganization.getInstance().isBusinessModeEnabled()
                                ? "build_business" : "build");

                return getListenerRegistration(fireStoreHomePageStructure, new OnListenerRegistrationCallback<DocumentSnapshot>() {
                    @Override
                    public void onStart() {
                        callback.onStart();
                    }

                    @Override
                    public void onSuccess(DocumentSnapshot value) {
                        // The handler is bound to the main looper, so onUpdate runs on the UI
                        // thread while the document conversion runs on the worker.
                        final Handler handler = new Handler(Looper.getMainLooper());
                        // A new single-thread executor is made for each snapshot. Calling shutdown
                        // right after execute still lets the queued task run, and the thread then
                        // ends. Because each snapshot has its own thread, two updates close
                        // together are not bound to finish in arrival order.
                        final ExecutorService executor = Executors.newSingleThreadExecutor();
                        executor.execute(() -> {
                            // toObject returns null for a document that does not exist;
                            // getPreparedObject then yields an empty HomePageStructure rather than
                            // null.
                            final FireStoreHomePageStructure fireStoreHomePageStructure = value.toObject(FireStoreHomePageStructure.class);
                            final HomePageStructure homePageStructure = getPreparedObject(fireStoreHomePageStructure);
                            handler.post(() -> callback.onUpdate(homePageStructure));
                        });
                        executor.shutdown();
                    }

                    @Override
                    public void onError(FirebaseFirestoreException error) {
                        callback.onError(error);
                    }

                    @Override
                    public void onDone() {
                        callback.onDone();
                    }

                });
            } else {
                callback.onError(new Exception("FireStoreService is not initialized."));
            }
        }

        return null;
    }

    /**
     * Always returns a new HomePageStructure, never null, and a null input gives one with nothing
     * set. An exception partway through is logged and the partly filled structure is returned. For
     * example, id, orgId and sponsor are set but blocks stay unset when a block conversion throws.
     */
    private HomePageStructure getPreparedObject(@Nullable FireStoreHomePageStructure fireStoreHomePageStructure) {
        HomePageStructure homePageStructure = new HomePageStructure();

        if (fireStoreHomePageStructure != null) {
            try {
                homePageStructure.setId(fireStoreHomePageStructure.getId());
                homePageStructure.setOrgId(fireStoreHomePageStructure.getOrgId());

                // The sponsor is rebuilt only when the remote one is present. Its large banner,
                // thumb banner, thumb square and details are each copied into new objects only
                // when non-null, so missing parts stay null on the result.
                PartnerSimple partnerSimple = null;

                if (fireStoreHomePageStructure.getSponsor() != null) {
                    partnerSimple = new PartnerSimple();
                    partnerSimple.setId(fireStoreHomePageStructure.getSponsor().getId());
                    partnerSimple.setIsEventSponsor(fireStoreHomePageStructure.getSponsor().getIsEventSponsor());
                    partnerSimple.setBanner(fireStoreHomePageStructure.getSponsor().getBanner());

                    if (fireStoreHomePageStructure.getSponsor().getLargeBanner() != null) {
                        PartnerSimpleLargeBanner partnerSimpleLargeBanner = new PartnerSimpleLargeBanner();
                        partnerSimpleLargeBanner.setBucket(fireStoreHomePageStructure.getSponsor().getLargeBanner().getBucket());
                        partnerSimpleLargeBanner.setKey(fireStoreHomePageStructure.getSponsor().getLargeBanner().getKey());
                        partnerSimpleLargeBanner.setUrl(fireStoreHomePageStructure.getSponsor().getLargeBanner().getUrl());
                        partnerSimple.setLargeBanner(partnerSimpleLargeBanner);
                    }

                    if (fireStoreHomePageStructure.getSponsor().getThumbBanner() != null) {
                        PartnerSimpleThumbBanner partnerSimpleThumbBanner = new PartnerSimpleThumbBanner();
                        partnerSimpleThumbBanner.setBucket(fireStoreHomePageStructure.getSponsor().getThumbBanner().getBucket());
                        partnerSimpleThumbBanner.setKey(fireStoreHomePageStructure.getSponsor().getThumbBanner().getKey());
                        partnerSimpleThumbBanner.setUrl(fireStoreHomePageStructure.getSponsor().getThumbBanner().getUrl());
                        partnerSimple.setThumbBanner(partnerSimpleThumbBanner);
                    }

                    if (fireStoreHomePageStructure.getSponsor().getThumbSquare() != null) {
                        PartnerSimpleThumbSquare partnerSimpleThumbSquare = new PartnerSimpleThumbSquare();
                        partnerSimpleThumbSquare.setBucket(fireStoreHomePageStructure.getSponsor().getThumbSquare().getBucket());
                        partnerSimpleThumbSquare.setKey(fireStoreHomePageStructure.getSponsor().getThumbSquare().getKey());
                        partnerSimpleThumbSquare.setUrl(fireStoreHomePageStructure.getSponsor().getThumbSquare().getUrl());
                        partnerSimple.setThumbSquare(partnerSimpleThumbSquare);
                    }

                    if (fireStoreHomePageStructure.getSponsor().getDetails() != null) {
                        PartnerDetails partnerDetails = new PartnerDetails();
                        partnerDetails.setSite(fireStoreHomePageStructure.getSponsor().getDetails().getSite());
                        partnerDetails.setName(fireStoreHomePageStructure.getSponsor().getDetails().getName());
                        partnerDetails.setPhone(fireStoreHomePageStructure.getSponsor().getDetails().getPhone());
                        partnerSimple.setDetails(partnerDetails);
                    }
                }

                if (partnerSimple != null) {
                    homePageStructure.setSponsor(partnerSimple);
                }

                // Blocks keep the remote order; a null block list gives an empty list rather than
                // null.
                List<HomePageStructureBlock> homePageStructureBlocks = new ArrayList<>();

                if (fireStoreHomePageStructure.getBlocks() != null) {
                    for (FireStoreHomePageStructureBlock fireStoreHomePageStructureBlock : fireStoreHomePageStructure.getBlocks()) {
                        HomePageStructureBlock homePageStructureBlock = new HomePageStructureBlock();
                        homePageStructureBlock.setType(fireStoreHomePageStructureBlock.getType());
                        homePageStructureBlock.setDetails(fireStoreHomePageStructureBlock.getDetails());
                        homePageStructureBlock.setSegmentsVisibility(fireStoreHomePageStructureBlock.getSegmentsVisibility());
                        // A missing loggedAccess is stored as false instead of null.
                        homePageStructureBlock.setLoggedAccess(fireStoreHomePageStructureBlock.getLoggedAccess() != null ? fireStoreHomePageStructureBlock.getLoggedAccess() : false);
                        homePageStructureBlock.setLabel(fireStoreHomePageStructureBlock.getLabel());
                        // Label translations are passed through the base listener's
                        // getStringTranslation instead of being copied as they are.
                        homePageStructureBlock.setLabelTranslations(getStringTranslation(fireStoreHomePageStructureBlock.getLabelTranslations()));
                        homePageStructureBlock.setDisplayBlockTitle(fireStoreHomePageStructureBlock.getDisplayBlockTitle());
                        homePageStructureBlock.setDisplayBlockItemsTitle(fireStoreHomePageStructureBlock.getDisplayBlockItemsTitle());
                        homePageStructureBlock.setBusinessSegmentationType(fireStoreHomePageStructureBlock.getBusinessSegmentationType());
                        homePageStructureBlock.setDateStart(fireStoreHomePageStructureBlock.getDateStart());
                        homePageStructureBlock.setDateEnd(fireStoreHomePageStructureBlock.getDateEnd());
                        homePageStructureBlock.setBackgroundType(fireStoreHomePageStructureBlock.getBackgroundType());
                        homePageStructureBlock.setBackgroundColor(fireStoreHomePageStructureBlock.getBackgroundColor());

                        // The gradient and the background image are copied into new SDK objects
                        // only when present; otherwise those fields of the block stay unset.
                        if (fireStoreHomePageStructureBlock.getBackgroundGradient() != null) {
                            HomePageStructureBlockGradient homePageStructureBlockGradient = new HomePageStructureBlockGradient();
                            homePageStructureBlockGradient.setColorStart(fireStoreHomePageStructureBlock.getBackgroundGradient().getColorStart());
                            homePageStructureBlockGradient.setColorEnd(fireStoreHomePageStructureBlock.getBackgroundGradient().getColorEnd());
                            homePageStructureBlock.setBackgroundGradient(homePageStructureBlockGradient);
                        }

                        if (fireStoreHomePageStructureBlock.getBackgroundImage() != null) {
                            HomePageStructureBlockImage homePageStructureBlockImage = new HomePageStructureBlockImage();
                            homePageStructureBlockImage.setUrl(fireStoreHomePageStructureBlock.getBackgroundImage().getUrl());
                            homePageStructureBlock.setBackgroundImage(homePageStructureBlockImage);
                        }

                        homePageStructureBlock.setTheme(fireStoreHomePageStructureBlock.getTheme());
                        homePageStructureBlocks.add(homePageStructureBlock);
                    }
                }

                homePageStructure.setBlocks(homePageStructureBlocks);
            } catch (Exception e) {
                // The error is logged and not rethrown, so the caller still gets an update with
                // whatever was filled in.
                AppExceptionManager.getInstance().logException(e);
            }
        }

        return homePageStructure;
    }

    /**
     * Holder class whose INSTANCE is built when Loader is first initialized, which is the first
     * getInstance call.
     */
    private static class Loader {
        static volatile FireStoreHomePageListener INSTANCE = new FireStoreHomePageListener();
    }
}
