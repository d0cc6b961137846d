/*
 * Holds one book's details as a plain serializable bean: ints and Strings go in through setters
 * and come back through getters, and no method derives one field from another. Week, month and
 * total figures for hits, favos, recommendeds, tickets and subscriptions sit side by side, and
 * some totals are Strings while their period counts are ints, so nothing keeps them consistent. An
 * author object and four lists hang off it, and AuthorObjBean and FansListBean are among the four
 * nested static classes. toString flattens the fields into a single line.
 */
package com.galtavia.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves every int field at 0 and
 * every String, list and AuthorObj at null; a field reads back 0 or null until its setter runs,
 * and no setter checks, trims or copies what it is given.
 */
public class BookInfo implements Serializable {
    private int id;
    private int serialNum;
    private int theUser;
    private int editor_id;
    /**
     * sort is an int and sortName a String, held independently; setting one leaves the other as it
     * was.
     */
    private int sort;
    private String title;
    private String picture;
    private int startingState;
    /**
     * serialState is an int while tempSerialState further down is a String; they are stored
     * separately, so a caller changing one must update the other itself.
     */
    private int serialState;
    private String booklabel;
    private String jianjie;
    private String keywords;
    private String description;
    /**
     * addTime, like lastSubscribeTime, is a plain int; the class does no time conversion, so its
     * unit is whatever the setter was given.
     */
    private int addTime;
    private int RecentUpdates;
    /**
     * WeekHits, MonthHits and hits are three unrelated ints: setting hits does not touch the week
     * or month figure, and nothing checks that the total is at least their sum.
     */
    private int WeekHits;
    private int MonthHits;
    private int hits;
    /**
     * WeekDate and MonthDate are stored as given; nothing here resets the week or month counters
     * when they change.
     */
    private int WeekDate;
    private int MonthDate;
    /**
     * The same week, month and total trio as the hits fields, with favos as the total; each is set
     * on its own.
     */
    private int WeekFavos;
    private int MonthFavos;
    private int favos;
    private int WeekRecommendeds;
    private int MonthRecommendeds;
    /**
     * Unlike the int week and month counts above it, Recommendeds is a String, so arithmetic
     * across the three needs Integer.parseInt, which throws NumberFormatException on null or
     * non-numeric text.
     */
    private String Recommendeds;
    private int WeekMonthlyTickets;
    private int MonthMonthlyTickets;
    /**
     * monthlyTickets follows the same split of int week and month figures and a String total;
     * getMonthlyTickets differs from getMonthMonthlyTickets only by the extra Month, so pick the
     * accessor with care.
     */
    private String monthlyTickets;
    private int WeekPushTickets;
    private int MonthPushTickets;
    /**
     * pushTickets is again a String total beside two int period counts.
     */
    private String pushTickets;
    /**
     * exceptionalCount is a String while exceptionalSum is an int; neither is computed from the
     * other.
     */
    private String exceptionalCount;
    private int exceptionalSum;
    /**
     * isAudit, isSigning, isDelete and isVip are ints, not booleans, read through getIsX methods;
     * the class enforces no range, and an unset flag reads as 0.
     */
    private int isAudit;
    private int isSigning;
    private int isDelete;
    private int isVip;
    /**
     * SubscribeCount, WeekSubscribe and MonthSubscribe are independent ints, as are the
     * cSubscribeCount and lastSubscribe fields after them.
     */
    private int SubscribeCount;
    private int WeekSubscribe;
    private int MonthSubscribe;
    /**
     * The accessors for cSubscribeCount are getCSubscribeCount and setCSubscribeCount, with the c
     * upper-cased.
     */
    private int cSubscribeCount;
    private int lastSubscribeCount;
    private int lastSubscribeTime;
    private int isParticipating;
    /**
     * BannedString is held as raw text; the class neither parses nor checks it.
     */
    private String BannedString;
    private String sortName;
    private int isFavo;
    private String ChapterName;
    private String tempSerialState;
    /**
     * AuthorObj stays null until setAuthorObj runs; AuthorObjBean has no toString of its own, so
     * toString prints it as class name and hash code rather than its fields.
     */
    private AuthorObjBean AuthorObj;
    /**
     * FontCount is a String, not a number, so getFontCount and toString give back exactly the text
     * that was set.
     */
    private String FontCount;
    private String shareUrl;
    private String shareCaption;
    private String shareMiaoshu;
    /**
     * CommentsCount is set on its own and is not the size of CommentsList; the two can differ, and
     * CommentsList may be null while the count is not zero.
     */
    private int CommentsCount;
    private int isAuto;

