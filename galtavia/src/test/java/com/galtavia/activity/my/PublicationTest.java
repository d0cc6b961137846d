/*
 * Drives the book publication form. Once the bookConfig load closes the form's dialog, each row
 * opens a field screen built from that config, and the screen's result is handed back to the form
 * as the system would on finishing. The first test checks the form's checks on 发布 and that
 * createBook carries each chosen value. The others cover refreshing the editor picker by pulling
 * its list, the rules for the author's own tags, and the edit form, which loads a book by id,
 * keeps what was not changed, and stays open when updateBook is refused. Covers are picked from a
 * gallery and uploaded before saving.
 */
package com.galtavia.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galtavia.R;
import com.galtavia.Served;
import com.galtavia.util.commom.CommonFunction;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Publishing a new book through its field screens, the tag rules, and editing a published book. */
@RunWith(RobolectricTestRunner.class)
public class PublicationTest {
    /**
     * Served by bookConfig in every test; the ids here are what createBook and updateBook send, so
     * picking the second category sends cid 4 and choosing 已完结 sends serialState 6.
     */
    private static final String CONFIG = "{\"category\":[{\"cid\":\"3\",\"cname\":\"玄幻\"},{\"cid\":\"4\",\"cname\":\"都市\"}],"
            + "\"editorList\":[{\"aid\":\"9\",\"nickname\":\"编辑丙\"}],"
            + "\"labelList\":[{\"title\":\"热血\"},{\"title\":\"成长\"}],"
            + "\"startingState\":[{\"id\":\"1\",\"title\":\"首发\"},{\"id\":\"2\",\"title\":\"非首发\"}],"
            + "\"serialState\":[{\"id\":\"5\",\"title\":\"连载中\"},{\"id\":\"6\",\"title\":\"已完结\"}]}";

    @Rule
    public Served served = new Served();

    @Before
    public void logIn() {
        CommonFunction.saveLoginInfo(RuntimeEnvironment.getApplication(), "islogin", "yes");
        CommonFunction.saveLoginInfo(RuntimeEnvironment.getApplication(), "uid", "7");
        // Every cover upload answers with /up/cover.jpg, which is what both forms send as
        // filedata.
        served.answer("Author/bookConfig", CONFIG).answer("File/ImageUpload", "{\"path\":\"/up/cover.jpg\"}");
    }

    /** Taps the row of the form, opens the field screen it starts, and returns it. */
    private static <T extends Activity> T open(Activity form, int row, Class<T> screen) {
        form.findViewById(row).performClick();
        Intent intent = Served.started(form);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T opened = Robolectric.buildActivity(screen, intent).setup().get();
        // setIntent makes field.getIntent() the very object the form started, which answer()
        // passes to receiveResult to match the form's pending request.
        opened.setIntent(intent);
        return opened;
    }

    /** Hands the field screen's answer back to the form, as the system does when it finishes. */
    private static void answer(Activity form, Activity field) {
        // The field screen sets its result and finishes itself; waiting for that first means
        // getResultCode and getResultIntent hold its answer.
        assertTrue(Served.until(field::isFinishing));
        shadowOf(form).receiveResult(field.getIntent(), shadowOf(field).getResultCode(), shadowOf(field).getResultIntent());
    }

