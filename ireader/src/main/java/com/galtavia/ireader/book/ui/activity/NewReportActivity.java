package com.galtavia.ireader.book.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.server.entity.ReportRequestBean;
import com.galtavia.libservice.manager.UserManager;

/**
 * The report form the detail page, the reader and the comment threads open: what is reported
 * comes as "reportRequest" (its ids) and "type" (1 a book, 5 a comment, 6 a reply, 7 a chapter),
 * with "title", the words reported; the reasons are the old form's.
 */
@Route(path = "/main/new_report")
public class NewReportActivity extends ReportActivity {
    @Autowired(name = "type")
    int type;
    @Autowired(name = "reportRequest")
    ReportRequestBean reportRequest;
    @Autowired(name = "title")
    String title;

    @Override
    protected void initView() {
        if (reportRequest == null) {
            finish();
            return;
        }
        tvReport.setChangeAlphaWhenPress(true);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        tvTitle.setText("举报：" + (title == null ? "" : title));
        barView.setTitle("举报");
    }

    @Override
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_report) {
            getPresenter().submitReport(UserManager.getInstance().getUserId(), reportRequest, type, selectedIndex + 1);
        }
    }
}
