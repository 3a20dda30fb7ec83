package apicallbacks;

/**
 * The karaoke room screen, asked to play a recorded or chosen song file.
 */
public interface RecordHost {

    void playRecord(String path);
}
