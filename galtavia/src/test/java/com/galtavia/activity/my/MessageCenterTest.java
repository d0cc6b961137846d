/*
 * Walks the three tabs of the message centre, each served by its own endpoint. Comments load first
 * with page 1, and tv_tucao and tv_system switch to tsukkomi and system messages. Tapping a
 * message's text starts the screen it refers to with ids taken from the served row, or WebActivity
 * with the served url for a system notice.
 */
package com.galtavia.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galtavia.R;
import com.galtavia.Served;
import com.galtavia.activity.WebActivity;
import com.galtavia.activity.shudan.ShupingCommentDetailActivity;
import com.galtavia.activity.shudan.TsukkomiActivity;
import com.galtavia.util.commom.CommonFunction;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The message centre: comment, tsukkomi and system messages, each leading to what it is about. */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterTest {
    @Rule
    public Served served = new Served();

    @Test
    public void eachTabListsItsMessagesAndOpensWhatTheyAreAbout() throws Exception {
        CommonFunction.saveLoginInfo(RuntimeEnvironment.getApplication(), "uid", "7");
        served.answer("User/getCommentMsg", "[{\"id\":31,\"BookID\":5,\"theContent\":\"写得真好\",\"addTime\":1500000000,"
                        + "\"UserObj\":{\"nickname\":\"读者甲\",\"theFace\":\"\"},\"Reply\":{\"theContent\":\"谢谢\",\"ReplyUser\":{\"nickname\":\"作者甲\"}}}]")
                .answer("User/getTsukkomiMsg", "[{\"BookID\":5,\"ChapterID\":8,\"paragraph_index\":3,\"tsukkomi_content\":\"这段好笑\","
                        + "\"addTime\":1500000000,\"UserObj\":{\"nickname\":\"读者丙\",\"theFace\":\"\"}}]")
                .answer("User/getSystemMsg", "[{\"title\":\"版本公告\",\"jianjie\":\"新版上线\",\"addTime\":1500000000,\"url\":\"http://notice\"}]");
        MyMessageCenterActivity centre = Robolectric.buildActivity(MyMessageCenterActivity.class).setup().get();
        // The comment tab is the one loaded on open, starting from page 1.
        assertEquals("1", served.request("User/getCommentMsg").get("page"));
        // The nickname of the reply's ReplyUser is shown after 楼主：.
        assertTrue(Served.shows(centre, "楼主：作者甲"));
        Served.click(centre, "写得真好");
        Intent comment = Served.started(centre);
        assertEquals(ShupingCommentDetailActivity.class.getName(), comment.getComponent().getClassName());
        // bookId comes from the row's BookID 5 and commentId from its id 31, both passed as
        // strings.
        assertEquals("5", comment.getStringExtra("bookId"));
        assertEquals("31", comment.getStringExtra("commentId"));

        centre.findViewById(R.id.tv_tucao).performClick();
        // Only the served tsukkomi row has this text, so the click also shows the tab switch
        // loaded it.
        Served.click(centre, "这段好笑");
        Intent tucao = Served.started(centre);
        assertEquals(TsukkomiActivity.class.getName(), tucao.getComponent().getClassName());
        // chapterID and paragraph_index carry the row's ChapterID 8 and paragraph_index 3 as
        // strings.
        assertEquals("8", tucao.getStringExtra("chapterID"));
        assertEquals("3", tucao.getStringExtra("paragraph_index"));

        centre.findViewById(R.id.tv_system).performClick();
        Served.click(centre, "版本公告");
        Intent notice = Served.started(centre);
        assertEquals(WebActivity.class.getName(), notice.getComponent().getClassName());
        // The notice's served url is handed on unchanged as the url extra.
        assertEquals("http://notice", notice.getStringExtra("url"));
    }
}
