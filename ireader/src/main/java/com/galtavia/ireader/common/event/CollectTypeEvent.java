package com.galtavia.ireader.common.event;

/**
 * Asks the collection tab of that index (0 posts, 1 columns, 2 book lists, 3 bookmarks) to load
 * again from its first page.
 */
public class CollectTypeEvent {
    private final int type;

    public CollectTypeEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
