/*
 * Walks an author's book through AddChapterActivity and the screens it opens. Volumes are added
 * and renamed through a text dialog. Chapters are written, edited, saved as drafts, published or
 * sent to the recycle bin. The 作者的话 note goes back to its editor as an activity result. Each test
 * logs in user 7 and answers the book's directory and single-chapter requests with BOOK and
 * CHAPTER. The helpers build each next screen from the very intent that was started, so it sees
 * the extras its caller sent.
 */
package com.galtavia.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.galtavia.R;
import com.galtavia.Served;
import com.galtavia.bean.UserBook;
import com.galtavia.util.commom.CommonFunction;

import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A book's volumes and chapters: volumes, writing and editing chapters with the author's note, drafts and the recycle bin. */
@RunWith(RobolectricTestRunner.class)
public class ChapterTest {
    /**
     * Book 21 has one volume, 31, holding one chapter, 41, whose fontCount of 3000 is shown as
     * 3000字.
     */
    private static final String BOOK = "{\"id\":21,\"isVip\":1,\"readdir\":[{\"id\":\"31\",\"bookID\":\"21\",\"title\":\"第一卷\","
            + "\"list\":[{\"id\":\"41\",\"title\":\"第一章 启程\",\"isFree\":1,\"release_time_now\":1500000000,\"fontCount\":\"3000\"}]}]}";
    /**
     * The chapter every getOneChapter request returns. Its miaoshu 旧的话 is the author's note that
     * edits and drafts are expected to send back unchanged. Its VolumeObj fills in volume 31.
     */
    private static final String CHAPTER = "{\"ChapterObj\":{\"title\":\"第一章 启程\",\"theContent\":\"旧的正文\",\"isFree\":1,"
            + "\"miaoshu\":\"旧的话\",\"release_status\":1},\"VolumeObj\":{\"id\":\"31\",\"title\":\"第一卷\"}}";
    /**
     * Holds 120 copies of 字: enough to pass the 100 to 20000 character rule that rejects 太短, and
     * counted on screen as 120字.
     */
    private static final String TEXT = new String(new char[120]).replace('\0', '字');

    @Rule
    public Served served = new Served();

    @Before
    public void logIn() {
        CommonFunction.saveLoginInfo(RuntimeEnvironment.getApplication(), "islogin", "yes");
        CommonFunction.saveLoginInfo(RuntimeEnvironment.getApplication(), "uid", "7");
        // answer calls chain. These two replies hold in every test unless a test sets a new reply
        // for the same path.
        served.answer("Author/readdir", BOOK).answer("Author/getOneChapter", CHAPTER);
    }

