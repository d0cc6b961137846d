/*
 * Holds one review and its reply thread as a three-level tree. The outer object carries an id and
 * a title, CommentsListBean holds the review itself, each ReplyListBean holds one reply, and a
 * ReplyObjBean holds the post that reply answers. Every level is plain fields with getters and
 * setters and no logic, and each implements Serializable, so the whole tree serializes together.
 * Nothing links the counts to the lists: replyCount is set apart from replyList and may differ
 * from its size.
 */
package com.galtavia.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A review with its replies (Booklibrary/getBooksOneComments).
 */
public class CommentDetail implements Serializable {
    /**
     * A String here, while the nested review and reply ids are ints; nothing converts between
     * them.
     */
    private String id;
    private String title;
    /**
     * Null until set, so callers reading the review must handle a missing one.
     */
    private CommentsListBean commentsList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public CommentsListBean getCommentsList() {
        return commentsList;
    }

    public void setCommentsList(CommentsListBean commentsList) {
        this.commentsList = commentsList;
    }

    /**
     * The comment, its counts and its replies.
     */
    public static class CommentsListBean implements Serializable {
        /**
         * Defaults to 0 when never set, which cannot be told apart from a real id of 0.
         */
        private int id;
        private int bookID;
        private String nickname;
        private String theFace;
        /**
         * Stored as a raw long; this class neither formats it nor fixes its unit.
         */
        private long addTime;
        private String theContent;
        /**
         * Set by hand and not computed from replyList, so a list of 3 replies may still carry any
         * count.
         */
        private int replyCount;
        /**
         * An int rather than a boolean; this class gives its values no meaning.
         */
        private int isAgree;
        /**
         * A plain counter with no logic in its setter, so adding to it is up to the caller: read
         * it, add one, set it back.
         */
        private int zanCount;
        /**
         * The getter returns this same list object, so changes made through it show up in the
         * bean; it is null when never set.
         */
        private List<ReplyListBean> replyList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getBookID() {
            return bookID;
        }

        public void setBookID(int bookID) {
            this.bookID = bookID;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getTheFace() {
            return theFace;
        }

        public void setTheFace(String theFace) {
            this.theFace = theFace;
        }

        public long getAddTime() {
            return addTime;
        }

        public void setAddTime(long addTime) {
            this.addTime = addTime;
        }

        public String getTheContent() {
            return theContent;
        }

        public void setTheContent(String theContent) {
            this.theContent = theContent;
        }

        public int getReplyCount() {
            return replyCount;
        }

        public void setReplyCount(int replyCount) {
            this.replyCount = replyCount;
        }

        public int getIsAgree() {
            return isAgree;
        }

        public void setIsAgree(int isAgree) {
            this.isAgree = isAgree;
        }

        public int getZanCount() {
            return zanCount;
        }

        public void setZanCount(int zanCount) {
            this.zanCount = zanCount;
        }

        public List<ReplyListBean> getReplyList() {
            return replyList;
        }

        public void setReplyList(List<ReplyListBean> replyList) {
            this.replyList = replyList;
        }

        /**
         * A reply, and the reply it answers.
         */
        public static class ReplyListBean implements Serializable {
            /**
             * Defaults to 0 when never set.
             */
            private int id;
            /**
             * The reply's pid is a String even though its own id is an int.
             */
            private String pid;
            private String nickname;
            private String theFace;
            private long addTime;
            private String theContent;
            /**
             * Counts per reply, kept apart from the parent review's replyCount.
             */
            private int replyCount;
            /**
             * Null when never set, so callers showing the answered post must check it first.
             */
            private ReplyObjBean replyObj;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getPid() {
                return pid;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getTheFace() {
                return theFace;
            }

            public void setTheFace(String theFace) {
                this.theFace = theFace;
            }

            public long getAddTime() {
                return addTime;
            }

            public void setAddTime(long addTime) {
                this.addTime = addTime;
            }

            public String getTheContent() {
                return theContent;
            }

            public void setTheContent(String theContent) {
                this.theContent = theContent;
            }

            public int getReplyCount() {
                return replyCount;
            }

            public void setReplyCount(int replyCount) {
                this.replyCount = replyCount;
            }

            public ReplyObjBean getReplyObj() {
                return replyObj;
            }

            public void setReplyObj(ReplyObjBean replyObj) {
                this.replyObj = replyObj;
            }

            /** The reply this one answers. */
            public static class ReplyObjBean implements Serializable {
                /**
                 * Holds only part of a reply: it carries no addTime or replyCount.
                 */
                private int id;
                private String pid;
                private String nickname;
                private String theFace;
                private String theContent;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getPid() {
                    return pid;
                }

                public void setPid(String pid) {
                    this.pid = pid;
                }

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public String getTheFace() {
                    return theFace;
                }

                public void setTheFace(String theFace) {
                    this.theFace = theFace;
                }

                public String getTheContent() {
                    return theContent;
                }

                public void setTheContent(String theContent) {
                    this.theContent = theContent;
                }
            }
        }
    }
}
