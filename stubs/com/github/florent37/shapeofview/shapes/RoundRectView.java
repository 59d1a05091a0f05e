// Stand-in for com.github.florent37.shapeofview.shapes.RoundRectView (library ShapeOfView): content
// clipped to a rectangle with round corners (none unless set: a radius of 0).
package com.github.florent37.shapeofview.shapes;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;

import com.github.florent37.shapeofview.ShapeOfView;

public class RoundRectView extends ShapeOfView {
    public RoundRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void shape(Outline outline, int width, int height) {
        // Corner radii in the attributes are not read, so the corners always stay square.
        outline.setRoundRect(0, 0, width, height, 0);
    }
}
