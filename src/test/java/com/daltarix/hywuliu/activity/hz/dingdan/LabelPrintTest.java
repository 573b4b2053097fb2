/*
 * Prints order labels through a paired Bluetooth printer registered with phone.printer, reading
 * the bytes that reach phone.printed. connect answers the connect prompt and picks the first
 * paired device, then polls until Utility.pdBsatatus reports a connection. print enters an amount
 * and polls until the finished toast is shown and the buffer ends with the expected trailer. A
 * QR-386 printer receives ESC/POS raster bands, an HM-A300 receives CPCL with a hex bitmap, and a
 * refused amount sends nothing.
 */
package com.daltarix.hywuliu.activity.hz.dingdan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.widget.ListView;

import androidx.test.core.app.ApplicationProvider;

import com.daltarix.hywuliu.Phone;
import com.daltarix.hywuliu.utils.bluetooth.DeviceListActivity;
import com.daltarix.hywuliu.utils.bluetooth.Utility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** A label printed from the order screens reaches the paired printer's Bluetooth socket. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Phone.PhoneWebView.class)
public class LabelPrintTest {
    final Phone phone = new Phone();

    // Answers "connect a printer?" with yes and picks the paired device in DeviceListActivity.
    void connect() throws Exception {
        phone.clickText("确定");
        assertTrue(phone.top() instanceof DeviceListActivity);
        ((ListView) phone.find("paired_devices")).performItemClick(null, 0, 0);
        // Polls at most 100 times at 50 ms, about five seconds, settling the phone between checks.
        for (int i = 0; i < 100 && !Utility.pdBsatatus(); i++) {
            Thread.sleep(50);
            phone.settle();
        }
        assertTrue(Utility.pdBsatatus());
    }

    // Enters the amount, lets the off-screen label page finish loading and waits for the snapshot to be printed.
    byte[] print(String amount, byte[] end) throws Exception {
        phone.type("dialog", amount);
        phone.clickText("确定");
        phone.waitFor(Phone.PhoneWebView.LOAD_MS);
        // Up to 300 rounds of 50 ms, about 15 s. The loop returns only when the success toast has
        // appeared and the buffer ends with end, so a label that is only partly written keeps it
        // waiting.
        for (int i = 0; i < 300; i++) {
            phone.settle();
            // printed is locked while it is copied, so each check works on one consistent
            // snapshot.
            synchronized (phone.printed) {
                byte[] b = phone.printed.toByteArray();
                if ("打印指令已发送完毕!".equals(ShadowToast.getTextOfLatestToast()) && b.length >= end.length
                        && Arrays.equals(Arrays.copyOfRange(b, b.length - end.length, b.length), end)) return b;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no label on the socket: " + phone.printed.size() + " bytes");
    }

    @Test
    public void qrPrinterGetsEscPosRasterFromOrderDetail() throws Exception {
        Phone.signIn("13500000201");
        String id = SendOrderTest.order("-1", "甲区");
        BluetoothAdapter adapter = phone.printer("QR-386");
        // With Bluetooth off, confirming the connect prompt only shows a toast and leaves the
        // detail screen open.
        shadowOf(adapter).setEnabled(false);
        phone.launch(new Intent(ApplicationProvider.getApplicationContext(), DingDanXiangQingActivity.class).putExtra("order_id", id));
        phone.click("youbian_yidayin");
        assertTrue(phone.texts().contains("检测到未链接打印机，是否进行链接"));
        phone.clickText("确定");
        assertEquals("请打开蓝牙,并手动连接打印机", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.top() instanceof DingDanXiangQingActivity);

        shadowOf(adapter).setEnabled(true);
        phone.click("youbian_yidayin");
        connect();
        assertEquals("启锐", phone.text("tv_tianjia"));
        phone.click("youbian_yidayin");
        phone.type("dialog", ".");
        phone.clickText("确定");
        // Waits longer than a label page load, so any print the refused amount might start would
        // have had time to reach the socket.
        phone.waitFor(Phone.PhoneWebView.LOAD_MS + 2000);
        assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast());
        assertEquals("a refused amount prints nothing", 0, phone.printed.size());
        phone.click("youbian_yidayin");
        // The trailer is ESC 2 for default line spacing, ESC J 30 to feed 30 dots, and GS V 66 0
        // to cut.
        byte[] label = print("12.5", new byte[]{0x1B, 0x32, 0x1B, 0x4A, 30, 0x1D, 0x56, 0x42, 0});
        assertEquals("2 12.50", SendOrderTest.stored(id).get("state").getAsString() + " " + SendOrderTest.stored(id).get("price").getAsString());
        // ESC 3 0 sets zero line spacing, ESC a 1 centres, and ESC * 33 starts a 24-dot band of nL
        // + 256 nH columns, here 63 + 2 × 256 = 575. In the length check below, 6 counts the first
        // two commands and 2 + 3 + 4 counts the trailer.
        assertArrayEquals(new byte[]{0x1B, 0x33, 0, 0x1B, 0x61, 1, 0x1B, 0x2A, 33, 575 % 256, 575 / 256}, Arrays.copyOf(label, 11));
        // 950 dots in rows of 24: 40 rows of ESC * 33 nL nH, 575 columns of 3 bytes, LF.
        assertEquals(6 + 40 * (5 + 575 * 3 + 1) + 2 + 3 + 4, label.length);
    }

    @Test
    public void hmPrinterGetsCpclWhenCreatingAnOrder() throws Exception {
        Phone.signIn("13500000202");
        phone.printer("HM-A300");
        phone.launch(new Intent(ApplicationProvider.getApplicationContext(), ChuangJianDingDanActivity.class));
        SendOrderTest.fillOrderForm(phone);
        phone.type("edit_shoujia_xingming", "李四");
        phone.click("text_tijiaodayin");
        connect();
        phone.click("text_tijiaodayin");
        String cpcl = new String(print("9", "\r\nPRINT\r\n".getBytes(StandardCharsets.US_ASCII)), StandardCharsets.US_ASCII);
        // The 844 x 1445 snapshot scaled to the 600-dot head: 1027 rows of 75 bytes.
        assertTrue(cpcl.substring(0, 40), cpcl.startsWith("! 0 300 300 1027 1\r\nEG 75 1027 0 0 "));
        // Each bitmap byte is written as two hex digits after the 15-character prefix "EG 75 1027
        // 0 0 ", and 75 bytes is 600 dots / 8.
        assertEquals(cpcl.indexOf("EG ") + 15 + 75 * 1027 * 2, cpcl.indexOf("\r\nPRINT"));
        assertEquals(2, Phone.server().orders.get(Phone.server().orders.size() - 1).get("state").getAsInt());
    }
}
