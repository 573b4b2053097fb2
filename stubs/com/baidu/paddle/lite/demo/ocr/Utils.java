// Stand-in for the Paddle-Lite OCR demo's Utils: parses the comma-separated model settings.
package com.baidu.paddle.lite.demo.ocr;

public class Utils {

    public static long[] parseLongsFromString(String text, String delimiter) {
        String[] parts = text.split(delimiter);
        long[] values = new long[parts.length];
        for (int i = 0; i < parts.length; i++) values[i] = Long.parseLong(parts[i].trim());
        return values;
    }

    public static float[] parseFloatsFromString(String text, String delimiter) {
        String[] parts = text.split(delimiter);
        float[] values = new float[parts.length];
        for (int i = 0; i < parts.length; i++) values[i] = Float.parseFloat(parts[i].trim());
        return values;
    }
}
