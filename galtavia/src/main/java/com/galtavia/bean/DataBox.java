/*
 * DataBox holds a serializable snapshot of int counters, three counters kept as Strings, and six
 * nested record objects. Each record carries id, theUser, BookID, miaoshu and addTime, plus fields
 * of its own kind. All access goes through plain getters and setters that store or return the
 * value exactly as given, with no validation and no derived values. The nested classes are static,
 * so each can be built, set and serialized without a DataBox instance. No serialVersionUID is
 * declared, so the JVM computes one from the class shape, and adding, removing or retyping a field
 * makes previously serialized instances fail to deserialize.
 */
package com.galtavia.bean;

import java.io.Serializable;

/**
 * Counts for one book plus one latest record of each kind. Each *Data field holds a single object,
 * not a list, and stays null until set.
 */
public class DataBox implements Serializable {

    /**
     * Primitive fields default to 0, so an id or count that was never set reads as 0. Zero cannot
     * be told apart from a real zero.
     */
    private int id;
    private String title;
    /**
     * title and picture are references that stay null until set, and the getters hand back null as
     * is.
     */
    private String picture;
    private int favos;
    /**
     * SubscribeCount, Recommendeds and the other counts are ints. PjChapterSubscribe,
     * lastSubscribeCount and SingleChapterSubscribe below are Strings.
     */
    private int SubscribeCount;
    /**
     * These fields start with a capital letter, but the accessor names such as getRecommendeds
     * yield a JavaBeans property starting in lower case. A tool that binds by field name and one
     * that binds by accessor therefore see different names for the same value.
     */
    private int Recommendeds;
    private int monthlyTickets;
    private int exceptionalCount;
    private int pushTickets;
    /**
     * These three are Strings, so callers must parse them before doing arithmetic. Null or
     * non-numeric text is not rejected here.
     */
    private String PjChapterSubscribe;
    private String lastSubscribeCount;
    private String SingleChapterSubscribe;
    /**
     * Each of these holds one object reference. Its class must itself be Serializable, otherwise
     * serializing a DataBox with that field set throws NotSerializableException.
     */
    private RecommendedsDataBean RecommendedsData;
    private MonthlyTicketsDataBean monthlyTicketsData;
    private PushTicketsDataBean pushTicketsData;
    private RechargeDataBean RechargeData;
    private CommentsDataBean CommentsData;
    private TsukkomiDataBean TsukkomiData;

    /**
     * Returns the stored String unchanged, which may be null. The text is not parsed or checked.
     */
    public String getLastSubscribeCount() {
        return lastSubscribeCount;
    }

    public void setLastSubscribeCount(String lastSubscribeCount) {
        this.lastSubscribeCount = lastSubscribeCount;
    }

    public String getSingleChapterSubscribe() {
        return SingleChapterSubscribe;
    }

    /**
     * The parameter differs from the field only in its first letter, so this assignment reaches
     * the field without "this.". A parameter named exactly SingleChapterSubscribe would shadow the
     * field and assign it to itself.
     */
    public void setSingleChapterSubscribe(String singleChapterSubscribe) {
        SingleChapterSubscribe = singleChapterSubscribe;
    }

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

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public int getFavos() {
        return favos;
    }

    public void setFavos(int favos) {
        this.favos = favos;
    }

    public int getSubscribeCount() {
        return SubscribeCount;
    }

    public void setSubscribeCount(int SubscribeCount) {
        // The parameter has the same name as the field, so "this." is what makes the assignment
        // reach the field. Without it the parameter would be assigned to itself and the field
        // would stay 0.
        this.SubscribeCount = SubscribeCount;
    }

    public int getRecommendeds() {
        return Recommendeds;
    }

    public void setRecommendeds(int Recommendeds) {
        this.Recommendeds = Recommendeds;
    }

    public int getMonthlyTickets() {
        return monthlyTickets;
    }

    public void setMonthlyTickets(int monthlyTickets) {
        this.monthlyTickets = monthlyTickets;
    }

    public int getExceptionalCount() {
        return exceptionalCount;
    }

    public void setExceptionalCount(int exceptionalCount) {
        this.exceptionalCount = exceptionalCount;
    }

    public int getPushTickets() {
        return pushTickets;
    }

    public void setPushTickets(int pushTickets) {
        this.pushTickets = pushTickets;
    }

    public String getPjChapterSubscribe() {
        return PjChapterSubscribe;
    }

