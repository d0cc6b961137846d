/*
 * Shows the category list for one readership by building the fragment registered at
 * "/main/fragment_sort" through ARouter, passing on its own "novel_sex", and placing it in the
 * content frame under a bar titled "分类".
 */
package com.galtavia.ireader.home.ui.activity;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.ireader.R;
import com.galtavia.libbase.base.activity.BaseActivity;
import com.galtavia.libbase.widget.BarView;

/**
 * The novel categories of one readership ("novel_sex": 1 男频, 2 女频), as the category fragment
 * under a title bar.
 */
@Route(path = "/main/activity_sort")
public class SortActivity extends BaseActivity {

    @BindView(R.id.barView)
    BarView barView;

    @Autowired(name = "novel_sex")
    int novelSex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sort;
    }

    @Override
    protected void initView() {
        barView.setTitle("分类");
        // If the frame already holds a fragment, such as one the fragment manager restored after
        // recreation, adding another would stack a second copy, so the method returns early.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) != null) return;
        Fragment sort = (Fragment) ARouter.getInstance().build("/main/fragment_sort").withInt("novel_sex", novelSex).navigation();
        // commitNow applies the add at once instead of queueing it.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content, sort).commitNow();
    }
}
