/*
 * Shows one feedback entry, chosen by the "id" intent extra, together with its attached images and
 * an optional reply. initViews sets the title and builds a three-column image grid whose adapter
 * reads from list. initDatas shows a wait dialog and requests the details. success fills the
 * author, time and text, appends each image url to list and refreshes the grid, and shows the
 * reply block only when the entry has a reply. success depends on list and adapter already
 * existing, so it must not run before initViews.
 */
package com.galtavia.activity.my;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.galtavia.R;
import com.galtavia.adapter.shudan.ShuDanDetailCommentAdapter;
import com.galtavia.base.BaseActivity;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.Srecycleview.adapter.BaseViewHolder;
import com.galtavia.util.Srecycleview.adapter.SuperBaseAdapter;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.GlideImgLoader;
import com.galtavia.view.MyFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackDetailsActivity extends BaseActivity {


    @Bind(R.id.tv_title_txt)
    TextView tv_title_txt;

    @Bind(R.id.fl_title_right)
    MyFrameLayout fl_title_right;
    @Bind(R.id.tv_title_right_txt)
    TextView tv_title_right_txt;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.r_list)
    RecyclerView rList;
    @Bind(R.id.rl)
    RelativeLayout rl;
    @Bind(R.id.cl)
    ConstraintLayout cl;
    @Bind(R.id.tv_name_1)
    TextView tvName1;
    @Bind(R.id.tv_time_1)
    TextView tvTime1;
    @Bind(R.id.tv_content_1)
    TextView tvContent1;
    @Bind(R.id.cl_1)
    ConstraintLayout cl1;
    @Bind(R.id.btn_feedback)
    Button btnFeedback;
    /**
     * The same list instance backs the adapter, so adding to it and then calling
     * notifyDataSetChanged is how new images reach the grid.
     */
    List<String> list;
    SuperBaseAdapter<String> adapter;

    @Override
    protected int getContentViewId() {

        return R.layout.activity_feedback_details;
    }

    @Override
    protected void initViews() {
        tv_title_txt.setText("意见反馈列表");
        // Three columns: for example, five images lay out as two rows, holding three and then two.
        rList.setLayoutManager(new GridLayoutManager(this, 3));
        list = new ArrayList<>();

        adapter = new SuperBaseAdapter<String>(this, list) {
            @Override
            protected void convert(BaseViewHolder holder, String item, int position) {
                // Each item is a path taken from the response's "url" field, appended to a fixed
                // host prefix to form the address that is loaded into the cell's image.
                GlideImgLoader.show(mContext, (ImageView) holder.getView(R.id.iv_icon), "http://www.reader-site.example" + item);
            }

            @Override
            protected int getItemViewLayoutId(int position, String item) {
                return R.layout.adapter_pic;
            }
        };
        rList.setAdapter(adapter);
    }

    @Override
    protected void initDatas() {
        // The dialog is closed at the start of both success and fail, so whichever callback
        // arrives ends the wait.
        showDialog("请稍后...");
        // getStringExtra returns null when the starting intent carries no "id"; that value is
        // passed on to the request unchanged.
        HttpHelper.api_setting_FeedbackDetails(getIntent().getStringExtra("id"), this, this);
    }

    @Override
    protected void success(JSONObject data, String type, boolean status) {
        dismiss();
        switch (type) {
            case "User/getFeedbackdetail":
                try {
                    // The "data" member is read as a string through org.json, which throws
                    // JSONException if it is missing; the string is then reparsed with fastjson
                    // for the typed getters below.
                    com.alibaba.fastjson.JSONObject json = JSON.parseObject(data.getString("data"));
                    // Concatenating with "" turns the value into a String; a missing nickname
                    // therefore shows as the text "null".
                    tvName.setText(json.getString("nickname") + "");
                    // getLongValue yields 0 when addTime is absent, and that 0 is still formatted.
                    tvTime.setText(ShuDanDetailCommentAdapter.getDateTime(json.getLongValue("addTime"), "yyyy-MM-dd HH:mm:ss"));
                    tvContent.setText(json.getString("theContent") + "");
                    JSONArray jsonArray = json.getJSONArray("imgList");
                    // A null or empty imgList hides the whole rl section instead of showing an
                    // empty grid.
                    if (jsonArray != null && jsonArray.size() > 0) {
                        for (int i = 0; i < jsonArray.size(); i++) {
                            com.alibaba.fastjson.JSONObject jsonObject = jsonArray.getJSONObject(i);
                            // Urls are appended without clearing list first, so a second success
                            // would add to the images already shown.
                            list.add(jsonObject.getString("url"));
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        rl.setVisibility(View.GONE);
                    }
                    // getIntValue returns 0 for a missing key, so the reply block shows only when
                    // isReply is exactly 1 and is hidden otherwise.
                    if (json.getIntValue("isReply") == 1) {
                        tvName1.setText(json.getString("replyName") + "");
                        tvTime1.setText(ShuDanDetailCommentAdapter.getDateTime(json.getLongValue("replyTime"), "yyyy-MM-dd HH:mm:ss"));
                        tvContent1.setText(json.getString("reply") + "");
                    } else {
                        cl1.setVisibility(View.GONE);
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
        // The failure message itself is the toast text.
        DialogUtils.showShortToast(this, msg);
    }

    @Override
    public void netError() {

    }

    @OnClick({R.id.rl_back})
    public void onClick(View view) {
        // Only the back button routes here; it closes the screen.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

}
