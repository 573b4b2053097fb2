/*
 * Plays a short beep through a ToneGenerator and then vibrates, as feedback after a successful
 * scan. The generator is created with the object and freed by close, so no beep should be played
 * after close.
 */
package com.daltarix.hywuliu.scan;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Vibrator;

/**
 * 扫码成功的提示音和震动
 */
public final class BeepManager {
    private final Context context;
    /**
     * Built once per manager on the music stream at volume 100; close releases it.
     */
    private final ToneGenerator toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 100);

    BeepManager(Context context) {
        this.context = context;
    }

    public void playBeepSoundAndVibrate() {
        // Starts a 150 ms beep without waiting for it, so the vibration begins at almost the same
        // time.
        toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
        playVibrate();
    }

    public void playVibrate() {
        // The vibrator service can be null, so vibration is skipped without error.
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(200);
        }
    }

    void close() {
        toneGenerator.release();
    }
}
