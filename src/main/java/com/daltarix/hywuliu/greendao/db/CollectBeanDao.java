/*
 * Maps CollectBean to the t_collect table for greenDAO. Properties gives each column's index, type
 * and name, and createTable and dropTable run the DDL. bindValues writes an entity into a
 * statement, while readEntity and readKey rebuild it from a cursor starting at a given column
 * offset. Column order 0 to 9 is shared by Properties, the CREATE statement, the bind indexes and
 * the cursor offsets, so adding or moving a column means changing all four together. The bind
 * indexes sit one higher because SQL parameters start at 1.
 */
package com.daltarix.hywuliu.greendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.daltarix.hywuliu.beans.CollectBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_collect".
 */
public class CollectBeanDao extends AbstractDao<CollectBean, Long> {

    /**
     * The same name is spelled out inside createTable and dropTable, so all three must match.
     */
    public static final String TABLENAME = "t_collect";

    public static class Properties {
        /**
         * Only Id is flagged as primary key (true), and it maps to column _id, not ID.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Order_id = new Property(1, String.class, "order_id", false, "ORDER_ID");
        public final static Property Phone = new Property(2, String.class, "phone", false, "PHONE");
        public final static Property Logistics_id = new Property(3, String.class, "logistics_id", false, "LOGISTICS_ID");
        public final static Property Logistics_name = new Property(4, String.class, "logistics_name", false, "LOGISTICS_NAME");
        public final static Property Shelf_number = new Property(5, String.class, "shelf_number", false, "SHELF_NUMBER");
        public final static Property Type_code = new Property(6, String.class, "type_code", false, "TYPE_CODE");
        /**
         * Booleans are stored as INTEGER 0 or 1 in NOT NULL columns.
         */
        public final static Property Is_mearge = new Property(7, boolean.class, "is_mearge", false, "IS_MEARGE");
        public final static Property Repeat_num = new Property(8, boolean.class, "repeat_num", false, "REPEAT_NUM");
        public final static Property Operation_id = new Property(9, String.class, "operation_id", false, "OPERATION_ID");
    }

    public CollectBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists the statement can run repeatedly; without it a second call fails because
     * the table already exists.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_collect\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ORDER_ID\" TEXT," + // 1: order_id
                "\"PHONE\" TEXT," + // 2: phone
                "\"LOGISTICS_ID\" TEXT," + // 3: logistics_id
                "\"LOGISTICS_NAME\" TEXT," + // 4: logistics_name
                "\"SHELF_NUMBER\" TEXT," + // 5: shelf_number
                "\"TYPE_CODE\" TEXT," + // 6: type_code
                "\"IS_MEARGE\" INTEGER NOT NULL ," + // 7: is_mearge
                "\"REPEAT_NUM\" INTEGER NOT NULL ," + // 8: repeat_num
                "\"OPERATION_ID\" TEXT);"); // 9: operation_id
    }

    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent throws.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_collect\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CollectBean entity) {
        // Bindings are cleared first, so a field skipped below as null stays NULL instead of
        // keeping the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // With a null id nothing is bound at 1, so NULL is inserted and AUTOINCREMENT assigns
            // the key.
            stmt.bindLong(1, id);
        }

        String order_id = entity.getOrder_id();
        if (order_id != null) {
            stmt.bindString(2, order_id);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(3, phone);
        }

        String logistics_id = entity.getLogistics_id();
        if (logistics_id != null) {
            stmt.bindString(4, logistics_id);
        }

        String logistics_name = entity.getLogistics_name();
        if (logistics_name != null) {
            stmt.bindString(5, logistics_name);
        }

        String shelf_number = entity.getShelf_number();
        if (shelf_number != null) {
            stmt.bindString(6, shelf_number);
        }

        String type_code = entity.getType_code();
        if (type_code != null) {
            stmt.bindString(7, type_code);
        }
        // The booleans are bound on every call, as 1 or 0, to satisfy the NOT NULL columns.
        stmt.bindLong(8, entity.getIs_mearge() ? 1L : 0L);
        stmt.bindLong(9, entity.getRepeat_num() ? 1L : 0L);

        String operation_id = entity.getOperation_id();
        if (operation_id != null) {
            // Parameter 10 is column 9, since the indexes run one above the Properties ordinals.
            stmt.bindString(10, operation_id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CollectBean entity) {
        // Wraps the Android statement and reuses the Database overload, so both paths bind
        // identically.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets the entity start at any column; with offset 3 the key is read from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CollectBean readEntity(Cursor cursor, int offset) {
        // The constructor arguments must follow column order 0 to 9. Null columns become null,
        // except the two booleans, which read true for any non-zero value.
        return new CollectBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // order_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // phone
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // logistics_id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // logistics_name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // shelf_number
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // type_code
            cursor.getShort(offset + 7) != 0, // is_mearge
            cursor.getShort(offset + 8) != 0, // repeat_num
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // operation_id
        );
    }

    @Override
    public void readEntity(Cursor cursor, CollectBean entity, int offset) {
        // Fills an existing entity in place with the same columns and null handling as the
        // constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOrder_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPhone(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLogistics_id(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLogistics_name(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setShelf_number(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setType_code(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // Any stored value other than 0 reads as true.
        entity.setIs_mearge(cursor.getShort(offset + 7) != 0);
        entity.setRepeat_num(cursor.getShort(offset + 8) != 0);
        entity.setOperation_id(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    }

    @Override
    protected final Long updateKeyAfterInsert(CollectBean entity, long rowId) {
        // rowId equals the INTEGER PRIMARY KEY value in SQLite, so the entity receives its new key
        // here.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CollectBean entity) {
        // A null entity yields null; hasKey below reads entity directly and needs a non-null
        // argument.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(CollectBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True, so existing rows may be rewritten through the DAO's update methods.
        return true;
    }
}
