// Stand-in for com.ncorti.slidetoact.SlideToActView (library SlideToAct): a rounded bar with a
// text and a cursor that the user slides to its end to confirm an action.
package com.ncorti.slidetoact;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SlideToActView extends View {
    private final Paint outer = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint inner = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private CharSequence text = "";
    private boolean locked;
    private boolean completed;
    private float cursor;
    private float downX = -1;
    private OnSlideCompleteListener listener;

    public SlideToActView(Context context) {
        this(context, null);
    }

    public SlideToActView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideToActView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The colours and text size are fixed and the layout's attributes are ignored, unlike the
        // library, which reads the outer colour, inner colour and text from them.
        outer.setColor(0xFF303F9F);
        inner.setColor(0xFFFFFFFF);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setText(CharSequence text) {
        this.text = text != null ? text : "";
        invalidate();
    }

    public CharSequence getText() {
        return text;
    }

    /** A locked slider doesn't move. */
    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    /** Puts the cursor at the end (completed) or back at the start. */
    public void setCompleted(boolean completed, boolean withAnimation) {
        // withAnimation is ignored and the cursor jumps at once, where the library animates the
        // move when it is true.
        this.completed = completed;
        cursor = completed ? track() : 0;
        invalidate();
    }

    public void setOnSlideCompleteListener(OnSlideCompleteListener listener) {
        this.listener = listener;
    }

    /** How far the cursor can travel: the width less the cursor, a square of the height. */
    private float track() {
        return Math.max(0, getWidth() - getHeight());
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!isEnabled() || locked || completed) {
            return false;
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (e.getX() > cursor + getHeight()) return false;
                downX = e.getX() - cursor;
                return true;
            case MotionEvent.ACTION_MOVE:
                cursor = Math.max(0, Math.min(track(), e.getX() - downX));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                completed = e.getActionMasked() == MotionEvent.ACTION_UP && cursor >= track() * 0.95f;
                cursor = completed ? track() : 0;
                invalidate();
                if (completed && listener != null) listener.onSlideComplete(this);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        int alpha = isEnabled() ? 255 : 128;
        outer.setAlpha(alpha);
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, outer);
        textPaint.setAlpha(alpha);
        canvas.drawText(text.toString(), getWidth() / 2f,
                radius - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        rect.set(cursor, 0, cursor + getHeight(), getHeight());
        rect.inset(getHeight() / 10f, getHeight() / 10f);
        canvas.drawOval(rect, inner);
    }

    public interface OnSlideCompleteListener {
        void onSlideComplete(SlideToActView view);
    }
}
