/*
 * Holds the data for one laid-out page: the chapter id, the page position, a title Line with a
 * titleLines count, the body lines, a separate volumeLine list, an offset, an int type, and volume
 * title and description strings. The nested Line class carries one piece of text plus a comment
 * index, a count and boolean flags that mark what kind of line it is. Both classes only hold data:
 * setters store values, getters return them as stored, and nothing checks that the counts and
 * lists agree.
 */
package com.galtavia.ireader.book.server.entity.page;

import java.util.List;

/**
 * txt章节内容数据实体
 */
public class TxtPage {
    /**
     * 章节ID
     */
    int chapter_id;
    /**
     * 章节内用来保存分页的速播
     */
    int position;

    /**
     * These fields have package access, so other classes in this package can assign them without
     * the setters. References start null and ints start at 0 until something sets them.
     */
    Line title;
    int titleLines;
    List<Line> lines;
    List<Line> volumeLine;
    int offset;

    int type;
    String volumeTitle;
    String volumeDesc;

    public int getChapter_id() {
        return chapter_id;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * page. Returns null if setLines was never called.
     */
    public List<Line> getLines() {
        return lines;
    }

    public int getOffset() {
        return offset;
    }


    public int getPosition() {
        return position;
    }


    public Line getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getTitleLines() {
        return titleLines;
    }

    public String getVolumeDesc() {
        return volumeDesc;
    }

    public List<Line> getVolumeLine() {
        return volumeLine;
    }

    public String getVolumeTitle() {
        return volumeTitle;
    }

    public void setChapter_id(int chapterId) {
        this.chapter_id = chapterId;
    }

    /**
     * Stores the caller's list reference, so later changes to that list are seen through getLines.
     */
    public void setLines(List<Line> lines) {
        this.lines = lines;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }


    public void setPosition(int position) {
        this.position = position;
    }


    public void setTitle(Line title) {
        this.title = title;
    }

    public void setTitleLines(int titleLines) {
        this.titleLines = titleLines;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVolumeDesc(String volumeDesc) {
        this.volumeDesc = volumeDesc;
    }

    public void setVolumeLine(List<Line> volumeLine) {
        this.volumeLine = volumeLine;
    }

    public void setVolumeTitle(String volumeTitle) {
        this.volumeTitle = volumeTitle;
    }

    /**
     * The nested title, lines and volumeLine print through Line.toString, so only the fields that
     * method includes appear in the output.
     */
    @Override
    public String toString() {
        return "TxtPage{" +
                "chapter_id=" + chapter_id +
                ", position=" + position +
                ", title=" + title +
                ", titleLines=" + titleLines +
                ", lines=" + lines +
                ", volumeLine=" + volumeLine +
                ", offset=" + offset +
                ", type=" + type +
                ", volumeTitle='" + volumeTitle + '\'' +
                ", volumeDesc='" + volumeDesc + '\'' +
                '}';
    }

    /**
     * The class is static, so a Line can be built without any TxtPage instance.
     */
    public static class Line {
        /**
         * 行内容
         */
        private String text;
        /**
         * 评论段落索引值  不为空表示有段评论，为空，则是当前段没有评论
         */
        private int commentIndex = -1;
        /**
         * 当前段落的评论数量
         */
        private int num;
        /**
         * 是否是作者名，用来改变背景颜色
         */
        private boolean isAuthor;
        /**
         * 是否是当前段落的评论
         */
        private boolean isCurSay;
        /**
         * isCommentChapter is set only by the six- and ten-argument constructors or its setter.
         * isUserName, isCommentContent, isLikeNum and isFirst are set only by the ten-argument
         * constructor or their setters. Otherwise all of them stay false.
         */
        private boolean isCommentChapter;

        private boolean isUserName;
        private boolean isCommentContent;
        private boolean isLikeNum;
        private boolean isFirst;


        public int getCommentIndex() {
            return commentIndex;
        }

        public int getNum() {
            return num;
        }

        public String getText() {
            return text;
        }

        public boolean isAuthor() {
            return isAuthor;
        }

        public boolean isCommentChapter() {
            return isCommentChapter;
        }

        public boolean isCommentContent() {
            return isCommentContent;
        }

        public boolean isCurSay() {
            return isCurSay;
        }

        public boolean isFirst() {
            return isFirst;
        }

        public boolean isLikeNum() {
            return isLikeNum;
        }

        public boolean isUserName() {
            return isUserName;
        }

        public void setAuthor(boolean author) {
            isAuthor = author;
        }

        public void setCommentChapter(boolean commentChapter) {
            isCommentChapter = commentChapter;
        }

        public void setCommentContent(boolean commentContent) {
            isCommentContent = commentContent;
        }

        public void setCommentIndex(int commentIndex) {
            this.commentIndex = commentIndex;
        }

        public void setCurSay(boolean curSay) {
            isCurSay = curSay;
        }

        public void setFirst(boolean first) {
            isFirst = first;
        }

        public void setLikeNum(boolean likeNum) {
            isLikeNum = likeNum;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUserName(boolean userName) {
            isUserName = userName;
        }

        /**
         * Keeps commentIndex at its initial -1, num at 0 and every flag false.
         */
        public Line(String text) {
            this.text = text;
        }

        /**
         * Overwrites commentIndex with the argument, so passing 0 gives index 0, not the -1
         * default that Line(String) keeps.
         */
        public Line(String text, int commentIndex, boolean isAuthor, int num, boolean isCurSay) {
            this.text = text;
            this.commentIndex = commentIndex;
            this.isAuthor = isAuthor;
            this.num = num;
            this.isCurSay = isCurSay;
        }

        public Line(String text, int commentIndex, boolean isAuthor, int num, boolean isCurSay, boolean isCommentChapter) {
            this.text = text;
            this.commentIndex = commentIndex;
            this.isAuthor = isAuthor;
            this.num = num;
            this.isCurSay = isCurSay;
            this.isCommentChapter = isCommentChapter;

        }

        /**
         * Sets every field. The seven booleans are positional (isAuthor before num, then isCurSay
         * through isFirst), so two swapped arguments still compile.
         */
        public Line(String text, int commentIndex, boolean isAuthor, int num, boolean isCurSay, boolean isCommentChapter, boolean isUserName, boolean isCommentContent, boolean isLikeNum, boolean isFirst) {
            this.text = text;
            this.commentIndex = commentIndex;
            this.isAuthor = isAuthor;
            this.num = num;
            this.isCurSay = isCurSay;
            this.isCommentChapter = isCommentChapter;
            this.isUserName = isUserName;
            this.isCommentContent = isCommentContent;
            this.isLikeNum = isLikeNum;
            this.isFirst = isFirst;
        }

        /**
         * Prints only text, commentIndex, num, isAuthor and isCurSay. isCommentChapter,
         * isUserName, isCommentContent, isLikeNum and isFirst are left out.
         */
        @Override
        public String toString() {
            return "Line{" +
                    "text='" + text + '\'' +
                    ", commentIndex=" + commentIndex +
                    ", num=" + num +
                    ", isAuthor=" + isAuthor +
                    ", isCurSay=" + isCurSay +
                    '}';
        }
    }
}
