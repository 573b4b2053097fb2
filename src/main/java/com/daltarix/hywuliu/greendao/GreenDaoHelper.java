package com.daltarix.hywuliu.greendao;

import com.daltarix.hywuliu.app.PdaApplication;
import com.daltarix.hywuliu.greendao.db.DaoMaster;
import com.daltarix.hywuliu.greendao.db.DaoSession;

/**
 * Opens the local database once at start and hands out its single DaoSession.
 */
public class GreenDaoHelper {
    private static DaoSession daoSession;

    public static void initDatabase() {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(PdaApplication.sAppContext, "hywuliu.db");
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static DaoSession getDaoSession() {
        return daoSession;
    }
}
