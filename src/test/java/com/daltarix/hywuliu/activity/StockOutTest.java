/*
 * Checks the screens that take parcels out of stock or pass them on: fast out, batch out, refund,
 * truck loading, photo out, and sorting or reporting between a parent shop and its sub-node. The
 * helpers stock parcels with predictable recipients and take codes, open a screen in a new Phone,
 * and read a parcel's state for the signed-in shop from the fake server. The tests then check
 * toasts, shown rows and stored state, where "2" and "3" are the stored states after the different
 * exits. Sorting links two shops by parent_id and reads the last record the server stored for each
 * sort.
 */
package com.daltarix.hywuliu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Switch;

import androidx.test.core.app.ApplicationProvider;

import com.daltarix.hywuliu.Phone;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

/** Taking parcels out of stock, and sorting them, with the scan screens. */
@RunWith(RobolectricTestRunner.class)
public class StockOutTest {

    /** Stocks the waybills for recipients 1330000 + their last 4 digits. */
    public static void stock(String... waybills) throws Exception {
        // The recipient is "1330000" plus the waybill's last four digits, so 78100000170001 goes
        // to 13300000001.
        for (String n : waybills) Phone.stock("1330000" + n.substring(n.length() - 4) + ";" + n);
    }

    /**
     * Scans every server parcel, so when several match the waybill in the current shop the last
     * one wins. Returns null when none matches.
     */
    static String state(String waybill) throws Exception {
        String state = null;
        for (JsonObject p : Phone.server().parcels) {
            if (p.get("enter_num").getAsString().equals(waybill) && p.get("shop_id").getAsString().equals(AuthPreferences.getShopId())) state = p.get("state").getAsString();
        }
        return state;
    }

    static Phone open(Class<?> screen) {
        Phone phone = new Phone();
        phone.launch(new Intent(ApplicationProvider.getApplicationContext(), screen));
        return phone;
    }

    @Test
    public void fastOutTakesOutTheTypedWaybill() throws Exception {
        Phone.signIn("13300000017");
        stock("78100000170001");
        Phone phone = open(FastOutActivity.class);
        phone.click("iv_input");
        phone.type("edt_content", "78100000179999");
        phone.click("positiveButton");
        // A waybill not in stock is refused and shows no details.
        assertEquals("该快递未入库", ShadowToast.getTextOfLatestToast());

        phone.click("iv_input");
        phone.type("edt_content", "78100000170001");
        phone.click("positiveButton");
        assertEquals("中通快递", phone.text("tv_logistic_name"));
        assertEquals("13300000001", phone.text("tv_phone"));
        assertEquals("A1-0001", phone.text("tv_take_code"));
        phone.click("tv_confirm");
        assertEquals("2", state("78100000170001"));
        // Confirming takes the parcel out and closes the screen, which leaves no top activity.
        assertNull(phone.top());
    }

    @Test
    public void batchOutTakesOutTheScannedParcels() throws Exception {
        Phone.signIn("13300000018");
        stock("78100000180001", "78100000180002");
        Phone phone = open(OutActivity.class);
        phone.scan("78100000180001");
        phone.scan("78100000180002");
        // Scanning 0001 a second time is refused, so only two rows are committed.
        phone.scan("78100000180001");
        assertEquals("运单号已经（扫描/输入）过，请勿重复扫描", ShadowToast.getTextOfLatestToast());
        phone.scan("78100000189999");
        assertEquals("该快递未入库", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.texts().containsAll(List.of("78100000180001", "A1-0001", "78100000180002", "A1-0002")));

        phone.click("tv_confirm");
        assertEquals("出库成功2件", ShadowToast.getTextOfLatestToast());
        assertEquals("2", state("78100000180001"));
        assertEquals("2", state("78100000180002"));
        // Committed rows leave the list, and scanning one again is refused as already out.
        assertFalse(phone.texts().contains("78100000180001"));
        phone.scan("78100000180001");
        assertEquals("该快递已出库", ShadowToast.getTextOfLatestToast());
        assertFalse(phone.texts().contains("78100000180001"));
    }

    /** Scans a parcel on the screen and commits it with the confirm button, or on leaving with "保存退出". */
    private static String scanAndCommit(Class<?> screen, String shop, String waybill, boolean onBack) throws Exception {
        Phone.signIn(shop);
        stock(waybill);
        Phone phone = open(screen);
        phone.scan(waybill);
        assertTrue(phone.texts().contains(waybill));
        // On the back path the commit happens through the exit dialog's "保存退出", which also closes
        // the screen.
        if (onBack) {
            phone.back();
            phone.clickText("保存退出");
            assertNull(phone.top());
        } else {
            phone.click("tv_confirm");
            assertFalse(phone.texts().contains(waybill));
        }
        return state(waybill);
    }

