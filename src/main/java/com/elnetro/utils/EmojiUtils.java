/*
 * Maps bracketed emoji codes such as "[/05]" to drawable resource ids and rewrites those codes in
 * a message as HTML img tags. getEmojiMap finds the ids by looking up static fields of R.drawable
 * by name, and toEmojiHtml writes that same field name into each img src. Both use one naming
 * pairing: codes "[/00]" to "[/99]" go with fields m000 to m099, and "[/100]" to "[/103]" go with
 * m100 to m103. Nothing is cached, so each call builds a fresh result.
 */
package com.elnetro.utils;

import com.elnetro.R;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * Stateless holder of static helpers, so callers never need an instance.
 */
public class EmojiUtils {

    // 通过反射读取 m000~m103 表情资源，遇到第一个失败即停止
    public static Map<String, Integer> getEmojiMap() {
        // 104 indexes, 0 to 103, cover field names m000 through m103.
        int k = 100 + 4;
        // A HashMap keeps no key order, so callers cannot rely on iterating the codes in numeric
        // order.
        Map<String, Integer> emotionMapTmep = new HashMap<>();
        try {
            // The single try surrounds the whole loop, so the first missing field or failed parse
            // ends it with the entries so far. For example, if m050 were absent, the map would
            // hold the 50 keys "[/00]" to "[/49]".
            for (int i = 0; i < k; i++) {
                // One-digit indexes pad both names. For i = 7 the field is "m007" and the key is
                // "[/07]".
                if (i >= 0 && i < 10) {
                    Class<?> r = R.drawable.class;
                    Field field = r.getDeclaredField("m00" + i);
                    // get(null) works because R.drawable fields are static. The boxed value is
                    // turned into text and parsed back into the int id.
                    String fieldOBJS = field.get(null).toString();
                    int drawableId = Integer.parseInt(fieldOBJS);
                    emotionMapTmep.put("[/0" + i + "]", drawableId);
                } else if (i >= 10 && i < 100) {
                    Class<?> r = R.drawable.class;
                    // Two-digit indexes pad only the field name. For i = 42 the field is "m042"
                    // and the key is "[/42]".
                    Field field = r.getDeclaredField("m0" + i);
                    String fieldOBJS = field.get(null).toString();
                    int drawableId = Integer.parseInt(fieldOBJS);
                    emotionMapTmep.put("[/" + i + "]", drawableId);
                } else {
                    Class<?> r = R.drawable.class;
                    // Three-digit indexes need no padding. For i = 101 the field is "m101" and the
                    // key is "[/101]".
                    Field field = r.getDeclaredField("m" + i);
                    String fieldOBJS = field.get(null).toString();
                    int drawableId = Integer.parseInt(fieldOBJS);
                    emotionMapTmep.put("[/" + i + "]", drawableId);
                }
            }
        } catch (Exception e) {
        }
        // Never null; the map is empty when m000 itself cannot be read.
        return emotionMapTmep;
    }

