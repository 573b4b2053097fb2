/*
 * Drives the package screens from the list to the form and back through Phone. Adding a package
 * with one field blank is refused with a toast and leaves Phone.server().packages unchanged, while
 * a full form appends one entry and lists its price. Editing the price writes it into the stored
 * entry's spare3 field, and deleting the package restores the original count. Two back-to-back
 * e_upSuc events on the EventBus check that a reload does not list the package twice.
 */
package com.daltarix.hywuliu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.daltarix.hywuliu.Phone;
import com.daltarix.hywuliu.cui.EventDomain;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TscpTest {

    @Test
    public void addEditAndDeletePackage() throws Exception {
        Phone.signIn("13400000010");
        List<JsonObject> packages = Phone.server().packages;
        int before = packages.size();
        Phone phone = new Phone();
        phone.launch(new Intent(ApplicationProvider.getApplicationContext(), TscpListActivity.class));
        phone.click("to_add_shoptc");
        // ed_tname is left empty so that the first commit must be rejected; it is filled in
        // afterwards.
        String[][] form = {{"ed_cname", "城东冷链"}, {"ed_qy", "卫辉"}, {"ed_tname", ""}, {"ed_weight", "5"}, {"ed_price", "12"}, {"ed_people", "李四"}, {"ed_phone", "13400000101"}};
        for (String[] f : form) phone.type(f[0], f[1]);
        phone.click("tv_commit");
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        assertEquals(before, packages.size());
        phone.type("ed_tname", "生鲜配送");
        phone.click("tv_commit");
        assertEquals(before + 1, packages.size());
        assertTrue(phone.texts().contains("价格:12元"));

        RecyclerView list = (RecyclerView) phone.find("tcid");
        // Row 0 is the only row here, since after the delete below the adapter is expected to hold
        // none.
        phone.tap(list.getChildAt(0));
        assertEquals("生鲜配送", phone.text("tv_tc"));
        phone.click("tv_edit");
        phone.clickText("编辑");
        phone.type("ed_price", "20");
        phone.click("tv_commit");
        assertEquals(TscpListActivity.class, phone.top().getClass());
        // The new package sits at index before, the slot it was appended to, and the edited price
        // is read from its spare3 field.
        assertEquals("20", packages.get(before).get("spare3").getAsString());
        assertTrue(phone.texts().contains("价格:20元"));
        EventDomain reload = new EventDomain();
        reload.type = "e_upSuc";
        EventBus.getDefault().post(reload);
        // Both events are posted before phone.settle(), so the check covers two reloads triggered
        // back to back.
        EventBus.getDefault().post(reload);
        phone.settle();
        assertEquals("two quick reloads list the package once", 1, list.getAdapter().getItemCount());

        phone.tap(list.getChildAt(0));
        phone.click("tv_edit");
        phone.clickText("删除");
        assertEquals(TscpListActivity.class, phone.top().getClass());
        assertEquals(before, packages.size());
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
