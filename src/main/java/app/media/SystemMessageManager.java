/*
 * Stores system messages in a local greenDAO database, one scope per user: rows get uid 0 while
 * nobody is logged in, or the ssId of the stored user record that matches the current user. A
 * lazily built singleton opens the database once and holds the user and message DAOs, and any path
 * that touches a DAO first retries that open while the DAO is still null. Most public methods run
 * their work as a Runnable on a cached thread pool and report through FollowCallback methods
 * posted to mainHandler, so results arrive on the Looper thread that first called getInstance.
 * switchUser, getUserById and findUsers run on the caller's own thread instead. In the type
 * filters, type 1 means every type except 10 to 13.
 */
package app.media;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;

import com.elnetro.Sheng;
import com.elnetro.dao.SystemMessageDomainDao;
import com.elnetro.dao.UserDomainDao;
import com.elnetro.domain.SystemMessageDomain;
import com.elnetro.domain.UserDomain;

import db.DaoMaster;
import db.DaoSession;
import org.greenrobot.greendao.query.QueryBuilder;
import storage.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

import callback.FollowCallback;

public class SystemMessageManager {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to threads that read it without taking the lock.
     */
    private volatile static SystemMessageManager instance;
    /**
     * A cached pool reuses an idle thread or starts a new one for each execute, so two tasks from
     * separate calls can run at the same time and their callbacks may be posted in a different
     * order than the calls were made.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Null until an open in initDatabase succeeds; findUsers and getUserById test it, retry the
     * open, and then test again before they use it.
     */
    private UserDomainDao userDao;
    /**
     * Same lifecycle as userDao. Each async task tests it twice: once to decide whether to retry
     * initDatabase, and once more to decide whether to report failure instead of querying.
     */
    private SystemMessageDomainDao systemMessageDao;
    /**
     * Taken from Sheng.getInstance() in the constructor; initDatabase builds the helper from this
     * field, not from its own parameter.
     */
    private final Context context;
    /**
     * Built with the no-argument Handler constructor, so it is bound to the Looper of the thread
     * that runs the constructor, and every callback in this class runs on that thread. On a thread
     * without a Looper that constructor throws, the instance is not stored, and the next
     * getInstance call tries again.
     */
    private final Handler mainHandler;
    private DatabaseHelper dbHelper;
    private DaoMaster daoMaster;
    /**
     * Hands out both DAOs. getDaoSession returns it as is, so outside code sees null until an open
     * has succeeded and sees the newer session after a later successful retry.
     */
    private DaoSession daoSession;
    private SQLiteDatabase database;

    public LinkedBlockingQueue<String> logQueue = new LinkedBlockingQueue<String>();
    public LinkedBlockingQueue<String> retryQueue = new LinkedBlockingQueue<String>();
    public LinkedBlockingQueue<String> syncQueue = new LinkedBlockingQueue<String>();
    public LinkedBlockingQueue<String> taskQueue = new LinkedBlockingQueue<String>();
    public LinkedBlockingQueue<String> eventQueue = new LinkedBlockingQueue<String>();

    /**
     * Runs once, under the lock in getInstance. A failed database open is swallowed inside
     * initDatabase, so construction still succeeds and leaves the DAOs null for later retries.
     */
    private SystemMessageManager() {
        // Must be assigned before initDatabase runs, because initDatabase passes this field to the
        // helper; with the order reversed the helper would get null.
        context = Sheng.getInstance();
        initDatabase(context);
        // Whichever thread reaches this line first fixes the thread that all later callbacks run
        // on.
        mainHandler = new Handler();
    }

    /**
     * The first unsynchronized check avoids the lock once the instance exists. The second check
     * inside the lock stops two threads that both saw null from each building their own instance.
     */
    public static SystemMessageManager getInstance() {
        if (instance == null) {
            synchronized (SystemMessageManager.class) {
                if (instance == null) {
                    instance = new SystemMessageManager();
                }
            }
        }
        
        return instance;
    }

    /**
     * Builds, in order, the helper, the writable database, a session and the two DAOs. It runs
     * from the constructor and again from any path that finds a DAO null, possibly from several
     * pool threads, and each successful run replaces all five objects with new ones.
     */
    public void initDatabase(Context context) {
        try {
            dbHelper = new DatabaseHelper(this.context, "yys-db", null);
            // If this or any later step throws, the fields already set keep their new values. The
            // DAOs are set last, so after a failed first attempt both stay null and every caller
            // sees the database as unavailable.
            database = dbHelper.getWritableDatabase();
            daoMaster = new DaoMaster(database);
            daoSession = daoMaster.newSession();
            userDao = daoSession.getUserDomainDao();
            systemMessageDao = daoSession.getSystemMessageDomainDao();
        } catch (Exception e) {
            // DAOs stay null; callers retry the init and report failure
        }
    }

