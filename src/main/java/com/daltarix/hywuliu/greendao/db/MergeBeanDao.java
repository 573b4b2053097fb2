/*
 * Maps MergeBean objects to table t_merge, which has an auto-incremented _id, a nullable PHONE
 * text column and a NUM integer column declared NOT NULL. Property ordinals match the column order
 * in createTable, the bind indexes in bindValues and the cursor offsets in readEntity. Unlike the
 * text columns, num is a primitive int, so it is bound and read on every row without a null check.
 */
package com.daltarix.hywuliu.greendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.daltarix.hywuliu.beans.request.MergeBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_merge".
 */
public class MergeBeanDao extends AbstractDao<MergeBean, Long> {

    public static final String TABLENAME = "t_merge";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Phone = new Property(1, String.class, "phone", false, "PHONE");
        /**
         * int.class rather than Integer means the field can never be null, which fits the NOT NULL
         * column.
         */
        public final static Property Num = new Property(2, int.class, "num", false, "NUM");
    }

    public MergeBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * NUM is NOT NULL, so an insert that left it unbound would fail. bindValues therefore always
     * binds it.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_merge\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PHONE\" TEXT," + // 1: phone
                "\"NUM\" INTEGER NOT NULL);"); // 2: num
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_merge\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MergeBean entity) {
        // Clearing the bindings resets the reused statement so that a null phone goes in as NULL
        // rather than as a leftover value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(2, phone);
        }
        // Bound unconditionally at index 3 (ordinal 2 plus one), because the primitive getter
        // always has a value.
        stmt.bindLong(3, entity.getNum());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MergeBean entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MergeBean readEntity(Cursor cursor, int offset) {
        // num is read with getInt and no isNull check, relying on the column's NOT NULL
        // constraint.
        return new MergeBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // phone
            cursor.getInt(offset + 2) // num
        );
    }

    @Override
    public void readEntity(Cursor cursor, MergeBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPhone(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNum(cursor.getInt(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(MergeBean entity, long rowId) {
        // Stores the id SQLite assigned, so that hasKey is true afterwards and later saves update
        // this row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MergeBean entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(MergeBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
