package com.galtavia.ireader.read.manager;

import com.galtavia.ireader.book.server.entity.Chapter;
import com.galtavia.ireader.book.server.entity.DirectoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The book's directory as the reader turns through it: the chapters of every volume, in order.
 */
public class DirectoryHelper {

    private static final DirectoryHelper instance = new DirectoryHelper();

    public static DirectoryHelper getInstance() {
        return instance;
    }

    public List<Chapter> toChapterList(List<DirectoryBean> directory) {
        List<Chapter> chapters = new ArrayList<>();
        if (directory != null) {
            for (DirectoryBean volume : directory) {
                if (volume != null && volume.getChapter_list() != null) {
                    chapters.addAll(volume.getChapter_list());
                }
            }
        }
        return chapters;
    }

    /** The chapter of that id among the chapters; null when it is not there. */
    public Chapter findChapter(int chapterId, List<Chapter> chapters) {
        for (Chapter chapter : chapters) {
            if (chapter.getChapter_id() == chapterId) {
                return chapter;
            }
        }
        return null;
    }
}
