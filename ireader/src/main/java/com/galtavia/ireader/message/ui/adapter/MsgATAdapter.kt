/*
 * Binds rows in the list of messages where the user was mentioned, showing who mentioned them,
 * what they wrote and a card for the mentioned target. convert first resets the card to the
 * defaults shared by all types. It then picks a layout from the prefix of target_type: novel,
 * listen, or anything else, which is treated as a forum post. Only the card background is
 * registered as a child click, so opening the target is left to whoever listens on the adapter.
 */
package com.galtavia.ireader.message.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtavia.ireader.R
import com.galtavia.ireader.community.component.HeaderView
import com.galtavia.ireader.common.utils.NumberFormatUtils
import com.galtavia.ireader.common.utils.RichTextHelper
import com.galtavia.ireader.user.server.entity.ATMessageBean
import com.galtavia.libbase.utils.ScreenUtils
import com.galtavia.libbase.utils.TimeUtils
import com.galtavia.libbase.utils.image.MyGlideApp

class MsgATAdapter(list: MutableList<ATMessageBean>) : BaseQuickAdapter<ATMessageBean, BaseViewHolder>(R.layout.item_msg_at_list,list) {


    override fun convert(helper: BaseViewHolder, item: ATMessageBean) {
        val photo = helper.getView<HeaderView>(R.id.iv_head)
        photo.setUrl(item.fromuser.user_head)
        photo.setUser_id(item.fromuser.user_id)
        helper.setText(R.id.tv_name,item.fromuser.user_nickname)
        val tvContent = helper.getView<TextView>(R.id.tv_content)
        // Only a target_type of exactly "thread_at" hides the text line; every other type renders
        // content as mixed text and images.
        if(item.target_type != "thread_at"){
            tvContent.visibility = View.VISIBLE
            //加载图文混排
            RichTextHelper.setRichText(item.content,tvContent)
        }else{
            tvContent.visibility = View.GONE
        }
        helper.setText(R.id.tv_time, TimeUtils.getStrTimeNew(item.create_time))
        // A count of zero or less shows the label 回复 and any positive count shows the number, so 7
        // reads as "7".
        helper.setText(R.id.reply_count_tv,if(item.filter_option.reply_number<=0) "回复" else "${item.filter_option.reply_number}")

        //评论区域 封面对应应该区别novel、listen、forum
        val imageCover = helper.getView<ImageView>(R.id.cover_iv)
        val imageLayout = imageCover.layoutParams
        val tvTitle = helper.getView<TextView>(R.id.forum_title_tv)
        var tvLayout = tvTitle.layoutParams as ViewGroup.MarginLayoutParams
        val tvForumContent = helper.getView<TextView>(R.id.forum_content_tv)
        var forumContentLayout = tvForumContent.layoutParams as ViewGroup.MarginLayoutParams
        // A hidden play icon and a one-line title are defaults that only the listen branch
        // changes.
        helper.setGone(R.id.play_iv,false)
        tvTitle.maxLines = 1
        // A recycled novel row gets the layout's 64dp cover and its title and subtitle gaps back.
        imageLayout.height = ScreenUtils.dpToPx(64)
        imageCover.layoutParams = imageLayout
        tvLayout.setMargins(0,0,0,0)
        tvTitle.layoutParams = tvLayout
        forumContentLayout.setMargins(0,ScreenUtils.dpToPx(4),0,0)
        tvForumContent.layoutParams = forumContentLayout
        // The prefix checks run in order, so any type starting with "novel" gets the novel card:
        // an 86dp cover, a 20dp gap above the title, a 20dp gap below the subtitle, and a subtitle
        // of the author and word count followed by 字.
        if(item.target_type.startsWith("novel")){ //小说
            imageLayout.height = ScreenUtils.dpToPx(86)
            imageCover.layoutParams = imageLayout
            tvLayout.setMargins(0,ScreenUtils.dpToPx(20),0,0)
            tvTitle.layoutParams = tvLayout
            forumContentLayout.setMargins(0,0,0,ScreenUtils.dpToPx(20))
            tvForumContent.layoutParams = forumContentLayout
            helper.setText(R.id.forum_content_tv,"${item.filter_option.author_nickname}·${NumberFormatUtils.formatNumber(item.filter_option.word_number)}字")
            MyGlideApp.with(mContext)
                       .loadCorner(item.filter_option.img,4)
                       .into(imageCover)
        }else if(item.target_type.startsWith("listen")){
            // Listen targets keep the default sizes but show the play icon and let the title wrap
            // to two lines; word_number is shown here as an episode count with 集.
            helper.setGone(R.id.play_iv,true)
            tvTitle.maxLines = 2
            helper.setText(R.id.forum_content_tv,"${item.filter_option.author_nickname}·${NumberFormatUtils.formatNumber(item.filter_option.word_number)}集")
            MyGlideApp.with(mContext)
                      .loadCorner(item.filter_option.img,4)
                      .into(imageCover)
        }else{
            // Any other type is treated as a forum post, so the subtitle is the post text and the
            // cover loads without rounded corners.
            helper.setText(R.id.forum_content_tv,item.filter_option.content)
            MyGlideApp.with(mContext)
                       .load(item.filter_option.img)
                       .into(imageCover)
        }
        // The title is set after the branches because every type fills it from the same field.
        tvTitle.text = item.filter_option.title
        helper.addOnClickListener(R.id.forum_bg)

    }
}
