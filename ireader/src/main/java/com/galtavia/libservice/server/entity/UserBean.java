/*
 * Holds one user's profile and account figures as a Room entity keyed by user_id, and carries the
 * same values between components as a Parcelable. A bean is filled in one of three ways: the
 * no-argument constructor plus setters, the two-argument constructor that sets only id and
 * nickname, or CREATOR, which rebuilds it from a Parcel. writeToParcel and the Parcel constructor
 * share a fixed sequence of ints, strings and one byte, and both sides must walk it in the same
 * order. Three fields sit outside that sequence and do not survive a parcel round trip.
 */
package com.galtavia.libservice.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * Stored by Room as a table and passed between components as a Parcelable. Room derives its
 * columns from the fields, but the parcel layout is written by hand. A new field must be added to
 * writeToParcel and to the Parcel constructor at the same position.
 */
@Entity
public class UserBean implements Parcelable {
    /**
     * Has a getter and setter like the other fields, but is never written to the parcel, so a copy
     * read back from a Parcel starts false.
     */
    private boolean isSelected;
    /**
     * Rows are keyed by user_id, so two beans with the same id describe the same row.
     */
    @PrimaryKey
    private int user_id;
    /**
     * The String fields may hold null; writeString accepts null and readString returns it, so a
     * null survives parceling unchanged.
     */
    private String user_name;
    private String user_nickname;
    private String user_tel;
    private String user_sign;
    /**
     * The int fields default to 0 when never set, so a 0 read here cannot tell an unset value from
     * a real zero.
     */
    private int user_sex;
    private int user_exp;
    private int user_regtime;
    private String user_finance_exp;
    private int user_logintime;
    /**
     * Kept as a String, while next_user_finance_gold2 further down is an int, so comparing the two
     * needs a conversion first.
     */
    private String user_gold2;
    private String user_regip;
    private int user_retopic;
    private int user_replay;
    private String user_head;
    private int ticket_rec;
    private int ticket_month;
    private String author_nickname;
    private String author_info;
    private int exp_number;
    private String level;
    private String userlevel;
    private String user_finance_gold2;
    private int user_finance_level;
    private int level_end;
    /**
     * issign reads this field, so every non-zero value it holds counts as signed.
     */
    private int signstatus;
    private int shelf_count;
    private int shelf_num;
    private int monthprogress;
    private int userlevel_end;
    private String user_finance_gold2_ticket;
    private String next_level_name;
    private int sign_sum;
    private int user_nickchance;
    private int userlevelorder;
    private int author_id;
    /**
     * The getter for this flag is isIs_follow, not isFollow, because the getter name is built from
     * the full field name.
     */
    private boolean is_follow;
    private int reissue_number;
    private int lottery_chance;
    private int next_user_finance_gold2;

    /**
     * Room builds instances through this constructor and the setters; any field not filled in
     * stays 0, false or null.
     */
    public UserBean() {

    }

    /**
     * Each getter returns its field as stored, with no defaulting, so String getters can return
     * null on a bean built by the two-argument constructor or never filled.
     */
    public int getAuthor_id() {
        return author_id;
    }

    public String getAuthor_info() {
        return author_info;
    }

    public String getAuthor_nickname() {
        return author_nickname;
    }

    public int getExp_number() {
        return exp_number;
    }

    public String getLevel() {
        return level;
    }

    public int getLevel_end() {
        return level_end;
    }

    public int getLottery_chance() {
        return lottery_chance;
    }

    public int getMonthprogress() {
        return monthprogress;
    }

    public String getNext_level_name() {
        return next_level_name;
    }

    public int getNext_user_finance_gold2() {
        return next_user_finance_gold2;
    }

    public int getReissue_number() {
        return reissue_number;
    }

    public int getShelf_count() {
        return shelf_count;
    }

    public int getShelf_num() {
        return shelf_num;
    }

    public int getSign_sum() {
        return sign_sum;
    }

