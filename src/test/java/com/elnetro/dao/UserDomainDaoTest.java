/*
 * Inserts a UserDomain through one DaoMaster session and loads it back by its ssId through a
 * second session on the same SQLite database, under Robolectric with a plain Application.
 */
package com.elnetro.dao;

import static org.junit.Assert.assertEquals;

import com.elnetro.domain.UserDomain;

import db.DaoMaster;
import storage.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UserDomainDaoTest {

    @Test
    public void storedUserReadsBackInANewSession() {
        // The database comes from DatabaseHelper under the name test-db, and both sessions below
        // share it.
        android.database.sqlite.SQLiteDatabase db =
                new DatabaseHelper(RuntimeEnvironment.getApplication(), "test-db", null).getWritableDatabase();
        UserDomain user = new UserDomain();
        user.setSsId(42L);
        user.setNickname("Nora");
        user.setLoginKey("key-1");
        user.setSex(2);
        new DaoMaster(db).newSession().getUserDomainDao().insert(user);

        // A second session is used so the loaded user comes from the shared database and not from
        // the session that inserted it; 42 is the key that was set before the insert.
        UserDomain back = new DaoMaster(db).newSession().getUserDomainDao().load(42L);

        assertEquals("Nora", back.getNickname());
        assertEquals("key-1", back.getLoginKey());
        assertEquals(2, back.getSex());
    }
}
