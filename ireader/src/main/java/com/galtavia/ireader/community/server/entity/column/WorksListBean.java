/*
 * Holds one entry of a works list as a flat set of fields, each bound by Gson's SerializedName to
 * a snake_case JSON key. A Gson parse fills the fields by reflection without calling the setters.
 * A key missing from the JSON leaves its field null, since no constructor or initializer assigns a
 * value. Each getter and setter reads or writes only its own field, so the fields share no state
 * and calls need no set order. The class adds no validation, no conversion, and no equals or
 * hashCode, so two beans holding equal values still compare unequal under equals.
 */
package com.galtavia.ireader.community.server.entity.column;

import com.google.gson.annotations.SerializedName;

/**
 * Data holder whose fields are public and also have getters and setters. A direct field write
 * skips the setter, so logic added to a setter will not cover every write.
 */
public class WorksListBean {

    /**
     * Each field carries an annotation with a snake_case key next to its camelCase name. The two
     * are independent: renaming the field does not change the key string, and editing the key does
     * not rename the field.
     */
    @SerializedName("user_head")
    public String userHead;
    /**
     * Numbers are boxed Integer, so an unset value is null rather than 0. Assigning a getter
     * result to an int unboxes it and throws NullPointerException when the value is null.
     */
    @SerializedName("novel_status")
    public Integer novelStatus;
    /**
     * novelReadvalue is a String, though similar counters are Integer. Numeric use needs parsing,
     * and Integer.parseInt throws NumberFormatException on null or non-numeric text.
     */
    @SerializedName("novel_readvalue")
    public String novelReadvalue;
    /**
     * Gson accepts a quoted number such as "42" for an Integer field. It fails the whole parse
     * with JsonSyntaxException when a value is non-numeric text or lies beyond int range, such as
     * 3000000000. One bad field therefore rejects the entire entry.
     */
    @SerializedName("novel_sell")
    public Integer novelSell;
    /**
     * Compare ids with equals, not ==. The == operator on two Integer objects tests identity, and
     * only values from -128 to 127 are guaranteed to be cached. Two separately parsed ids of 1000
     * can be different objects, so == can return false.
     */
    @SerializedName("novel_id")
    public Integer novelId;
    /**
     * An absent or JSON-null novel_name leaves this null, not an empty string, so calls such as
     * length() need a null check first.
     */
    @SerializedName("novel_name")
    public String novelName;
    /**
     * Kept as one String with no splitting or trimming, so any separator inside the text is left
     * for the caller to handle.
     */
    @SerializedName("novel_tags")
    public String novelTags;
    /**
     * Stored exactly as received; nothing checks that the text is non-empty or well formed before
     * it is used.
     */
    @SerializedName("novel_cover")
    public String novelCover;
    @SerializedName("novel_author")
    public String novelAuthor;
    @SerializedName("novel_sex")
    public Integer novelSex;
    @SerializedName("novel_type")
    public Integer novelType;
    @SerializedName("novel_replay")
    public Integer novelReplay;
    /**
     * Any integer is kept as the code here, so an unknown or out-of-range value passes through
     * unchanged.
     */
    @SerializedName("novel_process")
    public Integer novelProcess;
    /**
     * typeId and secondType are separate Integers. Neither is checked against the other, and
     * either may be null while the other is set.
     */
    @SerializedName("type_id")
    public Integer typeId;
    /**
     * Free text is stored whole; nothing here limits its length or strips markup.
     */
    @SerializedName("novel_info")
    public String novelInfo;
    /**
     * Each per-period counter (today, week, month, year, all) is its own field and is stored as
     * given. Nothing here keeps them consistent; for example, a today value above the all-time
     * value is accepted.
     */
    @SerializedName("novel_todayclick")
    public Integer novelTodayclick;
    @SerializedName("novel_weekclick")
    public Integer novelWeekclick;
    @SerializedName("novel_monthclick")
    public Integer novelMonthclick;
    @SerializedName("novel_yearclick")
    public Integer novelYearclick;
    /**
     * Int arithmetic on counters wraps silently: 2147483647 + 1 gives -2147483648. Summing large
     * counters such as this one into a long avoids the wrap.
     */
    @SerializedName("novel_allclick")
    public Integer novelAllclick;
    @SerializedName("novel_todayrec")
    public Integer novelTodayrec;
    @SerializedName("novel_weekrec")
    public Integer novelWeekrec;
    @SerializedName("novel_monthrec")
    public Integer novelMonthrec;
    @SerializedName("novel_yearrec")
    public Integer novelYearrec;
    @SerializedName("novel_allrec")
    public Integer novelAllrec;
    /**
     * novelDing and novelCai are independent Integers. A difference or ratio of the two needs a
     * null check on each. A ratio also needs a zero check, because int division by zero throws
     * ArithmeticException.
     */
    @SerializedName("novel_ding")
    public Integer novelDing;
    @SerializedName("novel_cai")
    public Integer novelCai;
    @SerializedName("novel_rectime")
    public Integer novelRectime;
    @SerializedName("novel_clicktime")
    public Integer novelClicktime;
    /**
     * novelCreatetime, novelUptime and the other time fields are Integer, so the null rule
     * applies. Handle null before any conversion to a date.
     */
    @SerializedName("novel_createtime")
    public Integer novelCreatetime;
    @SerializedName("novel_uptime")
    public Integer novelUptime;
    @SerializedName("subscribe_number")
    public Integer subscribeNumber;
    @SerializedName("novel_chapter")
    public Integer novelChapter;
    /**
     * authorId is numeric and novelAuthor is text. Nothing links them, so changing one leaves the
     * other as it was.
     */
    @SerializedName("author_id")
    public Integer authorId;
    /**
     * novelScore is held as a String, so the same parsing rule applies before any arithmetic or
     * numeric comparison.
     */
    @SerializedName("novel_score")
    public String novelScore;
    /**
     * novelNewcid and novelNewcname are written separately, so after a partial update the id and
     * the name can describe different entries. The same holds for novelStartcid and
     * novelStartcname.
     */
    @SerializedName("novel_newcid")
    public Integer novelNewcid;
    @SerializedName("novel_newcname")
    public String novelNewcname;
    @SerializedName("novel_startcid")
    public Integer novelStartcid;
    @SerializedName("novel_startcname")
    public String novelStartcname;
    /**
     * novelPath is typed Object, so it may hold null or a value of any type. Check its runtime
     * type before casting.
     */
    @SerializedName("novel_path")
    public Object novelPath;
    /**
     * novelWordnumber and novelWordname are stored side by side, and neither is derived from the
     * other, so each must be set on its own.
     */
    @SerializedName("novel_wordnumber")
    public Integer novelWordnumber;
    @SerializedName("novel_wordname")
    public String novelWordname;
    @SerializedName("novel_comment")
    public String novelComment;
    /**
     * The comment count is its own Integer. Setting novelComment does not change it, so the text
     * and the number can disagree.
     */
    @SerializedName("novel_comment_number")
    public Integer novelCommentNumber;
    @SerializedName("channel_name")
    public String channelName;
    /**
     * secondTypeId is a String, while typeId and secondType are Integer. Compare like types,
     * because Integer.equals against a String always returns false.
     */
    @SerializedName("second_type_id")
    public String secondTypeId;
    @SerializedName("second_type")
    public Integer secondType;
    /**
     * commentSet and commentSetTime are stored independently; nothing clears or updates the time
     * when the setting changes.
     */
    @SerializedName("comment_set")
    public Integer commentSet;
    @SerializedName("comment_set_time")
    public Integer commentSetTime;
    /**
     * isShelf is an Integer rather than a Boolean, so it may be null or any number. An unboxed
     * test throws when it is null.
     */
    @SerializedName("is_shelf")
    public Integer isShelf;
    /**
     * signName, signLevel and signLevelType are three separate Strings, and none is checked
     * against the others.
     */
    @SerializedName("sign_name")
    public String signName;
    /**
     * signLevel and signLevelType are Strings, so comparisons are textual: under String ordering
     * "10" sorts before "9".
     */
    @SerializedName("sign_level")
    public String signLevel;
    @SerializedName("sign_level_type")
    public String signLevelType;
    /**
     * To total this count across a list of beans, first skip nulls or treat them explicitly as 0.
     * Otherwise unboxing the first null stops the sum with NullPointerException.
     */
    @SerializedName("novel_yuepiao")
    public Integer novelYuepiao;
    @SerializedName("novel_copyright")
    public Integer novelCopyright;
    /**
     * Stored with no case folding, so String ordering on it is case-sensitive: "B" sorts before
     * "a".
     */
    @SerializedName("novel_pinyin")
    public String novelPinyin;
    @SerializedName("novel_copyright_name")
    public String novelCopyrightName;
    @SerializedName("novel_colltime")
    public Integer novelColltime;
    /**
     * The coll counters are declared in month, today, week, year, all order, unlike the click and
     * rec groups. Parsing is unaffected, because Gson matches JSON keys by name, not by position.
     */
    @SerializedName("novel_monthcoll")
    public Integer novelMonthcoll;
    @SerializedName("novel_todaycoll")
    public Integer novelTodaycoll;
    @SerializedName("novel_weekcoll")
    public Integer novelWeekcoll;
    @SerializedName("novel_yearcoll")
    public Integer novelYearcoll;
    @SerializedName("novel_allcoll")
    public Integer novelAllcoll;
    @SerializedName("novel_order")
    public Integer novelOrder;
    @SerializedName("punish_status")
    public Integer punishStatus;
    @SerializedName("scan_rank_status")
    public Integer scanRankStatus;
    /**
     * The three reward rank fields are independent Integers. Sorting beans by one of them with
     * Comparator.comparing throws NullPointerException when any bean holds null, unless
     * Comparator.nullsFirst or nullsLast wraps the key comparator.
     */
    @SerializedName("reward_rank_day")
    public Integer rewardRankDay;
    @SerializedName("reward_rank_week")
    public Integer rewardRankWeek;
    @SerializedName("reward_rank_month")
    public Integer rewardRankMonth;
    @SerializedName("novel_sell_time")
    public Integer novelSellTime;
    /**
     * sellName, novelProcessName and scanRankStatusName sit beside novelSell, novelProcess and
     * scanRankStatus. The class never derives a name from its code, so setting one does not update
     * the other.
     */
    @SerializedName("sell_name")
    public String sellName;
    @SerializedName("novel_process_name")
    public String novelProcessName;
    @SerializedName("scan_rank_status_name")
    public String scanRankStatusName;
    @SerializedName("novel_sign_id")
    public Integer novelSignId;
    @SerializedName("novel_sign_status")
    public Integer novelSignStatus;
    @SerializedName("novel_hotvalue")
    public Integer novelHotvalue;
    /**
     * novelYesterdaysales is a String; parse it before any arithmetic, minding null and
     * non-numeric text.
     */
    @SerializedName("novel_yesterdaysales")
    public String novelYesterdaysales;

