/*
 * Shows the user's level screen: on start it requests level data, then fills the level, experience
 * and allowance texts from the reply and animates an arc from zero up to the current experience.
 * The reply is handled in success, which keeps the parsed object in json so the click handler can
 * read URLs from it later. A background thread counts upward and posts each value through handler,
 * which updates the arc on the main thread. The back control closes the screen.
 */
package com.galtavia.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.czp.library.ArcProgress;
import com.galtavia.R;
import com.galtavia.activity.WebActivity;
import com.galtavia.base.BaseActivity;
import com.galtavia.bean.WebPage;
import com.galtavia.internet.HttpHelper;

import org.json.JSONException;

public class MineLevelActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.tv_title_txt)
    TextView tvTitleTxt;
    @Bind(R.id.arc_progress)
    ArcProgress arcProgress;
    @Bind(R.id.tv_level)
    TextView tvLevel;
    @Bind(R.id.tv_level2)
    TextView tvLevel2;
    @Bind(R.id.tv_level3)
    TextView tvLevel3;
    @Bind(R.id.tv_hint)
    TextView tvHint;
    @Bind(R.id.tv_tuijian)
    TextView tvTuijian;
    @Bind(R.id.tv_tuijian_level)
    TextView tvTuijianLevel;
    @Bind(R.id.tv_tuijian_hint1)
    TextView tvTuijianHint1;
    @Bind(R.id.tv_tuijian_hint2)
    TextView tvTuijianHint2;
    @Bind(R.id.tv_daopian)
    TextView tvDaopian;
    @Bind(R.id.tv_daopian_level)
    TextView tvDaopianLevel;
    @Bind(R.id.tv_daopian_hint1)
    TextView tvDaopianHint1;
    @Bind(R.id.tv_daopian_hint2)
    TextView tvDaopianHint2;
    @Bind(R.id.tv_yuepiao)
    TextView tvYuepiao;
    @Bind(R.id.tv_yuepiao_level)
    TextView tvYuepiaoLevel;
    @Bind(R.id.tv_yuepiao_hint1)
    TextView tvYuepiaoHint1;
    @Bind(R.id.tv_yuepiao_hint2)
    TextView tvYuepiaoHint2;
    @Bind(R.id.tv_shubi)
    TextView tvShubi;
    @Bind(R.id.tv_shubi_level)
    TextView tvShubiLevel;
    @Bind(R.id.tv_shubi_hint1)
    TextView tvShubiHint1;
    @Bind(R.id.tv_shubi_hint2)
    TextView tvShubiHint2;

    /**
     * Parsed "data" object of the last User/myLevel reply; it is null until that reply arrives,
     * and onClick reads URLs from it.
     */
    JSONObject json;

    /**
     * Launches this screen from any Context without extras, because the screen loads everything
     * itself.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MineLevelActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_minelevel;
    }

    @Override
    protected void initViews() {
        tvTitleTxt.setText("等级");
    }

    @Override
    protected void initDatas() {
        // The waiting dialog stays up until success dismisses it.
        showDialog("请稍后...");
        HttpHelper.api_user_mylevel(this, this);
    }

    @Override
    protected void success(org.json.JSONObject data, String type, boolean status) {
        // Dismisses the dialog first, so it closes whatever type of reply arrives.
        dismiss();
        switch (type) {
            case "User/myLevel":
                try {
                    // data.getString throws JSONException when the reply has no "data" key, which
                    // skips every update below; otherwise fastjson parses that string into json.
                    json = JSON.parseObject(data.getString("data"));
                    // The same level value fills the headline and the level label of all four
                    // allowance rows.
                    tvLevel.setText("Lv" + json.getString("level"));
                    tvTuijianLevel.setText("Lv" + json.getString("level"));
                    tvDaopianLevel.setText("Lv" + json.getString("level"));
                    tvYuepiaoLevel.setText("Lv" + json.getString("level"));
                    tvShubiLevel.setText("Lv" + json.getString("level"));

                    tvLevel2.setText(json.getString("experience") + "经验值");
                    // Remaining experience is upgrade minus experience, both read as ints. For
                    // example, upgrade 500 and experience 320 give "还差180升级Lv" followed by
                    // nextLevel. getIntValue yields 0 for a missing key, so a missing upgrade
                    // gives a negative number.
                    tvLevel3.setText("还差" + (json.getIntValue("upgrade") - json.getIntValue("experience")) + "升级Lv" + json.getString("nextLevel"));

                    tvTuijianHint2.setText("一天" + json.getString("nowRecommendedVotes") + "张");
                    tvDaopianHint2.setText("一天" + json.getString("nowBlade") + "张");
                    // Unlike the other three allowances, this one is stated per month.
                    tvYuepiaoHint2.setText("一月" + json.getString("nowMonthlyTickets") + "张");
                    tvShubiHint2.setText("一天" + json.getString("nowMoney") + "R");

                    // The max must be set before the animation starts so each step is drawn
                    // against upgrade; with upgrade 500 and experience 320, the arc stops at 320
                    // of 500.
                    arcProgress.setMax(json.getIntValue("upgrade"));
                    addProrgress(arcProgress, json.getIntValue("experience"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void fail(String type, String msg, org.json.JSONObject obj) {

    }

    @Override
    public void netError() {

    }

    /**
     * The annotation binds only rl_back as a click source for this method.
     */
    @OnClick(R.id.rl_back)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // Reads its URL from json, so it depends on the level reply having arrived.
            case R.id.cl_btn1:
                startActivity(new Intent(this, WebActivity.class)
                        .putExtra("url", json.getString("experienceUrl"))
                        .putExtra("name", "帮助中心")
                        .putExtra("en_title", WebPage.HELP_CENTER.getName()));
                break;
            case R.id.cl_btn2:
                startActivity(new Intent(this, WebActivity.class)
                        .putExtra("url", json.getString("levelwelfareUrl"))
                        .putExtra("name", "等级权益")
                        .putExtra("en_title", WebPage.LEVEL_EQUITY.getName()));
                break;
            // The third button opens the level explanation screen without using json.
            case R.id.cl_btn3:
                LevelExplainActivity.start(this);
                break;
        }
    }

    /**
     * Starts a new thread on each call; a second call runs another counter alongside the first,
     * both posting to the same arc.
     */
    public void addProrgress(ArcProgress progressBar, int count) {
        final Thread thread = new Thread(new ProgressThread(progressBar, count));
        thread.start();
    }

    /**
     * Counts from 0 up to count and posts each value to handler for the arc to show.
     */
    class ProgressThread implements Runnable {

        int count = 0;
        private ArcProgress progressBar;

        public ProgressThread(ArcProgress progressBar, int count) {
            this.progressBar = progressBar;
            this.count = count;
        }

        @Override
        public void run() {
            // The bound is inclusive, so a count of 320 posts 321 values, 0 through 320, and the
            // arc ends exactly at the experience value; at 30 ms each, that takes about 9.6
            // seconds. A negative count posts nothing.
            for (int i = 0; i <= count; i++) {
                // Stops once the activity is finishing, so no more updates are posted to a closing
                // screen.
                if (isFinishing()) {
                    break;
                }
                Message msg = new Message();
                msg.what = i;
                msg.obj = progressBar;
                // The sleep sets the animation pace; because it sits before the send, even value 0
                // appears only after 30 ms.
                SystemClock.sleep(30);
                // Sending through handler moves setProgress onto the main thread, since the arc is
                // not touched from this worker thread.
                handler.sendMessage(msg);
            }
        }
    }


    /**
     * Created together with the activity on the main thread, so its messages run there; msg.what
     * carries the progress value and msg.obj the arc to update.
     */
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            ArcProgress proBar = (ArcProgress) msg.obj;
            proBar.setProgress(msg.what);
        }
    };
}
