package com.daltarix.hywuliu.utils.bluetooth;

import android.graphics.Bitmap;

import com.daltarix.hywuliu.app.PdaApplication;

public class Utility {
    /** Whether a printer is connected through the app's BluetoothService. */
    public static boolean pdBsatatus() {
        BluetoothService service = PdaApplication.getInstance().getBluetoothService();
        return service != null && service.getState() == BluetoothService.STATE_CONNECTED;
    }

    /** The height that keeps the aspect ratio when the width becomes newWidth. */
    public static int getHeight(int newWidth, int width, int height) {
        return width == 0 ? 0 : height * newWidth / width;
    }

    public static Bitmap Tobitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, Math.max(1, height), true);
    }
}
