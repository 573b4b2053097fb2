/*
 * Tests the home dashboard and the screens its tiles and icons open, and holds static helpers that
 * the other tab tests import. The helpers drive the fake server through Phone.call. out posts an
 * outbound or a return for one waybill with the stored token and operation id. send posts a send
 * record for the signed-in shop, and post fails the test unless the reply carries state 0. texts
 * flattens the visible text under a view for list assertions.
 */
package com.daltarix.hywuliu.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.daltarix.hywuliu.Phone;
import com.daltarix.hywuliu.activity.FastOutActivity;
import com.daltarix.hywuliu.activity.KuCunListActivity;
import com.daltarix.hywuliu.activity.MainActivity;
import com.daltarix.hywuliu.activity.SendListActivity;
import com.daltarix.hywuliu.activity.WebviewActivity;
import com.daltarix.hywuliu.app.AuthPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The home dashboard and the screens its tiles open. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** Takes a parcel out ("app/enter/outOfStock") or returns it ("app/enter/refundOutOfStock"). */
    public static void out(String path, String num) throws Exception {
        // num is pasted into the JSON as it is, so it must not contain quotes or backslashes. post
        // URL-encodes the whole body into the outData form field.
        post(path, "outData", "{\"token\":\"" + AuthPreferences.getToken() + "\",\"operation_id\":\"" + AuthPreferences.getOperationId() + "\",\"data\":[{\"enter_num\":\"" + num + "\"}]}");
    }

    /** A send record of the signed-in shop, as SendScanOrderActivity pushes it. */
    public static void send(String num, String brand) throws Exception {
        // Here the roles flip. The field argument already holds province, brand and site and ends
        // in "&id", and post appends "=" plus the encoded num. For example, "…&site_id=S&id"
        // becomes "…&site_id=S&id=YT…".
        post("sendOrder/send2/app/push_send", "province=河南省&brand_id=" + brand + "&brand_name=" + brand + "&site_id=" + AuthPreferences.getShopId() + "&id", num);
    }

    /** The shown texts under a view, e.g. one page of a ViewPager. */
    public static List<String> texts(View v) {
        // Invisible views and everything under them are skipped, and so are empty TextViews. The
        // walk is depth-first, so a row's texts come out in child order.
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    public static void post(String path, String field, String json) throws Exception {
        // The JSON is URL-encoded as UTF-8 before sending. A reply without "state":0 fails the
        // test, with the reply as the message.
        String answer = Phone.call(path, field + "=" + URLEncoder.encode(json, StandardCharsets.UTF_8));
        assertTrue(answer, answer.contains("\"state\":0"));
    }

    private Phone home() {
        Phone phone = new Phone();
        phone.launch(new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class));
        return phone;
    }

    @Test
    public void dashboardCountsTodaysParcelsAndSendsAndShowsPosters() throws Exception {
        Phone.signIn("13100000101");
        // Three parcels today, one taken out and one returned, so one stays in stock; there is
        // also one send record. The five dashboard numbers check each of these.
        Phone.stock("13100000111;78131000000101", "13100000111;78131000000102", "13100000112;78131000000103");
        out("app/enter/outOfStock", "78131000000101");
        out("app/enter/refundOutOfStock", "78131000000102");
        send("YT1310000001", "圆通速递");
        Phone phone = home();
        assertEquals("3", phone.text("tv_to_day_all_enter"));
        assertEquals("1", phone.text("tv_to_day_out"));
        assertEquals("1", phone.text("tv_return_out"));
        assertEquals("1", phone.text("tv_all_enter"));
        assertEquals("1", phone.text("tv_retention"));
        // The banner's second child holds the poster pages, and two are expected.
        assertEquals(2, ((ViewGroup) ((ViewGroup) phone.find("bannerView")).getChildAt(1)).getChildCount());
    }

    @Test
    public void tilesOpenStockListsSendRecordsAndMessages() throws Exception {
        Phone.signIn("13100000201");
        Phone.stock("13100000211;78131000000201", "13100000211;78131000000202");
        send("YT1310000002", "圆通速递");
        Phone phone = home();
        // The stock tile lists both remaining parcels under one brand as 2票.
        phone.click("tv_all_enter");
        assertTrue(phone.top() instanceof KuCunListActivity);
        assertEquals("总库存", phone.text("tv_title"));
        assertEquals("中通快递", phone.text("tv_logistic_name"));
        assertEquals("2票", phone.text("tv_logistic_num"));
        phone.back();
        phone.waitFor(1100);
        phone.click("tv_to_day_out");
        assertEquals("今日出库", phone.text("tv_title"));
        // Nothing was taken out today, so the empty-list view is shown instead of rows.
        assertTrue(phone.find("ll_list_no_data").isShown());
        phone.back();
        phone.waitFor(1100);
        phone.click("tv_retention");
        assertTrue(phone.top() instanceof SendListActivity);
        assertEquals("YT1310000002", phone.text("tv_order"));
        phone.back();
        phone.click("iv_message");
        WebView web = (WebView) phone.find("webView");
        assertTrue(phone.top() instanceof WebviewActivity);
        // The message icon opens the web screen on the manager/message-list H5 route, the same
        // mapping UrlConsTest checks.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/h5/#/pages/manager/message-list"));
    }

    @Test
    public void scanLooksUpAStoredParcelByWaybill() throws Exception {
        Phone.signIn("13100000301");
        Phone.stock("13100000311;78131000000301");
        Phone phone = home();
        phone.click("iv_scan");
        phone.click("iv_input");
        // A waybill that was never stocked gives a not-found toast and the screen stays put. The
        // stocked waybill opens the quick outbound screen showing that parcel.
        phone.type("edt_content", "78131000000399");
        phone.click("positiveButton");
        assertEquals("未找到在库快递", ShadowToast.getTextOfLatestToast());
        phone.click("iv_input");
        phone.type("edt_content", "78131000000301");
        phone.click("positiveButton");
        assertTrue(phone.top() instanceof FastOutActivity);
        // The screen texts serve as the failure message, to show what was displayed instead.
        assertTrue(phone.texts().toString(), phone.texts().contains("78131000000301"));
    }
}
