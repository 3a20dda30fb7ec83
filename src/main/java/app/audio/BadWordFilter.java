/*
 * Checks text against a table of blocked words in a SQLite file copied out of the app's assets
 * into its private databases folder. init must run first: it sets the shared static directory and
 * copies or refreshes the file, stamping it with user version 2. containsBadWord then opens that
 * file on each call, runs one LIKE query and closes it again.
 */
package app.audio;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import com.elnetro.utils.StringUtils2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 敏感词库本地查询单例
 * 使用 sg_local.db 进行敏感词匹配
 */
public class BadWordFilter {

    private static String dbDirectory;
    private static BadWordFilter instance = null;
    private static boolean dbReady = false;

    private BadWordFilter() {}

    /**
     * 初始化数据库目录并准备数据库文件
     */
    public static void init(Context ctx) {
        // With a data directory of /data this gives /data/data/<package>/databases/, ending in a
        // separator so file names are appended directly.
        dbDirectory = File.separator + "data"
                + Environment.getDataDirectory().getAbsolutePath()
                + File.separator + ctx.getPackageName()
                + File.separator + "databases" + File.separator;
        try {
            // A failed copy is only printed, so init never reports it; later checks then find no
            // usable table and answer false.
            copyDatabaseIfNeeded(ctx);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取单例
     */
    public static BadWordFilter getInstance() {
        if (instance == null) {
            synchronized (BadWordFilter.class) {
                if (instance == null) {
                    instance = new BadWordFilter();
                }
            }
        }
        return instance;
    }

    /**
     * 检测文本中是否包含敏感词
     * @param text 待检测文本
     * @return true=包含敏感词
     */
    public static boolean containsBadWord(String text) {
        if (StringUtils2.isEmpty(text)) return false;

        // Only ordinary spaces are removed, so "b a d" is checked as "bad"; tabs and other
        // whitespace stay.
        String cleanedText = text.replace(" ", "");
        int matchCount = 0;

        SQLiteDatabase db = null;
        try {
            // A new connection is opened per call; if the file is absent an empty database is
            // created, the query throws on the missing table and the result stays false.
            db = SQLiteDatabase.openOrCreateDatabase(dbDirectory + "sg_local.db", null);
            // A row matches when its bad_word occurs anywhere in the text, since it is wrapped in
            // % wildcards; a % or _ inside a stored word also acts as a wildcard.
            String sql = "select bad_word from ss_bad_word where ? like '%'||bad_word||'%'";
            Cursor cursor = db.rawQuery(sql, new String[]{cleanedText});
            matchCount = cursor.getCount();
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null) db.close();
        }

        return matchCount > 0;
    }

    /**
     * 将 assets/sg_local.db 复制到私有数据库目录
     * 通过 SQLiteDatabase 版本号检测是否需要重新复制
     */
    private static void copyDatabaseIfNeeded(Context ctx) {
        // 确保目录存在
        File dbDir = new File(dbDirectory);
        if (!dbDir.exists()) {
            dbDir.mkdirs();
        }

        File dbFile = new File(dbDirectory + "sg_local.db");

        // An existing file is kept only when its user version is at least 2; older copies are
        // replaced from assets.
        if (dbFile.exists()) {
            SQLiteDatabase checkDb = SQLiteDatabase.openOrCreateDatabase(
                    dbDirectory + "sg_local.db", null);
            int version = checkDb.getVersion();
            checkDb.close();

            if (version < 2) {
                // 版本过旧，删除旧文件重新复制
                dbFile.delete();
                try (InputStream in = ctx.getResources().getAssets().open("sg_local.db");
                     OutputStream out = new FileOutputStream(dbFile)) {
                    byte[] buf = new byte[1024];
                    int len;
                    while ((len = in.read(buf, 0, 1024)) > 0) {
                        out.write(buf, 0, len);
                    }
                    out.flush();
                    out.close();
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    // The partial copy is removed so the check below does not stamp it as version
                    // 2.
                    dbFile.delete();
                }
                if (new File(dbDirectory + "sg_local.db").exists()) {
                    SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(
                            dbDirectory + "sg_local.db", null);
                    // The version is stamped here, not taken from the asset, so the first launch
                    // copies and stamps 2 and the next launch skips the copy.
                    db.setVersion(2);
                    db.close();
                    dbReady = true;
                }
            } else {
                // 版本已是最新，无需复制
                dbReady = true;
            }
        } else {
            // 文件不存在，直接复制
            try (InputStream in = ctx.getResources().getAssets().open("sg_local.db");
                 OutputStream out = new FileOutputStream(dbFile)) {
                byte[] buf = new byte[1024];
                int len;
                while ((len = in.read(buf, 0, 1024)) > 0) {
                    out.write(buf, 0, len);
                }
                out.flush();
                out.close();
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
                dbFile.delete();
            }
            if (new File(dbDirectory + "sg_local.db").exists()) {
                SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(
                        dbDirectory + "sg_local.db", null);
                db.setVersion(2);
                db.close();
                dbReady = true;
            }
        }
    }
}
