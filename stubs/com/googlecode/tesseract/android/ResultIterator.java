// Stand-in for tess-two's ResultIterator: with no engine it holds one empty symbol of confidence 0.
package com.googlecode.tesseract.android;

public class ResultIterator {

    public void begin() {
    }

    public boolean next(int level) {
        return false;
    }

    public String getUTF8Text(int level) {
        return "";
    }

    public float confidence(int level) {
        return 0;
    }

    public int[] getBoundingBox(int level) {
        return new int[4];
    }

    public void delete() {
    }
}
