/*
 * Parcelable summary of one feedback entry: id, status code and label, submission and answer
 * times, and read and answer flags. writeToParcel writes the six ints and then status_name. The
 * protected Parcel constructor, reached through CREATOR, reads them back in exactly that order, so
 * the two lists must stay in step.
 */
package com.galtavia.ireader.message.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Feedback implements Parcelable {
    /**
     * The reads follow the write order positionally; swapping status and answer_time in only one
     * method would silently exchange their values, since both are ints.
     */
    protected Feedback(Parcel in) {
        id = in.readInt();
        status = in.readInt();
        answer_time = in.readInt();
        create_time = in.readInt();
        is_read = in.readInt();
        is_answer = in.readInt();
        status_name = in.readString();
    }

    /**
     * The Parcelable mechanism looks this factory up by the public static name CREATOR, so it must
     * keep that name and visibility.
     */
    public static final Creator<Feedback> CREATOR = new Creator<Feedback>() {
        @Override
        public Feedback createFromParcel(Parcel in) {
            return new Feedback(in);
        }

        @Override
        public Feedback[] newArray(int size) {
            return new Feedback[size];
        }
    };

    public int getAnswer_time() {
        return answer_time;
    }

    public int getCreate_time() {
        return create_time;
    }

    public int getId() {
        return id;
    }

    public int getIs_answer() {
        return is_answer;
    }

    public int getIs_read() {
        return is_read;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setAnswer_time(int answer_time) {
        this.answer_time = answer_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_answer(int is_answer) {
        this.is_answer = is_answer;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    /**
     * is_read and is_answer are ints, not booleans, and status_name is not derived from status;
     * each is stored exactly as its setter receives it.
     */
    private int id; //反馈ID
    private int status; //状态
    private int answer_time; //回复时间
    private int create_time; //提交时间
    private int is_read; //是否已读取
    private int is_answer; //是否有回复
    private String status_name; //状态描述

    /**
     * 0 means no file descriptors; only ints and one string are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(id);
        parcel.writeInt(status);
        parcel.writeInt(answer_time);
        parcel.writeInt(create_time);
        parcel.writeInt(is_read);
        parcel.writeInt(is_answer);
        parcel.writeString(status_name);
    }
}
