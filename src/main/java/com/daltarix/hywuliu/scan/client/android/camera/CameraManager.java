/*
 * Owns the single Camera: it opens it with the largest preview size up to 1920x1080, runs preview,
 * one-shot frame delivery, autofocus, torch and zoom, and maps the scan frame onto preview frames.
 * The expected order is openDriver, setPreviewDisplay, startPreview, then requestPreviewFrame or
 * startFoucd; closeDriver resets everything. The previewing and focusing flags make those calls do
 * nothing when they would be invalid. Frames arrive in landscape while the screen is portrait, so
 * rectInFrame scales the framing rect into the turned frame and buildLuminanceSource rotates the Y
 * bytes to match.
 */
package com.daltarix.hywuliu.scan.client.android.camera;

import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.daltarix.hywuliu.cons.FrameCons;
import com.daltarix.hywuliu.scan.BaseCaptureActivity;
import com.daltarix.hywuliu.scan.globla.PlanarYUVLuminanceSource;
import com.daltarix.hywuliu.utils.ScreenUtils;

import java.io.IOException;
import java.util.List;

/**
 * 相机管理：打开相机、预览、取帧、对焦、闪光灯和扫码框。
 * The screen is portrait, so the preview is shown turned 90° clockwise; framing rects are in
 * SurfaceView pixels and are scaled onto the turned frame.
 */
public final class CameraManager {
    private final BaseCaptureActivity activity;
    private Camera camera;
    private Camera.Size previewSize;
    private Rect manualFramingRect;
    private boolean previewing;
    private boolean focusing;
    private int zoom;

    public CameraManager(BaseCaptureActivity activity) {
        this.activity = activity;
    }

