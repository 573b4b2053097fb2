/*
 * Two-level holder: the outer class carries msg, an int state and one nested DataBean, and
 * DataBean carries twenty-four String fields, each with a plain getter and setter. Nothing is
 * computed or validated. Every count-like field is a String, so any arithmetic needs parsing by
 * the caller, and unset fields stay null (state stays 0).
 */
package com.daltarix.hywuliu.beans;

public class TZ_YMSLBean {

    private String msg;
    private DataBean data;
    /**
     * Primitive int, so an absent value reads as 0 rather than null and cannot be told apart from
     * an explicit 0.
     */
    private int state;




    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns null until setData is called; callers reaching into DataBean must check for that.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Returns the stored int directly; the class gives no meaning to particular values.
     */
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Static, so a DataBean can be created on its own without an enclosing TZ_YMSLBean instance.
     */
    public static class DataBean {

        private String enter_time;
        private String logistics_id;
        /**
         * The four pinpaiid_ suffixes are weitongzhi, duanxintongzhi, weixintongzhi and
         * zhiliujianshu; the last does not match pinpaiming_zhiliujian or zhiliujian_pinpai, so
         * code that pairs fields by suffix must special-case it.
         */
        private String pinpaiid_weitongzhi;
        private String pinpaiid_duanxintongzhi;
        private String pinpaiid_weixintongzhi;
        private String pinpaiid_zhiliujianshu;
        private String pinpaiming_weitongzhi;
        private String pinpaiming_duanxintongzhi;
        private String pinpaiming_weixintongzhi;
        private String pinpaiming_zhiliujian;
        /**
         * The msgNotice, wecatNotice and noNotice counts come as AllCount and ToDayCount pairs,
         * while retentionAllCount has no ToDay partner; all are Strings.
         */
        private String msgNoticeAllCount;
        private String msgNoticeToDayCount;
        /**
         * Accessor names keep the wecat spelling, for example getWecatNoticeAllCount.
         */
        private String wecatNoticeAllCount;
        private String wecatNoticeToDayCount;
        private String retentionAllCount;
        /**
         * Only three shijianid_ fields exist, with no zhiliujian counterpart to the other
         * four-field groups.
         */
        private String shijianid_weitongzhi;
        private String shijianid_duanxintongzhi;
        private String shijianid_weixintongzhi;
        private String noNoticeAllCount;
        private String noNoticeToDayCount;
        /**
         * This group puts _pinpai after the other part, reversing the prefix order of the
         * pinpaiid_ and pinpaiming_ fields.
         */
        private String weitongzhi_pinpai;
        private String duanxintongzhi_pinpai;
        private String weixintongzhi_pinpai;
        private String zhiliujian_pinpai;

        /**
         * Accessors are not in field order: the setter for this getter sits after the shijianid_
         * accessors, so search by name when editing a pair.
         */
        public String getPinpaiid_weitongzhi() {
            return pinpaiid_weitongzhi;
        }

        public String getShijianid_weitongzhi() {
            return shijianid_weitongzhi;
        }

        /**
         * Setters store the argument as is, including null or a non-numeric String.
         */
        public void setShijianid_weitongzhi(String shijianid_weitongzhi) {
            this.shijianid_weitongzhi = shijianid_weitongzhi;
        }

        public String getShijianid_duanxintongzhi() {
            return shijianid_duanxintongzhi;
        }

        public void setShijianid_duanxintongzhi(String shijianid_duanxintongzhi) {
            this.shijianid_duanxintongzhi = shijianid_duanxintongzhi;
        }

        public String getShijianid_weixintongzhi() {
            return shijianid_weixintongzhi;
        }

        public void setShijianid_weixintongzhi(String shijianid_weixintongzhi) {
            this.shijianid_weixintongzhi = shijianid_weixintongzhi;
        }

        public void setPinpaiid_weitongzhi(String pinpaiid_weitongzhi) {
            this.pinpaiid_weitongzhi = pinpaiid_weitongzhi;
        }

        public String getPinpaiid_duanxintongzhi() {
            return pinpaiid_duanxintongzhi;
        }

        public void setPinpaiid_duanxintongzhi(String pinpaiid_duanxintongzhi) {
            this.pinpaiid_duanxintongzhi = pinpaiid_duanxintongzhi;
        }

        public String getPinpaiid_weixintongzhi() {
            return pinpaiid_weixintongzhi;
        }

        public void setPinpaiid_weixintongzhi(String pinpaiid_weixintongzhi) {
            this.pinpaiid_weixintongzhi = pinpaiid_weixintongzhi;
        }

        public String getPinpaiid_zhiliujianshu() {
            return pinpaiid_zhiliujianshu;
        }

