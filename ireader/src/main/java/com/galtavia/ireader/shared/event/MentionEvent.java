package com.galtavia.ireader.shared.event;

import java.util.Map;

/**
 * Posted when users have been picked to @ in a comment being written: their ids and names.
 */
public class MentionEvent {
    private final Map<Integer, String> mentionMap;

    public MentionEvent(Map<Integer, String> mentionMap) {
        this.mentionMap = mentionMap;
    }

    public Map<Integer, String> getMentionMap() {
        return mentionMap;
    }
}
