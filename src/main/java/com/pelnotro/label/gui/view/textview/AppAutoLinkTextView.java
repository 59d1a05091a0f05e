/*
 * Wraps each web address found by the platform URL pattern in a clickable span. Tapping a span
 * opens that address in a custom tab through CustomTabs, with analytics params that carry
 * objectUse. The span reads objectUse when it is clicked, not when it is built, so setOnObjectUse
 * may be called before or after setAutoLinkText.
 */
package com.pelnotro.label.gui.view.textview;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.View;

import androidx.annotation.NonNull;

import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsValue;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.browser.CustomTabs;
import com.google.android.material.textview.MaterialTextView;

import java.util.regex.Matcher;

/**
 * Text view that turns the web addresses of its text into links; a link opens in a custom tab
 * and is recorded with the object the text belongs to.
 */
public class AppAutoLinkTextView extends MaterialTextView {
    /**
     * Read at click time by every span, so changing it also changes what links made earlier
     * report.
     */
    private Object objectUse;

    public AppAutoLinkTextView(Context context) {
        super(context);
    }

    public AppAutoLinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The object the shown text comes from, passed on with each opened link
     */
    public void setOnObjectUse(Object objectUse) {
        this.objectUse = objectUse;
    }

    public void setAutoLinkText(String text) {
        // Null text becomes an empty spannable, so the matcher finds nothing and the view shows no
        // text.
        SpannableString spannable = new SpannableString(text != null ? text : "");
        Matcher matcher = Patterns.WEB_URL.matcher(spannable);
        while (matcher.find()) {
            // Each match gets its own span bound to that match's URL. Matcher.find never returns
            // overlapping matches, so the spans never nest.
            final String url = matcher.group();
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    CustomTabs.getInstance().openCustomTab(url, new AwsAnalyticsParams.Builder()
                            .withValue(new AwsAnalyticsValue.Builder().withValue(objectUse).build())
                            .build());
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(spannable);
        // Without LinkMovementMethod the spans would be drawn, but taps on them would not reach
        // onClick.
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
