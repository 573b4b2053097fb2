/*
 * Checks that action-type keys map to relative H5 page paths, and that an unrecognised key yields
 * an empty path rather than failing.
 */
package com.daltarix.hywuliu.app;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The H5 pages WebviewActivity opens are chosen by UrlCons.getUrl(actType). */
public class UrlConsTest {

    @Test
    public void actTypesMapToTheirPages() {
        assertEquals("me/renzheng", UrlCons.getUrl(UrlCons.me_edit));
        assertEquals("manager/message-list", UrlCons.getUrl(UrlCons.home_message_list));
        assertEquals("setting/complaint_list", UrlCons.getUrl(UrlCons.mine_yonghutousu));
        assertEquals("", UrlCons.getUrl("unknown"));
    }
}
