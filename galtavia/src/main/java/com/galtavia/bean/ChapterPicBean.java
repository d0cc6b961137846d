/*
 * Pairs two public String fields, url and miaoshu, both null until assigned.
 */
package com.galtavia.bean;

public class ChapterPicBean {
    public String url;
    public String miaoshu;
}
