/*
 * Draws a page indicator under a horizontal RecyclerView, with one short line per adapter item and
 * the line of the first visible item highlighted. Each item gets a bottom offset of
 * indicatorHeight, and onDrawOver paints in the middle of that strip at the bottom of the
 * RecyclerView. It first draws every line in the inactive colour, then draws the active line over
 * them. During a swipe, the highlight is split between the current line and the space after it, in
 * proportion to how far the first visible child has scrolled off. One Paint is shared, and its
 * colour is switched before each pass.
 */
package com.pelnotro.label.gui.view.recylerview.indicator;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LineIndicatorDecoration extends RecyclerView.ItemDecoration {

    /**
     * Sizes are converted to pixels once, using the system display density; at density 2 the strip
     * is 64 px high and the lines are 48 px long, 8 px thick and 16 px apart.
     */
    private static final float DP = Resources.getSystem().getDisplayMetrics().density;
    private final int indicatorHeight = (int) (DP * 32);
    private final float indicatorStrokeWidth = 4 * DP;
    private final float indicatorItemLength = 24 * DP;
    private final float indicatorItemPadding = 8 * DP;
    private final Interpolator interpolator = new AccelerateDecelerateInterpolator();
    private final Paint paint = new Paint();
    /**
     * The defaults are opaque white for the active line and partly transparent white for the
     * others.
     */
    private int colorActive = 0xFFFFFFFF;
    private int colorInactive = 0x66FFFFFF;
    private Position position = Position.CENTER;

    public LineIndicatorDecoration() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setPathEffect(new CornerPathEffect(12));
        paint.setStrokeWidth(indicatorStrokeWidth);
        paint.setAntiAlias(true);
        paint.setDither(true);
    }

    public LineIndicatorDecoration(int colorActive, int colorInactive, Position position) {
        this.colorActive = colorActive;
        this.colorInactive = colorInactive;
        this.position = position;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setPathEffect(new CornerPathEffect(12));
        paint.setStrokeWidth(indicatorStrokeWidth);
        paint.setAntiAlias(true);
        paint.setDither(true);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = indicatorHeight;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (parent.getAdapter() == null) return;

        final int itemCount = parent.getAdapter().getItemCount();

        // calculate total width of the indicator to position it horizontally
        final float totalLength = indicatorItemLength * itemCount;
        // Gaps fall only between lines, and max keeps the width at 0 for an empty adapter; at
        // density 1, three items give 72 + 16 = 88 px.
        final float paddingBetweenItems = Math.max(0, itemCount - 1) * indicatorItemPadding;
        final float indicatorTotalWidth = totalLength + paddingBetweenItems;
        final float indicatorStartX;

        if(position == Position.START){
            indicatorStartX = (int) (DP * 18);
        }else if(position == Position.CENTER){
            // For example, a 400 px wide list with an 88 px indicator starts the indicator at 156.
            indicatorStartX = (parent.getWidth() - indicatorTotalWidth) / 2F;
        }else if(position == Position.END){
            indicatorStartX = parent.getWidth() - indicatorTotalWidth - (int) (DP * 18);
        }else {
            indicatorStartX = (parent.getWidth() - indicatorTotalWidth) / 2F;
        }

        // center vertically in the allotted space
        final float indicatorPosY = parent.getHeight() - indicatorHeight / 2F;

        drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount);

        // find active page (which should be highlighted)
        final LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        if (layoutManager == null) return;
        final int activePosition = layoutManager.findFirstVisibleItemPosition();
        if (activePosition == RecyclerView.NO_POSITION) {
            return;
        }

        // find offset of active page (if the user is scrolling)
        final View activeChild = layoutManager.findViewByPosition(activePosition);
        final int left = activeChild != null ? activeChild.getLeft() : 0; //left can be negative
        final int width = activeChild != null ? activeChild.getWidth() : 0;

        // on swipe the active item will be positioned from [-width, 0]
        // interpolate offset for smooth animation
        final float progress = interpolator.getInterpolation(left * -1 / (float) width);

        // A child 400 px wide with left -100 gives a raw progress of 0.25. The
        // accelerate-decelerate curve eases this, so the highlight moves slowly at the start and
        // end of a swipe.
        drawHighlights(c, indicatorStartX, indicatorPosY, activePosition, progress, itemCount);
    }

    private void drawInactiveIndicators(Canvas c, float indicatorStartX, float indicatorPosY, int itemCount) {
        paint.setColor(colorInactive);

        // width of item indicator including padding
        final float itemWidth = indicatorItemLength + indicatorItemPadding;

        float start = indicatorStartX;
        for (int i = 0; i < itemCount; i++) {
            // draw the line for every item
            c.drawLine(start, indicatorPosY, start + indicatorItemLength, indicatorPosY, paint);
            start += itemWidth;
        }
    }

    private void drawHighlights(Canvas c, float indicatorStartX, float indicatorPosY,
                                int highlightPosition, float progress, int itemCount) {
        paint.setColor(colorActive);

        // width of item indicator including padding
        final float itemWidth = indicatorItemLength + indicatorItemPadding;

        // Zero means the active child is aligned at its left edge, so the whole line is drawn.
        if (progress == 0F) {
            // no swipe, draw a normal indicator
            float highlightStart = indicatorStartX + itemWidth * highlightPosition;
            c.drawLine(highlightStart, indicatorPosY,
                    highlightStart + indicatorItemLength, indicatorPosY, paint);
        } else {
            // With progress 0.25 and 24 px lines, the current line is drawn from 6 px to 24 px.
            float highlightStart = indicatorStartX + itemWidth * highlightPosition;
            // calculate partial highlight
            float partialLength = indicatorItemLength * progress;

            // draw the cut off highlight
            c.drawLine(highlightStart + partialLength, indicatorPosY,
                    highlightStart + indicatorItemLength, indicatorPosY, paint);

            // draw the highlight overlapping to the next item as well
            if (highlightPosition < itemCount - 1) {
                // The extra piece starts at the end of the current line, not at the next line,
                // which begins indicatorItemPadding later. It is skipped for the last item.
                highlightStart += indicatorItemLength;
                c.drawLine(highlightStart, indicatorPosY,
                        highlightStart + partialLength, indicatorPosY, paint);
            }
        }
    }

    public enum Position{START, CENTER, END}
}
