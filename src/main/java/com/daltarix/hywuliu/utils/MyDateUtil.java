/*
 * Formats dates in the Chinese locale from Date objects, millisecond timestamps or second-count
 * strings, using the pattern constants below. It also lists the days of a month in the current
 * year.
 */
package com.daltarix.hywuliu.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MyDateUtil {
    /**
     * SimpleDateFormat patterns; MM is month and mm is minutes, and HH is the 24-hour clock.
     */
    public static final String yyyy = "yyyy";
    public static final String MM = "MM";
    public static final String mmdd = "MMdd";
    public static final String mmddhhmm = "MMddHHmm";
    public static final String mm_dd_hh_mm = "MM-dd HH:mm";
    public static final String hh_mm_ss = "HH:mm:ss";
    public static final String yyyyMMdd = "yyyyMMdd";
    public static final String yyyy_mm_dd = "yyyy-MM-dd";
    public static final String yyyy_mm_dd_hh_mm_ss = "yyyy-MM-dd HH:mm:ss";

    public static String toString(Date date, String pattern) {
        // A new formatter is built on each call, so no SimpleDateFormat is shared between threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * 毫秒时间戳转字符串
     */
    public static String timestampToString(long millis, String pattern) {
        return toString(new Date(millis), pattern);
    }

    /**
     * 秒级时间戳（字符串）转字符串，空值返回 ""
     */
    public static String timeStamp2Date(String seconds, String pattern) {
        if (TextUtils.isEmpty(seconds)) return "";
        // Seconds are turned into milliseconds, so "60" becomes 60000. Text that isn't a number
        // throws NumberFormatException.
        return timestampToString(Long.parseLong(seconds.trim()) * 1000, pattern);
    }

    /**
     * 今年某月（1-12）的日列表 "1".."28/29/30/31"
     */
    public static List<String> getMonthOfDayList(int month) {
        Calendar c = Calendar.getInstance();
        // Setting day 1 before the month stops rollover. On the 31st, moving to February would
        // otherwise land in March.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.MONTH, month - 1);
        List<String> days = new ArrayList<>();
        // getActualMaximum accounts for leap years. Month 2 gives 28 or 29 entries, and month 4
        // gives 30.
        for (int d = 1; d <= c.getActualMaximum(Calendar.DAY_OF_MONTH); d++) {
            days.add(String.valueOf(d));
        }
        return days;
    }
}
