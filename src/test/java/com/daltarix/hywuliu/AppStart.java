package com.daltarix.hywuliu;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;

/**
 * The app's start under Robolectric: the backend stand-in comes up on a free port, the launcher
 * activity opens from the manifest's MAIN/LAUNCHER intent, then the steps of -Dsteps=FILE run, one a
 * line: type ID TEXT | click ID | clickText TEXT | back | wait MS | shot NAME.
 * Run: mvn test -Dtest=AppStart -Dsteps=steps/example.txt (see README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in on port " + Phone.backend());
        Phone phone = new Phone();
        phone.launcher();
        show(phone, "start");
        String steps = System.getProperty("steps");
        List<String> lines = steps == null ? Collections.emptyList()
                : Files.readAllLines(Paths.get(steps), StandardCharsets.UTF_8);
        for (String line : lines) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] p = line.split(" ", 3);
            switch (p[0]) {
                case "type": phone.type(p[1], p.length > 2 ? p[2] : ""); break;
                case "click": phone.click(p[1]); break;
                case "clickText": phone.clickText(line.substring(10).trim()); break;
                case "back": phone.back(); break;
                case "wait": phone.waitFor(Long.parseLong(p[1])); break;
                case "shot": System.out.println("saved " + phone.shot(p[1])); break;
                default: throw new IllegalArgumentException("unknown step: " + line);
            }
            show(phone, line);
        }
    }

    private static void show(Phone phone, String step) {
        Activity top = phone.top();
        System.out.println("== " + step + " -> " + (top == null ? "(no activity)" : top.getClass().getSimpleName()));
        for (String t : phone.texts()) System.out.println("   " + t);
    }
}
