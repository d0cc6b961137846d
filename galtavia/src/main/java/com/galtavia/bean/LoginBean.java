/*
 * Holds one account's profile values, counters and bound identifiers as flat fields with no logic:
 * every setter stores its argument unchanged and every getter returns it, so nothing checks
 * ranges, formats or nulls. Because it is Serializable with the default serial form, each field
 * below is part of the serialized data, and adding, removing or retyping one changes that form, so
 * bytes written before the change no longer read back. Unset int fields read 0 and unset String
 * fields read null, so a 0 here cannot be told apart from a value never filled in.
 */
package com.galtavia.bean;

import java.io.Serializable;

public class LoginBean implements Serializable {

    /**
     * id is a String here, unlike the int ids in the other beans of this package, so comparisons
     * need equals rather than ==, and an int id from elsewhere must be converted before it is
     * compared.
     */
    private String id;
    private String username;
    private String nickname;
    private int loginNum;
    /**
     * nowLoginTime, lastLoginTime, lastSigninTime and addTime are plain ints; nothing here
     * converts or orders them, so any relation between the current and the previous login value is
     * up to whoever calls the setters.
     */
    private int nowLoginTime;
    private int lastLoginTime;
    private int signinCount;
    private int lastSigninTime;
    /**
     * theEmail and bindEmail are separate fields with no link between them; setting one leaves the
     * other as it was.
     */
    private String theEmail;
    private String bindEmail;
    private int addTime;
    private int level;
    private int experience;
    private String theFace;
    private String passCode;
    private String penName;
    /**
     * theSex is an int with no range check, so any int is accepted and an unset value reads 0.
     */
    private int theSex;
    private String theName;
    private String theQQ;
    /**
     * sfz_card and bank_account keep their underscore in getSfz_card and getBank_account, so the
     * property name a mapper derives from the getter matches the field spelling exactly.
     */
    private String sfz_card;
    /**
     * phone, like theQQ and cardNumber, is a String, so leading zeros and non-digit characters are
     * kept exactly as given.
     */
    private String phone;
    private String goodAt;
    private String theJianjie;
    private String bank_account;
    private String openBank;
    private String cardNumber;
    /**
     * isBj and isAuthor are ints, not booleans, and the properties derived from getIsBj and
     * getIsAuthor are isBj and isAuthor; any int is stored, not only 0 or 1.
     */
    private int isBj;
    private int isAuthor;
    private int loginType;
    /**
     * recommendedVotes through cumulative are int counters whose setters replace the stored value,
     * so adding to one means get, add and set, and int arithmetic in that step wraps past
     * 2147483647.
     */
    private int recommendedVotes;
    private int monthlyTickets;
    private int blade;
    private int wsMoney;
    private int cumulative;
    private int exceptionalCount;
    /**
     * lastSubscribeCount and lastSubscribeTime are set separately; nothing here updates one when
     * the other changes.
     */
    private int lastSubscribeCount;
    private int lastSubscribeTime;
    private int SubscribeCount;
    private int cSubscribeCount;
    /**
     * qqOpenid and wxOpenid are stored apart from qqUnioid and wxUnioid declared at the end;
     * setting one field of such a pair does not touch the other.
     */
    private String qqOpenid;
    private String wxOpenid;
    private String deviceNumber;
    /**
     * status is an int and statusB a String with no conversion between them, so updating one
     * leaves the other unchanged.
     */
    private int status;
    private String statusB;
    /**
     * Its accessors keep the lower-case t, getLogintoken and setLogintoken, so the derived
     * property name matches the field.
     */
    private String logintoken;
    /**
     * The task fields are ints stored as given with no range check; an unset one reads 0, the same
     * as an explicit 0.
     */
    private int taskTucao;
    private int taskShuping;
    private int taskTuijianpiao;
    private int taskDingyue;
    private int taskDashang;
    private int taskNicheng;
    private int taskQiandao;
    private int taskBindPhone;
    private int taskBindEmail;
    private int tsukkomi;
    private int comments;
    private int follow;
    private String qqUnioid;//绑定的qq的唯一unioid
    private String wxUnioid;//绑定微信的唯一微信id

