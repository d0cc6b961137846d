/*
 * Header for a comment detail screen. It shows the book cover and name from the CommentMessage
 * given at construction, and setDetail fills the commenter's avatar, name, fan-level tag, text,
 * time and the author. The cover and the more-arrow both open the book detail route for the
 * message's novel id. The load-more text hides itself and then notifies the registered
 * OnLoadMoreListener. Actions that depend on the message do nothing while it is null.
 */
package com.galtavia.ireader.message.component.header;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.ireader.R;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.ireader.message.server.entity.CommentMessage;
import com.galtavia.ireader.message.server.entity.MessageComment;
import com.galtavia.ireader.user.ui.widget.TagView;
import com.galtavia.libbase.base.view.BaseView;
import com.galtavia.libbase.utils.TimeUtils;
import com.galtavia.libbase.utils.image.MyGlideApp;
import com.galtavia.libbase.widget.ImagePressedView;

public class CommentDetailHeader extends BaseView {
    @BindView(R.id.iv_book_more)
    ImagePressedView ivBookMore;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tagView)
    TagView tagView;
    @BindView(com.galtavia.R.id.tv_content)
    TextView tvContent;
    @BindView(com.galtavia.R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_novel)
    TextView tvNovel;
    @BindView(com.galtavia.R.id.tv_author)
    TextView tvAuthor;
    @BindView(com.galtavia.R.id.iv_poster)
    ImageView ivPoster;

    private OnLoadMoreListener loadMoreListener;

    /**
     * Assigned only after the chained constructor returns, so any code run from that constructor
     * still sees null here.
     */
    private CommentMessage message;

    public CommentDetailHeader(Context context, CommentMessage message) {
        this(context, null, 0);
        this.message = message;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_comment_detail;
    }

    @Override
    protected void initView() {
        // With no message held, the cover and title are skipped and the layout's defaults stay in
        // place.
        if (message != null) {
            MyGlideApp.with(getContext()).load(message.getNovel_cover()).into(ivPoster);
            tvNovel.setText(message.getNovel_name());
        }
    }

    public CommentDetailHeader(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public boolean isMoreVisible() {
        // Null-checked because the field is null until binding and again after unbind.
        return tvMore != null && tvMore.getVisibility() == View.VISIBLE;
    }

    @OnClick({R.id.iv_book_more, com.galtavia.R.id.iv_poster, R.id.tv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.galtavia.R.id.iv_poster:
            case R.id.iv_book_more:
                if (message != null) {
                    // Both the cover and the more-arrow take this branch and open the same route,
                    // passing a BookPoster built from nothing but the novel id.
                    ARouter.getInstance()
                            .build("/main/book_detail")
                            .withParcelable("book",
                                    new BookPoster(
                                            message.getNovel_id()))
                            .navigation();
                }
                break;
            case R.id.tv_more:
                // The view hides itself before the listener is notified, and nothing in this class
                // makes it visible again, so a second tap cannot reach this branch.
                tvMore.setVisibility(View.GONE);
                if (loadMoreListener != null) {
                    loadMoreListener.onLoadMore();
                }
                break;
        }
    }

    public void setDetail(MessageComment entity) {
        // A null entity leaves every view unchanged.
        if (entity != null) {
            MyGlideApp.with(getContext())
                    .loadRound(entity.getUser_head())
                    .into(ivHead);
            tvName.setText(entity.getUser_nickname());
            tvContent.setText(entity.getComment_content());
            tvTime.setText(TimeUtils.formatMinute(entity.getCreate_time()));

            // An empty or null fan-level name falls back to the placeholder "无"; the level number
            // is passed on unchanged.
            tagView.setTag(entity.getFanslevel(), TextUtils.isEmpty(entity.getFanslevelname()) ?
                    "无" : entity.getFanslevelname());

            tvAuthor.setText(entity.getNovel_author());
        }
    }

    public void setOnLoadMoreLintener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
