/*
 * Robolectric tests cover account-side pages opened by route path: the help centres, the reading
 * preference, feedback, the reading history and the author application. Most tests first submit
 * with something missing and check the toast, then fill it in and check the query parameters of
 * the call and that the page is finishing. signIn both signs the Served session in as user 7 and
 * saves a matching UserBean, with author id 0, in UserManager, so both the network side and the
 * stored user agree. The class config adds a Weibo offline shadow and instruments the
 * com.weibo.ssosdk package. find reaches views the tests have no id for.
 */
package com.galtavia.ireader.home;

import static com.galtavia.ireader.Served.click;
import static com.galtavia.ireader.Served.laidOut;
import static com.galtavia.ireader.Served.open;
import static com.galtavia.ireader.Served.route;
import static com.galtavia.ireader.Served.shows;
import static com.galtavia.ireader.Served.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galtavia.ireader.R;
import com.galtavia.ireader.author.ui.activity.WriterActivity;
import com.galtavia.ireader.home.ui.activity.HistoryIndexActivity;
import com.galtavia.ireader.home.ui.activity.NewGuideActivity;
import com.galtavia.ireader.home.ui.activity.PreferenceActivity;
import com.galtavia.ireader.home.ui.activity.SuggestionActivity;
import com.galtavia.ireader.Served;
import com.galtavia.libservice.component.HtmlActivity;
import com.galtavia.libservice.manager.UserManager;
import com.galtavia.libservice.server.entity.UserBean;
import com.galtavia.libservice.ui.activity.LoginNewActivity;
import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The help centre, the reading preference, feedback, the reading history and becoming an author.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = com.galtavia.libservice.WeiboOffline.class, instrumentedPackages = "com.weibo.ssosdk")
public class AccountPagesTest {
    @Rule
    public final Served served = new Served();

    /**
     * A first page of two with a total of 16; format fills the data array. With fifteen rows
     * supplied, one record remains for page 2.
     */
    private static final String PAGE = "{\"current_page\":1,\"last_page\":2,\"total\":16,\"data\":[%s]}";

    /**
     * Both steps are needed: the Served session alone leaves UserManager without a stored user,
     * and the saved bean sets user_id 7 with author_id 0.
     */
    private void signIn() {
        served.signIn(7);
        UserManager.getInstance().saveUser(new Gson().fromJson("{\"user_id\":7,\"author_id\":0}", UserBean.class));
    }

    @Test
    public void helpCentreOpensItsPagesAndAsksSignedOutReadersToSignIn() {
        // This test never signs in, so the balance entry only toasts and the resign entry leads to
        // the login page.
        NewGuideActivity help = route(NewGuideActivity.class, "/main/guide_new");
        click(help.findViewById(R.id.stv_balance));
        assertEquals("请先登录", toast());
        click(help.findViewById(R.id.stv_auto));
        HtmlActivity page = open(HtmlActivity.class);
        assertTrue(shows(page, "无痕订阅"));
        click(help.findViewById(R.id.ibtn_resign));
        open(LoginNewActivity.class);
    }

    @Test
    public void tagHelpCentreOpensTheTagsPage() {
        co.lujun.androidtagview.TagContainerLayout account;
        com.galtavia.ireader.home.ui.activity.GuideActivity help = route(com.galtavia.ireader.home.ui.activity.GuideActivity.class, "/main/guide");
        account = help.findViewById(R.id.tagAccount);
        // The same fourth tag in the account group goes to login when signed out, and to
        // PhoneActivity once signIn has run.
        click(account.getTagView(3));
        open(LoginNewActivity.class);
        signIn();
        click(account.getTagView(3));
        open(com.galtavia.libservice.ui.activity.PhoneActivity.class);
        click(((co.lujun.androidtagview.TagContainerLayout) help.findViewById(R.id.tagOperate)).getTagView(0));
        // The first tag of the operate group opens a WebActivity whose url extra ends with the
        // given path.
        assertTrue(open(com.galtavia.libservice.component.WebActivity.class).getIntent().getStringExtra("url").endsWith("gyxr?id=dy"));
    }

    @Test
    public void preferenceStoresTheTickedCategoriesOfAChannel() {
        signIn();
        served.answer("novelType", "{\"type\":[{\"type_id\":11,\"type_name\":\"玄幻\"},{\"type_id\":12,\"type_name\":\"都市\"}]}")
                .answer("userPrivacySet", "\"ok\"");
        // The extras pass type 2 and single true. The type value comes back as novel_sex on the
        // novelType call.
        PreferenceActivity preference = route(PreferenceActivity.class, "/main/activity_preference", "type", 2, "single", true);
        assertEquals("2", served.request("novelType").queryParameter("novel_sex"));
        // The category list is reached by walking the laid-out window rather than by id, and
        // laying it out first is what gives it children to index.
        RecyclerView list = find(laidOut(preference.getWindow().getDecorView()), RecyclerView.class);
        // With nothing ticked, submitting only toasts and sends no userPrivacySet call.
        click(preference.findViewById(R.id.ensure_btn));
        assertEquals("请选择喜欢的分类", toast());
        ((CheckBox) list.getChildAt(1).findViewById(R.id.pre_cb)).setChecked(true);
        // With the second row, type 12, ticked, the submit stores it under second_type_set and the
        // page closes.
        click(preference.findViewById(R.id.ensure_btn));
        assertEquals("second_type_set", served.request("userPrivacySet").queryParameter("set_field"));
        assertEquals("12", served.request("userPrivacySet").queryParameter("set_value"));
        assertTrue(preference.isFinishing());
    }

