/*
 * Opens the profile screen before each test for a logged-in user with a served getUserInfo answer,
 * then follows each row into its editor. The nickname and sex editors and the avatar pick all end
 * in a modifyInfo request, and a saved change is written back into the stored userdata. A refused
 * change leaves the editor open and userdata unchanged. The phone and e-mail editors check their
 * input locally before a code or bind request goes out.
 */
package com.galtavia.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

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

/** Editing the profile: the served details, then the avatar, nickname, sex, phone and e-mail editors. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    @Rule
    public Served served = new Served();
    /**
     * Set in openProfile; open() reads the next screen this activity started.
     */
    private MyInformationActivity info;

    @Before
    public void openProfile() throws Exception {
        // Saved before the activity is built, because it requests getUserInfo during setup.
        CommonFunction.saveLoginInfo(RuntimeEnvironment.getApplication(), "islogin", "yes");
        CommonFunction.saveLoginInfo(RuntimeEnvironment.getApplication(), "uid", "7");
        served.answer("User/getUserInfo", "{\"nickname\":\"读者乙\",\"phone\":\"13800000007\",\"theSex\":1,"
                + "\"bindEmail\":\"\",\"qqOpenid\":\"q1\",\"theFace\":\"/old.png\"}")
                .answer("User/modifyInfo", "[]");
        info = Robolectric.buildActivity(MyInformationActivity.class).setup().get();
        assertTrue(Served.shows(info, "读者乙"));
    }

    /**
     * Takes the next intent info started, checks that it targets the given screen, and builds that
     * screen with it so its extras reach it.
     */
    private <T extends Activity> T open(Class<T> screen) {
        Intent next = Served.started(info);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void showsTheDetailsAndSavesANewNicknameAndSex() throws Exception {
        assertTrue(Served.shows(info, "13800000007"));
        // theSex 1 is shown as 男; an empty bindEmail shows 未绑定 and a non-empty qqOpenid shows 已绑定.
        assertTrue(Served.shows(info, "男"));
        assertEquals("未绑定", ((android.widget.TextView) info.findViewById(R.id.tv_email)).getText().toString());
        assertEquals("已绑定", ((android.widget.TextView) info.findViewById(R.id.tv_qq)).getText().toString());

        info.findViewById(R.id.ll_nick_name).performClick();
        EditNickNameActivity nick = open(EditNickNameActivity.class);
        assertEquals("读者乙", ((EditText) nick.findViewById(R.id.et_nick_name)).getText().toString());
        // Two spaces count as no nickname, so the title-bar button gives 请输入昵称.
        type(nick, R.id.et_nick_name, "  ");
        nick.findViewById(R.id.fl_title_right).performClick();
        assertTrue(Served.toasted("请输入昵称"));
        type(nick, R.id.et_nick_name, "读者丁");
        Served.click(nick, "确认");
        assertEquals("读者丁", served.request("User/modifyInfo").get("nickname"));
        assertTrue(Served.until(nick::isFinishing));
        // A saved nickname is written into the stored userdata as well as sent.
        assertTrue(CommonFunction.getLoginInfo(nick, "userdata").contains("读者丁"));

        info.findViewById(R.id.ll_sex).performClick();
        EditSexActivity sex = open(EditSexActivity.class);
        // Served theSex 1 shows the boy mark; tapping the girl row sends theSex 2 at once and
        // hides that mark.
        assertEquals(View.VISIBLE, sex.findViewById(R.id.iv_boy).getVisibility());
        sex.findViewById(R.id.ll_girl).performClick();
        assertEquals("2", served.request("User/modifyInfo").get("theSex"));
        assertEquals(View.INVISIBLE, sex.findViewById(R.id.iv_boy).getVisibility());
    }

    @Test
    public void aPickedAvatarIsUploadedThenSaved() throws Exception {
        served.answer("File/ImageUpload", "{\"path\":\"/face/7.png\"}");
        info.findViewById(R.id.ll_avatar).performClick();
        // Tapping the avatar row starts a GET_CONTENT pick for a result, answered below with a
        // three-byte temp file.
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File picked = File.createTempFile("face", ".png");
        Files.write(picked.toPath(), new byte[] {1, 2, 3});
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        served.request("File/ImageUpload");
        // The upload's returned path, not the local file, is what modifyInfo sends as theFace, and
        // it then ends up in userdata.
        assertEquals("/face/7.png", served.request("User/modifyInfo").get("theFace"));
        assertTrue(Served.until(() -> CommonFunction.getLoginInfo(info, "userdata").contains("/face/7.png")));
    }

    @Test
    public void phoneAndEmailAreCheckedBeforeTheyAreBound() throws Exception {
        served.answer("Login/sendCode", "[]").answer("User/bindPhone", "[]").answer("User/bindEmail", "[]");
        info.findViewById(R.id.ll_phone).performClick();
        EditPhoneActivity phone = open(EditPhoneActivity.class);
        assertTrue(Served.shows(phone, "更换手机"));
        phone.findViewById(R.id.tv_get_code).performClick();
        // The code button checks for an empty number; 1234 below fails the format check on 确认
        // instead.
        assertTrue(Served.toasted("请输入手机号码"));
        type(phone, R.id.et_phone, "1234");
        Served.click(phone, "确认");
        assertTrue(Served.toasted("请输入正确的手机号"));
        type(phone, R.id.et_phone, "13900000009");
        phone.findViewById(R.id.tv_get_code).performClick();
        // With a well-formed number, the code request carries it as phone.
        assertEquals("13900000009", served.request("Login/sendCode").get("phone"));
        Served.click(phone, "确认");
        // With the number valid, 确认 next requires the code.
        assertTrue(Served.toasted("请输入验证码"));
        type(phone, R.id.et_code, "5678");
        type(phone, R.id.et_pwd, "secret");
        Served.click(phone, "确认");
        Map<String, String> bind = served.request("User/bindPhone");
        assertEquals("13900000009", bind.get("phone"));
        assertEquals("5678", bind.get("code"));
        // The bind request carries the number, code and password together.
        assertEquals("secret", bind.get("password"));

        info.findViewById(R.id.ll_email).performClick();
        EditEmailActivity email = open(EditEmailActivity.class);
        type(email, R.id.et_email, "reader@");
        email.findViewById(R.id.tv_get_code).performClick();
        assertTrue(Served.toasted("请输入正确的邮箱"));
        // A malformed address stops at the format check, so no e-mail code request is made.
        assertEquals(0, served.count("User/sendEmailCode"));
        type(email, R.id.et_email, "reader@example.com");
        type(email, R.id.et_code, "1234");
        Served.click(email, "确认");
        // The address goes out as bindEmail, and the editor then closes.
        assertEquals("reader@example.com", served.request("User/bindEmail").get("bindEmail"));
        assertTrue(Served.until(email::isFinishing));
    }

    @Test
    public void aRefusedChangeShowsTheServersMessageAndKeepsTheEditor() throws Exception {
        served.refuse("User/modifyInfo", "昵称已被使用");
        info.findViewById(R.id.ll_nick_name).performClick();
        EditNickNameActivity nick = open(EditNickNameActivity.class);
        type(nick, R.id.et_nick_name, "读者丁");
        Served.click(nick, "确认");
        assertTrue(Served.toasted("昵称已被使用"));
        // A refusal leaves the editor open and skips the userdata write, unlike the accepted save
        // in the first test.
        assertFalse(nick.isFinishing());
        assertFalse(CommonFunction.getLoginInfo(nick, "userdata").contains("读者丁"));
    }
}
