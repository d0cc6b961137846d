/*
 * Shows a bottom sheet of actions for one bookshelf entry. The caller sets mShelfItemBean, and
 * optionally optionCallBack, before showing it. doAfterShow copies the entry's fields into the
 * views, and onCreate wires every button. The four toggles call NovelRepository and observe the
 * result with the dialog as lifecycle owner; only on code 200 do they flip the view's selected
 * state, write the new flag back into mShelfItemBean and report it through optionCallBack. The
 * other buttons open further popups or routes, and most of them dismiss this sheet.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.view.LayoutInflater
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.libfeatures.share.ShareBean
import com.dalrevex.libfeatures.share.ShareDialog
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.bean.UpToDataEvent
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulenovel.bean.ShelfItemBean
import com.dalrevex.modulenovel.databinding.NovelDialogShelfOptionBinding
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import app.maybe.showToast
import org.greenrobot.eventbus.EventBus
import app.config2.NovelServiceRouter

class ShelfOptionDialog(context: Context) : BottomPopupView(context) {
    /**
     * Assigned in addInnerContent; onCreate and doAfterShow read it, so reading it before
     * inflation throws UninitializedPropertyAccessException.
     */
    lateinit var binding: NovelDialogShelfOptionBinding

    /**
     * Receives the edited entry; isRemoveItem is true only after a successful delete and false
     * after every toggle change.
     */
    var optionCallBack: ((item: ShelfItemBean?, isRemoveItem: Boolean) -> Unit)? = null
    /**
     * The flag fields are 1/0 integers, and the toggle handlers mutate this object in place once
     * the server accepts a change.
     */
    var mShelfItemBean: ShelfItemBean? = null
    /**
     * One ShareDialog is created on first share and reused; each share overwrites its mShareBean
     * before showing it again.
     */
    private val shareDialog by lazy {
        ShareDialog(context)
    }

    override fun addInnerContent() {
        // Inflates straight into bottomPopupContainer (attach true), so no separate addView is
        // needed.
        binding =
            NovelDialogShelfOptionBinding.inflate(
                LayoutInflater.from(bottomPopupContainer.context),
                bottomPopupContainer,
                true,
            )
    }

    override fun doAfterShow() {
        super.doAfterShow()
        binding.run {
            // With a null entry the views keep their layout defaults.
            mShelfItemBean?.let {
                coverImageView.loadFile(context, it.novel_cover)
                novelNameText.text = it.novel_name
                authorText.text = it.novel_author
                levelView.setLevel(it.fan_level, it.fan_level_name)
                fansCountText.text = it.fan_exp.toString()
                topText.isSelected = it.coll_up == 1
                updateText.isSelected = it.coll_push == 1
                // Inverted mapping: is_popup 0 means no-trace subscribe is on, so the view is
                // selected; is_popup 1 leaves it unselected.
                subscribeText.isSelected = it.is_popup == 0
                subscribeAutoText.isSelected = it.auto_subscribe == 1
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Tints state drawable 0 of the top compound drawable; mutate keeps the tint off other
        // views sharing the same drawable.
        binding.run {
            (subscribeText.compoundDrawables[1] as? StateListDrawable)?.getStateDrawable(0)?.mutate()?.setTint(
                SkinResources.getColor(R.color.common_colorPrimary),
            )
            (subscribeAutoText.compoundDrawables[1] as? StateListDrawable)?.getStateDrawable(0)?.mutate()?.setTint(
                SkinResources.getColor(R.color.common_colorPrimary),
            )
            // The grid entry, the title and the cover all reuse the details handler.
            detailsGridText.setOnClickListener { detailsText.callOnClick() }
            novelNameText.setOnClickListener { detailsText.callOnClick() }
            coverImageView.setOnClickListener { detailsText.callOnClick() }
            detailsText.setOnClickListener {
                // A missing entry falls back to novel id 0.
                NovelServiceRouter.setNovelSelected(mShelfItemBean?.novel_id ?: 0)
                dismiss()
            }
            fansTitleText.setOnClickListener {
                // Opens the fans list by route path and passes the novel id as the "mNovelId" int
                // extra; this sheet stays open.
                ARouter
                    .getInstance()
                    .build("/novel/activity/fans_list")
                    .withInt("mNovelId", mShelfItemBean?.novel_id ?: 0)
                    .navigation()
            }
            // Download and subscribe-all both open the same AllSubscribeDialog.
            downloadText.setOnClickListener { allSubText.callOnClick() }
            allSubText.setOnClickListener {
                XPopup
                    .Builder(context)
                    .asCustom(
                        AllSubscribeDialog(context).apply {
                            mBookId = mShelfItemBean?.novel_id ?: 0
                            // Passes the current no-trace state, derived from is_popup exactly as
                            // in doAfterShow.
                            mIsWuHenSub = mShelfItemBean?.is_popup == 0
                        },
                    ).show()
                dismiss()
            }
            // getStateDrawable only exists from API 29, so older devices keep the untinted
            // selected-state icon.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                (topText.compoundDrawables[1].mutate() as? StateListDrawable)?.getStateDrawable(1)?.setTint(
                    SkinResources.getPrimaryColor(),
                )
            }
            topText.setOnClickListener {
                // Sends the target state, not the current one: an unselected view sends 1 to pin,
                // a selected one sends 0. This call keys on coll_id, while the push toggle keys on
                // novel_id.
                NovelRepository
                    .setShelfItemTop(
                        mShelfItemBean?.coll_id ?: 0,
                        if (!topText.isSelected) 1 else 0,
                    ).observe(this@ShelfOptionDialog) {
                        // A failed result or any code other than 200 is ignored, so the view keeps
                        // its old state with no message.
                        it.getOrNull()?.let {
                            if (it.code == 200) {
                                topText.isSelected = !topText.isSelected
                                mShelfItemBean?.coll_up = if (topText.isSelected) 1 else 0
                                optionCallBack?.invoke(mShelfItemBean, false)
                            }
                        }
                    }
            }
            (updateText.compoundDrawables[1].mutate() as? StateListDrawable)?.getStateDrawable(1)?.setTint(
                SkinResources.getPrimaryColor(),
            )
            updateText.setOnClickListener {
                // Same pattern as pin-to-top: unselected sends 1, and the view flips only after a
                // 200 response.
                NovelRepository
                    .setShelfItemPush(
                        mShelfItemBean?.novel_id ?: 0,
                        if (!updateText.isSelected) 1 else 0,
                    ).observe(this@ShelfOptionDialog) {
                        it.getOrNull()?.let {
                            if (it.code == 200) {
                                updateText.isSelected = !updateText.isSelected
                                mShelfItemBean?.coll_push = if (updateText.isSelected) 1 else 0
                                optionCallBack?.invoke(mShelfItemBean, false)
                            }
                        }
                    }
            }
            // Turning no-trace off happens at once; turning it on first asks for confirmation, and
            // updatePopupSubscribe runs only from the confirm button.
            subscribeText.setOnClickListener {
                when {
                    subscribeText.isSelected -> updatePopupSubscribe()
                    else -> {
                        XPopup
                            .Builder(context)
                            .asConfirm(
                                "开启无痕订阅？",
                                "开启后阅读需订阅章节时，系统将为您直接无痕订阅当前章节",
                                "取消",
                                "确定",
                                { updatePopupSubscribe() },
                                null,
                                false,
                                R.layout.common_dialog_common,
                            ).show()
                    }
                }
            }
            // Same confirm-only-when-enabling rule as the no-trace toggle, here for auto
            // subscribe.
            subscribeAutoText.setOnClickListener {
                when {
                    subscribeAutoText.isSelected -> updateAutoSubscribe()
                    else -> {
                        XPopup
                            .Builder(context)
                            .asConfirm(
                                "开启自动追订？",
                                "开启后该作品有章节更新时，系统将为您直接自动追订最新章节",
                                "取消",
                                "确定",
                                { updateAutoSubscribe() },
                                null,
                                false,
                                R.layout.common_dialog_common,
                            ).show()
                    }
                }
            }
            // Deletion always asks for confirmation first.
            deleteText.setOnClickListener {
                XPopup
                    .Builder(context)
                    .asConfirm(
                        "删除？",
                        "确定要将本书从书架中删除吗",
                        "取消",
                        "确定",
                        {
                            // The novel id is sent as a string; on success the callback gets
                            // isRemoveItem true and the sheet closes, otherwise it stays open.
                            NovelRepository
                                .removeFromShelf(mShelfItemBean?.novel_id.toString())
                                .observe(this@ShelfOptionDialog) {
                                    it.getOrNull()?.let {
                                        if (it.code == 200) {
                                            showToast("删除成功")
                                            optionCallBack?.invoke(mShelfItemBean, true)
                                            dismiss()
                                        }
                                    }
                                }
                        },
                        null,
                        false,
                        R.layout.common_dialog_common,
                    ).show()
            }
            shareText.setOnClickListener {
                NovelRepository
                    .fetchShareInfo(mShelfItemBean?.novel_id ?: 0)
                    .observe(this@ShelfOptionDialog) {
                        // Unlike the toggles, any successful result opens the share sheet without
                        // checking the response code.
                        it.getOrNull()?.let {
                            XPopup
                                .Builder(context)
                                .asCustom(
                                    shareDialog.apply {
                                        mShareBean =
                                            ShareBean(
                                                it.data.title,
                                                it.data.content,
                                                it.data.link,
                                                it.data.image,
                                                mShelfItemBean?.novel_id ?: 0,
                                            )
                                    },
                                ).show()
                        }
                    }
            }
            // This sheet closes right after the group picker is shown.
            moveText.setOnClickListener {
                XPopup
                    .Builder(context)
                    .asCustom(
                        MoveGroupDialog(context) {
                            // After a move, two refresh events are posted, one for the shelf
                            // fragment route and one for the group activity route, so both lists
                            // reload.
                            EventBus.getDefault().post(UpToDataEvent(false, "/novel/fragment/shelf"))
                            EventBus.getDefault().post(
                                UpToDataEvent(
                                    false,
                                    "/novel/activity/activity_group",
                                ),
                            )
                        }.apply {
                            // Passes this entry's single coll_id as a string.
                            mCollIds = mShelfItemBean?.coll_id.toString()
                        },
                    ).show()
                dismiss()
            }
            // Each reward button opens the same dialog; the index 0 to 4 is passed as mIndex to
            // pick the initial tab.
            recommendText.setOnClickListener { showRewardDialog(0) }
            monthText.setOnClickListener { showRewardDialog(1) }
            rewardText.setOnClickListener { showRewardDialog(2) }
            giftText.setOnClickListener { showRewardDialog(3) }
            hurryText.setOnClickListener { showRewardDialog(4) }
        }
    }

    /**
     * Shows RewardBottomDialog for the current novel, defaulting to id 0 when no entry is set,
     * then dismisses this sheet.
     */
    private fun showRewardDialog(index: Int) {
        XPopup
            .Builder(context)
            .asCustom(
                RewardBottomDialog(context).apply {
                    mNovelId = mShelfItemBean?.novel_id ?: 0
                    mIndex = index
                },
            ).show()
        dismiss()
    }

    /**
     * An extension on the binding so it can read and flip subscribeText directly. The value sent
     * is the new is_popup. Example: selected (is_popup 0, no-trace on) sends 1; after a 200
     * response the view becomes unselected, the toast reports no-trace off and is_popup is set to
     * 1.
     */
    private fun NovelDialogShelfOptionBinding.updatePopupSubscribe() {
        NovelRepository
            .changePopup(
                mShelfItemBean?.novel_id.toString(),
                if (subscribeText.isSelected) 1 else 0,
            ).observe(this@ShelfOptionDialog) {
                it.getOrNull()?.let {
                    if (it.code == 200) {
                        subscribeText.isSelected = !subscribeText.isSelected
                        showToast(if (!subscribeText.isSelected) "关闭无痕订阅" else "开启无痕订阅")
                        mShelfItemBean?.is_popup = if (!subscribeText.isSelected) 1 else 0
                        optionCallBack?.invoke(mShelfItemBean, false)
                    }
                }
            }
    }

    /**
     * Sends the new auto_subscribe value. Example: unselected sends 1; on a 200 response the view
     * becomes selected, the toast reports auto subscribe on and auto_subscribe becomes 1. Any
     * other result changes nothing.
     */
    private fun NovelDialogShelfOptionBinding.updateAutoSubscribe() {
        NovelRepository
            .changeAutoSubscribe(
                mShelfItemBean?.novel_id.toString(),
                if (!subscribeAutoText.isSelected) 1 else 0,
            ).observe(this@ShelfOptionDialog) {
                it.getOrNull()?.let {
                    if (it.code == 200) {
                        subscribeAutoText.isSelected = !subscribeAutoText.isSelected
                        showToast(if (!subscribeAutoText.isSelected) "取消自动追订" else "开启自动追订")
                        mShelfItemBean?.auto_subscribe = if (subscribeAutoText.isSelected) 1 else 0
                        optionCallBack?.invoke(mShelfItemBean, false)
                    }
                }
            }
    }
}
