package com.daltarix.hywuliu;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;

/**
 * The app's start under Robolectric: the backend stand-in comes up on a free port, the launcher
 * activity opens from the manifest's MAIN/LAUNCHER intent, then the steps of -Dsteps=FILE run, one a
 * line: type ID TEXT | click ID | clickText TEXT | back | wait MS | shot NAME | focus ID | enter ID |
 * pick TEXT | scan CODE | push JSON | pushmsg TEXT | js METHOD [ARG] | node PHONE | printer NAME | grant PERMISSION |
 * sms ID. An ID or TEXT ending in #N is the Nth shown match.
 * Run: mvn test -Dtest=AppStart -Dsteps=steps/example.txt (see README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {Phone.PhoneCamera.class, Phone.PhoneWebView.class})
public class AppStart {

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in on port " + Phone.backend());
        Phone phone = new Phone();
        phone.launcher();
        show(phone, "start", 0);
        String steps = System.getProperty("steps");
        List<String> lines = steps == null ? Collections.emptyList()
                : Files.readAllLines(Paths.get(steps), StandardCharsets.UTF_8);
        boolean printer = false;
        for (String line : lines) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] p = line.split(" ", 3);
            String rest = line.substring(p[0].length()).trim();
            int toasts = ShadowToast.shownToastCount();
            Object answer = null;
            switch (p[0]) {
                case "type": phone.type(p[1], p.length > 2 ? p[2] : ""); break;
                case "click": phone.click(p[1]); break;
                case "clickText": phone.clickText(rest); break;
                case "back": phone.back(); break;
                case "wait": // the app's clock and the phone's real time both pass
                    phone.waitFor(Long.parseLong(p[1]));
                    Thread.sleep(Long.parseLong(p[1]));
                    phone.settle();
                    break;
                case "shot": System.out.println("saved " + phone.shot(p[1])); break;
                case "focus": phone.focus(p[1]); break;
                case "enter": phone.enter(p[1]); break;
                case "pick": phone.pick(rest); break;
                case "scan": phone.scan(rest); break;
                case "push": phone.push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, JPushInterface.EXTRA_ALERT, rest); break;
                case "pushmsg": phone.push(JPushInterface.ACTION_MESSAGE_RECEIVED, "cn.jpush.android.MESSAGE", rest); break;
                case "js": answer = phone.js(p[1], p.length > 2 ? p[2] : null); break;
                case "sms": phone.type(p[1], Phone.server().lastSms); break;
                case "node": Phone.node(p[1]); break;
                case "printer": phone.printer(rest); printer = true; break;
                case "grant": phone.grant(p[1].contains(".") ? p[1] : "android.permission." + p[1]); break;
                default: throw new IllegalArgumentException("unknown step: " + line);
            }
            show(phone, line, toasts);
            if (answer != null) System.out.println("   " + p[1] + " returns " + answer);
        }
        synchronized (phone.printed) {
            if (printer) {
                String first = phone.printed.size() == 0 ? "" : new String(phone.printed.toByteArray(), StandardCharsets.ISO_8859_1).split("\r?\n", 2)[0];
                StringBuilder line = new StringBuilder();
                for (char c : first.substring(0, Math.min(first.length(), 60)).toCharArray())
                    line.append(c >= 32 && c < 127 ? String.valueOf(c) : String.format("\\x%02X", (int) c));
                System.out.println("printer: " + phone.printed.size() + " bytes, first line " + line);
            }
        }
    }

    private static void show(Phone phone, String step, int toastsBefore) {
        Activity top = phone.top();
        System.out.println("== " + step + " -> " + (top == null ? "(no activity)" : top.getClass().getSimpleName()));
        if (ShadowToast.shownToastCount() > toastsBefore) System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
        for (String t : phone.texts()) System.out.println("   " + t);
        WebView web = null;
        for (View w : phone.windows()) if (web == null) web = Phone.first(w, WebView.class);
        if (web != null) System.out.println("   web: " + ((Phone.PhoneWebView) Shadow.extract(web)).page);
        for (String script : Phone.PhoneWebView.scripts) System.out.println("   web called " + script);
        Phone.PhoneWebView.scripts.clear();
    }
}
