package com.galtavia.ireader.message.server.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The message centre's first page: one row per kind of message, and how many are new in all.
 */
public class MsgIndexBean {
    @SerializedName("message_list")
    private List<MessageList> messageList;
    @SerializedName("new_message_total")
    private Integer newMessageTotal;

    public List<MessageList> getMessageList() {
        return messageList;
    }

    public Integer getNewMessageTotal() {
        return newMessageTotal;
    }

    /** One kind of message: its type key and name, the latest one, its date and how many are new. */
    public static class MessageList {
        private String type;
        @SerializedName("type_name")
        private String typeName;
        private String content;
        private String date;
        @SerializedName("new_msg_num")
        private int newMsgNum;

        public String getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getContent() {
            return content;
        }

        public String getDate() {
            return date;
        }

        public int getNewMsgNum() {
            return newMsgNum;
        }
    }
}
