/*
 * Extends a Material text view with two features set by XML attributes: collapsible "read more /
 * read less" text and up to four compound icons. For trimming, the first global layout measures
 * where the allowed number of lines ends. From then on every setText rebuilds the shown text as a
 * prefix, an ellipsis and a clickable toggle label, and a click flips the expanded flag and
 * re-applies the stored full text. For icons, resource ids are read into drawableResIds, and each
 * defined one is loaded, tinted and rasterised to a square bitmap of iconSize. updateIcons then
 * pushes the four slots to the compound drawables, and the public setters change one slot, the
 * color or the size before refreshing.
 */
package com.pelnotro.label.gui.view.textview;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;

import com.pelnotro.label.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Text view with optional read more / read less trimming and compound icons
 * on 4 positions:
 * - left
 * - top
 * - right
 * - bottom
 * <p>
 * All icons are tinted with a single color and rendered at the same size.
 */

public class AppMaterialTextView extends MaterialTextView {

  private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
  private static final int[] EMPTY_STATE_SET = {};

  /**
   * Sentinel for an unset icon resource or an absent tint color; the icon setters map 0 to it.
   */
  public static final int UNDEFINED_RESOURCE = 0xabcd;
  private static final int INDEX_LEFT = 0;
  private static final int INDEX_TOP = 1;
  private static final int INDEX_RIGHT = 2;
  private static final int INDEX_BOTTOM = 3;

  private static final String VECTOR_DRAWABLE_CLAZZ_NAME = "android.graphics.drawable.VectorDrawable";

  /**
   * Slots are indexed by INDEX_LEFT to INDEX_BOTTOM: drawables holds the rendered bitmaps, and
   * drawableResIds holds the source ids used to rebuild them when the size changes.
   */
  private final Drawable[] drawables = new Drawable[4];
  private final int[] drawableResIds = new int[4];
  private int iconSize;
  private int iconColor;

