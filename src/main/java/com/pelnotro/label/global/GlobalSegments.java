/*
 * Decides whether the current user may open a content object based on segment tags, and shows a
 * dialog explaining a refusal. Segment definitions (labels, descriptions, optional call-to-action
 * URL) arrive through a real-time listener started by onInit and are kept in a map keyed by
 * segment id. isValidForRestrictedAccess reduces the object's tags to a map, intersects it with
 * the user's segments, and on refusal uses the definitions map to build the dialog text and pick a
 * call-to-action. Favorite and language settings are read from and written to preferences, and
 * getAllFavoriteSegments merges them into one ordered map.
 */
package com.pelnotro.label.global;

import android.text.TextUtils;

import com.telranor.sdk.model.Asset;
import com.telranor.sdk.model.ComCard;
import com.telranor.sdk.model.CustomBlockItem;
import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.Game;
import com.telranor.sdk.model.NewsPost;
import com.telranor.sdk.model.Player;
import com.telranor.sdk.model.Post;
import com.telranor.sdk.model.Redeem;
import com.telranor.sdk.model.Reward;
import com.telranor.sdk.model.Segment;
import com.telranor.sdk.model.Sticker;
import com.telranor.sdk.model.WebTvVideo;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.dialogs.AppDialogs;
import com.pelnotro.label.gui.fragments.favorites.model.FavoritesSettings;
import com.pelnotro.label.logic.preferences.AppPreferences;
import com.pelnotro.label.logic.services.firebase.firestore.callbacks.FireStoreCallback;
import com.pelnotro.label.logic.services.firebase.firestore.listeners.FireStoreSegmentsListener;
import com.pelnotro.label.logic.services.firebase.firestore.model.FireStoreSegment;
import com.pelnotro.label.logic.services.firebase.firestore.model.FireStoreSegmentCta;
import com.pelnotro.label.utils.browser.CustomTabs;
import com.pelnotro.label.utils.language.AppTranslateUtil;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class GlobalSegments {
    /**
     * Replaced wholesale on each listener update rather than merged, so segments removed remotely
     * disappear; until the first update it is empty, and the lookups below then find no labels or
     * descriptions.
     */
    private HashMap<String, FireStoreSegment> fireStoreSegmentsMap = new HashMap<>();
    private ListenerRegistration listenerRegistration;


    public static GlobalSegments getInstance() {
        return Loader.INSTANCE;
    }

    private static class Loader {
        /**
         * Created on the first getInstance call through class loading.
         */
        static volatile GlobalSegments INSTANCE = new GlobalSegments();
    }


    private GlobalSegments() {
        // empty
    }


    public void onInit() {
        // Stops any earlier registration first, so repeated onInit calls keep one listener; null
        // on the first call.
        FireStoreSegmentsListener.getInstance().onStopListenerRegistration(getListenerRegistration());
        listenerRegistration = FireStoreSegmentsListener.getInstance().onAddRealTimeListener(new FireStoreCallback<HashMap<String, FireStoreSegment>>() {
            @Override
            public void onStart() { /* empty */ }

            @Override
            public void onUpdate(HashMap<String, FireStoreSegment> segmentsMap) {
                if (segmentsMap != null) {
                    // Null updates are ignored, keeping the last known definitions.
                    setFireStoreSegmentsMap(segmentsMap);
                }
            }

            @Override
            public void onDone() { /* empty */ }

            @Override
            public void onError(Throwable e) { /* empty */ }
        });
    }

    private HashMap<String, FireStoreSegment> getFireStoreSegmentsMap() {
        return fireStoreSegmentsMap;
    }

    private void setFireStoreSegmentsMap(HashMap<String, FireStoreSegment> fireStoreSegmentsMap) {
        this.fireStoreSegmentsMap = fireStoreSegmentsMap;
    }

    public void onDestroy() {
        FireStoreSegmentsListener.getInstance().onStopListenerRegistration(getListenerRegistration());
    }

    private ListenerRegistration getListenerRegistration() {
        return listenerRegistration;
    }


    /**
     * Returns true when the object has no segment tags left after filtering, or shares at least
     * one with the user. Example: user {"gold","vip"}, object tags {"gold","lang_en"} gives object
     * map {"gold"} and intersection {"gold"}, so true; object tags {"silver"} give an empty
     * intersection, so false. The dialog is shown only when refused, asked for, and the user is
     * logged in.
     */
    public boolean isValidForRestrictedAccess(Object object, boolean showDialog) {
        HashMap<String, String> logInUserSegments = GlobalUser.getInstance().getSegmentsAsMap();
        HashMap<String, String> objectSegments = addGetObjectSegmentsAsHasMap(object);

        // Only the keys matter here; the values are the segment names themselves.
        HashMap<String, String> intersectionBetweenMaps = addGetIntersection(logInUserSegments, objectSegments);

        boolean isValid = true;

        /*
         * If object has no Segment at all return true
         * If the user has any of the segment, return true
         * */
        if (!objectSegments.isEmpty() && intersectionBetweenMaps.isEmpty()) {
            isValid = false;
        }

        // isLogged(true) is evaluated only after the first two conditions hold, so it is not
        // called for allowed objects or when no dialog is wanted.
        if (!isValid && showDialog && GlobalUser.getInstance().isLogged(true)) {
            // Label and description text come from the object's segments, not from the user's,
            // since they describe what access would require.
            FireStoreSegment restrictedCta = getRestrictedAccessCta(objectSegments, getFireStoreSegmentsMap());
            String restrictedSegmentsNames = getSegmentsEnumLabels(objectSegments, getFireStoreSegmentsMap());
            String restrictedSegmentsDescription = getSegmentsEnumDescription(objectSegments, getFireStoreSegmentsMap());

            addShowRestrictedAccess(restrictedCta, restrictedSegmentsNames, restrictedSegmentsDescription);
        }

        return isValid;
    }

    /**
     * Each supported type exposes its own list; a Redeem uses the list of its reward. Any other
     * type, or a null list, yields an empty map, which isValidForRestrictedAccess treats as
     * unrestricted.
     */
    public HashMap<String, String> addGetObjectSegmentsAsHasMap(Object object) {
        List<String> objectSegments = null;

        if (object instanceof Event) {
            objectSegments = ((Event) object).getSegmentsAccessibility();
        } else if (object instanceof NewsPost) {
            objectSegments = ((NewsPost) object).getSegmentsAccessibility();
        } else if (object instanceof Game) {
            objectSegments = ((Game) object).getSegmentsAccessibility();
        } else if (object instanceof Reward) {
            objectSegments = ((Reward) object).getSegmentsAccessibility();
        } else if (object instanceof Redeem) {
            objectSegments = ((Redeem) object).getReward().getSegmentsAccessibility();
        } else if (object instanceof ComCard) {
            objectSegments = ((ComCard) object).getSegmentsAccessibility();
        } else if (object instanceof CustomBlockItem) {
            objectSegments = ((CustomBlockItem) object).getSegmentsAccessibility();
        } else if (object instanceof Asset) {
            objectSegments = ((Asset) object).getSegmentsAccessibility();
        } else if (object instanceof Post) {
            objectSegments = ((Post) object).getSegmentsAccessibility();
        } else if (object instanceof Sticker) {
            objectSegments = ((Sticker) object).getSegmentsAccessibility();
        } else if (object instanceof WebTvVideo) {
            objectSegments = ((WebTvVideo) object).getSegmentsAccessibility();
        } else if (object instanceof Player) {
            objectSegments = ((Player) object).getSegmentsAccessibility();
        }

        HashMap<String, String> targetSegments = new HashMap<>();
        if (objectSegments != null) {
            for (String segment : objectSegments) {
                // Tags starting with "lang_" or "fav_" are skipped, so they never restrict access;
                // duplicates collapse into one key. Example: ["gold", "lang_fr", "gold", null]
                // gives {"gold"}.
                if (segment != null && !segment.startsWith("lang_") && !segment.startsWith("fav_")) {
                    targetSegments.put(segment, segment);
                }
            }
        }

        return targetSegments;
    }

    /**
     * Keeps each key of the first map that also appears in the second, with the first map's value.
     */
    private HashMap<String, String> addGetIntersection(HashMap<String, String> hashMap1, HashMap<String, String> hashMap2) {
        Map<String, String> intersection = new HashMap<>();

        for (String key : hashMap1.keySet()) {
            if (hashMap2.containsKey(key)) {
                intersection.put(key, hashMap1.get(key));
            }
        }

        // The cast holds because intersection was created as a HashMap.
        return (HashMap<String, String>) intersection;
    }

    private void addShowRestrictedAccess(FireStoreSegment fireStoreSegment, String segmentNames, String segmentDescription) {
        // Craft Dialog Message
        String message = getRestrictedAccessMessage(segmentNames, segmentDescription);

        // A segment offering a call-to-action with a non-empty URL gets a two-button dialog whose
        // positive button opens that URL; otherwise a single OK button only closes it.
        if (fireStoreSegment != null && fireStoreSegment.getCta() != null && !TextUtils.isEmpty(fireStoreSegment.getCta().getUrl())) {
            FireStoreSegmentCta cta = fireStoreSegment.getCta();

            AppDialogs.getInstance().general(AppApplication.getContext().getString(R.string.segment_restricted_title), message)
                    .withIcon(R.drawable.dialog_not_allowed)
                    .withPositiveButtonListener(AppTranslateUtil.getInstance().getTranslatedValue(cta.getLabelTranslations(), cta.getLabel()), new AppDialogs.OnButtonClickListener() {
                        @Override
                        public void onClick() {
                            CustomTabs.getInstance().openCustomTab(cta.getUrl());
                        }
                    })
                    .withNegativeButtonListener(AppApplication.getContext().getString(R.string.button_dismiss), new AppDialogs.OnButtonClickListener() {
                        @Override
                        public void onClick() {
                            // empty
                        }
                    }).show();
        } else {
            AppDialogs.getInstance().general(AppApplication.getContext().getString(R.string.segment_restricted_title), message)
                    .withIcon(R.drawable.dialog_not_allowed)
                    .withPositiveButtonListener(AppApplication.getContext().getString(R.string.button_ok), new AppDialogs.OnButtonClickListener() {
                        @Override
                        public void onClick() {
                            // empty
                        }
                    }).show();
        }
    }

    /**
     * Shows an informational dialog with the check icon naming the segments, formatted with the
     * logged-in user's first name or an empty string when nobody is logged in.
     */
    public void addShowRestrictedPremiumAccess(HashMap<String, String> objectSegments) {
        String segmentNames = getSegmentsEnumLabels(objectSegments, getFireStoreSegmentsMap());
        String userName = GlobalUser.getInstance().isLogged(false) ? GlobalUser.getInstance().getAWSUser().getFirstname() : "";

        // Craft Dialog Message
        String message = String.format(Locale.getDefault(),
                AppApplication.getContext().getString(R.string.segment_premium_restricted_message), segmentNames, userName);

        AppDialogs.getInstance().general(AppApplication.getContext().getString(R.string.segment_restricted_title), message)
                .withIcon(R.drawable.dialog_check)
                .withPositiveButtonListener(AppApplication.getContext().getString(R.string.button_ok), new AppDialogs.OnButtonClickListener() {
                    @Override
                    public void onClick() {
                        // empty
                    }
                }).show();
    }


    private String getRestrictedAccessMessage(String segmentNames, String segmentDescription) {
        String message = null;

        // The formatted message needs both parts; if either is empty, the default message is used
        // instead.
        if (!TextUtils.isEmpty(segmentNames) && !TextUtils.isEmpty(segmentDescription)) {
            message = String.format(Locale.getDefault(),
                    AppApplication.getContext().getString(R.string.segment_restricted_message), segmentNames, segmentDescription);
        }

        if (TextUtils.isEmpty(message)) {
            message = AppApplication.getContext().getString(R.string.segment_restricted_message_default);
        }

        return message;
    }

    /**
     * Builds one bullet line, starting with a newline, for each object segment that has a known
     * definition with a non-empty description, using its translated description. Example: two
     * described segments give "\n• A\n• B"; none gives an empty string.
     */
    private String getSegmentsEnumDescription(HashMap<String, String> objectSegments, HashMap<String, FireStoreSegment> fireStoreSegmentsMap) {
        StringBuilder enumDescription = new StringBuilder();

        if (objectSegments != null && fireStoreSegmentsMap != null) {
            for (Map.Entry<String, String> entry : objectSegments.entrySet()) {
                String segmentEnumMatch = entry.getKey();

                if (fireStoreSegmentsMap.containsKey(segmentEnumMatch)) {
                    FireStoreSegment fireStoreSegment = fireStoreSegmentsMap.get(segmentEnumMatch);
                    if (fireStoreSegment != null && !TextUtils.isEmpty(fireStoreSegment.getDescription())) {
                        String fireStoreSegmentDescription = AppTranslateUtil.getInstance().getTranslatedFireStoreValue(fireStoreSegment.getDescriptionTranslations(), fireStoreSegment.getDescription());
                        enumDescription.append("\n\u2022 ").append(fireStoreSegmentDescription);
                    }
                }
            }
        }

        return enumDescription.toString();
    }

    /**
     * Joins translated labels of object segments that have a known, labeled definition. A ", "
     * separator is appended after each label unless its position in the iteration is the last one;
     * count advances for every entry, matched or not, so positions refer to all object segments.
     * Iteration follows HashMap order, so the label order is not fixed.
     */
    private String getSegmentsEnumLabels(HashMap<String, String> objectSegments, HashMap<String, FireStoreSegment> fireStoreSegmentsMap) {
        StringBuilder enumLabel = new StringBuilder();

        if (objectSegments != null && fireStoreSegmentsMap != null) {
            int count = 0;
            for (Map.Entry<String, String> entry : objectSegments.entrySet()) {
                String segmentEnumMatch = entry.getKey();

                if (fireStoreSegmentsMap.containsKey(segmentEnumMatch)) {
                    FireStoreSegment fireStoreSegment = fireStoreSegmentsMap.get(segmentEnumMatch);
                    if (fireStoreSegment != null && !TextUtils.isEmpty(fireStoreSegment.getLabel())) {
                        String fireStoreSegmentLabel = AppTranslateUtil.getInstance().getTranslatedFireStoreValue(fireStoreSegment.getLabelTranslations(), fireStoreSegment.getLabel());

                        if (count == objectSegments.size() - 1) {
                            enumLabel.append(fireStoreSegmentLabel);
                        } else {
                            enumLabel.append(fireStoreSegmentLabel);
                            enumLabel.append(", ");
                        }
                    }
                }

                count++;
            }
        }

        return enumLabel.toString();
    }

    /**
     * Returns the first object segment, in HashMap iteration order, whose definition has a
     * call-to-action with a non-empty URL, or null when none does.
     */
    private FireStoreSegment getRestrictedAccessCta(HashMap<String, String> objectSegments, HashMap<String, FireStoreSegment> fireStoreSegmentsMap) {
        if (objectSegments != null && fireStoreSegmentsMap != null) {
            for (Map.Entry<String, String> entry : objectSegments.entrySet()) {
                String segmentEnumMatch = entry.getKey();

                if (fireStoreSegmentsMap.containsKey(segmentEnumMatch)) {
                    FireStoreSegment fireStoreSegment = fireStoreSegmentsMap.get(segmentEnumMatch);
                    if (fireStoreSegment != null && fireStoreSegment.getCta() != null && !TextUtils.isEmpty(fireStoreSegment.getCta().getUrl())) {
                        return fireStoreSegment;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Returns the translated label of one segment id, or an empty string when the id is empty,
     * unknown or its definition is null.
     */
    public String getSegmentLabel(String segmentEnumMatch) {
        HashMap<String, FireStoreSegment> firstoreSegmentsMap = getFireStoreSegmentsMap();
        String segmentLabel = "";
        if (!TextUtils.isEmpty(segmentEnumMatch) && firstoreSegmentsMap != null && firstoreSegmentsMap.containsKey(segmentEnumMatch)) {
            FireStoreSegment fireStoreSegment = firstoreSegmentsMap.get(segmentEnumMatch);
            if (fireStoreSegment != null) {
                segmentLabel = AppTranslateUtil.getInstance().getTranslatedFireStoreValue(fireStoreSegment.getLabelTranslations(), fireStoreSegment.getLabel());
            }
        }

        return segmentLabel;
    }


    // region Favorites, languages and general segments

    public FavoritesSettings getFavoritesSettings() {
        return AppPreferences.getInstance().getFavorites();
    }

    public void setFavoritesSettings(FavoritesSettings favoritesSettings) {
        AppPreferences.getInstance().setFavorites(favoritesSettings);
    }

    // region BUILD A MAP WITH ALL SEGMENTS
    HashMap<String, Segment> getAllFavoriteSegments() {
        HashMap<String, Segment> favoritesMap = new LinkedHashMap<>();

        // Override segments
        if (getFavoritesSettings().getLanguagesMap() != null) {
            favoritesMap.putAll(getFavoritesSettings().getLanguagesMap());
        }

        // Override segments
        if (getFavoritesSettings().getFavoritesMap() != null) {
            // Favorites are added after languages, so a key present in both keeps the favorite's
            // value.
            favoritesMap.putAll(getFavoritesSettings().getFavoritesMap());
        }

        return favoritesMap;
    }
    // endregion

    // endregion

}
