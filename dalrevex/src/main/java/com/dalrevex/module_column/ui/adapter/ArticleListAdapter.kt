/*
 * Binds each ArticleBean to one row of the article list: title, author, summary, counts, creation
 * time, avatar, cover image and a section tag whose background is tinted with the current skin's
 * primary colour.
 */
package com.dalrevex.module_column.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import app.column2.ArticleBean
import app.maybe.DpUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.module_column.R
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.CustomAvatarView
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulecommon.utils.SkinResources

class ArticleListAdapter : LoadMoreAdapter<ArticleBean>(R.layout.column_item_article_layout) {

    override fun convert(holder: BaseViewHolder, item: ArticleBean) {
        holder.setText(R.id.article_title_tv, item.title)
        holder.setText(R.id.username_tv, item.authorNickname)
        holder.setText(R.id.article_content_tv, item.info)
        // Counts are turned into strings so setText takes them as text; a bare Int would be read
        // as a string resource id.
        holder.setText(R.id.comment_tv, item.commentCount.toString())
        holder.setText(R.id.like_tv, item.likeCount.toString())
        // createTime is in seconds; the 1000L factor gives milliseconds as a Long, e.g. 1700000000
        // becomes 1700000000000.
        holder.setText(
            R.id.time_tv,
            TimeUtils.millis2String(item.createTime * 1000L)
        )
        holder.getView<CustomAvatarView>(R.id.avatar_cav).setUserInfo(item.userId, item.userHead, DpUtils.dpToPx(15f))
        holder.getView<ImageView>(R.id.cover_ifv).loadFile(context, item.cover)
        val tagTv = holder.getView<TextView>(R.id.tag_tv);
        tagTv.setText(item.sectionName)
        // mutate() gives this view its own drawable copy, so the tint does not spread to other
        // views that share the background.
        tagTv.background.mutate().setTint(SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary))
    }
}
