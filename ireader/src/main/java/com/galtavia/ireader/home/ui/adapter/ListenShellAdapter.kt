/*
 * Binds ListenShell items into either the vertical list holder or the grid holder of
 * BaseShellAdapter, choosing the layout by the holder's runtime type. In both layouts, an item
 * whose type is "listen" shows one rounded cover, a title and progress text. Any other item is
 * drawn as a group with up to four small covers and a count. Holders are recycled, so each branch
 * sets the visibility of views the other branch uses and clears cover slots it leaves empty. Text
 * colors follow the inherited night flag, and child click listeners are registered on every bind.
 */
package com.galtavia.ireader.home.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.galtavia.ireader.R
import com.galtavia.ireader.home.server.entity.ListenShell
import com.galtavia.libbase.utils.ScreenUtils
import com.galtavia.libbase.utils.image.MyGlideApp

class ListenShellAdapter : BaseShellAdapter<ListenShell> {
    constructor(context: Context) : super(context) {}

    /**
     * Called for every bind, including rebinds of recycled holders. All state on the views is
     * rewritten here rather than assumed from a fresh inflate.
     */
    override fun convert(holder: BaseViewHolder, item: ListenShell) {
        // The holder class decides the layout: VerticalViewHolder gets the list row, and anything
        // else falls through to the grid branch below.
        if (holder is BaseShellAdapter.VerticalViewHolder) {
            val shellHolder = holder as BaseShellAdapter.VerticalViewHolder
            // The shared background is loaded first on every bind. The listen cover or the group
            // covers are drawn over it.
            MyGlideApp.with(mContext).load(R.mipmap.listen_shell_grid_bg)
                    .into(shellHolder.mIvPoster)
            // Only an exact "listen" type takes the single-item path. Any other value, including
            // null, is treated as a group.
            if (item.type == "listen") {
                shellHolder.llGroup.visibility = View.GONE
                shellHolder.listenIconVertical.visibility = View.GONE

                shellHolder.mTvName.text = item.listen.title
                shellHolder.mTvAuthorName.text = item.listen.author_nickname
                shellHolder.mTvUpdate.text = "更新至：" + item.last_episode_title
                // An empty or null read_episode_title means the item was never started, so a fixed
                // label replaces the prefixed episode title.
                if (!TextUtils.isEmpty(item.read_episode_title)) {
                    shellHolder.mTvLast.text = "上次听至：" + item.read_episode_title
                } else {
                    shellHolder.mTvLast.text = "没有听过"
                }
                shellHolder.mListenCoverIv.visibility = View.VISIBLE
                shellHolder.mListenPlayIcon.visibility = View.VISIBLE
                MyGlideApp.with(mContext).loadRound(item.listen.cover)
                        .into(shellHolder.mListenCoverIv)
                // The pin marker appears only for single listen items. Groups below always hide
                // it.
                shellHolder.ivTop.visibility = if (item.is_top) View.VISIBLE else View.GONE

            } else {
                shellHolder.mTvAuthorName.text = ""
                shellHolder.listenIconVertical.visibility = View.VISIBLE
                shellHolder.mListenCoverIv.visibility = View.GONE
                shellHolder.mListenPlayIcon.visibility = View.GONE
                // The bottom row's margins are zeroed for groups. The params object is reassigned
                // so the view picks up the change on the next layout.
                var ll = shellHolder.llBottom.layoutParams
                (ll as ViewGroup.MarginLayoutParams).setMargins(0, 0, 0, 0)
                shellHolder.llBottom.layoutParams = ll

                // A null or empty group_listen skips the cover slots entirely and hides the group
                // area.
                if (item.group_listen != null && !item.group_listen.isEmpty()) {
                    shellHolder.llGroup.visibility = View.VISIBLE
                    shellHolder.llGroup.setPadding(
                            ScreenUtils.dpToPx(2),
                            ScreenUtils.dpToPx(20),
                            ScreenUtils.dpToPx(2),
                            ScreenUtils.dpToPx(4))
                    // Fill the four group cover slots
                    var count = 1
                    // Walks the four cover slots with count running 1..4 and slot index count - 1.
                    // For example, with two entries, slots 0 and 1 get covers and slots 2 and 3
                    // are cleared.
                    while (count <= 4) {
                        var ivShow = shellHolder.groupViews[count - 1]
                        var margin = ivShow.layoutParams
                        (margin as ViewGroup.MarginLayoutParams).setMargins(ScreenUtils.dpToPx(1), 0, ScreenUtils.dpToPx(1), 0)
                        ivShow.layoutParams = margin
                        ivShow.setBackgroundResource(R.color.transparent)
                        // A slot only gets a cover when the list has an entry at that index.
                        // Shorter lists leave the remaining slots empty.
                        if (item.group_listen.size > count - 1) {
                            MyGlideApp.with(mContext).loadCorner(item.group_listen[count - 1].cover, 1)
                                    .into(ivShow)
                        } else {
                            // Clearing cancels any pending load for this recycled view, so a late
                            // response for an earlier item cannot fill the slot. Setting resource
                            // 0 then removes the drawable.
                            Glide.with(mContext).clear(ivShow)
                            ivShow.setImageResource(0)
                        }
                        // The loop only ends here, on the fourth slot. Reading index 0 is within
                        // bounds because the list was checked to be non-empty.
                        if (count > 3) {
                            shellHolder.mTvLast.text = item.group_listen[0].title + "等"
                            break
                        }
                        count++
                    }

                } else {
                    // The slots are cleared even though the group area is hidden, so covers from
                    // an earlier bind do not reappear when it is shown again.
                    shellHolder.llGroup.visibility = View.GONE
                    var count = 1
                    while (count <= 4) {
                        var ivShow = shellHolder.groupViews[count - 1]
                        ivShow.setBackgroundResource(R.color.transparent)
                        Glide.with(mContext).clear(ivShow)
                        ivShow.setImageResource(0)
                        if (count > 3) {
                            // The fourth pass also blanks the progress text, which a previous
                            // group bind may have set.
                            shellHolder.mTvLast.text = ""
                            break
                        }
                        count++
                    }
                }
                shellHolder.mTvName.text = item.groupName
                // The group's number field is shown with a fixed suffix, for example 5 becomes
                // "5本".
                shellHolder.mTvUpdate.text = item.number.toString() + "本"
                shellHolder.ivTop.visibility = View.GONE

            }
            // These register child clicks with the adapter's item child click listener, so the
            // option icon and the poster can be handled apart from a row click.
            holder.addOnClickListener(R.id.iv_option)
            holder.addOnClickListener(com.galtavia.R.id.iv_poster)
            // The update text keeps the same accent color in both modes; only the title, the
            // last-read text and the divider switch.
            if (night) {
                shellHolder.mTvName.setTextColor(mContext.resources.getColor(R.color.color_title_night))
                shellHolder.mTvLast.setTextColor(mContext.resources.getColor(R.color.gray666_72_night))
                shellHolder.mTvUpdate.setTextColor(mContext.resources.getColor(R.color.colorAccent_yd))
                shellHolder.line.setBackgroundResource(R.color.color_line_night)

            } else {
                shellHolder.mTvName.setTextColor(mContext.resources.getColor(R.color.color_title))
                shellHolder.mTvLast.setTextColor(mContext.resources.getColor(R.color.gray_999_87))
                shellHolder.mTvUpdate.setTextColor(mContext.resources.getColor(R.color.colorAccent_yd))
                shellHolder.line.setBackgroundResource(R.color.color_line)
            }

            // The update marker is set after the type branches, so it applies to single items and
            // groups alike.
            shellHolder.ivDout.visibility = if (item.is_update) View.VISIBLE else View.GONE
        } else {
            // Every holder that is not a VerticalViewHolder is cast to GridViewHolder here.
            var shellHolder = holder as BaseShellAdapter.GridViewHolder
            MyGlideApp.with(mContext).load(R.mipmap.listen_shell_grid_bg)
                    .into(shellHolder.ivPosterGrid)
            if (item.type == "listen") {
                shellHolder.listenCoverIv.visibility = View.VISIBLE
                shellHolder.listenPlayIv.visibility = View.VISIBLE
                shellHolder.listenIcon.visibility = View.GONE

                MyGlideApp.with(mContext).loadRound(item.listen.cover)
                        .into(shellHolder.listenCoverIv)
                shellHolder.ivTop.visibility = if (item.is_top) View.VISIBLE else View.GONE
                shellHolder.tvNovel.text = item.listen.title
                // Same empty-or-null check as in the list layout, with shorter grid labels.
                if (!TextUtils.isEmpty(item.read_episode_title)) {
                    shellHolder.tvStatus.text = "听至:" + item.read_episode_title
                } else {
                    shellHolder.tvStatus.text = "未听"
                }
                shellHolder.llGroup.visibility = View.GONE

            } else {
                shellHolder.listenCoverIv.visibility = View.GONE
                shellHolder.listenPlayIv.visibility = View.GONE
                shellHolder.ivTop.visibility = View.GONE
                shellHolder.listenIcon.visibility = View.VISIBLE

                shellHolder.tvNovel.text = item.groupName
                shellHolder.tvStatus.text = item.number.toString() + "本"
                shellHolder.ivTop.visibility = View.GONE
                // Grid groups get 4dp top and bottom margins on the bottom row, unlike the zero
                // margins of the list layout.
                var ll = shellHolder.mLLBottom.layoutParams
                (ll as ViewGroup.MarginLayoutParams).setMargins(0, ScreenUtils.dpToPx(4), 0, ScreenUtils.dpToPx(4))
                shellHolder.mLLBottom.layoutParams = ll

                if (item.group_listen != null && !item.group_listen.isEmpty()) {
                    shellHolder.llGroup.visibility = View.VISIBLE
                    var layoutParams = shellHolder.llGroup.layoutParams
                    // The group area is fixed at 95dp tall in the grid whenever covers are
                    // present.
                    layoutParams.height = ScreenUtils.dpToPx(95)
                    shellHolder.llGroup.layoutParams = layoutParams
                    shellHolder.llGroup.setPadding(ScreenUtils.dpToPx(3), 0, ScreenUtils.dpToPx(3), ScreenUtils.dpToPx(2))
                    var count = 1
                    // Same four-slot fill as in the list layout, but each slot gets only a 2dp
                    // left margin, and the progress text is left as set above.
                    while (count <= 4) {
                        var ivShow = shellHolder.groupViews[count - 1]
                        var margin = ivShow.layoutParams
                        (margin as ViewGroup.MarginLayoutParams).setMargins(ScreenUtils.dpToPx(2), 0, 0, 0)
                        ivShow.layoutParams = margin
                        ivShow.setBackgroundResource(R.color.transparent)
                        if (item.group_listen.size > count - 1) {
                            MyGlideApp.with(mContext).loadCorner(item.group_listen[count - 1].cover, 1)
                                    .into(ivShow)
                        } else {
                            Glide.with(mContext).clear(ivShow)
                            ivShow.setImageResource(0)
                        }
                        if (count > 3) {
                            break
                        }
                        count++
                    }
                } else {
                    // Clears all four slots for an empty group, matching the list layout's
                    // handling of recycled covers.
                    shellHolder.llGroup.visibility = View.GONE
                    var count = 1
                    while (count <= 4) {

                        var ivShow = shellHolder.groupViews[count - 1]
                        ivShow.setBackgroundResource(R.color.transparent)
                        Glide.with(mContext).clear(ivShow)
                        ivShow.setImageResource(0)
                        if (count > 3) {
                            break
                        }
                        count++
                    }
                }
            }

            // Zero elevation and radius flatten the poster card on every grid bind.
            shellHolder.rlPoster.cardElevation = 0f
            shellHolder.rlPoster.radius = 0f
            holder.addOnClickListener(R.id.iv_poster_grid)
            holder.addOnClickListener(R.id.iv_grid_option)
            // The grid picks its colors inline from the night flag. Its status text uses gray_999
            // rather than the gray_999_87 of the list layout.
            shellHolder.tvNovel.setTextColor(mContext.resources.getColor(if (!night) R.color.color_title else R.color.color_title_night))
            shellHolder.tvStatus.setTextColor(mContext.resources.getColor(if (night) R.color.gray666_72_night else R.color.gray_999))
            shellHolder.ivDout.visibility = if (item.is_update) View.VISIBLE else View.GONE
        }
    }
}