    public int getSignstatus() {
        return signstatus;
    }

    public int getTicket_month() {
        return ticket_month;
    }

    public int getTicket_rec() {
        return ticket_rec;
    }

    public int getUser_exp() {
        return user_exp;
    }

    public String getUser_finance_exp() {
        return user_finance_exp;
    }

    public String getUser_finance_gold2() {
        return user_finance_gold2;
    }

    public String getUser_finance_gold2_ticket() {
        return user_finance_gold2_ticket;
    }

    public int getUser_finance_level() {
        return user_finance_level;
    }

    /**
     * Only setUser_finance_level_name fills this field; neither the Parcel constructor nor
     * writeToParcel touches it, so a bean from CREATOR returns null here.
     */
    public String getUser_finance_level_name() {
        return user_finance_level_name;
    }

    public String getUser_gold2() {
        return user_gold2;
    }

    public String getUser_head() {
        return user_head;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getUser_logintime() {
        return user_logintime;
    }

    public String getUser_name() {
        return user_name;
    }

    public int getUser_nickchance() {
        return user_nickchance;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getUser_regip() {
        return user_regip;
    }

    public int getUser_regtime() {
        return user_regtime;
    }

    public int getUser_replay() {
        return user_replay;
    }

    public int getUser_retopic() {
        return user_retopic;
    }

    public int getUser_sex() {
        return user_sex;
    }

    public String getUser_sign() {
        return user_sign;
    }

    public String getUser_tel() {
        return user_tel;
    }

    public String getUserlevel() {
        return userlevel;
    }

    public int getUserlevel_end() {
        return userlevel_end;
    }

    public int getUserlevelorder() {
        return userlevelorder;
    }

    public boolean isIs_follow() {
        return is_follow;
    }

    /**
     * Like isSelected, the value comes only from its setter; on a bean from CREATOR it is false
     * whatever the sender held.
     */
    public boolean isPush_status() {
        return push_status;
    }

    /**
     * Shares its name with the field it returns, so this getter maps directly onto isSelected.
     */
    public boolean isSelected() {
        return isSelected;
    }

    /**
     * True for any non-zero signstatus: 1 or 2 give true, 0 gives false.
     */
    public boolean issign() {
        return signstatus != 0;
    }

    /**
     * Setters assign their argument without any check, so negative numbers, empty strings and null
     * are all stored as given.
     */
    public void setAuthor_id(int author_id) {
        this.author_id = author_id;
    }

    public void setAuthor_info(String author_info) {
        this.author_info = author_info;
    }

    public void setAuthor_nickname(String author_nickname) {
        this.author_nickname = author_nickname;
    }

    public void setExp_number(int exp_number) {
        this.exp_number = exp_number;
    }

    public void setIs_follow(boolean is_follow) {
        this.is_follow = is_follow;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLevel_end(int level_end) {
        this.level_end = level_end;
    }

    public void setLottery_chance(int lottery_chance) {
        this.lottery_chance = lottery_chance;
    }

    public void setMonthprogress(int monthprogress) {
        this.monthprogress = monthprogress;
    }

    public void setNext_level_name(String next_level_name) {
        this.next_level_name = next_level_name;
    }

    public void setNext_user_finance_gold2(int next_user_finance_gold2) {
        this.next_user_finance_gold2 = next_user_finance_gold2;
    }

    public void setPush_status(boolean push_status) {
        this.push_status = push_status;
    }

    public void setReissue_number(int reissue_number) {
        this.reissue_number = reissue_number;
    }

    /**
     * The parameter is named selected, so the field isSelected can be assigned without this.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setShelf_count(int shelf_count) {
        this.shelf_count = shelf_count;
    }

    public void setShelf_num(int shelf_num) {
        this.shelf_num = shelf_num;
    }

    public void setSign_sum(int sign_sum) {
        this.sign_sum = sign_sum;
    }

    public void setSignstatus(int signstatus) {
        this.signstatus = signstatus;
    }

    public void setTicket_month(int ticket_month) {
        this.ticket_month = ticket_month;
    }

    public void setTicket_rec(int ticket_rec) {
        this.ticket_rec = ticket_rec;
    }

    public void setUser_exp(int user_exp) {
        this.user_exp = user_exp;
    }

    public void setUser_finance_exp(String user_finance_exp) {
        this.user_finance_exp = user_finance_exp;
    }

    public void setUser_finance_gold2(String user_finance_gold2) {
        this.user_finance_gold2 = user_finance_gold2;
    }

    public void setUser_finance_gold2_ticket(String user_finance_gold2_ticket) {
        this.user_finance_gold2_ticket = user_finance_gold2_ticket;
    }

    public void setUser_finance_level(int user_finance_level) {
        this.user_finance_level = user_finance_level;
    }

    public void setUser_finance_level_name(String user_finance_level_name) {
        this.user_finance_level_name = user_finance_level_name;
    }

    public void setUser_gold2(String user_gold2) {
        this.user_gold2 = user_gold2;
    }

    public void setUser_head(String user_head) {
        this.user_head = user_head;
    }

    /**
     * user_id is the primary key, so changing it on a bean that is then stored makes it describe a
     * different row.
     */
    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUser_logintime(int user_logintime) {
        this.user_logintime = user_logintime;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUser_nickchance(int user_nickchance) {
        this.user_nickchance = user_nickchance;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public void setUser_regip(String user_regip) {
        this.user_regip = user_regip;
    }

    public void setUser_regtime(int user_regtime) {
        this.user_regtime = user_regtime;
    }

    public void setUser_replay(int user_replay) {
        this.user_replay = user_replay;
    }

    public void setUser_retopic(int user_retopic) {
        this.user_retopic = user_retopic;
    }

    public void setUser_sex(int user_sex) {
        this.user_sex = user_sex;
    }

    public void setUser_sign(String user_sign) {
        this.user_sign = user_sign;
    }

    public void setUser_tel(String user_tel) {
        this.user_tel = user_tel;
    }

    public void setUserlevel(String userlevel) {
        this.userlevel = userlevel;
    }

    public void setUserlevel_end(int userlevel_end) {
        this.userlevel_end = userlevel_end;
    }

    public void setUserlevelorder(int userlevelorder) {
        this.userlevelorder = userlevelorder;
    }

    /**
     * Writes fields in a fixed order that the Parcel constructor reads back one for one. A
     * reordered, added or dropped entry shifts every later value on the reading side. isSelected,
     * push_status and user_finance_level_name are not written here.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // user_id goes first; the Parcel constructor must read it first as well.
        parcel.writeInt(user_id);
        // The String writes accept null, and the reading side gets null back in the same slot.
        parcel.writeString(user_name);
        parcel.writeString(user_nickname);
        parcel.writeString(user_tel);
        parcel.writeString(user_sign);
        parcel.writeInt(user_sex);
        parcel.writeInt(user_exp);
        parcel.writeInt(user_regtime);
        // Written with writeString because the field is a String; the reader must use readString
        // at this position, since a readInt here would desynchronise every later field.
        parcel.writeString(user_finance_exp);
        parcel.writeInt(user_logintime);
        parcel.writeString(user_gold2);
        parcel.writeString(user_regip);
        parcel.writeInt(user_retopic);
        parcel.writeInt(user_replay);
        parcel.writeString(user_head);
        parcel.writeInt(ticket_rec);
        parcel.writeInt(ticket_month);
        parcel.writeString(author_nickname);
        parcel.writeString(author_info);
        parcel.writeInt(exp_number);
        parcel.writeString(level);
        parcel.writeString(userlevel);
        parcel.writeString(user_finance_gold2);
        // An int placed between String writes; the types must alternate on the reading side in
        // exactly this pattern.
        parcel.writeInt(user_finance_level);
        parcel.writeInt(level_end);
        parcel.writeInt(signstatus);
        parcel.writeInt(shelf_count);
        parcel.writeInt(shelf_num);
        parcel.writeInt(monthprogress);
        parcel.writeInt(userlevel_end);
        parcel.writeString(user_finance_gold2_ticket);
        parcel.writeString(next_level_name);
        parcel.writeInt(sign_sum);
        parcel.writeInt(user_nickchance);
        parcel.writeInt(userlevelorder);
        parcel.writeInt(author_id);
        // The boolean travels as one byte, 1 for true and 0 for false.
        parcel.writeByte((byte) (is_follow ? 1 : 0));
        // These three ints follow the single is_follow byte, so the reader has to consume that
        // byte first or all three shift.
        parcel.writeInt(reissue_number);
        parcel.writeInt(lottery_chance);
        parcel.writeInt(next_user_finance_gold2);
    }

    @Override
    public int describeContents() {
        // Only ints, strings and a byte are written, with no file descriptors, so no content flags
        // are reported.
        return 0;
    }

    /**
     * These two have accessors like the other fields but are left out of the parcel, so after a
     * round trip they come back false and null.
     */
    private boolean push_status;
    private String user_finance_level_name;

    /**
     * Must read in exactly the order writeToParcel writes, int for int and string for string. A
     * mismatch misaligns every field after it.
     */
    protected UserBean(Parcel in) {
        // Read order mirrors writeToParcel from here on; check both lists side by side after any
        // edit.
        user_id = in.readInt();
        user_name = in.readString();
        user_nickname = in.readString();
        user_tel = in.readString();
        user_sign = in.readString();
        user_sex = in.readInt();
        user_exp = in.readInt();
        user_regtime = in.readInt();
        // Read as a String to match the writeString for this field on the writing side.
        user_finance_exp = in.readString();
        user_logintime = in.readInt();
        user_gold2 = in.readString();
        user_regip = in.readString();
        user_retopic = in.readInt();
        user_replay = in.readInt();
        user_head = in.readString();
        ticket_rec = in.readInt();
        ticket_month = in.readInt();
        author_nickname = in.readString();
        author_info = in.readString();
        exp_number = in.readInt();
        level = in.readString();
        userlevel = in.readString();
        user_finance_gold2 = in.readString();
        // An int among String reads, matching the int written at the same place in writeToParcel.
        user_finance_level = in.readInt();
        level_end = in.readInt();
        signstatus = in.readInt();
        shelf_count = in.readInt();
        shelf_num = in.readInt();
        monthprogress = in.readInt();
        userlevel_end = in.readInt();
        user_finance_gold2_ticket = in.readString();
        next_level_name = in.readString();
        sign_sum = in.readInt();
        user_nickchance = in.readInt();
        userlevelorder = in.readInt();
        author_id = in.readInt();
        // Any non-zero byte reads as true, matching the 1 written for true.
        is_follow = in.readByte() != 0;
        // These follow the is_follow byte, mirroring the writing side, so the byte must be read
        // before them.
        reissue_number = in.readInt();
        lottery_chance = in.readInt();
        next_user_finance_gold2 = in.readInt();
    }

    /**
     * Parcelable requires this to rebuild instances; newArray only allocates, leaving every slot
     * null.
     */
    public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
        @Override
        public UserBean createFromParcel(Parcel in) {
            // Delegates to the protected Parcel constructor, which this anonymous class can reach
            // because it is nested inside UserBean.
            return new UserBean(in);
        }

        @Override
        public UserBean[] newArray(int size) {
            return new UserBean[size];
        }
    };

    @Ignore
    public UserBean(int user_id, String user_nickname) {
        // Only the id and nickname are set; every other field keeps its default of 0, false or
        // null.
        this.user_id = user_id;
        this.user_nickname = user_nickname;
    }

}