    /**
     * Getters return each field exactly as stored, including null; none of them substitutes a
     * default.
     */
    public Integer getAuthorId() {
        // Each getter hands back the stored reference itself. For the String and Integer fields
        // this exposes nothing mutable, because both types are immutable.
        return authorId;
    }

    public String getChannelName() {
        return channelName;
    }

    public Integer getCommentSet() {
        return commentSet;
    }

    public Integer getCommentSetTime() {
        return commentSetTime;
    }

    public Integer getIsShelf() {
        return isShelf;
    }

    public Integer getNovelAllclick() {
        return novelAllclick;
    }

    public Integer getNovelAllcoll() {
        return novelAllcoll;
    }

    public Integer getNovelAllrec() {
        return novelAllrec;
    }

    public String getNovelAuthor() {
        return novelAuthor;
    }

    public Integer getNovelCai() {
        return novelCai;
    }

    public Integer getNovelChapter() {
        return novelChapter;
    }

    public Integer getNovelClicktime() {
        return novelClicktime;
    }

    public Integer getNovelColltime() {
        return novelColltime;
    }

    public String getNovelComment() {
        return novelComment;
    }

    public Integer getNovelCommentNumber() {
        return novelCommentNumber;
    }

    public Integer getNovelCopyright() {
        return novelCopyright;
    }

