// Stand-in for MPAndroidChart's ValueFormatter: turns a slice value into its text.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.PieEntry;

public abstract class ValueFormatter {
    public String getPieLabel(float value, PieEntry pieEntry) {
        return String.valueOf(value);
    }
}