    /**
     * The qqUnioid and wxUnioid accessors come first but behave like the rest: they return null
     * until set and accept any string.
     */
    public String getQqUnioid() {
        return qqUnioid;
    }

    public void setQqUnioid(String qqUnioid) {
        this.qqUnioid = qqUnioid;
    }

    public String getWxUnioid() {
        return wxUnioid;
    }

    public void setWxUnioid(String wxUnioid) {
        this.wxUnioid = wxUnioid;
    }

    public String getId() {
        return id;
    }

    /**
     * Accepts null and any string, numeric or not; nothing here parses or trims it.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getLoginNum() {
        return loginNum;
    }

    public void setLoginNum(int loginNum) {
        this.loginNum = loginNum;
    }

    public int getNowLoginTime() {
        return nowLoginTime;
    }

    public void setNowLoginTime(int nowLoginTime) {
        this.nowLoginTime = nowLoginTime;
    }

    public int getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(int lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public int getSigninCount() {
        return signinCount;
    }

    public void setSigninCount(int signinCount) {
        this.signinCount = signinCount;
    }

    public int getLastSigninTime() {
        return lastSigninTime;
    }

    public void setLastSigninTime(int lastSigninTime) {
        this.lastSigninTime = lastSigninTime;
    }

    public String getTheEmail() {
        return theEmail;
    }

    public void setTheEmail(String theEmail) {
        this.theEmail = theEmail;
    }

    public String getBindEmail() {
        return bindEmail;
    }

    public void setBindEmail(String bindEmail) {
        this.bindEmail = bindEmail;
    }

    public int getAddTime() {
        return addTime;
    }

    public void setAddTime(int addTime) {
        this.addTime = addTime;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getExperience() {
        return experience;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }

    public String getTheFace() {
        return theFace;
    }

    public void setTheFace(String theFace) {
        this.theFace = theFace;
    }

    public String getPassCode() {
        return passCode;
    }

    public void setPassCode(String passCode) {
        this.passCode = passCode;
    }

    public String getPenName() {
        return penName;
    }

    public void setPenName(String penName) {
        this.penName = penName;
    }

    public int getTheSex() {
        return theSex;
    }

    public void setTheSex(int theSex) {
        this.theSex = theSex;
    }

    public String getTheName() {
        return theName;
    }

    public void setTheName(String theName) {
        this.theName = theName;
    }

    public String getTheQQ() {
        return theQQ;
    }

    public void setTheQQ(String theQQ) {
        this.theQQ = theQQ;
    }

    public String getSfz_card() {
        return sfz_card;
    }

    public void setSfz_card(String sfz_card) {
        this.sfz_card = sfz_card;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getGoodAt() {
        return goodAt;
    }

    public void setGoodAt(String goodAt) {
        this.goodAt = goodAt;
    }

    public String getTheJianjie() {
        return theJianjie;
    }

    public void setTheJianjie(String theJianjie) {
        this.theJianjie = theJianjie;
    }

    public String getBank_account() {
        return bank_account;
    }

    public void setBank_account(String bank_account) {
        this.bank_account = bank_account;
    }

    public String getOpenBank() {
        return openBank;
    }

    public void setOpenBank(String openBank) {
        this.openBank = openBank;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public int getIsBj() {
        return isBj;
    }

    public void setIsBj(int isBj) {
        this.isBj = isBj;
    }

    public int getIsAuthor() {
        return isAuthor;
    }

    public void setIsAuthor(int isAuthor) {
        this.isAuthor = isAuthor;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public int getRecommendedVotes() {
        return recommendedVotes;
    }

    public void setRecommendedVotes(int recommendedVotes) {
        this.recommendedVotes = recommendedVotes;
    }

    public int getMonthlyTickets() {
        return monthlyTickets;
    }

    public void setMonthlyTickets(int monthlyTickets) {
        this.monthlyTickets = monthlyTickets;
    }

    public int getBlade() {
        return blade;
    }

    public void setBlade(int blade) {
        this.blade = blade;
    }

    public int getWsMoney() {
        return wsMoney;
    }

    public void setWsMoney(int wsMoney) {
        this.wsMoney = wsMoney;
    }

    public int getCumulative() {
        return cumulative;
    }

    public void setCumulative(int cumulative) {
        this.cumulative = cumulative;
    }

    public int getExceptionalCount() {
        return exceptionalCount;
    }

    public void setExceptionalCount(int exceptionalCount) {
        this.exceptionalCount = exceptionalCount;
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

    /**
     * The field is spelled SubscribeCount, but the property derived from this getter is
     * subscribeCount, so field-based and accessor-based mappers disagree on the name.
     */
    public int getSubscribeCount() {
        return SubscribeCount;
    }

