/*
 * Runs the app's startup sequence as soon as it is constructed. It builds a Cognito credentials
 * provider and a signed API client, then subscribes to a chain of five steps on an io thread:
 * fetch the organization, load its fonts, start the Amazon services, check the stored sign-in
 * state, and start Firebase. Each step begins only after the one before it emits. The first error
 * stops the chain. Results and errors reach the optional listener on the Android main thread.
 */
package com.pelnotro.label.logic.server.observers.general;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.CognitoCredentialsProvider;
import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.client.UserState;
import com.amazonaws.mobile.client.UserStateDetails;
import com.amazonaws.mobileconnectors.apigateway.ApiClientFactory;
import com.telranor.sdk.BFanApiClient;
import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.Success;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.config.AppConfig;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.logic.manager.exception.AppInitializationException;
import com.pelnotro.label.logic.manager.exception.AppSessionExpiredException;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.services.amazon.AmazonSwitchManager;
import com.pelnotro.label.logic.services.firebase.FirebaseWrapper;
import com.pelnotro.label.utils.font.AppFontUtil;
import com.pelnotro.label.utils.language.AppLocaleHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class AppStartObserver {

    /**
     * Shared by the API client, which signs requests with it, and by the organization fetch, which
     * reads its identity id.
     */
    private final CognitoCredentialsProvider provider;
    private final BFanApiClient api;

    public AppStartObserver(final BaseObs.BaseObsCallback<Success> listener) {

        // Replaces RxJava's global error handler with one that ignores everything. Errors that
        // cannot be delivered to a subscriber are dropped instead of being rethrown. Because the
        // handler is process-wide, this affects every stream in the app.
        RxJavaPlugins.setErrorHandler(e -> {
        });

        ClientConfiguration clientConfig = new ClientConfiguration();
        // Both timeouts are in milliseconds, so connect and read each wait up to 30 seconds. The
        // same config is given to the credentials provider and the API client.
        clientConfig.setConnectionTimeout(30000);
        clientConfig.setSocketTimeout(30000);

        provider = new CognitoCredentialsProvider(
                "IDENTITY_POOL_ID_PLACEHOLDER",
                AppConfig.REGION, clientConfig);

        ApiClientFactory factory = new ApiClientFactory();
        factory.region(AppConfig.REGION.getName());
        factory.endpoint("https://api.sports-app.example/stage/1");
        factory.clientConfiguration(clientConfig);
        factory.credentialsProvider(provider);
        // The resulting client sends its requests to the fixed endpoint and region set above and
        // signs them with credentials from the provider.
        api = factory.build(BFanApiClient.class);


        // Blocking network and SDK work runs on the io scheduler, while every listener callback is
        // delivered on the main thread.
        getObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Success>() {
                    Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The handle is kept so onComplete can dispose the subscription. The
                        // listener's onStart fires before any step has run.
                        this.disposable = d;
                        if (listener != null) {
                            listener.onStart();
                        }
                    }

                    @Override
                    public void onNext(Success response) {
                        if (listener != null) {
                            listener.onSuccess(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.onFailure(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Disposes first, then notifies the listener, so onDone is the last
                        // callback the listener gets.
                        disposable.dispose();
                        if (listener != null) {
                            listener.onDone();
                        }
                    }
                });
    }

    /**
     * Chains the steps with nested flatMaps, so each later Observable is only created and
     * subscribed once the earlier one emits. Only the Success from the Firebase step reaches the
     * subscriber; the other steps' values just trigger the next step.
     */
    private Observable<Success> getObservable() {
        return getOrganizationObserver()
                .flatMap(new Function<Organization, ObservableSource<Success>>() {
                    @Override
                    public ObservableSource<Success> apply(final Organization organization) {

                        // save globally
                        GlobalOrganization.getInstance().setAWSOrganization(organization);

                        // Fonts are set up from the fetched organization before any Amazon service
                        // is started.
                        return getInitFontObserver(organization)
                                .flatMap(new Function<Success, ObservableSource<Success>>() {
                                    @Override
                                    public ObservableSource<Success> apply(Success success) {
                                        return getInitializationObserver()
                                                .flatMap(new Function<Success, ObservableSource<Success>>() {
                                                    @Override
                                                    public ObservableSource<Success> apply(Success success) {
                                                        // Runs after the organization has been stored in
                                                        // GlobalOrganization, which is where its SSO check
                                                        // reads from.
                                                        return getInitializationCheckObserver()
                                                                .flatMap(new Function<Success, ObservableSource<Success>>() {
                                                                    @Override
                                                                    public ObservableSource<Success> apply(Success success) {
                                                                        return getInitFireStoreServiceObserver();
                                                                    }
                                                                });
                                                    }
                                                });
                                    }
                                });
                    }
                });

    }

    /**
     * Fetch the AWS Organization corresponding to the organization acronym.
     * Initialising the Amazon Services is not possible without this information.
     *
     * @return The organization record fetched from the server
     */
    private Observable<Organization> getOrganizationObserver() {
        return Observable.create(new ObservableOnSubscribe<Organization>() {
            @Override
            public void subscribe(ObservableEmitter<Organization> emitter) throws Exception {
                // This is a blocking call on the io thread. It sends the fixed acronym, the
                // Cognito identity id, the current locale code and app info. If it throws, the
                // exception becomes the chain's error and nothing is stored globally.
                Organization result = getApi().organizationGet(
                        "lourugby",
                        getProvider().getIdentityId(), AppLocaleHelper.getInstance().getLocaleCode(),
                        BaseObs.getAppInfo()
                );
                emitter.onNext(result);
            }
        });
    }

    private Observable<Success> getInitFontObserver(final Organization organization) {

        return Observable.create(new ObservableOnSubscribe<Success>() {
            @Override
            public void subscribe(ObservableEmitter<Success> emitter) throws Exception {
                // Font setup runs synchronously here, and a fresh Success is emitted once it
                // returns.
                AppFontUtil appFontUtil = new AppFontUtil(AppApplication.getContext(), organization);
                appFontUtil.init();

                emitter.onNext(new Success());
            }
        });
    }

    /**
     * Initialize all the AmazonSwitchManager which holds all the low level Amazon Services instances
     *
     * @return Success OK
     */
    private Observable<Success> getInitializationObserver() {

        // Emission happens later, from the AmazonSwitchManager listener rather than in subscribe
        // itself, which is why the emitter is final.
        return Observable.create(new ObservableOnSubscribe<Success>() {
            @Override
            public void subscribe(final ObservableEmitter<Success> emitter) throws Exception {

                AmazonSwitchManager.getInstance().initAmazonService(new AmazonSwitchManager.InitializationListener() {
                    @Override
                    public void onSuccess() {
                        emitter.onNext(new Success());
                    }

                    @Override
                    public void onFailed(Throwable error) {

                        // Session expiry is recognised either directly or one level down as the
                        // cause. For example, a RuntimeException whose cause is
                        // AppSessionExpiredException still becomes AppSessionExpiredException. Any
                        // other failure is wrapped as AppInitializationException, so the listener
                        // can tell the two apart.
                        if (error instanceof AppSessionExpiredException || error.getCause() instanceof AppSessionExpiredException) {
                            emitter.onError(new AppSessionExpiredException(error));
                        } else {
                            emitter.onError(new AppInitializationException(error));
                        }
                    }
                });
            }
        });
    }

    private Observable<Success> getInitializationCheckObserver() {

        return Observable.create(new ObservableOnSubscribe<Success>() {
            @Override
            public void subscribe(ObservableEmitter<Success> emitter) throws Exception {

                // Without SSO, or when there is no user state, the step skips all checks and emits
                // Success straight away.
                if (GlobalOrganization.getInstance().isBFanSSOAvailable()) {
                    UserStateDetails currentUserState = AWSMobileClient.getInstance().currentUserState();

                    if (currentUserState != null && currentUserState.getUserState() != null) {

                        UserState userState = currentUserState.getUserState();

                        // Either invalid-token state ends the chain with a session-expired error.
                        // Execution still reaches the onNext below, but an Observable.create
                        // emitter ignores events after it has terminated.
                        if (userState == UserState.SIGNED_OUT_USER_POOLS_TOKENS_INVALID ||
                                userState == UserState.SIGNED_OUT_FEDERATED_TOKENS_INVALID) {

                            emitter.onError(
                                    new AppSessionExpiredException(new Exception(currentUserState.getUserState().toString()))
                            );
                        }

                        // Not logged in locally but still signed in at AWS
                        if (!GlobalUser.getInstance().isLogged(false) &&
                                userState == UserState.SIGNED_IN) {
                            // Signs out at AWS so its state matches the local logged-out user. The
                            // step still emits Success afterwards.
                            AmazonSwitchManager.getInstance().getAmazonOAuthService().getAwsMobileClient().signOut();
                        }
                    }
                }

                emitter.onNext(new Success());
            }
        });
    }

    /**
     * This is the last step, and its Success is the value the listener receives. Its result
     * arrives through the Firebase callback.
     */
    private Observable<Success> getInitFireStoreServiceObserver() {

        return Observable.create(new ObservableOnSubscribe<Success>() {
            @Override
            public void subscribe(final ObservableEmitter<Success> emitter) throws Exception {
                FirebaseWrapper.getInstance().initialize(new FirebaseWrapper.OnInitializeCallback() {
                    @Override
                    public void onSuccess() {
                        emitter.onNext(new Success());
                    }

                    @Override
                    public void onFailed(Exception e) {
                        // The exception is passed on as it is, without the wrapping the Amazon
                        // step applies.
                        emitter.onError(e);
                    }
                });
            }
        });
    }


    private CognitoCredentialsProvider getProvider() {
        return provider;
    }

    private BFanApiClient getApi() {
        return api;
    }


}
