package com.pelnotro.label.utils.decode;

import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Base64;

import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.LogUtils;

import java.nio.charset.StandardCharsets;

/**
 * Static helpers for decoding text; every method returns an empty value rather than null and never
 * throws to the caller.
 */
public class AppEncodeUtils {

    /**
     * @param str url or html encoded text
     * @return the decode value
     */
    public static String decode(String str) {
        String decode = "";
        if (!TextUtils.isEmpty(str)) {
            try {
                // URL decoding runs before HTML decoding, so percent-escaped entities such as
                // "%26quot;" first become "&quot;" and then a quote. If decoding throws, the
                // method returns "" and not the partly decoded text.
                decode = EncodeUtils.urlDecode(str);
                decode = EncodeUtils.htmlDecode(decode).toString();
                decode = decode.replace("&quot;", "'")
                        .replace("%20", " ")
                        .replace("&#39;", "'");
            } catch (Exception e) {
                AppExceptionManager.getInstance().logException(e);
            }
        }
        return decode;
    }

    /**
     * @param text html text
     * @return html replaced text
     */
    public static SpannableString fromHtml(String text) {
        if (!TextUtils.isEmpty(text)) {
            text = text.replace("%20", " ")
                    .replace("&quot;", "'")
                    .replace("&#39;", "'")
                    .replace("\u2028", "<br/><br/>")
                    .replace("\n", "<br/>")
                    .replace("%0A", "<br/>");
            Spanned spanned;
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    spanned = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
                } else {
                    spanned = Html.fromHtml(text);
                }
            } catch (Exception ex) {
                // A parse failure yields an empty span instead of the raw text.
                spanned = new SpannableString("");
            }
            return new SpannableString(spanned);
        } else {
            return new SpannableString("");
        }
    }

    /**
     * Extracts the body information from a JWT token.
     *
     * @param token The JWT token to decode.
     * @return The decoded JWT body string.
     */
    public static String JWTBodyDecoded(String token) {
        try {
            if (!TextUtils.isEmpty(token)) {
                // Only the second dot-separated segment is decoded. A token with no dot throws on
                // split[1], and that case ends up as "" through the catch.
                String[] split = token.split("\\.");
                // URL_SAFE accepts the '-' and '_' alphabet that JWT segments use.
                byte[] data = Base64.decode(split[1], Base64.URL_SAFE);
                return new String(data, StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
        }
        return "";
    }
}