        public void setPinpaiid_zhiliujianshu(String pinpaiid_zhiliujianshu) {
            this.pinpaiid_zhiliujianshu = pinpaiid_zhiliujianshu;
        }

        public String getPinpaiming_weitongzhi() {
            return pinpaiming_weitongzhi;
        }

        public void setPinpaiming_weitongzhi(String pinpaiming_weitongzhi) {
            this.pinpaiming_weitongzhi = pinpaiming_weitongzhi;
        }

        public String getPinpaiming_duanxintongzhi() {
            return pinpaiming_duanxintongzhi;
        }

        public void setPinpaiming_duanxintongzhi(String pinpaiming_duanxintongzhi) {
            this.pinpaiming_duanxintongzhi = pinpaiming_duanxintongzhi;
        }

        public String getPinpaiming_weixintongzhi() {
            return pinpaiming_weixintongzhi;
        }

        public void setPinpaiming_weixintongzhi(String pinpaiming_weixintongzhi) {
            this.pinpaiming_weixintongzhi = pinpaiming_weixintongzhi;
        }

        public String getPinpaiming_zhiliujian() {
            return pinpaiming_zhiliujian;
        }

        public void setPinpaiming_zhiliujian(String pinpaiming_zhiliujian) {
            this.pinpaiming_zhiliujian = pinpaiming_zhiliujian;
        }

        /**
         * The enter_time and logistics_id accessors come after the pinpaiid_ and pinpaiming_
         * accessors, although these fields are declared first.
         */
        public String getEnter_time() {
            return enter_time;
        }

        public void setEnter_time(String enter_time) {
            this.enter_time = enter_time;
        }

        public String getLogistics_id() {
            return logistics_id;
        }

        public void setLogistics_id(String logistics_id) {
            this.logistics_id = logistics_id;
        }

        public String getWeitongzhi_pinpai() {
            return weitongzhi_pinpai;
        }

        public void setWeitongzhi_pinpai(String weitongzhi_pinpai) {
            this.weitongzhi_pinpai = weitongzhi_pinpai;
        }

        public String getDuanxintongzhi_pinpai() {
            return duanxintongzhi_pinpai;
        }

        public void setDuanxintongzhi_pinpai(String duanxintongzhi_pinpai) {
            this.duanxintongzhi_pinpai = duanxintongzhi_pinpai;
        }

        public String getWeixintongzhi_pinpai() {
            return weixintongzhi_pinpai;
        }

        public void setWeixintongzhi_pinpai(String weixintongzhi_pinpai) {
            this.weixintongzhi_pinpai = weixintongzhi_pinpai;
        }

        public String getZhiliujian_pinpai() {
            return zhiliujian_pinpai;
        }

        public void setZhiliujian_pinpai(String zhiliujian_pinpai) {
            this.zhiliujian_pinpai = zhiliujian_pinpai;
        }

        /**
         * noNoticeToDayCount appears ahead of its AllCount partner and the msgNotice accessors,
         * again out of declaration order.
         */
        public String getNoNoticeToDayCount() {
            return noNoticeToDayCount;
        }

        public void setNoNoticeToDayCount(String noNoticeToDayCount) {
            this.noNoticeToDayCount = noNoticeToDayCount;
        }

        public String getMsgNoticeAllCount() {
            return msgNoticeAllCount;
        }

        public void setMsgNoticeAllCount(String msgNoticeAllCount) {
            this.msgNoticeAllCount = msgNoticeAllCount;
        }

        public String getNoNoticeAllCount() {
            return noNoticeAllCount;
        }

        public void setNoNoticeAllCount(String noNoticeAllCount) {
            this.noNoticeAllCount = noNoticeAllCount;
        }

        public String getWecatNoticeAllCount() {
            return wecatNoticeAllCount;
        }

        public void setWecatNoticeAllCount(String wecatNoticeAllCount) {
            this.wecatNoticeAllCount = wecatNoticeAllCount;
        }

        public String getWecatNoticeToDayCount() {
            return wecatNoticeToDayCount;
        }

        public void setWecatNoticeToDayCount(String wecatNoticeToDayCount) {
            this.wecatNoticeToDayCount = wecatNoticeToDayCount;
        }

        public String getRetentionAllCount() {
            return retentionAllCount;
        }

        public void setRetentionAllCount(String retentionAllCount) {
            this.retentionAllCount = retentionAllCount;
        }

        /**
         * Last accessor of the class; this getter sits apart from getMsgNoticeAllCount, which
         * comes earlier.
         */
        public String getMsgNoticeToDayCount() {
            return msgNoticeToDayCount;
        }

        public void setMsgNoticeToDayCount(String msgNoticeToDayCount) {
            this.msgNoticeToDayCount = msgNoticeToDayCount;
        }
    }
}