    /**
     * A null msg throws NullPointerException at the first replaceAll. Each code is swapped by a
     * literal String.replace, so its brackets need no regex escaping.
     */
    public static String toEmojiHtml(String msg) {
        // Runs before any tag is added, so the img and br tags inserted below are not escaped.
        // Only "<" is replaced. Example: "a<b\n[/05]" becomes "a&lt;b<br><img src="m005"/>".
        msg = msg.replaceAll("<", "&lt;");
        // Only "\n" is converted, so a "\r" before it stays in the output.
        msg = msg.replaceAll("\n", "<br>");
        // Only zero-padded one-digit codes are matched, so "[/5]" stays as plain text.
        msg = msg.replace("[/00]", "<img src=\"m000\"/>");
        msg = msg.replace("[/01]", "<img src=\"m001\"/>");
        msg = msg.replace("[/02]", "<img src=\"m002\"/>");
        msg = msg.replace("[/03]", "<img src=\"m003\"/>");
        msg = msg.replace("[/04]", "<img src=\"m004\"/>");
        msg = msg.replace("[/05]", "<img src=\"m005\"/>");
        msg = msg.replace("[/06]", "<img src=\"m006\"/>");
        msg = msg.replace("[/07]", "<img src=\"m007\"/>");
        msg = msg.replace("[/08]", "<img src=\"m008\"/>");
        msg = msg.replace("[/09]", "<img src=\"m009\"/>");
        msg = msg.replace("[/10]", "<img src=\"m010\"/>");
        msg = msg.replace("[/11]", "<img src=\"m011\"/>");
        msg = msg.replace("[/12]", "<img src=\"m012\"/>");
        msg = msg.replace("[/13]", "<img src=\"m013\"/>");
        msg = msg.replace("[/14]", "<img src=\"m014\"/>");
        msg = msg.replace("[/15]", "<img src=\"m015\"/>");
        msg = msg.replace("[/16]", "<img src=\"m016\"/>");
        msg = msg.replace("[/17]", "<img src=\"m017\"/>");
        msg = msg.replace("[/18]", "<img src=\"m018\"/>");
        msg = msg.replace("[/19]", "<img src=\"m019\"/>");
        msg = msg.replace("[/20]", "<img src=\"m020\"/>");
        msg = msg.replace("[/21]", "<img src=\"m021\"/>");
        msg = msg.replace("[/22]", "<img src=\"m022\"/>");
        msg = msg.replace("[/23]", "<img src=\"m023\"/>");
        msg = msg.replace("[/24]", "<img src=\"m024\"/>");
        msg = msg.replace("[/25]", "<img src=\"m025\"/>");
        msg = msg.replace("[/26]", "<img src=\"m026\"/>");
        msg = msg.replace("[/27]", "<img src=\"m027\"/>");
        msg = msg.replace("[/28]", "<img src=\"m028\"/>");
        msg = msg.replace("[/29]", "<img src=\"m029\"/>");
        msg = msg.replace("[/30]", "<img src=\"m030\"/>");
        msg = msg.replace("[/31]", "<img src=\"m031\"/>");
        msg = msg.replace("[/32]", "<img src=\"m032\"/>");
        msg = msg.replace("[/33]", "<img src=\"m033\"/>");
        msg = msg.replace("[/34]", "<img src=\"m034\"/>");
        msg = msg.replace("[/35]", "<img src=\"m035\"/>");
        msg = msg.replace("[/36]", "<img src=\"m036\"/>");
        msg = msg.replace("[/37]", "<img src=\"m037\"/>");
        msg = msg.replace("[/38]", "<img src=\"m038\"/>");
        msg = msg.replace("[/39]", "<img src=\"m039\"/>");
        msg = msg.replace("[/40]", "<img src=\"m040\"/>");
        msg = msg.replace("[/41]", "<img src=\"m041\"/>");
        msg = msg.replace("[/42]", "<img src=\"m042\"/>");
        msg = msg.replace("[/43]", "<img src=\"m043\"/>");
        msg = msg.replace("[/44]", "<img src=\"m044\"/>");
        msg = msg.replace("[/45]", "<img src=\"m045\"/>");
        msg = msg.replace("[/46]", "<img src=\"m046\"/>");
        msg = msg.replace("[/47]", "<img src=\"m047\"/>");
        msg = msg.replace("[/48]", "<img src=\"m048\"/>");
        msg = msg.replace("[/49]", "<img src=\"m049\"/>");
        msg = msg.replace("[/50]", "<img src=\"m050\"/>");
        msg = msg.replace("[/51]", "<img src=\"m051\"/>");
        msg = msg.replace("[/52]", "<img src=\"m052\"/>");
        msg = msg.replace("[/53]", "<img src=\"m053\"/>");
        msg = msg.replace("[/54]", "<img src=\"m054\"/>");
        msg = msg.replace("[/55]", "<img src=\"m055\"/>");
        msg = msg.replace("[/56]", "<img src=\"m056\"/>");
        msg = msg.replace("[/57]", "<img src=\"m057\"/>");
        msg = msg.replace("[/58]", "<img src=\"m058\"/>");
        msg = msg.replace("[/59]", "<img src=\"m059\"/>");
        msg = msg.replace("[/60]", "<img src=\"m060\"/>");
        msg = msg.replace("[/61]", "<img src=\"m061\"/>");
        msg = msg.replace("[/62]", "<img src=\"m062\"/>");
        msg = msg.replace("[/63]", "<img src=\"m063\"/>");
        msg = msg.replace("[/64]", "<img src=\"m064\"/>");
        msg = msg.replace("[/65]", "<img src=\"m065\"/>");
        msg = msg.replace("[/66]", "<img src=\"m066\"/>");
        msg = msg.replace("[/67]", "<img src=\"m067\"/>");
        msg = msg.replace("[/68]", "<img src=\"m068\"/>");
        msg = msg.replace("[/69]", "<img src=\"m069\"/>");
        msg = msg.replace("[/70]", "<img src=\"m070\"/>");
        msg = msg.replace("[/71]", "<img src=\"m071\"/>");
        msg = msg.replace("[/72]", "<img src=\"m072\"/>");
        msg = msg.replace("[/73]", "<img src=\"m073\"/>");
        msg = msg.replace("[/74]", "<img src=\"m074\"/>");
        msg = msg.replace("[/75]", "<img src=\"m075\"/>");
        msg = msg.replace("[/76]", "<img src=\"m076\"/>");
        msg = msg.replace("[/77]", "<img src=\"m077\"/>");
        msg = msg.replace("[/78]", "<img src=\"m078\"/>");
        msg = msg.replace("[/79]", "<img src=\"m079\"/>");
        msg = msg.replace("[/80]", "<img src=\"m080\"/>");
        msg = msg.replace("[/81]", "<img src=\"m081\"/>");
        msg = msg.replace("[/82]", "<img src=\"m082\"/>");
        msg = msg.replace("[/83]", "<img src=\"m083\"/>");
        msg = msg.replace("[/84]", "<img src=\"m084\"/>");
        msg = msg.replace("[/85]", "<img src=\"m085\"/>");
        msg = msg.replace("[/86]", "<img src=\"m086\"/>");
        msg = msg.replace("[/87]", "<img src=\"m087\"/>");
        msg = msg.replace("[/88]", "<img src=\"m088\"/>");
        msg = msg.replace("[/89]", "<img src=\"m089\"/>");
        msg = msg.replace("[/90]", "<img src=\"m090\"/>");
        msg = msg.replace("[/91]", "<img src=\"m091\"/>");
        msg = msg.replace("[/92]", "<img src=\"m092\"/>");
        msg = msg.replace("[/93]", "<img src=\"m093\"/>");
        msg = msg.replace("[/94]", "<img src=\"m094\"/>");
        msg = msg.replace("[/95]", "<img src=\"m095\"/>");
        msg = msg.replace("[/96]", "<img src=\"m096\"/>");
        msg = msg.replace("[/97]", "<img src=\"m097\"/>");
        msg = msg.replace("[/98]", "<img src=\"m098\"/>");
        msg = msg.replace("[/99]", "<img src=\"m099\"/>");
        // The closing bracket keeps "[/10]" from matching inside "[/100]", so the order of these
        // replacements does not change the result.
        msg = msg.replace("[/100]", "<img src=\"m100\"/>");
        msg = msg.replace("[/101]", "<img src=\"m101\"/>");
        msg = msg.replace("[/102]", "<img src=\"m102\"/>");
        msg = msg.replace("[/103]", "<img src=\"m103\"/>");
        // Text without codes comes back changed only by the escaping and line-break steps.
        return msg;
    }
}
