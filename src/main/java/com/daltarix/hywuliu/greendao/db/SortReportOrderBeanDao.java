/*
 * Maps SortReportOrderBean objects to the five-column t_sort_report_order table for greenDAO's
 * AbstractDao. bindValues fills parameters 1 to 5 from the bean. readKey and readEntity pull the
 * same columns back out of a cursor, starting at a given offset. Every column but _id is TEXT, and
 * a null on either side becomes a null on the other. The property ordinals, the column order in
 * createTable, the bind positions and the read offsets all follow one sequence, so reordering any
 * one of them shifts values into the wrong fields.
 */
package com.daltarix.hywuliu.greendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.daltarix.hywuliu.beans.request.SortReportOrderBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_sort_report_order".
 */
public class SortReportOrderBeanDao extends AbstractDao<SortReportOrderBean, Long> {

    public static final String TABLENAME = "t_sort_report_order";

    public static class Properties {
        /**
         * Ordinal 0 is the "_id" primary key; ordinals 1 to 4 are the text columns, in the same
         * order as the bind positions 2 to 5.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property EnterNum = new Property(1, String.class, "enterNum", false, "ENTER_NUM");
        public final static Property LogisticsName = new Property(2, String.class, "logisticsName", false, "LOGISTICS_NAME");
        public final static Property LogisticsId = new Property(3, String.class, "logisticsId", false, "LOGISTICS_ID");
        public final static Property LogisticsIcon = new Property(4, String.class, "LogisticsIcon", false, "LOGISTICS_ICON");
    }

    public SortReportOrderBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With ifNotExists true, running this on a database that already has the table does
        // nothing instead of failing.
        db.execSQL("CREATE TABLE " + constraint + "\"t_sort_report_order\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ENTER_NUM\" TEXT," + // 1: enterNum
                "\"LOGISTICS_NAME\" TEXT," + // 2: logisticsName
                "\"LOGISTICS_ID\" TEXT," + // 3: logisticsId
                "\"LOGISTICS_ICON\" TEXT);"); // 4: LogisticsIcon
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_sort_report_order\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SortReportOrderBean entity) {
        // Clearing first keeps a reused statement from carrying a value from the previous entity
        // into a column whose field is null now.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String enterNum = entity.getEnterNum();
        if (enterNum != null) {
            stmt.bindString(2, enterNum);
        }

        String logisticsName = entity.getLogisticsName();
        if (logisticsName != null) {
            stmt.bindString(3, logisticsName);
        }

        String logisticsId = entity.getLogisticsId();
        if (logisticsId != null) {
            stmt.bindString(4, logisticsId);
        }

        String logisticsIcon = entity.getLogisticsIcon();
        if (logisticsIcon != null) {
            // The icon goes to position 5, the last column; a null icon leaves it unbound, so the
            // row stores NULL.
            stmt.bindString(5, logisticsIcon);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SortReportOrderBean entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SortReportOrderBean readEntity(Cursor cursor, int offset) {
        // The offset lets this entity be read from the middle of a wider row; with offset 2, for
        // example, the icon comes from cursor column 6.
        return new SortReportOrderBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // enterNum
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // logisticsName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // logisticsId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // LogisticsIcon
        );
    }

    @Override
    public void readEntity(Cursor cursor, SortReportOrderBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEnterNum(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLogisticsName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLogisticsId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLogisticsIcon(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(SortReportOrderBean entity, long rowId) {
        // The id SQLite gave the new row is set on the bean, so later updates or deletes of the
        // same object find its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SortReportOrderBean entity) {
        // Returns null both for a null entity and for an entity not yet inserted.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(SortReportOrderBean entity) {
        // AbstractDao's save uses this check to choose between update (id present) and insert (id
        // null).
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
