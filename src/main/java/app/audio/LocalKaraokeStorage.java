package app.audio;

/**
 * Where the karaoke songs kept on the device are stored.
 */
public interface LocalKaraokeStorage {

    String getLocalKaraokeSongDirectoryPath();
}
