/*
 * Holds one DAO per entity type, all sharing this session's database, and sets them up in a fixed
 * order in the constructor. Each DaoConfig from the supplied map is cloned and given its own
 * identity scope, a DAO is built on that clone with this session, and the DAO is registered under
 * its entity class. The getters hand out those same instances for the session's lifetime. clear()
 * empties every identity scope without touching the database.
 */
package com.daltarix.hywuliu.greendao.db;

import com.daltarix.hywuliu.beans.CollectBean;
import com.daltarix.hywuliu.beans.LogisticsBean;
import com.daltarix.hywuliu.beans.ShelvesCodeBean;
import com.daltarix.hywuliu.beans.request.EnterBean;
import com.daltarix.hywuliu.beans.request.EnterOrderBean;
import com.daltarix.hywuliu.beans.request.MergeBean;
import com.daltarix.hywuliu.beans.request.MoveBean;
import com.daltarix.hywuliu.beans.request.OutBean;
import com.daltarix.hywuliu.beans.request.SortReportOrderBean;
import com.daltarix.hywuliu.beans.request.UrgeBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the configs, kept after the DAOs are built because they own the
     * identity scopes that clear() empties.
     */
    private final DaoConfig collectBeanDaoConfig;
    private final DaoConfig logisticsBeanDaoConfig;
    private final DaoConfig shelvesCodeBeanDaoConfig;
    private final DaoConfig enterBeanDaoConfig;
    private final DaoConfig enterOrderBeanDaoConfig;
    private final DaoConfig mergeBeanDaoConfig;
    private final DaoConfig moveBeanDaoConfig;
    private final DaoConfig outBeanDaoConfig;
    private final DaoConfig sortReportOrderBeanDaoConfig;
    private final DaoConfig urgeBeanDaoConfig;

    private final CollectBeanDao collectBeanDao;
    private final LogisticsBeanDao logisticsBeanDao;
    private final ShelvesCodeBeanDao shelvesCodeBeanDao;
    private final EnterBeanDao enterBeanDao;
    private final EnterOrderBeanDao enterOrderBeanDao;
    private final MergeBeanDao mergeBeanDao;
    private final MoveBeanDao moveBeanDao;
    private final OutBeanDao outBeanDao;
    private final SortReportOrderBeanDao sortReportOrderBeanDao;
    private final UrgeBeanDao urgeBeanDao;

    /**
     * The map must hold an entry for each of the ten DAO classes used below. A missing one makes
     * get return null, and the clone call then throws a NullPointerException. The given type is
     * applied to all ten identity scopes alike.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope out of the shared config, so two sessions
        // built from one map never cache entities in the same scope. The scope is set up before
        // the DAO is built on the clone.
        collectBeanDaoConfig = daoConfigMap.get(CollectBeanDao.class).clone();
        collectBeanDaoConfig.initIdentityScope(type);

        logisticsBeanDaoConfig = daoConfigMap.get(LogisticsBeanDao.class).clone();
        logisticsBeanDaoConfig.initIdentityScope(type);

        shelvesCodeBeanDaoConfig = daoConfigMap.get(ShelvesCodeBeanDao.class).clone();
        shelvesCodeBeanDaoConfig.initIdentityScope(type);

        enterBeanDaoConfig = daoConfigMap.get(EnterBeanDao.class).clone();
        enterBeanDaoConfig.initIdentityScope(type);

        enterOrderBeanDaoConfig = daoConfigMap.get(EnterOrderBeanDao.class).clone();
        enterOrderBeanDaoConfig.initIdentityScope(type);

        mergeBeanDaoConfig = daoConfigMap.get(MergeBeanDao.class).clone();
        mergeBeanDaoConfig.initIdentityScope(type);

        moveBeanDaoConfig = daoConfigMap.get(MoveBeanDao.class).clone();
        moveBeanDaoConfig.initIdentityScope(type);

        outBeanDaoConfig = daoConfigMap.get(OutBeanDao.class).clone();
        outBeanDaoConfig.initIdentityScope(type);

        sortReportOrderBeanDaoConfig = daoConfigMap.get(SortReportOrderBeanDao.class).clone();
        sortReportOrderBeanDaoConfig.initIdentityScope(type);

        urgeBeanDaoConfig = daoConfigMap.get(UrgeBeanDao.class).clone();
        urgeBeanDaoConfig.initIdentityScope(type);

        // Each DAO gets the cloned config, so the DAO and clear() act on the same scope; passing
        // this session lets a DAO reach the session it belongs to.
        collectBeanDao = new CollectBeanDao(collectBeanDaoConfig, this);
        logisticsBeanDao = new LogisticsBeanDao(logisticsBeanDaoConfig, this);
        shelvesCodeBeanDao = new ShelvesCodeBeanDao(shelvesCodeBeanDaoConfig, this);
        enterBeanDao = new EnterBeanDao(enterBeanDaoConfig, this);
        enterOrderBeanDao = new EnterOrderBeanDao(enterOrderBeanDaoConfig, this);
        mergeBeanDao = new MergeBeanDao(mergeBeanDaoConfig, this);
        moveBeanDao = new MoveBeanDao(moveBeanDaoConfig, this);
        outBeanDao = new OutBeanDao(outBeanDaoConfig, this);
        sortReportOrderBeanDao = new SortReportOrderBeanDao(sortReportOrderBeanDaoConfig, this);
        urgeBeanDao = new UrgeBeanDao(urgeBeanDaoConfig, this);

        // Registration maps an entity class to its DAO, which the session's class-based methods
        // such as insert or load use to pick the right DAO.
        registerDao(CollectBean.class, collectBeanDao);
        registerDao(LogisticsBean.class, logisticsBeanDao);
        registerDao(ShelvesCodeBean.class, shelvesCodeBeanDao);
        registerDao(EnterBean.class, enterBeanDao);
        registerDao(EnterOrderBean.class, enterOrderBeanDao);
        registerDao(MergeBean.class, mergeBeanDao);
        registerDao(MoveBean.class, moveBeanDao);
        registerDao(OutBean.class, outBeanDao);
        registerDao(SortReportOrderBean.class, sortReportOrderBeanDao);
        registerDao(UrgeBean.class, urgeBeanDao);
    }
    
    /**
     * Drops cached entities from all ten identity scopes, so later loads read rows afresh; the
     * rows themselves are left as they are.
     */
    public void clear() {
        collectBeanDaoConfig.clearIdentityScope();
        logisticsBeanDaoConfig.clearIdentityScope();
        shelvesCodeBeanDaoConfig.clearIdentityScope();
        enterBeanDaoConfig.clearIdentityScope();
        enterOrderBeanDaoConfig.clearIdentityScope();
        mergeBeanDaoConfig.clearIdentityScope();
        moveBeanDaoConfig.clearIdentityScope();
        outBeanDaoConfig.clearIdentityScope();
        sortReportOrderBeanDaoConfig.clearIdentityScope();
        urgeBeanDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the single instance built in the constructor, so all callers share its
     * identity scope.
     */
    public CollectBeanDao getCollectBeanDao() {
        return collectBeanDao;
    }

    public LogisticsBeanDao getLogisticsBeanDao() {
        return logisticsBeanDao;
    }

    public ShelvesCodeBeanDao getShelvesCodeBeanDao() {
        return shelvesCodeBeanDao;
    }

    public EnterBeanDao getEnterBeanDao() {
        return enterBeanDao;
    }

    public EnterOrderBeanDao getEnterOrderBeanDao() {
        return enterOrderBeanDao;
    }

    public MergeBeanDao getMergeBeanDao() {
        return mergeBeanDao;
    }

    public MoveBeanDao getMoveBeanDao() {
        return moveBeanDao;
    }

    public OutBeanDao getOutBeanDao() {
        return outBeanDao;
    }

    public SortReportOrderBeanDao getSortReportOrderBeanDao() {
        return sortReportOrderBeanDao;
    }

    public UrgeBeanDao getUrgeBeanDao() {
        return urgeBeanDao;
    }

}
