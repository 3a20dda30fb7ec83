package app.media;

import com.elnetro.domain.LocalKaraokeDomain;

import java.io.File;
import java.util.Locale;

import app.audio.LocalSongStorage;

/**
 * Brings the local karaoke list up to date with the songs folder (LocalSongStorage): each audio
 * file there that the list does not hold yet is added. A file named "Artist - Song.mp3" gives the
 * artist and the song name; any other name is the song name with no artist. A ".lrc" file of the
 * same base name beside it becomes the song's lyrics.
 */
class KaraokeBackgroundTask implements Runnable {

    private static final String[] AUDIO_EXTENSIONS = {".mp3", ".m4a", ".aac", ".wav"};

    private final LocalKaraokeCache cache;

    KaraokeBackgroundTask(LocalKaraokeCache cache) {
        this.cache = cache;
    }

    @Override
    public void run() {
        String directory = LocalSongStorage.localSongDirectory;
        if (directory == null || directory.isEmpty()) {
            return;
        }
        File[] files = new File(directory).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (!file.isFile() || !isAudio(file.getName())) {
                continue;
            }
            LocalKaraokeDomain song = songOf(file);
            if (cache.findBySongAndArtist(song).isEmpty()) {
                cache.insert(song);
            }
        }
    }

    static boolean isAudio(String fileName) {
        String lower = fileName.toLowerCase(Locale.ROOT);
        for (String extension : AUDIO_EXTENSIONS) {
            if (lower.endsWith(extension)) {
                return true;
            }
        }
        return false;
    }

    static LocalKaraokeDomain songOf(File file) {
        String name = file.getName();
        String baseName = name.substring(0, name.lastIndexOf('.'));
        String artist = "";
        String songName = baseName;
        int separator = baseName.indexOf(" - ");
        if (separator > 0) {
            artist = baseName.substring(0, separator).trim();
            songName = baseName.substring(separator + 3).trim();
        }
        File lyrics = new File(file.getParentFile(), baseName + ".lrc");
        String lrcPath = lyrics.isFile() ? lyrics.getAbsolutePath() : "";
        return new LocalKaraokeDomain(null, songName, artist, file.getAbsolutePath(), file.lastModified(), "", lrcPath);
    }
}
