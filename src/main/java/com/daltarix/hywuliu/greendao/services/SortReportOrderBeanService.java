/*
 * Static greenDAO helpers for SortReportOrderBean rows. Each method lazily fills the shared DAO
 * from GreenDaoHelper's session, then performs its single database action. Lookups by order id use
 * the EnterNum property instead of the Enter_num column used by the other services.
 */
package com.daltarix.hywuliu.greendao.services;

import com.daltarix.hywuliu.beans.request.SortReportOrderBean;
import com.daltarix.hywuliu.greendao.GreenDaoHelper;
import com.daltarix.hywuliu.greendao.db.SortReportOrderBeanDao;

import java.util.List;

public class SortReportOrderBeanService {

    /**
     * Holds a SortReportOrderBeanDao despite its name; it is set on the first call to any method
     * and reused afterwards.
     */
    private static SortReportOrderBeanDao enterOrderBeanDao = null;

    public static void saveOne(SortReportOrderBean enterOrderBean) {
        if (enterOrderBeanDao == null) {
            enterOrderBeanDao = GreenDaoHelper.getDaoSession().getSortReportOrderBeanDao();
        }
        // save inserts when the bean has no key and updates the existing row when it has one.
        enterOrderBeanDao.save(enterOrderBean);
    }

    public static void saveList(List<SortReportOrderBean> enterOrderBeans) {
        // Each element is written separately through saveOne; an empty list does nothing.
        for (SortReportOrderBean e : enterOrderBeans) {
            saveOne(e);
        }
    }

    public static List<SortReportOrderBean> findAll() {
        if (enterOrderBeanDao == null) {
            enterOrderBeanDao = GreenDaoHelper.getDaoSession().getSortReportOrderBeanDao();
        }
        List<SortReportOrderBean> list = enterOrderBeanDao.loadAll();
        return list;
    }

    public static SortReportOrderBean findOneByOrderId(String orderId) {
        if (enterOrderBeanDao == null) {
            enterOrderBeanDao = GreenDaoHelper.getDaoSession().getSortReportOrderBeanDao();
        }
        // Returns null if no row has this EnterNum; unique throws if more than one row does.
        SortReportOrderBean bean = enterOrderBeanDao.queryBuilder().where(SortReportOrderBeanDao.Properties.EnterNum.eq(orderId)).unique();
        return bean;
    }

    public static void deleteOne(SortReportOrderBean enterOrderBean) {
        if (enterOrderBeanDao == null) {
            enterOrderBeanDao = GreenDaoHelper.getDaoSession().getSortReportOrderBeanDao();
        }
        enterOrderBeanDao.delete(enterOrderBean);
    }

    public static void deleteAll() {
        if (enterOrderBeanDao == null) {
            enterOrderBeanDao = GreenDaoHelper.getDaoSession().getSortReportOrderBeanDao();
        }
        enterOrderBeanDao.deleteAll();
    }
}
