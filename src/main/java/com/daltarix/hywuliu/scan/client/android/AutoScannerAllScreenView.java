package com.daltarix.hywuliu.scan.client.android;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.daltarix.hywuliu.scan.client.android.camera.CameraManager;

/**
 * This view is overlaid on top of the camera preview. It paints the area outside the framing
 * rectangle with the mask color.
 */
public class AutoScannerAllScreenView extends View {

    private static final String TAG = AutoScannerAllScreenView.class.getSimpleName();

    private CameraManager cameraManager;

    private final int maskColor;

    private Paint maskPaint;

    public AutoScannerAllScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ARGB with alpha 00, so the mask is fully transparent and the exterior stays see-through;
        // raise the alpha byte to darken it.
        maskColor = Color.parseColor("#00000000");
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint.setColor(maskColor);
    }

    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cameraManager == null) {
            return; // not ready yet, early draw before done configuring
        }
        Rect frame = cameraManager.getFramingRect();
        Rect previewFrame = cameraManager.getFramingRectInPreview();
        // Both rectangles come from the camera once it is configured; until then nothing is drawn.
        if (frame == null || previewFrame == null) {
            return;
        }
        int width = getWidth();
        int height = getHeight();

        // Draw the exterior (i.e. outside the framing rect) with the mask paint
        canvas.drawRect(0, 0, width, frame.top, maskPaint);
        // The bands leave columns left..right and rows top..bottom inclusive unpainted, hence the
        // +1. For a frame of (100, 200, 300, 400), pixels 100–300 by 200–400 stay clear.
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, maskPaint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, maskPaint);
        canvas.drawRect(0, frame.bottom + 1, width, height, maskPaint);
    }


}
