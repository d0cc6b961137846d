/*
 * Holds three int counts (novels, chapters, segments) that can be passed between Android
 * components: writeToParcel writes them and CREATOR rebuilds the object through the protected
 * Parcel constructor. The no-argument constructor with setters, or the three-argument constructor,
 * fills the counts directly.
 */
package com.galtavia.ireader.message.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Three counters for novels, chapters and segments, all of which start at 0.
 */
public class MsgCountBook implements MsgIndex {
    /**
     * Android finds this by the exact name CREATOR.
     */
    public static final Parcelable.Creator<MsgCountBook> CREATOR = new Parcelable.Creator<MsgCountBook>() {
        @Override
        public MsgCountBook createFromParcel(Parcel in) {
            return new MsgCountBook(in);
        }

        @Override
        public MsgCountBook[] newArray(int size) {
            return new MsgCountBook[size];
        }
    };

    public MsgCountBook() {
    }


    public int getChapter_num() {
        return chapter_num;
    }

    public int getNovel_num() {
        return novel_num;
    }

    public int getSegment_num() {
        return segment_num;
    }

    public void setChapter_num(int chapter_num) {
        this.chapter_num = chapter_num;
    }

    public void setNovel_num(int novel_num) {
        this.novel_num = novel_num;
    }

    public void setSegment_num(int segment_num) {
        this.segment_num = segment_num;
    }

    private int novel_num;
    private int chapter_num;
    private int segment_num;

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Example: counts 3, 5, 7 are written as 3, 5, 7 and read back into novel_num, chapter_num
        // and segment_num; swapping two writes here would silently swap those counts on the
        // receiving side.
        parcel.writeInt(novel_num);
        parcel.writeInt(chapter_num);
        parcel.writeInt(segment_num);
    }

    /**
     * Arguments come in the same novel, chapter, segment order as the parcel.
     */
    public MsgCountBook(int novel_num, int chapter_num, int segment_num) {
        this.novel_num = novel_num;
        this.chapter_num = chapter_num;
        this.segment_num = segment_num;
    }

    /**
     * Reads back in the same order writeToParcel writes.
     */
    protected MsgCountBook(Parcel in) {
        novel_num = in.readInt();
        chapter_num = in.readInt();
        segment_num = in.readInt();
    }
}