    public void setPjChapterSubscribe(String PjChapterSubscribe) {
        this.PjChapterSubscribe = PjChapterSubscribe;
    }

    /**
     * Returns the same object this DataBox holds, not a copy, so changes made through the returned
     * bean are seen by every holder of this DataBox.
     */
    public RecommendedsDataBean getRecommendedsData() {
        return RecommendedsData;
    }

    /**
     * Stores the given reference without copying it. Passing null clears the record, and later
     * getRecommendedsData calls return null.
     */
    public void setRecommendedsData(RecommendedsDataBean RecommendedsData) {
        this.RecommendedsData = RecommendedsData;
    }

    public MonthlyTicketsDataBean getMonthlyTicketsData() {
        return monthlyTicketsData;
    }

    public void setMonthlyTicketsData(MonthlyTicketsDataBean monthlyTicketsData) {
        this.monthlyTicketsData = monthlyTicketsData;
    }

    public PushTicketsDataBean getPushTicketsData() {
        return pushTicketsData;
    }

    public void setPushTicketsData(PushTicketsDataBean pushTicketsData) {
        this.pushTicketsData = pushTicketsData;
    }

    public RechargeDataBean getRechargeData() {
        return RechargeData;
    }

    public void setRechargeData(RechargeDataBean RechargeData) {
        this.RechargeData = RechargeData;
    }

    public CommentsDataBean getCommentsData() {
        return CommentsData;
    }

    public void setCommentsData(CommentsDataBean CommentsData) {
        this.CommentsData = CommentsData;
    }

    public TsukkomiDataBean getTsukkomiData() {
        return TsukkomiData;
    }

    public void setTsukkomiData(TsukkomiDataBean TsukkomiData) {
        this.TsukkomiData = TsukkomiData;
    }

    /**
     * RecommendedsDataBean, MonthlyTicketsDataBean and PushTicketsDataBean declare identical
     * fields but are separate types. A field added to one is not present in the others.
     */
    public static class RecommendedsDataBean implements Serializable {

        /**
         * This id is the record's own, separate from DataBox.id. Nothing here ties the record's
         * BookID to the outer id either.
         */
        private int id;
        private int theUser;
        /**
         * BookID starts with a capital letter while getBookID yields the property name bookID, the
         * same field-versus-accessor split as in the outer class.
         */
        private int BookID;
        /**
         * number is an int. It is not checked for sign or range here.
         */
        private int number;
        /**
         * miaoshu is the only String in this record and stays null until set. The int fields
         * default to 0.
         */
        private String miaoshu;
        /**
         * addTime is an int, as in the other beans, so values must fit in 32 bits.
         */
        private int addTime;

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

        public int getBookID() {
            return BookID;
        }

        public void setBookID(int BookID) {
            // "this." is needed because the parameter shadows the field of the same name.
            this.BookID = BookID;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public int getAddTime() {
            return addTime;
        }

        public void setAddTime(int addTime) {
            this.addTime = addTime;
        }

        public String getMiaoshu() {
            return miaoshu;
        }

        public void setMiaoshu(String miaoshu) {
            this.miaoshu = miaoshu;
        }
    }

    /**
     * Same field set as RecommendedsDataBean and PushTicketsDataBean.
     */
    public static class MonthlyTicketsDataBean implements Serializable {

        private int id;
        private int theUser;
        private int BookID;
        /**
         * number is int-typed and unchecked here as well. Changing its type in one of the three
         * ticket beans does not change the others.
         */
        private int number;
        private String miaoshu;
        /**
         * addTime is int-typed like the other records' addTime fields, so the same 32-bit limit
         * holds.
         */
        private int addTime;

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

        public int getBookID() {
            return BookID;
        }

        public void setBookID(int BookID) {
            // As in every setter here whose parameter repeats the field name, removing "this."
            // would silently turn the assignment into a no-op.
            this.BookID = BookID;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public int getAddTime() {
            return addTime;
        }

        public void setAddTime(int addTime) {
            this.addTime = addTime;
        }

        public String getMiaoshu() {
            return miaoshu;
        }

        public void setMiaoshu(String miaoshu) {
            this.miaoshu = miaoshu;
        }
    }

    /**
     * Same field set as RecommendedsDataBean and MonthlyTicketsDataBean.
     */
    public static class PushTicketsDataBean implements Serializable {

        private int id;
        private int theUser;
        private int BookID;
        /**
         * number stays 0 until setNumber is called, and 0 may also be a genuine count.
         */
        private int number;
        private String miaoshu;
        private int addTime;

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

