package com.elnetro.utils;

import android.text.TextUtils;

import com.elnetro.Sheng;
import com.elnetro.domain.UserDomain;

import java.util.List;

import app.audio.BadWordFilter;
import cn.ixteren.agora.AudioVideoPreProcessing;

/**
 * Static string checks and cuts used by the screens, plus a few small checks that take a string
 * or an id.
 */
public class StringUtils2 {

    /**
     * True for null and "".
     */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    /**
     * True for null, "" and text made only of whitespace.
     */
    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    public static boolean isNotBlank(CharSequence text) {
        return !isBlank(text);
    }

    /**
     * The first maxLength characters of the text; shorter text and null come back unchanged.
     */
    public static String truncate(String text, int maxLength) {
        if (text == null || text.length() <= maxLength) {
            return text;
        }
        return text.substring(0, maxLength);
    }

    /**
     * Same cut as {@link #truncate(String, int)}.
     */
    public static String cutString(String text, int maxLength) {
        return truncate(text, maxLength);
    }

    /**
     * The first maxLength characters followed by "..." when the text is longer; shorter text and
     * null come back unchanged. "Jonathan" with 6 gives "Jonath...".
     */
    public static String ellipsize(String text, int maxLength) {
        if (text == null || text.length() <= maxLength) {
            return text;
        }
        return text.substring(0, maxLength) + "...";
    }

    /**
     * A name to show in a message: "" for null.
     */
    public static String toDisplayName(String name) {
        return name == null ? "" : name;
    }

    /**
     * The items joined with the separator; null gives "".
     */
    public static String join(List<String> items, String separator) {
        return items == null ? "" : TextUtils.join(separator, items);
    }

    /**
     * A room id is usable when it is present and not "0".
     */
    public static boolean isValidRoomId(String roomId) {
        return isNotEmpty(roomId) && !"0".equals(roomId);
    }

    /**
     * A room's show type is usable when it is present.
     */
    public static boolean isValidShowType(String showType) {
        return isNotEmpty(showType);
    }

    /**
     * A search input is usable when it holds something besides whitespace.
     */
    public static boolean isValidInput(String input) {
        return isNotBlank(input);
    }

    /**
     * An http or https address.
     */
    public static boolean isValidUrl(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }

    /**
     * An expression message carries a result when its "result" value is present.
     */
    public static boolean matchesResult(String result) {
        return isNotEmpty(result);
    }

    /**
     * Room text that the bad-word filter flags.
     */
    public static boolean isRestricted(String text) {
        return BadWordFilter.containsBadWord(text);
    }

    /**
     * A sender without a valid user id gets no entry message.
     */
    public static boolean isBlocked(long ssId) {
        return ssId <= 0;
    }

    /**
     * A path on this device rather than a link: an absolute path or a file:// uri.
     */
    public static boolean isLocalFile(String path) {
        return path != null && (path.startsWith("/") || path.startsWith("file://"));
    }

    public static boolean isLocalFilePath(String path) {
        return isLocalFile(path);
    }

    /**
     * Stores the personal page background on the current user after the page reloads it.
     */
    public static void setBackgroundUrl(String url) {
        UserDomain user = Sheng.getInstance().getCurrentUser();
        if (user != null) {
            user.setPersonalPageBgUrl(url);
        }
    }

    /**
     * Position in the sound effect list of a saved effect value: the reverb types 0, 5, 1, 2, 3
     * sit at 0 to 4 and the child, boy and girl voices at 5 to 7. Any other value selects 0.
     */
    public static int toFilterIndex(int effect) {
        if (effect == AudioVideoPreProcessing.MC_VOICE_CHILD) return 5;
        if (effect == AudioVideoPreProcessing.MC_VOICE_BOY) return 6;
        if (effect == AudioVideoPreProcessing.MC_VOICE_GIRL) return 7;
        switch (effect) {
            case 5:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            default:
                return 0;
        }
    }
}
