/*
 * Shows the reading screen. It takes a BookInfo from the launching intent and shows a progress
 * dialog that success or fail dismisses, and it parses chapter responses into a Book. Tapping the
 * centre view shows or hides the top bar and bottom menu together with slide animations, which are
 * loaded on the first toggle and then reused. The back view closes the screen.
 */
package com.galtavia.activity;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.galtavia.R;
import com.galtavia.base.BaseActivity;
import com.galtavia.bean.Book;
import com.galtavia.bean.BookInfo;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.ParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 阅读界面
 */
public class ReadActivity extends BaseActivity {


    @Bind(R.id.readlayout)
    RelativeLayout readlayout;
    @Bind(R.id.rl_top)
    RelativeLayout rl_top;
    @Bind(R.id.read_rl_bottom_menu)
    RelativeLayout read_rl_bottom_menu;
    private static final String TAG = "Read2Activity";

    private BookInfo bookInfo;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_read;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initDatas() {
        // The cast expects a serializable BookInfo under "bookInfo"; a missing extra leaves
        // bookInfo null.
        bookInfo = (BookInfo) getIntent().getSerializableExtra("bookInfo");
        showDialog("请稍后...");
    }

    @Override
    protected void success(JSONObject data, String type, boolean isSuccess) {
        // The dismiss runs before the switch, so the dialog closes for every response type,
        // including types this switch ignores.
        dismiss();
        switch (type) {
            case "Booklibrary/readchapter": {
                try {
                    // getString throws JSONException when the response has no "data" key; the
                    // exception is printed and the response is otherwise dropped.
                    Book book = ParseUtils.parseJsonObject(data.getString("data"), Book.class);
                    break;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    protected void fail(String type, String msg, JSONObject obj) {
        dismiss();
        DialogUtils.showShortToast(this, msg);
    }


    @Override
    public void netError() {

    }

    /**
     * These stay null until the first centre tap, when initMenuAnim fills all four together.
     */
    private Animation mTopInAnim, mTopOutAnim, mBottomInAnim, mBottomOutAnim;

    @OnClick({R.id.view_center, R.id.fl_back, R.id.view_pre, R.id.view_next, R.id.read_tv_category})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_center:
                initMenuAnim();
                // The bars are hidden only when both are visible. If just one is showing, the else
                // branch shows both, so the two end up in step again.
                if (rl_top.getVisibility() == View.VISIBLE && read_rl_bottom_menu.getVisibility() == View.VISIBLE) {
                    // The animation starts before the view goes GONE. A parent still draws a gone
                    // child while that child has an animation, so the slide-out stays visible.
                    rl_top.startAnimation(mTopOutAnim);
                    read_rl_bottom_menu.startAnimation(mBottomOutAnim);
                    rl_top.setVisibility(View.GONE);
                    read_rl_bottom_menu.setVisibility(View.GONE);
                } else {
                    // Here the order is reversed: the bars become visible first, so the slide-in
                    // is drawn from its first frame.
                    rl_top.setVisibility(View.VISIBLE);
                    read_rl_bottom_menu.setVisibility(View.VISIBLE);
                    rl_top.startAnimation(mTopInAnim);
                    read_rl_bottom_menu.startAnimation(mBottomInAnim);
                }
                break;
            case R.id.fl_back:
                finish();
                break;
            case R.id.view_pre:

                break;
            case R.id.view_next:

                break;
            case R.id.read_tv_category:

                break;
        }
    }

    private void initMenuAnim() {
        // All four animations are assigned together, so checking one is enough to know they are
        // all loaded.
        if (mTopInAnim != null) {
            return;
        }
        mTopInAnim = AnimationUtils.loadAnimation(this, R.anim.slide_top_in);
        mTopOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_top_out);
        mBottomInAnim = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_in);
        mBottomOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_out);

        // Only the slide-out animations are forced to 200 ms; the slide-in ones keep the duration
        // from their resource.
        mTopOutAnim.setDuration(200);
        mBottomOutAnim.setDuration(200);
    }
}
