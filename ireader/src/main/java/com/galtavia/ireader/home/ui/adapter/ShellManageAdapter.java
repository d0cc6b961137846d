/*
 * Binds shelf entries for the manage screen, where rows can be selected. A single book gets a
 * two-tone name, update and last-read lines, and its poster plus selection indicator. A group gets
 * its name, member count, layer images and a mosaic of up to four covers, padded with night-aware
 * placeholders. Finally the selection indicator's state follows the base class's selectedPositions
 * for the holder's adapter position.
 */
package com.galtavia.ireader.home.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.galtavia.ireader.R;
import com.galtavia.ireader.home.server.entity.GroupItem;
import com.galtavia.ireader.home.server.entity.Shell;
import com.galtavia.libbase.utils.image.MyGlideApp;

import org.jetbrains.annotations.NotNull;

public class ShellManageAdapter extends BaseShellManageAdapter<Shell> {
    public ShellManageAdapter(@NonNull @NotNull Context context) {
        super(context);
    }

    @Override
    protected void convert(ViewHolder holder, Shell element) {
        if (TextUtils.isEmpty(element.getGroupName())){
            // The author part is styled after the name. For novel name "Dune" and author
            // "Herbert", the text "Dune · Herbert" has 14 chars, so both spans run from 4 to 14
            // and cover " · Herbert".
            String name = element.getNovel_name() + " · " + element.getNovel_author();
            SpannableString spannableString = new SpannableString(name);
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.9f);
            // The spanned part is shrunk to 0.9 size and coloured grey with alpha DD.
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#DD999999"));
            spannableString.setSpan(sizeSpan, element.getNovel_name().length(), name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(colorSpan, element.getNovel_name().length(), name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.mTvName.setText(spannableString);
            holder.mTvUpdate.setText("更新至：" + element.getNovel_newcname());
            if (!element.isIs_read()||TextUtils.isEmpty(element.getChapter_name())) {
                holder.mTvLast.setText("没有阅读");
            } else {
                holder.mTvLast.setText("上次阅读：" + element.getChapter_name());
            }
            MyGlideApp.with(mContext).load(element.getNovel_cover()).into(holder.mIvPoster);
            // A single book hides the group layers and mosaic and shows the status indicator and
            // poster; the group branch reverses the layer, status and poster visibility.
            holder.ivLayer.setVisibility(View.GONE);
            holder.ivLayerCard.setVisibility(View.GONE);
            holder.llGroup.setVisibility(View.GONE);
            holder.ivStatus.setVisibility(View.VISIBLE);
            holder.mIvPoster.setVisibility(View.VISIBLE);
          }else {
            holder.mIvPoster.setImageDrawable(mContext.getDrawable(R.drawable.icon_group_default));
            if (element.getUsercoll() != null && element.getUsercoll().size() > 0) {
                holder.llGroup.setVisibility(View.VISIBLE);
                // Slot i shows member i's cover when that member exists; otherwise it shows a
                // placeholder tile chosen by the night flag.
                for (int i = 0; i < 4; i++) {
                    if (element.getUsercoll().size() > i) {
                        MyGlideApp.with(mContext).load(((GroupItem) element.getUsercoll().get(i)).getNovel_cover()).into(holder.groupViews.get(i));
                    } else {
                        MyGlideApp.with(mContext).load(night ? R.drawable.bg_grid_default_night : R.drawable.bg_grid_default_day).into(holder.groupViews.get(i));
                    }
                }
                // The caption is the first member's name followed by "等" ("and others").
                holder.mTvLast.setText(((GroupItem) element.getUsercoll().get(0)).getNovel_name() + "等");
            } else {
                for (int i = 0; i < 4; i++) {
                    MyGlideApp.with(mContext).load(night ? R.drawable.bg_grid_default_night : R.drawable.bg_grid_default_day).into(holder.groupViews.get(i));
                }
                holder.mTvLast.setText("");
            }
            holder.mTvName.setText(element.getGroupName());
            holder.mTvUpdate.setText(element.getNumber() + "本");
            holder.ivLayer.setVisibility(View.VISIBLE);
            holder.ivLayerCard.setVisibility(View.VISIBLE);
            // Groups hide the selection indicator, so only single books show a selection mark.
            holder.ivStatus.setVisibility(View.GONE);
            holder.mIvPoster.setVisibility(View.GONE);
        }
        // Selection is tracked by adapter position, and the state is set in both cases so a
        // recycled holder drops a previous row's mark.
        if (selectedPositions.contains(holder.getAdapterPosition())) {
            holder.ivStatus.setSelected(true);
        } else {
            holder.ivStatus.setSelected(false);
        }
    }
}
