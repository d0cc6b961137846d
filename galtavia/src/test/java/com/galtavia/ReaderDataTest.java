/*
 * Exercises BookUtil on a small UTF-8 text file, and LitePal's storage of BookMarks, under
 * Robolectric. The first test checks how openBook lists a local book's chapters. It also checks
 * how positions, counted in characters, move under preLine and next. The second test saves one
 * bookmark and looks it up by book id.
 */
package com.galtavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.galtavia.db.BookList;
import com.galtavia.db.BookMarks;
import com.galtavia.util.BookUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What the reader opens a book from: its chapters, its text, and its bookmark in the database. */
@RunWith(RobolectricTestRunner.class)
public class ReaderDataTest {

    @Test
    public void aLocalBookIsSplitIntoItsChaptersAndWalkedLineByLine() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "book.txt");
        String text = "序\n第一章 开始\n正文一\n第二章 结束\n正文二";
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        BookList book = new BookList();
        book.setLocal(true);
        book.setBookpath(file.getPath());
        book.setCharset("UTF-8");
        BookUtil util = new BookUtil();
        util.openBook(book);
        assertEquals(2, util.getDirectoryList().size());
        assertEquals("第二章 结束", util.getDirectoryList().get(1).getBookCatalogue());
        // Offsets count characters, not bytes. "第二章" starts at character 13, while in the UTF-8
        // file it starts at byte 31.
        assertEquals(text.indexOf("第二章"), util.getDirectoryList().get(1).getBookCatalogueStartPos());
        // The length is 23 characters, where the file holds 57 bytes.
        assertEquals(text.length(), util.getBookLen());

        util.setPostition(text.indexOf("第二章"));
        // From the start of the second heading, preLine returns the line before it without its
        // newline. It also moves the position back to that line's start, character 9.
        assertEquals("正文一", new String(util.preLine()));
        assertEquals(text.indexOf("正文一"), util.getPosition());
        // next(true) reads the character at the position without moving, while next(false) reads
        // it and steps forward; hence the sequence 正, 正, 文.
        assertEquals('正', util.next(true));
        assertEquals('正', util.next(false));
        assertEquals('文', util.next(false));
        util.setPostition(0);
        // At position 0 there is no earlier line, so preLine gives null.
        assertNull(util.preLine());
    }

    @Test
    public void aBookmarkIsKeptPerBook() {
        BookMarks mark = new BookMarks();
        mark.setBookId(5);
        mark.setChapter(3);
        mark.setPagePos(2);
        mark.save();
        // Placeholders take string arguments. An id with no saved row gives an empty list.
        List<BookMarks> marks = DataSupport.where("bookId = ?", "5").find(BookMarks.class);
        assertEquals(1, marks.size());
        assertEquals(3, marks.get(0).getChapter());
        assertEquals(0, DataSupport.where("bookId = ?", "6").find(BookMarks.class).size());
    }
}
