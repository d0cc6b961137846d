/*
 * Defines codes 1 to 10 for category list types. getString maps each code to a display title and
 * getStringIndex maps it to a short ASCII key. Both lookups cover codes 1 to 9 and return an empty
 * string for TYPE_GIRL_TAG 10 and for any other value.
 */
package com.galtavia.ireader.home.server.request;

public class TypeRequest {

    /**
     * 分类强推
     */
    public final static int TYPE_REC_ = 1;
    /**
     * 精选推荐
     */
    public final static int TYPE_SELECTED = 2;
    /**
     * 人气连载
     */
    public final static int TYPE_FAME = 3;
    /**
     * 编辑力荐
     */
    public final static int TYPE_EDIT = 4;
    /**
     * 最近更新
     */
    public final static int TYPE_UPDATE = 5;
    /**
     * 新书榜
     */
    public final static int TYPE_RANK = 6;
    /**
     * VIP更新
     */
    public final static int TYPE_VIP = 7;
    /**
     * 新书推荐
     */
    public final static int TYPE_NEW = 8;
    /**
     * 标签
     */
    public final static int TYPE_TAG = 9;
    /**
     * 女频标签
     */
    public final static int TYPE_GIRL_TAG = 10;


    /**
     * 获取标题
     */
    public static String getString(int type) {
        // TYPE_VIP 7 gives the lowercase title vip更新 here, and TYPE_TAG 9 gives 标签搜索.
        switch (type) {
            case TYPE_REC_:
                return "分类强推";
            case TYPE_SELECTED:
                return "精选推荐";
            case TYPE_FAME:
                return "人气连载";
            case TYPE_EDIT:
                return "编辑力荐";
            case TYPE_UPDATE:
                return "最近更新";
            case TYPE_RANK:
                return "新书榜";
            case TYPE_VIP:
                return "vip更新";
            case TYPE_NEW:
                return "新书推荐";
            case TYPE_TAG:
                return "标签搜索";
            default:
                return "";
        }
    }

    /**
     * 获取类型标识
     */
    public static String getStringIndex(int type) {
        // Returns a short lowercase key for each code, for example xsb for 6 and tag for 9. When
        // adding a code, keep these cases in step with getString.
        switch (type) {
            case TYPE_REC_:
                return "flqt";
            case TYPE_SELECTED:
                return "jxtj";
            case TYPE_FAME:
                return "rqlz";
            case TYPE_EDIT:
                return "bjlj";
            case TYPE_UPDATE:
                return "zjgx";
            case TYPE_RANK:
                return "xsb";
            case TYPE_VIP:
                return "vipgx";
            case TYPE_NEW:
                return "xstj";
            case TYPE_TAG:
                return "tag";
            default:
                return "";
        }
    }
}
