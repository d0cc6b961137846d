/*
 * Tag picker that shows the labels from the PublicationBean in the starting intent in one flow
 * layout and the chosen tags in another, then returns the chosen titles as one string. Tapping an
 * offered tag moves it into the chosen list, and tapping a chosen tag sends it back, or drops it
 * if the user typed it. The custom-tag dialog adds typed tags within a limit of six tags in all
 * and three custom ones. The two lists and their adapters are shared state that every handler
 * updates together.
 */
package com.galtavia.activity.my;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galtavia.R;
import com.galtavia.base.BaseActivity;
import com.galtavia.bean.PublicationBean;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.view.MyFrameLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PublicationTagActivity extends BaseActivity {
    @Bind(R.id.tv_title_txt)
    TextView tv_title_txt;
    @Bind(R.id.fl_title_right)
    MyFrameLayout fl_title_right;
    @Bind(R.id.tv_title_right_txt)
    TextView tv_title_right_txt;
    @Bind(R.id.flow_choose_tags)
    TagFlowLayout flow_choose_tags;
    @Bind(R.id.flow_tags)
    TagFlowLayout flow_tags;
    private PublicationBean bean;
    /**
     * Tags still on offer; the handlers move items between this list and chooseTags rather than
     * copying them.
     */
    private List<PublicationBean.LabelListBean> allTags;
    private List<PublicationBean.LabelListBean> chooseTags;
    private LayoutInflater mInflater;
    private MyTagAdapter allAdapter;
    private MyTagAdapter chooseAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_publication_tag;
    }

    @Override
    protected void initViews() {
        tv_title_txt.setText("标签选择");
        fl_title_right.setVisibility(View.VISIBLE);
        tv_title_right_txt.setText("确认");
        mInflater = LayoutInflater.from(this);
        // Requires a serializable PublicationBean under "data" in the starting intent's extras.
        bean = (PublicationBean) getIntent().getExtras().getSerializable("data");
    }

    @Override
    protected void initDatas() {
        chooseTags = new ArrayList<>();
        // With six tags already chosen, a tap only shows a toast. Otherwise the tag is added to
        // chooseTags before it is removed from allTags, so position still points at it during the
        // get. The chosen layout gets a fresh adapter, while the full layout is only notified.
        flow_tags.setOnTagClickListener((view, position, parent) -> {
            if (allTags != null) {
                if (chooseTags.size() == 6) {
                    DialogUtils.showShortToast(PublicationTagActivity.this, "最多6个标签");
                } else {
                    chooseTags.add(allTags.get(position));
                    chooseAdapter = new MyTagAdapter(chooseTags);
                    flow_choose_tags.setAdapter(chooseAdapter);
                    allTags.remove(position);
                    allAdapter.notifyDataChanged();
                }
            }
            return false;
        });
        flow_choose_tags.setOnTagClickListener((view, position, parent) -> {

            if (chooseTags != null) {
                // Custom tags have no place in allTags, so they are discarded. Library tags go
                // back to the end of allTags, not to their first position.
                if (chooseTags.get(position).isDiy()) {
                    chooseTags.remove(position);
                } else {
                    allTags.add(chooseTags.get(position));
                    allAdapter.notifyDataChanged();
                    chooseTags.remove(position);
                }
                chooseAdapter.notifyDataChanged();
            }

            return false;
        });
        allTags = bean.getLabelList();
        allAdapter = new MyTagAdapter(allTags);
        flow_tags.setAdapter(allAdapter);
    }

    @OnClick({R.id.rl_back, R.id.fl_title_right, R.id.btn_diy_tag})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.fl_title_right:
                List<String> tags = new ArrayList<>();
                for (int i = 0; i < chooseTags.size(); i++) {
                    tags.add(chooseTags.get(i).getTitle());
                }
                Intent intent = new Intent(this, PublicationActivity.class);
                // List.toString gives "[a, b]", and stripping the brackets leaves "a, b"; with
                // nothing chosen the extra is an empty string.
                intent.putExtra("tag", tags.toString().replace("[", "").replace("]", ""));
                setResult(5, intent);
                finish();
                break;
            case R.id.btn_diy_tag:
                showAddDialog();
                break;
        }
    }

    @Override
    protected void success(JSONObject data, String type, boolean isSuccess) {
        dismiss();
        switch (type) {
            case "Index/type_label":

                break;
        }
    }

    @Override
    protected void fail(String type, String msg, JSONObject data) {
        dismiss();
        DialogUtils.showShortToast(this, msg);
    }

    @Override
    public void netError() {

    }

    /**
     * 增加对话框
     */
    protected void showAddDialog() {
        final View textEntryView = LayoutInflater.from(PublicationTagActivity.this)
                .inflate(R.layout.dialog_diy_tag, null);
        final EditText editTextName = (EditText) textEntryView
                .findViewById(R.id.et_tag_name);
        AlertDialog.Builder ad1 = new AlertDialog.Builder(PublicationTagActivity.this);
        ad1.setTitle("请输入标签名");
        ad1.setIcon(android.R.drawable.ic_dialog_info);
        ad1.setView(textEntryView);
        ad1.setPositiveButton("确认", (dialog, i) -> {
            // Blank or all-space input is rejected, and every later check and the stored title use
            // the trimmed text.
            if (editTextName.getText().toString().trim().isEmpty()) {
                DialogUtils.showShortToast(PublicationTagActivity.this, "请输入标签名");
                return;
            }
            // One pass counts the custom tags already chosen and looks for a chosen title equal to
            // the input. Only chosen tags are compared, not allTags. A match returns at once, so
            // the duplicate toast takes precedence over both limit toasts. Example: with chosen A,
            // plus B, C and D as custom tags, typing "E" gives a count of 3 and the custom-limit
            // toast.
            int count = 0;
            for (int j = 0; j < chooseTags.size(); j++) {
                if (chooseTags.get(j).isDiy()) {
                    count++;
                }
                if (chooseTags.get(j).getTitle().equals(editTextName.getText().toString().trim())) {
                    DialogUtils.showShortToast(PublicationTagActivity.this, "标签已存在");
                    return;
                }
            }
            if (count == 3) {
                DialogUtils.showShortToast(PublicationTagActivity.this, "自定义标签最多3个");
                return;
            } else if (chooseTags.size() == 6) {
                DialogUtils.showShortToast(PublicationTagActivity.this, "最多6个标签");
                return;
            }
            PublicationBean.LabelListBean bookTag = new PublicationBean.LabelListBean();
            bookTag.setTitle(editTextName.getText().toString().trim());
            bookTag.setDiy(true);
            chooseTags.add(bookTag);
            // Setting a new adapter also covers the first add, when chooseAdapter is still null.
            chooseAdapter = new MyTagAdapter(chooseTags);
            flow_choose_tags.setAdapter(chooseAdapter);
            dialog.dismiss();
        });
        ad1.setNegativeButton("取消", (dialog, i) -> dialog.dismiss());
        ad1.show();
    }

    /**
     * Inflates one item_flowlayout_tag view per tag and shows its title. It uses mInflater, so
     * initViews must have run before any adapter draws.
     */
    class MyTagAdapter extends TagAdapter<PublicationBean.LabelListBean> {

        public MyTagAdapter(List<PublicationBean.LabelListBean> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, PublicationBean.LabelListBean bookTag) {
            View view = mInflater.inflate(R.layout.item_flowlayout_tag,
                    parent, false);
            TextView item_tv_flowlayout = (TextView) view
                    .findViewById(R.id.item_tv_flowlayout);
            item_tv_flowlayout.setText(bookTag.getTitle());
            return view;
        }
    }
}
