/*
 * Binds a user's released-work rows in one of two looks chosen by listenStyle. In the listen look
 * it fills listen cover, title, author and listen and episode post counts. Otherwise it fills
 * novel cover, name, author and the four novel post counts into the same name, author and content
 * views.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import app.novel.bean.MyPostNovelBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulenovel.R
import app.maybe.dp

class ReleaseDirectoryListAdapter : LoadMoreAdapter<MyPostNovelBean>(R.layout.novel_item_releaase_directory_list) {
    // 为 true 时按听书样式显示
    var listenStyle: Boolean = false
    override fun convert(helper: BaseViewHolder, item: MyPostNovelBean) {
        if (listenStyle) {
            // The listen look shows listen_fl and moves the three text views 40dp right,
            // presumably to clear the listen cover shown there.
            helper.setVisible(R.id.listen_fl, true)
            helper.getView<ImageView>(R.id.listen_cover).loadFile(
                context,
                item.cover
            )
            helper.getView<TextView>(R.id.name_tv).apply {
                text = item.title
                setPadding(dp(40), 0, 0, 0)
            }
            helper.getView<TextView>(R.id.author_name_tv).apply {
                text = item.authorNickname
                setPadding(dp(40), 0, 0, 0)
            }
            helper.getView<TextView>(R.id.content_tv).apply {
                // For example, listenPostNumber 12 and episodePostNumber 3 show "12书评 · 3集评".
                text = "${item.listenPostNumber}书评 · ${item.episodePostNumber}集评"
                setPadding(dp(40), 0, 0, 0)
            }
        } else {
            helper.getView<ImageView>(R.id.cover_iv)
                .loadFile(context, item.novelCover)
            helper.setText(R.id.name_tv, item.novelName)
            helper.setText(R.id.author_name_tv, item.novelAuthor)
            // Joins four counts with " · ", for example 5, 2, 0 and 1 give "5书评 · 2章评 · 0段评 ·
            // 1角色".
            helper.setText(
                R.id.content_tv,
                "${item.novelPostNumber}书评 · ${item.chapterPostNumber}章评 · ${item.segmentPostNumber}段评 · ${item.novelRolePostNumber}角色"
            )
        }
    }
}
