/*
 * Checks the sub-node statistics screen opened from the Mine tab. A sub-node shop is stocked
 * first, linked to a parent shop by parent_id on the fake server, and a sorting post is then sent
 * as the parent for three waybills, one of which was never stocked. The counts, the per-brand
 * rows, the sorting view with its anomaly count, and the anomaly detail screens are then read in
 * order: NextNodeActivity, AbnormalDetaieActivity, EdetailActivity.
 */
package com.daltarix.hywuliu.activity;

import static com.daltarix.hywuliu.fragment.HomeTest.post;
import static com.daltarix.hywuliu.fragment.HomeTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.daltarix.hywuliu.Phone;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Sub-node statistics, from the Mine tab and the sorting anomalies (NextNodeActivity -> AbnormalDetaieActivity -> EdetailActivity). */
@RunWith(RobolectricTestRunner.class)
public class NextNodeTest {

    @Test
    public void subNodeCountsAndSortingAnomalies() throws Exception {
        Phone.signIn("13100001402");
        Phone.stock("13100014411;78131000001401", "13100014412;78131000001402;2;圆通速递");
        // The sub-node's shop id is read before the next sign-in, because after it AuthPreferences
        // holds the parent's id.
        String node = AuthPreferences.getShopId();
        Phone.signIn("13100001401");
        // Links the sub-node to the parent now signed in, which is what makes it show up as the
        // parent's sub-node.
        for (JsonObject s : Phone.server().shops) if (s.get("id").getAsString().equals(node)) s.addProperty("parent_id", AuthPreferences.getShopId());
        StringBuilder nums = new StringBuilder();
        // Joins the three waybill objects with a comma before every entry but the first, giving
        // {..1401..},{..1402..},{..1409..}. All three are sent under brand 1, 中通快递.
        for (String n : new String[]{"78131000001401", "78131000001402", "78131000001409"})
            nums.append(nums.length() == 0 ? "" : ",").append("{\"enterNum\":\"").append(n).append("\",\"logisticsId\":\"1\",\"logisticsName\":\"中通快递\"}");
        post("app/sorting/expressSorting", "jsonStr", "{\"type\":1,\"token\":\"" + AuthPreferences.getToken() + "\",\"p_shop_id\":" + node + ",\"time\":"
                + System.currentTimeMillis() + ",\"operationId\":\"" + AuthPreferences.getOperationId() + "\",\"enter_nums\":[" + nums + "]}");
        Phone phone = new Phone();
        phone.launch(new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class));
        phone.click("layout_mine");
        phone.clickText("下级网点统计");
        assertTrue(phone.top() instanceof NextNodeActivity);
        assertEquals("驿站1402", phone.text("tv_select_next_node"));
        // The sub-node holds two stocked parcels, and both count as stocked today.
        assertEquals("2", phone.text("tv_zkc_num"));
        assertEquals("2", phone.text("tv_jrrk_num"));
        assertEquals(List.of("中通快递", "1票", "圆通速递", "1票"), texts(phone.find("recyclerView")));
        phone.click("tv_select_fjl");
        // The sorting view puts all three sorted waybills under 中通快递 and reports two of them as
        // anomalies.
        assertEquals(List.of("中通快递", "3票", "异常数据--2"), texts(phone.find("recyclerView")));
        phone.click("tv_abnormal_data");
        assertTrue(phone.top() instanceof AbnormalDetaieActivity);
        assertEquals(List.of("驿站1402--中通快递", "驿站1402--中通快递"), texts(phone.find("recode_list_item")));
        // The first anomaly row opened is waybill 1402, which was stocked under 圆通速递 but sorted as
        // 中通快递.
        phone.click("item_names");
        assertTrue(phone.top() instanceof EdetailActivity);
        assertEquals("入库异常", phone.text("text_qujianma"));
        assertEquals("78131000001402", phone.text("text_danhao"));
    }
}
