/*
 * Draws the scanner overlay above the camera preview: a translucent mask around the
 * CameraManager's framing rectangle, a tip string, four corner brackets and a horizontal line
 * whose alpha steps through a fixed table. Nothing is drawn until setCameraManager supplies a
 * manager whose framing rectangles are both non-null. Each completed draw schedules another redraw
 * of the frame area 100 ms later, so the line keeps pulsing while drawing succeeds, with the alpha
 * index kept between draws.
 */
package com.daltarix.hywuliu.scan.client.android;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.scan.client.android.camera.CameraManager;
import com.daltarix.hywuliu.utils.ScreenUtils;

/**
 * This view is overlaid on top of the camera preview. It adds the viewfinder corners, partial
 * transparency outside the framing rectangle, a tip text and the laser scanner animation.
 */
public class AutoScannerView extends View {

    private static final String TAG = AutoScannerView.class.getSimpleName();
    // 扫描线的 alpha 变化序列
    private static final int[] SCANNER_ALPHA = {0, 64, 128, 192, 255, 192, 128, 64};
    private CameraManager cameraManager;
    // 框线以外涂层颜色
    private final int maskColor;
    // 扫描框四个直角颜色
    private final int triAngleColor;
    // 扫描线颜色
    private final int lineColor;
    private final int textColor;
    // 四个直角线长度
    private final int triAngleLength;
    // 四个直角线宽度
    private final int triAngleWidth;
    // 笔画
    private Paint maskPaint, traAnglePaint, linePaint, textPaint;
    // 提示文本
    private String tipText;
    // 扫描线每次经过不同 alpha 色值
    private int mScannerAlpha = 0;

    public AutoScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskColor = Color.parseColor("#60000000");
        triAngleColor = Color.parseColor("#76EE00");
        lineColor = Color.parseColor("#76EE00");
        textColor = Color.parseColor("#CCCCCC");
        triAngleLength = dp2px(16);
        triAngleWidth = dp2px(2);
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint.setColor(maskColor);
        traAnglePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        traAnglePaint.setColor(triAngleColor);
        // Strokes are centered on their path, so onDraw insets each bracket by half this width to
        // keep it inside the frame.
        traAnglePaint.setStrokeWidth(triAngleWidth);
        traAnglePaint.setStyle(Paint.Style.STROKE);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(lineColor);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTextSize(dp2px(16));
        tipText = getResources().getString(R.string.auto_scan_bar_tip);
    }

    /**
     * Invalidating triggers the first real draw, since onDraw returns early while the manager is
     * null.
     */
    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
        invalidate();
    }

    /**
     * Does not invalidate; the text changes on the next redraw, which the animation requests every
     * 100 ms once drawing has started.
     */
    public void setTipText(String tip) {
        this.tipText = tip;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cameraManager == null) {
            return; // not ready yet, early draw before done configuring
        }
        Rect frame = cameraManager.getFramingRect();
        Rect previewFrame = cameraManager.getFramingRectInPreview();
        if (frame == null || previewFrame == null) {
            return;
        }
        int width = canvas.getWidth();
        int height = canvas.getHeight();

        // Draw the exterior (i.e. outside the framing rect) darkened
        canvas.drawRect(0, 0, width, frame.top, maskPaint);
        // The four bands tile the outside of the frame without overlap: side bands run from
        // frame.top to frame.bottom + 1 and the bottom band starts at frame.bottom + 1.
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, maskPaint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, maskPaint);
        canvas.drawRect(0, frame.bottom + 1, width, height, maskPaint);
        // 添加提示文字绘制
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float textH = fontMetrics.bottom - fontMetrics.top;
        float textW = fontMetrics.bottom - fontMetrics.bottom;

        int top = frame.bottom;
        // Width is estimated as text size times character count, e.g. 32 px text, 10 characters
        // and a 1080 px screen give x = (1080 - 320) / 2 = 380.
        float x = (ScreenUtils.getScreenWidth() - textPaint.getTextSize() * tipText.length()) / 2;
        // 提示文字绘制在扫描框垂直中线上方 10px
        float y = frame.top + (frame.height() / 2) - 10;

        canvas.drawText(tipText, x, y, textPaint);

        Path triAnglePath = new Path();
        // Top-left bracket runs from triAngleLength right of the corner back to it, then down
        // triAngleLength; the next three blocks mirror it.
        triAnglePath.moveTo(frame.left + triAngleLength, frame.top + triAngleWidth / 2);
        triAnglePath.lineTo(frame.left + triAngleWidth / 2, frame.top + triAngleWidth / 2);
        triAnglePath.lineTo(frame.left + triAngleWidth / 2, frame.top + triAngleLength);
        canvas.drawPath(triAnglePath, traAnglePaint);

        triAnglePath = new Path();
        triAnglePath.moveTo(frame.right - triAngleLength, frame.top + triAngleWidth / 2);
        triAnglePath.lineTo(frame.right - triAngleWidth / 2, frame.top + triAngleWidth / 2);
        triAnglePath.lineTo(frame.right - triAngleWidth / 2, frame.top + triAngleLength);
        canvas.drawPath(triAnglePath, traAnglePaint);

        triAnglePath = new Path();
        triAnglePath.moveTo(frame.left + triAngleWidth / 2, frame.bottom - triAngleLength);
        triAnglePath.lineTo(frame.left + triAngleWidth / 2, frame.bottom - triAngleWidth / 2);
        triAnglePath.lineTo(frame.left + triAngleLength, frame.bottom - triAngleWidth / 2);
        canvas.drawPath(triAnglePath, traAnglePaint);

        triAnglePath = new Path();
        triAnglePath.moveTo(frame.right - triAngleLength, frame.bottom - triAngleWidth / 2);
        triAnglePath.lineTo(frame.right - triAngleWidth / 2, frame.bottom - triAngleWidth / 2);
        triAnglePath.lineTo(frame.right - triAngleWidth / 2, frame.bottom - triAngleLength);
        canvas.drawPath(triAnglePath, traAnglePaint);

        // Draw a "laser scanner" line through the middle to show decoding is active
        linePaint.setAlpha(SCANNER_ALPHA[mScannerAlpha]);
        // The modulo wraps index 7 back to 0.
        mScannerAlpha = (mScannerAlpha + 1) % SCANNER_ALPHA.length;
        //扫描线左右边
        int left = frame.left + 2;
        int right = frame.right - 1;
        //扫描线中间

        int middle = frame.height() / 2 + frame.top;
        // A 3 px band from middle - 1 to middle + 2 at the frame's vertical center, inset 2 px
        // left and 1 px right.
        canvas.drawRect(left, middle - 1, right, middle + 2, linePaint);
        // Requests the next animation step, limiting the invalidated region to the framing
        // rectangle.
        postInvalidateDelayed(100,
                frame.left,
                frame.top,
                frame.right,
                frame.bottom);
    }

    /**
     * Rounds to the nearest pixel, e.g. 16 dp at density 1.5 gives 24.5, truncated to 24.
     */
    private int dp2px(int dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }


}
