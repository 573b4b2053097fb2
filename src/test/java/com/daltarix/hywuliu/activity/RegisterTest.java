/*
 * Covers signing up a new shop through RegisterActivity and filling in its profile on GpsActivity,
 * and editing an existing shop profile from the Mine tab. The shared phone field carries one
 * screen stack through each test. Helpers pick opening hours from a list dialog and fill in a
 * location on OCActivity. Results are checked against the shop record stored on the fake server,
 * which shop() finds by phone number.
 */
package com.daltarix.hywuliu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.daltarix.hywuliu.Phone;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Registering a shop, then completing and editing the shop profile and location (GpsActivity, OCActivity). */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    private final Phone phone = new Phone();

    /**
     * Returns the first server shop whose phone matches, or null when none does.
     */
    private static JsonObject shop(String number) throws Exception {
        for (JsonObject s : Phone.server().shops) if (number.equals(s.get("phone").getAsString())) return s;
        return null;
    }

    /**
     * Fields must hold at least six values, in the order province, city, district, township,
     * street, latlng, and an empty value clears that field.
     */
    private void pickLocation(String... fields) {
        phone.click("iv_login_account_clear");
        assertTrue(phone.top() instanceof OCActivity);
        String[] ids = {"edt_province", "edt_city", "edt_district", "edt_township", "edt_street", "edt_latlng"};
        for (int i = 0; i < ids.length; i++) phone.type(ids[i], fields[i]);
        phone.click("btn_confirm");
        assertTrue(phone.top() instanceof GpsActivity);
    }

    /**
     * Focusing the field opens a list dialog, and item hour-1 is chosen, so hour 9 clicks position
     * 8. The list is therefore expected to start at hour 1.
     */
    private void hour(String field, int hour) {
        phone.find(field).requestFocus();
        phone.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, hour - 1, hour - 1);
        phone.settle();
    }

    @Test
    public void registerThenCompleteTheShop() throws Exception {
        phone.launcher();
        phone.click("tv_register");
        assertTrue(phone.top() instanceof RegisterActivity);
        phone.type("edit_register_account", "1300000002");
        phone.click("btn_valid_code");
        // A ten-digit number is refused before any code is sent.
        assertEquals("请输入11位的手机号", ShadowToast.getTextOfLatestToast());
        phone.type("edit_register_account", "13000000021");
        phone.click("btn_valid_code");
        assertTrue(Phone.server().sms.containsKey("13000000021"));
        // The button stays disabled after a code has been sent.
        assertFalse(phone.find("btn_valid_code").isEnabled());
        phone.type("edt_valid_code", Phone.server().sms.get("13000000021"));
        // A five-character password is refused, and the screen stays on registration.
        phone.type("edit_register_password", "12345");
        phone.click("btn_register");
        assertTrue(phone.top() instanceof RegisterActivity);
        phone.type("edit_register_password", "123456");
        // Lets 1100 ms pass before the second attempt.
        phone.waitFor(1100);
        phone.click("btn_register");

        assertTrue(phone.top() instanceof GpsActivity);
        // The server maps the new token to the id of the shop just registered.
        assertEquals(shop("13000000021").get("id").getAsString(), Phone.server().tokens.get(AuthPreferences.getToken()));
        phone.type("shop_name", "东门驿站");
        phone.type("admin_name", "王五");
        phone.click("btn_login");
        // Saving without a category is refused.
        assertEquals("请选择网点类别", ShadowToast.getTextOfLatestToast());
        phone.click("radio1");
        phone.type("catName", "DM");
        // Picks 9 and 21, which are stored together as "09 : 00-21 : 00".
        hour("timess", 9);
        hour("timess_end", 21);
        pickLocation("河南省", "新乡市", "卫辉市", "城关街道", "东门路1号", "35.39,114.06");
        assertEquals("河南省新乡市卫辉市", phone.text("shop_adddress"));
        phone.click("btn_login");

        assertTrue(phone.top() instanceof LoginActivity);
        JsonObject s = shop("13000000021");
        String[][] stored = {{"name", "东门驿站"}, {"admin_name", "王五"}, {"province", "河南省"}, {"city", "新乡市"}, {"county", "卫辉市"},
                {"address", "东门路1号"}, {"street", "城关街道"}, {"latlng", "35.39,114.06"}, {"number", "2"}, {"take_code_id", "DM"},
                {"nickname", "09 : 00-21 : 00"}};
        // The key is passed as the assertion message, so a failure names the field that differs.
        for (String[] kv : stored) assertEquals(kv[0], kv[1], s.get(kv[0]).getAsString());

        phone.click("tv_register");
        phone.type("edit_register_account", "13000000021");
        phone.click("btn_valid_code");
        // The same number cannot be registered twice.
        assertEquals("手机号已注册！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void updateModeShowsAndSavesTheShop() throws Exception {
        Phone.signIn("13000000022");
        // Seeds the profile through the API with an empty street, latlng and take code, so the
        // form opens with known values.
        Phone.call("app/ashop/upate_shop", "token=" + AuthPreferences.getToken() + "&name=南门驿站&admin_name=赵六&province=河南省&city=新乡市"
                + "&county=卫辉市&address=南门路2号&street=&latlng=&nickname=08 : 00-20 : 00&number=1&take_code_id=");
        phone.launch(new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class));
        phone.click("layout_mine");
        phone.clickText("网点信息");
        assertTrue(phone.top() instanceof GpsActivity);
        assertEquals("南门驿站", phone.text("shop_name"));
        assertEquals("13000000022", phone.text("phone"));
        assertEquals("08 : 00", phone.text("timess"));
        assertEquals("20 : 00", phone.text("timess_end"));
        assertEquals("河南省新乡市卫辉市", phone.text("shop_adddress"));

        phone.type("shop_name", "南门驿站二店");
        pickLocation("河南省", "新乡市", "红旗区", "", "平原路3号", "");
        // Typing code NM under category 2 and then switching back to category 1 must send an empty
        // take code, with number "1".
        phone.click("radio1");
        phone.type("catName", "NM");
        phone.click("radio0");
        phone.click("btn_login");
        assertTrue(phone.top() instanceof MainActivity);
        JsonObject s = shop("13000000022");
        assertEquals("南门驿站二店", s.get("name").getAsString());
        assertEquals("红旗区", s.get("county").getAsString());
        assertEquals("平原路3号", s.get("address").getAsString());
        assertEquals("08 : 00-20 : 00", s.get("nickname").getAsString());
        assertEquals("1", s.get("number").getAsString());
        assertEquals("category 1 sends no code", "", s.get("take_code_id").getAsString());
    }
}
