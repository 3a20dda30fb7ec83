package cn.ixteren.service.karaoke;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

/**
 * Decodes one MP3 (or any audio file the platform decodes) into 16-bit PCM samples, one file at a
 * time: initAudioPlayer opens it, getAudioBuf hands out the samples in order until it returns 0 at
 * the end, and closeAudioFile releases it. The samples are in the file's own rate and channel
 * layout. Decoding uses the platform's MediaExtractor and MediaCodec.
 */
public final class NativeMP3Decoder {

    private static final long TIMEOUT_US = 10_000;

    private static MediaExtractor extractor;
    private static MediaCodec codec;
    private static boolean inputDone;
    private static boolean outputDone;
    /** Decoded samples not handed out yet. */
    private static ShortBuffer pending = ShortBuffer.allocate(0);

    private NativeMP3Decoder() {
    }

    /**
     * Opens the file and starts decoding from startMs milliseconds in.
     *
     * @return 0 when the file is open, -1 when it can't be read or has no audio track
     */
    public static synchronized int initAudioPlayer(String path, int startMs) {
        closeAudioFile();
        try {
            extractor = new MediaExtractor();
            extractor.setDataSource(path);
            MediaFormat format = null;
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat trackFormat = extractor.getTrackFormat(i);
                String mime = trackFormat.getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("audio/")) {
                    extractor.selectTrack(i);
                    format = trackFormat;
                    break;
                }
            }
            if (format == null) {
                closeAudioFile();
                return -1;
            }
            codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
            codec.configure(format, null, null, 0);
            codec.start();
            if (startMs > 0) {
                extractor.seekTo(startMs * 1000L, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
            }
            return 0;
        } catch (Exception e) {
            closeAudioFile();
            return -1;
        }
    }

    /**
     * Fills buf with up to len decoded samples.
     *
     * @return the number of samples written; 0 once the whole file has been handed out (or when no
     * file is open)
     */
    public static synchronized int getAudioBuf(short[] buf, int len) {
        int written = 0;
        while (written < len) {
            if (!pending.hasRemaining()) {
                if (codec == null || outputDone || !decodeMore()) {
                    break;
                }
                continue;
            }
            int count = Math.min(len - written, pending.remaining());
            pending.get(buf, written, count);
            written += count;
        }
        return written;
    }

    /** Releases the open file; safe to call when none is open. */
    public static synchronized void closeAudioFile() {
        if (codec != null) {
            try {
                codec.stop();
            } catch (Exception ignored) {
                // A codec that failed to start can't be stopped; it is released all the same.
            }
            codec.release();
            codec = null;
        }
        if (extractor != null) {
            extractor.release();
            extractor = null;
        }
        inputDone = false;
        outputDone = false;
        pending = ShortBuffer.allocate(0);
    }

    /**
     * Feeds the decoder and takes one block of output into pending.
     *
     * @return false when decoding failed; pending stays empty and the file counts as ended
     */
    private static boolean decodeMore() {
        try {
            if (!inputDone) {
                int inIndex = codec.dequeueInputBuffer(TIMEOUT_US);
                if (inIndex >= 0) {
                    ByteBuffer input = codec.getInputBuffer(inIndex);
                    int size = extractor.readSampleData(input, 0);
                    if (size < 0) {
                        codec.queueInputBuffer(inIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                        inputDone = true;
                    } else {
                        codec.queueInputBuffer(inIndex, 0, size, extractor.getSampleTime(), 0);
                        extractor.advance();
                    }
                }
            }
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            int outIndex = codec.dequeueOutputBuffer(info, TIMEOUT_US);
            if (outIndex >= 0) {
                ByteBuffer output = codec.getOutputBuffer(outIndex);
                short[] samples = new short[info.size / 2];
                output.position(info.offset);
                output.limit(info.offset + info.size);
                output.order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(samples);
                codec.releaseOutputBuffer(outIndex, false);
                pending = ShortBuffer.wrap(samples);
                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    outputDone = true;
                }
            }
            return true;
        } catch (Exception e) {
            outputDone = true;
            return false;
        }
    }
}
