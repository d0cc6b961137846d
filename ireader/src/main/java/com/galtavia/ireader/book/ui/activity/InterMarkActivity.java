/*
 * Displays one titled HTML entry chosen by three integer ids carried in the launching intent.
 * ARouter injection fills novelId, chapterId and segmentId, and initData passes them to the
 * presenter's loadDetail. showDetail, the contract's view callback, puts the title in the bar and
 * the content into the rich text view. initView styles that view for the current day or night
 * theme.
 */
package com.galtavia.ireader.book.ui.activity;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.galtavia.R;
import com.galtavia.ireader.book.server.entity.InterMarkDetail;
import com.galtavia.ireader.community.component.rich.RichText;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.ireader.book.mvp.contract.InterMarkContract;
import com.galtavia.ireader.book.mvp.presenter.InterMarkPresenter;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.widget.BarView;

@Route(path = "/main/activity_inter_mark")
public class InterMarkActivity extends BasePresenterActivity<InterMarkPresenter> implements InterMarkContract.InterMarkView {
    @BindView(R.id.barView)
    BarView barView;
    @BindView(com.galtavia.ireader.R.id.richText)
    RichText richText;
    /**
     * Each id stays 0 when its extra is missing, because injection uses the field's current value
     * as the default, so 0 here means absent.
     */
    @Autowired(name = "novel_id")
    int novelId;
    @Autowired(name = "chapter_id")
    int chapterId;
    @Autowired(name = "segment_id")
    int segmentId;

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.activity_inter_mark;
    }

    @Override
    protected void initData() {
        super.initData();
        // Only load when all three route ids were supplied
        if (novelId != 0 && chapterId != 0 && segmentId != 0) {
            this.getPresenter().loadDetail(novelId, chapterId, segmentId);
        }
    }

    @Override
    protected void initView() {
        richText.setEditorFontSize(18);
        // The night-mode flag is read once here to pick night or day resources for the background
        // and text colors.
        richText.setEditorBackgroundColor(getResources().getColor(ThemeManager.getInstance().isNightMode()?com.galtavia.ireader.R.color.color_background_night:com.galtavia.ireader.R.color.color_background));
        richText.setEditorFontColor(getResources().getColor(ThemeManager.getInstance().isNightMode()?com.galtavia.ireader.R.color.gray_333_night:com.galtavia.ireader.R.color.gray_333));
    }

    @Override
    public void showDetail(InterMarkDetail interMark) {
        barView.setTitle(interMark.getTitle());
        // The content is handed over as HTML markup, not as plain text.
        richText.setHtml(interMark.getContent());
    }
}
