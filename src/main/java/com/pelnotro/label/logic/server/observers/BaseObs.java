/*
 * Runs a request Observable taken from BaseObsParams and reports its progress and outcome to a
 * BaseObsCallback on the main thread. When the params carry a cache key, a background thread first
 * reads a Gson JSON copy of an earlier response from a private SharedPreferences file and delivers
 * it as an early success. It then runs the request and stores the fresh response before delivering
 * that too. The disposable field holds the current work so stop() or a lifecycle's destroy event
 * can cancel it. Subclasses must extend BaseObs with a concrete class as the type argument,
 * because the cache reader recovers that class by reflection.
 */
package com.pelnotro.label.logic.server.observers;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sdk.BFanApiClient;
import com.telranor.tickets.sdk.BFanTicketsApiClient;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.logic.services.amazon.AmazonSwitchManager;
import com.pelnotro.label.utils.language.AppLocaleHelper;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.ParameterizedType;
import java.nio.charset.StandardCharsets;
import java.util.Objects;
import java.util.concurrent.Executors;

@SuppressWarnings({"ResultOfMethodCallIgnored"})
public abstract class BaseObs<T> {
    private static final String PREFS_NAME_GENERAL = "com.pelnotro.lourugby.prod.obs.cache";

    private final BaseObsParams<T> params;
    private final BaseObsCallback<T> callback;
    // Null before start and after stop; while the cache is being read it holds a placeholder so a
    // stop in that window can still cancel the request.
    private Disposable disposable;
    // Set true only by callStart, and set false by every outcome and by stopObserver.
    private Boolean isRunning;

    private BaseObs() {
        throw new AssertionError();
    }

    /**
     * Constructor
     */
    public BaseObs(@NonNull BaseObsParams<T> params,
                   @NonNull BaseObsCallback<T> callback) {
        this.params = params;
        this.callback = callback;
        this.disposable = null;
        this.isRunning = false;

        // Replaces RxJava's global error handler each time any BaseObs is built, so errors that
        // can no longer be delivered, such as ones raised after disposal, are dropped instead of
        // reaching the default handler that crashes the app.
        RxJavaPlugins.setErrorHandler(e -> { /* ignore */ });
    }

    /**
     * Start the observer
     *
     * @return BaseObs
     */
    @NonNull
    public final BaseObs<T> start() {
        startObserver(params);
        return this;
    }

    /**
     * Start the observer bound to a lifecycle
     */
    @NonNull
    public final BaseObs<T> start(@Nullable Lifecycle lifecycle) {
        if (lifecycle != null) {
            // The request starts in onCreate; a lifecycle already past that state replays onCreate
            // to a newly added observer, so in that case it starts at once.
            lifecycle.addObserver(
                    new DefaultLifecycleObserver() {
                        @Override
                        public void onCreate(@NonNull LifecycleOwner owner) {
                            startObserver(params);
                        }

                        @Override
                        public void onDestroy(@NonNull LifecycleOwner owner) {
                            lifecycle.removeObserver(this);
                            stopObserver();
                        }
                    });
        } else {
            start();
        }
        return this;
    }

    /**
     * Stop the observer
     */
    public final void stop() {
        stopObserver();
    }

    /**
     * Get the data from the observer
     */
    public T get() {
        try {
            // Subscribes to the request on the calling thread and blocks until its first item,
            // skipping cache and callbacks; any error, including a failed session check or a
            // stream that ends empty, is swallowed and gives null.
            return Objects.requireNonNull(getObserver()).blockingFirst();
        } catch (Throwable ignore) {
        }

        return null;
    }

