// Stand-in for androidx.constraintlayout.widget.ConstraintSet (library
// androidx.constraintlayout:constraintlayout): a copy of the constraints of a ConstraintLayout's
// children, changed in code and applied back to their layout params.
package androidx.constraintlayout.widget;

import android.view.View;

import java.util.HashMap;

public class ConstraintSet {
    public static final int MATCH_CONSTRAINT = 0;
    public static final int LEFT = 1;
    public static final int RIGHT = 2;
    public static final int TOP = 3;
    public static final int BOTTOM = 4;

    private static final int UNSET = ConstraintLayout.LayoutParams.UNSET;

    private final HashMap<Integer, ConstraintLayout.LayoutParams> constraints = new HashMap<>();

    public void clone(ConstraintLayout constraintLayout) {
        constraints.clear();
        for (int i = 0; i < constraintLayout.getChildCount(); i++) {
            View child = constraintLayout.getChildAt(i);
            if (child.getId() == View.NO_ID) {
                throw new RuntimeException("All children of ConstraintLayout must have ids to use ConstraintSet");
            }
            constraints.put(child.getId(), new ConstraintLayout.LayoutParams((ConstraintLayout.LayoutParams) child.getLayoutParams()));
        }
    }

    public void applyTo(ConstraintLayout constraintLayout) {
        for (int i = 0; i < constraintLayout.getChildCount(); i++) {
            View child = constraintLayout.getChildAt(i);
            ConstraintLayout.LayoutParams lp = constraints.get(child.getId());
            if (lp != null) {
                // Only layout params go back to the children. The library's set also records
                // visibility, alpha and transforms in clone and applies them here.
                child.setLayoutParams(new ConstraintLayout.LayoutParams(lp));
            }
        }
    }

    /**
     * A start side other than LEFT, RIGHT, TOP or BOTTOM throws here, and that includes the
     * library's BASELINE, START and END. An end side from the other axis, such as LEFT to TOP,
     * counts as a start edge here; the library rejects it.
     */
    public void connect(int startID, int startSide, int endID, int endSide) {
        ConstraintLayout.LayoutParams lp = get(startID);
        boolean toStart = endSide == LEFT || endSide == TOP;
        switch (startSide) {
            case LEFT:
                lp.leftToLeft = toStart ? endID : UNSET;
                lp.leftToRight = toStart ? UNSET : endID;
                break;
            case RIGHT:
                lp.rightToLeft = toStart ? endID : UNSET;
                lp.rightToRight = toStart ? UNSET : endID;
                break;
            case TOP:
                lp.topToTop = toStart ? endID : UNSET;
                lp.topToBottom = toStart ? UNSET : endID;
                break;
            case BOTTOM:
                lp.bottomToTop = toStart ? endID : UNSET;
                lp.bottomToBottom = toStart ? UNSET : endID;
                break;
            default:
                throw new IllegalArgumentException("unknown constraint side " + startSide);
        }
    }

    public void connect(int startID, int startSide, int endID, int endSide, int margin) {
        connect(startID, startSide, endID, endSide);
        ConstraintLayout.LayoutParams lp = get(startID);
        switch (startSide) {
            case LEFT: lp.leftMargin = margin; break;
            case RIGHT: lp.rightMargin = margin; break;
            case TOP: lp.topMargin = margin; break;
            default: lp.bottomMargin = margin; break;
        }
    }

    public void clear(int viewId, int anchor) {
        ConstraintLayout.LayoutParams lp = get(viewId);
        switch (anchor) {
            case LEFT: lp.leftToLeft = lp.leftToRight = UNSET; lp.leftMargin = 0; break;
            case RIGHT: lp.rightToLeft = lp.rightToRight = UNSET; lp.rightMargin = 0; break;
            case TOP: lp.topToTop = lp.topToBottom = UNSET; lp.topMargin = 0; break;
            case BOTTOM: lp.bottomToTop = lp.bottomToBottom = UNSET; lp.bottomMargin = 0; break;
            default: throw new IllegalArgumentException("unknown constraint side " + anchor);
        }
    }

    public void constrainWidth(int viewId, int width) {
        get(viewId).width = width;
    }

    public void constrainHeight(int viewId, int height) {
        get(viewId).height = height;
    }

    public void setDimensionRatio(int viewId, String ratio) {
        get(viewId).dimensionRatio = ratio;
    }

    public void setVerticalBias(int viewId, float bias) {
        get(viewId).verticalBias = bias;
    }

    private ConstraintLayout.LayoutParams get(int id) {
        ConstraintLayout.LayoutParams lp = constraints.get(id);
        if (lp == null) {
            lp = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            constraints.put(id, lp);
        }
        return lp;
    }
}
