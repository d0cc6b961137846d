/*
 * Holds the detail record of one novel: catalogue data, the reader's current chapter position,
 * ticket counts, subscription flags, and nested records for a medal, a top fan and a top urger,
 * all reached through plain getters and setters. A few methods compute values instead of returning
 * a field: the process label, the sign status text, and the auto-subscribe flag derived from
 * is_popup. Instances move between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must handle the same fields in the same order and with the same types, or
 * every later field is read shifted. The medal, firstfans and firsturge fields are not written, so
 * a copy rebuilt from a parcel has them null.
 */
package com.galtavia.ireader.book.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 书籍详情
 */
public class BookDetail implements Parcelable {

    private int novel_id;
    /**
     * This value is stored and parceled on its own. autoSubscribe and isAutoSubscribed neither
     * read nor change it; they work only through is_popup.
     */
    private int auto_subscribe;
    /**
     * isAutoSubscribed reads this field: the value 1 means not auto-subscribed and any other value
     * means auto-subscribed. autoSubscribe only ever writes 0 or 1.
     */
    private int is_popup;
    private String novel_cover;
    private String novel_name;
    private String novel_author;
    private int author_id;
    private String novel_info;
    private int novel_wordnumber;
    private String novel_newcname;
    private String novel_startcname;
    /**
     * This is the raw process code. getNovel_process turns it into a label, while getProcess
     * returns the number unchanged.
     */
    private int novel_process;
    private String type_name;
    private int exp_number;
    private String level;
    private int novel_newcid_ispay;
    private String price;
    private int second_type;
    private String author_info;
    private String user_head;
    private int novel_createtime;
    private String novel_tags;
    private String second_typename;//二类
    private String chapter_name;//当前阅读章节
    private int chapter_id;//当前阅读章节id
    private int chapter_order;//当前阅读章节排序值
    private int chapter_cid;//当前阅读章节id
    private int chapter_vid;//当前书籍版本id
    /**
     * This field is exposed only through getChapter_version and setChapter_version, not under its
     * own name.
     */
    private int chapter_uptime;//本地书籍版本id

    private int month_ticket;//月票
    private int rec_ticket;//推荐票
    private int urgenum;//催更票
    private int vipwordnum;

    private int novel_uptime;
    private int coll_push;//是否接收推送
    /**
     * Together with novel_sign_id, this field decides the text that getSignStatus returns.
     */
    private int novel_sell;//是否上架
    private int novel_sign_id;//签约状态

    private int chapter_ispay;
    private int is_subscribe;//当前是否收藏

    private int novel_hotvalue;
    private int novel_comment_number;

    /**
     * This is the only list field carried through a parcel; it is written as a typed list of
     * NovelComment.
     */
    private List<NovelComment> commentlist;

    /**
     * This field is not written to the parcel, so it is null on any instance rebuilt through
     * CREATOR.
     */
    private FirstfansBean firstfans;

    /**
     * Like firstfans, this field is left out of the parcel and is null after unparceling.
     */
    private FirsturgeBean firsturge;

    /**
     * This flag is parceled as a single byte, 1 for true and 0 for false.
     */
    private boolean is_shelf;

    private int user_id;

    //专享勋章
    private MedalInfo medal;
    public int getAuthor_id() {
        return author_id;
    }

    public String getAuthor_info() {
        return author_info;
    }


    public int getAuto_subscribe() {
        return auto_subscribe;
    }

    /**
     * A plain holder with no Parcelable support. A medal attached to a BookDetail does not survive
     * parceling of the outer object.
     */
    public static class MedalInfo{
        private int number;
        private String medal_img;
        private String medal_name;

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public String getMedal_img() {
            return medal_img;
        }

        public void setMedal_img(String medal_img) {
            this.medal_img = medal_img;
        }

        public String getMedal_name() {
            return medal_name;
        }

        public void setMedal_name(String medal_name) {
            this.medal_name = medal_name;
        }
    }

    /**
     * A plain holder for one fan's experience value, avatar and nickname. Like the other nested
     * holders, it is not carried through the parcel.
     */
    public static class FirstfansBean {

