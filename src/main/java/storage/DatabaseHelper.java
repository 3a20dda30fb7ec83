package storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase.CursorFactory;

import db.DaoMaster;

/**
 * Opens the app's user and system-message database ("yys-db") and creates the schema's tables in
 * a new file.
 */
public class DatabaseHelper extends DaoMaster.OpenHelper {

    public DatabaseHelper(Context context, String name, CursorFactory factory) {
        super(context, name, factory);
    }
}
