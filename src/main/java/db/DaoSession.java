/*
 * Built by DaoMaster.newSession from the master's daoConfigMap. For each of the five entities it
 * clones the shared DaoConfig, gives the clone the requested identity scope, builds the DAO on
 * that clone and registers the DAO under its entity class. Cloning gives each session its own
 * identity cache instead of sharing one through the master's configs. The getters return the same
 * DAO instances for the life of the session.
 */
package db;

import com.elnetro.dao.KaraokeBeanDao;
import com.elnetro.dao.LocalKaraokeDomainDao;
import com.elnetro.dao.MusicModelDomainDao;
import com.elnetro.dao.SystemMessageDomainDao;
import com.elnetro.dao.UserDomainDao;
import com.elnetro.domain.KaraokeBean;
import com.elnetro.domain.LocalKaraokeDomain;
import com.elnetro.domain.MusicModelDomain;
import com.elnetro.domain.SystemMessageDomain;
import com.elnetro.domain.UserDomain;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Holds one DAO per entity of the schema, each with its own copy of the schema's DaoConfig and
 * the identity scope of the session.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig karaokeBeanDaoConfig;
    private final DaoConfig localKaraokeDomainDaoConfig;
    private final DaoConfig musicModelDomainDaoConfig;
    private final DaoConfig systemMessageDomainDaoConfig;
    private final DaoConfig userDomainDaoConfig;

    private final KaraokeBeanDao karaokeBeanDao;
    private final LocalKaraokeDomainDao localKaraokeDomainDao;
    private final MusicModelDomainDao musicModelDomainDao;
    private final SystemMessageDomainDao systemMessageDomainDao;
    private final UserDomainDao userDomainDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Requires that DaoMaster registered this DAO class; otherwise get returns null and clone
        // throws a NullPointerException.
        karaokeBeanDaoConfig = daoConfigMap.get(KaraokeBeanDao.class).clone();
        // With IdentityScopeType.None no cache is made and every load builds a new entity object;
        // with Session this clone gets its own cache keyed by primary key.
        karaokeBeanDaoConfig.initIdentityScope(type);

        localKaraokeDomainDaoConfig = daoConfigMap.get(LocalKaraokeDomainDao.class).clone();
        localKaraokeDomainDaoConfig.initIdentityScope(type);

        musicModelDomainDaoConfig = daoConfigMap.get(MusicModelDomainDao.class).clone();
        musicModelDomainDaoConfig.initIdentityScope(type);

        systemMessageDomainDaoConfig = daoConfigMap.get(SystemMessageDomainDao.class).clone();
        systemMessageDomainDaoConfig.initIdentityScope(type);

        userDomainDaoConfig = daoConfigMap.get(UserDomainDao.class).clone();
        userDomainDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every initIdentityScope call, because a greenDAO DAO takes
        // the identity scope from its config when it is constructed; reversing the order would
        // leave it without the cache.
        karaokeBeanDao = new KaraokeBeanDao(karaokeBeanDaoConfig, this);
        localKaraokeDomainDao = new LocalKaraokeDomainDao(localKaraokeDomainDaoConfig, this);
        musicModelDomainDao = new MusicModelDomainDao(musicModelDomainDaoConfig, this);
        systemMessageDomainDao = new SystemMessageDomainDao(systemMessageDomainDaoConfig, this);
        userDomainDao = new UserDomainDao(userDomainDaoConfig, this);

        // Maps each entity class to its DAO so the session's generic insert, load and delete calls
        // that take an entity or its class find the right DAO; for an unregistered class those
        // calls throw.
        registerDao(KaraokeBean.class, karaokeBeanDao);
        registerDao(LocalKaraokeDomain.class, localKaraokeDomainDao);
        registerDao(MusicModelDomain.class, musicModelDomainDao);
        registerDao(SystemMessageDomain.class, systemMessageDomainDao);
        registerDao(UserDomain.class, userDomainDao);
    }

    /**
     * Each getter hands out the single DAO built in the constructor, so callers share its identity
     * cache within the session.
     */
    public KaraokeBeanDao getKaraokeBeanDao() {
        return karaokeBeanDao;
    }

    public LocalKaraokeDomainDao getLocalKaraokeDomainDao() {
        return localKaraokeDomainDao;
    }

    public MusicModelDomainDao getMusicModelDomainDao() {
        return musicModelDomainDao;
    }

    public SystemMessageDomainDao getSystemMessageDomainDao() {
        return systemMessageDomainDao;
    }

    public UserDomainDao getUserDomainDao() {
        return userDomainDao;
    }
}
