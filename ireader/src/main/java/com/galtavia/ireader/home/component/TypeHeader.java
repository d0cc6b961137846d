/*
 * Header view for a book category page: a vertical poster banner plus five shortcut labels that
 * open other screens through ARouter routes. The constructor copies the posters and stores the
 * category id, name and sex value. initView then builds the banner adapter and feeds it those
 * posters. onClick turns each label tap into a route whose extras come from the stored fields, and
 * since nothing here changes those fields after construction, every navigation uses the values the
 * header was created with.
 */
package com.galtavia.ireader.home.component;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.ireader.R;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.ireader.home.server.request.TypeRequest;
import com.galtavia.ireader.home.ui.adapter.BannerUpdateAdapter;
import com.galtavia.libbase.base.view.BaseView;
import com.galtavia.libbase.widget.ModeImageView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class TypeHeader extends BaseView {
    /**
     * Created in initView, after the layout views are bound; the banner holds it from then on.
     */
    private BannerUpdateAdapter adapter;
    @BindView(com.galtavia.R.id.banner)
    Banner<BookPoster, BannerUpdateAdapter> mBanner;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.tv_done)
    TextView tvDone;
    @BindView(R.id.tv_new)
    TextView tvNew;
    @BindView(R.id.iv_louder)
    ModeImageView ivLouder;
    /**
     * Filled by addAll in the constructor, so later adds or removals on the caller's list do not
     * change what the banner shows.
     */
    private List<BookPoster> posters = new ArrayList<>();
    private int typeId;
    private String typeName;
    /**
     * Passed unchanged as the "type" extra of both filter routes.
     */
    private int sex;

    public TypeHeader(Context context, List<BookPoster> datas, int type_id, String type_name, int sex) {
        super(context, null, 0);
        posters.addAll(datas);
        this.typeId = type_id;
        this.typeName = type_name;
        this.sex = sex;
    }

    @Override
    protected void initView() {
        adapter = new BannerUpdateAdapter(getContext());
        // The orientation value 1 goes straight to the banner. Tapping a poster opens the book
        // detail route with that poster as the "book" parcelable, so every banner item must be a
        // BookPoster or the cast throws.
        mBanner.setAdapter(adapter).setOrientation(1)
                .setOnBannerListener((data, position) -> {
                    ARouter.getInstance().build("/main/book_detail")
                            .withParcelable("book", (BookPoster) data)
                            .navigation();
                });
        mBanner.setDatas(posters);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_type;
    }

    /**
     * The ids listed here must match the switch cases below; an id bound here but missing from the
     * switch would accept taps and do nothing.
     */
    @OnClick({R.id.tv_all, R.id.tv_tag, R.id.tv_vip, R.id.tv_done, R.id.tv_new})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_all:
                // tv_all and tv_done share this filter route and these three extras; tv_done
                // differs only by adding process 2.
                ARouter.getInstance().build("/main/filter")
                        .withInt("type", sex)
                        .withInt("secondType", typeId)
                        .withString("title", typeName)
                        .navigation();
                break;
            case R.id.tv_tag:
                // The tag wall route and both type_more routes take their type code and display
                // name from TypeRequest at the same index (9 here, 7 and 6 below), so the two
                // extras always stay paired.
                ARouter.getInstance().build("/main/type_tag_wall")
                        .withInt("id", typeId)
                        .withString("type", TypeRequest.getStringIndex(9))
                        .withString("type_name", TypeRequest.getString(9))
                        .navigation();
                break;
            case R.id.tv_vip:
                ARouter.getInstance().build("/main/type_more")
                        .withInt("id", typeId)
                        .withString("type", TypeRequest.getStringIndex(7))
                        .withString("type_name", TypeRequest.getString(7))
                        .navigation();
                break;
            // Same target as tv_all, narrowed by the extra process value 2.
            case R.id.tv_done:
                ARouter.getInstance().build("/main/filter")
                        .withInt("type", sex)
                        .withInt("secondType", typeId)
                        .withString("title", typeName)
                        .withInt("process", 2)
                        .navigation();
                break;
            case R.id.tv_new:
                ARouter.getInstance().build("/main/type_more")
                        .withInt("id", typeId)
                        .withString("type", TypeRequest.getStringIndex(6))
                        .withString("type_name", TypeRequest.getString(6))
                        .navigation();
                break;
        }
    }
}
