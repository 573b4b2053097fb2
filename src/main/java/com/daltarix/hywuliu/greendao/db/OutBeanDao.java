/*
 * Maps OutBean objects to table t_out, which has an auto-incremented _id and nine nullable TEXT
 * columns running from ENTER_NUM to ENTER_ID. The Properties ordinals tie each field to its column
 * position in createTable, its 1-based bind index in bindValues and its cursor offset in
 * readEntity, so the three must change in step. AbstractDao uses bindValues for insert and update
 * statements, readEntity to build or refresh objects from rows, and updateKeyAfterInsert to record
 * the id SQLite assigns.
 */
package com.daltarix.hywuliu.greendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.daltarix.hywuliu.beans.request.OutBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_out".
 */
public class OutBeanDao extends AbstractDao<OutBean, Long> {

    /**
     * Same name as the quoted table in createTable and dropTable.
     */
    public static final String TABLENAME = "t_out";

    /**
     * Ten properties, with ordinals 0 to 9. The boolean is true only for Id, marking it as the
     * primary key.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Enter_num = new Property(1, String.class, "enter_num", false, "ENTER_NUM");
        public final static Property Enter_phone = new Property(2, String.class, "enter_phone", false, "ENTER_PHONE");
        public final static Property Time = new Property(3, String.class, "time", false, "TIME");
        public final static Property Logistics_icon = new Property(4, String.class, "logistics_icon", false, "LOGISTICS_ICON");
        public final static Property Take_code = new Property(5, String.class, "take_code", false, "TAKE_CODE");
        public final static Property Type_name = new Property(6, String.class, "type_name", false, "TYPE_NAME");
        public final static Property Type_id = new Property(7, String.class, "type_id", false, "TYPE_ID");
        public final static Property Customer_id = new Property(8, String.class, "customer_id", false, "CUSTOMER_ID");
        public final static Property Enter_id = new Property(9, String.class, "enter_id", false, "ENTER_ID");
    }

    public OutBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists false, creation fails if t_out already exists. AUTOINCREMENT keeps deleted
     * _id values from being handed out again.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_out\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ENTER_NUM\" TEXT," + // 1: enter_num
                "\"ENTER_PHONE\" TEXT," + // 2: enter_phone
                "\"TIME\" TEXT," + // 3: time
                "\"LOGISTICS_ICON\" TEXT," + // 4: logistics_icon
                "\"TAKE_CODE\" TEXT," + // 5: take_code
                "\"TYPE_NAME\" TEXT," + // 6: type_name
                "\"TYPE_ID\" TEXT," + // 7: type_id
                "\"CUSTOMER_ID\" TEXT," + // 8: customer_id
                "\"ENTER_ID\" TEXT);"); // 9: enter_id
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_out\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OutBean entity) {
        // Clearing resets every parameter to NULL, so the reused statement cannot carry a previous
        // entity's value into a field that is null here.
        stmt.clearBindings();

        // An unbound id is inserted as NULL, and SQLite then picks the key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String enter_num = entity.getEnter_num();
        if (enter_num != null) {
            stmt.bindString(2, enter_num);
        }

        String enter_phone = entity.getEnter_phone();
        if (enter_phone != null) {
            stmt.bindString(3, enter_phone);
        }

        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(4, time);
        }

        String logistics_icon = entity.getLogistics_icon();
        if (logistics_icon != null) {
            stmt.bindString(5, logistics_icon);
        }

        String take_code = entity.getTake_code();
        if (take_code != null) {
            stmt.bindString(6, take_code);
        }

        String type_name = entity.getType_name();
        if (type_name != null) {
            stmt.bindString(7, type_name);
        }

        String type_id = entity.getType_id();
        if (type_id != null) {
            stmt.bindString(8, type_id);
        }

        String customer_id = entity.getCustomer_id();
        if (customer_id != null) {
            stmt.bindString(9, customer_id);
        }

        // enter_id is ordinal 9 and binds at index 10, the last parameter.
        String enter_id = entity.getEnter_id();
        if (enter_id != null) {
            stmt.bindString(10, enter_id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OutBean entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public OutBean readEntity(Cursor cursor, int offset) {
        // Columns are read positionally from offset. With offset 0, customer_id is column 8 and
        // enter_id is column 9.
        return new OutBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // enter_num
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // enter_phone
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // time
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // logistics_icon
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // take_code
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // type_name
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // type_id
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // customer_id
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // enter_id
        );
    }

    @Override
    public void readEntity(Cursor cursor, OutBean entity, int offset) {
        // Overwrites every field of an existing object from the current row, so values not stored
        // in the database are lost.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEnter_num(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEnter_phone(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLogistics_icon(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTake_code(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setType_name(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setType_id(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCustomer_id(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setEnter_id(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    }

    @Override
    protected final Long updateKeyAfterInsert(OutBean entity, long rowId) {
        // Copies SQLite's assigned row id onto the entity, after which hasKey returns true.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(OutBean entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(OutBean entity) {
        // This drives greenDAO's save: a present id leads to an update, and a null id leads to an
        // insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
