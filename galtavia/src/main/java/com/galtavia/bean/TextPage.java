/*
 * Holds one displayable piece of chapter text: its content, a paragraph index and an int count,
 * plus public flags marking it as a description or an image link.
 */
package com.galtavia.bean;

import java.util.List;

public class TextPage {

    public boolean isMiaoshu = false; // 是否是描述
    public boolean isImageLink = false; // 是否是图片链接
    public int imgUrl_index = 0;

    public List<ChapterPicBean> chapterPicBeans;

    /**
     * Kept as a String here, unlike the int paragraph_index in the tsukkomi beans, so matching the
     * two needs a conversion.
     */
    private String paragraph_index;
    private String content;
    private int tsukkomi;

    public String getParagraph_index() {
        return paragraph_index;
    }

    public void setParagraph_index(String paragraph_index) {
        this.paragraph_index = paragraph_index;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getTsukkomi() {
        return tsukkomi;
    }

    public void setTsukkomi(int tsukkomi) {
        this.tsukkomi = tsukkomi;
    }
}
