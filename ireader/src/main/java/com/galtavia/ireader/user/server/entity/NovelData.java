/*
 * Holds the book a comment thread belongs to. The constructor sets its id, name, author, cover and
 * author id, and each field is then read back through its getter.
 */
package com.galtavia.ireader.user.server.entity;

/**
 * The book a comment thread belongs to, shown as a strip above the thread that opens the book.
 */
public class NovelData {
    private int novelId;
    private String novelName;
    private String novelAuthor;
    private String novelCover;
    private int novelProcess;
    private int novelWordnumber;
    private int novelCreatetime;
    private int authorId;
    private String chapter_name;

    /**
     * novelProcess, novelWordnumber and novelCreatetime get no value here, so they read 0.
     * chapter_name stays null until setChapter_name is called.
     */
    public NovelData(int novelId, String novelName, String novelAuthor, String novelCover, int authorId) {
        this.novelId = novelId;
        this.novelName = novelName;
        this.novelAuthor = novelAuthor;
        this.novelCover = novelCover;
        this.authorId = authorId;
    }

    public int getNovelId() {
        return novelId;
    }

    public String getNovelName() {
        return novelName;
    }

    public String getNovelAuthor() {
        return novelAuthor;
    }

    public String getNovelCover() {
        return novelCover;
    }

    public int getNovelProcess() {
        return novelProcess;
    }

    public int getNovelWordnumber() {
        return novelWordnumber;
    }

    public int getNovelCreatetime() {
        return novelCreatetime;
    }

    public int getAuthorId() {
        return authorId;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    /**
     * The only setter, so the chapter name is the one field a caller can change after
     * construction.
     */
    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }
}
