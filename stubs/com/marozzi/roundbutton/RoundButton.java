// Stand-in for com.marozzi.roundbutton.RoundButton (library RoundButton): an AppCompatButton that
// goes into a busy state (its label set aside, taps ignored) and back.
package com.marozzi.roundbutton;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class RoundButton extends AppCompatButton {
    private CharSequence label;

    public RoundButton(Context context) {
        super(context);
    }

    public RoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Enters the busy state, keeping the label to show again afterwards. */
    public void startAnimation() {
        if (label != null) return;
        label = getText();
        setText("");
        // Only the text and clickability change, while the library also morphs the button into a
        // spinning progress circle.
        setClickable(false);
    }

    public void revertAnimation() {
        if (label == null) return;
        setText(label);
        label = null;
        setClickable(true);
    }
}
