/*
 * Static greenDAO helpers for UrgeBean rows. Every method makes sure the shared DAO is set, then
 * saves, loads, queries or deletes. Writes go through insertOrReplace, so a bean whose key already
 * exists replaces that row.
 */
package com.daltarix.hywuliu.greendao.services;

import com.daltarix.hywuliu.beans.request.UrgeBean;
import com.daltarix.hywuliu.greendao.GreenDaoHelper;
import com.daltarix.hywuliu.greendao.db.UrgeBeanDao;

import java.util.List;

public class UrgeBeanService {
    /**
     * Fetched from the DAO session by the first method called; later calls reuse it.
     */
    private static UrgeBeanDao urgeBeanDao = null;

    public static void saveOne(UrgeBean urgeBean) {
        if (urgeBeanDao == null) {
            urgeBeanDao = GreenDaoHelper.getDaoSession().getUrgeBeanDao();
        }
        // INSERT OR REPLACE keys on the primary key, so re-saving keeps a single row per key.
        urgeBeanDao.insertOrReplace(urgeBean);
    }

    public static void saveList(List<UrgeBean> urgeBeans) {
        for (UrgeBean e : urgeBeans) {
            saveOne(e);
        }
    }

    public static List<UrgeBean> findAll() {
        if (urgeBeanDao == null) {
            urgeBeanDao = GreenDaoHelper.getDaoSession().getUrgeBeanDao();
        }
        List<UrgeBean> list = urgeBeanDao.loadAll();
        return list;
    }

    public static UrgeBean findOneByOrderId(String orderId) {
        if (urgeBeanDao == null) {
            urgeBeanDao = GreenDaoHelper.getDaoSession().getUrgeBeanDao();
        }
        // The order id is matched against Enter_num; the result is null for no row, and unique
        // throws on duplicates.
        UrgeBean bean = urgeBeanDao.queryBuilder().where(UrgeBeanDao.Properties.Enter_num.eq(orderId)).unique();
        return bean;
    }

    public static void deleteOne(UrgeBean urgeBean) {
        if (urgeBeanDao == null) {
            urgeBeanDao = GreenDaoHelper.getDaoSession().getUrgeBeanDao();
        }
        urgeBeanDao.delete(urgeBean);
    }

    public static void deleteAll() {
        if (urgeBeanDao == null) {
            urgeBeanDao = GreenDaoHelper.getDaoSession().getUrgeBeanDao();
        }
        urgeBeanDao.deleteAll();
    }
}
