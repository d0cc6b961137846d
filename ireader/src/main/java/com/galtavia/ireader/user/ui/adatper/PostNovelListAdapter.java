package com.galtavia.ireader.user.ui.adatper;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.common.utils.RichTextHelper;
import com.galtavia.ireader.user.server.entity.PostNovelListBean;
import com.galtavia.libbase.utils.TimeUtils;

import java.util.ArrayList;

/**
 * The user's posts on a novel, an audiobook or a special: what it is on (the special, the
 * chapter or the episode), the text (or a voice comment's mark), when, likes and replies, and the
 * option button.
 */
public class PostNovelListAdapter extends BaseQuickAdapter<PostNovelListBean, BaseViewHolder> {

    public PostNovelListAdapter() {
        super(R.layout.item_release_list, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, PostNovelListBean item) {
        helper.addOnClickListener(R.id.iv_option);
        String on = item.getSpecial() != null ? item.getSpecial().getTitle()
                : item.getChapter() != null ? item.getChapter().getChapter_name()
                : item.getEpisode() != null ? item.getEpisode().getTitle() : null;
        helper.setGone(R.id.title_tv, !TextUtils.isEmpty(on));
        helper.setText(R.id.title_tv, on);
        helper.setGone(R.id.chapter_tv, false);
        helper.setGone(R.id.tv_audio, !TextUtils.isEmpty(item.getAudio()));
        helper.setGone(R.id.content_tv, TextUtils.isEmpty(item.getAudio()));
        RichTextHelper.setRichText(item.getContent(), helper.getView(R.id.content_tv));
        helper.setText(R.id.time_tv, TimeUtils.formatMinute(item.getCreateTime()));
        helper.setGone(R.id.reply_tv, false);
        helper.setText(R.id.tv_thumb_num, String.valueOf(item.getLikeNum()));
        helper.setText(R.id.tv_comment_num, String.valueOf(item.getReplyCount()));
        helper.setGone(R.id.tv_category, false);
        helper.setGone(R.id.ngl_images, false);
    }
}
