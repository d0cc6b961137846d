package com.galtavia.ireader.reader.manager;

import com.galtavia.ireader.book.server.entity.Chapter;
import com.galtavia.ireader.book.server.entity.DirectoryBean;
import com.galtavia.ireader.read.manager.DirectoryHelper;

import java.util.List;

/**
 * A book's catalogue as the older book detail takes it, under the names it calls: the reader's
 * DirectoryHelper.
 */
public class DirectoryManager {

    private static final DirectoryManager instance = new DirectoryManager();

    public static DirectoryManager getInstance() {
        return instance;
    }

    /** The chapters of the volumes, volume after volume. */
    public List<Chapter> getChapters(List<DirectoryBean> volumes) {
        return DirectoryHelper.getInstance().toChapterList(volumes);
    }

    /** The chapter of that id, or null when the catalogue has none. */
    public Chapter getChapter(int chapterId, List<Chapter> chapters) {
        return DirectoryHelper.getInstance().findChapter(chapterId, chapters);
    }
}
