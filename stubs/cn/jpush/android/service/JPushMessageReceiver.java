// Stand-in for the JPush SDK's JPushMessageReceiver: turns the stand-in JPushInterface's alias answer into onAliasOperatorResult.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only alias results are dispatched; none of the SDK's other receiver callbacks exist in
        // this stub.
        if ("cn.jpush.android.intent.RECEIVE_MESSAGE".equals(intent.getAction())) {
            onAliasOperatorResult(context, new JPushMessage(intent.getIntExtra("sequence", 0),
                    intent.getStringExtra("alias"), intent.getIntExtra("errorCode", 0)));
        }
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
