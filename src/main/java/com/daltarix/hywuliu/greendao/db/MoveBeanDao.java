/*
 * Maps MoveBean objects to table t_move, which has an auto-incremented _id and ten nullable TEXT
 * columns ending in IS_MEARGE. Each Properties ordinal fixes the column's position in createTable,
 * its bind index minus one in bindValues, and its offset in both readEntity methods. Reordering or
 * adding a field means changing all of these together, and because DevOpenHelper handles version
 * changes by rebuilding tables, it also means a schema version bump. AbstractDao calls bindValues
 * for inserts and updates, readEntity for query results, and updateKeyAfterInsert to copy the new
 * row id onto the object.
 */
package com.daltarix.hywuliu.greendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.daltarix.hywuliu.beans.request.MoveBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_move".
 */
public class MoveBeanDao extends AbstractDao<MoveBean, Long> {

    /**
     * Matches the quoted table name in createTable and dropTable, so a rename has to change all
     * three.
     */
    public static final String TABLENAME = "t_move";

    /**
     * Eleven properties, with ordinals 0 to 10. Queries refer to columns through these, for
     * example Properties.Take_code.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Enter_num = new Property(1, String.class, "enter_num", false, "ENTER_NUM");
        public final static Property Enter_phone = new Property(2, String.class, "enter_phone", false, "ENTER_PHONE");
        public final static Property Logistics_name = new Property(3, String.class, "logistics_name", false, "LOGISTICS_NAME");
        public final static Property Logistics_id = new Property(4, String.class, "logistics_id", false, "LOGISTICS_ID");
        public final static Property Logistics_code = new Property(5, String.class, "logistics_code", false, "LOGISTICS_CODE");
        public final static Property Logistics_icon = new Property(6, String.class, "logistics_icon", false, "LOGISTICS_ICON");
        public final static Property Type_name = new Property(7, String.class, "type_name", false, "TYPE_NAME");
        public final static Property Type_id = new Property(8, String.class, "type_id", false, "TYPE_ID");
        public final static Property Take_code = new Property(9, String.class, "take_code", false, "TAKE_CODE");
        /**
         * The field and column names are used exactly as spelled here, so queries and getters must
         * use is_mearge and IS_MEARGE.
         */
        public final static Property Is_mearge = new Property(10, String.class, "is_mearge", false, "IS_MEARGE");
    }

    public MoveBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * The column order in this statement must equal the Properties ordinals, because readEntity
     * reads by position. For example, TAKE_CODE is the tenth column, at position 9.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_move\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ENTER_NUM\" TEXT," + // 1: enter_num
                "\"ENTER_PHONE\" TEXT," + // 2: enter_phone
                "\"LOGISTICS_NAME\" TEXT," + // 3: logistics_name
                "\"LOGISTICS_ID\" TEXT," + // 4: logistics_id
                "\"LOGISTICS_CODE\" TEXT," + // 5: logistics_code
                "\"LOGISTICS_ICON\" TEXT," + // 6: logistics_icon
                "\"TYPE_NAME\" TEXT," + // 7: type_name
                "\"TYPE_ID\" TEXT," + // 8: type_id
                "\"TAKE_CODE\" TEXT," + // 9: take_code
                "\"IS_MEARGE\" TEXT);"); // 10: is_mearge
    }

    /**
     * With ifExists false, a plain DROP TABLE fails when t_move is missing.
     */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_move\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MoveBean entity) {
        // The statement is reused between entities, and clearing it makes every field that is
        // skipped below go in as NULL instead of as the previous entity's value.
        stmt.clearBindings();

        // A null id is not bound, so an insert lets SQLite allocate the next AUTOINCREMENT key.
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

        String logistics_code = entity.getLogistics_code();
        if (logistics_code != null) {
            stmt.bindString(6, logistics_code);
        }

        String logistics_icon = entity.getLogistics_icon();
        if (logistics_icon != null) {
            stmt.bindString(7, logistics_icon);
        }

        String type_name = entity.getType_name();
        if (type_name != null) {
            stmt.bindString(8, type_name);
        }

        String type_id = entity.getType_id();
        if (type_id != null) {
            stmt.bindString(9, type_id);
        }

        String take_code = entity.getTake_code();
        if (take_code != null) {
            stmt.bindString(10, take_code);
        }

        // is_mearge has ordinal 10 and so uses bind index 11, the last parameter.
        String is_mearge = entity.getIs_mearge();
        if (is_mearge != null) {
            stmt.bindString(11, is_mearge);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MoveBean entity) {
        // Adapts the platform statement so that both overloads share one binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset + 0 holds _id. A NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MoveBean readEntity(Cursor cursor, int offset) {
        // Reads eleven consecutive columns from offset. With offset 3, for example, the id comes
        // from column 3 and is_mearge from column 13.
        return new MoveBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // enter_num
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // enter_phone
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // logistics_name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // logistics_id
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // logistics_code
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // logistics_icon
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // type_name
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // type_id
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // take_code
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // is_mearge
        );
    }

    @Override
    public void readEntity(Cursor cursor, MoveBean entity, int offset) {
        // Refreshes an existing object by overwriting every field from the row, including setting
        // fields to null where columns are NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEnter_num(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEnter_phone(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLogistics_name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLogistics_id(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLogistics_code(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLogistics_icon(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setType_name(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setType_id(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTake_code(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIs_mearge(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
    }

    @Override
    protected final Long updateKeyAfterInsert(MoveBean entity, long rowId) {
        // rowId comes from the insert. Setting it keeps the in-memory object and its row linked
        // for later updates and deletes.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MoveBean entity) {
        // Returns null rather than throwing for a null entity.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(MoveBean entity) {
        // greenDAO's save relies on this: an entity with an id is updated, and one without is
        // inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True allows in-place updates and refreshes of MoveBean objects.
        return true;
    }
}
