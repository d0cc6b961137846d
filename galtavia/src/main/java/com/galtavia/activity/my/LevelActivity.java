/*
 * Shows the signed-in user's level page: avatar, an experience bar, the current rank, the points
 * still needed for the next rank, and an entry that appears as opened from rank 5. initDatas and
 * the title-bar refresh image both show a wait dialog and request the user's experience data.
 * success handles only the "User/experience" reply, parsing its data member into LevelExperience
 * and filling the views. fail and netError only dismiss the dialog, and fail also shows the
 * message as a toast.
 */
package com.galtavia.activity.my;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.warkiz.widget.IndicatorSeekBar;
import com.galtavia.R;
import com.galtavia.base.BaseActivity;
import com.galtavia.bean.LevelExperience;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.GlideImgLoader;
import com.galtavia.util.commom.ParseUtils;
import com.galtavia.view.CircleImageView;

import org.json.JSONException;
import org.json.JSONObject;

public class LevelActivity extends BaseActivity {

    @Bind(R.id.indicator_seekbar)
    IndicatorSeekBar indicator_seekbar;
    @Bind(R.id.iv_avatar)
    CircleImageView iv_avatar;
    @Bind(R.id.tv_level)
    TextView tv_level;
    @Bind(R.id.tv_level2)
    TextView tv_level2;

    @Bind(R.id.tv_shuping)
    TextView tv_shuping;
    @Bind(R.id.iv_shuping)
    ImageView iv_shuping;
    @Bind(R.id.tv_shuping_open)
    TextView tv_shuping_open;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_level;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initDatas() {
        // The dialog stays up until success, fail or netError dismisses it.
        showDialog("请稍后...");
        HttpHelper.api_user_experience(this, this);
    }

    /**
     * rl_back closes the page, the right text opens the explanation screen, and the right image
     * repeats the same request as initDatas.
     */
    @OnClick({R.id.rl_back, R.id.iv_title_right_img, R.id.tv_title_right_txt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_title_right_txt:
                startActivity(new Intent(this, LevelExplainActivity.class));
                break;
            case R.id.iv_title_right_img:
                showDialog("请稍后...");
                HttpHelper.api_user_experience(this, this);
                break;
        }
    }

    @Override
    protected void success(JSONObject data, String url, boolean isSuccess) {
        // The dialog is dismissed before parsing, so it closes even when the JSON handling below
        // throws.
        dismiss();
        // Replies for any other url are ignored apart from closing the dialog.
        switch (url) {
            case "User/experience":
                try {

                    LevelExperience experience = ParseUtils.parseJsonObject(data.getString("data"), LevelExperience.class);
                    // The photo value is appended to a fixed host, so the server must return a
                    // path that starts at the site root.
                    GlideImgLoader.showHead(this, iv_avatar, "http://www.novel-site.example" + experience.getPhoto());
                    // The bar's maximum is the rank's experience total and its progress is the
                    // user's points, so a max of 500 with 320 points fills 64%.
                    indicator_seekbar.setMax(experience.getExperience());
                    indicator_seekbar.setProgress(experience.getUser_experience());

                    tv_level.setText("LV." + experience.getRank());
                    // With rank 3 and 180 points owed, this reads "再获取180点经验升级到LV.4哦~".
                    tv_level2.setText("再获取" + experience.getOwe_experience() + "点经验升级到LV." + (experience.getRank() + 1) + "哦~");

                    // From rank 5 on, the shuping entry is shown as already open
                    if (experience.getRank() >= 5) {
                        // Below rank 5 nothing is changed here, and the text colour, icon and
                        // label keep whatever the layout defines.
                        tv_shuping.setTextColor(getResources().getColor(R.color.gray_323137));
                        iv_shuping.setVisibility(View.GONE);
                        tv_shuping_open.setText("已开启");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }

    }

    @Override
    protected void fail(String url, String msg, JSONObject data) {
        dismiss();
        DialogUtils.showShortToast(this, msg);
    }

    @Override
    public void netError() {
        dismiss();
    }
}
