/*
 * Shows the statistics box for one of the user's books and links out to its detail and list
 * screens. initViews takes the UserBook passed in the launching Intent, and initDatas requests the
 * box data for that book's id. success fills the text views when the matching response type comes
 * back. onClick turns taps on the header and the list rows into new screens, each given the same
 * UserBook, and fail closes the loading dialog the request opened.
 */
package com.galtavia.activity.my;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galtavia.R;
import com.galtavia.activity.shudan.ShupingActivity;
import com.galtavia.base.BaseActivity;
import com.galtavia.bean.BookInfo;
import com.galtavia.bean.DataBox;
import com.galtavia.bean.UserBook;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.ParseUtils;
import com.galtavia.view.MyFrameLayout;

import org.json.JSONException;
import org.json.JSONObject;

public class DataBoxActivity extends BaseActivity {

    @Bind(R.id.tv_title_txt)
    TextView tv_title_txt;
    @Bind(R.id.fl_title_right)
    MyFrameLayout fl_title_right;
    @Bind(R.id.tv_title_right_txt)
    TextView tv_title_right_txt;
    @Bind(R.id.tv_collect_num)
    TextView tv_collect_num;
    @Bind(R.id.tv_add_dingyue_num)
    TextView tv_add_dingyue_num;
    @Bind(R.id.tv_pingjun_dingyue_num)
    TextView tv_pingjun_dingyue_num;
    @Bind(R.id.tv_zuigao_dingyue_num)
    TextView tv_zuigao_dingyue_num;
    @Bind(R.id.tv_dashang)
    TextView tv_dashang;
    @Bind(R.id.tv_tuijian)
    TextView tv_tuijian;
    @Bind(R.id.tv_cuigeng)
    TextView tv_cuigeng;
    @Bind(R.id.tv_yuepiao)
    TextView tv_yuepiao;
    @Bind(R.id.tv_shuping)
    TextView tv_shuping;
    /**
     * Read by initDatas and by every navigation case in onClick, but assigned only in initViews.
     */
    private UserBook userBook;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_data_box;
    }

    @Override
    protected void initViews() {
        fl_title_right.setVisibility(View.VISIBLE);
        // The extras must hold a serializable UserBook under the key userBook. onClick uses the
        // same key when handing it on.
        userBook = (UserBook) getIntent().getExtras().getSerializable("userBook");
        tv_title_txt.setText(userBook.getTitle());
    }

    @Override
    protected void initDatas() {
        showDialog("请稍后...");
        // The response arrives in success with the type Author/bookDatabox, and that case closes
        // the dialog opened just above.
        HttpHelper.api_user_data_box(userBook.getId(), this, this);
    }


    @OnClick({R.id.rl_back, R.id.fl_title_right, R.id.ll_dashang, R.id.ll_tuijian, R.id.ll_cuigeng, R.id.ll_yuepiao,R.id.ll_shuping})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.fl_title_right:
                startActivity(new Intent(this, IncomeDetailActivity.class).putExtra("userBook", userBook));
                break;
            case R.id.ll_dashang:
                // Each income row opens its own list activity with a type code that does not
                // follow row order: ll_dashang passes 2, ll_tuijian 1, ll_cuigeng 3 and ll_yuepiao
                // 4.
                startActivity(new Intent(this, IncomeListActivity.class).putExtra("userBook", userBook).putExtra("type", 2));
                break;
            case R.id.ll_tuijian:
                startActivity(new Intent(this, IncomeListActivity2.class).putExtra("userBook", userBook).putExtra("type", 1));
                break;
            case R.id.ll_cuigeng:
                startActivity(new Intent(this, IncomeListActivity3.class).putExtra("userBook", userBook).putExtra("type", 3));
                break;
            case R.id.ll_yuepiao:
                startActivity(new Intent(this, IncomeListActivity4.class).putExtra("userBook", userBook).putExtra("type", 4));
                break;
            case R.id.ll_shuping:
                // The review screen takes a BookInfo rather than a UserBook, so one is built from
                // the book's title and its string id parsed as an int, e.g. "123" becomes 123.
                BookInfo bookInfo = new BookInfo();
                bookInfo.setId(Integer.parseInt(userBook.getId()));
                bookInfo.setTitle(userBook.getTitle());
                startActivity(new Intent(this, ShupingActivity.class).putExtra("bookInfo", bookInfo));
                break;
        }
    }

    @Override
    protected void success(JSONObject data, String type, boolean status) {
        switch (type) {
            case "Author/bookDatabox":
                // The dialog is closed before parsing, so it goes away even when the JSON is
                // malformed and the catch below only logs the error.
                dismiss();
                try {
                    DataBox dataBox = ParseUtils.parseJsonObject(data.getString("data"), DataBox.class);
                    // The binder sets the view fields to null on unbind, so a response arriving
                    // afterwards skips every setText call. One field stands for all of them
                    // because unbind clears them together.
                    if (tv_collect_num != null) {

                        tv_collect_num.setText(dataBox.getFavos() + "收藏");
                        tv_add_dingyue_num.setText(dataBox.getLastSubscribeCount());
                        tv_pingjun_dingyue_num.setText(dataBox.getPjChapterSubscribe());
                        tv_zuigao_dingyue_num.setText(dataBox.getSingleChapterSubscribe());
                        // Each of the four sections is optional in the response, and a missing one
                        // leaves its view showing whatever text it already had.
                        if (dataBox.getRechargeData() != null) {
                            tv_dashang.setText(dataBox.getRechargeData().getMiaoshu());
                        }
                        if (dataBox.getRecommendedsData() != null) {
                            tv_tuijian.setText(dataBox.getRecommendedsData().getMiaoshu());
                        }
                        if (dataBox.getPushTicketsData() != null) {
                            tv_cuigeng.setText(dataBox.getPushTicketsData().getMiaoshu());
                        }
                        if (dataBox.getMonthlyTicketsData() != null) {
                            tv_yuepiao.setText(dataBox.getMonthlyTicketsData().getMiaoshu());
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            case "Booklibrary/getBooksCommentsList":
                try {
                    JSONObject data1 = new JSONObject(data.getString("data"));
                    String comment_num = data1.getString("comment_num");
                    String complaints_num = data1.getString("complaints_num");
                    // The count is compared as text. "0" gives the fixed no-reviews message, while
                    // e.g. "5" is shown as 5 followed by the suffix. A missing key throws
                    // JSONException and leaves the view unchanged.
                    if (comment_num.equals("0")) {
                        tv_shuping.setText("暂时无人发表书评");
                    } else {
                        tv_shuping.setText(comment_num + "人发表了书评");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;


        }
    }

    @Override
    protected void fail(String type, String msg, JSONObject obj) {
        dismiss();
        // The failure message itself is shown as the toast text.
        DialogUtils.showShortToast(this, msg);
    }

    @Override
    public void netError() {

    }
}
