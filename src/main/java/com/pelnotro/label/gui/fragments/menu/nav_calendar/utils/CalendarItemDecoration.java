package com.pelnotro.label.gui.fragments.menu.nav_calendar.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnotro.label.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Draws a section header above the first item of each section. With sticky set, the header is
 * clamped to the top edge instead of scrolling off.
 */
public class CalendarItemDecoration extends RecyclerView.ItemDecoration {

    private final int headerHeight;
    private final int betweenSpace;
    private final boolean sticky;
    private final SectionCallback sectionCallback;
    private MaterialTextView value;
    private View content;

    public CalendarItemDecoration(int headerHeight, int betweenSpace, boolean sticky, SectionCallback sectionCallback) {
        this.sticky = sticky;
        this.headerHeight = headerHeight;
        this.betweenSpace = betweenSpace;
        this.sectionCallback = sectionCallback;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Can be RecyclerView.NO_POSITION (-1) for a view being removed, and that value is passed
        // to the callback as is.
        int pos = parent.getChildAdapterPosition(view);
        if (sectionCallback.isSection(pos)) {
            // The first section gets no gap above it. Later sections get the header plus the
            // spacing, e.g. headerHeight 40 and betweenSpace 8 reserve 48px.
            if (pos == 0) {
                outRect.top = headerHeight;
            } else {
                outRect.top = headerHeight + betweenSpace;
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        // A single header view is inflated and measured once, then redrawn for every section. Its
        // size is fixed from the parent's width at the first draw.
        if (content == null) {
            content = inflateHeaderView(parent);
            value = content.findViewById(R.id.item_value);
            fixLayoutSize(content, parent);
        }

        // Keep track of the previous value of the section
        CharSequence previousHeader = "";

        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);

            // Get the section header for this item from the adapter using the position
            CharSequence header = sectionCallback.getSectionHeader(pos);

            // Set the section header
            value.setText(header);

            // We don't want to draw the header if:
            // - The section header is the same as the previous item
            // AND
            // - It is not the first item in a section
            //
            // So in this case we do nothing and move on to the next child after saving the value
            // of the current section header to the previous
            if (!previousHeader.equals(header) || sectionCallback.isSection(pos)) {
                // The same view is drawn several times in one pass, so its text must be set before
                // each draw call.
                drawHeader(c, child, content);

                // Update previous header
                previousHeader = header;
            }
        }
    }

    private void drawHeader(Canvas c, View child, View headerView) {
        // Draw the header view on the screen
        c.save();
        int top = child.getTop();
        // Sticky mode clamps the header to y=0 so it stays pinned at the top. Without sticky, a
        // header can go negative and scroll off. A child at top 20 with a 40px header draws at 0
        // if sticky, and at -20 if not.
        c.translate(0, sticky ? Math.max(0, top - headerView.getHeight()) : top - headerView.getHeight());
        headerView.draw(c);
        c.restore();
    }

    private View inflateHeaderView(RecyclerView parent) {
        final Context context = parent.getContext();

        // Inflating with attachToRoot=false keeps the parent's layout params without adding the
        // view to the RecyclerView. Those params are read when it is measured.
        return LayoutInflater.from(context).inflate(R.layout.calendar_section_header, parent, false);
    }

    /**
     * The header is never attached to a parent, so it has to be measured and laid out by hand
     * before draw() will render anything.
     */
    private void fixLayoutSize(View header, ViewGroup parent) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        // Height is UNSPECIFIED so the header takes its natural height rather than the
        // RecyclerView's.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);

        int childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), header.getLayoutParams().width);
        int childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), header.getLayoutParams().height);
        header.measure(childWidth, childHeight);
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
    }

    public interface SectionCallback {
        boolean isSection(int position);

        CharSequence getSectionHeader(int position);
    }
}
