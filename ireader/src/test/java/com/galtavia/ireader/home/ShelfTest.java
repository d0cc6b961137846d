/*
 * Robolectric tests for the shelf tab of MainActivity beyond its first page. setUp signs in and
 * fakes a one-book shelf and a recommended book; each test opens the main screen, finds the
 * ShellFragment's view with shelfView, and drives the long-press book menu, the options dialog
 * that appears when the shelf tab is tapped again, the recommended header card and the guide
 * screen. Rows are reached through row, which scrolls and idles so the holder is bound; position 0
 * is the header, so the one book sits at 1. The requests each action sends are checked through the
 * served rule.
 */
package com.galtavia.ireader.home;

import static com.galtavia.ireader.Served.click;
import static com.galtavia.ireader.Served.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtavia.ireader.R;
import com.galtavia.ireader.Served;
import com.galtavia.ireader.book.ui.activity.NovelActivity;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.ireader.home.ui.activity.MainActivity;
import com.galtavia.ireader.home.ui.activity.ShellManageActivity;
import com.galtavia.ireader.home.ui.fragment.ShellFragment;

import okhttp3.HttpUrl;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The shelf tab beyond its first page: the per-book menu, the display options and the shelf's
 * reload when something posts that it changed.
 */
@RunWith(RobolectricTestRunner.class)
public class ShelfTest {
    /**
     * One page (current_page and last_page both 1) holding one book with coll_id 1 and novel_id 9;
     * the menu tests expect "1" as coll_id because of it.
     */
    static final String SHELF = "{\"current_page\":1,\"last_page\":1,\"total\":1,\"data\":["
            + "{\"coll_id\":1,\"novel_id\":9,\"novel_name\":\"Shelf book\",\"novel_author\":\"B\"}]}";

    /**
     * The rule each test gets fresh, holding the faked replies and the recorded requests.
     */
    @Rule
    public final Served served = new Served();

    @Before
    public void setUp() throws Exception {
        // setUp runs before every test; tests that need a different shelf answer
        // getBookshelfListNew again before they open the screen.
        served.signIn(7);
        // The recommended book has novel_id 3, which is why later tests expect "3" in the add and
        // guide requests.
        served.answer("getBookshelfListNew", SHELF).answer("aiRecommend", "{\"novel_id\":3,\"novel_name\":\"Picked\"}");
    }

