/*
 * Gives Gson a target for one home index JSON payload. Each @SerializedName string picks the key a
 * field is read from, and Gson writes the fields directly, so the setters serve only code that
 * builds or edits a bean by hand. Single sections hold one RecommendData, a named block whose data
 * list holds BookPoster entries. List sections hold BookPoster, RecommendData, NoticeBean, Topic
 * or Like entries. Like pairs a name with one BookPoster, while LastSpecial and Lunbo map
 * snake_case keys onto camelCase fields. No call order is needed.
 */
package com.galtavia.ireader.home.server.entity;

import com.google.gson.annotations.SerializedName;

import com.galtavia.libservice.server.entity.Topic;

import java.util.List;

/**
 * Holds the sections of one home index payload. Each field starts null and stays null until a
 * setter runs or the payload fills it, so callers check a section before using it.
 */
public class AppIndexBean {


    /**
     * The single-section getters (bzqt, rdtj, zblj, zbtj) each return one RecommendData whose
     * books sit in its data list. The list-typed getters return several entries instead.
     */
    public RecommendData getBzqt() {
        return bzqt;
    }

    /**
     * Getters return the stored list itself, not a copy, so a caller's edits change this bean.
     */
    public List<BookPoster> getFhjx() {
        // fhjx and lunbo share the BookPoster element type, while fltj holds whole RecommendData
        // sections.
        return fhjx;
    }

    public List<RecommendData> getFltj() {
        // Reaching a book takes two steps, fltj.get(i).getData().get(j), and both this list and
        // each section's data list can be null.
        return fltj;
    }

    public List<NoticeBean> getGonggao() {
        return gonggao;
    }

    /**
     * The list holds Topic items from the service library, not the nested LastSpecial type below.
     * The getter name differs from the field name last_special.
     */
    public List<Topic> getLastSpecial() {
        // Renaming this getter leaves parsing unaffected, since Gson binds the key through the
        // field's annotation, not through accessor names.
        return last_special;
    }

    /**
     * Each Like carries one book under a name, not a list of books.
     */
    public List<Like> getLike() {
        // Each entry's getData returns one BookPoster, so there is no inner list to iterate.
        return like;
    }

    public List<BookPoster> getLunbo() {
        // Gson builds a parsed list as an ArrayList, so it accepts add and remove; a list given to
        // setLunbo keeps whatever type the caller chose.
        return lunbo;
    }

    public RecommendData getRdtj() {
        return rdtj;
    }

    public RecommendData getZblj() {
        return zblj;
    }

    public RecommendData getZbtj() {
        return zbtj;
    }

    /**
     * Setters keep the reference they are given, so later changes to a passed list show up here.
     */
    public void setBzqt(RecommendData bzqt) {
        this.bzqt = bzqt;
    }

    public void setFhjx(List<BookPoster> fhjx) {
        this.fhjx = fhjx;
    }

    public void setFltj(List<RecommendData> fltj) {
        this.fltj = fltj;
    }

    public void setGonggao(List<NoticeBean> gonggao) {
        this.gonggao = gonggao;
    }

    /**
     * The setter stores into last_special, the field Gson fills from the key of the same name.
     */
    public void setLastSpecial(List<Topic> last_special) {
        this.last_special = last_special;
    }

    public void setLike(List<Like> like) {
        this.like = like;
    }

    public void setLunbo(List<BookPoster> lunbo) {
        this.lunbo = lunbo;
    }

    /**
     * Passing null clears the section, so getRdtj then returns null just as if the key had been
     * missing.
     */
    public void setRdtj(RecommendData rdtj) {
        this.rdtj = rdtj;
    }

    public void setZblj(RecommendData zblj) {
        this.zblj = zblj;
    }

    public void setZbtj(RecommendData zbtj) {
        this.zbtj = zbtj;
    }

    /**
     * Each annotation string is the JSON key read for the field below it. Renaming the Java field
     * is harmless, but editing the string makes Gson look for a different key, and when it finds
     * none it leaves the field null without any error.
     */
    @SerializedName("bzqt")
    private RecommendData bzqt;
    @SerializedName("fhjx")
    private List<BookPoster> fhjx;
    @SerializedName("fltj")
    private List<RecommendData> fltj;
    @SerializedName("gonggao")
    private List<NoticeBean> gonggao;
    /**
     * Gson parses each element with Topic's field mappings and skips any keys that Topic does not
     * declare.
     */
    @SerializedName("last_special")
    private List<Topic> last_special;
    @SerializedName("like")
    private List<Like> like;
    /**
     * Elements use BookPoster's key mappings, not those of the nested Lunbo type.
     */
    @SerializedName("lunbo")
    private List<BookPoster> lunbo;
    /**
     * rdtj, zblj, zbtj and bzqt are single objects. If the payload sends a JSON array under one of
     * these keys, Gson throws JsonSyntaxException and returns no bean at all.
     */
    @SerializedName("rdtj")
    private RecommendData rdtj;
    @SerializedName("zblj")
    private RecommendData zblj;
    @SerializedName("zbtj")
    private RecommendData zbtj;

