/*
 * Tests the Manage tab: its five counters, its four stock tabs, and the filter popup that leads to
 * FilterActivity. Data is seeded through Phone and HomeTest's helpers. A tab's contents are read
 * by finding the child fragment behind it inside ManageFragment and flattening that fragment's
 * view. Only that page's texts are checked, not the whole screen's.
 */
package com.daltarix.hywuliu.fragment;

import static com.daltarix.hywuliu.fragment.HomeTest.out;
import static com.daltarix.hywuliu.fragment.HomeTest.send;
import static com.daltarix.hywuliu.fragment.HomeTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.daltarix.hywuliu.Phone;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.activity.FilterActivity;
import com.daltarix.hywuliu.activity.MainActivity;
import com.daltarix.hywuliu.activity.hz.XiangQingActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The stock lists of the Manage tab, the filter popup and FilterActivity. */
@RunWith(RobolectricTestRunner.class)
public class ManageTest {
    private final Phone phone = new Phone();

    private void manage() {
        phone.launch(new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class));
        phone.click("layout_manage");
    }

    /** The texts of the stock tab 待出库 0, 已出库 1, 发单件 2 or 退回件 3, after selecting it. */
    private List<String> tab(int index) {
        ((TabLayout) phone.find("tl_stock")).getTabAt(index).select();
        // Settling lets the newly selected page load its list before its texts are read.
        phone.settle();
        return texts(page(index));
    }

    /**
     * Maps a tab index to its child fragment. Tabs 0, 1 and 3 are ManageChildrenFragment instances
     * told apart by their state argument, "5", "2" and "3". Tab 2 is matched by type as
     * ManageChildren2Fragment, so its null state entry is never read. If nothing matches, the test
     * fails.
     */
    private View page(int index) {
        String[] states = {"5", "2", null, "3"};
        for (Fragment manage : ((MainActivity) phone.top()).getSupportFragmentManager().getFragments())
            if (manage instanceof ManageFragment)
                for (Fragment f : manage.getChildFragmentManager().getFragments())
                    if (index == 2 ? f instanceof ManageChildren2Fragment : f instanceof ManageChildrenFragment && states[index].equals(f.getArguments().getString("state"))) return f.getView();
        throw new AssertionError("no tab " + index);
    }

    @Test
    public void stockTabsAndTilesListTheShopsParcels() throws Exception {
        Phone.signIn("13100001001");
        // Three parcels: one taken out, one returned, plus one send record.
        Phone.stock("13100011011;78131000001001", "13100011011;78131000001002", "13100011012;78131000001003");
        out("app/enter/outOfStock", "78131000001002");
        out("app/enter/refundOutOfStock", "78131000001003");
        send("YT1310000010", "圆通速递");
        manage();
        // One parcel left in stock and three entered today; the remaining three counters read 1
        // each for the outbound, send and return.
        assertEquals("1", phone.text("tv_ytz_zkc_num"));
        assertEquals("3", phone.text("tv_wtz_jrrk_num"));
        assertEquals("1", phone.text("tv_tzsb_jrck_num"));
        assertEquals("1", phone.text("tv_dxtz_zlj_num"));
        assertEquals("1", phone.text("tv_wxtz_thj_num"));
        assertTrue(tab(1).contains("78131000001002"));
        assertTrue(tab(2).contains("YT1310000010"));
        assertTrue(tab(3).contains("78131000001003"));
        // The pending tab lists the parcel still in stock but not the one taken out. Tapping its
        // waybill opens the detail screen, which gets that number in the recode_num extra.
        List<String> stock = tab(0);
        assertTrue(stock.contains("78131000001001"));
        assertFalse(stock.contains("78131000001002"));
        phone.click(page(0).findViewById(R.id.tv_order));
        assertTrue(phone.top() instanceof XiangQingActivity);
        assertEquals("78131000001001", phone.top().getIntent().getStringExtra("recode_num"));
    }

    @Test
    public void filterListsTheChosenStateAndBrand() throws Exception {
        Phone.signIn("13100001101");
        // Only the second parcel names a brand. Parcels two and three are then returned.
        Phone.stock("13100011111;78131000001101", "13100011111;78131000001102;2;圆通速递", "13100011112;78131000001103");
        out("app/enter/refundOutOfStock", "78131000001102");
        out("app/enter/refundOutOfStock", "78131000001103");
        manage();
        phone.click("iv_filter");
        // Filter for today, the returned state and one brand. Only parcel three matches: parcel
        // one is not returned, and parcel two is the other brand.
        phone.click("tv_time_today");
        phone.click("rb_state_thj");
        phone.clickText("中通快递");
        phone.click("btn_confirm");
        assertTrue(phone.top() instanceof FilterActivity);
        List<String> found = phone.texts();
        assertTrue(found.toString(), found.contains("78131000001103"));
        assertFalse(found.contains("78131000001102"));
        assertFalse(found.contains("78131000001101"));
        phone.clickText("78131000001103");
        assertTrue(phone.top() instanceof XiangQingActivity);
        // The detail screen of a returned parcel offers to cancel the return.
        assertEquals("取消退件", phone.text("text_churuku"));
    }
}
