/*
 * Exercises the send-order screens: listing, searching and filtering orders, creating, cancelling
 * and modifying them, managing number sources, and reading settlement totals. Orders are created
 * and changed directly through Phone.call with the signed-in token. Each test then drives the
 * screens through its own Phone and compares them with Phone.server().orders, codes and the other
 * lists kept on the backend. Each test signs in with its own number.
 */
package com.daltarix.hywuliu.activity.hz.dingdan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.daltarix.hywuliu.Phone;
import com.daltarix.hywuliu.activity.hz.JiJianDingDanActivity;
import com.daltarix.hywuliu.activity.hz.OrderUnderWebviewActivity;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.daltarix.hywuliu.fragment.HomeTest;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Send orders through the order screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SendOrderTest {
    /**
     * One Phone per test instance, and JUnit creates a fresh instance for each test method.
     */
    final Phone phone = new Phone();

    /**
     * Creates an order for compId through the shop_create_order endpoint and returns the id from
     * its data field. The receiver's mobile is 1350000 followed by the area's first character code
     * modulo 10000 in four digits. For example, 乙 is U+4E59 = 20057, which gives 13500000057, the
     * number the search tests type; 甲 is U+7532 = 30002, which gives 13500000002. PayType 1 shows
     * as 到付 on the detail screen.
     */
    static String order(String compId, String area) throws Exception {
        return new JSONObject(Phone.call("sendOrder/shop_create_order", "token=" + AuthPreferences.getToken() + "&comp_id=" + compId
                + "&send_name=张三&send_mobile=13500000009&send_address=建国路1号&receive_name=收" + area + "&receive_mobile=" + String.format("1350000%04d", area.charAt(0) % 10000)
                + "&receive_aname=" + area + "&receive_address=花园路2号&PayType=1&Weight=1&goodsInfo=文件")).getString("data");
    }

    /**
     * Searches the stored orders one by one for a matching order_id; an unknown id fails the test
     * with that id as the message.
     */
    static JsonObject stored(String orderId) throws Exception {
        for (JsonObject o : Phone.server().orders) if (o.get("order_id").getAsString().equals(orderId)) return o;
        throw new AssertionError(orderId);
    }

    /**
     * Puts the signed-in token in front of form, so callers pass only the other fields.
     */
    static void call(String path, String form) throws Exception {
        Phone.call(path, "token=" + AuthPreferences.getToken() + "&" + form);
    }

    /**
     * Reads the count from the RecyclerView's adapter, so it counts bound items rather than
     * visible children.
     */
    int rows(String listId) {
        return ((RecyclerView) phone.find(listId)).getAdapter().getItemCount();
    }

    // The create screen filled in up to the receiver's name; brand 同城 and payment 现付 chosen in their wheels.
    static void fillOrderForm(Phone phone) {
        phone.click("tv_NoNotice_brand");
        phone.clickText("确定");
        phone.type("edit_jijian_xingming", "张三");
        phone.type("edit_jijian_dianhua", "13500000002");
        // Here tv_valid_code opens the sender's region wheels, which are then picked as province,
        // city and district.
        phone.click("tv_valid_code");
        phone.pick("北京市");
        // 北京市 is picked twice, once as province and once as city.
        phone.pick("北京市");
        phone.pick("朝阳区");
        phone.type("edit_xingming", "建国路1号");
        phone.type("edit_shoujia_dianhua", "13500000003");
        phone.click("text_shengshi");
        phone.pick("河南省");
        phone.pick("郑州市");
        phone.pick("金水区");
        phone.type("edit_shoujiandizhi", "花园路2号");
        phone.type("edit_wupinzhonglei", "文件");
        phone.type("edit_wupinzhongliang", "1.5");
        phone.click("LiLa_fukuanfangshi");
        phone.pick("现付");
        phone.clickText("确定");
    }

    @Test
    public void browseSearchFilterAndOpenOrders() throws Exception {
        Phone.signIn("13500000101");
        // Registers an account for comp_id 1 before the comp_id 1 order below is created.
        call("sendOrder/set_shop_code", "comp_id=1&jsonStr={\"account\":\"a\",\"password\":\"b\"}");
        order("-1", "甲区");
        String cancelled = order("1", "乙区");
        call("sendOrder/shop_cancel_order", "order_id=" + cancelled);

        phone.launch(new Intent(ApplicationProvider.getApplicationContext(), JiJianDingDanActivity.class));
        assertEquals("全部订单 lists every state", 2, rows("rv_linear_jinri_item"));
        // 13500000057 is the receiver number that order gives 乙区, and the Enter key runs the
        // search.
        phone.type("edit_search", "13500000057");
        phone.find("edit_search").dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        phone.settle();
        assertEquals(1, rows("rv_linear_jinri_item"));
        assertTrue(phone.texts().contains("乙区"));

        // After im_dingdan both orders are listed again, counted once as placed and once as
        // cancelled.
        phone.click("im_dingdan");
        assertEquals(2, rows("rv_linear_jinri_item"));
        assertEquals("1", phone.text("text_yixiadan"));
        assertEquals("1", phone.text("text_yiquxiao"));
        phone.click("iv_message");
        phone.clickText("全部");
        phone.click("btn_confirm");
        assertEquals("nothing selected lists every brand", 2, rows("rv_linear_jinri_item"));
        phone.click("iv_message");
        // Only the cancelled order was created with comp_id 1, so filtering on 中通快递 keeps 乙区
        // alone.
        phone.clickText("中通快递");
        phone.click("btn_confirm");
        assertEquals(1, rows("rv_linear_jinri_item"));
        assertTrue(phone.texts().contains("乙区"));
        assertFalse(phone.texts().contains("甲区"));

        phone.click("LiLa_ZongPaiHang");
        phone.clickText("乙区");
        assertTrue(phone.top() instanceof DingDanXiangQingActivity);
        assertEquals("收乙区", phone.text("shoujianren"));
        assertEquals("已取消", phone.text("text_zhongdiananniu"));
    }

    @Test
    public void searchAfterLoadingMoreListsOnlyTheMatch() throws Exception {
        Phone.signIn("13500000107");
        // split("") yields the twelve characters one by one, so twelve orders are created, each
        // with its own receiver number.
        for (String area : "甲乙丙丁戊己庚辛壬癸子丑".split("")) order("-1", area + "区");
        phone.launch(new Intent(ApplicationProvider.getApplicationContext(), JiJianDingDanActivity.class));
        ((SmartRefreshLayout) phone.find("refreshLayout")).autoLoadMore();
        // autoLoadMore fetches the next page, and 2 s are allowed for it before all twelve rows
        // are expected.
        phone.waitFor(2000);
        assertEquals(12, rows("rv_linear_jinri_item"));
        phone.type("edit_search", "13500000057");
        phone.enter("edit_search");
        // The search result replaces the loaded rows instead of being added to them.
        assertEquals(1, rows("rv_linear_jinri_item"));
    }

    @Test
    public void createOrderNeedsEveryField() throws Exception {
        Phone.signIn("13500000102");
        phone.launch(new Intent(ApplicationProvider.getApplicationContext(), JiJianDingDanActivity.class));
        phone.click("im_chuangjian");
        fillOrderForm(phone);
        int before = Phone.server().orders.size();
        // fillOrderForm leaves the receiver's name empty, so this submit must be refused without
        // reaching the backend.
        phone.click("text_tijiaoxinxi");
        assertEquals("请填好所有信息后再进行提交", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.top() instanceof ChuangJianDingDanActivity);
        assertEquals(before, Phone.server().orders.size());

        phone.type("edit_shoujia_xingming", "李四");
        phone.click("text_tijiaoxinxi");
        assertEquals("下单成功", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.top() instanceof JiJianDingDanActivity);
        assertEquals(1, rows("rv_linear_jinri_item"));
        JsonObject o = Phone.server().orders.get(Phone.server().orders.size() - 1);
        // Checks the stored fields in one string: comp_id -1 for 同城, the picked regions, weight
        // 1.5, and payType 2 for 现付.
        assertEquals("-1 张三 北京市 朝阳区 李四 河南省 金水区 花园路2号 1.5 2", String.join(" ", o.get("comp_id").getAsString(),
                o.get("send_name").getAsString(), o.get("send_pname").getAsString(), o.get("send_aname").getAsString(), o.get("receive_name").getAsString(),
                o.get("receive_pname").getAsString(), o.get("receive_aname").getAsString(), o.get("receive_address").getAsString(),
                o.get("weight").getAsString(), o.get("payType").getAsString()));
        assertEquals("文件", o.getAsJsonArray("goodsInfo").get(0).getAsJsonObject().get("GoodsName").getAsString());
    }

    @Test
    public void detailCancelAndBaseSheet() throws Exception {
        Phone.signIn("13500000103");
        String gone = order("-1", "甲区");
        String open = order("-1", "乙区");
        String printed = order("-1", "丙区");
        // The third order is printed on the backend at price 6, which gives it the logisticCode
        // the detail screen must show.
        call("sendOrder/shop_print_order2", "order_id=" + printed + "&price=6");

        phone.launch(new Intent(ApplicationProvider.getApplicationContext(), DingDanXiangQingActivity.class).putExtra("order_id", gone));
        assertEquals("到付", phone.text("tv_wupinfukuanfangshi"));
        // The order is cancelled on the backend while its screen is open, so the in-app cancel
        // finds it no longer cancellable and the screen stays.
        call("sendOrder/shop_cancel_order", "order_id=" + gone);
        phone.click("text_zhongdiananniu");
        phone.click("positiveButton");
        assertEquals("订单当前状态不能取消", ShadowToast.getTextOfLatestToast());
        assertFalse(phone.top().isFinishing());

        phone.launch(new Intent(ApplicationProvider.getApplicationContext(), DingDanXiangQingActivity.class).putExtra("order_id", open));
        phone.click("text_zhongdiananniu");
        phone.click("positiveButton");
        // state 3 is what a cancel stores.
        assertEquals(3, stored(open).get("state").getAsInt());

        phone.launch(new Intent(ApplicationProvider.getApplicationContext(), DingDanXiangQingActivity.class).putExtra("order_id", printed));
        assertEquals(stored(printed).get("logisticCode").getAsString(), phone.text("tv_logistic_num"));
        phone.clickText("再来一单");
        assertTrue(phone.top() instanceof ChuangJianDingDanActivity);
        // Finishing the create screen returns to the detail screen before its main button is
        // tried.
        phone.top().finish();
        phone.settle();
        phone.click("text_zhongdiananniu");
        assertTrue(phone.top() instanceof OrderUnderWebviewActivity);
        String url = Shadows.shadowOf((android.webkit.WebView) phone.find("webView")).getLastLoadedUrl();
        // The print page URL carries the token and the order id as query parameters.
        assertTrue(url, url.endsWith("sendOrder/shop_order_print?token=" + AuthPreferences.getToken() + "&order_id=" + printed));
    }

    @Test
    public void modifyOrder() throws Exception {
        Phone.signIn("13500000104");
        String id = order("-1", "甲区");
        phone.launch(new Intent(ApplicationProvider.getApplicationContext(), DingDanXiangQingActivity.class).putExtra("order_id", id));
        phone.clickText("修改");
        assertTrue(phone.top() instanceof XiuGaiDingDanActivity);
        assertEquals("收甲区", phone.text("edit_shoujia_xingming"));
        assertEquals("到付", phone.text("text_zhifufangshia"));
        phone.type("edit_shoujia_xingming", "王五");
        phone.type("edit_wupinzhongliang", "3");
        // Waits 1.1 s before submitting, as is also done before the second click on the account
        // form.
        phone.waitFor(1100);
        phone.click("text_tijiaoxinxi");
        // The receiver name and weight change while payType stays 1, the 到付 shown on the form.
        assertEquals("王五 3 1", stored(id).get("receive_name").getAsString() + " " + stored(id).get("weight").getAsString() + " " + stored(id).get("payType").getAsString());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.top() instanceof DingDanXiangQingActivity);
        assertEquals("王五", phone.text("shoujianren"));
        phone.click("LiLa_caozuojilu");
        // Counts entries ending in " 订单已创建" to check that the creation step appears exactly once
        // after the edit.
        assertEquals("操作记录 lists 订单已创建 once", 1, phone.texts().stream().filter(t -> t.endsWith(" 订单已创建")).count());
    }

    @Test
    public void numberSourcesAndAccountAuthorization() throws Exception {
        Phone.signIn("13500000105");
        phone.launch(new Intent(ApplicationProvider.getApplicationContext(), JiJianDingDanActivity.class));
        phone.click("im_danhaoyuan");
        // The list starts with one source, the 同城 source whose delete is refused further down.
        assertEquals(1, rows("rv_linear_jinri_item"));
        phone.click("tv_tianjia");
        phone.clickText("确定");
        assertTrue(phone.top() instanceof ZhangHaoShouQuanActivity);
        phone.click("buttonchuangjian");
        assertEquals("请填写所有内容后再进行提交", ShadowToast.getTextOfLatestToast());
        phone.type("edit_register_account#1", "ZT001");
        phone.type("edit_register_account#2", "pw");
        phone.waitFor(1100);
        phone.click("buttonchuangjian");
        assertTrue(phone.top() instanceof DanHaoYuanActivity);
        assertTrue(phone.texts().contains("中通快递"));
        JsonObject source = Phone.server().codes.get(Phone.server().codes.size() - 1);
        // The account and password are stored as a JSON object in the source's values field.
        assertEquals("{\"account\":\"ZT001\",\"password\":\"pw\"}", source.get("values").toString());

        // Deleting through Shan_T#2 removes the new source and leaves only the first row, whose
        // own delete is then refused.
        phone.click("Shan_T#2");
        phone.click("positiveButton");
        assertFalse(Phone.server().codes.contains(source));
        assertEquals(1, rows("rv_linear_jinri_item"));
        phone.click("Shan_T");
        phone.click("positiveButton");
        assertEquals("同城单号源不可删除！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, rows("rv_linear_jinri_item"));
    }

    @Test
    public void settlementAmounts() throws Exception {
        Phone.signIn("13500000106");
        // Two orders printed at 8 and 4.5 make up the 12.50 in the second figure below.
        call("sendOrder/shop_print_order2", "order_id=" + order("-1", "甲区") + "&price=8");
        call("sendOrder/shop_print_order2", "order_id=" + order("-1", "乙区") + "&price=4.5");
        // One parcel is checked out and the other is sorted to 中通快递, which adds the 0.30 and 0.50
        // figures; the 0.50 is the amount listed under dispatch.
        Phone.stock("13500001061;78100001060001", "13500001062;78100001060002");
        HomeTest.out("app/enter/outOfStock", "78100001060001");
        HomeTest.post("app/sorting/expressSorting", "jsonStr", "{\"type\":2,\"token\":\"" + AuthPreferences.getToken() + "\",\"time\":" + System.currentTimeMillis()
                + ",\"enter_nums\":[{\"enterNum\":\"78100001060002\",\"logisticsId\":\"1\",\"logisticsName\":\"中通快递\"}]}");
        phone.launch(new Intent(ApplicationProvider.getApplicationContext(), JiJianDingDanActivity.class));
        phone.click("im_wangdianma");
        // The first figure is the sum of the other three: 12.50 + 0.30 + 0.50 = 13.30.
        assertEquals("13.30 12.50 0.30 0.50", String.join(" ", phone.text("tv_ytz_zkc_num"), phone.text("tv_wtz_jrrk_num"),
                phone.text("tv_tzsb_jrck_num"), phone.text("tv_dxtz_zlj_num")));
        // Rows are labelled with the date in yyyy-MM-dd, so the row is found by formatting the
        // current date the same way.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        phone.clickText(today);
        assertTrue(phone.top() instanceof com.daltarix.hywuliu.activity.IncomeActivity);
        assertTrue(phone.texts().contains("8.00元"));
        assertTrue(phone.texts().contains("4.50元"));
        // Goes back to the settlement screen before switching to the tv_pj tab.
        phone.back();
        phone.click("tv_pj");
        assertEquals(1, rows("rv_linear_jinri_item"));
        phone.clickText(today);
        assertTrue(phone.top() instanceof com.daltarix.hywuliu.activity.DispatchActivity);
        assertTrue(phone.texts().contains("中通快递"));
        assertTrue(phone.texts().contains("0.50元"));
        phone.back();
        phone.click("tv_zz");
        assertEquals(1, rows("rv_linear_jinri_item"));
    }
}
