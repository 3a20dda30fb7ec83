/*
 * Supplies the folder for local karaoke songs on external storage, creating it when storage is
 * mounted.
 */
package app.audio;

import android.os.Environment;

import java.io.File;

public class LocalSongStorage implements LocalKaraokeStorage {

    public static String localSongDirectory;

    static {
        // Runs once at class load; calling initDirectory again recomputes the path.
        initDirectory();
    }

    public static void initDirectory() {
        if (isStorageMounted()) {
            localSongDirectory = Environment.getExternalStorageDirectory().getAbsolutePath()
                    + "/ssvoice/localsongs/";
            File localSongPath = new File(localSongDirectory);
            if (!localSongPath.exists()) {
                localSongPath.mkdirs();
            }
        } else {
            // An empty string, not null, marks that no external storage was mounted.
            localSongDirectory = "";
        }
    }

    private static boolean isStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    @Override
    public String getLocalKaraokeSongDirectoryPath() {
        return localSongDirectory;
    }
}
