// Stand-in for com.google.android.libraries.places.widget.Autocomplete (library places): the place
// picker is not on this device. Its intent goes unanswered unless a test answers it with the picked
// Place in the extra EXTRA_PLACE; a result without one holds no place.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;

public final class Autocomplete {
    public static final String EXTRA_PLACE = "places/selected_place";

    private Autocomplete() {
    }

    public static Place getPlaceFromIntent(Intent intent) {
        return intent.getSerializableExtra(EXTRA_PLACE, Place.class);
    }

    public static class IntentBuilder {
        /**
         * Ignores the mode and fields, which the library's picker uses for its look and the
         * place's data.
         */
        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
        }

        public Intent build(Context context) {
            return new Intent("com.google.android.libraries.places.widget.AUTOCOMPLETE");
        }
    }
}
