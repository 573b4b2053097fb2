package com.fenbelix.tecv.core;

/**
 * 找到的电话号码及其置信度（各字符中最低的）
 */
public class NumArea {
    private String phone;
    private int confidence;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setConfidence(int confidence) {
        this.confidence = confidence;
    }
}
