/*
 * Shows a two-choice screen: tapping either view opens the /main/activity_preference route with a
 * different int "type" extra and "single" set to true.
 */
package com.galtavia.ireader.user.ui.activity;

import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.ireader.R;
import com.galtavia.libbase.base.activity.BaseRxActivity;

@Route(path = "/main/preference_index")
public class PreferenceIndexActivity extends BaseRxActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preference_index;
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.pre_boy_tv, R.id.pre_gril_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pre_boy_tv:
                // The pre_boy_tv view sends type 1 and pre_gril_tv below sends type 2. Both pass
                // single=true, so the two paths differ only in type.
                ARouter.getInstance().build("/main/activity_preference")
                        .withInt("type", 1).withBoolean("single", true)
                        .navigation();
                break;

            case R.id.pre_gril_tv:
                ARouter.getInstance().build("/main/activity_preference")
                        .withInt("type", 2).withBoolean("single", true)
                        .navigation();
                break;
        }

    }
}
