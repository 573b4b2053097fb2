/*
 * Maps ShelvesCodeBean objects to rows of the t_shelves_code table through greenDAO's AbstractDao,
 * which calls these hooks on insert, update and query. bindValues writes the bean's fields into
 * statement parameters 1 to 3. readKey and the two readEntity methods read columns in the same
 * order, counted from a cursor offset. The Properties ordinals, the CREATE TABLE column order and
 * the bind and read positions must stay aligned, so a new column means changing all of them
 * together.
 */
package com.daltarix.hywuliu.greendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.daltarix.hywuliu.beans.ShelvesCodeBean;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_shelves_code".
 */
public class ShelvesCodeBeanDao extends AbstractDao<ShelvesCodeBean, Long> {

    public static final String TABLENAME = "t_shelves_code";

    public static class Properties {
        /**
         * Ordinals 0 to 2 equal the cursor offsets used in readEntity and are one less than the
         * bind positions in bindValues; only "_id" is marked as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Shelves_code = new Property(1, String.class, "shelves_code", false, "SHELVES_CODE");
        public final static Property Create_time = new Property(2, Date.class, "create_time", false, "CREATE_TIME");
    }

    public ShelvesCodeBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Because _id is AUTOINCREMENT, a bean inserted with a null id gets a new rowid, and
        // updateKeyAfterInsert writes that rowid back into the bean.
        db.execSQL("CREATE TABLE " + constraint + "\"t_shelves_code\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SHELVES_CODE\" TEXT," + // 1: shelves_code
                "\"CREATE_TIME\" INTEGER);"); // 2: create_time
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_shelves_code\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ShelvesCodeBean entity) {
        // The statement may be reused, so old bindings are cleared first; a null field is then
        // skipped, its parameter stays unbound, and the column is stored as SQL NULL rather than
        // the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String shelves_code = entity.getShelves_code();
        if (shelves_code != null) {
            stmt.bindString(2, shelves_code);
        }

        Date create_time = entity.getCreate_time();
        if (create_time != null) {
            // The Date is stored as epoch milliseconds in the INTEGER column; readEntity rebuilds
            // it with new Date(long), so the value round-trips to the millisecond.
            stmt.bindLong(3, create_time.getTime());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ShelvesCodeBean entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ShelvesCodeBean readEntity(Cursor cursor, int offset) {
        return new ShelvesCodeBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // shelves_code
            cursor.isNull(offset + 2) ? null : new Date(cursor.getLong(offset + 2)) // create_time
        );
    }

    @Override
    public void readEntity(Cursor cursor, ShelvesCodeBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setShelves_code(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreate_time(cursor.isNull(offset + 2) ? null : new Date(cursor.getLong(offset + 2)));
    }

    @Override
    protected final Long updateKeyAfterInsert(ShelvesCodeBean entity, long rowId) {
        // rowId is the value SQLite assigned, which for an INTEGER PRIMARY KEY column is the _id
        // itself.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ShelvesCodeBean entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(ShelvesCodeBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
