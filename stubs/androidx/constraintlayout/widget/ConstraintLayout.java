// Stand-in for androidx.constraintlayout.widget.ConstraintLayout (library
// androidx.constraintlayout:constraintlayout): places each child by the constraints of its layout
// params (edges tied to the parent's or a sibling's edges, with margins, bias, match-constraint
// sizes and a dimension ratio), read from the layout_constraint* attributes or set by a
// ConstraintSet. Start and end are taken as left and right; chains are not solved.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class ConstraintLayout extends ViewGroup {
    private int[][] bounds = new int[0][];
    private byte[][] state = new byte[0][];

    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        bounds = new int[count][4];
        state = new byte[count][2];
        int[] inner = {innerSize(widthMeasureSpec, getPaddingLeft() + getPaddingRight()),
                innerSize(heightMeasureSpec, getPaddingTop() + getPaddingBottom())};
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                child.measure(naturalSpec(lp.width, inner[0]), naturalSpec(lp.height, inner[1]));
            }
        }
        for (int axis = 0; axis < 2; axis++) {
            for (int i = 0; i < count; i++) {
                resolve(i, axis, inner);
            }
            if (axis == 0) {
                // Heights of wrapped text depend on the widths just found.
                for (int i = 0; i < count; i++) {
                    View child = getChildAt(i);
                    if (child.getVisibility() != GONE) {
                        child.measure(MeasureSpec.makeMeasureSpec(bounds[i][2] - bounds[i][0], MeasureSpec.EXACTLY),
                                naturalSpec(((LayoutParams) child.getLayoutParams()).height, inner[1]));
                    }
                }
            }
        }
        int right = 0, bottom = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                child.measure(MeasureSpec.makeMeasureSpec(bounds[i][2] - bounds[i][0], MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(bounds[i][3] - bounds[i][1], MeasureSpec.EXACTLY));
                right = Math.max(right, bounds[i][2] + lp.rightMargin);
                bottom = Math.max(bottom, bounds[i][3] + lp.bottomMargin);
            }
        }
        setMeasuredDimension(resolveSize(Math.max(right + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(bottom + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount() && i < bounds.length; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.layout(getPaddingLeft() + bounds[i][0], getPaddingTop() + bounds[i][1],
                        getPaddingLeft() + bounds[i][2], getPaddingTop() + bounds[i][3]);
            }
        }
    }

    private static int innerSize(int spec, int padding) {
        // An UNSPECIFIED spec gives -1, so the parent's end anchor falls at 0 and match_parent
        // children get size 0. An AT_MOST spec counts as the full room, so children tied to the
        // parent's end push a wrap_content layout out to that limit. The library instead works out
        // a wrap_content layout's own size from its children.
        return MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED ? -1 : Math.max(0, MeasureSpec.getSize(spec) - padding);
    }

    private static int naturalSpec(int size, int inner) {
        if (size > 0) {
            return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        }
        if (size == LayoutParams.MATCH_PARENT && inner >= 0) {
            return MeasureSpec.makeMeasureSpec(inner, MeasureSpec.EXACTLY);
        }
        return inner < 0 ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED) : MeasureSpec.makeMeasureSpec(inner, MeasureSpec.AT_MOST);
    }

    /** Finds the start and end of child i along the axis (0 across, 1 down), resolving its anchors first. */
    private void resolve(int i, int axis, int[] inner) {
        if (state[i][axis] != 0) {
            return;
        }
        state[i][axis] = 1;
        View child = getChildAt(i);
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        boolean gone = child.getVisibility() == GONE;
        int[] to = axis == 0 ? new int[] {lp.leftToLeft, lp.leftToRight, lp.rightToLeft, lp.rightToRight}
                : new int[] {lp.topToTop, lp.topToBottom, lp.bottomToTop, lp.bottomToBottom};
        // A gone child becomes a point with no margins. The layout_goneMargin* values, which the
        // library uses for siblings tied to a gone view, are never read here, because those
        // attribute names do not start with layout_constraint.
        int marginStart = gone ? 0 : axis == 0 ? lp.leftMargin : lp.topMargin;
        int marginEnd = gone ? 0 : axis == 0 ? lp.rightMargin : lp.bottomMargin;
        int limit = inner[axis] >= 0 ? inner[axis] : 0;
        Integer start = anchor(to[0], 0, axis, inner), end = anchor(to[2], 0, axis, inner);
        start = start != null ? start : anchor(to[1], 1, axis, inner);
        end = end != null ? end : anchor(to[3], 1, axis, inner);
        int dimension = axis == 0 ? lp.width : lp.height;
        int size;
        if (gone) {
            size = 0;
        } else if (dimension == LayoutParams.MATCH_PARENT) {
            start = 0;
            end = limit;
            size = limit - marginStart - marginEnd;
        } else if (dimension == 0 && lp.ratio(axis) > 0
                && !(axis == 0 && lp.height == 0 && lp.ratio(1) > 0 && start != null && end != null)) {
            // With both sides match-constraint and no side named, the width follows its anchors
            // and the height the ratio.
            resolve(i, 1 - axis, inner);
            int other = axis == 0 ? bounds[i][3] - bounds[i][1] : bounds[i][2] - bounds[i][0];
            size = Math.round(other * lp.ratio(axis));
        } else if (dimension == 0 && start != null && end != null) {
            size = end - start - marginStart - marginEnd;
        } else {
            size = axis == 0 ? child.getMeasuredWidth() : child.getMeasuredHeight();
        }
        size = Math.max(0, size);
        int from;
        if (start != null && end != null) {
            float bias = axis == 0 ? lp.horizontalBias : lp.verticalBias;
            from = start + marginStart + Math.round((end - start - marginStart - marginEnd - size) * bias);
        } else if (end != null) {
            from = end - marginEnd - size;
        } else {
            from = (start != null ? start : 0) + marginStart;
        }
        bounds[i][axis] = from;
        bounds[i][axis + 2] = from + size;
        state[i][axis] = 2;
    }

    /** Where the start (edge 0) or end (edge 1) of the parent or of sibling id lies, or null if unset. */
    private Integer anchor(int id, int edge, int axis, int[] inner) {
        if (id == LayoutParams.PARENT_ID) {
            return edge == 0 ? 0 : Math.max(0, inner[axis]);
        }
        for (int j = 0; id != LayoutParams.UNSET && j < getChildCount(); j++) {
            if (getChildAt(j).getId() == id) {
                resolve(j, axis, inner);
                return state[j][axis] == 2 ? bounds[j][axis + 2 * edge] : null;
            }
        }
        return null;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams ? new LayoutParams((LayoutParams) p) : new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends MarginLayoutParams {
        public static final int PARENT_ID = 0;
        public static final int UNSET = -1;

        public int leftToLeft = UNSET, leftToRight = UNSET, rightToLeft = UNSET, rightToRight = UNSET;
        public int topToTop = UNSET, topToBottom = UNSET, bottomToTop = UNSET, bottomToBottom = UNSET;
        public float horizontalBias = 0.5f, verticalBias = 0.5f;
        public String dimensionRatio;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(LayoutParams source) {
            super(source);
            leftToLeft = source.leftToLeft;
            leftToRight = source.leftToRight;
            rightToLeft = source.rightToLeft;
            rightToRight = source.rightToRight;
            topToTop = source.topToTop;
            topToBottom = source.topToBottom;
            bottomToTop = source.bottomToTop;
            bottomToBottom = source.bottomToBottom;
            horizontalBias = source.horizontalBias;
            verticalBias = source.verticalBias;
            dimensionRatio = source.dimensionRatio;
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if (!name.startsWith("layout_constraint")) {
                    continue;
                }
                switch (name.substring("layout_constraint".length())) {
                    case "Left_toLeftOf": case "Start_toStartOf": leftToLeft = target(attrs, i); break;
                    case "Left_toRightOf": case "Start_toEndOf": leftToRight = target(attrs, i); break;
                    case "Right_toLeftOf": case "End_toStartOf": rightToLeft = target(attrs, i); break;
                    case "Right_toRightOf": case "End_toEndOf": rightToRight = target(attrs, i); break;
                    case "Top_toTopOf": topToTop = target(attrs, i); break;
                    case "Top_toBottomOf": topToBottom = target(attrs, i); break;
                    case "Bottom_toTopOf": bottomToTop = target(attrs, i); break;
                    case "Bottom_toBottomOf": bottomToBottom = target(attrs, i); break;
                    case "Horizontal_bias": horizontalBias = attrs.getAttributeFloatValue(i, 0.5f); break;
                    case "Vertical_bias": verticalBias = attrs.getAttributeFloatValue(i, 0.5f); break;
                    case "DimensionRatio": dimensionRatio = attrs.getAttributeValue(i); break;
                    // Other layout_constraint attributes are dropped here, though the library
                    // applies them: baseline anchors, chain styles, circle positions, percent
                    // sizes, min and max sizes, and constrainedWidth or constrainedHeight.
                    default: break;
                }
            }
        }

        private static int target(AttributeSet attrs, int index) {
            int id = attrs.getAttributeResourceValue(index, 0);
            if (id != 0) {
                return id;
            }
            String value = attrs.getAttributeValue(index);
            return "parent".equals(value) || "0".equals(value) ? PARENT_ID : UNSET;
        }

        /**
         * The factor that gives this axis's size from the other's, from a ratio "w:h", "W,w:h" or
         * "H,w:h" (the letter names the side that is computed), or 0 when it gives none.
         */
        float ratio(int axis) {
            if (dimensionRatio == null || dimensionRatio.trim().isEmpty()) {
                return 0f;
            }
            String value = dimensionRatio.trim();
            int comma = value.indexOf(',');
            if (comma > 0) {
                boolean widthSide = value.substring(0, comma).trim().equalsIgnoreCase("W");
                if (widthSide != (axis == 0)) {
                    return 0f;
                }
                value = value.substring(comma + 1).trim();
            }
            int colon = value.indexOf(':');
            try {
                float ratio = colon < 0 ? Float.parseFloat(value)
                        : Float.parseFloat(value.substring(0, colon).trim()) / Float.parseFloat(value.substring(colon + 1).trim());
                return ratio <= 0 || Float.isNaN(ratio) || Float.isInfinite(ratio) ? 0f : axis == 0 ? ratio : 1f / ratio;
            } catch (NumberFormatException e) {
                return 0f;
            }
        }
    }
}
