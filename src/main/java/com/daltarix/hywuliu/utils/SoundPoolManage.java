/*
 * Keeps one app-wide SoundPool preloaded with every entry of VoiceCons.Voice_FileName_Map and
 * plays clips by key. playTailPhone plays the digits one after another through main-thread delays.
 * release stops pending digits, frees the pool and clears the singleton, so the next getInstance
 * builds a fresh one.
 */
package com.daltarix.hywuliu.utils;

import android.content.Context;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;

import com.daltarix.hywuliu.cons.VoiceCons;

import java.util.HashMap;
import java.util.Map;

/**
 * 语音提示：加载 VoiceCons 里的全部音频，按 key 播放；没有对应音频的 key 不播放
 */
public class SoundPoolManage {
    private static final long DIGIT_INTERVAL = 450;
    private static SoundPoolManage instance;
    /**
     * At most 4 clips play at once.
     */
    private final SoundPool soundPool = new SoundPool.Builder().setMaxStreams(4).build();
    private final Map<String, Integer> soundIds = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private SoundPoolManage(Context context) {
        for (Map.Entry<String, Integer> e : VoiceCons.Voice_FileName_Map.entrySet()) {
            // load returns an ID at once and decodes in the background, so a clip played right
            // after start may be silent.
            soundIds.put(e.getKey(), soundPool.load(context, e.getValue(), 1));
        }
    }

    public static synchronized SoundPoolManage getInstance(Context context) {
        if (instance == null) {
            // The application context is kept so the singleton holds no Activity.
            instance = new SoundPoolManage(context.getApplicationContext());
        }
        return instance;
    }

    public void playVoice(String key) {
        Integer id = soundIds.get(key);
        if (id != null) {
            soundPool.play(id, 1, 1, 1, 0, 1);
        }
    }

    /**
     * 逐位读出手机尾号
     */
    public void playTailPhone(String phone) {
        for (int i = 0; i < phone.length(); i++) {
            String digit = String.valueOf(phone.charAt(i));
            // The digits are spaced 450 ms apart: "1234" plays at 0, 450, 900 and 1350 ms. A
            // character with no clip stays silent.
            handler.postDelayed(() -> playVoice(digit), i * DIGIT_INTERVAL);
        }
    }

    public void release() {
        // Drops digits not yet played, so none reach the pool after it is released.
        handler.removeCallbacksAndMessages(null);
        soundPool.release();
        synchronized (SoundPoolManage.class) {
            // The singleton is cleared only if it is still this object.
            if (instance == this) instance = null;
        }
    }
}
