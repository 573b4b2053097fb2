/*
 * Drives MainActivity through the shared Phone helper to check three flows: ending the session
 * from the settings web page or from a push message, the update dialog with its APK download, and
 * push notifications that open the order and complaint screens. Each test first signs in its own
 * number through main(), so every flow starts with a fresh session and its own shop on the fake
 * ShopServer. A logout is checked by three effects together: the login screen is on top,
 * MainActivity is finishing, and the stored token is empty.
 */
package com.daltarix.hywuliu.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import cn.jpush.android.api.JPushInterface;

import com.daltarix.hywuliu.Phone;
import com.daltarix.hywuliu.activity.hz.JiJianDingDanActivity;
import com.daltarix.hywuliu.activity.hz.tousu.TouSuActivity;
import com.daltarix.hywuliu.app.AuthPreferences;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import server.ShopServer;

/** Logging out (H5 and forced by push), the update check and APK download, push notifications. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {
    private final Phone phone = new Phone();
    private final Application app = ApplicationProvider.getApplicationContext();

    /**
     * Signs in before launching, because MainActivity is expected to start with a valid token. The
     * launched screen is returned so a test can later check whether it is finishing.
     */
    private MainActivity main(String number) throws Exception {
        Phone.signIn(number);
        return (MainActivity) phone.launch(new Intent(app, MainActivity.class));
    }

    @Test
    public void logoutFromH5AndForcedByPushOpenLogin() throws Exception {
        MainActivity main = main("13000000011");
        phone.click("layout_mine");
        phone.clickText("设置");
        WebviewActivity web = (WebviewActivity) phone.top();
        // Calls the web page's exit hook directly, and settle() then lets the posted work run
        // before the top screen is read.
        web.onExist();
        phone.settle();
        assertTrue(phone.top() instanceof LoginActivity);
        assertTrue(main.isFinishing());
        assertTrue(TextUtils.isEmpty(AuthPreferences.getToken()));

        // A second sign-in with the same number gives MainActivity a token again, so the push path
        // is checked on its own.
        main = main("13000000011");
        // A custom message with no alert text is expected to end the session in the same way as
        // the web exit.
        phone.push(JPushInterface.ACTION_MESSAGE_RECEIVED, JPushInterface.EXTRA_ALERT, null);
        assertTrue(phone.top() instanceof LoginActivity);
        assertTrue(main.isFinishing());
        assertTrue(TextUtils.isEmpty(AuthPreferences.getToken()));
    }

    @Test
    public void newerVersionIsOfferedAndDownloaded() throws Exception {
        // The server's seed data is private, so reflection is used to reach the app_version entry
        // that it serves.
        Field seed = ShopServer.class.getDeclaredField("seed");
        seed.setAccessible(true);
        JsonObject version = ((JsonObject) seed.get(Phone.server())).getAsJsonObject("app_version");
        // The raised version is restored in finally, even if launching throws, so later tests see
        // 1.0 again and get no update dialog.
        version.addProperty("versionCode", "1.0.1");
        try {
            main("13000000012");
        } finally {
            version.addProperty("versionCode", "1.0");
        }
        assertTrue(phone.texts().contains("V1.0.1"));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The dialog must be wider than two thirds of the screen. For a screen 360 px wide, it
        // needs more than 240 px.
        assertTrue("the dialog is wide enough for its buttons", dialog.getWidth() * 3 > phone.top().getWindow().getDecorView().getWidth() * 2);
        phone.click("positiveButton");
        File apk = new File(app.getExternalFilesDir(null), "app-release.apk");
        // Only the first four bytes of the saved file are compared, so the test checks where the
        // download landed and its header, not its whole content.
        assertArrayEquals(new byte[]{'P', 'K', 5, 6}, java.util.Arrays.copyOf(Files.readAllBytes(apk.toPath()), 4));
    }

    @Test
    public void notificationsOpenOrdersAndComplaints() throws Exception {
        main("13000000013");
        phone.push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, JPushInterface.EXTRA_ALERT, "{\"type\":1}");
        assertTrue(phone.top() instanceof JiJianDingDanActivity);
        // Going back first means the next top-screen check reflects only the second notification.
        phone.back();
        phone.push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, JPushInterface.EXTRA_ALERT, "{\"type\":2}");
        assertTrue(phone.top() instanceof TouSuActivity);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The first posted notification is expected to carry the generic new-message text,
        // whatever payload the push had.
        assertEquals("你有新的消息", shadowOf(nm).getAllNotifications().get(0).extras.getString("android.text"));
    }
}
