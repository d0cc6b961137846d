/*
 * Holds one chapter record: numeric ids and counters, a title, a description string, release
 * fields and a list of ShowContentBean entries, each pairing a text with an int. Every field is
 * reached only through its plain getter and setter, with no validation or derived values. Unset
 * ints read 0, and unset strings and the list read null. The outer class and its nested entry type
 * both implement Serializable, so the entries do not block Java serialization of a whole record.
 */
package com.galtavia.bean;

import java.io.Serializable;
import java.util.List;

public class TestBean implements Serializable {


    /**
     * serialNum : 16
     * BookID : 129
     * FontCount : 3100
     * title : 第五章 痴汉君ito 卷
     * miaoshu : 口吐芬芳！
     * show_content : [{"content":"口吐芬芳！","tsukkomi":95933},{"content":"卧槽","tsukkomi":96152},{"content":"卧槽","tsukkomi":96155}]
     */

    private int id;
    /**
     * Field names, mixed casing such as BookID and FontCount included, match the keys of the
     * sample record above, so renaming one breaks that one-to-one match.
     */
    private int serialNum;
    private int theUser;
    private int BookID;
    private int VolumeID;
    /**
     * Kept apart from FontCount; nothing here links the two, so each must be set on its own.
     */
    private int defaultFontCount;
    private int FontCount;
    private String title;
    private String miaoshu;
    /**
     * isFree, is_release_time and the release fields are plain ints, not booleans or time types,
     * and no range or meaning is enforced here.
     */
    private int isFree;
    private int SubscribeCount;
    private int is_release_time;
    private int release_time;
    private int release_time_now;
    private int releaseMonth;
    private int release_status;
    /**
     * Null until set, since it has no initializer.
     */
    private List<ShowContentBean> show_content;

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

    public int getBookID() {
        return BookID;
    }

    public void setBookID(int BookID) {
        this.BookID = BookID;
    }

    public int getVolumeID() {
        return VolumeID;
    }

    public void setVolumeID(int VolumeID) {
        this.VolumeID = VolumeID;
    }

    public int getDefaultFontCount() {
        return defaultFontCount;
    }

    public void setDefaultFontCount(int defaultFontCount) {
        this.defaultFontCount = defaultFontCount;
    }

    public int getFontCount() {
        return FontCount;
    }

    public void setFontCount(int FontCount) {
        this.FontCount = FontCount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMiaoshu() {
        return miaoshu;
    }

    public void setMiaoshu(String miaoshu) {
        this.miaoshu = miaoshu;
    }

    public int getIsFree() {
        return isFree;
    }

    public void setIsFree(int isFree) {
        this.isFree = isFree;
    }

    public int getSubscribeCount() {
        return SubscribeCount;
    }

    public void setSubscribeCount(int SubscribeCount) {
        this.SubscribeCount = SubscribeCount;
    }

    public int getIs_release_time() {
        return is_release_time;
    }

    public void setIs_release_time(int is_release_time) {
        this.is_release_time = is_release_time;
    }

    public int getRelease_time() {
        return release_time;
    }

    public void setRelease_time(int release_time) {
        this.release_time = release_time;
    }

    public int getRelease_time_now() {
        return release_time_now;
    }

    public void setRelease_time_now(int release_time_now) {
        this.release_time_now = release_time_now;
    }

    public int getReleaseMonth() {
        return releaseMonth;
    }

    public void setReleaseMonth(int releaseMonth) {
        this.releaseMonth = releaseMonth;
    }

    public int getRelease_status() {
        return release_status;
    }

    public void setRelease_status(int release_status) {
        this.release_status = release_status;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * record.
     */
    public List<ShowContentBean> getShow_content() {
        return show_content;
    }

    public void setShow_content(List<ShowContentBean> show_content) {
        this.show_content = show_content;
    }

    /**
     * Static, so entries can be built without an outer instance; it implements Serializable itself
     * because the elements of show_content are serialized along with the record.
     */
    public static class ShowContentBean implements Serializable {
        /**
         * content : 口吐芬芳！
         * tsukkomi : 95933
         */

        private String content;
        /**
         * In the sample each entry has a different value here (95933, 96152, 96155) while two
         * share the same content, so content alone does not tell entries apart.
         */
        private int tsukkomi;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getTsukkomi() {
            return tsukkomi;
        }

        public void setTsukkomi(int tsukkomi) {
            this.tsukkomi = tsukkomi;
        }
    }
}
