/*
 * Keeps one lazily created instance over a SQLite database named "share_music" whose DAO stores
 * shared music entries. Insert, lookup by URL, conditional delete and clear run on the caller's
 * thread. loadListBySsId reads the logged-in user's id, queries on a thread pool and posts the
 * outcome to the Handler built in the constructor. openDatabase is synchronized and the DAO field
 * is volatile, so a DAO reopened on a worker thread becomes visible to the other threads.
 */
package app.media;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;

import com.elnetro.Sheng;
import com.elnetro.dao.MusicModelDomainDao;
import com.elnetro.domain.MusicModelDomain;
import com.elnetro.utils.SharedPrefUtils;

import db.DaoMaster;
import db.DaoSession;
import db.ShareMusicOpenHelper;

import callback.MusicQueryCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ShareMusicCache {

    private final Context context;
    private static volatile ShareMusicCache instance = null;
    private SQLiteDatabase database;
    private final Handler handler;
    private final ExecutorService executor;
    private ShareMusicOpenHelper dbHelper;
    private DaoMaster daoMaster;
    private DaoSession daoSession;
    /**
     * Written under the instance lock in openDatabase but read without it elsewhere; volatile
     * makes the new value visible to those reads.
     */
    private volatile MusicModelDomainDao musicDao;

    private ShareMusicCache() {
        executor = Executors.newCachedThreadPool();
        context = Sheng.getInstance();
        openDatabase(context);
        handler = new Handler();
    }

    public static ShareMusicCache getInstance() {
        if (instance == null) {
            synchronized (ShareMusicCache.class) {
                if (instance == null) {
                    instance = new ShareMusicCache();
                }
            }
        }
        return instance;
    }

    public int insert(MusicModelDomain domain) {
        if (domain == null)
            return 0;
        if (musicDao == null) {
            return 0;
        }
        // There is no try here, so a DAO exception reaches the caller; the row id is narrowed to
        // int.
        return (int) musicDao.insert(domain);

    }

    public List<MusicModelDomain> findByUrl(MusicModelDomain domain) {
        List<MusicModelDomain> list = new ArrayList<>();
        try {
            if (musicDao == null) {
                openDatabase(context);
            }
            if (musicDao == null) {
                return list;
            }
            // Matches the URL exactly; a null domain throws inside the try and yields an empty
            // list.
            list = musicDao.queryBuilder().where(MusicModelDomainDao.Properties.MusicUrl.eq(domain.getMusicUrl())).list();
        } catch (Exception e) {

        }
        return list;
    }

    /**
     * Deletes the entry, as ShareSongDialog's song removal expects. Returns 1 when some row shares
     * the music URL, else 0, whatever the DAO call does.
     */
    public long updateIfPresent(MusicModelDomain domain) {
        List<MusicModelDomain> list = findByUrl(domain);
        if (list.size() > 0) {
            if (musicDao == null) {
                return 0;
            }
            musicDao.delete(domain);
            return 1;
        }
        return 0;
    }

    public void clear() {
        // Removes every row; unlike the other methods, it does not check for a null DAO.
        musicDao.deleteAll();
    }

    public void loadListBySsId(MusicQueryCallback callback) {
        // Read when the method is called, not when the task runs, so the query uses the id current
        // at call time.
        long ssId = SharedPrefUtils.getLoginUserSsId();
        Runnable task = new Runnable() {
            @Override
            public void run() {
                // Holds the same monitor as the synchronized openDatabase, so after one task
                // reopens the database the next sees a non-null DAO and skips reopening.
                synchronized (ShareMusicCache.this) {
                    if (musicDao == null) {
                        openDatabase(context);
                    }
                }
                if (musicDao == null) {
                    if (callback != null) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onFailure();
                            }
                        });
                    }
                    return;
                }
                // Only rows for this user id, latest TopDate first.
                List<MusicModelDomain> list = musicDao.queryBuilder().where(MusicModelDomainDao.Properties.SsId.eq(ssId)).orderDesc(MusicModelDomainDao.Properties.TopDate).list();
                if (callback != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSongsLoaded(list);
                        }
                    });
                }
            }
        };
        executor.execute(task);
    }

    /**
     * The context argument is unused; the helper is built from the field.
     */
    public synchronized void openDatabase(Context context) {
        try {
            dbHelper = new ShareMusicOpenHelper(this.context, "share_music", null);
            database = dbHelper.getWritableDatabase();
            daoMaster = new DaoMaster(database);
            daoSession = daoMaster.newSession();
            musicDao = daoSession.getMusicModelDomainDao();
        } catch (Exception e) {

        }
    }

}