    public String getNovelCopyrightName() {
        return novelCopyrightName;
    }

    public String getNovelCover() {
        return novelCover;
    }

    public Integer getNovelCreatetime() {
        return novelCreatetime;
    }

    public Integer getNovelDing() {
        return novelDing;
    }

    public Integer getNovelHotvalue() {
        return novelHotvalue;
    }

    /**
     * An Integer id works as a HashMap key by value, since Integer bases equals and hashCode on
     * its int value. HashMap also accepts a null id as a key.
     */
    public Integer getNovelId() {
        return novelId;
    }

    public String getNovelInfo() {
        return novelInfo;
    }

    public Integer getNovelMonthclick() {
        return novelMonthclick;
    }

    public Integer getNovelMonthcoll() {
        return novelMonthcoll;
    }

    public Integer getNovelMonthrec() {
        return novelMonthrec;
    }

    public String getNovelName() {
        return novelName;
    }

    public Integer getNovelNewcid() {
        return novelNewcid;
    }

    public String getNovelNewcname() {
        return novelNewcname;
    }

    public Integer getNovelOrder() {
        return novelOrder;
    }

    /**
     * Returns the very object the field holds. Under Gson's default settings a JSON object arrives
     * as a mutable Map and an array as a List, so changes the caller makes to either also change
     * this bean.
     */
    public Object getNovelPath() {
        return novelPath;
    }

