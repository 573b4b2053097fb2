package com.fenbelix.tecv.core;

import android.graphics.Rect;

/**
 * Tesseract 识别出的单个字符：文字、置信度和位置
 */
public class Area {
    private String text;
    private float confidence;
    private Rect rect;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public float getConfidence() {
        return confidence;
    }

    public void setConfidence(float confidence) {
        this.confidence = confidence;
    }

    public void setRect(Rect rect) {
        this.rect = rect;
    }
}
