/*
 * Defines the greenDAO schema of five entity tables. The static methods create or drop every
 * table, and the constructor registers each DAO class so the base class builds one DaoConfig per
 * DAO; newSession then hands those configs to a DaoSession. OpenHelper ties SCHEMA_VERSION to the
 * SQLite open helper and creates all tables when the database file is first made; the two open
 * helpers in this package extend it. A DaoMaster is built over an open database before any session
 * can be made.
 */
package db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;

import com.elnetro.dao.KaraokeBeanDao;
import com.elnetro.dao.LocalKaraokeDomainDao;
import com.elnetro.dao.MusicModelDomainDao;
import com.elnetro.dao.SystemMessageDomainDao;
import com.elnetro.dao.UserDomainDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs of the app's database schema and creates their
 * tables.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists true each CREATE carries IF NOT EXISTS, so running this on a database
        // that already has the tables leaves them alone; with false SQLite rejects a table that
        // already exists.
        KaraokeBeanDao.createTable(db, ifNotExists);
        LocalKaraokeDomainDao.createTable(db, ifNotExists);
        MusicModelDomainDao.createTable(db, ifNotExists);
        SystemMessageDomainDao.createTable(db, ifNotExists);
        UserDomainDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        KaraokeBeanDao.dropTable(db, ifExists);
        LocalKaraokeDomainDao.dropTable(db, ifExists);
        MusicModelDomainDao.dropTable(db, ifExists);
        SystemMessageDomainDao.dropTable(db, ifExists);
        UserDomainDao.dropTable(db, ifExists);
    }

    /**
     * Wraps the raw Android database in greenDAO's StandardDatabase so both constructors end in
     * the same one.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration stores a DaoConfig in daoConfigMap keyed by the DAO class; DaoSession
        // looks every config up by these same keys, so a DAO left out here has no config there.
        registerDaoClass(KaraokeBeanDao.class);
        registerDaoClass(LocalKaraokeDomainDao.class);
        registerDaoClass(MusicModelDomainDao.class);
        registerDaoClass(SystemMessageDomainDao.class);
        registerDaoClass(UserDomainDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Session scope caches loaded entities, so loading the same key twice in one session
        // returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // False is right here because onCreate runs only for a newly made file, where no table
            // can exist yet.
            createAllTables(db, false);
        }
    }
}
