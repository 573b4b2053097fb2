/*
 * Checks login, password reset and the web certification page against the test server on a
 * simulated device. Each test first registers a shop through the server's add-shop call, then
 * opens the launcher screen and drives it through the login helper. Outcomes are read from toasts,
 * the screen on top, saved preferences and the server's token and SMS tables.
 */
package com.daltarix.hywuliu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.daltarix.hywuliu.Phone;
import com.daltarix.hywuliu.app.AppConfigs;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.daltarix.hywuliu.app.PdaApplication;
import com.daltarix.hywuliu.fragment.AnalysisFragment;
import com.daltarix.hywuliu.fragment.HomeFragment;
import com.daltarix.hywuliu.fragment.ManageFragment;
import com.daltarix.hywuliu.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** Logging in, resetting the password and certifying in H5. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private final Phone phone = new Phone();

    private void login(String number, String password) {
        phone.type("edit_login_account", number);
        phone.type("edit_login_password", password);
        // Time is advanced 1.1 s between typing and pressing login.
        phone.waitFor(1100);
        phone.click("btn_login");
    }

    @Test
    public void launcherLogsInToMainWithFourTabs() throws Exception {
        Phone.call("app/dot/addShop", "phone=13000000001&password=123456&code=0");
        Activity login = phone.launcher();
        assertTrue(login instanceof LoginActivity);
        assertTrue(login.getApplication() instanceof PdaApplication);

        login("13000000001", "123456");
        assertTrue(phone.top() instanceof MainActivity);
        assertTrue(login.isFinishing());
        // On the server, the saved token must map to the saved shop id.
        assertEquals(Phone.server().tokens.get(AuthPreferences.getToken()), AuthPreferences.getShopId());
        assertEquals("驿站0001", AuthPreferences.getShopName());
        String[] tabs = {"layout_home", "layout_manage", "layout_analysis", "layout_mine"};
        Class<?>[] fragments = {HomeFragment.class, ManageFragment.class, AnalysisFragment.class, MineFragment.class};
        // For each tab in turn, the tab must be selected. Among fragments of the four tab classes,
        // only the one paired with that tab may be visible; fragments of other classes are
        // ignored.
        for (int i = 0; i < tabs.length; i++) {
            phone.click(tabs[i]);
            assertTrue(phone.find(tabs[i]).isSelected());
            for (Fragment f : ((FragmentActivity) phone.top()).getSupportFragmentManager().getFragments()) {
                for (Class<?> c : fragments) if (c == f.getClass()) assertEquals(c == fragments[i], f.isVisible());
            }
        }
    }

    @Test
    public void loginRefusesEmptyMalformedWrongAndUnknown() throws Exception {
        Phone.call("app/dot/addShop", "phone=13000000002&password=123456&code=0");
        phone.launcher();
        phone.type("edit_login_account", "13000000002");
        // With only the account typed and the password empty, the login button stays disabled.
        assertFalse(phone.find("btn_login").isEnabled());

        // A ten-digit number is malformed. It, a wrong password and an unregistered number each
        // raise their own toast and leave the login screen on top.
        String[][] cases = {{"1300000000", "123456", "手机号格式不正确"}, {"13000000002", "654321", "密码错误"},
                {"13000000099", "123456", "账号不存在"}};
        for (String[] c : cases) {
            login(c[0], c[1]);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
            assertTrue(phone.top() instanceof LoginActivity);
        }
        // None of the failed attempts may leave a token saved.
        assertTrue(TextUtils.isEmpty(AuthPreferences.getToken()));
    }

    @Test
    public void resetPasswordNeedsTheSmsCode() throws Exception {
        Phone.call("app/dot/addShop", "phone=13000000003&password=123456&code=0");
        phone.launcher();
        phone.type("edit_login_account", "13000000003");
        phone.click("tv_reset_password");
        assertTrue(phone.top() instanceof ResetPasswordActivity);
        assertEquals("13000000003", phone.text("edit_reset_phone"));

        phone.click("btn_valid_code");
        // The code is read from the server's SMS table, and the send button is disabled once the
        // code has been sent.
        String code = Phone.server().sms.get("13000000003");
        assertFalse(phone.find("btn_valid_code").isEnabled());
        phone.type("edit_reset_password", "abcdef");
        // Picks a code that cannot equal the real one, so the first confirm must fail.
        phone.type("edt_valid_code", code.equals("000000") ? "000001" : "000000");
        phone.click("btn_confirm");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.top() instanceof ResetPasswordActivity);

        phone.type("edt_valid_code", code);
        phone.click("btn_confirm");
        assertTrue(phone.top() instanceof LoginActivity);
        // After the reset, the account is carried back to the login screen and the password field
        // is empty; the new password then logs in.
        assertEquals("13000000003", phone.text("edit_login_account"));
        assertEquals("", phone.text("edit_login_password"));
        login("13000000003", "abcdef");
        assertTrue(phone.top() instanceof MainActivity);
    }

    @Test
    public void certifyInH5OpensMainAndClosesLogin() throws Exception {
        Phone.call("app/dot/addShop", "phone=13000000004&password=123456&code=0");
        phone.launcher();
        login("13000000004", "123456");
        Activity main = phone.top();
        phone.click("layout_mine");
        phone.clickText("网点认证");
        WebviewActivity web = (WebviewActivity) phone.top();
        // The page URL is the configured web base plus me/renzheng.
        assertEquals(AppConfigs.NET_WEBVIEW_URL + "me/renzheng", Shadows.shadowOf((WebView) phone.find("webView")).getLastLoadedUrl());
        // Calls the page's native confirm bridge with an empty JSON object, as the page would. The
        // web screen then closes and the same main screen instance is back on top.
        web.nativeConfirm("{}");
        phone.settle();
        assertTrue(web.isFinishing());
        assertSame(main, phone.top());
    }
}
