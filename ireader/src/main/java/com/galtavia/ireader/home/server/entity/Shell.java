/*
 * Holds a record of novel, chapter, collection and fan-level values, mostly as ints and Strings
 * with plain getters and setters, plus a list of GroupItem objects. Several int flags get boolean
 * views: coll_push and coll_up read true only at 1 and are written as 1 or 0, is_subscribe reads
 * true when nonzero, and is_popup is read and written in reverse as the auto-subscribe flag.
 * chapter_uptime backs both the chapter uptime and the chapter version accessors. getUsercoll
 * returns the in-memory list when it has items and otherwise queries LitePal for GroupItem rows
 * keyed by this object's id.
 */
package com.galtavia.ireader.home.server.entity;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class Shell extends BaseShell {

    private int author_id;
    private int auto_subscribe;
    private int chapter_ispay;
    private String chapter_name;
    private int chapter_order;
    private int chapter_uptime;
    private int coll_cid;
    private int coll_push;
    private int coll_time;
    private int coll_up;
    private int create_time;
    private int fan_exp;
    private int fan_level;
    private String fan_level_name;
    private int group_id;
    /**
     * Key that getUsercoll uses to find stored GroupItem rows through their shell_id column; with
     * the default 0 the fallback query looks for shell_id 0.
     */
    private int id;
    private int is_popup;
    /**
     * The only boolean among the flags; the others are ints that the helper methods below turn
     * into booleans.
     */
    private boolean is_read;
    private int is_show;
    private int is_subscribe;
    private int is_update;
    private String novel_author;
    private int novel_cid;
    private String novel_cover;
    private int novel_createtime;
    private int novel_id;
    private String novel_name;
    private String novel_newcname;
    private int novel_process;
    private int novel_uptime;
    private int novel_wordnumber;
    private int number;
    private String price;
    private String second_typename;
    private String third_type_name;
    private String type_name;
    private int update_time;


    private int user_id;

    /**
     * Only the exact value 1 counts as on; a stored 2 or -1 reads as false, though getColl_push
     * still returns the raw value.
     */
    public boolean isPush() {
        return coll_push == 1;
    }

    public void setIs_read(boolean is_read) {
        this.is_read = is_read;
    }

    /**
     * Writes 1 or 0 into coll_up, replacing whatever raw value setColl_up stored earlier; isTop
     * then reads it back.
     */
    public void setTop(boolean setTop) {
        if (setTop) {
            coll_up = 1;
        } else {
            coll_up = 0;
        }
    }

    public void setPush(boolean push) {
        if (push) {
            coll_push = 1;
        } else {
            coll_push = 0;
        }
    }

    public boolean isTop() {
        return coll_up == 1;
    }

    public int getAuthor_id() {
        return author_id;
    }

    public int getAuto_subscribe() {
        return auto_subscribe;
    }

    public int getChapter_ispay() {
        return chapter_ispay;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public int getChapter_order() {
        return chapter_order;
    }

    public int getChapter_uptime() {
        return chapter_uptime;
    }

    // The chapter update time serves as the chapter version.
    public int getChapter_version() {
        return chapter_uptime;
    }

    public int getColl_cid() {
        return coll_cid;
    }

    public int getColl_push() {
        return coll_push;
    }

    public int getColl_time() {
        return coll_time;
    }

    public int getColl_up() {
        return coll_up;
    }

    public int getCreate_time() {
        return create_time;
    }

    public int getFan_exp() {
        return fan_exp;
    }

    public int getFan_level() {
        return fan_level;
    }

    public String getFan_level_name() {
        return fan_level_name;
    }

    public int getGroup_id() {
        return group_id;
    }

    public int getId() {
        return id;
    }

    public int getIs_popup() {
        return is_popup;
    }

    public int getIs_show() {
        return is_show;
    }

    public int getIs_subscribe() {
        return is_subscribe;
    }

    public int getIs_update() {
        return is_update;
    }

    public List<GroupItem> getNovel() {

        // Returns the field as it is, with no LitePal fallback, so it can be empty where
        // getUsercoll would return stored rows.
        return novel;
    }

    public String getNovel_author() {
        return novel_author;
    }

    public int getNovel_cid() {
        return novel_cid;
    }

    public String getNovel_cover() {
        return novel_cover;
    }

    public int getNovel_createtime() {
        return novel_createtime;
    }

    public int getNovel_id() {
        return novel_id;
    }

    public String getNovel_name() {
        return novel_name;
    }

    public String getNovel_newcname() {
        return novel_newcname;
    }

    public int getNovel_process() {
        return novel_process;
    }

    public int getNovel_uptime() {
        return novel_uptime;
    }

    public int getNovel_wordnumber() {
        return novel_wordnumber;
    }

    public int getNumber() {
        return number;
    }

    public String getPrice() {
        return price;
    }

    public String getSecond_typename() {
        return second_typename;
    }

    public String getThird_type_name() {
        return third_type_name;
    }

    public String getType_name() {
        return type_name;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public int getUser_id() {
        return user_id;
    }

    /**
     * Starts as an empty ArrayList, so getNovel returns a non-null list until a setter stores
     * null; setNovel and setUsercoll both replace this same field.
     */
    private List<GroupItem> novel = new ArrayList<>();

    /**
     * Any nonzero is_subscribe counts as subscribed, unlike the push and top flags, which need
     * exactly 1.
     */
    public boolean isSubscribe() {
        return is_subscribe != 0;
    }

    /**
     * Reads is_popup in reverse: only 1 means not auto-subscribed, so 0 or any other value returns
     * true.
     */
    public boolean isAutoSubscribe() {
        return is_popup != 1;
    }

    /**
     * Stores the inverse: true writes is_popup 0 and false writes 1, so isAutoSubscribe returns
     * what was set. The separate auto_subscribe field is left untouched.
     */
    public void setAutoSubscribe(boolean subscribed) {
        if (subscribed) {
            is_popup = 0;
        } else {
            is_popup = 1;
        }
    }

    public void setAuthor_id(int author_id) {
        this.author_id = author_id;
    }

    public void setAuto_subscribe(int auto_subscribe) {
        this.auto_subscribe = auto_subscribe;
    }

    public void setChapter_ispay(int chapter_ispay) {
        this.chapter_ispay = chapter_ispay;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public void setChapter_order(int chapter_order) {
        this.chapter_order = chapter_order;
    }

    public void setChapter_uptime(int chapter_uptime) {
        this.chapter_uptime = chapter_uptime;
    }

    /**
     * Writes chapter_uptime, so a later getChapter_uptime returns this value too, and a later
     * setChapter_uptime overwrites a version set here.
     */
    public void setChapter_version(int chapter_version) {
        this.chapter_uptime = chapter_version;
    }

    public void setColl_cid(int coll_cid) {
        this.coll_cid = coll_cid;
    }

    public void setColl_push(int coll_push) {
        this.coll_push = coll_push;
    }

    public void setColl_time(int coll_time) {
        this.coll_time = coll_time;
    }

    public void setColl_up(int coll_up) {
        this.coll_up = coll_up;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setFan_exp(int fan_exp) {
        this.fan_exp = fan_exp;
    }

    public void setFan_level(int fan_level) {
        this.fan_level = fan_level;
    }

    public void setFan_level_name(String fan_level_name) {
        this.fan_level_name = fan_level_name;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_popup(int is_popup) {
        this.is_popup = is_popup;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public void setIs_subscribe(int is_subscribe) {
        this.is_subscribe = is_subscribe;
    }

    public void setIs_update(int is_update) {
        this.is_update = is_update;
    }

    /**
     * Takes an ArrayList though the field is a List; the list is stored by reference, so later
     * changes by the caller show through getNovel and getUsercoll.
     */
    public void setNovel(ArrayList<GroupItem> novel) {
        this.novel = novel;
    }

    public void setNovel_author(String novel_author) {
        this.novel_author = novel_author;
    }

    public void setNovel_cid(int novel_cid) {
        this.novel_cid = novel_cid;
    }

    public void setNovel_cover(String novel_cover) {
        this.novel_cover = novel_cover;
    }

    public void setNovel_createtime(int novel_createtime) {
        this.novel_createtime = novel_createtime;
    }

    public void setNovel_id(int novel_id) {
        this.novel_id = novel_id;
    }

    public void setNovel_name(String novel_name) {
        this.novel_name = novel_name;
    }

    public void setNovel_newcname(String novel_newcname) {
        this.novel_newcname = novel_newcname;
    }

    public void setNovel_process(int novel_process) {
        this.novel_process = novel_process;
    }

    public void setNovel_uptime(int novel_uptime) {
        this.novel_uptime = novel_uptime;
    }

    public void setNovel_wordnumber(int novel_wordnumber) {
        this.novel_wordnumber = novel_wordnumber;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSecond_typename(String second_typename) {
        this.second_typename = second_typename;
    }

    public void setThird_type_name(String third_type_name) {
        this.third_type_name = third_type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }


    public boolean isIs_read() {
        return is_read;
    }

    public void setUsercoll(ArrayList<GroupItem> usercoll) {
        this.novel = usercoll;
    }

    // Falls back to the group items stored locally for this shell.
    public List<GroupItem> getUsercoll() {
        // The null check is needed because setNovel or setUsercoll may store null; then, as with
        // an empty list, the database is queried instead.
        if (novel != null && novel.size() > 0) {
            return novel;
        }
        // The result is not stored in novel, so each call made while the list is empty runs the
        // query again. For id 7 the query matches rows whose shell_id is "7"; the id is turned
        // into a String because LitePal's where arguments are Strings.
        return LitePal.where("shell_id = ?", String.valueOf(id)).find(GroupItem.class);
    }

}
