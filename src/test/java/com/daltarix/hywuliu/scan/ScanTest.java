/*
 * Exercises the scanning stack under Robolectric. The first test opens FastOutActivity as a
 * BaseCaptureActivity and checks the camera setup, refocusing on an unreadable frame, the toast
 * for a too-short code, and camera release on back. grey() builds synthetic greyscale bitmaps, and
 * measure() runs OCREngine's definition and brightnes on them. measure() reads its array straight
 * after the calls, so it relies on both callbacks having run by then. The last test points the
 * hywuliu.ocr_url system property at a local HttpServer with a fixed reply and checks which phone
 * number decode extracts.
 */
package com.daltarix.hywuliu.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;

import androidx.test.core.app.ApplicationProvider;

import com.daltarix.hywuliu.Phone;
import com.daltarix.hywuliu.activity.FastOutActivity;
import com.fenbelix.tecv.OCREngine;
import com.fenbelix.tecv.ResultBrightnessCallBack;
import com.fenbelix.tecv.ResultCallBack;
import com.fenbelix.tecv.ResultDefinitionCallBack;
import com.fenbelix.tecv.entity.Result;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.IntBinaryOperator;

/** The scanning machinery: the camera, the decode thread, and the sharpness and phone OCR of com.fenbelix.tecv. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    @Test
    public void scanScreenDecodesTheBarCodeInItsPreview() throws Exception {
        Phone.signIn("13300000070");
        Phone phone = new Phone();
        BaseCaptureActivity screen = (BaseCaptureActivity) phone.launch(new Intent(ApplicationProvider.getApplicationContext(), FastOutActivity.class));
        phone.scan(null);
        Camera camera = screen.getCameraManager().getCamera();
        assertTrue(shadowOf(camera).isPreviewing());
        assertEquals(90, shadowOf(camera).getDisplayOrientation());
        assertEquals(640, screen.getCameraManager().getPreviewSize().width);
        // Too blurred to read: the camera is asked to focus, and nothing reaches the screen.
        assertTrue(shadowOf(camera).hasRequestedAutoFocus());
        assertNull(ShadowToast.getTextOfLatestToast());

        // Seven digits are decoded but fail the screen's length check, which shows the toast
        // instead of accepting the code.
        phone.scan("5551234");
        assertEquals("运单号不得小于10位！", ShadowToast.getTextOfLatestToast());
        phone.back();
        // Going back must release the camera, not only stop its preview.
        assertTrue(shadowOf(camera).isReleased());
    }

    /**
     * Pixel i maps to x = i % width and y = i / width. Multiplying the level by 0x010101 copies it
     * into red, green and blue, so 40 becomes 0xFF282828. A level above 255 would spill into the
     * next channel.
     */
    private static Bitmap grey(int width, int height, IntBinaryOperator grey) {
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) pixels[i] = 0xFF000000 | grey.applyAsInt(i % width, i / width) * 0x010101;
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * Returns {definition, brightness}. An entry stays 0 when its measurement fails, because
     * onScanFailed discards the message.
     */
    private static double[] measure(Bitmap bitmap) {
        double[] out = new double[2];
        OCREngine.getInstance().definition(bitmap, new ResultDefinitionCallBack() {
            public void onScanSuccess(double definition) {
                out[0] = definition;
            }

            public void onScanFailed(String resultInfo) {
            }
        });
        OCREngine.getInstance().brightnes(bitmap, new ResultBrightnessCallBack() {
            public void onScanSuccess(double brightness) {
                out[1] = brightness;
            }

            public void onScanFailed(String resultInfo) {
            }
        });
        return out;
    }

    @Test
    public void ocrEngineTellsSharpFromBlurred() {
        // Checkerboard of 4×4 squares: hard edges everywhere. Each row holds 25 black and 25 white
        // squares, so the mean is exactly 127.5.
        double[] sharp = measure(grey(200, 100, (x, y) -> (x / 4 + y / 4) % 2 == 0 ? 0 : 255));
        // Smooth bands with no edges: the grey follows a sine of period 2π·30, about 188 pixels,
        // and ranges from 38 to 218.
        double[] blurred = measure(grey(200, 100, (x, y) -> (int) (128 + 90 * Math.sin(x / 30.0))));
        double[] dark = measure(grey(200, 100, (x, y) -> 40));
        // DecodeHandler reads a frame up to 0.5 and refocuses above 0.7.
        assertTrue("sharp " + sharp[0], sharp[0] <= 0.5);
        assertTrue("blurred " + blurred[0], blurred[0] > 0.7);
        // Lower definition means sharper. Brightness is the mean grey level, allowed to be off by
        // 1 here.
        assertEquals(127.5, sharp[1], 1);
        assertEquals(40, dark[1], 0.5);
    }

    @Test
    public void textParserTakesThePhoneFromTheRecognisedText() throws Exception {
        Phone.backend();
        // A one-element array lets the handler lambda see the reply text being changed later in
        // the test.
        String[] words = {"收件人：张三 133-0000-1234 河南省郑州市"};
        // Port 0 lets the system choose a free port, which is read back from getAddress() below.
        HttpServer ocr = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        ocr.createContext("/", x -> {
            // The text is put into the JSON without escaping, so it must not contain quotes or
            // backslashes.
            byte[] b = ("{\"state\":0,\"msg\":\"ok\",\"data\":\"" + words[0] + "\"}").getBytes(StandardCharsets.UTF_8);
            x.sendResponseHeaders(200, b.length);
            x.getResponseBody().write(b);
            x.close();
        });
        ocr.start();
        String url = System.getProperty("hywuliu.ocr_url");
        System.setProperty("hywuliu.ocr_url", "http://127.0.0.1:" + ocr.getAddress().getPort() + "/");
        try {
            // A label: one bright line of print on a dark ground.
            Bitmap label = grey(320, 120, (x, y) -> x >= 40 && x < 240 && y >= 48 && y < 72 ? 230 : 20);
            Object[] got = new Object[1];
            ResultCallBack callBack = new ResultCallBack() {
                public void onScanning(String img64) {
                    got[0] = "scanning";
                }

                public void onScanSuccess(Result result) {
                    got[0] = result.getPhone();
                }

                public void onScanFailed(String resultInfo) {
                    got[0] = resultInfo;
                }
            };
            // got[0] is checked straight after this call, so decode has to report through the
            // callback before it returns.
            OCREngine.getInstance().decode(label.copy(Bitmap.Config.ARGB_8888, true), callBack);
            // The dashes are dropped from 133-0000-1234, leaving the eleven-digit number.
            assertEquals("13300001234", got[0]);

            words[0] = "收件人：张三 0371-6666 8888";
            OCREngine.getInstance().decode(label.copy(Bitmap.Config.ARGB_8888, true), callBack);
            // A landline with an area code yields no phone. The last callback to fire is
            // onScanning, neither success nor failure.
            assertEquals("scanning", got[0]);
        } finally {
            System.setProperty("hywuliu.ocr_url", url);
            // A delay of 0 stops the server at once, without waiting for exchanges in progress.
            ocr.stop(0);
        }
    }
}
