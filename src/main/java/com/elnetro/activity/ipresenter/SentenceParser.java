/*
 * Holds a list of parsed sentence objects; the getter returns the internal list itself, so callers
 * read and change the same instance.
 */
package com.elnetro.activity.ipresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class SentenceParser {
    // Matches the text between square brackets.
    private static final Pattern BRACKET_PATTERN = Pattern.compile("(?<=\\[).*?(?=\\])");

    private final List<Object> sentenceList = new ArrayList<>();

    public List<Object> getSentenceList() {
        return this.sentenceList;
    }
}