        private int fans_exp;
        private String user_head;
        private String user_nickname;

        public int getFans_exp() {
            return fans_exp;
        }

        public String getUser_head() {
            return user_head;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setFans_exp(int fans_exp) {
            this.fans_exp = fans_exp;
        }

        public void setUser_head(String user_head) {
            this.user_head = user_head;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }
    }

    /**
     * A plain holder for a count plus a user's id, avatar and nickname. It is also not parceled.
     */
    public static class FirsturgeBean {

        private int number;
        private String user_head;
        private int user_id;
        private String user_nickname;

        public int getNumber() {
            return number;
        }

        public String getUser_head() {
            return user_head;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setUser_head(String user_head) {
            this.user_head = user_head;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }
    }

    public void setAuthor_id(int author_id) {
        this.author_id = author_id;
    }

    public void setAuthor_info(String author_info) {
        this.author_info = author_info;
    }

    public void setAuto_subscribe(int auto_subscribe) {
        this.auto_subscribe = auto_subscribe;
    }

    /**
     * Stores the inverse in is_popup: true writes 0 and false writes 1, so isAutoSubscribed reads
     * back the same boolean. The auto_subscribe field is left unchanged.
     */
    public void autoSubscribe(boolean isAutoSubscribe) {
        if (isAutoSubscribe) {
            this.is_popup = 0;
        } else {
            this.is_popup = 1;
        }
    }

    /**
     * Only the value 1 counts as off. An is_popup of 0, 2 or any other number reads as true, and
     * that includes the default 0 left by constructors that never set it.
     */
    public boolean isAutoSubscribed() {
        return is_popup != 1;
    }


    /**
     * Fills only the display fields. Every other field keeps its Java default of 0, null or false,
     * so isAutoSubscribed returns true, isShelf returns false and getNovel_process returns an
     * empty string.
     */
    public BookDetail(int novelId,String novelCover,String typeName,String secondTypeName,String novelName,String novelNewcName) {
        this.novel_id = novelId;
        this.novel_cover = novelCover;
        this.type_name = typeName;
        this.second_typename = secondTypeName;
        this.novel_name = novelName;
        this.novel_newcname = novelNewcName;
    }
    public int getVipwordnum() {
        return vipwordnum;
    }

    public void setVipwordnum(int vipwordnum) {
        this.vipwordnum = vipwordnum;
    }

    public int getUrgenum() {
        return urgenum;
    }

    public void setUrgenum(int urgenum) {
        this.urgenum = urgenum;
    }

    public int getRec_ticket() {
        return rec_ticket;
    }

    public void setRec_ticket(int rec_ticket) {
        this.rec_ticket = rec_ticket;
    }

    public int getMonth_ticket() {
        return month_ticket;
    }

    public void setMonth_ticket(int month_ticket) {
        this.month_ticket = month_ticket;
    }

    public int getChapter_order() {
        return chapter_order;
    }

    public void setChapter_order(int chapter_order) {
        this.chapter_order = chapter_order;
    }

    /**
     * Returns chapter_uptime, so the version name and the uptime name refer to one stored value,
     * and setChapter_version overwrites it.
     */
    public int getChapter_version() {
        return chapter_uptime;
    }

    public void setChapter_version(int chapter_version) {
        this.chapter_uptime = chapter_version;
    }

    public int getChapter_cid() {
        return chapter_cid;
    }

    public void setChapter_cid(int chapter_cid) {
        this.chapter_cid = chapter_cid;
    }

    public int getChapter_vid() {
        return chapter_vid;
    }

    public void setChapter_vid(int chapter_vid) {
        this.chapter_vid = chapter_vid;
    }

    /**
     * Turns the code into a display label: 1 gives 连载中, 2 gives 完本 and 3 gives 断更. The default 0,
     * or any other value, gives an empty string rather than null, so callers can show the result
     * without a null check.
     */
    public String getNovel_process() {
        if (novel_process == 1) {
            return "连载中";
        } else if (novel_process == 2) {
            return "完本";
        } else if (novel_process == 3) {
            return "断更";
        } else {
            return "";
        }
    }

