/*
 * Holds a book directory as one list of Chapter objects and one list of Volume objects. Each list
 * is null until set.
 */
package com.galtavia.ireader.book.server.entity;

import java.util.List;

public class Directory {
    private List<Chapter> data;
    private List<Volume> volume;

    public List<Chapter> getData() {
        return data;
    }

    public List<Volume> getVolume() {
        return volume;
    }

    public void setData(List<Chapter> data) {
        this.data = data;
    }

    public void setVolume(List<Volume> volume) {
        this.volume = volume;
    }
}
