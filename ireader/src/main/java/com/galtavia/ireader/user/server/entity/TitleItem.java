/*
 * Describes one title entry with an id, title, type, fan experience, and a fan level number and
 * name. Only getTitle changes its value on the way out.
 */
package com.galtavia.ireader.user.server.entity;

public class TitleItem {

    private int id;
    private String title;
    private String type;
    private int fans_exp;
    private int fanslevel;
    private String fanslevelname;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Builds the result by concatenation on each call. setTitle("abc") gives 《abc》, a null title
     * gives 《null》, and passing getTitle() back into setTitle adds a second pair of brackets.
     */
    public String getTitle() {
        return "《"+title+"》";
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getFans_exp() {
        return fans_exp;
    }

    public void setFans_exp(int fans_exp) {
        this.fans_exp = fans_exp;
    }

    public int getFanslevel() {
        return fanslevel;
    }

    public void setFanslevel(int fanslevel) {
        this.fanslevel = fanslevel;
    }

    public String getFanslevelname() {
        return fanslevelname;
    }

    public void setFanslevelname(String fanslevelname) {
        this.fanslevelname = fanslevelname;
    }
}
