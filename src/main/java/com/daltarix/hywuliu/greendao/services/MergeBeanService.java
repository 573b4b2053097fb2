/*
 * Keeps one integer counter per phone number in the MergeBean table. findOneByPhone never returns
 * null, because it hands back a fresh bean when no row exists. That lets subOneNum, addOneNum and
 * setNum read, change and save a counter without checking first. getMergeMap reads every row and
 * keeps only the counters greater than one.
 */
package com.daltarix.hywuliu.greendao.services;

import com.daltarix.hywuliu.beans.request.MergeBean;
import com.daltarix.hywuliu.greendao.GreenDaoHelper;
import com.daltarix.hywuliu.greendao.db.MergeBeanDao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MergeBeanService {
    private static MergeBeanDao mergeBeanDao = null;

    public static void saveOne(MergeBean mergeBean) {
        if (mergeBeanDao == null) {
            mergeBeanDao = GreenDaoHelper.getDaoSession().getMergeBeanDao();
        }
        mergeBeanDao.save(mergeBean);
    }

    public static MergeBean findOneByPhone(String Phone) {
        if (mergeBeanDao == null) {
            mergeBeanDao = GreenDaoHelper.getDaoSession().getMergeBeanDao();
        }
        MergeBean bean = mergeBeanDao.queryBuilder().where(MergeBeanDao.Properties.Phone.eq(Phone)).unique();
        // A missing row becomes a new, unsaved bean, so callers always get an object; saving it
        // later inserts a row because it has no key yet.
        return bean == null ? new MergeBean() : bean;
    }

    public static List<MergeBean> findAll() {
        if (mergeBeanDao == null) {
            mergeBeanDao = GreenDaoHelper.getDaoSession().getMergeBeanDao();
        }
        List<MergeBean> list = mergeBeanDao.loadAll();
        return list;
    }

    public static void deleteAll() {
        if (mergeBeanDao == null) {
            mergeBeanDao = GreenDaoHelper.getDaoSession().getMergeBeanDao();
        }
        mergeBeanDao.deleteAll();
    }

    /**
     * Rows with num 1 or less are left out, for example phone A=3 and phone B=1 gives the map
     * {A=3}.
     */
    public static Map<String, Integer> getMergeMap() {
        List<MergeBean> list = MergeBeanService.findAll();
        Map<String, Integer> map = new HashMap<>();
        for (MergeBean e : list) {
            if (e.getNum() > 1) {
                map.put(e.getPhone(), e.getNum());
            }
        }
        return map;
    }

    public static void subOneNum(String phone) {
        MergeBean bean = findOneByPhone(phone);
        // The phone is set again because a fresh bean returned for an unknown phone carries none.
        bean.setPhone(phone);
        // Going from 2 to 1 removes the phone from getMergeMap's result.
        bean.setNum(bean.getNum() - 1);
        saveOne(bean);
    }

    public static void addOneNum(String phone) {
        MergeBean bean = findOneByPhone(phone);
        bean.setPhone(phone);
        // A count of 0 jumps straight to 2 so the phone passes getMergeMap's greater-than-one
        // filter at once; otherwise 3 becomes 4.
        if (bean.getNum() == 0) {
            bean.setNum(2);
        } else {
            bean.setNum(bean.getNum() + 1);
        }
        saveOne(bean);
    }

    public static void setNum(String phone, int num) {
        MergeBean bean = findOneByPhone(phone);
        bean.setPhone(phone);
        bean.setNum(num);
        saveOne(bean);
    }

}
