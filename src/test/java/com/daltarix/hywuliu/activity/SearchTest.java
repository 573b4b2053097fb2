/*
 * Checks the search screen reached from Home. It searches by full phone number, by waybill, and by
 * a four-digit phone tail. It reads the three result tabs: 0 for waiting to leave, 1 for taken
 * out, 2 for returned. Each tab is a SearchChildrenFragment found by its "index" argument. The
 * row's check-out action, searching after the activity is recreated, and the tracking page opened
 * from a found record are also covered. The phone field is created on the first search() and
 * reused by later searches in the same test.
 */
package com.daltarix.hywuliu.activity;

import static com.daltarix.hywuliu.fragment.HomeTest.out;
import static com.daltarix.hywuliu.fragment.HomeTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.daltarix.hywuliu.Phone;
import com.daltarix.hywuliu.R;
import com.daltarix.hywuliu.fragment.SearchChildrenFragment;
import com.daltarix.hywuliu.activity.hz.XiangQingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Search by phone, waybill or the 4-digit tail, with the row actions, and tracking from a found record. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private Phone phone;

    /** Searches on the screen Home's search box opens. */
    private void search(boolean byPhone, String text) {
        // The first call opens Home and its search box. Later calls reuse the open search screen
        // and only change the mode and the text.
        if (phone == null) {
            phone = new Phone();
            phone.launch(new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class));
            phone.click("tv_search");
        }
        phone.click(byPhone ? "rb_search_phone" : "rb_search_order");
        phone.type("edit_search", text);
        // The same view id is clicked again, now as the search button on the search screen.
        phone.click("tv_search");
    }

    /** The search tab 0 待出库, 1 已出库 or 2 退回件. */
    private View tabView(int index) {
        for (Fragment f : ((SearchActivity) phone.top()).getSupportFragmentManager().getFragments())
            if (f instanceof SearchChildrenFragment && f.getArguments().getInt("index") == index) return f.getView();
        throw new AssertionError("no tab " + index);
    }

    private List<String> tab(int index) {
        return texts(tabView(index));
    }

    @Test
    public void phoneAndWaybillSearchListEachStateAndCheckOutFromTheRow() throws Exception {
        Phone.signIn("13100000401");
        // Two parcels go to the same phone, and the third is stocked for another phone.
        Phone.stock("13100004411;78131000000401", "13100004411;78131000000402", "13100004412;78131000000403");
        out("app/enter/outOfStock", "78131000000402");
        search(true, "13100004411");
        assertTrue(tab(0).contains("78131000000401"));
        assertFalse(tab(0).contains("78131000000403"));
        // Parcel 402 is taken out before the search, so it appears only in tab 1.
        assertTrue(tab(1).contains("78131000000402"));
        assertTrue(tab(2).contains("暂无数据"));

        // Checks out 401 from its row, which empties tab 0 and sets the server state to "2".
        phone.click(tabView(0).findViewById(R.id.ll_out));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("出库成功"));
        assertTrue(tab(0).contains("暂无数据"));
        assertEquals("2", Phone.parcel("78131000000401").get("state").getAsString());

        search(false, "78131000000403");
        assertTrue(tab(0).contains("13100004412"));
        search(false, "78139999999999");
        assertTrue(tab(0).contains("暂无数据"));
    }

    @Test
    public void searchAfterTheScreenIsRecreatedFillsTheShownTab() throws Exception {
        Phone.signIn("13100004501");
        Phone.stock("13100004511;78131000004501");
        phone = new Phone();
        ActivityController<SearchActivity> screen = Robolectric.buildActivity(SearchActivity.class).setup();
        screen.recreate();
        phone.settle();
        SearchActivity search = screen.get();
        ((EditText) search.findViewById(R.id.edit_search)).setText("78131000004501");
        search.findViewById(R.id.rb_search_order).performClick();
        search.findViewById(R.id.tv_search).performClick();
        phone.settle();
        List<View> shown = new ArrayList<>();
        for (Fragment f : search.getSupportFragmentManager().getFragments())
            if (f instanceof SearchChildrenFragment && f.getArguments().getInt("index") == 0) shown.add(f.getView());
        // After the recreate, exactly one tab-0 fragment must exist, and it must be the one
        // holding the results.
        assertEquals(1, shown.size());
        assertTrue(texts(shown.get(0)).contains("13100004511"));
    }

    @Test
    public void fourDigitTailPicksThePhoneOrReportsNoMatch() throws Exception {
        Phone.signIn("13100000501");
        Phone.stock("13100015599;78131000000501", "13100025599;78131000000502", "13100035588;78131000000503");
        search(true, "5599");
        // The tail 5599 matches two phones, so their seven-digit prefixes are offered to choose
        // from.
        assertTrue(tab(0).toString(), tab(0).containsAll(List.of("1310001", "1310002")));
        // Choosing a prefix fills in the full number and shows only that phone's parcels.
        phone.click(phone.findText("1310002"));
        assertEquals("13100025599", phone.text("edit_search"));
        assertTrue(tab(0).contains("78131000000502"));
        assertFalse(tab(0).contains("78131000000501"));

        search(true, "5588");
        assertTrue(tab(0).contains("78131000000503"));
        search(true, "0000");
        assertTrue(tab(0).contains("暂无数据"));
        // A tail with no match must clear the earlier results, not leave them on screen.
        assertFalse("the last results are gone", tab(0).contains("78131000000503"));
        search(true, "135");
        // Three digits are neither a full number nor a tail, so the search is refused.
        assertEquals("请输入11位手机号，或4位手机尾号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void foundRecordOpensItsTrackingPage() throws Exception {
        Phone.signIn("13100000601");
        Phone.stock("13100006611;78131000000601");
        search(false, "78131000000601");
        phone.click(tabView(0).findViewById(R.id.tv_order));
        assertTrue(phone.top() instanceof XiangQingActivity);
        assertEquals("13100006611", phone.text("text_shoujihao"));
        phone.click("wlgj");
        WebView web = (WebView) phone.find("webView");
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/h5/#/pages/kuaidi/index"));
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        // After the page loads, the waybill is handed to the page's get_listInfo function.
        assertEquals("javascript:get_listInfo('78131000000601')", shadowOf(web).getLastLoadedUrl());
    }
}