    private MainActivity openMain() {
        // setup() runs create, start and resume, and idling afterwards lets the faked replies
        // reach the shelf.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The shelf's row at adapter position (the recommended book's header is 0). */
    static View row(View shelf, int position) {
        RecyclerView list = shelf.findViewById(R.id.rv_list);
        // Scrolling and then idling makes the list lay out and bind that position; without it
        // findViewHolderForAdapterPosition returns null and the itemView access throws.
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static View shelfView(MainActivity activity) {
        // Returns the first ShellFragment's view and fails with a plain AssertionError when the
        // shelf fragment is not added.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ShellFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no shelf");
    }

    @Test
    public void bookMenuPinsMovesToAGroupAndDeletes() {
        // Replies for pin, move and delete, plus a group list with one group whose id is 4.
        served.answer("bookshelfUpNew", "\"ok\"").answer("updateShelfGroupNew", "\"ok\"").answer("delBookshelfNew", "\"ok\"")
                .answer("shelfGroupListNew", "{\"current_page\":1,\"last_page\":1,\"data\":[{\"id\":4,\"group_name\":\"Fantasy\"}]}");
        MainActivity activity = openMain();
        View shelf = shelfView(activity);
        // Position 1 is the book; 0 would be the recommended header.
        row(shelf, 1).performLongClick();
        ShadowLooper.idleMainLooper();
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(shows(menu.getWindow().getDecorView(), "Shelf book"));

        // Ids from com.galtavia.R belong to the menu layout, not to this module's R.
        click(menu.findViewById(com.galtavia.R.id.tv_top));
        HttpUrl top = served.request("bookshelfUpNew");
        assertEquals("1", top.queryParameter("coll_id"));
        // Both the book's coll_id and coll_up go out as "1" for pinning this book.
        assertEquals("1", top.queryParameter("coll_up"));

        click(menu.findViewById(com.galtavia.R.id.tv_group));
        Dialog groups = ShadowDialog.getLatestDialog();
        // The label itself takes no taps, so clickable walks up to the row that does.
        View fantasy = Served.text(groups.getWindow().getDecorView(), "Fantasy");
        assertNotNull(fantasy);
        click((View) clickable(fantasy));
        // The chosen group's id 4 is sent as new_group_id.
        assertEquals("4", served.request("updateShelfGroupNew").queryParameter("new_group_id"));

        // Moving to a group closes the menu: the book is held again to open it.
        row(shelf, 1).performLongClick();
        ShadowLooper.idleMainLooper();
        menu = ShadowDialog.getLatestDialog();
        // Delete asks first; the confirm in the dialog that follows sends the request.
        click(menu.findViewById(com.galtavia.R.id.tv_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals("1", served.request("delBookshelfNew").queryParameter("coll_id"));
        // The book's row goes, and with the shelf empty its hint shows.
        assertEquals(View.VISIBLE, shelf.findViewById(R.id.tv_empty).getVisibility());
    }

    @Test
    public void bookMenuAsksBeforeTurningSubscriptionsOnAndSwitchesTheUpdateReminder() {
        // The book starts with is_popup 1, auto_subscribe 0 and coll_push 0, and each switch sends
        // the opposite value: auto_subscribe 0 to 1, is_popup 1 to 0, coll_push 0 to 1.
        served.answer("getBookshelfListNew", "{\"current_page\":1,\"last_page\":1,\"data\":[{\"coll_id\":1,\"novel_id\":9,"
                + "\"novel_name\":\"Shelf book\",\"is_popup\":1,\"auto_subscribe\":0,\"coll_push\":0}]}")
                .answer("changeNovelAutoSubcribe", "\"ok\"").answer("changePopup", "\"ok\"").answer("bookshelfPushNew", "\"ok\"");
        View shelf = shelfView(openMain());
        row(shelf, 1).performLongClick();
        ShadowLooper.idleMainLooper();
        Dialog menu = ShadowDialog.getLatestDialog();

        // Turning on auto-subscribe opens a confirmation before anything is sent.
        click(menu.findViewById(R.id.tv_retrospective));
        assertEquals("nothing is sent before the reader agrees", 0, served.count("changeNovelAutoSubcribe"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals("1", served.request("changeNovelAutoSubcribe").queryParameter("auto_subscribe"));

        // The menu stays open after the first action, so the same dialog's views are tapped again.
        click(menu.findViewById(com.galtavia.R.id.tv_subscribe));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals("0", served.request("changePopup").queryParameter("is_popup"));

        click(menu.findViewById(com.galtavia.R.id.tv_update));
        assertEquals("1", served.request("bookshelfPushNew").queryParameter("coll_push"));
    }

    @Test
    public void shelfTabTappedAgainOffersListModeSortAndBatchManage() {
        MainActivity activity = openMain();
        RecyclerView list = shelfView(activity).findViewById(R.id.rv_list);
        assertTrue("a grid at first", list.getLayoutManager() instanceof GridLayoutManager);

        // Tapping the shelf tab while it is already shown opens the display options dialog.
        click(activity.findViewById(R.id.tv_shell));
        View options = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The mode entry is labelled with the mode it will switch to, so its text changes after
        // the switch.
        assertTrue(shows(options, "网格模式"));
        click(options.findViewById(R.id.tv_mode));
        assertFalse(list.getLayoutManager() instanceof GridLayoutManager);

        click(activity.findViewById(R.id.tv_shell));
        options = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(shows(options, "列表模式"));
        click(options.findViewById(com.galtavia.R.id.tv_sort));
        // Picking the sort reloads the shelf with order_type "2".
        assertEquals("2", served.request("getBookshelfListNew").queryParameter("order_type"));

        click(activity.findViewById(R.id.tv_shell));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_adjust));
        // The batch-manage entry starts ShellManageActivity.
        assertTrue(Served.started() instanceof ShellManageActivity);
    }

    @Test
    public void recommendedBookGoesOnTheShelfAndTheEmptyHintLoadsTheShelfAgain() {
        // An empty shelf makes tv_empty show; addBookshelfNew accepts the recommended book.
        served.answer("addBookshelfNew", "\"ok\"").answer("getBookshelfListNew", "{\"current_page\":1,\"last_page\":1,\"data\":[]}");
        View shelf = header(shelfView(openMain()));
        click(shelf.findViewById(R.id.addshelf_tv));
        // The add request carries the recommended book's novel_id 3 from aiRecommend.
        assertEquals("3", served.request("addBookshelfNew").queryParameter("novel_id"));
        assertTrue(shows(shelf, "已在书架"));

        // Counting before the tap means the check sees only the reload the hint starts.
        int loads = served.count("getBookshelfListNew");
        click(shelf.findViewById(R.id.tv_empty));
        assertEquals(loads + 1, served.count("getBookshelfListNew"));
    }

    @Test
    public void guideCardListsBooksLikeTheRecommendedOneToAdd() {
        served.answer("shelfGuideList", "[{\"novel_id\":31,\"novel_name\":\"Guided\",\"novel_tags\":\"a,b\"}]")
                .answer("addBookshelfNew", "\"ok\"");
        // Tapping the card's content opens the guide screen for books like the recommended one.
        click(header(shelfView(openMain())).findViewById(com.galtavia.R.id.ll_content));
        Activity guide = Served.started();
        // The guide list is asked for with the recommended book's id 3.
        assertEquals("3", served.request("shelfGuideList").queryParameter("novel_id"));
        assertTrue(shows(guide.getWindow().getDecorView(), "Guided"));
        click(guide.findViewById(com.galtavia.R.id.item_addshelf_ibtn));
        assertEquals("31", served.request("addBookshelfNew").queryParameter("novel_id"));
        // The add button turns selected once the add is sent with the guided book's id 31.
        assertTrue(guide.findViewById(com.galtavia.R.id.item_addshelf_ibtn).isSelected());
    }

    @Test
    public void aBookOpenedFromAnotherTabBringsTheShelfForwardFromItsMenu() {
        // Replies for the recommend tab's page and for the book detail of novel 9.
        served.answer("v1/appBoyIndex", "{}").answer("detail", "{\"novel_id\":9,\"novel_name\":\"A long road\"}");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ShadowLooper.idleMainLooper();
        click(main.findViewById(R.id.tv_recommend));
        // The book's page covers the main screen, which the system stops with its state saved.
        controller.pause().saveInstanceState(new Bundle()).stop();
        // route passes the BookPoster under the "book" extra, as the book page reads it.
        NovelActivity book = Served.route(NovelActivity.class, "/main/book_detail", "book", new BookPoster(9));
        click(book.findViewById(R.id.iv_option));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_shell));
        // Restarting the stopped main screen lets it act on the shelf request made from the book's
        // menu, which the checks below see.
        controller.restart().start().resume();
        ShadowLooper.idleMainLooper();
        assertTrue(main.findViewById(R.id.tv_shell).isSelected());
        assertFalse(main.findViewById(R.id.tv_recommend).isSelected());
        assertEquals(View.VISIBLE, shelfView(main).getVisibility());
    }

    /** The recommended book's card above the shelf's rows. */
    static View header(View shelf) {
        // The header is the adapter's header layout; the cast assumes the list's adapter is a
        // BaseQuickAdapter.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) shelf.findViewById(R.id.rv_list)).getAdapter()).getHeaderLayout();
    }

    /** The nearest view from view up that takes taps. */
    static View clickable(View view) {
        // The caller must pass a view with a tappable ancestor; otherwise the walk runs past the
        // top of the view tree.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }
}
