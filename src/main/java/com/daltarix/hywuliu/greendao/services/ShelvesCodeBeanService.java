/*
 * Keeps a short list of recently used shelves codes. saveOne stamps the current time on every
 * write, and findAll returns the codes newest first. findAll also deletes everything past the
 * twelfth entry from the database, so reading the list can remove rows.
 */
package com.daltarix.hywuliu.greendao.services;

import com.daltarix.hywuliu.beans.ShelvesCodeBean;
import com.daltarix.hywuliu.greendao.GreenDaoHelper;
import com.daltarix.hywuliu.greendao.db.ShelvesCodeBeanDao;

import java.util.Date;
import java.util.List;

public class ShelvesCodeBeanService {
    private static ShelvesCodeBeanDao shelvesCodeBeanDao = null;

    public static void saveOne(ShelvesCodeBean bean) {
        if (shelvesCodeBeanDao == null) {
            shelvesCodeBeanDao = GreenDaoHelper.getDaoSession().getShelvesCodeBeanDao();
        }
        // Re-saving an existing code also refreshes its time, which moves it back to the top of
        // findAll's order.
        bean.setCreate_time(new Date());
        shelvesCodeBeanDao.save(bean);
    }

    public static ShelvesCodeBean findOneByShelvesCode(String shelvesCode) {
        if (shelvesCodeBeanDao == null) {
            shelvesCodeBeanDao = GreenDaoHelper.getDaoSession().getShelvesCodeBeanDao();
        }
        ShelvesCodeBean bean = shelvesCodeBeanDao.queryBuilder().where(ShelvesCodeBeanDao.Properties.Shelves_code.eq(shelvesCode)).unique();
        return bean;
    }

    public static List<ShelvesCodeBean> findAll() {
        if (shelvesCodeBeanDao == null) {
            shelvesCodeBeanDao = GreenDaoHelper.getDaoSession().getShelvesCodeBeanDao();
        }
        List<ShelvesCodeBean> list = shelvesCodeBeanDao.queryBuilder().orderDesc(ShelvesCodeBeanDao.Properties.Create_time).list();

        // Keep only the 12 most recent codes; older ones are deleted from the database.
        if (list != null && list.size() > 12) {
            // Each pass deletes the row at index 12 and removes it from the list, so the next
            // older entry shifts into that slot; with 15 rows, three passes remove the three
            // oldest.
            while (12 < list.size()) {
                shelvesCodeBeanDao.deleteByKey(list.get(12).getId());
                list.remove(12);
            }
        }
        return list;
    }

    public static void saveSehlvesCode(String bean) {
        // An existing code is reused, so it gets a fresh timestamp instead of a duplicate row;
        // otherwise a new bean holding just the code is created.
        ShelvesCodeBean shelvesCodeBean = findOneByShelvesCode(bean);
        if (shelvesCodeBean == null) {
            shelvesCodeBean = new ShelvesCodeBean();
            shelvesCodeBean.setShelves_code(bean);
        }
        saveOne(shelvesCodeBean);
    }
}
