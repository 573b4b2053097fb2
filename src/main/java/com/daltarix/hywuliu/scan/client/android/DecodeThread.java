package com.daltarix.hywuliu.scan.client.android;

import android.os.Handler;
import android.os.Looper;

import com.daltarix.hywuliu.scan.BaseCaptureActivity;

import java.util.concurrent.CountDownLatch;

/**
 * The decode thread: a looper running DecodeHandler, which is built on this thread.
 */
public final class DecodeThread extends Thread {
    private final BaseCaptureActivity activity;
    private final CountDownLatch handlerReady = new CountDownLatch(1);
    private Handler handler;

    public DecodeThread(BaseCaptureActivity activity) {
        this.activity = activity;
    }

    public Handler getHandler() {
        try {
            handlerReady.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return handler;
    }

    @Override
    public void run() {
        Looper.prepare();
        // null hints: every format ZXing reads
        handler = new DecodeHandler(activity, null);
        handlerReady.countDown();
        Looper.loop();
    }
}
