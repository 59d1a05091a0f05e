// Stand-in for com.google.android.material.slider.Slider (library Material components): a track
// with a thumb that the user drags to pick a value between valueFrom and valueTo, in steps of
// stepSize (0: any value), telling its listeners of each change.
package com.google.android.material.slider;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.internal.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class Slider extends View {
    private final List<OnChangeListener> listeners = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Fixed colours here; the library takes its default colours from the theme.
     */
    private ColorStateList thumbTint = ColorStateList.valueOf(0xFF6200EE);
    private ColorStateList trackTint = ColorStateList.valueOf(0xFF6200EE);
    private ColorStateList trackInactiveTint = ColorStateList.valueOf(0x3D6200EE);
    private float valueFrom;
    private float valueTo = 1f;
    private float stepSize;
    private float value;

    public Slider(Context context) {
        this(context, null);
    }

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
        valueFrom = floatAttribute(attrs, "valueFrom", 0f);
        valueTo = floatAttribute(attrs, "valueTo", 1f);
        stepSize = floatAttribute(attrs, "stepSize", 0f);
        value = floatAttribute(attrs, "value", valueFrom);
    }

    private static float floatAttribute(AttributeSet attrs, String name, float fallback) {
        int i = ViewUtils.attribute(attrs, name);
        return i >= 0 ? attrs.getAttributeFloatValue(i, fallback) : fallback;
    }

    public void addOnChangeListener(OnChangeListener listener) {
        listeners.add(listener);
    }

    public float getValue() {
        return value;
    }

    /**
     * Any value is kept here, even outside the range or off the steps; the library throws
     * IllegalStateException once it validates such a value.
     */
    public void setValue(float value) {
        setValue(value, false);
    }

    private void setValue(float value, boolean fromUser) {
        if (this.value == value) return;
        this.value = value;
        invalidate();
        for (OnChangeListener listener : new ArrayList<>(listeners)) {
            listener.onValueChange(this, value, fromUser);
        }
    }

    public void setThumbTintList(ColorStateList tint) {
        thumbTint = tint;
        invalidate();
    }

    public void setTrackTintList(ColorStateList tint) {
        trackTint = tint;
        invalidate();
    }

    public void setTrackInactiveTintList(ColorStateList tint) {
        trackInactiveTint = tint;
        invalidate();
    }

    private float radius() {
        return getHeight() / 4f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /** The thumb follows the touch, snapped to the steps. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float width = getWidth() - 2 * radius();
        float fraction = Math.max(0f, Math.min(1f, (event.getX() - radius()) / Math.max(1f, width)));
        float picked = valueFrom + fraction * (valueTo - valueFrom);
        if (stepSize > 0) picked = valueFrom + Math.round((picked - valueFrom) / stepSize) * stepSize;
        setValue(picked, true);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = radius(), y = getHeight() / 2f;
        float fraction = valueTo > valueFrom ? Math.max(0f, Math.min(1f, (value - valueFrom) / (valueTo - valueFrom))) : 0f;
        float x = r + fraction * (getWidth() - 2 * r);
        int[] state = getDrawableState();
        paint.setStrokeWidth(r / 2);
        paint.setColor(trackInactiveTint.getColorForState(state, trackInactiveTint.getDefaultColor()));
        canvas.drawLine(x, y, getWidth() - r, y, paint);
        paint.setColor(trackTint.getColorForState(state, trackTint.getDefaultColor()));
        canvas.drawLine(r, y, x, y, paint);
        paint.setColor(thumbTint.getColorForState(state, thumbTint.getDefaultColor()));
        canvas.drawCircle(x, y, r, paint);
    }

    public interface OnChangeListener {
        void onValueChange(Slider slider, float value, boolean fromUser);
    }
}
