/*
 * Collects in one class every field of ChargeRecord, SubscribeRecord, ConsumeRecord, ToolRecord
 * and HurryRecord, plus order, remark, gold, type, status and text fields, each with a plain
 * getter and setter. Unlike those five classes it does not implement MultiItemEntity. It therefore
 * has no getItemType and cannot go directly into a multi-type adapter; any conversion into the
 * typed records happens outside this class. Fields that are never set stay 0 or null.
 */
package com.galtavia.ireader.user.server.entity.record;

public class Record {

    /**
     * order_sn has no counterpart in the typed record classes; only charge_sn appears in
     * ChargeRecord.
     */
    private String order_sn;
    private String charge_sn;
    private String novel_name;
    private String chapter_name;
    private String charge_gold2;
    /**
     * charge_remark is absent from ChargeRecord, so copying a Record field by field into a
     * ChargeRecord leaves it behind.
     */
    private String charge_remark;
    private int charge_paytime;
    private String props_name;
    /**
     * gold is an int, while charge_gold2, log_gold2, urge_gold2 and sell_gold2 are Strings.
     * Nothing here relates gold to them.
     */
    private int gold;
    private String log_gold2;
    private int log_time;
    /**
     * This int type is plain data set through setType. It is not tied to the getItemType values 0
     * to 4 of the typed record classes, and no code here checks or maps it.
     */
    private int type;
    /**
     * created_at is a String, while create_time and the other time fields are ints. No conversion
     * between them exists here.
     */
    private String created_at;
    /**
     * The urge fields mirror HurryRecord's fields, with the same names and types.
     */
    private int urge_nid;
    private int urge_number;
    private int urge_uid;
    private String urge_gold2;
    private int urge_time;
    private int urge_id;
    /**
     * The sell fields match ToolRecord's fields one for one in name and type.
     */
    private int sell_number;
    private String sell_gold2;
    private int sell_time;
    /**
     * title, summary, content and status appear in none of the typed record classes.
     */
    private String title;
    private String summary;
    private String content;
    private int status;
    private int create_time;
    /**
     * wordnumber is shared only with HurryRecord.
     */
    private int wordnumber;
    private String charge_type;

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getCharge_sn() {
        return charge_sn;
    }

    public void setCharge_sn(String charge_sn) {
        this.charge_sn = charge_sn;
    }

    public String getNovel_name() {
        return novel_name;
    }

    public void setNovel_name(String novel_name) {
        this.novel_name = novel_name;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public String getCharge_gold2() {
        return charge_gold2;
    }

    public void setCharge_gold2(String charge_gold2) {
        this.charge_gold2 = charge_gold2;
    }

    public String getCharge_remark() {
        return charge_remark;
    }

    public void setCharge_remark(String charge_remark) {
        this.charge_remark = charge_remark;
    }

    public int getCharge_paytime() {
        return charge_paytime;
    }

    public void setCharge_paytime(int charge_paytime) {
        this.charge_paytime = charge_paytime;
    }

    public String getProps_name() {
        return props_name;
    }

    public void setProps_name(String props_name) {
        this.props_name = props_name;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public String getLog_gold2() {
        return log_gold2;
    }

    public void setLog_gold2(String log_gold2) {
        this.log_gold2 = log_gold2;
    }

    public int getLog_time() {
        return log_time;
    }

    public void setLog_time(int log_time) {
        this.log_time = log_time;
    }

    /**
     * Returns whatever setType stored, or 0 if it was never set.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getUrge_nid() {
        return urge_nid;
    }

    public void setUrge_nid(int urge_nid) {
        this.urge_nid = urge_nid;
    }

    public int getUrge_number() {
        return urge_number;
    }

    public void setUrge_number(int urge_number) {
        this.urge_number = urge_number;
    }

    public int getUrge_uid() {
        return urge_uid;
    }

    public void setUrge_uid(int urge_uid) {
        this.urge_uid = urge_uid;
    }

    public String getUrge_gold2() {
        return urge_gold2;
    }

    public void setUrge_gold2(String urge_gold2) {
        this.urge_gold2 = urge_gold2;
    }

    public int getUrge_time() {
        return urge_time;
    }

    public void setUrge_time(int urge_time) {
        this.urge_time = urge_time;
    }

    public int getUrge_id() {
        return urge_id;
    }

    public void setUrge_id(int urge_id) {
        this.urge_id = urge_id;
    }

    public int getSell_number() {
        return sell_number;
    }

    public void setSell_number(int sell_number) {
        this.sell_number = sell_number;
    }

    public String getSell_gold2() {
        return sell_gold2;
    }

    public void setSell_gold2(String sell_gold2) {
        this.sell_gold2 = sell_gold2;
    }

    public int getSell_time() {
        return sell_time;
    }

    public void setSell_time(int sell_time) {
        this.sell_time = sell_time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public int getWordnumber() {
        return wordnumber;
    }

    public void setWordnumber(int wordnumber) {
        this.wordnumber = wordnumber;
    }

    /**
     * charge_type is a String, matching ChargeRecord.charge_type.
     */
    public String getCharge_type() {
        return charge_type;
    }

    public void setCharge_type(String charge_type) {
        this.charge_type = charge_type;
    }
}
