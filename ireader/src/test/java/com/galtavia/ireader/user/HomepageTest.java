/*
 * Drives HomepageActivity under Robolectric against canned server answers held by the Served rule.
 * One test reaches the signed-in user's own homepage through the mine tab of MainActivity. The
 * other routes straight to user 9's page, follows them and turns the pager to the book-list and
 * column tabs. Each step first sets the answer for a path, then acts, then checks the query
 * parameters the request to that path carried and the text the screen shows.
 */
package com.galtavia.ireader.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.galtavia.ireader.R;
import com.galtavia.ireader.Served;
import com.galtavia.ireader.home.ui.activity.MainActivity;
import com.galtavia.ireader.user.ui.activity.HomepageActivity;
import com.galtavia.ireader.user.ui.fragment.UserFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A user's homepage: the card with following, and the shelf, book-list and column tabs. */
@RunWith(RobolectricTestRunner.class)
public class HomepageTest {
    /**
     * JUnit makes a new test instance for each test method, so every test starts with a fresh rule
     * and sets its own sign-in and answers.
     */
    @Rule
    public Served served = new Served();

    @Test
    public void ownHomepageFromTheUserTabShowsTheShelf() {
        // Signing in as 7 and then opening user 7's page makes it the user's own homepage, which
        // is why the follow button is expected to be gone.
        served.signIn(7);
        Screens.profile("{\"user_id\":7,\"user_nickname\":\"Reader Seven\"}");
        served.answer("forum/userinfo", "{\"user_id\":7,\"user_nickname\":\"Reader Seven\",\"fans_count\":12}");
        served.answer("userBookshelf", "{\"current_page\":1,\"last_page\":1,\"data\":[{\"novel_id\":9,\"novel_name\":\"On my shelf\",\"novel_author\":\"B\"}]}");
        // setup() takes the activity through create, start and resume, and idling the main looper
        // runs the work it posted before the tabs are tapped.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Served.click(main.findViewById(R.id.tv_mine));
        // Tapping tv_mine brings up the UserFragment; the loop finds it among the managed
        // fragments and taps tv_index on its view, leaving the other fragments alone.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof UserFragment) {
                Served.click(fragment.getView().findViewById(R.id.tv_index));
            }
        }
        // The homepage is the screen that tap started, and both of its requests are expected to
        // ask for user 7.
        HomepageActivity home = Served.open(HomepageActivity.class);
        assertEquals("7", served.request("forum/userinfo").queryParameter("user_id"));
        // "12" is the fans_count from the forum/userinfo answer.
        assertTrue(Served.shows(home, "12"));
        assertEquals(View.GONE, home.findViewById(R.id.followButton).getVisibility());
        assertEquals("7", served.request("userBookshelf").queryParameter("user_id"));
        assertTrue(Served.shows(home, "On my shelf"));
    }

    @Test
    public void anotherUserIsFollowedAndTheirListsAndColumnsShow() {
        served.signIn(7);
        Screens.profile("{\"user_id\":7}");
        // User 9 is answered as not yet followed and with 5 fans, and their shelf answer is empty,
        // so the empty view must show.
        served.answer("forum/userinfo", "{\"user_id\":9,\"user_nickname\":\"Writer Nine\",\"fans_count\":5,\"is_follow\":false}");
        served.answer("userBookshelf", "{\"current_page\":1,\"last_page\":1,\"data\":[]}");
        served.answer("booklistIndex", "{\"current_page\":1,\"last_page\":1,\"data\":[{\"booklist_id\":3,\"title\":\"Nine's picks\",\"novel_num\":2}]}");
        served.answer("columnArticleList", "{\"current_page\":1,\"last_page\":1,\"data\":[{\"id\":4,\"column_id\":1,\"title\":\"Nine's article\"}]}");
        // The page is opened by its route with id 9, so every request it makes should name user 9
        // and not the signed-in user 7.
        HomepageActivity home = Served.route(HomepageActivity.class, "/main/homepage", "id", 9);
        assertTrue(Served.shows(home, "Writer Nine"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_empty).getVisibility());

        // The follow answer is set before the tap, because the tap sends the request at once.
        served.answer("forum/follow/user", "\"ok\"");
        Served.click(home.findViewById(R.id.followButton));
        assertEquals("9", served.request("forum/follow/user").queryParameter("to_user_id"));
        // status 1 asks to follow, since the profile reported is_follow false.
        assertEquals("1", served.request("forum/follow/user").queryParameter("status"));
        // The 5 fans plus the new follow give 6.
        assertTrue(Served.shows(home, "6"));

        ViewPager tabs = home.findViewById(R.id.viewPager);
        // The book-list and column pages ask for their data only once their tab is current and the
        // looper has run, so each request is checked after that.
        tabs.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        assertEquals("9", served.request("booklistIndex").queryParameter("user_id"));
        assertTrue(Served.shows(home, "Nine's picks"));
        tabs.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        assertEquals("9", served.request("columnArticleList").queryParameter("user_id"));
        assertTrue(Served.shows(home, "Nine's article"));
    }
}
