/*
 * Opens the bundled city-name SQLite database through AssetsDatabaseManager and returns it to the
 * caller.
 */
package com.daltarix.hywuliu.db;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

public class DBManager {
    /** 初始化并获取城市数据库 */
    public static SQLiteDatabase getdb(Application mApplication) {
        // Runs on every call, before getManager; the database is then fetched by its asset file
        // name.
        AssetsDatabaseManager.initManager(mApplication);
        AssetsDatabaseManager mg= AssetsDatabaseManager.getManager();
        SQLiteDatabase db = mg.getDatabase("china_citys_name.sqlite");
        return db;
    }
}
