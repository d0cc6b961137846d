/*
 * Describes a rectangle on a page and what it stands for. The four bounds are final and set only
 * through the constructors, and there are no setters, so an instance cannot change after creation.
 * The two longer constructors call the bounds-only one and then fill either the picture fields or
 * the text fields. The fields of the other kind keep their defaults.
 */
package com.galtavia.bean;

import java.util.List;

/**
 * A tappable area of a reader page: a paragraph's tsukkomi mark (with the paragraph), a chapter
 * picture (with the chapter's pictures), or the subscribe buttons.
 */
public class TsukkomiXY {
    private final float leftX;
    private final float topY;
    private final float rightX;
    private final float bottomY;
    private String title;
    private String content;
    private String paragraph_index;
    /**
     * The other constructors leave this at 0, the same as the first picture's index. A paragraph
     * area is therefore told apart by chapterPicBeans being null, not by this value.
     */
    private int imgeLink_index;
    private List<ChapterPicBean> chapterPicBeans;

    public TsukkomiXY(float leftX, float topY, float rightX, float bottomY) {
        this.leftX = leftX;
        this.topY = topY;
        this.rightX = rightX;
        this.bottomY = bottomY;
    }

    public TsukkomiXY(float leftX, float topY, float rightX, float bottomY, int imgeLink_index, List<ChapterPicBean> chapterPicBeans) {
        this(leftX, topY, rightX, bottomY);
        this.imgeLink_index = imgeLink_index;
        this.chapterPicBeans = chapterPicBeans;
    }

    public TsukkomiXY(float leftX, float topY, float rightX, float bottomY, String title, String content, String paragraph_index) {
        this(leftX, topY, rightX, bottomY);
        this.title = title;
        this.content = content;
        this.paragraph_index = paragraph_index;
    }

    public float getLeftX() {
        return leftX;
    }

    public float getTopY() {
        return topY;
    }

    public float getRightX() {
        return rightX;
    }

    public float getBottomY() {
        return bottomY;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getParagraph_index() {
        return paragraph_index;
    }

    public int getImgeLink_index() {
        return imgeLink_index;
    }

    public List<ChapterPicBean> getChapterPicBeans() {
        return chapterPicBeans;
    }
}
