package streams;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closes streams without making the caller handle the exception.
 */
public final class StreamUtils {

    private StreamUtils() {
    }

    /** Closes {@code closeable}, if not {@code null}, ignoring a failure to close. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
            // Nothing more can be done with a stream that fails to close.
        }
    }

    /** Same as {@link #closeQuietly(Closeable)}. */
    public static void closeStream(Closeable closeable) {
        closeQuietly(closeable);
    }
}
