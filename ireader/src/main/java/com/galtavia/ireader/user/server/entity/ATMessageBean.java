package com.galtavia.ireader.user.server.entity;

import com.galtavia.libservice.server.entity.UserBean;

/**
 * A message that mentions the user: who wrote it, where ({@code target_type} novel…, listen… or a
 * forum post), the words, when, and what it is on (filter_option).
 */
public class ATMessageBean {
    private UserBean fromuser;
    private String target_type;
    private String content;
    private int create_time;
    private FilterOption filter_option;

    public UserBean getFromuser() {
        return fromuser;
    }

    public String getTarget_type() {
        return target_type;
    }

    public String getContent() {
        return content;
    }

    public int getCreate_time() {
        return create_time;
    }

    public FilterOption getFilter_option() {
        return filter_option;
    }

    /** The book, audio book or post the mention is on. */
    public static class FilterOption {
        /** The book's, audio book's or thread's id. */
        private int id;
        private String title;
        private String content;
        private String img;
        private String author_nickname;
        private int word_number;
        private int reply_number;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getImg() {
            return img;
        }

        public String getAuthor_nickname() {
            return author_nickname;
        }

        public int getWord_number() {
            return word_number;
        }

        public int getReply_number() {
            return reply_number;
        }
    }
}
