/*
 * Drives the shelf tab of MainActivity and the group screens it opens, against a banner, one group
 * (id 21) and one shelved book. The shelved book has favourite id 11 and book id 5. Rows are found
 * by climbing from their text to ll_content, whose more button opens a sheet of actions for a book
 * or for a group. Each action is checked by the fields of the request it sends and, where the
 * shelf must refresh, by the group list being fetched again. Other tests cover the offline shelf
 * kept per user, a group's own book list, and update dots cleared by an event the reader posts.
 */
package com.galtavia.fragment;

import static com.galtavia.Served.find;
import static com.galtavia.Served.laidOut;
import static com.galtavia.Served.shown;
import static com.galtavia.Served.shows;
import static com.galtavia.Served.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.galtavia.R;
import com.galtavia.Served;
import com.galtavia.activity.MainActivity;
import com.galtavia.activity.shudan.ShuDanDetailActivity;
import com.galtavia.activity.shujia.AddGroupActivity;
import com.galtavia.activity.shujia.GroupActivity;
import com.galtavia.activity.shujia.RenameActivity;
import com.galtavia.bean.BookShelfEventBus;
import com.galtavia.dialog.BookShelfDialog;
import com.galtavia.dialog.GroupDelDialog;
import com.galtavia.dialog.GroupDialog;
import com.galtavia.util.commom.CommonFunction;
import com.luck.picture.lib.rxbus2.RxBus;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The shelf tab: banner, groups and books, each row's actions (share included), groups made, renamed and deleted. */
@RunWith(RobolectricTestRunner.class)
public class BookShelfFragmentTest {
    @Rule
    public final Served served = new Served();

    /**
     * One group, id 21, titled with a count of "2" and two cover pictures.
     */
    static final String GROUPS = "[{\"id\":21,\"title\":\"收藏夹\",\"count\":\"2\",\"BookList\":[{\"picture\":\"/a.jpg\"},{\"picture\":\"/b.jpg\"}]}]";
    /**
     * One shelved book: the row's favourite id 11 differs from its book id 5, and the tests check
     * which id each action sends.
     */
    static final String BOOKS = "[{\"id\":11,\"BookID\":5,\"BookName\":\"星河书\",\"ChapterName\":\"第一章\",\"penName\":\"作者甲\",\"isTop\":0,\"shareUrl\":\"http://share\"}]";

    @Before
    public void signIn() {
        CommonFunction.saveLoginInfo(RuntimeEnvironment.getApplication(), "islogin", "yes");
        CommonFunction.saveLoginInfo(RuntimeEnvironment.getApplication(), "uid", "7");
        // Storage permissions are granted up front, so the screen runs without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        served.answer("Index/BookCaseIndex", "[{\"book_id\":3,\"title\":\"本周推荐\",\"fuTitle\":\"山海经\",\"jianjie\":\"简介\",\"picture\":\"\"}]")
                .answer("Booklibrary/getBookCaseList", GROUPS)
                .answer("User/favolist", BOOKS);
    }

