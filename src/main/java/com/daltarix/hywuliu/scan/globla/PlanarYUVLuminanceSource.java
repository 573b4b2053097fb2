package com.daltarix.hywuliu.scan.globla;

import android.graphics.Bitmap;

/**
 * The luminance (Y) bytes of the framing rect, cut from a preview frame by CameraManager.
 */
public final class PlanarYUVLuminanceSource {
    private final byte[] luminances;
    private final int width;
    private final int height;

    public PlanarYUVLuminanceSource(byte[] luminances, int width, int height) {
        this.luminances = luminances;
        this.width = width;
        this.height = height;
    }

    public Bitmap renderCroppedGreyscaleBitmap() {
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = 0xFF000000 | (luminances[i] & 0xff) * 0x00010101;
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
