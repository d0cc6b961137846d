/*
 * Holds a title, content, id and int time for one message, each stored and returned unchanged by
 * its getter and setter.
 */
package com.galtavia.ireader.message.server.entity;

/**
 * 系统消息实体类
 *
 */
public class SystemMessage {
    private int create_time;
    private int id;
    /**
     * Title and content are independent strings, and nothing here checks them for null or empty
     * values.
     */
    private String msg_content;
    private String msg_title;

    public int getCreate_time() {
        return this.create_time;
    }

    public int getId() {
        return this.id;
    }

    public String getMsg_content() {
        return this.msg_content;
    }

    public String getMsg_title() {
        return this.msg_title;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMsg_content(String msg_content) {
        this.msg_content = msg_content;
    }

    public void setMsg_title(String msg_title) {
        this.msg_title = msg_title;
    }
}
