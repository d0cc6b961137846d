package com.galtavia.ireader.reader.manager;

import com.galtavia.ireader.book.server.entity.Chapter;
import com.galtavia.ireader.book.server.entity.DirectoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A book's catalogue as the reader takes it: the chapters of all volumes in order.
 */
public class DirectoryManager {

    private static final DirectoryManager instance = new DirectoryManager();

    public static DirectoryManager getInstance() {
        return instance;
    }

    /** The chapters of the volumes, volume after volume. */
    public List<Chapter> getChapters(List<DirectoryBean> volumes) {
        List<Chapter> chapters = new ArrayList<>();
        for (DirectoryBean volume : volumes) {
            if (volume.getChapter_list() != null) {
                chapters.addAll(volume.getChapter_list());
            }
        }
        return chapters;
    }

    /** The chapter of that id, or null when the catalogue has none. */
    public Chapter getChapter(int chapterId, List<Chapter> chapters) {
        for (Chapter chapter : chapters) {
            if (chapter.getChapter_id() == chapterId) {
                return chapter;
            }
        }
        return null;
    }
}
