/*
 * Treats a list of CheckBoxes as one choice: clears them all, or reports the first checked one.
 */
package com.daltarix.hywuliu.utils;

import android.widget.CheckBox;

import java.util.List;

/**
 * 把一组 CheckBox 当单选用
 */
public class SelectUtils {

    public static void unCheck(List<CheckBox> boxes) {
        for (CheckBox box : boxes) box.setChecked(false);
    }

    /**
     * 选中项为第 i 个时返回 "rd" + i，都未选中返回 ""
     */
    public static String getOne(List<CheckBox> boxes) {
        for (int i = 0; i < boxes.size(); i++) {
            // The first checked box wins. Index 2 gives "rd2", and an empty list gives "".
            if (boxes.get(i).isChecked()) return "rd" + i;
        }
        return "";
    }
}