    public String getNovelPinyin() {
        return novelPinyin;
    }

    public Integer getNovelProcess() {
        return novelProcess;
    }

    public String getNovelProcessName() {
        return novelProcessName;
    }

    public String getNovelReadvalue() {
        return novelReadvalue;
    }

    public Integer getNovelRectime() {
        return novelRectime;
    }

    public Integer getNovelReplay() {
        return novelReplay;
    }

    public String getNovelScore() {
        return novelScore;
    }

    public Integer getNovelSell() {
        return novelSell;
    }

    public Integer getNovelSellTime() {
        return novelSellTime;
    }

    public Integer getNovelSex() {
        return novelSex;
    }

    public Integer getNovelSignId() {
        return novelSignId;
    }

    public Integer getNovelSignStatus() {
        return novelSignStatus;
    }

    public Integer getNovelStartcid() {
        return novelStartcid;
    }

    public String getNovelStartcname() {
        return novelStartcname;
    }

    public Integer getNovelStatus() {
        return novelStatus;
    }

    public String getNovelTags() {
        return novelTags;
    }

    public Integer getNovelTodayclick() {
        return novelTodayclick;
    }

    public Integer getNovelTodaycoll() {
        return novelTodaycoll;
    }

    public Integer getNovelTodayrec() {
        return novelTodayrec;
    }

    public Integer getNovelType() {
        return novelType;
    }

    public Integer getNovelUptime() {
        return novelUptime;
    }

    public Integer getNovelWeekclick() {
        return novelWeekclick;
    }

    public Integer getNovelWeekcoll() {
        return novelWeekcoll;
    }

    public Integer getNovelWeekrec() {
        return novelWeekrec;
    }

    public String getNovelWordname() {
        return novelWordname;
    }

    public Integer getNovelWordnumber() {
        return novelWordnumber;
    }

    public Integer getNovelYearclick() {
        return novelYearclick;
    }

    public Integer getNovelYearcoll() {
        return novelYearcoll;
    }

    public Integer getNovelYearrec() {
        return novelYearrec;
    }

    public String getNovelYesterdaysales() {
        return novelYesterdaysales;
    }

    public Integer getNovelYuepiao() {
        return novelYuepiao;
    }

    public Integer getPunishStatus() {
        return punishStatus;
    }

    public Integer getRewardRankDay() {
        return rewardRankDay;
    }

    public Integer getRewardRankMonth() {
        return rewardRankMonth;
    }

    public Integer getRewardRankWeek() {
        return rewardRankWeek;
    }

    public Integer getScanRankStatus() {
        return scanRankStatus;
    }

    public String getScanRankStatusName() {
        return scanRankStatusName;
    }

    public Integer getSecondType() {
        return secondType;
    }

    public String getSecondTypeId() {
        return secondTypeId;
    }

    public String getSellName() {
        return sellName;
    }

    public String getSignLevel() {
        return signLevel;
    }

    public String getSignLevelType() {
        return signLevelType;
    }

    public String getSignName() {
        return signName;
    }