    public void setSubscribeCount(int SubscribeCount) {
        this.SubscribeCount = SubscribeCount;
    }

    /**
     * The field is cSubscribeCount, but the property derived from getCSubscribeCount keeps both
     * leading capitals as CSubscribeCount, so field-based and accessor-based mappers see different
     * spellings.
     */
    public int getCSubscribeCount() {
        return cSubscribeCount;
    }

    public void setCSubscribeCount(int cSubscribeCount) {
        this.cSubscribeCount = cSubscribeCount;
    }

    public String getQqOpenid() {
        return qqOpenid;
    }

    public void setQqOpenid(String qqOpenid) {
        this.qqOpenid = qqOpenid;
    }

    public String getWxOpenid() {
        return wxOpenid;
    }

    public void setWxOpenid(String wxOpenid) {
        this.wxOpenid = wxOpenid;
    }

    public String getDeviceNumber() {
        return deviceNumber;
    }

    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusB() {
        return statusB;
    }

    public void setStatusB(String statusB) {
        this.statusB = statusB;
    }

    public String getLogintoken() {
        return logintoken;
    }

    public void setLogintoken(String logintoken) {
        this.logintoken = logintoken;
    }

    /**
     * The task accessors start with taskQiandao although it is declared seventh among them; the
     * listing order changes nothing.
     */
    public int getTaskQiandao() {
        return taskQiandao;
    }

    public void setTaskQiandao(int taskQiandao) {
        this.taskQiandao = taskQiandao;
    }

    public int getTaskTucao() {
        return taskTucao;
    }

    public void setTaskTucao(int taskTucao) {
        this.taskTucao = taskTucao;
    }

    public int getTaskShuping() {
        return taskShuping;
    }

    public void setTaskShuping(int taskShuping) {
        this.taskShuping = taskShuping;
    }

    public int getTaskTuijianpiao() {
        return taskTuijianpiao;
    }

    public void setTaskTuijianpiao(int taskTuijianpiao) {
        this.taskTuijianpiao = taskTuijianpiao;
    }

    public int getTaskDingyue() {
        return taskDingyue;
    }

    public void setTaskDingyue(int taskDingyue) {
        this.taskDingyue = taskDingyue;
    }

    public int getTaskDashang() {
        return taskDashang;
    }

    public void setTaskDashang(int taskDashang) {
        this.taskDashang = taskDashang;
    }

    public int getTaskNicheng() {
        return taskNicheng;
    }

    public void setTaskNicheng(int taskNicheng) {
        this.taskNicheng = taskNicheng;
    }

    public int getTaskBindPhone() {
        return taskBindPhone;
    }

    public void setTaskBindPhone(int taskBindPhone) {
        this.taskBindPhone = taskBindPhone;
    }

    public int getTaskBindEmail() {
        return taskBindEmail;
    }

    public void setTaskBindEmail(int taskBindEmail) {
        this.taskBindEmail = taskBindEmail;
    }

    /**
     * tsukkomi, comments and follow are int counts like the rest; each setter overwrites, so one
     * never set reads 0.
     */
    public int getTsukkomi() {
        return tsukkomi;
    }

    public void setTsukkomi(int tsukkomi) {
        this.tsukkomi = tsukkomi;
    }

    public int getComments() {
        return comments;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public int getFollow() {
        return follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }
}