    /**
     * Opens the book screen the way the works list does, with a UserBook extra. It checks that the
     * directory was asked for book 21 and that the volume shows.
     */
    private AddChapterActivity openBook() throws Exception {
        UserBook book = new UserBook();
        book.setId("21");
        book.setTitle("星河书");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddChapterActivity.class).putExtra("userBook", book);
        AddChapterActivity screen = Robolectric.buildActivity(AddChapterActivity.class, intent).setup().get();
        assertEquals("21", served.request("Author/readdir").get("BookID"));
        assertTrue(Served.shows(screen, "第一卷"));
        return screen;
    }

    /** Types the text into the dialog's field and confirms it. */
    private static void enter(String text) {
        // The latest dialog is the one the click just before opened; its text field is
        // et_tag_name.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_tag_name)).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work posted by the confirm click before the test reads
        // requests or toasts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds the activity the caller just started from the intent it sent, and also sets that
     * intent so getIntent returns it. The class check catches a wrong target.
     */
    private static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent intent = Served.started(from);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T opened = Robolectric.buildActivity(screen, intent).setup().get();
        opened.setIntent(intent);
        return opened;
    }

    /** 作者的话, opened from a chapter editor as its button does. */
    private static AuthorSayActivity openNote(Activity editor) throws InterruptedException {
        Served.click(editor, "作者的话");
        return follow(editor, AuthorSayActivity.class);
    }

    /** The note page's result, as it left it, reaches the editor that opened it. */
    private static void returnNote(Activity editor, AuthorSayActivity note) {
        // These activities are built one by one and are not linked, so the note's result code and
        // data are handed to the editor here. The note's own intent stands in place of the
        // request.
        shadowOf(editor).receiveResult(note.getIntent(), shadowOf(note).getResultCode(), shadowOf(note).getResultIntent());
    }

    private static void type(Activity editor, String title, String content) {
        ((EditText) editor.findViewById(R.id.et_book_title)).setText(title);
        ((EditText) editor.findViewById(R.id.et_book_content)).setText(content);
    }

    @Test
    public void volumesAreAddedAndRenamedAndAChapterGoesToTheRecycleBin() throws Exception {
        AddChapterActivity book = openBook();
        served.answer("Author/addVolume", "[]").answer("Author/editVolume", "[]").answer("Author/recyclingchapter", "[]");
        Served.click(book, "新建分卷");
        // A blank name is rejected with a toast before any request is sent.
        enter(" ");
        assertTrue(Served.toasted("请输入分卷名"));
        ExpandableListView list = book.findViewById(R.id.expandableListView);
        // The adapter before the add. A reload is detected by the list getting a different adapter
        // object.
        Object shown = list.getExpandableListAdapter();
        Served.click(book, "新建分卷");
        enter("第二卷");
        Map<String, String> added = served.request("Author/addVolume");
        assertEquals("第二卷", added.get("title"));
        assertEquals("21", added.get("BookID"));
        served.request("Author/readdir");
        // After the add the directory is asked for again, and a new adapter shows the list was
        // rebuilt.
        assertTrue(Served.until(() -> list.getExpandableListAdapter() != shown));

        Object first = list.getExpandableListAdapter();
        Served.click(book, "修改卷名");
        enter("卷一");
        Map<String, String> renamed = served.request("Author/editVolume");
        // The rename targets volume 31, the only volume in BOOK.
        assertEquals("31", renamed.get("VolumeID"));
        assertEquals("卷一", renamed.get("title"));
        served.request("Author/readdir");
        assertTrue(Served.until(() -> list.getExpandableListAdapter() != first));

        list.expandGroup(0);
        assertTrue(Served.shows(book, "第一章 启程"));
        assertTrue(Served.shows(book, "3000字"));
        // 删除 on the chapter row asks for confirmation. Accepting sends chapter 41 of book 21 to
        // the recycle bin and reloads the directory.
        Served.click(book, "删除");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Map<String, String> removed = served.request("Author/recyclingchapter");
        assertEquals("41", removed.get("ChapterID"));
        assertEquals("21", removed.get("BookID"));
        served.request("Author/readdir");
    }

    @Test
    public void aNewChapterAndADraftGoOutWithTheAuthorsNoteKeptOnBack() throws Exception {
        AddChapterActivity book = openBook();
        Served.click(book, "新建章节");
        AddChapterEditActivity editor = follow(book, AddChapterEditActivity.class);
        // A short text with no volume chosen: the volume is checked first, then the length.
        type(editor, "第二章 风起", "太短");
        Served.click(editor, "发布");
        assertTrue(Served.toasted("请选择分卷"));
        // Opening the volume chooser and accepting it picks 第一卷, the only volume.
        editor.findViewById(R.id.tv_book_juan).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Served.shows(editor, "第一卷"));
        Served.click(editor, "发布");
        assertTrue(Served.toasted("请填写100~20000字以内的内容"));
        type(editor, "第二章 风起", TEXT);
        // The character count follows the text as it is typed.
        assertTrue(Served.shows(editor, "120字"));

        AuthorSayActivity note = openNote(editor);
        ((EditText) note.findViewById(R.id.et_content)).setText("谢谢读者");
        // 保存 gives the note its result, which is handed to the editor next.
        Served.click(note, "保存");
        returnNote(editor, note);
        // opened again and left by the title bar's back, the note stays
        note = openNote(editor);
        // The reopened note page shows the text saved before.
        assertEquals("谢谢读者", ((TextView) note.findViewById(R.id.et_content)).getText().toString());
        // Served.tap on rl_back leaves through the title bar. Its result must not wipe the note,
        // which the publish below still sends as miaoshu.
        Served.tap(note.findViewById(R.id.rl_back));
        assertTrue(note.isFinishing());
        returnNote(editor, note);

        served.answer("Author/addChapter", "[]");
        Served.click(editor, "发布");
        Map<String, String> chapter = served.request("Author/addChapter");
        assertEquals("第二章 风起", chapter.get("title"));
        assertEquals(TEXT, chapter.get("theContent"));
        assertEquals("31", chapter.get("VolumeID"));
        assertEquals("21", chapter.get("BookID"));
        assertEquals("谢谢读者", chapter.get("miaoshu"));
        assertEquals("0", chapter.get("isFree"));
        // release_status is 1 when publishing, and 0 for the draft saves in the other tests.
        assertEquals("1", chapter.get("release_status"));
        assertEquals("0", chapter.get("is_release_time"));
        // The editor finishes only once the reply is handled, so the test waits for it.
        assertTrue(Served.until(editor::isFinishing));

        // the draft editor: a draft's word stays when 作者的话 is left by the title bar's or the system's back
        served.answer("Author/tmpchapter", "[{\"id\":\"51\",\"BookID\":\"21\",\"title\":\"草稿一\",\"FontCount\":120}]")
                .answer("Author/editChapter", "[]");
        // The draft box opens from the book screen. Its first row opens the draft editor, which
        // loads the chapter through getOneChapter.
        Served.click(book, "草稿箱");
        DraftsActivity drafts = follow(book, DraftsActivity.class);
        Served.clickRow(drafts, R.id.recyclerView, 0);
        NEWAddChapterEditActivity draft = follow(drafts, NEWAddChapterEditActivity.class);
        served.request("Author/getOneChapter");
        ((EditText) draft.findViewById(R.id.et_book_content)).setText(TEXT);
        note = openNote(draft);
        // The draft's note comes from the loaded chapter's miaoshu.
        assertEquals("旧的话", ((TextView) note.findViewById(R.id.et_content)).getText().toString());
        Served.tap(note.findViewById(R.id.rl_back));
        returnNote(draft, note);
        note = openNote(draft);
        // A down event followed by an up event for KEYCODE_BACK makes one full system back press.
        note.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        note.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(note.isFinishing());
        returnNote(draft, note);
        Served.click(draft, "发布");
        Map<String, String> published = served.request("Author/editChapter");
        assertEquals("51", published.get("ChapterID"));
        // Leaving the note by either back kept the draft's 旧的话, which is sent in the edit for
        // draft 51.
        assertEquals("旧的话", published.get("miaoshu"));
    }

    @Test
    public void aNewChapterSavedAsADraftOpensTheDraftBox() throws Exception {
        AddChapterActivity book = openBook();
        Served.click(book, "新建章节");
        AddChapterEditActivity editor = follow(book, AddChapterEditActivity.class);
        type(editor, "第二章 风起", TEXT);
        // The volume is picked first so the save is not stopped by the volume check.
        editor.findViewById(R.id.tv_book_juan).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        served.answer("Author/addChapter", "[]");
        Served.click(editor, "更多");
        // 保存 sits inside the 更多 popup.
        Served.click(Served.popup(), "保存");
        Map<String, String> draft = served.request("Author/addChapter");
        assertEquals("0", draft.get("release_status"));
        assertEquals("31", draft.get("VolumeID"));
        assertTrue(Served.until(editor::isFinishing));
        Intent box = Served.started(editor);
        assertEquals(DraftsActivity.class.getName(), box.getComponent().getClassName());
        // The draft box is opened for the same book, passed as the book_id string.
        assertEquals("21", box.getStringExtra("book_id"));
    }

    @Test
    public void aChapterOfTheListIsLoadedAndSentBackAsAnEdit() throws Exception {
        AddChapterActivity book = openBook();
        ((ExpandableListView) book.findViewById(R.id.expandableListView)).expandGroup(0);
        Served.click(book, "第一章 启程");
        AddChapterEditActivity editor = follow(book, AddChapterEditActivity.class);
        // Opening a listed chapter loads it by id 41 and turns the action button into 修改.
        assertEquals("41", served.request("Author/getOneChapter").get("ChapterID"));
        assertTrue(Served.shows(editor, "修改"));
        assertEquals("旧的正文", ((TextView) editor.findViewById(R.id.et_book_content)).getText().toString());
        // isFree 1 from the loaded chapter shows as 付费章节 and is sent back unchanged in the edit.
        assertTrue(Served.shows(editor, "付费章节"));
        ((EditText) editor.findViewById(R.id.et_book_content)).setText(TEXT);

        // A refused edit toasts the server's message and leaves the editor open. The edit still
        // carries the chapter's id, volume, paid flag and note.
        served.refuse("Author/editChapter", "章节审核中");
        Served.click(editor, "修改");
        Map<String, String> chapter = served.request("Author/editChapter");
        assertEquals("41", chapter.get("ChapterID"));
        assertEquals("31", chapter.get("VolumeID"));
        assertEquals("1", chapter.get("isFree"));
        assertEquals("旧的话", chapter.get("miaoshu"));
        assertTrue(Served.toasted("章节审核中"));
        assertFalse(editor.isFinishing());
    }

    @Test
    public void aDraftIsSavedPublishedAndDeletedFromTheDraftBox() throws Exception {
        AddChapterActivity book = openBook();
        served.answer("Author/tmpchapter", "[{\"id\":\"51\",\"BookID\":\"21\",\"title\":\"草稿一\",\"FontCount\":120,\"is_release_time\":0}]")
                .answer("Author/editChapter", "[]").answer("Author/thoroughlychapter", "[]");
        Served.click(book, "草稿箱");
        DraftsActivity drafts = follow(book, DraftsActivity.class);
        assertEquals("21", served.request("Author/tmpchapter").get("BookID"));
        assertTrue(Served.shows(drafts, "草稿一"));

        Served.clickRow(drafts, R.id.recyclerView, 0);
        Intent open = Served.started(drafts);
        // Built straight from the caught intent, without follow's setIntent. The same intent is
        // used again below to open the draft a second time.
        NEWAddChapterEditActivity editor = Robolectric.buildActivity(NEWAddChapterEditActivity.class, open).setup().get();
        assertEquals("51", served.request("Author/getOneChapter").get("ChapterID"));
        assertTrue(Served.shows(editor, "第一卷"));
        ((EditText) editor.findViewById(R.id.et_book_content)).setText(TEXT);
        Served.click(editor, "保存");
        // Saving from the draft editor sends release_status 0.
        assertEquals("0", served.request("Author/editChapter").get("release_status"));
        // A fresh editor for the same draft, loaded again through getOneChapter, does the publish.
        editor = Robolectric.buildActivity(NEWAddChapterEditActivity.class, open).setup().get();
        served.request("Author/getOneChapter");
        ((EditText) editor.findViewById(R.id.et_book_content)).setText(TEXT);
        Served.click(editor, "发布");
        Map<String, String> published = served.request("Author/editChapter");
        assertEquals("1", published.get("release_status"));
        assertEquals("51", published.get("ChapterID"));
        assertTrue(Served.until(editor::isFinishing));
        // Only the editor's result code reaches the draft box, which then asks for its list again.
        shadowOf(drafts).receiveResult(open, shadowOf(editor).getResultCode(), null);
        served.request("Author/tmpchapter");

        // The row's fl_dialog opens a popup whose 删除 removes the draft through thoroughlychapter.
        drafts.findViewById(R.id.fl_dialog).performClick();
        Served.click(Served.popup(), "删除");
        Map<String, String> deleted = served.request("Author/thoroughlychapter");
        assertEquals("51", deleted.get("ChapterID"));
        assertEquals("21", deleted.get("BookID"));
        served.request("Author/tmpchapter");
    }

    @Test
    public void aPaidDraftIsSavedAsPaid() throws Exception {
        AddChapterActivity book = openBook();
        served.answer("Author/tmpchapter", "[{\"id\":\"51\",\"BookID\":\"21\",\"title\":\"草稿一\",\"FontCount\":120}]")
                .answer("Author/editChapter", "[]");
        Served.click(book, "草稿箱");
        DraftsActivity drafts = follow(book, DraftsActivity.class);
        Served.clickRow(drafts, R.id.recyclerView, 0);
        NEWAddChapterEditActivity editor = follow(drafts, NEWAddChapterEditActivity.class);
        served.request("Author/getOneChapter");
        // The loaded chapter is paid, and saving it as a draft keeps isFree 1.
        assertTrue(Served.shows(editor, "付费章节"));
        ((EditText) editor.findViewById(R.id.et_book_content)).setText(TEXT);
        Served.click(editor, "保存");
        assertEquals("1", served.request("Author/editChapter").get("isFree"));
    }

    @Test
    public void theRecycleBinRestoresAndDeletesForGood() throws Exception {
        AddChapterActivity book = openBook();
        // The bin holds one chapter, 61, with 90 characters.
        served.answer("Author/recyclingchapterlist", "[{\"id\":\"61\",\"BookID\":\"21\",\"title\":\"删掉的一章\",\"FontCount\":90}]")
                .answer("Author/restorechapter", "[]").answer("Author/thoroughlychapter", "[]");
        Served.click(book, "回收站");
        RecycleActivity bin = follow(book, RecycleActivity.class);
        assertEquals("21", served.request("Author/recyclingchapterlist").get("BookID"));
        assertTrue(Served.shows(bin, "删掉的一章"));
        assertTrue(Served.shows(bin, "90字"));

        bin.findViewById(R.id.fl_dialog).performClick();
        // Restoring and deleting each toast their result and then reload the bin list.
        Served.click(Served.popup(), "恢复");
        assertEquals("61", served.request("Author/restorechapter").get("ChapterID"));
        assertTrue(Served.toasted("恢复成功"));
        served.request("Author/recyclingchapterlist");

        bin.findViewById(R.id.fl_dialog).performClick();
        Served.click(Served.popup(), "删除");
        assertEquals("61", served.request("Author/thoroughlychapter").get("ChapterID"));
        assertTrue(Served.toasted("成功删除本章节"));
        served.request("Author/recyclingchapterlist");
    }

    @Test
    public void backAfterEditingAChaptersTextOffersToKeepItAsADraft() throws Exception {
        // Inserts isVip 1 into the loaded chapter, right after its isFree field.
        served.answer("Author/getOneChapter", CHAPTER.replace("\"isFree\":1,", "\"isFree\":1,\"isVip\":1,"));
        AddChapterActivity book = openBook();
        ((ExpandableListView) book.findViewById(R.id.expandableListView)).expandGroup(0);
        Served.click(book, "第一章 启程");
        AddChapterEditActivity editor = follow(book, AddChapterEditActivity.class);
        served.request("Author/getOneChapter");
        assertTrue(Served.shows(editor, "修改"));
        ((EditText) editor.findViewById(R.id.et_book_content)).setText(TEXT);

        // After the text was changed, back does not leave the editor. It opens a dialog asking
        // whether to keep the text as a draft.
        editor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        editor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(editor.isFinishing());
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(Served.shows(ask, "提示:请确认是否保存到草稿箱"));
        served.answer("Author/editChapter", "[]");
        // Confirming saves the edited text through editChapter with release_status 0.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Map<String, String> draft = served.request("Author/editChapter");
        assertEquals(TEXT, draft.get("theContent"));
        assertEquals("0", draft.get("release_status"));
    }
}
