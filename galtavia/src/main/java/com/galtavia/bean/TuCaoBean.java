/*
 * Holds a single tsukkomi entry on its own. It has the same fields as a TsukkomiBean reply minus
 * isAgree, plus a ChapterObjBean for the chapter it sits in and a UserObjBean for its author. Both
 * nested types are static and belong to this class alone. Like the other beans it only stores
 * values through getters and setters, so unset ints read 0 and unset strings and objects read
 * null.
 */
package com.galtavia.bean;

public class TuCaoBean {

    /**
     * id : 9607
     * pid : 29399
     * theUser : 5542
     * BookID : 173
     * ChapterID : 15031
     * paragraph_index : 11
     * chapter_content : 书店女一号恋爱脑，所以电脑上部署了人工
     * tsukkomi_content : 【。。。】
     * like_amount : 0
     * unlike_amount : 0
     * addTime : 1560841195
     * ChapterObj : {"id":15031,"title":"1-1 塞音（rise）","release_time_now":1560841193}
     */

    private int id;
    /**
     * In the sample pid is 29399 and ChapterID is 15031, matching the thread id and ChapterObj.id,
     * so these fields link the entry to its thread and chapter; nothing here checks that they
     * agree.
     */
    private int pid;
    private int theUser;
    private int BookID;
    private int ChapterID;
    private int paragraph_index;
    private String chapter_content;
    private String tsukkomi_content;
    /**
     * Two separate counters, both 0 in the sample; no total is kept.
     */
    private int like_amount;
    private int unlike_amount;
    private int addTime;
    /**
     * UserObj is not in the sample record and stays null until set, so check it before reading the
     * author.
     */
    private UserObjBean UserObj;
    /**
     * Uses this class's own ChapterObjBean, which lacks tsukkomi_content, not
     * TsukkomiBean.ChapterObjBean.
     */
    private ChapterObjBean ChapterObj;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getTheUser() {
        return theUser;
    }

    public void setTheUser(int theUser) {
        this.theUser = theUser;
    }

    public int getBookID() {
        return BookID;
    }

    public void setBookID(int BookID) {
        this.BookID = BookID;
    }

    public int getChapterID() {
        return ChapterID;
    }

    public void setChapterID(int ChapterID) {
        this.ChapterID = ChapterID;
    }

    public int getParagraph_index() {
        return paragraph_index;
    }

    public void setParagraph_index(int paragraph_index) {
        this.paragraph_index = paragraph_index;
    }

    public String getChapter_content() {
        return chapter_content;
    }

    public void setChapter_content(String chapter_content) {
        this.chapter_content = chapter_content;
    }

    public String getTsukkomi_content() {
        return tsukkomi_content;
    }

    public void setTsukkomi_content(String tsukkomi_content) {
        this.tsukkomi_content = tsukkomi_content;
    }

    public int getLike_amount() {
        return like_amount;
    }

    public void setLike_amount(int like_amount) {
        this.like_amount = like_amount;
    }

    public int getUnlike_amount() {
        return unlike_amount;
    }

    public void setUnlike_amount(int unlike_amount) {
        this.unlike_amount = unlike_amount;
    }

    public int getAddTime() {
        return addTime;
    }

    public void setAddTime(int addTime) {
        this.addTime = addTime;
    }

    public UserObjBean getUserObj() {
        return UserObj;
    }

    public void setUserObj(UserObjBean UserObj) {
        this.UserObj = UserObj;
    }

    public ChapterObjBean getChapterObj() {
        return ChapterObj;
    }

    public void setChapterObj(ChapterObjBean ChapterObj) {
        this.ChapterObj = ChapterObj;
    }

    /**
     * Same fields as TsukkomiBean's nested UserObjBean but a distinct type, so converting between
     * the two beans means copying id, nickname and theFace one by one.
     */
    public static class UserObjBean {
        /**
         * id : 5542
         * theFace : /images/face/640 (1).jpg
         */

        private int id;
        private String nickname;
        private String theFace;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTheFace() {
            return theFace;
        }

        public void setTheFace(String theFace) {
            this.theFace = theFace;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }

    /**
     * Holds only id, title and release_time_now; in the sample its id 15031 equals this entry's
     * ChapterID.
     */
    public static class ChapterObjBean {
        /**
         * id : 15031
         * title : 1-1 塞音（rise）
         * release_time_now : 1560841193
         */

        private int id;
        private String title;
        private int release_time_now;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getRelease_time_now() {
            return release_time_now;
        }

        public void setRelease_time_now(int release_time_now) {
            this.release_time_now = release_time_now;
        }
    }
}
