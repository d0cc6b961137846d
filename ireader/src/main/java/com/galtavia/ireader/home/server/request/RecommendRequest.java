/*
 * Defines integer codes for home recommendation sections, for combo sizes and for home tabs, and
 * maps section codes to display titles with getString. The section codes are not declared in
 * numeric order. The lady sections use 15 to 21, and the codes from 1023 upward form a separate
 * block. getString returns an empty string for the banner, the lady banner 15, code 22, every code
 * from 1023 up, and any unknown value.
 */
package com.galtavia.ireader.home.server.request;

/**
 * 首页推荐列表
 */
public class RecommendRequest {


    /**
     * The three combo constants, 1 to 3, are separate from the TYPE_ and TAB_ codes, even though
     * the numbers overlap.
     */
    public final static int COMBO_X = 1;
    public final static int COMBO_XX = 2;
    public final static int COMBO_XXX = 3;

    /**
     * 轮播
     */
    public final static int TYPE_BANNER = 1;
    /**
     * 轻小说
     */
    public final static int TYPE_LIGHT = 11;

    /**
     * 重磅推荐
     */
    public final static int TYPE_HEAVY = 2;
    /**
     * 潜力推荐
     */
    public final static int TYPE_POTENTIAL = 4;
    /**
     * 编辑推荐
     */
    public final static int TYPE_EDITOR = 3;
    /**
     * 玄幻修真
     */
    public final static int TYPE_XUANHUAN = 5;
    /**
     * 奇幻魔法
     */
    public final static int TYPE_MAGIC = 6;
    /**
     * 仙侠武侠
     */
    public final static int TYPE_WUXIA = 7;
    /**
     * 历史穿越
     */
    public final static int TYPE_HISTORY = 8;
    /**
     * 军事战争
     */
    public final static int TYPE_WAR = 9;
    /**
     * 都市职场
     */
    public final static int TYPE_CITY = 10;
    /**
     * 科幻探索
     */
    public final static int TYPE_SCIENCE = 13;
    /**
     * 游戏竞技
     */
    public final static int TYPE_SPORT = 12;

    /**
     * 悬疑推理
     */
    public final static int TYPE_INFER = 14;
    /**
     * 女频轮播
     */
    public final static int TYPE_BANNER_LADY = 15;
    /**
     * 女频热推
     */
    public final static int TYPE_HOT_LADY = 16;
    /**
     * 女频编辑
     */
    public final static int TYPE_EDITOR_LADY = 17;
    /**
     * 女频新秀
     */
    public final static int TYPE_ROOKIE_LADY = 18;
    /**
     * 女频言情
     */
    public final static int TYPE_ROMAN_LADY = 19;
    /**
     * 女频纯爱
     */
    public final static int TYPE_LOVE_LADY = 20;
    /**
     * 女频无CP
     */
    public final static int TYPE_CP = 21;

    public final static int TYPE_SHELL = 22;

    /**
     * The codes from 1023 to 1029 stay clear of the 1 to 22 range, so they never clash with a
     * titled section code, and none of them has a title in getString.
     */
    public final static int TYPE_LIKE = 1023;

    public final static int TYPE_LAST_SPECIAL = 1024;

    public final static int TYPE_FENGHUA =1025;

    public final static int TYPE_FENGHUA_TITLE =1026;

    public final static int TYPE_AI_RECOMMEND = 1027;

    public final static int TYPE_EDITOR_CONTENT = 1028;

    public final static int TYPE_GRIL_HOT_CONTENT = 1029;

    /**
     * tab男
     */
    public final static int TAB_MAN = 1;
    /**
     * tab女
     */
    public final static int TAB_LADY = 2;
    /**
     * tab漫画
     */
    public final static int TAB_MANGA = 3;
    /**
     * tab听书
     */
    public final static int TAB_LISTEN = 4;
    /**
     * tab栏目
     */
    public final static int TAB_COLUMN = 5;


    /**
     * 获取标题
     */
    public static String getString(int type) {
        // The banner case breaks instead of returning, so it falls through to the final empty
        // string just like any code without a case.
        switch (type) {
            case TYPE_BANNER:
                break;
            case TYPE_HEAVY:
                return "重磅推荐";
            case TYPE_POTENTIAL:
                return "潜力推荐";
            // TYPE_EDITOR 3 gets the title 本周强推, and the lady editor and rookie codes 17 and 18
            // get that same title.
            case TYPE_EDITOR:
                return "本周强推";
            case TYPE_XUANHUAN:
                return "玄幻修真";
            case TYPE_MAGIC:
                return "奇幻魔法";
            case TYPE_WUXIA:
                return "仙侠武侠";
            case TYPE_HISTORY:
                return "历史穿越";
            case TYPE_WAR:
                return "军事战争";
            case TYPE_CITY:
                return "都市职场";
            case TYPE_SPORT:
                return "游戏竞技";
            case TYPE_LIGHT:
                return "轻小说";
            case TYPE_SCIENCE:
                return "科幻探索";
            case TYPE_INFER:
                return "悬疑推理";
            case TYPE_HOT_LADY:
                return "热点推荐";
            case TYPE_EDITOR_LADY:
                return "本周强推";
            case TYPE_ROOKIE_LADY:
                return "本周强推";
            case TYPE_ROMAN_LADY:
                return "言情精选";
            case TYPE_LOVE_LADY:
                return "纯爱精选";
            case TYPE_CP:
                return "无CP精选";
            default:
        }
        // Shared exit for the banner case, the default branch and any unmatched code; for example,
        // getString(1025) returns an empty string.
        return "";
    }
}
