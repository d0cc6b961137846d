/*
 * Drives the user tab's profile screens under Robolectric, with the Served rule answering and
 * recording the server calls. Each test sets the answers it needs, taps through real activities,
 * then checks both the request that went out and what the screen or the stored user shows
 * afterwards. Most tests begin with tapOnUserTab, which seeds user 7 from PROFILE and opens the
 * tab; right reads a row's value and save presses the title bar's save action. An answer is set
 * only before the tap that sends its call, so a count of 0 taken earlier shows that the screen
 * sent nothing.
 */
package com.galtavia.ireader.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.allen.library.SuperTextView;
import com.galtavia.ireader.R;
import com.galtavia.ireader.Served;
import com.galtavia.ireader.home.ui.activity.MainActivity;
import com.galtavia.ireader.home.ui.activity.PreferenceActivity;
import com.galtavia.ireader.user.ui.activity.AvatarActivity;
import com.galtavia.ireader.user.ui.activity.EditInfoActivity;
import com.galtavia.ireader.user.ui.activity.EventActivity;
import com.galtavia.ireader.user.ui.activity.ExpActivity;
import com.galtavia.ireader.user.ui.activity.MemberActivity;
import com.galtavia.ireader.user.ui.activity.NicknameActivity;
import com.galtavia.ireader.user.ui.activity.PreferenceIndexActivity;
import com.galtavia.ireader.user.ui.activity.PrizeActivity;
import com.galtavia.ireader.user.ui.activity.SignatureActivity;
import com.galtavia.ireader.user.ui.fragment.UserFragment;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libservice.manager.UserManager;

