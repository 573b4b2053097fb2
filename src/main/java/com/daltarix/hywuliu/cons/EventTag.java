/*
 * Serializable tags for app events, such as showing or dismissing loading, status, upload status
 * and address updates.
 */
package com.daltarix.hywuliu.cons;

import java.io.Serializable;

public enum EventTag implements Serializable {
    LOGISTIC_ICON,
    NO_LOGINSTIC ,
    SCAN_TYPE_BAR,
    SHOW_LOADING,
    DISSMISS_LOADING,
    STATUS,
    // 上传状态
    UPLOUD_STATUS,
    UPDATE_ADDRESS,
}
