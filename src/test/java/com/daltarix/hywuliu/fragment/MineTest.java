/*
 * Tests the Mine tab. Each labelled entry opens WebviewActivity on its H5 path under
 * AppConfigs.NET_WEBVIEW_URL. The share sheet's chat option reports that its client is not
 * installed, and cancel closes the sheet.
 */
package com.daltarix.hywuliu.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.daltarix.hywuliu.Phone;
import com.daltarix.hywuliu.activity.MainActivity;
import com.daltarix.hywuliu.activity.WebviewActivity;
import com.daltarix.hywuliu.app.AppConfigs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * Pairs of visible entry text and H5 path; the loaded URL must equal the base plus the path
     * exactly.
     */
    private static final String[][] PAGES = {{"资金管理", "chong_zhi/fund_management"}, {"移库记录", "enter/moves-list"},
            {"下级网点", "dot/subordinate-index"}, {"网点资料", "infoindex/infoindex"}, {"滞留件设置", "setting/retention"},
            {"投诉", "complaint/complaint"}, {"用户投诉", "setting/complaint_list"}, {"品牌二维码", "qrcode/qrcode"},
            {"意见反馈", "feedback/feedback"}, {"设置", "me/settings"}, {"编辑资料", "me/me-edit"}, {"使用教程", "setting/collapse"}};

    private Phone mine(String number) throws Exception {
        Phone.signIn(number);
        Phone phone = new Phone();
        phone.launch(new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class));
        phone.click("layout_mine");
        return phone;
    }

    @Test
    public void minePagesOpenTheirH5Pages() throws Exception {
        Phone phone = mine("13400000012");
        for (String[] page : PAGES) {
            phone.clickText(page[0]);
            assertEquals(WebviewActivity.class, phone.top().getClass());
            // The entry text doubles as the assertion message, naming the entry that failed.
            assertEquals(page[0], AppConfigs.NET_WEBVIEW_URL + page[1], Shadows.shadowOf((WebView) phone.find("webView")).getLastLoadedUrl());
            // Finishing the web screen and settling returns to MainActivity, so the next entry can
            // be clicked.
            phone.top().finish();
            phone.settle();
        }
    }

    @Test
    public void shareToWeChat() throws Exception {
        Phone phone = mine("13400000013");
        phone.clickText("分享");
        phone.click("ll_share_weixin");
        // Robolectric's package manager has no such client installed, so the share answers with a
        // toast.
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        phone.click("tv_cancel");
        assertEquals(MainActivity.class, phone.top().getClass());
    }
}