    private void startObserver(@NonNull BaseObsParams<T> params) {
        // TextUtils.isEmpty treats a null key as empty, so params built without withCache take
        // this path: onStart, then exactly one onSuccess or onFailure.
        if (TextUtils.isEmpty(params.getKey())) { // Request without cache
            callStart();

            // Work runs on the IO pool and results are switched to the main thread, so every
            // callback runs on the main thread.
            this.disposable =
                    params
                            .getObservable()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    (T response) -> {
                                        callSuccess(response);
                                        LogUtils.i("OBS: " + getClass().getSimpleName() + " Success without cache. ");
                                    },
                                    (e) -> {
                                        callFailed(e);
                                        LogUtils.i("OBS: " + getClass().getSimpleName() + " Error without cache. ");
                                    });
        } else { // Request with cache
            // The placeholder is stored before the background read begins, so stopObserver during
            // the read disposes it and the posted block below returns without starting the
            // request.
            Disposable pending = Disposable.empty();
            this.disposable = pending;
            Handler handler = new Handler(Looper.getMainLooper());
            // The cache read runs on a fresh single-thread executor, which keeps SharedPreferences
            // access and Gson parsing off the main thread.
            Executors.newSingleThreadExecutor().execute(
                    () -> {
                        T data = getCachedData(params);

                        handler.post(
                                () -> {
                                    if (pending.isDisposed()) {
                                        return;
                                    }
                                    // A cache hit delivers the stored copy as a full success
                                    // (onDone, onSuccess) and skips onStart, so isRunning stays
                                    // false while the request still runs. For key DATA_NEWS with a
                                    // stored copy, the callback sees onDone and onSuccess(cached),
                                    // then either onDone and onSuccess(fresh), or onDone and
                                    // onFailure if the request fails.
                                    if (data != null) {
                                        callSuccess(data);
                                    } else {
                                        callStart();
                                    }

                                    this.disposable =
                                            params
                                                    .getObservable()
                                                    .subscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribe(
                                                            (T response) -> {
                                                                Handler h = new Handler(Looper.getMainLooper());
                                                                // The fresh response is written to the cache on a
                                                                // background thread and only then posted back to the
                                                                // main thread, so the stored copy is queued for
                                                                // writing before onSuccess sees the data.
                                                                Executors.newSingleThreadExecutor().execute(
                                                                        () -> {
                                                                            saveCachedData(params, response);
                                                                            h.post(() -> callSuccess(response));
                                                                        }
                                                                );

                                                                LogUtils.i("OBS: " + getClass().getSimpleName() + " Success with cache. ");
                                                            },
                                                            (e) -> {
                                                                callFailed(e);
                                                                LogUtils.i("OBS: " + getClass().getSimpleName() + " Error with cache. ");
                                                            });

                                }
                        );
                    }
            );
        }
    }

    private void stopObserver() {
        // Clears the flag even when nothing is pending; the field is nulled only after a live
        // disposable is disposed.
        this.isRunning = false;
        if (this.disposable != null && !this.disposable.isDisposed()) {
            this.disposable.dispose();
            this.disposable = null;
        }
    }

    public boolean isRunning() {
        // Unboxes the Boolean, which is set in the constructor and never null afterwards. It is
        // true only between onStart and the first outcome, so a cache hit never reports running.
        return this.isRunning;
    }

    private Observable<T> getObserver() {
        return this.params != null ? this.params.getObservable() : null;
    }

    @SuppressWarnings("unchecked")
    private T getCachedData(@Nullable BaseObsParams<?> params) {
        if (params == null || TextUtils.isEmpty(params.getKey())) {
            return null;
        }

        try {
            SharedPreferences storage =
                    AppApplication.getContext().getSharedPreferences(PREFS_NAME_GENERAL, Context.MODE_PRIVATE);
            String json = storage.getString(params.getKey(), null);
            // A missing key yields a null string, for which Gson returns null. The target class is
            // the first type argument of the direct superclass, so a subclass declared as extends
            // BaseObs<News> works. A subclass whose argument is itself generic, such as
            // List<News>, or whose direct superclass is not parameterized fails the cast and lands
            // in the catch.
            return new Gson().fromJson(json, (Class<T>) ((ParameterizedType) Objects.requireNonNull(getClass().getGenericSuperclass()))
                    .getActualTypeArguments()[0]);
        } catch (Exception ignore) {
            // Unreadable entries are removed so the next start does not fail on them again, and
            // the caller treats the result as a cache miss.
            deleteCachedData(params);
            return null;
        }
    }

    private void saveCachedData(@Nullable BaseObsParams<?> params, @NonNull T data) {
        if (params == null || TextUtils.isEmpty(params.getKey()) || data == null) {
            return;
        }

        try {
            SharedPreferences storage =
                    AppApplication.getContext().getSharedPreferences(PREFS_NAME_GENERAL, Context.MODE_PRIVATE);
            String json = new Gson().toJson(data);
            SharedPreferences.Editor editor = storage.edit();
            editor.putString(params.getKey(), json);
            editor.apply();
        } catch (Exception ignore) {
            deleteCachedData(params);
        }
    }

    private void deleteCachedData(@Nullable BaseObsParams<?> params) {
        if (params == null || TextUtils.isEmpty(params.getKey())) {
            return;
        }

        SharedPreferences storage =
                AppApplication.getContext().getSharedPreferences(PREFS_NAME_GENERAL, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = storage.edit();
        editor.remove(params.getKey());
        editor.apply();
    }

    private void callStart() {
        this.isRunning = true;
        if (callback != null) {
            callback.onStart();
        }
    }

    private void callSuccess(T data) {
        this.isRunning = false;
        if (callback != null) {
            // Both outcome paths send onDone before onSuccess or onFailure, so listeners can end
            // progress UI before handling the result.
            callback.onDone();
            callback.onSuccess(data);
        }
    }

    private void callFailed(Throwable e) {
        this.isRunning = false;
        if (callback != null) {
            callback.onDone();
            callback.onFailure(e);
        }
    }

    // Called on the main thread by startObserver; for cached requests onSuccess can arrive twice,
    // first with the stored copy and then with the fresh one.
    public interface BaseObsCallback<T> {
        void onStart(); // Start api call

        void onDone(); // Stop api call (error or success)

        void onSuccess(T data);

        void onFailure(Throwable e);
    }

    protected static BFanApiClient getBfanApiService() {
        return AmazonSwitchManager.getInstance().getAuthBFanApiClient();
    }

    protected static BFanTicketsApiClient getTicketsApiService() {
        return AmazonSwitchManager.getInstance().getAuthBFanTicketsApiClient();
    }

    protected static String getLocale() {
        return AppLocaleHelper.getInstance().getLocaleCode();
    }

    protected static String getIdentityId() {
        return GlobalUser.getInstance().getIdentityId();
    }

    protected static String getOrganizationId() {
        return GlobalOrganization.getInstance().getOrganizationId();
    }

    protected static String getSegments() {
        return GlobalUser.getInstance().getSegmentsAsString();
    }

    protected static String getBusinessType() {
        return GlobalOrganization.getInstance().getBusinessType();
    }

    protected static int getPageLimit() {
        return 50;
    }

    public static String getAppInfo() {
        // Builds a JSON object of fixed app fields plus the device model, OS and maker from
        // DeviceUtils, then returns the Base64 text of its UTF-8 bytes, so callers receive one
        // opaque string rather than readable JSON.
        JsonObject object = new JsonObject();
        object.addProperty("app_version", "5.3.96");
        object.addProperty("build_number", 115);
        object.addProperty("org_id", "lourugby");
        object.addProperty("phone_model", DeviceUtils.getModel());
        object.addProperty("os", "Android " + DeviceUtils.getSDKVersionName());
        object.addProperty("manufacture", DeviceUtils.getManufacturer());

        return EncodeUtils.base64Encode2String(object.toString().getBytes(StandardCharsets.UTF_8));
    }
}
