/*
 * Keeps one lazily created instance that opens a SQLite database named "local_karao" and holds a
 * DAO for local karaoke entries. Insert, lookup by song and artist, and delete run on the caller's
 * thread. loadAll and search run their queries on a thread pool and post results through a Handler
 * made in the constructor. Lookups, loadAll and search first try to reopen the database when the
 * DAO is null, and loadAll and search report a still-missing DAO through the callback. Insert,
 * lookup and opening swallow exceptions, giving 0, an empty list or a null DAO.
 */
package app.media;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;

import com.elnetro.Sheng;
import com.elnetro.dao.LocalKaraokeDomainDao;
import com.elnetro.domain.LocalKaraokeDomain;

import db.DaoMaster;
import db.DaoSession;
import db.LocalKaraokeOpenHelper;

import callback.KaraokeLoadCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LocalKaraokeCache {

    /**
     * Volatile so the unlocked read in getInstance sees a fully built instance once another thread
     * has published it.
     */
    private static volatile LocalKaraokeCache instance = null;
    private final ExecutorService executor;
    private SQLiteDatabase database;
    final Context context;
    final Handler handler;
    private LocalKaraokeOpenHelper dbHelper;
    private DaoMaster daoMaster;
    private DaoSession daoSession;
    private LocalKaraokeDomainDao karaokeDao;

    private LocalKaraokeCache() {
        // A cached pool makes threads as needed and reuses idle ones, so concurrent loads and
        // searches have no fixed cap.
        executor = Executors.newCachedThreadPool();
        // Assigned before openDatabase because openDatabase builds its helper from this field, not
        // from its argument.
        context = Sheng.getInstance();
        openDatabase(context);
        // Handler() binds to the Looper of the thread running the constructor, which is the first
        // caller of getInstance, so every callback is posted to that thread.
        handler = new Handler();
    }

    public static LocalKaraokeCache getInstance() {
        if (instance == null) {
            synchronized (LocalKaraokeCache.class) {
                // The second check under the lock stops two threads that both saw null from each
                // building an instance.
                if (instance == null) {
                    instance = new LocalKaraokeCache();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the new row id narrowed to int, or 0 when domain or DAO is null or the insert
     * throws; unlike the lookups, it does not try to reopen the database.
     */
    public int insert(LocalKaraokeDomain domain) {
        if (domain == null)
            return 0;
        if (karaokeDao == null) {
            return 0;
        }
        try {
            return (int) karaokeDao.insert(domain);
        } catch (Exception e) {

        }
        return 0;
    }

    /**
     * Matches both song and artist names exactly; a null domain throws inside the try and yields
     * an empty list, as does any query failure.
     */
    public List<LocalKaraokeDomain> findBySongAndArtist(LocalKaraokeDomain domain) {
        List<LocalKaraokeDomain> list = new ArrayList<>();
        try {
            if (karaokeDao == null) {
                openDatabase(context);
            }
            if (karaokeDao == null) {
                return list;
            }
            list = karaokeDao.queryBuilder().where(LocalKaraokeDomainDao.Properties.SongName.eq(domain.getSongName()),
                    LocalKaraokeDomainDao.Properties.ArtistName.eq(domain.getArtistName())).list();
        } catch (Exception e) {

        }
        return list;
    }

    public void loadAll(KaraokeLoadCallback callback) {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                if (karaokeDao == null) {
                    openDatabase(context);
                }
                if (karaokeDao == null) {
                    if (callback != null) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onDatabaseUnavailable();
                            }
                        });
                    }
                    return;
                }
                // Newest entries first, by AddTime descending.
                List<LocalKaraokeDomain> list = karaokeDao.queryBuilder().orderDesc(LocalKaraokeDomainDao.Properties.AddTime).list();
                if (callback != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onListLoaded(list);
                        }
                    });
                }
            }
        };
        executor.execute(task);
    }

    /**
     * Deletes the entry, as SearchAccompDialog's song removal expects. Returns 1 whenever the DAO
     * exists, without checking whether a row matched.
     */
    public long update(LocalKaraokeDomain domain) {
        // No reopen is attempted here, unlike the lookup methods.
        if (karaokeDao == null) {
            return 0;
        }
        karaokeDao.delete(domain);
        return 1;
    }

    // Matches entries whose song or artist name contains the text.
    public void search(String text, KaraokeLoadCallback callback) {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                List<LocalKaraokeDomain> list = new ArrayList<>();
                try {
                    if (karaokeDao == null) {
                        openDatabase(context);
                    }
                    if (karaokeDao == null) {
                        if (callback != null) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onSearchFailed();
                                }
                            });
                        }
                        return;
                    }
                    // For text "lo" both patterns are "%lo%", so a song "Hello" or an artist "Slow
                    // Road" matches; empty text gives "%%", which matches any non-null name.
                    list = karaokeDao.queryBuilder()
                            .whereOr(LocalKaraokeDomainDao.Properties.SongName.like("%" + text + "%"),
                                    LocalKaraokeDomainDao.Properties.ArtistName.like("%" + text + "%")).list();
                } catch (Exception e) {
                    if (callback != null) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSearchFailed();
                            }
                        });
                    }
                    return;
                }
                // Copied into a local that is never reassigned, because list is reassigned above
                // and the posted Runnable can only capture an effectively final variable.
                List<LocalKaraokeDomain> finalList = list;
                if (callback != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSearchResult(finalList);
                        }
                    });
                }
            }
        };
        executor.execute(task);
    }

    public void openDatabase(Context context) {
        try {
            // Each call builds a new helper and session and replaces the fields; if a step throws,
            // fields set before it keep their new values and karaokeDao keeps its old one, which
            // is null until an open has succeeded.
            dbHelper = new LocalKaraokeOpenHelper(this.context, "local_karao", null);
            database = dbHelper.getWritableDatabase();
            daoMaster = new DaoMaster(database);
            daoSession = daoMaster.newSession();
            karaokeDao = daoSession.getLocalKaraokeDomainDao();
        } catch (Exception e) {

        }
    }

    @SuppressLint("all")
    public void startBackgroundTask() {
        // Runs on its own new thread, outside the executor, and passes this cache to the task.
        new Thread(new KaraokeBackgroundTask(this)).start();
    }
}
