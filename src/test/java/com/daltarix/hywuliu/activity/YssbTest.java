/*
 * Seeds ten receivable rows through the system/ystj/add endpoint, then adds one row through the
 * list's form and edits it, checking both the list and the row stored in
 * Phone.server().receivables. Choosing 代卖 stores type 2 with a typeCode starting with S, and 代买
 * stores type 1 with one starting with B. The count typed into ed_danliang shows in the list as
 * that number followed by 件.
 */
package com.daltarix.hywuliu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.daltarix.hywuliu.Phone;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class YssbTest {

    @Test
    public void addAndEditReceivables() throws Exception {
        Phone.signIn("13400000001");
        for (int i = 0; i < 10; i++) Phone.call("system/ystj/add", "shopId=" + AuthPreferences.getShopId() + "&type=1&codeName=纸品&count=1&money=2");
        Phone phone = new Phone();
        phone.launch(new Intent(ApplicationProvider.getApplicationContext(), YssbListActivity.class));
        RecyclerView list = (RecyclerView) phone.find("recyclerView");
        assertEquals(10, list.getAdapter().getItemCount());
        phone.click("tv_add");
        phone.click("ll_type");
        phone.clickText("代卖");
        phone.click("ll_category");
        phone.clickText("水果");
        phone.click("ll_date");
        // Accepts whatever date the picker opens on, so the test does not depend on the current
        // date.
        phone.click(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        phone.type("ed_danliang", "3");
        phone.type("ed_price", "12.5");
        phone.click("tv_commit");
        List<JsonObject> rows = Phone.server().receivables;
        // The last stored row is the one just added.
        JsonObject y = rows.get(rows.size() - 1);
        assertEquals("2", y.get("type").getAsString());
        assertEquals("S101", y.get("typeCode").getAsString());
        assertEquals("水果", y.get("codeName").getAsString());
        assertEquals("3", y.get("count").getAsString());
        assertEquals(11, list.getAdapter().getItemCount());
        assertTrue(phone.texts().contains("3件"));

        // The new row is at position 0, which the tv_type check confirms by showing 代卖.
        phone.tap(list.getChildAt(0));
        assertEquals("代卖", phone.text("tv_type"));
        phone.click("ll_type");
        phone.clickText("代买");
        phone.type("ed_danliang", "5");
        phone.click("tv_commit");
        // y is the object fetched before the edit, so these checks pass only if the edit updates
        // that stored row in place rather than adding a new one.
        assertEquals("1", y.get("type").getAsString());
        assertEquals("B101", y.get("typeCode").getAsString());
        assertEquals("5", y.get("count").getAsString());
        assertTrue(phone.texts().contains("5件"));
    }
}
