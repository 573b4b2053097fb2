/*
 * Drives the complaint screen on Robolectric for a signed-in shop. The test opens the list and
 * searches by phone number, then opens one complaint and marks it handled. It then checks both the
 * screen and the fake server's complaint records.
 */
package com.daltarix.hywuliu.activity.hz.tousu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.daltarix.hywuliu.Phone;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TouSuTest {

    /**
     * Search runs on the Enter key, not while typing. So the helper types the text, sends a
     * key-down Enter to the field, and settles queued work before the caller reads the list.
     */
    private static void search(Phone phone, String text) {
        phone.type("edit_search", text);
        phone.find("edit_search").dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        phone.settle();
    }

    @Test
    public void listComplaintsAndMarkOneHandled() throws Exception {
        Phone.signIn("13400000004");
        Phone phone = new Phone();
        phone.launch(new Intent(ApplicationProvider.getApplicationContext(), TouSuActivity.class));
        RecyclerView list = (RecyclerView) phone.find("rv_linear_jinri_item");
        assertEquals(3, list.getAdapter().getItemCount());
        // A seven-digit fragment is neither a full phone number nor a waybill, so the search is
        // refused with a toast instead of filtering the list.
        search(phone, "1380013");
        assertEquals("请正确输入手机号或者单号", ShadowToast.getTextOfLatestToast());
        search(phone, "13800138002");
        list = (RecyclerView) phone.find("rv_linear_jinri_item");
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(phone.texts().contains("未处理"));

        // Opening the only matching row shows its waybill and phone number. The edit link and the
        // dialog's confirm button then mark it handled and return to the list.
        phone.click(list.getChildAt(0));
        assertEquals("YT1000000003002", phone.text("text_danhao"));
        assertEquals("13800138002", phone.text("text_shoujihao"));
        phone.click("text_xiugai");
        phone.click("positiveButton");
        assertEquals(TouSuActivity.class, phone.top().getClass());
        assertTrue(phone.texts().contains("已处理"));
        // The server must agree: summing the handled flag over this shop's complaints gives 1, so
        // exactly one record changed.
        int handled = 0;
        for (JsonObject c : Phone.server().complaints)
            if (c.get("shop_id").getAsString().equals(AuthPreferences.getShopId())) handled += c.get("scspare1").getAsInt();
        assertEquals(1, handled);
    }
}
