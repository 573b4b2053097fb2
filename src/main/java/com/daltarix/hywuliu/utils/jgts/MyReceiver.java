/*
 * Handles JPush broadcasts. A custom message only triggers MainActivity's mainActivity(11). A
 * received notification is posted again as the app's own notification, which opens MainActivity
 * when tapped. Its alert text is then parsed as a JpushBean, and the bean's type is passed to
 * mainActivity. Any exception on either path is caught and logged in onReceive.
 */
package com.daltarix.hywuliu.utils.jgts;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.activity.MainActivity;
import com.daltarix.hywuliu.beans.JpushBean;
import com.daltarix.hywuliu.utils.LogUtils;

/**
 * 自定义接收器
 */

public class MyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // getExtras can return null; the NullPointerException that would then follow in the
        // notification branch is caught below along with everything else.
        Bundle bundle = intent.getExtras();
        try {

            if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
                //接收到自定义消息
                Log.d("极光", "[MyReceiver] 接收到推送下来的xiaoxi");
                new MainActivity().mainActivity(11);
            } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
                //接收到通知
                Log.d("极光", "[MyReceiver] 接收到推送下来的通知");
                int notificationId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
                Log.d("极光", "[MyReceiver] 接收到推送下来的通知的ID: " + notificationId);
                String title = bundle.getString(JPushInterface.EXTRA_ALERT);
                Log.d("极光", "[MyReceiver] 接收到推送下来的通知的ID: " + title);
                processCustomMessage(context, bundle);
                //处理
                dealJPushData(context, bundle.getString(JPushInterface.EXTRA_ALERT));
            }
            Log.d("极光推送", "onReceive: ");
        } catch (Exception e) {
            // Catches every exception, including alert text that is not valid JSON, so a malformed
            // push ends in a log line instead of an exception thrown out of onReceive.
            LogUtils.i("自定义消息异常", e.toString());
        }
    }

    /**
     * 显示通知，点击后打开MainActivity
     */
    private void processCustomMessage(Context context, Bundle bundle) {
        Intent mIntent = new Intent(context, MainActivity.class);
        mIntent.putExtras(bundle);
        // NEW_TASK is required to start an activity from a non-activity context such as a
        // receiver; CLEAR_TOP brings an existing MainActivity forward and removes any activities
        // above it.
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent resultPIntent = PendingIntent.getActivity(context, 0, mIntent, 0);
        String message = bundle.getString(JPushInterface.EXTRA_ALERT);
        //1、 获取NotificationManager实例
        NotificationManager notifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        //Android系统为8.0以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id "1" must match the channel id given to the builder below; creating an
            // existing channel again on each push does not add a second channel.
            NotificationChannel channel = new NotificationChannel("1", "channel_name", NotificationManager.IMPORTANCE_HIGH);
            notifyManager.createNotificationChannel(channel);//通过NotificationManager创建NotificationChannel
        }

        //1、创建一个NotificationCompat.Builder对象
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "1");//第二个参数通过NotificationChannel的id来绑定
        //设置为点击后Notification消失
        mBuilder.setAutoCancel(true)
                //设置通知的文本和标题
                .setContentText("你有新的消息")
                .setContentTitle("系统消息：")
                //设置通知的小图标
                .setSmallIcon(R.drawable.ic_launcher)
                //这里可设置震动、lights等
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                //上面需要的PendingIntent
                .setContentIntent(resultPIntent);
        // The id is whole seconds since the epoch, so pushes in different seconds stack as
        // separate notifications, while two in the same second replace one another, e.g. at 5,200
        // ms and 5,900 ms both get id 5.
        notifyManager.notify((int) (System.currentTimeMillis() / 1000), mBuilder.build());
    }

    /**
     * 处理极光数据接口
     */
    private void dealJPushData(Context context, String bundlestring) {
        Gson gson = new Gson();
        // Gson returns null for a null alert string, so getType then throws and the catch in
        // onReceive handles it.
        JpushBean jpushBean = gson.fromJson(bundlestring, JpushBean.class);
        LogUtils.e("极光" + bundlestring);
        new MainActivity().mainActivity(jpushBean.getType());

    }
}
