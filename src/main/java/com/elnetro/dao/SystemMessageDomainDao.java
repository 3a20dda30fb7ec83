/*
 * Maps SystemMessageDomain entities to rows of one SQLite table for greenDAO. Properties fixes
 * each column's ordinal. createTable lays the columns out in that order, bindValues binds each one
 * at ordinal plus one, and readEntity reads each one at cursor offset plus ordinal. A column
 * added, removed or moved must change in all four places at once, or values land in the wrong
 * fields. After an insert, the row id SQLite assigns is written back into the entity, and getKey
 * and hasKey read it from there.
 */
package com.elnetro.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.elnetro.domain.SystemMessageDomain;

import db.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SYSTEM_MESSAGE_DOMAIN": the system messages kept per user (uid), keyed by the Long "_id".
 */
public class SystemMessageDomainDao extends AbstractDao<SystemMessageDomain, Long> {

    /**
     * createTable and dropTable write this name out literally, so renaming the table means
     * changing all three.
     */
    public static final String TABLENAME = "SYSTEM_MESSAGE_DOMAIN";

    /**
     * Properties of entity SystemMessageDomain.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the primary key, and as the only boxed Long it may be null before the entity is
         * inserted.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uid = new Property(1, long.class, "uid", false, "UID");
        /**
         * Type, like the other int properties, is stored in an INTEGER column and read back with
         * getInt.
         */
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");
        public final static Property IsRead = new Property(3, boolean.class, "isRead", false, "IS_READ");
        public final static Property PublishDate = new Property(4, long.class, "publishDate", false, "PUBLISH_DATE");
        /**
         * MessageId is a String separate from the Long _id key. createTable puts no UNIQUE
         * constraint on it, so inserting the same message id twice gives two rows.
         */
        public final static Property MessageId = new Property(5, String.class, "messageId", false, "MESSAGE_ID");
        public final static Property Title = new Property(6, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(7, String.class, "content", false, "CONTENT");
        public final static Property Image = new Property(8, String.class, "image", false, "IMAGE");
        public final static Property Url = new Property(9, String.class, "url", false, "URL");
        public final static Property Flag = new Property(10, int.class, "flag", false, "FLAG");
        public final static Property FromSsId = new Property(11, long.class, "fromSsId", false, "FROM_SS_ID");
        public final static Property FromNickname = new Property(12, String.class, "fromNickname", false, "FROM_NICKNAME");
        public final static Property FromProfilePath = new Property(13, String.class, "fromProfilePath", false, "FROM_PROFILE_PATH");
        public final static Property CrId = new Property(14, long.class, "crId", false, "CR_ID");
        public final static Property FamilyId = new Property(15, long.class, "familyId", false, "FAMILY_ID");
        public final static Property WorkId = new Property(16, long.class, "workId", false, "WORK_ID");
        public final static Property IsChecked = new Property(17, int.class, "isChecked", false, "IS_CHECKED");
        public final static Property IsFollowStatus = new Property(18, int.class, "isFollowStatus", false, "IS_FOLLOW_STATUS");
    }

