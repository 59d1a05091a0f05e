// Stand-in for androidx.cardview.widget.CardView (library androidx.cardview:cardview): a FrameLayout
// drawn on a rounded, filled background, with elevation and content padding.
package androidx.cardview.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.cardview.R;

public class CardView extends FrameLayout {
    private final GradientDrawable background = new GradientDrawable();

    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.cardViewStyle);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CardView, defStyleAttr, R.style.CardView);
        ColorStateList color = a.getColorStateList(R.styleable.CardView_cardBackgroundColor);
        // Without a set color the card falls back to white here. The library instead picks a light
        // or dark default from the theme's colorBackground.
        background.setColor(color != null ? color : ColorStateList.valueOf(0xFFFFFFFF));
        background.setCornerRadius(a.getDimension(R.styleable.CardView_cardCornerRadius, 0));
        setElevation(a.getDimension(R.styleable.CardView_cardElevation, 0));
        int padding = a.getDimensionPixelSize(R.styleable.CardView_contentPadding, 0);
        setPadding(a.getDimensionPixelSize(R.styleable.CardView_contentPaddingLeft, padding),
                a.getDimensionPixelSize(R.styleable.CardView_contentPaddingTop, padding),
                a.getDimensionPixelSize(R.styleable.CardView_contentPaddingRight, padding),
                a.getDimensionPixelSize(R.styleable.CardView_contentPaddingBottom, padding));
        a.recycle();
        setBackground(background);
        setClipToOutline(true);
    }

    public void setCardBackgroundColor(int color) {
        background.setColor(color);
    }

    public void setCardBackgroundColor(ColorStateList color) {
        background.setColor(color);
    }

    public void setRadius(float radius) {
        background.setCornerRadius(radius);
    }

    public float getRadius() {
        return background.getCornerRadius();
    }

    public void setCardElevation(float elevation) {
        setElevation(elevation);
    }

    public void setContentPadding(int left, int top, int right, int bottom) {
        // This goes through FrameLayout's setPadding. The library's CardView ignores setPadding,
        // so content padding is the only way to pad it there.
        setPadding(left, top, right, bottom);
    }

    /** No shadow is drawn outside the card here, so there is no room to pad for it. */
    public void setUseCompatPadding(boolean useCompatPadding) {
    }
}
