/*
 * Builds wheel dialogs from NumberPicker views. wheel() and setValues() turn a string array into a
 * picker with a clamped selection, row() lays pickers side by side with equal weights, and
 * showDialog() shows them in a bottom AlertDialog that runs its callback only on the OK button.
 * The one- and two-wheel helpers are built from these, and the two-wheel form refills the second
 * wheel from the map whenever the first wheel changes. TimePickerView uses the same public pieces.
 */
package com.daltarix.hywuliu.views.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.daltarix.hywuliu.views.pickerview.view.TimePickerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 滚轮选择框：单列、两列（月-日）和时间，选中后点“确定”回调
 */
public class PickerViewUtil {

    public interface OnOneWheelListener {
        void onSelect(View view, int position);
    }

    // position与options1相同，都是第一列的位置
    public interface OnTwoWheelListener {
        void onSelect(int position, int options1, int options2);
    }

    public static void alertOneWheel(Context context, List<String> list, int selected, String title, OnOneWheelListener listener) {
        // An empty list shows nothing, since a picker needs at least one value.
        if (list.isEmpty()) {
            return;
        }
        NumberPicker wheel = wheel(context, list.toArray(new String[0]), selected);
        // The reported value is the index into list.
        showDialog(context, title, wheel, true, () -> listener.onSelect(wheel, wheel.getValue()));
    }

    public static void alertTwoWheel(Context context, Map<String, List<String>> map, int selected1, int selected2, String title, OnTwoWheelListener listener) {
        alertTwoWheel(context, map, selected1, selected2, title, listener, true);
    }

    public static void alertTwoWheelNotChangeBg(Context context, Map<String, List<String>> map, int selected1, int selected2, String title, OnTwoWheelListener listener) {
        alertTwoWheel(context, map, selected1, selected2, title, listener, false);
    }

    public static void alertTimerPicker(Context context, TimePickerView.Type type, TimePickerView.OnTimeSelectListener listener) {
        new TimePickerView(context, type).show(listener);
    }

    private static void alertTwoWheel(Context context, Map<String, List<String>> map, int selected1, int selected2, String title, OnTwoWheelListener listener, boolean dim) {
        if (map.isEmpty()) {
            return;
        }
        // 第一列是月份，按数字排序，与调用方的月份列表同序
        List<String> keys = new ArrayList<>(map.keySet());
        // Keys must parse as integers or the sort throws; "10", "2" and "1" sort as 1, 2, 10
        // rather than in string order.
        Collections.sort(keys, (a, b) -> Integer.parseInt(a) - Integer.parseInt(b));
        NumberPicker first = wheel(context, keys.toArray(new String[0]), selected1);
        // The second wheel starts with the list under the first wheel's clamped selection.
        NumberPicker second = wheel(context, map.get(keys.get(first.getValue())).toArray(new String[0]), selected2);
        first.setOnValueChangedListener((picker, oldVal, newVal) ->
                setValues(second, map.get(keys.get(newVal)).toArray(new String[0]), second.getValue()));
        showDialog(context, title, row(context, first, second), dim,
                () -> listener.onSelect(first.getValue(), first.getValue(), second.getValue()));
    }

    public static NumberPicker wheel(Context context, String[] values, int selected) {
        NumberPicker wheel = new NumberPicker(context);
        // Blocks focus on the picker's inner text field, so values can only be scrolled, not
        // typed.
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        setValues(wheel, values, selected);
        return wheel;
    }

    private static void setValues(NumberPicker wheel, String[] values, int selected) {
        // The old labels are cleared before min and max change, so the range and the label array
        // are never out of step, as when the second wheel grows from 28 to 31 items.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(values.length - 1);
        wheel.setDisplayedValues(values);
        // An out-of-range selection is clamped: -1 becomes 0, and 50 in a 31-item list becomes 30.
        wheel.setValue(Math.max(0, Math.min(selected, values.length - 1)));
    }

    public static LinearLayout row(Context context, View... wheels) {
        LinearLayout layout = new LinearLayout(context);
        for (View wheel : wheels) {
            // Width 0 with weight 1 splits the row equally between the wheels.
            layout.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        return layout;
    }

    public static void showDialog(Context context, String title, View content, boolean dim, Runnable onOk) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setView(content)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> onOk.run());
        // A null or empty title leaves the dialog without one.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        AlertDialog dialog = builder.show();
        // The window exists only after show(), so gravity is set here to anchor the dialog to the
        // bottom of the screen.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        if (!dim) {
            // alertTwoWheelNotChangeBg passes dim false, which leaves the screen behind undimmed.
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }
}