    public SystemMessageDomainDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left as it is instead of raising an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Each primitive property becomes an INTEGER NOT NULL column (eleven of them), each String
        // a nullable TEXT column (seven), and _id makes nineteen in all, in ordinal order.
        db.execSQL("CREATE TABLE " + constraint + "\"SYSTEM_MESSAGE_DOMAIN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"UID\" INTEGER NOT NULL," + // 1: uid
                "\"TYPE\" INTEGER NOT NULL," + // 2: type
                "\"IS_READ\" INTEGER NOT NULL," + // 3: isRead
                "\"PUBLISH_DATE\" INTEGER NOT NULL," + // 4: publishDate
                "\"MESSAGE_ID\" TEXT," + // 5: messageId
                "\"TITLE\" TEXT," + // 6: title
                "\"CONTENT\" TEXT," + // 7: content
                "\"IMAGE\" TEXT," + // 8: image
                "\"URL\" TEXT," + // 9: url
                "\"FLAG\" INTEGER NOT NULL," + // 10: flag
                "\"FROM_SS_ID\" INTEGER NOT NULL," + // 11: fromSsId
                "\"FROM_NICKNAME\" TEXT," + // 12: fromNickname
                "\"FROM_PROFILE_PATH\" TEXT," + // 13: fromProfilePath
                "\"CR_ID\" INTEGER NOT NULL," + // 14: crId
                "\"FAMILY_ID\" INTEGER NOT NULL," + // 15: familyId
                "\"WORK_ID\" INTEGER NOT NULL," + // 16: workId
                "\"IS_CHECKED\" INTEGER NOT NULL," + // 17: isChecked
                "\"IS_FOLLOW_STATUS\" INTEGER NOT NULL);"); // 18: isFollowStatus
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SYSTEM_MESSAGE_DOMAIN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SystemMessageDomain entity) {
        // clearBindings resets every parameter to NULL, so a string skipped below for being null
        // stores NULL rather than a value left from an earlier use of this statement.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id binds NULL to _id, which lets AUTOINCREMENT assign a fresh row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUid());
        // The int type widens to long for bindLong; no value is lost.
        stmt.bindLong(3, entity.getType());
        // isRead is stored as 1 for true and 0 for false.
        stmt.bindLong(4, entity.getIsRead() ? 1L : 0L);
        stmt.bindLong(5, entity.getPublishDate());

        // Bind indices are 1-based: messageId has ordinal 5 and binds at 6.
        String messageId = entity.getMessageId();
        if (messageId != null) {
            stmt.bindString(6, messageId);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(7, title);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(8, content);
        }

        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(9, image);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(10, url);
        }
        // flag has ordinal 10 and binds at 11, straight after url at 10.
        stmt.bindLong(11, entity.getFlag());
        stmt.bindLong(12, entity.getFromSsId());

        String fromNickname = entity.getFromNickname();
        if (fromNickname != null) {
            stmt.bindString(13, fromNickname);
        }

        String fromProfilePath = entity.getFromProfilePath();
        if (fromProfilePath != null) {
            stmt.bindString(14, fromProfilePath);
        }
        // The remaining primitives bind at 15 to 19 with no null checks, since their columns are
        // NOT NULL and primitives cannot be null.
        stmt.bindLong(15, entity.getCrId());
        stmt.bindLong(16, entity.getFamilyId());
        stmt.bindLong(17, entity.getWorkId());
        stmt.bindLong(18, entity.getIsChecked());
        stmt.bindLong(19, entity.getIsFollowStatus());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SystemMessageDomain entity) {
        // Same bindings as the DatabaseStatement overload, for a raw Android SQLiteStatement. Both
        // must keep identical indices.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUid());
        stmt.bindLong(3, entity.getType());
        stmt.bindLong(4, entity.getIsRead() ? 1L : 0L);
        stmt.bindLong(5, entity.getPublishDate());

        String messageId = entity.getMessageId();
        if (messageId != null) {
            stmt.bindString(6, messageId);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(7, title);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(8, content);
        }

        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(9, image);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(10, url);
        }
        stmt.bindLong(11, entity.getFlag());
        stmt.bindLong(12, entity.getFromSsId());

        String fromNickname = entity.getFromNickname();
        if (fromNickname != null) {
            stmt.bindString(13, fromNickname);
        }

        String fromProfilePath = entity.getFromProfilePath();
        if (fromProfilePath != null) {
            stmt.bindString(14, fromProfilePath);
        }
        stmt.bindLong(15, entity.getCrId());
        stmt.bindLong(16, entity.getFamilyId());
        stmt.bindLong(17, entity.getWorkId());
        stmt.bindLong(18, entity.getIsChecked());
        stmt.bindLong(19, entity.getIsFollowStatus());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity starts. A NULL _id yields a null key
        // rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SystemMessageDomain readEntity(Cursor cursor, int offset) {
        SystemMessageDomain entity = new SystemMessageDomain();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SystemMessageDomain entity, int offset) {
        // Each field reads at offset plus its ordinal. With offset 3, for example, url (ordinal 9)
        // comes from column 12 and isFollowStatus (ordinal 18) from column 21.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.getLong(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        // Any non-zero value reads as true, which matches the 1 or 0 that bindValues writes.
        entity.setIsRead(cursor.getShort(offset + 3) != 0);
        entity.setPublishDate(cursor.getLong(offset + 4));
        // Nullable TEXT columns are checked with isNull, so a NULL comes back as null instead of
        // being read as a string.
        entity.setMessageId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTitle(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setContent(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setImage(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUrl(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setFlag(cursor.getInt(offset + 10));
        entity.setFromSsId(cursor.getLong(offset + 11));
        entity.setFromNickname(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setFromProfilePath(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setCrId(cursor.getLong(offset + 14));
        entity.setFamilyId(cursor.getLong(offset + 15));
        entity.setWorkId(cursor.getLong(offset + 16));
        entity.setIsChecked(cursor.getInt(offset + 17));
        entity.setIsFollowStatus(cursor.getInt(offset + 18));
    }

    @Override
    protected final Long updateKeyAfterInsert(SystemMessageDomain entity, long rowId) {
        // Copies SQLite's new row id into the entity and returns it, so hasKey is true from then
        // on.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SystemMessageDomain entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SystemMessageDomain entity) {
        // There is no null check on entity here, unlike getKey, so a null argument throws
        // NullPointerException.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
