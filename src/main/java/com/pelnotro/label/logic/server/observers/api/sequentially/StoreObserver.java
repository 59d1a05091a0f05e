/*
 * Loads the store's products as two lists and gives them to BaseObs as one StoreResponse. Two
 * single-request observables fetch products with the third request argument set to "true" and to
 * "false". Zip pairs their first emissions, and the zip function sorts each list in place by
 * translated category before wrapping both lists. If either request fails, the zipped observable
 * fails, because zip needs one item from each side before it can combine.
 */
package com.pelnotro.label.logic.server.observers.api.sequentially;

import androidx.annotation.NonNull;

import com.telranor.sdk.model.ShopProduct;
import com.telranor.sdk.model.ShopProductList;
import com.pelnotro.label.logic.models.StoreResponse;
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

public class StoreObserver extends BaseObs<StoreResponse> {

    public StoreObserver(@NonNull BaseObsCallback<StoreResponse> baseObsCallback) {
        // getObserver() runs while the constructor builds its super arguments, so the pipeline is
        // assembled at construction, but the requests run only when something subscribes.
        super(new BaseObsParams.Builder<StoreResponse>(getObserver()).build(), baseObsCallback);
    }

    private static Observable<StoreResponse> getObserver(){
        return Observable.zip(getHighlighted(), getNonHighlighted(), new BiFunction<ShopProductList, ShopProductList, StoreResponse>() {
            @Override
            public StoreResponse apply(@io.reactivex.rxjava3.annotations.NonNull ShopProductList highlighted, @io.reactivex.rxjava3.annotations.NonNull ShopProductList nonHighlighted) throws Throwable {

                // Sorting mutates the same item lists that are then passed into StoreResponse, so
                // the response carries them already ordered.
                addSortCategories(highlighted);
                addSortCategories(nonHighlighted);

                // A missing item list becomes an empty ArrayList, so StoreResponse always receives
                // two non-null lists.
                return new StoreResponse(
                        (highlighted != null && highlighted.getItems() != null) ? highlighted.getItems() : new ArrayList<>(),
                        (nonHighlighted != null && nonHighlighted.getItems() != null) ? nonHighlighted.getItems() : new ArrayList<>()
                );
            }
        });
    }

    private static Observable<ShopProductList> getHighlighted(){
        return Observable.create(new ObservableOnSubscribe<ShopProductList>() {
            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<@io.reactivex.rxjava3.annotations.NonNull ShopProductList> emitter) throws Throwable {
                // Each subscription makes one request and emits its result. The highlighted and
                // non-highlighted calls differ only in this third argument: String.valueOf(true)
                // is the string "true".
                emitter.onNext(getBfanApiService().shopProductsOrgIdGet(getOrganizationId(), getBusinessType(), String.valueOf(true), getAppInfo()));
            }
        });
    }

    private static Observable<ShopProductList> getNonHighlighted(){
        return Observable.create(new ObservableOnSubscribe<ShopProductList>() {
            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<@io.reactivex.rxjava3.annotations.NonNull ShopProductList> emitter) throws Throwable {
                emitter.onNext(getBfanApiService().shopProductsOrgIdGet(getOrganizationId(), getBusinessType(), String.valueOf(false), getAppInfo()));
            }
        });
    }

    private static void addSortCategories(ShopProductList shopProductList){
        if(shopProductList != null && shopProductList.getItems() != null) {

            // A list object whose getItems() is null is skipped and never reaches
            // Collections.sort.
            Collections.sort(shopProductList.getItems(), new Comparator<ShopProduct>() {
                @Override
                public int compare(ShopProduct left, ShopProduct right) {

                    Pattern p = Pattern.compile("^\\d+");
                    Matcher m1 = p.matcher(AppTranslateUtil.getInstance().getTranslatedValue(left.getCategoryTranslations(), left.getCategory()));
                    // When the left category has no leading number, the two translated categories
                    // are compared as plain strings. For example, left "Hats" against right "3
                    // Mugs" puts "3 Mugs" first, because '3' sorts before 'H'.
                    if (!m1.find()) {
                        return AppTranslateUtil.getInstance().getTranslatedValue(left.getCategoryTranslations(), left.getCategory())
                                .compareTo(AppTranslateUtil.getInstance().getTranslatedValue(right.getCategoryTranslations(), right.getCategory()));
                    }

                    // The leading digits are parsed as an int, so a prefix too large for an int
                    // makes parseInt throw NumberFormatException and the sort fails.
                    Integer v1 = Integer.parseInt(m1.group());
                    Matcher m2 = p.matcher(AppTranslateUtil.getInstance().getTranslatedValue(right.getCategoryTranslations(), right.getCategory()));
                    // A numeric left against a non-numeric right also falls back to plain string
                    // order.
                    if (!m2.find()) {
                        return AppTranslateUtil.getInstance().getTranslatedValue(left.getCategoryTranslations(), left.getCategory())
                                .compareTo(AppTranslateUtil.getInstance().getTranslatedValue(right.getCategoryTranslations(), right.getCategory()));
                    }

                    // When both prefixes are numeric they are compared as numbers. "2 Shirts"
                    // against "10 Caps" compares 2 with 10, so "2 Shirts" comes first, although
                    // string order would put "10 Caps" first. Equal numbers fall back to the full
                    // string comparison.
                    int c2 = v1.compareTo(Integer.parseInt(m2.group()));
                    return c2 != 0 ? c2 : AppTranslateUtil.getInstance().getTranslatedValue(left.getCategoryTranslations(), left.getCategory())
                            .compareTo(AppTranslateUtil.getInstance().getTranslatedValue(right.getCategoryTranslations(), right.getCategory()));
                }
            });
        }
    }
}
