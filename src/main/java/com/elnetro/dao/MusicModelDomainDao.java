/*
 * Maps MusicModelDomain entities to rows of one SQLite table for greenDAO. Properties gives each
 * column an ordinal, createTable and dropTable manage the table, bindValues writes an entity into
 * a prepared insert or update statement, and readKey and readEntity turn a cursor row back into an
 * entity. Four things must agree for every column: the property ordinal, its place in the CREATE
 * statement, its bind index (ordinal plus one) and its cursor position (offset plus ordinal). A
 * change to one column has to be made in all four places.
 */
package com.elnetro.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.elnetro.domain.MusicModelDomain;

import db.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MUSIC_MODEL_DOMAIN": the songs a user (ssId) added to the shared music list, keyed by
 * the Long "_id".
 */
public class MusicModelDomainDao extends AbstractDao<MusicModelDomain, Long> {

    /**
     * createTable and dropTable spell the table name out instead of using this constant, so a
     * rename must touch all three.
     */
    public static final String TABLENAME = "MUSIC_MODEL_DOMAIN";

    /**
     * Properties of entity MusicModelDomain.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * The true argument marks Id as the primary key. It is the only boxed Long, so it can be
         * null before the first insert, while the primitive columns below all map to NOT NULL.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SsId = new Property(1, long.class, "ssId", false, "SS_ID");
        public final static Property MusicName = new Property(2, String.class, "musicName", false, "MUSIC_NAME");
        public final static Property Singer = new Property(3, String.class, "singer", false, "SINGER");
        public final static Property MusicUrl = new Property(4, String.class, "musicUrl", false, "MUSIC_URL");
        public final static Property Duration = new Property(5, long.class, "duration", false, "DURATION");
        public final static Property IsNetSong = new Property(6, boolean.class, "isNetSong", false, "IS_NET_SONG");
        public final static Property TopDate = new Property(7, long.class, "topDate", false, "TOP_DATE");
    }

    public MusicModelDomainDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this against an existing table does nothing instead of
        // failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"MUSIC_MODEL_DOMAIN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SS_ID\" INTEGER NOT NULL," + // 1: ssId
                "\"MUSIC_NAME\" TEXT," + // 2: musicName
                "\"SINGER\" TEXT," + // 3: singer
                "\"MUSIC_URL\" TEXT," + // 4: musicUrl
                "\"DURATION\" INTEGER NOT NULL," + // 5: duration
                "\"IS_NET_SONG\" INTEGER NOT NULL," + // 6: isNetSong
                "\"TOP_DATE\" INTEGER NOT NULL);"); // 7: topDate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MUSIC_MODEL_DOMAIN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MusicModelDomain entity) {
        // Clearing first means every bind skipped below leaves NULL, so a null id or string does
        // not carry over a value from an earlier use of the same statement.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id binds NULL to _id, and INTEGER PRIMARY KEY AUTOINCREMENT then has SQLite
        // assign a new row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSsId());

        String musicName = entity.getMusicName();
        if (musicName != null) {
            stmt.bindString(3, musicName);
        }

        String singer = entity.getSinger();
        if (singer != null) {
            stmt.bindString(4, singer);
        }

        String musicUrl = entity.getMusicUrl();
        if (musicUrl != null) {
            stmt.bindString(5, musicUrl);
        }
        stmt.bindLong(6, entity.getDuration());
        // The boolean goes into an INTEGER column as 1 or 0.
        stmt.bindLong(7, entity.getIsNetSong() ? 1L : 0L);
        stmt.bindLong(8, entity.getTopDate());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MusicModelDomain entity) {
        // Same indices and order as the DatabaseStatement overload, for a plain Android
        // SQLiteStatement; the two must change together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSsId());

        String musicName = entity.getMusicName();
        if (musicName != null) {
            stmt.bindString(3, musicName);
        }

        String singer = entity.getSinger();
        if (singer != null) {
            stmt.bindString(4, singer);
        }

        String musicUrl = entity.getMusicUrl();
        if (musicUrl != null) {
            stmt.bindString(5, musicUrl);
        }
        stmt.bindLong(6, entity.getDuration());
        stmt.bindLong(7, entity.getIsNetSong() ? 1L : 0L);
        stmt.bindLong(8, entity.getTopDate());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, 0 for a plain query. A NULL _id
        // gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MusicModelDomain readEntity(Cursor cursor, int offset) {
        MusicModelDomain entity = new MusicModelDomain();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MusicModelDomain entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSsId(cursor.getLong(offset + 1));
        entity.setMusicName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSinger(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMusicUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDuration(cursor.getLong(offset + 5));
        // Any non-zero stored value reads as true, so the 1 written by bindValues returns as true.
        entity.setIsNetSong(cursor.getShort(offset + 6) != 0);
        entity.setTopDate(cursor.getLong(offset + 7));
    }

    @Override
    protected final Long updateKeyAfterInsert(MusicModelDomain entity, long rowId) {
        // Puts the row id SQLite assigned into the entity, so hasKey becomes true and later
        // updates or deletes find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MusicModelDomain entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MusicModelDomain entity) {
        // Unlike getKey, there is no null check on entity, so a null entity throws
        // NullPointerException.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
