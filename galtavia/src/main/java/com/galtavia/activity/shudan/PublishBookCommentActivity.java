/*
 * Lets the user write a comment on a book and publish it. initViews reads the book from the intent
 * and sets up the title bar. The publish click checks the trimmed text, shows a progress dialog
 * and calls HttpHelper with this activity as the callback; success or fail then dismiss the dialog
 * and show a toast. An emoji pop window is built the first time it is opened and is reused
 * afterwards. The back key and onDestroy dismiss that window if it is showing.
 */
package com.galtavia.activity.shudan;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galtavia.R;
import com.galtavia.base.BaseActivity;
import com.galtavia.bean.BookInfo;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.Emoji.AdapterUtils;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.ValidationUtils;
import com.galtavia.view.MyFrameLayout;

import github.ll.emotionboard.EmoticonsKeyBoardPopWindow;
import github.ll.emotionboard.adpater.EmoticonPacksAdapter;
import github.ll.emotionboard.data.Emoticon;
import github.ll.emotionboard.data.EmoticonPack;
import github.ll.emotionboard.utils.UriUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PublishBookCommentActivity extends BaseActivity {


    @Bind(R.id.tv_title_txt)
    TextView tv_title_txt;
    @Bind(R.id.fl_title_right)
    MyFrameLayout fl_title_right;
    @Bind(R.id.tv_title_right_txt)
    TextView tv_title_right_txt;
    @Bind(R.id.et_book_comment)
    EditText et_book_comment;
    /**
     * Read from the "bookInfo" extra; publishing dereferences it, so the launching intent must
     * carry that extra.
     */
    private BookInfo bookInfo;

    /**
     * Null until the emoji window is first opened; after that the same instance is reused.
     */
    private EmoticonsKeyBoardPopWindow mKeyBoardPopWindow;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_publish_book_comment;
    }

    @Override
    protected void initViews() {
        // getSerializableExtra returns null when the extra is absent, and the publish path would
        // then fail on bookInfo.getId().
        bookInfo = (BookInfo) getIntent().getSerializableExtra("bookInfo");
        tv_title_txt.setText("评论");
        fl_title_right.setVisibility(View.VISIBLE);
        tv_title_right_txt.setText("发表");



    }

    @OnClick({R.id.rl_back, R.id.fl_title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            // This branch toggles the window: a tap while it is showing dismisses it and returns,
            // and otherwise it builds the window if needed and shows it.
            case R.id.iv_face:
                if (mKeyBoardPopWindow != null && mKeyBoardPopWindow.isShowing()) {
                    mKeyBoardPopWindow.dismiss();
                    return;
                }
                if (mKeyBoardPopWindow == null) {
                    initKeyBoardPopWindow();
                }
                mKeyBoardPopWindow.showPopupWindow();
                break;

            case R.id.rl_back:
                finish();
                break;

            case R.id.fl_title_right:
                // Trimming makes whitespace-only input count as empty.
                String comment = et_book_comment.getText().toString().trim();
                if (ValidationUtils.isEmpty(comment)) {
                    DialogUtils.showShortToast(PublishBookCommentActivity.this, "请输入评论内容");
                    return;
                }
                // The length is counted in chars after trimming: a two-character comment is
                // rejected, and one of four characters passes on to the request.
                if (comment.length()<4){
                    DialogUtils.showShortToast(PublishBookCommentActivity.this, "请输入4~300字评论内容");
                    return;
                }
                // The progress dialog shown here is closed by dismiss() in success or fail.
                showDialog("请稍后...");
                HttpHelper.api_user_add_comment(bookInfo.getId() + "", comment, 0, this, this);
                break;
        }
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void success(JSONObject data, String type, boolean isSuccess) {
        dismiss();
        switch (type) {
            // Responses are matched by their type string. The activity finishes only after "msg"
            // has been read, so if that key is missing, the JSONException skips finish and the
            // screen stays open.
            case "Booklibrary/addBooksComments":
                try {
                    DialogUtils.showShortToast(PublishBookCommentActivity.this, data.getString("msg"));
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void fail(String type, String msg, JSONObject obj) {
        // On any failure the dialog closes and the server message is shown, but the screen stays
        // open with the typed text kept.
        dismiss();
        DialogUtils.showShortToast(PublishBookCommentActivity.this, msg);
    }

    private void initKeyBoardPopWindow(){
        mKeyBoardPopWindow = new EmoticonsKeyBoardPopWindow(PublishBookCommentActivity.this);

        List<EmoticonPack<Emoticon>> eps = new ArrayList<>();
        eps.add(AdapterUtils.INSTANCE.getXhsPageSetEntity(this));
        EmoticonPacksAdapter adapter = new EmoticonPacksAdapter(eps);
        // Each emoji tap appends "[id]", where id is the resource id resolved from the emoticon's
        // URI; for example, id 2131165300 appends "[2131165300]". The current text is trimmed
        // first, so any trailing spaces are dropped before the tag is added.
        adapter.setClickListener((item) -> {
            int id = UriUtils.INSTANCE.getResourceID(this, item.getUri());
            String content = "[" + id + "]";
             et_book_comment.setText(et_book_comment.getText().toString().trim() + content);
        });
        mKeyBoardPopWindow.setAdapter(adapter);
    }

    @Override
    public void netError() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean bool=false;
        // While the emoji window is showing, back only dismisses it and returns false without
        // calling super, so this press does not finish the activity.
        if(event.getKeyCode()==KeyEvent.KEYCODE_BACK && mKeyBoardPopWindow != null && mKeyBoardPopWindow.isShowing()){
            mKeyBoardPopWindow.dismiss();
        }else {
            bool=super.onKeyDown(keyCode,event);
        }
        return bool;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the pop window from staying attached after the activity's window
        // is gone.
        if (mKeyBoardPopWindow != null && mKeyBoardPopWindow.isShowing()) {
            mKeyBoardPopWindow.dismiss();
        }
    }
}
