/*
 * Lists a book's chapters from the one being read onward, lets the reader pick unbought paid ones,
 * totals their prices and either sends the purchase or routes to recharge. The presenter's
 * directory load feeds showDirectory, which flattens the volumes and trims the list to the
 * starting index. Taps mark Chapter objects selected in place, and total() and onViewClicked both
 * read those flags back from the adapter. A successful purchase reloads the directory, which
 * replaces the list and recomputes the total.
 */
package com.galtavia.ireader.book.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.galtavia.R;
import com.galtavia.ireader.book.mvp.contract.DirectoryContract;
import com.galtavia.ireader.book.mvp.presenter.DirectoryPresenter;
import com.galtavia.ireader.book.server.entity.BookDetail;
import com.galtavia.ireader.book.server.entity.Chapter;
import com.galtavia.ireader.book.server.entity.DirectoryBean;
import com.galtavia.ireader.book.ui.adapter.CustomAdapter;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;
import com.galtavia.libservice.manager.UserManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Buying chapters one picks, opened from the purchase box's "自定义" or the catalogue with the
 * book and the chapter being read ("index"): the chapters not yet bought can be picked (or all of
 * them), the price and the balance show below; beyond the balance it goes to recharge.
 */
@Route(path = "/main/chapter_custom")
public class CustomActivity extends BasePresenterActivity<DirectoryPresenter<DirectoryContract.CustomView>>
        implements DirectoryContract.CustomView {
    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.tv_subscribe)
    TextView tvSubscribe;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.mfresh)
    MyRefreshLayout mfresh;
    @BindView(R.id.stateView)
    StateView stateView;

    /**
     * Required: without it initView finishes the screen and initData sends no request.
     */
    @Autowired(name = "book")
    BookDetail book;
    /**
     * Position in the flattened chapter list to start from; showDirectory clamps it into 0..size.
     */
    @Autowired(name = "index")
    int index;

    private CustomAdapter adapter;

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.activity_custom;
    }

    @Override
    protected void initView() {
        if (book == null) {
            finish();
            // The return skips all setup, because finish() by itself does not stop the rest of
            // this method from running.
            return;
        }
        barView.setTitle("自定义订阅");
        adapter = new CustomAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> pick(adapter.getItem(position)));
        // Pull-to-refresh reloads the whole directory with the same arguments initData uses.
        mfresh.setOnRefreshListener(refreshLayout -> getPresenter().getDirectory(book.getNovel_id(), 0));
        // The adapter is still empty here, so this shows a total of 0.
        showTotal();
    }

    @Override
    protected void initData() {
        if (book != null) {
            getPresenter().getDirectory(book.getNovel_id(), 0);
        }
    }

    /**
     * Only paid chapters not yet subscribed can be selected; pick ignores free or owned ones, and
     * select-all leaves them unselected.
     */
    private static boolean buyable(Chapter chapter) {
        return chapter.isPay() && !chapter.isSubscribe();
    }

    private void pick(Chapter chapter) {
        if (buyable(chapter)) {
            // The flag is kept on the Chapter object itself, which total() and onViewClicked read
            // back from the adapter.
            chapter.setSelected(!chapter.isSelected());
            adapter.notifyDataSetChanged();
            showTotal();
        }
    }

    private BigDecimal total() {
        BigDecimal total = BigDecimal.ZERO;
        for (Chapter chapter : adapter.getData()) {
            if (chapter.isSelected()) {
                // Prices are strings parsed exactly as BigDecimal, so "0.10" and "0.20" add to
                // 0.30 with no floating-point rounding; a price that is not a number throws
                // NumberFormatException.
                total = total.add(new BigDecimal(chapter.getChapter_price()));
            }
        }
        return total;
    }

    private void showTotal() {
        // toPlainString avoids exponent notation, so a total of 0.30 shows as 0.30.
        tvPrice.setText(total().toPlainString() + "书币");
        tvBalance.setText("余额：" + UserManager.getInstance().getBalance() + "书币");
    }

    /** The volumes' chapters in one list, each under its volume's name, from the one being read. */
    @Override
    public void showDirectory(ArrayList<DirectoryBean> directory) {
        mfresh.finishRefresh();
        stateView.hide();
        List<Chapter> chapters = new ArrayList<>();
        for (DirectoryBean volume : directory) {
            if (volume.getChapter_list() != null) {
                for (int i = 0; i < volume.getChapter_list().size(); i++) {
                    Chapter chapter = volume.getChapter_list().get(i);
                    // Only the first chapter of each volume carries the volume name, so the
                    // adapter can mark where a volume starts; every other chapter gets null, which
                    // clears any earlier name.
                    chapter.setVolumeName(i == 0 ? volume.getVolume_name() : null);
                    chapters.add(chapter);
                }
            }
        }
        // The start is clamped: an index of -1 starts at 0, and an index of 7 with 5 chapters
        // gives an empty list instead of an exception. subList is a view over chapters.
        adapter.setNewData(chapters.subList(Math.min(Math.max(index, 0), chapters.size()), chapters.size()));
        showTotal();
    }

    @Override
    public void showLoadError(String message) {
        mfresh.finishRefresh();
        ToastUtils.showShort(message);
        stateView.showError();
    }

    @Override
    public void onSubscribeSuccess() {
        ToastUtils.showShort("订阅成功");
        // Reloads the directory so the list and the total reflect the purchase.
        getPresenter().getDirectory(book.getNovel_id(), 0);
    }

    @Override
    public void onSubscribeFailed(String message) {
        ToastUtils.showShort(message);
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_subscribe) {
            // Collects the ids of the selected chapters in list order.
            List<Integer> ids = new ArrayList<>();
            for (Chapter chapter : adapter.getData()) {
                if (chapter.isSelected()) {
                    ids.add(chapter.getChapter_id());
                }
            }
            if (ids.isEmpty()) {
                ToastUtils.showShort("请选择章节");
            } else if (total().compareTo(new BigDecimal(UserManager.getInstance().getBalance())) > 0) {
                ARouter.getInstance().build("/main/charge").navigation();
            } else {
                getPresenter().subscribeChapters(UserManager.getInstance().getUserId(), book.getAuthor_id(), ids);
            }
        } else {
            // The bar's "全选": every chapter not yet bought.
            for (Chapter chapter : adapter.getData()) {
                // Sets rather than toggles: every buyable chapter becomes selected and every other
                // one is cleared.
                chapter.setSelected(buyable(chapter));
            }
            adapter.notifyDataSetChanged();
            showTotal();
        }
    }
}