    /**
     * Returns the raw code for numeric comparisons; the getter above turns it into text.
     */
    public int getProcess() {
        return novel_process;
    }

    public void setNovel_process(int novel_process) {
        this.novel_process = novel_process;
    }

    public int getNovel_createtime() {
        return novel_createtime;
    }

    public void setNovel_createtime(int novel_createtime) {
        this.novel_createtime = novel_createtime;
    }

    public List<NovelComment> getCommentlist() {
        return commentlist;
    }

    public int getNovel_uptime() {
        return novel_uptime;
    }

    public void setNovel_uptime(int novel_uptime) {
        this.novel_uptime = novel_uptime;
    }

    public int getNovel_hotvalue() {
        return novel_hotvalue;
    }

    public void setNovel_hotvalue(int novel_hotvalue) {
        this.novel_hotvalue = novel_hotvalue;
    }

    public int getNovel_comment_number() {
        return novel_comment_number;
    }

    public void setNovel_comment_number(int novel_comment_number) {
        this.novel_comment_number = novel_comment_number;
    }

    public void setCommentlist(List<NovelComment> commentlist) {
        this.commentlist = commentlist;
    }

    public String getUser_head() {
        return user_head;
    }

    public void setUser_head(String user_head) {
        this.user_head = user_head;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getNovel_newcid_ispay() {
        return novel_newcid_ispay;
    }

    public void setNovel_newcid_ispay(int novel_newcid_ispay) {
        this.novel_newcid_ispay = novel_newcid_ispay;
    }

    public int getColl_push() {
        return coll_push;
    }

    public void setColl_push(int coll_push) {
        this.coll_push = coll_push;
    }

    public MedalInfo getMedal() {
        return medal;
    }

    public void setMedal(MedalInfo medal) {
        this.medal = medal;
    }

    /**
     * Sets only the id and the two subscription fields. Name, cover and all other fields stay
     * null, 0 or false.
     */
    public BookDetail(int novel_id, int is_popup, int auto_subscribe) {
        this.novel_id = novel_id;
        this.auto_subscribe = auto_subscribe;
        this.is_popup = is_popup;
    }

    /**
     * The argument order here starts with novel_id, unlike the longer constructor below, which
     * takes auto_subscribe first. All three leading parameters are ints, so swapped arguments
     * compile without any error.
     */
    public BookDetail(int novel_id, int is_popup, int auto_subscribe, boolean is_shelf, String novel_cover, String novel_name, String novel_author, int author_id) {
        this.novel_id = novel_id;
        this.auto_subscribe = auto_subscribe;
        this.is_popup = is_popup;
        this.is_shelf = is_shelf;
        this.novel_cover = novel_cover;
        this.novel_name = novel_name;
        this.novel_author = novel_author;
        this.author_id = author_id;
    }

    /**
     * Takes auto_subscribe first and novel_id second. Fields it does not list, such as novel_info,
     * the chapter position and the ticket counts, keep their defaults.
     */
    public BookDetail(int auto_subscribe, int novel_id, int is_popup, boolean is_shelf, String novel_cover, String novel_name, String novel_author, int author_id, String type_name, int novel_createtime, int novel_wordnumber, int novel_process,int coll_push) {
        this.auto_subscribe = auto_subscribe;
        this.novel_id = novel_id;
        this.is_popup = is_popup;
        this.is_shelf = is_shelf;
        this.novel_cover = novel_cover;
        this.novel_name = novel_name;
        this.novel_author = novel_author;
        this.author_id = author_id;
        this.type_name = type_name;
        this.novel_createtime = novel_createtime;
        this.novel_wordnumber = novel_wordnumber;
        this.novel_process = novel_process;
        this.coll_push=coll_push;

    }

    public int getNovel_id() {
        return novel_id;
    }

    public boolean isShelf() {
        return is_shelf;
    }

    public void setIs_shelf(boolean is_shelf) {
        this.is_shelf = is_shelf;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setNovel_id(int novel_id) {
        this.novel_id = novel_id;
    }

    public int getIs_popup() {
        return is_popup;
    }

    public void setIs_popup(int is_popup) {
        this.is_popup = is_popup;
    }


    public String getNovel_cover() {
        return novel_cover;
    }

    public void setNovel_cover(String novel_cover) {
        this.novel_cover = novel_cover;
    }

    public String getNovel_name() {
        return novel_name;
    }

    public void setNovel_name(String novel_name) {
        this.novel_name = novel_name;
    }

    public String getNovel_author() {
        return novel_author;
    }

    public void setNovel_author(String novel_author) {
        this.novel_author = novel_author;
    }


    public String getNovel_info() {
        return novel_info;
    }

    public void setNovel_info(String novel_info) {
        this.novel_info = novel_info;
    }

    public int getNovel_wordnumber() {
        return novel_wordnumber;
    }

    public void setNovel_wordnumber(int novel_wordnumber) {
        this.novel_wordnumber = novel_wordnumber;
    }

    public String getNovel_newcname() {
        return novel_newcname;
    }

    public void setNovel_newcname(String novel_newcname) {
        this.novel_newcname = novel_newcname;
    }

    public String getNovel_startcname() {
        return novel_startcname;
    }

    public void setNovel_startcname(String novel_startcname) {
        this.novel_startcname = novel_startcname;
    }

    public String getNovel_tags() {
        return novel_tags;
    }

    public void setNovel_tags(String novel_tags) {
        this.novel_tags = novel_tags;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public int getExp_number() {
        return exp_number;
    }

    public void setExp_number(int exp_number) {
        this.exp_number = exp_number;
    }

    public int getSecond_type() {
        return second_type;
    }

    public void setSecond_type(int second_type) {
        this.second_type = second_type;
    }

    public String getSecond_typename() {
        return second_typename;
    }

    public void setSecond_typename(String second_typename) {
        this.second_typename = second_typename;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public int getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(int chapter_id) {
        this.chapter_id = chapter_id;
    }

    public FirstfansBean getFirstfans() {
        return firstfans;
    }

    public void setFirstfans(FirstfansBean firstfans) {
        this.firstfans = firstfans;
    }

    public FirsturgeBean getFirsturge() {
        return firsturge;
    }

    public void setFirsturge(FirsturgeBean firsturge) {
        this.firsturge = firsturge;
    }

    public int getNovel_sell() {
        return novel_sell;
    }

    public void setNovel_sell(int novel_sell) {
        this.novel_sell = novel_sell;
    }

    public int getNovel_sign_id() {
        return novel_sign_id;
    }

    public void setNovel_sign_id(int novel_sign_id) {
        this.novel_sign_id = novel_sign_id;
    }

    public int getChapter_ispay() {
        return chapter_ispay;
    }

    public void setChapter_ispay(int chapter_ispay) {
        this.chapter_ispay = chapter_ispay;
    }

    public int getIs_subscribe() {
        return is_subscribe;
    }

    public void setIs_subscribe(int is_subscribe) {
        this.is_subscribe = is_subscribe;
    }

    /**
     * Checks novel_sell before novel_sign_id, so a book with novel_sell 1 reports 已上架 whatever its
     * sign id. For example, sell 0 with sign 4 gives 已签约, and sell 0 with sign 3 gives 未签约.
     */
    public String getSignStatus() {
        if (novel_sell == 1) {
            return "已上架";
        }
        // 4 已签约
        if (novel_sign_id == 4) {
            return "已签约";
        }
        return "未签约";
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.novel_id);
        parcel.writeInt(this.author_id);
        parcel.writeString(this.novel_name);
        parcel.writeString(this.novel_cover);
        parcel.writeString(this.novel_info);
        parcel.writeInt(this.novel_wordnumber);
        parcel.writeString(this.novel_newcname);
        parcel.writeString(this.novel_startcname);
        parcel.writeString(this.novel_author);
        parcel.writeInt(this.novel_uptime);
        parcel.writeInt(this.novel_createtime);
        parcel.writeString(this.novel_tags);
        parcel.writeInt(this.novel_process);
        parcel.writeString(this.type_name);
        parcel.writeInt(this.exp_number);
        parcel.writeInt(this.second_type);
        parcel.writeString(this.author_info);
        parcel.writeString(this.user_head);
        parcel.writeString(this.level);
        parcel.writeString(this.second_typename);
        parcel.writeString(this.price);
        parcel.writeString(this.chapter_name);
        parcel.writeInt(this.chapter_id);
        parcel.writeInt(this.chapter_cid);
        parcel.writeInt(this.chapter_order);
        parcel.writeInt(this.chapter_vid);
        parcel.writeInt(this.chapter_uptime);
        parcel.writeInt(this.month_ticket);
        parcel.writeInt(this.rec_ticket);
        parcel.writeInt(this.urgenum);
        parcel.writeInt(this.vipwordnum);
        parcel.writeInt(this.auto_subscribe);
        parcel.writeInt(this.is_popup);
        parcel.writeInt(this.novel_sell);
        parcel.writeInt(this.novel_sign_id);
        parcel.writeInt(this.chapter_ispay);
        parcel.writeInt(this.is_subscribe);
        parcel.writeInt(this.novel_newcid_ispay);
        // Encoded as one byte, which the reader decodes with readByte at the matching position,
        // treating any nonzero value as true.
        parcel.writeByte(this.is_shelf ? (byte) 1 : (byte) 0);
        parcel.writeInt(this.user_id);
        parcel.writeInt(this.coll_push);
        parcel.writeInt(this.novel_hotvalue);
        parcel.writeInt(this.novel_comment_number);
        // A null list is written as a marker that createTypedArrayList turns back into null, so a
        // missing comment list stays null instead of becoming empty.
        parcel.writeTypedList(commentlist);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them and is reached only through
     * CREATOR. Fields not in the stream, such as medal, keep their defaults.
     */
    protected BookDetail(Parcel in) {
        this.novel_id = in.readInt();
        this.author_id = in.readInt();
        this.novel_name = in.readString();
        this.novel_cover = in.readString();
        this.novel_info = in.readString();
        this.novel_wordnumber = in.readInt();
        this.novel_newcname = in.readString();
        this.novel_startcname = in.readString();
        this.novel_author = in.readString();
        this.novel_uptime = in.readInt();
        this.novel_createtime = in.readInt();
        this.novel_tags = in.readString();
        this.novel_process = in.readInt();
        this.type_name = in.readString();
        this.exp_number = in.readInt();
        this.second_type = in.readInt();
        this.author_info = in.readString();
        this.user_head = in.readString();
        this.level = in.readString();
        this.second_typename = in.readString();
        this.price = in.readString();
        this.chapter_name = in.readString();
        this.chapter_id = in.readInt();
        this.chapter_cid = in.readInt();
        this.chapter_order = in.readInt();
        this.chapter_vid = in.readInt();
        this.chapter_uptime = in.readInt();
        this.month_ticket = in.readInt();
        this.rec_ticket = in.readInt();
        this.urgenum = in.readInt();
        this.vipwordnum = in.readInt();
        this.auto_subscribe = in.readInt();
        this.is_popup = in.readInt();
        this.novel_sell = in.readInt();
        this.novel_sign_id = in.readInt();
        this.chapter_ispay = in.readInt();
        this.is_subscribe = in.readInt();
        this.novel_newcid_ispay = in.readInt();
        this.is_shelf = in.readByte() != 0;
        this.user_id = in.readInt();
        this.coll_push = in.readInt();
        this.novel_hotvalue = in.readInt();
        this.novel_comment_number = in.readInt();
        // Rebuilding each element depends on NovelComment.CREATOR, so NovelComment must stay
        // Parcelable.
        this.commentlist = in.createTypedArrayList(NovelComment.CREATOR);
    }

    /**
     * Android calls this to rebuild instances from a parcel and to allocate typed arrays of them.
     */
    public static final Creator<BookDetail> CREATOR = new Creator<BookDetail>() {
        @Override
        public BookDetail createFromParcel(Parcel source) {
            return new BookDetail(source);
        }

        @Override
        public BookDetail[] newArray(int size) {
            return new BookDetail[size];
        }
    };
}