    @Test
    public void feedbackNeedsAKindAndTextThenIsSent() {
        signIn();
        served.answer("addUserFeedback", "{}");
        SuggestionActivity feedback = route(SuggestionActivity.class, "/main/suggest");
        click(feedback.findViewById(R.id.tv_submit));
        assertEquals("请选择反馈类型", toast());
        click(feedback.findViewById(R.id.tv_type));
        // Idling lets the type dialog appear before the latest dialog is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The bug option in the dialog is sent as status 3.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_bug));
        click(feedback.findViewById(R.id.tv_submit));
        assertEquals("请输入反馈内容", toast());
        ((EditText) feedback.findViewById(R.id.et_content)).setText("The shelf forgets my sort");
        // Only with both a kind and text does the submit reach addUserFeedback, carrying the text
        // as remark.
        click(feedback.findViewById(R.id.tv_submit));
        assertEquals("3", served.request("addUserFeedback").queryParameter("status"));
        assertEquals("The shelf forgets my sort", served.request("addUserFeedback").queryParameter("remark"));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void historyPagesDeletesClearsAndPutsABookOnTheShelf() {
        signIn();
        StringBuilder rows = new StringBuilder();
        // Builds records 1 to 15 with record ids 101 to 115 and novel ids 1 to 15, all marked off
        // the shelf.
        for (int i = 1; i <= 15; i++) {
            rows.append(i > 1 ? "," : "").append("{\"id\":").append(100 + i).append(",\"novel_id\":").append(i)
                    .append(",\"novel_name\":\"Book ").append(i).append("\",\"is_shelf\":0}");
        }
        served.answer("userBrowseRecordList", String.format(PAGE, rows)).answer("delBrowseRecord", "\"ok\"")
                .answer("addBookshelfNew", "\"ok\"");
        HistoryIndexActivity history = route(HistoryIndexActivity.class, "/main/activity_history_index");
        RecyclerView list = history.findViewById(com.galtavia.R.id.rvList);
        // The list is laid out so getChildAt returns row views to click.
        laidOut(history.getWindow().getDecorView());
        assertTrue(shows(list, "Book 1"));
        com.galtavia.ireader.home.ui.adapter.HistoryAdapter adapter = (com.galtavia.ireader.home.ui.adapter.HistoryAdapter) list.getAdapter();
        assertEquals(15, adapter.getData().size());
        assertEquals("1", served.request("userBrowseRecordList").queryParameter("page"));
        // A first page is asked for at page 1 with a page size of 15, which matches the fifteen
        // rows supplied.
        assertEquals("15", served.request("userBrowseRecordList").queryParameter("pageSize"));

        // Shelving the first row sends its novel id, 1, and flips that item's is_shelf to 1 in the
        // adapter without a reload.
        click(list.getChildAt(0).findViewById(R.id.view_shell));
        assertEquals("1", served.request("addBookshelfNew").queryParameter("novel_id"));
        assertEquals(1, adapter.getItem(0).getIs_shelf());

        // Deleting sends the record id, 101, not the novel id. The adapter drops to 14 items and
        // Book 2 moves to the front.
        click(list.getChildAt(0).findViewById(R.id.rl_delete));
        assertEquals("101", served.request("delBrowseRecord").queryParameter("id"));
        assertEquals(14, adapter.getData().size());
        assertEquals("Book 2", adapter.getItem(0).getNovel_name());

        // The bar's right text asks to clear everything through a confirm dialog. Idling lets it
        // show before the latest dialog is read.
        Served.click(((com.galtavia.libbase.widget.BarView) history.findViewById(R.id.barView)).getRightTextView());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Clearing all calls delBrowseRecord with no id parameter and empties the adapter.
        assertEquals(null, served.request("delBrowseRecord").queryParameter("id"));
        assertEquals(0, adapter.getData().size());
    }

    @Test
    public void becomingAnAuthorNeedsAPenNameAndTheAgreement() {
        signIn();
        served.answer("applyAuthor", "\"ok\"");
        WriterActivity writer = route(WriterActivity.class, "/main/writer");
        // The checks run in order: pen name first, then the agreement tick, and only then is
        // applyAuthor called.
        click(writer.findViewById(R.id.tv_request));
        assertEquals("请输入笔名", toast());
        ((EditText) writer.findViewById(R.id.et_name)).setText("Quill");
        click(writer.findViewById(R.id.tv_request));
        assertEquals("请先同意作者协议", toast());
        click(writer.findViewById(R.id.iv_check));
        click(writer.findViewById(R.id.tv_request));
        assertEquals("Quill", served.request("applyAuthor").queryParameter("pen_name"));
        assertTrue(writer.isFinishing());
    }

    /** The first view of that type at or under the view, or null. */
    private static <T extends View> T find(View view, Class<T> type) {
        // Depth-first and pre-order: the view itself is tested before its children, and children
        // are tried in index order, so the first match in layout order is returned. A view that is
        // not a group and does not match ends its branch.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
