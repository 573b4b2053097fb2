/*
 * Runs the staff screen against the signed-in shop's backend data. staffRanking stocks two parcels
 * and expects the shop name on the ranking, missing from the staff tab filtered to 出库, and present
 * again on the monthly ranking. addAndRemoveStaff goes from an empty staff list through a wrong
 * and then a correct SMS code to one added member, then deletes that member to empty the list
 * again.
 */
package com.daltarix.hywuliu.activity.hz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.daltarix.hywuliu.Phone;
import com.daltarix.hywuliu.activity.NoticeTest;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StaffTest {

    @Test
    public void staffRanking() throws Exception {
        Phone.signIn("13400000006");
        NoticeTest.stock("78100000000601", "78100000000602");
        Phone phone = new Phone();
        phone.launch(new Intent(ApplicationProvider.getApplicationContext(), YuanGongGuanLiActivity.class));
        String me = AuthPreferences.getShopName();
        assertTrue(phone.texts().contains(me));
        phone.click("LiLa_yuangong");
        // No parcel has been checked out, so the 出库 filter leaves the shop's name off the list.
        NoticeTest.pick(phone, "出库");
        assertFalse(phone.texts().contains(me));
        phone.click("LiLa_YuePaiHang");
        assertTrue(phone.texts().contains(me));
    }

    @Test
    public void addAndRemoveStaff() throws Exception {
        Phone.signIn("13400000007");
        Phone phone = new Phone();
        phone.launch(new Intent(ApplicationProvider.getApplicationContext(), YuanGongGuanLiActivity.class));
        phone.click("text_yuangongguanli");
        phone.find("ll_list_no_data");
        phone.type("ed_name", "张三");
        phone.type("ed_phone", "13400000071");
        phone.click("tv_valid_code");
        assertEquals("验证码已发送！", ShadowToast.getTextOfLatestToast());
        phone.type("ed_code", "x");
        phone.click("tv_add");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        List<JsonObject> staff = Phone.server().staff;
        int before = staff.size();
        // The correct code is read from the SMS map kept by Phone.server(), keyed by the phone
        // number it was sent to.
        phone.type("ed_code", Phone.server().sms.get("13400000071"));
        phone.click("tv_add");
        assertEquals(before + 1, staff.size());
        // The new member is appended at index before.
        assertEquals("张三", staff.get(before).get("name").getAsString());
        assertTrue(phone.texts().contains("刚刚入职"));

        phone.click("Shan_T");
        phone.click("positiveButton");
        assertEquals(before, staff.size());
        phone.find("ll_list_no_data");
    }
}
