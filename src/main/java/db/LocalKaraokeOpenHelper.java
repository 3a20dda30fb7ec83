package db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase.CursorFactory;

/**
 * Opens the database of the local karaoke songs ("local_karao") and creates the schema's
 * tables in a new file.
 */
public class LocalKaraokeOpenHelper extends DaoMaster.OpenHelper {

    public LocalKaraokeOpenHelper(Context context, String name, CursorFactory factory) {
        super(context, name, factory);
    }
}
