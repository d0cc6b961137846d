/*
 * Chapter list header with a chapter count and a sort order toggle. Clicks on the order label,
 * wired by ChapterHeader_ViewBinding, flip order between ORDER_NORMAL and ORDER_REVERSE, relabel
 * the toggle and hand the new value to the registered listener. Clicks on the total label reach
 * the same handler but change nothing. setTotalChapter writes the count text, and hideChapterList
 * removes the chapter container.
 */
package com.galtavia.ireader.book.component.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtavia.ireader.R;
import com.galtavia.libbase.base.view.BaseView;

public class ChapterHeader extends BaseView {


    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(com.galtavia.R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.ll_chapter)
    LinearLayout llChapter;
    /**
     * These two values are what onOrderChanged receives.
     */
    public static final int ORDER_NORMAL = 0;
    public static final int ORDER_REVERSE = 1;
    private int totalChapters = 0;
    private int order = ORDER_NORMAL;
    private OnOrderClickListener orderListener;

    public ChapterHeader(Context context) {
        this(context, null);
    }

    public ChapterHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChapterHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initBinding() {
        super.initBinding();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.book_header_chatper;
    }

    @Override
    protected void initView() {

    }

    public void hideChapterList(){
        llChapter.setVisibility(View.GONE);
    }

    @OnClick({R.id.tv_total, com.galtavia.R.id.tv_order})
    public void onViewClicked(View view) {
        // tv_total is bound to this handler too, but only tv_order changes state.
        if (view.getId() == com.galtavia.R.id.tv_order) {
            if (order == ORDER_NORMAL) {
                order =ORDER_REVERSE;
                // The label names the new order: the first click from normal sets ORDER_REVERSE
                // and shows "倒序".
                tvOrder.setText("倒序");
            } else {
                order =ORDER_NORMAL;
                tvOrder.setText("正序");
            }
            // The listener is optional; without it the label and field still flip.
            if (orderListener != null) {
                orderListener.onOrderChanged(order);
            }
        }
    }

    public void setOnOrderClickListener(OnOrderClickListener onOrderClickListener) {
        this.orderListener = onOrderClickListener;
    }

    public interface OnOrderClickListener {
        void onOrderChanged(int order);
    }

    /**
     * 120 gives "共120章".
     */
    public void setTotalChapter(int totalChapter) {
        totalChapters = totalChapter;
        tvTotal.setText("共" + totalChapter + "章");
    }
}
