/*
 * Exercises the batch entry screen and its take-code settings screen on a simulated device, and
 * holds the helpers that EnterOrderTest imports. Tests launch screens by intent and type or scan
 * waybills. Before asserting, they wait for the brand lookups that run on the app's thread pool,
 * then compare the take codes kept in the local database or on the test server. A take code is the
 * shelf code plus a part set by the rule in preferences: the waybill tail, the phone tail or a
 * running number. Merged parcels of one recipient share one code, marked with a count such as *2.
 */
package com.daltarix.hywuliu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.GridView;

import androidx.test.core.app.ApplicationProvider;

import com.daltarix.hywuliu.Phone;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.daltarix.hywuliu.beans.request.EnterBean;
import com.daltarix.hywuliu.greendao.GreenDaoHelper;
import com.daltarix.hywuliu.greendao.services.EnterBeanService;
import com.daltarix.hywuliu.loop.MyThreadPool;
import com.daltarix.hywuliu.scan.BaseCaptureActivity;
import com.daltarix.hywuliu.scan.globla.Result;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Batch entry (brand, isEnteroOk, phone, merge, take codes, notice, commit) and the take-code rule. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class EnterTest {
    private final Phone phone = new Phone();

    static Intent intent(Class<?> screen) {
        return new Intent(ApplicationProvider.getApplicationContext(), screen);
    }

    /** Opens a row of the Mine tab of the main screen. */
    static void mine(Phone phone, String row) {
        phone.launch(intent(MainActivity.class));
        phone.click("layout_mine");
        phone.clickText(row);
    }

    /** Runs the brand lookups of the pool, then the looper and the network. */
    static void await(Phone phone) throws InterruptedException {
        MyThreadPool pool = MyThreadPool.getInstance();
        // Sleeps 10 ms per round for at most 500 rounds, about five seconds, until the pool
        // reports as many completed tasks as it was given. If the lookups never finish, the loop
        // simply stops and the assertions that follow see whatever state exists.
        for (int i = 0; i < 500 && pool.getCompletedTaskCount() < pool.getTaskCount(); i++) Thread.sleep(10);
        phone.settle();
    }

    /** Hands a decoded waybill to the scan screen as its decode handler does. */
    static void scan(Phone phone, String text) throws InterruptedException {
        ((BaseCaptureActivity) phone.top()).dealDecode(new Result(text, null, 0, null, null, 0));
        // Waiting after each scan lets the brand lookup that the scan starts finish before the
        // caller asserts on toasts or rows.
        await(phone);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Types the waybill, leaves the field (brand and stock check), then types the phone. */
    private void enter(String num, String tel) throws InterruptedException {
        // Focus moves to the waybill field and then to the phone field, because the brand and
        // stock check runs when the waybill field loses focus.
        phone.find("edt_order_num").requestFocus();
        phone.type("edt_order_num", num);
        phone.find("edt_phone").requestFocus();
        await(phone);
        // A null phone skips typing, for waybills that are expected to be refused before a phone
        // is asked for.
        if (tel != null) phone.type("edt_phone", tel);
    }

    private List<String> codes() {
        List<String> codes = new ArrayList<>();
        // Reads the saved rows back from the local database, so assertions check what was
        // persisted rather than what is on screen.
        for (EnterBean b : EnterBeanService.findAll()) codes.add(b.getTake_code());
        return codes;
    }

    @Test
    public void homeAsksForTheTakeCodeRuleThenEntersWithRunningNumbers() throws Exception {
        Phone.signIn("13200000101");
        phone.launch(intent(MainActivity.class));
        phone.click("tv_batch_enter");
        assertTrue(phone.top() instanceof TakeCodeSetActivity);
        // An empty shelf code and one containing * are both refused before the rule is accepted.
        phone.click("btn_confirm");
        assertEquals("货架号不能为空", toast());
        phone.type("edt_shelves_code", "B*3");
        phone.click("btn_confirm");
        assertEquals("货架号不能包含*号", toast());
        phone.click("tv_take_code");
        phone.pick("货架号+自定义编号");
        phone.clickText("确定");
        assertEquals("货架号+自定义编号", phone.text("tv_take_code"));
        phone.type("edt_shelves_code", "B3");
        // Clearing the custom number checks that an empty start number is refused.
        phone.type("edt_custom_number", "");
        phone.click("btn_confirm");
        assertEquals("自定义编号不能为空", toast());
        phone.type("edt_custom_number", "7");
        phone.click("btn_confirm");

        assertTrue(phone.top() instanceof EnterActivity);
        assertEquals("B3-7", phone.text("tv_take_code"));
        // With the running-number rule starting at 7, the two waybills get B3-7 and B3-8, and the
        // header then shows B3-9.
        enter("78132000000101", "13200000111");
        enter("78132000000102", "13200000111");
        assertEquals("[B3-7, B3-8]", codes().toString());
        assertEquals("B3-9", phone.text("tv_take_code"));

        phone.click("tv_take_code");
        phone.click("tv_take_code");
        assertEquals("系统录入中，不能修改取件码生成规则！", toast());
        // The shelf code grid must hold exactly one item after shelf B3 was used.
        assertEquals(1, ((GridView) phone.find("shelvesCodeGridView")).getCount());
    }

    @Test
    public void batchEntryFindsOrTakesBrandsMergesSamePhoneAndCommitsWithNotice() throws Exception {
        Phone.signIn("13200000201");
        AuthPreferences.saveCodeFormat(0);
        AuthPreferences.saveSehlvesCode("A1");
        phone.launch(intent(EnterActivity.class));
        // With the waybill-tail rule the first waybill gets A1-0201; the second, sent to the same
        // phone, raises the merge question instead of getting a code of its own.
        enter("78132000000201", "13200000211");
        enter("78132000000202", "13200000211");
        assertTrue(phone.texts().contains("该快件同取件码为A1-0201的快件收件人相同，是否将取件码合并，合并后只发送一条短信通知客户？"));
        phone.click("positiveButton");
        // The brand is then chosen by hand and the parcel type changed, so the lettered waybill
        // below is stored as 申通快递 with type 代收件.
        phone.click("sc_logistics_identifi_type");
        phone.clickText("申通快递");
        phone.click("tv_type_name");
        phone.pick("代收件");
        phone.clickText("确定");
        enter("YT1320000203", "13200000212");
        assertTrue(phone.texts().containsAll(List.of("A1-0201*2", "A1-0203")));

        phone.click("tv_confirm");
        assertTrue(phone.top() instanceof MessageNoticeSetActivity);
        // Three parcels are counted although the list shows two codes, because the merged pair
        // shares A1-0201*2.
        assertEquals("3 件", phone.text("tv_num"));
        assertEquals("短信", phone.text("tv_notice_type"));
        phone.click("tv_confirm");
        await(phone);
        assertNull(phone.top());
        JsonObject first = Phone.parcel("78132000000201"), other = Phone.parcel("YT1320000203");
        assertEquals("A1-0201*2", first.get("take_code").getAsString());
        assertEquals("A1-0201*2", Phone.parcel("78132000000202").get("take_code").getAsString());
        assertEquals("中通快递", first.get("logistics_name").getAsString());
        assertEquals("申通快递", other.get("logistics_name").getAsString());
        assertEquals("代收件", other.get("type_name").getAsString());
        assertEquals("13200000212", other.get("enter_phone").getAsString());
        assertEquals("2", other.get("notification_state").getAsString());
        assertEquals("2", other.get("notification_type").getAsString());
        phone.launch(intent(EnterActivity.class));
        assertEquals("opened again in manual mode", "手动选择品牌", phone.text("tv_logistics_identifi_type"));
    }

    @Test
    public void entryRefusesEmptyDuplicateStockedAndSwitchedOffWaybills() throws Exception {
        Phone.signIn("13200000301");
        Phone.stock("13200000311;78132000000301");
        Phone.call("app/ashop/update_logistics", "token=" + AuthPreferences.getToken() + "&logistics_id=4");
        AuthPreferences.saveCodeFormat(0);
        AuthPreferences.saveSehlvesCode("A1");
        phone.launch(intent(EnterActivity.class));
        phone.click("tv_confirm");
        assertEquals("不能提交空数据", toast());
        enter("", null);
        assertEquals("leaving the empty field says nothing", "不能提交空数据", toast());
        enter("781320", null);
        assertEquals("运单号不得小于10位！", toast());
        enter("78132000000301", null);
        assertEquals("该快递已入库", toast());
        // A waybill already in stock is refused and the field is cleared.
        assertEquals("", phone.text("edt_order_num"));
        enter("43132000000302", null);
        // Because the shop's opened brands were changed on the server, the waybill starting with
        // 43 meets the unopened-brand dialog, which is dismissed before entry goes on.
        assertTrue(phone.texts().contains("当前品牌未开通，请开通后再操作！"));
        phone.click("positiveButton");
        enter("78132000000303", "13200000311");
        enter("78132000000303", null);
        assertEquals("运单号已经（扫描/输入）过，请勿重复输入", toast());

        enter("78132000000304", "13200000311");
        // Declining the merge for the same phone keeps the codes separate, so 0304 and 0305 each
        // get their own waybill-tail code.
        phone.click("negativeButton");
        enter("78132000000305", "13200000311");
        assertEquals("[A1-0303, A1-0304, A1-0305]", codes().toString());
    }

    @Test
    public void savedBatchKeepsMergedCodesAcrossShelvesAndDeleteRenumbers() throws Exception {
        Phone.signIn("13200000401");
        AuthPreferences.saveCodeFormat(1);
        AuthPreferences.saveSehlvesCode("A1");
        phone.launch(intent(EnterActivity.class));
        // The phone-tail rule takes the last four digits of 13200000411, which are 0411. Merging
        // three parcels of that phone gives *3, a count shared by the rows on shelves A1 and B2.
        enter("78132000000401", "13200000411");
        enter("78132000000402", "13200000411");
        phone.click("positiveButton");
        phone.click("tv_take_code");
        phone.type("edt_shelves_code", "B2");
        phone.click("btn_confirm");
        assertEquals("B2", phone.text("tv_take_code"));
        enter("78132000000403", "13200000411");
        assertEquals("[A1-0411*3, A1-0411*3, B2-0411*3]", codes().toString());

        phone.back();
        phone.click("positiveButton");
        // the app starts again: the rows come from the database, not from memory
        GreenDaoHelper.initDatabase();
        Phone.freshProcess();
        phone.launch(intent(EnterActivity.class));
        assertTrue(phone.texts().containsAll(List.of("A1-0411*3", "B2-0411*3", "132 0000 0411")));
        phone.click("delete");
        phone.click("positiveButton");
        // The second delete press comes one second after the first.
        phone.waitFor(1000);
        phone.click("delete");
        phone.click("positiveButton");
        // Deleting two of the three merged rows leaves one, which loses its *3 count and becomes
        // B2-0411.
        assertEquals("[B2-0411]", codes().toString());
        phone.back();
        // Leaving and declining this time discards the batch, so reopening the screen finds an
        // empty database.
        phone.click("negativeButton");
        phone.launch(intent(EnterActivity.class));
        assertEquals(0, EnterBeanService.findAll().size());
    }
}
