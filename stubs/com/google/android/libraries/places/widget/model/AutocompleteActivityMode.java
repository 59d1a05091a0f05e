// Stand-in for com.google.android.libraries.places.widget.model.AutocompleteActivityMode (library
// places).
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
    FULLSCREEN, OVERLAY
}
