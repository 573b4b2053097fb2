package com.daltarix.hywuliu.activity.hz.dingdan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.test.core.app.ApplicationProvider;

import com.daltarix.hywuliu.Phone;
import com.daltarix.hywuliu.utils.bluetooth.DeviceListActivity;
import com.daltarix.hywuliu.utils.bluetooth.Utility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.UUID;

/** J42: a label printed from the order screens reaches the paired printer's Bluetooth socket. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LabelPrintTest.SizedWebView.class)
public class LabelPrintTest {
    final Phone phone = new Phone();
    final ByteArrayOutputStream socket = new ByteArrayOutputStream();

    // Robolectric's WebView has no engine to take the size it is measured and laid out at; a phone's does.
    @Implements(WebView.class)
    public static class SizedWebView extends ShadowWebView {
        @RealObject
        WebView real;

        @Implementation
        protected void onMeasure(int w, int h) {
            ReflectionHelpers.callInstanceMethod(View.class, real, "setMeasuredDimension",
                    ClassParameter.from(int.class, View.MeasureSpec.getSize(w)), ClassParameter.from(int.class, View.MeasureSpec.getSize(h)));
        }

        @Implementation
        protected boolean setFrame(int l, int t, int r, int b) {
            ReflectionHelpers.setField(View.class, real, "mRight", r);
            ReflectionHelpers.setField(View.class, real, "mBottom", b);
            return true;
        }
    }

    // A bonded printer of that name; what the app writes to its socket is read into `socket`.
    BluetoothAdapter printer(String name) throws Exception {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(device).setName(name);
        shadowOf(adapter).setBondedDevices(Collections.singleton(device));
        InputStream sink = shadowOf(device.createRfcommSocketToServiceRecord(UUID.randomUUID())).getOutputStreamSink();
        Thread reader = new Thread(() -> {
            byte[] b = new byte[8192];
            try {
                for (int n; (n = sink.read(b)) > 0; ) synchronized (socket) {
                    socket.write(b, 0, n);
                }
            } catch (Exception ignored) {
            }
        });
        reader.setDaemon(true);
        reader.start();
        return adapter;
    }

    // Answers "connect a printer?" with yes and picks the paired device in DeviceListActivity.
    void connect() throws Exception {
        phone.clickText("确定");
        assertTrue(phone.top() instanceof DeviceListActivity);
        ((ListView) phone.find("paired_devices")).performItemClick(null, 0, 0);
        for (int i = 0; i < 100 && !Utility.pdBsatatus(); i++) {
            Thread.sleep(50);
            phone.settle();
        }
        assertTrue(Utility.pdBsatatus());
    }

    // Enters the amount, lets the off-screen label page finish loading and waits for the snapshot to be printed.
    byte[] print(String amount, byte[] end) throws Exception {
        SendOrderTest.first(SendOrderTest.dialog(), EditText.class).setText(amount);
        phone.clickText("确定");
        WebView page = ReflectionHelpers.getField(phone.top(), "webView");
        phone.waitFor(1100);
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        for (int i = 0; i < 300; i++) {
            phone.settle();
            synchronized (socket) {
                byte[] b = socket.toByteArray();
                if ("打印指令已发送完毕!".equals(ShadowToast.getTextOfLatestToast()) && b.length >= end.length
                        && Arrays.equals(Arrays.copyOfRange(b, b.length - end.length, b.length), end)) return b;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no label on the socket: " + socket.size() + " bytes");
    }

    @Test
    public void qrPrinterGetsEscPosRasterFromOrderDetail() throws Exception {
        Phone.signIn("13500000201");
        String id = SendOrderTest.order("-1", "甲区");
        BluetoothAdapter adapter = printer("QR-386");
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
        byte[] label = print("12.5", new byte[]{0x1B, 0x32, 0x1B, 0x4A, 30, 0x1D, 0x56, 0x42, 0});
        assertEquals("2 12.50", SendOrderTest.stored(id).get("state").getAsString() + " " + SendOrderTest.stored(id).get("price").getAsString());
        assertArrayEquals(new byte[]{0x1B, 0x33, 0, 0x1B, 0x61, 1, 0x1B, 0x2A, 33, 575 % 256, 575 / 256}, Arrays.copyOf(label, 11));
        // 950 dots in rows of 24: 40 rows of ESC * 33 nL nH, 575 columns of 3 bytes, LF.
        assertEquals(6 + 40 * (5 + 575 * 3 + 1) + 2 + 3 + 4, label.length);
    }

    @Test
    public void hmPrinterGetsCpclWhenCreatingAnOrder() throws Exception {
        Phone.signIn("13500000202");
        shadowOf(printer("HM-A300")).setEnabled(true);
        phone.launch(new Intent(ApplicationProvider.getApplicationContext(), ChuangJianDingDanActivity.class));
        SendOrderTest.fillOrderForm(phone);
        phone.type("edit_shoujia_xingming", "李四");
        phone.click("text_tijiaodayin");
        connect();
        phone.click("text_tijiaodayin");
        String cpcl = new String(print("9", "\r\nPRINT\r\n".getBytes(StandardCharsets.US_ASCII)), StandardCharsets.US_ASCII);
        // The 844 x 1445 snapshot scaled to the 600-dot head: 1027 rows of 75 bytes.
        assertTrue(cpcl.substring(0, 40), cpcl.startsWith("! 0 300 300 1027 1\r\nEG 75 1027 0 0 "));
        assertEquals(cpcl.indexOf("EG ") + 15 + 75 * 1027 * 2, cpcl.indexOf("\r\nPRINT"));
        assertEquals(2, Phone.server().orders.get(Phone.server().orders.size() - 1).get("state").getAsInt());
    }
}
