/*
 * Receives JPush alias-operation results and hands them to the AliasOperatorHelper singleton,
 * which matches them to cached requests by sequence.
 */
package com.daltarix.hywuliu.utils.jgts;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;

/**
 * description: 别名
 */
public class MyAliasReceiver extends JPushMessageReceiver {
    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        AliasOperatorHelper.getInstance().onAliasOperatorResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }
}
