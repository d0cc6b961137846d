/*
 * Screen for choosing a first-release type from the starting-state list of the PublicationBean
 * given in the starting intent. initViews pre-checks the first entry and shows the list through
 * PublicationTypeAdapter. The title-right button sends back the first checked entry's title under
 * "type" with result code 3, and the back row closes without setting a result. The screen makes no
 * requests, so its network callbacks are empty.
 */
package com.galtavia.activity.my;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galtavia.R;
import com.galtavia.adapter.my.PublicationTypeAdapter;
import com.galtavia.base.BaseActivity;
import com.galtavia.bean.PublicationBean;
import com.galtavia.view.MyFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PublicationTypeActivity extends BaseActivity {
    @Bind(R.id.tv_title_txt)
    TextView tv_title_txt;
    @Bind(R.id.fl_title_right)
    MyFrameLayout fl_title_right;
    @Bind(R.id.tv_title_right_txt)
    TextView tv_title_right_txt;
    @Bind(R.id.r_list)
    RecyclerView r_list;

    private PublicationBean bean;
    private List<PublicationBean.StartingStateBean> list;
    private PublicationTypeAdapter adapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_publication_type;
    }

    @Override
    protected void initViews() {
        tv_title_txt.setText("首发类型");
        fl_title_right.setVisibility(View.VISIBLE);
        tv_title_right_txt.setText("完成");
        // Requires a serializable PublicationBean under "data"; the extras and the bean are used
        // without null checks.
        bean = (PublicationBean) getIntent().getExtras().getSerializable("data");
        if(bean.getStartingState()!=null) {
            list = bean.getStartingState();
            if(!list.isEmpty()) {
                // Only the first entry is flagged, so a default choice exists before the user taps
                // anything.
                list.get(0).check=true;
            }
        }else {
            // An empty list keeps the adapter and the confirm loop working when the bean has no
            // starting states.
            list = new ArrayList<>();
        }
        adapter = new PublicationTypeAdapter(this,list);
        r_list.setLayoutManager(new LinearLayoutManager(this));
        r_list.setAdapter(adapter);
    }

    @Override
    protected void initDatas() {

    }

    @OnClick({R.id.rl_back, R.id.fl_title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.fl_title_right:
                Intent intent = new Intent(this,PublicationActivity.class);
                // Picks the first checked entry; when none is checked, the result carries no
                // "type" extra.
                for (int i = 0; i < list.size(); i++) {
                    if(list.get(i).check){
                        intent.putExtra("type",list.get(i).getTitle());
                        break;
                    }
                }
                // Code 3 is what separates this answer from the progress picker, which uses the
                // same "type" key with code 7.
                setResult(3,intent);
                finish();
                break;
        }
    }

    @Override
    protected void success(JSONObject data, String type, boolean isSuccess) {

    }

    @Override
    protected void fail(String type, String msg, JSONObject data) {

    }

    @Override
    public void netError() {

    }
}