    public Integer getSubscribeNumber() {
        return subscribeNumber;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public String getUserHead() {
        return userHead;
    }

    /**
     * Setters accept null and perform no range or format checks.
     */
    public void setAuthorId(Integer authorId) {
        // With Gson's default settings, toJson leaves out any field that is null. Clearing a field
        // through its setter therefore drops that key from the output instead of writing null.
        this.authorId = authorId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setCommentSet(Integer commentSet) {
        this.commentSet = commentSet;
    }

    public void setCommentSetTime(Integer commentSetTime) {
        this.commentSetTime = commentSetTime;
    }

    public void setIsShelf(Integer isShelf) {
        this.isShelf = isShelf;
    }

    public void setNovelAllclick(Integer novelAllclick) {
        this.novelAllclick = novelAllclick;
    }

    public void setNovelAllcoll(Integer novelAllcoll) {
        this.novelAllcoll = novelAllcoll;
    }

    public void setNovelAllrec(Integer novelAllrec) {
        this.novelAllrec = novelAllrec;
    }

    public void setNovelAuthor(String novelAuthor) {
        this.novelAuthor = novelAuthor;
    }

    public void setNovelCai(Integer novelCai) {
        this.novelCai = novelCai;
    }

    public void setNovelChapter(Integer novelChapter) {
        this.novelChapter = novelChapter;
    }

    public void setNovelClicktime(Integer novelClicktime) {
        this.novelClicktime = novelClicktime;
    }

    public void setNovelColltime(Integer novelColltime) {
        this.novelColltime = novelColltime;
    }

    public void setNovelComment(String novelComment) {
        this.novelComment = novelComment;
    }

    public void setNovelCommentNumber(Integer novelCommentNumber) {
        this.novelCommentNumber = novelCommentNumber;
    }

    public void setNovelCopyright(Integer novelCopyright) {
        this.novelCopyright = novelCopyright;
    }

    public void setNovelCopyrightName(String novelCopyrightName) {
        this.novelCopyrightName = novelCopyrightName;
    }

    public void setNovelCover(String novelCover) {
        this.novelCover = novelCover;
    }

    public void setNovelCreatetime(Integer novelCreatetime) {
        this.novelCreatetime = novelCreatetime;
    }

    public void setNovelDing(Integer novelDing) {
        this.novelDing = novelDing;
    }

    public void setNovelHotvalue(Integer novelHotvalue) {
        this.novelHotvalue = novelHotvalue;
    }

    /**
     * Changing the id touches no other field. The name, cover and counters keep describing
     * whatever entry they were loaded for.
     */
    public void setNovelId(Integer novelId) {
        this.novelId = novelId;
    }

    public void setNovelInfo(String novelInfo) {
        this.novelInfo = novelInfo;
    }

    public void setNovelMonthclick(Integer novelMonthclick) {
        this.novelMonthclick = novelMonthclick;
    }

    public void setNovelMonthcoll(Integer novelMonthcoll) {
        this.novelMonthcoll = novelMonthcoll;
    }

    public void setNovelMonthrec(Integer novelMonthrec) {
        this.novelMonthrec = novelMonthrec;
    }

    public void setNovelName(String novelName) {
        this.novelName = novelName;
    }

    public void setNovelNewcid(Integer novelNewcid) {
        this.novelNewcid = novelNewcid;
    }

    public void setNovelNewcname(String novelNewcname) {
        this.novelNewcname = novelNewcname;
    }

    public void setNovelOrder(Integer novelOrder) {
        this.novelOrder = novelOrder;
    }

    /**
     * Stores the given reference without copying, so later changes to a mutable argument show
     * through this bean.
     */
    public void setNovelPath(Object novelPath) {
        this.novelPath = novelPath;
    }

    public void setNovelPinyin(String novelPinyin) {
        this.novelPinyin = novelPinyin;
    }

    public void setNovelProcess(Integer novelProcess) {
        this.novelProcess = novelProcess;
    }

    public void setNovelProcessName(String novelProcessName) {
        this.novelProcessName = novelProcessName;
    }

    /**
     * Text is stored exactly, whitespace included. Integer.parseInt(" 12") throws
     * NumberFormatException because parseInt does not trim, so padded text must be trimmed before
     * parsing.
     */
    public void setNovelReadvalue(String novelReadvalue) {
        this.novelReadvalue = novelReadvalue;
    }

    public void setNovelRectime(Integer novelRectime) {
        this.novelRectime = novelRectime;
    }

    public void setNovelReplay(Integer novelReplay) {
        this.novelReplay = novelReplay;
    }

    /**
     * A fractional score such as "8.5" makes Integer.parseInt throw NumberFormatException;
     * Double.parseDouble or BigDecimal can read it.
     */
    public void setNovelScore(String novelScore) {
        this.novelScore = novelScore;
    }

    public void setNovelSell(Integer novelSell) {
        this.novelSell = novelSell;
    }

    public void setNovelSellTime(Integer novelSellTime) {
        this.novelSellTime = novelSellTime;
    }

    public void setNovelSex(Integer novelSex) {
        this.novelSex = novelSex;
    }

    public void setNovelSignId(Integer novelSignId) {
        this.novelSignId = novelSignId;
    }

    public void setNovelSignStatus(Integer novelSignStatus) {
        this.novelSignStatus = novelSignStatus;
    }

    public void setNovelStartcid(Integer novelStartcid) {
        this.novelStartcid = novelStartcid;
    }

    public void setNovelStartcname(String novelStartcname) {
        this.novelStartcname = novelStartcname;
    }

    public void setNovelStatus(Integer novelStatus) {
        this.novelStatus = novelStatus;
    }

    public void setNovelTags(String novelTags) {
        this.novelTags = novelTags;
    }

    /**
     * Writing one period counter leaves the others as they were; raising the today value does not
     * add to the week, month, year or all values.
     */
    public void setNovelTodayclick(Integer novelTodayclick) {
        this.novelTodayclick = novelTodayclick;
    }

    public void setNovelTodaycoll(Integer novelTodaycoll) {
        this.novelTodaycoll = novelTodaycoll;
    }

    public void setNovelTodayrec(Integer novelTodayrec) {
        this.novelTodayrec = novelTodayrec;
    }

    public void setNovelType(Integer novelType) {
        this.novelType = novelType;
    }

    public void setNovelUptime(Integer novelUptime) {
        this.novelUptime = novelUptime;
    }

    public void setNovelWeekclick(Integer novelWeekclick) {
        this.novelWeekclick = novelWeekclick;
    }

    public void setNovelWeekcoll(Integer novelWeekcoll) {
        this.novelWeekcoll = novelWeekcoll;
    }

    public void setNovelWeekrec(Integer novelWeekrec) {
        this.novelWeekrec = novelWeekrec;
    }

    public void setNovelWordname(String novelWordname) {
        this.novelWordname = novelWordname;
    }

    public void setNovelWordnumber(Integer novelWordnumber) {
        this.novelWordnumber = novelWordnumber;
    }

    public void setNovelYearclick(Integer novelYearclick) {
        this.novelYearclick = novelYearclick;
    }

    public void setNovelYearcoll(Integer novelYearcoll) {
        this.novelYearcoll = novelYearcoll;
    }

    public void setNovelYearrec(Integer novelYearrec) {
        this.novelYearrec = novelYearrec;
    }

    public void setNovelYesterdaysales(String novelYesterdaysales) {
        this.novelYesterdaysales = novelYesterdaysales;
    }

    public void setNovelYuepiao(Integer novelYuepiao) {
        this.novelYuepiao = novelYuepiao;
    }

    public void setPunishStatus(Integer punishStatus) {
        this.punishStatus = punishStatus;
    }

    public void setRewardRankDay(Integer rewardRankDay) {
        this.rewardRankDay = rewardRankDay;
    }

    public void setRewardRankMonth(Integer rewardRankMonth) {
        this.rewardRankMonth = rewardRankMonth;
    }

    public void setRewardRankWeek(Integer rewardRankWeek) {
        this.rewardRankWeek = rewardRankWeek;
    }

    public void setScanRankStatus(Integer scanRankStatus) {
        this.scanRankStatus = scanRankStatus;
    }

    public void setScanRankStatusName(String scanRankStatusName) {
        this.scanRankStatusName = scanRankStatusName;
    }

    public void setSecondType(Integer secondType) {
        this.secondType = secondType;
    }

    /**
     * Convert the text before comparing it with typeId. Integer.valueOf("07") equals 7, while
     * String.valueOf(7) gives "7", which does not equal "07". Parsing to a number avoids this
     * leading-zero mismatch.
     */
    public void setSecondTypeId(String secondTypeId) {
        this.secondTypeId = secondTypeId;
    }

    public void setSellName(String sellName) {
        this.sellName = sellName;
    }

    /**
     * Numeric ordering needs Integer.parseInt on each level; after parsing, 9 sorts before 10, the
     * reverse of their text order.
     */
    public void setSignLevel(String signLevel) {
        this.signLevel = signLevel;
    }

    public void setSignLevelType(String signLevelType) {
        this.signLevelType = signLevelType;
    }

    public void setSignName(String signName) {
        this.signName = signName;
    }

    public void setSubscribeNumber(Integer subscribeNumber) {
        this.subscribeNumber = subscribeNumber;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    /**
     * Every setter returns void, so calls cannot be chained as with a builder; each update is a
     * separate statement.
     */
    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }
}