    /**
     * Each list is null until set. The setter stores the caller's list and the getter hands back
     * that same reference, so adding to or clearing the returned list changes this BookInfo too,
     * and a caller must null-check before iterating.
     */
    private List<String> labelList;
    /**
     * Because BookInfo implements Serializable, Java serialization writes every non-null list and
     * throws NotSerializableException if an element's type does not implement Serializable;
     * FansListBean does.
     */
    private List<FansListBean> fansList;
    /**
     * Holds CommentContent elements, not the nested CommentsListBean, and GuessLike holds Like
     * rather than GuessLikeBean; the nested types can't be placed in these lists.
     */
    private List<CommentContent> CommentsList;
    private List<Like> GuessLike;
    /**
     * Public with no getter or setter, so code reads and writes it directly; as a non-transient
     * field it is serialized along with the rest.
     */
    public int isRedpacket;  //是否有红包可领取

    public int getIsAuto() {
        return isAuto;
    }

    public void setIsAuto(int isAuto) {
        this.isAuto = isAuto;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareCaption() {
        return shareCaption;
    }

    public void setShareCaption(String shareCaption) {
        this.shareCaption = shareCaption;
    }

    public String getShareMiaoshu() {
        return shareMiaoshu;
    }

    public void setShareMiaoshu(String shareMiaoshu) {
        this.shareMiaoshu = shareMiaoshu;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSerialNum() {
        return serialNum;
    }

    public void setSerialNum(int serialNum) {
        this.serialNum = serialNum;
    }

    public int getTheUser() {
        return theUser;
    }

    public void setTheUser(int theUser) {
        this.theUser = theUser;
    }

    public int getEditor_id() {
        return editor_id;
    }

    public void setEditor_id(int editor_id) {
        this.editor_id = editor_id;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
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

    public int getStartingState() {
        return startingState;
    }

    public void setStartingState(int startingState) {
        this.startingState = startingState;
    }

    public int getSerialState() {
        return serialState;
    }

    public void setSerialState(int serialState) {
        this.serialState = serialState;
    }

    public String getBooklabel() {
        return booklabel;
    }

    public void setBooklabel(String booklabel) {
        this.booklabel = booklabel;
    }

    public String getJianjie() {
        return jianjie;
    }

    public void setJianjie(String jianjie) {
        this.jianjie = jianjie;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getAddTime() {
        return addTime;
    }

    public void setAddTime(int addTime) {
        this.addTime = addTime;
    }

    public int getRecentUpdates() {
        return RecentUpdates;
    }

    public void setRecentUpdates(int RecentUpdates) {
        this.RecentUpdates = RecentUpdates;
    }

    public int getWeekHits() {
        return WeekHits;
    }

    public void setWeekHits(int WeekHits) {
        this.WeekHits = WeekHits;
    }

    public int getMonthHits() {
        return MonthHits;
    }

    public void setMonthHits(int MonthHits) {
        this.MonthHits = MonthHits;
    }

    public int getHits() {
        return hits;
    }

    public void setHits(int hits) {
        this.hits = hits;
    }

    public int getWeekDate() {
        return WeekDate;
    }

    public void setWeekDate(int WeekDate) {
        this.WeekDate = WeekDate;
    }

    public int getMonthDate() {
        return MonthDate;
    }

    public void setMonthDate(int MonthDate) {
        this.MonthDate = MonthDate;
    }

    public int getWeekFavos() {
        return WeekFavos;
    }

    public void setWeekFavos(int WeekFavos) {
        this.WeekFavos = WeekFavos;
    }

    public int getMonthFavos() {
        return MonthFavos;
    }

    public void setMonthFavos(int MonthFavos) {
        this.MonthFavos = MonthFavos;
    }

    public int getFavos() {
        return favos;
    }

    public void setFavos(int favos) {
        this.favos = favos;
    }

    public int getWeekRecommendeds() {
        return WeekRecommendeds;
    }

    public void setWeekRecommendeds(int WeekRecommendeds) {
        this.WeekRecommendeds = WeekRecommendeds;
    }

    public int getMonthRecommendeds() {
        return MonthRecommendeds;
    }

    public void setMonthRecommendeds(int MonthRecommendeds) {
        this.MonthRecommendeds = MonthRecommendeds;
    }

    public String getRecommendeds() {
        return Recommendeds;
    }

    public void setRecommendeds(String Recommendeds) {
        this.Recommendeds = Recommendeds;
    }

    public int getWeekMonthlyTickets() {
        return WeekMonthlyTickets;
    }

    public void setWeekMonthlyTickets(int WeekMonthlyTickets) {
        this.WeekMonthlyTickets = WeekMonthlyTickets;
    }

    public int getMonthMonthlyTickets() {
        return MonthMonthlyTickets;
    }

    public void setMonthMonthlyTickets(int MonthMonthlyTickets) {
        this.MonthMonthlyTickets = MonthMonthlyTickets;
    }

    public String getMonthlyTickets() {
        return monthlyTickets;
    }

    public void setMonthlyTickets(String monthlyTickets) {
        this.monthlyTickets = monthlyTickets;
    }

    public int getWeekPushTickets() {
        return WeekPushTickets;
    }

    public void setWeekPushTickets(int WeekPushTickets) {
        this.WeekPushTickets = WeekPushTickets;
    }

    public int getMonthPushTickets() {
        return MonthPushTickets;
    }

    public void setMonthPushTickets(int MonthPushTickets) {
        this.MonthPushTickets = MonthPushTickets;
    }

    public String getPushTickets() {
        return pushTickets;
    }

    public void setPushTickets(String pushTickets) {
        this.pushTickets = pushTickets;
    }

    public String getExceptionalCount() {
        return exceptionalCount;
    }

    public void setExceptionalCount(String exceptionalCount) {
        this.exceptionalCount = exceptionalCount;
    }

    public int getExceptionalSum() {
        return exceptionalSum;
    }

    public void setExceptionalSum(int exceptionalSum) {
        this.exceptionalSum = exceptionalSum;
    }

    public int getIsAudit() {
        return isAudit;
    }

    public void setIsAudit(int isAudit) {
        this.isAudit = isAudit;
    }

    public int getIsSigning() {
        return isSigning;
    }

    public void setIsSigning(int isSigning) {
        this.isSigning = isSigning;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public int getSubscribeCount() {
        return SubscribeCount;
    }

    public void setSubscribeCount(int SubscribeCount) {
        this.SubscribeCount = SubscribeCount;
    }

    public int getWeekSubscribe() {
        return WeekSubscribe;
    }

    public void setWeekSubscribe(int WeekSubscribe) {
        this.WeekSubscribe = WeekSubscribe;
    }

    public int getMonthSubscribe() {
        return MonthSubscribe;
    }

    public void setMonthSubscribe(int MonthSubscribe) {
        this.MonthSubscribe = MonthSubscribe;
    }

    public int getCSubscribeCount() {
        return cSubscribeCount;
    }

    public void setCSubscribeCount(int cSubscribeCount) {
        this.cSubscribeCount = cSubscribeCount;
    }

    public int getLastSubscribeCount() {
        return lastSubscribeCount;
    }

    public void setLastSubscribeCount(int lastSubscribeCount) {
        this.lastSubscribeCount = lastSubscribeCount;
    }

    public int getLastSubscribeTime() {
        return lastSubscribeTime;
    }

    public void setLastSubscribeTime(int lastSubscribeTime) {
        this.lastSubscribeTime = lastSubscribeTime;
    }

    public int getIsParticipating() {
        return isParticipating;
    }

    public void setIsParticipating(int isParticipating) {
        this.isParticipating = isParticipating;
    }

    public String getBannedString() {
        return BannedString;
    }

    public void setBannedString(String BannedString) {
        this.BannedString = BannedString;
    }

    public String getSortName() {
        return sortName;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    public int getIsFavo() {
        return isFavo;
    }

    public void setIsFavo(int isFavo) {
        this.isFavo = isFavo;
    }

    public String getChapterName() {
        return ChapterName;
    }

    public void setChapterName(String ChapterName) {
        this.ChapterName = ChapterName;
    }

    public String getTempSerialState() {
        return tempSerialState;
    }

    public void setTempSerialState(String tempSerialState) {
        this.tempSerialState = tempSerialState;
    }

    public AuthorObjBean getAuthorObj() {
        return AuthorObj;
    }

    public void setAuthorObj(AuthorObjBean AuthorObj) {
        this.AuthorObj = AuthorObj;
    }

    public String getFontCount() {
        return FontCount;
    }

    public void setFontCount(String FontCount) {
        this.FontCount = FontCount;
    }

    public int getCommentsCount() {
        return CommentsCount;
    }

    public void setCommentsCount(int CommentsCount) {
        this.CommentsCount = CommentsCount;
    }

    public List<String> getLabelList() {
        return labelList;
    }

    public void setLabelList(List<String> labelList) {
        this.labelList = labelList;
    }

    public List<FansListBean> getFansList() {
        return fansList;
    }

    public void setFansList(List<FansListBean> fansList) {
        this.fansList = fansList;
    }

    public List<CommentContent> getCommentsList() {
        return CommentsList;
    }

    public void setCommentsList(List<CommentContent> CommentsList) {
        this.CommentsList = CommentsList;
    }

    public List<Like> getGuessLike() {
        return GuessLike;
    }

    public void setGuessLike(List<Like> GuessLike) {
        this.GuessLike = GuessLike;
    }

    @Override
    public String toString() {
        // Concatenates the fields in declaration order from id to GuessLike: Strings are wrapped
        // in single quotes and ints printed bare, so a title of Abc gives title='Abc' and a null
        // title gives title='null'. Lists print through their own toString, so an ArrayList
        // labelList holding a and b shows as labelList=[a, b]. A new field has to be added here by
        // hand.
        return "BookInfo{" +
                "id=" + id +
                ", serialNum=" + serialNum +
                ", theUser=" + theUser +
                ", editor_id=" + editor_id +
                ", sort=" + sort +
                ", title='" + title + '\'' +
                ", picture='" + picture + '\'' +
                ", startingState=" + startingState +
                ", serialState=" + serialState +
                ", booklabel='" + booklabel + '\'' +
                ", jianjie='" + jianjie + '\'' +
                ", keywords='" + keywords + '\'' +
                ", description='" + description + '\'' +
                ", addTime=" + addTime +
                ", RecentUpdates=" + RecentUpdates +
                ", WeekHits=" + WeekHits +
                ", MonthHits=" + MonthHits +
                ", hits=" + hits +
                ", WeekDate=" + WeekDate +
                ", MonthDate=" + MonthDate +
                ", WeekFavos=" + WeekFavos +
                ", MonthFavos=" + MonthFavos +
                ", favos=" + favos +
                ", WeekRecommendeds=" + WeekRecommendeds +
                ", MonthRecommendeds=" + MonthRecommendeds +
                ", Recommendeds='" + Recommendeds + '\'' +
                ", WeekMonthlyTickets=" + WeekMonthlyTickets +
                ", MonthMonthlyTickets=" + MonthMonthlyTickets +
                ", monthlyTickets='" + monthlyTickets + '\'' +
                ", WeekPushTickets=" + WeekPushTickets +
                ", MonthPushTickets=" + MonthPushTickets +
                ", pushTickets='" + pushTickets + '\'' +
                ", exceptionalCount='" + exceptionalCount + '\'' +
                ", exceptionalSum=" + exceptionalSum +
                ", isAudit=" + isAudit +
                ", isSigning=" + isSigning +
                ", isDelete=" + isDelete +
                ", isVip=" + isVip +
                ", SubscribeCount=" + SubscribeCount +
                ", WeekSubscribe=" + WeekSubscribe +
                ", MonthSubscribe=" + MonthSubscribe +
                ", cSubscribeCount=" + cSubscribeCount +
                ", lastSubscribeCount=" + lastSubscribeCount +
                ", lastSubscribeTime=" + lastSubscribeTime +
                ", isParticipating=" + isParticipating +
                ", BannedString='" + BannedString + '\'' +
                ", sortName='" + sortName + '\'' +
                ", isFavo=" + isFavo +
                ", ChapterName='" + ChapterName + '\'' +
                ", tempSerialState='" + tempSerialState + '\'' +
                ", AuthorObj=" + AuthorObj +
                ", FontCount='" + FontCount + '\'' +
                ", shareUrl='" + shareUrl + '\'' +
                ", shareCaption='" + shareCaption + '\'' +
                ", shareMiaoshu='" + shareMiaoshu + '\'' +
                ", CommentsCount=" + CommentsCount +
                ", isAuto=" + isAuto +
                ", labelList=" + labelList +
                ", fansList=" + fansList +
                ", CommentsList=" + CommentsList +
                ", GuessLike=" + GuessLike +
                '}';
    }

    /**
     * Author details nested in BookInfo: an int id and two Strings. It implements Serializable so
     * that a BookInfo carrying it can be serialized, and it overrides no equals, hashCode or
     * toString, so two instances with the same id are still distinct objects.
     */
    public static class AuthorObjBean implements Serializable{
        private int id;
        private String penName;
        private String theFace;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPenName() {
            return penName;
        }

        public void setPenName(String penName) {
            this.penName = penName;
        }

        public String getTheFace() {
            return theFace;
        }

        public void setTheFace(String theFace) {
            this.theFace = theFace;
        }
    }

    /**
     * One element of fansList, made of a nickname, theFace, an int theUser and totalWsCount; it
     * implements Serializable, which BookInfo needs when fansList holds entries.
     */
    public static class FansListBean implements Serializable {
        private String nickname;
        private String theFace;
        private int theUser;
        private String totalWsCount;

        public int getTheUser() {
            return theUser;
        }

        public void setTheUser(int theUser) {
            this.theUser = theUser;
        }

        /**
         * totalWsCount is kept as a String, so ordering fans by it needs parsing first; plain
         * string comparison would put 9 after 10.
         */
        public String getTotalWsCount() {
            return totalWsCount;
        }

        public void setTotalWsCount(String totalWsCount) {
            this.totalWsCount = totalWsCount;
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
     * Comment fields with pid, isTop, isTopTime and replyCount as ints; unlike AuthorObjBean and
     * FansListBean it does not implement Serializable.
     */
    public static class CommentsListBean {
        private int id;
        /**
         * pid is a plain int with no link to id enforced here, and replyCount is stored as given
         * rather than counted from any list.
         */
        private int pid;
        private int theUser;
        private String theContent;
        private int addTime;
        /**
         * isTop and isTopTime are set independently; setting isTop does not fill isTopTime.
         */
        private int isTop;
        private int isTopTime;
        private String nickname;
        private String theFace;
        private int replyCount;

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

        public String getTheContent() {
            return theContent;
        }

        public void setTheContent(String theContent) {
            this.theContent = theContent;
        }

        public int getAddTime() {
            return addTime;
        }

        public void setAddTime(int addTime) {
            this.addTime = addTime;
        }

        public int getIsTop() {
            return isTop;
        }

        public void setIsTop(int isTop) {
            this.isTop = isTop;
        }

        public int getIsTopTime() {
            return isTopTime;
        }

        public void setIsTopTime(int isTopTime) {
            this.isTopTime = isTopTime;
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

        public int getReplyCount() {
            return replyCount;
        }

        public void setReplyCount(int replyCount) {
            this.replyCount = replyCount;
        }
    }

    /**
     * A four-field summary of a book made of id, title, sort and picture; it does not implement
     * Serializable and has no equals or hashCode, so duplicates in a collection aren't detected by
     * value.
     */
    public static class GuessLikeBean {
        private int id;
        private String title;
        private int sort;
        private String picture;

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

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }
    }
}
