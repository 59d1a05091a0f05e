// Stand-in for com.github.florent37.shapeofview.ShapeOfView (library ShapeOfView): a FrameLayout
// whose content is clipped to the outline that its subclass gives.
package com.github.florent37.shapeofview;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

public abstract class ShapeOfView extends FrameLayout {
    public ShapeOfView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                shape(outline, view.getWidth(), view.getHeight());
            }
        });
        setClipToOutline(true);
    }

    /** Sets the outline of a view of the given size. */
    protected abstract void shape(Outline outline, int width, int height);
}
