/*
 * Shows a book's table of contents as an expandable list, with volumes as group rows and their
 * chapters as child rows, fed by a list of DirectoryBean. The expandable base adapter asks for
 * counts and binds rows, and the chapter binding reads each chapter's pay, subscribe and selection
 * state and checks the chapter cache on disk to decide which icons and colors to show. Clicks on
 * rows and on the cache icon go to listeners the host sets beforehand. Callers change the data or
 * the selected chapter through the public methods, each of which redraws every row.
 */
package com.galtavia.ireader.book.ui.adapter

import android.animation.ObjectAnimator
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.galtavia.ireader.R
import com.galtavia.ireader.book.server.entity.Chapter
import com.galtavia.ireader.book.server.entity.DirectoryBean
import com.galtavia.ireader.common.manager.ThemeManager
import com.galtavia.ireader.common.config.AppCacheConfig
import com.galtavia.libbase.server.manager.TokenManager
import com.galtavia.libbase.utils.ScreenUtils
import com.galtavia.libbase.utils.TimeUtils
import com.galtavia.libbase.utils.logger.LoggerManager
import java.io.File
import pokercc.android.expandablerecyclerview.ExpandableAdapter

class ExpandChapterAdapter(data: List<DirectoryBean>) :
    ExpandableAdapter<ExpandableAdapter.ViewHolder>() {
    /**
     * Read once, on first use; a theme change after that does not reach rows drawn by this adapter
     * instance.
     */
    private val nightMode: Boolean by lazy { ThemeManager.getInstance().isNightMode() }
    private fun getModeNight(): Boolean {
        return nightMode
    }

    private var itemDownClickListener: OnItemDownClickListener? = null
    private var childClickListener: OnChildItemClickListener? = null
    private var childLongClickListener: OnItemLongClickListener? = null
    /**
     * Holds the reference the caller passed in until setData or copyChapterGroups replaces it.
     */
    private var chapterGroups: List<DirectoryBean> = data
    /**
     * Starts at -1, so no chapter is highlighted unless a chapter's id equals -1.
     */
    private var selectedChapterId: Int = -1

    override fun onCreateChildViewHolder(parent: ViewGroup, childViewType: Int): ViewHolder {
        val inflate = LayoutInflater.from(parent.context)
            .inflate(R.layout.book_chapter, null)
        return ChapterViewHolder(inflate)
    }

    override fun onCreateGroupViewHolder(parent: ViewGroup, childViewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.book_volume_title, null)
        return VolumeTitleViewHolder(itemView)
    }


    /**
     * Uses the group's count field rather than the size of its chapter_list, so count must not
     * exceed that list's size, because binding indexes chapter_list by childPosition.
     */
    override fun getChildCount(groupPosition: Int): Int {
        return chapterGroups[groupPosition].count
    }

    override fun getGroupCount(): Int {
        return chapterGroups.size
    }

    override fun onBindChildViewHolder(
        holder: ViewHolder,
        groupPosition: Int,
        childPosition: Int,
        payloads: List<Any>
    ) {
        val chapter = chapterGroups[groupPosition].chapter_list[childPosition]
        // With payloads present nothing is rebound, so a partial update leaves the row as it was
        // last fully bound.
        if (payloads.isEmpty()) {
            if (holder is ChapterViewHolder) {
                // Listeners are set again on every bind so they capture this row's chapter; the
                // index passed on is the position within the volume, not within the whole list.
                holder.itemView.findViewById<RelativeLayout>(R.id.expandchapter_rl)!!.setOnClickListener { v: View? ->
                    if (null != childClickListener) {
                        childClickListener!!.onChildItemClick(childPosition, chapter)
                    }
                }
                holder.itemView.findViewById<RelativeLayout>(R.id.expandchapter_rl)!!.setOnLongClickListener { v: View? ->
                    if (null != childLongClickListener) {
                        childLongClickListener!!.onItemLongClick(childPosition, chapter)
                    }
                    // Returning true consumes the long press, so the plain click listener does not
                    // fire after it.
                    true
                }
                holder.itemView.findViewById<ImageView>(R.id.iv_cache)!!
                    .setOnClickListener { v: View? ->
                        //点击下载
                        if (null != itemDownClickListener) {
                            itemDownClickListener!!.onItemDownClick(childPosition, chapter)
                        }
                    }

                holder.itemView.findViewById<TextView>(R.id.tv_time)!!.text =
                    TimeUtils.formatMinute(chapter.chapter_time)
                holder.itemView.findViewById<TextView>(R.id.tv_chapter)!!.text =
                    chapter.chapter_name
                // Paid chapters show the state icon, selected and enabled only when subscribed;
                // free chapters hide it and always count as selected.
                if (chapter.isPay) {
                    holder.itemView.findViewById<TextView>(R.id.tv_chapter)!!.isSelected =
                        chapter.isSubscribe
                    holder.itemView.findViewById<ImageView>(R.id.iv_state)!!.isEnabled =
                        chapter.isSubscribe
                    holder.itemView.findViewById<ImageView>(R.id.iv_state)!!.visibility =
                        View.VISIBLE
                } else {
                    holder.itemView.findViewById<TextView>(R.id.tv_chapter)!!.isSelected = true
                    holder.itemView.findViewById<ImageView>(R.id.iv_state)!!.visibility =
                        View.GONE
                }
                // A paid chapter the user has not subscribed to gets no cache icon at all, since
                // it cannot be downloaded.
                if (chapter.isPay && !chapter.isSubscribe) {
                    holder.itemView.findViewById<ImageView>(R.id.iv_cache)!!.visibility =
                        View.GONE
                } else {
                    // A null chapter name becomes an empty string, so that chapter's cache file
                    // name starts with "_v".
                    if (!isCached(
                            chapter.chapter_nid.toString(),
                            chapter.chapter_name ?: "",
                            chapter.chapter_uptime,
                            chapter.isPay
                        )
                    ) {
                        holder.itemView.findViewById<ImageView>(R.id.iv_cache)!!
                            .setImageResource(R.mipmap.chapter_dowon_icon)
                        holder.itemView.findViewById<ImageView>(R.id.iv_cache)!!.visibility =
                            View.VISIBLE
                        val params: ViewGroup.MarginLayoutParams =
                            holder.itemView.findViewById<ImageView>(R.id.iv_cache)!!.layoutParams as ViewGroup.MarginLayoutParams
                        // For paid chapters the state icon is visible, so the cache icon moves
                        // 48dp from the end to make room for it; free chapters get no margin.
                        params.marginEnd =
                            if (holder.itemView.findViewById<ImageView>(R.id.iv_state)!!.visibility == View.VISIBLE)
                                ScreenUtils.dpToPx(48)
                            else
                                0
                        holder.itemView.findViewById<ImageView>(R.id.iv_cache)!!.layoutParams =
                            params
                    } else {
                        holder.itemView.findViewById<ImageView>(R.id.iv_cache)!!.visibility =
                            View.GONE
                    }
                }
                // The selected chapter takes a fixed color ahead of every other rule; otherwise
                // locked chapters use the gray_999 color and all others use gray333_ff70, each
                // with a night variant.
                if (chapter.chapter_id == selectedChapterId) {
                    holder.itemView.findViewById<TextView>(R.id.tv_chapter)!!
                        .setTextColor(Color.parseColor("#AA1E24"))
                } else {
                    if (chapter.isPay && !chapter.isSubscribe) {
                        holder.itemView.findViewById<TextView>(R.id.tv_chapter)!!.setTextColor(
                            holder.itemView.context.resources
                                .getColor(if (getModeNight()) R.color.gray_999_night else R.color.gray_999)
                        )
                    } else {
                        holder.itemView.findViewById<TextView>(R.id.tv_chapter)!!.setTextColor(
                            holder.itemView.context.resources
                                .getColor(if (getModeNight()) R.color.gray333_ff70_night else R.color.gray333_ff70)
                        )
                    }

                }
            }
        }
    }

    override fun onBindGroupViewHolder(
        holder: ViewHolder,
        groupPosition: Int,
        expand: Boolean,
        payloads: List<Any>
    ) {
        val volumeTitle = chapterGroups[groupPosition]
        if (payloads.isEmpty()) {
            if (holder is VolumeTitleViewHolder) {
                holder.itemView.findViewById<TextView>(R.id.volume_title_tv)!!.text =
                    volumeTitle.volume_name
                // Expanded volumes show the arrow at 0 degrees and collapsed ones at -180, the
                // same end values the expand animation below uses, so a rebind never jumps the
                // arrow.
                holder.itemView.findViewById<ImageView>(R.id.volume_arrow_iv)!!.rotation =
                    (if (expand) 0 else -180).toFloat()
            }
        }
    }

    /**
     * Animates the arrow from wherever it currently stands to the new end angle over the duration
     * the base adapter supplies.
     */
    override fun onGroupViewHolderExpandChange(
        holder: ViewHolder,
        groupPosition: Int,
        animDuration: Long,
        expand: Boolean
    ) {
        val view = holder.itemView.findViewById<ImageView>(R.id.volume_arrow_iv)!!
        if (expand) {
            ObjectAnimator.ofFloat(view, View.ROTATION, 0F)
                .setDuration(animDuration).start()
        } else {
            ObjectAnimator.ofFloat(view, View.ROTATION, -180F)
                .setDuration(animDuration).start()
        }
    }

    fun setOnChildItemClickListener(onChildItemClickListener: OnChildItemClickListener) {
        this.childClickListener = onChildItemClickListener
    }

    fun setOnItemDownClickListener(onItemDownClickListener: OnItemDownClickListener) {
        this.itemDownClickListener = onItemDownClickListener
    }

    fun setOnItemLongClickListener(onItemLongClickListener: OnItemLongClickListener) {
        this.childLongClickListener = onItemLongClickListener
    }

    interface OnChildItemClickListener {
        fun onChildItemClick(index: Int, bean: Chapter)
    }

    interface OnItemLongClickListener {
        fun onItemLongClick(index: Int, bean: Chapter)
    }

    interface OnItemDownClickListener {
        fun onItemDownClick(index: Int, bean: Chapter)
    }

    /**
     * Takes a flat adapter position, counting group and child rows together, not a group or child
     * index.
     */
    fun refreshItem(position: Int) {
        notifyItemChanged(position)
    }

    /**
     * Swaps each volume's chapter_list and the outer list for new mutable copies, then redraws
     * every row; the DirectoryBean objects themselves are not copied, so the chapter_list swap is
     * seen by anyone else holding those beans.
     */
    fun copyChapterGroups() {
        for (i in chapterGroups.indices) {
            chapterGroups[i].chapter_list =
                chapterGroups[i].chapter_list.toMutableList()
        }
        chapterGroups = chapterGroups.toMutableList()
        notifyDataSetChanged()
    }

    /**
     * Keeps the given list rather than copying it, so later changes to it show up on the next
     * bind.
     */
    fun setData(newData: List<DirectoryBean>) {
        this.chapterGroups = newData
        notifyDataSetChanged()
    }

    /**
     * 设置当前选中的章节ID
     */
    fun setSelectedChapterId(chapterId: Int) {
        this.selectedChapterId = chapterId
        // Redraws every row so the old highlight is cleared along with the new one being drawn.
        notifyDataSetChanged()
    }


    /**
     * Reports whether the chapter's cache file exists under the cache path, in a folder named
     * after the chapter's nid; only paid chapters add the current user id, so their downloads are
     * tied to one account.
     */
    private fun isCached(
        folderName: String,
        fileName: String,
        version: Int,
        isVip: Boolean
    ): Boolean {
        // Logs the folder, the file name, the version and the current user id on every check, and
        // each row bind can run a check.
        LoggerManager.d(
            "isCache",
            "folderName:" + folderName + ";fileName:" + fileName + ";version:" + version + ";userId:" + TokenManager.getInstance().userId
        )
        return if (isVip) {
            // For example folder "12", name "Ch1", version 3 and user id 7 give a file named
            // Ch1_v3_7.ru inside folder 12.
            val file =
                File(AppCacheConfig.CHAPTER_CACHE_PATH + folderName + File.separator + fileName + "_v" + version + "_" + TokenManager.getInstance().userId + ".ru")
            file.exists()
        } else {
            // The same values for a free chapter give Ch1_v3.ru, which any account can share.
            val file =
                File(AppCacheConfig.CHAPTER_CACHE_PATH + folderName + File.separator + fileName + "_v" + version + ".ru")
            file.exists()
        }
    }


}

/** A chapter's row under its volume. */
class ChapterViewHolder(itemView: View) : ExpandableAdapter.ViewHolder(itemView)

/** A volume's title row, which opens and closes its chapters. */
class VolumeTitleViewHolder(itemView: View) : ExpandableAdapter.ViewHolder(itemView)
