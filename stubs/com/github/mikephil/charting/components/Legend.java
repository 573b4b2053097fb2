// Stand-in for MPAndroidChart's Legend: the label list a PieChart draws at its top right.
package com.github.mikephil.charting.components;

public class Legend {
    public int textColor = 0xFF000000;
    public float textSize = 10f, xOffset = 5f, yEntrySpace;

    public enum LegendOrientation {VERTICAL}

    public enum LegendVerticalAlignment {TOP}

    public enum LegendHorizontalAlignment {RIGHT}

    /**
     * These placement setters and setXEntrySpace are ignored; PieChart always stacks the legend at
     * the top right.
     */
    public void setOrientation(LegendOrientation orientation) {
    }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
    }

    public void setXEntrySpace(float space) {
    }

    public void setYEntrySpace(float space) {
        yEntrySpace = space;
    }

    public void setXOffset(float offset) {
        xOffset = offset;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setTextSize(float size) {
        textSize = size;
    }
}
