/*
 * Opens read-only SQLite databases that ship in assets. On the first request for a name, the asset
 * is copied into the app's databases directory through a temporary file, then opened and cached by
 * that name. initManager must run before getManager returns anything but null, and later
 * initManager calls keep the first Application. A cached handle is reused while it is open; a
 * closed one is reopened from the file already on disk.
 */
package com.daltarix.hywuliu.db;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * 打开assets中的数据库：首次使用时复制到应用的databases目录
 */
public class AssetsDatabaseManager {

    private static AssetsDatabaseManager mInstance;
    private final Application context;
    /**
     * Keyed by asset name; an entry closed elsewhere is replaced on the next getDatabase call.
     */
    private final Map<String, SQLiteDatabase> databases = new HashMap<>();

    private AssetsDatabaseManager(Application context) {
        this.context = context;
    }

    public static void initManager(Application context) {
        if (mInstance == null) {
            mInstance = new AssetsDatabaseManager(context);
        }
    }

    public static AssetsDatabaseManager getManager() {
        return mInstance;
    }

    public SQLiteDatabase getDatabase(String name) {
        SQLiteDatabase db = databases.get(name);
        if (db != null && db.isOpen()) {
            return db;
        }
        File file = context.getDatabasePath(name);
        // An existing file is never recopied, so a changed asset with the same name is not picked
        // up while the old file exists.
        if (!file.exists() && !copyAssetsToFile(name, file)) {
            // Null when the copy fails, for example when the asset is missing.
            return null;
        }
        // Opened read-only, so writes through the returned handle fail.
        db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        databases.put(name, db);
        return db;
    }

    private boolean copyAssetsToFile(String name, File file) {
        // The asset is copied to a .tmp file and then renamed, so a half-written copy never sits
        // under the real name for getDatabase to open.
        File tmp = new File(file.getPath() + ".tmp");
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(name); OutputStream out = new FileOutputStream(tmp)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) > 0) {
                out.write(buffer, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
            tmp.delete();
            return false;
        }
        // False if the rename fails, which getDatabase turns into a null result.
        return tmp.renameTo(file);
    }
}
