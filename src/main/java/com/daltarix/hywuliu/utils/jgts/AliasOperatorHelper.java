/*
 * Tracks JPush alias set, delete and get requests so their asynchronous results can be matched to
 * the request and retried. Each request is cached under an integer sequence and then sent to
 * JPushInterface with that same sequence. MyAliasReceiver forwards each result to
 * onAliasOperatorResult, which looks up the request by sequence. On success it drops the cached
 * entry, and for some failures it schedules a resend one minute later through a handler that
 * assigns a fresh sequence. The singleton holds the application context, the cache and the shared
 * static counter.
 */
package com.daltarix.hywuliu.utils.jgts;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

import com.daltarix.hywuliu.app.PdaApplication;
import com.daltarix.hywuliu.utils.LogUtils;

import java.util.HashMap;

/**
 * JPush.
 */
public class AliasOperatorHelper {
    //延时发送
    public static final int DELAY_SEND_ACTION = 1;
    //设置
    public static final int ACTION_SET = 1;
    //删除
    public static final int ACTION_DELETE = 2;
    //查看
    public static final int ACTION_GET = 5;
    // 序列号
    public static int sequence = 1;
    private static AliasOperatorHelper mInstance;
    private Context context;
    //sequence标志了alias关联的操作。
    private HashMap<Integer, TagAliasBean> aliasActionCache = new HashMap<Integer, TagAliasBean>();


    private AliasOperatorHelper() {
    }

    /**
     * Creates the single instance on the first call; the second null check inside the class lock
     * stops two threads that both saw null from each building an instance.
     */
    public static AliasOperatorHelper getInstance() {
        if (null == mInstance) {
            synchronized (AliasOperatorHelper.class) {
                if (null == mInstance) {
                    mInstance = new AliasOperatorHelper();
                }
            }
        }
        return mInstance;
    }


    /**
     * The no-argument Handler constructor binds this handler to the Looper of the thread that
     * first creates the singleton. The handler resends a failed request under a newly incremented
     * sequence, so the retry's result arrives under a different key than the original request.
     */
    private Handler delaySendHandler = new Handler() {

        public void handleMessage(Message msg) {

            switch (msg.what) {
                case DELAY_SEND_ACTION:
                    if (msg.obj != null && msg.obj instanceof TagAliasBean) {
                        sequence++;
                        TagAliasBean tagAliasBean = (TagAliasBean) msg.obj;
                        aliasActionCache.put(sequence, tagAliasBean);
                        if (context != null) {
                            // The context is only set once init has run; without it the bean is
                            // cached but never resent.
                            handleAction(context, sequence, tagAliasBean);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Stores the application context rather than the caller's, so the singleton does not hold on
     * to an activity or receiver; a null argument leaves the previous value.
     */
    public void init(Context context) {
        if (context != null) {
            if (context != null) {
                this.context = context.getApplicationContext();
            }
        }
    }

    /**
     * 通过别名的方式给设备设置源信息
     */
    public static void setAlias(String alis) {
        AliasOperatorHelper.TagAliasBean tagAliasBean = new AliasOperatorHelper.TagAliasBean();
        tagAliasBean.action = AliasOperatorHelper.ACTION_SET;
        tagAliasBean.alias = alis;
        // Uses the shared sequence without incrementing it, so until a retry has bumped the
        // counter every call goes out under 1 and replaces the bean already cached there.
        AliasOperatorHelper.getInstance().handleAction(PdaApplication.myApplication, AliasOperatorHelper.sequence, tagAliasBean);
    }

    /**
     * 删除别名
     */
    public static void deleteAlias() {
        TagAliasBean tagAliasBean = new TagAliasBean();
        tagAliasBean.action = ACTION_DELETE;
        getInstance().handleAction(PdaApplication.myApplication, sequence, tagAliasBean);

        // Besides removing the alias, this clears JPush's notifications and then cancels every
        // notification this app has posted.
        JPushInterface.clearAllNotifications(PdaApplication.myApplication);
        //获取消息推送管理者
        final NotificationManager notificationManager = (NotificationManager) PdaApplication.myApplication.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }


    public TagAliasBean get(int sequence) {
        return aliasActionCache.get(sequence);
    }

    public TagAliasBean remove(int sequence) {
        return aliasActionCache.remove(sequence);
    }

    public void put(int sequence, TagAliasBean tagAliasBean) {
        aliasActionCache.put(sequence, tagAliasBean);
    }


    public void handleAction(Context context, int sequence, TagAliasBean tagAliasBean) {
        init(context);
        if (tagAliasBean == null) {
            return;
        }
        // The bean is cached before sending so the result callback can find it by sequence; an
        // unsupported action still leaves its entry here.
        put(sequence, tagAliasBean);
        switch (tagAliasBean.action) {
            case ACTION_SET:
                LogUtils.i("设置别名");
                JPushInterface.setAlias(context, sequence, tagAliasBean.alias);
                break;
            case ACTION_DELETE:
                JPushInterface.deleteAlias(context, sequence);
                LogUtils.i("删除别名");
                break;
            case ACTION_GET:
                JPushInterface.getAlias(context, sequence);
                break;
            default:
                LogUtils.i("unsupport alias action type");
                return;
        }
    }

    private boolean RetryActionIfNeeded(int errorCode, TagAliasBean tagAliasBean) {

        if (!ExampleUtil.isConnected(context)) {
            LogUtils.i("没有网路");
            return false;
        }

        // Only these two error codes are retried; any other failure code returns false and nothing
        // is resent.
        if (errorCode == 6002 || errorCode == 6014) {
            LogUtils.i("操作失败，需要重试");

            if (tagAliasBean != null) {
                Message message = new Message();
                message.what = DELAY_SEND_ACTION;
                message.obj = tagAliasBean;
                // The delay is 1000 * 60 = 60,000 ms, which is one minute.
                delaySendHandler.sendMessageDelayed(message, 1000 * 60);
                return true;
            }
        }
        return false;
    }


    //设置别名，返回结果
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtils.i("别名结果");
        int sequence = jPushMessage.getSequence();
        LogUtils.i("onAliasOperatorResult, 标识:" + sequence);
        init(context);
        TagAliasBean tagAliasBean = aliasActionCache.get(sequence);

        // A result whose sequence has no cached bean is only logged and otherwise ignored.
        if (tagAliasBean == null) {
            LogUtils.i("获取缓存记录失败");
            return;
        }
        if (jPushMessage.getErrorCode() == 0) {
            LogUtils.i("操作别名成功  标识:" + sequence);

            // Success removes the entry; failures keep it, and a retry caches the bean again under
            // a new sequence.
            remove(sequence);
        } else {
            if (!RetryActionIfNeeded(jPushMessage.getErrorCode(), tagAliasBean)) {
                LogUtils.i("操作别名失败");
            } else {
                LogUtils.i("重试操作别名");
            }

        }
    }

    public static class TagAliasBean {
        public int action;
        public String alias;

        @Override
        public String toString() {
            return "TagAliasBean{" +
                    "action=" + action +
                    ", alias='" + alias + '\'' +
                    '}';
        }
    }
}
