/*
 * Provides EditText input filters that strip characters, and a helper that keeps only visible
 * ASCII from speech results.
 */
package com.daltarix.hywuliu.utils;

import android.text.InputFilter;

public class EdittextUtil {
    //过滤空格
    public static final InputFilter filterNoBlank = remove("\\s");
    //只留字母、数字、下划线、横线和汉字
    public static final InputFilter filterNoSpecialChar = remove("[^\\w\\-\\u4e00-\\u9fa5]");

    private static InputFilter remove(String regex) {
        return (source, start, end, dest, dstart, dend) -> {
            String in = source.subSequence(start, end).toString();
            String out = in.replaceAll(regex, "");
            // Returning null tells Android to accept the input unchanged. Otherwise the stripped
            // text replaces what was typed or pasted.
            return out.equals(in) ? null : out;
        };
    }

    /**
     * 去掉汉字、中文标点和空白，只留语音识别结果里的单号/号码字符
     */
    public static String filterChinese(String text) {
        // Keeps only characters 0x21 to 0x7e, so spaces go too. "单号 AB-12" becomes "AB-12", and
        // null gives "".
        return text == null ? "" : text.replaceAll("[^\\x21-\\x7e]", "");
    }
}
