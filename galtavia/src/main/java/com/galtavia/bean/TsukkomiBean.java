/*
 * Models a tsukkomi thread tied to a chapter: the thread's own ids, counters and flags, a
 * ChapterObjBean naming the chapter, and a tsukkomiList of TsukkomiListBean replies, each of which
 * nests a UserObjBean for its author. Data is reached from the outer record down through getters;
 * no method computes or checks anything, and none of these classes implements Serializable. Unset
 * ints read 0, and unset strings, objects and lists read null, so callers walking ChapterObj or
 * tsukkomiList must handle null.
 */
package com.galtavia.bean;

import java.util.List;

public class TsukkomiBean {

    /**
     * id : 29399
     * theUser : 5747
     * title : 1-1 塞音（rise）
     * addTime : 1560841193
     * isDelete : 0
     * isAudit : 1
     * BannedString :
     * TsukkomiCount : 7
     * ChapterObj : {"id":15031,"title":"1-1 塞音（rise）","release_time_now":1560841193,"tsukkomi_content":"【瓦懂了】"}
     */

    private int id;
    /**
     * Field names, including capitalised ones such as BannedString, TsukkomiCount and ChapterObj,
     * match the keys in the sample record above.
     */
    private int theUser;
    private String title;
    private int addTime;
    /**
     * isDelete and isAudit are ints, 0 and 1 in the sample, not booleans; nothing here limits them
     * to those values.
     */
    private int isDelete;
    private int isAudit;
    private String BannedString;
    /**
     * Stored separately from tsukkomiList; nothing keeps it equal to the list's size.
     */
    private int TsukkomiCount;
    private ChapterObjBean ChapterObj;
    /**
     * Not in the sample record above; when never set it stays null.
     */
    private List<TsukkomiListBean> tsukkomiList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTheUser() {
        return theUser;
    }

    public void setTheUser(int theUser) {
        this.theUser = theUser;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getAddTime() {
        return addTime;
    }

    public void setAddTime(int addTime) {
        this.addTime = addTime;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public int getIsAudit() {
        return isAudit;
    }

    public void setIsAudit(int isAudit) {
        this.isAudit = isAudit;
    }

    public String getBannedString() {
        return BannedString;
    }

    public void setBannedString(String BannedString) {
        this.BannedString = BannedString;
    }

    public int getTsukkomiCount() {
        return TsukkomiCount;
    }

    public void setTsukkomiCount(int TsukkomiCount) {
        this.TsukkomiCount = TsukkomiCount;
    }

    public ChapterObjBean getChapterObj() {
        return ChapterObj;
    }

    public void setChapterObj(ChapterObjBean ChapterObj) {
        this.ChapterObj = ChapterObj;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<TsukkomiListBean> getTsukkomiList() {
        return tsukkomiList;
    }

    public void setTsukkomiList(List<TsukkomiListBean> tsukkomiList) {
        this.tsukkomiList = tsukkomiList;
    }

    /**
     * Chapter summary nested in the thread. In the sample its id (15031) equals the ChapterID of
     * the reply, which is how a reply and its chapter line up in that data.
     */
    public static class ChapterObjBean {
        /**
         * id : 15031
         * title : 1-1 塞音（rise）
         * release_time_now : 1560841193
         * tsukkomi_content : 【瓦懂了】
         */

        private int id;
        private String title;
        private int release_time_now;
        /**
         * Only this ChapterObjBean has tsukkomi_content. TuCaoBean.ChapterObjBean is a separate
         * class without it, so the two types are not interchangeable.
         */
        private String tsukkomi_content;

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

        public String getTsukkomi_content() {
            return tsukkomi_content;
        }

        public void setTsukkomi_content(String tsukkomi_content) {
            this.tsukkomi_content = tsukkomi_content;
        }
    }

    /**
     * One reply in tsukkomiList. In the sample, pid 29399 equals the enclosing thread id 29399, so
     * pid points back to the outer record; nothing here enforces that.
     */
    public static class TsukkomiListBean {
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
         * isAgree : 0
         */

        private int id;
        private int pid;
        private int theUser;
        private int BookID;
        private int ChapterID;
        /**
         * An int here, 11 in the sample, while TextPage holds its paragraph index as a String.
         */
        private int paragraph_index;
        private String chapter_content;
        private String tsukkomi_content;
        /**
         * like_amount and unlike_amount are independent counters; no net score is derived here.
         */
        private int like_amount;
        private int unlike_amount;
        private int addTime;
        /**
         * isAgree is an int flag, 0 in the sample; TuCaoBean has no such field.
         */
        private int isAgree;
        /**
         * Not in the sample record; null until set, so read it with a null check.
         */
        private UserObjBean UserObj;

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

        public int getIsAgree() {
            return isAgree;
        }

        public void setIsAgree(int isAgree) {
            this.isAgree = isAgree;
        }

        public UserObjBean getUserObj() {
            return UserObj;
        }

        public void setUserObj(UserObjBean UserObj) {
            this.UserObj = UserObj;
        }

        /**
         * Static nested author type, separate from TuCaoBean.UserObjBean even though the fields
         * match, so instances cannot be passed between the two beans without copying.
         */
        public static class UserObjBean {
            /**
             * id : 5542
             * theFace : /images/face/640 (1).jpg
             */

            private int id;
            /**
             * Not in the sample; when unset it reads null.
             */
            private String nickname;
            /**
             * A path string as given in the sample; nothing here turns it into a full URL.
             */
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
    }
}
