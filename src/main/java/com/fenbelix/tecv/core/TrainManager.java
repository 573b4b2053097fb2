package com.fenbelix.tecv.core;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 训练数据：把 assets/tessdata/eng.traineddata 复制到应用目录
 */
public class TrainManager {
    private static String trainFolder;

    public static void init(Context context) {
        trainFolder = context.getFilesDir().getAbsolutePath() + File.separator;
        File file = new File(trainFolder + "tessdata", "eng.traineddata");
        if (file.exists()) {
            return;
        }
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open("tessdata/eng.traineddata");
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            Log.e("TrainManager", "eng.traineddata: " + e);
            file.delete();
        }
    }

    /**
     * tessdata 的上级目录，以分隔符结尾
     */
    public static String getTrainFolder() {
        return trainFolder;
    }
}
