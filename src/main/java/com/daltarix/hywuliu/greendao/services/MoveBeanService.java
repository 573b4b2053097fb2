/*
 * Static greenDAO helpers for MoveBean rows. Each method lazily sets the shared DAO from the
 * session before using it. Writes use insertOrReplace rather than save, and lookups match the
 * order id against Enter_num.
 */
package com.daltarix.hywuliu.greendao.services;

import com.daltarix.hywuliu.beans.request.MoveBean;
import com.daltarix.hywuliu.greendao.GreenDaoHelper;
import com.daltarix.hywuliu.greendao.db.MoveBeanDao;

import java.util.List;

public class MoveBeanService {

    /**
     * Set by whichever method runs first; a DAO session must be available by then.
     */
    private static MoveBeanDao moveBeanDao = null;

    public static void saveOne(MoveBean moveBean) {
        if (moveBeanDao == null) {
            moveBeanDao = GreenDaoHelper.getDaoSession().getMoveBeanDao();
        }
        // insertOrReplace overwrites any row with the same primary key and inserts otherwise, so
        // saving the same bean twice keeps one row.
        moveBeanDao.insertOrReplace(moveBean);
    }

    public static void saveList(List<MoveBean> moveBeans) {
        for (MoveBean e : moveBeans) {
            saveOne(e);
        }
    }

    public static List<MoveBean> findAll() {
        if (moveBeanDao == null) {
            moveBeanDao = GreenDaoHelper.getDaoSession().getMoveBeanDao();
        }
        List<MoveBean> list = moveBeanDao.loadAll();
        return list;
    }

    public static MoveBean findOneByOrderId(String orderId) {
        if (moveBeanDao == null) {
            moveBeanDao = GreenDaoHelper.getDaoSession().getMoveBeanDao();
        }
        // Returns null when no row matches; unique throws if more than one row has this Enter_num.
        MoveBean bean = moveBeanDao.queryBuilder().where(MoveBeanDao.Properties.Enter_num.eq(orderId)).unique();
        return bean;
    }

    public static void deleteOne(MoveBean moveBean) {
        if (moveBeanDao == null) {
            moveBeanDao = GreenDaoHelper.getDaoSession().getMoveBeanDao();
        }
        moveBeanDao.delete(moveBean);
    }

    public static void deleteAll() {
        if (moveBeanDao == null) {
            moveBeanDao = GreenDaoHelper.getDaoSession().getMoveBeanDao();
        }
        moveBeanDao.deleteAll();
    }
}
