/*
 * Exercises the Analysis tab against the fake server. Tests seed entered, outbound, returned and
 * sent records through Phone and HomeTest's helpers. They then open the tab and read the four
 * counters, the per-brand list and the pie labels. The period and the site scope are changed
 * through picker dialogs. Their NumberPicker wheels are found by walking the dialog's view tree
 * and are confirmed with the 确定 button.
 */
package com.daltarix.hywuliu.fragment;

import static com.daltarix.hywuliu.fragment.HomeTest.out;
import static com.daltarix.hywuliu.fragment.HomeTest.send;
import static com.daltarix.hywuliu.fragment.HomeTest.texts;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.test.core.app.ApplicationProvider;

import com.daltarix.hywuliu.Phone;
import com.daltarix.hywuliu.activity.MainActivity;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** The express statistics of the Analysis tab: counters, brand list and pie, day/month and 本网点/所有网点. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h700dp")
public class AnalysisTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own Phone.
     */
    private final Phone phone = new Phone();

    private void analysis() {
        phone.launch(new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class));
        phone.click("layout_analysis");
    }

    /**
     * The brand list flattened to its visible texts, each brand name followed by its count, such
     * as "2票".
     */
    private List<String> list() {
        return texts(phone.find("recyclerView"));
    }

    /**
     * Reads the chart's data field through reflection and returns each entry's label, which the
     * assertions expect as brand name plus count, e.g. "…2票".
     */
    private List<String> pie() throws Exception {
        Field f = PieChart.class.getDeclaredField("mData");
        f.setAccessible(true);
        List<String> labels = new ArrayList<>();
        for (PieEntry e : ((PieData) f.get(phone.find("piechart"))).getEntries()) labels.add(e.getLabel());
        return labels;
    }

    /** Turns the wheels of the shown picker to the given values (-1 leaves one) and confirms. */
    private void pick(int... values) {
        // Wheels are collected in view-tree order, so values[0] sets the first wheel. With no
        // values, the current selection is simply confirmed.
        List<NumberPicker> wheels = new ArrayList<>();
        wheels(ShadowDialog.getLatestDialog().getWindow().getDecorView(), wheels);
        for (int i = 0; i < values.length; i++) if (values[i] >= 0) wheels.get(i).setValue(values[i]);
        phone.clickText("确定");
    }

    /**
     * Depth-first collection of every NumberPicker under v, each parent before its children.
     */
    private static void wheels(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) wheels(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void countsListsAndPieOfTheDayAndTheMonth() throws Exception {
        Phone.signIn("13100001201");
        // Four parcels for this shop, and only the third names a brand. The assertions show the
        // other three are counted under the other brand.
        Phone.stock("13100011211;78131000001201", "13100011211;78131000001202", "13100011212;78131000001203;2;圆通速递", "13100011213;78131000001204");
        out("app/enter/outOfStock", "78131000001202");
        out("app/enter/refundOutOfStock", "78131000001203");
        send("JT1310000012", "极兔速递");
        // Moves the fourth parcel to another day of this month: the 1st, or the 2nd when today is
        // the 1st. It therefore never falls on today yet stays inside the month; on the 15th, for
        // example, it goes to the 1st.
        Calendar other = Calendar.getInstance();
        other.set(Calendar.DAY_OF_MONTH, other.get(Calendar.DAY_OF_MONTH) == 1 ? 2 : 1);
        JsonObject moved = Phone.parcel("78131000001204");
        moved.addProperty("enter_time", String.valueOf(other.getTimeInMillis() / 1000));

        analysis();
        // Day view: three entries today (the moved parcel excluded), and one each for the
        // outbound, returned and sent records.
        assertEquals("3", phone.text("tv_rkl_ytz_num"));
        assertEquals("1", phone.text("tv_ckl_wxtz_num"));
        assertEquals("1", phone.text("tv_thj_dxtz_num"));
        assertEquals("1", phone.text("tv_fdsm_num"));
        assertEquals(List.of("中通快递", "2票", "圆通速递", "1票"), list());
        assertEquals(List.of("中通快递2票", "圆通速递1票"), pie());
        // The index tabs switch the list to another statistic: first the outbound parcel's brand,
        // then the send record's brand.
        phone.click("tv_stock_list_ckl_index");
        assertEquals(List.of("中通快递", "1票"), list());
        phone.click("tv_stock_list_fd_index");
        assertEquals(List.of("极兔速递", "1票"), list());

        // Month view with the default pick now includes the moved parcel, so entries rise to 4.
        // The list keeps the last chosen statistic (sends) until the entry tab is clicked again.
        phone.click("tv_mouth");
        pick();
        assertEquals("4", phone.text("tv_rkl_ytz_num"));
        assertEquals(List.of("极兔速递", "1票"), list());
        phone.click("tv_stock_list_rkl_index");
        assertEquals(List.of("中通快递", "3票", "圆通速递", "1票"), list());
        phone.click("tv_day");
        // Back to day view. The second wheel is set to today's day of month minus one, and the
        // returned day figures show that this selects today.
        pick(-1, Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 1);
        assertEquals("3", phone.text("tv_rkl_ytz_num"));
        assertEquals(List.of("中通快递", "2票", "圆通速递", "1票"), list());
    }

    @Test
    public void allSitesAddsTheSubNodes() throws Exception {
        // Seeds two parcels for one shop and keeps its id. It then signs in as another shop with
        // one parcel and makes the first shop its child by setting parent_id on the fake server.
        Phone.signIn("13100001302");
        Phone.stock("13100013311;78131000001301", "13100013312;78131000001302");
        String node = AuthPreferences.getShopId();
        Phone.signIn("13100001301");
        Phone.stock("13100013313;78131000001303");
        for (JsonObject s : Phone.server().shops) if (s.get("id").getAsString().equals(node)) s.addProperty("parent_id", AuthPreferences.getShopId());
        analysis();
        // The own-site scope counts only the signed-in shop's parcel. Wheel value 1 switches to
        // 所有网点, which adds the child's two parcels to give 3, all under one brand.
        assertEquals("1", phone.text("tv_rkl_ytz_num"));
        phone.click("LiLa_pinpai");
        pick(1);
        assertEquals("所有网点", phone.text("text_pinpaixuanze"));
        assertEquals("3", phone.text("tv_rkl_ytz_num"));
        assertEquals(List.of("中通快递", "3票"), list());
    }
}
