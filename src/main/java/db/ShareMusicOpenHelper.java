package db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase.CursorFactory;

/**
 * Opens the database of the shared music list ("share_music") and creates the schema's
 * tables in a new file.
 */
public class ShareMusicOpenHelper extends DaoMaster.OpenHelper {

    public ShareMusicOpenHelper(Context context, String name, CursorFactory factory) {
        super(context, name, factory);
    }
}
