/*
 * Maps KaraokeBean objects to the KARAOKE_BEAN table for greenDAO. bindValues puts the nine fields
 * into 1-based statement slots in column order. readEntity reads the same columns back starting at
 * a cursor offset, and Properties carries the same positions as 0-based ordinals for query
 * conditions. The createTable column order, the bind slots, the cursor offsets and the ordinals
 * must change together. The base class reaches the _id key through getKey, hasKey, readKey and
 * updateKeyAfterInsert.
 */
package com.elnetro.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.elnetro.domain.KaraokeBean;

import db.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class KaraokeBeanDao extends AbstractDao<KaraokeBean, Long> {
   public static final String TABLENAME = "KARAOKE_BEAN";

   public KaraokeBeanDao(DaoConfig daoConfig, DaoSession daoSession) {
      super(daoConfig, daoSession);
   }

   /**
    * ifNotExists adds IF NOT EXISTS, so creating an existing table does nothing instead of raising
    * an SQL error.
    */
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
      // _id is INTEGER PRIMARY KEY without AUTOINCREMENT, so in SQLite it aliases the rowid, and
      // the id of a deleted last row can be handed out again. Every other column allows NULL.
      sql.append("\"KARAOKE_BEAN\" (\"_id\" INTEGER PRIMARY KEY ,\"KARAOKE_LOCAL_PATH\" TEXT,\"SINGER_NAME\" TEXT,\"INTONATION_URL_LOCAL_PATH\" TEXT,\"LRC_LOCAL_PATH\" TEXT,\"OM_NAME\" TEXT,\"ADD_DATE\" INTEGER,\"TYPE\" INTEGER,\"OM_ID\" INTEGER);");
      db.execSQL(sql.toString());
   }

   /**
    * With ifExists false, dropping a missing table raises an SQL error.
    */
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
      sql.append("\"KARAOKE_BEAN\"");
      db.execSQL(sql.toString());
   }

   @Override
   protected final void bindValues(SQLiteStatement statement, KaraokeBean bean) {
      // A statement can be reused, so clearing first makes a field that is null now stay unbound
      // and be written as NULL, instead of keeping the previous bean's value.
      statement.clearBindings();
      // A null id leaves slot 1 unbound, so SQLite assigns a new rowid on insert.
      Long longValue = bean.getId();
      if (longValue != null) {
         statement.bindLong(1, longValue);
      }

      String text = bean.getKaraokeLocalPath();
      if (text != null) {
         statement.bindString(2, text);
      }

      text = bean.getSingerName();
      if (text != null) {
         statement.bindString(3, text);
      }

      text = bean.getIntonationUrlLocalPath();
      if (text != null) {
         statement.bindString(4, text);
      }

      text = bean.getLrcLocalPath();
      if (text != null) {
         statement.bindString(5, text);
      }

      text = bean.getOmName();
      if (text != null) {
         statement.bindString(6, text);
      }

      longValue = bean.getAddDate();
      if (longValue != null) {
         statement.bindLong(7, longValue);
      }

      // TYPE and OM_ID are Integer fields bound through bindLong, the only integer binder the
      // statement offers.
      Integer intValue = bean.getType();
      if (intValue != null) {
         statement.bindLong(8, (long)intValue);
      }

      intValue = bean.getOmId();
      if (intValue != null) {
         statement.bindLong(9, (long)intValue);
      }

   }

   /**
    * Binds the same slots as the SQLiteStatement overload, for greenDAO's Database wrapper; both
    * must stay identical so writes agree whichever statement type the base class uses.
    */
   @Override
   protected final void bindValues(DatabaseStatement statement, KaraokeBean bean) {
      statement.clearBindings();
      Long longValue = bean.getId();
      if (longValue != null) {
         statement.bindLong(1, longValue);
      }

      String text = bean.getKaraokeLocalPath();
      if (text != null) {
         statement.bindString(2, text);
      }

      text = bean.getSingerName();
      if (text != null) {
         statement.bindString(3, text);
      }

      text = bean.getIntonationUrlLocalPath();
      if (text != null) {
         statement.bindString(4, text);
      }

      text = bean.getLrcLocalPath();
      if (text != null) {
         statement.bindString(5, text);
      }

      text = bean.getOmName();
      if (text != null) {
         statement.bindString(6, text);
      }

      longValue = bean.getAddDate();
      if (longValue != null) {
         statement.bindLong(7, longValue);
      }

      Integer intValue = bean.getType();
      if (intValue != null) {
         statement.bindLong(8, (long)intValue);
      }

      intValue = bean.getOmId();
      if (intValue != null) {
         statement.bindLong(9, (long)intValue);
      }

   }

   /**
    * True lets the base class write a generated key back into the bean through
    * updateKeyAfterInsert.
    */
   @Override
   protected final boolean isEntityUpdateable() {
      return true;
   }

   @Override
   public Long getKey(KaraokeBean bean) {
      Long key;
      if (bean != null) {
         key = bean.getId();
      } else {
         key = null;
      }

      return key;
   }

   @Override
   protected final Long updateKeyAfterInsert(KaraokeBean bean, long rowId) {
      bean.setId(rowId);
      return rowId;
   }

   @Override
   public KaraokeBean readEntity(Cursor cursor, int offset) {
      Long id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
      String karaokeLocalPath = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
      String singerName = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
      String intonationUrlLocalPath = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
      String lrcLocalPath = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
      String omName = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
      Long addDate = cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6);
      Integer type = cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7);
      Integer omId = cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8);

      return new KaraokeBean(id, karaokeLocalPath, singerName, intonationUrlLocalPath, lrcLocalPath, omName, addDate, type, omId);
   }


   @Override
   public void readEntity(Cursor cursor, KaraokeBean bean, int offset) {
      bean.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
      bean.setKaraokeLocalPath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
      bean.setSingerName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
      bean.setIntonationUrlLocalPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
      bean.setLrcLocalPath(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
      bean.setOmName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
      bean.setAddDate(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
      bean.setType(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
      bean.setOmId(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
   }

   @Override
   public boolean hasKey(KaraokeBean bean) {
      return bean.getId() != null;
   }

   @Override
   public Long readKey(Cursor cursor, int offset) {
      int column = offset + 0;
      return cursor.isNull(column) ? null : cursor.getLong(column);
   }

   /**
    * Listed alphabetically, but each ordinal is the column's position in createTable and
    * readEntity, and the last argument is its SQL name. Only Id is flagged as the primary key.
    */
   public static class Properties {
      public static final Property AddDate = new Property(6, Long.class, "addDate", false, "ADD_DATE");
      public static final Property Id = new Property(0, Long.class, "id", true, "_id");
      public static final Property IntonationUrlLocalPath = new Property(3, String.class, "intonationUrlLocalPath", false, "INTONATION_URL_LOCAL_PATH");
      public static final Property KaraokeLocalPath = new Property(1, String.class, "karaokeLocalPath", false, "KARAOKE_LOCAL_PATH");
      public static final Property LrcLocalPath = new Property(4, String.class, "lrcLocalPath", false, "LRC_LOCAL_PATH");
      public static final Property OmId = new Property(8, Integer.class, "omId", false, "OM_ID");
      public static final Property OmName = new Property(5, String.class, "omName", false, "OM_NAME");
      public static final Property SingerName = new Property(2, String.class, "singerName", false, "SINGER_NAME");
      public static final Property Type = new Property(7, Integer.class, "type", false, "TYPE");
   }
}
