/*
 * Maps EnterBean objects to rows of the t_enter table through greenDAO's AbstractDao, which calls
 * these methods when it writes or reads. One column order ties everything together. Properties
 * ordinal n is column n in the CREATE TABLE, bind position n+1 in both bindValues overloads, and
 * cursor index offset+n in readKey and both readEntity methods, so adding or moving a column means
 * changing all of them together. After an insert, the new row id is written back into the bean,
 * which is how hasKey later tells stored beans from new ones.
 */
package com.daltarix.hywuliu.greendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.daltarix.hywuliu.beans.request.EnterBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_enter".
 */
public class EnterBeanDao extends AbstractDao<EnterBean, Long> {

    /**
     * Must match the table name that createTable and dropTable spell out separately in their SQL.
     */
    public static final String TABLENAME = "t_enter";

    /**
     * Properties of entity EnterBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag mark this as the primary key, stored in column _id. The
         * thirteen ordinals run from 0 to 12 in column order.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Enter_num = new Property(1, String.class, "enter_num", false, "ENTER_NUM");
        public final static Property Enter_phone = new Property(2, String.class, "enter_phone", false, "ENTER_PHONE");
        public final static Property Logistics_name = new Property(3, String.class, "logistics_name", false, "LOGISTICS_NAME");
        public final static Property Logistics_id = new Property(4, String.class, "logistics_id", false, "LOGISTICS_ID");
        public final static Property Logistics_icon = new Property(5, String.class, "logistics_icon", false, "LOGISTICS_ICON");
        public final static Property Logistics_code = new Property(6, String.class, "logistics_code", false, "LOGISTICS_CODE");
        public final static Property Type_name = new Property(7, String.class, "type_name", false, "TYPE_NAME");
        public final static Property Type_id = new Property(8, String.class, "type_id", false, "TYPE_ID");
        public final static Property Sehlves_code = new Property(9, String.class, "sehlves_code", false, "SEHLVES_CODE");
        public final static Property Take_code = new Property(10, String.class, "take_code", false, "TAKE_CODE");
        /**
         * The only primitive field, so it has no null state; that is why its column is NOT NULL
         * and it is always bound.
         */
        public final static Property Is_mearge = new Property(11, boolean.class, "is_mearge", false, "IS_MEARGE");
        public final static Property Time = new Property(12, String.class, "time", false, "TIME");
    }


    public EnterBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * DaoSession builds its DAOs with this form, passing itself.
     */
    public EnterBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on _id lets SQLite choose the key when id is left unbound. The column
        // order here is the order in which readEntity reads by index.
        db.execSQL("CREATE TABLE " + constraint + "\"t_enter\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ENTER_NUM\" TEXT," + // 1: enter_num
                "\"ENTER_PHONE\" TEXT," + // 2: enter_phone
                "\"LOGISTICS_NAME\" TEXT," + // 3: logistics_name
                "\"LOGISTICS_ID\" TEXT," + // 4: logistics_id
                "\"LOGISTICS_ICON\" TEXT," + // 5: logistics_icon
                "\"LOGISTICS_CODE\" TEXT," + // 6: logistics_code
                "\"TYPE_NAME\" TEXT," + // 7: type_name
                "\"TYPE_ID\" TEXT," + // 8: type_id
                "\"SEHLVES_CODE\" TEXT," + // 9: sehlves_code
                "\"TAKE_CODE\" TEXT," + // 10: take_code
                "\"IS_MEARGE\" INTEGER NOT NULL ," + // 11: is_mearge
                "\"TIME\" TEXT);"); // 12: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a table that is not present makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_enter\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, EnterBean entity) {
        // Clearing first matters when the statement is reused: otherwise a value bound for the
        // previous entity would stay at any position this entity leaves null, instead of becoming
        // NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves position 1 unbound, so the insert stores NULL there and SQLite assigns
        // the next row id, which updateKeyAfterInsert then copies back.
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
 
        String logistics_name = entity.getLogistics_name();
        if (logistics_name != null) {
            stmt.bindString(4, logistics_name);
        }
 
        String logistics_id = entity.getLogistics_id();
        if (logistics_id != null) {
            stmt.bindString(5, logistics_id);
        }
 
        String logistics_icon = entity.getLogistics_icon();
        if (logistics_icon != null) {
            stmt.bindString(6, logistics_icon);
        }
 
        String logistics_code = entity.getLogistics_code();
        if (logistics_code != null) {
            stmt.bindString(7, logistics_code);
        }
 
        String type_name = entity.getType_name();
        if (type_name != null) {
            stmt.bindString(8, type_name);
        }
 
        String type_id = entity.getType_id();
        if (type_id != null) {
            stmt.bindString(9, type_id);
        }
 
        String sehlves_code = entity.getSehlves_code();
        // Bind positions are one more than the property ordinal: sehlves_code is ordinal 9 and
        // position 10.
        if (sehlves_code != null) {
            stmt.bindString(10, sehlves_code);
        }
 
        String take_code = entity.getTake_code();
        if (take_code != null) {
            stmt.bindString(11, take_code);
        }
        // Bound every time because the column is NOT NULL; true is stored as 1L and false as 0L.
        stmt.bindLong(12, entity.getIs_mearge() ? 1L: 0L);
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(13, time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, EnterBean entity) {
        // Binds the same values at the same positions as the DatabaseStatement overload. The two
        // must change together so a row comes out the same whichever statement type is in use.
        stmt.clearBindings();
 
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
 
        String logistics_name = entity.getLogistics_name();
        if (logistics_name != null) {
            stmt.bindString(4, logistics_name);
        }
 
        String logistics_id = entity.getLogistics_id();
        if (logistics_id != null) {
            stmt.bindString(5, logistics_id);
        }
 
        String logistics_icon = entity.getLogistics_icon();
        if (logistics_icon != null) {
            stmt.bindString(6, logistics_icon);
        }
 
        String logistics_code = entity.getLogistics_code();
        if (logistics_code != null) {
            stmt.bindString(7, logistics_code);
        }
 
        String type_name = entity.getType_name();
        if (type_name != null) {
            stmt.bindString(8, type_name);
        }
 
        String type_id = entity.getType_id();
        if (type_id != null) {
            stmt.bindString(9, type_id);
        }
 
        String sehlves_code = entity.getSehlves_code();
        if (sehlves_code != null) {
            stmt.bindString(10, sehlves_code);
        }
 
        String take_code = entity.getTake_code();
        if (take_code != null) {
            stmt.bindString(11, take_code);
        }
        stmt.bindLong(12, entity.getIs_mearge() ? 1L: 0L);
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(13, time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the first column of this entity's block, so offset alone locates it; a
        // NULL there is returned as null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EnterBean readEntity(Cursor cursor, int offset) {
        // offset is where this table's columns start in the cursor row, so the same code works
        // when other columns come first; take_code, for example, is read from offset + 10, and a
        // NULL column gives a null field.
        EnterBean entity = new EnterBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // enter_num
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // enter_phone
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // logistics_name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // logistics_id
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // logistics_icon
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // logistics_code
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // type_name
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // type_id
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // sehlves_code
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // take_code
            cursor.getShort(offset + 11) != 0, // is_mearge
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // time
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EnterBean entity, int offset) {
        // Overwrites every field of an existing bean in place, including setting nulls for NULL
        // columns, rather than building a new bean.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEnter_num(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEnter_phone(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLogistics_name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLogistics_id(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLogistics_icon(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLogistics_code(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setType_name(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setType_id(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSehlves_code(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setTake_code(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // Any nonzero value reads as true, so the 1 and 0 written by bindValues come back as true
        // and false.
        entity.setIs_mearge(cursor.getShort(offset + 11) != 0);
        entity.setTime(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(EnterBean entity, long rowId) {
        // rowId is the id SQLite gave the new row; storing it makes hasKey true and lets later
        // update or delete calls find the row by id.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EnterBean entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(EnterBean entity) {
        // A bean whose id is still null counts as not yet stored.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // EnterBean has a setter for every column, which the in-place readEntity and
        // updateKeyAfterInsert use to change an existing bean.
        return true;
    }
    
}
