/*
 * Binds BookPoster entries into item_shelf_guide rows of a quick-adapter list. convert loads a
 * rounded cover and fills the name, a byline and the description. It registers four child views
 * for click callbacks and marks the add-to-shelf button selected when the book is already shelved.
 * The comma-separated tag string is split, and each piece goes to addTag, which appends one
 * inflated blue tag view to the row's tag container.
 */
package com.galtavia.ireader.home.ui.adapter;

import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.common.utils.NumberFormatUtils;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.libbase.utils.image.MyGlideApp;

import kotlin.text.StringsKt;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ShelfGuideListAdapter extends BaseQuickAdapter<BookPoster, BaseViewHolder> {

    public ShelfGuideListAdapter(@NotNull List<BookPoster> list) {
        super(R.layout.item_shelf_guide, list);
    }

    /**
     * Inflating with the container as root attaches the new tag layout to it, so the view just
     * added is the container's last child, and its tag_tv receives the text.
     */
    private final void addTag(String tag, LinearLayout linearLayoutCompat) {
        LayoutInflater.from(mContext).inflate(R.layout.item_tag_tv_blue_bg,linearLayoutCompat);
        TextView textView = linearLayoutCompat.getChildAt(linearLayoutCompat.getChildCount()-1).findViewById(R.id.tag_tv);
        textView.setText(tag);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @NotNull BookPoster item) {
        MyGlideApp.with(mContext).loadCorner(item.getNovel_cover(), 5).into(((ImageView) helper.getView(com.galtavia.R.id.item_cover_iv)));
        helper.setText(com.galtavia.R.id.item_name_tv, item.getNovel_name());
        // The byline joins author, process name and formatted word count with " · ", for example
        // "author · process · count".
        helper.setText(com.galtavia.R.id.item_author_number_tv, item.getNovel_author() + " · " + item.getNovel_process_name() + " · " + NumberFormatUtils.formatWordNumber(item.getNovel_wordnumber()));
        helper.setText(com.galtavia.R.id.item_desc_tv, item.getNovel_info());
        helper.addOnClickListener(com.galtavia.R.id.item_read_tv);
        helper.addOnClickListener(com.galtavia.R.id.item_desc_tv);
        helper.addOnClickListener(com.galtavia.R.id.item_cover_iv);
        helper.addOnClickListener(com.galtavia.R.id.item_addshelf_ibtn);
        ((ImageButton) helper.getView(com.galtavia.R.id.item_addshelf_ibtn)).setSelected(item.getIs_shelf()==1);

        LinearLayout linearLayoutCompat = (LinearLayout) helper.getView(com.galtavia.R.id.original_tag_ll);
        // Recycled rows still hold the tags of the book they showed before, so clearing first
        // keeps tags from piling up across binds.
        linearLayoutCompat.removeAllViews();
        // Kotlin split with no limit keeps empty pieces: "a,b" yields two tags, "a,,b" yields
        // three with an empty middle one, and an empty string yields one empty tag.
        List<String> originalTags = StringsKt.split(item.getNovel_tags(), new String[]{","}, false, 0);
        for (String tag : originalTags) {
            addTag(tag,linearLayoutCompat);
        }
    }
}
