// Stand-in for MPAndroidChart's PieChart: draws the slices of its data as a ring, and the slice labels as a legend
// at the top right; the look-and-feel settings that the plain drawing has no use for are accepted and ignored.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

public class PieChart extends View {
    private final Legend mLegend = new Legend();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDp = getResources().getDisplayMetrics().density;
    private final float[] mOffsets = new float[4];
    private PieData mData;
    private boolean mDrawHole = true;
    private float mHoleRadius = 50f;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setData(PieData data) {
        mData = data;
        invalidate();
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleRadius(float percent) {
        mHoleRadius = percent;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mOffsets[0] = left;
        mOffsets[1] = top;
        mOffsets[2] = right;
        mOffsets[3] = bottom;
    }

    /**
     * This and the setters down to setDragDecelerationFrictionCoef do nothing here. MPAndroidChart
     * applies them: description, transparent circle, rotation, percent values and entry labels.
     */
    public void setDescription(Object description) {
    }

    public void setTransparentCircleRadius(float percent) {
    }

    public void setTransparentCircleColor(int color) {
    }

    public void setTransparentCircleAlpha(int alpha) {
    }

    public void setDrawCenterText(boolean enabled) {
    }

    public void setRotationAngle(float angle) {
    }

    public void setRotationEnabled(boolean enabled) {
    }

    public void setUsePercentValues(boolean enabled) {
    }

    public void setDrawEntryLabels(boolean enabled) {
    }

    public void setEntryLabelColor(int color) {
    }

    public void setEntryLabelTextSize(float size) {
    }

    public void setEntryLabelTypeface(Typeface typeface) {
    }

    public void setDragDecelerationFrictionCoef(float coefficient) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPaint.setTextSize(12 * mDp);
        List<PieEntry> entries = mData == null ? null : mData.getEntries();
        if (entries == null || entries.isEmpty()) {
            mPaint.setColor(Color.GRAY);
            canvas.drawText("No chart data available.", 10 * mDp, getHeight() / 2f, mPaint);
            return;
        }
        float total = 0;
        for (PieEntry e : entries) total += e.getValue();
        float left = mOffsets[0] * mDp, top = mOffsets[1] * mDp;
        float right = getWidth() - mOffsets[2] * mDp, bottom = getHeight() - mOffsets[3] * mDp;
        float r = Math.max(0, Math.min(right - left, bottom - top) / 2), cx = (left + right) / 2, cy = (top + bottom) / 2;
        RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
        // Slices always start at the top, at 270 degrees, whatever setRotationAngle was given; the
        // library starts from its rotation angle.
        float start = 270;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = total > 0 ? entries.get(i).getValue() / total * 360 : 0;
            mPaint.setColor(mData.getColor(i));
            canvas.drawArc(oval, start, sweep, true, mPaint);
            start += sweep;
        }
        if (mDrawHole) {
            mPaint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, r * mHoleRadius / 100, mPaint);
        }
        // The legend is always stacked at the top right, one label per line, whatever orientation
        // and alignment were set on it.
        float size = mLegend.textSize * mDp, y = size;
        mPaint.setTextSize(size);
        for (int i = 0; i < entries.size(); i++) {
            String label = String.valueOf(entries.get(i).getLabel());
            float x = getWidth() - mLegend.xOffset * mDp - mPaint.measureText(label);
            mPaint.setColor(mData.getColor(i));
            canvas.drawRect(x - size * 1.5f, y - size * 0.8f, x - size * 0.5f, y + size * 0.2f, mPaint);
            mPaint.setColor(mLegend.textColor);
            canvas.drawText(label, x, y, mPaint);
            y += size + mLegend.yEntrySpace * mDp;
        }
    }
}
