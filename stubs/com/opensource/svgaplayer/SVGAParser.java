// Stand-in for the SVGA player's SVGAParser (com.opensource.svgaplayer): loads an .svga file and reads its frame rate and frame count.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Downloads and decodes SVGA files on a background thread and answers on the main thread: the
 * decoded {@link SVGAVideoEntity}, or onError when the file cannot be loaded or is no SVGA file
 * (1.x zip with movie.spec, or 2.x zlib-compressed movie).
 */
public class SVGAParser {

    private static final ExecutorService LOADER = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    /** Gets the audio files of an animation; the stand-in extracts none, so the list is empty. */
    public interface PlayCallback {
        void onPlay(List<? extends File> file);
    }

    /**
     * The context is ignored in this stub, unlike the library, which keeps it for its cache
     * directory and for loading assets.
     */
    public SVGAParser(Context context) {
    }

    /** {@code playCallback} may be null (the library's Kotlin default, which Java callers pass). */
    public void decodeFromURL(final URL url, final ParseCompletion callback, final PlayCallback playCallback) {
        // Each call downloads and decodes the file again: this stub keeps no cache of fetched
        // animations, unlike the library.
        LOADER.execute(new Runnable() {
            @Override
            public void run() {
                SVGAVideoEntity entity;
                try {
                    entity = decode(read(url));
                } catch (IOException | RuntimeException e) {
                    entity = null;
                }
                final SVGAVideoEntity result = entity;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result == null) {
                            callback.onError();
                            return;
                        }
                        callback.onComplete(result);
                        if (playCallback != null) {
                            playCallback.onPlay(Collections.<File>emptyList());
                        }
                    }
                });
            }
        });
    }

    private static byte[] read(URL url) throws IOException {
        try (InputStream in = url.openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    private static SVGAVideoEntity decode(byte[] data) throws IOException {
        if (data.length > 4 && data[0] == 'P' && data[1] == 'K') {
            try (ZipInputStream zip = new ZipInputStream(new java.io.ByteArrayInputStream(data))) {
                ZipEntry entry;
                while ((entry = zip.getNextEntry()) != null) {
                    if (entry.getName().equals("movie.spec")) {
                        JSONObject movie = new JSONObject(new String(readAll(zip), "UTF-8")).getJSONObject("movie");
                        // Only the frame rate and frame count are read. The library's entity also
                        // holds the images, sprites and audio of the movie, which this stub drops,
                        // so nothing can be drawn from the result.
                        return new SVGAVideoEntity(movie.getInt("fps"), movie.getInt("frames"));
                    }
                    if (entry.getName().equals("movie.binary")) {
                        return fromProto(readAll(zip));
                    }
                }
            } catch (org.json.JSONException e) {
                throw new IOException(e);
            }
            throw new IOException("no movie in SVGA 1.x file");
        }
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buffer);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    throw new IOException("truncated SVGA file");
                }
                out.write(buffer, 0, n);
            }
        } catch (java.util.zip.DataFormatException e) {
            throw new IOException(e);
        } finally {
            inflater.end();
        }
        return fromProto(out.toByteArray());
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Reads params.fps (field 3) and params.frames (field 4) of the movie's params (field 2). */
    private static SVGAVideoEntity fromProto(byte[] movie) throws IOException {
        // The library decodes the whole protobuf movie, and this stub reads just two fields.
        byte[] params = null;
        int[] pos = {0};
        while (pos[0] < movie.length) {
            long key = varint(movie, pos);
            int field = (int) (key >>> 3);
            int wire = (int) (key & 7);
            if (field == 2 && wire == 2) {
                int length = (int) varint(movie, pos);
                params = java.util.Arrays.copyOfRange(movie, pos[0], pos[0] + length);
                break;
            }
            skip(movie, pos, wire);
        }
        if (params == null) {
            throw new IOException("no movie params");
        }
        int fps = 0;
        int frames = 0;
        pos[0] = 0;
        while (pos[0] < params.length) {
            long key = varint(params, pos);
            int field = (int) (key >>> 3);
            int wire = (int) (key & 7);
            if (wire == 0 && (field == 3 || field == 4)) {
                int value = (int) varint(params, pos);
                if (field == 3) {
                    fps = value;
                } else {
                    frames = value;
                }
            } else {
                skip(params, pos, wire);
            }
        }
        // A movie with a frame rate or frame count of zero is rejected here, so its completion
        // gets onError.
        if (fps <= 0 || frames <= 0) {
            throw new IOException("no frames in SVGA movie");
        }
        return new SVGAVideoEntity(fps, frames);
    }

    private static long varint(byte[] data, int[] pos) throws IOException {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos[0] >= data.length) {
                throw new IOException("truncated varint");
            }
            byte b = data[pos[0]++];
            value |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        throw new IOException("bad varint");
    }

    private static void skip(byte[] data, int[] pos, int wire) throws IOException {
        switch (wire) {
            case 0:
                varint(data, pos);
                break;
            case 1:
                pos[0] += 8;
                break;
            case 2:
                pos[0] += (int) varint(data, pos);
                break;
            case 5:
                pos[0] += 4;
                break;
            default:
                throw new IOException("bad wire type " + wire);
        }
        if (pos[0] > data.length) {
            throw new IOException("truncated field");
        }
    }
}