    @Test
    public void refundBooksTheScannedParcelsAsReturned() throws Exception {
        assertEquals("3", scanAndCommit(RefundOutOfStockActivity.class, "13300000019", "78100000190001", true));
    }

    @Test
    public void truckLoadingTakesTheScannedParcelsOutOfStock() throws Exception {
        assertEquals("3", scanAndCommit(EntruckingActivity.class, "13300000033", "78100000330001", false));
    }

    @Test
    public void photoOutUploadsTheParcelAndPickerPhotos() throws Exception {
        Phone.signIn("13300000032");
        stock("78100000320001");
        Phone phone = open(TakePhotoOutActivity.class);
        phone.click("tv_set");
        // Taking a photo after each scan is expected to be on by default.
        assertTrue(((Switch) phone.find("sc_takephoto_after_scan")).isChecked());
        phone.click("iv_left");
        phone.scan("78100000320001");
        assertEquals("A1-0001", phone.text("tv_take_code"));
        phone.click("tv_confirm");
        phone.click("btn_takephoto");
        phone.click("btn_photo_result_confirm");
        assertEquals("出库成功1件", ShadowToast.getTextOfLatestToast());
        // The newest server parcel is taken as the one just stocked and taken out.
        JsonObject p = Phone.server().parcels.get(Phone.server().parcels.size() - 1);
        assertEquals("2", p.get("state").getAsString());
        // Both photos are stored on the backend and served back as JPEG.
        for (String photo : new String[]{"customer_id", "enter_id"}) {
            try (InputStream in = new URL(p.get(photo).getAsString()).openStream()) {
                // Reads two bytes big-endian: 0xFF shifted left by 8 and OR'd with 0xD8 gives
                // 0xFFD8.
                assertEquals(0xFFD8, in.read() << 8 | in.read());
            }
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void sortingHandsParcelsToTheSubNodeWhichReportsThemUp() throws Exception {
        Phone.signIn("13300000134");
        String node = AuthPreferences.getShopId();
        stock("78100000340002");
        Phone.signIn("13300000034");
        // The parent is signed in last, so the sort screen opens as the parent with the sub-node
        // as its target.
        String parent = AuthPreferences.getShopId();
        JsonObject nodeShop = null;
        for (JsonObject shop : Phone.server().shops) if (shop.get("id").getAsString().equals(node)) nodeShop = shop;
        nodeShop.addProperty("parent_id", parent);
        Phone phone = open(SortReportOrderActivity.class);
        assertEquals("驿站0134", phone.text("tv_next_code"));
        assertEquals("分拣", phone.text("tv_type_name"));
        // A waybill of no known brand is passed over, and the scanner reads on.
        phone.scan("ZX0000340001");
        phone.scan("78100000340001");
        assertTrue(phone.texts().contains("78100000340001"));
        // A sort the server refuses keeps the scanned rows on the screen for another try.
        nodeShop.addProperty("parent_id", "");
        phone.click("tv_confirm");
        assertEquals("下级网点不存在", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.texts().contains("78100000340001"));
        nodeShop.addProperty("parent_id", parent);
        phone.click("tv_confirm");
        // Each sort is appended to the server's sorts list, so the last entry belongs to this
        // confirm.
        JsonObject sorted = Phone.server().sorts.get(Phone.server().sorts.size() - 1);
        assertEquals("1", sorted.get("type").getAsString());
        assertEquals(node, sorted.get("p_shop_id").getAsString());
        assertEquals("78100000340001", sorted.get("enterNum").getAsString());
        assertEquals("中通快递", sorted.get("logisticsName").getAsString());

        // The sub-node has no sub-nodes of its own, so it may only report parcels it holds up to its parent.
        Phone.signIn("13300000134");
        phone = open(SortReportOrderActivity.class);
        assertEquals("上报", phone.text("tv_type_name"));
        phone.scan("78100000349999");
        // A waybill not seen in the last three days is refused by the report screen.
        assertEquals("三日内无此单号", ShadowToast.getTextOfLatestToast());
        phone.scan("78100000340002");
        phone.click("tv_confirm");
        sorted = Phone.server().sorts.get(Phone.server().sorts.size() - 1);
        assertEquals("2", sorted.get("type").getAsString());
        assertEquals("78100000340002", sorted.get("enterNum").getAsString());
        // A report records the sub-node as shop_id and its parent as p_shop_id, the opposite of
        // how a sort records them.
        assertEquals(node, sorted.get("shop_id").getAsString());
        assertEquals(parent, sorted.get("p_shop_id").getAsString());
    }
}
