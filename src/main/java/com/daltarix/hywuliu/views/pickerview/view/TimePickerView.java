/*
 * Shows a date-time picker as a row of NumberPicker wheels, one per Calendar field chosen by Type,
 * each labelled with a unit and starting at the current time. A wheel's value is an offset from
 * that field's base. On OK, each offset plus its base is written back into the Calendar, which is
 * passed to the listener as a Date.
 */
package com.daltarix.hywuliu.views.pickerview.view;

import android.content.Context;
import android.widget.NumberPicker;

import com.daltarix.hywuliu.views.pickerview.PickerViewUtil;

import java.util.Calendar;
import java.util.Date;

/**
 * 时间选择框：按Type显示年月或月日时分的滚轮
 */
public class TimePickerView {

    public enum Type {
        MONTH_DAY_HOUR_MIN, YEAR_MONTH
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    /**
     * The year wheel covers 1990 to 2100 inclusive, 111 entries.
     */
    private static final int START_YEAR = 1990, END_YEAR = 2100;
    private final Context context;
    private final int[] fields;

    public TimePickerView(Context context, Type type) {
        this.context = context;
        fields = type == Type.YEAR_MONTH ? new int[]{Calendar.YEAR, Calendar.MONTH}
                : new int[]{Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};
    }

    public void show(OnTimeSelectListener listener) {
        Calendar calendar = Calendar.getInstance();
        NumberPicker[] wheels = new NumberPicker[fields.length];
        int[] bases = new int[fields.length];
        for (int i = 0; i < fields.length; i++) {
            int field = fields[i];
            // Months start at 0 in Calendar, so the month base is 0 while the label adds 1: value
            // 0 shows "1月". Days start at 1; hours and minutes start at 0.
            bases[i] = field == Calendar.YEAR ? START_YEAR : calendar.getMinimum(field);
            // For example, minutes 0-59 give 60 labels and days 1-31 give 31.
            int count = field == Calendar.YEAR ? END_YEAR - START_YEAR + 1 : calendar.getMaximum(field) - bases[i] + 1;
            String unit = field == Calendar.YEAR ? "年" : field == Calendar.MONTH ? "月"
                    : field == Calendar.DAY_OF_MONTH ? "日" : field == Calendar.HOUR_OF_DAY ? "时" : "分";
            String[] labels = new String[count];
            for (int j = 0; j < count; j++) {
                labels[j] = (field == Calendar.MONTH ? j + 1 : bases[i] + j) + unit;
            }
            // The start index is the current value minus the base; a year outside 1990-2100 is
            // clamped by setValues.
            wheels[i] = PickerViewUtil.wheel(context, labels, calendar.get(field) - bases[i]);
        }
        if (fields[1] == Calendar.DAY_OF_MONTH) {
            // 日的范围跟着月份变
            wheels[1].setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH) - 1);
            wheels[0].setOnValueChangedListener((picker, oldVal, newVal) -> {
                Calendar month = Calendar.getInstance();
                month.set(Calendar.DAY_OF_MONTH, 1);
                // newVal is the 0-based month index that Calendar.MONTH expects; setting day 1
                // first stops, say, January 31 from rolling into March when set to February.
                month.set(Calendar.MONTH, newVal);
                wheels[1].setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH) - 1);
            });
        }
        PickerViewUtil.showDialog(context, "", PickerViewUtil.row(context, wheels), true, () -> {
            // Day 1 is set before the loop so a month change cannot overflow from a long current
            // day. Month comes before day in fields, so the day wheel's value is applied
            // afterwards; in YEAR_MONTH mode the result stays on the 1st.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            for (int i = 0; i < fields.length; i++) {
                calendar.set(fields[i], wheels[i].getValue() + bases[i]);
            }
            // Seconds and milliseconds are zeroed; fields with no wheel, such as the year in
            // month-day mode, keep their current values.
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            listener.onTimeSelect(calendar.getTime());
        });
    }
}
