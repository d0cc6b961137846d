/*
 * Ties each web page constant to a string key, read through getName.
 */
package com.galtavia.bean;

public enum WebPage {
    CONTRACT("contract"),//首唱激励
    POPULARITY("popularity"),//人气榜单
    USER_KNOWLEDGE("user_knowledge"),//用户守则
    ABOUT("about"),//关于阅读
    EXPERIENCE_RANK("experience_rank"),//等级
    COVER("cover"),//封面上传规范
    FANS("fans"),//粉丝贡献榜
    AUTHOR_WELFARE("Author_welfare"),//星级福利😯
    AUTHOR_EMAIL("Author_email"),//官方邮箱
    GOLD_MASTER_LIST("gold_master_list"),//金主爸爸排行
    HELP_CENTER("Help_Center"),//帮助中心
    LEVEL_EQUITY("level_equity"),//等级权益
    USERAGREEMENT("useragreement");//用户协议

    /**
     * Mutable, and each enum constant is one shared instance, so setName changes the key for every
     * user of that constant. getName differs from Enum.name(): AUTHOR_WELFARE gives
     * Author_welfare.
     */
    private String name;

    WebPage(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
