/*
 * Loads food and drink products for the organization in two requests and combines them into one
 * BarResponse. One request passes "true" as the third argument and the other passes "false".
 * getObserver zips the two request observables and sorts each result list in place by translated
 * category. It substitutes an empty list for a missing response or item list. The combined
 * observable and the caller's callback go to BaseObs through BaseObsParams, so BaseObs decides
 * when the requests run and how results are delivered.
 */
package com.pelnotro.label.logic.server.observers.api.sequentially;

import com.telranor.sdk.model.FoodDrinkProduct;
import com.telranor.sdk.model.FoodDrinksProductList;
import com.pelnotro.label.logic.models.BarResponse;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;
import com.pelnotro.label.utils.language.AppTranslateUtil;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.BiFunction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BarObserver extends BaseObs<BarResponse> {

    /**
     * getObserver builds the pipeline here, but no request is sent yet: each source uses
     * Observable.create, which runs its body only when something subscribes.
     */
    public BarObserver(BaseObs.BaseObsCallback<BarResponse> _callback) {
        super(new BaseObsParams.Builder<>(getObserver()).build(), _callback);
    }

    private static Observable<BarResponse> getObserver() {

        // zip pairs the first item of each source before calling the combiner. If either API call
        // throws inside create, that exception becomes onError, the whole zip fails and no
        // BarResponse is built.
        return Observable.zip(
                getHighlighted(),
                getNonHighlighted(),
                new BiFunction<FoodDrinksProductList, FoodDrinksProductList, BarResponse>() {

                    @Override
                    public BarResponse apply(FoodDrinksProductList foodDrinksProductList, FoodDrinksProductList foodDrinksProductList2) {

                        // Sorting happens before wrapping and reorders the responses' own item
                        // lists, which are then handed to BarResponse as they are.
                        addSortCategories(foodDrinksProductList);
                        addSortCategories(foodDrinksProductList2);

                        // A null response or null item list becomes a fresh empty list, so
                        // BarResponse receives two non-null lists in every case.
                        return new BarResponse(foodDrinksProductList != null && foodDrinksProductList.getItems() != null ? foodDrinksProductList.getItems() : new ArrayList<>(),
                                foodDrinksProductList2 != null && foodDrinksProductList2.getItems() != null ? foodDrinksProductList2.getItems() : new ArrayList<>());
                    }
                });
    }

    private static Observable<FoodDrinksProductList> getHighlighted() {

        return Observable.create(new ObservableOnSubscribe<FoodDrinksProductList>() {
            @Override
            public void subscribe(ObservableEmitter<FoodDrinksProductList> emitter) {

                // Same endpoint and arguments as getNonHighlighted, except the third argument,
                // which is String.valueOf(true), the text "true".
                emitter.onNext(getBfanApiService().foodDrinksOrgIdGet(getOrganizationId(),
                        getBusinessType(), String.valueOf(true), getAppInfo()));
            }
        });
    }

    private static Observable<FoodDrinksProductList> getNonHighlighted() {

        return Observable.create(new ObservableOnSubscribe<FoodDrinksProductList>() {
            @Override
            public void subscribe(ObservableEmitter<FoodDrinksProductList> emitter) {

                emitter.onNext(getBfanApiService().foodDrinksOrgIdGet(getOrganizationId(),
                        getBusinessType(), String.valueOf(false), getAppInfo()));
            }
        });

    }

    // Sorts by the leading number of the translated category when both have one, otherwise alphabetically
    private static void addSortCategories(FoodDrinksProductList categories) {

        // Null responses or item lists are skipped; otherwise Collections.sort reorders the
        // caller's list object itself.
        if (categories != null && categories.getItems() != null) {
            Collections.sort(categories.getItems(), new Comparator<FoodDrinkProduct>() {
                @Override
                public int compare(FoodDrinkProduct foodDrinkProduct, FoodDrinkProduct foodDrinkProduct2) {

                    // Only digits at the very start count: "12 Wines" yields 12, while "Wines 12"
                    // has no match and falls back to plain string order.
                    Pattern pattern = Pattern.compile("^\\d+");
                    Matcher m = pattern.matcher(AppTranslateUtil.getInstance().getTranslatedValue(foodDrinkProduct.getCategoryTranslations(), foodDrinkProduct.getCategory()));
                    if (m.find()) {
                        // parseInt throws NumberFormatException when the leading digits exceed int
                        // range, and that exception propagates out of the sort.
                        Integer number1 = Integer.parseInt(m.group());

                        Matcher m2 = pattern.matcher(AppTranslateUtil.getInstance().getTranslatedValue(foodDrinkProduct2.getCategoryTranslations(), foodDrinkProduct2.getCategory()));
                        if (m2.find()) {
                            Integer number2 = Integer.parseInt(m2.group());

                            // Numeric rather than text order: for "10 Beers" and "2 Wines" the
                            // values are 10 and 2, so "2 Wines" sorts first, whereas
                            // String.compareTo would put "10" first.
                            int digitCompare = number1.compareTo(number2);
                            if (digitCompare != 0) {
                                return digitCompare;
                            }
                        } else {
                            // When only the first value has a leading number, String.compareTo
                            // decides, and digits have lower char codes than letters, so "3 Soft"
                            // sorts before "Cocktails".
                            return AppTranslateUtil.getInstance().getTranslatedValue(foodDrinkProduct.getCategoryTranslations(), foodDrinkProduct.getCategory()).compareTo(AppTranslateUtil.getInstance().getTranslatedValue(foodDrinkProduct2.getCategoryTranslations(), foodDrinkProduct2.getCategory()));
                        }
                    } else {
                        return AppTranslateUtil.getInstance().getTranslatedValue(foodDrinkProduct.getCategoryTranslations(), foodDrinkProduct.getCategory()).compareTo(AppTranslateUtil.getInstance().getTranslatedValue(foodDrinkProduct2.getCategoryTranslations(), foodDrinkProduct2.getCategory()));
                    }

                    // Reached only when both leading numbers are equal, e.g. "1 Beer" and "1 Ale",
                    // which then order by their full translated text.
                    return AppTranslateUtil.getInstance().getTranslatedValue(foodDrinkProduct.getCategoryTranslations(), foodDrinkProduct.getCategory()).compareTo(AppTranslateUtil.getInstance().getTranslatedValue(foodDrinkProduct2.getCategoryTranslations(), foodDrinkProduct2.getCategory()));
                }
            });
        }
    }
}
