/*
 * Shows a vertical list of blogs inside a header, backed by a BlogTopAdapter over the datas list.
 * The data constructor and setDatas both copy into that same list and hand it to the adapter.
 * Tapping an item opens the blog detail route with the blog's id and the Blog itself.
 */
package com.galtavia.ireader.community.component.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtavia.ireader.R;
import com.galtavia.ireader.community.server.entity.forum.Blog;
import com.galtavia.ireader.community.ui.adapter.BlogTopAdapter;
import com.galtavia.libbase.base.view.BaseRxView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BlogTopHeader extends BaseRxView {


    @BindView(R.id.rvTop)
    MyRecyclerView rvTop;

    private BlogTopAdapter adapter;
    private List<Blog> datas = new ArrayList<>();

    /**
     * Copies the given list, so later changes to the caller's list do not reach the header; a null
     * list fails in addAll.
     */
    public BlogTopHeader(@NonNull Context context, List<Blog> data) {
        this(context, null, 0);
        datas.clear();
        datas.addAll(data);
    }

    public BlogTopHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_tag_top;
    }

    @Override
    protected void initView() {
        adapter = new BlogTopAdapter(getContext());
        rvTop.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvTop.setAdapter(adapter);
        adapter.setNewData(datas);
        // Delegates to onItemClick, which reads the item from this header's adapter field rather
        // than the adapter passed in.
        adapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(adapter1, view, position));
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps are ignored when getItem returns null for the position.
        Blog data = this.adapter.getItem(position);
        if (data != null) {
            // The detail route receives both the int id and the whole Blog as a Parcelable.
            ARouter.getInstance().build("/main/community_blog_detail")
                    .withInt("id",data.getId())
                    .withParcelable("blog",data)
                    .navigation();
        }
    }

    /**
     * Requires initView to have run, since adapter is created there; the new list is copied into
     * datas before being handed to the adapter.
     */
    public void setDatas(List<Blog> list) {
        datas.clear();
        datas.addAll(list);
        adapter.setNewData(datas);
    }

}
