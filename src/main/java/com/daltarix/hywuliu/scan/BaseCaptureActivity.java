/*
 * Base activity for scan screens that ties together the camera preview, a background DecodeThread
 * and result handling on the main thread. onResume opens the camera and starts a new decode
 * thread, then begins the preview as soon as a surface exists. onPause stops that thread and
 * closes the camera, so the thread and the camera live only between resume and pause. Frames move
 * one at a time: reScan requests a preview frame, onPreviewFrame measures brightness and passes
 * the frame on, and the handler's replies continue the loop. Subclasses supply the SurfaceView,
 * the scan type and dealDecode.
 */
package com.daltarix.hywuliu.scan;

import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.daltarix.hywuliu.activity.BaseActivity;
import com.daltarix.hywuliu.scan.client.android.DecodeThread;
import com.daltarix.hywuliu.scan.client.android.camera.CameraManager;
import com.daltarix.hywuliu.scan.globla.Result;
import com.iflytek.cloud.SpeechRecognizer;

/**
 * 扫码界面的基类：相机预览、解码线程、提示音、语音听写和亮度。
 * One frame is requested at a time; DecodeHandler answers 1002 (nothing found: the next frame is
 * requested) or 1003 (a Result for dealDecode; the subclass asks for more with reScan/delayRescan).
 */
public abstract class BaseCaptureActivity extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {
    private static final String TAG = "BaseCaptureActivity";
    protected CameraManager cameraManager;
    protected BeepManager beepManager;
    protected SpeechRecognizer mSpeechRecognizer;
    /**
     * 光线亮度：最近一帧的平均灰度（0~255）
     */
    protected int kls;
    private DecodeThread decodeThread;
    private boolean hasSurface;
    /**
     * A single Runnable instance lets removeCallbacks in reScan and delayRescan cancel a pending
     * delayed rescan; a new lambda on each call would never match it.
     */
    private final Runnable rescan = this::reScan;
    /**
     * Bound to the main looper, so dealDecode and reScan run on the UI thread whichever thread
     * sends the message.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            if (message.what == 1003) {
                dealDecode((Result) message.obj);
            } else if (message.what == 1002) {
                reScan();
            }
        }
    };

    public abstract SurfaceView getSurfaceView();

    public abstract String getScanType();

    public abstract void dealDecode(Result result);

    public Handler getHandler() {
        return handler;
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cameraManager = new CameraManager(this);
        beepManager = new BeepManager(this);
        mSpeechRecognizer = SpeechRecognizer.createRecognizer(this, code -> {
            if (code != 0) {
                Log.e(TAG, "听写初始化失败，错误码：" + code);
            }
        });
        mSpeechRecognizer.setParameter("language", "zh_cn");
        mSpeechRecognizer.setParameter("result_type", "json");
        mSpeechRecognizer.setParameter("asr_ptt", "0");
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // A failure to open the camera is only logged; the decode thread is still started, and
            // the preview steps that follow fail and are logged in turn.
            cameraManager.openDriver();
        } catch (RuntimeException e) {
            Log.e(TAG, "打开相机失败", e);
        }
        decodeThread = new DecodeThread(this);
        decodeThread.start();
        SurfaceView surfaceView = getSurfaceView();
        if (surfaceView == null) {
            return;
        }
        // hasSurface is already true when the surface outlived the last pause; otherwise the
        // preview waits for surfaceCreated.
        if (hasSurface) {
            startScan(surfaceView.getHolder());
        } else {
            surfaceView.getHolder().addCallback(this);
        }
    }

    @Override
    protected void onPause() {
        // Message 1005 goes to the decode thread, and join waits at most 500 ms so pausing never
        // blocks longer than that; setting decodeThread to null afterwards makes onPreviewFrame
        // and reScan stop.
        Message.obtain(decodeThread.getHandler(), 1005).sendToTarget();
        try {
            decodeThread.join(500);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        decodeThread = null;
        // Drops queued 1002 and 1003 messages and any delayed rescan, so dealDecode is never
        // called after pause.
        handler.removeCallbacksAndMessages(null);
        cameraManager.closeDriver();
        SurfaceView surfaceView = getSurfaceView();
        // If no surface ever arrived, the callback added in onResume is removed so the next
        // onResume does not register it twice; once a surface exists, the callback stays in place
        // to receive surfaceDestroyed.
        if (!hasSurface && surfaceView != null) {
            surfaceView.getHolder().removeCallback(this);
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        beepManager.close();
        mSpeechRecognizer.cancel();
        mSpeechRecognizer.destroy();
        super.onDestroy();
    }

    private void startScan(SurfaceHolder holder) {
        try {
            cameraManager.setPreviewDisplay(holder);
            cameraManager.startPreview();
            reScan();
        } catch (Exception e) {
            Log.e(TAG, "相机预览失败", e);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The guard starts the preview only once per surface, even if surfaceCreated is reported
        // again.
        if (!hasSurface) {
            hasSurface = true;
            startScan(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    /**
     * Measures kls on the frame; in the scan modes ("bar", "phone") hands it to DecodeHandler as
     * 1001, in the voice modes only asks for the next frame.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size size = cameraManager.getPreviewSize();
        if (decodeThread == null || size == null) {
            return;
        }
        long sum = 0;
        int count = 0;
        // Samples every 16th byte of the first width*height bytes; for 640x480 that is 307200 / 16
        // = 19200 samples, and kls is their sum divided by 19200.
        for (int i = 0; i < size.width * size.height; i += 16, count++) {
            sum += data[i] & 0xff;
        }
        kls = (int) (sum / count);
        String scanType = getScanType();
        if ("bar".equals(scanType) || "phone".equals(scanType)) {
            Message.obtain(decodeThread.getHandler(), 1001, size.width, size.height, data).sendToTarget();
        } else {
            // In the other modes, nothing is decoded, but frames keep coming, so kls stays up to
            // date.
            cameraManager.requestPreviewFrame(this);
        }
    }

    /**
     * 重新扫码：取下一帧去识别
     */
    public void reScan() {
        // Any pending delayed rescan is cancelled first, so a rescan started now is not followed
        // by a second frame request a second later.
        handler.removeCallbacks(rescan);
        if (decodeThread != null) {
            cameraManager.requestPreviewFrame(this);
        }
    }

    /**
     * 1 秒后重新扫码
     */
    public void delayRescan() {
        handler.removeCallbacks(rescan);
        // Replaces any delayed rescan already waiting, so repeated calls still produce one rescan,
        // one second after the latest call.
        handler.postDelayed(rescan, 1000);
    }
}
