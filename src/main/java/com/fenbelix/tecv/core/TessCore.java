/*
 * Owns the single TessBaseAPI used for recognition, configured once for English text restricted to
 * digits. initEngine prepares the training data through TrainManager and creates the API only if
 * none exists yet. detectTarget runs recognition on a bitmap, after which getCharList and
 * filterCharList read each recognized symbol's text, confidence and box. release ends the API and
 * nulls it, so a later initEngine builds a fresh one.
 */
package com.fenbelix.tecv.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.Log;

import com.googlecode.tesseract.android.ResultIterator;
import com.googlecode.tesseract.android.TessBaseAPI;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 核心类
 */
public class TessCore {
    private static TessCore tessCore = new TessCore();

    public static TessCore getInstance() {
        return tessCore;
    }

    private TessCore() {
    }

    private TessBaseAPI tessApi;

    /**
     * 初始化识别引擎
     *
     * @param context 上下文
     */
    public void initEngine(Context context) {

        // Runs on every call, even when the engine already exists and the method returns just
        // below.
        TrainManager.init(context);

        //初始化tess
        if (tessApi != null) {
            return;
        }
        tessApi = new TessBaseAPI();
        tessApi.init(TrainManager.getTrainFolder(), "eng", 3);
        // Only digits can be recognized; the blacklist also excludes common punctuation.
        tessApi.setVariable("tessedit_char_whitelist", "0123456789");
        tessApi.setVariable("tessedit_char_blacklist", "!@#$%^&*()_+=-[]}{;:'\"\\|~`,.<>?");
        tessApi.setPageSegMode(3);
    }

    /**
     * 检测目标字符
     *
     * @param bitmap 位图
     */
    public void detectTarget(Bitmap bitmap) {
        // Old results are cleared before the new image is set. The text returned by getUTF8Text
        // and getHOCRText is discarded, because these calls serve only to run recognition and fill
        // the result iterator. A missing engine or any exception leaves nothing recognized, and
        // the exception is only logged.
        try {
            if (tessApi == null) {
                return;
            }
            //清除
            clear();
            //设置图片
            tessApi.setImage(bitmap);
            //识别图片
            tessApi.getUTF8Text();
            //生成第1页的HOCR结果
            tessApi.getHOCRText(1);
        } catch (Exception e) {
            Log.e("TessCore", e.toString());
        }
    }

    /**
     * 过滤单个字符集合
     *
     * @return 字符集合
     */
    public List<Area> filterCharList() {
        List<Area> charList = getCharList();
        Iterator<Area> iterator = charList.iterator();// 过滤字符集合
        while (iterator.hasNext()) {
            Area charBean = iterator.next();

            // Drops symbols scoring under 50; a symbol at exactly 50 is kept.
            if (charBean.getConfidence() < 50) {
                iterator.remove();
            }
        }
        return charList;
    }

    /**
     * 获取字符集合
     *
     * @return 结果
     */
    public List<Area> getCharList() {
        // The do-while reads the first symbol before calling next, so the loop stops once next
        // returns false after the last symbol. The box values are left, top, right and bottom,
        // matching Rect's constructor.
        List list = new ArrayList<Area>();
        ResultIterator result = tessApi.getResultIterator();
        result.begin();
        do {
            Area areaBean = new Area();
            String s = result.getUTF8Text(TessBaseAPI.PageIteratorLevel.RIL_SYMBOL);
            float conf = result.confidence(TessBaseAPI.PageIteratorLevel.RIL_SYMBOL);
            int[] boxes = result.getBoundingBox(TessBaseAPI.PageIteratorLevel.RIL_SYMBOL);
            Rect rect = new Rect(boxes[0], boxes[1], boxes[2], boxes[3]);
            areaBean.setText(s);
            areaBean.setConfidence(conf);
            areaBean.setRect(rect);
            list.add(areaBean);
        } while (result.next(TessBaseAPI.PageIteratorLevel.RIL_SYMBOL));
        // Frees the native iterator once every symbol has been copied into Area objects.
        result.delete();
        return list;
    }

    /**
     * 清除内部识别结果
     */
    public void clear() {
        if (tessApi != null) {
            tessApi.clear();
        }
    }

    public void release() {
        if (tessApi != null) {
            tessApi.clear();
            tessApi.end();
        }
        tessApi = null;
    }
}
