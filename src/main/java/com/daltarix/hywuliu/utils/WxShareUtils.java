/*
 * Shares a web page link to a single WeChat chat through the WeChat open SDK. It wraps the URL in
 * a webpage object, adds the title, description and thumbnail in a media message, and sends the
 * message as a request for the chat scene. When WeChat is not installed it shows a toast instead
 * and sends nothing.
 */
package com.daltarix.hywuliu.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxShareUtils {
    //与 PdaApplication 中注册的 APPID 相同
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * 分享网页给微信好友
     */
    public static void shareWeb(Context context, String url, String title, String description, Bitmap thumb) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID, false);
        if (!api.isWXAppInstalled()) {
            ViewUtil.showCenterToast(context, "您还未安装微信客户端");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        // 缩略图不能超过 32K
        msg.setThumbImage(Bitmap.createScaledBitmap(thumb, 120, 120, true));
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp suffix gives each share request its own transaction id.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
