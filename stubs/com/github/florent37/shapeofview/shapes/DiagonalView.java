// Stand-in for com.github.florent37.shapeofview.shapes.DiagonalView (library ShapeOfView): content
// clipped along a diagonal edge (straight unless an angle is set: an angle of 0).
package com.github.florent37.shapeofview.shapes;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;

import com.github.florent37.shapeofview.ShapeOfView;

public class DiagonalView extends ShapeOfView {
    public DiagonalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void shape(Outline outline, int width, int height) {
        // The view's attributes are not read, so the clip is always a plain rectangle with no
        // diagonal edge.
        outline.setRect(0, 0, width, height);
    }
}
