/*
 * Binds one reply row of a listen comment thread from a Post whose img field is a list of image
 * paths, and opens a full-screen preview when the attached picture is tapped. convert fills each
 * view of a recycled row and sets visibility or color in both branches, so state from a previous
 * item does not carry over. Likes, content and the option button are only registered as child
 * clicks, so the list that owns the adapter handles them. The image click passes the first image
 * path to showImagePreview. That method rebuilds the adapter's previewImage and imagePreviews as a
 * single-entry list before starting the gallery, so after any tap they hold the last picture
 * opened.
 */
package com.galtavia.ireader.listen.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.previewlibrary.GPreviewBuilder
import com.galtavia.ireader.R
import com.galtavia.ireader.book.ui.adapter.BaseReplyAdapter
import com.galtavia.ireader.community.component.HeaderView
import com.galtavia.ireader.common.manager.ThemeManager
import com.galtavia.ireader.user.ui.widget.TagView
import com.galtavia.ireader.widget.FormatContentView
import com.galtavia.libbase.AppConstants
import com.galtavia.libbase.utils.TimeUtils
import com.galtavia.libbase.utils.image.MyGlideApp
import com.galtavia.libservice.component.image.ImagePreview
import com.galtavia.libservice.component.image.PreviewFragment

/**评论*/
class ListenReplyAdapter(context: Context) : BaseReplyAdapter<com.galtavia.ireader.listen.server.entity.Post<MutableList<String>>>(context) {

    override fun convert(holder: BaseReplyAdapter.ViewHolder, item: com.galtavia.ireader.listen.server.entity.Post<MutableList<String>>) {
        holder.setText(R.id.tv_name, item.user.getUser_nickname())
        val ivHead = holder.getView<HeaderView>(R.id.iv_head)
        ivHead.setUrl(item.user.getUser_head())
        ivHead.setUser_id(item.user_id)
        val tvContent = holder.getView<FormatContentView>(R.id.tv_content)
        // Deleted replies (is_delete == 1) get the hint color and any other value gets the normal
        // text color, each chosen for night or day from ThemeManager; both branches set a color
        // because a recycled view keeps the last one.
        if (item.is_delete == 1) {
            tvContent.setTextColor(
                mContext.resources.getColor(
                    if (ThemeManager.getInstance().isNight) R.color.hint_999_night else R.color.hint_999
                )
            )
        } else {
            tvContent.setTextColor(
                mContext.resources.getColor(
                    if (ThemeManager.getInstance().isNight) R.color.gray_333_night else R.color.gray_333
                )
            )
        }


        tvContent.setContent(item.content)
        holder.setText(R.id.tv_time, TimeUtils.formatMinute(item.create_time))
        val tvLike = holder.getView<TextView>(R.id.tv_thumb_num)
        // A zero count shows the word label instead of a digit, so 0 reads as 赞 and 12 reads as
        // "12"; the selected state marks whether the current user has liked the reply.
        tvLike.setText(if (item.like_count == 0) "赞" else item.like_count.toString())
        tvLike.isSelected = item.is_like
        holder.setGone(R.id.tv_to, false)
        // When the reply targets another reply rather than the top comment, the content is redrawn
        // with an "@nickname：" prefix tied to the replied user's id; replyuser must be non-null in
        // that case, since the !! throws otherwise.
        if (item.comment_post_id != item.reply_post_id) { //非一级回复
            val content = item.content
            val replyuser = item.replyuser
            tvContent.setReplyContent(
                content,
                "@" + replyuser!!.user_nickname + "：", item.replyuser.user_id, "回复"
            )
        }


        val tagView = holder.getView<TagView>(R.id.tagView)
        tagView.setLevelTag(
            item.user.fans_level, item.user.fans_level_name
        )
        holder.addOnClickListener(R.id.tv_thumb_num)
        holder.addOnClickListener(R.id.tv_content)
        holder.addOnClickListener(R.id.iv_option)//点击操作
        /**头像下显示作者*/
        val authorView = holder.getView<RelativeLayout>(R.id.rl_author)

        // Authors get the author badge in place of the fan level tag, and everyone else gets the
        // tag back with their level, which undoes the state left by an author row that used this
        // view before.
        if (item.is_author) {
            authorView.visibility = View.VISIBLE
            tagView.visibility = View.GONE
        } else {
            authorView.visibility = View.GONE
            tagView.visibility = View.VISIBLE
            tagView.setLevelTag(
                item.user.fans_level, item.user.fans_level_name
            )//粉丝等级

        }
        /**用于显示 图片的评论*/
        val ivComent = holder.getView<ImageView>(R.id.iv_comment_extra)
        // Only the first entry of img is shown, prefixed with the API address; a null or empty
        // list hides the thumbnail so a recycled row does not keep showing an old picture.
        when (item.img.isNullOrEmpty()) {
            true -> {
                ivComent.visibility = View.GONE
            }
            else -> {
                ivComent.visibility = View.VISIBLE
                MyGlideApp.with(mContext)
                    .loadXY(AppConstants.API_addr + item.img!![0])
                    .into(ivComent)
                ivComent.setOnClickListener {
                    showImagePreview(ivComent, this, item, it)
                }
            }
        }
    }

    // 跳转图片预览
    private fun showImagePreview(
        ivCover: ImageView,
        listenReplyAdapter: ListenReplyAdapter,
        item: com.galtavia.ireader.listen.server.entity.Post<MutableList<String>>,
        itemView: View?
    ) {
        // The thumbnail's on-screen rectangle becomes the preview bounds, so the gallery can
        // animate from where the picture sits in the list.
        val vRect = Rect() // 保存动画图片的坐标
        ivCover.getGlobalVisibleRect(vRect)
         val previewImage = ImagePreview(AppConstants.API_addr + item.img!![0])
        previewImage.setBounds(vRect)
        listenReplyAdapter.previewImage = previewImage


        // Clearing first keeps the list at exactly one entry, which matches setCurrentIndex(0)
        // below.
        listenReplyAdapter.imagePreviews.clear()
        listenReplyAdapter.imagePreviews.add(listenReplyAdapter.previewImage)
        // mContext must be an Activity here, because the cast throws for any other kind of
        // Context.
        val builder = GPreviewBuilder.from(listenReplyAdapter.mContext as Activity)
            .setData(listenReplyAdapter.imagePreviews)
            .setSingleFling(true)
            .setUserFragment(PreviewFragment::class.java)
            .setDrag(true)
            .setCurrentIndex(0)
        builder.setType(GPreviewBuilder.IndicatorType.Dot)
        builder.start()
    }

}
