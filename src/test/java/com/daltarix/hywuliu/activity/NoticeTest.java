/*
 * Checks NoticeActivity: sending pickup notices in bulk for unnotified parcels, urging chosen
 * recipients, and the funds page in its web view. The stock and pick helpers are public static, so
 * other tests can reuse them. The bulk test moves both parcels from the unnotified count to the
 * WeChat count. It then shows that an empty batch and a text message with too little balance are
 * both refused. The funds test drives the page's WebViewClient by hand to check token injection
 * and how payment links are routed.
 */
package com.daltarix.hywuliu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.test.core.app.ApplicationProvider;

import com.daltarix.hywuliu.Phone;
import com.daltarix.hywuliu.app.AppConfigs;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.daltarix.hywuliu.greendao.services.UrgeBeanService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;


@RunWith(RobolectricTestRunner.class)
public class NoticeTest {

    /** Stocks the waybills for recipients 1380013 + their last 4 digits. */
    public static void stock(String... nums) throws Exception {
        // The recipient is built from the waybill's last four digits, so 78100000000201 is stocked
        // for 13800130201. Each waybill must have at least four characters.
        for (String n : nums) Phone.stock("1380013" + n.substring(n.length() - 4) + ";" + n);
    }

    /** Turns the wheel of the shown picker to the label and confirms. */
    public static void pick(Phone phone, String label) {
        // Turns the wheel of the picker that is already open. The picker must be shown before this
        // is called.
        phone.pick(label);
        phone.clickText("确定");
    }

    @Test
    public void sendNoticesInBulk() throws Exception {
        Phone.signIn("13400000002");
        stock("78100000000201", "78100000000202");
        Phone phone = new Phone();
        phone.launch(new Intent(ApplicationProvider.getApplicationContext(), NoticeActivity.class));
        // Both stocked parcels start as unnotified.
        assertEquals("2", phone.text("tv_NoNoticeNum"));
        phone.click("ll_NoNotice");
        assertEquals("2 件", phone.text("tv_num"));
        phone.click("ll_select_model");
        phone.click("ll_notice_type2");
        phone.click("tv_confirm");
        assertEquals("模板2", phone.text("tv_message_code"));
        phone.click("tv_notice_type");
        // Picking WeChat is what stores notification_type "1" on the parcels, as the assertions
        // below show.
        pick(phone, "微信");
        phone.click("tv_confirm");
        assertEquals(NoticeActivity.class, phone.top().getClass());
        assertEquals("0", phone.text("tv_NoNoticeNum"));
        assertEquals("2", phone.text("tv_WecatNoticeNum"));
        assertEquals("1", Phone.parcel("78100000000201").get("notification_type").getAsString());

        phone.click("ll_NoNotice");
        // Nothing is left unnotified, so a second send is refused with a toast.
        phone.click("tv_confirm");
        assertEquals("没有需要通知的快件", ShadowToast.getTextOfLatestToast());
        phone.click("tv_notice_type");
        pick(phone, "短信");
        phone.click("tv_confirm");
        // A text-message send with too little balance stays on the set screen instead of returning
        // to NoticeActivity.
        assertEquals("当前余额不足，请充值后再操作！", ShadowToast.getTextOfLatestToast());
        assertEquals(MessageNoticeSetForNoticeActivity.class, phone.top().getClass());
    }

    @Test
    public void urgeRecipients() throws Exception {
        Phone.signIn("13400000003");
        stock("78100000000301", "78100000000302");
        Phone phone = new Phone();
        phone.launch(new Intent(ApplicationProvider.getApplicationContext(), NoticeActivity.class));
        // The scan icon opens the screen where waybills are added one by one by typing.
        phone.click("iv_scan");
        phone.type("edt_order_num", "78100000000399");
        phone.click("tv_add");
        // A waybill that is not in stock is refused by number and is not added to the list.
        assertEquals("单号78100000000399不在库", ShadowToast.getTextOfLatestToast());
        phone.type("edt_order_num", "78100000000302");
        phone.click("tv_add");
        assertTrue(phone.texts().contains("78100000000302"));
        phone.type("edt_order_num", "78100000000302");
        phone.click("tv_add");
        // Adding the same waybill twice is refused, so the later count stays at one.
        assertEquals("该单号已添加", ShadowToast.getTextOfLatestToast());
        phone.click("tv_confirm");
        assertEquals("1 件", phone.text("tv_num"));
        phone.click("tv_notice_type");
        pick(phone, "微信");
        phone.click("tv_confirm");
        assertEquals(NoticeActivity.class, phone.top().getClass());
        assertEquals("1", Phone.parcel("78100000000302").get("notification_type").getAsString());
        // Parcel 301 was never added, and it keeps the notification_state "1" that it already had.
        assertEquals("1", Phone.parcel("78100000000301").get("notification_state").getAsString());
        // No urge records are left in the local database once the send succeeds.
        assertEquals(0, UrgeBeanService.findAll().size());
    }

    @Test
    public void fundsPageHandsPaymentsOn() throws Exception {
        Phone.signIn("13400000011");
        Phone phone = new Phone();
        phone.launch(new Intent(ApplicationProvider.getApplicationContext(), NoticeActivity.class));
        phone.click("LiLa_chongzhi");
        WebView web = (WebView) phone.find("webView");
        ShadowWebView shadow = Shadows.shadowOf(web);
        assertEquals(AppConfigs.NET_WEBVIEW_URL + "chong_zhi/fund_management", shadow.getLastLoadedUrl());
        WebViewClient client = shadow.getWebViewClient();
        // Finishing the page load is expected to call the page's get_token function with the
        // current token through a javascript: URL.
        client.onPageFinished(web, shadow.getLastLoadedUrl());
        assertTrue(shadow.getLastLoadedUrl().startsWith("javascript:get_token('") && shadow.getLastLoadedUrl().contains(AuthPreferences.getToken()));
        // A weixin: link is consumed, and it is handed to another app through an activity intent
        // that carries the same URL.
        assertTrue(client.shouldOverrideUrlLoading(web, "weixin://wap/pay?prepayid=1"));
        Intent pay = Shadows.shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals("weixin://wap/pay?prepayid=1", pay.getDataString());
        // A payment page on https stays in the web view and is loaded with a Referer header.
        client.shouldOverrideUrlLoading(web, "https://wx.tenpay.com/pay?id=1");
        assertEquals("https://wx.tenpay.com/pay?id=1", shadow.getLastLoadedUrl());
        assertEquals("http://web.example", shadow.getLastAdditionalHttpHeaders().get("Referer"));
    }
}
