/*
 * Lets the user pick one editor from a list and returns the choice to the calling screen.
 * initDatas reads a serialized PublicationBean from the extras, shows its editor list through
 * ChooseEditorAdapter and records the tapped row in index. Pull-to-refresh asks the server for the
 * list again, and success refills that same list. Confirming puts the entry at index into a result
 * intent with code 6 and closes the screen.
 */
package com.galtavia.activity.my;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galtavia.R;
import com.galtavia.adapter.my.ChooseEditorAdapter;
import com.galtavia.base.BaseActivity;
import com.galtavia.bean.Editor;
import com.galtavia.bean.PublicationBean;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.ParseUtils;
import com.galtavia.view.MyFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择责编
 */
public class PublicationChooseEditorActivity extends BaseActivity implements SuperRecyclerView.LoadingListener{

    @Bind(R.id.tv_title_txt)
    TextView tv_title_txt;//标题
    @Bind(R.id.fl_title_right)
    MyFrameLayout fl_title_right;//右侧的父容器
    @Bind(R.id.tv_title_right_txt)
    TextView tv_title_right_txt;//确认
    @Bind(R.id.recyclerView_editor)
    SuperRecyclerView recyclerView_editor;//编辑列表RecyclerView

    private ChooseEditorAdapter adapter;
    /**
     * Replaced in initDatas by the list carried in the intent, and that same instance is later
     * cleared and refilled by success.
     */
    private List<PublicationBean.EditorListBean> editors = new ArrayList<>();
    private Editor mEditor;//编辑实体类
    /**
     * Defaults to 0, so confirming without tapping any row returns the first editor.
     */
    private int index = 0;//记录选择的编辑的下标
    private PublicationBean bean;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_publication_choose_editor;
    }

    @Override
    protected void initViews() {
        tv_title_txt.setText("选择责编");
        fl_title_right.setVisibility(View.VISIBLE);
        tv_title_right_txt.setText("确认");
        recyclerView_editor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView_editor.setRefreshEnabled(true);
        recyclerView_editor.setLoadMoreEnabled(false);
        recyclerView_editor.setLoadingListener(this);

    }

    @Override
    protected void initDatas() {
        // Expects a Serializable PublicationBean under the key data. The adapter is built from the
        // bean's own editor list object.
        bean = (PublicationBean) getIntent().getExtras().getSerializable("data");
        editors = bean.getEditorList();
        adapter = new ChooseEditorAdapter(this, editors);
        recyclerView_editor.setAdapter(adapter);
        // A tap marks the row in the adapter and stores its position; for example, tapping the
        // third row sets index to 2.
        adapter.setOnItemClickListener((view, item, position) -> {
            adapter.check(position);
            index = position;
        });
    }

    @OnClick({R.id.rl_back, R.id.fl_title_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;

            case R.id.fl_title_right:  //选择责编
                // With an empty list the tap does nothing: the screen stays open and returns no
                // result.
                if(editors.size() != 0){
                    Intent intent = new Intent(PublicationChooseEditorActivity.this, PublicationActivity.class);
                    intent.putExtra("editor", editors.get(index));
                    // Code 6 tells the caller this is the editor result; the name screen finishes
                    // with 1 and the introduction screen with 2.
                    PublicationChooseEditorActivity.this.setResult( 6, intent);
                    finish();
                }
                break;
        }
    }

    @Override
    protected void success(JSONObject data, String flag, boolean status) {
        dismiss();
        switch (flag) {
            case "Index/editor_list"://责编列表
                // The served editors replace the list; the mark and the confirm button start again at the first.
                try {
                    // If getString or parsing throws, the catch runs before clear, so the previous
                    // entries stay.
                    List<PublicationBean.EditorListBean> list = ParseUtils.parseJsonArray(data.getString("data"), PublicationBean.EditorListBean.class);
                    // Refilling in place, rather than assigning list to editors, keeps editors the
                    // same object that was handed to the adapter.
                    editors.clear();
                    editors.addAll(list);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                index = 0;
                adapter.check(-1);
                recyclerView_editor.completeRefresh();
                break;
        }
    }

    @Override
    protected void fail(String flag, String msg, JSONObject obj) {
        // Whatever the request, the progress dialog and the refresh spinner are stopped and the
        // server message is shown as a toast.
        dismiss();
        recyclerView_editor.completeRefresh();
        DialogUtils.showShortToast(this, msg);
    }

    @Override
    public void netError() {

    }

    @Override
    public void onRefresh() {
        // Shows a progress dialog that success or fail later dismisses.
        showDialog("请稍后...");
        HttpHelper.api_index_editor_list(this, this);
    }

    @Override
    public void onLoadMore() {

    }
}
