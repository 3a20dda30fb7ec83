package com.elnetro.domain;

/**
 * One match of EmojiTextView's pattern in a text: an @mention, a #topic#, a short link or an
 * [emoji] tag, with its place in the text.
 */
public class EmojiPositionItem {
    /** An @mention. */
    public static final int PREFIX_MENTION = 1;
    /** A #topic#. */
    public static final int PREFIX_TOPIC = 2;
    /** A short link. */
    public static final int PREFIX_LINK = 3;
    /** An [emoji] tag. */
    public static final int PREFIX_EMOJI = 4;

    private int start;
    private int end;
    private String content;
    private int prefixType;
    private Long yyid;

    /**
     * @param start      index of the match's first character
     * @param end        index after the match's last character
     * @param content    the matched text
     * @param textLength length of the whole text; a mention that ends before it has taken the
     *                   character that ended it, which is not part of the mention
     */
    public EmojiPositionItem(int start, int end, String content, int textLength) {
        this.start = start;
        this.end = end;
        this.content = content;
        if (content.startsWith("@")) {
            prefixType = PREFIX_MENTION;
            if (end < textLength) {
                this.end = end - 1;
                this.content = content.substring(0, content.length() - 1);
            }
        } else if (content.startsWith("#")) {
            prefixType = PREFIX_TOPIC;
        } else if (content.startsWith("[")) {
            prefixType = PREFIX_EMOJI;
        } else {
            prefixType = PREFIX_LINK;
        }
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public String getContent() {
        return content;
    }

    public int getPrefixType() {
        return prefixType;
    }

    public Long getYyid() {
        return yyid;
    }

    public void setYyid(Long yyid) {
        this.yyid = yyid;
    }
}
