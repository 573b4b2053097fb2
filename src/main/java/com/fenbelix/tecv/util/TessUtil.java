package com.fenbelix.tecv.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TessUtil {
    private static final Pattern PHONE = Pattern.compile("(?<!\\d)1[3-9]\\d{9}(?!\\d)");

    public static boolean isPhone(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    /**
     * 文字中的第一个手机号（空格和“-”不计），没有时为 null
     */
    public static String findPhone(String text) {
        if (text == null) {
            return null;
        }
        Matcher matcher = PHONE.matcher(text.replaceAll("[\\s-]", ""));
        return matcher.find() ? matcher.group() : null;
    }
}
