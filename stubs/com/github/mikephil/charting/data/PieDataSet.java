// Stand-in for MPAndroidChart's PieDataSet: the slices and their colours; the value-text settings are not drawn.
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet {
    final List<PieEntry> mEntries;
    List<Integer> mColors = new ArrayList<>();

    public enum ValuePosition {OUTSIDE_SLICE}

    public PieDataSet(List<PieEntry> entries, String label) {
        mEntries = entries;
    }

    public void setColors(List<Integer> colors) {
        mColors = colors;
    }

    /**
     * These value, line and slice-space setters are ignored. Unlike the library, this stub draws
     * neither slice values nor gaps.
     */
    public void setDrawValues(boolean draw) {
    }

    public void setValueTextSize(float size) {
    }

    public void setValueTextColor(int color) {
    }

    public void setValueTypeface(Typeface typeface) {
    }

    public void setSelectionShift(float shift) {
    }

    public void setValueLinePart1Length(float length) {
    }

    public void setValueLinePart2Length(float length) {
    }

    public void setValueLinePart1OffsetPercentage(float percent) {
    }

    public void setValueLineColor(int color) {
    }

    public void setYValuePosition(ValuePosition position) {
    }

    public void setSliceSpace(float space) {
    }
}
