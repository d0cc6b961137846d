/*
 * Shows a title and an HTML body passed in as route extras: initData puts the title in the bar and
 * renders the body as styled text.
 */
package com.galtavia.libservice.component;

import android.text.Html;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.galtavia.libbase.base.activity.BaseActivity;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libservice.R;

/**
 * A page of text the app carries itself: "title" in the bar, "content" (HTML) below it.
 */
@Route(path = "/service/html")
public class HtmlActivity extends BaseActivity {

    BarView barView;
    TextView htmlContent;

    @Autowired
    String title;
    @Autowired
    String content;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_html;
    }

    @Override
    protected void initData() {
        barView.setTitle(title);
        // A missing content extra gives an empty page rather than passing null to Html.fromHtml.
        htmlContent.setText(content == null ? "" : Html.fromHtml(content));
    }
}
