/*
 * Renders message-centre rows whose layout and label depend on one adapter-wide messageType, which
 * the caller sets through setMessageType. For each row, convert first fills the sender's avatar,
 * name and level. It then sends types 14 and 15 to convertMentionMessage, other types below 7 to
 * convertCommentMessage, and the rest to convertReplyMessage. Finally it writes the action label.
 * Because every row reads the same messageType, a list holds messages of one type only. The type
 * must be set before rows are bound.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.view.View
import android.widget.TextView
import app.maybe.DpUtils.dp
import app.maybe.hasText
import app.novel.bean.NovelMessageItemBean as NovelMessageItem
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.R as CommonR
import com.dalrevex.modulecommon.ui.widget.CustomAvatarView
import com.dalrevex.modulecommon.ui.widget.CustomLevelView
import com.dalrevex.modulecommon.ui.widget.FormatContentView
import com.dalrevex.modulecommon.ui.widget.GrideImageView
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulenovel.R

class NovelMessageListAdapter :
    LoadMoreAdapter<NovelMessageItem>(CommonR.layout.common_item_my_message_list) {

    /**
     * Shared by every row. The default 0 is below 7, so it takes the comment path and the fallback
     * label "评论了我的书评".
     */
    private var messageType: Int = 0

    override fun convert(holder: BaseViewHolder, item: NovelMessageItem) {
        // When replyUser is null, the avatar, name and level views are not written in this method.
        item.replyUser?.let {
            holder.getView<CustomAvatarView>(R.id.avatar_ifv)
                .setUserInfo(it.userId, it.userHead, dp(19f))
            holder.setText(R.id.name_tv, it.userNickname)
            holder.getView<CustomLevelView>(R.id.level_nlv)
                .setLevel(it.userFinanceLevel, it.userFinanceLevelName)
        }
        // For example, 6 goes to the comment path, 9 to the reply path, and 15 to the mention
        // path. Negative values also take the comment path because they are below 7.
        when (messageType) {
            14,
            15
            -> {
                convertMentionMessage(holder, item)
            }
            else -> {
                if (messageType < 7) {
                    convertCommentMessage(holder, item)
                } else {
                    convertReplyMessage(holder, item)
                }
            }
        }
        // For the like types 7, 8, 9, 12, 13 and 16, a non-null replyPostBean switches the label
        // to the reply wording. Types 10 and 11 decide by replyPid == 0 instead. Types 14, 15 and
        // any unlisted type fall through to "评论了我的书评".
        holder.setText(
            R.id.type_tv,
            when (messageType) {
                1 -> "评论了我的章评"
                2 -> "评论了我的段评"
                3 -> "评论了我的有声书评"
                4 -> "评论了我的有声集评"
                5 -> "评论了我的专题评论"
                6 -> "评论了我的书单评论"
                7 ->
                    if (item.replyPostBean == null) {
                        "点赞了我的书评"
                    } else {
                        "点赞了我的书评回复"
                    }
                8 ->
                    if (item.replyPostBean == null) {
                        "点赞了我的章评"
                    } else {
                        "点赞了我的章评回复"
                    }
                9 ->
                    if (item.replyPostBean == null) {
                        "点赞了我的段评"
                    } else {
                        "点赞了我的段评回复"
                    }
                10 ->
                    if (item.replyPostBean.replyPid == 0) {
                        "点赞了我的有声书评"
                    } else {
                        "点赞了我的有声书评回复"
                    }
                11 ->
                    if (item.replyPostBean.replyPid == 0) {
                        "点赞了我的有声集评"
                    } else {
                        "点赞了我的有声集评回复"
                    }
                12 ->
                    if (item.replyPostBean == null) {
                        "点赞了我的书单评论"
                    } else {
                        "点赞了我的书单回复"
                    }
                13 ->
                    if (item.replyPostBean == null) {
                        "点赞了我的专题评论"
                    } else {
                        "点赞了我的专题回复"
                    }
                16 ->
                    if (item.replyPostBean == null) {
                        "点赞了我的角色评论"
                    } else {
                        "点赞了我的角色评论回复"
                    }
                else -> "评论了我的书评"
            }
        )
    }


    //1我的章评 2我的段评 3我的有声书评 4我的有声集评 5我的专题评论 6我的书单评论
    //7点赞了我的书评-->点赞了我的书评回复 8点赞了我的章评-->点赞了我的章评回复
    //9点赞了我的段评-->点赞了我的段评回复 10点赞了我的有声书评-->点赞了我的有声书评回复 11点赞了我的有声集评-->点赞了我的有声集评回复  12点赞了我的书单评论-->点赞了我的书单回复
    //13点赞了我的专题评论-->点赞了我的专题回复 16点赞了我的角色评论
    private fun convertReplyMessage(holder: BaseViewHolder, item: NovelMessageItem) {
        // When a reply post exists, its content, comma-separated images and reply count fill the
        // row. Otherwise the original comment supplies them.
        if (item.replyPostBean != null) {
            val postBean = item.replyPostBean!!
            holder.getView<FormatContentView>(R.id.content_fcv)
                .setFormatContent(postBean.replyContent)
            holder.getView<GrideImageView>(R.id.image_giv)
                .setImageData(postBean.img?.split(",") ?: mutableListOf())
            holder.setText(R.id.reply_number_tv, postBean.replyCount.toString())
        } else {
            // An audio comment shows its duration instead of text, so audioTime of 30 gives
            // "音频30'".
            item.comment?.let {
                holder.getView<FormatContentView>(R.id.content_fcv)
                    .setFormatContent(if (it.audio.hasText()) "音频${it.audioTime}'" else it.commentContent)
                holder.getView<GrideImageView>(R.id.image_giv)
                    .setImageData(it.img ?: mutableListOf())
                holder.setText(R.id.reply_number_tv, it.count.toString())
            }
        }


        // Role-comment likes (16) hide the reply count.
        holder.setGone(R.id.reply_number_tv, messageType == 16)
        holder.setText(
            R.id.time_tv,
            TimeUtils.millis2String(item.createTime * 1000L)
        )
        // The quoted block is hidden for types 7, 10, 12 and 13 and kept for 8, 9, 11 and 16.
        holder.setGone(
            R.id.reply_ll,
            messageType == 7 //点赞了我的书评
                    || messageType == 10 //点赞了我的有声书评-->点赞了我的有声书评回复
                    || messageType == 12 // 点赞了我的书单评论-->点赞了我的书单回复
                    || messageType == 13 // 点赞了我的专题评论-->点赞了我的专题回复
        )
        // The quote view stays visible only for types 9 and 16. Text written into it below for
        // types 8 and 11 is therefore not shown.
        holder.setGone(
            R.id.reply_fcv,
            messageType != 9 &&
                    messageType != 16 //点赞了我的角色评论
        )
        // A role's info of null is shown as an empty string beside its title.
        item.role?.let {
            holder.getView<FormatContentView>(R.id.reply_fcv).setTitleContent(it.title, it.info ?: "")
        }
        // Each non-null source overwrites the work name in turn: novel, listen, booklist, special.
        // If several are present, the last one in that order wins.
        item.novel?.let {
            holder.setText(R.id.work_name_tv, "《${it.novelName}》")
        }
        item.listen?.let {
            holder.setText(R.id.work_name_tv, "《${it.title}》")
        }
        //点赞了我的书单评论-->点赞了我的书单回复
        item.booklist?.let {
            holder.setText(R.id.work_name_tv, "《${it.title}》")
        }
        //点赞了我的专题评论-->点赞了我的专题回复
        item.special?.let {
            holder.setText(R.id.work_name_tv, "《${it.title}》")
        }
        // Chapter-based likes quote the liked segment text, or an empty string when there is no
        // comment, and reveal the chapter line.
        if (
            listOf(
                8,//点赞了我的章评-->点赞了我的章评回复
                9,//点赞了我的段评-->点赞了我的段评回复
                11, //点赞了我的有声集评-->点赞了我的有声集评回复
            ).contains(messageType)
        ) {
            holder.getView<FormatContentView>(R.id.reply_fcv)
                .setFormatContent(item.comment?.segmentContent ?: "")
            holder.getView<TextView>(R.id.chapter_tv).apply {
                visibility = View.VISIBLE
                // Type 11 is an audio episode, so it titles the line with the episode. Types 8 and
                // 9 use the chapter name. A null title leaves the line empty.
                val title = if (
                    messageType == 11
                ) {
                    item.episode?.title
                } else {
                    item.chapter?.chapter_name
                }
                text = title
            }
        }
    }

    //1我的章评 2我的段评 3我的有声书评 4我的有声集评 5我的专题评论 6我的书单评论
    //7点赞了我的书评-->点赞了我的书评回复 8点赞了我的章评-->点赞了我的章评回复
    //9点赞了我的段评-->点赞了我的段评回复 10点赞了我的有声书评-->点赞了我的有声书评回复
    //11点赞了我的有声集评-->点赞了我的有声集评回复
    //12点赞了我的书单评论-->点赞了我的书单回复
    //13点赞了我的专题评论-->点赞了我的专题回复
    //16点赞了我的角色评论
    private fun convertCommentMessage(holder: BaseViewHolder, item: NovelMessageItem) {
        // Handles types below 7: someone commented on my comment. The row shows their reply, with
        // my original comment quoted underneath.
        holder.getView<FormatContentView>(R.id.content_fcv)
            .setFormatContent(item.replyContent)
        //图片
        if (item.img.hasText()) {
            // Only a single image string is passed. When img is empty the grid is cleared.
            holder.getView<GrideImageView>(R.id.image_giv)
                .setImageData(mutableListOf(item.img))
        } else {
            holder.getView<GrideImageView>(R.id.image_giv)
                .setImageData(mutableListOf())
        }
        // Audio types 3 and 4 quote the reply post and title the row from listen. All other types
        // quote the comment and take the work name from novel, then special, then booklist, with
        // the last non-null value kept.
        when (messageType) {
            3,
            4,
            -> {
                holder.getView<FormatContentView>(R.id.reply_fcv)
                    .setFormatContent(item.replyPostBean.replyContent,
                        "${item.replyPostBean.user.userNickname}: ",
                        item.replyPostBean.user.userId
                    )
                item.listen?.let {
                    holder.setText(R.id.work_name_tv, "《${it.title}》")
                }
            }
            else -> {
                item.comment?.let {
                    holder.getView<FormatContentView>(R.id.reply_fcv).setFormatContent(
                        if (it.audio.hasText()) "音频${it.audioTime}'" else it.commentContent,
                        "${it.userNickname}: ",
                        it.userId
                    )
                }
                item.novel?.let {
                    holder.setText(R.id.work_name_tv, "《${it.novelName}》")
                }
                //专题用
                item.special?.let {
                    holder.setText(R.id.work_name_tv, "《${it.title}》")
                }
                //书单用
                item.booklist?.let {
                    holder.setText(R.id.work_name_tv, "《${it.title}》")
                }
            }
        }
        // createTime is in seconds. The 1000L multiplier makes the product a Long in milliseconds,
        // so 1700000000 becomes 1700000000000 without Int overflow.
        holder.setText(
            R.id.time_tv,
            TimeUtils.millis2String(item.createTime * 1000L)
        )
        //评论数
        holder.setText(R.id.reply_number_tv, item.replyCount.toString())
        // True only when messageType is 1, 2 or 4. Type 4, an audio episode comment, titles the
        // chapter line with the episode; 1 and 2 use the chapter name.
        if (
            listOf(
                messageType == 1,//1我的章评
                messageType == 2,//2我的段评
                messageType == 4,//4我的有声集评
            ).contains(true)
        ) {
            holder.getView<TextView>(R.id.chapter_tv).apply {
                visibility = View.VISIBLE
                val title = if (messageType == 4) {//4我的有声集评
                    item.episode?.title
                } else {
                    item.chapter?.chapter_name
                }
                text = title
            }
        }
    }

    /**
     * Types 14 and 15 have no quoted block, so reply_ll is hidden. The work title, comma-separated
     * images and reply count come from filterOption. The time is shown from the updatedAt string
     * exactly as received, with no seconds conversion.
     */
    private fun convertMentionMessage(holder: BaseViewHolder, item: NovelMessageItem) {
        holder.getView<FormatContentView>(R.id.content_fcv)
            .setFormatContent(item.replyContent)
        holder.setText(R.id.work_name_tv, "《${item.filterOption.title}》")
        holder.setGone(R.id.reply_ll, true)
        holder.getView<GrideImageView>(R.id.image_giv)
            .setImageData(item.filterOption?.img?.split(",") ?: mutableListOf())
        holder.setText(
            R.id.time_tv,
            item.updatedAt
        )
        holder.setText(R.id.reply_number_tv, item.filterOption.reply_number.toString())
    }

    /**
     * Returns the type set by setMessageType, or 0 if it was never set.
     */
    fun getMessageType(): Int = messageType

    /**
     * Only stores the value and triggers no refresh. Call it before data is bound, or refresh
     * afterwards, so rows and labels match the new type.
     */
    fun setMessageType(type:Int){
        messageType = type
    }
}
