/*
 * Shows text collapsed to a set number of lines, ending with an ellipsis and a clickable label
 * that expands it; the expanded form ends with a label that collapses it again. Attributes supply
 * the two labels and the line count. After the first global layout the view measures where the
 * last allowed line ends, and each setText call then rebuilds the display from the stored full
 * text according to readMore. Clicking the label flips readMore and redraws.
 */
package com.pelnotro.label.gui.view.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import com.pelnotro.label.R;
import com.google.android.material.textview.MaterialTextView;

public class AppReadMoreTextView extends MaterialTextView {


    private int showMoreLessTextColor;


    /**
     * No layout listener is registered here, so lineEndIndex stays 0 and the text is shown
     * untrimmed.
     */
    public AppReadMoreTextView(Context context) {
        super(context);
    }

    public AppReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        //get custom attributes
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.AppReadMoreTextView);

        int collapsedResId = a.getResourceId(
                0,
                0);
        int expandedResId = a.getResourceId(
                1,
                0);
        trimCollapsedText = collapsedResId != 0 ? getResources().getString(collapsedResId) : "-->";
        trimExpandedText = expandedResId != 0 ? getResources().getString(expandedResId) : "--<";

        trimLines = a.getInt(2, DEFAULT_TRIM_LINES);

        showMoreLessTextColor = Color.DKGRAY;

        a.recycle();
        // The listener is registered before the first setText() so the measured offset is applied
        // once layout happens; until then lineEndIndex is 0 and the text is shown as is.
        onGlobalLayoutLineEndIndex();
        setText();
    }

    private static final int DEFAULT_TRIM_LINES = 4;
    private static final int INVALID_END_INDEX = -1;
    /**
     * true means collapsed; the click span flips it.
     */
    private boolean readMore = true;
    private CharSequence trimCollapsedText;
    private CharSequence trimExpandedText;
    private int trimLines;

    private int lineEndIndex;
    private CharSequence text;
    private BufferType bufferType;
    private static final String ELLIPSIZE = "...";

    @Override
    public void setText(CharSequence text, BufferType type) {
        // The full text is stored so that trimming and toggling always start from it rather than
        // from the trimmed version on screen.
        this.text = text;
        this.bufferType = type;
        setText();

    }

    public void setShowMoreLessTextColor(int color) {
        this.showMoreLessTextColor = color;
    }

    private void setText() {
        super.setText(getDisplayableText(), bufferType);
        setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight keeps the tapped label from flashing the highlight color. The
        // movement method is set on every call, even for untrimmed text.
        setHighlightColor(Color.TRANSPARENT);
    }

    private CharSequence getDisplayableText() {
        return getTrimmedText(text);
    }

    /**
     * get text that need to displayed on screen based on whether it is in trimmed more or trimmed less mode.
     * Here in trimmed more is collapsed mode.
     */
    private CharSequence getTrimmedText(CharSequence text) {
        CharSequence trimmedText;

        // lineEndIndex 0 (not measured yet) or -1 (fewer lines than trimLines) shows the text
        // unchanged.
        if (text == null || lineEndIndex <= 0) {
            trimmedText = text;
        } else {
            //If Collapsed mode
            if (readMore) {
                trimmedText = updateCollapsedText();
            } else {
                trimmedText = updateExpandedText();
            }
        }
        return trimmedText;
    }

    private CharSequence updateCollapsedText() {
        // Example: with the allowed lines ending at offset 50 and the default three-character
        // label, 50 - (3 + 3 + 1) = 43 characters are kept, followed by the ellipsis and the
        // label.
        int trimStartIndex = lineEndIndex - (ELLIPSIZE.length() + trimCollapsedText.length() + 1);

        //if last line minus length of ellipsisString and readMoreString +1 for a space is less than zero than the trimmedEndIndex would be zero only
        int trimEndIndex = Math.min(trimStartIndex < 0 ? 0 : trimStartIndex, text.length());
        SpannableStringBuilder trimmedText = new SpannableStringBuilder(text, 0, trimEndIndex).append(ELLIPSIZE).append(trimCollapsedText);
        return addClickableSpan(trimmedText, trimCollapsedText);
    }

    private CharSequence updateExpandedText() {
        // add some text after last text to show the ReadLess button
        SpannableStringBuilder trimmedText = new SpannableStringBuilder(text, 0, text.length()).append(ELLIPSIZE).append(trimExpandedText);
        return addClickableSpan(trimmedText, trimExpandedText);
    }

    private CharSequence addClickableSpan(SpannableStringBuilder trimmedText, CharSequence trimText) {
        // Only the trailing label carries the span, so taps elsewhere in the text do nothing.
        trimmedText.setSpan(new ReadMoreClickableSpan(), trimmedText.length() - trimText.length(), trimmedText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return trimmedText;
    }

    private void onGlobalLayoutLineEndIndex() {
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // One-shot: the offset is measured once from the first layout, while the text is
                // still untrimmed, and reused for later texts.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                refreshLineEndIndex();
                setText();
            }
        });
    }

    private void refreshLineEndIndex() {
        try {
            // trimLines 0 cuts after the first line; a larger count cuts after that line only when
            // the text reaches it; anything else gives -1 and disables trimming. A null layout
            // throws, and the catch keeps the old offset.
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

    private class ReadMoreClickableSpan extends ClickableSpan {

        @Override
        public void onClick(View widget) {
            readMore = !readMore;
            setText();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Only the color is set, so the label is drawn without an underline.
            ds.setColor(showMoreLessTextColor);
        }
    }
}
