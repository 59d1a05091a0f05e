// Stand-in for com.blankj.utilcode.util.EncodeUtils (library Blankj utilcode): Base64, URL and HTML
// decoding and encoding.
package com.blankj.utilcode.util;

import android.text.Html;
import android.util.Base64;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public final class EncodeUtils {
    private EncodeUtils() {
    }

    public static String base64Encode2String(byte[] input) {
        return input == null || input.length == 0 ? "" : Base64.encodeToString(input, Base64.NO_WRAP);
    }

    public static String urlDecode(String input) {
        return input == null ? "" : URLDecoder.decode(input, StandardCharsets.UTF_8);
    }

    public static CharSequence htmlDecode(String input) {
        return input == null ? "" : Html.fromHtml(input, Html.FROM_HTML_MODE_LEGACY);
    }
}
