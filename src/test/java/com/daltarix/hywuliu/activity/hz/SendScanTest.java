/*
 * Stocks one waybill, opens the send-out scan screen on a 360 x 780 dp configuration and feeds it
 * scans through Phone.scan. A waybill already in stock is refused with a toast and is not listed.
 * A fresh waybill is listed, sent with the chosen province, and then cleared from the screen while
 * the activity stays open. The last entry in Phone.server().sends must carry the waybill, the shop
 * id, brand 中通快递 with id 1, and the province.
 */
package com.daltarix.hywuliu.activity.hz;

import static com.daltarix.hywuliu.activity.StockOutTest.stock;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.hardware.Camera;

import androidx.test.core.app.ApplicationProvider;

import com.daltarix.hywuliu.Phone;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.daltarix.hywuliu.scan.client.android.camera.CameraManager;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The send-out scan pushes a scanned waybill, with its recognised brand and the chosen province. */
@RunWith(RobolectricTestRunner.class)
public class SendScanTest {

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void sendScanPushesTheScannedWaybill() throws Exception {
        Phone.signIn("13300000021");
        stock("78100000210009");
        Phone phone = new Phone();
        CameraManager camera = ((SendScanOrderActivity) phone.launch(new Intent(ApplicationProvider.getApplicationContext(), SendScanOrderActivity.class))).getCameraManager();
        // Adds torch to the supported flash modes, which Android reads from the flash-mode-values
        // key, so that the click on iv_flash can be checked against getTorchStatus.
        Camera.Parameters torch = camera.getCamera().getParameters();
        torch.set("flash-mode-values", "off,torch");
        camera.getCamera().setParameters(torch);
        phone.click("iv_flash");
        assertTrue(camera.getTorchStatus());
        phone.scan("78100000210009");
        assertEquals("该快递已入库", ShadowToast.getTextOfLatestToast());
        assertFalse(phone.texts().contains("78100000210009"));

        phone.scan("ZX0000210001");
        phone.scan("78100000210001");
        assertTrue(phone.texts().contains("78100000210001"));
        phone.click("ll_select_province");
        phone.clickText("天津市");
        assertEquals("天津市", phone.text("tv_provincename"));
        phone.click("tv_confirm");
        assertEquals("发单成功", ShadowToast.getTextOfLatestToast());
        JsonObject sent = Phone.server().sends.get(Phone.server().sends.size() - 1);
        assertEquals("78100000210001", sent.get("id").getAsString());
        assertEquals(AuthPreferences.getShopId(), sent.get("site_id").getAsString());
        // Brand name and id are joined into one string so that a single assertion covers both.
        assertEquals("中通快递 1", sent.get("brand_name").getAsString() + " " + sent.get("brand_id").getAsString());
        assertEquals("天津市", sent.get("province").getAsString());
        assertTrue(phone.top() instanceof SendScanOrderActivity);
        assertFalse(phone.texts().contains("78100000210001"));
    }
}
