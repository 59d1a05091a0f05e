/*
 * Fetches the partner list for a category, the business type and the home-page and match-day
 * flags, then groups the partners into an ordered map keyed by their translated type. The raw
 * PartnerList passes through flatMap into getPrepareDataObservable. That step first sorts all
 * items by type, then buckets them in that order so the map's keys follow the sorted type order,
 * and finally sorts each bucket by its index.
 */
package com.pelnotro.label.logic.server.observers.api.sequentially;

import android.text.TextUtils;

import com.telranor.sdk.model.Partner;
import com.telranor.sdk.model.PartnerDetails;
import com.telranor.sdk.model.PartnerList;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;
import com.pelnotro.label.utils.language.AppTranslateUtil;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PartnersPreparedObserver extends BaseObs<LinkedHashMap<String, List<Partner>>> {

    public PartnersPreparedObserver(String category, boolean isOnHomePage, boolean isMatchDay,
                                    BaseObs.BaseObsCallback<LinkedHashMap<String, List<Partner>>> callback) {
        super(new BaseObsParams.Builder<>(getPartnersObserver(category, isOnHomePage, isMatchDay)
                .flatMap(
                        new Function<PartnerList,
                                ObservableSource<LinkedHashMap<String, List<Partner>>>>() {
                            @Override
                            public ObservableSource<LinkedHashMap<String, List<Partner>>> apply(
                                    PartnerList partnerList) {
                                return getPrepareDataObservable(partnerList);
                            }
                        }))
                .build(), callback);
    }

    private static Observable<PartnerList> getPartnersObserver(String category, boolean isOnHomePage,
                                                               boolean isMatchDay) {
        return Observable.create(
                new ObservableOnSubscribe<PartnerList>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<PartnerList> emitter) {
                        // The two boolean flags are sent as the strings "true" or "false" via
                        // String.valueOf.
                        PartnerList partnerList = getBfanApiService().partnersOrgIdGet(getOrganizationId(),
                                category, getBusinessType(), String.valueOf(isOnHomePage), String.valueOf(isMatchDay),
                                getAppInfo());

                        emitter.onNext(partnerList);
                    }
                });
    }

    private static Observable<LinkedHashMap<String, List<Partner>>> getPrepareDataObservable(PartnerList partnerList) {
        return Observable.create(
                new ObservableOnSubscribe<LinkedHashMap<String, List<Partner>>>() {
                    @Override
                    public void subscribe(@NonNull
                                          ObservableEmitter<LinkedHashMap<String, List<Partner>>>
                                                  emitter) {
                        // A LinkedHashMap keeps keys in first-insertion order, which is what
                        // carries the type sort into the result. A null list or null items yields
                        // an empty map rather than an error.
                        LinkedHashMap<String, List<Partner>> partners = new LinkedHashMap<>();

                        if (partnerList != null && partnerList.getItems() != null) {
                            // Sorts the response's own item list in place before grouping, so the
                            // first partner seen for each type decides where that key sits.
                            sortPartnersByTypeAlphabetically(partnerList.getItems());

                            for (Partner p :
                                    partnerList.getItems()) {
                                String type;

                                // Partners with no details or an empty type go to empty_key. The
                                // sort treats the same cases as an empty string, which orders
                                // before any non-empty type, so this bucket is inserted first.
                                if (p.getDetails() != null && !TextUtils.isEmpty(p.getDetails().getType())) {
                                    type = AppTranslateUtil.getInstance().getTranslatedValue(
                                            p.getDetails().getTypeTranslations(), p.getDetails().getType());
                                } else {
                                    type = "empty_key";
                                }

                                List<Partner> pList;

                                if (!partners.containsKey(type)) {
                                    pList = new ArrayList<>();

                                    pList.add(p);

                                    partners.put(type, pList);
                                } else {
                                    pList = partners.get(type);

                                    if (pList != null) {
                                        pList.add(p);

                                        // Putting an existing key again does not move it in a
                                        // LinkedHashMap, so the key order stays as set by the
                                        // first partner of that type.
                                        partners.put(type, pList);
                                    }
                                }
                            }

                            for (Map.Entry<String, List<Partner>> entry :
                                    partners.entrySet()) {
                                // All partners in a bucket share one translated type and compared
                                // as equal in the type sort, so they are still in response order
                                // here. Collections.sort is stable, so partners with equal
                                // indexes, or with no index, keep that order.
                                addSortPartnersByTypeIndex(entry.getValue());
                            }
                        }

                        emitter.onNext(partners);
                    }
                });
    }

    /**
     * Orders partners by translated type, reading an absent or empty type as an empty string. When
     * both strings begin with digits, the leading numbers are compared as integers first, so "2
     * Food" comes before "10 Drinks", although plain string order would put "10 Drinks" first.
     * Equal numbers, or a type without leading digits on either side, fall back to
     * String.compareTo.
     */
    private static void sortPartnersByTypeAlphabetically(List<Partner> partnerList) {
        if (partnerList != null) {
            Collections.sort(partnerList, new Comparator<Partner>() {
                @Override
                public int compare(Partner p1, Partner p2) {
                    PartnerDetails details = p1.getDetails();
                    String s1;
                    String s2;

                    if (details != null && !TextUtils.isEmpty(p1.getDetails().getType())) {
                        s1 = AppTranslateUtil.getInstance().getTranslatedValue(
                                p1.getDetails().getTypeTranslations(), p1.getDetails().getType());
                    } else {
                        s1 = "";
                    }

                    if (p2.getDetails() != null && !TextUtils.isEmpty(p2.getDetails().getType())) {
                        s2 = AppTranslateUtil.getInstance().getTranslatedValue(
                                p2.getDetails().getTypeTranslations(), p2.getDetails().getType());
                    } else {
                        s2 = "";
                    }

                    // Types starting with a number are ordered by that number first
                    final Pattern pattern = Pattern.compile("^\\d+");
                    final Matcher matcher = pattern.matcher(s1);

                    if (matcher.find()) {
                        Integer i1 = Integer.parseInt(matcher.group());

                        final Matcher matcher2 = pattern.matcher(s2);

                        if (matcher2.find()) {
                            Integer i2 = Integer.parseInt(matcher2.group());

                            int i = i1.compareTo(i2);

                            if (i != 0) {
                                return i;
                            } else {
                                return s1.compareTo(s2);
                            }
                        } else {
                            // Only the first string has a leading number here, so plain string
                            // order applies: "3 Bar" against "Art" compares '3' with 'A' and puts
                            // "3 Bar" first.
                            return s1.compareTo(s2);
                        }
                    } else {
                        return s1.compareTo(s2);
                    }
                }
            });
        }
    }

    /**
     * Sorts one bucket by the details index in ascending order. Partners with no details or a null
     * index come before all indexed ones and count as equal to each other.
     */
    private static void addSortPartnersByTypeIndex(List<Partner> partnerList) {
        Collections.sort(partnerList, new Comparator<Partner>() {
            @Override
            public int compare(Partner p1, Partner p2) {
                boolean noIndex1 = p1.getDetails() == null || p1.getDetails().getIndex() == null;
                boolean noIndex2 = p2.getDetails() == null || p2.getDetails().getIndex() == null;

                if (noIndex1) {
                    return noIndex2 ? 0 : -1;
                }

                if (noIndex2) {
                    return 1;
                }

                return p1.getDetails().getIndex().compareTo(p2.getDetails().getIndex());
            }
        });
    }
}
