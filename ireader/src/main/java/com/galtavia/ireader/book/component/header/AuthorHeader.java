/*
 * Shows an author's profile summary: setAuthor copies nickname, level, description, work count,
 * word count and days from an Author into the bound text views, and loads the avatar twice, once
 * rounded into the portrait and once blurred into the background. The bound fields are filled by
 * AuthorHeader_ViewBinding, so setAuthor and setEmpty can only run after that binding has been
 * made.
 */
package com.galtavia.ireader.book.component.header;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.request.RequestOptions;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.server.entity.Author;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.ireader.common.utils.NumberFormatUtils;
import com.galtavia.libbase.base.view.BaseView;
import com.galtavia.libbase.utils.image.MyGlideApp;
import com.galtavia.libbase.utils.image.NightBlurTransformation;
import com.galtavia.libbase.utils.image.WhiteBlurTransformation;

public class AuthorHeader extends BaseView {

    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_author)
    ImageView ivAuthor;
    @BindView(R.id.tv_author_level)
    TextView tvAuthorLevel;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    /**
     * Some ids come from com.galtavia.R instead of this app's R. The binding class uses the same ids,
     * so a change must be made in both places.
     */
    @BindView(com.galtavia.R.id.tv_author)
    TextView tvAuthor;
    @BindView(com.galtavia.R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.tv_album)
    TextView tvAlbum;
    @BindView(R.id.tv_word)
    TextView tvWord;
    @BindView(R.id.tv_days)
    TextView tvDays;
    @BindView(com.galtavia.R.id.tv_count)
    TextView tvCount;
    private Author author;

    public AuthorHeader(Context context) {
        this(context, null);
    }

    public AuthorHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AuthorHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_author;
    }

    @Override
    protected void initView() {

    }

    /**
     * A null author throws on the first getter. The blur is chosen from the night flag at call
     * time, so a later theme switch leaves the old background until setAuthor runs again.
     */
    public void setAuthor(Author author) {
        this.author = author;
        tvAuthor.setText(author.getAuthor_nickname());
        tvAuthorLevel.setText(author.getLevel());
        MyGlideApp
                .with(this)
                .loadRound(author.getUser_head())
                .into(ivAuthor);
        MyGlideApp
                .with(this)
                .load(author.getUser_head())
                .apply(RequestOptions.bitmapTransform(ThemeManager.getInstance().isNight() ? new NightBlurTransformation() : new WhiteBlurTransformation()))
                .into(ivBg);

        tvDesc.setText(author.getAuthor_info());
        // The work count feeds both this number and the label below, so novelsum 12 shows "12"
        // here and "全部作品（12）" in tvCount.
        tvAlbum.setText(String.valueOf(author.getNovelsum()));
        tvWord.setText(NumberFormatUtils.formatWordNumber(author.getWordersum()));
        tvDays.setText(String.valueOf(author.getDays()));
        tvCount.setText("全部作品（" + author.getNovelsum() + "）");
    }

    /**
     * GONE rather than INVISIBLE, so a hidden empty notice also gives up its space in the layout.
     */
    public void setEmpty(boolean empty) {
        tvEmpty.setVisibility(empty?VISIBLE:GONE);
    }
}
