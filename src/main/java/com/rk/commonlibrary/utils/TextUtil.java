/*
 * Null-tolerant string helpers that share one test for emptiness: null, zero length, whitespace
 * only, or the literal text "null" or "undefined". The substring and URL-decoding helpers return
 * an empty string for such input instead of throwing.
 */
package com.rk.commonlibrary.utils;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class TextUtil {
    public static boolean isEmpty(CharSequence text) {
        // The literal comparisons match only when text is a String, because String.equals is false
        // for other CharSequence types such as a StringBuilder holding "null".
        return TextUtils.isEmpty(text) || text.toString().trim().length() == 0
                || "null".equals(text)
                || "undefined".equals(text);
    }

    /**
     * 如果text是null值，返回''，否则返回text
     */
    public static String avoidNull(CharSequence text) {
        if (isEmpty(text)) {
            return "";
        } else {
            return text.toString();
        }
    }

    /**
     * text为空，返回默认值
     */
    public static CharSequence ifNullDefault(CharSequence text, CharSequence defaultValue) {
        // The default is returned unchanged and may itself be null.
        return isEmpty(text) ? defaultValue : text;
    }

    /**
     * 对text从position开始截取，如果
     * <p>
     * (1)text为空会返回''
     * <p>
     * (2)position<0会返回从0开始的子字符串，如果position大于等于字符串长度则返回''
     */
    public static String substring(String text, int position) {
        // Whitespace-only text also counts as empty here; for "hello", position -2 gives "hello"
        // and position 7 gives "".
        if (isEmpty(text)) {
            return "";
        }
        if (position < 0) {
            position = 0;
        }
        if (text.length() > position) {
            return text.substring(position);
        } else {
            return "";
        }
    }

    /**
     * 对text从startPosition,到endPositon(不包括)截取，如果
     * <p>
     * (1)startPosition>=endPositon,那么直接返回''
     * <p>
     * (2)text为空，直接返回''
     * <p>
     * (3)startPosition<0,那么startPosition使用0替代，如果endPositon>=text.length(),
     * 那么endPositon使用text.length()替代.
     */
    public static String substring(String text, int startPosition, int endPositon) {
        if (isEmpty(text)) {
            return "";
        }
        if (startPosition < 0) {
            startPosition = 0;
        }
        // For ("hello", 1, 10) the end is clamped to 5, giving "ello"; (3, 2) returns "" at the
        // next check.
        if (endPositon > text.length()) {
            endPositon = text.length();
        }
        if (endPositon <= startPosition) {
            return "";
        }
        return text.substring(startPosition, endPositon);
    }

    /**
     * url解码
     */
    public static String decodeURL(String urlString) {
        if (isEmpty(urlString)) {
            return "";
        }
        try {
            String tempURL = URLDecoder.decode(urlString, "UTF-8");
            // A decoded value that counts as empty falls back to the input, so "%20" or "+", which
            // decode to a space, return the original text.
            if (!TextUtil.isEmpty(tempURL)) {
                return tempURL;
            }
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        return urlString;
    }

}
