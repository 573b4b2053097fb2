// Stand-in for the iFlytek speech SDK's SpeechRecognizer: there is no speech service here, so listening
// reports error 21001 to the listener and returns it.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SpeechRecognizer {
    private static final int ERROR_NO_SERVICE = 21001;

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onInit(0));
        return new SpeechRecognizer();
    }

    public boolean setParameter(String key, String value) {
        return true;
    }

    public boolean isListening() {
        return false;
    }

    public int startListening(RecognizerListener listener) {
        listener.onError(new SpeechError(ERROR_NO_SERVICE, "没有语音服务"));
        return ERROR_NO_SERVICE;
    }

    public void stopListening() {
    }

    public void cancel() {
    }

    public boolean destroy() {
        return true;
    }
}
