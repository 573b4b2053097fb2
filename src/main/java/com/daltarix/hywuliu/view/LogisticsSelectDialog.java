package com.daltarix.hywuliu.view;

import android.app.DialogFragment;

/**
 * 快递品牌选择框（EnterActivity只创建它，选择由SelectBrandPopwidow完成）
 */
public class LogisticsSelectDialog extends DialogFragment {
}
