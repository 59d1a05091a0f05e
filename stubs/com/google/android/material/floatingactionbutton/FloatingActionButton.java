// Stand-in for com.google.android.material.floatingactionbutton.FloatingActionButton (library
// Material components): a round ImageButton that floats over the content.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    public FloatingActionButton(Context context) {
        this(context, null);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show() {
        // Shown and hidden at once here; the library animates both.
        setVisibility(VISIBLE);
    }

    /** Takes the button out of the layout. */
    public void hide() {
        setVisibility(GONE);
    }
}
