/*
 * Defines the database schema at version 1 and ties every entity DAO into it. The static
 * createAllTables and dropAllTables call each DAO's createTable or dropTable on the same Database.
 * The constructor registers the same ten DAO classes, building the daoConfigMap that each
 * DaoSession receives from newSession. OpenHelper creates all tables for a new database file, and
 * DevOpenHelper handles any version change by dropping and recreating every table.
 */
package com.daltarix.hywuliu.greendao.db;

import android.content.Context;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of schema version 1: knows every DAO of DaoSession and creates or drops all their tables.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both AbstractDaoMaster and the open helpers. Raising it sends an existing database
     * through onUpgrade, which in DevOpenHelper wipes every table.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates the underlying database tables. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        CollectBeanDao.createTable(db, ifNotExists);
        LogisticsBeanDao.createTable(db, ifNotExists);
        ShelvesCodeBeanDao.createTable(db, ifNotExists);
        EnterBeanDao.createTable(db, ifNotExists);
        EnterOrderBeanDao.createTable(db, ifNotExists);
        MergeBeanDao.createTable(db, ifNotExists);
        MoveBeanDao.createTable(db, ifNotExists);
        OutBeanDao.createTable(db, ifNotExists);
        SortReportOrderBeanDao.createTable(db, ifNotExists);
        UrgeBeanDao.createTable(db, ifNotExists);
    }

    /** Drops the underlying database tables. */
    public static void dropAllTables(Database db, boolean ifExists) {
        CollectBeanDao.dropTable(db, ifExists);
        LogisticsBeanDao.dropTable(db, ifExists);
        ShelvesCodeBeanDao.dropTable(db, ifExists);
        EnterBeanDao.dropTable(db, ifExists);
        EnterOrderBeanDao.dropTable(db, ifExists);
        MergeBeanDao.dropTable(db, ifExists);
        MoveBeanDao.dropTable(db, ifExists);
        OutBeanDao.dropTable(db, ifExists);
        SortReportOrderBeanDao.dropTable(db, ifExists);
        UrgeBeanDao.dropTable(db, ifExists);
    }

    /**
     * Each registerDaoClass call adds that DAO's config to daoConfigMap, the map newSession hands
     * to every DaoSession it builds.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(CollectBeanDao.class);
        registerDaoClass(LogisticsBeanDao.class);
        registerDaoClass(ShelvesCodeBeanDao.class);
        registerDaoClass(EnterBeanDao.class);
        registerDaoClass(EnterOrderBeanDao.class);
        registerDaoClass(MergeBeanDao.class);
        registerDaoClass(MoveBeanDao.class);
        registerDaoClass(OutBeanDao.class);
        registerDaoClass(SortReportOrderBeanDao.class);
        registerDaoClass(UrgeBeanDao.class);
    }

    /**
     * Session scope means that within one session, loading the same key again returns the cached
     * entity object rather than a new one.
     */
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    /**
     * The caller chooses the identity scope, for example None to get a fresh object on every load.
     */
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /** Creates all tables when the database file is new. */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }

    /** Drops and recreates all tables when the schema version changes. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        /**
         * Any version change, up or down in the stored number, deletes every stored row.
         * dropAllTables uses IF EXISTS so a missing table does not abort the upgrade before
         * onCreate rebuilds the schema.
         */
        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
