/*
 * Checks the shelf move flow end to end: picking the move entry on the Mine tab, choosing a target
 * shelf, scanning stocked waybills, and committing on MoveActivity. Helpers from EnterTest do the
 * navigation, scanning, waiting and toast reading. The test also changes a parcel's state on the
 * fake server between commits, to show that a refused move keeps the user on the screen and that a
 * later retry succeeds. It ends by checking the new take codes and move_state stored on the
 * server.
 */
package com.daltarix.hywuliu.activity;

import static com.daltarix.hywuliu.activity.EnterTest.await;
import static com.daltarix.hywuliu.activity.EnterTest.mine;
import static com.daltarix.hywuliu.activity.EnterTest.scan;
import static com.daltarix.hywuliu.activity.EnterTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.daltarix.hywuliu.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Moving parcels in stock to another shelf. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class MoveTest {

    @Test
    public void movesStockedParcelsToTheNewShelfKeepingASavedList() throws Exception {
        Phone.signIn("13200000901");
        // Each entry is "recipient phone;waybill", so two parcels are stocked for the signed-in
        // shop.
        Phone.stock("13200000911;78132000000901", "13200000912;78132000000902");
        Phone phone = new Phone();
        mine(phone, "移库");
        phone.type("edt_shelves_code", "D2");
        phone.click("btn_confirm");
        assertTrue(phone.top() instanceof MoveActivity);
        // The lookup runs when the field loses focus, so the test focuses, types and clears focus
        // instead of pressing a button.
        phone.find("edt_order_num").requestFocus();
        phone.type("edt_order_num", "78132000000999");
        phone.find("edt_order_num").clearFocus();
        await(phone);
        assertEquals("该快递未入库", toast());
        scan(phone, "78132000000901");
        scan(phone, "78132000000901");
        assertEquals("运单号已经（扫描/输入）过，请勿重复扫描", toast());
        // The new take code is the chosen shelf D2 plus the last four digits of the waybill, so
        // 78132000000901 gives D2-0901.
        assertTrue(phone.texts().contains("D2-0901"));

        // Leaving and confirming the dialog keeps the scanned list, and reopening the move screen
        // with the same shelf shows D2-0901 again.
        phone.back();
        phone.click("positiveButton");
        phone.clickText("移库");
        phone.click("btn_confirm");
        assertTrue(phone.texts().contains("D2-0901"));
        scan(phone, "78132000000902");
        phone.click("tv_confirm");
        assertEquals("2 件", phone.text("tv_num"));
        // Setting state "2" on the server makes the commit fail, and the toast text is the
        // assertion message if the screen still changes.
        Phone.parcel("78132000000902").addProperty("state", "2");
        phone.click("tv_confirm");
        assertTrue(toast(), phone.top() instanceof MoveActivity);
        // With the parcel back in state "1", confirming again is expected to move both parcels and
        // return to MainActivity.
        Phone.parcel("78132000000902").addProperty("state", "1");
        phone.click("tv_confirm");
        phone.click("tv_confirm");
        assertTrue(phone.top() instanceof MainActivity);
        assertEquals("D2-0901", Phone.parcel("78132000000901").get("take_code").getAsString());
        assertEquals("1", Phone.parcel("78132000000901").get("move_state").getAsString());
        assertEquals("D2-0902", Phone.parcel("78132000000902").get("take_code").getAsString());
    }
}