    public synchronized void openDriver() {
        if (camera != null) {
            return;
        }
        camera = Camera.open();
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size best = null;
        for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
            // Keeps the largest area no bigger than 1920x1080 (2,073,600 pixels). A 2560x1440 size
            // is skipped; 1280x720 gives way to 1920x1080.
            if (size.width * size.height <= 1920 * 1080 && (best == null || size.width * size.height > best.width * best.height)) {
                best = size;
            }
        }
        if (best != null) {
            parameters.setPreviewSize(best.width, best.height);
        }
        if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
        camera.setParameters(parameters);
        // Reads the size back from the camera, since this is the size the frames will actually
        // have.
        previewSize = camera.getParameters().getPreviewSize();
        // Turns only the on-screen preview. The frame bytes stay landscape, which is why
        // buildLuminanceSource rotates them itself.
        camera.setDisplayOrientation(90);
        // Applies any zoom stored by setCameraParameters before the camera was opened.
        setCameraParameters(zoom);
    }

    public synchronized void closeDriver() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
            // Clears both flags so that stopPreview, requestPreviewFrame and startFoucd do nothing
            // until the camera is opened and previewing again.
            previewing = false;
            focusing = false;
        }
    }

    public synchronized Camera getCamera() {
        return camera;
    }

    public synchronized Camera.Size getPreviewSize() {
        return previewSize;
    }

    public synchronized void setPreviewDisplay(SurfaceHolder holder) throws IOException {
        if (camera != null) {
            camera.setPreviewDisplay(holder);
        }
    }

    public synchronized void startPreview() {
        if (camera != null) {
            camera.startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            camera.stopPreview();
            previewing = false;
        }
    }

    /**
     * The next preview frame goes to callback (one frame per request).
     */
    public synchronized void requestPreviewFrame(Camera.PreviewCallback callback) {
        if (camera != null && previewing) {
            // The callback fires for one frame only, so the caller must ask again for each further
            // frame.
            camera.setOneShotPreviewCallback(callback);
        }
    }

    /**
     * 自动对焦，正在对焦时不重复
     */
    public synchronized void startFoucd() {
        if (camera == null || !previewing || focusing) {
            return;
        }
        // Set before autoFocus so that a second call arriving before the callback is ignored. The
        // callback clears it.
        focusing = true;
        try {
            camera.autoFocus((success, c) -> focusing = false);
        } catch (RuntimeException e) {
            // If autoFocus throws, the flag is cleared here; otherwise every later focus request
            // would be ignored.
            focusing = false;
        }
    }

    public synchronized boolean getTorchStatus() {
        return camera != null && Camera.Parameters.FLASH_MODE_TORCH.equals(camera.getParameters().getFlashMode());
    }

    public synchronized void setTorch(boolean on) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        List<String> modes = parameters.getSupportedFlashModes();
        // getSupportedFlashModes returns null on devices without a flash. In that case, or when
        // the mode is unsupported, the torch is left unchanged.
        if (modes != null && modes.contains(mode)) {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }

    /**
     * 扫码（运单）模式的相机参数：变焦级别 zoom，相机打开时也会应用
     */
    public synchronized void setCameraParameters(int zoom) {
        this.zoom = zoom;
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        if (parameters.isZoomSupported()) {
            // Clamps the level to what the device allows. For example, a request of 30 on a camera
            // whose maximum is 20 sets 20.
            parameters.setZoom(Math.min(zoom, parameters.getMaxZoom()));
            camera.setParameters(parameters);
        }
    }

    /**
     * 手机号模式的相机参数：放大到最大变焦的四分之一
     */
    public synchronized void setCameraParameters_pan() {
        // Uses a quarter of the maximum zoom, so a maximum of 60 gives 15. With no camera open it
        // stores 0.
        setCameraParameters(camera == null ? 0 : camera.getParameters().getMaxZoom() / 4);
    }

    public synchronized void setManualFramingRect(int width, int height) {
        Point view = viewSize();
        // Centers the rect in the view. For a 1080x1920 view and a 600x400 frame, left is 240 and
        // top is 760.
        int left = (view.x - width) / 2;
        int top = (view.y - height) / 2;
        manualFramingRect = new Rect(left, top, left + width, top + height);
    }

    public synchronized void setOrderFramingRect() {
        // Dropping the manual rect makes getFramingRect fall back to the FrameCons fields.
        FrameCons.setOrderFrame();
        manualFramingRect = null;
    }

    public synchronized void setPhoneFramingRect() {
        FrameCons.setPhoneFrame();
        manualFramingRect = null;
    }

    /**
     * 扫码框（SurfaceView 坐标）：手动设置的，或按 FrameCons 的高度和边距
     */
    public synchronized Rect getFramingRect() {
        if (manualFramingRect != null) {
            return manualFramingRect;
        }
        // The bottom edge is frameHeightDp in pixels minus the vertical margin. The right edge is
        // the view width minus the side margin.
        return new Rect(FrameCons.frameLeftRightMarginPx, FrameCons.frameTopBottomMarginPx,
                viewSize().x - FrameCons.frameLeftRightMarginPx,
                ScreenUtils.dp2px(activity, FrameCons.frameHeightDp) - FrameCons.frameTopBottomMarginPx);
    }

    /**
     * 扫码框在转正后的预览帧中的位置；相机未打开时为 null
     */
    public synchronized Rect getFramingRectInPreview() {
        // Width and height are swapped because the frame is handled turned upright. A 1920x1080
        // preview becomes 1080 wide and 1920 tall.
        return previewSize == null ? null : rectInFrame(previewSize.height, previewSize.width);
    }

    private Rect rectInFrame(int width, int height) {
        Rect rect = getFramingRect();
        Point view = viewSize();
        // Scales each edge by frame size over view size using integer division. With a 1080x2160
        // view and a 1080x1920 frame, a top of 400 becomes 400*1920/2160 = 355.
        Rect inFrame = new Rect(rect.left * width / view.x, rect.top * height / view.y,
                rect.right * width / view.x, rect.bottom * height / view.y);
        // Clips the rect to the frame. Returns null when the rect falls wholly outside the frame.
        return inFrame.intersect(0, 0, width, height) ? inFrame : null;
    }

    private Point viewSize() {
        SurfaceView view = activity.getSurfaceView();
        // Before layout the view reports a size of 0, so the full screen size is used instead.
        if (view != null && view.getWidth() > 0 && view.getHeight() > 0) {
            return new Point(view.getWidth(), view.getHeight());
        }
        return new Point(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
    }

    /**
     * Cuts the framing rect out of the Y plane of a width x height NV21 frame, turning it 90°
     * clockwise as the screen shows it.
     */
    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        // The frame is landscape (width x height), so the rect is computed in the upright space,
        // which is height wide and width tall.
        Rect rect = rectInFrame(height, width);
        if (rect == null) {
            return null;
        }
        int w = rect.width();
        int h = rect.height();
        byte[] luminances = new byte[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Upright pixel (X, Y) comes from original row height-1-X and column Y, where X =
                // rect.left + x and Y = rect.top + y. With width 1920, height 1080 and the rect at
                // 0,0, the first byte read is row 1079, column 0. Only the first width*height
                // bytes, the Y plane, are read.
                luminances[y * w + x] = data[(height - 1 - rect.left - x) * width + rect.top + y];
            }
        }
        return new PlanarYUVLuminanceSource(luminances, w, h);
    }
}
