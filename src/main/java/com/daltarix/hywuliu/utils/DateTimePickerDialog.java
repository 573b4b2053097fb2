/*
 * Shows a date picker set to today and writes the chosen date into a TextView in dateFormat, which
 * defaults to yyyy-MM-dd.
 */
package com.daltarix.hywuliu.utils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日期选择对话框，选中的日期按 dateFormat 写入目标 TextView
 */
public class DateTimePickerDialog {
    public enum TYPE {DATE}

    private final Activity activity;
    private String dateFormat = "yyyy-MM-dd";

    public DateTimePickerDialog(Activity activity) {
        this.activity = activity;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public void dateTimePicKDialog(TextView target, TYPE type) {
        // One Calendar serves as both the initial date and the holder of the chosen date, so its
        // time of day stays that of when the dialog opened.
        Calendar c = Calendar.getInstance();
        new DatePickerDialog(activity, (view, year, month, day) -> {
            // The month arrives 0-based from the picker, the same as Calendar expects, so it is
            // passed through unchanged.
            c.set(year, month, day);
            // Formatted in the Chinese locale. setDateFormat only affects dates picked after it is
            // called.
            target.setText(new SimpleDateFormat(dateFormat, Locale.CHINA).format(c.getTime()));
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }
}
