/*
 * Encodes a string's bytes in the given charset as Base64 on one line; NO_WRAP adds no line
 * breaks.
 */
package com.daltarix.hywuliu.utils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class Base64Util {

    public static String base64(String text, String charset) throws UnsupportedEncodingException {
        return Base64.encodeToString(text.getBytes(charset), Base64.NO_WRAP);
    }
}
