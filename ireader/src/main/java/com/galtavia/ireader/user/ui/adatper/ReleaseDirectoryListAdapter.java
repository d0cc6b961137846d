/*
 * Fills one row of a list of MyPostNovelBean entries, choosing between two kinds of content by the
 * isListen flag. In listen mode the row shows the item's cover, title, author nickname and listen
 * and episode post counts, with the title shifted right by 40dp. Otherwise it shows the novel's
 * cover, name, author and novel, chapter and segment post counts. The choice passes through an
 * Optional, where WithData marks the listen branch and Otherwise sends control to the novel
 * branch.
 */
package com.galtavia.ireader.user.ui.adatper;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.user.server.entity.MyPostNovelBean;
import com.galtavia.libbase.ext.Optional;
import com.galtavia.libbase.ext.Otherwise;
import com.galtavia.libbase.ext.WithData;
import com.galtavia.libbase.utils.image.MyGlideApp;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 我的发布目录的列表
 */
public final class ReleaseDirectoryListAdapter extends BaseQuickAdapter<MyPostNovelBean, BaseViewHolder> {
    private boolean isListen;

    public final boolean isListen() {
        return isListen;
    }

    /**
     * convert reads the flag for each row it binds, so rows that are already bound keep their old
     * content until they are bound again.
     */
    public final void setListen(boolean listen) {
        isListen = listen;
    }

    public ReleaseDirectoryListAdapter(@NotNull List<MyPostNovelBean> list) {
        super(R.layout.item_releaase_directory_list, list);
    }


    @Override
    protected void convert(@NotNull BaseViewHolder helper,@NotNull  MyPostNovelBean item) {
       Optional optional;
       if(isListen()){
           helper.setGone(R.id.listen_fl,true);
           MyGlideApp.with(mContext).load(item.getCover()).into((ImageView) helper.getView(R.id.listen_cover));
           TextView nameTv=helper.getView(com.galtavia.R.id.name_tv);
           nameTv.setText(item.getTitle());

           // 名称左边距 40dp
           ViewGroup.LayoutParams layoutParams = nameTv.getLayoutParams();
           ViewGroup.MarginLayoutParams marginParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams)layoutParams : null;
           if (marginParams != null) {
               // Taken from system metrics: 40dp at density 2.0 gives 80px.
               marginParams.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,40,Resources.getSystem().getDisplayMetrics());
           }
           nameTv.setLayoutParams(marginParams);

           helper.setText(R.id.author_name_tv,item.getAuthorNickname());
           // setText returns the helper, so the WithData only carries the holder, and its type
           // alone is what skips the novel branch below.
           optional = new WithData<>(helper.setText(R.id.content_tv,item.getListenPostNumber()+"书评 · "+item.getEpisodePostNumber()+"集评"));
       }else{
           // Otherwise.INSTANCE is the marker that the check below uses to fill the row with the
           // novel fields.
           optional = Otherwise.INSTANCE;
       }



       if(optional instanceof Otherwise){
           MyGlideApp.with(mContext).load(item.getNovelCover()).into((ImageView) helper.getView(R.id.cover_iv));
           helper.setText(com.galtavia.R.id.name_tv,item.getNovelName());
           helper.setText(R.id.author_name_tv,item.getNovelAuthor());
           // Example: counts of 12, 3 and 5 give 12书评 · 3章评 · 5段评.
           helper.setText(R.id.content_tv,(item.getNovelPostNumber()+"书评 · "+item.getChapterPostNumber()+"章评 · "+item.getSegmentPostNumber()+"段评"));
       } else {
           ((WithData)optional).getData();
       }



    }
}
