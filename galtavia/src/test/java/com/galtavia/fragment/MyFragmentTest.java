/*
 * Checks the profile tab of MainActivity: the user card and counters drawn from a served user,
 * where each menu row and link leads, switching to another account through LoginActivity, and the
 * message shown when the server refuses the user request. Before each test logIn stores a
 * logged-in flag and uid 7. openTab registers the replies, builds the activity, reads off the
 * intent started during launch and switches to the tab. It waits for the served nickname, so every
 * test starts from a drawn profile.
 */
package com.galtavia.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.galtavia.R;
import com.galtavia.Served;
import com.galtavia.activity.LoginActivity;
import com.galtavia.activity.MainActivity;
import com.galtavia.activity.my.ChongzhiCenterActivity;
import com.galtavia.activity.my.MineLevelActivity;
import com.galtavia.activity.my.MyInformationActivity;
import com.galtavia.activity.my.MyMessageCenterActivity;
import com.galtavia.activity.my.MyTaskActivity;
import com.galtavia.activity.my.PublicationManageActivity;
import com.galtavia.activity.my.QiandaoActivity;
import com.galtavia.activity.my.SetActivity;
import com.galtavia.activity.my.SetPenNameActivity;
import com.galtavia.activity.my.WalletActivity;
import com.galtavia.activity.shudan.ShupingActivity;
import com.galtavia.util.commom.CommonFunction;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The profile tab: the served user card and counters, its menu and links, and switching account. */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {
    /**
     * A format template: %s becomes the pen name and %d the taskQiandao flag, so openTab("", 0)
     * serves a user with no pen name who has not signed in; level 4 is drawn as "LV4", and
     * comments 5 and tsukkomi 9 fill the two counters.
     */
    private static final String USER = "{\"id\":7,\"nickname\":\"读者乙\",\"level\":4,\"theFace\":\"\",\"follow\":12,"
            + "\"comments\":5,\"tsukkomi\":9,\"penName\":\"%s\",\"taskQiandao\":%d}";

    @Rule
    public Served served = new Served();
    private MainActivity main;

    /**
     * Runs before each test, so both login keys are in storage before any activity is built.
     */
    @Before
    public void logIn() {
        CommonFunction.saveLoginInfo(RuntimeEnvironment.getApplication(), "islogin", "yes");
        CommonFunction.saveLoginInfo(RuntimeEnvironment.getApplication(), "uid", "7");
    }

    private void openTab(String penName, int signed) throws Exception {
        served.answer("User/getUserInfo", String.format(USER, penName, signed))
                .answer("Index/BookCaseIndex", "[{\"book_id\":3,\"title\":\"本周推荐\",\"picture\":\"\"}]");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The intent started during launch is read and dropped here, so that started() afterwards
        // reports only what a click starts.
        Served.started(main);
        main.findViewById(R.id.ll_my).performClick();
        assertTrue(Served.shows(main, "读者乙"));
    }

    /**
     * Returns null when nothing was started, so a row that opens nothing fails the equality check
     * instead of throwing.
     */
    private String started() {
        Intent next = Served.started(main);
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void showsTheServedUserAndOpensEachMenuRow() throws Exception {
        openTab("", 0);
        // The uid stored in logIn is what the user request must carry as UserID.
        assertEquals("7", served.request("User/getUserInfo").get("UserID"));
        assertTrue(Served.shows(main, "LV4"));
        // the 吐槽 column counts tsukkomi and opens the tucao tab (page 2); 书评 counts reviews (page 1)
        assertEquals("9", ((TextView) main.findViewById(R.id.tv_shuping)).getText().toString());
        assertEquals("5", ((TextView) main.findViewById(R.id.tv_tucao)).getText().toString());
        // taskQiandao 0 leaves the button with the unsigned label.
        assertEquals("签到", ((TextView) main.findViewById(R.id.tv_qiandao)).getText().toString());

        String[] rows = {"钱包", "充值中心", "任务", "消息中心", "设置"};
        Class<?>[] screens = {WalletActivity.class, ChongzhiCenterActivity.class, MyTaskActivity.class,
                MyMessageCenterActivity.class, SetActivity.class};
        // Rows are clicked by their visible text and paired by index with the screen each must
        // start; the two arrays must keep the same length and order.
        for (int i = 0; i < rows.length; i++) {
            Served.click(main, rows[i]);
            assertEquals(screens[i].getName(), started());
        }
        main.findViewById(R.id.ll_comment).performClick();
        Intent tucao = Served.started(main);
        assertEquals(ShupingActivity.class.getName(), tucao.getComponent().getClassName());
        assertEquals(2, tucao.getIntExtra("page", 0));
        main.findViewById(R.id.ll_tucao).performClick();
        assertEquals(1, Served.started(main).getIntExtra("page", 0));

        main.findViewById(R.id.tv_qiandao).performClick();
        Intent sign = Served.started(main);
        assertEquals(QiandaoActivity.class.getName(), sign.getComponent().getClassName());
        // sign_status mirrors the served taskQiandao, 0 here; the default -1 makes a missing extra
        // fail.
        assertEquals(0, sign.getIntExtra("sign_status", -1));
        main.findViewById(R.id.iv_avatar).performClick();
        assertEquals(MyInformationActivity.class.getName(), started());
        main.findViewById(R.id.ll_level).performClick();
        assertEquals(MineLevelActivity.class.getName(), started());
        // no pen name yet: publishing asks for one first
        main.findViewById(R.id.ll_fabu).performClick();
        assertEquals(SetPenNameActivity.class.getName(), started());
    }

    @Test
    public void aSignedUserWithAPenNameSeesSignedAndPublishes() throws Exception {
        // A pen name with taskQiandao 1: the button must show the signed label, and publishing
        // goes straight to PublicationManageActivity.
        openTab("笔名甲", 1);
        assertTrue(Served.shows(main, "已签到"));
        main.findViewById(R.id.ll_fabu).performClick();
        assertEquals(PublicationManageActivity.class.getName(), started());
        // The served pen name must also be stored locally, where CommonFunction.getPenName reads
        // it.
        assertEquals("笔名甲", CommonFunction.getPenName(main));
    }

    @Test
    public void switchingAccountLogsOutAndTheLoginSignsTheOtherIn() throws Exception {
        openTab("", 0);
        main.findViewById(R.id.tv_qiehuan_user).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Confirming must clear both the uid and the logged-in flag to empty strings and start
        // LoginActivity.
        confirm.findViewById(R.id.confirm).performClick();
        assertEquals("", CommonFunction.getUid(main));
        assertEquals("", CommonFunction.getLoginInfo(main, "islogin"));
        Intent login = Served.started(main);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        served.answer("Login/login", "{\"id\":\"8\",\"logintoken\":\"t8\",\"nickname\":\"读者丙\"}");
        // The login screen is built from the very intent the switch started, so any extras it
        // carries reach it.
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        ((EditText) screen.findViewById(R.id.et_login_account)).setText("13800000008");
        ((EditText) screen.findViewById(R.id.et_login_pwd)).setText("secret");
        screen.findViewById(R.id.btn_login_submit).performClick();
        assertEquals("13800000008", served.request("Login/login").get("phone"));
        // The login reply is handled asynchronously; until polls for the stored uid to become the
        // served id "8" before the next intent is read.
        assertTrue(Served.until(() -> "8".equals(CommonFunction.getUid(screen))));
        assertEquals(MainActivity.class.getName(), Served.started(screen).getComponent().getClassName());
        // The account is kept for the next login, the password is not.
        assertFalse(screen.getSharedPreferences("galtavia_data", 0).getAll().containsValue("secret"));
        // A fresh login screen built with no intent must prefill the account kept from the
        // previous login.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("13800000008", ((EditText) again.findViewById(R.id.et_login_account)).getText().toString());
    }

    @Test
    public void aRefusedUserInfoShowsTheServersMessage() throws Exception {
        // refuse makes the user request fail with this message, which the tab must show as a
        // toast.
        served.refuse("User/getUserInfo", "账号异常")
                .answer("Index/BookCaseIndex", "[{\"book_id\":3,\"title\":\"本周推荐\",\"picture\":\"\"}]");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_my).performClick();
        assertTrue(Served.toasted("账号异常"));
    }
}
