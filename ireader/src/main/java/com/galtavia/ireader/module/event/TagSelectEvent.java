package com.galtavia.ireader.module.event;

/**
 * A tag picked by its place in the tag wall's header and its text.
 */
public class TagSelectEvent {
    private final int index;
    private final String tag;

    public TagSelectEvent(int index, String tag) {
        this.index = index;
        this.tag = tag;
    }

    public int getIndex() {
        return index;
    }

    public String getTag() {
        return tag;
    }
}