    private MainActivity shelf() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waiting for the book's title means the shelf has loaded before a test acts on it.
        assertTrue(shows(main, "星河书"));
        return main;
    }

    /** The row (its ll_content) that shows the text. */
    private static View row(Activity screen, String text) {
        assertTrue(shows(screen, text));
        View view = find(laidOut(screen.getWindow().getDecorView()), text);
        // The walk assumes the text sits inside an ll_content row.
        while (view.getId() != R.id.ll_content) {
            view = (View) view.getParent();
        }
        return view;
    }


    @Test
    public void showsBannerGroupsAndBooksAndOpensThem() {
        MainActivity main = shelf();
        assertTrue(shows(main, "本周推荐"));
        assertTrue(shows(main, "收藏夹"));
        // "2本" is built from the group's count field.
        assertTrue(shows(main, "2本"));
        // The shelf's own books are asked for with bookcaseID 0, the ungrouped shelf.
        assertEquals("0", served.field("User/favolist", "bookcaseID"));

        row(main, "收藏夹").performClick();
        Intent group = shadowOf(main).getNextStartedActivity();
        assertEquals(GroupActivity.class.getName(), group.getComponent().getClassName());
        assertEquals("21", group.getStringExtra("id"));

        row(main, "本周推荐").performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ShuDanDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The banner opens the book detail with its book_id, 3.
        assertEquals("3", detail.getStringExtra("bookId"));
    }

    @Test
    public void anEmptyBannerListLeavesTheShelfShown() {
        // An empty banner list must not hide the groups and books below it.
        served.answer("Index/BookCaseIndex", "[]");
        MainActivity main = shelf();
        assertTrue(shows(main, "收藏夹"));
    }

    @Test
    public void aBookIsPinnedDeletedMovedAndOpenedFromItsSheet() {
        MainActivity main = shelf();
        row(main, "星河书").findViewById(R.id.iv_more).performClick();
        Dialog sheet = shown(BookShelfDialog.class);
        assertTrue(shows(sheet, "置顶"));
        sheet.findViewById(R.id.ll_top).performClick();
        // Pinning sends the favourite id, 11.
        assertEquals("11", served.field("User/bookFavoIsTop", "favoID"));
        // A pin reloads the group list, so it is fetched more than once.
        assertTrue(until(() -> served.count("Booklibrary/getBookCaseList") > 1));

        row(main, "星河书").findViewById(R.id.iv_more).performClick();
        shown(BookShelfDialog.class).findViewById(R.id.ll_del).performClick();
        // Deleting sends the book id, 5, not the favourite id.
        assertEquals("5", served.field("Booklibrary/delFavoBook", "BookID"));

        row(main, "星河书").findViewById(R.id.iv_more).performClick();
        shown(BookShelfDialog.class).findViewById(R.id.ll_title).performClick();
        assertEquals("5", shadowOf(main).getNextStartedActivity().getStringExtra("bookId"));

        row(main, "星河书").findViewById(R.id.iv_more).performClick();
        shown(BookShelfDialog.class).findViewById(R.id.ll_move).performClick();
        Dialog groups = shown(GroupDialog.class);
        View pick = find(laidOut(groups.getWindow().getDecorView()), "收藏夹");
        ((View) pick.getParent()).performClick();
        // Moving sends both the chosen group, 21, and the favourite id, 11.
        assertEquals("21", served.field("Booklibrary/removeFavoBook", "bookcaseID"));
        assertEquals("11", served.field("Booklibrary/removeFavoBook", "favoID"));

        row(main, "星河书").findViewById(R.id.iv_more).performClick();
        shown(BookShelfDialog.class).findViewById(R.id.ll_share).performClick();
        // The share popup is waited for, and must hold the WeChat option before it counts as
        // shown.
        assertTrue(until(() -> {
            PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return share != null && share.isShowing() && share.getContentView().findViewById(R.id.ll_wechat) != null;
        }));
    }

    @Test
    public void aRefusedPinSaysWhyAndEndsTheWait() throws Exception {
        // The pin request is refused with a server message.
        served.refuse("User/bookFavoIsTop", "置顶已满");
        MainActivity main = shelf();
        row(main, "星河书").findViewById(R.id.iv_more).performClick();
        BookShelfDialog sheet = shown(BookShelfDialog.class);
        sheet.findViewById(R.id.ll_top).performClick();
        assertEquals("11", served.field("User/bookFavoIsTop", "favoID"));
        assertTrue(Served.toasted("置顶已满"));
        // After a refusal the toast shows the server's reason and the sheet's dialog is closed.
        assertFalse(sheet.dialog.isShowing());
    }

    @Test
    public void aGroupIsMadeRenamedAndDeleted() {
        served.answer("Booklibrary/addBookCase", "{\"id\":22,\"title\":\"新组\",\"theUser\":7,\"count\":\"0\"}");
        MainActivity main = shelf();
        row(main, "星河书").findViewById(R.id.iv_more).performClick();
        shown(BookShelfDialog.class).findViewById(R.id.ll_move).performClick();
        Dialog groups = shown(GroupDialog.class);
        ((View) find(laidOut(groups.getWindow().getDecorView()), "新建分组").getParent()).performClick();
        Intent make = shadowOf(main).getNextStartedActivity();
        assertEquals(AddGroupActivity.class.getName(), make.getComponent().getClassName());
        AddGroupActivity add = Robolectric.buildActivity(AddGroupActivity.class, make).setup().get();
        ((EditText) add.findViewById(R.id.et_content)).setText("新 组!");
        add.findViewById(R.id.fl_title_right).performClick();
        // The name is sent as "新组": both the space and the "!" are removed before sending.
        assertEquals("新组", served.field("Booklibrary/addBookCase", "title"));
        assertTrue(until(add::isFinishing));
        // The group picker still open on the shelf shows the new group from the add answer.
        assertTrue(shows(groups, "新组"));

        row(main, "收藏夹").findViewById(R.id.iv_more).performClick();
        Dialog actions = shown(GroupDelDialog.class);
        assertTrue(shows(actions, "收藏夹"));
        actions.findViewById(R.id.tv_rename).performClick();
        Intent rename = shadowOf(main).getNextStartedActivity();
        assertEquals(RenameActivity.class.getName(), rename.getComponent().getClassName());
        RenameActivity screen = Robolectric.buildActivity(RenameActivity.class, rename).setup().get();
        ((EditText) screen.findViewById(R.id.et_content)).setText("书单");
        screen.findViewById(R.id.fl_title_right).performClick();
        // Renaming sends the group's id, 21, with the new title, and the group list is reloaded
        // afterwards.
        assertEquals("21", served.field("Booklibrary/editBookCase", "bookcaseID"));
        assertEquals("书单", served.field("Booklibrary/editBookCase", "title"));
        assertTrue(until(() -> served.count("Booklibrary/getBookCaseList") > 1));
        // The reload count after renaming is kept so the delete's own reload can be told apart.
        int reloads = served.count("Booklibrary/getBookCaseList");

        row(main, "收藏夹").findViewById(R.id.iv_more).performClick();
        shown(GroupDelDialog.class).findViewById(R.id.tv_del).performClick();
        assertEquals("21", served.field("Booklibrary/delBookCase", "bookcaseID"));
        // Deleting a group reloads the group list once more.
        assertTrue(until(() -> served.count("Booklibrary/getBookCaseList") > reloads));
    }

    @Test
    public void offlineTheShelfComesFromTheUsersOwnCache() {
        // The first, online shelf is what fills the cache for uid 7.
        shelf();
        // With the banner refused, a new MainActivity must show the book and the banner's fuTitle
        // from that cache.
        served.refuse("Index/BookCaseIndex", "服务器异常");
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shows(again, "星河书"));
        assertTrue(shows(again, "山海经"));

        // Switching to uid 8 leaves no cache for this user: a toast appears and uid 7's book is
        // not shown.
        CommonFunction.saveLoginInfo(RuntimeEnvironment.getApplication(), "uid", "8");
        int toasts = ShadowToast.shownToastCount();
        MainActivity other = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(until(() -> ShadowToast.shownToastCount() > toasts));
        assertNull(find(laidOut(other.getWindow().getDecorView()), "星河书"));
    }

    @Test
    public void aGroupShowsItsBooks() {
        served.answer("User/favolist", "[{\"id\":12,\"BookID\":6,\"BookName\":\"月下集\",\"penName\":\"乙\",\"shareUrl\":\"http://s\"}]");
        GroupActivity group = Robolectric.buildActivity(GroupActivity.class,
                new Intent().putExtra("id", "21")).setup().get();
        assertTrue(shows(group, "月下集"));
        // A group's screen asks for the books of its own group, bookcaseID 21.
        assertEquals("21", served.field("User/favolist", "bookcaseID"));
    }

    @Test
    public void aBookTheReaderReportsLosesItsUpdateDotInItsOpenGroupAndTheGroupOnTheShelf() {
        // The replace adds isUpdate 1 to the group, which shows its update dot.
        served.answer("Booklibrary/getBookCaseList", GROUPS.replace("\"count\"", "\"isUpdate\":1,\"count\""));
        MainActivity main = shelf();
        assertEquals(View.VISIBLE, row(main, "收藏夹").findViewById(R.id.v_dot).getVisibility());
        served.answer("User/favolist", "[{\"id\":12,\"BookID\":6,\"BookName\":\"月下集\",\"isUpdate\":1,\"shareUrl\":\"http://s\"}]");
        GroupActivity group = Robolectric.buildActivity(GroupActivity.class, new Intent().putExtra("id", "21")).setup().get();
        assertEquals(View.VISIBLE, row(group, "月下集").findViewById(R.id.v_dot).getVisibility());

        // As the reader tells the shelves once it has the book's chapters.
        RxBus.getDefault().post(new BookShelfEventBus("6"));
        // The event for book "6" hides the dot on that book's row in the open group.
        assertEquals(View.GONE, row(group, "月下集").findViewById(R.id.v_dot).getVisibility());
        // The same event hides the dot on the group's row on the shelf.
        assertEquals(View.GONE, row(main, "收藏夹").findViewById(R.id.v_dot).getVisibility());
    }
}
