/*
 * Static greenDAO helpers for EnterOrderBean rows, built the same way as the other services. Each
 * method lazily sets the shared DAO from GreenDaoHelper's session, then performs a single save,
 * load, query or delete. Lookups by order id go through the Enter_num column.
 */
package com.daltarix.hywuliu.greendao.services;

import com.daltarix.hywuliu.beans.request.EnterOrderBean;
import com.daltarix.hywuliu.greendao.GreenDaoHelper;
import com.daltarix.hywuliu.greendao.db.EnterOrderBeanDao;

import java.util.List;

public class EnterOrderBeanService {

    /**
     * Filled on first use by any method, so the DAO session must already exist before the first
     * call.
     */
    private static EnterOrderBeanDao enterOrderBeanDao = null;

    public static void saveOne(EnterOrderBean enterOrderBean) {
        if (enterOrderBeanDao == null) {
            enterOrderBeanDao = GreenDaoHelper.getDaoSession().getEnterOrderBeanDao();
        }
        // save inserts a bean that has no key yet and updates one that has a key, so re-saving a
        // loaded bean overwrites its row.
        enterOrderBeanDao.save(enterOrderBean);
    }

    public static void saveList(List<EnterOrderBean> enterOrderBeans) {
        // An empty list writes nothing, and each element is saved separately through saveOne.
        for (EnterOrderBean e : enterOrderBeans) {
            saveOne(e);
        }
    }

    public static List<EnterOrderBean> findAll() {
        if (enterOrderBeanDao == null) {
            enterOrderBeanDao = GreenDaoHelper.getDaoSession().getEnterOrderBeanDao();
        }
        List<EnterOrderBean> list = enterOrderBeanDao.loadAll();
        return list;
    }

    public static EnterOrderBean findOneByOrderId(String orderId) {
        if (enterOrderBeanDao == null) {
            enterOrderBeanDao = GreenDaoHelper.getDaoSession().getEnterOrderBeanDao();
        }
        // unique yields null when no Enter_num matches and throws if more than one does.
        EnterOrderBean bean = enterOrderBeanDao.queryBuilder().where(EnterOrderBeanDao.Properties.Enter_num.eq(orderId)).unique();
        return bean;
    }

    public static void deleteOne(EnterOrderBean enterOrderBean) {
        if (enterOrderBeanDao == null) {
            enterOrderBeanDao = GreenDaoHelper.getDaoSession().getEnterOrderBeanDao();
        }
        enterOrderBeanDao.delete(enterOrderBean);
    }

    public static void deleteAll() {
        if (enterOrderBeanDao == null) {
            enterOrderBeanDao = GreenDaoHelper.getDaoSession().getEnterOrderBeanDao();
        }
        enterOrderBeanDao.deleteAll();
    }
}