import okhttp3.HttpUrl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The user tab's profile pages: the edit hub and its editors, level, member centre, events and honours. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * The one profile the tests start from: user 7 with one free nickname change (user_nickchance
     * 1), signature "Hello", 250 of 1000 experience at level order 2, and finance level 2.
     * Expected texts below are derived from these numbers, so changing one changes several
     * assertions.
     */
    private static final String PROFILE = "{\"user_id\":7,\"user_nickname\":\"Reader Seven\",\"user_nickchance\":1,"
            + "\"user_sign\":\"Hello\",\"userlevel\":\"书童\",\"userlevelorder\":2,\"user_exp\":250,\"userlevel_end\":1000,"
            + "\"next_level_name\":\"书生\",\"user_finance_level\":2,\"user_head\":\"old.png\"}";

    /**
     * JUnit makes a new instance of this class for each test, so each test gets its own Served.
     */
    @Rule
    public Served served = new Served();

    /** Signs user 7 in, opens the user tab and taps the view of that id on it. */
    private void tapOnUserTab(int id) {
        served.signIn(7);
        // The profile is saved before the activity is built, so the tab has it from its first
        // draw. getUserInfo is answered with the same JSON, so a refresh from the server brings
        // the same values.
        Screens.profile(PROFILE);
        served.answer("getUserInfo", PROFILE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the work posted during startup run before the tab is tapped.
        ShadowLooper.idleMainLooper();
        Served.click(main.findViewById(R.id.tv_mine));
        // The tab is found by type among the attached fragments; if none is a UserFragment, no
        // click happens here.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof UserFragment) {
                Served.click(fragment.getView().findViewById(id));
            }
        }
    }

    /**
     * Reads the right-hand text of a SuperTextView row, which is where the edit hub shows each
     * current value.
     */
    private static String right(Activity activity, int id) {
        return ((SuperTextView) activity.findViewById(id)).getRightTextView().getText().toString();
    }

    /**
     * Presses the right text of the title bar, which acts as the save action on the editor
     * screens.
     */
    private static void save(Activity activity) {
        Served.click(((BarView) activity.findViewById(R.id.barView)).getRightTextView());
    }

    @Test
    public void nicknameChangedFromTheEditHubShowsThere() {
        tapOnUserTab(R.id.tv_info);
        EditInfoActivity edit = Served.open(EditInfoActivity.class);
        // The hub shows the nickname and the user id taken from PROFILE.
        assertEquals("Reader Seven", right(edit, R.id.tv_nickname));
        assertEquals("7", right(edit, R.id.tv_id));

        Served.click(edit.findViewById(R.id.tv_nickname));
        NicknameActivity nickname = Served.open(NicknameActivity.class);
        EditText field = nickname.findViewById(R.id.et_nickname);
        field.setText("N");
        save(nickname);
        // A one-letter name fails the two-character minimum on the device itself, and the count of
        // 0 shows that no updateNickname request went out.
        assertEquals("昵称不得少于2位！", Served.toast());
        assertEquals(0, served.count("updateNickname"));

        served.answer("updateNickname", "\"ok\"");
        field.setText("New Name");
        save(nickname);
        // Both the signed-in user's id and the typed name travel as query parameters.
        HttpUrl asked = served.request("updateNickname");
        assertEquals("7", asked.queryParameter("user_id"));
        assertEquals("New Name", asked.queryParameter("nickname"));
        assertTrue(nickname.isFinishing());
        // The last free change is used up: the next one costs coins and asks first.
        assertEquals(0, UserManager.getInstance().getUser().getUser_nickchance());
        // Resumes the hub as returning from the editor would, then expects its row to read the
        // saved name.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(edit);
        assertEquals("New Name", right(edit, R.id.tv_nickname));
    }

    @Test
    public void nicknameRefusedStaysWithTheServersMessage() {
        served.signIn(7);
        // With user_nickchance 0 the change is no longer free, so saving first shows a confirm
        // dialog and sends nothing, as the count of 0 checks.
        Screens.profile(PROFILE.replace("\"user_nickchance\":1", "\"user_nickchance\":0"));
        NicknameActivity nickname = Robolectric.buildActivity(NicknameActivity.class).setup().get();
        ((EditText) nickname.findViewById(R.id.et_nickname)).setText("Taken");
        save(nickname);
        assertEquals(0, served.count("updateNickname"));
        // The refusal is set up before the dialog is confirmed, because that tap is what sends the
        // request. Its message reaches the toast, the editor stays open, and the stored nickname
        // keeps its old value.
        served.refuse("updateNickname", 400, "昵称已存在");
        Served.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals("昵称已存在", Served.toast());
        assertFalse(nickname.isFinishing());
        assertEquals("Reader Seven", UserManager.getInstance().getUser().getUser_nickname());
    }

    @Test
    public void signatureSavedReachesTheEditHub() {
        tapOnUserTab(R.id.tv_info);
        EditInfoActivity edit = Served.open(EditInfoActivity.class);
        assertEquals("Hello", right(edit, R.id.tv_signature));
        Served.click(edit.findViewById(R.id.tv_signature));
        SignatureActivity signature = Served.open(SignatureActivity.class);
        EditText field = signature.findViewById(R.id.et_sign);
        // One character fails the two-character minimum before any request is made.
        field.setText("S");
        save(signature);
        assertEquals("签名不得少于2个字", Served.toast());

        served.answer("updateUserSign", "\"ok\"");
        field.setText("A much longer signature");
        // The counter counts characters against 30: "A much longer signature" is 23 characters,
        // hence 23/30.
        assertTrue(Served.shows(signature, "23/30"));
        save(signature);
        assertEquals("A much longer signature", served.request("updateUserSign").queryParameter("user_sign"));
        assertTrue(signature.isFinishing());
        // The hub shortens the signature to its first ten characters, "A much lon", followed by an
        // ellipsis.
        assertEquals("A much lon...", right(edit, R.id.tv_signature));
    }

    @Test
    public void avatarPickedFromThePresetsIsSaved() {
        // The presets are answered before the tab is opened, so the avatar screen can list them
        // when it starts.
        served.answer("defaultAvatar", "[{\"head_id\":1,\"head_src\":\"/head/1.png\"},{\"head_id\":2,\"head_src\":\"/head/2.png\"}]");
        tapOnUserTab(R.id.iv_head);
        AvatarActivity avatar = Served.open(AvatarActivity.class);
        // Saving before any preset is chosen sends no changeAvatar request.
        Served.click(avatar.findViewById(R.id.tv_save));
        assertEquals(0, served.count("changeAvatar"));

        RecyclerView heads = avatar.findViewById(R.id.rvList);
        // A RecyclerView has no view holders until it is laid out, so
        // findViewHolderForAdapterPosition would return null without this pass.
        Served.laidOut(avatar.getWindow().getDecorView());
        // Position 1 is the second preset, so its head_src /head/2.png is what gets sent and then
        // stored on the user.
        Served.click(heads.findViewHolderForAdapterPosition(1).itemView);
        served.answer("changeAvatar", "\"ok\"");
        Served.click(avatar.findViewById(R.id.tv_save));
        assertEquals("/head/2.png", served.request("changeAvatar").queryParameter("avatar"));
        assertTrue(avatar.isFinishing());
        assertEquals("/head/2.png", UserManager.getInstance().getUser().getUser_head());
    }

    @Test
    public void levelAndMemberCentreShowTheUsersStanding() {
        tapOnUserTab(R.id.tv_exp_name);
        ExpActivity exp = Served.open(ExpActivity.class);
        // The remaining experience is userlevel_end minus user_exp, 1000 - 250 = 750, shown with
        // next_level_name; "Lv.2" comes from userlevelorder 2.
        assertTrue(Served.shows(exp, "现有250经验值\r\n还差750经验值升级书生"));
        assertTrue(Served.shows(exp, "Lv.2"));

        // The hub is built directly here rather than reached by a tap. Finance level 2 shows as
        // the senior member label, and rl_high is selected in the member centre.
        EditInfoActivity edit = Robolectric.buildActivity(EditInfoActivity.class).setup().get();
        assertEquals("高级会员", right(edit, R.id.tv_finance_level));
        Served.click(edit.findViewById(R.id.tv_finance_level));
        MemberActivity member = Served.open(MemberActivity.class);
        assertTrue(Served.shows(member, "当前会员等级：高级会员"));
        assertTrue(member.findViewById(R.id.rl_high).isSelected());
    }

    @Test
    public void eventsListTheServersActivitiesOrItsEmptyState() {
        served.answer("activityList", "[{\"ad_id\":1,\"ad_title\":\"Summer reading\",\"ad_img\":\"e.png\",\"ad_url\":\"\"}]");
        tapOnUserTab(R.id.tv_activity);
        EventActivity events = Served.open(EventActivity.class);
        assertTrue(Served.shows(events, "Summer reading"));

        // A second screen, built after the answer becomes an empty list, shows rl_empty once the
        // main looper has delivered the result.
        served.answer("activityList", "[]");
        EventActivity none = Robolectric.buildActivity(EventActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, none.findViewById(R.id.rl_empty).getVisibility());
    }

    @Test
    public void honoursShowTheMedalsWonAndTheFanTitles() {
        // Only the first medal has is_get 1, so the count line reads one medal won, while the
        // unwon "Night owl" is still listed.
        served.answer("userAllMedalList", "[{\"id\":1,\"name\":\"First read\",\"is_get\":1,\"summary\":\"Read a book\"},"
                + "{\"id\":2,\"name\":\"Night owl\",\"is_get\":0}]");
        served.answer("myFansTitle", "[{\"fanslevel\":3,\"list\":[{\"title\":\"A loved book\",\"fanslevel\":3,\"fanslevelname\":\"书友\",\"fans_exp\":120}]}]");
        tapOnUserTab(R.id.tv_honor);
        PrizeActivity prize = Served.open(PrizeActivity.class);
        assertEquals("7", served.request("userAllMedalList").queryParameter("user_id"));
        assertTrue(Served.shows(prize, "· 共获得1个勋章 ·"));
        assertTrue(Served.shows(prize, "Night owl"));

        RecyclerView medals = prize.findViewById(R.id.rvList);
        Served.click(medals.findViewHolderForAdapterPosition(1).itemView);
        assertTrue(Served.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Read a book"));

        ((ViewPager) prize.findViewById(R.id.view_pager)).setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        assertEquals("7", served.request("myFansTitle").queryParameter("user_id"));
        // The book title is wrapped in 《》, and fans_exp 120 appears as the fan value.
        assertTrue(Served.shows(prize, "《A loved book》"));
        assertTrue(Served.shows(prize, "粉丝值 120"));
    }

    @Test
    public void readingPreferenceOpensTheChosenChannelAlone() {
        // Reached through its router path. The tapped channel starts PreferenceActivity with type
        // 2 and single set to true.
        PreferenceIndexActivity index = Served.route(PreferenceIndexActivity.class, "/main/preference_index");
        Served.click(index.findViewById(R.id.pre_gril_tv));
        android.content.Intent preference = org.robolectric.Shadows.shadowOf(index).getNextStartedActivity();
        assertEquals(PreferenceActivity.class.getName(), preference.getComponent().getClassName());
        assertEquals(2, preference.getIntExtra("type", 0));
        assertTrue(preference.getBooleanExtra("single", false));
    }
}
