/*
 * Drives a signed-in user through a shelf group's page and the two batch pages against canned
 * server answers, then checks the screen and the query parameters of the requests the app sent.
 * setUp fixes the answers the tests share: a shelf whose one row is a group (coll_id 5), that
 * group's two books (coll_ids 1 and 2), and a group list whose only entry, "Later" with id 6, is
 * the move target. The group tests reach their page by clicking through MainActivity's shelf, the
 * whole-shelf test opens its page by route, and each test stubs its own write endpoints before
 * clicking.
 */
package com.galtavia.ireader.home;

import static com.galtavia.ireader.Served.click;
import static com.galtavia.ireader.Served.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galtavia.ireader.R;
import com.galtavia.ireader.Served;
import com.galtavia.ireader.home.ui.activity.GroupActivity;
import com.galtavia.ireader.home.ui.activity.GroupManageActivity;
import com.galtavia.ireader.home.ui.activity.MainActivity;
import com.galtavia.ireader.home.ui.activity.ShellManageActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * A shelf group's page (its books, rename, dissolve) and the batch pages: a group's and the whole
 * shelf's (pick rows, move them to a group, delete them).
 */
@RunWith(RobolectricTestRunner.class)
public class GroupTest {
    /**
     * One-page shelf answer whose only row is a group; coll_id 5 is what the group page's load,
     * rename and dissolve requests are expected to carry.
     */
    private static final String GROUP_ROW = "{\"current_page\":1,\"last_page\":1,\"total\":1,\"data\":["
            + "{\"coll_id\":5,\"group_name\":\"Fantasy\",\"number\":2}]}";
    /**
     * The group's contents: two books whose coll_ids 1 and 2 come back joined as "1,2" once the
     * batch page selects all of them.
     */
    private static final String GROUP_BOOKS = "{\"current_page\":1,\"last_page\":1,\"total\":2,\"data\":["
            + "{\"coll_id\":1,\"novel_id\":9,\"novel_name\":\"Dragon book\"},{\"coll_id\":2,\"novel_id\":10,\"novel_name\":\"Elf book\"}]}";

    @Rule
    public final Served served = new Served();

    @Before
    public void setUp() throws Exception {
        // User 7 is what the shelf delete request later reports as its user_id.
        served.signIn(7);
        // Answers chain, so the three endpoints the pages read are stubbed in one statement.
        served.answer("getBookshelfListNew", GROUP_ROW).answer("groupNovelListNew", GROUP_BOOKS)
                .answer("shelfGroupListNew", "{\"current_page\":1,\"last_page\":1,\"data\":[{\"id\":6,\"group_name\":\"Later\"}]}");
    }

    /**
     * Builds MainActivity through its full lifecycle, runs the main looper's pending work so the
     * shelf has its rows, clicks the row ShelfTest.row finds at position 1 (the group) and returns
     * the GroupActivity that click started.
     */
    private GroupActivity openGroupFromShelf() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Served.click(ShelfTest.row(ShelfTest.shelfView(main), 1));
        return Served.open(GroupActivity.class);
    }

    @Test
    public void groupRowOpensItsBooksAndTheGroupCanBeRenamedAndDissolved() {
        served.answer("updateGroupNameNew", "\"ok\"").answer("delShelfGroupNew", "\"ok\"");
        GroupActivity group = openGroupFromShelf();
        assertEquals("5", served.request("groupNovelListNew").queryParameter("coll_id"));
        View page = group.getWindow().getDecorView();
        assertTrue(shows(page, "Fantasy"));
        assertEquals(2, ((RecyclerView) group.findViewById(R.id.rvList)).getAdapter().getItemCount());

        // The title bar's right image opens the group's menu dialog; the rename entry then opens a
        // second dialog, which becomes the latest one.
        click(group.findViewById(com.galtavia.libbase.R.id.right_image));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_rename));
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.etGroup)).setText("Epic");
        click(rename.findViewById(com.galtavia.R.id.tv_confirm));
        assertEquals("Epic", served.request("updateGroupNameNew").queryParameter("group_name"));
        // The title is checked after the request, so the page is seen to take the new name from
        // the rename.
        assertTrue(shows(page, "Epic"));

        click(group.findViewById(com.galtavia.libbase.R.id.right_image));
        // Delete in the menu opens a confirm dialog, whose confirm button sends the dissolve
        // request.
        click(ShadowDialog.getLatestDialog().findViewById(com.galtavia.R.id.tv_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals("5", served.request("delShelfGroupNew").queryParameter("coll_id"));
        // Lets tasks posted up to one simulated second ahead run before checking that the page is
        // finishing.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(group.isFinishing());
    }

    @Test
    public void groupBatchPageMovesAllItsBooksToAnotherGroup() {
        served.answer("updateShelfGroupNew", "\"ok\"");
        GroupActivity group = openGroupFromShelf();
        click(group.findViewById(com.galtavia.libbase.R.id.right_image));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_adjust));
        GroupManageActivity manage = Served.open(GroupManageActivity.class);

        click(manage.findViewById(R.id.tv_all));
        assertTrue(shows(manage.getWindow().getDecorView(), "已选择 2 本"));
        click(manage.findViewById(R.id.tv_move));
        // The dialog's view showing "Later" is turned into its clickable row by
        // ShelfTest.clickable; clicking it picks group 6.
        click(ShelfTest.clickable(Served.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Later")));
        assertEquals("1,2", served.request("updateShelfGroupNew").queryParameter("coll_id"));
        assertEquals("6", served.request("updateShelfGroupNew").queryParameter("new_group_id"));
    }

    @Test
    public void shelfBatchPageDeletesThePickedBooksAndLeavesGroupsUnpicked() {
        // Replaces setUp's shelf answer with a group (coll_id 5) and a loose book (coll_id 3), so
        // select-all can be seen to skip the group.
        served.answer("getBookshelfListNew", "{\"current_page\":1,\"last_page\":1,\"total\":2,\"data\":["
                + "{\"coll_id\":5,\"group_name\":\"Fantasy\",\"number\":2},{\"coll_id\":3,\"novel_id\":11,\"novel_name\":\"Loose book\"}]}")
                .answer("delBookshelfNew", "\"ok\"");
        // Opens the whole-shelf batch page by its route path; the instanceof check shows the route
        // resolves to ShellManageActivity.
        Activity manage = Served.route(ShellManageActivity.class, "/main/shell_manage");
        assertTrue(manage instanceof ShellManageActivity);
        // A group's row can't be picked: all picks only the loose book.
        click(manage.findViewById(R.id.tv_all));
        assertTrue(shows(manage.getWindow().getDecorView(), "已选择 1 本"));
        // The page's delete button opens a confirm dialog, and that dialog's own delete button
        // sends the request.
        click(manage.findViewById(com.galtavia.R.id.tv_delete));
        click(ShadowDialog.getLatestDialog().findViewById(com.galtavia.R.id.tv_delete));
        // Only the loose book's coll_id is sent; the group's 5 is left out.
        assertEquals("3", served.request("delBookshelfNew").queryParameter("coll_id"));
        assertEquals("7", served.request("delBookshelfNew").queryParameter("user_id"));
    }
}
