/*
 * Shows the signed-in user's reissue count in a single text view. The count is read once from
 * UserManager during initData.
 */
package com.galtavia.ireader.home.ui.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galtavia.R;
import com.galtavia.libbase.base.activity.BaseRxActivity;
import com.galtavia.libservice.manager.UserManager;
import com.galtavia.libservice.server.entity.UserBean;

@Route(path = "/main/activity_resign")
public class ResignActivity extends BaseRxActivity {


    @BindView(R.id.tv_count)
    TextView tvCount;

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.activity_resign;
    }

    /**
     * Subscribes to nothing, so no EventBus registration is done here.
     */
    @Override
    protected void registerEventBus() {

    }

    @Override
    protected void initData() {
        super.initData();
        UserBean userBean = UserManager.getInstance().getUser();
        // With no user, tvCount keeps whatever text the layout gives it.
        if (userBean != null) {
            tvCount.setText("我的补签卡：" + userBean.getReissue_number() + "张");
        }
    }

    @Override
    protected void initView() {
        super.initView();
    }
}
