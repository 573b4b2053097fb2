/*
 * Tests the static GreenDAO-backed services for entered rows, moved rows, merge counts and shelf
 * codes. Each test first resets the process state so the services use a new database. It then
 * calls the services directly and checks replacement by key, deletion, merge counters and the
 * capped shelf-code history.
 */
package com.daltarix.hywuliu.greendao.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.daltarix.hywuliu.beans.ShelvesCodeBean;
import com.daltarix.hywuliu.beans.request.EnterBean;
import com.daltarix.hywuliu.beans.request.MoveBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.daltarix.hywuliu.Phone;

import java.util.List;
import java.util.Map;

/** The local tables of the entry and move screens, on Robolectric's SQLite through GreenDaoHelper. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    /** The services keep their DAO in a static field; each test has a new database, so they must fetch it again. */
    @Before
    public void freshDatabase() {
        Phone.freshProcess();
    }

    /**
     * Minimal entry row with only a waybill and a code set, and no id.
     */
    private static EnterBean entered(String num, String code) {
        EnterBean b = new EnterBean();
        b.setEnter_num(num);
        b.setTake_code(code);
        return b;
    }

    @Test
    public void enteredRowsAreAddedReplacedByIdAndDropped() {
        EnterBean a = entered("78132000000601", "A1-0601");
        EnterBeanService.saveList(List.of(a, entered("78132000000602", "A1-0602")));
        // Saving the same object after changing its code updates the row rather than adding one.
        // There are still two rows, and a lookup by waybill sees the new code.
        a.setTake_code("A1-0601*2");
        EnterBeanService.saveOne(a);
        assertEquals(2, EnterBeanService.findAll().size());
        assertEquals("A1-0601*2", EnterBeanService.findOneByOrderId("78132000000601").getTake_code());
        // After deleteOne, saving the same object again does not bring the row back, as the null
        // lookup shows.
        EnterBeanService.deleteOne(a);
        EnterBeanService.saveOne(a);
        assertNull(EnterBeanService.findOneByOrderId("78132000000601"));
        EnterBeanService.deleteAll();
        assertEquals(0, EnterBeanService.findAll().size());
    }

    @Test
    public void movedRowsAreKeptUnderTheirRecordId() {
        MoveBean m = new MoveBean();
        // The row is keyed by the set id 4711, so the second save with the same id replaces the
        // first.
        m.setId(4711L);
        m.setEnter_num("78132000000603");
        MoveBeanService.saveOne(m);
        m.setTake_code("D2-0603");
        MoveBeanService.saveOne(m);
        assertEquals(1, MoveBeanService.findAll().size());
        assertEquals("D2-0603", MoveBeanService.findOneByOrderId("78132000000603").getTake_code());
    }

    @Test
    public void mergeCountsStartAtTwoAndOnlyMergedPhonesAreSent() {
        String tel = "13200000611";
        // A count of 0 is left out of getMergeMap, and the first add jumps straight to 2. Another
        // add followed by a sub is back at 2, and one more sub drops the phone from the map.
        MergeBeanService.setNum(tel, 0);
        assertEquals(Map.of(), MergeBeanService.getMergeMap());
        MergeBeanService.addOneNum(tel);
        assertEquals(Map.of(tel, 2), MergeBeanService.getMergeMap());
        MergeBeanService.addOneNum(tel);
        MergeBeanService.subOneNum(tel);
        assertEquals(Map.of(tel, 2), MergeBeanService.getMergeMap());
        MergeBeanService.subOneNum(tel);
        assertEquals(Map.of(), MergeBeanService.getMergeMap());
        // An unknown phone still yields a row with count 0. findAll stays at 1, so the lookup does
        // not store that row.
        assertEquals(0, MergeBeanService.findOneByPhone("13200000612").getNum());
        assertEquals(1, MergeBeanService.findAll().size());
    }

    @Test
    public void shelfCodesKeepTheTwelveNewestWithoutRepeats() throws Exception {
        // Saves fourteen codes with a short sleep between them, so newest-first order is well
        // defined; then S5 is saved again.
        for (int i = 1; i <= 14; i++) {
            ShelvesCodeBeanService.saveSehlvesCode("S" + i);
            Thread.sleep(3);
        }
        ShelvesCodeBeanService.saveSehlvesCode("S5");
        // Twelve rows, newest first. The fourteen saves kept S3 to S14, and re-saving S5 moved it
        // to the front without a duplicate. The order is S5, S14 down to S6, S4, S3, so S1 and S2
        // are gone.
        List<ShelvesCodeBean> codes = ShelvesCodeBeanService.findAll();
        assertEquals(12, codes.size());
        assertEquals("S5", codes.get(0).getShelves_code());
        assertEquals("S14", codes.get(1).getShelves_code());
        assertEquals("S3", codes.get(11).getShelves_code());
        assertNull(ShelvesCodeBeanService.findOneByShelvesCode("S2"));
    }
}
