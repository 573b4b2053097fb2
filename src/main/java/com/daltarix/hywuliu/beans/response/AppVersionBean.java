/*
 * Holder of an update's url, versionCode, int type, remark and apkName. Only apkName has a setter,
 * so the other fields get their values from outside the class.
 */
package com.daltarix.hywuliu.beans.response;

public class AppVersionBean {
    private String url;
    private String versionCode;
    private int type;
    private String remark;
    private String apkName;

    public String getUrl() { return url; }
    public String getVersionCode() { return versionCode; }
    public int getType() { return type; }
    public String getRemark() { return remark; }
    public String getApkName() { return apkName; }
    public void setApkName(String apkName) { this.apkName = apkName; }
}