    /** Picks a cover as the gallery would hand it back. */
    private static void pickCover(Activity form, int row) throws Exception {
        form.findViewById(row).performClick();
        Intent gallery = Served.started(form);
        File cover = File.createTempFile("cover", ".png");
        Files.write(cover.toPath(), new byte[] {1, 2, 3});
        // The cover comes back as a file Uri in the result data, the same way for the new form and
        // the edit form.
        shadowOf(form).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(cover)));
    }

    @Test
    public void aNewBookGoesOutWithEachFieldItsScreenChose() throws Exception {
        PublicationActivity form = Robolectric.buildActivity(PublicationActivity.class).setup().get();
        served.request("Author/bookConfig");
        // The form shows a dialog while bookConfig loads, and its rows are tapped only once it is
        // gone.
        assertTrue(Served.until(() -> !form.dialog.isShowing()));
        Served.click(form, "发布");
        // With nothing filled in, the cover is the first thing 发布 checks.
        assertTrue(Served.toasted("请上传作品封面"));

        pickCover(form, R.id.iv_pic_bg);
        // The cover is uploaded as soon as it is picked, not when the book is sent.
        served.request("File/ImageUpload");

        PublicationNameActivity name = open(form, R.id.rl_fabu_name, PublicationNameActivity.class);
        ((EditText) name.findViewById(R.id.et_book_name)).setText("星");
        Served.click(name, "完成");
        // 星 is one character, under the 2~20 range; the next value's surrounding spaces are
        // trimmed, as the title sent below shows.
        assertTrue(Served.toasted("请输入2~20字"));
        ((EditText) name.findViewById(R.id.et_book_name)).setText(" 星河书 ");
        Served.click(name, "完成");
        answer(form, name);

        PublicationIntroductionActivity intro = open(form, R.id.rl_fabu_jianjie, PublicationIntroductionActivity.class);
        ((EditText) intro.findViewById(R.id.et_book_introduction)).setText("星河之间的故事");
        Served.click(intro, "完成");
        answer(form, intro);
        Served.click(form, "发布");
        // With the cover, name and introduction set, the next check is the writing progress.
        assertTrue(Served.toasted("请选择写作进程"));

        PublicationProcessActivity process = open(form, R.id.rl_fabu_process, PublicationProcessActivity.class);
        // 已完结 has id 6 in the config, and that is the serialState sent.
        Served.click(process, "已完结");
        Served.click(process, "完成");
        answer(form, process);
        PublicationTypeActivity first = open(form, R.id.rl_fabu_type1, PublicationTypeActivity.class);
        // Confirming without a choice keeps the first starting state, id 1.
        Served.click(first, "完成");
        answer(form, first);
        PublicationBookTypeActivity category = open(form, R.id.rl_fabu_type2, PublicationBookTypeActivity.class);
        // Row 1 is the second category, 都市 with cid 4.
        Served.clickRow(category, R.id.recyclerView_book_type, 1);
        Served.click(category, "完成");
        answer(form, category);
        PublicationTagActivity tags = open(form, R.id.rl_fabu_tag, PublicationTagActivity.class);
        Served.click(tags, "成长");
        // Tags are joined with ', ' in the order they were tapped, 成长 before 热血.
        Served.click(tags, "热血");
        Served.click(tags, "确认");
        answer(form, tags);
        PublicationChooseEditorActivity editor = open(form, R.id.rl_fabu_choose, PublicationChooseEditorActivity.class);
        // The config has one editor, aid 9, and confirming without a tap picks it.
        Served.click(editor, "确认");
        answer(form, editor);
        assertTrue(Served.shows(form, "编辑丙"));
        assertTrue(Served.shows(form, "成长, 热血"));

        served.answer("Author/createBook", "[]");
        Served.click(form, "发布");
        Map<String, String> book = served.request("Author/createBook");
        assertEquals("/up/cover.jpg", book.get("filedata"));
        assertEquals("星河书", book.get("title"));
        assertEquals("星河之间的故事", book.get("jianjie"));
        assertEquals("6", book.get("serialState"));
        assertEquals("1", book.get("startingState"));
        assertEquals("4", book.get("sort"));
        assertEquals("成长, 热血", book.get("booklabel"));
        assertEquals("9", book.get("editor_id"));
        // A successful createBook ends with an ok toast and the form closing.
        assertTrue(Served.toasted("ok"));
        assertTrue(Served.until(form::isFinishing));
    }

    @Test
    public void theEditorPickerRefreshesOnAPullThatStartsOnARow() throws Exception {
        PublicationActivity form = Robolectric.buildActivity(PublicationActivity.class).setup().get();
        served.request("Author/bookConfig");
        assertTrue(Served.until(() -> !form.dialog.isShowing()));
        PublicationChooseEditorActivity editor = open(form, R.id.rl_fabu_choose, PublicationChooseEditorActivity.class);
        // Before any pull, the picker lists the editors from the form's bookConfig answer.
        assertTrue(Served.shows(editor, "编辑丙"));
        served.answer("Index/editor_list", "[{\"aid\":\"11\",\"nickname\":\"编辑丁\"},{\"aid\":\"12\",\"nickname\":\"编辑戊\"}]");
        pull(editor);
        served.request("Index/editor_list");
        // The refreshed list replaces the config editors instead of adding to them, so 编辑丙 is
        // gone.
        assertTrue(Served.shows(editor, "编辑戊"));
        assertNull(Served.find(editor.getWindow().getDecorView(), "编辑丙"));
        // the refresh has ended, so a second pull asks again
        pull(editor);
        served.request("Index/editor_list");
        // Row 1 of the refreshed list is 编辑戊, which the form then shows.
        Served.clickRow(editor, R.id.recyclerView_editor, 1);
        Served.click(editor, "确认");
        answer(form, editor);
        assertTrue(Served.shows(form, "编辑戊"));
    }

    /** Pulls the list down from its first row. */
    private static void pull(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.recyclerView_editor);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // The touch starts at the centre of the first row, so the gesture begins on a row rather
        // than on empty list space.
        float x = row.getX() + row.getWidth() / 2f;
        float y = row.getY() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Two moves of 300 px each drag the touch 600 px straight down over 150 ms before release.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x, y + 300, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, x, y + 600, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 150, MotionEvent.ACTION_UP, x, y + 600, 0));
    }

    @Test
    public void tagsAreSixAtMostWithThreeOfTheAuthorsOwnAndNoneTwice() throws Exception {
        PublicationActivity form = Robolectric.buildActivity(PublicationActivity.class).setup().get();
        served.request("Author/bookConfig");
        assertTrue(Served.until(() -> !form.dialog.isShowing()));
        PublicationTagActivity tags = open(form, R.id.rl_fabu_tag, PublicationTagActivity.class);
        // Four own tags are tried, one more than the limit of three, so 丁 is refused.
        for (String own : new String[] {"甲", "乙", "丙", "丁"}) {
            addOwn(tags, own);
        }
        assertTrue(Served.toasted("自定义标签最多3个"));
        // Tapping an own tag removes it and frees a slot, yet adding 乙 again is still refused as a
        // duplicate.
        Served.click(tags, "甲");
        addOwn(tags, "乙");
        assertTrue(Served.toasted("标签已存在"));

        Served.click(tags, "热血");
        // Both served tags are now chosen.
        Served.click(tags, "成长");
        // a served tag tapped again goes back to the offer; the author's own one is dropped
        Served.click(tags, "热血");
        assertTrue(Served.shows(tags, "热血"));
        Served.click(tags, "确认");
        // The result lists the tags still chosen in the order they were chosen: 乙, 丙, 成长.
        assertEquals("乙, 丙, 成长", shadowOf(tags).getResultIntent().getStringExtra("tag"));
    }

    /**
     * Adds one own tag through the dialog and lets the main looper run what the tap triggered.
     */
    private static void addOwn(PublicationTagActivity tags, String title) {
        tags.findViewById(R.id.btn_diy_tag).performClick();
        // The add button opens an AlertDialog holding the et_tag_name field; its positive button
        // adds the typed title.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_tag_name)).setText(title);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the dialog's click and any toast run before the next tag is
        // added.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void editingABookSendsItsServedValuesWithTheChangedOnes() throws Exception {
        served.answer("Author/BookInfo", "{\"id\":21,\"picture\":\"/b.jpg\",\"title\":\"星河书\",\"jianjie\":\"旧简介\","
                + "\"serialState\":\"5\",\"tempSerialState\":\"连载中\",\"startingState\":\"1\",\"sort\":\"3\","
                + "\"sortName\":\"玄幻\",\"booklabel\":\"热血\",\"isSigning\":0,\"editorObj\":{\"aid\":\"9\",\"nickname\":\"编辑丙\"}}");
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), EditPublicationActivity.class).putExtra("bookId", "21");
        EditPublicationActivity form = Robolectric.buildActivity(EditPublicationActivity.class, edit).setup().get();
        // The bookId extra is sent as BookID.
        assertEquals("21", served.request("Author/BookInfo").get("BookID"));
        assertTrue(Served.shows(form, "旧简介"));
        assertTrue(Served.shows(form, "编辑丙"));
        // an unsigned book keeps its name, and a book with an editor keeps its editor
        form.findViewById(R.id.rl_fabu_name).performClick();
        form.findViewById(R.id.rl_fabu_choose).performClick();
        assertNull(Served.started(form));
        pickCover(form, R.id.ll_book_image);
        served.request("File/ImageUpload");

        PublicationIntroductionActivity intro = open(form, R.id.rl_fabu_jianjie, PublicationIntroductionActivity.class);
        // The introduction screen opens with the served text already in its field.
        assertEquals("旧简介", ((TextView) intro.findViewById(R.id.et_book_introduction)).getText().toString());
        ((EditText) intro.findViewById(R.id.et_book_introduction)).setText("新简介");
        Served.click(intro, "完成");
        answer(form, intro);
        PublicationBookTypeActivity category = open(form, R.id.rl_fabu_type2, PublicationBookTypeActivity.class);
        Served.clickRow(category, R.id.recyclerView_book_type, 1);
        Served.click(category, "完成");
        answer(form, category);

        served.answer("Author/updateBook", "[]");
        Served.click(form, "修改");
        Map<String, String> book = served.request("Author/updateBook");
        assertEquals("21", book.get("BookID"));
        // The new cover replaces the served /b.jpg with the upload's path.
        assertEquals("/up/cover.jpg", book.get("filedata"));
        assertEquals("星河书", book.get("title"));
        assertEquals("新简介", book.get("jianjie"));
        // Untouched fields go out with their served values: serialState 5, startingState 1, and
        // editor_id 9 from editorObj; sort becomes 4 from the category picked.
        assertEquals("5", book.get("serialState"));
        assertEquals("1", book.get("startingState"));
        assertEquals("4", book.get("sort"));
        assertEquals("9", book.get("editor_id"));
        assertTrue(Served.until(form::isFinishing));
    }

    @Test
    public void aRefusedBookStaysOnTheFormWithTheServersMessage() throws Exception {
        served.answer("Author/BookInfo", "{\"picture\":\"/b.jpg\",\"title\":\"星河书\",\"jianjie\":\"旧简介\",\"serialState\":\"5\","
                + "\"startingState\":\"1\",\"sort\":\"3\",\"booklabel\":\"热血\",\"isSigning\":1}")
                .refuse("Author/updateBook", "书名已存在");
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), EditPublicationActivity.class).putExtra("bookId", "21");
        EditPublicationActivity form = Robolectric.buildActivity(EditPublicationActivity.class, edit).setup().get();
        served.request("Author/BookInfo");
        assertTrue(Served.shows(form, "旧简介"));
        // a signed book may be renamed
        PublicationNameActivity name = open(form, R.id.rl_fabu_name, PublicationNameActivity.class);
        ((EditText) name.findViewById(R.id.et_book_name)).setText("星海书");
        Served.click(name, "完成");
        answer(form, name);
        Served.click(form, "修改");
        // The renamed title is sent, but the refusal's message is toasted and the form stays open.
        assertEquals("星海书", served.request("Author/updateBook").get("title"));
        assertTrue(Served.toasted("书名已存在"));
        assertFalse(form.isFinishing());
    }
}
