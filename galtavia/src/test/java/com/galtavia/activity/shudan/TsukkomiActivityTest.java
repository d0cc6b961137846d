/*
 * Covers the screen listing the tsukkomi of one paragraph, posting a new one and replying to one.
 * The main test first writes a saved chapter file whose paragraph 3 counts 2 tsukkomi. It then
 * checks that a post both reaches the server and raises that saved count. A tapped row switches
 * the next send into a reply, carrying that row's pid. The second test refuses the list load and
 * still expects a typed tsukkomi to be posted.
 */
package com.galtavia.activity.shudan;

import static com.galtavia.Served.find;
import static com.galtavia.Served.laidOut;
import static com.galtavia.Served.shows;
import static com.galtavia.Served.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.galtavia.R;
import com.galtavia.Served;
import com.galtavia.util.TestReadUtils;
import com.galtavia.util.commom.CommonFunction;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A paragraph's tsukkomi: the list, a new one (counted in the saved chapter), a reply. */
@RunWith(RobolectricTestRunner.class)
public class TsukkomiActivityTest {
    @Rule
    public final Served served = new Served();

    @Before
    public void signIn() {
        CommonFunction.saveLoginInfo(RuntimeEnvironment.getApplication(), "islogin", "yes");
        CommonFunction.saveLoginInfo(RuntimeEnvironment.getApplication(), "uid", "7");
        // The paragraph text comes from ChapterObj; the single tsukkomi has id 41 and pid 40, and
        // the reply test depends on those differing.
        served.answer("Booklibrary/getBooksParagraphTsukkomiList", "{\"ChapterObj\":{\"title\":\"第八章\",\"tsukkomi_content\":\"被吐槽的一段\"},"
                + "\"tsukkomiList\":[{\"id\":41,\"pid\":40,\"BookID\":5,\"ChapterID\":8,\"paragraph_index\":3,\"tsukkomi_content\":\"槽点满满\","
                + "\"addTime\":1500000000,\"UserObj\":{\"nickname\":\"丙\",\"theFace\":\"\"}}]}")
                .answer("Booklibrary/addBooksTsukkomi", "{}");
    }

    @Test
    public void tsukkomiAreListedPostedAndAnswered() throws Exception {
        // The saved chapter for book 5, chapter 8, sits under the read cache path; its parent
        // folders are made first so the write can succeed.
        File chapter = new File(TestReadUtils.basePath, "5_7/8.txt");
        chapter.getParentFile().mkdirs();
        // Paragraph "3" starts with a tsukkomi count of 2.
        Files.write(chapter.toPath(), "{\"BookID\":5,\"id\":8,\"show_content\":[{\"paragraph_index\":\"3\",\"tsukkomi\":2}]}".getBytes());
        // The paragraph is chosen by the paragraph_index extra; title and content are left empty,
        // so the shown paragraph text must come from the server answer.
        TsukkomiActivity screen = Robolectric.buildActivity(TsukkomiActivity.class, new Intent().putExtra("bookId", "5")
                .putExtra("chapterID", "8").putExtra("title", "").putExtra("content", "").putExtra("paragraph_index", "3")).setup().get();
        assertTrue(shows(screen, "被吐槽的一段"));
        assertTrue(shows(screen, "槽点满满"));
        assertEquals("3", served.field("Booklibrary/getBooksParagraphTsukkomiList", "paragraph_index"));

        EditText text = screen.findViewById(R.id.et_content);
        text.setText("我也吐一句");
        screen.findViewById(R.id.tv_send).performClick();
        // A new tsukkomi is top-level, so pid is 0.
        assertEquals("0", served.field("Booklibrary/addBooksTsukkomi", "pid"));
        // The posted chapter_content is the paragraph text from the loaded ChapterObj, not the
        // empty content extra.
        assertEquals("被吐槽的一段", served.field("Booklibrary/addBooksTsukkomi", "chapter_content"));
        // A successful post reloads the list, the second list request.
        assertTrue(until(() -> served.count("Booklibrary/getBooksParagraphTsukkomiList") == 2));
        // The post also raises the saved paragraph's count from 2 to 3 in the chapter file.
        assertEquals(3, JSON.parseObject(TestReadUtils.readTxtFile(chapter.getPath()))
                .getJSONArray("show_content").getJSONObject(0).getIntValue("tsukkomi"));

        // Runs queued main-looper work so the reloaded list is laid out before its row is
        // searched.
        shadowOf(Looper.getMainLooper()).idle();
        View row = find(laidOut(screen.getWindow().getDecorView()), "槽点满满");
        // Climbs from the tsukkomi text to its ll_main row, the view that takes the click.
        while (row.getId() != R.id.ll_main) {
            row = (View) row.getParent();
        }
        row.performClick();
        // The hint now names the author of the tapped tsukkomi, marking it as the reply target.
        assertEquals("回复 丙", text.getHint().toString());
        text.setText("回你一句");
        screen.findViewById(R.id.tv_send).performClick();
        assertTrue(until(() -> served.count("Booklibrary/addBooksTsukkomi") == 2));
        // The reply carries the tapped row's pid, 40, not its id 41.
        assertEquals("40", served.field("Booklibrary/addBooksTsukkomi", "pid"));
    }

    @Test
    public void aTsukkomiIsSentWhenTheParagraphDidNotLoad() {
        // The list load is refused with a message, so no ChapterObj text is available.
        served.refuse("Booklibrary/getBooksParagraphTsukkomiList", "稍后再试");
        TsukkomiActivity screen = Robolectric.buildActivity(TsukkomiActivity.class, new Intent().putExtra("bookId", "5")
                .putExtra("chapterID", "8").putExtra("title", "").putExtra("content", "").putExtra("paragraph_index", "3")).setup().get();
        assertEquals("3", served.field("Booklibrary/getBooksParagraphTsukkomiList", "paragraph_index"));
        ((EditText) screen.findViewById(R.id.et_content)).setText("我也吐一句");
        screen.findViewById(R.id.tv_send).performClick();
        // Even without the paragraph loaded, the typed content is still posted.
        assertEquals("我也吐一句", served.field("Booklibrary/addBooksTsukkomi", "tsukkomi_content"));
    }
}
