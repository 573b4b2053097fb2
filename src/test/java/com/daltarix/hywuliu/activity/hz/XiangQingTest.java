/*
 * Opens the parcel detail screen for parcels stocked through Phone.stock, each given as
 * phone;waybill, and checks the screen against the parcel stored on the backend. A check-out sets
 * the stored state to 2 and cancelling it sets it back to 1; each confirm closes the screen. A
 * check-out of a parcel already taken out elsewhere is refused and the screen stays. The voucher
 * button shows a toast for a parcel without photos and opens the voucher screen for one with
 * photos, whose image opens the viewer with the posted URL.
 */
package com.daltarix.hywuliu.activity.hz;

import static com.daltarix.hywuliu.fragment.HomeTest.out;
import static com.daltarix.hywuliu.fragment.HomeTest.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.daltarix.hywuliu.Phone;
import com.daltarix.hywuliu.activity.ShowImageActivity;
import com.daltarix.hywuliu.app.AuthPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A parcel record with check-out and cancel, and its voucher photos. */
@RunWith(RobolectricTestRunner.class)
public class XiangQingTest {
    /**
     * Shared by open and the test bodies, so each launch and click acts on the same Phone.
     */
    private final Phone phone = new Phone();

    /**
     * Looks up the stored parcel by waybill to pass its id as recode_id, with the waybill itself
     * as recode_num; the parcel must already be stocked.
     */
    private void open(String num) throws Exception {
        phone.launch(new Intent(ApplicationProvider.getApplicationContext(), XiangQingActivity.class)
                .putExtra("recode_id", Phone.parcel(num).get("id").getAsString()).putExtra("recode_num", num));
    }

    @Test
    public void checksOutAndCancelsTheCheckOut() throws Exception {
        Phone.signIn("13100000701");
        Phone.stock("13100007711;78131000000701");
        open("78131000000701");
        assertEquals("已入库", phone.text("tv_state_or_type"));
        assertEquals("A1-0701", phone.text("text_qujianma"));
        phone.click("image_xiugaishoujihao");
        phone.type("dialog", "13100007722");
        phone.clickText("确定");
        assertEquals("13100007722", phone.text("text_shoujihao"));
        assertEquals("13100007722", Phone.parcel("78131000000701").get("enter_phone").getAsString());
        phone.click("LiLa_zhucaozuo");
        phone.click("positiveButton");
        assertEquals("2", Phone.parcel("78131000000701").get("state").getAsString());
        // The detail screen was launched on its own, so once it finishes no activity is left on
        // top.
        assertEquals(null, phone.top());

        open("78131000000701");
        assertEquals("已出库", phone.text("tv_state_or_type"));
        assertEquals("取消出库", phone.text("text_churuku"));
        phone.click("LiLa_zhucaozuo");
        phone.click("positiveButton");
        assertEquals("1", Phone.parcel("78131000000701").get("state").getAsString());
        assertEquals(null, phone.top());
    }

    @Test
    public void checkOutOfARecordTakenOutMeanwhileKeepsTheScreen() throws Exception {
        Phone.signIn("13100000801");
        Phone.stock("13100008811;78131000000801");
        open("78131000000801");
        // The parcel is checked out on the backend after the screen has loaded, so the screen's
        // check-out meets a parcel that is no longer in stock.
        out("app/enter/outOfStock", "78131000000801");
        phone.click("LiLa_zhucaozuo");
        phone.click("positiveButton");
        assertEquals("单号78131000000801不在库", ShadowToast.getTextOfLatestToast());
        assertFalse(phone.top().isFinishing());
    }

    @Test
    public void voucherPhotosOfAPhotoCheckOut() throws Exception {
        Phone.signIn("13100000901");
        Phone.stock("13100009911;78131000000901", "13100009911;78131000000902");
        String url = "http://127.0.0.1:" + Phone.backend() + "/img/voucher.png";
        // Checks out 901 with photo vouchers, with both customer_id and enter_id set to the image
        // URL, while 902 below is checked out without photos.
        post("app/enter/outOfStockImpage", "outData", "{\"token\":\"" + AuthPreferences.getToken() + "\",\"operation_id\":\"" + AuthPreferences.getOperationId()
                + "\",\"data\":[{\"enter_num\":\"78131000000901\",\"customer_id\":\"" + url + "\",\"enter_id\":\"" + url + "\"}]}");
        out("app/enter/outOfStock", "78131000000902");
        open("78131000000902");
        phone.click("LiLa_chakan");
        assertEquals("暂无取件凭证", ShadowToast.getTextOfLatestToast());
        open("78131000000901");
        phone.click("LiLa_chakan");
        assertTrue(phone.top() instanceof ChaKanPingZhengActivity);
        phone.click("image_pingzheng");
        assertTrue(phone.top() instanceof ShowImageActivity);
        assertEquals(url, phone.top().getIntent().getStringExtra("imageUrl"));
    }
}
