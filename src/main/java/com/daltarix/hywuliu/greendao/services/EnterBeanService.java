/*
 * Static greenDAO helpers for EnterBean rows. Every method first fills the shared DAO field if it
 * is still empty, then saves, loads, queries or deletes through it. saveList just calls saveOne
 * for each element in turn.
 */
package com.daltarix.hywuliu.greendao.services;

import com.daltarix.hywuliu.beans.request.EnterBean;
import com.daltarix.hywuliu.greendao.GreenDaoHelper;
import com.daltarix.hywuliu.greendao.db.EnterBeanDao;

import java.util.List;

public class EnterBeanService {

    /**
     * Set lazily from the DAO session by whichever method runs first and reused afterwards, so
     * GreenDaoHelper must already have a session when the first call arrives.
     */
    private static EnterBeanDao fcBeanDao = null;

    public static void saveOne(EnterBean enterBean) {
        if (fcBeanDao == null) {
            fcBeanDao = GreenDaoHelper.getDaoSession().getEnterBeanDao();
        }
        // greenDAO save updates the row when the bean already has a key and inserts it otherwise.
        fcBeanDao.save(enterBean);
    }

    public static void saveList(List<EnterBean> enterBeanList) {
        for (EnterBean e : enterBeanList) {
            saveOne(e);
        }
    }

    public static List<EnterBean> findAll() {
        if (fcBeanDao == null) {
            fcBeanDao = GreenDaoHelper.getDaoSession().getEnterBeanDao();
        }
        List<EnterBean> list = fcBeanDao.loadAll();
        return list;
    }

    public static EnterBean findOneByOrderId(String orderId) {
        if (fcBeanDao == null) {
            fcBeanDao = GreenDaoHelper.getDaoSession().getEnterBeanDao();
        }
        // The order id is matched against Enter_num; unique returns null when nothing matches and
        // throws if several rows share the value.
        EnterBean bean = fcBeanDao.queryBuilder().where(EnterBeanDao.Properties.Enter_num.eq(orderId)).unique();
        return bean;
    }

    public static void deleteOne(EnterBean enterBean) {
        if (fcBeanDao == null) {
            fcBeanDao = GreenDaoHelper.getDaoSession().getEnterBeanDao();
        }
        fcBeanDao.delete(enterBean);
    }

    public static void deleteAll() {
        if (fcBeanDao == null) {
            fcBeanDao = GreenDaoHelper.getDaoSession().getEnterBeanDao();
        }
        fcBeanDao.deleteAll();
    }
}