  public AppMaterialTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Both readers return early when attrs is null, which leaves trimming off and no icons.
    readTrimAttributes(context, attrs);
    readCompundAttributes(context, attrs);
  }

  private static final int INVALID_END_INDEX = -1;
  private boolean trimOn = false;
  private boolean trimIsExpanded = false;
  private CharSequence trimCollapsedText;
  private CharSequence trimExpandedText;
  private int trimLines;
  /**
   * Character offset where the last allowed line ends; 0 (not yet measured) or INVALID_END_INDEX
   * makes getTrimmedText return the text unchanged.
   */
  private int lineEndIndex;
  /**
   * The last text and buffer type passed to setText are kept so a toggle or the layout listener
   * can rebuild the display from the full text rather than the trimmed one.
   */
  private CharSequence text;
  private BufferType bufferType;
  private static final String ELLIPSIZE = "...";

  private void readTrimAttributes(Context context, AttributeSet attrs) {
    if (attrs == null)
      return;
    TypedArray a = null;
    try {
      a = context.obtainStyledAttributes(attrs,
          R.styleable.AppMaterialTextView);
      trimOn = a.getBoolean(9, false);
      int trimCollapsedTextId = a.getResourceId(6, 0);
      int trimExpandedTextId = a.getResourceId(7, 0);
      // Without a string resource, the toggle labels fall back to short three-character markers.
      trimCollapsedText = trimCollapsedTextId != 0 ? getResources().getString(trimCollapsedTextId) : "-->";
      trimExpandedText = trimExpandedTextId != 0 ? getResources().getString(trimExpandedTextId) : "--<";

      // Defaults to four lines when the attribute is absent.
      trimLines = a.getInt(8, 4);

      showMoreLessTextColor = Color.DKGRAY;

    } finally {
      if (a != null) {
        a.recycle();
      }
    }
    // Registered only when attrs are present, so a view built without attributes never measures
    // lineEndIndex.
    trimGlobalLayoutLineEndIndex();
  }

  private void trimGlobalLayoutLineEndIndex() {
    getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

      @Override
      public void onGlobalLayout() {
        // Removing itself first makes this a one-shot listener. lineEndIndex is measured once from
        // the layout of the untrimmed text, which is untrimmed because lineEndIndex is still 0 at
        // that point, and later text changes reuse that offset.
        getViewTreeObserver().removeOnGlobalLayoutListener(this);

        refreshLineEndIndex();
        setText(text, bufferType);
      }
    });
  }

  @Override
  public void setText(final CharSequence text, final BufferType type) {
    this.text = text;
    this.bufferType = type;
    if (trimOn) {
      // LinkMovementMethod routes touches to the ClickableSpan on the toggle label; without it the
      // label would not respond to taps.
      super.setText(getTrimmedText(text), type);
      setMovementMethod(LinkMovementMethod.getInstance());
    } else {
      super.setText(text, type);
    }
  }

  private CharSequence getTrimmedText(final CharSequence text) {
    CharSequence trimmedText = text;

    // Guards against null text and lineEndIndex 0 (not measured) or -1 (the text fits within
    // trimLines lines).
    if (text != null && lineEndIndex > 0) {
      if (trimIsExpanded) {
        trimmedText = updateExpandedText();
      } else {
        trimmedText = updateCollapsedText();
      }
    }

    return trimmedText;
  }

  private CharSequence updateExpandedText() {
    // add some text after last text to show the ReadLess button
    SpannableStringBuilder trimmedText = new SpannableStringBuilder(
        text, 0, text.length())
        .append(ELLIPSIZE).append(trimExpandedText);
    return addClickableSpan(trimmedText, trimExpandedText);
  }

  private CharSequence updateCollapsedText() {
    // leave room for the ellipsis, the ReadMore text and a space
    int trimLength = lineEndIndex - (ELLIPSIZE.length()
        + trimCollapsedText.length() + 1);
    // Example: lineEndIndex 120 with the default three-character label gives 120 - (3 + 3 + 1) =
    // 113, so 113 characters are shown, followed by the ellipsis and the label. A negative
    // trimLength clamps to 0, and text.length() caps the result.
    int trimEndIndex = Math.min(Math.max(trimLength, 0), text.length());
    // add some text after last text to show the ReadMore button
    SpannableStringBuilder trimmedText = new SpannableStringBuilder(
        text, 0, trimEndIndex).append(ELLIPSIZE)
        .append(trimCollapsedText);
    return addClickableSpan(trimmedText, trimCollapsedText);
  }

  private CharSequence addClickableSpan(SpannableStringBuilder trimmedText,
                                        CharSequence trimText) {
    // The span covers exactly the label appended at the end of the builder, so only the label is
    // clickable.
    trimmedText.setSpan(new ReadMoreClickableSpan(), trimmedText.length()
        - trimText.length(), trimmedText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    return trimmedText;
  }

  /**
   * trimLines 0 cuts after the first line. A positive value cuts after line trimLines only when
   * the text has at least that many lines; otherwise trimming is disabled. If getLayout() returns
   * null, the exception is caught and lineEndIndex keeps its previous value.
   */
  private void refreshLineEndIndex() {
    try {
      if (trimLines == 0) {
        lineEndIndex = getLayout().getLineEnd(0);
      } else if (trimLines > 0 && getLineCount() >= trimLines) {
        lineEndIndex = getLayout().getLineEnd(trimLines - 1);
      } else {
        lineEndIndex = INVALID_END_INDEX;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private int showMoreLessTextColor;

  public void setShowMoreLessTextColor(int color) {
    this.showMoreLessTextColor = color;
  }

  private class ReadMoreClickableSpan extends ClickableSpan {

    @Override
    public void onClick(View widget) {
      // Flips between collapsed and expanded, then re-applies the stored full text so setText
      // trims it again under the new mode.
      trimIsExpanded = !trimIsExpanded;
      setText(text, bufferType);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
      // Only the color is set, so the label is drawn without the underline that default
      // ClickableSpan styling adds.
      ds.setColor(showMoreLessTextColor);
    }
  }

  private void readCompundAttributes(Context context, AttributeSet attrs) {
    if (attrs == null)
      return;

    TypedArray a = null;

    try {
      a = context.obtainStyledAttributes(attrs,
          R.styleable.AppMaterialTextView);

      drawableResIds[INDEX_LEFT] = a.getResourceId(
          4,
          UNDEFINED_RESOURCE);

      drawableResIds[INDEX_RIGHT] = a.getResourceId(
          2,
          UNDEFINED_RESOURCE);

      drawableResIds[INDEX_TOP] = a.getResourceId(
          5,
          UNDEFINED_RESOURCE);

      drawableResIds[INDEX_BOTTOM] = a.getResourceId(
          0,
          UNDEFINED_RESOURCE);

      // The default size is 16dp converted to pixels for the current display density.
      iconSize = a.getDimensionPixelSize(
          3,
          (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
              16, getResources()
                  .getDisplayMetrics()));

      iconColor = a.getColor(
          1,
          Color.BLACK);

    } finally {
      if (a != null) {
        a.recycle();
      }
    }

    // Icons are built only after iconSize and iconColor are read, because each bitmap is sized and
    // tinted from them.
    makeDrawableIcons();
  }

  private void makeDrawableIcons() {
    if (drawables == null || drawables.length <= 0)
      return;

    for (int i = 0; i < drawables.length; i++) {
      final int resource = drawableResIds[i];

      // Unset slots are skipped and keep whatever drawable they already hold.
      if (resource != UNDEFINED_RESOURCE) {
        setDrawable(i, resource);
      }
    }

    updateIcons();
  }


  private void setDrawable(final int index, final int resource) {
    // Both 0 and the sentinel mean "no icon"; this method leaves such a slot untouched, and
    // clearing is done by setVectorDrawable.
    if (resource == 0 || resource == UNDEFINED_RESOURCE)
      return;
    drawables[index] = resource2VectorDrawable(resource,
        iconColor, iconSize, iconSize);
  }

  /**
   * Loads the resource through AppCompatResources so vector resources can be inflated, tints it,
   * and rasterises it to a fixed-size bitmap so every icon has the same dimensions.
   */
  private Drawable resource2VectorDrawable(int resId, int colorId,
                                           int widthSize, int heightSize) {
    final Context context = getContext();

    Drawable drawable = AppCompatResources.getDrawable(context, resId);

    if (drawable == null) {
      String error = "Resource not found : %s.";
      // A missing drawable throws NotFoundException rather than leaving the slot empty.
      throw new Resources.NotFoundException(error + resId);
    }

    int sdkVersion = Build.VERSION.SDK_INT;

    // On API 21 toggle the state of a VectorDrawable back and forth before use
    if ((sdkVersion == Build.VERSION_CODES.LOLLIPOP)
        && VECTOR_DRAWABLE_CLAZZ_NAME.equals(drawable.getClass().getName())) {

      // The current state is saved, switched to a different state, then restored, so the drawable
      // ends in its original state after one state change.
      final int[] state = drawable.getState();

      if (state.length == 0) {
        drawable.setState(CHECKED_STATE_SET);
      } else {
        drawable.setState(EMPTY_STATE_SET);
      }
      drawable.setState(state);
    }

    // colorId is a color value, not a resource id. The sentinel skips tinting and clears any
    // filter, while SRC_IN keeps the icon's alpha shape and fills it with the color.
    if (colorId != UNDEFINED_RESOURCE) {
      DrawableCompat.setTint(drawable, colorId);
      DrawableCompat.setTintMode(drawable, PorterDuff.Mode.SRC_IN);
    } else {
      drawable.clearColorFilter();
      drawable.invalidateSelf();
    }

    // Initialize the size of the vector icon
    Resources resources = context.getResources();

    Bitmap bitmap = drawable2Bitmap(drawable, widthSize, heightSize);

    bitmap = Bitmap.createScaledBitmap(bitmap, widthSize, heightSize, true);
    // The intrinsic size of this BitmapDrawable, derived from the bitmap and the resources'
    // density, is what updateIcons lays out.
    return new BitmapDrawable(resources, bitmap);
  }

  private static Bitmap drawable2Bitmap(Drawable drawable, int h, int w) {

    Bitmap bitmap = Bitmap.createBitmap(h, w, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);

    // The bounds span the whole canvas, so the drawable is stretched to fill the bitmap.
    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
    drawable.draw(canvas);

    return bitmap;
  }

  /**
   * The public icon setters route here. A value of 0 or the sentinel clears both the slot and its
   * id; otherwise the icon is rebuilt and the id is stored so a later setIconSize can rebuild it.
   */
  private void setVectorDrawable(final int index, final int resource) {

    if (resource == 0 || resource == UNDEFINED_RESOURCE) {
      drawables[index] = null;
      drawableResIds[index] = UNDEFINED_RESOURCE;
    } else {
      setDrawable(index, resource);
      drawableResIds[index] = resource;
    }

    updateIcons();
  }

  /**
   * Recolors an already rendered bitmap in place with a color filter instead of rebuilding it; an
   * empty slot is skipped.
   */
  private void setColorFilter(final int index, final int resource) {
    if (drawables == null || drawables.length <= 0)
      return;

    final Drawable drawable = drawables[index];

    if (drawable == null)
      return;

    if (resource != UNDEFINED_RESOURCE) {
      drawable.setColorFilter(resource, PorterDuff.Mode.SRC_IN);
    } else {
      drawable.clearColorFilter();
      drawables[index].invalidateSelf();
    }
  }

  private void updateIcons() {
    Drawable start = drawables[INDEX_LEFT];
    Drawable top = drawables[INDEX_TOP];
    Drawable right = drawables[INDEX_RIGHT];
    Drawable bottom = drawables[INDEX_BOTTOM];
    // The slots map to the left, top, right and bottom positions rather than start and end, so
    // they do not swap in right-to-left layouts.
    setCompoundDrawablesWithIntrinsicBounds(start, top, right, bottom);
  }

  public void setIconStart(final int resource) {
    setVectorDrawable(INDEX_LEFT, resource);
  }

  public void setIconTop(final int resource) {
    setVectorDrawable(INDEX_TOP, resource);
  }

  public void setIconEnd(final int resource) {
    setVectorDrawable(INDEX_RIGHT, resource);
  }

  public void setIconBottom(final int resource) {
    setVectorDrawable(INDEX_BOTTOM, resource);
  }

  public void setIconColor(final int color) {
    if (drawables != null && drawables.length > 0) {
      for (int i = 0; i < drawables.length; i++) {
        // A color of 0 clears the filter instead of painting the icons transparent.
        setColorFilter(i, color != 0 ? color : UNDEFINED_RESOURCE);
      }
    } else {
      return;
    }
    // Stored so that icons rebuilt later, for example by setIconSize, get the same tint.
    iconColor = (color != 0 ? color : UNDEFINED_RESOURCE);
    updateIcons();
  }

  public void setIconSize(int iconSize) {
    this.iconSize = iconSize;
    // Re-renders every slot that has a stored id, since the existing bitmaps are fixed at the old
    // size.
    makeDrawableIcons();
  }
}
