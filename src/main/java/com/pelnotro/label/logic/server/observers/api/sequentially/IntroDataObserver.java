/*
 * Loads the onboarding content and the organization's special segments as two separate observables
 * and zips their results into one IntroData. Each source uses onErrorReturn to replace any error
 * with a freshly constructed empty model, so a failed call does not fail the zip; the caller gets
 * an IntroData holding that empty object instead.
 */
package com.pelnotro.label.logic.server.observers.api.sequentially;

import com.telranor.sdk.model.Onboarding;
import com.telranor.sdk.model.SpecialSegments;
import com.pelnotro.label.logic.models.IntroData;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;

public class IntroDataObserver extends BaseObs<IntroData> {

    public IntroDataObserver(BaseObs.BaseObsCallback<IntroData> callback) {
        super(new BaseObsParams.Builder<>(getObservable())
                .build(), callback);
    }

    private static Observable<IntroData> getObservable() {
        // zip pairs the n-th item of each source. Each source emits a single value, so one
        // IntroData is produced per subscription.
        return Observable.zip(
                getOnboarding(),
                getFavorites(),
                new BiFunction<Onboarding,
                        SpecialSegments,
                        IntroData>() {
                    @NonNull
                    @Override
                    public IntroData apply(@NonNull Onboarding onboarding,
                                           @NonNull SpecialSegments specialSegments) {
                        return new IntroData(onboarding, specialSegments);
                    }
                }
        );
    }

    private static Observable<Onboarding> getOnboarding() {
        return Observable.create(
                new ObservableOnSubscribe<Onboarding>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<Onboarding> emitter) {
                        emitter.onNext(getBfanApiService().onboardingGet(getOrganizationId(), getAppInfo()));
                    }
                })
                .onErrorReturn(new Function<Throwable, Onboarding>() {
                    @Override
                    public Onboarding apply(@NonNull Throwable throwable) {
                        // Observable.create turns an exception thrown by onboardingGet into an
                        // error, and this handler replaces that error with an empty Onboarding.
                        return new Onboarding();
                    }
                });
    }

    private static Observable<SpecialSegments> getFavorites() {
        return Observable.create(
                new ObservableOnSubscribe<SpecialSegments>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<SpecialSegments> emitter) {
                        emitter.onNext(getBfanApiService().specialSegmentsGet(getOrganizationId(), getAppInfo()));
                    }
                })
                .onErrorReturn(new Function<Throwable, SpecialSegments>() {
                    @Override
                    public SpecialSegments apply(@NonNull Throwable throwable) {
                        // Same fallback for the segments call: an empty SpecialSegments lets the
                        // zip still complete its pair.
                        return new SpecialSegments();
                    }
                });
    }
}
