// Stand-in for MPAndroidChart's PieData: holds the one data set of a pie chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public class PieData {
    private final PieDataSet mDataSet;

    public PieData(PieDataSet dataSet) {
        mDataSet = dataSet;
    }

    public void setValueFormatter(ValueFormatter formatter) {
    }

    public List<PieEntry> getEntries() {
        return mDataSet.mEntries;
    }

    public int getColor(int index) {
        List<Integer> colors = mDataSet.mColors;
        return colors.isEmpty() ? 0xFF888888 : colors.get(index % colors.size());
    }
}
