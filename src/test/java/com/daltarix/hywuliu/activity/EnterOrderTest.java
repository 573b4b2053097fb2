/*
 * Drives the waybill-only and sender-order scan screens on a simulated device and checks the
 * toasts, the take codes on screen and the parcels the test server stores after commit. Each test
 * signs in a fresh shop and sets the take-code rule, either on the settings screen or straight in
 * preferences. It then feeds decoded waybills through the scan helper shared from EnterTest.
 */
package com.daltarix.hywuliu.activity;

import static com.daltarix.hywuliu.activity.EnterTest.mine;
import static com.daltarix.hywuliu.activity.EnterTest.scan;
import static com.daltarix.hywuliu.activity.EnterTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.daltarix.hywuliu.Phone;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** Waybill-only entry and sender-order entry. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class EnterOrderTest {
    private final Phone phone = new Phone();

    @Test
    public void waybillEntryRefusesPhoneRuleAndBadWaybillsThenCommits() throws Exception {
        Phone.signIn("13200000701");
        // Seeds waybill 78132000000701 as already in stock for this shop, paired with a phone, so
        // scanning it later must be refused.
        Phone.stock("13200000711;78132000000701");
        mine(phone, "单号入库");
        phone.click("tv_take_code");
        // The phone-tail rule is refused on this screen and the rule falls back to the
        // waybill-tail one, so shelf C1 plus the last four digits of 78132000000702 gives C1-0702.
        phone.pick("货架号+手机尾号");
        phone.clickText("确定");
        assertEquals("单号入库时不能选择'货架号+手机尾号'", toast());
        assertEquals("货架号+运单尾号", phone.text("tv_take_code"));
        phone.type("edt_shelves_code", "C1");
        phone.click("btn_confirm");
        assertTrue(phone.top() instanceof EnterOrderActivity);

        // The same waybill is scanned twice on purpose: the first scan is taken and the second
        // must raise the duplicate toast.
        scan(phone, "78132000000702");
        scan(phone, "78132000000702");
        assertEquals("运单号已经（扫描/输入）过，请勿重复扫描", toast());
        scan(phone, "78132000000701");
        assertEquals("该快递已入库", toast());
        // Seven characters, below the ten-character minimum.
        scan(phone, "7813200");
        assertEquals("运单号不得小于10位！", toast());
        // A lettered waybill also yields its last four digits, C1-0704, and is stored with the
        // brand 圆通速递.
        scan(phone, "YT1320000704");
        assertTrue(phone.texts().containsAll(List.of("C1-0702", "C1-0704")));

        phone.click("tv_confirm");
        assertTrue(phone.top() instanceof MainActivity);
        JsonObject p = Phone.parcel("YT1320000704");
        assertEquals("C1-0704", p.get("take_code").getAsString());
        assertEquals("圆通速递", p.get("logistics_name").getAsString());
        assertEquals("num", p.get("source").getAsString());
        assertEquals("1", Phone.parcel("78132000000702").get("state").getAsString());
    }

    @Test
    public void waybillEntryReadsOnAfterAnUnknownWaybillOrAnUnopenedBrand() throws Exception {
        Phone.signIn("13200000901");
        // Changes the shop's opened brands on the server before launching, so one of the lettered
        // waybills below meets the unopened-brand dialog.
        Phone.call("app/ashop/update_logistics", "token=" + AuthPreferences.getToken() + "&logistics_id=2");
        AuthPreferences.saveCodeFormat(0);
        AuthPreferences.saveSehlvesCode("C1");
        phone.launch(EnterTest.intent(EnterOrderActivity.class));
        phone.scan("ZX1320000901");
        phone.scan("YT1320000902");
        // The dialog is left open, and the next scan must still be read and numbered C1-0903.
        assertTrue(phone.texts().contains("当前品牌未开通，请开通后再操作！"));
        phone.scan("78132000000903");
        assertTrue(phone.texts().contains("C1-0903"));
    }

    @Test
    public void senderOrdersAreEnteredWithRunningNumbers() throws Exception {
        Phone.signIn("13200000801");
        AuthPreferences.saveCodeFormat(2);
        AuthPreferences.saveSehlvesCode("E5");
        // Running numbers start at 1, so the two scans get E5-1 and E5-2 and the saved counter
        // moves on to 3.
        AuthPreferences.saveCustomNumber(1);
        mine(phone, "寄件入库");
        scan(phone, "78132000000801");
        scan(phone, "78132000000802");
        phone.click("tv_confirm");
        assertTrue(phone.top() instanceof MainActivity);
        assertEquals("E5-1", Phone.parcel("78132000000801").get("take_code").getAsString());
        assertEquals("E5-2", Phone.parcel("78132000000802").get("take_code").getAsString());
        assertEquals("sendr", Phone.parcel("78132000000802").get("source").getAsString());
        assertEquals(3, AuthPreferences.getCustomNumber());
    }
}
