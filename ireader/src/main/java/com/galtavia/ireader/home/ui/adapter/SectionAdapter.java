/*
 * Fills rows for Shell items on top of BaseSectionAdapter, whose ViewHolder supplies the views
 * used here. Each row gets a title with a smaller grey author suffix, the latest chapter, the
 * last-read chapter or a no-read note, and a cover. Two flags drive the update and top markers.
 * The option button and the poster are registered for child clicks.
 */
package com.galtavia.ireader.home.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.galtavia.ireader.R;
import com.galtavia.ireader.home.server.entity.Shell;
import com.galtavia.libbase.utils.image.MyGlideApp;

import org.jetbrains.annotations.NotNull;

public class SectionAdapter extends BaseSectionAdapter<Shell> {

    public SectionAdapter(@NonNull
                          @NotNull Context context) {
        super(context);
    }

    @Override
    protected void bindItem(BaseSectionAdapter.ViewHolder holder, Shell item) {
        String name_author = item.getNovel_name() + " · " + item.getNovel_author();
        SpannableString ss = new SpannableString(name_author);
        RelativeSizeSpan span = new RelativeSizeSpan(0.9f);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#DD999999"));
        // Both spans cover only the " · author" suffix, from the end of the name to the end of the
        // text. A name of length 4 and an author of length 3 span offsets 4 to 10.
        ss.setSpan(span, item.getNovel_name().length(), name_author.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(colorSpan, item.getNovel_name().length(), name_author.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.mTvName.setText(ss);
        holder.mTvUpdate.setText("更新至：" + item.getNovel_newcname());
        // The last-read chapter shows only when is_read is set and the chapter name is non-empty.
        // Otherwise the row shows 没有阅读.
        if (item.isIs_read() && !TextUtils.isEmpty(item.getChapter_name())) {
            holder.mTvLast.setText("上次阅读：" + item.getChapter_name());
        } else {
            holder.mTvLast.setText("没有阅读");
        }
        MyGlideApp.with(context).load(item.getNovel_cover()).into(holder.mIvPoster);
        // Any non-zero is_update shows the update marker, while the top marker needs coll_up to
        // equal exactly 1.
        if (item.getIs_update() == 0) {
            holder.ivDout.setVisibility(View.GONE);
        } else {
            holder.ivDout.setVisibility(View.VISIBLE);
        }
        if (item.getColl_up() == 1) {
            holder.ivTop.setVisibility(View.VISIBLE);
        } else {
            holder.ivTop.setVisibility(View.GONE);
        }
        holder.addOnClickListener(R.id.iv_option);
        holder.addOnClickListener(com.galtavia.R.id.iv_poster);
    }
}
