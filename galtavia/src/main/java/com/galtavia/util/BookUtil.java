package com.galtavia.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galtavia.db.BookCatalogue;
import com.galtavia.db.BookList;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The text and chapters of the book the reader opens. An online book's chapters come from the
 * chapter list saved beside its chapter files (chapter.txt); a local book is read whole, and its
 * chapters are the lines that look like chapter titles. The reader walks a local book's text char
 * by char from a position.
 */
public class BookUtil {
    /** Where downloaded books are kept. */
    public static String cachedPath = TestReadUtils.basePath;
    private static final Pattern CHAPTER = Pattern.compile("(?m)^[ \\t　]*(第[0-9零一二三四五六七八九十百千万]+[章节回卷集].*)$");
    public String m_strCharsetName = "UTF-8";
    private final List<BookCatalogue> directoryList = new ArrayList<>();
    private char[] text = new char[0];
    private long position;

    public synchronized void openBook(BookList bookList) throws IOException {
        directoryList.clear();
        text = new char[0];
        position = 0;
        if (bookList.getCharset() != null && !bookList.getCharset().isEmpty()) {
            m_strCharsetName = bookList.getCharset();
        }
        if (bookList.isLocal()) {
            String content = read(new File(bookList.getBookpath()));
            text = content.toCharArray();
            Matcher m = CHAPTER.matcher(content);
            int index = 0;
            while (m.find()) {
                directoryList.add(new BookCatalogue(index++, m.group(1).trim(), m.start()));
            }
            return;
        }
        File list = new File(bookList.getBookTotalPath(), "chapter.txt");
        if (list.exists()) {
            JSONArray chapters = JSON.parseArray(read(list));
            for (int i = 0; i < chapters.size(); i++) {
                JSONObject chapter = chapters.getJSONObject(i);
                directoryList.add(new BookCatalogue(chapter.getIntValue("id"), chapter.getString("title"), 0));
            }
        }
    }

    private String read(File file) throws IOException {
        StringBuilder sb = new StringBuilder();
        try (Reader reader = new InputStreamReader(new FileInputStream(file), m_strCharsetName)) {
            char[] buffer = new char[8192];
            int n;
            while ((n = reader.read(buffer)) != -1) {
                sb.append(buffer, 0, n);
            }
        }
        return sb.toString();
    }

    public List<BookCatalogue> getDirectoryList() {
        return directoryList;
    }

    public long getBookLen() {
        return text.length;
    }

    public long getPosition() {
        return position;
    }

    public void setPostition(long position) {
        this.position = Math.max(0, Math.min(position, text.length));
    }

    /** The char at the position, or -1 at the end; next(false) moves past it, next(true) only looks. */
    public int next(boolean peek) {
        if (position >= text.length) {
            return -1;
        }
        char c = text[(int) position];
        if (!peek) {
            position++;
        }
        return c;
    }

    /** The line that ends before the position, without its line break; the position moves to its start. */
    public char[] preLine() {
        if (position <= 0) {
            return null;
        }
        int end = (int) position;
        int start = end - 1;
        if (start >= 0 && text[start] == '\n') {
            start--;
        }
        while (start >= 0 && text[start] != '\n') {
            start--;
        }
        start++;
        position = start;
        int stop = end;
        while (stop > start && (text[stop - 1] == '\n' || text[stop - 1] == '\r')) {
            stop--;
        }
        char[] line = new char[stop - start];
        System.arraycopy(text, start, line, 0, line.length);
        return line;
    }
}
