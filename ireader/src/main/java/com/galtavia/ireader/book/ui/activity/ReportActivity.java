/*
 * Screen for reporting a novel or one of its chapters. Router extras choose the title text, and a
 * three-column grid lists fixed reason labels. A tap on a label records the selected index, and
 * the report button sends that index through the presenter. initData and initListener rely on
 * initWidget having created the adapter. When the presenter calls onReportSuccess, a toast is
 * shown and the screen closes after one second.
 */
package com.galtavia.ireader.book.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.mvp.contract.ReportContract;
import com.galtavia.ireader.book.mvp.presenter.ReportPresenter;
import com.galtavia.ireader.book.ui.adapter.ReportAdapter;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;
import com.galtavia.libservice.manager.UserManager;

import java.util.Arrays;

@Route(path = "/main/report")
public class ReportActivity extends BasePresenterActivity<ReportPresenter>
        implements ReportContract.View {

    /**
     * Filled from the intent extras by the router injection. A missing "novel_id" leaves novelId
     * at 0, which initView treats as having nothing to report.
     */
    @Autowired(name = "chapter_id")
    int chapterId;
    @Autowired(name = "chapter_name")
    String chapterName;
    @Autowired(name = "novel_name")
    String novelName;
    @Autowired(name = "novel_id")
    int novelId;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_report)
    QMUIRoundButton tvReport;
    @BindView(com.galtavia.R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.barView)
    BarView barView;


    private ReportAdapter adapter;


    /**
     * Zero-based index into reasons. It starts at the first reason, so a report can be sent
     * without any tap.
     */
    int selectedIndex = 0;
    private String[] reasons = {"政治敏感", "淫秽色情", "暴力血腥", "低俗恶趣", "侵权抄袭", "人身攻击", "其他类别"};

    /**
     * Keeps selectedIndex and the adapter's highlight in step, so the highlighted label is always
     * the one that gets submitted.
     */
    private void onReasonClick(BaseQuickAdapter adapter, View view, int position) {
        selectedIndex = position;
        this.adapter.setSelectedPosition(position);
    }

    @Override
    public void onReportSuccess() {
        ToastUtils.showShort("举报成功！");
        // Posting through the title view delays finish by 1000 ms, so the toast is visible before
        // the screen closes.
        tvTitle.postDelayed(this::closeActivity, 1000);
    }

    private void closeActivity() {
        finish();
    }

    @Override
    protected void initData() {
        super.initData();
        adapter.setNewData(Arrays.asList(reasons));
        adapter.setSelectedPosition(selectedIndex);
    }

    @Override
    protected void initListener() {
        super.initListener();
        adapter.setOnItemClickListener(this::onReasonClick);
    }

    @Override
    protected void initWidget() {
        // A null or empty chapter name means the whole work is being reported; otherwise the
        // chapter name follows the book title.
        if (TextUtils.isEmpty(chapterName)) {
            tvTitle.setText("举报作品：《" + novelName + "》");
            barView.setTitle("作品举报");
        } else {
            tvTitle.setText("举报章节：《" + novelName + "》" + chapterName);
            barView.setTitle("章节举报");
        }
        adapter = new ReportAdapter(this);
        rvList.setLayoutManager(new GridLayoutManager(this, 3));
        rvList.setAdapter(adapter);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    protected void initView() {
        super.initView();
        // Without a book id there is nothing to report, so the screen closes at once; the return
        // skips the button setup.
        if (novelId == 0) {
            finish();
            return;
        }
        tvReport.setChangeAlphaWhenPress(true);
    }


    @OnClick({R.id.tv_report})
    public void onViewClicked(View view) {
        // Index 0..6 becomes reason type 1..7, so the last label at index 6 is sent as 7. The user
        // id and chapterId go with it, and chapterId stays 0 when no chapter extra was passed.
        if (view.getId() == R.id.tv_report) {
            // the reason type is sent starting at 1
            getPresenter().submitReport(UserManager.getInstance().getUserId(), novelId, chapterId, selectedIndex + 1);
        }
    }


}
