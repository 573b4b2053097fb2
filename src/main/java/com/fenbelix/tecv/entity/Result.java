package com.fenbelix.tecv.entity;

/**
 * 识别结果：电话号码和置信度
 */
public class Result {
    private String phone;
    private int confidence;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getConfidence() {
        return confidence;
    }

    public void setConfidence(int confidence) {
        this.confidence = confidence;
    }
}
