/*
 * Maps LogisticsBean objects to table t_logistics, which has an auto-incremented _id and four
 * nullable TEXT columns. The ordinals in Properties fix each column's position in createTable, its
 * bind index minus one in bindValues, and its cursor offset in readEntity, so those must change
 * together. AbstractDao drives the methods: bindValues fills insert and update statements,
 * readEntity builds or refreshes objects from query rows, and updateKeyAfterInsert stores the id
 * SQLite assigns.
 */
package com.daltarix.hywuliu.greendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.daltarix.hywuliu.beans.LogisticsBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_logistics".
 */
public class LogisticsBeanDao extends AbstractDao<LogisticsBean, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "t_logistics";

    /**
     * The ordinal, key flag and column name in each Property are what queries use to address a
     * column such as CODE.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Logistics_id = new Property(1, String.class, "logistics_id", false, "LOGISTICS_ID");
        public final static Property Logistics_name = new Property(2, String.class, "logistics_name", false, "LOGISTICS_NAME");
        public final static Property Logistics_icon = new Property(3, String.class, "logistics_icon", false, "LOGISTICS_ICON");
        public final static Property Code = new Property(4, String.class, "code", false, "CODE");
    }

    public LogisticsBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * The _id column uses AUTOINCREMENT, so SQLite assigns new ids that are never reused after a
     * delete.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_logistics\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"LOGISTICS_ID\" TEXT," + // 1: logistics_id
                "\"LOGISTICS_NAME\" TEXT," + // 2: logistics_name
                "\"LOGISTICS_ICON\" TEXT," + // 3: logistics_icon
                "\"CODE\" TEXT);"); // 4: code
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_logistics\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LogisticsBean entity) {
        // Resetting every parameter to NULL keeps a reused statement from carrying over values
        // from the previous entity when this entity's field is null.
        stmt.clearBindings();

        // When id is null it is left unbound, which inserts NULL and lets SQLite choose the key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String logistics_id = entity.getLogistics_id();
        if (logistics_id != null) {
            stmt.bindString(2, logistics_id);
        }

        String logistics_name = entity.getLogistics_name();
        if (logistics_name != null) {
            stmt.bindString(3, logistics_name);
        }

        String logistics_icon = entity.getLogistics_icon();
        if (logistics_icon != null) {
            stmt.bindString(4, logistics_icon);
        }

        // code has ordinal 4 and therefore binds at 1-based index 5.
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(5, code);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LogisticsBean entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LogisticsBean readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow column order from offset. With offset 0, id is column 0
        // and code is column 4.
        return new LogisticsBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // logistics_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // logistics_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // logistics_icon
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // code
        );
    }

    @Override
    public void readEntity(Cursor cursor, LogisticsBean entity, int offset) {
        // Fills an existing object in place from the row, with NULL columns becoming null fields.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLogistics_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLogistics_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLogistics_icon(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(LogisticsBean entity, long rowId) {
        // Writes SQLite's new row id into the entity so that later updates and deletes address
        // that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LogisticsBean entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(LogisticsBean entity) {
        // A non-null id means the row is treated as already stored when greenDAO's save chooses
        // between update and insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