    /**
     * One titled block of books. total and type are boxed, so a missing value stays null, and
     * unboxing it into an int throws NullPointerException.
     */
    public static class RecommendData {
        @SerializedName("name")
        private String name;
        /**
         * Nothing ties total to data.size(); each comes from its own key, so a payload with total
         * 20 and six books keeps both numbers as sent.
         */
        @SerializedName("total")
        private Integer total;
        /**
         * Compare type with equals. Using == on two boxed Integers checks identity, which holds
         * for cached values from -128 to 127 but can fail for 128 and above.
         */
        @SerializedName("type")
        private Integer type;
        /**
         * May be null. Check it before iterating.
         */
        @SerializedName("data")
        private List<BookPoster> data;

        /**
         * An empty JSON array gives an empty list here, while a missing or null data key gives
         * null, so the two cases need different checks.
         */
        public List<BookPoster> getData() {
            return data;
        }

        public String getName() {
            return name;
        }

        public Integer getTotal() {
            return total;
        }

        public Integer getType() {
            return type;
        }

        public void setData(List<BookPoster> data) {
            this.data = data;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        public void setType(Integer type) {
            this.type = type;
        }
    }

    /**
     * All numeric fields are Integer and may be null. createTime and updateTime are Integers,
     * while createdAt and updatedAt hold the same moments as Strings, so pick the form the caller
     * needs.
     */
    public static class LastSpecial {
        @SerializedName("admin_id")
        private Integer adminId;
        @SerializedName("comment_num")
        private Integer commentNum;
        /**
         * A quoted number such as "1600" still parses into this Integer. A fraction like 1.5, or a
         * value past 2,147,483,647, makes Gson throw JsonSyntaxException.
         */
        @SerializedName("create_time")
        private Integer createTime;
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("id")
        private Integer id;
        @SerializedName("img")
        private String img;
        @SerializedName("info")
        private String info;
        /**
         * isding is numeric, so a JSON true or false under this key makes the parse fail with
         * JsonSyntaxException rather than turning into 1 or 0.
         */
        @SerializedName("isding")
        private Integer isding;
        @SerializedName("like_num")
        private Integer likeNum;
        @SerializedName("novel_num")
        private Integer novelNum;
        /**
         * novels is a single String, not a list of books.
         */
        @SerializedName("novels")
        private String novels;
        @SerializedName("special_order")
        private Integer specialOrder;
        @SerializedName("status")
        private Integer status;
        @SerializedName("title")
        private String title;
        @SerializedName("update_time")
        private Integer updateTime;
        @SerializedName("updated_at")
        private String updatedAt;

        public Integer getAdminId() {
            return adminId;
        }

        public Integer getCommentNum() {
            return commentNum;
        }

