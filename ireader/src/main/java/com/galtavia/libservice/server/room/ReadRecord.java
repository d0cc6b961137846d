/*
 * Stores one reading position per novel (a chapter id and how many paragraphs have been read) as a
 * Room table row, and lets it travel between Android components as a Parcelable. Room builds rows
 * through the three-int constructor. The Parcel path runs writeToParcel on the sending side and
 * CREATOR with the Parcel constructor on the receiving side, reading the three ints back in the
 * order they were written.
 */
package com.galtavia.libservice.server.room;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * Description:阅读记录类，声明为Room数据库表实体类
 */

@Entity(tableName = "read_record")
public class ReadRecord implements Parcelable {

    /**
     * 小说id
     */
    @PrimaryKey
    @ColumnInfo(name = "novel_id")
    int novel_id;

    /**
     * 章节id
     */
    @ColumnInfo(name = "chapter_id")
    int chapter_id;

    /**
     * 读了多少自然段
     */
    @ColumnInfo(name = "para")
    int para;

    public int getChapter_id() {
        return chapter_id;
    }

    public int getNovel_id() {
        return novel_id;
    }

    public int getPara() {
        return para;
    }

    public void setChapter_id(int chapter_id) {
        this.chapter_id = chapter_id;
    }

    public void setNovel_id(int novel_id) {
        this.novel_id = novel_id;
    }

    public void setPara(int para) {
        this.para = para;
    }

    @Override
    public String toString() {
        // Prints the fields in declaration order, e.g. ReadRecord{novel_id=3, chapter_id=12,
        // para=40}.
        return "ReadRecord{" +
                "novel_id=" + novel_id +
                ", chapter_id=" + chapter_id +
                ", para=" + para +
                '}';
    }

    /**
     * Write order novel_id, chapter_id, para must match the reads in the Parcel constructor, or
     * values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(novel_id);
        parcel.writeInt(chapter_id);
        parcel.writeInt(para);
    }

    /**
     * Nothing here writes file descriptors, so 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Room builds rows through this constructor; novel_id is the primary key, so one record per
     * novel.
     */
    public ReadRecord(int novel_id,int chapter_id,int para){
        this.novel_id = novel_id;
        this.chapter_id = chapter_id;
        this.para = para;
    }

    @Ignore
    protected ReadRecord(Parcel in) {
        novel_id = in.readInt();
        chapter_id = in.readInt();
        para = in.readInt();
    }

    /**
     * Android looks up this static field by the exact name CREATOR when unparceling, so renaming
     * it breaks every read.
     */
    public static final Parcelable.Creator<ReadRecord> CREATOR = new Parcelable.Creator<ReadRecord>() {
        @Override
        public ReadRecord createFromParcel(Parcel in) {
            return new ReadRecord(in);
        }

        @Override
        public ReadRecord[] newArray(int size) {
            // The array comes back with every slot null; the caller fills it.
            return new ReadRecord[size];
        }
    };
}
