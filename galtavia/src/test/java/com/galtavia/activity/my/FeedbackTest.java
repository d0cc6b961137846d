/*
 * Drives the feedback screens under Robolectric against canned endpoint answers. A logged-in user
 * with a stored phone opens the list, starts the post screen and meets its checks in order:
 * content length first, pictures second. Two picked images are uploaded in one call, their
 * returned paths go into addFeedback, and the post screen closes while the list asks for its data
 * a second time. The second test opens one feedback by id and checks that its text and reply are
 * shown.
 */
package com.galtavia.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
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

/** Feedback: the list of one's feedback, posting one with pictures, and one feedback with its reply. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    @Rule
    public Served served = new Served();

    @Before
    public void logIn() {
        // The phone in this userdata is what the post screen prefills into et_phone below.
        CommonFunction.saveLoginInfo(RuntimeEnvironment.getApplication(), "uid", "7");
        CommonFunction.saveLoginInfo(RuntimeEnvironment.getApplication(), "userdata", "{\"phone\":\"13800000007\"}");
    }

    /**
     * Each call writes a new three-byte temp file, so two calls give two distinct file URIs for a
     * multi-pick result.
     */
    private static Uri picture() throws Exception {
        File file = File.createTempFile("shot", ".png");
        Files.write(file.toPath(), new byte[] {1, 2, 3});
        return Uri.fromFile(file);
    }

    @Test
    public void aPostWithPicturesIsCheckedUploadedAndSentThenTheListReloads() throws Exception {
        served.answer("User/getFeedbackList", "[{\"id\":4,\"theContent\":\"闪退了\",\"isReply\":1,\"addTime\":1500000000}]")
                .answer("File/MultipleImageUpload", "[{\"path\":\"/fb/1.png\"},{\"path\":\"/fb/2.png\"}]")
                .answer("User/addFeedback", "[]");
        FeedBackListActivity list = Robolectric.buildActivity(FeedBackListActivity.class).setup().get();
        // The served row's isReply 1 is what is shown as 已回复.
        assertTrue(Served.shows(list, "已回复"));
        list.findViewById(R.id.btn_feedback).performClick();
        FeedbackActivity post = Robolectric.buildActivity(FeedbackActivity.class, Served.started(list)).setup().get();
        assertEquals("13800000007", ((EditText) post.findViewById(R.id.et_phone)).getText().toString());

        ((EditText) post.findViewById(R.id.et_feedback)).setText("太短");
        // 太短 is two characters, under the ten-character minimum, so the length check fires before
        // the picture check; the 14-character text below passes it and reaches the picture check.
        Served.click(post, "提交");
        assertTrue(Served.toasted("请输入10字以上反馈内容"));
        ((EditText) post.findViewById(R.id.et_feedback)).setText("阅读到第三章时程序会闪退一次");
        Served.click(post, "提交");
        assertTrue(Served.toasted("请选择需要上传图片"));

        // Row 0 is the add cell; tapping it starts a GET_CONTENT pick for a result.
        Served.clickRow(post, R.id.r_list, 0);
        Intent pick = shadowOf(post).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Intent picked = new Intent();
        // Both picks come back in one ClipData, the way a multi-select gallery returns them.
        ClipData clip = ClipData.newRawUri("", picture());
        clip.addItem(new ClipData.Item(picture()));
        picked.setClipData(clip);
        shadowOf(post).receiveResult(pick, Activity.RESULT_OK, picked);
        // the add cell, then the two pictures; tapping a picture previews that picture
        Served.clickRow(post, R.id.r_list, 2);
        Intent preview = shadowOf(post).getNextStartedActivity();
        // Row 2 is the second picture, so the preview gets clip item 1's URI.
        assertEquals(clip.getItemAt(1).getUri(), preview.getData());

        Served.click(post, "提交");
        served.request("File/MultipleImageUpload");
        Map<String, String> sent = served.request("User/addFeedback");
        // The two returned paths are joined with '|' in upload order, /fb/1.png then /fb/2.png.
        assertEquals("/fb/1.png|/fb/2.png", sent.get("picture"));
        assertEquals("阅读到第三章时程序会闪退一次", sent.get("theContent"));
        assertTrue(Served.until(post::isFinishing));
        // Two list requests: the first load, plus the reload after the post went through.
        assertTrue(Served.until(() -> served.count("User/getFeedbackList") == 2));
    }

    @Test
    public void aFeedbackShowsItsPicturesAndTheReply() throws Exception {
        served.answer("User/getFeedbackdetail", "{\"nickname\":\"读者乙\",\"theContent\":\"闪退了\",\"addTime\":1500000000,"
                + "\"imgList\":[{\"url\":\"/fb/1.png\"}],\"isReply\":1,\"replyName\":\"客服\",\"reply\":\"已修复\",\"replyTime\":1500000100}");
        FeedbackDetailsActivity detail = Robolectric.buildActivity(FeedbackDetailsActivity.class,
                new Intent().putExtra("id", "4")).setup().get();
        // The id extra is sent as feedbackID.
        assertEquals("4", served.request("User/getFeedbackdetail").get("feedbackID"));
        assertTrue(Served.shows(detail, "已修复"));
        assertTrue(Served.shows(detail, "闪退了"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rl).getVisibility());
    }
}