        public Integer getCreateTime() {
            return createTime;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public Integer getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getInfo() {
            return info;
        }

        public Integer getIsding() {
            return isding;
        }

        public Integer getLikeNum() {
            return likeNum;
        }

        public Integer getNovelNum() {
            return novelNum;
        }

        /**
         * A JSON number or boolean under novels is read as its text, so 3 arrives as "3". An array
         * or object there makes the parse fail.
         */
        public String getNovels() {
            return novels;
        }

        public Integer getSpecialOrder() {
            return specialOrder;
        }

        public Integer getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public Integer getUpdateTime() {
            return updateTime;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setAdminId(Integer adminId) {
            this.adminId = adminId;
        }

        public void setCommentNum(Integer commentNum) {
            this.commentNum = commentNum;
        }

        public void setCreateTime(Integer createTime) {
            this.createTime = createTime;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public void setIsding(Integer isding) {
            this.isding = isding;
        }

        public void setLikeNum(Integer likeNum) {
            this.likeNum = likeNum;
        }

        public void setNovelNum(Integer novelNum) {
            this.novelNum = novelNum;
        }

        public void setNovels(String novels) {
            this.novels = novels;
        }

        public void setSpecialOrder(Integer specialOrder) {
            this.specialOrder = specialOrder;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdateTime(Integer updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }
    }

    /**
     * A flat book record. Every Integer here may be null, so compare with equals or check for null
     * before unboxing.
     */
    public static class Lunbo {
        @SerializedName("first_type_name")
        private String firstTypeName;
        @SerializedName("novel_author")
        private String novelAuthor;
        @SerializedName("novel_cover")
        private String novelCover;
        /**
         * Two Lunbo records for the same book compare equal only through novelId.equals, since the
         * class defines no equals of its own.
         */
        @SerializedName("novel_id")
        private Integer novelId;
        @SerializedName("novel_info")
        private String novelInfo;
        @SerializedName("novel_name")
        private String novelName;
        /**
         * novelProcess and novelProcessName come from separate keys, and nothing here derives one
         * from the other, so a setter that changes one leaves the other as it was.
         */
        @SerializedName("novel_process")
        private Integer novelProcess;
        @SerializedName("novel_process_name")
        private String novelProcessName;
        @SerializedName("novel_sex")
        private Integer novelSex;
        /**
         * As with createTime above, a quoted integer parses here, but a fraction or an
         * out-of-range number makes the parse throw.
         */
        @SerializedName("novel_uptime")
        private Integer novelUptime;
        /**
         * An Integer word count holds at most 2,147,483,647.
         */
        @SerializedName("novel_wordnumber")
        private Integer novelWordnumber;
        /**
         * The same pairing holds for secondType with secondTypeName and for typeId with typeName:
         * each number and its label is set independently.
         */
        @SerializedName("second_type")
        private Integer secondType;
        @SerializedName("second_type_name")
        private String secondTypeName;
        @SerializedName("third_type_name")
        private String thirdTypeName;
        @SerializedName("type")
        private Integer type;
        @SerializedName("type_id")
        private Integer typeId;
        @SerializedName("type_name")
        private String typeName;

        public String getFirstTypeName() {
            return firstTypeName;
        }

        public String getNovelAuthor() {
            return novelAuthor;
        }

        public String getNovelCover() {
            return novelCover;
        }

        public Integer getNovelId() {
            return novelId;
        }

        public String getNovelInfo() {
            return novelInfo;
        }

        public String getNovelName() {
            return novelName;
        }

        public Integer getNovelProcess() {
            return novelProcess;
        }

        public String getNovelProcessName() {
            return novelProcessName;
        }

        public Integer getNovelSex() {
            return novelSex;
        }

        public Integer getNovelUptime() {
            return novelUptime;
        }

        public Integer getNovelWordnumber() {
            return novelWordnumber;
        }

        public Integer getSecondType() {
            return secondType;
        }

        public String getSecondTypeName() {
            return secondTypeName;
        }

        public String getThirdTypeName() {
            return thirdTypeName;
        }

        public Integer getType() {
            return type;
        }

        public Integer getTypeId() {
            return typeId;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setFirstTypeName(String firstTypeName) {
            this.firstTypeName = firstTypeName;
        }

        public void setNovelAuthor(String novelAuthor) {
            this.novelAuthor = novelAuthor;
        }

        public void setNovelCover(String novelCover) {
            this.novelCover = novelCover;
        }

        public void setNovelId(Integer novelId) {
            this.novelId = novelId;
        }

        public void setNovelInfo(String novelInfo) {
            this.novelInfo = novelInfo;
        }

        public void setNovelName(String novelName) {
            this.novelName = novelName;
        }

        public void setNovelProcess(Integer novelProcess) {
            this.novelProcess = novelProcess;
        }

        public void setNovelProcessName(String novelProcessName) {
            this.novelProcessName = novelProcessName;
        }

        public void setNovelSex(Integer novelSex) {
            this.novelSex = novelSex;
        }

        public void setNovelUptime(Integer novelUptime) {
            this.novelUptime = novelUptime;
        }

        public void setNovelWordnumber(Integer novelWordnumber) {
            this.novelWordnumber = novelWordnumber;
        }

        public void setSecondType(Integer secondType) {
            this.secondType = secondType;
        }

        public void setSecondTypeName(String secondTypeName) {
            this.secondTypeName = secondTypeName;
        }

        public void setThirdTypeName(String thirdTypeName) {
            this.thirdTypeName = thirdTypeName;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public void setTypeId(Integer typeId) {
            this.typeId = typeId;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }


    /**
     * Pairs one BookPoster with a name, unlike RecommendData, which holds a list.
     */
    public static class Like {

        /**
         * Returns null when the entry had no data key, even though the entry's name can still be
         * present.
         */
        public BookPoster getData() {
            return data;
        }

        public String getName() {
            return name;
        }

        public void setData(BookPoster data) {
            this.data = data;
        }

        /**
         * Name and data are set independently; nothing here requires a name when data is set, or
         * the reverse.
         */
        public void setName(String name) {
            this.name = name;
        }

        /**
         * This field expects one JSON object, so an array under data makes Gson throw
         * JsonSyntaxException for the whole payload.
         */
        @SerializedName("data")
        private BookPoster data;
        @SerializedName("name")
        private String name;


    }


}