        public int getBookID() {
            return BookID;
        }

        public void setBookID(int BookID) {
            this.BookID = BookID;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public int getAddTime() {
            return addTime;
        }

        public void setAddTime(int addTime) {
            // The setter stores the value with no range check, so any int is accepted.
            this.addTime = addTime;
        }

        public String getMiaoshu() {
            return miaoshu;
        }

        public void setMiaoshu(String miaoshu) {
            this.miaoshu = miaoshu;
        }
    }

    /**
     * Carries wsCount and theContent instead of number. Code that handles the three ticket beans
     * alike cannot treat this one the same way.
     */
    public static class RechargeDataBean implements Serializable {

        private int id;
        private int theUser;
        private int BookID;
        /**
         * theContent is free text that can be null. Nothing limits its length or content.
         */
        private String theContent;
        /**
         * wsCount is an int here but a String (totalWsCount) in Fans. Comparing the two needs a
         * conversion.
         */
        private int wsCount;
        private String miaoshu;
        private int addTime;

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

        public int getBookID() {
            return BookID;
        }

        public void setBookID(int BookID) {
            this.BookID = BookID;
        }

        public String getTheContent() {
            return theContent;
        }

        public void setTheContent(String theContent) {
            this.theContent = theContent;
        }

        public int getWsCount() {
            return wsCount;
        }

        public void setWsCount(int wsCount) {
            // Stores any int, including negatives. No totals are kept in step with it.
            this.wsCount = wsCount;
        }

        public int getAddTime() {
            return addTime;
        }

        public void setAddTime(int addTime) {
            this.addTime = addTime;
        }

        public String getMiaoshu() {
            return miaoshu;
        }

        public void setMiaoshu(String miaoshu) {
            this.miaoshu = miaoshu;
        }
    }

    /**
     * Adds pid and theContent to the shared id, theUser, BookID, miaoshu and addTime fields.
     */
    public static class CommentsDataBean implements Serializable {

        private int id;
        /**
         * pid defaults to 0 when unset, so a record without a pid and one whose pid is 0 look the
         * same.
         */
        private int pid;
        private int theUser;
        private int BookID;
        /**
         * theContent here is independent of RechargeDataBean.theContent. The two classes share
         * field names but no type, so neither can stand in for the other.
         */
        private String theContent;
        private String miaoshu;
        private int addTime;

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

        public String getTheContent() {
            return theContent;
        }

        public void setTheContent(String theContent) {
            // Stores the reference as given. A null clears the text, and getTheContent then
            // returns null.
            this.theContent = theContent;
        }

        public int getAddTime() {
            return addTime;
        }

        public void setAddTime(int addTime) {
            this.addTime = addTime;
        }

        public String getMiaoshu() {
            return miaoshu;
        }

        public void setMiaoshu(String miaoshu) {
            this.miaoshu = miaoshu;
        }
    }

    /**
     * Holds the same book, chapter and paragraph ids and tsukkomi_content as CommentBean, plus pid
     * and miaoshu.
     */
    public static class TsukkomiDataBean implements Serializable {

        private int id;
        private int pid;
        private int theUser;
        private int BookID;
        /**
         * ChapterID, like BookID, has a capitalised field name but an accessor-derived property
         * name starting in lower case.
         */
        private int ChapterID;
        /**
         * paragraph_index is a plain int. Nothing here rejects negative values.
         */
        private int paragraph_index;
        /**
         * tsukkomi_content is a String that stays null until set, and its setter does no trimming
         * or checking.
         */
        private String tsukkomi_content;
        private String miaoshu;
        private int addTime;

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
            // Any int is stored as given, and the getter returns it unchanged.
            this.paragraph_index = paragraph_index;
        }

        public String getTsukkomi_content() {
            return tsukkomi_content;
        }

        public void setTsukkomi_content(String tsukkomi_content) {
            this.tsukkomi_content = tsukkomi_content;
        }

        public int getAddTime() {
            return addTime;
        }

        public void setAddTime(int addTime) {
            this.addTime = addTime;
        }

        public String getMiaoshu() {
            return miaoshu;
        }

        public void setMiaoshu(String miaoshu) {
            // Like every setter in this class, it overwrites the previous value with no null
            // check, so a null argument replaces any earlier miaoshu.
            this.miaoshu = miaoshu;
        }
    }
}
