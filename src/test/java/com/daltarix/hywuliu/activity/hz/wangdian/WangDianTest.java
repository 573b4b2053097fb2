/*
 * Checks the shop QR-code screen. It shows the shop name from the stored login and a QR image that
 * arrives later. Saving writes exactly one file under the photo folder, and only after storage
 * permission is granted.
 */
package com.daltarix.hywuliu.activity.hz.wangdian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;

import com.daltarix.hywuliu.Phone;
import com.daltarix.hywuliu.app.AppConfigs;
import com.daltarix.hywuliu.app.AuthPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class WangDianTest {

    @Test
    public void showAndSaveShopQrCode() throws Exception {
        Phone.signIn("13400000009");
        Phone phone = new Phone();
        phone.launch(new Intent(ApplicationProvider.getApplicationContext(), WangDianErWeiMaActivity.class));
        assertEquals(AuthPreferences.getShopName(), phone.text("text_wangdianming"));
        ImageView qr = (ImageView) phone.find("image_erweima");
        // The image is filled in later, so the test polls up to 100 times at 50 ms, about five
        // seconds, before asserting.
        for (int i = 0; i < 100 && qr.getDrawable() == null; i++) phone.waitFor(50);
        assertNotNull(qr.getDrawable());
        File dir = new File(AppConfigs.PHOTO_PATH);
        // Counts the files already present, since earlier runs may have left some; a missing
        // folder counts as zero.
        int saved = dir.exists() ? dir.list().length : 0;
        phone.click("button_scan");
        assertNull("nothing is saved before storage is granted", ShadowToast.getTextOfLatestToast());
        // Granting the permission lets the pending save go ahead, which toasts success and adds
        // exactly one file.
        phone.grant("android.permission.WRITE_EXTERNAL_STORAGE");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(saved + 1, dir.list().length);
    }
}
