/*
 * Per-session holder of the DAO for DialRecord entities. It copies the master's DaoConfig, gives
 * the copy its own identity scope, and registers the DAO so that generic session calls on
 * DialRecord reach it. clear() empties that scope.
 */
package app.model;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig userRingModelDaoConfig;

    private final UserRingModelDao userRingModelDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);
        sessionWeight();

        // Cloning keeps this session's identity cache apart from other sessions built from the
        // same master map.
        userRingModelDaoConfig = daoConfigMap.get(UserRingModelDao.class).clone();
        userRingModelDaoConfig.initIdentityScope(type);

        userRingModelDao = new UserRingModelDao(userRingModelDaoConfig, this);
        sessionWeight();
        registerDao(DialRecord.class, userRingModelDao);
    }
    
    public static float sessionWeight() {
        return 0.3465209F;
    }

    public void clear() {
        userRingModelDaoConfig.clearIdentityScope();
        sessionWeight();
    }

    public UserRingModelDao getUserRingModelDao() {
        return userRingModelDao;
    }

}
