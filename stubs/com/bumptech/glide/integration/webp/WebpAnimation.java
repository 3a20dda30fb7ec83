// Part of the stand-in for Glide's WebP integration (com.bumptech.glide.integration.webp): reads the frame timing of an animated WebP file.
package com.bumptech.glide.integration.webp;

/**
 * The animation of an animated WebP file (RIFF "WEBP" with an ANIM chunk): frame count, the length
 * of one loop and the file's loop count (0: for ever).
 */
public final class WebpAnimation {

    public final int frameCount;
    public final long loopDuration;
    public final int loopCount;

    private WebpAnimation(int frameCount, long loopDuration, int loopCount) {
        this.frameCount = frameCount;
        this.loopDuration = loopDuration;
        this.loopCount = loopCount;
    }

    /** True when the bytes start like an animated WebP (a VP8X chunk with the animation flag). */
    public static boolean isAnimated(byte[] head) {
        return head.length >= 21 && fourcc(head, 0, "RIFF") && fourcc(head, 8, "WEBP")
                && fourcc(head, 12, "VP8X") && (head[20] & 0x02) != 0;
    }

    /** The animation of an animated WebP, or null for any other data. */
    public static WebpAnimation parse(byte[] data) {
        if (!isAnimated(data)) {
            return null;
        }
        int frames = 0;
        long duration = 0;
        int loops = 0;
        int pos = 12;
        while (pos + 8 <= data.length) {
            int size = le(data, pos + 4, 4);
            int payload = pos + 8;
            if (size < 0 || payload + size > data.length) {
                break;
            }
            if (fourcc(data, pos, "ANIM") && size >= 6) {
                loops = le(data, payload + 4, 2);
            } else if (fourcc(data, pos, "ANMF") && size >= 16) {
                frames++;
                duration += le(data, payload + 12, 3);
            }
            pos = payload + size + (size & 1);
        }
        return frames == 0 ? null : new WebpAnimation(frames, duration, loops);
    }

    private static boolean fourcc(byte[] data, int pos, String tag) {
        for (int i = 0; i < 4; i++) {
            if (data[pos + i] != tag.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    private static int le(byte[] data, int pos, int bytes) {
        int value = 0;
        for (int i = bytes - 1; i >= 0; i--) {
            value = (value << 8) | (data[pos + i] & 0xff);
        }
        return value;
    }
}
