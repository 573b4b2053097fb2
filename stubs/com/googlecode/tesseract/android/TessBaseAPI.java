// Stand-in for tess-two's TessBaseAPI: its native engine cannot load here, so init fails and nothing is recognised.
package com.googlecode.tesseract.android;

import android.graphics.Bitmap;

public class TessBaseAPI {

    public static final class PageIteratorLevel {
        public static final int RIL_SYMBOL = 4;
    }

    public boolean init(String dataPath, String language, int ocrEngineMode) {
        return false;
    }

    public boolean setVariable(String name, String value) {
        return false;
    }

    public void setPageSegMode(int mode) {
    }

    public void setImage(Bitmap bitmap) {
    }

    public String getUTF8Text() {
        return "";
    }

    public String getHOCRText(int page) {
        return "";
    }

    public ResultIterator getResultIterator() {
        return new ResultIterator();
    }

    public void clear() {
    }

    public void end() {
    }
}
