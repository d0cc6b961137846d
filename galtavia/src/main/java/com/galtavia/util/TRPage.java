package com.galtavia.util;

import com.galtavia.bean.TextPage;

import java.util.List;

/**
 * One page of the reader: its place in the text (begin, end), its lines, and for an online
 * chapter the chapter's id, title, lock state and price.
 */
public class TRPage {
    private long begin;
    private long end;
    private List<String> lines;
    /** The page's index within its chapter. */
    public int position;
    /** 0 free or bought, 1 must be bought, 2 shows the subscribe page. */
    public int lock;
    public int templock;
    public int wsMoney;
    public int wsCount;
    public String title;
    public String chapterId;
    /** The page's lines as laid out; the first titleLines of them are the chapter title. */
    public List<TextPage> linesPage;
    public int titleLines;

    public long getBegin() {
        return begin;
    }

    public void setBegin(long begin) {
        this.begin = begin;
    }

    public long getEnd() {
        return end;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public List<String> getLines() {
        return lines;
    }

    public void setLines(List<String> lines) {
        this.lines = lines;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getLock() {
        return lock;
    }
}
