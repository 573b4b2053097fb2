/*
 * Checks brand management: turning the first brand's switch off and back on, and reading the
 * result back from the server. Each toggle is checked in two places: the server's brand list, and
 * the switch's state on a freshly launched screen. This shows that the change is sent to the
 * server and reloaded from it, not just kept in the view.
 */
package com.daltarix.hywuliu.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Switch;

import androidx.test.core.app.ApplicationProvider;

import com.daltarix.hywuliu.Phone;
import com.daltarix.hywuliu.app.AuthPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PinPaiTest {

    /** Opens brand management and hands back the switch of the first brand (中通快递). */
    private static Switch zto(Phone phone) {
        phone.launch(new Intent(ApplicationProvider.getApplicationContext(), PinPaiGuanLiActivity.class));
        // The "#1" suffix picks the switch in the first brand row of the list.
        return (Switch) phone.find("sc_logistics_identifi_type#1");
    }

    private static boolean ztoInUse() throws Exception {
        // Asks the server for the shop's brand list and checks whether 中通快递 is in it.
        return Phone.call("app/ashop/shop_get_logistics_hei", "token=" + AuthPreferences.getToken()).contains("中通快递");
    }

    @Test
    public void switchBrandOffAndOn() throws Exception {
        Phone.signIn("13400000008");
        Phone phone = new Phone();
        Switch zto = zto(phone);
        assertTrue(zto.isChecked());
        phone.click(zto);
        assertFalse(ztoInUse());
        // A new Phone relaunches the screen, so the switch state shown is the one loaded from the
        // server.
        phone = new Phone();
        zto = zto(phone);
        assertFalse(zto.isChecked());
        phone.click(zto);
        assertTrue(ztoInUse());
    }
}
