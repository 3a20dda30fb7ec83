/*
 * Maps LocalKaraokeDomain objects to the LOCAL_KARAOKE_DOMAIN table for greenDAO. bindValues
 * writes the seven fields into 1-based slots in column order, and readEntity reads them back in
 * that order from a cursor offset. Properties gives the same positions as 0-based ordinals for
 * queries, so these and createTable must change together. addTime is handled as a primitive
 * throughout, matching its NOT NULL column.
 */
package com.elnetro.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.elnetro.domain.LocalKaraokeDomain;

import db.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class LocalKaraokeDomainDao extends AbstractDao<LocalKaraokeDomain, Long> {
   public static final String TABLENAME = "LOCAL_KARAOKE_DOMAIN";

   public LocalKaraokeDomainDao(DaoConfig daoConfig, DaoSession daoSession) {
      super(daoConfig, daoSession);
   }

   public static void createTable(Database db, boolean ifNotExists) {
      StringBuilder sql = new StringBuilder();
      sql.append("CREATE TABLE ");
      String constraint;
      if (ifNotExists) {
         constraint = "IF NOT EXISTS ";
      } else {
         constraint = "";
      }

      sql.append(constraint);
      // AUTOINCREMENT stops SQLite from reusing an id, even after the row holding the largest one
      // is deleted. ADD_TIME is the only NOT NULL column.
      sql.append("\"LOCAL_KARAOKE_DOMAIN\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"SONG_NAME\" TEXT,\"ARTIST_NAME\" TEXT,\"KARAOKE_LOCAL_FILE_PATH\" TEXT,\"ADD_TIME\" INTEGER NOT NULL ,\"SONG_URL\" TEXT,\"LRC_PATH\" TEXT);");
      db.execSQL(sql.toString());
   }

   public static void dropTable(Database db, boolean ifExists) {
      StringBuilder sql = new StringBuilder();
      sql.append("DROP TABLE ");
      String constraint;
      if (ifExists) {
         constraint = "IF EXISTS ";
      } else {
         constraint = "";
      }

      sql.append(constraint);
      sql.append("\"LOCAL_KARAOKE_DOMAIN\"");
      db.execSQL(sql.toString());
   }

   @Override
   protected final void bindValues(SQLiteStatement statement, LocalKaraokeDomain domain) {
      // Clearing first means each null field stays unbound and is stored as NULL, not a value left
      // from an earlier bind.
      statement.clearBindings();
      Long id = domain.getId();
      if (id != null) {
         statement.bindLong(1, id);
      }

      String text = domain.getSongName();
      if (text != null) {
         statement.bindString(2, text);
      }

      text = domain.getArtistName();
      if (text != null) {
         statement.bindString(3, text);
      }

      text = domain.getKaraokeLocalFilePath();
      if (text != null) {
         statement.bindString(4, text);
      }

      // addTime is bound with no null check, which suits the NOT NULL column.
      statement.bindLong(5, domain.getAddTime());
      text = domain.getSongURL();
      if (text != null) {
         statement.bindString(6, text);
      }

      text = domain.getLrcPath();
      if (text != null) {
         statement.bindString(7, text);
      }

   }

   @Override
   protected final void bindValues(DatabaseStatement statement, LocalKaraokeDomain domain) {
      // Same bindings as the SQLiteStatement overload, for greenDAO's Database wrapper; the slots
      // must stay identical.
      statement.clearBindings();
      Long id = domain.getId();
      if (id != null) {
         statement.bindLong(1, id);
      }

      String text = domain.getSongName();
      if (text != null) {
         statement.bindString(2, text);
      }

      text = domain.getArtistName();
      if (text != null) {
         statement.bindString(3, text);
      }

      text = domain.getKaraokeLocalFilePath();
      if (text != null) {
         statement.bindString(4, text);
      }

      statement.bindLong(5, domain.getAddTime());
      text = domain.getSongURL();
      if (text != null) {
         statement.bindString(6, text);
      }

      text = domain.getLrcPath();
      if (text != null) {
         statement.bindString(7, text);
      }

   }

   @Override
   protected final boolean isEntityUpdateable() {
      return true;
   }

   @Override
   public Long getKey(LocalKaraokeDomain domain) {
      Long key;
      if (domain != null) {
         key = domain.getId();
      } else {
         key = null;
      }

      return key;
   }

   @Override
   protected final Long updateKeyAfterInsert(LocalKaraokeDomain domain, long rowId) {
      domain.setId(rowId);
      return rowId;
   }

   @Override
   public LocalKaraokeDomain readEntity(Cursor cursor, int offset) {
      Long id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
      String songName = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
      String artistName = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
      String karaokeLocalFilePath = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
      long addTime = cursor.getLong(offset + 4);
      String songURL = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
      String lrcPath = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);

      return new LocalKaraokeDomain(id, songName, artistName, karaokeLocalFilePath, addTime, songURL, lrcPath);
   }


   @Override
   public void readEntity(Cursor cursor, LocalKaraokeDomain domain, int offset) {
      domain.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
      domain.setSongName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
      domain.setArtistName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
      domain.setKaraokeLocalFilePath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
      domain.setAddTime(cursor.getLong(offset + 4));
      domain.setSongURL(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
      domain.setLrcPath(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
   }

   @Override
   public boolean hasKey(LocalKaraokeDomain domain) {
      return domain.getId() != null;
   }

   @Override
   public Long readKey(Cursor cursor, int offset) {
      int column = offset + 0;
      return cursor.isNull(column) ? null : cursor.getLong(column);
   }

   public static class Properties {
      /**
       * The fields are final and assigned in the static block below, in column order.
       */
      public static final Property AddTime;
      public static final Property ArtistName;
      public static final Property Id;
      public static final Property KaraokeLocalFilePath;
      public static final Property LrcPath;
      public static final Property SongName;
      public static final Property SongURL;

      static {
         Id = new Property(0, Long.class, "id", true, "_id");
         SongName = new Property(1, String.class, "songName", false, "SONG_NAME");
         ArtistName = new Property(2, String.class, "artistName", false, "ARTIST_NAME");
         KaraokeLocalFilePath = new Property(3, String.class, "karaokeLocalFilePath", false, "KARAOKE_LOCAL_FILE_PATH");
         // Long.TYPE is the primitive long class, matching the non-null addTime field.
         AddTime = new Property(4, Long.TYPE, "addTime", false, "ADD_TIME");
         SongURL = new Property(5, String.class, "songURL", false, "SONG_URL");
         LrcPath = new Property(6, String.class, "lrcPath", false, "LRC_PATH");
      }
   }
}
