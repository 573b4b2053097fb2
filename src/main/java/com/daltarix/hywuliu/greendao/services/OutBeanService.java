/*
 * Static greenDAO helpers for OutBean rows. Each method makes sure the shared DAO is set before
 * doing a single save, load, query or delete. saveList relies on saveOne for every element.
 */
package com.daltarix.hywuliu.greendao.services;

import com.daltarix.hywuliu.beans.request.OutBean;
import com.daltarix.hywuliu.greendao.GreenDaoHelper;
import com.daltarix.hywuliu.greendao.db.OutBeanDao;

import java.util.List;

public class OutBeanService {

    /**
     * Filled lazily from GreenDaoHelper's session on the first call to any method.
     */
    private static OutBeanDao outBeanDao = null;

    public static void saveOne(OutBean outBean) {
        if (outBeanDao == null) {
            outBeanDao = GreenDaoHelper.getDaoSession().getOutBeanDao();
        }
        // save updates when the bean already has a key and inserts when it does not.
        outBeanDao.save(outBean);
    }

    public static void saveList(List<OutBean> outBeans) {
        for (OutBean e : outBeans) {
            saveOne(e);
        }
    }

    public static List<OutBean> findAll() {
        if (outBeanDao == null) {
            outBeanDao = GreenDaoHelper.getDaoSession().getOutBeanDao();
        }
        List<OutBean> list = outBeanDao.loadAll();
        return list;
    }

    public static OutBean findOneByOrderId(String orderId) {
        if (outBeanDao == null) {
            outBeanDao = GreenDaoHelper.getDaoSession().getOutBeanDao();
        }
        // The order id is compared with Enter_num; the result is null for no match, and unique
        // throws when there are duplicates.
        OutBean bean = outBeanDao.queryBuilder().where(OutBeanDao.Properties.Enter_num.eq(orderId)).unique();
        return bean;
    }

    public static void deleteAll() {
        if (outBeanDao == null) {
            outBeanDao = GreenDaoHelper.getDaoSession().getOutBeanDao();
        }
        outBeanDao.deleteAll();
    }

    public static void deleteOne(OutBean outBean) {
        if (outBeanDao == null) {
            outBeanDao = GreenDaoHelper.getDaoSession().getOutBeanDao();
        }
        outBeanDao.delete(outBean);
    }

}
