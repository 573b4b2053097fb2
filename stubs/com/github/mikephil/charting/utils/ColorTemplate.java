// Stand-in for MPAndroidChart's ColorTemplate: three plain palettes of five colours.
package com.github.mikephil.charting.utils;

public class ColorTemplate {
    public static final int[] JOYFUL_COLORS = {0xFFE0507A, 0xFFF7941D, 0xFFF5E050, 0xFF5DAE8B, 0xFF35B8D0};
    public static final int[] COLORFUL_COLORS = {0xFFC0304A, 0xFFFF6A00, 0xFFF2C200, 0xFF6A9A2A, 0xFFA86432};
    public static final int[] LIBERTY_COLORS = {0xFFCDEFEF, 0xFF96D0D0, 0xFF84B2BA, 0xFF6FA8AA, 0xFF2E6A80};
}