    /**
     * Saves one message for the current scope on the pool. The uid is written onto the caller's
     * object before the DAO check, so it changes even when the save then fails. If anything
     * throws, the exception is printed and onSaveFailed fires.
     */
    public void saveMessage(final SystemMessageDomain message, final FollowCallback callback) {
        // The whole save runs on the pool. The caller returns at once and learns the outcome only
        // through the callback; with a null callback the outcome is not reported anywhere.
        Runnable task = new Runnable() {
            @Override
            public void run() {
                try {
                    // Read when the task runs, not when saveMessage was called, so a switchUser
                    // between the call and the run changes which scope the message lands in. The
                    // value is used only in the logged-in branch.
                    UserDomain l = Sheng.getInstance().getCurrentUser();
                    
                    // Without a login, messages are stored under uid 0
                    if (!Sheng.getInstance().isLoggedIn()) {
                        message.setUid(0L);
                        // A single retry of the open. The test that follows decides whether it
                        // worked; if not, the message is not written and onSaveFailed is posted.
                        if (systemMessageDao == null) {
                            initDatabase(context);
                        }

                        if (systemMessageDao == null) {
                            // The failure is posted, not called here, so it runs on the handler's
                            // thread after this task has already returned.
                            if (callback != null) mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onSaveFailed();
                                }
                            });
                            
                            return;
                        }
                        
                        // An exception thrown by insert skips the success post and goes to the
                        // catch below, which reports onSaveFailed.
                        systemMessageDao.insert(message);
                        if (callback != null) mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSaveSuccess();
                            }
                        });
                    } else {
                        // The lookup matches on SsId, so the uid written below is the current
                        // user's own ssId; the lookup only proves a stored record exists. Example:
                        // logged in as ssId 42 with one stored record gives uid 42, while the
                        // logged-out branch gives uid 0.
                        final List<UserDomain> fusers = findUsers(l);
                        // An empty list, which findUsers also returns when the current user is
                        // null or the user DAO cannot be opened, ends in onSaveFailed, and the
                        // message's uid is left unchanged.
                        if (fusers != null && fusers.size() > 0) {
                            final UserDomain fu = fusers.get(0);
                            message.setUid(fu.getSsId());
                            if (systemMessageDao == null) {
                                initDatabase(context);
                            }

                            if (systemMessageDao == null) {
                                if (callback != null) mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.onSaveFailed();
                                    }
                                });
                                
                                return;
                            }
                            
                            systemMessageDao.insert(message);
                            if (callback != null) mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onSaveSuccess();
                                }
                            });
                        } else {
                            // The logged-in case with no stored user record is reported the same
                            // way as a failed open, so the callback cannot tell the two apart.
                            if (callback != null) mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onSaveFailed();
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    // Nothing is rethrown, so the exception ends only this task, after the failure
                    // has been posted.
                    e.printStackTrace();
                    if (callback != null) mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSaveFailed();
                        }
                    });
                }
            }
        };

        executor.execute(task);
    }

    /**
     * Sets the current user, then reconciles the stored user records for it. Returns 0 for a null
     * user, an unavailable DAO or any exception. Otherwise it returns 1 plus the number of records
     * passed to delete. Example: three stored matches give three delete calls, one
     * insert call and a return of 4; no match returns 1.
     */
    public int switchUser(UserDomain l) {
        try {
            // setCurrentUser receives l before the null check, so even a null argument reaches it
            // before the method returns 0 without touching the database.
            Sheng.getInstance().setCurrentUser(l);
            if (l == null) return 0;
            
            // When the user DAO still cannot be opened, findUsers returns an empty list. That goes
            // to the else branch below, which deletes nothing and then returns 0 at the userDao
            // test.
            List<UserDomain> fusers = findUsers(l);
            if (fusers != null) {
                // Exactly one stored record is overwritten in place with l. Zero records and
                // several records both take the else branch.
                if (1 == fusers.size()) {
                    userDao.update(l);
                    
                    return 1;
                } else {
                    // With several matches every copy is removed before l is inserted once,
                    // leaving a single record for that ssId. With zero matches the loop does
                    // nothing and the method only inserts.
                    for (UserDomain u : fusers) {
                        userDao.delete(u);
                    }

                    // The test matters for the empty-list case, where findUsers may have returned
                    // without ever having a DAO; with a nonempty list the delete loop has already
                    // used userDao.
                    if (userDao == null)
                        return 0;
                    userDao.insert(l);

                    // For zero matches this returns 1, the same value as the update branch, so a
                    // caller cannot tell from the return whether a record was inserted or updated.
                    return 1 + fusers.size();
                }
            } else {
                // Reached only when findUsers returns null.
                if (userDao == null)
                    return 0;
                userDao.insert(l);

                return 1;
            }
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Returns a placeholder with ssId -1 instead of null when the database cannot be opened, so
     * callers test for -1 rather than null. What comes back for an id with no row depends on
     * load.
     */
    public UserDomain getUserById(long id) {
        // Runs on the caller's thread, so a retry of the open here also happens on that thread.
        if (userDao == null) {
            initDatabase(context);
        }

        if (userDao == null) {
            UserDomain u = new UserDomain();
            u.setSsId(-1L);
            return u;
        }
        
        // id is passed to load as the entity key; nothing here compares it with ssId.
        return (UserDomain) userDao.load(id);
    }

    /**
     * Counts the unread messages of the current scope on the pool and posts the total through
     * onCountLoaded, or onQueryFailed when the DAO cannot be opened or no stored user matches. The
     * body has no try block, so an exception from the query ends the task without any callback.
     */
    public void countUnread(final FollowCallback callback) {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                // Read at run time, like the login state on the next line, so the counted scope is
                // the one current when the task starts.
                UserDomain l = Sheng.getInstance().getCurrentUser();
                if (!Sheng.getInstance().isLoggedIn()) {
                    if (systemMessageDao == null) {
                        initDatabase(context);
                    }

                    if (systemMessageDao == null) {
                        if (callback != null) mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onQueryFailed();
                            }
                        });
                        
                        return;
                    }
                    
                    // count returns a number without loading the entities. Declaring the result
                    // final lets the posted Runnable capture it.
                    final long unreadCount = systemMessageDao.queryBuilder()
                            .where(SystemMessageDomainDao.Properties.Uid.eq(0l))
                            .where(SystemMessageDomainDao.Properties.IsRead.eq(false))
                            .count();
                    if (callback != null) mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onCountLoaded(unreadCount);
                        }
                    });
                } else {
                    // A null current user or a missing stored record both yield an empty list here
                    // and therefore onQueryFailed.
                    final List<UserDomain> fusers = findUsers(l);
                    if (fusers != null && fusers.size() > 0) {
                        final UserDomain fu = fusers.get(0);
                        if (systemMessageDao == null) {
                            initDatabase(context);
                        }

                        if (systemMessageDao == null) {
                            if (callback != null) mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onQueryFailed();
                                }
                            });
                            
                            return;
                        }
                        
                        // The same count as the guest branch, with the stored record's ssId in
                        // place of 0. Example: three rows for ssId 42, one of them read, give 2.
                        final long unreadCount = systemMessageDao.queryBuilder()
                                .where(SystemMessageDomainDao.Properties.Uid.eq(fu.getSsId()))
                                .where(SystemMessageDomainDao.Properties.IsRead.eq(false))
                                .count();
                        if (callback != null) mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onCountLoaded(unreadCount);
                            }
                        });
                    } else {
                        if (callback != null) mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onQueryFailed();
                            }
                        });
                    }

                }
            }
        };

        executor.execute(task);
    }

    /**
     * Loads every message of the current scope in descending PublishDate order and posts the list
     * through onMessagesLoaded, or onQueryFailed when the DAO cannot be opened or no stored user
     * matches. As in countUnread, a query exception ends the task with no callback.
     */
    public void loadAllMessages(final FollowCallback callback) {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                UserDomain l = Sheng.getInstance().getCurrentUser();
                if (!Sheng.getInstance().isLoggedIn()) {
                    if (systemMessageDao == null) {
                        initDatabase(context);
                    }

                    if (systemMessageDao == null) {
                        if (callback != null) mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onQueryFailed();
                            }
                        });
                        
                        return;
                    }
                    
                    // list reads all matching rows at once, so the list grows with the number of
                    // stored messages in the scope. The callback receives this same list object.
                    final List<SystemMessageDomain> rp = systemMessageDao.queryBuilder()
                            .where(SystemMessageDomainDao.Properties.Uid.eq(0l))
                            .orderDesc(SystemMessageDomainDao.Properties.PublishDate).list();
                    if (callback != null) mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onMessagesLoaded(rp);
                        }
                    });
                } else {
                    final List<UserDomain> fusers = findUsers(l);
                    if (fusers != null && fusers.size() > 0) {
                        final UserDomain fu = fusers.get(0);
                        if (systemMessageDao == null) {
                            initDatabase(context);
                        }

                        if (systemMessageDao == null) {
                            if (callback != null) mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onQueryFailed();
                                }
                            });
                            
                            return;
                        }
                        
                        // Built on the pool thread and then only read by the callback; the task
                        // keeps no reference to it afterwards.
                        final List<SystemMessageDomain> rp = systemMessageDao.queryBuilder()
                                .where(SystemMessageDomainDao.Properties.Uid.eq(fu.getSsId()))
                                .orderDesc(SystemMessageDomainDao.Properties.PublishDate).list();
                        if (callback != null) mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onMessagesLoaded(rp);
                            }
                        });
                    } else {
                        if (callback != null) mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onQueryFailed();
                            }
                        });
                    }
                }
            }
        };

        executor.execute(task);
    }

    /**
     * Batch form of saveMessage: every message in the list gets the same uid before a single
     * insertInTx call. An empty list still reaches the DAO and reports onSaveSuccess. A null
     * list throws in the uid loop; the exception is printed and onSaveFailed fires.
     */
    public void saveMessages(final List<SystemMessageDomain> messages, final FollowCallback callback) {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                try {
                    UserDomain l = Sheng.getInstance().getCurrentUser();
                    if (!Sheng.getInstance().isLoggedIn()) {
                        // All messages are retagged before the DAO test, so after a failed open
                        // the caller's objects still carry uid 0.
                        for (SystemMessageDomain message : messages) {
                            message.setUid(0L);
                        }
                        if (systemMessageDao == null) {
                            initDatabase(context);
                        }

                        if (systemMessageDao == null) {
                            if (callback != null) mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onSaveFailed();
                                }
                            });
                            
                            return;
                        }
                        
                        // insertInTx runs the inserts in one transaction. An exception part way
                        // through therefore leaves none of the batch stored and reaches the catch
                        // as onSaveFailed.
                        systemMessageDao.insertInTx(messages);
                        if (callback != null) mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSaveSuccess();
                            }
                        });
                    } else {
                        // As in saveMessage, an empty lookup result ends in onSaveFailed and
                        // leaves every message's uid untouched.
                        final List<UserDomain> fusers = findUsers(l);
                        if (fusers != null && fusers.size() > 0) {
                            final UserDomain fu = fusers.get(0);
                            for (SystemMessageDomain message : messages) {
                                message.setUid(fu.getSsId());
                            }
                            
                            if (systemMessageDao == null) {
                                initDatabase(context);
                            }

                            if (systemMessageDao == null) {
                                if (callback != null) mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.onSaveFailed();
                                    }
                                });
                                
                                return;
                            }
                            
                            // The same single-transaction insert as the guest branch. All rows
                            // share the uid set in the loop above.
                            systemMessageDao.insertInTx(messages);
                            if (callback != null) mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onSaveSuccess();
                                }
                            });
                        } else {
                            if (callback != null) mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onSaveFailed();
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null) mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSaveFailed();
                        }
                    });
                }
            }
        };

        executor.execute(task);
    }

    /**
     * Deletes every message of the current scope. The rows are first loaded into a list, and that
     * list is then passed to deleteInTx.
     */
    public void clearMessages(final FollowCallback callback) {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                UserDomain l = Sheng.getInstance().getCurrentUser();
                // No try block surrounds this body, so an exception from the query or from
                // deleteInTx ends the task with no callback.
                if (!Sheng.getInstance().isLoggedIn()) {
                    if (systemMessageDao == null) {
                        initDatabase(context);
                    }

                    // Only the failed open is reported through onDeleteFailed.
                    if (systemMessageDao == null) {
                        if (callback != null) mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onDeleteFailed();
                            }
                        });
                        
                        return;
                    }
                    
                    // The rows are loaded only so deleteInTx can remove them; the descending order
                    // has no effect on which rows are removed.
                    List<SystemMessageDomain> rp = systemMessageDao.queryBuilder()
                            .where(SystemMessageDomainDao.Properties.Uid.eq(0l))
                            .orderDesc(SystemMessageDomainDao.Properties.PublishDate).list();
                    // An empty scope gives an empty list, and onDeleteSuccess is still posted.
                    systemMessageDao.deleteInTx(rp);
                    if (callback != null) mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onDeleteSuccess();
                        }
                    });
                } else {
                    final List<UserDomain> fusers = findUsers(l);
                    if (fusers != null && fusers.size() > 0) {
                        final UserDomain fu = fusers.get(0);
                        if (systemMessageDao == null) {
                            initDatabase(context);
                        }

                        if (systemMessageDao == null) {
                            if (callback != null) mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onDeleteFailed();
                                }
                            });

                            return;
                        }

                        // Unlike the guest branch this query has no order, which does not change
                        // the set of rows deleted.
                        List<SystemMessageDomain> rp = systemMessageDao.queryBuilder()
                                .where(SystemMessageDomainDao.Properties.Uid.eq(fu.getSsId()))
                                .list();
                        systemMessageDao.deleteInTx(rp);
                        if (callback != null) mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onDeleteSuccess();
                            }
                        });
                    } else {
                        // With no stored user record nothing is deleted, yet onDeleteSuccess is
                        // posted. The query methods report onQueryFailed in this case.
                        if (callback != null) mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onDeleteSuccess();
                            }
                        });
                    }
                }
            }
        };

        executor.execute(task);
    }

    /**
     * Deletes through deleteInTx the messages of the current scope chosen by type, and reports
     * through the delete callbacks. The same branches are repeated for the guest and logged-in
     * scopes and again in markAsRead, so change them together.
     */
    public void loadTypedMessages(final int type, final FollowCallback callback) {
        // Like clearMessages, this task has no try block, so an exception from a query or from
        // deleteInTx produces no callback.
        Runnable task = new Runnable() {
            @Override
            public void run() {
                UserDomain l = Sheng.getInstance().getCurrentUser();
                if (!Sheng.getInstance().isLoggedIn()) {
                    if (systemMessageDao == null) {
                        initDatabase(context);
                    }

                    if (systemMessageDao == null) {
                        if (callback != null) mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onDeleteFailed();
                            }
                        });
                        
                        return;
                    }
                    
                    List<SystemMessageDomain> rp;
                    // Type 1 selects every message except those of types 10 to 13. Example: rows
                    // of types 2, 10 and 14 lead to deleting the rows of types 2 and 14.
                    if (type == 1) {
                        rp = systemMessageDao.queryBuilder()
                                .where(SystemMessageDomainDao.Properties.Uid.eq(0l))
                                .where(SystemMessageDomainDao.Properties.Type.notEq(10))
                                .where(SystemMessageDomainDao.Properties.Type.notEq(11))
                                .where(SystemMessageDomainDao.Properties.Type.notEq(12))
                                .where(SystemMessageDomainDao.Properties.Type.notEq(13))
                                .list();
                    } else if (type == -3) {
                        // Type -3 takes the type 1 set and drops rows whose Flag is 3.
                        rp = systemMessageDao.queryBuilder()
                                .where(SystemMessageDomainDao.Properties.Uid.eq(0l))
                                .where(SystemMessageDomainDao.Properties.Type.notEq(10))
                                .where(SystemMessageDomainDao.Properties.Type.notEq(11))
                                .where(SystemMessageDomainDao.Properties.Type.notEq(12))
                                .where(SystemMessageDomainDao.Properties.Type.notEq(13))
                                .where(SystemMessageDomainDao.Properties.Flag.notEq(3)).list();
                    } else if (type == -2) {
                        // Type -2 takes the type 1 set and keeps only rows whose Flag is 3, the
                        // opposite side of the Flag test from -3.
                        rp = systemMessageDao.queryBuilder()
                                .where(SystemMessageDomainDao.Properties.Uid.eq(0l))
                                .where(SystemMessageDomainDao.Properties.Type.notEq(10))
                                .where(SystemMessageDomainDao.Properties.Type.notEq(11))
                                .where(SystemMessageDomainDao.Properties.Type.notEq(12))
                                .where(SystemMessageDomainDao.Properties.Type.notEq(13))
                                .where(SystemMessageDomainDao.Properties.Flag.eq(3)).list();
                    } else {
                        // Any other value, including 0 and negatives other than -2 and -3, must
                        // match Type exactly. A value with no rows gives an empty list.
                        rp = systemMessageDao.queryBuilder()
                                .where(SystemMessageDomainDao.Properties.Uid.eq(0l))
                                .where(SystemMessageDomainDao.Properties.Type.eq(type))
                                .list();
                    }
                    // An empty list still goes through deleteInTx and then onDeleteSuccess.
                    systemMessageDao.deleteInTx(rp);
                    if (callback != null) mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onDeleteSuccess();
                        }
                    });
                } else {
                    // Same four type cases as the guest branch, with the stored record's ssId in
                    // place of 0.
                    final List<UserDomain> fusers = findUsers(l);
                    if (fusers != null && fusers.size() > 0) {
                        final UserDomain fu = fusers.get(0);
                        if (systemMessageDao == null) {
                            initDatabase(context);
                        }

                        if (systemMessageDao == null) {
                            if (callback != null) mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onDeleteFailed();
                                }
                            });
                            
                            return;
                        }
                        
                        List<SystemMessageDomain> rp;
                        if (type == 1) {
                            rp = systemMessageDao.queryBuilder()
                                    .where(SystemMessageDomainDao.Properties.Uid.eq(fu.getSsId()))
                                    .where(SystemMessageDomainDao.Properties.Type.notEq(10))
                                    .where(SystemMessageDomainDao.Properties.Type.notEq(11))
                                    .where(SystemMessageDomainDao.Properties.Type.notEq(12))
                                    .where(SystemMessageDomainDao.Properties.Type.notEq(13))
                                    .list();
                        } else if (type == -3) {
                            rp = systemMessageDao.queryBuilder()
                                    .where(SystemMessageDomainDao.Properties.Uid.eq(fu.getSsId()))
                                    .where(SystemMessageDomainDao.Properties.Type.notEq(10))
                                    .where(SystemMessageDomainDao.Properties.Type.notEq(11))
                                    .where(SystemMessageDomainDao.Properties.Type.notEq(12))
                                    .where(SystemMessageDomainDao.Properties.Type.notEq(13))
                                    .where(SystemMessageDomainDao.Properties.Flag.notEq(3)).list();
                        } else if (type == -2) {
                            rp = systemMessageDao.queryBuilder()
                                    .where(SystemMessageDomainDao.Properties.Uid.eq(fu.getSsId()))
                                    .where(SystemMessageDomainDao.Properties.Type.notEq(10))
                                    .where(SystemMessageDomainDao.Properties.Type.notEq(11))
                                    .where(SystemMessageDomainDao.Properties.Type.notEq(12))
                                    .where(SystemMessageDomainDao.Properties.Type.notEq(13))
                                    .where(SystemMessageDomainDao.Properties.Flag.eq(3)).list();
                        } else {
                            rp = systemMessageDao.queryBuilder()
                                    .where(SystemMessageDomainDao.Properties.Uid.eq(fu.getSsId()))
                                    .where(SystemMessageDomainDao.Properties.Type.eq(type))
                                    .list();
                        }
                        systemMessageDao.deleteInTx(rp);
                        if (callback != null) mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onDeleteSuccess();
                            }
                        });
                    } else {
                        // No stored user record: nothing is deleted and success is still reported,
                        // as in clearMessages.
                        if (callback != null) mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onDeleteSuccess();
                            }
                        });
                    }
                }
            }
        };

        executor.execute(task);
    }

    /**
     * Does not retry the open, so this returns null until initDatabase has succeeded at least
     * once.
     */
    public DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * Sets IsRead to true on the messages of the current scope picked by type and writes them back
     * in one updateInTx call. Only rows matched by the IsRead condition on false are loaded, so
     * repeated calls write fewer rows. The type branches match loadTypedMessages plus that IsRead
     * condition.
     */
    public void markAsRead(final int type, final FollowCallback callback) {
        // No try block surrounds this body, so an exception from a query or from updateInTx ends
        // the task without a callback.
        Runnable task = new Runnable() {
            @Override
            public void run() {
                UserDomain l = Sheng.getInstance().getCurrentUser();
                if (!Sheng.getInstance().isLoggedIn()) {
                    if (systemMessageDao == null) {
                        initDatabase(context);
                    }

                    // Only a failed open is reported through onMarkReadFailed; an empty match
                    // still counts as success.
                    if (systemMessageDao == null) {
                        if (callback != null) mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onMarkReadFailed();
                            }
                        });
                        
                        return;
                    }
                    
                    List<SystemMessageDomain> rp;
                    // Type 1: every unread message except types 10 to 13.
                    if (type == 1) {
                        rp = systemMessageDao.queryBuilder()
                                .where(SystemMessageDomainDao.Properties.Uid.eq(0l))
                                .where(SystemMessageDomainDao.Properties.IsRead.eq(false))
                                .where(SystemMessageDomainDao.Properties.Type.notEq(10))
                                .where(SystemMessageDomainDao.Properties.Type.notEq(11))
                                .where(SystemMessageDomainDao.Properties.Type.notEq(12))
                                .where(SystemMessageDomainDao.Properties.Type.notEq(13))
                                .list();
                    } else if (type == -3) {
                        // Type -3: the unread type 1 set without rows whose Flag is 3.
                        rp = systemMessageDao.queryBuilder()
                                .where(SystemMessageDomainDao.Properties.Uid.eq(0l))
                                .where(SystemMessageDomainDao.Properties.IsRead.eq(false))
                                .where(SystemMessageDomainDao.Properties.Type.notEq(10))
                                .where(SystemMessageDomainDao.Properties.Type.notEq(11))
                                .where(SystemMessageDomainDao.Properties.Type.notEq(12))
                                .where(SystemMessageDomainDao.Properties.Type.notEq(13))
                                .where(SystemMessageDomainDao.Properties.Flag.notEq(3))
                                .list();
                    } else if (type == -2) {
                        // Type -2: the unread type 1 set limited to rows whose Flag is 3.
                        rp = systemMessageDao.queryBuilder()
                                .where(SystemMessageDomainDao.Properties.Uid.eq(0l))
                                .where(SystemMessageDomainDao.Properties.IsRead.eq(false))
                                .where(SystemMessageDomainDao.Properties.Type.notEq(10))
                                .where(SystemMessageDomainDao.Properties.Type.notEq(11))
                                .where(SystemMessageDomainDao.Properties.Type.notEq(12))
                                .where(SystemMessageDomainDao.Properties.Type.notEq(13))
                                .where(SystemMessageDomainDao.Properties.Flag.eq(3))
                                .list();
                    } else {
                        // Any other value: unread rows whose Type equals it exactly.
                        rp = systemMessageDao.queryBuilder()
                                .where(SystemMessageDomainDao.Properties.Uid.eq(0l))
                                .where(SystemMessageDomainDao.Properties.IsRead.eq(false))
                                .where(SystemMessageDomainDao.Properties.Type.eq(type))
                                .list();
                    }

                    // The flag is changed on the loaded entities in memory first; nothing reaches
                    // the database until updateInTx.
                    for (SystemMessageDomain m : rp) {
                        m.setIsRead(true);
                    }
                    // updateInTx writes the whole list in one transaction. An empty list still
                    // leads to onMarkReadSuccess.
                    systemMessageDao.updateInTx(rp);

                    if (callback != null) mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onMarkReadSuccess();
                        }
                    });
                } else {
                    final List<UserDomain> fusers = findUsers(l);
                    if (fusers != null && fusers.size() > 0) {
                        final UserDomain fu = fusers.get(0);
                        if (systemMessageDao == null) {
                            initDatabase(context);
                        }

                        if (systemMessageDao == null) {
                            if (callback != null) mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onMarkReadFailed();
                                }
                            });
                            
                            return;
                        }
                        
                        // Same four type cases as the guest branch, with the stored record's ssId
                        // in place of 0.
                        List<SystemMessageDomain> rp;
                        if (type == 1) {
                            rp = systemMessageDao.queryBuilder()
                                    .where(SystemMessageDomainDao.Properties.Uid.eq(fu.getSsId()))
                                    .where(SystemMessageDomainDao.Properties.IsRead.eq(false))
                                    .where(SystemMessageDomainDao.Properties.Type.notEq(10))
                                    .where(SystemMessageDomainDao.Properties.Type.notEq(11))
                                    .where(SystemMessageDomainDao.Properties.Type.notEq(12))
                                    .where(SystemMessageDomainDao.Properties.Type.notEq(13))
                                    .list();
                        } else if (type == -3) {
                            rp = systemMessageDao.queryBuilder()
                                    .where(SystemMessageDomainDao.Properties.Uid.eq(fu.getSsId()))
                                    .where(SystemMessageDomainDao.Properties.IsRead.eq(false))
                                    .where(SystemMessageDomainDao.Properties.Type.notEq(10))
                                    .where(SystemMessageDomainDao.Properties.Type.notEq(11))
                                    .where(SystemMessageDomainDao.Properties.Type.notEq(12))
                                    .where(SystemMessageDomainDao.Properties.Type.notEq(13))
                                    .where(SystemMessageDomainDao.Properties.Flag.notEq(3))
                                    .list();
                        } else if (type == -2) {
                            rp = systemMessageDao.queryBuilder()
                                    .where(SystemMessageDomainDao.Properties.Uid.eq(fu.getSsId()))
                                    .where(SystemMessageDomainDao.Properties.IsRead.eq(false))
                                    .where(SystemMessageDomainDao.Properties.Type.notEq(10))
                                    .where(SystemMessageDomainDao.Properties.Type.notEq(11))
                                    .where(SystemMessageDomainDao.Properties.Type.notEq(12))
                                    .where(SystemMessageDomainDao.Properties.Type.notEq(13))
                                    .where(SystemMessageDomainDao.Properties.Flag.eq(3))
                                    .list();
                        } else {
                            rp = systemMessageDao.queryBuilder()
                                    .where(SystemMessageDomainDao.Properties.Uid.eq(fu.getSsId()))
                                    .where(SystemMessageDomainDao.Properties.IsRead.eq(false))
                                    .where(SystemMessageDomainDao.Properties.Type.eq(type))
                                    .list();
                        }

                        for (SystemMessageDomain m : rp) {
                            m.setIsRead(true);
                        }
                        // One transaction for the batch. Example: five unread matches give one
                        // updateInTx over five entities, and an immediate second call finds none.
                        systemMessageDao.updateInTx(rp);
                        if (callback != null) mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onMarkReadSuccess();
                            }
                        });
                    } else {
                        // With no stored user record nothing changes, and onMarkReadSuccess is
                        // still posted.
                        if (callback != null) mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onMarkReadSuccess();
                            }
                        });
                    }
                }
            }
        };

        executor.execute(task);
    }

    /**
     * Same flow and callbacks as saveMessage. The only difference is that the row goes through
     * update instead of insert.
     */
    public void insertMessage(final SystemMessageDomain message, final FollowCallback callback) {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                try {
                    UserDomain l = Sheng.getInstance().getCurrentUser();
                    if (!Sheng.getInstance().isLoggedIn()) {
                        // The uid is overwritten before the write, so update stores uid 0 over
                        // whatever the row held.
                        message.setUid(0L);
                        if (systemMessageDao == null) {
                            initDatabase(context);
                        }

                        if (systemMessageDao == null) {
                            if (callback != null) mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onSaveFailed();
                                }
                            });
                            
                            return;
                        }
                        
                        // update writes the existing row matched by the message's key; an
                        // exception thrown here goes to the catch and becomes onSaveFailed.
                        systemMessageDao.update(message);
                        if (callback != null) mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSaveSuccess();
                            }
                        });
                    } else {
                        List<UserDomain> fusers = findUsers(l);
                        if (fusers != null && fusers.size() > 0) {
                            UserDomain fu = fusers.get(0);
                            // Set before the DAO test, as in saveMessage, so the caller's object
                            // changes even when the open then fails.
                            message.setUid(fu.getSsId());
                            if (systemMessageDao == null) {
                                initDatabase(context);
                            }

                            if (systemMessageDao == null) {
                                if (callback != null) mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.onSaveFailed();
                                    }
                                });
                                
                                return;
                            }
                            
                            // Writes the whole entity, uid included, to the row with the message's
                            // key.
                            systemMessageDao.update(message);
                            if (callback != null) mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onSaveSuccess();
                                }
                            });
                        } else {
                            if (callback != null) mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onSaveFailed();
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    // As in saveMessage, the exception is printed and turned into onSaveFailed;
                    // nothing is rethrown.
                    e.printStackTrace();
                    if (callback != null) mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSaveFailed();
                        }
                    });
                }
            }
        };

        executor.execute(task);
    }

    /**
     * Counts the unread messages of one type in the current scope and posts the total through
     * onCountLoaded. Type 1 means every type except 10 to 13. There is no case for -2 or -3 here,
     * so those values count rows whose Type equals them, which differs from loadTypedMessages and
     * markAsRead. Failures from the queries themselves are not caught.
     */
    public void countMessagesByType(final int type, final FollowCallback callback) {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                UserDomain l = Sheng.getInstance().getCurrentUser();
                if (!Sheng.getInstance().isLoggedIn()) {
                    if (systemMessageDao == null) {
                        initDatabase(context);
                    }

                    if (systemMessageDao == null) {
                        if (callback != null) mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onQueryFailed();
                            }
                        });
                        
                        return;
                    }
                    
                    long unreadCount;
                    // Example: unread rows of types 2, 11 and 14 give 2 for type 1 and 1 for type
                    // 14.
                    if (type == 1) {
                        unreadCount = systemMessageDao.queryBuilder()
                                .where(SystemMessageDomainDao.Properties.Uid.eq(0l))
                                .where(SystemMessageDomainDao.Properties.Type.notEq(10))
                                .where(SystemMessageDomainDao.Properties.Type.notEq(11))
                                .where(SystemMessageDomainDao.Properties.Type.notEq(12))
                                .where(SystemMessageDomainDao.Properties.Type.notEq(13))
                                .where(SystemMessageDomainDao.Properties.IsRead.eq(false))
                                .count();
                    } else {
                        // Also covers 0 and every negative value, each matched exactly against
                        // Type.
                        unreadCount = systemMessageDao.queryBuilder()
                                .where(SystemMessageDomainDao.Properties.Uid.eq(0l))
                                .where(SystemMessageDomainDao.Properties.Type.eq(type))
                                .where(SystemMessageDomainDao.Properties.IsRead.eq(false))
                                .count();
                    }

                    if (callback != null) {
                        // unreadCount is assigned in two branches, so it is not effectively final, and the
                        // inner Runnable can only capture this final copy.
                        final long finalN = unreadCount;
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onCountLoaded(finalN);
                            }
                        });
                    }
                } else {
                    // An empty lookup result, including a null current user, ends in
                    // onQueryFailed.
                    List<UserDomain> fusers = findUsers(l);
                    if (fusers != null && fusers.size() > 0) {
                        UserDomain fu = fusers.get(0);
                        if (systemMessageDao == null) {
                            initDatabase(context);
                        }

                        if (systemMessageDao == null) {
                            if (callback != null) mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onQueryFailed();
                                }
                            });
                            
                            return;
                        }
                        
                        long unreadCount;
                        if (type == 1) {
                            // Same conditions as the guest branch, with the stored record's ssId
                            // in place of 0.
                            unreadCount = systemMessageDao.queryBuilder()
                                    .where(SystemMessageDomainDao.Properties.Uid.eq(fu.getSsId()))
                                    .where(SystemMessageDomainDao.Properties.Type.notEq(10))
                                    .where(SystemMessageDomainDao.Properties.Type.notEq(11))
                                    .where(SystemMessageDomainDao.Properties.Type.notEq(12))
                                    .where(SystemMessageDomainDao.Properties.Type.notEq(13))
                                    .where(SystemMessageDomainDao.Properties.IsRead.eq(false))
                                    .count();
                        } else {
                            unreadCount = systemMessageDao.queryBuilder()
                                    .where(SystemMessageDomainDao.Properties.Uid.eq(fu.getSsId()))
                                    .where(SystemMessageDomainDao.Properties.Type.eq(type))
                                    .where(SystemMessageDomainDao.Properties.IsRead.eq(false))
                                    .count();
                        }

                        if (callback != null) {
                            // Copied into a final local for the same reason as finalN in the guest
                            // branch.
                            final long finalN1 = unreadCount;
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onCountLoaded(finalN1);
                                }
                            });
                        }
                    } else {
                        // As in countUnread, a missing stored record is reported the same way as a
                        // failed open.
                        if (callback != null) mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onQueryFailed();
                            }
                        });
                    }
                }
            }
        };

        executor.execute(task);
    }

    /**
     * Loads every message of the current scope, read or not, sets IsRead to true on each, and
     * writes them one at a time through update. N messages therefore cost N DAO calls, and
     * rows that were already read are written again.
     */
    public void markAllAsRead(final FollowCallback callback) {
        // No try block surrounds this body, so an exception from the query or from any single
        // update stops the loop and posts no callback.
        Runnable task = new Runnable() {
            @Override
            public void run() {
                UserDomain l = Sheng.getInstance().getCurrentUser();
                if (!Sheng.getInstance().isLoggedIn()) {
                    if (systemMessageDao == null) {
                        initDatabase(context);
                    }

                    if (systemMessageDao == null) {
                        if (callback != null) mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onMarkReadFailed();
                            }
                        });
                        
                        return;
                    }
                    
                    // No IsRead condition, so rows that are already read are loaded too. The
                    // descending order only sets the order of the writes.
                    List<SystemMessageDomain> rp = systemMessageDao.queryBuilder()
                            .where(SystemMessageDomainDao.Properties.Uid.eq(0l))
                            .orderDesc(SystemMessageDomainDao.Properties.PublishDate).list();
                    for (SystemMessageDomain m : rp) {
                        m.setIsRead(true);
                        // Each update is a separate write, not one transaction here, so an
                        // exception part way leaves the earlier rows already marked.
                        systemMessageDao.update(m);
                    }
                    
                    if (callback != null) mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onMarkReadSuccess();
                        }
                    });
                } else {
                    List<UserDomain> fusers = findUsers(l);
                    if (fusers != null && fusers.size() > 0) {
                        UserDomain fu = fusers.get(0);
                        if (systemMessageDao == null) {
                            initDatabase(context);
                        }

                        if (systemMessageDao == null) {
                            if (callback != null) mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onMarkReadFailed();
                                }
                            });
                            
                            return;
                        }
                        
                        // Same scope as the guest branch, with the stored record's ssId instead of
                        // 0 and no ordering.
                        List<SystemMessageDomain> rp = systemMessageDao.queryBuilder()
                                .where(SystemMessageDomainDao.Properties.Uid.eq(fu.getSsId()))
                                .list();
                        for (SystemMessageDomain m : rp) {
                            m.setIsRead(true);
                            systemMessageDao.update(m);
                        }

                        if (callback != null) mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onMarkReadSuccess();
                            }
                        });
                    } else {
                        // With no stored user record nothing is written, and success is still
                        // reported.
                        if (callback != null) mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onMarkReadSuccess();
                            }
                        });
                    }
                }
            }
        };

        executor.execute(task);
    }

    /**
     * Delegates with reverseOrder false, so the messages arrive in descending PublishDate order.
     */
    public void loadMessagesOfType(int type, FollowCallback callback) {
        queryMessages(type, false, callback);
    }

    /**
     * Returns the stored user records whose SsId equals l's. The result starts as an empty list,
     * and that list is returned when the DAO still cannot be opened or anything throws, for
     * example a null l whose getSsId call fails inside the try. Callers treat an empty result as
     * no stored user.
     */
    public List<UserDomain> findUsers(final UserDomain l) {
        List<UserDomain> fusers = new ArrayList<>();
        try {
            if (userDao == null) {
                initDatabase(context);
            }

            // Returning the empty list here makes a failed open look the same to callers as a user
            // with no stored record.
            if (userDao == null) return fusers;
            
            // Runs on the calling thread: the pool thread for the async methods, the caller's own
            // thread for switchUser.
            fusers = userDao.queryBuilder()
                    .where(UserDomainDao.Properties.SsId.eq(l.getSsId())).list();
        } catch (Exception e) {
        }

        return fusers;
    }

    /**
     * Posts the messages of the current scope for one type. Type 1 expands
     * to the four Type conditions with 10 to 13, and any other value becomes a single Type
     * condition. reverseOrder selects orderAsc instead of orderDesc on PublishDate.
     */
    public void queryMessages(final int type, final boolean reverseOrder, final FollowCallback callback) {
        // No try block surrounds this body, so an exception thrown inside queryByType ends the
        // task with no callback.
        Runnable task = new Runnable() {
            @Override
            public void run() {
                final UserDomain l = Sheng.getInstance().getCurrentUser();
                if (!Sheng.getInstance().isLoggedIn()) {
                    if (systemMessageDao == null) {
                        initDatabase(context);
                    }

                    if (systemMessageDao == null) {
                        if (callback != null) mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onQueryFailed();
                            }
                        });
                        
                        return;
                    }
                    
                    // Called only after the test above has confirmed systemMessageDao is set,
                    // which queryByType relies on.
                    List<SystemMessageDomain> rp = queryByType(0l, type, reverseOrder);

                    // The callback receives the list exactly as queryByType built it.
                    if (callback != null) mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onMessagesLoaded(rp);
                        }
                    });
                } else {
                    // A null current user or a missing stored record gives an empty list here and
                    // then onQueryFailed.
                    List<UserDomain> fusers = findUsers(l);
                    if (fusers != null && fusers.size() > 0) {
                        UserDomain fu = fusers.get(0);
                        if (systemMessageDao == null) {
                            initDatabase(context);
                        }

                        if (systemMessageDao == null) {
                            if (callback != null) mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onQueryFailed();
                                }
                            });
                            
                            return;
                        }
                        
                        // rp is assigned only once. That keeps it effectively final for the
                        // Runnable posted below.
                        List<SystemMessageDomain> rp = queryByType(fu.getSsId(), type, reverseOrder);

                        if (callback != null) mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onMessagesLoaded(rp);
                            }
                        });
                    } else {
                        // A missing stored record is reported the same way as a failed open.
                        if (callback != null) mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onQueryFailed();
                            }
                        });
                    }
                }
            }
        };

        executor.execute(task);
    }

    /**
     * The messages of one uid and type, by PublishDate (ascending when reverseOrder). Type 1 means
     * every type but 10 to 13.
     */
    private List<SystemMessageDomain> queryByType(long uid, int type, boolean reverseOrder) {
        // Uses systemMessageDao without a null test; both calls in queryMessages test it first.
        QueryBuilder<SystemMessageDomain> query = systemMessageDao.queryBuilder()
                .where(SystemMessageDomainDao.Properties.Uid.eq(uid));
        if (type == 1) {
            // Successive where calls are joined with AND, so together the four notEq conditions
            // exclude every row of types 10 to 13. Example: rows of types 3, 12 and 20 give the
            // rows of types 3 and 20.
            query.where(SystemMessageDomainDao.Properties.Type.notEq(10))
                    .where(SystemMessageDomainDao.Properties.Type.notEq(11))
                    .where(SystemMessageDomainDao.Properties.Type.notEq(12))
                    .where(SystemMessageDomainDao.Properties.Type.notEq(13));
        } else {
            // Any value other than 1, including -2 and -3, is matched exactly; the Flag cases of
            // loadTypedMessages do not apply here.
            query.where(SystemMessageDomainDao.Properties.Type.eq(type));
        }
        // orderAsc and orderDesc add to the same builder that list then runs. Example: PublishDate
        // values 5, 9 and 7 come back as 5, 7, 9 when reverseOrder is true and as 9, 7, 5 when it
        // is false.
        return (reverseOrder ? query.orderAsc(SystemMessageDomainDao.Properties.PublishDate)
                : query.orderDesc(SystemMessageDomainDao.Properties.PublishDate)).list();
    }
}
