package com.galtavia.ireader.helper;

import com.galtavia.ireader.book.server.BookServer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The user's reading record of a book on the server (preloadUpdateReadRecord): the chapter read
 * last. The reader keeps it here as each chapter opens, and saves it again when it is left.
 */
public class ReadRecordManager {

    private static final ReadRecordManager instance = new ReadRecordManager();

    /** The chapter read last in each book, by book id. */
    private final Map<Integer, Record> lastRead = new ConcurrentHashMap<>();

    private static class Record {
        final int chapterId;
        final String chapterName;

        Record(int chapterId, String chapterName) {
            this.chapterId = chapterId;
            this.chapterName = chapterName;
        }
    }

    public static ReadRecordManager getInstance() {
        return instance;
    }

    /** The chapter now read in the book. */
    public void setChapter(int novelId, int chapterId, String chapterName) {
        lastRead.put(novelId, new Record(chapterId, chapterName));
    }

    /** Saves the book's chapter read last as the user's reading record; nothing before one is read. */
    @SuppressWarnings("CheckResult")
    public void saveRecord(int userId, int novelId) {
        Record record = lastRead.get(novelId);
        if (record == null) {
            return;
        }
        BookServer server = BookServer.get();
        server.api().recordRead(record.chapterId, record.chapterName, userId, novelId)
                .compose(server.applyScheduler())
                .subscribe(result -> {
                }, error -> {
                });
    }
}
